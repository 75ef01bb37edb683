package com.fenrofen.base.statistic;

import java.util.List;

/**
 * Local store of recorded events until they are uploaded.
 */
public interface IEventPersist {
    void persist(String value);

    /**
     * The events not yet handed out; pass the same list back to syncDataStatus after the upload.
     */
    List<?> getData();

    void syncDataStatus(Object statusData);
}

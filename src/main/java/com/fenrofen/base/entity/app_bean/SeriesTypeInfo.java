/*
 * Holds a series id and its name.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A device series of the add-device screen.
 */
public class SeriesTypeInfo implements Serializable {
    /**
     * 0 when unset, so a series whose id is 0 cannot be told apart from an unset one.
     */
    private int seriesId;
    private String seriesName;

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}

package com.fenrofen.base.statistic;

/**
 * Prepares MMKV before the event store opens; given to MMKVEventPersist.init in place of its own set-up.
 */
public interface IMMKVInit {
    void init();
}

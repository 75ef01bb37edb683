/*
 * Carries an error id and a progress value from the lock.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A lock's answer while it records a fingerprint.
 */
public class FingerprintResultBean implements Serializable {
    /**
     * An Integer, so it can be null when no error id is given, unlike progress, which is 0 when
     * unset.
     */
    private Integer errid;
    private int progress;

    public Integer getErrid() {
        return errid;
    }

    public void setErrid(Integer errid) {
        this.errid = errid;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

/*
 * Carries an error id and a tag from the lock.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A lock's answer while it records a palm vein.
 */
public class PalmVeinResultBean implements Serializable {
    /**
     * An Integer, so it can be null when no error id is given.
     */
    private Integer errid;
    private String tag;

    public Integer getErrid() {
        return errid;
    }

    public void setErrid(Integer errid) {
        this.errid = errid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

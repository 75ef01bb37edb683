/*
 * Holds one preset number, freely read and written, with a default of 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class WatchPosition implements Serializable {
    private int presetNo;

    public int getPresetNo() {
        return presetNo;
    }

    public void setPresetNo(int presetNo) {
        this.presetNo = presetNo;
    }
}

/*
 * Pairs a device id with its evt setting as two plain fields.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A device and its history event setting.
 */
public class DeviceIdAndHistoryEnable implements Serializable {
    private String deviceId;
    /**
     * Kept as an int, with no values named here; it is 0 when unset.
     */
    private int evt;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }
}

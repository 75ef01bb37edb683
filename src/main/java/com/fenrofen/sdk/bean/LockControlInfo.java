package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class LockControlInfo implements Serializable {
    private int admin;
    private String adminId;
    private int ble;
    private String calibration;
    private String key;
    private String lock;
    private int videoDisable;

    public int getAdmin() {
        return admin;
    }

    public String getAdminId() {
        return adminId;
    }

    public int getBle() {
        return ble;
    }

    public String getCalibration() {
        return calibration;
    }

    public String getKey() {
        return key;
    }

    public String getLock() {
        return lock;
    }

    public int getVideoDisable() {
        return videoDisable;
    }

    public void setVideoDisable(int videoDisable) {
        this.videoDisable = videoDisable;
    }
}

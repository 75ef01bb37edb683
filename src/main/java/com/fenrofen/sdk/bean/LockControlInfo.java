/*
 * Holds lock state: admin and adminId codes, a ble code, a key string, videoDisable and two Status
 * objects for calibration and lock. Only videoDisable can be set through this class. The Status
 * objects are null unless deserialization or reflection fills them; once present, their int status
 * can be changed with setStatus.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class LockControlInfo implements Serializable {
    private int admin;
    private int adminId;
    private int ble;
    private Status calibration;
    private String key;
    private Status lock;
    private int videoDisable;

    public int getAdmin() {
        return admin;
    }

    public int getAdminId() {
        return adminId;
    }

    public int getBle() {
        return ble;
    }

    public Status getCalibration() {
        return calibration;
    }

    public String getKey() {
        return key;
    }

    public Status getLock() {
        return lock;
    }

    public int getVideoDisable() {
        return videoDisable;
    }

    public void setVideoDisable(int videoDisable) {
        this.videoDisable = videoDisable;
    }

    /** State of one part of the lock. */
    public static class Status implements Serializable {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

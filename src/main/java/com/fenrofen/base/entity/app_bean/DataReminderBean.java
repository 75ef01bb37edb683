/*
 * Holds the reminder state as plain fields, with getters and setters and no logic.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The 4G data plan reminder of a device, as the server reports it.
 */
public class DataReminderBean implements Serializable {
    private int status;
    private int trialType;
    /**
     * The end time is kept as a String while packageTime is a long, and nothing here converts
     * between the two.
     */
    private String serverEndTime;
    /**
     * The field's name starts with "is", which is why its getter is isIsForce and its setter is
     * setIsForce.
     */
    private boolean isForce;
    private long packageTime;
    private boolean reminder;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTrialType() {
        return trialType;
    }

    public void setTrialType(int trialType) {
        this.trialType = trialType;
    }

    public String getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(String serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public boolean isIsForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public long getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(long packageTime) {
        this.packageTime = packageTime;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }
}

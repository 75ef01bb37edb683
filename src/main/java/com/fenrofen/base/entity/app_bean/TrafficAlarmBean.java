/*
 * Carries one alert that a 4G device is running low on data. The seven-argument constructor fills
 * every field in one step. The empty constructor leaves strings null, numbers 0 and force false,
 * so callers must set them through the setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT messages 250/251: a 4G device is running out of data.
 */
public class TrafficAlarmBean implements Serializable {
    private String msgid;
    private String deviceName;
    /**
     * Held as a long, the same type DistributionInfo.Data uses for deviceID.
     */
    private long deviceID;
    private String pushType;
    private String deviceUrl;
    private boolean force;
    /**
     * A count in seconds. It is 0 unless given to the constructor or to setCountDownSecond.
     */
    private int countDownSecond;

    public TrafficAlarmBean() {
    }

    /**
     * Assigns each argument straight to its field with no checks. Null strings and negative counts
     * are stored as given.
     */
    public TrafficAlarmBean(String msgid, String deviceName, long deviceID, String pushType, String deviceUrl, boolean force, int countDownSecond) {
        this.msgid = msgid;
        this.deviceName = deviceName;
        this.deviceID = deviceID;
        this.pushType = pushType;
        this.deviceUrl = deviceUrl;
        this.force = force;
        this.countDownSecond = countDownSecond;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(int countDownSecond) {
        this.countDownSecond = countDownSecond;
    }
}

/*
 * One device as seen by a service plan: its id, name and icon, start and end times for the cloud,
 * AI and flow4g services, and four booleans. Every field has a plain getter and setter; nothing
 * compares a start with its end or checks times against the clock, so callers decide what counts
 * as active or expired.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ServiceDevice implements Serializable {
    /**
     * The four flags are independent: no setter touches another, so any mix, such as binded false
     * with unbindable true, can be stored.
     */
    private boolean unbindable;
    private boolean enable;
    private boolean check;
    private boolean binded;
    /**
     * Each time is a long with no unit conversion here and a default of 0, so an unset start or
     * end cannot be told apart from one set to 0.
     */
    private long flow4gServerEndTime;
    private long flow4gServerStartTime;
    private long aiServerEndTime;
    private long aiServerStartTime;
    private long cloudServerEndTime;
    private long cloudServerStartTime;
    private String deviceIcon;
    private String deviceName;
    /**
     * deviceId is a long, while OrderInfo keeps deviceID as a string, so converting between them
     * is the caller's job.
     */
    private long deviceId;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public long getCloudServerStartTime() {
        return cloudServerStartTime;
    }

    public void setCloudServerStartTime(long cloudServerStartTime) {
        this.cloudServerStartTime = cloudServerStartTime;
    }

    public long getCloudServerEndTime() {
        return cloudServerEndTime;
    }

    public void setCloudServerEndTime(long cloudServerEndTime) {
        this.cloudServerEndTime = cloudServerEndTime;
    }

    public long getAiServerStartTime() {
        return aiServerStartTime;
    }

    public void setAiServerStartTime(long aiServerStartTime) {
        this.aiServerStartTime = aiServerStartTime;
    }

    public long getAiServerEndTime() {
        return aiServerEndTime;
    }

    public void setAiServerEndTime(long aiServerEndTime) {
        this.aiServerEndTime = aiServerEndTime;
    }

    public long getFlow4gServerStartTime() {
        return flow4gServerStartTime;
    }

    public void setFlow4gServerStartTime(long flow4gServerStartTime) {
        this.flow4gServerStartTime = flow4gServerStartTime;
    }

    public long getFlow4gServerEndTime() {
        return flow4gServerEndTime;
    }

    public void setFlow4gServerEndTime(long flow4gServerEndTime) {
        this.flow4gServerEndTime = flow4gServerEndTime;
    }

    public boolean isBinded() {
        return binded;
    }

    public void setBinded(boolean binded) {
        this.binded = binded;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isUnbindable() {
        return unbindable;
    }

    public void setUnbindable(boolean unbindable) {
        this.unbindable = unbindable;
    }
}

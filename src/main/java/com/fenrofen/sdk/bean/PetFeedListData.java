/*
 * Groups a time string with a PetTodayFeedPlanData and a DeviceAlarmMessage; both references start
 * null and nothing requires either to be set, so readers must check each for null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetFeedListData implements Serializable {
    private PetTodayFeedPlanData petTodayFeedPlanData;
    private DeviceAlarmMessage deviceAlarmMessage;
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DeviceAlarmMessage getDeviceAlarmMessage() {
        return deviceAlarmMessage;
    }

    public void setDeviceAlarmMessage(DeviceAlarmMessage deviceAlarmMessage) {
        this.deviceAlarmMessage = deviceAlarmMessage;
    }

    public PetTodayFeedPlanData getPetTodayFeedPlanData() {
        return petTodayFeedPlanData;
    }

    public void setPetTodayFeedPlanData(PetTodayFeedPlanData petTodayFeedPlanData) {
        this.petTodayFeedPlanData = petTodayFeedPlanData;
    }
}

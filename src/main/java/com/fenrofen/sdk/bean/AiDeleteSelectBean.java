/*
 * Carries a device ID and an event-time string; it offers setters but no getters to read them
 * back.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiDeleteSelectBean implements Serializable {
    private String deviceID;
    private String eventTime;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }
}

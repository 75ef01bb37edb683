/*
 * Carries the message id and the name of the device raising the alarms.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT messages 241/280: a device raises PIR alarms too often.
 */
public class MqttAlarmFrequentlyPirBean implements Serializable {
    private String msgid;
    private String deviceName;

    /**
     * Leaves both fields null.
     */
    public MqttAlarmFrequentlyPirBean() {
    }

    /**
     * Sets both fields; nothing here checks them for null.
     */
    public MqttAlarmFrequentlyPirBean(String msgid, String deviceName) {
        this.msgid = msgid;
        this.deviceName = deviceName;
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
}

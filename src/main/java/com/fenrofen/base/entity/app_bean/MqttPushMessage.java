/*
 * Holds one message as plain fields: its id, title, alert text, topic, device id, type and device
 * name.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * An MQTT message the app shows as a notification or popup.
 */
public class MqttPushMessage implements Serializable {
    private String msgid;
    private String title;
    private String alert;
    private String topic;
    /**
     * A long, not a String, so an id that arrives as text must be parsed before it is passed to
     * setDeviceID.
     */
    private long deviceID;
    /**
     * A plain int, with no values named here; it is 0 when unset.
     */
    private int messageType;
    /**
     * Kept alongside deviceID, and nothing here keeps the two consistent.
     */
    private String deviceName;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}

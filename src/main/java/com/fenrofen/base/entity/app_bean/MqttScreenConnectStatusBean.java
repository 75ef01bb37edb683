/*
 * Carries the message id and the connect status, set by the two-argument constructor or the
 * setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT message 261: a screen device connected (1) or left.
 */
public class MqttScreenConnectStatusBean implements Serializable {
    private String msgid;
    /**
     * Only 1 means connected; any other value, including the default 0, counts as having left.
     */
    private int status;

    public MqttScreenConnectStatusBean() {
    }

    public MqttScreenConnectStatusBean(String msgid, int status) {
        this.msgid = msgid;
        this.status = status;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

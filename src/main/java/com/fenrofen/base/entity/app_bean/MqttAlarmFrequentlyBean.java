/*
 * Carries one such message as four fields, set through the full constructor or the setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT messages 228/229: a device raises alarms too often; its alarms are held back until endTime.
 */
public class MqttAlarmFrequentlyBean implements Serializable {
    private String msgid;
    private String snNum;
    private long t;
    /**
     * A long; nothing here compares it with t or with the current time.
     */
    private long endTime;

    public MqttAlarmFrequentlyBean() {
    }

    /**
     * Sets all four fields at once, while the no-argument constructor leaves them null and 0.
     */
    public MqttAlarmFrequentlyBean(String msgid, String snNum, long t, long endTime) {
        this.msgid = msgid;
        this.snNum = snNum;
        this.t = t;
        this.endTime = endTime;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

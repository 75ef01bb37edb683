/*
 * Maps a lock message with Gson to a message type, message id and device id. The fields are boxed,
 * so a key missing from the JSON leaves null, which can be told apart from 0.
 */
package com.fenrofen.base.entity.app_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LockMqttMessageBean implements Serializable {
    /**
     * The SerializedName keys match the JSON exactly, so renaming a field does not change what is
     * read or written.
     */
    @SerializedName("messageType")
    private Integer messageType;

    @SerializedName("msgID")
    private String msgID;

    @SerializedName("deviceID")
    private Long deviceID;

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public Long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(Long deviceID) {
        this.deviceID = deviceID;
    }
}

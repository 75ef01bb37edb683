/*
 * Models a smart speaker message read or written with Gson: capability, message type and time,
 * protocol version, IoT type, host key, device version, serial number, device id, name and type,
 * and a third-party voice type. Every field has an explicit SerializedName equal to its own name,
 * so the JSON keys stay fixed if fields are renamed. All fields except thirdVoiceType are strings,
 * so a missing key gives null, while a missing thirdVoiceType gives 0.
 */
package com.fenrofen.base.entity.app_bean;

import com.google.gson.annotations.SerializedName;

public class SmartVoiceBoxBean {
    /**
     * The key must match the incoming JSON exactly, including case, or the field stays null.
     */
    @SerializedName("capability")
    private String capability;
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("msgTime")
    private String msgTime;
    @SerializedName("protocolVersion")
    private String protocolVersion;
    @SerializedName("iotType")
    private String iotType;
    @SerializedName("hostKey")
    private String hostKey;
    @SerializedName("deviceVersionID")
    private String deviceVersionID;
    @SerializedName("snNum")
    private String snNum;
    /**
     * A string here, while LockMqttMessageBean uses Long and DeviceSharePermission uses long for a
     * device id.
     */
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("devTypeID")
    private String devTypeID;
    /**
     * The only primitive field; it cannot be null, so absence and 0 look the same.
     */
    @SerializedName("thirdVoiceType")
    private int thirdVoiceType;

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getIotType() {
        return iotType;
    }

    public void setIotType(String iotType) {
        this.iotType = iotType;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getDeviceVersionID() {
        return deviceVersionID;
    }

    public void setDeviceVersionID(String deviceVersionID) {
        this.deviceVersionID = deviceVersionID;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDevTypeID() {
        return devTypeID;
    }

    public void setDevTypeID(String devTypeID) {
        this.devTypeID = devTypeID;
    }

    public int getThirdVoiceType() {
        return thirdVoiceType;
    }

    public void setThirdVoiceType(int thirdVoiceType) {
        this.thirdVoiceType = thirdVoiceType;
    }
}

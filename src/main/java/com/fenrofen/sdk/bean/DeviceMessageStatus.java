/*
 * Holds one device's message state: channel, numeric deviceID, name, UUID, serial number, account,
 * an int evt and three separate message indicators. Every accessor only reads or assigns its own
 * field, so no value is derived from another. deviceIcon has a setter here and no getter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceMessageStatus implements Serializable {
    private int channel;
    /**
     * A long, while DeviceJingleMsg carries deviceID as a String.
     */
    private long deviceID;
    private String deviceName;
    private int evt;
    /**
     * hasMessageFlag (a String), hasMessage and bHasMsg (both booleans) are independent. Setting
     * one leaves the others unchanged, so a caller must choose which one it reads.
     */
    private String hasMessageFlag;
    /**
     * hasMessage has no setter, so isHasMessage returns false unless deserialization or reflection
     * stored true; setbHasMsg does not touch it.
     */
    private boolean hasMessage;
    private boolean bHasMsg;
    private String deviceIcon;
    private String deviceUUID;
    private String snNum;
    private String userAccount;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }

    public String getHasMessageFlag() {
        return hasMessageFlag;
    }

    public void setHasMessageFlag(String hasMessageFlag) {
        this.hasMessageFlag = hasMessageFlag;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public boolean isbHasMsg() {
        return bHasMsg;
    }

    public void setbHasMsg(boolean bHasMsg) {
        this.bHasMsg = bHasMsg;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getSnNum() {
        return snNum;
    }

    public String getUserAccount() {
        return userAccount;
    }
}

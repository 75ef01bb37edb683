/*
 * Holds an id, deviceID and snNum as strings, devLocalTime as unparsed text, and an int evt; the
 * accessors only read and assign. deviceID is a String here, while DeviceMessageStatus keeps it as
 * a long, so moving it between them needs a parse that can fail.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceJingleMsg implements Serializable {
    private String id;
    private String deviceID;
    private String snNum;
    private String devLocalTime;
    private int evt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getDevLocalTime() {
        return devLocalTime;
    }

    public void setDevLocalTime(String devLocalTime) {
        this.devLocalTime = devLocalTime;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }
}

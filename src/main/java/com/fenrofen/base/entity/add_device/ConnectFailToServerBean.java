/*
 * Carries one failed attempt to add a device as plain fields, set through a constructor or the
 * setters and read back through the getters, with no logic between them. The three filled
 * constructors grow one field at a time: the first sets sn, errorCode, errorMsg and time, the next
 * adds deviceTypeID, and the last adds distributionType. No constructor sets netInfo, so it is
 * filled only through setNetInfo. As a Serializable type, an instance can travel whole through
 * Java serialization.
 */
package com.fenrofen.base.entity.add_device;

import java.io.Serializable;

/**
 * Why adding a device failed, kept for the next report to the server: its code and message, when, the device type and the pairing way used.
 */
public class ConnectFailToServerBean implements Serializable {
    private String sn;
    private String errorCode;
    private String errorMsg;
    private long time;
    private int deviceTypeID;
    private int distributionType;
    /**
     * Stays null unless setNetInfo is called, because none of the constructors take it.
     */
    private String netInfo;

    /**
     * Leaves every String null and every number 0, and the caller fills the fields through the
     * setters.
     */
    public ConnectFailToServerBean() {
    }

    /**
     * deviceTypeID and distributionType stay 0 here, so a reader cannot tell an unset type from a
     * type whose value is 0.
     */
    public ConnectFailToServerBean(String sn, String errorCode, String errorMsg, long time) {
        this.sn = sn;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.time = time;
    }

    public ConnectFailToServerBean(String sn, String errorCode, String errorMsg, long time, int deviceTypeID) {
        this.sn = sn;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.time = time;
        this.deviceTypeID = deviceTypeID;
    }

    /**
     * Sets every field except netInfo.
     */
    public ConnectFailToServerBean(String sn, String errorCode, String errorMsg, long time, int deviceTypeID, int distributionType) {
        this.sn = sn;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.time = time;
        this.deviceTypeID = deviceTypeID;
        this.distributionType = distributionType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    public void setDeviceTypeID(int deviceTypeID) {
        this.deviceTypeID = deviceTypeID;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public String getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }
}

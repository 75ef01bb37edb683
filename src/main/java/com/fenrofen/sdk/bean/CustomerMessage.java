/*
 * Holds one customer-service message together with the device and conversation it belongs to. Most
 * fields have getters only and arrive by deserialization or reflection. message, msgType, time and
 * showRedDot also have setters, so local code can rewrite the text, the kind, the time and the
 * red-dot flag after the message arrives.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerMessage implements Serializable {
    private String brand;
    private String cloudType;
    private String customerNo;
    private String deviceIcon;
    private String deviceName;
    private String licenseId;
    private String message;
    /**
     * Typed by the CustomerMsgType enum in this package. It is null until set, and a switch on it
     * throws NullPointerException while it is null.
     */
    private CustomerMsgType msgType;
    /**
     * A long kept exactly as given; this class fixes no unit or time zone for it.
     */
    private long time;
    private String tp;
    private String workOrderNo;
    private boolean showRedDot;

    public String getBrand() {
        return brand;
    }

    public String getCloudType() {
        return cloudType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CustomerMsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(CustomerMsgType msgType) {
        this.msgType = msgType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTp() {
        return tp;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}

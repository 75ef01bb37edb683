/*
 * Carries a device id, a signature string and a t value, all as strings, through plain getters and
 * setters.
 */
package com.fenrofen.base.entity.app_bean;

public class DeviceSignatureBean {
    /**
     * Package-private unlike the other fields, so code in this package can read it without getT.
     */
    String t;
    private String deviceID;
    private String deviceSignature;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceSignature() {
        return deviceSignature;
    }

    public void setDeviceSignature(String deviceSignature) {
        this.deviceSignature = deviceSignature;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}

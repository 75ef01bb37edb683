/*
 * Serializable holder for a device signature string with int t and deviceID values; unset ints
 * read as 0.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

public class SignatureBean implements Serializable {
    private String deviceSignature;
    /**
     * Unlike DeviceSignatureBean, t and deviceID here are ints, so a JSON value has to be numeric
     * to fit.
     */
    private int t;
    private int deviceID;

    public String getDeviceSignature() {
        return deviceSignature;
    }

    public void setDeviceSignature(String deviceSignature) {
        this.deviceSignature = deviceSignature;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }
}

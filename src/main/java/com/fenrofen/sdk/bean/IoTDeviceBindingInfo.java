/*
 * Holds one bindDeviceID string with a getter and setter; it stays null until set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class IoTDeviceBindingInfo implements Serializable {
    private String bindDeviceID;

    public String getBindDeviceID() {
        return bindDeviceID;
    }

    public void setBindDeviceID(String bindDeviceID) {
        this.bindDeviceID = bindDeviceID;
    }
}

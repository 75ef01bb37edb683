/*
 * Carries an int q and a String s that callers can read but not set; they start as 0 and null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceWifiListBean implements Serializable {
    private int q;
    private String s;

    public int getQ() {
        return q;
    }

    public String getS() {
        return s;
    }
}

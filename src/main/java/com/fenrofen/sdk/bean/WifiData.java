/*
 * Pairs a Wi-Fi name with its password. There are no setters, so values come only from the
 * two-argument constructor; the no-argument constructor leaves both null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class WifiData implements Serializable {
    private String wifiName;
    private String wifiPassword;

    public WifiData() {
    }
    public WifiData(String wifiName, String wifiPassword) {
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }
}

package com.fenrofen.sdk.ble;

import java.io.Serializable;

/**
 * A Wi-Fi network as the device reports it.
 */
public class DeviceWifi implements Serializable {
    private String ssid;
    private int rssi;

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }
}

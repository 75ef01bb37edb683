package com.fenrofen.sdk.ble;

import java.util.List;

/**
 * The Wi-Fi networks the connected device sees.
 */
public interface DeviceWifiCallback {
    void onWifiList(List<DeviceWifi> wifiList);
}

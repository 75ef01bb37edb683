package com.fenrofen.sdk.ble;


public interface DeviceWifiCallback {
}

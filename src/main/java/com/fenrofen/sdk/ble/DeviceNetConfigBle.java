package com.fenrofen.sdk.ble;

public class DeviceNetConfigBle {
}

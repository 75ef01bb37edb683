package com.fenrofen.sdk.ble;


public interface DeviceNetConfigErrorListener {
    /*call*/ void onError(int p0, String p1);
}

/*
 * Single callback that receives one error as an integer code and text.
 */
package com.fenrofen.sdk.ble;

public interface DeviceNetConfigErrorListener {
    void onError(int errorCode, String errorMsg);
}

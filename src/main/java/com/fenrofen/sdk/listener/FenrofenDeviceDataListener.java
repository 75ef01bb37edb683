/*
 * Result of a device data request: raw bytes, or a code and message.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceDataListener {
    void onSuccess(byte[] bytes);
    void onFailed(int code, String error);
}

/*
 * Reports success with a type number plus sn and shareSecret texts, or an error.
 */
package com.fenrofen.sdk.callback;

public interface IAddDeviceCallback {
    void onSuccess(int deviceType, String sn, String shareSecret);
    void onError(int errorCode, String errorContent);
}

/*
 * Delivers one AllDeviceServiceInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AllDeviceServiceInfo;

public interface IAllDeviceServiceCallback {
    void onSuccess(AllDeviceServiceInfo info);

    void onError(int errorCode, String errorMsg);
}

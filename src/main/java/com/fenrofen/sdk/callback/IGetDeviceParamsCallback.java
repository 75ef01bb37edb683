/*
 * Receives DeviceParams on success, or an error code and message through onFailed.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceParams;

public interface IGetDeviceParamsCallback {
    void onSuccess(DeviceParams deviceParams);
    void onFailed(int errorCode, String errorMsg);
}

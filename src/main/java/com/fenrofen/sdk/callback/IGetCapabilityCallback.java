/*
 * Receives a CameraInfo on success, or an error code and info text through onFailed.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;

public interface IGetCapabilityCallback {
    void onSuccess(CameraInfo cameraInfo);
    void onFailed(int errorCode, String errorInfo);
}

/*
 * Receives a list of CameraInfo on success, or an error code and message through onFailed.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;
import java.util.List;

public interface IHistoryMessageDeviceCallback {
    void onSuccess(List<CameraInfo> cameraInfoList);
    void onFailed(int errorCode, String errorMsg);
}

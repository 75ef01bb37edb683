/*
 * Receives the DeviceAlarmMessage list together with a CameraInfo on success, or a request code
 * and description on failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import java.util.List;

public interface IDeviceAlarmMessagesCallback {
    void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo cameraInfo);
    void onError(int requestCode, String requestDesc);
}

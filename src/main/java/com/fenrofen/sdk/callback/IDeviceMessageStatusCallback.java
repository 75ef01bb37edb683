/*
 * Receives a list of DeviceMessageStatus entries on success, or an int code and an error message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceMessageStatus;
import java.util.List;

public interface IDeviceMessageStatusCallback {
    void onSuccess(List<DeviceMessageStatus> deviceMessageStatusList);
    void onError(int i, String errorMessage);
}

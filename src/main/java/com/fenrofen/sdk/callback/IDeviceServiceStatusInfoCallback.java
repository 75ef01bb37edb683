/*
 * Receives a list of DeviceServiceStatusInfo plus a needRefresh flag on success, or an error code
 * and info text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceServiceStatusInfo;
import java.util.List;

public interface IDeviceServiceStatusInfoCallback {
    void onSuccess(List<DeviceServiceStatusInfo> statusInfoList, boolean needRefresh);
    void onError(int errorCode, String info);
}

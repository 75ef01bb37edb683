/*
 * Receives an ArrayList of CameraInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;
import java.util.ArrayList;

public interface IDeviceStatusCallback {
    void onSuccess(ArrayList<CameraInfo> deviceStatusInfos);
    void onError(int code, String msg);
}

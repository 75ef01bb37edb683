/*
 * Declares the home model operations: loading the device list and removing a chime or a common
 * device, each reporting back through a callback.
 */
package com.dormelin.weeye.tuya.home.contract;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;

public interface IArentiHomeModel {
    void getFenrofenDevices(IDevListCallback devListCallback);

    void removeChime(CameraInfo cameraInfo, IResultCallback iResultCallback);
    void removeFenrofenCommonDevice(CameraInfo cameraInfo, IResultCallback iResultCallback);
}

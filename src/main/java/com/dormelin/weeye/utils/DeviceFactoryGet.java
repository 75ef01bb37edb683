package com.dormelin.weeye.utils;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * The connection platform a device comes from, as the connection statistics record it: the IoT
 * type the cloud gives the device (0 when unknown).
 */
public class DeviceFactoryGet {

    public static int getDeviceFactory(CameraInfo cameraInfo) {
        return cameraInfo == null ? 0 : cameraInfo.getIotType();
    }
}

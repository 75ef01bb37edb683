/*
 * Receives the result of a device-params request for one camera. On success it records the
 * camera's serial number, a timestamp and the params in the cache class's static fields. On
 * failure it only logs and leaves any earlier entry as it was.
 */
package com.dormelin.weeye.play;

import android.os.SystemClock;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;

/**
 * Stores fetched params in the static fields of FenrofenIoTDeviceParamsCacheUtilForPlay, tagged with
 * the camera's serial number.
 */
class CacheDeviceParamsCallback implements IGetDeviceParamsCallback {
    /**
     * This camera's serial number tags the stored params.
     */
    final CameraInfo cameraInfo;

    CacheDeviceParamsCallback(final CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onSuccess(DeviceParams deviceParams) {
        FenrofenIoTDeviceParamsCacheUtilForPlay.sSN = cameraInfo.getSnNum();
        // elapsedRealtime counts from boot and does not move when the wall clock changes, so an
        // age computed from it stays consistent.
        FenrofenIoTDeviceParamsCacheUtilForPlay.sTime = SystemClock.elapsedRealtime();
        FenrofenIoTDeviceParamsCacheUtilForPlay.sCache = deviceParams;
        Logger.i(FenrofenIoTDeviceParamsCacheUtilForPlay.TAG, "cache deviceParams for [play]. sn["
                + cameraInfo.getSnNum()
                + "]. success!"
        );
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        Logger.i(FenrofenIoTDeviceParamsCacheUtilForPlay.TAG, "cache deviceParams for [play]. sn["
                + cameraInfo.getSnNum()
                + "]. error"
        );
    }
}

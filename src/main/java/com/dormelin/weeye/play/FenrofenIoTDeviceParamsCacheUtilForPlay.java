package com.dormelin.weeye.play;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;

public class FenrofenIoTDeviceParamsCacheUtilForPlay {
    final static String TAG = FenrofenIoTDeviceParamsCacheUtilForPlay.class.getSimpleName();
    private static final boolean ENABLE_CACHE = false;
    /**
     * 1000 ms is one second.
     */
    private static final long CACHE_VALID_TIME_MS = 1000L; //1秒

    /**
     * Package-visible so CacheDeviceParamsCallback can write them. getCachedParams still always
     * returns null.
     */
    static String sSN;
    static long sTime;
    static DeviceParams sCache;

    /**
     * Resets all three fields together, so a serial number is never left paired with another
     * device's params.
     */
    private static void clearCache() {
        sSN = null;
        sTime = 0;
        sCache = null;
    }

    /**
     * Caching is disabled; does nothing.
     *
     * @param cameraInfo cameraInfo
     * @see #getCachedParams(CameraInfo)
     */
    public static void cacheDeviceParams(final CameraInfo cameraInfo) {
    }

    /**
     * Caching is disabled; always returns null.
     *
     * @param cameraInfo cameraInfo
     * @return null
     * @see #cacheDeviceParams(CameraInfo)
     */
    public static DeviceParams getCachedParams(CameraInfo cameraInfo) {
        return null;
    }
}

package com.fenrofen.base.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.SdkUtils;

/**
 * The device series a device's code names (its first three digits) and the device type, guide
 * pictures and first pairing mode that go with it.
 */
public class DeviceSeriesTypeHelper {

    public static final int SERIES_CAMERA = 1;
    public static final int SERIES_DOORBELL = 2;
    public static final int SERIES_BATTERY_CAMERA = 3;
    public static final int SERIES_4G_CAMERA = 4;
    public static final int SERIES_FLIGHT_CAMERA = 5;
    public static final int SERIES_CHIME = 6;
    public static final int SERIES_NVR = 7;
    public static final int SERIES_BASE = 8;
    public static final int SERIES_LOCK = 9;
    public static final int SERIES_HUNTING_CAMERA = 10;
    public static final int SERIES_PET_CAMERA = 11;
    public static final int SERIES_BABY_CAMERA = 12;
    public static final int SERIES_POE_CAMERA = 13;
    public static final int SERIES_BULB_CAMERA = 14;
    public static final int SERIES_JINGLE = 15;
    /** A wired camera, and a camera that is wired or on Wi-Fi. */
    public static final int SERIES_WIRED_CAMERA = 19;
    public static final int SERIES_WIRED_WIFI_CAMERA = 27;
    /** Pet cameras with their own guide pictures. */
    public static final int SERIES_PET_CAMERA_2 = 28;
    public static final int SERIES_PET_LASER = 35;

    /**
     * The series in a device's code, or -1 when the code names none.
     */
    public static int getDeviceType(String scanResult) {
        String uuid = SdkUtils.dealUUiD(scanResult);
        if (TextUtils.isEmpty(uuid) || uuid.length() <= 16) {
            return -1;
        }
        try {
            return Integer.parseInt(uuid.substring(0, 3));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The device type of a series; a series the app does not know is a camera.
     */
    public static int getDeviceTypeBySeriesId(int seriesId) {
        switch (seriesId) {
            case SERIES_DOORBELL:
                return 4;
            case SERIES_BATTERY_CAMERA:
                return 5;
            case SERIES_4G_CAMERA:
                return 7;
            case SERIES_FLIGHT_CAMERA:
                return 8;
            case SERIES_CHIME:
                return 9;
            case SERIES_NVR:
                return 1;
            case SERIES_BASE:
                return 17;
            case SERIES_LOCK:
                return 20;
            case SERIES_HUNTING_CAMERA:
                return 16;
            case SERIES_PET_CAMERA:
            case SERIES_PET_CAMERA_2:
            case SERIES_PET_LASER:
                return 103;
            case SERIES_BABY_CAMERA:
                return 101;
            case SERIES_POE_CAMERA:
                return 104;
            case SERIES_BULB_CAMERA:
                return 105;
            case SERIES_JINGLE:
                return 12;
            default:
                return 2;
        }
    }

    /**
     * The pairing mode a device of this type starts with: an NVR or base station by cable, the
     * hunting camera and the lock by Bluetooth, a 4G camera by its SIM, every other device by the
     * code the phone shows.
     */
    public static int getDistributionTypeByDevTypeId(int devTypeId) {
        if (devTypeId == 1 || devTypeId == 11 || devTypeId == 17) {
            return Distribution.DISTRIBUTION_WIRED;
        }
        if (devTypeId == 16 || devTypeId == 20) {
            return Distribution.DISTRIBUTION_BT;
        }
        if (DeviceType.is4GCamera(devTypeId)) {
            return Distribution.DISTRIBUTION_4G;
        }
        return Distribution.DISTRIBUTION_QR;
    }

    /**
     * Puts the series, its device type and its first pairing mode into the add flow's extras.
     */
    public static Bundle setBundle(int seriesId, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        int deviceTypeID = getDeviceTypeBySeriesId(seriesId);
        SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
        seriesTypeInfo.setSeriesId(seriesId);
        bundle.putSerializable("seriesTypeID", seriesTypeInfo);
        bundle.putInt("local_seriesId", seriesId);
        bundle.putInt("deviceTypeID", deviceTypeID);
        bundle.putInt("DistributionType", getDistributionTypeByDevTypeId(deviceTypeID));
        return bundle;
    }

    /**
     * Whether the code is a wired camera's: its series is a wired one, or its code offers only the
     * cable.
     */
    public static boolean isNewWiredAdd(String scanResult) {
        int series = getDeviceType(scanResult);
        if (series == SERIES_WIRED_CAMERA) {
            return true;
        }
        return series == SERIES_WIRED_WIFI_CAMERA
                && Distribution.dealUUiDistribution(scanResult, -1) == Distribution.DISTRIBUTION_WIRED;
    }

    /**
     * Whether a camera that is wired or on Wi-Fi first asks which of the two it is.
     */
    public static boolean isNewWiredWifi() {
        return StringConstants.SUPPORT_WIRED_WIFI;
    }
}

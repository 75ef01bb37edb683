package com.fenrofen.base.ble;

import android.text.TextUtils;

import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

/**
 * What a device found over Bluetooth says of itself in its advertisement: serial, Wi-Fi mode,
 * device series and what it supports ("sn,mode,series,flags"; flags 1: joins a base station,
 * 2: joins a jingle base, 4: takes its IP address by DHCP setting).
 */
public class FenrofenBleDeviceUtils {

    private static final int FLAG_BASE = 1;
    private static final int FLAG_JINGLE_BASE = 2;
    private static final int FLAG_DHCP = 4;

    private static String part(FenrofenBleDevice device, int index) {
        if (device == null || TextUtils.isEmpty(device.getAd())) {
            return "";
        }
        String[] parts = device.getAd().split(",");
        return index < parts.length ? parts[index].trim() : "";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The series the device advertises, or -1.
     */
    public static int getdeviceTypeSeriesId(FenrofenBleDevice device) {
        return number(part(device, 2));
    }

    /**
     * The device type of the advertised series, or -1 for a device that names none.
     */
    public static int getDeviceType(FenrofenBleDevice device) {
        int series = getdeviceTypeSeriesId(device);
        return series < 0 ? -1 : DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(series);
    }

    /**
     * Whether devices of this type are only added in their own flow (the hunting camera, the lock
     * and the jingles), so the search for another type leaves them out.
     */
    public static boolean getDeviceType(int deviceTypeID) {
        return deviceTypeID == 16 || deviceTypeID == 20 || deviceTypeID == 12 || deviceTypeID == 13;
    }

    private static boolean flag(FenrofenBleDevice device, int flag) {
        int flags = number(part(device, 3));
        return flags > 0 && (flags & flag) != 0;
    }

    public static boolean isSupportBase(FenrofenBleDevice device) {
        return flag(device, FLAG_BASE);
    }

    public static boolean isSupportJingleBase(FenrofenBleDevice device) {
        return flag(device, FLAG_JINGLE_BASE);
    }

    public static boolean isSupportDHCP(FenrofenBleDevice device) {
        return flag(device, FLAG_DHCP);
    }
}

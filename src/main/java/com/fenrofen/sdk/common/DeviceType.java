package com.fenrofen.sdk.common;

/**
 * Kinds of device by their device type id.
 */
public class DeviceType {
    /** Type id of the 4G cameras. */
    public static final int TYPE_4G = 7;

    public static boolean is4GCamera(int devTypeID) {
        return devTypeID == TYPE_4G;
    }
}

// Stand-in for the device SDK's native libraries: reads back what the app told the stand-in (stubs/native/device.c),
// and takes the settings the cloud stand-in passes on to a device.
package com.dormelin.soloader;

public class DeviceStandIn {
    static {
        MrSoLoader.load("mrplayer");
    }

    /**
     * The last value MrNativeApp sent for this info type, or null.
     */
    public static native String appInfo(int type);

    /**
     * How many values MrNativeApp has sent.
     */
    public static native int appInfoCalls();

    /**
     * A setting the cloud passes on to the device with this serial number (the time-lapse task
     * dps 318 and 328): 0 when the device keeps it, -1 when it refuses it.
     */
    public static native int deliver(String sn, int dp, String value);
}

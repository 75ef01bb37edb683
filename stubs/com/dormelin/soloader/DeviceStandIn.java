// Stand-in for the device SDK's native libraries: reads back what the app told the stand-in (stubs/native/device.c).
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
}

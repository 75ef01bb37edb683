package com.dormelin.weeye.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Which one-time tips of the play screens (low battery at 10 and 20 percent, weak Wi-Fi) were
 * already shown for a device while the app runs.
 */
public class TipRecord {
    private static final Set<String> SHOWED = new HashSet<>();

    public static synchronized boolean isLowBatteryTipShowed10(String deviceId) {
        return SHOWED.contains("battery10_" + deviceId);
    }

    public static synchronized void saveLowBatteryTipShowed10(String deviceId) {
        SHOWED.add("battery10_" + deviceId);
    }

    public static synchronized boolean isLowBatteryTipShowed20(String deviceId) {
        return SHOWED.contains("battery20_" + deviceId);
    }

    public static synchronized void saveLowBatteryTipShowed20(String deviceId) {
        SHOWED.add("battery20_" + deviceId);
    }

    /**
     * Whether the weak Wi-Fi tip was shown before; the tip counts as shown from now on.
     */
    public static synchronized boolean isBadWifiSignalTipShowed(String deviceId) {
        return !SHOWED.add("wifi_" + deviceId);
    }
}

/*
 * Checks in order: no connection gives "none", a non-Wi-Fi connection "mobile", Wi-Fi without
 * readable info "wifi", otherwise the name (quoted as the system gives it), signal strength and
 * link speed.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.net.wifi.WifiInfo;

/**
 * A short description of the phone's network, for connection reports.
 */
public class WifiUtil {

    public static String getNetInfo(Context context) {
        if (!NetUtil.isConnected(context)) {
            return "none";
        }
        if (!NetUtil.isWifi(context)) {
            return "mobile";
        }
        WifiInfo info = NetUtil.getConnectWifiInfo(context);
        if (info == null) {
            return "wifi";
        }
        return "wifi ssid=" + info.getSSID() + " rssi=" + info.getRssi() + " speed=" + info.getLinkSpeed() + "Mbps";
    }
}

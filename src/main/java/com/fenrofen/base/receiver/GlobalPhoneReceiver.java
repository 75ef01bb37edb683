/*
 * Each constructor call replaces the static instance. getInstance therefore returns the most
 * recently built receiver, including one the system creates, and builds a new one only when none
 * exists. The trigger type decides whether connectivity broadcasts update the stored SSID.
 */
package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;

import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.utils.Logger;

/**
 * Phone events for the whole app (the application registers it for screen on/off and
 * connectivity changes). With trigger type "2" it follows the Wi-Fi the phone is on.
 */
public class GlobalPhoneReceiver extends BroadcastReceiver {

    private static final String TAG = "GlobalPhoneReceiver";

    private static GlobalPhoneReceiver instance;

    /**
     * Starts as "", so onReceive ignores connectivity changes until setTriggerType("2") is called.
     */
    private String triggerType = "";
    private String ssid;

    public GlobalPhoneReceiver() {
        instance = this;
    }

    public static GlobalPhoneReceiver getInstance() {
        if (instance == null) {
            instance = new GlobalPhoneReceiver();
        }
        return instance;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void changeWifi(String ssid) {
        if (ssid != null && !ssid.equals(this.ssid)) {
            Logger.i(TAG, "wifi changed: " + this.ssid + " -> " + ssid);
        }
        // The SSID is stored even when it is null, and logging happens only for a new non-null
        // value. Example: with "a" stored, changeWifi(null) stores null silently; a later
        // changeWifi("a") then logs "null -> a".
        this.ssid = ssid;
    }

    public void changeWifi(WifiInfo wifiInfo) {
        changeWifi(wifiInfo == null ? null : wifiInfo.getSSID());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) && "2".equals(triggerType)) {
            changeWifi(NetUtil.getConnectWifiInfo(context));
        }
    }
}

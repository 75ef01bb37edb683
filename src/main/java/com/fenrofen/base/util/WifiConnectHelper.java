/*
 * Wraps the system WifiManager, taken from the application context so the helper can outlive a
 * screen. Scanning takes two steps: startScan, then getWifiList reading the latest results. The
 * change receiver lives in one field that registerWifiChange fills and unRegisterWifiChange
 * clears. connectByWifiName adds and enables a network configuration, then polls getConnectedSsid
 * until the phone reports that network or the timeout passes; the receiver compares the same
 * unquoted name.
 */
package com.fenrofen.base.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi scanning and joining for device pairing: lists the networks around, joins a device's hotspot or
 * the home network, and reports network changes.
 */
public class WifiConnectHelper {

    // security types of connectByWifiName
    public static final int TYPE_NO_PASSWORD = 1;
    public static final int TYPE_WEP = 2;
    public static final int TYPE_WPA = 3;

    /**
     * The wait is measured on the elapsed-realtime clock, so changing the wall clock neither
     * shortens nor stretches it.
     */
    private static final long CONNECT_TIMEOUT_MS = 15000;

    private final Context context;
    private final WifiManager wifiManager;
    private BroadcastReceiver wifiReceiver;

    public WifiConnectHelper(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public void openWifi() {
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    // networks found by the last scan, one entry per name
    @SuppressLint("MissingPermission")
    public List<ScanResult> getWifiList() {
        List<ScanResult> result = new ArrayList<>();
        if (wifiManager == null) {
            return result;
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null) {
            return result;
        }
        List<String> names = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            // Hidden networks have no name and are dropped; for a name heard from several access
            // points only its first entry in the scan list is kept.
            if (TextUtils.isEmpty(scanResult.SSID) || names.contains(scanResult.SSID)) {
                continue;
            }
            names.add(scanResult.SSID);
            result.add(scanResult);
        }
        return result;
    }

    // posts RxEvent.WifiChangeEvent with the joined network's name whenever the connection changes
    public void registerWifiChange() {
        if (wifiReceiver != null) {
            return;
        }
        // Posts only when a name is known, so Wi-Fi turning off or a lost link posts nothing.
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String ssid = getConnectedSsid();
                if (!TextUtils.isEmpty(ssid)) {
                    RxBus.getInstance().post(new RxEvent.WifiChangeEvent(ssid));
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(wifiReceiver, filter);
    }

    public void unRegisterWifiChange() {
        if (wifiReceiver != null) {
            try {
                // The exception is swallowed when the system no longer knows the receiver; the
                // field is cleared either way so a later register starts fresh.
                context.unregisterReceiver(wifiReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            wifiReceiver = null;
        }
    }

    // joins the network and waits (on the caller's thread) until the phone is on it
    @SuppressWarnings("deprecation")
    public void connectByWifiName(String ssid, String password, int type, IWifiConnectCallBack callBack) {
        if (wifiManager == null || TextUtils.isEmpty(ssid)) {
            callBack.onError();
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // The configuration expects the name in double quotes, e.g. Home becomes "Home".
        config.SSID = "\"" + ssid + "\"";
        if (type == TYPE_NO_PASSWORD) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == TYPE_WEP) {
            // Quoted keys are read as text passphrases rather than hex.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // Any type other than 1 or 2 is set up as WPA with a pre-shared key.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        int netId = wifiManager.addNetwork(config);
        // addNetwork gives -1 when the system refuses the configuration; either failure ends with
        // onError.
        if (netId == -1 || !wifiManager.enableNetwork(netId, true)) {
            callBack.onError();
            return;
        }
        wifiManager.reconnect();
        long deadline = SystemClock.elapsedRealtime() + CONNECT_TIMEOUT_MS;
        // Blocks the calling thread, checking every 300 ms, about 50 times within 15 s; the
        // callback runs on that same thread.
        while (SystemClock.elapsedRealtime() < deadline) {
            if (ssid.equals(getConnectedSsid())) {
                callBack.onSuccess(ssid);
                return;
            }
            SystemClock.sleep(300);
        }
        callBack.onError();
    }

    private String getConnectedSsid() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return null;
        }
        String ssid = info.getSSID();
        // Drops the quotes the system puts around readable names; the length check keeps a lone
        // quote from making substring throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // The platform's unknown-network placeholder becomes null, so callers treat it as not
        // connected.
        return WifiManager.UNKNOWN_SSID.equals(ssid) ? null : ssid;
    }

    public interface IWifiConnectCallBack {
        void onSuccess(String message);

        void onError();
    }
}

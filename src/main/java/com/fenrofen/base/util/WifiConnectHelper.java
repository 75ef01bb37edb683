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
import android.text.TextUtils;

import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi for the pairing steps: switching it on, scanning, and joining a network by
 * name (the device's hotspot, then the router again).
 */
public class WifiConnectHelper {

    private static final String TAG = "WifiConnectHelper";
    /**
     * How long a join may take before it counts as failed, and how often the link is looked at.
     */
    private static final int CONNECT_TIMEOUT_MS = 20 * 1000;
    private static final int CHECK_INTERVAL_MS = 500;

    private final Context context;
    private final WifiManager wifiManager;
    private BroadcastReceiver wifiChangeReceiver;

    public interface IWifiConnectCallBack {
        void onSuccess(String message);

        void onError();
    }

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

    /**
     * The networks of the last scan, each name once, without hidden ones.
     */
    @SuppressLint("MissingPermission")
    public List<ScanResult> getWifiList() {
        List<ScanResult> list = new ArrayList<>();
        if (wifiManager == null || wifiManager.getScanResults() == null) {
            return list;
        }
        List<String> names = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            if (TextUtils.isEmpty(result.SSID) || names.contains(result.SSID)) {
                continue;
            }
            names.add(result.SSID);
            list.add(result);
        }
        return list;
    }

    /**
     * Keeps the scan results fresh while a pairing screen is open: every change of the link starts
     * a new scan.
     */
    public void registerWifiChange() {
        if (wifiChangeReceiver != null) {
            return;
        }
        wifiChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Logger.i(TAG, "wifi changed " + intent.getAction());
                startScan();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(wifiChangeReceiver, filter);
    }

    public void unRegisterWifiChange() {
        if (wifiChangeReceiver != null) {
            context.unregisterReceiver(wifiChangeReceiver);
            wifiChangeReceiver = null;
        }
    }

    /**
     * The name of the network the phone is on, without quotes, or "" when it is on none.
     */
    public String getConnectedSsid() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return WifiManager.UNKNOWN_SSID.equals(info.getSSID()) ? "" : ssid;
    }

    /**
     * Joins the network by name. type 1 is an open network, 2 WEP, any other WPA. Blocks the calling
     * thread until the phone is on it or the time is up, so it is called off the main thread.
     */
    @SuppressLint("MissingPermission")
    public void connectByWifiName(String ssid, String pwd, int type, IWifiConnectCallBack callBack) {
        if (wifiManager == null || TextUtils.isEmpty(ssid)) {
            callBack.onError();
            return;
        }
        openWifi();
        if (ssid.equals(getConnectedSsid())) {
            callBack.onSuccess(ssid);
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 1 || TextUtils.isEmpty(pwd)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            config.wepKeys[0] = "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = "\"" + pwd + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        int netId = wifiManager.addNetwork(config);
        if (netId < 0 || !wifiManager.enableNetwork(netId, true)) {
            Logger.i(TAG, "join refused: " + ssid);
            callBack.onError();
            return;
        }
        wifiManager.reconnect();
        long end = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            if (ssid.equals(getConnectedSsid())) {
                callBack.onSuccess(ssid);
                return;
            }
            try {
                Thread.sleep(CHECK_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        Logger.i(TAG, "join timed out: " + ssid);
        callBack.onError();
    }
}

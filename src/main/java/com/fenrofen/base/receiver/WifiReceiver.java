package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Tells its listener how the phone's network changed: a Wi-Fi joined, the network lost, or the
 * phone moved to mobile data. Registered for "android.net.conn.CONNECTIVITY_CHANGE".
 */
public class WifiReceiver extends BroadcastReceiver {

    private final WifiChangeListener listener;

    public WifiReceiver(WifiChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            listener.disConnected();
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            listener.changeWifi(wifiManager == null ? null : wifiManager.getConnectionInfo());
        } else {
            listener.connectTraffic();
        }
    }

    public interface WifiChangeListener {
        /**
         * The phone is on Wi-Fi; wifiInfo may be null when it cannot be read.
         */
        void changeWifi(WifiInfo wifiInfo);

        void disConnected();

        /**
         * The phone uses mobile data.
         */
        void connectTraffic();
    }
}

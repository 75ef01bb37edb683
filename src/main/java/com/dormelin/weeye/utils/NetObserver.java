/*
 * Watches Wi-Fi and connectivity broadcasts through one shared static receiver and reports the
 * current network to a single listener as a NetInfo. start registers the receiver with the given
 * Context. stop unregisters it and clears the field, so a later start registers again. On each
 * broadcast the receiver reads the active network and builds a state code, IP and SSID. It calls
 * the listener only when one of the three differs from the last reported values.
 */
package com.dormelin.weeye.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 网络监听工具类。先调用{@link #start},再调用{@link #stop}
 */
public class NetObserver {

    /**
     * Shared by start and stop; it is non-null only while a registration made by start is in
     * force.
     */
    private static NetworkChangeReceiver netWorkChangReceiver;

    public static void start(Context mContext, onNetChangedListener listener) {
        registerNetReceiver(mContext, listener);
    }

    public static void stop(Context mContext) {
        unregisterNetReceiver(mContext);
    }

    private static void registerNetReceiver(Context mContext, onNetChangedListener listener) {

        // A second start before stop returns here, so the first listener stays in use and the new
        // one is never called.
        if (netWorkChangReceiver != null) {
            return;
        }

        netWorkChangReceiver = new NetworkChangeReceiver(listener);

        IntentFilter intentFilter = new IntentFilter();
        //wifi打开关闭
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        //所有网络打开关闭
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mContext.registerReceiver(netWorkChangReceiver, intentFilter);
    }

    private static void unregisterNetReceiver(Context mContext) {
        if (netWorkChangReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered with the given Context; that case is swallowed so stop still resets the
            // field.
            try {
                mContext.unregisterReceiver(netWorkChangReceiver);
            } catch (IllegalArgumentException ile) {
                // 接收器未注册时忽略
            }
            // Cleared so the next start builds a new receiver with fresh state and a new listener.
            netWorkChangReceiver = null;
        }
    }

    /**
     * Keeps the last reported state, IP and Wi-Fi name, so repeated broadcasts describing the same
     * network produce only one callback.
     */
    private static class NetworkChangeReceiver extends BroadcastReceiver {
        public static final String TAG = "NetworkChangeReceiver";
        private onNetChangedListener listener;
        /**
         * Starts at -2, the not-initialised code, so the first broadcast that yields -1, 0 or 1
         * counts as a change and is reported.
         */
        private int state = -2;
        private String ip;
        private String wifiName;

        public NetworkChangeReceiver(onNetChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context mContext, Intent intent) {
            Context applicationContext = mContext.getApplicationContext();
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            //当前值
            int curState = state;
            String curWifiName = wifiName;
            String curIp = ip;

            // The candidates start as the stored values. A network type other than Wi-Fi or mobile
            // assigns nothing, so it compares equal and no callback fires.
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // On Wi-Fi, the SSID and IP come from WifiManager rather than from the
                    // interface list.
                    WifiManager wifiManager = (WifiManager) applicationContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                    String ssid = wifiInfo.getSSID();
                    if (!TextUtils.isEmpty(ssid)) {
                        // The SSID may arrive wrapped in double quotes; removing them keeps the
                        // stored name bare so comparisons are not thrown off by quoting.
                        ssid = ssid.replace("\"", "");
                    }
                    curWifiName = ssid;
                    curIp = intToIp(wifiInfo.getIpAddress());
                    curState = 0;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    Log.e(TAG, "onReceive: TYPE_MOBILE");
                    // On mobile there is no WifiInfo, so the IP is the first non-loopback IPv4
                    // address on any interface, and it may be null.
                    curIp = getIp();
                    curWifiName = null;
                    curState = 1;
                }
            } else {
                // With no active or no available network, the IP and name are cleared and the
                // state becomes -1.
                curIp = null;
                curWifiName = null;
                curState = -1;
            }

            // The fields are updated only on a change, and before the listener runs, so they
            // always hold what was last reported.
            if (isChanged(curState, curWifiName, curIp)) {
                state = curState;
                ip = curIp;
                wifiName = curWifiName;

                if (listener != null) {
                    listener.onNetChanged(new NetInfo(curState, curIp, curWifiName));
                }
            }

        }


        private boolean isChanged(int curState, String curWifiName, String curIp) {
            // TextUtils.equals handles null: null against null counts as unchanged, while null
            // against a value counts as a change.
            return curState != state ||
                    !TextUtils.equals(curWifiName, wifiName) ||
                    !TextUtils.equals(curIp, ip);
        }

        /**
         * Returns the first match in interface order. An exception while enumerating is logged and
         * gives null, and so does finding no IPv4 address.
         */
        private String getIp() {
            try {
                //获取本地设备的所有网络接口
                Enumeration<NetworkInterface> enumerationNi = NetworkInterface.getNetworkInterfaces();
                while (enumerationNi.hasMoreElements()) {
                    NetworkInterface networkInterface = enumerationNi.nextElement();
                    //getInetAddresses，获取网络接口配置的所有ip地址
                    Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();

                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            return inetAddress.getHostAddress();
                        }
                    }

                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
            return null;
        }

        /**
         * WifiInfo holds the IPv4 address with its first octet in the low byte, so the bytes are
         * read from low to high; for example, 0x0101A8C0 gives 192.168.1.1. The final & 0xFF drops
         * the sign bits that >> 24 copies in for a negative int.
         */
        private String intToIp(int i) {
            return (i & 0xFF) + "." +
                    ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
                    + (i >> 24 & 0xFF);
        }
    }

    public interface onNetChangedListener {
        void onNetChanged(NetInfo info);
    }

    /**
     * A snapshot passed to the listener; its only output is toString, whose format is chosen by
     * the state code.
     */
    public static class NetInfo {
        private int state;//-2初始 ，-1没网络，0wifi ,1mobile
        private String ip;
        private String wifiName;

        public NetInfo(int state, String ip, String wifiName) {
            this.state = state;
            this.ip = ip;
            this.wifiName = wifiName;
        }

        @Override
        public String toString() {
            // Each state code selects a format, and codes outside -2 to 1 print "unknown". An
            // absent ip or wifiName prints as null.
            if (state == -2) {
                return "not initial";
            } else if (state == -1) {
                return "net disconnected";
            } else if (state == 0) {
                return "wifi_name[" + wifiName + "]_ip[" + ip + "]";
            } else if (state == 1) {
                return "mobile_ip[" + ip + "]";
            } else {
                return "unknown";
            }
        }
    }

}

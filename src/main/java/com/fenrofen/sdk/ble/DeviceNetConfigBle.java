package com.fenrofen.sdk.ble;

import android.app.Application;

/**
 * Network configuration of a camera over Bluetooth LE, on FenrofenBleCommon: one replaceable
 * state callback, optional reconnect when the link drops, and the last Wi-Fi result asked for
 * on connect.
 */
public class DeviceNetConfigBle {
    private final FenrofenBleCommon fenrofenBleCommon = new FenrofenBleCommon(false);
    private FenrofenBleCallback stateCallback;
    private boolean autoConnect;
    private boolean getLastSetWifiResultOnConnect;

    public DeviceNetConfigBle() {
        fenrofenBleCommon.registerBlueStateCallback(new FenrofenBleCallback() {
            @Override
            public void tokenCallback(String token) {
                if (stateCallback != null) {
                    stateCallback.tokenCallback(token);
                }
            }

            @Override
            public void connect() {
                if (stateCallback != null) {
                    stateCallback.connect();
                }
                if (getLastSetWifiResultOnConnect) {
                    // The answer arrives as a data point upload (1028) at the data listeners.
                    fenrofenBleCommon.getDp(java.util.Collections.singletonList("1028"), null);
                }
            }

            @Override
            public void disconnect() {
                if (stateCallback != null) {
                    stateCallback.disconnect();
                }
                if (autoConnect) {
                    fenrofenBleCommon.reconnect();
                }
            }

            @Override
            public void failed(String error) {
                if (stateCallback != null) {
                    stateCallback.failed(error);
                }
                if (autoConnect && FenrofenBleCommon.bleEnable()) {
                    fenrofenBleCommon.reconnect();
                }
            }
        });
    }

    public static void init(Application application) {
        FenrofenBleCommon.init(application);
    }

    public static boolean bleEnable() {
        return FenrofenBleCommon.bleEnable();
    }

    public FenrofenBleCommon getFenrofenBleCommon() {
        return fenrofenBleCommon;
    }

    /** The Wi-Fi mode the connected device advertised (1 connects by itself, 2 waits), 0 without a device. */
    public int getDeviceBtWifiMode() {
        FenrofenBleDevice device = fenrofenBleCommon.getDeviceInfo();
        return device == null ? 0 : device.getBtWifiMode();
    }

    public int getScanDeviceTimeoutMs() {
        return fenrofenBleCommon.getScanDeviceTimeoutMs();
    }

    public void setScanDeviceTimeoutMs(int timeoutMs) {
        fenrofenBleCommon.setScanDeviceTimeoutMs(timeoutMs);
    }

    public void scanDevice(DeviceScanCallback callback) {
        fenrofenBleCommon.scanDevice(callback);
    }

    public void stopScan() {
        fenrofenBleCommon.stopScan();
    }

    public void registerStateCallback(FenrofenBleCallback callback) {
        stateCallback = callback;
    }

    /** Only the registered instance is removed, so an older caller cannot drop a newer one. */
    public void unregisterStateCallback(FenrofenBleCallback callback) {
        if (stateCallback == callback) {
            stateCallback = null;
        }
    }

    /** A null callback keeps the one already registered. */
    public void startConnectByDevice(FenrofenBleDevice device, FenrofenBleCallback callback) {
        if (callback != null) {
            stateCallback = callback;
        }
        fenrofenBleCommon.startConnectByDevice(device);
    }

    /** Stops reconnecting first, so the disconnect this causes is not answered with a reconnect. */
    public void stopConnect() {
        autoConnect = false;
        getLastSetWifiResultOnConnect = false;
        stateCallback = null;
        fenrofenBleCommon.stopConnect();
    }

    public void reconnect() {
        fenrofenBleCommon.reconnect();
    }

    public void enableAutoConnect(boolean enable) {
        autoConnect = enable;
    }

    public void enableGetLastSetWifiResultOnConnect(boolean enable) {
        getLastSetWifiResultOnConnect = enable;
    }

    public void setWifiInfo(String ssid, String psw, String token, FenrofenBleOpCallback callback) {
        fenrofenBleCommon.setWifiInfo(ssid, psw, token, callback);
    }

    public void startDeviceWifiScan(FenrofenBleOpCallback startCallback, DeviceWifiCallback callback) {
        fenrofenBleCommon.startDeviceWifiScan(startCallback, callback);
    }

    public void stopDeviceWifiScan() {
        fenrofenBleCommon.stopDeviceWifiScan(null);
    }

    public void controlAuthReq(String content, FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.controlAuthReq(content, callback);
    }

    public void sendGetIp(FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.sendGetIp(callback);
    }

    public void sendSetIp(String content, FenrofenBleOpCallback callback) {
        fenrofenBleCommon.sendSetIp(content, callback);
    }
}

/*
 * Drives one BLE session with a lock through a single FenrofenBleCommon created in the
 * constructor: scanning, connecting, then sending Wi-Fi, 4G, IP, auth or fingerprint data, mostly
 * by direct delegation. Connection events reach the caller's callback through one proxy registered
 * for the object's lifetime. Scan events go through another proxy that looks up the latest scan
 * callback on every event. Dp uploads arrive only while an error listener is set, and they feed
 * the repeat-suppressing error check. stopConnect undoes the session settings: the flags, the
 * error listener and the callback.
 */
package com.fenrofen.base.ble;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.sdk.bean.GetApnInfoBean;
import com.fenrofen.sdk.ble.DeviceNetConfigErrorListener;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.DeviceWifiCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wraps FenrofenBleCommon for lock network configuration. It forwards connection events to one
 * replaceable callback, can reconnect automatically, and reports device config errors from dp
 * "1028" once per distinct code.
 */
public class DeviceNetConfigBleLock implements FenrofenBleDpUploadListener {
    private static final String TAG = DeviceNetConfigBleLock.class.getSimpleName();

    /**
     * The caller's connection callback, or null; only one is held. The constructor's proxy reads
     * it at each event, so a change takes effect on the next event.
     */
    private FenrofenBleCallback fenrofenBleCallback;
    private FenrofenBleCommon fenrofenBleCommon;
    /**
     * The last reported non-200 error code, or 0 when none is recorded. Later uploads with the
     * same code are not reported again, and the value is cleared whenever the error listener
     * changes.
     */
    private int lastConfigErrorCode = 0;
    private DeviceNetConfigErrorListener configErrorListener;
    /**
     * When true, a disconnect or a failed connection triggers fenrofenBleCommon.reconnect,
     * provided BLE is enabled.
     */
    private boolean autoConnect = false;
    /**
     * When true, each connect event fetches dp "1028" from the device and reports its error even
     * if it repeats the stored code.
     */
    private boolean autoGetLastErrorOnConnect = false;
    /**
     * Read at each scan event rather than captured, so stopScan or a later scanDevice call
     * redirects or silences events from a scan that is already running.
     */
    DeviceScanCallback mDeviceScanCallback = null;

    public DeviceNetConfigBleLock() {
        fenrofenBleCommon = new FenrofenBleCommon(true);
        // Registered with fenrofenBleCommon only once. Each event goes to the current external
        // callback first, then to the internal reconnect or last-error handling. The external
        // callback can therefore be swapped without registering again.
        FenrofenBleCallback fenrofenBleCallback = new FenrofenBleCallback() {
            @Override
            public void tokenCallback(String token) {
                if (null != DeviceNetConfigBleLock.this.fenrofenBleCallback) {
                    DeviceNetConfigBleLock.this.fenrofenBleCallback.tokenCallback(token);
                }
            }

            @Override
            public void connect() {
                if (null != DeviceNetConfigBleLock.this.fenrofenBleCallback) {
                    DeviceNetConfigBleLock.this.fenrofenBleCallback.connect();
                }

                DeviceNetConfigBleLock.this.onDeviceConnect();
            }

            @Override
            public void disconnect() {
                if (null != DeviceNetConfigBleLock.this.fenrofenBleCallback) {
                    DeviceNetConfigBleLock.this.fenrofenBleCallback.disconnect();
                }

                DeviceNetConfigBleLock.this.onDeviceDisconnect();
            }

            @Override
            public void failed(String errorCode) {
                if (null != DeviceNetConfigBleLock.this.fenrofenBleCallback) {
                    DeviceNetConfigBleLock.this.fenrofenBleCallback.failed(errorCode);
                }

                DeviceNetConfigBleLock.this.onDeviceConnectFailed();
            }
        };
        fenrofenBleCommon.registerBlueStateCallback(fenrofenBleCallback);
    }

    /**
     * Calls made directly on the returned object skip the callback, flag and error-listener
     * handling kept here.
     */
    public FenrofenBleCommon getFenrofenBleCommon() {
        return fenrofenBleCommon;
    }

    /**
     * These static helpers delegate to static FenrofenBleCommon methods and need no instance.
     */
    public static void init(Application context) {
        FenrofenBleCommon.init(context);
    }

    public static void clearAllCache() {
        FenrofenBleCommon.clearAllCache();
    }

    public static boolean bleEnable() {
        return FenrofenBleCommon.bleEnable();
    }

    public static void enable(boolean enable) {
        FenrofenBleCommon.enable(enable);
    }

    public int getScanDeviceTimeoutMs() {
        return fenrofenBleCommon.getScanDeviceTimeoutMs();
    }

    public void setScanDeviceTimeoutMs(int timeoutMs) {
        fenrofenBleCommon.setScanDeviceTimeoutMs(timeoutMs);
    }

    /**
     * Every proxy created here forwards to whatever mDeviceScanCallback holds at event time, so
     * proxies from earlier calls also reach the newest callback.
     */
    public void scanDevice(final DeviceScanCallback callback) {
        mDeviceScanCallback = callback;


        DeviceScanCallback uiCallback = new DeviceScanCallback() {

            @Override
            public void finish(Set<FenrofenBleDevice> deviceListMap) {
                    // Logs each finished result set at error level before forwarding it.
                    Logger.e("ble lock","scanDevice finish "+ deviceListMap);
                if(mDeviceScanCallback!=null) {
                    mDeviceScanCallback.finish(deviceListMap);
                }
            }

            @Override
            public void scanning(FenrofenBleDevice device) {
                if(mDeviceScanCallback!=null) {
                    mDeviceScanCallback.scanning(device);
                }
            }

            @Override
            public void scanningAll(FenrofenBleDevice device) {

                if(mDeviceScanCallback!=null) {
                    mDeviceScanCallback.scanningAll(device);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if(mDeviceScanCallback!=null) {
                    mDeviceScanCallback.onScanStarted(success);
                }
            }
        };

        fenrofenBleCommon.scanDevice(uiCallback);
    }

    /**
     * Replaces any earlier callback without notifying it.
     */
    public void registerStateCallback(FenrofenBleCallback callback) {
        fenrofenBleCallback = callback;
    }

    public void unregisterStateCallback(FenrofenBleCallback callback) {
        // Compared by identity, so a stale owner that unregisters does not remove a newer callback
        // registered since.
        if (fenrofenBleCallback == callback) {
            fenrofenBleCallback = null;
        }
    }

    public void startConnectByDevice(FenrofenBleDevice device, FenrofenBleCallback callback) {
        // A null callback keeps the currently registered one instead of clearing it.
        if (null != callback) {
            this.registerStateCallback(callback);
        }
        fenrofenBleCommon.startConnectByDevice(device);
    }

    public void stopScan() {
        // Cleared before stopping, so the proxy drops scan events that arrive during or after the
        // stop.
        mDeviceScanCallback = null;
        if (fenrofenBleCommon != null) {
            fenrofenBleCommon.stopScan();
        }
    }

    public void stopConnect() {
        // Auto-connect and the external callback are dropped before fenrofenBleCommon.stopConnect.
        // Any disconnect or failure event that stopping raises therefore neither triggers a
        // reconnect nor reaches the old callback. Clearing the listener also resets the stored
        // error code when a listener was set, and it detaches this object from dp uploads.
        enableAutoConnect(false);
        enableGetLastSetWifiResultOnConnect(false);
        setNetConfigErrorListener(null);
        fenrofenBleCallback = null;
        if (fenrofenBleCommon != null) {
            fenrofenBleCommon.stopConnect();
        }
    }

    public void reconnect() {
        fenrofenBleCommon.reconnect();
    }

    public void startDeviceWifiScan(FenrofenBleOpCallback startCallback, DeviceWifiCallback callback) {
        fenrofenBleCommon.startDeviceWifiScan(startCallback, callback);
    }

    public void stopDeviceWifiScan() {
        // Passes no completion callback, so the caller gets no result from the stop.
        fenrofenBleCommon.stopDeviceWifiScan(null);
    }

    public void setWifiInfo(String ssid, String psw, String token, FenrofenBleOpCallback callback) {
        fenrofenBleCommon.setWifiInfo(ssid, psw, token, callback);
    }

    /**
     * Packs the eight fields into one JSON string under short keys. "arr" holds the APN entries
     * and is added only for a non-null, non-empty list, so an empty list sends the same payload as
     * null.
     */
    public void send4GInfo(String t, String mc, String mn, String ap, String pt, String au, String u, String pw, List<GetApnInfoBean.ApnsListDTO> apnsListDTOS, FenrofenBleOpCallback callback) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("t", t);
        jsonObject.put("mc", mc);
        jsonObject.put("mn", mn);
        jsonObject.put("ap", ap);
        jsonObject.put("pt", pt);
        jsonObject.put("au", au);
        jsonObject.put("u", u);
        jsonObject.put("pw", pw);
        if(apnsListDTOS!=null && apnsListDTOS.size()>0){
            JSONArray arr = new JSONArray();
            arr.addAll(apnsListDTOS);
            jsonObject.put("arr",arr);
        }
        String content = jsonObject.toJSONString();
        fenrofenBleCommon.send4GInfo(content, callback);
    }


    /**
     * Uses the same keys as the longer overload, with "pt", "au", "u" and "pw" set to empty
     * strings and no "arr" key.
     */
    public void send4GInfo(String t, String mc, String mn, String ap, FenrofenBleOpCallback callback) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("t", t);
        jsonObject.put("mc", mc);
        jsonObject.put("mn", mn);
        jsonObject.put("ap", ap);
        jsonObject.put("pt", "");
        jsonObject.put("au", "");
        jsonObject.put("u", "");
        jsonObject.put("pw", "");
        String content = jsonObject.toJSONString();
        fenrofenBleCommon.send4GInfo(content, callback);
    }


    /**
     * Returns -1 when fenrofenBleCommon has no device info yet; otherwise it returns the device's
     * own mode value.
     */
    public int getDeviceBtWifiMode() {
        FenrofenBleDevice bleDevice = fenrofenBleCommon.getDeviceInfo();
        if (null != bleDevice) {
            return bleDevice.getBtWifiMode();
        } else {
            return -1;
        }
    }

    public void getSimInfo(FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.getSimInfo(callback);
    }

    public void controlAuthReq(String content, FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.controlAuthReq(content, callback);
    }


    public FenrofenBleDevice getDevice() {
        return fenrofenBleCommon.getDeviceInfo();
    }

    /**
     * 设置网络配置错误监听
     */
    public void setNetConfigErrorListener(DeviceNetConfigErrorListener configErrorListener) {
        // Changing listeners clears the stored code, so the new listener hears the next error even
        // if its code matches the last one. Setting the same listener again keeps the suppression.
        if (this.configErrorListener != configErrorListener) {
            resetCallbackConfigError();
        }

        this.configErrorListener = configErrorListener;
        // With no listener this object stops receiving dp uploads, so handleNetConfigError then
        // runs only from the connect-time fetch.
        if (configErrorListener == null) {
            fenrofenBleCommon.removeDataListener(this);
        } else {
            fenrofenBleCommon.addDataListener(this);
        }
    }

    private void resetCallbackConfigError() {
        lastConfigErrorCode = 0;
    }

    private boolean needCallbackConfigError(int errorCode) {
        return lastConfigErrorCode != errorCode;
    }

    private void saveConfigError(int errorCode) {
        lastConfigErrorCode = errorCode;
    }

    /**
     * Builds the prefix followed by the code: 404 gives "Password error:404" and 500 gives
     * "Connect server failed:500". Other codes get the unknown prefix.
     */
    private String toErrorMsg(int code) {
        final String UNKNOWN_ERROR = "";
        final String NETWORK_ERROR = "Password error:";
        final String CONNECT_ERROR = "Connect server failed:";

        String errorMsg = UNKNOWN_ERROR;
        switch (code) {
            case 404:
                errorMsg = NETWORK_ERROR;
                break;
            case 500:
                errorMsg = CONNECT_ERROR;
                break;
            default:
                break;
        }

        return errorMsg + code;


    }


    /**
     * Returns without reporting on empty content, on content without key "1028", or on content
     * that fails to parse. A non-empty "1044" value is used as the message instead of the
     * toErrorMsg text.
     */
    private void handleNetConfigError(boolean forceCallback, final String dataContent) {
        if (TextUtils.isEmpty(dataContent)) {
            return;
        }

        int errorCode;
        String errorMsg = null;
        try {
            BaseJSONObject result = new BaseJSONObject(dataContent);
            if (!result.has("1028")) {
                return;
            }
            errorCode = result.optInt("1028");
            if (result.has("1044")) {
                errorMsg = result.optString("1044");
            }
        } catch (Exception e) {
            Logger.i(TAG, "handleNetConfigError json error!. " + e.getMessage());
            return;
        }

        // 200 means no error; repeated codes are only reported when forced
        if (errorCode == 200) {
        } else if (!forceCallback && !needCallbackConfigError(errorCode)) {
        } else {

            // Trace, unforced: {"1028":404} reports and saves 404, a second 404 is skipped, then
            // 500 is reported. A 200 is never reported and leaves the stored code unchanged. The
            // code is saved even with no listener, so getLastConfigErrorCode still sees it.
            if (null != configErrorListener) {
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = toErrorMsg(errorCode);
                }
                configErrorListener.onError(errorCode, errorMsg);
            }
            saveConfigError(errorCode);
        }
    }

    @Override
    public void onDpDataUpload(String dataContent) {
        handleNetConfigError(false, dataContent);
    }

    public void enableAutoConnect(boolean enable) {
        Logger.i(TAG, "enableAutoConnect " + enable);
        autoConnect = enable;
    }

    public void enableGetLastSetWifiResultOnConnect(boolean enable) {
        autoGetLastErrorOnConnect = enable;
    }

    /**
     * Answers from the stored code without asking the device, so it gives 0 after a reset and
     * never the device's "1044" text. The callback must be non-null.
     */
    public void getLastConfigErrorCode(DeviceNetConfigErrorListener callback) {
        int errorCode = this.lastConfigErrorCode;
        String errorMsg = toErrorMsg(errorCode);
        callback.onError(errorCode, errorMsg);
    }

    /**
     * Same rule as onDeviceDisconnect: reconnect only when auto-connect is on and BLE is enabled.
     * Otherwise the event is only logged or ignored.
     */
    private void onDeviceConnectFailed() {
        if (!this.autoConnect) {
            return;
        }

        if (FenrofenBleCommon.bleEnable()) {
            Logger.i(TAG, "device connect failed. will reconnect!");
            fenrofenBleCommon.reconnect();
        } else {
            Logger.i(TAG, "connect failed. ble not enable. do not reconnect...");
        }
    }

    private void onDeviceDisconnect() {
        if (!this.autoConnect) {
            return;
        }

        if (FenrofenBleCommon.bleEnable()) {
            Logger.i(TAG, "device disconnect. will reconnect!");
            fenrofenBleCommon.reconnect();
        } else {
            Logger.i(TAG, "disconnect. ble not enable. do not reconnect...");
        }
    }

    /**
     * Requests dp "1028" and handles the reply with forceCallback true, so a code equal to the
     * stored one is still reported. A failed request is ignored.
     */
    private void onDeviceConnect() {
        if (!this.autoGetLastErrorOnConnect) {
            return;
        }

        Logger.i(TAG, "device connect. auto get last error!");
        fenrofenBleCommon.getDp(Arrays.asList("1028"),
                new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        handleNetConfigError(true, data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    private boolean filter(Set<FenrofenBleDevice> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return true;
        }
        Set<FenrofenBleDevice> removeSet = null;
        for (final FenrofenBleDevice device : deviceList) {
            Logger.e("ble lock","filter "+ deviceList);
            if (!check(device)) {
                if (removeSet == null) {
                    removeSet = new HashSet<>();
                }

                removeSet.add(device);
            }
        }
        if (removeSet != null) {
            deviceList.removeAll(removeSet);
        }
        return true;
    }

    private boolean filter(FenrofenBleDevice device) {
        return check(device);
    }

    private boolean check(FenrofenBleDevice device) {
        if (device == null || device.getAd() == null) {
            return true;
        }
        Logger.e("ble lock","ble add, not available!" + device);
        return false;
    }

    /**
     * These three forward to fenrofenBleCommon and keep no state here.
     */
    public void sendGetIp(FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.sendGetIp(callback);
    }

    public void sendSetIp(String ip, FenrofenBleOpCallback callback) {
        fenrofenBleCommon.sendSetIp(ip, callback);
    }

    public void setFingerprint(String json, FenrofenBleRequestCallback callback) {
        fenrofenBleCommon.setFingerprint(json, callback);
    }
}

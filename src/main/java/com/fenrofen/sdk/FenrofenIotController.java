/*
 * Tracks the SDK's own MQTT channel and the cloud status of the devices the app follows, and
 * relays customer-service messages to registered listeners. subscribeDevice records each formatted
 * serial number and queries the open API for its status. Each answer updates deviceStatus, copies
 * it into SdkCacheUtil and hands a snapshot to the status listener. When onConnectionChanged
 * reports the channel up, every followed device is queried again, and logoutFenrofenIot forgets
 * them all. Channel changes are reported through FenrofenSdk.notifyIotLoginStatus.
 */
package com.fenrofen.sdk;

import android.text.TextUtils;

import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.http.StringCallback;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's own IoT channel as the screens see it: whether it is up, the status of the devices it
 * follows (1 online, 2 offline, 3 asleep), customer-service messages and device operation logs.
 * The status of each followed device is asked of the cloud's open API.
 */
public class FenrofenIotController {
    private static final String TAG = "FenrofenIotController";

    /**
     * Static, so every caller sees the same flag; only onConnectionChanged sets it and
     * logoutFenrofenIot clears it.
     */
    public static volatile boolean isConnected = false;

    private static volatile FenrofenIotController instance;

    /**
     * Keyed by the formatted serial number; written from HTTP callbacks while queryDeviceStatus
     * reads it, hence the concurrent map.
     */
    private final Map<String, Integer> deviceStatus = new ConcurrentHashMap<>();
    /**
     * Formatted serial numbers without duplicates, kept until logout so a reconnect can query each
     * one again.
     */
    private final List<String> subscribed = new ArrayList<>();
    private final List<CustomerMsgListener> customerMsgListeners = new ArrayList<>();
    private final List<DeviceOperationLogCallback> logCallbacks = new ArrayList<>();
    private FenrofenIotDeviceStatusListener deviceStatusListener;

    public interface CustomerMsgListener {
        void onMsgReceive(MeaiIotCustomerNotify notify);
    }

    public interface DeviceOperationLogCallback {
        void onDeviceOperation(String snNum, int operation, long time);
    }

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
    public static FenrofenIotController getInstance() {
        if (instance == null) {
            synchronized (FenrofenIotController.class) {
                if (instance == null) {
                    instance = new FenrofenIotController();
                }
            }
        }
        return instance;
    }

    /** "online" 1, "offline" 2, "sleep"/"dormancy" 3; a number stands for itself; anything else 0. */
    public static int parseStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return 0;
        }
        switch (status.trim().toLowerCase()) {
            case "online":
            case "awake":
                return 1;
            case "offline":
                return 2;
            case "sleep":
            case "dormancy":
                return 3;
            default:
                try {
                    return Integer.parseInt(status.trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
        }
    }

    /**
     * Unlisted codes fall through to "op" plus the number, e.g. 9 gives "op9".
     */
    public static String deviceOperationToString(int operation) {
        switch (operation) {
            case 1: return "connect";
            case 2: return "disconnect";
            case 3: return "preview";
            case 4: return "playback";
            case 5: return "talk";
            case 6: return "wake";
            default: return "op" + operation;
        }
    }

    /** Follows these devices and asks the cloud for the status of each. */
    public void subscribeDevice(List<String> snList) {
        // snList must not be null.
        for (String sn : snList) {
            String key = SdkUtils.formatSn(sn);
            if (!subscribed.contains(key)) {
                subscribed.add(key);
            }
            // Runs even for a device that is already followed, so calling again forces a fresh
            // query.
            refreshStatus(key);
        }
    }

    private void refreshStatus(String sn) {
        // Without an open API server or a logged-in user nothing is asked; the device stays
        // followed and is queried on the next connect.
        if (TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatOpenApiServer) || FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", FenrofenSmartSdk.fenrofenPlatAccessId);
        params.put("action", "query");
        params.put("deviceid", sn);
        params.put("clientid", String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        OkGo.<String>get(FenrofenSmartSdk.fenrofenPlatOpenApiServer + "/openapi/device/status").params(params)
                .execute(new StringCallback((data, code) -> {
                    // A missing body or an "errid" answer keeps whatever status was stored before.
                    if (data == null || data.getJsonResult() == null || data.getJsonResult().has("errid")) {
                        Logger.i(TAG, "status of " + sn + " unknown");
                        return;
                    }
                    deviceStatus.put(sn, parseStatus(data.getJsonResult().optString("status")));
                    // The cache gets a copy, so later updates here do not change the map it holds.
                    SdkCacheUtil.getInstance().setStatusMap(new HashMap<>(deviceStatus));
                    if (deviceStatusListener != null) {
                        deviceStatusListener.onFenrofenIotDeviceStatusListener(queryDeviceStatus());
                    }
                }));
    }

    public Map<String, Integer> queryDeviceStatus() {
        // A copy, so callers can change it without touching the live map.
        return new HashMap<>(deviceStatus);
    }

    public void setFenrofenIotDeviceStatusListener(FenrofenIotDeviceStatusListener listener) {
        this.deviceStatusListener = listener;
    }

    public void awakeDevice(String sn) {
        FenrofenIotManager.getInstance().wakeDevice(sn);
    }

    /** Percentages come with the device's reports; the callback waits in the message handler. */
    public void getFormatSdcardPercent(String sn, ISDCardFormatPercentCallback callback) {
        FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardFormatPercentCallback(callback);
    }

    public void getUpgradeFirmwarePercent(String sn, IDeviceUpgradePercentCallback callback) {
        FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradePercentCallback(callback);
    }

    /**
     * Java picks this overload over the one above by the callback's type.
     */
    public void getUpgradeFirmwarePercent(String sn, IDeviceUpgradeAllPercentCallback callback) {
        FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradeAllPercentCallback(callback);
    }

    /** Brings the channel up again when it is down. */
    public void reconnect() {
        // Does nothing while the channel is up or before init has set a context; status 11 goes
        // out before the connect attempt starts.
        if (!MqttMangerUtils.getInstance().isConnected(3) && FenrofenSdk.getInstance().getContext() != null) {
            FenrofenSdk.getInstance().notifyIotLoginStatus(11);
            FenrofenUser.getInstance().connectMqttServer((android.app.Application) FenrofenSdk.getInstance().getContext());
        }
    }

    public void logoutFenrofenIot() {
        // Listeners stay registered; only the followed devices and their statuses are forgotten.
        isConnected = false;
        deviceStatus.clear();
        subscribed.clear();
        FenrofenSdk.getInstance().notifyIotLoginStatus(2);
    }

    /** Called as the SDK's own MQTT channel goes up or down. */
    public void onConnectionChanged(boolean connected) {
        isConnected = connected;
        // A failed connection is reported as 12, not 2, which stays reserved for logout.
        FenrofenSdk.getInstance().notifyIotLoginStatus(connected ? 1 : 12);
        if (connected) {
            // Iterates over a copy, so subscribeDevice adding entries during the refresh cannot
            // break the loop.
            for (String sn : new ArrayList<>(subscribed)) {
                refreshStatus(sn);
            }
        }
    }

    public void addCustomerMsgListener(CustomerMsgListener listener) {
        if (listener != null && !customerMsgListeners.contains(listener)) {
            customerMsgListeners.add(listener);
        }
    }

    public void removeCustomerMsgListener(CustomerMsgListener listener) {
        customerMsgListeners.remove(listener);
    }

    void dispatchCustomerMsg(MeaiIotCustomerNotify notify) {
        // A copy lets a listener remove itself from inside onMsgReceive.
        for (CustomerMsgListener l : new ArrayList<>(customerMsgListeners)) {
            l.onMsgReceive(notify);
        }
    }

    public void addDeviceOperationLogCallback(DeviceOperationLogCallback callback) {
        // Null and repeated callbacks are ignored, so each one is registered at most once.
        if (callback != null && !logCallbacks.contains(callback)) {
            logCallbacks.add(callback);
        }
    }

    public void removeDeviceOperationLogCallback(DeviceOperationLogCallback callback) {
        logCallbacks.remove(callback);
    }
}

/*
 * Runs one Bluetooth LE session per instance: scanDevice reports devices whose advertisement
 * carries this app's manufacturer data, startConnectByDevice opens a GATT link, and once the
 * service is found the instance becomes the static connected one that getCapabilityImpl, getDpImpl
 * and setDpImpl go through. Each request gets a fresh seq, waits in pending, and ends once, by a
 * matching reply, by a 10 s timeout, or by a disconnect that fails every pending entry. Incoming
 * messages are routed first by cmd to data-point, token or Wi-Fi list listeners, and only
 * otherwise matched to a request by seq. Replies, state events and uploads are posted to the
 * main-thread handler; the early failures of the static calls are called on the caller's thread.
 */
package com.fenrofen.sdk.ble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bluetooth LE link to a device: scanning with the LE scanner, one GATT connection, and JSON
 * requests over it. A request is written to the device's command characteristic as
 * {"cmd":name,"seq":n,"data":...}; the device answers on its notify characteristic with
 * {"seq":n,"code":0,"data":...} (code other than 0 is a refusal) and reports data points on its
 * own as {"cmd":"dp","data":{...}}.
 */
@SuppressLint("MissingPermission")
public class FenrofenBleCommon {
    private static final String TAG = "FenrofenBleCommon";
    /**
     * The device offers one service holding a command characteristic the app writes and a notify
     * characteristic the device answers on; onServicesDiscovered needs both or reports failure.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fe10-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fe11-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fe12-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; writing the enable value to it
     * makes the device push notifications.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Manufacturer id under which the devices advertise "sn,btWifiMode". */
    private static final int MANUFACTURER_ID = 0x0FE1;
    /**
     * Each request waits this long for its reply before the timeout in request ends it with
     * ERROR_TIMEOUT; it also bounds the busy retries in write, about 200 tries at 50 ms apart.
     */
    private static final long REQUEST_TIMEOUT_MS = 10000;
    /** Codes given to callbacks: no Bluetooth, no link, no answer in time. */
    public static final int ERROR_NO_BLUETOOTH = -1;
    public static final int ERROR_NOT_CONNECTED = -2;
    public static final int ERROR_TIMEOUT = -3;

    /**
     * Set by init; until then adapter() returns null, so scanning, connecting and bleEnable all
     * act as if Bluetooth were off.
     */
    private static Application application;
    /** The instance whose link is up; the static data-point calls go through it. */
    private static volatile FenrofenBleCommon connected;
    /**
     * Shared by all instances and keyed by address, so a later sighting of the same device
     * replaces the earlier one; scanDevice fills it and clearAllCache empties it.
     */
    private static final Map<String, FenrofenBleDevice> deviceCache = new ConcurrentHashMap<>();

    /**
     * When true, toDevice keeps btWifiMode at 0 even if the advertisement carries a second field.
     */
    private final boolean lock;
    /**
     * State, reply and upload callbacks are posted here, and the scan finish, request timeouts and
     * write retries are scheduled on it too.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FenrofenBleCallback> stateCallbacks = new CopyOnWriteArrayList<>();
    private final List<FenrofenBleDpUploadListener> dataListeners = new CopyOnWriteArrayList<>();
    /**
     * Open requests by seq; request adds an entry, and a reply, the timeout or failPending takes
     * it out, each through remove, so only one of them calls the Reply.
     */
    private final Map<Integer, Reply> pending = new ConcurrentHashMap<>();
    /**
     * Length of each scanDevice run; the value is read when a scan starts, so changing it affects
     * later scans only.
     */
    private int scanDeviceTimeoutMs = 15000;
    /**
     * Last seq handed out, incremented under the instance lock in request, so the first request
     * carries 1.
     */
    private int seq;
    /**
     * Set on each connect attempt and kept after disconnects, which is what lets reconnect retry
     * the same device.
     */
    private FenrofenBleDevice deviceInfo;
    /**
     * Current link; cleared by stopConnect or by a disconnect of this same gatt object, and read
     * into a local by request before use.
     */
    private BluetoothGatt gatt;
    /**
     * Set during service discovery; request treats a null value as not connected even while gatt
     * is open.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private ScanCallback scanCallback;
    /**
     * Receives wifiList messages; while it is null those messages fall through to seq matching
     * instead.
     */
    private DeviceWifiCallback wifiCallback;
    /**
     * Tag for the scan's delayed finish, so stopScan can cancel that one message without removing
     * request timeouts or write retries on the same handler.
     */
    private final Object scanToken = new Object();

    /**
     * Single completion for a request: code 0 with the device's data, the device's nonzero code,
     * or one of the negative error codes with a text reason.
     */
    private interface Reply {
        void done(int code, String data);
    }

    /** @param lock true for a lock, whose advertisement carries no Wi-Fi mode */
    public FenrofenBleCommon(boolean lock) {
        this.lock = lock;
    }

    /**
     * Must be called before any other use; this application is also the context connectGatt runs
     * with.
     */
    public static void init(Application app) {
        application = app;
    }

    /**
     * Returns null before init or when the system gives no BluetoothManager, and every caller
     * treats null as Bluetooth unavailable.
     */
    private static BluetoothAdapter adapter() {
        if (application == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public static boolean bleEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("deprecation")
    public static void enable(boolean enable) {
        // Does nothing before init; otherwise passes the request straight to the adapter and
        // ignores its boolean result.
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            if (enable) {
                adapter.enable();
            } else {
                adapter.disable();
            }
        }
    }

    /** Forgets the devices seen in earlier scans. */
    public static void clearAllCache() {
        deviceCache.clear();
    }

    /** The capability of the device on the link, as CameraInfo fields. */
    public static void getCapabilityImpl(IGetCapabilityCallback callback) {
        // Reads the static link once so the check and the request use the same instance; with
        // none, the callback fails at once on the caller's thread.
        FenrofenBleCommon common = connected;
        if (common == null) {
            callback.onFailed(ERROR_NOT_CONNECTED, "ble not connected");
            return;
        }
        // Example: code 0 whose data Gson maps to a CameraInfo gives onSuccess; code 0 whose data
        // maps to null gives onFailed(-1, data); code 5 gives onFailed(5, data); no reply gives
        // onFailed(-3, "ble timeout").
        common.request("getCapability", null, (code, data) -> {
            CameraInfo info = code == 0 ? GsonUtil.fromJson(data, CameraInfo.class) : null;
            if (info != null) {
                callback.onSuccess(info);
            } else {
                callback.onFailed(code == 0 ? -1 : code, data);
            }
        });
    }

    /** Every data point of the device on the link. */
    public static void getDpImpl(IGetDeviceParamsCallback callback) {
        FenrofenBleCommon common = connected;
        if (common == null) {
            callback.onFailed(ERROR_NOT_CONNECTED, "ble not connected");
            return;
        }
        // Sends an empty id list, unlike getDp(List), which sends the ids it is given.
        common.request("getDp", new JSONArray(), (code, data) -> {
            DeviceParams params = code == 0 ? GsonUtil.fromJson(data, DeviceParams.class) : null;
            if (params != null) {
                callback.onSuccess(params);
            } else {
                callback.onFailed(code == 0 ? -1 : code, data);
            }
        });
    }

    /** data is one JSON object of data point id to value, e.g. {"246":2}. */
    public static void setDpImpl(String data, ISetDeviceParamsCallback callback) {
        FenrofenBleCommon common = connected;
        if (common == null) {
            callback.onFailed(ERROR_NOT_CONNECTED, "ble not connected");
            return;
        }
        Object json;
        // The text is parsed here so malformed input fails at once with -1 and goes out as a JSON
        // object, while the other string payloads in this class are put into the message as String
        // values.
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            callback.onFailed(-1, "bad dp data " + data);
            return;
        }
        common.request("setDp", json, (code, answer) -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onFailed(code, answer);
            }
        });
    }

    // ---------------------------------------------------------------- scanning

    public int getScanDeviceTimeoutMs() {
        return scanDeviceTimeoutMs;
    }

    public void setScanDeviceTimeoutMs(int scanDeviceTimeoutMs) {
        this.scanDeviceTimeoutMs = scanDeviceTimeoutMs;
    }

    /** Scans for scanDeviceTimeoutMs; devices advertising this app's data go to scanning and finish. */
    public void scanDevice(DeviceScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        // With no adapter, Bluetooth off or no LE scanner, the callback hears onScanStarted(false)
        // and then finish with an empty set at once, on the caller's thread.
        if (scanner == null) {
            callback.onScanStarted(false);
            callback.finish(new LinkedHashSet<>());
            return;
        }
        // Ends any running scan and cancels its pending finish, so a scan started before this one
        // never gets finish.
        stopScan();
        // Holds devices by address through FenrofenBleDevice.equals, so each device reaches
        // scanning at most once per scan, while scanningAll hears every result including repeats.
        Set<FenrofenBleDevice> found = new LinkedHashSet<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                FenrofenBleDevice device = toDevice(result);
                callback.scanningAll(device);
                // Only devices with manufacturer data under MANUFACTURER_ID pass; all others reach
                // scanningAll alone.
                if (device.getAd() != null && found.add(device)) {
                    deviceCache.put(device.getAddress(), device);
                    callback.scanning(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                Logger.e(TAG, "scan failed " + errorCode);
                // onScanStarted(true) has already been sent by then, and the delayed finish still
                // fires with whatever was found.
                callback.onScanStarted(false);
            }
        };
        scanner.startScan(scanCallback);
        callback.onScanStarted(true);
        // Runs on the main handler after scanDeviceTimeoutMs; the scanToken tag lets stopScan
        // cancel it.
        main.postDelayed(() -> {
            stopScan();
            callback.finish(found);
        }, scanToken, scanDeviceTimeoutMs);
    }

    /**
     * Builds a device from one scan result, preferring the advertised name over the system's
     * cached name. The manufacturer data is read as UTF-8 text split on commas: for "SN1,2" the
     * serial is "SN1" and btWifiMode 2 unless this instance is for a lock, while "SN1" alone or
     * "SN1,x" leaves the mode at 0. Without that data the device has a null serial and a null ad.
     */
    private FenrofenBleDevice toDevice(ScanResult result) {
        BluetoothDevice bt = result.getDevice();
        ScanRecord record = result.getScanRecord();
        String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : bt.getName();
        FenrofenBleDevice device = new FenrofenBleDevice(name, bt.getAddress(), null);
        SparseArray<byte[]> data = record == null ? null : record.getManufacturerSpecificData();
        byte[] ad = data == null ? null : data.get(MANUFACTURER_ID);
        if (ad != null) {
            String text = new String(ad, StandardCharsets.UTF_8);
            device.setAd(text);
            String[] parts = text.split(",");
            device = new FenrofenBleDevice(name, bt.getAddress(), parts[0]);
            device.setAd(text);
            if (!lock && parts.length > 1) {
                try {
                    device.setBtWifiMode(Integer.parseInt(parts[1].trim()));
                } catch (NumberFormatException ignored) {
                    // no mode given
                }
            }
        }
        return device;
    }

    public void stopScan() {
        main.removeCallbacksAndMessages(scanToken);
        BluetoothAdapter adapter = adapter();
        // With no scan running this only clears scanCallback and any pending finish; the scanner
        // is stopped only while an adapter and scanner are still available.
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    // ---------------------------------------------------------------- connection

    public void registerBlueStateCallback(FenrofenBleCallback callback) {
        // Ignores null and an already registered callback, so each registered callback hears each
        // event once.
        if (callback != null && !stateCallbacks.contains(callback)) {
            stateCallbacks.add(callback);
        }
    }

    public void addDataListener(FenrofenBleDpUploadListener listener) {
        // Same duplicate rule as the state callbacks; listeners hear dp messages on the main
        // thread.
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeDataListener(FenrofenBleDpUploadListener listener) {
        dataListeners.remove(listener);
    }

    public FenrofenBleDevice getDeviceInfo() {
        return deviceInfo;
    }

    /** Connects to the device by its address; the state callbacks hear connect, disconnect or failed. */
    public void startConnectByDevice(FenrofenBleDevice device) {
        BluetoothAdapter adapter = adapter();
        // An unusable adapter or a missing or malformed address is reported to the state callbacks
        // as failed("-1"), the text of ERROR_NO_BLUETOOTH.
        if (adapter == null || !adapter.isEnabled() || device == null || TextUtils.isEmpty(device.getAddress())
                || !BluetoothAdapter.checkBluetoothAddress(device.getAddress())) {
            notifyFailed(String.valueOf(ERROR_NO_BLUETOOTH));
            return;
        }
        // Closes any earlier link first, which also fails its pending requests with
        // ERROR_NOT_CONNECTED.
        stopConnect();
        deviceInfo = device;
        // autoConnect false asks for a direct connection attempt; gattCallback then drives service
        // discovery, and connect is reported only after the service and both characteristics are
        // found.
        gatt = adapter.getRemoteDevice(device.getAddress()).connectGatt(application, false, gattCallback);
    }

    public void reconnect() {
        // Does nothing until a connect has been attempted; otherwise it takes the full
        // startConnectByDevice path, closing the current link first.
        if (deviceInfo != null) {
            startConnectByDevice(deviceInfo);
        }
    }

    public void stopConnect() {
        BluetoothGatt g = gatt;
        if (g != null) {
            // gatt is cleared before disconnect, so if a disconnect callback for this object still
            // arrives, it fails the gatt == g check and cannot clear a newer link.
            gatt = null;
            g.disconnect();
            g.close();
        }
        writeCharacteristic = null;
        // Releases the static slot only if this instance holds it, so stopping one instance does
        // not cut another's link off from the static calls.
        if (connected == this) {
            connected = null;
        }
        // stopConnect itself posts no disconnect to the state callbacks; only the pending requests
        // hear about it, with ERROR_NOT_CONNECTED.
        failPending(ERROR_NOT_CONNECTED, "ble disconnected");
    }

    /**
     * One callback object serves every connection this instance opens, so it compares the
     * reporting gatt with the current one before clearing that field.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The link counts as usable only after discovery, so connect is not reported here;
                // the status argument is not checked.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                writeCharacteristic = null;
                g.close();
                if (gatt == g) {
                    gatt = null;
                }
                if (connected == FenrofenBleCommon.this) {
                    connected = null;
                }
                failPending(ERROR_NOT_CONNECTED, "ble disconnected");
                // failPending posts its replies first, so pending requests fail before the state
                // callbacks hear disconnect, both on the main thread.
                main.post(() -> {
                    for (FenrofenBleCallback c : stateCallbacks) {
                        c.disconnect();
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            writeCharacteristic = service == null ? null : service.getCharacteristic(WRITE_UUID);
            // A missing service or characteristic reports failed("service not found"), and the
            // instance does not become the static connected one.
            if (notify == null || writeCharacteristic == null) {
                notifyFailed("service not found");
                return;
            }
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
            if (cccd != null) {
                // The descriptor write is not awaited; a request sent right after connect may find
                // the stack busy, which write handles by retrying.
                g.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            // From here the static getCapabilityImpl, getDpImpl and setDpImpl go through this
            // instance.
            connected = FenrofenBleCommon.this;
            main.post(() -> {
                for (FenrofenBleCallback c : stateCallbacks) {
                    c.connect();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Each notification's bytes are decoded as UTF-8 and parsed on their own as one
            // message.
            onMessage(new String(value, StandardCharsets.UTF_8));
        }
    };

    /** The stack takes one GATT operation at once; while it is busy, the request is written again shortly. */
    private void write(BluetoothGatt g, BluetoothGattCharacteristic w, byte[] value, int n) {
        // The retry stops once the link changes or the request leaves pending by reply, timeout or
        // failure, so about 200 retries fit in the 10 s timeout; any other write result is not
        // retried.
        if (g.writeCharacteristic(w, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY
                && gatt == g && pending.containsKey(n)) {
            main.postDelayed(() -> write(g, w, value, n), 50);
        }
    }

    private void notifyFailed(String reason) {
        // Posted to the main handler like every other state event.
        main.post(() -> {
            for (FenrofenBleCallback c : stateCallbacks) {
                c.failed(reason);
            }
        });
    }

    /**
     * Called from the GATT callback, so all listener work is posted to the main handler. A message
     * whose cmd is dp, token or, while wifiCallback is set, wifiList is routed and never matched
     * to a request; anything else is matched by seq. Example: {"seq":3,"code":0,"data":{"a":1}}
     * completes request 3 with code 0 and data text {"a":1}; a missing code counts as 0, and
     * missing or JSON null data becomes an empty string.
     */
    private void onMessage(String text) {
        try {
            JSONObject msg = new JSONObject(text);
            if ("dp".equals(msg.optString("cmd"))) {
                // A missing data field becomes the text "null" here, since String.valueOf is given
                // a null.
                String data = String.valueOf(msg.opt("data"));
                main.post(() -> {
                    for (FenrofenBleDpUploadListener l : dataListeners) {
                        l.onDpDataUpload(data);
                    }
                });
                return;
            }
            if ("token".equals(msg.optString("cmd"))) {
                String token = msg.optString("data");
                main.post(() -> {
                    for (FenrofenBleCallback c : stateCallbacks) {
                        c.tokenCallback(token);
                    }
                });
                return;
            }
            if ("wifiList".equals(msg.optString("cmd")) && wifiCallback != null) {
                List<DeviceWifi> list = GsonUtil.fromJson(String.valueOf(msg.opt("data")), new TypeToken<List<DeviceWifi>>() {
                });
                // Copied to a local before posting, so a stopDeviceWifiScan in between still lets
                // this list reach the callback that asked for it.
                DeviceWifiCallback callback = wifiCallback;
                if (list != null) {
                    main.post(() -> callback.onWifiList(list));
                }
                return;
            }
            // A reply after its timeout or after failPending finds no entry and is dropped; remove
            // makes sure each Reply runs once.
            Reply reply = pending.remove(msg.optInt("seq", -1));
            if (reply != null) {
                Object data = msg.opt("data");
                String answer = data == null || data == JSONObject.NULL ? "" : String.valueOf(data);
                int code = msg.optInt("code", 0);
                main.post(() -> reply.done(code, answer));
            }
        } catch (JSONException e) {
            // Text that is not a JSON object is logged and otherwise ignored; a request waiting
            // for it ends by timeout.
            Logger.e(TAG, "bad message " + text);
        }
    }

    private void failPending(int code, String reason) {
        // Removes each entry itself rather than clearing the map, so an entry that a reply or
        // timeout removed concurrently is skipped and never completed twice.
        for (Integer key : pending.keySet()) {
            Reply reply = pending.remove(key);
            if (reply != null) {
                main.post(() -> reply.done(code, reason));
            }
        }
    }

    /** Sends one request; the reply (or a failure) reaches done on the main thread. */
    private void request(String cmd, Object data, Reply done) {
        // Reads both fields once, so a disconnect on another thread cannot null them between the
        // check and the write.
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic w = writeCharacteristic;
        if (g == null || w == null) {
            // Posted rather than called, so done never runs inside the caller's call to request.
            main.post(() -> done.done(ERROR_NOT_CONNECTED, "ble not connected"));
            return;
        }
        int n;
        synchronized (this) {
            // Example: after two requests seq is 2, so the next message carries "seq":3 and waits
            // in pending under 3.
            n = ++seq;
        }
        BaseJSONObject msg = new BaseJSONObject();
        msg.put("cmd", cmd);
        msg.put("seq", n);
        // With null data the message has no data key, as for getCapability.
        if (data != null) {
            msg.put("data", data);
        }
        // Registered before the write so that a fast reply finds it and write's busy retry sees it
        // as still open.
        pending.put(n, done);
        write(g, w, msg.toString().getBytes(StandardCharsets.UTF_8), n);
        // Runs on the main thread and calls done directly; if a reply or failPending came first,
        // the entry is gone and nothing happens.
        main.postDelayed(() -> {
            Reply reply = pending.remove(n);
            if (reply != null) {
                reply.done(ERROR_TIMEOUT, "ble timeout");
            }
        }, REQUEST_TIMEOUT_MS);
    }

    /**
     * Adapts a Reply to an op callback: code 0 means onSuccess and the reply text is dropped; with
     * a null callback the reply is ignored.
     */
    private static Reply toOp(FenrofenBleOpCallback callback) {
        return (code, data) -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onFail(code, data);
            }
        };
    }

    /**
     * Same as toOp but hands the reply's data text, empty when the device sent none, to onSuccess.
     */
    private static Reply toRequest(FenrofenBleRequestCallback callback) {
        return (code, data) -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess(data);
            } else {
                callback.onFail(code, data);
            }
        };
    }

    // ---------------------------------------------------------------- requests

    /** Asks the device to scan for Wi-Fi; the list arrives later at callback. */
    public void startDeviceWifiScan(FenrofenBleOpCallback startCallback, DeviceWifiCallback callback) {
        // Set before the request goes out, so a wifiList message that arrives before the start
        // reply is still delivered.
        wifiCallback = callback;
        request("startWifiScan", null, toOp(startCallback));
    }

    public void stopDeviceWifiScan(FenrofenBleOpCallback callback) {
        // Cleared at once, so wifiList messages still in flight after this call fall through to
        // seq matching instead.
        wifiCallback = null;
        request("stopWifiScan", null, toOp(callback));
    }

    public void setWifiInfo(String ssid, String psw, String token, FenrofenBleOpCallback callback) {
        // Sends ssid, the password under the key pwd, and token as one data object.
        BaseJSONObject data = new BaseJSONObject();
        data.put("ssid", ssid);
        data.put("pwd", psw);
        data.put("token", token);
        request("setWifi", data, toOp(callback));
    }

    /** content: the 4G settings (APN) as JSON text. */
    public void send4GInfo(String content, FenrofenBleOpCallback callback) {
        // The content string itself becomes data, unlike setDpImpl, which parses its text into an
        // object first; sendSetIp, controlAuthReq and setFingerprint do the same.
        request("set4G", content, toOp(callback));
    }

    public void getSimInfo(FenrofenBleRequestCallback callback) {
        request("getSim", null, toRequest(callback));
    }

    public void controlAuthReq(String content, FenrofenBleRequestCallback callback) {
        request("auth", content, toRequest(callback));
    }

    /** The values of the given data points as a JSON object. */
    public void getDp(List<String> dpIds, FenrofenBleRequestCallback callback) {
        // The ids go as a JSON array, e.g. ["246","101"]; the answer text reaches onSuccess
        // unparsed.
        request("getDp", new JSONArray(dpIds), toRequest(callback));
    }

    public void getDeviceApWifiInfo(FenrofenBleRequestCallback callback) {
        request("getApWifi", null, toRequest(callback));
    }

    public void sendGetIp(FenrofenBleRequestCallback callback) {
        request("getIp", null, toRequest(callback));
    }

    /** content: the address settings as JSON text. */
    public void sendSetIp(String content, FenrofenBleOpCallback callback) {
        request("setIp", content, toOp(callback));
    }

    /** json: the fingerprint command for a lock as JSON text. */
    public void setFingerprint(String json, FenrofenBleRequestCallback callback) {
        request("fingerprint", json, toRequest(callback));
    }
}

// Stand-in for the devices' Bluetooth side: a device switched on advertises to the phone's LE scans and answers over GATT what the app's link (FenrofenBleCommon) writes to it.
package com.fenrofen.standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.soloader.DeviceStandIn;
import com.fenrofen.sdk.ble.FenrofenBleCommon;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The phone's LE scanner (named in robolectric.properties, so the tests and the start command use
 * it) hears every device switched on with {@link #powerOn}: shortly after a scan starts, each one
 * advertises its name and "sn,wifiMode,series,0" under the app's manufacturer id. Connecting to one
 * finds the app's service; each request written to it is answered on the notify characteristic
 * ({"seq","code","data"}) from what the device was sent: the networks around it (those the phone's
 * Wi-Fi sees), the Wi-Fi and binding token it is given (it joins: announces itself to the cloud
 * stand-in, {@code standin.cloud.url}, and binds with the token; data point 1028 keeps the result
 * and is reported), its hotspot, data points, a lock's authentication (the token of serial, user
 * and time) and fingerprint enrolment (the finger placed eight times, a second apart, then reported to the cloud stand-in) or palm
 * vein enrolment (the hand seen, then kept and reported to the cloud stand-in). Any other request, or one it can't read,
 * is refused (code 1).
 */
@Implements(BluetoothLeScanner.class)
public class BleStandIn extends ShadowBluetoothLeScanner {

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final Map<String, Device> powered = new ConcurrentHashMap<>();
    /** The smart lock's kind (20). */
    private static final int LOCK_KIND = 20;
    /** The serials of the locks that read palm veins. */
    private static final java.util.Set<String> palmLocks = ConcurrentHashMap.newKeySet();

    /** The lock with this serial reads palm veins: it reports pvim 1 when it goes online. */
    public static void readsPalms(String sn) {
        palmLocks.add(sn);
    }

    /** Switches a device on; returns its Bluetooth address. */
    public static String powerOn(String sn, int devTypeID, int series, int wifiMode) {
        String address = String.format(Locale.ROOT, "0F:E1:00:00:00:%02X", powered.size() + 1);
        Device device = new Device(sn, devTypeID, sn + "," + wifiMode + "," + series + ",0");
        powered.put(address, device);
        // it takes a connection to its address, scanned for or not, as a phone that knows the address connects
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice(address)).setGattConnectionInterceptor(device::link);
        // the same device on its hotspot
        DeviceStandIn.powerOn(sn, devTypeID, address);
        return address;
    }

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        new Handler(Looper.getMainLooper()).post(() -> powered.forEach((address, device) -> {
            if (getScanCallbacks().contains(callback)) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, device.advert(address));
            }
        }));
    }

    private static final class Device {
        final String sn;
        final int devTypeID;
        final String ad;
        final String hotspotPwd = Long.toHexString(new SecureRandom().nextLong());
        final JSONObject dps = new JSONObject();
        final Object enrolling = new Object();
        int fingerprints;

        Device(String sn, int devTypeID, String ad) {
            this.sn = sn;
            this.devTypeID = devTypeID;
            this.ad = ad;
        }

        ScanResult advert(String address) {
            BluetoothDevice bt = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()
                    .getRemoteDevice(address);
            shadowOf(bt).setGattConnectionInterceptor(this::link);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] name = ("STRN_BLE_" + sn).getBytes(StandardCharsets.UTF_8);
            bytes.write(name.length + 1);
            bytes.write(0x09);
            bytes.write(name, 0, name.length);
            byte[] data = ad.getBytes(StandardCharsets.UTF_8);
            bytes.write(data.length + 3);
            bytes.write(0xFF);
            bytes.write(0xE1);
            bytes.write(0x0F);
            bytes.write(data, 0, data.length);
            try {
                ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                        .invoke(null, (Object) bytes.toByteArray());
                return new ScanResult(bt, record, -50, SystemClock.elapsedRealtimeNanos());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The app's service on a new connection, which the device accepts. */
        void link(BluetoothGatt gatt) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            BluetoothGattCallback app = shadow.getGattCallback();
            BluetoothGattService service = new BluetoothGattService(FenrofenBleCommon.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic in = new BluetoothGattCharacteristic(FenrofenBleCommon.WRITE_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic out = new BluetoothGattCharacteristic(FenrofenBleCommon.NOTIFY_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            out.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(in);
            service.addCharacteristic(out);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(out);
            shadow.setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    app.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    app.onServicesDiscovered(g, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    receive(new String(c.getValue(), StandardCharsets.UTF_8),
                            text -> app.onCharacteristicChanged(g, out, text.getBytes(StandardCharsets.UTF_8)));
                }
            });
            new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(gatt.getDevice().getAddress()));
        }

        void receive(String text, Consumer<String> send) {
            try {
                JSONObject msg = new JSONObject(text);
                int seq = msg.optInt("seq");
                JSONObject answer = new JSONObject().put("seq", seq).put("code", 0);
                Handler main = new Handler(Looper.getMainLooper());
                switch (msg.optString("cmd")) {
                    case "startWifiScan":
                        main.post(() -> send.accept(wifiList()));
                        break;
                    case "stopWifiScan":
                        break;
                    case "setWifi": {
                        JSONObject wifi = msg.getJSONObject("data");
                        new Thread(() -> join(wifi.optString("token"), main, send), "ble-standin-join").start();
                        break;
                    }
                    case "getApWifi":
                        answer.put("data", new JSONObject().put("rsp", 200).put("s", "STRN_" + sn).put("p", hotspotPwd));
                        break;
                    case "getDp": {
                        JSONArray ids = msg.optJSONArray("data");
                        JSONObject values = new JSONObject();
                        for (int i = 0; ids != null && i < ids.length(); i++) {
                            values.putOpt(ids.getString(i), dps.opt(ids.getString(i)));
                        }
                        answer.put("data", values);
                        break;
                    }
                    case "auth": {
                        JSONObject a = new JSONObject(msg.getString("data"));
                        if (!a.optString("a").equals(CameraPlayer.getFenrofenIotBleAuthToken(a.optString("u"), a.optString("c"), a.optString("t")))) {
                            answer.put("code", 1).put("data", "authentication refused");
                        }
                        break;
                    }
                    case "fingerprint": {
                        // a fingerprint (5052) or a palm vein (5055) to enrol
                        JSONObject request = new JSONObject(msg.getString("data"));
                        String key = request.has("5055") ? "5055" : "5052";
                        answer.put("data", fingerprint(key, request.getJSONObject(key), main, send));
                        break;
                    }
                    default:
                        answer.put("code", 1).put("data", "unknown request " + msg.optString("cmd"));
                }
                send.accept(answer.toString());
            } catch (JSONException e) {
                // a request it can't read is refused
                java.util.regex.Matcher seq = java.util.regex.Pattern.compile("\"seq\"\\s*:\\s*(\\d+)").matcher(text);
                send.accept("{\"seq\":" + (seq.find() ? seq.group(1) : "0") + ",\"code\":1,\"data\":\"bad request\"}");
            }
        }

        /** The networks the device sees around it: those the phone's Wi-Fi sees. */
        String wifiList() {
            JSONArray list = new JSONArray();
            List<android.net.wifi.ScanResult> seen = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class).getScanResults();
            try {
                for (int i = 0; seen != null && i < seen.size(); i++) {
                    list.put(new JSONObject().put("ssid", seen.get(i).SSID).put("rssi", seen.get(i).level));
                }
                return new JSONObject().put("cmd", "wifiList").put("data", list).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * On the network it was given, the device goes online (named by its serial; a lock as an IoT-hub device with its
         * user management, lum, the users it takes, lun, and the fingerprints it takes a user, lufn) and binds with the token; 1028 keeps how it went.
         */
        void join(String token, Handler main, Consumer<String> send) {
            String cloud = System.getProperty("standin.cloud.url");
            try {
                JSONObject online = new JSONObject().put("sn", sn).put("devTypeID", devTypeID).put("deviceName", sn);
                if (devTypeID == LOCK_KIND) {
                    // a lock works through the IoT hub (protocol 4, version 20, spp bit 2) and manages its
                    // users (lum), up to 5 of them (lun), each with up to 5 fingerprints (lufn)
                    online.put("protocolVersion", 4).put("ver", 20).put("spp", 3).put("lum", 1).put("lun", 5).put("lufn", 5);
                    if (palmLocks.contains(sn)) {
                        online.put("pvim", 1);
                    }
                }
                deviceCall(cloud, "online", online);
                boolean bound = deviceCall(cloud, "bind", new JSONObject().put("sn", sn).put("token", token)).optInt("resultCode") == 1001;
                dps.put("1028", bound ? 200 : 500);
                JSONObject report = new JSONObject().put("cmd", "dp").put("data", new JSONObject().put("1028", dps.get("1028")));
                main.post(() -> send.accept(report.toString()));
            } catch (Exception e) {
                throw new IllegalStateException("the device could not reach " + cloud, e);
            }
        }

        /**
         * Mode 1 enrols a fingerprint (key 5052) for user id (the eighth placing keeps it, and the lock tells the cloud) or a
         * palm vein (5055: the hand held over the lock is seen, then kept under its tag and told to the cloud); mode 2 stops
         * an enrolment.
         */
        JSONObject fingerprint(String key, JSONObject request, Handler main, Consumer<String> send) throws JSONException {
            int user = request.optInt("id");
            main.removeCallbacksAndMessages(enrolling);
            if (request.optInt("mode") == 1 && key.equals("5055")) {
                String seen = new JSONObject().put("cmd", "dp").put("data", new JSONObject().put(key,
                        new JSONObject().put("id", user).put("errid", 2053))).toString();
                main.postAtTime(() -> send.accept(seen), enrolling, SystemClock.uptimeMillis() + 1000L);
                main.postAtTime(() -> {
                    int tag = enrolled("lockPalm", user, request.optString("alias"));
                    try {
                        send.accept(new JSONObject().put("cmd", "dp").put("data", new JSONObject().put(key,
                                new JSONObject().put("id", user).put("errid", 0).put("tag", String.valueOf(tag)))).toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }, enrolling, SystemClock.uptimeMillis() + 2000L);
            } else if (request.optInt("mode") == 1) {
                for (int step = 1; step <= 8; step++) {
                    JSONObject progress = new JSONObject().put("id", user).put("progress", step);
                    String report = new JSONObject().put("cmd", "dp").put("data", new JSONObject().put("5052", progress)).toString();
                    boolean last = step == 8;
                    main.postAtTime(() -> {
                        if (last) {
                            enrolled("lockFingerprint", user, request.optString("alias"));
                        }
                        send.accept(report);
                    }, enrolling, SystemClock.uptimeMillis() + step * 1000L);
                }
            }
            return new JSONObject().put(key, new JSONObject().put("id", user).put("errid", 0));
        }

        /** The finger or palm enrolled under the lock's next tag, reported to the cloud (call) with the user and alias the app sent. */
        int enrolled(String call, int user, String alias) {
            try {
                deviceCall(System.getProperty("standin.cloud.url"), call,
                        new JSONObject().put("sn", sn).put("id", user).put("alias", alias).put("tag", ++fingerprints));
                return fingerprints;
            } catch (Exception e) {
                throw new IllegalStateException("the lock could not reach the cloud", e);
            }
        }
    }

    private static JSONObject deviceCall(String cloud, String call, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud + "/device/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

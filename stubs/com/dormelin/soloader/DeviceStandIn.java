// Stand-in for the device SDK's native libraries: reads back what the app told the stand-in (stubs/native/device.c),
// joins the stand-in device to the cloud stand-in with what the app handed it, and takes the settings the cloud
// stand-in passes on to a device.
package com.dormelin.soloader;

import android.app.ActivityThread;
import android.net.wifi.WifiManager;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStandIn {
    static {
        MrSoLoader.load("mrplayer");
    }

    /**
     * The last value MrNativeApp sent for this info type, or null.
     */
    public static native String appInfo(int type);

    /**
     * How many values MrNativeApp has sent.
     */
    public static native int appInfoCalls();

    /** The kinds that run on a battery: the low-power cameras (4, 5) and the picture doorbell (15). */
    private static final java.util.Set<Integer> BATTERY_KINDS = java.util.Set.of(4, 5, 15);

    /**
     * The hunting camera's kind (16): it reports the hunting capability, hnt 2, and what it captures on an event: its
     * recording modes, arm (bit0 video and photo, bit1 video, bit2 photo), the photo counts, pno (bit n: n+1 photos),
     * and the marks on its photos, osd (bit0 time, bit1 temperature, bit2 moon phase), onto the SD card it holds (sd 1); it works through the IoT hub
     * (protocol 4, version 20, spp bit 2), through which the app sets them.
     */
    private static final int HUNTING_KIND = 16;

    /** The picture doorbell's kind (15): it reports that it can be woken for a live view, remoteAwakeAvailable 1. */
    private static final int PICTURE_DOORBELL_KIND = 15;

    /** The kinds with a SIM card: the 4G camera (7) and the hunting camera. */
    private static final java.util.Set<Integer> SIM_KINDS = java.util.Set.of(7, HUNTING_KIND);

    /** The kind (devTypeID) of each device switched on with {@link #powerOn}, by serial. */
    private static final Map<String, Integer> kinds = new ConcurrentHashMap<>();

    /** The Bluetooth address of each device switched on with one, by serial. */
    private static final Map<String, String> macs = new ConcurrentHashMap<>();

    /** A device of this kind (devTypeID) switched on; it reports its kind when it joins. */
    public static void powerOn(String sn, int devTypeID) {
        kinds.put(sn, devTypeID);
    }

    /** A device of this kind switched on that is reached over Bluetooth at this address (mac), which it reports too. */
    public static void powerOn(String sn, int devTypeID, String mac) {
        powerOn(sn, devTypeID);
        macs.put(sn, mac);
    }

    /**
     * Called by the stand-in device when the phone hands it the Wi-Fi and bind data on its hotspot
     * (Base64 of {"s","p","t",...}). The device is the one whose hotspot the phone is on (named
     * STRN_ and its serial); on the network it was given it goes online with the cloud stand-in,
     * whose address CloudLauncher gives (standin.cloud.url), named by its serial and with its kind
     * when it was switched on with one, and binds with the token.
     */
    static void join(String bindData) throws JSONException {
        String sn = hotspot();
        if (sn == null) {
            // the phone is on no device's hotspot: no device took the data
            return;
        }
        String cloud = System.getProperty("standin.cloud.url");
        new Thread(() -> {
            try {
                JSONObject data = new JSONObject(new String(Base64.decode(bindData, Base64.DEFAULT), StandardCharsets.UTF_8));
                deviceCall(cloud, "online", reports(sn));
                deviceCall(cloud, "bind", new JSONObject().put("sn", sn).put("token", data.optString("t")));
            } catch (Exception e) {
                Log.w("DeviceStandIn", "the device " + sn + " could not join through " + cloud, e);
            }
        }, "device-standin-join").start();
    }

    /** What the device with this serial reports of itself: as it goes online, and over its own access point. */
    private static JSONObject reports(String sn) throws JSONException {
        JSONObject online = new JSONObject().put("sn", sn).put("deviceName", sn);
        Integer kind = kinds.get(sn);
        if (kind != null) {
            online.put("devTypeID", kind);
            if (BATTERY_KINDS.contains(kind)) {
                // a battery device reports its battery as it goes online: charged, off the charger
                online.put("batteryPercent", 100).put("chargeStatus", 0);
            }
            if (kind == HUNTING_KIND) {
                // it names its own hotspot too (wifiName), the Wi-Fi the phone reaches it on, and its Bluetooth address (mac),
                // and holds its SD card (sd)
                online.put("hnt", 2).put("arm", 7).put("pno", 7).put("osd", 7).put("sd", 1)
                        .put("protocolVersion", 4).put("ver", 20).put("spp", 3).put("wifiName", "STRN_" + sn).putOpt("mac", macs.get(sn));
            }
            if (kind == PICTURE_DOORBELL_KIND) {
                online.put("remoteAwakeAvailable", 1);
            }
            if (SIM_KINDS.contains(kind)) {
                // its SIM card reports its number (ICCID), made from the device's serial
                online.put("simID", String.format("8986%016d", Math.abs((long) sn.hashCode())));
            }
        }
        return online;
    }

    /**
     * The serial of the device whose hotspot (STRN_ and its serial) the phone is on, or null: the device that
     * a connection to its access point (PrtpDeviceController's "prtp-ap") reaches.
     */
    static String hotspot() throws JSONException {
        WifiManager wifi = ActivityThread.currentApplication().getSystemService(WifiManager.class);
        String ssid = wifi.getConnectionInfo() == null ? "" : String.valueOf(wifi.getConnectionInfo().getSSID()).replace("\"", "");
        String sn = ssid.startsWith("STRN_") ? ssid.substring(5) : null;
        if (sn != null) {
            // the device keeps what it reports, and answers it when asked over its own access point
            keep(sn, CAPABILITY, reports(sn).toString());
        }
        return sn;
    }

    /** The command a device is asked its capability by over its access point (PrtpDeviceController). */
    private static final int CAPABILITY = 23;

    /** The device with this serial keeps the value under the command; reading the command back answers it. */
    static native void keep(String sn, int cmd, String value);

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

    /**
     * A setting the cloud passes on to the device with this serial number (the time-lapse task
     * dps 318 and 328): 0 when the device keeps it, -1 when it refuses it.
     */
    public static native int deliver(String sn, int dp, String value);
}

/*
 * Drives a camera reached over its own Wi-Fi through cameraPlayer commands. Login, bind and logout
 * are sent asynchronously, and each answer goes to the listener through a Bridge. DP, capability
 * and file calls run blocking commandSync or records calls on a worker thread. They build their
 * answer there and report it on the main thread. A DP id maps to command CMD_DP_BASE plus that id.
 */
package com.fenrofen.sdk;

import android.text.TextUtils;

import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.utils.FenrofenExecutors;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A device reached directly over its own Wi-Fi (PRTP): login and bind with the account, data
 * points (DP id to value) kept on the device, the capability and the hunting camera's files.
 */
public class PrtpDeviceController extends FenrofenDeviceController {
    /** The device's id when the phone sits on its access point and no address is given. */
    public static final String AP_DEVICE = "prtp-ap";
    static final int CMD_LOGIN = 20;
    static final int CMD_BIND = 21;
    static final int CMD_CAPABILITY = 23;
    /**
     * A DP id is added to this base, so DP 246 is read or written with command 1246.
     */
    static final int CMD_DP_BASE = 1000;

    private String deviceId = AP_DEVICE;

    public void startConnect(String deviceAddress, FenrofenDeviceListener listener) {
        // An empty or null address falls back to AP_DEVICE; the chosen id is kept in deviceId.
        deviceId = TextUtils.isEmpty(deviceAddress) ? AP_DEVICE : deviceAddress;
        connectTo(deviceId, listener);
    }

    public void loginDevice(String userId, String token, FenrofenDeviceListener listener) {
        // JSONObject.quote escapes the values, so a token holding quotes still gives valid JSON.
        cameraPlayer.command(CMD_LOGIN, "{\"user\":" + JSONObject.quote(userId) + ",\"token\":" + JSONObject.quote(token) + "}",
                new Bridge(listener));
    }

    public void bindDevice(String userId, String licenseId, FenrofenDeviceListener listener) {
        cameraPlayer.command(CMD_BIND, "{\"user\":" + JSONObject.quote(userId) + ",\"license\":" + JSONObject.quote(licenseId) + "}",
                new Bridge(listener));
    }

    /**
     * data is one JSON object of DP id to value, e.g. {"246":2}; each DP is kept on the device.
     */
    public void setDpImpl(String data, ISetDeviceParamsCallback callback) {
        // commandSync blocks, so the loop runs off the main thread; only the callback is posted
        // back.
        FenrofenExecutors.worker().execute(() -> {
            int code = 0;
            String msg = null;
            try {
                JSONObject dps = new JSONObject(data);
                for (Iterator<String> it = dps.keys(); it.hasNext(); ) {
                    String id = it.next();
                    Object value = dps.get(id);
                    // Strings go quoted and other values as text, so {"246":2} sends "2" to
                    // command 1246 and {"7":"on"} sends "\"on\"" to 1007.
                    String answer = cameraPlayer.commandSync(CMD_DP_BASE + Integer.parseInt(id),
                            value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
                    // A missing reply stops the loop with 101; DPs sent before it stay set on the
                    // device.
                    if (answer == null) {
                        code = 101;
                        msg = "device not connected";
                        break;
                    }
                    // A reply without "result" counts as -1, so it is reported as a rejection.
                    int result = new JSONObject(answer).optInt("result", -1);
                    if (result != 0) {
                        code = result;
                        msg = "device rejected dp " + id;
                        break;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                // Invalid JSON or a non-numeric key gives -1; again, earlier DPs are already
                // written.
                code = -1;
                msg = "bad dp data " + data;
            }
            // Copied into effectively final locals so the main-thread lambda can capture them.
            int c = code;
            String m = msg;
            FenrofenExecutors.runOnMainThread(() -> {
                if (c == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(c, m);
                }
            });
        });
    }

    /**
     * dpIds separated by commas; the DPs the device keeps come back as DeviceParams.
     */
    public void getDpImpl(String dpIds, IGetDeviceParamsCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            JSONObject dps = new JSONObject();
            // Read once, so the callback's outcome matches the state seen before any query was
            // sent.
            boolean connected = cameraPlayer.isConnected();
            if (connected && dpIds != null) {
                // Ids are trimmed, so "246, 7" queries commands 1246 and 1007; an unreadable id or
                // one with no kept value is simply left out.
                for (String id : dpIds.split(",")) {
                    try {
                        Object value = keptValue(CMD_DP_BASE + Integer.parseInt(id.trim()));
                        if (value != null) {
                            dps.put(id.trim(), value);
                        }
                    } catch (JSONException | NumberFormatException ignored) {
                    }
                }
            }
            // Gson fills DeviceParams from whatever DPs came back; disconnected, the object is
            // built from "{}" but onFailed is called instead.
            DeviceParams params = new Gson().fromJson(dps.toString(), DeviceParams.class);
            FenrofenExecutors.runOnMainThread(() -> {
                if (connected) {
                    callback.onSuccess(params);
                } else {
                    callback.onFailed(101, "device not connected");
                }
            });
        });
    }

    public void getCapabilityImpl(IGetCapabilityCallback callback) {
        // Checked on the caller's thread, so this failure is reported on that thread instead of
        // the main thread.
        if (!cameraPlayer.isConnected()) {
            callback.onFailed(101, "device not connected");
            return;
        }
        FenrofenExecutors.worker().execute(() -> {
            // what the device reports of itself (as it does when it goes online) comes back as the CameraInfo
            Object value = keptValue(CMD_CAPABILITY);
            // With no kept value String.valueOf gives "null", which Gson turns into null, so the
            // "no capability" branch runs.
            CameraInfo info = new Gson().fromJson(String.valueOf(value), CameraInfo.class);
            FenrofenExecutors.runOnMainThread(() -> {
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(101, "no capability");
                }
            });
        });
    }

    /** The value the device keeps under this command, or null when it keeps none or doesn't answer. */
    private Object keptValue(int cmd) {
        String answer = cameraPlayer.commandSync(cmd, null);
        try {
            JSONObject a = answer == null ? null : new JSONObject(answer);
            // The reply must carry result 0; a missing "value" throws JSONException and also
            // yields null.
            return a != null && a.optInt("result", -1) == 0 ? a.get("value") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The hunting camera's files from request's "seq" on, at most "nMaxNum": one per SD record.
     */
    public void getHuntFile(String request, int cmd, CameraPlayerListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            // The loop reads r as flat triples: index, start and end, with start and end in
            // seconds.
            long[] r = cameraPlayer.records(0, Long.MAX_VALUE / 2);
            String answer;
            boolean ok = r != null;
            try {
                JSONObject req = new JSONObject(request);
                // seq defaults to 0 and nMaxNum to 20.
                int seq = req.optInt("seq"), max = req.optInt("nMaxNum", 20);
                SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                // Names are start times in GMT, so a start of 0 gives "19700101000000".
                f.setTimeZone(TimeZone.getTimeZone("GMT"));
                JSONArray files = new JSONArray();
                int total = r == null ? 0 : r.length / 3;
                // With 50 records, seq 40 and nMaxNum 20, entries 40 to 49 are returned, 10 in
                // all; duration is end minus start in seconds.
                for (int i = seq; ok && i < total && files.length() < max; i++) {
                    files.put(new JSONObject().put("index", r[i * 3]).put("name", f.format(new Date(r[i * 3 + 1] * 1000)))
                            .put("duration", r[i * 3 + 2] - r[i * 3 + 1]));
                }
                // total counts every record on the card, not just the ones in this page.
                answer = new JSONObject().put("cmd", cmd).put("seq", seq).put("total", total).put("files", files).toString();
            } catch (JSONException e) {
                ok = false;
                answer = "bad request " + request;
            }
            // Without records the failure text is "no connect!", which wins over a bad-request
            // message.
            String a = ok ? answer : r == null ? "no connect!" : answer;
            boolean success = ok;
            FenrofenExecutors.runOnMainThread(() -> {
                if (success) {
                    listener.PPSuccessHandler(a);
                } else {
                    listener.PPFailureError(a);
                }
            });
        });
    }

    static final int CMD_LOGOUT = 22;

    public void logoutDevice(FenrofenDeviceListener listener) {
        // Sent with an empty JSON object; the answer reaches the listener through a Bridge, as for
        // login and bind.
        cameraPlayer.command(CMD_LOGOUT, "{}", new Bridge(listener));
    }
}

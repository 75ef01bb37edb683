// Stand-in for the vendor cloud's relay to a smart lock: its user table and its control state (the lock keeps them; the app reaches them through the cloud).
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The users of each lock, by its snNum. setLockUser's data adds a user (no id: type 1 the lock's
 * manager, 2 a common user, with alias, password and userinfo), changes one (id and the fields to
 * change) or deletes one (id alone); data with only a password unbinds the lock. The app sends
 * aliases base64-encoded; the lock keeps and answers them as text. getLockUser answers the users
 * under the message id asked for, getLockUserDetail the one user of data.id with the fingerprints
 * the lock reported enrolled for it (device calls lockFingerprint, lockPalm).
 * setFingerprintAlias / setPalmVeinAlias rename the user's fingerprint or palm of data.tag to
 * data.alias, or delete it when data has no alias. An unknown user, fingerprint or palm is
 * refused (1007), a lock the account neither owns nor shares as the cloud refuses any device.
 * <p>
 * setLockCommonConfig keeps each entry of its data under its message id among the lock's
 * properties: 5000 {mode, type} locks (mode 2) or unlocks (mode 1), 5003 turns video viewing off
 * (1) or on (0); getLockCommonConfig answers the lock's settings; setDeviceBle keeps whether the
 * app holds the lock's Bluetooth open for an enrolment (sync 1) or lets it go. setLockPin keeps the
 * voice assistants' PIN under message id 5009, which getLockPin answers (another id is refused, 1007). getLockControlInfo
 * answers the lock's state: its key (made once per lock), whether
 * it has a manager (admin, adminId), the lock status, calibration and video switch.
 */
final class LockHandler {
    /** The message id under which the lock keeps its voice assistants' PIN. */
    private static final String PIN = "5009";
    private final CloudStore store;
    private final Map<String, List<JsonObject>> users = new HashMap<>();
    /** The fingerprints the lock enrolled, by the lock user they belong to. */
    private final Map<JsonObject, JsonArray> fingerprints = new IdentityHashMap<>();
    /** The palm veins the lock enrolled, by the lock user they belong to. */
    private final Map<JsonObject, JsonArray> palms = new IdentityHashMap<>();
    private int nextId = 1;

    LockHandler(CloudStore store) {
        this.store = store;
    }

    /** The lock calls this handler answers, or null for any other call. */
    synchronized JsonObject call(String call, String token, JsonObject body) {
        if (!call.equals("setLockUser") && !call.equals("getLockUser") && !call.equals("getLockUserDetail")
                && !call.equals("setLockCommonConfig") && !call.equals("getLockCommonConfig") && !call.equals("getLockControlInfo")
                && !call.equals("setDeviceBle") && !call.equals("setFingerprintAlias") && !call.equals("setPalmVeinAlias")
                && !call.equals("setLockPin") && !call.equals("getLockPin")) {
            return null;
        }
        String sn = CloudStore.str(body, "snNum");
        JsonObject props = store.propertiesFor(token, sn);
        List<JsonObject> mine = users.computeIfAbsent(sn, k -> new ArrayList<>());
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String id = CloudStore.str(data, "id");
        switch (call) {
            case "setLockCommonConfig":
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    props.add(e.getKey(), e.getValue());
                }
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            case "setDeviceBle":
                // the lock's Bluetooth held open (sync 1) for an enrolment, or let go (0)
                props.addProperty("bleSync", CloudStore.str(body, "sync"));
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            case "setLockPin":
                // the voice assistants' PIN, kept as sent (encoded) under its message id
                props.addProperty(PIN, CloudStore.str(body, "pinCode"));
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            case "getLockPin": {
                if (!PIN.equals(CloudStore.str(body, "pinCode"))) {
                    return CloudStore.envelope(1007, "no such lock setting", null);
                }
                JsonObject answer = new JsonObject();
                if (props.has(PIN)) {
                    answer.add(PIN, props.get(PIN));
                }
                return CloudStore.envelope(CloudStore.OK, "", answer);
            }
            case "getLockCommonConfig":
                return CloudStore.envelope(CloudStore.OK, "", commonConfig(props));
            case "getLockControlInfo":
                return CloudStore.envelope(CloudStore.OK, "", controlInfo(sn, props, mine));
            case "getLockUser": {
                JsonArray list = new JsonArray();
                mine.forEach(list::add);
                JsonObject answer = new JsonObject();
                answer.add(CloudStore.str(body, "messageId"), list);
                return CloudStore.envelope(CloudStore.OK, "", answer);
            }
            case "getLockUserDetail": {
                JsonObject user = find(mine, id);
                if (user == null) {
                    return CloudStore.envelope(1007, "no such lock user", null);
                }
                // the detail lists the user's fingerprints and palm veins (none until enrolled)
                JsonObject detail = user.deepCopy();
                detail.add("fingerprint", fingerprints.getOrDefault(user, new JsonArray()));
                detail.add("palm", palms.getOrDefault(user, new JsonArray()));
                JsonArray one = new JsonArray();
                one.add(detail);
                return CloudStore.envelope(CloudStore.OK, "", one);
            }
            case "setFingerprintAlias":
            case "setPalmVeinAlias": {
                JsonObject user = find(mine, id);
                JsonArray kept = user == null ? null : (call.equals("setFingerprintAlias") ? fingerprints : palms).get(user);
                String tag = CloudStore.str(data, "tag");
                for (int i = 0; kept != null && i < kept.size(); i++) {
                    JsonObject one = kept.get(i).getAsJsonObject();
                    if (tag.equals(CloudStore.str(one, "tag"))) {
                        if (!data.has("alias")) {
                            kept.remove(i);
                            return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
                        }
                        merge(data, one);
                        return CloudStore.envelope(CloudStore.OK, "", one);
                    }
                }
                return CloudStore.envelope(1007, "no such " + (call.equals("setFingerprintAlias") ? "fingerprint" : "palm"), null);
            }
            default:
                break;
        }
        if (id.isEmpty() && data.size() == 1 && data.has("password")) {
            users.remove(sn);
            return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
        }
        if (id.isEmpty()) {
            JsonObject user = new JsonObject();
            user.addProperty("id", nextId++);
            merge(data, user);
            mine.add(user);
            return CloudStore.envelope(CloudStore.OK, "", user);
        }
        JsonObject user = find(mine, id);
        if (user == null) {
            return CloudStore.envelope(1007, "no such lock user", null);
        }
        if (data.size() == 1) {
            mine.remove(user);
            return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
        }
        merge(data, user);
        return CloudStore.envelope(CloudStore.OK, "", user);
    }

    /** The lock's side: it enrolled a fingerprint or, palm true, a palm vein (alias as the app sent it, the lock's tag) for its user id. */
    synchronized JsonObject fingerprintEnrolled(JsonObject body, boolean palm) {
        JsonObject user = find(users.getOrDefault(CloudStore.str(body, "sn"), new ArrayList<>()), CloudStore.str(body, "id"));
        if (user == null) {
            return CloudStore.envelope(1007, "no such lock user", null);
        }
        JsonObject fingerprint = new JsonObject();
        merge(body, fingerprint);
        fingerprint.remove("sn");
        (palm ? palms : fingerprints).computeIfAbsent(user, k -> new JsonArray()).add(fingerprint);
        return CloudStore.envelope(CloudStore.OK, "", fingerprint);
    }

    /**
     * The lock's settings, each under its message id: those set, the rest as the lock leaves the
     * factory (no transit password, anti-tamper, auto-lock or quick unlock; volume 1).
     */
    private static JsonObject commonConfig(JsonObject props) {
        JsonObject off = new JsonObject();
        off.addProperty("enable", 0);
        JsonObject config = new JsonObject();
        config.addProperty("5002", 0);
        config.add("5004", off);
        config.add("5005", off.deepCopy());
        config.addProperty("5006", 0);
        config.addProperty("5007", 1);
        config.addProperty("5008", 0);
        for (String key : new ArrayList<>(config.keySet())) {
            if (props.has(key)) {
                config.add(key, props.get(key));
            }
        }
        return config;
    }

    private static JsonObject controlInfo(String sn, JsonObject props, List<JsonObject> users) {
        if (!props.has("lockKey")) {
            props.addProperty("lockKey", Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 8));
        }
        JsonObject info = new JsonObject();
        info.addProperty("key", props.get("lockKey").getAsString());
        JsonObject manager = null;
        for (JsonObject u : users) {
            if (manager == null && "1".equals(CloudStore.str(u, "type"))) {
                manager = u;
            }
        }
        info.addProperty("admin", manager == null ? 0 : 1);
        info.addProperty("adminId", manager == null ? 0 : manager.get("id").getAsInt());
        info.addProperty("ble", props.has("ble") ? props.get("ble").getAsInt() : 0);
        info.addProperty("videoDisable", props.has("5003") ? props.get("5003").getAsInt() : 0);
        JsonObject lock = new JsonObject();
        JsonElement mode = props.has("5000") && props.get("5000").isJsonObject() ? props.getAsJsonObject("5000").get("mode") : null;
        lock.addProperty("status", mode == null ? 2 : mode.getAsInt());
        info.add("lock", lock);
        JsonObject calibration = new JsonObject();
        calibration.addProperty("status", props.has("calibration") ? props.get("calibration").getAsInt() : 2);
        info.add("calibration", calibration);
        return info;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject u : list) {
            if (id.equals(CloudStore.str(u, "id"))) {
                return u;
            }
        }
        return null;
    }

    private static void merge(JsonObject data, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getKey().equals("id")) {
                continue;
            }
            if (e.getKey().equals("alias")) {
                String alias = e.getValue().getAsString();
                try {
                    alias = new String(Base64.getDecoder().decode(alias), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException notEncoded) {
                    // kept as sent
                }
                user.addProperty("alias", alias);
            } else {
                user.add(e.getKey(), e.getValue());
            }
        }
    }
}

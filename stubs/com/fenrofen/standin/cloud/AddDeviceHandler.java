// Stand-in for the vendor cloud's device-pairing service: binding tokens, the status of a device by its code, and the device's own registration.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The pairing side of the cloud stand-in. A device that is powered on announces itself
 * ({@code POST /device/online}); the app asks for a binding token, which reaches the device by
 * the code on the phone's screen, its hotspot or Bluetooth; the device then registers with that
 * token ({@code POST /device/bind}) and is added to the account that asked for it, which hears the
 * add event (170) over MQTT. A device the app adds itself (wired, 4G, or one already online after a
 * scan) goes through the store's addDevice. An IoT accessory (a jingle receiver) is bound to one of
 * the account's cameras and unbound again; a picture doorbell joins the account through a jingle
 * receiver that was put in auto-add mode ({@code POST /device/jingleBind}).
 */
final class AddDeviceHandler {

    /** How long a binding token may be used, in seconds. */
    static final int TOKEN_SECONDS = 600;

    private static final class KnownDevice {
        String sn;
        int devTypeID;
        String model = "";
        String deviceName = "";
        boolean online;
        /**
         * What a battery device reports of itself when it goes online, kept among its properties: its battery
         * (batteryPercent, chargeStatus) and, a picture doorbell, that it can be woken for a live view (remoteAwakeAvailable).
         */
        final JsonObject battery = new JsonObject();
        /** The capabilities it reports when it goes online (a hunting camera's hnt and capture modes, arm, pno, osd, its SD card, sd, and its hotspot's name, wifiName; a lock its protocol, lum, lun and lufn, a palm lock pvim; a SIM card's simID), listed with the device once added. */
        final JsonObject capabilities = new JsonObject();
    }

    private final CloudStore store;
    private final SecureRandom random = new SecureRandom();
    /** Binding token -> the session token of the account that asked for it. */
    private final Map<String, String> bindTokens = new HashMap<>();
    private final Map<String, Long> bindTokenExpiry = new HashMap<>();
    private final Map<String, KnownDevice> known = new HashMap<>();
    /** An IoT accessory's device id -> the id of the camera it is bound to. */
    private final Map<String, String> iotBindings = new HashMap<>();
    /** A jingle receiver's serial -> the session that put it in auto-add mode. */
    private final Map<String, String> autoAdding = new HashMap<>();
    /** A jingle receiver's device id -> the serials of the doorbells that joined through it. */
    private final Map<String, java.util.List<String>> joinedThrough = new HashMap<>();

    AddDeviceHandler(CloudStore store) {
        this.store = store;
    }

    /**
     * The app's calls this handler answers, or null for any other call.
     */
    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getToken":
            case "getToken2":
            case "getChimeToken":
                return issueToken(token);
            case "getDeviceStatus":
                // the app reads this status as JSON text
                return CloudStore.envelope(CloudStore.OK, "",
                        new JsonPrimitive(status(device(CloudStore.str(body, "sn", "uuid")), token).toString()));
            case "getDeviceStatusGet": {
                KnownDevice d = device(CloudStore.str(body, "deviceId", "sn"));
                JsonObject o = new JsonObject();
                o.addProperty("status", d.online ? 1 : 0);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "get4GDeviceDisCountFlowV3":
                return dataPlansFor(token, CloudStore.str(body, "cloudId"));
            case "addDeviceServerSendToken":
                return addOnline(token, body);
            case "getMainAddProductList":
                return productList(token);
            case "getIoTDeviceBindingInfo": {
                String iot = owned(token, CloudStore.str(body, "token"));
                JsonObject o = new JsonObject();
                o.addProperty("bindDeviceID", iotBindings.get(iot));
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "IoTDeviceBindDevice":
                iotBindings.put(owned(token, CloudStore.str(body, "accessToken")), owned(token, CloudStore.str(body, "bindCode")));
                return CloudStore.envelope(CloudStore.OK, "", null);
            case "startJingleAutoAddDeviceMode": {
                // the receiver waits for a picture doorbell to join through it
                String receiver = CloudStore.str(body, "data");
                ownedSn(token, receiver);
                autoAdding.put(receiver, token);
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "getIoTDeviceList": {
                JsonArray list = new JsonArray();
                store.devicesOf(store.accountOf(token)).forEach(list::add);
                return CloudStore.envelope(CloudStore.OK, "", list);
            }
            case "getNewDeviceBindingInfo": {
                String receiverId = owned(token, CloudStore.str(body, "deviceId"));
                JsonArray sns = new JsonArray();
                for (String sn : joinedThrough.getOrDefault(receiverId, new java.util.ArrayList<>())) {
                    sns.add(sn);
                }
                JsonObject o = new JsonObject();
                o.add("bindSnNums", sns);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "jingleUnbind":
                if (iotBindings.remove(owned(token, CloudStore.str(body, "token"))) == null) {
                    throw new CloudStore.Refusal(1007, "the accessory is bound to no device");
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            default:
                return null;
        }
    }

    /** Whether the device with this serial went online (and has not gone off since). */
    boolean online(String sn) {
        KnownDevice d = known.get(sn == null ? "" : sn.replaceAll("[^A-Za-z0-9]", ""));
        return d != null && d.online;
    }

    /** The doorbells that ring a jingle receiver: the camera it is bound to (by id) and those that joined through it (by serial). */
    java.util.List<String> bellsOf(String receiverId) {
        java.util.List<String> bells = new java.util.ArrayList<>(joinedThrough.getOrDefault(receiverId, new java.util.ArrayList<>()));
        if (iotBindings.containsKey(receiverId)) {
            bells.add(iotBindings.get(receiverId));
        }
        return bells;
    }

    /** A device its owner deleted: it rings no receiver it joined through. */
    void forget(String sn) {
        joinedThrough.values().forEach(bells -> bells.remove(sn));
    }

    private static boolean shared(JsonObject device) {
        JsonElement asFriend = device.get("asFriend");
        return asFriend != null && asFriend.isJsonPrimitive() && asFriend.getAsBoolean();
    }

    /** A device id of the signed-in account's devices; refuses any other (1007). */
    private String owned(String sessionToken, String deviceId) {
        for (JsonObject d : store.devicesOf(store.accountOf(sessionToken))) {
            if (deviceId.equals(CloudStore.str(d, "deviceID")) && !shared(d)) {
                return deviceId;
            }
        }
        throw new CloudStore.Refusal(1007, "unknown device " + deviceId);
    }

    /** The device id of the signed-in account's device with this serial; refuses any other (1007). */
    private String ownedSn(String sessionToken, String sn) {
        for (JsonObject d : store.devicesOf(store.accountOf(sessionToken))) {
            if (sn.equals(CloudStore.str(d, "snNum")) && !shared(d)) {
                return CloudStore.str(d, "deviceID");
            }
        }
        throw new CloudStore.Refusal(1007, "unknown device " + sn);
    }

    private JsonObject issueToken(String sessionToken) {
        // only a signed-in account gets a token: the store refuses any other
        store.call("getUserInfo", sessionToken, new JsonObject());
        String bindToken = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        bindTokens.put(bindToken, sessionToken);
        bindTokenExpiry.put(bindToken, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        JsonObject o = new JsonObject();
        o.addProperty("token", bindToken);
        o.addProperty("expireTime", TOKEN_SECONDS);
        o.addProperty("refreshExpireTime", TOKEN_SECONDS);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    /**
     * A device's code is its serial or the whole printed code, whose characters 4 to 13 are the
     * serial.
     */
    private KnownDevice device(String code) {
        String digits = code == null ? "" : code.replaceAll("[^A-Za-z0-9]", "");
        KnownDevice d = known.get(digits);
        if (d == null && digits.length() > 16) {
            d = known.get(digits.substring(4, 13));
        }
        if (d == null) {
            throw new CloudStore.Refusal(1007, "unknown device " + code);
        }
        return d;
    }

    /** A device's status as the app asks it; 8 with the holder's account and nickname, when another account than the asker's holds it. */
    private JsonObject status(KnownDevice d, String sessionToken) {
        JsonObject held = store.deviceInfo(d.sn);
        JsonObject holder = held == null ? null : store.accountJson(CloudStore.str(held, "userID"));
        boolean heldByAnother = holder != null && sessionToken != null && holder.get("userID").getAsLong() != store.accountOf(sessionToken);
        JsonObject o = new JsonObject();
        o.addProperty("sn", d.sn);
        o.addProperty("status", heldByAnother ? 8 : d.online ? 1 : 0);
        o.addProperty("hardReset", 0);
        o.addProperty("deviceMode", 0);
        o.addProperty("supportBase", 0);
        o.addProperty("userAccount", holder == null ? "" : CloudStore.str(holder, "userAccount"));
        o.addProperty("nickName", holder == null ? "" : CloudStore.str(holder, "nickName"));
        o.addProperty("model", d.model);
        o.addProperty("deviceTypeName", d.model);
        o.addProperty("devTypeID", d.devTypeID);
        o.addProperty("licenseID", d.sn);
        return o;
    }

    /** A device on an account reports its battery among its properties, as it last reported it. */
    private void reportBattery(KnownDevice d) {
        JsonObject props = store.propertiesOf(d.sn);
        if (props != null) {
            d.battery.entrySet().forEach(e -> props.add(e.getKey(), e.getValue()));
        }
    }

    /**
     * The 4G data plans (the operator's plans of packageType 2) for the SIM card of the device a scanned code
     * names: a code of no device known is refused with 1202, a device that reported no SIM card with 1201.
     */
    private JsonObject dataPlansFor(String sessionToken, String code) {
        store.call("getUserInfo", sessionToken, new JsonObject());
        KnownDevice d;
        try {
            d = device(code);
        } catch (CloudStore.Refusal unknown) {
            throw new CloudStore.Refusal(1202, "no device of code " + code);
        }
        if (!d.capabilities.has("simID")) {
            throw new CloudStore.Refusal(1201, "device " + d.sn + " has no SIM card");
        }
        JsonArray plans = new JsonArray();
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if ("2".equals(CloudStore.str(p, "packageType"))) {
                plans.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("sn", d.sn);
        o.add("iccid", d.capabilities.get("simID"));
        o.add("packageList", plans);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    private JsonObject addOnline(String sessionToken, JsonObject body) {
        KnownDevice d = device(CloudStore.str(body, "type", "sn"));
        if (!d.online) {
            throw new CloudStore.Refusal(1042, "device is offline");
        }
        return bind(d, sessionToken);
    }

    private JsonObject bind(KnownDevice d, String sessionToken) {
        JsonObject info = new JsonObject();
        info.addProperty("snNum", d.sn);
        info.addProperty("deviceName", d.deviceName.isEmpty() ? d.model : d.deviceName);
        info.addProperty("devTypeID", d.devTypeID);
        info.addProperty("onLine", d.online ? 1 : 0);
        d.capabilities.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        JsonObject add = new JsonObject();
        add.add("cameraInfo", info);
        add.addProperty("devtype", d.devTypeID);
        JsonObject answer = store.call("addDevice", sessionToken, add);
        reportBattery(d);
        return answer;
    }

    private JsonObject productList(String sessionToken) {
        store.call("getUserInfo", sessionToken, new JsonObject());
        JsonObject list = new JsonObject();
        list.addProperty("ossPath", "");
        JsonArray kinds = new JsonArray();
        for (JsonObject kind : store.catalogEntries("productKind")) {
            kinds.add(kind);
        }
        list.add("productKind", kinds);
        return CloudStore.envelope(CloudStore.OK, "", list);
    }

    // ---------------------------------------------------------------- the device's side

    /**
     * {@code online}: a powered device announces its serial, type, model and name (a battery device
     * its battery level and charging state too, a picture doorbell that it can be woken for a live
     * view, a hunting camera its hunting capability, capture modes, SD card, hotspot and Bluetooth address, a lock its protocol, user management and the
     * fingerprints it takes a user (a palm lock that it reads palm veins), a device with a SIM card its number); {@code bind}:
     * it registers with the binding token it was handed; {@code offline}: it goes off.
     */
    JsonObject deviceCall(String call, JsonObject body) {
        String sn = CloudStore.str(body, "sn", "snNum");
        if (sn.isEmpty()) {
            throw new CloudStore.Refusal(1003, "no serial number");
        }
        switch (call) {
            case "online": {
                KnownDevice d = known.computeIfAbsent(sn.replaceAll("[^A-Za-z0-9]", ""), k -> new KnownDevice());
                d.sn = sn;
                d.online = true;
                if (body.has("devTypeID")) {
                    d.devTypeID = body.get("devTypeID").getAsInt();
                }
                d.model = CloudStore.str(body, "model");
                d.deviceName = CloudStore.str(body, "deviceName");
                for (String k : new String[]{"batteryPercent", "chargeStatus", "remoteAwakeAvailable"}) {
                    if (body.has(k)) {
                        d.battery.add(k, body.get(k));
                    }
                }
                for (String k : new String[]{"hnt", "arm", "pno", "osd", "sd", "protocolVersion", "ver", "spp", "wifiName", "mac", "lum", "lun", "lufn", "pvim", "simID"}) {
                    if (body.has(k)) {
                        d.capabilities.add(k, body.get(k));
                    }
                }
                reportBattery(d);
                return CloudStore.envelope(CloudStore.OK, "", status(d, null));
            }
            case "offline": {
                device(sn).online = false;
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "bind": {
                KnownDevice d = device(sn);
                String bindToken = CloudStore.str(body, "token", "t");
                String session = bindTokens.get(bindToken);
                Long expiry = bindTokenExpiry.get(bindToken);
                if (session == null || expiry == null || expiry < System.currentTimeMillis()) {
                    throw new CloudStore.Refusal(1021, "binding token unknown or expired");
                }
                d.online = true;
                return bind(d, session);
            }
            case "jingleBind": {
                // a picture doorbell joins through a jingle receiver that is in auto-add mode
                KnownDevice d = device(sn);
                String receiver = CloudStore.str(body, "jingleSn");
                String session = autoAdding.get(receiver);
                if (session == null) {
                    throw new CloudStore.Refusal(1021, "the receiver is not adding devices");
                }
                JsonObject answer = bind(d, session);
                joinedThrough.computeIfAbsent(ownedSn(session, receiver), k -> new java.util.ArrayList<>()).add(d.sn);
                return answer;
            }
            default:
                throw new CloudStore.Refusal(1005, "unknown device call " + call);
        }
    }
}

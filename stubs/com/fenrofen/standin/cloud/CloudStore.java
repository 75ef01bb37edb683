// Stand-in for the vendor cloud's data: accounts, devices and their properties, shares, families, rooms, orders and records, in memory.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything an answer holds comes from what earlier calls stored; what the store does not hold is
 * refused (1018 unknown account, 1017 wrong password, 1008 wrong code, 1023 no session, 1007 unknown
 * device or record, 1019 account taken, 1013 device held by another account, 1028 order not paid).
 *
 * <p>Calls without a handler of their own are read by their name: the verb (get, set, add, delete,
 * ...) says what is done, the rest names the collection. A call that names a device
 * (sn, snNum, deviceId, iotName, ...) only works on a device that the account holds; its set-like
 * calls are kept as the device's properties, its get-like calls read them (or the records kept for
 * that device). Other calls keep records of the account per collection.
 */
public final class CloudStore {

    public static final int OK = 1001;

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Account {
        long userID;
        String email = "";
        String phone = "";
        String countryCode = "";
        String pwdHash;
        String nickName = "";
        String soundFlag = "0"; // push with sound ("0") until the user turns it off
        String token;
        long loginTime;
        String clientId = "";
        String mqttSignature;
        byte[] avatar; // the profile photo last uploaded, served at avatarUrl
        int avatarVersion;
        final Map<String, List<JsonObject>> records = new HashMap<>();
        /** Serial -> the account's choice for that device's alarm pushes (1 off, 0 on). */
        final Map<String, Integer> closePush = new HashMap<>();
        /** Serial -> the account's alert bell for each of that device's detected kinds ({"#people":1, "#pet":0}). */
        final Map<String, JsonObject> alarmPush = new HashMap<>();
    }

    private static final class Device {
        String sn;
        long deviceID;
        long owner;
        String shareSecret;
        JsonObject info = new JsonObject();
        final JsonObject props = new JsonObject();
        final Map<String, List<JsonObject>> records = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The seconds after a code is sent before a new one may be asked. */
    private static final int CODE_WAIT = 60;
    private final Map<String, JsonObject> transfers = new HashMap<>();
    private final List<JsonObject> shares = new ArrayList<>();
    /** the share messages (msgID) their receiver deleted from its list; the shares stay */
    private final List<String> deletedShareMsgs = new ArrayList<>();
    private final List<JsonObject> families = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, List<JsonObject>> catalog = new HashMap<>();
    private final AddDeviceHandler addDevices = new AddDeviceHandler(this);
    private final MsgCloudHandler msgCloud = new MsgCloudHandler(this);
    private final SettingsHandler settings = new SettingsHandler(this);
    private final FamilyHandler homeService = new FamilyHandler(this);
    private final PetsHandler pets = new PetsHandler(this);
    private final LockHandler locks = new LockHandler(this);
    final AccountHandler accountCalls = new AccountHandler(this);
    private final DeviceKindsHandler kinds = new DeviceKindsHandler(this, addDevices, msgCloud);
    private long nextId = 10001;
    private String openApiServer = "";
    private String brokerHost = "";
    private int brokerSslPort;
    private MqttPublisher publisher;
    private final String accessId = "standin-" + Long.toHexString(random.nextLong());
    private final String accessKey = Long.toHexString(random.nextLong());

    void setOpenApiServer(String url) {
        openApiServer = url;
        msgCloud.setBaseUrl(url);
    }

    void setBroker(String host, int sslPort) {
        brokerHost = host;
        brokerSslPort = sslPort;
    }

    void setPublisher(MqttPublisher publisher) {
        this.publisher = publisher;
    }

    // ------------------------------------------------------------------ for the host side

    /** The last verification code "mailed" to an e-mail address or phone number. */
    public synchronized String lastCodeFor(String account) {
        return codes.get(key(account));
    }

    /** The device's own calls (it announces itself, registers with a binding token). */
    public synchronized JsonObject deviceCall(String call, JsonObject body) {
        if ("alarm".equals(call)) {
            return msgCloud.alarm(body);
        }
        if ("lockFingerprint".equals(call) || "lockPalm".equals(call)) {
            return locks.fingerprintEnrolled(body, "lockPalm".equals(call));
        }
        return addDevices.deviceCall(call, body);
    }

    synchronized List<JsonObject> catalogEntries(String collection) {
        return catalog.getOrDefault(collection, new ArrayList<>());
    }

    /** Adds an entry to a catalog the app lists (cloud plans, products): the operator's side. */
    public synchronized void addCatalogEntry(String collection, String json) {
        catalog.computeIfAbsent(collection, k -> new ArrayList<>()).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The operator's side: whether an account is to move to its region's data center ("1": it is). */
    public synchronized void setAccountMoveStatus(String account, String status) {
        Account a = find(account);
        if (a == null) {
            throw new Refusal(1018, "no such account");
        }
        JsonObject move = new JsonObject();
        move.addProperty("status", status);
        List<JsonObject> list = new ArrayList<>();
        list.add(move);
        a.records.put("accountMoveStatus", list);
    }

    /**
     * Whether the broker should let a client in: the stand-in itself, or a user with the signature
     * or session token handed out at login.
     */
    public boolean mqttLogin(String clientId, String user, String password) {
        if (MqttPublisher.USER.equals(user)) {
            return MqttPublisher.SECRET.equals(password);
        }
        synchronized (this) {
            return sessionLogin(clientId, user, password);
        }
    }

    private boolean sessionLogin(String clientId, String user, String password) {
        for (Account a : accounts.values()) {
            if (a.token == null) {
                continue;
            }
            if (accessId.equals(user) && password.equals(a.mqttSignature) && clientId.equals(String.valueOf(a.userID))) {
                return true;
            }
            if (user.endsWith("-user-" + a.userID) && password.equals(a.token)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends an event to a logged-in account over MQTT, on the topic its app subscribes to, in the
     * form {"params":{"result":{...}}}; "" carries the event time, as the app reads it.
     */
    public synchronized void sendEvent(String accountName, int msgid, JsonObject event) {
        Account a = find(accountName);
        if (a == null) {
            throw new Refusal(1018, "no such account");
        }
        publishTo(a, msgid, event);
    }

    /** A device's info as the device list gives it (with its owner's userID), or null. */
    synchronized JsonObject deviceInfo(String sn) {
        Device d = devices.get(sn);
        return d == null ? null : d.info.deepCopy();
    }

    synchronized void publishToUser(long userID, int msgid, JsonObject event) {
        Account a = accounts.get(userID);
        if (a != null) {
            publishTo(a, msgid, event);
        }
    }

    /** The payment host's checkout page of an order. */
    public synchronized String checkoutPage(String orderNo) {
        return msgCloud.checkoutPage(orderNo);
    }

    /** The AI kind of the plan a device (serial or id) has running, "0" without one. */
    synchronized String aiPlan(String device) {
        JsonObject q = new JsonObject();
        q.addProperty("sn", device);
        Device d = findDevice(q);
        return d == null ? "0" : msgCloud.aiPlan(d.sn);
    }

    /** A device's alarm clip (the message's index), or null. */
    public synchronized String clip(String sn, String index) {
        return msgCloud.clip(sn, index);
    }

    /** The HD copy of an alarm picture a device sent (name as the app asked it), or null. */
    public synchronized byte[] hdPicture(String sn, String name) {
        return msgCloud.hdPicture(sn, name);
    }

    /** The picture a device sent with an alarm (name: the message's index and ".jpg"), or null. */
    public synchronized byte[] alarmPicture(String sn, String name) {
        return msgCloud.picture(sn, name);
    }

    /** A device's vlog video of a day (yyyyMMdd), or null. */
    public synchronized String vlog(String sn, String day) {
        return msgCloud.vlog(sn, day);
    }

    private void publishTo(Account a, int msgid, JsonObject event) {
        if (publisher == null || a.token == null) {
            return;
        }
        JsonObject msg = event == null ? new JsonObject() : event.deepCopy();
        msg.addProperty("msgid", msgid);
        msg.addProperty("", System.currentTimeMillis());
        msg.addProperty("t", System.currentTimeMillis());
        JsonObject result = new JsonObject();
        result.add("result", msg);
        JsonObject wrapper = new JsonObject();
        wrapper.add("params", result);
        publisher.publish(a.userID + "/" + a.userID + "/event/update/accepted", wrapper.toString());
    }

    // ------------------------------------------------------------------ app API

    static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("errorMessage", message == null ? "" : message);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    synchronized JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getValidateCode":
            case "getValidateCodeNew":
            case "getValidateCodeTransfer":
            case "postImgValidateCodeNew":
                return issueCode(body);
            case "checkVerification":
                return checkCode(body);
            case "getEmailSign": {
                // accounts are registered here with a code sent to them
                // the app reads checkStatus from the answer as a whole
                JsonObject sign = new JsonObject();
                sign.addProperty("checkStatus", 1);
                JsonObject answer = envelope(OK, "", sign);
                answer.addProperty("checkStatus", 1);
                return answer;
            }
            case "registerAccount2":
                return register(body);
            case "login2":
            case "login3":
                return login(body);
            case "loginWithUid2":
                return loginWithUid(body);
            case "resetAccountPassword2":
                return resetPassword(body);
            case "redirect":
                return envelope(OK, "", serverInfo());
            default:
                break;
        }
        JsonObject paired = addDevices.call(call, token, body);
        if (paired != null) {
            return paired;
        }
        JsonObject messages = msgCloud.call(call, token, body);
        if (messages != null) {
            return messages;
        }
        JsonObject setting = settings.call(call, token, body);
        if (setting != null) {
            return setting;
        }
        JsonObject petsAndBabies = pets.call(call, token, body);
        if (petsAndBabies != null) {
            return petsAndBabies;
        }
        JsonObject lock = locks.call(call, token, body);
        if (lock != null) {
            return lock;
        }
        JsonObject account = accountCalls.call(call, token, body);
        if (account != null) {
            return account;
        }
        JsonObject kind = kinds.call(call, token, body);
        if (kind != null) {
            return kind;
        }
        JsonObject homes = homeService.call(call, byToken(token).userID, body);
        if (homes != null) {
            return homes;
        }
        Account me = byToken(token);
        switch (call) {
            case "logout":
                me.token = null;
                return envelope(OK, "", null);
            case "check1023":
            case "getUserInfo":
                return envelope(OK, "", userJson(me));
            case "uploadUserAvatar": {
                // the picture the app uploads is the file it names (the stand-in runs on the same machine)
                byte[] picture = firstFile(body.get("files"));
                if (picture == null) {
                    return envelope(1003, "no picture", null);
                }
                me.avatar = picture;
                me.avatarVersion++;
                return envelope(OK, "", new JsonPrimitive(avatarUrl(me)));
            }
            case "getAccountMoveStatus": {
                List<JsonObject> move = me.records.get("accountMoveStatus");
                return envelope(OK, "", move == null || move.isEmpty() ? new JsonObject() : move.get(0));
            }
            case "getIotInfo":
            case "getIotInfoV2":
            case "getIotToken":
            case "getMqttInfo":
                return envelope(OK, "", iotInfo(me));
            case "deleteAccount":
                accounts.remove(me.userID);
                devices.values().removeIf(d -> d.owner == me.userID);
                return envelope(OK, "", null);
            case "renameNickname":
                me.nickName = str(body, "nickname", "nickName");
                return envelope(OK, "", userJson(me));
            case "setPushSound":
                // the answer is the flag now kept, which the app stores in its user
                me.soundFlag = str(body, "value");
                return envelope(OK, "", new JsonPrimitive(me.soundFlag));
            case "getTransferQRtoken":
            case "getTransferStatus":
            case "getDeviceTransfer":
                return transfer(me, call, body);
            case "checkDeviceStatus":
            case "checkDeviceStatusNew":
                return deviceStatus(me, body);
            case "addDevice":
            case "add4GDevice":
            case "add4GDeviceNew":
            case "addNvrDevice":
                return addDevice(me, body);
            case "getDeviceList_1":
                return envelope(OK, "", deviceList(me));
            case "deleteDevice":
            case "deleteDeviceBatch":
            case "unbindDevice":
                return deleteDevices(me, body);
            case "renameDevice": {
                Device d = device(me, body);
                d.info.addProperty("deviceName", str(body, "name"));
                return envelope(OK, "", d.info);
            }
            case "updateGeog": {
                // the position set on the map: latitude travels as trailId, longitude as geog
                Device d = device(me, body);
                d.info.addProperty("latitude", Double.parseDouble(str(body, "trailId")));
                d.info.addProperty("longitude", Double.parseDouble(str(body, "geog")));
                return envelope(OK, "", d.info);
            }
            case "shareDevice":
            case "addShareUserForDev":
                return share(me, body);
            case "dealShareDevice":
            case "dealShareMessage":
                return dealShare(me, body);
            case "cancelShare":
            case "removeShareUserForDev":
                return cancelShare(me, body);
            case "getShareList":
            case "queryFriendListForDevice":
                return sharesOf(me, body, true, true);
            case "getShareAcceptList":
            case "getShareDeviceList":
                return sharesOf(me, body, false, "getShareDeviceList".equals(call));
            case "deleteShareAccept":
                return deleteShareMessages(me, body);
            case "getMessageHas": {
                // the Messages tab's dots: an unread alarm of the account's devices, a device share
                // and an invitation to a family that wait for this account's answer
                JsonObject dots = new JsonObject();
                dots.addProperty("hasAlert", msgCloud.unread(devicesOf(me.userID)));
                boolean asked = false;
                for (JsonObject s : shares) {
                    asked |= s.get("toUserID").getAsLong() == me.userID && s.get("status").getAsInt() == 0;
                }
                dots.addProperty("hasShare", asked);
                dots.addProperty("hasHomeShare", homeService.invited(me.userID));
                return envelope(OK, "", dots);
            }
            case "createFamily":
                return createFamily(me, body);
            case "getFamilyList":
                return envelope(OK, "", familiesOf(me));
            case "updateFamily":
            case "deleteFamily":
            case "addRoom":
            case "updateRoom":
            case "deleteRoom":
            case "addDeviceToRoom":
            case "removeDeviceFromRoom":
                return family(me, call, body);
            case "createOrder":
            case "createPaymentOrder":
            case "createWebOrder":
            case "postPayOrder":
                return createOrder(me, body);
            case "getOrderInfo":
            case "getOrderDealStatus":
            case "capturePaymentOrder":
                return orderStatus(me, body);
            case "closeOrder":
                return closeOrder(me, body);
            case "closeDeviceAlarmPush": {
                // the account's choice for the device's alarm pushes (type 1 off, 0 on), listed
                // with the device as closePush
                Device d = device(me, body);
                me.closePush.put(d.sn, body.get("type").getAsInt());
                if (!str(body, "data").isEmpty()) {
                    // a kind's bell: data names the kinds, 1 on, 0 off
                    JsonParser.parseString(str(body, "data")).getAsJsonObject().entrySet()
                            .forEach(e -> me.alarmPush.computeIfAbsent(d.sn, k -> new JsonObject()).add(e.getKey(), e.getValue()));
                }
                return envelope(OK, "", new JsonPrimitive(me.closePush.get(d.sn)));
            }
            case "getDeviceAlarmPush":
                // the kinds' bells, which the app reads as JSON text
                return envelope(OK, "", new JsonPrimitive(me.alarmPush.getOrDefault(device(me, body).sn, new JsonObject()).toString()));
            case "getChimeRings": {
                // a chime's tones are the operator's catalog "ChimeRings" (name, uri), under "rings"
                JsonObject chime = new JsonObject();
                chime.add("deviceID", body.get("iotId"));
                device(me, chime);
                JsonArray rings = new JsonArray();
                catalogEntries("ChimeRings").forEach(rings::add);
                JsonObject tones = new JsonObject();
                tones.add("rings", rings);
                return envelope(OK, "", tones);
            }
            case "setIotProperty":
            case "setIotPropertyFace": {
                Device d = device(me, body);
                String k = str(body, "key", "property");
                d.props.add(k, body.has("value") ? body.get("value") : JsonNull.INSTANCE);
                return envelope(OK, "", props(d, null));
            }
            default:
                if (NOT_PLACED.contains(call)) {
                    throw new Refusal(1005, call + " is not placed by the stand-in");
                }
                return generic(me, call, body);
        }
    }

    /**
     * Calls that go on to a party or a service the stand-in has not got (another region's data, web
     * pages, customer service, face and AI search, cloud shadows, refunds by the payment host):
     * refused rather than kept as records.
     */
    private static final java.util.Set<String> NOT_PLACED = new java.util.HashSet<>(java.util.Arrays.asList(
            "migrateData", "webRequest", "remindCustomer", "setCustomerJudge", "faceRecognition",
            "openAiSearch", "setDeviceShadowDesired", "orderRequestRefund", "orderRevokeRefund"));

    // ------------------------------------------------------------------ accounts

    private JsonObject issueCode(JsonObject body) {
        String account = accountName(body);
        if (account.isEmpty()) {
            throw new Refusal(1003, "no e-mail address or phone number");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(key(account), code);
        System.out.println("cloud stand-in: verification code for " + account + ": " + code);
        JsonObject wait = new JsonObject();
        wait.addProperty("leftTime", CODE_WAIT);
        return envelope(OK, "", wait);
    }

    /** A code sent to the account before, good once. */
    private JsonObject checkCode(JsonObject body) {
        String account = str(body, "userAccount");
        String code = codes.get(key(account));
        if (code == null || !code.equals(str(body, "verificationCode"))) {
            throw new Refusal(1008, "wrong verification code");
        }
        codes.remove(key(account));
        return envelope(OK, "", null);
    }

    private JsonObject register(JsonObject body) {
        String account = accountName(body);
        if (account.isEmpty() || str(body, "pwd", "password").isEmpty()) {
            throw new Refusal(1003, "account and password are needed");
        }
        if (find(account) != null) {
            throw new Refusal(1019, "already registered");
        }
        String code = codes.get(key(account));
        if (code == null || !code.equals(str(body, "code", "vcode"))) {
            throw new Refusal(1008, "wrong verification code");
        }
        codes.remove(key(account));
        Account a = new Account();
        a.userID = nextId++;
        a.email = key(str(body, "email"));
        a.phone = str(body, "phoneNum", "phone");
        a.countryCode = str(body, "countryCode");
        a.pwdHash = hash(str(body, "pwd", "password"));
        // the nickname typed at sign-up comes URL-encoded; without one, the address's local part
        a.nickName = java.net.URLDecoder.decode(str(body, "nickName"), StandardCharsets.UTF_8);
        if (a.nickName.isEmpty()) {
            a.nickName = account.contains("@") ? account.substring(0, account.indexOf('@')) : account;
        }
        accounts.put(a.userID, a);
        startSession(a, body);
        return envelope(OK, "", userJson(a));
    }

    private JsonObject login(JsonObject body) {
        String account = accountName(body);
        Account a = find(account);
        if (a == null) {
            throw new Refusal(1018, "no such account");
        }
        if (!a.pwdHash.equals(hash(str(body, "pwd", "password")))) {
            throw new Refusal(1017, "wrong account or password");
        }
        // the session it replaces hears that the account logged in elsewhere
        publishTo(a, 104, new JsonObject());
        startSession(a, body);
        return envelope(OK, "", userJson(a));
    }

    private JsonObject loginWithUid(JsonObject body) {
        Account a = accounts.get(num(body, "uid", "userID"));
        if (a == null || a.token == null || !a.token.equals(str(body, "token"))) {
            throw new Refusal(1023, "login expired");
        }
        startSession(a, body);
        return envelope(OK, "", userJson(a));
    }

    private JsonObject resetPassword(JsonObject body) {
        String account = accountName(body);
        Account a = find(account);
        if (a == null) {
            throw new Refusal(1018, "no such account");
        }
        String code = codes.get(key(account));
        if (code == null || !code.equals(str(body, "vcode", "code"))) {
            throw new Refusal(1008, "wrong verification code");
        }
        codes.remove(key(account));
        a.pwdHash = hash(str(body, "pwd", "password"));
        a.token = null;
        return envelope(OK, "", null);
    }

    private void startSession(Account a, JsonObject body) {
        a.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        a.mqttSignature = Long.toHexString(random.nextLong());
        a.loginTime = System.currentTimeMillis();
        String clientId = str(body, "clientId");
        a.clientId = clientId;
    }

    /** The live properties of the device with this serial number (or device ID), or null for an unknown device. */
    JsonObject propertiesOf(String sn) {
        JsonObject q = new JsonObject();
        q.addProperty("sn", sn);
        Device d = findDevice(q);
        return d == null ? null : d.props;
    }

    /** The serial numbers of all devices the stand-in holds, in the order they were added. */
    List<String> serials() {
        return new ArrayList<>(devices.keySet());
    }

    /** The properties of a device the session's account owns or shares; refuses any other (1007, 1033). */
    JsonObject propertiesFor(String token, String sn) {
        JsonObject body = new JsonObject();
        body.addProperty("snNum", sn);
        return device(byToken(token), body).props;
    }

    /** The id of the account a session token belongs to; refuses an unknown session (1023). */
    long accountOf(String token) {
        return byToken(token).userID;
    }

    private Account byToken(String token) {
        if (token != null && !token.isEmpty()) {
            for (Account a : accounts.values()) {
                if (token.equals(a.token)) {
                    return a;
                }
            }
        }
        throw new Refusal(1023, "login expired");
    }

    /** An account by its e-mail, phone or id, as {userID, userAccount, nickName}; null when unknown. */
    JsonObject accountJson(String account) {
        Account a = find(account);
        if (a == null) {
            return null;
        }
        JsonObject u = new JsonObject();
        u.addProperty("userID", a.userID);
        u.addProperty("userAccount", a.email.isEmpty() ? a.phone : a.email);
        u.addProperty("nickName", a.nickName);
        return u;
    }

    /**
     * The cameras a search found, each with its add status: 1 the caller's own, 4 shared with the
     * caller, 2 another account's, 3 not added to any account.
     */
    private JsonObject deviceStatus(Account me, JsonObject body) {
        JsonArray out = new JsonArray();
        JsonElement list = body.get("cameraInfoList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject camera = e.getAsJsonObject().deepCopy();
                Device d = devices.get(str(camera, "snNum"));
                camera.addProperty("addStatus", d == null ? 3 : d.owner == me.userID ? 1 : sharedWith(d, me) ? 4 : 2);
                out.add(camera);
            }
        }
        return envelope(OK, "", out);
    }

    /** The devices an account owns, and those shared with it (asFriend), as the device list gives them. */
    List<JsonObject> devicesOf(long userID) {
        List<JsonObject> out = new ArrayList<>();
        Account a = accounts.get(userID);
        for (Device d : devices.values()) {
            JsonObject info = null;
            if (d.owner == userID) {
                info = d.info.deepCopy();
            } else if (a != null && sharedWith(d, a)) {
                info = d.info.deepCopy();
                info.addProperty("asFriend", true);
            }
            if (info != null) {
                if (a != null && a.closePush.containsKey(d.sn)) {
                    info.addProperty("closePush", a.closePush.get(d.sn));
                }
                out.add(withChannels(d, withPlan(d, info)));
            }
        }
        return out;
    }

    /** A device's record as listed: with a cloud plan, 3 while it runs, 4 once it ended, and its end. */
    private JsonObject withPlan(Device d, JsonObject info) {
        long planEnd = msgCloud.planEnd(d.sn);
        if (planEnd > 0) {
            info.addProperty("cloudStatus", planEnd > System.currentTimeMillis() ? 3 : 4);
            info.addProperty("cloudEndTime", planEnd);
        }
        return info;
    }

    /**
     * An NVR's or base station's record as listed: its channels (nvrChannelList), one copy of its
     * record a channel it reports in its nvrNeutralParams, with the channel's id and state.
     */
    private static JsonObject withChannels(Device d, JsonObject info) {
        JsonElement p = d.props.get("nvrNeutralParams");
        if (p != null && p.isJsonPrimitive()) {
            p = JsonParser.parseString(p.getAsString());
        }
        if (p != null && p.isJsonObject() && p.getAsJsonObject().has("channels")) {
            JsonArray list = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("channels")) {
                JsonObject channel = info.deepCopy();
                channel.add("nvrChannelId", c.getAsJsonObject().get("id"));
                channel.add("nvrChannelStatus", c.getAsJsonObject().get("state"));
                list.add(channel);
            }
            info.add("nvrChannelList", list);
        }
        return info;
    }

    private Account find(String account) {
        String k = key(account);
        if (k.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (k.equals(a.email) || k.equals(a.phone) || k.equals(String.valueOf(a.userID))) {
                return a;
            }
        }
        return null;
    }

    private static String accountName(JsonObject body) {
        String email = str(body, "email", "account", "userAccount");
        return email.isEmpty() ? str(body, "phoneNum", "mobile", "phone") : email;
    }

    private JsonObject userJson(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("userID", a.userID);
        u.addProperty("userAccount", a.email.isEmpty() ? a.phone : a.email);
        u.addProperty("email", a.email);
        u.addProperty("phoneNum", a.phone);
        u.addProperty("countryCode", a.countryCode);
        u.addProperty("nickName", a.nickName);
        u.addProperty("soundFlag", a.soundFlag);
        // the uploaded picture where the stand-in serves it; none uploaded: an empty address, as the app loads it into the head view
        u.addProperty("imageUrl", a.avatar == null ? "" : avatarUrl(a));
        u.addProperty("userToken", a.token);
        u.addProperty("token", a.token);
        u.addProperty("clientId", a.clientId);
        u.addProperty("clientID", String.valueOf(a.userID));
        u.addProperty("loginTime", String.valueOf(a.loginTime));
        u.addProperty("iotType", 3);
        u.add("iotInfo", iotInfo(a));
        return u;
    }

    private String avatarUrl(Account a) {
        return openApiServer + "/avatar/" + a.userID + ".jpg?v=" + a.avatarVersion;
    }

    /** The account's profile photo (GET /avatar/<userID>.jpg), or null when it has none. */
    synchronized byte[] avatar(String userID) {
        try {
            Account a = accounts.get(Long.parseLong(userID));
            return a == null ? null : a.avatar;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The content of the first file of an upload, which names each file by its path. */
    private static byte[] firstFile(JsonElement files) {
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonElement f = files.getAsJsonArray().get(0);
        String path = f.isJsonObject() ? str(f.getAsJsonObject(), "path") : f.getAsString();
        try {
            byte[] data = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            return data.length == 0 ? null : data;
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    private JsonObject serverInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("apiServer", openApiServer);
        o.addProperty("fenrofenPlatOpenApiServer", openApiServer);
        return o;
    }

    private JsonObject iotInfo(Account a) {
        JsonObject o = serverInfo();
        o.addProperty("fenrofenMqttHost", brokerHost);
        o.addProperty("fenrofenMqttPort", brokerSslPort == 0 ? "" : String.valueOf(brokerSslPort));
        // no customer-service broker here: the app's customer channel stays off
        o.addProperty("fenrofenCustomerMqttHost", "");
        o.addProperty("fenrofenMqttSignature", a.mqttSignature);
        o.addProperty("fenrofenPlatDomain", openApiServer);
        o.addProperty("fenrofenPlatSignature", a.mqttSignature);
        o.addProperty("accessId", accessId);
        o.addProperty("accessKey", accessKey);
        o.addProperty("aliIotEnable", 0);
        o.addProperty("cacheEndTime", System.currentTimeMillis() + 3_600_000L);
        o.addProperty("host", brokerHost);
        o.addProperty("port", brokerSslPort == 0 ? "" : String.valueOf(brokerSslPort));
        o.addProperty("clientId", String.valueOf(a.userID));
        o.addProperty("iotId", accessId);
        o.addProperty("iotToken", a.mqttSignature);
        o.addProperty("subTopic", a.userID + "/" + a.userID + "/event/update/accepted");
        return o;
    }

    // ------------------------------------------------------------------ devices

    private JsonObject addDevice(Account me, JsonObject body) {
        JsonObject info = body.has("cameraInfo") && body.get("cameraInfo").isJsonObject()
                ? body.getAsJsonObject("cameraInfo").deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                info.add(e.getKey(), e.getValue());
            }
        }
        String sn = str(info, "snNum", "sn", "iccid", "deviceSn", "nvrUUID");
        if (sn.isEmpty()) {
            throw new Refusal(1003, "no serial number");
        }
        Device d = devices.get(sn);
        if (d != null && d.owner != me.userID) {
            publishTo(accounts.get(d.owner), 171, failure(sn));
            throw new Refusal(1013, "device already added by another account");
        }
        if (d == null) {
            d = new Device();
            d.sn = sn;
            d.deviceID = nextId++;
            d.owner = me.userID;
            d.shareSecret = Long.toHexString(random.nextLong());
            devices.put(sn, d);
        }
        d.info = info;
        d.info.addProperty("snNum", sn);
        d.info.addProperty("deviceID", d.deviceID);
        d.info.addProperty("userID", me.userID);
        d.info.addProperty("awsThingName", sn);
        if (!d.info.has("iotType")) {
            d.info.addProperty("iotType", 3);
        }
        if (!d.info.has("deviceIcon")) {
            // the product's picture; the stand-in keeps no product pictures
            d.info.addProperty("deviceIcon", "");
        }
        if (!d.info.has("relayLicenseID")) {
            // a camera without a relay licence: the cloud lists the field empty
            d.info.addProperty("relayLicenseID", "");
        }
        if (kind(d.info) < 1 && body.has("devtype")) {
            d.info.add("devTypeID", body.get("devtype"));
        }
        if (kind(d.info) < 1) {
            // a kind nobody gave is the plain camera's (DeviceSeriesTypeHelper's default series)
            d.info.addProperty("devTypeID", 2);
        }
        if (kind(d.info) == 9 && !d.props.has("firmwareCode")) {
            // a chime reports the firmware it runs once it is bound
            d.props.addProperty("firmwareCode", "CHIME-1.0.0");
            d.props.addProperty("firmwareVersion", "1.0.0");
        }
        if (kind(d.info) == 20 && str(d.info, "deviceName").isEmpty()) {
            // a lock reports the name it advertises over Bluetooth, its serial, once it is bound
            d.info.addProperty("deviceName", sn);
        }
        if (kind(d.info) == 20 && !d.props.has("deviceName")) {
            // and among its properties, where the app reads it to find the lock in a Bluetooth scan
            d.props.addProperty("deviceName", sn);
        }
        JsonObject added = new JsonObject();
        added.addProperty("snNum", sn);
        added.addProperty("deviceID", d.deviceID);
        JsonObject event = new JsonObject();
        event.add("data", added);
        event.addProperty("requestID", str(body, "requestID"));
        publishTo(me, 170, event);
        JsonObject answer = new JsonObject();
        answer.add("deviceType", d.info.has("devTypeID") ? d.info.get("devTypeID") : new JsonPrimitive(0));
        answer.addProperty("sn", sn);
        answer.addProperty("shareSecret", d.shareSecret);
        d.info.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return envelope(OK, "", answer);
    }

    /**
     * Handing a device to another account: its owner gets a one-time code (tempCode), the account
     * that gives the code back (bindId) becomes the owner and the device's shares end; the code's
     * status turns 1 then, and the code can't be used again.
     */
    private JsonObject transfer(Account me, String call, JsonObject body) {
        JsonObject t;
        switch (call) {
            case "getTransferQRtoken": {
                Device d = device(me, body);
                if (d.owner != me.userID) {
                    throw new Refusal(1033, "not the owner of this device");
                }
                String code = String.format(Locale.ROOT, "%08d", random.nextInt(100_000_000));
                t = new JsonObject();
                t.addProperty("sn", d.sn);
                t.addProperty("from", me.userID);
                t.addProperty("status", 0);
                transfers.put(code, t);
                JsonObject answer = new JsonObject();
                answer.addProperty("tempCode", code);
                return envelope(OK, "", answer);
            }
            case "getTransferStatus":
                t = transfers.get(str(body, "tempCode"));
                if (t == null || t.get("from").getAsLong() != me.userID) {
                    throw new Refusal(1007, "unknown transfer code");
                }
                JsonObject status = new JsonObject();
                status.add("status", t.get("status"));
                return envelope(OK, "", status);
            default:
                t = transfers.get(str(body, "bindId"));
                if (t == null || t.get("status").getAsInt() != 0 || !devices.containsKey(str(t, "sn"))) {
                    throw new Refusal(1007, "unknown transfer code");
                }
                Device d = devices.get(str(t, "sn"));
                d.owner = me.userID;
                d.info.addProperty("userID", me.userID);
                shares.removeIf(s -> s.get("snNum").getAsString().equals(d.sn));
                t.addProperty("status", 1);
                return envelope(OK, "", d.info.deepCopy());
        }
    }

    private static int kind(JsonObject info) {
        return info.has("devTypeID") && info.get("devTypeID").isJsonPrimitive() ? info.get("devTypeID").getAsInt() : 0;
    }

    private static JsonObject failure(String sn) {
        JsonObject data = new JsonObject();
        data.addProperty("snNum", sn);
        JsonObject event = new JsonObject();
        event.add("data", data);
        return event;
    }

    private JsonObject deviceList(Account me) {
        JsonObject list = new JsonObject();
        // every kind is answered, an empty list when the account has none of it
        for (String kind : new String[]{"nvrs", "ipcs", "doorBells", "batteryCameras", "voiceBells", "fourthGenerations",
                "flightCameras", "chimes", "nvrNeutrals", "bases", "newIoTDeviceList", "picDoorbellInfos", "jingleInfos",
                "cellularInfos", "locatorList", "lock", "jingleBridgeList"}) {
            list.add(kind, new JsonArray());
        }
        for (JsonObject info : devicesOf(me.userID)) {
            String bucket = bucket(info.has("devTypeID") ? info.get("devTypeID").getAsInt() : 0);
            if (!list.has(bucket)) {
                list.add(bucket, new JsonArray());
            }
            list.getAsJsonArray(bucket).add(info);
        }
        return list;
    }

    /** The list of FenrofenDevice a device type goes into. */
    private static String bucket(int devType) {
        switch (devType) {
            case 1: return "nvrs";
            case 3: return "doorBells";
            case 4: case 5: return "batteryCameras";
            case 6: return "voiceBells";
            case 7: return "fourthGenerations";
            case 8: return "flightCameras";
            case 9: return "chimes";
            case 10: return "bases";
            case 14: return "newIoTDeviceList";
            case 20: return "lock";
            default: return "ipcs";
        }
    }

    private boolean sharedWith(Device d, Account a) {
        for (JsonObject s : shares) {
            if (s.get("snNum").getAsString().equals(d.sn) && s.get("toUserID").getAsLong() == a.userID
                    && s.get("status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /** The device a call names, which the account must own or have been shared. */
    private Device device(Account me, JsonObject body) {
        Device d = findDevice(body);
        if (d == null) {
            return null == deviceKey(body) ? missing("no device named") : missing("unknown device " + deviceKey(body));
        }
        if (d.owner != me.userID && !sharedWith(d, me)) {
            throw new Refusal(1033, "no permission on this device");
        }
        return d;
    }

    private static <T> T missing(String message) {
        throw new Refusal(1007, message);
    }

    private static final String[] DEVICE_KEYS = {"sn", "snNum", "deviceSn", "deviceSnNum", "iotName", "awsThingName",
            "thingName", "deviceId", "deviceID", "devId", "deviceid", "shareDeviceId", "cameraInfo", "uuid", "nvrUUID"};

    private static String deviceKey(JsonObject body) {
        for (String k : DEVICE_KEYS) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                JsonElement v = body.get(k);
                if (v.isJsonObject()) {
                    String sn = str(v.getAsJsonObject(), "snNum", "deviceID");
                    if (!sn.isEmpty()) {
                        return sn;
                    }
                } else if (v.isJsonPrimitive() && !v.getAsString().isEmpty()) {
                    return v.getAsString();
                }
            }
        }
        return null;
    }

    private Device findDevice(JsonObject body) {
        String k = deviceKey(body);
        if (k == null) {
            return null;
        }
        Device d = devices.get(k);
        if (d != null) {
            return d;
        }
        for (Device each : devices.values()) {
            if (String.valueOf(each.deviceID).equals(k) || each.sn.equalsIgnoreCase(k)) {
                return each;
            }
        }
        return null;
    }

    private JsonObject deleteDevices(Account me, JsonObject body) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement v : e.getValue().getAsJsonArray()) {
                    names.add(v.isJsonObject() ? str(v.getAsJsonObject(), "snNum") : v.getAsString());
                }
            }
        }
        if (names.isEmpty()) {
            names.add(deviceKey(body));
        }
        int removed = 0;
        for (String name : names) {
            JsonObject q = new JsonObject();
            q.addProperty("sn", name);
            Device d = findDevice(q);
            if (d != null && d.owner == me.userID) {
                devices.remove(d.sn);
                msgCloud.forget(d.sn);
                addDevices.forget(d.sn);
                for (JsonObject s : shares) {
                    if (s.get("snNum").getAsString().equals(d.sn) && accounts.containsKey(s.get("toUserID").getAsLong())) {
                        publishTo(accounts.get(s.get("toUserID").getAsLong()), 108, new JsonObject());
                    }
                }
                shares.removeIf(s -> s.get("snNum").getAsString().equals(d.sn));
                removed++;
            }
        }
        if (removed == 0) {
            throw new Refusal(1007, "unknown device");
        }
        return envelope(OK, "", null);
    }

    private JsonObject props(Device d, JsonElement wanted) {
        JsonObject all = d.props.deepCopy();
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) {
            return all;
        }
        JsonObject some = new JsonObject();
        for (JsonElement k : wanted.getAsJsonArray()) {
            if (all.has(k.getAsString())) {
                some.add(k.getAsString(), all.get(k.getAsString()));
            }
        }
        return some;
    }

    // ------------------------------------------------------------------ shares

    private JsonObject share(Account me, JsonObject body) {
        Device d = device(me, body);
        String to = str(body, "shareId", "friendId", "account", "userAccount");
        Account target = find(to);
        if (target == null) {
            throw new Refusal(1018, "no such account");
        }
        if (target.userID == me.userID) {
            throw new Refusal(1069, "cannot share to yourself");
        }
        for (JsonObject s : shares) {
            if (s.get("snNum").getAsString().equals(d.sn) && s.get("toUserID").getAsLong() == target.userID
                    && s.get("status").getAsInt() != 2) {
                throw new Refusal(1021, "already shared");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("msgID", nextId++);
        s.addProperty("snNum", d.sn);
        s.addProperty("deviceID", d.deviceID);
        s.addProperty("deviceName", str(d.info, "deviceName"));
        s.addProperty("fromUserID", me.userID);
        s.addProperty("fromAccount", me.email.isEmpty() ? me.phone : me.email);
        s.addProperty("toUserID", target.userID);
        s.addProperty("toAccount", target.email.isEmpty() ? target.phone : target.email);
        s.addProperty("status", 0);
        // what the receiver may do: 0 view only, 1 view and control, 3 the custom access ("exterId")
        s.addProperty("shareAccessSign", body.has("role") ? body.get("role").getAsInt() : 0);
        if (!str(body, "exterId").isEmpty()) {
            s.addProperty("shareCustomerAccess", str(body, "exterId"));
        }
        // the receiver's share message: the sharer's account and "2", a pending request
        s.addProperty("shareName", me.email.isEmpty() ? me.phone : me.email);
        s.addProperty("state", "2");
        shares.add(s);
        JsonObject event = s.deepCopy();
        event.addProperty("userID", String.valueOf(me.userID));
        event.addProperty("userName", me.nickName);
        publishTo(target, 105, event);
        return envelope(OK, "", s);
    }

    private JsonObject dealShare(Account me, JsonObject body) {
        long msgId = num(body, "messageId", "msgID", "mgsToken");
        for (JsonObject s : shares) {
            if (s.get("msgID").getAsLong() == msgId && s.get("toUserID").getAsLong() == me.userID) {
                boolean accept = !body.has("accept") || body.get("accept").getAsBoolean();
                String reply = str(body, "replyConent");
                if (!reply.isEmpty()) {
                    accept = "Y".equalsIgnoreCase(reply) || "1".equals(reply) || "true".equalsIgnoreCase(reply);
                }
                if (accept) {
                    s.addProperty("status", 1);
                    s.addProperty("state", "1");
                } else {
                    // a rejected request stays in the receiver's list (state "0", rejected) and shares nothing
                    s.addProperty("status", 2);
                    s.addProperty("state", "0");
                }
                return envelope(OK, "", s);
            }
        }
        throw new Refusal(1007, "no such share request");
    }

    private JsonObject cancelShare(Account me, JsonObject body) {
        String who = str(body, "shareId", "friendId");
        Account other = find(who);
        // the app names the camera by its deviceID ("shareMsgId"); only the share the caller gave goes
        String dev = str(body, "shareMsgId");
        Iterator<JsonObject> it = shares.iterator();
        while (it.hasNext()) {
            JsonObject s = it.next();
            boolean mine = s.get("fromUserID").getAsLong() == me.userID && dev.equals(s.get("deviceID").getAsString());
            boolean match = other != null && s.get("toUserID").getAsLong() == other.userID;
            if (mine && match && s.get("status").getAsInt() != 2) {
                it.remove();
                Account target = accounts.get(s.get("toUserID").getAsLong());
                if (target != null && target.userID != me.userID) {
                    JsonObject event = new JsonObject();
                    event.addProperty("deviceID", s.get("deviceID").getAsString());
                    event.addProperty("deviceName", str(devices.get(s.get("snNum").getAsString()).info, "deviceName"));
                    publishTo(target, 107, event);
                }
                return envelope(OK, "", s);
            }
        }
        throw new Refusal(1007, "no such share");
    }

    /** The receiver deletes answered share messages from its list; refuses any it doesn't hold. */
    private JsonObject deleteShareMessages(Account me, JsonObject body) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : body.has("msgIdList") ? body.getAsJsonArray("msgIdList") : new JsonArray()) {
            boolean held = false;
            for (JsonObject s : shares) {
                held |= s.get("msgID").getAsString().equals(id.getAsString()) && s.get("toUserID").getAsLong() == me.userID
                        && s.get("status").getAsInt() != 0;
            }
            if (!held || deletedShareMsgs.contains(id.getAsString())) {
                throw new Refusal(1007, "no such share message " + id);
            }
            ids.add(id.getAsString());
        }
        deletedShareMsgs.addAll(ids);
        return envelope(OK, "", null);
    }

    private JsonObject sharesOf(Account me, JsonObject body, boolean given, boolean withDeletedMsgs) {
        JsonArray out = new JsonArray();
        String dev = deviceKey(body);
        for (JsonObject s : shares) {
            long side = given ? s.get("fromUserID").getAsLong() : s.get("toUserID").getAsLong();
            if (side != me.userID || (!withDeletedMsgs && deletedShareMsgs.contains(s.get("msgID").getAsString()))) {
                continue;
            }
            if (dev != null && !dev.equals(s.get("snNum").getAsString()) && !dev.equals(s.get("deviceID").getAsString())) {
                continue;
            }
            if (given && s.get("status").getAsInt() == 2) {
                continue;
            }
            if (given) {
                // the owner's list names each receiver the way the app's share rows read it
                JsonObject row = s.deepCopy();
                Account to = accounts.get(s.get("toUserID").getAsLong());
                row.addProperty("shareUserID", s.get("toUserID").getAsLong());
                row.addProperty("userAccount", s.get("toAccount").getAsString());
                row.addProperty("userName", to == null ? "" : to.nickName);
                row.addProperty("shareStatus", s.get("status").getAsInt() == 1 ? "1" : "2");
                out.add(row);
                continue;
            }
            out.add(s);
        }
        return envelope(OK, "", out);
    }

    // ------------------------------------------------------------------ families and rooms

    private JsonObject createFamily(Account me, JsonObject body) {
        JsonObject f = new JsonObject();
        f.addProperty("homeID", String.valueOf(nextId++));
        f.addProperty("homeName", str(body, "nickName", "name", "homeName"));
        f.addProperty("ownerID", me.userID);
        JsonArray members = new JsonArray();
        members.add(me.userID);
        f.add("members", members);
        JsonArray rooms = new JsonArray();
        if (body.has("roomList") && body.get("roomList").isJsonArray()) {
            for (JsonElement r : body.getAsJsonArray("roomList")) {
                rooms.add(room(r.isJsonPrimitive() ? r.getAsString() : str(r.getAsJsonObject(), "roomName", "name")));
            }
        }
        f.add("roomList", rooms);
        families.add(f);
        return envelope(OK, "", f);
    }

    private JsonObject room(String name) {
        JsonObject r = new JsonObject();
        r.addProperty("roomID", String.valueOf(nextId++));
        r.addProperty("roomName", name);
        r.add("deviceList", new JsonArray());
        return r;
    }

    private JsonArray familiesOf(Account me) {
        JsonArray out = new JsonArray();
        for (JsonObject f : families) {
            for (JsonElement m : f.getAsJsonArray("members")) {
                if (m.getAsLong() == me.userID) {
                    out.add(f);
                    break;
                }
            }
        }
        return out;
    }

    private JsonObject family(Account me, String call, JsonObject body) {
        String id = str(body, "familyId", "homeID", "code", "uifStr");
        JsonObject f = null;
        for (JsonElement e : familiesOf(me)) {
            if (e.getAsJsonObject().get("homeID").getAsString().equals(id)) {
                f = e.getAsJsonObject();
            }
        }
        if (f == null) {
            throw new Refusal(1007, "unknown family");
        }
        JsonArray rooms = f.getAsJsonArray("roomList");
        switch (call) {
            case "updateFamily":
                f.addProperty("homeName", str(body, "nickName", "name"));
                return envelope(OK, "", f);
            case "deleteFamily":
                if (f.get("ownerID").getAsLong() != me.userID) {
                    throw new Refusal(1033, "not the owner");
                }
                families.remove(f);
                return envelope(OK, "", null);
            case "addRoom": {
                JsonObject r = room(str(body, "roomName"));
                rooms.add(r);
                return envelope(OK, "", r);
            }
            default:
                break;
        }
        List<String> roomIds = new ArrayList<>();
        JsonElement ids = body.has("roomIdList") ? body.get("roomIdList") : body.get("roomId");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> roomIds.add(e.getAsString()));
        } else if (ids != null && !ids.isJsonNull()) {
            roomIds.add(ids.getAsString());
        }
        boolean found = false;
        for (Iterator<JsonElement> it = rooms.iterator(); it.hasNext(); ) {
            JsonObject r = it.next().getAsJsonObject();
            boolean named = roomIds.contains(r.get("roomID").getAsString());
            if ("removeDeviceFromRoom".equals(call)) {
                named = true;
            }
            if (!named) {
                continue;
            }
            found = true;
            if ("deleteRoom".equals(call)) {
                it.remove();
            } else if ("updateRoom".equals(call)) {
                r.addProperty("roomName", str(body, "roomName"));
            } else if (body.has("cameraInfoList") && body.get("cameraInfoList").isJsonArray()) {
                JsonArray list = r.getAsJsonArray("deviceList");
                for (JsonElement c : body.getAsJsonArray("cameraInfoList")) {
                    String sn = c.isJsonObject() ? str(c.getAsJsonObject(), "snNum") : c.getAsString();
                    JsonObject q = new JsonObject();
                    q.addProperty("sn", sn);
                    Device d = device(me, q);
                    for (Iterator<JsonElement> di = list.iterator(); di.hasNext(); ) {
                        if (di.next().getAsString().equals(d.sn)) {
                            di.remove();
                        }
                    }
                    if ("addDeviceToRoom".equals(call)) {
                        list.add(d.sn);
                        d.info.addProperty("roomId", r.get("roomID").getAsString());
                        d.info.addProperty("roomName", r.get("roomName").getAsString());
                        d.info.addProperty("familyId", f.get("homeID").getAsString());
                    }
                }
            }
        }
        if (!found) {
            throw new Refusal(1007, "unknown room");
        }
        return envelope(OK, "", f);
    }

    // ------------------------------------------------------------------ orders (never paid here)

    private JsonObject createOrder(Account me, JsonObject body) {
        JsonObject o = body.deepCopy();
        o.remove("token");
        String orderNo = "SO" + (nextId++);
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderNum", orderNo);
        o.addProperty("userID", me.userID);
        o.addProperty("status", 0);
        o.addProperty("payStatus", 0);
        orders.add(o);
        return envelope(OK, "", o);
    }

    private JsonObject orderStatus(Account me, JsonObject body) {
        String no = str(body, "orderNo", "orderInfo", "orderNum");
        for (JsonObject o : orders) {
            if (o.get("userID").getAsLong() == me.userID && (no.isEmpty() || no.equals(o.get("orderNo").getAsString()))) {
                throw new Refusal(1028, "order " + o.get("orderNo").getAsString() + " is not paid");
            }
        }
        throw new Refusal(1027, "unknown order");
    }

    private JsonObject closeOrder(Account me, JsonObject body) {
        String no = str(body, "orderNo");
        if (orders.removeIf(o -> o.get("userID").getAsLong() == me.userID && no.equals(o.get("orderNo").getAsString()))) {
            return envelope(OK, "", null);
        }
        throw new Refusal(1027, "unknown order");
    }

    // ------------------------------------------------------------------ everything else, by name

    private static final String[] READ = {"get", "query", "check", "search", "is", "has", "fetch", "list", "download", "refresh"};
    private static final String[] REMOVE = {"delete", "del", "remove", "unbind", "unBind", "cancel", "clear", "leave",
            "revoke", "unlink", "close"};
    private static final String[] ADD = {"add", "create", "upload", "save", "post", "send", "request", "bind", "join",
            "feedback", "report", "log"};

    private static String verbOf(String call, String[] verbs) {
        for (String v : verbs) {
            if (call.startsWith(v) && call.length() > v.length() && Character.isUpperCase(call.charAt(v.length()))) {
                return v;
            }
        }
        return null;
    }

    /** getPetInfoList, savePetInfo and removePetInfo all name "PetInfo". */
    static String collection(String call) {
        String rest = call;
        for (String[] verbs : new String[][]{READ, REMOVE, ADD}) {
            String v = verbOf(call, verbs);
            if (v != null) {
                rest = call.substring(v.length());
                break;
            }
        }
        if (rest.equals(call)) {
            int i = 0;
            while (i < call.length() && Character.isLowerCase(call.charAt(i))) {
                i++;
            }
            rest = call.substring(i);
        }
        rest = rest.replaceAll("(V\\d+|New|\\d+|_\\d+)$", "");
        rest = rest.replaceAll("List$", "");
        return rest.isEmpty() ? call : rest;
    }

    private JsonObject generic(Account me, String call, JsonObject body) {
        JsonObject fields = body.deepCopy();
        // the session travels in the header; a "token" field of another value is the call's own
        if (fields.has("token") && String.valueOf(me.token).equals(fields.get("token").getAsString())) {
            fields.remove("token");
        }
        String coll = collection(call);
        boolean read = verbOf(call, READ) != null;
        boolean remove = verbOf(call, REMOVE) != null;
        boolean add = verbOf(call, ADD) != null;
        Map<String, List<JsonObject>> records;
        Device d = null;
        if (deviceKey(body) != null) {
            d = device(me, body);
            records = d.records;
        } else {
            records = me.records;
        }
        List<JsonObject> list = records.computeIfAbsent(coll, k -> new ArrayList<>());
        if (read) {
            if (list.isEmpty() && catalog.containsKey(coll)) {
                list = catalog.get(coll);
            }
            if (list.isEmpty() && d != null) {
                return envelope(OK, "", props(d, firstArray(body)));
            }
            JsonArray out = new JsonArray();
            for (JsonObject r : list) {
                if (matches(r, fields)) {
                    out.add(r);
                }
            }
            return envelope(OK, "", out);
        }
        if (remove) {
            boolean removed = list.removeIf(r -> matches(r, fields));
            if (!removed) {
                throw new Refusal(1007, "nothing to remove in " + coll);
            }
            return envelope(OK, "", null);
        }
        if (add) {
            fields.addProperty("id", String.valueOf(nextId++));
            fields.addProperty("time", System.currentTimeMillis());
            list.add(fields);
            return envelope(OK, "", fields);
        }
        // set, update, switch, start, play...: kept as the device's properties, or as the one
        // record of that collection
        if (d != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (!isDeviceKey(e.getKey())) {
                    d.props.add(e.getKey(), e.getValue());
                }
            }
            return envelope(OK, "", props(d, null));
        }
        JsonObject one = list.isEmpty() ? new JsonObject() : list.get(0);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            one.add(e.getKey(), e.getValue());
        }
        list.clear();
        list.add(one);
        return envelope(OK, "", one);
    }

    private static boolean isDeviceKey(String k) {
        for (String each : DEVICE_KEYS) {
            if (each.equals(k)) {
                return true;
            }
        }
        return "iotType".equals(k);
    }

    private static JsonElement firstArray(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) {
                return e.getValue();
            }
            if (e.getValue().isJsonPrimitive() && ("property".equals(e.getKey()) || "properties".equals(e.getKey()))) {
                JsonArray one = new JsonArray();
                one.add(e.getValue());
                return one;
            }
        }
        return null;
    }

    /** A record matches when every simple field the request shares with it holds the same value. */
    private static boolean matches(JsonObject record, JsonObject request) {
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            JsonElement mine = record.get(e.getKey());
            if (mine != null && mine.isJsonPrimitive() && e.getValue().isJsonPrimitive()
                    && !mine.getAsString().equals(e.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ open IoT API

    synchronized JsonObject openApi(String path, Map<String, String> q) {
        if (!accessId.equals(q.getOrDefault("accessid", accessId))) {
            throw new Refusal(401, "STError");
        }
        Account me = null;
        String client = q.get("clientid");
        if (client != null) {
            try {
                me = accounts.get(Long.parseLong(client));
            } catch (NumberFormatException ignored) {
                me = null;
            }
        }
        if (me == null || me.token == null) {
            throw new Refusal(403, "unknown client");
        }
        JsonObject out = new JsonObject();
        if (path.endsWith("/client/pub")) {
            // a line the user sends to customer service, kept among the account's customer messages
            JsonElement p = decode(q.get("params"));
            if (p == null || !p.isJsonObject() || !p.getAsJsonObject().has("params")) {
                throw new Refusal(400, "no message");
            }
            JsonObject line = new JsonObject();
            line.addProperty("brand", q.get("brand"));
            line.addProperty("message", new String(Base64.getDecoder().decode(p.getAsJsonObject().getAsJsonArray("params")
                    .get(0).getAsJsonObject().get("content").getAsString()), StandardCharsets.UTF_8));
            line.addProperty("time", System.currentTimeMillis());
            line.addProperty("from", client);
            me.records.computeIfAbsent(collection("getNewCustomerMsgList"), k -> new ArrayList<>()).add(line);
            return out;
        }
        if (path.endsWith("/client/pull")) {
            // a page ("page" from 1, "size") of the conversation's lines before "t", newest first, each
            // with its sender ("from") and its text base64-encoded, as the client's pull reads them
            JsonElement asked = decode(q.get("params"));
            JsonObject p = asked != null && asked.isJsonObject() ? asked.getAsJsonObject() : new JsonObject();
            long before = p.has("t") && p.get("t").getAsLong() > 0 ? p.get("t").getAsLong() : Long.MAX_VALUE;
            int size = p.has("size") ? p.get("size").getAsInt() : 20;
            int skip = (Math.max(p.has("page") ? p.get("page").getAsInt() : 1, 1) - 1) * size;
            JsonArray data = new JsonArray();
            List<JsonObject> kept = me.records.getOrDefault(collection("getNewCustomerMsgList"), new ArrayList<>());
            for (int i = kept.size() - 1; i >= 0 && data.size() < size; i--) {
                JsonObject line = kept.get(i);
                if (line.get("time").getAsLong() < before && skip-- <= 0) {
                    JsonObject pulled = new JsonObject();
                    pulled.addProperty("content", Base64.getEncoder().encodeToString(str(line, "message").getBytes(StandardCharsets.UTF_8)));
                    pulled.add("from", line.get("from"));
                    pulled.add("t", line.get("time"));
                    pulled.addProperty("type", "text");
                    data.add(pulled);
                }
            }
            JsonObject params = new JsonObject();
            params.add("data", data);
            out.add("params", params);
            return out;
        }
        if (path.endsWith("/client/config") || path.endsWith("/client/status") || path.contains("/iot/client/")) {
            List<JsonObject> cfg = me.records.computeIfAbsent("clientConfig", k -> new ArrayList<>());
            if (cfg.isEmpty()) {
                cfg.add(new JsonObject());
            }
            if ("sync".equals(q.get("action")) || "set".equals(q.get("action"))) {
                JsonElement p = decode(q.get("params"));
                if (p != null && p.isJsonObject()) {
                    p.getAsJsonObject().entrySet().forEach(e -> cfg.get(0).add(e.getKey(), e.getValue()));
                }
            }
            out.add("config", cfg.get(0).deepCopy());
            out.addProperty("status", 1);
            return out;
        }
        JsonObject key = new JsonObject();
        key.addProperty("sn", q.getOrDefault("deviceid", ""));
        Device d = findDevice(key);
        if (d == null || (d.owner != me.userID && !sharedWith(d, me))) {
            throw new Refusal(404, "unknown device");
        }
        if (path.endsWith("/device/status")) {
            out.addProperty("status", addDevices.online(d.sn) ? "online" : "offline");
            return out;
        }
        if (path.endsWith("/device/awaken")) {
            out.addProperty("status", "awake");
            return out;
        }
        if (path.endsWith("/device/info/history")) {
            out.addProperty("name", "dps");
            out.add("dps", props(d, null));
            return out;
        }
        JsonElement p = decode(q.get("params"));
        if ("set".equals(q.get("action"))) {
            JsonObject values = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
            if (values.has("iot") && values.get("iot").isJsonObject()) {
                values = values.getAsJsonObject("iot");
            }
            for (String dp : new String[]{"318", "328"}) {
                if (values.has(dp) && toDevice(d.sn, Integer.parseInt(dp), values.get(dp)) != 0) {
                    throw new Refusal(500, "device refused " + dp);
                }
            }
            values.entrySet().forEach(e -> d.props.add(e.getKey(), e.getValue()));
            out.add("iot", values);
            return out;
        }
        JsonElement wanted = p;
        if (p != null && p.isJsonObject()) {
            JsonObject po = p.getAsJsonObject();
            wanted = po.has("iot") ? po.get("iot") : firstArray(po);
            if (wanted != null && wanted.isJsonObject()) {
                JsonArray keys = new JsonArray();
                wanted.getAsJsonObject().keySet().forEach(keys::add);
                wanted = keys;
            }
        }
        out.add("iot", props(d, wanted));
        return out;
    }

    /** The time-lapse tasks (dps 318, 328) are the device's own: passed on to the stand-in device. */
    private static int toDevice(String sn, int dp, JsonElement value) {
        try {
            return com.dormelin.soloader.DeviceStandIn.deliver(sn, dp, value.isJsonPrimitive() ? value.getAsString() : value.toString());
        } catch (LinkageError e) {
            return -1;
        }
    }

    private static JsonElement decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            try {
                return JsonParser.parseString(base64);
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String key(String account) {
        return account == null ? "" : account.trim().toLowerCase(Locale.ROOT);
    }

    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    private static long num(JsonObject o, String... names) {
        String s = str(o, names);
        try {
            return s.isEmpty() ? -1 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String hash(String pwd) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8));
            return new JsonPrimitive(Base64.getEncoder().encodeToString(h)).getAsString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the vendor cloud's alarm-message, system-message, app-configuration, service-plan and order services.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Alarm messages: a device raises an alarm ({@code POST /device/alarm} with its serial, the event
 * type and the picture it took); the cloud keeps it for the device and tells the owner over MQTT
 * (event 189). The app lists a device's messages by day (of the alarm kinds a filter names), the
 * days that have messages, each device's newest message, marks them read and deletes them; a
 * deleted device's messages go with it. A device's AI summary of a day is made
 * from that day's alarms the AI described. System messages are what the
 * operator posts to every account ({@link CloudStore#addCatalogEntry} "systemMessage"); each
 * account can delete its copies.
 *
 * <p>The app's configuration is the operator's last "appConfig" catalog entry.
 *
 * <p>Plans and orders: the plans are the operator's catalog ("servicePackage"). An order is kept
 * unpaid; its web checkout ({@code GET /pay/checkout?orderNo=...}) is the payment host's page,
 * which takes no payment here, so the order stays unpaid and asking for it refuses with 1028.
 * Only paid orders are services; none is paid here.
 */
final class MsgCloudHandler {

    static final int PAGE = 20;

    private final CloudStore store;
    private String baseUrl = "";
    private long nextIndex = 1;
    /** Serial -> the device's alarm messages, newest last. */
    private final Map<String, List<JsonObject>> alarms = new LinkedHashMap<>();
    /** User ID -> the indexes of the older cloud's messages handed to that account. */
    private final Map<Long, Set<String>> handedOver = new LinkedHashMap<>();
    /** User ID -> the system messages that account deleted. */
    private final Map<Long, Set<String>> deletedSystem = new LinkedHashMap<>();
    /** Order number -> the order, as it was created. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** "serial/index" -> the picture (JPEG) a device sent with its alarm, served at the message's imageUrl. */
    private final Map<String, byte[]> pictures = new LinkedHashMap<>();
    /** Serial -> the clips the device recorded to the cloud while it had a plan, oldest first. */
    private final Map<String, List<JsonObject>> clips = new LinkedHashMap<>();
    /** How long a clip an alarm records runs. */
    static final int CLIP_SECONDS = 10;
    /** User ID -> the services the account holds (free trials; a paid order would be one too). */
    private final Map<Long, List<JsonObject>> services = new LinkedHashMap<>();

    MsgCloudHandler(CloudStore store) {
        this.store = store;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---------------------------------------------------------------- the device's side

    /**
     * A device's alarm: {@code sn}, {@code alertType}, {@code imageUrl} (optional), or {@code picture}
     * (optional, the JPEG it took, base64), which the cloud keeps and names by its own address.
     */
    JsonObject alarm(JsonObject body) {
        String sn = CloudStore.str(body, "sn", "snNum");
        JsonObject info = store.deviceInfo(sn);
        if (info == null) {
            throw new CloudStore.Refusal(1007, "unknown device " + sn);
        }
        long now = body.has("time") ? body.get("time").getAsLong() : System.currentTimeMillis();
        int type = body.has("alertType") ? body.get("alertType").getAsInt() : 1;
        JsonObject m = new JsonObject();
        long index = nextIndex++;
        m.addProperty("index", index);
        m.addProperty("msgID", index);
        // "N" unread, "Y" read, as the app reads it
        m.addProperty("isRead", "N");
        m.addProperty("deviceID", info.get("deviceID").getAsLong());
        m.addProperty("snNum", sn);
        m.addProperty("deviceUuid", sn);
        m.addProperty("userID", info.get("userID").getAsLong());
        m.addProperty("eventType", type);
        m.addProperty("imageAlertType", type);
        m.addProperty("msgTypeID", type);
        m.addProperty("eventTime", String.valueOf(now / 1000));
        m.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now)));
        String imageUrl = CloudStore.str(body, "imageUrl");
        if (body.has("picture")) {
            pictures.put(sn + "/" + index, Base64.getDecoder().decode(body.get("picture").getAsString()));
            imageUrl = baseUrl + "/picture/" + sn + "/" + index + ".jpg";
        }
        m.addProperty("imageUrl", imageUrl);
        m.addProperty("imgUrl", imageUrl);
        // the sound level a noise alarm reports ("" from other alarms)
        m.addProperty("decibel", CloudStore.str(body, "decibel"));
        m.addProperty("time", now);
        // what the device's AI recognised in the picture, e.g. "person,car", and its description
        m.addProperty("aiTags", CloudStore.str(body, "aiTags"));
        m.addProperty("aiDescription", CloudStore.str(body, "aiDescription"));
        // the portions a feeder dispensed (0 from other alarms)
        m.addProperty("petFoodOutCnt", body.has("petFoodOutCnt") ? body.get("petFoodOutCnt").getAsInt() : 0);
        // the cloud keeps an alarm as an event of its own (its clip, storage type 0), not on a continuous record (1)
        m.addProperty("storageType", "0");
        alarms.computeIfAbsent(sn, k -> new ArrayList<>()).add(m);
        if (planEnd(sn) > now) {
            clips.computeIfAbsent(sn, k -> new ArrayList<>()).add(m);
        }
        JsonObject push = new JsonObject();
        push.addProperty("title", CloudStore.str(info, "deviceName", "snNum"));
        push.addProperty("deviceName", CloudStore.str(info, "deviceName", "snNum"));
        push.addProperty("alert", CloudStore.str(body, "alert"));
        push.addProperty("deviceID", info.get("deviceID").getAsLong());
        push.addProperty("messageType", type);
        push.addProperty("topic", "alarm");
        store.publishToUser(info.get("userID").getAsLong(), 189, push);
        return CloudStore.envelope(CloudStore.OK, "", m);
    }

    /** A device its owner deleted: its messages and clips go with it. */
    void forget(String sn) {
        alarms.remove(sn);
        clips.remove(sn);
        pictures.keySet().removeIf(k -> k.startsWith(sn + "/"));
    }

    /** The picture a device sent with its alarm (file name: the message's index and ".jpg"), or null. */
    byte[] picture(String sn, String name) {
        return pictures.get(sn + "/" + name.replaceFirst("\\.jpg$", ""));
    }

    /** The alarms a device raised, oldest first. */
    List<JsonObject> alarmsOf(String sn) {
        return new ArrayList<>(alarms.getOrDefault(sn, Collections.emptyList()));
    }

    /** Whether any of these devices (as the device list gives them) has an alarm not yet read. */
    boolean unread(List<JsonObject> devices) {
        for (JsonObject d : devices) {
            for (JsonObject m : alarms.getOrDefault(d.get("snNum").getAsString(), Collections.emptyList())) {
                if ("N".equals(m.get("isRead").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- the app's calls

    /** The app's calls this handler answers, or null for any other call. */
    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getAlertMsg":
            case "getAlertMsgWithVideo":
                return messagesOf(token, call, body);
            case "getAlertMsgHas":
                return days(token, body);
            case "getAlertListRed":
                return unreadDays(token, body);
            case "getDeviceAlarmMessageTimeForDate":
            case "getDeviceAlarmMessageTimeForDate2":
                return alarmTimes(token, call, body);
            case "delAlertEventByDay":
            case "delAlertEventByIndex":
            case "delAlertEventByDevice":
                return delete(token, call, body);
            case "feedbackAlarmImage":
                return feedback(token, body);
            case "searchAiMessage":
                return searchAi(token, body);
            case "getAiSummaryList":
            case "getAiSummaryDesc":
                return summary(token, call, body);
            case "getAiSummaryCalendar":
                return summaryDays(token, body);
            case "getAllDeviceAlarmListWithNewestMsg":
            case "getAllDeviceAlarmListWithNewestMsgNew":
                return newest(token, false);
            case "getDeviceMessageStatusList":
                return newest(token, true);
            case "markDevicesAlarmMessage":
                for (JsonObject m : messagesOfDevices(token, idsIn(body))) {
                    m.addProperty("isRead", "Y");
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            case "deleteDevicesAlarmMessage":
                for (JsonObject device : devicesOf(token)) {
                    if (idsIn(body).contains(device.get("deviceID").getAsString())) {
                        alarms.remove(device.get("snNum").getAsString());
                    }
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            case "getConfigurations":
                return appConfig(body);
            case "getNonCoreInfo":
                return freeCloud(token);
            case "getDeviceServiceStatusInfo":
                return serviceStatus(token, body);
            case "getHunting4gAddValueInfo":
                return huntingService(token, body);
            case "get4gTrafficInfo": {
                JsonObject device = namedDevice(token, body);
                return CloudStore.envelope(CloudStore.OK, "", traffic4g(device, latest4g(token, device)));
            }
            case "sendHdImg": {
                // the device sends the HD copy of the picture asked for ("url": the picture's name
                // with "-hd" before ".jpg") and reports it sent (its HD state, property 1046,
                // status 2), or that it has no such picture (-1)
                String sn = CloudStore.str(body, "snNum");
                JsonObject props = store.propertiesFor(token, sn);
                String url = CloudStore.str(body, "url");
                props.addProperty("url", url);
                JsonObject pictured = null;
                for (JsonObject m : alarms.getOrDefault(sn, Collections.emptyList())) {
                    String name = CloudStore.str(m, "imageUrl").replaceAll("^.*/|\\?.*$", "");
                    if (name.endsWith(".jpg") && name.replaceFirst("\\.jpg$", "-hd.jpg").equals(url)) {
                        pictured = m;
                    }
                }
                if (pictured != null) {
                    pictured.addProperty("hdUrl", baseUrl + "/hd/" + sn + "/" + url);
                }
                props.addProperty("1046", pictured == null ? "{\"status\":-1}" : "{\"status\":2}");
                return CloudStore.envelope(CloudStore.OK, "", props);
            }
            case "getSystemMessage":
                return systemMessages(token);
            case "deleteSystemMessage":
                deletedSystem.computeIfAbsent(userID(token), k -> new HashSet<>()).addAll(idsIn(body));
                return CloudStore.envelope(CloudStore.OK, "", null);
            case "getAllServerPackageInfo":
            case "getAllServerPackageInfo2":
                return packages(token, body);
            case "getCloud1PackageInfo": {
                // the older cloud's plan page: the operator's cloud plans of the way to pay asked
                // ("payState"), which the app sorts by recording kind and length itself
                userID(token);
                JsonArray plans = new JsonArray();
                for (JsonObject p : store.catalogEntries("servicePackage")) {
                    if ("0".equals(CloudStore.str(p, "packageType")) && CloudStore.str(p, "payType").equals(CloudStore.str(body, "payState"))) {
                        plans.add(p);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("allPackageList", plans);
                o.add("notSupportPayList", new JsonArray());
                o.add("subscriptionStatusList", new JsonArray());
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "createPaymentOrder":
                return createOrder(token, body);
            case "getAllDeviceServiceInfo": {
                JsonObject o = new JsonObject();
                // a service is a trial taken or a paid order; no order is paid here. One that is no
                // device's free trial may be moved to another of the account's own devices
                long me = userID(token);
                JsonArray list = new JsonArray();
                for (JsonObject s : services.getOrDefault(me, new ArrayList<>())) {
                    JsonObject listed = s.deepCopy();
                    JsonArray bindable = new JsonArray();
                    for (JsonObject d : devicesOf(token)) {
                        if (CloudStore.str(d, "userID").equals(String.valueOf(me)) && !boundSn(s).equals(CloudStore.str(d, "snNum"))) {
                            bindable.add(serviceDevice(d, false, 0, 0));
                        }
                    }
                    listed.addProperty("reBindDeviceSupport", !s.has("trialDays"));
                    listed.add("bindableDeviceList", bindable);
                    list.add(listed);
                }
                o.add("orderList", list);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "oneDeviceOrderRebind": {
                // the plan of the order moves from its device to another of the account's own (the
                // SDK sends the order number, the device left and the device taken, in that order)
                long me = userID(token);
                JsonObject named = new JsonObject();
                named.add("to", body.get("orderNo"));
                JsonObject to = namedDevice(token, named);
                for (JsonObject s : services.getOrDefault(me, new ArrayList<>())) {
                    if (CloudStore.str(s, "orderNum").equals(CloudStore.str(body, "snNo")) && !s.has("trialDays")
                            && CloudStore.str(to, "userID").equals(String.valueOf(me))) {
                        JsonObject from = s.getAsJsonArray("bindedDeviceList").get(0).getAsJsonObject();
                        JsonArray bound = new JsonArray();
                        bound.add(serviceDevice(to, true, from.get("cloudServerStartTime").getAsLong(), from.get("cloudServerEndTime").getAsLong()));
                        s.add("bindedDeviceList", bound);
                        return CloudStore.envelope(CloudStore.OK, "", null);
                    }
                }
                throw new CloudStore.Refusal(1007, "no order of this account that can move");
            }
            case "getCanBindDeviceList": {
                // a plan is bought for the account's own devices
                long me = userID(token);
                JsonArray own = new JsonArray();
                for (JsonObject d : devicesOf(token)) {
                    if (d.has("userID") && d.get("userID").getAsLong() == me) {
                        own.add(d);
                    }
                }
                // the promotion plans (those of a sale, "saleId") of the kind asked ("isUpgrade"), of
                // the sale the call names ("code") if it names one, which the page prices from; each
                // a plan of the sale (discountSaleNew), which its order names
                JsonArray sale = new JsonArray();
                for (JsonObject p : store.catalogEntries("servicePackage")) {
                    String saleId = CloudStore.str(p, "saleId");
                    if (!saleId.isEmpty() && CloudStore.str(p, "packageType").equals(CloudStore.str(body, "isUpgrade"))
                            && (CloudStore.str(body, "code").isEmpty() || saleId.equals(CloudStore.str(body, "code")))) {
                        JsonObject listed = p.deepCopy();
                        listed.addProperty("discountSaleNew", true);
                        sale.add(listed);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("deviceList", own);
                o.add("subPackageList", sale);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "trialServerPackage":
                return trial(token, body);
            case "trialDiscounts":
                return trialDiscounts(token, body);
            case "getDiscountsCouponList": {
                // the operator's coupons of the promotion ("saleId"), status 1 once the account
                // took that promotion's plan
                long me = userID(token);
                JsonArray coupons = new JsonArray();
                for (JsonObject c : store.catalogEntries("DiscountsCoupon")) {
                    if (CloudStore.str(c, "saleId").equals(CloudStore.str(body, "otc"))) {
                        JsonObject coupon = c.deepCopy();
                        coupon.addProperty("status", services.getOrDefault(me, new ArrayList<>()).stream()
                                .anyMatch(s -> CloudStore.str(planOf(s), "saleId").equals(CloudStore.str(c, "saleId"))) ? 1 : 0);
                        coupons.add(coupon);
                    }
                }
                return CloudStore.envelope(CloudStore.OK, "", coupons);
            }
            case "getTrialServerPackageInfo":
                return trialsOf(token, body);
            case "getCloudHaveVideoDaysInMonth":
            case "getCloudVideoTimeRecordInDay":
            case "getCloudAlarmMessageTimeForDate":
            case "getCloudVideo":
            case "deleteCloudVideoByDay":
            case "deleteCloudVideo":
                return cloudVideo(token, call, body);
            case "getCloudHaveShortVideoDaysInMonth":
            case "getCloudShortVideoTimeRecordInDay":
            case "getCloudShortVideo":
            case "delAlertEventByPart":
                return shortVideo(token, call, body);
            case "requestActive":
            case "requestActiveAi":
            case "requestActiveService":
            case "getTrafficCode":
                return activate(token, call, body);
            case "setPetFeed":
            case "setPetFeed2": {
                // the feeder dispenses the portions and reports them (alarm 43), and the owner's
                // app hears that its feed records changed (MQTT 300); the command's values are
                // kept as the device's properties as well
                String sn = CloudStore.str(body, "snNum");
                store.propertiesFor(token, sn);
                JsonObject dispensed = new JsonObject();
                dispensed.addProperty("sn", sn);
                dispensed.addProperty("alertType", PetReports.DISPENSED);
                dispensed.add("petFoodOutCnt", body.has("foodNum") ? body.get("foodNum") : body.get("arg3"));
                alarm(dispensed);
                JsonObject fed = new JsonObject();
                fed.addProperty("snNum", sn);
                store.publishToUser(store.deviceInfo(sn).get("userID").getAsLong(), 300, fed);
                return null;
            }
            case "getVlogList":
                return vlogs(token, body);
            case "getPetFoodDeliveryDay":
            case "getPetEatDay":
                return CloudStore.envelope(CloudStore.OK, "", reports(token, body, call).day(CloudStore.str(body, "day")));
            case "getPetFoodDeliveryPeriod":
            case "getPetEatPeriod":
                return CloudStore.envelope(CloudStore.OK, "", reports(token, body, call)
                        .period(CloudStore.str(body, "startDay"), CloudStore.str(body, "endDay")));
            case "getPetFoodDeliveryYear":
            case "getPetEatYear":
                return CloudStore.envelope(CloudStore.OK, "", reports(token, body, call).year());
            case "getPetFoodDeliveryOverview":
            case "getPetEatOverview":
                return CloudStore.envelope(CloudStore.OK, "", reports(token, body, call).overview());
            default:
                return null;
        }
    }

    private PetReports reports(String token, JsonObject body, String call) {
        JsonObject device = namedDevice(token, body);
        return new PetReports(alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>()), device,
                call.startsWith("getPetFoodDelivery"));
    }

    private long userID(String token) {
        JsonObject u = store.call("getUserInfo", token, new JsonObject());
        return u.getAsJsonObject("result").get("userID").getAsLong();
    }

    /** The devices the account holds or was shared, as the device list gives them. */
    private List<JsonObject> devicesOf(String token) {
        JsonObject list = store.call("getDeviceList_1", token, new JsonObject()).getAsJsonObject("result");
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> bucket : list.entrySet()) {
            for (JsonElement d : bucket.getValue().getAsJsonArray()) {
                out.add(d.getAsJsonObject());
            }
        }
        return out;
    }

    /** The device a call names by its ID or serial, in whichever field it comes. */
    private JsonObject namedDevice(String token, JsonObject body) {
        Set<String> values = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                values.add(e.getValue().getAsString());
            }
        }
        for (JsonObject d : devicesOf(token)) {
            if (values.contains(d.get("deviceID").getAsString()) || values.contains(d.get("snNum").getAsString())) {
                return d;
            }
        }
        throw new CloudStore.Refusal(1007, "no device of this account named");
    }

    /** The day a call names (yyyyMMdd or yyyy-MM-dd, maybe followed by a time), or "". */
    private static String namedDay(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                String s = e.getValue().getAsString().replace("-", "");
                if (s.length() >= 8 && s.substring(0, 8).matches("20\\d{6}")) {
                    return s.substring(0, 8);
                }
            }
        }
        return "";
    }

    private static String dayOf(JsonObject m) {
        return m.get("createDate").getAsString().substring(0, 10).replace("-", "");
    }

    private static Set<String> idsIn(JsonObject body) {
        Set<String> ids = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement each : e.getValue().getAsJsonArray()) {
                    ids.add(each.getAsString());
                }
            } else if (e.getValue().isJsonPrimitive()) {
                for (String each : e.getValue().getAsString().split(",")) {
                    ids.add(each.trim());
                }
            }
        }
        return ids;
    }

    private List<JsonObject> messagesOfDevices(String token, Set<String> deviceIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devicesOf(token)) {
            if (deviceIds.contains(d.get("deviceID").getAsString())) {
                out.addAll(alarms.getOrDefault(d.get("snNum").getAsString(), new ArrayList<>()));
            }
        }
        return out;
    }

    /**
     * One device's messages of one day (all days when none is named), newest first, a page at a
     * time: a page after the first starts below the index of the last message already shown. The
     * older cloud (a device whose "evt" is 0) hands each message to an account once
     * ({@code getAlertMsg}), as a picture message without the newer cloud's event time: the app
     * keeps it, and deletes it, on the phone.
     */
    private JsonObject messagesOf(String token, String call, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        boolean once = "getAlertMsg".equals(call) && !(device.has("evt") && device.get("evt").getAsInt() > 0);
        Set<String> handed = handedOver.computeIfAbsent(userID(token), k -> new HashSet<>());
        String day = namedDay(body);
        long below = Long.MAX_VALUE;
        String after = CloudStore.str(body, "monitorDay");
        if (after.matches("\\d+") && !"0".equals(after)) {
            below = Long.parseLong(after);
        }
        // the alarm kinds a filtered list asks for ("uActions1"), all when none are named
        JsonElement kinds = body.get("uActions1");
        JsonArray page = new JsonArray();
        String sn = device.get("snNum").getAsString();
        List<JsonObject> all = alarms.getOrDefault(sn, new ArrayList<>());
        for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JsonObject m = all.get(i);
            if ((day.isEmpty() || day.equals(dayOf(m))) && m.get("index").getAsLong() < below
                    && (kinds == null || !kinds.isJsonArray() || kinds.getAsJsonArray().contains(m.get("imageAlertType")))
                    && !(once && !handed.add(m.get("index").getAsString()))) {
                JsonObject listed;
                if (once) {
                    // the older cloud records continuously: an alarm it kept stands on the day's
                    // record (storage type 1), which the app opens at the alarm, with no clip of its own
                    listed = m.deepCopy();
                    listed.remove("eventTime");
                    if (clips.getOrDefault(sn, new ArrayList<>()).contains(m)) {
                        listed.addProperty("storageType", "1");
                    }
                } else {
                    listed = withClip(sn, m);
                }
                page.add(listed);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", page);
        answer.add("cameraInfo", device);
        return CloudStore.envelope(CloudStore.OK, "", answer);
    }

    /**
     * A message with its clip ("videoUrl", "videoDuration") while the cloud keeps one. The clip is
     * stored unencrypted ("__vn" after its name) at its address ({@link #clip}).
     */
    private JsonObject withClip(String sn, JsonObject m) {
        if (!clips.getOrDefault(sn, new ArrayList<>()).contains(m)) {
            return m;
        }
        JsonObject clip = new JsonObject();
        clip.addProperty("url", baseUrl + "/clip/" + sn + "/" + m.get("index").getAsString() + "__vn.m3u8");
        clip.addProperty("duration", CLIP_SECONDS);
        JsonObject listed = m.deepCopy();
        listed.add("videoUrl", new JsonArray());
        listed.getAsJsonArray("videoUrl").add(clip);
        listed.addProperty("videoDuration", CLIP_SECONDS);
        return listed;
    }

    /**
     * The times of a device's alarms on a day ("date", yyyyMMdd), in device time (GMT) as the
     * playback pages mark them: one record per alarm, starting and ending at the alarm. The newer
     * version's call ("queryDate") adds the day its events were kept apart from: none here, as in
     * shortVideo, so the records stand alone.
     */
    private JsonObject alarmTimes(String token, String call, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        SimpleDateFormat deviceDay = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        SimpleDateFormat deviceTime = new SimpleDateFormat("HHmmss", Locale.ROOT);
        deviceDay.setTimeZone(TimeZone.getTimeZone("GMT"));
        deviceTime.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonArray out = new JsonArray();
        for (JsonObject m : alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>())) {
            long t = m.get("time").getAsLong();
            if (deviceDay.format(new Date(t)).equals(CloudStore.str(body, "date", "queryDate"))) {
                out.add(record(t, t, deviceTime, m.get("eventType").getAsInt()));
            }
        }
        if (call.endsWith("2")) {
            JsonObject o = new JsonObject();
            o.add("recordList", out);
            o.addProperty("updateCloudVersion", 0);
            return CloudStore.envelope(CloudStore.OK, "", o);
        }
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /** The days (yyyyMMdd) with messages, of the device the call names or of all the account's. */
    private JsonObject days(String token, JsonObject body) {
        Set<String> days = new TreeSet<>();
        List<JsonObject> devices = body.entrySet().isEmpty() ? devicesOf(token) : Collections.singletonList(namedDevice(token, body));
        for (JsonObject d : devices) {
            for (JsonObject m : alarms.getOrDefault(d.get("snNum").getAsString(), new ArrayList<>())) {
                days.add(dayOf(m));
            }
        }
        JsonArray out = new JsonArray();
        days.forEach(out::add);
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /** The days (yyyyMMdd) of a month ("ids", yyyyMM) on which the device has unread messages. */
    private JsonObject unreadDays(String token, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        Set<String> days = new TreeSet<>();
        for (JsonObject m : alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>())) {
            if (dayOf(m).startsWith(CloudStore.str(body, "ids")) && "N".equals(m.get("isRead").getAsString())) {
                days.add(dayOf(m));
            }
        }
        JsonArray msg = new JsonArray();
        days.forEach(msg::add);
        JsonObject o = new JsonObject();
        o.add("msg", msg);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    private JsonObject delete(String token, String call, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        if (device.has("asFriend") && device.get("asFriend").getAsBoolean()) {
            throw new CloudStore.Refusal(1033, "only the owner deletes messages");
        }
        List<JsonObject> all = alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>());
        int before = all.size();
        if ("delAlertEventByDevice".equals(call)) {
            all.clear();
        } else if ("delAlertEventByDay".equals(call)) {
            String day = namedDay(body);
            all.removeIf(m -> day.equals(dayOf(m)));
            // the day's events go with their clips, as a range's do (shortVideo)
            clips.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>()).removeIf(m -> day.equals(dayOf(m)));
        } else {
            Set<String> ids = new HashSet<>();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    e.getValue().getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
                }
            }
            // an event is named by its index or, as the clip player names it, by its event time
            all.removeIf(m -> ids.contains(m.get("index").getAsString()) || ids.contains(m.get("eventTime").getAsString()));
        }
        if (before > 0 && all.size() == before) {
            throw new CloudStore.Refusal(1007, "no such message");
        }
        return CloudStore.envelope(CloudStore.OK, "", null);
    }

    /**
     * Feedback on an alarm picture's AI tags ("testIds": the tags the user says are wrong): kept
     * with the message; a message of none of the account's devices is refused.
     */
    private JsonObject feedback(String token, JsonObject body) {
        String id = CloudStore.str(body, "id");
        for (JsonObject d : devicesOf(token)) {
            for (JsonObject m : alarms.getOrDefault(d.get("snNum").getAsString(), new ArrayList<>())) {
                if (id.equals(m.get("msgID").getAsString())) {
                    m.addProperty("feedbackWrongTags", CloudStore.str(body, "testIds"));
                    return CloudStore.envelope(CloudStore.OK, "", null);
                }
            }
        }
        throw new CloudStore.Refusal(1007, "no such message " + id);
    }

    /**
     * AI search: the messages of the account's devices (or of "deviceId"), newest first, those
     * tagged "tag" when "isTag" is 1, "rowNum" a page.
     */
    private JsonObject searchAi(String token, JsonObject body) {
        String deviceId = CloudStore.str(body, "deviceId");
        boolean byTag = body.has("isTag") && body.get("isTag").getAsInt() == 1;
        String tag = CloudStore.str(body, "tag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : devicesOf(token)) {
            if (!deviceId.isEmpty() && !deviceId.equals(d.get("deviceID").getAsString())) {
                continue;
            }
            for (JsonObject m : alarms.getOrDefault(d.get("snNum").getAsString(), new ArrayList<>())) {
                if (!byTag || java.util.Arrays.asList(CloudStore.str(m, "aiTags").split(",")).contains(tag)) {
                    found.add(m);
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        int rows = body.has("rowNum") ? Math.max(1, body.get("rowNum").getAsInt()) : PAGE;
        int page = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) {
            list.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /**
     * A device's summary of a day ("monitorDay" yyyyMMdd), made from that day's alarms whose
     * picture the AI described (or tagged): code 1 and the descriptions with their counts, the
     * described alarms as key events (descName), oldest first; code 3 when none was described.
     */
    private JsonObject summary(String token, String call, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        String day = namedDay(body);
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonArray events = new JsonArray();
        for (JsonObject m : alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>())) {
            String desc = CloudStore.str(m, "aiDescription", "aiTags");
            if (day.equals(dayOf(m)) && !desc.isEmpty()) {
                counts.merge(desc, 1, Integer::sum);
                JsonObject event = withClip(device.get("snNum").getAsString(), m).deepCopy();
                event.addProperty("descName", desc);
                events.add(event);
            }
        }
        StringBuilder text = new StringBuilder();
        counts.forEach((desc, n) -> text.append(text.length() == 0 ? "" : "; ").append(desc).append(" (").append(n).append(")"));
        JsonObject summary = new JsonObject();
        summary.addProperty("code", counts.isEmpty() ? 3 : 1);
        summary.addProperty("desc", text.toString());
        if ("getAiSummaryDesc".equals(call)) {
            return CloudStore.envelope(CloudStore.OK, "", summary);
        }
        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.add("list", events);
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /** The days of a month ("monitorDay" yyyyMM) on which the device has a summary. */
    private JsonObject summaryDays(String token, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        List<JsonObject> described = new ArrayList<>();
        for (JsonObject m : alarms.getOrDefault(device.get("snNum").getAsString(), new ArrayList<>())) {
            if (!CloudStore.str(m, "aiDescription", "aiTags").isEmpty()) {
                described.add(m);
            }
        }
        return CloudStore.envelope(CloudStore.OK, "", daysIn(CloudStore.str(body, "monitorDay"), described));
    }

    /** Each device that has messages (or every device) with its newest message and how many are unread. */
    private JsonObject newest(String token, boolean everyDevice) {
        JsonArray out = new JsonArray();
        for (JsonObject d : devicesOf(token)) {
            List<JsonObject> all = alarms.getOrDefault(d.get("snNum").getAsString(), new ArrayList<>());
            if (all.isEmpty() && !everyDevice) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("deviceID", d.get("deviceID"));
            o.addProperty("deviceName", CloudStore.str(d, "deviceName", "snNum"));
            o.addProperty("snNum", d.get("snNum").getAsString());
            o.addProperty("isShare", d.has("asFriend") && d.get("asFriend").getAsBoolean());
            int unread = 0;
            for (JsonObject m : all) {
                if ("N".equals(m.get("isRead").getAsString())) {
                    unread++;
                }
            }
            // evt is the device's own (as in the device list); the flags say whether unread messages wait
            o.addProperty("evt", d.has("evt") ? d.get("evt").getAsInt() : 0);
            o.addProperty("hasMessage", !all.isEmpty());
            o.addProperty("hasMsgFlag", unread > 0 ? "Y" : "N");
            o.addProperty("hasMessageFlag", unread > 0 ? "Y" : "N");
            if (!all.isEmpty()) {
                JsonObject last = all.get(all.size() - 1);
                o.add("devLocalTime", last.get("createDate"));
                o.add("imageAlertType", last.get("imageAlertType"));
                o.add("deviceImg", last.get("imageUrl"));
            }
            out.add(o);
        }
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /**
     * The app's configuration the operator posted last ({@code addCatalogEntry("appConfig",
     * {"version":n,"config":{...}})}); an app that holds that version ("cmd") gets the version
     * alone, and so does every app while the operator posted none (version 0).
     */
    private JsonObject appConfig(JsonObject body) {
        List<JsonObject> posted = store.catalogEntries("appConfig");
        JsonObject answer = new JsonObject();
        answer.addProperty("version", 0);
        if (!posted.isEmpty()) {
            JsonObject last = posted.get(posted.size() - 1);
            answer.add("version", last.get("version"));
            if (!CloudStore.str(body, "cmd").equals(last.get("version").getAsString())) {
                answer.add("config", last.get("config"));
            }
        }
        return CloudStore.envelope(CloudStore.OK, "", answer);
    }

    /**
     * For the devices named ("deviceList", IDs): the 4G service each holds (a plan of packageType 2:
     * "flow4g" with its end) and what that plan adds ("valueAddedList" of the operator's plan, e.g.
     * HD pictures, capsType 16, until the same end); a device without one is listed bare.
     */
    private JsonObject serviceStatus(String token, JsonObject body) {
        Set<String> named = idsIn(body);
        JsonArray list = new JsonArray();
        for (JsonObject d : devicesOf(token)) {
            if (!named.contains(d.get("deviceID").getAsString())) {
                continue;
            }
            JsonObject status = new JsonObject();
            status.add("deviceId", d.get("deviceID"));
            JsonObject latest = latest4g(token, d);
            if (latest != null) {
                JsonObject info = new JsonObject();
                info.add("serverEndTime", latest.get("endTime"));
                JsonObject flow = new JsonObject();
                flow.add("serverInfo", info);
                status.add("flow4g", flow);
                JsonObject plan = planOf(latest);
                if (plan.has("valueAddedList")) {
                    JsonObject added = new JsonObject();
                    added.add("capsServerExpireTime", latest.get("endTime"));
                    added.add("valueAddedList", plan.get("valueAddedList"));
                    status.add("valueAddedServer", added);
                }
            }
            list.add(status);
        }
        JsonObject o = new JsonObject();
        o.add("statusInfoList", list);
        o.addProperty("needRefresh", false);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    /**
     * The 4G service a device holds, as its service page reads it: the plan running (its name,
     * end, cloud and AI parts, "unlimited" as the operator set it) and what the plan adds; no
     * current package while the device holds none.
     */
    private JsonObject huntingService(String token, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        JsonObject latest = latest4g(token, device);
        JsonObject o = new JsonObject();
        if (latest != null) {
            JsonObject plan = planOf(latest);
            for (String k : new String[]{"cloudType", "aiType", "unlimited"}) {
                o.addProperty(k, plan.has(k) ? plan.get(k).getAsInt() : 0);
            }
            o.add("addValueList", plan.has("valueAddedList") ? plan.get("valueAddedList") : new JsonArray());
        }
        o.add("traffic4gInfo", traffic4g(device, latest));
        // the device's AI filter, as the app last set it (setAiFilterEnable)
        JsonObject analyze = new JsonObject();
        analyze.addProperty("aiFilter", false);
        JsonElement set = store.call("getAiFilterEnable", token, new JsonObject()).get("result");
        if (set != null && set.isJsonArray()) {
            for (JsonElement e : set.getAsJsonArray()) {
                if (CloudStore.str(e.getAsJsonObject(), "deviceSn").equals(CloudStore.str(device, "deviceID"))) {
                    analyze.addProperty("aiFilter", "1".equals(CloudStore.str(e.getAsJsonObject(), "enable")));
                }
            }
        }
        o.add("aiAnalyzeProjectBean", analyze);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    /**
     * The device's SIM card (the simID it reported) and the 4G plan running on it: its name, end,
     * cloud and AI parts, "unlimited" as the operator set it, and the plan's data (qtavalue, MB) with
     * none of it used, trialType 1 when it is a free trial; no current package while the device holds none.
     */
    private JsonObject traffic4g(JsonObject device, JsonObject latest) {
        JsonObject traffic = new JsonObject();
        traffic.add("simID", device.get("simID"));
        traffic.add("prePackageInfoList", new JsonArray());
        if (latest != null) {
            JsonObject plan = planOf(latest);
            JsonObject current = new JsonObject();
            current.addProperty("trafficPackage", CloudStore.str(plan, "packageName"));
            current.add("expireTime", latest.get("endTime"));
            current.addProperty("trialType", latest.has("trialDays") ? 1 : 0);
            for (String k : new String[]{"cloudType", "aiType", "unlimited"}) {
                current.addProperty(k, plan.has(k) ? plan.get(k).getAsInt() : 0);
            }
            if (plan.has("qtavalue")) {
                current.add("qtavalue", plan.get("qtavalue"));
                current.add("qtabalance", plan.get("qtavalue"));
                current.addProperty("qtaconsumption", "0");
            }
            traffic.add("currentPackageInfo", current);
        }
        return traffic;
    }

    /** The device's 4G service (a plan of packageType 2) that ends last, or null. */
    private JsonObject latest4g(String token, JsonObject device) {
        JsonObject latest = null;
        for (JsonObject s : services.getOrDefault(userID(token), new ArrayList<>())) {
            if ("2".equals(CloudStore.str(s, "packageType"))
                    && boundSn(s).equals(CloudStore.str(device, "snNum"))
                    && (latest == null || s.get("endTime").getAsLong() > latest.get("endTime").getAsLong())) {
                latest = s;
            }
        }
        return latest;
    }

    /** Whether the device holds a 4G plan, not yet ended, adding HD pictures (capsType 16). */
    boolean hdPictures(String token, JsonObject device) {
        JsonObject latest = latest4g(token, device);
        JsonObject plan = latest == null ? null : planOf(latest);
        if (plan != null && latest.get("endTime").getAsLong() > System.currentTimeMillis() && plan.has("valueAddedList")) {
            for (JsonElement v : plan.getAsJsonArray("valueAddedList")) {
                if (v.getAsJsonObject().get("capsType").getAsInt() == 16) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The serial of the device a service is bound to. */
    private static String boundSn(JsonObject service) {
        return service.getAsJsonArray("bindedDeviceList").get(0).getAsJsonObject().get("snNum").getAsString();
    }

    /** The operator's plan a service is of. */
    private JsonObject planOf(JsonObject service) {
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (p.get("id").equals(service.get("packageId"))) {
                return p;
            }
        }
        return new JsonObject();
    }

    /**
     * Per device of the account: the free cloud the operator offers with a plan of its catalog
     * ("freeType" set, taken as a trial of its "trialDays"), type 1 once taken for the device
     * (its end in serverEndTime), else 0; and the operator's activation-code offers (catalog
     * "actCodeActivity": title, detail, isDisplay, isDisplayAct, afterSaleMail) in each entry.
     */
    private JsonObject freeCloud(String token) {
        long me = userID(token);
        JsonArray list = new JsonArray();
        JsonArray acts = new JsonArray();
        store.catalogEntries("actCodeActivity").forEach(acts::add);
        for (JsonObject d : devicesOf(token)) {
            if (!d.has("userID") || d.get("userID").getAsLong() != me) {
                continue;
            }
            int listed = list.size();
            for (JsonObject p : store.catalogEntries("servicePackage")) {
                if (!p.has("freeType")) {
                    continue;
                }
                long end = 0;
                for (JsonObject s : services.getOrDefault(me, new ArrayList<>())) {
                    if (p.get("id").equals(s.get("packageId"))
                            && boundSn(s).equals(CloudStore.str(d, "snNum"))) {
                        end = s.get("endTime").getAsLong();
                    }
                }
                JsonObject free = new JsonObject();
                free.add("packageId", p.get("id"));
                free.add("freeType", p.get("freeType"));
                free.addProperty("type", end > 0 ? 1 : 0);
                free.addProperty("serverEndTime", end);
                JsonObject bean = new JsonObject();
                bean.add("deviceID", d.get("deviceID"));
                bean.addProperty("userID", me);
                bean.add("cloudFreeInfo", free);
                list.add(bean);
            }
            if (list.size() == listed && acts.size() > 0) {
                JsonObject bean = new JsonObject();
                bean.add("deviceID", d.get("deviceID"));
                bean.addProperty("userID", me);
                list.add(bean);
            }
            for (int i = listed; i < list.size() && acts.size() > 0; i++) {
                list.get(i).getAsJsonObject().add("afterSaleMail", acts.get(0).getAsJsonObject().get("afterSaleMail"));
                list.get(i).getAsJsonObject().add("actCodeActivityList", acts);
            }
        }
        JsonObject o = new JsonObject();
        o.add("deviceList", list);
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    private JsonObject systemMessages(String token) {
        Set<String> deleted = deletedSystem.getOrDefault(userID(token), new HashSet<>());
        JsonArray out = new JsonArray();
        for (JsonObject m : store.catalogEntries("systemMessage")) {
            if (!deleted.contains(CloudStore.str(m, "msgId", "id"))) {
                out.add(m);
            }
        }
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /** The operator's plans, of the kinds asked for (servicePkgTypes, comma separated) if named. */
    private JsonObject packages(String token, JsonObject body) {
        userID(token);
        Set<String> kinds = new HashSet<>();
        // the page's own kind ("type": 0 cloud, 1 AI, 2 4G) where no list of kinds is named
        String asked = CloudStore.str(body, "servicePkgTypes");
        for (String k : (asked.matches("[0-9,]+") ? asked : CloudStore.str(body, "type")).split(",")) {
            if (!k.trim().isEmpty()) {
                kinds.add(k.trim());
            }
        }
        // the coupon the call names (its saleCouponId, which the plan pages send last, as "imeis")
        // prices the plans of its meal type: listed at their money times its discount, with its sale
        // and coupon, as the plan pages price and order a plan of the list
        JsonObject coupon = null;
        for (JsonObject c : store.catalogEntries("DiscountsCoupon")) {
            if (CloudStore.str(c, "saleCouponId").equals(CloudStore.str(body, "imeis")) && !CloudStore.str(c, "saleCouponId").isEmpty()) {
                coupon = c;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (kinds.isEmpty() || kinds.contains(CloudStore.str(p, "packageType"))) {
                if (coupon != null && CloudStore.str(p, "mealType").equals(CloudStore.str(coupon, "mealType")) && p.has("money")) {
                    p = p.deepCopy();
                    p.addProperty("discountMoney", new java.math.BigDecimal(CloudStore.str(p, "money"))
                            .multiply(new java.math.BigDecimal(CloudStore.str(coupon, "discount"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    p.add("saleId", coupon.get("saleId"));
                    p.add("saleCouponId", coupon.get("saleCouponId"));
                } else if (!p.has("discountMoney")) {
                    // a plan the operator gave no discount is listed with none ("0"), as the pages price it
                    p = p.deepCopy();
                    p.addProperty("discountMoney", "0");
                }
                if (!p.has("discount")) {
                    // and with no discount rate ("0") either
                    p = p.deepCopy();
                    p.addProperty("discount", "0");
                }
                list.add(p);
            }
        }
        boolean exists = false;
        String sn = CloudStore.str(body, "sn");
        for (JsonObject d : devicesOf(token)) {
            exists |= sn.equals(d.get("snNum").getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("deviceExists", exists);
        o.add("packageList", list);
        o.add("discountsPackageList", new JsonArray());
        o.add("trialPackageList", new JsonArray());
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    /**
     * Records the order unpaid; the pay channel (PayPal 8, card/web 2, YooMoney 6) gets its web
     * checkout, any other channel the order itself.
     */
    private JsonObject createOrder(String token, JsonObject body) {
        JsonObject order = store.call("createOrder", token, body).getAsJsonObject("result");
        String no = order.get("orderNo").getAsString();
        orders.put(no, order);
        String checkout = baseUrl + "/pay/checkout?orderNo=" + no;
        int channel = body.has("PackageDay") ? body.get("PackageDay").getAsInt() : 0;
        if (channel == 8) {
            JsonObject o = new JsonObject();
            o.addProperty("approveUrl", checkout);
            o.addProperty("thirdOrderId", no);
            return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(o.toString()));
        }
        if (channel == 2 || channel == 6) {
            return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(checkout));
        }
        return CloudStore.envelope(CloudStore.OK, "", order);
    }

    /**
     * For one device: the plans it may still try free (the trials offered); no banner offers or
     * promotions are run here.
     */
    private JsonObject trialsOf(String token, JsonObject body) {
        String sn = namedDevice(token, body).get("snNum").getAsString();
        Set<String> tried = new HashSet<>();
        for (JsonObject s : services.getOrDefault(userID(token), new ArrayList<>())) {
            if (boundSn(s).equals(sn)) {
                tried.add(s.get("packageId").getAsString());
            }
        }
        JsonArray trials = new JsonArray();
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (p.has("trialDays") && !tried.contains(CloudStore.str(p, "id"))) {
                trials.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.add("trialPackageList", trials);
        o.add("serverPackageList", new JsonArray());
        o.add("promotionServerPackageList", new JsonArray());
        return CloudStore.envelope(CloudStore.OK, "", o);
    }

    /**
     * A free trial of a plan (one whose "trialDays" the operator set) for one device, once per
     * device and plan.
     */
    private JsonObject trial(String token, JsonObject body) {
        JsonObject device = namedDevice(token, body);
        String sn = device.get("snNum").getAsString();
        JsonObject plan = null;
        Set<String> values = new HashSet<>();
        body.entrySet().forEach(e -> values.add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (values.contains(CloudStore.str(p, "id")) && p.has("trialDays")) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new CloudStore.Refusal(1007, "no free trial of that plan");
        }
        List<JsonObject> mine = services.computeIfAbsent(userID(token), k -> new ArrayList<>());
        for (JsonObject s : mine) {
            if (boundSn(s).equals(sn) && plan.get("id").equals(s.get("packageId"))) {
                throw new CloudStore.Refusal(1210, "the trial of this plan was taken for this device");
            }
        }
        JsonObject s = service(device, plan, plan.get("trialDays").getAsInt(), "TR");
        s.add("trialDays", plan.get("trialDays"));
        mine.add(s);
        return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(s.toString()));
    }

    /**
     * A promotion's free plan (the operator's plan of that sale, "saleId") for each device ticked,
     * once a device (1210); the answer is the length the plan gives: serverTime units of its
     * mealType (D day, W week, M month, S season, Y year).
     */
    private JsonObject trialDiscounts(String token, JsonObject body) {
        JsonObject plan = null;
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (CloudStore.str(p, "saleId").equals(CloudStore.str(body, "couponId"))) {
                plan = p;
            }
        }
        int unit = plan == null ? -1 : "DWMSY".indexOf(CloudStore.str(plan, "mealType"));
        if (unit < 0 || !plan.has("serverTime")) {
            throw new CloudStore.Refusal(1007, "no free plan of that promotion");
        }
        JsonElement ticked = body.get("mTargetDevList");
        if (ticked == null || !ticked.isJsonArray() || ticked.getAsJsonArray().size() == 0) {
            throw new CloudStore.Refusal(1003, "no device ticked");
        }
        List<JsonObject> mine = services.computeIfAbsent(userID(token), k -> new ArrayList<>());
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement e : ticked.getAsJsonArray()) {
            JsonObject named = new JsonObject();
            if (e.isJsonObject()) {
                named = e.getAsJsonObject();
            } else {
                named.add("sn", e);
            }
            JsonObject device = namedDevice(token, named);
            for (JsonObject s : mine) {
                if (boundSn(s).equals(device.get("snNum").getAsString()) && plan.get("id").equals(s.get("packageId"))) {
                    throw new CloudStore.Refusal(1210, "the promotion's plan was taken for this device");
                }
            }
            devices.add(device);
        }
        int days = plan.get("serverTime").getAsInt() * new int[]{1, 7, 30, 90, 365}[unit];
        for (JsonObject device : devices) {
            mine.add(service(device, plan, days, "SA"));
        }
        JsonObject result = new JsonObject();
        result.add("serverTime", plan.get("serverTime"));
        result.add("mealType", plan.get("mealType"));
        return CloudStore.envelope(CloudStore.OK, "", result);
    }

    /**
     * Redeems an activation code the operator issued (catalog "activationCode": code, packageId,
     * days) for the named device, once: an unknown code is refused with 1068, a used one with 1067.
     * A 4G traffic code (getTrafficCode) is such a code whose plan is a data plan (packageType 2).
     * An AI plan's code (packageType 1) is redeemed as one (requestActiveAi) and a plain code
     * (requestActive) is another plan's: the other is refused as unknown (1068).
     */
    private JsonObject activate(String token, String call, JsonObject body) {
        String code = CloudStore.str(body, "securityCode");
        JsonObject entry = null;
        for (JsonObject c : store.catalogEntries("activationCode")) {
            if (code.equals(CloudStore.str(c, "code"))) {
                entry = c;
            }
        }
        if (entry == null) {
            throw new CloudStore.Refusal(1068, "no such activation code");
        }
        if (entry.has("usedBy")) {
            throw new CloudStore.Refusal(1067, "the activation code was used");
        }
        JsonObject device = namedDevice(token, body);
        JsonObject plan = new JsonObject();
        for (JsonObject p : store.catalogEntries("servicePackage")) {
            if (CloudStore.str(p, "id").equals(CloudStore.str(entry, "packageId"))) {
                plan = p;
            }
        }
        if ((call.equals("requestActive") || call.equals("requestActiveAi"))
                && call.equals("requestActiveAi") != "1".equals(CloudStore.str(plan, "packageType"))) {
            throw new CloudStore.Refusal(1068, "no such activation code of this kind");
        }
        plan.add("id", entry.get("packageId"));
        entry.add("usedBy", device.get("snNum"));
        JsonObject s = service(device, plan, entry.get("days").getAsInt(), "AC");
        services.computeIfAbsent(userID(token), k -> new ArrayList<>()).add(s);
        return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(s.toString()));
    }

    /** A running service of a plan for one device, from now for the given days. */
    private static JsonObject service(JsonObject device, JsonObject plan, int days, String orderPrefix) {
        String sn = device.get("snNum").getAsString();
        long now = System.currentTimeMillis();
        JsonObject s = new JsonObject();
        s.addProperty("orderNum", orderPrefix + now);
        s.add("packageId", plan.get("id"));
        s.add("packageType", plan.has("packageType") ? plan.get("packageType") : new JsonPrimitive(0));
        s.add("storageType", plan.has("storageType") ? plan.get("storageType") : new JsonPrimitive(1));
        s.add("packageAiType", plan.has("packageAiType") ? plan.get("packageAiType") : new JsonPrimitive(0));
        s.addProperty("money", "0");
        s.addProperty("startTime", now);
        s.addProperty("endTime", now + days * 86_400_000L);
        s.addProperty("allServerEndTime", now + days * 86_400_000L);
        s.addProperty("bindDeviceNum", 1);
        s.addProperty("bindedNum", 1);
        // what was bought, as the plan names it: its kind and length (mealType, serverTime,
        // mealQuantity), a data plan's amount (quantity, trafficPackage, unlimited)
        for (String k : new String[]{"mealType", "serverTime", "mealQuantity", "quantity", "trafficPackage", "unlimited",
                "aiType", "cloudType", "currencySymbol"}) {
            if (plan.has(k)) {
                s.add(k, plan.get(k));
            }
        }
        JsonArray bound = new JsonArray();
        bound.add(serviceDevice(device, true, now, now + days * 86_400_000L));
        s.add("bindedDeviceList", bound);
        return s;
    }

    /** A device as a service lists it: bound (with the time it is served) or one it may be moved to. */
    private static JsonObject serviceDevice(JsonObject device, boolean bound, long start, long end) {
        JsonObject d = new JsonObject();
        d.add("deviceId", device.get("deviceID"));
        d.add("deviceName", device.get("deviceName"));
        d.add("snNum", device.get("snNum"));
        d.addProperty("binded", bound);
        d.addProperty("enable", true);
        if (bound) {
            d.addProperty("cloudServerStartTime", start);
            d.addProperty("cloudServerEndTime", end);
        }
        return d;
    }

    /** When the device's latest cloud-storage plan ends (0 without one). */
    long planEnd(String sn) {
        JsonObject plan = plan(sn);
        return plan == null ? 0 : plan.get("endTime").getAsLong();
    }

    /** The AI kind of the device's latest plan with AI (an AI plan, or cloud with AI) while it runs ("0": none). */
    String aiPlan(String sn) {
        JsonObject plan = plan(sn, s -> !"0".equals(CloudStore.str(s, "packageAiType")));
        return plan == null || plan.get("endTime").getAsLong() < System.currentTimeMillis() ? "0" : plan.get("packageAiType").getAsString();
    }

    /** The device's cloud-storage service (packageType 0, not an AI or data plan) that ends last, or null. */
    private JsonObject plan(String sn) {
        return plan(sn, s -> "0".equals(CloudStore.str(s, "packageType")));
    }

    /** The device's service of this kind that ends last, or null without one. */
    private JsonObject plan(String sn, Predicate<JsonObject> kind) {
        JsonObject latest = null;
        for (List<JsonObject> held : services.values()) {
            for (JsonObject s : held) {
                if (boundSn(s).equals(sn) && kind.test(s)
                        && (latest == null || s.get("endTime").getAsLong() > latest.get("endTime").getAsLong())) {
                    latest = s;
                }
            }
        }
        return latest;
    }

    /**
     * The cloud recordings of a device: the days of a month that have clips, a day's clips as time
     * records, the alarm times among them, the clips of one half hour as a playlist, and deletes by
     * day or time range. As every caller passes them, the month query's "channelId" is the year and
     * its "year" the month; the day queries shift the same way ("channelId" year, "year" month,
     * "month" day), and the clip query's "channelId" is the half hour of the day. The stand-in keeps
     * no video: a clip's one segment is the alarm's picture (none: a name no file has), which the
     * player stand-in shows, or its plain frame.
     */
    private JsonObject cloudVideo(String token, String call, JsonObject body) {
        String sn = namedDevice(token, body).get("snNum").getAsString();
        List<JsonObject> all = clips.getOrDefault(sn, new ArrayList<>());
        SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        JsonObject o = new JsonObject();
        switch (call) {
            case "getCloudHaveVideoDaysInMonth": {
                String month = String.format(Locale.ROOT, "%04d%02d", body.get("channelId").getAsInt(), body.get("year").getAsInt());
                o.addProperty("yearAndMonth", month);
                o.add("haveVideoDays", daysIn(month, all));
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "getCloudVideoTimeRecordInDay":
            case "getCloudAlarmMessageTimeForDate": {
                String day = "getCloudAlarmMessageTimeForDate".equals(call) ? CloudStore.str(body, "ctype")
                        : String.format(Locale.ROOT, "%04d%02d%02d", body.get("channelId").getAsInt(), body.get("year").getAsInt(), body.get("month").getAsInt());
                JsonArray records = clipRecords(all, day);
                if ("getCloudAlarmMessageTimeForDate".equals(call)) {
                    return CloudStore.envelope(CloudStore.OK, "", records);
                }
                o.addProperty("yearMonthDay", day);
                o.add("recordList", records);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "getCloudVideo": {
                String day = String.format(Locale.ROOT, "%04d%02d%02d", body.get("year").getAsInt(), body.get("month").getAsInt(), body.get("day").getAsInt());
                int half = body.get("channelId").getAsInt();
                List<JsonObject> inHalf = new ArrayList<>();
                long first = -1, last = -1;
                for (JsonObject c : all) {
                    long t = c.get("time").getAsLong();
                    String at = stamp.format(new Date(t));
                    int minute = Integer.parseInt(at.substring(8, 10)) * 60 + Integer.parseInt(at.substring(10, 12));
                    if (at.startsWith(day) && minute / 30 == half) {
                        inHalf.add(c);
                        first = first < 0 ? t : first;
                        last = t + CLIP_SECONDS * 1000L;
                    }
                }
                SimpleDateFormat slashed = new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss", Locale.ROOT);
                o.addProperty("videoInfo", first < 0 ? "" : playlist(inHalf));
                o.addProperty("startTime", first < 0 ? "" : slashed.format(new Date(first)));
                o.addProperty("endTime", first < 0 ? "" : slashed.format(new Date(last)));
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "deleteCloudVideoByDay": {
                String day = namedDay(body);
                all.removeIf(c -> dayOf(c).equals(day));
                return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(day));
            }
            default: {
                // a range of one day: "monitorDay" from, "tsIds" to, each yyyyMMdd and the time's digits
                String from = moment(CloudStore.str(body, "monitorDay")), to = moment(CloudStore.str(body, "tsIds"));
                all.removeIf(c -> {
                    String at = stamp.format(new Date(c.get("time").getAsLong()));
                    return at.compareTo(from) >= 0 && at.compareTo(to) <= 0;
                });
                return CloudStore.envelope(CloudStore.OK, "", new JsonPrimitive(from));
            }
        }
    }

    /** Clips joined as an HLS playlist: one segment a clip, dated by its start, its picture (none: a name no file has). */
    private static String playlist(List<JsonObject> joined) {
        StringBuilder list = new StringBuilder("#EXTM3U\n");
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT);
        for (JsonObject c : joined) {
            String picture = CloudStore.str(c, "imageUrl");
            list.append("#EXT-X-PROGRAM-DATE-TIME:").append(date.format(new Date(c.get("time").getAsLong()))).append('\n');
            list.append("#EXTINF:").append(CLIP_SECONDS).append(",\n")
                    .append(picture.isEmpty() ? "clip" + c.get("index").getAsString() + ".jpg" : picture).append('\n');
        }
        return list.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * The vlogs of a month ("timestamp" yyyyMM): one for each day the device has cloud clips, made
     * when its last clip ended. Its video ({@link #vlog}) is the day's clips joined; the address's
     * tag after "__" says how it is stored ("vn": not encrypted).
     */
    private JsonObject vlogs(String token, JsonObject body) {
        String sn = namedDevice(token, body).get("snNum").getAsString();
        String month = CloudStore.str(body, "timestamp");
        List<JsonObject> all = clips.getOrDefault(sn, new ArrayList<>());
        JsonArray days = new JsonArray();
        for (JsonElement d : daysIn(month, all)) {
            String day = month + String.format(Locale.ROOT, "%02d", d.getAsInt());
            long made = 0;
            for (JsonObject c : all) {
                if (dayOf(c).equals(day)) {
                    made = Math.max(made, c.get("time").getAsLong() + CLIP_SECONDS * 1000L);
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("url", baseUrl + "/vlog/" + sn + "/" + day + "__vn.m3u8");
            v.addProperty("videoDay", day);
            v.addProperty("videoDate", made);
            days.add(v);
        }
        JsonObject vlogs = new JsonObject();
        vlogs.add("timeTrajectory", days);
        return CloudStore.envelope(CloudStore.OK, "", vlogs);
    }

    /**
     * The HD copy (name) a device sent of a picture it raised, or null: a plain 1920x1080 picture
     * in the device's colour, as the stand-in device makes its frames.
     */
    byte[] hdPicture(String sn, String name) {
        for (JsonObject m : alarms.getOrDefault(sn, Collections.emptyList())) {
            if (CloudStore.str(m, "hdUrl").endsWith("/" + name)) {
                java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(1920, 1080, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D paint = picture.createGraphics();
                paint.setColor(new java.awt.Color((sn.hashCode() & 0x7f7f7f) | 0x202020));
                paint.fillRect(0, 0, 1920, 1080);
                paint.dispose();
                java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
                try {
                    javax.imageio.ImageIO.write(picture, "jpg", jpeg);
                } catch (java.io.IOException e) {
                    return null;
                }
                return jpeg.toByteArray();
            }
        }
        return null;
    }

    /** An alarm's clip (the message's index) as the cloud keeps it, a playlist as a vlog's, or null. */
    String clip(String sn, String index) {
        for (JsonObject c : clips.getOrDefault(sn, new ArrayList<>())) {
            if (c.get("index").getAsString().equals(index)) {
                return playlist(List.of(c));
            }
        }
        return null;
    }

    /** A day's vlog video (yyyyMMdd) of a device: its clips joined, or null when it has none. */
    String vlog(String sn, String day) {
        List<JsonObject> joined = new ArrayList<>();
        for (JsonObject c : clips.getOrDefault(sn, new ArrayList<>())) {
            if (dayOf(c).equals(day)) {
                joined.add(c);
            }
        }
        return joined.isEmpty() ? null : playlist(joined);
    }

    /**
     * The newer cloud version (a device whose "evt" is above 0) answers from the same clips, one
     * short video per alarm: the days of a month ("year", "month"), a day's clips with the alarms
     * among them, the plan's end and the storage type of its plan, the clips of one 20-minute
     * block, and deletes the events (the alarms with their clips) of a range of one day ("date"
     * from, "part" to, each yyyyMMdd and the time's digits). As both players pass them, the clip
     * query's "year" is the block of the day, "month" the year, "day" the month and "videoCount"
     * the day. The stand-in knows no day from which a device's events were kept apart
     * (historyEventEnable 0), so every day is of the newer version.
     */
    private JsonObject shortVideo(String token, String call, JsonObject body) {
        String sn = namedDevice(token, body).get("snNum").getAsString();
        List<JsonObject> all = clips.getOrDefault(sn, new ArrayList<>());
        SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        JsonObject o = new JsonObject();
        switch (call) {
            case "getCloudHaveShortVideoDaysInMonth": {
                String month = String.format(Locale.ROOT, "%04d%02d", body.get("year").getAsInt(), body.get("month").getAsInt());
                o.addProperty("yearAndMonth", month);
                o.add("haveVideoDays", daysIn(month, all));
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "getCloudShortVideoTimeRecordInDay": {
                String day = String.format(Locale.ROOT, "%04d%02d%02d", body.get("year").getAsInt(), body.get("month").getAsInt(), body.get("day").getAsInt());
                JsonArray records = clipRecords(all, day);
                JsonObject plan = plan(sn);
                o.addProperty("historyEventEnable", 0);
                o.addProperty("cloudEndTime", planEnd(sn));
                o.addProperty("todayStorageType", plan == null ? "" : plan.get("storageType").getAsString());
                o.addProperty("yearMonthDay", day);
                o.add("recordList", records);
                o.add("eventList", records);
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            case "getCloudShortVideo": {
                String day = String.format(Locale.ROOT, "%04d%02d%02d", body.get("month").getAsInt(), body.get("day").getAsInt(), body.get("videoCount").getAsInt());
                int block = body.get("year").getAsInt();
                JsonArray videos = new JsonArray();
                long first = -1, last = -1;
                for (JsonObject c : all) {
                    long t = c.get("time").getAsLong();
                    String at = stamp.format(new Date(t));
                    int minute = Integer.parseInt(at.substring(8, 10)) * 60 + Integer.parseInt(at.substring(10, 12));
                    if (at.startsWith(day) && minute / 20 == block) {
                        String picture = CloudStore.str(c, "imageUrl");
                        JsonObject video = new JsonObject();
                        video.addProperty("url", picture.isEmpty() ? "clip" + c.get("index").getAsString() + ".jpg" : picture);
                        video.addProperty("duration", CLIP_SECONDS);
                        video.addProperty("startTime", t);
                        videos.add(video);
                        first = first < 0 ? t : first;
                        last = t + CLIP_SECONDS * 1000L;
                    }
                }
                SimpleDateFormat slashed = new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss", Locale.ROOT);
                o.add("videoInfo", videos);
                o.addProperty("startTime", first < 0 ? "" : slashed.format(new Date(first)));
                o.addProperty("endTime", first < 0 ? "" : slashed.format(new Date(last)));
                return CloudStore.envelope(CloudStore.OK, "", o);
            }
            default: {
                String from = moment(CloudStore.str(body, "date")), to = moment(CloudStore.str(body, "part"));
                java.util.function.Predicate<JsonObject> inRange = c -> {
                    String at = stamp.format(new Date(c.get("time").getAsLong()));
                    return at.compareTo(from) >= 0 && at.compareTo(to) <= 0;
                };
                all.removeIf(inRange);
                alarms.getOrDefault(sn, new ArrayList<>()).removeIf(inRange);
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
        }
    }

    /** The time records of a day's (yyyyMMdd) clips, one a clip, typed by its alarm. */
    private JsonArray clipRecords(List<JsonObject> all, String day) {
        JsonArray records = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("HHmmss", Locale.ROOT);
        for (JsonObject c : all) {
            if (dayOf(c).equals(day)) {
                long t = c.get("time").getAsLong();
                records.add(record(t, t + CLIP_SECONDS * 1000L, time, c.get("eventType").getAsInt()));
            }
        }
        return records;
    }

    /** yyyyMMdd alone (its day's start) or with its time as HHmmss, as yyyyMMddHHmmss. */
    private static String moment(String s) {
        return s.length() <= 8 ? s + "000000" : s;
    }

    /** A time record of a day, from one moment to another as the HHmmss format shows them. */
    private static JsonObject record(long from, long to, SimpleDateFormat hhmmss, int recordType) {
        JsonObject r = new JsonObject();
        String[] ends = {"Start", "End"};
        long[] moments = {from, to};
        for (int i = 0; i < ends.length; i++) {
            String t = hhmmss.format(new Date(moments[i]));
            r.addProperty(ends[i] + "Hour", Integer.parseInt(t.substring(0, 2)));
            r.addProperty(ends[i] + "Minute", Integer.parseInt(t.substring(2, 4)));
            r.addProperty(ends[i] + "Second", Integer.parseInt(t.substring(4)));
        }
        r.addProperty("bHasVideo", 1);
        r.addProperty("recordType", recordType);
        return r;
    }

    /** The days of a month (yyyyMM), ascending, on which any of the messages or clips falls. */
    private static JsonArray daysIn(String month, List<JsonObject> items) {
        Set<Integer> days = new TreeSet<>();
        for (JsonObject m : items) {
            if (dayOf(m).startsWith(month)) {
                days.add(Integer.parseInt(dayOf(m).substring(6)));
            }
        }
        JsonArray out = new JsonArray();
        days.forEach(out::add);
        return out;
    }

    /** The payment host's checkout page of an order: it takes no payment here. */
    String checkoutPage(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) {
            return "<html><body><h1>Unknown order</h1></body></html>";
        }
        return "<html><body><h1>Order " + orderNo + "</h1><p>No payment service is reachable from here."
                + " The order stays unpaid.</p></body></html>";
    }
}

// Stand-in for the vendor cloud's records of some device kinds (a jingle receiver's rings, a hunting camera's album, a smart plug's switch and power use) and of the help desk's feedback topics.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers from what other calls stored: a jingle receiver's rings of a day are the calls (alarm
 * type 9) its doorbells raised that day; a hunting camera's album is the picture each alarm it
 * raised carries (the photo it took when triggered, numbered 1 within its event), one group per
 * event, newest first, its HD copy (once the camera sent it) downloadable while the camera holds a
 * 4G plan adding HD pictures; the
 * account's feedback topics are the problem reports it sent ({@code uploadProblemFeedback}), those
 * of one device when a serial is given. The marks set on a hunting camera's map are kept per
 * camera, each with an id of its own. A smart plug (by its serial, which the app sends as iccid)
 * keeps the switch state switchReceptacle sets (off until first switched) and meters the power its
 * load ({@link #PLUG_LOAD_WATTS}) draws while on; getReceptacleInfo answers {switch (1 on, 0 off),
 * dayPower, monthPower} in kWh, today's and this month's.
 */
final class DeviceKindsHandler {

    /** The alarm type of a doorbell press. */
    private static final int CALL = 9;
    /** What the appliance on a stand-in plug draws while the plug is on. */
    static final double PLUG_LOAD_WATTS = 60;

    private final CloudStore store;
    private final AddDeviceHandler pairing;
    private final MsgCloudHandler messages;
    /** Serial -> the marks set on the camera's map, oldest first. */
    private final Map<String, List<JsonObject>> marks = new HashMap<>();
    private long nextMark = 1;
    /** Serial -> the times a plug was switched on and off, alternately, oldest first. */
    private final Map<String, List<Long>> plugSwitches = new HashMap<>();

    DeviceKindsHandler(CloudStore store, AddDeviceHandler pairing, MsgCloudHandler messages) {
        this.store = store;
        this.pairing = pairing;
        this.messages = messages;
    }

    /** The app's calls this handler answers, or null for any other call. */
    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getDeviceAllDayMsgList":
                return rings(token, body);
            case "getHuntAlbListInfo":
                return album(token, body);
            case "getTopicMsgList":
                return topics(token, body);
            case "getHuntList":
            case "addHuntList":
            case "updateHuntList":
            case "deleteHuntSign":
                return signs(call, token, body);
            case "switchReceptacle":
            case "getReceptacleInfo":
                return plug(call, token, body);
            default:
                return null;
        }
    }

    /** The account's device (own or shared) with this id or serial; refuses any other (1007). */
    private JsonObject device(String token, String key) {
        for (JsonObject d : store.devicesOf(store.accountOf(token))) {
            if (key.equals(CloudStore.str(d, "deviceID")) || key.equals(CloudStore.str(d, "snNum"))) {
                return d;
            }
        }
        throw new CloudStore.Refusal(1007, "unknown device " + key);
    }

    private synchronized JsonObject plug(String call, String token, JsonObject body) {
        List<Long> switches = plugSwitches.computeIfAbsent(CloudStore.str(device(token, CloudStore.str(body, "iccid")), "snNum"),
                k -> new ArrayList<>());
        long now = System.currentTimeMillis();
        boolean on = switches.size() % 2 == 1;
        if (call.equals("switchReceptacle") && body.get("isOpen").getAsBoolean() != on) {
            switches.add(now);
            on = !on;
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.set(java.util.Calendar.HOUR_OF_DAY, 0);
        from.set(java.util.Calendar.MINUTE, 0);
        from.set(java.util.Calendar.SECOND, 0);
        from.set(java.util.Calendar.MILLISECOND, 0);
        long day = from.getTimeInMillis();
        from.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long month = from.getTimeInMillis();
        JsonObject info = new JsonObject();
        info.addProperty("switch", on ? 1 : 0);
        info.addProperty("dayPower", kWhSince(switches, day, now));
        info.addProperty("monthPower", kWhSince(switches, month, now));
        return CloudStore.envelope(CloudStore.OK, "", info);
    }

    /** The energy the plug's load drew while the plug was on between start and now. */
    private static double kWhSince(List<Long> switches, long start, long now) {
        long onMillis = 0;
        for (int i = 0; i < switches.size(); i += 2) {
            long off = i + 1 < switches.size() ? switches.get(i + 1) : now;
            onMillis += Math.max(0, off - Math.max(start, switches.get(i)));
        }
        return PLUG_LOAD_WATTS * onMillis / 3_600_000d / 1000d;
    }

    private JsonObject rings(String token, JsonObject body) {
        String receiverId = CloudStore.str(device(token, CloudStore.str(body, "deviceId")), "deviceID");
        String date = CloudStore.str(body, "date");
        JsonArray out = new JsonArray();
        for (String bell : pairing.bellsOf(receiverId)) {
            String sn = CloudStore.str(device(token, bell), "snNum");
            for (JsonObject alarm : messages.alarmsOf(sn)) {
                String time = CloudStore.str(alarm, "createDate");
                if (alarm.get("eventType").getAsInt() == CALL && time.startsWith(date)) {
                    JsonObject ring = new JsonObject();
                    ring.addProperty("id", receiverId + "-" + CloudStore.str(alarm, "index"));
                    ring.addProperty("deviceID", receiverId);
                    ring.addProperty("snNum", sn);
                    ring.addProperty("devLocalTime", time);
                    ring.add("evt", alarm.get("eventType"));
                    out.add(ring);
                }
            }
        }
        return CloudStore.envelope(CloudStore.OK, "", out);
    }

    /**
     * orderBy "0": the newest page up to the end of the day eventTime (yyyyMMdd); "1": the page of
     * events older than eventTime (seconds); "2": the event of that time alone.
     */
    private JsonObject album(String token, JsonObject body) {
        JsonObject camera = device(token, CloudStore.str(body, "deviceId"));
        String sn = CloudStore.str(camera, "snNum");
        boolean hd = messages.hdPictures(token, camera);
        String orderBy = CloudStore.str(body, "orderBy");
        String at = CloudStore.str(body, "eventTime");
        long from;
        try {
            from = !"0".equals(orderBy) ? Long.parseLong(at)
                    : at.isEmpty() ? Long.MAX_VALUE : new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(at).getTime() / 1000 + 86400;
        } catch (NumberFormatException | ParseException e) {
            throw new CloudStore.Refusal(1003, "bad eventTime " + at);
        }
        List<JsonObject> alarms = messages.alarmsOf(sn);
        Collections.reverse(alarms);
        JsonArray groups = new JsonArray();
        for (JsonObject alarm : alarms) {
            long time = Long.parseLong(CloudStore.str(alarm, "eventTime"));
            boolean wanted = "2".equals(orderBy) ? time == from : time < from;
            if (!wanted || groups.size() == MsgCloudHandler.PAGE) {
                continue;
            }
            JsonObject picture = new JsonObject();
            picture.add("img", alarm.get("imageUrl"));
            picture.addProperty("hd", CloudStore.str(alarm, "hdUrl"));
            // the picture's place within its event: an alarm carries one
            picture.addProperty("index", 1);
            JsonArray data = new JsonArray();
            data.add(picture);
            JsonObject group = new JsonObject();
            group.add("eventTime", alarm.get("eventTime"));
            group.add("data", data);
            group.addProperty("hdDownloadable", hd);
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("imgUrls", groups);
        return CloudStore.envelope(CloudStore.OK, "", result);
    }

    private JsonObject topics(String token, JsonObject body) {
        String sn = CloudStore.str(body, "sn");
        JsonElement sent = store.call("getProblemFeedbackList", token, new JsonObject()).get("result");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement each : sent.getAsJsonArray()) {
            JsonObject report = each.getAsJsonObject();
            if (sn.isEmpty() || sn.equals(CloudStore.str(report, "vendor_name"))) {
                JsonObject topic = new JsonObject();
                topic.add("topicId", report.get("id"));
                topic.add("content", report.get("content"));
                topic.add("time", report.get("time"));
                topic.addProperty("status", "open");
                out.add(topic);
            }
        }
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return CloudStore.envelope(CloudStore.OK, "", list);
    }

    private JsonObject signs(String call, String token, JsonObject body) {
        List<JsonObject> mine = marks.computeIfAbsent(CloudStore.str(device(token, CloudStore.str(body, "deviceId")), "snNum"),
                k -> new ArrayList<>());
        JsonObject mark = body.has("body") && body.get("body").isJsonObject() ? body.getAsJsonObject("body").deepCopy() : null;
        String id = mark != null ? CloudStore.str(mark, "id") : CloudStore.str(body, "id");
        if (call.equals("getHuntList")) {
            JsonArray list = new JsonArray();
            mine.forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("list", list);
            return CloudStore.envelope(CloudStore.OK, "", result);
        }
        if (call.equals("addHuntList")) {
            mark.addProperty("id", String.valueOf(nextMark++));
            mine.add(mark);
            return CloudStore.envelope(CloudStore.OK, "", mark);
        }
        for (int i = 0; i < mine.size(); i++) {
            if (id.equals(CloudStore.str(mine.get(i), "id"))) {
                if (call.equals("updateHuntList")) {
                    mine.set(i, mark);
                } else {
                    mine.remove(i);
                }
                return CloudStore.envelope(CloudStore.OK, "", mark);
            }
        }
        throw new CloudStore.Refusal(1007, "no such mark " + id);
    }
}

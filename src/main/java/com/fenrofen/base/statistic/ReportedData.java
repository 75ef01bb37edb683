package com.fenrofen.base.statistic;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One statistics event: its tag (event id), the fields added with with(), and the store that also
 * keeps it until it is uploaded (none for events only sent through StatInterface). The constants in
 * EventRecorder are templates: each record works on a copy().
 */
public class ReportedData {

    private final String tag;
    private final IEventPersist persist;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private ReportedData(String tag, IEventPersist persist) {
        this.tag = tag;
        this.persist = persist;
    }

    public static ReportedData create(String tag) {
        return new ReportedData(tag, null);
    }

    public static ReportedData create(String tag, IEventPersist persist) {
        return new ReportedData(tag, persist);
    }

    public ReportedData copy() {
        ReportedData copy = new ReportedData(tag, persist);
        copy.fields.putAll(fields);
        return copy;
    }

    public ReportedData with(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public IEventPersist getPersist() {
        return persist;
    }

    // {"eventid": tag, "time": yyyyMMddHHmmss, "data": {fields}}, the event form StatInterface keeps
    public String toJson() {
        JSONObject event = new JSONObject();
        try {
            event.put("eventid", tag);
            event.put("time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            if (!fields.isEmpty()) {
                JSONObject data = new JSONObject();
                for (Map.Entry<String, Object> field : fields.entrySet()) {
                    data.put(field.getKey(), JSONObject.wrap(field.getValue()));
                }
                event.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event.toString();
    }
}

package com.fenrofen.base.statistic;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One statistics event: its id, the store it is kept in until uploaded (may be null) and the
 * values added with {@link #with}. The constants of EventRecorder are templates: record a copy.
 */
public class ReportedData {

    private final String eventId;
    private final IEventPersist persist;
    private final JSONObject data = new JSONObject();

    private ReportedData(String eventId, IEventPersist persist) {
        this.eventId = eventId;
        this.persist = persist;
    }

    public static ReportedData create(String eventId) {
        return new ReportedData(eventId, null);
    }

    public static ReportedData create(String eventId, IEventPersist persist) {
        return new ReportedData(eventId, persist);
    }

    public ReportedData copy() {
        ReportedData copy = new ReportedData(eventId, persist);
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            copy.with(key, data.opt(key));
        }
        return copy;
    }

    public ReportedData with(String key, Object value) {
        try {
            data.put(key, value == null ? "" : value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public IEventPersist getPersist() {
        return persist;
    }

    public String toJson() {
        JSONObject event = new JSONObject();
        try {
            event.put("eventid", eventId);
            event.put("time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            event.put("data", data.toString());
        } catch (JSONException ignored) {
        }
        return event.toString();
    }
}

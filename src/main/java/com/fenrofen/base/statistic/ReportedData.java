package com.fenrofen.base.statistic;

import com.fenrofen.sdk.json.BaseJSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One statistics event: its id, the values recorded with it and where it is kept until upload.
 * The constants in EventRecorder are templates; each record takes a copy.
 */
public class ReportedData {

    private final String eventId;
    private final IEventPersist persist;
    private final Map<String, Object> values = new LinkedHashMap<>();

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
        copy.values.putAll(values);
        return copy;
    }

    public ReportedData with(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public IEventPersist getPersist() {
        return persist;
    }

    /**
     * {"eventid":..., "time":"yyyyMMddHHmmss", "data":{...}}, the form StatInterface stores.
     */
    public String toJson() {
        BaseJSONObject data = new BaseJSONObject();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            data.put(e.getKey(), e.getValue());
        }
        BaseJSONObject event = new BaseJSONObject();
        event.put("eventid", eventId);
        event.put("time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
        event.put("data", data);
        return event.toString();
    }
}

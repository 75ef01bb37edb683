package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;

/**
 * When a timer condition fires: time zone, weekday loops ("1111111" from Sunday), time of day
 * and the date it was set on ("yyyyMMdd").
 */
public class TimerRule implements Serializable {
    private String timeZoneId;
    private String loops;
    private String time;
    private String date;

    public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
        TimerRule rule = new TimerRule();
        rule.timeZoneId = timeZoneId;
        rule.loops = loops;
        rule.time = time;
        rule.date = date;
        return rule;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getLoops() {
        return loops;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}

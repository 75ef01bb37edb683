/*
 * Serializable set of text fields for a precondition window: start and end, loops, a time interval
 * and a time-zone id. Every field is stored as a string with no format check here, so each reader
 * has to parse and validate the values itself.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class PreConditionExpr implements Serializable {
    private String timeZoneId;
    private String timeInterval;
    private String loops;
    private String end;
    private String start;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}

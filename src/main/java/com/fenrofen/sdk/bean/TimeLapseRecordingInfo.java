/*
 * Describes one time-lapse recording: an id, start, end and time strings, and ints for interval,
 * duration, section, size and status. Every field has a getter and a setter. No setter checks its
 * input, so a negative duration or a null time string is stored unchanged.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TimeLapseRecordingInfo implements Serializable {
    private int interval;
    private int duration;
    private String endTime;
    private String id;
    private int section;
    /**
     * Stored as an int, so it cannot hold a value above 2,147,483,647.
     */
    private int size;
    private String startTime;
    private String time;
    private int status;

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

package com.fenrofen.base.view.ruler.bean;

import java.util.List;

/**
 * One recorded or alarm stretch on the time ruler, in the ruler's time axis (ms, the shown day
 * starting at currentDayStartTimeMillis). type is the record type; eventType and videoType the
 * event and AI kinds found in it.
 */
public class TimeSlot {
    private final long currentDayStartTimeMillis;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private int type;
    private List<Integer> eventType;
    private List<Integer> videoType;

    public TimeSlot(long currentDayStartTimeMillis, long startTimeMillis, long endTimeMillis) {
        this.currentDayStartTimeMillis = currentDayStartTimeMillis;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public long getCurrentDayStartTimeMillis() {
        return currentDayStartTimeMillis;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getEventType() {
        return eventType;
    }

    public void setEventType(List<Integer> eventType) {
        this.eventType = eventType;
    }

    public List<Integer> getVideoType() {
        return videoType;
    }

    public void setVideoType(List<Integer> videoType) {
        this.videoType = videoType;
    }

    /**
     * True when the slot overlaps [from, to).
     */
    public boolean overlaps(long from, long to) {
        return startTimeMillis < to && endTimeMillis > from;
    }
}

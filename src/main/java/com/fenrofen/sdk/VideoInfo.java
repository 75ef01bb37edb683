package com.fenrofen.sdk;

import java.io.Serializable;

/**
 * One clip of a cloud recording: its address, length in seconds and start (ms, 0 when not given).
 */
public class VideoInfo implements Serializable {
    private String url;
    private double duration;
    private long startTime;

    public String getUrl() {
        return url;
    }

    public double getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }
}

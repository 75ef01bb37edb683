package com.fenrofen.sdk;

import java.io.Serializable;

/**
 * One clip of a cloud recording: its address and length in seconds.
 */
public class VideoInfo implements Serializable {
    private String url;
    private double duration;

    public String getUrl() {
        return url;
    }

    public double getDuration() {
        return duration;
    }
}

package com.fenrofen.sdk;


public class VideoInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}

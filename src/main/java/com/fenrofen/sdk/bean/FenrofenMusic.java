/*
 * Tracks one music item: id, name, URL, a download percent and a playing flag, each with a plain
 * getter and setter. Nothing links these fields, so callers update downloadPercent and playing
 * themselves.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FenrofenMusic implements Serializable {
    private int downloadPercent;
    private String musicID;
    private String musicName;
    private String musicUrl;
    private boolean playing;

    public int getDownloadPercent() {
        return downloadPercent;
    }

    /**
     * The value is stored as given. The setter does not clamp it, so values below 0 or above 100
     * are kept.
     */
    public void setDownloadPercent(int downloadPercent) {
        this.downloadPercent = downloadPercent;
    }

    public String getMusicID() {
        return musicID;
    }

    public void setMusicID(String musicID) {
        this.musicID = musicID;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}

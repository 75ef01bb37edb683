package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {
    private String path;
    private int status;
    private String time;
    private long changeTime;
    private int section;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

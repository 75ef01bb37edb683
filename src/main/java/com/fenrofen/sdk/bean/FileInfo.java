/*
 * Holds an album file's path, time text, changeTime, section and status, and orders files by
 * changeTime.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * A picture or video of an album. Albums list the newest file first.
 */
public class FileInfo implements Serializable, Comparable<FileInfo> {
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

    public long getChangeTime() {
        return changeTime;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int compareTo(FileInfo other) {
        // Swaps the operands to reverse the natural order. With a.changeTime 200 and b.changeTime
        // 100, a.compareTo(b) is Long.compare(100, 200) = -1, so a sorts first. Long.compare
        // cannot overflow the way subtraction could. Equal times give 0 even when paths differ, so
        // a sorted set using this order keeps only one of those files. A null argument throws
        // NullPointerException.
        return Long.compare(other.changeTime, changeTime);
    }
}

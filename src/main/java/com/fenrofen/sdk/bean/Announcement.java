/*
 * Read-only announcement: text, ID, an int protocol version and long start and end values; with no
 * setters, unset numbers read as 0, indistinguishable from a sent 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Announcement implements Serializable {
    private String announcementContent;
    private String announcementId;
    private int appProtocolVersion;
    private long end;
    private long start;

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public String getAnnouncementId() {
        return announcementId;
    }

    public int getAppProtocolVersion() {
        return appProtocolVersion;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }
}

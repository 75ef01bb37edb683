/*
 * Read-only system message with a device name, an image URL and an integer message type id. There
 * are no setters, so unfilled fields stay null or 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private String deviceName;
    private String imageUrl;
    private int msgTypeID;

    public String getDeviceName() {
        return deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMsgTypeID() {
        return msgTypeID;
    }
}

/*
 * Read-only share message with four strings: device name, message id, share name and state. There
 * are no setters, so any field that is not filled stays null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ShareMessage implements Serializable {
    private String deviceName;
    private String msgID;
    private String shareName;
    private String state;

    public String getDeviceName() {
        return deviceName;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getShareName() {
        return shareName;
    }

    public String getState() {
        return state;
    }
}

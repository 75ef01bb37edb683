/*
 * Holds a device's identity and its latest message details in public fields with no accessors, so
 * any code can read and change them directly. Unset numbers are 0, flags are false and strings are
 * null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DevicesWithNewestMsg implements Serializable {
    public long deviceID;
    public String devLocalTime;
    public int imageAlertType;
    public String callbackUser;
    public String channel;
    public int evt;
    public String deviceName;
    public boolean isShare;
    public String hasMsgFlag;
    public String deviceImg;
    public String deviceUUID;
    public String snNum;
}

/*
 * Holds a from and a to String plus an int enable for DeviceParams' crySootheSetting. The
 * accessors only read and assign, so nothing here parses the two strings or limits enable.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CrySootheSetting implements Serializable {
    private String from;
    private String to;
    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

/*
 * Holds three int values and a long t behind getters only, so only direct field writes during
 * deserialization fill them, and any key missing from the input leaves its field at 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BatteryManagerItemInfoBean implements Serializable {
    private int bt;
    private int cr;
    private long t;
    private int wifi;

    public int getBt() {
        return bt;
    }

    public int getCr() {
        return cr;
    }

    public long getT() {
        return t;
    }

    public int getWifi() {
        return wifi;
    }
}

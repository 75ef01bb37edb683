package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BatteryManagerItemInfoBean implements Serializable {
    private String bt;
    private String cr;
    private long t;
    private int wifi;

    public String getBt() {
        return bt;
    }

    public String getCr() {
        return cr;
    }

    public long getT() {
        return t;
    }

    public int getWifi() {
        return wifi;
    }
}

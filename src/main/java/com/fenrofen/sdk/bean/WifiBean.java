/*
 * Describes one Wi-Fi network: SSID, password, and int values for state, wpa, frequency and level,
 * all with getters and setters.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class WifiBean implements Serializable {
    private int state;
    private int wpa;
    private int frequency;
    private int level;
    private String pwd;
    private String ssid;

    /**
     * Leaves every field unset: strings null, numbers 0.
     */
    public WifiBean() {
    }

    /**
     * Sets only the SSID. The password stays null and the int fields stay 0 until their setters
     * run.
     */
    public WifiBean(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getWpa() {
        return wpa;
    }

    public void setWpa(int wpa) {
        this.wpa = wpa;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * A snapshot of device status values as serializable ints: 4G and Wi-Fi strength, light and RGB
 * light status, SIM index and siren timeout.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class RefreshInfo implements Serializable {
    /**
     * fourGStrength is the one field with a getter but no setter; the other five can be both read
     * and written.
     */
    private int fourGStrength;
    private int lightStatus;
    private int rgbLightStatus;
    private int simIndex;
    /**
     * No unit or range is applied here; values are stored as given and read 0 when unset.
     */
    private int sirenTimeout;
    private int wifiStrength;

    public int getFourGStrength() {
        return fourGStrength;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public int getRgbLightStatus() {
        return rgbLightStatus;
    }

    public void setRgbLightStatus(int rgbLightStatus) {
        this.rgbLightStatus = rgbLightStatus;
    }

    public int getSimIndex() {
        return simIndex;
    }

    public void setSimIndex(int simIndex) {
        this.simIndex = simIndex;
    }

    public int getSirenTimeout() {
        return sirenTimeout;
    }

    public void setSirenTimeout(int sirenTimeout) {
        this.sirenTimeout = sirenTimeout;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }
}

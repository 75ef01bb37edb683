package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * Network state a device reports: current mode (1 Wi-Fi, 2 4G), the force-4G mode (2 forced),
 * Wi-Fi name and level, and the 4G operator index, signal and traffic of this month.
 */
public class DeviceNetInfo implements Serializable {
    private int cur_network_mode;
    private int network_mode_4G;
    private String wifiName;
    private int wifi_level;
    private int operator;
    private int signal_4g;
    private int bytes_for_cur_month;

    public int getCur_network_mode() {
        return cur_network_mode;
    }

    public int getNetwork_mode_4G() {
        return network_mode_4G;
    }

    public void setNetwork_mode_4G(int network_mode_4G) {
        this.network_mode_4G = network_mode_4G;
    }

    public String getWifiName() {
        return wifiName;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public int getOperator() {
        return operator;
    }

    public int getSignal_4g() {
        return signal_4g;
    }

    public int getBytes_for_cur_month() {
        return bytes_for_cur_month;
    }
}

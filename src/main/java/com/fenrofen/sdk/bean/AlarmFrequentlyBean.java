package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AlarmFrequentlyBean implements Serializable {
    private List<String> deviceList;

    public List<String> getDeviceList() {
        return deviceList;
    }
}

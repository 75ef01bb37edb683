package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AlarmFrequentlyBean implements Serializable {
    private List deviceList;

    public List getDeviceList() {
        return deviceList;
    }
}

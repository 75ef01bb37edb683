package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDeviceCanBePurchased implements Serializable {
    private List<CameraInfo> deviceList;

    public List<CameraInfo> getDeviceList() {
        return deviceList;
    }
}

/*
 * Holds the devices and sub-packages offered for purchase, a notSupportPayList of Integer codes
 * and a tenOrder flag; all four are read-only here, and the lists are returned by reference.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDeviceCanBePurchased implements Serializable {
    private List<ServicePackageBean> subPackageList;
    private List<Integer> notSupportPayList;
    private boolean tenOrder;
    private List<CameraInfo> deviceList;

    public List<CameraInfo> getDeviceList() {
        return deviceList;
    }

    public boolean isTenOrder() {
        return tenOrder;
    }

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public List<ServicePackageBean> getSubPackageList() {
        return subPackageList;
    }
}

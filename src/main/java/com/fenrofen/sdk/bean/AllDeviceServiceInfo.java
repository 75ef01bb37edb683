/*
 * Wraps a list of ServiceOrderInfo entries; the getter returns the stored list itself, null when
 * never set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class AllDeviceServiceInfo implements Serializable {
    private List<ServiceOrderInfo> orderList;


    public List<ServiceOrderInfo> getOrderList() {
        return orderList;
    }
}

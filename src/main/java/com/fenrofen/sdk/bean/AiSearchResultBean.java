/*
 * Wraps one list of DeviceAlarmMessage results; getList returns the stored list itself, or null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AiSearchResultBean implements Serializable {
    private List<DeviceAlarmMessage> list;

    public List<DeviceAlarmMessage> getList() {
        return list;
    }
}

/*
 * Holds a string list created empty, not null; getDeviceList returns that same list, so callers'
 * edits change it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmFrequentlyBean implements Serializable {
    private List<String> deviceList = new ArrayList<>();

    public List<String> getDeviceList() {
        return deviceList;
    }
}

package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A time zone: the name shown and searched (key) and the zone id set on the device (value).
 */
public class TimeZoneBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

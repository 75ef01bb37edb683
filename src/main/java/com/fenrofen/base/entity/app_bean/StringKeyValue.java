/*
 * Pairs a string key with its display text and a check flag for selection. There is no constructor
 * with arguments, so fields start null and false and are set only through the setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A key and the text shown for it, as a selectable row.
 */
public class StringKeyValue implements Serializable {
    private String key;
    private String value;
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Describes one selectable entry of a settings list. The two-argument constructor fills only value
 * and name. tag, key and enable start at 0, des and des2 start null, and check starts false, so
 * callers fill those through the setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One choice of a setting list: its value and the name shown; tag and key tell rows apart, des/des2 explain it.
 */
public class SettingItemInfo implements Serializable {
    private int value;
    private String name;
    private int tag;
    private int key;
    private String des;
    private String des2;
    /**
     * An int rather than a boolean. Its meaning is not fixed in this class, and it is 0 by
     * default.
     */
    private int enable;
    /**
     * Marks the entry as selected. It is false until setCheck(true) is called.
     */
    private boolean check;

    public SettingItemInfo() {
    }

    public SettingItemInfo(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A row of a selection list: type and name, its icon, and whether it is checked.
 */
public class BaseItemInfo implements Serializable {
    private int type;
    private String name;
    private String content;
    private String des;
    private int iconRes;
    private int iconRes2;
    private int intValue;
    private String id;
    private String tag;
    private boolean check;
    // a row can be chosen unless a screen disables it
    private boolean enable = true;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes2() {
        return iconRes2;
    }

    public void setIconRes2(int iconRes2) {
        this.iconRes2 = iconRes2;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public BaseItemInfo() {
    }

    /**
     * A tab of the plan screens: its type, its name and what the plan holds.
     */
    public BaseItemInfo(int type, String name, String content) {
        this.type = type;
        this.name = name;
        this.content = content;
    }

    public BaseItemInfo(String name, String content) {
        this.name = name;
        this.content = content;
    }

    /**
     * A right of a plan: its icon, its name and whether the plan includes it.
     */
    public BaseItemInfo(int iconRes, String name, boolean enable) {
        this.iconRes = iconRes;
        this.name = name;
        this.enable = enable;
    }

    public BaseItemInfo(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public BaseItemInfo(String name, int intValue, boolean check) {
        this.name = name;
        this.intValue = intValue;
        this.check = check;
    }
}

/*
 * Item with a name, a tag, an icon resource id and a checked flag, all changeable through setters.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class YooItemInfo implements Serializable {
    private boolean check;
    /**
     * An int whose default is 0. An item whose icon was never set holds 0.
     */
    private int iconRes;
    private String tag;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

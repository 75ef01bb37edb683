/*
 * Holds one permission row as plain fields with getters and setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One permission a shared device grants (e.g. "videoCall") and whether it is on.
 */
public class DevicePermissionBean implements Serializable {
    private String permission;
    /**
     * enable is an int, separate from the boolean check below, so the two can differ and neither
     * is derived from the other.
     */
    private int enable;
    private boolean check;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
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

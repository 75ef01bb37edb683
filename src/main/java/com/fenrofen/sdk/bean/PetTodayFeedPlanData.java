/*
 * A feeding entry with time, count and enable as plain fields; unlike PetNewFeedPlanInfo, count
 * here starts at 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetTodayFeedPlanData implements Serializable {
    private int enable;
    private int count;
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}

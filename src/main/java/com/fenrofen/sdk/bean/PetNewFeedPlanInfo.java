/*
 * One scheduled feeding: a time string, a count and a msg_enable int.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetNewFeedPlanInfo implements Serializable {
    private int msg_enable;
    /**
     * Starts at 1 rather than Java's default 0, so a new entry reads 1 until setCount changes it;
     * the setter accepts 0 or negatives.
     */
    private int count = 1;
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

    public int getMsg_enable() {
        return msg_enable;
    }

    public void setMsg_enable(int msg_enable) {
        this.msg_enable = msg_enable;
    }
}

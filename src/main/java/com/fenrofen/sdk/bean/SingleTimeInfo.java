/*
 * Holds one scheduled time entry: a time string, a list of repeat days, a count and three flags.
 * Entries order by their time string.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class SingleTimeInfo implements Serializable, Comparable<SingleTimeInfo> {
    private int count;
    private List<Integer> repeat;
    private String time;
    private boolean enable;
    private boolean msg_enable;
    private boolean single;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object.
     */
    public List<Integer> getRepeat() {
        return repeat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isMsg_enable() {
        return msg_enable;
    }

    public void setMsg_enable(boolean msg_enable) {
        this.msg_enable = msg_enable;
    }

    public boolean isSingle() {
        return single;
    }

    /** Plans sort by their time of day ("HH:mm"). */
    @Override
    public int compareTo(SingleTimeInfo other) {
        // A null time counts as the empty string, so entries without a time sort first: null <
        // "07:30" < "21:00". Plain string order matches clock order only for zero-padded times. A
        // null other throws NullPointerException.
        String a = time == null ? "" : time;
        String b = other.time == null ? "" : other.time;
        return a.compareTo(b);
    }
}

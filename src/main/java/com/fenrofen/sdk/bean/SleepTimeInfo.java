/*
 * Sleep period of a device: start and stop time strings, an enable flag and a list of repeat days.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SleepTimeInfo implements Serializable {
    private ArrayList<Integer> repeat;
    private boolean enable;
    /**
     * Gson reads and writes this field under the key "stop_time", and startTime under
     * "start_time". Renaming either Java field therefore leaves the JSON format unchanged.
     */
    @SerializedName("stop_time")
    private String endTime;
    @SerializedName("start_time")
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public ArrayList<Integer> getRepeat() {
        return repeat;
    }

    public void setRepeat(ArrayList<Integer> repeat) {
        this.repeat = repeat;
    }
}

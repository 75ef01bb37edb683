/*
 * Holds an int enable code and start and stop time strings, each with a plain getter and setter.
 * The snake_case field names are kept as they stand, so serializers that map by field name use
 * exactly start_time and stop_time.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FoodShortageDetectionData implements Serializable {
    private int enable;
    private String start_time;
    private String stop_time;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }
}

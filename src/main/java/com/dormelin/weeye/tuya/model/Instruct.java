/*
 * Holds a timed instruction read through Gson: a time string and a set of data-point values, where
 * JSON key "1" fills socketIsOpen and key "20" fills lightIsOpen.
 */
package com.dormelin.weeye.tuya.model;

import com.google.gson.annotations.SerializedName;

public class Instruct {

    private String time;
    private Dps dps;

    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public Dps getDps() {
        return dps;
    }
    public void setDps(Dps dps) {
        this.dps = dps;
    }

    public static class Dps {
        @SerializedName("1") //Socket switch
        public Boolean socketIsOpen;
        @SerializedName("20") // Light switch
        public Boolean lightIsOpen;

    }
}

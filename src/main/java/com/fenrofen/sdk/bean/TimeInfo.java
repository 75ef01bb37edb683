package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TimeInfo implements Serializable {
    private String day;
    private String hour;
    private String minute;
    private String month;
    private String second;
    private String year;

    public void setDay(String day) {
        this.day = day;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

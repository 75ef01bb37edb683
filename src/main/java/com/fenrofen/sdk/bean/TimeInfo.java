/*
 * A date and time split into six int fields. Only setters exist, so nothing in this class reads
 * the values back. No range is checked, so a month of 13 or a negative second is stored as given.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TimeInfo implements Serializable {
    private int day;
    private int hour;
    private int minute;
    private int month;
    private int second;
    private int year;

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

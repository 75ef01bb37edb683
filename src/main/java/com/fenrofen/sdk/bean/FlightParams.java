package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FlightParams implements Serializable {
    private int lightStatus;
    private int scheduleEnable;
    private String scheduleFrom;
    private String scheduleTo;

    public int getLightStatus() {
        return lightStatus;
    }

    public int getScheduleEnable() {
        return scheduleEnable;
    }

    public void setScheduleEnable(int scheduleEnable) {
        this.scheduleEnable = scheduleEnable;
    }

    public String getScheduleFrom() {
        return scheduleFrom;
    }

    public void setScheduleFrom(String scheduleFrom) {
        this.scheduleFrom = scheduleFrom;
    }

    public String getScheduleTo() {
        return scheduleTo;
    }

    public void setScheduleTo(String scheduleTo) {
        this.scheduleTo = scheduleTo;
    }
}

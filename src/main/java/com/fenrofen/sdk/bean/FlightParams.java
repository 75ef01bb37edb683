/*
 * Holds light, brightness, schedule, siren and PIR settings as ints and strings. Each has a getter
 * and setter except sirenDuration, which callers can read but not set. The setters store values
 * without range checks, so enable codes can hold any int, and durations or brightness any value,
 * including negatives.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FlightParams implements Serializable {
    private int brightness;
    private int lightStatus;
    private int manualLightingDuration;
    /**
     * Starts as the text "[]" rather than null, so getMultiSchedule returns a non-null string
     * until setMultiSchedule is passed null.
     */
    private String multiSchedule = "[]";
    private int scheduleEnable;
    /**
     * scheduleFrom and scheduleTo are free-form strings. Nothing here checks their format or that
     * From comes before To.
     */
    private String scheduleFrom;
    private String scheduleTo;
    /**
     * With no setter, sirenDuration stays 0 unless Java deserialization or reflective access
     * writes it.
     */
    private int sirenDuration;
    private int linkLightingEnable;
    private int linkSirenEnable;
    private int pirDuration;
    private int pirEnable;

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public int getManualLightingDuration() {
        return manualLightingDuration;
    }

    public void setManualLightingDuration(int manualLightingDuration) {
        this.manualLightingDuration = manualLightingDuration;
    }

    public String getMultiSchedule() {
        return multiSchedule;
    }

    public void setMultiSchedule(String multiSchedule) {
        this.multiSchedule = multiSchedule;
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

    public int getSirenDuration() {
        return sirenDuration;
    }

    public int getLinkLightingEnable() {
        return linkLightingEnable;
    }

    public int getLinkSirenEnable() {
        return linkSirenEnable;
    }

    public void setLinkLightingEnable(int linkLightingEnable) {
        this.linkLightingEnable = linkLightingEnable;
    }

    public void setLinkSirenEnable(int linkSirenEnable) {
        this.linkSirenEnable = linkSirenEnable;
    }

    public int getPirDuration() {
        return pirDuration;
    }

    public int getPirEnable() {
        return pirEnable;
    }

    public void setPirDuration(int pirDuration) {
        this.pirDuration = pirDuration;
    }

    public void setPirEnable(int pirEnable) {
        this.pirEnable = pirEnable;
    }
}

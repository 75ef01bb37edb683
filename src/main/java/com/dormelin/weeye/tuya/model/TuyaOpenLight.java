/*
 * Models a lamp's state as Gson reads it, with each field bound to a numeric data-point key. The
 * switch state is kept as a string, and getOpen turns it into a Boolean. getCountDownDp and
 * getStateDp give callers the keys for the countdown and switch points, so they can address those
 * points without knowing the numbers.
 */
package com.dormelin.weeye.tuya.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tuya lamp object
 */

public class TuyaOpenLight implements ITuyaOpenDevice{
    /**
     * These keys are the JSON names Gson uses for the annotated fields below, so changing a key
     * changes which data point that field reads and writes.
     */
    public static final String KEY_MODE = "21"; // mode
    public static final String KEY_OPEN = "20"; // on and off
    public static final String KEY_SCENE = "25"; // scene mode
    public static final String KEY_COLOUR = "24"; // colour data
    public static final String KEY_BRIGHT = "22"; // brightness value
    public static final String KEY_TEMP = "23"; // Color temperature value
    public static final String KEY_COUNT_DOWN = "26"; // countdown
    public static final String KEY_CONTROL = "28"; // control data

    private String categoryCode; // Device type

    /**
     * Kept as a string; Gson reads a JSON boolean true into it as "true", which getOpen then
     * parses.
     */
    @SerializedName(KEY_OPEN)
    private String isOpen;

    @SerializedName(KEY_MODE)
    private String mode;

    @SerializedName(KEY_BRIGHT)
    private Integer brightValue;

    @SerializedName(KEY_TEMP)
    private Integer tempValue;

    @SerializedName(KEY_COLOUR)
    private String colourData;

    @SerializedName(KEY_SCENE)
    private String sceneData;

    @SerializedName(KEY_COUNT_DOWN)
    private Integer countdown;

    @SerializedName(KEY_CONTROL)
    private String controlData;

    @Override
    public String getCountDownDp() {
        return KEY_COUNT_DOWN;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getBrightValue() {
        return brightValue;
    }

    public void setBrightValue(Integer brightValue) {
        this.brightValue = brightValue;
    }

    public Integer getTempValue() {
        return tempValue;
    }

    public void setTempValue(Integer tempValue) {
        this.tempValue = tempValue;
    }

    public String getColourData() {
        return colourData;
    }

    public void setColourData(String colourData) {
        this.colourData = colourData;
    }

    public String getSceneData() {
        return sceneData;
    }

    public void setSceneData(String sceneData) {
        this.sceneData = sceneData;
    }

    @Override
    public Integer getCountdown() {
        return countdown;
    }

    /**
     * Takes a primitive int, so this setter cannot put the countdown back to null.
     */
    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getControlData() {
        return controlData;
    }

    public void setControlData(String controlData) {
        this.controlData = controlData;
    }

    @Override
    public Boolean getOpen() {
        // Only the exact strings "true" and "false" map to a value; null, "TRUE" or "1" all give
        // null, so callers must allow for an unknown state.
        if (getIsOpen() != null) {
            if (isOpen.equals("true")) {
                return true;
            } else if (isOpen.equals("false")) {
                return false;
            }
        }
        return null;
    }

    public String getStateDp() {
        return KEY_OPEN;
    }
}

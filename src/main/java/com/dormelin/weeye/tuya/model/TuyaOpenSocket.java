/*
 * Models a switch socket's state as Gson reads it, with data point "1" as the switch and "9" as
 * the countdown. getOpen turns the stored switch string into a Boolean.
 */
package com.dormelin.weeye.tuya.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tuya switch socket object
 */

public class TuyaOpenSocket implements ITuyaOpenDevice {
    /**
     * Countdown DP
     */
    public static final String KEY_COUNT_DOWN = "9";

    /**
     * Switch DP
     */
    public static final String KEY_OPEN = "1";

    @SerializedName(KEY_OPEN)
    private String isOpen;

    @SerializedName(KEY_COUNT_DOWN)
    private Integer countdown;

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public Boolean getOpen() {
        // For example, {"1":"true","9":60} gives true and a countdown of 60, while any string
        // other than "true" or "false" gives null.
        if (getIsOpen() != null) {
            if (isOpen.equals("true")) {
                return true;
            } else if (isOpen.equals("false")) {
                return false;
            }
        }
        return null;
    }

    @Override
    public Integer getCountdown() {
        return countdown;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    @Override
    public String getCountDownDp() {
        return KEY_COUNT_DOWN;
    }
}

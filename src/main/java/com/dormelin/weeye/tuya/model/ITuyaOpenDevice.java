package com.dormelin.weeye.tuya.model;

/**
 * Tuyasmart device that can be switched on and off, with an optional countdown.
 */
public interface ITuyaOpenDevice {
    /**
     * Returns the DP key that holds the countdown, not the countdown value.
     */
    String getCountDownDp();    // Countdown DP ID
    Boolean getOpen();          // Switch status
    Integer getCountdown();     // Countdown
}

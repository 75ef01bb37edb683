package com.dormelin.utils;

/**
 * One picture of a multi-lens alarm: its bytes, the lens it came from, and whether that lens raised the alarm.
 */
public class MrNativeAlarmImage {
    public byte[] data;
    public int sourceValue;
    public boolean isAlarmSource;

    public MrNativeAlarmImage(byte[] data, int sourceValue, boolean isAlarmSource) {
        this.data = data;
        this.sourceValue = sourceValue;
        this.isAlarmSource = isAlarmSource;
    }
}

/*
 * Holds one baby monitoring session: a start time, a sleep-state timeline string, light, deep and
 * awake totals, and heart and breathing averages and ranges. It also holds a list of per-minute
 * bav and hav readings in the nested MinuteData. All state is set and read through plain accessors
 * with no checks or computation, and hasRawData starts false until set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;

public class BabyMonitorData {
    /**
     * The first two values equal the MinuteData field names bav and hav; "sleepState" matches no
     * field in this class.
     */
    public static final String TYPE_NAME_BAV = "bav";
    public static final String TYPE_NAME_HAV = "hav";
    public static final String TYPE_NAME_SLEEP_STATE = "sleepState";

    private String startTime;
    private String sleepTimeLine;     // 睡眠状态时间线
    private int lightSleep;           // 浅睡时间
    private int deepSleep;            // 深睡时间
    private int awake;
    /**
     * Null until set. The setter keeps the caller's list itself, so later changes to that list
     * show through getMinuteData.
     */
    private List<MinuteData> minuteData;
    private int avgHeartRate;             // 心率平均值
    private String heartRange;             // 心率范围
    private int avgBreathe;               // 呼吸率平均值
    private String breatheRange;              // 呼吸率范围

    // 判断是否有原始数据
    private boolean hasRawData = false;

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getHeartRange() {
        return heartRange;
    }

    public void setHeartRange(String heartRange) {
        this.heartRange = heartRange;
    }

    public int getAvgBreathe() {
        return avgBreathe;
    }

    public void setAvgBreathe(int avgBreathe) {
        this.avgBreathe = avgBreathe;
    }

    public String getBreatheRange() {
        return breatheRange;
    }

    public void setBreatheRange(String breatheRange) {
        this.breatheRange = breatheRange;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public int getAwake() {
        return awake;
    }

    public void setAwake(int awake) {
        this.awake = awake;
    }

    public List<MinuteData> getMinuteData() {
        return minuteData;
    }

    public void setMinuteData(List<MinuteData> minuteData) {
        this.minuteData = minuteData;
    }

    public String getSleepTimeLine() {
        return sleepTimeLine;
    }

    public void setSleepTimeLine(String sleepTimeLine) {
        this.sleepTimeLine = sleepTimeLine;
    }

    /**
     * Named getHasRawData rather than isHasRawData, unlike BabyOverviewData, so code written
     * against one class's accessor does not fit the other.
     */
    public boolean getHasRawData() {
        return hasRawData;
    }

    public void setHasRawData(boolean hasRawData) {
        this.hasRawData = hasRawData;
    }

    /**
     * One minute's sample: an index plus bav and hav ints, all 0 until set.
     */
    public static class MinuteData {
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        private int index;
        private int bav;
        private int hav;

        public int getBav() {
            return bav;
        }

        public void setBav(int bav) {
            this.bav = bav;
        }

        public int getHav() {
            return hav;
        }

        public void setHav(int hav) {
            this.hav = hav;
        }
    }
}

/*
 * Holds a baby sleep and vital-sign overview as a flat bean whose getters and setters store and
 * return values unchanged. Measurements mix types: durations, rates and percentages are Strings,
 * while counts and the Tag, TagMax and TagMin groups for sleep, light, deep, heart and breathe are
 * ints. Defaults carry meaning: four counts start at -1, three sleep durations at "0" and
 * hasRawData at false, so a fresh object differs from one whose values were set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;

public class BabyOverviewData {

    /**
     * Free text; no format is parsed or checked here.
     */
    private String day;
    private String heartRange;                   //心率范围
    private String breatheRange;                //呼吸率范围
    /**
     * The lowest breathing value is kept as a String and is null until set, unlike the "0" start
     * of the sleep durations.
     */
    private String breatheMin;
    private String bodyMove;                    //体动次数
    /**
     * The three durations start as "0" rather than null, so a fresh object reads as zero time
     * until setters replace them.
     */
    private String deepSleep = "0";                  //深睡时长
    private String lightSleep = "0";                //浅睡时长
    private String awake = "0";                      //清醒时长
    private String avgDataList;
    private String startTime;                   //睡眠时间段的开始时间点
    private String sleepTimeLine;               //判断睡眠状态的集合
    /**
     * Elements are BabyMovementData.Date objects. The list is stored and returned by reference and
     * is null until set.
     */
    private List<BabyMovementData.Date> dateList;
    private String licenseId;
    /**
     * This count, sleepTotal, bodyMoveCount and cryCount start at -1, so an untouched object
     * reports -1 instead of the 0 that a real zero count would give.
     */
    private int downSleepCount = -1;
    private int sleepTotal = -1;                //睡眠总时长
    /**
     * The tag fields are ints that default to 0, so unlike the counts above, an unset tag cannot
     * be told apart from a set 0.
     */
    private int heartTag;                         //心率标识
    private int breatheTag;                       //呼吸率标识
    private int bodyMoveCount = -1;                 //体动次数
    private int cryCount = -1;                      //哭声次数
    private String avgHeartRate;
    private String heartMin;                         //最低心率
    private String heartMax;                         //最高心率
    /**
     * Together with breatheTag, these form the same value, max and min triple used for heart,
     * sleep, light and deep; nothing here keeps min at or below max.
     */
    private int breatheTagMax;
    private int breatheTagMin;
    private int sleepTag;
    private int sleepTagMax;
    private int sleepTagMin;
    private int lightTag;
    private int lightTagMax;
    private int lightTagMin;
    private int deepTag;
    private int deepTagMax;
    private int deepTagMin;
    private int heartTagMax;
    private int heartTagMin;

    /**
     * Defaults to false. The name is used as spelled, so its accessors are isNoBabayTag and
     * setNoBabayTag.
     */
    private boolean noBabayTag;

    /**
     * A plain int, 0 until set; no values are given meaning in this class.
     */
    private int ageType;

    /**
     * The average and the two percentages are held as already formatted Strings; nothing here
     * derives them from the durations.
     */
    private String avgSleep;                  //每日平均睡眠时长
    private String deepSleepPercent;        //深睡占比
    private String lightSleepPercent;      //浅睡占比

    /**
     * The breathing max is a String like breatheMin, while the breathe Tag values are ints.
     */
    private String breatheMax;

    /**
     * Identifiers are held as given, with no link checked against licenseId.
     */
    private String userID;
    private String deviceID;

    // 判断是否有原始数据
    private boolean hasRawData = false;

    public int getLightTagMin() {
        return lightTagMin;
    }

    public void setLightTagMin(int lightTagMin) {
        this.lightTagMin = lightTagMin;
    }

    public String getDeepSleep() {
        return deepSleep;
    }

    /**
     * Accepts null, which replaces the "0" default.
     */
    public void setDeepSleep(String deepSleep) {
        this.deepSleep = deepSleep;
    }

    public int getDeepTag() {
        return deepTag;
    }

    public void setDeepTag(int deepTag) {
        this.deepTag = deepTag;
    }

    public String getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(String lightSleep) {
        this.lightSleep = lightSleep;
    }

    public String getHeartRange() {
        return heartRange;
    }

    public void setHeartRange(String heartRange) {
        this.heartRange = heartRange;
    }

    public String getBreatheMin() {
        return breatheMin;
    }

    public void setBreatheMin(String breatheMin) {
        this.breatheMin = breatheMin;
    }

    public String getAvgBreathe() {
        return avgBreathe;
    }

    public void setAvgBreathe(String avgBreathe) {
        this.avgBreathe = avgBreathe;
    }

    /**
     * Declared among the methods but used like the other String fields, null until set.
     */
    private String avgBreathe;

    public String getAwake() {
        return awake;
    }

    public void setAwake(String awake) {
        this.awake = awake;
    }

    public String getDeepSleepPercent() {
        return deepSleepPercent;
    }

    public void setDeepSleepPercent(String deepSleepPercent) {
        this.deepSleepPercent = deepSleepPercent;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getBreatheTagMax() {
        return breatheTagMax;
    }

    public void setBreatheTagMax(int breatheTagMax) {
        this.breatheTagMax = breatheTagMax;
    }

    public boolean isNoBabayTag() {
        return noBabayTag;
    }

    public void setNoBabayTag(boolean noBabayTag) {
        this.noBabayTag = noBabayTag;
    }

    public int getBreatheTag() {
        return breatheTag;
    }

    public void setBreatheTag(int breatheTag) {
        this.breatheTag = breatheTag;
    }

    /**
     * Returns -1 until setDownSleepCount runs.
     */
    public int getDownSleepCount() {
        return downSleepCount;
    }

    public void setDownSleepCount(int downSleepCount) {
        this.downSleepCount = downSleepCount;
    }

    public int getSleepTotal() {
        return sleepTotal;
    }

    /**
     * Stores any int, including negative values and -1 again, with no range check.
     */
    public void setSleepTotal(int sleepTotal) {
        this.sleepTotal = sleepTotal;
    }

    public int getHeartTagMax() {
        return heartTagMax;
    }

    public void setHeartTagMax(int heartTagMax) {
        this.heartTagMax = heartTagMax;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBreatheMax() {
        return breatheMax;
    }

    public void setBreatheMax(String breatheMax) {
        this.breatheMax = breatheMax;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getAvgDataList() {
        return avgDataList;
    }

    public void setAvgDataList(String avgDataList) {
        this.avgDataList = avgDataList;
    }

    public String getBreatheRange() {
        return breatheRange;
    }

    public void setBreatheRange(String breatheRange) {
        this.breatheRange = breatheRange;
    }

    public int getHeartTag() {
        return heartTag;
    }

    public void setHeartTag(int heartTag) {
        this.heartTag = heartTag;
    }

    public int getDeepTagMax() {
        return deepTagMax;
    }

    public void setDeepTagMax(int deepTagMax) {
        this.deepTagMax = deepTagMax;
    }

    public String getBodyMove() {
        return bodyMove;
    }

    public void setBodyMove(String bodyMove) {
        this.bodyMove = bodyMove;
    }

    /**
     * Returns -1 until set; the bodyMove String above is a separate field with no link to this
     * count.
     */
    public int getBodyMoveCount() {
        return bodyMoveCount;
    }

    public void setBodyMoveCount(int bodyMoveCount) {
        this.bodyMoveCount = bodyMoveCount;
    }

    public String getHeartMax() {
        return heartMax;
    }

    public void setHeartMax(String heartMax) {
        this.heartMax = heartMax;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getLightTagMax() {
        return lightTagMax;
    }

    public void setLightTagMax(int lightTagMax) {
        this.lightTagMax = lightTagMax;
    }

    public String getSleepTimeLine() {
        return sleepTimeLine;
    }

    public void setSleepTimeLine(String sleepTimeLine) {
        this.sleepTimeLine = sleepTimeLine;
    }

    public int getAgeType() {
        return ageType;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
    }

    public String getLightSleepPercent() {
        return lightSleepPercent;
    }

    public void setLightSleepPercent(String lightSleepPercent) {
        this.lightSleepPercent = lightSleepPercent;
    }

    public int getHeartTagMin() {
        return heartTagMin;
    }

    public void setHeartTagMin(int heartTagMin) {
        this.heartTagMin = heartTagMin;
    }

    public int getDeepTagMin() {
        return deepTagMin;
    }

    public void setDeepTagMin(int deepTagMin) {
        this.deepTagMin = deepTagMin;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this object.
     */
    public List<BabyMovementData.Date> getDateList() {
        return dateList;
    }

    public void setDateList(List<BabyMovementData.Date> dateList) {
        this.dateList = dateList;
    }

    public int getLightTag() {
        return lightTag;
    }

    public void setLightTag(int lightTag) {
        this.lightTag = lightTag;
    }

    /**
     * Returns -1 until set, the same starting value as the other three counts.
     */
    public int getCryCount() {
        return cryCount;
    }

    public void setCryCount(int cryCount) {
        this.cryCount = cryCount;
    }

    public String getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(String avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getHeartMin() {
        return heartMin;
    }

    public void setHeartMin(String heartMin) {
        this.heartMin = heartMin;
    }

    public int getBreatheTagMin() {
        return breatheTagMin;
    }

    public void setBreatheTagMin(int breatheTagMin) {
        this.breatheTagMin = breatheTagMin;
    }

    public int getSleepTag() {
        return sleepTag;
    }

    public void setSleepTag(int sleepTag) {
        this.sleepTag = sleepTag;
    }

    public int getSleepTagMax() {
        return sleepTagMax;
    }

    public void setSleepTagMax(int sleepTagMax) {
        this.sleepTagMax = sleepTagMax;
    }

    public int getSleepTagMin() {
        return sleepTagMin;
    }

    public void setSleepTagMin(int sleepTagMin) {
        this.sleepTagMin = sleepTagMin;
    }

    public String getAvgSleep() {
        return avgSleep;
    }

    public void setAvgSleep(String avgSleep) {
        this.avgSleep = avgSleep;
    }

    /**
     * This boolean getter uses the is- form, while BabyMonitorData uses getHasRawData for a flag
     * of the same name.
     */
    public boolean isHasRawData() {
        return hasRawData;
    }

    public void setHasRawData(boolean hasRawData) {
        this.hasRawData = hasRawData;
    }
}

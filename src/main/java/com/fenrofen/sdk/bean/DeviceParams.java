/*
 * Keeps a device's settings and reported values together in one serializable object: mostly int
 * switches and levels, strings of text for callers to parse, and a few nested holder objects.
 * Getters return fields as stored and setters only assign them. No method here validates a range,
 * converts a unit or keeps two related fields in step. Some fields can be read but not set through
 * methods and are filled by deserialization or reflection. Four nested holders are public fields
 * used directly, and two of them start non-null.
 */
package com.fenrofen.sdk.bean;

import java.util.Map;
import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's fields and
 * non-private members. Adding, removing or retyping one changes it, and bytes written before such
 * a change then fail to read back with InvalidClassException. Writing an instance also fails with
 * NotSerializableException when any non-transient field refers to an object whose class is not
 * Serializable. That covers list elements, map values in nvrNeutralParams, and typed holders such
 * as roiInfo or watchSlot. VoiceBellParams, NvrNeutralParams, Disk, Channel and CrySootheSetting
 * do implement Serializable.
 */
public class DeviceParams implements Serializable {
    /**
     * Null until set. Its accessors, like those of the next eight fields, sit near the end of the
     * class rather than with the rest, so look there when changing any of them.
     */
    private DeviceAiType deviceAiType;
    private String wifiName;
    private int sdStatus;
    /**
     * Both SD sizes are Strings while sdStatus is an int. Any arithmetic, such as a used
     * percentage, must parse them first and handle null or unparsable text. Nothing here keeps the
     * remaining value at or below the capacity.
     */
    private String sdRemainingCapacity;
    private String sdCapacity;
    private String mac;
    /**
     * A boolean with an is- getter, kept apart from the int mirrorEnable. Setting either one
     * leaves the other as it was, so code showing both reads two independent values.
     */
    private boolean pictureReversalSwitch;
    private String ip;
    private String firmwareVersion;
    /**
     * Public and created when the constructor runs, so a freshly built object needs no null check
     * before using it. It has no accessor, and any code can replace it, including with null. After
     * Java deserialization it holds whatever the stream held, because field initializers do not
     * run then.
     */
    public FlightParams flightParams = new FlightParams();
    /**
     * Public and left null, unlike flightParams, so every caller must check for null before
     * reading it.
     */
    public RoiInfo roiInfo;
    /**
     * Created eagerly like flightParams, so deviceParams.voiceBellParams.setSleetDelay(3) works on
     * a new object without a null check, and getSleetDelay() then returns 3.
     */
    public VoiceBellParams voiceBellParams = new VoiceBellParams();
    /**
     * Public and null until assigned. Even when present, its disks, channels and caps lists are
     * null until filled, since NvrNeutralParams gives them no initial values, so each needs its
     * own null check.
     */
    public NvrNeutralParams nvrNeutralParams;
    /**
     * Like most switches, levels and modes here, this is an int rather than a boolean. An unset
     * field reads 0, setters accept any int including negatives, and this class gives the numbers
     * no meaning. For example, setAbnormalNoiseEnable(5) stores 5 and getAbnormalNoiseEnable()
     * returns 5; nothing clamps it to 0 or 1.
     */
    private int abnormalNoiseEnable;
    private int alarmFrequency;
    private int alarmMode;
    /**
     * Starts as the text of an empty array. So do chimePlanList, patrolTimeList, sleepTimeList,
     * soundLightAlarmPlanList, timingRecord, polygonStf, smartPolygonRoi and smartFrontPolygonRoi.
     * Other text fields, such as petFeedPlanList, pairSettingConfigString, newFeedPlan,
     * newTodayFeedPlan and teasePlan, start null, so code parsing them must handle null.
     * Initializers only run through the constructor: Java deserialization restores the streamed
     * value instead. Any setter may also store null over the starting text.
     */
    private String alarmPlanList = "[]";
    private int allAlarmsEnable;
    private int babyHeadFrame;
    private int babyMusicSoothes;
    /**
     * Has a getter and no setter, so it changes only through deserialization or reflection, and it
     * stays null on a constructor-built object.
     */
    private BabyVitalSignsData babyVitalSignsData;
    private int batteryColdEnable;
    private int batteryHeatingEnable;
    /**
     * Among the fields with a getter and no setter: batteryHeatingState, batteryPercent,
     * chargeStatus, deviceIccid, deviceName, firmwareCode, musicVolume, netMode, onvifUrl,
     * plugLowPowerMode, powerType and screenConnectStatus. The same holds for sim1Operators,
     * sim2Operators, simMsg, snNum, solarConnectStatus, solarRechargeStatus, sunRechargeW,
     * support_version, timeZone, tp, wakeAlertTime, whistleTime and wifiStrength. Code using this
     * class can read them but cannot change them through methods. Until they are filled, an int
     * among them reads 0 and a String reads null.
     */
    private int batteryHeatingState;
    private int batteryLowEnable;
    /**
     * An int with no bounds here, so a caller drawing a gauge should clamp to its own range; a
     * value such as 120 or -1 is stored and returned unchanged.
     */
    private int batteryPercent;
    private int batteryWorkMode;
    private String bellPhone;
    private int blueLed;
    private int chargeStatus;
    private String chimePlanList = "[]";
    private int coverDetEnable;
    private int cryDetEnable;
    /**
     * Starts non-null, so getCurrentSootheMusic() on a constructor-built object returns a String
     * rather than null until setCurrentSootheMusic stores null.
     */
    private String currentSootheMusic = "";
    private int dangerAreaSwitch;
    private int dayNightMode;
    private String desiccantInfo;
    private String deviceIccid;
    private String deviceName;
    /**
     * deviceResolution and deviceResolution2 are two independent ints with their own accessors.
     * Setting the first does not change the second, so code that shows both must read both.
     */
    private int deviceResolution;
    private int deviceResolution2;
    private int doublePirStatus;
    private int downDetEnable;
    private String firmwareCode;
    private int followBabySwitch;
    /**
     * Null until set. The setter keeps the caller's FoodShortageDetectionData itself, not a copy,
     * so changes the caller makes to that object later show through getFoodShortageDetection().
     */
    private FoodShortageDetectionData foodShortageDetection;
    /**
     * frameRate, fullTimeFrameRate and imageRate are three separate ints; setting one leaves the
     * other two untouched.
     */
    private int frameRate;
    private int fullColorMode;
    private int fullTimeFrameRate;
    private int h265Enable;
    private int homekitEnable;
    private int humanDetEnable;
    private int humanFrameEnable;
    private int humanTrackAutoEnable;
    private int humanTrackEnable;
    private int imageQuality;
    private int imageRate;
    /**
     * isVideoSetPwd is an int kept apart from the videoPwd String. Storing a value through
     * setVideoPwd does not change isVideoSetPwd, so a caller that needs both to agree must set
     * both.
     */
    private int isVideoSetPwd;
    private int laserBrightness;
    private int ledEnable;
    private int lensSwitchStatus;
    private int logEnable;
    private int logoSwitch;
    private int markMoon;
    private int markTemperature;
    private int markTime;
    private int mechanicalChimeEnable;
    private int microphone;
    private int mirrorEnable;
    private int motionDetEnable;
    /**
     * Sensitivity and level fields such as this one are unbounded ints here. A slider or picker
     * must clamp its own values, since a stored 99 is returned as 99.
     */
    private int motionDetSensitivity;
    private int musicCyclical;
    private int musicTime;
    private int musicVolume;
    private int netMode;
    private int nightEyeStrong;
    private int noEatDetEnable;
    private int noEatWaitTime;
    private int onvifEnable;
    /**
     * onvifEnable, onvifPwd, onvifPwdStatus, onvifUrl and onvifIpConfig are separate fields.
     * Storing a new password leaves onvifPwdStatus as it was, and onvifUrl has no setter.
     */
    private String onvifPwd;
    private int onvifPwdStatus;
    private String onvifUrl;
    /**
     * A List of PairDeviceParams, null until set. The getter and setter pass the same list object
     * through without copying it.
     */
    private List<PairDeviceParams> pairDeviceParams;
    private String pairSettingConfigString;
    private String patrolTimeList = "[]";
    private int petAlarmEnable;
    private int petCatAlarm;
    private int petDogAlarm;
    private String petFeedPlanList;
    private int petTrowSound;
    private int photoNum;
    private int photoRatio;
    /**
     * pirDetEnable, pirDetLevel, pirDetSensitivity and doublePirStatus are four independent ints;
     * turning pirDetEnable to 0 keeps the stored level and sensitivity.
     */
    private int pirDetEnable;
    private int pirDetLevel;
    private int pirDetSensitivity;
    private int plugLowPowerMode;
    // a device with no zone drawn or plan set reports none: read as an empty list
    private String polygonRoi = "[]";
    private String polygonStf = "[]";
    private int powerType;
    private int previewViewMode;
    private String ptzAiTrace;
    private int ptzBatteryLimit;
    private int ptzLinkage;
    private int ptzMode;
    private int ptzMultiple;
    private int ptzSpeedLevel;
    private int relayEnable;
    private int remoteAwakeAvailable;
    private int removeProtectEnable;
    private int rgbLightSwitch;
    private int safeFenceSwitch;
    private int screenConnectStatus;
    private int sdMaxDays;
    private int sdRecordDuration;
    private int sdRecordEnable;
    private int sdRecordType;
    private String sim1Operators;
    private String sim2Operators;
    /**
     * simIndex has both accessors; selectSim further down is a separate int, so setting one does
     * not change the other.
     */
    private int simIndex;
    private String simMsg;
    /**
     * sleepMode, sleepRemindSwitch and the sleepTimeList text are kept separately; switching
     * sleepMode does not clear or rewrite the time list.
     */
    private int sleepMode;
    private int sleepRemindSwitch;
    private String sleepTimeList = "[]";
    private int smartDetAnimalEnable;
    private int smartDetCarEnable;
    /**
     * smartDetEnable and the per-kind smartDet...Enable switches are independent ints. For
     * example, setSmartDetEnable(0) leaves getSmartDetPersonEnable() at whatever it held, say 1.
     * Callers decide how the general and per-kind values combine.
     */
    private int smartDetEnable;
    private int smartDetFireEnable;
    private int smartDetFrontAnimalEnable;
    private int smartDetFrontCarEnable;
    /**
     * The smartDetFront... fields parallel the smartDet... set but hold their own values; no
     * method copies between the two sets, so each must be set on its own.
     */
    private int smartDetFrontEnable;
    private int smartDetFrontFireEnable;
    private int smartDetFrontNonVehicleEnable;
    private int smartDetFrontPackageEnable;
    private int smartDetFrontPersonEnable;
    private int smartDetFrontPetEnable;
    private int smartDetNonVehicleEnable;
    private int smartDetPackageEnable;
    private int smartDetPersonEnable;
    private int smartDetPetEnable;
    private int smartDetSensitivity;
    private String snNum;
    private int solarConnectStatus;
    private int solarPanelAlarmEnable;
    private int solarRechargeStatus;
    private int soundDetEnable;
    private int soundDetSensitivity;
    private String soundLightAlarmPlanList = "[]";
    private int soundLightEnable;
    private int speakVolume;
    private int speaker;
    private int staticEyeStrong;
    private int sunRechargeW;
    /**
     * An int with a getter only. Code comparing it against a required value reads 0 until the
     * object is filled, so a 0 cannot be told apart from an unfilled field here.
     */
    private int support_version;
    private int teaseDuration;
    private int tempHumidityAlarmEnable;
    private int timeBg;
    /**
     * timeZone (a String), timeZoneInt, isTimeZoneAuto and timeZoneTime are held separately. No
     * method converts between them or keeps them consistent.
     */
    private String timeZone;
    private int timeZoneInt;
    /**
     * Typed by TimingModeTimeInfo from the iot package and null until set; the setter keeps the
     * caller's object rather than a copy.
     */
    private TimingModeTimeInfo timingModeTimeInfo;
    private String timingRecord = "[]";
    private String tp;
    private int uploadVideo;
    private String wakeAlertTime;
    private int wakeRemindSwitch;
    /**
     * Typed by WatchPosition and null until set; the getter and setter pass the same object
     * through.
     */
    private WatchPosition watchSlot;
    private int whistleTime;
    private int wifiStrength;
    private int wirelessChimeEnable;
    /**
     * workMode, batteryWorkMode and aovWorkMode are three separate ints; setting one leaves the
     * other two unchanged.
     */
    private int workMode;
    /**
     * A boolean with no setter, so it reads false until deserialization or reflection stores true.
     */
    private boolean haveSensor;
    private String alarmSoundLightSetting;
    private int animalDetEnable;
    private int animalDetLevel;
    private int antiJamming;
    private int antiflicker;
    private int aovComplementaryDistance;
    private int aovMode2;
    private int aovNightMode;
    private int aovRecordDelay;
    private int aovWorkMode;
    private int auto_update;
    private int baseSound;
    private int bellRingSwitch;
    private String cameraControl;
    private String cameraLinkage;
    /**
     * The ring and motion chime each keep a String URI and an int volume. Nothing here checks the
     * URI text or bounds the volume.
     */
    private String chimeMotionUri;
    private int chimeMotionVolume;
    private String chimeRingUri;
    private int chimeRingVolume;
    private int cloudUploadEnable;
    /**
     * Holds a CrySootheSetting, whose from and to are unparsed strings and whose enable is an int.
     * It is null until set, and nothing here checks that from and to form a valid pair.
     */
    private CrySootheSetting crySootheSetting;
    private int humanDetDayEnable;
    private int humanDetLevel;
    private int humanDetNightEnable;
    /**
     * humidityMin/Max and temperatureMin/Max are independent ints, and no setter compares min
     * against max. For example, setHumidityMin(80) followed by setHumidityMax(30) stores both, and
     * the getters then return 80 and 30. A caller that needs min at or below max must check before
     * storing.
     */
    private int humidityMax;
    private int humidityMin;
    private int isTimeZoneAuto;
    private int laserSwitch;
    private long lastEatTime;
    private int lightShineEnable;
    private int lightSoundSelectSong;
    private int longDistanceSwitch;
    private int lowThresholdNum;
    private String newFeedPlan;
    private String newTodayFeedPlan;
    private String onvifIpConfig;
    private int outFoodInfo;
    private String petSoundCalling;
    private String petSoundSetting;
    private String polygonPrivacy;
    private String ptzPreset;
    private int rec_audio_en;
    private String remainGrainDetect;
    private int remainGrainDetectNotify;
    /**
     * rgbLightColor is kept as a String, and so are the timing bounds rgbLightTimingFrom and
     * rgbLightTimingTo. Nothing here parses them or checks that from comes before to.
     */
    private String rgbLightColor;
    private int rgbLightMode;
    private int rgbLightTimingEnable;
    private String rgbLightTimingFrom;
    private String rgbLightTimingTo;
    private int selectSim;
    private String smartDetDeploymentTime;
    private int smartDetFrameEnable;
    private String smartDetFrontDeploymentTime;
    private int smartDetFrontFrameEnable;
    private int smartDetFrontSensitivity;
    /**
     * The two smart polygon fields start as empty-array text like the other list fields. They are
     * separate from polygonRoi and from each other, so a value stored in one is not seen by the
     * others.
     */
    private String smartFrontPolygonRoi = "[]";
    private String smartPolygonRoi = "[]";
    private int snoozeInterval;
    private String sootheMusicList;
    private int soundLightDuration;
    private int soundLightType;
    private int teaseMode;
    private String teasePlan;
    private int temperatureMax;
    private int temperatureMin;
    private int timeFormatEnable;
    private TimeLapseRecordingInfo timeLapseRecordingConfig;
    private String timeZoneTime;
    private String videoPwd;
    private int warmLightBri;
    private int wifiFrequency;
    private String wirelessChimeSelectSong;
    private int wirelessChimeVolume;

    /**
     * Each accessor below only reads or assigns its own field. None validates or notifies
     * anything, so any delivery of a changed value happens outside this class. There is no
     * synchronization, so sharing one instance across threads needs outside locking.
     */
    public int getAbnormalNoiseEnable() {
        return abnormalNoiseEnable;
    }

    public void setAbnormalNoiseEnable(int abnormalNoiseEnable) {
        this.abnormalNoiseEnable = abnormalNoiseEnable;
    }

    public int getAlarmFrequency() {
        return alarmFrequency;
    }

    public void setAlarmFrequency(int alarmFrequency) {
        this.alarmFrequency = alarmFrequency;
    }

    public int getAlarmMode() {
        return alarmMode;
    }

    public void setAlarmMode(int alarmMode) {
        this.alarmMode = alarmMode;
    }

    /**
     * Returns the stored text; on a constructor-built object this is the empty-array text until a
     * setter replaces it.
     */
    public String getAlarmPlanList() {
        return alarmPlanList;
    }

    /**
     * Stores whatever text is given, including null, in place of the starting text; the format is
     * not checked here, so a parse error surfaces only in the code that reads it.
     */
    public void setAlarmPlanList(String alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public int getAllAlarmsEnable() {
        return allAlarmsEnable;
    }

    public void setAllAlarmsEnable(int allAlarmsEnable) {
        this.allAlarmsEnable = allAlarmsEnable;
    }

    public int getBabyHeadFrame() {
        return babyHeadFrame;
    }

    public void setBabyHeadFrame(int babyHeadFrame) {
        this.babyHeadFrame = babyHeadFrame;
    }

    public int getBabyMusicSoothes() {
        return babyMusicSoothes;
    }

    public void setBabyMusicSoothes(int babyMusicSoothes) {
        this.babyMusicSoothes = babyMusicSoothes;
    }

    /**
     * Returns the stored object itself, not a copy, or null when none was filled.
     */
    public BabyVitalSignsData getBabyVitalSignsData() {
        return babyVitalSignsData;
    }

    public int getBatteryColdEnable() {
        return batteryColdEnable;
    }

    public void setBatteryColdEnable(int batteryColdEnable) {
        this.batteryColdEnable = batteryColdEnable;
    }

    public int getBatteryHeatingEnable() {
        return batteryHeatingEnable;
    }

    public void setBatteryHeatingEnable(int batteryHeatingEnable) {
        this.batteryHeatingEnable = batteryHeatingEnable;
    }

    public int getBatteryHeatingState() {
        return batteryHeatingState;
    }

    public int getBatteryLowEnable() {
        return batteryLowEnable;
    }

    public void setBatteryLowEnable(int batteryLowEnable) {
        this.batteryLowEnable = batteryLowEnable;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public int getBatteryWorkMode() {
        return batteryWorkMode;
    }

    public void setBatteryWorkMode(int batteryWorkMode) {
        this.batteryWorkMode = batteryWorkMode;
    }

    public String getBellPhone() {
        return bellPhone;
    }

    public void setBellPhone(String bellPhone) {
        this.bellPhone = bellPhone;
    }

    public int getBlueLed() {
        return blueLed;
    }

    public void setBlueLed(int blueLed) {
        this.blueLed = blueLed;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public String getChimePlanList() {
        return chimePlanList;
    }

    public void setChimePlanList(String chimePlanList) {
        this.chimePlanList = chimePlanList;
    }

    public int getCoverDetEnable() {
        return coverDetEnable;
    }

    public void setCoverDetEnable(int coverDetEnable) {
        this.coverDetEnable = coverDetEnable;
    }

    public int getCryDetEnable() {
        return cryDetEnable;
    }

    public void setCryDetEnable(int cryDetEnable) {
        this.cryDetEnable = cryDetEnable;
    }

    public String getCurrentSootheMusic() {
        return currentSootheMusic;
    }

    public void setCurrentSootheMusic(String currentSootheMusic) {
        this.currentSootheMusic = currentSootheMusic;
    }

    public int getDangerAreaSwitch() {
        return dangerAreaSwitch;
    }

    public void setDangerAreaSwitch(int dangerAreaSwitch) {
        this.dangerAreaSwitch = dangerAreaSwitch;
    }

    public int getDayNightMode() {
        return dayNightMode;
    }

    public void setDayNightMode(int dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    public String getDesiccantInfo() {
        return desiccantInfo;
    }

    public void setDesiccantInfo(String desiccantInfo) {
        this.desiccantInfo = desiccantInfo;
    }

    public String getDeviceIccid() {
        return deviceIccid;
    }

    /**
     * Only a getter exists, so a local rename cannot be stored in this object. DeviceMessageStatus
     * and CustomerMessage each keep their own deviceName field.
     */
    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceResolution() {
        return deviceResolution;
    }

    public void setDeviceResolution(int deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    public int getDeviceResolution2() {
        return deviceResolution2;
    }

    public void setDeviceResolution2(int deviceResolution2) {
        this.deviceResolution2 = deviceResolution2;
    }

    public int getDoublePirStatus() {
        return doublePirStatus;
    }

    public void setDoublePirStatus(int doublePirStatus) {
        this.doublePirStatus = doublePirStatus;
    }

    public int getDownDetEnable() {
        return downDetEnable;
    }

    public void setDownDetEnable(int downDetEnable) {
        this.downDetEnable = downDetEnable;
    }

    public String getFirmwareCode() {
        return firmwareCode;
    }

    public int getFollowBabySwitch() {
        return followBabySwitch;
    }

    public void setFollowBabySwitch(int followBabySwitch) {
        this.followBabySwitch = followBabySwitch;
    }

    public FoodShortageDetectionData getFoodShortageDetection() {
        return foodShortageDetection;
    }

    public void setFoodShortageDetection(FoodShortageDetectionData foodShortageDetection) {
        this.foodShortageDetection = foodShortageDetection;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFullColorMode() {
        return fullColorMode;
    }

    public void setFullColorMode(int fullColorMode) {
        this.fullColorMode = fullColorMode;
    }

    public int getFullTimeFrameRate() {
        return fullTimeFrameRate;
    }

    public void setFullTimeFrameRate(int fullTimeFrameRate) {
        this.fullTimeFrameRate = fullTimeFrameRate;
    }

    public int getH265Enable() {
        return h265Enable;
    }

    public void setH265Enable(int h265Enable) {
        this.h265Enable = h265Enable;
    }

    public int getHomekitEnable() {
        return homekitEnable;
    }

    public void setHomekitEnable(int homekitEnable) {
        this.homekitEnable = homekitEnable;
    }

    /**
     * humanDetEnable is separate from humanDetDayEnable and humanDetNightEnable further down;
     * setting it leaves those two unchanged.
     */
    public int getHumanDetEnable() {
        return humanDetEnable;
    }

    public void setHumanDetEnable(int humanDetEnable) {
        this.humanDetEnable = humanDetEnable;
    }

    public int getHumanFrameEnable() {
        return humanFrameEnable;
    }

    public void setHumanFrameEnable(int humanFrameEnable) {
        this.humanFrameEnable = humanFrameEnable;
    }

    public int getHumanTrackAutoEnable() {
        return humanTrackAutoEnable;
    }

    public void setHumanTrackAutoEnable(int humanTrackAutoEnable) {
        this.humanTrackAutoEnable = humanTrackAutoEnable;
    }

    public int getHumanTrackEnable() {
        return humanTrackEnable;
    }

    public void setHumanTrackEnable(int humanTrackEnable) {
        this.humanTrackEnable = humanTrackEnable;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public int getImageRate() {
        return imageRate;
    }

    public void setImageRate(int imageRate) {
        this.imageRate = imageRate;
    }

    public int getIsVideoSetPwd() {
        return isVideoSetPwd;
    }

    public void setIsVideoSetPwd(int isVideoSetPwd) {
        this.isVideoSetPwd = isVideoSetPwd;
    }

    public int getLaserBrightness() {
        return laserBrightness;
    }

    public void setLaserBrightness(int laserBrightness) {
        this.laserBrightness = laserBrightness;
    }

    /**
     * ledEnable and blueLed are two separate ints; setting one does not change the other.
     */
    public int getLedEnable() {
        return ledEnable;
    }

    public void setLedEnable(int ledEnable) {
        this.ledEnable = ledEnable;
    }

    public int getLensSwitchStatus() {
        return lensSwitchStatus;
    }

    public void setLensSwitchStatus(int lensSwitchStatus) {
        this.lensSwitchStatus = lensSwitchStatus;
    }

    public int getLogEnable() {
        return logEnable;
    }

    public void setLogEnable(int logEnable) {
        this.logEnable = logEnable;
    }

    public int getLogoSwitch() {
        return logoSwitch;
    }

    public void setLogoSwitch(int logoSwitch) {
        this.logoSwitch = logoSwitch;
    }

    /**
     * The setter for longDistanceSwitch sits far below, among the later fields.
     */
    public int getLongDistanceSwitch() {
        return longDistanceSwitch;
    }

    public int getMarkMoon() {
        return markMoon;
    }

    public void setMarkMoon(int markMoon) {
        this.markMoon = markMoon;
    }

    public int getMarkTemperature() {
        return markTemperature;
    }

    public void setMarkTemperature(int markTemperature) {
        this.markTemperature = markTemperature;
    }

    public int getMarkTime() {
        return markTime;
    }

    public void setMarkTime(int markTime) {
        this.markTime = markTime;
    }

    public int getMechanicalChimeEnable() {
        return mechanicalChimeEnable;
    }

    public void setMechanicalChimeEnable(int mechanicalChimeEnable) {
        this.mechanicalChimeEnable = mechanicalChimeEnable;
    }

    public int getMicrophone() {
        return microphone;
    }

    public void setMicrophone(int microphone) {
        this.microphone = microphone;
    }

    public int getMirrorEnable() {
        return mirrorEnable;
    }

    public void setMirrorEnable(int mirrorEnable) {
        this.mirrorEnable = mirrorEnable;
    }

    public int getMotionDetEnable() {
        return motionDetEnable;
    }

    public void setMotionDetEnable(int motionDetEnable) {
        this.motionDetEnable = motionDetEnable;
    }

    public int getMotionDetSensitivity() {
        return motionDetSensitivity;
    }

    public void setMotionDetSensitivity(int motionDetSensitivity) {
        this.motionDetSensitivity = motionDetSensitivity;
    }

    /**
     * musicCyclical, musicTime, babyMusicSoothes and currentSootheMusic are separate values.
     * musicVolume beside them has a getter only.
     */
    public int getMusicCyclical() {
        return musicCyclical;
    }

    public void setMusicCyclical(int musicCyclical) {
        this.musicCyclical = musicCyclical;
    }

    public int getMusicTime() {
        return musicTime;
    }

    public void setMusicTime(int musicTime) {
        this.musicTime = musicTime;
    }

    /**
     * musicVolume cannot be set here, while speakVolume can; the two are separate values.
     */
    public int getMusicVolume() {
        return musicVolume;
    }

    public int getNetMode() {
        return netMode;
    }

    public int getNightEyeStrong() {
        return nightEyeStrong;
    }

    public void setNightEyeStrong(int nightEyeStrong) {
        this.nightEyeStrong = nightEyeStrong;
    }

    public int getNoEatDetEnable() {
        return noEatDetEnable;
    }

    public void setNoEatDetEnable(int noEatDetEnable) {
        this.noEatDetEnable = noEatDetEnable;
    }

    /**
     * An int with no unit fixed by this class; a caller shows and stores it as it is.
     */
    public int getNoEatWaitTime() {
        return noEatWaitTime;
    }

    public void setNoEatWaitTime(int noEatWaitTime) {
        this.noEatWaitTime = noEatWaitTime;
    }

    public int getOnvifEnable() {
        return onvifEnable;
    }

    public void setOnvifEnable(int onvifEnable) {
        this.onvifEnable = onvifEnable;
    }

    public String getOnvifPwd() {
        return onvifPwd;
    }

    public void setOnvifPwd(String onvifPwd) {
        this.onvifPwd = onvifPwd;
    }

    public int getOnvifPwdStatus() {
        return onvifPwdStatus;
    }

    public void setOnvifPwdStatus(int onvifPwdStatus) {
        this.onvifPwdStatus = onvifPwdStatus;
    }

    public String getOnvifUrl() {
        return onvifUrl;
    }

    /**
     * Returns the list itself, so adding or removing entries through it changes this object. It is
     * null until set.
     */
    public List<PairDeviceParams> getPairDeviceParams() {
        return pairDeviceParams;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits by the caller appear here; passing null
     * clears it.
     */
    public void setPairDeviceParams(List<PairDeviceParams> pairDeviceParams) {
        this.pairDeviceParams = pairDeviceParams;
    }

    public String getPairSettingConfigString() {
        return pairSettingConfigString;
    }

    public void setPairSettingConfigString(String pairSettingConfigString) {
        this.pairSettingConfigString = pairSettingConfigString;
    }

    public String getPatrolTimeList() {
        return patrolTimeList;
    }

    public void setPatrolTimeList(String patrolTimeList) {
        this.patrolTimeList = patrolTimeList;
    }

    public int getPetAlarmEnable() {
        return petAlarmEnable;
    }

    public void setPetAlarmEnable(int petAlarmEnable) {
        this.petAlarmEnable = petAlarmEnable;
    }

    public int getPetCatAlarm() {
        return petCatAlarm;
    }

    public void setPetCatAlarm(int petCatAlarm) {
        this.petCatAlarm = petCatAlarm;
    }

    public int getPetDogAlarm() {
        return petDogAlarm;
    }

    public void setPetDogAlarm(int petDogAlarm) {
        this.petDogAlarm = petDogAlarm;
    }

    /**
     * Unlike the plan lists above, this starts null, so parsing code must check it before reading.
     */
    public String getPetFeedPlanList() {
        return petFeedPlanList;
    }

    public void setPetFeedPlanList(String petFeedPlanList) {
        this.petFeedPlanList = petFeedPlanList;
    }

    public int getPetTrowSound() {
        return petTrowSound;
    }

    public void setPetTrowSound(int petTrowSound) {
        this.petTrowSound = petTrowSound;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public int getPhotoRatio() {
        return photoRatio;
    }

    public void setPhotoRatio(int photoRatio) {
        this.photoRatio = photoRatio;
    }

    public int getPirDetEnable() {
        return pirDetEnable;
    }

    public void setPirDetEnable(int pirDetEnable) {
        this.pirDetEnable = pirDetEnable;
    }

    public int getPirDetLevel() {
        return pirDetLevel;
    }

    public void setPirDetLevel(int pirDetLevel) {
        this.pirDetLevel = pirDetLevel;
    }

    public int getPirDetSensitivity() {
        return pirDetSensitivity;
    }

    public void setPirDetSensitivity(int pirDetSensitivity) {
        this.pirDetSensitivity = pirDetSensitivity;
    }

    public int getPlugLowPowerMode() {
        return plugLowPowerMode;
    }

    public String getPolygonRoi() {
        return polygonRoi;
    }

    public void setPolygonRoi(String polygonRoi) {
        this.polygonRoi = polygonRoi;
    }

    public String getPolygonStf() {
        return polygonStf;
    }

    public void setPolygonStf(String polygonStf) {
        this.polygonStf = polygonStf;
    }

    public int getPowerType() {
        return powerType;
    }

    public int getPreviewViewMode() {
        return previewViewMode;
    }

    public void setPreviewViewMode(int previewViewMode) {
        this.previewViewMode = previewViewMode;
    }

    public String getPtzAiTrace() {
        return ptzAiTrace;
    }

    public void setPtzAiTrace(String ptzAiTrace) {
        this.ptzAiTrace = ptzAiTrace;
    }

    public int getPtzBatteryLimit() {
        return ptzBatteryLimit;
    }

    public void setPtzBatteryLimit(int ptzBatteryLimit) {
        this.ptzBatteryLimit = ptzBatteryLimit;
    }

    public int getPtzLinkage() {
        return ptzLinkage;
    }

    public void setPtzLinkage(int ptzLinkage) {
        this.ptzLinkage = ptzLinkage;
    }

    /**
     * ptzMode, ptzMultiple, ptzSpeedLevel, ptzLinkage and ptzBatteryLimit are independent ints;
     * none of them limits or resets the others.
     */
    public int getPtzMode() {
        return ptzMode;
    }

    public void setPtzMode(int ptzMode) {
        this.ptzMode = ptzMode;
    }

    public int getPtzMultiple() {
        return ptzMultiple;
    }

    public void setPtzMultiple(int ptzMultiple) {
        this.ptzMultiple = ptzMultiple;
    }

    public int getPtzSpeedLevel() {
        return ptzSpeedLevel;
    }

    public void setPtzSpeedLevel(int ptzSpeedLevel) {
        this.ptzSpeedLevel = ptzSpeedLevel;
    }

    public int getRelayEnable() {
        return relayEnable;
    }

    public void setRelayEnable(int relayEnable) {
        this.relayEnable = relayEnable;
    }

    public int getRemoteAwakeAvailable() {
        return remoteAwakeAvailable;
    }

    public void setRemoteAwakeAvailable(int remoteAwakeAvailable) {
        this.remoteAwakeAvailable = remoteAwakeAvailable;
    }

    public int getRemoveProtectEnable() {
        return removeProtectEnable;
    }

    public void setRemoveProtectEnable(int removeProtectEnable) {
        this.removeProtectEnable = removeProtectEnable;
    }

    public int getRgbLightSwitch() {
        return rgbLightSwitch;
    }

    public void setRgbLightSwitch(int rgbLightSwitch) {
        this.rgbLightSwitch = rgbLightSwitch;
    }

    /**
     * safeFenceSwitch and dangerAreaSwitch are separate ints with their own setters.
     */
    public int getSafeFenceSwitch() {
        return safeFenceSwitch;
    }

    public void setSafeFenceSwitch(int safeFenceSwitch) {
        this.safeFenceSwitch = safeFenceSwitch;
    }

    public int getScreenConnectStatus() {
        return screenConnectStatus;
    }

    /**
     * sdMaxDays, sdRecordDuration, sdRecordEnable and sdRecordType are independent ints. Setting
     * sdRecordEnable to 0 does not reset the others, so their stored values remain if it is set
     * back.
     */
    public int getSdMaxDays() {
        return sdMaxDays;
    }

    public void setSdMaxDays(int sdMaxDays) {
        this.sdMaxDays = sdMaxDays;
    }

    public int getSdRecordDuration() {
        return sdRecordDuration;
    }

    public void setSdRecordDuration(int sdRecordDuration) {
        this.sdRecordDuration = sdRecordDuration;
    }

    public int getSdRecordEnable() {
        return sdRecordEnable;
    }

    public void setSdRecordEnable(int sdRecordEnable) {
        this.sdRecordEnable = sdRecordEnable;
    }

    public int getSdRecordType() {
        return sdRecordType;
    }

    public void setSdRecordType(int sdRecordType) {
        this.sdRecordType = sdRecordType;
    }

    /**
     * The two SIM operator strings and simMsg have getters only; simIndex and selectSim are the
     * SIM fields with setters.
     */
    public String getSim1Operators() {
        return sim1Operators;
    }

    public String getSim2Operators() {
        return sim2Operators;
    }

    public int getSimIndex() {
        return simIndex;
    }

    public void setSimIndex(int simIndex) {
        this.simIndex = simIndex;
    }

    public String getSimMsg() {
        return simMsg;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    public int getSleepRemindSwitch() {
        return sleepRemindSwitch;
    }

    public void setSleepRemindSwitch(int sleepRemindSwitch) {
        this.sleepRemindSwitch = sleepRemindSwitch;
    }

    public String getSleepTimeList() {
        return sleepTimeList;
    }

    public void setSleepTimeList(String sleepTimeList) {
        this.sleepTimeList = sleepTimeList;
    }

    public int getSmartDetAnimalEnable() {
        return smartDetAnimalEnable;
    }

    public void setSmartDetAnimalEnable(int smartDetAnimalEnable) {
        this.smartDetAnimalEnable = smartDetAnimalEnable;
    }

    public int getSmartDetCarEnable() {
        return smartDetCarEnable;
    }

    public void setSmartDetCarEnable(int smartDetCarEnable) {
        this.smartDetCarEnable = smartDetCarEnable;
    }

    public int getSmartDetEnable() {
        return smartDetEnable;
    }

    public void setSmartDetEnable(int smartDetEnable) {
        this.smartDetEnable = smartDetEnable;
    }

    public int getSmartDetFireEnable() {
        return smartDetFireEnable;
    }

    public void setSmartDetFireEnable(int smartDetFireEnable) {
        this.smartDetFireEnable = smartDetFireEnable;
    }

    public int getSmartDetFrontAnimalEnable() {
        return smartDetFrontAnimalEnable;
    }

    public void setSmartDetFrontAnimalEnable(int smartDetFrontAnimalEnable) {
        this.smartDetFrontAnimalEnable = smartDetFrontAnimalEnable;
    }

    public int getSmartDetFrontCarEnable() {
        return smartDetFrontCarEnable;
    }

    public void setSmartDetFrontCarEnable(int smartDetFrontCarEnable) {
        this.smartDetFrontCarEnable = smartDetFrontCarEnable;
    }

    public int getSmartDetFrontEnable() {
        return smartDetFrontEnable;
    }

    public void setSmartDetFrontEnable(int smartDetFrontEnable) {
        this.smartDetFrontEnable = smartDetFrontEnable;
    }

    public int getSmartDetFrontFireEnable() {
        return smartDetFrontFireEnable;
    }

    public void setSmartDetFrontFireEnable(int smartDetFrontFireEnable) {
        this.smartDetFrontFireEnable = smartDetFrontFireEnable;
    }

    public int getSmartDetFrontNonVehicleEnable() {
        return smartDetFrontNonVehicleEnable;
    }

    public void setSmartDetFrontNonVehicleEnable(int smartDetFrontNonVehicleEnable) {
        this.smartDetFrontNonVehicleEnable = smartDetFrontNonVehicleEnable;
    }

    public int getSmartDetFrontPackageEnable() {
        return smartDetFrontPackageEnable;
    }

    public void setSmartDetFrontPackageEnable(int smartDetFrontPackageEnable) {
        this.smartDetFrontPackageEnable = smartDetFrontPackageEnable;
    }

    public int getSmartDetFrontPersonEnable() {
        return smartDetFrontPersonEnable;
    }

    public void setSmartDetFrontPersonEnable(int smartDetFrontPersonEnable) {
        this.smartDetFrontPersonEnable = smartDetFrontPersonEnable;
    }

    public int getSmartDetFrontPetEnable() {
        return smartDetFrontPetEnable;
    }

    public void setSmartDetFrontPetEnable(int smartDetFrontPetEnable) {
        this.smartDetFrontPetEnable = smartDetFrontPetEnable;
    }

    public int getSmartDetNonVehicleEnable() {
        return smartDetNonVehicleEnable;
    }

    public void setSmartDetNonVehicleEnable(int smartDetNonVehicleEnable) {
        this.smartDetNonVehicleEnable = smartDetNonVehicleEnable;
    }

    public int getSmartDetPackageEnable() {
        return smartDetPackageEnable;
    }

    public void setSmartDetPackageEnable(int smartDetPackageEnable) {
        this.smartDetPackageEnable = smartDetPackageEnable;
    }

    public int getSmartDetPersonEnable() {
        return smartDetPersonEnable;
    }

    public void setSmartDetPersonEnable(int smartDetPersonEnable) {
        this.smartDetPersonEnable = smartDetPersonEnable;
    }

    public int getSmartDetPetEnable() {
        return smartDetPetEnable;
    }

    public void setSmartDetPetEnable(int smartDetPetEnable) {
        this.smartDetPetEnable = smartDetPetEnable;
    }

    public int getSmartDetSensitivity() {
        return smartDetSensitivity;
    }

    public void setSmartDetSensitivity(int smartDetSensitivity) {
        this.smartDetSensitivity = smartDetSensitivity;
    }

    /**
     * These getters for the smart frame and front sensitivity values have their setters far below.
     * smartDetFrameEnable and smartDetFrontFrameEnable are separate from humanFrameEnable.
     */
    public int getSmartDetFrameEnable() {
        return smartDetFrameEnable;
    }

    public int getSmartDetFrontFrameEnable() {
        return smartDetFrontFrameEnable;
    }

    public int getSmartDetFrontSensitivity() {
        return smartDetFrontSensitivity;
    }

    /**
     * snNum has no setter. DeviceJingleMsg and DeviceMessageStatus hold their own snNum fields,
     * and nothing here keeps them in step.
     */
    public String getSnNum() {
        return snNum;
    }

    public int getSolarConnectStatus() {
        return solarConnectStatus;
    }

    public int getSolarPanelAlarmEnable() {
        return solarPanelAlarmEnable;
    }

    public void setSolarPanelAlarmEnable(int solarPanelAlarmEnable) {
        this.solarPanelAlarmEnable = solarPanelAlarmEnable;
    }

    public int getSolarRechargeStatus() {
        return solarRechargeStatus;
    }

    public int getSoundDetEnable() {
        return soundDetEnable;
    }

    public void setSoundDetEnable(int soundDetEnable) {
        this.soundDetEnable = soundDetEnable;
    }

    public int getSoundDetSensitivity() {
        return soundDetSensitivity;
    }

    public void setSoundDetSensitivity(int soundDetSensitivity) {
        this.soundDetSensitivity = soundDetSensitivity;
    }

    public String getSoundLightAlarmPlanList() {
        return soundLightAlarmPlanList;
    }

    public void setSoundLightAlarmPlanList(String soundLightAlarmPlanList) {
        this.soundLightAlarmPlanList = soundLightAlarmPlanList;
    }

    public int getSoundLightEnable() {
        return soundLightEnable;
    }

    public void setSoundLightEnable(int soundLightEnable) {
        this.soundLightEnable = soundLightEnable;
    }

    /**
     * speakVolume and speaker are separate ints; setting speaker to 0 leaves speakVolume as it
     * was.
     */
    public int getSpeakVolume() {
        return speakVolume;
    }

    public void setSpeakVolume(int speakVolume) {
        this.speakVolume = speakVolume;
    }

    public int getSpeaker() {
        return speaker;
    }

    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }

    public int getStaticEyeStrong() {
        return staticEyeStrong;
    }

    public void setStaticEyeStrong(int staticEyeStrong) {
        this.staticEyeStrong = staticEyeStrong;
    }

    public int getSunRechargeW() {
        return sunRechargeW;
    }

    public int getSupport_version() {
        return support_version;
    }

    public int getTeaseDuration() {
        return teaseDuration;
    }

    public void setTeaseDuration(int teaseDuration) {
        this.teaseDuration = teaseDuration;
    }

    public int getTempHumidityAlarmEnable() {
        return tempHumidityAlarmEnable;
    }

    public void setTempHumidityAlarmEnable(int tempHumidityAlarmEnable) {
        this.tempHumidityAlarmEnable = tempHumidityAlarmEnable;
    }

    public int getTimeBg() {
        return timeBg;
    }

    public void setTimeBg(int timeBg) {
        this.timeBg = timeBg;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getTimeZoneInt() {
        return timeZoneInt;
    }

    /**
     * Changing this int leaves timeZone and timeZoneTime untouched, so getTimeZone() still returns
     * the previous text.
     */
    public void setTimeZoneInt(int timeZoneInt) {
        this.timeZoneInt = timeZoneInt;
    }

    public TimingModeTimeInfo getTimingModeTimeInfo() {
        return timingModeTimeInfo;
    }

    public void setTimingModeTimeInfo(TimingModeTimeInfo timingModeTimeInfo) {
        this.timingModeTimeInfo = timingModeTimeInfo;
    }

    public String getTimingRecord() {
        return timingRecord;
    }

    public void setTimingRecord(String timingRecord) {
        this.timingRecord = timingRecord;
    }

    public String getTp() {
        return tp;
    }

    public int getUploadVideo() {
        return uploadVideo;
    }

    public String getWakeAlertTime() {
        return wakeAlertTime;
    }

    /**
     * wakeRemindSwitch can be set, while wakeAlertTime has only a getter; the two are stored
     * apart.
     */
    public int getWakeRemindSwitch() {
        return wakeRemindSwitch;
    }

    public void setWakeRemindSwitch(int wakeRemindSwitch) {
        this.wakeRemindSwitch = wakeRemindSwitch;
    }

    public WatchPosition getWatchSlot() {
        return watchSlot;
    }

    public void setWatchSlot(WatchPosition watchSlot) {
        this.watchSlot = watchSlot;
    }

    public int getWhistleTime() {
        return whistleTime;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public int getWirelessChimeEnable() {
        return wirelessChimeEnable;
    }

    public void setWirelessChimeEnable(int wirelessChimeEnable) {
        this.wirelessChimeEnable = wirelessChimeEnable;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public boolean isHaveSensor() {
        return haveSensor;
    }

    public void setAlarmSoundLightSetting(String alarmSoundLightSetting) {
        this.alarmSoundLightSetting = alarmSoundLightSetting;
    }

    public void setAnimalDetEnable(int animalDetEnable) {
        this.animalDetEnable = animalDetEnable;
    }

    public void setAnimalDetLevel(int animalDetLevel) {
        this.animalDetLevel = animalDetLevel;
    }

    public int getAntiJamming() {
        return antiJamming;
    }

    public void setAntiJamming(int antiJamming) {
        this.antiJamming = antiJamming;
    }

    public void setAntiflicker(int antiflicker) {
        this.antiflicker = antiflicker;
    }

    public void setAovComplementaryDistance(int aovComplementaryDistance) {
        this.aovComplementaryDistance = aovComplementaryDistance;
    }

    public void setAovMode2(int aovMode2) {
        this.aovMode2 = aovMode2;
    }

    public void setAovNightMode(int aovNightMode) {
        this.aovNightMode = aovNightMode;
    }

    public int getAovRecordDelay() {
        return aovRecordDelay;
    }

    public int getAovWorkMode() {
        return aovWorkMode;
    }

    public void setAovRecordDelay(int aovRecordDelay) {
        this.aovRecordDelay = aovRecordDelay;
    }

    public void setAovWorkMode(int aovWorkMode) {
        this.aovWorkMode = aovWorkMode;
    }

    public void setAuto_update(int auto_update) {
        this.auto_update = auto_update;
    }

    public int getBaseSound() {
        return baseSound;
    }

    public void setBaseSound(int baseSound) {
        this.baseSound = baseSound;
    }

    public void setBellRingSwitch(int bellRingSwitch) {
        this.bellRingSwitch = bellRingSwitch;
    }

    public void setCameraControl(String cameraControl) {
        this.cameraControl = cameraControl;
    }

    public void setCameraLinkage(String cameraLinkage) {
        this.cameraLinkage = cameraLinkage;
    }

    public String getChimeMotionUri() {
        return chimeMotionUri;
    }

    public int getChimeMotionVolume() {
        return chimeMotionVolume;
    }

    public String getChimeRingUri() {
        return chimeRingUri;
    }

    public int getChimeRingVolume() {
        return chimeRingVolume;
    }

    public int getSnoozeInterval() {
        return snoozeInterval;
    }

    public void setChimeMotionUri(String chimeMotionUri) {
        this.chimeMotionUri = chimeMotionUri;
    }

    public void setChimeMotionVolume(int chimeMotionVolume) {
        this.chimeMotionVolume = chimeMotionVolume;
    }

    public void setChimeRingUri(String chimeRingUri) {
        this.chimeRingUri = chimeRingUri;
    }

    public void setChimeRingVolume(int chimeRingVolume) {
        this.chimeRingVolume = chimeRingVolume;
    }

    public void setCloudUploadEnable(int cloudUploadEnable) {
        this.cloudUploadEnable = cloudUploadEnable;
    }

    /**
     * Returns the shared CrySootheSetting or null. Calling setEnable on the returned object
     * changes this device's value without any call on this class.
     */
    public CrySootheSetting getCrySootheSetting() {
        return crySootheSetting;
    }

    public void setCrySootheSetting(CrySootheSetting crySootheSetting) {
        this.crySootheSetting = crySootheSetting;
    }

    public int getHumanDetDayEnable() {
        return humanDetDayEnable;
    }

    public int getHumanDetNightEnable() {
        return humanDetNightEnable;
    }

    public void setHumanDetDayEnable(int humanDetDayEnable) {
        this.humanDetDayEnable = humanDetDayEnable;
    }

    public void setHumanDetLevel(int humanDetLevel) {
        this.humanDetLevel = humanDetLevel;
    }

    public void setHumanDetNightEnable(int humanDetNightEnable) {
        this.humanDetNightEnable = humanDetNightEnable;
    }

    public int getHumidityMax() {
        return humidityMax;
    }

    public int getHumidityMin() {
        return humidityMin;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    /**
     * Stores the value as given, even if it is below humidityMin.
     */
    public void setHumidityMax(int humidityMax) {
        this.humidityMax = humidityMax;
    }

    /**
     * Stores the value as given, even if it is above humidityMax.
     */
    public void setHumidityMin(int humidityMin) {
        this.humidityMin = humidityMin;
    }

    /**
     * An int despite the is- name. Its getter is getIsTimeZoneAuto, so JavaBeans introspection
     * sees a property named isTimeZoneAuto.
     */
    public int getIsTimeZoneAuto() {
        return isTimeZoneAuto;
    }

    public void setIsTimeZoneAuto(int isTimeZoneAuto) {
        this.isTimeZoneAuto = isTimeZoneAuto;
    }

    public void setLaserSwitch(int laserSwitch) {
        this.laserSwitch = laserSwitch;
    }

    public void setLastEatTime(long lastEatTime) {
        this.lastEatTime = lastEatTime;
    }

    public void setLightShineEnable(int lightShineEnable) {
        this.lightShineEnable = lightShineEnable;
    }

    public void setLightSoundSelectSong(int lightSoundSelectSong) {
        this.lightSoundSelectSong = lightSoundSelectSong;
    }

    public void setLongDistanceSwitch(int longDistanceSwitch) {
        this.longDistanceSwitch = longDistanceSwitch;
    }

    public void setLowThresholdNum(int lowThresholdNum) {
        this.lowThresholdNum = lowThresholdNum;
    }

    /**
     * newFeedPlan and newTodayFeedPlan are separate strings, null until set, and separate from
     * petFeedPlanList; setting one does not change the others.
     */
    public String getNewFeedPlan() {
        return newFeedPlan;
    }

    public void setNewFeedPlan(String newFeedPlan) {
        this.newFeedPlan = newFeedPlan;
    }

    public String getNewTodayFeedPlan() {
        return newTodayFeedPlan;
    }

    public void setNewTodayFeedPlan(String newTodayFeedPlan) {
        this.newTodayFeedPlan = newTodayFeedPlan;
    }

    public String getOnvifIpConfig() {
        return onvifIpConfig;
    }

    public void setOnvifIpConfig(String onvifIpConfig) {
        this.onvifIpConfig = onvifIpConfig;
    }

    public int getOutFoodInfo() {
        return outFoodInfo;
    }

    public void setOutFoodInfo(int outFoodInfo) {
        this.outFoodInfo = outFoodInfo;
    }

    public void setPetSoundCalling(String petSoundCalling) {
        this.petSoundCalling = petSoundCalling;
    }

    public void setPetSoundSetting(String petSoundSetting) {
        this.petSoundSetting = petSoundSetting;
    }

    public void setPolygonPrivacy(String polygonPrivacy) {
        this.polygonPrivacy = polygonPrivacy;
    }

    public void setPtzPreset(String ptzPreset) {
        this.ptzPreset = ptzPreset;
    }

    public void setRec_audio_en(int rec_audio_en) {
        this.rec_audio_en = rec_audio_en;
    }

    /**
     * remainGrainDetect is kept as text, separate from the int remainGrainDetectNotify.
     */
    public String getRemainGrainDetect() {
        return remainGrainDetect;
    }

    public void setRemainGrainDetect(String remainGrainDetect) {
        this.remainGrainDetect = remainGrainDetect;
    }

    public void setRemainGrainDetectNotify(int remainGrainDetectNotify) {
        this.remainGrainDetectNotify = remainGrainDetectNotify;
    }

    public String getRgbLightColor() {
        return rgbLightColor;
    }

    public void setRgbLightColor(String rgbLightColor) {
        this.rgbLightColor = rgbLightColor;
    }

    public void setRgbLightMode(int rgbLightMode) {
        this.rgbLightMode = rgbLightMode;
    }

    public void setRgbLightTimingEnable(int rgbLightTimingEnable) {
        this.rgbLightTimingEnable = rgbLightTimingEnable;
    }

    public void setRgbLightTimingFrom(String rgbLightTimingFrom) {
        this.rgbLightTimingFrom = rgbLightTimingFrom;
    }

    public void setRgbLightTimingTo(String rgbLightTimingTo) {
        this.rgbLightTimingTo = rgbLightTimingTo;
    }

    public void setSelectSim(int selectSim) {
        this.selectSim = selectSim;
    }

    public void setSmartDetDeploymentTime(String smartDetDeploymentTime) {
        this.smartDetDeploymentTime = smartDetDeploymentTime;
    }

    public void setSmartDetFrameEnable(int smartDetFrameEnable) {
        this.smartDetFrameEnable = smartDetFrameEnable;
    }

    public void setSmartDetFrontDeploymentTime(String smartDetFrontDeploymentTime) {
        this.smartDetFrontDeploymentTime = smartDetFrontDeploymentTime;
    }

    public void setSmartDetFrontFrameEnable(int smartDetFrontFrameEnable) {
        this.smartDetFrontFrameEnable = smartDetFrontFrameEnable;
    }

    public void setSmartDetFrontSensitivity(int smartDetFrontSensitivity) {
        this.smartDetFrontSensitivity = smartDetFrontSensitivity;
    }

    public String getSmartFrontPolygonRoi() {
        return smartFrontPolygonRoi;
    }

    public void setSmartFrontPolygonRoi(String smartFrontPolygonRoi) {
        this.smartFrontPolygonRoi = smartFrontPolygonRoi;
    }

    public String getSmartPolygonRoi() {
        return smartPolygonRoi;
    }

    public void setSmartPolygonRoi(String smartPolygonRoi) {
        this.smartPolygonRoi = smartPolygonRoi;
    }

    public void setSnoozeInterval(int snoozeInterval) {
        this.snoozeInterval = snoozeInterval;
    }

    public void setSootheMusicList(String sootheMusicList) {
        this.sootheMusicList = sootheMusicList;
    }

    public void setSoundLightDuration(int soundLightDuration) {
        this.soundLightDuration = soundLightDuration;
    }

    /**
     * soundLightType is separate from soundLightEnable and the soundLightAlarmPlanList text.
     */
    public int getSoundLightType() {
        return soundLightType;
    }

    public void setSoundLightType(int soundLightType) {
        this.soundLightType = soundLightType;
    }

    public void setTeaseMode(int teaseMode) {
        this.teaseMode = teaseMode;
    }

    /**
     * teasePlan is null until set and separate from teaseDuration.
     */
    public String getTeasePlan() {
        return teasePlan;
    }

    public void setTeasePlan(String teasePlan) {
        this.teasePlan = teasePlan;
    }

    /**
     * Stores the value as given, even if it is below temperatureMin.
     */
    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    /**
     * Stores the value as given, even if it is above temperatureMax.
     */
    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public int getTimeFormatEnable() {
        return timeFormatEnable;
    }

    public void setTimeFormatEnable(int timeFormatEnable) {
        this.timeFormatEnable = timeFormatEnable;
    }

    public void setTimeLapseRecordingConfig(TimeLapseRecordingInfo timeLapseRecordingConfig) {
        this.timeLapseRecordingConfig = timeLapseRecordingConfig;
    }

    public String getTimeZoneTime() {
        return timeZoneTime;
    }

    public void setTimeZoneTime(String timeZoneTime) {
        this.timeZoneTime = timeZoneTime;
    }

    public void setVideoPwd(String videoPwd) {
        this.videoPwd = videoPwd;
    }

    public void setWarmLightBri(int warmLightBri) {
        this.warmLightBri = warmLightBri;
    }

    public void setWifiFrequency(int wifiFrequency) {
        this.wifiFrequency = wifiFrequency;
    }

    /**
     * wirelessChimeSelectSong is a String, while lightSoundSelectSong is an int; the two are
     * separate fields.
     */
    public String getWirelessChimeSelectSong() {
        return wirelessChimeSelectSong;
    }

    public void setWirelessChimeSelectSong(String wirelessChimeSelectSong) {
        this.wirelessChimeSelectSong = wirelessChimeSelectSong;
    }

    public int getWirelessChimeVolume() {
        return wirelessChimeVolume;
    }

    public void setWirelessChimeVolume(int wirelessChimeVolume) {
        this.wirelessChimeVolume = wirelessChimeVolume;
    }

    /** Settings of a voice doorbell. */
    public static class VoiceBellParams implements Serializable {
        /**
         * An int with no bounds here, and no unit fixed by this class.
         */
        private int sleetDelay;

        public int getSleetDelay() {
            return sleetDelay;
        }

        public void setSleetDelay(int sleetDelay) {
            this.sleetDelay = sleetDelay;
        }
    }

    /** What an NVR or base station reports: its disks, channels and their capabilities. */
    public static class NvrNeutralParams implements Serializable {
        /**
         * Each list is null until filled. The getters return the lists themselves, so edits
         * through them change this object.
         */
        private List<Disk> disks;
        private List<Channel> channels;
        /**
         * Each capability is an untyped map, so callers must check a value's type before casting
         * or a ClassCastException follows. Every value must be Serializable for the outer object
         * to serialize.
         */
        private List<java.util.Map<String, Object>> caps;
        /**
         * Stored apart from channels, so nothing here keeps channels.size() within it.
         */
        private int maxChannelNumber;
        private String qrCodeKey;

        public List<Disk> getDisks() {
            return disks;
        }

        public List<Channel> getChannels() {
            return channels;
        }

        public List<java.util.Map<String, Object>> getCaps() {
            return caps;
        }

        public int getMaxChannelNumber() {
            return maxChannelNumber;
        }

        public String getQrCodeKey() {
            return qrCodeKey;
        }

        /** One disk: state 1 when it is in use; sizes as the recorder words them. */
        public static class Disk implements Serializable {
            private int state;
            /**
             * total, free and used are separate strings. Arithmetic needs parsing first, and
             * nothing here checks that used plus free equals total.
             */
            private String total;
            private String free;
            private String used;

            public int getState() {
                return state;
            }

            public String getTotal() {
                return total;
            }

            public String getFree() {
                return free;
            }

            public String getUsed() {
                return used;
            }
        }

        /** One channel: its id, state and kind of camera. */
        public static class Channel implements Serializable {
            /**
             * id, state and type are ints with getters only, so a channel is read as received and
             * cannot be edited through this class.
             */
            private int id;
            private int state;
            private int type;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public int getType() {
                return type;
            }
        }
    }

    /**
     * Accessors for the nine fields declared first follow here, apart from the rest.
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isPictureReversalSwitch() {
        return pictureReversalSwitch;
    }

    public void setPictureReversalSwitch(boolean pictureReversalSwitch) {
        this.pictureReversalSwitch = pictureReversalSwitch;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public void setSdCapacity(String sdCapacity) {
        this.sdCapacity = sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }

    public void setSdRemainingCapacity(String sdRemainingCapacity) {
        this.sdRemainingCapacity = sdRemainingCapacity;
    }

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setUploadVideo(int uploadVideo) {
        this.uploadVideo = uploadVideo;
    }

    public DeviceAiType getDeviceAiType() {
        return deviceAiType;
    }

    public void setDeviceAiType(DeviceAiType deviceAiType) {
        this.deviceAiType = deviceAiType;
    }

    /**
     * The getters for humanDetLevel, the RGB light values, warmLightBri, the smart deployment
     * times and antiflicker sit here, well below their setters.
     */
    public int getHumanDetLevel() {
        return humanDetLevel;
    }

    public int getRgbLightMode() {
        return rgbLightMode;
    }

    public int getRgbLightTimingEnable() {
        return rgbLightTimingEnable;
    }

    public String getRgbLightTimingFrom() {
        return rgbLightTimingFrom;
    }

    public String getRgbLightTimingTo() {
        return rgbLightTimingTo;
    }

    public int getWarmLightBri() {
        return warmLightBri;
    }

    /**
     * Both deployment times are kept as unparsed strings; nothing here checks their format.
     */
    public String getSmartDetDeploymentTime() {
        return smartDetDeploymentTime;
    }

    public String getSmartDetFrontDeploymentTime() {
        return smartDetFrontDeploymentTime;
    }

    public int getAntiflicker() {
        return antiflicker;
    }
}

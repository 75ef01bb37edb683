/*
 * Holds one snapshot of a device's reported properties and settings as a flat, mutable,
 * Serializable object. It covers identity, firmware, cloud and SD recording, detection switches,
 * network, ONVIF, OTA progress, environment readings, chimes and battery state. Every field is
 * reached through a plain getter and setter pair that stores or returns the value unchanged, with
 * no validation, conversion or cross-field checks. Mode and switch values are bare ints whose
 * meanings sit in the field notes. An instance that has not been filled holds 0 for every int,
 * 0.0f for temperature and null for every String, because no field has an initializer.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or renaming a field therefore makes earlier serialized instances fail to
 * deserialize. equals and hashCode are not overridden, so two instances holding identical values
 * still compare unequal and hash separately.
 */
public class IotPropertyInfo implements Serializable {

    /**
     * The time zone stays a raw String that nothing here parses, so any format check has to happen
     * where the value is used.
     */
    private String deviceTimeZone;
    private String deviceKey;
    private String capability;
    private String snNum;
    private String firmwareCode;
    private String firmwareVersion;
    /**
     * Cloud record type, save cycle and expiry are kept as Strings rather than numbers or dates,
     * so comparing or ordering them needs parsing outside this class.
     */
    private String cloudRecordType;
    private String cloudSaveCycle;
    private String cloudExpireDate;
    /**
     * Like every other Enable int here, this accepts any int through its setter, and nothing
     * limits it to 0 or 1.
     */
    private int cloudUploadEnable;
    private int netMode;
    private String wifiName;
    private int wifiStrength;
    private int rotateEnable;
    private int ledEnable;
    /**
     * Sleep times and alarm plans each hold a whole list as one String. The class does not split
     * or check the entries: null means never set, and an empty string is kept as given.
     */
    private String sleepTimeList;
    private String alarmPlanList;
    private String sleepWifi;
    private int sleepMode;
    private int sdRecordType;
    private int sdRecordDuration;
    private int motionDetEnable;
    private int motionDetSensitivity;
    private int humanDetEnable;
    private int soundDetEnable;
    private int soundDetSensitivity;
    private int cryDetEnable;
    private int humanTrackEnable;
    /**
     * A fresh instance reads 0, which by the mapping noted here means auto. Values outside 0 to 2
     * are stored without complaint.
     */
    private int dayNightMode; //0: auto  1:day  2 night
    private int humanFrameEnable;
    private int sdStatus;
    /**
     * Total and remaining SD capacity are Strings, so working out used space (capacity minus
     * remaining) means parsing both first. A null in either means that value was never set.
     */
    private String sdCapacity;
    private String sdRemainingCapacity;
    private int onvifEnable;
    /**
     * The ONVIF password and onvifPwdStatus are separate fields, and setting one does not update
     * the other.
     */
    private String onvifPwd;
    private int h265Enable;
    private String ip;
    private String mac;
    private String onvifUrl;
    /**
     * The four OTA ints are set one by one, and no method keeps them consistent or derives one
     * from another. Their field names start with capitals, and the accessor names such as
     * getOTAUpgradeStatus keep that casing.
     */
    private int OTAUpgradeStatus;
    private int OTAUpgradeDownload;
    private int OTAUpgradeUpdate;
    private int OTAUpgradeTotal;
    /**
     * Temperature is the only float field, while humidity is an int. Primitives cannot be null, so
     * an unset 0.0f looks the same as a real reading of zero, and the same holds for every int
     * field.
     */
    private float temperature;
    private int humidity;
    /**
     * A fresh instance reads 0, which under the noted mapping is the automatic setting.
     */
    private int flightSwitchStatus; // 彩光开关 0:自动 1:开启 2:关闭
    /**
     * The default of 0 matches none of the listed intervals 2, 3 or 5, and the setter stores any
     * int as given.
     */
    private int snoozeInterval; // 延时时长   2:2分钟 3:3分钟 5:5分钟
    /**
     * Both chime audio references are plain Strings that are never parsed or checked here, each
     * paired with an int volume that is not range-limited.
     */
    private String chimeRingUri;//振铃音频
    private int chimeRingVolume;//振铃音量
    private String chimeMotionUri;//移动侦测提示音
    private int chimeMotionVolume;//移动侦测提示音量
    private int speakVolume;//广播音量
    /**
     * The field name starts with a capital P, unlike its neighbours. The accessors are still named
     * getPirDetEnable and setPirDetEnable, and a fresh instance reads 0, which is off.
     */
    private int PirDetEnable; // 线性红外移动报警检测  0:关 1:开
    /**
     * A fresh instance holds 0, below the noted 1 to 100 range, and the setter does no clamping.
     * The suggested 80 only applies if a caller sets it.
     */
    private int PirDetSensitivity; // 线性红外移动报警检测灵敏度 1-100 建议默认: 80
    /**
     * With no value set this reads 0, which is treated as mains power under the noted mapping.
     */
    private int powerType;// 0 常电 1 电池供电
    /**
     * The percentage and the remaining days are stored separately with no clamping. A setter call
     * with 150 or -1 is kept as given, and neither value is derived from the other.
     */
    private int batteryPercent;// 电量百分比
    private int batteryRemaining;// 电池剩余天数
    /**
     * An unset instance reads 0, which per the note is discharging.
     */
    private int chargeStatus;// 充电状态 0放电 1 充电
    private int wirelessChimeEnable;//无线铃开关：0：关，1：开
    private int wirelessChimeVolume;//无线铃音量
    /**
     * The three ringtones share one String, and this class does not split it. Nothing checks that
     * wirelessChimeSelectSong names one of them.
     */
    private String wirelessChimeSongs;//3个无线铃声
    private String wirelessChimeSelectSong;//当前选择的铃声名称
    private int mechanicalChimeEnable;//单片机外接有线铃开关：0：关，1：开
    /**
     * The default of 0 reads as wired under the noted mapping.
     */
    private int chimeRingType;     //振铃类型  0有线 1无线
    private int recordSwitch;   //录像开关 常开 移动侦测
    private int humanDetDayEnable;
    private int humanDetNightEnable;
    private int coverDetEnable;
    private int downDetEnable;
    private int onvifPwdStatus;
    private String deviceSimInfo;
    private String wakeAlertTime;
    private String userId;
    public String getWakeAlertTime() {
        return wakeAlertTime;
    }

    public void setWakeAlertTime(String wakeAlertTime) {
        this.wakeAlertTime = wakeAlertTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getFirmwareCode() {
        return firmwareCode;
    }

    public void setFirmwareCode(String firmwareCode) {
        this.firmwareCode = firmwareCode;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getCloudRecordType() {
        return cloudRecordType;
    }

    public void setCloudRecordType(String cloudRecordType) {
        this.cloudRecordType = cloudRecordType;
    }

    public String getCloudSaveCycle() {
        return cloudSaveCycle;
    }

    public void setCloudSaveCycle(String cloudSaveCycle) {
        this.cloudSaveCycle = cloudSaveCycle;
    }

    public String getCloudExpireDate() {
        return cloudExpireDate;
    }

    public void setCloudExpireDate(String cloudExpireDate) {
        this.cloudExpireDate = cloudExpireDate;
    }

    public int getCloudUploadEnable() {
        return cloudUploadEnable;
    }

    public void setCloudUploadEnable(int cloudUploadEnable) {
        this.cloudUploadEnable = cloudUploadEnable;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public int getRotateEnable() {
        return rotateEnable;
    }

    public void setRotateEnable(int rotateEnable) {
        this.rotateEnable = rotateEnable;
    }

    public int getLedEnable() {
        return ledEnable;
    }

    public void setLedEnable(int ledEnable) {
        this.ledEnable = ledEnable;
    }

    public int getSdRecordType() {
        return sdRecordType;
    }

    public void setSdRecordType(int sdRecordType) {
        this.sdRecordType = sdRecordType;
    }

    public int getSdRecordDuration() {
        return sdRecordDuration;
    }

    public void setSdRecordDuration(int sdRecordDuration) {
        this.sdRecordDuration = sdRecordDuration;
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

    public int getHumanDetEnable() {
        return humanDetEnable;
    }

    public void setHumanDetEnable(int humanDetEnable) {
        this.humanDetEnable = humanDetEnable;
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

    public int getCryDetEnable() {
        return cryDetEnable;
    }

    public void setCryDetEnable(int cryDetEnable) {
        this.cryDetEnable = cryDetEnable;
    }

    public int getHumanTrackEnable() {
        return humanTrackEnable;
    }

    public void setHumanTrackEnable(int humanTrackEnable) {
        this.humanTrackEnable = humanTrackEnable;
    }

    public int getDayNightMode() {
        return dayNightMode;
    }

    public void setDayNightMode(int dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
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

    public int getHumanFrameEnable() {
        return humanFrameEnable;
    }

    public void setHumanFrameEnable(int humanFrameEnable) {
        this.humanFrameEnable = humanFrameEnable;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    public String getSleepTimeList() {
        return sleepTimeList;
    }

    public void setSleepTimeList(String sleepTimeList) {
        this.sleepTimeList = sleepTimeList;
    }

    public String getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmPlanList(String alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public String getSleepWifi() {
        return sleepWifi;
    }

    public void setSleepWifi(String sleepWifi) {
        this.sleepWifi = sleepWifi;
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

    public String getOnvifUrl() {
        return onvifUrl;
    }

    public void setOnvifUrl(String onvifUrl) {
        this.onvifUrl = onvifUrl;
    }

    public int getH265Enable() {
        return h265Enable;
    }

    public void setH265Enable(int h265Enable) {
        this.h265Enable = h265Enable;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getNetMode() {
        return netMode;
    }

    public void setNetMode(int netMode) {
        this.netMode = netMode;
    }

    public int getOTAUpgradeStatus() {
        return OTAUpgradeStatus;
    }

    public void setOTAUpgradeStatus(int OTAUpgradeStatus) {
        this.OTAUpgradeStatus = OTAUpgradeStatus;
    }

    public int getOTAUpgradeDownload() {
        return OTAUpgradeDownload;
    }

    public void setOTAUpgradeDownload(int OTAUpgradeDownload) {
        this.OTAUpgradeDownload = OTAUpgradeDownload;
    }

    public int getOTAUpgradeUpdate() {
        return OTAUpgradeUpdate;
    }

    public void setOTAUpgradeUpdate(int OTAUpgradeUpdate) {
        this.OTAUpgradeUpdate = OTAUpgradeUpdate;
    }

    public int getOTAUpgradeTotal() {
        return OTAUpgradeTotal;
    }

    public void setOTAUpgradeTotal(int OTAUpgradeTotal) {
        this.OTAUpgradeTotal = OTAUpgradeTotal;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getFlightSwitchStatus() {
        return flightSwitchStatus;
    }

    public void setFlightSwitchStatus(int flightSwitchStatus) {
        this.flightSwitchStatus = flightSwitchStatus;
    }

    public int getSnoozeInterval() {
        return snoozeInterval;
    }

    public void setSnoozeInterval(int snoozeInterval) {
        this.snoozeInterval = snoozeInterval;
    }

    public String getChimeRingUri() {
        return chimeRingUri;
    }

    public void setChimeRingUri(String chimeRingUri) {
        this.chimeRingUri = chimeRingUri;
    }

    public int getChimeRingVolume() {
        return chimeRingVolume;
    }

    public void setChimeRingVolume(int chimeRingVolume) {
        this.chimeRingVolume = chimeRingVolume;
    }

    public String getChimeMotionUri() {
        return chimeMotionUri;
    }

    public void setChimeMotionUri(String chimeMotionUri) {
        this.chimeMotionUri = chimeMotionUri;
    }

    public int getChimeMotionVolume() {
        return chimeMotionVolume;
    }

    public void setChimeMotionVolume(int chimeMotionVolume) {
        this.chimeMotionVolume = chimeMotionVolume;
    }

    public int getSpeakVolume() {
        return speakVolume;
    }

    public void setSpeakVolume(int speakVolume) {
        this.speakVolume = speakVolume;
    }

    public int getPirDetEnable() {
        return PirDetEnable;
    }

    /**
     * The assignment needs no this. prefix because the lower-case parameter differs from the
     * capitalised field. Renaming the parameter to PirDetEnable would shadow the field and make
     * this line assign the parameter to itself.
     */
    public void setPirDetEnable(int pirDetEnable) {
        PirDetEnable = pirDetEnable;
    }

    public int getPirDetSensitivity() {
        return PirDetSensitivity;
    }

    /**
     * This setter has the same capitalisation rule as setPirDetEnable, and it accepts values
     * outside the noted 1 to 100 range.
     */
    public void setPirDetSensitivity(int pirDetSensitivity) {
        PirDetSensitivity = pirDetSensitivity;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public int getBatteryRemaining() {
        return batteryRemaining;
    }

    public void setBatteryRemaining(int batteryRemaining) {
        this.batteryRemaining = batteryRemaining;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getWirelessChimeEnable() {
        return wirelessChimeEnable;
    }

    public void setWirelessChimeEnable(int wirelessChimeEnable) {
        this.wirelessChimeEnable = wirelessChimeEnable;
    }

    public int getWirelessChimeVolume() {
        return wirelessChimeVolume;
    }

    public void setWirelessChimeVolume(int wirelessChimeVolume) {
        this.wirelessChimeVolume = wirelessChimeVolume;
    }

    public String getWirelessChimeSongs() {
        return wirelessChimeSongs;
    }

    public void setWirelessChimeSongs(String wirelessChimeSongs) {
        this.wirelessChimeSongs = wirelessChimeSongs;
    }

    public String getWirelessChimeSelectSong() {
        return wirelessChimeSelectSong;
    }

    public void setWirelessChimeSelectSong(String wirelessChimeSelectSong) {
        this.wirelessChimeSelectSong = wirelessChimeSelectSong;
    }

    public int getMechanicalChimeEnable() {
        return mechanicalChimeEnable;
    }

    public void setMechanicalChimeEnable(int mechanicalChimeEnable) {
        this.mechanicalChimeEnable = mechanicalChimeEnable;
    }

    public int getChimeRingType() {
        return chimeRingType;
    }

    public void setChimeRingType(int chimeRingType) {
        this.chimeRingType = chimeRingType;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public int getHumanDetDayEnable() {
        return humanDetDayEnable;
    }

    public void setHumanDetDayEnable(int humanDetDayEnable) {
        this.humanDetDayEnable = humanDetDayEnable;
    }

    public int getHumanDetNightEnable() {
        return humanDetNightEnable;
    }

    public void setHumanDetNightEnable(int humanDetNightEnable) {
        this.humanDetNightEnable = humanDetNightEnable;
    }

    public int getCoverDetEnable() {
        return coverDetEnable;
    }

    public void setCoverDetEnable(int coverDetEnable) {
        this.coverDetEnable = coverDetEnable;
    }

    public int getDownDetEnable() {
        return downDetEnable;
    }

    public void setDownDetEnable(int downDetEnable) {
        this.downDetEnable = downDetEnable;
    }

    public String getDeviceSimInfo() {
        return deviceSimInfo;
    }

    public void setDeviceSimInfo(String deviceSimInfo) {
        this.deviceSimInfo = deviceSimInfo;
    }

    public int getOnvifPwdStatus() {
        return onvifPwdStatus;
    }

    public void setOnvifPwdStatus(int onvifPwdStatus) {
        this.onvifPwdStatus = onvifPwdStatus;
    }
}

// Stand-in for the vendor cloud's device-settings calls that are not device properties (time-zone list, recorded voice messages, an NVR's camera search and channels, a device's Wi-Fi networks and time zone, its SD card and the format the device reports over MQTT, the account search of sharing); properties stay with CloudStore.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The settings side of the cloud stand-in. The time-zone list is the machine's own zone database:
 * every region zone with its current offset, as "GMT+08:00 Asia/Shanghai" (key) and the zone id
 * (value); its version is the database's, so a client holding that version may keep its cache.
 */
final class SettingsHandler {

    /**
     * Setters whose value travels under another name than the device property it sets: the value
     * is renamed here and kept by the store as that property, so reading the device back shows it.
     */
    private static final Map<String, String[]> RENAMED = new HashMap<>();

    static {
        RENAMED.put("setAOVRecordDelay", new String[]{"num", "aovRecordDelay"});
        RENAMED.put("setBaseSound", new String[]{"volume", "baseSound"});
        RENAMED.put("setWatchPosition", new String[]{"watchPosition", "watchSlot"});
        RENAMED.put("setAOVWorkMode", new String[]{"workmode", "aovWorkMode"});
        RENAMED.put("setBatteryColdEnable", new String[]{"enable", "batteryColdEnable"});
        RENAMED.put("setBatteryHeatingEnable", new String[]{"enable", "batteryHeatingEnable"});
        RENAMED.put("setBatteryLowEnable", new String[]{"enable", "batteryLowEnable"});
        RENAMED.put("setFlightSoundLightAlarmEnable", new String[]{"enable", "soundLightEnable"});
        RENAMED.put("setFlightSoundLightAlarmType", new String[]{"type", "soundLightType"});
        RENAMED.put("setMarkTime", new String[]{"enable", "markTime"});
        RENAMED.put("setMarkTemperature", new String[]{"enable", "markTemperature"});
        RENAMED.put("setMarkMoon", new String[]{"enable", "markMoon"});
        RENAMED.put("setAlarmMode", new String[]{"type", "alarmMode"});
        RENAMED.put("setPhotoRatio", new String[]{"type", "photoRatio"});
        RENAMED.put("setPhotoNum", new String[]{"num", "photoNum"});
        RENAMED.put("setSpeakVolume", new String[]{"volume", "speakVolume"});
        RENAMED.put("setRelayEnable", new String[]{"enable", "relayEnable"});
        RENAMED.put("setHumanDetDay", new String[]{"enable", "humanDetDayEnable"});
        RENAMED.put("setHumanDetNight", new String[]{"enable", "humanDetNightEnable"});
        RENAMED.put("setRemoveProtectAlert", new String[]{"removeProtectAlertEnable", "removeProtectEnable"});
        RENAMED.put("setPetAlarmEnable", new String[]{"enable", "petAlarmEnable"});
        RENAMED.put("setDoublePirStatus", new String[]{"status", "doublePirStatus"});
        RENAMED.put("setOnvif", new String[]{"enable", "onvifEnable", "password", "onvifPwd"});
        RENAMED.put("setSleepMode", new String[]{"mode", "sleepMode"});
        RENAMED.put("setTemperatureMax", new String[]{"value", "temperatureMax"});
        RENAMED.put("setTemperatureMin", new String[]{"value", "temperatureMin"});
        RENAMED.put("setHumidityMax", new String[]{"value", "humidityMax"});
        RENAMED.put("setHumidityMin", new String[]{"value", "humidityMin"});
        RENAMED.put("setSleepTimeList", new String[]{"timeList", "sleepTimeList"});
        RENAMED.put("setAlarmPlanList", new String[]{"timeList", "alarmPlanList"});
        RENAMED.put("setChimePlanList", new String[]{"timeList", "chimePlanList"});
        RENAMED.put("setSoundLightAlarmPlanList", new String[]{"times", "soundLightAlarmPlanList"});
        RENAMED.put("setTimingRecordTimes", new String[]{"timeList", "timingRecord"});
        RENAMED.put("setTimedPatrol", new String[]{"timeList", "patrolTimeList"});
        RENAMED.put("setAOVFrameRate", new String[]{"num", "fullTimeFrameRate"});
        RENAMED.put("setFrameRate", new String[]{"num", "frameRate"});
        RENAMED.put("setDayNightMode", new String[]{"mode", "dayNightMode"});
        RENAMED.put("setFeedPlanList", new String[]{"times", "petFeedPlanList"});
        RENAMED.put("setFeedSoundEnable", new String[]{"enable", "petTrowSound"});
        RENAMED.put("setFullColorMode", new String[]{"mode", "fullColorMode"});
        RENAMED.put("setH265Enable", new String[]{"type", "h265Enable"});
        RENAMED.put("setImageQuality", new String[]{"type", "imageQuality"});
        RENAMED.put("setSdMaxDays", new String[]{"enable", "sdMaxDays"});
        RENAMED.put("setSdRecordVideoEnable", new String[]{"enable", "sdRecordEnable"});
        RENAMED.put("setPlaybackRecordVideo", new String[]{"type", "sdRecordType", "duration", "sdRecordDuration"});
        RENAMED.put("switchRgbLight", new String[]{"enable", "rgbLightSwitch"});
        RENAMED.put("setRgbLightMode", new String[]{"mode", "rgbLightMode", "color", "rgbLightColor"});
        RENAMED.put("setRgbLightTiming", new String[]{"enable", "rgbLightSwitch", "from", "rgbLightTimingFrom", "to", "rgbLightTimingTo"});
        RENAMED.put("setWatermarkSwitch", new String[]{"enable", "logoSwitch"});
        RENAMED.put("setTimeBgSwitch", new String[]{"enable", "timeBg"});
        RENAMED.put("setBabyHeadFrame", new String[]{"status", "babyHeadFrame"});
        RENAMED.put("setNightEyeStrongSwitch", new String[]{"enable", "nightEyeStrong"});
        RENAMED.put("setStaticEyeStrongSwitch", new String[]{"enable", "staticEyeStrong"});
        RENAMED.put("setBatteryWorkMode", new String[]{"workmode", "batteryWorkMode"});
        RENAMED.put("setSolarPanelAlarmEnable", new String[]{"enable", "solarPanelAlarmEnable"});
        RENAMED.put("setAbnormalNoiseInspection", new String[]{"enable", "abnormalNoiseEnable"});
        RENAMED.put("setAlarmSoundLightSetting", new String[]{"url", "alarmSoundLightSetting"});
        RENAMED.put("setAllAlarms", new String[]{"enable", "allAlarmsEnable"});
        RENAMED.put("setAnimalDetection", new String[]{"humanDetEnable", "animalDetEnable"});
        RENAMED.put("setAnimalDetectionSensitivity", new String[]{"pirDetSensitivity", "animalDetLevel"});
        RENAMED.put("setHumanDetectionSensitivity", new String[]{"pirDetSensitivity", "humanDetLevel"});
        RENAMED.put("setHumanTrackAutoEnable", new String[]{"humanTrackEnable", "humanTrackAutoEnable"});
        RENAMED.put("setAntiJamming", new String[]{"antiJammingEnable", "antiJamming"});
        RENAMED.put("setAovComplementaryDistance", new String[]{"num", "aovComplementaryDistance"});
        RENAMED.put("setAovMode2", new String[]{"res", "aovMode2"});
        RENAMED.put("setAovNightMode", new String[]{"num", "aovNightMode"});
        RENAMED.put("setBabyMusicSoothes", new String[]{"status", "babyMusicSoothes"});
        RENAMED.put("setBellRingSwitch", new String[]{"status", "bellRingSwitch"});
        RENAMED.put("setBlueLed", new String[]{"ledEnable", "blueLed"});
        RENAMED.put("setCameraControl", new String[]{"controlJsonStr", "cameraControl"});
        RENAMED.put("setCameraLinkage", new String[]{"linkageJsonStr", "cameraLinkage"});
        RENAMED.put("setCloudUploadEnable", new String[]{"enable", "cloudUploadEnable"});
        RENAMED.put("setCoverDetEnable", new String[]{"detEnable", "coverDetEnable"});
        RENAMED.put("setDownDetEnable", new String[]{"detEnable", "downDetEnable"});
        RENAMED.put("setDangerAreaSwitch", new String[]{"enable", "dangerAreaSwitch"});
        RENAMED.put("setDeviceResolution", new String[]{"res", "deviceResolution"});
        RENAMED.put("setDeviceResolution2", new String[]{"res", "deviceResolution2"});
        RENAMED.put("setFollowBabyEnable", new String[]{"enable", "followBabySwitch"});
        RENAMED.put("setHomekitEnable", new String[]{"enable", "homekitEnable"});
        RENAMED.put("setImageRate", new String[]{"type", "imageRate"});
        RENAMED.put("setLaserBrightness", new String[]{"bri", "laserBrightness"});
        RENAMED.put("setLaserSwitch", new String[]{"laser_switch", "laserSwitch"});
        RENAMED.put("setWarmLightBri", new String[]{"bri", "warmLightBri"});
        RENAMED.put("setLightShineEnable", new String[]{"enable", "lightShineEnable"});
        RENAMED.put("setLocatorWorkMode", new String[]{"workmode", "aovWorkMode"});
        RENAMED.put("setWorkMode", new String[]{"workmode", "workMode"});
        RENAMED.put("setLongDistanceEnable", new String[]{"enable", "longDistanceSwitch"});
        RENAMED.put("setLowThresholdNum", new String[]{"num", "lowThresholdNum"});
        RENAMED.put("setMechanicalChimeEnable", new String[]{"value", "mechanicalChimeEnable"});
        RENAMED.put("setMusicCyclical", new String[]{"num", "musicCyclical"});
        RENAMED.put("setMusicTime", new String[]{"num", "musicTime"});
        RENAMED.put("setMusicVolume", new String[]{"volume", "musicVolume"});
        RENAMED.put("setNewTodayFeedPlan", new String[]{"newTodayFeedPlanNode", "newTodayFeedPlan"});
        RENAMED.put("setNoEatDetEnable", new String[]{"noEatWaitTime", "noEatDetEnable"});
        RENAMED.put("setOnvif2", new String[]{"enable", "onvifEnable"});
        RENAMED.put("setPairConfig", new String[]{"pairConfigJson", "pairSettingConfigString"});
        RENAMED.put("setPetCatAlarmEnable", new String[]{"onOff", "petCatAlarm"});
        RENAMED.put("setPetDogAlarmEnable", new String[]{"onOff", "petDogAlarm"});
        RENAMED.put("setPetFoodAlarmEnable", new String[]{"config", "foodShortageDetection"});
        RENAMED.put("setPolygonPrivacy", new String[]{"configString", "polygonPrivacy"});
        RENAMED.put("setPolygonRoi", new String[]{"configString", "polygonRoi"});
        RENAMED.put("setPolygonStf", new String[]{"polygonList", "polygonStf"});
        RENAMED.put("setPresetPosition", new String[]{"presetJsonStr", "ptzPreset"});
        RENAMED.put("setPtzAiTrace", new String[]{"enable", "ptzAiTrace"});
        RENAMED.put("setPtzBatteryLimit", new String[]{"mode", "ptzBatteryLimit"});
        RENAMED.put("setPtzLinkage", new String[]{"enable", "ptzLinkage"});
        RENAMED.put("setPtzMode", new String[]{"mode", "ptzMode"});
        RENAMED.put("setPtzMultiple", new String[]{"mode", "ptzMultiple"});
        RENAMED.put("setPtzSpeedLevel", new String[]{"speedLevel", "ptzSpeedLevel"});
        RENAMED.put("setRae", new String[]{"speaker", "rec_audio_en"});
        RENAMED.put("setRemainGrainDetectNotify", new String[]{"enable", "remainGrainDetectNotify"});
        RENAMED.put("setRemoteAwake", new String[]{"onOff", "remoteAwakeAvailable"});
        RENAMED.put("setRgbLightColor", new String[]{"color", "rgbLightColor"});
        RENAMED.put("setSafeFenceSwitch", new String[]{"enable", "safeFenceSwitch"});
        RENAMED.put("setSleepDetEnable", new String[]{"enable", "sleepRemindSwitch"});
        RENAMED.put("setWakeDetEnable", new String[]{"enable", "wakeRemindSwitch"});
        RENAMED.put("setSoundLightSelectSong", new String[]{"select", "lightSoundSelectSong"});
        RENAMED.put("setTeaseMode", new String[]{"mode", "teaseMode"});
        RENAMED.put("setTemHumidityAlarm", new String[]{"open", "tempHumidityAlarmEnable"});
        RENAMED.put("setUpdate", new String[]{"enable", "auto_update"});
        RENAMED.put("setVidePwd", new String[]{"pwd", "videoPwd"});
        RENAMED.put("setViewMode", new String[]{"mode", "previewViewMode"});
        RENAMED.put("setVoiceCalling", new String[]{"url", "petSoundCalling"});
        RENAMED.put("setVoiceSetting", new String[]{"url", "petSoundSetting"});
        RENAMED.put("setWifiFrequency", new String[]{"frequency", "wifiFrequency"});
        RENAMED.put("setWirelessChimeEnable", new String[]{"value", "wirelessChimeEnable"});
        RENAMED.put("setWirelessChimeSelectSong", new String[]{"song", "wirelessChimeSelectSong"});
        RENAMED.put("setWirelessChimeVolume", new String[]{"volume", "wirelessChimeVolume"});
    }

    /**
     * Floodlight setters: the value parameter and the field of the device's "flightParams" it sets
     * (setTiming: of its "timingModeTimeInfo").
     */
    private static final Map<String, String[]> FLIGHT = new HashMap<>();

    static {
        FLIGHT.put("setFlightPirEnable", new String[]{"enable", "pirEnable"});
        FLIGHT.put("setFlightPirDuration", new String[]{"duration", "pirDuration"});
        FLIGHT.put("setFlightManualLightingDuration", new String[]{"duration", "manualLightingDuration"});
        FLIGHT.put("setFlightLinkSirenEnable", new String[]{"enable", "linkSirenEnable"});
        FLIGHT.put("setLightingPlanList", new String[]{"timeList", "multiSchedule"});
        FLIGHT.put("setFlightSchedule", new String[]{"enable", "scheduleEnable", "from", "scheduleFrom", "to", "scheduleTo"});
        FLIGHT.put("setFlightBrightness", new String[]{"brightness", "brightness"});
        FLIGHT.put("setFlightLightStatus", new String[]{"status", "lightStatus"});
        FLIGHT.put("setTiming", new String[]{"startTime", "from", "endTime", "to"});
    }

    /**
     * A camera's AI detection types, by number (99 is other motion, "sports") or by the name setLocalAiSwitch gives
     * where it differs, as the flags it reports them by (the wildlife kinds share wildlife).
     */
    private static final Map<String, String> AI_FLAGS = new HashMap<>();

    static {
        String[] kinds = {"", "person", "car", "pet", "package", "cry", "bark", "wildlife", "birds", "shot",
                "glassBroken", "babyCoverFace", "babyLieDown", "wildlife", "wildlife", "wildlife", "wildlife", "wildlife", "wildlife",
                "fire", "fall", "babySmile", "babyIdentify", "babyVomit"};
        for (int i = 1; i < kinds.length; i++) {
            AI_FLAGS.put(String.valueOf(i), kinds[i]);
        }
        AI_FLAGS.put("99", "sports");
        String[] names = {"glassbroken", "glassBroken", "baby_cover_face", "babyCoverFace", "baby_lie_down", "babyLieDown",
                "babysmile", "babySmile", "baby", "babyIdentify", "babyvomit", "babyVomit", "deer", "wildlife", "turkey", "wildlife",
                "wolf", "wildlife", "bear", "wildlife", "wild_cat", "wildlife", "wild_boar", "wildlife"};
        for (int i = 0; i < names.length; i += 2) {
            AI_FLAGS.put(names[i], names[i + 1]);
        }
    }

    private final CloudStore store;
    /** Account id -> its voice messages, oldest first. */
    private final Map<Long, List<JsonObject>> voiceMails = new HashMap<>();
    private long nextVoiceId = 1;
    /** The stand-in devices' own pace: what they report while they work. */
    private final ScheduledExecutorService devices = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cloud-standin-device");
        t.setDaemon(true);
        return t;
    });

    SettingsHandler(CloudStore store) {
        this.store = store;
    }

    /** The app's calls this handler answers, or null for any other call. */
    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "getTimeZoneList":
                return timeZones();
            case "uploadVoiceMail":
                return uploadVoiceMail(store.accountOf(token), body);
            case "getVoiceMailList": {
                JsonArray list = new JsonArray();
                voiceMails.getOrDefault(store.accountOf(token), new ArrayList<>()).forEach(list::add);
                return CloudStore.envelope(CloudStore.OK, "", list);
            }
            case "deleteVoiceMail": {
                String id = CloudStore.str(body, "pageIndex");
                boolean removed = voiceMails.getOrDefault(store.accountOf(token), new ArrayList<>())
                        .removeIf(v -> v.get("voiceId").getAsString().equals(id));
                if (!removed) {
                    return CloudStore.envelope(1007, "no such voice message", null);
                }
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "checkNewFirmwareForDev":
                store.accountOf(token);
                return newFirmware(CloudStore.str(body, "deviceId"), CloudStore.str(body, "major"));
            case "setOnvifIp": {
                store.accountOf(token);
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (props == null) {
                    return CloudStore.envelope(1007, "no such device", null);
                }
                props.addProperty("onvifIpConfig", CloudStore.str(body, "json"));
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            }
            case "playCrySootheMusic": {
                // the device plays or pauses the song and reports it as its music status (property 1050)
                store.accountOf(token);
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (props == null) {
                    return CloudStore.envelope(1007, "no such device", null);
                }
                JsonObject status = new JsonObject();
                status.addProperty("url", CloudStore.str(body, "url"));
                status.addProperty("playing", "play".equals(CloudStore.str(body, "arg4", "arg5")) ? 1 : 0);
                status.addProperty("dlpct", 100);
                props.addProperty("1050", status.toString());
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            }
            case "setNvrConnectable": {
                // the camera opens (1) or closes (0) its discovery for NVRs (property 831); an open
                // window lasts 300 s; the call's values are kept as well
                store.accountOf(token);
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (props != null) {
                    boolean open = "1".equals(CloudStore.str(body, "controlCode"));
                    JsonObject discovery = new JsonObject();
                    discovery.addProperty("enable", open ? 1 : 0);
                    props.addProperty("831", discovery.toString());
                    props.addProperty("nvrDiscoverUntil", open ? System.currentTimeMillis() + 300_000 : 0);
                }
                return null;
            }
            case "refreshProperty": {
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                if (props != null && props.has("nvrDiscoverUntil")) {
                    // seconds left of the discovery window (property 1018); a window that ran out is closed
                    long left = Math.max(0, (props.get("nvrDiscoverUntil").getAsLong() - System.currentTimeMillis()) / 1000);
                    props.addProperty("1018", left);
                    if (left == 0) {
                        props.addProperty("831", "{\"enable\":0}");
                    }
                }
                // a device's music player starts idle: no song, not playing
                if (props != null && !props.has("1050") && String.valueOf(body.get("properties")).contains("\"1050\"")) {
                    props.addProperty("1050", "{\"url\":\"\",\"playing\":0,\"dlpct\":-1}");
                }
                return null;
            }
            case "nvrStartSearchDevice": {
                // the NVR looks for cameras on its network: the devices whose discovery for NVRs is
                // open (setNvrConnectable) are found, by serial (type 3); one that holds a channel of
                // this NVR is found as added
                JsonObject nvr = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonArray found = new JsonArray();
                for (String sn : store.serials()) {
                    JsonObject props = store.propertiesOf(sn);
                    if (props.has("nvrDiscoverUntil") && props.get("nvrDiscoverUntil").getAsLong() > System.currentTimeMillis()) {
                        JsonObject camera = new JsonObject();
                        camera.addProperty("type", 3);
                        camera.addProperty("sn", sn);
                        camera.addProperty("id", store.deviceInfo(sn).get("deviceID").getAsString());
                        camera.addProperty("addStatus", channelOf(channels(nvr), sn) != null ? 1 : 0);
                        found.add(camera);
                    }
                }
                nvr.add("nvrSearchResult", found);
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            }
            case "nvrGetSearchResult": {
                JsonObject nvr = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                return CloudStore.envelope(CloudStore.OK, "", nvr.has("nvrSearchResult") ? nvr.get("nvrSearchResult").deepCopy() : new JsonArray());
            }
            case "nvrAddDevice":
                return nvrAdd(store.propertiesFor(token, CloudStore.str(body, "snNum")), CloudStore.str(body, "sub_nuber"));
            case "removeIpcFromNvr": {
                // the NVR (or base station) frees the channel in use it is asked to and reports that
                JsonObject nvr = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonObject params = channels(nvr);
                for (JsonElement c : params != null && params.has("channels") ? params.getAsJsonArray("channels") : new JsonArray()) {
                    if (CloudStore.str(body, "channel").equals(CloudStore.str(c.getAsJsonObject(), "id")) && c.getAsJsonObject().get("state").getAsInt() > 0) {
                        c.getAsJsonObject().addProperty("state", 0);
                        nvr.add("nvrNeutralParams", params);
                        return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
                    }
                }
                return CloudStore.envelope(1007, "no such channel in use", null);
            }
            case "getAiProjects":
            case "updateAiProjects":
            case "updateAiTotalSwitch": {
                // the AI detection projects the cloud keeps for a device, with the AI kind of the
                // plan it has running
                store.accountOf(token);
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum", "deviceId"));
                if (props == null) {
                    return CloudStore.envelope(1007, "no such device", null);
                }
                if (!props.has("aiProjects")) {
                    props.add("aiProjects", new JsonObject());
                }
                JsonObject projects = props.getAsJsonObject("aiProjects");
                if ("updateAiProjects".equals(call)) {
                    JsonParser.parseString(CloudStore.str(body, "category")).getAsJsonObject().entrySet()
                            .forEach(e -> projects.add(e.getKey(), e.getValue()));
                } else if ("updateAiTotalSwitch".equals(call)) {
                    props.addProperty("aiEnable", CloudStore.str(body, "category"));
                }
                JsonObject result = new JsonObject();
                result.addProperty("enable", props.has("aiEnable") ? props.get("aiEnable").getAsString() : "0");
                result.addProperty("packageAiType", store.aiPlan(CloudStore.str(body, "snNum", "deviceId")));
                result.add("projects", projects.deepCopy());
                return CloudStore.envelope(CloudStore.OK, "", result);
            }
            case "getIotProperty": {
                // what the device reported of itself when it was added (its address, MAC, network)
                // it reports among its properties, and its ONVIF service at that address
                JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                JsonObject info = store.deviceInfo(CloudStore.str(body, "snNum"));
                for (String k : new String[]{"ip", "mac", "wifiName"}) {
                    if (props != null && !props.has(k) && info != null && !CloudStore.str(info, k).isEmpty()) {
                        props.add(k, info.get(k));
                    }
                }
                if (props != null && !props.has("onvifUrl") && props.has("ip")) {
                    props.addProperty("onvifUrl", "http://" + props.get("ip").getAsString() + ":8000/onvif/device_service");
                }
                // a camera whose lenses have picture settings of their own (bfc2) reports each lens's
                // settings by their data points (picture, smart detection 141 with its kinds, arming
                // times 144), all off and no arming time until the app sends them (setPairConfig)
                String lenses = info == null ? "" : CloudStore.str(info, "bfc2");
                if (props != null && !props.has("pairSettingConfigString") && !lenses.isEmpty()) {
                    JsonArray config = new JsonArray();
                    for (JsonElement lens : JsonParser.parseString(lenses).getAsJsonArray()) {
                        JsonObject off = new JsonObject();
                        off.add("v_id", lens.getAsJsonObject().get("v_id"));
                        for (String dp : new String[]{"102", "142", "143", "227", "305", "332", "413", "340", "346"}) {
                            off.addProperty(dp, 0);
                        }
                        JsonObject kinds = new JsonObject();
                        for (String kind : new String[]{"person", "pet", "car", "package", "fire", "bicycle", "animal"}) {
                            kinds.addProperty(kind, 0);
                        }
                        JsonObject detection = new JsonObject();
                        detection.addProperty("enable", 0);
                        detection.add("type", kinds);
                        off.add("141", detection);
                        off.add("144", new JsonArray());
                        config.add(off);
                    }
                    props.addProperty("pairSettingConfigString", config.toString());
                }
                // a monitor that soothes a crying baby (cycf) reports its soothing setting: off, all
                // day, until the app sets it
                if (props != null && !props.has("crySootheSetting") && info != null && info.has("cycf") && info.get("cycf").getAsInt() > 0) {
                    JsonObject soothe = new JsonObject();
                    soothe.addProperty("enable", 0);
                    soothe.addProperty("from", "00:00");
                    soothe.addProperty("to", "23:59");
                    props.add("crySootheSetting", soothe);
                }
                return null;
            }
            case "setPirDetSensitivity":
            case "setPirDetSensitivity2": {
                // the device keeps one PIR sensitivity and reports it as its level too (a device
                // with PIR levels is read by its level), as the SDK caches it
                JsonElement value = body.has("value") ? body.remove("value") : body.get("pirDetSensitivity");
                body.add("pirDetSensitivity", value);
                body.add("pirDetLevel", value);
                return null;
            }
            case "getSDCardInfo":
                store.propertiesFor(token, CloudStore.str(body, "snNum"));
                return CloudStore.envelope(CloudStore.OK, "", card(CloudStore.str(body, "snNum")));
            case "formatSdcard":
                return format(token, CloudStore.str(body, "property", "snNum"));
            case "setDeploymentTime":
                // the arming schedule of the front lens (type 0) or of the camera's (other types)
                body.add("0".equals(CloudStore.str(body, "type")) ? "smartDetFrontDeploymentTime" : "smartDetDeploymentTime", body.remove("time"));
                body.remove("type");
                return null;
            case "setSmartDetection":
            case "setSmartDetectionFrameEnable":
            case "setSmartDetectionSensitivity": {
                // smart detection of one lens (type 0 the front one): the overall switch with each
                // model's, the frame and the sensitivity, kept under the names the device reports
                String lens = "0".equals(CloudStore.str(body, "type")) ? "smartDetFront" : "smartDet";
                body.remove("type");
                if (body.has("enableJson")) {
                    JsonObject set = body.remove("enableJson").getAsJsonObject();
                    body.add(lens + "Enable", set.get("enable"));
                    for (Map.Entry<String, JsonElement> m : set.getAsJsonObject("type").entrySet()) {
                        String model = "bicycle".equals(m.getKey()) ? "NonVehicle"
                                : Character.toUpperCase(m.getKey().charAt(0)) + m.getKey().substring(1);
                        body.add(lens + model + "Enable", m.getValue());
                    }
                }
                if (body.has("enable")) {
                    body.add(lens + "FrameEnable", body.remove("enable"));
                }
                if (body.has("sensitivity")) {
                    body.add(lens + "Sensitivity", body.remove("sensitivity"));
                }
                return null;
            }
            case "setLocalAiSwitch":
            case "setSmartLocalAiSwitch": {
                // the camera runs the AI types it is given, by name with their value ({"person":1,"pet":0}) or by number
                // (those on), and reports each in its deviceAiType; a flag several kinds share is on while any of them is
                JsonElement given = JsonParser.parseString(CloudStore.str(body, "data")).getAsJsonObject().get("type");
                JsonObject types = new JsonObject();
                if (given.isJsonArray()) {
                    for (JsonElement n : given.getAsJsonArray()) {
                        types.addProperty(n.getAsString(), 1);
                    }
                } else {
                    types = given.getAsJsonObject();
                }
                JsonObject kept = new JsonObject();
                for (Map.Entry<String, JsonElement> t : types.entrySet()) {
                    String flag = AI_FLAGS.getOrDefault(t.getKey(), t.getKey()) + "Enable";
                    kept.addProperty(flag, Math.max(t.getValue().getAsInt(), kept.has(flag) ? kept.get(flag).getAsInt() : 0));
                }
                body.remove("data");
                body.add("deviceAiType", kept);
                return null;
            }
            case "postTimeZone": {
                // the device takes the zone picked as its time zone and reports it with its offset,
                // as the time-zone list names it
                String zone = CloudStore.str(body, "zone");
                store.propertiesFor(token, CloudStore.str(body, "snNum")).addProperty("timeZoneTime",
                        ZoneId.getAvailableZoneIds().contains(zone) ? zoneKey(zone, Instant.now()) : zone);
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            }
            case "switchDeviceWifi": {
                // the device joins the network it is sent and keeps the list it is sent as its saved ones
                JsonObject props = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonObject joined = body.getAsJsonObject("newWifiBean").deepCopy();
                joined.addProperty("state", 1);
                props.add("currentWifi", joined);
                props.add("savedWifiList", body.has("mScanWifiList") ? body.get("mScanWifiList") : new JsonArray());
                props.add("wifiName", joined.get("ssid"));
                return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
            }
            case "getDeviceSavedWifiList":
            case "getDeviceScanWifiList":
            case "getWifiConnectState": {
                // the network the device is on (the one it was added with until it is sent another)
                // and the ones it saved; the networks it finds are those it knows
                JsonObject props = store.propertiesFor(token, CloudStore.str(body, "snNum"));
                JsonObject current = props.has("currentWifi") ? props.getAsJsonObject("currentWifi").deepCopy() : null;
                JsonObject info = store.deviceInfo(CloudStore.str(body, "snNum"));
                if (current == null && !CloudStore.str(info, "wifiName").isEmpty()) {
                    current = new JsonObject();
                    current.addProperty("ssid", CloudStore.str(info, "wifiName"));
                    current.addProperty("state", 1);
                }
                JsonArray saved = props.has("savedWifiList") ? props.getAsJsonArray("savedWifiList").deepCopy() : new JsonArray();
                JsonObject result = new JsonObject();
                if ("getDeviceSavedWifiList".equals(call)) {
                    result.add("currentWifi", current);
                    result.add("savedWifiList", saved);
                    return CloudStore.envelope(CloudStore.OK, "", result);
                }
                JsonArray known = new JsonArray();
                if (current != null) {
                    known.add(current);
                }
                if ("getDeviceScanWifiList".equals(call)) {
                    known.addAll(saved);
                }
                return CloudStore.envelope(CloudStore.OK, "", known);
            }
            case "searchShareContactInfo": {
                // the account the user looks for, with how the device (shareMsgId) stands shared
                // with it: 0 not shared, 1 shared, 2 waiting for acceptance
                JsonObject found = store.accountJson(CloudStore.str(body, "shareId"));
                if (found == null) {
                    return CloudStore.envelope(1018, "no such account", null);
                }
                JsonObject user = new JsonObject();
                user.add("shareUserID", found.get("userID"));
                user.add("userAccount", found.get("userAccount"));
                user.add("userName", found.get("nickName"));
                user.addProperty("shareStatus", "0");
                JsonObject device = new JsonObject();
                device.addProperty("deviceID", CloudStore.str(body, "shareMsgId"));
                for (JsonElement e : store.call("getShareList", token, device).getAsJsonArray("result")) {
                    if (CloudStore.str(e.getAsJsonObject(), "shareUserID").equals(found.get("userID").getAsString())) {
                        user.add("shareStatus", e.getAsJsonObject().get("shareStatus"));
                    }
                }
                return CloudStore.envelope(CloudStore.OK, "", user);
            }
            case "upgradeFirmware":
                return upgrade(CloudStore.str(body, "property", "snNum"), CloudStore.str(body, "version"));
            default:
                String[] flight = FLIGHT.get(call);
                if (flight != null) {
                    store.accountOf(token);
                    JsonObject props = store.propertiesOf(CloudStore.str(body, "snNum"));
                    if (props == null) {
                        return CloudStore.envelope(1007, "no such device", null);
                    }
                    String kept = "setTiming".equals(call) ? "timingModeTimeInfo" : "flightParams";
                    if (!props.has(kept) || !props.get(kept).isJsonObject()) {
                        props.add(kept, new JsonObject());
                    }
                    for (int i = 0; i < flight.length; i += 2) {
                        props.getAsJsonObject(kept).add(flight[i + 1], body.get(flight[i]));
                    }
                    return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
                }
                if (call.startsWith("setVidePwd")) {
                    // a password set (setVidePwd) or taken off (setVidePwdSwitch)
                    body.addProperty("isVideoSetPwd", body.has("pwd") ? 1 : 0);
                }
                if (call.equals("setCurrentSootheMusic") || call.equals("setSootheMusicList")) {
                    // kept as the JSON text the app reads: {"url":...} (with the "list")
                    JsonObject music = new JsonObject();
                    music.add("url", body.remove("url"));
                    if (body.has("list")) {
                        music.add("list", body.remove("list"));
                    }
                    body.addProperty(call.equals("setSootheMusicList") ? "sootheMusicList" : "currentSootheMusic", music.toString());
                }
                String[] renamed = RENAMED.get(call);
                for (int i = 0; renamed != null && i < renamed.length; i += 2) {
                    if (body.has(renamed[i])) {
                        body.add(renamed[i + 1], body.remove(renamed[i]));
                    }
                }
                return null;
        }
    }

    /**
     * The NVR binds a camera its last search found (by serial or address) to its lowest free
     * channel and reports the channel in its nvrNeutralParams; refused when it found no such camera
     * or all its channels are in use.
     */
    private JsonObject nvrAdd(JsonObject nvr, String sub) {
        JsonObject camera = null;
        for (JsonElement e : nvr.has("nvrSearchResult") ? nvr.getAsJsonArray("nvrSearchResult") : new JsonArray()) {
            if (sub.equals(CloudStore.str(e.getAsJsonObject(), "sn")) || sub.equals(CloudStore.str(e.getAsJsonObject(), "ip"))) {
                camera = e.getAsJsonObject();
            }
        }
        JsonObject params = channels(nvr);
        if (camera == null || params == null) {
            return CloudStore.envelope(1007, "no such camera found", null);
        }
        if (channelOf(params, CloudStore.str(camera, "sn")) == null) {
            for (String list : new String[]{"channels", "caps"}) {
                if (!params.has(list)) {
                    params.add(list, new JsonArray());
                }
            }
            JsonArray channels = params.getAsJsonArray("channels");
            TreeSet<Integer> used = new TreeSet<>();
            for (JsonElement c : channels) {
                if (c.getAsJsonObject().get("state").getAsInt() > 0) {
                    used.add(c.getAsJsonObject().get("id").getAsInt());
                }
            }
            int max = params.has("maxChannelNumber") ? params.get("maxChannelNumber").getAsInt() : 0;
            if (used.size() >= max) {
                return CloudStore.envelope(1032, "all channels are in use", null);
            }
            int id = 1;
            while (used.contains(id)) {
                id++;
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("id", id);
            channel.addProperty("state", 1);
            channel.addProperty("type", 0);
            channel.addProperty("sn", CloudStore.str(camera, "sn"));
            channels.add(channel);
            params.getAsJsonArray("caps").add(new JsonObject());
            nvr.add("nvrNeutralParams", params);
        }
        camera.addProperty("addStatus", 1);
        return CloudStore.envelope(CloudStore.OK, "", camera.deepCopy());
    }

    /** The NVR's reported nvrNeutralParams as an object, or null when it reports none. */
    private static JsonObject channels(JsonObject nvr) {
        JsonElement p = nvr.get("nvrNeutralParams");
        if (p != null && p.isJsonPrimitive()) {
            p = JsonParser.parseString(p.getAsString());
        }
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
    }

    /** The channel of the NVR that holds the camera with this serial, or null. */
    private static JsonObject channelOf(JsonObject params, String sn) {
        if (params != null && params.has("channels")) {
            for (JsonElement c : params.getAsJsonArray("channels")) {
                if (sn.equals(CloudStore.str(c.getAsJsonObject(), "sn")) && c.getAsJsonObject().get("state").getAsInt() > 0) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The newest release in the operator's "firmware" catalogue for this firmware code that is
     * newer than the version the device reports; upgradeStatus 0 when there is none.
     */
    private JsonObject newFirmware(String firmwareCode, String sn) {
        JsonObject props = store.propertiesOf(sn);
        String current = props != null && props.has("firmwareVersion") ? props.get("firmwareVersion").getAsString() : "";
        JsonObject best = null;
        for (JsonObject release : store.catalogEntries("firmware")) {
            String code = CloudStore.str(release, "firmwareCode");
            String version = CloudStore.str(release, "newVersion");
            if ((code.isEmpty() || code.equals(firmwareCode)) && compareVersions(version, current) > 0
                    && (best == null || compareVersions(version, CloudStore.str(best, "newVersion")) > 0)) {
                best = release;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("appProtocolVer", "1");
        result.addProperty("upgradeStatus", best == null ? 0 : 1);
        if (best != null) {
            result.addProperty("newVersion", CloudStore.str(best, "newVersion"));
            result.addProperty("upgradeUrl", CloudStore.str(best, "upgradeUrl"));
            result.addProperty("upgradeDescription", CloudStore.str(best, "upgradeDescription"));
        }
        return CloudStore.envelope(CloudStore.OK, "", result);
    }

    /** The device takes the image it is sent: it reports the new version from then on. */
    private JsonObject upgrade(String sn, String request) {
        JsonObject props = store.propertiesOf(sn);
        if (props == null) {
            return CloudStore.envelope(1007, "no such device", null);
        }
        String version;
        try {
            version = CloudStore.str(com.google.gson.JsonParser.parseString(request).getAsJsonObject(), "version");
        } catch (RuntimeException e) {
            return CloudStore.envelope(1003, "bad upgrade request", null);
        }
        props.addProperty("firmwareVersion", version.replace("-upgrade.bin", ""));
        return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
    }

    /**
     * The card of a device that has one (sd above 0), as the stand-in device reports it: in order
     * (114 = 1) with 32 GB (115, in MB), all of it free (116; the cloud sees no recordings); a
     * device without a card reports none (114 = 0).
     */
    private JsonObject card(String sn) {
        JsonObject info = store.deviceInfo(sn);
        boolean card = !CloudStore.str(info, "sd").isEmpty() && info.get("sd").getAsInt() > 0;
        JsonObject sd = new JsonObject();
        sd.addProperty("114", card ? 1 : 0);
        sd.addProperty("115", card ? "32768" : "0");
        sd.addProperty("116", card ? "32768" : "0");
        return sd;
    }

    /**
     * The device formats its card: it reports its progress to its owner, a quarter each half
     * second, then its card, empty; a device without a card is refused (1007).
     */
    private JsonObject format(String token, String sn) {
        store.propertiesFor(token, sn);
        JsonObject card = card(sn);
        if (card.get("114").getAsInt() == 0) {
            return CloudStore.envelope(1007, "no card", null);
        }
        long owner = store.deviceInfo(sn).get("userID").getAsLong();
        for (int percent = 25; percent <= 100; percent += 25) {
            JsonObject progress = new JsonObject();
            progress.addProperty("sdFormatPercent", percent);
            report(owner, sn, progress, percent * 20L);
        }
        report(owner, sn, card, 2500);
        return CloudStore.envelope(CloudStore.OK, "", new JsonObject());
    }

    /**
     * The device's data points reach its owner after delay ms as its report: MQTT event 103, each
     * as {"value":...} in "items".
     */
    private void report(long owner, String sn, JsonObject values, long delay) {
        JsonObject items = new JsonObject();
        values.entrySet().forEach(e -> {
            JsonObject item = new JsonObject();
            item.add("value", e.getValue());
            items.add(e.getKey(), item);
        });
        JsonObject report = new JsonObject();
        report.addProperty("snNum", sn);
        report.add("items", items);
        devices.schedule(() -> store.publishToUser(owner, 103, report), delay, TimeUnit.MILLISECONDS);
    }

    /** Compares dotted versions part by part, numerically where both parts are numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[.\\-_]");
        String[] y = b.split("[.\\-_]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "";
            String q = i < y.length ? y[i] : "";
            int c;
            try {
                c = Long.compare(p.isEmpty() ? -1 : Long.parseLong(p), q.isEmpty() ? -1 : Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Keeps one message per uploaded file: its name is the extInfo the app sends, its address the
     * file the app recorded (the stand-in runs on the same machine).
     */
    private JsonObject uploadVoiceMail(long account, JsonObject body) {
        JsonArray files = body.has("fileList") && body.get("fileList").isJsonArray() ? body.getAsJsonArray("fileList") : new JsonArray();
        if (files.size() == 0) {
            return CloudStore.envelope(1003, "no file", null);
        }
        List<JsonObject> mine = voiceMails.computeIfAbsent(account, k -> new ArrayList<>());
        JsonObject last = null;
        for (int i = 0; i < files.size(); i++) {
            JsonObject v = new JsonObject();
            v.addProperty("voiceId", String.valueOf(nextVoiceId++));
            v.addProperty("voiceName", CloudStore.str(body, "extInfo"));
            String path = files.get(i).isJsonObject() ? CloudStore.str(files.get(i).getAsJsonObject(), "path") : files.get(i).getAsString();
            v.addProperty("voiceUrl", path);
            mine.add(v);
            last = v;
        }
        return CloudStore.envelope(CloudStore.OK, "", last);
    }

    /** A zone as the list names it, e.g. "GMT+08:00 Asia/Shanghai". */
    private static String zoneKey(String id, Instant now) {
        ZoneOffset offset = ZoneId.of(id).getRules().getOffset(now);
        return String.format(Locale.ROOT, "GMT%s %s", offset.getTotalSeconds() == 0 ? "+00:00" : offset.getId(), id);
    }

    private JsonObject timeZones() {
        JsonObject result = new JsonObject();
        result.addProperty("version", String.valueOf(ZoneId.getAvailableZoneIds().size()));
        JsonArray dataMap = new JsonArray();
        List<String> ids = new ArrayList<>(new TreeSet<>(ZoneId.getAvailableZoneIds()));
        Instant now = Instant.now();
        for (String id : ids) {
            if (!id.contains("/") || id.startsWith("Etc/") || id.startsWith("SystemV/")) {
                continue;
            }
            JsonObject zone = new JsonObject();
            zone.addProperty("key", zoneKey(id, now));
            zone.addProperty("value", id);
            dataMap.add(zone);
        }
        result.add("dataMap", dataMap);
        return CloudStore.envelope(CloudStore.OK, "", result);
    }
}

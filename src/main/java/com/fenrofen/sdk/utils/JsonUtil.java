package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.BabyInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudPackageInfo;
import com.fenrofen.sdk.bean.DeviceAiType;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.NvrAddInfo;
import com.fenrofen.sdk.bean.PairConfigBean;
import com.fenrofen.sdk.bean.PairDeviceParams;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.bean.PetBreed;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.bean.PetNewFeedPlanList;
import com.fenrofen.sdk.bean.PetTodayFeedPlanData;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageInfo;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Beans from the JSON the cloud and the devices send.
 */
public class JsonUtil {
    private static final String TAG = "JsonUtil";
    private static final Gson gson = new Gson();

    /** Data points a device reports by number, with the DeviceParams field each one fills. */
    private static final Map<String, String> DP_FIELDS = new HashMap<>();
    /** Data points of one lens in a two-lens camera's settings (a PairConfigBean), with the PairDeviceParams field each fills. */
    private static final Map<String, String> PAIR_FIELDS = new HashMap<>();
    /** The detection kinds of a lens's smart detection (its data point 141, "type"), with the PairDeviceParams field each fills. */
    private static final Map<String, String> PAIR_KINDS = new HashMap<>();
    /** The AI detection types by their number (AiUtils' aiType) or by the name they are switched by where it differs, with the DeviceAiType flag each one names. */
    private static final Map<String, String> AI_TYPES = new HashMap<>();

    static {
        DP_FIELDS.put("54", "timeZone");
        DP_FIELDS.put("72", "deviceName");
        DP_FIELDS.put("114", "sdStatus");
        DP_FIELDS.put("115", "sdCapacity");
        DP_FIELDS.put("116", "sdRemainingCapacity");
        DP_FIELDS.put("131", "chimeRingUri");
        DP_FIELDS.put("132", "chimeRingVolume");
        DP_FIELDS.put("133", "chimeMotionUri");
        DP_FIELDS.put("134", "chimeMotionVolume");
        DP_FIELDS.put("136", "snoozeInterval");
        DP_FIELDS.put("162", "timeFormatEnable");
        DP_FIELDS.put("219", "isTimeZoneAuto");
        DP_FIELDS.put("228", "frameRate");
        DP_FIELDS.put("269", "simIndex");
        DP_FIELDS.put("353", "noEatDetEnable");
        DP_FIELDS.put("354", "lastEatTime");
        DP_FIELDS.put("355", "noEatWaitTime");
        DP_FIELDS.put("385", "currentSootheMusic");
        DP_FIELDS.put("1007", "wifiStrength");
        DP_FIELDS.put("1010", "lightStatus");
        DP_FIELDS.put("1013", "sirenTimeout");
        DP_FIELDS.put("1014", "rgbLightStatus");
        PAIR_FIELDS.put("102", "mirrorEnable");
        PAIR_FIELDS.put("142", "smartDetFrameEnable");
        PAIR_FIELDS.put("143", "smartDetSensitivity");
        PAIR_FIELDS.put("227", "imageRate");
        PAIR_FIELDS.put("305", "imageQuality");
        PAIR_FIELDS.put("332", "deviceResolution");
        PAIR_FIELDS.put("340", "longDistanceSwitch");
        PAIR_FIELDS.put("346", "longDistanceSensitivity");
        PAIR_FIELDS.put("413", "deviceResolution2");
        PAIR_KINDS.put("person", "smartDetPersonEnable");
        PAIR_KINDS.put("pet", "smartDetPetEnable");
        PAIR_KINDS.put("car", "smartDetCarEnable");
        PAIR_KINDS.put("package", "smartDetPackageEnable");
        PAIR_KINDS.put("fire", "smartDetFireEnable");
        PAIR_KINDS.put("bicycle", "smartDetNonVehicleEnable");
        PAIR_KINDS.put("animal", "smartDetAnimalEnable");
        String[] aiKinds = {"", "person", "car", "pet", "package", "cry", "bark", "wildlife", "birds", "shot", "glassBroken",
                "babyCoverFace", "babyLieDown", "wildlife", "wildlife", "wildlife", "wildlife", "wildlife", "wildlife",
                "fire", "fall", "babySmile", "babyIdentify", "babyVomit"};
        for (int i = 1; i < aiKinds.length; i++) {
            AI_TYPES.put(String.valueOf(i), aiKinds[i]);
        }
        AI_TYPES.put("99", "sports");
        // AiModel's tags, as the local switch sends them; the wildlife kinds read wildlife as their numbers do
        String[] aiNames = {"glassbroken", "glassBroken", "baby_cover_face", "babyCoverFace", "baby_lie_down", "babyLieDown",
                "babysmile", "babySmile", "baby", "babyIdentify", "babyvomit", "babyVomit", "deer", "wildlife", "turkey", "wildlife",
                "wolf", "wildlife", "bear", "wildlife", "wild_cat", "wildlife", "wild_boar", "wildlife"};
        for (int i = 0; i < aiNames.length; i += 2) {
            AI_TYPES.put(aiNames[i], aiNames[i + 1]);
        }
    }

    private static <T> List<T> list(Object json, TypeToken<List<T>> type) {
        if (json == null) {
            return new ArrayList<>();
        }
        List<T> list = GsonUtil.fromJson(json.toString(), type);
        return list == null ? new ArrayList<>() : list;
    }

    // ---------------------------------------------------------------- device properties

    /**
     * The properties of a device's IoT report: keys named like the DeviceParams fields fill them
     * as they are, numbered data points fill the field they stand for (DP_FIELDS).
     */
    public static DeviceParams getDeviceParamsIot(BaseJSONObject iot) {
        if (iot == null) {
            return new DeviceParams();
        }
        JsonObject named;
        try {
            named = JsonParser.parseString(iot.toString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new DeviceParams();
        }
        for (Map.Entry<String, String> dp : DP_FIELDS.entrySet()) {
            if (named.has(dp.getKey()) && !named.has(dp.getValue())) {
                named.add(dp.getValue(), named.get(dp.getKey()));
            }
        }
        try {
            DeviceParams params = gson.fromJson(named, DeviceParams.class);
            // each lens's settings, read from the lenses' data points where the device lists none apart
            if (params != null && params.getPairDeviceParams() == null && !TextUtils.isEmpty(params.getPairSettingConfigString())) {
                params.setPairDeviceParams(getPairDeviceParamsIot(params.getPairSettingConfigString()));
            }
            return params == null ? new DeviceParams() : params;
        } catch (RuntimeException e) {
            Logger.e(TAG, "getDeviceParamsIot: " + e.getMessage());
            return new DeviceParams();
        }
    }

    /** The value of property in the JSON a property refresh returns (at the top or under "iot"). */
    private static Object propertyValue(String result, String property) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            BaseJSONObject json = new BaseJSONObject(result);
            if (json.has(property)) {
                return json.opt(property);
            }
            BaseJSONObject iot = json.optBaseJSONObject("iot");
            return iot == null ? null : iot.opt(property);
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 when the property is missing or not a number. */
    public static int getIntegerPropertyValue(String result, String property) {
        Object value = propertyValue(result, property);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** "" when the property is missing. */
    public static String getStringPropertyValue(String result, String property) {
        Object value = propertyValue(result, property);
        return value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
    }

    /** The PTZ data of the property (an object, or its JSON text), null when missing. */
    public static PrefabricationPointBean.PtzDTO getPtzPropertyValue(String result, String property) {
        Object value = propertyValue(result, property);
        return value == null ? null : GsonUtil.fromJson(value.toString(), PrefabricationPointBean.PtzDTO.class);
    }

    /** The devices an NVR has added (property 836), as a list. */
    public static List<NvrAddInfo> getNvrAddResultList(String value) {
        return list(value, new TypeToken<List<NvrAddInfo>>() {
        });
    }

    public static List<PairConfigBean> getPairConfigList(String json) {
        return list(json, new TypeToken<List<PairConfigBean>>() {
        });
    }

    /** Each lens's settings from the lenses' data points (PAIR_FIELDS, 141, 144) or fields named as PairDeviceParams names them. */
    public static List<PairDeviceParams> getPairDeviceParamsIot(String json) {
        List<PairDeviceParams> lenses = new ArrayList<>();
        JsonElement all;
        try {
            all = json == null ? null : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            all = null;
        }
        if (all == null || !all.isJsonArray()) {
            return lenses;
        }
        for (JsonElement e : all.getAsJsonArray()) {
            JsonObject lens = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, String> dp : PAIR_FIELDS.entrySet()) {
                if (lens.has(dp.getKey()) && lens.get(dp.getKey()).isJsonPrimitive() && !lens.has(dp.getValue())) {
                    lens.add(dp.getValue(), lens.get(dp.getKey()));
                }
            }
            // smart detection (141: the switch and each kind's) and its arming times (144, kept as their JSON text)
            if (lens.has("141") && lens.get("141").isJsonObject()) {
                JsonObject detection = lens.getAsJsonObject("141");
                if (detection.has("enable")) {
                    lens.add("smartDetEnable", detection.get("enable"));
                }
                if (detection.has("type") && detection.get("type").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> kind : detection.getAsJsonObject("type").entrySet()) {
                        if (PAIR_KINDS.containsKey(kind.getKey())) {
                            lens.add(PAIR_KINDS.get(kind.getKey()), kind.getValue());
                        }
                    }
                }
            }
            if (lens.has("144") && lens.get("144").isJsonArray()) {
                lens.addProperty("smartDetDeploymentTime", lens.get("144").toString());
            }
            lenses.add(gson.fromJson(lens, PairDeviceParams.class));
        }
        return lenses;
    }

    /**
     * The AI detection kinds a device reports: either an object of kind to value ({"person":1})
     * or an array of kind names, of kind numbers (AI_TYPES) or of {"type":kind,"enable":value} objects. Kinds not named keep
     * -1 (not supported).
     */
    public static void getDeviceAiType(DeviceParams params, BaseJSONObject types) {
        if (params == null || types == null) {
            return;
        }
        JsonObject values = new JsonObject();
        for (Iterator<String> it = types.keys(); it.hasNext(); ) {
            String kind = it.next();
            String flag = AI_TYPES.getOrDefault(kind, kind) + "Enable";
            // a flag several kinds share (wildlife) is on while any of them is
            values.addProperty(flag, Math.max(types.optInt(kind), values.has(flag) ? values.get(flag).getAsInt() : 0));
        }
        params.setDeviceAiType(gson.fromJson(values, DeviceAiType.class));
    }

    public static void getDeviceAiType(DeviceParams params, JSONArray types) {
        if (params == null || types == null) {
            return;
        }
        JsonObject values = new JsonObject();
        for (int i = 0; i < types.length(); i++) {
            JSONObject item = types.optJSONObject(i);
            if (item != null) {
                String type = item.optString("type");
                String flag = AI_TYPES.getOrDefault(type, type) + "Enable";
                values.addProperty(flag, Math.max(item.optInt("enable", 1), values.has(flag) ? values.get(flag).getAsInt() : Integer.MIN_VALUE));
            } else if (!TextUtils.isEmpty(types.optString(i))) {
                String kind = types.optString(i);
                values.addProperty(AI_TYPES.getOrDefault(kind, kind) + "Enable", 1);
            }
        }
        params.setDeviceAiType(gson.fromJson(values, DeviceAiType.class));
    }

    // ---------------------------------------------------------------- devices

    public static CameraInfo getCameraInfo(BaseJSONObject json) {
        return json == null ? null : GsonUtil.fromJson(json.toString(), CameraInfo.class);
    }

    public static CameraInfo getCameraInfo(String json) {
        return GsonUtil.fromJson(json, CameraInfo.class);
    }

    public static List<CameraInfo> getHuntCameraINfo(BaseJSONArray array) {
        return list(array, new TypeToken<List<CameraInfo>>() {
        });
    }

    /** Every camera of the device list, NVRs and locks included. */
    public static List<CameraInfo> FenrofenDeviceToCameraInfo(FenrofenDevice device) {
        return FenrofenDeviceUtil.ParsingDevice(device);
    }

    /** Copies the capability fields of caps (field name to value) onto the camera. */
    public static void getCameraCapability(CameraInfo info, Map<String, Object> caps) {
        if (info != null && caps != null) {
            copyInto(info, gson.toJsonTree(caps));
        }
    }

    /** Copies the capability fields of the JSON text onto the camera. */
    public static void getCameraCapabilityPrtp(CameraInfo info, String json) {
        if (info == null || TextUtils.isEmpty(json)) {
            return;
        }
        try {
            copyInto(info, JsonParser.parseString(json));
        } catch (RuntimeException e) {
            Logger.e(TAG, "getCameraCapabilityPrtp: " + e.getMessage());
        }
    }

    /** Sets each field of info named by a key of json to the key's value. */
    private static void copyInto(CameraInfo info, JsonElement json) {
        if (!json.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            for (Class<?> c = info.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(e.getKey());
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                        break;
                    }
                    f.setAccessible(true);
                    f.set(info, gson.fromJson(e.getValue(), f.getGenericType()));
                    break;
                } catch (NoSuchFieldException ignored) {
                    // try the superclass
                } catch (IllegalAccessException | RuntimeException ex) {
                    Logger.e(TAG, "capability " + e.getKey() + ": " + ex.getMessage());
                    break;
                }
            }
        }
    }

    /** The customer-service access per shared user ({"userId":"access"}) onto the camera's map. */
    public static void getCameraShareCustomerAccessInfo(CameraInfo info, String access) {
        if (info == null || TextUtils.isEmpty(access)) {
            return;
        }
        Map<String, String> map = GsonUtil.fromJson(access, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            info.getShareCustomerAccessMap().putAll(map);
        }
    }

    /** The AI detections of an alarm (aiInfo, a JSON array) onto the message's list. */
    public static void initAiInfo(String aiInfo, DeviceAlarmMessage message) {
        if (message == null || TextUtils.isEmpty(aiInfo)) {
            return;
        }
        List<AiInfo> list = GsonUtil.fromJson(aiInfo.trim().startsWith("[") ? aiInfo : "[" + aiInfo + "]",
                new TypeToken<List<AiInfo>>() {
                });
        if (list != null) {
            message.setAiInfoList(list);
        }
    }

    // ---------------------------------------------------------------- plans and schedules

    public static ArrayList<SleepTimeInfo> getSleepTimeInfos(BaseJSONArray array) {
        return new ArrayList<>(list(array, new TypeToken<List<SleepTimeInfo>>() {
        }));
    }

    public static List<SingleTimeInfo> getSingleTimeInfos(BaseJSONArray array) {
        return list(array, new TypeToken<List<SingleTimeInfo>>() {
        });
    }

    public static List<PatrolBean> getPatrolTimingInfos(BaseJSONArray array) {
        return list(array, new TypeToken<List<PatrolBean>>() {
        });
    }

    /** The week's feeding plans the device keeps (newFeedPlan), one a day, null when there are none. */
    public static List<PetNewFeedPlanList> getPetNewFeedPlanList(String json) {
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<PetNewFeedPlanList>>() {
        }.getType());
    }

    /** The week's feeding plans as the JSON text the device takes. */
    public static String getPetNewFeedPlanList(List<PetNewFeedPlanList> plans) {
        return GsonUtil.toJson(plans);
    }

    public static List<PetTodayFeedPlanData> getPetTodayFeedPlanDatas(BaseJSONArray array) {
        return list(array, new TypeToken<List<PetTodayFeedPlanData>>() {
        });
    }

    /** The day's feeding plans as the JSON text the device takes. */
    public static String getPetTodayFeedPlanDatas(List<PetTodayFeedPlanData> plans) {
        return GsonUtil.toJson(plans);
    }

    // ---------------------------------------------------------------- account data

    public static List<PetInfo> getPetInfos(BaseJSONArray array) {
        return list(array, new TypeToken<List<PetInfo>>() {
        });
    }

    public static List<BabyInfo> getBabyInfos(BaseJSONArray array) {
        return list(array, new TypeToken<List<BabyInfo>>() {
        });
    }

    public static List<PetBreed> getPetBreeds(BaseJSONArray array) {
        return list(array, new TypeToken<List<PetBreed>>() {
        });
    }

    public static ServicePackageInfo getServicePackageInfo(BaseJSONObject json) {
        return json == null ? null : GsonUtil.fromJson(json.toString(), ServicePackageInfo.class);
    }

    /**
     * Sorts allPackageList into the eight lists: event recording (storageType 0) or continuous,
     * then subscription (payType 2), month ("M"), quarter ("S") or year ("Y").
     */
    public static void dealPackageInfo(CloudPackageInfo info) {
        if (info == null) {
            return;
        }
        List<ServicePackageBean> eventSubscribe = new ArrayList<>();
        List<ServicePackageBean> eventMonth = new ArrayList<>();
        List<ServicePackageBean> eventQuarter = new ArrayList<>();
        List<ServicePackageBean> eventYear = new ArrayList<>();
        List<ServicePackageBean> continueSubscribe = new ArrayList<>();
        List<ServicePackageBean> continueMonth = new ArrayList<>();
        List<ServicePackageBean> continueQuarter = new ArrayList<>();
        List<ServicePackageBean> continueYear = new ArrayList<>();
        if (info.getAllPackageList() != null) {
            for (ServicePackageBean bean : info.getAllPackageList()) {
                boolean event = bean.getStorageType() == 0;
                if (bean.getPayType() == 2) {
                    (event ? eventSubscribe : continueSubscribe).add(bean);
                } else if ("M".equals(bean.getMealType())) {
                    (event ? eventMonth : continueMonth).add(bean);
                } else if ("S".equals(bean.getMealType())) {
                    (event ? eventQuarter : continueQuarter).add(bean);
                } else if ("Y".equals(bean.getMealType())) {
                    (event ? eventYear : continueYear).add(bean);
                }
            }
        }
        info.setEventSubscribeList(eventSubscribe);
        info.setEventMonthList(eventMonth);
        info.setEventQuarterList(eventQuarter);
        info.setEventYearList(eventYear);
        info.setContinueSubscribeList(continueSubscribe);
        info.setContinueMonthList(continueMonth);
        info.setContinueQuarterList(continueQuarter);
        info.setContinueYearList(continueYear);
    }
}

package com.fenrofen.base.util;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.R;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.fenrofen.base.entity.app_bean.HomeScene;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class CommonUtils {

    public static ArrayList<VideoTypeInfo> getVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        // The branches are checked in priority order: vst 1, then bps2, then the bps2 derived from
        // msc, then the bps bitmask, then two default types.
        if (cameraInfo.getVst() == 1) {
            VideoTypeInfo hdInfo = new VideoTypeInfo();
            hdInfo.setStreamId("0");
            hdInfo.setVideoTypeName(context.getString(R.string.device_preview_hd));
            videoTypeList.add(hdInfo);
        } else if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
            videoTypeList = getVideoTypeListNew(context,
                    context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                    context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getBps2(), cameraInfo);
        } else if (!TextUtils.isEmpty(cameraInfo.getMsc()) && getBps2FromMsc(cameraInfo) != null) {
            videoTypeList = getVideoTypeListNew(context,
                    context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                    context.getResources().getStringArray(R.array.device_video_stream_id_bps2),
                    getBps2FromMsc(cameraInfo).toString(), cameraInfo);
        } else if (cameraInfo.getBps() != 0 && cameraInfo.getBps() != -1) {
            String[] streamTypes = context.getResources().getStringArray(R.array.device_video_stream_type_cap);
            ArrayList<VideoTypeInfo> allTypes = getVideoTypeList(cameraInfo.getVer() >= 23
                    ? context.getResources().getStringArray(R.array.device_video_type_name)
                    : context.getResources().getStringArray(R.array.device_video_type_cap), streamTypes);
            String binary = decimalToBinary(cameraInfo.getBps());
            int length = binary.length();
            // each set bit (ignoring the lowest one) enables the matching stream type
            for (int i = binary.length() - 2; i >= 0; i--) {
                int index = length - i - 2;
                if (index >= 0 && String.valueOf(binary.charAt(i)).equals("1")) {
                    videoTypeList.add(allTypes.get(index));
                }
            }
            // If no upper bit is set, this falls back to the first two default types.
            if (videoTypeList.size() == 0) {
                ArrayList<VideoTypeInfo> defaultTypes = getVideoTypeList(context.getResources()
                        .getStringArray(R.array.device_video_type),
                        context.getResources().getStringArray(R.array.device_video_stream_type));
                videoTypeList.add(defaultTypes.get(0));
                videoTypeList.add(defaultTypes.get(1));
            }
        } else {
            ArrayList<VideoTypeInfo> defaultTypes = getVideoTypeList(context.getResources()
                    .getStringArray(R.array.device_video_type),
                    context.getResources().getStringArray(R.array.device_video_stream_type));
            videoTypeList.add(defaultTypes.get(0));
            videoTypeList.add(defaultTypes.get(1));
        }
        return videoTypeList;
    }

    public static ArrayList<VideoTypeInfo> getPlaybackVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        // Playback reads pbr instead of bps2 and never adds the auto entry.
        return getVideoTypeListNew(context, context.getResources().getStringArray(R.array.device_video_type_name_bps2),
                context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getPbr(), cameraInfo, true);
    }

    private static ArrayList<VideoTypeInfo> getVideoTypeList(String[] names, String[] streamIds) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            VideoTypeInfo typeInfo = new VideoTypeInfo();
            // streamIds must be at least as long as names, because the two are paired by index.
            typeInfo.setStreamId(String.valueOf(streamIds[i]));
            typeInfo.setVideoTypeName(names[i]);
            videoTypeList.add(typeInfo);
        }
        return videoTypeList;
    }

    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] streamIds, String bps2,
            CameraInfo cameraInfo) {
        return getVideoTypeListNew(context, names, streamIds, bps2, cameraInfo, false);
    }

    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] streamIds, String bps2,
            CameraInfo cameraInfo, boolean isPlayback) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        try {
            if (names.length > 0 && streamIds.length > 0) {
                BaseJSONObject jsonObject = new BaseJSONObject(bps2);
                for (int i = 0; i < names.length; i++) {
                    // A name at position i is listed only when bps2 has key "i", and streamIds
                    // must line up with names by position.
                    if (jsonObject.has(String.valueOf(i))) {
                        VideoTypeInfo typeInfo = new VideoTypeInfo();
                        typeInfo.setStreamId(streamIds[i]);
                        typeInfo.setVideoTypeName(names[i]);
                        if ("102".equals(streamIds[i])) {
                            try {
                                // Only stream 102 is relabelled, using the resolution under key
                                // "2". For example, 2560x1920 is 4,915,200 pixels, which reaches
                                // 4,500,000 and gets the 5MP label. 2304x1296 is below that, but
                                // its width of at least 2000 gives the QHD label.
                                ArrayList<Integer> pixelList = getPixel(bps2, 102, 0);
                                if (pixelList != null && pixelList.size() == 2) {
                                    if (pixelList.get(0).intValue() * pixelList.get(1).intValue() >= 4500000) {
                                        typeInfo.setVideoTypeName(context.getString(R.string.device_preview_5mp));
                                    } else if (pixelList.get(0).intValue() >= 2000 || pixelList.get(1).intValue() >= 2000) {
                                        typeInfo.setVideoTypeName(context.getString(R.string.device_preview_qhd));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        videoTypeList.add(typeInfo);
                    }
                }
                // The adaptive "auto" entry is always appended last and is never added for
                // playback.
                if (!isPlayback && FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)) {
                    VideoTypeInfo autoInfo = new VideoTypeInfo();
                    autoInfo.setStreamId(String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId()));
                    autoInfo.setVideoTypeName(context.getString(R.string.device_play_auto));
                    videoTypeList.add(autoInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoTypeList;
    }

    public static void clearAutoLoginData() {
        clearMqttData();
        PreferenceUtils.getInstance().setNonCoreInfoCache(getUserIdTag(), 0L);
        String clearKeys = MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR);
        // MMKV_LOGIN_OUT_CLEAR holds a comma-separated list of keys to delete on logout.
        if (!TextUtils.isEmpty(clearKeys)) {
            MMKVUtil.deleteData(clearKeys.split(","));
        }
        MMKVUtil.setCurrentTime(getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);
        CloudPwdHelper.clearAllPwd();
        SharedPreferences loginSharedPreferences = getLoginSharedPreferences();
        // Without login preferences, the method stops here, so the bell screen is not finished and
        // the server address is not reset.
        if (loginSharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = loginSharedPreferences.edit();
        editor.clear();
        editor.apply();
        ((BellCallActivitynterface) ARouter.getInstance().build("/app/bell/activity/finish").navigation()).finish();
        FenrofenSmartSdk.fenrofenPlatOpenApiServer = "";
    }

    public static void saveManualSceneSortList(List<HomeScene> sceneList) {
        List<Object> sortIds = new ArrayList<>();
        for (int i = 0; i < sceneList.size(); i++) {
            // Ids are stored in current list order. sortSceneList later reads them back as
            // strings.
            sortIds.add(i, sceneList.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveManualSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(sortIds));
    }

    public static void saveAutoSceneSortList(List<HomeScene> sceneList) {
        List<Object> sortIds = new ArrayList<>();
        for (int i = 0; i < sceneList.size(); i++) {
            sortIds.add(i, sceneList.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveAutoSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(sortIds));
    }

    public static List<HomeScene> sortManualSceneList(List<HomeScene> sceneList) {
        List<HomeScene> sortedList = sortSceneList(sceneList, PreferenceUtils.getInstance().getManualSceneSortList());
        // The saved order is rewritten on every sort, so new scenes stay at the front and ids of
        // deleted scenes are dropped.
        saveManualSceneSortList(sortedList);
        return sortedList;
    }

    public static List<HomeScene> sortAutoSceneList(List<HomeScene> sceneList) {
        List<HomeScene> sortedList = sortSceneList(sceneList, PreferenceUtils.getInstance().getAutoSceneSortList());
        saveAutoSceneSortList(sortedList);
        return sortedList;
    }

    /**
     * 按保存的顺序排列场景，未记录的场景放在最前面
     */
    public static List<HomeScene> sortSceneList(List<HomeScene> sceneList, String sortJson) {
        if (TextUtils.isEmpty(sortJson)) {
            return sceneList;
        }
        ArrayList<String> savedIds = com.fenrofen.sdk.utils.GsonUtil.fromJson(sortJson, new TypeToken<ArrayList<String>>() {});
        List<String> existIds = new ArrayList<>();
        // existIds keeps the saved order but drops ids that no longer match a scene. A single
        // empty saved id leaves the whole list unsorted.
        for (int i = 0; i < savedIds.size(); i++) {
            String id = savedIds.get(i);
            if (TextUtils.isEmpty(id)) {
                return sceneList;
            }
            for (int j = 0; j < sceneList.size(); j++) {
                if (id.equals(sceneList.get(j).getSceneBean().getId())) {
                    existIds.add(id);
                    break;
                }
            }
        }
        if (existIds.size() == 0) {
            return sceneList;
        }
        for (int i = 0; i < existIds.size(); i++) {
            String id = existIds.get(i);
            int j = 0;
            while (j < sceneList.size()) {
                if (!id.equals(sceneList.get(j).getSceneBean().getId())) {
                    j++;
                    continue;
                }
                if (i != j) {
                    // Swapping puts the i-th saved id at position i, and the displaced scene moves
                    // to where it was. This sorts sceneList in place, and the same instance is
                    // returned.
                    Collections.swap(sceneList, j, i);
                }
                break;
            }
        }
        if (sceneList.size() > existIds.size()) {
            int newCount = sceneList.size() - existIds.size();
            for (int j = 0; j < newCount; j++) {
                // Moves the trailing scenes to the front one at a time. For scenes [A,B,C,D] and
                // saved ids ["C","A","X"], the swaps give [C,A,B,D], and this loop then gives
                // [B,D,C,A].
                sceneList.add(0, sceneList.remove(sceneList.size() - 1));
            }
        }
        return sceneList;
    }

    public static String getNvrChannelName(Context context, DeviceMessageStatus deviceMessageStatus) {
        if (context == null || deviceMessageStatus == null) return "";
        if (deviceMessageStatus.getChannel() <= 0) {
            return deviceMessageStatus.getDeviceName();
        }
        String key = deviceMessageStatus.getDeviceID() + "-" + deviceMessageStatus.getChannel();
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            // The fallback is the channel label, the number, two spaces and then the device name.
            channelName = context.getString(R.string.com_channel) + deviceMessageStatus.getChannel() + "  " + deviceMessageStatus.getDeviceName();
        }
        return channelName;
    }

    public static String getNvrChannelName(Context context, DevicesWithNewestMsg deviceMessage) {
        if (context == null || deviceMessage == null) return "";
        int chanel;
        try {
            // A channel that is not a number counts as 0 and gets the plain device name.
            chanel = Integer.parseInt(deviceMessage.channel);
        } catch (NumberFormatException e) {
            chanel = 0;
        }
        if (chanel <= 0) {
            return deviceMessage.deviceName;
        }
        // The key uses the raw channel string, so "05" and "5" look up different names even though
        // both parse to channel 5.
        String key = deviceMessage.deviceID + "-" + deviceMessage.channel;
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + deviceMessage.channel + "  " + deviceMessage.deviceName;
        }
        return channelName;
    }

    /**
     * 是否新的分辨率规则
     *
     * @param cameraInfo
     * @param streamid
     * @param type
     * @return
     */
    public static boolean isNewPixel(CameraInfo cameraInfo, int streamid, int type) {
        ArrayList<Integer> pixelList = getPixel(cameraInfo, streamid, type);

        boolean isNewPixel = false;
        if (pixelList != null && pixelList.size() == 2) {
            // This compares each side divided by 16 and by 9 using integer division. 1920x1080
            // gives 120 and 120, so false. 2560x1920 gives 160 and 213, so true. A missing
            // resolution also gives false.
            isNewPixel = (pixelList.get(0).intValue() / 16) != (pixelList.get(1).intValue() / 9);
        }

        return isNewPixel;
    }

    public static ArrayList<Integer> getPixel(CameraInfo cameraInfo, int streamid, int type) {
        if (cameraInfo == null || TextUtils.isEmpty(cameraInfo.getBps2())) {
            return null;
        }
        return getPixel(cameraInfo.getBps2(), streamid, type);
    }

    /**
     * 给定streamid , bps2 得到分辨率
     *
     * @param bps2
     * @param streamid
     * @param type     0  预览 1回放
     * @return list[0]横向  list[1]竖向
     */
    public static ArrayList<Integer> getPixel(String bps2, int streamid, int type) {
        ArrayList<Integer> pixelList = new ArrayList<>();
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(bps2);
            String key = "3";
            if (type == 0) {

                // For the adaptive stream, the smallest numeric key of at least 1 is used. Keys
                // that are not numbers are ignored, and if no such key exists, key "0" is read.
                if(streamid==FenrofenDeviceUtil.getAdaptiveStreamId()){
                    JSONObject jsonObject1=JSON.parseObject(bps2);
                    Map<String, Object> map=jsonObject1.getInnerMap();
                    Set<String> set=map.keySet();
                    List<Integer> bpsType=new ArrayList<>();
                    for (String str:set){
                        try{
                            bpsType.add(Integer.parseInt(str));
                        }catch (NumberFormatException e){
                            //不添加
                        }
                    }
                    Collections.sort(bpsType);

                    int result=0;
                    for(int i=0;i<bpsType.size();i++){
                        if(bpsType.get(i)>=1){//最小一条线
                            result=bpsType.get(i);
                            break;
                        }
                    }
                    key=String.valueOf(result);


                }else if (streamid >= 100) {
                    // A stream id of 100 or more maps to its JSON key by subtracting 100, so 102
                    // reads key "2".
                    key = String.valueOf(streamid - 100);
                } else {
                    key = "1";
                }
            } else {
                if (jsonObject.has("1")) {
                    key = "1";
                } else if (jsonObject.has("2")) {
                    key = "2";
                } else if (jsonObject.has("3")) {
                    key = "3";
                } else {

                    key = "1";
                }
            }
            Logger.i("tag","--->videoId: "+key);
            if (jsonObject.has(key)) {
                String pixel = jsonObject.optString(key);
                if (!TextUtils.isEmpty(pixel)) {
                    // The value is read as "WxH" with an optional "@" suffix, so "1920x1080@15"
                    // gives [1920, 1080]. A non-numeric part throws NumberFormatException out of
                    // this method, because only JSONException is caught.
                    String[] pixels = pixel.split("x");
                    if (pixels != null && pixels.length >= 2) {
                        int a = Integer.parseInt(pixels[0]);
                        int b = Integer.parseInt(pixels[1].split("@")[0]);
                        pixelList.add(a);
                        pixelList.add(b);
                        return pixelList;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null, not an empty list, is returned whenever no resolution could be read.
        return null;
    }

    /**
     * 是否支持自适应画面
     *
     * @return
     */
    public static boolean isAdaptPreview(CameraInfo cameraInfo) {
        Logger.i("tag", "isAdaptPreview--w:" + Constant.width + " h:" + Constant.height);

        if (cameraInfo == null) {
            return false;
        }

        boolean isAdaptPreview = false;
        boolean isNarrowScreen = false;
        boolean isWidePixel = false;

        //当前手机屏幕为窄屏
        if (Constant.height * 10 / Constant.width <= 19) {
            isNarrowScreen = true;
        }

        try {
            String streamid = getDefaultStreamId(cameraInfo);

            ArrayList<Integer> pixelList = getPixel(cameraInfo, Integer.parseInt(streamid), 0);

            // 横屏
            if (pixelList.get(1) >= pixelList.get(0)) {
                isWidePixel = true;
            }

            isAdaptPreview = isNarrowScreen && isWidePixel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAdaptPreview;
    }

    /**
     * 获取历史视频的开关状态
     */
    public static int getHistoryEnable(long id) {
        // The stored value is a JSON array of {deviceId, evt} entries. The first matching deviceId
        // wins, and 0 is returned when nothing is stored, nothing matches, or parsing fails.
        String idabdEvt = MMKVUtil.getData("IS_PULL_HIOSTROY_INTERFACE");
        if (idabdEvt == null)
            return 0;

        List<DeviceIdAndHistoryEnable> DeviceIdandEvt = new ArrayList<>();
        try {
            String array = JSON.toJSON(idabdEvt).toString();
            BaseJSONArray jsonArray = new BaseJSONArray(array);
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceIdAndHistoryEnable my = new DeviceIdAndHistoryEnable();
                String c = jsonArray.optString(i);
                BaseJSONObject jsonObject = new BaseJSONObject(c);
                my.setDeviceId(jsonObject.optString("deviceId"));
                my.setEvt(jsonObject.optInt("evt"));
                DeviceIdandEvt.add(my);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (DeviceIdandEvt.size() > 0) {
            for (int i = 0; i < DeviceIdandEvt.size(); i++) {
                if (DeviceIdandEvt.get(i).getDeviceId().equals(String.valueOf(id))) {

                    return DeviceIdandEvt.get(i).getEvt();
                }
            }
        }
        return 0;
    }


    public static String getNvrChannelName(Context context, String deviceName, String deviceID, int channel) {
        if (context == null) return "";
        if (channel <= 0) {
            return deviceName;
        }
        // Custom names are stored per "deviceId-channel". A channel of 0 or less means the device
        // is not a channel, and its own name is used.
        String key = deviceID + "-" + channel;
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + channel + "  " + deviceName;
        }
        return channelName;
    }

    public static String getNvrChannelName(Context context, CameraInfo cameraInfo) {

        if (context == null || cameraInfo == null) return "";
        if (cameraInfo.getNvrChannelId() <= 0) {
            return cameraInfo.getDeviceName();
        }
        String key = cameraInfo.getDeviceID() + "-" + cameraInfo.getNvrChannelId();
        String channelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);
        if (TextUtils.isEmpty(channelName)) {
            channelName = context.getString(R.string.com_channel) + cameraInfo.getNvrChannelId() + "  " + cameraInfo.getDeviceName();
        }
        return channelName;
    }

    public static boolean checkBase64(String base64) {
        String decode;
        // The length must be a multiple of 4 with valid padding, so an empty string fails. A null
        // string throws.
        boolean flag = base64.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
        if (flag) {
            try {
                // Every decoded character must fall within printable ASCII, 32 to 126. For
                // example, "QUJD" decodes to "ABC" and passes.
                decode = new String(Base64.decode(base64.getBytes(), Base64.DEFAULT), StandardCharsets.UTF_8);
                char[] list = decode.toCharArray();

                for (int i = 0; i < decode.toCharArray().length; i++) {
                    if (charToByteAscii2(list[i]) < 32 ||
                            charToByteAscii2(list[i]) > 126) {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return flag;
    }

    public static String getCountryCode() {
        String countryCode = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode();
        }
        // The profile country is used first, and the device locale is the fallback.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
        return countryCode;
    }

    public static String getDefaultSymbol() {
        boolean isChina = "CN".equals(getCountryCode());
        String currencyUnit = "$";
        if (isChina) {
            // CN gets the fullwidth yuan sign, and every other country gets "$".
            currencyUnit = "\uffe5";
        }
        return currencyUnit;
    }

    public static boolean isChinaAccount() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // Unlike getDefaultSymbol, this has no locale fallback, so a missing profile counts as not
        // China.
        return userInfo != null && "CN".equals(userInfo.getCountryCode());
    }

    /**
     * 获取wifi的状态
     *
     * @param ctx
     * @return
     */
    public static boolean getWlanStatus(Context ctx) {
        WifiManager manager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        // This reports whether the Wi-Fi radio is enabled, not whether it is connected.
        return manager.isWifiEnabled();
    }

    public static DeviceUpgradeInfo getFirmwareVersionCache(String sn) {
        DeviceUpgradeInfo upgradeLocalCache;
        String upgradeInfo = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
        if (!TextUtils.isEmpty(upgradeInfo)) {
            upgradeLocalCache = GsonUtil.fromJson(upgradeInfo, DeviceUpgradeInfo.class);
            long currentTime = System.currentTimeMillis();
            Logger.i("firmwareVersionCache", "get cache=" + upgradeLocalCache.getCacheTime() + " " + FenrofenSmartSdk.devVersionCache + " " + currentTime);
            // devVersionCache is in seconds. For example, 3600 keeps an entry usable for one hour
            // after it was saved.
            long savedTime = upgradeLocalCache.getCacheTime() + FenrofenSmartSdk.devVersionCache * 1000L;
            if (savedTime > currentTime) {
                Logger.i("firmwareVersionCache", "use cache");
                return upgradeLocalCache;
            }
        }
        // An expired entry is left in storage, and null is returned.
        return null;
    }

    public static void saveFirmwareVersionCache(String sn, DeviceUpgradeInfo upgradeInfo) {
        long currentTime = System.currentTimeMillis();
        Logger.i("firmwareVersionCache", "save sn=" + sn + " currentTime=" + currentTime);
        // The cache time is stamped onto the caller's object before it is serialized.
        upgradeInfo.setCacheTime(currentTime);
        String save = GsonUtil.toJson(upgradeInfo);
        MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + sn, save);
    }

    public static void removeFirmwareVersionCache(String sn) {
        Logger.i("firmwareVersionCache", "remove sn=" + sn);
        MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + sn);
    }

    public static DeviceUpgradeInfo getHuntNewVersion(String sn) {
        DeviceUpgradeInfo deviceUpgradeInfo = null;
        File firmFile = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
        if (firmFile.exists()) {
            List<String> urlList = FileUtil.getFilesAllName(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
            if (urlList != null) {
                // only the first .bin file is checked
                for (String url : urlList) {
                    if (url.endsWith(".bin")) {
                        int index = url.lastIndexOf("/");
                        if (index >= 0) {
                            // The version is the file name without ".bin", so ".../v1.2.bin" gives
                            // "v1.2". The matching ".temp" file must also exist.
                            String firmVersion = url.substring(index + 1, url.length() - 4);
                            String reciveOverPath = FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn + "/" + firmVersion + ".temp";//下载完成后会生成temp文件
                            File tempFile = new File(reciveOverPath);
                            String curFormVersion = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
                            Logger.i("getHuntNewVersion", "cur=:" + curFormVersion + " firmware=" + firmVersion);
                            if (tempFile.exists() && !TextUtils.isEmpty(curFormVersion) && !curFormVersion.equals(firmVersion)) {
                                //有新的固件版本
                                deviceUpgradeInfo = new DeviceUpgradeInfo();
                                String description = MMKVUtil.getData("CACHE_HUNT_UPDATE_DES_" + sn);
                                deviceUpgradeInfo.setUpgradeDescription(description);
                                deviceUpgradeInfo.setNewVersion(firmVersion);
                                deviceUpgradeInfo.setUpgradeUrl(url);
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Null is returned when there is no folder, no .bin file, no .temp marker, or no differing
        // stored version.
        return deviceUpgradeInfo;
    }

    public static long getTime(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long see_second = -1;
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            // The current time is formatted and parsed again so that milliseconds are dropped
            // before the difference in seconds is taken.
            see_second = (sdf.parse(sdf.format(new Date())).getTime() - l) / 1000;
        } catch (Exception e) {
        }
        // -1 means the input could not be parsed. A time one second in the future also gives -1,
        // and later future times give more negative values.
        return see_second;
    }

}

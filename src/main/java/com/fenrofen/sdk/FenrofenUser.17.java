package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITimeLapseRecordingCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

/**
 * Per-device entry point for feature requests. Device-bound calls use the cameraInfo IoT type,
 * thing name and serial number, and every call passes this instance to UserRequestManager. Setters
 * write the new value into mDeviceParams only after the request succeeds.
 */
public class FenrofenUser {
    private final String TAG = getClass().getSimpleName();
    /**
     * Used without a null check by every device-bound method except getTimeLapseRecordingInfo, so
     * it must be set before those methods run.
     */
    private CameraInfo cameraInfo;
    /**
     * May be null. Successful writes then skip the cache update but still report success to the
     * caller.
     */
    private DeviceParams mDeviceParams;

    /****************************猫眼 start**************************/
    //猫眼 lx=>激光与逗猫模式
    public void getLaserAndTeaseMode(final IRefreshLaserAndTeaseModeCallback callback) {
        // Checked before the hub test, so a missing controller fails with 101 even when the hub
        // path is available.
        if (controller == null) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // 通过iot发送请求
        if (isIothub()) {
            // The callback is also registered with the MQTT message handler before the request
            // goes out. It may therefore be reached from that path as well as from the response
            // below.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshLaserAndTeaseModeCallback(callback);
            UserRequestManager.getInstance()
                    .getLaserAndTeaseMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                // Reports only when at least one of the two keys is present, and a
                                // missing key defaults to 0. For example, {"291":1} gives
                                // laserMode 1 and teaseMode 0. A reply with neither key, or one
                                // that fails to parse, invokes neither onSuccess nor onFailed.
                                if (jsonObject.has("291") || jsonObject.has("292")) {
                                    int laserMode = jsonObject.has("291") ? jsonObject.optInt("291") : 0;
                                    int teaseMode = jsonObject.has("292") ? jsonObject.optInt("292") : 0;
                                    callback.onSuccess(laserMode, teaseMode);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    // 猫眼 lx=>设置逗猫时长
    public void setTeaseDuration(final int teaseDuration, final IStringResultCallback callback) {
        // 通过http
        UserRequestManager.getInstance()
                .setTeaseDuration(cameraInfo.getSnNum(), teaseDuration, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String resultData) {
                        // The cache changes only once the server accepts the value. The raw reply
                        // is then passed through unchanged.
                        if (mDeviceParams != null) {
                            mDeviceParams.setTeaseDuration(teaseDuration);
                        }
                        callback.onSuccess(resultData);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }
                });
    }

    // 猫眼 lx=>设置逗猫计划
    public void setTeasePlan(final String teasePlan, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setTeasePlan: " + teasePlan);
            UserRequestManager.getInstance()
                    .setTeasePlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), teasePlan, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setTeasePlan(teasePlan);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    public void getTransferQRtoken(String bindId, String deviceId, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferQRtoken(bindId, deviceId, FenrofenUser.this, callback);
    }

    public void getDeviceTransfer(String bindId,String tempCode,IStringResultCallback callback){
        UserRequestManager.getInstance().getDeviceTransfer(bindId, tempCode, FenrofenUser.this,callback);
    }

    public void getTransferStatus(String deviceId, String tempCode, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferStatus(deviceId, tempCode, FenrofenUser.this,callback);
    }
    public void getTransferCheck(String deviceId, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferCheck(deviceId, FenrofenUser.this,callback);
    }
    //getSimInfo
    public void getSimInfo(String iccid,String mobileNumber, IStringResultCallback callback){
        UserRequestManager.getInstance().getSimInfo(iccid, mobileNumber, FenrofenUser.this,callback);
    }

    public void getAutoConfig(String snNum, IStringResultCallback callback){
        UserRequestManager.getInstance().getAutoConfig(snNum, FenrofenUser.this,callback);
    }
    public void setAutoConfig(String snNum, int config, IStringResultCallback callback){
        UserRequestManager.getInstance().setAutoConfig(snNum, config, FenrofenUser.this,callback);
    }

    /****************************猫眼 end**************************/
    /***************************** 通用功能 start **********************/

    // getCustomAiTagList
    public void getCustomAiTagList(String deviceId, ICustomAiListCallback callback) {
        UserRequestManager.getInstance().getCustomAiList(deviceId, FenrofenUser.this, callback);
    }

    public void checkCustomAiTag(String type, String deviceId, IRecommendAiListCallback callback) {
        UserRequestManager.getInstance().checkCustomAiTag(type, deviceId, FenrofenUser.this, callback);
    }

    public void addCustomAiType(String type, String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().addCustomAiTag(type, deviceId, FenrofenUser.this, callback);
    }

    public void removeCustomAiType(String deviceId, List<String> ids, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeCustomAiTag(deviceId, ids, FenrofenUser.this, callback);
    }

    // 相册
    public void getHuntAlbListInfo(String from_date,
                                   String to_date,
                                   String deviceId,
                                   IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().getHuntAlbListInfo(from_date, to_date, deviceId
                , FenrofenUser.this, callback);
    }

    public void getHuntAlbDelete(String deviceId,
                                 String trailId,
                                 IStringResultCallback callback) {
        UserRequestManager.getInstance().getHuntAlbDelete(deviceId, trailId
                , FenrofenUser.this, callback);
    }
    public void updateGeog(String deviceId,
                           String trailId,
                           String geog,
                           IStringResultCallback callback){
        UserRequestManager.getInstance().updateGeog(deviceId,trailId,geog,FenrofenUser.this,callback);
    }

    // 查询标牌列表
    public void getHuntList(String signType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getHuntList(signType
                , FenrofenUser.this, callback);
    }

    // 新增标牌数据
    public void addHuntList(String signType, HuntSignLIstBean.ListDTO body,
                            IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().addHuntList(signType, body
                , FenrofenUser.this, callback);
    }

    // 修改单条标牌
    public void updateHuntList(String signType, HuntSignLIstBean.ListDTO body,
                               IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().updateHuntList(signType, body
                , FenrofenUser.this, callback);
    }

    // 删除标牌数据
    public void deleteHuntSign(String sign, String signType,
                               IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().deleteHuntSign(sign, signType
                , FenrofenUser.this, callback);
    }

    /***************************** 通用功能 end ************************/

    /****************************夜莺 start*************************/
    //夜莺 lx=>获取哭声状态
    public void getBabyStatus(final IRefreshBabyStatusCallback callback) {
        // Checks the MQTT connection of type 1 when aliIotEnable equals 1, and of type 3 for any
        // other value.
        if (!isMqttConnected(FenrofenSmartSdk.aliIotEnable != 1 ? 3 : 1)) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // Only devices whose bsi is above 0 are queried. A value of 0 or less fails with 101
        // before any request is sent.
        if (cameraInfo.getBsi() > 0) {
            // 通过iot发送请求
            if (isIothub()) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshBabyStatusCallback(callback);
                UserRequestManager.getInstance()
                        .getBabyStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                                cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String resultData) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    // Only key "863" is read. A reply without it produces no
                                    // callback at all.
                                    if (jsonObject.has("863")) {
                                        int status = jsonObject.has("863") ? jsonObject.optInt("863") : 0;
                                        callback.onSuccess(status);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String error) {
                                callback.onFailed(errorCode, error);
                            }
                        });
            } else {
                callback.onFailed(101, "isIothub is false");
            }
        } else {
            callback.onFailed(101, "bsi is null");
        }
    }

    //夜莺 lx=>设置收音警报
    public void setBellRingSwitch(final int status, final ISetDeviceParamsCallback callback) {
        // 通过iot发送请求
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBellRingSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBellRingSwitch(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    //夜莺 lx=>设置声光持续时长
    public void setSoundLightDuration(final int soundLightDuration, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setSoundLightDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                            soundLightDuration, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSoundLightDuration(soundLightDuration);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /****************************夜莺 end**************************/

    // 智能搜索功能
    public void getAiCapabilityStatus(String deviceId, IAiCapabilityStatusCallback callback) {
        UserRequestManager.getInstance().getAiCapabilityStatus(deviceId, callback, FenrofenUser.this);
    }

    public void getSearchBoxStatus(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getSearchBoxStatus(deviceId, callback, FenrofenUser.this);
    }

    public void searchAiMessage(String deviceId, int pageNum, int rowNum, String start, String end, double minScore, int isTag, String tag, IAiSearchMessagesCallback callback) {
        UserRequestManager.getInstance().searchAiMessage(deviceId, pageNum, rowNum, start, end, minScore, isTag, tag, callback, FenrofenUser.this);
    }

    public void getAiSearchStatus(IAiSearchStatusCallback callback) {
        UserRequestManager.getInstance().getAiSearchStatus(callback, FenrofenUser.this);
    }

    public void openAiSearch(IStringResultCallback callback) {
        UserRequestManager.getInstance().openAiSearch(callback, FenrofenUser.this);
    }

    public void deleteAiSearch(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteAiSearch(deviceId, callback, FenrofenUser.this);
    }

    // 天气功能
    public void getDeviceWeather(String deviceId, String timeZone, double latitude, double longitude, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceWeather(deviceId, timeZone, latitude, longitude, FenrofenUser.this, callback);
    }

    // 未来天气功能
    public void getDeviceWeatherMore(String deviceId, String timeZone, double latitude, double longitude, int days, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceWeatherMore(deviceId, timeZone, latitude, longitude, days, FenrofenUser.this, callback);
    }

    public void setTimeLapseRecordingConfig(TimeLapseRecordingInfo info, ISetDeviceParamsCallback callback) {
        BaseJSONObject params = new BaseJSONObject();
        // The config is sent as a JSON string under key "318", not as a nested object.
        params.put("318", GsonUtil.toJson(info, true));
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), params, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultData) {
                // A null info still sends the request, but it leaves the cache unchanged on
                // success.
                if (mDeviceParams != null && info != null) {
                    mDeviceParams.setTimeLapseRecordingConfig(info);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    public void cancelOrFinishRecording(String id, ISetDeviceParamsCallback callback) {
        BaseJSONObject params = new BaseJSONObject();
        BaseJSONObject dataObj = new BaseJSONObject();
        dataObj.put("id", id);
        // The inner object is serialized before it is stored, as with "318". For example, id "a1"
        // is sent as "328": "{\"id\":\"a1\"}".
        params.put("328", dataObj.toString());
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), params, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultData) {
                // Nothing is cached here; the device result is passed on as success only.
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    public void getTimeLapseRecordingInfo(ITimeLapseRecordingCallback callback) {
        // Both early exits use code -1, unlike the 101 used by the other device methods.
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }

        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }

        // Channel ids of 0 or less are sent as 0. For example, -1 becomes 0 and 2 stays 2.
        int nvrChannelId = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            nvrChannelId = cameraInfo.getNvrChannelId();
        } else {
            nvrChannelId = 0;
        }
        controller.getTimeLapseRecordingInfoResult(nvrChannelId, callback);
    }

    /****************************宠物Pai start**************************/
    //宠物Pai 获取品种列表
    public void getPetBreedInfoList(int videoType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetBreedInfoList(videoType, callback, FenrofenUser.this);
    }

    //宠物Pai 获取宠物档案数据列表
    public void getPetInfoList(IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetInfoList(callback, FenrofenUser.this);
    }

    //宠物Pai 保存或新增宠物信息
    public void savePetInfo(String deviceId, String petName, String petType, String petBreed, String petGender, String petBirthday, String petWeight, String petRealWeight, String uid, String tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetInfo(deviceId,petName,petType,petBreed,petGender,petBirthday,petWeight,petRealWeight,uid,tag,callback,FenrofenUser.this);
    }

    //宠物Pai 保存就诊记录
    public void savePetCase(String caseType, String petId, String title, String remarks, long visitTime,  IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetCase(caseType,petId,title,remarks,visitTime,callback,FenrofenUser.this);
    }

    //宠物Pai 删除宠物数据库
    public void removePetInfo(String deviceId,String uid,IStringResultCallback callback) {
        UserRequestManager.getInstance().removePetInfo(deviceId, uid, callback,FenrofenUser.this);
    }
    /**
     * The single string is forwarded as deviceId, with uid set to null.
     */
    public void removePetInfo(String token,IStringResultCallback callback) {
        removePetInfo(token, null,callback);
    }

    //宠物Pai lx=>设置新喂猫计划
    public void setNewFeedPlan(final String newFeedPlan, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setNewFeedPlan: " + newFeedPlan);
            UserRequestManager.getInstance()
                    .setNewFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), newFeedPlan, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNewFeedPlan(newFeedPlan);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    //宠物Pai lx=>设置新喂猫计划(今日计划)
    public void setNewTodayFeedPlan(final String newTodayFeedPlanNode, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setNewTodayFeedPlan: " + newTodayFeedPlanNode);
            UserRequestManager.getInstance()
                    .setNewTodayFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), newTodayFeedPlanNode, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNewTodayFeedPlan(newTodayFeedPlanNode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    // 宠物Pai lx=>设置 干燥剂
    public void setDesiccantInfo(final String desiccantInfo, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setDesiccantInfo: " + desiccantInfo);
            UserRequestManager.getInstance()
                    .setDesiccantInfo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), desiccantInfo, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setDesiccantInfo(desiccantInfo);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    //lxPet
    public void setLensSwitchStatus(final int lensSwitchStatus, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setLensSwitchStatus: " + lensSwitchStatus);
            UserRequestManager.getInstance()
                    .setLensSwitchStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), lensSwitchStatus, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setLensSwitchStatus(lensSwitchStatus);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    // lxPet 获取所有
    public void getPetFeedData(final ISetDeviceParamsCallback callback) {
        // Builds one batched property read from the capability flags in cameraInfo. Each flag
        // above 0 adds its keys, and mmn adds three at once. If no flag is set, this first request
        // is not sent.
        List<String> commands = new ArrayList<>();
        if (cameraInfo.getFood() > 0) {
            commands.add("331");
        }
        if (cameraInfo.getFprm() > 0) {
            commands.add("343");
        }
        if (cameraInfo.getUvd() > 0) {
            commands.add("344");
        }
        if (cameraInfo.getMmn() > 0) {
            commands.add("353");
            commands.add("354");
            commands.add("355");
        }
        if (commands.size() > 0) {
            UserRequestManager.getInstance()
                    .refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), commands, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            // The reply is parsed only when a cache exists to receive it.
                            if (mDeviceParams != null) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    // Each key is applied only when present, so properties missing
                                    // from the reply keep their cached values.
                                    if (jsonObject.has("331")) {
                                        FoodShortageDetectionData foodShortageDetectionData = new FoodShortageDetectionData();
                                        // If the "331" value fails to parse, the constructor
                                        // throws before any setter runs. A
                                        // FoodShortageDetectionData holding only default field
                                        // values is still stored.
                                        try {
                                            BaseJSONObject foodJsonObject = new BaseJSONObject(jsonObject.optString("331"));
                                            foodShortageDetectionData.setEnable(foodJsonObject.optInt("enable"));
                                            foodShortageDetectionData.setStart_time(foodJsonObject.optString("start_time"));
                                            foodShortageDetectionData.setStop_time(foodJsonObject.optString("stop_time"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        mDeviceParams.setFoodShortageDetection(foodShortageDetectionData);
                                    }

                                    if (jsonObject.has("343")) {
                                        mDeviceParams.setOutFoodInfo(jsonObject.optInt("343"));
                                    }

                                    if (jsonObject.has("344")) {
                                        // Key "344" fills the same today-plan field that
                                        // setNewTodayFeedPlan writes.
                                        mDeviceParams.setNewTodayFeedPlan(jsonObject.optString("344"));
                                    }
                                    if (jsonObject.has("353")) {
                                        mDeviceParams.setNoEatDetEnable(jsonObject.optInt("353"));
                                    }
                                    if (jsonObject.has("354")) {
                                        mDeviceParams.setLastEatTime(jsonObject.optLong("354"));
                                    }
                                    if (jsonObject.has("355")) {
                                        mDeviceParams.setNoEatWaitTime(jsonObject.optInt("355"));
                                    }

                                    callback.onSuccess();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

        // "338" is fetched by a separate request that is also gated by uvd. When uvd is above 0,
        // two independent requests go out and both report to the same callback.
        commands.clear();
        boolean canGetNewFeedPlan = false;
        if (cameraInfo.getUvd() > 0) {
            commands.add("338");
            canGetNewFeedPlan = true;
        }
        if (canGetNewFeedPlan) {
            UserRequestManager.getInstance()
                    .refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), commands, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    if (jsonObject.has("338")) {
                                        // The plan is stored as the raw string value of "338", the
                                        // same form that setNewFeedPlan writes.
                                        mDeviceParams.setNewFeedPlan(jsonObject.optString("338"));
                                    }
                                    callback.onSuccess();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    }, true);
        }

    }

    // 宠物Pai lx=>设置headframe
    public void setBabyHeadFrame(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBabyHeadFrame(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBabyHeadFrame(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    // 宠物Pai lx=>设置语音抚慰
    public void setBabyMusicSoothes(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBabyMusicSoothes(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBabyMusicSoothes(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }
    /****************************宠物Pai end**************************/

    /****************************XWP半球start**************************/
    public void getPrivacyPolicyCode(String deviceId, IValidateCallback callback) {
        UserRequestManager.getInstance().getPrivacyPolicyCode(deviceId, FenrofenUser.this, callback);
    }

    public void checkPrivacyPolicyCode(String deviceId, String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkPrivacyPolicyCode(deviceId, code, FenrofenUser.this, callback);
    }

    /**
     * Read by getLaserAndTeaseMode and getTimeLapseRecordingInfo, which are the only methods that
     * check it for null.
     */
    private FenrofenDeviceController controller;
}

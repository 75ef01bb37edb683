package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CrySootheSetting;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

/**
 * This is a per-device facade. Most methods forward to the UserRequestManager singleton together
 * with this object. Device setters address the device by the iot type, AWS thing name and serial
 * number from cameraInfo, and mirror accepted values into mDeviceParams.
 */
public class FenrofenUser {

    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    private DeviceParams mDeviceParams;
    /**
     * getClass() makes the log tag the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 请求服务器发送隐私协议邮件
     * @param privacyPolicy 请求内容
     * @param callback 回调
     */
    public void sendPrivacyPolicyEmail(String privacyPolicy,IStringResultCallback callback){
        // The argument order differs between forwards, with this before the callback here and
        // after it elsewhere, so each call must match its own UserRequestManager signature.
        UserRequestManager.getInstance().sendPrivacyPolicyEmail(privacyPolicy,this,callback);
    }

    /**
     * 设置表盘样式
     *
     * @param watchPlate 表盘样式
     * @param callback   回调
     */
    public void setWatchPlate(int watchPlate, final ISetDeviceParamsCallback callback) {
        // When isIothub() is false nothing is sent and neither callback method is ever called.
        // Callers waiting on the callback get no answer. The same rule holds for every setter
        // gated this way.
        if (isIothub()) {
            Logger.d(TAG, "--->setWatchPlate: " + watchPlate);
            UserRequestManager.getInstance().setWatchPlate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), watchPlate,
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The reply body is ignored. Unlike most setters, no cached
                            // DeviceParams value is updated here.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });

        }
    }

    /**
     * 设置 是否识别吃东西动作
     *
     * @param noEatWaitTime 不吃关注等待时间
     * @param callback
     */
    public void setNoEatDetEnable(final int noEatWaitTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNoEatDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    noEatWaitTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The cache is updated before the callback so that the callback sees
                            // the new value. A null mDeviceParams only skips caching, and success
                            // is still reported.
                            if (mDeviceParams != null) {
                                mDeviceParams.setNoEatDetEnable(noEatWaitTime);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置识别吃 等待时间
     *
     * @param noEatWaitTime 不吃关注等待时间
     * @param callback
     */
    public void setNoEatWaitTime(final int noEatWaitTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNoEatWaitTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    noEatWaitTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNoEatWaitTime(noEatWaitTime);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 获取所有baby信息数据
     *
     * @param callback
     */
    public void getBabyInfoList(IStringResultCallback callback) {
        // The baby-info calls need no camera and have no isIothub() gate, so they work before
        // cameraInfo is set.
        UserRequestManager.getInstance().getBabyInfoList(callback,this);
    }

    /**
     * 删除baby信息
     *
     * @param babyId
     * @param callback
     */
    public void removeBabyInfo(String babyId,IStringResultCallback callback) {
        UserRequestManager.getInstance().removeBabyInfo(babyId,callback,this);
    }

    public void saveBabyInfo(String id, String name, String dob, String gender, String height, String weight, String imgUrlPath,IStringResultCallback callback) {
        UserRequestManager.getInstance().saveBabyInfo(id,name,dob,gender,height,weight,imgUrlPath,callback,this);
    }

    public void removeBabyGrowthRecord(String babyId, String growthRecodId,IStringResultCallback callback) {
        UserRequestManager.getInstance().removeBabyGrowthRecord(babyId,growthRecodId,callback,this);
    }

    public void saveBabyGrowthRecord(String babyId, String id, String height, String weight, long timestamp,IStringResultCallback callback) {
        UserRequestManager.getInstance().saveBabyGrowthRecord(babyId, id,height, weight,timestamp,callback,this);
    }

    public void setFollowBabyEnable(int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFollowBabyEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // enable is captured by the anonymous callback, so it must stay
                                // effectively final even without the final keyword.
                                mDeviceParams.setFollowBabySwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 是否打开婴儿睡眠提醒
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setSleepDetection(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSleepRemindSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 是否打开婴儿清醒提醒
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setWakeDetection(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWakeDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWakeRemindSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 是否打开安全区域检测开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setSafeFenceSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSafeFenceSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSafeFenceSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 安抚设置
     *
     * @param crySootheSetting
     * @param callback
     */
    public void setCrySootheSetting(final CrySootheSetting crySootheSetting, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCrySootheSetting(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    crySootheSetting, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setCrySootheSetting(crySootheSetting);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 危险区域区域
     *
     * @param callback 回调
     */
    public void setPolygonStf(final String polygonList, final ISetDeviceParamsCallback callback) {
        // There is no isIothub() gate here, so the request is always sent and cameraInfo must be
        // non-null.
        UserRequestManager.getInstance().setPolygonStf(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                polygonList, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setPolygonStf(polygonList);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 设置 危险区域检测开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setDangerAreaSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDangerAreaSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setDangerAreaSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 当前安抚音乐
     *
     * @param url      当前音乐url
     * @param callback 回调
     */
    public void setCurrentSootheMusic(final String url, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCurrentSootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // The cache keeps a JSON string rather than the bare url, so a url
                                // "m.mp3" is stored as {"url":"m.mp3"}.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("url",url);
                                mDeviceParams.setCurrentSootheMusic(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 抚慰音乐列表
     *
     * @param list     音乐列表
     * @param callback 回调
     */
    public void setSootheMusicList(final String url,final BaseJSONArray list, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSootheMusicList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url,list, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // The cached form combines both arguments into one object,
                                // {"url":..., "list":[...]}, with list being the array passed in.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("url",url);
                                jsonObject.put("list",list);
                                mDeviceParams.setSootheMusicList(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 操作音乐播放
     *
     * @param url      音乐url
     * @param callback 回调
     */
    public void playCrySootheMusicPlay(final String url, final IControlMusicCallback callback) {
        playCrySootheMusicPlay(url,cameraInfo,callback);
    }

    /**
     * The cameraInfo parameter shadows the field, so the request targets the passed camera.
     * isIothub() takes no argument, though, so the passed camera does not affect whether anything
     * is sent.
     */
    public void playCrySootheMusicPlay(final String url,CameraInfo cameraInfo,final IControlMusicCallback callback){
        if (isIothub()) {
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The url reported back is the one passed in, not anything read from
                            // the reply.
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void pauseCrySootheMusicPlay(final String url, final IControlMusicCallback callback){
        pauseCrySootheMusicPlay(url,cameraInfo,callback);
    }

    /**
     * The passed camera shadows the field here too. The pause request uses the playCrySootheMusic
     * overload that also takes the CameraInfo object as its first argument.
     */
    public void pauseCrySootheMusicPlay(final String url,CameraInfo cameraInfo,final IControlMusicCallback callback){
        if (isIothub()) {
            // The action string "pause" selects what the device does. Play uses "play" and stop
            // uses "stop" on the same request method.
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo,cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }



    /**
     * 操作音乐停止
     *
     * @param url      音乐url
     * @param callback 回调
     */
    public void stopCrySootheMusicPlay(final String url, final IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "stop", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 主动同步音乐播放状态
     *
     * @param callback 回调
     */
    public void getCrySootheMusicStatus(IRefreshMusicStatusCallback callback) {
        getCrySootheMusicStatus(cameraInfo,callback);
    }

    public void getCrySootheMusicStatus(CameraInfo cameraInfo,IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // Pushed music-status updates are wired only when the passed camera has the same
            // serial number as this object's camera. A query for any other camera still runs, but
            // only this one-shot callback sees its result. this.cameraInfo is checked for null
            // first, but the passed cameraInfo and its getSnNum() must be non-null or this line
            // throws.
            if (this.cameraInfo!=null && cameraInfo.getSnNum().equals(this.cameraInfo.getSnNum())) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshBabyMusicStatusCallback(callback);
            }
            // The status query asks only for property type "1050".
            ArrayList<String> propertyTypes = new ArrayList<>();
            propertyTypes.add("1050");
            // The request goes through FenrofenUser.getInstance(), not through this object, though
            // this object is still passed along with the request.
            FenrofenUser.getInstance().refreshProperty2(cameraInfo,propertyTypes, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(data);
                        // The "1050" entry is itself a JSON string and is parsed a second time. If
                        // either parse throws JSONException, only the stack trace is printed and
                        // neither onSuccess nor onFailed runs.
                        BaseJSONObject propertyObject = new BaseJSONObject(jsonObject.optString("1050"));

                        ArrayList<FenrofenMusic> fenrofenMusics = new ArrayList<>();
                        // Missing fields fall back to defaults: url "", not playing, and download
                        // percent -1. For example, {"url":"a.mp3","playing":1,"dlpct":40} gives
                        // isPlay true and percent 40. Any "playing" value other than 1 counts as
                        // not playing.
                        String url = propertyObject.optString("url", "");
                        boolean isPlay = propertyObject.optInt("playing", 0) == 1;
                        int downloadProg = propertyObject.optInt("dlpct", -1);

                        FenrofenMusicBaby fenrofenMusicBaby = new FenrofenMusicBaby();
                        fenrofenMusicBaby.setMusicUrl(url);
                        fenrofenMusicBaby.setPlaying(isPlay);
                        fenrofenMusicBaby.setDownloadPercent(downloadProg);
                        // The list always holds exactly one entry, which mirrors the same url and
                        // playing flag passed to onSuccess.
                        fenrofenMusics.add(fenrofenMusicBaby);

                        callback.onSuccess(url, isPlay, fenrofenMusics);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    /**
     * 获取婴儿音乐列表
     *
     * @param tag
     * @param callback
     */
    public void getBabyMusicList(String pagination,Object tag,IGetMusicListCallback callback) {
        // These list, voice, calendar and pet-statistics calls forward a caller-supplied tag
        // instead of this object, and they do not touch cameraInfo.
        UserRequestManager.getInstance().getBabyMusicList(pagination,tag,callback);
    }

    /**
     * 获取婴儿音频录制列表
     *
     * @param tag
     * @param callback
     */
    public void getBabyVoiceList(String pagination,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getBabyVoiceList(pagination,tag,callback);
    }

    /**
     * 添加婴儿音频录制
     *
     * @param name
     * @param fileList
     * @param callback
     */
    public void uploadBabyVoice(String pagination,String name,List<File> fileList,IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadBabyVoice(pagination,name,fileList,callback,this);
    }

    /**
     * 删除婴儿音频录制
     *
     * @param musicId
     * @param callback
     */
    public void removeBabyVoice(String pagination,String musicId,Object tag,IResultCallback callback) {
        UserRequestManager.getInstance().removeBabyVoice(pagination,musicId,tag,callback);
    }

    /**
     * 获取宝宝的安抚音乐列表
     *
     * @param tag
     * @param callback
     */
    public void getBabySoothingMusic(String pagination,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getBabySoothingMusic(pagination,tag,callback);
    }

    /**
     * 获取宝宝对应月份录播数据
     *
     * @param babyId
     * @param month 月份
     * @param callback
     */
    public void getBabyMonitorCalendar(String babyId,String month,Object tag,IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getBabyMonitorCalendar(babyId,month,tag,callback);
    }

    /**
     * 获取喂药概述数据
     *
     * @param babyId
     * @param date
     * @param callback
     */
    public void getMrdaOverviewData(String babyId,String date,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaOverviewData(babyId,date,tag,callback);
    }

    /**
     * 获取喂药概述周数据
     *
     * @param deviceId
     * @param startDate
     * @param endDate
     * @param callback
     */
    public void getMrdaOverviewWeekData(String deviceId,String startDate,String endDate,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaOverviewWeekData(deviceId,startDate,endDate,tag,callback);
    }

    /**
     * 获取当前安抚音乐json
     */
    public void getCurrentSootheMusic(final ISetDeviceParamsCallback callback) {
        final List<String> typeList = new ArrayList<>();
        typeList.add("385");

        // Unlike most setters here, this call is not gated by isIothub(). It always sends the
        // request, so cameraInfo must already be set.
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), typeList,
                this,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess( String data) {
                        if (mDeviceParams != null) {
                            try {
                                BaseJSONObject json = new BaseJSONObject(data);
                                // The cache is only overwritten when the reply contains "385". The
                                // raw JSON string is stored as-is.
                                if (json.has("385")) {
                                    mDeviceParams.setCurrentSootheMusic(json.optString("385"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // onSuccess runs after any successful reply, even when mDeviceParams is
                        // null, the reply fails to parse, or "385" is absent.
                        callback.onSuccess();
                    }

                    @Override
                    public void onError( int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 获取喂食日概述
     *
     * @param deviceId
     * @param day
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryDay(String deviceId,String day,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryDay(deviceId,day,tag,callback);
    }

    /**
     * 获取喂食段概述月/周
     *
     * @param deviceId
     * @param startDay
     * @param endDay
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryPeriod(String deviceId,String startDay,String endDay,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryPeriod(deviceId,startDay,endDay,tag,callback);
    }

    /**
     * 获取喂食年概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryYear(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryYear(deviceId,tag,callback);
    }

    /**
     * 获取喂食概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryOverview(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryOverview(deviceId,tag,callback);
    }

    /**
     * 获取吃食日概述
     *
     * @param deviceId
     * @param day
     * @param tag
     * @param callback
     */
    public void getPetEatDay(String deviceId,String day,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatDay(deviceId,day,tag,callback);
    }

    /**
     * 获取吃食段概述月/周
     *
     * @param deviceId
     * @param startDay
     * @param endDay
     * @param tag
     * @param callback
     */
    public void getPetEatPeriod(String deviceId,String startDay,String endDay,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatPeriod(deviceId,startDay,endDay,tag,callback);
    }

    /**
     * 获取吃食年概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetEatYear(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatYear(deviceId,tag,callback);
    }

    /**
     * 获取吃食概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetEatOverview(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatOverview(deviceId,tag,callback);
    }

    /**
     * 食物与水盆余粮检测
     *
     * @param enable   开关
     * @param mode     检测模式
     * @param callback 回调
     */
    public void setRemainGrainDetect(final int enable, final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemainGrainDetect(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // Both ints are packed into one JSON string, so enable 1 and mode
                                // 2 are cached as {"enable":1,"mode":2}.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("enable",enable);
                                jsonObject.put("mode",mode);
                                mDeviceParams.setRemainGrainDetect(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 食物与水盆余粮检测推送通知开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setRemainGrainDetectNotify(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemainGrainDetectNotify(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setRemainGrainDetectNotify(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 ptz 转速等级
     *
     * @param speedLevel   转速等级
     * @param callback 回调
     */
    public void setPtzSpeedLevel(final int speedLevel, final ISetDeviceParamsCallback callback) {
        // Like setPolygonStf, this sends without an isIothub() check and dereferences cameraInfo
        // directly.
        UserRequestManager.getInstance().setPtzSpeedLevel(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                speedLevel, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setPtzSpeedLevel(speedLevel);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 设置宠物灯光手动照明时长
     *
     * @param duration  照明时长
     * @param callback 回调
     */
    public void setPetLight(final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    duration,  this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // On success the cache records the manual duration and also forces
                                // light status to 1, even though the device reply is not read.
                                mDeviceParams.flightParams.setManualLightingDuration(duration);
                                mDeviceParams.flightParams.setLightStatus(1);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void setStuckFeedRepair(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStuckFeedRepair(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // Only success is reported here. No DeviceParams field is updated for
                            // this setting.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 获取维修卡死状态,同时注册mqtt推送状态回调
     *
     * @param callback the callback
     */
    public void getStuckFeedRepair(final IRefreshStuckFeedRepairCallback callback) {
        // This check runs before isIothub(). With no controller the call fails with code 101 even
        // when isIothub() would be true.
        if (controller == null){
            callback.onFailed(101,"FenrofenDeviceController is null");
            return;
        }
        if (isIothub()) {
            // The push callback is registered before the request is sent, so it stays registered
            // even if the request then fails.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshStuckFeedRepairCallback(callback);
            UserRequestManager.getInstance().getStuckFeedRepair(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess( String data) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(data);
                                // Only a reply that contains "875" reaches onSuccess. A reply
                                // without it, or one that fails to parse, ends with neither
                                // onSuccess nor onFailed being called.
                                if(jsonObject.has("875")){
                                    String stuckFeedRepair = jsonObject.optString("875");
                                    callback.onSuccess(stuckFeedRepair);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError( int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // This uses the same local error code 101 as the null-controller case, so the message
            // text is the only way to tell the two apart.
            callback.onFailed(101,"isIothub is false");
        }
    }

    public void getDeviceSignature(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceSignature(iotId,this,callback);
    }

}

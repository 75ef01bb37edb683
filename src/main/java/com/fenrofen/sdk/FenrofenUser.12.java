package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import java.util.List;

/**
 * Per-device entry point that forwards requests to the shared UserRequestManager instance, passing
 * itself along with each one. Successful setters also update the cached mDeviceParams.
 */
public class FenrofenUser {

    /**
     * Used only by setRemoveProtectAlert and setDevicesReboot when isIothub() is false. It may be
     * null, which those methods report as error 101.
     */
    private FenrofenDeviceController controller;

    /**
     * Cached device parameters, written only from success callbacks. Every write is null-guarded,
     * so this field may stay null without breaking any setter.
     */
    private DeviceParams mDeviceParams;

    /*----------------------------供MeariUser对象使用---------------------*/

    private CameraInfo cameraInfo;

    /**
     * 设置是否添加水印
     *
     * @param enable
     * @param callback
     */
    public void setWatermarkSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        // When isIothub() returns false this method sends nothing and never invokes the callback,
        // so a caller waiting on it gets no reply. cameraInfo must be set before the call, since
        // its getters are called without a null check.
        if (isIothub()) {
            UserRequestManager.getInstance().setWatermarkSwitch(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    // The cached value is written only after the request succeeds, so
                    // mDeviceParams never holds a value the device rejected. The null check
                    // matters because nothing here guarantees the field was ever set.
                    if (mDeviceParams != null) {
                        mDeviceParams.setLogoSwitch(enable);
                    }
                    // The response string is dropped; callers learn only success or failure.
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The error code and message pass through unchanged.
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加时间水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkTime(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTime(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTime(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加温度水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkTemperature(final int enable,
                                   final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTemperature
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setMarkTemperature(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * 设置是否添加月相水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkMoon(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkMoon(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkMoon(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加背景条
     *
     * @param enable
     * @param callback
     */
    public void setTimeBgSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimeBgSwitch(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeBg(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 夜视增强开关
     *
     * @param enable
     * @param callback
     */
    public void setNightEyeStrongSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNightEyeStrongSwitch
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNightEyeStrong(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });

        }
    }

    /**
     * 录像循环覆盖天数
     *
     * @param enable
     * @param callback
     */
    public void setSdMaxDays(final int enable, final
    ISetDeviceParamsCallback callback) {
        // Despite its name, enable carries the value passed to setSdMaxDays, both in the request
        // and in the cached parameters.
        if (isIothub()) {
            UserRequestManager.getInstance().setSdMaxDays(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdMaxDays(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 静态增强开关
     *
     * @param enable
     * @param callback
     */
    public void setStaticEyeStrongSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStaticEyeStrongSwitch
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setStaticEyeStrong(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });

        }
    }

    public void getConfigurations(int cmd, IStringResultCallback callback) {
        UserRequestManager.getInstance().getConfigurations(cmd, callback, this);
    }

    public void postTimeFormat(boolean format, IResultCallback callback) {
        // true sends the string "12" and false sends "24".
        UserRequestManager.getInstance().postTimeFormat(format ? "12" :
                "24", callback, this);
    }

    public void getS3Token(IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3Token(s3TokenCallback, this);
    }

    public void getS3DeviceToken(String snNum, IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3DeviceToken(s3TokenCallback, snNum, this);
    }

    /**
     * Passes the caller's object where the other overload passes this.
     */
    public void getS3DeviceToken(Object obj, String snNum, IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3DeviceToken(s3TokenCallback, snNum, obj);
    }

    public void postCallRing(boolean switcher, IResultCallback callback) {
        // The boolean is sent as 1 for true and 0 for false.
        UserRequestManager.getInstance().postCallRing(switcher ? 1 : 0,
                callback, this);
    }

    /**
     * The boolean is sent as 1 for true and 0 for false.
     */
    public void switchPromotion(boolean b, IResultCallback callback) {
        UserRequestManager.getInstance().switchPromotion(b ? 1 : 0,
                callback, this);
    }

    public void postTimeZone(String zone, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeZone(zone, callback, this);

    }

    public void getDeviceFirmwareVersion(String sn, IStringResultCallback
            callback) {
        UserRequestManager.getInstance().getDeviceFirmwareVersion(sn,
                callback, this);
    }

    public void setAddResult(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAddResult(sn, callback, this);
    }

    public void getAlertMsg(long ts, int sort, String sn, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(ts, sort, sn, callback, this);
    }

    /**
     * Passes the caller's object where the other overloads pass this.
     */
    public void getAlertMsg(Object object, long ts, int sort, String sn, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(ts, sort, sn, callback, object);
    }

    public void getAlertMsg(long ts, String sn, IDeviceAlarmMessagesCallback callback) {
        // sort defaults to 0; use an overload that takes sort for any other value.
        UserRequestManager.getInstance().getAlertMsg(ts, 0, sn, callback, this);
    }

    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> callback) {
        UserRequestManager.getInstance().getCurrentAnnouncement(callback, this);
    }

    public void getFileNameFromTp(String videoTp, IStringResultCallback callback) {
        UserRequestManager.getInstance().getFileNameFromTp(videoTp, callback, this);
    }


    public void getAlertMsgHas(long ts, IBaseModelCallback<List<String>> callback) {
        // sort defaults to 0 here.
        UserRequestManager.getInstance().getAlertMsgHas(ts, 0, callback, this);
    }

    public void getAlertMsgHas(long ts, int sort, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(ts, sort, callback, this);
    }

    public void getCloudResourceOssToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCloudSourceOssToken(this, callback);
    }

    public void getPresetPointOssToken(String type, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPresetPointOssToken(type, this, callback);
    }

    /**
     * 防拆开关
     *
     * @param removeProtectAlertEnable
     * @param callback
     */
    public void setRemoveProtectAlert(final int removeProtectAlertEnable,
                                      final ISetDeviceParamsCallback callback) {
        // This setter falls back to the local controller when isIothub() is false, where most
        // isIothub-gated setters here simply do nothing.
        if (isIothub()) {
            UserRequestManager.getInstance().setRemoveProtectAlert(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), removeProtectAlertEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            // Without a controller the call fails at once with code 101. The return keeps the null
            // controller from being dereferenced below, and the callback fires exactly once.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRemoveProtectAlert(removeProtectAlertEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设备重启
     *
     * @param callback
     */
    public void setDevicesReboot(final ISetDeviceParamsCallback callback) {

        // Reboot changes no stored setting, so neither branch touches mDeviceParams.
        if (isIothub()) {
            UserRequestManager.getInstance().setDevicesReboot(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            // Same guard as setRemoveProtectAlert: a missing controller fails with code 101 before
            // any dereference.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDevicesReboot(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 开始巡逻
     *
     * @param callback
     */
    public void startPatrol(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Starting a patrol stores nothing, so the cache is left untouched. When isIothub() is
            // false no request is sent and the callback is never invoked.
            UserRequestManager.getInstance().startPatrol(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设置定时巡逻
     *
     * @param timeList
     * @param callback
     */
    public void setTimedPatrol(final String timeList,
                               final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The timeList string is forwarded and cached exactly as given; nothing here parses or
            // checks it.
            UserRequestManager.getInstance().setTimedPatrol(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum
                    (), timeList, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPatrolTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设置全部报警开关
     *
     * @param enable
     * @param callback
     */
    public void setAllAlarms(final int enable, final
    ISetDeviceParamsCallback callback) {
        // This request is sent without an isIothub() check, unlike the watermark and patrol
        // setters above, so cameraInfo is always dereferenced.
        UserRequestManager.getInstance().setAllAlarms(cameraInfo.
                getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setAllAlarmsEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 宠物立即喂食
     *
     * @param callback
     */
    public void setPetFeed(final ISetDeviceParamsCallback callback) {
        // The amount is fixed at 1 here; setPetFeed2 sends a caller-chosen foodNum instead.
        UserRequestManager.getInstance().setPetFeed(cameraInfo.getIotType()
                , cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), 1, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setPetFeed2(final int foodNum,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed2(cameraInfo.getIotType()
                , cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), foodNum, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void getCustomerServiceInfo(String sn, String type, IBaseModelCallback<CustomerInfo> callback) {
        // Same request as getCustomerServiceInfo2 with isClient fixed to false.
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sn, type, false, callback);
    }
    public void getCustomerServiceInfo2(String sn, String type, boolean isClient, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sn, type, isClient, callback);
    }
    public void setCustomerJudge(String sessionId,IStringResultCallback callback){
        UserRequestManager.getInstance().setCustomerJudge(this, sessionId,callback);
    }
    public void getCustomerServiceInfo(String type, IBaseModelCallback<CustomerInfo> callback) {
        getCustomerServiceInfo(type, "", callback);
    }

    public void getCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> callback) {
        UserRequestManager.getInstance().getCustomerMsgList(this, callback);
    }

    public void getNewCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> callback) {
        UserRequestManager.getInstance().getNewCustomerMsgList(this, callback);
    }

    public void getTopicMsgList(String topicId, String sn, IBaseModelCallback<List<TopicMsgListBean>> callback) {
        // With no user info the method returns silently: no request goes out and the callback is
        // never invoked.
        if(getUserInfo() == null){
            return;
        }
        UserRequestManager.getInstance().getTopicMsgList(this, topicId, sn, callback);
    }

    public void getJudge(String keyword, String sns, IBaseModelCallback<TopicCanBean> callback) {
        UserRequestManager.getInstance().getJudge(this, keyword, sns, callback);
    }

    public void getTopicDetailMsgList(String sessionId, String msgId, IBaseModelCallback<TopicDetailBean> callback) {
        UserRequestManager.getInstance().getTopicDetailMsgList(this, sessionId, msgId, callback);
    }

    public void setTopicFinish(String sessionId, IBaseModelCallback<String> callback) {
        UserRequestManager.getInstance().setTopicFinish(this, sessionId, callback);
    }

    /**
     * Cancels through the shared manager instance; none of this object's fields are consulted.
     */
    public void cancelAllRequest(){
        UserRequestManager.getInstance().cancelAllRequest();
    }

    public void getBatteryWifi(String lang, String device, String ssid, IBaseModelCallback<TopicCanBean> callback){
        UserRequestManager.getInstance().getBatteryWifi(this, lang, device, ssid, callback);
    }

    public void switchRgbLight(final int enable, final ISetDeviceParamsCallback callback){
        // Sent without an isIothub() check, as with setAllAlarms, the pet-feed calls and the other
        // light setters.
        UserRequestManager.getInstance().switchRgbLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightSwitch(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightTiming(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, from, to, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // All three timing fields are written together and only on success, so the cached
                // enable flag and its from/to range stay consistent with each other.
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightTimingEnable(enable);
                    mDeviceParams.setRgbLightTimingFrom(from);
                    mDeviceParams.setRgbLightTimingTo(to);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightMode(final int mode, final String color, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, color, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Mode and color are cached as a pair once the request succeeds; a failure leaves
                // both old values in place.
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightMode(mode);
                    mDeviceParams.setRgbLightColor(color);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightColor(final String color, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightColor(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), color, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightColor(color);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setWarmLightBri(final int bri, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setWarmLightBri(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), bri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setWarmLightBri(bri);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }
    public void setLaserBrightness(final int bri, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setLaserBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), bri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setLaserBrightness(bri);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setHomeKitEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setHomekitEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cache is written only on success, as with the other setters.
                if (mDeviceParams != null) {
                    mDeviceParams.setHomekitEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }
        });
    }

    public void getAuditCheck(String packageName, String version, String userType, CheckVerification
            verification){
        UserRequestManager.getInstance().getAuditCheck(packageName, version, userType, verification, this);
    }

    public void getAuditCheck(String packageName, String version, CheckVerification verification){
        // userType defaults to "google".
        UserRequestManager.getInstance().getAuditCheck(packageName, version, "google", verification, this);
    }

    public void getProductList(IProductCallback callback){
        UserRequestManager.getInstance().getProductList(callback, this);
    }

    public void getProductList2(IProduct2Callback callback){
        UserRequestManager.getInstance().getProductList2(callback, this);
    }

    public void getMainAddProductList(IProduct2Callback callback){
        UserRequestManager.getInstance().getMainAddProductList(callback, this);
    }

    public void getAdvertGet(IAdvertGet get){
        UserRequestManager.getInstance().getAdvertGet(get, this);
    }

    public void getAdvertMark(String advertId, String type, IAdvertMark mark){
        UserRequestManager.getInstance().getAdvertMark(advertId, type, mark,this);
    }
}

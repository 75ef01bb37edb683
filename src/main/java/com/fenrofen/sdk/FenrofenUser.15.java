package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import java.util.List;

public class FenrofenUser {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Local cache of device settings; each setter below updates it only after the request
     * succeeds, and skips the update while it is null.
     */
    private DeviceParams mDeviceParams;

    // 设置铃声选择
    public void setSoundLightSelectSong(int select, final ISetDeviceParamsCallback callback) {
        // When isIothub() is false nothing is sent and the callback is never invoked, so callers
        // must not wait on it in that case. The same holds for every isIothub()-gated setter
        // below.
        if (isIothub()) {
            final int mSelect = select;
            UserRequestManager.getInstance().setSoundLightSelectSong(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), select, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    // The cache is written only on success, so a failed request leaves the earlier
                    // value in place. The callback still fires when there is no cache.
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightSoundSelectSong(mSelect);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    // 修改蜂鸣时间
    public void setSoundLightAlarmTimes(String times, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final String mTimes = times;
            UserRequestManager.getInstance().setSoundLightAlarmPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), times, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightAlarmPlanList(mTimes);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    /**
     * Passes this instance as the request tag, as most calls below do.
     */
    public void authorizedLogin(String url, IStringResultCallback callback) {
        UserRequestManager.getInstance().authorizedLogin(url, this, callback);
    }

    public String getDeviceImageUrl(String snum) {
        // Returns an empty string, not null, when no API server is configured.
        String imageUrl = "";
        if (FenrofenSmartSdk.apiServer != null) {
            imageUrl = String.format("/deviceInfo/%s.png", snum);
            // Avoids a doubled slash, e.g. server "base/" and snum "X1" give
            // "base/deviceInfo/X1.png", while server "base" gives the same result.
            if (FenrofenSmartSdk.apiServer.endsWith("/")) {
                imageUrl = FenrofenSmartSdk.apiServer + imageUrl.substring(1);
            } else {
                imageUrl = FenrofenSmartSdk.apiServer + imageUrl;
            }
        }
        return imageUrl;
    }

    public void getSdRecordDownloadProgress(final IProgressCallback callback) {
        // Both checks report failure through the callback with code -1 instead of throwing, so the
        // callback always fires once.
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        int channel = 0;
        // Only a positive NVR channel id is used; zero or a negative id falls back to channel 0.
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channel = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDownloadProgress(channel, callback);
    }

    public void getSdRecordDeleteState(final IProgressCallback callback) {
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        int channel = 0;
        // Same channel rule as the download-progress query: ids of zero or below map to 0.
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channel = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDeleteState(channel, callback);
    }

    // 设置宠物声音
    public void setVoiceSetting(String data, final IStringResultCallback callback) {
        // Unlike the isIothub()-gated setters, this sends unconditionally and expects cameraInfo
        // to be set. On success the raw data string becomes the cached pet sound setting, and the
        // server response goes back to the caller.
        final String url = data;
        UserRequestManager.getInstance().setVoiceSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundSetting(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    // 设置宠物召唤声音
    public void setVoiceCalling(String data, final IStringResultCallback callback) {
        // Same flow as setVoiceSetting, but the value is cached as the pet calling sound.
        final String url = data;
        UserRequestManager.getInstance().setVoiceCalling(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundCalling(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    // 设置警报状态下铃声灯光
    public void setAlarmSoundLightSetting(String data, final IStringResultCallback callback) {
        // Same flow as setVoiceSetting, but the value is cached as the alarm sound-and-light
        // setting.
        final String url = data;
        UserRequestManager.getInstance().setAlarmSoundLightSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setAlarmSoundLightSetting(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    public void setFeedSoundEnable(int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int mEnable = enable;
            UserRequestManager.getInstance().setFeedSoundEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetTrowSound(mEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setFeedTimes(String times, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            Logger.d(TAG, "--->setFeedTimes: " + times);
            final String s = times;
            UserRequestManager.getInstance().setFeedPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), times, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetFeedPlanList(s);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    // 下发喂食呼叫命令
    public void setFeedCall(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // A one-shot command: nothing is cached on success, unlike the other feed setters.
            final int power = onOff;
            UserRequestManager.getInstance().startFeedCall(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), power, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setPetDogAlarmEnable(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int power = onOff;
            UserRequestManager.getInstance().setPetDogAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), onOff, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetDogAlarm(power);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setPetCatAlarmEnable(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int power = onOff;
            UserRequestManager.getInstance().setPetCatAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), onOff, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetCatAlarm(power);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    /**
     * The whole config object is stored in the cache on success; the caller should not mutate it
     * afterwards if the cache is to match what was sent.
     */
    public void setPetFoodAlarmEnable(final FoodShortageDetectionData config, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetFoodAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), config, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFoodShortageDetection(config);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void getNewDeviceBindingInfo(String deviceId, IBaseModelCallback<NewDeviceBindingInfo> callback) {
        UserRequestManager.getInstance().getNewDeviceBindingInfo(this, deviceId, callback);
    }

    /**
     * The tag identifies the request; the two-argument overload below uses this instance as the
     * tag.
     */
    public void getDeviceToken(Object tag, String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceToken(tag, data, callback);
    }

    public void getDeviceToken(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceToken(this, data, callback);
    }

    public void setChangeLanguage(String language, IStringResultCallback callback) {
        UserRequestManager.getInstance().setChangeLanguage(this, language, callback);
    }

    public void setRemoteAwake(int data, final ISetDeviceParamsCallback callback) {
        final int onOff = data;
        // Sent without an isIothub() check and needs cameraInfo to be set.
        UserRequestManager.getInstance().setRemoteAwake(cameraInfo.getSnNum(), onOff, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRemoteAwakeAvailable(onOff);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailed(code, message);
            }
        });
    }

    private FenrofenDeviceController controller;
    private CameraInfo cameraInfo;

    /**
     * Package-private so the SDK can attach the controller directly; the PRTP paths below depend
     * on it being non-null.
     */
    PrtpDeviceController prtpDeviceController;

    public PrtpDeviceController getPrtpDeviceController() {
        return prtpDeviceController;
    }

    public void setPrtpDeviceController(PrtpDeviceController prtpDeviceController) {
        this.prtpDeviceController = prtpDeviceController;
    }

    // connectType: 0 goes through the PRTP controller, 1 through BLE
    public void getCapability(int connectType, IGetCapabilityCallback callback) {
        // Any connectType other than 0 or 1 does nothing, and the callback is never invoked.
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.getCapabilityImpl(callback);
            } else {
                // A missing PRTP controller is reported with code 0, not -1 as in the SD record
                // queries.
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            FenrofenBleCommon.getCapabilityImpl(callback);
        }
    }

    private void getDp(int connectType, String dpIds, IGetDeviceParamsCallback callback) {
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.getDpImpl(dpIds, callback);
            } else {
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            // The BLE path ignores dpIds and does not pass them on.
            FenrofenBleCommon.getDpImpl(callback);
        }
    }

    /**
     * Every DP setter below builds a one-key JSON object mapping a data point id to its value,
     * e.g. {"246":2}, and routes it here. The connectType rules are the same as in getCapability.
     */
    private void setDp(int connectType, String data, ISetDeviceParamsCallback callback) {
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.setDpImpl(data, callback);
            } else {
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            FenrofenBleCommon.setDpImpl(data, callback);
        }
    }

    /**
     * 设置拍照类型
     */
    public void setShotType(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("246", value);
        setDp(connectType, data.toString(), callback);

    }
    /**
     * 设置图片分辨率
     */
    public void setShotResolution(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("247", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 拍摄张数
     */
    public void setShotNum(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("248", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 帧率
     */
    public void setFrameRate(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("228", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 录像时长
     */
    public void setRecordDuration(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("250", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 录像分辨率
     */
    public void setRecordResolution(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("249", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 视频语音开关
     * @param value true 发送 1，false 发送 0
     */
    public void setRecordVoiceSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The device expects 1 or 0 for this key, not a boolean.
        data.put("211", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * OSD时间制式
     */
    public void setOSDStyle(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("162", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 图片OSD开关
     */
    public void setOSDEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Unlike key 211, the boolean is put as is, not mapped to 1/0. Keys 244, 245, 251, 254 and
        // 284 below do the same.
        data.put("190", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 红外灯开关
     */
    public void setInfraredLight(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Writes key 238, the same data point that setIrLed writes.
        data.put("238", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 拍照定时开关
     */
    public void setTimingShot(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("239", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时监控开关
     */
    public void setMonitorTimeSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("240", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时监控时间段
     */
    public void setMonitorTime(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("241", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 双PIR，两个值合并为 start * 10 + end
     */
    public void setDoublePir(int start, int end, int connectType, ISetDeviceParamsCallback callback) {
        int mStart = start;
        int mEnd = end;
        BaseJSONObject data = new BaseJSONObject();
        // Integer arithmetic, so negative or very large inputs give values the device may not
        // split back.
        data.put("253", mStart * 10 + mEnd);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * PIR触发间隔
     */
    public void setPirTriggerInterval(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("242", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设置wifi账号密码
     */
    public void setWifiAccountAndPassword(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The value is sent as given; any joining of account and password has to be done by the
        // caller.
        data.put("243", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 检测开关
     */
    public void setAiSmartDetectSwitch(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("141", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 按键音开关
     */
    public void setKeyVoiceSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("244", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 蓝牙开关
     */
    public void setBLESwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("245", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 恢复出厂设置
     */
    public void setRestoreFactory(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("251", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时拍照是否启用
     */
    public void setTimingShotSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("252", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 图像反转开关
     */
    public void setPictureReversalSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("102", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 时区
     */
    public void setTimeZone(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("54", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备密码开关
     */
    public void setPowerUpPasswordEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("254", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机密码
     * @param value 设置的密码
     */
    public void setPowerUpPassword(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The password string is sent as given in the JSON payload.
        data.put("255", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备语言
     */
    public void setDeviceLanguage(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("256", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 夜视模式
     */
    public void setIrLed(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Same key 238 as setInfraredLight, so the two setters overwrite each other on the device.
        data.put("238", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 配网耗时上报
     * @param value 配网耗时
     */
    public void setWifiDuration(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("257", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程MIC开关
     */
    public void setMicSwitch(boolean value,  int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("207", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程喇叭开关
     */
    public void setSoundSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("258", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程喇叭音量
     */
    public void setSoundDate(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("259", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * SD卡操作
     */
    public void setFormatSdCard(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("806", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 同步手机时间->设备
     */
    public void setSyncTime(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("802", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 售后操作
     */
    public void setAfterSale(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("70", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 删除文件
     * @param value 文件名列表
     */
    public void deleteSdFiles(List<String> value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONArray list = new BaseJSONArray();
        // Throws if value is null; an empty list sends "[]".
        for (int i = 0; i < value.size(); i++) {
            list.put(value.get(i));
        }
        BaseJSONObject data = new BaseJSONObject();
        // The array is stored as its JSON text, so key 71 carries a string such as "[\"a.jpg\"]"
        // and not a nested array.
        data.put("71", list.toString());
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备名称
     */
    public void setDeviceName(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("72", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机声音开关
     */
    public void setPowerOnVoiceEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("284", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机声音音量
     */
    public void setPowerOnVolume(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("285", value);
        setDp(connectType, data.toString(), callback);
    }

    public void startJingleAutoAddDeviceMode(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().startJingleAutoAddDeviceMode(data, callback);
    }

    public void getDeviceAbility(String snnum, String ability, IStringResultCallback callback) {
        // The tag argument comes last here, unlike the tag-first order of the other
        // UserRequestManager calls.
        UserRequestManager.getInstance().getDeviceAbility(snnum, ability, callback, this);
    }

    public void setDeviceAbility( String deviceNum, String channelNum, String abilityId, IStringResultCallback resultCallback) {
        UserRequestManager.getInstance().setDeviceAbility(deviceNum, channelNum, abilityId, resultCallback, this);
    }

    /**
     * The tag identifies the request; the overload below uses this instance as the tag.
     */
    public void getDeviceTypeIconByDeviceId(Object tag, String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(tag, deviceId, callback);
    }

    public void getDeviceTypeIconByDeviceId(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(this, deviceId, callback);
    }

    public void getAlertMsgByEventTime(String snum, String date, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsgByEventTime(this, snum, date, callback);
    }


}

package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import org.json.JSONException;

/**
 * SDK中设备参数设置等接口的入口类。<p>
 * 通过如下方式来获取单例：<p>
 * FenrofenUser.getInstance()
 */
public class FenrofenUser {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * The iothub branches read the iot type, AWS thing name and serial number from this object
     * without a null check. The PIR branches also pass it to the FenrofenDeviceUtil capability
     * checks, so it must be set before any setter runs.
     */
    private CameraInfo cameraInfo;
    /**
     * Local cache of device parameters. It is written only after the device or iothub reports
     * success, so a failed request leaves the earlier values. When it is null, the cache update is
     * skipped but the caller's callback still fires.
     */
    private DeviceParams mDeviceParams;
    /**
     * Used only when isIothub() is false. When it is null, every setter with a controller branch
     * reports error code 101 with the text "FenrofenDeviceController is null" and sends nothing.
     */
    private FenrofenDeviceController controller;

    /**
     * Sends the ONVIF switch and password through one of two paths: the iothub request when
     * isIothub() is true, otherwise the device controller. Every setter below follows this
     * pattern. The callback is used without a null check, so callers must pass one.
     */
    public void setOnvif(final int enable, final String password, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvif(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, password, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    // The cache is updated before callback.onSuccess, so a caller that reads
                    // mDeviceParams inside its callback sees the new values.
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifEnable(enable);
                        mDeviceParams.setOnvifPwd(password);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            // Stops the controller path from also running. The iothub result arrives only through
            // the anonymous callback.
            return;
        }
        // Checked only for non-iothub devices, since the iothub path never uses the controller.
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setOnvif(enable, password, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setOnvifEnable(enable);
                    mDeviceParams.setOnvifPwd(password);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * Handles the iothub path only. The old and new passwords are each passed through
     * BaseUtils.getEncodedString. They are packed with a fixed "sid" value into one JSON string,
     * which is sent as a single argument.
     */
    public void setOnvif2(final int enable,final String oldPassword, final String newPassword, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            BaseJSONObject baseJSONObject = new BaseJSONObject();
            baseJSONObject.put("sid", "12334");
            baseJSONObject.put("oldpwd", BaseUtils.getEncodedString(oldPassword));
            baseJSONObject.put("newpwd", BaseUtils.getEncodedString(newPassword));
            UserRequestManager.getInstance().setOnvif2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, baseJSONObject.toString(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Logger.d(TAG, "--->setOnvif2: " + result);
                    //收到回复内容
                    if (result.contains("failed")) {
                        // A reply delivered through onSuccess can still be a device-side failure.
                        // Any reply text containing "failed" is treated as an error. The error
                        // code comes from the "errcode" field of the JSON string stored under
                        // "iot" and then "865".
                        int errorCode;
                        try {
                            String returnString = new BaseJSONObject(result).optBaseJSONObject("iot").optString("865");
                            errorCode = new BaseJSONObject(returnString).optInt("errcode");
                            Logger.d(TAG, "--->setOnvif2: " + returnString);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        // The caller gets the fixed message "failed", not the raw reply.
                        callback.onFailed(errorCode, "failed");
                        return;
                    }
                    // Only a reply without "failed" updates the cache. It stores the new password,
                    // not the old one, and sets the password status to 1.
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifEnable(enable);
                        mDeviceParams.setOnvifPwd(newPassword);
                        mDeviceParams.setOnvifPwdStatus(1);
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

    /**
     * 设置视频编码类型
     *
     * @param type     编码类型
     * @param callback 视情况判断是否需要返回值
     */
    public void setVideoEncoding(final int type, final ISetDeviceParamsCallback callback) {
        // The encoding type is cached through setH265Enable, so that field holds the raw type
        // value passed in.
        if (isIothub()) {
            UserRequestManager.getInstance().setH265Enable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setH265Enable(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            // Return after issuing the request so that the controller is not also called.
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setVideoEncoding(type, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setH265Enable(type);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置移动侦测开关和灵敏度
     *
     * @param motionDetEnable      开关
     * @param motionDetSensitivity 灵敏度
     * @param callback             视情况判断是否需要返回值
     */
    public void setMotionDetection(final int motionDetEnable, final int motionDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the switch and sensitivity in one request and caches them together. On the
        // controller path, the call is controller.setMotion.
        if (isIothub()) {
            UserRequestManager.getInstance().setMotionDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), motionDetEnable, motionDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMotionDetEnable(motionDetEnable);
                        mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setMotion(motionDetEnable, motionDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setMotionDetEnable(motionDetEnable);
                    mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置PIR开关和灵敏度
     *
     * @param pirDetEnable      开关
     * @param pirDetSensitivity 灵敏度
     * @param callback          视情况判断是否需要返回值
     */
    public void setPirDetection(final int pirDetEnable, final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the PIR switch and sensitivity together. Unlike the single-value setters below,
        // this does not depend on multi-level PIR support.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setPirDetection(pirDetEnable, pirDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setPirDetEnable(pirDetEnable);
                    mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置PIR检测开关(pirDetEnable的开关)
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setPirDetectionEnable(final int pirDetEnable, final ISetDeviceParamsCallback callback) {
        // Sets only the PIR switch. The iothub path sends the switch alone. On the controller
        // path, devices with multi-level PIR also get a switch-only call. Other devices go through
        // setPirDetection, which always takes a sensitivity, so that branch needs mDeviceParams to
        // be non-null.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        } else if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            controller.setPirDetectionEnable(pirDetEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // Resends the cached sensitivity unchanged so that only the switch changes on the
            // device.
            controller.setPirDetection(pirDetEnable, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }

    }

    /**
     * 设置PIR检测灵敏度(pirDetSensitivity值的设置)
     *
     * @param pirDetSensitivity 灵敏度
     * @param callback          视情况判断是否需要返回值
     */
    public void setPirDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // The field that receives the value depends on the path. On iothub success, both
        // PirDetSensitivity and PirDetLevel are written. Multi-level devices on the controller
        // path write only PirDetLevel. Other devices write only PirDetSensitivity.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                        mDeviceParams.setPirDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // Multi-level devices accept the sensitivity on its own. The other branch has to send a
        // switch value along with it.
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            controller.setPirDetectionSensitivity(pirDetSensitivity, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // 双PIR设备沿用双PIR状态，否则沿用当前PIR开关
            int status = FenrofenDeviceUtil.isSupportDoublePir(cameraInfo) ? mDeviceParams.getDoublePirStatus() : mDeviceParams.getPirDetEnable();
            // Reads mDeviceParams for the switch value, so this branch needs the cache to be
            // non-null. On success, only the sensitivity is cached; the switch value sent is not
            // written back.
            controller.setPirDetection(status, pirDetSensitivity, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置PIR检测灵敏度
     *
     * @param value    value
     * @param callback 视情况判断是否需要返回值
     */
    public void setPirDetectionSensitivity2(final int value, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. Unlike setPirDetectionSensitivity, success does not touch
        // the cache.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetSensitivity2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), value, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置人体检测灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setHumanDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. The value is stored through setHumanDetLevel, not in any
        // PIR field.
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetectionSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetLevel(pirDetSensitivity);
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

    /**
     * 设置动物检测灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAnimalDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. The value is stored through setAnimalDetLevel, not in any
        // PIR field.
        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetectionSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAnimalDetLevel(pirDetSensitivity);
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

    /**
     * 设置区域设置
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAlarmArea(final RoiInfo roiInfo, final ISetDeviceParamsCallback callback) {
        // The cache is given the caller's RoiInfo reference, not a copy. Changes the caller later
        // makes to that object also show in mDeviceParams.roiInfo.
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmArea(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), roiInfo, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.roiInfo = roiInfo;
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.roiInfo = roiInfo;
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置报警频率
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAlarmFrequency(final int alarmFrequency, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // This is the only iothub request here that also receives the whole cameraInfo object,
            // besides the three fields read from it.
            UserRequestManager.getInstance().setAlarmFrequency(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), alarmFrequency, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmFrequency(alarmFrequency);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAlarmFrequency(alarmFrequency, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setAlarmFrequency(alarmFrequency);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置声音侦测开关和灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setSoundDetection(final int soundDetEnable, final int soundDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the switch and sensitivity in one request and caches both only on success.
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundDetEnable, soundDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundDetEnable(soundDetEnable);
                        mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setSoundDetection(soundDetEnable, soundDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setSoundDetEnable(soundDetEnable);
                    mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置声音检测使能
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setSoundDetEnable(final int soundDetEnable, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only, and changes only the sound switch, leaving the cached
        // sensitivity as it was.
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundDetEnable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundDetEnable(soundDetEnable);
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

    /**
     * 设置哭声侦测开关
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setCryDetection(final int cryDetEnable, final ISetDeviceParamsCallback callback) {
        // The iothub request is setCryDetEnable, while the controller call is setCryDetection.
        // Both paths cache the value through setCryDetEnable.
        if (isIothub()) {
            UserRequestManager.getInstance().setCryDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), cryDetEnable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCryDetEnable(cryDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setCryDetection(cryDetEnable, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setCryDetEnable(cryDetEnable);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置异常噪声检测使能
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAbnormalNoiseInspection(final int enable, final ISetDeviceParamsCallback callback) {
        // Both paths cache the value through setAbnormalNoiseEnable after success.
        if (isIothub()) {
            UserRequestManager.getInstance().setAbnormalNoiseInspection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAbnormalNoiseEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAbnormalNoiseInspection(enable, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setAbnormalNoiseEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置工作模式
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        // Both paths cache the new work mode only after the device confirms it.
        if (isIothub()) {
            UserRequestManager.getInstance().setWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWorkMode(workmode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setWorkMode(workmode, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setWorkMode(workmode);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

}

package com.fenrofen.sdk;
import android.text.TextUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.NvrConnectableInfo;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRGetAddResultCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INvrConnectableCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;

/**
 * Per-device operations bound to cameraInfo. When isIothub() is true, settings go through
 * UserRequestManager; otherwise they go through the local FenrofenDeviceController. After a
 * successful request, the matching field in mDeviceParams is updated so later reads see the new
 * value. On failure it is left unchanged. If mDeviceParams is null, only the cache update is
 * skipped and the caller's callback still runs.
 */
public class FenrofenUser {
    private FenrofenDeviceController controller;
    private FenrofenDeviceController bellController;
    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;

    public void setDeviceResolution(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }


    public void setDeviceResolution2(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution2(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setAovMode2(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovMode2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovMode2(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setWifiFrequency(final int frequency, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWifiFrequency(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), frequency, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWifiFrequency(frequency);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The JSON string is sent as given, and the same string is cached on success without being
     * parsed here.
     */
    public void setOnvifIp(final String json, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvifIp(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), json, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifIpConfig(json);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void getFlightLightStatus(final IRefreshFlightCallback mIRefreshFlightCallback) {
        int connected = FenrofenSmartSdk.aliIotEnable == 1 ? 1 : 3;
        if (!isMqttConnected(connected)) return;
        if (isIothub()) {
            // The callback is registered with the MQTT message handler before the refresh is
            // requested. On this path it is the only place the light status can be delivered,
            // because the onSuccess below does not touch mIRefreshFlightCallback.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshFlightCallback(mIRefreshFlightCallback);
            ArrayList<String> upid = new ArrayList<>();
            upid.add("1010");
            getInstance().refreshProperty(cameraInfo, upid, this, new IStringResultCallback() {
                @Override
                public void onError(int code, String error) {
                    mIRefreshFlightCallback.onFailed(code, error);
                }

                // Left empty on purpose. Only errors from refreshProperty reach the caller here;
                // the status itself comes through the handler set above.
                @Override
                public void onSuccess(String msg) {

                }
            });
        } else {
            // On the controller path, a null controller fails at once with code 101, and no
            // request is made.
            if (controller == null) {
                mIRefreshFlightCallback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {

                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    // A null RefreshInfo is reported as failure code 101, so the caller never
                    // receives a status from an unparsed reply.
                    if (refreshInfo == null) {
                        mIRefreshFlightCallback.onFailed(101, "Parse json error");
                    } else {
                        mIRefreshFlightCallback.onSuccess(refreshInfo.getLightStatus());
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    mIRefreshFlightCallback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unlike most setters here, this one has no isIothub check and always sends through
     * UserRequestManager. On success it updates the bell sub-parameters rather than a top-level
     * field.
     */
    public void setBellSleepDelay(final int time, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBellSleepDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), time, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.voiceBellParams.setSleetDelay(time);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * true is sent as 1 and false as 0 on property "181". The serial comes from the argument,
     * while the IoT type and thing name come from cameraInfo. The caller's callback is passed
     * straight through, so no local cache is updated.
     */
    public void setFaceRecognitionSwitch(String snNum, final boolean open, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "181", open ? 1 : 0, this, callback);
    }

    /**
     * Writes values to property "14" through setIotPropertyFace; nothing is read back here. The
     * serial is taken from the argument, not from cameraInfo.
     */
    public void refreshFaceList(String snNum, String[] values, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotPropertyFace(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "14", values, this, callback);
    }

    public void getNvrConnectableStatus(final INvrConnectableCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("831");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                String nvrInfo;
                // Every path below ends in onSuccess, including malformed JSON and a reply without
                // "831" or "enable". In those cases the caller gets this NvrConnectableInfo with
                // its untouched defaults rather than an error.
                NvrConnectableInfo info = new NvrConnectableInfo();
                try {
                    BaseJSONObject job = new BaseJSONObject(msg);
                    if (job.has("831")) {
                        nvrInfo = job.optString("831");
                        // The value under "831" is itself a JSON string, so it is parsed a second
                        // time. The connectable fields are read only if that inner object has an
                        // "enable" key.
                        job = new BaseJSONObject(nvrInfo);
                        if (job.has("enable")) {
                            info.setConnectable(job.optInt("enable", 0));
                            info.setNvrId(job.optString("nvr_name", ""));
                            // An NVR counts as added only when "nvr_name" is non-empty. A missing
                            // name falls back to "", which means not added.
                            info.setAdded(!TextUtils.isEmpty(info.getNvrId()));
                            // A missing "online" key defaults to 1, so the device is reported
                            // online unless the reply explicitly says otherwise.
                            info.setOnline(job.optInt("online", 1) == 1);
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException is only logged. Execution still falls through to the
                    // onSuccess call below.
                    e.printStackTrace();
                }
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Returns the raw reply for property "1042" unparsed. The caller has to extract the value
     * itself.
     */
    public void get4GSimInfo(final IStringResultCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("1042");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess(msg);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Only the integer under key "1018" is handed on, as extracted by
     * JsonUtil.getIntegerPropertyValue.
     */
    public void getNvrConnectableTimeLeft(final IIntegerPropertyCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("1018");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(msg, "1018"));
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * No thing name or this is passed; only the IoT type and serial from cameraInfo.
     */
    public void setNvrConnectable(int controlCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().setNvrConnectable(cameraInfo.getIotType(), cameraInfo.getSnNum(), controlCode, callback);
    }

    public void nvrStartSearchDevice(IStringResultCallback callback) {
        UserRequestManager.getInstance().nvrStartSearchDevice(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
    }

    /**
     * Uses a 5000 ms delay, giving the device time after nvrStartSearchDevice before the result is
     * fetched.
     */
    public void nvrGetSearchResult(INVRSearchCallback callback) {
        nvrGetSearchResult(5000, callback);
    }

    public void nvrGetSearchResult(int delayMills, final INVRSearchCallback callback) {
        // Delays at or below 3000 ms are raised to 3000. For example, 1000 becomes 3000, while the
        // default 5000 is kept.
        delayMills = delayMills <= 3000 ? 3000 : delayMills;
        // A new Timer is created on every call, and the request starts on that Timer's thread
        // rather than the caller's. Any callback fired directly from there is off the calling
        // thread too.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                UserRequestManager.getInstance().nvrGetSearchResult(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
            }
        }, delayMills);
    }

    /**
     * Passes empty account and password strings. nvrAddOnvifDevice is the variant that sends
     * credentials.
     */
    public void nvrAddDevice(int idx, String sub_nuber, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), idx, cameraInfo.getSnNum(), sub_nuber, "", "", callback);
    }

    public void nvrAddOnvifDevice(int idx, String sub_nuber, String account, String pwd, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), idx, cameraInfo.getSnNum(), sub_nuber, account, pwd, callback);
    }

    public void nvrGetAddResult(INVRGetAddResultCallback callback) {
        nvrGetAddResult(5000, callback);
    }

    public void nvrGetAddResult(int delayMills, final INVRGetAddResultCallback callback) {
        // Uses the same floor as nvrGetSearchResult: anything up to 3000 ms waits 3000 ms.
        delayMills = delayMills <= 3000 ? 3000 : delayMills;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The add result is read back as property "836" after the delay. Its value is
                // turned into a list by JsonUtil.getNvrAddResultList before reaching the caller.
                refreshSingleProperty("836", new IStringPropertyCallback() {
                    @Override
                    public void onSuccess(String value) {
                        callback.onSuccess(JsonUtil.getNvrAddResultList(value));
                    }

                    @Override
                    public void onError(int code, String error) {
                        callback.onError(code, error);
                    }
                });
            }
        }, delayMills);
    }

    /**
     * The face methods delegate with this user and pass no device serial of their own.
     */
    public void postFaceInfo(String name, String base64, final IUploadFaceInfoCallback callback) {
        UserRequestManager.getInstance().postFaceInfo(this, name, base64, callback);
    }

    public void getFaceList(final IGetFaceListCallback callback) {
        UserRequestManager.getInstance().getFaceList(this, callback);
    }

    public void getFaceOssToken(final IStringResultCallback callback) {
        UserRequestManager.getInstance().getFaceOssToken(this, callback);
    }

    public void faceRecognition(String imageURL, String cloudId, final IStringResultCallback callback) {
        UserRequestManager.getInstance().faceRecognition(this, imageURL, cloudId, callback);
    }

    public void removeFace(List<String> cloudIds, IResultCallback callback) {
        UserRequestManager.getInstance().removeFace(this, cloudIds, callback);
    }

    public void updateFaceName(String cloudId, String newName, IResultCallback callback) {
        UserRequestManager.getInstance().updateFaceName(this, cloudId, newName, callback);
    }

    /**
     * Both paths cache the same value in setSoundLightEnable. A change here needs to be made on
     * both paths to keep them in step.
     */
    public void setFloodCameraVoiceLightAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }

            });
        }
    }

    public void setLightShineEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightShineEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightShineEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setFloodCameraVoiceLightAlarmType(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmType(type, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setDoublePirStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDoublePirStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDoublePirStatus(status, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setRelayEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unlike setRelayEnable, a successful change of relay status is not written to mDeviceParams
     * on either path.
     */
    public void setRelayStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });

        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });

        }
    }

    public void setRelayStatusInCall(final int status, final ISetDeviceParamsCallback callback) {
        if (bellController == null || !isIothub(bellController.getCameraInfo())) {
            if (bellController == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            bellController.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The boolean maps to 1 or 0 for both property "162" and the controller call. The cache
     * receives that same 1 or 0.
     */
    public void setTimeFormatSwitch(String snNum, final boolean open, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The serial is the argument, while the IoT type and thing name come from cameraInfo.
            UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "162", open ? 1 : 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(open ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }

            });

        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setTimeFormatEnable(open ? 1 : 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(open ? 1 : 0);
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
     * Always goes through property "219", whatever isIothub returns. On success, setIsTimeZoneAuto
     * receives 1 or 0.
     */
    public void setTimeZoneSwitch(String snNum, final boolean open, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "219", open ? 1 : 0, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setIsTimeZoneAuto(open ? 1 : 0);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

        });

    }

    public void setTimeZone(final int timeZoneInt, final ISetDeviceParamsCallback callback) {
        // Uses the setIotProperty overload that takes only the serial, property "309" and the
        // value. Neither the IoT type, the thing name nor this is passed.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getSnNum(), "309", timeZoneInt, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTimeZoneInt(timeZoneInt);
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

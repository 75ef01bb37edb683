package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade over the UserRequestManager singleton for user, voicemail, chime and device-property
 * requests. It also keeps the current camera, its cached DeviceParams and a device controller.
 * Most calls pass this instance along with the request.
 */
public class FenrofenUser {

    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;
    private FenrofenDeviceController controller;

    public void uploadPetVoiceMail(String name, String petId, int status, List<File> fileList,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadPetVoiceMail(name, petId, status, fileList, callback, this);
    }

    public void deleteAudioWord(String pFid, IResultCallback callback) {
        UserRequestManager.getInstance().deleteAudioWord(pFid, callback, this);
    }

    public void deleteVoiceMail(String snNum, int state, String pageIndex, IResultCallback callback) {
        UserRequestManager.getInstance().deleteVoiceMail(snNum, state, pageIndex, callback, this);
    }

    public void deletePetVoiceMail(String snNum, String pageIndex, int state, IResultCallback callback) {
        UserRequestManager.getInstance().deletePetVoiceMail(snNum, pageIndex, state, callback, this);
    }

    public void postHangUpBell(String bellSnNum, IResultCallback callback) {
        UserRequestManager.getInstance().postHangUpBell(bellSnNum, callback, this);
    }

    public void postSendBellHeartBeat(String sn) {
        UserRequestManager.getInstance().postSendBellHeartBeat(sn, this);
    }

    /**
     * A client ID is sent only when the SDK supports multi-login and a user is logged in.
     * Otherwise null is passed to the four-argument overload.
     */
    public void postAnswerBell(String bellSnNum, String status, IStringResultCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()
                && this.getUserInfo() != null) {
            postAnswerBell(this.getUserInfo().getClientId(), bellSnNum, status, callback);
        } else {
            postAnswerBell(null, bellSnNum, status, callback);
        }
    }

    public void postAnswerBell(String clientId, String bellSnNum, String status, IStringResultCallback callback) {
        UserRequestManager.getInstance().postAnswerBell(clientId, bellSnNum, status, callback, this);
    }

    public void getOssImageToken(String content, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(content, callback, this);
    }

    public void getOssImageToken(Object tag, String content, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(content, callback, this);
    }

    public void getAvatarOssImageToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAvatarOssImageToken(callback, this);
    }

    public void bindGeofenceWifi(String deviceId, String wifis, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindGeofenceWifi(deviceId, wifis, this, callback);
    }

    public void setGeofence(String deviceId, String geofence, IStringResultCallback callback) {
        UserRequestManager.getInstance().setGeofence(deviceId, geofence, this, callback);
    }


    /**
     * These property calls read the IoT type and thing name from the cached cameraInfo directly,
     * so a null camera throws NullPointerException before any request is made.
     */
    public void getIotProperty(String property, Object tag, final IPropertyCallback callback) {
        UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, tag, callback);
    }

    public void setSdRecordType(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setSdRecordType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    public void formatSdcard(String property, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, tag, callback);
    }

    public void upgradeFirmware(String property, String version, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, version, tag, callback);
    }

    public void setSleepMode(String property, int mode, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, mode, tag, callback);
    }

    /**
     * The cameraInfo parameter shadows the field, so the camera passed in is queried, not the
     * cached one.
     */
    public void refreshProperty(CameraInfo cameraInfo, List<String> properties, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), properties, tag, callback);
    }

    public void refreshProperty2(CameraInfo cameraInfo, List<String> properties, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), properties, tag, callback);
    }

    /**
     * Uses the cached cameraInfo, which must be set before calling.
     */
    public void refreshSingleProperty(final String property, final IIntegerPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Wraps the single property in a one-element list and extracts its integer value from the
     * returned JSON. Errors are forwarded with code and message unchanged.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, final String property, final IIntegerPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void refreshSingleProperty(final String property, final IStringPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Same as the integer variant, but reads the property back as a string.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, final String property, final IStringPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getStringPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * Always refreshes the cached cameraInfo and parses the reply as PTZ data for the requested
     * property.
     */
    public void refreshPtzInfo(final String property, final IPtzPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getPtzPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setMechanicalChimeEnable(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    public void setWirelessChimeEnable(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    /**
     * 激活设备
     */
    public void requestActive(String securityCode, final String uid, final IResultCallback callback, Object tag) {
        UserRequestManager.getInstance().requestActive(securityCode, uid, callback, tag);
    }

    /**
     * 激活通用接口
     */
    public void requestActive(int scene, final String securityCode, final String uid, final IResultCallback callback, Object tag) {
        // customerId is always null here, so scene 2 through this overload requests a traffic code
        // without a customer ID.
        requestActive(scene, securityCode, uid, null, callback, tag);
    }

    /**
     * 激活通用接口
     */
    public void requestActive(int scene, final String securityCode, final String uid, final String customerId, final IResultCallback callback, Object tag) {
        // Scene 1 uses AI activation and scene 2 requests a traffic code using customerId. Every
        // other value, including 0 and negatives, falls back to plain activation.
        if (scene == 1) {
            UserRequestManager.getInstance().requestActiveAi(securityCode, uid, callback, tag);
        } else if (scene == 2) {
            // The traffic-code string is dropped. The caller's IResultCallback only learns whether
            // the request succeeded, and errors pass through unchanged.
            UserRequestManager.getInstance().getTrafficCode(customerId, uid, securityCode, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onError(errorCode, error);
                }
            }, tag);
        } else {
            UserRequestManager.getInstance().requestActive(securityCode, uid, callback, tag);
        }
    }

    public void requestActiveService(int scene, final String securityCode, final String uid, final String customerId, final int bolting, final IStringResultCallback callback) {
        UserRequestManager.getInstance().requestActiveService(scene, securityCode, uid, customerId, bolting, callback, this);
    }

    /**
     * 获取留言列表
     */
    public void getVoiceMailList(String uid, int reqCount, Object tag, IGetVoiceMailListCallback callback) {
        UserRequestManager.getInstance().getVoiceMailList(uid, reqCount, tag, callback);
    }

    /**
     * 获取宠物留言的列表
     */
    public void getVoicePetMailList(String uid, int reqCount, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVoicePetMailList(uid, reqCount, tag, callback);
    }

    /**
     * 给设备发送留言
     */
    public void sendVoiceMail(String deviceId, String audioId, Object tag, IResultCallback callback) {
        UserRequestManager.getInstance().sendVoiceMail(deviceId, audioId, tag, callback);
    }

    /**
     * 获取chime未配对的camera列表
     */
    public void getChimeAdditableSubDevices(IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeAdditableSubDevices(this, callback);
    }

    /**
     * 已绑定的chime camera list
     */
    public void getChimeAddedSubDevices(String iotId, IBaseModelCallback<List<CameraInfo>> callback) {
        UserRequestManager.getInstance().getChimeAddedSubDevices(this, iotId, callback);
    }

    /**
     * 获取chime状态
     */
    public void getChimeStatus(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeStatus(this, iotId, callback);
    }

    /**
     * bind (chime sub)devices
     */
    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindChimeSubDevices(tag, callback);
    }

    /**
     * unbind chime sub devices
     */
    public void unbindChimeSubDevices(String iotId, String subIotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().unbindChimeSubDevices(this, iotId, subIotId, callback);
    }

    /**
     * get chime ring list
     */
    public void getChimeRings(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeRings(this, iotId, callback);
    }

    public void removeChime(String iotId, IResultCallback callback) {
        UserRequestManager.getInstance().removeChime(this, iotId, callback);
    }

    public void setSnoozeInterval(String identifier, int interval, IStringResultCallback callback) {
        // The cache is updated only after the device accepts the value, so on error mDeviceParams
        // keeps the old snooze interval. mDeviceParams must be non-null by the time the success
        // callback runs.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "136", interval, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setSnoozeInterval(interval);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * The boolean is sent as 1 for enabled and 0 for disabled. The cached DeviceParams is not
     * updated by this setter.
     */
    public void setRecordSwitch(String identifier, boolean enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "140", enable ? 1 : 0, this, callback);
    }

    public void setChimeRingUri(String identifier, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "131", uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeRingUri(uri);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeRingVolume(String identifier, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "132", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeRingVolume(volume);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeMotionUri(String identifier, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "133", uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeMotionUri(uri);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeMotionVolume(String identifier, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "134", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeMotionVolume(volume);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeSubRingType(String identifier, int type, IStringResultCallback callback) {
        // The sub ring type is not written back into the cached DeviceParams, unlike the chime URI
        // and volume setters.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "135", type, this, callback);
    }

    public void setCamerasIots(Object tag, List<CameraIotsInfo> list, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCamerasIots(list, tag, callback);
    }

    public void getCamerasIots(Object tag, List<CameraIotsInfo> list, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCamerasIots(list, tag, callback);
    }

    /**
     * Returns the last params stored by getDeviceParams or a setter. It performs no request.
     */
    public DeviceParams getCachedDeviceParams() {
        return mDeviceParams;
    }

    /**
     * Despite the name, this installs an empty DeviceParams rather than null. The success
     * callbacks of the chime setters and setTimeZoneTime therefore still have an object to write
     * into.
     */
    public void setCachedDeviceParamsNull() {
        mDeviceParams = new DeviceParams();
    }

    /**
     * Unlike setCachedDeviceParamsNull, this stores whatever it is given, including null.
     */
    public void setCachedDeviceParams(DeviceParams deviceParams) {
        mDeviceParams = deviceParams;
    }

    /**
     * Writes into the cached DeviceParams, so it needs a non-null cache, for example after
     * setCachedDeviceParamsNull.
     */
    public void setTimeZoneTime(String timeZoneTime) {
        mDeviceParams.setTimeZoneTime(timeZoneTime);
    }

    /**
     * IoT-hub cameras get a fixed step: "up"/"down" tilt by +20/-20 and "left"/"right" pan by
     * -80/+80. Any other value, such as "stop", sends pan 0 and tilt 0, and a null cc throws
     * NullPointerException from the String switch. Other cameras get the raw command string
     * through the controller.
     */
    public void startPTZControl(String cc) {
        if (isIothub()) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 20;
                    break;
                case "down":
                    pan = 0;
                    tilt = -20;
                    break;
                case "left":
                    pan = -80;
                    tilt = 0;
                    break;
                case "right":
                    pan = 80;
                    tilt = 0;
                    break;
            }
            // The result and any error are discarded, so the caller gets no feedback on whether
            // the move was accepted.
            UserRequestManager.getInstance().startPTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * Uses the given controller's camera rather than the cached cameraInfo. It does nothing when
     * the controller or its camera is null.
     */
    public void startPTZControl(FenrofenDeviceController controller, String cc) {
        if (controller == null) return;
        if (controller.getCameraInfo() == null) return;
        if (isIothub(controller.getCameraInfo())) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 20;
                    break;
                case "down":
                    pan = 0;
                    tilt = -20;
                    break;
                case "left":
                    pan = -80;
                    tilt = 0;
                    break;
                case "right":
                    pan = 80;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startPTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * Same direction mapping as startPTZControl, but with a step of 10 on either axis: "up" gives
     * tilt 10 and "left" gives pan -10.
     */
    public void startAnglePTZControl(String cc) {
        if (isIothub()) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 10;
                    break;
                case "down":
                    pan = 0;
                    tilt = -10;
                    break;
                case "left":
                    pan = -10;
                    tilt = 0;
                    break;
                case "right":
                    pan = 10;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startAnglePTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    public void startAnglePTZControl(FenrofenDeviceController controller, String cc) {
        if (controller == null) return;
        if (controller.getCameraInfo() == null) return;
        if (isIothub(controller.getCameraInfo())) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 10;
                    break;
                case "down":
                    pan = 0;
                    tilt = -10;
                    break;
                case "left":
                    pan = -10;
                    tilt = 0;
                    break;
                case "right":
                    pan = 10;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startAnglePTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * IoT-hub cameras stop through a request with an ignored result. Other cameras stop through
     * the controller, and nothing happens if no controller is set.
     */
    public void stopPTZControl() {
        if (isIothub()) {
            UserRequestManager.getInstance().stopPTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.stopPTZControl();
        }
    }

    /**
     * Stops movement on the given controller's camera. A null controller is a no-op.
     */
    public void stopPTZControl(FenrofenDeviceController controller) {
        if (controller == null) return;
        if (isIothub(controller.getCameraInfo())) {
            UserRequestManager.getInstance().stopPTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.stopPTZControl();
        }
    }

    public void getDeviceParams(final IGetDeviceParamsCallback callback) {
        // With no current camera or no logged-in user this returns without calling the callback,
        // so a caller waiting on it gets no answer.
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }
        // Low-power devices with no relay license ID get a remote wake-up first. Its result is
        // ignored, and the property read below starts at once without waiting for the device to
        // wake.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {
            getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String error) {
                }
            });
        }
        // Both branches replace the cached DeviceParams only when a non-null result arrives. A
        // null result is reported as error 101 "Parse json error" and leaves the previous cache in
        // place.
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // On the non-IoT path a missing controller fails at once with code 101 and sends no
            // request.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(final DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }
}

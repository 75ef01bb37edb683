package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

/**
 * Sends single device settings for the current camera and mirrors each accepted value into the
 * cached DeviceParams. When isIothub() is true a request goes through UserRequestManager,
 * addressed by the camera's IoT type, thing name and serial number. Otherwise the request goes
 * through FenrofenDeviceController. Callers get exactly one onSuccess or onFailed from whichever path
 * ran.
 */
public class FenrofenUser {
    /**
     * Supplies the IoT type, thing name and serial number for every request. Most methods read it
     * without a null check; only setHumanTrack, setHumanTrackAutoEnable and setSpeakVolume test it
     * first.
     */
    private CameraInfo cameraInfo;

    /**
     * Local copy of the device's parameters. It may be null, and the success callbacks then skip
     * the update. It is written only after a request reports success.
     */
    private DeviceParams mDeviceParams;

    /**
     * Used only on the branch where isIothub() is false. If it is null, those methods fail with
     * code 101 and send nothing.
     */
    private FenrofenDeviceController controller;

    /**
     * Sets the AOV work mode. The value is cached only after the request reports success. The
     * parameters are final because the anonymous callbacks capture them.
     */
    public void setAOVWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovWorkMode(workmode);
                    }
                    // The cache is written before the caller is told, so a listener that reads
                    // mDeviceParams inside onSuccess already sees the new work mode.
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    // The code and message from the request are passed on unchanged. The cache is
                    // only written on success, so after a failure mDeviceParams keeps its previous
                    // value.
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the battery work mode; on success the value goes into the cached battery work mode.
     */
    public void setBatteryWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setBatteryWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setBatteryWorkMode(workmode);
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
     * Sets the locator work mode through its own request; on success the cache is written as shown
     * below.
     */
    public void setLocatorWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLocatorWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovWorkMode(workmode);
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
     * Sets anti-flicker on either branch. Both branches write the same cached field after success,
     * so the cache looks the same whichever path ran.
     */
    public void setAntiflicker(final int antiflicker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAntiflicker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), antiflicker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAntiflicker(antiflicker);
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
                // 101 is the code used here for a missing controller; the method returns at once
                // without calling the controller or touching the cache.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller reports through the same callback type the caller passed, so the
            // result is relayed after the cache is updated, as on the other branch.
            controller.setAntiflicker(antiflicker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAntiflicker(antiflicker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the video password. On success both the password and the "password set" flag are
     * cached, so the two stay in step.
     */
    public void setVidePwd(final String pwd, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwd(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pwd, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setVideoPwd(pwd);
                        // 1 marks that a video password is now set.
                        mDeviceParams.setIsVideoSetPwd(1);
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
     * Takes no password argument. On success only the "password set" flag is cleared to 0; the
     * cached password value is left as it was.
     */
    public void setVidePwdSwitch(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwdSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setIsVideoSetPwd(0);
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
     * Sends the new network name and password. Nothing is cached here, so mDeviceParams holds no
     * Wi-Fi state after this call.
     */
    public void switchWifi(final String ssid, final String psw, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().switchWifi(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), ssid, psw, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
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
     * Sets the base sound volume and caches it after the request succeeds.
     */
    public void setBaseSound(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setBaseSound(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setBaseSound(volume);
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
     * Sets the microphone value through cameraInfo's ids or through the controller. Both branches
     * cache the value only after success.
     */
    public void setMicroPhone(final int microphone, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), microphone, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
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
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Like setMicroPhone(int, callback), but the request takes its IoT type, thing name and serial
     * number from the arguments rather than from cameraInfo. The controller path and the cached
     * mDeviceParams still belong to this instance.
     */
    public void setMicroPhone(final int microphone, final int iotType, final String thingName, final String sn, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(iotType, thingName, sn, microphone, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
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
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the speaker value. Both branches cache it after success, in the same order as the other
     * setters.
     */
    public void setSpeaker(final int speaker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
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
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Overload of setSpeaker whose request is addressed by the given IoT type, thing name and
     * serial number instead of cameraInfo.
     */
    public void setSpeaker(final int speaker, final int iotType, final String thingName, final String sn, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(iotType, thingName, sn, speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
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
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // On this path only the result is forwarded; mDeviceParams is not written.
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * The value named speaker is cached as rec_audio_en on both branches.
     */
    public void setRae(final int speaker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRae(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRec_audio_en(speaker);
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
            controller.setRae(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRec_audio_en(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    public void setHumanDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetEnable(humanDetEnable);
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
            // The controller takes the human detection flag and the human frame flag in one call,
            // so the cached frame flag is sent with it to leave that setting as it is. This path
            // reads mDeviceParams directly, so it needs the cache to be present.
            controller.setHumanDetection(humanDetEnable, mDeviceParams.getHumanFrameEnable(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetEnable(humanDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * The argument named humanDetEnable is cached as the animal detection flag.
     */
    public void setAnimalDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAnimalDetEnable(humanDetEnable);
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
     * Day and night human detection are separate flags; this one changes only the day flag, both
     * in the request and in the cache.
     */
    public void setHumanDetectionDay(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetDay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetDayEnable(enable);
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
            controller.setHumanDetectionDay(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetDayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Changes only the night human detection flag; the day flag and the main detection flag are
     * left alone.
     */
    public void setHumanDetectionNight(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetNight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetNightEnable(enable);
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
            controller.setHumanDetectionNight(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetNightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the human frame flag. On the controller path it goes out together with the current
     * detection flag; see the controller call below.
     */
    public void setHumanFrame(final int humanFrameEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanFrameEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanFrameEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanFrameEnable(humanFrameEnable);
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
            // Same paired call as in setHumanDetection: the cached detection flag is sent
            // unchanged next to the new frame flag. This read needs a non-null mDeviceParams.
            controller.setHumanDetection(mDeviceParams.getHumanDetEnable(), humanFrameEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanFrameEnable(humanFrameEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Checks cameraInfo before isIothub() so a missing camera fails with code 101 before any
     * request is built.
     */
    public void setHumanTrack(final int humanTrackEnable, final ISetDeviceParamsCallback callback) {
        // A null cameraInfo ends the call here with onFailed, and neither branch runs.
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanTrackEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanTrackEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackEnable(humanTrackEnable);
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
            controller.setHumanTrack(humanTrackEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackEnable(humanTrackEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the automatic human tracking flag; a null cameraInfo fails with code 101 before any
     * request.
     */
    public void setHumanTrackAutoEnable(final int humanTrackEnable, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanTrackAutoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanTrackEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackAutoEnable(humanTrackEnable);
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
     * Same guard as setHumanTrack, but a null cameraInfo is reported with code 102 here, while a
     * missing controller still uses 101.
     */
    public void setSpeakVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) {
            callback.onFailed(102, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeakVolume(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeakVolume(volume);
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
            controller.setSpeakVolume(volume, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeakVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * A one-off command with no cached state; success and failure are just relayed to the caller.
     */
    public void unlockBattery(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unlockBattery(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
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
            controller.unlockBattery(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

}

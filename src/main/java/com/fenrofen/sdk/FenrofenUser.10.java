package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

/**
 * Settings entry point for one camera. Each setter takes one of two routes chosen by isIothub(): a
 * direct call through the device controller, or a request through UserRequestManager keyed by the
 * camera's IoT type, AWS thing name and serial number. Most setters write the new value into the
 * cached DeviceParams before calling the caller's callback, so code running inside onSuccess
 * already sees the new value.
 */
public class FenrofenUser {
    /**
     * Supplies the identifiers for every hub request and is read with no null check, so it must be
     * set before any hub-route setter runs.
     */
    private CameraInfo cameraInfo;
    /**
     * Cached copy of the device settings. It may be null: every write is guarded, a null copy just
     * skips the update, and the callback still fires.
     */
    private DeviceParams mDeviceParams;
    /**
     * Used only on the non-hub route. When it is null, those setters report failure code 101 and
     * send nothing.
     */
    private FenrofenDeviceController controller;


    /**
     * Unlike the other flight setters, success here updates no cached field; both routes only pass
     * the outcome on. The callback is called without a null check on every path, so it must not be
     * null.
     */
    public void setFlightSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                // Every setter with a direct route uses this same code and message, and returns
                // before anything reaches the device.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The wrapper passes success and failure through unchanged.
            controller.setFlightSiren(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            // Without this return, the hub request below would also be sent.
            return;
        }
        // Hub route. The result string is ignored; only success or failure reaches the caller.
        UserRequestManager.getInstance().setFlightSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // The hub error code and description are handed on unchanged as onFailed
                // arguments.
                callback.onFailed(code, desc);
            }
        });
    }

    @Deprecated
    public void setFlightPirEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // The cache is written only after the device confirms, so a failed request
                    // leaves the cached value as it was.
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        // Uses the same identifiers and the same cache update as the direct route, so both routes
        // leave mDeviceParams in the same state.
        UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setPirEnable(enable);
                }

                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * The duration is sent and cached exactly as given; no range check is made here.
     */
    public void setFlightPirDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightPirDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        // On success the cached PIR duration is set to the value sent, with no round trip to read
        // it back.
        UserRequestManager.getInstance().setFlightPirDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setPirDuration(duration);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * from and to are passed through as given. No format or ordering check is made, so an empty or
     * null string reaches the device and, on success, the cache.
     */
    public void setFlightSchedule(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSchedule(enable, from, to, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        // This method writes all three schedule fields together and only on
                        // success, so it never leaves a mix of old and new schedule values in the
                        // cache.
                        mDeviceParams.flightParams.setScheduleEnable(enable);
                        mDeviceParams.flightParams.setScheduleFrom(from);
                        mDeviceParams.flightParams.setScheduleTo(to);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightSchedule(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, from, to, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Same three-field update as the direct route, keeping the cached schedule
                // consistent whichever route ran.
                if (null != mDeviceParams) {
                    mDeviceParams.flightParams.setScheduleEnable(enable);
                    mDeviceParams.flightParams.setScheduleFrom(from);
                    mDeviceParams.flightParams.setScheduleTo(to);
                }

                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * The brightness is forwarded and cached unchanged, with no clamping to any range.
     */
    public void setFlightBrightness(final int brightness, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), brightness, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setBrightness(brightness);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * Same shape as the other flight setters: a controller check, then either route, with the
     * cache updated only on success.
     */
    public void setFlightManualLightingDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightManualLightingDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightManualLightingDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setManualLightingDuration(duration);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setFlightLinkLightingEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setLinkLightingEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setFlightLinkSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightLinkSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setLinkSirenEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setPetAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setPetAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetAlarmEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * This setter and every one after it act only on the hub route. When isIothub() is false,
     * nothing is sent and the callback is never invoked, so callers get no success or failure
     * report on that route. The values are sent and cached without any range check.
     */
    public void setLowThresholdNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // No controller check is needed here, because the controller is used only on the
            // non-hub route.
            UserRequestManager.getInstance().setLowThresholdNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLowThresholdNum(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    /**
     * The AOV frame rate is cached in the full-time frame rate field, not in the plain frame rate
     * field that setFrameRate writes.
     */
    public void setAOVFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFullTimeFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    /**
     * The delay is cached in aovRecordDelay only after the hub confirms it.
     */
    public void setAOVRecordDelay(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVRecordDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovRecordDelay(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    public void setAovComplementaryDistance(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovComplementaryDistance(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {

                    if (mDeviceParams != null) {
                        mDeviceParams.setAovComplementaryDistance(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }


    public void setAovNightMode(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovNightMode(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setMusicTime(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setMusicCyclical(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicCyclical(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicCyclical(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * The identifiers come from the cameraInfoP argument instead of the field, and the whole
     * object is also passed to the request. cameraInfoP must be non-null. Success here leaves
     * mDeviceParams untouched.
     */
    public void setMusicCyclical(final int num, final CameraInfo cameraInfoP, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The request receives cameraInfoP both as separate identifiers and as the full
            // object.
            UserRequestManager.getInstance().setMusicCyclical(cameraInfoP.getIotType(), cameraInfoP.getAwsThingName() ,cameraInfoP.getSnNum() , cameraInfoP, num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * Takes the identifiers from cameraInfoP like the overload above, but success still writes num
     * into mDeviceParams, unlike the setMusicCyclical overload.
     */
    public void setMusicTime(final int num, final CameraInfo cameraInfoP, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfoP.getIotType(), cameraInfoP.getAwsThingName() ,cameraInfoP.getSnNum() , cameraInfoP, num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * The quality type is cached as sent. Its meaning is left to the hub and to DeviceParams.
     */
    public void setImageQuality(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageQuality(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageQuality(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The alarm mode is cached only on success, so a rejected mode leaves the earlier cached mode
     * in place.
     */
    public void setAlarmMode(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmMode(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The ratio type is forwarded and cached unchanged.
     */
    public void setPhotoRatio(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoRatio(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoRatio(type);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The photo count is sent as given. Zero or negative values are not filtered here.
     */
    public void setPhotoNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoNum(num);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }

    }



    /**
     * The mode is cached as the preview view mode, the field name DeviceParams uses for it.
     */
    public void setViewMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setViewMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPreviewViewMode(mode);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }

    }




    /**
     * The rate type is cached in imageRate only after the hub reports success.
     */
    public void setImageRate(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageRate(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });

        }
    }


}

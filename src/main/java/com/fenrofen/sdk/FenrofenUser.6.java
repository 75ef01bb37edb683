package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PairDeviceParams;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import java.util.List;

/**
 * 功 能：用户接口类
 */
public class FenrofenUser {

    /**
     * Local cache of device settings. Each setter writes a value here only after the request
     * reports success, so a rejected value is never cached. The field may be null; setters still
     * send the request and only skip the cache write.
     */
    private DeviceParams mDeviceParams;
    /**
     * Used only by the non-iothub branches. When it is null, those branches report code 101 and
     * send nothing.
     */
    private FenrofenDeviceController controller;
    /**
     * Supplies the iot type, thing name and serial number for every request. Setters read it
     * without a null check, so it must be set before any setter is called.
     */
    private CameraInfo cameraInfo;


    /**
     * 设配参数设置(镜像)
     */
    public void setMirror(final int mirrorEnable, final ISetDeviceParamsCallback callback) {
        // The iothub branch sends through UserRequestManager using the thing name and serial
        // number. The other branch goes through controller. Both branches apply the same cache
        // write and then the same callback.
        if (isIothub()) {
            // The returned stringResult is ignored; a success call alone triggers the cache write.
            UserRequestManager.getInstance().setRotateEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mirrorEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            // The cache is written before callback.onSuccess(), so a caller
                            // reading mDeviceParams inside its callback already sees the new
                            // mirror value.
                            if (null != mDeviceParams) {
                                mDeviceParams.setMirrorEnable(mirrorEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            // The request's error code and message are passed to the caller
                            // unchanged.
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            // The check is made here and not earlier because the iothub branch does not need a
            // controller.
            if (null == controller) {
                // 101 marks a missing controller; the call returns at once and the device is never
                // contacted.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMirror(mirrorEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // This mirrors the iothub branch, so the cache ends the same whichever
                    // transport was used.
                    if (null != mDeviceParams) {
                        mDeviceParams.setMirrorEnable(mirrorEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 设置配对设备配置
     *
     * @param pairConfigJson 配对设备配置的JSON字符串
     */
    public void setPairConfig(final String pairConfigJson, final ISetDeviceParamsCallback callback) {
        // Sent whether or not isIothub() is true, and the device is identified by serial number
        // alone.
        UserRequestManager.getInstance().setPairConfig(cameraInfo.getSnNum(), pairConfigJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                if (null != mDeviceParams) {
                    // The raw JSON and its parsed list are stored together, so both cached forms
                    // always describe the same config.
                    mDeviceParams.setPairSettingConfigString(pairConfigJson);
                    // Parsing happens only after success, so a config the server rejected never
                    // reaches the cache.
                    List<PairDeviceParams> pairDeviceParams = JsonUtil.getPairDeviceParamsIot(pairConfigJson);
                    mDeviceParams.setPairDeviceParams(pairDeviceParams);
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
     * 设备参数设置（led灯）
     */
    public void setLED(final int ledEnable, final ISetDeviceParamsCallback callback) {
        // Same flow as setMirror; only the request and the cached field differ.
        if (isIothub()) {
            UserRequestManager.getInstance().setLedEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    ledEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setLedEnable(ledEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setLED(ledEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Cached through the same setter as the iothub branch, so both paths leave
                    // ledEnable identical.
                    if (null != mDeviceParams) {
                        mDeviceParams.setLedEnable(ledEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }


    /**
     * 设备参数设置（蓝色led灯）
     */
    public void setBlueLed(final int ledEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // This is a separate flag from ledEnable and is cached under setBlueLed.
            UserRequestManager.getInstance().setBlueLed(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    ledEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setBlueLed(ledEnable);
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
     * 设备参数设置（开/关log日志）
     */
    public void setLogEnable(final int logEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The log switch is cached as an int flag, exactly as it was sent.
            UserRequestManager.getInstance().setLogEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    logEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setLogEnable(logEnable);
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
     * 开启/关闭 防干扰
     */
    public void setAntiJamming(final int antiJammingEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The cached antiJamming value is the int that was sent, not one read back from the
            // device.
            UserRequestManager.getInstance().setAntiJamming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    antiJammingEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setAntiJamming(antiJammingEnable);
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

    /***
     * 删除ipc
     *
     */
    public void removeIpcFromNvr(final ISetDeviceParamsCallback callback) {
        // Removes the device this object describes. The overload below removes whichever device is
        // passed in.
        if (isIothub()) {
            UserRequestManager.getInstance().removeIpcFromNvr(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            // No cache write, because removal changes no field of mDeviceParams.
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
     * 删除nvr中的IPC
     */
    public void removeIpcFromNvr(CameraInfo deviceInfo, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Identifiers come from deviceInfo, not cameraInfo, so this can remove a device other
            // than the current one. deviceInfo must be non-null.
            UserRequestManager.getInstance().removeIpcFromNvr(deviceInfo.getIotType(), deviceInfo.getAwsThingName(), deviceInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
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
     * IPC 指示灯颜色
     */
    public void setNvrChannelLED(final int channel, final int enable, final ISetDeviceParamsCallback callback) {
        // The request takes enable before channel, the reverse of this method's parameter order.
        // Keep both sides in step when editing. It is sent whether or not isIothub() is true, and
        // nothing is cached.
        UserRequestManager.getInstance().setNvrChannelLED(cameraInfo.getSnNum(), enable, channel, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * 设备参数设置(自动升级)
     */
    public void setUpdate(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setUpdate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Stored in the cache under the auto_update field.
                                mDeviceParams.setAuto_update(enable);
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
     * 设置门铃机械音开关
     */
    public void setMechanicalChimeEnable(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Both branches cache the same status value, so the chime flag
                                // does not depend on which transport was used.
                                mDeviceParams.setMechanicalChimeEnable(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMechanicalChimeEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setMechanicalChimeEnable(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 日夜模式设置
     */
    public void setDayNightMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDayNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The mode is cached exactly as sent; nothing here checks its
                                // range.
                                mDeviceParams.setDayNightMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setDayNightMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }

    }

    /**
     * 自定义定时日夜模式
     */
    public void setTiming(final String startTime, final String endTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    startTime, endTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // A new TimingModeTimeInfo replaces any cached time window.
                                // startTime and endTime are stored as the given strings and are
                                // not parsed.
                                TimingModeTimeInfo info = new TimingModeTimeInfo(startTime, endTime);
                                mDeviceParams.setTimingModeTimeInfo(info);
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
     * 全彩模式设置
     */
    public void setFullColorMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFullColorMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The iothub branch caches the value under fullColorMode.
                                mDeviceParams.setFullColorMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setFullColorMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }

    }


    /**
     * 设置ptz模式
     */
    public void setPtzMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The ptz mode, battery limit and multiple each have their own request and their own
            // cached field, so a change to one leaves the other two untouched.
            UserRequestManager.getInstance().setPtzMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzMode(mode);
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
     * 设置ptz省电限制
     */
    public void setPtzBatteryLimit(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPtzBatteryLimit(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzBatteryLimit(mode);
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
     * 设置ptz倍数
     */
    public void setPtzMultiple(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPtzMultiple(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzMultiple(mode);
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
     * 云台校准
     */
    public void setAutoCalibrate(final int calibrateMode, final ISetDeviceParamsCallback callback) {
        // Sent whether or not isIothub() is true, and needs only the serial number. Calibration is
        // an action, so nothing is cached.
        UserRequestManager.getInstance().setAutoCalibrate(cameraInfo.getSnNum(), calibrateMode, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * 休眠模式设置
     */
    public void setSleepMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Both branches cache the same mode through setSleepMode.
                                mDeviceParams.setSleepMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setSleepMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }


    /**
     * 休眠时间段设置
     */
    public void setSleepModeTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The iothub request is named setSleepTimeList and the controller method
            // setSleepModeTimes. Both branches cache the same timeList string unchanged.
            UserRequestManager.getInstance().setSleepTimeList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The whole string replaces the cached list; entries are not
                                // merged.
                                mDeviceParams.setSleepTimeList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setSleepTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 门铃配对手机
     */
    public void setBellPhone(final String bellPhone, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The bell phone string is cached as given, with no format check here.
            UserRequestManager.getInstance().setBellPhone(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    bellPhone, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setBellPhone(bellPhone);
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
     * 警戒时间段下发
     */
    public void setAlarmTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Both branches cache this as the alarm plan list, replacing any earlier list.
            UserRequestManager.getInstance().setAlarmPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setAlarmPlanList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAlarmTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setAlarmPlanList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 定时录像下发
     */
    public void setTimingRecordTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimingRecordTimes(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Cached through setTimingRecord, which is a different field from
                                // the alarm and sleep lists.
                                mDeviceParams.setTimingRecord(timeList);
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
     * 设置看护位置
     */
    public void setWatchPosition(final WatchPosition watchPosition, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWatchPosition(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    watchPosition, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The WatchPosition passed in is what gets cached, under the watch
                                // slot field.
                                mDeviceParams.setWatchSlot(watchPosition);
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
     * 门铃铃声计划表
     */
    public void setChimePlan(final String timeList, final ISetDeviceParamsCallback callback) {
        // Unlike the other schedule setters, this has no isIothub() check. It always goes through
        // UserRequestManager, even when a controller is present.
        UserRequestManager.getInstance().setChimePlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                timeList, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String stringResult) {
                        if (null != mDeviceParams) {
                            // The chime plan string replaces the cached one as a whole.
                            mDeviceParams.setChimePlanList(timeList);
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
     * 灯光定时
     */
    public void setLightingTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightingPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The lighting schedule is kept in the nested flightParams, not
                                // directly on mDeviceParams.
                                mDeviceParams.flightParams.setMultiSchedule(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller branch stores the schedule in the same nested field, so both paths
            // cache identical data.
            controller.setLightingTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setMultiSchedule(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }


}

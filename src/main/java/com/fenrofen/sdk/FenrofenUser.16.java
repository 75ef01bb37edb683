package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IDiscountCouponCallback;
import com.fenrofen.sdk.callback.IGetLockConfigCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IGetLockUserCallback;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Thin facade over the UserRequestManager singleton. Most device methods read
 * cameraInfo.getSnNum() with no null check, so cameraInfo must be set before any of them runs, or
 * they throw NullPointerException. Methods that take sn explicitly, or need no device (discounts,
 * logs, store, APN, monitoring, pet tracking), never touch cameraInfo. Callbacks are invoked
 * without a null check, so every wrapping method needs a non-null callback.
 */
public class FenrofenUser {
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    private DeviceParams mDeviceParams;

    public void changeEmailVerificationStatus(String currentStatus, IStringResultCallback callback) {
        // Passes this alongside the status, so the manager can reach this user object.
        UserRequestManager.getInstance().changeEmailVerificationStatus(currentStatus, this, callback);
    }

    public void transferVerificationStatus(String status, IStringResultCallback callback) {
        UserRequestManager.getInstance().transferVerificationStatus(status, this, callback);
    }

    /**
     * Unlike the neighbouring device calls, no serial number is sent. x is forwarded as given.
     */
    public void setPtzCalibration(String x, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPtzCalibration(x, callback);
    }

    public void getMusicListNew(IGetMusicListCallback callback) {
        // Here the callback comes before this in the manager call.
        UserRequestManager.getInstance().getMusicListNew(callback, this);
    }

    public void getDeviceScanWifiList(IDeviceScanWifiListCallback callback) {
        UserRequestManager.getInstance().getDeviceScanWifiList(cameraInfo.getSnNum(), callback);
    }

    public void getDeviceSavedWifiList(IDeviceSavedWifiListCallback callback) {
        UserRequestManager.getInstance().getDeviceSavedWifiList(cameraInfo.getSnNum(), callback);
    }

    public void getWifiConnectState(IDeviceWifiConnectStateCallback callback) {
        UserRequestManager.getInstance().getWifiConnectState(cameraInfo.getSnNum(), callback);
    }

    public void setFingerprint(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setFingerprint(cameraInfo.getSnNum(), data, callback);
    }

    public void setDeviceBle(int status, int sync, IStringResultCallback callback) {
        UserRequestManager.getInstance().setDeviceBle(cameraInfo.getSnNum(), status, sync, callback);
    }

    public void getLockControlInfo(String messageId, IGetLockControlInfoCallback callback) {
        // Uses the field, so the field must be set before calling this overload.
        getLockControlInfo(cameraInfo, messageId, callback);
    }

    /**
     * The cameraInfo parameter shadows the field. This overload works on whatever device is passed
     * in and never reads the field. It sends both the object and its serial number.
     */
    public void getLockControlInfo(CameraInfo cameraInfo, String messageId, IGetLockControlInfoCallback callback) {
        UserRequestManager.getInstance().getLockControlInfo(cameraInfo, cameraInfo.getSnNum(), messageId, callback);
    }

    public void getLockUser(String messageId, IGetLockUserCallback callback) {
        UserRequestManager.getInstance().getLockUser(cameraInfo.getSnNum(), messageId, callback);
    }

    public void getLockUserDetail(BaseJSONObject data, IGetLockUserDetailCallback callback) {
        UserRequestManager.getInstance().getLockUserDetail(cameraInfo.getSnNum(), data, callback);
    }

    public void getVisitTimes(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVisitTimes(cameraInfo.getSnNum(), data, callback);
    }

    public void setLockUser(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockUser(cameraInfo.getSnNum(), data, callback);
    }


    public void setFingerprintAlias(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setFingerprintAlias(cameraInfo.getSnNum(), data, callback);
    }

    public void setPalmVeinAlias(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPalmVeinAlias(cameraInfo.getSnNum(), data, callback);
    }

    public void setLockPassword(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockPassword(cameraInfo.getSnNum(), data, callback);
    }

    public void getLockPassword(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockPassword(cameraInfo.getSnNum(), data, callback);
    }

    /**
     * The pin code is forwarded as given, with the device's serial number.
     */
    public void getLockPin(String pinCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockPin(cameraInfo.getSnNum(), pinCode, callback);
    }

    public void setLockPin(String pinCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockPin(cameraInfo.getSnNum(), pinCode, callback);
    }

    public void setLockCommonConfig(BaseJSONObject data, String isIntercom, IStringResultCallback callback) {
        // The manager takes isIntercom before data, the reverse of this method's parameter order.
        // Keep the swap if either signature changes.
        UserRequestManager.getInstance().setLockCommonConfig(cameraInfo.getSnNum(), isIntercom, data, callback);
    }

    public void getLockCommonConfig(IGetLockConfigCallback callback) {
        UserRequestManager.getInstance().getLockCommonConfig(cameraInfo.getSnNum(), callback);
    }

    public void getLockControlStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockControlStatus(cameraInfo.getSnNum(), callback);
    }

    public void getLockCalibrationStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockCalibrationStatus(cameraInfo.getSnNum(), callback);
    }

    public void getDeviceHdState(IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceHdState(cameraInfo.getSnNum(), callback);
    }

    public void switchDeviceWifi(WifiBean newWifiBean, List<WifiBean> mScanWifiList, ISetDeviceParamsCallback
        callback) {
        // The scan list travels with the chosen network, and the result arrives on
        // ISetDeviceParamsCallback rather than as a string.
        UserRequestManager.getInstance().switchDeviceWifi(cameraInfo.getSnNum(), newWifiBean, mScanWifiList, callback);
    }

    public void setSafePwd(String safePwd, IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().setSafePwd(cameraInfo.getSnNum(), safePwd, iStringResultCallback);
    }

    public void getCommonDpValue(String dpCode, String dpKey, boolean isReadDevice, IStringResultCallback
        iStringResultCallback) {
        // Does not read cameraInfo, so it can be called before a device is bound. isReadDevice is
        // forwarded untouched.
        UserRequestManager.getInstance().getCommonDpValue(dpCode, dpKey, isReadDevice, iStringResultCallback);
    }

    public void getPresetPointList(String deviceId, int chaId, IGetPresetListListCallback callback) {
        // Passes this so the manager can refer back to this user object, while the device is named
        // by deviceId, not cameraInfo.
        UserRequestManager.getInstance().getPresetPointList(deviceId, chaId, this, callback);
    }

    public void savePresetPointList(String deviceId, int index, String name, IResultCallback callback) {
        // The manager takes this before name, unlike the order of this method's own parameters.
        UserRequestManager.getInstance().savePresetPointList(deviceId, index, this, name, callback);
    }

    public void getDiscountsInfo(IStringResultCallback callback) {
        // Passes a null set, so this is identical to calling the other overload with null.
        UserRequestManager.getInstance().getDiscountsInfo(null, callback);
    }

    public void getDiscountsInfo(Set<String> set, IStringResultCallback callback) {

        UserRequestManager.getInstance().getDiscountsInfo(set, callback);
    }

    public void getDiscountsCouponList(String otc, IDiscountCouponCallback callback) {
        UserRequestManager.getInstance().getDiscountsCouponList(otc, callback);
    }

    public void getEleZoomSize(IStringResultCallback callback) {
        UserRequestManager.getInstance().getEleZoomSize(cameraInfo.getSnNum(), callback);
    }

    public void setEleZoomSize(int eletronic, IStringResultCallback callback) {
        // The zoom value is sent as passed, with no range check and no local cache update.
        UserRequestManager.getInstance().setEleZoomSize(cameraInfo.getSnNum(), eletronic, callback);
    }

    public void webRequest(String systemTime, Map<String, String> webRequestParm, IStringResultCallback callback) {
        UserRequestManager.getInstance().webRequest(systemTime, webRequestParm, callback);
    }

    public void trialDiscounts(String couponId, List<CameraInfo> mTargetDevList, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(couponId, mTargetDevList, callback);
    }

    /**
     * This overload names target devices by strings and adds an order id and a month count. The
     * other overload takes CameraInfo objects.
     */
    public void trialDiscounts(String couponOrderId, int storeMonths, String couponId, List<String> mTargetDevList, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(couponOrderId, storeMonths, couponId, mTargetDevList, callback);
    }

    public void setJingleVoiceStatus(int i, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJingleVoiceStatus(cameraInfo.getSnNum(), i, callback);
    }

    public void setTemHumidityAlarm(final int open, final IStringResultCallback callback) {
        // The local cache is written only after the server reports success, and before the
        // caller's onSuccess runs, so a caller reading mDeviceParams inside its callback sees the
        // new value. On error the cache is left unchanged. A null mDeviceParams skips the cache,
        // but success is still reported.
        UserRequestManager.getInstance().setTemHumidityAlarm(cameraInfo.getSnNum(), open, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTempHumidityAlarmEnable(open);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setTemperatureMax(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern as setTemHumidityAlarm. The cache keeps the requested
        // value, not anything parsed from the reply.
        UserRequestManager.getInstance().setTemperatureMax(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMax(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setTemperatureMin(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern. The minimum is cached independently of the maximum,
        // and no ordering between them is checked here.
        UserRequestManager.getInstance().setTemperatureMin(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMin(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setHumidityMax(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern as the temperature setters.
        UserRequestManager.getInstance().setHumidityMax(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMax(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setHumidityMin(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern. No check against the cached maximum is done here.
        UserRequestManager.getInstance().setHumidityMin(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMin(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setCameraControl(final String controlJsonStr, final IStringResultCallback callback) {
        // The cache stores the request JSON string verbatim. The reply s is only forwarded to the
        // caller.
        UserRequestManager.getInstance().setCameraControl(cameraInfo.getSnNum(), controlJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraControl(controlJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setPtzPresetPosition(final String presetJsonStr, final IStringResultCallback callback) {
        // The manager method is setPresetPosition while the cache setter is setPtzPreset. Both
        // receive the same JSON string.
        UserRequestManager.getInstance().setPresetPosition(cameraInfo.getSnNum(), presetJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPtzPreset(presetJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setCameraLinkage(final String linkageJsonStr, final IStringResultCallback callback) {
        // The linkage JSON is cached verbatim only after success, as with setCameraControl.
        UserRequestManager.getInstance().setCameraLinkage(cameraInfo.getSnNum(), linkageJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraLinkage(linkageJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void uploadDeviceUpgradeLog(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadDeviceUpgradeLog(sn, callback);
    }

    public void uploadAppLog(String log, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadAppLog(log, callback);
    }


    public void reportError(String text, IStringResultCallback callback) {
        // The wrapper forwards both outcomes unchanged, and this is passed after the callback.
        UserRequestManager.getInstance().reportError(text, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        }, this);
    }

    public void clearRedirectAndFenrofenIotCache() {
        UserRequestManager.getInstance().clearRedirectAndFenrofenIotCache();
    }

    public void cancelDisposal() {
        UserRequestManager.getInstance().cancelDisposal();
    }

    public void getAlarmVoiceList(String alarmVoiceRefType, Object inTag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmVoiceList(alarmVoiceRefType, inTag, callback);
    }

    public void uploadAlarmVoice(String oldName, String newName, List<File> list, IStringResultCallback callback) {
        // The file list is forwarded as given, and this is passed after the callback.
        UserRequestManager.getInstance().uploadAlarmVoice(oldName, newName, list, callback, this);
    }

    public void deleteAlarmVoice(String alarmVoiceRefType, String fileName, IResultCallback
        callback) {
        // Uses IResultCallback, and this is passed after the callback, as with uploadAlarmVoice.
        UserRequestManager.getInstance().deleteAlarmVoice(alarmVoiceRefType, fileName, callback, this);
    }

    private void setDevicePlaybackSpeed(double speed, final IStringResultCallback
        callback) {
        // The controller is checked first, so when both are null the caller sees
        // "controller=null!". Both failures use code -1 and return before any request is sent.
        if (controller == null) {
            callback.onError(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onError(-1, "CameraInfo is null");
            return;
        }
        // Channel 0 unless the device sits on an NVR channel
        int nvrChannelId = 0;
        // Only a positive channel replaces 0. For example, a getNvrChannelId() of 3 sends 3, while
        // 0 or -1 sends 0.
        if (cameraInfo.getNvrChannelId() > 0) {
            nvrChannelId = cameraInfo.getNvrChannelId();
        }
        controller.setDevicePlaybackSpeed(nvrChannelId, speed, callback);
    }

    /**
     * ISetDeviceParamsCallback carries no payload, so the reply string is dropped on success and
     * onError is mapped to onFailed with the same code and message.
     */
    public void setLocalAiSwitch(final String data, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String info) {
                // On success the cache is rebuilt from the request data, not from the server reply
                // in info. A parse failure is printed and swallowed, so the caller still gets
                // onSuccess even when mDeviceParams was not updated.
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    String type = jsonObject.optString("type");
                    // The "type" field holds a JSON string that is parsed a second time into its
                    // own object.
                    BaseJSONObject typeObj = new BaseJSONObject(type);
                    JsonUtil.getDeviceAiType(mDeviceParams, typeObj);
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Same flow as setLocalAiSwitch, except "type" is expected to be a JSON array rather than an
     * embedded JSON string.
     */
    public void setSmartLocalAiSwitch(final String data, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String info) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    // optJSONArray yields null when "type" is missing or is not an array, and that
                    // null is passed on as is.
                    JSONArray type = jsonObject.optJSONArray("type");
                    JsonUtil.getDeviceAiType(mDeviceParams, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    public void updateAiPassword(String key, String ai_rtmp_password, String content, IStringResultCallback
        callback) {
        UserRequestManager.getInstance().updateAiPassword(key, ai_rtmp_password, content, callback);
    }

    // - * - * - * - * - * Care Service  - * - * - * - * - *
    public void getStoreUrl(IStringResultCallback callback) {
        UserRequestManager.getInstance().getStoreUrl(callback);
    }

    public void logStoreClick(boolean close, IStringResultCallback callback) {
        UserRequestManager.getInstance().logStoreClick(close, callback);
    }

    public void getUserInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getUserInfo(callback);
    }
    // - * - * - * - * - * Care Service  - * - * - * - * - *

    public void getApnInfo(String mcc, String mnc, IStringResultCallback callback) {
        UserRequestManager.getInstance().getApnInfo(mcc, mnc, callback);
    }

    // - * - * - * - 健康监测 - * - * - * - *

    public void getMrdaMonitorData(String day, String query_type, String dtype, Object tag,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMonitorData(day, query_type, dtype, tag, callback);
    }

    public void getMrdaMovementData(String day, String query_type, Object tag,
                                    IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementData(day, query_type, tag, callback);
    }

    public void getMrdaSleepWeekData(String query_type, String start_date, String date_count,
                                     Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaSleepWeekData(query_type, start_date, date_count,
            tag, callback);
    }

    public void getMrdaMovementWeekData(String query_type, String start_date, String date_count,
                                        Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementWeekData(query_type, start_date, date_count,
            tag, callback);
    }
    // - * - * - * - 健康监测 - * - * - * - *

    // - * - * - * - 宠物跟踪 - * - * - * - *

    // 危险区域
    public void getLatestWifiFenceList(String sn, String index, Object tag,
                                       IStringResultCallback callback) {
        // The manager takes the callback before the tag, the reverse of this method's order. The
        // same swap applies to every pet tracking call below.
        UserRequestManager.getInstance().getLatestWifiFenceList(sn, index, callback, tag);
    }

    public void getLatestLocation(String sn, String index, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestLocation(sn, index, callback, tag);
    }

    public void updateLatestWifiFenceList(int op, String sn, String index, String extra_json, Object tag,
                                          IStringResultCallback callback) {
        // op is forwarded untouched and comes first, ahead of sn and index.
        UserRequestManager.getInstance().updateLatestWifiFenceList(op, sn, index, extra_json,
            callback, tag);
    }

    // 围栏
    public void getLatestLocationFenceList(String sn, String index, Object tag,
                                           IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestLocationFenceList(sn, index, callback, tag);
    }

    public void updateLatestLocationFenceList(String sn, String index, String extra_json, Object tag,
                                              IStringResultCallback callback) {
        UserRequestManager.getInstance().updateLatestLocationFenceList(sn, index, extra_json,
            callback, tag);
    }

    // 运动监测
    public void getLatestSportList(String sn, String index, String extra_json, Object tag,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestSportList(sn, index, extra_json, callback, tag);
    }

    // 历史
    public void getLatestHistoryList(String sn, String index, String extra_json, String timezone, String
        day_length, Object tag,
                                     IStringResultCallback callback) {
        // timezone and day_length are forwarded as strings with no parsing here.
        UserRequestManager.getInstance().getLatestHistoryList(sn, index, extra_json, timezone, day_length, callback,
            tag);
    }

    // 宠物信息
    public void getLatestPetInfo(String sn, String api_version, Object tag,
                                 IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestPetInfo(sn, api_version, callback, tag);
    }

    // 宠物告警信息
    public void getWarningList(String sn, String api_version, Object tag,
                               IStringResultCallback callback) {
        UserRequestManager.getInstance().getWarningList(sn, api_version, callback, tag);
    }

    // 更新宠物信息
    public void updateLatestPetInfo(String sn, String api_version, PetInfoBean petInfoBean,
                                    Object tag, IStringResultCallback callback) {
        // The bean is passed through unchanged, and the callback precedes the tag.
        UserRequestManager.getInstance().updateLatestPetInfo(sn, api_version, petInfoBean, callback,
            tag);
    }

    // 更新宠物告警信息
    public void updateWarningList(String sn, String api_version, PetWarningBean petWarningBean,
                                  Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateWarningList(sn, api_version, petWarningBean,
            callback, tag);
    }
    // - * - * - * - 宠物跟踪 - * - * - * - *

    // 遮挡检测
    public void setCoverDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        // Unlike the serial-number-only setters, this also sends the IoT type and AWS thing name
        // from cameraInfo, so all three must be populated. The reply string is dropped because the
        // callback has no payload.
        UserRequestManager.getInstance().setCoverDetEnable(cameraInfo.getIotType(),
            cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
            detEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCoverDetEnable(detEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
    }

    // 跌倒告警
    public void setDownDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        // Same shape as setCoverDetection. Only the down-detection flag is cached.
        UserRequestManager.getInstance().setDownDetEnable(cameraInfo.getIotType(),
            cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
            detEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDownDetEnable(detEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
    }

    public void setLaserSwitch(final int laser_switch, final IStringResultCallback callback) {
        // Same write-after-success pattern. The switch value is cached as passed, with no range
        // check here.
        UserRequestManager.getInstance().setLaserSwitch(cameraInfo.getSnNum(),
        laser_switch, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLaserSwitch(laser_switch);
                    }
                    callback.onSuccess(s);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }
            });
    }

    public void setTeaseMode(int mode, final IStringResultCallback callback) {
        // mode is not declared final but is captured by the anonymous callback, so it must stay
        // effectively final.
        UserRequestManager.getInstance().setTeaseMode(cameraInfo.getSnNum(), mode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTeaseMode(mode);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

}

package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单例模式入口
 */
public class FenrofenUser {


    /**
     * Last device params fetched by a caching call. Later calls replace it, and the
     * getDeviceParams2 callback reads from it.
     */
    private DeviceParams mDeviceParams;
    /**
     * Most methods here take no device argument and act on this cameraInfo and controller. With
     * isIothub() true they read cameraInfo, otherwise they delegate to controller and fail with
     * code 101 when it is null.
     */
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;

    /**
     * 获取终端属性
     *
     * @param isNeedCache 是否缓存该属性值
     * @param cameraInfo  设备信息
     */
    public void getDeviceParams(boolean isNeedCache, final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback) {
        // When cameraInfo is null, there is no user info, or isIothub() is false, the method
        // returns without ever calling the callback.
        if(cameraInfo != null && getUserInfo() != null){
            /*
             * 低功耗设备且无中继 ID 时，先唤醒设备再获取属性
             */
            if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()){
                // Only the wake-up request is sent here. Its result is ignored, and the property
                // request below goes out right away without waiting for it.
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onError(int errorCode, String errorMessage) {}
                });
            }
            if (isIothub()) {
                final int iotType = cameraInfo.getIotType();
                final String iotName = cameraInfo.getAwsThingName();
                UserRequestManager.getInstance().getIotProperty(cameraInfo, iotType, iotName, cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (deviceParams == null) {
                            callback.onFailed(101, "Parse json error");
                            return;
                        }
                        // The fetched params are stored in mDeviceParams only when isNeedCache is
                        // true. The caller gets them either way.
                        if (isNeedCache) {
                            mDeviceParams = deviceParams;
                        }
                        callback.onSuccess(deviceParams);
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
            }
        }

    }

    public void getDeviceParams2(final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback){
        // When cameraInfo is null, there is no user info, or isIothub() is false, the callback is
        // never called.
        if(cameraInfo != null && getUserInfo() != null){
            /*
             * 低功耗设备且无中继 ID 时，先唤醒设备再获取属性
             */
            if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()){
                // As in getDeviceParams, the wake-up outcome is ignored and the property request
                // follows at once.
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onError(int errorCode, String errorMessage) {}
                });
            }
            if (isIothub()) {
                final int iotType = cameraInfo.getIotType();
                final String iotName = cameraInfo.getAwsThingName();
                UserRequestManager.getInstance().getFenrofenIotProperty(cameraInfo, iotType, iotName, cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (deviceParams == null) {
                            callback.onFailed(101, "Parse json error");
                            return;
                        }
                        callback.onSuccess(mDeviceParams);
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });

            }
        }
    }
    /*
     * 获取终端属性
     */
    public void getDeviceParams(final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback) {
        // This overload always caches the result in mDeviceParams.
        getDeviceParams(true, cameraInfo, callback);
    }

    public void getNrvChannelParams(final int index, final IGetDeviceParamsCallback callback) {
        // Reads the serial number from the cameraInfo field, which has to be set before this is
        // called.
        UserRequestManager.getInstance().getNvrChannelIotProperty(index, cameraInfo.getSnNum(), callback);
    }

    public void getNrvParams(final IGetDeviceParamsCallback callback) {
        // Uses channel index 0, going through the same request as getNrvChannelParams.
        UserRequestManager.getInstance().getNvrChannelIotProperty(0, cameraInfo.getSnNum(), callback);
    }

    public void getDeviceStatusGet(String deviceId, final IGetDeviceStatusCallback callback) {
        UserRequestManager.getInstance().getDeviceStatusGet(deviceId, callback);
    }

    /**
     * Goes through IoT hub when the controller's own CameraInfo supports it, and otherwise through
     * the controller itself. A null controller fails with code 101 before any request.
     */
    public void getDeviceParams(final FenrofenDeviceController controller, final IGetDeviceParamsCallback callback) {
        if (controller != null && isIothub(controller.getCameraInfo())) {
            UserRequestManager.getInstance().getIotProperty(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    // Both branches of this overload always overwrite the cached mDeviceParams
                    // before handing it to the caller.
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    callback.onSuccess(mDeviceParams);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    callback.onSuccess(mDeviceParams);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void getWifiStrength(final IRefreshWifiCallback callback) {
        if (isIothub()) {
            // The callback is registered with the MQTT message handler before the request goes
            // out.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshWifiCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1007");
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // If 1007 is absent or the result does not parse, neither onSuccess nor
                        // onFailed is called.
                        if (dataJsonObject.has("1007")) {
                            callback.onSuccess(dataJsonObject.optInt("1007"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode,error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    // Fetches the full params and refreshes the mDeviceParams cache as a side
                    // effect, then hands back only the Wi-Fi strength.
                    callback.onSuccess(mDeviceParams.getWifiStrength());
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Unregisters only the refresh-info and SD card callbacks, and only when isIothub() is true.
     * The Wi-Fi, temperature, vital-sign and percent callbacks are left set.
     */
    public void clearRefreshableInfoCallback() {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(null);
        }
    }

    /**
     * 刷新数据
     */
    public void getRefreshInfo(final IGetRefreshInfoCallback callback) {
        if (isIothub()) {
            // The refresh callback stays registered with the MQTT message handler until
            // clearRefreshableInfoCallback sets it back to null.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1007");
            // Device type 8 always asks for 1010, without the lgl, lgh, flt or isAllowControl
            // checks the other types go through.
            if (cameraInfo.getDevTypeID() == 8) {
                propertyKeys.add("1010");
            } else {
                // From version 56 on, the indicator light depends on lgl or lgh and the siren on
                // sir. Older versions use flt for both, so one flt value can request both 1010 and
                // 1013.
                if (cameraInfo.getVer() >= 56) {
                    if (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0) {
                        //指示灯
                        if (cameraInfo.isAllowControl()) {
                            propertyKeys.add("1010");
                        }
                    }
                } else {
                    if (cameraInfo.getFlt() > 0) {
                        //指示灯
                        if (cameraInfo.isAllowControl()) {
                            propertyKeys.add("1010");
                        }
                    }
                }
            }

            if (cameraInfo.getVer() >= 56) {
                if (cameraInfo.getSir() > 0) {
                    //警笛
                    if (cameraInfo.isAllowControl()) {
                        propertyKeys.add("1013");
                    }
                }
            } else {
                if (cameraInfo.getFlt() > 0) {
                    if (cameraInfo.isAllowControl()) {
                        propertyKeys.add("1013");
                    }
                }
            }

            if (cameraInfo.getRgb() > 0) {
                //氛围灯
                if (cameraInfo.isAllowControl()) {
                    propertyKeys.add("1014");
                }

            }

            if (cameraInfo.getSsc() > 0) {
                // sim卡
                propertyKeys.add("269");
            }
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Only keys present in the reply are set, so RefreshInfo fields for keys
                        // that were not requested or not returned keep their defaults. A parse
                        // error reaches no callback.
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        RefreshInfo refreshInfo = new RefreshInfo();
                        if (dataJsonObject.has("1007")) {
                            refreshInfo.setWifiStrength(dataJsonObject.optInt("1007"));
                        }
                        if (dataJsonObject.has("1010")) {
                            refreshInfo.setLightStatus(dataJsonObject.optInt("1010"));
                        }
                        if (dataJsonObject.has("1013")) {
                            refreshInfo.setSirenTimeout(dataJsonObject.optInt("1013"));
                        }
                        if (dataJsonObject.has("1014")) {
                            refreshInfo.setRgbLightStatus(dataJsonObject.optInt("1014"));
                        }
                        if (dataJsonObject.has("269")) {
                            refreshInfo.setSimIndex(dataJsonObject.optInt("269"));
                        }
                        callback.onSuccess(refreshInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode,error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // A null RefreshInfo from the controller is reported as a parse error with code 101.
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    if (refreshInfo == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    callback.onSuccess(refreshInfo);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 获取温湿度
     */
    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshTempAndHumCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1008");
            propertyKeys.add("1009");
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // Succeeds if either key is present. A missing reading stays 0, so a 0
                        // here cannot be told apart from an absent value. If neither key is
                        // present, or the JSON does not parse, the callback is never called.
                        if (dataJsonObject.has("1008") || dataJsonObject.has("1009")) {
                            float temp = 0;
                            float hum = 0;
                            if (dataJsonObject.has("1008")) {
                                // Only temperature goes through SdkUtils.getTemperature. Humidity
                                // is passed on as the raw number.
                                temp = (float) SdkUtils.getTemperature(dataJsonObject.optDouble("1008"));
                            }
                            if (dataJsonObject.has("1009")) {
                                hum = (float) dataJsonObject.optDouble("1009");
                            }
                            callback.onSuccess(temp, hum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller gets the caller's callback directly, with no null or parse check in
            // between.
            controller.getTemperatureHumidity(callback);
        }
    }

    /**
     * 获取生命体征数据
     */
    public void getVitalSignData(IRefreshVitalSignDataCallback callback) {
        if (isIothub()) {
            // Vital signs are only requested when mrda is above 0. Without IoT hub support the
            // method fails at once with code 101.
            if (cameraInfo.getMrda() > 0) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshVitalSignDataCallback(callback);
                ArrayList<String> propertyKeys = new ArrayList<>();
                propertyKeys.add("1040");
                FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BabyVitalSignsData vitalSignsData = new BabyVitalSignsData();
                        try {
                            BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                            // The 1040 value is itself a JSON string, so it is parsed a second
                            // time to read the vital-sign fields.
                            BaseJSONObject dataObject = new BaseJSONObject(dataJsonObject.optString("1040"));
                            vitalSignsData.setSt(dataObject.optInt("st"));
                            vitalSignsData.setDst(dataObject.optInt("dst"));
                            vitalSignsData.setBh(dataObject.optInt("bh"));
                            BaseJSONArray bhwArray = dataObject.optBaseJSONArray("bhw");
                            ArrayList<Double> bhwList = new ArrayList<Double>();
                            // Each bhw element is converted through its string form into a Double,
                            // keeping the order of the array.
                            for (int j = 0; j < bhwArray.length(); j++) {
                                bhwList.add(Double.valueOf(bhwArray.get(j).toString()));
                            }
                            vitalSignsData.setBhw(bhwList);
                            vitalSignsData.setHtb(dataObject.optInt("htb"));
                            BaseJSONArray htbwArray = dataObject.optBaseJSONArray("htbw");
                            ArrayList<Double> htbwList = new ArrayList<Double>();
                            // Same conversion for htbw as for bhw above.
                            for (int i = 0; i < htbwArray.length(); i++) {
                                htbwList.add(Double.valueOf(htbwArray.get(i).toString()));
                            }
                            vitalSignsData.setHtbw(htbwList);
                            vitalSignsData.setBsd(dataObject.optInt("bsd"));
                            vitalSignsData.setBmdd(dataObject.optInt("bmdd"));
                            callback.onSuccess(vitalSignsData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
            } else {
                callback.onFailed(101, "getMrda is false");
            }
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 获取SD卡信息
     */
    public void getSDCardInfo(final ISDCardInfoCallback callback) {
        // This check runs before the isIothub() branch, so the IoT path also needs controller set
        // even though it only reads cameraInfo.
        if (controller == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            // Stays registered with the MQTT message handler until clearRefreshableInfoCallback
            // clears it.
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            UserRequestManager.getInstance().getSDCardInfo(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // The reply is used if any one of 114, 290, 115 or 116 is present.
                        // Otherwise, or on a parse error, no callback is called.
                        if (dataJsonObject.has("114") || dataJsonObject.has("290") || dataJsonObject.has("115") || dataJsonObject.has("116")) {
                            SDCardInfo info = new SDCardInfo();
                            // Devices that support the SD card extension take their status from
                            // the 290 object. All others read 114 directly.
                            if (FenrofenDeviceUtil.isSupportSdCardExtension(cameraInfo)) {
                                JSONObject sdcardExtension = dataJsonObject.optJSONObject("290");
                                int status = sdcardExtension.optInt("status", -1);
                                // Remaps the extension status before the range check, so the order
                                // matters: raw 2 becomes 3 and raw 3 becomes 5, and 5 then passes
                                // the check. Raw 0, 1, 4 and 5 pass through unchanged. A missing
                                // status defaults to -1, and it and any value above 5 (for example
                                // 6) end up as 7.
                                if (status == 2) {
                                    status = 3;
                                } else if (status == 3) {
                                    status = 5;
                                }
                                if (status < 0 || status > 5) {
                                    status = 7;
                                }
                                info.setSdStatus(status);
                                info.setErrorNum(sdcardExtension.optInt("error_num"));
                            } else {
                                info.setSdStatus(dataJsonObject.optInt("114"));
                            }
                            info.setSdCapacity(dataJsonObject.optString("115"));
                            info.setSdRemainingCapacity(dataJsonObject.optString("116"));
                            callback.onSuccess(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    Logger.d("sd--", error);
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    callback.onSuccess(sdCardInfo);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void getSDCardInfo(final ISDCardInfoCallback callback, CameraInfo info) {
        // Only the IoT hub path exists here. When isIothub() is false, the callback is never
        // called.
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            // The SDCardInfo built inside the callback is also called info and shadows this
            // parameter, so the camera is captured here under another name. Every lookup in the
            // callback must use currentCameraInfo.
            final CameraInfo currentCameraInfo = info;
            UserRequestManager.getInstance().getSDCardInfo(currentCameraInfo, currentCameraInfo.getIotType(), currentCameraInfo.getAwsThingName(), currentCameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        if (dataJsonObject.has("114") || dataJsonObject.has("290") || dataJsonObject.has("115") || dataJsonObject.has("116")) {
                            SDCardInfo info = new SDCardInfo();
                            if (FenrofenDeviceUtil.isSupportSdCardExtension(currentCameraInfo)) {
                                JSONObject sdcardExtension = dataJsonObject.optJSONObject("290");
                                int status = sdcardExtension.optInt("status", -1);
                                // Same remapping as the single-argument overload: raw 2 becomes 3,
                                // raw 3 becomes 5, a missing status (-1) or anything above 5
                                // becomes 7, and the remap has to run before the range check.
                                if (status == 2) {
                                    status = 3;
                                } else if (status == 3) {
                                    status = 5;
                                }
                                if (status < 0 || status > 5) {
                                    status = 7;
                                }
                                info.setSdStatus(status);
                                info.setErrorNum(sdcardExtension.optInt("error_num"));
                            } else {
                                info.setSdStatus(dataJsonObject.optInt("114"));
                            }
                            info.setSdCapacity(dataJsonObject.optString("115"));
                            info.setSdRemainingCapacity(dataJsonObject.optString("116"));
                            callback.onSuccess(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    Logger.d("sd--", error);
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 格式化SD卡
     */
    public void startSDCardFormat(final ISDCardFormatCallback callback) {
        if (isIothub()) {
            final int iotType = cameraInfo.getIotType();
            final String iotName = cameraInfo.getAwsThingName();
            // Any success reply counts as done. The result string is not inspected.
            UserRequestManager.getInstance().formatSdcard(iotType, iotName, cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.startSDCardFormat(new ISDCardFormatCallback() {
                @Override
                public void onSuccess() {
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
     * 格式化SD卡
     */
    public void startSDCardFormat(int channelIndex, final ISDCardFormatCallback callback) {
        // This overload ignores isIothub() and the controller, and always goes through the
        // channel-indexed format request.
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getSnNum(), channelIndex, new IStringResultCallback() {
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

    /**
     * 获取SD卡格式化百分比
     */
    public void getSDCardFormatPercent(final ISDCardFormatPercentCallback callback) {
        if (isIothub()) {
            // The callback is only replaced when it differs from the one already registered, so
            // repeated polling with the same callback does not re-register it.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getsDCardFormatPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardFormatPercentCallback(callback);
            }
            // Only IoT type 3 sends an active percent request. Other IoT types get nothing sent
            // here and depend on the callback registered above.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getFormatSdcardPercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 开启设备升级
     */
    public void startDeviceUpgrade(final String url, String version, String url4g, String version4g, final IDeviceUpgradeCallback callback) {
        if (isIothub()) {
            BaseJSONObject params = new BaseJSONObject();
            params.put("url", url);
            // The version is sent with a suffix: "1.2.3" goes out as "1.2.3-upgrade.bin". The
            // controller path below passes the version without it.
            params.put("version", version + "-upgrade.bin");
            // The 4G fields are added only when BaseUtils.isNull is false for both url4g and
            // version4g. Otherwise neither field is sent.
            if (!BaseUtils.isNull(url4g) && !BaseUtils.isNull(version4g)) {
                params.put("url_4g", url4g);
                params.put("version_4g", version4g);
            }
            UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), params.toString(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller path takes no 4G arguments, so url4g and version4g are dropped here.
            controller.startDeviceUpgrade(url, version, new IDeviceUpgradeCallback() {
                @Override
                public void onSuccess() {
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
     * 获取设备升级百分比
     */
    public void getDeviceUpgradePercent(final IDeviceUpgradePercentCallback callback) {
        if (isIothub()) {
            // Registered only when it differs from the current one, as with the SD card format
            // percent.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradePercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradePercentCallback(callback);
            }
            // Only IoT type 3 asks for the percent directly. Other IoT types rely on the
            // registered callback.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

}

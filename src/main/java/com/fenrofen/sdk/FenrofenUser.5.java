package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.AiModel;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

/**
 * Class for obtaining and changing data such as related devices
 */
public class FenrofenUser {

    /**
     * Must be set before the setters are used, because their requests read the serial number and
     * IoT type from it.
     */
    private CameraInfo cameraInfo;
    /**
     * Cached device settings, updated only after a request succeeds. May be null, in which case
     * the callbacks skip caching but still report success.
     */
    private DeviceParams mDeviceParams;
    private FenrofenDeviceController controller;

    /**
     * 获取设备升级进度
     *
     * @param callback 设备升级回调
     */
    public void getDeviceUpgradePercent(IDeviceUpgradeAllPercentCallback callback) {
        // On IoT-hub devices, progress is delivered through the MQTT handler. The callback is
        // registered there and replaced only when a different instance is passed.
        if (isIothub()) {
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradeAllPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradeAllPercentCallback(callback);
            }
            // Only iotType 3 is polled here. For other IoT types no request is made, and progress
            // can arrive only through the callback registered with the handler.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }

        } else {
            // Without a controller, the failure is reported synchronously with code 101 and
            // nothing is sent.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Wraps the caller's callback and forwards both results unchanged.
            controller.getDeviceUpgradeAllPercent(new IDeviceUpgradeAllPercentCallback() {
                @Override
                public void onSuccess(int newVersionDataTotalSize, int hasWriteSize, int hasDownload) {
                    callback.onSuccess(newVersionDataTotalSize, hasWriteSize, hasDownload);
                }

                @Override
                public void onFailed(int error, String errorMsg) {
                    callback.onFailed(error, errorMsg);
                }
            });
        }

    }

    /**
     * 设置SD卡录像功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSdRecordVideoEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSdRecordVideoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable,this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    // Both transport paths follow the same rule: cache only after success, then
                    // notify the caller.
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }

            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSdRecordVideoEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        }
    }

    /**
     * Type and duration are cached together, and only when the request succeeds.
     */
    public void setPlaybackRecordVideo(final int type, final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPlaybackRecordVideo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, duration, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                        FenrofenUser.this.mDeviceParams.setSdRecordDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPlaybackRecordVideo(type, duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                        FenrofenUser.this.mDeviceParams.setSdRecordDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        }
    }


    /**
     * Only the record type is cached on success; the cached duration is left as it was.
     */
    public void setSdRecordType(final int type, final ISetDeviceParamsCallback callback) {
        setSdRecordType(cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目智能侦测整体功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(0, enable, callback);
    }


    /**
     * 设置单目智能侦测整体功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(1, enable, callback);
    }


    /**
     * Type 0 targets the front switches and the aid mask; otherwise the single-lens switches and
     * the idt mask are used. Only person, pet, car and package are resent here, each with its
     * cached value, next to the new overall enable.
     */
    private void setSmartDetectionEnable(final int type, final int enable, final ISetDeviceParamsCallback callback) {
        BaseJSONObject enableJson = new BaseJSONObject();
        enableJson.put("enable", enable);

        BaseJSONObject sameParamsJson = new BaseJSONObject();
        if (type == 0) {
            int aid = cameraInfo.getAid();
            // An aid of -1 skips every model. For example, aid = 10 sends person and car only.
            if(aid != -1 && 2 == (aid & 2)) {
                // mDeviceParams has no null check here, unlike in the callback, so it must be
                // loaded first.
                sameParamsJson.put("person", mDeviceParams.getSmartDetFrontPersonEnable());
            }
            if(aid != -1 && 4 == (aid & 4)) {
                sameParamsJson.put("pet", mDeviceParams.getSmartDetFrontPetEnable());
            }
            if(aid != -1 && 8 == (aid & 8)) {
                sameParamsJson.put("car", mDeviceParams.getSmartDetFrontCarEnable());
            }
            if(aid != -1 && 16 == (aid & 0x10)) {
                sameParamsJson.put("package", mDeviceParams.getSmartDetFrontPackageEnable());
            }
        } else {
            int idt = cameraInfo.getIdt();
            if(idt != -1 && 2 == (idt & 2)) {
                sameParamsJson.put("person", mDeviceParams.getSmartDetPersonEnable());
            }
            if(idt != -1 && 4 == (idt & 4)) {
                sameParamsJson.put("pet", mDeviceParams.getSmartDetPetEnable());
            }
            if(idt != -1 && 8 == (idt & 8)) {
                sameParamsJson.put("car", mDeviceParams.getSmartDetCarEnable());
            }
            if(idt != -1 && 16 == (idt & 0x10)) {
                sameParamsJson.put("package", mDeviceParams.getSmartDetPackageEnable());
            }
        }
        // The model switches are nested under "type", so the body looks like {"enable": 1, "type":
        // {"person": 1, "car": 0}}.
        enableJson.put("type",sameParamsJson);

        UserRequestManager.getInstance().setSmartDetection(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), enableJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cache changes only after the request succeeds, and before the caller's
                // onSuccess, so the caller can read the new value there.
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontEnable(enable);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetEnable(enable);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目AI侦测模型开关
     * @param aiModel 模型类型
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontModelEnable(AiModel aiModel,int enable,final ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(0,aiModel,enable,callback);
    }


    /**
     * 设置单目AI侦测模型开关
     * @param aiModel 模型类型
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionModelEnable(AiModel aiModel,int enable,final ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(1,aiModel,enable,callback);
    }
    
    
    /**
     * Sends every model switch for one side in a single request. Type 0 uses the front (binocular)
     * switches and the aid mask; any other type uses the single-lens switches and the idt mask.
     * Only the model whose local tag equals aiModel's tag gets the new value. Every other
     * supported model resends its cached value, so the cache must be current before calling.
     */
    private void setSmartDetectionModelEnable(final int type,final AiModel aiModel,final int enable,final ISetDeviceParamsCallback callback) {
        Logger.d("setDeviceConfig---","setDeviceConfig---8");
        BaseJSONObject enableJson = new BaseJSONObject();
        // The overall switch is resent from the cached value, not changed. mDeviceParams is read
        // here and below without the null check the callback uses, so it must be loaded before
        // calling.
        enableJson.put("enable", mDeviceParams.getSmartDetEnable());

        BaseJSONObject sameParamsJson = new BaseJSONObject();
        if (type == 0) {
            // A model is included only when its bit is set in aid, and -1 skips every model,
            // leaving "type" empty. The bits are 2 person, 4 pet, 8 car, 16 package, 256 fire, 512
            // animal and 1024 bicycle. For example, aid = 6 with aiModel tagged "pet" and enable 1
            // gives {"person": cached, "pet": 1}.
            int aid = cameraInfo.getAid();
            if(aid != -1 && 2 == (aid & 2)) {
                if ("person".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("person", enable);
                } else {
                    sameParamsJson.put("person", mDeviceParams.getSmartDetFrontPersonEnable());
                }
            }
            if(aid != -1 && 4 == (aid & 4)) {
                if ("pet".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("pet", enable);
                } else {
                    sameParamsJson.put("pet", mDeviceParams.getSmartDetFrontPetEnable());
                }
            }
            if(aid != -1 && 8 == (aid & 8)) {
                if ("car".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("car", enable);
                } else {
                    sameParamsJson.put("car", mDeviceParams.getSmartDetFrontCarEnable());
                }
            }
            if(aid != -1 && 16 == (aid & 0x10)) {
                if ("package".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("package", enable);
                } else {
                    sameParamsJson.put("package", mDeviceParams.getSmartDetFrontPackageEnable());
                }
            }
            if(aid != -1 && 256 == (aid & 0x100)) {
                if ("fire".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("fire", enable);
                } else {
                    sameParamsJson.put("fire", mDeviceParams.getSmartDetFrontFireEnable());
                }
            }
            Logger.d("setDeviceConfig---","setDeviceConfig---3");
            if(aid != -1 && 512 == (aid & 0x200)) {
                Logger.d("setDeviceConfig---","setDeviceConfig---4");
                if ("animal".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("animal", enable);
                } else {
                    sameParamsJson.put("animal", mDeviceParams.getSmartDetFrontAnimalEnable());
                }
            }
            if(aid != -1 && 1024 == (aid & 0x400)) {
                if ("bicycle".equals(aiModel.getLocalTag())) {
                    // The key sent is "bicycle", but the cached value comes from the non-vehicle
                    // switch. The callback below maps BICYCLE to the same non-vehicle setter.
                    sameParamsJson.put("bicycle", enable);
                } else {
                    sameParamsJson.put("bicycle", mDeviceParams.getSmartDetFrontNonVehicleEnable());
                }
            }
        } else {
            // Same mask rules as the front branch, but read from idt instead of aid.
            int idt = cameraInfo.getIdt();
            if(idt != -1 && 2 == (idt & 2)) {
                if ("person".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("person", enable);
                } else {
                    sameParamsJson.put("person", mDeviceParams.getSmartDetPersonEnable());
                }
            }
            if(idt != -1 && 4 == (idt & 4)) {
                if ("pet".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("pet", enable);
                } else {
                    sameParamsJson.put("pet", mDeviceParams.getSmartDetPetEnable());
                }
            }
            if(idt != -1 && 8 == (idt & 8)) {
                if ("car".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("car", enable);
                } else {
                    sameParamsJson.put("car", mDeviceParams.getSmartDetCarEnable());
                }
            }
            if(idt != -1 && 16 == (idt & 0x10)) {
                if ("package".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("package", enable);
                } else {
                    sameParamsJson.put("package", mDeviceParams.getSmartDetPackageEnable());
                }
            }
            if(idt != -1 && 256 == (idt & 0x100)) {
                if ("fire".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("fire", enable);
                } else {
                    sameParamsJson.put("fire", mDeviceParams.getSmartDetFireEnable());
                }
            }
            Logger.d("setDeviceConfig---","setDeviceConfig---1" + idt);
            if(idt != -1 && 512 == (idt & 0x200)) {
                Logger.d("setDeviceConfig---","setDeviceConfig---2" + idt);
                if ("animal".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("animal", enable);
                } else {
                    sameParamsJson.put("animal", mDeviceParams.getSmartDetAnimalEnable());
                }
            }
            if(idt != -1 && 1024 == (idt & 0x400)) {
                if ("bicycle".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("bicycle", enable);
                } else {
                    sameParamsJson.put("bicycle", mDeviceParams.getSmartDetNonVehicleEnable());
                }
            }
        }
        enableJson.put("type",sameParamsJson);

        UserRequestManager.getInstance().setSmartDetection(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), enableJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    // The cache is updated by enum constant, while the request above matched by
                    // local tag string. A new model needs an entry in both places, or the request
                    // and the cache disagree. A constant not listed here leaves the cache
                    // unchanged but still reports success.
                    switch (aiModel) {
                        case PERSON:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPersonEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPersonEnable(enable);
                            }
                            break;
                        case PET:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPetEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPetEnable(enable);
                            }
                            break;
                        case CAR:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontCarEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetCarEnable(enable);
                            }
                            break;
                        case PACKAGE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPackageEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPackageEnable(enable);
                            }
                            break;
                        case FIRE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontFireEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetFireEnable(enable);
                            }
                            break;
                        case BICYCLE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontNonVehicleEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetNonVehicleEnable(enable);
                            }
                            break;
                        case ANIMAL:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontAnimalEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetAnimalEnable(enable);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Success is reported even when mDeviceParams is null and nothing was cached.
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置远距离开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setLongDistanceEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setLongDistanceEnable(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setLongDistanceSwitch(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目云台联动开关
     * @param enable 1 开 0 关
     * @param callback
     */
    public void setPtzLinkage(final int enable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPtzLinkage(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setPtzLinkage(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目Ai跟踪
     * @param enable
     * @param callback
     */
    public void setPtzAiTrace(final String enable, final ISetDeviceParamsCallback callback) {
        // enable is a String here and is cached exactly as passed.
        UserRequestManager.getInstance().setPtzAiTrace(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setPtzAiTrace(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置完成双目校准
     * @param enable
     * @param callback
     */
    public void setCompleteCalibrate(final int enable, final ISetDeviceParamsCallback callback) {
        // Nothing is cached on success; only the result is forwarded.
        UserRequestManager.getInstance().setCompleteCalibrate(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的太阳能板报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSolarPanelAlarmEnable(final int enable,final ISetDeviceParamsCallback callback){
        // Battery and solar-panel switches are addressed by serial number alone, without the IoT
        // type.
        UserRequestManager.getInstance().setSolarPanelAlarmEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setSolarPanelAlarmEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的电池加热开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryHeatingEnable(final int enable,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBatteryHeatingEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryHeatingEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的低电报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryLowEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setBatteryLowEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryLowEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置电池型设备的低温报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryColdEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setBatteryColdEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryColdEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目智能侦测框开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontFrameEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionFrameEnable(0, enable, callback);
    }

    /**
     * 设置单目智能侦测框开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrameEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionFrameEnable(1, enable, callback);
    }

    private void setSmartDetectionFrameEnable(final int type, final int enable, final ISetDeviceParamsCallback callback) {
        // Same type convention as the other front and single-lens pairs: 0 means front, anything
        // else means single-lens.
        UserRequestManager.getInstance().setSmartDetectionFrameEnable(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontFrameEnable(enable);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrameEnable(enable);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目智能侦测灵敏度
     * @param sensitivity 灵敏度
     * @param callback
     */
    public void setSmartDetectionFrontSensitivity(int sensitivity, final ISetDeviceParamsCallback callback) {
        setSmartDetectionSensitivity(0, sensitivity, callback);
    }


    /**
     * 设置单目智能侦测灵敏度
     * @param sensitivity 灵敏度
     * @param callback
     */
    public void setSmartDetectionSensitivity(int sensitivity, final ISetDeviceParamsCallback callback) {
        setSmartDetectionSensitivity(1, sensitivity, callback);
    }

    private void setSmartDetectionSensitivity(final int type, final int sensitivity, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartDetectionSensitivity(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), sensitivity, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontSensitivity(sensitivity);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetSensitivity(sensitivity);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目智能侦测布防时间
     * @param time
     * @param callback
     */
    public void setDeploymentTimeFront(String time, final ISetDeviceParamsCallback callback) {
        setDeploymentTime(0, time, callback);
    }


    /**
     * 设置单目智能侦测布防时间
     * @param time
     * @param callback
     */
    public void setDeploymentTime(String time, final ISetDeviceParamsCallback callback) {
        setDeploymentTime(1, time, callback);
    }

    /**
     * Type 0 targets the front deployment time; any other value targets the single-lens one. The
     * time string is sent and cached as given, with no format check here.
     */
    public void setDeploymentTime(final int type, final String time, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setDeploymentTime(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), time, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontDeploymentTime(time);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetDeploymentTime(time);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

}

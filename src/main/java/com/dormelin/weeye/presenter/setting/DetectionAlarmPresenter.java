/*
 * Turns the detection and alarm switches on the settings screen into FenrofenUser calls, and turns
 * their results back into view updates. initData must run first: it builds the sound sensitivity
 * items and the current sound setting from the cached DeviceParams. switchSoundEnable and
 * setSoundSensitivity also read that cache, so changing one of the two sound values resends the
 * other unchanged. Each SDK callback posts a success or failure code to the shared handler, unless
 * the view reports closed, and the handler's switch maps each code to one view method. Several
 * setters share one code pair, so a single view method answers for all of them.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the detection and alarm settings screen. Each setter sends one value to the device
 * through FenrofenUser and reports success or failure as a handler message, so view updates run on
 * the handler's thread rather than on whatever thread the SDK calls back on.
 */
public class DetectionAlarmPresenter extends SettingPresenter implements DetectionAlarmContract.Presenter {
    DetectionAlarmContract.View view;
    private SettingItemInfo settingItemInfo;//sound detection setting last accepted by the device
    /**
     * Sensitivity choices built in initData, one per entry of the com_setting_name array, each
     * carrying the device's current sound detection enable flag.
     */
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Message codes come in success/failure pairs that the handler's switch reads; the values only
     * need to differ from one another, and the remove-protect-alert and pet-detection pairs are
     * reused by several setters.
     */
    private final int MSG_SWITCH_ALARM_PUSH_SUCCESS = 2001;
    private final int MSG_SWITCH_ALARM_PUSH_FAILED = 2002;
    private final int MSG_SWITCH_CRY_DETECTION_SUCCESS = 2003;
    private final int MSG_SWITCH_CRY_DETECTION_FAILED = 2004;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 3003;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 3004;
    private final int MSG_SWITCH_PET_DETECTION_SUCCESS = 4003;
    private final int MSG_SWITCH_PET_DETECTION_FAILED = 4004;
    private final int MSG_SWITCH_COVER_DETECTION_SUCCESS = 5003;
    private final int MSG_SWITCH_COVER_DETECTION_FAILED = 5004;
    private final int MSG_SWITCH_DOWN_DETECTION_SUCCESS = 6003;
    private final int MSG_SWITCH_DOWN_DETECTION_FAILED = 6004;
    private final int MSG_SWITCH_DECIBEL_ENABLE_SUCCESS = 7001;
    private final int MSG_SWITCH_DECIBEL_ENABLE_FAILED = 7002;
    private final int MSG_SET_DECIBEL_SENSITIVITY_SUCCESS = 7003;
    private final int MSG_SET_DECIBEL_SENSITIVITY_FAILED = 7004;
    private final int MSG_SET_ABNORMAL_NOISE_SUCCESS = 7005;
    private final int MSG_SET_ABNORMAL_NOISE_FAILED = 7006;
    /**
     * Unlike the other codes, this one carries a Boolean in obj that the handler passes straight
     * to the view.
     */
    private final int MSG_SHOW_AI_VIEW = 7007;


    /**
     * Returns the live list, not a copy, so callers see any items appended by later initData
     * calls.
     */
    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }
    /**
     * Built by injection with the view; the handler field is initialised before this body runs, so
     * it exists as soon as the object does.
     */
    @Inject
    public DetectionAlarmPresenter(DetectionAlarmContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // Both collections are created only when absent, so a second initData keeps the same
        // objects; the list is not cleared, so each call that gets past the null check appends
        // another full set of items.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }

        // Without cached parameters the method stops here, leaving an empty list and a
        // settingItemInfo with default fields.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Names and values are paired by index, so the value array must have at least as many
        // entries as the name array; a shorter one throws ArrayIndexOutOfBoundsException in the
        // loop. With three names and three values, the list gets three items that differ only in
        // name and value.
        String[] settingName = context.getResources().getStringArray(R.array.com_setting_name);
        int[] settingValue = context.getResources().getIntArray(R.array.com_setting_value);

        for (int i = 0; i < settingName.length;i++){
            SettingItemInfo itemInfo = new SettingItemInfo();
            // Every item copies the same enable flag, so the flag says whether sound detection is
            // on at all, not which item is chosen.
            itemInfo.setEnable(deviceParams.getSoundDetEnable());
            itemInfo.setName(settingName[i]);
            itemInfo.setValue(settingValue[i]);
            settingItemInfoList.add(itemInfo);
        }
        // settingItemInfo mirrors the device's present enable flag and sensitivity;
        // setSoundSensitivity replaces it only after the device accepts a new value.
        settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
        settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());

    }

    @Override
    public void switchCryDet(int cryDet) {
        // The callback checks the view before posting, and the handler checks it again, because
        // the view can close while the message waits in the queue.
        FenrofenUser.getInstance().setCryDetection(cryDet, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    // Message.obtain takes a message from the shared pool instead of allocating
                    // one; obj holds the requested flag alongside the code.
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_CRY_DETECTION_SUCCESS;
                    message.obj = cryDet;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_CRY_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchPetAlarm(int isOpen) {
        // Both this dog alarm call and switchPetMeow post the pet-detection pair, so the view's
        // showSwitchPetDet answers for either of them.
        FenrofenUser.getInstance().setPetDogAlarmEnable(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_PET_DETECTION_SUCCESS;
                    message.obj = isOpen;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_PET_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchPetMeow(int isOpen) {
        // Calls setPetCatAlarmEnable and reports through the same codes as switchPetAlarm.
        FenrofenUser.getInstance().setPetCatAlarmEnable(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_PET_DETECTION_SUCCESS;
                    message.obj = isOpen;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_PET_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void setPetFoodDet(FoodShortageDetectionData data) {

        // The whole FoodShortageDetectionData object goes to the SDK and rides in obj on success;
        // it also reports through the pet-detection codes.
        FenrofenUser.getInstance().setPetFoodAlarmEnable(data, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_PET_DETECTION_SUCCESS;
                    message.obj = data;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_PET_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchRemoveProtectAlert(int isOpen) {
        // The remove-protect-alert codes are also posted by setNoEatWaitTime, setNoEatDetEnable
        // and setPetAlarm, so the view's showSwitchRemoveProtectAlert reacts to all four
        // operations.
        FenrofenUser.getInstance().setRemoveProtectAlert(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                    message.obj = isOpen;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }

    @Override
    public void switchCoverDet(int coverDet) {
        // Cover and down detection each have their own code pair, so their results never reach
        // another switch's view method.
        FenrofenUser.getInstance().setCoverDetection(coverDet, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_COVER_DETECTION_SUCCESS;
                    message.obj = coverDet;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_COVER_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchDownDet(int downDet) {
        FenrofenUser.getInstance().setDownDetection(downDet, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_DOWN_DETECTION_SUCCESS;
                    message.obj = downDet;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_DOWN_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchSoundEnable(int enable) {
        // Sound detection is set as an enable flag and a sensitivity in one call, so the cached
        // sensitivity is sent back unchanged; with no cached DeviceParams the call is skipped and
        // no message ever reaches the view.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(enable, deviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // These callbacks check the handler before the view, the reverse order of the
                // switch methods above; either way nothing is posted once the view is closed.
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int error, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setSoundSensitivity(final SettingItemInfo info) {
        // Mirror of switchSoundEnable: the cached enable flag is resent with the new sensitivity
        // taken from info, and nothing happens without cached parameters.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // settingItemInfo changes only here, on the SDK's callback thread and before the
                // message is posted, so getSettingItemInfo already returns the accepted item when
                // the view handles the success code; a failure or a closed view keeps the old one.
                settingItemInfo = info;
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_SUCCESS);
            }

            @Override
            public void onFailed(int error, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_FAILED);
            }
        });

    }

    @Override
    public void setAbnormalNoiseEnable(int enable) {
        // Abnormal-noise inspection is a single flag with its own code pair and uses no cached
        // state.
        FenrofenUser.getInstance().setAbnormalNoiseInspection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_SUCCESS);
            }

            @Override
            public void onFailed(int error, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_FAILED);
            }
        });
    }

    @Override
    public void switchAlarmPush(final int isOpen) {
        // Push uses the device ID from the inherited cameraInfo; the callback hands back a status,
        // and that status, not isOpen, is what gets stored.
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), isOpen, new IPushStatusCallback() {
            @Override
            public void onSuccess(int status) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // The local cameraInfo and the copy held by FenrofenUser are updated together so that
                // both hold the same push state.
                cameraInfo.setClosePush(status);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_SUCCESS);
            }

            @Override
            public void onError(int errorno, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_FAILED);
            }
        });
    }

    @Override
    public void setNoEatWaitTime(int time) {
        // The wait time goes to the SDK unconverted; results use the remove-protect-alert codes
        // with the time in obj.
        FenrofenUser.getInstance().setNoEatWaitTime(time, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                    message.obj = time;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }

    @Override
    public void setNoEatDetEnable(int enable) {
        // Same reporting path as setNoEatWaitTime, with the enable flag in obj.
        FenrofenUser.getInstance().setNoEatDetEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                    message.obj = enable;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }


    /**
     * Asks for the device's AI projects and tells the view whether to show the AI section; on
     * error, or when the reply lacks a result field, nothing is posted, so the view keeps whatever
     * it shows.
     */
    public void getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is a JSON object whose result field holds a JSON string, which
                    // Gson turns into AiAnalyzeProjectBean.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(result);
                    if (baseJSONObject.has("result")) {
                        String result2 = baseJSONObject.optString("result");
                        AiAnalyzeProjectBean aiProjectBean = GsonUtil.fromJson(result2, AiAnalyzeProjectBean.class);
                        if (aiProjectBean != null) {
                            // the AI view is shown when the device has an AI package
                            Message message=Message.obtain();
                            message.what=MSG_SHOW_AI_VIEW;
                            // The package type is a string parsed as an integer: "2" gives true
                            // and "0" gives false, while a non-numeric or null value throws, which
                            // the catch below absorbs so that no message is sent.
                            message.obj = Integer.parseInt(aiProjectBean.getPackageAiType()) > 0;
                            handler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are swallowed here, so the view receives no message and no retry is made.
            @Override
            public void onError(int code, String error) {

            }
        });

    }

    public void setPetAlarm(int enable) {

        // Sets the overall pet alarm flag; its results share the remove-protect-alert codes.
        FenrofenUser.getInstance().setPetAlarmEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message=Message.obtain();
                    message.what=MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                    message.obj = enable;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }


    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that built the
     * presenter, and every view method called below runs on that thread.
     */
    private Handler handler = new Handler(msg -> {
        // Messages can outlive the view, so they are dropped here once it has closed, even though
        // the senders checked before posting.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_ALARM_PUSH_SUCCESS:
                view.switchAlarmPush(true);
                break;
            case MSG_SWITCH_ALARM_PUSH_FAILED:
                view.switchAlarmPush(false);
                break;
            case MSG_SWITCH_CRY_DETECTION_SUCCESS:
                view.showSwitchCryDet(true);
                break;
            case MSG_SWITCH_CRY_DETECTION_FAILED:
                view.showSwitchCryDet(false);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                view.showSwitchRemoveProtectAlert(true);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                view.showSwitchRemoveProtectAlert(false);
                break;
            case MSG_SWITCH_PET_DETECTION_SUCCESS:
                view.showSwitchPetDet(true);
                break;
            case MSG_SWITCH_PET_DETECTION_FAILED:
                view.showSwitchPetDet(false);
                break;
            case MSG_SWITCH_COVER_DETECTION_SUCCESS:
                view.showSwitchCoverDet(true);
                break;
            case MSG_SWITCH_COVER_DETECTION_FAILED:
                view.showSwitchCoverDet(false);
                break;
            case MSG_SWITCH_DOWN_DETECTION_SUCCESS:
                view.showSwitchDownDet(true);
                break;
            case MSG_SWITCH_DOWN_DETECTION_FAILED:
                view.showSwitchDownDet(false);
                break;
            case MSG_SWITCH_DECIBEL_ENABLE_SUCCESS:
                view.showSwitchSoundEnable(true);
                break;
            case MSG_SWITCH_DECIBEL_ENABLE_FAILED:
                view.showSwitchSoundEnable(false);
                break;
            case MSG_SET_DECIBEL_SENSITIVITY_SUCCESS:
                view.showSetSoundSensitivity(true);
                break;
            case MSG_SET_DECIBEL_SENSITIVITY_FAILED:
                view.showSetSoundSensitivity(false);
                break;
            case MSG_SET_ABNORMAL_NOISE_SUCCESS:
                view.showSetAbnormalNoiseEnable(true);
                break;
            case MSG_SET_ABNORMAL_NOISE_FAILED:
                view.showSetAbnormalNoiseEnable(false);
                break;
            // The only case that reads obj; the cast holds because getAiProjects stores a Boolean
            // under this code.
            case MSG_SHOW_AI_VIEW:
                view.showAiView((Boolean) msg.obj);
                break;
        }
        // Returning false lets Handler.handleMessage run afterward, which does nothing in a plain
        // Handler.
        return false;
    });
}

/*
 * Keeps the sound detection options built from the cached device params and sends the user's
 * changes to the device through FenrofenUser. initData builds the sensitivity list and the current
 * item; each of the three setters sends one request. Every SDK answer becomes one of six message
 * codes sent to handler, whose callback turns it into the matching view call with a success flag.
 * Both the SDK callback and the handler check view.isViewClose(), so a screen that closed while a
 * message was queued gets no call.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the sound detection screen: the enable switch, its sensitivity levels and the
 * abnormal noise switch. Results reach the view through the handler.
 */
public class DecibelAlarmPresenter extends SettingPresenter implements DecibelAlarmContract.Presenter {
    DecibelAlarmContract.View view;
    private SettingItemInfo settingItemInfo;//sensitivity last accepted by the device
    /**
     * One item per entry of the com_setting arrays, each carrying the current enable flag; null
     * until initData.
     */
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * One code per outcome of each setter; the handler's switch maps each to a view call, so the
     * values only need to differ from one another.
     */
    private final int MSG_SWITCH_DECIBEL_ENABLE_SUCCESS = 7001;
    private final int MSG_SWITCH_DECIBEL_ENABLE_FAILED = 7002;
    private final int MSG_SET_DECIBEL_SENSITIVITY_SUCCESS = 7003;
    private final int MSG_SET_DECIBEL_SENSITIVITY_FAILED = 7004;
    private final int MSG_SET_ABNORMAL_NOISE_SUCCESS = 7005;
    private final int MSG_SET_ABNORMAL_NOISE_FAILED = 7006;

    @Inject
    public DecibelAlarmPresenter(DecibelAlarmContract.View view) {
        this.view = view;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // Made before the params check, so the getters return empty objects rather than null even
        // when no params are cached.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }

        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        String[] settingName = context.getResources().getStringArray(R.array.com_setting_name);
        int[] settingValue = context.getResources().getIntArray(R.array.com_setting_value);
        // Names and values are paired by index; the value array must be at least as long as the
        // name array, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < settingName.length; i++) {
            SettingItemInfo itemInfo = new SettingItemInfo();
            itemInfo.setEnable(deviceParams.getSoundDetEnable());
            itemInfo.setName(settingName[i]);
            itemInfo.setValue(settingValue[i]);
            settingItemInfoList.add(itemInfo);
        }
        settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
        // The current item gets the device's enable flag and sensitivity value but no name.
        settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());
    }

    @Override
    public void switchSoundEnable(int enable) {
        // setSoundDetection sets enable and sensitivity together, so switching resends the cached
        // sensitivity; with no cached params nothing is sent and the view gets no answer.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(enable, deviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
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
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Likewise resends the cached enable flag with only the new sensitivity.
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // The item becomes current only on success, and before the message is queued, so
                // the view sees the new value when it handles the message.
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
        // Needs no cached params, so this request is sent on every call.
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

    /**
     * Built with the looper of the thread that constructs the presenter; each SDK callback above
     * queues its code here.
     */
    private Handler handler = new Handler(msg -> {
        // Checked again at delivery, because the screen may close between sending and handling.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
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
        }
        // Returning false lets Handler.handleMessage run as well, which does nothing on this plain
        // Handler.
        return false;
    });
}

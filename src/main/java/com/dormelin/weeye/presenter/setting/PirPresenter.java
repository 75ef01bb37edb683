/*
 * Keeps two pieces of state built in initData: the named sensitivity options read from resources,
 * and a SettingItemInfo seeded from the cached device params. Each setter hands one value to the
 * FenrofenUser singleton with a callback from answer. That callback logs failures and posts the
 * outcome through post, which runs it on the main thread unless the view has closed. Only
 * setPirSensitivity changes local state, and only on success. initData must run before
 * setPirSensitivity or either getter, or settingItemInfo and the list are still null.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * PIR (body heat) detection settings: on/off, sensitivity as named options or as levels, alarm
 * frequency, the light and siren it triggers, human detection by day and night. Every answer is
 * handed to the view on the main thread.
 */
public class PirPresenter extends SettingPresenter implements PirContract.Presenter {

    private final PirContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;

    @Inject
    public PirPresenter(PirContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        settingItemInfo = new SettingItemInfo();
        settingItemInfoList = new ArrayList<>();
        // The two resource arrays are read side by side, pairing names[i] with values[i]; values
        // must have at least as many entries as names, or values[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] names = context.getResources().getStringArray(R.array.com_setting_name);
        int[] values = context.getResources().getIntArray(R.array.com_setting_value);
        for (int i = 0; i < names.length; i++) {
            settingItemInfoList.add(new SettingItemInfo(values[i], names[i]));
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // With no cached params, the item keeps whatever its no-arg constructor set, so the screen
        // starts from those defaults.
        if (deviceParams != null) {
            settingItemInfo.setEnable(deviceParams.getPirDetEnable());
            settingItemInfo.setValue(deviceParams.getPirDetSensitivity());
        }
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    /**
     * Answers the view once, on the main thread, unless the screen has closed meanwhile.
     */
    private ISetDeviceParamsCallback answer(Result result) {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                post(result, true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // TAG comes from the superclass; the code and message are only logged, and the
                // view just sees false.
                Logger.e(TAG, "set failed " + errorCode + " " + errorMsg);
                post(result, false);
            }
        };
    }

    private void post(Result result, boolean success) {
        handler.post(() -> {
            if (!view.isViewClose()) {
                result.show(success);
            }
        });
    }

    /**
     * A one-method type so that each setter can pass a view method reference such as
     * view::showSetPirEnable as its result handler.
     */
    private interface Result {
        void show(boolean success);
    }

    @Override
    public void setPirEnable(int enable) {
        FenrofenUser.getInstance().setPirDetectionEnable(enable, answer(view::showSetPirEnable));
    }

    @Override
    public void setPirSensitivity(SettingItemInfo info) {
        // The new value is stored only after the device accepts it, and it is stored inside the
        // posted runnable, so the write is skipped if the view has closed by then.
        FenrofenUser.getInstance().setPirDetectionSensitivity(info.getValue(), answer(success -> {
            if (success) {
                settingItemInfo.setValue(info.getValue());
            }
            view.showSetPirSensitivity(success);
        }));
    }

    @Override
    public void setPirLevel(int level) {
        // Uses the same SDK sensitivity call as setPirSensitivity but leaves settingItemInfo
        // unchanged and reports to showSetPirLevel.
        FenrofenUser.getInstance().setPirDetectionSensitivity(level, answer(view::showSetPirLevel));
    }

    @Override
    public void setAlarmFrequency(int frequency) {
        FenrofenUser.getInstance().setAlarmFrequency(frequency, answer(view::showSetAlarmFrequency));
    }

    @Override
    public void setLinkLightOn(int enable) {
        FenrofenUser.getInstance().setFlightLinkLightingEnable(enable, answer(view::showSetLinkLightOn));
    }

    @Override
    public void setLinkSiren(int enable) {
        FenrofenUser.getInstance().setFlightLinkSirenEnable(enable, answer(view::showSetLinkSiren));
    }

    @Override
    public void switchRemoveProtectAlert(int enable) {
        FenrofenUser.getInstance().setRemoveProtectAlert(enable, answer(view::showSwitchRemoveProtectAlert));
    }

    @Override
    public void switchPetAlarm(int enable) {
        FenrofenUser.getInstance().setPetAlarmEnable(enable, answer(view::showPetAlarm));
    }

    @Override
    public void switchHumanDet(int enable) {
        FenrofenUser.getInstance().setHumanDetection(enable, answer(view::showSwitchHumanDet));
    }

    @Override
    public void switchHumanDetDay(int enable) {
        FenrofenUser.getInstance().setHumanDetectionDay(enable, answer(view::showSwitchHumanDetDay));
    }

    @Override
    public void switchHumanDetNight(int enable) {
        FenrofenUser.getInstance().setHumanDetectionNight(enable, answer(view::showSwitchHumanDetNight));
    }

    @Override
    public void setDoublePir(int status) {
        FenrofenUser.getInstance().setDoublePirStatus(status, answer(view::showSetDoublePir));
    }
}

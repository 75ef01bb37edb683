/*
 * Settings screen for one camera's sleep-care features. Each feature row is shown or hidden from
 * capability flags on a CameraInfo, and switches and labels are filled from device parameters
 * cached in the FenrofenUser singleton. A switch change goes to the device through a FenrofenUser
 * setter whose callback ends in showSwitchSuccess, which rereads the cache through initStatus so
 * the screen shows whatever the cache then holds. Detail screens are opened for a result, and a
 * RESULT_OK return refreshes only the labels. initData must run before initView, because initView
 * stops early when no CameraInfo was found.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class SleepCareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references bound in initView. They stay null when cameraInfo is null, since initView
     * returns before any findViewById; no click or switch listeners are attached in that case
     * either.
     */
    private View layout_detection, layout_motion_detection, layout_pir,
            layout_sleep_detection, layout_wake_detection, layout_cry_detection, layout_music_soothes, layout_cover_detection,
            layout_down_detection, rl_temperature_humidity_alarm, layout_night_light, layout_soothe_cry;
    private TextView tv_motion_detection, tv_pir, tv_temperature_humidity_alarm, tv_temperature_humidity_alarm2,
            tv_night_light, tv_go_home;
    private SwitchButton switch_sleep_detection, switch_wake_detection,
            switch_cry_detection, switch_music_soothes, switch_cover_detection, switch_down_detection;
    /**
     * Device whose capability flags drive the screen. Each flag getter is tested with "> 0" to
     * mean the feature is supported.
     */
    private CameraInfo cameraInfo;
    /**
     * Created once on first use by showMusicSdTip and reused for every later SD-card prompt.
     */
    private CustomDialog sdTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_sleep);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // An explicit "cameraInfo" extra takes priority; the singleton's current camera is used
        // only when no extra was supplied or it held null.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    /**
     * The cache is fetched fresh on every call rather than kept in a field, so each refresh sees
     * the latest parameters. It may return null, and every caller then skips its updates.
     */
    private DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_sleep_care));
        // Without a camera there are no flags to decide visibility, so the layout keeps its
        // default state and no views are bound.
        if (cameraInfo == null) {
            return;
        }
        layout_detection = findViewById(R.id.layout_detection);
        layout_motion_detection = findViewById(R.id.layout_motion_detection);
        tv_motion_detection = findViewById(R.id.tv_motion_detection);
        layout_pir = findViewById(R.id.layout_pir);
        tv_pir = findViewById(R.id.tv_pir);
        layout_sleep_detection = findViewById(R.id.layout_sleep_detection);
        switch_sleep_detection = findViewById(R.id.switch_sleep_detection);
        layout_wake_detection = findViewById(R.id.layout_wake_detection);
        switch_wake_detection = findViewById(R.id.switch_wake_detection);
        layout_cry_detection = findViewById(R.id.layout_cry_detection);
        switch_cry_detection = findViewById(R.id.switch_cry_detection);
        layout_music_soothes = findViewById(R.id.layout_music_soothes);
        switch_music_soothes = findViewById(R.id.switch_music_soothes);
        layout_soothe_cry = findViewById(R.id.layout_soothe_cry);
        layout_cover_detection = findViewById(R.id.layout_cover_detection);
        switch_cover_detection = findViewById(R.id.switch_cover_detection);
        layout_down_detection = findViewById(R.id.layout_down_detection);
        switch_down_detection = findViewById(R.id.switch_down_detection);
        rl_temperature_humidity_alarm = findViewById(R.id.rl_temperature_humidity_alarm);
        tv_temperature_humidity_alarm = findViewById(R.id.tv_temperature_humidity_alarm);
        tv_temperature_humidity_alarm2 = findViewById(R.id.tv_temperature_humidity_alarm2);
        layout_night_light = findViewById(R.id.layout_night_light);
        tv_night_light = findViewById(R.id.tv_night_light);
        tv_go_home = findViewById(R.id.tv_go_home);
        layout_motion_detection.setOnClickListener(this);
        layout_pir.setOnClickListener(this);
        rl_temperature_humidity_alarm.setOnClickListener(this);
        layout_night_light.setOnClickListener(this);
        tv_go_home.setOnClickListener(this);
        layout_soothe_cry.setOnClickListener(this);

        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            layout_pir.setVisibility(View.VISIBLE);
        } else {
            layout_pir.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            layout_motion_detection.setVisibility(View.VISIBLE);
        } else {
            layout_motion_detection.setVisibility(View.GONE);
        }

        // The shared detection group is visible if at least one of its two children is.
        // Sensitivity labels are filled here only in that case, though initStatus below fills them
        // again whenever the cache is present.
        if (layout_pir.getVisibility() == View.VISIBLE || layout_motion_detection.getVisibility() == View.VISIBLE) {
            layout_detection.setVisibility(View.VISIBLE);
            showSensitivity();
        } else {
            layout_detection.setVisibility(View.GONE);
        }

        // One flag controls both the sleep and the wake rows. Each switch sends 1 when checked and
        // 0 when unchecked.
        if (cameraInfo.getSpst() > 0) { //sleep and wake
            layout_sleep_detection.setVisibility(View.VISIBLE);
            switch_sleep_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only an enabled switch starts the loading indicator and sends a command.
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchSleepDet(isChecked ? 1 : 0);
                }
            });
            layout_wake_detection.setVisibility(View.VISIBLE);
            switch_wake_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchWakeDet(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_sleep_detection.setVisibility(View.GONE);
            layout_wake_detection.setVisibility(View.GONE);
        }

        if (cameraInfo.getBcd() > 0) {
            layout_cry_detection.setVisibility(View.VISIBLE);
            switch_cry_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCryDet(isChecked ? 1 : 0);
                }
            });
            // Music soothing sits inside the cry-detection branch. When mst > 0 only the listener
            // is attached here; the row's visibility is left to initStatus, which shows it only
            // while cry detection is enabled in the cache.
            if (cameraInfo.getMst() > 0) {
                switch_music_soothes.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // When mpns > 0 the command is sent straight away. Otherwise the SD card is
                    // queried first, and playback is attempted only if a card is reported.
                    if (cameraInfo.getMpns() > 0) {
                        if (buttonView.isEnabled()) {
                            showLoading();
                            setBabyMusicSoothes(isChecked ? 1 : 0);
                        }
                    } else {
                        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                            @Override
                            public void onSuccess(SDCardInfo sdCardInfo) {
                                // The SD query is asynchronous, so the screen may already be
                                // closing when it answers; all UI work is skipped then.
                                if (isViewClose()) {
                                    return;
                                }
                                // status 0: no SD card
                                if (sdCardInfo.getSdStatus() == 0) {
                                    showMusicSdTip();
                                    return;
                                }
                                if (buttonView.isEnabled()) {
                                    showLoading();
                                    setBabyMusicSoothes(isChecked ? 1 : 0);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                // A failed SD query is treated like a missing card and shows the
                                // same prompt. The switch keeps its new position until the
                                // prompt's OK button reruns initStatus.
                                if (isViewClose()) {
                                    return;
                                }
                                showMusicSdTip();
                            }
                        });
                    }
                });
            } else {
                layout_music_soothes.setVisibility(View.GONE);
            }
            // The soothe-cry entry row needs both cry-detection support and the cycf flag.
            // initStatus later hides it again while cry detection is off.
            if (cameraInfo.getCycf() > 0) {
                layout_soothe_cry.setVisibility(View.VISIBLE);
            } else {
                layout_soothe_cry.setVisibility(View.GONE);
            }
        } else {
            layout_cry_detection.setVisibility(View.GONE);
            layout_music_soothes.setVisibility(View.GONE);
            layout_soothe_cry.setVisibility(View.GONE);
        }

        // Turning face-cover detection on also opens the install guide right away, alongside the
        // command and without waiting for its result. Turning it off only sends the command.
        if (cameraInfo.getCfs() > 0) {//facecover
            layout_cover_detection.setVisibility(View.VISIBLE);
            switch_cover_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCoverDet(isChecked ? 1 : 0);
                    if (isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(SleepCareActivity.this, cameraInfo.getDeviceID());
                    }
                }
            });
        } else {
            layout_cover_detection.setVisibility(View.GONE);
        }

        // Same pattern as face-cover detection: enabling sends the command and opens the install
        // guide for this device ID.
        if (cameraInfo.getLds() > 0) {
            layout_down_detection.setVisibility(View.VISIBLE);
            switch_down_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchDownDet(isChecked ? 1 : 0);
                    if (isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(SleepCareActivity.this, cameraInfo.getDeviceID());
                    }
                }
            });
        } else {
            layout_down_detection.setVisibility(View.GONE);
        }

        if (cameraInfo.getTha() > 0) {
            rl_temperature_humidity_alarm.setVisibility(View.VISIBLE);
            // Title choice, for example ttc=1 and hts=1 gives device_humiture_alarm, ttc=1 and
            // hts=0 gives device_temperature_alarm, and ttc=0 and hts=1 gives
            // device_humiture_alarm1. With both at 0 the title keeps its layout text.
            if (cameraInfo.getTtc() > 0 && cameraInfo.getHts() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_humiture_alarm));
            } else if (cameraInfo.getTtc() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_temperature_alarm));
            } else if (cameraInfo.getHts() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_humiture_alarm1));
            }
            showTempHum();
        } else {
            rl_temperature_humidity_alarm.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportNightLight(cameraInfo)) {
            layout_night_light.setVisibility(View.VISIBLE);
        } else {
            layout_night_light.setVisibility(View.GONE);
        }
        initStatus();
    }

    /**
     * Fills the PIR and motion labels from the cache and leaves both unchanged when the cache is
     * null.
     */
    private void showSensitivity() {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // 显示pir状态
        if (deviceParams.getPirDetEnable() == 1) {
            // Multi-level PIR shows an empty label. Otherwise a device with pir == 2 shows a plain
            // "on", and any other device shows its sensitivity level.
            if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                tv_pir.setText("");
            } else {
                if (cameraInfo.getPir() == 2) {
                    tv_pir.setText(R.string.com_on);
                }else{
                    // Sensitivity 0, 1 and 2 map to low, medium and high. Any other value, for
                    // example 5 or -1, falls back to medium.
                    if (deviceParams.getPirDetSensitivity() == 0) {
                        tv_pir.setText(R.string.device_setting_motion_low);
                    } else if (deviceParams.getPirDetSensitivity() == 1) {
                        tv_pir.setText(R.string.device_setting_motion_medium);
                    } else if (deviceParams.getPirDetSensitivity() == 2) {
                        tv_pir.setText(R.string.device_setting_motion_high);
                    } else {
                        tv_pir.setText(R.string.device_setting_motion_medium);
                    }
                }
            }
        } else {
            tv_pir.setText(R.string.com_off);
        }

        // Motion uses the same mapping as PIR: enable flag 1 shows the level (0 low, 1 medium, 2
        // high, anything else medium), and any other enable value shows off.
        if (deviceParams.getMotionDetEnable() == 1) {
            if (deviceParams.getMotionDetSensitivity() == 0) {
                tv_motion_detection.setText(R.string.device_setting_motion_low);
            } else if (deviceParams.getMotionDetSensitivity() == 1) {
                tv_motion_detection.setText(R.string.device_setting_motion_medium);
            } else if (deviceParams.getMotionDetSensitivity() == 2) {
                tv_motion_detection.setText(R.string.device_setting_motion_high);
            } else {
                tv_motion_detection.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tv_motion_detection.setText(R.string.com_off);
        }
    }

    /**
     * The status comes from the switch listener as 1 or 0. Success and failure both go to
     * showSwitchSuccess, but only while the screen is still open.
     */
    public void switchSleepDet(int status) {
        FenrofenUser.getInstance().setSleepDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same request and callback pattern as switchSleepDet, applied to wake detection.
     */
    public void switchWakeDet(int status) {
        FenrofenUser.getInstance().setWakeDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same pattern for cry detection. The initStatus refresh that follows also shows or hides the
     * music-soothing and soothe-cry rows, which depend on this flag.
     */
    public void switchCryDet(int status) {
        FenrofenUser.getInstance().setCryDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same request and callback pattern, applied to face-cover detection.
     */
    public void switchCoverDet(int status) {
        FenrofenUser.getInstance().setCoverDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same request and callback pattern, applied to down detection.
     */
    public void switchDownDet(int status) {
        FenrofenUser.getInstance().setDownDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Reached either directly or after the SD-card check in the music switch listener. It uses the
     * same callback handling as the other setters.
     */
    public void setBabyMusicSoothes(int status) {
        FenrofenUser.getInstance().setBabyMusicSoothes(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Order matters here. Loading is dismissed first, and then initStatus resets every switch and
     * label from the cache, which on failure moves switches back to their cached state. initStatus
     * may also call showNightLight, which shows the loading indicator again until the refresh
     * answers.
     */
    public void showSwitchSuccess(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    private void showTempHum() {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Only the value 1 counts as enabled; every other value shows off.
        if (deviceParams.getTempHumidityAlarmEnable() == 1) {
            tv_temperature_humidity_alarm2.setText(R.string.scene_push_message_open);
        } else {
            tv_temperature_humidity_alarm2.setText(R.string.com_off);
        }
    }

    /**
     * Unlike the other labels, the night-light label is read live from the device rather than from
     * the parameter cache. Each call shows the loading indicator until the request answers.
     */
    private void showNightLight() {
        if (!FenrofenDeviceUtil.isSupportNightLight(cameraInfo))
            return;
        showLoading();
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                dismissLoading();
                // A status of -1 leaves the label as it was. Otherwise 1 shows on and any other
                // value shows off.
                if (refreshInfo.getRgbLightStatus() != -1) {
                    if (refreshInfo.getRgbLightStatus() == 1) {
                        tv_night_light.setText(R.string.scene_push_message_open);
                    } else {
                        tv_night_light.setText(R.string.com_off);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Makes all switches and labels match the cache. Nothing changes when the cache is null, and
     * the night-light refresh then is skipped too.
     */
    private void initStatus() {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams != null) {
            showSensitivity();
            setSwitch(switch_sleep_detection, deviceParams.getSleepRemindSwitch() == 1);
            setSwitch(switch_wake_detection, deviceParams.getWakeRemindSwitch() == 1);
            setSwitch(switch_cry_detection, deviceParams.getCryDetEnable() == 1);
            setSwitch(switch_cover_detection, deviceParams.getCoverDetEnable() == 1);
            setSwitch(switch_down_detection, deviceParams.getDownDetEnable() == 1);
            showTempHum();
            showNightLight();
            // The music row is shown, and its switch set, only while cry detection is enabled. A
            // cry-detection change therefore adds or removes this row through this method.
            if (cameraInfo.getMst() > 0) {
                if (deviceParams.getCryDetEnable() == 1) {
                    setSwitch(switch_music_soothes, deviceParams.getBabyMusicSoothes() == 1);
                    layout_music_soothes.setVisibility(View.VISIBLE);
                } else {
                    layout_music_soothes.setVisibility(View.GONE);
                }
            }
            // The soothe-cry row follows the same cry-detection rule; its checks are not nested in
            // the mst test.
            if (cameraInfo.getCycf() > 0) {
                if (deviceParams.getCryDetEnable() == 1) {
                    layout_soothe_cry.setVisibility(View.VISIBLE);
                } else {
                    layout_soothe_cry.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The Intent and Bundle are built on every click, and the Bundle is passed to most targets
     * empty. Request codes 3, 44, 1 and 2 only need to be distinct from each other, because
     * onActivityResult ignores the code.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.layout_motion_detection) {
            start2ActivityForResult(MotionActivity.class, bundle, 3);
        } else if (id == R.id.layout_pir) {
            start2ActivityForResult(PirActivity.class, bundle, 44);
        } else if (id == R.id.rl_temperature_humidity_alarm) {
            start2ActivityForResult(TempHumidityAlarmActivity.class, bundle, 1);
        } else if (id == R.id.layout_night_light) {
            start2ActivityForResult(NightLightSettingActivity.class, 2);
        } else if (id == R.id.tv_go_home) {
            // Both the go-home and soothe-cry actions are skipped when NoDoubleClickUtil reports a
            // repeated tap, so one tap opens only one screen.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                ARouterUtil.goActivity("/app/main/activity");
            }
        } else if (id == R.id.layout_soothe_cry) {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                start2Activity(SootheCryActivity.class, bundle);
            }
        }
    }

    /**
     * Any RESULT_OK, whatever the request code, refreshes the sensitivity, temperature/humidity
     * and night-light labels. The switches are not re-read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            showSensitivity();
            showTempHum();
            showNightLight();
        }
    }

    /**
     * The dialog is built on the first call and later just shown again; the isShowing check keeps
     * repeated toggles from stacking it. Its OK button reruns initStatus, which sets the music
     * switch back to its cached value before the dialog closes.
     */
    private void showMusicSdTip() {
        if (sdTipDialog == null) {
            sdTipDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_play_music_need_sd),
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        initStatus();
                        dialog.dismiss();
                    },
                    null, null, false);
        }
        if (!sdTipDialog.isShowing()) {
            sdTipDialog.show();
        }
    }

}

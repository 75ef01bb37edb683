/*
 * Drives a camera's care settings screen. It takes the CameraInfo from the launching intent or
 * from the shared FenrofenUser, builds sound-sensitivity choices from resource arrays and the
 * cached DeviceParams, then shows only the rows whose CameraInfo flags are positive. Each switch
 * or seek-bar change shows loading and calls one FenrofenUser setter with an
 * ISetDeviceParamsCallback. Each callback ignores results once the view is closed; otherwise it
 * dismisses loading, redraws from the cached DeviceParams and shows a toast. onCreate must run
 * initData before initView, because initView reads the camera and the sensitivity list that
 * initData fills.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪护乐园
 */
public class PlayCareActivity extends BaseActivity implements View.OnClickListener {

    private View layout_human_track;
    private SwitchButton switch_human_track;

    private View layout_follow_baby;
    private SwitchButton switch_follow_baby;
    private TextView tv_follow_baby_des;

    private View layout_cry_detection;
    private SwitchButton switch_cry_detection;

    private View layout_music_soothes;
    private SwitchButton switch_music_soothes;
    private View layout_soothe_cry;

    private View layout_decibel;
    private SwitchButton switch_sound;

    private View layout_sensitivity;
    private SeekBar seek_bar_noise_sensitivity;
    private LinearLayout layout_level_number_sensitivity;

    /**
     * tv_go_home leaves for the main screen through ARouterUtil, while the two layouts open area
     * editors that receive the camera.
     */
    private View layout_safe_fence, layout_roi;
    private TextView tv_go_home, tv_roi_name;

    /**
     * Camera whose flags decide which rows appear; set in initData and passed in the Bundle of
     * most screens opened from onClick.
     */
    private CameraInfo cameraInfo;
    /**
     * Sensitivity the device last accepted, or the value read in initData. Only its value is used,
     * to pick the seek-bar stop, and only a successful setSoundSensitivity replaces it.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * Sensitivity choices in resource order, one per seek-bar stop; filled only when cached
     * DeviceParams existed during initData.
     */
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Number of seek-bar stops; starts at 3 and is reset to the list size by initPirLevel2, which
     * runs before the seek-bar listener that reads it is attached.
     */
    private int maxLevel = 3;
    /**
     * Built on first need by showMusicSdTip and kept, so later SD-card checks reuse the same
     * dialog.
     */
    private CustomDialog sdTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_play);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Order matters: initView returns early without a camera and builds its seek-bar labels
        // from the list filled here.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // A camera passed by the launcher wins; the shared FenrofenUser camera is only a fallback
        // when the extra is absent.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // Existing objects are kept, and the items built below are appended to whatever the list
        // already holds.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }

        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams != null) {
            // Names and values are paired by index, so the value array needs at least as many
            // entries as the name array.
            String[] sensitivity_strings = getResources().getStringArray(R.array.com_setting_name);
            int[] sensitivity_values = getResources().getIntArray(R.array.com_setting_value);

            for (int i = 0; i < sensitivity_strings.length; i++) {
                SettingItemInfo item = new SettingItemInfo();
                // Every choice carries the same enable flag, copied from the device's
                // sound-detection state.
                item.setEnable(deviceParams.getSoundDetEnable());
                item.setName(sensitivity_strings[i]);
                item.setValue(sensitivity_values[i]);
                settingItemInfoList.add(item);
            }

            settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
            settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());
        }
    }

    /**
     * This screen holds no DeviceParams of its own; each caller fetches the shared cached object
     * at the moment it runs.
     */
    private DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_play_care));
        // Without a camera every view field stays null and only the title is set.
        if (cameraInfo == null) {
            return;
        }
        layout_human_track = findViewById(R.id.layout_human_track);
        switch_human_track = (SwitchButton) findViewById(R.id.switch_human_track);

        layout_follow_baby = findViewById(R.id.layout_follow_baby);
        switch_follow_baby = (SwitchButton) findViewById(R.id.switch_follow_baby);
        tv_follow_baby_des = (TextView) findViewById(R.id.tv_follow_baby_des);

        layout_cry_detection = findViewById(R.id.layout_cry_detection);
        switch_cry_detection = (SwitchButton) findViewById(R.id.switch_cry_detection);

        layout_music_soothes = findViewById(R.id.layout_music_soothes);
        switch_music_soothes = (SwitchButton) findViewById(R.id.switch_music_soothes);
        layout_soothe_cry = findViewById(R.id.layout_soothe_cry);

        layout_decibel = findViewById(R.id.layout_decibel);
        switch_sound = (SwitchButton) findViewById(R.id.switch_sound);

        layout_sensitivity = findViewById(R.id.layout_sensitivity);
        seek_bar_noise_sensitivity = (SeekBar) findViewById(R.id.seek_bar_noise_sensitivity);
        layout_level_number_sensitivity = (LinearLayout) findViewById(R.id.layout_level_number_sensitivity);

        layout_safe_fence = findViewById(R.id.layout_safe_fence);
        layout_roi = findViewById(R.id.layout_roi);
        tv_roi_name = (TextView) findViewById(R.id.tv_roi_name);
        tv_go_home = (TextView) findViewById(R.id.tv_go_home);

        layout_safe_fence.setOnClickListener(this);
        layout_roi.setOnClickListener(this);
        tv_go_home.setOnClickListener(this);
        layout_soothe_cry.setOnClickListener(this);

        // Human tracking appears only when getPtr() is positive, and the follow-baby switch gets a
        // listener only when getBytk() is positive as well.
        if (cameraInfo.getPtr() > 0) {
            layout_human_track.setVisibility(View.VISIBLE);
            switch_human_track.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only an enabled switch sends a request; 1 means on and 0 off, matching the == 1
                // checks in initStatus.
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchHumanTrack(isChecked ? 1 : 0);
                }
            });

            // When getBytk() is positive, this row's visibility is left to initStatus, which shows
            // it only while human tracking is on.
            if (cameraInfo.getBytk() > 0) {
                switch_follow_baby.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        setFollowBabyEnable(isChecked ? 1 : 0);
                    }
                });
            } else {
                layout_follow_baby.setVisibility(View.GONE);
            }
        } else {
            layout_human_track.setVisibility(View.GONE);
        }

        if (cameraInfo.getBcd() > 0) {
            layout_cry_detection.setVisibility(View.VISIBLE);
            switch_cry_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCryDet(isChecked ? 1 : 0);
                }
            });

            if (cameraInfo.getMst() > 0) {
                switch_music_soothes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // With getMpns() positive the request goes out at once. Otherwise the SD
                        // card is queried first, and a status of 0 or a failed query shows the SD
                        // tip instead of sending.
                        if (cameraInfo.getMpns() > 0) {
                            if (buttonView.isEnabled()) {
                                showLoading();
                                setBabyMusicSoothes(isChecked ? 1 : 0);
                            }
                        } else if (buttonView.isEnabled()) {
                            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                                @Override
                                public void onSuccess(SDCardInfo sdCardInfo) {
                                    if (isViewClose()) return;
                                    // Status 0 blocks the request; any other status sends it,
                                    // re-checking the switch's enabled state because the query
                                    // answers later.
                                    if (sdCardInfo.getSdStatus() == 0) {
                                        showMusicSdTip();
                                    } else {
                                        if (buttonView.isEnabled()) {
                                            showLoading();
                                            setBabyMusicSoothes(isChecked ? 1 : 0);
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(int code, String error) {
                                    if (isViewClose()) return;
                                    // A failed query is handled the same as a card with status 0.
                                    showMusicSdTip();
                                }
                            });
                        }
                    }
                });
            } else {
                layout_music_soothes.setVisibility(View.GONE);
            }

            // The soothe row opens its own screen; here only its visibility is set, and initStatus
            // later ties it to the cry-detection state.
            if (cameraInfo.getCycf() > 0) {
                layout_soothe_cry.setVisibility(View.VISIBLE);
            } else {
                layout_soothe_cry.setVisibility(View.GONE);
            }
        } else {
            // Without a positive getBcd(), the music and soothe rows are hidden too, since
            // initStatus only ever shows them while cry detection is on.
            layout_cry_detection.setVisibility(View.GONE);
            layout_music_soothes.setVisibility(View.GONE);
            layout_soothe_cry.setVisibility(View.GONE);
        }

        // The decibel block needs both the app-level flag from CustomUiManager and a positive
        // getDcb(). initStatus applies the same pair, plus the device's sound-detection state, to
        // the sensitivity row.
        if (CustomUiManager.getSoundDetectionEnable(this) == 1 && cameraInfo.getDcb() > 0) {
            layout_decibel.setVisibility(View.VISIBLE);
            initPirLevel2();
            seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only releasing the thumb sends a request, so a drag does not send one per
                    // step.
                    int progress = seekBar.getProgress();
                    dealMultiPirLevel(progress);
                }
            });
            switch_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchSoundEnable(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_decibel.setVisibility(View.GONE);
            layout_sensitivity.setVisibility(View.GONE);
        }

        if (cameraInfo.getStf() > 0) {
            layout_safe_fence.setVisibility(View.VISIBLE);
        } else {
            layout_safe_fence.setVisibility(View.GONE);
        }
        // The area row appears for either getRoi() or getBde(); when getBde() is positive its
        // label wins.
        if (cameraInfo.getRoi() > 0 || cameraInfo.getBde() > 0) {
            layout_roi.setVisibility(View.VISIBLE);

            if (cameraInfo.getBde() > 0) {
                tv_roi_name.setText(getString(R.string.device_baby_danger_area));
            } else {
                tv_roi_name.setText(getString(R.string.device_setting_care_area));
            }
        } else {
            layout_roi.setVisibility(View.GONE);
        }
        // Applies the cached state to the switches and to the rows that depend on them, once every
        // view is bound.
        initStatus();
    }

    /**
     * Sends the tracking flag. Like the other switch senders below, both outcomes go through
     * showSwitchSuccess, and nothing happens if the screen has closed by then.
     */
    public void switchHumanTrack(int enable) {
        FenrofenUser.getInstance().setHumanTrack(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Sends the follow-baby flag; the row carrying this switch is only visible while tracking is
     * on.
     */
    public void setFollowBabyEnable(int enable) {
        FenrofenUser.getInstance().setFollowBabyEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Sends the cry-detection flag, which in initStatus gates the music and soothe rows.
     */
    public void switchCryDet(int enable) {
        FenrofenUser.getInstance().setCryDetection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * The setter takes both a flag and a sensitivity, so the cached sensitivity is resent
     * unchanged. With no cache, the loading started by the listener is dismissed and nothing is
     * sent.
     */
    public void switchSoundEnable(int enable) {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            dismissLoading();
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(enable, deviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Sends the music flag; reached only after the SD check passes or when getMpns() is positive.
     */
    public void setBabyMusicSoothes(int enable) {
        FenrofenUser.getInstance().setBabyMusicSoothes(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Redraws from the cached DeviceParams instead of keeping the tapped state, so every switch
     * shows whatever the cache holds after the call.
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

    /**
     * Does nothing without cached DeviceParams. Each dependent row follows its parent: follow-baby
     * follows human tracking, the sensitivity row follows sound detection, and the music and
     * soothe rows follow cry detection, each only when its camera flag is positive.
     */
    private void initStatus() {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams != null) {
            setSwitch(switch_human_track, deviceParams.getHumanTrackEnable() == 1);
            setSwitch(switch_cry_detection, deviceParams.getCryDetEnable() == 1);
            setSwitch(switch_sound, deviceParams.getSoundDetEnable() == 1);

            if (cameraInfo.getBytk() > 0) {
                if (deviceParams.getHumanTrackEnable() == 1) {
                    layout_follow_baby.setVisibility(View.VISIBLE);
                    setSwitch(switch_follow_baby, deviceParams.getFollowBabySwitch() == 1);
                    tv_follow_baby_des.setVisibility(View.GONE);
                } else {
                    // With tracking off, the follow switch is hidden and the description in its
                    // place explains the dependency.
                    layout_follow_baby.setVisibility(View.GONE);
                    tv_follow_baby_des.setVisibility(View.VISIBLE);
                }
            }

            if (deviceParams.getSoundDetEnable() == 1 && CustomUiManager.getSoundDetectionEnable(this) == 1 && cameraInfo.getDcb() > 0) {
                layout_sensitivity.setVisibility(View.VISIBLE);
            } else {
                layout_sensitivity.setVisibility(View.GONE);
            }

            if (cameraInfo.getMst() > 0) {
                if (deviceParams.getCryDetEnable() == 1) {
                    setSwitch(switch_music_soothes, deviceParams.getBabyMusicSoothes() == 1);
                    layout_music_soothes.setVisibility(View.VISIBLE);
                } else {
                    layout_music_soothes.setVisibility(View.GONE);
                }
            }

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
     * Adds one equal-weight label per choice under the seek bar: the first aligned to the start,
     * the last to the end, the rest centered, so labels line up with the stops. It then moves the
     * thumb to the stop whose value matches settingItemInfo; with no match it stays at stop 0, and
     * with duplicate values the last match wins.
     */
    private void initPirLevel2() {
        maxLevel = settingItemInfoList.size();

        layout_level_number_sensitivity.removeAllViews();
        int selectedPosition = 0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                textView.setGravity(Gravity.START);
            } else if (i == (settingItemInfoList.size() - 1)) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(settingItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(textView);
            if (settingItemInfoList.get(i).getValue() == settingItemInfo.getValue()) {
                selectedPosition = i;
            }
        }
        // Stops lie 100 / (size - 1) apart. With three choices that gives 0, 50 and 100, so a
        // match at index 2 sets progress 100.
        seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * selectedPosition);
    }

    /**
     * Snaps a released position to a stop and sends that choice. With maxLevel 3, progress 40
     * fails 40 <= 33 at i = 1 and passes 40 <= 66 at i = 2. The thumb then moves to 50 * 1 = 50,
     * and the level is 50 * 2 / 100 = 1, the middle entry; progress 20 gives stop 0 and level 0.
     */
    private void dealMultiPirLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seek_bar_noise_sensitivity.setProgress(100 / (maxLevel - 1) * (i - 1));
                // The level is computed from the snapped progress read back from the bar, not from
                // i.
                progress = seek_bar_noise_sensitivity.getProgress();
                int level = progress * (maxLevel - 1) / 100;
                // Keeps the index below the list size before the lookup.
                if (level < maxLevel) {
                    showLoading();
                    setSoundSensitivity(settingItemInfoList.get(level));
                }
                break;
            }
        }
    }

    /**
     * Keeps the device's current enable flag and changes only the sensitivity. settingItemInfo is
     * replaced only on success, so a failure can restore the previous stop.
     */
    public void setSoundSensitivity(final SettingItemInfo info) {
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            dismissLoading();
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                settingItemInfo = info;
                showSetSoundSensitivity(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                showSetSoundSensitivity(false);
            }
        });
    }

    /**
     * On success the thumb stays where dealMultiPirLevel snapped it. On failure it returns to the
     * stop of the kept settingItemInfo, found the same way as in initPirLevel2.
     */
    public void showSetSoundSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            int selectedPosition = 0;
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == settingItemInfo.getValue()) {
                    selectedPosition = i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * selectedPosition);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The fence opens the live view with polygonType 2, and each branch that waits for a
        // result uses request code 1.
        if (id == R.id.layout_safe_fence) {
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("polygonType", 2);
            start2ActivityForResult(RealTimeDisplayActivity.class, bundle, 1);
        } else if (id == R.id.layout_roi) {
            bundle.putSerializable("cameraInfo", cameraInfo);
            // A positive getDad() opens the live view with polygonType 1. Otherwise
            // PolygonRoiActivity opens when getPlg() is positive, and RoiActivity when it is not.
            if (cameraInfo.getDad() > 0) {
                bundle.putInt("polygonType", 1);
                start2ActivityForResult(RealTimeDisplayActivity.class, bundle, 1);
            } else {
                if (cameraInfo.getPlg() > 0) {
                    start2ActivityForResult(PolygonRoiActivity.class, bundle, 1);
                } else {
                    start2ActivityForResult(RoiActivity.class, bundle, 1);
                }
            }
        } else if (id == R.id.tv_go_home) {
            // A tap repeated within NoDoubleClickUtil's window is dropped.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            ARouterUtil.goActivity("/app/main/activity");
        } else if (id == R.id.layout_soothe_cry) {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // SootheCryActivity gets an empty Bundle, without the camera the other screens
            // receive.
            start2Activity(SootheCryActivity.class, bundle);
        }
    }

    /**
     * The dialog is built once and shown only if it is not already visible, so several SD checks
     * in a row cannot stack copies.
     */
    private void showMusicSdTip() {
        if (sdTipDialog == null) {
            sdTipDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_play_music_need_sd), getString(R.string.com_ok), (dialog, which) -> {
                // No request was sent, so OK sets the switches from the stored state again before
                // closing.
                initStatus();
                dialog.dismiss();
            }, null, null, false);
        }
        if (!sdTipDialog.isShowing()) {
            sdTipDialog.show();
        }
    }
}

/*
 * Lets the user change the current camera's motion detection through the user singleton, with the
 * cached device parameters as the only source of what is shown. initView closes the screen when
 * nothing is cached. Otherwise it binds two selectable lists to string-array resources and wires
 * the switch and list taps to SDK setters that each get a new callback. Every answer, success or
 * failure, comes back on the UI thread, dismisses the loading view and redraws all controls from
 * the cache through initStatus.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;


import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Motion (picture change) detection of the current camera: on or off, its sensitivity, and how
 * often an alarm may repeat. Switch and sensitivity go to the device together, as the SDK sends
 * them; what is shown is the cached value a successful change updates.
 */
public class MotionActivity extends BaseActivity {

    private SwitchButton switchMotion;
    private View layoutSensitivity;
    private View layoutFrequency;
    private ItemSelectAdapter sensitivityAdapter;
    private ItemSelectAdapter frequencyAdapter;
    /**
     * Handed to ItemSelectAdapter.attach together with the name and value arrays; the click
     * handlers read the tapped item's value from these lists by position.
     */
    private final List<SettingItemInfo> sensitivities = new ArrayList<>();
    private final List<SettingItemInfo> frequencies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_sport_detection));
        // Without cached parameters the screen closes here, before any control is looked up or
        // wired.
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null) {
            finish();
            return;
        }
        switchMotion = findViewById(R.id.switch_motion);
        layoutSensitivity = findViewById(R.id.layout_motion_sensitivity);
        layoutFrequency = findViewById(R.id.layout_alarm_frequency);
        sensitivityAdapter = ItemSelectAdapter.attach(this, R.id.recycler_motion_sensitivity, R.array.com_setting_name, R.array.com_setting_value, sensitivities);
        frequencyAdapter = ItemSelectAdapter.attach(this, R.id.recycler_alarm_frequency, R.array.alarm_frequency_name, R.array.alarm_frequency_value, frequencies);
        sensitivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // The SDK call takes the enable flag and sensitivity together, so picking a
            // sensitivity always sends detection as on (1); this list is only visible while
            // detection is on.
            FenrofenUser.getInstance().setMotionDetection(1, sensitivities.get(position).getValue(), callback());
        });
        frequencyAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            FenrofenUser.getInstance().setAlarmFrequency(frequencies.get(position).getValue(), callback());
        });
        // Runs before the switch listener is attached, so putting the switch into its cached state
        // sends nothing to the device.
        initStatus();
        switchMotion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made while the button is disabled are ignored and send nothing.
            if (!buttonView.isEnabled()) return;
            DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
            showLoading();
            // Only the enable flag changes and the cached sensitivity goes with it; e.g. turning
            // off with sensitivity 2 cached sends (0, 2).
            FenrofenUser.getInstance().setMotionDetection(isChecked ? 1 : 0, params.getMotionDetSensitivity(), callback());
        });
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        // Only 1 counts as on; any other value is treated as off and hides both option lists.
        boolean on = params.getMotionDetEnable() == 1;
        setSwitch(switchMotion, on);
        layoutSensitivity.setVisibility(on ? View.VISIBLE : View.GONE);
        // The frequency list needs both detection on and a camera that supports alarm frequency.
        layoutFrequency.setVisibility(on && FenrofenDeviceUtil.isSupportAlarmFrequency(FenrofenUser.getInstance().getCameraInfo())
                ? View.VISIBLE : View.GONE);
        // Marks the list item whose value matches the cached one.
        sensitivityAdapter.setItem(ItemSelectAdapter.find(sensitivities, params.getMotionDetSensitivity()));
        sensitivityAdapter.notifyDataSetChanged();
        frequencyAdapter.setItem(ItemSelectAdapter.find(frequencies, params.getAlarmFrequency()));
        frequencyAdapter.notifyDataSetChanged();
    }

    /**
     * Both outcomes move to the UI thread because answer touches views.
     */
    private ISetDeviceParamsCallback callback() {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> answer(true));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> answer(false));
            }
        };
    }

    private void answer(boolean success) {
        // Replies that arrive after the screen has closed are dropped.
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        // Also runs on failure, so the controls go back to the values the cache still holds.
        initStatus();
    }

    @Override
    public void finish() {
        // Every way out reports RESULT_OK to the caller, whether or not anything changed.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}

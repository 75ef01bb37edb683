/*
 * Shows three battery protection switches and sends each change to the camera as its own request,
 * with 1 for on and 0 for off. Every answer, success or failure, comes through the same kind of
 * callback. That callback moves to the UI thread, ends the loading state and redraws all three
 * switches from the cached device params.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * How a battery camera protects its battery: heating it in the cold, stopping work when it is too
 * cold, and saving power when it runs low. Each switch shows the cached value, which a successful
 * change updates.
 */
public class PowerProtectionActivity extends BaseActivity {

    private SwitchButton switchHeating;
    private SwitchButton switchCold;
    private SwitchButton switchLow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_protection);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_power_protection));
        // Without cached params there is nothing to show, so the screen closes before the switches
        // are looked up and initStatus never runs on unset fields.
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null) {
            finish();
            return;
        }
        switchHeating = findViewById(R.id.switch_battery_heating);
        switchCold = findViewById(R.id.switch_battery_cold);
        switchLow = findViewById(R.id.switch_battery_low);
        switchHeating.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change is sent only while the switch is enabled; a change on a disabled switch
            // stays on screen and sends no request.
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setBatteryHeatingEnable(isChecked ? 1 : 0, callback());
        });
        switchCold.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setBatteryColdEnable(isChecked ? 1 : 0, callback());
        });
        switchLow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setBatteryLowEnable(isChecked ? 1 : 0, callback());
        });
        initStatus();
    }

    private void initStatus() {
        // Only the value 1 turns a switch on; 0 or any other value shows it off.
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        setSwitch(switchHeating, params.getBatteryHeatingEnable() == 1);
        setSwitch(switchCold, params.getBatteryColdEnable() == 1);
        setSwitch(switchLow, params.getBatteryLowEnable() == 1);
    }

    /**
     * A new callback is made per request. onSuccess and onFailed may arrive off the UI thread, so
     * both post to it before touching views.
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
        // A screen that closed while the request was in flight is left alone.
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        // The switches are redrawn after a failure too, so each one shows whatever the cached
        // params now hold rather than simply the last tap.
        initStatus();
    }
}

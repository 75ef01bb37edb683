package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * The camera's clock: 24-hour display, the time stamp on the picture, and the entry to its time
 * zone. Each switch shows the cached value, which a successful change updates.
 */
public class TimeSettingActivity extends BaseActivity {

    private SwitchButton switchTimeFormat;
    private SwitchButton switchMarkTime;
    private TextView tvTimeZone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_time_settings));
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null || FenrofenUser.getInstance().getCameraInfo() == null) {
            finish();
            return;
        }
        switchTimeFormat = findViewById(R.id.switch_time_24h);
        switchMarkTime = findViewById(R.id.switch_mark_time);
        tvTimeZone = findViewById(R.id.tv_time_zone);
        findViewById(R.id.layout_time_zone_entry).setOnClickListener(v -> start2Activity(TimeZoneSettingActivity.class, getIntent().getExtras()));
        switchTimeFormat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setTimeFormatSwitch(FenrofenUser.getInstance().getCameraInfo().getSnNum(), isChecked, callback());
        });
        switchMarkTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setMarkTime(isChecked ? 1 : 0, callback());
        });
        initStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (switchTimeFormat != null) {
            initStatus();
        }
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        setSwitch(switchTimeFormat, params.getTimeFormatEnable() == 1);
        setSwitch(switchMarkTime, params.getMarkTime() == 1);
        String zone = params.getIsTimeZoneAuto() == 1 ? params.getTimeZone() : params.getTimeZoneTime();
        tvTimeZone.setText(zone == null ? "" : zone);
    }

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
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        initStatus();
    }
}

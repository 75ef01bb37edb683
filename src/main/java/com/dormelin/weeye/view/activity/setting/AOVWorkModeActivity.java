/*
 * Shows two single-choice lists, work mode and record delay, whose selection comes from
 * FenrofenUser's cached device params. A tap sends the chosen value with setAOVWorkMode or
 * setAOVRecordDelay. The callback moves to the UI thread, and answer re-reads the cache through
 * initStatus. So after each reply, success or failure, the lists and the delay row show whatever
 * the cache then holds.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;


import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The work mode of a low-power camera that can record all the time at a low frame rate (AOV):
 * power saving (wakes on events) or always-on video, and in always-on video how long it keeps
 * recording at the full rate after an event.
 */
public class AOVWorkModeActivity extends BaseActivity {

    /**
     * Passed to ItemSelectAdapter.attach with the name and value arrays; the click handlers read
     * the tapped item's value from these lists by position.
     */
    private final List<SettingItemInfo> modes = new ArrayList<>();
    private final List<SettingItemInfo> delays = new ArrayList<>();
    private ItemSelectAdapter modeAdapter;
    private ItemSelectAdapter delayAdapter;
    private View layoutDelay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aov_work_mode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_work_mode));
        // Without cached params there is no state to show, so the screen closes before any list is
        // set up.
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null) {
            finish();
            return;
        }
        layoutDelay = findViewById(R.id.layout_aov_record_delay);
        modeAdapter = ItemSelectAdapter.attach(this, R.id.recycler_aov_mode, R.array.settings_aov_mode_name, R.array.settings_aov_mode_value, modes);
        delayAdapter = ItemSelectAdapter.attach(this, R.id.recycler_aov_record_delay, R.array.settings_aov_delay_name, R.array.settings_aov_delay_value, delays);
        modeAdapter.setItemType(1);
        // Loading stays until answer dismisses it.
        modeAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            FenrofenUser.getInstance().setAOVWorkMode(modes.get(position).getValue(), callback());
        });
        delayAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            FenrofenUser.getInstance().setAOVRecordDelay(delays.get(position).getValue(), callback());
        });
        initStatus();
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // answer calls this again later; if the cache is null then, the lists are left as they
        // were.
        if (params == null) return;
        modeAdapter.setItem(ItemSelectAdapter.find(modes, params.getAovWorkMode()));
        modeAdapter.notifyDataSetChanged();
        delayAdapter.setItem(ItemSelectAdapter.find(delays, params.getAovRecordDelay()));
        delayAdapter.notifyDataSetChanged();
        // The delay list shows only for work mode 1; any other mode hides it.
        layoutDelay.setVisibility(params.getAovWorkMode() == 1 ? View.VISIBLE : View.GONE);
    }

    private ISetDeviceParamsCallback callback() {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Posted to the UI thread before any view is touched.
                runOnUiThread(() -> answer(true));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> answer(false));
            }
        };
    }

    private void answer(boolean success) {
        // A reply that arrives after the screen closed does nothing.
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        initStatus();
    }
}

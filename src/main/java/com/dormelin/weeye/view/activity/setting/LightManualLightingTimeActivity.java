/*
 * Lists the light durations from two resource arrays and marks the one matching the cached flight
 * params. Tapping a duration sends its value with setFlightManualLightingDuration. Both callbacks
 * go through answer on the UI thread, which reports the outcome, sets RESULT_OK only on success
 * and re-reads the cached params into the mark, so after each answer the mark follows the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/** How long a floodlight stays on when it is switched on by hand. */
public class LightManualLightingTimeActivity extends BaseActivity {

    /**
     * Filled once in initView, in the order of the resource arrays; positions from the adapter
     * index into it.
     */
    private final List<SettingItemInfo> durations = new ArrayList<>();
    private ItemSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_manual_time);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_light_manual_time));
        // Without cached params there is nothing to show, so the screen closes. A missing
        // flightParams is replaced on the cached object itself, so later reads find one.
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) {
            finish();
            return;
        }
        if (params.flightParams == null) {
            params.flightParams = new FlightParams();
        }
        // Names and values are paired by index: values must be at least as long as names, and at
        // least one entry is needed for durations.get(0) below.
        String[] names = getResources().getStringArray(R.array.settings_light_duration_name);
        int[] values = getResources().getIntArray(R.array.settings_light_duration_value);
        for (int i = 0; i < names.length; i++) {
            durations.add(new SettingItemInfo(values[i], names[i]));
        }
        // The first duration is the mark until initStatus finds a match.
        adapter = new ItemSelectAdapter(this, durations.get(0));
        RecyclerView recyclerView = findViewById(R.id.recycler_light_manual_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(durations);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The loading shown here is dismissed only in answer.
            showLoading();
            FenrofenUser.getInstance().setFlightManualLightingDuration(durations.get(position).getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> answer(true));
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    runOnUiThread(() -> answer(false));
                }
            });
        });
        initStatus();
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // With no match the earlier mark stays; with duplicate values the last match wins.
        if (params == null || params.flightParams == null) return;
        for (SettingItemInfo item : durations) {
            if (item.getValue() == params.flightParams.getManualLightingDuration()) {
                adapter.setItem(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void answer(boolean success) {
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        if (success) {
            setResult(Activity.RESULT_OK);
        }
        // Runs after failure too, so the mark is taken from the cache again rather than left on
        // the tapped row.
        initStatus();
    }
}

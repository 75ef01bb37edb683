/*
 * Shows and sends three flight settings: the motion-light switch, the siren-link switch, and a
 * duration list built from the same two resource arrays. Each change goes out through its own
 * FenrofenUser setter with a fresh callback from callback(). Every answer re-reads the cached
 * params through initStatus, which sets both switches, shows the duration list only while motion
 * lighting is on, and marks the matching duration. finish sets RESULT_OK on any exit.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Motion lighting of a floodlight camera: whether a detected movement turns the light on, how long
 * it stays on, and whether the siren sounds too.
 */
public class LightPirActivity extends BaseActivity {

    /**
     * Protected, as are initStatus and callback, so a subclass can reach them.
     */
    protected SwitchButton switchLightPir;
    protected SwitchButton switchLinkSiren;
    private View layoutDuration;
    private ItemSelectAdapter durationAdapter;
    private final List<SettingItemInfo> durations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_pir);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_light_pir));
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached params the screen closes; a missing flightParams is created on the cached
        // object so initStatus can read it.
        if (params == null) {
            finish();
            return;
        }
        if (params.flightParams == null) {
            params.flightParams = new FlightParams();
        }
        switchLightPir = findViewById(R.id.switch_light_pir);
        switchLinkSiren = findViewById(R.id.switch_light_link_siren);
        layoutDuration = findViewById(R.id.layout_light_pir_duration);
        // Names and values pair by index; at least one entry is needed for durations.get(0).
        String[] names = getResources().getStringArray(R.array.settings_light_duration_name);
        int[] values = getResources().getIntArray(R.array.settings_light_duration_value);
        for (int i = 0; i < names.length; i++) {
            durations.add(new SettingItemInfo(values[i], names[i]));
        }
        durationAdapter = new ItemSelectAdapter(this, durations.get(0));
        RecyclerView recyclerView = findViewById(R.id.recycler_light_pir_duration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(durationAdapter);
        durationAdapter.setNewData(durations);
        // The tapped row's value is sent; the mark moves only when initStatus runs after the
        // answer.
        durationAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            FenrofenUser.getInstance().setFlightPirDuration(durations.get(position).getValue(), callback());
        });
        switchLightPir.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a change made while the switch is enabled sends a request. Checked sends 1 and
            // unchecked 0, the scale initStatus compares with == 1.
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setFlightPirEnable(isChecked ? 1 : 0, callback());
        });
        switchLinkSiren.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setFlightLinkSirenEnable(isChecked ? 1 : 0, callback());
        });
        initStatus();
    }

    /**
     * Runs at start and after each answer, success or failure.
     */
    protected void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null || params.flightParams == null) return;
        FlightParams flight = params.flightParams;
        setSwitch(switchLightPir, flight.getPirEnable() == 1);
        setSwitch(switchLinkSiren, flight.getLinkSirenEnable() == 1);
        // Any pirEnable other than 1, 0 for example, hides the duration list.
        layoutDuration.setVisibility(flight.getPirEnable() == 1 ? View.VISIBLE : View.GONE);
        // Starts from the first duration, so a cached duration missing from the array marks the
        // first row; with duplicates the last match wins.
        SettingItemInfo selected = durations.get(0);
        for (SettingItemInfo item : durations) {
            if (item.getValue() == flight.getPirDuration()) {
                selected = item;
            }
        }
        durationAdapter.setItem(selected);
        durationAdapter.notifyDataSetChanged();
    }

    /**
     * A new callback per request; both outcomes reach answer on the UI thread.
     */
    protected ISetDeviceParamsCallback callback() {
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
        // Switches and list are redrawn from the cache after success and failure alike, so what is
        // shown comes from the cache, not from the tap.
        initStatus();
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}

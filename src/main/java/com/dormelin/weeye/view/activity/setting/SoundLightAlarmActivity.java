/*
 * Reads the cached DeviceParams of the current camera to show an on/off switch and a list of alarm
 * types, and sends each change to the device through FenrofenUser. The switch and the list share
 * one callback factory. Its answers, on success or failure alike, rerun initStatus, so the screen
 * falls back to whatever the cache holds. The list entries come from a string array, and an
 * entry's index is the value sent for it.
 */
package com.dormelin.weeye.view.activity.setting;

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
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sound-and-light alarm of the current camera: whether a detection sounds the siren and
 * flashes the light, and which of the two it uses. The choice shown is the cached value, which a
 * successful change updates.
 */
public class SoundLightAlarmActivity extends BaseActivity {

    private SwitchButton switchSoundLight;
    private View layoutType;
    private ItemSelectAdapter adapter;
    /**
     * One entry per name in the type array, with the array index as its value, so an entry's list
     * position is also its type number.
     */
    private final List<SettingItemInfo> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_light_alarm);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_layout_sound_light));
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached params there is nothing to show, so the screen closes before any view is
        // looked up.
        if (params == null) {
            finish();
            return;
        }
        switchSoundLight = findViewById(R.id.switch_sound_light);
        layoutType = findViewById(R.id.layout_sound_light_type);
        RecyclerView recyclerView = findViewById(R.id.recycler_sound_light_type);
        String[] names = getResources().getStringArray(R.array.settings_sound_light_type_name);
        for (int i = 0; i < names.length; i++) {
            types.add(new SettingItemInfo(i, names[i]));
        }
        // The adapter starts with the first type selected, and initStatus replaces that with the
        // cached type a few lines later.
        adapter = new ItemSelectAdapter(this, types.get(0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(types);
        adapter.setOnItemClickListener((a, view, position) -> {
            showLoading();
            FenrofenUser.getInstance().setFloodCameraVoiceLightAlarmType(types.get(position).getValue(), callback());
        });
        // Runs before the switch listener is attached, so setting the switch to the cached state
        // does not send a change back to the device.
        initStatus();
        switchSoundLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes reported while the button is disabled send nothing.
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setFloodCameraVoiceLightAlarmEnable(isChecked ? 1 : 0, callback());
        });
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        setSwitch(switchSoundLight, params.getSoundLightEnable() == 1);
        // The type list is shown only while the alarm is on.
        layoutType.setVisibility(params.getSoundLightEnable() == 1 ? View.VISIBLE : View.GONE);
        int type = params.getSoundLightType();
        // A cached type outside the list falls back to the first entry; with two names, a type of
        // 5 or -1 shows entry 0.
        adapter.setItem(types.get(type >= 0 && type < types.size() ? type : 0));
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh callback per request. Both outcomes switch to the UI thread, stop when
     * isViewClose() reports true, and reread the cache, so a failed change puts the controls back
     * to the cached state.
     */
    private ISetDeviceParamsCallback callback() {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    initStatus();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    initStatus();
                });
            }
        };
    }
}

/*
 * Settings screen for PIR detection, acting as the view side of PirContract. Dagger injection must
 * run before initData, because initData and initView both call the presenter. initView finishes
 * the screen when the camera or the cached parameters are missing, and otherwise shows rows
 * according to FenrofenDeviceUtil capability checks. It then builds the sensitivity bar, the level
 * bar and the frequency list, and initStatus fills them from the cache. Each control shows the
 * loading indicator and calls one presenter setter. Most result callbacks go through showResult,
 * which re-runs initStatus, so every row shows the cached value again whether the change worked or
 * not.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerPirComponent;
import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.presenter.setting.PirContract;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * PIR (body heat) detection: the switch, its sensitivity (named options, or levels on a multi-level
 * sensor), how often an alarm may repeat, human detection by day and night, the light and siren it
 * triggers, and the entries to the arming schedule, the detection zone and the sound-and-light
 * alarm. Rows the device does not support stay hidden. Every change goes to the device's
 * properties and the row shows the value read back from the cache.
 */
public class PirActivity extends BaseActivity implements PirContract.View {

    /**
     * Filled by inject(). Until then it is null, so nothing may touch it earlier in onCreate.
     */
    @Inject
    PirPresenter presenter;

    @BindView(R.id.layout_pir)
    View layoutPir;
    @BindView(R.id.switch_pir)
    SwitchButton switchPir;
    @BindView(R.id.layout_double_pir)
    View layoutDoublePir;
    @BindView(R.id.img_pir_left)
    ImageView imgPirLeft;
    @BindView(R.id.img_pir_right)
    ImageView imgPirRight;
    @BindView(R.id.recycler_view_alarm_frequency)
    RecyclerView recyclerViewAlarmFrequency;
    @BindView(R.id.switch_human_detection)
    SwitchButton switchHumanDetection;
    @BindView(R.id.switch_human_day)
    SwitchButton switchHumanDay;
    @BindView(R.id.switch_human_night)
    SwitchButton switchHumanNight;
    @BindView(R.id.switch_pet_alarm)
    SwitchButton switch_pet_alarm;
    @BindView(R.id.layout_sensitivity)
    View layoutSensitivity;
    @BindView(R.id.ll_sensitivity)
    View ll_sensitivity;
    @BindView(R.id.layout_human)
    View layoutHuman;
    @BindView(R.id.layout_human_detection)
    View layoutHumanDetection;
    @BindView(R.id.layout_human_day)
    View layoutHumanDay;
    @BindView(R.id.layout_human_night)
    View layoutHumanNight;
    @BindView(R.id.layout_alarm_plan)
    View layoutAlarmPlan;
    @BindView(R.id.layout_roi)
    View layoutRoi;
    @BindView(R.id.layout_record_time)
    View layout_record_time;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.layout_record_time2)
    View layout_record_time2;
    @BindView(R.id.tv_record_time2)
    TextView tv_record_time2;
    @BindView(R.id.layout_alarm_frequency1)
    View layout_alarm_frequency1;
    @BindView(R.id.tv_alarm_frequency)
    TextView tv_alarm_frequency;
    @BindView(R.id.layout_alarm_frequency2)
    View layout_alarm_frequency2;
    @BindView(R.id.tv_alarm_frequency2)
    TextView tv_alarm_frequency2;
    @BindView(R.id.tv_roi_name)
    TextView tv_roi_name;
    @BindView(R.id.tv_roi_2)
    TextView tv_roi_2;
    @BindView(R.id.layout_sound_light)
    View layoutSoundLight;
    @BindView(R.id.ll_level)
    View ll_level;
    @BindView(R.id.layout_flight_3t)
    View layoutFlight3t;
    @BindView(R.id.layout_linked_lighting)
    View layoutLinkedLighting;
    @BindView(R.id.switch_link_light)
    SwitchButton switchLinkLight;
    @BindView(R.id.switch_link_siren)
    SwitchButton switchLinkSiren;
    @BindView(R.id.layout_multi_level_pir)
    View layoutMultiLevelPir;
    @BindView(R.id.layout_pet_alarm)
    View layout_pet_alarm;
    @BindView(R.id.ll_pet_alarm)
    View ll_pet_alarm;
    @BindView(R.id.layout_people_detection)
    View layout_people_detection;
    @BindView(R.id.seek_bar_pir_level)
    SeekBar seekBarPirLevel;
    @BindView(R.id.seek_bar_pir_sensitivity)
    SeekBar seek_bar_pir_sensitivity;
    @BindView(R.id.layout_level_number)
    LinearLayout layout_level_number;
    @BindView(R.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;
    @BindView(R.id.iv_plv_img)
    ImageView ivPlvImg;
    @BindView(R.id.tv_multi_pir_des)
    TextView tvMultiPirDes;
    @BindView(R.id.tv_seek_level)
    TextView tvSeekLevel;
    @BindView(R.id.ll_remove_protect_alert)
    View layoutRemoveProtectAlert;
    @BindView(R.id.switch_remove_protect_alert)
    SwitchButton switchRemoveProtectAlert;
    @BindView(R.id.switch_pir_auto)
    SwitchButton switch_pir_auto;
    @BindView(R.id.ll_camera_mode)
    LinearLayout ll_camera_mode;
    @BindView(R.id.group_custom)
    LinearLayout group_custom;
    @BindView(R.id.ll_pir_auto)
    LinearLayout ll_pir_auto;
    @BindView(R.id.tv_custom_tip)
    TextView tv_custom_tip;
    @BindView(R.id.tv_detection_title)
    TextView tv_detection_title;
    @BindView(R.id.tv_day_detection_title)
    TextView tv_day_detection_title;
    @BindView(R.id.tv_night_detection_title)
    TextView tv_night_detection_title;
    @BindView(R.id.tv_detection_sensitivity_title)
    TextView tv_detection_sensitivity_title;
    @BindView(R.id.tv_setting_alarm_plan_title)
    TextView tv_setting_alarm_plan_title;
    @BindView(R.id.tv_alarm_feq_title)
    TextView tv_alarm_feq_title;

    /**
     * Built from resources in initFrequency. It backs both the frequency list and the lookups in
     * frequencyItem.
     */
    private ItemSelectAdapter frequencyAdapter;
    private final List<SettingItemInfo> frequencyList = new ArrayList<>();
    /**
     * Number of stops on the level bar, set in initLevels and never below 2. initStatus divides by
     * maxLevel - 1, so that floor keeps the divisor non-zero.
     */
    private int maxLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pir);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, which hands the intent extras to the presenter;
        // initView reads the camera and parameters the presenter holds.
        inject();
        initData();
        initView();
    }

    protected void inject() {
        DaggerPirComponent.builder().pirModule(new PirModule(this)).build().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_pir));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        DeviceParams params = presenter.getCacheDeviceParams();
        // Without a camera or cached parameters none of the rows can be shown, so the screen
        // closes at once. The finish override still returns RESULT_OK.
        if (cameraInfo == null || params == null) {
            finish();
            return;
        }
        // A multi-level sensor uses the numbered level bar instead of the named sensitivity row,
        // so exactly one of the two is visible.
        boolean multiLevel = FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo);
        layoutDoublePir.setVisibility(FenrofenDeviceUtil.isSupportDoublePir(cameraInfo) ? View.VISIBLE : View.GONE);
        layoutMultiLevelPir.setVisibility(multiLevel ? View.VISIBLE : View.GONE);
        ivPlvImg.setVisibility(FenrofenDeviceUtil.isSupportMultiLevelPirImg(cameraInfo) ? View.VISIBLE : View.GONE);
        layoutSensitivity.setVisibility(multiLevel ? View.GONE : View.VISIBLE);
        layout_alarm_frequency1.setVisibility(FenrofenDeviceUtil.isSupportAlarmFrequency(cameraInfo) ? View.VISIBLE : View.GONE);
        // The second frequency row and the rows below are hidden here whatever the device
        // supports. Only the first frequency row can be shown.
        layout_alarm_frequency2.setVisibility(View.GONE);
        layoutHuman.setVisibility(FenrofenDeviceUtil.isSupportHumanTrack(cameraInfo) ? View.VISIBLE : View.GONE);
        layout_pet_alarm.setVisibility(FenrofenDeviceUtil.isSupportPetUI(cameraInfo) ? View.VISIBLE : View.GONE);
        layoutRemoveProtectAlert.setVisibility(FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo) ? View.VISIBLE : View.GONE);
        boolean flight = FenrofenDeviceUtil.isSupportLightSetting(cameraInfo);
        layoutLinkedLighting.setVisibility(flight ? View.VISIBLE : View.GONE);
        layoutFlight3t.setVisibility(flight ? View.VISIBLE : View.GONE);
        layoutSoundLight.setVisibility(FenrofenDeviceUtil.isSupportSirenAlarm(cameraInfo) ? View.VISIBLE : View.GONE);
        layout_record_time.setVisibility(View.GONE);
        layout_record_time2.setVisibility(View.GONE);
        ll_pir_auto.setVisibility(View.GONE);
        ll_camera_mode.setVisibility(View.GONE);
        group_custom.setVisibility(View.GONE);
        tv_custom_tip.setVisibility(View.GONE);

        // These steps run in this order because initStatus sets progress and selection on bars and
        // an adapter that the three init calls create. Calling initStatus first would reach a null
        // frequencyAdapter and would use a maxLevel of 0.
        initSensitivity();
        initLevels();
        initFrequency();
        initStatus();

        switchPir.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Events from a disabled switch are dropped, so no request is sent and no loading
            // indicator is shown.
            if (!buttonView.isEnabled()) return;
            showLoading();
            // The value 1 means on and 0 means off, the same encoding initStatus reads back from
            // the cached parameters.
            presenter.setPirEnable(isChecked ? 1 : 0);
        });
        switchHumanDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDet(isChecked ? 1 : 0);
        });
        switchHumanDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDetDay(isChecked ? 1 : 0);
        });
        switchHumanNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDetNight(isChecked ? 1 : 0);
        });
        switch_pet_alarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchPetAlarm(isChecked ? 1 : 0);
        });
        switchLinkLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.setLinkLightOn(isChecked ? 1 : 0);
        });
        switchLinkSiren.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.setLinkSiren(isChecked ? 1 : 0);
        });
        switchRemoveProtectAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchRemoveProtectAlert(isChecked ? 1 : 0);
        });
    }

    /** Named sensitivity options on a bar: one stop per option, the cached one selected. */
    private void initSensitivity() {
        List<SettingItemInfo> list = presenter.getSettingItemInfoList();
        // Old labels are removed so a second call does not duplicate them. Each label has weight
        // 1, so n labels share the row evenly, in line with the bar's n stops.
        layout_level_number_sensitivity.removeAllViews();
        for (SettingItemInfo item : list) {
            TextView label = new TextView(this);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            label.setText(item.getName());
            layout_level_number_sensitivity.addView(label);
        }
        // The stop count is the option count when the bar is built. The listener reads the option
        // list again at commit time and maps the snapped stop index to that option.
        seek_bar_pir_sensitivity.setOnSeekBarChangeListener(new SeekBarStops(list.size()) {
            @Override
            void onStop(int index) {
                showLoading();
                presenter.setPirSensitivity(presenter.getSettingItemInfoList().get(index));
            }
        });
    }

    /** Levels 1..plv on a multi-level sensor. */
    private void initLevels() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // A plv below 2 still gives levels 1 and 2, so SeekBarStops gets a usable stop count and
        // the level math never divides by zero. For example, a plv of 0 or 1 shows the labels "1"
        // and "2".
        maxLevel = Math.max(2, cameraInfo.getPlv());
        layout_level_number.removeAllViews();
        for (int i = 1; i <= maxLevel; i++) {
            TextView label = new TextView(this);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            label.setText(String.valueOf(i));
            layout_level_number.addView(label);
        }
        seekBarPirLevel.setOnSeekBarChangeListener(new SeekBarStops(maxLevel) {
            @Override
            void onStop(int index) {
                showLoading();
                // Stop indexes start at 0 and levels start at 1, so stop 0 sends level 1.
                presenter.setPirLevel(index + 1);
            }
        });
    }

    private void initFrequency() {
        String[] names = getResources().getStringArray(R.array.alarm_frequency_name);
        int[] values = getResources().getIntArray(R.array.alarm_frequency_value);
        frequencyList.clear();
        for (int i = 0; i < names.length; i++) {
            // Names and values are paired by index, so the values array needs at least as many
            // entries as the names array.
            frequencyList.add(new SettingItemInfo(values[i], names[i]));
        }
        // The adapter starts with the cached frequency preselected. setNewData then supplies the
        // rows.
        frequencyAdapter = new ItemSelectAdapter(this, frequencyItem(presenter.getCacheDeviceParams().getAlarmFrequency()));
        recyclerViewAlarmFrequency.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAlarmFrequency.setAdapter(frequencyAdapter);
        frequencyAdapter.setNewData(frequencyList);
        frequencyAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // The option's value is sent, not its position, so reordering the resource arrays
            // keeps each request correct.
            presenter.setAlarmFrequency(frequencyList.get(position).getValue());
        });
    }

    /**
     * Returns the option whose value matches. An unknown value falls back to the first option, and
     * an empty list gives a new item with no name. For example, a cached value missing from the
     * array shows the first option's name.
     */
    private SettingItemInfo frequencyItem(int value) {
        for (SettingItemInfo item : frequencyList) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return frequencyList.isEmpty() ? new SettingItemInfo(value, "") : frequencyList.get(0);
    }

    /** Shows every row as the cached device parameters say. */
    protected void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        // Each switch is set from the cache rather than left as the user last touched it, so a
        // failed change is undone on screen.
        if (params == null) return;
        setSwitch(switchPir, params.getPirDetEnable() == 1);
        setSwitch(switchHumanDetection, params.getHumanDetEnable() == 1);
        setSwitch(switchHumanDay, params.getHumanDetDayEnable() == 1);
        setSwitch(switchHumanNight, params.getHumanDetNightEnable() == 1);
        setSwitch(switch_pet_alarm, params.getPetAlarmEnable() == 1);
        // The light and siren switches depend on the nested flightParams. When that is null, they
        // keep their previous state.
        if (params.flightParams != null) {
            setSwitch(switchLinkLight, params.flightParams.getLinkLightingEnable() == 1);
            setSwitch(switchLinkSiren, params.flightParams.getLinkSirenEnable() == 1);
        }
        setSwitch(switchRemoveProtectAlert, params.getRemoveProtectEnable() == 1);
        // The sensitivity row appears only while PIR is on. The day and night rows appear only
        // while human detection is on.
        ll_sensitivity.setVisibility(params.getPirDetEnable() == 1 ? View.VISIBLE : View.GONE);
        layoutHumanDay.setVisibility(params.getHumanDetEnable() == 1 ? View.VISIBLE : View.GONE);
        layoutHumanNight.setVisibility(params.getHumanDetEnable() == 1 ? View.VISIBLE : View.GONE);
        List<SettingItemInfo> list = presenter.getSettingItemInfoList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue() == params.getPirDetSensitivity()) {
                // The matched option's index is spread over 0 to 100. For example, with 3 options
                // the second one gives 100 * 1 / 2 = 50, and with a single option the progress is
                // 0. When no option matches, the progress is left unchanged.
                seek_bar_pir_sensitivity.setProgress(list.size() > 1 ? 100 * i / (list.size() - 1) : 0);
            }
        }
        // The cached level is clamped to 1..maxLevel, so 0 shows level 1. For example, level 3
        // with maxLevel 4 gives 100 * 2 / 3 = 66 after integer division.
        int level = Math.min(Math.max(params.getPirDetLevel(), 1), maxLevel);
        seekBarPirLevel.setProgress(100 * (level - 1) / (maxLevel - 1));
        tvSeekLevel.setText(String.valueOf(level));
        SettingItemInfo frequency = frequencyItem(params.getAlarmFrequency());
        tv_alarm_frequency.setText(frequency.getName());
        // The adapter's selection is reset to the cached frequency, so a failed change moves the
        // selection back.
        frequencyAdapter.setItem(frequency);
        frequencyAdapter.notifyDataSetChanged();
        int doublePir = params.getDoublePirStatus();
        // Bit 0 of the status is the left sensor and bit 1 is the right. A status of 3 selects
        // both, and 0 selects neither.
        imgPirLeft.setSelected((doublePir & 1) != 0);
        imgPirRight.setSelected((doublePir & 2) != 0);
    }

    @OnClick({R.id.img_pir_left, R.id.img_pir_right, R.id.layout_alarm_plan, R.id.layout_roi, R.id.rl_sound_light})
    public void onViewClicked(View view) {
        int id = view.getId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (id == R.id.img_pir_left || id == R.id.img_pir_right) {
            DeviceParams params = presenter.getCacheDeviceParams();
            if (params == null) return;
            // XOR flips only the tapped sensor's bit. For example, status 1 with a tap on the
            // right gives 3, and with a tap on the left gives 0. The new status is then sent as a
            // whole.
            int bit = id == R.id.img_pir_left ? 1 : 2;
            showLoading();
            presenter.setDoublePir(params.getDoublePirStatus() ^ bit);
        } else if (id == R.id.layout_alarm_plan) {
            // This screen is started by its class name string, so the string must keep matching
            // the activity's full name.
            startActivity(new Intent().setClassName(this, "com.dormelin.weeye.view.activity.setting.DeploymentTimeActivity").putExtras(bundle));
        } else if (id == R.id.layout_roi) {
            start2ActivityForResult(RoiActivity.class, bundle, 1);
        } else if (id == R.id.rl_sound_light) {
            start2Activity(SoundLightAlarmActivity.class, bundle);
        }
    }

    /**
     * Shared by most result callbacks: it ends loading, shows a toast and redraws from the cache
     * either way.
     */
    private void showResult(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    @Override
    public void showSetLinkLightOn(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetLinkSiren(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSwitchRemoveProtectAlert(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetPirEnable(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetAlarmFrequency(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetPirLevel(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetPirSensitivity(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showPetAlarm(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSwitchHumanDet(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetDoublePir(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetSensitivitySwitchResult(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSetSensitivitySwitch(boolean isCheck) {
        // Only the auto switch changes here: there is no toast, no loading to dismiss and no
        // redraw. That switch's row is hidden in initView.
        setSwitch(switch_pir_auto, isCheck);
    }

    @Override
    public void showSetPirLevelHuman(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSwitchHumanDetDay(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void showSwitchHumanDetNight(boolean isSuccess) {
        showResult(isSuccess);
    }

    @Override
    public void finish() {
        // Every exit sets RESULT_OK, including the early finish in initView when data is missing.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * Snaps a 0..100 bar to the nearest of its stops when the finger lifts and reports the stop.
     */
    abstract static class SeekBarStops implements SeekBar.OnSeekBarChangeListener {
        /**
         * Number of evenly spaced stops along the 0..100 bar. Stop i sits at 100 * i / (stops -
         * 1).
         */
        private final int stops;

        SeekBarStops(int stops) {
            this.stops = stops;
        }

        abstract void onStop(int index);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // With fewer than 2 stops there is no spacing to snap to, and the division below would
            // be by zero. The bar is left where it was dragged and nothing is reported.
            if (stops < 2) return;
            // Rounds to the nearest stop. For example, 3 stops with the bar at 70 gives round(70 *
            // 2 / 100) = round(1.4) = 1, so the bar snaps to 50 and onStop(1) runs.
            int index = Math.round(seekBar.getProgress() * (stops - 1) / 100f);
            seekBar.setProgress(100 * index / (stops - 1));
            onStop(index);
        }
    }
}

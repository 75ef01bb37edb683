/*
 * Screen for a camera's sound-detection settings: an on/off switch, an optional abnormal-noise
 * switch and a stepped sensitivity seek bar. onCreate injects the presenter, hands it the launch
 * extras, then builds the views, and reads of camera info, cached device params and the
 * sensitivity list go through that presenter. A user change shows the loading indicator and calls
 * a presenter setter. The presenter answers through the show* callbacks, which dismiss the
 * indicator, redraw from the cached params or reset the seek bar, and toast the outcome. Seek bar
 * progress is handled on a 0 to 100 scale split into equal stops, one per setting item.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDecibelAlarmComponent;
import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule;
import com.dormelin.weeye.presenter.setting.DecibelAlarmContract;
import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's View side so the presenter can report the results of switch and
 * sensitivity requests back to this screen.
 */
public class DecibelAlarmActivity extends BaseActivity implements DecibelAlarmContract.View {

    @BindView(R.id.switch_sound)
    SwitchButton switchSound;
    @BindView(R.id.layout_sensitivity)
    View layoutSensitivity;
    /**
     * Row that opens the smart AI detection screen; shown only when idt2 has its lowest bit set.
     */
    @BindView(R.id.layout_smart_detection)
    View layout_smart_detection;

    /**
     * The abnormal-noise row and switch are shown and wired only when the camera info reports dbc
     * above zero.
     */
    @BindView(R.id.layoutAbnormalNoise)
    View layoutAbnormalNoise;
    @BindView(R.id.switchAbnormalNoise)
    SwitchButton switchAbnormalNoise;
    @BindView(R.id.seek_bar_noise_sensitivity)
    SeekBar seek_bar_noise_sensitivity;
    /**
     * Holds the level labels built at runtime under the seek bar, one TextView per setting item.
     */
    @BindView(R.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;

    /**
     * Number of sensitivity stops; 3 is only a starting value, replaced by the list size in
     * initPirLevel2 before any seek bar release can be handled.
     */
    private int maxLevel = 3;

    @Inject
    public DecibelAlarmPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decibel_alarm);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, because both call the presenter field
        // it fills.
        DaggerDecibelAlarmComponent.builder().decibelAlarmModule(new DecibelAlarmModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets the launch extras here; the later getCameraInfo,
        // getSettingItemInfoList and getCacheDeviceParams calls read what it set up from them.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_noise_detection));

        // idt2 above zero switches the screen to sound-detection wording, and its lowest bit alone
        // decides the smart detection row: idt2 = 2 relabels the screen but hides the row, idt2 =
        // 3 shows it.
        int idt2 = presenter.getCameraInfo().getIdt2();
        if (idt2 > 0){
            if (1 == (idt2 & 1)){
                layout_smart_detection.setVisibility(View.VISIBLE);
            } else {
                layout_smart_detection.setVisibility(View.GONE);
            }
            setTitle(getString(R.string.device_sound_detection));
            ((TextView)findViewById(R.id.tv_noise_detection)).setText(R.string.device_sound_detection);
            ((TextView)findViewById(R.id.tv_noise_sen)).setText(R.string.device_sound_detection_sen);
            layout_smart_detection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped so only one SmartAiDetectionActivity starts;
                    // it receives the current camera info under the key cameraInfo.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        start2Activity(SmartAiDetectionActivity.class, bundle);
                    }
                }
            });
        } else {
            layout_smart_detection.setVisibility(View.GONE);
        }

        // Changes while the switch is disabled are ignored; otherwise the checked state is sent as
        // 1 or 0 and the loading indicator stays up until showSwitchSoundEnable.
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchSoundEnable(isChecked ? 1 : 0);
            }
        });

        // Builds the labels and moves the seek bar to the current stop before its listener is
        // attached; setProgress does not call onStopTrackingTouch, so this sends nothing to the
        // device.
        initPirLevel2();
        seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the end of a drag is acted on, so one request goes out per release rather than
            // one per progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                dealMultiPirLevel(progress);
            }
        });

        // Same dbc check as in initStatus, so the abnormal-noise switch is only set and listened
        // to while its row is visible.
        if (presenter.getCameraInfo()!=null && presenter.getCameraInfo().getDbc()>0){
            layoutAbnormalNoise.setVisibility(View.VISIBLE);
            switchAbnormalNoise.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.setAbnormalNoiseEnable(isChecked ? 1 : 0);
                }
            });
        }else {
            layoutAbnormalNoise.setVisibility(View.GONE);
        }

        // Fills the switch states and sensitivity-row visibility from the cached device params.
        initStatus();
    }

    /**
     * Rebuilds the label row from the presenter's setting items and moves the seek bar to the item
     * whose value equals the current setting; with no match stop 0 is used, and with duplicate
     * values the last match wins. Labels have weight 1, with the first and last aligned to the
     * start and end so they sit over the bar's ends. Progress is 100 / (n - 1) * index in integer
     * arithmetic: three items give stops 0, 50 and 100, four give 0, 33, 66 and 99.
     */
    private void initPirLevel2() {
        List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();

        // 初始化多级等级信息
        maxLevel = settingItemInfoList.size();
        // Cleared first so a second call does not append another set of labels.
        layout_level_number_sensitivity.removeAllViews();
        int levelNum = 0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                textView.setGravity(Gravity.START);
            } else if (i == settingItemInfoList.size() - 1) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(settingItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(textView);

            if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                levelNum = i;
            }
        }

        seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() -1 ) * levelNum);

    }

    /**
     * Snaps a released progress to a stop and sends the matching setting item. The range is split
     * into maxLevel bands ending at i * 100 / maxLevel, and the first band holding the progress
     * gives stop 100 / (maxLevel - 1) * (i - 1). With maxLevel 3 the bands end at 33, 66 and 100:
     * progress 40 falls in band 2, snaps to 50, and 50 * 2 / 100 = 1 selects the second item;
     * progress 20 snaps to 0 and item 0.
     */
    private void dealMultiPirLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seek_bar_noise_sensitivity.setProgress(100 / (maxLevel - 1) * (i - 1));
                // The list index is read back from the snapped progress, so it follows the same
                // integer arithmetic as the stop.
                int position = seek_bar_noise_sensitivity.getProgress() * (maxLevel - 1) / 100;
                if (position < maxLevel) {
                    showLoading();

                    presenter.setSoundSensitivity(presenter.getSettingItemInfoList().get(position));
                }
                // Stops at the first matching band; later bands would match too, since their upper
                // bounds are larger.
                break;
            }
        }
    }

    /**
     * With no cached params nothing changes, and the switches and sensitivity row keep their
     * current state.
     */
    private void initStatus() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams == null) return;
        setSwitch(switchSound, cacheDeviceParams.getSoundDetEnable() == 1);
        if (presenter.getCameraInfo()!=null && presenter.getCameraInfo().getDbc()>0){
            setSwitch(switchAbnormalNoise,cacheDeviceParams.getAbnormalNoiseEnable()==1);
        }
        // The sensitivity row is visible only while sound detection is on (value 1).
        if (cacheDeviceParams.getSoundDetEnable() == 1) {
            layoutSensitivity.setVisibility(View.VISIBLE);
        } else {
            layoutSensitivity.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter after a sound-enable request; the redraw from cached params runs on
     * success and failure alike, so the switch and sensitivity row show whatever the presenter now
     * holds.
     */
    @Override
    public void showSwitchSoundEnable(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetSoundSensitivity(boolean enable){
        dismissLoading();
        if (enable) {
            showToast(getString(R.string.toast_set_success));
        } else {
            List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
            int levelNum = 0;
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    levelNum = i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() -1 ) * levelNum);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetAbnormalNoiseEnable(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void finish() {
        // RESULT_OK is set whenever the screen finishes, whether or not a setting changed.
        setResult(RESULT_OK);
        super.finish();
    }
}

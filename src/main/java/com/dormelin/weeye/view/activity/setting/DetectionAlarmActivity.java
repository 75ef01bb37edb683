/*
 * Alarm and detection settings screen for one camera. It shows or hides each settings row based on
 * capability values from the presenter's CameraInfo, fills switches and labels from the
 * presenter's cached DeviceParams, and forwards user changes to the injected
 * DetectionAlarmPresenter. Each switch listener shows a loading indicator and calls a presenter
 * setter. The presenter answers through the DetectionAlarmContract.View callbacks, which dismiss
 * loading, mostly redraw from the cache through initStatus, and show a success or failure toast.
 * Injection must come before initData, and initData before initView, because initView reads camera
 * info and cached params from the presenter and closes the screen when either is missing.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDetectionAlarmComponent;
import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule;
import com.dormelin.weeye.presenter.setting.DetectionAlarmContract;
import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;

import java.util.List;

import javax.inject.Inject;

public class DetectionAlarmActivity extends BaseActivity implements DetectionAlarmContract.View {

    @BindView(R.id.layout_motion_detection)
    View layoutMotionDetection;
    @BindView(R.id.layout_pir)
    View layoutPir;
    @BindView(R.id.layout_sensitivity)
    View layoutSensitivity;
    @BindView(R.id.layout_cover_detection)
    View layoutCoverDetection;
    @BindView(R.id.layout_down_detection)
    View layoutDownDetection;
    @BindView(R.id.switch_cover_detection)
    SwitchButton switchCoverDetection;
    @BindView(R.id.switch_down_detection)
    SwitchButton switchDownDetection;
    @BindView(R.id.tv_pir_name)
    TextView tvPirName;
    @BindView(R.id.tv_pir)
    TextView tvPir;
    @BindView(R.id.switch_alarm_push)
    SwitchButton switch_alarm_push;
    @BindView(R.id.layout_receive_alarm)
    View layout_receive_alarm;
    @BindView(R.id.layout_receive_alarm_pet)
    View layout_receive_alarm_pet;
    @BindView(R.id.switch_human_detection)
    SwitchButton switchHumanDetection;
    @BindView(R.id.switch_cry_detection)
    SwitchButton switchCryDetection;
    @BindView(R.id.layout_cry_detection)
    View layoutCryDetection;
    @BindView(R.id.switch_pet_alarm_alert)
    SwitchButton switchPetAlarmAlert;
    @BindView(R.id.layout_pet_alarm_alert_detection)
    View layoutPetAlarmAlertDetection;
    @BindView(R.id.switch_pet_meow_alert)
    SwitchButton switchPetMeowAlert;
    @BindView(R.id.layout_pet_meow_alert_detection)
    View layoutPetMeowAlertDetection;
    @BindView(R.id.tv_motion_detection)
    TextView tvMotionDetection;
    /**
     * These intelligent-detection views have no binding annotation; findView looks them up by id,
     * so they stay null until findView has run.
     */
    View layoutIntelligentParent;
    View layoutIntelligentDetection;
    View layoutIntelligentFront;
    View layoutIntelligentBack;
    TextView tvIntelligent;
    TextView tvIntelligentFront;
    TextView tvIntelligentBack;
    @BindView(R.id.switch_remove_protect_alert)
    SwitchButton switchRemoveProtectAlert;
    @BindView(R.id.switch_sound)
    SwitchButton switchSound;
    @BindView(R.id.layout_abnormal_noise)
    View layoutAbnormalNoise;
    @BindView(R.id.switch_abnormal_noise)
    SwitchButton switchAbnormalNoise;
    @BindView(R.id.seek_bar_noise_sensitivity)
    SeekBar seek_bar_noise_sensitivity;
    @BindView(R.id.layout_decibel)
    View layoutDecibel;
    @BindView(R.id.group1)
    View group1;
    @BindView(R.id.layout_sound_light)
    View layoutSoundLight;
    @BindView(R.id.layout_temp_humidity_alarm)
    LinearLayout layoutTempHumidityAlarm;
    @BindView(R.id.tv_temperature_humidity_alarm)
    TextView tvTemperatureHumidityAlarm;
    @BindView(R.id.layout_pet_food_alarm)
    View layoutPetFoodAlarm;
    @BindView(R.id.layout_food_alarm_end)
    View layoutFoodAlarmEnd;
    @BindView(R.id.switch_pet_food_alarm)
    SwitchButton switchPetFoodAlarm;
    @BindView(R.id.tv_food_alarm_start)
    TextView tvFoodAlarmStart;
    @BindView(R.id.tv_food_alarm_end)
    TextView tvFoodAlarmEnd;
    @BindView(R.id.tv_food_alarm_tip)
    View tvFoodAlarmTip;
    @BindView(R.id.layout_food_alarm_start)
    View layoutFoodAlarmStart;
    @BindView(R.id.switch_pet_eat_alarm)
    SwitchButton switchPetEatAlarm;
    @BindView(R.id.tv_eat_alarm_time)
    TextView tvEatAlarmTime;
    @BindView(R.id.layout_eat_alarm_time)
    View layoutEatAlarmTime;
    @BindView(R.id.layout_pet_eat_alarm)
    View layoutPetEatAlarm;
    @BindView(R.id.layout_sleep_alarm)
    View layoutSleepAlarm;
    @BindView(R.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;
    @BindView(R.id.layout_pet_alarm)
    View layout_pet_alarm;
    @BindView(R.id.switch_pet_alarm)
    SwitchButton switch_pet_alarm;



    /**
     * Built by the Dagger component in onCreate with this activity as its view; every data read
     * and device setting on this screen goes through it.
     */
    @Inject
    DetectionAlarmPresenter presenter;
    /**
     * Number of sound sensitivity levels. initPirLevel2 replaces the default of 3 with the size of
     * the presenter's setting list, and dealMultiPirLevel uses it to snap the seek bar to a level
     * mark.
     */
    private int maxLevel=3;

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_alarm_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must run first: initData and initView both call the presenter, which is only
        // set once inject has finished.
        DaggerDetectionAlarmComponent.builder()
                .detectionAlarmModule(new DetectionAlarmModule(this))
                .build()
                .inject(this);
        // initData hands the intent extras to the presenter before initView asks it for camera
        // info and cached device params.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void findView() {
        super.findView();
        layoutIntelligentParent = findViewById(R.id.layout_intelligent_parent);
        layoutIntelligentDetection = findViewById(R.id.layout_intelligent_detection);
        layoutIntelligentFront = findViewById(R.id.layout_intelligent_front);
        layoutIntelligentBack = findViewById(R.id.layout_intelligent_back);

        tvIntelligent = (TextView) findViewById(R.id.tv_intelligent);
        tvIntelligentFront = (TextView) findViewById(R.id.tv_intelligent_front);
        tvIntelligentBack = (TextView) findViewById(R.id.tv_intelligent_back);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_alarm_management));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Without camera info or cached params nothing here can be filled, so the screen closes at
        // once; the overridden finish still reports RESULT_OK.
        if (cameraInfo == null || presenter.getCacheDeviceParams() == null) {
            finish();
            return;
        }
        // A positive getHnt() swaps both the screen title and the PIR row name for the
        // detect-settings text.
        if (cameraInfo.getHnt() > 0) {
            setTitle(getString(R.string.com_detect_set));
            tvPirName.setText(getString(R.string.com_detect_set));
        }
        // The inline push row is hidden for an NVR or base channel with an id above 0, for a
        // master device of type 12, or for any device of type 13. The pet UI and old setting UI
        // checks further down can hide it again.
        if ((FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getNvrChannelId()>0)
                || (cameraInfo.isMaster() && 12==(cameraInfo.getDevTypeID()))
                || 13==(cameraInfo.getDevTypeID())){
            layout_receive_alarm.setVisibility(View.GONE);
        }else {
            layout_receive_alarm.setVisibility(View.VISIBLE);
            int closePush = cameraInfo.getClosePush();
            // A getClosePush() of 0 means push is on, so the switch is checked exactly when it is
            // 0; setAlarmPush sends the inverse value back.
            setSwitch(switch_alarm_push, closePush == 0);
            switch_alarm_push.setOnCheckedChangeListener((view, isChecked) -> {
                if (view.isEnabled()) {
                    setAlarmPush(view, isChecked);
                }
            });
        }

        //宠物
        if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
            // The pet UI replaces the inline push switch with a row that opens
            // ReceiveAlarmPushActivity for a result.
            layout_receive_alarm.setVisibility(View.GONE);
            layout_receive_alarm_pet.setVisibility(View.VISIBLE);
            layout_receive_alarm_pet.setOnClickListener((view) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(ReceiveAlarmPushActivity.class, bundle, 1000);
            });
        }else {
            layout_receive_alarm_pet.setVisibility(View.GONE);
        }

        // The decibel and sensitivity rows need both the app-level sound detection flag equal to 1
        // and getDcb() above 0. initStatus later sets the sensitivity row's visibility again from
        // the cached sound detection flag.
        if (CustomUiManager.getSoundDetectionEnable(this) != 1 || cameraInfo.getDcb() <= 0) {
            layoutDecibel.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            layoutPir.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            layoutMotionDetection.setVisibility(View.GONE);
        }
        // group1 is hidden only when both of its rows are gone. The low-power check below reads
        // this visibility, so this step must come first.
        if (layoutPir.getVisibility() == View.GONE
                && layoutMotionDetection.getVisibility() == View.GONE) {
            group1.setVisibility(View.GONE);
        }
        // The pet alarm switch is offered only when getPtd() is positive and the device supports
        // neither PIR nor motion and is not a B3T.
        if (cameraInfo.getPtd() > 0
                && !FenrofenDeviceUtil.isSupportPir(cameraInfo)
                && !FenrofenDeviceUtil.isSupportMotion(cameraInfo)
                && !FenrofenDeviceUtil.isB3T(cameraInfo)) {
            layout_pet_alarm.setVisibility(View.VISIBLE);
            switch_pet_alarm.setOnCheckedChangeListener((view, isChecked) -> {
                if (view.isEnabled()) {
                    // Turning the switch on is sent at once. Turning it off asks for confirmation
                    // first, and cancel puts the switch back to on.
                    if (isChecked) {
                        showLoading();
                        presenter.setPetAlarm(1);
                    } else {
                        CommonUtils.showDlg(this,
                                getString(R.string.privacy_policy_kind_tips),
                                getString(R.string.device_pet_detection_off_tips),
                                getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    showLoading();
                                    presenter.setPetAlarm(0);
                                }, getString(R.string.com_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                    setSwitch(switch_pet_alarm, true);
                                }, false);
                    }
                }
            });
        } else {
            layout_pet_alarm.setVisibility(View.GONE);
        }
        if (cameraInfo.getBcd() <= 0) {
            layoutCryDetection.setVisibility(View.GONE);
        }
        if (cameraInfo.getDbd() <= 0) {
            layoutPetAlarmAlertDetection.setVisibility(View.GONE);
        }
        if (cameraInfo.getMeow() <= 0) {
            layoutPetMeowAlertDetection.setVisibility(View.GONE);
        }
        if(cameraInfo.getFood() <= 0){
            layoutPetFoodAlarm.setVisibility(View.GONE);
        }else {
            // The tip view is shown only when getUvd() is positive.
            if(cameraInfo.getUvd() > 0){//食物残留
                tvFoodAlarmTip.setVisibility(View.VISIBLE);
            }else {
                tvFoodAlarmTip.setVisibility(View.GONE);
            }
            // Both time pickers open only when cached food shortage data exists; otherwise the tap
            // does nothing.
            layoutFoodAlarmStart.setOnClickListener(v -> {
                FoodShortageDetectionData foodShortageDetection = presenter.getCacheDeviceParams().getFoodShortageDetection();
                if(foodShortageDetection != null){
                    DialogUtils.showSelectTimeDialog(this, 1, false, 1, TimeUtil.dateToLong(foodShortageDetection.getStart_time(),"HH:mm"),
                            hour -> {
                                // Times are compared as integers after the colon is dropped. For
                                // example, a stop of "18:00" becomes 1800 and a chosen start of
                                // "19:00" becomes 1900; since 1800 <= 1900, the choice is rejected
                                // with a toast. An equal start and stop is rejected too.
                                int stopTime = Integer.parseInt(presenter.getCacheDeviceParams().getFoodShortageDetection().getStop_time().replace(":", ""));
                                int newTime = Integer.parseInt(hour.replace(":", ""));
                                if (stopTime <= newTime) {
                                    showToast(getString(R.string.toast_time_period_fail));
                                    return;
                                } else {
                                    tvFoodAlarmStart.setText(hour);
                                    setPetFoodDet(hour, null);
                                }
                            });
                }
            });
            layoutFoodAlarmEnd.setOnClickListener(v -> {
                FoodShortageDetectionData foodShortageDetection = presenter.getCacheDeviceParams().getFoodShortageDetection();
                if(foodShortageDetection != null){
                    DialogUtils.showSelectTimeDialog(this, 1, false, 1, TimeUtil.dateToLong(foodShortageDetection.getStop_time(),"HH:mm"),
                            hour -> {
                                // Mirror of the start check: the new stop must be strictly later
                                // than the cached start. For example, a start of "08:30" (830) and
                                // a chosen stop of "08:00" (800) fails because 830 >= 800.
                                int startTime = Integer.parseInt(presenter.getCacheDeviceParams().getFoodShortageDetection().getStart_time().replace(":", ""));
                                int newTime = Integer.parseInt(hour.replace(":", ""));
                                if (startTime >= newTime) {
                                    showToast(getString(R.string.toast_time_period_fail));
                                    return;
                                } else {
                                    tvFoodAlarmEnd.setText(hour);
                                    setPetFoodDet(null, hour);
                                }
                            });
                }
            });
        }
        // The wait-time picker is wired only when getMmn() is positive; showAiView later shows or
        // hides the whole pet eat row.
        if(cameraInfo.getMmn() > 0){
            layoutEatAlarmTime.setOnClickListener(v -> {
                // The current wait time is passed as an hour string for the picker's start value.
                // The picked string is parsed as whole hours, shown with the hours suffix and sent
                // to the presenter.
                DialogUtils.showSelectTimeDialog(this, 1, false, 2, TimeUtil.dateToLong(String.valueOf(presenter.getCacheDeviceParams().getNoEatWaitTime()),"HH"),
                        hous -> {
                            int hours = Integer.parseInt(hous);
                            tvEatAlarmTime.setText(hours+getString(R.string.com_hours));
                            presenter.setNoEatWaitTime(hours);
                        });
            });
        }
        // When getFcb() is not positive, the tv3 title, group3 and the remove-protect switch are
        // all hidden.
        if (cameraInfo.getFcb() <= 0) {
            findViewById(R.id.tv3).setVisibility(View.GONE);
            findViewById(R.id.group3).setVisibility(View.GONE);
            switchRemoveProtectAlert.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)){
            findViewById(R.id.group4).setVisibility(View.GONE);
        }


        // Low-power devices lose the sound and light row only while group1 is visible; in every
        // other case the row depends on getSla() alone.
        if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && group1.getVisibility() != View.GONE){//低功耗报警声音和灯光
            layoutSoundLight.setVisibility(View.GONE);
        }else {
            if (cameraInfo.getSla() <= 0 ) {
                layoutSoundLight.setVisibility(View.GONE);
            }else {
                layoutSoundLight.setVisibility(View.VISIBLE);
                // Siren-capable devices show an extra label and rename the row to the siren alarm
                // text.
                if(FenrofenDeviceUtil.isSupportSirenAlarm(cameraInfo)){
                    findViewById(R.id.tv_siren_alarm).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_sound_light)).setText(R.string.com_siren_alarm_setting);
                }
            }
        }
        if(cameraInfo.getTha() <= 0){
            layoutTempHumidityAlarm.setVisibility(View.GONE);
        }else {
            layoutTempHumidityAlarm.setVisibility(View.VISIBLE);
            // The label follows which of getTtc() and getHts() are positive; with neither, the
            // layout's own text is kept.
            if(presenter.getCameraInfo().getTtc() > 0 && presenter.getCameraInfo().getHts() > 0){
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_humiture_alarm));
            } else if(presenter.getCameraInfo().getTtc() > 0){
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_temperature_alarm));
            }else if(presenter.getCameraInfo().getHts() > 0){
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_humiture_alarm1));
            }
        }

        // When both getAid() and getIdt() are nonzero, separate front and back entries are shown.
        // When both are zero, the section is hidden. When exactly one is nonzero, a single entry
        // is shown.
        if (cameraInfo.getAid() != 0 && cameraInfo.getIdt() != 0) {
            // 前后摄像头  front rear camera
            layoutIntelligentParent.setVisibility(View.VISIBLE);
            layoutIntelligentDetection.setVisibility(View.GONE);
            layoutIntelligentFront.setVisibility(View.VISIBLE);
            layoutIntelligentBack.setVisibility(View.VISIBLE);
        } else if (cameraInfo.getAid() == 0 && cameraInfo.getIdt() == 0) {
            layoutIntelligentParent.setVisibility(View.GONE);
        } else {
            // 智能  Intelligent
            layoutIntelligentParent.setVisibility(View.VISIBLE);
            layoutIntelligentDetection.setVisibility(View.VISIBLE);

            // The single entry's sensitivity label is hidden when the device uses independent
            // settings.
            tvIntelligent.setVisibility(FenrofenDeviceUtil.isIndependentSettings(cameraInfo) ? View.GONE : View.VISIBLE);

            layoutIntelligentFront.setVisibility(View.GONE);
            layoutIntelligentBack.setVisibility(View.GONE);
        }


        if (cameraInfo.getCfs() <= 0) {
            layoutCoverDetection.setVisibility(View.GONE);
        }

        if (cameraInfo.getLds() <= 0) {
            layoutDownDetection.setVisibility(View.GONE);
        }

        if (cameraInfo.getCfs() <= 0 && cameraInfo.getLds() <= 0) {
            layoutSleepAlarm.setVisibility(View.GONE);
        }

        // Each switch below forwards 1 for checked and 0 for unchecked, only while the switch is
        // enabled, and shows loading until a presenter callback dismisses it.
        switchCryDetection.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchCryDet(isChecked ? 1 : 0);
            }
        });
        switchPetAlarmAlert.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchPetAlarm(isChecked ? 1 : 0);
            }
        });
        switchPetMeowAlert.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchPetMeow(isChecked ? 1 : 0);
            }
        });
        switchPetFoodAlarm.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                // The food alarm goes through setPetFoodDet so that the cached start and stop
                // times are sent together with the new enable value.
                setPetFoodDet(isChecked ? 1 : 0);
            }
        });
        switchPetEatAlarm.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.setNoEatDetEnable(isChecked ? 1 : 0);
            }
        });
        switchRemoveProtectAlert.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchRemoveProtectAlert(isChecked ? 1 : 0);
            }
        });

        layoutIntelligentDetection.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // Type 0 is sent when getAid() is nonzero, else 1. The single entry always sends a
            // count of 1, while the front and back entries below send 2 with types 0 and 1.
            if (cameraInfo.getAid() != 0) {
                bundle.putInt("intelligentDetectionType", 0);
            } else {
                bundle.putInt("intelligentDetectionType", 1);
            }
            bundle.putInt("intelligentDetectionNum", 1);
            // The multi-item screen is used only with independent settings plus hasIdt or hasIdt2;
            // every other case opens IntelligentDetectionActivity.
            if (FenrofenDeviceUtil.isIndependentSettings(cameraInfo)
                    && (FenrofenDeviceUtil.hasIdt(cameraInfo) || FenrofenDeviceUtil.hasIdt2(cameraInfo))) {
                start2ActivityForResult(IntelligentDetectionForMultiActivity.class, bundle, 1000);
            } else {
                start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
            }
        });

        layoutIntelligentFront.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("intelligentDetectionType", 0);
            bundle.putInt("intelligentDetectionNum", 2);
            start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
        });

        layoutIntelligentBack.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("intelligentDetectionType", 1);
            bundle.putInt("intelligentDetectionNum", 2);
            start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
        });


        switchCoverDetection.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchCoverDet(isChecked ? 1 : 0);
            }
        });
        switchDownDetection.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchDownDet(isChecked ? 1 : 0);
            }
        });
        switchSound.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                presenter.switchSoundEnable(isChecked ? 1 : 0);
            }
        });

        // Builds the level labels and places the seek bar on the current level taken from the
        // presenter's setting list.
        initPirLevel2();

        seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a finished drag sends a value; dealMultiPirLevel snaps the raw progress to
                // a level mark first.
                int progress=seekBar.getProgress();
                dealMultiPirLevel(progress);
            }
        });

        // Java precedence reads this as (getDbc() > 0 and sound detection on) or getDbc() >>> 1 >
        // 0. The second part holds for values of 2 or more, and for any negative value after the
        // unsigned shift. So a getDbc() of 1 needs sound detection on, while 2 always shows the
        // row. initStatus repeats this check after each change.
        if (cameraInfo.getDbc() > 0 && presenter.getCacheDeviceParams().getSoundDetEnable() == 1
                || cameraInfo.getDbc()>>> 1 > 0) {
            layoutAbnormalNoise.setVisibility(View.VISIBLE);
            switchAbnormalNoise.setOnCheckedChangeListener((view, isChecked) -> {
                if (view.isEnabled()) {
                    showLoading();
                    presenter.setAbnormalNoiseEnable(isChecked ? 1 : 0);
                }
            });
        } else {
            layoutAbnormalNoise.setVisibility(View.GONE);
        }

        // With the old setting UI, the inline push row is hidden regardless of the checks above.
        if(!CustomUiManager.isNewSettingUI()){//老项目默认隐藏第一层UI
            layout_receive_alarm.setVisibility(View.GONE);
        }

        // Must run after every visibility decision above, because it shows group2 only if one of
        // its rows stayed visible.
        isGroupVisible();
        initStatus();

        // AI projects are requested only for devices with a positive getMmn(); the answer arrives
        // in showAiView.
        if(cameraInfo.getMmn() > 0){
            presenter.getAiProjects();
        }
    }

    /**
     * Fills the label strip under the seek bar with one equal-weight TextView per setting item. It
     * then moves the seek bar to the item whose value matches the presenter's current setting.
     */
    private void initPirLevel2() {
        List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
        maxLevel=settingItemInfoList.size();
        layout_level_number_sensitivity.removeAllViews();
        int index=0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView textView=new TextView(this);
            // Equal weight spreads the labels evenly; start, centre and end gravity line the first
            // and last labels up with the ends of the bar.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout .LayoutParams.WRAP_CONTENT, 1.0f);
            textView.setLayoutParams(lp);
            if (i==0){
                textView.setGravity(Gravity.START);
            }else if (i==settingItemInfoList.size()-1){
                textView.setGravity(Gravity.END);
            }else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(settingItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(textView);
            // If several items match, the last one wins; if none match, index stays 0 and the bar
            // sits at the start.
            if (settingItemInfoList.get(i).getValue()==presenter.getSettingItemInfo().getValue()){
                index=i;
            }
        }
        // Positions step by 100/(n-1) in integer math. For example, three items give 0, 50 and
        // 100, so index 2 maps to 100.
        seek_bar_noise_sensitivity.setProgress(100/(settingItemInfoList.size()-1)*index);

    }

    /**
     * Finds the first level i whose upper bound 100*i/maxLevel is at least the progress, snaps the
     * bar to that level's mark and sends the matching list item. With three levels the bounds are
     * 33, 66 and 100. Progress 40 passes at i = 2, the bar moves to 50, and 50*2/100 gives index
     * 1.
     */
    private void dealMultiPirLevel(int progress){
        for (int i = 1; i <=maxLevel; i++) {
            if (progress<=100*i/maxLevel){
                seek_bar_noise_sensitivity.setProgress(100/(maxLevel-1)*(i-1));
                int level = seek_bar_noise_sensitivity.getProgress() * (maxLevel- 1) / 100;
                // Keeps the computed index inside the list before the item is read.
                if (level < maxLevel) {
                    showLoading();
                    presenter.setSoundSensitivity(presenter.getSettingItemInfoList().get(level));
                }
                return;
            }
        }
    }

    /**
     * Starts with group2 and its title hidden and shows both once any row inside is found visible.
     * TextView children are treated as labels and skipped.
     */
    private void isGroupVisible() {
        LinearLayout group2 = (LinearLayout) findViewById(R.id.group2);
        TextView tv2 = (TextView) findViewById(R.id.tv2);
        group2.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        for (int i = 0; i < group2.getChildCount(); i++) {
            if (group2.getChildAt(i) instanceof TextView) {
                continue;
            } else if (group2.getChildAt(i) instanceof CardView) {
                CardView cardView = (CardView) group2.getChildAt(i);
                if (cardView.getChildAt(0) == null) {
                    continue;
                } else {
                    LinearLayout linearLayout = (LinearLayout) cardView.getChildAt(0);
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        if (linearLayout.getChildAt(j) instanceof TextView) {
                            continue;
                        } else if (linearLayout.getChildAt(j).getVisibility() == View.VISIBLE) {
                            group2.setVisibility(View.VISIBLE);
                            tv2.setVisibility(View.VISIBLE);
                            // This break ends only the inner loop; the outer loop keeps going,
                            // which at most sets group2 visible again.
                            break;
                        }
                    }
                }
            } else {
                if (group2.getChildAt(i).getVisibility() == View.VISIBLE) {
                    group2.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    //初始化UI状态
    private void initStatus() {
        // Redraws every switch, label and dependent row from the presenter's cached params. The
        // result callbacks call it again, so the screen follows the cache after each change.
        // Nothing changes when the cache is null.
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams != null) {
            showSensitivity();
            setSwitch(switchHumanDetection, deviceParams.getHumanDetEnable() == 1);
            setSwitch( switch_pet_alarm, deviceParams.getPetAlarmEnable() == 1);
            setSwitch(switchCryDetection, deviceParams.getCryDetEnable() == 1);
            setSwitch(switchPetAlarmAlert, deviceParams.getPetDogAlarm() == 1);
            setSwitch(switchPetMeowAlert, deviceParams.getPetCatAlarm() == 1);
            FoodShortageDetectionData foodShortageDetection = deviceParams.getFoodShortageDetection();
            // The food alarm switch and time labels are left as they are when the cache holds no
            // food shortage data.
            if(foodShortageDetection != null){
                setSwitch(switchPetFoodAlarm, foodShortageDetection.getEnable() == 1);
                tvFoodAlarmStart.setText(foodShortageDetection.getStart_time());
                tvFoodAlarmEnd.setText(foodShortageDetection.getStop_time());
            }
            setSwitch(switchPetEatAlarm, deviceParams.getNoEatDetEnable() == 1);
            setSwitch(switchRemoveProtectAlert, deviceParams.getRemoveProtectEnable() == 1);
            setSwitch(switchCoverDetection, deviceParams.getCoverDetEnable() == 1);
            setSwitch(switchDownDetection, deviceParams.getDownDetEnable() == 1);
            setSwitch(switchSound, deviceParams.getSoundDetEnable() == 1);
            setSwitch(switchAbnormalNoise, deviceParams.getAbnormalNoiseEnable() == 1);
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo != null) {
                // Same abnormal noise rule as in initView, checked again because the sound
                // detection flag may have just changed.
                if (cameraInfo.getDbc() > 0 && deviceParams.getSoundDetEnable() == 1
                        || cameraInfo.getDbc()>>> 1 > 0) {
                    layoutAbnormalNoise.setVisibility(View.VISIBLE);
                } else {
                    layoutAbnormalNoise.setVisibility(View.GONE);
                }
            }
            if (deviceParams.getSoundDetEnable() == 1) {
                layoutSensitivity.setVisibility(View.VISIBLE);
            } else {
                layoutSensitivity.setVisibility(View.GONE);
            }
            // The start and end time rows appear only while the food alarm is enabled; the
            // wait-time row likewise follows the no-eat flag.
            if(foodShortageDetection != null && foodShortageDetection.getEnable() == 1){
                layoutFoodAlarmStart.setVisibility(View.VISIBLE);
                layoutFoodAlarmEnd.setVisibility(View.VISIBLE);
            }else {
                layoutFoodAlarmStart.setVisibility(View.GONE);
                layoutFoodAlarmEnd.setVisibility(View.GONE);
            }
            if(deviceParams.getNoEatDetEnable() == 1){
                layoutEatAlarmTime.setVisibility(View.VISIBLE);
            }else {
                layoutEatAlarmTime.setVisibility(View.GONE);
            }
            tvEatAlarmTime.setText(deviceParams.getNoEatWaitTime()+getString(R.string.com_hours));
        }
    }

    /**
     * The detection callbacks here share one pattern: dismiss loading, redraw from the cache
     * through initStatus, then show a success or failure toast.
     */
    @Override
    public void showSwitchCryDet(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchPetDet(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchCoverDet(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchDownDet(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchRemoveProtectAlert(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Sets the PIR, motion and intelligent labels from the cached params. onActivityResult also
     * calls it, so the labels update after a sub-screen returns with RESULT_OK.
     */
    private void showSensitivity() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        if (deviceParams.getPirDetEnable() == 1) {
            // Multi-level PIR shows no text, and a getPir() of 2 shows plain on. Otherwise,
            // sensitivity 0, 1 and 2 map to low, medium and high, and any other value is shown as
            // medium.
            if(FenrofenDeviceUtil.isSupportMultiLevelPir(presenter.getCameraInfo())){
                tvPir.setText("");
            }else if(presenter.getCameraInfo().getPir()==2){
                tvPir.setText(R.string.com_on);
            }else {
                if (deviceParams.getPirDetSensitivity() == 0) {
                    tvPir.setText(R.string.device_setting_motion_low);
                } else if (deviceParams.getPirDetSensitivity() == 1) {
                    tvPir.setText(R.string.device_setting_motion_medium);
                } else if (deviceParams.getPirDetSensitivity() == 2) {
                    tvPir.setText(R.string.device_setting_motion_high);
                } else {
                    tvPir.setText(R.string.device_setting_motion_medium);
                }
            }
        } else {
            tvPir.setText(R.string.com_off);
        }
        // Motion and intelligent sensitivities use the same 0/1/2 mapping and the same medium
        // fallback.
        if (deviceParams.getMotionDetEnable() == 1) {
            if (deviceParams.getMotionDetSensitivity() == 0) {
                tvMotionDetection.setText(R.string.device_setting_motion_low);
            } else if (deviceParams.getMotionDetSensitivity() == 1) {
                tvMotionDetection.setText(R.string.device_setting_motion_medium);
            } else if (deviceParams.getMotionDetSensitivity() == 2) {
                tvMotionDetection.setText(R.string.device_setting_motion_high);
            } else {
                tvMotionDetection.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tvMotionDetection.setText(R.string.com_off);
        }
        if (deviceParams.getSmartDetEnable() == 1) {
            if (deviceParams.getSmartDetSensitivity() == 0) {
                tvIntelligent.setText(R.string.device_setting_motion_low);
            } else if (deviceParams.getSmartDetSensitivity() == 1) {
                tvIntelligent.setText(R.string.device_setting_motion_medium);
            } else if (deviceParams.getSmartDetSensitivity() == 2) {
                tvIntelligent.setText(R.string.device_setting_motion_high);
            } else {
                tvIntelligent.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tvIntelligent.setText(R.string.com_off);
        }
    }

    //分别设置
    @OnClick({R.id.layout_motion_detection, R.id.layout_pir, R.id.layout_timing_patrol,
            R.id.rl_sound_light, R.id.rl_temperature_humidity_alarm})
    public void onViewClicked(View view) {
        // Every sub-screen gets an empty bundle. Only the motion and PIR screens are opened for a
        // result, so their changes can refresh the labels.
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_motion_detection) {//移动检测
            start2ActivityForResult(MotionActivity.class, bundle, 3);
        } else if (id == R.id.layout_pir) {//红外感应
            start2ActivityForResult(PirActivity.class, bundle, 44);
        } else if (id == R.id.layout_timing_patrol) {//定时巡航
            start2Activity(RegularlyPatrolActivity.class);
        } else if (id == R.id.rl_sound_light) {
            start2Activity(SoundLightAlarmActivity.class, bundle);
        } else if (id == R.id.rl_temperature_humidity_alarm) {//温湿度
            start2Activity(TempHumidityAlarmActivity.class, bundle);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK refreshes the labels, including the screens
        // opened with code 1000 from the intelligent and pet push rows.
        if (resultCode == RESULT_OK) {
            showSensitivity();
        }
    }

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

    /**
     * Unlike the switch callbacks, this one skips initStatus. On failure, the bar is moved back to
     * the position of the presenter's current setting item.
     */
    @Override
    public void showSetSoundSensitivity(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
            //设置失败，恢复进度条状态
            int j=0;
            // Same position search and 100/(n-1) step as initPirLevel2, with the last match
            // winning.
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    j=i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100/(settingItemInfoList.size()-1)*j);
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

    /**
     * Unchecking asks for confirmation before push is turned off, while checking sends at once.
     * The presenter gets 0 to enable and 1 to disable push, the inverse of the switch, matching
     * getClosePush() in initView.
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (isChecked == false) {
            CommonUtils.showCustomPicDialog(this, getResources().getString(R.string.alert_close_push_title),
                    getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                // isChecked is false on this path, so this always sends 1.
                                presenter.switchAlarmPush(isChecked == true ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel undoes the user's unchecking by setting the switch back to
                            // on.
                            setSwitch(switch_alarm_push,true);
                            setSwitch((SwitchButton) buttonView,true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked == true ? 0 : 1);
            }
        }
    }


    /**
     * On success, a RefreshDevices event is posted on the RxBus for its subscribers. On failure,
     * the switch is flipped back to undo the user's change.
     */
    @Override
    public void switchAlarmPush(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            if (switch_alarm_push.isChecked()) {
                setSwitch(switch_alarm_push, false);
            } else {
                setSwitch(switch_alarm_push, true);
            }
        }
    }
    /**
     * Every exit, including the early one in initView, reports RESULT_OK to the caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Sends a new enable value together with the cached start and stop times. Without cached data,
     * it clears loading and sets the switch back; for example, a failed attempt to enable (1)
     * leaves the switch off.
     */
    private void setPetFoodDet(int enable){
        FoodShortageDetectionData foodShortageDetection = presenter.getCacheDeviceParams().getFoodShortageDetection();
        if(foodShortageDetection == null){
            dismissLoading();
            setSwitch(switchPetFoodAlarm, enable != 1);
            return;
        }
        FoodShortageDetectionData foodShortageDetectionData = new FoodShortageDetectionData();
        foodShortageDetectionData.setEnable(enable);
        foodShortageDetectionData.setStart_time(foodShortageDetection.getStart_time());
        foodShortageDetectionData.setStop_time(foodShortageDetection.getStop_time());
        presenter.setPetFoodDet(foodShortageDetectionData);
    }

    /**
     * Sends a new start or stop time; a null or empty argument keeps the cached value, and the
     * enable flag is copied from the cache. Does nothing when there is no cached data, and shows
     * no loading indicator.
     */
    private void setPetFoodDet(String startTime,String stopTime){
        FoodShortageDetectionData foodShortageDetection = presenter.getCacheDeviceParams().getFoodShortageDetection();
        if(foodShortageDetection == null){
            return;
        }
        FoodShortageDetectionData foodShortageDetectionData = new FoodShortageDetectionData();
        foodShortageDetectionData.setEnable(foodShortageDetection.getEnable());
        if(TextUtils.isEmpty(startTime)){
            foodShortageDetectionData.setStart_time(foodShortageDetection.getStart_time());
        }else {
            foodShortageDetectionData.setStart_time(startTime);
        }
        if(TextUtils.isEmpty(stopTime)){
            foodShortageDetectionData.setStop_time(foodShortageDetection.getStop_time());
        }else {
            foodShortageDetectionData.setStop_time(stopTime);
        }
        presenter.setPetFoodDet(foodShortageDetectionData);
    }

    /**
     * The pet eat row is shown only when AI is on and getMmn() is positive; every other case hides
     * it.
     */
    @Override
    public void showAiView(boolean isOpenAi) {
        if(isOpenAi){
            if(presenter.getCameraInfo().getMmn() > 0){
                layoutPetEatAlarm.setVisibility(View.VISIBLE);
            }else {
                layoutPetEatAlarm.setVisibility(View.GONE);
            }
        }else {
            layoutPetEatAlarm.setVisibility(View.GONE);
        }
    }
}

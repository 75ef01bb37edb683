/*
 * Runs a PIR motion test screen for the current camera. The user picks a detection level or a
 * named sensitivity on a seek bar, and each choice is pushed to the device; a button starts or
 * stops a repeating test command. onCreate injects the presenter, then initData reads the camera
 * from it, then initView picks the numbered-level or the named-sensitivity layout from the
 * camera's capabilities and wires the seek bars. Both the level setter and the test sender first
 * check whether the camera needs waking, and if so restart the connection in online mode before
 * sending. The isTesting flag is shared by the buttons, the repeating timer and finish, which
 * refuses to close while a test runs until the user confirms.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerPirTestComponent;
import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.presenter.setting.PirContract;
import com.dormelin.weeye.presenter.setting.PirPresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class PirTestActivity extends BaseActivity implements PirContract.View {

    /**
     * Set by the Dagger component in onCreate; it must be in place before initData, which reads
     * the camera and cached parameters through it.
     */
    @Inject
    PirPresenter presenter;
    private SeekBar seekBarPirSensitivity;
    private TextView tvNext;
    private TextView tv_end;
    private LinearLayout layoutSensitivity;
    private SeekBar seekBarPirLevel;
    private LinearLayout layoutLevelNumber;
    private TextView tvSeekLevel;
    private LinearLayout layoutLevelNumberSensitivity;
    private RelativeLayout rlPir;
    private ImageView ivPirPerson;
    /**
     * Number of selectable stops; starts at 3, is replaced by the camera's level count on
     * multi-level devices or by the option list size in initPirLevel2, and is used as the bucket
     * count when a drag is snapped.
     */
    private int maxLevel = 3;
    private LinearLayout llTesting;
    /**
     * True while a test is running; each start or stop flips it before sendPirTest, which branches
     * on it, and finish checks it to block closing.
     */
    private boolean isTesting;
    /**
     * Last level or option value the device accepted, seeded from the cached parameters; it is
     * written into the cached parameters when the test is stopped from tvNext.
     */
    private int pirDetSensitivity;
    /**
     * Pixel span the person icon can travel: the PIR area width less 85 dp, and zero until layout
     * has run.
     */
    private int totalWidth;
    private LinearLayout layoutMultiLevelPir;
    private ImageView ivPlvImg;
    private CameraInfo cameraInfo;
    /**
     * Non-null only while a test repeats its command; it is cancelled on stop and in onDestroy so
     * no ticks outlive the screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pir_test);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData and initView because both call the presenter.
        DaggerPirTestComponent.builder()
                .pirModule(new PirModule(this))
                .build()
                .inject(this);
        // Without a current camera there is nothing to test, so the screen closes before any
        // setup; the return keeps initData and initView from running.
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets the launch extras first so that its camera, cached parameters and
        // option list are ready when initView reads them.
        presenter.initData(this, getIntent().getExtras());
        cameraInfo = presenter.getCameraInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_pir_test));

        rlPir = findViewById(R.id.rl_pir);
        ivPirPerson = findViewById(R.id.iv_pir_person);
        layoutMultiLevelPir = findViewById(R.id.layout_multi_level_pir);
        seekBarPirLevel = findViewById(R.id.seek_bar_pir_level);
        layoutLevelNumber = findViewById(R.id.layout_level_number);
        ivPlvImg = findViewById(R.id.iv_plv_img);
        tvSeekLevel = findViewById(R.id.tv_seek_level);
        layoutSensitivity = findViewById(R.id.layout_sensitivity);
        seekBarPirSensitivity = findViewById(R.id.seek_bar_pir_sensitivity);
        layoutLevelNumberSensitivity = findViewById(R.id.layout_level_number_sensitivity);
        llTesting = findViewById(R.id.ll_testing);
        tv_end = findViewById(R.id.tv_end);
        tvNext = findViewById(R.id.tv_next);
        cb_light = findViewById(R.id.cb_light);
        // Width is only known after layout, so it is read in a posted runnable; until then
        // movePerson uses a 300 px fallback.
        rlPir.post(() -> totalWidth = rlPir.getWidth() - AppUtil.dp2px(this, 85));
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one tap cannot toggle the test twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The flag flips before sendPirTest because that method decides from it
                    // whether to start the repeating timer or to cancel it and send once.
                    isTesting = !isTesting;
                    if (isTesting) {
                        llTesting.setVisibility(View.VISIBLE);
                        tv_end.setVisibility(View.VISIBLE);
                        tvNext.setText(getString(R.string.device_setting_pir_test_end));
                        // Starting sends status 1 through the repeating timer; stopping below
                        // cancels the timer and sends status 2 once.
                        sendPirTest(1);
                    } else {
                        llTesting.setVisibility(View.GONE);
                        tv_end.setVisibility(View.GONE);
                        tvNext.setText(getString(R.string.device_setting_pir_test_start));
                        showLoading();
                        sendPirTest(2);
                        // The last accepted value is copied into both the sensitivity and the
                        // level fields of the cached parameters.
                        if (FenrofenUser.getInstance().getCachedDeviceParams() != null) {
                            FenrofenUser.getInstance().getCachedDeviceParams().setPirDetSensitivity(pirDetSensitivity);
                            FenrofenUser.getInstance().getCachedDeviceParams().setPirDetLevel(pirDetSensitivity);
                        }
                    }
                }
            }
        });
        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // While a test runs, the confirm dialog takes over and this click does nothing
                    // more.
                    if (istestPir())
                        return;
                    isTesting = !isTesting;
                    if (isTesting) {
                        llTesting.setVisibility(View.VISIBLE);
                        tv_end.setVisibility(View.VISIBLE);
                        tvNext.setText(getString(R.string.device_setting_pir_test_end2));
                        sendPirTest(1);
                    } else {
                        llTesting.setVisibility(View.GONE);
                        tv_end.setVisibility(View.GONE);
                        tvNext.setText(getString(R.string.device_setting_pir_test_start));
                        showLoading();
                        // Stopping from this button sends status 0 rather than the 2 sent from
                        // tvNext.
                        sendPirTest(0);
                    }
                }
            }
        });
        DeviceParams params = presenter.getCacheDeviceParams();
        // With no cached parameters, the layouts, seek bar listeners and light visibility all stay
        // as inflated.
        if (params == null) {
            return;
        }
        // Multi-level devices get the numbered level bar, plus an image where supported; every
        // other device, double-PIR included, gets the named-sensitivity bar.
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            layoutSensitivity.setVisibility(View.GONE);
            layoutMultiLevelPir.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isSupportMultiLevelPirImg(cameraInfo)) {
                ivPlvImg.setVisibility(View.VISIBLE);
            }
        } else if (FenrofenDeviceUtil.isSupportDoublePir(cameraInfo)) {
            layoutMultiLevelPir.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.VISIBLE);
        } else {
            layoutSensitivity.setVisibility(View.VISIBLE);
            layoutMultiLevelPir.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            // The camera's level count replaces the default 3 before initPirLevel builds one label
            // per level.
            this.maxLevel = cameraInfo.getPlv();
            tvSeekLevel.setText(maxLevel + "档");
            this.initPirLevel();
            seekBarPirLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The person icon follows the thumb while dragging; the device is written only
                    // when the drag ends.
                    movePerson(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release the progress is snapped to a level and that level number is sent.
                    dealMultiPirLevel(seekBar.getProgress());
                }
            });
        }
        if (!FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            // Seeded from the cache so that stopping a test before any change writes back the
            // current sensitivity.
            pirDetSensitivity = params.getPirDetSensitivity();
            this.initPirLevel2();
            seekBarPirSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    movePerson(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    // On release the progress is snapped to an option, and that option's value,
                    // not its index, is sent.
                    dealMultiPirLevel2(progress);
                }
            });
        }
        if (FenrofenDeviceUtil.isAllowLightSwitch(cameraInfo)) {
            cb_light.setVisibility(View.VISIBLE);
        } else {
            cb_light.setVisibility(View.GONE);
        }
    }

    private TextView cb_light;

    /**
     * Returns true after showing a confirm dialog when a test is running. Confirming clears the
     * flag, sends status 0 once through the non-repeating branch of sendPirTest, and calls finish
     * again, which then passes this check. Returns false when idle, so callers carry on.
     */
    private boolean istestPir() {
        if (isTesting) {
            DialogUtils.showConfirmDialog5_1(this, "", getString(R.string.device_setting_pir_test_end_tip), "", getString(R.string.com_ok), getString(R.string.device_setting_update_back), new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, String... args) {
                    dialog.dismiss();
                    isTesting = !isTesting;
                    sendPirTest(0);
                    finish();
                }
            }, new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, String... args) {
                    dialog.dismiss();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * The status is captured and resent on every tick while a test runs.
     */
    private void sendPirTest(final int status) {
        if (isTesting) {
            // The timer's first tick fires right after start and then every 30 seconds, until
            // 10000000 ms (10000 seconds) have passed.
            countDownTimer = new CountDownTimer(10000000, 30000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    sendPirTest2(status);
                }

                @Override
                public void onFinish() {
                    // Clearing the field marks the test as no longer repeating.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            sendPirTest2(status);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending repeat so ticks do not keep sending after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * When the camera needs waking, the current connection is stopped and a new one is started
     * with online_mode and without_connect set to "1", whether or not the stop succeeded. If the
     * restart fails, the code field of the error JSON is read, defaulting to -1 when missing or
     * unparsable. A code of -25 still lets the send go ahead; any other code only ends the loading
     * state.
     */
    private void sendPirTest2(int status) {
        if (FenrofenIotManager.getInstance().needWake(cameraInfo.getSnNum())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("online_mode", "1");
            params.put("without_connect", "1");
            FenrofenUser.getInstance().getController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    FenrofenUser.getInstance().getController().startConnect(params, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            sendOnlinePir(status);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            int code = -1;
                            try {
                                BaseJSONObject object = new BaseJSONObject(errorMsg);
                                code = object.optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (code == -25) {
                                sendOnlinePir(status);
                            } else {
                                dismissLoading();
                            }
                        }
                    });
                }

                // A failed stop still leads to the same restart and send as a successful one.
                @Override
                public void onFailed(String errorMsg) {
                    FenrofenUser.getInstance().getController().startConnect(params, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            sendOnlinePir(status);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            int code = -1;
                            try {
                                BaseJSONObject object = new BaseJSONObject(errorMsg);
                                code = object.optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (code == -25) {
                                sendOnlinePir(status);
                            } else {
                                dismissLoading();
                            }
                        }
                    });
                }
            });
        } else {
            sendOnlinePir(status);
        }

    }

    /**
     * Success and failure both just end the loading indicator, so a failed test command shows no
     * message.
     */
    private void sendOnlinePir(int status) {
        FenrofenUser.getInstance().sendPirTest(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Moves the person icon in proportion to progress (0 to 100), animated over one second. With
     * totalWidth 700 and progress 50 it slides to 350 px. Before layout 300 is used, so progress
     * 50 gives 150 px.
     */
    private void movePerson(int progress) {
        int distance = (totalWidth <= 0 ? 300 : totalWidth) * progress / 100;
        ivPirPerson.animate().translationX(distance).setDuration(1000).start();
    }

    /**
     * 初始化人体监测灵敏度 用多少档表示
     */
    private void initPirLevel() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null) {
            return;
        }
        // The cached level counts from 1, matching the first label, and also seeds
        // pirDetSensitivity.
        int level = params.getPirDetLevel();
        pirDetSensitivity = level;
        // Labels are rebuilt from scratch so that a rollback through showSetPirLevel does not
        // duplicate them.
        layoutLevelNumber.removeAllViews();
        // The "1" label has no weight and sits at the start. Labels 2 to maxLevel each take an
        // equal weighted share with text at its end, so with maxLevel 3 the labels "2" and "3" end
        // the two halves of the bar.
        TextView textLevel1 = new TextView(this);
        LinearLayout.LayoutParams textLevelParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLevel1.setLayoutParams(textLevelParam);
        textLevel1.setGravity(Gravity.END);
        textLevel1.setText(1 + "");
        textLevel1.setTextColor(getResources().getColor(R.color.font_light));
        layoutLevelNumber.addView(textLevel1);
        for (int i = 0; i < maxLevel - 1; i++) {
            TextView textLevel = new TextView(this);
            LinearLayout.LayoutParams textLevelParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textLevel.setLayoutParams(textLevelParam2);
            textLevel.setGravity(Gravity.END);
            textLevel.setText((i + 2) + "");
            textLevel.setTextColor(getResources().getColor(R.color.font_light));
            layoutLevelNumber.addView(textLevel);
        }
        // Integer division runs first and assumes at least two levels. With maxLevel 3 and level
        // 2, 100 / 2 * 1 gives 50; with maxLevel 4 and level 4, 33 * 3 gives 99.
        seekBarPirLevel.setProgress((100 / (maxLevel - 1) * (level - 1)));
        movePerson((100 / (maxLevel - 1) * (level - 1)));
        CommonUtils.setPlvImage(ivPlvImg, maxLevel, level);
    }

    /**
     * 初始化人体监测灵敏度 以选项名称表示
     */
    private void initPirLevel2() {
        List<SettingItemInfo> list = presenter.getSettingItemInfoList();
        // The option count becomes maxLevel so that dealMultiPirLevel2 snaps to the same number of
        // stops.
        this.maxLevel = list.size();
        layoutLevelNumberSensitivity.removeAllViews();
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            TextView textLevel = new TextView(this);
            LinearLayout.LayoutParams textLevelParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textLevel.setLayoutParams(textLevelParam);
            // The first label is aligned to the start, the last to the end, and those between are
            // centred.
            if (i == 0) {
                textLevel.setGravity(android.view.Gravity.START);
            } else if (i == list.size() - 1) {
                textLevel.setGravity(android.view.Gravity.END);
            } else {
                textLevel.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            }
            textLevel.setText(list.get(i).getName());
            textLevel.setTextColor(getResources().getColor(R.color.font_light));
            layoutLevelNumberSensitivity.addView(textLevel);
            // Picks the option whose value equals the presenter's current item; if several match
            // the last wins, and if none does position stays 0.
            if (list.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                position = i;
            }
        }
        // With three options and position 2, 100 / 2 * 2 gives 100.
        seekBarPirSensitivity.setProgress(100 / (list.size() - 1) * position);
        movePerson(100 / (list.size() - 1) * position);
    }

    /**
     * Finds the first level i whose upper bound i * 100 / maxLevel is at least progress, snaps the
     * thumb to that level's stop and sends i. With maxLevel 3 the bounds are 33, 66 and 100, so a
     * release at 40 selects level 2 and snaps to 50.
     */
    private void dealMultiPirLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seekBarPirLevel.setProgress(100 / (maxLevel - 1) * (i - 1));
                showLoading();
                setPirLevel(i);
                break;
            }
        }
    }

    private void showMultiPirLevel() {
        int progress = seekBarPirLevel.getProgress();
        int level = 1;
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                level = i;
                break;
            }
        }
    }

    /**
     * Uses the same bucketing as dealMultiPirLevel, but the bucket index i - 1 selects an entry of
     * the presenter's option list and that entry's value is sent. With three options, a release at
     * 70 selects the third option and snaps to 100.
     */
    private void dealMultiPirLevel2(int progress) {
        for (int i = 1; i < this.maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seekBarPirSensitivity.setProgress(100 / (maxLevel - 1) * (i - 1));
                int newProgress = seekBarPirSensitivity.getProgress();
                int index = i - 1;
                if (index < maxLevel) {
                    showLoading();
                    setPirLevel(presenter.getSettingItemInfoList().get(index).getValue());
                }
                break;
            }
        }
    }

    /**
     * Follows the same wake-then-send sequence as sendPirTest2, but when the restart fails with a
     * code other than -25 it also shows the offline toast.
     */
    public void setPirLevel(int level) {
        if (FenrofenIotManager.getInstance().needWake(cameraInfo.getSnNum())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("online_mode", "1");
            params.put("without_connect", "1");
            FenrofenUser.getInstance().getController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    FenrofenUser.getInstance().getController().startConnect(params, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            sendPir(level);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            int code = -1;
                            try {
                                BaseJSONObject object = new BaseJSONObject(errorMsg);
                                code = object.optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (code == -25) {
                                sendPir(level);
                            } else {
                                dismissLoading();
                                showToast(getString(R.string.toast_offline_warning));
                            }
                        }
                    });
                }

                @Override
                public void onFailed(String errorMsg) {
                    FenrofenUser.getInstance().getController().startConnect(params, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            sendPir(level);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            int code = -1;
                            try {
                                BaseJSONObject object = new BaseJSONObject(errorMsg);
                                code = object.optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (code == -25) {
                                sendPir(level);
                            } else {
                                dismissLoading();
                                showToast(getString(R.string.toast_offline_warning));
                            }
                        }
                    });
                }
            });
        } else {
            sendPir(level);
        }

    }

    /**
     * On success the accepted level is kept in pirDetSensitivity. On failure the view's rollback
     * for the current layout runs, which toasts the failure and restores the bar.
     */
    public void sendPir(int level) {
        // The level is stored only once the device accepts it, so stopping the test caches the
        // last applied level.
        FenrofenUser.getInstance().setPirDetectionSensitivity2(level, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                pirDetSensitivity = level;
                dismissLoading();
                isViewClose();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
                isViewClose();
                if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                    showSetPirLevel(false);
                } else {
                    showSetPirSensitivity(false);
                }
            }
        });
    }


    /**
     * Maps true to 1 and false to 0; both callbacks are empty, so the outcome never reaches the
     * UI.
     */
    private void setLight(boolean b) {
        FenrofenUser.getInstance().setFlightLightStatus(b ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Only the PIR level and sensitivity results have bodies; the contract's other callbacks do
     * nothing on this screen.
     */
    @Override
    public void showSetLinkLightOn(boolean isSuccess) {

    }

    @Override
    public void showSetLinkSiren(boolean isSuccess) {

    }

    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {

    }

    @Override
    public void showSwitchRemoveProtectAlert(boolean isSuccess) {

    }

    @Override
    public void showSetPirEnable(boolean isSuccess) {

    }

    @Override
    public void showSetAlarmFrequency(boolean isSuccess) {

    }

    /**
     * On failure the labels are rebuilt and the thumb and icon move back to the level held in the
     * cached parameters.
     */
    @Override
    public void showSetPirLevel(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            this.initPirLevel();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetPirSensitivity(boolean isSuccess) {
        // On failure the thumb moves back to the presenter's current option, using the same index
        // lookup and step arithmetic as initPirLevel2.
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            List<SettingItemInfo> list = presenter.getSettingItemInfoList();
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    position = i;
                }
            }
            seekBarPirSensitivity.setProgress(100 / (list.size() - 1) * position);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Closing is blocked while a test runs. The confirm path in istestPir calls finish again once
     * the flag is cleared, and only then is RESULT_OK set.
     */
    @Override
    public void finish() {
        if (istestPir())
            return;
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void showPetAlarm(boolean isSuccess) {

    }

    @Override
    public void showSwitchHumanDet(boolean isSuccess) {

    }

    @Override
    public void showSetDoublePir(boolean isSuccess) {

    }

    @Override
    public void showSetSensitivitySwitchResult(boolean isSuccess) {

    }

    @Override
    public void showSetSensitivitySwitch(boolean isCheck) {

    }

    @Override
    public void showSetPirLevelHuman(boolean isSuccess) {

    }

    @Override
    public void showSwitchHumanDetDay(boolean isSuccess) {

    }

    @Override
    public void showSwitchHumanDetNight(boolean isSuccess) {

    }
}

package com.dormelin.weeye.view.activity.device;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private static CameraPlayActivity instance;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R.id.ll_video_view)
    ScaleLinearLayout ll_video_view;
    public boolean mIsBackground;//app是否在后台
    private Bundle bundle;
    private int currentPlayMode;
    private Disposable delayInitDisposable;
    private Runnable eleZoomRunnable;
    private boolean isBabyMonitor;
    private boolean isCenterLayout;
    private boolean isEnableProgress;
    private boolean isShowPetFragment;
    CameraPlayPresenter presenter;
    public Disposable switchDisposable;
    private Disposable uiSwitchDisposable;
    TextView debugVideoInfoTv;
    private boolean isFromMessage;
    private TestCaseType testCaseType;
    public Handler mHandler;

    private boolean isShowMrdaFragment;//是否已经走过宝宝养护流程啦
    //头戴设备
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private int audioMode;

    @Override
    public boolean isBackground() {
        if (getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    public static CameraPlayActivity getInstance() {
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //重建时不恢复已保存的fragment状态
        if (savedInstanceState != null) {
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        .remove("android:support:fragments");
            }
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            savedInstanceState.remove("IS_DELAY_INIT");
        }
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //防止视频播放时休眠
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isChangeToolbar = false;//设置为无toolBar
        isCenterLayout = !CustomUiManager.isPlayControlAtBottom(this);

        setContentView(R.layout.activity_camera_play);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        //初始化Presenter
        presenter = new CameraPlayPresenter(this);
        // Set before the rest of the setup; isBackground reports true whenever no instance is
        // registered.
        instance = this;
        delayInit();
        initData(savedInstanceState);
        if (bundle != null && FenrofenUser.getInstance().getUserInfo() != null) {
            initMagicIndicator();

            listenShowOrder();
            ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            // With delayed init, only the immediate part of the view is built here. The rest is
            // built on the main thread when a DelayInflateEvent arrives, and that subscription is
            // kept in delayInitDisposable.
            if (!bundle.getBoolean("IS_DELAY_INIT", false)) {
                initView();
            } else {
                initInTimeView();
                delayInitDisposable = RxBus.getInstance().toObservable(RxEvent.DelayInflateEvent.class).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.DelayInflateEvent>() {
                    @Override
                    public void accept(RxEvent.DelayInflateEvent DelayInflateEvent) throws Exception {
                        initUnInTimeView();
                    }
                });
            }
            if (isShowPetFragment) {
                showPetControlView();
            }
            // 支持宝宝养护新ui的情况才显示宝宝养护入口按钮
            if (presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                isShowMrdaFragment = true;
                showBabyMrdaView();
            }
            // The orientation listener starts one second after creation, not immediately.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);

            initDebugView();

            // Any UiSwitchEvent closes this screen.
            uiSwitchDisposable = RxBus.getInstance().toObservable(RxEvent.UiSwitchEvent.class).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(event -> finish());
        }
    }

    /**
     * Each call cancels the pending record and restarts the 10 s wait, so only the last preview in
     * a burst is recorded. Nothing is scheduled while mHandler is null.
     */
    private void startRecordPreview() {
        if (mHandler != null) {
            mHandler.removeCallbacks(recordPreviewRunnable);
            mHandler.postDelayed(recordPreviewRunnable, 10 * 1000);
        }
    }

    private final Runnable recordPreviewRunnable = () -> {
        recordPreview();
    };

    private void recordPreview() {
        String userId = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            userId = FenrofenUser.getInstance().getUserInfo().getUserID() + "";
        }
        String snNum = "";
        if (presenter != null && presenter.getCameraInfo() != null) {
            snNum = presenter.getCameraInfo().getSnNum();
        }
        String deviceStatus = "";
        if (presenter != null && presenter.getDeviceController() != null) {
            deviceStatus = Integer.toHexString(presenter.getDeviceController().getStatus());
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;//默认从0开始
        int day = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String currentDateStr = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
        // Format: userId-snNum-playMode-hexStatus(y-M-d H:m:s), with unpadded fields. For example,
        // user 42, sn ABC, mode 1 and status 31 give "42-ABC-1-1f(...)".
        String previewRecord = "" + userId + "-" + snNum + "-" + currentPlayMode + "-" + deviceStatus + "(" + currentDateStr + ")";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            try {
                // The service is looked up by name, so a build without it only logs the error.
                // NoClassDefFoundError is caught alongside Exception because it is not an
                // Exception. Both methods are invoked with a null receiver and so must be static.
                Class<?> clz = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                Method method = clz.getMethod("log", String.class);
                method.invoke(null, previewRecord);
                Method method2 = clz.getMethod("recordPreview");
                method2.invoke(null);
            } catch (NoClassDefFoundError | Exception err) {
                Logger.e("FirebaseCrashlytics", err.getMessage());
            }
        }
    }

    private SparseArray<String> deviceLog;

    private void appendDeviceLog(String snNum2, int what, long arg, String snNum) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null) {
            String snNum1 = cameraInfo.getSnNum();
            // Only events whose serial is contained in this camera's serial are logged.
            if (snNum1 != null && snNum1.contains(snNum2)) {
                String logItem = FenrofenIotController.deviceOperationToString(what) + "=" + arg;
                //同一操作只记录第一次
                if (deviceLog.indexOfKey(what) >= 0) {
                    return;
                }
                deviceLog.put(what, logItem);
                ArrayList<Integer> whatList = new ArrayList<>();
                for (int i = 0; i < deviceLog.size(); i++) {
                    int key = deviceLog.keyAt(i);
                    whatList.add(key);
                }
                Collections.sort(whatList);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < whatList.size(); i++) {
                    String oldLogItem = deviceLog.get(whatList.get(i));
                    sb.append(oldLogItem);
                    if (i != whatList.size() - 1) {
                        sb.append("\n");
                    }
                }
                showLogInfo(sb.toString());
            }
        }
    }

    final void starGetVideoInfo() {
        PlayVideoMode playMode;
        // Indexes 0, 1 and 2 are the three play modes; any that is not created yet is skipped.
        playMode = presenter.getPlayVideoMode(0);
        if (playMode != null) {
            playMode.enableGetVideoInfo(true);
        }
        playMode = presenter.getPlayVideoMode(1);
        if (playMode != null) {
            playMode.enableGetVideoInfo(true);
        }
        playMode = presenter.getPlayVideoMode(2);
        if (playMode != null) {
            playMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PlayVideoMode playMode;
        playMode = presenter.getPlayVideoMode(0);
        if (playMode != null) {
            playMode.enableGetVideoInfo(false);
        }
        playMode = presenter.getPlayVideoMode(1);
        if (playMode != null) {
            playMode.enableGetVideoInfo(false);
        }
        playMode = presenter.getPlayVideoMode(2);
        if (playMode != null) {
            playMode.enableGetVideoInfo(false);
        }
    }

    private void showVideoInfo(String content) {
        if (debugVideoInfoTv != null) {
            debugVideoInfo = content;
            // Both debug strings share one text view, so each update rewrites both parts.
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private String debugDeviceLog;
    private String debugVideoInfo;

    private void showLogInfo(String content) {
        debugDeviceLog = content;
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            if (android.provider.Settings.System.getInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // A missing setting is treated as auto-rotate enabled.
        return true;
    }

    private OrientationEventListener orientationEventListener;
    private int curOri;
    private int lockedOri;// >-1 表示User locked screen orientation.

    private boolean isAppEnableRotateScreen;

    /**
     * 返回是否执行了旋转
     */
    private boolean autoSetScreenOrientation(int newOriVal) {
        // Rotation needs both the app switch and the system auto-rotate setting. False tells the
        // caller the orientation was not applied.
        if (!isAppEnableRotateScreen) {
            return false;
        }
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(newOriVal);
            // 0 and 1 are the platform landscape and portrait values. The cloud entry preview
            // shows only in portrait on page 0.
            if (newOriVal != 0 && getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
            return true;
        }
        return false;
    }

    /**
     * 横屏 竖屏监听
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int newOri;
                // The bands are 0–360 degrees. Above 340 or below 20 maps to 1 (portrait), and
                // only 251–289 reaches the landscape branch below; everything else is ignored. The
                // 70–110 and 160–200 tests are already covered by the `<= 250` clause. For
                // example, 10 gives 1, 270 gives 0, and 90 or 180 change nothing.
                if (orientation > 340 || orientation < 20) {
                    newOri = 1;
                } else if ((orientation > 70 && orientation < 110) || (orientation > 160 && orientation < 200)
                        || orientation <= 250 || orientation >= 290) {
                    return;
                } else {
                    newOri = 0;
                }
                if (newOri != curOri) {
                    // While a user lock is set, the first differing reading only clears the lock
                    // and adopts the new value without rotating. If rotation is refused, curOri
                    // stays unchanged, so the same change is retried on the next reading.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        newOri = autoSetScreenOrientation(newOri) ? newOri : curOri;
                    }
                    curOri = newOri;
                }
            }
        };
        orientationEventListener.enable();
    }

    private void stopListenOri() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    private void delayInit() {
        // Closing an old connection and registering receivers run off the main thread so creation
        // is not held up.
        new Thread(() -> {
            closeConnectIfHas();
            initBroadcastReceiver();
            initHeadSetBroadcastReceiver();
        }).start();
    }

    private void closeConnectIfHas() {
        FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
        if (controller != null && controller.isConnected()) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            // Stopping is asynchronous; both results are only logged.
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    Logger.i("tag", "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i("tag", "deviceController-关闭洞失败:" + controller);

                }
            });
        }
    }

    private void initHeadSetBroadcastReceiver() {
        boolean isWiredHeadset = false;
        try {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The mode in effect before this screen is saved so that turning the speaker off can
            // restore it.
            audioMode = audio.getMode();
            Method isWiredHeadsetOn = audio.getClass().getMethod("isWiredHeadsetOn");
            // If the reflective lookup fails, a wired headset is assumed absent and the speaker is
            // turned on.
            isWiredHeadset = Boolean.parseBoolean(isWiredHeadsetOn.invoke(audio).toString());
        } catch (Exception e) {
        }

        setSpeakerOn(!isWiredHeadset);

        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Receives both wired plug events and Bluetooth headset connection changes.
        intentfilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headSetBroadcastReceiver, intentfilter);
    }

    void setSpeakerOn(boolean on) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (on) {
            try {
                // Speaker output is set up under MODE_IN_CALL; turning it off restores the saved
                // mode.
                audio.setMode(AudioManager.MODE_IN_CALL);
                if (!audio.isSpeakerphoneOn()) {
                    audio.setMode(AudioManager.MODE_IN_CALL);// 使用MODE_IN_CALL
                    audio.setSpeakerphoneOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audio != null) {
                try {
                    audio.setMode(audioMode);
                    if (audio.isSpeakerphoneOn()) {
                        audio.setSpeakerphoneOn(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setCurrentItem(int position) {
        // The fragment is switched first, then the page-selected handling runs for the same
        // position.
        switchFragment(position, position);
        onPageSelected(position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // Saved state takes precedence over the intent extras. Without a bundle or a logged-in
        // user, the activity finishes at once.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle != null && FenrofenUser.getInstance().getUserInfo() != null) {
            isFromMessage = bundle.getBoolean("isFromMessage", false);
            presenter.setFromMessage(isFromMessage);
            presenter.initData(this, bundle);
            isEnableProgress = true;

            if (presenter.getCameraInfo() != null) {
                // Device type id 3 marks a baby monitor.
                isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
            }

            if (bundle.getSerializable("test_case_type") != null) {
                testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
                if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                    // Only the preview-and-playback test case follows SwitchEvent types to change
                    // pages.
                    switchDisposable = RxBus.getInstance().toObservable(RxEvent.SwitchEvent.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> {
                                if (event != null) {
                                    setCurrentItem(event.type);
                                }
                            });
                }
            }

            //视频密码提示框点击回调
            ll_input_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A double click is ignored. isToast lets the password dialog flow show its
                    // toasts.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isToast = true;
                        setVideoPwdDialog(null);
                    }
                }
            });

            cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only page 2 handles this click, and its play mode is cast to
                    // PlaybackCloudControlMode.
                    if (getCurrentPosition() == 2) {
                        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playMode != null) {
                            ((PlaybackCloudControlMode) playMode).showCloudVideoPwdDialog();
                        }
                    }
                }
            });

            // The zoom bar appears for device zoom, electronic zoom, or a CN account. Its scale
            // buttons are visible only for the first two.
            if ((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())
                    || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())
            )) {
                expand_zoom_layout.setVisibility(View.VISIBLE);
                boolean visible = presenter.getCameraInfo().getZmf() > 0 || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo());
                expand_zoom_layout.setScaleVisible(visible);
                expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        // Opening one bar collapses the other, so zoom and focus are never
                        // expanded together.
                        expand_focus_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        // Priority is device zoom when zmf > 0, then electronic zoom, then local
                        // view scaling; up and onLongCLick follow the same order.
                        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                            presenter.setCameraControl("scale", actionType);
                        } else if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                            setEleZoom(actionType, false);
                        } else {
                            setVideoScale(actionType);
                        }
                    }

                    @Override
                    public void up(int actionType) {
                        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                            presenter.setCameraControl("stop", 1);
                        }
                        if (videoScaleRunnable != null) {
                            mHandler.removeCallbacks(videoScaleRunnable);
                        }
                        if (eleZoomRunnable != null) {
                            mHandler.removeCallbacks(eleZoomRunnable);
                        }
                    }

                    @Override
                    public void onLongCLick(int actionType) {
                        ExpandableLayout.OnItemTouchListener.super.onLongCLick(actionType);
                        // With device zoom, the motor already runs from down until up, so nothing
                        // repeats here. Electronic zoom steps immediately and then every 500 ms;
                        // local scaling steps once now and then every 500 ms.
                        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        } else {
                            if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                                eleZoomRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        setEleZoom(actionType, true);
                                        mHandler.postDelayed(this, 500);
                                    }
                                };
                                mHandler.post(eleZoomRunnable);
                            } else {
                                videoScaleRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        setVideoScale(actionType);
                                        mHandler.postDelayed(this, 500);
                                    }
                                };
                                setVideoScale(actionType);
                                mHandler.postDelayed(videoScaleRunnable, 500);
                            }
                        }
                    }
                });
            }

            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                expand_focus_layout.setVisibility(View.VISIBLE);
                expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        expand_zoom_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        presenter.setCameraControl("focus", actionType);
                    }

                    @Override
                    public void up(int actionType) {
                        presenter.setCameraControl("stop", 1);
                    }
                });
            }

            //设置为播放模式
            presenter.setCurConnectPurpose(1);
        } else {
            finish();
        }
    }

    private int videoStreamId;

    private float mScale;
    private int maxScaleFactor;//最大缩放
    private Runnable videoScaleRunnable;
    private boolean isToast;//用于当输入密码弹窗弹出时，对应的操作才显示Toast

    private boolean isClickScale;
    private int actionType;

    @Override
    public void setVideoScale(int actionType) {
        isClickScale = true;
        this.actionType = actionType;
        // The value is first rounded to one decimal, then stepped by 1 and rounded to a whole
        // number, so the scale always moves in integer steps within 1..maxScaleFactor. For
        // example, 2.96 becomes 3.0, then +1 gives 4, which is capped at maxScaleFactor; 1 with a
        // step down gives 0, which is raised to 1.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(mScale));
        BigDecimal result = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        mScale = result.floatValue();
        // actionType 1 zooms in; any other value zooms out.
        if (actionType == 1) {
            mScale = mScale + 1.0f;
        } else {
            mScale = mScale - 1.0f;
        }
        BigDecimal resultStap = new BigDecimal(mScale).setScale(0, RoundingMode.HALF_UP);
        mScale = resultStap.intValue();
        if (mScale > maxScaleFactor) {
            mScale = maxScaleFactor;
        } else if (mScale < 1) {
            mScale = 1;
        }
        ll_video_view.setScale(mScale);
    }

    @Override
    public void setEleZoom(int actionType, boolean isLongClick) {
        SingleVideoPlayContract.View.super.setEleZoom(actionType, isLongClick);
        // Stream ids 0 and 100 do not take electronic zoom, so a tip dialog is shown instead. It
        // is suppressed on long click so the 500 ms repeat does not open a dialog every tick.
        if (videoStreamId != 0 && videoStreamId != 100) {
            presenter.setEleZoom(actionType);
        } else {
            if (!isLongClick) {
                DialogUtils.showConfirmDialog5(
                        this,
                        getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.com_electronic_zoom_tip),
                        "",
                        getString(R.string.com_i_see),
                        null,
                        null
                );
            }
        }

    }
}

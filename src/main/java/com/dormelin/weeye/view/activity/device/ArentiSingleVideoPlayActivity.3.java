package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.fragment.ArentiLiveFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 设备预览(单个)
 *
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {


    private static ArentiSingleVideoPlayActivity instance;
    private final RxBus rxBus;
    public boolean mIsBackground;
    SingleVideoPlayPresenter presenter;
    @BindView(R2.id.ll_preview)
    View ll_preview;
    @BindView(R2.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R2.id.layout_guide)
    RelativeLayout layout_guide;
    @BindView(R2.id.btn_guide_close)
    TextView btn_guide_close;
    @BindView(R2.id.iv_playback_calendar)
    ImageView ivPlaybackCalendar;
    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    public Disposable switchDisposable;
    @BindView(R2.id.magic_indicator_history)
    MagicIndicator magicIndicatorHistory;
    @BindView(R2.id.cloud_status_illegal_ll)
    View cloudEncryptedLl;
    @BindView(R2.id.layout_camera_status)
    RelativeLayout layoutCameraStatus;
    @BindView(R2.id.layout_no_cloud)
    RelativeLayout layoutNoCloud;
    @BindView(R2.id.tv_no_cloud_reason)
    TextView tvNoCloudReason;
    @BindView(R2.id.preview_container)
    CardView previewContainer;
    private Runnable videoScaleRunnable;
    private float mScale;
    private int maxScaleFactor;
    private boolean isToast, isEnableProgress;
    private List<Fragment> fragments;
    private boolean isCenterLayout;
    private EasyNavigationBar easyNavigationBar;
    private Bundle bundle;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private int actionType;
    private Disposable guideDisposable, delayInitDisposable;
    private boolean isPetView, isBabyMonitor;
    private int position, currentPlayMode;
    private OrientationEventListener orientationEventListener;
    private TestCaseType testCaseType;
    private int curOri;
    private boolean isClickScale;
    TextView debugVideoInfoTv;
    private boolean isFromMessage;
    public Handler mHandler;

    @Override
    public void showNoCloudLayout(boolean isShow) {
        // The reason text is set only when showing the layout. Hiding it leaves the last text in
        // place.
        if (isShow) {
            if (presenter.getCameraInfo().isAsFriend()) {
                tvNoCloudReason.setText(getResources().getString(R.string.com_unauthority_access));
            } else {
                tvNoCloudReason.setText(getResources().getString(R.string.com_unsupported_device));
            }
        }
        layoutNoCloud.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCalendar(boolean isShow) {
        ivPlaybackCalendar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // For type ID 7 with a SIM ID, when the user is the master, the submit button becomes a
        // traffic icon. It swaps visibility with the calendar, so only one of the two shows.
        if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID())
                && presenter.getCameraInfo().isMaster()) {
            ivSubmit.setImageResource(R.drawable.ic__traffic_manager);
            ivSubmit.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } else {
            if (isPetView) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
                ivSubmit.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isBackground() {
        // With no live instance, the activity counts as being in the background.
        if (getInstance() == null) {
            return true;
        } else {
            return mIsBackground;
        }
    }

    public static ArentiSingleVideoPlayActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Fragment state is stripped from both the registry bundle and the top-level bundle
            // before super.onCreate, so the FragmentManager does not rebuild old fragments; the
            // tabs are created again from scratch. This must stay ahead of super.onCreate to have
            // any effect.
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
            }
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            // The "pos" and "type" values are written by onSaveInstanceState and restore the
            // selected tab and play mode.
            position = savedInstanceState.getInt("pos");
            currentPlayMode = savedInstanceState.getInt("type");
            // Removing this flag makes a restored activity take the full initView path below,
            // because initData reuses savedInstanceState as the bundle.
            savedInstanceState.remove("IS_DELAY_INIT");

        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isCenterLayout = true;
        setContentView(R.layout.activity_single_video_arenti);
        DisplayUtil.statusBarLightMode(this);
        presenter = new SingleVideoPlayPresenter(this);
        instance = this;

        //子线程做耗时操作
        delayInit();
        //数据初始化
        initData(savedInstanceState);
        listenShowOrder();
        // A missing bundle or a cleared flag means full inflation now. Only a bundle with
        // IS_DELAY_INIT set splits inflation, and the rest then waits for a DelayInflateEvent.
        if (bundle != null ? !bundle.getBoolean("IS_DELAY_INIT", false) : true) {
            initView();
        } else {
            initInTimeView();
            delayInitDisposable = RxBus.getInstance().toObservable(RxEvent.DelayInflateEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.DelayInflateEvent>() {
                        @Override
                        public void accept(RxEvent.DelayInflateEvent delayInflateEvent) {
                            initUnInTimeView();
                        }
                    });
        }
        // The guide is shown only when the event reports a size of 2 and this user has not
        // dismissed it before. The dismissal is stored per user ID.
        guideDisposable = rxBus.toObservable(RxEvent.GuideSize.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guideSize -> {
                    if (guideSize.size == 2 && !PreferenceUtils.getInstance().getPreviewSlide(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
                        layout_guide.setVisibility(View.VISIBLE);
                    }
                });
        btn_guide_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.getInstance().setPreviewSlide(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
                layout_guide.setVisibility(View.GONE);
            }
        });
        // Orientation tracking starts one second after creation, not straight away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startListenOri();
            }
        }, 1000);
        initDebugView();
    }


    final void starGetVideoInfo() {
        // Modes 0, 1 and 2 may each be absent, so each is null-checked on its own.
        PlayVideoMode liveMode = presenter.getPlayVideoMode(0);
        if (liveMode != null) {
            liveMode.enableGetVideoInfo(true);
        }
        PlayVideoMode normalMode = presenter.getPlayVideoMode(1);
        if (normalMode != null) {
            normalMode.enableGetVideoInfo(true);
        }
        PlayVideoMode alarmMode = presenter.getPlayVideoMode(2);
        if (alarmMode != null) {
            alarmMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PlayVideoMode liveMode = presenter.getPlayVideoMode(0);
        if (liveMode != null) {
            liveMode.enableGetVideoInfo(false);
        }
        PlayVideoMode normalMode = presenter.getPlayVideoMode(1);
        if (normalMode != null) {
            normalMode.enableGetVideoInfo(false);
        }
        PlayVideoMode alarmMode = presenter.getPlayVideoMode(2);
        if (alarmMode != null) {
            alarmMode.enableGetVideoInfo(false);
        }
    }

    private void showVideoInfo(String info) {
        if (null != debugVideoInfoTv) {
            debugVideoInfoTv.setText(info);
        }
    }

    private boolean isUserSystemAutoRotateScreenEnable() {
        // If the setting cannot be found, auto-rotate is treated as enabled.
        int status = 0;
        boolean result = true;
        try {
            status = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            result = status == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    private int lockedOri;
    private boolean isAppEnableRotateScreen;

    /**
     * Rotation needs both the app-level switch and the user's system auto-rotate setting.
     */
    private boolean autoSetScreenOrientation(int ori) {
        if (!isAppEnableRotateScreen) {
            return false;
        }
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(ori);
            return true;
        }
        return false;
    }

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int ori = -1;
                // Readings between the bands, for example 300 degrees, set no orientation, so the
                // screen does not flip back and forth near a boundary. Only 341–359 and 0–19 count
                // as portrait, and only 251–289 count as landscape.
                if (rotation > 340 || rotation < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation > 250 && rotation < 290) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                System.out.println("ori=" + ori + " curOri=" + curOri);
                if (ori < 0) {
                    return;
                }
                if (ori != curOri) {
                    boolean result = true;
                    // While locked, the first differing reading clears the lock without rotating.
                    // The screen follows again only from the next change.
                    if (lockedOri > -1) {//锁屏状态下不自动改变屏幕方向
                        lockedOri = -1;
                    } else {
                        result = autoSetScreenOrientation(ori);
                    }
                    // curOri is updated only when a rotation was requested or a lock was consumed.
                    // A refused rotation is tried again on the next reading.
                    if (result) {
                        curOri = ori;
                    }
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
        // This runs on a background thread, so it finishes at some point after onCreate returns.
        // Code in onCreate cannot rely on the receivers being registered yet.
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
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "deviceController-关闭洞失败:" + controller);
                }
            });
        }
    }

    private int audioMode;

    private void initHeadSetBroadcastReceiver() {
        //记录当前音频模式，并检测是否插入有线耳机
        boolean isOn = false;
        try {
            // The mode is saved before any speaker change so that turning the speaker off can
            // restore it.
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioMode = am.getMode();
            // isWiredHeadsetOn is called by reflection. Any failure leaves isOn false, which
            // routes audio to the speaker.
            isOn = Boolean.parseBoolean(am.getClass().getMethod("isWiredHeadsetOn").invoke(am, (Object[]) null).toString());
        } catch (Exception e) {

        }
        // A wired headset turns the speaker off. Without one, the speaker is turned on.
        setSpeakerOn(!isOn);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        //兼容蓝牙耳机
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headSetBroadcastReceiver, intentFilter);
    }

    void setSpeakerOn(boolean isOn) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isOn) {
            //扬声器打开
            try {
                // MODE_IN_CALL is set even when the speaker is already on.
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //扬声器关闭，恢复原有模式
            if (audioManager != null) {
                try {
                    // audioMode is the mode recorded when the headset receiver was set up, or 0 if
                    // that has not run yet.
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void setCurrentItem(int type) {
        // A positive type selects the history tab (index 1), and its inner page is type - 1. For
        // example, type 2 opens history page 1. Zero or a negative value goes back to live view.
        if (type > 0) {
            position = 1;
            easyNavigationBar.selectTab(position, false, true);
            magicIndicatorHistory.onPageSelected(type - 1);
            setHistoryView();
            ((HistoryFragment) fragments.get(position)).getViewPager().setCurrentItem(type - 1);
        } else {
            // Returning to live view hides every history-only overlay and resets the preview card
            // to full width, square corners and a portrait ratio.
            position = 0;
            easyNavigationBar.selectTab(position, false, true);
            showNoSdCard(false);
            showNoCloudLayout(false);
            showCalendar(false);
            layoutCameraStatus.setVisibility(View.VISIBLE);
            magicIndicatorHistory.setVisibility(View.GONE);
            previewContainer.setCardBackgroundColor(getResources().getColor(R.color.white));
            previewContainer.setRadius(DisplayUtil.dpToPx(this, 0));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
            layoutParams.setMarginStart(DisplayUtil.dpToPx(this, 0));
            layoutParams.setMarginEnd(DisplayUtil.dpToPx(this, 0));
            setPlayerRatio(Configuration.ORIENTATION_PORTRAIT, 0, layoutParams1);
            previewContainer.setLayoutParams(layoutParams);
            BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(position);
            if (basePlayFragment instanceof ILiveFuncFromActivity) {
                ILiveFuncFromActivity liveFuncFromActivity = (ILiveFuncFromActivity) basePlayFragment;
                if (liveFuncFromActivity.isShowPTZ()) {
                    liveFuncFromActivity.showPTZCloudView(false);
                }
            }
        }
        changePlayType(type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // A saved state takes priority over the launch intent. onSaveInstanceState copies the
        // original extras into it, so both carry the same keys.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // Without extras or a logged-in user the activity closes. Callers of initData must expect
        // it to return early.
        if (bundle == null || FenrofenUser.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        isFromMessage = bundle.getBoolean("isFromMessage", false);
        presenter.initData(this, bundle);

        isEnableProgress = true;

        // Pet view needs both control permission and a positive pet value.
        if (presenter.getCameraInfo() != null && (presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0)) {
            //是否宠物视角
            isPetView = true;
        }
        if (presenter.getCameraInfo() != null) {
            isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
        }
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            // The external tab-switch subscription exists only for the PREVIEW_AND_PLAYBACK test
            // case type.
            if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                switchDisposable = RxBus.getInstance().toObservable(RxEvent.SwitchEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(switchEvent -> {
                            if (switchEvent != null) {
                                setCurrentItem(switchEvent.type);
                            }
                        });
            }
        }

        ll_input_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                isToast = true;
                setVideoPwdDialog(null);
            }
        });

        cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The encrypted-cloud tap is handled only on position 2, where the current mode is
                // cast to PlaybackCloudControlMode.
                if (getCurrentPosition() != 2) {
                    return;
                }
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    ((PlaybackCloudControlMode) playVideoMode).showCloudVideoPwdDialog();
                }
            }
        });

        // The zoom control appears when the camera reports a zoom factor or the user's country
        // code is "CN". The scale buttons are visible only when a zoom factor is present.
        if ((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0);
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void down(int type) {
                    // With a zoom factor the camera zooms through control commands. Without one,
                    // the local video view is scaled.
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", type);
                    } else {
                        setVideoScale(type);
                    }
                }

                @Override
                public void up(int type) {
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    // Releasing the button stops the repeat that a long press started.
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                }

                @Override
                public void onLongCLick(int type) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(type);
                    // A long press steps the scale once at once, then again every 500 ms until
                    // up() removes the runnable.
                    videoScaleRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setVideoScale(type);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    setVideoScale(type);
                    mHandler.postDelayed(videoScaleRunnable, 500);
                }

                @Override
                public void onToggleClick() {
                }
            });
        }
    }

    /**
     * 设置屏幕缩放
     *
     * @param type
     */
    @Override
    public void setVideoScale(int type) {
        isClickScale = true;
        actionType = type;
        // The current scale is first rounded to one decimal, then moved by one step and rounded to
        // a whole number. For example, 2.46 becomes 2.5, then 3.5 after zooming in, then 4 (half
        // up).
        mScale = new BigDecimal(String.valueOf(mScale)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (type == 1) {
            //放大
            mScale += 1f;
        } else {
            mScale -= 1f;
        }
        mScale = new BigDecimal(mScale).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        // The upper bound is checked first, so the result stays within [1, maxScaleFactor]
        // whenever maxScaleFactor is at least 1.
        if (mScale > maxScaleFactor) {
            mScale = maxScaleFactor;
        } else if (mScale < 1f) {
            mScale = 1f;
        }
        ll_video_view.setScale(mScale);
    }

    /**
     * 设置视频缩放值
     *
     * @param scale
     */
    @Override
    public void setVideoScaleValue(float scale) {
        Fragment fragment = getCurrentItem();
        if (fragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) fragment).setVideoScaleValue(scale);
        }
        mHandler.sendEmptyMessageDelayed(5001, 200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        // The original extras are copied into the saved state so initData can rebuild the
        // presenter from them after recreation.
        if (bundle != null) {
            outState.putAll(bundle);
        }
        outState.putInt("pos", position);
        // The play mode is saved from getCurrentPosition at save time and restored into
        // currentPlayMode.
        outState.putInt("type", getCurrentPosition());
        super.onSaveInstanceState(outState);
    }
}

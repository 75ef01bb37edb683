package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerSingleVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private static SingleVideoPlayActivity instance;
    public boolean mIsBackground;
    private SparseArray<String> deviceLog;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private int audioMode;
    private boolean isAppEnableRotateScreen;
    private boolean isShowBatteryNum;
    private boolean isShowPetFragment;
    private boolean isShowLockFragment;
    private boolean isShowFeedFragment;
    private boolean isShowMrdaFragment;
    private boolean isShowBitrate;
    private boolean isCenterLayout;
    private int uiType;
    private OrientationEventListener orientationEventListener;
    private Bundle bundle;
    private int lockedOri;
    private int curOri;
    private Disposable uiSwitchDisposable;
    @Inject
    SingleVideoPlayPresenter presenter;
    public Handler mHandler;
    protected int currentPlayMode;
    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R.id.cl_switch_new_ui)
    CardView cl_switch_new_ui;
    private Disposable delayInitDisposable;
    TextView debugVideoInfoTv;
    private String debugVideoInfo;
    private String debugDeviceLog;

    @Override
    public boolean isBackground() {
        if (SingleVideoPlayActivity.getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    public static SingleVideoPlayActivity getInstance() {
        return instance;
    }

    protected int getLayoutResId() {
        return R.layout.activity_single_video_2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 清除保存的Fragment状态
        if (savedInstanceState != null) {
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
            }
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            savedInstanceState.remove("IS_DELAY_INIT");
        }
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isChangeToolbar = false;
        isCenterLayout = !CustomUiManager.isPlayControlAtBottom(this);
        uiType = CustomUiManager.getCustomUiType(this);
        setContentView(getLayoutResId());
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerSingleVideoPlayComponent.builder().singleVideoPlayModule(new SingleVideoPlayModule(this)).build().inject(this);
        // Set after injection and before any view setup, so getInstance() is non-null from here
        // on. isBackground() reports true whenever no instance is set.
        instance = this;
        initFenrofenView();
        delayInit();
        initData(savedInstanceState);
        // bundle is filled by initData. Without it, or without a logged-in user, none of the
        // pages, listeners or event subscriptions are set up.
        if (bundle != null) {
            if (FenrofenUser.getInstance().getUserInfo() == null) {
                return;
            }
            initMagicIndicator();// 初始化滚动条
            listenShowOrder();
            ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0) {
                isShowPetFragment = true;
                isShowBitrate = true;
            }
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getDevTypeID() == 20) {
                isShowLockFragment = true;
            }
            if (presenter.getCameraInfo().getSfi() > 0 || DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {//显示设备剩余电量
                isShowBatteryNum = true;
            }
            // With IS_DELAY_INIT set, only the immediate views are built here. The rest is built
            // on the main thread when a DelayInflateEvent arrives.
            if (!bundle.getBoolean("IS_DELAY_INIT", false)) {  //非延时加载
                initView();
            } else {  //延时加载
                initInTimeView();
                //第一次延时加载数据
                delayInitDisposable = RxBus.getInstance().toObservable(RxEvent.DelayInflateEvent.class).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(delayInflaterEvent -> {
                            initUnInTimeView();
                        });
            }
            // The feed view takes precedence: pet control is shown only when the feed view is not.
            if (isShowFeedFragment) {
                showPetFeedView();
            } else if (isShowPetFragment) {
                showPetControlView();
            }
            if (presenter.getCameraInfo() != null) {
                boolean isSupportNewMrda = FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo());
                if (isSupportNewMrda) {
                    isShowMrdaFragment = true;
                    showBabyMrdaView();
                }
            }
            if (isShowLockFragment) {
                showLockControlView();
            }
            // Orientation tracking starts one second after creation, not immediately.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
            initDebugView();
            // The preference key is the user ID followed by "uiShow". Each user has a separate
            // flag.
            boolean showNewUi = MMKVUtil.getDataBool(FenrofenUser.getInstance().getUserInfo().getUserID() + "uiShow", false);
            if (!showNewUi && !FenrofenDeviceUtil.isSpecialUiDevice(presenter.getCameraInfo())) {
                cl_switch_new_ui.setVisibility(CommonUtils.uiMode != 0 ? View.GONE : View.VISIBLE);
            }
            // Any UI switch event closes this screen.
            uiSwitchDisposable = RxBus.getInstance().toObservable(RxEvent.UiSwitchEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(uiSwitchEvent -> {
                finish();
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int type = presenter.getType();
            int newType = bundle.getInt("type", 0);
            // Only a change to type 1 is acted on, and only while the current page is the feed
            // fragment.
            if (type != newType) {
                if (newType == 1) {
                    if (presenter.getPlayModeAdapter().getItem(getCurrentPosition()) instanceof PetFeedFragment) {
                        setLinNtvPetFeed(newType);
                    }
                }
            }
        }

    }

    public void setCurrentItem(int type) {
        if (vp_single_play != null) {
            vp_single_play.setCurrentItem(type);
        }
    }

    private void startRecordPreview() {
        if (mHandler != null) {
            // Removing first keeps at most one pending run. Each call restarts the 10 s (10 * 1000
            // ms) timer.
            mHandler.removeCallbacks(recordPreviewRunnable);
            mHandler.postDelayed(recordPreviewRunnable, 10 * 1000);
        }
    }

    private final Runnable recordPreviewRunnable;

    private void recordPreview() {
        String userId = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            userId = "" + FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        String snNum = "";
        if (presenter != null && presenter.getCameraInfo() != null) {
            snNum = presenter.getCameraInfo().getSnNum();
        }
        String status = "";
        if (presenter != null && presenter.getDeviceController() != null) {
            status = Integer.toHexString(presenter.getDeviceController().getStatus());
        }
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, hence +1. No field is zero-padded, so 09:07:05 prints as
        // 9:7:5.
        String stringBuilder = year + "-" + (month + 1) + "-" +
                instance.get(Calendar.DAY_OF_MONTH) +
                " " +
                instance.get(Calendar.HOUR_OF_DAY) +
                ":" +
                instance.get(Calendar.MINUTE) +
                ":" +
                instance.get(Calendar.SECOND);
        // Format is user-serial-playMode-status(time). Status is hex, so 255 becomes "ff". Missing
        // user, serial or controller leaves that part empty.
        String content = userId + "-" + snNum + "-" + currentPlayMode + "-" + status + "(" + stringBuilder + ")";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            try {
                // Looked up by reflection so this screen still works when that class is absent.
                // NoClassDefFoundError is caught along with exceptions, and failures are only
                // logged.
                Class<?> messageClass = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                Method log = messageClass.getMethod("log", String.class);
                log.invoke(null, content);
                Method record = messageClass.getMethod("recordPreview");
                record.invoke(null);
            } catch (NoClassDefFoundError | Exception e) {
                Logger.e("FirebaseCrashlytics", e.getMessage());
            }
        }
    }

    private void appendDeviceLog(String snNumSubstring, int operation, long status, String ext) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null) {
            String snNum = cameraInfo.getSnNum();
            // Only devices whose serial contains the given substring are logged.
            if (snNum != null && snNum.contains(snNumSubstring)) {
                String operationStr = FenrofenIotController.deviceOperationToString(operation) + "=" + status;
                //若已存在该操作日志，则忽略本次回调
                if (deviceLog.indexOfKey(operation) >= 0) {
                    return;
                }
                deviceLog.put(operation, operationStr);
                // Lines are joined in ascending operation order, separated by newlines with no
                // trailing newline.
                ArrayList<Integer> keys = new ArrayList<>();
                for (int i = 0; i < deviceLog.size(); i++) {
                    keys.add(deviceLog.keyAt(i));
                }
                Collections.sort(keys);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < keys.size(); i++) {
                    sb.append(deviceLog.get(keys.get(i)));
                    if (i != keys.size() - 1) {
                        sb.append("\n");
                    }
                }
                showLogInfo(sb.toString());
            }
        }
    }

    /**
     * Modes 0, 1 and 2 are switched together. Modes not yet created are skipped.
     */
    final void starGetVideoInfo() {
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(0);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(true);
        }
        playVideoMode = presenter.getPlayVideoMode(1);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(true);
        }
        playVideoMode = presenter.getPlayVideoMode(2);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(0);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(false);
        }
        playVideoMode = presenter.getPlayVideoMode(1);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(false);
        }
        playVideoMode = presenter.getPlayVideoMode(2);
        if (playVideoMode != null) {
            playVideoMode.enableGetVideoInfo(false);
        }
    }

    private void showVideoInfo(String videoInfo) {
        // The video text is stored only while the debug view exists. showLogInfo stores its text
        // regardless, so a later video update still shows the log.
        if (this.debugVideoInfoTv != null) {
            debugVideoInfo = videoInfo;
            this.debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private void showLogInfo(String log) {
        debugDeviceLog = log;
        if (this.debugVideoInfoTv != null) {
            this.debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            int isAutoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            return isAutoRotate == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // A missing system setting is treated as auto-rotate being on.
        return true;
    }

    private boolean autoSetScreenOrientation(int orientation) {
        boolean isSetOri = false;
        if (!isAppEnableRotateScreen) {
            return isSetOri;
        }
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(orientation);
            isSetOri = true;
            // The cloud entry preview is shown only outside landscape and on the first page.
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
        }
        return isSetOri;
    }

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device
                // lies flat. It must not be treated as an angle.
                if (orientation == -1) {
                    return;
                }
                int curOriType = -1;
                // Only angles within 20 degrees of upright count as portrait (341–359 or 0–19),
                // and only 251–289 counts as landscape. Diagonal angles map to nothing and are
                // ignored, so the screen does not flip back and forth near the boundaries.
                if (orientation > 340 || orientation < 20) {
                    curOriType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 250 && orientation < 290) {
                    curOriType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (curOriType < 0) {
                    return;
                }
                if (curOriType != curOri) {
                    boolean isSetSuccess = true;
                    // A pending lock absorbs exactly one orientation change: the lock is cleared
                    // instead of rotating, and curOri still moves to the new value.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        isSetSuccess = autoSetScreenOrientation(curOriType);
                    }
                    // curOri is updated only when the rotation was applied. If rotation is
                    // disabled, the next event for the same angle tries again.
                    if (isSetSuccess) {
                        curOri = curOriType;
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
        // Runs off the main thread. Any previous connection is closed before the receivers are
        // registered.
        new Thread(() -> {
            closeConnectIfHas();
            initBroadcastReceiver();
            initHeadSetBroadcastReceiver();
        }).start();
    }

    private void closeConnectIfHas() {
        FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
        // Only a controller that is still connected is stopped. The outcome is only logged, and
        // nothing waits for it.
        if (controller != null && controller.isConnected()) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String data) {
                    Logger.i("tag", "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String error) {
                    Logger.i("tag", "deviceController-关闭洞失败:" + controller);
                }
            });
        }
    }

    private void initHeadSetBroadcastReceiver() {
        boolean isHeadphoneOn = false;
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The mode in effect before any change is saved here. setSpeakerOn(false) restores it.
            audioMode = audioManager.getMode();
            // Called by reflection. Any failure leaves headphones treated as absent, which turns
            // the speaker on.
            Method isWiredHeadsetOnMethod = audioManager.getClass().getMethod("isWiredHeadsetOn");
            Object invoke = isWiredHeadsetOnMethod.invoke(audioManager);
            isHeadphoneOn = Boolean.parseBoolean(invoke.toString());
        } catch (Exception e) {
        }
        // Speaker output is on unless a wired headset is detected.
        setSpeakerOn(!isHeadphoneOn);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headSetBroadcastReceiver, intentFilter);
    }

    void setSpeakerOn(boolean isOpen) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isOpen) {
            try {
                // MODE_IN_CALL is set first, before checking whether the speaker is already on.
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (audioManager != null) {
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerPairVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    @Inject
    protected PairVideoPlayPresenter presenter;
    @BindView(R2.id.plv_frame)
    PorterDuffXFerModeView mSmallSurfaceFrame;
    @BindView(R2.id.player_mutil_textureview_layout2)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;

    @BindView(R2.id.ll_screenshot)
    LinearLayout llScreenShot;
    @BindView(R2.id.ll_screenshot_video)
    LinearLayout llScreenShotVideo;
    @BindView(R2.id.ivScreenShotStart)
    SimpleDraweeView ivScreenShotStart;
    @BindView(R2.id.ivScreenShotEnd)
    SimpleDraweeView ivScreenShotEnd;

    @BindView(R2.id.cl_preset_land)
    ConstraintLayout cl_preset_land;

    @BindView(R2.id.rv_prefabrication_land)
    RecyclerView rv_prefabrication_land;

    @BindView(R2.id.mainRoot)
    ConstraintLayout rootView;

    @BindView(R2.id.rl_time_progress)
    RelativeLayout rl_time_progress;

    @BindView(R2.id.tv_time)
    TextView tv_time;

    @BindView(R2.id.dl_focus_view_end)
    protected DraggableLayout dl_focus_view_end;
    @BindView(R2.id.focus_view_end)
    protected ImageView focus_view_end;
    @BindView(R2.id.dl_focus_view_start)
    protected DraggableLayout dl_focus_view_start;
    @BindView(R2.id.focus_view_start)
    protected ImageView focus_view_start;

    @BindView(R2.id.ll_rec)
    TextView ll_rec;
    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(10138)
    ImageView iv_electricity_land;

    @BindView(9725)
    ImageView img_black;
    @BindView(10477)
    protected ImageView ivSubmit;
    @BindView(13604)
    AppCompatTextView mDeviceName;
    @BindView(9565)
    FrameLayout mFlToolsL;
    @BindView(11570)
    RelativeLayout mLlPreview;
    @BindView(13954)
    AppCompatTextView mNetSpeed;
    @BindView(13955)
    AppCompatTextView mNetSpeedLand;
    @BindView(9559)
    protected FrameLayout mPreViewControlLayout;
    @BindView(9174)
    CardView mPreviewSmallLayout;
    @BindView(14142)
    protected TextView mPtzCalibration;
    @BindView(10548)
    AppCompatImageView mWifiSmall;
    @BindView(12330)
    RelativeLayout rl_sleep;
    @BindView(11624)
    LinearLayout smallSurfaceLayout;
    @BindView(12872)
    TextView text_camera_open;
    @BindView(14173)
    TextView tvReconnectionDes;
    @BindView(12900)
    TextView tvSleep;
    @BindView(13319)
    TextView tv_add_prefabrication;
    @BindView(13964)
    TextView tv_next_prefabrication;
    @BindView(14117)
    TextView tv_prefabrication_opt;
    @BindView(14441)
    TextView tv_tour;
    @BindView(14442)
    TextView tv_tour_tip;
    @BindView(14503)
    TextView tv_watch_slot;

    private boolean showTrialView = false;
    private boolean hasShowPairToolGuide = true;

    private List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();

    private static PairVideoPreviewActivity instance;

    private TextView mTvStart;

    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;

    public static final int CODE_WINDOW = 5;
    private static final int MAX_DOT_COUNT = 3;
    public static final int PTZ_START_STOP_INTERVAL = 200;
    public static final int SNAP_PRESET = 1;
    public static final int SNAP_PREVIEW = 0;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_NONE = 4;
    public static final int STATUS_OFFLINE = 7;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_RECONNECT = 8;
    public static final int STATUS_REFRESH = 1;
    /**
     * 画中画大屏
     */
    public static final int TYPE_PAIR_LIVE = 0;
    public static final int WIFI_WEAK_VALUE = 70;
    public static final int ZMF_START_STOP_INTERVAL = 300;

    private Bundle bundle;

    private boolean isAppEnableRotateScreen = true;

    Guide guide;
    private boolean isToast = false;
    private boolean isFinish = false;

    @BindView(R2.id.small_surface_left)
    PairPPSGLSurfaceView smallSurfaceLeft;
    @BindView(R2.id.small_surface_right)
    PairPPSGLSurfaceView smallSurfaceRight;
    /**
     * Holds up to four texture views for the small previews.
     */
    private PairTextureView[] smallSurfaceViews = new PairTextureView[4];

    @BindView(R2.id.focus_view_start_guide)
    ImageView focus_view_start_guide;
    @BindView(R2.id.focus_view_end_guide)
    ImageView focus_view_end_guide;

    @BindView(R2.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R2.id.rl_cloud_control_back)
    protected ImageView rl_cloud_control_back;

    @BindView(R2.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;

    @BindView(R2.id.toolbar_layout)
    RelativeLayout mToolbarLayout;

    @BindView(R2.id.toolbar_layout_land)
    ConstraintLayout mToolbarLayoutLand;

    @BindView(R2.id.rvcloud)
    public PTZRoundView rv_cloud;
    @BindView(R2.id.rvcloud_land)
    public PTZRoundView rv_cloud_land;

    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;

    @BindView(R2.id.btn_refresh)
    ImageView btn_refresh;

    @BindView(R2.id.preview_info_layout)
    ConstraintLayout mPreviewInfoLayout;

    private Dialog pwdDialog;

    @BindView(R2.id.tv_preset_empty)
    TextView tv_preset_empty;
    @BindView(R2.id.rv_prefabrication)
    RecyclerView rv_prefabrication;

    @BindView(R2.id.rl_hand_track_guide)
    RelativeLayout rl_hand_track_guide;

    @BindView(R2.id.tv_hand_track_guide_ok)
    TextView tv_hand_track_guide_ok;

    private boolean baseWidth = true;
    private int videoHeight = 0;

    private boolean isShowHandTrack = false;
    private boolean isHandTrackGuideShow = false;

    private boolean isPrefabricate;
    private boolean isGuideOnShown;
    private boolean isShowSun;
    private boolean clickDismiss;

    private TestCaseType testCaseType = null;
    private int times;
    private int interval;
    private CaseEntity caseEntity;

    private boolean isSupportStop = false;
    private int MAX_NO_OPERATION_TIME = 600;//600秒关闭
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    private int noOperationTime2 = 0;
    private String key;

    private int movableLensIndex = 0;

    private Runnable eleZoomRunnable;
    private SparseArray<String> deviceLog = new SparseArray<>();
    TextView debugVideoInfoTv = null;
    private String debugVideoInfo;
    private String debugDeviceLog;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    private Thread scaleThread;

    @BindView(R2.id.expand_zoom_layout)
    protected ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    protected ExpandableLayout expand_focus_layout;

    private int curOri = 1;
    private AlphaAnimation mAnimation;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private OrientationEventListener orientationEventListener;
    private int lockedOri = -1;
    @BindView(R2.id.loading_view)
    View loadingView;
    @BindView(R2.id.loading_state_desc_tv)
    TextView loadingStateDescTv;

    public boolean mIsBackground;
    private PairPrefabricateAdapter adapter;
    private CountDownTimer countDownTimer;
    private Disposable disposable;
    private Disposable resetConnectDisposable;
    private Disposable tipDisposable;
    private Disposable toolGuideDisposable;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private PairLiveControlFragment mPairPreviewControlFragment;
    private PairPreviewToolFragment mPreviewToolFragment;
    private CustomDialog mPtzCalibrationDlg;
    private SharedPreferences mVideoTypePreferences;
    private OptionSortBottomDialog optionSortBottomDialog;
    private PrefabricationPointBean realtimePresetPoint;
    private ButtomFullDialogView stopPreviewDialog;

    // 6S云台认证弹窗
    private CustomDialog dialog6sCloud = null;

    // ptz命令队列
    private boolean isWait = false;

    /**
     * Checked and cleared when the delayed PTZ message arrives, so a pending stop wins over
     * continuing the start.
     */
    private boolean needStop = false;

    private SpeechDialog mSpeechDialog;


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A delayed PTZ step is due, so isWait is cleared first. If a stop was requested
            // meanwhile (needStop), the stop is sent instead of continuing the start command
            // carried in msg.obj.
            if (msg.what == 0x3EA) {
                isWait = false;
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    String ctrlCmd = (String) msg.obj;
                    continueStartPtz(ctrlCmd);
                }
            } else if (msg.what == 0x3EB) {
                String optType1 = (String) msg.obj;
                int state = msg.arg1;
                startZmf(optType1, state);
            } else if (msg.what == NO_OPERATION_TIMER_MAIN) {
                if (!isSupportStop) {
                    return false;
                }
                // For low-power devices without 4G, the setting is re-read from MMKV under key on
                // every tick (default true). It takes effect from the next tick.
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                Logger.i("time-----", noOperationTime2 + "");
                // The countdown runs only while there is no voice talk, no recording indicator,
                // playback has succeeded and the controller is connected. Any of these failing
                // resets it to MAX_NO_OPERATION_TIME.
                if (presenter.getPairVideoControlMode().getmVoiceTalkTime() <= 0 && ll_rec.getVisibility() != View.VISIBLE
                        && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                    // Above 10 it just counts down. At exactly 10 the stop-preview dialog opens.
                    // From 9 to 1 the dialog button shows the remaining seconds. Starting from
                    // 600, the dialog appears after 590 ticks.
                    if (noOperationTime2 > 10) {
                        noOperationTime2--;
                    } else if (noOperationTime2 == 10) {
                        noOperationTime2--;
                        setStopPreviewDialog();
                    } else if (noOperationTime2 > 0) {
                        noOperationTime2--;
                        if (mTvStart != null) {
                            mTvStart.setText(getString(R.string.com_to_start_preview)+" ("+noOperationTime2+"s)");
                        }
                    } else if (noOperationTime2 == 0) {
                        // 退出预览页面
                        if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
                            stopPreviewDialog.dismiss();
                            finish();
                        }
                    }
                } else {
                    noOperationTime2 = MAX_NO_OPERATION_TIME;
                }
                mHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
            }
            return false;
        }
    });
    private List<PrefabricationPointBean> list = new ArrayList<>();

    /**
     * Because onScale returns false, the detector keeps accumulating movement until an event is
     * handled, so getScaleFactor is measured against the span at gesture start rather than the
     * previous event. The damped factor is then multiplied into mScale on every event.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mSpan = detector.getScaleFactor();
            // Zooming in is damped by 15 and zooming out by 7. For example, a factor of 1.3
            // becomes 1 + 0.3/15 = 1.02, and a factor of 0.7 becomes 1 + (-0.3)/7 ≈ 0.957.
            if (mSpan > 1) {
                mSpan = 1f + ((mSpan - 1) / 15);
            } else {
                mSpan = 1f + ((mSpan - 1) / 7);
            }

            // Each scale event interrupts the previous worker and starts a new one running
            // scaleRunnable with the current mSpan.
            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    /**
     * Tolerance used when comparing the float zoom scale with 1.
     */
    private final double EPSINON = 0.000001;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            float x = e.getRawX();// 获取点击屏幕的坐标
            float y = e.getRawY();// 获取点击屏幕的坐标

            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return super.onSingleTapConfirmed(e);
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            // mScale is a float, so "not zoomed" is tested as being within EPSINON of 1 rather
            // than with ==. With one finger at scale 1 the scroll goes to the default handling.
            // With more fingers at scale 1 it is consumed without moving anything. Once zoomed in,
            // scrolling pans the video.
            if (Math.abs(mScale - 1) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
                float currentX = e2.getX();
                float lastX = e1.getX();
                float currentY = e2.getY();
                float lastY = e1.getY();
                Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (Math.abs(mScale - 1) < EPSINON) {
                return true;
            }
            // 缩放之后滑动
            if (presenter.getDeviceController() != null) {
                presenter.getDeviceController().moveVideo(distanceX, distanceY);
            }
            return true;
        }
    };

    private float mSpan;
    private float mScale = 1f;
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            // The result is clamped to 1..8, so the video is never shown below its original size
            // or above 8x. For example, 7.9 × 1.02 = 8.058 is stored as 8.
            mScale *= mSpan;
            if (mScale > 8) {
                mScale = 8;
            } else if (mScale < 1) {
                mScale = 1;
            }

            if (presenter.getDeviceController() != null) {
                presenter.getDeviceController().zoomVideo(mScale);
            }
        }
    };

    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress = 0;
    private int curLoadingState = 0;
    private final Random loadingProgressRandom = new Random();
    private int videoStreamId = 0;
    private boolean isShowSignalDialog = true;
    private long lastConnectErrToastTime = -1L;
    private int currentSoundTouchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 丢弃系统保存的fragment状态，避免恢复时重建fragment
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
        // This keeps a static reference to the latest created instance.
        instance = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pair_video_play);
        StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.white, false);
        // Injection must precede initData, which calls presenter.initData. initData also uses
        // ll_input_pwd, so the layout must already be set.
        DaggerPairVideoPlayComponent.builder().pairVideoPlayModule(new PairVideoPlayModule(this)).build().inject(this);
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (this.bundle != null));
        // The launch bundle is written back into the saved state. After recreation, initData
        // prefers savedInstanceState and so sees the same data as the original intent.
        if (this.bundle != null) {
            outState.putAll(this.bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBackground = false;
        // mIsBackground is cleared before resuming the presenter, and the auto-hide timer is
        // restarted each time the page comes back.
        presenter.onResumePreview();
        autoHideToolView();
    }


    /**
     * activity传递过来的数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Saved state takes priority over intent extras. With neither present, the method returns
        // before the presenter is initialised and before the password click listener is set.
        if (savedInstanceState != null) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }

        if (this.bundle == null) {
            return;
        }
        presenter.initData(PairVideoPreviewActivity.this, this.bundle);

        if (this.bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) this.bundle.getSerializable("test_case_type");
            times = this.bundle.getInt("test_case_times");
            interval = this.bundle.getInt("test_case_interval");
            caseEntity = (CaseEntity) this.bundle.getSerializable("test_case_entity");

            // Only in PREVIEW_AND_PLAYBACK test mode: after interval seconds the page jumps to
            // playback. Multiplying by 1000L keeps the millisecond value from overflowing int.
            if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                handler.postDelayed(this::jumpToPlayBack, this.interval * 1000L);
            }
        }
        ll_input_pwd.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtil treats as a double click are ignored, so the dialog is
            // not opened twice.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                isToast = true;
                setVideoPwdDialog(null);
            }
        });
    }

    /**
     * 定时隐藏工具栏
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }
}

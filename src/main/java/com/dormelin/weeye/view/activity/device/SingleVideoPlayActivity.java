package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DragPolygonView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LockLiveFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import io.reactivex.disposables.Disposable;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    public static final int WIFI_WEAK_VALUE = 70;
    public static final int UPDATE_DIALOG_SHOW = 8194;
    public static final int PTZ_START_STOP_INTERVAL = 200;

    /**
     * Status codes are distinct values but not contiguous: no STATUS_ constant is 5, login failure
     * is negative and reconnecting is 8. Compare them by value rather than using them as a range
     * or an array index.
     */
    public static final int STATUS_LOADING = 0;//加载中
    public static final int STATUS_REFRESH = 1;//刷新中
    public static final int STATUS_PLAY = 2;//播放中
    public static final int STATUS_PLAYING = 3;//连接中
    public static final int STATUS_NONE = 4;//未连接，出错
    public static final int STATUS_CAMERA_CLOSED = 6;//摄像头已关闭
    public static final int STATUS_OFFLINE = 7;//设备离线
    public static final int STATUS_LOGIN_FAILED = -1;//登录失败
    private static final int MAX_DOT_COUNT = 3;

    public static final int STATUS_RECONNECT = 8;//重连中
    /**
     * The play types are 0, 1 and 2, which overlap the STATUS_ values, so a type held in an int
     * must never be compared against a status.
     */
    public static final int TYPE_LIVE = 0;
    public static final int TYPE_PLAYBACK = 1;
    public static final int TYPE_PLAYBACK_CLOUD = 2;
    public static final int CODE_WINDOW = 5;

    private static final int FAST_CLICK_DELAY_TIME = 100; // 快速点击间隔
    /**
     * Being static, there is one slot for all instances of this activity, and an instance that
     * assigns it replaces whichever one was stored before.
     */
    private static SingleVideoPlayActivity instance;
    /**
     * Being static, the last click time is shared by every instance of this activity, so the
     * FAST_CLICK_DELAY_TIME gap applies across them rather than per screen.
     */
    private static long lastClickTime;
    /**
     * This is a blank final: it must be assigned in every constructor and stays fixed afterwards.
     */
    public final String RECORD_AUDIO;
    public boolean mIsBackground = false;
    CustomDialog customDialog;
    CustomDialog customDialog1;
    int polygonHeight;
    int polygonWidth;
    public ImageView iv_time_point;
    @BindView(R.id.polygon_view)
    DragPolygonView polygonView;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.video_view)
    IjkVideoView video_view;
    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R.id.iv_video_electricity)
    ImageView iv_video_electricity;
    @BindView(R.id.tv_video_electricity)
    TextView tv_video_electricity;
    @BindView(R.id.view_lock)
    View view_lock;
    @BindView(R.id.view_lock_sd)
    View view_lock_sd;
    @BindView(R.id.view_pet)
    View view_pet;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R.id.img_playback_lock)
    ImageView img_playback_lock;
    @BindView(R.id.img_playback_cloud_lock)
    ImageView img_playback_cloud_lock;
    @BindView(R.id.tv_playback_lock)
    TextView tv_playback_lock;
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    @BindView(R.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R.id.tv_playback_cloud_lock)
    TextView tv_playback_cloud_lock;
    @BindView(R.id.img_playback_pet)
    ImageView img_playback_pet;
    @BindView(R.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;
    @BindView(R.id.tv_playback_pet)
    TextView tv_playback_pet;
    @BindView(R.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;
    @BindView(R.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R.id.lin_Ntv_lock)
    LinearLayout lin_Ntv_lock;
    @BindView(R.id.lin_Ntv_pet)
    LinearLayout lin_Ntv_pet;
    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.tv_wifi_name)
    TextView tv_wifi_name;
    @BindView(R.id.layout_main)
    View layout_main;
    @BindView(R.id.float_back)
    ImageView floatBack;
    @BindView(R.id.float_submit)
    ImageView floatSubmit;
    @BindView(R.id.float_title)
    TextView floatTitle;
    @BindView(R.id.float_toolbar)
    View floatToolbar;
    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    @BindView(R.id.tv_data_plan_date)
    TextView tv_data_plan_date;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_auto_stream_change)
    TextView tvAutoStreamChange;
    @BindView(R.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    private TextView mTvLiving;
    private TextView mTvPlayback;
    private TextView mTvPlaybackCloud;
    private TextView mTvFinish;
    private TextView mTvSetting;
    private LinearLayout mLlTab15;
    private TextView bottomSnop;
    private TextView bottomRecord;
    private TextView bottomVoice;
    private TextView bottomCall;
    private TextView bottomCalendar;
    private View calendarView;
    private View callView;
    private ImageView iv_pet_speaker;
    protected int currentPlayMode;
    private BasePlayToolFragment currenToolFragment;
    /**
     * Field injection sets this only when the injector runs, so it is null before then. The field
     * must stay non-private for the injector to assign it.
     */
    @Inject
    SingleVideoPlayPresenter presenter;
    boolean isShowVideoTime;
    @BindView(R.id.iv_screen_shot)
    SimpleDraweeView ivScreenShot;
    @BindView(R.id.iv_screen_shot_video)
    ImageView ivScreenShotVideo;
    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R.id.layout_video)
    View layout_video;
    @BindView(R.id.tv_hum)
    TextView tv_hum;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.iv_wifi_baby)
    ImageView iv_wifi_baby;
    @BindView(R.id.tv_hum_baby)
    TextView tv_hum_baby;
    @BindView(R.id.tv_temp_baby)
    TextView tv_temp_baby;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.iv_wifi2)
    ImageView iv_wifi2;
    @BindView(R.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R.id.ll_menu_baby)
    LinearLayout ll_menu_baby;
    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;
    @BindView(R.id.ll_rec)
    View ll_rec;
    @BindView(R.id.ivNvrEntryList)
    ImageView ivNvrEntryList;
    @BindView(R.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;
    @BindView(R.id.tv_bitrate_baby)
    TextView tv_bitrate_baby;
    @BindView(R.id.ll_camera_info)
    View ll_camera_info;
    @BindView(R.id.ll_left_info)
    View ll_left_info;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R.id.tv_bitrate_view)
    TextView tv_bitrate_view;
    @BindView(R.id.iv_baby_album)
    ImageView iv_baby_album;
    @BindView(R.id.iv_face_baby)
    ImageView iv_face_baby;
    @BindView(R.id.tv_baby_album)
    TextView tv_baby_album;
    @BindView(R.id.tv_baby_playback)
    TextView tv_baby_playback;
    @BindView(R.id.iv_baby_playback)
    ImageView iv_baby_playback;
    @BindView(R.id.tv_baby_preview)
    TextView tv_baby_preview;
    @BindView(R.id.iv_baby_preview)
    ImageView iv_baby_preview;
    @BindView(R.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager;
    @BindView(R.id.tv_bitrate)
    TextView tv_bitrate;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    private boolean isShowLockFragment;
    private boolean isShowPetFragment;
    private boolean isShowFeedFragment;
    private boolean isShowMrdaFragment;
    private boolean isShowReminderTop;
    @BindView(R.id.iv_close_new_card)
    ImageView iv_close_new_card;
    @BindView(R.id.cl_switch_new_ui)
    CardView cl_switch_new_ui;
    @BindView(R.id.tv_experience_new_ui)
    TextView tv_experience_new_ui;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.rl_time)
    View rl_time;
    @BindView(R.id.ll_tip)
    View ll_tip;
    private LockLiveFragment lockLiveFragment;
    private PetFeedFragment petFeedFragment;
    private PetFoodFragment petFoodFragment;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BabyMrdaFragment babyMrdaFragment;
    @BindView(R.id.loading_state_desc_tv)
    TextView loadingStateDescTv;
    @BindView(R.id.lowBatteryWarning_tv)
    View lowBatteryWarningTv;
    @BindView(R.id.getRecordErrorView)
    View getRecordErrorView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.noSdView)
    View noSdView;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private AlphaAnimation mAnimation;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.interceptMediaToolClickView)
    View interceptMediaToolClickView;
    private int actionType;
    private SdAlarmMsgTypeSelectDialog dialog;
    private boolean isOpenIntercom;
    private boolean isNewPixel;
    private DataReminderBean dataReminderBean;
    private boolean isShowBatteryNum;
    private VideoTimeRecord lastRecord;
    private int uiType;
    private boolean liveRecordStatte;
    private boolean cloudRecordStatte;
    private boolean bgRecordStatte;
    private String debugDeviceLog;
    private String debugVideoInfo;
    /**
     * Each Disposable stays null until its subscription is made, so code that touches one has to
     * allow for null.
     */
    private Disposable refreshCameraInfo;
    private Disposable orderScerrnConnectStatus;
    private boolean isShowBitrate;
    private Disposable order;
    private Disposable uiSwitchDisposable;
    public Disposable switchDisposable;
    private Disposable delayInitDisposable;
    private Thread scaleThread;
    private ButtomFullDialogView stopPreviewDialog;
    private ButtomFullDialogView screenConnectStatusDialog;
    private TextView leftTv;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;
    private String key;
    private boolean isShowSun;
    /**
     * A cancelled java.util.Timer accepts no more tasks, so after cancel a new Timer must be
     * created before scheduling again. The same holds for the auto-hide timer below.
     */
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;
    private Bundle bundle;
    private CountDownTimer countDownTimer;
    private CustomDialog customDialogtest;
    private Runnable eleZoomRunnable;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private boolean isBabyMonitor;
    private boolean isCenterLayout;
    private boolean isEnableProgress;
    private boolean isInitTimeRule;
    private boolean isVideoStop;
    private LocalBroadcastManager localBroadcastManager;
    private float mSpan;
    private SpeechDialog mSpeechDialog;
    private SharedPreferences mVideoTypePreferences;
    private OrientationEventListener orientationEventListener;
    private boolean petBellIntercomViewEnable;
    private Dialog pwdDialog;
    private ScaleRulePop scalePop;
    private Dialog smeTalkDialog;
    private ToastDialog toastDialog;
    private VideoSpeedPopupWindow videoPlaySpeed;
    private Runnable videoScaleRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private WifiStrengthReceiver wifiStrengthReceiver;
    /**
     * These blank finals have no initializer, so each must be assigned exactly once in every
     * constructor. After that their values cannot change for this instance.
     */
    private final int MSG_CHANGE_PROGRESS_RULE;
    private final int UPDATE_RULE_PROGRESS_DELAY;
    private final int MSG_SHOW_NO_VIDEO_TOAST;
    private final int MSG_SHOW_SEEK_VIDEO;
    private final int MSG_SET_TITLE_ENABLE;
    private final int MSG_DISMISS_TOAST;
    private final int MSG_SHOW_SCALE_TEXT;
    private final int MSG_DISMISS_SCALE_TEXT;
    private boolean isEnableUpdateRulerView;
    private boolean eanbleVideoOp;
    private float mScale;
    private int maxScaleFactor;
    private boolean isToast;
    private SparseArray<String> deviceLog;
    private boolean mInitElectricity;
    private final double EPSINON;
    private boolean isFinish;
    private boolean titleEnable;
    private int noOperationTime;
    private int noOperationTime2;
    /**
     * Unlike the timer constants below it, this limit is not final and can be reassigned at
     * runtime.
     */
    private int MAX_NO_OPERATION_TIME;
    private final int NO_OPERATION_TIMER;
    private final int NO_OPERATION_TIMER_MAIN;
    private boolean isSupportStop;
    private boolean isFirstEnter;
    private boolean isShowSimInfo;
    private final ChangeBounds changeBounds;
    private int videoViewMargin;
    private final Runnable recordPreviewRunnable;
    TextView debugVideoInfoTv;
    private int curOri;
    private int lockedOri;
    private int audioMode;
    private boolean isFromMessage;
    private TestCaseType testCaseType;
    private boolean isClickScale;
    private boolean showTrialView;
    private boolean showTrialView2;
    private boolean isWait;
    private boolean needStop;
    private boolean isLiveUIStored;
    private boolean isCameraClosed;
    private boolean isCloudUIStored;
    private boolean isCloudEncrypt;
    private boolean isFirstPoorTransmission;
    private boolean isShowSignalDialog;
    private int visibilityIvVideoElectricity;
    private int loadingCount;
    /**
     * Final fixes only the reference; the builder's contents are still changed in place.
     */
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;
    /**
     * Keyed by int, so putting a runnable under an existing key replaces the earlier one.
     */
    private SparseArray<Runnable> playingUiRunnableMap;
    public Handler mHandler;
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener;
    private int videoStreamId;
    private Runnable scaleRunnable;
    /**
     * Because this is a set, adding a tag that is already present has no effect, so each tip is
     * tracked at most once.
     */
    private HashSet<String> showingTipDialogSet;
    private long lastConnectErrToastTime;
    private boolean notShowFloat;
    int curStatus;
    private boolean isGuideShowing;
    private boolean isAppEnableRotateScreen;
    private boolean isInEditCloudState;
    private int currentSoundTouchType;
    private final int MSG_GET_REMINDER_SUCCESS;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE;
    private Handler playHandler;
    private CustomDialog dialog6sCloud;
    private List<DragPolygonView.Polygon> polygonList;

    // Hides the tool views on the UI thread unless the guide is showing.
    class AutoHideTask extends TimerTask {

        /**
         * As an inner class, the task holds the activity and reads its fields directly. A
         * TimerTask instance can be scheduled only once, so each schedule needs a new
         * AutoHideTask.
         */
        @Override
        public void run() {
            // This check runs once on the Timer's background thread, before the hide is posted. If
            // the guide starts showing after this point, the posted hide still runs.
            if (isGuideShowing) {
                return;
            }
            // TimerTask.run executes on the Timer's own thread, so view changes have to be posted
            // to the UI thread.
            runOnUiThread(() -> {
                // The activity may start finishing between the timer firing and this runnable
                // running, so in that case the views are left alone.
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    // Hides the auto stream change hint on the UI thread.
    class AutoHideAutoStreamTask extends TimerTask {
        /**
         * A new instance is needed for each schedule, because java.util.Timer rejects a task that
         * was already scheduled or cancelled.
         */
        @Override
        public void run() {
            runOnUiThread(() -> {
                // This is the same guard as in the tool view task. The posted runnable can run
                // after finishing has begun, and then the hint is not touched.
                if (isFinishing()) {
                    return;
                }
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

}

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    /**
     * This and the other final fields declared without a value are blank finals. These include
     * EPSINON, NO_OPERATION_TIMER, the MSG_ codes, changeBounds and loadingProgressRandom. Java
     * requires each to be assigned exactly once on every constructor path, and they cannot be
     * reassigned later.
     */
    public final String RECORD_AUDIO;
    /**
     * Runs on the Timer's background thread, so it only reads a flag here and moves all view work
     * onto the UI thread. A TimerTask instance can be scheduled only once, so showing the tools
     * again needs a new AutoHideTask. A cancelled Timer accepts no further tasks, so it needs a
     * new Timer as well.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // While the guide is showing, the tool views stay in place. The check runs before
            // posting, so nothing is queued on the UI thread in that case.
            if (isGuideShowing) {
                return;
            }
            runOnUiThread(() -> {
                // The activity may finish between the timer firing and this runnable reaching the
                // main thread. Hiding views at that point would touch a window that is being torn
                // down.
                if (CameraPlayActivity.this.isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }
    CameraPlayPresenter presenter;
    /**
     * ButterKnife fills each annotated field with the view that has the given resource id when
     * binding runs. These fields are null before binding and cannot be private.
     */
    @BindView(11570)
    MyFrameLayout ll_preview;
    @BindView(11667)
    ScaleLinearLayout ll_video_view;
    @BindView(14716)
    IjkVideoView video_view;
    @BindView(14729)
    View view_pet;
    @BindView(11299)
    View layout_video;
    @BindView(12405)
    PTZRoundView rv_cloud;
    @BindView(10137)
    ImageView iv_electricity;
    @BindView(9692)
    SimpleDraweeView image;
    @BindView(10526)
    ImageView iv_video_electricity;
    @BindView(10497)
    ImageView iv_tip;
    @BindView(14350)
    TextView tv_temp;
    @BindView(13773)
    TextView tv_hum;
    @BindView(13637)
    TextView tv_electricity;
    @BindView(14389)
    TextView tv_tip;
    @BindView(10503)
    ImageView iv_tool_back;
    @BindView(10543)
    ImageView iv_wifi2;
    @BindView(10542)
    ImageView iv_wifi;
    @BindView(14520)
    TextView tv_wifi_name;
    @BindView(11503)
    View ll_left_info;
    @BindView(9207)
    CheckBox chk_playback_playing;
    @BindView(12900)
    TextView tvSleep;
    @BindView(12181)
    RelativeLayout rl_cloud_control;
    @BindView(12992)
    public RulerView tr_playback;
    @BindView(14363)
    TextView tv_time;
    @BindView(12343)
    RelativeLayout rl_time_progress;
    @BindView(12341)
    View rl_time;

    @BindView(11040)
    View layout_main;

    @BindView(8849)
    AppBarLayout app_bar;
    @BindView(9293)
    CoordinatorLayout coordinator;

    @BindView(9042)
    ImageView btn_refresh;
    @BindView(9725)
    ImageView img_black;
    @BindView(11640)
    View ll_tip;
    @BindView(11491)
    LinearLayout ll_input_pwd;

    @BindView(11415)
    LinearLayout ll_bitrate_view;
    @BindView(13419)
    TextView tv_bitrate_view;
    @BindView(13414)
    TextView tv_bitrate;
    @BindView(11408)
    LinearLayout ll_baby_status_view;

    @BindView(11422)
    View ll_camera_info;
    @BindView(13576)
    TextView tv_desc;
    @BindView(11410)
    LinearLayout ll_baby_top_view;

    @BindView(11518)
    LinearLayout ll_menu_baby;
    @BindView(10041)
    ImageView iv_baby_playback;
    @BindView(14351)
    TextView tv_temp_baby;
    @BindView(13774)
    TextView tv_hum_baby;
    @BindView(10544)
    ImageView iv_wifi_baby;
    @BindView(13415)
    TextView tv_bitrate_baby;

    @BindView(9524)
    ExpandableLayout expand_focus_layout;
    @BindView(9526)
    ExpandableLayout expand_zoom_layout;
    @BindView(9577)
    View floatToolbar;
    @BindView(9576)
    TextView floatTitle;
    @BindView(9574)
    ImageView floatBack;
    @BindView(9575)
    ImageView floatSubmit;

    @BindView(13888)
    View lowBatteryWarningTv;
    @BindView(11462)
    LinearLayout ll_data_plan_date;
    @BindView(13547)
    TextView tv_data_plan_date;
    @BindView(11438)
    View cloudEncryptedLl;
    @BindView(9963)
    ImageView iv_4g_traffic_manager;

    @BindView(13856)
    TextView loadingStateDescTv;
    @BindView(10405)
    ImageView iv_scale;
    @BindView(14218)
    TextView tv_scale_tab;
    @BindView(11966)
    View loadingView;
    private final double EPSINON;
    private boolean isFinish;
    private boolean titleEnable;
    private boolean isEnableUpdateRulerView;
    private boolean eanbleVideoOp;
    private float mSpan;
    private float mScale;
    private int maxScaleFactor;
    private boolean isToast;
    public static final int CODE_WINDOW = 5;
    private boolean bgRecordStatte;
    private boolean cloudRecordStatte;
    private boolean liveRecordStatte;
    public boolean mIsBackground;
    /**
     * Static, so one reference is shared by every instance of this activity and outlives any
     * single one of them.
     */
    private static CameraPlayActivity instance;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private int noOperationTime;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private final int NO_OPERATION_TIMER;
    private final int NO_OPERATION_TIMER_MAIN;
    private boolean isSupportStop;
    private boolean isFirstEnter;

    private Runnable videoScaleRunnable;
    private Runnable eleZoomRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private int verticalOffset;
    /**
     * Final, so the same transition object is reused for every bounds change rather than
     * recreated.
     */
    private final ChangeBounds changeBounds;

    private BasePlayToolFragment mPreviewFragment;

    @BindView(11338)
    LinearLayout lin_Ntv_pet;

    private boolean notShowFloat;
    public static final int WIFI_WEAK_VALUE = 70;

    /**
     * The status codes are not a contiguous range: 5 is unused and the login failure value is
     * negative. Compare against these constants rather than using them as array indexes or loop
     * bounds.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;//恢复正常状态
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_OFFLINE = 7;
    public static final int STATUS_RECONNECT = 8;

    private boolean isGuideShowing;
    private BabyMrdaFragment babyMrdaFragment;
    private PetFoodFragment petFoodFragment;
    private boolean isAppEnableRotateScreen;
    private boolean isInEditCloudState;
    private int currentPlayMode;
    private int currentSoundTouchType;
    private Disposable delayInitDisposable;
    private final int MSG_GET_REMINDER_SUCCESS;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE;
    private Handler playHandler;

    private static final int FAST_CLICK_DELAY_TIME = 100;
    private static final int MAX_DOT_COUNT = 3;
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * The three play types take the values 0, 1 and 2 and must stay distinct from each other.
     */
    public static final int TYPE_LIVE = 0;
    public static final int TYPE_PLAYBACK = 1;
    public static final int TYPE_PLAYBACK_CLOUD = 2;
    public static final int UPDATE_DIALOG_SHOW = 8194;
    /**
     * Static, so the last click time is shared by every instance of this activity rather than
     * starting fresh per screen.
     */
    private static long lastClickTime;
    private int actionType;
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;
    private TextView bottomCalendar;
    private TextView bottomCall;
    private TextView bottomRecord;
    private TextView bottomSnop;
    private TextView bottomVoice;
    private Bundle bundle;
    private View calendarView;
    private View callView;
    private AlarmMsgTypeSelectDialog cloudAlarmMsgTypeSelectDialog;
    private CountDownTimer countDownTimer;
    private BasePlayToolFragment currenToolFragment;
    CustomDialog customDialog;
    CustomDialog customDialog1;
    private CustomDialog customDialogtest;
    private DataReminderBean dataReminderBean;
    private String debugDeviceLog;
    private String debugVideoInfo;
    Disposable getImgDisposable;
    @BindView(14654)
    View getRecordErrorView;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    @BindView(9749)
    ImageView img_playback_cloud_pet;
    @BindView(9751)
    ImageView img_playback_pet;
    @BindView(14663)
    View interceptMediaToolClickView;
    private boolean isBabyMonitor;
    private boolean isCenterLayout;
    private boolean isEnableProgress;
    private boolean isInitTimeRule;
    private boolean isOpenIntercom;
    private boolean isShowBatteryNum;
    private boolean isShowBitrate;
    private boolean isShowMrdaFragment;
    private boolean isShowPetFragment;
    private boolean isShowReminderTop;
    private boolean isShowSun;
    boolean isShowVideoTime;
    private boolean isVideoStop;
    @BindView(9802)
    public ImageView ivAiCar;
    @BindView(9804)
    public ImageView ivAiFire;
    @BindView(9806)
    public ImageView ivAiPackage;
    @BindView(9807)
    public ImageView ivAiPerson;
    @BindView(9808)
    public ImageView ivAiPet;
    @BindView(9813)
    public ImageView ivAnimal;
    @BindView(9820)
    public ImageView ivBaby;
    @BindView(9821)
    public ImageView ivBabyCoverFace;
    @BindView(9822)
    public ImageView ivBabyLieDown;
    @BindView(9823)
    public ImageView ivBabySmile;
    @BindView(9826)
    public ImageView ivBark;
    @BindView(9830)
    public ImageView ivBird;
    @BindView(9854)
    public ImageView ivCry;
    @BindView(9855)
    public ImageView ivCustom;
    @BindView(9901)
    ImageView ivNvrEntryList;
    @BindView(10409)
    SimpleDraweeView ivScreenShot;
    @BindView(10412)
    ImageView ivScreenShotVideo;
    @BindView(10040)
    ImageView iv_baby_album;
    @BindView(10042)
    ImageView iv_baby_preview;
    @BindView(10152)
    ImageView iv_face_baby;
    private ImageView iv_pet_speaker;
    private String key;
    private VideoTimeRecord lastRecord;
    @BindView(10571)
    View layoutActivateCloud;
    @BindView(10589)
    public LinearLayout layoutAiTag;
    private TextView leftTv;
    @BindView(11578)
    View ll_rec;
    private LocalBroadcastManager localBroadcastManager;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;
    private AlphaAnimation mAnimation;
    private LinearLayout mLlTab15;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BasePlayToolFragment mPlaybackFragment;
    @BindView(9229)
    ConstraintLayout mPreviewInfoLayout;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private SpeechDialog mSpeechDialog;
    private TextView mTvFinish;
    private TextView mTvLiving;
    private TextView mTvPlayback;
    private TextView mTvPlaybackCloud;
    private TextView mTvSetting;
    private SharedPreferences mVideoTypePreferences;
    @BindView(14673)
    View noSdView;
    private Disposable order;
    private Disposable orderScerrnConnectStatus;
    private OrientationEventListener orientationEventListener;
    private boolean petBellIntercomViewEnable;
    private Dialog pwdDialog;
    private Disposable refreshCameraInfo;
    private ScaleRulePop scalePop;
    private Thread scaleThread;
    private ButtomFullDialogView screenConnectStatusDialog;
    private AlarmMsgTypeSelectDialog sdAlarmMsgTypeSelectDialog;
    private SdAlarmMsgTypeSelectDialog smbAlarmMsgTypeSelectDialog;
    private ButtomFullDialogView stopPreviewDialog;
    public Disposable switchDisposable;
    private ToastDialog toastDialog;
    @BindView(13013)
    TextView tvActivateCloud;
    @BindView(13014)
    TextView tvActivateCloudDes;
    @BindView(13376)
    TextView tvAutoStreamChange;
    @BindView(13482)
    TextView tvCloudOpenTip;
    @BindView(13626)
    public TextView tvDuration;
    @BindView(13119)
    TextView tvFog;
    @BindView(14173)
    TextView tvReconnectionDes;
    @BindView(13380)
    TextView tv_baby_album;
    @BindView(13386)
    TextView tv_baby_playback;
    @BindView(13387)
    TextView tv_baby_preview;
    @BindView(13906)
    TextView tv_mode;
    @BindView(14106)
    TextView tv_playback_cloud_pet;
    @BindView(14108)
    TextView tv_playback_pet;
    @BindView(14427)
    TextView tv_tool_title;
    private Disposable uiSwitchDisposable;
    private VideoSpeedPopupWindow videoPlaySpeed;
    private WifiStrengthReceiver wifiStrengthReceiver;
    private final int MSG_CHANGE_PROGRESS_RULE;
    private final int UPDATE_RULE_PROGRESS_DELAY;
    private final int MSG_SHOW_NO_VIDEO_TOAST;
    private final int MSG_SHOW_SEEK_VIDEO;
    private final int MSG_SET_TITLE_ENABLE;
    private final int MSG_DISMISS_TOAST;
    private final int MSG_SHOW_SCALE_TEXT;
    private final int MSG_DISMISS_SCALE_TEXT;
    /**
     * Putting a new entry under an existing int key overwrites the earlier log text for that key.
     */
    private SparseArray<String> deviceLog;
    private boolean mInitElectricity;
    private boolean isShowSimInfo;
    private final Runnable recordPreviewRunnable;
    TextView debugVideoInfoTv;
    private int curOri;
    private int lockedOri;
    private int audioMode;
    private boolean isFromMessage;
    private TestCaseType testCaseType;
    private boolean isClickScale;
    float minScale;
    private boolean showTrialView;
    private boolean showTrialView2;
    private boolean isWait;
    private boolean needStop;
    /**
     * Fragment keeps identity-based equals and hashCode, so each fragment instance is its own key.
     * Two fragments of the same class are still tracked separately.
     */
    HashMap<Fragment, Boolean> addMap;
    private boolean isNewPixel;
    private boolean isLiveUIStored;
    private boolean isCameraClosed;
    private boolean isCloudUIStored;
    private boolean isCloudEncrypt;
    private boolean isFirstPoorTransmission;
    private boolean isShowSignalDialog;
    private int loadingCount;
    /**
     * Final, so this one builder object lives as long as the activity; only its contents change
     * between uses.
     */
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;
    /**
     * SparseArray maps int keys without boxing. Putting a second runnable under an existing key
     * replaces the first one.
     */
    private SparseArray<Runnable> playingUiRunnableMap;
    public Handler mHandler;
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener;
    private int videoStreamId;
    private Runnable scaleRunnable;
    private boolean bigLandscapeVideo;
    /**
     * A set, so recording the same tip key twice keeps one entry. Removing it once clears it
     * entirely.
     */
    private HashSet<String> showingTipDialogSet;
    private long lastConnectErrToastTime;
    int curStatus;
    private CustomDialog dialog6sCloud;
    float landscapeSize;
    private float ratio;

    /**
     * Same pattern as AutoHideTask. The Timer thread only posts, and the auto stream label is
     * hidden on the UI thread unless the activity is finishing.
     */
    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (CameraPlayActivity.this.isFinishing()) {
                    return;
                }
                tvAutoStreamChange.setVisibility(View.GONE);

            });
        }
    }

}

package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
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
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/*
 * Single-video playback screen: live preview, SD card playback and cloud playback.
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    /**
     * Play mode values are compared as plain ints, so each must stay distinct.
     */
    public static final int TYPE_LIVE = 0;
    public final static int TYPE_PLAYBACK = 1;
    public final static int TYPE_PLAYBACK_CLOUD = 2;

    public final static int UPDATE_DIALOG_SHOW = 0x2002;

    /**
     * Connection and playback status codes. -1 marks a failed login, and no status here uses 5.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_OFFLINE = 7;
    public static final int STATUS_RECONNECT = 8;

    public final static int CODE_WINDOW = 5;
    private static final int MAX_DOT_COUNT = 3;
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * This is a blank final, like the MSG_*, EPSINON and MAX_/MIN_ fields below. Java requires
     * every constructor to assign each of them exactly once, and they can never be reassigned
     * afterwards.
     */
    public final String RECORD_AUDIO;

    private static ArentiSingleVideoPlayActivity instance;

    /**
     * ButterKnife fills each annotated field with the view whose id is in the annotation. Its
     * generated binding writes these fields directly, so they must not be private or static. They
     * stay null until binding has run.
     */
    @BindView(13576)
    TextView tv_desc;
    @BindView(9725)
    ImageView img_black;
    @BindView(12515)
    SimpleDraweeView sdv_camera;
    @BindView(10550)
    ImageView iv_wifi_strength;
    @BindView(14389)
    TextView tv_tip;
    @BindView(13414)
    TextView tv_bitrate;
    @BindView(10497)
    ImageView iv_tip;

    @BindView(11640)
    View ll_tip;
    @BindView(11422)
    View ll_camera_info;
    @BindView(10503)
    ImageView iv_tool_back;

    @BindView(11570)
    View ll_preview;
    @BindView(11578)
    View ll_rec;
    @BindView(14515)
    TextView tv_wifi;
    @BindView(9042)
    ImageView btn_refresh;

    @BindView(11415)
    LinearLayout ll_bitrate_view;
    @BindView(13419)
    TextView tv_bitrate_view;
    @BindView(14520)
    TextView tv_wifi_name;

    @BindView(11462)
    LinearLayout ll_data_plan_date;
    @BindView(13547)
    TextView tv_data_plan_date;
    @BindView(14518)
    TextView tv_wifi_content;
    @BindView(10839)
    RelativeLayout layoutCameraStatus;

    @BindView(9526)
    ExpandableLayout expand_zoom_layout;
    @BindView(12992)
    public RulerView tr_playback;
    @BindView(12405)
    PTZRoundView rv_cloud;
    @BindView(10405)
    ImageView iv_scale;
    @BindView(14218)
    TextView tv_scale_tab;
    @BindView(14716)
    IjkVideoView video_view;
    @BindView(9021)
    TextView btn_guide_close;
    @BindView(11667)
    ScaleFrameLayout ll_video_view;
    @BindView(10350)
    public ImageView iv_playback;
    @BindView(12343)
    RelativeLayout rl_time_progress;
    @BindView(10952)
    RelativeLayout layout_guide;

    @BindView(9207)
    CheckBox chk_playback_playing;
    @BindView(10357)
    ImageView ivAlbum;
    @BindView(10351)
    ImageView ivPlaybackCalendar;
    @BindView(14363)
    TextView tv_time;
    @BindView(11697)
    LoadingView loading_view;
    @BindView(13990)
    TextView tv_no_sdcard;
    @BindView(14022)
    TextView tvOpenLens;
    @BindView(13773)
    TextView tvHumidity;
    @BindView(14350)
    TextView tvTemperature;
    @BindView(11066)
    RelativeLayout layoutNoCloud;
    @BindView(13979)
    TextView tvNoCloudReason;

    @BindView(11491)
    LinearLayout ll_input_pwd;

    @BindView(13852)
    TextView tv_live;

    @BindView(12341)
    View rl_time;
    @BindView(12181)
    RelativeLayout rl_cloud_control;
    @BindView(11716)
    MagicIndicator magicIndicatorHistory;
    @BindView(10409)
    SimpleDraweeView ivScreenShot;
    @BindView(10412)
    ImageView ivScreenShotVideo;
    @BindView(12175)
    RelativeLayout rlCameraTools;
    @BindView(10137)
    ImageView iv_electricity;
    @BindView(13637)
    TextView tv_electricity;
    @BindView(11401)
    View ll_aov;
    @BindView(13361)
    TextView tv_aov;
    @BindView(14673)
    View noSdView;
    @BindView(11966)
    View loadingView;
    @BindView(14199)
    TextView tvResolution;


    @BindView(12900)
    TextView tvSleep;

    @BindView(11438)
    View cloudEncryptedLl;

    TextView debugVideoInfoTv;
    private Dialog pwdDialog;
    Dialog offlineDialog;

    private ScaleRulePop scalePop;

    SingleVideoPlayPresenter presenter;
    @BindView(11963)
    CardView previewContainer;
    @BindView(14173)
    TextView tvReconnectionDes;

    @BindView(13482)
    TextView tvCloudOpenTip;
    @BindView(13376)
    TextView tvAutoStreamChange;
    @BindView(13856)
    TextView loadingStateDescTv;

    private Dialog smeTalkDialog;
    private List<Fragment> fragments;
    private PetFoodFragment petFoodFragment;
    private Disposable delayInitDisposable;


    private TextView bottomRecord;
    private TextView bottomVoice;
    private TextView bottomSnop;
    private TextView bottomCalendar;
    private TextView bottomCall;
    private View callView;
    private View calendarView;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BasePlayToolFragment currenToolFragment;
    private boolean isPetView;
    private CountDownTimer countDownTimer;
    private VideoTimeRecord lastRecord;
    private VideoSpeedPopupWindow videoPlaySpeed;

    private int actionType;
    /**
     * A TimerTask may be scheduled only once, so each new delay needs a new
     * AutoHideAutoStreamTask. Scheduling the same instance again throws IllegalStateException.
     */
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    /**
     * A cancelled Timer accepts no further tasks, so scheduling again after cancel needs a fresh
     * Timer. Tasks on one Timer run one after another on its single background thread.
     */
    private Timer autoHideAutoStreamTimer;
    private Timer autoHideTimer;
    private boolean bgRecordStatte;
    private Bundle bundle;
    private boolean cloudRecordStatte;
    private View cover;
    protected int currentOrientation;
    private int currentPlayMode;
    CustomDialog customDialog;
    private CustomDialog customDialogtest;
    private DataReminderBean dataReminderBean;
    private SdAlarmMsgTypeSelectDialog dialog;
    private EasyNavigationBar easyNavigationBar;
    private Disposable guideDisposable;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private boolean isBabyMonitor;
    private boolean isCenterLayout;
    private boolean isEnableProgress;
    private boolean isInitTimeRule;
    private boolean isOpenIntercom;
    private boolean isShowBatteryNum;
    private boolean isShowBitrate;
    private boolean isShowReminderTop;
    boolean isShowVideoTime;
    private String key;
    private TextView leftTv;
    private boolean liveRecordStatte;
    private LocalBroadcastManager localBroadcastManager;
    private AlphaAnimation mAnimation;
    private GestureDetector mGestureDetector;
    private boolean mInitElectricity;
    public boolean mIsBackground;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mSpan;
    private SpeechDialog mSpeechDialog;
    private TextView mTvFinish;
    Guide minimalGuide1;
    Guide minimalGuide2;
    private boolean onlyOne;
    private Disposable order;
    private Disposable orderScerrnConnectStatus;
    private OrientationEventListener orientationEventListener;
    private int position;
    private Thread scaleThread;
    private ButtomFullDialogView screenConnectStatusDialog;
    private ButtomFullDialogView stopPreviewDialog;
    public Disposable switchDisposable;
    private ToastDialog toastDialog;
    private Runnable videoScaleRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private WifiStrengthReceiver wifiStrengthReceiver;
    private final int MSG_CHANGE_PROGRESS_RULE;
    private final int UPDATE_RULE_PROGRESS_DELAY;
    private final int MSG_SHOW_NO_VIDEO_TOAST;
    private final int MSG_SHOW_SEEK_VIDEO;
    private final int MSG_SET_TITLE_ENABLE;
    private final int MSG_DISMISS_TOAST;
    private final int MSG_SHOW_SCALE_TEXT;
    private final int MSG_DISMISS_SCALE_TEXT;
    private boolean isEnableUpdateRulerView;
    private float mScale;
    private int maxScaleFactor;
    private boolean isToast;
    private final RxBus rxBus;
    private boolean eanbleVideoOp;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private final int NO_OPERATION_TIMER;
    private final int NO_OPERATION_TIMER_MAIN;
    private boolean isSupportStop;
    private boolean isLoginOut;
    private boolean isShowSimInfo;
    boolean isMinimalistMode;
    private boolean isFirstEnter;
    private final double EPSINON;
    private boolean isFinish;
    private boolean titleEnable;
    private int curOri;
    private int lockedOri;
    private int audioMode;
    private boolean isFromMessage;
    private TestCaseType testCaseType;
    private boolean isClickScale;
    private boolean showTrialView;
    private boolean isWait;
    private boolean needStop;
    private boolean isNewPixel;
    private boolean isCloudEncrypt;
    private boolean isShowSignalDialog;
    private int loadingCount;
    /**
     * Only the reference is final; the text held in the builder can still change.
     */
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;
    /**
     * SparseArray maps int keys without boxing them to Integer. It is not thread-safe, so reads
     * and writes should stay on one thread.
     */
    private SparseArray<Runnable> playingUiRunnableMap;
    public Handler mHandler;
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener;
    private Runnable scaleRunnable;
    private HashSet<String> showingTipDialogSet;
    private int width;
    private int height;
    private final float MAX_Humidity;
    private final float MIN_Humidity;
    private final float MAX_Temperature;
    private final float MIN_Temperature;
    private int videoStreamId;
    private boolean notShowFloat;
    int curStatus;
    private boolean isAppEnableRotateScreen;
    private boolean isInEditCloudState;
    private int currentSoundTouchType;
    private final int MSG_GET_REMINDER_SUCCESS;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE;
    private Handler playHandler;
    private CustomDialog dialog6sCloud;

    /** Hides the automatic stream change hint on the UI thread. */
    class AutoHideAutoStreamTask extends TimerTask {
        /**
         * This runs on the Timer's background thread, not on the UI thread.
         */
        @Override
        public void run() {
            // Views may only be changed on the thread that created them, so the visibility change
            // is posted to the UI thread.
            ArentiSingleVideoPlayActivity.this.runOnUiThread(() -> {
                // The timer can fire after the screen has started closing, and this check then
                // skips the update. It is evaluated when the posted block runs, not when the timer
                // fired.
                if (ArentiSingleVideoPlayActivity.this.isFinishing()) {
                    return;
                }
                ArentiSingleVideoPlayActivity.this.tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

}

/*
 * Runs the playback screen for one camera. A bottom navigation bar switches between a live tab and
 * a history tab, and the history tab's inner pager holds SD card playback and cloud playback, so
 * getCurrentPosition() yields 0 for live, 1 for SD and 2 for cloud. SingleVideoPlayPresenter owns
 * the device connection and the per-type play modes, and it reports back through the
 * SingleVideoPlayContract.View methods implemented here, which drive the video surfaces, the
 * loading overlay, the time ruler and one tool fragment per play type. Two handlers carry the
 * timed work: mHandler handles zoom labels, seeks, PTZ repeats and toast dismissal, and
 * playHandler runs the idle countdown and the data-plan reminders. onCreate builds the presenter
 * before initData and initView because both read the camera info through it, and onDestroy
 * disposes the subscriptions, receivers and timers these steps set up.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.GuideMinimalistModeExit;
import com.fenrofen.base.view.GuideMinimalistModePlayback;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.fragment.ArentiBabyMonitorPreviewToolFragment;
import com.dormelin.weeye.view.fragment.ArentiLiveFragment;
import com.dormelin.weeye.view.fragment.ArentiPlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ArentiPlaybackFragment;
import com.dormelin.weeye.view.fragment.ArentiPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.ArentiPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.ArentiPreviewToolFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import org.json.JSONException;
import com.fenrofen.base.common.Distribution;

/*
 * Single-video playback screen: live preview, SD card playback and cloud playback.
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    /**
     * Play-type codes. The same values 0, 1 and 2 serve as the tab positions returned by
     * getCurrentPosition() and as the play-mode indices passed to the presenter: live, SD playback
     * and cloud playback.
     */
    public static final int TYPE_LIVE = 0;
    public final static int TYPE_PLAYBACK = 1;
    public final static int TYPE_PLAYBACK_CLOUD = 2;

    public final static int UPDATE_DIALOG_SHOW = 0x2002;

    /**
     * Status codes understood by videoViewStatus(), with one switch case per value.
     * STATUS_LOGIN_FAILED (-1) clears the playing flag and then re-enters videoViewStatus with 8,
     * so it ends on the reconnect display. Values 5 and 7 have no case there and change only the
     * shared steps done before the switch.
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
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Set to the newest activity in onCreate and returned by getInstance(). isBackground() reports
     * true while it is null.
     */
    private static ArentiSingleVideoPlayActivity instance;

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

    /**
     * showVideoInfo() writes to this view only when it is non-null, and nothing in this class
     * assigns it, so the info text from callbackVideoInfo goes nowhere unless another class sets
     * it.
     */
    TextView debugVideoInfoTv = null;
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
    /**
     * Index 0 holds the live or pet fragment and index 1 holds the HistoryFragment, whose adapter
     * has the SD page at 0 and the cloud page at 1. Many View callbacks cast these fixed positions
     * directly, so adding or reordering entries breaks those casts.
     */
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
    /**
     * One tool fragment per play type. initToolsView creates each lazily and reuses it afterwards,
     * and currenToolFragment points at whichever one was last placed into fl_tools_l.
     */
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BasePlayToolFragment currenToolFragment;
    private boolean isPetView;
    /**
     * Timer behind the loading percentage. startLoadingProgress cancels any previous timer before
     * starting a new one, so at most one runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last entry of the most recent list given to setVideoTime. freshCurPlayTime compares the play
     * position with its end time and stops playback once the end is reached.
     */
    private VideoTimeRecord lastRecord;
    private VideoSpeedPopupWindow videoPlaySpeed;

    private int actionType;
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    private Timer autoHideTimer;
    private boolean bgRecordStatte;
    private Bundle bundle;
    private boolean cloudRecordStatte;
    private View cover;
    protected int currentOrientation;
    /**
     * Play type of the selected tab, refreshed on each tab selection. Recording, screenshots, the
     * bottom buttons and showFloat read it to decide which mode they act on.
     */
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
    /**
     * When false, freshCurPlayTime still stores the time in the presenter but leaves the ruler and
     * the time label unchanged, so a seek in progress is not overwritten. Seeks clear it, and
     * message 4096 (MSG_CHANGE_PROGRESS_RULE) restores it from msg.obj, usually 2 s later.
     */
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
    /**
     * True when the history tab has only the SD page. initMagicIndicator sets it for devices that
     * cannot show cloud video, NVR or base channels, and non-master users; the indicator then
     * reports a count of 1 and stays hidden.
     */
    private boolean onlyOne;
    private Disposable order;
    private Disposable orderScerrnConnectStatus;
    private OrientationEventListener orientationEventListener;
    /**
     * Outer tab index, 0 for live and 1 for history. The album and settings tabs launch activities
     * and are never stored here; getCurrentPosition() refines 1 into 1 or 2 using the inner pager.
     */
    private int position;
    private ButtomFullDialogView screenConnectStatusDialog;
    private ButtomFullDialogView stopPreviewDialog;
    public Disposable switchDisposable;
    private ToastDialog toastDialog;
    private Runnable videoScaleRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private WifiStrengthReceiver wifiStrengthReceiver;
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 5000;
    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;
    private boolean isEnableUpdateRulerView = true;
    /**
     * Digital zoom factor. Each path that changes it, whether pinch, buttons or a layout callback,
     * clamps the result to the range 1 to maxScaleFactor (6) before it is applied.
     */
    private float mScale = 1;
    private int maxScaleFactor = 6;
    private boolean isToast = false;
    private final RxBus rxBus = RxBus.getInstance();
    private boolean eanbleVideoOp = true;
    /**
     * Idle seconds left before the stop-preview prompt. The NO_OPERATION_TIMER_MAIN message counts
     * it down once per second while live video plays untouched. Any disqualifying state resets it
     * to MAX_NO_OPERATION_TIME.
     */
    private int noOperationTime2 = 0;
    /**
     * Value the idle counter resets to. initInTimeView raises it to 550 for devices that stop
     * preview after inactivity; the first countdown starts at 560.
     */
    private int MAX_NO_OPERATION_TIME = 90;
    private final int NO_OPERATION_TIMER = 4112;
    private final int NO_OPERATION_TIMER_MAIN = 4113;
    private boolean isSupportStop = false;
    private boolean isLoginOut = false;
    private boolean isShowSimInfo = false;
    boolean isMinimalistMode = false;
    private boolean isFirstEnter = true;
    /**
     * Tolerance for treating mScale as exactly 1 in onScroll. A float zoom factor can land near 1
     * without equalling it after repeated multiplications.
     */
    private final double EPSINON = 0.000001;
    private boolean isFinish = false;
    private boolean titleEnable = true;
    /**
     * curOri holds the last orientation accepted from the sensor listener as an ActivityInfo
     * constant; its initial 1 is portrait. lockedOri is 1 after onChangeScreen forces portrait, 0
     * after it forces landscape, and -1 when no manual choice is pending.
     */
    private int curOri = 1;
    private int lockedOri = -1;
    /**
     * Audio mode captured by initHeadSetBroadcastReceiver. setSpeakerOn(false) restores it when
     * the speaker is switched off.
     */
    private int audioMode = 0;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType = null;
    private boolean isClickScale = false;
    private boolean showTrialView;
    /**
     * PTZ handshake flags. isWait is true during the 200 ms window after a start command. needStop
     * records a finger release within that window so that message 1002 sends the stop instead of
     * repeating the move.
     */
    private boolean isWait = false;
    private boolean needStop = false;
    private boolean isNewPixel = false;
    private boolean isCloudEncrypt = false;
    private boolean isShowSignalDialog = true;
    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom = new Random();
    /**
     * Holds one cached UI-clearing runnable per tab position, created by videoViewStatus(3).
     * Caching it lets later status changes remove the exact pending instance with
     * handler.removeCallbacks.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    /**
     * Main-thread handler for short-lived UI work. Its what codes are the MSG_* constants: 4096
     * through 4099 equal 0x1000 through 0x1003, 5000 through 5002 are the toast and zoom-label
     * messages, and 1002 repeats or stops PTZ. Every case returns false.
     */
    public Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_CHANGE_PROGRESS_RULE://修改进度条显示条件
                isEnableProgress = (boolean) msg.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST://无录像的toast消息
                showToast(getString(R.string.toast_no_video));
                break;
            case MSG_SHOW_SEEK_VIDEO:               //视频回放时，seek操作
                // MSG_SHOW_SEEK_VIDEO arrives when the ruler was dropped where no recording exists
                // but a nearby one does. msg.obj is that nearby VideoTimeRecord, and playback
                // jumps to its start time.
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode==null){
                    // With no play mode for the current tab there is nothing to seek. The message
                    // is dropped and the ruler keeps whatever position it shows.
                    return false;
                }
                VideoTimeRecord videoPlayTime = (VideoTimeRecord) msg.obj;
                // Live time updates stop and the progress flag drops before the seek, so the ruler
                // does not jump back to the old play position while the seek is in flight. The
                // loading overlay appears through videoViewStatus(0).
                videoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);

                videoMode.seekVideo(false, videoPlayTime.StartHour,
                        videoPlayTime.StartMinute, videoPlayTime.StartSecond);
                break;
            case MSG_SET_TITLE_ENABLE:
                titleEnable = true;
                break;
            case 1002:
                // Runs 200 ms after each PTZ start. If the finger lifted in that window, the stop
                // is sent now. Otherwise continueStartPtz repeats the move when msg.obj carries an
                // action, which only continueStartPtz sets; for single-step moves obj is null and
                // continueStartPtz returns at once.
                isWait = false;
                Logger.i("initPTZCloudView", "1002->" + needStop);
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    continueStartPtz((String) msg.obj);
                }
                break;
            case MSG_DISMISS_TOAST://5000
                // Dismisses the toast dialog that showCustomToast opened 5 s earlier. The dialog
                // is left alone once finish() has run with isFinish set.
                if (toastDialog != null && !isFinish) {
                    toastDialog.dismiss();
                }
                break;
            case MSG_SHOW_SCALE_TEXT:
                // Both pending zoom-label messages are removed first, so a run of zoom changes
                // keeps the label visible and restarts its 3 s hide delay from the latest change.
                this.mHandler.removeMessages(MSG_SHOW_SCALE_TEXT);
                this.mHandler.removeMessages(MSG_DISMISS_SCALE_TEXT);
                tv_scale_tab.setVisibility(View.VISIBLE);
                // The label rounds half-up to one decimal. For example, an mScale of 1.96 shows as
                // "2.0x", and the same rounded value goes to the zoom layout.
                String str = new BigDecimal(this.mScale).setScale(1, RoundingMode.HALF_UP).toString();
                tv_scale_tab.setText(str + "x");
                double v = new BigDecimal(String.valueOf(this.mScale)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(v);
                this.mHandler.sendEmptyMessageDelayed(MSG_DISMISS_SCALE_TEXT, 3000);
                break;
            case MSG_DISMISS_SCALE_TEXT:
                tv_scale_tab.setVisibility(View.GONE);
                break;
        }
        return false;
    });
    /**
     * Pinch zoom on the video. Each scale event damps the raw factor, stores it in mSpan and runs
     * scaleRunnable, which multiplies it into mScale.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isClickScale = false;
            mSpan = detector.getScaleFactor();
            // Damping differs by direction. A raw factor of 1.3 becomes 1 + 0.3 / 15 = 1.02, while
            // 0.7 becomes 1 + (-0.3) / 7, about 0.957, so shrinking reacts roughly twice as fast
            // as growing.
            if (mSpan > 1) {//放大
                mSpan = 1 + ((mSpan - 1) / 15);
            } else {//缩小
                mSpan = 1 + ((mSpan - 1) / 7);
            }

            // Every scale event runs scaleRunnable once on this thread, so zoom updates are
            // applied one at a time.
            scaleRunnable.run();
            // Returning false tells ScaleGestureDetector the event was not consumed, so it keeps
            // measuring the next factor from the last consumed span rather than from this event.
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
     * Taps on the video. A single tap toggles the tool overlay, and a double tap in portrait
     * switches to landscape through onChangeScreen. Scrolls either pan the camera or pan the
     * zoomed picture.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onVideoClick();
                    return super.onSingleTapConfirmed(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (DisplayUtil.isScreenPortrait(ArentiSingleVideoPlayActivity.this)) onChangeScreen();
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                        float distanceY) {
                    if (null == e1 || null == e2) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    // The cloud tab gets neither camera movement nor video panning from scroll
                    // gestures.
                    if (getCurrentPosition() == 2) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    if (presenter.getPlayVideoMode(0) == null) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    // At zoom 1 a single-finger drag moves the camera on the live tab, and the SD
                    // tab ignores it. Once zoomed in, the same drag pans the enlarged picture on
                    // any non-cloud tab.
                    if (Math.abs(mScale - 1) < EPSINON) {
                        // Multi-finger motion is consumed without action, so the tail of a pinch
                        // does not also move the camera.
                        if (e2.getPointerCount() != 1 || e1.getPointerCount() != 1) return true;
                        if (getCurrentPosition() == 1) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                        // The offset is measured from the gesture's first touch rather than from
                        // the last event, so moveCamera receives the total drag distance so far.
                        float xxx = e2.getX() - e1.getX();
                        float yyy = e2.getY() - e1.getY();
                        //移动摄像头,逆向滑动
                        presenter.moveCamera(xxx, yyy);
                        Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    } else {
                        //移动视频,和移动摄像头是相反的关系,滑动距离和视频的移动反响，逆向滑动
                        if (presenter.getDeviceController() != null) {
                            // moveVideo receives the per-event distances, so the picture moves
                            // incrementally with the finger.
                            presenter.getDeviceController().moveVideo(distanceX, distanceY);
                        }
                        return true;
                    }
                }
            };
    /**
     * Applies one zoom step to mScale, then pushes it to the device controller and the on-screen
     * label. Click mode adds or subtracts 1 and rounds to an integer; pinch mode multiplies by the
     * damped mSpan.
     */
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            if (isClickScale) {
                // For example, a button press from 2.4 with actionType 1 gives 3.4, which rounds
                // half-up to 3, so button steps always land on whole factors.
                if (actionType == 1) {
                    mScale += 1;
                } else {
                    mScale -= 1;
                }
                BigDecimal bd = new BigDecimal(mScale);
                bd = bd.setScale(0, RoundingMode.HALF_UP);
                mScale = bd.intValue();
            } else {
                mScale *= mSpan;
            }
            // Clamps the result. A pinch that would reach 6.3 stops at 6, and one that would reach
            // 0.9 returns to 1.
            if (mScale > maxScaleFactor) {
                mScale = maxScaleFactor;
            } else if (mScale < 1) {
                mScale = 1;
            }

            if (presenter.getDeviceController() != null) {
                presenter.getDeviceController().zoomVideo(mScale);
            }
            setVideoScaleValue(mScale);
        }
    };
    /**
     * Message texts of tip dialogs currently on screen. showTipsDialog skips a text already in the
     * set, and each dialog's dismiss listener removes its text so the message can appear again
     * later.
     */
    private HashSet<String> showingTipDialogSet = new HashSet<>();
    private int width = Constant.width;
    private int height = Constant.height;
    private final float MAX_Humidity = 100f;
    private final float MIN_Humidity = 0f;
    private final float MAX_Temperature = 40f;
    private final float MIN_Temperature = -20f;
    private int videoStreamId = 0;
    private boolean notShowFloat = false;
    /**
     * Last IoT status seen for this device, with -1 meaning none received yet.
     * registerFenrofenDeviceStatusListener compares it with each new report to detect a real
     * change.
     */
    int curStatus = -1;
    private boolean isAppEnableRotateScreen = true;
    private boolean isInEditCloudState;
    private int currentSoundTouchType;
    private final int MSG_GET_REMINDER_SUCCESS = 0X2001;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 0X2003;
    /**
     * Handler for the idle countdown and the data-plan reminder dialogs. 8193 and 8195 in
     * getTrafficReminder equal MSG_GET_REMINDER_SUCCESS (0x2001) and
     * MSG_GET_REMINDER_SUCCESS_GUIDE (0x2003).
     */
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the view is closed, every message returns here. NO_OPERATION_TIMER_MAIN is
            // therefore not rescheduled, and the once-a-second chain ends.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case NO_OPERATION_TIMER_MAIN:
                    Logger.i("time-----", noOperationTime2 + "");
                    // The countdown only runs on the live tab with no voice talk and no recording,
                    // after a successful play and while the IoT link is connected. Any other state
                    // resets the counter to the maximum.
                    if (getCurrentPosition() == 0 &&
                            presenter.getVoiceTalkTime() <= 0 &&
                            ll_rec.getVisibility() != View.VISIBLE &&
                            presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        // Trace of the final seconds. When the counter hits 10 the prompt opens
                        // showing "(10s)". The next ticks relabel the cancel button 8s down to 0s,
                        // and the tick after 0s closes the prompt and finishes the activity,
                        // unless the user logged out.
                        if (noOperationTime2 > 10) {
                            noOperationTime2--;
                        } else if (noOperationTime2 == 10) {
                            noOperationTime2--;
                            setStopPreviewDialog();
                        } else if (noOperationTime2 > 0) {
                            noOperationTime2--;
                            if (mTvFinish != null) {
                                mTvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime2 + "s)");
                            }
                        } else if (noOperationTime2 == 0) {
                            if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
                                stopPreviewDialog.dismiss();
                                if (!isLoginOut) {
                                    finish();
                                }
                            }
                        }
                    } else {
                        noOperationTime2 = MAX_NO_OPERATION_TIME;
                    }
                    // Re-posts itself every second for as long as the view stays open, whether or
                    // not the counter changed.
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
                    break;
                case MSG_GET_REMINDER_SUCCESS:
                    if (isDestroyed() || isFinishing()||isViewClose()) {//页面关闭
                        return false;
                    }
                    if (dataReminderBean != null) {
                        // The reminder timestamp is stored per device serial. isToday is true when
                        // the dialog was shown less than 86,400,000 ms, one day, ago.
                        boolean isToday = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum()) < 24 * 60 * 60 * 1000;//小于时间戳,true或false
                        String date = getString(R.string.device_traffic_not_enough_data);
                        // Text choice: status 1 shows the "already" message; otherwise a non-empty
                        // server end time becomes the number of days from AppUtil.getDiffTime, and
                        // the default is the not-enough-data message.
                        if (dataReminderBean.getStatus() == 1) {
                            date = getString(R.string.device_traffic_already);
                        } else if (!AppUtil.isNull(dataReminderBean.getServerEndTime())) {
                            int diffTime = AppUtil.getDiffTime(Long.parseLong(dataReminderBean.getServerEndTime()));
                            date = String.format(mContext.getString(R.string.com_4g_data_plan_date2), diffTime);
                        }
                        // The dialog pops at most once per day per device. The timestamp key is
                        // also added to MMKV's delete list.
                        if (!isToday) {
                            showDataDialog(date);
                            MMKVUtil.setData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
                            MMKVUtil.addDeleteList("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum());
                        }
                        // The scrolling top banner shows when the reminder is forced or the status
                        // is 1. setSelected(true) starts the marquee scroll.
                        if (dataReminderBean.isIsForce() || (dataReminderBean.getStatus() == 1)) {
                            ll_data_plan_date.setVisibility(View.VISIBLE);
                            tv_data_plan_date.setText(date);
                            tv_data_plan_date.setSelected(true);
                            isShowReminderTop = true;
                        } else {
                            ll_data_plan_date.setVisibility(View.GONE);
                        }
                    }

                    break;
                case MSG_GET_REMINDER_SUCCESS_GUIDE:
                    if (isDestroyed() || isFinishing()||isViewClose()) {//页面关闭
                        return false;
                    }
                    // The guide dialog shows once per user and device. showDataGuideDialog sets
                    // the preference flag that this check reads.
                    if (dataReminderBean != null && !PreferenceUtils.getInstance().getShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
                        showDataGuideDialog(CommonUtils.formatActiveTime(ArentiSingleVideoPlayActivity.this, dataReminderBean.getPackageTime()));
                    }

                    break;
            }
            return false;
        }
    });
    private CustomDialog dialog6sCloud;

    /** Hides the automatic stream change hint on the UI thread. */
    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            // The timer runs on a background thread, so the hide is posted to the UI thread and
            // skipped once the activity is finishing.
            ArentiSingleVideoPlayActivity.this.runOnUiThread(() -> {
                if (ArentiSingleVideoPlayActivity.this.isFinishing()) {
                    return;
                }
                ArentiSingleVideoPlayActivity.this.tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void showNoCloudLayout(boolean isShow) {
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
        // Saved fragment state is stripped before super.onCreate, so the FragmentManager does not
        // restore old fragments; initMagicIndicator rebuilds the whole fragment list. The tab
        // position and play type come back from the keys that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
            }
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            position = savedInstanceState.getInt("pos");
            currentPlayMode = savedInstanceState.getInt("type");
            // Removing IS_DELAY_INIT makes a restored activity take the full initView path,
            // because initData uses this same bundle.
            savedInstanceState.remove("IS_DELAY_INIT");

        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Forces the centered layout. initCenterLayout then hides the bottom button row, and the
        // per-button paths that depend on isCenterLayout being false are not used.
        isCenterLayout = true;
        setContentView(R.layout.activity_single_video_arenti);
        DisplayUtil.statusBarLightMode(this);
        // The presenter must exist before initData, which hands it the bundle, and before
        // initView, which reads camera info through it. instance is published right after.
        presenter = new SingleVideoPlayPresenter(this);
        instance = this;

        //子线程做耗时操作
        delayInit();
        //数据初始化
        initData(savedInstanceState);
        listenShowOrder();
        // Without the IS_DELAY_INIT extra the whole view is built now. With it, only the immediate
        // part is built and initUnInTimeView waits for a DelayInflateEvent on the RxBus.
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
        // The slide guide appears when a GuideSize event reports size 2, and only while this user
        // has not yet closed it.
        guideDisposable = rxBus.toObservable(RxEvent.GuideSize.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guideSize -> {
                    if (guideSize.size == 2 && !PreferenceUtils.getInstance().getPreviewSlide(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
                        layout_guide.setVisibility(View.VISIBLE);
                    }
                });
        // Closing the guide stores the per-user flag, so the guide never reappears for this user.
        btn_guide_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.getInstance().setPreviewSlide(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
                layout_guide.setVisibility(View.GONE);
            }
        });
        // Orientation sensing starts 1 s after creation on the inherited handler, which keeps
        // early sensor readings from rotating the screen during setup.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startListenOri();
            }
        }, 1000);
        initDebugView();
    }


    /**
     * Enables video-info callbacks on the live, SD and cloud play modes, skipping any mode the
     * presenter has not created. stopGetVideoInfo below mirrors it.
     */
    final void starGetVideoInfo() {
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

    /**
     * Writes to the debug text view only when one exists.
     */
    private void showVideoInfo(String info) {
        if (null != debugVideoInfoTv) {
            debugVideoInfoTv.setText(info);
        }
    }

    /**
     * Reads the system auto-rotate switch. If the setting is missing it defaults to true, so
     * rotation is then allowed.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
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

    /**
     * Rotates only when the app allows rotation (cleared while editing cloud clips or when video
     * operations are disabled) and the system auto-rotate switch is on. The return value tells the
     * caller whether curOri may be updated.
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

    /**
     * Maps sensor angles to orientations with dead zones. Above 340 or below 20 degrees means
     * portrait, 250 to 290 means landscape, and anything else, including reverse landscape near
     * 90, is ignored.
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int ori = -1;
                if (rotation > 340 || rotation < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation > 250 && rotation < 290) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                System.out.println("ori=" + ori + " curOri=" + curOri);
                // An angle in a dead zone leaves curOri unchanged, so small wobbles around the
                // thresholds never trigger a rotation.
                if (ori < 0) {
                    return;
                }
                if (ori != curOri) {
                    boolean result = true;
                    // After a manual switch, the first differing sensor reading only clears the
                    // lock and is accepted into curOri without rotating. The user's choice stays
                    // until the device is turned again.
                    if (lockedOri > -1) {//锁屏状态下不自动改变屏幕方向
                        lockedOri = -1;
                    } else {
                        result = autoSetScreenOrientation(ori);
                    }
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

    /**
     * Runs on a worker thread. registerReceiver and the audio calls made in
     * initHeadSetBroadcastReceiver are therefore issued off the main thread.
     */
    private void delayInit() {
        new Thread(() -> {
            closeConnectIfHas();
            initBroadcastReceiver();
            initHeadSetBroadcastReceiver();
        }).start();
    }

    /**
     * Stops a connection still held by the FenrofenUser controller from an earlier screen; the
     * outcome is only logged.
     */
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

    private void initHeadSetBroadcastReceiver() {
        //记录当前音频模式，并检测是否插入有线耳机
        boolean isOn = false;
        try {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioMode = am.getMode();
            // isWiredHeadsetOn is called by reflection, and its result is parsed from the returned
            // value's string. Any exception leaves isOn false, which turns the speaker on.
            isOn = Boolean.parseBoolean(am.getClass().getMethod("isWiredHeadsetOn").invoke(am, (Object[]) null).toString());
        } catch (Exception e) {

        }
        // The speaker starts on unless a wired headset is plugged in. The receiver then follows
        // later plug events and Bluetooth headset connection changes.
        setSpeakerOn(!isOn);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        //兼容蓝牙耳机
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headSetBroadcastReceiver, intentFilter);
    }

    /**
     * Switching on puts audio into MODE_IN_CALL with the speakerphone enabled. Switching off
     * restores the mode saved in audioMode and disables the speakerphone. Exceptions are only
     * printed.
     */
    void setSpeakerOn(boolean isOn) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isOn) {
            //扬声器打开
            try {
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


    /**
     * Jumps to a tab from outside, for example from test switch events or setLinNtvPet. A type
     * above 0 opens history with inner page type - 1 (1 for SD, 2 for cloud). Type 0 restores the
     * live layout and closes the PTZ panel.
     */
    public void setCurrentItem(int type) {
        if (type > 0) {
            position = 1;
            easyNavigationBar.selectTab(position, false, true);
            magicIndicatorHistory.onPageSelected(type - 1);
            setHistoryView();
            ((HistoryFragment) fragments.get(position)).getViewPager().setCurrentItem(type - 1);
        } else {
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
        // changePlayType runs last, after the tab and pager are set, so initChangeTabFragment sees
        // the final play type.
        changePlayType(type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null || FenrofenUser.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        isFromMessage = bundle.getBoolean("isFromMessage", false);
        presenter.initData(this, bundle);

        isEnableProgress = true;

        // The pet view needs both control permission and a pet value above 0. It swaps the live
        // fragment for PetFoodFragment in initMagicIndicator.
        if (presenter.getCameraInfo() != null && (presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0)) {
            //是否宠物视角
            isPetView = true;
        }
        if (presenter.getCameraInfo() != null) {
            isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
        }
        // Only the PREVIEW_AND_PLAYBACK test case subscribes to SwitchEvent, which drives
        // setCurrentItem. The subscription is disposed in onDestroy.
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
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
                // A double tap within NoDoubleClickUtil's window is ignored. isToast is set so
                // that a later wrong-password callback shows the error toast.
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
                // The encrypted-cloud overlay opens the cloud password dialog only on the cloud
                // tab, where the current mode is cast to PlaybackCloudControlMode.
                if (getCurrentPosition() != 2) {
                    return;
                }
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    ((PlaybackCloudControlMode) playVideoMode).showCloudVideoPwdDialog();
                }
            }
        });

        // The zoom strip appears when the device reports zmf above 0 or the user's country code is
        // "CN". With zmf above 0 the buttons drive camera-side zoom commands; otherwise they step
        // the digital zoom.
        if ((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0);
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void down(int type) {
                    // Press starts camera zoom through setCameraControl("scale", type), or takes
                    // one digital step when the device has no camera zoom.
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", type);
                    } else {
                        setVideoScale(type);
                    }
                }

                @Override
                public void up(int type) {
                    // Release sends the camera "stop" command when supported and always cancels
                    // the repeating runnable that a long press started.
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                }

                @Override
                public void onLongCLick(int type) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(type);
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
        // Button zoom: flags click mode for scaleRunnable and records the direction. The factor is
        // rounded to one decimal, stepped by 1, rounded to an integer, clamped to 1 through 6 and
        // applied to the video layout.
        isClickScale = true;
        actionType = type;
        // For example, 1.46 rounds to 1.5, stepping up gives 2.5, and half-up rounding then yields
        // 3.
        mScale = new BigDecimal(String.valueOf(mScale)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (type == 1) {
            //放大
            mScale += 1f;
        } else {
            mScale -= 1f;
        }
        mScale = new BigDecimal(mScale).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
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
        // Only the live fragment takes the value; other tabs get just the label update.
        Fragment fragment = getCurrentItem();
        if (fragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) fragment).setVideoScaleValue(scale);
        }
        // 5001 is MSG_SHOW_SCALE_TEXT. The 200 ms delay lets the zoom settle before the label
        // refreshes.
        mHandler.sendEmptyMessageDelayed(5001, 200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        if (bundle != null) {
            outState.putAll(bundle);
        }
        outState.putInt("pos", position);
        outState.putInt("type", getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }




    private void initInTimeView() {
        // Without camera info nothing is set up. The later view methods assume these views and
        // fields were initialized.
        if (presenter.getCameraInfo() == null) return;

        initCenterLayout();

        // The battery percentage text is shown when the device reports sfi above 0 or bat equal to
        // 2.
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }


        // NVR或基站通道设备显示通道名
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
        } else {
            setTitle(presenter.getCameraInfo().getDeviceName());
        }
        if (presenter.getCameraInfo().getTmpr() > 0) {
            tvTemperature.setVisibility(View.VISIBLE);
        } else {
            tvTemperature.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getHmd() > 0) {
            tvHumidity.setVisibility(View.VISIBLE);
        } else {
            tvHumidity.setVisibility(View.GONE);
        }


        // Device type 3 is also the baby-monitor type in initData, and the loading view gets that
        // variant for it.
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            loading_view.init(true);
        } else {
            loading_view.init(false);
        }
        // The resolution label opens the stream-type popup through whichever live tool fragment is
        // in use.
        tvResolution.setOnClickListener(view -> {
            if (mPreviewFragment == null) {
                return;
            }
            if (mPreviewFragment instanceof ArentiPreviewToolFragment) {
                ((ArentiPreviewToolFragment) mPreviewFragment).onShowVideoTypePopClick(view, 2);
            } else if (mPreviewFragment instanceof ArentiBabyMonitorPreviewToolFragment) {
                ((ArentiBabyMonitorPreviewToolFragment) mPreviewFragment).onShowVideoTypePopClick(view, 2);
            }
        });

        tvCloudOpenTip.setOnClickListener(view -> {
            Intent intent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
            Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // For 4G service purchases, hunting devices (hnt 2 while SHOW_HUNTING_VALUE is 1) go
            // to the status page if a hunting plan was bought and to the plan page otherwise;
            // other devices keep the default 4G intent.
            if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                    intent.setClass(this, Hunting4gServiceStatusActivity.class);
                } else {
                    intent.setClass(this, Hunting4gServicePlanActivity.class);
                }
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });


        scalePop = new ScaleRulePop(this, 9600, -300, this);
        scalePop.setFocusable(true);
        // The GL surface must exist before initViewPager and initVideoViewSize.
        // initChangeTabFragment shows or hides it, and setPlayerRatio returns early while it is
        // null.
        initOpenGL2();
        initViewPager(presenter.getType());
        // The navigation bar and fragment list are created here. initVideoViewSize, called next,
        // returns early until easyNavigationBar exists.
        initMagicIndicator();
        // curOri starts at 1. That value is both ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and
        // Configuration.ORIENTATION_PORTRAIT, so the copy reads as portrait.
        currentOrientation = curOri;


        initVideoViewSize(currentOrientation);

        // 4G设备 可以进入流量卡管理
        Logger.d("meal----", presenter.getCameraInfo().getSimID());
        // 4G master devices with a SIM get a traffic-management button, and their traffic reminder
        // is fetched now; onResume fetches it again on later returns.
        if ((presenter.getCameraInfo().getDevTypeID() == 7) && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(com.dormelin.weeye.R.drawable.ic__traffic_manager);
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
                    Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                            intent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServiceStatusActivity.class);
                        } else {
                            intent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServicePlanActivity.class);
                        }
                    }
                    intent.putExtras(bundle);
                    ArentiSingleVideoPlayActivity.this.startActivity(intent);
                }
            });


            getTrafficReminder(presenter.getCameraInfo().getDeviceID());
        } else if (isPetView) {
            // 宠物的摄像头跳转 设置界面
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(com.dormelin.weeye.R.drawable.btn_camera_setting_2);
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    // The settings screen reads the controller from FenrofenUser, so build one from
                    // the camera info if the presenter has none. The result comes back with
                    // request code 8.
                    if (controller == null) {
                        // Without a live controller, one is built from the camera info, so the
                        // settings screen always finds a controller. Request code 8 returns to
                        // onActivityResult.
                        controller = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(controller);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, ArentiSingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            ivSubmit.setVisibility(View.GONE);
        }

        // 4g 流量设备
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCqr() > 0) {
            // SIM operator names are shown only for 4G devices whose cqr value is above 0.
            isShowSimInfo = true;
        }

        // 4G限制或低功耗设备 无操作计时后停止预览
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())) {
            // 4G-limited and low-power devices stop preview after inactivity. For low-power
            // devices a per-user, per-serial switch (default on) can disable it, and the
            // setStopPreviewDialog checkbox writes that switch.
            isSupportStop = true;

            if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())) {
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                isSupportStop = MMKVUtil.getDataBool(key, true);
            }
            // The first countdown starts at 560, so the prompt opens after 550 s of idle play.
            // Message 4113 is NO_OPERATION_TIMER_MAIN, and any pending copy is removed first so
            // two chains never run.
            if (isSupportStop) {
                MAX_NO_OPERATION_TIME = 550;
                noOperationTime2 = 550 + 10;
                playHandler.removeMessages(4113);
                playHandler.sendEmptyMessageDelayed(4113, 1000L);
            }
        }
        initGestureDetector();

        // 4G devices fetch device params later, at the end of the traffic reminder and traffic
        // info chain, so only other devices fetch them here.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // Trial offers and pending-order checks are only relevant to the device's master user.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
            presenter.getCameraInfo().getCloudStatus();
        }


    }

    /**
     * Shows the cloud-entry banner while it has not been closed and the per-device counter stays
     * above 0. Closing it decrements the counter and sets the closed flag; tapping opens the cloud
     * purchase page.
     */
    private void showCloudEntryPreview() {
        String cloudEntryPreviewKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isFirstPush = SdkCacheUtil.getInstance().getBoolean(cloudEntryPreviewKey);
        long previewNum = MMKVUtil.getLongData(cloudEntryPreviewKey, Constant.CLOUD_ENTRY_NUM);
        if (!isFirstPush && previewNum > 0) {
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layoutCloudEntryPreView.setVisibility(View.VISIBLE);
            // Cloud status 4 gets the activation text and any other status gets the renew text.
            if (presenter.getCameraInfo().getCloudStatus() != 4) {
                tvCloudEntryDes.setText(getString(R.string.service_cloud_expired_renew));
            } else {
                tvCloudEntryDes.setText(getString(R.string.service_cloud_activate_obtain_dynamic_record));
            }

            ivCloudEntryDelete.setOnClickListener(view -> {
                layoutCloudEntryPreView.setVisibility(View.GONE);
                MMKVUtil.setData(cloudEntryPreviewKey, previewNum - 1);
                SdkCacheUtil.getInstance().setBoolean(cloudEntryPreviewKey, true);
            });

            layoutCloudEntryPreView.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(ArentiSingleVideoPlayActivity.this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(ArentiSingleVideoPlayActivity.this, intent, presenter.getCameraInfo());
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
    }

    private void getOrderDealStatus() {
        List<CameraInfo> deviceList = new ArrayList<>();
        deviceList.add(presenter.getCameraInfo());
        // Only the current camera is checked. The dialog appears when CommonUtils reports an order
        // still in processing, and errors are ignored.
        FenrofenUser.getInstance().getOrderDealStatus(deviceList, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatusList) {
                dealOrderStatus(orderStatusList);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatusList) {
        if (CommonUtils.hasOrderNeedDeal(orderStatusList)) {
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "", getString(R.string.com_i_see), null, null);
        }
    }

    private void getTrialServerPackageInfo() {
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo trialInfo) {
                dealTrialInfo(trialInfo);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    /**
     * Processes the trial response in three independent steps: the trial offer dialog, the
     * opened-trial banner and the promotion questionnaire.
     */
    private void dealTrialInfo(ServicePackageTrialInfo trialInfo) {
        if (!trialInfo.getTrialPackageList().isEmpty()) {
            // The first package of type 0 or 1 in the trial list opens the offer dialog, and the
            // loop stops there.
            for (ServicePackageBean bean : trialInfo.getTrialPackageList()) {
                if (bean.getPackageType() == 0) {
                    showTrialDialog(bean);
                    break;
                } else if (bean.getPackageType() == 1) {
                    showTrialDialog(bean);
                    break;
                }
            }
        }
        if (!trialInfo.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            // Picks the lowest package type, breaking ties by the longest trial time. For types
            // and times (1, 7), (0, 3), (0, 30), the result is type 0 with 30.
            for (ServicePackageBean bean : trialInfo.getServerPackageList()) {
                if (servicePackageBean == null) {
                    servicePackageBean = bean;
                } else {
                    int currentType = servicePackageBean.getPackageType();
                    int nowType = bean.getPackageType();
                    if (nowType < currentType) {
                        servicePackageBean = bean;
                    } else if (nowType == currentType) {
                        if (bean.getTrialTime() > servicePackageBean.getTrialTime()) {
                            servicePackageBean = bean;
                        }
                    }
                }
            }
            if (servicePackageBean != null) {
                showTrialView(servicePackageBean);
            }
        }
        // 处理推广的问卷调查dialog
        if (!trialInfo.getPromotionServerPackageList().isEmpty()) {
            // The questionnaire dialog needs a package whose promotion id matches the stored one,
            // the per-device show flag, and an end time within the next 72 hours (259,200,000 ms).
            String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            for (ServicePackageBean packageBean : trialInfo.getPromotionServerPackageList()) {
                if (packageBean.getPromotionId().equals(promotionId)) {
                    // 判断这个弹窗 是否需要显示
                    if (NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                        long dur = packageBean.getServerEndTime() - System.currentTimeMillis();
                        if (dur > 0 && dur <= 72 * 60 * 60 * 1000) {
                            // 过期时间小于72小时
                            String needExpireTime = CommonUtils.formatDayTime(this, dur);
                            showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), needExpireTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * 推广套餐即将过期时的问卷调查dialog
     */
    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String needExpireTime) {
        // Builds the offered content from the questionnaire's service time, meal type and package
        // content type. Both buttons set the hide flag, so the dialog appears once per promotion.
        String needBuyContent = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType)
                + CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0, 0);
        DialogUtils.showConfirmDialog5(this, "", String.format(getString(R.string.device_trial_expire_questionnaire_free), needExpireTime, needBuyContent), "",
                getString(R.string.com_fill_in_now), (dialog, which) -> {
                    dialog.dismiss();
                    // 跳转到问卷页面
                    Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // The theme extra picks the questionnaire page style: 3 or 1 for devices on
                    // the baby UI, depending on CustomUiManager.isArenti(), and 2 otherwise.
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        if (CustomUiManager.isArenti()) {
                            bundle.putInt("theme", 3);
                        } else {
                            bundle.putInt("theme", 1);
                        }
                    } else {
                        bundle.putInt("theme", 2);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, which) -> {
                    dialog.dismiss();
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean bean) {
        // Suppressed for one day after the user dismissed it. Only the cancel button records the
        // time, so accepting does not start the 24-hour pause.
        long time = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // 相隔24小时显示
        if (System.currentTimeMillis() - time < 24 * 3600 * 1000) {
            return;
        }
        DialogUtils.showTipsDialog(this, "", CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), bean), getString(R.string.traffic_get), (dialog, which) -> {
            trialServerPackage(bean);
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
        });
    }

    private void showTrialView(ServicePackageBean bean) {
        // The local variable of the same name holds the stored closed-by-user flag, while
        // this.showTrialView records whether the banner is on screen now. Both are set false
        // first.
        showTrialView = false;
        View trial_tips = findViewById(R.id.layout_cloud_trial_tips);
        if (trial_tips == null) return;
        boolean showTrialView = PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        if (!showTrialView) {
            trial_tips.setVisibility(View.VISIBLE);
            this.showTrialView = true;
            TextView textView = findViewById(R.id.tv_close_trial_tips);
            textView.setText(CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), bean));
            ImageView imageView = findViewById(R.id.iv_close_trial_tips_close);
            imageView.setOnClickListener(view -> {
                trial_tips.setVisibility(View.GONE);
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
        }
    }

    /**
     * 开通服务套餐试用
     */
    private void trialServerPackage(ServicePackageBean bean) {
        // A loading indicator covers the request. On success the banner shows, and for package
        // type 0 the earlier 6s cloud dialog closes, cloud status becomes 3 and the device list is
        // told to refresh.
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(bean.getPackageType(), bean.getId(), presenter.getCameraInfo().getDeviceID(), bean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showTrialView(bean);
                if (bean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    // 免费试用成功通知列表刷新
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
            }
        });
    }

    /**
     * Stops any live recording first, since the stream changes, then shows loading, schedules tool
     * hiding and switches between low and normal frame rate.
     */
    private void changeFps() {
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
            showRecordView(false);
            showPlayRecordView(0, true, false);
        }
        videoViewStatus(0);
        autoHideToolView();
        changePreviewAOVVideo(presenter.isLowFps());
    }

    private void initUnInTimeView() {

        if (presenter.getCameraInfo() == null) return;
            // Deferred setup: camera icon, PTZ menus, the pause checkbox, the network labels, the
            // AOV selector and the settings hint.
            initCameraImg();
            initPTZCloudView();
            // The pause state is stored as the string "true" each time this deferred setup runs.
            MMKVUtil.setData(MMKVUtil.MMKV_IS_PAUSE, "true");
            chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (getCurrentPosition() == 0) {
                    return;
                }
                // setPauseView disables the checkbox around setChecked. Programmatic changes
                // therefore skip this branch, and only user taps pause or resume the mode and
                // update the stored flag.
                if (chk_playback_playing.isEnabled()) {
                    PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (playMode != null) {
                        MMKVUtil.setData(MMKVUtil.MMKV_IS_PAUSE, "" + isChecked);
                        playMode.onPausePlayback(isChecked);
                    }
                }
            });
            // Wi-Fi strength views stay only for devices whose nst equals 1.
            if (presenter.getCameraInfo().getNst() != 1) {
                tv_wifi_content.setVisibility(View.GONE);
                tv_wifi.setVisibility(View.GONE);
                iv_wifi_strength.setVisibility(View.GONE);
            }
            // Frame-rate devices swap the live label for an AOV selector whose text reflects the
            // presenter's current low-frame-rate state.
            if (FenrofenDeviceUtil.isSupportFps(presenter.getCameraInfo())) {
                ll_aov.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.GONE);
                tv_aov.setText(getString(presenter.isLowFps() ? R.string.device_play_video_low_fps : R.string.device_play_video_common_fps));
                tv_aov.setOnClickListener(v -> {
                    if (mPreviewFragment != null) {
                        if (mPreviewFragment instanceof ArentiPreviewToolFragment) {
                            ((ArentiPreviewToolFragment) mPreviewFragment).onShowVideoAOVTypePopClick(v);
                        } else if (mPreviewFragment instanceof ArentiBabyMonitorPreviewToolFragment) {
                            ((ArentiBabyMonitorPreviewToolFragment) mPreviewFragment).onShowVideoAOVTypePopClick(v);
                        }
                    }
                });
            }
            initSetView();
        // Minimalist mode is stored per serial and offered only to masters, so it resumes
        // automatically when this view is finished.
        if (isMinimalistMode()) {
            startMinimalistMode();
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        tv_aov.setText(getString(isLowFps ? R.string.device_play_video_low_fps : R.string.device_play_video_common_fps));
        if (isCenterLayout) {
            //  If recording is in progress, stop recording
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    playVideoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The layout is resized before the stream change, since the surface size depends on the
        // stream's pixel shape.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(isLowFps);
            presenter.changePreviewVideo(videoStreamId);
        }
    }

    private void initCameraImg() {
        // The failure image is set before the URI, so a missing or broken icon falls back to the
        // default camera picture.
        sdv_camera.getHierarchy().setFailureImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        if (presenter == null || presenter.getCameraInfo() == null) {
            return;
        }
        sdv_camera.setImageURI(Uri.parse(presenter.getCameraInfo().getDeviceIcon()));
    }

    private void initCenterLayout() {
        // With the centered layout the whole bottom row is hidden. Otherwise each button is wired
        // to the presenter, with the intercom style chosen by the device's vtk value.
        if (isCenterLayout) {
            findViewById(R.id.bottomLayout).setVisibility(View.GONE);
        } else {

            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);
            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener(v -> presenter.startScreenshot(currentPlayMode));
            bottomRecord.setOnClickListener(v -> switchRecord());
            // vtk 4 means two-way talk, toggled by taps. Other devices use push-to-talk: a long
            // press starts one-way talk and a release or cancel stops it.
            if (presenter.getCameraInfo().getVtk()==4) {
                bottomCall.setOnClickListener(view -> {
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = !isOpenIntercom;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // Without microphone permission the tap only requests it, and the user
                        // must tap again after granting.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = !isOpenIntercom;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, true);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }

                });
            } else {
                bottomCall.setOnLongClickListener(v -> {
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    } else {
                        showSpeedDialog(true);
                        presenter.startOneWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(true);
                    }
                    return true;
                });
                // Returns false so the long-click listener still receives the press. The stop runs
                // only when permission exists, because without it no talk was started.
                bottomCall.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                showSpeedDialog(false);
                                presenter.stopOneWayIntercom();
                                setVoiceTalkView(true, false);
                                setBellIntercomView(false);
                            }
                            break;
                    }
                    return false;
                });
            }
            bottomVoice.setOnClickListener(view -> currenToolFragment.onVoiceClick());
            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }

    }

    /**
     * Starts or stops recording for currentPlayMode based on the stored state, switching the icon
     * (baby monitors use their own recording icon), and then flips the stored state to match.
     */
    private void switchRecord() {
        if (isBabyMonitor) {
            if (!getRecordStatus(currentPlayMode)) {

                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        } else {
            if (!getRecordStatus(currentPlayMode)) {

                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        }
        switchRecordStatus(currentPlayMode);
    }

    /**
     * Talking shows the pressed icon in the theme color, with its own baby-monitor variant; idle
     * resets to the normal icon and color.
     */
    public void setBellIntercomView(boolean isTalk) {
        if (isTalk) {

            if (!isBabyMonitor) {

                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.color_main));
            } else {

                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_baby_pronunciation_p), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.color_baby_monitor_main));
            }
        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    private void refreshBottomVoiceView() {
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * Maps play types to recording flags: 0 live, 1 SD, and any other value to cloud.
     */
    private boolean getRecordStatus(int type) {
        if (type == 0) {
            return liveRecordStatte;
        } else if (type == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    private void switchRecordStatus(int type) {
        if (type == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (type == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    /**
     * Continuous control PTZ rotation
     */
    private void continueStartPtz(String action) {
        if (action == null) {
            return;
        }
        isWait = true;
        needStop = false;

        // The delayed message carries the action, so the 1002 handler can call this method again.
        // As long as the finger stays down, the move command is resent every 200 ms.
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = action;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(action);

    }

    /**
     * One control PTZ rotation
     */
    private void startPtz(String action) {
        isWait = true;
        needStop = false;
        // Single-step variant: message 1002 carries no action. When it fires it only sends a
        // pending stop or ends the wait, and continueStartPtz(null) returns immediately.
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(action);
    }


    /**
     * Builds four PTZ menu segments with the same colors and icon. PTZ2 devices repeat the move
     * while held, and others send one start per press.
     */
    private void initPTZCloudView() {
        if (presenter.getCameraInfo() == null) return;

        // Enable rules by the ptz value: 1 enables all four segments, 2 only the first and third
        // added (variables up and down), and 3 only left and right.
        int ptz1 = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        final PTZRoundView.RoundMenu up = new PTZRoundView.RoundMenu();
        up.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        up.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        up.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        up.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        // Presses during the 200 ms wait after a start are ignored, so a quick re-press cannot
        // stack start commands.
        up.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // A release outside the wait stops at once and cancels any pending repeat. A release
        // inside it sets needStop, and message 1002 sends the stop when it fires.
        up.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 2) {
            up.isEnable = true;
        } else {
            up.isEnable = false;
        }
        rv_cloud.addRoundMenu(up);
        //
        final PTZRoundView.RoundMenu left = new PTZRoundView.RoundMenu();
        left.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        left.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        left.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        left.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        left.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        left.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 3) {
            left.isEnable = true;
        } else {
            left.isEnable = false;
        }
        rv_cloud.addRoundMenu(left);
        //
        final PTZRoundView.RoundMenu down = new PTZRoundView.RoundMenu();
        down.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        down.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        down.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        down.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        down.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        down.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 2) {
            down.isEnable = true;
        } else {
            down.isEnable = false;
        }
        rv_cloud.addRoundMenu(down);
        //
        final PTZRoundView.RoundMenu right = new PTZRoundView.RoundMenu();
        right.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        right.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        right.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        right.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        right.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        right.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 3) {
            right.isEnable = true;
        } else {
            right.isEnable = false;
        }
        rv_cloud.addRoundMenu(right);

        // The center button closes the PTZ panel on both its click and long-click callbacks.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg),
                1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                view -> onCloudControlClick(),
                view -> onCloudControlClick());
    }


    /**
     * Shows the tab fragment at the given position
     *
     * @param position tab position
     */
    private void initViewPager(int position) {
        initChangeTabFragment(position);
    }

    /**
     * Blocks tab and page switches for 700 ms. 4099 is MSG_SET_TITLE_ENABLE, which sets
     * titleEnable back to true.
     */
    public void setMagicIndicator() {
        titleEnable = false;
        mHandler.sendEmptyMessageDelayed(4099, 700);
    }

    /**
     * History layout: the status bar hides, and the SD/cloud indicator shows unless only one page
     * exists, in which case the title reads local playback. The player uses portrait sizing for
     * type 1.
     */
    private void setHistoryView() {
        layoutCameraStatus.setVisibility(View.GONE);
        if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
            magicIndicatorHistory.setVisibility(View.GONE);
            setTitle(getString(R.string.device_local_palyback));
        } else {
            magicIndicatorHistory.setVisibility(View.VISIBLE);
        }
        previewContainer.setCardBackgroundColor(getResources().getColor(R.color.preview_bg));
        previewContainer.setRadius(0);
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        containerParams.setMarginStart(0);
        containerParams.setMarginEnd(0);
        setPlayerRatio(1, 1, layoutParams);
        previewContainer.setLayoutParams(containerParams);
    }

    /**
     * 导航栏
     */
    private void initMagicIndicator() {

        // When the activity was opened for playback (type above 0), history becomes the starting
        // outer tab.
        if (presenter.getType() > 0) {
            position = 1;
        }

        // onlyOne is set for any of four cases: no cloud video support, an NVR channel id, an NVR
        // or base channel, or a non-master user.
        if (!FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())
                || presenter.getCameraInfo().getNvrChannelId() > 0
                || FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())
                || !presenter.getCameraInfo().isMaster()) {
            onlyOne = true;
        }

        easyNavigationBar = findViewById(R.id.bottom_bar);
        fragments = new ArrayList<>();
        if (isPetView) {
            petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
            fragments.add(petFoodFragment);
        } else {
            fragments.add(ArentiLiveFragment.newInstance(presenter, 0));
        }
        // The HistoryFragment receives the indicator so it can keep the SD/cloud titles in step
        // with its own pager.
        fragments.add(HistoryFragment.newInstance(presenter, magicIndicatorHistory));
        int[] checkImg;
        int[] uncheckImg;
        String[] bottomList;
        // When opened from a message the settings tab is left out, giving three tabs instead of
        // four; tab indices 2 and 3 are album and settings.
        if (isFromMessage) {
            checkImg = new int[]{R.mipmap.ic_preview_live_selected, R.mipmap.ic_preview_history_selected,
                    R.mipmap.ic_preview_album_selected};
            uncheckImg = new int[]{R.mipmap.ic_preview_live, R.mipmap.ic_preview_history, R.mipmap.ic_preview_album};
            bottomList = getResources().getStringArray(R.array.preview_bottom_list_no_setting);
        } else {
            checkImg = new int[]{R.mipmap.ic_preview_live_selected, R.mipmap.ic_preview_history_selected,
                    R.mipmap.ic_preview_album_selected, R.mipmap.ic_preview_setting_selected};
            uncheckImg = new int[]{R.mipmap.ic_preview_live, R.mipmap.ic_preview_history, R.mipmap.ic_preview_album,
                    R.mipmap.ic_preview_setting};
            bottomList = getResources().getStringArray(R.array.preview_bottom_list);
        }

        easyNavigationBar.titleItems(bottomList);
        // Russian text gets a taller bar, 70 instead of 60.
        easyNavigationBar.navigationHeight(SdkUtils.getLangType(this).equals("ru") ? 70 : 60)
                .normalIconItems(uncheckImg)
                .selectIconItems(checkImg)
                .iconSize(28)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // Returning true vetoes the switch, which is done while cloud clips are
                        // being edited or during the 700 ms block.
                        if (isInEditCloudState) {
                            return true;
                        }
                        if (!titleEnable) {
                            return true;
                        }

                        // Only the live and history tabs become the stored position. Album and
                        // settings open activities and return true, so the pager stays where it
                        // was.
                        if (position < 2) {
                            ArentiSingleVideoPlayActivity.this.position = position;
                        }
                        currentPlayMode = getCurrentPosition();
                        final int flag = (currentPlayMode == 0) ? 0 :
                                (currentPlayMode == 1) ? 1 :
                                        (currentPlayMode == 2) ? 2 : -1;

                        // Each play mode learns which type is now visible (0, 1, 2, or -1 for
                        // none), which lets modes that are not shown skip UI work.
                        for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                            playVideoMode.setUiActiveFlag(flag);
                        }
                        if (position == 0) {
                            showNoSdCard(false);
                            showNoCloudLayout(false);
                            showCalendar(false);

                            // The pet view has no bottom bar on the live tab.
                            if (isPetView) {
                                easyNavigationBar.hiddenBottom();
                            }

                            layoutCameraStatus.setVisibility(View.VISIBLE);
                            magicIndicatorHistory.setVisibility(View.GONE);

                            if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
                                setTitle(CommonUtils.getNvrChannelName(ArentiSingleVideoPlayActivity.this,
                                        presenter.getCameraInfo()));
                            }

                            previewContainer.setCardBackgroundColor(getResources().getColor(R.color.white));
                            previewContainer.setRadius(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));

                            LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
                            LinearLayout.LayoutParams videoViewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
                            rlParams.setMarginStart(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));
                            rlParams.setMarginEnd(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));

                            setPlayerRatio(1, 0, videoViewParams);

                            previewContainer.setLayoutParams(rlParams);

                            BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
                            if (basePlayFragment instanceof ILiveFuncFromActivity) {
                                ILiveFuncFromActivity liveFuncFromActivity = (ILiveFuncFromActivity) basePlayFragment;
                                if (liveFuncFromActivity.isShowPTZ()) {
                                    liveFuncFromActivity.showPTZCloudView(false);
                                }
                            }
                        } else if (position == 1) {
                            presenter.stopTwoWayIntercom();
                            setHistoryView();

                        } else if (position == 2) {
                            // NVR or base channels keep screenshots under the device id with the
                            // channel id appended.
                            String deviceId = presenter.getCameraInfo().getDeviceID();
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                deviceId = presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId();
                            }
                            Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, ScreenShotsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("deviceID", deviceId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            return true;
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            FenrofenDeviceController fenrofenDeviceController = presenter.getDeviceController();
                            // The settings screen reads its controller from FenrofenUser. When the
                            // presenter has none, one is built from the camera info, so a
                            // controller is always set.
                            if (fenrofenDeviceController == null) {
                                CameraInfo cameraInfo = presenter.getCameraInfo();
                                fenrofenDeviceController = new FenrofenDeviceController(cameraInfo);
                            }
                            FenrofenUser.getInstance().setController(fenrofenDeviceController);
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle,
                                    ArentiSingleVideoPlayActivity.this, 8);
                            return true;
                        }

                        // Returning false lets the bar perform the switch for the live and history
                        // tabs.
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }

                }).canScroll(false)
                .selectTextColor(ContextCompat.getColor(this, R.color.color_main))
                .normalTextColor(ContextCompat.getColor(this, R.color.dark))
                .centerLayoutRule(1)
                .setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
                    @Override
                    public void onTabLoadCompleteEvent() {
                        // After the bar loads, a playback launch selects history with the right
                        // inner page. The pet view shows the bar there and hides it on live.
                        if (presenter.getType() > 0) {
                            ArentiSingleVideoPlayActivity.this.currentPlayMode = presenter.getType();
                            easyNavigationBar.selectTab(1, false, true);
                            magicIndicatorHistory.onPageSelected(presenter.getType() - 1);
                            setHistoryView();
                            if (isPetView) {
                                easyNavigationBar.noHiddenBottom();
                            }
                        } else {
                            if (isPetView) {
                                easyNavigationBar.hiddenBottom();
                            }
                        }

                    }
                })
                .build();
        easyNavigationBar.getViewPager().setClipChildren(false);
        easyNavigationBar.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes to live or history reapply the play type, using currentPlayMode as
                // stored by the tab listener.
                if (position < 2) {
                    changePlayType(currentPlayMode);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                Logger.i("xxxddeegg", presenter.getCameraInfo().getNvrChannelId() + "");
                // One title (SD) when only SD playback exists, otherwise SD and cloud.
                if (onlyOne) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HistoryPagerTitleView simplePagerTitleView = new HistoryPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_main));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ArentiSingleVideoPlayActivity.this
                        , R.color.font_white));
                simplePagerTitleView.setText(index == 0 ? getResources().getString(R.string.device_sd) :
                        getResources().getString(R.string.device_cloud_palyback));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(view -> {
                    if (isInEditCloudState) {
                        return;
                    }
                    if (!titleEnable) {
                        return;
                    }

                    // Switching to cloud hides the no-SD view, then the inner page changes and
                    // every mode receives the new active flag.
                    if (index == 1) {
                        showNoSdCard(false);
                    }
                    HistoryFragment fragment = (HistoryFragment) fragments.get(1);
                    fragment.getViewPager().setCurrentItem(index);

                    //最后根据用户当前设备模式，重新设置一遍
                    final int currentFlag = (getCurrentPosition() == 0) ? 0 :
                            (getCurrentPosition() == 1) ? 1 :
                                    (getCurrentPosition() == 2) ? 2 : -1;
                    for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                        playVideoMode.setUiActiveFlag(currentFlag);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        magicIndicatorHistory.setNavigator(commonNavigator);
    }

    /**
     * 切换底部
     *
     * @param position
     */
    public void changePlayType(int position) {
        // Resets views for a new play type: the bottom buttons are disabled until play succeeds
        // (non-centered layout only), the tab views are reconfigured, tools are hidden and any
        // pending seek (4098) is dropped.
        if (!isCenterLayout) {
            setBottomViewEnable(false);
        }

        initChangeTabFragment(position);

        realHideToolView();

        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }

        if (mHandler != null) {
            mHandler.removeMessages(4098);
        }

        //设置纯净版不显示底部菜单栏
        if (position == 0 && (isPetView || isMinimalistMode())) {
            easyNavigationBar.hiddenBottom();
        } else {
            easyNavigationBar.noHiddenBottom();
        }
    }


    /**
     * 初始化surfaceView
     */
    private void initOpenGL2() {
        // The surface starts at Constant's default size and is then stretched to fill
        // ll_video_view. The presenter renders into it.
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);

        ll_video_view.addView(videoSurfaceView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        presenter.setVideoView(videoSurfaceView);
    }

    /**
     * 设置手势识别器  监听手势操作
     */
    private void initGestureDetector() {
        // Touch handling on the zoomable frame: clicks toggle tools and close open resolution
        // popups, scale changes update mScale, and drags at zoom 1 steer the camera.
        ll_video_view.setOnLayoutClickListener(new ScaleFrameLayout.OnLayoutClickListener() {

            @Override
            public void onClick() {
                onVideoClick();
                // A popup is closed only when the view it was anchored to in the current
                // orientation exists.
                if (mPreviewFragment != null) {
                    if (mPreviewFragment.getPopTypeView() != null
                            && mPreviewFragment.getPopTypeView().isShowing()) {
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (mPreviewFragment.getLandResolutionView() != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        } else {
                            if (tvResolution != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        }
                    }
                }
                if (mPlaybackFragment != null) {
                    if (mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (mPlaybackFragment.getLandResolutionView() != null) {
                                mPlaybackFragment.closePopTypeView();
                            }
                        } else {
                            if (mPlaybackFragment.getPortraitView() != null) {
                                mPlaybackFragment.closePopTypeView();
                            }
                        }
                    }
                }
            }

            @Override
            public void onLinkageClick(int x, int y) {
                ScaleFrameLayout.OnLayoutClickListener.super.onLinkageClick(x, y);
            }

            @Override
            public void onScale(float scale) {
                ScaleFrameLayout.OnLayoutClickListener.super.onScale(scale);
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            @Override
            public void move(float lessX, float lessY) {
                ScaleFrameLayout.OnLayoutClickListener.super.move(lessX, lessY);

                // Camera steering requires the live play type, zoom exactly 1, and device support
                // for both PTZ and gesture PTZ.
                if (currentPlayMode != 0 || mScale != 1.0f || !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())
                        || !FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                    return;
                }
                presenter.moveCamera(lessX, lessY);
            }

            @Override
            public void actionUp() {
                ScaleFrameLayout.OnLayoutClickListener.super.actionUp();
                // Lifting the finger always stops the camera, even if no move was sent.
                presenter.stopCamera();
            }
        });
    }

    /**
     * Reconfigures the layout for an orientation. Landscape hides the status, indicator, bar and
     * toolbar and goes full screen. Portrait restores them for the current outer page.
     */
    private void initVideoViewSize(int orientation) {
        // Until initMagicIndicator creates the bar there is nothing to size.
        if (easyNavigationBar == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams previewContainerParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
        LinearLayout.LayoutParams llPreviewParam = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            layoutCameraStatus.setVisibility(View.GONE);
            magicIndicatorHistory.setVisibility(View.GONE);
            easyNavigationBar.setVisibility(View.INVISIBLE);

            findViewById(R.id.top_view).setVisibility(View.GONE);
            previewContainer.setRadius(0);
            previewContainerParams.setMarginStart(0);
            previewContainerParams.setMarginEnd(0);

            setPlayerRatio(orientation, easyNavigationBar.getViewPager().getCurrentItem(), llPreviewParam);

            // The ruler zoom popup is closed on rotation to landscape.
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }
        } else {//竖屏
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }

            easyNavigationBar.setVisibility(View.VISIBLE);
            findViewById(R.id.top_view).setVisibility(View.VISIBLE);
            // In portrait the live page shows the device status block, and history shows the
            // SD/cloud indicator unless only one page exists.
            if (easyNavigationBar.getViewPager().getCurrentItem() == 0) {
                layoutCameraStatus.setVisibility(View.VISIBLE);
                previewContainer.setRadius(DisplayUtil.dpToPx(this, 0));
                previewContainerParams.setMarginStart(DisplayUtil.dpToPx(this, 0));
                previewContainerParams.setMarginEnd(DisplayUtil.dpToPx(this, 0));
                setPlayerRatio(orientation, 0, llPreviewParam);
            } else {
                magicIndicatorHistory.setVisibility(View.VISIBLE);
                if (onlyOne) {
                    magicIndicatorHistory.setVisibility(View.GONE);
                }
                setPlayerRatio(orientation, 1, llPreviewParam);
            }

        }
        ll_preview.setLayoutParams(llPreviewParam);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The recording badge margin follows the orientation: 150 px in landscape and 50 px in
            // portrait.
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            rlCameraTools.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.VISIBLE);
        } else {
            fullscreen(false);
            setRecMargin(0);
            DisplayUtil.statusBarLightMode(this);
            setStatusBarColorSingle(R.color.preview_bg);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // Portrait live hides the camera tool row and history shows it. The PTZ panel is
            // closed.
            if (position == 0) {
                rlCameraTools.setVisibility(View.GONE);
            } else {
                rlCameraTools.setVisibility(View.VISIBLE);
            }
            iv_tool_back.setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the preview container and video views from the current stream's pixel shape, taken
     * from getPixel: index 0 gives the width part and index 1 the height part. Streams that are
     * not new-pixel use full screen in landscape and 16:9 in portrait.
     */
    private void setPlayerRatio(int orientation, int type, LinearLayout.LayoutParams llPreviewParam) {
        if (videoSurfaceView == null) {
            return;
        }
        int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference", MODE_PRIVATE), presenter.getCameraInfo());
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                isNewPixel = true;
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = LinearLayout.LayoutParams.MATCH_PARENT;

                // Landscape new-pixel example: on a 1080 x 2340 screen with pixel [4, 3], the
                // height is the short side 1080 and the width is 1080 * 4 / 3 = 1440, centered.
                int width = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));

                Logger.i("initVideoViewSize", "land width = " + width);
                params.width = width * pixel.get(0) / pixel.get(1);
                params.height = width;
                params.gravity = Gravity.CENTER_HORIZONTAL;

            } else {
                isNewPixel = false;
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = LinearLayout.LayoutParams.MATCH_PARENT;

                // Other streams in landscape fill the long side by the short side, e.g. 2340 x
                // 1080.
                int width = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + width + " height=" + height);
                params.width = width;
                params.height = height;
            }

        } else {
            FrameLayout.LayoutParams layoutParamsIndicator = (FrameLayout.LayoutParams) magicIndicatorHistory.getLayoutParams();
            // Portrait live keeps the title and places the indicator lower. History hides the
            // title when the indicator shows both pages.
            if (type == 0) {
                title.setVisibility(View.VISIBLE);
                layoutParamsIndicator.setMargins(DisplayUtil.dpToPx(this, 80), DisplayUtil.dpToPx(this, 58), DisplayUtil.dpToPx(this, 80), 0);
            } else {
                if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
                layoutParamsIndicator.setMargins(DisplayUtil.dpToPx(this, 80), DisplayUtil.dpToPx(this, 6.5f), DisplayUtil.dpToPx(this, 80), 0);
            }
            int width = DisplayUtil.getScreenWidth(this);
            Logger.i("setPlayerRatio", "portrait width= " + width + " height=" + DisplayUtil.getScreenHeight(this));
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                // Portrait new-pixel example: width 1080 with pixel [4, 3] gives height 1080 * 3 /
                // 4 = 810.
                int height = width * pixel.get(1) / pixel.get(0);
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = height;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = height;
                params.gravity = Gravity.CENTER_HORIZONTAL;

            } else {
                // The fallback is 16:9, so width 1080 gives height 1080 * 9 / 16 = 607 with
                // integer division.
                llPreviewParam.width = width;
                llPreviewParam.height = width * 9 / 16;
                params.width = width;
                params.height = width * 9 / 16;
            }
            videoSurfaceView.setLayoutParams(params);
            video_view.setLayoutParams(params);
            noSdView.setLayoutParams(params);
        }
    }


    @Override
    public void initSetView() {
        setSettingImage();
        ivPlaybackCalendar.setOnClickListener(v -> presenter.showCalendar(getCurrentPosition()));
    }

    @Override
    public void initSetView(boolean isShow) {
        setSettingImage(presenter.getCameraInfo().isAsFriend() ? false : isShow);
    }

    private void setSettingImage() {
        presenter.getUpdate();
    }

    private void setSettingImage(boolean isShow) {
        if (isShow) {
            if (easyNavigationBar != null) {
                // Index 3 is the settings tab. The change is posted to the bar's message queue, so
                // it applies once the bar is laid out.
                easyNavigationBar.post(() -> easyNavigationBar.setHintPoint(3, true));
            }
        } else {
            if (easyNavigationBar != null) {
                easyNavigationBar.post(() -> easyNavigationBar.setHintPoint(3, false));
            }
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);

    }

    /**
     * Reconfigures the views for a play type: 0 live or history pages 1 and 2. It sets the
     * presenter mode, toggles bitrate and battery views, picks the surface, reloads the ruler data
     * for the presenter's date and installs the matching tool fragment.
     */
    private void initChangeTabFragment(int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ll_bitrate_view.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            isShowBitrate = true;
            ll_bitrate_view.setVisibility(View.VISIBLE);
            rlCameraTools.setVisibility(View.GONE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            // The battery icon returns on live only after setBatteryPercent has run at least once.
            if (mInitElectricity) {
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }
            // The ruler is set up once. Every history switch resets the zoom popup's bar to 50.
            initTimeRuler();
            scalePop.setBarProgress(50);
            rlCameraTools.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }


        // Cloud playback renders into the IjkVideoView, while live and SD use the GL surface. The
        // unused one is hidden along with its render view.
        if (position == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            if (videoSurfaceView != null) {
                videoSurfaceView.bringToFront();
                videoSurfaceView.setVisibility(View.VISIBLE);
            }

            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }

        if (position != 0 && presenter.getCurPlayMode(position) != null) {
            PlayVideoMode mode = presenter.getCurPlayMode(position);
            // Devices with ppc above 0 reset the SD event filter to -1, which means all events,
            // and color alarm slots.
            if (presenter.getCameraInfo().getPpc() > 0) {
                if (position == 1) {
                    ((PlayVideoControlMode) mode).setCurEventType(-1);
                }
            }
            // The date key is zero-padded into yyyyMMdd form, so month 3 and day 7 become "03" and
            // "07".
            mode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> map = new HashMap<>();
                map.put(1, Color.parseColor("#FFB54E"));
                map.put(-1, 0xffffb54e);
                tr_playback.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (position == 1) {
                    tr_playback.setEventColor(true, map);
                } else {
                    tr_playback.setEventColor(false, new HashMap<>());
                }
            }
            // SD always draws its recording slots. Cloud draws them only when the last
            // setVideoTime call said video exists.
            if (mode.getVideoTimeRecordList() != null && mode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(mode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(mode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (mode.getAlarmTimeList() != null && mode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, mode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }

        // Switching types ends the recording badge and hides the no-SD and tip views left from the
        // previous tab.
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        initToolsView(position);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        // Leaving cloud remembers and hides the encrypted overlay. Returning to cloud blacks out
        // the video if it was encrypted.
        if (position != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
    }


    private void storeCloudEncryptUI() {
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    private void resumeCloudEncryptUI() {
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * Reloads the ruler for the presenter's date on the SD or cloud tab and hides the sleep views;
     * live is ignored.
     */
    public void resetData(int position) {
        if (position != 0 && presenter.getCurPlayMode(position) != null) {
            tvSleep.setVisibility(View.GONE);
            tvOpenLens.setVisibility(View.GONE);

            PlayVideoMode mode = presenter.getCurPlayMode(position);
            mode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (mode.getVideoTimeRecordList() != null && mode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(mode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(mode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (mode.getAlarmTimeList() != null && mode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, mode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        // Clears both recording and alarm slots from the ruler.
        tr_playback.setVideoTimeSlot(new ArrayList<>());
        tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {
        ivScreenShot.setVisibility(View.VISIBLE);
        if (type == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });

    }

    @Override
    public void setTabIndex(int showTabIndex) {
        magicIndicatorHistory.onPageSelected(showTabIndex);
    }

    @Override
    public void setRgbLightSwitchView(boolean isSupport, boolean isOpen) {
        // These forwarders address the live fragment at index 0 and act only when it implements
        // ILiveFuncFromActivity; the pet fragment may not.
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setRgbLightSwitchView(isSupport, isOpen);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isSupport, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setSoundLightSwitchView(isSupport, isOpen);
        }
    }


    @Override
    public void setPetCallView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetCallView(state);
        }
    }

    @Override
    public void setPetFeedSetView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetFeedSetView(state);
        }
    }

    @Override
    public void setPetFoodControlView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetFoodControlView(state);
        }
    }

    @Override
    public void onPtzClickLeftDown() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzLeftDown();
        }
    }

    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzUp();
        }
    }

    @Override
    public void showResolution(boolean isSupportResolution, String resolution) {
        tvResolution.setVisibility(isSupportResolution ? View.VISIBLE : View.GONE);
        if (isSupportResolution) {
            tvResolution.setText(resolution);
        }
    }

    @Override
    public void setVoiceSwitchView(boolean isMute) {
        ((ILiveFuncFromActivity) fragments.get(0)).setVoiceSwitchView(isMute);

        // Mute state goes to the live fragment and to every history page. The cloud page is set
        // only when the adapter has a second page.
        HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
        ((ArentiPlaybackSdFragment) historyFragment.getAdapter().getItem(0)).setVoiceSwitchView(isMute);
        if (historyFragment.getAdapter().getCount() > 1) {
            ((ArentiPlaybackSdFragment) historyFragment.getAdapter().getItem(1)).setVoiceSwitchView(isMute);
        }
    }


    @Override
    public void setSwitchVoice() {
        if (currenToolFragment != null) {
            currenToolFragment.onVoiceClick();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public synchronized void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> alarmTimeRecords) {
        if (alarmTimeRecords != null && alarmTimeRecords.size() > 0) {
            List<TimeSlot> timeSlots = new ArrayList<>();
            for (VideoTimeRecord alarmTime : alarmTimeRecords) {
                TimeSlot timeSlot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(alarmTime), getMillisEndTime(alarmTime));
                timeSlot.setType(alarmTime.recordType);
                timeSlots.add(timeSlot);
            }
            tr_playback.setAlarmTimeSlot(timeSlots);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    /**
     * Closes the PTZ panel; the false return is unused by the callbacks.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    private void initTimeRuler() {
        // Runs once per activity; later calls leave the listener and colors as first set.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.alarm_bg));
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));

        tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.video_area_bg));

        // Baby-monitor devices (type 3) use yellow for recorded areas.
        if (presenter.getCameraInfo().getDevTypeID() != 3) {
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.alarm_bg));
        } else {
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.com_yellow));
        }
        // Initial ruler zoom matches the -300 given to ScaleRulePop in initInTimeView.
        tr_playback.setZoom(-300);
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean left, long currentTime) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                mHandler.removeMessages(4096);

                // Ruler times carry a one-day offset, and the modulo removes it. For example,
                // 91,800,000 ms gives 5,400 s, shown as 01:30:00.
                long time = currentTime % (24 * 60 * 60 * 1000L) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long currentTime) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                long time = currentTime % (24 * 60 * 60 * 1000L) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long currentTime) {
                // Without a network the drop only shows an error toast, and the label keeps the
                // dragged time.
                if (!NetUtil.isConnected(ArentiSingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // All pending mHandler work is dropped, including the zoom label, toasts and
                // delayed seeks, before the new seek decision.
                mHandler.removeCallbacksAndMessages(null);
                // Removes the one-day offset; 91,800,000 ms becomes 01:30:00.
                long time = (currentTime - 24 * 60 * 60 * 1000) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

                rl_time_progress.setVisibility(View.GONE);
                // While video operations are disabled the ruler moves but playback does not seek.
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode != null) {
                    // Three outcomes: a recording at the time seeks there directly; no recording
                    // anywhere nearby shows a no-video toast (4097) and restores progress after 2
                    // s; otherwise message 4098 seeks to the nearest recording's start.
                    if (playMode.isExistFormVideoRecordList(hour, minute, second)) {
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        playMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(hour, minute, second);
                        if (nearVideoTime == null) {
                            mHandler.removeMessages(4097);
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            playMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = 4096;
                            msg.obj = true;

                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            Message message = Message.obtain(mHandler, 4098, 2000);
                            message.obj = nearVideoTime;
                            message.sendToTarget();
                        }
                    }
                }
                // Cloud ruler seeks are recorded for statistics.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Dragging past the start parks the ruler and label at 00:00:00, and playback
                // targets 00:00:01 using the same three outcomes as a normal drop.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(0, 0, 1);
                if (playMode.isExistFormVideoRecordList(0, 0, 1)) {
                    playMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (nearVideoTime == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = nearVideoTime;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Dragging past the end parks at 23:59:58, two seconds before the day ends, and
                // playback targets that time.
                tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 23, 59, 58));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(23, 59, 58);
                if (playMode.isExistFormVideoRecordList(23, 59, 58)) {
                    playMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (nearVideoTime == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = nearVideoTime;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMaxScale() {

            }

            @Override
            public void onMinScale() {

            }
        });
        // A launch with a seek time starts the ruler at that moment; otherwise it starts at the
        // one-day offset, which is midnight.
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 + presenter.hour * 60 * 60 * 1000 + presenter.minute * 60 * 1000 + presenter.second * 1000);
        } else {
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
    }

    public void showPTZCloudView(boolean show) {
        if (show) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The panel stays visible during the slide-out animation and hides when the animation
            // ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);

        }
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoRecordList, boolean isExistVideo) {
        if (getCurrentPosition() == 2) {
            isShowVideoTime = isExistVideo;
        }
        if (videoRecordList != null && videoRecordList.size() > 0) {
            // With isExistVideo false the slots clear, but lastRecord is still updated from the
            // list.
            if (isExistVideo) {
                List<TimeSlot> timeSlots = new ArrayList<>();
                for (VideoTimeRecord videoTime : videoRecordList) {
                    TimeSlot timeSlot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(videoTime), getMillisEndTime(videoTime));
                    timeSlot.setType(videoTime.recordType);
                    timeSlot.setEventType(videoTime.eventList);
                    timeSlot.setVideoType(videoTime.aiList);
                    timeSlots.add(timeSlot);
                }
                tr_playback.setVideoTimeSlot(timeSlots);
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            lastRecord = videoRecordList.get(videoRecordList.size() - 1);
        }
    }


    /**
     * Blinks the recording badge: it fades from opaque to clear over 300 ms, reverses and repeats
     * without end.
     */
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Converts a record's start to ruler time. For 01:30:00 that is 5,400,000 ms plus the
     * 86,400,000 ms offset, giving 91,800,000.
     */
    public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
        return (videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) * 1000L + 24 * 60 * 60 * 1000L;
    }

    @Override
    public void setMotionView(boolean enable, boolean isOpen) {
        // These forward to whatever page is current, so they reach the live fragment only while
        // the live tab is shown.
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setMotionView(enable, isOpen);
        }
    }

    @Override
    public void setHumitureView(boolean enable, boolean isOpen) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setHumitureView(enable, isOpen);
        }
    }


    @Override
    public void startShowSirenTimeView(int time) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).startCloseSirenTimeView(time);
        }
    }

    @Override
    public void setPresetPointView(boolean isOpen) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) liveFragment).setPresetPointView(isOpen);
        }
    }

    @Override
    public void showPresetSnapShot(String url, String snapName) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) liveFragment).showPresetSnapShot(url, snapName);
        }
    }

    @Override
    public boolean isRecording(int where) {
        BasePlayFragment liveFragment = getCurrentItem();
        return liveFragment == null ? false : liveFragment.isRecording();
    }


    @Override
    public void setVoiceTalkView(boolean isFinish, boolean isOpen) {
        // Talk state goes to the live fragment (the pet variant has its own method) and to the
        // live tool fragment.
        BasePlayFragment liveFragment = (BasePlayFragment) fragments.get(0);
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setVoiceTalkView(isFinish, isOpen);
        }
        if (liveFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) liveFragment).setVoiceTalkView(isFinish, isOpen);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(isFinish, isOpen);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int type) {
        if (isFinishing()) {
            return;
        }
        tvResolution.setEnabled(false);
        tvResolution.setTextColor(Color.parseColor("#d8d8d8"));
        tvResolution.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_resolution_d, null));
        tvResolution.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_triangle_d, null), null);
        if (tvSleep != null) {
            switch (type) {
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
            tvOpenLens.setVisibility(View.VISIBLE);
            tvOpenLens.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setCloseCamera(true);
                }
            });
        }
        videoViewStatus(6);
    }




    /**
     * Timer task scheduled by autoHideToolView. It hides the tools on the UI thread unless the
     * activity is finishing.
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

    /**
     * 隐藏设备休眠提示布局
     */
    @Override
    public void stopSleepView() {
        // Clears the sleep views and the black cover, then treats live as playing again via
        // playSuccess(0).
        if (isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        if (tvOpenLens != null) {
            tvOpenLens.setVisibility(View.GONE);
        }
        findViewById(R.id.img_black).setVisibility(View.GONE);

        playSuccess(0);
    }

    /**
     * 回放/预览隐藏下方录制提示文本
     *
     * @param typePlayback
     */
    @Override
    public void showPlayRecordView(int typePlayback, boolean isEnable, boolean isSDRecording) {
        // Shows or clears the recording hint on the page for typePlayback (0 live, 1 SD, 2 cloud)
        // and on its tool fragment. The live label switches to the REC text only while SD
        // recording is active.
        if (fragments == null) {
            return;
        }
        BasePlayFragment basePlayFragment;
        if (typePlayback == 0) {
            basePlayFragment = (BasePlayFragment) fragments.get(0);
        } else {
            HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
            basePlayFragment = (BasePlayFragment) historyFragment.getAdapter().getItem(typePlayback - 1);
        }
        basePlayFragment.showRecordView(isEnable, isSDRecording);
        BasePlayToolFragment basePlayToolFragment = getCurrentPlayToolFragment(typePlayback);
        if (basePlayToolFragment != null) {
            basePlayToolFragment.showRecordView(isEnable, isSDRecording);
        }
        if (isEnable && isSDRecording) {
            tv_live.setText(getString(com.dormelin.weeye.R.string.device_preview_rec));
        } else {
            tv_live.setText(getString(com.dormelin.weeye.R.string.device_preview));
        }
    }

    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }

    @Override
    public void showBottomRecord(boolean isShow) {
        if (isShow) {
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean isShow) {
        isOpenIntercom = !isOpenIntercom;
        setBellIntercomView(isShow);
    }

    /**
     * Returns the tool fragment for a play type, or null for any other value.
     */
    private BasePlayToolFragment getCurrentPlayToolFragment(int typePlayback) {
        switch (typePlayback) {
            case 0:
                return mPreviewFragment;
            case 1:
                return mPlaybackFragment;
            case 2:
                return mPlaybackCloudFragment;
        }
        return null;
    }

    @Override
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    /**
     * Closes the speed popup, then hides whatever tool fragment is in fl_tools_l.
     */
    private void realHideToolView() {
        hideVideoSpeedWindow();
        BasePlayToolFragment toolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(com.dormelin.weeye.R.id.fl_tools_l);
        if (toolFragment != null) {
            toolFragment.hideToolView();
        }
    }

    /**
     * 初始化底部视图
     *
     * @param type
     */
    private void initToolsView(int type) {
        // Creates the tool fragment for the type on first use and replaces fl_tools_l with it.
        // commit() is asynchronous, so findFragmentById may return the old fragment until the
        // transaction runs.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            if (mPreviewFragment == null) {
                mPreviewFragment = ArentiPreviewToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else if (type == 1) {
            if (mPlaybackFragment == null) {
                mPlaybackFragment = ArentiPlaybackToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if (mPlaybackCloudFragment == null) {
                mPlaybackCloudFragment = ArentiPlaybackToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackCloudFragment;
        }
        fragmentTransaction.replace(com.dormelin.weeye.R.id.fl_tools_l, currenToolFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setBitRateView(String bitrateStr) {
        tv_bitrate.setText(bitrateStr);
        tv_bitrate_view.setText(bitrateStr);
    }

    @Override
    public void setNetworkStrengthView(int dtype, String signal) {
        if (dtype == 0) {
            tv_wifi_content.setText(getString(com.dormelin.weeye.R.string.device_preview_wifi));
            tv_wifi.setText(signal);
        } else if (dtype == 1) {
            iv_wifi_strength.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getDevTypeID() == 7) {
            // Splitting on "%" tolerates extra text after the sign; for example "20%" gives 20.
            int signal_4g = AppUtil.toInt(signal.split("%")[0]);
            Logger.i("sdfghrehr",""+signal_4g);
            iv_wifi_strength.setVisibility(View.VISIBLE);
            set4Gsignal(signal_4g);
        } else {

            // The last character is dropped, so "65%" gives 65, which shows the fourth icon (below
            // 80). A value above 100 leaves the icon unchanged.
            int signalInt = Integer.parseInt(signal.substring(0, signal.length() - 1));
            if (signalInt < 20) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_0);

            } else if (signalInt < 40) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_1);

            } else if (signalInt < 60) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_2);

            } else if (signalInt < 80) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_3);

            } else if (signalInt <= 100) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_4);

            }
        }
    }

    /**
     * Weak-signal tip for 4G masters, shown at most once per activity and at most once per
     * 86,400,000 ms (one day) per serial.
     */
    private void noSignalDialog() {
        // show the weak-signal tip at most once a day per device
        if (System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum()) < 86400000L) {
            isShowSignalDialog = false;
        }
        if (isShowSignalDialog) {
            isShowSignalDialog = false;
            String nameTip = String.format(Locale.CHINA, getString(com.dormelin.weeye.R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());

            DialogUtils.showConfirmDialog5_1_3(ArentiSingleVideoPlayActivity.this, getString(com.dormelin.weeye.R.string.privacy_policy_kind_tips),
                    nameTip, "", getString(com.dormelin.weeye.R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... tips) {
                            // When the dialog reports tip "1", a later timestamp is stored, which
                            // lengthens the quiet period beyond one day.
                            if (tips != null && tips.length > 0 && "1".equals(tips[0])) {
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                            }
                            // The diagnostic page receives the activity's launch extras.
                            start2Activity(NetworkDiagnosticActivity.class,bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... tips) {
                            if (tips != null && tips.length > 0 && "1".equals(tips[0])) {
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void set4Gsignal(int signal) {
        // A signal of 3 or less triggers the weak-signal tip for masters.
        if (signal <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog) {
            noSignalDialog();
        }
        int sim = 0;
        // With dual-SIM support (sdc above 0), the active SIM index from cached params picks sim1
        // or sim2 icons; otherwise generic ones.
        if (presenter.getCameraInfo().getSdc() > 0) {
            sim = presenter.getCachedDeviceParams().getSimIndex();
        }

        // Four bar levels: below 8, below 16, below 24 and up to 32. For example, 20 picks the
        // third level. Values above 32 keep the previous icon.
        if (signal < 8) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_1);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_1);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_1);
            }
        } else if (signal < 16) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_2);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_2);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_2);
            }
        } else if (signal < 24) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_3);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_3);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_3);
            }
        } else if (signal <= 32) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_4);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_4);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_4);
            }
        }
        // SIM 2 uses its own operator name and falls back to empty, which hides nothing but sets
        // no text.
        if (isShowSimInfo) {
            String sim1Operators = presenter.getCachedDeviceParams().getSim1Operators();
            if (sim == 2) {
                if (!AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())) {
                    sim1Operators = presenter.getCachedDeviceParams().getSim2Operators();
                } else {
                    sim1Operators = "";
                }
            }

            if (!AppUtil.isNull(sim1Operators)) {
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(sim1Operators);
            }
        }
    }

    @Override
    public void setNetworkStrengthViewIot(int netState) {
        tv_wifi.setText(netState + "%");
    }

    /**
     * End-time counterpart of getMillisStartTime with the same one-day offset; 23:59:59 gives
     * 172,799,000.
     */
    public long getMillisEndTime(VideoTimeRecord videoTimeRecord) {
        long l_endTime = (videoTimeRecord.EndHour * 3600 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond) * 1000L;
        return l_endTime + 24 * 60 * 60 * 1000L;
    }

    @Override
    public void setBatteryPercent(boolean visible, boolean charging, int percent) {
        mInitElectricity = true;
        if (charging) {
            if (percent < 20) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_100);
            }
            tv_electricity.setVisibility(View.GONE);
            if (isShowBatteryNum) {
                if (presenter.getCameraInfo().getBat() == 2) {
                    tv_electricity.setVisibility(View.VISIBLE);
                    tv_electricity.setText(percent + "%");
                    if (percent < 20) {
                        tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_logout));
                    } else {
                        tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.color_green));
                    }
                }
            }

        } else {
            if (percent < 20) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_100);
            }
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(percent + "%");
                if (percent < 20) {
                    tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.color_green));
                }
            }
        }
        // Below 20% while not charging and visible, the user is told to charge.
        if (percent < 20) {
            if (!charging && visible) {
                CommonUtils.showToast(com.dormelin.weeye.R.string.toast_low_power_charge);
            }
        }
        if (visible) {
            iv_electricity.setVisibility(View.VISIBLE);
            if (isShowBatteryNum && !charging) {
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        // Battery views stay hidden outside the live tab, whatever visibility was requested.
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }


    /**
     * 填充加载loading字符串
     *
     * @param state 0连接中(0表示连接中， 1表示正常播放)
     * @return Loading字符串
     */
    private String getLoadingStr(int state) {
        // Reuses one builder. The text is the state's description plus the current percentage,
        // e.g. "<desc> 42%". The descriptions are loaded once and cached.
        final StringBuilder sBuilder = loadingStringBuilder;
        final int length = sBuilder.length();
        if (length != 0) {
            sBuilder.delete(0, length);
        }

        String loadingDesc0;
        if (state == 0) {
            //连接提示语
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            loadingDesc0 = this.loadingDesc0;

            // A change into the connecting state resets the count and sets progress to 0. A change
            // into the playing state keeps progress, because resetLoadingProgress(1) does nothing.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
        } else {
            //播放提示语
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            loadingDesc0 = this.loadingDesc1;

            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
        }
        sBuilder.append(loadingDesc0).append(" ");
        loadingCount++;
        // loadingCount cycles 1, 2, 3 and back to 0.
        if (loadingCount > 3) {
            loadingCount = 0;
        }
        //追加上百分比进度文本
        int progress = curLoadingProgress;
        sBuilder.append(progress).append("%");
        return sBuilder.toString();
    }
    /**
     * -1 means the play succeeded and jumps to 100; 0 restarts at 0; 1 leaves the value untouched.
     */
    private void resetLoadingProgress(int state) {
        if (state == 0) {
            curLoadingProgress = 0;
        } else if (state == 1) {

        } else if (state == -1) {
            curLoadingProgress = 100;
        }
    }
    /**
     * Adds a random 1 to 3 per tick in either state, capped at 100. From 98, a step of 3 stops at
     * 100.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == 0) {
            curLoadingProgress += (loadingProgressRandom.nextInt(3) + 1);
            if (curLoadingProgress > 100) {
                curLoadingProgress = 100;
            }
        } else {
            curLoadingProgress += (loadingProgressRandom.nextInt(3) + 1);
            if (curLoadingProgress > 100) {
                curLoadingProgress = 100;
            }

        }
        return curLoadingProgress;
    }


    @Override
    public void videoViewStatus(int status) {
        if (isFinishing() || isDestroyed() || mIsBackground) {
            //界面已不存在，不继续
            return;
        }
        //TODO 如果loading状态下退出了此页面，CountDownTimer是否需要关闭？
        int curPosition = getCurrentPosition();
        Runnable removeRunnable = playingUiRunnableMap.get(curPosition);
        if (removeRunnable != null) {
            handler.removeCallbacks(removeRunnable);
        }
        if (status != 2) {
            stopLoadingProgress();
        }

        // Any tip overlay closes on every status change.
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);

        }
        switch (status) {
            case -1:
                // A failed login or connection marks play as unsuccessful and shows the reconnect
                // display through status 8.
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                videoViewStatus(8);
                break;
            case 4:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                break;
            // The camera-closed status also shows the black cover over the video.
            case 6:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 3:
                //关闭视频加密判断，这些状态下不应该显示。
                if (getCurrentPosition() == 2) {
                    showHideCloudVideoEncrypted(false);
                    video_view.setForeground(null);
                }
                // The overlays clear after 200 ms rather than at once, using the tab's cached
                // runnable so a later status can cancel it. The percentage jumps to 100 first.
                int currentPosition = getCurrentPosition();
                removeRunnable = playingUiRunnableMap.get(currentPosition);
                if (removeRunnable == null) {
                    removeRunnable = () -> {
                        if (isFinishing() || isDestroyed()) {
                            //界面已不存在，不继续
                            return;
                        }
                        if (currentPosition == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                    };
                    playingUiRunnableMap.put(currentPosition, removeRunnable);
                }
                handler.postDelayed(removeRunnable, 200);
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                // When the pause checkbox is showing it is set to paused through setPauseView.
                if (chk_playback_playing.getVisibility() == View.VISIBLE) {
                    setPauseView(getCurrentPosition(), true);
                }
                break;
            case 2:
                // Status 2 starts the actual stream for the current tab through dealPlayVideoView.
                dealPlayVideoView();
                break;
            // Failure ends loading and offers the refresh button.
            case 1:
                showHideCloudVideoEncrypted(false);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);
                break;
            case 0:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                tvOpenLens.setVisibility(View.INVISIBLE);

                loadingView.setVisibility(View.VISIBLE);

                // Live and SD show "playing" text when the controller is already connected and
                // "connecting" text otherwise. Cloud always uses the playing text.
                if (getCurrentPosition() != 2) {
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    if (controller != null && controller.isConnected()) {
                        curLoadingState = 1;
                        loadingStateDescTv.setText(getLoadingStr(1));
                    } else {
                        curLoadingState = 0;
                    }
                } else {
                    curLoadingState = 1;
                }
                loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                // Normal loading runs the 100 s randomised progress.
                startLoadingProgress(false);
                break;
            // Reconnect shows fixed trying-to-connect text and a 30 s timer that counts progress
            // up by 1 per tick.
            case 8:
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                }
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                tvOpenLens.setVisibility(View.INVISIBLE);

                loadingStateDescTv.setText(getString(R.string.device_trying_connect));

                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                startLoadingProgress(true);
                break;
        }

    }


    /**
     * Two modes. In reconnect mode (true) each tick adds 1 and the 30th tick declares failure with
     * a toast, except on cloud. In loading mode ticks add 1 to 3 and reaching 100 shows the
     * refresh state.
     */
    private void startLoadingProgress(boolean isShowLoadingProgress) {
        stopLoadingProgress();
        // 30 s for reconnect and 100 s for loading, ticking every second. Either timer can end
        // early through videoViewStatus.
        long loadingTime = isShowLoadingProgress ? 30000 : 100000;
        countDownTimer = new CountDownTimer(loadingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) {
                    return;
                }
                int curProgress;
                if (isShowLoadingProgress) {
                    curProgress = ++curLoadingProgress;   //用于显示在连接状态还未返回情况下，显示连接进度的情况
                } else {
                    curProgress = increaseLoadingProgress();
                }
                if (isShowLoadingProgress) {
                    if (curProgress == 30) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(R.string.device_connect_err_fail);
                        }
                    }
                } else {
                    if (curProgress == 100) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }

            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                // Clears the reference only while the view is open, so stopLoadingProgress has
                // nothing left to cancel.
                countDownTimer = null;
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        int curPosition = position;
        if (position == 1) {
            HistoryFragment fragment = (HistoryFragment) fragments.get(1);
            if (fragment.getViewPager() == null) {
                //ViewPager 尚未创建时使用 presenter 的类型
                return presenter.getType();
            }
            curPosition = fragment.getViewPager().getCurrentItem() + 1;
        }
        return curPosition;
    }

    /**
     * Returns the fragment on screen: the history adapter's current page or the live fragment.
     * Null before initMagicIndicator has built the list.
     */
    public BasePlayFragment getCurrentItem() {
        if (fragments == null) {
            return null;
        }
        if (position == 1) {
            HistoryFragment fragment = (HistoryFragment) fragments.get(1);
            return (BasePlayFragment) fragment.getAdapter().getItem(fragment.getViewPager().getCurrentItem());
        }
        return  (BasePlayFragment) fragments.get(0);
    }

    /**
     * Sets the logged-out flag so the idle countdown does not finish the activity, then stops play
     * for the type.
     */
    public void stopPlay(int type) {
        isLoginOut = true;
        presenter.stopPlay(type);
    }

    /**
     * Lets the tool fragment show or hide its controls, and closes the PTZ panel.
     */
    public void onVideoClick() {
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment == null) {
            return;
        }
        fragment.dealToolsView();
        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }
    }


    /**
     * Screen-coordinate hit test over the view's bounds, edges included.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (null == view) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Starts play once the status reaches 2. Live takes its stream id from the tool fragment,
     * falling back to mPreviewFragment before the transaction commits; SD fetches playback data.
     * Nothing happens in the background.
     */
    private void dealPlayVideoView() {
        if (mIsBackground) {
            return;
        }
        if (getCurrentPosition() == 0) {
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_tools_l);
            if (fragment == null) {
                fragment = mPreviewFragment;
                if (fragment == null) {
                    return;
                }
            }
            int curVideoId = fragment.getCurVideoId();
            videoStreamId = fragment.getCurVideoId();
            videoSurfaceView.bringToFront();
            // The surface is brought to the front before startPreview3, so frames draw above the
            // other video views.
            presenter.startPreview3(videoSurfaceView, curVideoId);

        } else if (getCurrentPosition() == 1) {
            presenter.getPlaybackVideoData();
        }

    }

    @Override
    public void setDelayedChangeProgressRule() {
        if (mHandler == null) {
            return;
        }
        isEnableProgress = false;
        mHandler.removeMessages(4096);
        Message msg = Message.obtain();
        msg.what = 4096;
        msg.obj = true;
        mHandler.sendMessageDelayed(msg, 2000);
    }


    @Override
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) {
            return;
        }
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = 1;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = 0;
        }
    }

    //播放音乐
    @Override
    public void startMusicPlay() {
        // SD status -1 blocks music playback with a no-SD toast.
        if (presenter.getSdcardStatus() == -1) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(this, MusicPlayActivity.class);
        intent.putExtras(extras);
        // The controller and camera info are handed over through the FenrofenUser singleton. Only the
        // camera info also travels in the intent extras.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        video_view.setPlayNextOnError(true);
        return video_view;
    }

    @Override
    public void setEnableProgress(boolean enable) {
        isEnableProgress = enable;

    }

    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void setCharmView(boolean reset, boolean isShowButton) {
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setCharmView( reset,  isShowButton);
        }
    }

    @Override
    public void refreshAlarmList(int type, ArrayList<VideoTimeRecord> eventList) {
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment;
        if (type == 0) {
            fragment = (BasePlayFragment) fragments.get(0);
        } else {
            HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
            fragment = (BasePlayFragment) historyFragment.getAdapter().getItem(type - 1);
        }
        if (fragment instanceof ArentiPlaybackFragment) {
            ArentiPlaybackFragment playbackFragment = (ArentiPlaybackFragment) fragment;
            runOnUiThread(() -> playbackFragment.refreshAlarmList(eventList));
        }
    }

    @Override
    public void showAlarmList(int type, boolean isShow) {
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ArentiPlaybackFragment) {
            ArentiPlaybackFragment playbackFragment = (ArentiPlaybackFragment) fragment;
            runOnUiThread(() -> playbackFragment.closeAlarmList());
        }
    }

    @Override
    public void onDateSelected(Date date) {
        if (getCurrentPosition() == 0) {
            return;
        }
        BasePlayFragment fragment = getCurrentItem();
        if (fragment instanceof ArentiPlaybackSdFragment) {
            ArentiPlaybackSdFragment sdFragment = (ArentiPlaybackSdFragment) fragment;
            runOnUiThread(() -> sdFragment.onDateSelectedCallback(date));
        }
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String message) {
        showToast(message);
    }

    @Override
    public void showPlayToast(int position, String message) {
        // These branches match the message against resource strings, so the resource texts must
        // stay exactly as the presenter sends them.
        if (message.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(message);
        } else if (message.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(message);
        } else if (position == -1) {
            showTipsDialog(message);
        } else if (position == getCurrentPosition()) {
            showToast(message);
        }
    }


    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {
        if (videoSurfaceView == null) {
            return;
        }
        if (isShow) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) {
                    return;
                }
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                noSdView.setVisibility(View.GONE);
            }
        }
    }
    private void showTipsDialog(String content) {
        if (showingTipDialogSet.contains(content)) {
            return;
        }
        // The content is added before showing, and the dismiss listener removes it, so the same
        // text can reappear after closing.
        showingTipDialogSet.add(content);
        CommonUtils.showDialog(ArentiSingleVideoPlayActivity.this, content, (dialog, which) -> dialog.dismiss(), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showingTipDialogSet.remove(content);
                    }
                });
    }

    @Override
    public void showCustomToast(String message) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        mHandler.removeMessages(5000);
        toastDialog.setMessage(message);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);
    }

    @Override
    public void setPauseView(int position, boolean isPause) {
        if (position != getCurrentPosition()) {
            return;
        }
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);

    }

    @Override
    public void showDoubleTalkView(boolean isShow, String message) {
        tv_time.setText(message);
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else if (rl_time_progress.getVisibility() == View.VISIBLE) {
            rl_time_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onRefreshClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;

        }
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }


    @Override
    public void finish() {
        showLoadingView(false);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        if (delayInitDisposable != null) delayInitDisposable.dispose();
    }


    @Override
    public void playSuccess(int position) {
        if (isFinishing()) return;
        showRecordView(false);
        // Enables the controls only if the succeeding type is still the one shown.
        activationView(position);
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
            tvOpenLens.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }

    /**
     * Disabled state shows neutral icons; enabled state refreshes the voice icon. Live shows the
     * call button and other types show the calendar.
     */
    private void setBottomViewEnable(boolean isEnable) {
        if (!isEnable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record_arenti), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        } else {
            refreshBottomVoiceView();
        }
        if (currentPlayMode == 0) {
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        } else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(isEnable);
        bottomRecord.setEnabled(isEnable);
        bottomCall.setEnabled(isEnable);
        bottomVoice.setEnabled(isEnable);
    }

    /**
     * Re-enables the page and tool controls after play. Live also restores the resolution picker
     * colors.
     */
    private void activationView(int position) {
        if (isFinishing()) return;
        if (getCurrentPosition() != position) return;
        BasePlayFragment currentItem;
        if (position == 0) {
            currentItem = ((BasePlayFragment) fragments.get(0));
            tvResolution.setEnabled(true);
            tvResolution.setTextColor(Color.parseColor("#666666"));
            tvResolution.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_resolution, null));
            tvResolution.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_triangle, null), null);
        } else {
            currentItem = (BasePlayFragment) ((HistoryFragment) fragments.get(1)).getAdapter().getItem(position - 1);
        }
        currentItem.activationCommonView();
        BasePlayToolFragment basePlayToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        basePlayToolFragment.activationView();
    }

    @Override
    public void invalidateToolView() {
        BasePlayToolFragment basePlayToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        basePlayToolFragment.invalidateView();
    }


    @Override
    public void connectFailed(int errCode) {
        if (getCurrentPosition() == 2) return;
        if (mIsBackground) {
            return;
        }
        videoViewStatus(-1);
        if (errCode == -15)// device offline
        {
            if (getCurrentPosition() == 2) return;
            showOfflineDialog();
        } else if (errCode == -5)// connect fail
        {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.device_connect_err_fail);
        } else if (errCode == -2) {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.device_connect_err_fail);
        }
    }

    /**
     * The dialog is created once and reshown if closed. The help button opens the help page with
     * the serial, type and name. Each call records an offline event.
     */
    private void showOfflineDialog() {
        if (offlineDialog == null) {
            offlineDialog = CommonUtils.showDlg(
                    this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_tuya_setting_device_offline),
                    getString(R.string.com_help),
                    (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, SeeHelpActivity.class);
                        Bundle bundle = new Bundle();
                        CameraInfo cameraInfo = presenter.getCameraInfo();
                        if (cameraInfo != null) {
                            bundle.putString("device_sn", cameraInfo.getSnNum());
                            bundle.putString("device_tp", cameraInfo.getTp());
                            bundle.putString("device_name", cameraInfo.getDeviceName());
                        }
                        bundle.putString("buildDefault", "N");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    },
                    getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss(),
                    false
            );
        } else if (!offlineDialog.isShowing()) offlineDialog.show();

        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void showBackView(boolean isShow) {
        iv_tool_back.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    /**
     * Adjusts ll_rec's right margin in place; 0 means portrait (50 px) and any other value
     * landscape (150 px).
     */
    private void setRecMargin(int orientation) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            if (orientation == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 150;
            }
        }
    }


    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        currentOrientation = newConfig.orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (minimalGuide1 != null)
                minimalGuide1.dismiss();

            if (minimalGuide2 != null)
                minimalGuide2.dismiss();
        }
        if (isPetView && petFoodFragment != null && petFoodFragment.isVisible() && petFoodFragment.getPetSoundListDialogView() != null && petFoodFragment.getPetSoundListDialogView().isShowing()) {
            petFoodFragment.getPetSoundListDialogView().dismiss();
        }

        initVideoViewSize(newConfig.orientation);
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Moves the zoom label to the top end in portrait and the top start in landscape, then resets
     * the frame and mScale to 1, so zoom never carries across rotation.
     */
    private void updateVideoScaleTextPosition(int currentOrientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
        mScale = 1.0f;
        setVideoScaleValue(1.0f);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }


    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isTracker) {
        Logger.i("seekAlarmVideo", videoTimeRecord.StartHour + ":" +
                videoTimeRecord.StartMinute + ":" +
                videoTimeRecord.StartSecond);
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playVideoMode == null) {
            return;
        }

        videoViewStatus(0);
        int startHour = videoTimeRecord.StartHour;
        int startMinute = videoTimeRecord.StartMinute;
        int startSecond = videoTimeRecord.StartSecond;

        // Ruler time for the alarm, e.g. 02:00:00 gives 7,200,000 plus 86,400,000.
        tr_playback.setCurrentTimeMillis((startHour * 3600 + startMinute * 60 + startSecond) * 1000L + 24 * 3600 * 1000L);
        BasePlayFragment item = getCurrentItem();
        if (item != null) {
            VideoTimeRecord videoTimeRecord2 = new VideoTimeRecord();
            videoTimeRecord2.StartSecond = startSecond;
            videoTimeRecord2.StartHour = startHour;
            videoTimeRecord2.StartMinute = startMinute;
            if (item instanceof ArentiPlaybackFragment) {
                ((ArentiPlaybackFragment) item).refreshSelectVideoRec(videoTimeRecord2);
            }
        }
        freshCurPlayTime(getCurrentPosition(), startHour, startMinute, startSecond);

        // Low-power devices always seek, without checking recordings. Others seek only when a
        // recording covers the time and otherwise pause with progress frozen. Both seek paths
        // restore progress after 2 s.
        if (presenter.isLowPowerDevice()) {// low power device seek video
            // stop
            playVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playVideoMode.seekVideo(false, startHour, startMinute, startSecond);
            mHandler.removeMessages(4096);
            Message message = Message.obtain();
            message.what = 4096;
            message.obj = true;
            mHandler.sendMessageDelayed(message, 2000);
        } else if (playVideoMode.isExistFormVideoRecordList(startHour, startMinute, startSecond)) {
            playVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playVideoMode.seekVideo(false, startHour, startMinute, startSecond);
            Message message = Message.obtain();
            message.what = 4096;
            message.obj = true;
            mHandler.sendMessageDelayed(message, 2000);
        } else {
            setPauseView(getCurrentPosition(), true);
            playVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
        }
    }


    @Override
    public void setPirAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPirAlarmView(isEnable, isOpen);
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPetBarkAlarmView(isEnable, isOpen);
    }

    @Override
    public void setPetMeowAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPetMeowAlarmView(isEnable, isOpen);
    }

    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            if (!isOpen && presenter.isPlaySuccess){
                isEnable = true;
                isOpen = true;
            }
            ((ILiveFuncFromActivity) fragment).setCloseCameraView(isEnable, isOpen);
            setVoiceTalkView(isOpen, false);//自动关闭按键通话
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            showPlayRecordView(currentPlayMode, isOpen, false);
            //拍照图标
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
            }
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean isOpen) {
        if (mPreviewFragment != null) mPreviewFragment.setPreviewToolViewStatus(isOpen);
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        Logger.e("wwk", "isEnable = " + isEnable + " isOpen = " + isOpen);
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            Logger.e("wwk", "setLightSwitchView instanceof");
            ((ILiveFuncFromActivity) fragment).setLightSwitchView(isEnable, isOpen);
        } else {
            Logger.e("wwk", "setLightSwitchView instanceof else");
        }

    }

    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setLightSwitchView(isOpen);
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }


    @Override
    public void freshCurPlayTime(int index, int hour, int minute, int second) {
        Logger.i("tag", "ruler-更新刻度尺：type：" + index + "--时间：" + hour + "." + minute + "." + second);
        presenter.setHour(hour);
        presenter.setMinute(minute);
        presenter.setSecond(second);
        if (!isEnableProgress) return;
        int currentPosition = getCurrentPosition();
        if (index != currentPosition) return;

        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis((hour * 3600 + minute * 60 + second) * 1000L + 24 * 3600 * 1000L);
        }

        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

        BasePlayFragment item = getCurrentItem();
        if (item == null) {
            return;
        }
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartSecond = second;
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = minute;
        if (item instanceof ArentiPlaybackFragment) {
            ((ArentiPlaybackFragment) item).refreshSelectVideoRec(videoTimeRecord);
        }

        // Stops play when the next second reaches the last record's end. For an end of 10:00:00
        // (36,000 s), 09:59:59 (35,999 s) plus 1 triggers the stop and the refresh state.
        if (lastRecord != null) {
            int startLastSecond = lastRecord.EndHour * 3600 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
            int curCustomSecond = hour * 3600 + minute * 60 + second;
            if (startLastSecond <= (curCustomSecond + 1)) {
                Logger.i(TAG, "cameraPlayer-停止云回放1:" + index);
                presenter.stopPlay(index);
                videoViewStatus(1);
            }
        }
    }

    @Override
    public void updateRulerCurrentTimeMillis(long timeMillis) {
        tr_playback.setCurrentTimeMillis(timeMillis * 1000 + 24 * 3600 * 1000L);
    }

    @Override
    public void setHumidity(int value) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setHumidity(value);
        float minHumidity = 0.0f;
        float maxHumidity = 100f;
        float humidity = value;
        if (humidity < minHumidity) {
            humidity = minHumidity;
        } else if (humidity > maxHumidity) {
            humidity = maxHumidity;
        }
        int intHumidity = (int) humidity;
        tvHumidity.setText(String.format(Locale.CHINA, "%d", intHumidity) + "%RH");
    }

    @Override
    public void setTemperature(float value) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setTemperature(value);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            tvTemperature.setVisibility(View.VISIBLE);
            String tempSn = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                tempSn = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            if (MMKVUtil.mmkv.decodeInt(tempSn, 1) == 1) {
                tvTemperature.setText(String.format("%.1f", (float) (value * 1.8 + 32.0)) + "°F");
            } else {
                tvTemperature.setText(String.format("%.1f", value) + "°C");
            }
        } else {
            tvTemperature.setVisibility(View.GONE);
        }
    }


    @Override
    public void freshDoubleTalkView(String content) {
        tv_time.setText(content);
    }

    @Override
    public void setVoiceView(int currentPosition, boolean enableVoice) {
        if (currentPosition != getCurrentPosition()) return;
        setVoiceSwitchView(enableVoice);
        PlayVideoMode curPlayMode = presenter.getPlayVideoMode(currentPosition);
        if (curPlayMode != null) {
            curPlayMode.enableMute(enableVoice, getCurrentPosition() == 0 ? 0 : 1);
        }
        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int videoStreamId) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.stopRecordVideo();
                }
            }
        } else {
            //底层切换画质时，没有stop录像
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        this.videoStreamId = videoStreamId;
        presenter.changePreviewVideo(videoStreamId);
    }

    @Override
    public void showPauseView(boolean isShow) {
        // 回放界面，隐藏
        if (noSdView.getVisibility() != View.GONE || loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            if (chk_playback_playing.getVisibility() == View.GONE) {
                chk_playback_playing.setVisibility(View.VISIBLE);
                autoHideToolView();
            } else {
                chk_playback_playing.setVisibility(View.GONE);
            }
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    public void onScaleClick() {
        // In right-to-left locales the zoom popup opens on the left. It always syncs to the
        // ruler's current zoom.
        if (!scalePop.isShowing()) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            } else {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            }

        }
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R.id.iv_scale, R.id.iv_back, R.id.iv_tool_back, R.id.btn_refresh, R.id.tv_recharge, R.id.iv_playback, R.id.iv_screen_shot})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_tool_back:
                onBackClick();
                break;
            case R.id.iv_scale:
                onScaleClick();
                break;
            case R.id.btn_refresh:
                Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
                onRefreshClick();
                break;
            case R.id.iv_screen_shot:
                // Previews the current mode's last capture file, with time and date taken from the
                // file's modification time.
                String filePath = presenter.getCurPlayMode(getCurrentPosition()).getCurrentPath();
                ArrayList<FileInfo> list = new ArrayList<>();
                File file = new File(filePath);
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(ArentiSingleVideoPlayActivity.this, file.lastModified()));
                list.add(fileInfo);
                ScreenPreviewActivity.newInstance(this, list, 0);
                break;
            case R.id.iv_playback:
                // The playback shortcut from minimalist mode hides itself and opens the SD page.
                iv_playback.setVisibility(View.GONE);
                setCurrentItem(1);
                break;
            case R.id.tv_recharge:
                toRecharge();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackClick() {
        int orientation = getResources().getConfiguration().orientation;
        //如果从竖屏转到横屏，则返回后关闭界面
        if (currentOrientation != orientation && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            finish();
            return;
        }
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        finish();
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    /**
     * The floating preview starts only when every condition holds: the user enabled it, play
     * succeeded, a user is logged in, overlay permission exists, the live type is shown, this
     * activity is in front, and the launch was not from the multi-view.
     */
    public void showFloat() {
        if (notShowFloat) {
            return;
        }
        if (!PreferenceUtils.getInstance().getOpenWindow() ||
                !presenter.isPlaySuccess || FenrofenUser.getInstance().getUserInfo() == null
                || !CommonUtils.isCanDrawOverlays(getApplicationContext())
                || currentPlayMode != 0
                || !(FenrofenApplication.getInstance().currentActivity instanceof ArentiSingleVideoPlayActivity)
                || bundle.getBoolean("fromMultiView"))
            return;
        FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
        PreviewService.startFloatWindow(this, presenter.getCameraInfo());
    }


    /**
     * Opens overlay settings with request code 5 on Android 6.0 and later; older systems do
     * nothing.
     */
    private void requestOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showToast(R.string.toast_need_permission);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back from a landscape screen returns to portrait and consumes the key, except in the
            // self-rotated case, which lets the key close the activity.
            int orientation = getResources().getConfiguration().orientation;
            //如果从竖屏转到横屏，则返回后关闭界面
            if (currentOrientation != orientation && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return super.onKeyDown(keyCode, event);
            }
            if (!DisplayUtil.isScreenPortrait(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            FenrofenDeviceController mediaPlayer = presenter.getDeviceController();
            if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
                // When bit 0x10 of the controller status is set, the volume keys adjust
                // MwAudioSdk's volume and are consumed. With no controller they are consumed
                // without effect.
                if (mediaPlayer != null && (mediaPlayer.getStatus() & 0x10) == 16) {
                    MwAudioSdk.addAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {
                        }
                    });
                    return true;
                }
                if (mediaPlayer == null) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
                if (mediaPlayer != null && (mediaPlayer.getStatus() & 0x10) == 16) {
                    MwAudioSdk.downAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {
                        }
                    });
                    return true;
                }
                if (mediaPlayer == null) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void scaleCallback(int scale) {
        tr_playback.setZoom(scale);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the cloud tab the play mode's buttons are set invalid when resuming.
        if (getCurrentPosition() == 2) {
            PlaybackCloudControlMode curPlayMode = (PlaybackCloudControlMode) presenter.getCurPlayMode(getCurrentPosition());
            curPlayMode.setButtonValid(false);
        }
        // One-time prompts: the install guide shows once, and the float-window offer shows on the
        // first preview while the window is off.
        if (PreferenceUtils.getInstance().getFirstShowSetupHint2()) {
            showSetupDialog();
        }
        if (PreferenceUtils.getInstance().getFirstPreview() && !PreferenceUtils.getInstance().getOpenWindow()) {
            PreferenceUtils.getInstance().setFirstPreview(false);
            CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips),
                    getString(R.string.open_float_window), getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        PreferenceUtils.getInstance().setOpenWindow(true);
                        requestOverlays();
                    }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        }
        // Foreground again: the floating preview closes, the IoT status listener is registered,
        // and the idle counter resets for auto-stop devices.
        mIsBackground = false;
        PreviewService.stopFloatWindow(ArentiSingleVideoPlayActivity.this);
        registerFenrofenDeviceStatusListener();
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The first resume comes straight after onCreate, which already fetched the traffic
        // reminder, so only later resumes refresh it for 4G masters with a SIM.
        if (isFirstEnter) {
            isFirstEnter = false;
            return;
        }
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()) {
            if (!AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                getTrafficReminder(presenter.getCameraInfo().getDeviceID());
            }
        }
    }

    /**
     * Watches IoT status only for iotType 3 devices and triggers a reconnect when the device
     * reports status 1 or 3 while live or SD play has not succeeded.
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null)
            return;
        // 仅 iotType 为 3 的设备注册状态监听
        if (presenter.getCameraInfo().getIotType() != 3)
            return;
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (presenter.getCameraInfo() == null) return;
                String snNum = presenter.getCameraInfo().getSnNum();
                // temp keeps the previous status. A null map sets status 0 without acting.
                int temp = curStatus;
                if (map == null) {
                    curStatus = 0;
                    return;
                }
                if (map.containsKey(SdkUtils.formatSn(snNum))) {
                    curStatus = map.get(SdkUtils.formatSn(snNum));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                if (getCurrentPosition() != 2 && !presenter.isPlaySuccess) {
                    if (map.containsKey(SdkUtils.formatSn(snNum))) {
                        Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                        // The first report only records a baseline, and unchanged statuses are
                        // ignored.
                        if (temp < 0 || curStatus == temp) {
                            return;
                        }
                        if (temp == 3 && curStatus == 1) {
                            //如果之前状态是休眠状态，此处不做操作
                            return;
                        }
                        // The reconnect runs on the UI thread, because listener callbacks may
                        // arrive on other threads.
                        if (curStatus == 1 || curStatus == 3) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                                    if (curPlayMode != null) {
                                        curPlayMode.onReconnect();
                                    }
                                }
                            });
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // The listener is removed while paused and registered again in onResume.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 8 is the settings screen: updated camera info refreshes the title and update
            // dot, and closePreview finishes this screen too.
            case 8:
                if (resultCode == RESULT_OK) {
                    CameraInfo cameraInfo = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (cameraInfo != null) {
                        presenter.setCameraInfo(cameraInfo);
                        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                            setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                        } else {
                            setTitle(presenter.getCameraInfo().getDeviceName());
                        }
                        setSettingImage();
                    }
                    isFinish = data.getExtras().getBoolean("closePreview", false);
                    if (isFinish) {
                        finish();
                    }
                }
                break;
            // Code 39 finishes on reset, or when the presenter reports a forced upgrade with
            // status 1.
            case 39:
                if (data == null || data.getExtras() == null) return;
                boolean isResetOK = data.getExtras().getBoolean("closePreview", false);
                if (isResetOK) {
                    finish();
                } else {
                    //设备需强制升级时，也关闭当前界面
                    DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1 && deviceUpgradeInfo.isForceUpgrade()) {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registered with LocalBroadcastManager, so only in-app local broadcasts reach it; the
     * property refresh action feeds Wi-Fi, temperature and humidity.
     */
    private void initBroadcastReceiver() {
        //注册广播
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction("fenrofen.device.refresh.property");
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, headsetFilter);
    }

    /**
     * Clears the flag before showing, so the install guide prompt appears once.
     */
    void showSetupDialog() {
        PreferenceUtils.getInstance().setFirstShowSetupHint2(false);
        CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide), getString(R.string.com_enter),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    start2Activity(GuideRightPlaceActivity.class, bundle);
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    protected void onDestroy() {
        // The sensor listener stops before teardown. All mHandler messages are dropped and the
        // presenter destroyed, then receivers, subscriptions, the stream hint timer, loading timer
        // and RxBus listeners are released.
        stopListenOri();
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        if (guideDisposable != null) {
            guideDisposable.dispose();
        }
        if (switchDisposable != null) {
            switchDisposable.dispose();
        }
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
    }

    @Override
    public void initVersion() {
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.com_support_version),
                getString(R.string.com_ok), (dialog, which) -> {
                    if (!isDestroyed()) {
                        AppUpdateUtil.goAppStore(this);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View inflate = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = inflate.findViewById(R.id.negativeButton);
            TextView positiveButton = inflate.findViewById(R.id.positiveButton);
            EditText etPassword = inflate.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        // Passwords must be 8 to 20 characters and pass PasswordCheck; an empty
                        // entry gets its own toast.
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The password is stored per serial in MMKV, on its delete list, and in
                        // CloudPwdHelper. CloudDecKeyChanged tells other screens the cloud key
                        // changed.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                // The current mode reconnects with the new password; getPlayMode
                                // maps the cloud tab to 0.
                                playMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()));
                            }
                        }
                        CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    return false;
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                playMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()));
                            }
                        }
                        CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // Focus and the soft keyboard are requested 200 ms after creation, once the dialog
            // window exists.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 0x0002);
            }, 200);
            // The dialog can only close through its buttons or a valid entry.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            pwdDialog.setContentView(inflate);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null) {
                fenrofenSetPwdDeviceListener.onFailed();
            }
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        if (getCurrentPosition() != 2) {
            return;
        }
        if (isShow) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
            cover = new TextView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cover.setBackgroundColor(getResources().getColor(R.color.dark));
            cover.setLayoutParams(layoutParams);
            video_view.addView(cover);
            cover.bringToFront();

        } else {
            if (cover != null) {
                video_view.removeView(cover);
            }
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (getCurrentPosition() != 2) {
            return;
        }
        InputPwdDialog inputPwdDialog = new InputPwdDialog(this, fenrofenSetPwdDeviceListener);
        inputPwdDialog.show();
    }

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = getCurrentItem();
            if (fragment instanceof ArentiPlaybackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ArentiPlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                    }
                });

            }
        }
    }

    /**
     * Cloud offers 1x, 2x and 4x, and SD uses the device's supported speeds. A successful change
     * updates the tool fragment and the page's fast-forward view; a failure is only logged.
     */
    private void showVideoSpeedWindow(int playMode, View anchor) {
        if (playMode == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] speed = new double[]{1.0f, 2.0f, 4.0f};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speed, playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speedFactor) {
                    if (!playVideoMode.setVideoSpeed(speedFactor)) {
                        Logger.e("videoPlay", "set speed err!");
                    } else {
                        updateSpeedView(playMode, speedFactor);
                        // 时间轴倍速
                        ArentiPlaybackCloudFragmentNew cloudFragment = (ArentiPlaybackCloudFragmentNew) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(1);
                        cloudFragment.updateFastForwardView(speedFactor);
                    }
                }
            });
            videoPlaySpeed.show(anchor);
        } else if (playMode == 1) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] speed = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speed, playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speedFactor) {
                    if (!playVideoMode.setVideoSpeed(speedFactor)) {
                        Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    } else {
                        updateSpeedView(playMode, speedFactor);
                        // sd时间轴倍速
                        ArentiPlaybackSdFragment sdFragment = (ArentiPlaybackSdFragment) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(0);
                        sdFragment.updateFastForwardView(speedFactor);
                    }
                }
            });
            videoPlaySpeed.show(anchor);
        }
    }

    /**
     * Forwards the speed to the tool fragment for that play type, if one exists.
     */
    public void updateSpeedView(int playMode, double speedFactor) {
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(playMode);
        if (currenToolFragment != null) {
            currenToolFragment.updateSpeedView(speedFactor);
        }
    }

    @Override
    public void updateSwitchCloudVersionView(boolean flag) {
        if (fragments == null){
            return;
        }
        ArentiPlaybackCloudFragmentNew cloudFragment = (ArentiPlaybackCloudFragmentNew) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(1);
        cloudFragment.updateSwitchCloudVersionView(flag, 2);
    }

    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View anchor, int playMode) {
        if (playMode != getCurrentPosition()) {
            return;
        }
        if (!hideVideoSpeedWindow()) {
            showVideoSpeedWindow(playMode, anchor);
        }
    }

    /**
     * Edit mode for cloud clips: tab switches, rotation and ruler updates stop, the back and
     * submit icons give way to a cancel label, and the rotate button hides. Cancel posts
     * EditCancel(0).
     */
    public void showEdit(){
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        if(leftTv == null){
            leftTv = findViewById(R.id.tv_left);
            leftTv.setText(R.string.com_cancel);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEdit();
                    RxBus.getInstance().post(new RxEvent.EditCancel(0));
                }
            });
        }
        ivBack.setVisibility(View.GONE);
        ivSubmit.setVisibility(View.GONE);
        leftTv.setVisibility(View.VISIBLE);
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(2);
        if (currenToolFragment != null) {
            currenToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * ReSetConnect events stop the current connection. Screen connect messages with msgid "261"
     * show the dialog for status 1 and hide it otherwise.
     */
    private void listenShowOrder(){
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect event) throws Exception {
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s) {

                            }
                        });
                    }
                });
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        if(mqttScreenConnectStatusBean.getMsgid().equals("261")){
                            if(mqttScreenConnectStatusBean.getStatus() == 1){
                                showScreenConnectStatusDialog();
                            }else{
                                dismissScreenConnectStatusDialog();
                            }
                        }
                    }
                });
    }

    private void stopListenShowOrder(){
        if(order != null){
            order.dispose();
        }
        if(orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()){
            orderScerrnConnectStatus.dispose();
        }
    }

    /**
     * Reverses showEdit, re-enabling tab switches, rotation and ruler updates.
     */
    public void hideEdit(){
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(2);
        if (currenToolFragment != null) {
            currenToolFragment.showHideChangeScreenBtn(true);
        }
        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivSubmit.setVisibility(View.VISIBLE);
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }
    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int code) {
        currentSoundTouchType = code;
    }
    @Override
    public void setFastForwardView(boolean flag) {
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = getCurrentItem();
            if (fragment instanceof ArentiPlaybackCloudFragmentNew) {
                ((ArentiPlaybackCloudFragmentNew) fragment).setFastForwardView(flag);
            }
            currenToolFragment.showSpeedView(flag);
        }
    }

    @Override
    public void callbackVideoInfo(int playMode, String message) {
        if (currentPlayMode == playMode) {
            showVideoInfo(message);
        }
    }

    @Override
    public void enterFeedSet(int time) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        start2Activity(PetFeedTimeActivity.class);
    }
    /**
     * Idle counter back to the maximum, and any open custom dialog closes.
     */
    private void setStopTimeClear(){
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }



    /**
     * Builds the idle prompt, with a landscape layout when orientation is 2. 4G and channel
     * devices get short text. Others get a checkbox that toggles the per-device auto-stop switch.
     * Continue resets the countdown, and cancel finishes.
     */
    public void setStopPreviewDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);
        RelativeLayout mRlTop = view.findViewById(R.id.rl_top);
        TextView mTvStart = view.findViewById(R.id.tv_start);
        TextView mTvContent = view.findViewById(R.id.tv_content);
        mTvFinish = view.findViewById(R.id.tv_finish);
        LinearLayout mLlNoPrompt = view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = view.findViewById(R.id.iv_no_prompt);
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            mTvContent.setText(getString(R.string.com_to_stop_preview));
            mLlNoPrompt.setVisibility(View.GONE);
        } else {
            mTvContent.setText(getString(R.string.com_to_stop_preview2));
            mLlNoPrompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            }
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isSupportStop = !isSupportStop;
                        // The stored value is isSupportStop itself, and the key also goes
                        // on the delete list; the ic_mode_select icon means isSupportStop is true.
                        MMKVUtil.setData(key, isSupportStop);
                        MMKVUtil.addDeleteList(key);
                        if (isSupportStop) {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                        } else {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                        }
                    }
                }
            });
        }

        // The label starts at 10 s; the countdown in playHandler then rewrites it each second.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        mTvStart.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });
        mTvFinish.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // 退出当前页面
                finish();
            }
        });
        stopPreviewDialog.show();
    }


    /**
     * Starts the 4G chain: reminder, then traffic info, then device params. The top banner is
     * hidden until the reminder decides.
     */
    private void getTrafficReminder(String deviceId) {
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    // A reminder posts 8193 for the daily dialog and banner. An active-trial guide
                    // case (trial type 1, status 0) posts 8195 and ends the chain without fetching
                    // traffic info.
                    dataReminderBean = GsonUtil.fromJson(result, DataReminderBean.class);
                    if (dataReminderBean.isReminder()) {
                        playHandler.sendEmptyMessage(8193);
                    } else {
                        if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            playHandler.sendEmptyMessage(8195);
                            return;
                        }
                    }
                }

                // Both success and error continue to traffic info for 4G devices.
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }
            }
        });
    }

    private void get4gTrafficInfo() {
        FenrofenUser.getInstance().get4gTrafficInfo(presenter.getCameraInfo().getDeviceID(), "", new ITraffic4gInfoCallback() {
            @Override
            public void onSuccess(Traffic4gInfo traffic4gInfo) {
                // Supplier "10" with a redirect URI ends the chain there; otherwise device params
                // follow.
                if (traffic4gInfo != null && "10".equals(traffic4gInfo.getSupplier()) && StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    return;
                }
                getDeviceParams();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_reset_add_tip), getString(R.string.add_device), (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
            bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
            if (presenter.getCameraInfo().getDevTypeID() == 2) {
                if (CommonFunction.SHOW_CONFIG_ADD_DEVICE ==1) {
                    start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                } else {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                }
            } else {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                    start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                } else {
                    start2Activity(PowerOnActivity.class, bundle);
                }
            }
            finish();
        }, null, null, false);
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // cloudFlag is false when cloud status is 3. A launch from a message instead sets it from
        // whether the cloud end time has already passed.
        boolean cloudFlag = true;
        if (presenter.getCameraInfo().getCloudStatus() == 3) {
            cloudFlag = false;
        }

        if (isFromMessage) {
            long cloudEndTime = presenter.getCameraInfo().getCloudEndTime();
            if (cloudEndTime < System.currentTimeMillis()) {
                cloudFlag = true;
            } else {
                cloudFlag = false;
            }
        }

        // Params are fetched when the device has lem above 0, or supports event video (evt and
        // evt2 at least 1) with cloudFlag set and the one-time tip not yet shown.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && cloudFlag && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            boolean finalCloud = cloudFlag;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // After the fetch, while not finishing: a connected screen shows its dialog
                    // (dis devices), low-power plug mode warns lem devices (pet type 2 gets the
                    // pet version).
                    if (!isFinish && presenter.getCameraInfo().getDis() > 0 && null != deviceParams) {
                        if (deviceParams.getScreenConnectStatus() == 1) {
                            showScreenConnectStatusDialog();
                        }
                    }
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && null != deviceParams) {
                        int plugLowPowerMode = deviceParams.getPlugLowPowerMode();
                        if (plugLowPowerMode == 1) {
                            if (presenter.getCameraInfo().getPet() == 2) {
                                //宠物喂食低电量模式
                                CommonUtils.showPetFoodLowPowerDialog(ArentiSingleVideoPlayActivity.this);
                            } else {
                                CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips), getString(R.string.com_baby_outline_alert), getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                }, getString(R.string.com_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                }, true);
                            }
                        }
                    }

                    // One fixed account is excluded. The picture-to-video offer needs the upload
                    // off, a master user and the tip not yet shown.
                    if (null != FenrofenUser.getInstance().getUserInfo() && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example") && null != deviceParams && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())) {
                        // Offer rules: evt2 must be set, plus either cloud eligibility with evt
                        // and cst, or evt3 with a standard card or the 6s switch.
                        boolean bodyAlert = presenter.getCameraInfo().getEvt2() > 0 &&
                                ((finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0) ||
                                (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH ==1 )));
                        if (bodyAlert) {
                            // Source apps 84 and 98 show the free-basic variant when sd equals 0.
                            if (CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) {
                                if (presenter.getCameraInfo().getSd() == 0) {
                                    show6sCloudDialog2();
                                } else {
                                    show6sCloudDialog();
                                }
                            } else {
                                show6sCloudDialog();
                            }
                            // 仅弹窗一次
                            MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * The try button marks that cloud was visited and opens the 4G service page for 4G devices
     * with fme 0, with hunting devices routed as elsewhere, or the cloud purchase page for others.
     * The dialog is kept so a successful trial can close it.
     */
    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_service_picture_to_video_tip), getString(R.string.com_go_to_try), (dialog, which) -> {
            dialog.dismiss();
            //标识中途打开过云存储界面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                Intent intent = CloudUtils.INSTANCE.create4GIntent(this, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                    if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                        intent.setClass(this, Hunting4gServiceStatusActivity.class);
                    } else {
                        intent.setClass(this, Hunting4gServicePlanActivity.class);
                    }
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, getString(R.string.com_ignore), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

    /**
     * 打开6S云 API
     */
    private void show6sCloudDialog2() {
        // Claiming the free basic cloud enables video upload for the serial behind a loading
        // indicator, and the result is toasted.
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free), getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, which) -> {
            //领取流量
            showLoading();
            setUploadVideoEnable();
            dialog.dismiss();
        }, null);
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int errorCode, String errorMs) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    @Override
    public void showTokenChangeDialog() {
        if (presenter != null) {
            showRecordView(false);
            showPlayRecordView(currentPlayMode, true, false);
            if (isRecording(0)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
        }
        super.showTokenChangeDialog();
    }

    @Override
    public TextView getModeView() {
        return tvResolution;
    }

    /**
     * One switch gates seeking from the ruler, automatic rotation and ruler updates together.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
    }

    /**
     * Hides the stream-change hint after 3 s, replacing any earlier timer.
     */
    public void autoHideAutoStreamView() {
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000);
    }

    /**
     * Both the task and the timer are cancelled, and the timer is purged, so no stale hide can
     * fire.
     */
    private void cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }
        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    @Override
    public void onAutoStreamChange(int videoId) {
        Logger.i("autoStreamChanged", "videoId=" + videoId);
        // Only the live tab in the foreground shows the hint. The work runs on the main thread,
        // and an id not in the device's stream list shows nothing.
        if (isFinishing() || isDestroyed() || mIsBackground || getCurrentPosition() != 0) {
            return;
        }
        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();
            tvAutoStreamChange.setVisibility(View.GONE);
            if (presenter.getCameraInfo() == null) {
                return ;
            }
            VideoTypeInfo videoTypeInfo = null;
            ArrayList<VideoTypeInfo> dataList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            for (int i = 0; i < dataList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + dataList.get(i).getStreamId() + " videoId=" + videoId);
                if (dataList.get(i).getStreamId().equals(String.valueOf(videoId))) {
                    videoTypeInfo = dataList.get(i);
                    break;
                }
            }
            if (videoTypeInfo == null) {
                return;
            }
            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change) ,videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }


    /**
     * The buy button opens the 4G recharge page.
     */
    private void showDataDialog(String tip) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), tip, getString(R.string.cloud_service_go_buy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                ArentiSingleVideoPlayActivity.this.toRecharge();
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false);
    }

    /**
     * For 4G devices with fme other than 1, the message says free traffic, or traffic plus cloud
     * for standard cards with evt2, which also turns the button into "open now". The show flag is
     * saved before display.
     */
    private void showDataGuideDialog(String time) {
        if (DeviceType.is4GCamera(this.presenter.getCameraInfo().getDevTypeID()) && this.presenter.getCameraInfo().getFme() != 1) {
            boolean isStandardCard = SdkCacheUtil.getInstance().isStandardCard(this.presenter.getCameraInfo().getDeviceID());
            String format = String.format(getString(R.string.service_free_traffic_received_tip), new Object[]{time});
            String string = getString(R.string.com_i_see);
            if (isStandardCard && this.presenter.getCameraInfo().getEvt2() > 0) {
                format = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), new Object[]{time});
                string = getString(R.string.com_open_now);
            }
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(this.presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), format, "", string, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                if (isStandardCard && ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getEvt2() > 0) {
                    Intent create4GIntent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
                    Bundle createBundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    createBundle.putSerializable("cameraInfo", ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo());
                    if (ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getHnt() == 2 && 1 == Constant.SHOW_HUNTING_VALUE) {
                        if (NonCoreDataUtils.buyHunting4gService(ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getDeviceID())) {
                            create4GIntent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServiceStatusActivity.class);
                        } else {
                            create4GIntent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServicePlanActivity.class);
                        }
                    }
                    createBundle.putBoolean("showGuid", true);
                    create4GIntent.putExtras(createBundle);
                    ArentiSingleVideoPlayActivity.this.startActivity(create4GIntent);
                }
            }, (dialogInterface, which) -> dialogInterface.dismiss());
        }
    }

    /**
     * Opens the 4G service page, routed for hunting devices, with the camera info.
     */
    public void toRecharge() {
        Intent create4GIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
        Bundle createBundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        createBundle.putSerializable("cameraInfo", this.presenter.getCameraInfo());
        if (this.presenter.getCameraInfo().getHnt() == 2 && 1 == Constant.SHOW_HUNTING_VALUE) {
            if (NonCoreDataUtils.buyHunting4gService(this.presenter.getCameraInfo().getDeviceID())) {
                create4GIntent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                create4GIntent.setClass(this, Hunting4gServicePlanActivity.class);
            }
        }
        create4GIntent.putExtras(createBundle);
        startActivity(create4GIntent);
    }

    private void showDialogTime(int times) {
        // Zero or negative durations become 5 for the timed dialog, which dismisses itself when
        // its timer reports success.
        if (times <= 0) {
            times = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data), getString(R.string.cloud_service_go_buy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                toRecharge();
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false, 0, times, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (customDialogtest != null)
                    customDialogtest.dismiss();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setLinNtvPet(int i) {
        setCurrentItem(i);
    }

    public void showPreviewGuide(boolean isSliding) {
    }

    private void addGuideImage(int i) {
    }

    private void initDebugView() {
    }


    @Override
    public void startMinimalistMode() {
        BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
        if (basePlayFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) basePlayFragment).startMinimalistModeView();
            easyNavigationBar.hiddenBottom();
            iv_playback.setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
                ivSubmit.setVisibility(View.GONE);
            }
            setMinimalistMode(true);
            // The cast assumes the live fragment is an ArentiLiveFragment.
            showMinimalistModePlaybackGuide(iv_playback, ((ArentiLiveFragment) basePlayFragment).getMinimalistModeExitView());
        }
    }


    @Override
    public void stopMinimalistMode() {
        BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
        if (basePlayFragment instanceof ILiveFuncFromActivity) {
            CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_preview_exit_minimalist_tip), getString(R.string.com_ok), (dialog, which) -> {
                ((ILiveFuncFromActivity) basePlayFragment).stopMinimalistModeView();
                easyNavigationBar.noHiddenBottom();
                iv_playback.setVisibility(View.GONE);
                if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
                    ivSubmit.setVisibility(View.VISIBLE);
                }
                setMinimalistMode(false);
                dialog.dismiss();
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        }
    }


    private void showMinimalistModePlaybackGuide(View view, View exitView) {
        // After 300 ms the playback guide shows once per install; its dismissal chains into the
        // exit guide.
        new Handler().postDelayed(() -> {
            if (view != null && !PreferenceUtils.getInstance().init(this).getMinimalistModePlaybackGuide()) {
                PreferenceUtils.getInstance().init(this).setMinimalistModePlaybackGuide(true);
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(view).
                        setAlpha(200).
                        setHighTargetCorner(0).
                        setHighTargetGraphStyle(1);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showMinimalistModeExitGuide(exitView);
                    }

                });
                GuideMinimalistModePlayback mGuideDeviceManager = new GuideMinimalistModePlayback();

                builder.addComponent(mGuideDeviceManager);
                minimalGuide1 = builder.createGuide();

                minimalGuide1.show(this);
            }
        }, 300);
    }

    /**
     * The exit guide shows once, tracked by its own preference flag.
     */
    private void showMinimalistModeExitGuide(View view) {
        if (view != null && !PreferenceUtils.getInstance().init(this).getMinimalistModeExitGuide()) {
            PreferenceUtils.getInstance().init(this).setMinimalistModeExitGuide(true);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view).
                    setAlpha(200).
                    setHighTargetCorner(0).
                    setHighTargetGraphStyle(1);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {

                }

            });
            GuideMinimalistModeExit mGuideDeviceManager = new GuideMinimalistModeExit();

            builder.addComponent(mGuideDeviceManager);
            minimalGuide2 = builder.createGuide();

            minimalGuide2.show(this);
        }
    }

    /**
     * Only masters can use minimalist mode, stored per serial.
     */
    public boolean isMinimalistMode() {
        if (presenter.getCameraInfo() == null) {
            return false;
        }
        if (!presenter.getCameraInfo().isMaster()) {
            return false;
        }
        return MMKVUtil.getDataBool("MINIMALIST_MODE" + presenter.getCameraInfo().getSnNum());
    }

    public void setMinimalistMode(boolean isMinimalistMode) {
        MMKVUtil.setData("MINIMALIST_MODE" + presenter.getCameraInfo().getSnNum(), isMinimalistMode);
    }

    /**
     * The dialog is created once and reshown if hidden.
     */
    private void showScreenConnectStatusDialog() {
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    @Override
    public void setPetFeedCopies(int petfeed_cps) {

    }

    @Override
    public void showNoSdCard(boolean bSdCard) {

    }

    @Override
    public void showSmeTalkDialog() {
        if (smeTalkDialog == null) {
            smeTalkDialog = DialogUtils.showBabyDialog2(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_speak_error), getString(R.string.com_ok), null, null, null, false);
        }
        if (!smeTalkDialog.isShowing()) {
            smeTalkDialog.show();
        }
    }


    @Override
    public void resetScreen() {

    }


    @Override
    public void playFailed(int screenIndex) {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void setCloudOpenTip(boolean visible) {

    }

    @Override
    public void setTamperAlarmView(boolean isEnable, boolean isOpen) {

    }

    /**
     * Tab to play mode: 0 and 1 map through, any other value gives 0.
     */
    public int getPlayMode(int screenIndex) {
        switch (screenIndex) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return 0;
    }

    @Override
    public void showSetPtzCalibration(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isSupport, boolean isOn) {

    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

    /**
     * The filter dialog is created once from the SD mode's event type and the presenter's AI
     * types. Choosing a type sets the mode's event type to the first one picked and refilters the
     * list.
     */
    private void showMsgTypeSelectDialog() {

        if (presenter.getCameraInfo() == null) {
            return;
        }

        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---1");
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(this, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int isCheckTypeEvent, ArrayList<Integer> curAiTypeList, List<String> str, List<Integer> mValues) {
                    Logger.i("MessageFilter received", "curEventType=" + isCheckTypeEvent + " curAiTypeList=" + curAiTypeList);
                    if (curAiTypeList != null && curAiTypeList.size() > 0)
                        playVideoMode.setCurEventType(curAiTypeList.get(0));
                    screenSdEventList();
                }
            });

            ArrayList<Integer> curAiTypeList = new ArrayList<>();
            curAiTypeList.add(playVideoMode.getCurEventType());
            dialog.setCurMsgType(-1, curAiTypeList, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());


        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    /**
     * SD only: event type -1 keeps every alarm; otherwise only alarms of that record type remain,
     * and the result goes to refreshAlarmList.
     */
    private void screenSdEventList() {
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = playVideoControlMode.getCurEventType();
            ArrayList<VideoTimeRecord> fileList = new ArrayList<>();
            if (playVideoControlMode.getAlarmTimeList() != null && playVideoControlMode.getAlarmTimeList().size() > 0) {
                if (curEventType == -1) {
                    fileList = playVideoControlMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < playVideoControlMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord videoRecord = playVideoControlMode.getAlarmTimeList().get(i);
                        if ((videoRecord.recordType == curEventType)) {
                            fileList.add(videoRecord);
                        }
                    }
                }
            }
            refreshAlarmList(1, fileList);
        }
    }

    /**
     * Parses the property refresh JSON and updates Wi-Fi strength, temperature and humidity for
     * whichever keys are present. Malformed JSON is only printed.
     */
    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                String mqttData = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject newjson = new BaseJSONObject(mqttData);
                    BaseJSONObject items = newjson.optBaseJSONObject("items");
                    // 1007: wifi strength, 1008: temperature, 1009: humidity
                    if (items.has("1007")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1007");
                        int strength = deviceVersionJson.optInt("value");
                        String strength_txt = strength + "%";
                        tv_wifi.setText(strength_txt);
                    }
                    if (items.has("1008")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1008");
                        int temperature = deviceVersionJson.optInt("value");
                        // Integer division happens before the float conversion, so 25300 becomes
                        // 25 and the fraction is lost.
                        setTemperature(temperature / 1000);
                    }
                    if (items.has("1009")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1009");
                        int humidity = deviceVersionJson.optInt("value");
                        setHumidity(humidity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * History title tab: devices without cst 1, or shared ones, use the all-rounded background.
     * Others get the left or right half by position, and deselected titles are transparent.
     */
    public class HistoryPagerTitleView extends ColorTransitionPagerTitleView {
        public HistoryPagerTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int position, int totalCount) {
            super.onSelected(position, totalCount);
            if (presenter.getCameraInfo().getCst() != 1 || presenter.getCameraInfo().isAsFriend()) {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_all));
            } else if (position == 0) {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_left));
            } else {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_right));
            }
        }

        @Override
        public void onDeselected(int position, int totalCount) {
            super.onDeselected(position, totalCount);
            setBackground(getResources().getDrawable(R.color.transparent));
        }
    }

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A wired plug event with state 1 turns the speaker off; any other state turns it on.
            if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    setSpeakerOn(intent.getIntExtra("state", 0) != 1);
                }
            }
            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (ActivityCompat.checkSelfPermission(ArentiSingleVideoPlayActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Profile 1 is the headset profile. State 0 (disconnected) turns the speaker on and
                // SCO off, and state 2 (connected) turns the speaker off and SCO on. The intermediate
                // states 1 and 3 leave audio untouched.
                if (defaultAdapter.getProfileConnectionState(1) == 0) {
                    setSpeakerOn(true);
                    AudioManager localAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    localAudioManager.setBluetoothScoOn(false);
                    localAudioManager.stopBluetoothSco();
                } else if (2 == defaultAdapter.getProfileConnectionState(1)) {
                    setSpeakerOn(false);
                    AudioManager localAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    localAudioManager.setBluetoothScoOn(true);
                    localAudioManager.startBluetoothSco();
                }

            }
        }
    }

}

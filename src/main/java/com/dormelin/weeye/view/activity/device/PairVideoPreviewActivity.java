/*
 * Runs the live preview screen for a camera whose streams are drawn on two texture views. It binds
 * the layout, passes streaming and device commands to an injected PairVideoPlayPresenter, and
 * implements that presenter's View contract so the presenter can push connection, playback,
 * battery, signal and control states back into the UI. onCreate runs in a fixed order: it drops
 * saved fragment state, injects the presenter, runs initData to move the intent or saved bundle
 * into the presenter, then runs initView to build the fragments, video layout, PTZ pads,
 * subscriptions and timers. A main-thread Handler carries three self-rescheduling loops: repeated
 * PTZ moves, repeated zoom or focus steps, and a one-second idle countdown that can close the
 * preview. Preset points live in one list shared by the adapter, the tool fragment and the save
 * calls, and onConfigurationChanged rebuilds the layout when the orientation changes.
 */
package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.GuidePairPreview;
import com.fenrofen.base.view.GuidePairToolBar;
import com.fenrofen.base.view.GuidePairToolBarTip;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.LinkageBean;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerPairVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

/**
 * The activity keeps only UI state. Camera info, the device controller and the play flags belong
 * to the presenter, and most methods here call presenter.getCameraInfo() without a null check. The
 * presenter therefore has to be initialised from a non-empty bundle before initView and the later
 * callbacks run.
 */
public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Filled by the Dagger component in onCreate before initData. Every field initialiser and
     * callback that touches the presenter relies on that order.
     */
    @Inject
    protected PairVideoPlayPresenter presenter;
    @BindView(R2.id.plv_frame)
    PorterDuffXFerModeView mSmallSurfaceFrame;
    /**
     * Owns the PairTextureView array that getSurfaceViews returns. The code here reads index 0 and
     * index 1 as the two lenses, and the small and full texture views used for linkage and the
     * landscape PTZ pad.
     */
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
    /**
     * The landscape battery icon. setBatteryPercent keeps it in step with iv_electricity, drawing
     * the same image and applying the same visibility.
     */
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

    /**
     * Set to true only when showTrialView actually makes the trial tips layout visible. Every call
     * resets it to false first.
     */
    private boolean showTrialView = false;
    /**
     * Guards the sticky RxBus subscription in initSetView. A sticky event that is delivered again,
     * for example after resubscribing, cannot show the tool guide a second time in the same
     * activity.
     */
    private boolean hasShowPairToolGuide = false;

    /**
     * Scratch list rebuilt on each savePresetPointList call. On a successful save it becomes the
     * new content of list.
     */
    private List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    /**
     * Scratch list rebuilt on each savePresetForBestech call. It is renumbered from 1 before being
     * serialised.
     */
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();

    /**
     * Static handle to the live activity. onCreate sets it and clearInstance, called from
     * onDestroy, nulls it. isBackground reports true whenever it is null.
     */
    private static PairVideoPreviewActivity instance;

    /**
     * Countdown label inside the stop-preview dialog. setStopPreviewDialog assigns it, and the
     * idle handler rewrites its seconds each tick.
     */
    private TextView mTvStart;

    /**
     * Pending auto-hide job. autoHideToolView replaces it, and cancelTask cancels it together with
     * its Timer, so at most one hide is scheduled at a time.
     */
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;

    public static final int CODE_WINDOW = 5;
    private static final int MAX_DOT_COUNT = 3;
    /**
     * Matches the 200 ms literal that startPtz and continueStartPtz use as the delay between a PTZ
     * start and its follow-up message.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    public static final int SNAP_PRESET = 1;
    public static final int SNAP_PREVIEW = 0;
    public static final int STATUS_CAMERA_CLOSED = 6;
    /**
     * The STATUS_* values match the literal cases handled by videoViewStatus: -1 login failed, 0
     * loading, 1 refresh button, 2 start play, 3 playing, 6 camera closed, 8 reconnecting. Value 4
     * (none) and value 7 (offline) have no case there.
     */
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
    /**
     * Equals the threshold literal in checkWifi, where a WiFi strength below 70 counts as weak.
     */
    public static final int WIFI_WEAK_VALUE = 70;
    /**
     * Matches the 300 ms delay startZmf uses to re-post its zoom or focus message.
     */
    public static final int ZMF_START_STOP_INTERVAL = 300;

    /**
     * Source bundle of the screen: the saved state if there is one, otherwise the intent extras.
     * onSaveInstanceState copies it back out. show6sCloudDialog writes extra keys into it, and
     * noSignalDialog hands it to NetworkDiagnosticActivity.
     */
    private Bundle bundle;

    /**
     * When this is false, autoSetScreenOrientation returns false before touching the requested
     * orientation, so sensor rotation is ignored.
     */
    private boolean isAppEnableRotateScreen = true;

    /**
     * Kept so that onConfigurationChanged can dismiss the tool guide in landscape and show it
     * again when the screen returns to portrait.
     */
    Guide guide;
    /**
     * Set when the user opens the password dialog from the ll_input_pwd banner. If the next
     * password attempt fails, setVideoPwdDialog shows one wrong-password toast and clears it.
     */
    private boolean isToast = false;
    /**
     * Read from the closePreview extra of any activity result. While it is true, the low-power
     * alert in getDeviceParams is skipped, and a matching result finishes this screen.
     */
    private boolean isFinish = false;

    @BindView(R2.id.small_surface_left)
    PairPPSGLSurfaceView smallSurfaceLeft;
    @BindView(R2.id.small_surface_right)
    PairPPSGLSurfaceView smallSurfaceRight;
    /**
     * Four slots. dealPlayVideoView fills slots 2 and 3 with the first two surface views.
     * splitScreen toggles slots 0 and 1 and skips them while they are null.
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

    /**
     * True when the portrait preview got its full Constant.width * 9 / 8 + offset height, false
     * when it had to shrink to fit. It is passed to orientationReset.
     */
    private boolean baseWidth = true;
    /**
     * Written only in the shrunk portrait case, where it holds the height the video would have had
     * at full size. orientationReset receives it.
     */
    private int videoHeight = 0;

    /**
     * True while hand-track focus markers should show. onConfigurationChanged hides them in
     * landscape and restores one of them in portrait.
     */
    private boolean isShowHandTrack = false;
    /**
     * True while the first-use hand-track guide overlay is visible. Dismissing it by button or by
     * rotating to landscape stores the shown flag in MMKV.
     */
    private boolean isHandTrackGuideShow = false;

    /**
     * True while the PTZ panel shows presets instead of the direction pad. initPtzCalibration
     * hides the calibration entry when it is true.
     */
    private boolean isPrefabricate;
    /**
     * Tracks the guide's visibility through its listener. Landscape dismisses the guide only when
     * this is true, and portrait shows it again only when this is false.
     */
    private boolean isGuideOnShown;
    private boolean isShowSun;
    /**
     * Set when the guide is dismissed in an orientation other than landscape (value 2). It stops
     * onConfigurationChanged from showing the guide again after the user closed it.
     */
    private boolean clickDismiss;

    /**
     * Test-run settings read in initData. times counts the playback jumps still to make and is
     * decremented by jumpToPlayBack. interval is in seconds.
     */
    private TestCaseType testCaseType = null;
    private int times;
    private int interval;
    private CaseEntity caseEntity;

    /**
     * Enables the idle-close countdown. initView sets it for 4G-limited and low-power devices
     * without 4G; for the latter it comes from the stored per-device opt-out under key.
     */
    private boolean isSupportStop = false;
    /**
     * Idle seconds allowed before the stop dialog. It starts at 600, and initView sets it to 550
     * (50 * 11) when the countdown is enabled.
     */
    private int MAX_NO_OPERATION_TIME = 600;//600秒关闭
    /**
     * 0x1011 is 4113, the literal initView uses to start the countdown message.
     */
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    /**
     * Seconds left in the idle countdown. The dialog appears when it reaches 10, and the screen
     * closes when it reaches 0 while the dialog is still open.
     */
    private int noOperationTime2 = 0;
    /**
     * MMKV key built from the user ID and device SN. It stores whether this low-power device keeps
     * the idle-close behaviour; the stop dialog's checkbox toggles it.
     */
    private String key;

    /**
     * Index of the surface view whose ptz flag is 1, as found by showHandTrack. It picks which
     * focus marker comes back in portrait.
     */
    private int movableLensIndex = 0;

    /**
     * The repeating electronic-zoom step started by a long press. The zoom button's up event
     * removes it from mHandler.
     */
    private Runnable eleZoomRunnable;
    /**
     * Per-operation log lines keyed by operation mode. logDeviceOperation keeps only the first
     * line for each mode.
     */
    private SparseArray<String> deviceLog = new SparseArray<>();
    TextView debugVideoInfoTv = null;
    /**
     * Latest video info text and device log text. Each of showVideoInfo and showLogInfo replaces
     * its own half and redraws both halves together.
     */
    private String debugVideoInfo;
    private String debugDeviceLog;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;


    @BindView(R2.id.expand_zoom_layout)
    protected ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    protected ExpandableLayout expand_focus_layout;

    /**
     * Last orientation applied from the sensor, in ActivityInfo values: 1 portrait, 0 landscape.
     * It starts as portrait.
     */
    private int curOri = 1;
    private AlphaAnimation mAnimation;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private OrientationEventListener orientationEventListener;
    /**
     * Set by onChangeScreen when the user switches orientation by button. The next sensor reading
     * that differs from curOri clears it instead of rotating the screen.
     */
    private int lockedOri = -1;
    @BindView(R2.id.loading_view)
    View loadingView;
    @BindView(R2.id.loading_state_desc_tv)
    TextView loadingStateDescTv;

    /**
     * False between onResume and onPause. isBackground returns it, and the loading countdown skips
     * its ticks while it is true.
     */
    public boolean mIsBackground;
    private PairPrefabricateAdapter adapter;
    /**
     * Loading-progress countdown. startLoadingProgress always cancels the previous one first, so
     * only one runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Timer that re-enables the tour button three seconds after a tap. A new tap disposes the old
     * timer, and onDestroy disposes it too.
     */
    private Disposable disposable;
    private Disposable resetConnectDisposable;
    /**
     * Timer that fades out the tour tip two seconds after patrol starts. It is disposed before
     * being replaced.
     */
    private Disposable tipDisposable;
    private Disposable toolGuideDisposable;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private PairLiveControlFragment mPairPreviewControlFragment;
    private PairPreviewToolFragment mPreviewToolFragment;
    private CustomDialog mPtzCalibrationDlg;
    private SharedPreferences mVideoTypePreferences;
    private OptionSortBottomDialog optionSortBottomDialog;
    /**
     * Preset being built between onAddPresetPosition, which fills in the PTZ position, and
     * showPresetSnapShot, which adds the snapshot URLs and hands it to the adapter.
     */
    private PrefabricationPointBean realtimePresetPoint;
    /**
     * Stop-preview dialog. The idle countdown reads it at zero, and it only finishes the screen
     * when the dialog is still showing.
     */
    private ButtomFullDialogView stopPreviewDialog;

    // 6S云台认证弹窗
    private CustomDialog dialog6sCloud = null;

    // ptz命令队列
    private boolean isWait = false;

    /**
     * Set when the user releases a direction while a PTZ start is still inside its 200 ms wait.
     * The wait message then stops PTZ instead of continuing the move.
     */
    private boolean needStop = false;

    private SpeechDialog mSpeechDialog;


    /**
     * Main-thread handler for three message kinds: 0x3EA (1002) ends a PTZ wait, 0x3EB (1003)
     * repeats a zoom or focus step, and 0x1011 (4113) ticks the idle countdown. onDestroy clears
     * all of them.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Posted 200 ms after each PTZ start. Clearing isWait lets the pad accept input again.
            // A pending release then stops the move; otherwise a non-null command repeats, which
            // gives continuous movement for continueStartPtz callers.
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
                // Returning here without re-posting ends the countdown loop for good.
                if (!isSupportStop) {
                    return false;
                }
                // Read the opt-out again on every tick so that toggling the checkbox in the stop
                // dialog takes effect from the next second.
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                Logger.i("time-----", noOperationTime2 + "");
                // The countdown runs only while nothing else is active: no voice talk time, the
                // recording badge hidden, playback succeeded and the IoT link connected. Any of
                // these failing resets it to the full idle time.
                if (presenter.getPairVideoControlMode().getmVoiceTalkTime() <= 0 && ll_rec.getVisibility() != View.VISIBLE
                        && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                    // Trace from initView: 560 counts down to 10 over 550 seconds. At 10 it
                    // becomes 9 and the dialog opens showing 10s. Each later tick lowers it and
                    // rewrites the label, showing 8s through 0s. At 0 the screen finishes if the
                    // dialog is still showing.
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
                            // If the dialog was closed with its start button, the count was
                            // already reset. Reaching zero with no dialog open therefore closes
                            // nothing.
                            stopPreviewDialog.dismiss();
                            finish();
                        }
                    }
                } else {
                    // Activity of any kind refills the full idle time, so the dialog only appears
                    // after MAX_NO_OPERATION_TIME quiet seconds.
                    noOperationTime2 = MAX_NO_OPERATION_TIME;
                }
                // Re-post once a second. This is how the loop keeps running after its first send
                // from initView.
                mHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
            }
            return false;
        }
    });
    /**
     * Current preset points of the device. It is shared by the adapter, the tool fragment, the
     * save calls and WatchPositionActivity, and every refresh clears and refills it in place.
     */
    private List<PrefabricationPointBean> list = new ArrayList<>();

    /**
     * Pinch handler that turns the detector's factor into a damped step and applies it through
     * scaleRunnable.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Damp the raw factor: growth is divided by 15 and shrinkage by 7. A factor of 1.3
            // becomes 1.02, and 0.86 becomes 0.98.
            mSpan = detector.getScaleFactor();
            if (mSpan > 1) {
                mSpan = 1f + ((mSpan - 1) / 15);
            } else {
                mSpan = 1f + ((mSpan - 1) / 7);
            }

            // Each scale event applies scaleRunnable with the current mSpan on this thread, so
            // zoom updates are applied one at a time.
            scaleRunnable.run();
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true claims the gesture. Without it the detector sends no onScale events.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    /**
     * Tolerance for treating mScale as exactly 1, meaning the video is not zoomed.
     */
    private final double EPSINON = 0.000001;

    /**
     * Gesture handler for taps and scrolls on the video. Scrolling pans the zoomed picture.
     */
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
            // At scale 1 with one finger on both events, the default scroll handling applies and
            // the video is not moved.
            if (Math.abs(mScale - 1) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
                float currentX = e2.getX();
                float lastX = e1.getX();
                float currentY = e2.getY();
                float lastY = e1.getY();
                Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            // At scale 1 with more than one finger, the event is consumed so it does not pan the
            // unzoomed picture.
            if (Math.abs(mScale - 1) < EPSINON) {
                return true;
            }
            // 缩放之后滑动
            if (presenter.getDeviceController() != null) {
                // Once zoomed in, the scroll distance is passed straight to the controller to pan
                // the picture.
                presenter.getDeviceController().moveVideo(distanceX, distanceY);
            }
            return true;
        }
    };

    /**
     * Damped factor of the latest pinch event, written by onScale and read by scaleRunnable.
     */
    private float mSpan;
    /**
     * Cumulative zoom applied to the video, kept between 1 and 8.
     */
    private float mScale = 1f;
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            // Multiply, then clamp. At 7.9 a step of 1.02 gives 8.058, which becomes 8; at 1.0 a
            // step of 0.98 gives 0.98, which becomes 1.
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

    /**
     * Holds the delayed playing-state UI runnable under key 0, so that videoViewStatus can remove
     * the same instance on its next call.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    /**
     * Cycles through 1, 2, 3 and back to 0 on each getLoadingStr call, and is reset when the
     * loading state changes.
     */
    private int loadingCount = 0;
    /**
     * Reused by getLoadingStr for every loading label instead of allocating a new builder.
     */
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    /**
     * Loading descriptions for states 0 and 1, read from resources on first use and cached.
     */
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    /**
     * Percentage shown in the loading label, from 0 to 100.
     */
    private int curLoadingProgress = 0;
    /**
     * Loading phase: 0 before the device connects, 1 once the controller reports it is connected.
     */
    private int curLoadingState = 0;
    /**
     * Source of the random 1 to 3 percent step in increaseLoadingProgress.
     */
    private final Random loadingProgressRandom = new Random();
    /**
     * Stream currently shown. setEleZoom refuses zoom on streams 0 and 100, and
     * changePreviewAOVVideo switches back to it.
     */
    private int videoStreamId = 0;
    /**
     * Lets the weak-4G dialog appear at most once per activity. noSignalDialog also clears it when
     * the dialog was shown in the last 24 hours.
     */
    private boolean isShowSignalDialog = true;
    /**
     * Time of the last connect-error event, in milliseconds; -1 until the first one. connectFailed
     * refreshes it only when more than 1000 ms have passed.
     */
    private long lastConnectErrToastTime = -1L;
    /**
     * Voice-changer type set by setTwoWayIntercomParameter and returned by getSoundTouchType.
     */
    private int currentSoundTouchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 丢弃系统保存的fragment状态，避免恢复时重建fragment
        if (savedInstanceState != null) {
            // The androidx saved-state registry keeps its own copy of the fragment state, so that
            // copy has to be removed as well as the top-level keys.
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        .remove("android:support:fragments");
            }
            // With no fragment state left, super.onCreate cannot rebuild the old fragments.
            // initToolsView and initControlView then add fresh ones by replace.
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            // Removing this key too lets a restored activity initialise the same way as a fresh
            // launch.
            savedInstanceState.remove("IS_DELAY_INIT");
        }
        // The cleanup must come before super.onCreate, which is where saved fragment state is
        // read.
        super.onCreate(savedInstanceState);
        // Published before init runs, so callbacks that reach getInstance during setup already see
        // this activity.
        instance = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Keep the screen on for as long as the preview is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pair_video_play);
        StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.white, false);
        // Injection has to precede initData and initView, since both start calling the presenter
        // straight away.
        DaggerPairVideoPlayComponent.builder().pairVideoPlayModule(new PairVideoPlayModule(this)).build().inject(this);
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copy the activity's own bundle into the saved state. After process death,
        // initData(savedInstanceState) then gets the same camera info and test settings the intent
        // first delivered.
        Log.d(TAG, "onSaveInstanceState:" + (this.bundle != null));
        if (this.bundle != null) {
            outState.putAll(this.bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBackground = false;
        // The presenter resumes the stream here, matching presenter.stopPlay(0) in onPause.
        presenter.onResumePreview();
        // Restart the 6-second auto-hide every time the screen returns to the front.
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

        // Saved state wins over intent extras, because onSaveInstanceState has written the
        // original extras into it.
        if (savedInstanceState != null) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }

        // Without either bundle the presenter is never initialised and the password-banner
        // listener is not attached.
        if (this.bundle == null) {
            return;
        }
        presenter.initData(PairVideoPreviewActivity.this, this.bundle);

        // Test settings are read only when a test case type is present. caseEntity is later
        // updated with the result.
        if (this.bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) this.bundle.getSerializable("test_case_type");
            times = this.bundle.getInt("test_case_times");
            interval = this.bundle.getInt("test_case_interval");
            caseEntity = (CaseEntity) this.bundle.getSerializable("test_case_entity");

            if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                // In the preview-and-playback test, the first playback jump happens after interval
                // seconds; for example an interval of 5 gives 5000 ms.
                handler.postDelayed(this::jumpToPlayBack, this.interval * 1000L);
            }
        }
        // Tapping the password banner marks isToast, so a failure of this attempt is reported
        // once, and then opens the password dialog with no listener.
        ll_input_pwd.setOnClickListener(v -> {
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
            // TimerTask.run executes on the Timer's background thread, so hiding views is posted
            // to the UI thread. If the activity is finishing by then, nothing happens.
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        // isChangeToolbar is inherited state; setting it false here keeps the base toolbar
        // unchanged for this screen.
        isChangeToolbar = false;
        // The small WiFi icon stays only for cameras whose nst value is 1.
        if (presenter.getCameraInfo().getNst() != 1) mWifiSmall.setVisibility(View.GONE);
        setTitle(presenter.getCameraInfo().getDeviceName());
        mDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        // initSetView also subscribes to the tool-guide and reset-connect events. The tool guide
        // event is posted by initToolsView 500 ms later.
        initSetView(true);
        initOpenGL2();
        initToolsView();
        initControlView();
        initVideoViewSize(currentOrientation);
        initPtzControlView();
        initPtzControlViewLand();
        // After these calls, startListenOri is posted with a one-second delay, so sensor rotation
        // begins only once the first layout exists.
        initDebugView();

        //启动横竖屏 监听
        handler.postDelayed(() -> startListenOri(), 1000);
        // 热点体验请求
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            // Trial packages and the order-status check are requested only for the master account
            // of the device.
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // 云入口
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            showCloudEntryPreview(true);
            showCloudEntryBar();
        }

        // 4G受限或无4G的低功耗设备：无操作超时后停止预览
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                // The opt-out key is per user and per device SN. A stored false turns the
                // countdown off for this low-power device.
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                isSupportStop = MMKVUtil.getDataBool(key, true);
            }
            if (isSupportStop) {
                // 550 quiet seconds before the dialog. The starting count is 10 more, because the
                // dialog appears when the count reaches 10.
                MAX_NO_OPERATION_TIME = 50 * 11;
                noOperationTime2 = MAX_NO_OPERATION_TIME + 10;
                // 4113 is NO_OPERATION_TIMER_MAIN. Removing it first means only one countdown loop
                // is ever queued.
                mHandler.removeMessages(4113);
                mHandler.sendEmptyMessageDelayed(4113, 1000);
            }
        }
        //联动坐标拖动回调
        dl_focus_view_start.setOnDragEndListener((x, y) -> {
            updateCoordinateText(x, y);
        });
        // Both focus markers report where a drag ended, and the same linkage JSON is sent to the
        // camera.
        dl_focus_view_end.setOnDragEndListener((x, y) -> {
            updateCoordinateText(x, y);
        });

        // SNs whose solar-panel warning was already shown are kept in one comma-joined MMKV
        // string. contains() on it skips the warning for this device.
        String cacheSun = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        if (!TextUtils.isEmpty(cacheSun) && cacheSun.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2) {
            // Device parameters are fetched for the solar check only when the camera has status 2
            // and a positive sps value.
            if (presenter.getCameraInfo().getSps() > 0) getDeviceParams2();
        }
    }

    /**
     * Builds a linkage request from a point on screen: vId from the small texture view, the point
     * in points, and the display size in pixels in limit. For example, a drag to (300, 420) on a
     * 1080 x 2340 display sends points [300, 420] and limit [1080, 2340].
     */
    private void updateCoordinateText(int x, int y) {
        Logger.e(TAG, "坐标: " + "x = " + x + "  y = " + y);
        LinkageBean bean = new LinkageBean();
        bean.setVId(getSmallTexture().getvId());
        ArrayList<Integer> pList = new ArrayList<>();
        pList.add(x);
        pList.add(y);
        bean.setPoints(pList);
        ArrayList<Integer> limitList = new ArrayList<>();
        limitList.add(DisplayUtil.getDisplayPxWidth(this));
        limitList.add(DisplayUtil.getDisplayPxHeight(this));
        bean.setLimit(limitList);
        String linkageJson = GsonUtil.toJson(bean);
        Logger.e("wwk", "linkageJson： " + linkageJson);
        presenter.setCameraLinkage(linkageJson);
    }

    // 预览页云存储入口提示
    protected void showCloudEntryPreview(boolean isShow) {
        Logger.i(TAG, "showCloudEntryPreview");
        // One key is used for three stores: the closed flag in SdkCacheUtil, and the remaining
        // count and last-dismiss time in MMKV.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isClose = SdkCacheUtil.getInstance().getBoolean(key);
        // The stored count defaults to Constant.CLOUD_ENTRY_NUM. Each close lowers it by 1, and
        // the entry stops appearing at 0.
        long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean isTime = MMKVUtil.isOverTime(key);
        View layoutCloudEntryPreView = this.findViewById(R.id.layoutCloudEntryPreView);
        // The banner needs all five: multi-entry enabled, not closed, a count left, isShow true
        // and the time gate passed. Otherwise it is hidden, which is how landscape hides it by
        // passing false.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && !isClose && num > 0 && isShow && isTime) {
            TextView tvCloudEntryDes = (TextView) this.findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = (ImageView) this.findViewById(R.id.ivCloudEntryDelete);
            long finalNum = num;
            layoutCloudEntryPreView.setVisibility(View.VISIBLE);
            tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            // Closing records a lower count, the current time and the closed flag, so the banner
            // stays hidden.
            ivCloudEntryDelete.setOnClickListener(v -> {
                layoutCloudEntryPreView.setVisibility(View.GONE);
                MMKVUtil.setData(key, finalNum - 1);
                MMKVUtil.setCurrentTime(key);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });
            layoutCloudEntryPreView.setOnClickListener(v -> {
                Intent cloudIntent = CloudUtils.INSTANCE.createIntent(this, true, true);
                CloudUtils.INSTANCE.modifyIntent(this, cloudIntent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                cloudIntent.putExtras(bundle);
                startActivity(cloudIntent);
            });
        } else {
            layoutCloudEntryPreView.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar cloud button appears only when the multi-entry switch is 1 and the layout
     * contains it. The title's width is capped at 200 dp to leave room for it.
     */
    private void showCloudEntryBar() {
        ImageView ivCloudBar = (ImageView) this.findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && ivCloudBar != null) {
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener(v -> {
                // The first flag of the cloud intent follows the camera's evt value being exactly
                // 1.
                Intent cloudIntent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, cloudIntent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                cloudIntent.putExtras(bundle);
                startActivity(cloudIntent);
            });
        }
    }

    //获取订单状态
    private void getOrderDealStatus() {
        List<CameraInfo> cameraList = new ArrayList<>();
        cameraList.add(presenter.getCameraInfo());
        // Order status is requested for a list holding only this camera. A failure is handled as
        // an empty result.
        FenrofenUser.getInstance().getOrderDealStatus(cameraList, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatusList) {
                dealOrderStatus(orderStatusList);
            }

            @Override
            public void onError(int code, String error) {
                dealOrderStatus(null);
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatusList) {
        // A null list on error goes through the same check, and the notice dialog appears only
        // when some order needs handling.
        if (CommonUtils.hasOrderNeedDeal(orderStatusList)) {
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "", getString(R.string.com_i_see), null, null);
        }
    }

    // 获取热点体验包信息
    private void getTrialServerPackageInfo() {
        // Errors are ignored, so neither the trial dialog nor the trial banner appears.
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfoBean) {
                dealTrialInfo(servicePackageTrialInfoBean);
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * 处理热点数据
     */
    private void dealTrialInfo(ServicePackageTrialInfo servicePackageTrialInfoBean) {
        // Only the first trial package of type 0 or 1 opens a dialog; the loop stops at it.
        if (!servicePackageTrialInfoBean.getTrialPackageList().isEmpty()) {
            for (ServicePackageBean trialPackage : servicePackageTrialInfoBean.getTrialPackageList()) {
                if (trialPackage.getPackageType() == 0 || trialPackage.getPackageType() == 1) {
                    showTrialDialog(trialPackage);
                    break;
                }
            }
        }
        // 显示热点体验包
        if (!servicePackageTrialInfoBean.getServerPackageList().isEmpty()) {
            ServicePackageBean serverPackage = null;
            for (ServicePackageBean servicePackageBean : servicePackageTrialInfoBean.getServerPackageList()) {
                // Picks the lowest packageType, and on a tie the longest trialTime. From (type 1,
                // 30), (type 0, 7), (type 0, 15), the result is (type 0, 15).
                if (serverPackage == null || servicePackageBean.getPackageType() < serverPackage.getPackageType() || (servicePackageBean.getPackageType() == serverPackage.getPackageType() && servicePackageBean.getTrialTime() > serverPackage.getTrialTime())) {
                    serverPackage = servicePackageBean;
                }
            }
            if (serverPackage != null) {
                showTrialView(serverPackage);
            }
        }
    }

    /**
     * 免费体验弹框提示
     */
    private void showTrialDialog(ServicePackageBean servicePackage) {
        // Key for the discount-dialog counter and its last-shown time for this user and device.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.GET_DIALOG);
        long num = MMKVUtil.getLongData(key, Constant.DISCOUNT_DIALOG_NUM);
        boolean isTime = MMKVUtil.isOverTime(key);
        // The dialog appears only while the stored count is above 0 and the time gate has passed.
        // Either button lowers the count by 1 and restarts the gate.
        if (num > 0 && isTime) {
            String showTrialString = CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), servicePackage);
            DialogUtils.showTipsDialog(this, "", showTrialString, getString(R.string.traffic_get), (dialog, which) -> {
                // Accepting claims the trial before the counter update, so the banner is shown
                // again from the success callback.
                trialServerPackage(servicePackage);
                dialog.dismiss();
                MMKVUtil.setData(key, num - 1);
                MMKVUtil.setCurrentTime(key);
            }, (dialog, which) -> {
                dialog.dismiss();
                MMKVUtil.setData(key, num - 1);
                MMKVUtil.setCurrentTime(key);
            });
        }
    }

    private void showTrialView(ServicePackageBean servicePackage) {
        // Cleared first, so the flag reflects only this call.
        showTrialView = false;
        View trialView = this.findViewById(R.id.layout_cloud_trial_tips);
        if (trialView != null) {
            // Closing the banner stores a per-user, per-device flag, and once that is set the
            // banner is never shown again.
            boolean isShow = PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
            if (!isShow) {
                trialView.setVisibility(View.VISIBLE);
                showTrialView = true;
                TextView tv_close_trial_tips = (TextView) this.findViewById(R.id.tv_close_trial_tips);
                String trialString = CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), servicePackage);
                tv_close_trial_tips.setText(trialString);
                ImageView iv_close_trial_tips_close = (ImageView) this.findViewById(R.id.iv_close_trial_tips_close);
                iv_close_trial_tips_close.setOnClickListener(v -> {
                    trialView.setVisibility(View.GONE);
                    PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
                });
            }
        }
    }

    // 领取热点体验
    private void trialServerPackage(ServicePackageBean servicePackage) {
        // The loading overlay stays up until the claim succeeds or fails.
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackage.getPackageType(), servicePackage.getId(), presenter.getCameraInfo().getDeviceID(), servicePackage.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showTrialView(servicePackage);
                // For a package of type 0 the camera is marked with cloud status 3, and
                // getDeviceParams then treats it as not owned. Any open offer dialog is closed and
                // the device list is told to refresh.
                if (servicePackage.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
            }
        });
    }


    /**
     * 功能引导提示框
     */
    private void showNewCloudMessageGuide(RxEvent.showPairToolGuide showPairToolGuide) {
        // The guide needs the tool fragment attached, because its target views belong to it.
        if (!mPreviewToolFragment.isAdded() || mPreviewToolFragment.isDetached())
            return;
        View view = showPairToolGuide.playView;
        View imgView = showPairToolGuide.imgView;
        if (view == null || imgView == null) return;
        // The shown flag is stored before the null checks that follow, so the guide is not offered
        // again even if it never appears.
        MMKVUtil.setData("SHOW_PAIR_TOOL_BAR_GUIDE", true);
        if (presenter.getCameraInfo() == null) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(150)
                .setOverlayTarget(true)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                        isGuideOnShown = true;
                    }

                    @Override
                    public void onDismiss() {
                        // Once the guide is gone, getDeviceParams runs the alerts it had been
                        // holding back. In initToolsView getDeviceParams is called directly only
                        // when the guide was already shown.
                        isGuideOnShown = false;
                        getDeviceParams();
                        // Compares against 2, Configuration.ORIENTATION_LANDSCAPE. Only a
                        // dismissal outside landscape counts as the user closing the guide.
                        if (currentOrientation != 2) clickDismiss = true;
                    }
                });
        builder.addComponent(new GuidePairToolBar());
        builder.addComponent(new GuidePairToolBarTip());
        builder.addComponent(new GuidePairPreview());
        guide = builder.createGuide();
        guide.show(this);
    }

    /**
     * Keeps one timing line per operation mode, and only for the camera whose SN contains the
     * given SN. It shows all lines in ascending mode order, joined by newlines.
     */
    private void logDeviceOperation(String SN, int operationMode, long time, String error) {
        CameraInfo info = presenter.getCameraInfo();
        if (info == null)
            return;
        String snNum = info.getSnNum();
        if (snNum == null || !snNum.contains(SN))
            return;

        String log = FenrofenIotController.deviceOperationToString(operationMode) + "=" + time;

        // A second report for the same mode is dropped, so the first timing stays.
        if (deviceLog.indexOfKey(operationMode) >= 0)
            return;
        deviceLog.put(operationMode, log);
        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < deviceLog.size(); i++) {
            temp.add(deviceLog.keyAt(i));
        }
        // The lines are ordered by mode number, for example modes 5, 2 and 9 are printed as 2, 5
        // and 9.
        Collections.sort(temp);
        StringBuilder sb = new StringBuilder();
        for (int t = 0; t < temp.size(); t++) {
            sb.append(deviceLog.get(temp.get(t)));
            if (t != temp.size() - 1) {
                sb.append("\n");
            }
        }
        showLogInfo(sb.toString());
    }

    final void starGetVideoInfo() {
        PairPreviewControlMode controlMode = presenter.getPairVideoControlMode();
        if (controlMode != null) {
            controlMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PairPreviewControlMode controlMode = presenter.getPairVideoControlMode();
        if (controlMode != null) {
            controlMode.enableGetVideoInfo(false);
        }
    }

    private void showVideoInfo(String info) {
        if (debugVideoInfoTv != null) {
            debugVideoInfo = info;
            // Redraws the stored device log above the new video info, so neither update hides the
            // other.
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private void showLogInfo(String log) {
        debugDeviceLog = log;
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    //endregion

    //region sdk callback

    @Override
    public void callbackVideoInfo(int index, String info) {
        showVideoInfo(info);
    }

    //endregion

    // 检测系统是否开启了自动旋转，读取失败时按开启处理
    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            // ACCELEROMETER_ROTATION is 1 when system auto-rotate is on.
            return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (android.provider.Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // If the setting cannot be read, auto-rotate is treated as enabled.
        return true;
    }

    /**
     * 系统允许自动旋转时按传感器方向切换屏幕 ori=1/竖屏 0/横屏
     */
    private boolean autoSetScreenOrientation(int ori) {
        // APP设置不支持该功能,直接返回
        if (!isAppEnableRotateScreen) return false;
        // Rotates only when system auto-rotate is on. Returning false tells the listener not to
        // record the new orientation.
        if (isUserSystemAutoRotateScreenEnable()) {// 如果用户允许自动旋转则执行
            setRequestedOrientation(ori);
            // Requested value 0 is landscape, which hides the cloud banner; portrait shows it
            // again, subject to its own checks.
            if (ori == 0) { // 横屏
                showCloudEntryPreview(false);
            } else {
                showCloudEntryPreview(true);
            }
            return true;
        }
        return false;
    }

    // 启动横竖屏监听
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings taken with the phone flat are ignored.
                if (orientation == ORIENTATION_UNKNOWN) return;
                // Sensor degrees map to portrait above 340 or below 20, to landscape from 251 to
                // 289, and to unknown everywhere else. For example, 10 gives portrait (1), 270
                // gives landscape (0), and 90 gives -1.
                int ori;
                // orientation 0~359，只在 250~290 之间切到横屏，其余非竖直角度忽略
                if (orientation > 340 || orientation < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 70 && orientation < 110 || orientation > 160 && orientation < 200 || orientation <= 250 || orientation >= 290) {
                    ori = ORIENTATION_UNKNOWN;
                } else {
                    // 设置为横屏
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (ori < 0) return;
                // Acts only on a change from the last applied orientation.
                if (ori != curOri) {
                    boolean result = true;
                    // After a button switch, the first differing reading only clears the lock. For
                    // example, in portrait the user taps full screen; tilting the phone to 270
                    // later gives 0, which clears the lock and records landscape without another
                    // request.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        result = autoSetScreenOrientation(ori);
                    }
                    // Recorded only when applied or lock-consumed, so a refused rotation is tried
                    // again on the next reading.
                    if (result) curOri = ori;
                }
            }
        };

        // The listener starts only from the delayed post in initView.
        if (orientationEventListener != null)
            orientationEventListener.enable();
    }

    private void stopListenOri() {
        if (orientationEventListener != null)
            orientationEventListener.disable();

    }

    @OnClick({10046, 11570, 11592, 12182, 13471, 9042, 12872, 13750})
    public void OnClickView(View view) {
        // The ids bound above are compared with R.id values through view.getId().
        int id = view.getId();
        if (id == R.id.iv_back_land) {
            // Leaving landscape by back button goes back to portrait and turns off the tool
            // fragment's PTZ mode.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                showCloudEntryPreview(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mPreviewToolFragment != null) mPreviewToolFragment.ptzControl(false);
            }
        } else if (id == R.id.ll_preview) {
            onVideoClick();
        } else if (id == R.id.ll_screen_shot) {
            // Mode 1 when the video thumbnail is visible (a recording), 0 for a still snapshot.
            // The presenter returns the matching file paths.
            int mode = llScreenShotVideo.getVisibility() != View.VISIBLE ? 0 : 1;
            String[] paths = presenter.getPairVideoControlMode().getCurrentPaths(mode);
            ArrayList<FileInfo> fileInfoList = new ArrayList<>();
            FileInfo fileInfo;
            File file;
            // Each path is wrapped with its file's last-modified time, both as a raw value and
            // formatted by date. The viewer opens at index 0.
            for (String path : paths) {
                file = new File(path);
                fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
                fileInfoList.add(fileInfo);
            }
            ScreenPreviewActivity.newInstance(this, fileInfoList, 0);
        } else if (id == R.id.rl_cloud_control_back || id == R.id.tv_cloud_control_back) {
            // The back buttons close the PTZ panel, which also drops presets that were never
            // saved.
            resetPTZCloudView(false);
        } else if (id == R.id.btn_refresh) {
            onRefreshClick();
        } else if (id == R.id.text_camera_open) {
            // This button asks the presenter to open the camera after it was closed.
            presenter.setCloseCamera(true);
        } else if (id == R.id.tv_hand_track_guide_ok) {
            isHandTrackGuideShow = false;
            // Once dismissed, the hand-track guide is stored as shown and never comes back.
            MMKVUtil.setData("SHOW_PAIR_HAND_TRACK_GUIDE", true);
            rl_hand_track_guide.setVisibility(View.GONE);
            focus_view_start_guide.setVisibility(View.GONE);
            focus_view_end_guide.setVisibility(View.GONE);
        }
    }

    protected boolean noNeedDivider() {//低功耗设备或bld设备不需要分格线
        // No divider for low-power devices other than type 4, or for devices with bld 1. This also
        // sets the portrait layout offset to 0.
        return (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo()) && presenter.getCameraInfo().getDevTypeID() != 4) || presenter.getCameraInfo().getBld() == 1;
    }

    private void initControlView() {
        // replace with the cached fragment means repeated calls do not stack fragments.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPairPreviewControlFragment == null) {
            mPairPreviewControlFragment = PairLiveControlFragment.newInstance(presenter, 0);
        }
        ft.replace(R.id.fl_preview_control,
                mPairPreviewControlFragment);
        ft.commit();
    }

    private void initOpenGL2() {
        // Touch on the layout is enabled and the divider background follows noNeedDivider.
        surfaceMotionLayout.setTouchEnable(true);
        surfaceMotionLayout.setDividerBg(noNeedDivider());
        surfaceMotionLayout.setOnLayoutClickListener(new PreviewMultipleTextureMotionLayout.OnLayoutClickListener() {

            @Override
            public void onClick() {
                PairVideoPreviewActivity.this.onVideoClick();
            }

            // A tap in linkage mode sends the same JSON as updateCoordinateText. The phone first
            // vibrates once with a 1000 ms pulse; repeat -1 means no repeat.
            @Override
            public void onLinkageClick(int x, int y) {
                LinkageBean linkageBean = new LinkageBean();
                linkageBean.setVId(getSmallTexture().getvId());
                //设置设备点击的点
                ArrayList<Integer> points = new ArrayList<>();
                points.add(x);
                points.add(y);
                linkageBean.setPoints(points);
                //屏幕实际展示的大小
                ArrayList<Integer> limit = new ArrayList<>();
                limit.add(DisplayUtil.getDisplayPxWidth(PairVideoPreviewActivity.this));
                limit.add(DisplayUtil.getDisplayPxHeight(PairVideoPreviewActivity.this));
                linkageBean.setLimit(limit);
                String linkageJson = GsonUtil.toJson(linkageBean);
                Logger.e("wwk", "linkageJson： " + linkageJson);

                //点击震动
                long[] pattern = {0L, 1000L}; // 停止 开启
                CommonUtils.vibrateStart(PairVideoPreviewActivity.this, pattern, -1);
                presenter.setCameraLinkage(linkageJson);
            }
        });
    }

    /**
     * Adds the tool fragment. On first use it posts the tool-guide event 500 ms later so the
     * fragment's views exist; otherwise the device-parameter alerts run straight away.
     */
    private void initToolsView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mPreviewToolFragment == null) {
            mPreviewToolFragment = PairPreviewToolFragment.newInstance();
        }
        ft.replace(R.id.fl_tools_l,
                mPreviewToolFragment);
        ft.commit();
        if (!MMKVUtil.getDataBool("SHOW_PAIR_TOOL_BAR_GUIDE")) {
            handler.postDelayed(() -> {
                // The event carries the preview container and the tool frame. It is sticky, and
                // initSetView subscribes to it.
                RxBus.getInstance().post(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL));
            }, 500);
        } else {
            getDeviceParams();
        }

    }

    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // getDeviceParams takes no camera argument, so the camera has to be set on FenrofenUser
        // before the call.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Only the success path is acted on; the solar check reads the cached parameters.
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void getDeviceParamsSuccess() {
        // The solar warning is shown only when it has not been shown yet, the camera has a
        // positive sps value, and solar alarms are enabled in the cached parameters.
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0
                && FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
    }

    private void getSun() {
        // Status 2 uses the cached connection value. Any other status first refreshes property 364
        // from the device.
        if (presenter.getCameraInfo().getStatus() == 2) {
            // 0 means disconnected. The warning is raised on the UI thread, and the SN is appended
            // to the shown list so the warning appears once per device.
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowSun = true;
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(PairVideoPreviewActivity.this, "",
                                getString(R.string.device_solar_panels_disconnected), "", "",
                                (dialog, i) -> dialog.dismiss(), null);
                    }
                });
            }
        } else {
            //在线状态未知时单独刷新太阳能板连接状态
            FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int value) {
                    // Same handling as the cached case, applied to the freshly read value.
                    if (value == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isShowSun = true;
                                MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                                DialogUtils.showConfirmDialog9(PairVideoPreviewActivity.this, "",
                                        getString(R.string.device_solar_panels_disconnected), "", "",
                                        (dialog, i) -> dialog.dismiss(), null);
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        boolean isOwn;
        // Cloud status 3, set by a successful trial claim of type 0, marks the service as not
        // owned.
        if (presenter.getCameraInfo().getCloudStatus() == 3) {
            isOwn = false;
        } else {
            isOwn = true;
        }
        // Parameters are fetched only for lem devices, or for owned evt, evt2 devices that have
        // not had the cloud alert yet.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && isOwn && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            boolean finalIsOwn = isOwn;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // The low-power notice needs lem, plug low-power mode 1, and the screen not
                    // being closed. Devices with pet 2 get their own dialog.
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                        if (presenter.getCameraInfo().getPet() == 2) {
                            CommonUtils.showPetFoodLowPowerDialog(PairVideoPreviewActivity.this);
                        } else {
                            CommonUtils.showDlg(PairVideoPreviewActivity.this,
                                    getString(R.string.alert_tips),
                                    getString(R.string.com_baby_outline_alert),
                                    getString(R.string.com_ok),
                                    (dialog, which) -> dialog.dismiss(),
                                    getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(),
                                    true);
                        }
                    }
                    if (FenrofenUser.getInstance().getUserInfo() != null) {
                        // The cloud upload offer applies only to the master, with upload off, no
                        // earlier alert and evt2 set, plus either owned evt with cst, or evt3 on a
                        // standard card or with the switch on. The matching account is excluded.
                        if (!FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                            if (deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()) && presenter.getCameraInfo().getEvt2() > 0
                                    && (finalIsOwn && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0 || (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1)))) {
                                // Source apps 84 and 98 on devices without SD playback get the
                                // free-basic offer; every other case gets the picture-to-video
                                // offer.
                                if (((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()))) {
                                    show6sCloudDialog2();
                                } else {
                                    show6sCloudDialog();
                                }
                                // The alert flag is stored straight after showing either dialog,
                                // so this offer appears once per device.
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

    private void show6sCloudDialog() {
        dialog6sCloud =
                CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                        getString(R.string.device_service_picture_to_video_tip),
                        getString(R.string.com_go_to_try),
                        (dialog, which) -> {
                            dialog.dismiss();
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                            Intent intent = CloudUtils.INSTANCE.createIntent(PairVideoPreviewActivity.this, true, true);
                            CloudUtils.INSTANCE.modifyIntent(PairVideoPreviewActivity.this, intent, presenter.getCameraInfo());
                            // Writes into this activity's own bundle, which onSaveInstanceState
                            // later copies, before attaching it to the cloud intent.
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            // 4G cameras with fme 0 open package type 2; every other device opens
                            // type 0.
                            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                                bundle.putInt("servicePackageType", 2);
                            } else {
                                bundle.putInt("servicePackageType", 0);
                            }
                            bundle.putBoolean("formSetting", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        },
                        getString(R.string.com_ignore),
                        (dialog, which) -> {
                            dialog.dismiss();
                        },
                        true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(PairVideoPreviewActivity.this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, i) -> {
                    // The loading overlay covers the upload-enable request, and its callbacks
                    // dismiss it.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    @Override
    public void initSetView(boolean isSupport4g) {
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_4);
        // The presenter's controller is reused when present, otherwise one is built from the
        // camera info. In both cases it is registered on FenrofenUser before the settings screen
        // opens with request code 8.
        ivSubmit.setOnClickListener(v -> {
            Bundle bundleTemp = new Bundle();
            bundleTemp.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController mDeviceController = presenter.getDeviceController();
            if (mDeviceController == null) {
                mDeviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(mDeviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundleTemp, PairVideoPreviewActivity.this, 8);
        });
        // Sticky subscription, so an event posted before this subscribe is still received. The 500
        // ms delay matches the one used when posting.
        toolGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.showPairToolGuide.class).subscribe(event -> {
            if (!hasShowPairToolGuide) {
                hasShowPairToolGuide = true;
                handler.postDelayed(() -> {
                    showNewCloudMessageGuide(event);
                }, 500);
            }
        });
        // A reset-connect event stops the controller's connection on the main thread. Its result
        // is ignored.
        resetConnectDisposable = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
            @Override
            public void accept(RxEvent.ReSetConnect reSetConnect) throws Exception {
                if (presenter != null && presenter.getDeviceController() != null)
                    presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
            }
        });
    }

    private void setUploadVideoEnable() {
        // Turns cloud video upload on for this SN and reports the outcome with a toast.
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(),
                true, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String json) {
                        dismissLoading();
                        showToast(R.string.traffic_get_success);
                    }

                    @Override
                    public void onError(int code, String error) {
                        dismissLoading();
                        showToast(R.string.traffic_get_fail);
                    }
                });
    }

    @Override
    public int getCurrentPipMode() {
        return surfaceMotionLayout.getCurrentPipMode();
    }

    /**
     * Starts a move and arms the 200 ms wait. Because the message carries the command, the handler
     * calls this again after each wait, so the camera keeps moving until release.
     */
    private void continueStartPtz(String control) {
        if (control == null) return;
        // isWait blocks new presses, and needStop is cleared so an earlier release does not stop
        // the new move.
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = control;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(control);
    }


    /**
     * Single-step start: the wait message carries no command, so the handler's
     * continueStartPtz(null) returns and the camera gets only this one start.
     */
    private void startPtz(String control) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(control);
    }

    /**
     * Angle-capable devices get a one-shot angle command on a tap, separate from press-and-hold.
     */
    private void angleStartPtz(String control) {
        if (control == null) return;
        Logger.i("angleStartPtz","ControlLiveFragment="+control);
        presenter.startAnglePTZControl(control);
    }

    /**
     * Sends the zoom or focus step now and queues the same step 300 ms later. The handler calls
     * back into this method, so the step keeps repeating.
     */
    private void startZmf(String action, int ctrl_type) {
        Message message = Message.obtain();
        message.obj = action;
        message.what = 1003;
        message.arg1 = ctrl_type;
        mHandler.sendMessageDelayed(message, 300);
        presenter.setCameraControl(action, ctrl_type);
    }


    public void setStopPreviewDialog() {
        if (isFinishing()) return;
        // Portrait and landscape use different dialog layouts.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);

        RelativeLayout layout1 = view.findViewById(R.id.rl_top);
        mTvStart = view.findViewById(R.id.tv_start);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvFinish = view.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = view.findViewById(R.id.iv_no_prompt);
        // 4G and channel devices get the plain stop text with no checkbox. Other devices can opt
        // out of the idle close.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tvContent.setText(getString(R.string.com_to_stop_preview));
            ll_no_prompt.setVisibility(View.GONE);
        } else {
            tvContent.setText(getString(R.string.com_to_stop_preview2));
            ll_no_prompt.setVisibility(View.VISIBLE);
            // The icon reflects the current setting: ic_mode_select while the close is enabled,
            // ic_mode_selected while it is off.
            if (isSupportStop)
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            else
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) return;
                    // Toggling writes the new value under key at once, and addDeleteList registers
                    // the key. The handler reads it again on the next tick.
                    isSupportStop = !isSupportStop;
                    MMKVUtil.setData(key, isSupportStop);
                    MMKVUtil.addDeleteList(key);
                    if (isSupportStop)
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                    else
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                }
            });
        }
        // The label starts at 10s. The handler takes over on the next tick.
        mTvStart.setText(getString(R.string.com_to_start_preview) + " (10s)");
        mTvStart.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            stopPreviewDialog.dismiss();
            // Continuing refills the full idle time. From 550 the dialog next opens 540 seconds
            // later.
            noOperationTime2 = MAX_NO_OPERATION_TIME;
        });
        tvFinish.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            stopPreviewDialog.dismiss();
            finish();
        });
        stopPreviewDialog.show();
    }


    private void initPtzControlView() {
        if (presenter.getCameraInfo() == null) return;
        // The ptz code decides which arrows respond: 1 enables all four, 2 only up and down, 3
        // only left and right.
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());   // 1-上下左右；2-上下；3-左右
        // Devices with a positive ptza value also get tap handlers that send one angle step.
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(isAngle);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        roundMenu2.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu2.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        // A press is ignored while a previous start is still inside its 200 ms wait. isPtz2
        // devices move continuously through continueStartPtz; others get a single start.
        roundMenu2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // If the wait has ended, pending repeats are removed and PTZ stops now. Otherwise needStop
        // lets the handler stop it when the wait ends.
        roundMenu2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait)
                        angleStartPtz("down");
                }
            };
        // Down is enabled for ptz codes 1 and 2; other codes show the arrow disabled.
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = false;
        }
        // Menus are added in the order down, left, up, right; the round view is expected to lay
        // them out in that order.
        rv_cloud.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait)
                        angleStartPtz("left");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu4);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu1.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu1.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait)
                        angleStartPtz("up");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("right");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu3);


        // The centre button uses the home background colour, is fully transparent elsewhere, and
        // is sized at 0.4.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_home),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1, 0.4, BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home),
                null, null);
        // An empty click listener on the panel keeps taps from passing through to the video below.
        rl_cloud_control.setOnClickListener(v -> {

        });

        // One adapter instance serves both the portrait and the landscape preset lists, so edits
        // show in both.
        adapter = new PairPrefabricateAdapter(this);
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);
        rv_prefabrication_land.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication_land.setAdapter(adapter);
        // The zoom control is offered for optical zoom (zmf) or electronic zoom.
        expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0
                || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
        expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                // Opening zoom collapses focus, and the reverse, so only one expands at a time.
                expand_focus_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                // Electronic zoom applies one step per press. Optical zoom starts a scale action
                // that runs until up sends a stop.
                if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                    setEleZoom(actionType, false);
                } else {
                    presenter.setCameraControl("scale", actionType);
                }
            }

            @Override
            public void up(int actionType) {
                // Optical zoom needs an explicit stop. Electronic zoom needs only its long-press
                // repeat cancelled.
                if (!FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()))
                    presenter.setCameraControl("stop", 1);
                if (eleZoomRunnable != null) mHandler.removeCallbacks(eleZoomRunnable);
            }

            @Override
            public void onLongCLick(int actionType) {
                if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                    // A long press repeats the electronic step every 500 ms until up removes the
                    // runnable.
                    eleZoomRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setEleZoom(actionType, true);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    mHandler.post(eleZoomRunnable);
                }
            }
        });
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                // Focus follows the same press-and-hold model: start on down, stop with type 1 on
                // up.
                presenter.setCameraControl("focus", actionType);
            }

            @Override
            public void up(int actionType) {
                presenter.setCameraControl("stop", 1);
            }
        });
    }


    private void initPtzControlViewLand() {
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());   // 1-上下左右；2-上下；3-左右
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud_land.setAngle(isAngle);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        // The landscape pad uses the same logic as initPtzControlView, with white-alpha colours
        // for the dark full-screen background.
        roundMenu2.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu2.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        roundMenu2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait)
                        angleStartPtz("down");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "LEFT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("left");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu4);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu1.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu1.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait)
                        angleStartPtz("up");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("right");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu3);

        // The landscape ring is 45 dp thick.
        rv_cloud_land.setStrokeWidth(DisplayUtil.dpToPx(this, 45));
        rv_cloud_land.setCoreMenu(ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1, 0.4, BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_white_alpha_20),
                null, null);
        rl_cloud_control.setOnClickListener(v -> {

        });

    }

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // A null listener means the user asked to enter a password. A non-null one means the
        // device rejected a password, so the banner is shown instead of the dialog.
        if (fenrofenSetPwdDeviceListener == null) {
            //输入设备密码dialog
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = view.findViewById(R.id.negativeButton);
            TextView positiveButton = view.findViewById(R.id.positiveButton);
            final EditText etPassword = view.findViewById(R.id.et_password);
            // Password input type masks the typed characters.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    final String password = etPassword.getText().toString().trim();
                    // The keyboard's action key submits the same way as the OK button. A blank
                    // entry only shows a toast.
                    if (!AppUtil.isNull2(password)) {
                        // The password is stored in MMKV under the SN, its key is registered for
                        // deletion, and it is also handed to CloudPwdHelper. The cloud decryption
                        // key event tells cloud playback that the key changed.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        //云存储：通知解密公钥发生变化（app密码设置）
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
                        if (pairVideoControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                // The device is connected again with the new password, which hides
                                // the banner.
                                pairVideoControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the default editor action handling in place.
                    return false;
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                    // Cancelling clears isToast, so no wrong-password toast follows.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        //云存储：通知解密公钥发生变化（app密码设置）
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
                        if (pairVideoControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                pairVideoControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // The keyboard is forced open 200 ms later, once the dialog window can take focus.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);
            // The dialog cannot be cancelled by back or an outside tap; only its buttons close it.
            pwdDialog.setCancelable(false);
            Window dialogWindow = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            // The wrong-password toast appears only after a user-started attempt, then isToast is
            // cleared.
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
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void videoViewStatus(int status) {
        // Called by the presenter for each play state; the values match the STATUS_* constants.
        Logger.d(TAG, "videoViewStatus status = " + status + " loadingView visible = " + loadingView.getVisibility());
        // Any new state first cancels a playing-state UI update still waiting its 200 ms.
        final Runnable previousRunnable = playingUiRunnableMap.get(0);
        if (previousRunnable != null) {
            handler.removeCallbacks(previousRunnable);
        }
        // Every state except 2 stops the loading countdown. State 2 leaves the current countdown
        // and progress as they are.
        if (status != 2) {
            stopLoadingProgress();
        }
        switch (status) {
            case -1:
                // A failure marks playback as not successful, which pauses the idle countdown. It
                // then moves on to the reconnect display.
                presenter.isPlaySuccess = false;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                videoViewStatus(8);
                break;
            case 1:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Refresh state: the loading view is hidden and the refresh button is shown.
                btn_refresh.setVisibility(View.VISIBLE);
                break;
            case 0:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                int state = 0;
                FenrofenDeviceController deviceController = presenter.getDeviceController();
                // The label shows the connecting phase, 0, or the connected phase, 1, depending on
                // the controller. Changing phase resets the counter.
                if (deviceController != null && deviceController.isConnected()) {
                    loadingStateDescTv.setText(getLoadingStr(1));
                    state = 1;
                }
                loadingStateDescTv.setText(getLoadingStr(state));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case 3:
                Runnable playStartingRunnable = playingUiRunnableMap.get(0);
                // The hide runnable is created once and cached under key 0, so removeCallbacks at
                // the top can cancel it.
                if (playStartingRunnable == null) {
                    playStartingRunnable = () -> {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        btn_refresh.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                    };
                    playingUiRunnableMap.put(0, playStartingRunnable);
                }
                // The loading UI hides 200 ms after playing starts, and a state change within that
                // time cancels it. Progress is set to 100.
                handler.postDelayed(playStartingRunnable, 200);
                resetLoadingProgress(-1);
                break;
            case 2:
                // State 2 sets up the texture views and starts the stream.
                dealPlayVideoView();
                break;
            case 6:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Camera closed: every loading element is hidden and the black cover is shown.
                img_black.setVisibility(View.VISIBLE);
                break;
            case 8:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                // Reconnecting starts from 0 percent on the 30-second timer.
                startLoadingProgress(true);
                break;
        }
    }

    /**
     * Builds "description progress%" in the reused builder. For example, state 0 at 37 percent
     * gives the state 0 text, a space, and 37%.
     */
    private String getLoadingStr(int state) {
        final StringBuilder stringBuilder = this.loadingStringBuilder;
        final String desc;
        //清空StringBuilder
        final int charsLen = stringBuilder.length();
        if (charsLen != 0) {
            stringBuilder.delete(0, charsLen);
        }
        if (state == 0) {
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            desc = this.loadingDesc0;
            // Entering state 0 from another state resets progress to 0. Entering state 1 keeps the
            // current progress, because type 1 changes nothing.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
        } else {
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            desc = this.loadingDesc1;
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
        }
        stringBuilder.append(desc);
        stringBuilder.append(" ");
        this.loadingCount = this.loadingCount + 1;
        // The counter wraps after 3 back to 0.
        if (loadingCount > 3) {
            this.loadingCount = 0;
        }
        stringBuilder.append(this.curLoadingProgress).append("%");
        return stringBuilder.toString();
    }

    /**
     * Type 0 sets progress to 0, type -1 sets it to 100, and type 1 leaves it unchanged.
     */
    private void resetLoadingProgress(final int type) {
        if (type == 0) {
            curLoadingProgress = 0;
        } else if (type == 1) {
        } else if (type == -1) {
            curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 percent, because nextInt(3) returns 0 to 2, and caps at 100. For example, 98
     * plus 3 gives 100.
     */
    private int increaseLoadingProgress() {
        if (this.curLoadingState == 0) {
            final int next = loadingProgressRandom.nextInt(3);
            final int pro = this.curLoadingProgress + next + 1;
            this.curLoadingProgress = (pro > 100 ? 100 : pro);
        } else {
            final int next = loadingProgressRandom.nextInt(3);
            final int pro = this.curLoadingProgress + next + 1;
            this.curLoadingProgress = (pro > 100 ? 100 : pro);
        }
        return this.curLoadingProgress;
    }

    @Override
    public void changePreviewVideo(int curVideoId) {
        // The stream changes only while the controller is connected, and the view size is
        // recalculated for it. The control fragment's type view is refreshed either way.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = curVideoId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(curVideoId);
        }
        if (mPairPreviewControlFragment != null) {
            ArrayList videoList = new ArrayList<>();
            if (mPreviewToolFragment != null)
                videoList = mPreviewToolFragment.mVideoTypeLists;
            Logger.d("change---","1---"+videoList.size()+"----"+videoStreamId);
            mPairPreviewControlFragment.setSMBVideoTypeView(true, videoStreamId, videoList);
        }
    }

    /**
     * Normal loading runs 100 seconds and reconnecting runs 30, both ticking once a second. Ticks
     * while in the background or with the view closed are skipped and add no progress.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long timeMillis;
        if (isReconnect) {
            timeMillis = 30 * 1000;
        } else {
            timeMillis = 100 * 1000;
        }
        countDownTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isBackground() || isViewClose()) {
                    return;
                }
                int cur;
                if (isReconnect) {
                    // Reconnect progress rises by exactly 1 per tick, so reaching 30 takes 30
                    // counted ticks.
                    cur = ++curLoadingProgress;
                } else {
                    cur = increaseLoadingProgress();
                }
                Log.e("startLoadingProgress", "startLoadingProgress mType = 预览" + " isReconnect = " + isReconnect + " cur = " + cur);
                if (isReconnect) {
                    // At 30 the reconnect gives up: refresh button and failure toast.
                    if (cur == 30) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                        CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                    }
                } else {
                    // Normal loading reaches 100 after about 34 ticks at best (+3 each) and never
                    // before the cap, and then switches to the refresh button. The label is
                    // updated on every tick.
                    if (cur == 100) {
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
                // cancel() does not call onFinish, so this only runs when the countdown runs out
                // on its own. The view then falls back to the refresh button (status 1).
                countDownTimer = null;
                videoViewStatus(1);
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Takes the tool fragment's current stream, labels the texture views by the device's msc info,
     * then hands them to the presenter and starts playback.
     */
    private void dealPlayVideoView() {
        if (mPreviewToolFragment != null)
            videoStreamId = mPreviewToolFragment.getCurVideoId();
        // 获取播放控件对象数组
        PairTextureView[] textureViews = surfaceMotionLayout.getSurfaceViews();
        //获取设备的msc_info
        int curVideoId = videoStreamId;
        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        Logger.i("dealPlayVideoView", "mscInfos: " + mscInfos.size());
        for (int i = 0; i < mscInfos.size(); i++) {
            Integer vId = mscInfos.get(i).getVId();
            Integer ptz = mscInfos.get(i).getPtz2();
            // vId 3 goes to texture view 0 and vId 4 to texture view 1, each with its ptz2 flag.
            // Other ids are not mapped.
            if (vId == 3) {
                if (textureViews[0] != null) {
                    textureViews[0].setvId(vId);
                    textureViews[0].setPtz(ptz);
                }
            } else if (vId == 4) {
                if (textureViews[1] != null) {
                    textureViews[1].setvId(vId);
                    textureViews[1].setPtz(ptz);
                }
            }
        }
        if (textureViews[0] != null && textureViews[1] != null)
            Logger.i("dealPlayVideoView", "surfaceViews[0]=" + textureViews[0].getvId() + " surfaceViews[1]=" + textureViews[1].getvId());

        //设置主播放和副播放textureview
        this.smallSurfaceViews[2] = textureViews[0];
        this.smallSurfaceViews[3] = textureViews[1];

        initVideoViewSize(currentOrientation);

        // The presenter must hold the views before startPreview3 and the SD-card query use them.
        presenter.setSurfaceViews(textureViews);

        presenter.startPreview3(textureViews, curVideoId);
        presenter.getSdcardStatus2();
    }

    @Override
    public void playSuccess(int playMode) {
        this.activationView(playMode);
    }

    private void initVideoViewSize(int orientation) {
        // Portrait adds a 55 dp divider offset to the video height unless noNeedDivider is true.
        int offset = DisplayUtil.dip2px(this, 55);
        Logger.i(TAG, "orientation: " + orientation);
        if (noNeedDivider()) {
            offset = 0;
        }
        surfaceMotionLayout.getSurfaceViews();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlPreview.getLayoutParams();
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        CommonUtils.getPixel(presenter.getCameraInfo(), streamId, 0);
        // Landscape fills the whole root with the preview.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int statusBarTop = CommonUtils.statusBarTop;
            Logger.e("videoSize","statusBarTop = "+statusBarTop);
            //手机可用屏幕高度
            int diaplayHeight = DisplayUtil.getDisplayPxHeight(this);
            int displayWidth = DisplayUtil.getDisplayPxWidth(this);
            //toolbar_container高度 ===48dp
            int dpToPx = DisplayUtil.dpToPx(this, 48);
            Logger.e("videoSize","屏幕高度 = "+diaplayHeight);
            Logger.e("videoSize","屏幕宽度 = "+displayWidth);
            Logger.e("videoSize","toolbar高度 = "+dpToPx);
            //videocontrolLayout高度
            int controlLayoutHeight = ((ConstraintLayout.LayoutParams) mPreViewControlLayout.getLayoutParams()).height;
            Logger.e("videoSize","controlLayoutHeight高度 = "+controlLayoutHeight);
            //视频区域高度
            int videoPlayHeight = displayWidth * 9 / 8 + offset;
            Logger.e("videoSize","视频区域高度 = "+videoPlayHeight);
            //toolsLayout高度
            int toolsLayoutHeight = DisplayUtil.dpToPx(this, 45);
            Logger.e("videoSize","toolsLayoutHeight高度 = "+toolsLayoutHeight);

            //可用屏幕高度
            int tempHeight = diaplayHeight - statusBarTop - dpToPx - controlLayoutHeight;
            // Full size fits if the space exceeds width * 9 / 8 + offset + 45 dp. For example,
            // with width 1080 and density 3, the offset is 165 and the tools 135, so the space
            // must exceed 1515. A space of 1516 gives a 1380 px high preview.
            if (tempHeight > (Constant.width * 9/8 + offset + toolsLayoutHeight)) {
                baseWidth = true;
                layoutParams.width = Constant.width;
                layoutParams.height = Constant.width * 9/8 + offset;
            }else {
                baseWidth = false;
                layoutParams.width = Constant.width;
                // When it does not fit, the preview takes whatever remains after the 45 dp tools
                // row.
                layoutParams.height = tempHeight-toolsLayoutHeight;
                videoHeight = videoPlayHeight;

            }
        }

        mLlPreview.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mPreviewSmallLayout.getLayoutParams();
        // The small picture is half the width and width * 9 / 64 high, with integer division;
        // width 1080 gives 540 x 151.
        layoutParams2.width = Constant.width / 2;
        layoutParams2.height = Constant.width * 9 / 64;
        // It sits 15 dp above the bottom in landscape and 75 dp in portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams2.bottomMargin = DisplayUtil.dip2px(this, 15);
        } else {
            layoutParams2.bottomMargin = DisplayUtil.dip2px(this, 75);
        }
        mPreviewSmallLayout.setLayoutParams(layoutParams2);
    }

    @Override
    public void onRefreshClick() {
        // Without network the failure state is shown and the controller is not asked to refresh.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }
        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
        if (pairVideoControlMode != null) {
            pairVideoControlMode.onRefreshClick();
        }
    }

    /**
     * Once play succeeds, both fragments enable their controls, unless the screen is already
     * finishing.
     */
    private void activationView(final int mode) {
        if (isFinishing()) {
            return;
        }
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.activationCommonView();
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.activationView();
        }
    }

    @Override
    public void connectDeviceCallback(int type) {
        // A non-zero type means hole punching ended. The label switches to the connected phase and
        // the device is asked about reset with property 1031.
        if (type != 0) {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞结束");
            loadingStateDescTv.setText(getLoadingStr(1));
            presenter.getDeviceIsReset("1031", false);
        } else {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞开始");
            loadingStateDescTv.setText(getLoadingStr(0));
        }
    }

    @Override
    public PairVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void splitScreen(boolean isVertical) {
        presenter.setVertical(isVertical);
        // Vertical split hides the small picture and its two extra surfaces. The layout is reset
        // for the current orientation.
        mPreviewSmallLayout.setVisibility(isVertical ? View.GONE : View.VISIBLE);
        if (smallSurfaceViews[0] != null) smallSurfaceViews[0].setVisibility(isVertical ? View.GONE : View.VISIBLE);
        if (smallSurfaceViews[1] != null) smallSurfaceViews[1].setVisibility(isVertical ? View.GONE : View.VISIBLE);
        surfaceMotionLayout.orientationReset(getResources().getConfiguration().orientation,
            isVertical, 0, noNeedDivider(), baseWidth, videoHeight);
        setSplitScreenView(true);
    }

    @Override
    public void playBack() {
        Intent mIntent = new Intent(this, PairVideoPlayBackActivity.class);
        mIntent.putExtra("cameraInfo", presenter.getCameraInfo());
        // Request code 99 is handled in onActivityResult, finishing this screen when playback asks
        // for it.
        startActivityForResult(mIntent, 99);
    }

    @Override
    public void autoHideToolView() {
        // Any earlier hide is cancelled, so the toolbar hides 6 seconds after the latest call.
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6000);
    }

    @Override
    public void setNetworkStrengthView(int mode, String value) {
        // Mode 0 is WiFi, 1 is wired, 2 is 4G. A 4G camera uses the 4G icon in any mode other than
        // wired. The value is a percent string such as 65%, and the number before % is used.
        if (mode == 0) { // 0表示wifi
            CameraInfo cameraInfo = presenter.getCameraInfo();
            int strength = AppUtil.toInt(value.split("%")[0]);
            if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                set4Gsignal(strength);
            } else {
                // For example, 65% on a WiFi camera shows ic_pair_wifi_2, unless the cached net
                // mode is 2, which shows the wired icon.
                setsignal(strength);
                checkWifi(Integer.parseInt(value.split("%")[0]));
            }
        } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) || mode == 2) {
            set4Gsignal(AppUtil.toInt(value.split("%")[0]));

        } else if (mode == 1) {
            // 网线连接
            setSignalWire();
        } else {
            mWifiSmall.setVisibility(View.GONE);
        }
        // Values above 100 hide the icon whatever the mode.
        if (AppUtil.toInt(value.split("%")[0]) > 100) {
            mWifiSmall.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNetworkStrengthViewIot(int strength) {
        Logger.d("wifi---2", strength + "");
        // IoT updates pass the number directly: the 4G scale for 4G cameras, the WiFi scale for
        // the rest.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(strength);
        } else {
            setsignal(strength);
        }
    }

    @Override
    public void setBitRateView(String bitRateStr) {
        mNetSpeed.setText(bitRateStr);
        mNetSpeedLand.setText(bitRateStr);
    }

    @Override
    public void hideBitRate(boolean isPortrait) {
        // Toggles the info bar on each call, and only while portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mPreviewInfoLayout.getVisibility() == View.GONE) {
                mPreviewInfoLayout.setVisibility(View.VISIBLE);
            } else {
                mPreviewInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVoiceView(int surfaceIndex, boolean isOpen) {
        PairPreviewControlMode previewMode = presenter.getPairVideoControlMode();
        if (previewMode != null) {
            // Audio is toggled on surface 0 whatever index is given.
            previewMode.enableMute(isOpen, 0);
        }
    }

    @Override
    public void setBatteryPercent(boolean isBatterySupport, boolean isCharging,
        int battery) {

        // Icon steps: under 10, under 20, under 45, under 70, under 90, otherwise full. For
        // example, 50 percent charging shows charging_60_2.
        if (isCharging) {
            if (battery < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_10_2);
            } else if (battery < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_20_2);
            } else if (battery < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_40_2);
            } else if (battery < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_60_2);
            } else if (battery < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_100_2);
            }
        } else {
            if (battery < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_10_2);
            } else if (battery < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_20_2);
            } else if (battery < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_40_2);
            } else if (battery < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_60_2);
            } else if (battery < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_100_2);
            }
        }
        // With an elt threshold set, the low-battery alarm tracks battery below it. For example,
        // elt 20 and battery 15 turn the alarm on in both fragments.
        if (isBatterySupport && presenter.getCameraInfo().getElt() > 0) {
            if (battery < presenter.getCameraInfo().getElt()) {
                String devId = presenter.getCameraInfo().getDeviceID();
                setLowBatteryAlarm(true);
            } else {
                setLowBatteryAlarm(false);
            }
        }
        if (!isCharging && isBatterySupport) {
            // 低电量提示只弹一次
            if (battery < 10) {
                String devId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(devId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(devId);
                    TipRecord.saveLowBatteryTipShowed20(devId);
                }
            } else if (battery < 20) {
                String devId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(devId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(devId);
                }
            }
        }
        if (isBatterySupport) {
            iv_electricity.setVisibility(View.VISIBLE);
            iv_electricity_land.setVisibility(View.VISIBLE);
        } else {
            iv_electricity.setVisibility(View.GONE);
            iv_electricity_land.setVisibility(View.GONE);
        }
    }

    public void showLowBattery(int percentage) {
        // The template is split on %s. With exactly two parts, the percentage is inserted between
        // them in colour; otherwise the raw text is shown.
        CharSequence msg = getString(R.string.device_low_power_reminder_1);
        String[] split = msg.toString().split("%s");
        if (split.length == 2) {
            msg = new SpannableStringBuilder();
            setSpan((SpannableStringBuilder) msg, split[0]);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan((SpannableStringBuilder) msg, percentage + "%", redSpan);
            setSpan((SpannableStringBuilder) msg, split[1]);
        }
        CommonUtils.showDialog(this, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false);
    }

    /**
     * Appends text and covers exactly its range with every given span. For example, builder "ab"
     * plus "10%" gives start 2 and end 5. With no spans, the text is appended plain.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the span.
     */
    protected void setSpan(SpannableStringBuilder builder, String text, Object... spans) {
        int start = builder.toString().length();
        int end = start + text.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPlayToast(String playToast) {
        showToast(playToast);
    }

    @Override
    public void setMotionView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setMotionView(isEnable, isOpen);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPirAlarmView(isEnable, isOpen);
        }
    }

    @Override
    public void setPlayBackView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPlayBackView(isEnable);
        }
    }

    @Override
    public void setPtzControlView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPtzControlView(isEnable);
        }
    }

    @Override
    public void setQuickReply(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setQuickReply(isEnable);
        }
    }

    @Override
    public void setTourView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setTourView(isEnable);
        }
    }

    @Override
    public void setAutoCalibrateView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setAutoCalibrateView(isEnable);
        }
    }

    @Override
    public void setHandTrackingView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setHandTrackingView(isEnable);
        }
    }

    @Override
    public void setAovVideoTypeView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setAovVideoTypeView(isEnable);
        }
    }
    @Override
    public void setSMBVideoTypeView(boolean isEnable,int defaultSMB) {
        // A negative default means the stream is taken from the tool fragment's current video
        // type.
        if (mPairPreviewControlFragment != null) {
            if (defaultSMB < 0 && mPreviewToolFragment != null)
                defaultSMB = AppUtil.toInt(mPreviewToolFragment.mVideoType);
            ArrayList list = new ArrayList<>();
            if (mPreviewToolFragment != null)
                list = mPreviewToolFragment.mVideoTypeLists;
            mPairPreviewControlFragment.setSMBVideoTypeView(isEnable, defaultSMB, list);
        }
    }

    @Override
    public void setPresetPointView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPresetPointView(isEnable);
            // Showing the preset entry also reloads the preset list from the server.
            getPrefabricateData();
        }
    }

    @Override
    public void setSplitScreenView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setSplitScreenView(isEnable);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setSplitScreenView(isEnable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setLightSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setSirenEnable(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setSirenEnable(isEnable);
        }
    }

    @Override
    public void startShowSirenTimeView(int count) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.startCloseSirenTimeView(count);
        }
    }

    /**
     * Passes the alarm state to both fragments; either may be null.
     */
    public void setLowBatteryAlarm(boolean lowBatteryAlarm) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setLowBatteryAlarm(lowBatteryAlarm);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setLowBatteryAlarm(lowBatteryAlarm);
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        // Ends the calibration loading started by showPtzCalibrationDialog and reports the result
        // as a toast.
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public PairTextureView getSmallTexture() {
        return surfaceMotionLayout.getSmallTextureView();
    }

    @Override
    public void pipSwitch(boolean pipEnable) {
        surfaceMotionLayout.pipSwitch(pipEnable);
    }

    @Override
    public void setSleepView(int method) {
        if (isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            // Sleep methods 6, 7 and 8 choose the reason text. Any other method shows the layout
            // with its previous text.
            switch (method) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
            }
            rl_sleep.setVisibility(View.VISIBLE);
        }
        // The sleep cover always moves the player into the camera-closed state, which shows the
        // black cover.
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing()) {
            return;
        }
        if (rl_sleep != null) {
            rl_sleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showScreenShotImage(int index, Uri screenShotPathUri, int videoRecord) {
        llScreenShot.setVisibility(View.VISIBLE);
        // videoRecord 2 marks a recording, which also shows the video badge. Index 0 fills the
        // start thumbnail and any other index the end thumbnail.
        if (videoRecord == 2) {
            llScreenShotVideo.setVisibility(View.VISIBLE);
        } else llScreenShotVideo.setVisibility(View.GONE);
        if (index == 0) {
            ivScreenShotStart.setImageURI(screenShotPathUri);
        } else {
            ivScreenShotEnd.setImageURI(screenShotPathUri);
        }
    }

    @Override
    public void hiddenScreenShotImage() {
        llScreenShot.setVisibility(View.GONE);
        llScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public boolean isRecording(int dataType) {
        // Recording state comes only from the tool fragment; without it, the answer is false.
        if (mPreviewToolFragment != null){
            return mPreviewToolFragment.isRecording();
        }
        return false;
    }

    @Override
    public void showPlayRecordView(int dataType, boolean isEnable, boolean isRecording) {
        if (mPreviewToolFragment != null)
            mPreviewToolFragment.showRecordView(isEnable, isRecording);
    }

    @Override
    public void showRecordView(boolean isRecording) {
        if (isRecording) {
            ll_rec.setVisibility(View.VISIBLE);
            // A blink is created on first use: alpha from 1 to 0 over 300 ms, reversing forever.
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
    public boolean onCheckAudioPermissionClick() {
        // Checks the same RECORD_AUDIO permission held in the field above.
        return PermissionUtil.with(PairVideoPreviewActivity.this)
                .has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void requestAudioPermissionClick() {
        // The request's outcome is not handled here; the permission is checked again on the next
        // talk.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionGranted() {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    @Override
    public void showSpeedDialog(boolean isShow) {
        // The dialog is created once and reused. Showing checks isShowing first to avoid a second
        // show.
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
    public void changeAovVideoType(int aovVideoType) {

        // Type 0 is normal frame rate; any other value sets low-fps mode.
        if (aovVideoType == 0) {
            presenter.setLowFps(false);
        } else {
            presenter.setLowFps(true);
        }

        // Switching type stops any recording first, since the stream is restarted.
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
            showRecordView(false);
            showPlayRecordView(0, true, false);
        }

        // Type 0 stores "0" under the SN plus extend; other types store "1" under the SN plus
        // extend_playback.
        SharedPreferences.Editor editor = getSharedPreferences("videoType_AOV_Preference", MODE_PRIVATE).edit();
        if (aovVideoType == 0) {
            editor.putString(CommonUtils.getChannelSn(getPresenter().getCameraInfo()) + "extend", "0");
        } else {
            editor.putString(CommonUtils.getChannelSn(getPresenter().getCameraInfo()) + "extend_playback", "1");
        }
        editor.apply();
        // The loading state and a new auto-hide are shown before the stream is switched.
        videoViewStatus(0);
        autoHideToolView();
        changePreviewAOVVideo(presenter.isLowFps());
    }

    @Override
    public void changeSMBVideoType() {
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.onShowVideoTypePopClick(0);
        }
    }

    private void changePreviewAOVVideo(boolean isLowFps) {
        // Nothing changes unless the controller is connected. The AOV mode is applied first, then
        // the current stream is reselected.
        if (!presenter.getDeviceController().isConnected()) {
            return;
        }
        initVideoViewSize(currentOrientation);
        presenter.changePreviewAOVVideo(isLowFps);
        presenter.changePreviewVideo(videoStreamId);
    }

    @Override
    public void showHandTrack(boolean show) {
        if (show) {
            boolean hasTrackGuide = MMKVUtil.getDataBool("SHOW_PAIR_HAND_TRACK_GUIDE");
            isShowHandTrack = true;
            PairTextureView[] surfaceViews = surfaceMotionLayout.getSurfaceViews();
            if (surfaceViews == null || surfaceViews.length == 0) {
                return;
            }
            int pos = 0;
            // The last surface with ptz 1 wins; if none, index 0 is used.
            for (int i = 0; i < surfaceViews.length; i++) {
                if (surfaceViews[i].getPtz() == 1) {
                    pos = i;
                }
            }
            movableLensIndex = pos;
            // With the movable lens at index 0 the end marker is shown, otherwise the start
            // marker. The guide appears with it until dismissed once.
            if (pos == 0) {
                dl_focus_view_end.setVisibility(View.VISIBLE);
                if (!hasTrackGuide) {
                    isHandTrackGuideShow = true;
                    rl_hand_track_guide.setVisibility(View.VISIBLE);
                    focus_view_end_guide.setVisibility(View.VISIBLE);
                }
            } else {
                dl_focus_view_start.setVisibility(View.VISIBLE);
                if (!hasTrackGuide) {
                    isHandTrackGuideShow = true;
                    rl_hand_track_guide.setVisibility(View.VISIBLE);
                    focus_view_start_guide.setVisibility(View.VISIBLE);
                }
            }
        } else {
            isShowHandTrack = false;
            dl_focus_view_start.setVisibility(View.GONE);
            dl_focus_view_end.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrefabricationPoint() {
        // For isLikeBestech devices, presets are fetched for the channel first and sorted by uid.
        // Other devices open the panel with the list already held.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                @Override
                public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                    if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                        //sort
                        Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                            @Override
                            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                return o1.getUid() - o2.getUid();
                            }
                        });
                    }
                    // The preset whose idx equals the watch slot's preset number is marked as the
                    // watch position.
                    int points = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                    Logger.i("LiveFragment", "--->PresetNo: " + points);
                    for (PrefabricationPointBean pointBean : presetPointList) {
                        if (pointBean.getIdx() == points) {
                            pointBean.setWatchPosition(true);
                        }
                    }
                    list.clear();
                    list.addAll(presetPointList);
                    adapter.setData(list);
                    //更新ptz View
                    isPrefabricate = true;
                    showPTZCloudView(true);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    showLoadingView(false);
                }
            });
        } else {
            isPrefabricate = true;
            showPTZCloudView(true);
        }
    }

    @Override
    public void showPrefabricationPointLand(boolean isShow) {
        if (isShow) {
            // The landscape preset bar hides the toolbar first, then slides in. Hiding slides it
            // out and sets GONE when the animation ends.
            realHideToolView();
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            cl_preset_land.setVisibility(View.VISIBLE);
            cl_preset_land.startAnimation(mPushInAnimation);
        } else {
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    cl_preset_land.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            cl_preset_land.startAnimation(mPushOutAnimation);
        }
        //如果为空，显示空页面
        if (list.size() > 0) {
            rv_prefabrication_land.setVisibility(View.VISIBLE);
            tv_preset_empty.setVisibility(View.GONE);
        } else {
            rv_prefabrication_land.setVisibility(View.GONE);
            tv_preset_empty.setVisibility(View.VISIBLE);
        }
        //点击预置点
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(int position, String presetJson) {
                PtzIndexBean indexBean = new PtzIndexBean();
                // Only the tapped position is sent as the preset index; the item's JSON is not
                // used.
                indexBean.setIdx(position);
                String presetJSON = GsonUtil.toJson(indexBean);
                Log.e("onItemSelect", presetJSON);
                presenter.setPtzPreset(presetJSON);
            }

            @Override
            public void onAddPresetPosition() {

            }

            @Override
            public void onItemDelete() {
                // For isLikeBestech devices a delete is saved immediately. Other devices save
                // through the save button.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
    }

    @Override
    public void showTourView() {
        setPatrol();
    }

    @Override
    public void showPtzControlView() {
        isPrefabricate = false;
        showPTZCloudView(false);
    }


    public void showPTZCloudView(boolean isPrefabricate) {
        // The preset view or the direction pad is chosen, then the panel slides in and the
        // calibration entry is updated.
        if (isPrefabricate) {
            setPresetPointView();
        } else {
            tv_tour.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.GONE);
            tv_prefabrication_opt.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.VISIBLE);
            // The zoom and focus controls return with the pad only for zmf 1 or electronic zoom.
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1 || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
        }
        resetPTZCloudView(true);
        initPtzCalibration();
    }

    private void setZmfLayoutVisibility(boolean visible) {
        // Electronic zoom has no focus control, so focus stays hidden.
        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
            expand_zoom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            expand_focus_layout.setVisibility(View.GONE);
        } else {
            expand_zoom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            expand_focus_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setEleZoom(int zoomFlag, boolean longClick) {
        // electronic zoom is not available for stream 0 and 100
        if (videoStreamId == 0 || videoStreamId == 100) {
            // Streams 0 and 100 only explain that zoom is unavailable, and only on a single press.
            // The long-press repeat stays silent.
            if (!longClick) {
                DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips)
                        , getString(R.string.com_electronic_zoom_tip)
                        , "", getString(R.string.com_i_see), null, null);
            }
        } else {
            presenter.setEleZoom(zoomFlag);
        }
    }

    //ptz校准
    protected void initPtzCalibration() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Calibration is offered only for ptc 1 devices while the direction pad is showing.
        if (presenter.getCameraInfo().getPtc() == 1 && !isPrefabricate) {
            mPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            mPtzCalibration.setVisibility(View.GONE);
        }
        mPtzCalibration.setOnClickListener(v -> {
            showPtzCalibrationDialog();
        });
    }

    protected void showPtzCalibrationDialog() {
        // The dialog is built once; later taps show the same instance.
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(this
                    , getString(R.string.alert_tips)
                    , getString(R.string.device_setting_ptz_correct_tip)
                    , getString(R.string.com_ok)
                    , (dialog, which) -> {
                        showLoading();
                        presenter.setPtzCalibration();
                        dialog.dismiss();
                    }
                    , getString(R.string.com_cancel)
                    , (dialog, which) -> dialog.dismiss()
                    , false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }


    @Override
    public void showPTZCloudLandView(boolean isShow) {
        if (isShow) {
            // The landscape pad's end margin equals the full video's left offset, so it lines up
            // with the video edge.
            PairTextureView surfaceView = surfaceMotionLayout.getFullTextureView();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rv_cloud_land.getLayoutParams();
            layoutParams.setMarginEnd(surfaceView.getLeft());
            rv_cloud_land.setLayoutParams(layoutParams);
        }
        rv_cloud_land.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private void refreshPresetList() {
        // Points still marked temp, added but never saved, are dropped when the panel closes. The
        // adapter and the tool fragment get the trimmed list.
        if (isPrefabricate || list.size() != 0) {
            Iterator<PrefabricationPointBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTemp()) {
                    iterator.remove();
                }
            }
            adapter.setData(list);
            mPreviewToolFragment.setData(list);
        }
    }

    private void getPrefabricateData() {
        // Always asks for channel 0. isLikeBestech devices are sorted by uid, the watch position
        // is marked, and the shared list is refilled.
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), 0, new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    //sort
                    Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }
                int points = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i("LiveFragment", "--->PresetNo: " + points);
                for (PrefabricationPointBean pointBean : presetPointList) {
                    if (pointBean.getIdx() == points) {
                        pointBean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(presetPointList);
                adapter.setData(list);
                mPreviewToolFragment.setData(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void setPresetPointView() {
        // With presets, the list, next button and Edit button are shown (tag 0 is edit mode, not
        // save). With none, only add is shown and next is greyed at half alpha.
        if (list != null && list.size() > 0) {
            showWatchSlot();
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1.0f);
        } else {
            showWatchSlot();
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        // Zoom and focus are hidden in preset mode, and the listeners are attached again.
        setZmfLayoutVisibility(false);
        //点击添加
        addClickListener();
    }

    /**
     * //控件初始化
     */
    private void addClickListener() {
        // For isLikeBestech devices changes save immediately, so the back label reads Done and the
        // save label is blank.
        tv_cloud_control_back.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ?
                getResources().getString(R.string.com_done) : getResources().getString(R.string.com_cancel));
        tv_add_prefabrication.setOnClickListener(v -> {
            // Add switches the panel into editing: the list with an adder footer, the direction
            // pad for aiming, and the text back button. Tag 1 makes the next press save.
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud.setVisibility(View.VISIBLE);
            tv_tour.setVisibility(View.GONE);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(false);      //隐藏变倍变焦
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            rl_cloud_control_back.setVisibility(View.GONE);
        });
        tv_prefabrication_opt.setOnClickListener(v -> {
            // Tag 0 enters editing the same way as add, scrolled to the end. Tag 1 saves and
            // restores the image back button.
            boolean isSave = ((int) v.getTag()) == 0 ? false : true;
            if (!isSave) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud.setVisibility(View.VISIBLE);
                tv_tour.setVisibility(View.GONE);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(false);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                rl_cloud_control_back.setVisibility(View.GONE);
            } else {
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }
        });
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                showLoading();
                // Property 1034 reads the current PTZ position. Pan and tilt both -1 means the
                // head is still rotating, so no point is added.
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO) {
                        if (ptzDTO != null) {
                            if (ptzDTO.getP() == -1 && ptzDTO.getT() == -1) {
                                dismissLoading();
                                ToastUtils.getInstance().showToast(getString(R.string.device_setting_ptz_rotating));
                                return;
                            }
                            // The new point is type 0 and marked temp, so closing without saving
                            // drops it. The snapshot request follows.
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptzDTO);
                            presetSnap(ptzDTO.getVId());
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onItemSelect(int position, String json) {
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(position);
                String jsonStr = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", jsonStr);
                presenter.setPtzPreset(jsonStr);
            }

            @Override
            public void onItemDelete() {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(v -> {
            Intent intent = new Intent(this, WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tv_tour.setOnClickListener(v -> {
            // The tour button stays disabled and highlighted for 3 seconds after each tap, then
            // returns to normal.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            // The timer fires on the main thread, so views can be changed directly.
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    tv_tour.setEnabled(true);
                    tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                    tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_d, null), null, null);
                }
            });
            setPatrol();
        });
        tv_next_prefabrication.setOnClickListener(v -> {
            int selectItemPosition = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(selectItemPosition);
        });
    }

    /**
     * 显示是否支持视角
     */
    private void showWatchSlot() {
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }

    /**
     * 巡航
     */
    private void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Log.i("patrolLog", "onSuccess: ");
                // On patrol start the tip fades in over 300 ms. Two seconds later it fades out and
                // becomes GONE when the fade ends.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 0, 1);
                objectAnimator.setDuration(300);
                objectAnimator.start();
                tv_tour_tip.setVisibility(View.VISIBLE);
                // A new patrol start cancels the previous fade-out timer, so the tip stays for 2
                // seconds after the latest start.
                if (tipDisposable != null) {
                    tipDisposable.dispose();
                }
                tipDisposable = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 1, 0);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                        objectAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                tv_tour_tip.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("patrolLog", "onError: ");
            }
        });
    }

    /**
     * //黑光修改临时变量预置点点列表-添加修改
     */
    private void savePresetForBestech() {
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            // Only type 0 entries are kept, for example dropping the adder footer. They are then
            // renumbered 1 to n in both idx and uid.
            if (list.get(i).getType() == 0) {
                saveBestechPresetList.add(list.get(i));
            }
        }
        for (int i = 0; i < saveBestechPresetList.size(); i++) {
            // Three remaining points get idx and uid 1, 2 and 3, whatever their old numbers were.
            saveBestechPresetList.get(i).setIdx(i + 1);
            saveBestechPresetList.get(i).setUid(i + 1);
        }
        String data = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + data);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), data, new IResultCallback() {
            @Override
            public void onSuccess() {
                //删除预置点的时候判断是否是设置视角
                if (adapter.deleteWatchPosition) {
                    WatchPosition watchPosition = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                    watchPosition.setPresetNo(-1);
                    FenrofenUser.getInstance().setWatchPosition(watchPosition, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            adapter.deleteWatchPosition = false;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
            }
        });
    }

    /**
     * 保存预置点列表
     */
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> list = adapter.getList();
        // Keeps type 0 entries and orders them by idx. For example, idx 3, then the footer, then
        // idx 1 gives idx 1 then idx 3.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 0) {
                savePresetList.add(list.get(i));
            }
        }
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean p1, PrefabricationPointBean p2) {
                return p1.getIdx() - p2.getIdx();
            }
        });
        String data = GsonUtil.toJson(savePresetList);
        Logger.e("presetLog", "savePresetPointList = " + data);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), 0, data, new IResultCallback() {
            @Override
            public void onSuccess() {
                // On success the saved list replaces the shared list with temp and selected
                // cleared, so closing the panel keeps these points.
                PairVideoPreviewActivity.this.list.clear();
                PairVideoPreviewActivity.this.list.addAll(savePresetList);
                for (PrefabricationPointBean bean : PairVideoPreviewActivity.this.list) {
                    bean.setTemp(false);
                    bean.setSelected(false);
                }
                adapter.setData(PairVideoPreviewActivity.this.list);
                mPreviewToolFragment.setData(PairVideoPreviewActivity.this.list);
                adapter.saveAction();
                setPresetPointView();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed save still restores the preset view; the shared list keeps the points
                // it had.
                setPresetPointView();
            }
        });
    }

    /**
     * 通知设备拍照
     *
     * @param v_id 通道id
     */
    private void presetSnap(int v_id) {
        PairTextureView[] pairTextureViews = surfaceMotionLayout.getSurfaceViews();
        if (pairTextureViews == null || pairTextureViews.length == 0) {
            return;
        }
        int index = 0;
        // Snaps the last lens whose ptz flag is 1, or index 0. The v_id argument does not take
        // part in the choice.
        for (int i = 0; i < pairTextureViews.length; i++) {
            if (pairTextureViews[i].getPtz() == 1) {
                index = i;
            }
        }
        presenter.presetSnap(1, index);
    }

    /**
     * 显示预置点拍照
     *
     * @param simpleUrl 图片地址
     */
    @Override
    public void showPresetSnapShot(String fullUrl, String simpleUrl) {
        dismissLoading();
        // Completes the point started by onAddPresetPosition and adds it to the adapter.
        // isLikeBestech devices save it at once.
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(fullUrl);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    /**
     * 刷新云台功能
     */
    private void resetPTZCloudView(final boolean isOpened) {
        // Opening slides the panel up.
        if (isOpened) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // Closing first drops unsaved points, keeps the panel visible for the slide-out, then
            // hides it and swaps the back buttons when the animation ends.
            refreshPresetList();
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The shared out-animation gets a new listener on each close, so only the latest
            // listener runs.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    rl_cloud_control_back.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String recordTime) {
        tv_time.setText(recordTime);
        // The mic icon is attached when the timer bar first appears.
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mic, null), null, null, null);
            tv_time.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVoiceTalkView(boolean isSuccess, boolean isShow) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setVoiceTalkView(isSuccess, isShow);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setVoiceTalkView(isSuccess, isShow);
        }
    }

    @Override
    public void freshDoubleTalkView(String recordTime) {
        tv_time.setText(recordTime);
    }

    @Override
    public void setTalkVoiceVolume(int db) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(db);
        }
    }

    private void initAnimation() {
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * 检测wifi
     */
    private void checkWifi(int mWifiStrength) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        // 70 is the weak threshold (WIFI_WEAK_VALUE); 4G cameras are skipped.
        if (mWifiStrength < 70) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    /**
     * 4G信号强度设置
     */
    private void set4Gsignal(int signalLevel) {
        // A reading of 3 or less offers the weak-signal dialog to the master user, once per
        // activity.
        if (signalLevel <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog)
            noSignalDialog();

        // 4G levels are on a scale up to 32: under 8 none, under 16 weak, under 24 fair, 24 to 32
        // strong. For example, 20 shows ic_single_4g_2, and values above 32 keep the current icon.
        if (signalLevel < 8) {
            //无信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_4);
        } else if (signalLevel < 16) {
            //微弱信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_3);
        } else if (signalLevel < 24) {
            //一般信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_2);
        } else if (signalLevel >= 24 && signalLevel <= 32) {
            //信号强
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_1);
        }
    }

    private void noSignalDialog() {
        // 24 * 3600 * 1000 is 86,400,000 ms. A dialog shown within the last day blocks this one.
        if (System.currentTimeMillis() - (MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum())) < 24 * 3600 * 1000) {
            isShowSignalDialog = false;
        }
        if (isShowSignalDialog) {
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this, getString(R.string.privacy_policy_kind_tips), content, "", getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, String... pram) {
                    if (pram != null && pram.length > 0 && "1".equals(pram[0])) {
                        // Checkbox value 1 stores a timestamp pushed ahead by a fixed offset. The
                        // day gate then keeps blocking until that later time plus a day.
                        MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                    }
                    // Diagnostics opens with this activity's bundle.
                    start2Activity(NetworkDiagnosticActivity.class, bundle);
                    dialogInterface.dismiss();
                }
            }, new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, String... pram) {
                    if (pram != null && pram.length > 0 && "1".equals(pram[0])) {
                        MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                    }
                    dialogInterface.dismiss();
                }
            });
        }
    }

    private void setsignal(int signal) {
        // Net mode 2 shows the wired icon whatever the reading.
        if (presenter.getCachedDeviceParams().getNetMode() == 2) {
            setSignalWire();
            return;
        }
        // WiFi bands: under 40, under 60, under 80, then full; the lower the reading, the fewer
        // bars.
        if (signal < 40) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_4);
        } else if (signal < 60) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_3);
        } else if (signal < 80) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_2);
        } else {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_1);
        }

    }

    private void setSignalWire() {
        mWifiSmall.setImageResource(R.drawable.ic_single_wire);
    }

    /**
     * cancel the task
     */
    private void cancelTask() {
        if (autoHideTask != null) {
            // The task and the timer are both cancelled, and purge removes cancelled tasks from
            // the timer queue.
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if (null != autoHideTimer) {
            autoHideTimer.cancel();
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }


    private void realHideToolView() {
        // Only the landscape toolbar is hidden here; the tool fragment hides its own views.
        mToolbarLayoutLand.setVisibility(View.GONE);
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.hideToolView();
        }
    }

    @Override
    public void hideLandToolBar(boolean hide) {
        mToolbarLayoutLand.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public PairPreviewToolFragment getPreviewFragment() {
        return mPreviewToolFragment;
    }

    @Override
    public void setAutoCalibrate() {

    }

    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        // If the device reports the camera closed while playback has succeeded, both flags are
        // forced true, so the controls show the camera open.
        if (!isOpen && presenter.isPlaySuccess) {
            isEnable = true;
            isOpen = true;
        }
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setCloseCameraView(isEnable, isOpen);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setCloseCameraView(isEnable, isOpen);
        }
        // Talk controls follow the open state, and any recording is stopped.
        setVoiceTalkView(isOpen, false);
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
        }
    }


    @Override
    public boolean isBackground() {
        // No live instance counts as background, so delayed callbacks after destroy do nothing.
        if (getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    @Override
    public void connectFailed(int errorCode) {
        // Every failure first switches to the reconnect display.
        videoViewStatus(-1);
        // Code -15 opens the offline help dialog, -5 adds nothing more, and -2 shows the
        // abnormal-device toast. Other codes only update lastConnectErrToastTime, at most once a
        // second.
        if (errorCode == -15) {
            showOfflineDialog();
        } else if (errorCode != -5) {
            if (errorCode == -2) {
                CommonUtils.showToast(R.string.toast_device_abnormal);
            } else {
                long currentTime = System.currentTimeMillis();
                if (lastConnectErrToastTime == -1) {
                    lastConnectErrToastTime = currentTime;
                } else {
                    if (currentTime - lastConnectErrToastTime > 1000) {
                        lastConnectErrToastTime = currentTime;
                    }
                }
            }
        }
    }

    private void showOfflineDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_tuya_setting_device_offline),
                getString(R.string.com_help),
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(PairVideoPreviewActivity.this, SeeHelpActivity.class);
                    // The help screen receives the device identity when it is known, plus
                    // buildDefault N.
                    Bundle bundle = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        bundle.putString("device_sn", cameraInfo.getSnNum());
                        bundle.putString("device_tp", cameraInfo.getTp());
                        bundle.putString("deviceId", cameraInfo.getDeviceID());
                        bundle.putString("device_name", cameraInfo.getDeviceName());
                        bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    bundle.putString("buildDefault", "N");
                    intent.putExtras(bundle);
                    startActivity(intent);
                },
                getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
        // Each offline dialog is also recorded as an offline event for the device.
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public void playFailed(int playMode) {
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        currentSoundTouchType = type;
    }

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    public static PairVideoPreviewActivity getInstance() {
        return instance;
    }

    public void onVideoClick() {
        // A tap while the landscape preset bar is open only closes it. Otherwise the tool fragment
        // toggles its tools for the current orientation.
        if (cl_preset_land.getVisibility() == View.VISIBLE) {
            showPrefabricationPointLand(false);
            return;
        }

        if (mPreviewToolFragment != null) {
            mPreviewToolFragment
                    .dealToolsView(getResources().getConfiguration().orientation);
        }
    }

    @Override
    public void onChangeScreen() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The lock tells the sensor listener that the next differing reading follows this
            // manual switch and must not rotate the screen back.
            lockedOri = Configuration.ORIENTATION_PORTRAIT;
        } else {
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is sized with the new orientation before currentOrientation is updated, and
        // the rest uses the new value.
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            // Tool status 2 is landscape and 1 is portrait, passed to the fragment's
            // dealToolsView.
            setPreviewToolStatus(2);
           surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, presenter.isVertical(), 0, noNeedDivider(), baseWidth, videoHeight);
            mPreViewControlLayout.setVisibility(View.GONE);
            mToolbarLayout.setVisibility(View.GONE);
            mPreviewInfoLayout.setVisibility(View.GONE);
            mToolbarLayoutLand.setVisibility(View.VISIBLE);
            if (guide != null && isGuideOnShown) {
                guide.dismiss();
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            // In landscape the tools sit at the bottom of the preview, full width and 100 dp high.
            // In portrait they sit below it at 45 dp.
            constraintSet.clear(R.id.fl_tools_l);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.BOTTOM, R.id.ll_preview, ConstraintSet.BOTTOM);
            constraintSet.constrainWidth(R.id.fl_tools_l, 0);
            constraintSet.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 100));
            constraintSet.applyTo(rootView);
            if (guide != null) {
                guide.dismiss();
            }
            // The hand-track markers are hidden in landscape. A guide that is showing is stored as
            // seen and closed.
            if (isShowHandTrack) {
                dl_focus_view_start.setVisibility(View.GONE);
                dl_focus_view_end.setVisibility(View.GONE);
            }
            if (isHandTrackGuideShow) {
                isHandTrackGuideShow = false;
                MMKVUtil.setData("SHOW_PAIR_HAND_TRACK_GUIDE", true);
                rl_hand_track_guide.setVisibility(View.GONE);
                focus_view_start_guide.setVisibility(View.GONE);
                focus_view_end_guide.setVisibility(View.GONE);
            }
        } else {
            fullscreen(false);
            setPreviewToolStatus(1);
            surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, presenter.isVertical(), 0, noNeedDivider(), baseWidth, videoHeight);
            mPreViewControlLayout.setVisibility(View.VISIBLE);
            mToolbarLayout.setVisibility(View.VISIBLE);
            mPreviewInfoLayout.setVisibility(View.VISIBLE);
            mToolbarLayoutLand.setVisibility(View.GONE);
            // The guide comes back 200 ms after returning to portrait, unless it is showing or the
            // user closed it.
            if (guide != null && !isGuideOnShown && !clickDismiss) {
                handler.postDelayed(() -> showNewCloudMessageGuide(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL)), 200);
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            constraintSet.clear(R.id.fl_tools_l);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.fl_tools_l, ConstraintSet.TOP, R.id.ll_preview, ConstraintSet.BOTTOM);
            constraintSet.constrainWidth(R.id.fl_tools_l, 0);
            constraintSet.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 45));
            constraintSet.applyTo(rootView);
            if (isShowHandTrack) {
                // Index 0 brings back the end marker and any other index the start marker, as in
                // showHandTrack.
                if (movableLensIndex == 0) {
                    dl_focus_view_end.setVisibility(View.VISIBLE);
                } else {
                    dl_focus_view_start.setVisibility(View.VISIBLE);
                }
            }
        }
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The landscape PTZ pad and preset bar are closed after every rotation.
        if (rv_cloud_land.getVisibility() == View.VISIBLE) {
            rv_cloud_land.setVisibility(View.GONE);
        }

        if (cl_preset_land.getVisibility() == View.VISIBLE) {
            cl_preset_land.setVisibility(View.GONE);
        }
    }

    private void setPreviewToolStatus(int orientation) {
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.dealToolsView(orientation);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Test runs continue after each successful playback return while times is above 0, waiting
        // interval seconds between runs.
        if (resultCode == RESULT_OK && data != null && times > 0) {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data != null");
            handler.postDelayed(() -> {
                if (times < 1) {
                    CommonUtils.showToast("测试结束");
                    caseEntity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(caseEntity);
                    finish();
                } else {
                    jumpToPlayBack();
                }
            }, interval * 1000L);
        } else {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data == null");
        }
        if (data == null) {
            return;
        }
        // closePreview from the returned activity decides whether this screen finishes too.
        isFinish = data.getExtras().getBoolean("closePreview", false);
        // Code 8 is the settings screen opened by the settings button.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                CameraInfo cameraInfoTemp = (CameraInfo) Objects.requireNonNull(data.getExtras())
                        .getSerializable("cameraInfo");
                // The returned camera info is adopted only when its device ID matches the current
                // one. Otherwise the presenter's own info is pushed back to FenrofenUser.
                if (presenter.getCameraInfo() != null) {
                    if (cameraInfoTemp != null) {
                        if (presenter.getCameraInfo().getDeviceID().equals(cameraInfoTemp.getDeviceID())) {
                            presenter.setCameraInfo(cameraInfoTemp);
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                }
                // Settings can ask the preview to close after a successful return.
                if (isFinish) {
                    finish();
                }
            }
        } else if (requestCode == 99) {
            // Code 99 is the playback screen opened by playBack.
            if (resultCode == RESULT_OK && isFinish) {
                finish();
            }
        }
    }

    private void jumpToPlayBack() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PairVideoPlayBackActivity.class);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putSerializable("test_case_type", testCaseType);
        bundle.putSerializable("test_case_entity", caseEntity);
        // times is lowered before being passed on, so 2 sends 1 and leaves 1 here.
        bundle.putInt("test_case_times", --times);
        bundle.putInt("test_case_interval", interval);
        intent.putExtras(bundle);
        // Code 200 is not matched in onActivityResult, but its result still goes through the test
        // branch.
        startActivityForResult(intent, 200);
    }

    @Override
    public void showResetToAddDeviceDialog() {
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device), (dialog, which) -> {
                    // Re-adding carries the device type, its distribution type and the reset SN.
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType",
                            DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(
                                    presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS",
                            presenter.getCameraInfo().getSnNum());
                    // Type 2 follows the build's add flow. 4G cameras switch to the 4G
                    // distribution and scan. Every other device starts from power-on.
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else {
                            if (CustomUiManager.isArentiOldAdd()) {
                                start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                            } else {
                                start2Activity(AddSeriesTypeActivity.class, bundle);
                            }
                        }
                    } else {
                        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                            start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                        } else {
                            start2Activity(PowerOnActivity.class, bundle);
                        }

                    }
                    // The preview closes once the add flow has started.
                    finish();
                }, null, null, false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // Talk and recording are stopped before the stream, so no file or session outlives the
        // paused screen.
        presenter.stopTwoWayIntercom();
        if (isRecording(0)) {
            showRecordView(false);
            showPlayRecordView(0, true, false);
            presenter.stopRecordVideo(0);
        }
        presenter.stopPlay(0);
    }

    @Override
    protected void onDestroy() {
        // Sensor rotation is stopped first, so no orientation request reaches a destroyed
        // activity.
        stopListenOri();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        super.onDestroy();
        // This stops the PTZ, zoom, and idle loops and the electronic-zoom repeat, all of which
        // re-post themselves on mHandler.
        mHandler.removeCallbacksAndMessages(null);
        CommonUtils.virateCancel(this);
        clearInstance();
        // The auto-hide timer, the loading countdown and the Rx subscriptions are released. The
        // inherited handler's delayed guide and rotation posts are removed as well.
        cancelTask();
        stopLoadingProgress();
        presenter.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (tipDisposable != null) {
            tipDisposable.dispose();
        }
        if (toolGuideDisposable != null) {
            toolGuideDisposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (resetConnectDisposable != null) {
            resetConnectDisposable.dispose();
        }

    }

    protected void clearInstance() {
        instance = null;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putInt("test_case_times", times);
        bundle.putBoolean("closePreview", false);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        // The presenter is told to finish after super.finish().
        presenter.finish();
    }

    private void initDebugView() {
    }
}

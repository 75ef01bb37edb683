package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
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
import android.util.TypedValue;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.ChangeBounds;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.behavior.ScrollingVideoBehavior;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DragPolygonView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.HighLight;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerSingleVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.UiSwitchActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HuntPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.HuntPreviewToolFragmentNew;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.LockLiveFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.fragment.PlaybackToolFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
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
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.fenrofen.base.common.Distribution;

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
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public boolean mIsBackground = false;
    CustomDialog customDialog;
    CustomDialog customDialog1;
    int polygonHeight;
    int polygonWidth;
    public ImageView iv_time_point;
    @BindView(R.id.polygon_view)
    DragPolygonView polygonView;
    @BindView(R.id.iv_multi)
    ImageView ivMulti;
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
    private boolean isNewPixel = false;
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
    private boolean isEnableProgress = false;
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
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 5000;
    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;
    private boolean isEnableUpdateRulerView = true;
    private boolean eanbleVideoOp = true;
    private float mScale = 1.0f;
    private int maxScaleFactor = 6;
    private boolean isToast = false;
    private SparseArray<String> deviceLog = new SparseArray<>();
    private boolean mInitElectricity = false;
    private final double EPSINON = 1e-06;
    private boolean isFinish = false;
    private boolean titleEnable = true;
    private int noOperationTime = 0;
    private int noOperationTime2 = 0;
    /**
     * Unlike the timer constants below it, this limit is not final and can be reassigned at
     * runtime.
     */
    private int MAX_NO_OPERATION_TIME = 570;
    private final int NO_OPERATION_TIMER = 0x1010;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    private boolean isSupportStop = false;
    private boolean isFirstEnter = true;
    private boolean isShowSimInfo = false;
    private final ChangeBounds changeBounds = new ChangeBounds();
    private int videoViewMargin = 0;
    private final Runnable recordPreviewRunnable = new Runnable() {
        @Override
        public void run() {
            recordPreview();
            // Reschedules itself every 20 * 60 * 1000 = 1,200,000 ms (20 minutes) until it is
            // removed from mHandler.
            mHandler.postDelayed(recordPreviewRunnable, 20*60 * 1000);
        }
    };
    TextView debugVideoInfoTv = null;
    private int curOri = 1;
    private int lockedOri = -1;
    private int audioMode = 0;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType = null;
    private boolean isClickScale = false;
    private boolean showTrialView = false;
    private boolean showTrialView2 = false;
    private boolean isWait = false;
    private boolean needStop = false;
    private boolean isLiveUIStored = false;
    private boolean isCameraClosed = false;
    private boolean isCloudUIStored = false;
    private boolean isCloudEncrypt = false;
    private boolean isFirstPoorTransmission = true;
    private boolean isShowSignalDialog = true;
    private int visibilityIvVideoElectricity = View.GONE;
    private int loadingCount = 0;
    /**
     * Final fixes only the reference; the builder's contents are still changed in place.
     */
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress = 0;
    private int curLoadingState = 0;
    private final Random loadingProgressRandom = new Random();
    /**
     * Keyed by int, so putting a runnable under an existing key replaces the earlier one.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    public Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case MSG_CHANGE_PROGRESS_RULE:
                // message.obj must be a non-null Boolean, because unboxing null throws.
                boolean obj = (boolean) message.obj;
                isEnableProgress = obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST:
                showToast(getString(R.string.toast_no_video));
                break;
            case MSG_SHOW_SEEK_VIDEO:
                // With no play mode at the current position the seek is ignored. Otherwise,
                // play-time refresh and progress updates stop before seeking to the record's start
                // time.
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode == null) {
                } else {
                    VideoTimeRecord record = (VideoTimeRecord) message.obj;
                    playVideoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    playVideoMode.seekVideo(false, record.StartHour, record.StartMinute, record.StartSecond);
                }
                break;
            case MSG_SET_TITLE_ENABLE:
                titleEnable = true;
                break;
            case MSG_DISMISS_TOAST:
                if (toastDialog != null && !isFinish) {
                    toastDialog.dismiss();
                }
                break;
            case MSG_SHOW_SCALE_TEXT:
                // Pending show and dismiss messages are dropped so the label always hides 3 s
                // after the latest scale change, not after an earlier one.
                this.mHandler.removeMessages(MSG_SHOW_SCALE_TEXT);
                this.mHandler.removeMessages(MSG_DISMISS_SCALE_TEXT);
                // The text label is shown only for devices without electronic zoom support.
                tv_scale_tab.setVisibility(FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()) ? View.GONE
                        : View.VISIBLE);
                // One decimal, half up, for example 2.0x.
                String scalevalue = new BigDecimal(mScale).setScale(1, RoundingMode.HALF_UP).toString();
                tv_scale_tab.setText(scalevalue + "x");

                double zoom = new BigDecimal(String.valueOf(mScale)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(zoom);

                this.mHandler.sendEmptyMessageDelayed(MSG_DISMISS_SCALE_TEXT, 3000);
                break;
            case MSG_DISMISS_SCALE_TEXT:
                tv_scale_tab.setVisibility(View.GONE);
                break;
            case 1002:
                isWait = false;
                Logger.i("initPTZCloudView", "1002->" + needStop);
                // A PTZ stop requested while waiting for message 1002 takes priority over
                // continuing the pending move.
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else
                    continueStartPtz((String) message.obj);
                break;
            case 8194:
                // Prompts the user to update the app from the store
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.com_support_version),
                        getString(R.string.com_ok), (dialog, which) -> {
                            if (!isDestroyed()) {
                                AppUpdateUtil.goAppStore(this);
                            }
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                break;
        }
        // Returning false lets the message fall through to Handler.handleMessage as well.
        return false;
    });
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isClickScale = false;
            mSpan = detector.getScaleFactor();
            Logger.d("click----", "3--onScale");
            if (mSpan > 1) {
                // The pinch factor is damped before use: enlarging is 15 times gentler and
                // shrinking 7 times gentler. For example, a raw 1.3 becomes 1.02 and a raw 0.7
                // becomes about 0.957, so zooming out reacts roughly twice as fast as zooming in.
                mSpan = (mSpan - 1) / 15 + 1;
            } else {
                mSpan = (mSpan - 1) / 7 + 1;
            }


            // Each scale event applies scaleRunnable with the current mSpan on this thread, so
            // zoom updates are applied one at a time.
            scaleRunnable.run();
            // Returning false keeps ScaleGestureDetector from updating its previous span.
            // getScaleFactor therefore stays relative to the start of the gesture, and each event
            // multiplies mScale by that accumulated, damped factor.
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
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        public boolean onSingleTapConfirmed(MotionEvent e) {
            final int x = (int) e.getRawX();
            final int y = (int) e.getRawY();
            Logger.d("click----", "4--onSingleTapConfirmed");

            // In landscape, except in play mode 2, taps on the tool panel, the visible PTZ wheel
            // or, for the listed device types, the zoom or focus panels belong to those controls
            // and must not also trigger onVideoClick. In play mode 2 in landscape, onVideoClick is
            // never called.
            if (currentOrientation == 2) {
                if (currentPlayMode == 2) {
                    return super.onSingleTapConfirmed(e);
                } else {
                    if (isTouchPointInView(findViewById(R.id.fl_tools_l), x, y)) {
                        return super.onSingleTapConfirmed(e);
                    } else if(rl_cloud_control.getVisibility() == View.VISIBLE && isTouchPointInView(findViewById(R.id.rv_cloud),x,y)) {
                        return super.onSingleTapConfirmed(e);
                    } else if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ||
                            (FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode()))) {
                        if (isTouchPointInView(findViewById(R.id.expand_zoom_layout), x, y))
                        {
                            return super.onSingleTapConfirmed(e);
                        } else if (isTouchPointInView(findViewById(R.id.expand_focus_layout), x, y))
                        {
                            return super.onSingleTapConfirmed(e);
                        }
                    }
                }
            }
            onVideoClick();
            return super.onSingleTapConfirmed(e);
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first event of a scroll can be null, and the pointer and coordinate checks below
            // need both events.
            if (e1 == null || e2 == null) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            Logger.d("click----", "5--onScroll");
            if (getCurrentPosition() == 2) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (presenter.getPlayVideoMode(0) == null) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (currentOrientation == 2 && isNewPixel) {
                ViewGroup.LayoutParams layoutParams = videoSurfaceView.getLayoutParams();
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
                int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
                List<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);
                int sh = DisplayUtil.getRealScreenHeight(SingleVideoPlayActivity.this);
                int sw = DisplayUtil.getScreenWidth(SingleVideoPlayActivity.this);
                // Integer arithmetic fits the video to the full screen height at the stream's
                // aspect ratio. For example, a 2560x1440 stream on a 1080 px tall screen gets
                // 2560*1080/1440 = 1920 px of width.
                float originWidth = flp.width = pixel.get(0) * sh / pixel.get(1);
                flp.height = sh;
                flp.gravity = Gravity.CENTER_HORIZONTAL;
                // mScale is a float, so "unzoomed" is tested within EPSINON of 1 rather than by
                // equality.
                if (Math.abs(mScale - 1.0f) < EPSINON) {
                    videoSurfaceView.setLayoutParams(flp);
                    video_view.setLayoutParams(flp);
                    noSdView.setLayoutParams(flp);
                    getRecordErrorView.setLayoutParams(flp);
                } else {
                    flp.width = sw;
                    flp.height = pixel.get(1) * sw / pixel.get(0);
                    if (flp.width <= originWidth * mScale || flp.height <= sw * mScale) {

                    } else {
                        flp.width = (int) (originWidth * mScale);
                        flp.height = (int) (sw * mScale);
                    }

                    // The surface, the ijk view and both error overlays share one set of layout
                    // params so that the overlays cover exactly the video area.
                    videoSurfaceView.setLayoutParams(flp);
                    video_view.setLayoutParams(flp);
                    noSdView.setLayoutParams(flp);
                    getRecordErrorView.setLayoutParams(flp);
                }
            }


            // When not zoomed in, a one-finger drag pans the camera. When zoomed in, the drag pans
            // the zoomed picture instead, and the camera does not move.
            if (Math.abs(mScale - 1.0f) < EPSINON) {
                if ((e2.getPointerCount() == 1) && (e1.getPointerCount() == 1)) {
                    if (getCurrentPosition() == 1) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    } else {
                        float x = e2.getX() - e1.getX();
                        float y = e2.getY() - e1.getY();
                        if (currentOrientation == 2) {
                            // In landscape, drags that start within 30 px of the top or bottom
                            // edge are consumed without moving the camera.
                            if (e1.getRawY() > DisplayUtil.getRealScreenHeight(SingleVideoPlayActivity.this) - 30
                                    || e1.getRawY() < 30){
                                return true;
                            }
                        }
                        presenter.moveCamera(x, y);
                        Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                } else {
                    // Multi-finger movement while unzoomed is consumed here so the camera does not
                    // move during a pinch.
                    return true;
                }
            } else {
                if (null != presenter.getDeviceController()) {
                    presenter.getDeviceController().moveVideo(distanceX, distanceY);
                }
                return true;
            }
        }
    };
    private int videoStreamId = 0;
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            // A button zoom rounds to one decimal, steps by 1, then rounds to a whole number. For
            // example, 2.4 becomes 3.4 and then 3, while 2.6 becomes 3.6 and then 4.
            if (isClickScale) {
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(mScale));
                mScale = bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                if (actionType == 1) {
                    mScale += 1.0f;
                } else {
                    mScale -= 1.0f;
                }

                BigDecimal bigDecimalA = new BigDecimal(mScale);
                mScale = bigDecimalA.setScale(0, RoundingMode.HALF_UP).intValue();
            } else {
                // A NaN scale would get past the clamp below, because every comparison with NaN is
                // false, and would then stick in mScale. Non-finite factors are therefore treated
                // as no change.
                if (Float.isInfinite(mSpan) || Float.isNaN(mSpan)) {
                    mSpan = 1.0f;
                }
                mScale *= mSpan;
            }

            // mScale always ends in the range 1 to maxScaleFactor (6), whichever path set it.
            if (mScale > maxScaleFactor) {
                mScale = maxScaleFactor;
            } else if (mScale < 1) {
                mScale = 1;
            }
            if (null != presenter.getDeviceController()) {
                presenter.getDeviceController().zoomVideo(mScale);
            }
            setVideoScaleValue(mScale);
        }
    };
    /**
     * Because this is a set, adding a tag that is already present has no effect, so each tip is
     * tracked at most once.
     */
    private HashSet<String> showingTipDialogSet = new HashSet<>();
    private long lastConnectErrToastTime = -1;
    private boolean notShowFloat = false;
    int curStatus = -1;
    private boolean isGuideShowing = false;
    private boolean isAppEnableRotateScreen = true;
    private boolean isInEditCloudState = false;
    private int currentSoundTouchType = 0;
    private final int MSG_GET_REMINDER_SUCCESS = 8193;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 8195;
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the view is closed, neither timer reschedules itself, so both loops end.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case NO_OPERATION_TIMER:
                    Logger.d("time---", "" + noOperationTime);
                    // Returning without sending the next delayed message ends this countdown loop.
                    if (!isSupportStop) {
                        return false;
                    }
                    // At 570 s, the idle tip is shown only during live play with no voice talk, no
                    // recording, playback succeeded and a connection. Otherwise the count is
                    // cleared.
                    if (noOperationTime == MAX_NO_OPERATION_TIME) {
                        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0
                                && ll_rec.getVisibility() == View.GONE
                                && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                            if (customDialog != null && customDialog.isShowing()) {
                                return false;
                            }
                            customDialog = CommonUtils.showDlg(SingleVideoPlayActivity.this,
                                    getString(R.string.alert_tips),
                                    getString(R.string.traffic_un_link_tip),
                                    null, null, null, null, true);
                            customDialog.setOnDismissListener(dialog -> {
                                // Dismissing the tip within its 30 s window resets the idle count;
                                // a dismissal after showUnLinkTip does not.
                                if (noOperationTime <= MAX_NO_OPERATION_TIME + 30) {
                                    setStopTimeClear();
                                }
                            });
                        } else {
                            setStopTimeClear();
                        }
                    } else if (noOperationTime == MAX_NO_OPERATION_TIME + 30) {
                        showUnLinkTip();
                    }
                    // Idle time counts up only while in the foreground, playing and connected. Any
                    // other state resets it.
                    if (!isBackground() && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        noOperationTime++;
                    } else {
                        setStopTimeClear();
                    }
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER, 1000);
                    break;
                case NO_OPERATION_TIMER_MAIN:
                    Logger.i("time-----", "" + noOperationTime2);
                    if (!isSupportStop) {
                        return false;
                    }
                    if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                        // For low-power devices without 4G, the stored setting is re-read on every
                        // tick, so turning it off stops the countdown on the next tick.
                        isSupportStop = MMKVUtil.getDataBool(key, true);
                    }
                    if (getCurrentPosition() == 0 && presenter.getVoiceTalkTime() <= 0
                            && ll_rec.getVisibility() != View.VISIBLE
                            && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        // noOperationTime2 counts down once per second. At 10 the stop dialog
                        // opens, from 9 to 1 the cancel button shows the seconds left, and at 0,
                        // if the dialog is still showing, the activity finishes. Any non-idle
                        // state resets the count to 570.
                        if (noOperationTime2 > 10) {
                            noOperationTime2--;
                        } else if (noOperationTime2 == 10) {
                            setStopPreviewDialog();
                            noOperationTime2--;
                        } else if (noOperationTime2 > 0) {
                            if (mTvFinish != null) {
                                mTvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime2 + "s)");
                            }
                            noOperationTime2--;
                        } else if (noOperationTime2 == 0 && stopPreviewDialog != null
                                && stopPreviewDialog.isShowing()) {
                            stopPreviewDialog.dismiss();
                            finish();
                        }
                    } else {
                        noOperationTime2 = MAX_NO_OPERATION_TIME;
                    }
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
                    break;
                case MSG_GET_REMINDER_SUCCESS:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        return false;
                    }
                    if (null != dataReminderBean) {

                        iv_4g_traffic_manager.setImageResource(R.drawable.ic__traffic_manager_tip);

                        // b is true when this device's reminder was shown less than 86,400,000 ms
                        // (24 h) ago. This limits the dialog to once a day per serial number.
                        boolean b = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum()) < 86400000L;
                        String suspendDesc = getString(R.string.device_traffic_not_enough_data);
                        if (dataReminderBean.getTrialType() == 1) {
                            suspendDesc = getString(R.string.com_trial_plan_not_enough);
                        }
                        // Status 1 and a past end time both use the "already" wording. A future
                        // end time formats diffTime into the message. trialType 1 switches every
                        // variant to the trial wording.
                        if (dataReminderBean.getStatus() == 1) {
                            if (dataReminderBean.getTrialType() == 1) {
                                suspendDesc = getString(R.string.com_trial_plan_already);
                            } else
                                suspendDesc = getString(R.string.device_traffic_already);
                        } else if (!AppUtil.isNull(dataReminderBean.getServerEndTime())) {
                            // getServerEndTime must be a numeric string, because Long.parseLong
                            // throws NumberFormatException otherwise.
                            int diffTime = AppUtil.getDiffTime(Long.parseLong(dataReminderBean.getServerEndTime()));
                            if (diffTime <= 0) {
                                if (dataReminderBean.getTrialType() == 1) {
                                    suspendDesc = getString(R.string.com_trial_plan_already);
                                } else
                                    suspendDesc = getString(R.string.device_traffic_already);
                            } else {
                                if (dataReminderBean.getTrialType() == 1) {
                                    suspendDesc = String.format(mContext.getString(R.string.com_trial_plan_date), diffTime);
                                } else {
                                    suspendDesc = String.format(mContext.getString(R.string.com_4g_data_plan_date2), diffTime);
                                }
                            }
                        }
                        if (!b) {
                            showDataDialog(suspendDesc);
                            MMKVUtil.setData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
                            MMKVUtil.addDeleteList("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum());
                        }

                        // The top banner stays only for forced reminders or status 1; all other
                        // cases hide it.
                        if (dataReminderBean.isIsForce() || dataReminderBean.getStatus() == 1) {
                            ll_data_plan_date.setVisibility(View.VISIBLE);
                            tv_data_plan_date.setText(suspendDesc);
                            tv_data_plan_date.setSelected(true);
                            isShowReminderTop = true;
                        } else {
                            ll_data_plan_date.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MSG_GET_REMINDER_SUCCESS_GUIDE:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        return false;
                    }
                    if (null != dataReminderBean) {
                        // The data guide dialog is shown only until the preference for this user
                        // and device tag is set.
                        if (!PreferenceUtils.getInstance().getShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
                            showDataGuideDialog(CommonUtils.formatActiveTime(SingleVideoPlayActivity.this, dataReminderBean.getPackageTime()));
                        }
                    }
                    break;
            }
            return false;
        }
    });
    private CustomDialog dialog6sCloud = null;
    private List<DragPolygonView.Polygon> polygonList = new ArrayList<>();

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

    @Override
    public void setVideoScale(int actionType) {
        isClickScale = true;
        this.actionType = actionType;
        // Rounds through String.valueOf first so float noise is dropped (2.4999998 becomes 2.5),
        // which lets the integer rounding below treat halves consistently.
        mScale = new BigDecimal(String.valueOf(mScale)).setScale(1, RoundingMode.HALF_UP).floatValue();
        // Action type 1 zooms in; any other value zooms out.
        if (actionType == 1) {
            mScale = mScale + 1;
        } else {
            mScale = mScale - 1;
        }
        // Snaps to a whole zoom level with HALF_UP, e.g. a pinch scale of 2.5 stepped up gives
        // 3.5, which becomes 4.
        mScale = new BigDecimal(mScale).setScale(0, RoundingMode.HALF_UP).intValue();
        // Keeps the manual scale between 1 and maxScaleFactor.
        if (mScale > maxScaleFactor) {
            mScale = maxScaleFactor;
        } else if (mScale < 1) {
            mScale = 1;
        }
        ll_video_view.setScale(mScale);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // Restored state wins over the intent extras. onSaveInstanceState writes the same bundle
        // back, so a recreated activity rebuilds from identical data.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        }else {
            bundle = getIntent().getExtras();
        }
        // Both the extras and a logged-in user are required. Later code reads getUserInfo()
        // without a null check, and without them the activity finishes.
        if (bundle != null && FenrofenUser.getInstance().getUserInfo() != null) {
            isFromMessage = bundle.getBoolean("isFromMessage", false);
            presenter.setFromMessage(isFromMessage);
            presenter.initData(this, bundle);
            isEnableProgress = true;
            if (presenter.getCameraInfo() != null) {
                isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
            }
            if (bundle.getSerializable("test_case_type") != null) {
                testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");//测试功能模块
                if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                    switchDisposable = RxBus.getInstance().toObservable(RxEvent.SwitchEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                        if (event != null) {
                            setCurrentItem(event.type);
                        }
                    });
                }
            }
            ll_input_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isToast = true;
                        setVideoPwdDialog(null);
                    }
                }
            });
            cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cloud password dialog only applies on page 2. The cast assumes the play
                    // mode there is a PlaybackCloudControlMode.
                    if (getCurrentPosition() == 2) {
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode != null) {
                            ((PlaybackCloudControlMode) curPlayMode).showCloudVideoPwdDialog();
                        }
                    }
                }
            });
            // The zoom panel shows for optical zoom (zmf > 0), electronic zoom, or a CN account.
            // Its scale buttons are shown only for the first two.
            if ((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0)
                    || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())
                    || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {//判断是否电子变焦
                expand_zoom_layout.setVisibility(View.VISIBLE);
                //是光学变焦或者电子变焦
                expand_zoom_layout.setScaleVisible((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
                expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        // Opening one panel collapses the other, so only one is expanded at a
                        // time.
                        expand_focus_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        // Priority order: optical zoom drives the camera, then electronic zoom,
                        // then local view scaling.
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
                        // Stops optical movement and cancels any repeating long-press step. Both
                        // runnables reschedule themselves every 500 ms until removed here.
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
                        // Long press repeats only without optical zoom. Optical zoom keeps moving
                        // between down and up on its own.
                        if (presenter.getCameraInfo() == null || presenter.getCameraInfo().getZmf() <= 0) {
                            if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                                eleZoomRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Passing true suppresses the unsupported-stream dialog,
                                        // so it is not shown again on every 500 ms repeat.
                                        setEleZoom(actionType, true);
                                        mHandler.postDelayed(this, 500L);
                                    }
                                };
                                mHandler.post(eleZoomRunnable);
                            } else {
                                videoScaleRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        setVideoScale(actionType);
                                        mHandler.postDelayed(this, 500L);
                                    }
                                };
                                // The first step is applied at once, and the runnable then repeats
                                // every 500 ms until release.
                                setVideoScale(actionType);
                                mHandler.postDelayed(videoScaleRunnable, 500L);
                            }
                        }
                    }

                });
            }
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                //是光学变焦
                expand_focus_layout.setVisibility(View.VISIBLE);
                expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        // Collapses the zoom panel when the focus panel is toggled.
                        expand_zoom_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        presenter.setCameraControl("focus", actionType);
                    }

                    @Override
                    public void up(int actionType) {
                        // Focus runs only while pressed; release always sends a stop.
                        presenter.setCameraControl("stop", 1);
                    }
                });
            }

            presenter.setCurConnectPurpose(1);
            cl_switch_new_ui.setOnClickListener(view -> {
            });
            iv_close_new_card.setOnClickListener(view -> {
                // Records per user (ID + "uiShow") that the new-UI card was dismissed.
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "uiShow", true);
                cl_switch_new_ui.setVisibility(View.GONE);
            });
            tv_experience_new_ui.setOnClickListener(view -> {
                // The shared bundle is mutated here, so cameraInfo also ends up in any later saved
                // state.
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(UiSwitchActivity.class, bundle, 104);
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "uiShow", true);
                cl_switch_new_ui.setVisibility(View.GONE);
            });
        } else {
            this.finish();
        }
    }

    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }

    @Override
    public void setEleZoom(int actionType, boolean isLongClick) {
        SingleVideoPlayContract.View.super.setEleZoom(actionType, isLongClick);
        // Electronic zoom is sent only when videoStreamId is neither 0 nor 100. Otherwise a tip
        // dialog is shown, and only for a single tap.
        if (videoStreamId != 0 && videoStreamId != 100) {
            presenter.setEleZoom(actionType);
        } else if (!isLongClick) {
            DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips), getString(R.string.com_electronic_zoom_tip), "", getString(R.string.com_i_see), null, null);
        }
    }

    @Override
    public void setVideoScaleValue(float scaleValue) {
        // The value is forwarded only when the current page is a LiveFragment.
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).setVideoScaleValue(scaleValue);
        }
        mHandler.sendEmptyMessageDelayed(5001, 200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle!=null));
        if (bundle != null) {
            // Copies the activity's bundle so that initData reads it back after recreation.
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Every later step reads the camera info, so nothing is set up when the presenter has none.
     * The display flags are all set before initCenterLayout() and the other init calls run.
     */
    private void initInTimeView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        iv_time_point = (ImageView) findViewById(R.id.iv_time_point);
        if (FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
            isShowFeedFragment = true;
            isShowBitrate = true;
            initFeedViewVertical();

            app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                //与上次的偏移量
                int last = 0;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // In any play mode other than 0 the feed menu is kept hidden and last is not
                    // updated, so it keeps its value from the last mode-0 update.
                    if (currentPlayMode != 0) {
                        findViewById("ll_menu_feed").setVisibility(View.GONE);
                        return;
                    } else {
                        // An unchanged offset returns early, so visibility only changes when the
                        // bar has actually moved.
                        if (last == verticalOffset) {
                            return;
                        }
                        //如果是横屏
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            // In landscape the stored offset is reset to 0 and nothing is toggled,
                            // so the first portrait offset after rotating is compared against 0
                            // rather than a stale value.
                            last = 0;
                            return;
                        }
                        // The offset grows more negative as the bar collapses. For example, last 0
                        // and offset -50 give 50 > 0, so the menu hides. A later offset of -20
                        // gives -50 - -20 = -30, so it shows again.
                        if ((last - verticalOffset) > 0) {
                            findViewById("ll_menu_feed").setVisibility(View.GONE);
                        } else {
                            findViewById("ll_menu_feed").setVisibility(View.VISIBLE);
                        }
                        last = verticalOffset;
                    }
                }
            });
        } else if (FenrofenDeviceUtil.isSupportPetUI(presenter.getCameraInfo())) {
            isShowPetFragment = true;
            isShowBitrate = true;
        }
        // The battery number shows when sfi > 0 or bat is exactly 2. Source app 75 also shows it
        // for any bat above 0.
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }
        if (CommonFunction.SOURCEAPP == 75 && presenter.getCameraInfo().getBat() > 0) {
            isShowBatteryNum = true;
        }
        initCenterLayout();
        // Exactly one of the floating toolbar and the standard toolbar is visible. The floating
        // one gets its own back button and title.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatToolbar.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.GONE);
            floatBack.setOnClickListener((View view) -> finish());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                floatTitle.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
            } else {
                floatTitle.setText(presenter.getCameraInfo().getDeviceName());
            }
        } else {
            floatToolbar.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                ivNvrEntryList.setVisibility(View.GONE);
                // The channel id is set to 0 before the camera info is stored in FenrofenUser and
                // passed to the NVR screen.
                ivNvrEntryList.setOnClickListener(v -> {
                    presenter.getCameraInfo().setNvrChannelId(0);
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    Intent intent = new Intent(SingleVideoPlayActivity.this, NvrMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            } else {
                ivNvrEntryList.setVisibility(View.GONE);
                setTitle(presenter.getCameraInfo().getDeviceName());
            }
        }
        // The stored serial list is tested as a substring, so a serial contained inside another
        // stored serial also matches.
        String str = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        if (!TextUtils.isEmpty(str) && str.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        // Device params are fetched only when the sun flag is not already known, the status is 2
        // and sps is above 0.
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2
                && presenter.getCameraInfo().getSps() > 0) {
            getDeviceParams2();
        }
        // Traffic management is offered only to the master of a 4G camera that has a SIM id and
        // fme equal to 0.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(presenter.getCameraInfo().getSimID())
                && presenter.getCameraInfo().getFme() == 0) {
            iv_4g_traffic_manager.setVisibility(View.VISIBLE);
            iv_4g_traffic_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRecharge();
                }
            });
            getTrafficReminder(presenter.getCameraInfo().getDeviceID());
        } else {
            iv_4g_traffic_manager.setVisibility(View.GONE);
        }
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) &&
                presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }
        // For 4G-limited devices that are not low-power the stored flag is never read, so
        // isSupportStop stays true. Source app 110 uses the 4112 tick starting from -10 instead of
        // startStop().
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) ||
                FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;

            if (CommonFunction.SOURCEAPP == 110) {
                noOperationTime = -10;
                // Pending ticks are removed before one is posted, so repeated calls never leave
                // two 1-second ticks queued.
                playHandler.removeMessages(4112);
                playHandler.sendEmptyMessageDelayed(4112, 1000);
            } else {
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {

                    // The stop flag is stored per user and per device. For example, user id 42 and
                    // serial ABC give "SN_DEVICE_TIME_PREVIEW_STOP-42-ABC". An absent entry reads
                    // as true. A stored false turns isSupportStop off, which makes startStop() do
                    // nothing.
                    key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                startStop();
            }

        }
        // This activity is passed as the callback that receives the pop's scale choices.
        scalePop = new ScaleRulePop(this, 9600, -275, this);
        scalePop.setFocusable(true);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.color_preview_black_2, true);
            findViewById(R.id.rl_time).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.color_preview_black_2));
            findViewById(R.id.ll_camera_info).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            ((RulerView) findViewById(R.id.tr_line)).setDarkView();
            ((ImageView) findViewById(R.id.iv_back)).setImageResource(R.drawable.ic_back_w);
            ((ImageView) findViewById(R.id.iv_submit)).setImageResource(R.drawable.ic_back_w);
            ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_bitrate)).setTextColor(getResources().getColor(R.color.text_font_gray));
        }
        // Any nst value other than 1 hides the Wi-Fi icon and the left info block.
        if (presenter.getCameraInfo().getNst() != 1) {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }

        initOpenGL2();
        initVideoViewSize(currentOrientation);
        initViewPager();
        initChangeTabFragment(presenter.getType());
        initFistEnter();
        initGestureDetector();
        // Device params are requested here only for non-4G cameras.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // The trial package and pending-order checks run only for the device master.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // The preview banner is considered only for type 0. The bar icon is set up for every type.
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())
                || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            if (presenter.getType() == 0) {
                showCloudEntryPreview(true);
            }
            showCloudEntryBar();
        }

        // The SIM-card tip is only for non-China accounts on 4G cameras. It is shown at most 3
        // times per device tag, and not again while nscTipMap marks that tag as tipped. tipTimes
        // is read once here, so the callbacks write the count as it stood before the request, plus
        // one.
        if (!CommonUtils.isChinaAccount() && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            String deviceId = presenter.getCameraInfo().getDeviceID();
            String simId = presenter.getCameraInfo().getSimID();
            int tipTimes = PreferenceUtils.getInstance().getNscTipTimes(CommonUtils.getUserIdTag(deviceId));
            Boolean hasTipped = PreferenceUtils.getInstance().nscTipMap.get(CommonUtils.getUserIdTag(deviceId));
            // Boolean.TRUE.equals treats a tag missing from the map (null) as not yet tipped.
            if (tipTimes < 3 && !Boolean.TRUE.equals(hasTipped)) {
                // Devices with sdc > 0 report the SIM through property "270" as JSON. Others
                // report it through "221" as a plain string, which is compared directly with
                // simId.
                if (presenter.getCameraInfo().getSdc() > 0) {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "270", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String value) {
                            DeviceSimMsgBean bean = GsonUtil.fromJson(value, DeviceSimMsgBean.class);
                            // A value that does not parse, or an empty simId, shows no tip and
                            // does not count toward the limit. Errors are ignored in the same way.
                            if (bean != null) {
                                if (StrUtil.isNotNull(simId)) {
                                    boolean isStandard = NonCoreDataUtils.isStandardCard2(simId, value);
                                    if (!isStandard) {
                                        PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), tipTimes + 1);
                                        PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "",
                                                getString(R.string.dialog_recommended_standard_card_for_better_link),
                                                "", "", (dialog, which) -> {
                                                    dialog.dismiss();
                                                }, null);
                                    }
                                }

                            }
                        }


                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                } else {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "221", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (StrUtil.isNotNull(s) && StrUtil.isNotNull(simId)) {
                                boolean isStandard = NonCoreDataUtils.isSameCard(s, simId);
                                if (!isStandard) {
                                    PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), tipTimes + 1);
                                    PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                    DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "",
                                            getString(R.string.dialog_recommended_standard_card_for_better_link),
                                            "", "", (dialog, which) -> {
                                                dialog.dismiss();
                                            }, null);
                                }
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }
            }

        }
    }


    /**
     * Shows the cloud-entry banner on the preview only when multi-entry is enabled, it has not
     * been dismissed, its remaining count is above 0, its waiting time has passed, and show is
     * true. Free-trial and plain cloud entries use different keys, so each keeps its own count.
     */
    private void showCloudEntryPreview(boolean show) {
        Logger.i(TAG, "showCloudEntryPreview");
        String enteyPreView;
        if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            enteyPreView = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_1;

        } else {
            enteyPreView = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        }
        boolean fisrt = SdkCacheUtil.getInstance().getBoolean(enteyPreView);
        boolean time = MMKVUtil.isOverTime(enteyPreView);
        long num = MMKVUtil.getLongData(enteyPreView, Constant.CLOUD_ENTRY_NUM);
        View rootview = findViewById(R.id.layoutCloudEntryPreView);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1
                && !fisrt
                && num > 0
                && time && show
                && (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())
                || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo()))) {
            TextView title = (TextView) findViewById(R.id.tvCloudEntryDes);
            ImageView delete = (ImageView) findViewById(R.id.ivCloudEntryDelete);
            rootview.setVisibility(View.VISIBLE);
            View trialTipsView = findViewById(R.id.layout_cloud_trial_tips);

            View trialPackageView = findViewById(R.id.layoutCloudTrial);


            // The trial views take precedence. They are checked after the entry was made visible,
            // so the entry is hidden again whenever either trial view is showing.
            if ((trialTipsView != null && trialTipsView.getVisibility() == View.VISIBLE) || (trialPackageView != null && trialPackageView.getVisibility() == View.VISIBLE)) {
                rootview.setVisibility(View.GONE);
            }
            if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
                title.setText(getString(R.string.service_free_trial_7_days_cloud_ai_wait_get));
            } else {
                title.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            }
            delete.setOnClickListener((v) -> {
                rootview.setVisibility(View.GONE);
                // num is captured when the banner is built. Dismissing it stores num - 1 (for
                // example 3 becomes 2), records the time for the next isOverTime check, and sets
                // the dismissed flag.
                MMKVUtil.setData(enteyPreView, num - 1);
                MMKVUtil.setCurrentTime(enteyPreView);
                SdkCacheUtil.getInstance().setBoolean(enteyPreView, true);
            });
            rootview.setOnClickListener((v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());

                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }));
        } else {
            rootview.setVisibility(View.GONE);
        }
        // Source app 159 always ends with the banner hidden, whatever the branch above did. The
        // click listeners stay attached.
        if (CommonFunction.SOURCEAPP == 159) {
            rootview.setVisibility(View.GONE);
        }
    }

    /**
     * The bar icon appears only with multi-entry enabled and when the layout contains ivCloudBar.
     * While it shows, the title is capped at 200dp.
     */
    private void showCloudEntryBar() {
        ImageView ivCloudBar = (ImageView) findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1
                && ivCloudBar != null) {
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener((v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }));
        }
    }

    /**
     * des 1 uses the first SD-playback layout and any other value uses the second. Both share one
     * key, so dismissing either one counts down the same number. CLOUD_ENTRY_SHOW must also be
     * true, and when the entry is not shown both layouts are hidden.
     */
    private void showCloudEntrySDPlayback(int des, boolean show) {
        String enteySD = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean fisrt = SdkCacheUtil.getInstance().getBoolean(enteySD);
        long num = MMKVUtil.getLongData(enteySD, Constant.CLOUD_ENTRY_NUM);
        boolean time = MMKVUtil.isOverTime(enteySD);
        View rootview = findViewById(R.id.layoutCloudEntrySDPlayback);
        View rootview2 = findViewById(R.id.layoutCloudEntrySDPlayback2);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && show
                && !fisrt
                && num > 0
                && time
                && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView delete = (ImageView) findViewById(R.id.ivSDPlaybackDelete);
            ImageView delete2 = (ImageView) findViewById(R.id.ivSDPlaybackDelete2);
            if (des == 1) {
                rootview.setVisibility(View.VISIBLE);
                delete.setOnClickListener((v -> {
                    rootview.setVisibility(View.GONE);
                    MMKVUtil.setData(enteySD, num - 1);
                    MMKVUtil.setCurrentTime(enteySD);
                    SdkCacheUtil.getInstance().setBoolean(enteySD, true);
                }));
                rootview.setOnClickListener((v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                    CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }));
            } else {
                rootview2.setVisibility(View.VISIBLE);
                delete2.setOnClickListener((v -> {
                    rootview2.setVisibility(View.GONE);
                    MMKVUtil.setData(enteySD, num - 1);
                    MMKVUtil.setCurrentTime(enteySD);
                    SdkCacheUtil.getInstance().setBoolean(enteySD, true);
                }));
                rootview2.setOnClickListener((v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                    CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }));
            }

        } else {
            rootview.setVisibility(View.GONE);
            rootview2.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the no-operation countdown from MAX_NO_OPERATION_TIME with a 1-second 4113 tick. It
     * does nothing while isSupportStop is false. Calling it again resets the count instead of
     * adding a second tick.
     */
    private void startStop() {
        if (isSupportStop) {
            noOperationTime2 = MAX_NO_OPERATION_TIME;
            playHandler.removeMessages(4113);
            playHandler.sendEmptyMessageDelayed(4113, 1000);
        }
    }


    /**
     * The order status is asked for this one camera only. Errors are ignored and no dialog is
     * shown.
     */
    private void getOrderDealStatus() {
        List<CameraInfo> list = new ArrayList<>();
        list.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(list, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatus) {
                dealOrderStatus(orderStatus);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * The notice dialog appears only when some order still needs handling. It has no click action
     * of its own.
     */
    private void dealOrderStatus(List<OrderStatus> orderStatus) {
        if (CommonUtils.hasOrderNeedDeal(orderStatus)) {

            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.service_order_being_processed), "",
                    getString(R.string.com_i_see), null,
                    null);
        }
    }

    /**
     * If the request fails, no trial dialog, banner or questionnaire is shown.
     */
    private void getTrialServerPackageInfo() {
        String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), promotionId, new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                dealTrialInfo(servicePackageTrialInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The trial, service and promotion lists are handled separately, so one response can raise a
     * dialog, a banner and a questionnaire together. All three lists must be non-null.
     */
    private void dealTrialInfo(ServicePackageTrialInfo info) {
        if (!info.getTrialPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean;
            Iterator<ServicePackageBean> iterator = info.getTrialPackageList().iterator();

            // Only the first package of type 0, 1 or 2 in list order gets a dialog, and the break
            // stops after it. This follows list order, not the lowest type; packages of other
            // types are passed over.
            while(iterator.hasNext()) {
                servicePackageBean = iterator.next();
                if (servicePackageBean.getPackageType() == 0) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }

                if (servicePackageBean.getPackageType() == 1) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }

                if (servicePackageBean.getPackageType() == 2) {
                    this.showTrialDialog(servicePackageBean);
                    break;
                }
            }

        }
        if (!info.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            Iterator<ServicePackageBean> iterator = info.getServerPackageList().iterator();

            // Pick the lowest package type; among equal types, the longest trial
            while(iterator.hasNext()) {
                ServicePackageBean bean = iterator.next();
                if (servicePackageBean == null || bean.getPackageType() < servicePackageBean.getPackageType() || bean.getPackageType() == servicePackageBean.getPackageType() && bean.getTrialTime() > servicePackageBean.getTrialTime()) {
                    servicePackageBean = bean;
                }
            }

            // A free package gets the second banner style, and any other package gets the plain
            // trial banner.
            if (servicePackageBean != null) {
                if (servicePackageBean.isFreePackage()) {
                    this.showTrialView2(servicePackageBean);
                } else {
                    this.showTrialView(servicePackageBean);
                }
            }

        }
        if (!info.getPromotionServerPackageList().isEmpty()) {
            String promotionIds = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());

            for (ServicePackageBean bean : info.getPromotionServerPackageList()) {
                // The bean's promotion id is compared with the camera's, so a bean without a
                // promotion id cannot take part here.
                if (bean.getPromotionId().equals(promotionIds) && NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                    long residueTime = bean.getServerEndTime() - System.currentTimeMillis();
                    // Only within the last three days of the service
                    if (residueTime > 0L && residueTime <= 259200000L) {
                        String trialExpirationTime = CommonUtils.formatDayTime(SingleVideoPlayActivity.this, residueTime);
                        showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), trialExpirationTime);
                    }
                }
            }

        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String trialExpirationTime) {
        String serverNameBuy = CommonUtils.formatServerTime(SingleVideoPlayActivity.this, questionnaire.serverTime, questionnaire.mealType) +
                CommonUtils.formatServerName(SingleVideoPlayActivity.this, questionnaire.packageContentType, 0, 0, 0);
        // The dialog is recorded with code 4 when shown, 1 when accepted and 3 when cancelled.
        // Both buttons call hideQuestionnaireDialog for this camera.
        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this,
                "",
                String.format(getString(R.string.device_trial_expire_questionnaire_free), trialExpirationTime, serverNameBuy),
                "",
                getString(R.string.com_fill_in_now),
                (dialog, which) -> {
                    EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 1);
                    dialog.dismiss();
                    Intent intent = new Intent(SingleVideoPlayActivity.this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // The questionnaire page theme depends on baby-UI support and then on the
                    // custom-UI check.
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
                },
                 (dialog, which) -> {
                     dialog.dismiss();
                     NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                     EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 3);
                });

        EventRecorder.recordQuestionPreviewDialog(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()), 4);
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.GET_DIALOG);
        // The dialog is offered only while the stored count for this user and device is above zero
        // and the stored time check passes. Each handled choice spends one count and restamps the
        // time, so repeats are both limited and spaced out.
        long getDialog = MMKVUtil.getLongData(key, Constant.DISCOUNT_DIALOG_NUM);
        boolean isGetDialog = MMKVUtil.isOverTime(key);
        if (getDialog > 0L && isGetDialog) {
            String serverName = CommonUtils.formatTrialString(this, this.getString(R.string.com_service_can_trial_free), servicePackageBean);
            String hintType = servicePackageBean.getHintType();
            if ("pet".equals(hintType)) {
                String content = this.getString(R.string.com_service_pet_trial_content);
                // The pet dialog gets no cancel listener here, so only accepting spends a count in
                // this branch.
                DialogUtils.showPetTrialDialog(this, this.getString(R.string.com_congratulations), content, "", (dialog, which) -> {
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                    // getDialog was read when the dialog opened, so the stored count becomes that
                    // value minus one, not a fresh read minus one.
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                }, null);
            } else {
                DialogUtils.showTipsDialog(this, "", serverName, this.getString(R.string.traffic_get), (dialog, which) -> {
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    MMKVUtil.setData(key, getDialog - 1);
                    MMKVUtil.setCurrentTime(key);
                });
            }

        }
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag is true only when the banner is actually shown. It stays false if the layout is
        // missing or the user already closed it for this user and device.
        this.showTrialView = false;
        View layoutTrialTips = findViewById(R.id.layout_cloud_trial_tips);
        if (layoutTrialTips != null && !PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            layoutTrialTips.setVisibility(View.VISIBLE);
            this.showTrialView = true;
            TextView tvCloseTrialTips = findViewById(R.id.tv_close_trial_tips);
            tvCloseTrialTips.setText(CommonUtils.formatTrialString(this, this.getString(R.string.com_service_opened_trial_free), servicePackageBean));
            ImageView ivCloseTrialTipsClose = findViewById(R.id.iv_close_trial_tips_close);
            ivCloseTrialTipsClose.setOnClickListener(v -> {
                layoutTrialTips.setVisibility(View.GONE);
                // The closed state is saved per user and device, so the banner does not come back
                // on later visits.
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
            // The cloud entry preview is hidden so it does not share space with the trial banner.
            View layoutCloudEntryPreView = this.findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void showTrialView2(ServicePackageBean servicePackageBean) {
        String msg;
        this.showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
        String key;
        // Remaining order time picks both the message and the storage key. Each message has its
        // own key, so closing one banner style does not hide the other.
        if (servicePackageBean.getOrderEndTime() - System.currentTimeMillis() > 17280000L) {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_2;
            String packageName = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            msg = String.format(Locale.CHINA, this.getString(R.string.com_service_opened_trial_free), packageName);
        } else {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_3;
            String packageName = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            msg = String.format(Locale.CHINA, this.getString(R.string.service_free_trial_due_soon), packageName);
        }

        boolean showTrialTipsRefactor = SdkCacheUtil.getInstance().getBoolean(key);
        long closeTimes = MMKVUtil.getLongData(key, Constant.CLOSE_TIMES);
        boolean isCloseTimes = MMKVUtil.isOverTime(key);
        // The banner needs its layout, must not have been closed through the cache flag, must have
        // close counts left and must pass the stored time check.
        if (layoutCloudTrial != null && !showTrialTipsRefactor && closeTimes > 0L && isCloseTimes) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            this.showTrialView2 = true;
            TextView tvCloudTrialTips = findViewById(R.id.tvCloudTrialTips);
            tvCloudTrialTips.setText(msg);
            ImageView ivCloudCloudClose = findViewById(R.id.ivCloudCloudClose);
            String temp = key;
            // Closing spends a count, restamps the time and sets the cache flag. Because of the
            // flag, this banner stays hidden for this key from then on.
            ivCloudCloudClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                MMKVUtil.setData(temp, closeTimes - 1);
                MMKVUtil.setCurrentTime(temp);
                SdkCacheUtil.getInstance().setBoolean(temp, true);
            });
            View layoutCloudEntryPreView = this.findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // After a successful claim the trial banner is offered again with the claimed
                // package.
                showTrialView(servicePackageBean);
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }

                    // A type 0 claim updates the cached camera's cloud status at once and asks the
                    // device list to refresh right away.
                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                if (servicePackageBean.getPackageType() == 2) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    // For type 2 the stored device-status time is reset to zero before the
                    // refresh. The refresh is posted 5000 ms later from the Timer's background
                    // thread, not the main thread.
                    MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);

                    // Refresh the device list after a delay
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Logger.i(TAG, "--->refreshDeviceList--RxBus");
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                            timer.cancel();
                        }
                    }, 5000);
                }


            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure only the loading view is removed; no message is shown and no banner
                // changes.
                dismissLoading();
            }
        });
    }

    /**
     * Only cameras of dev type 3 get this prompt. The per-serial flag is saved before the dialog
     * opens, so it appears once even if the user cancels.
     */
    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            if (!MMKVUtil.getDataBool(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum())) {
                MMKVUtil.setData(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum(), true);
                CommonUtils.showDlg(this,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_baby_led_tips),
                        getString(R.string.com_ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // Opens the device settings screen with request code 8 and the
                            // activity's bundle.
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                        },
                        getString(R.string.com_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info none of the views are set up.
        if (null == presenter.getCameraInfo()) {
            return;
        }
        initCameraImg();
        vp_single_play.setCurrentItem(presenter.getType());

        initPTZCloudView();
        initSetView();

        // Position 0 ignores pause changes. Other positions pause or resume only while the
        // checkbox is enabled and a play mode exists for that position.
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (getCurrentPosition() == 0) {
                return;
            }
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (null != videoMode) {
                    videoMode.onPausePlayback(isChecked);
                }
            }
        });
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The temperature and humidity rows show only for readings above zero.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
        } else {
            setTempVisibility(View.GONE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    /**
     * With the center layout the bottom bar is hidden and the bottom views and listeners are never
     * set up. Those fields stay null, so code that touches the bottom buttons must only run when
     * the bar is in use.
     */
    private void initCenterLayout() {
        if (isCenterLayout) {
            LinearLayout bottomLayout = findViewById(R.id.bottomLayout);
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);

            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener((v) -> {
                presenter.startScreenshot(currentPlayMode);
            });
            bottomRecord.setOnClickListener((v) -> {
                switchRecord();
            });

            // vtk 4: a tap toggles two-way talk; otherwise press and hold to talk
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener((v) -> {
                    // When talk is on, the presenter is stopped first and the flag is flipped
                    // inside the view update, so the view always gets the new state.
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        setBellIntercomView(isOpenIntercom = !isOpenIntercom);
                    } else {
                        boolean recordAudio = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                        if (!recordAudio) {
                            // The granted callback does nothing, so talk does not start on its own
                            // after permission is given; the user has to tap again.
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
                // Without the tap mode, talk is push-to-talk: a long press starts one-way intercom
                // and the touch listener below ends it on release. Returning true consumes the
                // long press so no click follows.
                bottomCall.setOnLongClickListener((v) -> {
                    boolean recordAudio = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                    if (!recordAudio) {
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
                // Returning false keeps the press visible to the long-click detector. Release or
                // cancel stops one-way talk only when the audio permission is held, so a press
                // that only led to a permission request stops nothing.
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        boolean recordAudio = rxPermissions
                                .isGranted(Manifest.permission.RECORD_AUDIO);
                        if (!recordAudio) {
                            return false;
                        }
                        showSpeedDialog(false);
                        presenter.stopOneWayIntercom();
                        setVoiceTalkView(true, false);
                        setBellIntercomView(false);
                    }
                    return false;
                });
            }
            bottomVoice.setOnClickListener((v) -> {
                currenToolFragment.onVoiceClick();
            });
            bottomCalendar.setOnClickListener((v) -> {
                presenter.showCalendar(currentPlayMode);
            });
        }
    }

    private void switchRecord() {
        if (isBabyMonitor) {
            // The record state is read before switchRecordStatus flips it at the end, so this
            // order must stay. Only the start icon differs for baby monitors.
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


    public void setBellIntercomView(boolean isStart) {
        if (isStart) {
            if (!isBabyMonitor) {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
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
     * Any type other than 0 or 1 reads the cloud flag, matching currentPlayMode (0 live, 1
     * playback, 2 cloud).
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

    /**
     * Flips the flag for the mode, using the same type mapping as getRecordStatus.
     */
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
     * PTZ start for devices where FenrofenDeviceUtil.isPtz2 is true. Unlike startPtz, the direction
     * travels in message.obj of the delayed 1002 message. mHandler must already be set, since it
     * is used without a null check.
     */
    private void continueStartPtz(String angle) {
        if (angle == null) {
            return;
        }
        Logger.i("continueStartPtz", "SingleVideoPlayActivity=" + angle);
        // Set before the request so that, until isWait is cleared, further presses and clicks are
        // ignored and a release only records needStop.
        isWait = true;
        needStop = false;

        Message message = Message.obtain();
        message.what = 1002;
        message.obj = angle;
        mHandler.sendMessageDelayed(message, 200);

        presenter.startPTZControl(angle);
    }

    /**
     * Same as continueStartPtz, but the delayed 1002 message carries no direction and a null angle
     * is not rejected here.
     */
    private void startPtz(String angle) {
        Logger.i("startPtz", "SingleVideoPlayActivity=" + angle);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(angle);
    }

    /**
     * One-shot angle step used by the click listeners. It does not touch isWait or the handler.
     */
    private void angleStartPtz(String angle) {
        if (angle == null) {
            return;
        }
        Logger.i("angleStartPtz", "ControlLiveFragment=" + angle);
        presenter.startAnglePTZControl(angle);
    }

    /**
     * Builds the four direction menus and the centre button. Without camera info it returns before
     * adding any menu.
     */
    private void initPTZCloudView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int type = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        // A positive ptza turns on angle mode, and only then is a click listener attached to each
        // direction.
        boolean angle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(angle);
        PTZRoundView.RoundMenu roundMenu_down = new PTZRoundView.RoundMenu();
        roundMenu_down.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_down.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_down.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_down.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_down.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            // A press during the isWait window is dropped, not queued.
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        roundMenu_down.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                // Released after the wait: the pending 1002 message is removed before stopping, so
                // it cannot act after the stop.
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                // Released during the wait: only needStop is set. The stop is not sent from here.
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_down.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        // PTZ type 1 enables both axes, type 2 only up/down, type 3 only left/right. Any other
        // value disables all four directions.
        if (type == 1 || type == 2) {
            roundMenu_down.isEnable = true;
        } else {
            roundMenu_down.isEnable = false;
        }
        // Menus are added in the order down, left, up, right. All four use the same ic_ptz_right
        // icon.
        rv_cloud.addRoundMenu(roundMenu_down);

        PTZRoundView.RoundMenu roundMenu_left = new PTZRoundView.RoundMenu();
        roundMenu_left.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_left.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_left.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_left.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_left.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu_left.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_left.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            roundMenu_left.isEnable = true;
        } else {
            roundMenu_left.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_left);

        PTZRoundView.RoundMenu roundMenu_up = new PTZRoundView.RoundMenu();
        roundMenu_up.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_up.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_up.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_up.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_up.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu_up.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_up.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (type == 1 || type == 2) {
            roundMenu_up.isEnable = true;
        } else {
            roundMenu_up.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_up);

        PTZRoundView.RoundMenu roundMenu_right = new PTZRoundView.RoundMenu();
        roundMenu_right.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_right.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_right.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_right.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_right.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu_right.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_right.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            roundMenu_right.isEnable = true;
        } else {
            roundMenu_right.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_right);

        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg), 1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                v -> onCloudControlClick(),
                v -> onCloudControlClick());
    }

    /**
     * Shows each guide overlay until it is acknowledged. The preference key is saved only from the
     * overlay's click callback, so the guide keeps reappearing until that callback runs.
     */
    private void addGuideImage(int currentPlayMode) {
        PromptSharedPreferences guidePreferences = presenter.getGuidePreferences();
        if (presenter.isLowPowerDevice()) {
            if (currentPlayMode == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    int lockType = presenter.getCameraInfo().getPwm();
                    if (lockType == 1) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (currentPlayMode == 0) {
                if (!guidePreferences.takeSharedPreferences(this, "PreviewFragment")) {
                    // A known version (not -1) without PTZ support gets the bell preview guide
                    // rather than the PTZ one.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }

    private void initViewPager() {
        vp_single_play.setAdapter(presenter.getPlayModeAdapter());
        // 4 dp converted to pixels for the current density, e.g. 8 px at density 2.0.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.f, getResources().getDisplayMetrics());
        vp_single_play.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vp_single_play.setPageMargin(pageMargin);
        // With a limit of 2, pages up to two away from the current one are kept, so all three
        // pages stay alive.
        vp_single_play.setOffscreenPageLimit(2);
        vp_single_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without SD playback the adapter has no playback page, so page 1 maps to mode 2
                // (cloud). For example, pages 0 and 1 become modes 0 and 2.
                if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                    currentPlayMode = position;
                } else {
                    currentPlayMode = position == 1 ? position + 1 : position;
                }
                // The bottom view is disabled on every page change except in the centre layout.
                if (!isCenterLayout) {
                    setBottomViewEnable(false);
                }
                initChangeTabFragment(currentPlayMode);
                // 隐藏工具栏
                realHideToolView();

                if (mHandler != null) {
                    mHandler.removeMessages(4098);
                }
                resetScreen();
                // uiActiveFlag and purpose below use the raw page position, not the remapped
                // currentPlayMode.
                int uiActiveFlag = -1;
                switch (position) {
                    case 0:
                        // Page 0 restores fisheye calibration from the preview fragment's own
                        // state, and only on devices that support it. Page 1 always turns it off.
                        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo())) {
                            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                                enableFishEyeCalibration(((PreviewToolFragment) mPreviewFragment).isFishEyeCalEnabled());
                            }
                        }
                        uiActiveFlag = 0;
                        break;
                    case 1:
                        enableFishEyeCalibration(false);
                        uiActiveFlag = 1;
                        break;
                    case 2:
                        uiActiveFlag = 2;
                        break;
                }
                // Every play mode gets the same flag, so each can tell whether it is the visible
                // one.
                for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                    playVideoMode.setUiActiveFlag(uiActiveFlag);
                }
                // Page 0 gives purpose 1, page 1 gives 2, and any other page gives 0.
                int purpose = position == 0 ? 1 : position == 1 ? 2 : 0;
                presenter.setCurConnectPurpose(purpose);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator is hidden only when the adapter has exactly one page.
        if (presenter.getPlayModeAdapter().getCount() == 1) {
            findViewById(R.id.magic_indicator4).setVisibility(
                    presenter.getPlayModeAdapter().getCount() == 1 ?
                            View.GONE : View.VISIBLE);
        }
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // A value of 0 means no click has been seen yet. The first call records the time and never
        // counts as fast.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        long time = System.currentTimeMillis();
        // A fast click does not move lastClickTime, so the window is measured from the last
        // accepted click. With clicks at 0, 60 and 120 ms, the 60 ms click is fast and the 120 ms
        // click is accepted.
        if (time - lastClickTime < 100)
            return true;
        lastClickTime = time;
        return false;
    }

    /**
     * This sets up the play-mode tabs. Most UI types use the MagicIndicator bound to the view
     * pager; UI type 15 hides it and uses a bottom tab bar instead.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        // The pager is looked up again here, so the null check before binding still guards the
        // case where the layout has no such view.
        vp_single_play = findViewById(R.id.vp_single_play);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            magicIndicator.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
            vp_single_play.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
        } else if (CustomUiManager.getUIType() == 16) {
            magicIndicator.setBackgroundColor(Color.parseColor("#F2F3F7"));
        } else if (CustomUiManager.getUIType() == 18) {
            magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            magicIndicator.setBackgroundColor(ContextCompat.getColor(this, com.fenrofen.base.R.color.bg_singlevideo));
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no adapter the navigator gets zero tabs, and titles fall back to empty
                // text.
                return presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getCount() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (CustomUiManager.isPlayControlBlackBackground(SingleVideoPlayActivity.this)) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                } else if(CustomUiManager.isNewUI()){
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_onDeselected));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_des));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_dark));
                }
                simplePagerTitleView.setText(presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getPageTitle(index) : "");
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(view -> {
                    // This runs before the edit-state and fast-click guards, so the cloud entry
                    // preview updates even when the tab switch below is rejected.
                    showCloudEntryPreview(index == 0);
                    if (isInEditCloudState) {
                        return;
                    }
                    if (isFastClick()) {
                        return;
                    }
                    vp_single_play.setCurrentItem(index);
                    if (index == 0) {
                        if (presenter.getPlayModeAdapter() != null) {
                            // When returning to the live page, an open PTZ cloud view is closed.
                            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(index);
                            if (fragment != null && fragment instanceof LiveFragment) {
                                LiveFragment liveFragment = (LiveFragment) fragment;
                                if (liveFragment.isShowPTZ()) {
                                    liveFragment.showPTZCloudView(false);
                                }
                            }
                        }
                    }
                    // Statistics are recorded only for the live tab (0) and the cloud playback tab
                    // (2); tab 1 is not recorded.
                    if (index == 0) {
                        // 统计
                        EventRecorder.recordEntryPreview(presenter.getCameraInfo().getDeviceID());
                    } else if (index == 2) {
                        // 统计
                        EventRecorder.recordEntryCloudPlayback(presenter.getCameraInfo().getDeviceID());
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line height is raw pixels, while the width and radius are converted from dp.
                // At density 2.0 that gives a 10px height, a 30px width and a 6px radius.
                indicator.setLineHeight(10);
                indicator.setLineWidth(UIUtil.dip2px(SingleVideoPlayActivity.this, 15));
                indicator.setColors(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 3.0F));
                // The line indicator is built but returned only for the older UI. In the new UI or
                // UI type 998, null is returned and no underline is drawn under the tabs.
                if (CustomUiManager.isNewUI() || CustomUiManager.getUIType() == 998) {
                    return null;
                } else {
                    return indicator;
                }
            }
        });
        // Adjust mode spreads the titles evenly across the full indicator width.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        if (vp_single_play != null) {
            ViewPagerHelper.bind(magicIndicator, vp_single_play);
        }


        // UI type 15 uses its own bottom tab bar
        mLlTab15 = findViewById(R.id.ll_tab_15);
        mTvLiving = findViewById(R.id.tv_living);
        mTvPlayback = findViewById(R.id.tv_playback);
        mTvPlaybackCloud = findViewById(R.id.tv_playback_cloud);
        mTvSetting = findViewById(R.id.tv_setting);
        if (CustomUiManager.getUIType() == 15) {
            mLlTab15.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            // 隐藏右上方设置按钮
            ivSubmit.setVisibility(View.GONE);
            // 根据设备是否支持云存储显示隐藏云回放
            if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1 && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                mTvPlaybackCloud.setVisibility(View.VISIBLE);
            } else {
                mTvPlaybackCloud.setVisibility(View.GONE);
            }
            mTvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(0);
                }
            });
            mTvPlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(1);
                }
            });
            mTvPlaybackCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(2);
                }
            });
            mTvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the presenter has no controller yet, a new one is built from the camera
                    // info. It is stored on FenrofenUser before navigation so the settings screen can
                    // pick it up. The result comes back under request code 8.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    if (controller == null) {
                        controller = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(controller);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            mLlTab15.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the bottom-bar counterpart of the indicator click handler. It applies the same
     * edit-state and fast-click guards and the same PTZ cloud view close on the live page.
     * Positions other than 0 to 2 change the page but leave the tab colors unchanged.
     */
    private void setBottomTabStatus(int postition) {
        if (isInEditCloudState) {
            return;
        }
        if (isFastClick()) {
            return;
        }
        vp_single_play.setCurrentItem(postition);
        if (postition == 0) {
            if (presenter.getPlayModeAdapter() != null) {
                BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(postition);
                if (fragment != null && fragment instanceof LiveFragment) {
                    LiveFragment liveFragment = (LiveFragment) fragment;
                    if (liveFragment.isShowPTZ()) {
                        liveFragment.showPTZCloudView(false);
                    }
                }
            }
        }
        if (postition == 0) {
            mTvLiving.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (postition == 1) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (postition == 2){
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.color_main));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_selected_ui15);
        }
    }

    private void initOpenGL2() {
        // The surface view is created at screen size, then stretched to fill its parent once
        // attached.
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this),
                DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        // getLayoutParams is read only after addView, which gives the child default params;
        // reading it earlier would return null. The cast depends on ll_video_view producing
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width= FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height= FrameLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        presenter.setVideoView(videoSurfaceView);

        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            // The same fish-eye parameters go to both the new surface view and the surface inside
            // video_view, so either one renders with the same calibration.
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }

    /**
     * This wires the tap, pinch, drag and lift gestures of the video container.
     */
    private void initGestureDetector() {
        ll_video_view.setOnLayoutClickListener(new ScaleFrameLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                // a double tap in portrait switches the screen on devices with the pet UI
                if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE && NoDoubleClickUtil.isDoubleClick()
                        && FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
                    onChangeScreen();
                    return;
                }
                onVideoClick();
                // An open popup is dismissed only when the view it belongs to exists for the
                // current orientation. Preview dismisses the popup directly, while playback goes
                // through closePopTypeView.
                if (mPreviewFragment != null && mPreviewFragment.getPopTypeView() != null && mPreviewFragment.getPopTypeView().isShowing()) {
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (mPreviewFragment.getLandResolutionView() != null) {
                            mPreviewFragment.getPopTypeView().dismiss();
                        }
                    } else {
                        if (tv_mode != null) {
                            mPreviewFragment.getPopTypeView().dismiss();
                        }
                    }
                }
                if (mPlaybackFragment != null && mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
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

            @Override
            public void onLinkageClick(int x, int y) {
                ScaleFrameLayout.OnLayoutClickListener.super.onLinkageClick(x, y);
            }

            @Override
            public void onScale(float scale) {
                ScaleFrameLayout.OnLayoutClickListener.super.onScale(scale);
                // The latest pinch scale is kept so that move can tell whether the image is
                // zoomed.
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            @Override
            public void move(float x, float y) {
                ScaleFrameLayout.OnLayoutClickListener.super.move(x, y);
                // PTZ panning runs only on the live page (mode 0), only at exactly scale 1 and
                // only for devices with both PTZ and gesture PTZ. Any zoom at all hands the drag
                // to panning the image instead.
                if (currentPlayMode == 0 && mScale == 1 && FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                    presenter.moveCamera(x, y);
                }
            }

            @Override
            public void actionUp() {
                ScaleFrameLayout.OnLayoutClickListener.super.actionUp();
                // Every finger lift sends a stop, even if move never sent a camera command.
                presenter.stopCamera();
            }
        });
    }


    @Override
    public void initSetView() {
        if (isShowMrdaFragment || isShowFeedFragment) {
            ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
        }
        setSettingImage();
        otherInitSetView();
    }

    @Override
    public void initSetView(boolean isShow) {
        // Devices that do not allow control never show the highlighted settings icon.
        if (!presenter.getCameraInfo().isAllowControl()) {
            isShow = false;
        }
        setSettingImage(isShow);
        otherInitSetView();
    }

    /**
     * The icon is not set here. presenter.getUpdate() is expected to lead to initSetView(boolean)
     * once the result is known.
     */
    private void setSettingImage() {
        presenter.getUpdate();
    }

    /**
     * Baby-monitor and feeder icons take precedence over uiType. isShow selects the highlighted
     * variant, and uiType 2 selects the "_2" artwork.
     */
    private void setSettingImage(boolean isShow) {
        if (isShowMrdaFragment || isShowFeedFragment) {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
            return;
        }
        if (isShow) {
            if (uiType == 2) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_2);
            } else {
                ivSubmit.setImageResource(R.drawable.img_setting_preview_dot);
            }
        } else {
            if (uiType == 2) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
            } else {
                ivSubmit.setImageResource(R.drawable.img_setting_preview);
            }
        }
    }

    /**
     * The settings button is forced to 48 dp with 9 dp padding, leaving a 30 dp icon area. It is
     * hidden when opened from a message or under UI type 15.
     */
    private void otherInitSetView() {
        int size = DisplayUtil.dpToPx(this, 48);
        ViewGroup.LayoutParams layoutParams = ivSubmit.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ivSubmit.setLayoutParams(layoutParams);
        int padding = DisplayUtil.dpToPx(this, 9);
        ivSubmit.setPadding(padding, padding, padding, padding);
        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            if (CustomUiManager.getUIType() == 15) {
                ivSubmit.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
            }
        }
        ivSubmit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // The settings screen reads the controller from FenrofenUser, so one is created from
            // cameraInfo when the presenter has none. It is registered before navigating, with
            // request code 8.
            FenrofenDeviceController controller = presenter.getDeviceController();
            if (controller == null) {
                controller = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            // Device type 20 also passes its lock control info.
            if (presenter.getCameraInfo().getDevTypeID() == 20) {
                bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
            }
            FenrofenUser.getInstance().setController(controller);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
        });

        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            // This floating shortcut opens the same settings screen, but never adds lock control
            // info.
            floatSubmit.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        FenrofenDeviceController controller = presenter.getDeviceController();
                        if (controller == null) {
                            controller = new FenrofenDeviceController(presenter.getCameraInfo());
                        }
                        FenrofenUser.getInstance().setController(controller);
                        ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                    }
            );
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }

    //初始化Video后的操作
    private void initChangeTabFragment(final int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ivMulti.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment || isShowFeedFragment) {
                isShowBitrate = true;
            }
            if (mInitElectricity) {  //有低电量提示
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {//回看界面，去除低电量提示
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }
            initTimeRuler();
            scalePop.setBarProgress(50);

            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        // Cloud playback draws through IjkVideoView. Live and device playback draw through the
        // surface view. Only one is visible and brought to front at a time.
        if (position == 2) {  //云存回看
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // Without a surface view (after release()), this returns early. That skips the ruler
            // data, record view, tools, stored-UI swap and intercom stop below.
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            videoSurfaceView.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }

        if (position != 0) {//创建播放对应的模式类型
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            // This cast relies on the position 1 mode being a PlayVideoControlMode. An event type
            // of -1 is set only for devices with a positive ppc.
            if (presenter.getCameraInfo().getPpc() > 0 && position == 1) {
                ((PlayVideoControlMode) playVideoMode).setCurEventType(-1);
            }
            // The day key is zero-padded year, month and day, for example month 3 and day 7 become
            // "03" and "07".
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> map = new HashMap<>();
                // Event types 1 and -1 get the same opaque orange. Only position 1 uses this map;
                // other positions clear the event colours.
                map.put(1, Color.parseColor("#FFB54E"));
                map.put(-1, 0xffffb54e);
                // -1 is MATCH_PARENT.
                tr_playback.getLayoutParams().width = -1;
                if (position == 1) {
                    tr_playback.setEventColor(true, map);
                } else {
                    tr_playback.setEventColor(false, new HashMap<Integer, Integer>());
                }
            }
            // Hunting cameras use a 71 dp ruler without icons at position 1. Other positions fetch
            // the event and AI type lists, then use a 180 dp ruler with icons and a pointer of
            // matching height.
            if (presenter.isHuntPreview()) {//狩猎机
                ViewGroup.LayoutParams layoutParams = tr_playback.getLayoutParams();
                layoutParams.width = -1;
                if (position == 1) {
                    tr_playback.setIcon(false, presenter.getEventMap(), presenter.getAiMap());
                    layoutParams.height = AppUtil.dp2px(this, 71.0f);
                    tr_playback.setLayoutParams(layoutParams);
                    if (iv_time_point != null) {
                        iv_time_point.setImageResource(R.drawable.ic_time_poinit_2);
                        ViewGroup.LayoutParams lv = iv_time_point.getLayoutParams();
                        lv.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        iv_time_point.setLayoutParams(lv);
                    }
                } else {
                    presenter.getEventTypeList();
                    presenter.getNewAiTypeList();
                    tr_playback.setIcon(true, presenter.getEventMap(), presenter.getAiMap());
                    layoutParams.height = AppUtil.dp2px(this, 180.0f);
                    tr_playback.setLayoutParams(layoutParams);
                    if (iv_time_point != null) {
                        iv_time_point.setImageResource(R.drawable.ic_time_poinit_3);
                        ViewGroup.LayoutParams lv = iv_time_point.getLayoutParams();
                        lv.height = AppUtil.dp2px(this, 180.0f);
                        iv_time_point.setLayoutParams(lv);
                    }
                }
            }

            // Position 1 always shows video time segments, while cloud playback follows
            // isShowVideoTime. A null or empty list clears the ruler's segments.
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);//关闭录像
        }
        initToolsView(position);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        // The cloud-encryption overlay and the live black screen are each hidden when leaving
        // their own tab and restored when returning to it.
        if (position != 2) {//存储云加密UI，做互斥
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (position != 0) {//直播暂停界面、保存UI
            storeLiveUI();
        } else {
            resumeLiveUI();
        }

        // Any running two-way talk is stopped on every tab switch that reaches this point.
        presenter.stopTwoWayIntercom();  //切换关闭对讲
    }

    /**
     * The flag makes this idempotent. A second call before resumeLiveUI would read the
     * already-hidden view and lose the saved state.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) {
            return;
        }
        isLiveUIStored = true;
        isCameraClosed = View.VISIBLE == img_black.getVisibility();
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    private void resumeLiveUI() {
        if (!isLiveUIStored) {
            return;
        }
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same store-once pattern as storeLiveUI, applied to the cloud-encryption overlay.
     */
    private void storeCloudEncryptUI() {
        if (isCloudUIStored) {
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = View.VISIBLE == cloudEncryptedLl.getVisibility();
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    private void resumeCloudEncryptUI() {
        if (!isCloudUIStored) {
            return;
        }
        isCloudUIStored = false;
        // The saved state is restored as a black foreground on video_view, not by showing
        // cloudEncryptedLl again.
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * Reloads ruler segments and alarms for the presenter's current day. It uses the same
     * per-position rules as a tab switch, and does nothing for live view (0).
     */
    public void resetData(int mPlayCurrent) {
        if (mPlayCurrent != 0) {//代表回看
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(mPlayCurrent);
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                if (mPlayCurrent == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(mPlayCurrent, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<>());
        tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }

    @Override
    public void showScreenShotImage(Uri uri, int mod) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Mode 2 marks the capture as a video, so the small video badge is shown.
        if (mod == 2) {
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
        // View removal is posted to the UI thread. Clearing videoSurfaceView makes later layout
        // and tab-switch calls return early.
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
    public void resetScreen() {
        initVideoViewSize(currentOrientation);
    }

    /**
     * Sizes the preview container and every video layer for the given orientation, then records
     * the drawn area in polygonWidth/polygonHeight. It returns without changing anything once
     * release() has cleared videoSurfaceView.
     */
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        FrameLayout.LayoutParams surfaceParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        // The stream id is re-read from preferences on every resize, so the pixel size follows the
        // last chosen stream.
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());

        // pixel is read as [width, height]. The divisions below need both entries present and the
        // divisor non-zero; otherwise get() or the integer division throws.
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            //videoView 铺满屏幕
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode)) {//新算法宽高比例
                isNewPixel = true;
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Taking the smaller real side gives the landscape height, whichever way the
                // display reports its axes.
                int screenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + screenHeight);
                // The width keeps the stream's aspect ratio. Example: pixel 1920x1080 with a 1080
                // px short side gives 1920*1080/1080 = 1920 px, centred horizontally.
                int screenWidth = pixel.get(0) * screenHeight / pixel.get(1);
                surfaceParams.width = screenWidth;
                surfaceParams.height = screenHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                polygonWidth = screenWidth;
                polygonHeight = screenHeight;
            } else {//旧算法宽高比例
                isNewPixel = false;
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                int screenWidth = Math.max(DisplayUtil.getScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int screenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + screenWidth + " height=" + screenHeight);
                surfaceParams.width = screenWidth;
                surfaceParams.height = screenHeight;

                polygonWidth = screenWidth;
                polygonHeight = screenHeight;
            }

            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }

            initFeedViewHorizontal();
            // In landscape the app bar matches the parent so the video fills the screen; portrait
            // sets it back to wrap content.
            app_bar.getLayoutParams().height = -1;
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            if (isShowMrdaFragment) {
                if (currentPlayMode == 0) {
                    ll_baby_top_view.setVisibility(View.VISIBLE);
                }
            }

            int screenWidth = DisplayUtil.getScreenWidth(this);
            Logger.i("initVideoViewSize", "portrait width= " + screenWidth + " height=" + DisplayUtil.getScreenHeight(this));
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode)) {//新算法宽高比例
                // Integer division truncates. Example: pixel 2560x1440 on a 1080 px wide screen
                // gives 1440*1080/2560 = 607 px.
                int screenHeight = pixel.get(1) * screenWidth / pixel.get(0);

                if (isShowFeedFragment) {
                    // For the feeder in live mode, the video is inset by videoViewMargin on both
                    // sides, so its height comes from the narrower width. Example: 1080 px wide
                    // with a 24 px margin gives (1080-48)*9/16 = 580 px on the 16:9 path.
                    if (currentPlayMode == 0) {
                        screenHeight = ((screenWidth - videoViewMargin * 2) * pixel.get(1)) / pixel.get(0);
                    }
                }

                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = screenHeight;
                viewParams.gravity = Gravity.CENTER_HORIZONTAL;

                surfaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceParams.height = screenHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
                // The drawn width excludes both side margins, so it matches the inset video area
                // and not the full screen.
                polygonWidth = screenWidth - videoViewMargin * 2;
                polygonHeight = screenHeight;
            } else {
                // Fallback fixed 16:9. Example: 1080 px wide gives 1080*9/16 = 607 px.
                int screenHeight = screenWidth * 9 / 16;
                if (isShowFeedFragment) {//旧算法宽高比例,喂养器取9比16
                    if (currentPlayMode == 0) {
                        screenHeight = ((screenWidth - videoViewMargin * 2) * 9) / 16;
                    }
                }
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = screenHeight;//把ll_preview设置为16:9

                surfaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceParams.height = screenHeight;//把surfaceview也设置为16:9

                presenter.setStandardSize(true);
                polygonWidth = screenWidth - videoViewMargin * 2;
                polygonHeight = screenHeight;
            }

            if (isShowReminderTop) {//是否有流量过期提示
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }

            initFeedViewVertical();
            app_bar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //最后修改真正的宽和高
        ll_preview.setLayoutParams(viewParams);
        // The same surfaceParams instance is set on all four views, so a later change to one
        // view's params moves the others too.
        videoSurfaceView.setLayoutParams(surfaceParams);
        video_view.setLayoutParams(surfaceParams);
        noSdView.setLayoutParams(surfaceParams);
        getRecordErrorView.setLayoutParams(surfaceParams);

        //设置全屏，即是是否吸顶
        ViewGroup.LayoutParams layoutParams = layout_video.getLayoutParams();
        // The video layer scrolls away with the app bar only in portrait, only for the feeder, and
        // only in live mode. Every other case pins it.
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || !isShowFeedFragment || getCurrentPosition() != 0) {
                ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            } else {
                ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
        }
        // Re-expands the bar so a layer that had scrolled off under the old flags is visible
        // again.
        app_bar.setExpanded(true, true);

        // Runs last because it depends on the polygonWidth/polygonHeight values just computed.
        initPolygonList();
    }

    @Override
    public void poorTransmission() {
        // The poor-transmission dialog is shown at most once while the flag stays false.
        if (!isFirstPoorTransmission) {
            return;
        }
        // Already at minimum resolution means there is nothing to suggest. The flag is left set,
        // so a later call can still show the dialog.
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;

        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_play_not_smooth), getString(R.string.com_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, getString(R.string.com_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> timeDataList) {

        // A null or empty list clears the alarm slots rather than keeping old ones.
        if ((timeDataList != null) && (timeDataList.size() > 0)) {

            List<TimeSlot> slotList = new ArrayList<>();
            for (VideoTimeRecord record : timeDataList) {
                TimeSlot slot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(record), getMillisEndTime(record));
                Logger.d("time----", "" + record.recordType);
                slot.setType(record.recordType);
                slot.setEventType(record.eventList);
                slot.setVideoType(record.aiList);
                slotList.add(slot);
            }
            tr_playback.setAlarmTimeSlot(slotList);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    /**
     * 隐藏云台
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Runs once per activity. isInitTimeRule blocks repeat setup of colors and the listener.
     */
    private void initTimeRuler() {
        if (isInitTimeRule)
            return;
        isInitTimeRule = true;

        // uiType 2 uses the main color for alarm slots, and every other type uses red.
        if (uiType == 2) {
            tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        } else {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.red));
        }
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // Must come after the default colors, because it overrides alarm, visitor and video
        // backgrounds with one color.
        if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        // The black-background setting wins over the hunt-preview color when both apply.
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        } else if (presenter.isHuntPreview()) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.dark));
        } else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean b, long timeMillis) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Drops any queued 4096 message so a delayed one cannot fire while the user is
                // dragging.
                mHandler.removeMessages(4096);
                // Folds the shifted value back into one day for the label only, e.g. 90,061,000 %
                // 86,400,000 = 3,661,000 ms, which is 01:01:01.
                timeMillis = timeMillis % (24 * 60 * 60 * 1000);
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;

                // Locale.CHINA keeps the two-digit fields in ASCII digits whatever the device
                // locale is.
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long timeMillis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                timeMillis = timeMillis % (24 * 60 * 60 * 1000);
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;

                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long timeMillis) {
                // With no network, the toast is shown and nothing else runs. Pending handler
                // messages survive and the time label stays visible.
                if (!NetUtil.isConnected(SingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Clears every pending handler message before seeking, so an earlier 4096, 4097 or
                // 4098 cannot act on the new position.
                mHandler.removeCallbacksAndMessages(null);
                // Undoes the one-day shift from getMillisStartTime, e.g. 131,400,000 - 86,400,000
                // = 45,000,000 ms, which is 12:30:00. This expects timeMillis to lie inside the
                // shifted day.
                timeMillis -= (24 * 60 * 60 * 1000);
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // When video operations are disabled, the label is still updated and hidden, but
                // no seek or handler message is sent.
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    // If the chosen second has recorded video, seek there directly. Otherwise fall
                    // back to the nearest record, or to the 4097/4096 messages when there is none.
                    if (playVideoMode.isExistFormVideoRecordList(hour, minute, second)) {
                        // Playback-time refresh is stopped before the seek so the ruler is not
                        // moved back while the seek is pending.
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        playVideoMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord record = playVideoMode.getNearVideoTime(hour, minute, second);
                        if (record == null) {
                            mHandler.removeMessages(4097);
                            // Message.obtain(Handler, int, Object) puts 1000 in obj, not a delay,
                            // so sendToTarget delivers this right away.
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            playVideoMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message message = Message.obtain();
                            message.what = 4096;
                            message.obj = true;
                            // Only this 4096 message is delayed, by 2000 ms, and it carries obj =
                            // true.
                            mHandler.sendMessageDelayed(message, 2000);
                        } else {
                            isEnableProgress = false;
                            // The handler receives the nearest record as obj, because the 2000
                            // given to obtain is overwritten on the next line.
                            Message message = Message.obtain(mHandler, 4098, 2000);
                            message.obj = record;
                            message.sendToTarget();
                        }
                    }
                }
                // Only position 2 records a cloud ruler seek event.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps to 1000 ms and seeks to 00:00:01, one second inside the day's start.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());

                if (playVideoMode == null) return;
                // The nearest record is looked up before the existence check, but it is only used
                // when 00:00:01 has no video.
                VideoTimeRecord record = playVideoMode.getNearVideoTime(0, 0, 1);

                if (playVideoMode.isExistFormVideoRecordList(0, 0, 1)) {
                    playVideoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playVideoMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (record == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message message = Message.obtain();
                        message.what = 4096;
                        message.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(message, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = record;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86,400,000 - 2000 = 86,398,000 ms, which matches the 23:59:58 seek target below.
                tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 23, 59, 58));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());

                if (playVideoMode == null) return;
                VideoTimeRecord record = playVideoMode.getNearVideoTime(23, 59, 58);

                if (playVideoMode.isExistFormVideoRecordList(23, 59, 58)) {
                    playVideoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playVideoMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (record == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message message = Message.obtain();
                        message.what = 4096;
                        message.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(message, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = record;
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

        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 + presenter.hour * 3600000 + presenter.minute * 60000 + presenter.second * 1000);
        } else {
            // With no seek time, the ruler starts at 86,400,000, the start of the shifted day.
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the control: it shows when currently GONE and hides otherwise.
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
            // Made visible first so the out animation can be seen even if the view was GONE. It
            // becomes GONE only when the animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The listener is set again on each hide because the same Animation object is reused.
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
    public void setVideoTime(List<VideoTimeRecord> timeDataList, boolean showVideoTime) {

        // isShowVideoTime is only updated while currentPlayMode is 2. Other modes keep the last
        // stored value.
        if (currentPlayMode == 2) {
            isShowVideoTime = showVideoTime;
        }

        // A null or empty list leaves the ruler's video slots unchanged, unlike addAlarmTime,
        // which clears them.
        if (timeDataList != null && timeDataList.size() > 0) {
            if (showVideoTime) {
                List<TimeSlot> timeSlotList = new ArrayList<>();
                VideoTimeRecord lastRecord = timeDataList.get(0);
                for (VideoTimeRecord record : timeDataList) {
                    TimeSlot slot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(record), getMillisEndTime(record));
                    Logger.d("time----", record.recordType + "");
                    slot.setType(record.recordType);
                    slot.setEventType(record.eventList);
                    slot.setVideoType(record.aiList);
                    timeSlotList.add(slot);
                }


                tr_playback.setVideoTimeSlot(timeSlotList);

            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }

            // This assigns the field lastRecord. The local of the same name was declared inside
            // the showVideoTime block and is out of scope here.
            lastRecord = timeDataList.get(timeDataList.size() - 1);
        }
    }

    private void initAnimation() {
        // Fades from opaque to transparent over 300 ms, then reverses, forever. One blink cycle is
        // 600 ms.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord record) {
        // Ruler times are shifted forward by one full day (86,400,000 ms), e.g. 10:30:15 gives
        // 37,815 s * 1000 + 86,400,000 = 124,215,000. The listeners below undo this shift, so both
        // sides must change together.
        return (record.StartHour * 3600
                + record.StartMinute * 60
                + record.StartSecond) * 1000L + 24 * 60 * 60 * 1000L;
    }


    @Override
    public void setMotionView(boolean isOpen, boolean isOpen2) {
        // Only a LiveFragment at the current position is updated. Other fragment types ignore this
        // call.
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setMotionView(isOpen, isOpen2);
        }
    }

    @Override
    public void setHumitureView(boolean isSupportHumiture, boolean isOpenHumiture) {
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setHumitureView(isSupportHumiture, isOpenHumiture);
        }
    }

    @Override
    public void startShowSirenTimeView(int time) {
        // Both live fragment types can show the siren countdown. A fragment that is neither is
        // skipped.
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            ((LiveFragment) basePlayFragment).startCloseSirenTimeView(time);
        }
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).startCloseSirenTimeView(time);
        }
    }

    @Override
    public void setPresetPointView(boolean isInPTZ) {
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setPresetPointView(isInPTZ);
        }

    }

    @Override
    public void setLockView(boolean isSupportLock) {
        // The interface default runs first, then the fragments are updated.
        SingleVideoPlayContract.View.super.setLockView(isSupportLock);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockView(isSupportLock);
        }
        // The preview tool fragment is updated only when it is a PreviewToolFragment.
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setLockView(isSupportLock);
        }
    }

    @Override
    public void setLockStatus(int isOpen) {
        SingleVideoPlayContract.View.super.setLockStatus(isOpen);
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setLockStatus(isOpen);
        }
    }

    @Override
    public void setLockPortraitStatus(int isOpen) {
        SingleVideoPlayContract.View.super.setLockPortraitStatus(isOpen);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockPortraitStatus(isOpen);
        }
    }

    @Override
    public void setLockSiren(boolean isOpen) {
        SingleVideoPlayContract.View.super.setLockSiren(isOpen);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockSiren(isOpen);
        }
    }

    @Override
    public boolean isRecording(int index) {
        return presenter.getPlayModeAdapter().getItem(index).isRecording();
    }

    @Override
    public void setVoiceTalkView(boolean isShowView, boolean isOpen) {
        // Always targets the fragment at position 0, not the current position.
        BasePlayFragment liveFragment = presenter.getPlayModeAdapter().getItem(0);
        if (liveFragment instanceof LiveFragment) {

            ((LiveFragment) liveFragment).setVoiceTalkView(isShowView, isOpen);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(isShowView, isOpen);
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(enable);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int status) {
        if(isFinishing()){
            return;
        }
        if (tvSleep != null) {
            // Statuses 6, 7 and 8 set their own text. Any other status keeps the previous text but
            // still makes the label visible.
            switch (status) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                default:
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if(isFinishing()){
            return;
        }
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int type,boolean isOpenSdState, boolean isOpenrecording) {
        presenter.getPlayModeAdapter().getItem(type).showRecordView(isOpenSdState, isOpenrecording);
        // The blinking REC indicator is hidden only if it is currently shown, which avoids
        // clearing its animation for nothing.
        if (!isOpenrecording && ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        BasePlayToolFragment fragment = getCurrentPlayToolFragment(type);
        if (fragment != null) {
            fragment.showRecordView(isOpenSdState, isOpenrecording);
        }
    }

    @Override
    public void showRecordView(boolean isOpenrecording) {
        if (isOpenrecording) {
            ll_rec.setVisibility(View.VISIBLE);
            // The animation is created once and reused on every start.
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            // Without clearAnimation the blinking would keep running on the hidden view.
            ll_rec.clearAnimation();
        }


    }

    @Override
    public void showBottomRecord(boolean recStart) {
        if (recStart) {
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean call) {
        // The flag flips on every call, whatever the value of call is.
        isOpenIntercom = !isOpenIntercom;

        setBellIntercomView(call);
    }



    /**
     * Returns null for unknown modes or fragments not yet created. Callers must check for null.
     */
    protected BasePlayToolFragment getCurrentPlayToolFragment(int video_play_mode) {
        BasePlayToolFragment fragment;
        if (video_play_mode == 0) {
            fragment = mPreviewFragment;
        } else if (video_play_mode == 1) {
            fragment = mPlaybackFragment;
        } else if (video_play_mode == 2) {
            fragment = mPlaybackCloudFragment;
        } else {
            fragment = null;
        }
        return fragment;
    }

    /**
     * Cancels any pending hide first, so each call restarts one 6-second countdown and never
     * stacks several.
     */
    @Override
    public void autoHideToolView() {
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6 * 1000);
    }

    private void cancelTask() {
        if (autoHideTask != null) {
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if (autoHideTimer != null) {
            // A cancelled Timer cannot schedule again, so autoHideToolView always creates a new
            // one after this.
            autoHideTimer.cancel();
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }

    private void realHideToolView() {
        hideVideoSpeedWindow();
        BasePlayToolFragment fragment =
                (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }
        // The baby-monitor top bar is hidden only while that layout is showing.
        if(isShowMrdaFragment) {
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }


    /**
     * Fragments are created on first use and reused afterwards. The hunt or regular variant is
     * chosen only when a fragment is first created.
     */
    private void initToolsView(int type) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            if(mPreviewFragment == null) {
                if(presenter.isHuntPreview()){
                    mPreviewFragment = HuntPreviewToolFragmentNew.newInstance(type);
                } else {
                    mPreviewFragment = PreviewToolFragment.newInstance(type);
                }
            }
            currenToolFragment = mPreviewFragment;
        } else if (type == 1) {
            if(mPlaybackFragment == null) {
                if(presenter.isHuntPreview()){
                    mPlaybackFragment = HuntPlaybackToolFragment.newInstance(type);
                } else {
                    mPlaybackFragment = PlaybackToolFragment.newInstance(type);
                }

            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if(mPlaybackCloudFragment == null) {
                if(presenter.isHuntPreview()){
                    mPlaybackCloudFragment = HuntPlaybackToolFragment.newInstance(type);
                } else {
                    mPlaybackCloudFragment = PlaybackToolFragment.newInstance(type);
                }

            }
            currenToolFragment = mPlaybackCloudFragment;
        }
        // realHideToolView looks the fragment up in this same container. commit() is asynchronous,
        // so the lookup may not see the new fragment right away.
        ft.replace(R.id.fl_tools_l, currenToolFragment);
        ft.commit();
    }

    @Override
    public void setBitRateView(String bitRate) {
        // With the custom label, only tv_bitrate is set, with the prefix. The baby label and the
        // preview fragment are updated only through setBitRateTxet.
        if(CustomUiManager.isNeedBitrateText()) {
            String s = getString(R.string.device_bit_rate)+"："+bitRate;
            tv_bitrate.setText(s);
        } else {
            setBitRateTxet(bitRate);
        }

        if (petFoodFragment != null) {
            petFoodFragment.setBitRateView(bitRate);
        }
        // The overlay bitrate is skipped when currentOrientation is 2. With the feed fragment
        // shown, every other child is hidden so that only the bitrate text stays.
        if(isShowBitrate && currentOrientation != 2){
            if(isShowFeedFragment){
                for (int i =0;i<ll_bitrate_view.getChildCount();i++){
                    ll_bitrate_view.getChildAt(i).setVisibility(View.GONE);
                }
                tv_bitrate_view.setVisibility(View.VISIBLE);
            }
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(bitRate);
        }
    }
    public void setBitRateTxet(CharSequence bitRate) {
        tv_bitrate.setText(bitRate);
        if(isShowMrdaFragment) {
            String s = getString(R.string.device_bit_rate)+"："+bitRate;
            tv_bitrate_baby.setText(s);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setBitRateTxet(bitRate);
        }
    }


    @Override
    public void setNetworkStrengthView(int connect_type, String progress) {
        Logger.d("wifi---1", connect_type + "---" +progress+"-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();

        // The progress text is cut at the first '%' and the part before it is parsed. For example
        // "75%" gives 75.
        int pro = AppUtil.toInt(progress.split("%")[0]);
        // NVR or base devices with sdm 0 are handled first, whatever connect_type says. A value
        // above 100 means a wired link, so the wire icon is shown instead of bars.
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)&&cameraInfo.getSdm()==0) {
            if(pro>100){
                setSignalWire();
                return;
            }
            setsignal(pro);
            return;
        }

        if (connect_type == 0) {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)) {
                set4Gsignal(pro);
            } else {
                setsignal(pro);
                checkWifi(Integer.parseInt(progress.split("%")[0]));
            }
        } else if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) || connect_type == 2) {
            set4Gsignal(pro);
        } else if (connect_type == 1) {
            setSignalWire();
        } else {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
    }
    /**
     * The 4G level bands are below 8, below 16, below 24, and 32 or less. Above 32 the icon is
     * left as it was.
     */
    private void set4Gsignal(int pro) {
        // A level of 3 or less only tries the weak-signal dialog for the master device, and only
        // while isShowSignalDialog is set.
        if(pro<=3&&presenter.getCameraInfo().isMaster() &&isShowSignalDialog){
            noSignalDialog();
        }
        // The SIM index is read only when getSdc() is above 0. Otherwise status stays 0 and the
        // icons without a SIM number are used.
        int status = 0;
        if(presenter.getCameraInfo().getSdc()>0){
            status = presenter.getCachedDeviceParams().getSimIndex();
        }
        if (pro < 8) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            }
        } else if (pro < 16) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            }
        } else if (pro < 24) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            }
        } else if(pro <= 32){
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }        }

        // In SIM-info mode the left block with iv_wifi2 replaces iv_wifi, so both icons are never
        // visible together.
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if (pro < 8) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_1);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_1);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_1);
                }
            } else if (pro < 16) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_2);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_2);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_2);
                }
            } else if (pro < 24) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_3);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_3);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_3);
                }
            } else if(pro <= 32){
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_4);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_4);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_4);
                }
            }

            String sim1Operators = presenter.getCachedDeviceParams().getSim1Operators();
            // SIM 2 shows its own operator name, or nothing if that name is empty. It never falls
            // back to the SIM 1 name.
            if(status==2){
                if(!AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())){
                    sim1Operators = presenter.getCachedDeviceParams().getSim2Operators();
                }
                else {
                    sim1Operators = "";
                }
            }
            // The operator label is only made visible here when there is a name to show.
            if(!AppUtil.isNull(sim1Operators)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(sim1Operators);
            }
        } else{
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void noSignalDialog(){
        // The last-shown time is stored per device serial number, so each device keeps its own
        // daily limit.
        long noSignalDialog = MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum());
        // show the weak-signal tip at most once a day
        if(System.currentTimeMillis()-noSignalDialog<24*60*60*1000){
            isShowSignalDialog = false;
        }
        // The flag is cleared before the dialog opens, so one activity instance shows the tip at
        // most once, even when the daily limit allows it.
        if(isShowSignalDialog){
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this,getString(R.string.privacy_policy_kind_tips),content, "",
                    getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... o) {
                            if(o!=null&&o.equals("1")){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),
                                        System.currentTimeMillis()+1471228928L);
                            }
                            start2Activity(NetworkDiagnosticActivity.class, bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... o) {
                            if(o!=null&&o.equals("1")){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),
                                        System.currentTimeMillis()+1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });

        }
    }



    private void setsignal(int pro) {
        iv_wifi.setVisibility(View.VISIBLE);
        // Net mode 1 shows the wired icon whatever the level is.
        if (presenter.getCachedDeviceParams().getNetMode() == 1) {
            setSignalWire();
            return;
        }
        int cameraRes;
        int babyCameraLRes;
        int babyCameraRes;

        // Levels below 20 and below 40 map to the same icons. Higher levels use lower icon
        // suffixes, from _3 down to _1 at 80 and above.
        if (pro < 20) {
            cameraRes = R.drawable.ic_single_wifi_4;
            babyCameraRes = R.drawable.ic_baby_wifi_4;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_4;
        } else if (pro < 40) {
            cameraRes = R.drawable.ic_single_wifi_4;
            babyCameraRes = R.drawable.ic_baby_wifi_4;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_4;
        } else if (pro < 60) {
            cameraRes = R.drawable.ic_single_wifi_3;
            babyCameraRes = R.drawable.ic_baby_wifi_3;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_3;
        } else if (pro < 80) {
            cameraRes = R.drawable.ic_single_wifi_2;
            babyCameraRes = R.drawable.ic_baby_wifi_2;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_2;
        } else {
            cameraRes = R.drawable.ic_single_wifi_1;
            babyCameraRes = R.drawable.ic_baby_wifi_1;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_1;
        }
        iv_wifi.setImageResource(cameraRes);
        // The baby-monitor icons are updated only when that layout is showing. The landscape-style
        // icon goes to the preview fragment only when it is a PreviewToolFragment.
        if (isShowMrdaFragment) {
            iv_wifi_baby.setImageResource(babyCameraRes);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setWifi(babyCameraLRes);
            }
        }
    }

    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    @Override
    public void setNetworkStrengthViewIot(int rssi) {

        Logger.d("wifi---2", rssi + "");
        // The rssi value is used directly as the level, with no percent text to parse.
        if(FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
            set4Gsignal(rssi);
        } else{
            setsignal(rssi);
        }
    }


    /**
     * Converts the end of the record to milliseconds and adds one day. For an end of 01:30:15 that
     * is 5415 s, so 5,415,000 ms plus 86,400,000 gives 91,815,000. The 1000L makes the
     * multiplication long.
     */
    public long getMillisEndTime(VideoTimeRecord vr) {
        // end time of the record in milliseconds, shifted by one day
        return (vr.EndHour * 3600 + vr.EndMinute * 60 + vr.EndSecond) * 1000L + 86400000L;
    }


    @Override
    public void setBatteryPercent(boolean isShow, boolean isCharg, int batter) {

        // When getPbat() is positive, the in-video indicator is drawn first. Devices without the
        // new pet UI return before reaching the main indicator.
        if (presenter.getCameraInfo().getPbat() > 0) {
            // Outside position 0, both video views are hidden and the method ends here. The main
            // indicator and the low-battery tips are then left untouched.
            if (getCurrentPosition() != 0) {
                visibilityIvVideoElectricity = View.GONE;
                iv_video_electricity.setVisibility(View.GONE);
                tv_video_electricity.setVisibility(View.GONE);
                return;
            }
            // Pet icon bands differ from the 10/20/45/70/90 bands used elsewhere. For example, 35
            // gives icon 4, 36 gives icon 3, and 81 or more gives icon 1. A negative level hides
            // the icon.
            if (presenter.getCameraInfo().getPbat() == 1) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (isCharg) {
                        if (batter < 6) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_5);
                        } else if (batter < 36) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_4);
                        } else if (batter < 60) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_3);
                        } else if (batter < 81) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_1);
                        }
                    } else {
                        if (batter < 6) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                        } else if (batter < 36) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                        } else if (batter < 60) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                        } else if (batter < 81) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                        }
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            } else if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);

                    if (isCharg) {
                        if (batter < 10) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                        } else if (batter < 20) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                        } else if (batter < 45) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                        } else if (batter < 70) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                        } else if (batter < 90) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                        }
                    } else {
                        if (batter < 10) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_10_2);
                        } else if (batter < 20) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_20_2);
                        } else if (batter < 45) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_40_2);
                        } else if (batter < 70) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_60_2);
                        } else if (batter < 90) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_80_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_100_2);
                        }
                    }
                    tv_video_electricity.setVisibility(View.VISIBLE);
                    // Only the pbat 2 style shows the percentage. Below 20 it uses text_logout,
                    // otherwise white.
                    tv_video_electricity.setText(batter + "%");
                    if (batter < 20) {
                        tv_video_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                    } else {
                        tv_video_electricity.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // Past this point, pbat-positive devices continue only with the new pet UI. Devices
            // with getPbat() of zero or less always continue.
            if (!FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
                return;
            }
        }

        // Set before any branch, so it is true after the first call that gets this far, even if
        // everything ends up hidden.
        mInitElectricity = true;
        if (isShow) {
            iv_electricity.setVisibility(View.VISIBLE);
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        // Negative levels are not filtered here. Any value below 10, including -1, picks the
        // lowest icon.
        if (isCharg) {
            if (batter < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10);
            } else if (batter < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (batter < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (batter < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (batter < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }
            // With new pet UI and pbat 2, the video icon is redrawn with the same bands as above.
            // This keeps the video icon and the main icon in step.
            if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (batter < 10) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                    } else if (batter < 20) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                    } else if (batter < 45) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                    } else if (batter < 70) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                    } else if (batter < 90) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                    } else {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // While charging, the number is hidden unless getBat() is 2. This overrides the
            // visibility set from isShow just above.
            tv_electricity.setVisibility(View.GONE);
            if (isShowBatteryNum && presenter.getCameraInfo().getBat() == 2) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batter + "%");
                if (batter < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.color_green));
                }
            }
        } else {
            if (batter < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10);
            } else if (batter < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (batter < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (batter < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (batter < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }
            if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (batter < 10) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_10_2);
                    } else if (batter < 20) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_20_2);
                    } else if (batter < 45) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_40_2);
                    } else if (batter < 70) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_60_2);
                    } else if (batter < 90) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_80_2);
                    } else {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_100_2);
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // When not charging, the number follows isShowBatteryNum alone. It uses font_des
            // instead of green.
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batter + "%");
                if (batter < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }
        // A device limit from getElt() takes priority over the fixed 10/20 tips. Both tip flags
        // are saved so the fixed tips below stay silent for this device.
        if (isShow && presenter.getCameraInfo().getElt() > 0) {
            if (batter < presenter.getCameraInfo().getElt()) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(deviceId);
                TipRecord.saveLowBatteryTipShowed20(deviceId);
            } else {
                // The alarm is cleared only when isShow is true and a limit exists. Otherwise it
                // is left as it was.
                setLowBatteryAlarm(false);
            }
        }
        // Fixed tips show at most once per device per level. Saving the 20 flag together with the
        // 10 flag stops a later reading of 10–19 from showing the 20 tip again.
        if (!isCharg && isShow) {
            if (batter >= 0 && batter < 10) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(deviceId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(deviceId);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            } else if (batter >= 10 && batter < 20) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(deviceId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            }
            // The warning text shows for 0–19 only while not charging and shown. Negative levels
            // hide it.
            if (batter >= 0 && batter < 20) {
                lowBatteryWarningTv.setVisibility(View.VISIBLE);
            } else {
                lowBatteryWarningTv.setVisibility(View.GONE);
            }
        } else {
            lowBatteryWarningTv.setVisibility(View.GONE);
        }
        // Done last because the branches above may have made the main indicator visible again.
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }

    /**
     * batter is the value placed into the message and colored, such as 10, 20 or the device limit.
     */
    private void showLowBattery(int batter) {
        String text = getString(R.string.device_low_power_reminder_1);
        CharSequence message = text;
        if (presenter.getCameraInfo().getElt() > 0) {
            text = getString(R.string.com_limit_battery_tips);
            message = text;
        }
        // split takes a regex, and "%s" has no special characters, so it matches literally. Java
        // drops trailing empty parts. A placeholder at the very end, or more than one placeholder,
        // gives a length other than 2, and the raw string is shown unformatted.
        String[] temp = text.split("%s");
        if (temp.length == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            setSpan(spannableStringBuilder, temp[0]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan(spannableStringBuilder, batter + "%", colorSpan);
            setSpan(spannableStringBuilder, temp[1]);
            message = spannableStringBuilder;
        }
        CommonUtils.showDialog(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Appends text and applies every span in args to exactly the appended range.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later from taking the color. With no args, it only
     * appends.
     */
    private void setSpan(SpannableStringBuilder spannableStringBuilder, String text, Object... args) {
        int start = spannableStringBuilder.toString().length();
        int end = start + text.length();
        spannableStringBuilder.append(text);
        for (Object obj : args) {
            spannableStringBuilder.setSpan(obj, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reuses one builder on every call. The result looks like "<desc> 42%". Any state other than 0
     * is treated as state 1.
     */
    private String getLoadingStr(int state) {
        int len = loadingStringBuilder.length();
        if (len != 0) {
            loadingStringBuilder.delete(0, len);
        }
        String desc;
        if (state == 0) {
            if (loadingDesc0 == null) {
                loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            // On a state change the counter restarts. Only a change to state 0 sets progress back
            // to 0. resetLoadingProgress(1) keeps the current value, so progress carries over into
            // state 1.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
            desc = loadingDesc0;
        } else {
            if (loadingDesc1 == null) {
                loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
            desc = loadingDesc1;
        }
        loadingStringBuilder.append(desc);
        loadingStringBuilder.append(" ");
        // loadingCount cycles 1, 2, 3, then back to 0.
        if (++loadingCount > 3) {
            loadingCount = 0;
        }
        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0 and -1 sets it to 100. Any other state leaves it unchanged.
     */
    private void resetLoadingProgress(int state) {
        if (state == 0) {
            curLoadingProgress = 0;
        } else if (state == -1) {
            curLoadingProgress = 100;
        }
    }

    /**
     * Each step adds 1 to 3, because nextInt(3) yields 0–2, and the result is capped at 100. For
     * example, 98 + 3 = 101, which becomes 100. Once the cap is reached, further calls return 100.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == 0) {
            int temp = curLoadingProgress + 1 + loadingProgressRandom.nextInt(3);
            curLoadingProgress = temp <= 100 ? temp : 100;
        } else {
            int temp = curLoadingProgress + 1 + loadingProgressRandom.nextInt(3);
            curLoadingProgress = temp <= 100 ? temp : 100;
        }
        return curLoadingProgress;
    }


    @Override
    public void videoViewStatus(int status) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mIsBackground) {
            return;
        }
        ll_video_view.setTouchEnable(false);
        int currentPosition = getCurrentPosition();
        Runnable runnable = playingUiRunnableMap.get(currentPosition);

        if (runnable != null) {
            // Any UI update still queued for this page is dropped first, so a stale "playing"
            // update cannot hide the views set up for the new status.
            handler.removeCallbacks(runnable);
        }

        // Status 2 keeps the loading timer running while the preview or playback is started; every
        // other status ends the current countdown.
        if (status != 2) {
            stopLoadingProgress();
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        switch (status) {
            // Status -1 clears the loading state and then re-enters with status 8, so it always
            // ends in the 30 second reconnect countdown.
            case -1:
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                videoViewStatus(8);
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 3:
                ll_video_view.setTouchEnable(true);
                currentPosition = getCurrentPosition();
                runnable = playingUiRunnableMap.get(currentPosition);

                // One runnable is cached per page in playingUiRunnableMap and reused, so
                // removeCallbacks at the top of this method can cancel the same instance later.
                if (runnable == null) {
                    int finalCurrentPosition = currentPosition;
                    runnable = () -> {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (finalCurrentPosition == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                        if (presenter.getCameraInfo() == null) {
                            return;
                        }
                        String deviceID = presenter.getCameraInfo().getDeviceID();
                        boolean isShowEditFlag;
                        // The pet edit flag is one-shot: it is read once per device and cleared
                        // right after, so the edit path view opens on the first successful play
                        // only.
                        isShowEditFlag = "true".equals(System.getProperty("IS_SHOW_PET_EDIT_PATH_" + deviceID, "false"));
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + deviceID);

                        if (isShowEditFlag && isShowPetFragment) {
                            if (petFoodFragment != null) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(currentPosition, runnable);
                }
                // The playing UI is applied 200 ms later, not at once; a status change within that
                // window cancels it.
                handler.postDelayed(runnable, 200);
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
                break;
            case 4:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);

                btn_refresh.setVisibility(View.GONE);
                realHideToolView();

                break;
            case 6:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 0:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // The cloud page (2) never depends on the device connection, so it always shows
                // state 1; other pages show state 0 while the controller is null or not connected.
                int loadingState = 1;
                if (getCurrentPosition() != 2) {
                    FenrofenDeviceController controller = presenter.getDeviceController();

                    if (controller == null || !controller.isConnected()) {
                        loadingState = 0;
                    } else {
                        loadingStateDescTv.setText(getLoadingStr(1));
                    }
                }
                loadingStateDescTv.setText(getLoadingStr(loadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case 8:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // Status 8 is the reconnect case; connectDeviceCallback matches this exact text to
                // avoid overwriting it.
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                // The counter is reset before the reconnect timer starts, because that timer
                // raises it by one per tick and stops at exactly 30.
                resetLoadingProgress(0);
                startLoadingProgress(true);

                break;


            case 1:
                if (getCurrentPosition() == 1) {
                    showHideGetRecordError(false);
                } else if (getCurrentPosition() == 2) {
                    // On the cloud page a failure also ends recording and screenshot state, so no
                    // record or screenshot UI stays active over a stopped video.
                    BasePlayFragment cloudFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    for (BasePlayControlView bv : cloudFragment.featuresViews) {
                        if (bv instanceof ScreenShotPlayCloudControlView) {
                            bv.invalidView();
                            break;
                        }
                    }
                    cloudFragment.stopRecordVideo();
                    cloudFragment.showRecordView(false, false);

                    if (ll_rec.getVisibility() == View.VISIBLE) {
                        showRecordView(false);
                    }

                    BasePlayToolFragment fragment = getCurrentPlayToolFragment(getCurrentPosition());
                    if (fragment != null) {
                        fragment.setScreenshotView(false);
                        fragment.showRecordView(false, false);
                    }
                }
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);

                showHideCloudVideoEncrypted(false);
                break;


            default:
                break;
        }
    }

    @Override
    public void connectDeviceCallback(int status) {
        // Connection progress is ignored on the cloud page and while the reconnect text is shown;
        // status 1 also triggers the device reset check.
        if (getCurrentPosition() != 2) {
            String text = loadingStateDescTv.getText().toString();
            if (!text.equals(getString(R.string.device_trying_connect))) {
                if (status == 0) {
                    loadingStateDescTv.setText(getLoadingStr(0));
                } else if (status == 1) {
                    loadingStateDescTv.setText(getLoadingStr(1));
                    presenter.getDeviceIsReset("1031",false);
                }
            }
        }


    }


    /**
     * loading
     *
     * @param isReconnect 是否断开重连
     */
    private void startLoadingProgress(boolean isReconnect) {
        // Any running timer is cancelled first, so only one countdown ever updates the progress.
        stopLoadingProgress();

        // Connecting runs up to 100 s and reconnecting up to 30 s, both ticking once per second.
        long duration = 100000;
        if (isReconnect) {
            duration = 30000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                if (isViewClose()) {
                    return;
                }
                int progress;
                if (isReconnect) {
                    progress = ++curLoadingProgress;
                } else {
                    progress = increaseLoadingProgress();
                }
                // Reconnect reaches 30 after about 30 ticks, for example 30 s, and then switches
                // to the refresh state; the failure toast is not shown on the cloud page.
                if (isReconnect) {   //reconnecting
                    if (progress == 30) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(1);
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                } else {   //connecting
                    // The normal connect path gives up when increaseLoadingProgress returns 100,
                    // and refreshes the state text on every tick.
                    if (progress == 100) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");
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
                // The field is cleared only while the view is open; a closed view keeps its last
                // reference.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns a logical page: 0 live, 1 SD playback, 2 cloud. Without SD playback support the
     * pager has no SD page, so pager item 1 is reported as 2. Returns 0 once the activity is
     * finishing or destroyed.
     */
    @Override
    public int getCurrentPosition() {
        if (vp_single_play == null || isDestroyed() || isFinishing()) {
            return 0;
        }
        if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            return vp_single_play.getCurrentItem();
        }

        if (vp_single_play.getCurrentItem() == 1) {
            return 2;
        }
        return vp_single_play.getCurrentItem();
    }

    public void stopPlay(int positionPlaying) {
        presenter.stopPlay(positionPlaying);
    }

    public void onVideoClick() {
        Logger.d("click----", "0");
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment == null) {
            return;
        }
        fragment.dealToolsView();


        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }

        // In landscape the baby top view is only ever hidden; in portrait it toggles, and it is
        // shown only when currentPlayMode is 0.
        if (isShowMrdaFragment) {
            if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
                return;
            }
            if (ll_baby_top_view.getVisibility() == View.VISIBLE || currentPlayMode != 0) {
                ll_baby_top_view.setVisibility(View.GONE);
            } else {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included; a null
     * view never contains the point.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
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

    /**
     * Starts live preview on page 0 or loads SD playback data on page 1; does nothing in the
     * background.
     */
    private void dealPlayVideoView() {

        if (mIsBackground) {
            return;
        }
        if (getCurrentPosition() == 0) {
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            // The tool fragment in fl_tools_l is preferred; mPreviewFragment is the fallback when
            // none is attached.
            if (fragment == null) {
                fragment = mPreviewFragment;
            }
            if (fragment == null) {
                return;
            }
            fragment.showRecordView(true, false);
            // The stream id comes from the tool fragment before the preview starts, so the preview
            // uses the stream the tools currently show.
            videoStreamId = fragment.getCurVideoId();
            initVideoViewSize(currentOrientation);
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
            presenter.getSdcardStatus2();

        } else if (getCurrentPosition() == 1) {
            presenter.getPlaybackVideoData();
        }
    }

    /**
     * Progress changes are blocked at once; a pending 4096 message is removed first, so only the
     * latest call schedules the message carrying true, 2000 ms later.
     */
    @Override
    public void setDelayedChangeProgressRule() {
        if (mHandler == null) {
            return;
        }
        isEnableProgress = false;
        mHandler.removeMessages(4096);
        Message delayedMsg = Message.obtain();
        delayedMsg.what = 4096;
        delayedMsg.obj = true;
        mHandler.sendMessageDelayed(delayedMsg, 2000);
    }

    @Override
    public void onChangeScreen() {
        // Rotation is ignored unless the app enables it; lockedOri records the orientation that
        // was requested.
        if (!isAppEnableRotateScreen) {
            return;
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            // The cloud entry preview is hidden before switching to landscape.
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void startMusicPlay() {
        // A positive mpf opens the baby music screen; otherwise a status of -1 from
        // getSdcardStatus blocks music play with a no-SD toast.
        if (presenter.getCameraInfo().getMpf() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent();
            intent.setClass(this, MusicBabyActivity.class);
            intent.putExtras(bundle);
            // The controller and camera info are stored on the FenrofenUser singleton before the next
            // activity starts.
            FenrofenUser.getInstance().setController(presenter.getDeviceController());
            FenrofenUser.getInstance().setCameraInfo(
                    presenter.getCameraInfo());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
        } else if (presenter.getSdcardStatus() == -1) {
            showToast(R.string.toast_detect_no_sd);
        } else {

            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent();
            intent.setClass(this, MusicPlayActivity.class);
            intent.putExtras(bundle);
            FenrofenUser.getInstance().setController(presenter.getDeviceController());
            FenrofenUser.getInstance().setCameraInfo(
                    presenter.getCameraInfo());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

        }

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // Every call switches the cloud video view to play the next clip on error.
        video_view.setPlayNextOnError(true);
        return video_view;
    }


    @Override
    public void setEnableProgress(boolean isEnable) {
        isEnableProgress = isEnable;
    }

    @Override
    public boolean isPlaybackPause() {
        // A checked playing box means playback is paused.
        return chk_playback_playing.isChecked();

    }

    @Override
    public void setCharmView(boolean isEnable, boolean isCharging) {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if(item instanceof LiveFragment){
            ((LiveFragment) item).setCharmView(isEnable,isCharging);
        }
    }

    @Override
    public void refreshAlarmList(int curPlayMode, ArrayList<VideoTimeRecord> curRecord) {
        // Results for a page that is no longer shown are dropped; the fragment update is posted to
        // the UI thread.
        if (getCurrentPosition() != curPlayMode) {
            return;
        }

        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());

        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(() -> ((PlaybackFragment) fragment).refreshAlarmList(curRecord));
        }
    }

    @Override
    public void showAlarmList(int curPlayMode, boolean isVisible) {
        if (getCurrentPosition() != curPlayMode) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(() -> ((PlaybackFragment) fragment).closeAlarmList());
        }
    }


    @Override
    public void onDateSelected(Date date) {
        int currentPosition = getCurrentPosition();
        if (currentPosition == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(currentPosition);
            if (fragment instanceof PlaybackCloudFragmentNew) {
                runOnUiThread(() -> ((PlaybackCloudFragmentNew) fragment).onDateSelectedCallback(date));
            }
        }
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String toast) {
        showToast(toast);
    }
    @Override
    public void showPlayToast(int mode, String toast) {
        // Tips are chosen by matching the toast text against the two "no records" strings;
        // otherwise mode -1 opens a dialog and other modes toast only for the current page.
        if (toast.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(toast);
            showCloudEntrySDPlayback(1, false);
        } else if (toast.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(toast);
            // The cloud entry is offered for missing local records only when the device shows a
            // cloud entry.
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                showCloudEntrySDPlayback(1, true);
            }
        }else if(mode == -1){
            showTipsDialog(toast);
        }else if(mode == getCurrentPosition()){
            showToast(toast);
        }
    }




    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {

        // Nothing changes before the surface view exists; each branch acts only when noSdView
        // actually changes visibility.
        if (videoSurfaceView == null) {
            return;
        }
        if (isShow) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                // NVR channels show the no disk text without its drawable.
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);

                if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                    showCloudEntrySDPlayback(2, true);
                }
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

	@Override
	public void showHideGetRecordError(boolean isShow){
		if(videoSurfaceView!=null&&presenter!=null&&presenter.getPlayVideoMode(1)!=null) {
			PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter
					.getPlayVideoMode(1);
			if(isShow){
				// The view changes only on a real switch between shown and hidden. Auto reconnect
				// stays off while the record error view covers the video and comes back on when
				// the video returns.
				if (getRecordErrorView.getVisibility()==View.GONE){
					getRecordErrorView.setVisibility(View.VISIBLE);
					playVideoControlMode.enableAutoReconnect(false);
					getRecordErrorView.bringToFront();
					videoSurfaceView.setVisibility(View.GONE);
				}
			}else {
				if(getRecordErrorView.getVisibility()==View.VISIBLE) {
					if (videoSurfaceView == null) {
						return;
					}
					videoSurfaceView.setVisibility(View.VISIBLE);
					videoSurfaceView.bringToFront();
					getRecordErrorView.setVisibility(View.GONE);
					playVideoControlMode.enableAutoReconnect(true);
				}
			}
			
		}
	}
	  private void showTipsDialog(String tips) {
		// The same tip text is shown only once at a time. The text is removed from the set on
		// dismiss, so it can be shown again later. The set must exist before the first call.
		if (showingTipDialogSet.contains(tips)) {
			return;
		  }
		showingTipDialogSet.add(tips);
		CommonUtils.showDialog(this, tips, (dialog, which) -> dialog.dismiss(), true)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				showingTipDialogSet.remove(tips);
			}
		});
	}
    @Override
    public void showCustomToast(String content) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Any pending 5000 message is removed before a new one is queued. Repeated toasts
        // therefore restart a single 5000 ms timer instead of stacking.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(content);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);

    }

    @Override
    public void setPauseView(int type, boolean isPause) {
        // Only the currently visible page may change the play/pause box. Its checked state follows
        // isPause.
        if (type != getCurrentPosition()) {
            return;
        }
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String time) {
        tv_time.setText(time);
        // The mic icon is set only when the bar goes from hidden to shown.
        if(rl_time_progress.getVisibility()==View.GONE&&isShow){
            Drawable drawable = this.getResources().getDrawable(R.drawable.ic_mic);
            tv_time.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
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
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPresetSnapShot(String url, String localPath) {
        // Only page 0 can take a preset snapshot, and only when that page is a LiveFragment.
        BasePlayFragment itemFragment = presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).showPresetSnapShot(url,localPath);
        }
    }

    @Override
    public void onRefreshClick() {
        // Without a network the video is set to the error state and no refresh is attempted.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }
        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag","deviceController-重新预览-无连接开始2");
        if (playMode != null) {
            playMode.onRefreshClick();
        }
    }

    @Override
    public void finish() {
        showLoadingView(false);
        // The result intent is set before super.finish() so that it is delivered to the caller.
        // Lock control info is added only for device type 20.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        if(presenter.getCameraInfo()!=null&&presenter.getCameraInfo().getDevTypeID()== 20){
            bundle.putSerializable("LOCK_CONTROL_INFO",presenter.getLockControlInfo());
        }
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        presenter.finish();
        // The speaker is turned off on a separate thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending delayed-init and switch work is disposed so that it does not run after the
        // activity has finished.
        if (delayInitDisposable != null) {
            delayInitDisposable.dispose();
        }
        if (switchDisposable != null) {
            switchDisposable.dispose();
        }
        if(uiSwitchDisposable !=null){
            uiSwitchDisposable.dispose();
        }
    }

    @Override
    public void playSuccess(int type) {
        // Callbacks that arrive while the activity is finishing are ignored.
        if (isFinishing()) return;

        showRecordView(false);
        activationView(type);
        if(isCenterLayout){
            tvSleep.setVisibility(View.GONE);
        }else{
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
        initPolygonList();
    }

    /**
     * When disabling, the bottom buttons get their default icons back. When enabling, the voice
     * view is refreshed instead.
     */
    private void setBottomViewEnable(boolean enable){
        if(!enable){
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        }else{
            refreshBottomVoiceView();
        }
        // Play mode 0 shows the call view. Any other mode shows the calendar.
        if(currentPlayMode==0){
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        }else{
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(enable);
        bottomRecord.setEnabled(enable);
        bottomCall.setEnabled(enable);
        bottomVoice.setEnabled(enable);
    }

    private void activationView(int PlayMode) {
        if (isFinishing()) return;
        // Only the page whose mode matches the current position enables its common views and the
        // left tools fragment.
        if (getCurrentPosition() != PlayMode) {
            return;
        }
        presenter.getPlayModeAdapter().getItem(getCurrentPosition()).activationCommonView();
        BasePlayToolFragment toolsFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        toolsFragment.activationView();
    }

    @Override
    public void connectFailed(int errorCode) {
        // Errors are dropped on page 2 and while the activity is in the background. Every branch
        // below runs only when neither applies.
        if (getCurrentPosition() == 2 || mIsBackground) {
            return;
        }
        videoViewStatus(-1);
        // Error -15 opens the offline dialog and -2 shows the abnormal-device toast. Every other
        // code except -5 goes through the one-second time check.
        if (errorCode == -15) {
            if (getCurrentPosition() != 2) {
                showOfflineDialog();
            }
        } else if (errorCode == -5 ){
            // -5 is ignored
        } else if (errorCode == -2) {
            if (getCurrentPosition() != 2) {
                CommonUtils.showToast(R.string.toast_device_abnormal);
            }
        } else {
            if (getCurrentPosition() != 2) {
                // -1 means no error time has been stored yet. After that, the stored time moves
                // forward only when more than 1000 ms have passed since it was last set.
                long nowTime = System.currentTimeMillis();
                if (lastConnectErrToastTime != -1) {
                    if (nowTime - lastConnectErrToastTime > 1000) {
                        lastConnectErrToastTime = nowTime;
                    }
                } else {
                    lastConnectErrToastTime = nowTime;
                }
            }
        }
    }

    private void showOfflineDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_tuya_setting_device_offline),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, SeeHelpActivity.class);
                    Bundle extras = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        extras.putString("device_sn", cameraInfo.getSnNum());
                        extras.putString("device_tp", cameraInfo.getTp());
                        extras.putString("deviceId", cameraInfo.getDeviceID());
                        extras.putString("device_name", cameraInfo.getDeviceName());
                        extras.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    extras.putString("buildDefault", "N");
                    intent.putExtras(extras);
                    startActivity(intent);
                }, this.getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
        // The offline event is recorded every time the dialog is shown. This line reads the camera
        // info without the null check used in the help action.
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void showBackView(boolean show) {
        iv_tool_back.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The feed count goes to both the pet food page and the preview tools, when each is present.
     */
    @Override
    public void setPetFeedCopies(int feedQuantity) {
        if (petFoodFragment != null) {
            petFoodFragment.setFeedCopies(feedQuantity);
        }
        if(mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment){
            ((PreviewToolFragment)mPreviewFragment).setFeedCopies(feedQuantity);
        }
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

    private void setRecMargin(int orientation){
        if(ll_rec!=null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ll_rec.getLayoutParams();
            // Orientation 0 gives a 50 px right margin. Any other value gives 100 px.
            if(orientation == 0){
                layoutParams.rightMargin = 50;
            }else{
                layoutParams.rightMargin = 100;
            }
        }
    }

    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration Configuration) {
        super.onConfigurationChanged(Configuration);
        if (isSupportStop) {
            setStopTimeClear();
        }
        initVideoViewSize(Configuration.orientation);
        // The parameter is named Configuration and hides the class name. ORIENTATION_LANDSCAPE is
        // a static constant, so reading it through the instance still gives the class value. The
        // view size is set from the new orientation before this field is updated.
        currentOrientation = Configuration.orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the toolbars, trial banners, tool pages and status views, and shows
            // only the back buttons over the video.
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.layoutCloudTrial).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.vp_single_play).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
            cl_switch_new_ui.setVisibility(View.GONE);
            iv_video_electricity.setVisibility(View.GONE);
        } else {
            fullscreen(false);
            setRecMargin(0);
            CustomUiManager.initStatusBar(this, toolbarLayout);
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            if (showTrialView2) {
                findViewById(R.id.layoutCloudTrial).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // Camera tools are shown when there is no camera info, when no pet, mrda or feed
            // fragment is used, or when the page is not 0.
            if (presenter.getCameraInfo()==null||!(isShowPetFragment||isShowMrdaFragment||isShowFeedFragment)||getCurrentPosition() != 0) {
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
            }
            // This runs after the check above, so device type 20 always ends with the tools hidden
            // in portrait.
            if(presenter.getCameraInfo().getDevTypeID()==20){
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            }
            findViewById(R.id.vp_single_play).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);

            rl_cloud_control.setVisibility(View.GONE);
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if(presenter.getCameraInfo()!=null&&FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())){
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
            // The new-UI card is considered only while the per-user "uiShow" flag is false and the
            // device is not a special-UI device. It is then visible only when uiMode is 0.
            if(!MMKVUtil.getDataBool(FenrofenUser.getInstance().getUserInfo().getUserID()+"uiShow",false)&&!FenrofenDeviceUtil.isSpecialUiDevice(presenter.getCameraInfo()))cl_switch_new_ui.setVisibility(CommonUtils.uiMode!=0?View.GONE:View.VISIBLE);
            iv_video_electricity.setVisibility(visibilityIvVideoElectricity);
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Every rotation resets the zoom to 1 and moves the scale label. In portrait it goes to the
     * top end; otherwise it goes to the top start, lower down. Margins are given in dp and
     * converted to px.
     */
    private void updateVideoScaleTextPosition(int orientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
        mScale = 1f;
        setVideoScaleValue(1f);
    }

    @Override
    public void showSpeedDialog(boolean showPop) {
        // The dialog is created on first use and reused afterwards. It is shown only if it is not
        // already showing.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (showPop) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord alarmRecord, boolean isAlarmVideo) {
        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playMode == null) {
            return;
        }
        videoViewStatus(0);
        int hour = alarmRecord.StartHour;
        int min = alarmRecord.StartMinute;
        int sec = alarmRecord.StartSecond;
        // The ruler time is one full day (86400000 ms) plus the record's start time. For example,
        // 01:02:03 gives 86400000 + 3600000 + 120000 + 3000 = 90123000.
        tr_playback.setCurrentTimeMillis(86400000L+hour*3600000L+min*60000L+sec*1000L);
        BasePlayFragment itemFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (itemFragment != null) {
            VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
            videoTimeRecord.StartSecond = sec;
            videoTimeRecord.StartHour = hour;
            videoTimeRecord.StartMinute = min;
            if (itemFragment instanceof PlaybackFragment) {
                ((PlaybackFragment) itemFragment).refreshSelectVideoRec(videoTimeRecord);
            }
        }
        freshCurPlayTime(getCurrentPosition(), hour, min, sec);
        // Low-power devices always seek to the chosen time. Other devices seek only if the time is
        // in the record list; otherwise playback is shown paused and the progress refresh stays
        // stopped.
        if (presenter.isLowPowerDevice()) {
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playMode.seekVideo(false, hour, min, sec);
            // Any pending 4096 message is removed first, so only one is queued. It carries obj =
            // true and runs 2000 ms after the seek.
            mHandler.removeMessages(4096);
            Message msg = Message.obtain();
            msg.what = 4096;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, 2000);
        } else if (playMode.isExistFormVideoRecordList(hour, min, sec)) {
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playMode.seekVideo(false, hour, min, sec);
            Message msg = Message.obtain();
            msg.what = 4096;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, 2000);
        } else {
            setPauseView(getCurrentPosition(), true);
            playMode.stopFreshPlayTime(true);
            isEnableProgress = false;
        }
    }
    @Override
    public void setPirAlarmView(boolean isShow, boolean isOpen) {
        // PIR state is sent only when page 0 is a LiveFragment.
        BasePlayFragment itemFragment = presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPirAlarmView(isShow,isOpen);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean isOpen) {
        // Bark state is sent to page 0 when it is either a live fragment or a pet food fragment.
        BasePlayFragment itemFragment = presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPetBarkAlarmView(isShow, isOpen);
        }
        if (itemFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) itemFragment).setPetBarkAlarmView(isShow, isOpen);
        }
    }

    @Override
    public void setPetMeowAlarmView(boolean isShow, boolean isOpen) {
        BasePlayFragment itemFragment = presenter.getPlayModeAdapter().getItem(0);
        if (itemFragment instanceof LiveFragment) {
            ((LiveFragment) itemFragment).setPetMeowAlarmView(isShow, isOpen);
        }
        if (itemFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) itemFragment).setPetMeowAlarmView(isShow, isOpen);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isOpen) {
        // Only page 0 of the play-mode adapter is used. If that page is not a LiveFragment, the
        // call does nothing.
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setSoundLightSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setNightColorSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        // Calls can arrive after the activity starts finishing, and then no fragment or view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            //播放成功时强制isEnable=true&&isOpen=true
            if (!isOpen && getPresenter().isPlaySuccess) {
                isEnable = true;
                isOpen = true;
            }
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            // Any recording on the current mode is stopped before the views are switched.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isOpen, false);
            liveFragment.setCloseCameraView(isEnable, isOpen);
            if (getPresenter().getCameraInfo().getPet() == 2 && getPresenter().getCameraInfo().isAllowControl()) {
                if (basePlayFragment instanceof PetFoodFragment) {
                    ((PetFoodFragment) basePlayFragment).openFeed();
                    // A closed camera on a controllable feeder (getPet() == 2) makes a fresh
                    // device-parameter request after the feed views are set.
                    if (!isOpen) {
                        getDeviceParams2();
                    }
                } else if (basePlayFragment instanceof PetFeedFragment) {
                    if (isOpen) {
                        ((PetFeedFragment) basePlayFragment).activationCommonView();
                    } else {
                        ((PetFeedFragment) basePlayFragment).invalidAllView();
                    }
                    ((PetFeedFragment) basePlayFragment).openFeed();
                    if (!isOpen) {
                        getDeviceParams2();
                    }
                }
            }
            setVoiceTalkView(isOpen, false);
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
                if (isOpen) mPreviewFragment.activationView();
                else mPreviewFragment.invalidateView();
            }
        }
    }

    @Override
    public void setTamperAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setTamperAlarmView(isEnable, isOpen);
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLightSwitchView(isEnable, isOpen);
        }
    }

    public void setLowBatteryAlarm(boolean isCheck) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLowBatteryAlarm(isCheck);
        }
    }

    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLightSwitchView(isOpen);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", getPresenter().getCameraInfo());
        // Result code 61 identifies the return from the light settings screen.
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }

    @Override
    public void freshCurPlayTime(int type, int hour, int min, int sec) {
        // The presenter's time is stored before the guards below, so it stays current even when
        // progress display is disabled or the update comes from another tab.
        presenter.setHour(hour);
        presenter.setMinute(min);
        presenter.setSecond(sec);
        if (!isEnableProgress) return;
        // Updates reported for a tab other than the current one only reach the presenter, not the
        // ruler or the time label.
        if (type != getCurrentPosition()) return;
        if (isEnableUpdateRulerView) {
            // The ruler gets the play position as milliseconds since midnight plus one full day
            // (86,400,000 ms); for example 01:02:03 gives 3,723,000 + 86,400,000 = 90,123,000.
            tr_playback.setCurrentTimeMillis((hour * 3600 + min * 60 + sec) * 1000L + 24 * 3600 * 1000L);
        }
        // The time label always uses two-digit fields under a fixed locale, for example 01:02:03.
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec));
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment == null) return;

        // Only the start fields are filled, to mark the current position in the playback list.
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartSecond = sec;
        record.StartHour = hour;
        record.StartMinute = min;
        if (basePlayFragment instanceof PlaybackFragment) {
            PlaybackFragment playbackFragment = (PlaybackFragment) basePlayFragment;
            playbackFragment.refreshSelectVideoRec(record);
        }
        // Once the position reaches the end of the last known record, playback and any recording
        // stop. The check is skipped while lastRecord is null, and also when its end hour is
        // before its start hour, so a record that crosses midnight never triggers it.
        if (lastRecord != null) {
            if (lastRecord.EndHour >= lastRecord.StartHour) {
                int lastTime = lastRecord.EndHour * 3600 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
                // The one-second allowance stops playback a second early. For example, a record
                // ending at 10:15:30 (lastTime 36,930) stops when 10:15:29 is reported, because
                // curTime is 36,929 + 1 = 36,930.
                int curTime = hour * 3600 + min * 60 + sec + 1; //多1秒误差
                if (lastTime <= curTime) {
                    if (isRecording(currentPlayMode)) stopRecord();
                    getPresenter().stopPlay(type);
                    Logger.i(TAG, "show status refresh12");
                    videoViewStatus(1);
                }
            }
        }
    }

    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setHumidity(humidity);
        }
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        if (cameraInfo != null) {
            if (cameraInfo.getHmd() > 0) {
                setHumVisibility(View.VISIBLE);
                // A humidity of 0 counts as no reading: the label is hidden and its text cleared
                // even when the device reports humidity support.
                if (humidity == 0) {
                    setHumVisibility(View.GONE);
                }
                setHumTxet(humidity == 0 ? "" : humidity + "%RH");
            } else {
                setHumVisibility(View.GONE);
            }
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence humidity) {
        tv_hum.setText(humidity);
        // The baby labels and the preview tool fragment are mirrored only when isShowMrdaFragment
        // is set. Otherwise only the main label changes.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(humidity);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setHumTxet(humidity);
            }
        }
    }

    public void setHumVisibility(int visibility) {
        // The baby label's visibility follows the main label only in the same mode as the text
        // mirroring.
        tv_hum.setVisibility(visibility);
        if (isShowMrdaFragment)
            tv_hum_baby.setVisibility(visibility);
    }

    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setTemperature(temperature);
        }
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        if (cameraInfo != null) {
            if (cameraInfo.getTmpr() > 0) {
                setTempVisibility(View.VISIBLE);
                // The unit setting is stored per user and device. A stored value of 1 means
                // Fahrenheit, and 1 is also used when nothing is stored. Any other value shows
                // Celsius.
                String key = FenrofenUser.getInstance().getUserInfo() != null ? (FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit") : "";
                int unit = MMKVUtil.mmkv.decodeInt(key, 1);
                String temp;
                if (unit == 1) {
                    // For example, 25.0 becomes 25.0 × 1.8 + 32 = 77.0°F. The format uses the
                    // default locale, so the decimal separator can differ from the fixed-locale
                    // time label.
                    temp = String.format("%.1f", (float) (temperature * 1.8 + 32)) + "°F";
                } else {
                    temp = String.format("%.1f", temperature) + "°C";
                }
                setTempTxet(temp);
            } else {
                setTempVisibility(View.GONE);
            }
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence temperature) {
        tv_temp.setText(temperature);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(temperature);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setTempTxet(temperature);
            }
        }
    }

    public void setTempVisibility(int visibility) {
        tv_temp.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData data) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setBabyVitalSignsData(data);
        }
    }

    @Override
    public void getBabyVitalSignsDataFail() {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.getBabyVitalSignsDataFail();
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laser, int teaseMode) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLaserAndTeaseMode(laser, teaseMode);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).showTeaseModeView(laser, teaseMode);
        }
    }

    @Override
    public void setBabyStatus(int babyStatus) {
        if (babyStatus > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setBabyStatus(babyStatus);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setBabyStatus(babyStatus);
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setVoiceIcon();
        }
    }

    @Override
    public void freshDoubleTalkView(String countTime) {
        tv_time.setText(countTime);
    }

    @Override
    public void setVoiceView(int currentPosition, boolean enableVoice) {
        // Reports for a tab other than the one on screen are ignored.
        if (currentPosition != getCurrentPosition()) return;
        PlayVideoMode videoMode = presenter.getPlayVideoMode(currentPosition);
        if (videoMode != null) {
            // The mute mode is 0 for tab 0 and 1 for every other tab.
            videoMode.enableMute(enableVoice, getCurrentPosition() == 0 ? 0 : 1);
        }
        // The bottom voice control is refreshed only outside the centered layout.
        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int streamId) {
        // Recording is ended before the stream changes. The centered layout checks mode 0 and
        // stops it on the play mode, while the other layout toggles recording off through
        // switchRecord.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = getPresenter().getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        // The stream switch, including storing the new id, happens only while connected. A request
        // made while disconnected is dropped.
        if (getPresenter().getDeviceController().isConnected()) {
            videoStreamId = streamId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(streamId);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean enable) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = getPresenter().getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        if (getPresenter().getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            // After the AOV setting changes, the last stored stream id is requested again so the
            // picture restarts with it.
            presenter.changePreviewAOVVideo(enable);
            presenter.changePreviewVideo(videoStreamId);
        }
    }

    @Override
    public void showPauseView(boolean isShow) {
        // Logs the visibility of each overlay that decides whether the pause checkbox can show.
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + isShow);
        // The pause checkbox stays hidden whenever the loading, refresh, no-SD or record-error
        // view is showing, whatever isShow asks for.
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE || noSdView.getVisibility() != View.GONE || getRecordErrorView.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
        } else {
            chk_playback_playing.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

    }

    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored to the left edge instead of the
            // right.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            } else {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            }
        }
        // The zoom level is copied into the popup on every click, even when it is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R2.id.iv_scale, R2.id.iv_back, R2.id.btn_refresh, R2.id.iv_tool_back,
            R2.id.iv_screen_shot, R2.id.tv_cloud_open_tip,
            R2.id.tv_living_pet, R2.id.img_living_pet, R2.id.tv_playback_pet, R2.id.img_playback_pet,
            R2.id.tv_playback_cloud_pet, R2.id.img_playback_cloud_pet, R2.id.tv_recharge,
            R2.id.ll_baby_preview, R2.id.ll_baby_playback, R2.id.ll_baby_album,
            R2.id.tv_get_record_error_retry,
            R2.id.tv_living_lock, R2.id.img_living_lock, R2.id.tv_playback_lock, R2.id.img_playback_lock,
            R2.id.tv_playback_cloud_lock, R2.id.img_playback_cloud_lock})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_tool_back) {
            onBackClick();
        } else if (id == R.id.iv_scale) {
            onScaleClick();
        } else if (id == R.id.tv_get_record_error_retry || id == R.id.btn_refresh) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (id == R.id.iv_screen_shot) {
            // The preview opens with a single-item list at index 0, built from the current play
            // mode's path. The timestamps come from the file's last-modified time.
            String photoPath = getPresenter().getCurPlayMode(getCurrentPosition()).getCurrentPath();
            ArrayList<FileInfo> photoFiles = new ArrayList<>();
            File photoFile = new File(photoPath);
            FileInfo photoFileInfo = new FileInfo();
            photoFileInfo.setPath(photoFile.getPath());
            photoFileInfo.setChangeTime(photoFile.lastModified());
            photoFileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, photoFile.lastModified()));
            photoFiles.add(photoFileInfo);
            ScreenPreviewActivity.newInstance(this, photoFiles, 0);
        } else if (id == R.id.tv_cloud_open_tip) {
            //跳转服务页面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, getPresenter().getCameraInfo().getDeviceID());
            // getEvt() == 1 is passed to the intent factory as its first flag.
            Intent intent = CloudUtils.INSTANCE.createIntent(this, getPresenter().getCameraInfo().getEvt() == 1, true);
            CloudUtils.INSTANCE.modifyIntent(this, intent, getPresenter().getCameraInfo());
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", getPresenter().getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.tv_recharge) {
            toRecharge();
        } else if (id == R.id.tv_living_pet || id == R.id.img_living_pet) {
            // Each tab group maps to indexes 0, 1 and 2 in the same order for the pet, lock and
            // baby groups.
            setLinNtvPet(0);
        } else if (id == R.id.tv_playback_pet || id == R.id.img_playback_pet) {
            setLinNtvPet(1);
        } else if (id == R.id.tv_playback_cloud_pet || id == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (id == R.id.tv_living_lock || id == R.id.img_living_lock) {
            setLinLock(0);
        } else if (id == R.id.tv_playback_lock || id == R.id.img_playback_lock) {
            setLinLock(1);
        } else if (id == R.id.tv_playback_cloud_lock || id == R.id.img_playback_cloud_lock) {
            setLinLock(2);
        } else if (id == R.id.ll_baby_preview) {
            setLinNtvBaby(0);
            // The cloud entry is shown only with the first baby tab and is hidden with the second.
            // The third tab leaves it unchanged.
            showCloudEntryPreview(true);
        } else if (id == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (id == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }

    /**
     * 0 hides the playback tools and time bar and shows live video. 1 and 2 show them and select
     * page 1 or 2. Any other value changes nothing, since the switch has no default.
     */
    public void setLinLock(int status) {
        switch (status) {
            case 0:
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                lin_Ntv_lock.setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_lock.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                // In case 1 the highlighted entry follows SD-card support, while the pager still
                // moves to page 1.
                if (FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())) {
                    tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                    tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                    img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_lock_checked));
                    img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_lock));
                } else {
                    tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                    tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                    img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_lock));
                    img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_lock_checked));
                }
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_lock.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_lock));
                img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_lock_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    /**
     * Same status values as setLinLock, but page 1 always highlights the SD entry.
     */
    public void setLinNtvPet(int status) {
        switch (status) {
            case 0:
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                lin_Ntv_pet.setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_pet_checked));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_pet));
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_pet));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_pet_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    public void setLinNtvBaby(int status) {
        setLinNtvBaby(status, false);
    }

    /**
     * 设置婴儿视频status :   1回放    0 直播
     */
    public void setLinNtvBaby(int status, boolean message) {
        findViewById(R.id.magic_indicator4).setVisibility(View.GONE);
        ll_menu_baby.setVisibility(View.VISIBLE);
        // coming from a message, the cloud tab is shown inside the playback page
        int tab;
        if (message && status == 2) {
            tab = 1;
        } else {
            tab = status;
        }
        switch (tab) {
            case 0:
                ll_baby_status_view.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_p);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.font_new_dark));
                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_n);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                break;
            case 1:
                ll_baby_status_view.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                vp_single_play.setCurrentItem(1);
                TextView tv_sd = findViewById(R.id.tv_sd);
                tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                TextView tv_cloud = findViewById(R.id.tv_cloud);
                tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                tv_cloud.setBackground(null);
                // The cloud tab appears only when cloud storage is enabled (value 1) and the
                // device can show cloud video. Otherwise only the SD tab is offered.
                if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1 && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                    tv_cloud.setVisibility(View.VISIBLE);
                } else {
                    tv_cloud.setVisibility(View.GONE);
                }
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_n);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_p);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.font_new_dark));
                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                // Each call with tab 1 sets these listeners again, replacing the earlier ones on
                // the same views.
                tv_sd.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(1);
                    tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_cloud.setBackground(null);
                });
                tv_cloud.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                });
                // This runs after the default SD styling above, so the cloud selection overrides
                // it. The pager goes to page 1 and then to page 2.
                if (message && status == 2) {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                }
                break;
            case 2:
                // Only reached when status is 2 and message is false. babyMrdaFragment must
                // already be set.
                babyMrdaFragment.onPictureVideoViewClick();
                break;
        }
    }

    /**
     * Like setLinNtvPet, but it also hides the generic indicator. For playback pages it also hides
     * the feed menu.
     */
    public void setLinNtvPetFeed(int status) {
        findViewById(R.id.magic_indicator4).setVisibility(View.GONE);
        switch (status) {
            case 0:
                title.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                break;
            case 1:
                findViewById("ll_menu_feed").setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_pet_checked));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_pet));
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById("ll_menu_feed").setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_pet));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_pet_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onBackClick() {
        // In landscape, back only returns to portrait. The cloud entry preview is restored just
        // when the live page is showing.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getCurrentPosition() == 0) {// in landscape on the live video page
                showCloudEntryPreview(true);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    /**
     * A floating window opens only when all of these hold: the user setting is on, live play has
     * succeeded, a user is logged in, overlay permission is granted, play mode is 0, this activity
     * is current, and it was not opened from the multi-view. bundle must be non-null here.
     */
    public void showFloat() {
        if (notShowFloat) {
            return;
        }
        // if user turn on suspension window in setting.
        if (PreferenceUtils.getInstance().getOpenWindow() && presenter.isPlaySuccess &&
                FenrofenUser.getInstance().getUserInfo() != null && CommonUtils.isCanDrawOverlays(getApplicationContext())
                && currentPlayMode == 0 &&
                FenrofenApplication.getInstance().currentActivity instanceof SingleVideoPlayActivity
                && !bundle.getBoolean("fromMultiView")) {
            // The flag is set before the service starts.
            FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
            PreviewService.startFloatWindow(SingleVideoPlayActivity.this, presenter.getCameraInfo());
        }
    }

    private void requestOverlays() {
        // Below API 23 this does nothing. The settings result comes back with request code 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showToast(R.string.toast_need_permission);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is not called for back in landscape, so this key press only rotates the
            // screen.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        FenrofenDeviceController phoneEngine = presenter.getDeviceController();
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // With a controller and status bit 0x0010 set, the volume keys go to the audio SDK and
            // are consumed. With a controller but no bit, the system handles them. With no
            // controller, they are consumed and ignored.
            if (phoneEngine != null && ((phoneEngine.getStatus() & 0x0010) == 0x0010)) {
                // Both callbacks are empty, so a failed volume change has no visible effect.
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String successMsg) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMsg) {
                    }
                });
                return true;
            } else if (phoneEngine != null) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (phoneEngine != null && ((phoneEngine.getStatus() & 0x0010) == 0x0010)) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String successMsg) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMsg) {
                    }
                });
                return true;
            } else if (phoneEngine != null) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void scaleCallback(int scaleNum) {
        Logger.i(TAG, "RulerView--scale: " + scaleNum);
        tr_playback.setZoom(scaleNum);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getInstance().getFirstPreview();
        mIsBackground = false;//if app is in the background
        // stop float window
        PreviewService.stopFloatWindow(this);
        registerFenrofenDeviceStatusListener();
        // The first resume follows creation, so the checks below run only on later resumes.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            // The traffic reminder is only for a 4G camera owned by this user (master) with a
            // non-empty SIM ID.
            if (presenter.getCameraInfo() != null && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                getTrafficReminder(presenter.getCameraInfo().getDeviceID());
            }
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                // Per user and device. For example, user 42 and serial "ABC" give
                // "SN_DEVICE_TIME_PREVIEW_STOP-42-ABC". The user info must be non-null here.
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                // A missing entry counts as enabled.
                boolean isSupport = MMKVUtil.getDataBool(key, true);
                if (isSupportStop != isSupport) {
                    isSupportStop = isSupport;
                    // Turning on starts the timer. Turning off removes any pending message 4113
                    // from playHandler, which must already exist.
                    if (isSupport) {
                        startStop();
                    } else {
                        playHandler.removeMessages(4113);
                    }
                }
            }
        }
        // Runs on every resume while enabled, including the first one.
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Only cameras with IoT type 3 get a listener. Setting it replaces whatever listener the
     * shared controller held before.
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getCameraInfo().getIotType() != 3) {
            return;
        }
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (presenter.getCameraInfo() == null) {
                    return;
                }
                String snNum = presenter.getCameraInfo().getSnNum();
                // The previous status is kept, because the transition decides whether to
                // reconnect.
                int temp = curStatus;
                // A null map resets the status to 0, so the next real status is compared against
                // 0.
                if (map == null) {
                    curStatus = 0;
                    return;
                }
                // The status is updated before the early returns below. This keeps the baseline
                // current even while on the cloud page or during successful play.
                if (map.containsKey(SdkUtils.formatSn(snNum))) {
                    curStatus = map.get(SdkUtils.formatSn(snNum));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                if (getCurrentPosition() == 2) {
                    return;
                }
                if (presenter.isPlaySuccess) {
                    return;
                }
                if (!map.containsKey(SdkUtils.formatSn(snNum))) {
                    return;
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                // The first status after registration only sets the baseline.
                if (temp < 0) {
                    return;
                }

                if (curStatus != temp) {
                    // A change from 3 to 1 is ignored. Any other change into 1 or 3 reconnects.
                    // For example, statuses 2, 1, 3, 1 give no action, reconnect, reconnect, then
                    // ignored.
                    if (temp == 3 && curStatus == 1) {
                        return;
                    }
                    // reconnect the current play mode when the device status changes to 1 or 3
                    if (curStatus == 1 || curStatus == 3) {
                        // Reconnect runs on the UI thread, using the play mode of the page current
                        // at that time. It is skipped when there is none.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                                if (playMode != null) {
                                    playMode.onReconnect();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Keeps the base status bar style only when the play controls do not use a black
        // background.
        if (!CustomUiManager.isPlayControlBlackBackground(this)) {
            super.setStatusBar();
        }
    }

    /**
     * The record views are reset before the presenter is told to stop, using the current play
     * mode.
     */
    private void stopRecord() {
        showRecordView(false);
        showPlayRecordView(currentPlayMode, true, false);
        presenter.stopRecordVideo(currentPlayMode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // With the play controls at the bottom, an active recording is stopped and an open
        // intercom is closed when the screen goes to the background.
        if (CustomUiManager.isPlayControlAtBottom(this)) {
            if (getRecordStatus(currentPlayMode)) {
                stopRecord();
                showBottomRecord(false);
            }

            if (isOpenIntercom) {
                setVoiceTalkView(true, false);
                setBellIntercomView(false);
                showBottomCall(false);
            }
        }
        // Detaches the device status listener so no status callbacks reach this screen while it is
        // paused.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the settings icon before the per-request handling below.
        // This needs camera info to be present.
        if (resultCode == RESULT_OK) {
            if (presenter.getCameraInfo() != null) {
                setSettingImage();
            }
        }

        switch (requestCode) {
            // Request 8 returns from the device settings flow; on RESULT_OK the extras are
            // required, and requireNonNull throws if they are absent.
            case 8:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    CameraInfo updateCameraInfo = (CameraInfo) Objects.requireNonNull(extras).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && updateCameraInfo != null) {
                        // The returned camera info replaces the current one only when the device
                        // IDs match. On a mismatch, the presenter's own info is pushed back into
                        // FenrofenUser instead.
                        if (presenter.getCameraInfo().getDeviceID().equals(updateCameraInfo.getDeviceID())) {
                            presenter.setCameraInfo(updateCameraInfo);
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                            setSettingImage();
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                    LockControlInfo lockControlInfo = (LockControlInfo) Objects.requireNonNull(extras).getSerializable("LOCK_CONTROL_INFO");
                    if (lockControlInfo != null) {
                        presenter.setLockControlInfo(lockControlInfo);
                    }
                    // closePreview asks this screen to close too. For device type 20, the lock
                    // control info and the flag are first passed on to this activity's caller
                    // through setResult, so the caller can react before finish().
                    isFinish = extras.getBoolean("closePreview", false);
                    if (isFinish) {
                        if (presenter.getCameraInfo().getDevTypeID() == 20) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
                            bundle.putBoolean("closePreview", isFinish);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                }
                break;

            // Request 39 closes the preview when the result asks for it, or when an upgrade with
            // status 1 is marked as forced. Any other upgrade state keeps the preview open.
            case 39:
                if (data != null && data.getExtras() != null) {
                    boolean closeDev = data.getExtras().getBoolean("closePreview", false);
                    if (closeDev) {
                        finish();
                    } else {
                        DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                        if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1) {
                            if (deviceUpgradeInfo.isForceUpgrade()) {
                                finish();
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Registered with LocalBroadcastManager, so it is unregistered through the same manager in
     * onDestroy.
     */
    private void initBroadcastReceiver() {
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenrofen.device.refresh.property");//设备属性刷新
        filter.addAction(Intent.ACTION_HEADSET_PLUG);//系统本地耳机插拔的广播
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);//蓝牙耳机连接的广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);

    }

    private void checkWifi(int per) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        // Readings below 70 count as a weak signal. 4G camera types return before this check.
        if (70 > per) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    private void showBadWifiDialog() {
        String tip = getString(R.string.wifi_signal_weak);
        CharSequence message = tip;
        // The tip is highlighted only when "70%" occurs exactly once in the middle of the text. If
        // it is missing, repeated, or at the very end, split does not yield two parts and the
        // plain string is shown.
        String[] split = tip.split("70%");
        if (split.length == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            setSpan(builder, split[0]);
            setSpan(builder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(builder, split[1]);
            message = builder;
        }
        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), message, getString(R.string.device_setting_installation_guide), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        realShowSetupDialog();
                    }
                }, getString(R.string.com_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
    }

    /**
     * 是否显示安装引导对话框
     */
    void showSetupDialog() {
        String firstShowSetupHit = PreferenceUtils.getInstance().getFirstShowSetupHint();
        // With no stored hint list, no serial is pending and nothing is shown.
        if (TextUtils.isEmpty(firstShowSetupHit)) {
            return;
        }
        // The preference holds serial numbers each wrapped in commas, so ",SN," matches whole
        // entries only. The entry is removed before the dialog shows, so the hint appears at most
        // once per serial.
        if (firstShowSetupHit.contains("," + presenter.getCameraInfo().getSnNum() + ",")) {
            String sHint = firstShowSetupHit.replace("," + presenter.getCameraInfo().getSnNum() + ",", "");
            PreferenceUtils.getInstance().setFirstShowSetupHint(sHint);

            realShowSetupDialog();
        }
    }

    /**
     * 真正执行展示安装引导对话框
     */
    private void realShowSetupDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide), getString(R.string.com_enter), (di, i) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet() > 1) {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    } else {
                        start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    di.dismiss();
                }, getString(R.string.com_cancel), (di, i) -> {
                    di.dismiss();
                }, false);
    }

    @Override
    protected void onDestroy() {
        // stopListenOri runs before super.onDestroy; the rest of the teardown follows it.
        stopListenOri();
        super.onDestroy();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        // Drops all pending messages, including any queued by the audit check, so none run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();

        // Clearing the static reference last stops it from holding the destroyed activity.
        instance = null;
    }

    public void showPreviewGuide(boolean isSliding) {
        // The guide belongs to live mode (play mode 0) only.
        if (currentPlayMode != 0) {
            return;
        }

        PreferenceUtils.getInstance().init(this);
        boolean isFirst = PreferenceUtils.getInstance().getOpenPreviewGuide();
        boolean isFirstSliding = PreferenceUtils.getInstance().getOpenPreviewGuideSliding();
        // The sliding variant is skipped only when both the general and the sliding steps have
        // been seen. The plain variant needs just the general flag.
        if (isSliding && isFirst && isFirstSliding) {
            return;
        }
        if (!isSliding && isFirst) {
            return;
        }


        //显示在预览操作提示(教程)对话框
        cancelTask();
        isGuideShowing = true;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_preview_guide);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        View layoutGuide = dialog.findViewById(R.id.layout_guide);
        View layoutGuideScale = dialog.findViewById(R.id.layout_guide_set);
        LinearLayout layoutGuideResolution = dialog.findViewById(R.id.layout_guide_resolution);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutGuideResolution.getLayoutParams();
        layoutParams.topMargin = getMarginValue();
        layoutGuideResolution.setLayoutParams(layoutParams);
        View guideSliding = dialog.findViewById(R.id.layout_guide_sliding);
        TextView btnKnow = (TextView) dialog.findViewById(R.id.btn_know);
        TextView tvFill = (TextView) dialog.findViewById(R.id.tv_fill);
        // Reaching here with isFirst set means only the sliding step is still unseen, so it opens
        // directly on that page with the confirm button.
        if (isFirst) {
            layoutGuideScale.setVisibility(View.GONE);
            layoutGuideResolution.setVisibility(View.GONE);
            guideSliding.setVisibility(View.VISIBLE);
            btnKnow.setVisibility(View.VISIBLE);
        } else {
            layoutGuideScale.setVisibility(View.VISIBLE);
            layoutGuideResolution.setVisibility(View.GONE);
            guideSliding.setVisibility(View.GONE);
            btnKnow.setVisibility(View.GONE);
        }
        // Taps advance through the pages: scale, then resolution. The plain variant ends on the
        // resolution page with the button; the sliding variant then shows the sliding page. Once
        // the button is visible, taps on the background do nothing.
        layoutGuide.setOnClickListener(view -> {
            if (btnKnow.getVisibility() == View.VISIBLE) {
                return;
            }
            if (layoutGuideScale.getVisibility() == View.VISIBLE) {
                layoutGuideScale.setVisibility(View.GONE);
                layoutGuideResolution.setVisibility(View.VISIBLE);
                if (!isSliding) {
                    btnKnow.setVisibility(View.VISIBLE);
                    tvFill.setVisibility(View.VISIBLE);
                    layoutGuideResolution.setClickable(false);
                }
            } else if (layoutGuideResolution.getVisibility() == View.VISIBLE) {
                layoutGuideResolution.setVisibility(View.GONE);
                btnKnow.setVisibility(View.VISIBLE);
                if (isSliding) {
                    guideSliding.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the button marks the guide as seen. The sliding variant sets both flags, so neither
        // variant shows it again.
        btnKnow.setOnClickListener(view -> {
            dialog.dismiss();
            if (isSliding) {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
                PreferenceUtils.getInstance().setOpenPreviewGuideSliding(true);
            } else {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
            }
            isGuideShowing = false;
            autoHideToolView();
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mystyle);
    }

    /**
     * 获取设置分辨率布局的 top Margin 值
     *
     * @return Margin 值
     */
    private int getMarginValue() {
        // The video area spans the screen width minus the margin on both sides, and its height
        // follows the stream's aspect ratio. For example, a 1080 px wide screen with zero margin
        // and a 1920x1080 stream gives 1080*1080/1920 = 607 px, plus 60 dp.
        int screenW = DisplayUtil.getScreenWidth(this) - (videoViewMargin * 2);
        int w, h;
        int resolutionMargin;
        try {
            int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> mPixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);
            w = mPixel.get(0);
            h = mPixel.get(1);
            resolutionMargin = (h * screenW) / w + DisplayUtil.dip2px(this, 60);
        } catch (Exception e) {
            resolutionMargin = screenW * 9 / 16 + DisplayUtil.dip2px(this, 60);
        }
        return resolutionMargin;
    }

    @Override
    public void initVersion() {
        // The audit check runs only for source app 8.
        if (CommonFunction.SOURCEAPP == 8) {
            getAuditCheck();
        }
    }

    private void getAuditCheck() {
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP), "5.0.1"
                , CommonUtils.getStringMateData("APP_STORE_CHANNEL", this), new CheckVerification() {
                    @Override
                    public void onSuccess(String productData) {

                        // A product data value of "1" ends the check. Otherwise message 8194 is
                        // posted only when the cached support version is above 16. Errors fall
                        // through to the empty onError.
                        if (productData.equals("1")) {
                            return;
                        }
                        if (16 < presenter.getCachedDeviceParams().getSupport_version()) {
                            mHandler.sendEmptyMessage(8194);
                        }

                    }

                    @Override
                    public void onError(int errorCode, String reason) {

                    }
                });
    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isLightOn) {
        // These setters reach only the page at position 0, and only when it is a LiveFragment.
        // Otherwise the call has no effect.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setRgbLightSwitchView(enable, isLightOn);
        }
    }

    @Override
    public void setTourView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setTourView(enable);
        }
    }

    @Override
    public void setPetCallView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetCallView(enable);
        }
    }

    @Override
    public void setPetFeedSetView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetFeedSetView(enable);
        }
    }

    @Override
    public void setPetFoodControlView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) fragment;
            liveFragment.setPetFoodControlView(enable);
        }
    }

    @Override
    public void showPetFoodControlView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        PopupWindow popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlPop = (RelativeLayout) contentView.findViewById(R.id.rl_pop);
        //放食
        RelativeLayout rlFeed = (RelativeLayout) contentView.findViewById(R.id.rl_feed);
        View v2 = contentView.findViewById(R.id.v_2);
        View vv1 = contentView.findViewById(R.id.v_1);
        ImageView ivFood = (ImageView) contentView.findViewById(R.id.iv_food);
        //关闭
        ImageView ivCancel = (ImageView) contentView.findViewById(R.id.iv_close);
        //云台
        ImageView ivLeft = (ImageView) contentView.findViewById(R.id.iv_ptz_left);
        ImageView ivRight = (ImageView) contentView.findViewById(R.id.iv_ptz_right);
        //宠物灵呼叫喂食
        ImageView ivPetCall = (ImageView) contentView.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = contentView.findViewById(R.id.iv_pet_speaker);
        // The field keeps the speaker button so its enabled state can follow
        // petBellIntercomViewEnable after the popup opens.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
        if (!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }

        // The speaker button is shown only when vtk equals 4. The pet call button is hidden when
        // pms is zero or negative.
        if (presenter.getCameraInfo().getVtk() != 4) {
            iv_pet_speaker.setVisibility(View.GONE);
        }

        if (presenter.getCameraInfo().getPms() <= 0) ivPetCall.setVisibility(View.GONE);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        // The feed button shrinks slowly (3 s) while held and springs back in 100 ms. The feed is
        // sent on release, and on ACTION_CANCEL as well. Returning true keeps the gesture's later
        // events coming to this listener.
        rlFeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        vv1.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        v2.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        ivFood.animate().scaleX(.6f).scaleY(.6f).setDuration(3000).start();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        vv1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        ivFood.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        sendPetFeed();
                        break;
                }
                return true;
            }
        });


        // The fragment is captured when the popup opens. The speaker and call buttons keep talking
        // to it even if the page changes while the popup is visible.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        //可以说话
        iv_pet_speaker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (fragment instanceof LiveFragment) {
                        LiveFragment liveFragment = (LiveFragment) fragment;
                        liveFragment.setVoiceTalk();
                    }
                }
            }

        });

        ivPetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (fragment instanceof LiveFragment) {
                        LiveFragment liveFragment = (LiveFragment) fragment;
                        liveFragment.startPetCall();
                    }
                }

            }
        });
        // The pan starts on press and stops on release or cancel. Consuming ACTION_DOWN is what
        // lets the matching up event arrive.
        ivLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SingleVideoPlayActivity.this.onPtzClickLeftDown();

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        SingleVideoPlayActivity.this.onPtzClickLeftUp();

                        break;
                }
                return true;
            }
        });

        ivRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SingleVideoPlayActivity.this.onPtzClickRightDown();

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        SingleVideoPlayActivity.this.onPtzClickRightUp();

                        break;
                }
                return true;
            }
        });
        popupwindow.showAsDropDown(ll_preview);
    }


    public void showLockControlView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magic_indicator4 = findViewById(R.id.magic_indicator4);
        magic_indicator4.setVisibility(View.GONE);

        // With fewer than three pages there is room for one playback entry. SD playback is kept
        // when an SD card is supported, and cloud playback otherwise.
        if (presenter.getPlayModeAdapter().getCount() < 3) {
            if (FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())) {
                img_playback_cloud_lock.setVisibility(View.GONE);
                tv_playback_cloud_lock.setVisibility(View.GONE);
                view_lock.setVisibility(View.GONE);
            } else {
                img_playback_lock.setVisibility(View.GONE);
                tv_playback_lock.setVisibility(View.GONE);
                view_lock_sd.setVisibility(View.GONE);
            }
        }

        // Page 0 is replaced with the lock live fragment. If another page is current, setLinLock
        // is applied for that page.
        lockLiveFragment = LockLiveFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, lockLiveFragment);

        if (getCurrentPosition() != 0) {
            setLinLock(getCurrentPosition());
        }
    }

    @Override
    public void showPetControlView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        // Fewer than three pages means there is no page 2, so the cloud playback entry in the pet
        // layout is hidden.
        if (presenter.getPlayModeAdapter().getCount()<3){
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        // Page 0 of the adapter is replaced, so the pet fragment takes the slot the live page
        // used.
        petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFoodFragment);
        // setLinNtvPet is only called when the screen is not on page 0.
        if (getCurrentPosition() != 0) {
            setLinNtvPet(getCurrentPosition());
        }
    }

    public void showBabyMrdaView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        babyMrdaFragment = BabyMrdaFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, babyMrdaFragment);
        // Unlike the pet view, this always runs, and it also passes whether the screen was opened
        // from a message.
        setLinNtvBaby(getCurrentPosition(), isFromMessage);
    }

    public void showPetFeedView() {
        if (presenter.getPlayModeAdapter().getCount() < 3) {
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        petFeedFragment = PetFeedFragment.Companion.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFeedFragment);
        setLinNtvPetFeed(getCurrentPosition());
    }

    @Override
    public void onPtzClickLeftDown() {
        // PTZ clicks only reach the current page when it is a LiveFragment. On any other page they
        // are dropped.
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzLeftDown();
        }
    }

    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzUp();
        }
    }

    @Override
    public void updatePopVoiceView(boolean isEnable, boolean isTalk) {
        // The flag is kept even while iv_pet_speaker has not been created yet.
        petBellIntercomViewEnable = isEnable;
        if (iv_pet_speaker != null) {
            iv_pet_speaker.setEnabled(isEnable);
            if (isTalk)
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            else
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
        }

    }

    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * A null listener opens the password dialog. A non-null listener instead shows the inline
     * input bar, toasts a wrong password at most once per time isToast is set, and reports failure
     * to that listener.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView cancelTv = view.findViewById(R.id.negativeButton);
            TextView confimTv = view.findViewById(R.id.positiveButton);
            EditText etPassword = view.findViewById(R.id.et_password);
            // Masked text entry. The value is trimmed before checking, so it must be 8 to 20
            // characters after trimming and pass PasswordCheck.checkPwd.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)) {
                        if (pwd.length() < 8 || pwd.length() > 20 || !PasswordCheck.checkPwd(pwd)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The password is stored under DEVICE_VIDEO_PASSWORD plus the serial
                        // number, so each device keeps its own value.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        // The change is posted only after both the MMKV and the CloudPwdHelper
                        // copies are written.
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        // With no play mode on the current page, the password is still saved and
                        // the dialog closes, but no reconnect happens.
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null)
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            else
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();

                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the IME action unconsumed, so default editor handling
                    // still runs on every path.
                    return false;
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                    // Cancelling clears isToast, so the next wrong-password report shows no toast
                    // until the flag is set again.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            confimTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)) {
                        if (pwd.length() < 8 || pwd.length() > 20 || !PasswordCheck.checkPwd(pwd)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null)
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            else
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // Run after a delay so it happens after pwdDialog.show() below has put the field in a
            // visible window. A soft keyboard request on a view that is not yet shown has no
            // effect.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);
            // Back and outside touches cannot close the dialog. Only cancel or a password that
            // passes the checks dismisses it.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null)
                fenrofenSetPwdDeviceListener.onFailed();
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // This only acts while the cloud playback page is shown. A black foreground covers the
        // last frame when the encrypted notice is shown.
        if (getCurrentPosition() != 2)
            return;
        if (isShow) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // A password prompt is shown only while the cloud page is current. Calls from other pages
        // are ignored.
        if (getCurrentPosition() != 2)
            return;
        InputPwdDialog pwdDialog = new InputPwdDialog(this, fenrofenSetPwdDeviceListener);
        pwdDialog.show();
    }

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
            if (fragment instanceof PlaybackCloudFragmentNew)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((PlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                    }
                });
        }
    }

    protected void showVideoSpeedWindow(int typePlayback, View anchor) {
        // Cloud playback always offers 1x, 2x and 4x. Type 1 takes its speeds from the device's
        // capabilities. Any other type opens nothing.
        if (typePlayback == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(typePlayback);
            double[] speeds = new double[]{1,2,4};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speeds, playVideoMode.getVideoSpeed(), factor -> {
                // The speed label is updated only when the mode accepts the factor, so a rejected
                // speed never shows as selected.
                if (!playVideoMode.setVideoSpeed(factor)) {
                    Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                    return;
                }
                getCurrentPlayToolFragment(typePlayback).updateSpeedView(factor);
            });
            videoPlaySpeed.show(anchor);
        }else if (typePlayback == 1){
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(typePlayback);
            double[] speeds = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speeds, playVideoMode.getVideoSpeed(), factor -> {
                if (!playVideoMode.setVideoSpeed(factor)) {
                    Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    return;
                }
                getCurrentPlayToolFragment(typePlayback).updateSpeedView(factor);
            });
            videoPlaySpeed.show(anchor);
        }
    }

    /**
     * Returns true only when it closed an open window. onSpeedClick uses this to make the button
     * toggle.
     */
    protected boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View v, int typePlayback) {
        // Clicks coming from a tool fragment whose page is not current are ignored.
        if (typePlayback != getCurrentPosition())
            return;
        if(hideVideoSpeedWindow()) {
            return;
        }
        showVideoSpeedWindow(typePlayback, v);
    }

    public void showEdit() {
        isInEditCloudState = true;

        // Screen rotation and ruler updates stay off while editing. hideEdit turns them back on.
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel view is looked up and wired only once, on the first edit. Later calls just
        // show it again.
        if (leftTv == null) {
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
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * The three subscriptions stay alive until stopListenShowOrder disposes them, so each call to
     * this method must be paired with one to stopListenShowOrder.
     */
    private void listenShowOrder() {
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect event) throws Exception {
                        // A reset event only stops the current connection. Its success and failure
                        // results are ignored.
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String successMsg) {

                            }

                            @Override
                            public void onFailed(String errorMsg) {

                            }
                        });
                    }
                });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
                    @Override
                    public void accept(RxEvent.RefreshCameraInfo event) throws Exception {
                        Logger.i("refreshCameraInfo","refreshCameraInfo get");
                        CameraInfo cameraInfo = event.cameraInfo;
                        // An event without camera info is ignored. Otherwise the presenter's info
                        // is replaced first, and then the cloud mode is updated.
                        if (presenter != null && cameraInfo != null) {
                            presenter.setCameraInfo(cameraInfo);
                            Logger.i("refreshCameraInfo","refreshCameraInfo CameraInfo evt="+cameraInfo.getEvt());
                            PlayVideoMode cloudPlayVideoMode = presenter.getCurPlayMode(2);
                            if (cloudPlayVideoMode != null) {
                                Logger.i("refreshCameraInfo","refreshCameraInfo set");
                                ((PlaybackCloudControlMode)cloudPlayVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
                            }
                        }
                    }
                });
        // Delivery starts on the io scheduler and is switched to the main thread before the dialog
        // is shown or dismissed.
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        // Only messages whose id is "261" are handled. Status 1 shows the dialog,
                        // and any other status dismisses it.
                        if (mqttScreenConnectStatusBean.getMsgid().equals("261")) {
                            if (mqttScreenConnectStatusBean.getStatus() == 1) {
                                showScreenConnectStatusDialog();
                            }else {
                                dismissScreenConnectStatusDialog();
                            }
                        }
                    }
                });
    }


    private void stopListenShowOrder() {
        // Each subscription may not exist yet, so each is null-checked. Disposing an already
        // disposed Disposable does nothing.
        if (order != null) {
            order.dispose();
        }
        if (refreshCameraInfo != null) {
            refreshCameraInfo.dispose();
        }
        if (orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()) {
            orderScerrnConnectStatus.dispose();
        }
    }

    /**
     * Must only follow showEdit, which creates leftTv. It undoes every flag and visibility change
     * that showEdit made.
     */
    public void hideEdit() {

        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(true);
        }

        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // UI type 15 keeps the submit button hidden even outside edit mode.
        if (CustomUiManager.getUIType() == 15) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        this.currentSoundTouchType = type;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean switchCloudVersionShow) {
        // This relies on the cloud playback page being the last one in the adapter, one per title;
        // the instanceof check skips the update if that page is another type.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(presenter.getTitleArray(this).length - 1);
        if (currentFragment instanceof PlaybackCloudFragmentNew) {
            ((PlaybackCloudFragmentNew) currentFragment).updateSwitchCloudVersionView(switchCloudVersionShow, 2);
        }
    }

    @Override
    public void setFastForwardView(boolean isFastForwardView) {
        // Only the tool fragment at position 2 shows the speed control, and it must be set by the
        // time that position is active.
        if (getCurrentPosition() == 2) {
            currenToolFragment.showSpeedView(isFastForwardView);
        }
    }

    @Override
    public void callbackVideoInfo(int mode, String info) {
        // Callbacks from a mode the user has already left are dropped, so only the active mode's
        // info reaches the screen.
        if (currentPlayMode == mode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int registeredDays) {
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
            start2Activity(PetFeedPlanListActivity.class);
        } else {
            List<SingleTimeInfo> list = stringToTimeList();
            // With registeredDays 0 the plan list opens even if no plans are saved; only later
            // days check for saved plans.
            if (registeredDays == 0) {
                start2Activity(PetFeedTimeActivity.class);
            } else {
                if (list != null && list.size() > 0) {
                    start2Activity(PetFeedTimeActivity.class);
                } else {
                    //没有手动创建的定时开关列表，则默认跳转到新建
                    SingleTimeInfo singleTimeInfo = new SingleTimeInfo();
                    singleTimeInfo.setTime("00:00");
                    singleTimeInfo.setEnable(false);
                    singleTimeInfo.setCount(1);
                    singleTimeInfo.setMsg_enable(false);
                    Intent intent = new Intent();
                    intent.setClass(this, PetFeedTimeAddActivity.class);
                    extras.putSerializable("SleepTimeInfo", singleTimeInfo);
                    extras.putBoolean("isAddMode", true);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 28);
                }
            }
        }
    }

    /**
     * Never returns null: a missing params object, an empty plan string or a parse exception each
     * give an empty list.
     */
    public List<SingleTimeInfo> stringToTimeList() {
        List<SingleTimeInfo> list = new ArrayList<>();
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams == null) {
            return list;
        }
        String arrayString = deviceParams.getPetFeedPlanList();
        if (TextUtils.isEmpty(arrayString)) {
            return list;
        }
        try {
            list = JsonUtil.getSingleTimeInfos(new BaseJSONArray(arrayString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void setRelayOnView(boolean isRelayOn) {
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(0);
        if (currentFragment instanceof LiveFragment) {
            ((LiveFragment) currentFragment).setRelayEnable(isRelayOn);
        }
        // Relay state is mirrored on both the live page and the preview toolbar so they stay in
        // step.
        if (mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setRelayEnable(isRelayOn);
        }
    }

    /**
     * Each call builds a new dialog and replaces stopPreviewDialog and mTvFinish. Orientation 2
     * picks the "2" layouts, and getHnt() 2 switches to the dark variants of the matching
     * orientation.
     */
    public void setStopPreviewDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        if (presenter.getCameraInfo().getHnt() == 2) {
            if (currentOrientation == 2) {
                view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2_dark, null);
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video_dark, null);
            }
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);
        RelativeLayout rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        mTvFinish = (TextView) view.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = (LinearLayout) view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = (ImageView) view.findViewById(R.id.iv_no_prompt);
        // 4G or channel devices get a different message and no "don't prompt" toggle.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tv_content.setText(getString(R.string.com_to_stop_preview));
            ll_no_prompt.setVisibility(View.GONE);
        } else {
            tv_content.setText(getString(R.string.com_to_stop_preview2));
            ll_no_prompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            }
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // The toggled value is stored in MMKV under key and that key is registered
                    // with addDeleteList; the icon shows ic_mode_select while the value is true.
                    isSupportStop = !isSupportStop;
                    MMKVUtil.setData(key, isSupportStop);
                    MMKVUtil.addDeleteList(key);
                    if (isSupportStop) {
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                    } else {
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                    }
                }
            });
        }
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        tv_start.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            stopPreviewDialog.dismiss();
            // Continuing keeps the preview and refills the stop-preview countdown to its maximum;
            // the cancel button below closes the player.
            noOperationTime2 = MAX_NO_OPERATION_TIME;
        });
        mTvFinish.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            stopPreviewDialog.dismiss();
            finish();
        });
        stopPreviewDialog.show();
    }

    private void showDataDialog(String tip) {
        if (presenter.getCameraInfo().getHnt() == 2) {
            DialogUtils.showConfirmDialog5_1(SingleVideoPlayActivity.this, "", tip, "", getString(R.string.com_to_recharge),
                    getString(R.string.com_go_later), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... contents) {
                            dialog.dismiss();
                            toRecharge();
                        }
                    }, (dialog, contents) -> dialog.dismiss());
        } else {
            CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips), tip, getString(R.string.cloud_service_go_buy),
                    (dialog, s) -> {
                        dialog.dismiss();
                        toRecharge();
                    }, getString(R.string.com_cancel), (dialog, s) -> {
                        // Cancel also closes the player when status is 1, so dataReminderBean must
                        // already be set whenever this dialog can show.
                        if (dataReminderBean.getStatus() == 1) {
                            finish();
                        }
                        dialog.dismiss();
                    }, false);
        }
    }

    private void showDataGuideDialog(String time) {
        // Only 4G cameras whose getFme() is not 1 get this guide.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) || presenter.getCameraInfo().getFme() == 1) {
            return;
        }
        boolean isCardPlayCloud = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
        String tip = String.format(getString(R.string.service_free_traffic_received_tip), time);
        String sure = getString(R.string.com_i_see);
        // The cloud variant, with an "open now" button that opens the service page, applies only
        // to standard-card devices with getEvt2() above 0.
        if (isCardPlayCloud && presenter.getCameraInfo().getEvt2() > 0) {
            tip = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), time);
            sure = getString(R.string.com_open_now);
        }
        // The shown flag is saved before the user responds, so it is recorded even if the dialog
        // is just dismissed.
        PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips), tip,
                "", sure, (dialog, contents) -> {
                    dialog.dismiss();
                    if (isCardPlayCloud && presenter.getCameraInfo().getEvt2() > 0) {
                        Intent intent = CloudUtils.INSTANCE.create4GIntent(SingleVideoPlayActivity.this, true);
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            intent.setClass(this, Hunting4gServiceStatusActivity.class);
                        }
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            boolean isBuyService = NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID());
                            if (isBuyService) {
                                intent.setClass(this, Hunting4gServiceStatusActivity.class);
                            } else {
                                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                            }
                        }
                        bundle.putBoolean("showGuid", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, (dialog, contents) -> {
                    dialog.dismiss();
        });
    }

    private void showDialogTime(int showDay) {
        // A non-positive day count falls back to 5.
        if (showDay <= 0) {
            showDay = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data), getString(R.string.cloud_service_go_buy),
                (dialog, s) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, s) -> dialog.dismiss(), false, 0, showDay, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Closing the dialog from this callback needs the field, so it is
                        // null-checked.
                        if (customDialogtest != null)
                            customDialogtest.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * For getHnt() 2 with Constant.SHOW_HUNTING_VALUE 1, the target depends on whether the hunting
     * 4G service was bought: the status page if so, the purchase page if not.
     */
    public void toRecharge() {
        Intent intent = CloudUtils.INSTANCE.create4GIntent(SingleVideoPlayActivity.this, true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            boolean isBuyService = NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID());
            if (isBuyService) {
                intent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Any user activity comes through here: the idle counter goes to 0, the stop-preview countdown
     * to its maximum, and all three idle dialogs are closed.
     */
    private void setStopTimeClear() {
        noOperationTime = 0;
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog1 != null && customDialog1.isShowing()) {
            customDialog1.dismiss();
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
            stopPreviewDialog.dismiss();
        }
    }

    private void showUnLinkTip() {
        // Auto-stop only applies while live view (mode 0) is playing successfully, no voice talk
        // is running, recording is not shown and the IoT link is up; in any other state the idle
        // counters are reset instead.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // This puts the idle counter 31 above the limit (e.g. a limit of 60 gives 91); the
            // dismiss listener below sets it back to 0.
            noOperationTime = MAX_NO_OPERATION_TIME + 31;
            // Returning here keeps a second reconnect dialog from stacking on one already shown;
            // the other idle dialog is closed first so only one is visible.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.traffic_un_link_tip2),
                    getString(R.string.traffic_re_link),
                    ((dialog, s) -> dialog.dismiss()),
                    null, null, true);
            // Every way of dismissing resumes the preview and restarts idle counting from 0, not
            // only the re-link button.
            customDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.onResumePreview();
                    noOperationTime = 0;
                }
            });
        } else {
            setStopTimeClear();
        }
    }

    private void getTrafficReminder(String cameraId) {
        // The banner is hidden before the request; the result is ignored once the activity is
        // finishing or destroyed.
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(cameraId, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    dataReminderBean = GsonUtil.fromJson(result, DataReminderBean.class);
                    // A reminder posts message 8193; trial type 1 with status 0 posts 8195 and
                    // returns early, skipping the 4G lookup. Every other outcome, including an
                    // empty result or an error, goes on to the 4G traffic lookup for 4G cameras.
                    if (dataReminderBean.isReminder()) {
                        //显示剩余流量提醒
                        playHandler.sendEmptyMessage(8193);
                    } else if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                        //无服务
                        playHandler.sendEmptyMessage(8195);
                        return;
                    }
                }
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }
            }

            @Override
            public void onError(int code, String error) {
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
                // Device params are fetched unless the info is non-null, its supplier is "10" and
                // it has a redirect URI; an error always fetches them.
                if (traffic4gInfo == null || !"10".equals(traffic4gInfo.getSupplier()) || !StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    getDeviceParams();
                }
            }

            @Override
            public void onError(int code, String error) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        // Nothing is shown once the view or activity is closing, since the dialog needs a live
        // window.
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device),
                (dialog, s) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
                    // Type 2 devices go to the series selection screen, using the server-driven
                    // one only for the old Arenti add flow.
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else if (CustomUiManager.isArentiOldAdd()) {
                            start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                        } else {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        }
                    } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        // 4G cameras override DistributionType with 3 and add by scanning, under
                        // request code 59.
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                        start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                    } else {
                        start2Activity(PowerOnActivity.class, bundle);
                    }
                    // The player closes once the add flow has started.
                    finish();
                }, null, null, false);
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) return;

        int cloudStatus = presenter.getCameraInfo().getCloudStatus();
        boolean showCloudTip = cloudStatus != 3;
        // When opened from a message, the tip depends only on the cloud end time compared with the
        // current time in milliseconds. An end time earlier than now shows it; a later one hides
        // it. This replaces the cloudStatus check above.
        if (isFromMessage) {
            long cldet = presenter.getCameraInfo().getCloudEndTime();
            if (cldet < System.currentTimeMillis()) {
                showCloudTip = true;
            } else {
                showCloudTip = false;
            }
        }

        // Device params are requested only for devices with getLem() > 0, or for devices that meet
        // the evt/evt2 rules and whose cloud-video tip flag is not yet stored for this device ID.
        // Otherwise no request is made.
        if (presenter.getCameraInfo().getLem() > 0 ||
                (presenter.getCameraInfo().getEvt() >= 1 &&
                        showCloudTip &&
                        presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            // getDeviceParams takes no device argument, so the camera must be set on FenrofenUser
            // first or the query targets whichever camera was set last.
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            // showCloudTip is reassigned above, so it cannot be captured by the anonymous
            // callback; this effectively final copy is captured instead.
            boolean finalCloudTip = showCloudTip;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // The callback can arrive after the screen is closed; isFinish keeps dialogs
                    // from opening then.
                    if (!isFinish && presenter.getCameraInfo().getDis() > 0 && deviceParams != null
                            && deviceParams.getScreenConnectStatus() == 1) {
                        showScreenConnectStatusDialog();
                    }
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null
                            && deviceParams.getPlugLowPowerMode() == 1) {
                        // 喂宠器
                        if (presenter.getCameraInfo().getPet() == 2) {
                            // For this pet device, the current live or cloud playback is stopped
                            // before the low-power dialog is shown.
                            PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                            if (curPlayMode != null) {
                                if (curPlayMode instanceof PlayVideoControlMode) {
                                    ((PlayVideoControlMode) curPlayMode).finish(false);
                                } else if (curPlayMode instanceof PlaybackCloudControlMode) {
                                    ((PlaybackCloudControlMode) curPlayMode).onDestroy();
                                }
                            }
                            CommonUtils.showPetFoodLowPowerDialog(SingleVideoPlayActivity.this);
                        } else {
                            CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips),
                                    getString(R.string.com_baby_outline_alert), getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(),
                                    getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                        }
                    }
                    if (FenrofenUser.getInstance().getUserInfo() != null
                            && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")
                            && deviceParams != null
                            && deviceParams.getUploadVideo() == 0
                            && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())
                            && presenter.getCameraInfo().getEvt2() > 0
                            && ((finalCloudTip && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0)
                            || (presenter.getCameraInfo().getEvt3() > 0)
                            && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1))) {
                        // Picks which cloud-video dialog to show, based on the app source value
                        // and whether the device supports SD playback.
                        if ((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                            // 免费获取6s云
                            show6sCloudDialog2();
                        } else {
                            show6sCloudDialog();
                        }
                        // Set after either dialog is shown, so the tip appears at most once per
                        // device ID. The same key also makes the check above skip the request next
                        // time.
                        MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                }
            });
        }
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_service_picture_to_video_tip),
                getString(R.string.com_go_to_try), (dialog, which) -> {
                    dialog.dismiss();
                    // The device ID is stored under CLOUD_INTO before leaving for the cloud
                    // service screens.
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                            && presenter.getCameraInfo().getFme() == 0) { // 4G
                        Intent intent = CloudUtils.INSTANCE.create4GIntent(this, true);
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

                        // For hunting 4G devices, this overrides the intent's target class; the
                        // bundle below is still attached to whichever class is chosen.
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                                intent.setClass(this, Hunting4gServiceStatusActivity.class);
                            } else {
                                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                            }
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        boolean evt1IsAchieve = presenter.getCameraInfo().getEvt() == 1;
                        Intent intent = CloudUtils.INSTANCE.createIntent(this, evt1IsAchieve, true);
                        CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, getString(R.string.com_ignore), (dialog, which) -> dialog.dismiss(), true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get),
                (dialog, args) -> {
                    // Loading is shown before the request; both result callbacks dismiss it.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    /**
     * Unlike getDeviceParams, this always requests, whatever the cloud state. On success it
     * ignores the returned params and reads cached ones via getDeviceParamsSuccess. Failures are
     * dropped silently.
     */
    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) return;
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    @Override
    public TextView getModeView() {
        return tv_mode;
    }

    /**
     * One switch drives video operations, screen rotation and ruler updates together. When
     * disabled, the intercept view becomes visible so it swallows taps on the media tools.
     */
    public void enableVideoOp(boolean isEnable) {
        eanbleVideoOp = isEnable;
        isAppEnableRotateScreen = isEnable;
        isEnableUpdateRulerView = isEnable;
        interceptMediaToolClickView.setVisibility(isEnable ? View.GONE : View.VISIBLE);
    }

    public void autoHideAutoStreamView() {
        // Any pending hide is cancelled first, so only one timer is alive and the 3000 ms delay
        // restarts from this call.
        cancelAutoStreamTask();

        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000);
    }

    /**
     * Cancels both the task and its Timer thread, then clears the fields. Repeated calls, or calls
     * with nothing scheduled, are no-ops.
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
    public void onAutoStreamChange(int streamId) {
        Logger.i("autoStreamChanged", "videoId=" + streamId);
        // Stream-change notices are ignored while finishing, destroyed or in the background.
        if (isFinishing() || isDestroyed() || mIsBackground) {
            return;
        }

        // Only the first page (position 0) shows the resolution banner.
        if (getCurrentPosition() != 0) {
            return;
        }

        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();

            // The old banner is hidden before matching, so an unknown stream ID leaves it hidden
            // rather than showing a stale name.
            tvAutoStreamChange.setVisibility(View.GONE);

            if (presenter.getCameraInfo() == null) return;

            VideoTypeInfo videoTypeInfo = null;
            ArrayList<VideoTypeInfo> videoTypeList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            for (int i = 0; i < videoTypeList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + videoTypeList.get(i).getStreamId() + " videoId=" + streamId);

                // Stream IDs in the list are strings, so the int is compared as text; for example
                // 2 matches "2". The first match wins.
                if (videoTypeList.get(i).getStreamId().equals(String.valueOf(streamId))) {
                    videoTypeInfo = videoTypeList.get(i);
                    break;
                }
            }

            if (videoTypeInfo == null) {
                return;
            }

            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }

    @Override
    public void getDeviceParamsSuccess() {
        // Always checks page 0, not the current page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        // The solar-panel check runs at most once per activity, because getSun sets isShowSun.
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0 &&
                FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).refreshPetData();
        }
        if (fragment instanceof PetFoodFragment || fragment instanceof PetFeedFragment) {
            FenrofenUser.getInstance().getPetFeedData(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // Looked up again at the current position, because the user may have switched
                    // pages while the request was in flight.
                    BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    if (fragment instanceof PetFoodFragment) {
                        ((PetFoodFragment) fragment).showFoodDataView();
                    } else if (fragment instanceof PetFeedFragment) {
                        ((PetFeedFragment) fragment).activationCommonView2();
                        ((PetFeedFragment) fragment).showFoodDataView();
                        ((PetFeedFragment) fragment).refreshDay();
                    }
                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        }
    }

    /**
     * Online devices with status 2 use the cached params. Any other status refreshes the single
     * property "364", and a result of 0 shows the same disconnected dialog.
     */
    private void getSun() {
        if (presenter.getCameraInfo().getStatus() == 2) {
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the UI thread before the dialog so later params callbacks do not
                        // repeat the check. The serial number is appended to a comma-joined list
                        // in MMKV.
                        isShowSun = true;
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(SingleVideoPlayActivity.this, "", getString(R.string.device_solar_panels_disconnected),
                                "", "", (dialog, args) -> dialog.dismiss(), new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... args) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }
            return;
        }
        FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
            @Override
            public void onSuccess(int status) {
                if (status == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            isShowSun = true;
                            MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                            DialogUtils.showConfirmDialog9(SingleVideoPlayActivity.this, "",
                                    getString(R.string.device_solar_panels_disconnected), "", "",
                                    (dialog, args) -> dialog.dismiss(), null);
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String message) {

            }
        });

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
    public void initPtzControlView(PTZRoundView ptzRoundView) {
        // Uses the current page, unlike the setters below, which always act on page 0.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            ((BabyMrdaFragment) fragment).initPtzBabyView(this, ptzRoundView, true);
        } else if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).initPtzPetView(this, ptzRoundView);
        }
    }

    @Override
    public void setPlaybackView(boolean enable) {
        // These setters only affect a PetFoodFragment on page 0; for any other page type they do
        // nothing.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPlaybackView(enable);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setDeviceAlbumView(enable);
        }
    }

    @Override
    public void setTimeAlbumView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTimeAlbumView(enable);
        }
    }

    @Override
    public void setLaserSwitchView(boolean enable, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setLaserSwitchView(enable, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTeaseSetView(enable);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    @Override
    public void changePlaybackVideo(int streamType) {
        // Any active recording is stopped before switching streams. Center layout checks recording
        // on position 0, other layouts use liveRecordStatte.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The view is resized and the stream changed only while connected; otherwise only the
        // recording stop above happens.
        if (presenter.getDeviceController().isConnected()){
            initVideoViewSize(currentOrientation);
            presenter.changePlaybackVideo(streamType);
        }
    }

    @Override
    public void enableFishEyeCalibration(boolean isEnable) {
        // The surface may not exist yet; calls before it is set are ignored.
        if (videoSurfaceView != null)
            videoSurfaceView.enableFishEyeCalibration(isEnable);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

    private void showMsgTypeSelectDialog() {
        // Without camera info, no dialog is created or shown.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // The dialog is built once and reused. Its initial selection is the play mode's current
        // event type.
        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 1);
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(SingleVideoPlayActivity.this, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> strAiList, List<Integer> selectPersonTypeList) {
                    Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                    // Only the first selected type is used. An empty selection keeps the current
                    // type but still refilters the list.
                    if (curAiTypeList != null && curAiTypeList.size() > 0) {
                        playVideoMode.setCurEventType(curAiTypeList.get(0));
                    }
                    screenSdEventList();
                }
            });
            ArrayList<Integer> aiTypes = new ArrayList<>();
            aiTypes.add(playVideoMode.getCurEventType());
            dialog.setCurMsgType(-1, aiTypes, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void screenSdEventList() {
        // Event filtering only applies while the page at position 1 is current, which is the same
        // index used for the play mode below.
        if (getCurrentPosition() != 1) {
            return;
        }
        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        int curEventType = playVideoMode.getCurEventType();
        ArrayList<VideoTimeRecord> alarmTimeList = new ArrayList<>();
        if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
            // -1 means all event types
            if (curEventType == -1) {
                // This shares the mode's own list rather than copying it.
                alarmTimeList = playVideoMode.getAlarmTimeList();
            } else {
                //筛选事件类型
                for (int i = 0; i < playVideoMode.getAlarmTimeList().size(); i++) {
                    VideoTimeRecord videoTimeRecord = playVideoMode.getAlarmTimeList().get(i);
                    if (videoTimeRecord.recordType == curEventType) {
                        alarmTimeList.add(videoTimeRecord);
                    }
                }
            }
        }
        // When there are no records or nothing matches, an empty list is passed, so the displayed
        // list is cleared.
        refreshAlarmList(1, alarmTimeList);
    }

    private void showScreenConnectStatusDialog() {
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        // The helper's result is null-checked, so a null dialog is never shown.
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    /**
     * This only applies when the feed fragment is shown. Position 0 gets 15 dp side margins and
     * top-rounded backgrounds; any other position resets to flat, edge-to-edge dark backgrounds.
     */
    private void initFeedViewVertical() {
        if (!isShowFeedFragment)
            return;
        if (getCurrentPosition() == 0) {
            videoViewMargin = DisplayUtil.dpToPx(SingleVideoPlayActivity.this, 15);
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.leftMargin = layoutParams1.rightMargin = videoViewMargin;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(videoViewMargin, videoViewMargin, 0, 0);
            ll_preview.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_video_view.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            img_black.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_input_pwd.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_tip.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            findViewById("ll_menu_feed").setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams2 = layout_main.getLayoutParams();
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams2;
                CoordinatorLayout.Behavior behavior = coordinatorLayoutParams.getBehavior();
                // The scrolling behavior is told whether the feed live layout is active, and it is
                // given the coordinator and main view only in that case.
                if (behavior instanceof ScrollingVideoBehavior) {
                    ((ScrollingVideoBehavior) behavior).isFeedLive(true, coordinator, layout_main);
                }
            }
        } else {
            videoViewMargin = 0;
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.rightMargin = layoutParams1.leftMargin = 0;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundResource(R.color.dark);
            ll_video_view.setBackgroundResource(R.color.dark);
            img_black.setBackgroundResource(R.color.dark);
            ll_input_pwd.setBackgroundResource(R.color.dark);
            ll_tip.setBackgroundResource(R.color.dark);
            findViewById("ll_menu_feed").setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams2 = layout_main.getLayoutParams();
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams2;
                CoordinatorLayout.Behavior behavior = coordinatorLayoutParams.getBehavior();
                if (behavior instanceof ScrollingVideoBehavior) {
                    ((ScrollingVideoBehavior) behavior).isFeedLive(false, null, null);
                }
            }
        }
    }

    private void initFeedViewHorizontal() {
        if (!isShowFeedFragment)
            return;
        // In landscape, only position 0 is reset to flat, margin-free dark backgrounds. Other
        // positions are left as they are.
        if (getCurrentPosition() == 0) {
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.rightMargin = layoutParams1.leftMargin = 0;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_video_view.setBackgroundColor(getResources().getColor(R.color.dark));
            img_black.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_input_pwd.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_tip.setBackgroundColor(getResources().getColor(R.color.dark));
            findViewById("ll_menu_feed").setVisibility(View.GONE);
        }
    }

    public void startPetCall() {
        // This does nothing unless the current page is a LiveFragment.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (currentFragment instanceof LiveFragment) {
            ((LiveFragment) currentFragment).startPetCall();
        }
    }

    /**
     * Type 1 maps to 1. Every other value, including negatives, maps to 0.
     */
    public int getPlayMode(int type) {
        switch (type) {
            case 0:
            default:
                return 0;
            case 1:
                return 1;
        }
    }


    /**
     * Looks up a view by its id resource name; returns null when no such id exists.
     */
    public <T extends View> T findViewById(String id) {
        // getIdentifier returns 0 for an unknown name, so null is returned instead of a lookup.
        int resId = getResources().getIdentifier(id, "id", getPackageName());
        return resId != 0 ? findViewById(resId) : null;
    }

    private void initPolygonList() {
        // When the device supports neither feature, this returns before clearing, leaving the
        // view's visibility and polygons untouched.
        if (presenter.getCameraInfo().getDad() > 0 || presenter.getCameraInfo().getStf() > 0) {
            polygonView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Polygons are cleared before the position, play and params checks, so no stale outline
        // stays on a visible overlay when drawing is skipped.
        polygonList.clear();
        polygonView.clearPolygon();
        if (getCurrentPosition() != 0)
            return;

        if (!presenter.isPlaySuccess) {
            return;
        }

        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams == null) return;
        ArrayList<String> sourceList = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        if (presenter.getCameraInfo().getDad() > 0) {
            String polygonRoi = deviceParams.getPolygonRoi();
            if (deviceParams.getDangerAreaSwitch() > 0 && !TextUtils.isEmpty(polygonRoi)) {
                sourceList.add(polygonRoi);
                colorList.add(0xffff5757);
            }
        }
        if (presenter.getCameraInfo().getStf() > 0) {
            String polygonStf = deviceParams.getPolygonStf();
            if (deviceParams.getSafeFenceSwitch() > 0 && !TextUtils.isEmpty(polygonStf)) {
                sourceList.add(polygonStf);
                colorList.add(0xffffba00);
            }
        }
        // Line colors are indexed in the same order as sourceList, so danger area (red) comes
        // before safe fence (yellow). When only the fence is present, it takes index 0.
        int[] colorArr = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colorArr[i] = colorList.get(i);
        }
        polygonView.setLineColors(colorArr);
        // Two fill entries cover the most polygons this method can build, one per source.
        polygonView.setFillColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        for (String source : sourceList) {
            List<PointF> pointList = new ArrayList<>();
            Logger.i("tag", "--->initPolygonList: " + source);
            try {
                BaseJSONArray roiArray = new BaseJSONArray(source);
                Logger.i("tag", "--->initPolygonList2: width=" + polygonWidth + " height=" + polygonHeight);
                for (int i = 0; i < roiArray.length(); i++) {
                    JSONObject roiObject = roiArray.getJSONObject(i);
                    JSONArray pointArray = roiObject.getJSONArray("points");
                    // points are stored as x,y pairs in percent of the view size
                    for (int j = 0; j < pointArray.length()/2; j++) {
                        // Each stored value is a percentage of the view size. With polygonWidth
                        // 400, an x of "25" becomes 400 * 25 / 100 = 100 px. Integer division of
                        // length() by 2 drops a trailing unpaired value.
                        pointList.add(new PointF(polygonWidth * Float.parseFloat(pointArray.getString(2 * j)) / 100,
                                polygonHeight * Float.parseFloat(pointArray.getString(2 * j + 1)) / 100));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A polygon is added even when parsing fails partway through, so it can hold only the
            // points read before the exception, or none at all.
            polygonList.add(new DragPolygonView.Polygon(pointList));
        }
        polygonView.bringToFront();
        polygonView.addPolygon(polygonList);
        // The overlay copies the video surface's layout params so the percentage points line up
        // with the video area. The cast assumes the surface sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        polygonView.setLayoutParams(layoutParams);
    }

    @Override
    public void showSmeTalkDialog() {
        // The dialog is created once and then reused on later calls.
        if (smeTalkDialog == null) {
            smeTalkDialog = DialogUtils.showBabyDialog2(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_speak_error), getString(R.string.com_ok), null, null, null, false);
        }
        if (!smeTalkDialog.isShowing()) {
            smeTalkDialog.show();
        }
    }

    @Override
    public void setStuckFeedRepair(int alarmPet, int curPet) {
        // This is forwarded only when the current page is a PetFeedFragment; otherwise it is
        // ignored.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (currentFragment instanceof PetFeedFragment) {
            ((PetFeedFragment) currentFragment).setStuckFeedRepair(alarmPet, curPet);
        }
    }


    private void initFenrofenView() {
        // The Fenrofen-specific text and divider changes apply only under that UI mode. Views missing
        // from the layout are skipped.
        if (!CustomUiManager.isFenrofen()) return;
        TextView tvCloudEntryDes = findViewById("tvCloudEntryDes");
        if (tvCloudEntryDes != null) {
            tvCloudEntryDes.setText(R.string.service_cloud_activate_obtain_dynamic_record);
        }
        View line_divider = findViewById("line_divider");
        if (line_divider != null) {
            line_divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void playFailed(int i) {
    }

    private void initCameraImg(){
    }

    private void initDebugView() {
    }


    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    // A state of 1 turns the speaker off. Any other value, including the default
                    // 0, turns it on.
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }
            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT the profile state is not read and the speaker setting
                // stays as it is.
                if (ActivityCompat.checkSelfPermission(SingleVideoPlayActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Only fully connected or fully disconnected states change the speaker.
                // Intermediate states leave it alone.
                if (adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                }else if (BluetoothHeadset.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                }
            }
        }
    }

    @Override
    public void setCloudOpenTip(boolean display){
    }

    private class WifiStrengthReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("fenrofen.device.refresh.property".equals(action)){
                String str = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject object = new BaseJSONObject(str);
                    BaseJSONObject items = object.optBaseJSONObject("items");
                    if (items.has("1007")){
                        int signal = items.optBaseJSONObject("1007").optInt("value");
                        Logger.d("wifi---3",""+signal);
                        // 4G or channel devices use the 4G signal display. Others update the Wi-Fi
                        // signal and also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
                            set4Gsignal(signal);
                        }else {
                            setsignal(signal);
                            checkWifi(signal);
                        }
                    }
                    if (items.has("1008")){
                        double  temperature = items.optBaseJSONObject("1008").optDouble("value");
                        // The reported value is divided by 1000, so 23500 becomes 23.5.
                        setTemperature((float) (temperature / 1000.0));
                    }
                    if (items.has("1009")) {
                        int humidity = items.optBaseJSONObject("1009").optInt("value");
                        setHumidity(humidity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

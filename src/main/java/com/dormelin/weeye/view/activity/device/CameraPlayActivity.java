package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import butterknife.OnClick;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseFragment;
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
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.behavior.NoInterceptBehavior;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.HighLight;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FileInfo;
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
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.adapter.CameraPlayModeAdapter;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import com.fenrofen.base.common.Distribution;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    /**
     * This and the other final fields declared without a value are blank finals. These include
     * EPSINON, NO_OPERATION_TIMER, the MSG_ codes, changeBounds and loadingProgressRandom. Java
     * requires each to be assigned exactly once on every constructor path, and they cannot be
     * reassigned later.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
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
    private final double EPSINON = 1e-06;
    private boolean isFinish = false;
    private boolean titleEnable = true;
    private boolean isEnableUpdateRulerView = true;
    private boolean eanbleVideoOp = true;
    private float mSpan;
    private float mScale = 1.0f;
    private int maxScaleFactor = 6;
    private boolean isToast = false;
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
    private int noOperationTime = 0;
    private int noOperationTime2 = 0;
    private int MAX_NO_OPERATION_TIME = 550;
    private final int NO_OPERATION_TIMER = 4112;
    private final int NO_OPERATION_TIMER_MAIN = 4113;
    private boolean isSupportStop = false;
    private boolean isFirstEnter = true;

    private Runnable videoScaleRunnable;
    private Runnable eleZoomRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private int verticalOffset = 0;
    /**
     * Final, so the same transition object is reused for every bounds change rather than
     * recreated.
     */
    private final ChangeBounds changeBounds = new ChangeBounds();

    private BasePlayToolFragment mPreviewFragment;

    @BindView(11338)
    LinearLayout lin_Ntv_pet;

    private boolean notShowFloat = false;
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

    private boolean isGuideShowing = false;
    private BabyMrdaFragment babyMrdaFragment;
    private PetFoodFragment petFoodFragment;
    private boolean isAppEnableRotateScreen = true;
    private boolean isInEditCloudState = false;
    private int currentPlayMode = 0;
    private int currentSoundTouchType = 0;
    private Disposable delayInitDisposable;
    private final int MSG_GET_REMINDER_SUCCESS = 8193;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 8195;
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the view is closed, every message is dropped; the timers are not re-posted, so
            // they stop.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case NO_OPERATION_TIMER_MAIN:
                    Logger.i("time-----", noOperationTime2 + "");
                    // Breaking here skips the re-post, so this timer ends for good on a tick where
                    // stopping is not supported.
                    if (!isSupportStop) {
                        break;
                    }
                    // For low-power devices without 4G, the flag is re-read from MMKV under key on
                    // every tick, defaulting to true.
                    if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                        isSupportStop = MMKVUtil.getDataBool(key, true);
                    }
                    // The countdown runs only on page 0 while playing and connected, with no voice
                    // talk or recording in progress; any other state resets it to 550.
                    if (getCurrentPosition() == 0 && presenter.getVoiceTalkTime() <= 0 && ll_rec.getVisibility() != View.VISIBLE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {//语音广播中,录像中
                        // At one tick per second, the counter falls silently from 550 to 11. At 10
                        // the stop dialog opens and the cancel label counts down, and at 0 the
                        // screen finishes only if the dialog is still showing.
                        if (noOperationTime2 > 10) {
                            noOperationTime2--;
                        } else if (noOperationTime2 == 10) {
                            noOperationTime2--;
                            setStopPreviewDialog();

                        } else if (noOperationTime2 > 0) {
                            noOperationTime2--;
                            if (mTvFinish != null)
                                mTvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime2 + "s)");

                        } else if (noOperationTime2 == 0 && stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
                            stopPreviewDialog.dismiss();
                            finish();
                        }
                    } else {
                        noOperationTime2 = MAX_NO_OPERATION_TIME;
                    }
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
                    break;
                case NO_OPERATION_TIMER:
                    Logger.d("time---", noOperationTime + "");
                    if (!isSupportStop) {
                        break;
                    }
                    // The tip dialog appears when the counter reaches 550, and showUnLinkTip runs
                    // 30 ticks later. Dismissing the dialog resets the counter only up to that
                    // second point.
                    if (noOperationTime == MAX_NO_OPERATION_TIME) {
                        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                            // Returning here skips the re-post, so the timer stops while a dialog
                            // is showing.
                            if (customDialog != null && customDialog.isShowing()) return false;
                            customDialog = CommonUtils.showDlg(CameraPlayActivity.this, getString(R.string.alert_tips), getString(R.string.traffic_un_link_tip), null, null, null, null, true);
                            customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (noOperationTime <= MAX_NO_OPERATION_TIME + 30) {
                                        setStopTimeClear();
                                    }
                                }

                            });
                        } else {
                            setStopTimeClear();
                        }
                    } else if (noOperationTime == MAX_NO_OPERATION_TIME + 30) {
                        showUnLinkTip();
                    }
                    // The counter advances only in the foreground while playing and connected;
                    // otherwise it is reset.
                    if (!isBackground() && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        noOperationTime++;
                    } else {
                        setStopTimeClear();
                    }
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER, 1000);
                    break;
                case MSG_GET_REMINDER_SUCCESS:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        break;
                    }
                    if (dataReminderBean == null) {
                        break;
                    }
                    iv_4g_traffic_manager.setImageResource(R.drawable.ic__traffic_manager_tip);
                    // The data-plan dialog is shown at most once per 24 hours (86,400,000 ms) per
                    // device serial number.
                    boolean can = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum()) >= 24 * 60 * 60 * 1000;

                    String content = getString(R.string.device_traffic_not_enough_data);
                    // trialType 1 selects the trial-plan wording in every branch.
                    if (dataReminderBean.getTrialType() == 1) {
                        content = getString(R.string.com_trial_plan_not_enough);
                    }

                    if (dataReminderBean.getStatus() == 1) {
                        if (dataReminderBean.getTrialType() == 1) {
                            content = getString(R.string.com_trial_plan_already);
                        } else {
                            content = getString(R.string.device_traffic_already);
                        }
                    } else {
                        if (!AppUtil.isNull(dataReminderBean.getServerEndTime())) {
                            // getServerEndTime must be a numeric string, or parseLong throws
                            // NumberFormatException. A diffTime of zero or less counts as already
                            // expired.
                            int diffTime = AppUtil.getDiffTime(Long.parseLong(dataReminderBean.getServerEndTime()));
                            if (diffTime <= 0) {
                                if (dataReminderBean.getTrialType() == 1) {
                                    content = getString(R.string.com_trial_plan_already);
                                } else {
                                    content = getString(R.string.device_traffic_already);
                                }
                            } else {
                                if (dataReminderBean.getTrialType() == 1) {
                                    content = String.format(mContext.getString(R.string.com_trial_plan_date), diffTime);
                                } else {
                                    content = String.format(mContext.getString(R.string.com_4g_data_plan_date2), diffTime);
                                }
                            }
                        }
                    }

                    if (can) {
                        showDataDialog(content);
                        // The time is stored only after the dialog is shown, which starts the next
                        // 24-hour window.
                        MMKVUtil.setData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
                        MMKVUtil.addDeleteList("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum());
                    }

                    // The top banner stays only when the reminder is forced or the plan has status
                    // 1.
                    if (dataReminderBean.isIsForce() || dataReminderBean.getStatus() == 1) {
                        ll_data_plan_date.setVisibility(View.VISIBLE);
                        tv_data_plan_date.setText(content + "");
                        tv_data_plan_date.setSelected(true);
                        isShowReminderTop = true;
                    } else {
                        ll_data_plan_date.setVisibility(View.GONE);
                    }
                    break;
                case MSG_GET_REMINDER_SUCCESS_GUIDE:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        break;
                    }
                    if (dataReminderBean == null) {
                        break;
                    }

                    // Once the stored flag for this user and device tag is set, the guide dialog
                    // is not shown.
                    if (PreferenceUtils.getInstance().getShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
                        return false;
                    }
                    showDataGuideDialog(CommonUtils.formatActiveTime(CameraPlayActivity.this, dataReminderBean.getPackageTime()));
                    break;
            }

            return false;
        }

    });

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
    private boolean isInitTimeRule = false;
    private boolean isOpenIntercom;
    private boolean isShowBatteryNum;
    private boolean isShowBitrate;
    private boolean isShowMrdaFragment;
    private boolean isShowPetFragment;
    private boolean isShowReminderTop = false;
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
    private final int MSG_CHANGE_PROGRESS_RULE = 4096;
    private final int UPDATE_RULE_PROGRESS_DELAY = 1000 * 2;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 4097;
    private final int MSG_SHOW_SEEK_VIDEO = 4098;
    private final int MSG_SET_TITLE_ENABLE = 4099;
    private final int MSG_DISMISS_TOAST = 5000;
    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;
    /**
     * Putting a new entry under an existing int key overwrites the earlier log text for that key.
     */
    private SparseArray<String> deviceLog = new SparseArray<>();
    private boolean mInitElectricity = false;
    private boolean isShowSimInfo = false;
    private final Runnable recordPreviewRunnable = new Runnable() {
        @Override
        public void run() {
            recordPreview();
            // Re-posts itself every 1,200,000 ms (20 min) until it is removed from mHandler.
            mHandler.postDelayed(this, 1200000L);
        }
    };
    TextView debugVideoInfoTv = null;
    private int curOri = Configuration.ORIENTATION_PORTRAIT;
    private int lockedOri = -1;
    private int audioMode = 0;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType;
    private boolean isClickScale = false;
    float minScale = 0.6f;
    private boolean showTrialView = false;
    private boolean showTrialView2 = false;
    private boolean isWait = false;
    private boolean needStop = false;
    /**
     * Fragment keeps identity-based equals and hashCode, so each fragment instance is its own key.
     * Two fragments of the same class are still tracked separately.
     */
    HashMap<Fragment, Boolean> addMap = new HashMap<>();
    private boolean isNewPixel = false;
    private boolean isLiveUIStored = false;
    private boolean isCameraClosed = false;
    private boolean isCloudUIStored = false;
    private boolean isCloudEncrypt = false;
    private boolean isFirstPoorTransmission = true;
    private boolean isShowSignalDialog = true;
    private int loadingCount = 0;
    /**
     * Final, so this one builder object lives as long as the activity; only its contents change
     * between uses.
     */
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress = 0;
    private int curLoadingState = 0;
    private final Random loadingProgressRandom = new Random();
    /**
     * SparseArray maps int keys without boxing. Putting a second runnable under an existing key
     * replaces the first one.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    // needStop may be set while the PTZ wait is pending; in that case a stop is
                    // sent instead of continuing. msg.obj must be a String.
                    isWait = false;
                    Logger.i("initPTZCloudView", "1002->" + needStop);
                    if (needStop) {
                        needStop = false;
                        presenter.stopPTZControl();
                    } else {
                        continueStartPtz((String) msg.obj);
                    }
                    break;
                case 8194:
                    // app version not supported, offer to open the app store
                    CommonUtils.showDlg(CameraPlayActivity.this, getString(R.string.alert_tips),
                            getString(R.string.com_support_version),
                            getString(R.string.com_ok), (dialog, which) -> {
                                if (!isDestroyed()) {
                                    AppUpdateUtil.goAppStore(CameraPlayActivity.this);
                                }
                                dialog.dismiss();
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                    break;
                case MSG_CHANGE_PROGRESS_RULE:
                    isEnableProgress = (Boolean) msg.obj;
                    break;
                case MSG_SHOW_NO_VIDEO_TOAST:
                    showToast(getString(R.string.toast_no_video));
                    break;
                // Order matters: play-time refresh and progress dragging are stopped before the
                // view status changes and the seek to the record's start time.
                case MSG_SHOW_SEEK_VIDEO: {
                    PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (curPlayMode == null) {
                        // If no play mode exists at the current page, the seek is dropped.
                        return false;
                    }
                    VideoTimeRecord videoTimeRecord = (VideoTimeRecord) msg.obj;
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    curPlayMode.seekVideo(false, videoTimeRecord.StartHour, videoTimeRecord.StartMinute,
                            videoTimeRecord.StartSecond);
                    break;
                }
                case MSG_SET_TITLE_ENABLE:
                    titleEnable = true;
                    break;
                case MSG_DISMISS_TOAST:
                    if (toastDialog != null && !isFinish) {
                        toastDialog.dismiss();
                    }
                    break;
                case MSG_SHOW_SCALE_TEXT: {
                    // Clears pending show and hide messages so only one hide timer is live; the
                    // label hides 3 s after the last scale change.
                    mHandler.removeMessages(MSG_SHOW_SCALE_TEXT);
                    mHandler.removeMessages(MSG_DISMISS_SCALE_TEXT);
                    // The floating label is shown only for devices without electronic zoom
                    // support.
                    tv_scale_tab.setVisibility(!FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())
                            ? View.VISIBLE : View.GONE);
                    // new BigDecimal(float) rounds the exact binary value, while the line below
                    // rounds the decimal string. For 1.15f the label reads 1.1x but the zoom
                    // layout gets 1.2.
                    String scaleText = new BigDecimal(mScale).setScale(1, RoundingMode.HALF_UP).toString();
                    tv_scale_tab.setText(scaleText + "x");
                    double scaleValue = new BigDecimal(String.valueOf(mScale))
                            .setScale(1, RoundingMode.HALF_UP).doubleValue();
                    expand_zoom_layout.setScaleText(scaleValue);
                    mHandler.sendEmptyMessageDelayed(MSG_DISMISS_SCALE_TEXT, 3000L);
                    break;
                }
                case MSG_DISMISS_SCALE_TEXT:
                    tv_scale_tab.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isClickScale = false;
            mSpan = detector.getScaleFactor();
            Logger.d("click----", "3--onScale");
            // Damps the factor so zoom grows slowly: a factor of 1.3 becomes 1.02 and a factor of
            // 0.65 becomes 0.95. Zooming out is damped less (divisor 7) than zooming in (divisor
            // 15).
            if (mSpan > 1) {
                mSpan = 1 + (mSpan - 1) / 15;
            } else {
                mSpan = 1 + (mSpan - 1) / 7;
            }
            // Each scale event applies scaleRunnable with the current mSpan on this thread, so
            // zoom updates are applied one at a time.
            scaleRunnable.run();
            // Returning false means the detector never marks an event as handled, so
            // getScaleFactor() is measured from the span at gesture start, not from the previous
            // event, and each call multiplies mScale by the whole damped factor so far.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // In portrait, a pinch is refused while the page is scrolled away from the top;
            // otherwise page scrolling is locked for the duration of the pinch.
            if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                if (verticalOffset != 0) {
                    return false;
                }
                setVideoScroll(false);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

            // An exact float compare works here because the clamp sets mScale to exactly 1.
            if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE && mScale == 1.0f) {
                setVideoScroll(true);
            }
        }
    };
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int rawX = (int) e.getRawX();
            int rawY = (int) e.getRawY();
            Logger.d("click----", "4--onSingleTapConfirmed");
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, taps in play mode 2 are not treated as video clicks.
                if (currentPlayMode == 2) {
                    return super.onSingleTapConfirmed(e);
                }
                // taps on the landscape tool views are not treated as video clicks
                if (isTouchPointInView(findViewById(R.id.fl_tools_l), rawX, rawY)) {
                    return super.onSingleTapConfirmed(e);
                }
                if (rl_cloud_control.getVisibility() == View.VISIBLE
                        && isTouchPointInView(findViewById(R.id.rv_cloud), rawX, rawY)) {
                    return super.onSingleTapConfirmed(e);
                }
                // && binds tighter than ||, so zoom and focus taps are skipped for isLikeBestech
                // devices, or for PTZ devices when the user's country code is CN.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())
                        || FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())
                        && "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
                    if (isTouchPointInView(findViewById(R.id.expand_zoom_layout), rawX, rawY)
                            || isTouchPointInView(findViewById(R.id.expand_focus_layout), rawX, rawY)) {
                        return super.onSingleTapConfirmed(e);
                    }
                }
            }
            onVideoClick();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 != null && e2 != null) {
                Logger.d("click----", "5--onScroll");
                // Page 2 gets no drag handling.
                if (getCurrentPosition() == 2) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if (presenter.getPlayVideoMode(0) == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && isNewPixel) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
                    int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
                    ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);
                    int realScreenHeight = DisplayUtil.getRealScreenHeight(CameraPlayActivity.this);
                    int screenWidth = DisplayUtil.getScreenWidth(CameraPlayActivity.this);
                    // Fits the stream to the full screen height; a 1920x1080 stream on a 1080 px
                    // tall screen gives a width of 1920. getPixel must return width then height,
                    // with a non-zero height.
                    int fitWidth = pixel.get(0) * realScreenHeight / pixel.get(1);
                    layoutParams.width = fitWidth;
                    layoutParams.height = realScreenHeight;
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    // At 1x the view is height-fitted and centered; when zoomed it switches to
                    // full screen width, with the height taken from the stream's aspect ratio.
                    if (Math.abs(mScale - 1.0f) < EPSINON) {
                        videoSurfaceView.setLayoutParams(layoutParams);
                        video_view.setLayoutParams(layoutParams);
                        noSdView.setLayoutParams(layoutParams);
                        getRecordErrorView.setLayoutParams(layoutParams);
                    } else {
                        int fitHeight = pixel.get(1) * screenWidth / pixel.get(0);
                        layoutParams.width = screenWidth;
                        layoutParams.height = fitHeight;
                        if (layoutParams.width > mScale * fitWidth && layoutParams.height > mScale * screenWidth) {
                            layoutParams.width = (int) (fitWidth * mScale);
                            layoutParams.height = (int) (screenWidth * mScale);
                        }
                        videoSurfaceView.setLayoutParams(layoutParams);
                        video_view.setLayoutParams(layoutParams);
                        noSdView.setLayoutParams(layoutParams);
                        getRecordErrorView.setLayoutParams(layoutParams);
                    }
                }
                // At 1x, a one-finger drag steers the camera using the total offset from where the
                // gesture began, not the per-event distance.
                if (Math.abs(mScale - 1.0f) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
                    if (getCurrentPosition() == 1) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    float moveX = e2.getX() - e1.getX();
                    float moveY = e2.getY() - e1.getY();
                    // ignore drags starting at the top or bottom screen edge in landscape
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                            && (e1.getRawY() > DisplayUtil.getRealScreenHeight(CameraPlayActivity.this) - 30
                            || e1.getRawY() < 30.0f)) {
                        return true;
                    }
                    presenter.moveCamera(moveX, moveY);
                    Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                // At 1x, multi-finger drags are consumed without moving anything.
                if (Math.abs(mScale - 1.0f) < EPSINON) {
                    return true;
                }
                // When zoomed, drags pan the picture by the per-event distance instead of moving
                // the camera.
                if (presenter.getDeviceController() != null) {
                    presenter.getDeviceController().moveVideo(distanceX, distanceY);
                }
                return true;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };
    private int videoStreamId = 0;
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            if (isClickScale) {
                // A button press rounds to one decimal, steps by one whole unit, then rounds to an
                // integer, so 2.37 becomes 2.4, then 3.4, then 3 going up, or 1.4, then 1 going
                // down.
                int actionLenght = 1;
                // 按一位小数四舍五入.
                BigDecimal b = new BigDecimal(String.valueOf(mScale));
                mScale = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

                // An actionType of 1 zooms in; any other value zooms out.
                if (actionType == 1) {
                    mScale = mScale + actionLenght;
                } else {
                    mScale = mScale - actionLenght;
                }

                b = new BigDecimal(mScale);
                mScale = b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            } else {
                mScale *= mSpan;
            }
            // Every path clamps the scale to the range 1 to maxScaleFactor (6), so 1.0f is
            // assigned exactly when the user zooms fully out.
            if (mScale > maxScaleFactor) {
                mScale = maxScaleFactor;
            } else if (mScale < 1) {
                mScale = 1;
            }
            presenter.getDeviceController();
            setVideoScaleValue(mScale);
        }
    };
    private boolean bigLandscapeVideo = true;
    /**
     * A set, so recording the same tip key twice keeps one entry. Removing it once clears it
     * entirely.
     */
    private HashSet<String> showingTipDialogSet = new HashSet<>();
    private long lastConnectErrToastTime = -1;
    int curStatus = -1;
    private CustomDialog dialog6sCloud = null;
    float landscapeSize = 0.56266665f;
    private float ratio = 16f / 9f;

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

    @Override
    public void setVideoScaleValue(float value) {
        // Only a ControlLiveFragment on the current page receives the scale. Message 5001 is
        // posted 200 ms later in every case.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment controlLiveFragment = (ControlLiveFragment) fragment;
            controlLiveFragment.setVideoScaleValue(value);
        }
        mHandler.sendEmptyMessageDelayed(5001, 200);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        // Copies the retained bundle into the saved state so a recreated activity receives the
        // same data. It runs before super, so any key super writes with the same name replaces it.
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The in-time views are built before the deferred ones.
     */
    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }

    private void initInTimeView() {
        // Returns when camera info is null, because every step below dereferences it.
        if (presenter.getCameraInfo() != null == false) return;
        if ((presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0) || FenrofenDeviceUtil.isSupportLaser(presenter.getCameraInfo())) {
            isShowPetFragment = true;
            isShowBitrate = true;
        }
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }
        // For SOURCEAPP 75, any positive bat value shows the battery number, not just bat == 2.
        if (CommonFunction.SOURCEAPP == 75) {
            if (presenter.getCameraInfo().getBat() > 0) {
                isShowBatteryNum = true;
            }
        }

        // This radius in pixels is shared by the corner radii and the margin formula below. It
        // matches the 16 dp rounded background drawable.
        final int r = DisplayUtil.dip2px(this, 16);
        ViewGroup.LayoutParams layoutParams = app_bar.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof NoInterceptBehavior) {
                View interceptView = findViewById(com.dormelin.weeye.R.id.rl_v);
                ((NoInterceptBehavior) behavior).setInterceptView(interceptView);
            }
        }
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
                // The listener can report the same offset repeatedly. Only a change triggers the
                // relayout, which avoids redundant setLayoutParams passes.
                if (CameraPlayActivity.this.verticalOffset != verticalOffset) {
                    CameraPlayActivity.this.verticalOffset = verticalOffset;
                    // When currentOrientation is 2, the radius, scale and margin handling is
                    // skipped entirely. The stored offset is still updated above.
                    if (currentOrientation != 2) {
                        // At offset 0 the corners are square and the background is plain. Any
                        // collapse switches to radius-r corners with the matching rounded
                        // drawable.
                        if (verticalOffset == 0) {
                            ll_preview.setRadii(0, 0, 0, 0);
                            ll_preview.setBackgroundResource(R.color.dark);
                            ll_video_view.setBackgroundResource(R.color.dark);
                            showControlView(verticalOffset);
                        } else {
                            ll_preview.setRadii(r, r, r, r);
                            ll_preview.setBackgroundResource(R.drawable.shape_dark_radius16);
                            ll_video_view.setBackgroundResource(R.drawable.shape_dark_radius16);
                            showControlView(verticalOffset);
                        }
                        // verticalOffset is 0 when the app bar is fully expanded and negative as
                        // it collapses. For example, with a height of 600 px and an offset of -60,
                        // the scale is 540 / 600 = 0.9.
                        float scale = (float) (ll_preview.getHeight() + verticalOffset) / (float) ll_preview.getHeight();
                        ll_preview.setPivotX((float) ll_preview.getWidth() / 2.0f);
                        // The pivot sits at bottom center, so the preview shrinks toward its
                        // bottom edge and stays attached to the content below.
                        ll_preview.setPivotY((float) ll_preview.getHeight());
                        ll_preview.setScaleX(scale);
                        ll_preview.setScaleY(scale);
                        // Top and bottom margins grow from 0 at full size to r at minScale. For
                        // example, with r = 48 px, minScale 0.8 and scale 0.9, m = 48 * 0.1 / 0.2
                        // = 24 px on each side.
                        int m = (int) (((r * (1.0f - scale)) / (1.0f - minScale)));
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
                        linearLayoutParams.topMargin = m;
                        linearLayoutParams.bottomMargin = m;
                        ll_preview.setLayoutParams(linearLayoutParams);
                    }
                }
            }
        });
        initCenterLayout();
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatToolbar.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.GONE);
            floatBack.setOnClickListener(v -> finish());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                floatTitle.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
            } else {
                floatTitle.setText(presenter.getCameraInfo().getDeviceName());
            }
        } else {
            floatToolbar.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                setTitle(CommonUtils.getNvrChannelName(this,presenter.getCameraInfo()));
                ivNvrEntryList.setVisibility(View.GONE);
                ivNvrEntryList.setOnClickListener(v -> {
                    // Resets the channel to 0 and publishes the camera info globally before
                    // opening the NVR main screen.
                    presenter.getCameraInfo().setNvrChannelId(0);
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    Intent intent = new Intent(this, NvrMainActivity.class);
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
        String simId = MMKVUtil.getData("SN_DEVICE_TIME_SUN");
        // This is a substring check against the stored string. Any serial contained in it sets
        // isShowSun.
        if (!TextUtils.isEmpty(simId) && simId.contains(presenter.getCameraInfo().getSnNum())) {
            isShowSun = true;
        }
        // getDeviceParams2 is fetched only when the sun flag is not already set, status is 2 and
        // sps is positive.
        if (!isShowSun && presenter.getCameraInfo().getStatus() == 2 && presenter.getCameraInfo().getSps() > 0) {
            getDeviceParams2();
        }

        // The traffic manager icon requires all four: a 4G type, a master account, a non-null SIM
        // ID and fme 0. The same condition gates iv4GBar further down.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()
                && !AppUtil.isNull(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().getFme() == 0) {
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
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }

        // Idle-stop applies to 4G-limited devices and to low-power devices without 4G.
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;
            // SOURCEAPP 110 uses counter noOperationTime starting at -10 with tick 4112. Every
            // other app uses noOperationTime2 with tick 4113.
            if (CommonFunction.SOURCEAPP == 110) {
                noOperationTime = -10;
                // The pending tick is removed before posting, so only one 4112 message is ever
                // queued.
                playHandler.removeMessages(4112);
                playHandler.sendEmptyMessageDelayed(4112, 1000);
            } else {
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    // The key is per user and per serial, for example
                    // "SN_DEVICE_TIME_PREVIEW_STOP-<userId>-<sn>". When nothing is stored it
                    // defaults to true, so stop stays enabled.
                    key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                    isSupportStop = MMKVUtil.getDataBool(key,true);
                }
                // 4G-limited devices skip the preference lookup and always start the idle
                // countdown.
                if (isSupportStop) {
                    noOperationTime2 = MAX_NO_OPERATION_TIME;
                    playHandler.removeMessages(4113);
                    playHandler.sendEmptyMessageDelayed(4113, 1000);
                }
            }
        }
        // The pop is created once per initView. Its numeric arguments are passed through
        // unchanged.
        scalePop = new ScaleRulePop(this, 9600, -275, this);
        scalePop.setFocusable(true);
        // Either the custom UI setting or the presenter's dark preview flag switches the whole
        // screen to dark colors.
        if (CustomUiManager.isPlayControlBlackBackground(this) || presenter.isDarkPreview()) {
            StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.color_preview_black_2, true);
            setAppearanceLightStatusBars(false);
            setContentViewBackgroundColor(R.color.black);
            setToolBarColor(R.color.black);
            findViewById(com.dormelin.weeye.R.id.rl_time).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(com.dormelin.weeye.R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.color_preview_black_2));
            findViewById(com.dormelin.weeye.R.id.ll_camera_info).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(com.dormelin.weeye.R.id.v_btn).setBackground(getResources().getDrawable(R.drawable.shape_dark_line_radius188));
            RulerView rulerView = findViewById(com.dormelin.weeye.R.id.tr_line);
            rulerView.setDarkView();
            ((ImageView) findViewById(com.dormelin.weeye.R.id.iv_back)).setImageResource(com.dormelin.weeye.R.drawable.ic_back_w);
            ((ImageView) findViewById(com.dormelin.weeye.R.id.iv_submit)).setImageResource(com.dormelin.weeye.R.drawable.btn_camera_setting_baby_d);
            ((TextView) findViewById(com.dormelin.weeye.R.id.tv_title)).setTextColor(Color.WHITE);
            ((TextView) findViewById(com.dormelin.weeye.R.id.tv_bitrate)).setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_font_gray));
            findViewById(com.dormelin.weeye.R.id.cl_main).setBackgroundColor(getResources().getColor(R.color.dark));
            coordinator.setBackgroundColor(getResources().getColor(R.color.dark));
            layout_main.setBackgroundColor(getResources().getColor(R.color.dark));
            ImageView iv_4g_bar = findViewById(R.id.iv4GBar);
            // iv4GBar and ivCloudBar may be absent from the inflated layout, hence the null
            // checks.
            if (iv_4g_bar != null) {
                iv_4g_bar.setImageResource(R.drawable.data_plan_title_new_dark);
            }
            ImageView iv_cloud_bar = findViewById(R.id.ivCloudBar);
            if (iv_cloud_bar != null) {
                iv_cloud_bar.setImageResource(R.drawable.cloud_plan_title_new_dark);
            }

        }
        // When nst is anything other than 1, the wifi icon and the left info block are hidden.
        if (presenter.getCameraInfo().getNst() != 1) {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
        initOpenGL2();
        initVideoViewSize(currentOrientation);
        initCameraPlayFragment();
        initChangeTabFragment(presenter.getType());
        initFistEnter();
        initGestureDetector();


        // Non-4G devices fetch params through getDeviceParams. 4G devices skip it here.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        // Trial package and order status are requested only for the master account.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }
        // The preview card appears only when type is 0. The bar is shown whenever either entry
        // condition holds.
        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            if (presenter.getType() == 0) {
                showCloudEntryPreview(true);
            }
            showCloudEntryBar();
        }

        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster()
                && !AppUtil.isNull(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().getFme() == 0) {
            ImageView iv_4g_bar = findViewById(R.id.iv4GBar);
            if (iv_4g_bar != null) {
                iv_4g_bar.setVisibility(View.VISIBLE);
                iv_4g_bar.setOnClickListener(v -> toRecharge());
            }
        }
        if (!CommonUtils.isChinaAccount()) {
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                String simNum = presenter.getCameraInfo().getSimID();
                // The SIM card tip is limited to fewer than 3 times per device tag. It is also
                // skipped once nscTipMap holds TRUE for the tag. Boolean.TRUE.equals treats a
                // missing entry as not tipped.
                int times = PreferenceUtils.getInstance().getNscTipTimes(CommonUtils.getUserIdTag(deviceId));
                Boolean isAlreadyTip = PreferenceUtils.getInstance().nscTipMap.get(CommonUtils.getUserIdTag(deviceId));
                if (times < 3 && !(Boolean.TRUE.equals(isAlreadyTip))) {
                    // Devices with a positive sdc report property "270" as JSON with two SIM
                    // slots. Others report property "221" as a single string.
                    if (presenter.getCameraInfo().getSdc() > 0) {
                        FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "270", new IStringPropertyCallback() {
                            @Override
                            public void onSuccess(String value) {
                                if (StrUtil.isNotNull(value)) {
                                    DeviceSimMsgBean deviceSimMsgBean = GsonUtil.fromJson(value, DeviceSimMsgBean.class);
                                    if (deviceSimMsgBean != null) {
                                        String sim1Msg = "";
                                        String sim2Msg = "";
                                        // A missing slot leaves its message as an empty string
                                        // before the isStandard comparison.
                                        if (deviceSimMsgBean.getSim1() != null) {
                                            sim1Msg = deviceSimMsgBean.getSim1().getICCID();
                                        }
                                        if (deviceSimMsgBean.getSim2() != null) {
                                            sim2Msg = deviceSimMsgBean.getSim2().getICCID();
                                        }

                                        // The prompt shows only when a SIM ID is known and neither
                                        // slot passes isStandard. The counter and map are updated
                                        // before the dialog, so each display counts once.
                                        if (StrUtil.isNotNull(simNum) && !isStandard(sim1Msg, simNum) && !isStandard(sim2Msg, simNum)) {
                                            PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                            PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                            //展示弹窗
                                            DialogUtils.showConfirmDialog5(CameraPlayActivity.this, "", CameraPlayActivity.this.getString(com.dormelin.weeye.R.string.dialog_recommended_standard_card_for_better_link),
                                                    "", "", (dialog, which) -> {
                                                        dialog.dismiss();
                                                    }, null);
                                        }
                                    }
                                }

                            }

                            // Errors are ignored. The counter is unchanged, so the check runs
                            // again on the next entry.
                            @Override
                            public void onError(int errorCode, String msg) {

                            }
                        });
                    } else {
                        FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "221", new IStringPropertyCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // Both the property value and the SIM ID must be present,
                                // otherwise no prompt is shown and nothing is counted.
                                if (StrUtil.isNotNull(s) && StrUtil.isNotNull(simNum)) {
                                    if (!isStandard(s, simNum)) {
                                        PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                        PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                        //展示弹窗
                                        DialogUtils.showConfirmDialog5(CameraPlayActivity.this, "", CameraPlayActivity.this.getString(com.dormelin.weeye.R.string.dialog_recommended_standard_card_for_better_link),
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
    }

    private void showCloudEntryPreview(boolean show) {
        Logger.i(TAG, "showCloudEntryPreview");
        String cacheKey;
        if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
            // Free trial and cloud entry use separate cache keys, so dismissing one does not hide
            // the other.
            cacheKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_1;
        } else {
            cacheKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        }
        boolean isClosed = SdkCacheUtil.getInstance().getBoolean(cacheKey);
        boolean overTime = MMKVUtil.isOverTime(cacheKey);
        long remainTimes = MMKVUtil.getLongData(cacheKey, Constant.CLOUD_ENTRY_NUM);
        View layoutCloudEntryPreview = findViewById(R.id.layoutCloudEntryPreView);
        // All conditions must hold: multi-entry enabled, not closed, remaining count above 0, the
        // stored time window elapsed, the caller asked to show, and an entry or trial still
        // offered.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && !isClosed && remainTimes > 0 && overTime && show
                && (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) || DiscountsUtils.showFreeTrial1(presenter.getCameraInfo()))) {
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layoutCloudEntryPreview.setVisibility(View.VISIBLE);
            View layoutCloudTrialTips = findViewById(R.id.layout_cloud_trial_tips);
            View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
            // a cloud trial prompt already on screen takes precedence over the preview entry
            if ((layoutCloudTrialTips != null && layoutCloudTrialTips.getVisibility() == View.VISIBLE)
                    || (layoutCloudTrial != null && layoutCloudTrial.getVisibility() == View.VISIBLE)) {
                layoutCloudEntryPreview.setVisibility(View.GONE);
            }
            if (DiscountsUtils.showFreeTrial1(presenter.getCameraInfo())) {
                tvCloudEntryDes.setText(getString(R.string.service_free_trial_7_days_cloud_ai_wait_get));
            } else {
                tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            }
            ivCloudEntryDelete.setOnClickListener(v -> {
                layoutCloudEntryPreview.setVisibility(View.GONE);
                // remainTimes is captured when the card is shown. For example, a stored 3 becomes
                // 2. The current time is also stamped for the overTime check and the closed flag
                // is set.
                MMKVUtil.setData(cacheKey, remainTimes - 1);
                MMKVUtil.setCurrentTime(cacheKey);
                SdkCacheUtil.getInstance().setBoolean(cacheKey, true);
            });
            layoutCloudEntryPreview.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutCloudEntryPreview.setVisibility(View.GONE);
        }
        // For SOURCEAPP 159 the card is always hidden, even after its listeners were attached
        // above.
        if (CommonFunction.SOURCEAPP == 159) {
            layoutCloudEntryPreview.setVisibility(View.GONE);
        }
    }

    private void showCloudEntryBar() {
        ImageView cloudBar = (ImageView) findViewById(R.id.ivCloudBar);
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && cloudBar != null) {
            TextView title = findViewById(R.id.tv_title);
            // The 200 dp cap on the title keeps room for the cloud bar icon.
            title.setMaxWidth(DisplayUtil.dip2px(this, 200.0F));
            cloudBar.setVisibility(View.VISIBLE);
            cloudBar.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this,
                        presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                // Opens the cloud page with service package type 0, marked as coming from
                // settings.
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
    }

    private void showCloudEntrySDPlayback(int type, boolean show) {
        // The key combines the user tag and the device id, so the close state and the count are
        // kept separately for each account and device.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean isClosed = SdkCacheUtil.getInstance().getBoolean(key);
        // Constant.CLOUD_ENTRY_NUM is the default when nothing has been stored yet.
        long times = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean overTime = MMKVUtil.isOverTime(key);
        View layoutEntry = findViewById(R.id.layoutCloudEntrySDPlayback);
        View layoutEntry2 = findViewById(R.id.layoutCloudEntrySDPlayback2);
        // Every condition must hold: the multi-entry flag is 1, the caller asked to show it, it is
        // not closed in the cache, the stored count is above zero, the time gate has passed, the
        // device allows cloud entries, and the global switch is on. Otherwise both entry layouts
        // are hidden.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && show && !isClosed && times > 0 && overTime
                && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView ivDelete = (ImageView) findViewById(R.id.ivSDPlaybackDelete);
            ImageView ivDelete2 = (ImageView) findViewById(R.id.ivSDPlaybackDelete2);
            // Type 1 uses the first entry layout. Every other value uses the second.
            if (type == 1) {
                layoutEntry.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    layoutEntry.setVisibility(View.GONE);
                    // The count was read when this method ran, so closing twice without a refresh
                    // writes the same value twice. The close time and the closed flag are saved
                    // along with it.
                    MMKVUtil.setData(key, times - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layoutEntry.setOnClickListener(v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this,
                            presenter.getCameraInfo().getEvt() == 1, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            } else {
                layoutEntry2.setVisibility(View.VISIBLE);
                ivDelete2.setOnClickListener(v -> {
                    layoutEntry2.setVisibility(View.GONE);
                    MMKVUtil.setData(key, times - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layoutEntry2.setOnClickListener(v -> {
                    Intent intent = CloudUtils.INSTANCE.createIntent(this,
                            presenter.getCameraInfo().getEvt() == 1, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        } else {
            layoutEntry.setVisibility(View.GONE);
            layoutEntry2.setVisibility(View.GONE);
        }
    }

    private boolean isStandard(String rScode, String text) {
        // China accounts always pass. Otherwise the two strings must be equal, and a null text
        // throws.
        if (CommonUtils.isChinaAccount()) return true;
        return text.equals(rScode);
    }

    private void getOrderDealStatus() {
        List<CameraInfo> cameraInfo = new ArrayList<>();
        cameraInfo.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(cameraInfo, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> list) {
                dealOrderStatus(list);
            }

            // Errors are ignored, so a failed query shows nothing.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatus) {
        if (CommonUtils.hasOrderNeedDeal(orderStatus)) {
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.service_order_being_processed), "",
                    getString(R.string.com_i_see), null, null);
        }
    }

    private void getTrialServerPackageInfo() {
        String pid = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), pid, new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                dealTrialInfo(servicePackageTrialInfo);
            }

            // A failed query leaves the trial banners and dialogs hidden.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void dealTrialInfo(ServicePackageTrialInfo servicePackageTrialInfo) {
        // 可试用套餐
        if (!servicePackageTrialInfo.getTrialPackageList().isEmpty()) {
            // Only the first trial package of type 0 or 1 opens a dialog. Any later ones are
            // ignored.
            for (ServicePackageBean info : servicePackageTrialInfo.getTrialPackageList()) {
                if (info.getPackageType() == 0 || info.getPackageType() == 1) {
                    showTrialDialog(info);
                    break;
                }
            }
        }

        // 试用套餐
        if (!servicePackageTrialInfo.getServerPackageList().isEmpty()) {
            ServicePackageBean servicePackageBean = null;
            // 取套餐类型最小的, 类型相同时取试用时间最长的
            List<ServicePackageBean> list = servicePackageTrialInfo.getServerPackageList();
            // Ties on package type with equal trial time keep the earlier entry, because only a
            // strictly longer trial replaces it.
            for (ServicePackageBean info : list) {
                if (servicePackageBean == null || info.getPackageType() < servicePackageBean.getPackageType()) {
                    servicePackageBean = info;
                } else if (info.getPackageType() == servicePackageBean.getPackageType()) {
                    if (info.getTrialTime() > servicePackageBean.getTrialTime()) {
                        servicePackageBean = info;
                    }
                }
            }

            // Free packages get the second banner style. Any other package gets the first one.
            if (servicePackageBean != null) {
                if (servicePackageBean.isFreePackage()) {
                    showTrialView2(servicePackageBean);
                } else {
                    showTrialView(servicePackageBean);
                }
            }
        }

        // 推广套餐
        if (!servicePackageTrialInfo.getPromotionServerPackageList().isEmpty()) {
            String pid = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            List<ServicePackageBean> promotionPackageList = servicePackageTrialInfo.getPromotionServerPackageList();
            // The loop does not break, so every entry whose promotion id matches the device's id
            // is checked, and each one may open a dialog.
            for (ServicePackageBean info : promotionPackageList) {
                if (info.getPromotionId().equals(pid)) {
                    if (NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo())) {
                        long endTime = info.getServerEndTime() - System.currentTimeMillis();
                        // The window is (0, 3 days]. 3*24*60*60*1000 = 259,200,000, which still
                        // fits in an int. A promotion that has already ended, or has more than
                        // three days left, shows no dialog.
                        if (endTime > 0 && endTime <= (3 * 24 * 60 * 60 * 1000)) {
                            String end = CommonUtils.formatDayTime(this, endTime);
                            NonCoreInfo.NonCoreBean.Questionnaire questionnaire = NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo());
                            showQuestionnaireDialog(questionnaire, end);
                        }
                    }
                }
            }
        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String time) {
        // The message joins the formatted duration and the service name with no separator.
        String dur = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType);
        String service = CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0, 0);
        String msg = dur + service;
        DialogUtils.showConfirmDialog8(this, "",
                String.format(getString(R.string.device_trial_expire_questionnaire_free), time, msg), "",
                getString(R.string.com_fill_in_now), (dialog, data) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, DiscountsPageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle.putString("strData", questionnaire.link);
                    bundle.putInt("fromSource", 3);
                    // Theme 1 is used for devices that support the new baby UI. All others use
                    // theme 2.
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        bundle.putInt("theme", 1);
                    } else {
                        bundle.putInt("theme", 2);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Both buttons call hideQuestionnaireDialog, so accepting and declining are
                    // handled the same way afterwards.
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, data) -> {
                    dialog.dismiss();
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        // 获取上一次弹框时间
        long lastTime = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // 记录当前弹框的次数
        int dialogNum = PreferenceUtils.getInstance().getTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));

        // Shows the dialog at most three times per user and device, and at least 24 hours apart.
        // 24*60*60*1000 = 86,400,000 ms.
        if (System.currentTimeMillis() - lastTime >= 24 * 60 * 60 * 1000 && dialogNum < 3) {
            DialogUtils.showTipsDialog(this, "", CommonUtils.formatTrialString(this,
                    getString(R.string.com_service_can_trial_free), servicePackageBean),
                    getString(R.string.traffic_get), (dialog, data) -> {
                        trialServerPackage(servicePackageBean);
                        dialog.dismiss();
                    }, (dialog, data) -> dialog.dismiss());
            // The time and the count are written when the dialog is shown, not when a button is
            // pressed. Dismissing it still uses up one of the three showings.
            PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
            PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), dialogNum + 1);
        }
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag becomes true again only when the banner is actually made visible below.
        showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layout_cloud_trial_tips);
        // The banner stays hidden once the user has closed it for this user and device.
        if (layoutCloudTrial != null && !PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            showTrialView = true;
            TextView trial_content = findViewById(R.id.tv_close_trial_tips);
            trial_content.setText(CommonUtils.formatTrialString(this,
                    getString(R.string.com_service_opened_trial_free), servicePackageBean));
            ImageView ivClose = findViewById(R.id.iv_close_trial_tips_close);
            ivClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void showTrialView2(ServicePackageBean servicePackageBean) {
        showTrialView = false;
        View layoutCloudTrial = findViewById(R.id.layoutCloudTrial);
        String key;
        String str;
        // Takes the first branch only while more than 17,280,000 ms (4.8 hours) remain before the
        // order end time. Each branch has its own cache key, so closing one banner does not hide
        // the other.
        if (servicePackageBean.getOrderEndTime() - System.currentTimeMillis() > 17280000L) {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_2;
            String service = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            str = String.format(Locale.CHINA, getString(R.string.com_service_opened_trial_free), service);
        } else {
            key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.FREE_TRIAL_7_3;
            String service = CommonUtils.formatTrialServiceName(this, servicePackageBean, 1);
            str = String.format(Locale.CHINA, getString(R.string.service_free_trial_due_soon), service);
        }

        boolean isShow = SdkCacheUtil.getInstance().getBoolean(key);
        long times = MMKVUtil.getLongData(key, Constant.CLOSE_TIMES);
        // Shown only when not closed in the cache and the stored close count is still above zero.
        if (layoutCloudTrial != null && !isShow && times > 0) {
            layoutCloudTrial.setVisibility(View.VISIBLE);
            showTrialView2 = true;
            TextView trial_content = findViewById(R.id.tvCloudTrialTips);
            trial_content.setText(str);
            ImageView ivClose = findViewById(R.id.ivCloudCloudClose);
            ivClose.setOnClickListener(v -> {
                layoutCloudTrial.setVisibility(View.GONE);
                // Each close uses up one count and marks the key as closed in the cache.
                MMKVUtil.setData(key, times - 1);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });
            View layoutCloudEntryPreView = findViewById(R.id.layoutCloudEntryPreView);
            if (layoutCloudEntryPreView != null) {
                layoutCloudEntryPreView.setVisibility(View.GONE);
            }
        }
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // On success the first trial banner is offered, unless the user closed it earlier.
                showTrialView(servicePackageBean);

                // Only package type 0 dismisses the pending cloud dialog, marks the camera's cloud
                // status as 3 and asks for a device list refresh.
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }

                    presenter.getCameraInfo().setCloudStatus(3);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
            }
        });
    }

    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            // The key is per serial number, so each device shows this prompt once.
            String key = MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum();
            boolean b = MMKVUtil.getDataBool(key);
            if (!b) {
                // The flag is stored before the dialog opens, so cancelling or leaving the screen
                // still counts as shown.
                MMKVUtil.setData(key, true);
                CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_baby_led_tips), getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Request code 8 identifies the result from the settings screen.
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info, none of the views below are set up.
        if (presenter.getCameraInfo()==null){
            return;
        }
        initCameraImg();
        switchFragment(presenter.getType(), presenter.getType());
        onPageSelected(presenter.getType());
        initPTZCloudView();
        //初始化设置页面
        initSetView();


        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Position 0 ignores the checkbox. Pause and resume apply only to the other positions.
            if (getCurrentPosition() == 0) {
                return;
            }
            // Changes while the checkbox is disabled do not reach the player.
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode black = presenter.getCurPlayMode(getCurrentPosition());
                if (black != null) {
                    black.onPausePlayback(isChecked);
                }
            }
        });

        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature and humidity views are shown only for values above zero. Otherwise they keep
        // the visibility set by the layout.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            tv_temp.setVisibility(View.VISIBLE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            tv_hum.setVisibility(View.VISIBLE);
        }
    }

    private void initCenterLayout() {
        // With the center layout the bottom bar is hidden, and the bottom fields and their
        // listeners stay unset.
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
            bottomSnop.setOnClickListener(v -> {
                presenter.startScreenshot(currentPlayMode);
            });


            bottomRecord.setOnClickListener(v -> switchRecord());

            // vtk 为 4 时点击切换双向对讲, 否则长按单向对讲
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener(v -> {
                    // The flag must be flipped together with the presenter call so the next tap
                    // takes the opposite branch.
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = false;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // permissionGranted does nothing, so after granting the user has to tap
                        // again to start the two-way intercom.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }

                                @Override
                                public void permissionGranted() {
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = true;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, isOpenIntercom);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }
                });
            } else {
                // Returning true consumes the long press, so no click is fired after it.
                bottomCall.setOnLongClickListener(v -> {
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }

                            @Override
                            public void permissionGranted() {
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
                // Returning false lets the press reach the long-click handler. Stopping on
                // ACTION_CANCEL as well as ACTION_UP ends the talk when the gesture is taken away.
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // Stops only when the permission is held, which is the same condition the
                        // long press used to start talking.
                        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)){
                            showSpeedDialog(false);
                            presenter.stopOneWayIntercom();
                            setVoiceTalkView(true, false);
                            setBellIntercomView(false);
                        }
                    }
                    return false;
                });
            }

            bottomVoice.setOnClickListener(v -> {
                // currenToolFragment must already be set by switchFragment before this can be
                // tapped.
                currenToolFragment.onVoiceClick();
            });

            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }
    }

    /**
     * The flag for the current mode is read before the presenter call and toggled only at the end.
     * Until then getRecordStatus still returns the pre-toggle state.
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

        // Flips the flag for whichever mode was current when recording started or stopped.
        switchRecordStatus(currentPlayMode);
    }

    /**
     * Every branch applies the same icon and colour, so talkFlag and isBabyMonitor do not change
     * the result.
     */
    public void setBellIntercomView(boolean talkFlag) {
        if (talkFlag) {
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
        // Shows the mute icon while sound is enabled, and the volume icon otherwise.
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * Mode 0 is live, mode 1 is SD playback, and any other value, not just 2, maps to the cloud
     * flag.
     */
    private boolean getRecordStatus(int mode) {
        if (mode == 0) {
            return liveRecordStatte;
        } else if (mode == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    private void switchRecordStatus(int mode) {
        if (mode == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (mode == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    private void continueStartPtz(String event) {
        if (event == null)
            return;
        Logger.i("continueStartPtz", "CameraPlayActivity=" + event);
        // isWait blocks further press handling until message 1002 arrives 200 ms later. needStop
        // is cleared so a release during that window is deferred rather than lost.
        isWait = true;
        needStop = false;
        Message msg = Message.obtain();
        msg.what = 1002;
        // The direction travels with the message here, unlike startPtz, which sends an empty 1002.
        msg.obj = event;
        mHandler.sendMessageDelayed(msg, 200);
        presenter.startPTZControl(event);
    }

    private void startPtz(String event) {
        Logger.i("startPtz", "CameraPlayActivity=" + event);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(event);
    }

    /**
     * Unlike startPtz, this leaves isWait and the 1002 message untouched.
     */
    private void angleStartPtz(String event) {
        if (event == null)
            return;
        Logger.i("angleStartPtz", "ControlLiveFragment=" + event);
        presenter.startAnglePTZControl(event);
    }

    private void initPTZCloudView() {
        // Without camera info no round menus are added and the control stays empty.
        if (presenter.getCameraInfo() == null)
            return;
        int type = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        // angle-based PTZ control supported
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(isAngle);
        PTZRoundView.RoundMenu topMenu = new PTZRoundView.RoundMenu();
        topMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        topMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        topMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        topMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        topMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            if (!isWait) {
                // isPtz2 devices use the variant that carries the direction in the delayed
                // message.
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }

        };
        // A release inside the 200 ms window only sets needStop. Otherwise the pending 1002 is
        // dropped before stopping, so it cannot arrive after the stop.
        topMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            topMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        // PTZ type 1 enables all four directions, type 2 enables only top and bottom, and type 3
        // enables only left and right. Any other value leaves this menu disabled.
        if (type == 1 || type == 2) {
            topMenu.isEnable = true;
        } else {
            topMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(topMenu);

        PTZRoundView.RoundMenu leftMenu = new PTZRoundView.RoundMenu();
        leftMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        leftMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        leftMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        leftMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        leftMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        leftMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            leftMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            leftMenu.isEnable = true;
        } else {
            leftMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(leftMenu);

        PTZRoundView.RoundMenu bottomMenu = new PTZRoundView.RoundMenu();
        bottomMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        bottomMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        bottomMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        bottomMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        bottomMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        bottomMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            bottomMenu.onClickListener = new View.OnClickListener() {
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
            bottomMenu.isEnable = true;
        } else {
            bottomMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(bottomMenu);

        PTZRoundView.RoundMenu rightMenu = new PTZRoundView.RoundMenu();
        rightMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        rightMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        rightMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        rightMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        rightMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        rightMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            rightMenu.onClickListener = new View.OnClickListener() {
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
            rightMenu.isEnable = true;
        } else {
            rightMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(rightMenu);

        // The centre button calls onCloudControlClick from both of its listeners.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white)
                , ContextCompat.getColor(this, R.color.gray_bg)
                , ContextCompat.getColor(this, R.color.gray_bg)
                , 1
                , 0.4
                , BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control)
                , v -> onCloudControlClick()
                , v -> onCloudControlClick());
    }

    /**
     * Each guide is shown once per preference key and marked seen only when tapped. The key
     * depends on low power and on the page: 0 is live, and any other value is playback.
     */
    private void addGuideImage(int position) {
        PromptSharedPreferences guidePreferences = presenter.getGuidePreferences();
        if (presenter.isLowPowerDevice()) {
            if (position == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    // Both pwm branches use the same playback layout.
                    if (presenter.getCameraInfo().getPwm() == 1) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (position == 0) {
                if (!guidePreferences.takeSharedPreferences(this, "PreviewFragment")) {
                    // A device with a known version (not -1) and no PTZ gets the bell preview
                    // guide instead of the PTZ one.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }

    private void initCameraPlayFragment() {
        // Only runs when the adapter has fragments. switchFragment(0, 0) adds the live fragment on
        // first use.
        if (!presenter.getPlayModeAdapter2().getFragments().isEmpty()) {
            switchFragment(0, 0);
            onPageSelected(0);
        }
    }

    /**
     * Switches the visible play fragment inside layout_basic_control. Index 2 (cloud playback) has
     * no fragment of its own and always resolves to item 0, so moving between 0 and 2 never swaps
     * fragments.
     */
    private void switchFragment(int formerFragmentIndex, int currentFragmentIndex) {
        // Avoids building and committing a transaction on an activity that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        CameraPlayModeAdapter adapter = presenter.getPlayModeAdapter2();
        BasePlayFragment playFragment;
        BasePlayFragment oldFragment = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (formerFragmentIndex == currentFragmentIndex) {
            playFragment = adapter.getItem(currentFragmentIndex);
            // cloud playback shares the live fragment
            if (currentFragmentIndex == 2) {
                playFragment = adapter.getItem(0);
            }
            // addMap records which fragments this activity has already queued with add().
            // isAdded() stays false until a commit runs, so without this map a second switch
            // before then would add the same fragment twice.
            if (!addMap.containsKey(playFragment)) {
                addMap.put(playFragment, false);
            }
            // Shown when the fragment is already attached or was queued before; added only when
            // the map still holds FALSE for it.
            if (playFragment.isAdded() || !Boolean.FALSE.equals(addMap.get(playFragment))) {
                transaction.show(playFragment);
            } else {
                addMap.put(playFragment, true);
                transaction.add(R.id.layout_basic_control, playFragment);
            }
            // In this branch the former index equals the current one. So for index 1 the SD
            // fragment is shown and the shared live fragment (item 0) is hidden.
            if (formerFragmentIndex != 0
                    && formerFragmentIndex != 2) {
                oldFragment = adapter.getItem(0);
                if (oldFragment != null) {
                    transaction.hide(oldFragment);
                }
            }
        } else {
            oldFragment = adapter.getItem(formerFragmentIndex);
            // Live and cloud both occupy item 0, so that is the fragment to hide when leaving
            // either mode.
            if (formerFragmentIndex == 0
                    || formerFragmentIndex == 2) {
                oldFragment = adapter.getItem(0);
            }
            playFragment = adapter.getItem(currentFragmentIndex);
            if (oldFragment != null && oldFragment.isAdded()) {
                transaction.hide(oldFragment);
            }

            if (!addMap.containsKey(playFragment)) {
                addMap.put(playFragment, false);
            }
            if (playFragment.isAdded() || !Boolean.FALSE.equals(addMap.get(playFragment))) {
                transaction.show(playFragment);
            } else {
                addMap.put(playFragment, true);
                transaction.add(R.id.layout_basic_control, playFragment);
            }
        }

        transaction.commit();
    }

    @Override
    public void switchPreview(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPreview(formerPlayMode, currentPlayMode);
        setImageMode(false);
        // Coming from cloud, the live fragment is already on screen because the two share item 0.
        // So only the mode and the fragment's play mode change; no fragment switch is made.
        if (formerPlayMode == 2) {
            onPageSelected(currentPlayMode);
            BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(currentPlayMode);
            if (playFragment instanceof ControlLiveFragment) {
                ((ControlLiveFragment) playFragment).switchPlayMode(formerPlayMode, currentPlayMode);
            }
        } else if (formerPlayMode == 1) {
            // Leaving SD playback swaps the fragments back and records 0 as the live sub-mode.
            presenter.setCurrentSwitchLiveMode(0);
            switchFragment(1, 0);
            onPageSelected(0);
        }
        recordVideoPlay(0);
    }

    @Override
    public void switchPlayBackSD(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPlayBackSD(formerPlayMode, currentPlayMode);
        setImageMode(false);
        // Both live and cloud use switchFragment(0, 1) because both sit in fragment 0. The live
        // sub-mode kept (0 or 2) is what distinguishes them.
        if (formerPlayMode == 0) {
            presenter.setCurrentSwitchLiveMode(0);
            switchFragment(0, 1);
            onPageSelected(1);
        } else if (formerPlayMode == 2) {
            presenter.setCurrentSwitchLiveMode(2);
            switchFragment(0, 1);
            onPageSelected(1);
        }
        recordVideoPlay(1);
    }

    @Override
    public void switchPlayBackCloud(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPlayBackCloud(formerPlayMode, currentPlayMode);
        // From live no fragment change is needed. From SD, the shared live fragment is brought
        // back and its sub-mode is set to cloud.
        if (formerPlayMode == 0) {
            onPageSelected(2);
            autoHideToolView();
        } else if (formerPlayMode == 1) {
            presenter.setCurrentSwitchLiveMode(2);
            switchFragment(1, 0);
            onPageSelected(2);
            BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
            if (playFragment instanceof ControlLiveFragment) {
                ((ControlLiveFragment) playFragment).switchPlayMode(formerPlayMode, currentPlayMode);
            }
        }
        recordVideoPlay(2);
    }

    /**
     * Mode 1 records no entry event.
     */
    private void recordVideoPlay(int playMode) {
        //记录埋点数据
        if (playMode == 0) {
            EventRecorder.recordEntryPreview(presenter.getCameraInfo().getDeviceID());
        } else if (playMode == 2) {
            EventRecorder.recordEntryCloudPlayback(presenter.getCameraInfo().getDeviceID());
        }
    }

    //position，值为视频模式
    private void onPageSelected(int position) {
        // Set first so later code sees the new mode.
        currentPlayMode = position;
        initChangeTabFragment(position);
        // mHandler may still be null here, so the pending 4098 message is cleared only when a
        // handler exists.
        if (mHandler != null) {
            mHandler.removeMessages(4098);
        }
        // Values outside 0–2 leave -1 as the active flag for every video mode.
        int fisheyePosition = -1;
        if (position == 0) {
            fisheyePosition = 0;
            // Fish-eye calibration follows the live tool fragment's setting only when the device
            // supports it. SD playback always turns it off, and cloud leaves it as it was.
            if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo())) {
                if (mPreviewFragment != null && mPreviewFragment instanceof CameraLiveToolFragment) {
                    CameraLiveToolFragment cameraLiveToolFragment = (CameraLiveToolFragment) mPreviewFragment;
                    enableFishEyeCalibration(cameraLiveToolFragment.isFishEyeCalEnabled());
                }
            }
        } else if (position == 1) {
            fisheyePosition = 1;
            enableFishEyeCalibration(false);
        } else if (position == 2) {
            fisheyePosition = 2;
        }
        for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
            playVideoMode.setUiActiveFlag(fisheyePosition);
        }
        // Connect purpose is 1 for live, 2 for SD playback, and 0 for cloud or anything else.
        int connectPurpose = 0;
        if (position == 0) {
            connectPurpose = 1;
        } else if (position == 1) {
            connectPurpose = 2;
        }
        presenter.setCurConnectPurpose(connectPurpose);
    }

    /**
     * Debounce shared by every instance, because lastClickTime is static. The first call ever
     * returns false. The stamp only moves on an accepted click. For example, accepted at 1000 ms,
     * a tap at 1050 returns true, and a tap at 1120 returns false and stores 1120.
     */
    public static boolean isFastClick() {
        if (CameraPlayActivity.lastClickTime == 0) {
            CameraPlayActivity.lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - CameraPlayActivity.lastClickTime < 100) {
                return true;
            } else {
                CameraPlayActivity.lastClickTime = currentTime;
                return false;
            }
        }
    }


    /**
     * The surface is created at screen size and then stretched to fill ll_video_view. The cast
     * assumes ll_video_view hands out LinearLayout params. presenter must be set before this runs.
     */
    private void initOpenGL2() {
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        videoParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(videoParams);
        presenter.setVideoView(videoSurfaceView);
        // Fisheye parameters go to both the GL surface and video_view's surface, so both rendering
        // paths show the same correction.
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }

    private void initGestureDetector() {
        ll_video_view.setOnLayoutClickListener(new ScaleLinearLayout.OnLayoutClickListener() {

            @Override
            public void move(float lessX, float lessY) {
                ScaleLinearLayout.OnLayoutClickListener.super.move(lessX, lessY);
                // Gesture PTZ works only in live mode (0) and only at scale 1. When zoomed in, a
                // drag does not move the camera.
                if (currentPlayMode == 0) {
                    if (mScale == 1 && FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                        presenter.moveCamera(lessX, lessY);
                    }
                }
            }

            @Override
            public void actionUp() {
                ScaleLinearLayout.OnLayoutClickListener.super.actionUp();
                // Stop is sent on every release, whatever the mode or scale.
                presenter.stopCamera();
            }

            @Override
            public void onScale(float scale) {
                ScaleLinearLayout.OnLayoutClickListener.super.onScale(scale);
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            // The resolution pop is closed only when it is showing and the resolution view for the
            // current orientation exists. Preview and playback close it through different calls.
            @Override
            public void onClick() {
                onVideoClick();
                if (mPreviewFragment != null) {
                    if ((mPreviewFragment.getPopTypeView() != null) && mPreviewFragment.getPopTypeView().isShowing()) {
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
                }
                if (mPlaybackFragment != null) {
                    if ((mPlaybackFragment.getPopTypeView() != null) && mPlaybackFragment.getPopTypeView().isShowing()) {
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
            public void onLinkageClick(int fromToolBar, int keyIndex) {
                ScaleLinearLayout.OnLayoutClickListener.super.onLinkageClick(fromToolBar, keyIndex);
            }
        });
    }

    /**
     * Does nothing until initOpenGL2 has created the surface. Each call hides the bitrate and baby
     * top bars, and only portrait shows them again.
     */
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams previewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();

        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int mPixelType = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());

        ArrayList<Integer> mCurrentPixel = CommonUtils.getPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode);
        if (null != mCurrentPixel) {
            // Width over height of the current stream. For 1920x1080 this gives about 1.78. The
            // value is left unchanged when getPixel returns null.
            ratio = (float) mCurrentPixel.get(0) / mCurrentPixel.get(1);
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode)) {
                isNewPixel = true;
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                int realMinScreen = Math.min(DisplayUtil.getRealScreenWidth(this),
                        DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + realMinScreen);
                // The multiply happens before the integer division to keep precision. For a
                // shorter screen side of 1080 and a 2560x1440 stream: 1080 * 2560 / 1440 = 1920 px
                // wide, centered.
                videoParams.width = realMinScreen * mCurrentPixel.get(0) / mCurrentPixel.get(1);
                videoParams.height = realMinScreen;
                videoParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                isNewPixel = false;
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Max and min of the real screen sizes give the long and short sides whichever way
                // the getters report them during rotation.
                int realScreenWidth = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int realScreenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + realScreenWidth + " height=" + realScreenHeight);
                videoParams.width = realScreenWidth;
                videoParams.height = realScreenHeight;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            //切换横屏需要移除尺子
            if (null != scalePop && scalePop.isShowing()) {
                scalePop.dismiss();
            }
            setVideoScroll(false);
            coordinator.setBackgroundResource(R.color.dark);
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            if (isShowMrdaFragment && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
            int realScreenWidth = DisplayUtil.getScreenWidth(this);
            Logger.i("initVideoViewSize", "portrait width= " + realScreenWidth + " height=" + DisplayUtil.getScreenHeight(this));

            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode)) {
                // Height follows the stream aspect. For a 1080 px wide screen and a 1920x1080
                // stream: 1080 * 1080 / 1920 = 607.
                int portHeight = realScreenWidth * mCurrentPixel.get(1) / mCurrentPixel.get(0);
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = portHeight;
                previewParams.gravity = Gravity.CENTER_HORIZONTAL;
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoParams.height = portHeight;
                videoParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
                // Minimum height is the video height scaled by minScale, plus 56dp, plus the
                // control bar. For example, with minScale 0.5 and portHeight 607 the video part is
                // 303 px.
                layout_video.setMinimumHeight((int) (portHeight * minScale + DisplayUtil.dip2px(this, 56)) + getResources().getDimensionPixelSize(R.dimen.camera_control_height));
            } else {
                previewParams.width = realScreenWidth;
                // Fixed 16:9 for streams that are not new-pixel, so 1080 wide gives 607 high.
                previewParams.height = realScreenWidth * 9 / 16;
                videoParams.width = realScreenWidth;
                videoParams.height = previewParams.height;
                presenter.setStandardSize(true);
                layout_video.setMinimumHeight((int) (minScale * realScreenWidth * 9.0F / 16.0F + DisplayUtil.dip2px(this, 56)) + getResources().getDimensionPixelSize(R.dimen.camera_control_height));
            }
            if (isShowReminderTop) {
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }
            setVideoScroll(true);
            if (presenter.isDarkPreview()) {
                coordinator.setBackgroundResource(R.color.dark);
            } else {
                coordinator.setBackgroundResource(R.color.bg_color_main_6);
            }
        }
        // These views all receive the same videoParams instance, so the overlays keep the
        // surface's size and gravity. Changing it for one view changes it for all of them.
        previewParams.bottomMargin = 0;
        previewParams.rightMargin = 0;
        previewParams.topMargin = 0;
        previewParams.leftMargin = 0;
        ll_preview.setLayoutParams(previewParams);
        videoSurfaceView.setLayoutParams(videoParams);
        video_view.setLayoutParams(videoParams);
        noSdView.setLayoutParams(videoParams);
        getRecordErrorView.setLayoutParams(videoParams);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layout_main.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.topMargin = 0;
        } else {
            // A negative margin of one control-bar height pulls the main layout up under the bar
            // in portrait. Landscape uses no offset.
            layoutParams.topMargin = -getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && !bigLandscapeVideo) {
                return;
            }
            // 重置 app_bar、预览区域和主布局的尺寸与位移
            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            app_bar.setLayoutParams(appBarParams);
            app_bar.setExpanded(true, true);

            ll_preview.setScaleX(1f);
            ll_preview.setScaleY(1f);
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundResource(R.color.dark);
            ll_video_view.setBackgroundResource(R.color.dark);

            layout_main.setLayoutParams(layoutParams);
            layout_main.setTranslationX(0);
            layout_main.setTranslationY(0);

            bigLandscapeVideo = true;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Posted because coordinator and app_bar heights are only known after layout.
                // Before layout they are 0, so the newHeight > 0 check skips the update.
                layout_main.post(() -> {
                    int newHeight = coordinator.getHeight() - app_bar.getHeight() + getResources().getDimensionPixelSize(R.dimen.camera_control_height);
                    if (newHeight > 0) {
                        ViewGroup.LayoutParams params = layout_main.getLayoutParams();
                        params.height = newHeight;
                        layout_main.setLayoutParams(params);
                    }
                });
            }
            return;
        }
        // Reached only for orientation values other than landscape or portrait. Heights are read
        // directly here, without waiting for layout.
        int newHeight = coordinator.getHeight() - app_bar.getHeight() + getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        if (newHeight > 0) {
            layoutParams.height = newHeight;
            layout_main.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initSetView() {
        setSettingImage();
        otherInitSetView();
    }

    @Override
    public void initSetView(boolean isShow) {
        // isShow is forced to false when the device does not allow control, whatever the caller
        // passed.
        if (!presenter.getCameraInfo().isAllowControl()) {
            isShow = false;
        }
        setSettingImage(isShow);
        otherInitSetView();
    }

    private void setSettingImage() {
        presenter.getUpdate();
    }

    private void setSettingImage(boolean isShow) {
        if (presenter.isDarkPreview) {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby_d);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby_d);
            }
        } else {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
        }
    }


    private void otherInitSetView() {
        // A 48dp button with 9dp padding on each side leaves a 30dp icon area.
        int size = DisplayUtil.dpToPx(this, 48);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivSubmit.getLayoutParams();
        ivParams.width = size;
        ivParams.height = size;
        ivSubmit.setLayoutParams(ivParams);
        ivSubmit.setPadding(DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9));

        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            // If the presenter has no controller, one is built from the camera info, so the
            // settings screen always finds a controller on FenrofenUser. Result request code is 8.
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
        });
        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // floatSubmit gets its click handler only for cameras where isAdaptPreview is true.
        if (!CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            return;
        }
        floatSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
        });
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }


    /**
     * The presenter's play mode is set first, because the steps below read the current mode from
     * it. Index 0 shows the live UI, index 2 shows video_view, and any non-zero index fills the
     * time ruler.
     */
    private void initChangeTabFragment(int index) {
        presenter.setPlayMode(index);
        isToast = false;
        ivMulti.setVisibility(View.GONE);
        // Reset on every switch. It becomes true again only for live mode with isShowPetFragment
        // set.
        isShowBitrate = false;
        if (index == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment) {
                isShowBitrate = true;
            }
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
            initTimeRuler();
            // scalePop must already exist here. Every non-live switch resets its bar to 50.
            scalePop.setBarProgress(50);
            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        if (index == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // Without the GL surface, everything after this point is skipped: ruler data, tools,
            // hiding overlays, UI store/resume and stopping intercom.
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

        if (index != 0) {
            PlayVideoMode videoMode = presenter.getCurPlayMode(index);
            // For PPC devices in mode 1, the event type is reset to -1 before data reload. The
            // cast assumes mode 1 returns a PlayVideoControlMode.
            if (presenter.getCameraInfo().getPpc() > 0 && index == 1) {
                ((PlayVideoControlMode) videoMode).setCurEventType(-1);
            }
            // Day key is a zero-padded yyyyMMdd string. Month 3 and day 5 become "03" and "05".
            videoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> timeTypeArray = new HashMap<>();
                // Keys 1 and -1 map to the same color, since "#FFB54E" parses to 0xFFFFB54E. Event
                // colors are used only in mode 1. Other modes get an empty map.
                timeTypeArray.put(1, Color.parseColor("#FFB54E"));
                timeTypeArray.put(-1, 0xFFFFB54E);
                tr_playback.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (index == 1) {
                    tr_playback.setEventColor(true, timeTypeArray);
                } else {
                    tr_playback.setEventColor(false, new HashMap<>());
                }
            }
            // Mode 1 always draws recorded slots, and the other modes follow isShowVideoTime. A
            // null or empty list sets an empty slot list instead, so the previous day's slots are
            // not left on the ruler.
            if (videoMode.getVideoTimeRecordList() != null && videoMode.getVideoTimeRecordList().size() > 0) {
                if (index == 1) {
                    setVideoTime(videoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(videoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }

            if (videoMode.getAlarmTimeList() != null && videoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(index, videoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
        // An open recording view is hidden on every mode switch.
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        initToolsView(index);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        if (index != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (index != 0) {
            storeLiveUI();
        } else {
            resumeLiveUI();
        }
        // Intercom is stopped on every mode switch, including a switch to the same mode.
        presenter.stopTwoWayIntercom();
    }

    /**
     * Guarded by isLiveUIStored so that repeated switches between non-live modes keep the first
     * snapshot. A second store would otherwise read img_black as GONE, which the first store set,
     * and lose the closed-camera state.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) return;
        isLiveUIStored = true;
        isCameraClosed = img_black.getVisibility() == View.VISIBLE;
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the black cover only if a snapshot was taken. Calling this while already in live
     * mode does nothing.
     */
    private void resumeLiveUI() {
        if (!isLiveUIStored) return;
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records whether the encrypted overlay was visible and hides it. The flag makes repeated
     * calls no-ops until the state is restored.
     */
    private void storeCloudEncryptUI(){
        if(isCloudUIStored){
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if(isCloudEncrypt){
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }
    /**
     * Acts only after a store. It clears the flag, and if the overlay had been visible it blacks
     * out the video view with a foreground instead of showing the overlay again.
     */
    private void resumeCloudEncryptUI(){
        if(!isCloudUIStored){
            return;
        }
        isCloudUIStored = false;
        if(isCloudEncrypt){
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }
    /**
     * Position 0 does nothing. Other positions hide the sleep text and reload the day's data, with
     * the date zero-padded to four, two and two digits.
     */
    public void resetData(int position) {
        if (position != 0) {
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode curPlayMode = presenter.getCurPlayMode(position);
            curPlayMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (curPlayMode.getVideoTimeRecordList() != null && curPlayMode.getVideoTimeRecordList().size() > 0) {
                // Position 1 always shows video times. Other positions use the isShowVideoTime
                // field.
                if (position == 1) {
                    setVideoTime(curPlayMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(curPlayMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                // Empty or null lists set empty slots so the ruler does not keep the previous
                // day's marks.
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (curPlayMode.getAlarmTimeList() != null && curPlayMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, curPlayMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }


    }

    @Override
    public void resetRulerViewRecord() {
        // Only the two playback fragments keep a ruler record. Any other fragment is ignored.
        BaseFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> ((ControlPlayBackCloudFragmentNew) item).resetRulerViewRecord());
        } else if (item instanceof ControlPlaybackSdFragment) {
            runOnUiThread(() -> ((ControlPlaybackSdFragment) item).resetRulerViewRecord());
        }
    }

    @Override
    public void showScreenShotImage(Uri uri, int deviceType) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Type 2 also shows the video marker over the screenshot.
        if (deviceType == 2) {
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
        // View teardown is posted to the UI thread because it touches the layout.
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

    @Override
    public void poorTransmission() {
        // The dialog shows only while the flag is set. The flag is cleared only after the
        // minimum-resolution check, so while already at minimum resolution it stays set.
        if (!isFirstPoorTransmission) {
            return;
        }
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_play_not_smooth)
                , getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // Only position 1 targets the SD fragment. Every other position targets the fragment at
        // index 2. The call is posted to the UI thread because this view method can be called off
        // it.
        if (getCurrentPosition() == 1) {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlaybackSdFragment) fragment).addAlarmTime(eventList);
                    }
                });
            }
        } else {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
            if (fragment instanceof ControlPlayBackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlayBackCloudFragmentNew) fragment).addAlarmTime(eventList);
                    }
                });
            }
        }

    }

    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    private void initTimeRuler() {
        // Runs once. Later calls keep the first colours and listener.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // These are set after the defaults, so on this path they override them.
        if (isShowMrdaFragment) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        if(CustomUiManager.isPlayControlBlackBackground(this) || presenter.isDarkPreview()){
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        }else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isLeft, long currentPoint) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Starting a drag cancels a pending 4096 message and disables progress updates.
                mHandler.removeMessages(4096);
                // Wraps into one day before splitting into fields. Example: 90,061,000 becomes
                // 3,661,000, shown as 01:01:01. The fixed locale keeps ASCII digits whatever the
                // device language is.
                currentPoint = currentPoint % (24 * 3600 * 1000);
                int hour = (int) ((currentPoint / 1000) / 3600);
                int minute = (int) (((currentPoint / 1000) % 3600) / 60);
                int second = (int) ((currentPoint / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long millis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                millis = millis % (24 * 3600 * 1000);
                int hour = (int) ((millis / 1000) / 3600);
                int minute = (int) (((millis / 1000) % 3600) / 60);
                int second = (int) ((millis / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long millis) {
                if (!NetUtil.isConnected(CameraPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Clears every pending message and callback so nothing queued earlier runs after
                // this seek. It comes after the connection check, so with no network the queue
                // stays as it was.
                mHandler.removeCallbacksAndMessages(null);
                //24小时的毫秒数
                long dayInMillis = 1000 * 60 * 60 * 24;
                // The ruler's times are offset by one day, so one day is subtracted to get the
                // time of day. Example: 86,400,000 + 3,723,000 ms gives 3,723 s, shown as
                // 01:02:03. Unlike the drag callbacks, this uses subtraction, not a modulo.
                millis = millis - dayInMillis;
                int hour = (int) ((millis / 1000) / 3600);
                int minute = (int) (((millis / 1000) % 3600) / 60);
                int second = (int) ((millis / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // While video operations are disabled, finishing a drag only updates and hides the
                // time label. No seek is made.
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    // If a recording covers the target time, seek straight to it. Otherwise the
                    // nearest record is sent to the handler, or, if none exists, the 4097/4096
                    // messages are sent.
                    if (curPlayMode.isExistFormVideoRecordList(hour, minute, second)) {
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        curPlayMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(hour, minute, second);
                        if (videoTimeRecord == null) {
                            mHandler.removeMessages(4097);
                            // The 1000 travels as msg.obj, not as a delay, so 4097 is delivered
                            // immediately. Any pending 4097 is removed first so only one is
                            // queued.
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            curPlayMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = 4096;
                            msg.obj = true;
                            // The 4096 message carries obj true and is posted after 2 s. Dragging
                            // the bar again removes it before it fires.
                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            // This overload sets obj to 2000, not a delay, and the next line
                            // replaces that obj with the nearest record. The message goes out at
                            // once.
                            Message msg = Message.obtain(mHandler, 4098, 2000);
                            msg.obj = videoTimeRecord;
                            msg.sendToTarget();
                        }
                    }

                }
                // The seek event is recorded only on page 2.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }

            }


            @Override
            public void onMinScale() {

            }

            @Override
            public void onMaxScale() {

            }

            @Override
            public void onMoveExceedStartTime() {
                // Dragging past the start parks the bar at 1000 ms and seeks 00:00:01, the first
                // second, instead of midnight.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(0, 0, 1);
                if (curPlayMode.isExistFormVideoRecordList(0, 0, 1)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (videoTimeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = videoTimeRecord;
                        msg.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86,400,000 - 2,000 = 86,398,000 ms, which is 23:59:58. This matches the seek
                // target below.
                tr_playback.setCurrentTimeMillis(24 * 3600 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 23, 59, 58));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(23, 59, 58);
                if (curPlayMode.isExistFormVideoRecordList(23, 59, 58)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (videoTimeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = videoTimeRecord;
                        msg.sendToTarget();
                    }
                }

            }
        });

        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // The presenter's seek time is converted to ms in int arithmetic. The largest value,
            // 86,399,000 for 23:59:59, still fits. Example: 01:02:03 gives 3,723,000.
            tr_playback.setCurrentTimeMillis((presenter.hour * 3600 + presenter.minute * 60 + presenter.second) * 1000 + 24 * 3600 * 1000);
        } else {
            // With no seek time, the bar starts at 24 h on the ruler's scale.
            tr_playback.setCurrentTimeMillis(24 * 3600 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the panel: it is shown when hidden, otherwise hidden.
        boolean isCLoudTab = rl_cloud_control.getVisibility() == View.GONE;
        showPTZCloudView(isCLoudTab);
    }

    @Override
    public void showMapView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).showMapView(isShow);
        }
    }

    @Override
    public void showWeatherView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).showWeatherView(isShow);
        }
    }

    public void showPTZCloudView(boolean isCLoudTab) {
        // Nothing happens when the panel is already in the requested state.
        if (isCLoudTab == (rl_cloud_control.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (isCLoudTab) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The panel stays visible while the out-animation plays and is set to GONE only when
            // the animation ends.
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
    public void setVideoTime(List<VideoTimeRecord> videoRecordList, boolean isShowVideoTime) {
        // Same page routing as addAlarmTime. Only the list is passed to the fragment.
        if (getCurrentPosition() == 1) {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlaybackSdFragment) fragment).setVideoTime(videoRecordList);
                    }
                });
            }

        } else {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
            if (fragment instanceof ControlPlayBackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlayBackCloudFragmentNew) fragment).setVideoTime(videoRecordList);
                    }
                });
            }
        }


    }


    private void initAnimation() {
        // Fades from opaque to transparent and back every 300 ms, repeating without end.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord v) {
        // Adds one day to match the ruler's offset. The 1000L makes the product a long. Example:
        // 01:00:00 gives 3,600,000 + 86,400,000 = 90,000,000.
        return ((v.StartHour * 60 * 60 + v.StartMinute * 60 + v.StartSecond) * 1000L + 24 * 3600 * 1000);
    }


    @Override
    public void setMotionView(boolean isEnable, boolean value) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).setMotionView(isEnable,value);
        }
    }

    @Override
    public void setHumitureView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).setHumitureView(isEnable,isOpen);
        }
    }

    //开始警笛关闭倒计时
    @Override
    public void startShowSirenTimeView(int seconds) {

        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // Ignored unless the current page is the live control page.
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.startCloseSirenTimeView(seconds);
        }
    }

    @Override
    public void setPresetPointView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.setPresetPointView(isShow);
        }
    }

    @Override
    public boolean isRecording(int type) {
        // Types 0 and 1 ask the matching adapter page. Every other type reports false.
        if (type == 0 || type == 1) {
    return presenter.getPlayModeAdapter2().getItem(type).isRecording();
        } else {
            ControlPlayBackCloudFragmentNew playBackNew = (ControlPlayBackCloudFragmentNew )presenter.getPlayModeAdapter2().getItem(type);
            return false;
        }
    }

    @Override
    public void setVoiceTalkView(boolean state, boolean switchTalk) {
        // Adapter position 0 holds the live page. The talk state is mirrored there and on the
        // preview tool fragment so both stay in step.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.setVoiceTalkView(state, switchTalk);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(state, switchTalk);
        }
    }
    @Override
    public void setPreviewToolViewStatus(boolean isEnable) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(isEnable);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int mode) {
        if (isFinishing()) return;
        if (tvSleep != null) {
            // Only modes 8, 7 and 6 set a text. Any other mode keeps the previous text but still
            // makes the label visible.
            switch (mode) {
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing()) return;
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        // The black cover shown for sleep is hidden together with the label.
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int type, boolean isShow, boolean isRec) {

        presenter.getPlayModeAdapter2().getItem(type).showRecordView(isShow, isRec);
        // Stopping a recording also removes the blinking indicator if it is still shown.
        if (!isRec && ll_rec != null && ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        // Types 0–2 map to a tool fragment; other types, or one not created yet, give null and are
        // skipped.
        BasePlayToolFragment fragment = getCurrentPlayToolFragment(type);
        if (fragment != null) {
            fragment.showRecordView(isShow, isRec);
        }
    }
    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            // The animation is built once and reused for every start.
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
    public void showBottomRecord(boolean isStarting) {
        if (isStarting) {
            // The baby icon applies only to the active state; the idle icon is shared.
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            }else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                    null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean isIntercom) {
            // The flag is flipped on every call regardless of the argument, while the view follows
            // the argument itself.
            isOpenIntercom = !isOpenIntercom;
            setBellIntercomView(isIntercom);
    }

    /**
     * 获取当前工具类对象
     */
    private BasePlayToolFragment getCurrentPlayToolFragment(int type) {
        if (type == 0) {
            return mPreviewFragment;
        } else if (type == 1) {
            return mPlaybackFragment;
        } else if (type == 2) {
            return mPlaybackCloudFragment;
        }
        return null;
    }

    @Override
    public void autoHideToolView() {
        // Each call restarts the countdown, so at most one hide is pending and the tools hide 6 s
        // (6000 ms) after the last call.
        cancelTask();
        // A cancelled java.util.Timer cannot schedule again, so a fresh Timer is created for every
        // countdown.
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6 * 1000L);
    }

    private void cancelTask() {

        if(autoHideTask != null){
            autoHideTask.cancel();
            autoHideTask = null;
        }

        if (autoHideTimer !=null){
            autoHideTimer.cancel();
            //停止timer中的任务，以腾出空间
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }

    private void realHideToolView() {

        // Hides whatever tool fragment currently sits in fl_tools_l; the baby top bar is hidden
        // only in the baby layout.
        hideVideoSpeedWindow();
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }
        if (isShowMrdaFragment){
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化工具栏view
     */
    private void initToolsView(int type) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Type 0 uses the live tool fragment and 1 the playback one; any other value falls through
        // to cloud playback. Each fragment is created once and reused on later switches.
        if (type == 0) {

            if (mPreviewFragment == null) {
                mPreviewFragment = CameraLiveToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else  if(type == 1) {
            if (mPlaybackFragment == null) {
                mPlaybackFragment = CameraPlaybackToolFragment.newInstance(type);

            }
            currenToolFragment = mPlaybackFragment;

        }else {
            if (mPlaybackCloudFragment == null) {
                mPlaybackCloudFragment = CameraPlaybackCloudToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackCloudFragment;

        }

        fragmentTransaction.replace(R.id.fl_tools_l, currenToolFragment);
        // commit() throws IllegalStateException after the state has been saved.
        // commitAllowingStateLoss() avoids that, but the swap may be lost if the activity is
        // restored.
        if(!fragmentManager.isStateSaved()){
            fragmentTransaction.commit();
        }else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void setBitRateView(String s) {
        // tv_bitrate is updated in both branches; the baby label is updated only through
        // setBitRateTxet.
        if (CustomUiManager.isNeedBitrateText()) {
            tv_bitrate.setText(s);
        } else {
            setBitRateTxet(s);
        }
        if (petFoodFragment != null) {
            petFoodFragment.setBitRateView(s);
        }
        // The extra bitrate line is shown only when enabled and not in landscape.
        if (isShowBitrate && currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(s);
        }
    }

    public void setBitRateTxet(CharSequence s) {
        tv_bitrate.setText(s);
        if(isShowMrdaFragment){
            tv_bitrate_baby.setText(s);
        }
    }

    @Override
    public void setNetworkStrengthView(int power, String wifiName) {
        Logger.d("wifi---1", power + "---" + wifiName + "-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The signal value is the text before the first '%', e.g. "65%" gives 65.
        int wifi = AppUtil.toInt(wifiName.split("%")[0]);
        //nvr 通道信号
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getSdm() == 0 ){
            if(wifi > 100){
                setSignalWire();
            }else {
                setsignal(wifi);
            }
            return;
        }
        // power 0 is Wi-Fi unless the device is 4G or a channel. 2 (or any 4G device) is cellular
        // and 1 is wired. Any other value hides both signal views.
        if (power == 0) {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)){
                set4Gsignal(wifi);
                return;
            }
            setsignal(wifi);
            checkWifi(Integer.parseInt(wifiName.split("%")[0]));
        } else {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) || power == 2) {
                set4Gsignal(wifi);
            } else if (power == 1) {
                setSignalWire();
            } else {
                iv_wifi.setVisibility(View.GONE);
                ll_left_info.setVisibility(View.GONE);
            }
        }
    }

    private void set4Gsignal(int wifi) {
        // Weak-signal prompt: only for the master device, at a value of 3 or less, and only while
        // the flag still allows it.
        if(wifi <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog){
            noSignalDialog();
        }
        int simIndex;
        // A SIM slot is read from cached params only when sdc > 0. Otherwise simIndex is 0 and the
        // generic 4G icons are used.
        if (presenter.getCameraInfo().getSdc() > 0){
            simIndex = presenter.getCachedDeviceParams().getSimIndex();
        }else {
            simIndex = 0;
        }
        // Lower values give more bars: below 8 uses the _4 icon, 8–15 _3, 16–23 _2 and 24–32 _1.
        // Above 32 the icon is left unchanged. For example, 10 with SIM 2 gives
        // ic_camera_4g_3_sim2.
        if (wifi < 8) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_4_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_4_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_4);
            }
        } else if (wifi < 16) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_3_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_3_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_3);
            }
        } else if (wifi < 24) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_2_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_2_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_2);
            }
        } else if (wifi <= 32) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_1_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_1_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_1);
            }
        }

        // With SIM info on, the icon moves into the left info panel (iv_wifi2) with the same
        // thresholds, and the top icon is hidden.
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if (wifi < 8) {
                if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_4_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_4_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_4);
            }
        } else if (wifi < 16) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_3_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_3_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_3);
            }
        } else if (wifi < 24) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_2_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_2_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_2);
            }
        } else if (wifi <= 32) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_1_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_1_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_1);
            }
        }
            // The operator name comes from SIM 1 unless slot 2 is active. An empty name leaves
            // tv_wifi_name untouched.
            String network = presenter.getCachedDeviceParams().getSim1Operators();
            if(simIndex ==2){
                network = AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())?"":presenter.getCachedDeviceParams().getSim2Operators();
            }
            if(!AppUtil.isNull(network)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(network);
            }
        }else {
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void noSignalDialog() {
        // Last-shown time is stored per device serial, so each device is throttled separately.
        long mills = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum());
        // 24*3600*1000 = 86,400,000 ms, so the prompt appears at most once per device per day.
        if(mills  < 24*3600*1000){
            //24小时之内已经显示过
            isShowSignalDialog = false;
        }
        if(isShowSignalDialog){
            // Cleared before showing; this method never sets it back, so one activity instance
            // shows the prompt at most once.
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            // The timestamp is written before the dialog appears, so closing it without choosing
            // still counts as shown.
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this, getString(R.string.privacy_policy_kind_tips),
                    content,
                    "", getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... value) {
                            // The timestamp is rewritten only when the dialog reports "1" as its
                            // first value.
                            if(value!= null && value.length > 0 && "1".equals(value[0])){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis() + 1471228928L);
                            }
                            start2Activity(NetworkDiagnosticActivity.class, bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... value) {
                            if(value!= null && value.length > 0 && "1".equals(value[0])){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis() + 1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void setsignal(int wifi) {
        iv_wifi.setVisibility(View.VISIBLE);
        // netMode 1 forces the wired icon whatever the value.
        if (presenter.getCachedDeviceParams().getNetMode() == 1) {
            setSignalWire();
            return;
        }
        int iconId;
        int babyIconId;
        // Lower values mean stronger signal: below 20 gives ic_camera_wifi_5, then one step less
        // per 20, down to _1 at 80 and above. The baby icon uses _4 for both of the first two
        // bands.
        if (wifi < 20) {
            iconId = R.drawable.ic_camera_wifi_5;
            babyIconId = R.drawable.ic_baby_wifi_4;
            int icon1id = R.drawable.ic_baby_wifi_l_4;
        } else if (wifi < 40) {
            iconId = R.drawable.ic_camera_wifi_4;
            babyIconId = R.drawable.ic_baby_wifi_4;
            int icon1id = R.drawable.ic_baby_wifi_l_4;
        } else if (wifi < 60) {
            iconId = R.drawable.ic_camera_wifi_3;
            babyIconId = R.drawable.ic_baby_wifi_3;
            int icon1id = R.drawable.ic_baby_wifi_l_3;
        } else if (wifi < 80) {
            iconId = R.drawable.ic_camera_wifi_2;
            babyIconId = R.drawable.ic_baby_wifi_2;
            int icon1id = R.drawable.ic_baby_wifi_l_2;
        } else {
            iconId = R.drawable.ic_camera_wifi_1;
            babyIconId = R.drawable.ic_baby_wifi_1;
            int icon1id = R.drawable.ic_baby_wifi_l_1;
        }

        iv_wifi.setImageResource(iconId);
        if (isShowMrdaFragment){
            iv_wifi_baby.setImageResource(babyIconId);
        }
    }

    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    @Override
    public void setNetworkStrengthViewIot(int wifi) {
        Logger.d("wifi---2", wifi + "");
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            set4Gsignal(wifi);
        } else {
            setsignal(wifi);
        }
    }


    /**
     * Adds a full day (86,400,000 ms) to the record's end time of day. For example, 01:30:00 gives
     * 86,400,000 + 5,400,000 = 91,800,000.
     */
    public long getMillisEndTime(VideoTimeRecord videoTimeRecord){
        long millisEndDef = 24*60*60*1000;
        long endTimeMillis = videoTimeRecord.EndHour*60*60*1000
                +videoTimeRecord.EndMinute*60*1000
                +videoTimeRecord.EndSecond*1000;
        return millisEndDef+endTimeMillis;
    }

    @Override
    public void setBatteryPercent(boolean showRegion, boolean isCharging, int batteryValue) {
        // Devices with pbat > 0 only get the pet battery icon on the video. They return early, so
        // mInitElectricity, the top battery region and all low-battery dialogs are skipped.
        if(presenter.getCameraInfo().getPbat()>0){
            //显示在选项卡的电池图标
            if(batteryValue>=0) {
                iv_video_electricity.setVisibility(View.VISIBLE);
                // Pet icon bands: 0–5, 6–35, 36–59, 60–80 and 81+. A negative value hides the
                // icon.
                if (batteryValue < 6) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                } else if (batteryValue < 36) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                } else if (batteryValue < 60) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                } else if (batteryValue < 81) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                } else {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                }
            }else {
                iv_video_electricity.setVisibility(View.GONE);
            }
            return;
        }
        // Only set on the regular path, never for pbat devices.
        mInitElectricity = true;
        if (showRegion) {
            iv_electricity.setVisibility(View.VISIBLE);
            if (isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }

        // Both icon sets share the bands below 10, 20, 45, 70 and 90. The percentage text is
        // hidden while charging.
        if (isCharging) {
            if (batteryValue < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_10);
            } else if (batteryValue < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_20);
            } else if (batteryValue < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_40);
            } else if (batteryValue < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_60);
            } else if (batteryValue < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_100);
            }
            tv_electricity.setVisibility(View.GONE);
        } else {
            if (batteryValue < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_10);
            } else if (batteryValue < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_20);
            } else if (batteryValue < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_40);
            } else if (batteryValue < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_60);
            } else if (batteryValue < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_100);
            }

            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batteryValue+"%");
                // Below 20 the percentage is drawn in the warning colour.
                if (batteryValue<20){
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                }else{
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }

        // A device-specific limit (elt) replaces the fixed tips. Marking both the 10 and 20 tips
        // as shown keeps the generic dialogs below from also appearing.
        if (showRegion && presenter.getCameraInfo().getElt()>0){
            if (batteryValue<presenter.getCameraInfo().getElt()){
                String devID=presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(devID);
                TipRecord.saveLowBatteryTipShowed20(devID);
            }else{
                setLowBatteryAlarm(false);
            }
        }

        //低电量报警
        if (!isCharging && showRegion) {
            // Each generic tip is shown once per device, as recorded by TipRecord.
            if (batteryValue < 10){
                String devID=presenter.getCameraInfo().getDeviceID();
                if (TipRecord.isLowBatteryTipShowed10(devID)){
                    //do nothing
                }else {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(devID);
                    // Marking the 20 tip as well keeps a later reading between 10 and 19 from
                    // showing a second dialog.
                    TipRecord.saveLowBatteryTipShowed20(devID);
                }

            }else if (batteryValue<20){
                String devID=presenter.getCameraInfo().getDeviceID();
                if (TipRecord.isLowBatteryTipShowed20(devID)){
                    //do nothing
                }else {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(devID);
                }
            }

            // This must run after the block above. Any reading below 20 has already marked the 20
            // tip, so this dialog can only fire at 20 or above. It records nothing, so it repeats
            // on every update while the value stays under the PTZ limit.
            if (presenter.getCameraInfo().getMptz()>0
                    && !TipRecord.isLowBatteryTipShowed20(presenter.getCameraInfo().getDeviceID())){
                int ptzBatteryLimit = presenter.getCachedDeviceParams().getPtzBatteryLimit();
                if (batteryValue<ptzBatteryLimit){
                    showLowBattery(ptzBatteryLimit);
                }
            }

            if (batteryValue < 20){
                lowBatteryWarningTv.setVisibility(View.VISIBLE);
            }else{
                lowBatteryWarningTv.setVisibility(View.GONE);
            }

        } else {
            lowBatteryWarningTv.setVisibility(View.GONE);
        }

        // Runs last so it overrides the visibility set above. Only position 0 shows the top
        // battery region.
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }


    /**
     * degree is the percentage put into the message. When an elt limit exists, the limit-specific
     * text replaces the generic reminder.
     */
    private void showLowBattery(int degree){
        String string= getString(R.string.device_low_power_reminder_1);
        CharSequence sp= string;
        if (presenter.getCameraInfo().getElt()>0){
            string= getString(R.string.com_limit_battery_tips);
            sp= string;
        }
        // The "%s" pattern has no regex metacharacters, so it matches literally. If the template
        // has no placeholder, or ends with it (trailing empty parts are dropped), the length is
        // not 2 and the plain template is shown with no highlight.
        String[] spliStr = string.split("%s");

        if (spliStr.length == 2) {
            // Highlight the percentage between the two halves of the message
            SpannableStringBuilder builder = new SpannableStringBuilder();
            sp = builder;
            setSpan(builder, spliStr[0]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan(builder, degree+"%", colorSpan);
            setSpan(builder, spliStr[1]);
        }

        CommonUtils.showDialog(CameraPlayActivity.this,
                sp,
                (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    private void setSpan(SpannableStringBuilder sp, String build, Object... what) {
        // The span starts at the length before appending, so it covers only the newly appended
        // text. EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the colour.
        int start = sp.toString().length();
        int end = start + build.length();
        sp.append(build);
        if (what.length > 0) {
            for (Object wha : what) {
                sp.setSpan(wha, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Builds "<state text> <progress>%" in the reused builder. Code 0 selects the first
     * description and any other code the second. Switching state resets loadingCount. Only a
     * switch to state 0 resets the progress to 0, so a switch to state 1 keeps the current value.
     */
    private String getLoadingStr(int code) {
        final int len = loadingStringBuilder.length();
        if (len != 0) {
            loadingStringBuilder.delete(0, len);
        }
        String loadingDesc = null;
        if (code == 0) {
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            if (this.curLoadingState != 0) {
                this.loadingCount = 0;
                this.curLoadingState = 0;
                resetLoadingProgress(0);
            }
            loadingDesc = this.loadingDesc0;
        } else {
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (this.curLoadingState != 1) {
                this.loadingCount = 0;
                this.curLoadingState = 1;
                resetLoadingProgress(1);
            }
            loadingDesc = this.loadingDesc1;
        }
        this.loadingStringBuilder.append(loadingDesc).append(" ");
        this.loadingCount++;
        // loadingCount cycles through 1, 2, 3 and back to 0.
        if (this.loadingCount > 3) {
            this.loadingCount = 0;
        }
        this.loadingStringBuilder.append(curLoadingProgress).append("%");
        return this.loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0 and -1 sets it to 100. Any other value, such as 1, leaves it unchanged.
     */
    private void resetLoadingProgress(int loadingState) {
        if (loadingState == 0) {
            this.curLoadingProgress = 0;
        } else if (loadingState == -1) {
            this.curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 per call, since nextInt(3) returns 0 to 2, and caps the result at 100. Both
     * states advance the same way.
     */
    private int increaseLoadingProgress() {
        if (this.curLoadingState == 0) {
            int newProgress = this.curLoadingProgress + this.loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = newProgress <= 100 ? newProgress : 100;
        } else {
            int newProgress = this.curLoadingProgress + this.loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = newProgress <= 100 ? newProgress : 100;
        }
        return curLoadingProgress;
    }

    @Override
    public void videoViewStatus(int status) {
        // Status changes after finishing or while in the background are dropped. No view is
        // touched.
        if (isFinishing() || isDestroyed() || mIsBackground) {
            return;
        }
        final int currentPosition = getCurrentPosition();

        Runnable runnable = null;
        //重置界面
        ll_video_view.setTouchEnable(false);
        // Cancels the pending "playing" task for this tab. A late task would otherwise hide the
        // loading views of a newer attempt.
        runnable = playingUiRunnableMap.get(currentPosition);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Status 2 keeps the loading progress running. Every other status stops it.
        if (status != 2) {
            stopLoadingProgress();
        }

        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        layoutActivateCloud.setVisibility(View.GONE);
        tvFog.setVisibility(View.GONE);


        int index = status;

        // -1 resets the play state and re-enters as status 8, the "trying to connect" state. The
        // return stops the switch from running again for -1.
        if(index==-1){
            presenter.isPlaySuccess = false;
            curStatus = 0;
            loadingView.setVisibility(View.GONE);
            loadingStateDescTv.setVisibility(View.GONE);
            resetLoadingProgress(0);
            tvReconnectionDes.setVisibility(View.GONE);
            videoViewStatus(8);
            if(getCurrentPosition()==2){
                //是否还能暂停
                CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                if(currentPlayToolFragment!=null){
                    currentPlayToolFragment.setIvPauseEnabled(true);
                    currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_play);
                    currentPlayToolFragment.setIvPauseTag("1");
                }
            }
            return;
        }

        switch (index) {

            case 0: {
                if(getCurrentPosition()==1){
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);

                tvSleep.setVisibility(View.INVISIBLE);//设备可操作
                loadingView.setVisibility(View.VISIBLE);

                //动画与进度
                int loadingState = 1;
                // The cloud tab disables pause while loading and keeps loadingState 1.
                if (getCurrentPosition() == 2) {

                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if (currentPlayToolFragment != null) {
                        currentPlayToolFragment.setIvPauseEnabled(false);
                    }
                } else {
                    FenrofenDeviceController deviceController = presenter.getDeviceController();
                    // A connected controller shows the second loading text. Otherwise the first
                    // text is shown and progress restarts from 0.
                    if(deviceController!=null&&deviceController.isConnected()){
                        loadingStateDescTv.setText(getLoadingStr(1));
                    } else {
                        loadingState = 0;
                    }
                }
                loadingStateDescTv.setText(getLoadingStr(loadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
            }

            break;

            case 1: {
                // On the cloud tab the refresh button shows only when the fragment is in ruler
                // mode. All other tabs always show it.
                boolean showRefresh = true;
                if(getCurrentPosition()==1){
                    showHideGetRecordError(false);
                }else if(getCurrentPosition()==2) {
                    BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
                    for (BasePlayControlView featuresView : item.featuresViews) {
                        if(featuresView instanceof ScreenShotPlayCloudControlView){
                            featuresView.invalidView();
                            break;
                        }
                    }
                    //stop recording
                    item.stopRecordVideo();
                    // Recording and screenshot UI are torn down because cloud playback has
                    // stopped.
                    item.showRecordView(false,false);
                    if(ll_rec.getVisibility()==View.VISIBLE){
                        showRecordView(false);
                    }
                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if(currentPlayToolFragment!=null){
                        currentPlayToolFragment.setScreenshotView(false);
                        currentPlayToolFragment.showRecordView(false,false);
                        //是否还能暂停
                        currentPlayToolFragment.setIvPauseEnabled(true);
                        currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_play);
                        currentPlayToolFragment.setIvPauseTag("1");
                    }

                    if (presenter.getCameraInfo()!=null){
                        boolean isRuler=false;
                        if (item instanceof ControlPlayBackCloudFragmentNew) {
                            isRuler = ((ControlPlayBackCloudFragmentNew) item).isRuler();
                        }
                        showRefresh = isRuler;

                        // From a message the cloud end time decides, otherwise the cloud status
                        boolean showCloudUpgrade = presenter.getCameraInfo().getCloudStatus() != 3;
                        if (isFromMessage){
                            showCloudUpgrade = presenter.getCameraInfo().getCloudEndTime()< System.currentTimeMillis();
                        }
                        // The upgrade prompt appears only outside ruler mode, when multi-entry is
                        // on, when the device can buy cloud service, and when the condition above
                        // holds.
                        if (!isRuler && CommonFunction.SHOW_MULTI_ENTRY == 1
                                && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())
                                && showCloudUpgrade) {

                            layoutActivateCloud.setVisibility(View.VISIBLE);
                            tvFog.setVisibility(View.VISIBLE);
                            //立即开通显示
                            tvActivateCloud.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = CloudUtils.INSTANCE.createIntent(CameraPlayActivity.this, presenter.getCameraInfo().getEvt() == 1,true);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                                    bundle.putInt("servicePackageType", 0);
                                    bundle.putBoolean("formSetting", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });

                            tvActivateCloud.setText(R.string.com_upgrade_cloud_storage);
                            tvActivateCloudDes.setText(R.string.com_upgrade_cloud_storage_long_video);
                        }

                    }
                }
                showPauseView(false);

                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);

                if(showRefresh){
                    btn_refresh.setVisibility(View.VISIBLE);
                }
                tvAutoStreamChange.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
            }

            break;

            case 2: {
                // Status 2 is handled separately and leaves the loading progress running.
                dealPlayVideoView();

            }

            break;

            case 3: {
                ll_video_view.setTouchEnable(true);

                // Reuses the task cached for this tab. A new one is created and stored only the
                // first time.
                Runnable finalRunnable = runnable;
                if (finalRunnable == null) {
                    finalRunnable = () -> {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Skipped if the user switched tabs during the 200 ms delay.
                        if (currentPosition != getCurrentPosition()) {
                            return;
                        }
                        if(currentPosition==2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);

                            //是否还能暂停
                            CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                            if(currentPlayToolFragment!=null){
                                currentPlayToolFragment.setIvPauseEnabled(true);
                                currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_pause);
                                currentPlayToolFragment.setIvPauseTag("0");
                            }
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);

                        if(presenter.getCameraInfo()==null){
                            return;
                        }
                        // A one-shot flag kept in a per-device system property. It is cleared
                        // right after reading, so the edit-path view opens at most once per
                        // setting.
                        String property = System.getProperty("IS_SHOW_PET_EDIT_PATH_" + presenter.getCameraInfo().getDeviceID(), "false");
                        boolean isShowPetEdit = "true".equals(property);
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + presenter.getCameraInfo().getDeviceID());
                        if(isShowPetEdit){
                            if (isShowPetFragment&&petFoodFragment!=null) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(currentPosition, finalRunnable);
                }
                // The 200 ms delay lets a quick follow-up status cancel this task through the
                // removeCallbacks call at the top.
                handler.postDelayed(finalRunnable, 200);
                // Progress is forced to 100 first, so the text below reads "... 100%". State 1
                // keeps the value instead of resetting it.
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
                layoutActivateCloud.setVisibility(View.GONE);
                tvFog.setVisibility(View.GONE);

                break;
            }

            case 4: {
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                if (getCurrentPosition() == 2) {
                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if (currentPlayToolFragment != null) {
                        currentPlayToolFragment.setIvPauseEnabled(true);
                    }
                }
            }
            break;

            case 6: {
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Status 6 covers the video with the black image and shows no loading or refresh
                // UI.
                img_black.setVisibility(View.VISIBLE);
            }
            break;

            case 8:
                if(getCurrentPosition()==1){
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);//设备可操作
                loadingView.setVisibility(View.VISIBLE);
                // A fixed message replaces the percentage text. startLoadingProgress is called
                // with true here, unlike status 0.
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                startLoadingProgress(true);
                break;

            default:
                break;
        }

    }

    /**
     * Cancels any running timer first so only one countdown ever drives the progress. Ticks are
     * one second apart, so a reconnect run lasts at most 30 ticks and a first connect at most 100.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long duration = 100 * 1000;   //总时长
        if (isReconnect) {
            duration = 30 * 1000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) return;
                int loadingProgress;
                if (isReconnect) {
                    // On reconnect the progress grows by one per tick, so it reaches 30 at about
                    // the last tick of the 30 second run.
                    loadingProgress = ++curLoadingProgress;
                } else {
                    loadingProgress = increaseLoadingProgress();
                }

                if (isReconnect) {
                    // At 30 the attempt is treated as failed: the timer stops and status 1 is
                    // shown. The toast is skipped in mode 2.
                    if (loadingProgress == 30) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(1);
                        if (getCurrentPosition() != 2) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                } else {
                    // At 100 the timer stops and status 1 is shown. Only the first-connect path
                    // updates the loading text on each tick.
                    if (loadingProgress == 100) {
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");  //进度条走到头了
                        videoViewStatus(1);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) return;
                // Clears the reference so stopLoadingProgress will not cancel a timer that has
                // already finished.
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

    @Override
    public int getCurrentPosition() {
        return currentPlayMode;
    }

    public void stopPlay(int type) {
        presenter.stopPlay(type);
    }

    public void onVideoClick() {
        Logger.d("click----", 0 + "");
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
         // Without a tool fragment, nothing else on the screen is toggled either.
         if (fragment == null){
             return;
         }
            fragment.dealToolsView();

        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }
        // The baby top view is hidden when getCurrentOrientation returns 2. Otherwise it toggles,
        // but it is shown only in mode 0.
        if (isShowMrdaFragment) {
            if (getCurrentOrientation() == 2) {
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            } else if (ll_baby_top_view.getVisibility() != View.VISIBLE && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            } else {
                ll_baby_top_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 竖屏时视频是否能过滑动
     *
     * @param scroll
     */
    private void setVideoScroll(boolean scroll) {
        ViewGroup.LayoutParams params = layout_video.getLayoutParams();
        // Scroll flags apply only when the video layout sits directly in an AppBarLayout. Any
        // other parent leaves the call without effect.
        if (params instanceof AppBarLayout.LayoutParams) {
            if (scroll) {
                ((AppBarLayout.LayoutParams) params).
                        setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {
                ((AppBarLayout.LayoutParams) params).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            }
        }
    }

    private boolean isTouchPointInView(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        // Edges are inclusive and the coordinates are screen coordinates. For example, a 50x40
        // view at (100,200) accepts x from 100 to 150 and y from 200 to 240.
        boolean isInView = y >= top && y <= bottom && x >= left && x <= right;
        return isInView;
    }

    private void dealPlayVideoView() {
        Logger.i("PlayVideoControlMode", "dealPlayVideoView ");
        // While the activity is in the background, no preview or playback is started.
        if (mIsBackground) {
            return;
        }
        // Mode 0 is the live preview page and mode 1 is playback.
        if (getCurrentPosition() == 0) {   //播放主页面
            BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            // Falls back to the preview fragment kept by the activity when the tools container
            // holds no fragment.
            if (fragment == null) {
                fragment = mPreviewFragment;
                if (fragment == null) {
                    return;
                }
            }
            fragment.showRecordView(true, false);
            // The stream id must be read from the tool fragment before the preview starts, because
            // startPreview3 uses it.
            videoStreamId = fragment.getCurVideoId();
            initVideoViewSize(currentOrientation);   //获取布局高宽

            if (videoSurfaceView == null) {
                return;
            }
            // The surface is raised above the no-SD and error overlays before the preview starts.
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
        } else if (getCurrentPosition() == 1) {   //回看界面
            presenter.getPlaybackVideoData();
        }
    }

    @Override
    public void setDelayedChangeProgressRule() {
        // Cloud and SD playback fragments keep their own progress rule. For them the call is
        // handed over on the UI thread, and the activity's own flag is left untouched.
        BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew) fragment).setDelayedChangeProgressRule();
                }
            });
            return;
        }
        if (fragment instanceof ControlPlaybackSdFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment) fragment).setDelayedChangeProgressRule();
                }
            });
            return;
        }
        if (mHandler == null) {
            return;
        }
        // Blocks progress changes for 2 seconds. Message 4096 with obj true is posted after 2000
        // ms. Removing any pending 4096 first means repeated calls restart the 2 second window
        // instead of stacking messages.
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

        int oriInfo = getResources().getConfiguration().orientation;
        // Uses the Android constants: orientation 1 is portrait, so the screen is switched to
        // landscape (0), and otherwise to portrait (1). lockedOri keeps the requested value.
        if (oriInfo == 1) {
            showCloudEntryPreview(false);
            setRequestedOrientation(0);
            lockedOri = 0;
        } else {
            // The cloud entry is shown in portrait only on the preview page.
            if (getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
            setRequestedOrientation(1);
            lockedOri = 1;
        }
    }

    public boolean isBigLandscapeVideo() {
        return bigLandscapeVideo;
    }

    @Override
    public void onChangeVideoSize() {
        bigLandscapeVideo = !bigLandscapeVideo;
        landscapeVideo(bigLandscapeVideo);
    }

    @Override
    public void startMusicPlay() {
        int ret = presenter.getSdcardStatus();
        // -1 from the SD status means no card, so the music page is not opened.
        if (ret == -1) { //无卡
            showToast(R.string.toast_detect_no_sd);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(CameraPlayActivity.this, MusicPlayActivity.class);
        intent.putExtras(bundle);

        // The controller and camera info are put on the FenrofenUser singleton before the activity
        // starts, so MusicPlayActivity can read them from there.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());


        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // This has a side effect: every call turns on play-next-on-error for the cloud view.
        video_view.setPlayNextOnError(true);   //设置出错时播放下一个
        return video_view;
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // The cloud playback fragment keeps its own flag. For all other modes the activity's
        // isEnableProgress is used.
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).setEnableProgress(enableProgress);
            return;
        }
        isEnableProgress = enableProgress;
    }

    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void setCharmView(boolean selected, boolean hasBeautify) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setCharmView(selected, hasBeautify);
        }
    }

    @Override
    public void refreshAlarmList(int type, ArrayList<VideoTimeRecord> records) {
        // Lists for a mode that is not on screen are dropped.
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew) fragment).refreshAlarmList(records);
                }
            });
        } else if (fragment instanceof ControlPlaybackSdFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment) fragment).refreshAlarmList(records);
                }
            });
        }
    }

    @Override
    public void showAlarmList(int type, boolean show) {
        if (getCurrentPosition() != type) {
            return;
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).closeAlarmList();
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date) {
        getCurrentPosition();
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String s) {
        showToast(s);
    }

    @Override
    public void showPlayToast(int mode, String s) {
        // The branch is picked by comparing the text with localized strings. A caller must pass
        // exactly these resource strings for the no-record tips to show.
        if (s.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(s);
            showCloudEntrySDPlayback(1, false);
        } else if (s.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(s);
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                showCloudEntrySDPlayback(1, true);
            }
        } else {
            // Mode -1 asks for a dialog. Any other mode is toasted only if it is the mode on
            // screen, so messages from a mode in the background are dropped.
            if (mode == -1) {
                showTipsDialog(s);
            } else if (mode == getCurrentPosition()) {
                showToast(s);
            }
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
        // Acts only when visibility actually changes, so repeated calls do not notify the
        // presenter again. Nothing happens at all while the surface view is null.
        if (isShow) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                presenter.setNoSdCard(true);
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
                presenter.setNoSdCard(false);
            }
        }


        // After the toggle, the SD playback fragment at index 1 gets the no-SD view's visibility
        // for its empty state.
        if (getCurrentPosition() == 1) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                ((ControlPlaybackSdFragment) fragment).setEmptyView(noSdView.getVisibility());
            }
        }
    }

    @Override
    public void showHideGetRecordError(boolean isShow) {
        if (videoSurfaceView == null || presenter == null || presenter.getPlayVideoMode(1) == null) {
            return;
        }
        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        // Auto-reconnect is turned off while the record error is shown and back on when it is
        // hidden, so reconnects cannot run under the error view.
        if (isShow) {
            if (getRecordErrorView.getVisibility() == View.GONE) {
                getRecordErrorView.setVisibility(View.VISIBLE);
                playVideoMode.enableAutoReconnect(false);
                getRecordErrorView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
            }
        } else {
            if (getRecordErrorView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) {
                    return;
                }
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                getRecordErrorView.setVisibility(View.GONE);
                playVideoMode.enableAutoReconnect(true);
            }
        }
    }

    private void showTipsDialog(String string) {
        // Dialogs are de-duplicated by message text. The text is removed again on dismiss, so the
        // same message can be shown later.
        if (showingTipDialogSet.contains(string)) {
            return;
        }
        showingTipDialogSet.add(string);
        CommonUtils.showDialog(this, string, (dialog, which) -> {
            dialog.dismiss();
        }, true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showingTipDialogSet.remove(string);
            }
        });
    }

    @Override
    public void showCustomToast(String s) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Each new message gets a full 5 seconds before message 5000 fires. Unlike
        // setDelayedChangeProgressRule, this expects mHandler to be non-null.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(s);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5000);
    }


    @Override
    public void setPauseView(int type, boolean isPause) {
        if (type != getCurrentPosition()) {
            return;
        }
        // The box is disabled only while setChecked runs and is always left enabled afterwards.
        // Checked means paused, which is what isPlaybackPause reports.
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void setCloudPause(boolean ischecked) {
        SingleVideoPlayContract.View.super.setCloudPause(ischecked);
        if (getCurrentPosition() == 2) {
            // Mode 2 is expected to host a CameraPlaybackCloudToolFragment. A checked state shows
            // the pause image with tag "0", and an unchecked state shows the play image with tag
            // "1".
            CameraPlaybackCloudToolFragment fragemnt = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
            if (fragemnt != null) {
                fragemnt.setIvPauseImage(ischecked ? R.drawable.ic_cloud_message_video_pause : R.drawable.ic_cloud_message_video_play);
                fragemnt.setIvPauseTag(ischecked ? "0" : "1");
            }
        }
    }

    /**
     * 显示或隐藏对讲时间栏
     *
     * @param isType
     * @param startTime
     */
    @Override
    public void showDoubleTalkView(boolean isType, String startTime) {
        tv_time.setText(startTime);
        // The mic icon is set only when the bar goes from hidden to shown in talk mode. The time
        // text is updated on every call.
        if (rl_time_progress.getVisibility() == View.GONE && isType) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (isType) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);    //关掉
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
    public void showPresetSnapShot(String fileImagePath, String time) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).showPresetSnapShot(fileImagePath, time);
        }
    }

    @Override
    public void connectDeviceCallback(int state) {
        if (getCurrentPosition() == 2) {
            return;
        }
        // While the trying-connect text is on screen, state callbacks must not overwrite it. Mode
        // 2 ignores them entirely.
        if (loadingStateDescTv.getText().toString().equals(getString(R.string.device_trying_connect))) {
            return;
        }
        if (state == 0) {
            loadingStateDescTv.setText(getLoadingStr(0));
        } else if (state == 1) {
            loadingStateDescTv.setText(getLoadingStr(1));
            // State 1 also asks the presenter to check whether the device was reset.
            presenter.getDeviceIsReset("1031", false);
        }
    }


    /**
     * 点击刷新
     */

    @Override
    public void onRefreshClick() {
        // With no network, the view is set to status -1 and no refresh is attempted.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }

        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag", "deviceController-重新预览-无连接开始2");
        if (playMode != null) {
            playMode.onRefreshClick();
        }
    }
    @Override
    public void finish() {
        showLoadingView(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        // setResult must come before super.finish for the result to reach the caller. It carries
        // the camera info and whether the preview was closed.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        presenter.finish();
        // Turning the speaker off runs on a separate thread, not on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending subscriptions are disposed last. Any of them may never have been created, hence
        // the null checks.
        if (delayInitDisposable != null)
            delayInitDisposable.dispose();
        if (switchDisposable != null)
            switchDisposable.dispose();
        if (uiSwitchDisposable != null)
            uiSwitchDisposable.dispose();
    }


    @Override
    public void playSuccess(int playMode) {   //预览成功 回调 处理
        // A success that arrives while the activity is finishing is ignored, so views being torn
        // down are not touched.
        if (isFinishing()) {
            return;
        }
        showRecordView(false);
        activationView(playMode);
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }


    private void activationView(int typePlayback) {
        if (isFinishing()){
            return;
        }
        // Drops calls meant for a tab that is no longer selected, so a late callback cannot
        // activate another tab's views.
        if (getCurrentPosition() != typePlayback){
            return;
        }
        Logger.e("tag","CameraPlayActivity activationView getCurrentPosition = " + getCurrentPosition());
        presenter.getPlayModeAdapter2().getItem(getCurrentPosition()).activationCommonView();
        BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        playToolFragment.activationView();
    }


    /**
     * When disabled, the record, call and voice icons go back to their default drawables. When
     * enabled, the voice icon is refreshed from its current state.
     */
    private void setBottomViewEnable(boolean isOpen) {
        if (!isOpen) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        }else {
            refreshBottomVoiceView();
        }
        // Live mode (0) shows the call button and hides the calendar; playback shows the calendar
        // instead.
        if (currentPlayMode == 0){
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        }else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(isOpen);
        bottomRecord.setEnabled(isOpen);
        bottomCall.setEnabled(isOpen);
        bottomVoice.setEnabled(isOpen);
    }


    @Override
    public void connectFailed(int errorCode) {
        // Connection errors are ignored while position 2 is selected or the activity is in the
        // background. Code -15 opens the offline dialog, -5 (timeout) stays silent and -2 shows
        // the abnormal-device toast.
        if (getCurrentPosition() != 2 && !mIsBackground) {
            videoViewStatus(-1);
            if (errorCode == -15) {//断链
                //弹出对话框,设备不在线
                if (getCurrentPosition() != 2) {
                    showOfflineDialog();
                }
            } else if (errorCode != -5) {//超时时不提示
                if (errorCode == -2) {
                    if (getCurrentPosition() != 2) {
                        CommonUtils.showToast(R.string.toast_device_abnormal);
                    }
                } else {
                    if (getCurrentPosition() != 2) {
                        long currentTime = System.currentTimeMillis();
                        // -1 marks that no error has been timed yet. After that, the stamp is
                        // renewed only when more than 1000 ms have passed.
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
        }
    }

    private void showOfflineDialog() {
        // The help button passes the device fields to the help screen. Without camera info, only
        // buildDefault is sent.
        Dialog dialog = DialogUtils.showConfirmDialog5_4(this, "", getString(R.string.toast_device_offline), "", getString(R.string.com_help),
                (dialog1,tag) -> {
                    dialog1.dismiss();
                    Intent intent = new Intent(CameraPlayActivity.this, SeeHelpActivity.class);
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
                (dialog1, tag) -> dialog1.dismiss());
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }


    @Override
    public boolean onCheckAudioPermissionClick() {
        // Only checks the microphone permission and never asks for it.
        if (PermissionUtil.with(CameraPlayActivity.this).has(Manifest.permission.RECORD_AUDIO)) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void showBackView(boolean isShow) {
        iv_tool_back.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_tool_title.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setPetFeedCopies(int mFeedCopies) {
        if (petFoodFragment != null){
            petFoodFragment.setFeedCopies(mFeedCopies);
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


    /**
     * Right margins are raw pixels: 50 for 0 (portrait), 100 for any other value.
     */
    private void setRecMargin(int isb) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            if (isb == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 100;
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
        // Any stop timer is cleared on each rotation when supported.
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The video size is computed from the new orientation before currentOrientation is
        // updated. updateVideoScaleTextPosition at the end reads the updated field.
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        // Landscape is full screen with only the back button and title over the video. The trial
        // banners, toolbars and baby status view are hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.layoutCloudTrial).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_tool_title).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
            showControlView(-1);

        } else {
            fullscreen(false);
            setRecMargin(0);
            // A black control background or a dark preview needs a black status bar with light
            // icons. Otherwise the default themed status bar is used.
            if (CustomUiManager.isPlayControlBlackBackground(CameraPlayActivity.this) || presenter.isDarkPreview()) {
                StatusBarUtils.initStatusBar(CameraPlayActivity.this, toolbarLayout, R.color.color_preview_black_2, true);
                setAppearanceLightStatusBars(false);
                setContentViewBackgroundColor(R.color.black);
                setToolBarColor(R.color.black);
            } else {
                CustomUiManager.initStatusBar(CameraPlayActivity.this, toolbarLayout);
            }
            // Trial banners come back only if they were being shown before rotating to landscape.
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            if (showTrialView2) {
                findViewById(R.id.layoutCloudTrial).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            // Camera tools are hidden unless there is camera info, control is allowed, the device
            // has ptf, las or the baby UI, and position 0 is current. This branch never makes them
            // visible.
            if (presenter.getCameraInfo() == null
                    || !presenter.getCameraInfo().isAllowControl()
                    || (presenter.getCameraInfo().getPtf() <= 0
                            && !FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo()) && presenter.getCameraInfo().getLas() <= 0)
                    || getCurrentPosition() != 0){
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            }
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);
            findViewById(R.id.tv_tool_title).setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())){
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if (presenter.getCameraInfo() != null &&  FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Every rotation resets the zoom to 1. The scale label moves to the top right in portrait (18
     * dp down, 15 dp in) and the top left in landscape (16 dp in, 65 dp down).
     */
    private void updateVideoScaleTextPosition(int orientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.gravity = Gravity.END | Gravity.TOP;
            params.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(params);
        mScale = 1;
        setVideoScaleValue(mScale);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {
        // Created on first use and reused, so show and dismiss always act on one dialog.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(CameraPlayActivity.this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        }else {
            mSpeechDialog.dismiss();
        }
    }


    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isPlaySdAlarm) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // Cloud playback handles the seek itself on the UI thread. Everything else is treated as
        // SD card playback.
        if (fragment instanceof ControlPlayBackCloudFragmentNew){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew)fragment).seekAlarmVideo(videoTimeRecord, isPlaySdAlarm);
                }
            });
        }else {//sd 卡
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
            if (playVideoMode == null) {
                return;
            }
            // Calls videoViewStatus(0) before the mode-specific branches below.
            videoViewStatus(0);
            int seekHour = videoTimeRecord.StartHour;
            int seekSecond = videoTimeRecord.StartSecond;
            int seekMinute = videoTimeRecord.StartMinute;
            // The ruler takes times shifted by one day (86,400,000 ms) past midnight, so 01:02:03
            // becomes 86,400,000 + 3,600,000 + 120,000 + 3,000 = 90,123,000. freshCurPlayTime uses
            // the same offset, and the two must stay in step.
            tr_playback.setCurrentTimeMillis(86400000 + seekHour * 3600 * 1000 + seekMinute * 60 * 1000 + seekSecond * 1000);
            if (fragment != null) {
                VideoTimeRecord videoTimeRecords = new VideoTimeRecord();
                videoTimeRecords.StartSecond = seekSecond;
                videoTimeRecords.StartHour = seekHour;
                videoTimeRecords.StartMinute = seekMinute;
                if (fragment instanceof PlaybackFragment) {
                    ((PlaybackFragment) fragment).refreshSelectVideoRec(videoTimeRecords);
                }
            }
            freshCurPlayTime(getCurrentPosition(), seekHour, seekMinute, seekSecond);
            // Low-power devices always seek, even outside the known record list. Any pending
            // message 4096 is dropped first, so only the latest seek's delayed message fires after
            // 2000 ms.
            if (presenter.isLowPowerDevice()) {
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);
                playVideoMode.seekVideo(false, seekHour, seekMinute, seekSecond);
                mHandler.removeMessages(4096);
                Message msg1 = Message.obtain();
                msg1.what = 4096;
                msg1.obj = true;//低功耗需要等暂停拖动进度条
                mHandler.sendMessageDelayed(msg1, 2000);

            } else if (playVideoMode.isExistFormVideoRecordList(seekHour, seekMinute, seekSecond)) {//存在是视频范围内，控制跳转到指定视频位置
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);
                playVideoMode.seekVideo(false, seekHour, seekMinute, seekSecond);
                Message msg1 = Message.obtain();
                msg1.what = 4096;
                msg1.obj = true;
                mHandler.sendMessageDelayed(msg1, 2000);
            } else {
                setPauseView(getCurrentPosition(), true);
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
            }
        }
    }

    @Override
    public void setPirAlarmView(boolean isShow, boolean isOn) {
        // Live-tab controls always address adapter item 0 and do nothing when that item is not a
        // ControlLiveFragment, whatever tab is current.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPirAlarmView(isShow, isOn);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetBarkAlarmView(isShow, isOn);
        }
        // Both type checks run, so a fragment matching both is updated twice.
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPetBarkAlarmView(isShow, isOn);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setSoundLightSwitchView(isShow, isOn);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
        if (playFragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) playFragment).setNightColorSwitchView(isShow, isOn);
        }
    }

    @Override
    public void setCloseCamera(boolean isOpen, boolean isShow) {
        BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
        if (playFragment instanceof ControlLiveFragment) {
            // A request to hide while the presenter reports a successful play is turned into open
            // and shown.
            if (!isShow && presenter.isPlaySuccess){
                isOpen = true;isShow = true;
            }
            // Recording is stopped before the record view is changed, so a recording never
            // outlives a closed camera.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isShow, false);
            ((ControlLiveFragment) playFragment).setCloseCameraView(isOpen, isShow);
            // Only for pet type 2 with control allowed.
            if (presenter.getCameraInfo().getPet() ==2 && presenter.getCameraInfo().isAllowControl() && playFragment instanceof PetFoodFragment){
                ((PetFoodFragment) playFragment).openFeed();
                if (!isShow){//相机关闭时，需要更新余粮
                    getDeviceParams2();
                }
            }
            setVoiceTalkView(isShow, false);
            // Two-way intercom is stopped on every call, whether the camera is being shown or
            // hidden.
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isShow);
            if (mPreviewFragment != null){
                mPreviewFragment.setScreenshotView(isShow);
                if (isShow){
                    mPreviewFragment.activationView();
                }else {
                    mPreviewFragment.invalidateView();
                }
            }
        }
    }

    @Override
    public void setTamperAlarmView(boolean isOn, boolean isOff) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTamperAlarmView(isOn, isOff);
        }
    }

    @Override
    public void setLightSwitchView(boolean isShow, boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLightSwitchView(isShow, isOn);
        }
    }

    public void setLowBatteryAlarm(boolean isChecked) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLowBatteryAlarm(isChecked);
        }
    }

    @Override
    public void setLightSwitchView(boolean isOn) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLightSwitchView(isOn);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        // The result comes back under request code 61.
        start2ActivityForResult(LightSettingActivity.class, bundle,61);
    }


    @Override
    public void freshCurPlayTime(int type, int hour, int min, int sec) {
        Logger.e("tag", "freshCurPlayTime " + type + ": " + hour + min + sec +" getCurrentPosition = " + getCurrentPosition());
        // The tool fragment and the playback fragment both get the time. Fragment updates are
        // posted to the UI thread because this may be called from elsewhere.
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(getCurrentPosition());
        if (playToolFragment instanceof CameraPlaybackCloudToolFragment){
            ((CameraPlaybackCloudToolFragment) playToolFragment).freshCurPlayTime(type,hour,min,sec);
        }
        BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlPlayBackCloudFragmentNew){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlayBackCloudFragmentNew)fragment).freshCurPlayTime(hour,min,sec);
                }
            });
        }else if (fragment instanceof ControlPlaybackSdFragment){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ControlPlaybackSdFragment)fragment).freshCurPlayTime(hour,min,sec);
                }
            });
        }
        // The presenter gets the time on every call, even when the progress gate below returns
        // early.
        presenter.setHour(hour);
        presenter.setMinute(min);
        presenter.setSecond(sec);
        // While isEnableProgress is false, as it is after a seek in seekAlarmVideo, neither the
        // ruler nor the time label moves. Only reports whose type matches the current tab go on
        // past the next check.
        if (!isEnableProgress) {
            return;
        }
        if (type != getCurrentPosition()) {
            return;
        }
        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis(86400000 + hour * 3600 * 1000 + min * 60 * 1000 + sec * 1000);
        }
        // With a fixed locale, %02d always prints ASCII digits whatever the device language, e.g.
        // 9, 5, 7 gives "09:05:07".
        tv_time.setText(String.format(Locale.CHINA,"%02d:%02d:%02d", hour, min, sec));
        if (fragment == null) {
            return;
        }
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartSecond = sec;
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = min;

        if (fragment instanceof PlaybackFragment) {
            ((PlaybackFragment) fragment).refreshSelectVideoRec(videoTimeRecord);
        }
        // Compares in seconds of the day, with one second of slack. A record ending at 10:15:30 is
        // 36,930 s, so playback stops once 10:15:29 is reported (36,929 + 1). The EndHour >=
        // StartHour guard skips records whose end hour is below their start hour.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour && lastRecord.EndHour * 60 * 60 + lastRecord.EndMinute * 60 + lastRecord.EndSecond <= hour * 60 * 60 + min * 60 + sec + 1) {
            if (isRecording(currentPlayMode)) {
                stopRecord();
            }
            presenter.stopPlay(type);
            Logger.i(TAG,"show status refresh12");
            videoViewStatus(1);
        }
    }


    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setHumidity(humidity);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Humidity is shown only when the camera reports hmd above 0.
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
            String humiditydesc = humidity == 0 ? "" : humidity + "%RH";
            // A humidity of 0 is treated as no reading and hides both labels.
            if (humiditydesc == "") {
                setHumVisibility(View.GONE);
            }
            setHumTxet(humiditydesc);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence charSequence) {
        tv_hum.setText(charSequence);
        // The baby labels mirror the main ones only while the Mrda layout is shown.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(charSequence);
        }
    }

    public void setHumVisibility(int visibility) {
        tv_hum.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_hum_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTemperature(temperature);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature is shown only when the camera reports tmpr above 0.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
            String key = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                key = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            // With no stored unit the default is 1, meaning Fahrenheit. Example: 25.0 becomes 25.0
            // * 1.8 + 32 = 77.0°F.
            int type = MMKVUtil.mmkv.decodeInt(key, 1);
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            String tempdesc = type == 1 ?
                    String.format("%.1f", (float) (temperature * 1.8 + 32)) + "\u00B0F" :
                    String.format("%.1f", temperature) + "\u00B0C";
            setTempTxet(tempdesc);
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence charSequence) {
        tv_temp.setText(charSequence);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(charSequence);
        }
    }

    public void setTempVisibility(int visibility) {
        tv_temp.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setBabyVitalSignsData(babyVitalSignsData);
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laserMode, int teaseMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setLaserAndTeaseMode(laserMode, teaseMode);
        }
    }

    @Override
    public void setBabyStatus(int faceStatus) {
        // Any positive face status shows the face icon; 0 or negative hides it.
        if (faceStatus > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setBabyStatus(faceStatus);
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null && mPreviewFragment instanceof CameraLiveToolFragment) {
            ((CameraLiveToolFragment) mPreviewFragment).setVoiceIcon();
        }
    }

    @Override
    public void freshDoubleTalkView(String timeStr) {
        tv_time.setText(timeStr);
    }

    @Override
    public void setVoiceView(int index, boolean openVoice) {
        // Voice updates for pages other than the current one are ignored.
        if (index != getCurrentPosition()) return;
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(index);
        if (playVideoMode != null) {
            // The second argument is 0 for position 0 and 1 for every other position.
            playVideoMode.enableMute(openVoice, getCurrentPosition() == 0 ? 0 : 1);
        }

        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public CameraPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int streamId) {
        // Any running recording is ended before the stream changes, by stopping it in the center
        // layout or toggling it off in the bottom layout.
        if (isCenterLayout) {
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
        // The stream id is stored and the view resized only while connected; otherwise the request
        // is dropped.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = streamId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(streamId);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean isMinCycle) {
        if (isCenterLayout) {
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
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(isMinCycle);
            // Reuses the last stream id stored by changePreviewVideo.
            presenter.changePreviewVideo(videoStreamId);

        }
    }

    @Override
    public void showPauseView(boolean visible) {
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + visible);
        // The play toggle appears only when loading, refresh, no SD and record error views are all
        // gone.
        if (loadingView.getVisibility() == View.GONE
                && btn_refresh.getVisibility() == View.GONE
                && noSdView.getVisibility() == View.GONE
                && getRecordErrorView.getVisibility() == View.GONE) {
            chk_playback_playing.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored on the left side.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale),
                        Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8), -80);
            } else {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale),
                        Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8), -80);
            }

        }
        // The slider is synced to the ruler zoom even when the popup is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R.id.iv_scale, R.id.iv_back, R.id.btn_refresh, R.id.iv_tool_back, R.id.iv_screen_shot,
            R.id.tv_get_record_error_retry, R.id.tv_living_pet, R.id.img_living_pet, R.id.tv_playback_pet, R.id.img_playback_pet,
            R.id.tv_playback_cloud_pet, R.id.img_playback_cloud_pet, R.id.tv_recharge, R.id.ll_baby_preview, R.id.ll_baby_playback,
            R.id.ll_baby_album, R.id.tv_cloud_open_tip})
    public void onClickView(View v) {
        int i = v.getId();
        if (i == R.id.iv_back || i == R.id.iv_tool_back) {
            onBackClick();
        } else if (i == R.id.iv_scale) {
            onScaleClick();
        } else if (i == R.id.btn_refresh || i == R.id.tv_get_record_error_retry) {
            Logger.i(TAG, "deviceController-CameraPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (i == R.id.iv_screen_shot) {
            // The image path comes from the current play mode, which must not be null here.
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition()); //通过当前回放模式获取视频播放器对应的图片路径
            String currentPath = playVideoMode.getCurrentPath();
            ArrayList<FileInfo> imgInfoList = new ArrayList<>();
            File imageFile = new File(currentPath);
            FileInfo imageFileInfo = new FileInfo();
            imageFileInfo.setPath(imageFile.getPath());
            imageFileInfo.setChangeTime(imageFile.lastModified());
            imageFileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, imageFile.lastModified()));
            imgInfoList.add(imageFileInfo);
            // Opens the preview on the single captured image at index 0.
            ScreenPreviewActivity.newInstance(this, imgInfoList, 0);
        } else if (i == R.id.tv_cloud_open_tip) {
            //云录制的情况,打开套餐购买页面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            // An evt of 1 opens the baby variant of the cloud page.
            boolean isBaby = presenter.getCameraInfo().getEvt() == 1;
            Intent intent = CloudUtils.INSTANCE.createIntent(this, isBaby, true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (i == R.id.img_living_pet || i == R.id.tv_living_pet) {
            setLinNtvPet(0);
        } else if (i == R.id.img_playback_pet || i == R.id.tv_playback_pet) {
            setLinNtvPet(1);
        } else if (i == R.id.tv_playback_cloud_pet || i == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (i == R.id.tv_recharge) {
            toRecharge();
        } else if (i == R.id.ll_baby_preview) {
            setLinNtvBaby(0);
            showCloudEntryPreview(true);
        } else if (i == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (i == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }

    public void setLinNtvBaby(int type) {
        setLinNtvBaby(type, false);
    }

    @Override
    public void onBackClick() {
        SingleVideoPlayContract.View.super.onBackClick();
        int orientation = currentOrientation;
        // In landscape, back returns to portrait; the cloud entry is shown only on position 0.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            } else {
                showCloudEntryPreview(false);
            }
            setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            // In portrait, back hides the cloud entry and closes the screen.
            showCloudEntryPreview(false);
            finish();
        }
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    public void showFloat() {
        if (notShowFloat) return;
        // The floating window opens only when it is enabled in settings, play has succeeded, a
        // user is logged in, overlay permission is granted, the play mode is 0, this activity is
        // still current and the screen was not opened from multi view. bundle must be non-null.
        if (PreferenceUtils.getInstance().getOpenWindow() && presenter.isPlaySuccess && FenrofenUser.getInstance().getUserInfo() != null
                && CommonUtils.isCanDrawOverlays(getApplicationContext()) && currentPlayMode == 0
                && FenrofenApplication.getInstance().currentActivity instanceof CameraPlayActivity && !bundle.getBoolean("fromMultiView")) {
            // Flag set before starting the service so other screens can see the window is open.
            FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
            PreviewService.startFloatWindow(this, presenter.getCameraInfo());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int orientation = currentOrientation;
            // Back in landscape only rotates to portrait; the activity stays open.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        FenrofenDeviceController deviceController = presenter.getDeviceController();

        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // When bit 0x10 of the controller status is set, volume keys adjust MwAudioSdk volume
            // and are consumed; otherwise the system handles them.
            if (null != deviceController && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void PPSuccessHandler(String audioEvent) {

                    }
                });
                return true;
            } else {
                // With no controller the key is consumed and does nothing.
                if (null != deviceController) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (null != deviceController && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void PPSuccessHandler(String audioEvent) {

                    }
                });
                return true;
            } else {
                if (null != deviceController) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void scaleCallback(int scale) {
        Logger.i(TAG, "RulerView--scale: " + scale);
        tr_playback.setZoom(scale);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getInstance().getFirstPreview();
        mIsBackground = false;
        // Returning to the screen closes any floating window opened on leaving it.
        PreviewService.stopFloatWindow(this);
        registerFenrofenDeviceStatusListener();

        if (isSupportStop) {
            setStopTimeClear();
        }
        // The first resume skips the traffic check and the dark preview flag; later resumes run
        // them.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            // The traffic reminder is fetched only for the master user of a 4G camera that has a
            // SIM ID.
            if (presenter.getCameraInfo() != null && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                    && presenter.getCameraInfo().isMaster())
                if (!AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                    getTrafficReminder(presenter.getCameraInfo().getDeviceID());
                }

            // previewDark is reset to 0 in onPause and restored here.
            if (presenter.isDarkPreview) {
                CommonUtils.previewDark = 1;
            }
        }

        if (presenter.isDarkPreview) {
            setToolBarColor(R.color.black);
        }
    }


    /**
     * 注册设备状态监听
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null) return;
        // Only devices with IoT type 3 get this listener; the others keep whatever listener was
        // set before.
        if (presenter.getCameraInfo().getIotType() != 3) return;
        // -1 means no status seen yet; the first report only records a baseline and never triggers
        // a reconnect.
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {

            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> deviceStatus) {
                if (presenter.getCameraInfo() == null) return;
                String mSn = presenter.getCameraInfo().getSnNum();
                // Keep the previous status so the transition can be judged after curStatus is
                // updated below.
                int temp = curStatus;
                // A null map resets the status to 0, so the next 1 or 3 counts as a change.
                if (deviceStatus == null) {
                    curStatus = 0;
                    return;
                }
                if (deviceStatus.containsKey(SdkUtils.formatSn(mSn))) {
                    curStatus = deviceStatus.get(SdkUtils.formatSn(mSn));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                // Position 2 is excluded, and nothing happens once play has succeeded or when this
                // device's serial is missing from the map.
                if (getCurrentPosition() != 2 && !presenter.isPlaySuccess && deviceStatus.containsKey(SdkUtils.formatSn(mSn))) {
                    Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                    // Reconnect only on a real change from a known status to 1 or 3, except 3 to
                    // 1. Examples: 0 to 1 reconnects, -1 to 1 does not (no earlier status), 3 to 1
                    // does not, 1 to 1 does not.
                    if (temp >= 0 && curStatus != temp && !(temp == 3 && curStatus == 1) &&
                            (curStatus == 1 || curStatus == 3)) {
                        // The reconnect touches the player, so it is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayVideoMode curPlayVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                                if (curPlayVideoMode != null) {
                                    curPlayVideoMode.onReconnect();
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
        // Black play control themes keep their own status bar.
        if (!CustomUiManager.isPlayControlBlackBackground(this)) {
            super.setStatusBar();
        }
    }

    private void stopRecord() {
        // The record UI is reset before the presenter stops recording.
        showRecordView(false);
        showPlayRecordView(currentPlayMode, true, false);
        presenter.stopRecordVideo(currentPlayMode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;

        CommonUtils.previewDark = 0;

        // Pairs with registerFenrofenDeviceStatusListener in onResume, so no reconnects are triggered
        // while paused.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result refreshes the settings image before the request code is checked.
        if (resultCode == RESULT_OK && presenter.getCameraInfo() != null) {
            setSettingImage();
        }
        switch (requestCode) {
            case 39:
                if (data == null || data.getExtras() == null) return;
                // closePreview closes the screen; otherwise it closes only when a forced upgrade
                // has status 1.
                if (!data.getExtras().getBoolean("closePreview", false)) {
                    DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1) {
                        if (deviceUpgradeInfo.isForceUpgrade()) {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case 8:
                if (resultCode == RESULT_OK) {
                    // A successful result on request 8 must carry extras; requireNonNull throws if
                    // they are missing.
                    CameraInfo localCameraInfo = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && localCameraInfo != null) {
                        // If the returned camera belongs to another device, the current camera
                        // info is written back to FenrofenUser; if it matches, it replaces the
                        // presenter's copy.
                        if (!presenter.getCameraInfo().getDeviceID().equals(localCameraInfo.getDeviceID())) {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        } else {
                            presenter.setCameraInfo(localCameraInfo);
                            // NVR and base channels use the channel name as title instead of the
                            // device name.
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                            setSettingImage();
                        }
                    }
                    // closePreview in the result also closes this screen.
                    isFinish = data.getExtras().getBoolean("closePreview", false);
                    if (isFinish) finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示预览指引
     */
    public void showPreviewGuide(boolean isFinishPageReplaceTo) {

        // Does nothing unless the current page is a ControlLiveFragment.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            View view = findViewById(R.id.rl_v);
            ImageView ivCloudBar = findViewById(R.id.ivCloudBar);
            ((ControlLiveFragment) fragment).showCameraGuide1(coordinator, view, ivCloudBar);
        }
    }

    /**
     * Unregistered through the same local manager in onDestroy.
     */
    private void initBroadcastReceiver() {
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenrofen.device.refresh.property");
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);
    }

    @Override
    protected void onDestroy() {

        // Stops the orientation listener before the base class tears down.
        stopListenOri();
        super.onDestroy();
        Logger.e("tag", "CameraPlayActivity onDestroy");
        // previewDark is static, so it is reset here and the next play screen starts from 0.
        CommonUtils.previewDark = 0;
        if (this.getImgDisposable != null) {
            this.getImgDisposable.dispose();
        }
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        // Drops every pending message and callback, so none of them, such as 8194, reaches the
        // activity after destroy.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();

        if (null != localBroadcastManager) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        // The headset receiver is registered with the Context, not the local manager, and is
        // unregistered only if it was created.
        if (null != headSetBroadcastReceiver) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();
        // Cleared last, so getInstance() returns null once teardown has finished.
        instance = null;
    }

    /**
     * Returns the preview height at full screen width plus 60dp. It never throws, because any
     * failure in reading the stream size uses the 16:9 fallback.
     */
    private int getMarginValue() {
        int screenW = DisplayUtil.getScreenWidth(this);
        int marginBottom = 0;

        try {
            int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> areaPixel = CommonUtils.getPixel(presenter.getCameraInfo(),
                    currentStreamId, currentPlayMode);
            // Preview height at full screen width, from the stream's pixel size, where index 0 is
            // the width and index 1 the height. For example, screenW 1080 and pixels [1920, 1080]
            // give 1080 * 1080 / 1920 = 607 with integer division. A zero width throws
            // ArithmeticException, which falls through to the 16:9 branch.
            int currentH = (screenW * areaPixel.get(1) ) / areaPixel.get(0) ;
            int showH = DisplayUtil.dip2px(this, 60);
            marginBottom = currentH + showH;
        } catch (Exception e) {
            // Falls back to 16:9 whenever the stream size can't be read (missing info, short list
            // or division by zero). For example, 1080 * 9 / 16 = 607.
            int currentH = (screenW * 9 / 16);
            int showH = DisplayUtil.dip2px(this, 60);
            marginBottom = currentH + showH;
        }
        return marginBottom;
    }

    private void checkWifi(int level) {
        // 4G cameras skip the signal check. The 70 threshold matches the "70%" highlighted in
        // showBadWifiDialog.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        if (70 > level) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    private void showBadWifiDialog() {
        String string = getString(R.string.wifi_signal_weak);
        CharSequence tips = string;
        // Highlights "70%" only when the text contains it exactly once, in the middle. split drops
        // a trailing empty piece, so text ending in "70%" or holding it twice gives a length other
        // than 2 and is shown plain.
        String[] split = string.split("70%");
        if (split.length == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            setSpan(spannableStringBuilder, split[0]);
            setSpan(spannableStringBuilder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(spannableStringBuilder, split[1]);
            tips = spannableStringBuilder;
        }

        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), tips,
                getString(R.string.device_setting_installation_guide), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "Installation guide" dismisses this dialog and opens the setup prompt.
                        realShowSetupDialog();
                    }
                },getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
    }

    /**
     * 显示安装提示
     */
    void showSetupDialog() {
        String strengthenWifiIds = PreferenceUtils.getInstance().getFirstShowSetupHint();
        // No stored list means nothing to show.
        if (TextUtils.isEmpty(strengthenWifiIds)) return;
        // Serial numbers are stored wrapped in commas, so a match can't hit part of a longer
        // number. Removing the entry before showing the dialog means it appears once per device.
        if (strengthenWifiIds.contains("," + presenter.getCameraInfo().getSnNum() + ",")) {
            PreferenceUtils.getInstance().setFirstShowSetupHint(strengthenWifiIds.replace("," + presenter.getCameraInfo().getSnNum() + ",", ""));
            realShowSetupDialog();
        }
    }

    private void realShowSetupDialog() {
        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), getString(R.string.device_setting_enter_camera_installation_guide),
                getString(R.string.com_enter), (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // Arenti builds, and devices whose getPet() is above 1, open
                    // GuideRightPlaceActivity. All others open GuideRightPlacePicActivity.
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet()>1) {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    } else {
                    start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    public void initVersion() {
        // The audit check runs only when SOURCEAPP is 8.
        if ((CommonFunction.SOURCEAPP == 8)) {
            getAuditCheck();
        }
    }

    private void getAuditCheck() {
        // Sends the app source id, a fixed version string and the APP_STORE_CHANNEL value from the
        // manifest metadata.
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP), "5.0.1", CommonUtils.getStringMateData("APP_STORE_CHANNEL",this), new CheckVerification() {
            @Override
            public void onSuccess(String s) {
                // "1" ends the check with no action. Otherwise message 8194 is posted only when
                // the cached support_version is above 16.
                if (s.equals("1")) {
                    return;
                }
                if (16 < presenter.getCachedDeviceParams().getSupport_version())
                mHandler.sendEmptyMessage(8194);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    public void setRgbLightSwitchView(boolean isSupport, boolean isEnable) {
        // Always targets the fragment at position 0, whatever page is current.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setRgbLightSwitchView(isSupport, isEnable);
        }
    }


    @Override
    public void setTourView(boolean show) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTourView(show);
        }
    }

    @Override
    public void setPetCallView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetCallView(open);
        }
    }


    @Override
    public void setPetFeedSetView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetFeedSetView(open);
        }
    }

    @Override
    public void setPetFoodControlView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetFoodControlView(open);
        }
    }

    @Override
    public void showPetFoodControlView() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        PopupWindow popupwindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_pop = contentView.findViewById(R.id.rl_pop);
        RelativeLayout rl_feed = contentView.findViewById(R.id.rl_feed);
        View v_2 = contentView.findViewById(R.id.v_2);
        View v_1 = contentView.findViewById(R.id.v_1);
        ImageView iv_food = contentView.findViewById(R.id.iv_food);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_ptz_left = contentView.findViewById(R.id.iv_ptz_left);
        ImageView iv_ptz_right = contentView.findViewById(R.id.iv_ptz_right);
        ImageView iv_pet_call = contentView.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = contentView.findViewById(R.id.iv_pet_speaker);
        // The popup is built fresh each time, so it takes the enable state that updatePopVoiceView
        // last stored.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);

        if(!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())){
            iv_ptz_left.setVisibility(View.GONE);
            iv_ptz_right.setVisibility(View.GONE);
        }


        // The speaker button is shown only when getVtk() is exactly 4. The call button is shown
        // only when getPms() is above 0.
        if(presenter.getCameraInfo().getVtk() != 4){
            iv_pet_speaker.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getPms()<=0){
            iv_pet_call.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });


        // Pressing shrinks the feed button over 3000ms. Release or cancel restores it over 100ms
        // and sends a feed, so a cancelled touch also feeds. Returning true keeps the UP and
        // CANCEL events coming to this listener.
        rl_feed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v_1.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        v_2.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        iv_food.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        v_1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v_2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        iv_food.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        sendPetFeed();
                        break;
                    }

                }
                return true;
            }
        });

        // Captured once when the popup is built. The speaker and call buttons keep acting on this
        // fragment even if the page changes while the popup is open.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        iv_pet_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (null != fragment && fragment instanceof ControlLiveFragment) {
                        ((ControlLiveFragment) fragment).setVoiceTalk();
                    }
                }
            }
        });
        iv_pet_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (null != fragment && fragment instanceof ControlLiveFragment) {
                        ((ControlLiveFragment) fragment).startPetCall();
                    }
                }
            }
        });


        // Holding the button pans left until release or cancel stops it. Returning true is needed
        // to receive the UP event.
        iv_ptz_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickLeftDown();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        onPtzClickLeftUp();
                        break;
                    }
                }
                return true;
            }
        });


        // Same press-and-hold pattern as the left button. Both directions stop through ptzUp.
        iv_ptz_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickRightDown();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        onPtzClickRightUp();
                        break;
                    }
                }
                return true;
            }
        });

        // Anchored directly below the preview area.
        popupwindow.showAsDropDown(ll_preview);
    }

    @Override
    public void onPtzClickLeftDown() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzLeftDown();
        }
    }

    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void updatePopVoiceView(boolean canScroll, boolean isIntercom) {
        // Stored even when the popup has never been shown, so a popup built later starts in the
        // same state.
        petBellIntercomViewEnable = canScroll;
        // iv_pet_speaker stays null until showPetFoodControlView has run once.
        if (null != iv_pet_speaker) {
            iv_pet_speaker.setEnabled(canScroll);
            if (isIntercom) {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            } else {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
            }
        }
    }

    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        });
    }


    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // With no listener, a modal password dialog is built. With a listener, the inline input
        // layout is shown and the listener is told the attempt failed.
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View dialogView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView tvCancel = dialogView.findViewById(R.id.negativeButton);
            TextView tvConfirm = dialogView.findViewById(R.id.positiveButton);
            EditText etPassword = dialogView.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String pwd = etPassword.getText().toString().trim();
                    // Input is trimmed first; an empty result shows the empty-password toast and
                    // leaves the dialog open.
                    if (!AppUtil.isNull2(pwd)){
                        // The accepted length is 8 to 20 characters inclusive, and PasswordCheck
                        // must also pass. Otherwise a toast shows and the dialog stays open.
                        if (pwd.length()<8||pwd.length()>20|| !PasswordCheck.checkPwd(pwd)){
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The key is registered in the delete list before it is written. The
                        // password goes both to MMKV under the serial-based key and to
                        // CloudPwdHelper, then CloudDecKeyChanged tells subscribers to pick it up.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        // If no play mode exists at the current page, the password is still saved
                        // and the dialog still closes, but no reconnect happens and the inline
                        // prompt stays visible.
                        if (curPlayMode!=null){
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            } else {
                                // In this branch the listener is null, so a valid password always
                                // reconnects the current play mode with the stored camera info.
                                curPlayMode.connectDevice(presenter.getCameraInfo(),getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                        pwdDialog.dismiss();
                    }else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the editor action to the default handling in every
                    // case.
                    return false;
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                    // Cancelling clears isToast, so a later inline prompt shows no wrong-password
                    // toast.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rules and save order as the keyboard action above; keep the two paths
                    // in step.
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)){
                        if (pwd.length()<8||pwd.length()>20|| !PasswordCheck.checkPwd(pwd)){
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return ;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode!=null){
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            } else {
                                curPlayMode.connectDevice(presenter.getCameraInfo(),getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                        pwdDialog.dismiss();
                    }else {
                        showToast(getString(R.string.toast_null_password));
                    }


                }
            });
            // Focus and the soft keyboard are requested 200 ms later. The flag 2 is
            // InputMethodManager.SHOW_FORCED.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 2);
            }, 200);
            // Back and outside taps do not close the dialog; only cancel or an accepted password
            // does.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            pwdDialog.setContentView(dialogView);
            pwdDialog.show();
        } else {
            // The wrong-password toast shows at most once, because isToast is reset right after
            // it.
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
        // only applies to cloud playback
        if (getCurrentPosition() != 2) {
            return;
        }
        // Black is only applied when showing the notice. Passing false hides the layout and leaves
        // any foreground already set.
        if (isShow) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener setCloudPwdListener) {
        // Cloud password entry is offered only while the cloud playback page is current.
        if (getCurrentPosition() != 2) {
            return;
        }
        InputPwdDialog dialog = new InputPwdDialog(this, setCloudPwdListener);
        dialog.show();
    }

    @Override
    public void refreshAlarmMsgList() {
        getCurrentPosition();
    }

    /**
     * Cloud playback (2) offers a fixed 1x, 2x and 4x. Device playback (1) offers the speeds the
     * camera reports. Any other mode opens no popup. The popup preselects the current speed.
     */
    private void showVideoSpeedWindow(int playMode, View mView) {
        if (playMode == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] supportPlaybackSpeed = {1.0, 2.0,4.0};
            videoPlaySpeed = new VideoSpeedPopupWindow(CameraPlayActivity.this,supportPlaybackSpeed,playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speed) {
                    // The tool fragment's speed label changes only if the play mode accepted the
                    // new speed.
                    if (playVideoMode.setVideoSpeed(speed)) {
                        getCurrentPlayToolFragment(playMode).updateSpeedView(speed);
                    } else {
                        Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                    }
                }
            });
            videoPlaySpeed.show(mView);
        } else if(playMode == 1) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] supportPlaybackSpeed = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(CameraPlayActivity.this,supportPlaybackSpeed,playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speed) {
                    if (playVideoMode.setVideoSpeed(speed)) {
                        getCurrentPlayToolFragment(playMode).updateSpeedView(speed);
                    } else {
                        Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    }
                }
            });
            videoPlaySpeed.show(mView);
        }
    }

    /**
     * Returns true only when it closed an open popup, which lets onSpeedClick act as a toggle.
     */
    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View mView, int playMode) {
        // Clicks from tool fragments that are not on the current page are ignored.
        if (playMode != getCurrentPosition()) {
            return;
        }
        if (!hideVideoSpeedWindow()) {
            showVideoSpeedWindow(playMode,mView);
        }
    }

    /**
     * Edit mode turns off screen rotation and ruler updates until hideEdit restores them.
     */
    public void showEdit() {
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel text view is looked up and wired once. Its click leaves edit mode and posts
        // EditCancel(0).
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
        // Only the cloud playback tool fragment hides its change-screen button while editing.
        BasePlayToolFragment mToolFragment = getCurrentPlayToolFragment(2);
        if (mToolFragment != null) {
            mToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * Starts three RxBus subscriptions. All are observed on the main thread and must be released
     * with stopListenShowOrder.
     */
    private void listenShowOrder() {

        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
            @Override
            public void accept(RxEvent.ReSetConnect event) throws Exception {
                // A reset request stops the device connection; both outcomes are ignored.
                presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onFailed(String error) {

                    }

                    @Override
                    public void onSuccess(String success) {

                    }
                });
            }
        });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
            @Override
            public void accept(RxEvent.RefreshCameraInfo event) throws Exception {
                Logger.i("refreshCameraInfo","refreshCameraInfo get");
                CameraInfo cameraInfo = event.cameraInfo;
                // Events that arrive before the presenter exists, or that carry no camera info,
                // are dropped.
                if (presenter == null || cameraInfo == null) {
                    return;
                }
                presenter.setCameraInfo(cameraInfo);
                Logger.i("refreshCameraInfo","refreshCameraInfo CameraInfo evt="+cameraInfo.getEvt());
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(2);
                if (playVideoMode!=null){
                    Logger.i("refreshCameraInfo","refreshCameraInfo set");
                    ((PlaybackCloudControlMode)playVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable",0));
                }
            }
        });
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttScreenConnectStatusBean>() {
            @Override
            public void accept(MqttScreenConnectStatusBean screenConnectStatusBean) throws Exception {
                // Only message id "261" is handled. Status 1 shows the screen-connect dialog and
                // any other status dismisses it.
                if(screenConnectStatusBean.getMsgid().equals("261")){
                    if(screenConnectStatusBean.getStatus()==1){
                        showScreenConnectStatusDialog();
                    }else {
                        dismissScreenConnectStatusDialog();
                    }
                }
            }
        });
    }


    /**
     * Each subscription is null-checked because listenShowOrder may not have run.
     */
    private void stopListenShowOrder() {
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
     * Expects showEdit to have run first, since leftTv is only created there.
     */
    public void hideEdit() {
        BasePlayToolFragment mToolFragment = getCurrentPlayToolFragment(2);
        if (mToolFragment != null) {
            mToolFragment.showHideChangeScreenBtn(true);
        }

        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivSubmit.setVisibility(View.VISIBLE);
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    /**
     * Returns the value last stored by setTwoWayIntercomParameter, or 0 if it was never set.
     */
    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        currentSoundTouchType = type;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean canSwitch) {
        int position = presenter.getTitleArray(this).length-1;
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(position);
    }


    @Override
    public void setFastForwardView(boolean isEnable) {
        // currenToolFragment is touched only while the cloud playback page is current.
        if (getCurrentPosition() != 2) {
            return;
        }
        currenToolFragment.showSpeedView(isEnable);

    }

    @Override
    public void callbackVideoInfo(int playMode, String info) {
        // Info from a play mode that is not current is dropped, so a background mode cannot
        // overwrite the display.
        if (currentPlayMode == playMode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int playMode) {
        // This bundle, with the camera info, is passed only on the add-screen path.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        List<SingleTimeInfo> singleTimeInfoList = stringToTimeList();
        // Mode 0, or an existing feed plan, opens the plan list. Otherwise the add screen opens
        // with a default entry: 00:00, disabled, count 1, messages off. Its result comes back
        // under request code 28.
        if (playMode == 0){
            start2Activity(PetFeedTimeActivity.class);
        }else if (singleTimeInfoList!=null&&singleTimeInfoList.size()>0){
            start2Activity(PetFeedTimeActivity.class);
        }else {
            SingleTimeInfo singleTimeInfo=new SingleTimeInfo();
            singleTimeInfo.setTime("00:00");
            singleTimeInfo.setEnable(false);
            singleTimeInfo.setCount(1);
            singleTimeInfo.setMsg_enable(false);
            Intent i = new Intent();
            i.setClass(CameraPlayActivity.this, PetFeedTimeAddActivity.class);
            bundle.putSerializable("SleepTimeInfo", singleTimeInfo);
            bundle.putBoolean("isAddMode",true);
            i.putExtras(bundle);
            startActivityForResult(i,28);
        }
    }

    /**
     * Returns an empty list when no device params are cached, the plan string is empty or parsing
     * throws. A parse failure is only printed.
     */
    public List<SingleTimeInfo> stringToTimeList(){
        List<SingleTimeInfo> list = new ArrayList<>();
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams ==null){
            return list;
        }
        String planList = deviceParams.getPetFeedPlanList();
        if (TextUtils.isEmpty(planList)){
            return list;
        }
        BaseJSONArray jsonArray = null;
        try {
            jsonArray = new BaseJSONArray(planList);
            list = JsonUtil.getSingleTimeInfos(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void setRelayOnView(boolean isOn) {
        // The relay state is pushed both to page 0 and to the preview tool fragment, so each view
        // that supports a relay shows the same state.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(0);
        if (item instanceof ControlLiveFragment) {
            ControlLiveFragment fragment = (ControlLiveFragment) item;
            fragment.setRelayEnable(isOn);
        }
        if (mPreviewFragment instanceof CameraLiveToolFragment) {
            ((CameraLiveToolFragment) mPreviewFragment).setRelayEnable(isOn);
        }
    }

    //停止预览弹窗
    public void setStopPreviewDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // Either layout can be inflated, so both must define every id looked up below.
        if (currentOrientation == 2) {
            mView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(CameraPlayActivity.this, mView, false);
        RelativeLayout rl_top = mView.findViewById(R.id.rl_top);
        TextView tv_start = mView.findViewById(R.id.tv_start), tv_content = mView.findViewById(R.id.tv_content);
        mTvFinish = mView.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = mView.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = mView.findViewById(R.id.iv_no_prompt);
        // 4G or channel devices get the shorter text and no "don't prompt" toggle.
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
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isSupportStop = !isSupportStop;
                        // The stored flag is isSupportStop itself, as its readers expect; the
                        // icon below follows it too.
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

        // Initial label carries a fixed 10s suffix.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");

        tv_start.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing restores the second idle counter to its maximum, as setStopTimeClear
                // does.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });

        mTvFinish.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Despite the cancel label, this button leaves playback by finishing the activity.
                finish();
            }
        });
        stopPreviewDialog.show();
    }

    private void showDataDialog(String date) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), date,
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    // Cancel also closes the activity when status is 1; this relies on
                    // dataReminderBean having been set by getTrafficReminder.
                    if (dataReminderBean.getStatus() == 1) {
                        finish();
                    }
                    dialog.dismiss();
                }, false);
    }

    private void showDataGuideDialog(String date) {
        // Only 4G cameras whose fme is not 1 get this dialog; otherwise nothing is shown.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() != 1) {
            boolean isShowCloudGuide = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
            String tip = String.format(getString(R.string.service_free_traffic_received_tip), date);
            String btn = getString(R.string.com_i_see);
            if (isShowCloudGuide && presenter.getCameraInfo().getEvt2() > 0) {
                tip = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), date);
                btn = getString(R.string.com_open_now);
            }
            // The flag is saved before the dialog shows, so the guide counts as seen even if it is
            // closed without a choice.
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), tip, "", btn, (dialog, which) -> {
                dialog.dismiss();
                // isShowCloudGuide is captured when the dialog opens, but evt2 is read again at
                // click time.
                if (isShowCloudGuide && presenter.getCameraInfo().getEvt2() > 0) {
                    Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
                    Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                    }
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                            mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                        } else {
                            mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                        }
                    }
                    bundle.putBoolean("showGuid", true);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
            }, (dialog, which) -> dialog.dismiss());
        }
    }

    private void showDialogTime(int date) {
        // Zero or negative input falls back to 5, so -3 and 0 both become 5.
        if (date <= 0) {
            date = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data),
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false, 0, date, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        if (customDialogtest != null) {
                            customDialogtest.dismiss();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
    }

    /**
     * Defaults to the 4G service page; for hnt 2 with SHOW_HUNTING_VALUE 1 the target depends on
     * whether the hunting service was bought.
     */
    private void toRecharge() {
        Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
            }
        }
        mIntent.putExtras(bundle);
        startActivity(mIntent);

    }

    /**
     * Resets both idle counters and closes all three idle-related dialogs; safe to call when none
     * are showing.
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
        // Only a successful, connected preview in mode 0 with no talk and no recording gets
        // stopped; any other state is treated like user activity.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // Pushes the idle counter 31 past MAX_NO_OPERATION_TIME (120 becomes 151); the dismiss
            // listener below puts it back to 0.
            noOperationTime = MAX_NO_OPERATION_TIME + 31;
            // If the relink dialog is already up, playback is stopped again but no second dialog
            // opens; the other idle dialog is closed so two never stack.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            } else if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.traffic_un_link_tip2), getString(R.string.traffic_re_link),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, true);
            // Any dismissal, including tapping outside since the dialog is cancelable, resumes
            // preview and clears the counter.
            customDialog1.setOnDismissListener(dialog -> {
                presenter.onResumePreview();
                noOperationTime = 0;
            });
        } else {
            setStopTimeClear();
        }
    }

    /**
     * Request chain: traffic reminder, then 4G traffic info, then device params; the banner is
     * hidden until a reply decides otherwise.
     */
    private void getTrafficReminder(String deviceId) {
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The reply can arrive after the screen has closed, so nothing is touched then.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    dataReminderBean = GsonUtil.fromJson(s, DataReminderBean.class);
                    // A reminder posts 8193 and still falls through to the 4G check; a trial of
                    // type 1 with status 0 posts 8195 and ends the chain. An empty response skips
                    // both.
                    if (dataReminderBean.isReminder()) {
                        // handled by playHandler: traffic reminder
                        playHandler.sendEmptyMessage(8193);
                    } else {
                        if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            // handled by playHandler: trial traffic
                            playHandler.sendEmptyMessage(8195);
                            return;
                        }
                    }
                }
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }
            }

            @Override
            public void onError(int i, String s) {
                // A failed reminder request does not break the chain for 4G cameras.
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
                // The chain stops here only for supplier "10" with a non-empty redirect URI; a
                // null result or an error still goes on to getDeviceParams.
                if (traffic4gInfo == null || !"10".equals(traffic4gInfo.getSupplier()) || !StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    getDeviceParams();
                }
            }

            @Override
            public void onError(int i, String s) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        // Skips the dialog once the view or activity is closing.
        if (isViewClose()) {
            return;
        }
        if(isDestroyed()||isFinishing()){
            return ;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_reset_add_tip), getString(R.string.add_device), (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
            bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
            // For type 2 only isArentiOldAdd uses the server flow; isFenrofen and the default both
            // use AddSeriesTypeActivity.
            if (presenter.getCameraInfo().getDevTypeID() == 2) {
                if (CustomUiManager.isFenrofen()) {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                } else if (CustomUiManager.isArentiOldAdd()) {
                    start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                } else {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                }
            } else {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    // 4G cameras override the DistributionType set above with 3 and use request
                    // code 59.
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                    start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                } else {
                    start2Activity(PowerOnActivity.class, bundle);
                }
            }
            // The activity closes right after starting the add-device flow, on every branch.
            finish();
        }, null, null, false);
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Any cloud status other than 3 counts as cloud.
        boolean isCloud = presenter.getCameraInfo().getCloudStatus() != 3;
        if (isFromMessage) {
            // Opened from a message, isCloud becomes true only when the cloud end time, in epoch
            // milliseconds, is already past.
            boolean isOverdue = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
            isCloud = isOverdue;
        }
        // Without lem > 0 the fetch is skipped when any cloud-tip precondition fails or the tip
        // was already recorded; with lem > 0 params are always fetched for the low-power check.
        if (presenter.getCameraInfo().getLem() <= 0 && (presenter.getCameraInfo().getEvt() < 1 || !isCloud || presenter.getCameraInfo().getEvt2() < 1 || MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            return;
        }
        // getDeviceParams takes no device argument, so the camera is set on FenrofenUser first.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        // Effectively-final copy so the anonymous callback can read it.
        boolean finalCloud = isCloud;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // isFinish keeps the dialogs from showing once the activity is marked finished.
                if (!isFinish && presenter.getCameraInfo().getDis() > 0 && deviceParams != null && deviceParams.getScreenConnectStatus() == 1) {
                    showScreenConnectStatusDialog();
                }
                if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                    if (presenter.getCameraInfo().getPet() == 2) {
                        CommonUtils.showPetFoodLowPowerDialog(CameraPlayActivity.this);
                    } else {
                        CommonUtils.showDlg(CameraPlayActivity.this, getString(R.string.alert_tips), getString(R.string.com_baby_outline_alert), CameraPlayActivity.this.getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
                    }
                }
                // Because && binds tighter than ||, this reads: master device, uploadVideo 0, tip
                // not yet recorded, evt2 > 0, and either (cloud, evt > 0 and cst > 0) or (evt3 > 0
                // with a standard card or SHOW_6S_SWITCH 1). One fixed account is excluded.
                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example") && deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()) && presenter.getCameraInfo().getEvt2() > 0 &&
                        (finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0 || presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1))) {
                    // These two source apps without SD playback get the alternate dialog.
                    if ((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                        show6sCloudDialog2();
                    } else {
                        show6sCloudDialog();
                    }
                    // Recorded after the dialog is shown, so the tip appears once per device; the
                    // same key makes getDeviceParams return early next time unless lem > 0.
                    MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_service_picture_to_video_tip), getString(R.string.com_go_to_try), (dialog, which) -> {
            dialog.dismiss();
            // The device id is stored under CLOUD_INTO before navigating.
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            // 4G cameras with fme 0 go to the 4G service page; others go to the cloud page with
            // evt == 1 as its flag.
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                    if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                        mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                    } else {
                        mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                    }
                }
                mIntent.putExtras(bundle);
                startActivity(mIntent);

            } else {
                Intent mIntent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        }, getString(R.string.com_ignore), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }



    @Override
    public TextView getModeView() {
        return tv_mode;
    }



    /**
     * The loading indicator shown here stays up until a callback from setUploadVideoEnable hides
     * it.
     */
    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, view) -> {
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }


    /**
     * Both the success and the error path hide the loading indicator, so it never stays on screen
     * after the request ends.
     */
    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int code, String s) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }


    /**
     * Does nothing if no camera is set yet.
     */
    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // getDeviceParams takes no device argument, so the camera is first stored on the shared
        // FenrofenUser instance.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Reads the cached device params, so it assumes a fetch has already filled them.
     */
    @Override
    public void getDeviceParamsSuccess() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        // Asks for sun data only once per isShowSun state, and only when getSps() is positive and
        // solar panel alarms are on (value 1).
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0 && FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment fragment1 = (PetFoodFragment) fragment;
            fragment1.refreshPetData();
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Sets up the PTZ control on whichever page is current. Only baby and pet-food pages react.
     */
    @Override
    public void initPtzControlView(PTZRoundView ptzRoundView) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            ((BabyMrdaFragment) fragment).initPtzBabyView(CameraPlayActivity.this, ptzRoundView, true);
        } else if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).initPtzPetView(CameraPlayActivity.this, ptzRoundView);
        }
    }

    /**
     * The setters below only affect the page at position 0, and only when it is a PetFoodFragment.
     * Otherwise they do nothing.
     */
    @Override
    public void setPlaybackView(boolean hasPlayBack) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPlaybackView(hasPlayBack);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean hasDeviceAlbum) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setDeviceAlbumView(hasDeviceAlbum);
        }
    }

    @Override
    public void setTimeAlbumView(boolean hasTimeAlbum) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTimeAlbumView(hasTimeAlbum);
        }
    }

    @Override
    public void setLaserSwitchView(boolean isShow, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setLaserSwitchView(isShow, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setTeaseSetView(isShow);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    /**
     * Ends any running recording before switching video type, so a recording is not left open
     * across the switch.
     */
    @Override
    public void changePlaybackVideo(int type) {
        // The centre layout stops recording directly on the current mode. The other layout toggles
        // it through switchRecord, driven by liveRecordStatte.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) {
                    videoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The size reset and the switch happen only while the device is connected. When it is not,
        // the switch is dropped, not queued.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);// 重置视频尺寸
            presenter.changePlaybackVideo(type);
        }
    }

    @Override
    public void enableFishEyeCalibration(boolean use) {
        if (null != videoSurfaceView) {
            videoSurfaceView.enableFishEyeCalibration(use);
        }
    }


    /**
     * Shows the notice for 3000 ms, then hides it. Calling again restarts the 3 s from now.
     */
    public void autoHideAutoStreamView() {
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000L);
    }

    /**
     * Cancelling the Timer ends its thread. purge drops cancelled tasks, and nulling lets the next
     * call start fresh.
     */
    private void cancelAutoStreamTask() {
        if (null != autoHideAutoStreamTask) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }
        if (null != autoHideAutoStreamTimer) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    /**
     * Called when the stream quality changes automatically. Ignored while the screen is closing,
     * destroyed or in the background.
     */
    @Override
    public void onAutoStreamChange(int nAutoStreamId) {
        Logger.i("autoStreamChanged", "videoId=" + nAutoStreamId);
        if (isFinishing() || this.isDestroyed() || mIsBackground) {
            return;
        }
        int position = getCurrentPosition();
        // The notice is shown only on page 0. Other pages ignore the change.
        if (position == 0) {
            FenrofenExecutors.runOnMainThread(() -> {
                cancelAutoStreamTask();
                // Any old notice is hidden first. If no list entry matches, nothing is shown.
                tvAutoStreamChange.setVisibility(View.GONE);
                if (null == presenter.getCameraInfo()) {
                    return;
                }
                ArrayList<VideoTypeInfo> list = CommonUtils.getVideoTypeList(CameraPlayActivity.this, presenter.getCameraInfo());

                VideoTypeInfo info = null;
                for (int i = 0; i < list.size(); i++) {
                    Logger.i("autoStreamChanged", "getStreamId=" + list.get(i).getStreamId() + " videoId=" + nAutoStreamId);
                    // List stream ids are strings, so the int id is compared as text. For example,
                    // id 1 matches only "1".
                    if (list.get(i).getStreamId().equals(String.valueOf(nAutoStreamId))) {
                        info = list.get(i);
                        break;
                    }
                }
                if (null == info) {
                    return;
                }
                tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), info.getVideoTypeName()));
                tvAutoStreamChange.setVisibility(View.VISIBLE);
                autoHideAutoStreamView();
            });

        }
    }



    /**
     * One switch controls video actions, rotation and ruler updates together. While disabled, the
     * overlay view catches taps meant for the media tools.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
        interceptMediaToolClickView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

    /**
     * Page 1 filters SD playback records. Any other page filters through the presenter. Each
     * dialog is built once and then reused.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode sdPlaybackVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // When getPpc() is positive a different dialog is used. It keeps only the first AI
            // type picked as the event type, and an empty pick leaves the type as it was.
            if (presenter.getCameraInfo().getPpc() > 0) {
                if (null == smbAlarmMsgTypeSelectDialog) {
                    smbAlarmMsgTypeSelectDialog = new SdAlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                        @Override
                        public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList) {
                            Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                            if (curAiTypeList != null && !curAiTypeList.isEmpty()) {
                                sdPlaybackVideoMode.setCurEventType(curAiTypeList.get(0));
                            }
                            refreshMsgList();
                        }
                    });
                    // This dialog's selection is set only when it is created. Later shows keep
                    // whatever the dialog already holds.
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(sdPlaybackVideoMode.getCurEventType());
                    smbAlarmMsgTypeSelectDialog.setCurMsgType(-1, list, new ArrayList<>());
                    smbAlarmMsgTypeSelectDialog.setAiTypeList(presenter.getAiTypeList());
                }
                if (!smbAlarmMsgTypeSelectDialog.isShowing()) {
                    smbAlarmMsgTypeSelectDialog.show();
                }
            } else {
                if (null == sdAlarmMsgTypeSelectDialog) {
                    sdAlarmMsgTypeSelectDialog = new AlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, (curEventType, curAiTypeList, curTagNameList, curTagTypeList) -> {
                        sdPlaybackVideoMode.setCurEventType(curEventType);
                        sdPlaybackVideoMode.setCurAiTypeList(curAiTypeList);
                        sdPlaybackVideoMode.setCurTagNameList(curTagNameList);
                        sdPlaybackVideoMode.setCurTagTypeList(curTagTypeList);
                        refreshMsgList();
                    });
                    sdAlarmMsgTypeSelectDialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
                    sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                    sdAlarmMsgTypeSelectDialog.setAiTypeList(new ArrayList<>());
                }
                // Before each show, the dialog's selection is reloaded from the playback mode, so
                // it shows the current filter.
                if (!sdAlarmMsgTypeSelectDialog.isShowing()) {
                    sdAlarmMsgTypeSelectDialog.setCurMsgType(sdPlaybackVideoMode.getCurEventType(), sdPlaybackVideoMode.getCurAiTypeList(), sdPlaybackVideoMode.getCurTagTypeList());
                    sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                    sdAlarmMsgTypeSelectDialog.show();
                }
            }
        } else {
            if (null == cloudAlarmMsgTypeSelectDialog) {
                cloudAlarmMsgTypeSelectDialog = new AlarmMsgTypeSelectDialog(this, presenter.isDarkPreview, (curEventType, curAiTypeList, curTagNameList, curTagTypeList) -> {
                    presenter.setCurEventType(curEventType);
                    presenter.setCurAiTypeList(curAiTypeList);
                    presenter.setCurTagNameList(curTagNameList);
                    presenter.setCurTagTypeList(curTagTypeList);
                    refreshMsgList();
                });
                cloudAlarmMsgTypeSelectDialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
                cloudAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
                cloudAlarmMsgTypeSelectDialog.setAiTypeList(presenter.getNewAiTypeList());
            }
            // Before each show, the selection is reloaded from the presenter's current filter.
            if (!cloudAlarmMsgTypeSelectDialog.isShowing()) {
                cloudAlarmMsgTypeSelectDialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
                cloudAlarmMsgTypeSelectDialog.show();
            }
        }
    }

    /**
     * On page 1 the list is filtered here from the alarm times already loaded. Other pages reload
     * through onRefresh.
     */
    private void refreshMsgList() {
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode sdPlaybackVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = sdPlaybackVideoMode.getCurEventType();
            ArrayList<VideoTimeRecord> list = new ArrayList<>();
            if (sdPlaybackVideoMode.getAlarmTimeList() != null && !sdPlaybackVideoMode.getAlarmTimeList().isEmpty()) {
                // An event type of -1 passes every record. Any other value keeps only records
                // whose recordType is equal to it. No loaded times gives an empty list.
                if (curEventType == -1) {
                    list = sdPlaybackVideoMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < sdPlaybackVideoMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord videoTimeRecord = sdPlaybackVideoMode.getAlarmTimeList().get(i);
                        if (videoTimeRecord.recordType == curEventType) {
                            list.add(videoTimeRecord);
                        }
                    }
                }
            }
            refreshAlarmList(1, list);
        } else {
            onRefresh();
        }
    }





    /**
     * The dialog is created the first time it is needed. The helper may return null, so the later
     * check guards against that.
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

    /**
     * Width that matches the given height at the stream's pixel ratio. For example, height 1080
     * with pixel [16, 9] gives 1080 * 16 / 9 = 1920. Multiplying before dividing keeps integer
     * precision.
     */
    public int getVideoWidth(int height) {
        Logger.i(TAG, "getVideoHeight: " + height);
        int curStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        if (CommonUtils.isNewPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode)) {
            mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);

            ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode);
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), curStreamId, currentPlayMode)) {
                return height * pixel.get(0) / pixel.get(1);
            } else {
                return height * 16 / 9;
            }

        }
        // When the ratio is not a new-pixel one, the longer screen side is used.
        return Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
    }

    /**
     * true gives the portrait layout, with normal size and no scale or translation. false gives
     * the scaled landscape layout with a square main area.
     */
    public void landscapeVideo(boolean change) {
        if (change) {
            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            app_bar.setLayoutParams(appBarParams);
            ll_preview.setScaleX(1f);
            ll_preview.setScaleY(1f);
            ViewGroup.LayoutParams mainParams = layout_main.getLayoutParams();
            mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mainParams.height = Math.min(DisplayUtil.getRealScreenWidth(this),
                    DisplayUtil.getRealScreenHeight(this));
            layout_main.setLayoutParams(mainParams);
            layout_main.setTranslationX(0);
            layout_main.setTranslationY(0);
        } else {
            int srcWidth = DisplayUtil.getRealScreenWidth(this);
            int scaleWidth = DisplayUtil.getRealScreenHeight(this);
            int leftPadding = DisplayUtil.dip2px(this, 14);
            int rightPadding = DisplayUtil.dip2px(this, 48);
            int normalWidth = getVideoWidth(scaleWidth);
            // Scale is limited by the width left after the square area and the 14dp/48dp margins.
            // For example, width 2400, height 1080 and density 3 give (2400-1080-42-144)/1920 ≈
            // 0.59 when landscapeSize is larger.
            float realLandscapeSize = Math.min(landscapeSize, ((srcWidth - scaleWidth) - leftPadding - rightPadding) / (normalWidth * 1f));

            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = normalWidth;
            appBarParams.height = scaleWidth;
            app_bar.setLayoutParams(appBarParams);
            // Pivot for the same numbers: (2400-1080-42+144) - 1920*0.59 ≈ 1422 - 1134 = 288. The
            // vertical pivot is the screen middle, 540.
            ll_preview.setPivotX((srcWidth - scaleWidth - leftPadding + rightPadding) - normalWidth * realLandscapeSize);
            ll_preview.setPivotY(scaleWidth / 2f);
            ll_preview.setScaleX(realLandscapeSize);
            ll_preview.setScaleY(realLandscapeSize);
            ViewGroup.LayoutParams mainParams = layout_main.getLayoutParams();
            mainParams.width = scaleWidth;
            mainParams.height = scaleWidth;
            layout_main.setLayoutParams(mainParams);
            // The square, screen-height-sized main area is moved right by the leftover width and
            // up by its own height.
            layout_main.setTranslationX(srcWidth - scaleWidth);
            layout_main.setTranslationY(-scaleWidth);

            // The fullscreen guide appears at most once. The flag is stored only when the delayed
            // step runs, so it stays unset if no live tool fragment is present at this point.
            if (!MMKVUtil.getDataBool("IS_SHOW_CAMERA_GUIDE_FULL2", false)) {
                if ((mPreviewFragment != null && mPreviewFragment.isAdded() && mPreviewFragment instanceof CameraLiveToolFragment)) {
                    // Waits 500 ms so the new landscape layout is in place before the guide is
                    // drawn.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MMKVUtil.setData("IS_SHOW_CAMERA_GUIDE_FULL2", true);
                            CameraLiveToolFragment liveToolFragment = (CameraLiveToolFragment) mPreviewFragment;
                            liveToolFragment.showCameraGuide2();
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * The default handling runs first. Then the call is forwarded to the cloud playback page at
     * position 2, if that page is the expected type. The next two methods follow the same pattern.
     */
    @Override
    public void startPlay(int playMode, long channel) {
        SingleVideoPlayContract.View.super.startPlay(playMode, channel);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).startPlay(playMode, channel);
        }
    }

    @Override
    public void startPlayCloudShorVideo(int position) {
        SingleVideoPlayContract.View.super.startPlayCloudShorVideo(position);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).startPlayCloudShorVideo(position);
        }
    }

    @Override
    public void bindErrorView(String error) {
        SingleVideoPlayContract.View.super.bindErrorView(error);
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
        if (fragment instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) fragment).bindErrorView(error);
        }
    }

    @Override
    public void selectItemView(View view, int position) {
        SingleVideoPlayContract.View.super.selectItemView(view, position);
        // This expects getPlayModeAdapter2() to be non-null, since there is no check here. The
        // same holds for every forwarding method below, unlike showControlView, which returns
        // early on null.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).selectItemView(view, position);
        }
    }

    @Override
    public void bindEmptyView() {
        SingleVideoPlayContract.View.super.bindEmptyView();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).bindEmptyView();
        }
    }

    @Override
    public void showDeleteView(boolean b) {
        SingleVideoPlayContract.View.super.showDeleteView(b);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteView(b);
        }
    }

    @Override
    public void showLoadingView(String content, boolean isShow) {
        SingleVideoPlayContract.View.super.showLoadingView(content, isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showLoadingView(content, isShow);
        }
    }

    @Override
    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isEnd) {
        SingleVideoPlayContract.View.super.onRefreshComplete(isLoadMore, isError, isEnd);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).onRefreshComplete(isLoadMore, isError, isEnd);
        }
    }

    @Override
    public void showAlarmDialog(CameraInfo cameraInfo) {
        SingleVideoPlayContract.View.super.showAlarmDialog(cameraInfo);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAlarmDialog();
        }
    }

    @Override
    public void showAlertMsgHas(List<String> stringBooleanMap) {
        SingleVideoPlayContract.View.super.showAlertMsgHas(stringBooleanMap);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAlertMsgHas(stringBooleanMap);
        }
    }

    @Override
    public void onRefresh() {
        SingleVideoPlayContract.View.super.onRefresh();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).onRefresh();
        }
    }

    @Override
    public void changeEditStatus(boolean needRefreshList) {
        SingleVideoPlayContract.View.super.changeEditStatus(needRefreshList);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).changeEditStatus(needRefreshList);
        }
    }

    @Override
    public void selectDate(Date date) {
        SingleVideoPlayContract.View.super.selectDate(date);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).selectDate(date);
        }
    }

    @Override
    public void showDeleteSuccessView(int b) {
        SingleVideoPlayContract.View.super.showDeleteSuccessView(b);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteSuccessView(b);
        }
    }

    @Override
    public void showDeleteFailView() {
        SingleVideoPlayContract.View.super.showDeleteFailView();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteFailView();
        }
    }

    @Override
    public void showHideFilterView(boolean isShow) {
        SingleVideoPlayContract.View.super.showHideFilterView(isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showHideFilterView(isShow);
        }
    }

    @Override
    public void showGuide() {
        SingleVideoPlayContract.View.super.showGuide();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showGuide();
        }
    }

    @Override
    public void enableScroll() {
        SingleVideoPlayContract.View.super.enableScroll();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).enableScroll();
        }
    }

    @Override
    public void showAiSearchView(boolean isShow) {
        SingleVideoPlayContract.View.super.showAiSearchView(isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAiSearchView(isShow);
        }
    }

    @Override
    public boolean multiCamera() {
        // This is true only when camera info exists and its Msc value is non-empty.
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    @Override
    public void setDuration(long duration) {
        // This cast holds only while the tool fragment at position 2 is a
        // CameraPlaybackCloudToolFragment.
        if (getCurrentPosition() == 2) {
            ((CameraPlaybackCloudToolFragment) currenToolFragment).setDuration(duration);
        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        btn_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        // On position 2, all overlays are hidden and the pause button is reset to the enabled
        // pause image with tag "0", whatever isRefresh is.
        if (getCurrentPosition() == 2) {
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            ll_input_pwd.setVisibility(View.GONE);
            showHideCloudVideoEncrypted(false);
            video_view.setForeground(null);
            CameraPlaybackCloudToolFragment toolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
            if (toolFragment != null) {
                toolFragment.setIvPauseEnabled(true);
                toolFragment.setIvPauseImage(com.dormelin.weeye.R.drawable.ic_cloud_message_video_pause);
                toolFragment.setIvPauseTag("0");
            }
        }
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        SingleVideoPlayContract.View.super.onPausePlayback(isPause);
        // getCurPlayMode(2) can return null, and then only the interface default runs.
        PlayVideoMode playMode = presenter.getCurPlayMode(2);
        if (playMode != null) {
            playMode.onPausePlayback(isPause);
        }
    }

    @Override
    public void setImageMode(boolean isImgMode) {
        SingleVideoPlayContract.View.super.setImageMode(isImgMode);
        // If image is not bound, the method returns before touching ll_video_view too. Otherwise
        // the image and the video container are never visible at the same time.
        if (image == null) {
            return;
        }
        image.setVisibility(isImgMode ? View.VISIBLE : View.GONE);
        ll_video_view.setVisibility(!isImgMode ? View.VISIBLE : View.GONE);
        image.setAspectRatio(ratio);
        image.getHierarchy().setFailureImage(com.dormelin.weeye.R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        // No placeholder and no fade, so a new alarm image replaces the old one at once.
        image.getHierarchy().setPlaceholderImage(null);
        image.getHierarchy().setFadeDuration(0);
    }

    @Override
    public ImageView getImageView() {
        return image;
    }

    @Override
    public void setAlarmImage(DeviceAlarmMessage deviceAlarmMessage) {
        SingleVideoPlayContract.View.super.setAlarmImage(deviceAlarmMessage);
        Logger.i(TAG, "setAlarmImage url=" + deviceAlarmMessage.getImageUrl1());
        if (FileUtil.isDecError(deviceAlarmMessage.getImageUrl1())) {
            final String imageUrl1 = FileUtil.removeDecInfoFlag(deviceAlarmMessage.getImageUrl1());
            // The previous download is disposed before a new one starts, so only the most recent
            // alarm message can rewrite ImageUrl1 and update the image.
            if (getImgDisposable != null) {
                getImgDisposable.dispose();
            }
            // This work runs on the io scheduler and delivers on the main thread. Failures are
            // never shown: any exception thrown inside subscribe, including a substring error from
            // a URL without ".jpg", reaches the empty error consumer below, and the image keeps
            // its previous content.
            getImgDisposable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override
                        public void subscribe(ObservableEmitter<byte[]> subscriber) throws Exception {
                            byte[] img = FileUtil.getImgFromNetSync(imageUrl1);
                            // The fetch blocks, so the disposed state is checked after it returns.
                            // A newer setAlarmImage call then stops this one before anything is
                            // written.
                            if (subscriber.isDisposed()) {
                                return;
                            }
                            String path = FileUtil.getInstance().getAlertImagePath();
                            File dirFile = new File(path);
                            // The directory must exist before saveImage writes into it. The result
                            // of mkdirs is not checked.
                            if (!dirFile.exists()) {
                                dirFile.mkdirs();
                            }
                            File saveFile = null;
                            byte[] saveImg = null;
                            byte[] sourceImg = null;
                            boolean isDecError = false;
                            boolean downOk = false;
                            // URLs containing ".5656" go through parseMrAvAlarmImages, which
                            // yields an array of images. All other URLs are handled as one image.
                            if (imageUrl1.contains(".5656")) {
                                MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(img);
                                if (multiAlarmImages != null) {
                                    for (MrNativeAlarmImage alarmImage : multiAlarmImages) {
                                        saveImg = alarmImage.data;
                                        // The result is read as [0] decoded bytes and [1]
                                        // decode-error flag. The camera serial from
                                        // presenter.getCameraInfo() is passed, so camera info must
                                        // be non-null here.
                                        Object[] info = FileUtil.handleEncodedImage(imageUrl1, saveImg, presenter.getCameraInfo().getSnNum());
                                        isDecError = (boolean) info[1];
                                        saveImg = (byte[]) info[0];
                                        // The file name puts "_" and sourceValue before the first
                                        // ".jpg". For example, "cam/123.jpg" with sourceValue 1
                                        // becomes "cam/123_1.jpg". The URL must contain ".jpg",
                                        // otherwise indexOf returns -1 and substring throws.
                                        saveFile = FileUtil.saveImage(dirFile, isDecError, imageUrl1.substring(0, imageUrl1.indexOf(".jpg"))
                                                + "_" + alarmImage.sourceValue + imageUrl1.substring(imageUrl1.indexOf(".jpg"), imageUrl1.indexOf(".jpg") + 4), saveImg);
                                        // Checked after the file is saved but before the message
                                        // is changed, so a disposed run may leave a file on disk
                                        // yet never touches deviceAlarmMessage.
                                        if (subscriber.isDisposed()) {
                                            return;
                                        }
                                        if (saveFile != null) {
                                            // With more than one image, the non-source image goes
                                            // to ImageUrl2 and the alarm-source image goes to
                                            // ImageUrl1. A single image is always treated as the
                                            // source. Only the source sets downOk, so a run that
                                            // saved just a non-source image ends in onError.
                                            if (multiAlarmImages.length > 1) {
                                                if (!alarmImage.isAlarmSource) {
                                                    deviceAlarmMessage.setImageUrl2(saveFile.getAbsolutePath());
                                                } else {
                                                    deviceAlarmMessage.setImageUrl1(saveFile.getAbsolutePath());
                                                    sourceImg = saveImg;
                                                    downOk = true;
                                                }
                                            } else {
                                                deviceAlarmMessage.setImageUrl1(saveFile.getAbsolutePath());
                                                sourceImg = saveImg;
                                                downOk = true;
                                            }
                                        }
                                        // The loop stops at the first image that decoded without
                                        // error. Later images are only processed while earlier
                                        // ones fail to decode.
                                        if (!isDecError) {
                                            break;
                                        }
                                    }
                                } else {
                                    // A payload that fails to parse ends the stream with an error,
                                    // and the image is left unchanged.
                                    Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                                    subscriber.onError(new Throwable("multiAlarmImages is null"));
                                    return;
                                }
                                if (downOk) {
                                    // 报警源的图片回调
                                    subscriber.onNext(sourceImg);
                                    return;
                                }
                                subscriber.onError(new Throwable("img file write error"));
                                return;
                            } else {
                                Object[] info = FileUtil.handleEncodedImage(imageUrl1, img, presenter.getCameraInfo().getSnNum());
                                isDecError = (boolean) info[1];
                                saveImg = (byte[]) info[0];
                                // A null result from handleEncodedImage ends the stream with an
                                // error, and nothing is saved.
                                if (saveImg != null) {
                                    File file = FileUtil.saveImage(dirFile, isDecError, imageUrl1, saveImg);
                                    if (subscriber.isDisposed()) {
                                        return;
                                    }
                                    // If saving returns null, the bytes are still emitted and
                                    // ImageUrl1 keeps its previous value, so the image loads that
                                    // value.
                                    if (file != null) {
                                        // 图片保存路径
                                        deviceAlarmMessage.setImageUrl1(file.getAbsolutePath());
                                    }
                                } else {
                                    subscriber.onError(new Throwable("img file write error"));
                                    return;
                                }
                                subscriber.onNext(saveImg);
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) throws Exception {
                            activationView(2);
                            // The image is loaded from ImageUrl1 as rewritten on the io thread,
                            // not from the emitted bytes. That is why setImageUrl1 must happen
                            // before onNext.
                            ImageRequest request =
                                    ImageRequestBuilder
                                            .newBuilderWithSource(FileUtil.getFileUri(CameraPlayActivity.this, deviceAlarmMessage.getImageUrl1()))
                                            .build();
                            PipelineDraweeController controller =
                                    (PipelineDraweeController)
                                            Fresco.newDraweeControllerBuilder()
                                                    .setImageRequest(request)
                                                    .setOldController(image.getController())
                                                    .build();
                            image.setController(controller);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } else {
            // Without the decode-error flag, the URL is loaded as given with no download step.
            activationView(2);
            ImageRequest request =
                    ImageRequestBuilder
                            .newBuilderWithSource(FileUtil.getFileUri(this, deviceAlarmMessage.getImageUrl1()))
                            .build();
            PipelineDraweeController controller =
                    (PipelineDraweeController)
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(request)
                                    .setOldController(image.getController())
                                    .build();
            image.setController(controller);
        }
    }

    @Override
    public void hideCameraInfoLayout(boolean hide) {
        SingleVideoPlayContract.View.super.hideCameraInfoLayout(hide);
        int orientation = getResources().getConfiguration().orientation;
        // In landscape the info layout is always hidden, whatever hide says. Only portrait honours
        // the flag.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPreviewInfoLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            mPreviewInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRulerView(boolean isRuler) {
        // This uses the current position, not a fixed index. It does nothing unless that tool
        // fragment is the cloud playback one.
        BasePlayToolFragment toolFragment = getCurrentPlayToolFragment(getCurrentPosition());
        if (toolFragment instanceof CameraPlaybackCloudToolFragment) {
            ((CameraPlaybackCloudToolFragment) toolFragment).updateRulerView(isRuler);
        }
    }

    private void showControlView(int verticalOffset) {
        if (presenter.getPlayModeAdapter2() == null) {
            return;
        }
        // The page is looked up now, and the call on it is posted to the UI thread. runOnUiThread
        // runs it at once when already on that thread.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlLiveFragment) {
            runOnUiThread(() -> {
                ((ControlLiveFragment) item).showControlView(verticalOffset);
            });
        } else if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> {
                ((ControlPlayBackCloudFragmentNew) item).showControlView(verticalOffset);
            });
        } else if (item instanceof ControlPlaybackSdFragment) {
            runOnUiThread(() -> {
                ((ControlPlaybackSdFragment) item).showControlView(verticalOffset);
            });
        }
    }

    @Override
    public void onEventSwitchRuler() {
        SingleVideoPlayContract.View.super.onEventSwitchRuler();
        if (presenter.getPlayModeAdapter2() == null) {
            return;
        }
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> {
                ((ControlPlayBackCloudFragmentNew) item).onEventSwitchRuler();
            });
        }
    }

    private void getSun() {
        // When status is 2, the cached device params are read without a network call. Otherwise
        // property 364 is fetched and the dialog depends on the callback.
        if (presenter.getCameraInfo().getStatus() == 2) {
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowSun = true;
                        // Each time the dialog shows, a comma and the serial are appended, so the
                        // stored list can hold the same serial more than once.
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(CameraPlayActivity.this, "",
                                getString(com.dormelin.weeye.R.string.device_solar_panels_disconnected),
                                "", "", new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... tags) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... tags) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }
        } else {
            // property "364": solar panel connection state
            FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int i) {
                    // Only a result of 0 shows the dialog. The callback thread is not assumed, so
                    // the UI work is posted to the UI thread.
                    if (i == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isShowSun = true;
                                MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                                // Unlike the cached branch, this dialog passes null as the second
                                // listener.
                                DialogUtils.showConfirmDialog9(CameraPlayActivity.this, "",
                                        getString(com.dormelin.weeye.R.string.device_solar_panels_disconnected),
                                        "", "", new DialogUtils.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, String... tags) {
                                                dialog.dismiss();
                                            }
                                        }, null);
                            }
                        });
                    }
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }

    }


    @Override
    public void showAiTag(DeviceAlarmMessage data) {

        //激活，没有ai标签，就不显示
        if (!presenter.isOpenAi) {
            return;
        }
        //先隐藏所有的标签
        for (int i = 0; i < layoutAiTag.getChildCount(); i++) {
            layoutAiTag.getChildAt(i).setVisibility(View.GONE);
        }
        if (data == null) {
            return;
        }
        // With no current play mode the tags stay hidden, because every child of the row was
        // already set to GONE above.
        if(presenter.getCurPlayMode(2) == null) {
            return;
        }

        Set<String> collect = new LinkedHashSet<>();
        String customAiInfoName = "";
        // Without an event time, only the five top tags can be shown, taken from aiInfoTypeList.
        // collect stays empty on this path, so the alert-type fallback further down also runs and
        // may add one more icon.
        if (TextUtils.isEmpty(data.getEventTime())) {
            List<String>tagList=data.getAiInfoTypeList();
            //先把顶部5个标签隐藏
            ivAiPerson.setVisibility(View.GONE);
            ivAiCar.setVisibility(View.GONE);
            ivAiPet.setVisibility(View.GONE);
            ivAiPackage.setVisibility(View.GONE);
            ivAiFire.setVisibility(View.GONE);
            // Tags are shown only when the message image matches one of its AiInfo entries (see
            // needFeedbackByAi). Otherwise the five icons stay hidden.
            if(needFeedbackByAi(data)&&tagList!=null&&tagList.size()>0){
                for(String type:tagList){
                    if("person".equals(type)) {
                        ivAiPerson.setVisibility(View.VISIBLE);
                    }else if("car".equals(type)) {
                        ivAiCar.setVisibility(View.VISIBLE);
                    }else if("pet".equals(type)) {
                        ivAiPet.setVisibility(View.VISIBLE);
                    }else if("packageAi".equals(type)) {
                        ivAiPackage.setVisibility(View.VISIBLE);
                    }else if("fire".equals(type)) {
                        ivAiFire.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {

            List<AiVideoInfo> aiInfo = new ArrayList<>();

            //msc不为空时，使用aiMultiVideoInfo的数据格式
            if (!TextUtils.isEmpty(presenter.getCameraInfo().getMsc())) {
                List<AiMultiVideoInfo> result = data.getAiMultiVideoInfoList();
                for (int i = 0; i < result.size(); i++) {
                    List<AiMultiLocationInfo> resultDetail = result.get(i).getResult();
                    if (resultDetail != null && resultDetail.size() > 0) {
                        for (int j = 0; j < resultDetail.size(); j++) {
                            AiMultiLocationInfo item = resultDetail.get(j);
                            AiVideoInfo info = new AiVideoInfo();
                            info.name = item.getName();
                            info.event = item.getEvent();
                            //分别设置ai高，宽，距顶，距左，分数
                            info.height = Integer.parseInt(item.getLocation().getHeight());
                            info.width = Integer.parseInt(item.getLocation().getWidth());
                            info.top = Integer.parseInt(item.getLocation().getTop());
                            info.left = Integer.parseInt(item.getLocation().getLeft());
                            info.score = Double.parseDouble(item.getLocation().getScore());
                            aiInfo.add(info);
                        }

                    }
                }
            } else {
                aiInfo.addAll(data.getAiVideoInfoList());
            }
            // When the list is empty, no icon is touched here and all stay hidden from the loop at
            // the top.
            if (aiInfo.size() > 0) {
                // Detection names are mapped to tag keys, and not all keys match the name:
                // "package" becomes "packageAi", "babyfacedown" becomes "baby_lie_down", and
                // "baby" becomes "baby--". The set collapses repeated detections into one key, so
                // each icon is set once.
                for (AiVideoInfo info : aiInfo) {
                    //自定义标签
                    if(info.isAiCustomerTag) {
                        // Names are joined with a trailing space. Only whether the result is empty
                        // matters, and that decides the custom icon.
                        customAiInfoName += info.name + " ";
                    }

                    if("people".equals(info.name)) {
                        collect.add("people");
                    }
                    if("car".equals(info.name)) {
                        collect.add("car");
                    }
                    if("pet".equals(info.name)) {
                        collect.add("pet");
                    }
                    if("package".equals(info.name)) {
                        collect.add("packageAi");
                    }
                    if("fire".equals(info.name)) {
                        collect.add("fire");
                    }

                    if("babycry".equals(info.name)) {
                        collect.add("babycry");
                    }
                    if("dogbark".equals(info.name)) {
                        collect.add("dogbark");
                    }
                    if("wild_animal".equals(info.name)) {
                        collect.add("wild_animal");
                    }
                    if("bird".equals(info.name)) {
                        collect.add("bird");
                    }

                    if("babyfacedown".equals(info.name)) {
                        collect.add("baby_lie_down");
                    }
                    if("babyfaceocc".equals(info.name)) {
                        collect.add("baby_cover_face");
                    }
                    if("babysmile".equals(info.name)) {
                        collect.add("babysmile");
                    }
                    if("baby".equals(info.name)) {
                        collect.add("baby--");
                    }
                }
                Logger.i("sagsagsaged11",data.getEventTime()+":  "+collect);
                if(collect.contains("people")) {
                    ivAiPerson.setVisibility(View.VISIBLE);
                }else {
                    ivAiPerson.setVisibility(View.GONE);
                }
                if(collect.contains("car")) {
                    ivAiCar.setVisibility(View.VISIBLE);
                }else {
                    ivAiCar.setVisibility(View.GONE);
                }
                if(collect.contains("pet")) {
                    ivAiPet.setVisibility(View.VISIBLE);
                }else {
                    ivAiPet.setVisibility(View.GONE);
                }
                if(collect.contains("packageAi")) {
                    ivAiPackage.setVisibility(View.VISIBLE);
                }else {
                    ivAiPackage.setVisibility(View.GONE);
                }
                if(collect.contains("fire")) {
                    ivAiFire.setVisibility(View.VISIBLE);
                }else {
                    ivAiFire.setVisibility(View.GONE);
                }

                if(collect.contains("babycry")) {
                    ivCry.setVisibility(View.VISIBLE);
                }else {
                    ivCry.setVisibility(View.GONE);
                }
                if(collect.contains("dogbark")) {
                    ivBark.setVisibility(View.VISIBLE);
                }else {
                    ivBark.setVisibility(View.GONE);
                }
                if(collect.contains("wild_animal")) {
                    ivAnimal.setVisibility(View.VISIBLE);
                }else {
                    ivAnimal.setVisibility(View.GONE);
                }
                if(collect.contains("bird")) {
                    ivBird.setVisibility(View.VISIBLE);
                }else {
                    ivBird.setVisibility(View.GONE);
                }

                if(collect.contains("baby_lie_down")) {
                    ivBabyLieDown.setVisibility(View.VISIBLE);
                }else {
                    ivBabyLieDown.setVisibility(View.GONE);
                }
                if(collect.contains("baby_cover_face")) {
                    ivBabyCoverFace.setVisibility(View.VISIBLE);
                }else {
                    ivBabyCoverFace.setVisibility(View.GONE);
                }
                if(collect.contains("babysmile")) {
                    ivBabySmile.setVisibility(View.VISIBLE);
                }else {
                    ivBabySmile.setVisibility(View.GONE);
                }
                if(collect.contains("baby--")) {
                    ivBaby.setVisibility(View.VISIBLE);
                }else {
                    ivBaby.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(customAiInfoName)) {
                    ivCustom.setVisibility(View.VISIBLE);
                } else {
                    ivCustom.setVisibility(View.GONE);
                }
            }
        }

        // 没有识别到标签时，按告警类型显示
        if (collect.isEmpty() && TextUtils.isEmpty(customAiInfoName)) {
            if (data.getImageAlertType()==17) {
                ivAiCar.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==18) {
                ivAiPet.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==19){
                ivAiPackage.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==20){
                ivAiPerson.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==39){
                ivAiFire.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the tag row drawn above its sibling views. The layout request on the parent makes
        // the new child order take effect.
        layoutAiTag.bringToFront();
        layoutAiTag.getParent().requestLayout();
        layoutAiTag.invalidate();
    }

    /**
     * True only when the message has imageUrl1 and that URL contains the imgUrl of at least one
     * AiInfo. By String.contains, an empty imgUrl matches any URL.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage data) {
        //有图并且判断图在tag对应的集合类中
        if (data != null && !TextUtils.isEmpty(data.getImageUrl1())) {
            List<AiInfo> aiInfoList = data.getAiInfoList();
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo info : aiInfoList) {
                    if (data.getImageUrl1().contains(info.imgUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    @Override
    public void setTitle(CharSequence title) {
        // Also writes the title into the custom toolbar text view, since the base call alone does
        // not update it.
        super.setTitle(title);
        tv_tool_title.setText(title);
    }

    @Override
    public void playFailed(int playMode) {

    }

    @Override
    public void setCloudOpenTip(boolean isOpen) {

    }

    /**
     * Positions 0 and 1 map to the same play mode. Any other position falls back to 0.
     */
    public int getPlayMode(int position) {
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return 0;
    }

    /**
     * Handles property pushes for the device. Each key is optional and handled on its own.
     */
    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                String mqttData = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject data = new BaseJSONObject(mqttData);
                    BaseJSONObject items = data.optBaseJSONObject("items");
                    if (items.has("1007")) {
                        BaseJSONObject json = items.optBaseJSONObject("1007");
                        int value = json.optInt("value");
                        Logger.d("wifi---3", value+"");
                        // Devices that are 4G or channel devices take the value as a 4G signal.
                        // Only the rest also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo()))
                            set4Gsignal(value);
                        else {
                            setsignal(value);
                            checkWifi(value);
                        }
                    }
                    if (items.has("1008")) {
                        BaseJSONObject json = items.optBaseJSONObject("1008");
                        double value = json.optDouble("value");
                        // The pushed value is scaled down by 1000. For example, 23500 is shown as
                        // 23.5.
                        setTemperature((float) (value / 1000));
                    }
                    if (items.has("1009")) {
                        BaseJSONObject json = items.optBaseJSONObject("1009");
                        int value = json.optInt("value");
                        setHumidity(value);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged, and every key of that push is skipped.
                    e.printStackTrace();
                }
            }
        }
    }

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) &&
                    intent.hasExtra("state")) {
                // Wired headset: state 1 turns the speaker off. Any other state turns it back on.
                int state = intent.getIntExtra("state", 0);
                boolean isSpeakerPhoneOn = state != 1;
                setSpeakerOn(isSpeakerPhoneOn);
            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT the headset profile is not queried, and the speaker
                // setting stays unchanged.
                if (ActivityCompat.checkSelfPermission(CameraPlayActivity.this, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                } else {
                    // Only the fully disconnected and connected states switch the speaker.
                    // Connecting and disconnecting states leave it as is.
                    if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_DISCONNECTED) {
                        setSpeakerOn(true);
                    } else if (BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                        setSpeakerOn(false);
                    }
                }
            }

        }
    }
    public void setLinNtvPet(int value) {

    }
    public void setLinNtvBaby(int value, boolean willCry) {

    }
    @Override
    public void showPetControlView() {

    }
    public void showBabyMrdaView() {

    }

    private void setBottomTabStatus(int position) {
    }

    private void initCameraImg() {

    }

    private void initDebugView() {

    }


    private void initMagicIndicator() {
    }

}

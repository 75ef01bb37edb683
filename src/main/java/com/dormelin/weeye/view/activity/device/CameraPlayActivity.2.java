package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

/**
 * Single-camera play screen; it is the view side of SingleVideoPlayContract and receives scale
 * choices from ScaleRulePop.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    @BindView(R2.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(14654)
    View getRecordErrorView;
    @BindView(9963)
    ImageView iv_4g_traffic_manager;
    @BindView(11462)
    LinearLayout ll_data_plan_date;
    @BindView(11578)
    View ll_rec;
    @BindView(14673)
    View noSdView;
    @BindView(13547)
    TextView tv_data_plan_date;
    @BindView(14218)
    TextView tv_scale_tab;
    @BindView(14716)
    IjkVideoView video_view;

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;


    private final int MSG_CHANGE_PROGRESS_RULE = 4096;
    private final int UPDATE_RULE_PROGRESS_DELAY = 1000 * 2;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 4097;
    private final int MSG_SHOW_SEEK_VIDEO = 4098;
    private final int MSG_SET_TITLE_ENABLE = 4099;
    private final int MSG_DISMISS_TOAST = 5000;
    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;


    @BindView(R2.id.rv_cloud)
    PTZRoundView rv_cloud;


    /**
     * Every branch returns false, so the message still reaches the Handler's own handleMessage.
     */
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

    private PPSGLSurfaceView videoSurfaceView;

    private boolean isEnableProgress;//可以调整播放位置
    private boolean isEnableUpdateRulerView = true;//可以刷新时间线座标
    private boolean eanbleVideoOp = true;
    private int maxScaleFactor = 6;
    private float mScale = 1.0f;
    private boolean isToast = false;
    private SparseArray<String> deviceLog = new SparseArray<>();
    /**
     * Tolerance used when comparing the float mScale with 1.0.
     */
    private final double EPSINON = 1e-06;
    CameraPlayPresenter presenter;
    CustomDialog customDialog;
    private boolean isFinish = false;
    private boolean titleEnable = true;
    private int noOperationTime = 0;
    private int noOperationTime2 = 0;
    /**
     * Counted in one-second timer ticks.
     */
    private int MAX_NO_OPERATION_TIME = 550;
    private final int NO_OPERATION_TIMER = 4112;
    private final int NO_OPERATION_TIMER_MAIN = 4113;
    private boolean isSupportStop = false;
    private boolean isFirstEnter = true;
    private boolean isShowSimInfo = false;
    private final ChangeBounds changeBounds = new ChangeBounds();
    private TestCaseType testCaseType;

    // records the preview periodically while it is set running
    private final Runnable recordPreviewRunnable = new Runnable() {
        @Override
        public void run() {
            recordPreview();
            // Re-posts itself every 1,200,000 ms (20 min) until it is removed from mHandler.
            mHandler.postDelayed(this, 1200000L);
        }
    };

    private DataReminderBean dataReminderBean;

    private boolean mInitElectricity = false;

    private int actionType;
    float minScale = 0.6f;

    private boolean showTrialView = false;
    private boolean showTrialView2 = false;

    float landscapeSize = 0.56266665f;
    private float ratio = 16f / 9f;

    private int currentPlayMode;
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

    TextView debugVideoInfoTv = null;

    private int curOri = Configuration.ORIENTATION_PORTRAIT;
    private int lockedOri = -1;
    private int audioMode = 0;
    private boolean isFromMessage = false;



    private boolean isClickScale = false;//区分触摸屏幕和点击按钮放大缩小


    private float mSpan;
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
            // interrupt() only sets a flag on the previous thread; scaleRunnable never checks it,
            // so an update that has already started still runs to the end.
            if (scaleThread != null) scaleThread.interrupt();
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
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

    private Thread scaleThread;

    private int verticalOffset = 0;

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


    private boolean isShowReminderTop = false;
    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;

    private SharedPreferences mVideoTypePreferences;


    private TextView mTvFinish;
    private ButtomFullDialogView stopPreviewDialog;

    private long lastConnectErrToastTime = -1;

    private boolean notShowFloat = false;

    int curStatus = -1;

    private boolean isGuideShowing = false;
    private boolean isAppEnableRotateScreen = true;
    private boolean isInEditCloudState = false;
    private int currentSoundTouchType = 0;

    private boolean bigLandscapeVideo = true;

    private boolean isWait = false;
    private boolean needStop = false;

    private boolean isNewPixel = false;
    HashMap<Fragment, Boolean> addMap = new HashMap<>();

    private boolean isLiveUIStored = false;
    private boolean isCameraClosed = false;
    private boolean isCloudUIStored = false;
    private boolean isCloudEncrypt = false;


    private boolean isFirstPoorTransmission = true;

    private boolean isShowSignalDialog = true;

    private int loadingCount = 0;

    private final StringBuilder loadingStringBuilder = new StringBuilder();

    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress = 0;
    private int curLoadingState = 0;
    private final Random loadingProgressRandom = new Random();
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();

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

    private CustomDialog dialog6sCloud = null;

    private HashSet<String> showingTipDialogSet = new HashSet<>();

    private String key;

    private ToastDialog toastDialog;

}

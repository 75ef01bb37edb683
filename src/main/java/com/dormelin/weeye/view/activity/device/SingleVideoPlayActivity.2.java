package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.fenrofen.base.view.widget.DragPolygonView;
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
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;
    private TextView mTvFinish;

    private int actionType;
    private DataReminderBean dataReminderBean;
    @BindView(9524)
    ExpandableLayout expand_focus_layout;
    @BindView(9526)
    ExpandableLayout expand_zoom_layout;
    @BindView(14654)
    View getRecordErrorView;
    @BindView(14673)
    View noSdView;
    @BindView(14218)
    TextView tv_scale_tab;
    @BindView(14716)
    IjkVideoView video_view;
    private String key;
    private float mSpan;
    private Thread scaleThread;
    private ToastDialog toastDialog;

    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 5000;

    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;
    private boolean isEnableUpdateRulerView = true;

    private boolean isEnableProgress;
    private boolean eanbleVideoOp = true;

    /*缩放值*/
    private float mScale = 1.0f;
    private int maxScaleFactor = 6;
    private boolean isToast = false;
    private SparseArray<String> deviceLog = new SparseArray<>();
    private boolean mInitElectricity = false;
    private final double EPSINON = 1e-06;

    private SharedPreferences mVideoTypePreferences;

    private TestCaseType testCaseType = null;

    private PPSGLSurfaceView videoSurfaceView;

    private boolean isFinish = false;

    private boolean titleEnable = true;

    private int noOperationTime = 0;
    private int noOperationTime2 = 0;
    /**
     * 570 s is 9.5 minutes; the unlink tip below comes 30 s later, at 600 s.
     */
    private int MAX_NO_OPERATION_TIME = 570;
    private final int NO_OPERATION_TIMER = 0x1010;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    private ButtomFullDialogView stopPreviewDialog;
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

    private boolean isClickScale = false; // Determine whether to click the zoom button

    private boolean showTrialView = false;
    private boolean showTrialView2 = false;

    private boolean isWait = false;
    private boolean needStop = false;

    private boolean isNewPixel = false;

    private boolean isLiveUIStored = false;
    private boolean isCameraClosed = false;

    private boolean isCloudUIStored = false;

    private boolean isCloudEncrypt = false;

    private boolean isFirstPoorTransmission = true;

    private boolean isShowSignalDialog = true;

    private int visibilityIvVideoElectricity = View.GONE;

    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();

    private String loadingDesc0 = null;
    private String loadingDesc1 = null;

    private int curLoadingProgress = 0;
    private int curLoadingState = 0;

    private final Random loadingProgressRandom = new Random();

    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    protected int currentPlayMode;

    @BindView(R.id.ll_rec)
    View ll_rec;
    @BindView(R.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager;
    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    @BindView(R.id.tv_data_plan_date)
    TextView tv_data_plan_date;

    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;

    private final int MSG_GET_REMINDER_SUCCESS = 8193;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 8195;
    private boolean isShowReminderTop;

    /**
     * Created during construction, so messages run on the Looper of the thread that builds the
     * activity.
     */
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


            // Each scale event applies the zoom on a new worker thread running scaleRunnable, so
            // zoomVideo and setVideoScaleValue are called off the main thread.
            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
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

    CustomDialog customDialog;
    private HashSet<String> showingTipDialogSet = new HashSet<>();

    private long lastConnectErrToastTime = -1;
    private boolean notShowFloat = false;
    int curStatus = -1;

    private List<DragPolygonView.Polygon> polygonList = new ArrayList<>();

    CustomDialog dialog6sCloud = null;
    private boolean isGuideShowing = false;
    private boolean isAppEnableRotateScreen = true;
    private boolean isInEditCloudState = false;
    private int currentSoundTouchType = 0;

    // Drives the idle-timeout countdowns and the data plan reminders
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

}

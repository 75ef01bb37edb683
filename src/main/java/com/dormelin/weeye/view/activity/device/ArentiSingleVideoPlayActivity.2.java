package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Random;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    SingleVideoPlayPresenter presenter;
    @BindView(R.id.ll_rec)
    View ll_rec;
    private Thread scaleThread;
    @BindView(R.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    private TextView mTvFinish;

    private boolean isEnableUpdateRulerView = true;
    private boolean isToast = false;
    private final RxBus rxBus = RxBus.getInstance();
    private boolean eanbleVideoOp = true;
    private int noOperationTime2 = 0;
    private int MAX_NO_OPERATION_TIME = 90;
    private final int NO_OPERATION_TIMER = 4112;
    private final int NO_OPERATION_TIMER_MAIN = 4113;

    private boolean isSupportStop = false;//支持暂停播放
    private boolean isLoginOut = false;
    private boolean isShowSimInfo = false;//是否显示4G剩余流量
    boolean isMinimalistMode = false;//是否处于极简模式

    private boolean isFirstEnter = true;
    /**
     * This is the tolerance for treating the float mScale as exactly 1.
     */
    private final double EPSINON = 0.000001;

    private boolean isFinish = false;

    private ButtomFullDialogView stopPreviewDialog;

    private boolean titleEnable = true;

    private int audioMode = 0;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType = null;
    private boolean isClickScale = false;

    private CustomDialog dialog6sCloud;
    private boolean isWait = false;
    private boolean needStop = false;

    private boolean isNewPixel = false;
    private boolean isCloudEncrypt = false;


    private ToastDialog toastDialog;
    private int currentSoundTouchType;
    private boolean isShowSignalDialog = true;//默认需要显示

    private boolean showTrialView;//显示试用标签
    private DataReminderBean dataReminderBean;
    private final int MSG_GET_REMINDER_SUCCESS = 0X2001;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 0X2003;
    private boolean isShowReminderTop;
    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    @BindView(R.id.tv_data_plan_date)
    TextView tv_data_plan_date;


    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case NO_OPERATION_TIMER_MAIN:
                    Logger.i("time-----", noOperationTime2 + "");
                    // The idle countdown only runs while on position 0 with playback live,
                    // connected, no voice talk and no recording view. Any other state resets it to
                    // MAX_NO_OPERATION_TIME.
                    if (getCurrentPosition() == 0 &&
                            presenter.getVoiceTalkTime() <= 0 &&
                            ll_rec.getVisibility() != View.VISIBLE &&
                            presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        // With 90 seconds to start, ticks 90 to 11 pass silently, the dialog opens
                        // at 10, its cancel label counts 9 down to 1, and at 0 the page finishes
                        // if the dialog is still open.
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
                    // This reposts unconditionally every second, so the loop runs until
                    // isViewClose() is true. The early return above skips the repost, which ends
                    // the loop for good.
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
                    break;
                case MSG_GET_REMINDER_SUCCESS:
                    if (isDestroyed() || isFinishing()||isViewClose()) {//页面关闭
                        return false;
                    }
                    if (dataReminderBean != null) {
                        boolean isToday = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum()) < 24 * 60 * 60 * 1000;//小于时间戳,true或false
                        String date = getString(R.string.device_traffic_not_enough_data);
                        // Status 1 text wins over the end-time text, which wins over the default.
                        if (dataReminderBean.getStatus() == 1) {
                            date = getString(R.string.device_traffic_already);
                        } else if (!AppUtil.isNull(dataReminderBean.getServerEndTime())) {
                            // serverEndTime must be a decimal number, or parseLong throws.
                            int diffTime = AppUtil.getDiffTime(Long.parseLong(dataReminderBean.getServerEndTime()));
                            date = String.format(mContext.getString(R.string.com_4g_data_plan_date2), diffTime);
                        }
                        // The popup shows at most once per 24 hours per device serial. The banner
                        // below ignores that limit and follows isForce or status.
                        if (!isToday) {
                            showDataDialog(date);
                            MMKVUtil.setData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
                            MMKVUtil.addDeleteList("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum());
                        }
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
                    // The guide dialog is shown only while the per-user preference flag is not yet
                    // set.
                    if (dataReminderBean != null && !PreferenceUtils.getInstance().getShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
                        showDataGuideDialog(CommonUtils.formatActiveTime(ArentiSingleVideoPlayActivity.this, dataReminderBean.getPackageTime()));
                    }

                    break;
            }
            return false;
        }
    });


    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;//修改进度条显示条件
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;//修改规则进度时间间隔
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;//显示无录像toast
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 5000;
    private final int MSG_SHOW_SCALE_TEXT = 5001;
    private final int MSG_DISMISS_SCALE_TEXT = 5002;

    public Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_CHANGE_PROGRESS_RULE://修改进度条显示条件
                // msg.obj must be a non-null Boolean, or the cast and unboxing throw.
                isEnableProgress = (boolean) msg.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST://无录像的toast消息
                showToast(getString(R.string.toast_no_video));
                break;
            case MSG_SHOW_SEEK_VIDEO:               //视频回放时，seek操作
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode==null){
                    return false;
                }
                // msg.obj must be a VideoTimeRecord holding the seek start time.
                VideoTimeRecord videoPlayTime = (VideoTimeRecord) msg.obj;
                // Play-time refresh and progress updates are switched off before seeking. Only
                // MSG_CHANGE_PROGRESS_RULE turns progress back on.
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
                isWait = false;
                Logger.i("initPTZCloudView", "1002->" + needStop);
                // A stop requested while waiting replaces the pending PTZ start.
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    continueStartPtz((String) msg.obj);
                }
                break;
            case MSG_DISMISS_TOAST://5000
                // The dismiss is skipped once isFinish is set.
                if (toastDialog != null && !isFinish) {
                    toastDialog.dismiss();
                }
                break;
            case MSG_SHOW_SCALE_TEXT:
                // Clearing both pending messages restarts the three-second hide timer, so the text
                // stays up until three seconds after the last zoom change.
                this.mHandler.removeMessages(MSG_SHOW_SCALE_TEXT);
                this.mHandler.removeMessages(MSG_DISMISS_SCALE_TEXT);
                tv_scale_tab.setVisibility(View.VISIBLE);
                // The label rounds the exact binary value of the float while the layout rounds its
                // decimal string, so 1.15f becomes 1.1x here and 1.2 below.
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

    TextView debugVideoInfoTv = null;


    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isClickScale = false;
            mSpan = detector.getScaleFactor();
            // Damping turns a factor of 1.3 into 1.02 and 0.79 into 0.97, so zoom-in is slower
            // than zoom-out.
            if (mSpan > 1) {//放大
                mSpan = 1 + ((mSpan - 1) / 15);
            } else {//缩小
                mSpan = 1 + ((mSpan - 1) / 7);
            }

            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            // Every scale event starts a fresh thread that runs scaleRunnable once.
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            // Returning false leaves the event unhandled, so the detector keeps accumulating and
            // each factor is measured from the start of the pinch.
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
    private int curOri = 1;

    private int lockedOri = -1;

    private boolean isEnableProgress;
    private float mSpan;
    GestureDetector.SimpleOnGestureListener
            simpleOnGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onVideoClick();
                    return super.onSingleTapConfirmed(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Double tap changes the screen only from portrait.
                    if (DisplayUtil.isScreenPortrait(ArentiSingleVideoPlayActivity.this)) onChangeScreen();
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                        float distanceY) {
                    if (null == e1 || null == e2) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    if (getCurrentPosition() == 2) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    if (presenter.getPlayVideoMode(0) == null) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    // Within EPSINON the view counts as unzoomed, and a drag pans the camera.
                    // Otherwise a drag pans the zoomed video.
                    if (Math.abs(mScale - 1) < EPSINON) {
                        // Multi-finger moves are consumed here so a pinch never drives the camera.
                        if (e2.getPointerCount() != 1 || e1.getPointerCount() != 1) return true;
                        if (getCurrentPosition() == 1) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                        // The camera move uses the total offset since the touch went down, not the
                        // per-event distance that moveVideo uses.
                        float xxx = e2.getX() - e1.getX();
                        float yyy = e2.getY() - e1.getY();
                        //移动摄像头,逆向滑动
                        presenter.moveCamera(xxx, yyy);
                        Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    } else {
                        //移动视频,和移动摄像头是相反的关系,滑动距离和视频的移动反响，逆向滑动
                        if (presenter.getDeviceController() != null) {
                            presenter.getDeviceController().moveVideo(distanceX, distanceY);
                        }
                        return true;
                    }
                }
            };

    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            if (isClickScale) {
                // Button zoom steps by one and rounds to a whole number, so 2.4 becomes 3 going up
                // and 1 going down.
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
            // The result is always clamped to the range 1 to maxScaleFactor before it reaches the
            // controller.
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

    private float mScale = 1;
    private int maxScaleFactor = 6;
    private int actionType;

    private HashSet<String> showingTipDialogSet = new HashSet<>();

    private int width = Constant.width;
    private int height = Constant.height;


    private final float MAX_Humidity = 100f;//最大湿度
    private final float MIN_Humidity = 0f;//最小湿度

    private final float MAX_Temperature = 40f;//最高温度
    private final float MIN_Temperature = -20f;//最低温度

    private int videoStreamId = 0;

    private boolean notShowFloat = false;

    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom = new Random();
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    int curStatus = -1;
    private boolean isAppEnableRotateScreen = true;//是否手机开启了自动旋转屏幕，默认开启

    private boolean isInEditCloudState;

}

/*
 * Shows one camera alarm message, either as a still alarm image with AI tag chips or as a short
 * cloud clip played on one or two IjkVideoView surfaces inside a MultipleIjkMotionLayout. A
 * CloudShortVideoPresenter holds the message, camera info and play modes, and calls back into this
 * view through the contract, chiefly videoViewStatus, which drives the loading spinner, the
 * simulated progress, and the pause and seek controls. Setup runs initData, initView, initRatio
 * and then initLayout, and isShowImage decides whether the video side (surfaces, headset receiver,
 * orientation listener, playback on resume) is set up at all. For a push entry onCreate stops
 * early, and getAlarmMsgByEvenTimeSuccess repeats the setup once the message is loaded. Share and
 * download rebuild the clip's cache or temp path from the presenter's time fields, check storage
 * permission on API 29 and lower, and run multi-file work on RxJava io threads.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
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
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.DrawRectPostprocessor;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.GuideNewCloudTime;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.PairCloudVideoShareDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CloudShortVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CloudShortVideoContract;
import com.dormelin.weeye.presenter.device.CloudShortVideoPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.customer.PlayVideoFailedHelpActivity;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.CloudShortVideoMoreDialog;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

public class CloudShortVideoActivity extends BaseActivity implements CloudShortVideoContract.View {

    /**
     * Status codes that the presenter passes to videoViewStatus. STATUS_PLAY doubles as the
     * play-mode key: getCurrentPosition returns it, so every
     * presenter.getCurPlayMode(getCurrentPosition()) lookup in this class asks for the same single
     * mode.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    public static final int STATUS_LOGIN_FAILED = -1;

    @BindView(R.id.cloud_video_view)
    MultipleIjkMotionLayout multipleIjkMotionLayout;
    /**
     * Surfaces taken from the motion layout in onCreate. Index 0 is the main picture and is shown
     * in every case; index 1 is the second camera, shown only for multi-camera devices.
     * setPlayerRatio reads the layout params of both indices, so the layout has to supply at least
     * two surfaces.
     */
    private IjkVideoView[] ijkVideoViews;
    @BindView(R.id.ll_preview)
    View ll_preview;
    @BindView(R.id.ll_video_view)
    ConstraintLayout ll_video_view;

    @BindView(R.id.load_video_failed_ll)
    View loadVideoFailedLl;
    @BindView(R.id.scroll_view)
    LockableNestedScrollView scroll_view;

    @BindView(R.id.tv_activate_cloud)
    TextView tvActivateCloud;
    @BindView(R.id.tv_activate_cloud_des)
    TextView tvActivateCloudDes;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.loading_view)
    ChrysanthemumView loadingView;      //加载转圈
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;      //重播按钮

    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;      //云视频 加密层

    @BindView(R.id.tv_elapse)
    TextView tvElapse;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.sb_time)
    SeekBar sbTime;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.iv_fullScreen)
            ImageView ivFullScreen;  //全屏按钮

    @BindView(R.id.controlTools)
    LinearLayout controlTools;

    @BindView(R.id.layoutControlBottom)
    LinearLayout layoutControlBottom;
    @BindView(R.id.tv_elapse_bottom)
    TextView tvElapseBottom;
    @BindView(R.id.tv_duration_bottom)
    TextView tvDurationBottom;
    @BindView(R.id.sb_time_bottom)
            SeekBar sbTimeBottom;           //屏底进度条
    @BindView(R.id.iv_pause_bottom)  //暂停
            ImageView ivPauseBottom;
    @BindView(R.id.iv_pause)  //暂停
            ImageView ivPause;
    @BindView(R.id.iv_forward_bottom)   //快进
            ImageView ivForwardBottom;
    @BindView(R.id.iv_backward_bottom)  //快退
            ImageView ivBackwardBottom;

    @BindView(R.id.tv_share)
            TextView tvShare;
    @BindView(R.id.tv_download)
            TextView tvDownload;
    @BindView(R.id.tv_history)
            TextView tvHistory;
    @BindView(R.id.tv_delete)
            TextView tvDelete;

    @BindView(R.id.ll_out_of_date)
            View llOutOfDate;
    @BindView(R.id.image)           //ai录像缩略图
            SimpleDraweeView image;
    @BindView(R.id.tv_feedback)
            TextView tvFeedback;
    @BindView(R.id.image2)           //ai录像缩略图
            SimpleDraweeView image2;
    /**
     * Local file paths of the upper and lower alarm images of a two-camera message, chosen in
     * initLayout by the digit before the file extension. They stay null when either path is empty
     * or remote, and the share and download code checks them for emptiness before use.
     */
    String imageTop, imageBottom;
    @BindView(R.id.tv_view_video)
            TextView tvViewVideo;       //查看视频
    private boolean isHistory = false;

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.fl_video_ai_tag)
    FlowLayout flVideoAiTag;
    @BindView(R.id.tv_feedback_tips)
    TextView tv_feedback_tips;
    @BindView(R.id.tv_feedback_tips_line)
    TextView tv_feedback_tips_line;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R.id.btn_open_basic)  //开通基础版云
    TextView btnOpenBasic;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    @BindView(R.id.tv_upload_not_complete)
    TextView tvUploadNotComplete;
    @BindView(R.id.layout_video_ai)
    LinearLayout layoutVideoAi;

    //返回键
    @BindView(R.id.iv_toolBack)
    ImageView ivToolBack;

    @BindView(R.id.layout_cloud_tip)
    ConstraintLayout layoutCloudTip;
    @BindView(R.id.iv_close_cloud_tip)
    ImageView ivCloseCloudTip;

    CloudShortVideoPresenter presenter;
    /**
     * Extras of the launching intent, or the saved state on recreation. goCloudShort and the
     * view-video button write extra keys into this same bundle before routing, so the next screen
     * receives all incoming extras plus those keys.
     */
    private Bundle bundle;

    //单选对话框
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;

    /**
     * Gates both sensor-driven rotation in autoSetScreenOrientation and the manual switch in
     * onChangeScreen for landscape videos; portrait videos toggle their full-screen layout before
     * this is checked.
     */
    private boolean isAppEnableRotateScreen = true;
    /**
     * Two indices, one per saved image, passed to getPicturePaths so the two-camera image download
     * gets a destination path for the upper (0) and the lower (1) picture.
     */
    private int pictureIndexArray[] = {0, 1};
    /**
     * False while the user drags the top seek bar. freshCurPlayTime drops player time updates
     * during that time so the thumb does not jump back, and AutoHideTask does not hide the tools
     * mid-drag.
     */
    private boolean isEnableProgress = true;

    private OrientationEventListener orientationEventListener;
    /**
     * Drives the simulated loading percentage started in startLoadingProgress; each status that
     * ends loading cancels it and sets it back to null so a stale timer cannot overwrite the
     * controls later.
     */
    private CountDownTimer countDownTimer;
    /**
     * A java.util.Timer runs its task on its own thread, which is why AutoHideTask posts the
     * hiding back to the UI thread. autoHideToolView replaces it on every call.
     */
    private Timer autoHideTimer;

    //保存分享，下载的图片，视频完成通知
    private Disposable downloadVideoDisposable, downloadImageDisposable, shareVideoDisposable, getImgDisposable;

    /**
     * Built on the first tap of the more button and then reused; the master flag and the option
     * callback are captured at that moment.
     */
    private CloudShortVideoMoreDialog cloudShortVideoMoreDialog;
    private PairCloudVideoShareDialog pairCloudVideoShareDialog;

    /**
     * Set by setDownload once the presenter allows saving the clip; passed to the more dialog
     * every time it opens so share and download appear there too.
     */
    private boolean showShareAndDownload;

    /**
     * Last orientation the sensor listener applied; starts at 1, the value of
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
     */
    private int curOri = 1;
    /**
     * Set by onChangeScreen after a manual switch (1 portrait, 0 landscape, matching
     * ActivityInfo's values). While it is not -1 the listener swallows the next differing sensor
     * reading instead of rotating, so the manual choice is not undone at once.
     */
    private int lockedOri = -1;

    /**
     * Lets the first onResume after a push entry skip playback, because the message may still be
     * loading; onResume clears it on that first pass.
     */
    private boolean isFirstEnterFromPush = true;

    //是否是竖屏视频,orientation
    private boolean isPortraitVideo = false;
    //竖屏视频当前是否处于全屏状态
    private boolean isCurPortraitScreenFull = false;

    /**
     * Width divided by height of the picture, used to size the player and image views. Starts near
     * 1.78, is replaced by the alarm image's measured size in initRatio, and is forced to 1 for
     * portrait videos.
     */
    private float ratio = 1.7777778f;

    /**
     * Device parameters needed by showCloudEntry2 for the upload flag; fetched once by
     * showCloudEntry and afterwards replaced by the SDK's cached copy.
     */
    private DeviceParams mDeviceParams;

    @BindView(R.id.layout_password)
    View layoutPassword;
    @BindView(R.id.tv_pwd_tips)
    TextView tvPwdTips;
    @BindView(R.id.tv_pwd_btn)
    TextView tvPwdBtn;
    /**
     * True once the record-time guide has been shown, read from preferences in showTimeSetting so
     * the guide appears once.
     */
    private boolean hasShowNewCloudTimeGuide;
    /**
     * Audio mode found when the headset receiver was set up; setSpeakerOn(false) restores it, and
     * MODE_NORMAL is used if that setup never ran.
     */
    private int audioMode = AudioManager.MODE_NORMAL;
    /**
     * Checked by videoViewStatus and its delayed login-failure step so status changes that arrive
     * while the screen is in the background do not touch the views.
     */
    public boolean mIsBackground;

    /**
     * A device counts as multi-camera when its camera info has a non-empty Msc value; this decides
     * the second surface, the doubled player height, the two images and the multi-file share and
     * download paths. Missing camera info gives false.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    @Override
    public void showSetEventRecordingTime(boolean isSucceed) {
        dismissLoading();
        if (isSucceed) {
            showToast(getString(R.string.com_select_recording_duration_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_short_video);

        // Only the first surface is made visible here; setUpVideoViews shows the second once it
        // knows the device has two cameras.
        ijkVideoViews = multipleIjkMotionLayout.getSurfaceViews();
        setVideoViewVisible(false);

        findViewById(R.id.layout_top_view).setBackground(getResources().getDrawable(R.color.transparent));
        toolbarLayout.setBackground(getResources().getDrawable(R.color.transparent));

        presenter = new CloudShortVideoPresenter(this);
        // On recreation the saved state replaces the intent extras; initData makes the same choice
        // again and finishes the activity when neither exists.
        initData(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        // A device video rotation of 90 or 270 marks a portrait video: the ratio becomes 1, the
        // full-screen button gets the portrait icon with 5 dp padding, and full screen later
        // becomes a layout change instead of a rotation.
        if (FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 90 ||
                FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 270) {
            isPortraitVideo = true;
        }

        if (isPortraitVideo) {
            ratio = 1;
            ivFullScreen.setImageResource(R.mipmap.ic_p_full_screen);
            int padding = DisplayUtil.dip2px(this, 5);
            ivFullScreen.setPadding(padding, padding, padding, padding);
        }

        // A push entry only sizes the preview for the current orientation here. The rest of the
        // setup waits for getAlarmMsgByEvenTimeSuccess, and until it sets
        // isGetAlarmMsgByEvenTimeSuccess, onPause, finish and onDestroy skip the player steps.
        if (presenter.isFromPush()) {
            Configuration configuration = getResources().getConfiguration();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
            setPlayerRatio(configuration.orientation, layoutParams);
            return;
        }
        initView();
        // Image-only messages stop here, so they get no surface setup, no headset receiver, no
        // orientation listener and no tap handler on the video layout.
        if (isShowImage()) {
            return;
        }
        setUpVideoViews();

        // Registers the headset receiver on a worker thread and sets the first speaker route from
        // the wired headset state.
        delayInit();
        if (!isPortraitVideo) {     //不是竖屏视频才监听屏幕旋转状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }

        // A tap on the video layout toggles the control bar through onVideoClick.
        multipleIjkMotionLayout.setOnLayoutClickListener(() -> onVideoClick());
    }

    /**
     * Two-camera devices show the second surface with its stream tag; a doorbell (type 4) also
     * takes the layout's doorbell arrangement. Both paths that open a clip set this up.
     */
    private void setUpVideoViews() {
        if (isMultiCamera()) { //双目设备
            setVideoViewVisible(isMultiCamera());
            setDuration(presenter.getVideoDuration());
            // Each surface gets the stream tag with the same index, so the tag array must be at
            // least as long as the surface array.
            int[] multiCameraTags = SdkUtils.getMultiCameraTags(presenter.getCameraInfo());
            for (int i = 0; i < ijkVideoViews.length; i++) {
                ijkVideoViews[i].ppsglSurfaceView.setStreamTag(multiCameraTags[i]);
            }
            if (presenter.getCameraInfo().getDevTypeID() == 4) {
                multipleIjkMotionLayout.setDoorBell(true);
                multipleIjkMotionLayout.setCenterDivideLine(1);
            }
        }

        // Devices with the private video format take the duration here even with a single camera,
        // so their seek bars get a real maximum.
        if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
            setDuration(presenter.getVideoDuration());
        }
    }

    /**
     * Index 0 is set visible whatever the flag is; only index 1 follows it, and any further
     * surfaces are left as they are.
     */
    private void setVideoViewVisible(boolean show) {
        for (int i = 0; i < ijkVideoViews.length; i++) {
            if (i == 0) {
                ijkVideoViews[i].setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ijkVideoViews[i].setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void getAlarmMsgByEvenTimeSuccess() {
        if (isFinishing()) {
            return;
        }
        isGetAlarmMsgByEvenTimeSuccess = true;
        /**
         initView中调用 showImageContent()
         */
        initView();

        if (isShowImage()) {
            return;
        }
        setUpVideoViews();
        delayInit();
        if (!isPortraitVideo) {     //不是竖屏视频才监听屏幕旋转状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }
        multipleIjkMotionLayout.setOnLayoutClickListener(() -> onVideoClick());
        startPlay();
        autoHideToolView();
    }

    @Override
    public void decodeImage() {
        initRatio();
    }

    private boolean isGetAlarmMsgByEvenTimeSuccess;

    /**
     * Returns false, meaning the video screen, only when the message exists, its storage type is
     * not "1", it has at least one video URL and it came from the server; every other case, a null
     * message included, gives the image screen. For example storage type "2" with one URL but not
     * from the server gives true.
     */
    private boolean isShowImage() {
        DeviceAlarmMessage deviceAlarmMessage = presenter.getDeviceAlarmMessage();
        if (deviceAlarmMessage == null) {
            return true;
        }
        Logger.i("isShowImage", presenter.getDeviceAlarmMessage().getStorageType() + " "
                + presenter.getDeviceAlarmMessage().getVideoUrl().size());
        return !presenter.getDeviceAlarmMessage().getStorageType().equals("1") && presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0
                && presenter.getDeviceAlarmMessage().isFromServer() ? false : true;
    }

    /** The message has a clip (not a storage-type "1" record) and the player fetched it to play. */
    private boolean playsClip() {
        DeviceAlarmMessage message = presenter.getDeviceAlarmMessage();
        CameraInfo info = presenter.getCameraInfo();
        if (message == null || info == null || message.getStorageType().equals("1") || message.getVideoUrl().isEmpty()) {
            return false;
        }
        // The time key uses the presenter's time fields, zero padded to four digits for the year
        // and two for each other field, fourteen digits in all; shareVideo and the handle methods
        // build the same key so they find the same file.
        String timeStamp = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(),
                presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        // The path variant follows the multi-camera or private-format flag, and the presenter's
        // isNeedCache picks the cache location over the temp one.
        boolean newFormat = isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(info);
        return !TextUtils.isEmpty(presenter.isNeedCache() ? CloudVideoCacheUtil.getCachePath(info.getSnNum(), timeStamp, newFormat)
                : CloudVideoCacheUtil.getTempPath(info.getSnNum(), timeStamp, newFormat));
    }

    /**
     * 判断当前系统是否开启了自动旋转屏幕（其实就是指屏幕旋转开关）
     *
     * @return 系统是否开启了自动旋转屏幕，true表示是 false表示否
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        // Defaults to true when the setting cannot be read, so rotation still follows the sensor.
        boolean isUserSystemAutoRotateScreenEnable = true;
        try {
            isUserSystemAutoRotateScreenEnable = Settings.System.getInt(
                    getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1;

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isUserSystemAutoRotateScreenEnable;
    }

    /**
     * 设置界面方向
     */
    private boolean autoSetScreenOrientation(int orientation) {
        // Returns whether the orientation was applied. A false result leaves curOri unchanged in
        // the listener, so the next matching reading tries again.
        if (!isAppEnableRotateScreen) {
            return false;
        }
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(orientation);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始监听方向
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotate) {
                if (rotate == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    //手机贴近平放于桌面时，无法判断
                    return;
                }
                int ori;
                // Only near-upright readings (above 340 or below 20 degrees) and the band from 251
                // to 289 degrees count; any other angle, such as 90 or 180, is ignored, so reverse
                // landscape and upside down never start a change.
                if (rotate > 340 || rotate < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotate > 250 && rotate < 290) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    ori = -1;
                }
                if (ori < 0) {
                    return;
                }
                // A new orientation first clears a manual lock without rotating; curOri still
                // moves to the new value so the same reading is not handled twice. With no lock
                // the request is applied only if autoSetScreenOrientation allows it.
                if (ori != curOri) {
                    boolean isChange = true;
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        isChange = autoSetScreenOrientation(ori);
                    }
                    if (isChange) {
                        curOri = ori;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void stopListenOri() {
        // Does nothing when the listener was never created, as on image screens and for portrait
        // videos.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    /**
     * 耳机状态监听广播
     */
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    /**
     * Runs initHeadSetBroadcastReceiver on a new thread; the receiver's onReceive still runs on
     * the main thread because it is registered without a handler.
     */
    private void delayInit() {
        new Thread(this::initHeadSetBroadcastReceiver).start();
    }

    /**
     * 我们这个耳机广播注册后面添加了一个android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED
     * action，挂耳机时可以接收到这个广播。在这个广播中我们会有回调告诉你BluetoothProfile(ID) 的连接状态。
     * 我们都知道有两种耳机一种是普通耳机，一种是蓝牙耳机。对于他们链接手机的广播action是有区别的。
     * 普通耳机：ACTION_HEADSET_PLUG（耳机设备的变化） 蓝牙耳机：ACTION_CONNECTION_STATE_CHANGED （蓝牙耳机的变化）
     */
    private void initHeadSetBroadcastReceiver() {
        //设置标记默认设置为扬声器模式
        boolean headSetPlug = false;
        try {
            AudioManager am = (AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
            // The mode saved here is what setSpeakerOn(false) restores later.
            audioMode = am.getMode();
            //获取是否已经链接耳机
            Method isWiredHeadsetOn = am.getClass().getMethod("isWiredHeadsetOn");
            // isWiredHeadsetOn is called through reflection; any exception leaves headSetPlug
            // false, which selects the speaker.
            headSetPlug = Boolean.parseBoolean(isWiredHeadsetOn.invoke(am).toString());
        } catch (Exception e) {
        }
        //连接了耳机时关闭扬声器，否则打开扬声器
        setSpeakerOn(!headSetPlug);
        // One receiver handles both wired plug changes and Bluetooth headset connection changes;
        // onDestroy unregisters it only when it was created.
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        registerReceiver(headSetBroadcastReceiver, filter);
    }

    /**
     * 修改扬声器的模式
     *
     * @param on 是否打开扬声器
     */
    void setSpeakerOn(boolean on) {
        // Speaker on switches to MODE_IN_CALL and turns the speakerphone on; speaker off restores
        // the saved audio mode and turns the speakerphone off. Exceptions from the audio manager
        // are printed and otherwise ignored. Called from headset setup, the receiver and finish.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (on) {//设置为扬声器
            try {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//设置为听筒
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

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            finish();
            return;
        }
        presenter.initData(this, bundle);
    }

    /**
     * Runs on every onResume. The first block, only when the multi entry switch is 1 and cloud
     * service can be bought but is not active, turns the toolbar submit icon into a cloud purchase
     * button and wires the activate link. The rest shows the cloud banner for the same purchase
     * condition, whatever the switch.
     */
    private void showCloudEntry() {
        //点击层
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) && !presenter.isCloudServiceEnable()) {
            if (ivSubmit != null) {
                ivSubmit.setImageResource(R.drawable.ic_cloud_large);
                int padding = DisplayUtil.dip2px(this, 7);
                ivSubmit.setPadding(padding, padding, padding, padding);
                ivSubmit.setVisibility(View.VISIBLE);
                ivSubmit.setOnClickListener(view -> {
                    // Stores the device ID under CLOUD_INTO before the purchase screen opens.
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
                    CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });

            }
            tvActivateCloud.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }

        if (!FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) || presenter.isCloudServiceEnable()) {
            return;
        }

        // The first call fetches device parameters and stores them in the SDK cache; a failed
        // fetch leaves the banner hidden. Later calls reuse the cached copy.
        if (mDeviceParams == null) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    mDeviceParams = deviceParams;
                    FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                    showCloudEntry2();
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        } else {
            mDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
            showCloudEntry2();
        }

    }

    private void showCloudEntry2() {
        // The banner appears only when it was not closed before, the stored count is above zero,
        // the stored time check passes and uploadVideo is not 1. Closing lowers the count, stamps
        // the time and sets the clicked flag, and that flag alone hides the banner on later visits
        // while it stays stored.
        String cacheKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SHOT_VIDEO;
        boolean isClick = SdkCacheUtil.getInstance().getBoolean(cacheKey);
        long tips = MMKVUtil.getLongData(cacheKey, Constant.CLOUD_ENTRY_NUM);

        boolean overTime = MMKVUtil.isOverTime(cacheKey);
        int uploadVideo = mDeviceParams.getUploadVideo();
        if (!isClick && tips > 0 && overTime && uploadVideo != 1) {
            layoutCloudTip.setVisibility(View.VISIBLE);
            ivCloseCloudTip.setOnClickListener(v -> {
                layoutCloudTip.setVisibility(View.GONE);
                MMKVUtil.setData(cacheKey, tips - 1);
                MMKVUtil.setCurrentTime(cacheKey);
                SdkCacheUtil.getInstance().setBoolean(cacheKey, true);
            });
            btnOpenBasic.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutCloudTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        setTitle(presenter.getCameraInfo().getDeviceName());
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            ijkVideoViews[0].ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }

        // The voice icon's tag holds the current sound state as a Boolean; onVoiceClick casts that
        // tag, so this call has to run before the icon can be tapped.
        setVoiceView(true, presenter != null && presenter.isEnableSound());
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceClick();
            }
        });
        // Zero until setDuration gives the bar a millisecond maximum.
        sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds and shown in whole seconds, so 65400 reaches
                // secondToTime as 65.
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(progress / 1000));

                tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb re-enables time updates, seeks the current play mode to the
                // thumb's millisecond position and restarts the six-second hide timer.
                isEnableProgress = true;
                PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                if (control == null) {
                    return;
                }
                control.seekVideo(false, 0, 0, seekBar.getProgress());
                autoHideToolView();
            }
        });
        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The enabled check lets setPauseView change the box without sending a pause back to
            // the player.
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.onPausePlayback(isChecked);
                }
            }
        });
        cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentPosition returns STATUS_PLAY, so a tap on the encrypted layer asks the
                // current mode, cast to CloudShortVideoControlMode, for the password dialog.
                if (getCurrentPosition() == STATUS_PLAY) {
                    PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (curPlayMode != null) {
                        ((CloudShortVideoControlMode)curPlayMode).showCloudVideoPwdDialog();
                    }
                }
            }
        });
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help screen gets the device serial, type and name when camera info exists,
                // and buildDefault "N" in every case.
                Intent intent = new Intent(CloudShortVideoActivity.this, PlayVideoFailedHelpActivity.class);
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
            }
        });
        // The tool-bar back arrow calls onChangeScreen, which from landscape requests portrait and
        // for a portrait video leaves its full-screen layout.
        ivToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });
        initRatio();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 15) {
            initPortraitUi();
        }
        // With cloud service active the record-time button needs a non-empty option list. An empty
        // list triggers a parameter fetch, and showTimeSetting runs on success or failure; it
        // checks the size again, so the button stays hidden if the list is still empty.
        if (presenter.isCloudServiceEnable() && ivSubmit != null) {
            if (presenter.getSettingItemRecordTimeInfoList() != null) {
                if (presenter.getSettingItemRecordTimeInfoList().size() == 0) { //获取参数
                    FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                        @Override
                        public void onSuccess(DeviceParams deviceParams) {
                            showTimeSetting();
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            showTimeSetting();
                        }
                    });
                } else {
                    showTimeSetting();
                }
            }
        }
        DeviceAlarmMessage deviceAlarmMessage = presenter.getDeviceAlarmMessage();
        // A password status above zero shows the password layer: 1 asks for authorization first,
        // any higher value asks for the password again. The status is read again at tap time.
        if (deviceAlarmMessage != null && deviceAlarmMessage.getAiPasswordStatus() > 0) {
            layoutPassword.setVisibility(View.VISIBLE);
            if (deviceAlarmMessage.getAiPasswordStatus() == 1) {
                tvPwdTips.setText(R.string.device_msg_pwd_not_authorization);
                tvPwdBtn.setText(R.string.com_authorization);
            } else {
                tvPwdTips.setText(R.string.device_msg_pwd_error);
                tvPwdBtn.setText(R.string.com_re_enter);
            }
            tvPwdBtn.setOnClickListener(v -> {
                CameraInfo deviceInfo = presenter.getCameraInfo();
                if (deviceAlarmMessage.getAiPasswordStatus() == 1) {
                    showPwdAuthorizationDialog(deviceInfo.getDeviceIcon(), deviceInfo.getDeviceName());
                } else {
                    showPwdUpdateDialog(deviceInfo.getDeviceIcon(), deviceInfo.getDeviceName());
                }
            });
        } else {
            layoutPassword.setVisibility(View.GONE);
        }
        // The AI description is shown unless the user closed it for this device, stored per user
        // under a key with the device ID.
        boolean isClose = MMKVUtil.getDataBool(CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + presenter.getCameraInfo().getDeviceID()));

        if (deviceAlarmMessage != null && StrUtil.isNotNull(deviceAlarmMessage.getAiDescription()) && !isClose) {
            tv_feedback_tips_line.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(deviceAlarmMessage.getAiDescription());
        }
    }

    private void showPwdAuthorizationDialog(String icon, String deviceName) {
        // Confirming the authorization dialog goes straight on to the password update dialog.
        DialogUtils.showPwdAuthorizationDialog(this, icon, deviceName, (di, ss) -> {
            di.dismiss();
            showPwdUpdateDialog(icon, deviceName);
        });
    }


    private void showPwdUpdateDialog(String icon, String deviceName) {
        DialogUtils.showPwdUpdateDialog(this, icon, deviceName, (di, ss) -> {
            // An empty first field shows a toast and keeps the dialog open; a filled one closes
            // it, sends the new password and shows a notice about the update.
            if (!TextUtils.isEmpty(ss[0])) {
                di.dismiss();
                updateAiPassword(ss[0]);
                DialogUtils.showDialog(this, null, getString(R.string.com_pwd_update_tips),
                        getString(R.string.com_i_see), null, null, null, false);
            } else {
                showToast(R.string.toast_null_password);
            }
        });
    }

    private void updateAiPassword(String password) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) return;
        // The loading dialog stays until either callback closes it.
        showLoading();
        FenrofenUser.getInstance().updateAiPassword(cameraInfo.getDeviceID(), cameraInfo.getSnNum(), password, new IStringResultCallback() {
            @Override
            public void onSuccess(String var) {
                dismissLoading();
                showToast(R.string.toast_set_success);
            }

            @Override
            public void onError(int errCode, String error) {
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }

    private void showTimeSetting() {
        // History messages never get the setting button. Otherwise it needs the master account,
        // active cloud service and at least one record-time option; the guide is then shown once,
        // 300 ms after the button appears.
        if (presenter.isHistory()) {
            return;
        }
        if (presenter.getCameraInfo().isMaster() && presenter.isCloudServiceEnable() && ivSubmit != null) {
            if (presenter.getSettingItemRecordTimeInfoList() != null) {
                if (presenter.getSettingItemRecordTimeInfoList().size() > 0) {
                    ivSubmit.setImageResource(R.drawable.ic_cloud_setting);
                    ivSubmit.setVisibility(View.VISIBLE);
                    ivSubmit.setOnClickListener(view -> {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            showRecordListDialog();
                        }
                    });
                    hasShowNewCloudTimeGuide = PreferenceUtils.getInstance().init(this).getShowCloudTimeGuide();
                    if (ivSubmit != null && !hasShowNewCloudTimeGuide) {
                        hasShowNewCloudTimeGuide = true;
                        new Handler().postDelayed(() -> showNewCloudMessageGuide(ivSubmit), 300);
                    }
                }
            }
        }
    }

    private void showNewCloudMessageGuide(View view) {
        if (view == null) return;
        // The flag is written before the guide shows, so a second call on the same install does
        // not show it again.
        PreferenceUtils.getInstance().init(this).setShowCloudTimeGuide(true);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(200)
                .setHighTargetCorner(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GuideNewCloudTime());
        Guide guide = builder.createGuide();
        guide.show(this);
    }

    private void getLockInfo() {
        showLoading();
        // When the SDK user has no camera set, the cached device list is searched by serial and
        // the match is set, so a camera is set on the SDK user before the lock query.
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            List<CameraInfo> devicelist = SdkCacheUtil.getInstance().getMyDevices();
            for (CameraInfo cameraInfo : devicelist) {
                if (cameraInfo.getSnNum().equals(presenter.getCameraInfo().getSnNum())) {
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                }
            }
        }
        FenrofenUser.getInstance().getLockControlInfo("5049",new IGetLockControlInfoCallback() {
            @Override
            public void onSuccess(LockControlInfo info) {
                dismissLoading();
                // The result is kept in mVideoDisable; 1 shows the live-view notice, any other
                // value opens playback. An error keeps -1, so the next tap queries again.
                mVideoDisable = info.getVideoDisable();
                if (mVideoDisable == 1) {
                    DialogUtils.showDialog(CloudShortVideoActivity.this,
                            getString(com.elvifen.module_add_device.R.string.alert_tips),
                            getString(R.string.device_enable_live_view),
                            null, null, null, null, false);
                } else {
                    goCloudShort();
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

    private void goCloudShort() {
        // Multi-camera messages open the paired playback screen with type 0, others the
        // single-video screen with type 1 and flags that reuse an existing instance at the top of
        // the task. The message's creation date goes under "time".
        if (isMultiCamera()) {
            bundle.putInt("type", 0); //双目设备
            bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
            bundle.putBoolean("isFromMessage", true);
            bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            ARouterUtil.goActivity("/app/device/pair/PairVideoPlayBackActivity", bundle);
        } else {
            bundle.putInt("type", 1);
            bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
            bundle.putBoolean("isFromMessage", true);
            bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            ARouterUtil.goActivity("/app/device/single/video/activity",
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        }
    }

    /**
     * Runs once the ratio is known. Builds the AI area, the master's bottom bar and the history
     * button, then either the image branch or the sized video area.
     */
    private void initLayout() {
        initVideoAiInfo();
        if (presenter.getCameraInfo().isMaster()) {
            layoutControlBottom.setVisibility(View.VISIBLE);
            if (presenter.isHistory()) {
                tvDelete.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.VISIBLE);
            }
        }
        int devTypeID = presenter.getCameraInfo().getDevTypeID();
        // The history button is built only when cloud service is not active and
        // isDeviceWithoutSdCard is false for the device type; its visibility then follows SD
        // playback support. A tap first finishes the presenter, and device type 20 checks the lock
        // state before leaving.
        if (!presenter.isCloudServiceEnable() && !FenrofenDeviceUtil.isDeviceWithoutSdCard(devTypeID)) {
            //无卡摄像机没有本地视频
            tvHistory.setVisibility(FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()) ? View.VISIBLE : View.GONE);
            tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.finish();
                    //mVideoDisable: -1 未获取 0 允许直播 1 不允许直播
                    if (devTypeID == 20) {
                        if (mVideoDisable == -1) {
                            getLockInfo();
                        } else if (mVideoDisable == 1) {
                            DialogUtils.showDialog(CloudShortVideoActivity.this,
                                    getString(com.elvifen.module_add_device.R.string.alert_tips),
                                    getString(R.string.device_enable_live_view),
                                    null, null, null, null, false);
                        } else {
                            goCloudShort();
                        }
                    } else {
                        goCloudShort();
                    }
                }
            });
        }

        if (isShowImage()) {
            ll_preview.setVisibility(View.GONE);
            // A message that has a clip but still lands on the image screen gets the out-of-date
            // block, sized to Constant.width and that width divided by ratio; for 1080 px and a
            // ratio of 1.7777778 that is 1080 by 607.
            if (!presenter.getDeviceAlarmMessage().getStorageType().equals("1")
                    && presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0) {
                //视频过期状态
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOutOfDate.getLayoutParams();
                int screenWidth = Constant.width;
                int playerHeight = (int) (screenWidth / ratio);
                layoutParams.width = screenWidth;
                layoutParams.height = playerHeight;
                llOutOfDate.setLayoutParams(layoutParams);
                llOutOfDate.setVisibility(View.VISIBLE);
            } else {
                setImageFeature(image);
                if (isMultiCamera()) {
                    setImageFeature(image2);
                }
                // An image still carrying the decode-error flag shows the encoded placeholder, and
                // feedback, share and download are hidden. Tapping it asks for a password, decodes
                // the image with it, and on a result of 0 stores the password and runs
                // decodeImage.
                if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                    image.setActualImageResource(R.drawable.ic_encoded_img);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                                @Override
                                public void onSuccess(String pwd) {
                                    if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                                        CameraInfo info = presenter.getCameraInfo();
                                        if (info == null) {
                                            return;
                                        }
                                        int resDec = FenrofenMediaUtil.decodePic(FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1()), pwd, null);
                                        if (resDec == 0) {
                                            CloudPwdHelper.savePwd(info.getSnNum(), pwd);
                                            // The password is written to MMKV only when none is
                                            // stored for that serial, and its key is also put on
                                            // MMKV's delete list.
                                            if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum()))) {
                                                //保存密码
                                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum());
                                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum(), pwd);
                                            }
                                            decodeImage();
                                        } else {
                                            showToast(R.string.device_setting_video_encryption_wrong_pwd);
                                        }
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }
                    });
                    tvFeedback.setVisibility(View.GONE);

                    tvShare.setVisibility(View.GONE);
                    tvDownload.setVisibility(View.GONE);
                } else {
                    if (isMultiCamera()) {
                        String path1 = presenter.getDeviceAlarmMessage().getImageUrl1();
                        String path2 = presenter.getDeviceAlarmMessage().getImageUrl2();
                        // Only two local paths are compared; if either is empty or starts with
                        // http, no image is set and imageTop and imageBottom stay null.
                        if (!TextUtils.isEmpty(path1) && !path1.startsWith("http")
                                && !TextUtils.isEmpty(path2) && !path2.startsWith("http")) {
                            //按文件名末位前的编号区分上、下视图
                            int digit1 = Integer.parseInt(path1.substring(path1.length() - 5, path1.length() - 4));
                            int digit2 = Integer.parseInt(path2.substring(path2.length() - 5, path2.length() - 4));
                            // For paths ending in 0.jpg and 1.jpg the digits are 0 and 1, so the
                            // first goes on top and the second below. If the digits are equal,
                            // both fields take path2.
                            imageTop = digit1 < digit2 ? path1 : path2;
                            imageBottom = digit1 <= digit2 ? path2 : path1;
                            setImageRes(image, imageTop);
                            setImageRes(image2, imageBottom);
                        }
                    } else {
                        //显示图片
                        setImageRes(image, presenter.getDeviceAlarmMessage().getImageUrl1());
                    }
                }
            }

            // Storage type "1" messages on devices that can show cloud video get a view-video
            // button that opens the playback screen with the message time, with type 1 for
            // multi-camera and 2 otherwise.
            if (FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())
                    && presenter.getDeviceAlarmMessage().getStorageType().equals("1")) {
                tvViewVideo.setVisibility(View.VISIBLE);
                tvViewVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        bundle.putInt("type", isMultiCamera() ? 1 : 2); //是否是双目设备
                        bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
                        bundle.putBoolean("isFromMessage", true);
                        bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        if (isMultiCamera()) {
                            ARouterUtil.goActivity("/app/device/pair/PairVideoPlayBackActivity", bundle);
                        } else {
                            ARouterUtil.goActivity("/app/device/single/video/activity",
                                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
                        }
                    }
                });
            }
        } else {
            // Video branch: the images are hidden and the preview is sized for the current
            // orientation.
            tvViewVideo.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            ll_preview.setVisibility(View.VISIBLE);
            int orientation = getResources().getConfiguration().orientation;
            initVideoViewSize(orientation);
        }
    }

    private void setImageRes(SimpleDraweeView imageView, String imageUrl) {
        // Passing the old controller lets Fresco reuse it for the new request. A call here also
        // reveals feedback, share, download and the bottom bar, which the encrypted branch keeps
        // hidden.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, imageUrl)).build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(imageView.getController())
                        .build();
        imageView.setController(controller);
        tvFeedback.setVisibility(View.VISIBLE);
        layoutControlBottom.setVisibility(View.VISIBLE);
        tvShare.setVisibility(View.VISIBLE);
        tvDownload.setVisibility(View.VISIBLE);
    }

    private void setImageFeature(SimpleDraweeView mImage) {
        mImage.setVisibility(View.VISIBLE);
        if (isPortraitVideo) {
            // Portrait videos use a fixed aspect ratio of 0.7051282 for the image; others use the
            // measured ratio.
            mImage.setAspectRatio(0.7051282f);
        } else {
            mImage.setAspectRatio(ratio);
        }
        mImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        mImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Shows the main alarm image with AI boxes drawn by DrawRectPostprocessor for view index 0, or
     * the encoded placeholder when the image is still flagged, then the event time.
     */
    private void showImageContent(List<AiVideoInfo> aiVideoInfo) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }
        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(CloudShortVideoActivity.this, 10));
        sdvImage.getHierarchy().setRoundingParams(roundingParams);
        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            ImageRequest imageRequest;
            imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, presenter.getDeviceAlarmMessage().getImageUrl1()))
                    .setPostprocessor(new DrawRectPostprocessor(CloudShortVideoActivity.this,
                            aiVideoInfo, presenter.getDeviceAlarmMessage().getCreateDate(), presenter.getCameraInfo().getDeviceID(), 0))
                    .build();

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setOldController(sdvImage.getController())
                            .build();
            sdvImage.setController(controller);
        }

        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            // The creation date is split at the space and the part after it is read as hour,
            // minute and second. With the 12-hour preference at 1 and a positive ttp value,
            // 14:05:09 becomes 02:05:09 PM; the fixed date only carries the time. A time without
            // three numeric fields would throw.
            String[] split = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (split.length >= 2) {
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && presenter.getCameraInfo().getTtp() > 0) {
                    int hh = Integer.parseInt(split[1].split(":")[0]);
                    int mm = Integer.parseInt(split[1].split(":")[1]);
                    int ss = Integer.parseInt(split[1].split(":")[2]);
                    DateTime date = new DateTime(2020, 1, 1, hh, mm, ss);
                    String format = date.toString("hh:mm:ss a", Locale.ENGLISH);
                    tvEventTime.setText(format);
                } else {
                    tvEventTime.setText(split[1]);
                }
            }
        }
    }

    /**
     * Same layout for two-camera messages, but the image, boxes and view index come from
     * CommonUtils.getShowMultiCameraAiInfo, while the encrypted check looks at ImageUrl1.
     */
    private void showMultiImageContent(List<AiMultiVideoInfo> aiVideoInfo) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }
        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(CloudShortVideoActivity.this, 10));
        sdvImage.getHierarchy().setRoundingParams(roundingParams);

        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            String[] split = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (split.length >= 2) {
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && presenter.getCameraInfo().getTtp() > 0) {
                    int hh = Integer.parseInt(split[1].split(":")[0]);
                    int mm = Integer.parseInt(split[1].split(":")[1]);
                    int ss = Integer.parseInt(split[1].split(":")[2]);
                    DateTime date = new DateTime(2020, 1, 1, hh, mm, ss);
                    String format = date.toString("hh:mm:ss a", Locale.ENGLISH);
                    tvEventTime.setText(format);
                } else {
                    tvEventTime.setText(split[1]);
                }
            }
        }
        String imageUrl = presenter.getDeviceAlarmMessage().getImageUrl1();
        CommonUtils.MultiCameraAiInfo multiCameraAiInfo = CommonUtils.getShowMultiCameraAiInfo(presenter.getDeviceAlarmMessage());
        if (FileUtil.isDecError(imageUrl)) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, multiCameraAiInfo.imageUrl))
                    .setPostprocessor(new DrawRectPostprocessor(CloudShortVideoActivity.this,
                            multiCameraAiInfo.alarmVideoInfoList, presenter.getDeviceAlarmMessage().getCreateDate(), presenter.getCameraInfo().getDeviceID(), multiCameraAiInfo.index))
                    .build();

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setOldController(sdvImage.getController())
                            .build();
            sdvImage.setController(controller);
        }
    }

    /**
     * Every path ends in initLayout: with no image or for a portrait video it runs at once, a
     * flagged image is downloaded and decoded on an io thread first, and a plain file is measured
     * in place. The ratio is width over height, so 1920 by 1080 gives 1.7777778; a zero size keeps
     * the previous ratio.
     */
    private void initRatio() {
        if (TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            initLayout();
            return;
        }
        if (isPortraitVideo) {  //竖屏视频不需要获取宽高比
            initLayout();
            return;
        }
        Logger.i("initRatio", "imageUrl1=" + presenter.getDeviceAlarmMessage().getImageUrl1());
        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            String imageUrl = FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1());
            // An earlier request is disposed; its isDisposed checks then stop it before it writes
            // the message paths.
            if (getImgDisposable != null) {
                getImgDisposable.dispose();
            }
            getImgDisposable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    byte[] data = FileUtil.getImgFromNetSync(imageUrl);
                    // The blocking download can outlast the subscription, so each stage checks
                    // isDisposed before touching files or the message.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    MrNativeAlarmImage[] multiAlarmImages;
                    String alertPath = FileUtil.getInstance().getAlertImagePath();
                    File folder = new File(alertPath);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    byte[] bigImage = null;
                    boolean hasImage1 = false;
                    //告警源图片的sourceValue
                    int isAlarmSource = -1;
                    //告警源图片是否保存完成
                    boolean isAlarmSourceSaveMulti = false;
                    //第二张图片是否保存完成
                    boolean isSecondImageSave = false;
                    // A URL containing .5656 holds several images, split by parseMrAvAlarmImages.
                    // Each goes through handleEncodedImage with the device serial, which returns
                    // the bytes and a flag, and is saved as the URL's name plus an underscore and
                    // its source value before .jpg, so abc.jpg with source 2 becomes abc_2.jpg;
                    // the URL must contain .jpg for that split.
                    if (imageUrl.contains(".5656")) {
                        multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(data);
                        if (multiAlarmImages == null) {
                            Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                            emitter.onError(new Throwable("multiAlarmImages is null"));
                            return;
                        }
                        for (int i = 0; i < multiAlarmImages.length; i++) {
                            data = multiAlarmImages[i].data;
                            Object[] decInfo = FileUtil.handleEncodedImage(imageUrl, data, presenter.getCameraInfo().getSnNum());
                            boolean encrypted = (boolean) decInfo[1];
                            data = (byte[]) decInfo[0];
                            int index = imageUrl.indexOf(".jpg");
                            String fileName = imageUrl.substring(0, index) + "_" + multiAlarmImages[i].sourceValue + imageUrl.substring(index, index + 4);
                            File file = FileUtil.saveImage(folder, encrypted, fileName, data);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            if (file != null) {
                                // With several images, the first alarm-source image becomes
                                // ImageUrl1 and supplies the bytes that get measured, and the
                                // first image whose source differs from the recorded alarm source
                                // becomes ImageUrl2. A lone image simply becomes ImageUrl1.
                                if (multiAlarmImages.length > 1) {
                                    if (multiAlarmImages[i].isAlarmSource && !isAlarmSourceSaveMulti) {
                                        isAlarmSource = multiAlarmImages[i].sourceValue;
                                        presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                                        bigImage = data;
                                        hasImage1 = true;
                                        isAlarmSourceSaveMulti = true;
                                    } else if (isAlarmSource != multiAlarmImages[i].sourceValue && !isSecondImageSave) {
                                        presenter.getDeviceAlarmMessage().setImageUrl2(file.getAbsolutePath());
                                        isSecondImageSave = true;
                                    }
                                } else {
                                    presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                                    bigImage = data;
                                    hasImage1 = true;
                                }
                            }
                            // The flag is also true for a plain JPEG, so this stops only at an
                            // image that no saved password opens; the rest are not processed.
                            if (!encrypted) {
                                break;
                            }
                        }
                        // With no ImageUrl1 saved the stream errors, and the error handler still
                        // builds the layout.
                        if (hasImage1) {
                            emitter.onNext(bigImage);
                        } else {
                            emitter.onError(new Throwable("img file write error"));
                        }
                    } else {
                        // A single image is decoded and saved; its bytes are emitted even if
                        // saving returned no file, so the ratio can still be measured.
                        Object[] decInfo = FileUtil.handleEncodedImage(imageUrl, data, presenter.getCameraInfo().getSnNum());
                        boolean encrypted = (boolean) decInfo[1];
                        data = (byte[]) decInfo[0];
                        if (data != null) {
                            File file = FileUtil.saveImage(folder, encrypted, imageUrl, data);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            if (file != null) {
                                presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                            }
                            emitter.onNext(data);
                        } else {
                            emitter.onError(new Throwable("img file write error"));
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bitmap) throws Exception {
                            dismissLoading();
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Only the bounds are decoded, so no bitmap is allocated just to
                                // read width and height.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length, options);
                                int width = options.outWidth;
                                int height = options.outHeight;
                                if (width > 0 && height > 0) {
                                    ratio = width / 1f / height;
                                }
                                Logger.i("initRatio0", "width=" + width + " height=" + height + " ratio=" + ratio);

                                initLayout();
                            } catch (Exception e) {
                                initLayout();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the loading is closed and the layout is built with the
                            // ratio already held.
                            dismissLoading();
                            initLayout();
                        }
                    });
        } else {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(presenter.getDeviceAlarmMessage().getImageUrl1(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                if (width > 0 && height > 0) {
                    ratio = width / 1f / height;
                }
                Logger.i("initRatio", "width=" + width + " height=" + height + " ratio=" + ratio);

                initLayout();
            } catch (Exception e) {
                initLayout();
            }
        }
    }

    private void showNoAiStyle() {
        // Without AI data the image is shown without boxes, and the feedback button opens the
        // image viewer for this one message instead.
        showImageContent(new ArrayList<>());
        tvFeedback.setText(getString(R.string.message_alarm_image_show));
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<DeviceAlarmMessage> messages = new ArrayList<>();
                messages.add(presenter.getDeviceAlarmMessage());
                ImagePagerActivity.startImagePreview(CloudShortVideoActivity.this, 0, messages, presenter.getCameraInfo().getSnNum(), isMultiCamera());
            }
        });
    }

    /**
     * Builds AI tag chips: custom tags first, then at most one chip for each recognised name, and
     * for cars and packages one for each of come, stay and away. Car or package entries with any
     * other event add an icon-only chip for every such entry, and names not listed add nothing.
     * For people, people and car come, two chips result.
     */
    private void initVideoAiInfo() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getDeviceAlarmMessage().getAiVideoInfo() == null) {
            showNoAiStyle();
        } else if (presenter.getDeviceAlarmMessage() != null) {
            flVideoAiTag.setVisibility(View.VISIBLE);
            List<AiVideoInfo> aiVideoInfo = presenter.getDeviceAlarmMessage().getAiVideoInfoList();
            List<String> customAiTagList = presenter.getDeviceAlarmMessage().getCustomAiTagList();
            boolean hasPerson = false, hasPet = false, hasCarCome = false, hasBaby = false,
                    hasPackageCome = false, hasCarStay = false, hasDog = false, hasPackageStay = false,
                    hasCarAway = false, hasWildAnimal = false, hasPackageLeave = false, hasBird = false,
                    hasShot = false, hasBreak = false, hasBabyFaceDown = false, hasBabyFaceOcc = false,
                    hasBabySmile = false, hasSmile = false, hasBabyVomit = false, hasFire = false
                    , hasFall = false, hasDeer = false, hasTurkey = false, hasBear = false, hasBoar = false
                    , hasBobcat = false, hasWolf = false;
            List<AiMultiVideoInfo> aiMultiVideoInfoList = presenter.getDeviceAlarmMessage().getAiMultiVideoInfoList();
            // Two-camera messages without single-view AI data show the multi-camera image and take
            // their chips from CommonUtils.getMultiAiInfoList.
            if (isMultiCamera() && (aiVideoInfo == null || aiVideoInfo.isEmpty())) {  //双目且无AI标记
                showMultiImageContent(aiMultiVideoInfoList);
                aiVideoInfo = CommonUtils.getMultiAiInfoList(presenter.getDeviceAlarmMessage());
            } else {
                showImageContent(aiVideoInfo);
            }
            tvFeedback.setText(getString(R.string.user_feedback));


            // Where a feedback trial applies, a tip shows the reward period formatted from the
            // trial's server time and meal type.
            if (NonCoreDataUtils.showFeedBackTrial(presenter.getCameraInfo())) {
                NonCoreInfo.NonCoreBean.FeedBack feedBack = NonCoreDataUtils.getFeedBack(presenter.getCameraInfo());
                String feedbackTips = String.format(getString(R.string.fill_out_feedback_receive_free), CommonUtils.formatServerTime(this, feedBack.serverTime, feedBack.mealType));
                tv_feedback_tips.setVisibility(View.VISIBLE);
                tv_feedback_tips_line.setVisibility(View.VISIBLE);
                tv_feedback_tips.setText(feedbackTips);
            }
            tvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The aspect passed to the feedback screen is measured from the image view at
                    // tap time, after layout.
                    ImageFeedbackActivity.startImageFeedback(CloudShortVideoActivity.this,
                            presenter.getDeviceAlarmMessage(), presenter.isCloudServiceEnable(),
                            sdvImage.getWidth() / 1f / sdvImage.getHeight(), isMultiCamera());
                }
            });
            List<View> viewList = new ArrayList<>();
            if (customAiTagList != null && !customAiTagList.isEmpty()) {
                for (String tag : customAiTagList) {
                    // Chips are inflated with the flow layout as parent for layout params but not
                    // attached; setItemList adds them all at the end.
                    TextView mTv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                    mTv.setText(tag);
                    mTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_custom_ai), null, null, null);
                    viewList.add(mTv);
                }
            }
            for (int i = 0; i < aiVideoInfo.size(); i++) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                if (aiVideoInfo.get(i).name.equals("people")) {
                    if (!hasPerson) {
                        hasPerson = true;
                        tv.setText(getString(R.string.ai_recognition_someone_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_person), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("pet")) {
                    if (!hasPet) {
                        hasPet = true;
                        tv.setText(getString(R.string.ai_recognition_pet_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_pet), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("car")) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_car), null, null, null);
                    if (aiVideoInfo.get(i).event.equals("come")) {
                        if (!hasCarCome) {
                            hasCarCome = true;
                            tv.setText(getString(R.string.ai_recognition_vehicles_coming));
                            viewList.add(tv);
                        }
                    } else if (aiVideoInfo.get(i).event.equals("stay")) {
                        if (!hasCarStay) {
                            hasCarStay = true;
                            tv.setText(getString(R.string.ai_recognition_vehicles_stop));
                            viewList.add(tv);
                        }
                    } else if (aiVideoInfo.get(i).event.equals("away")) {
                        if (!hasCarAway) {
                            hasCarAway = true;
                            tv.setText(getString(R.string.ai_recognition_vehicles_leave));
                            viewList.add(tv);
                        }
                    } else {
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("package")) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_package), null, null, null);
                    if (aiVideoInfo.get(i).event.equals("come")) {
                        if (!hasPackageCome) {
                            hasPackageCome = true;
                            tv.setText(getString(R.string.ai_recognition_package_place));
                            viewList.add(tv);
                        }
                    } else if (aiVideoInfo.get(i).event.equals("stay")) {
                        if (!hasPackageStay) {
                            hasPackageStay = true;
                            tv.setText(getString(R.string.ai_recognition_package_stranded));
                            viewList.add(tv);
                        }
                    } else if (aiVideoInfo.get(i).event.equals("away")) {
                        if (!hasPackageLeave) {
                            hasPackageLeave = true;
                            tv.setText(getString(R.string.ai_recognition_package_picked));
                            viewList.add(tv);
                        }
                    } else {
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("babycry")) {
                    if (!hasBaby) {
                        hasBaby = true;
                        tv.setText(getString(R.string.ai_recognition_cry_baby));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_cry), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("dogbark")) {
                    if (!hasDog) {
                        hasDog = true;
                        tv.setText(getString(R.string.ai_recognition_bark_sound));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bark), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("wild_animal")) {
                    if (!hasWildAnimal) {
                        hasWildAnimal = true;
                        tv.setText(getString(R.string.ai_recognition_animal_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_animal), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("bird")) {
                    if (!hasBird) {
                        hasBird = true;
                        tv.setText(getString(R.string.ai_recognition_bird_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_birds), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("shot")) {
                    if (!hasShot) {
                        hasShot = true;
                        // Shot and glass-broken chips carry only an icon; their text is empty.
                        tv.setText("");
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_shot), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("glassbroken")) {
                    if (!hasBreak) {
                        hasBreak = true;
                        tv.setText("");
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_glass_broken), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("babyfacedown")) {
                    if (!hasBabyFaceDown) {
                        hasBabyFaceDown = true;
                        tv.setText(getString(R.string.ai_recognition_sleeping_baby));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_lie_down), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("babyfaceocc")) {
                    if (!hasBabyFaceOcc) {
                        hasBabyFaceOcc = true;
                        tv.setText(getString(R.string.ai_recognition_baby_covering_face));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_cover_face), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("babysmile")) {
                    if (!hasBabySmile) {
                        hasBabySmile = true;
                        tv.setText(getString(R.string.ai_recognition_smile_baby));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_smile), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("baby")) {
                    // The plain baby tag has its own flag, separate from babysmile, so both chips
                    // can appear together.
                    if (!hasSmile) {
                        hasSmile = true;
                        tv.setText(getString(R.string.ai_recognition_baby));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("babyvomit")) {
                    if (!hasBabyVomit) {
                        hasBabyVomit = true;
                        tv.setText(getString(R.string.ai_recognition_baby_vomit));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_vomit), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("fire") || aiVideoInfo.get(i).name.equals("smokefire")) {
                    if (!hasFire) {
                        hasFire = true;
                        tv.setText(getString(R.string.ai_recognition_bark_fire));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_fire), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("fall")) {
                    if (!hasFall) {
                        hasFall = true;
                        tv.setText(getString(R.string.ai_recognition_someone_fell_down));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_fall), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("deer")) {
                    if (!hasDeer) {
                        hasDeer = true;
                        tv.setText(getString(R.string.ai_recognition_deer_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_deer), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("turkey")) {
                    if (!hasTurkey) {
                        hasTurkey = true;
                        tv.setText(getString(R.string.ai_recognition_turkey_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_turkey), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("bear")) {
                    if (!hasBear) {
                        hasBear = true;
                        tv.setText(getString(R.string.ai_recognition_bear_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bear), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("wild_boar")) {
                    if (!hasBoar) {
                        hasBoar = true;
                        tv.setText(getString(R.string.ai_recognition_boar_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_wild_boar), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("wild_cat")) {
                    if (!hasBobcat) {
                        hasBobcat = true;
                        tv.setText(getString(R.string.ai_recognition_bobcat_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bobcat), null, null, null);
                        viewList.add(tv);
                    }
                } else if (aiVideoInfo.get(i).name.equals("wolf")) {
                    if (!hasWolf) {
                        hasWolf = true;
                        tv.setText(getString(R.string.ai_recognition_wolf_passed_by));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_wolf), null, null, null);
                        viewList.add(tv);
                    }
                }
            }
            flVideoAiTag.setItemList(viewList);
            flVideoAiTag.setExpand(true);
        } else {
            showNoAiStyle();
        }
    }

    /**
     * Sizes the preview for an orientation, turns the base full-screen mode on for landscape and
     * off otherwise, and for portrait videos picks ratio type 1 in full screen and 2 otherwise.
     */
    private void initVideoViewSize(int orientation) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        setPlayerRatio(orientation, layoutParams);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //画面横向 全屏
            fullscreen(true);
        } else {
            fullscreen(false);
        }
        ll_preview.setLayoutParams(layoutParams);
        if (isPortraitVideo) {
            if (isCurPortraitScreenFull) {
                ijkVideoViews[0].setRatioType(1);
            } else {
                ijkVideoViews[0].setRatioType(2);
            }
        }
    }

    /**
     * Landscape hides the top bar, locks scrolling and moves the time controls onto the video. A
     * landscape video fills the short side: on a 2400 by 1080 screen with ratio 1.7777778 the
     * surface is 1920 by 1080 inside a 2400 by 1080 container. Portrait gives the surface the
     * screen width and width over ratio, with the container doubled for two cameras: 1080 px gives
     * 607, or 1214 for the container.
     */
    private void setPlayerRatio(int orientation, LinearLayout.LayoutParams layoutParams) {
        if (ijkVideoViews[0] == null) return;
        ViewGroup.LayoutParams layoutParams1 = ijkVideoViews[0].getLayoutParams();
        ijkVideoViews[1].getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scroll_view.setScrollingEnabled(false);
            findViewById(R.id.layout_top_view).setVisibility(View.GONE);
                tvElapse.setVisibility(View.VISIBLE);
                sbTime.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
                layoutControlBottom.setVisibility(View.GONE);
                // The back arrow only appears when the tool bar is already visible.
                if (controlTools.getVisibility() == View.VISIBLE) {
                    ivToolBack.setVisibility(View.VISIBLE);
                }
            if (isPortraitVideo) {
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // A portrait video in landscape layout takes the full width and Constant.height as
                // its surface height.
                layoutParams1.height = Constant.height;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                int screenHeight = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int screenWidth = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                layoutParams1.width = (int) (screenWidth * ratio);
                layoutParams1.height = screenWidth;
                layoutParams.width = screenHeight;
                layoutParams.height = screenWidth;
                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(2, false, 0);
                }
            }
        } else {
            findViewById(R.id.layout_top_view).setVisibility(View.VISIBLE);
            scroll_view.setScrollingEnabled(true);
            showPauseView(false);
            ivToolBack.setVisibility(View.GONE);
            // The bottom bar returns in portrait only if delete or download is showing, so screens
            // that hid both keep it hidden.
            if (tvDelete.getVisibility() == View.VISIBLE ||
                    tvDownload.getVisibility() == View.VISIBLE) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }
            if (isPortraitVideo) {
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = (int) (Constant.width / ratio);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                int screenWidth = DisplayUtil.getScreenWidth(this);
                int playerHeight = (int) (screenWidth / ratio);
                layoutParams.width = screenWidth;
                if (isMultiCamera()) {
                    layoutParams.height = playerHeight * 2;
                } else {
                    layoutParams.height = playerHeight;
                }
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = playerHeight;
                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(1, false, 0);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Image screens keep their layout; video screens are resized for the new orientation.
        if (isShowImage()) {
            return;
        }
        initVideoViewSize(newConfig.orientation);
    }

    private void onVoiceClick() {
        // The tag holds the current state; the click flips the icon, the presenter's sound setting
        // and the current play mode's mute together.
        boolean isEnableVoice = (boolean) ivVoice.getTag();

        setVoiceView(true, !isEnableVoice);
        presenter.setEnableSound(!isEnableVoice);
        setVoiceView(getCurrentPosition(), !isEnableVoice);
    }

    public void setVoiceView(boolean isEnable, boolean isOpen) {
        ivVoice.setTag(isOpen);
        if (isOpen) {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_close);
        } else {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_open);
        }
    }

    @Override
    public void videoViewStatus(int status) {
        // Ignored while finishing or in the background; the delayed steps check finishing again
        // because the screen can close within the 150 ms.
        if (isFinishing() || mIsBackground) {
            return;
        }
        Logger.e("wwk", "videoViewStatus: " + status);
        switch (status) {
            case STATUS_LOGIN_FAILED: {
                // The failure toast shows at once; 150 ms later loading ends and the pause button
                // shows play with tag "1", so the next tap restarts through onRefreshClick.
                new Handler().postDelayed(() -> {
                    if (isFinishing() || mIsBackground) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                }, 150);
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
            }
            case STATUS_LOADING: {
                // Loading hides the encrypted layer, disables pause and seek buttons and restarts
                // the simulated percentage.
                showHideCloudVideoEncrypted(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(false);
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                startLoadingProgress();
                if (getCurrentPosition() != STATUS_PLAY) {
                    PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                    if (control.isReconnecting()) {
                        tvReconnectionDes.setVisibility(View.VISIBLE);
                        tvProgress.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case STATUS_REFRESH: {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                    // After a stop, buyers without active cloud service get the upgrade layer
                    // about longer clips.
                    if (CommonFunction.SHOW_MULTI_ENTRY == 1
                            && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())
                            && !presenter.isCloudServiceEnable()) {
                        layoutActivateCloud.setVisibility(View.VISIBLE);
                        tvFog.setVisibility(View.VISIBLE);
                        tvActivateCloud.setText(R.string.com_upgrade_cloud_storage);
                        tvActivateCloudDes.setText(R.string.com_upgrade_cloud_storage_long_video);
                    }
                }, 150);
                break;
            }
            case STATUS_PLAYING: {
                if (isFinishing()) {
                    return;
                }
                if (getCurrentPosition() == STATUS_PLAY) {
                    showHideCloudVideoEncrypted(false);
                    // Removes the black foreground that showHideCloudVideoEncrypted(true) put on
                    // the main surface.
                    ijkVideoViews[0].setForeground(null);
                }
                layoutActivateCloud.setVisibility(View.GONE);
                tvFog.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                ivPause.setTag("0");
                ivForwardBottom.setEnabled(true);
                ivBackwardBottom.setEnabled(true);
                loadingView.stopAnimation();
                // The label shows 100% and is hidden 150 ms later, so the full value is seen
                // briefly before the spinner goes.
                tvProgress.setText(getString(R.string.com_device_loading) + " 100%");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                img_black.setVisibility(View.GONE);
                break;
            }
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            // Nothing to play: all loading views stop, the buttons are disabled and the tools
            // hidden.
            case STATUS_NONE:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(false);
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
                realHideToolView();
                break;
        }
    }

    private int loadingProgress = 1;

    /**
     * Counts up for at most 100 s with a tick each second, starting at 1 and adding a random 1 to
     * 5 per tick. Reaching 100 takes between 20 and 99 ticks; it then stops and shows refresh with
     * the pause icon and tag "0". If the 100 s pass first, onFinish shows refresh with the play
     * icon and tag "1".
     */
    void startLoadingProgress() {
        stopLoadingProgress();
        loadingProgress = 1;
        tvProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                // Ticks after the view has closed do nothing.
                if (isViewClose()) return;
                loadingProgress += (int) (Math.random() * 5 + 1);
                if (loadingProgress >= 100) {
                    stopLoadingProgress();
                    loadingView.stopAnimation();
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    btn_refresh.setVisibility(View.VISIBLE);
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                    ivPause.setTag("0");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                    return;
                }
                tvProgress.setText(getString(R.string.com_device_loading) + " " + loadingProgress + "%");
            }

            @Override
            public void onFinish() {
                if (isViewClose()) return;
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                ivPause.setTag("1");
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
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
    public void playSuccess(int status) {

    }

    @Override
    public void playFailed(int status) {

    }

    @Override
    public void showPlayToast(String toastMsg) {
        showToast(toastMsg);
    }

    @Override
    public void showPlayToast(int status, String toastMsg) {
        // Only toasts for the current status, which is STATUS_PLAY here.
        if (status == getCurrentPosition()) {
            showToast(toastMsg);
        }
    }

    /**
     * The check box listener acts only while the box is enabled. Disabling it around setChecked
     * shows the state without sending a pause or resume back to the player. The bottom pause
     * button's tag follows it: "0" while playing, "1" while paused.
     */
    @Override
    public void setPauseView(int status, boolean isPause) {
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
        ivPauseBottom.setTag(isPause ? "0" : "1");
    }

    @Override
    public void showLoadingView(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onRefreshClick() {
        PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
        if (control != null) {
            control.onRefreshClick();
        }
    }

    @Override
    public void autoHideToolView() {
        // Cancelling the previous timer means only the latest call's six-second countdown hides
        // the tools, so each interaction restarts it.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        ivToolBack.setVisibility(View.GONE);
        showPauseView(false);
    }

    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                // Skipped while the user drags the seek bar.
                if (!isFinishing() && isEnableProgress) {
                    realHideToolView();
                }
            });
        }
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isShow) {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeRecords, boolean isHour) {

    }

    @Override
    public void freshCurPlayTime(int status, int hour, int minute, int second) {
        Logger.e("tag", "freshCurPlayTime " + status + ": " + hour + minute + second);
        if (!isEnableProgress) {
            return;
        }
        tvElapse.setText(CloudVideoCacheUtil.secondToTime(second / 1000));
        sbTime.setProgress(second);
        tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(second / 1000));
        sbTimeBottom.setProgress(second);
    }

    @Override
    public void setVoiceView(int status, boolean isMute) {
        // Mute goes through the play mode for the given status; a missing mode means no change.
        PlayVideoMode control = presenter.getPlayVideoMode(status);
        if (control != null) {
            control.enableMute(isMute, 1);
        }
    }

    @Override
    public void showPauseView(boolean isShow) {
        if (loadingView.getVisibility() == View.GONE && btn_refresh.getVisibility() == View.GONE) {
            if (!isShow) {
                chk_playback_playing.setVisibility(View.GONE);
            } else if (chk_playback_playing.getVisibility() == View.GONE) {
                chk_playback_playing.setVisibility(View.VISIBLE);
                autoHideToolView();
            } else {
                chk_playback_playing.setVisibility(View.GONE);
            }
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isRecording(int type) {
        return false;
    }

    @Override
    public int getCurrentPosition() {
        return STATUS_PLAY;
    }

    @Override
    public void changePreviewVideo(int position) {

    }

    @Override
    public void requestAudioPermissionClick() {

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void startShowSirenTimeView(int secondTime) {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void resetScreen() {

    }

    @Override
    public void addAlarmTime(int status, ArrayList<VideoTimeRecord> videoTimeRecords) {

    }

    @Override
    public void refreshAlarmList(int status, ArrayList<VideoTimeRecord> videoTimeRecords) {

    }

    @Override
    public void showBottomCall(boolean isShow) {

    }

    @Override
    public void showBottomRecord(boolean isShow) {

    }

    @Override
    public void showPlayRecordView(int status, boolean isShow, boolean isVoiceRecord) {

    }

    @Override
    public void showBackView(boolean isFirst) {

    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {
    }
    @Override
    public void hiddenScreenShotImage() {

    }

    @Override
    public void connectFailed(int reason) {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public void showAlarmList(int type, boolean isShow) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void showRecordView(boolean isShow) {

    }

    @Override
    public void showSpeedDialog(boolean isShow) {

    }

    @Override
    public void showUploadNotComplete(boolean isShow) {

    }

    @Override
    public void setNetworkStrengthView(int type, String content) {

    }

    @Override
    public void setNetworkStrengthViewIot(int nsv) {

    }

    @Override
    public void setBatteryPercent(boolean isShow, boolean isCharging, int batteryPercent) {

    }

    @Override
    public void showCustomToast(String toastMsg) {

    }

    @Override
    public void setBitRateView(String content) {

    }

    @Override
    public void setTalkVoiceVolume(int percent) {

    }

    @Override
    public void showDoubleTalkView(boolean isShow, String content) {

    }

    @Override
    public void freshDoubleTalkView(String content) {

    }

    @Override
    public void setLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setSoundLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setPirAlarmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setMotionView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setTamperAlarmView(boolean isEnable, boolean isOpen) {

    }

    @Override
    public void setCloseCamera(boolean enable, boolean isOpen) {

    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isEnableVoiceTalk) {

    }

    @Override
    public void setCharmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setHumitureView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setTemperature(float temperature) {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setSleepView(int isSleepMode) {

    }

    @Override
    public void stopSleepView() {

    }

    private void initPortraitUi() {

    }

    @Override
    public void initData(Context context, Bundle bundle) {

    }

    @Override
    public void initSetView() {

    }

    @Override
    public void release() {

    }

    public void onVideoClick() {
        // Toggles the control bar; the back arrow joins it only in landscape, and showing the bar
        // restarts the hide timer.
        if (controlTools.getVisibility() == View.VISIBLE) {
            controlTools.setVisibility(View.GONE);
            ivToolBack.setVisibility(View.GONE);
        } else {
            controlTools.setVisibility(View.VISIBLE);
            if (!DisplayUtil.isScreenPortrait(this)) {
                ivToolBack.setVisibility(View.VISIBLE);
            }
        }
        if (controlTools.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    public void onVideoDoubleClick() {
        // Ignored until a status has set the tag or while pause is disabled; tag "1" starts
        // playback again, tag "0" pauses.
        if (ivPause.getTag() == null) {
            return;
        }
        if (ivPause.isEnabled()) {
            if (ivPause.getTag().equals("1")) {//播放
                onRefreshClick();
            } else {
                PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                if (control != null) {
                    control.onPausePlayback(false);
                }
            }
        }
    }

    private void changePortraitFullScreen() {
        // Portrait videos go full screen by applying the landscape layout while the device stays
        // upright, and return with the portrait layout; the flag flips after the layout is
        // applied.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        if (isCurPortraitScreenFull) {
            setPlayerRatio(Configuration.ORIENTATION_PORTRAIT, layoutParams);
            ijkVideoViews[0].setRatioType(2);
        } else {
            setPlayerRatio(Configuration.ORIENTATION_LANDSCAPE, layoutParams);
            ijkVideoViews[0].setRatioType(1);
        }
        ll_preview.requestLayout();
        isCurPortraitScreenFull = !isCurPortraitScreenFull;
    }

    @Override
    public void onChangeScreen() {
        if (isPortraitVideo) {
            changePortraitFullScreen();
            return;
        }
        if (!isAppEnableRotateScreen) {
            return;
        }
        // Requests the other orientation and sets lockedOri. From portrait, for example, landscape
        // is requested and lockedOri becomes 0 while curOri stays 1; upright readings match curOri
        // and change nothing, the first landscape reading clears the lock and sets curOri to 0,
        // and a later upright reading rotates back as usual.
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = 1;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = 0;
        }
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return ijkVideoViews[0];
    }

    @Override
    public IjkVideoView[] getCloudVideoViews() {
        // Asks the layout again instead of returning the array saved in onCreate.
        return multipleIjkMotionLayout.getSurfaceViews();
    }

    @Override
    public void setEnableProgress(boolean isEnable) {
        // Lets the presenter hold back time updates, as dragging does.
        isEnableProgress = isEnable;
    }

    @Override
    public boolean isPlaybackPause() {
        // Checked means paused: the checkbox listener passes its state to onPausePlayback, and
        // setPauseView sets it from isPause.
        return chk_playback_playing.isChecked();
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setDuration(long duration) {
        // Both bars work in milliseconds: a 30 s clip gives a max of 30000, matching the
        // millisecond progress from freshCurPlayTime.
        sbTime.setMax((int) duration * 1000);  //进度条设置最大
        // The duration is in seconds for the labels, while the bars use milliseconds.
        tvDuration.setText(CloudVideoCacheUtil.secondToTime((int) duration));

        sbTimeBottom.setMax((int) duration * 1000);  //进度条设置最大
        tvDurationBottom.setText(CloudVideoCacheUtil.secondToTime((int) duration));
    }

    @Override
    public void setRefresh(boolean isShow) {
        btn_refresh.setVisibility(isShow? View.VISIBLE : View.GONE);
        if (!isShow) {
            ivPause.setEnabled(true);
            ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
            ivPause.setTag("0");
            ivForwardBottom.setEnabled(true);
            ivBackwardBottom.setEnabled(true);
            layoutActivateCloud.setVisibility(View.GONE);
        }
    }

    /**
     * 设备下载分享按钮展示
     */
    @Override
    public void setDownload(boolean isShow) {
        // Only true has an effect; false leaves the buttons as they were. The bottom bar is shown
        // only in portrait, since landscape hides it.
        if (isShow) {
            showShareAndDownload = true;
            ivMore.setVisibility(View.VISIBLE);
            if (DisplayUtil.isScreenPortrait(this)) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }
            tvShare.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPauseBottomImage(boolean isPause) {
        // Ignored while the pause button is disabled, so the loading state is not overwritten.
        if (ivPause.isEnabled()) {
            ivPause.setImageResource(isPause ? R.mipmap.ic_cloud_short_video_pause : R.mipmap.ic_cloud_short_video_play);
            ivPause.setTag(isPause ? "0" : "1");
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_fog)  //分割背景
    TextView tvFog;
    @BindView(R.id.layout_activate_cloud)
    View layoutActivateCloud;

    @OnClick({R.id.btn_refresh, R.id.iv_pause_bottom, R.id.iv_forward_bottom, R.id.iv_backward_bottom,
            R.id.iv_more, R.id.iv_pause, R.id.tv_delete, R.id.tv_share, R.id.tv_download})
    public void onClickView(View view) {
        // The play mode is looked up once per click and may be null; each branch checks it before
        // use.
        PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
        int id = view.getId();
        if (id == R.id.btn_refresh) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (id == R.id.iv_pause_bottom) {
            // The bottom pause button acts twice: first by its own tag, also updating the checkbox
            // through setPauseView, then again by the top pause button's tag, so one tap can reach
            // the play mode twice.
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            if (ivPauseBottom.getTag() == null) {
                return;
            }
            if (ivPauseBottom.getTag().equals("1")) {//播放
                onRefreshClick();
                setPauseView(2, true);
            } else {
                if (control != null) {
                    control.onPausePlayback(false);
                    setPauseView(2, false);
                }
            }
            if (ivPause.getTag() == null) {
                return;
            }
            if (ivPause.getTag().equals("1")) {//播放
                onRefreshClick();
            } else {
                if (control != null) {
                    control.onPausePlayback(false);
                }
            }
        } else if (id == R.id.iv_pause) {
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            if (ivPause.getTag() == null) {
                return;
            }
            if (ivPause.getTag().equals("1")) {//播放
                onRefreshClick();
            } else {
                if (control != null) {
                    control.onPausePlayback(false);
                }
            }
        } else if (id == R.id.iv_forward_bottom) {
            if (control != null) {
                control.onForward(sbTimeBottom.getProgress());
            }
        } else if (id == R.id.iv_backward_bottom) {
            if (control != null) {
                control.onBackward(sbTimeBottom.getProgress());
            }
        } else if (id == R.id.iv_more) {
            // Options 0, 1 and 2 are share, download and delete. The dialog is built on the first
            // tap and reused.
            if (cloudShortVideoMoreDialog == null) {
                cloudShortVideoMoreDialog = new CloudShortVideoMoreDialog(this,
                        presenter.getCameraInfo().isMaster(), position -> {
                    if (position == 0) {
                        shareVideo();
                    } else if (position == 1) {
                        downloadVideo2Gallery();
                    } else if (position == 2) {
                        deleteMessage();
                    }
                });
            }
            cloudShortVideoMoreDialog.showShareAndDownload(showShareAndDownload);
            cloudShortVideoMoreDialog.show();
        } else if (id == R.id.tv_delete) {
            deleteMessage();
        } else if (id == R.id.tv_share) {
            // Share and download take what the screen plays: the message's clip once the player
            // fetched it (the player is given the clip of a message the phone's store keeps too),
            // else the isShowImage rule of the rest of the screen picks the image or the video path.
            if (isShowImage() && !playsClip()) {
                shareImage();
            } else {
                shareVideo();
            }
        } else if (id == R.id.tv_download) {
            // Same choice as sharing: the still image only when the screen shows the image and the
            // player did not fetch the clip.
            if (isShowImage() && !playsClip()) {
                downloadImage2Gallery();
            } else {
                downloadVideo2Gallery();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape requests portrait and returns without passing the key to super. Back
        // on a full-screen portrait video leaves full screen and consumes the key; otherwise the
        // usual back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!DisplayUtil.isScreenPortrait(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            if (isPortraitVideo && isCurPortraitScreenFull) {
                changePortraitFullScreen();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        FenrofenDeviceController deviceController = presenter.getDeviceController();
        // While the controller's status has bit 0x10 set, volume keys go to MwAudioSdk and are
        // consumed. With a controller but without that bit they are passed to super; without a
        // controller they are consumed and nothing changes.
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            //视频播放中时调节设备音量
            if (deviceController != null && ((deviceController.getStatus() & 0x10) == 0x10)) {
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String desc) {

                    }

                    @Override
                    public void PPFailureError(int errorNum, String errorDesc) {

                    }
                });
                return true;
            }

            if (deviceController != null) {
                return super.onKeyDown(keyCode, event);
            }

            return true;
        }

        if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (deviceController != null && ((deviceController.getStatus() & 0x10) == 0x10)) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String desc) {

                    }

                    @Override
                    public void PPFailureError(int errorNum, String errorDesc) {

                    }
                });
                return true;
            }

            if (deviceController != null) {
                return super.onKeyDown(keyCode, event);
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent is not applied in place: this instance finishes and the activity starts
        // again with the intent, with transitions off both ways, so onCreate runs the full setup
        // for the new message.
        super.onNewIntent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void dealPlayVideoView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume. Playback is skipped for image screens and on the first push resume
        // before the message arrives; that first resume clears isFirstEnterFromPush, so a later
        // resume plays when the screen is a video screen.
        showCloudEntry();
        if (presenter.isFromPush() && isFirstEnterFromPush && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            if (isFirstEnterFromPush) {
                isFirstEnterFromPush = false;
            }
            return;
        }
        startPlay();
        autoHideToolView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback on leaving, with the same skips as finish and onDestroy.
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }
        PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
        if (control != null) {
            control.onPausePlayback(false);
        }
    }

    private void startPlay() {
        presenter.onResumePlaybackVideo(getCurrentPosition(), false);
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // Only showing sets the black foreground; the playing status clears it.
        if (isShow) {
            ijkVideoViews[0].setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadVideoFailed(boolean isShow) {
        loadVideoFailedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ivPause.setEnabled(false);
        ivForwardBottom.setEnabled(false);
        ivBackwardBottom.setEnabled(false);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {
        InputPwdDialog inputPwdDialog = new InputPwdDialog(this, listener);
        inputPwdDialog.show();
    }

    @Override
    public void finish() {
        // The loading dialog is closed before finishing. Image screens and push entries whose
        // message never arrived stop after super.finish; otherwise the presenter is finished and
        // the speaker is turned off on a new thread.
        showLoadingView(false);
        super.finish();
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }
        presenter.finish();
        new Thread(() -> setSpeakerOn(false)).start();
    }

    @Override
    protected void onDestroy() {
        // The orientation listener stops before anything else. Image screens and unfinished push
        // entries skip the rest; the headset receiver is only registered on the video path, and it
        // is unregistered only when it was created.
        stopListenOri();
        super.onDestroy();
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }

        presenter.onDestroy();
        if (getImgDisposable != null) {
            getImgDisposable.dispose();
        }
        if (downloadVideoDisposable != null) {
            downloadVideoDisposable.dispose();
        }
        if (downloadImageDisposable != null) {
            downloadImageDisposable.dispose();
        }
        if (shareVideoDisposable != null) {
            shareVideoDisposable.dispose();
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }

    public void showRecordListDialog() {
        // The dialog and adapter are built on the first open; later opens only refresh the
        // selected item. Low-power devices see an extra tip line.
        if (listDialogView == null) {
            View messageDialog = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            messageDialog.findViewById(R.id.tv_tip_title).setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isLowPowerDevice()) {
                messageDialog.findViewById(R.id.tv_tip_tip).setVisibility(View.VISIBLE);
            }
            listDialogView = new BottomDialogView(this, messageDialog, true);

            RecyclerView rv_multi_alarm = messageDialog.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemRecordTimeInfo());
            rv_multi_alarm.setLayoutManager(new LinearLayoutManager(this));
            rv_multi_alarm.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(presenter.getSettingItemRecordTimeInfoList());
            itemSelectRecordTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
                DeviceParams deviceParams = presenter.getCacheDeviceParams();
                // If the cached work mode is not 2, the user confirms first; confirming sets the
                // time, closes the list and switches the work mode to 2.
                if (deviceParams != null && deviceParams.getWorkMode() != 2) {
                    SpannableStringBuilder mSpan = new SpannableStringBuilder();
                    String message = getString(R.string.device_setting_record_time_custom_mode_tip);
                    mSpan.append(message);
                    mSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_title)), 0,
                            message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mSpan.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 14)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mSpan.append("\n");
                    String tip = getString(R.string.device_setting_record_time_tip);
                    mSpan.append(tip);
                    // The tip spans start after the message and the newline, so for a 10-character
                    // message and a 5-character tip the message spans 0 to 10 and the tip 11 to
                    // 16.
                    mSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_alert_orange_tip_bg)), message.length() + 1, message.length() + tip.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mSpan.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12)), message.length() + 1, message.length() + tip.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    CommonUtils.showDlg(this, getString(R.string.alert_tips), mSpan,
                            getString(R.string.com_ok), (dialog, which) -> {
                                showLoading();
                                presenter.setEventRecordingTime(adapter.getItem(position));
                                listDialogView.dismiss();
                                setWorkMode(2);
                                dialog.dismiss();
                            }, getString(R.string.com_cancel), negativeClick, true);
                } else {
                    showLoading();
                    presenter.setEventRecordingTime(adapter.getItem(position));
                    listDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectRecordTimeAdapter != null) {
                itemSelectRecordTimeAdapter.setItem(presenter.getSettingItemRecordTimeInfo());
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    private void setWorkMode(int type) {
        FenrofenUser.getInstance().setWorkMode(type,new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //反馈次数用完后隐藏反馈提示
        if (resultCode == RESULT_OK && requestCode == 1002 && data != null && data.getExtras() != null
                && data.getExtras().getInt("remain") <= 0) {
            tv_feedback_tips.setVisibility(View.GONE);
            tv_feedback_tips_line.setVisibility(View.GONE);
        }
    }

    DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        if (presenter.getCameraInfo() == null) {
            showToast(R.string.toast_fail);
            return;
        }
        // Local messages are only removed from the phone's store; server messages are first
        // deleted on the server by event time, and the local copy goes only after that succeeds.
        // Both notify the list through RxBus and finish; a failure keeps the screen and shows a
        // toast.
        if (!presenter.getDeviceAlarmMessage().isFromServer()) {
            List<Long> ids = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            presenter.deleteAlertMsgIsRead(ids);
            RxBus.getInstance().post(new RxEvent.RefreshMsgList());
            finish();
        } else {
            showLoadingView(true);
            List<Long> ids = new ArrayList<>();
            List<String> paths = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            paths.add(presenter.getDeviceAlarmMessage().getEventTime());
            FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(presenter.getCameraInfo().getDeviceID()), paths, new IResultCallback() {
                @Override
                public void onSuccess() {
                    presenter.deleteAlertMsgIsRead(ids);
                    RxBus.getInstance().post(new RxEvent.RefreshMsgList());
                    dismissLoading();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    dismissLoading();
                    showToast(R.string.toast_fail);
                }
            });
        }
    };

    DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
    };

    private CustomDialog mPop;

    private void deleteMessage() {
        // The confirmation dialog is built once and shown again on later taps.
        if (mPop == null) {
            mPop = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_delete), getString(R.string.com_ok), positiveClick,
                    getString(R.string.com_cancel), negativeClick, false);
        }
        mPop.show();
    }

    /**
     * Lock state for history access on device type 20, filled by getLockInfo and kept for later
     * taps.
     */
    private int mVideoDisable = -1;

    private void shareVideo() {
        // The path is built only to check that it is not empty; the handler that runs after the
        // permission step builds it again. On API 29 and lower the storage permission is checked
        // first.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        String timeStamp = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d",
                presenter.getYear(), presenter.getMonth(), presenter.getDay(),
                presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String filePath;
        if (presenter.isNeedCache()) {
            filePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            filePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(filePath)) {
            Logger.i("shareVideo", filePath);
            if (isMultiCamera()) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(REQUEST_SHARE_MULTI_CLOUD_VIDEO);
                } else {
                    handleShareVideo(REQUEST_SHARE_MULTI_CLOUD_VIDEO);
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(REQUEST_SHARE_VIDEO);
                } else {
                    handleShareVideo(REQUEST_SHARE_VIDEO);
                }
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }


    private void shareMultiVideos(String filePath, String timeStamp) {
        // The dialog is built once, but its pick listener is set on each share. A pick converts
        // the clip into one file per camera on an io thread and shares the file at the picked
        // position, which must exist in the result.
        if (pairCloudVideoShareDialog == null) {
            pairCloudVideoShareDialog = new PairCloudVideoShareDialog(this, presenter.getDeviceAlarmMessage());
        }
        pairCloudVideoShareDialog.show();
        pairCloudVideoShareDialog.setOnItemSelectListener(position -> {
            tvShare.setEnabled(false);
            shareVideoDisposable = Observable.create(new ObservableOnSubscribe<List<File>>() {
                @Override
                public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                    PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                    String curKey = "";
                    int curEncVersion = -1;
                    if (control != null) {
                        // The key and encryption version come from the current play mode, cast to
                        // CloudShortVideoControlMode; without a mode an empty key and version -1
                        // are passed.
                        curKey = ((CloudShortVideoControlMode) control).getCurKey();
                        curEncVersion = ((CloudShortVideoControlMode) control).getCurEncVersion();
                    }
                    String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp,
                            filePath, curEncVersion, curKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                    if (paths != null) {
                        List<File> files = new ArrayList<>();
                        for (String path : paths) {
                            files.add(new File(path));
                        }
                        emitter.onNext(files);
                    } else {
                        emitter.onError(new Throwable("path is null"));
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            tvShare.setEnabled(true);
                            ShareUtil.shareVideo(CloudShortVideoActivity.this, files.get(position), "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            tvShare.setEnabled(true);
                            showToast(R.string.toast_fail);
                        }
                    });
        });
    }

    private void handleReadPermission(int type) {
        requestReadPermission(type);
    }

    private void showReadDialog(final int type) {
        SnackBarUtil.show(
                CloudShortVideoActivity.this,
                findViewById(android.R.id.content),
                getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title),
                getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission)
        );
        requestReadPermission(type);
    }

    private void requestReadPermission(int type) {
        // Returns when storage permission is missing; otherwise sends the request code to the
        // matching share or download handler.
        if (!FileUtil.checkAndRequestStoragePermission(this)) {
            return;
        }
        if (type == REQUEST_SHARE_IMAGE_TOP || type == REQUEST_SHARE_IMAGE_BOTTOM) {
            handleShareImage(type);
        } else if (type == REQUEST_SHARE_VIDEO || type == REQUEST_SHARE_MULTI_CLOUD_VIDEO){
            handleShareVideo(type);
        } else if (type == REQUEST_DOWNLOAD_IMAGE_TOP || type == REQUEST_DOWNLOAD_IMAGE_BOTTOM) {
            handleDownloadImage(type);
        } else if (type == REQUEST_DOWNLOAD_VIDEO || type == REQUEST_DOWNLOAD_MULTI_CLOUD_VIDEO) {
            handleDownloadVideo(type);
        }
    }

    private void handleShareImage(int type) {
        // TOP shares ImageUrl1 alone; BOTTOM shares the upper and lower images together.
        if (type == REQUEST_SHARE_IMAGE_TOP) {
            String path1 = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("shareImage", path1);
            ShareUtil.shareImage(this, new File(path1), "");
        } else if (type == REQUEST_SHARE_IMAGE_BOTTOM) {
            Logger.i("wwk", "imageTop: " + imageTop);
            Logger.i("wwk", "imageBottom: " + imageBottom);
            ArrayList<File> shareImages = new ArrayList<>();
            shareImages.add(new File(imageTop));
            shareImages.add(new File(imageBottom));
            ShareUtil.sendMoreImage(this, shareImages, "");
        }
    }

    private void handleDownloadImage(int type) {
        // Each image is copied into the screenshots-and-videos folder and saved to the gallery
        // named with the serial and time key. The two-camera pair runs on an io thread with _0 and
        // _1 suffixes, and the download button stays disabled until it ends.
        String timeStamp = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d",
                presenter.getYear(), presenter.getMonth(), presenter.getDay(),
                presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String sn = presenter.getCameraInfo().getSnNum();
        if (type == REQUEST_DOWNLOAD_IMAGE_TOP) {
            String path1 = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("downloadImage2Gallery", path1);
            FileUtil.copyFile(path1, getPicturePath(presenter.getCameraInfo().getDeviceID()));
            FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + path1), sn + timeStamp);

            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));

        } else if (type == REQUEST_DOWNLOAD_IMAGE_BOTTOM) {
            tvDownload.setEnabled(false);
            downloadImageDisposable = Observable.create(emitter -> {
                String[] paths = getPicturePaths(pictureIndexArray,presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(imageTop, paths[0]);
                FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + imageTop), sn + timeStamp + "_0");
                FileUtil.copyFile(imageBottom, paths[1]);
                FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + imageBottom), sn + timeStamp + "_1");
                emitter.onNext(true);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.toast_download_success))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    }, throwable -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.save_fail))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    });
        }
    }

    private void handleShareVideo(int type) {
        String timeStamp = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d",
                presenter.getYear(), presenter.getMonth(), presenter.getDay(),
                presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String filePath;
        if (presenter.isNeedCache()) {
            filePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            filePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        // Private-format clips are converted even for one camera and the first resulting file is
        // shared; other clips share the cached file directly.
        if (type == REQUEST_SHARE_VIDEO) {
            if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                tvShare.setEnabled(false);
                shareVideoDisposable = Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                        String curKey = "";
                        int curEncVersion = -1;
                        if (control != null) {
                            curKey = ((CloudShortVideoControlMode) control).getCurKey();
                            curEncVersion = ((CloudShortVideoControlMode) control).getCurEncVersion();
                        }
                        String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp,
                                filePath, curEncVersion, curKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                        if (paths != null) {
                            List<File> files = new ArrayList<>();
                            for (String path : paths) {
                                files.add(new File(path));
                            }
                            emitter.onNext(files);
                        } else {
                            emitter.onError(new Throwable("path is null"));
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                tvShare.setEnabled(true);
                                ShareUtil.shareVideo(CloudShortVideoActivity.this, files.get(0), "");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                tvShare.setEnabled(true);
                                showToast(R.string.toast_fail);
                            }
                        });
            } else {
                ShareUtil.shareVideo(CloudShortVideoActivity.this, new File(filePath), "");
            }
        } else if (type == REQUEST_SHARE_MULTI_CLOUD_VIDEO) { //双目分享
            shareMultiVideos(filePath, timeStamp);
        }
    }

    /**
     * A single clip is copied into the screenshots-and-videos folder and saved to the gallery
     * under the serial and time key. The multi path, also used for private-format clips, converts
     * the clip on an io thread and saves each file with its index appended.
     */
    private void handleDownloadVideo(int type) {
        String timeStamp = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d",
                presenter.getYear(), presenter.getMonth(), presenter.getDay(),
                presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String sn = presenter.getCameraInfo().getSnNum();
        String filePath;
        if (presenter.isNeedCache()) {
            filePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            filePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (type == REQUEST_DOWNLOAD_VIDEO) {
            FileUtil.copyFile(filePath, getVideoPath(presenter.getCameraInfo().getDeviceID()));
            FileUtil.saveFile2Gallery(this, true, Uri.parse("file://" + filePath), sn + timeStamp);

            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));

        } else if (type == REQUEST_DOWNLOAD_MULTI_CLOUD_VIDEO) { //双目下载
            tvDownload.setEnabled(false);
            downloadVideoDisposable = Observable.create(emitter -> {
                PlayVideoMode control = presenter.getCurPlayMode(getCurrentPosition());
                String curKey = "";
                int curEncVersion = -1;
                if (control != null) {
                    curKey = ((CloudShortVideoControlMode) control).getCurKey();
                    curEncVersion = ((CloudShortVideoControlMode) control).getCurEncVersion();
                }
                String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp,
                        filePath, curEncVersion, curKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                if (paths != null) {
                    for (int i = 0; i < paths.length; i++) {
                        String path = paths[i];
                        FileUtil.copyFile(path, getVideoPath(presenter.getCameraInfo().getDeviceID(), path));
                        FileUtil.saveFile2Gallery(this, true, Uri.parse("file://" + path), sn + timeStamp + "_" + i);
                    }
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("path is null"));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aBoolean -> {
                                tvDownload.setEnabled(true);
                                TipDialog.show(getString(R.string.toast_download_success))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        })
                                        .setMaskColor(getResources().getColor(R.color.transparent));
                            }, throwable -> {
                                tvDownload.setEnabled(true);
                                TipDialog.show(getString(R.string.save_fail))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        })
                                        .setMaskColor(getResources().getColor(R.color.transparent));
                            });
        }
    }

    /**
     * Two-camera messages share both images; others share ImageUrl1, or toast when that path is
     * empty.
     */
    private void shareImage() {
        if (isMultiCamera()) {
            shareMultiImages();
        } else if (!TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(REQUEST_SHARE_IMAGE_TOP);
            } else {
                handleShareImage(REQUEST_SHARE_IMAGE_TOP);
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    private void shareMultiImages() {
        if (!TextUtils.isEmpty(imageTop) && !TextUtils.isEmpty(imageBottom)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(REQUEST_SHARE_IMAGE_BOTTOM);
            } else {
                handleShareImage(REQUEST_SHARE_IMAGE_BOTTOM);
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * A negative argument means now. The fourteen-digit text has second resolution and keeps saved
     * files apart by time.
     */
    private String getDateTime(long timeMillis) {
        long millis = timeMillis;
        if (timeMillis < 0) {
            millis = System.currentTimeMillis();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    private void isExist(String SaveFilePath) {
        File file = new File(SaveFilePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    String getPicturePath(String deviceID) {
        String mSaveFilePath = FileUtil.getInstance().getScreenshotsVideosPath();
        String pathname = mSaveFilePath + deviceID;
        isExist(pathname);
        return mSaveFilePath + deviceID +"/pp_" + getDateTime(-1L) + ".jpg";
    }

    /**
     * Reused by getPicturePaths, which writes one entry per index, so it takes at most two
     * indices.
     */
    protected String[] currentPaths = new String[2];

    String[] getPicturePaths(int[] pictureIndexs,String deviceID) {
        String mSaveFilePath = FileUtil.getInstance().getScreenshotsVideosPath();
        for (int i = 0; i < pictureIndexs.length; i++) {
            String pathName = mSaveFilePath+ "/" + deviceID;
            isExist(pathName);
            // Names take the form pp_ followed by the index and the time, for example pp_0 and
            // then the fourteen digits.
            currentPaths[i] = mSaveFilePath + "/" +deviceID +"/pp_" + i + getDateTime(-1L) + ".jpg";
        }
        return currentPaths;
    }

    String getVideoPath(String deviceID) {
        String mSaveFilePath = FileUtil.getInstance().getScreenshotsVideosPath();
        String pathname = mSaveFilePath + deviceID;
        isExist(pathname);
        return mSaveFilePath + deviceID +"/pp_" + getDateTime(-1L) + ".mp4";
    }

    String getVideoPath(String deviceID, String filePath) {
        // The number is the text between the last underscore and the last dot, so a converted file
        // ending in _1.mp4 gives 1 and the copy ends in _1.mp4 too.
        String num = filePath.substring(filePath.lastIndexOf("_") + 1, filePath.lastIndexOf("."));
        String mSaveFilePath = FileUtil.getInstance().getScreenshotsVideosPath();
        String pathName = mSaveFilePath + deviceID;
        isExist(pathName);
        return mSaveFilePath + deviceID +"/pp_" + getDateTime(-1L) + "_" + num + ".mp4";
    }

    private void downloadImage2Gallery() {
        if (isMultiCamera()) {
            // Both image paths are required for two-camera messages; otherwise a save-failed
            // notice shows.
            if (!TextUtils.isEmpty(imageTop) && !TextUtils.isEmpty(imageBottom)) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(REQUEST_DOWNLOAD_IMAGE_BOTTOM);
                } else {
                    handleDownloadImage(REQUEST_DOWNLOAD_IMAGE_BOTTOM);
                }
            } else {
                showToast(R.string.save_fail);
                TipDialog.show(getString(R.string.save_fail))
                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {

                            }
                        })
                        .setMaskColor(getResources().getColor(R.color.transparent));
            }
        } else if (!TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(REQUEST_DOWNLOAD_IMAGE_TOP);
            } else {
                handleDownloadImage(REQUEST_DOWNLOAD_IMAGE_TOP);
            }
        } else {
            TipDialog.show(getString(R.string.save_fail))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));
        }
    }

    private void downloadVideo2Gallery() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        String timeStamp = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d",
                presenter.getYear(), presenter.getMonth(), presenter.getDay(),
                presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String filePath;
        if (presenter.isNeedCache()) {
            filePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            filePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(filePath)) {
            Logger.i("downloadVideo2Gallery", filePath);
            // Multi-camera and private-format clips take the conversion path; other clips are
            // copied as they are.
            if (isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(REQUEST_DOWNLOAD_MULTI_CLOUD_VIDEO);
                } else {
                    handleDownloadVideo(REQUEST_DOWNLOAD_MULTI_CLOUD_VIDEO);
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(REQUEST_DOWNLOAD_VIDEO);
                } else {
                    handleDownloadVideo(REQUEST_DOWNLOAD_VIDEO);
                }
            }
        } else {
            TipDialog.show(getString(R.string.save_fail))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Request codes shared between the permission step and the handlers; requestReadPermission
     * routes each one to its branch.
     */
    private static final int REQUEST_SHARE_IMAGE_TOP = 1;
    private static final int REQUEST_SHARE_IMAGE_BOTTOM = 2;
    private static final int REQUEST_DOWNLOAD_IMAGE_TOP = 3;
    private static final int REQUEST_DOWNLOAD_IMAGE_BOTTOM = 4;
    private static final int REQUEST_SHARE_VIDEO = 5;
    private static final int REQUEST_DOWNLOAD_VIDEO = 7;
    private static final int REQUEST_SHARE_MULTI_CLOUD_VIDEO = 6;
    private static final int REQUEST_DOWNLOAD_MULTI_CLOUD_VIDEO = 8;

    /**
     * Keeps the audio route in step with wired and Bluetooth headsets while the video screen is
     * open.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A wired plug broadcast without the state extra is ignored.
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    //插入耳机时关闭扬声器，拔出耳机时打开扬声器
                    setSpeakerOn(state == 1 ? false : true);
                }
            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                //获取蓝牙耳机连接状态
                BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT granted the Bluetooth broadcast is ignored.
                if (ActivityCompat.checkSelfPermission(CloudShortVideoActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Profile state 0 (disconnected) turns the speaker on and stops SCO; state 2
                // (connected) turns the speaker off and starts SCO; other states change nothing.
                if (0 == mAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(true);
                    AudioManager audioManager = (AudioManager) CloudShortVideoActivity.this.getSystemService(android.content.Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.setBluetoothScoOn(false);
                        audioManager.stopBluetoothSco();
                    }
                } else if (2 == mAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                    AudioManager audioManager = (AudioManager) CloudShortVideoActivity.this.getSystemService(android.content.Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.setBluetoothScoOn(true);
                        audioManager.startBluetoothSco();
                    }
                }
            }
        }
    }
}

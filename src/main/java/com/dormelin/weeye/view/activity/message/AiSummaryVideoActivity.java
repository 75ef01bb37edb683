package com.dormelin.weeye.view.activity.message;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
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
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.CloudShortVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CloudShortVideoContract;
import com.dormelin.weeye.presenter.device.CloudShortVideoPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.customer.PlayVideoFailedHelpActivity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

/**
 * View side of CloudShortVideoContract for one alarm message; only the callbacks that touch
 * loading, playback, sharing and the bottom action bar have bodies, and the rest are empty or
 * return fixed values.
 */
public class AiSummaryVideoActivity extends BaseActivity implements CloudShortVideoContract.View {


    /**
     * Container that owns the video surfaces; onCreate copies them into ijkVideoViews and routes
     * its tap callback to onVideoClick.
     */
    @BindView(R2.id.multipleAiMotionLayout)
    MultipleIjkMotionLayout multipleIjkMotionLayout;
    /**
     * Surfaces copied from multipleIjkMotionLayout in onCreate. Index 0 is the main view and index
     * 1 is shown only for multi-camera devices. setPlayerRatio reads both indexes, so the layout
     * must supply at least two.
     */
    private IjkVideoView[] ijkVideoViews = null;

    /**
     * Created in onCreate before initData; almost every method dereferences it without a null
     * check, so nothing may run before onCreate has assigned it.
     */
    CloudShortVideoPresenter presenter;

    /**
     * Created and registered on the background thread started by delayInit, which runs only in
     * video mode; onDestroy unregisters it only when it was set.
     */
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    /**
     * Drives the simulated load percentage from startLoadingProgress; each videoViewStatus branch
     * that ends loading cancels it and sets it to null, so at most one timer feeds tvProgress.
     */
    private CountDownTimer countDownTimer;
    @BindView(R2.id.loading_view)
    ChrysanthemumView loadingView;


    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    @BindView(R2.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R2.id.layout_play_control)
    LinearLayout controlTools;
    @BindView(R2.id.seekBar_time)
    SeekBar sbTime;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.tv_elapse)
    TextView tvElapse;
    @BindView(R2.id.iv_time)
    ImageView ivVoice;
    @BindView(R2.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R2.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R2.id.ll_preview)
    View ll_preview;
    @BindView(R2.id.LoadVideoFailedLl)
    View loadVideoFailedLl;
    @BindView(R2.id.tv_help)
    TextView tvHelp;
    @BindView(R2.id.scroll_view)
    LockableNestedScrollView scroll_view;
    @BindView(R2.id.sdv_image)
    SimpleDraweeView sdvImage;


    // 自动隐藏
    private Timer autoHideTimer;

    /**
     * Confirm action of the delete dialog. A message that is not from the server is only removed
     * from the local store and the screen stays open. A server message is deleted remotely first,
     * and the local copy is removed only after that succeeds.
     */
    DialogInterface.OnClickListener positiveClick = (di, i) -> {
        di.dismiss();

        // Without camera info there is no device ID for the server call, so the delete is refused
        // with a failure toast.
        if (presenter.getCameraInfo() == null) {
            showToast(R.string.toast_fail);
            return;
        }

        if (!presenter.getDeviceAlarmMessage().isFromServer()) {
            List<Long> ids = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            presenter.deleteAlertMsgIsRead(ids);
        } else {
            showLoadingView(true);
            List<Long> ids = new ArrayList<>();
            List<String> eventTimes = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            eventTimes.add(presenter.getDeviceAlarmMessage().getEventTime());
            // The server deletes by device ID plus event time, not by message ID. The local record
            // and the message list are touched only in onSuccess, so a failed call leaves both
            // unchanged and just shows a toast.
            FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(presenter.getCameraInfo().getDeviceID()), eventTimes, new IResultCallback() {
                @Override
                public void onSuccess() {
                    presenter.deleteAlertMsgIsRead(ids);
                    // Tells message-list screens subscribed on RxBus to reload, since this message
                    // no longer exists.
                    RxBus.getInstance().post(new RxEvent.RefreshMsgList());
                    dismissLoading();
                    finish();
                }

                @Override
                public void onError(int errorCode, String error) {
                    dismissLoading();
                    showToast(R.string.toast_fail);
                }
            });
        }
    };

    /**
     * Shared cancel action; it is also passed as the cancel button of the work-mode confirmation
     * in showRecordListDialog.
     */
    DialogInterface.OnClickListener negativeClick = (di, i) -> {
        di.dismiss();
    };

    /**
     * Delete confirmation dialog, built once by deleteMessage with positiveClick and negativeClick
     * and shown again on later taps.
     */
    private CustomDialog mPop;
    @BindView(R2.id.iv_pause_bottom)
    ImageView ivPauseBottom;
    @BindView(R2.id.iv_forward_bottom)
    ImageView ivForwardBottom;
    @BindView(R2.id.iv_backward_bottom)
    ImageView ivBackwardBottom;
    @BindView(R2.id.iv_pause)
    ImageView ivPause;
    @BindView(R2.id.iv_back_tool)
    ImageView ivToolBack;
    @BindView(R2.id.tv_elapse_bottom)
    TextView tvElapseBottom;
    @BindView(R2.id.tv_duration_bottom)
    TextView tvDurationBottom;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.tv_room)
    TextView tvFeedback;

    @BindView(R2.id.tv_share_video)
    TextView tvViewVideo;

    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.seekBar_time_bottom)
    SeekBar sbTimeBottom;
    @BindView(R2.id.layout_control_bottom)
    LinearLayout layoutControlBottom;
    @BindView(R2.id.tv_history)
    TextView tvHistory;
    @BindView(R2.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R2.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    @BindView(R2.id.tv_upload_not_complete)
    TextView tvUploadNotComplete;
    /**
     * Built once, on the first tap on iv_more; later taps reuse it and only refresh its
     * share/download flag.
     */
    private CloudShortVideoMoreDialog cloudShortVideoMoreDialog;
    /**
     * Stream picker for multi-camera video sharing, built once by shareMultiVideos and then
     * reused.
     */
    private PairCloudVideoShareDialog pairCloudVideoShareDialog;

    /**
     * Set to true by setDownload and never cleared here; onClickView passes it to the more dialog
     * each time that dialog opens.
     */
    private boolean showShareAndDownload;



    @BindView(R2.id.iv_close_cloud_tip)
    ImageView ivCloseCloudTip;
    @BindView(R2.id.btn_open_basic)
    TextView btnOpenBasic;
    @BindView(R2.id.layout_cloud_tip)
    ConstraintLayout layoutCloudTip;

    /**
     * Either the saved instance state or the intent extras, whichever initData picked. The history
     * and view-video buttons later add keys to this same Bundle and pass it on to the playback
     * screen.
     */
    private Bundle bundle;

    @BindView(R2.id.ll_out_of_date)
    View llOutOfDate;
    @BindView(R2.id.ll_video_view)
    ConstraintLayout ll_video_view;
    /**
     * Record-duration picker built lazily by showRecordListDialog and reused afterwards.
     */
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    /**
     * Device parameters read by showCloudEntry2 (upload-video flag). They are fetched once over
     * the network and, after that, read from FenrofenUser's cache.
     */
    private DeviceParams mDeviceParams;
    /**
     * Background jobs for snapshot download, image download, video download and video share;
     * onDestroy disposes each one that was set so their main-thread callbacks do not touch views
     * after teardown.
     */
    private Disposable getImgDisposable;
    private Disposable downloadImageDisposable;
    private Disposable downloadVideoDisposable;
    private Disposable shareVideoDisposable;
    /**
     * Starts as true. When false, both sensor-driven rotation (autoSetScreenOrientation) and the
     * full-screen button (onChangeScreen) stop changing the orientation.
     */
    private boolean isAppEnableRotateScreen = true;
    /**
     * False while the user drags sbTime. During that time freshCurPlayTime does not overwrite the
     * thumb position and AutoHideTask does not hide the controls. The presenter can also set it
     * through setEnableProgress.
     */
    private boolean isEnableProgress = true;
    /**
     * Width divided by height of the picture, used to size the video views and images. It starts
     * at 16:9 (about 1.78), becomes 1 for portrait-rotated video, and initRatio replaces it with
     * the real snapshot size (for example 1280x720 gives 1.78).
     */
    private float ratio = 16f / 9f;

    /**
     * Two entries, so getPicturePaths produces one target path for imageTop and one for
     * imageBottom.
     */
    private int[] pictureIndexArray = {0, 1};
    private boolean isPortraitVideo = false; // 是否为竖屏视频(门铃)
    private boolean isCurPortraitScreenFull = false; // 竖屏设备当前是否呈现全屏样式
    @BindView(R2.id.tv_fog)
    TextView tvFog;
    @BindView(R2.id.tv_activate_cloud)
    TextView tvActivateCloud;
    @BindView(R2.id.tv_activate_cloud_des)
    TextView tvActivateCloudDes;
    @BindView(R2.id.layout_activate_cloud)
    View layoutActivateCloud;
    @BindView(R2.id.layout_password)
    View layoutPassword;
    @BindView(R2.id.tv_pwd_tips)
    TextView tvPwdTips;
    @BindView(R2.id.tv_pwd_next)
    TextView tvPwdBtn;
    @BindView(R2.id.layout_video_ai)
    LinearLayout layoutVideoAi;
    @BindView(R2.id.flow_layout_ai)
    FlowLayout flVideoAiTag;
    @BindView(R2.id.tv_feedback_tips)
    TextView tv_feedback_tips;
    @BindView(R2.id.tv_feedback_tips_line)
    TextView tv_feedback_tips_line;
    @BindView(R2.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    /**
     * Playback states that the presenter sends to videoViewStatus. STATUS_PLAY (2) is also the
     * value getCurrentPosition returns, so 2 is the play-mode index passed to the presenter
     * everywhere.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;


    /**
     * Last orientation applied by the sensor listener, as an ActivityInfo constant; 1 is
     * SCREEN_ORIENTATION_PORTRAIT and 0 is SCREEN_ORIENTATION_LANDSCAPE.
     */
    private int curOri = 1;
    /**
     * onChangeScreen sets this when the user toggles full screen. The next sensed change only
     * clears it, so a manual choice is not undone at once by the sensor.
     */
    private int lockedOri = -1; // 是否手动锁定了方向

    /**
     * Voice-call stream volume saved by setSpeakerOn(true) before it raises the volume to the
     * maximum; setSpeakerOn(false) puts it back.
     */
    private int currVolume = 0;
    /**
     * Audio mode read in initHeadSetBroadcastReceiver before the speaker is switched;
     * setSpeakerOn(false) restores it.
     */
    private int audioMode = AudioManager.MODE_NORMAL;



    @BindView(R2.id.tv_desc_title)
    TextView tvDescription;

    /**
     * Mirrors the stored "guide already shown" preference so that showTimeSetting schedules the
     * guide only once.
     */
    private boolean hasShowNewCloudTimeGuide;

    @BindView(R2.id.iv_img_black)
    ImageView img_black;

    /**
     * Simulated load percentage; startLoadingProgress resets it to 1 and each timer tick adds 1 to
     * 5.
     */
    private int loadingProgress = 1;

    @BindView(R2.id.image)
    SimpleDraweeView image;
    @BindView(R2.id.image2)
    SimpleDraweeView image2;

    /**
     * Reused two-slot buffer that getPicturePaths fills and returns, so each call overwrites the
     * paths from the previous call.
     */
    protected String[] currentPaths = new String[2];

    /**
     * Local file paths of the two multi-camera snapshots, ordered by the digit just before the
     * file extension (see initLayout); sharing and downloading two images use them.
     */
    String imageTop, imageBottom;
    /**
     * Lets only the first onResume skip playback for a push entry whose message has not loaded
     * yet.
     */
    private boolean isFirstEnterFromPush = true;
    /**
     * Set by getAlarmMsgByEvenTimeSuccess. For push entries, onPause, finish and onDestroy skip
     * presenter work until it is true.
     */
    private boolean isGetAlarmMsgByEvenTimeSuccess;
    /**
     * When true, videoViewStatus ignores status updates, and the delayed LOGIN_FAILED update also
     * checks it.
     */
    public boolean mIsBackground;

    private OrientationEventListener orientationEventListener;

    /**
     * This screen has no preview fragment, so the contract gets null.
     */
    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    /**
     * The callbacks from here to initSetView belong to live-view features such as sensors,
     * talkback, alarms and recording. This screen leaves them empty or returns false, so presenter
     * calls to them have no effect.
     */
    @Override
    public void hiddenScreenShotImage() {
    }

    @Override
    public void resetScreen() {
    }

    @Override
    public void playSuccess(int playMode) {
    }

    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public void setDelayedChangeProgressRule() {
    }

    @Override
    public void setMotionView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setPirAlarmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setTamperAlarmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setSoundLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setSleepView(int sleepStatus) {

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setTemperature(float temp) {

    }

    @Override
    public void stopSleepView() {

    }

    @Override
    public void showBottomCall(boolean isShow) {

    }

    @Override
    public void changePreviewVideo(int cloneCount) {

    }

    @Override
    public void startShowSirenTimeView(int alarmTime) {

    }

    @Override
    public void setHumitureView(boolean enable, boolean isOpen) {
    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void showBackView(boolean show) {
    }

    @Override
    public void showRecordView(boolean showRecord) {
    }

    @Override
    public void showPlayRecordView(int showType, boolean show, boolean isPlayByRecord) {
    }

    @Override
    public void showBottomRecord(boolean showBottom) {
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeList, boolean show) {
    }

    @Override
    public void showDoubleTalkView(boolean show, String deviceId) {
    }

    @Override
    public void freshDoubleTalkView(String msg) {
    }

    @Override
    public void setBitRateView(String content) {
    }

    @Override
    public void setNetworkStrengthViewIot(int rssi) {
    }

    @Override
    public void setVoiceTalkView(boolean isVoiceTalkSupport, boolean isVoiceTalkOn) {
    }

    @Override
    public void setTalkVoiceVolume(int value) {
    }

    @Override
    public void setBatteryPercent(boolean isStorageBattery, boolean isCharging, int percent) {

    }

    @Override
    public void setNetworkStrengthView(int currPosition, String content) {
    }

    /**
     * Always reports foreground to the presenter; mIsBackground is kept separately for
     * videoViewStatus.
     */
    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public void setCloseCamera(boolean show, boolean isOpen) {
    }

    @Override
    public void setCharmView(boolean show, boolean isOpen) {
    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {
    }

    @Override
    public void connectFailed(int type) {
    }

    @Override
    public void showCustomToast(String msg) {
    }

    @Override
    public void showSpeedDialog(boolean isShowBottom) {
    }

    @Override
    public void poorTransmission() {
    }

    @Override
    public void playFailed(int playTime) {
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void release() {
    }

    @Override
    public void initSetView() {
    }

    @Override
    public boolean isRecording(int type) {
        return false;
    }

    @Override
    public void addAlarmTime(int audioMode, ArrayList<VideoTimeRecord> list) {
    }

    @Override
    public void refreshAlarmList(int audioMode, ArrayList<VideoTimeRecord> list) {
    }

    @Override
    public void showAlarmList(int audioMode, boolean tbChecked) {
    }

    @Override
    public void showUploadNotComplete(boolean isShow) {
    }

    /**
     * Maps the contract's boolean to BaseActivity's shared loading indicator.
     */
    @Override
    public void showLoadingView(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Asks the current play mode to reload the clip; nothing happens if the presenter has no mode
     * for index STATUS_PLAY.
     */
    @Override
    public void onRefreshClick() {
        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
        if (curPlayMode != null) {
            curPlayMode.onRefreshClick();
        }
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isScroll) {
    }

    /**
     * Offers the cloud-storage purchase entry only when the multi-entry switch is 1, the device
     * can buy cloud service, and the service is not yet active. It sets up the toolbar button and
     * the upsell link, then makes sure device parameters are present before showCloudEntry2
     * decides about the dismissible tip.
     */
    private void showCloudEntry() {
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) && !presenter.isCloudServiceEnable()) {
            if (ivSubmit != null) {
                ivSubmit.setImageResource(R.drawable.ic_cloud_large);
                int padding = DisplayUtil.dip2px(this, 7);
                ivSubmit.setPadding(padding, padding, padding, padding);
                ivSubmit.setVisibility(View.VISIBLE);
                ivSubmit.setOnClickListener(view -> {
                            // Stores the device ID under CLOUD_INTO before the purchase page
                            // opens, so that page can tell which device started it.
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                            Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            bundle.putInt("servicePackageType", 0);
                            bundle.putBoolean("formSetting", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                );
            }
            tvActivateCloud.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            // The first time, parameters come from the network and are put in FenrofenUser's
            // cache. Later calls read that cache. If the fetch fails, showCloudEntry2 is not
            // called and the tip stays as it was.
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
                    public void onFailed(int code, String error) {
                    }
                });
            } else {
                mDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
                showCloudEntry2();
            }

        }
    }

    /**
     * Shows the cloud upsell tip only when all four hold: not closed before, a remaining show
     * count above zero, MMKV's interval check for this key has passed, and the device's
     * upload-video flag is not 1. The key joins a user tag, the device ID and a constant, so the
     * state is separate for each user and device.
     */
    private void showCloudEntry2() {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SHOT_VIDEO;
        boolean isClose = SdkCacheUtil.getInstance().getBoolean(key);
        long cnt = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean isOverTime = MMKVUtil.isOverTime(key);
        int videoPlayVer = mDeviceParams.getUploadVideo();
        if (!isClose && cnt > 0 && isOverTime && videoPlayVer != 1) {
            layoutCloudTip.setVisibility(View.VISIBLE);
            ivCloseCloudTip.setOnClickListener(v -> {
                layoutCloudTip.setVisibility(View.GONE);
                // Closing the tip uses up one show and stamps the time. For example, a count of 3
                // becomes 2, and isOverTime then measures from now. The closed flag in
                // SdkCacheUtil is set at the same time.
                MMKVUtil.setData(key, cnt - 1);
                MMKVUtil.setCurrentTime(key);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });
            btnOpenBasic.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(this, true, true);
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

    /**
     * Finishes at once if there is no camera info, because nearly every later step reads it.
     * Otherwise it sets the title and wires the controls, then calls initRatio, which measures the
     * snapshot and builds the image or video layout. Last it shows the AI password prompt and the
     * AI description. getAlarmMsgByEvenTimeSuccess calls it again for push entries.
     */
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
        // Puts a Boolean tag on ivVoice; onVoiceClick casts that tag, so this must run before the
        // first voice tap.
        setVoiceView(true, presenter != null && presenter.isEnableSound());
        ivVoice.setOnClickListener(view -> {
            onVoiceClick();
        });
        // Max stays 0 until setDuration gets the clip length, so the bar cannot be dragged before
        // that.
        sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in milliseconds and the labels in seconds; for example 65000 becomes
                // secondToTime(65).
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(i / 1000));
                tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(i / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isEnableProgress = true;
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode == null) return;
                // Seeks only when the finger is released, to the bar's progress in milliseconds,
                // and then restarts the auto-hide countdown.
                curPlayMode.seekVideo(false, 0, 0, seekBar.getProgress());
                autoHideToolView();
            }
        });

        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeScreen();
            }
        });

        // setPauseView disables the box while it sets the checked state from code. The isEnabled
        // check therefore ignores those changes and reacts only to user taps.
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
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
                // getCurrentPosition always returns STATUS_PLAY, so this check passes and the play
                // mode is cast to CloudShortVideoControlMode to open its password prompt.
                if (getCurrentPosition() == STATUS_PLAY) {
                    PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (curPlayMode != null) {
                        ((CloudShortVideoControlMode) curPlayMode).showCloudVideoPwdDialog();
                    }
                }
            }
        });

        // Opens the playback-failure help page with the device's serial, type and name when camera
        // info exists, and always sets buildDefault to "N".
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent error = new Intent(AiSummaryVideoActivity.this, PlayVideoFailedHelpActivity.class);
                Bundle params = new Bundle();
                CameraInfo cameraInfo = presenter.getCameraInfo();
                if (cameraInfo != null) {
                    params.putString("device_sn", cameraInfo.getSnNum());
                    params.putString("device_tp", cameraInfo.getTp());
                    params.putString("device_name", cameraInfo.getDeviceName());
                }

                params.putString("buildDefault", "N");
                error.putExtras(params);
                startActivity(error);
            }
        });



        ivToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeScreen();
            }
        });

        // initRatio ends in initLayout on every path, some of them asynchronously, so the layout
        // is built only after the aspect ratio is known.
        initRatio();

        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getDevTypeID() == 15) {
            initPortraitUi();
        }

        DeviceAlarmMessage deviceAlarmMessage = presenter.getDeviceAlarmMessage();
        // A positive AI password status shows the password bar. Status 1 leads to the
        // authorization dialog, which then chains to the update dialog; any other positive value
        // opens the re-entry (update) dialog directly.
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
                CameraInfo info = presenter.getCameraInfo();
                if (deviceAlarmMessage.getAiPasswordStatus() == 1) {
                    showPwdAuthorizationDialog(info.getDeviceIcon(), info.getDeviceName());
                } else {
                    showPwdUpdateDialog(info.getDeviceIcon(), info.getDeviceName());
                }
            });
        } else {
            layoutPassword.setVisibility(View.GONE);
        }

        // The AI description stays hidden once the user has closed it; the MMKV flag is stored per
        // user and device.
        boolean ss = (MMKVUtil.getDataBool(CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + presenter.getCameraInfo().getDeviceID())));
        if (deviceAlarmMessage != null && StrUtil.isNotNull(deviceAlarmMessage.getAiDescription()) && !ss) {
            tv_feedback_tips_line.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(deviceAlarmMessage.getAiDescription());
        }
    }

    /**
     * After the user accepts authorization, the same device icon and name go straight into the
     * password update dialog.
     */
    private void showPwdAuthorizationDialog(String imgUrl, String deviceName) {
        DialogUtils.showPwdAuthorizationDialog(this, imgUrl, deviceName, (dialog, string) -> {
            dialog.dismiss();
            showPwdUpdateDialog(imgUrl, deviceName);
        });
    }

    /**
     * string[0] holds the entered password. An empty entry keeps the dialog open and shows a
     * toast. A non-empty one closes it, sends the update, and shows an informational dialog while
     * the request is still running.
     */
    private void showPwdUpdateDialog(String imgUrl, String deviceName) {
        DialogUtils.showPwdUpdateDialog(this, imgUrl, deviceName, (dialog, string) -> {
            if (!TextUtils.isEmpty(string[0])) {
                dialog.dismiss();
                updateAiPassword(string[0]);
                DialogUtils.showDialog(this, null, getString(R.string.com_pwd_update_tips), getString(R.string.com_i_see), null, null, null, false);
            } else {
                showToast(R.string.toast_null_password);
            }
        });
    }

    /**
     * Sends the new AI password for this device ID and serial to the server. The shared loading
     * indicator stays up until either callback removes it; without camera info nothing is sent.
     */
    private void updateAiPassword(String password) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        showLoading();
        FenrofenUser.getInstance().updateAiPassword(cameraInfo.getDeviceID(), cameraInfo.getSnNum(), password, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.toast_set_success);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }

    /**
     * Turns the toolbar button into the record-duration setting, but only when cloud service is
     * active, the button exists, and the presenter has at least one duration option. The first
     * time, it also schedules a one-time guide that points at the button.
     */
    private void showTimeSetting() {
        if (!presenter.isCloudServiceEnable()) {
            return;
        }
        if (ivSubmit == null) {
            return;
        }
        if (presenter.getSettingItemRecordTimeInfoList() == null || presenter.getSettingItemRecordTimeInfoList().size() <= 0) {
            return;
        }

        ivSubmit.setImageResource(R.drawable.ic_cloud_setting);
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            showRecordListDialog();
        });

        hasShowNewCloudTimeGuide = PreferenceUtils.getInstance().init(this).getShowCloudTimeGuide();

        if (ivSubmit != null) {
            if (!hasShowNewCloudTimeGuide) {
                hasShowNewCloudTimeGuide = true;
                // The guide is shown 300 ms later, on the main looper. showNewCloudMessageGuide
                // stores the shown flag, so later visits skip it.
                new Handler().postDelayed(() -> showNewCloudMessageGuide(ivSubmit), 300);
            }
        }
    }

    /**
     * Dims the screen (alpha 200) and highlights the given view with corner radius 20. The
     * preference is saved before the guide appears, so it counts as shown even if the user leaves
     * at once.
     */
    private void showNewCloudMessageGuide(View view) {
        if (view == null) return;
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
        builder.createGuide().show(this);
    }


    /**
     * Opens the password input; the listener gets the password the user types or a failure.
     */
    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {
        new InputPwdDialog(this, listener).show();
    }

    private void handleReadPermission(int typeShare) {
        requestReadPermission(typeShare);
    }

    private void showReadDialog(int typeShare) {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title),
                getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(typeShare);
    }

    /**
     * Runs the share or download action for a type code only when the storage permission check
     * returns true; otherwise the action is not run. The codes are: 1 share one image, 2 share two
     * images, 3 save one image, 4 save two images, 5 share one video, 6 share a chosen stream, 7
     * save a plain video, 8 decode and save every stream.
     */
    private void requestReadPermission(int typeShare) {
        if (FileUtil.checkAndRequestStoragePermission(this)) {
            switch (typeShare) {
                case 1:
                case 2:
                    handleShareImage(typeShare);
                    break;
                case 3:
                case 4:
                    handleDownloadImage(typeShare);
                    break;
                case 5:
                case 6:
                    handleShareVideo(typeShare);
                    break;
                case 7:
                case 8:
                    handleDownloadVideo(typeShare);
                    break;
            }
        }
    }

    /**
     * Type 1 shares the single snapshot path. Type 2 sends both multi-camera snapshots in one
     * share, top first.
     */
    private void handleShareImage(int type) {
        if (type == 1) {
            String imageUrl1 = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("shareImage", imageUrl1);
            ShareUtil.shareImage(this, new File(imageUrl1), "");
        } else if (type == 2) {
            Logger.i("wwk", "imageTop: " + imageTop);
            Logger.i("wwk", "imageBottom: " + imageBottom);
            ArrayList<File> files = new ArrayList<>();
            files.add(new File(imageTop));
            files.add(new File(imageBottom));
            ShareUtil.sendMoreImage(this, files, "");
        }
    }

    /**
     * Saves snapshots to the app's per-device folder and to the gallery. The gallery name is the
     * serial plus a 14-digit stamp: a four-digit year, then month, day, hour, minute and second
     * with two digits each, so month 3 becomes "03". Type 3 copies one image on the main thread.
     * Type 4 copies two images on an io thread and disables the button until it finishes.
     */
    private void handleDownloadImage(int type) {
        String dateTimeStr = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(),
                presenter.getMonth(),
                presenter.getDay(),
                presenter.getHour(),
                presenter.getMinute(),
                presenter.getSecond());
        String sn = presenter.getCameraInfo().getSnNum();
        if (type == 3) {
            String imageUrl11 = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("downloadImage2Gallery", imageUrl11);
            FileUtil.copyFile(imageUrl11, getPicturePath(presenter.getCameraInfo().getDeviceID()));
            FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + imageUrl11), sn + dateTimeStr);
            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
        } else if (type == 4) {
            tvDownload.setEnabled(false);
            // Any exception thrown in this block reaches the error consumer through RxJava, so the
            // download button is enabled again on both success and failure.
            downloadImageDisposable = Observable.create(emitter -> {
                        String[] picturePaths = getPicturePaths(pictureIndexArray, presenter.getCameraInfo().getDeviceID());
                        FileUtil.copyFile(imageTop, picturePaths[0]);
                        FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + imageTop), sn + dateTimeStr + "_0");
                        FileUtil.copyFile(imageBottom, picturePaths[1]);
                        FileUtil.saveFile2Gallery(this, false, Uri.parse("file://" + imageBottom), sn + dateTimeStr + "_1");
                        emitter.onNext(true);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                                tvDownload.setEnabled(true);

                                TipDialog.show(getString(R.string.toast_download_success))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        }).setMaskColor(getResources().getColor(R.color.transparent));
                            },
                            throwable -> {
                                tvDownload.setEnabled(true);

                                TipDialog.show(getString(R.string.save_fail))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        }).setMaskColor(getResources().getColor(R.color.transparent));
                            });
        }
    }

    /**
     * Works out the clip's file path: the cache path when the presenter caches clips, otherwise a
     * temp path. The last argument is true for multi-camera or private-format devices. Type 5
     * shares one video; a private-format clip is decoded first and the first decoded file is
     * shared. Type 6 lets the user choose one stream.
     */
    private void handleShareVideo(int typeShare) {
        String dateTimeStr = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(),
                presenter.getMonth(),
                presenter.getDay(),
                presenter.getHour(),
                presenter.getMinute(),
                presenter.getSecond());
        String path = "";
        if (presenter.isNeedCache()) {
            path = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            path = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (typeShare == 5) {
            if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                tvShare.setEnabled(false);
                String finalPath = path;
                shareVideoDisposable = Observable.<List<File>>create(emitter -> {
                            String key = "";
                            // Without a play mode, the decode runs with an empty key and version
                            // -1.
                            int encVersion = -1;
                            PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                            if (curPlayMode != null) {
                                CloudShortVideoControlMode cloudShortVideoControlMode = (CloudShortVideoControlMode) curPlayMode;
                                key = cloudShortVideoControlMode.getCurKey();
                                encVersion = cloudShortVideoControlMode.getCurEncVersion();
                            }

                            // Decodes the stored clip into separate files, one per multi-camera
                            // tag; null means the decode failed and ends in the failure toast.
                            String decodeFilePath[] = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTimeStr, finalPath, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                            if (decodeFilePath != null) {
                                ArrayList<File> files = new ArrayList<>();
                                for (String decodePic : decodeFilePath) {
                                    files.add(new File(decodePic));
                                }
                                emitter.onNext(files);
                            } else {
                                emitter.onError(new Throwable("path is null"));
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(videoPath -> {
                            tvShare.setEnabled(true);
                            ShareUtil.shareVideo(this, videoPath.get(0), "");
                        }, throwable -> {
                            tvShare.setEnabled(true);
                            showToast(R.string.toast_fail);
                        });
            } else {
                ShareUtil.shareVideo(this, new File(path), "");
            }
        } else if (typeShare == 6) {//Multi-camera Multi-screen sending
            shareMultiVideos(path, dateTimeStr);
        }
    }

    /**
     * Type 7 copies the plain clip to the per-device folder and to the gallery on the main thread.
     * Type 8 decodes the clip on an io thread and saves each stream; gallery names get the suffix
     * _0, _1 and so on in decode order.
     */
    private void handleDownloadVideo(int typeShare) {
        String dateTimeStr = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(),
                presenter.getMonth(),
                presenter.getDay(),
                presenter.getHour(),
                presenter.getMinute(),
                presenter.getSecond());
        String sn = presenter.getCameraInfo().getSnNum();
        String path = "";
        if (presenter.isNeedCache()) {
            path = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            path = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (typeShare == 7) {
            FileUtil.copyFile(path, getVideoPath(presenter.getCameraInfo().getDeviceID()));
            FileUtil.saveFile2Gallery(this, true, Uri.parse("file://" + path), sn + dateTimeStr);

            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));

        } else if (typeShare == 8) {
            tvDownload.setEnabled(false);
            String finalPath = path;
            downloadVideoDisposable = Observable.create(emitter -> {
                        String key = "";
                        int encVersion = -1;
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode != null) {
                            CloudShortVideoControlMode cloudShortVideoControlMode = (CloudShortVideoControlMode) curPlayMode;
                            key = cloudShortVideoControlMode.getCurKey();
                            encVersion = cloudShortVideoControlMode.getCurEncVersion();
                        }

                        String decodeFilePath[] = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTimeStr, finalPath, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                        if (decodeFilePath != null) {
                            for (int i = 0; i < decodeFilePath.length; i++) {
                                String decodePic = decodeFilePath[i];
                                // The saved name takes its tag from the decoded file name (see
                                // getVideoPath with two arguments), so each stream gets its own
                                // file.
                                FileUtil.copyFile(decodePic, getVideoPath(presenter.getCameraInfo().getDeviceID(), decodePic));
                                FileUtil.saveFile2Gallery(this, true, Uri.parse("file://" + decodePic), sn + dateTimeStr + "_" + i);
                            }
                            emitter.onNext(true);
                        } else {
                            emitter.onError(new Throwable("path is null"));
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                                tvDownload.setEnabled(true);
                                TipDialog.show(getString(R.string.toast_download_success))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        }).setMaskColor(getResources().getColor(R.color.transparent));
                            },
                            throwable -> {
                                tvDownload.setEnabled(true);

                                TipDialog.show(getString(R.string.save_fail))
                                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                            @Override
                                            public void onBind(WaitDialog dialog, View v) {

                                            }
                                        }).setMaskColor(getResources().getColor(R.color.transparent));
                            });
        }
    }

    /**
     * Multi-camera devices share both images. Otherwise the single snapshot path must be
     * non-empty. SDK 29 and below go through the storage permission check; newer versions share
     * directly.
     */
    private void shareImage() {
        if (isMultiCamera()) {
            shareMultiImages();
            return;
        }
        if (!TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(1);
            } else {
                handleShareImage(1);
            }
        } else {
            showToast(R.string.toast_fail);

        }
    }


    /**
     * Both ordered paths must have been set by initLayout; if either is empty a failure toast is
     * shown instead.
     */
    private void shareMultiImages() {
        if (!TextUtils.isEmpty(imageTop) && !TextUtils.isEmpty(imageBottom)) {
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(2);
            } else {
                handleShareImage(2);
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Builds the same path as handleShareVideo only to check that it is non-empty;
     * handleShareVideo builds it again. Multi-camera devices use code 6 (stream picker) and others
     * code 5.
     */
    private void shareVideo() {
        if (presenter.getCameraInfo() == null) return;
        String dateTimeStr = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(),
                presenter.getMonth(),
                presenter.getDay(),
                presenter.getHour(),
                presenter.getMinute(),
                presenter.getSecond());
        String path = "";
        if (presenter.isNeedCache()) {
            path = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            path = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(path)) {
            Logger.i("shareVideo", path);
            if (isMultiCamera()) {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(6);
                } else {
                    handleShareVideo(6);
                }
            } else {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(5);
                } else {
                    handleShareVideo(5);
                }
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * The picker is built once with this message and then reused, but its listener is replaced on
     * every call so the current path and timestamp are used. The chosen index selects one of the
     * decoded files, so it must be lower than the number of files the decode returns.
     */
    private void shareMultiVideos(String path, String dateTimeStr) {
        if (pairCloudVideoShareDialog == null) {
            pairCloudVideoShareDialog = new PairCloudVideoShareDialog(this, presenter.getDeviceAlarmMessage());
        }
        pairCloudVideoShareDialog.show();
        pairCloudVideoShareDialog.setOnItemSelectListener(index -> {
            tvShare.setEnabled(false);
            shareVideoDisposable = Observable.<List<File>>create(emitter -> {
                        String key = "";
                        int encVersion = -1;
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode != null) {
                            CloudShortVideoControlMode cloudShortVideoControlMode = (CloudShortVideoControlMode) curPlayMode;
                            key = cloudShortVideoControlMode.getCurKey();
                            encVersion = cloudShortVideoControlMode.getCurEncVersion();
                        }

                        String decodeFilePath[] = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTimeStr, path, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                        if (decodeFilePath != null) {
                            ArrayList<File> files = new ArrayList<>();
                            for (String decodePic : decodeFilePath) {
                                files.add(new File(decodePic));
                            }
                            emitter.onNext(files);
                        } else {
                            emitter.onError(new Throwable("path is null"));
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoPaths -> {
                        tvShare.setEnabled(true);
                        ShareUtil.shareVideo(this, videoPaths.get(index), "");
                    }, throwable -> {
                        tvShare.setEnabled(true);
                        showToast(R.string.toast_fail);
                    });
        });

    }

    /**
     * A negative value means "now". Otherwise the millisecond time is formatted as 14 digits
     * (yyyyMMddHHmmss) in the default time zone.
     */
    private String getDateTime(long timeInfo) {
        long valueTime;
        if (timeInfo < 0) {
            valueTime = System.currentTimeMillis();
        } else {
            valueTime = timeInfo;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return dateFormat.format(new Date(valueTime));
    }

    /**
     * Builds "<root>/<deviceID>/pp_<i><timestamp>.jpg" for each index slot and creates the device
     * folder. It writes into the shared currentPaths array, so more than two indexes would
     * overflow it.
     */
    String[] getPicturePaths(int[] index, String deviceID) {
        String originPicturePath = FileUtil.getInstance().getScreenshotsVideosPath();
        for (int i = 0; i < index.length; i++) {
            isExist(originPicturePath + "/" + deviceID);
            currentPaths[i] = originPicturePath + "/" + deviceID + "/pp_" + i + getDateTime(-1) + ".jpg";
        }
        return currentPaths;
    }

    /**
     * Creates the folder and any missing parent folders; the result of mkdirs is not checked.
     */
    private void isExist(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Joins the root and the device ID directly, with no separator, giving
     * "<root><deviceID>/pp_<timestamp>.jpg".
     */
    String getPicturePath(String deviceID) {
        String originPicturePath = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(originPicturePath + deviceID);
        return originPicturePath + deviceID + "/pp_" + getDateTime(-1) + ".jpg";
    }

    /**
     * Same layout as getPicturePath but with an .mp4 name, for a single plain clip.
     */
    String getVideoPath(String deviceID) {
        String originVideoPath = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(originVideoPath + deviceID);
        return originVideoPath + deviceID + "/pp_" + getDateTime(-1) + ".mp4";
    }

    /**
     * The tag is the text between the last "_" and the last "." of the decoded path; for example
     * "clip_3.mp4" gives "3" and the name "pp_<timestamp>_3.mp4". If there is no "." the substring
     * call throws.
     */
    String getVideoPath(String deviceID, String decodePicturePath) {
        String tag = decodePicturePath.substring(decodePicturePath.lastIndexOf("_") + 1, decodePicturePath.lastIndexOf("."));
        String originVideoPath = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(originVideoPath + deviceID);
        return originVideoPath + deviceID + "/pp_" + getDateTime(-1) + "_" + tag + ".mp4";
    }

    /**
     * Multi-camera saves need both ordered paths (code 4), and single saves need the snapshot path
     * (code 3). When a path is missing, only a failure tip appears; the multi-camera branch also
     * shows a toast.
     */
    private void downloadImage2Gallery() {
        if (isMultiCamera()) {
            if (!TextUtils.isEmpty(imageTop) && !TextUtils.isEmpty(imageBottom)) {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(4);
                } else {
                    handleDownloadImage(4);
                }
            } else {
                showToast(R.string.save_fail);
                TipDialog.show(getString(R.string.save_fail))
                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {

                            }
                        }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        } else {
            if (!TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(3);
                } else {
                    handleDownloadImage(3);
                }
            } else {
                TipDialog.show(getString(R.string.save_fail))
                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {

                            }
                        }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Multi-camera or private-format clips must be decoded before saving (code 8); others are
     * copied as they are (code 7). An empty path shows the failure tip.
     */
    private void downloadVideo2Gallery() {
        if (presenter.getCameraInfo() == null) return;
        String dateTimeStr = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(),
                presenter.getMonth(),
                presenter.getDay(),
                presenter.getHour(),
                presenter.getMinute(),
                presenter.getSecond());
        String path = "";
        if (presenter.isNeedCache()) {
            path = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            path = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTimeStr, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(path)) {
            Logger.i("downloadVideo2Gallery", path);
            if (isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(8);
                } else {
                    handleDownloadVideo(8);
                }
            } else {
                if (Build.VERSION.SDK_INT <= 29) {
                    handleReadPermission(7);
                } else {
                    handleDownloadVideo(7);
                }
            }
        } else {
            TipDialog.show(getString(R.string.save_fail))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * The dialog is created on first use with positiveClick and negativeClick and shown again on
     * later calls.
     */
    private void deleteMessage() {
        if (mPop == null) {
            mPop = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_delete), getString(R.string.com_ok),
                    positiveClick, getString(R.string.com_cancel), negativeClick, false);
        }
        mPop.show();
    }

    /**
     * Handles all taps bound by ButterKnife. A pause-button tag of "1" means playback is stopped
     * and a tap reloads the clip. Any other tag means a tap calls onPausePlayback(false) on the
     * current play mode. setRefresh, setPauseBottomImage, videoViewStatus and startLoadingProgress
     * set these tags.
     */
    @OnClick({R2.id.btn_refresh, R2.id.iv_pause_bottom, R2.id.iv_forward_bottom, R2.id.iv_backward_bottom,
            R2.id.iv_more, R2.id.iv_pause, R2.id.tv_delete, R2.id.tv_share, R2.id.tv_download})
    public void onClickView(View v) {
        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
        int i = v.getId();
        if (i == R.id.btn_refresh) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (i == R.id.iv_pause_bottom) {
            // Any tap on play hides the cloud upsell layer and its fog.
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            if (ivPauseBottom.getTag() == null) return;
            if (ivPauseBottom.getTag().equals("1")) {
                onRefreshClick();
                setPauseView(STATUS_PLAY, true);
            } else if (curPlayMode != null) {
                curPlayMode.onPausePlayback(false);
                setPauseView(STATUS_PLAY, false);
            }
            if (ivPause.getTag() == null) return;
            if (ivPause.getTag().equals("1")) {
                onRefreshClick();
            } else if (curPlayMode != null) {
                curPlayMode.onPausePlayback(false);
            }
        } else if (i == R.id.iv_pause) {
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            if (ivPause.getTag() == null) return;

            if (ivPause.getTag().equals("1")) {
                onRefreshClick();
            } else if (curPlayMode != null) {
                curPlayMode.onPausePlayback(false);
            }
        } else if (i == R.id.iv_forward_bottom) {
            if (curPlayMode != null) {
                // Steps forward or backward from the bottom bar's current progress; the play mode
                // works out the new position.
                curPlayMode.onForward(sbTimeBottom.getProgress());
            }
        } else if (i == R.id.iv_backward_bottom) {
            if (curPlayMode != null) {
                curPlayMode.onBackward(sbTimeBottom.getProgress());
            }
        } else if (i == R.id.iv_more) {
            // More-dialog indexes are 0 share, 1 download and 2 delete. The dialog is built once
            // with the user's master flag.
            if (cloudShortVideoMoreDialog == null) {
                cloudShortVideoMoreDialog = new CloudShortVideoMoreDialog(this, presenter.getCameraInfo().isMaster(), index -> {
                    if (index == 0) {
                        shareVideo();
                    } else if (index == 1) {
                        downloadVideo2Gallery();
                    } else if (index == 2) {
                        deleteMessage();
                    }
                });
            }
            cloudShortVideoMoreDialog.showShareAndDownload(showShareAndDownload);
            cloudShortVideoMoreDialog.show();
        } else if (i == R.id.tv_delete) {
            deleteMessage();
        } else if (i == R.id.tv_share) {
            // Share and download act on the snapshots or on the clip, whichever mode isShowImage
            // picks.
            if (isShowImage()) {
                shareImage();
            } else {
                shareVideo();
            }
        } else if (i == R.id.tv_download) {
            if (isShowImage()) {
                downloadImage2Gallery();
            } else {
                downloadVideo2Gallery();
            }
        }
    }


    /**
     * Back in landscape rotates to portrait and returns without calling super, so the press only
     * rotates. Back in portrait full screen leaves full screen first. Volume up (24) and volume
     * down (25) go to MwAudioSdk when bit 0x10 of the device controller's status is set. Without a
     * controller the volume keys are consumed and do nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // With a controller but without that status bit, the key goes to the normal volume
        // handling in super.
        if (24 == keyCode) {
            if (deviceController != null
                    && (deviceController.getStatus() & 0x10) == 16) {

                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String mStr) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {
                    }
                });
                return true;
            } else {
                if (deviceController != null) {
                    return super.onKeyDown(keyCode, event);
                }
                return true;
            }
        } else if (25 == keyCode) {
            if (deviceController != null
                    && (deviceController.getStatus() & 0x10) == 16) {

                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String mStr) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMessage) {
                    }
                });
                return true;
            } else {
                if (deviceController != null) {
                    return super.onKeyDown(keyCode, event);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Instead of reusing this instance, it finishes and starts a fresh one with the new intent,
     * with transitions turned off in both directions.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Forces the dark toolbar style each time the screen comes back. Playback then starts and the
     * auto-hide timer is armed, except in image mode and on the first resume of a push entry whose
     * message has not loaded yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolBarColor(R.color.black);
        title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        ivBack.setImageResource(R.drawable.btn_back_white);
        if ((presenter.isFromPush() && isFirstEnterFromPush && !isGetAlarmMsgByEvenTimeSuccess) || isShowImage()) {
            // Only the first resume is skipped. A later resume of a push entry starts playback
            // even if the message has not arrived, whereas onPause keeps checking the loaded flag.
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
        // Only pauses when playback could have started: not in image mode, and not for a push
        // entry whose message is still missing.
        if ((presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess) || isShowImage()) {
            return;
        }
        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
        if (curPlayMode != null) {
            curPlayMode.onPausePlayback(false);
        }
    }

    /**
     * The loading indicator is removed before the window closes. Presenter teardown runs only in
     * video mode, after the message has loaded, and the speaker is switched back to the saved mode
     * and volume on a separate thread.
     */
    @Override
    public void finish() {
        showLoadingView(false);
        super.finish();
        if ((presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess) || isShowImage()) {
            return;
        }
        presenter.finish();
        new Thread(() -> setSpeakerOn(false)).start();
    }

    /**
     * The orientation listener is always stopped. Presenter teardown, disposal of background jobs,
     * receiver unregistration and timer cancellation run only under the same video-mode condition
     * as finish, which matches where these were created.
     */
    @Override
    protected void onDestroy() {
        stopListenOri();
        super.onDestroy();
        if ((presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess) || isShowImage()) {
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

    /**
     * Built on first use: a bottom sheet listing the presenter's record-duration options, with an
     * extra tip for low-power devices. On later calls the existing adapter gets the current
     * selection and redraws.
     */
    public void showRecordListDialog() {
        if (listDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            view.findViewById(R.id.tv_tip_title).setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isLowPowerDevice()) {
                view.findViewById(R.id.tv_tip_tip).setVisibility(View.VISIBLE);
            }
            listDialogView = new BottomDialogView(this, view, true);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemRecordTimeInfo());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(presenter.getSettingItemRecordTimeInfoList());
            itemSelectRecordTimeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
                // When cached parameters show a work mode other than 2, choosing a duration first
                // needs confirmation. Confirming saves the duration and also switches the device
                // to work mode 2. Without cached parameters, or already in mode 2, the duration is
                // saved directly.
                if (cacheDeviceParams != null && cacheDeviceParams.getWorkMode() != 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String modeTip = getString(R.string.device_setting_record_time_custom_mode_tip);
                    builder.append(modeTip);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_title)), 0, modeTip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 14)), 0, modeTip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.append("\n");
                    String timeTip = getString(R.string.device_setting_record_time_tip);
                    builder.append(timeTip);
                    // The second style range starts after the "\n" added between the two texts.
                    // For example, a mode tip of 10 characters and a time tip of 20 characters
                    // give ranges 0 to 10 and 11 to 31.
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_alert_orange_tip_bg)), modeTip.length() + 1,
                            modeTip.length() + timeTip.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12)), modeTip.length() + 1,
                            modeTip.length() + timeTip.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    CommonUtils.showDlg(this, getString(R.string.alert_tips), builder,
                            getString(R.string.com_ok), (dialog, which) -> {
                                showLoading();
                                // The loading indicator shown here is removed by
                                // showSetEventRecordingTime when the presenter reports the result.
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

    /**
     * Sends the work-mode change and ignores both outcomes, so a failure is not shown to the user.
     */
    private void setWorkMode(int workMode) {
        FenrofenUser.getInstance().setWorkMode(workMode, new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * A RESULT_OK from request 1002 whose "remain" extra is 0 or less hides the free-trial
     * feedback tip and its divider line.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1002 && data != null && data.getExtras() != null
                && data.getExtras().getInt("remain") <= 0) {
            tv_feedback_tips.setVisibility(View.GONE);
            tv_feedback_tips_line.setVisibility(View.GONE);
        }
    }

    /**
     * True when there is no message, when the storage type is "1", when there are no video URLs,
     * or when the message is not from the server. So a clip is played only for a server message
     * with a storage type other than "1" and at least one video URL. The log line requires
     * getVideoUrl() to be non-null.
     */
    private boolean isShowImage() {
        DeviceAlarmMessage message = presenter.getDeviceAlarmMessage();
        if (message == null) {
            return true;
        }
        Logger.i("isShowImage", presenter.getDeviceAlarmMessage().getStorageType() + " " + presenter.getDeviceAlarmMessage().getVideoUrl().size());
        return !(!presenter.getDeviceAlarmMessage().getStorageType().equals("1")
                && (presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0))
                || !presenter.getDeviceAlarmMessage().isFromServer();
    }

    /**
     * A device counts as multi-camera when its camera info has a non-empty msc value.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    /**
     * Removes the loading indicator that was shown when a duration was picked, then reports the
     * result.
     */
    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.com_select_recording_duration_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * The order matters: the layout and surfaces come first, then the presenter, then initData,
     * because rotation, the push flag and every later check read the presenter's data. A 90 or 270
     * degree device rotation marks the clip as portrait, which sets ratio to 1 and changes the
     * full-screen icon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ai_summary_video);

        ijkVideoViews = multipleIjkMotionLayout.getSurfaceViews();
        setVideoViewVisible(false);

        findViewById(R.id.layout_top_view).setBackground(getResources().getDrawable(R.color.transparent));
        toolbarLayout.setBackground(getResources().getDrawable(R.color.transparent));

        presenter = new CloudShortVideoPresenter(this);

        initData(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        if (FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 90 || FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 270) {
            isPortraitVideo = true;
        }

        if (isPortraitVideo) {
            ratio = 1f;
            ivFullScreen.setImageResource(R.mipmap.ic_p_full_screen);
            int padding = DisplayUtil.dip2px(this, 5);
            ivFullScreen.setPadding(padding, padding, padding, padding);
        }

        // A push entry only sizes the preview here and returns. The full setup, from initView on,
        // waits for getAlarmMsgByEvenTimeSuccess.
        if (presenter.isFromPush()) {
            Configuration newConfig = getResources().getConfiguration();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
            setPlayerRatio(newConfig.orientation, layoutParams);
            return;
        }

        initView();

        // Image mode needs no surfaces, orientation sensing or headset routing.
        if (isShowImage()) {
            return;
        }

        if (isMultiCamera()) {
            setVideoViewVisible(isMultiCamera());
            setDuration(presenter.getVideoDuration());

            int[] multiCameraTags = SdkUtils.getMultiCameraTags(presenter.getCameraInfo());
            for (int i = 0; i < ijkVideoViews.length; i++) {
                // Gives each surface its stream tag in order, so the tag array must have at least
                // as many entries as ijkVideoViews.
                ijkVideoViews[i].ppsglSurfaceView.setStreamTag(multiCameraTags[i]);
            }

            // Device type 4 switches the two-view layout to its doorbell arrangement with
            // divide-line setting 1.
            if (presenter.getCameraInfo().getDevTypeID() == 4) {
                multipleIjkMotionLayout.setDoorBell(true);
                multipleIjkMotionLayout.setCenterDivideLine(1);
            }
        }

        if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
            setDuration(presenter.getVideoDuration());
        }

        delayInit();
        // The sensor listener starts one second after creation and only for landscape-shaped
        // clips; portrait clips use changePortraitFullScreen instead.
        if (!isPortraitVideo) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }

        multipleIjkMotionLayout.setOnLayoutClickListener(new MultipleIjkMotionLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                onVideoClick();
            }
        });
    }

    /**
     * Surface 0 is always visible and surface 1 only for multi-camera devices; any further
     * surfaces keep their layout visibility.
     */
    private void setVideoViewVisible(boolean isMultiCamera) {
        for (int i = 0; i < ijkVideoViews.length; i++) {
            if (i == 0) {
                ijkVideoViews[i].setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ijkVideoViews[i].setVisibility(isMultiCamera ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Called when a push entry's message arrives. It runs the setup that onCreate skipped and also
     * starts playback and auto-hide here, because the first onResume had skipped them. It returns
     * early in image mode, and also if the activity is already finishing.
     */
    @Override
    public void getAlarmMsgByEvenTimeSuccess() {
        if (isFinishing()) return;
        isGetAlarmMsgByEvenTimeSuccess = true;

        initView();
        if (isShowImage()) {
            return;
        }

        delayInit();
        if (!isPortraitVideo) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }
        startPlay();
        autoHideToolView();
    }

    /**
     * Measures the image again and rebuilds the layout, for example after a correct password has
     * decrypted the snapshot.
     */
    @Override
    public void decodeImage() {
        initRatio();
    }

    /**
     * Reads the system auto-rotate setting, where 1 means on. If the setting is missing, rotation
     * is treated as allowed.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        int autoRotateScreen = 0;
        try {
            autoRotateScreen = Settings.System.getInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return true;
        }
        return autoRotateScreen == 1;
    }

    /**
     * Returns whether it asked for a new orientation; a false result keeps curOri unchanged so the
     * next reading tries again.
     */
    private boolean autoSetScreenOrientation(int ori) {
        if (!isAppEnableRotateScreen) return false;
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(ori);
            return true;
        }
        return false;
    }

    /**
     * Only readings near upright (above 340 or below 20 degrees) count as portrait, and only 250
     * to 290 degrees counts as landscape. Other angles such as 45 or 300 are ignored. If lockedOri
     * is set, the first differing reading only clears the lock and records the orientation without
     * rotating; the following change rotates normally.
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                int _orientation = -1;
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (orientation > 340 || orientation < 20) {
                    //Vertical screen 1
                    _orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 250 && orientation < 290) {
                    //Horizontal screen 0
                    _orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (_orientation < 0) {
                    return;
                }

                if (_orientation != curOri) {
                    boolean ret = true;
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        ret = autoSetScreenOrientation(_orientation);
                    }
                    if (ret) curOri = _orientation;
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
     * Reads the headset state and registers the receiver off the main thread.
     */
    private void delayInit() {
        new Thread(() -> initHeadSetBroadcastReceiver()).start();
    }

    /**
     * isWiredHeadsetOn is called by reflection. If that fails, the headset counts as unplugged and
     * the speaker is turned on. The receiver then follows wired plug events and Bluetooth headset
     * connection changes.
     */
    private void initHeadSetBroadcastReceiver() {
        boolean mHeadPlugged = false;
        try {
            AudioManager systemService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioMode = systemService.getMode();
            mHeadPlugged = Boolean.parseBoolean(systemService.getClass().getMethod("isWiredHeadsetOn").invoke(systemService).toString());
        } catch (Exception e) {
        }
        setSpeakerOn(!mHeadPlugged);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headSetBroadcastReceiver, intentFilter);

    }

    /**
     * On: switches to in-call mode, saves the voice-call volume, and if the speaker was off turns
     * it on at maximum volume; for example a volume of 3 out of 7 is raised to 7. Off: restores
     * the saved mode, and if the speaker was on turns it off and puts the saved volume back.
     */
    void setSpeakerOn(boolean on) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (on) {
            try {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioManager != null) {
                try {
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing Bundle finishes the screen; otherwise the presenter parses the camera info and
     * message from it.
     */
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
     * Builds everything that depends on the mode once the aspect ratio is known. The AI tags and
     * the history link are set up in both modes. Image mode then shows the out-of-date box, the
     * encrypted placeholder, or the decoded snapshots; video mode shows and sizes the preview.
     */
    private void initLayout() {
        initVideoAiInfo();

        // The account's master flag shows the bottom action bar but hides its delete button.
        if (presenter.getCameraInfo().isMaster()) {
            layoutControlBottom.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        }

        int deviceType = presenter.getCameraInfo().getDevTypeID();
        // The history link is wired only when cloud service is off and the device type has an SD
        // card. It opens the pair or single playback screen at the message time.
        if (!presenter.isCloudServiceEnable() && !FenrofenDeviceUtil.isDeviceWithoutSdCard(deviceType)) {
            tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.finish();

                    if (isMultiCamera()) {
                        bundle.putInt("type", 0);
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
                        ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
                    }
                }
            });
        }

        if (isShowImage()) {
            ll_preview.setVisibility(View.GONE);
            // In image mode these two conditions can hold only for a message that is not from the
            // server (see isShowImage). Such a message gets the out-of-date box, sized to full
            // width over ratio; for example 1080 wide at 16:9 gives a height of 607.
            if (!presenter.getDeviceAlarmMessage().getStorageType().equals("1")
                    && (presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOutOfDate.getLayoutParams();
                int newHeight = (int) (Constant.width / ratio);
                layoutParams.width = Constant.width;
                layoutParams.height = newHeight;
                llOutOfDate.setLayoutParams(layoutParams);
                llOutOfDate.setVisibility(View.VISIBLE);
            } else {
                setImageFeature(image);
                if (isMultiCamera()) {
                    setImageFeature(image2);
                }

                // An undecryptable snapshot shows a lock placeholder. Tapping it asks for a
                // password, decodes the stored file, and on success saves the password for the
                // serial, fills the MMKV password key if it is empty, and runs initRatio again.
                // While encrypted, feedback, share and download are hidden.
                if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                    image.setActualImageResource(R.drawable.ic_encoded_img);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                                @Override
                                public void onSuccess(String pwd) {
                                    if (!FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) return;
                                    CameraInfo currentCameraInfo = presenter.getCameraInfo();
                                    if (currentCameraInfo == null) return;
                                    int ret = FenrofenMediaUtil.decodePic(FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1()), pwd, null);
                                    if (ret == 0) {
                                        CloudPwdHelper.savePwd(currentCameraInfo.getSnNum(), pwd);
                                        if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + currentCameraInfo.getSnNum()))) {
                                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + currentCameraInfo.getSnNum());
                                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + currentCameraInfo.getSnNum(), pwd);
                                        }
                                        decodeImage();
                                    } else {
                                        showToast(R.string.device_setting_video_encryption_wrong_pwd);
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
                } else if (isMultiCamera()) {
                    String imageUrl1 = presenter.getDeviceAlarmMessage().getImageUrl1();
                    String imageUrl2 = presenter.getDeviceAlarmMessage().getImageUrl2();
                    // Only two local (non-http) paths are ordered. The character just before the
                    // four-character extension must be a digit; for example "…_1.jpg" gives 1. The
                    // lower digit becomes imageTop.
                    if (!TextUtils.isEmpty(imageUrl1) && !imageUrl1.startsWith("http") && !TextUtils.isEmpty(imageUrl2) && !imageUrl2.startsWith("http")) {
                        int imageUrl1Index = Integer.parseInt(imageUrl1.substring(imageUrl1.length() - 5, imageUrl1.length() - 4));
                        int imageUrl2Index = Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length() - 4));

                        imageTop = imageUrl1Index < imageUrl2Index ? imageUrl1 : imageUrl2;
                        imageBottom = imageUrl1Index <= imageUrl2Index ? imageUrl2 : imageUrl1;
                        setImageRes(image, imageTop);
                        setImageRes(image2, imageBottom);
                    }
                } else {
                    setImageRes(image, presenter.getDeviceAlarmMessage().getImageUrl1());
                }
            }

            // Storage type "1" adds a link to the recorded video in the playback screen, with type
            // 1 for multi-camera and 2 otherwise.
            if (FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                if (presenter.getDeviceAlarmMessage().getStorageType().equals("1")) {
                    tvViewVideo.setVisibility(View.VISIBLE);
                    tvViewVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                            bundle.putInt("type", isMultiCamera() ? 1 : 2);
                            bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
                            bundle.putBoolean("isFromMessage", true);
                            bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            ARouterUtil.goActivity(isMultiCamera() ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
                        }
                    });
                }
            }
        } else {
            tvViewVideo.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            ll_preview.setVisibility(View.VISIBLE);
            initVideoViewSize(getResources().getConfiguration().orientation);

        }
    }

    /**
     * Sizes the preview for the given orientation and turns full screen on in landscape. Portrait
     * clips also pick ratio type 1 in full screen and type 2 otherwise.
     */
    private void initVideoViewSize(int orientation) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        setPlayerRatio(orientation, layoutParams);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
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
     * Landscape hides the top bar and the bottom action bar and locks scrolling. A
     * landscape-shaped clip then gets the screen's short side as height and height times ratio as
     * width; for example a 2400x1080 screen at 16:9 gives a 1920x1080 view in a 2400x1080
     * container. Portrait uses full width and width over ratio, and the container is twice as tall
     * when two views are stacked.
     */
    private void setPlayerRatio(int orientation, LinearLayout.LayoutParams ll_preview_layoutParams) {
        if (ijkVideoViews[0] == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = ijkVideoViews[0].getLayoutParams();
        ijkVideoViews[1].getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scroll_view.setScrollingEnabled(false);
            findViewById(R.id.layout_top_view).setVisibility(View.GONE);
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            layoutControlBottom.setVisibility(View.GONE);

            if (controlTools.getVisibility() == View.VISIBLE) {
                ivToolBack.setVisibility(View.VISIBLE);
            }

            if (isPortraitVideo) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = Constant.height;
                ll_preview_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ll_preview_layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                int newWidth = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int newHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                layoutParams.width = (int) (newHeight * ratio);
                layoutParams.height = newHeight;
                ll_preview_layoutParams.width = newWidth;
                ll_preview_layoutParams.height = newHeight;
                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, false, 0);
                }
            }

        } else {
            findViewById(R.id.layout_top_view).setVisibility(View.VISIBLE);
            scroll_view.setScrollingEnabled(true);
            showPauseView(false);
            ivToolBack.setVisibility(View.GONE);

            // The bottom bar comes back in portrait only if delete or download is visible.
            if (tvDelete.getVisibility() == View.VISIBLE || tvDownload.getVisibility() == View.VISIBLE) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }

            if (isPortraitVideo) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (Constant.width / ratio);
                ll_preview_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ll_preview_layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                int newWidth = DisplayUtil.getScreenWidth(this);
                int newHeight = (int) (newWidth / ratio);
                ll_preview_layoutParams.width = newWidth;
                if (isMultiCamera()) {
                    ll_preview_layoutParams.height = newHeight * 2;
                } else {
                    ll_preview_layoutParams.height = newHeight;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = newHeight;

                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, false, 0);
                }
            }
        }

    }

    /**
     * Only video mode resizes on rotation; image mode keeps its layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isShowImage()) {
            return;
        }
        initVideoViewSize(newConfig.orientation);
    }

    /**
     * Flips the stored sound state, updates the icon, stores the state in the presenter, and
     * applies mute to the current play mode.
     */
    private void onVoiceClick() {
        boolean enableVoice = !(boolean) ivVoice.getTag();
        setVoiceView(true, enableVoice);
        presenter.setEnableSound(enableVoice);
        setVoiceView(getCurrentPosition(), enableVoice);
    }

    /**
     * The first argument is not used. The tag holds the Boolean that onVoiceClick flips next.
     */
    public void setVoiceView(boolean show, boolean enable) {
        ivVoice.setTag(enable);
        if (enable) {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_close);
        } else {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_open);
        }
    }

    /**
     * Loads a local path through Fresco, reusing the view's old controller, and reveals the
     * feedback, share and download buttons with the bottom bar.
     */
    private void setImageRes(SimpleDraweeView image, String imgPath) {
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(this, imgPath));
        ImageRequest request = imageRequestBuilder.build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(image.getController())
                .build();
        image.setController(controller);

        tvFeedback.setVisibility(View.VISIBLE);

        layoutControlBottom.setVisibility(View.VISIBLE);

        tvShare.setVisibility(View.VISIBLE);

        tvDownload.setVisibility(View.VISIBLE);
    }

    /**
     * Portrait clips use a fixed aspect constant and others use the measured ratio. A failed load
     * or a pending load both show the default message picture.
     */
    private void setImageFeature(SimpleDraweeView image) {
        image.setVisibility(View.VISIBLE);

        if (isPortraitVideo) {
            image.setAspectRatio(0.7051282f);
        } else {
            image.setAspectRatio(ratio);
        }

        image.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        image.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Draws the AI rectangles from the list over the snapshot with DrawRectPostprocessor and
     * rounds the corners by 10 dp. An undecryptable file shows the lock picture. The event time is
     * the part after the space in createDate.
     */
    private void showImageContent(List<AiVideoInfo> aiVideoInfoList) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }

        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(this, 10));
        sdvImage.getHierarchy().setRoundingParams(roundingParams);

        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(this, presenter.getDeviceAlarmMessage().getImageUrl1()))
                    .setPostprocessor(new DrawRectPostprocessor(this, aiVideoInfoList, presenter.getDeviceAlarmMessage().getCreateDate(), presenter.getCameraInfo().getDeviceID(), 0))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(sdvImage.getController())
                    .build();
            sdvImage.setController(controller);
        }

        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            String[] s = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (s.length >= 2) {
                // When 12-hour format is set and the device's ttp is above 0, "13:05:09" becomes
                // "01:05:09 PM"; only the time fields of the DateTime reach the output.
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && presenter.getCameraInfo().getTtp() > 0) {
                    int hour = Integer.parseInt(s[1].split(":")[0]);
                    int min = Integer.parseInt(s[1].split(":")[1]);
                    int sec = Integer.parseInt(s[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020, 1, 1, hour, min, sec);
                    tvEventTime.setText(dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    tvEventTime.setText(s[1]);
                }
            }
        }
    }

    /**
     * Like showImageContent, but CommonUtils picks which camera's image, rectangle list and stream
     * index to draw, so the list argument is not read here.
     */
    private void showMultiImageContent(List<AiMultiVideoInfo> aiVideoInfoList) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }

        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(this, 10));
        sdvImage.getHierarchy().setRoundingParams(roundingParams);

        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            String[] s = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (s.length >= 2) {
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && presenter.getCameraInfo().getTtp() > 0) {
                    int hour = Integer.parseInt(s[1].split(":")[0]);
                    int min = Integer.parseInt(s[1].split(":")[1]);
                    int sec = Integer.parseInt(s[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020, 1, 1, hour, min, sec);
                    tvEventTime.setText(dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    tvEventTime.setText(s[1]);
                }
            }
        }

        String imageUrl1 = presenter.getDeviceAlarmMessage().getImageUrl1();
        CommonUtils.MultiCameraAiInfo showMultiCameraAiInfo = CommonUtils.getShowMultiCameraAiInfo(presenter.getDeviceAlarmMessage());
        if (FileUtil.isDecError(imageUrl1)) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(this, showMultiCameraAiInfo.imageUrl))
                    .setPostprocessor(new DrawRectPostprocessor(this, showMultiCameraAiInfo.alarmVideoInfoList, presenter.getDeviceAlarmMessage().getCreateDate(), presenter.getCameraInfo().getDeviceID(), showMultiCameraAiInfo.index))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(sdvImage.getController())
                    .build();
            sdvImage.setController(controller);
        }
    }

    /**
     * Finds the snapshot's aspect ratio and then always ends in initLayout. With no image path, or
     * for a portrait clip, the current ratio is kept. An encrypted or remote path (isDecError) is
     * downloaded and decoded on an io thread. A plain local file is read for its bounds only.
     */
    private void initRatio() {
        if (TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            initLayout();
            return;
        }

        if (isPortraitVideo) {
            initLayout();
            return;
        }

        Logger.i("initRatio", "imageUrl1=" + presenter.getDeviceAlarmMessage().getImageUrl1());
        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            // 加密地址。需要去掉后缀
            String imageUrl1 = FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1());
            // A newer request cancels the earlier one, so two downloads cannot race to update the
            // message paths.
            if (getImgDisposable != null) {
                getImgDisposable.dispose();
            }

            getImgDisposable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override
                        public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                            byte[] imgByte = FileUtil.getImgFromNetSync(imageUrl1);
                            // Checked after the slow network read and after each save, so a
                            // cancelled job stops before writing message paths.
                            if (emitter.isDisposed()) return;
                            String filePath = FileUtil.getInstance().getAlertImagePath();
                            File dir = new File(filePath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // A URL containing ".5656" holds several images, which
                            // parseMrAvAlarmImages splits apart; every other URL is treated as one
                            // image.
                            if (imageUrl1.contains(".5656")) {
                                MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(imgByte);
                                if (multiAlarmImages == null) {
                                    Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                                    emitter.onError(new Throwable("multiAlarmImages is null"));
                                    return;
                                }
                                boolean isSuccess = false;
                                byte[] resultByte = null;
                                int alarmSourceValue = -1;
                                boolean isSave1 = false;
                                boolean isSave2 = false;
                                for (int i = 0; i < multiAlarmImages.length; i++) {
                                    byte[] data = multiAlarmImages[i].data;
                                    Object[] handleEncodedImages = FileUtil.handleEncodedImage(imageUrl1, data, presenter.getCameraInfo().getSnNum());
                                    boolean isEncrypt = (boolean) handleEncodedImages[1];
                                    byte[] imageByte = (byte[]) handleEncodedImages[0];
                                    int last = imageUrl1.indexOf(".jpg");
                                    // Adds the source value before ".jpg"; for example "x.jpg"
                                    // with source 2 becomes "x_2.jpg". The URL must contain ".jpg"
                                    // or substring throws.
                                    String ss = imageUrl1.substring(0, last) + "_" + multiAlarmImages[i].sourceValue + imageUrl1.substring(last, last + 4);
                                    File saveImage = FileUtil.saveImage(dir, isEncrypt, ss, imageByte);
                                    if (emitter.isDisposed()) return;
                                    if (saveImage != null) {
                                        // With several images, the first alarm-source image
                                        // becomes imageUrl1 and supplies the returned bytes. The
                                        // first image from a different source becomes imageUrl2. A
                                        // single image always becomes imageUrl1.
                                        if (multiAlarmImages.length > 1) {   // multi image
                                            if (multiAlarmImages[i].isAlarmSource && !isSave1) {
                                                isSave1 = true;
                                                alarmSourceValue = multiAlarmImages[i].sourceValue;
                                                presenter.getDeviceAlarmMessage().setImageUrl1(saveImage.getAbsolutePath());
                                                resultByte = imageByte;
                                                isSuccess = true;
                                            } else if (alarmSourceValue != multiAlarmImages[i].sourceValue && !isSave2) {
                                                isSave2 = true;
                                                presenter.getDeviceAlarmMessage().setImageUrl2(saveImage.getAbsolutePath());
                                            }
                                        } else {
                                            presenter.getDeviceAlarmMessage().setImageUrl1(saveImage.getAbsolutePath());
                                            resultByte = imageByte;
                                            isSuccess = true;
                                        }
                                    }
                                    // The loop stops after the first image that handleEncodedImage
                                    // reports as not encrypted.
                                    if (!isEncrypt) {
                                        break;
                                    }
                                }

                                // Success requires that imageUrl1 was saved; otherwise the error
                                // path rebuilds the layout with the old ratio.
                                if (isSuccess) {
                                    emitter.onNext(resultByte);
                                } else {
                                    emitter.onError(new Throwable("img file write error"));
                                }
                            } else {
                                // handleEncodedImage returns the decoded bytes at index 0 and an
                                // encrypted flag at index 1; null bytes count as a failed write.
                                Object[] handleEncodedImages = FileUtil.handleEncodedImage(imageUrl1, imgByte, presenter.getCameraInfo().getSnNum());
                                boolean isEncrypt = (boolean) handleEncodedImages[1];
                                byte[] resultByte = (byte[]) handleEncodedImages[0];
                                if (resultByte != null) {
                                    File saveImage = FileUtil.saveImage(dir, isEncrypt, imageUrl1, resultByte);
                                    if (emitter.isDisposed()) return;
                                    if (saveImage != null) {
                                        presenter.getDeviceAlarmMessage().setImageUrl1(saveImage.getAbsolutePath());
                                    }
                                    emitter.onNext(resultByte);
                                } else {
                                    emitter.onError(new Throwable("img file write error"));
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                                   // Reads only the image bounds. Positive dimensions replace
                                   // ratio (1280x720 gives about 1.78), and zero or negative
                                   // dimensions keep the old value. initLayout runs on success and
                                   // on exception.
                                   @Override
                                   public void accept(byte[] img) throws Exception {
                                       dismissLoading();
                                       try {
                                           BitmapFactory.Options options = new BitmapFactory.Options();
                                           options.inJustDecodeBounds = true;
                                           BitmapFactory.decodeByteArray(img, 0, img.length, options);
                                           int width = options.outWidth;
                                           int height = options.outHeight;
                                           if (width > 0 && height > 0) {
                                               ratio = width / 1.0f / height;
                                           }
                                           Logger.i("initRatio0", "width=" + width + " height=" + height + " ratio=" + ratio);
                                           initLayout();
                                       } catch (Exception e) {
                                           initLayout();
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                // The layout is still built on failure, with the previous ratio.
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissLoading();
                                    initLayout();
                                }
                            });
        } else {
            // The same bounds-only measurement for a local file; a file that cannot be read leaves
            // ratio unchanged.
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(presenter.getDeviceAlarmMessage().getImageUrl1(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                if (width > 0 && height > 0) {
                    ratio = width / 1.0f / height;
                }
                Logger.i("initRatio", "width=" + width + " height=" + height + " ratio=" + ratio);
                initLayout();
            } catch (Exception e) {
                initLayout();
            }
        }
    }

    /**
     * Shows the snapshot with no rectangles and turns the feedback button into "show image", which
     * opens the image pager for this single message.
     */
    private void showNoAiStyle() {
        showImageContent(new ArrayList<>());
        tvFeedback.setText(getString(R.string.message_alarm_image_show));
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<DeviceAlarmMessage> deviceAlarmMessages = new ArrayList<>();
                deviceAlarmMessages.add(presenter.getDeviceAlarmMessage());
                ImagePagerActivity.startImagePreview(AiSummaryVideoActivity.this, 0, deviceAlarmMessages, presenter.getCameraInfo().getSnNum());
            }
        });
    }

    /**
     * Without AI info the plain-image style is used. Otherwise rectangles are drawn, feedback and
     * the free-trial tip are set up, and the tag row is filled: custom tags first, then at most
     * one tag per detection name. Car and package entries get one tag for each of come, stay and
     * away.
     */
    private void initVideoAiInfo() {
        if (presenter.getCameraInfo() == null) return;
        if (presenter.getDeviceAlarmMessage().getAiVideoInfo() == null) {
            showNoAiStyle();
        } else {
            if (presenter.getDeviceAlarmMessage() != null) {
                flVideoAiTag.setVisibility(View.VISIBLE);
                List<AiVideoInfo> aiVideoInfos = presenter.getDeviceAlarmMessage().getAiVideoInfoList();
                List<String> customAiTagList = presenter.getDeviceAlarmMessage().getCustomAiTagList();
                List<AiMultiVideoInfo> aiMultiVideoInfoList = presenter.getDeviceAlarmMessage().getAiMultiVideoInfoList();
                // A multi-camera message with no single-camera list uses the multi-camera image
                // and a flattened tag list from CommonUtils.
                if (isMultiCamera() && (aiVideoInfos == null || aiVideoInfos.isEmpty())) {
                    showMultiImageContent(aiMultiVideoInfoList);
                    aiVideoInfos = CommonUtils.getMultiAiInfoList(presenter.getDeviceAlarmMessage());
                } else {
                    showImageContent(aiVideoInfos);
                }
                tvFeedback.setText(getString(R.string.user_feedback));
                if (NonCoreDataUtils.showFeedBackTrial(presenter.getCameraInfo())) {
                    NonCoreInfo.NonCoreBean.FeedBack feedBack = NonCoreDataUtils.getFeedBack(presenter.getCameraInfo());
                    String content = String.format(getString(R.string.fill_out_feedback_receive_free), CommonUtils.formatServerTime(this, feedBack.serverTime, feedBack.mealType));
                    tv_feedback_tips.setVisibility(View.VISIBLE);
                    tv_feedback_tips_line.setVisibility(View.VISIBLE);
                    tv_feedback_tips.setText(content);
                }

                tvFeedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the drawn image's width-to-height ratio so the feedback screen
                        // can match its shape.
                        ImageFeedbackActivity.startImageFeedback(AiSummaryVideoActivity.this, presenter.getDeviceAlarmMessage(),
                                presenter.isCloudServiceEnable(), sdvImage.getWidth() / 1.0f / sdvImage.getHeight(), isMultiCamera());
                    }
                });

                List<View> viewList = new ArrayList<>();

                if (customAiTagList != null && !customAiTagList.isEmpty()) {
                    for (String customTag : customAiTagList) {
                        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                        textView.setText(customTag);
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_custom_ai_small), null, null, null);
                        viewList.add(textView);
                    }
                }

                boolean isShowPerson = false;
                boolean isShowBabyCry = false;
                boolean isShowComeCar = false;
                boolean isShowStayCar = false;
                boolean isShowLeaveCar = false;
                boolean isShowComePackage = false;
                boolean isShowStayPackage = false;
                boolean isShowLeavePackage = false;
                boolean isShowPet = false;
                boolean isShowDogBark = false;
                boolean isShowWildAnimal = false;
                boolean isShowBird = false;
                boolean isShowShot = false;
                boolean isShowGlassbroken = false;
                boolean isShowBabyfacedown = false;
                boolean isShowBabyfaceocc = false;
                boolean isShowBabysmile = false;
                boolean isShowBaby = false;
                boolean isShowFire = false;
                boolean isShowFall = false;
                boolean isShowDeer = false;
                boolean isShowTurkey = false;
                boolean isShowBear = false;
                boolean isShowBoar = false;
                boolean isShowCat = false;
                boolean isShowWolf = false;


                // The flags keep repeats out; for example [people, people, car/come, car/away]
                // gives three tags: someone passed by, vehicle coming and vehicle leaving.
                for (int i = 0; i < aiVideoInfos.size(); i++) {
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                    if (aiVideoInfos.get(i).name.equals("people")) {
                        if (!isShowPerson) {
                            textView.setText(getString(R.string.ai_recognition_someone_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_person), null, null, null);
                            viewList.add(textView);
                            isShowPerson = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("pet")) {
                        if (!isShowPet) {
                            textView.setText(getString(R.string.ai_recognition_pet_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_pet), null, null, null);
                            viewList.add(textView);
                            isShowPet = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("car")) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_car), null, null, null);

                        if (aiVideoInfos.get(i).event.equals("come")) {
                            if (isShowComeCar) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_vehicles_coming));
                            isShowComeCar = true;
                        } else if (aiVideoInfos.get(i).event.equals("stay")) {
                            if (isShowStayCar) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_vehicles_stop));
                            isShowStayCar = true;
                        } else if (aiVideoInfos.get(i).event.equals("away")) {
                            if (isShowLeaveCar) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_vehicles_leave));
                            isShowLeaveCar = true;
                        }
                        viewList.add(textView);
                    } else if (aiVideoInfos.get(i).name.equals("package")) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_package), null, null, null);
                        if (aiVideoInfos.get(i).event.equals("come")) {
                            if (isShowComePackage) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_package_place));
                            isShowComePackage = true;
                        } else if (aiVideoInfos.get(i).event.equals("stay")) {
                            if (isShowStayPackage) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_package_stranded));
                            isShowStayPackage = true;
                        } else if (aiVideoInfos.get(i).event.equals("away")) {
                            if (isShowLeavePackage) {
                                continue;
                            }
                            textView.setText(getString(R.string.ai_recognition_package_picked));
                            isShowLeavePackage = true;
                        }
                        viewList.add(textView);
                    } else if (aiVideoInfos.get(i).name.equals("babycry")) {
                        if (!isShowBabyCry) {
                            textView.setText(getString(R.string.ai_recognition_cry_baby));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_cry), null, null, null);
                            viewList.add(textView);
                            isShowBabyCry = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("dogbark")) {
                        if (!isShowDogBark) {
                            textView.setText(getString(R.string.ai_recognition_bark_sound));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bark), null, null, null);
                            viewList.add(textView);
                            isShowDogBark = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("wild_animal")) {
                        if (!isShowWildAnimal) {
                            textView.setText(getString(R.string.ai_recognition_animal_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_animal), null, null, null);
                            viewList.add(textView);
                            isShowWildAnimal = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("bird")) {
                        if (!isShowBird) {
                            textView.setText(getString(R.string.ai_recognition_bird_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_birds), null, null, null);
                            viewList.add(textView);
                            isShowBird = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("shot")) {
                        // Gunshot and glass-break tags show only their icon, with empty text.
                        if (!isShowShot) {
                            textView.setText("");
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_shot), null, null, null);
                            viewList.add(textView);
                            isShowShot = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("glassbroken")) {
                        if (!isShowGlassbroken) {
                            textView.setText("");
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_glass_broken), null, null, null);
                            viewList.add(textView);
                            isShowGlassbroken = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("babyfacedown")) {
                        if (!isShowBabyfacedown) {
                            textView.setText(getString(R.string.ai_recognition_sleeping_baby));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_lie_down), null, null, null);
                            viewList.add(textView);
                            isShowBabyfacedown = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("babyfaceocc")) {
                        if (!isShowBabyfaceocc) {
                            textView.setText(getString(R.string.ai_recognition_baby_covering_face));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_cover_face), null, null, null);
                            viewList.add(textView);
                            isShowBabyfaceocc = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("babysmile")) {
                        if (!isShowBabysmile) {
                            textView.setText(getString(R.string.ai_recognition_smile_baby));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_smile), null, null, null);
                            viewList.add(textView);
                            isShowBabysmile = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("baby")) {
                        if (!isShowBaby) {
                            textView.setText(getString(R.string.ai_recognition_baby));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby), null, null, null);
                            viewList.add(textView);
                            isShowBaby = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("fire")) {
                        if (!isShowFire) {
                            textView.setText(getString(R.string.ai_recognition_bark_fire));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_fire), null, null, null);
                            viewList.add(textView);
                            isShowFire = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("fall")) {
                        if (!isShowFall) {
                            textView.setText(getString(R.string.ai_recognition_someone_fell_down));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_fall), null, null, null);
                            viewList.add(textView);
                            isShowFall = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("deer")) {
                        if (!isShowDeer) {
                            textView.setText(getString(R.string.ai_recognition_deer_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_deer), null, null, null);
                            viewList.add(textView);
                            isShowDeer = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("turkey")) {
                        if (!isShowTurkey) {
                            textView.setText(getString(R.string.ai_recognition_turkey_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_turkey), null, null, null);
                            viewList.add(textView);
                            isShowTurkey = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("bear")) {
                        if (!isShowBear) {
                            textView.setText(getString(R.string.ai_recognition_bear_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bear), null, null, null);
                            viewList.add(textView);
                            isShowBear = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("wild_boar")) {
                        if (!isShowBoar) {
                            textView.setText(getString(R.string.ai_recognition_boar_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_wild_boar), null, null, null);
                            viewList.add(textView);
                            isShowBoar = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("wild_cat")) {
                        if (!isShowCat) {
                            textView.setText(getString(R.string.ai_recognition_bobcat_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bobcat), null, null, null);
                            viewList.add(textView);
                            isShowCat = true;
                        }
                    } else if (aiVideoInfos.get(i).name.equals("wolf")) {
                        if (!isShowWolf) {
                            textView.setText(getString(R.string.ai_recognition_wolf_passed_by));
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_wolf), null, null, null);
                            viewList.add(textView);
                            isShowWolf = true;
                        }
                    }
                }

                flVideoAiTag.setItemList(viewList);
                flVideoAiTag.setExpand(true);
            } else {
                showNoAiStyle();
            }
        }
    }

    private void initPortraitUi() {
    }

    /**
     * currentTime is in milliseconds; for example 65000 shows 01:05 through secondToTime(65).
     * Updates are dropped while the user drags the bar.
     */
    @Override
    public void freshCurPlayTime(int audioMode, int index, int currentIndex, int currentTime) {
        Logger.e("tag", "freshCurPlayTime " + audioMode + ": " + index + currentIndex + currentTime);
        if (!isEnableProgress) {
            return;
        }
        tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime / 1000));
        sbTime.setProgress(currentTime);
        tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(currentTime / 1000));
        sbTimeBottom.setProgress(currentTime);
    }

    /**
     * Applies mute to the play mode at the given index, if any; the boolean is passed on as it is.
     */
    @Override
    public void setVoiceView(int audioMode, boolean isOpen) {
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(audioMode);
        if (playVideoMode == null) return;
        playVideoMode.enableMute(isOpen, 1);
    }

    /**
     * Returned as SingleVideoPlayPresenter, which CloudShortVideoPresenter must extend for this to
     * compile.
     */
    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    /**
     * Hidden while loading or while the refresh button is visible. False hides it. True toggles
     * it, and showing it restarts the auto-hide countdown.
     */
    @Override
    public void showPauseView(boolean show) {
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
            return;
        }
        if (!show) {
            chk_playback_playing.setVisibility(View.GONE);
            return;
        }
        if (chk_playback_playing.getVisibility() == View.GONE) {
            chk_playback_playing.setVisibility(View.VISIBLE);
            autoHideToolView();
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the control bar. The back arrow appears only in landscape. Showing the bar restarts
     * the six-second auto-hide.
     */
    public void onVideoClick() {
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

    /**
     * Same as tapping the pause button, but only while the button is enabled and has a tag.
     */
    public void onVideoDoubleClick() {
        if (ivPause.getTag() == null) return;

        if (ivPause.isEnabled()) {
            if (ivPause.getTag().equals("1")) {
                onRefreshClick();
            } else {
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.onPausePlayback(false);
                }
            }
        }
    }

    /**
     * Makes a portrait clip fill the screen without rotating, by reusing setPlayerRatio's
     * landscape branch and switching the surface's ratio type. The flag flips after the layout
     * change.
     */
    private void changePortraitFullScreen() {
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

    /**
     * Portrait clips toggle in-place full screen. Others rotate opposite to the current
     * orientation and set lockedOri, so the sensor's next change does not undo the rotation.
     */
    @Override
    public void onChangeScreen() {
        if (isPortraitVideo) {
            changePortraitFullScreen();
            return;
        }

        if (!isAppEnableRotateScreen) {
            return;
        }
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return ijkVideoViews[0];
    }

    /**
     * Reads the surfaces from the layout again instead of returning the array copied in onCreate.
     */
    @Override
    public IjkVideoView[] getCloudVideoViews() {
        return multipleIjkMotionLayout.getSurfaceViews();
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {
        this.isEnableProgress = enableProgress;
    }

    /**
     * The checked state of the play/pause box counts as "paused".
     */
    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    /**
     * Duration is in seconds. sbTime's max is set in milliseconds because freshCurPlayTime sends
     * milliseconds; for example 15 gives 15000. The cast to int happens before the multiplication.
     */
    @Override
    public void setDuration(long duration) {
        sbTime.setMax((int) duration * 1000);
        tvDuration.setText(CloudVideoCacheUtil.secondToTime((int) duration));
        sbTimeBottom.setMax((int) duration);
        tvDurationBottom.setText(CloudVideoCacheUtil.secondToTime((int) duration));
    }

    /**
     * Hiding refresh puts the pause button back into the "playing" state (tag "0") and enables
     * seeking.
     */
    @Override
    public void setRefresh(boolean show) {
        btn_refresh.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            ivPause.setEnabled(true);
            ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
            ivPause.setTag("0");

            ivForwardBottom.setEnabled(true);
            ivBackwardBottom.setEnabled(true);
        }
    }

    /**
     * Only turns sharing and downloading on; false leaves the current visibility as it is. The
     * bottom bar is shown only in portrait.
     */
    @Override
    public void setDownload(boolean isDownload) {
        if (isDownload) {
            showShareAndDownload = true;
            ivMore.setVisibility(View.VISIBLE);

            if (DisplayUtil.isScreenPortrait(this)) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }

            tvShare.setVisibility(View.VISIBLE);

            tvDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored while the pause button is disabled. True shows the pause icon with tag "0"; false
     * shows the play icon with tag "1", so the next tap reloads the clip.
     */
    @Override
    public void setPauseBottomImage(boolean isPause) {
        if (!ivPause.isEnabled()) return;
        ivPause.setImageResource(isPause ? R.mipmap.ic_cloud_short_video_pause : R.mipmap.ic_cloud_short_video_play);
        ivPause.setTag(isPause ? "0" : "1");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Resumes or starts the clip for the single play index.
     */
    private void startPlay() {
        presenter.onResumePlaybackVideo(getCurrentPosition(), false);
    }

    /**
     * Showing the prompt also blacks out surface 0; STATUS_PLAYING removes the black layer again.
     */
    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        if (isShow) {
            ijkVideoViews[0].setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The pause and seek buttons are disabled whether the failure view is shown or hidden; later
     * status changes enable them again.
     */
    @Override
    public void showLoadVideoFailed(boolean isShow) {
        loadVideoFailedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ivPause.setEnabled(false);
        ivForwardBottom.setEnabled(false);
        ivBackwardBottom.setEnabled(false);
    }

    /**
     * Handles the presenter's playback states on the main thread. Updates are dropped while
     * finishing or in the background. LOGIN_FAILED and REFRESH apply their view changes 150 ms
     * later, and PLAYING hides the spinner 150 ms later. Each state that ends loading first
     * cancels the percentage timer.
     */
    @Override
    public void videoViewStatus(int status) {
        if (isFinishing() || mIsBackground) return;
        Logger.e("wwk", "videoViewStatus: " + status);
        switch (status) {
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
            case STATUS_LOGIN_FAILED:
                // The delayed block checks again, because the screen can close during the 150 ms;
                // the failure toast itself is shown at once.
                new Handler().postDelayed(() -> {
                    if (isFinishing() || mIsBackground) return;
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
            case STATUS_LOADING:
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
                // Starts the simulated percentage that runs beside the spinner until a later state
                // cancels it.
                startLoadingProgress();

                if (getCurrentPosition() != STATUS_PLAY && presenter.getCurPlayMode(getCurrentPosition()).isReconnecting()) {
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.GONE);
                }
                break;
            case STATUS_REFRESH:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();

                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");

                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);

                    // A clip that stops while cloud service is purchasable but inactive shows the
                    // upgrade layer over the video.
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
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            case STATUS_PLAYING:
                if (isFinishing()) return;

                if (getCurrentPosition() == STATUS_PLAY) {
                    showHideCloudVideoEncrypted(false);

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
                // Jumps the label to 100% before the delayed hide, so the counter always ends at
                // 100.
                tvProgress.setText(getString(R.string.com_device_loading) + " 100%");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                img_black.setVisibility(View.GONE);

                break;
        }
    }

    private void dealPlayVideoView() {
    }

    /**
     * Replaces any running counter and starts again from 1. Every second it adds a random 1 to 5,
     * so 100% comes after about 20 to 99 ticks, inside the 100-second run. Reaching 100 before
     * playback starts shows the refresh button.
     */
    void startLoadingProgress() {
        stopLoadingProgress();
        loadingProgress = 1;
        tvProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) return;

                // Math.random() * 5 + 1 lies in [1, 6), so the int cast gives 1 to 5.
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
                } else {
                    tvProgress.setText(getString(R.string.com_device_loading) + " " + loadingProgress + "%");
                }
            }

            // Runs only if the timer was not cancelled and the percentage never reached 100. The
            // pause button is left in the "1" state, so a tap reloads.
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
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void showPlayToast(String hint) {
        showToast(hint);
    }

    /**
     * Shows the hint only when it concerns the play index this screen uses.
     */
    @Override
    public void showPlayToast(int audioMode, String hint) {
        if (audioMode == getCurrentPosition()) {
            showToast(hint);
        }
    }

    /**
     * Hides the control bar, the back arrow and the play/pause overlay together.
     */
    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        ivToolBack.setVisibility(View.GONE);
        showPauseView(false);
    }

    /**
     * Replaces any pending timer, so each call restarts a full six-second countdown.
     */
    @Override
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6 * 1000);
    }

    /**
     * Runs on the Timer thread, so the hide is posted to the UI thread. It is skipped while the
     * user is dragging the seek bar.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing() || !isEnableProgress) return;
                realHideToolView();
            });
        }
    }

    /**
     * Disables the box around the change so its listener, which acts only while enabled, does not
     * send the change back to the play mode.
     */
    @Override
    public void setPauseView(int audioMode, boolean play) {
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(play);
        chk_playback_playing.setEnabled(true);
    }

    /**
     * Always the single play index STATUS_PLAY; every presenter lookup on this screen uses it.
     */
    @Override
    public int getCurrentPosition() {
        return STATUS_PLAY;
    }

    /**
     * Routes audio while a clip plays. A wired headset plugged in (state 1) turns the speaker off,
     * and unplugging turns it back on. A Bluetooth headset disconnecting turns the speaker on and
     * stops SCO; connecting turns the speaker off and starts SCO.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", 0);
                setSpeakerOn(state != 1);

            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // Reads the current headset profile state from the default adapter instead of from
                // the broadcast extras.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (mAudioManager != null) {
                        mAudioManager.setBluetoothScoOn(false);
                        mAudioManager.stopBluetoothSco();
                    }

                } else if (BluetoothHeadset.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    setSpeakerOn(false);
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (mAudioManager != null) {
                        mAudioManager.setBluetoothScoOn(true);
                        mAudioManager.startBluetoothSco();
                    }

                }
            }
        }
    }
}

/*
 * Runs the camera screen's recorded-video page, type 1 for SD card and type 2 for cloud.
 * Visibility and lifecycle changes start or stop playback through the presenter. It also answers
 * the tool buttons' `PlayControlImp` calls, many of which do nothing here. Downloading opens a
 * panel that stops the SD stream and turns the activity's ruler into a range selector. The chosen
 * range is checked against recordings, storage permission is asked for on API 29 and below, and
 * the file is fetched over a fresh device connection while a progress dialog is shown; an empty
 * result is deleted. Deleting a day confirms first, then waits and polls the delete state on a
 * main-thread handler before reloading that day on the ruler.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.ruler.RulerViewSelectedAreaChangedListener;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.CalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.playcontrolview.FastForwardView;
import com.dormelin.weeye.view.playcontrolview.PlayControlViewUtil;
import com.dormelin.weeye.view.playcontrolview.RecordVideoView;
import com.dormelin.weeye.view.playcontrolview.VoiceView;
import com.dormelin.weeye.view.pop.DownloadVideoDialog;
import com.dormelin.weeye.view.pop.FastForwardDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * SD-card playback page of the camera screen: the day's recordings on the ruler, the event list,
 * speed, download of a time range and delete of a day. Type 2 is the cloud page built on it.
 */
public class PlaybackSdFragment extends PlaybackFragment implements PlayControlImp {

    /**
     * True between `onPause` and `onResume`. It keeps a visibility change from restarting playback
     * while the activity is paused.
     */
    protected boolean isPause;

    public RecyclerView rv_alarm_list;
    public TextView tv_alarm_time;
    protected TextView downloadSdRecordStartTimeTv;
    protected TextView downloadSdRecordEndTimeTv;
    protected View downloadSdRecordV;
    /**
     * Seconds since midnight of the selected range, written by the ruler listener.
     * `handleDownload` later overwrites the start with the value the recording check returned,
     * while the end keeps the listener's value.
     */
    private int downloadSdRecordStartTimeSec;
    private int downloadSdRecordEndTimeSec;
    private Dialog cloudFastForwardDialog;
    /**
     * Created once on first download. It runs in GMT so that seconds since midnight format
     * straight into a wall-clock "HHmmss" with no zone shift.
     */
    private SimpleDateFormat downloadRequestDateFormat;
    /**
     * Target file of the running download. It is checked for content on completion and deleted on
     * any failure.
     */
    private String curDownloadVideoPath;
    private DownloadVideoDialog downloadVideoDialog;
    private boolean isDownloadVideoInit = false;
    /**
     * Registered on the ruler only while the download panel is open, and removed when the panel
     * closes.
     */
    private RulerViewSelectedAreaChangedListener areaChangedListener;
    /**
     * Main-thread handler shared by the day-delete steps. Each step clears all pending messages
     * before posting, so only the latest wait can fire.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Smallest allowed download range. It is raised to 120 seconds when the device supports fps,
     * while the 300-second upper limit stays the same.
     */
    public static final int MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 10;
    public static final int MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 5 * 60;//最大下载时间间隔
    /**
     * Page type from the arguments, also compared against the activity's current page position.
     */
    protected int mType;

    public static PlaybackSdFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        PlaybackSdFragment fragment = new PlaybackSdFragment();
        fragment.setPresenter(presenter);
        Bundle build = new Bundle();
        build.putSerializable("type", type);
        fragment.setArguments(build);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment host attaches it.
        View inflate = inflater.inflate(getLayoutResId(), null);
        mType = getArguments().getInt("type");
        fragmentView = inflate;
        // Views must be bound before `initView` and the voice switch line below use them.
        ButterKnife.bind(this, inflate);
        initView(inflater, this);
        // With no presenter the voice switch starts off.
        setVoiceSwitchView(presenter != null ? presenter.isEnableSound() : false);// 初始化声音开关状态
        return inflate;
    }


    /**
     * Overridable so a subclass can supply its own layout with the same view ids.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_playback_sd;
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // The close button only hides the list; the event data stays loaded.
            showAlarmList(rl_alarm, false);
        } else if (id == R.id.rl_alarm) {
            showAlarm();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragmentView == null) {
            return;
        }
        // With `isResumePause` false this call only closes an open download panel when the page is
        // being hidden, and it returns false, so the flow continues.
        if (handleAutoHideDownloadSdView(isVisibleToUser, false)) {
            return;
        }
        if (isVisibleToUser) {
            if (null != rv_alarm_list) {
                // Posted because the page's measured height is only known after layout. The event
                // list is then stretched to that full height.
                fragmentView.post(() -> {
                    ViewGroup.LayoutParams layoutParams = rv_alarm_list.getLayoutParams();
                    layoutParams.height = fragmentView.getMeasuredHeight();
                    rv_alarm_list.requestLayout();
                });
            }
        }
        if (isVisibleToUser) {
            ((SingleVideoPlayActivity) getActivity()).resetData(mType);
            invalidAllView();//重置控件状态
            if (presenter != null) {
                // While paused, playback is not started here; `onResume` takes care of it.
                if (!isPause) {
                    if (mType == 2) {
                        if (FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo()) && !presenter.getCameraInfo().isAsFriend()) {//当前设备有云服务
                            getViewCallback().showNoCloudLayout(false);//隐藏云服务蒙层
                            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
                            if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {//是否开通云服务 evt==1 已开通
                                getViewCallback().showCalendar(true);
                                getViewCallback().videoViewStatus(View.VISIBLE);
                                presenter.onResumePlaybackVideo(mType, true);
                            } else {
                                getViewCallback().showCalendar(false);
                            }
                        } else {
                            getViewCallback().showNoCloudLayout(true);//显示云服务蒙层
                            getViewCallback().showCalendar(false);
                        }
                    } else {
                        getViewCallback().showNoCloudLayout(false);//隐藏云服务蒙层
                        getViewCallback().showCalendar(true);
                        presenter.onResumePlaybackVideo(mType, true);
                    }

                }
            }

            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();//当view存在的时候再回调
            }
        } else {
            closeAlarmList();
            invalidAllView();
            if (isRecording()) {
                presenter.stopRecordVideo(mType);
                getViewCallback().showRecordView(false);
                getViewCallback().showPlayRecordView(mType, true, false);
            }
            presenter.stopPlay(mType);
        }

    }


    @Override
    public void setEventTimeView() {
        tv_alarm_time.setText(presenter.getEventTime());
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the download panel is open this returns early. `isPause` is left unchanged and the
        // stream stays stopped as the panel wants it.
        if (handleAutoHideDownloadSdView(true, true)) {
            return;
        }
        isPause = false;
        invalidAllView();
        // Views are reset for any resume, but playback restarts only when this page is the visible
        // one.
        if (!getUserVisibleHint()) {
            return;
        }


        if (mType == 1) {
            if (presenter != null) {
                // The SD page restarts only when the activity's current page is 1. The ruler's
                // records are cleared before resuming so the day reloads.
                if (getViewCallback().getCurrentPosition() == 1) {
                    presenter.resetRulerViewRecord(mType);
                    presenter.onResumePlaybackVideo(mType, false);
                    if (getViewCallback() != null) {
                        getViewCallback().autoHideToolView();//当view存在的时候再回调
                    }
                }
            }
        } else if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2 &&
                presenter.getCameraInfo().getCst() == 1 && !presenter.getCameraInfo().isAsFriend()) {//已开通并且不是分享的设备才显示云服务日历
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
            if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {//是否开通云服务 evt==1 已开通
                getViewCallback().videoViewStatus(View.VISIBLE);
                getViewCallback().showCalendar(true);//显示日历按钮
                ((SingleVideoPlayActivity) getActivity()).resetData(mType);
                presenter.onResumePlaybackVideo(mType, false);
            } else {
                getViewCallback().showCalendar(false);//隐藏日历按钮
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // As in `onResume`, an open download panel makes this skip all pause handling.
        if (handleAutoHideDownloadSdView(false, true)) {
            return;
        }
        isPause = true;
        if (isRecording()) {
            presenter.stopRecordVideo(mType);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(mType, true, false);
        }
        if (getUserVisibleHint()) {
            // Playback is stopped only if this page is the activity's current one, so pausing does
            // not stop the other page's stream.
            if (getViewCallback().getCurrentPosition() == mType) {
                presenter.stopPlay(mType);
            }
        }
    }

    @Override
    public RecyclerView getAlarmRecyclerView() {
        return rv_alarm_list;
    }

    public void showAlarm() {
        // With no events loaded the list is not opened and a toast is shown instead.
        if (getAlarmDataCount() == 0) {
            getViewCallback().showPlayToast(getString(R.string.toast_null_alert));
            return;
        }
        showAlarmList(rl_alarm, true);
    }

    @Override
    public void activationAllView() {

    }

    @Override
    public void activationCommonView() {
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    /**
     * Disables every tool view, then re-enables only the calendar and the picture album, which
     * stay usable whether or not a stream is playing.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof CalendarOpenView || playControlView instanceof PictureVideoView) {
                playControlView.activationView();
            }
        }
        getViewCallback().invalidateToolView();
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(mType);
    }

    @Override
    public void startRecordVideo() {
        presenter.startRecordVideo(mType);
        getViewCallback().showRecordView(true);
        getViewCallback().showPlayRecordView(mType, true, true);
    }

    @Override
    public void stopRecordVideo() {
        getViewCallback().showRecordView(false);
        getViewCallback().showPlayRecordView(mType, true, false);
        presenter.stopRecordVideo(mType);
    }

    @Override
    public void showCalendarView() {
        presenter.showCalendar(mType);
    }

    @Override
    public void showAlarmEventList() {
        showAlarm();
    }

    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Intercom, PTZ, lights, alarms, siren and music have no role on this page. These overrides
     * stay empty, and the two that return a boolean report false.
     */
    @Override
    public boolean startTwoWayIntercom() {
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {

    }

    @Override
    public void startOneWayIntercom() {

    }

    @Override
    public void stopOneWayIntercom() {
    }

    @Override
    public void showPtzControlView() {

    }

    @Override
    public void setRgbLightSwitch(boolean open) {

    }

    @Override
    public boolean setFlightSwitch(boolean open) {
        return false;
    }

    @Override
    public void setPatrol() {
        // A success shows a toast; a failure is only logged and nothing is shown to the user.
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }

            @Override
            public void onFailed(int errNum, String errMsg) {
                Log.i("modely", "onError: ");
            }
        });
    }

    @Override
    public void setVoiceSwitch() {
        getViewCallback().setSwitchVoice();
    }

    public void setVoiceSwitchView(boolean isOpen) {
        // Looked up by the tag "VOICE". If no voice view exists, nothing changes.
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "VOICE");
        if (view instanceof VoiceView) {
            ((VoiceView) view).setVoiceView(isOpen);
        }
    }

    @Override
    public void showHumitureView() {

    }

    @Override
    public void setNightColorSwitchView() {

    }

    @Override
    public void setMotionAlarm(boolean open) {

    }

    @Override
    public void setSoundLightAlarmSwitch(boolean open) {

    }

    @Override
    public void sendChimeReminderData(boolean open) {

    }

    @Override
    public void showLightBrightnessView() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void onChangeScreen() {
        getViewCallback().onChangeScreen();
    }

    @Override
    public void sendPirAlarmData(boolean open) {
    }

    @Override
    public void startSiren() {

    }

    @Override
    public void onCloseSirenClick() {

    }

    public void onDateSelectedCallback(Date date) {
        // A new day invalidates the current controls until playback of that day enables them
        // again.
        invalidAllView();
    }

    @Override
    public void onFastForwardClick() {
        if (cloudFastForwardDialog != null) {
            cloudFastForwardDialog = null;
        }

        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(mType);
        // The dialog offers only the speeds this camera supports and opens on the mode's current
        // speed.
        double[] supportSpeeds = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
        cloudFastForwardDialog = new FastForwardDialog(getContext(), supportSpeeds, playVideoMode.getVideoSpeed(), new FastForwardDialog.Callback() {
            @Override
            public void onSpeedClick(double speed) {
                // The speed view updates only if the play mode accepted the speed, so the label
                // never shows a speed that is not in use.
                boolean isSucc = playVideoMode.setVideoSpeed(speed);
                if (!isSucc) {
                    Logger.e("videoPlay", "set speed err!");
                    return;
                }
                updateFastForwardView(speed);
            }
        });
        cloudFastForwardDialog.show();
    }

    public void updateFastForwardView(double speed) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "FAST_FORWARD_VIEW");
        if (view instanceof FastForwardView) {
            ((FastForwardView) view).setSpeed(speed);
        }
    }

    protected boolean isOnDownloadSdRecord() {
        // The panel's visibility is the single record of download mode. The view is null until
        // `initDownloadView` runs, which counts as not downloading.
        return downloadSdRecordV != null && downloadSdRecordV.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showDownload() {
        // Repeated calls while the panel is open do nothing, so the ruler listener is not added
        // twice.
        if (isOnDownloadSdRecord()) {
            return;
        }
        initDownloadView();
        showHideVideoAreaSelect(true);
        downloadSdRecordV.setVisibility(View.VISIBLE);
    }

    public void dismissDownload() {
        if (!isOnDownloadSdRecord()) {
            return;
        }
        showHideVideoAreaSelect(false);
        downloadSdRecordV.setVisibility(View.GONE);
    }

    /**
     * Both branches always act on play mode 1 (SD), whatever `mType` is. They expect the host to
     * be `SingleVideoPlayActivity`, since they use its ruler and `enableVideoOp`.
     */
    protected void showHideVideoAreaSelect(boolean showDownloadView) {
        SingleVideoPlayActivity activity = getActivity() instanceof SingleVideoPlayActivity ? (SingleVideoPlayActivity) getActivity() : null;
        if (showDownloadView) {
            activity = getActivity() instanceof SingleVideoPlayActivity ? (SingleVideoPlayActivity) getActivity() : null;
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // Auto-reconnect and autoplay are turned off before `stopPlay`, so the stream does not
            // start again while a range is being chosen.
            playVideoMode.enableAutoReconnect(false);
            playVideoMode.setAutoPlayOnConnected(false);
            presenter.stopPlay(1);
            getViewCallback().setPauseView(1, false);
            getViewCallback().showPauseView(true);
            getViewCallback().autoHideToolView();//当view存在的时候再回调
            activity.enableVideoOp(false);


            // For example, with fps support the ruler accepts ranges of 120 to 300 seconds;
            // without it, 10 to 300. The 150 passed below lies inside both ranges.
            int timeIntervalMinSec = MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC;
            boolean isSupportFps = FenrofenDeviceUtil.isSupportFps(presenter.getCameraInfo());
            if (isSupportFps) {
                timeIntervalMinSec = 120;
            }
            activity.tr_playback.setSelectedAreaTimeSpaceSecMinAndMax(timeIntervalMinSec, MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC);
            activity.tr_playback.setSelectedAreaOpMode(1);
            activity.tr_playback.setSelectedAreaSecAroundCenter(150);
            activity.tr_playback.addSelectedAreaChangedListener(areaChangedListener);
        } else {
            activity = getActivity() instanceof SingleVideoPlayActivity ? (SingleVideoPlayActivity) getActivity() : null;
            // Restores playback in the reverse order of opening: the selection is cancelled, then
            // autoplay and reconnect are turned back on.
            activity.tr_playback.cancelAreaSelect();
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            playVideoMode.setAutoPlayOnConnected(true);
            playVideoMode.enableAutoReconnect(true);
            // Playback resumes at the current video id only when the NVR UUID is empty. With an
            // NVR the page is left paused.
            if (TextUtils.isEmpty(presenter.getCameraInfo().getNvrUUID())) {//设备是否为nvr
                playVideoMode.onResumePlaybackVideo(false, false, presenter.getCurPlaybackVideoId());
                getViewCallback().setPauseView(1, true);
            }
            activity.enableVideoOp(true);
            activity.tr_playback.removeSelectedAreaChangedListener(areaChangedListener);
        }
    }

    protected void initDownloadView() {
        // Runs once. It needs `getView()`, so it must be called after the view is created.
        if (isDownloadVideoInit) {
            return;
        }
        isDownloadVideoInit = true;
        View fl_video_play_container = getView();
        downloadSdRecordV = fl_video_play_container.findViewById(R.id.rl_download);
        downloadSdRecordStartTimeTv = fl_video_play_container.findViewById(R.id.tv_download_start);
        downloadSdRecordEndTimeTv = fl_video_play_container.findViewById(R.id.tv_download_end);
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            downloadSdRecordV.setBackground(getResources().getDrawable(R.drawable.bg_play_control_pop_black));
        }
        View iv_download_close = fl_video_play_container.findViewById(R.id.iv_download_close);
        // The close icon's touch area is widened by 10 dp on each side.
        int exclusionArea = DisplayUtil.dip2px(getContext(), 10);
        setTouchDelegate(iv_download_close, exclusionArea);
        iv_download_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });
        fl_video_play_container.findViewById(R.id.btn_download_cancel_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });
        fl_video_play_container.findViewById(R.id.btn_download_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String downloadStartDayHHmmss = downloadSdRecordStartTimeTv.getText().toString().trim();
                String downloadEndDayHHmmss = downloadSdRecordEndTimeTv.getText().toString().trim();
                // The day comes from the SD play mode, and the times are read back from the labels
                // the ruler listener filled in.
                String dayYYYYMMdd = ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getCurPlayDay();
                // A negative result means the range holds no recording. Otherwise it is the start
                // second that will actually be downloaded.
                int startTimeSecOfDay = checkDownloadSdRecordTime(dayYYYYMMdd, downloadStartDayHHmmss, downloadEndDayHHmmss);
                if (startTimeSecOfDay >= 0) {
                    int curSdkVersion = Build.VERSION.SDK_INT;
                    // Up to API 29 (Q) storage permission is checked first; newer versions
                    // download directly.
                    if (curSdkVersion <= Build.VERSION_CODES.Q) {
                        handleReadPermission(startTimeSecOfDay, dayYYYYMMdd);
                    } else {
                        handleDownload(startTimeSecOfDay, dayYYYYMMdd);
                    }
                } else {
                    showToast(R.string.toast_download_no_video);
                }
            }
        });
        areaChangedListener = new RulerViewSelectedAreaChangedListener() {
            SimpleDateFormat uiFormat;

            @Override
            public void onChanged(int selectAreaSecStart, int selectAreaSecEnd) {
                if (uiFormat == null) {
                    uiFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    uiFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
                }

                // keep the end inside the day so it still formats as 23:59:59
                if (selectAreaSecEnd == 24 * 60 * 60) {
                    // Both ends move back one second so the range keeps its width. For example,
                    // 86100..86400 becomes 86099..86399 and shows as 23:54:59 to 23:59:59.
                    selectAreaSecEnd--;
                    selectAreaSecStart--;
                }

                // Seconds are turned into milliseconds as a long and formatted in GMT, so 3725
                // shows as 01:02:05.
                String start = uiFormat.format(new Date(selectAreaSecStart * 1000L));
                String end = uiFormat.format(new Date(selectAreaSecEnd * 1000L));

                downloadSdRecordStartTimeTv.setText(start);
                downloadSdRecordEndTimeTv.setText(end);
                downloadSdRecordStartTimeSec = selectAreaSecStart;
                downloadSdRecordEndTimeSec = selectAreaSecEnd;

            }
        };
    }

    private void handleReadPermission(int startTimeSecOfDay, String dayYYYYMMdd) {
        requestReadPermission(startTimeSecOfDay, dayYYYYMMdd);
    }

    private void requestReadPermission(int downloadStartTimeSec, String dayYYYYMMdd) {
        // The download starts here only when the check reports that permission is already held.
        if (FileUtil.checkAndRequestStoragePermission(getActivity())) {
            handleDownload(downloadStartTimeSec, dayYYYYMMdd);
        }
    }


    private void showReadDialog(int downloadStartTimeSec, String dayYYYYMMdd) {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(R.string.com_storage_pic_using_ins_title), getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission(downloadStartTimeSec, dayYYYYMMdd);
    }

    private void handleDownload(int startTimeSecOfDay, String dayYYYYMMdd) {

        if (downloadRequestDateFormat == null) {
            downloadRequestDateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
            downloadRequestDateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
        }
        downloadSdRecordStartTimeSec = startTimeSecOfDay;
        // For example, a start of 3725 seconds gives "010205", and the request time is the
        // yyyyMMdd day followed by that.
        String start = downloadRequestDateFormat.format(new Date(downloadSdRecordStartTimeSec * 1000L));
        String end = downloadRequestDateFormat.format(new Date(downloadSdRecordEndTimeSec * 1000L));
        String downloadStartTime = dayYYYYMMdd + start;
        String downloadEndTime = dayYYYYMMdd + end;
        // The dialog is shown before the request starts, because the connection callbacks abandon
        // the download if the dialog is not showing.
        showDownloadProgressDialog();
        downloadSdRecord(downloadStartTime, downloadEndTime);
    }

    private void showDownloadProgressDialog() {
        if (downloadVideoDialog == null) {
            // Created once and reused. Its listener reports the end of a download with a message
            // that is parsed into channel and index for stopping it.
            downloadVideoDialog = new DownloadVideoDialog(getContext(), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    int[] channelAndIndex = DownloadVideoDialog.getChannelAndIndex(msg);
                    stopDownloadSdRecord(channelAndIndex[0], channelAndIndex[1], true);
                }

                @Override
                public void onFailed(String msg) {
                    int[] channelAndIndex = DownloadVideoDialog.getChannelAndIndex(msg);
                    stopDownloadSdRecord(channelAndIndex[0], channelAndIndex[1], false);
                }
            });
        }
        downloadVideoDialog.resetUI();
        downloadVideoDialog.show();
    }

    private void dismissDownloadProgressDialog() {
        if (downloadVideoDialog != null) {
            downloadVideoDialog.dismiss();
        }
    }

    private int checkDownloadSdRecordTime(String dayYYYYMMdd, String downloadStartTimeHHmmss, String downloadEndTimeHHmmss) {
        // Reads fixed positions of "HH:mm:ss", for example "01:02:05" gives 1, 2 and 5. Text in
        // any other shape throws.
        return ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).containVideo(Integer.parseInt(downloadStartTimeHHmmss.substring(0, 2)),
                Integer.parseInt(downloadStartTimeHHmmss.substring(3, 5)),
                Integer.parseInt(downloadStartTimeHHmmss.substring(6, 8)),
                Integer.parseInt(downloadEndTimeHHmmss.substring(0, 2)),
                Integer.parseInt(downloadEndTimeHHmmss.substring(3, 5)),
                Integer.parseInt(downloadEndTimeHHmmss.substring(6, 8)));
    }


    /**
     * The file path comes from the SD play mode, built from the device id and both request times.
     */
    private String getDownloadPath(String deviceId, String download_start_time, String downloadEndTimeValue) {
        return ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getDownloadVideoPath(deviceId, download_start_time, downloadEndTimeValue);
    }

    private void downloadSdRecord(String downloadStartTime, String downloadEndTime) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);

        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController != null && cameraInfo != null) {
            curDownloadVideoPath = getDownloadPath(cameraInfo.getDeviceID(), downloadStartTime, downloadEndTime);
            int channel = cameraInfo.getNvrChannelId();
            // The channel is the camera's NVR channel id, unless playback resolution is supported;
            // then the highest playback stream id is used.
            if (FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
                channel = Integer.parseInt(CommonUtils.getHighestPlaybackStreamId(cameraInfo));
            }
            final int finalChannel = channel;

            // A fresh connection is opened first, and the download starts only once it succeeds.
            playVideoMode.connectDeviceConnect(cameraInfo, System.currentTimeMillis(), getViewCallback().getCurrentPosition(), false, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    // Stops if the fragment is detached or the progress dialog has been closed, so
                    // a cancelled download is never started.
                    if (isDetached() || downloadVideoDialog == null || !downloadVideoDialog.isShowing()) {
                        return;
                    }
                    deviceController.startDownloadSdRecord(finalChannel, downloadStartTime, downloadEndTime, curDownloadVideoPath, new FenrofenDeviceSdRecordDownloadListener() {
                        @Override
                        public void onSuccess(int index) {
                            if (downloadVideoDialog != null) {
                                // The index the device returns identifies this download for
                                // progress polling and for the later stop call.
                                downloadVideoDialog.startUpdateProgress(deviceController, finalChannel, index);
                            }
                        }

                        @Override
                        public void onFailed(int s, String msg) {
                            dismissDownloadProgressDialog();
                            showToast(R.string.toast_download_failed);
                        }
                    });
                }

                @Override
                public void onFailed(String msg) {
                    if (isDetached() || downloadVideoDialog == null || !downloadVideoDialog.isShowing()) {
                        return;
                    }
                    dismissDownloadProgressDialog();
                    showToast(R.string.toast_download_failed);
                }
            });

        }
    }

    private void stopDownloadSdRecord(int channel, int index, boolean success) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        // If the device is still connecting, the download never started. The connection is stopped
        // and any partial file is discarded.
        if (deviceController.isConnecting()) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }

                @Override
                public void onFailed(String msg) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }
            });
            return;
        }

        deviceController.stopDownloadSdRecord(channel, index, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                dismissDownloadProgressDialog();
                // Success needs both the dialog's success flag and a non-empty file on disk.
                // Otherwise the file is deleted and a failure tip is shown.
                if (checkDownloadRealSuccess() && success) {
                    showDownloadVideoSuccess();
                    TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {
                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
                } else {
                    deleteErrorVideo();
                    TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {
                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDownloadProgressDialog();
                deleteErrorVideo();
                showToast(R.string.toast_download_failed);
            }
        });
    }

    /**
     * True only for a set path naming an existing file longer than 0 bytes.
     */
    private boolean checkDownloadRealSuccess() {
        if (TextUtils.isEmpty(curDownloadVideoPath)) {
            return false;
        }
        File file = new File(curDownloadVideoPath);
        if (file.exists() && file.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void showDownloadVideoSuccess() {
        ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).showDownloadSuccess(curDownloadVideoPath);
    }

    private void deleteErrorVideo() {
        if (!TextUtils.isEmpty(curDownloadVideoPath)) {
            File file = new File(curDownloadVideoPath);
            // The result of `delete` is ignored; a file that is already missing is fine.
            file.delete();
        }
    }

    /**
     * Posted so the hit rectangle is read after layout. It is grown by `expandTouchWidth` pixels
     * on every side, for example (100,100,148,148) with 30 becomes (70,70,178,178). The parent
     * holds a single delegate, so this replaces any earlier one.
     */
    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= expandTouchWidth;
                bounds.bottom += expandTouchWidth;
                bounds.left -= expandTouchWidth;
                bounds.right += expandTouchWidth;
                parentView.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }


    @Override
    public void showDeleteSdRecord() {
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc),
                getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The date is read from the presenter at the moment of confirming, so it
                        // is the day currently shown.
                        int day = presenter.getDay();
                        int month = presenter.getMonth();
                        int year = presenter.getYear();
                        deleteDaySdVideo(year, month, day);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false).show();
    }

    private void deleteDaySdVideo(int year, int month, int day) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController != null && cameraInfo != null) {
            // Builds yyyyMMdd from the date parts. `waitAndSelectCurDay` subtracts 1 from the
            // month, so the month here is 1-based.
            String dayYYYYMMdd = String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
            getViewCallback().showLoadingView(true);
            deviceController.deleteSdRecordOfDay(cameraInfo.getNvrChannelId(), dayYYYYMMdd, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    // The device is given 2 seconds before its delete state is asked for. A
                    // progress of 0 reloads the day at once. Any other value, or a failed query,
                    // waits 2 more seconds and then reloads without asking again.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
                                @Override
                                public void onSuccess(int progress) {
                                    if (progress == 0) {
                                        waitAndSelectCurDay(year, month, day, 0);
                                    } else {
                                        waitAndSelectCurDay(year, month, day, 2000);
                                    }
                                }

                                @Override
                                public void onFailed(int errNum, String errMsg) {
                                    waitAndSelectCurDay(year, month, day, 2000);
                                }
                            });
                        }
                    }, 2000);
                }

                @Override
                public void onFailed(String msg) {
                    getViewCallback().showLoadingView(false);
                    showToast(R.string.toast_delete_failure);
                }
            });

        }
    }


    private void waitAndSelectCurDay(int year, int month, int day, int time) {
        // Cancels any earlier pending reload, so only one runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewCallback().showLoadingView(false);
                showToast(R.string.toast_delete_success);
                PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);

                Calendar instance = Calendar.getInstance();
                // `Calendar` months are 0-based, hence `month - 1`. The ruler is cleared before
                // `selectDay` so it does not keep the deleted recordings.
                instance.set(year, month - 1, day);
                playVideoMode.resetRulerViewRecord();
                playVideoMode.selectDay(instance.getTime());
            }
        }, time);
    }

    @Override
    public void onDestroyView() {
        // Drops pending delete steps so they do not touch views after they are destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void showRecordView(boolean isRecordScreenshotSD, boolean isClear) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        // Nothing happens when no view tagged "RecordVideoView" exists.
        if (view == null || !(view instanceof RecordVideoView)) {
            return;
        }
        ((RecordVideoView) view).showCheckView(isRecordScreenshotSD, isClear);
    }


    /**
     * Returns true only for `onResume` or `onPause` while the download panel is open, and those
     * methods then skip their work. For a visibility change it closes the panel when the page is
     * hidden and always returns false.
     */
    private boolean handleAutoHideDownloadSdView(boolean isVisibleToUser, boolean isResumePause) {
        if (isOnDownloadSdRecord()) {
            if (isResumePause) {
                return true;
            }
            if (!isVisibleToUser) {
                dismissDownload();
            }
        }
        return false;
    }
}

/*
 * Drives the SD-card playback panel of the camera screen. It shows a vertical time ruler and an
 * alarm event list for one day, plus paged feature buttons and a dialog for downloading a clip.
 * Recordings and playback come from the presenter's play mode 1 (PlayVideoControlMode): dragging
 * the ruler makes it seek, and its time callbacks move the ruler back through freshCurPlayTime.
 * The ruler stops following playback while isEnableProgress is false; mHandler turns the flag back
 * on after a two-second delay. A download runs in order: pick a time range, validate it, check
 * storage permission, connect the device, start the transfer, then poll progress every second
 * until it reaches 100 percent or is cancelled. The lifecycle hooks stop recording and playback
 * whenever the page is hidden or paused.
 */
package com.dormelin.weeye.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.SelectTime2DialogView;
import com.fenrofen.base.view.ruler.RulerViewSelectedAreaChangedListener;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.CalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PlayBackCloudView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.setting.HuntNewPhotoActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.pop.DownloadVideoDialog;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Implements PlayControlImp so the shared feature buttons can call back here; most device-control
 * callbacks at the end of the class are empty because the playback page does not offer them.
 */
public class ControlPlaybackSdFragment extends BaseControlPlaybackFragment implements PlayControlImp {

    @BindView(R2.id.rl_playback_sd_control)
    RelativeLayout rl_playback_sd_control;
    @BindView(R2.id.iv_camera_playback_event_switch_ruler)
    ImageView iv_camera_playback_event_switch_ruler;
    @BindView(R2.id.tr_playback)
    VerticalRulerView tr_playback;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.rl_time)
    View rl_time;
    @BindView(R2.id.iv_scale)
    ImageView iv_scale;
    @BindView(R2.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R2.id.tv_calendar)
    TextView tv_calendar;
    @BindView(R2.id.iv_preview)
    ImageView iv_preview;
    @BindView(R2.id.cl_preview)
    ConstraintLayout cl_preview;
    @BindView(R2.id.iv_event_sort)
    public ImageView iv_event_sort;
    @BindView(R2.id.tv_alarm_event)
    TextView tv_alarm_event;
    @BindView(R2.id.rv_alarm_list)
    public RecyclerView rv_alarm_list;
    @BindView(R2.id.tv_alarm_time)
    public TextView tv_alarm_time;

    /**
     * Zoom popup for the ruler; its slider value is passed straight to tr_playback.setZoom.
     */
    private ScaleRulePop scalePop;
    /**
     * Page type read from the "type" argument; playback work, statistics and orientation restyling
     * only run when it equals 1.
     */
    protected int mType;
    /**
     * Upper bound on a download range, 300 seconds; checkDownloadSdRecordTime rejects longer
     * ranges with code -2.
     */
    public static final int MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 60 * 5;
    /**
     * Lower bound for devices without FPS support; devices that report FPS support need at least
     * 120 seconds instead.
     */
    public static final int MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 10;

    /**
     * 设置时间刷新间隔
     */
    private static final int QUERY_TIME_INTERVAL_MS = 1000;

    /**
     * Bottom dialog used both to pick the download range and to show download progress; it is
     * built once and reused, and isOnDownloadSdRecord treats "showing" as "a download session is
     * open".
     */
    private BottomDialogView downLoadTimeDialogView;

    private OptionSortBottomDialog optionSortBottomDialog;
    /**
     * Set in onPause and cleared in onResume; setFragmentStateChange only resumes playback when
     * this is false.
     */
    protected boolean isPause;
    /**
     * Guards initTimeRuler so the ruler colors, zoom and listener are installed only once.
     */
    private boolean isInitTimeRule;
    /**
     * True while the ruler is shown instead of the alarm list; toggled by the switch button and
     * read again when orientation changes to pick the icon.
     */
    private boolean isRuler;

    /**
     * Views inside the download dialog, found once when the dialog is first built.
     */
    private TextView tv_start_time, tv_end_time;
    private TextView tv_percent;
    private RelativeLayout rl_downloading;
    private TextView tv_download, tv_cancel;
    private RelativeLayout ll_title;
    private RoundProgressBar rpProgress;
    /**
     * Chosen download range as "HH:mm:ss" strings; checkDownloadSdRecordTime reads them by fixed
     * character positions, so the format must stay exactly eight characters.
     */
    private String startTime;
    private String endTime;
    /**
     * setDownloadTime writes to these two views only after isDownloadVideoInit is set.
     */
    private TextView downloadSdRecordStartTimeTv;
    private TextView downloadSdRecordEndTimeTv;
    /**
     * Seconds of the day of the range actually sent to the device; the end value comes from the
     * second element returned by the range check.
     */
    private int downloadSdRecordStartTimeSec;
    private int downloadSdRecordEndTimeSec;
    /**
     * Built lazily in handleDownload and set to GMT so that a count of seconds in the day formats
     * as that time of day with no time-zone shift.
     */
    private SimpleDateFormat downloadRequestDateFormat;
    /**
     * Local file the current download writes to; checked for a non-empty file on success and
     * deleted on failure or cancel.
     */
    private String curDownloadVideoPath;
    /**
     * Download index returned by the device when the transfer starts; createMsg pairs it with
     * channelId to stop that transfer later.
     */
    private int index;
    /**
     * Stream type the download was started on, stored by startUpdateProgress and used when
     * stopping the download.
     */
    private int channelId;
    /**
     * Polling task for download progress; setting it to null makes any callback still in flight
     * stop rescheduling.
     */
    private Runnable getProgressRunnable;
    /**
     * Shared result buffer for getChannelAndIndex: every call overwrites and returns this same
     * array, so callers must copy both values out before calling again.
     */
    private static final int[] msgArr = new int[2];
    private DownloadVideoDialog downloadVideoDialog;
    /**
     * setDownloadTime does nothing while this is false.
     */
    private boolean isDownloadVideoInit = false;


    private RulerViewSelectedAreaChangedListener areaChangedListener;

    /**
     * When false, freshCurPlayTime still records the play time in the presenter but stops moving
     * the ruler and the time label; used to keep playback from fighting a user drag or a pending
     * seek.
     */
    private boolean isEnableProgress;
    /**
     * Last recording slot of the day from setVideoTime; freshCurPlayTime uses its end time to
     * detect that playback has run out of footage.
     */
    private VideoTimeRecord lastRecord;
    /**
     * Delayed message that carries a Boolean in obj and writes it into isEnableProgress; always
     * sent after UPDATE_RULE_PROGRESS_DELAY (2000 ms).
     */
    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private final int UPDATE_RULE_PROGRESS_DELAY = 1000 * 2;
    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    /**
     * Main-thread handler for the ruler messages; it is separate from the download/delete handler,
     * so clearing one does not cancel the other's work.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Ends the freeze set by a drag or seek so the ruler follows playback again.
                case MSG_CHANGE_PROGRESS_RULE:
                    isEnableProgress = (boolean) msg.obj;
                    break;
                case MSG_SHOW_NO_VIDEO_TOAST:
                    showToast(getString(R.string.toast_no_video));
                    break;
                // Seeks to the start of the VideoTimeRecord in obj; used when a drag lands on an
                // empty area and the nearest recording was found.
                case MSG_SHOW_SEEK_VIDEO:
                    PlayVideoControlMode videoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                    // Returns early when no play mode exists, so the record in obj is ignored.
                    if (videoControlMode == null) return false;
                    VideoTimeRecord record = (VideoTimeRecord) msg.obj;
                    // Time refresh is stopped and the ruler frozen before seeking so stale
                    // play-time callbacks do not move the ruler during the seek.
                    videoControlMode.stopFreshPlayTime(true);//停止刷新时间
                    isEnableProgress = false;
                    getViewCallback().videoViewStatus(0);
                    videoControlMode.seekVideo(false, record.StartHour, record.StartMinute, record.StartSecond);
                    break;
            }
            return false;
        }
    });
    /**
     * Lets freshCurPlayTime update the time label without moving the ruler when false.
     */
    private boolean isEnableUpdateRulerView = true;
    /**
     * Checked only in onMoveExceedEndTime; while false, reaching the end of the ruler clamps it
     * but starts no seek.
     */
    private boolean eanbleVideoOp = true;

    /**
     * Factory that wires the shared presenter before the fragment is attached; the page type goes
     * into arguments so onCreateView can read it back.
     */
    public static ControlPlaybackSdFragment newInstance(CameraPlayPresenter presenter, int type) {
        ControlPlaybackSdFragment fragment = new ControlPlaybackSdFragment();
        fragment.setPresenter(presenter);
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout is inflated without a parent, so the root's layout params come from whoever adds
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(getLayoutResId(), null);
        Bundle args = getArguments();
        // Reads the value stored with putSerializable in newInstance; Bundle returns the boxed
        // Integer through getInt.
        mType = args.getInt("type");
        fragmentView = view;
        // ButterKnife must bind before initView, because initView and the base class touch the
        // bound views right away.
        ButterKnife.bind(this, view);
        initView(layoutInflater, this);
        return view;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_camera_control_playback_sd;
    }

    @Optional
    @OnClick({R2.id.iv_close, R2.id.cl_preview, R2.id.tv_calendar, R2.id.iv_type_screen, R2.id.iv_event_sort})
    public void onClickView(View view) {
        // The close icon only hides the alarm list panel; it does not clear the list data.
        if (view.getId() == R.id.iv_close) {
            showAlarmList(rl_alarm, false);
        } else if (view.getId() == R.id.cl_preview) {
            if (getViewCallback() != null) {
                if (isRecording()) {
                    showRecordView(false, false);
                    getViewCallback().showRecordView(false);
                    presenter.stopRecordVideo(mType);
                }
                getViewCallback().switchPreview(1, 0);
            }
        } else if (view.getId() == R.id.tv_calendar) {
            showCalendarView();
        } else if (view.getId() == R.id.iv_type_screen) {
            // Without an SD card there is no event data to filter, so a toast is shown instead of
            // the filter dialog.
            if (presenter.isNoSdCard()) {
                getViewCallback().showPlayToast(getString(R.string.com_nodata));
                return;
            }
            getViewCallback().getAlarmTimeScreen();
        } else if (view.getId() == R.id.iv_event_sort) {
            // Flips the list order in the base class, then updates the icon and toast; dark
            // preview and landscape share the dark icons and toast style.
            toggleLayoutReverse();
            if (!presenter.isDarkPreview() && ((CameraPlayActivity) getActivity()).getCurrentOrientation() != Configuration.ORIENTATION_LANDSCAPE) {
                iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_new : R.drawable.ic_proper_order_new);
                ToastUtils.getInstance().showCustomImgBottomToast2(getString(isReverseLayout ? R.string.com_reverse_order_tip : R.string.com_proper_order_tip));
            } else {
                iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_dark : R.drawable.ic_proper_order_dark);
                ToastUtils.getInstance().showCustomImgBottomToast3(getString(isReverseLayout ? R.string.com_reverse_order_tip : R.string.com_proper_order_tip));
            }
        }
    }

    /**
     * Shows or hides both empty-state views together; either may be absent from the layout.
     */
    public void setEmptyView(int visible) {
        if (iv_no_data != null)
            iv_no_data.setVisibility(visible);
        if (tv_no_data != null)
            tv_no_data.setVisibility(visible);
    }

    /**
     * After the base list refresh, syncs three things: the empty icon, the event-filter icon and
     * the date label.
     */
    @Override
    public void refreshAlarmList(ArrayList<VideoTimeRecord> videoRecordList) {
        super.refreshAlarmList(videoRecordList);
        if (iv_no_data != null) {
            if (videoRecordList.isEmpty())
                iv_no_data.setVisibility(View.VISIBLE);
            else
                iv_no_data.setVisibility(View.GONE);
        }
        // A current event type of -1 means no filter is active; in that case the presenter's type
        // list is rebuilt from this list, and the icon shows the unfiltered state. The dark
        // variant is set after the default so it wins.
        if (iv_type_screen != null)
            if (((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getCurEventType() == -1) {
                presenter.updateEventType(videoRecordList);
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select);
                if (presenter.isDarkPreview) {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select_d);
                }
            } else {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected);
                if (presenter.isDarkPreview) {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected_d);
                }
            }

        // The presenter month is 1-based while Calendar.MONTH is 0-based, hence the -1; for
        // example, presenter month 3 becomes Calendar.MONTH 2, which is March.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, presenter.getYear());
        calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
        long now = System.currentTimeMillis();
        // Both dates go through the same yyyy-MM-dd format, so the day compare ignores the time of
        // day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String calendarStr = dateFormat.format(calendar.getTime());
        String todayStr = dateFormat.format(now);
        if (tv_calendar == null) {
            return;
        }
        // Today normally uses the muted color, but a selected time (getSelectTime above zero)
        // marks it with the accent color; any other day always gets the accent color.
        if (calendarStr.equals(todayStr)) {
            if (presenter.isDarkPreview) {
                tv_calendar.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_dark_trans_40, null));
                tv_calendar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_d), null);
            } else {
                tv_calendar.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_new_dark_6, null));
                tv_calendar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow), null);
            }
            if (presenter.getSelectTime() > 0) {
                tv_calendar.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
                tv_calendar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_p), null);
            }
        } else {
            tv_calendar.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            tv_calendar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_camera_playback_event_date_arrow_p), null);
        }

        // The label is written last in yyyy-MM-dd form, replacing the unpadded text set in
        // initView.
        tv_calendar.setText(calendarStr);
    }

    /**
     * Shows the active event-type badge only for devices with ppc above zero; if several entries
     * share the current type, the last match sets the icon.
     */
    @Override
    public void refreshIvType() {
        if (presenter.getCameraInfo().getPpc() > 0 && ll_type_screen != null) {
            PlayVideoControlMode videoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // 过滤全部事件
            if (videoControlMode.getCurEventType() == -1) {
                // Type -1 means all events, so no filter badge is shown.
                ll_type_screen.setVisibility(View.GONE);
            } else {
                ll_type_screen.setVisibility(View.VISIBLE);
                List<AlarmMsgTypeSelectDialog.AlarmMsgType> typeList = presenter.getEventTypeList();
                for (AlarmMsgTypeSelectDialog.AlarmMsgType type : typeList) {
                    if (videoControlMode.getCurEventType() == type.getType()) {
                        iv_type.setImageResource(type.getIconResId6());
                    }
                }
            }
        }

    }

    /**
     * Hiding and showing this fragment (not just pausing) is where playback is started and stopped
     * when the user switches pages.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setFragmentStateChange(!hidden);
    }

    /**
     * Runs the visible or hidden transition; it does nothing until the view and presenter exist.
     */
    private void setFragmentStateChange(boolean isVisibleToUser) {
        Logger.i("tag", "sd deviceController-LiveFragment-isVisibleToUser:" + isVisibleToUser);
        if (fragmentView == null || presenter == null) {
            return;
        }
        if (isVisibleToUser) {
            // Visibility is reported to statistics only for the type 1 page.
            if (mType == 1) {
                StatInterface.getInstance().addData(null, "030301");
            }
        }
        //如果正在显示下载选择view，切到后台停止连接停止播放
        if (handleAutoHideDownloadSdView(isVisibleToUser, false)) {
            // An open download dialog was dismissed inside handleAutoHideDownloadSdView; that
            // helper only returns true for the resume and pause path, so here the normal
            // transition still runs.
            return;
        }
        if (isVisibleToUser) {
            showAlarmEventList();
            ((CameraPlayActivity) getActivity()).resetData(mType);
            // Playback resumes only when the activity is not paused and this is the type 1 page;
            // otherwise onResume takes care of it.
            if (!isPause && mType == 1) {
                presenter.onResumePlaybackVideo(mType, true);
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        } else { //一般是左右滑动切换page
            // When hidden, buttons are disabled first, then any recording is stopped before
            // playback, so the recorder never outlives its stream.
            invalidAllView();
            //不可见时停止录制
            if (isRecording()) {
                showRecordView(false, false);
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(mType);
            }
            // Stops the play-time callbacks before stopPlay so no late update moves the ruler of a
            // hidden page.
            if (presenter.getPlayVideoMode(1) != null) {
                ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).stopRefreshPlayTime();
            }
            presenter.stopPlay(mType);
        }
    }

    /**
     * Returns true only when a download session is open and the call comes from onResume or
     * onPause; those callers then skip their usual work. From onHiddenChanged with the page
     * hidden, the dialog is closed and false is returned so the hide steps continue.
     */
    private boolean handleAutoHideDownloadSdView(boolean isVisibleToUser, boolean isFromOnResumeOrOnPause) {
        if (isOnDownloadSdRecord()) {
            if (isFromOnResumeOrOnPause) {//在onResume onPause 中不处理后台切到前台的情况，在 onHiddenChanged 处理
                return true;
            }
            if (!isVisibleToUser) {
                dismissDownload();
            }
        }
        return false;
    }

    /**
     * Builds the feature buttons for this camera and pads them to a whole number of five-button
     * pages.
     */
    @Override
    protected void initFeaturesView(LayoutInflater layoutInflater, PlayControlImp playControlImp) {
        featuresViews = PlayControlViewUtil.getPlaybackControlView(getContext(), presenter.getCameraInfo(), playControlImp);
        views = new ArrayList<>();
        // With no features, views stays an empty list and no pages are built.
        if (featuresViews == null || featuresViews.size() == 0)
            return;
        // Counts the blank buttons needed to fill the last page: 7 features gives 7 % 5 = 2, so 3
        // blanks are added and there are 10 buttons on 2 pages; 10 features needs 0.
        int featureSize = featuresViews.size() % 5 == 0 ? 0 : 5 - featuresViews.size() % 5;
        for (int index = 0; index < featureSize; index++) {
            featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, playControlImp));
        }
        initFeaturesPage(layoutInflater);
    }

    /**
     * Lays out five buttons per page: page count = ceil(size / 5.0), and button i goes to page i /
     * 5.
     */
    @Override
    protected void initFeaturesPage(LayoutInflater layoutInflater) {
        int pageSize = (int) Math.ceil(featuresViews.size() / 5.0);
        for (int i = 0; i < pageSize; i++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), layoutInflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int pairViewsIndex = i / 5;
            if (pairViewsIndex < views.size()) {
                LinearLayout featureLayout = views.get(pairViewsIndex).findViewById(R.id.ll_common_features);
                BasePlayControlView basePlayControlView = featuresViews.get(i);
                // A button view can have only one parent, so it is removed from any earlier page
                // layout (along with that layout's other children) before being re-added.
                LinearLayout featureParent = (LinearLayout) basePlayControlView.getParent();
                if (featureParent != null) {
                    featureParent.removeAllViews();
                }
                // Weight 1 with full-size params makes the five buttons share the row width
                // equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                basePlayControlView.setLayoutParams(params);
                featureLayout.addView(basePlayControlView);
            }
        }
    }

    /**
     * Rebuilds the page dots; a single page gets no dots at all.
     */
    @Override
    public void initIndicatorView(int views) {
        indicators.clear();
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (views == 1) return;
        for (int i = 0; i < views; i++) {
            ImageView imageView = new ImageView(getContext());
            // The first dot starts as the selected (green) one; the rest are gray with a 7 dp left
            // gap. All dots are 6 dp square.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 6);
                params.height = DisplayUtil.dip2px(getContext(), 6);
                imageView.setLayoutParams(params);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 6);
                params.height = DisplayUtil.dip2px(getContext(), 6);
                params.setMargins(DisplayUtil.dip2px(getContext(), 7), 0, 0, 0);
                imageView.setLayoutParams(params);
            }
            indicators.add(imageView);
            if (indicatorLayout != null) indicatorLayout.addView(imageView);
        }
    }

    @Override
    public void setEventTimeView() {
        tv_alarm_time.setText(presenter.getEventTime());
    }

    /**
     * Resumes playback only for the visible type 1 page that the activity currently shows; an open
     * download session makes this return before any of it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (handleAutoHideDownloadSdView(true, true)) {
            return;
        }
        // isPause is cleared and buttons disabled before the visibility checks, so these always
        // happen on resume.
        isPause = false;
        invalidAllView();
        if (!getUserVisibleHint()) {
            return;
        }
        if (mType != 1) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Clears the ruler slots before resuming so recordings from an earlier load are not shown
        // while new data arrives.
        if (getViewCallback().getCurrentPosition() == mType) {
            presenter.resetRulerViewRecord(mType);
            presenter.onResumePlaybackVideo(mType, false);
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
                getViewCallback().showHideNoSd(false);
                getViewCallback().showHideGetRecordError(false);
            }
        }
    }

    /**
     * Stops recording and playback when the activity pauses; with a download session open it
     * returns at once, as the session itself has already stopped playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        //如果正在显示下载选择view，切到后台停止连接停止播放
        if (handleAutoHideDownloadSdView(false, true)) {
            return;
        }
        isPause = true;
        // Recording is stopped before playback so the clip is closed while frames still arrive.
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(mType, true, false);
            presenter.stopRecordVideo(mType);
        }
        // Playback is stopped only when this page is the one shown, so pausing a background page
        // leaves the active page's stream alone.
        if (getUserVisibleHint() && getViewCallback().getCurrentPosition() == mType) {
            presenter.stopPlay(mType);
        }
    }

    @Override
    public RecyclerView getAlarmRecyclerView() {
        return rv_alarm_list;
    }

    /**
     * Opens the alarm list, or shows a toast when there are no alarms to list.
     */
    public void showAlarm() {
        if (getAlarmDataCount() == 0) {
            getViewCallback().showPlayToast(getString(R.string.toast_null_alert));
            return;
        }
        showAlarmList(rl_alarm, true);
        refreshIvType();
    }

    @Override
    public void activationCommonView() {
        Logger.e("tag", "ControlPlayBackSdFragment activationCommonView");
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    /**
     * First disables every feature button, then re-enables the calendar, picture and cloud buttons
     * and refreshes the record button, so those remain usable after the bulk invalidation.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof RecordVideoView) {
                ((RecordVideoView) playControlView).invalidate2();
            }
            if (playControlView instanceof CalendarOpenView) {
                ((CalendarOpenView) playControlView).activationView();
            }
            if (playControlView instanceof PictureVideoView) {
                ((PictureVideoView) playControlView).activationView();
            }
            if (playControlView instanceof PlayBackCloudView) {
                ((PlayBackCloudView) playControlView).activationView();
            }
        }
    }

    /**
     * Stops any running recording before handing over to cloud playback.
     */
    @Override
    public void playBackCloud() {
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            presenter.stopRecordVideo(mType);
        }
        if (getViewCallback() != null) {
            getViewCallback().switchPlayBackCloud(1, 2);
        }
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(mType);
    }

    /**
     * The record indicators are shown before the presenter starts recording; stopRecordVideo
     * reverses the same steps.
     */
    @Override
    public void startRecordVideo() {
        getViewCallback().showRecordView(true);
        getViewCallback().showPlayRecordView(mType, true, true);
        presenter.startRecordVideo(mType);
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

    /**
     * Opens the screenshot gallery, or the hunting-camera photo screen when the device reports hnt
     * above zero.
     */
    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() == null) {
            return;
        }
        Intent i = new Intent(getActivity(), ScreenShotsActivity.class);
        if (presenter.getCameraInfo().getHnt() > 0) {
            i = new Intent(getActivity(), HuntNewPhotoActivity.class);
        }
        Bundle bundle = new Bundle();
        String productID = presenter.getCameraInfo().getDeviceID();
        // For NVR or base-channel devices, the channel ID is appended to the device ID so the
        // gallery is keyed per channel.
        bundle.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ?
                presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId() : productID);
        bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Asks for confirmation before deleting all SD recordings of the day currently shown.
     */
    @Override
    public void showDeleteSdRecord() {
        DialogUtils.showConfirmDialog9_2(getActivity(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc), "", "", (dialog, which) -> {
            dialog.dismiss();
            int day = presenter.getDay();
            int month = presenter.getMonth();
            deleteDaySdVideo(presenter.getYear(), month, day);
        }, null).show();
    }

    /**
     * Deletes a day's recordings and then reloads that day. The delete runs on the device; after
     * it reports success the fragment waits, asks for the delete state, and reloads after a
     * further wait when the delete is not yet finished.
     */
    private void deleteDaySdVideo(int year, int month, int day) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController == null || cameraInfo == null) {
            return;
        }
        // The device expects the date as four, two and two zero-padded digits with no separators;
        // the month stays 1-based here.
        String date = String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
        getViewCallback().showLoadingView(true);
        deviceController.deleteSdRecordOfDay(cameraInfo.getNvrChannelId(), date,
                new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // The shared download/delete handler is cleared first, so any pending
                        // progress poll or earlier reload is cancelled.
                        handler.removeCallbacksAndMessages(null);
                        // Waits 2000 ms before the first state query to give the device time to
                        // start deleting.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
                                    @Override
                                    public void onSuccess(int state) {
                                        // State 0 reloads at once; any other state or a failed
                                        // query waits another 2000 ms, then reloads anyway.
                                        if (state == 0) {
                                            waitAndSelectCurDay(year, month, day, 0);
                                        } else {
                                            waitAndSelectCurDay(year, month, day, 2000);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code, String error) {
                                        waitAndSelectCurDay(year, month, day, 2000);
                                    }
                                });
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure the loading view is removed and an error toast shown; the
                        // ruler is left as it was.
                        getViewCallback().showLoadingView(false);
                        showToast(R.string.toast_delete_failure);
                    }
                });
    }


    /**
     * Reloads the given day after delayTimeMs. The success toast and the hidden loader are shown
     * here, so they appear only once the delay has passed.
     */
    private void waitAndSelectCurDay(int year, int month, int day, int delayTimeMs) {
        // Clearing the handler makes a second call replace the first instead of reloading twice.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewCallback().showLoadingView(false);
                showToast(R.string.toast_delete_success);
                PlayVideoControlMode controlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                Calendar calendar = Calendar.getInstance();
                // The month is 1-based, so it is turned into Calendar's 0-based month before
                // selecting the day.
                calendar.set(year, month - 1, day);
                // The old slots are cleared before selectDay so deleted recordings do not stay on
                // the ruler while the new list loads.
                controlMode.resetRulerViewRecord();
                if (getViewCallback() != null) {
                    getViewCallback().videoViewStatus(4);
                }
                invalidAllView();
                controlMode.selectDay(calendar.getTime());
            }
        }, delayTimeMs);
    }

    public void setDownloadTime(String startTime, String endTime) {
        if (!isDownloadVideoInit) {
            return;
        }
        downloadSdRecordStartTimeTv.setText(startTime);
        downloadSdRecordEndTimeTv.setText(endTime);
    }

    //正在下载sd录像
    private boolean isOnDownloadSdRecord() {
        return downLoadTimeDialogView != null && downLoadTimeDialogView.isShowing();
    }

    /**
     * Opens the download dialog and puts the screen into range-select mode; a second call while
     * the dialog is showing does nothing.
     */
    @Override
    public void showDownload() {
        if (isOnDownloadSdRecord()) { //正在下载中不能重复显示。
            return;
        }
        initDownloadView();
        showHideVideoAreaSelect(true);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The page navigation bar is hidden while a range is being chosen and made visible
            // again in dismissDownload.
            View navigation = activity.findViewById(R.id.magic_indicator4);
            if (navigation != null) {
                navigation.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Leaves download mode: playback and controls are restored before the dialog closes, and the
     * navigation bar is shown again.
     */
    private void dismissDownload() {
        showHideVideoAreaSelect(false);
        if (downLoadTimeDialogView != null) {
            downLoadTimeDialogView.dismiss();
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            View navigation = activity.findViewById(R.id.magic_indicator4);
            if (navigation != null) {
                navigation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches the playback area into or out of range-selection mode by stopping or resuming the
     * stream and locking or unlocking video controls in the activity.
     */
    private void showHideVideoAreaSelect(boolean show) {
        if (show) {
            //进入区域选择，停止播放
            CameraPlayActivity cameraPlayActivity = getActivity() instanceof CameraPlayActivity ? (CameraPlayActivity) getActivity() : null;
            PlayVideoControlMode playMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);

            // Auto-reconnect and auto-play are turned off before stopping, so the stop is not
            // undone by a reconnect.
            playMode.enableAutoReconnect(false);
            playMode.setAutoPlayOnConnected(false);
            playMode.stopPlay(1);

            getViewCallback().setPauseView(1, false);
            getViewCallback().showPauseView(true);

            getViewCallback().autoHideToolView();//选择区域时 toolView 消失

            cameraPlayActivity.enableVideoOp(false);
        } else {
            CameraPlayActivity cameraPlayActivity = getActivity() instanceof CameraPlayActivity ? (CameraPlayActivity) getActivity() : null;
            // Any range drawn on the activity's ruler is cancelled when leaving selection mode.
            cameraPlayActivity.tr_playback.cancelAreaSelect();

            PlayVideoControlMode playMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // Auto-play and auto-reconnect are restored before playback resumes.
            playMode.setAutoPlayOnConnected(true);
            playMode.enableAutoReconnect(true);

            // Playback is resumed here only when the device has no NVR UUID; for NVR devices this
            // step is skipped.
            if (TextUtils.isEmpty(presenter.getCameraInfo().getNvrUUID())) {
                playMode.onResumePlaybackVideo(false, false, presenter.getCurPlaybackVideoId());
                getViewCallback().setPauseView(1, true);
            }

            cameraPlayActivity.enableVideoOp(true);
        }
    }

    private void initDownloadView() {
        showDownLoadTimeDialog();
    }

    /**
     * Download entry for older Android versions, passing straight on to the permission check.
     */
    private void handleReadPermission(int startTimeSecOfDay, String curPlayDay) {
        requestReadPermission(startTimeSecOfDay, curPlayDay);
    }


    /**
     * Starts the download only when the storage permission check returns true; otherwise the
     * helper is left to request it.
     */
    private void requestReadPermission(int startTimeSecOfDay, String curPlayDay) {
        if (FileUtil.checkAndRequestStoragePermission(getActivity())) {
            handleDownload(startTimeSecOfDay, curPlayDay);
        }
    }

    /**
     * Shows a snackbar that explains why storage access is needed, then runs the same permission
     * check.
     */
    private void showReadDialog(int startTimeSecOfDay, String curPlayDay) {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(R.string.com_storage_pic_using_ins_title), getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission(startTimeSecOfDay, curPlayDay);
    }

    /**
     * Builds the two request strings and starts the download. startTimeSecOfDay comes from the
     * range check; the end second must already be in downloadSdRecordEndTimeSec.
     */
    private void handleDownload(int startTimeSecOfDay, String curPlayDay) {
        Logger.d("down----3", "");
        if (downloadRequestDateFormat == null) {
            downloadRequestDateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
            downloadRequestDateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
        }
        downloadSdRecordStartTimeSec = startTimeSecOfDay;
        // Seconds of the day are formatted as a GMT date so they read as time of day; for example,
        // 37800 s becomes "103000", which is 10:30:00.
        String downloadStartTime = downloadRequestDateFormat.format(new Date(downloadSdRecordStartTimeSec * 1000L));
        String downloadEndTime = downloadRequestDateFormat.format(new Date(downloadSdRecordEndTimeSec * 1000L));
        // The play day is put in front of the time, so each request string is the day followed by
        // HHmmss.
        String startTimeFormat = curPlayDay + downloadStartTime;
        String endTimeFormat = curPlayDay + downloadEndTime;
        // Switches the dialog to its progress layout at 0 percent before the request goes out.
        showDownloadProgressDialog();
        downloadSdRecord(startTimeFormat, endTimeFormat);
    }


    /**
     * Moves the open dialog into progress mode; if the dialog is not showing nothing happens.
     */
    private void showDownloadProgressDialog() {
        if (downLoadTimeDialogView != null && downLoadTimeDialogView.isShowing()) {
            resetUI();
        }
    }

    /**
     * Puts the dialog back into its range-picking layout, then dismisses it; does nothing once the
     * fragment is detached.
     */
    private void dismissDownloadProgressDialog() {
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }
        if (downLoadTimeDialogView != null && downLoadTimeDialogView.isShowing()) {
            // The range-picking layout is restored before dismiss, so the dismiss listener sees
            // rl_downloading GONE and does not stop the download a second time.
            tv_download.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            rl_downloading.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            downLoadTimeDialogView.dismiss();
        }
    }

    /**
     * Checks a download range and, if valid, asks the play mode which recorded span it covers. It
     * returns {code, code} with -3 when the end is before the start, -1 when the range is too
     * short and -2 when it is over 300 s; otherwise it returns what containVideo2 gives, which the
     * caller reads as start and end seconds of the day.
     */
    private int[] checkDownloadSdRecordTime(String curPlayDay, String downloadSdRecordStartTime, String downloadSdRecordEndTime) {
        int[] result;
        PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        // Fields are read at fixed positions of an "HH:mm:ss" string: 0-2 hours, 3-5 minutes, 6-8
        // seconds.
        int startHour = Integer.parseInt(downloadSdRecordStartTime.substring(0, 2));
        int startMinute = Integer.parseInt(downloadSdRecordStartTime.substring(3, 5));
        int startSecond = Integer.parseInt(downloadSdRecordStartTime.substring(6, 8));
        int endHour = Integer.parseInt(downloadSdRecordEndTime.substring(0, 2));
        int endMinute = Integer.parseInt(downloadSdRecordEndTime.substring(3, 5));
        int endSecond = Integer.parseInt(downloadSdRecordEndTime.substring(6, 8));
        // For example, 10:00:00 to 10:06:00 gives 36000 and 36360, an interval of 360 s, which is
        // above 300 and returns -2.
        int startTimeSec = startHour * 60 * 60 + startMinute * 60 + startSecond;
        int endTimeSec = endHour * 60 * 60 + endMinute * 60 + endSecond;
        // The minimum range is 120 s when the device supports FPS and 10 s otherwise; a 60 s range
        // passes only the second case.
        int min = FenrofenDeviceUtil.isSupportFps(presenter.getCameraInfo()) ? 2 * 60 : MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC;
        int intervalSec = endTimeSec - startTimeSec;
        int code = 1;
        if (intervalSec < 0) {
            code = -3;
        } else if (intervalSec < min) {
            code = -1;
        } else if (intervalSec > MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC) {
            code = -2;
        }
        if (code < 0) {
            return new int[]{code, code};
        }
        // The length checks come first, so the recording lookup is only run for a range of allowed
        // length.
        result = mode.containVideo2(startHour, startMinute, startSecond, endHour, endMinute, endSecond);
        return result;
    }

    /**
     * Delegates naming of the local video file to the play mode.
     */
    private String getDownloadPath(String deviceId, String curPlayDay, String downloadSdRecordStartTime) {
        return ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getDownloadVideoPath(deviceId, curPlayDay, downloadSdRecordStartTime);
    }

    /**
     * Connects to the device and starts the SD download; on start it hands the returned index to
     * the progress poller, and on either failure it closes the dialog and shows a failure message.
     */
    private void downloadSdRecord(final String startTime, final String endTime) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        final PlayVideoControlMode controlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        Logger.d("down----4", "");
        // Without a controller or camera info nothing is started and the dialog stays in progress
        // mode.
        if (deviceController == null || cameraInfo == null) {
            return;
        }
        final int channel = cameraInfo.getNvrChannelId();
        // Passes the device ID and the two request strings to build the destination path; it is
        // kept in a field so success and cleanup can find the file later.
        curDownloadVideoPath = getDownloadPath(cameraInfo.getDeviceID(), startTime, endTime);
        Logger.d("down----5", curDownloadVideoPath);
        final int streamType;
        // Devices with playback resolution support download on their highest playback stream;
        // otherwise the NVR channel ID is used as the stream type.
        if (FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            streamType = Integer.parseInt(CommonUtils.getHighestPlaybackStreamId(cameraInfo));
        } else {
            streamType = channel;
        }

        long downConnectTime = System.currentTimeMillis();
        // The device is connected first; the download is started only in the success callback.
        controlMode.connectDeviceConnect(cameraInfo, downConnectTime, getViewCallback().getCurrentPosition(), false, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                // If the user closed the dialog during the connect, the download is not started.
                if (isDetached()) return;
                if (downLoadTimeDialogView == null || (downLoadTimeDialogView != null && !downLoadTimeDialogView.isShowing())) {
                    return;
                }

                Logger.d("down----6", "----" + msg);
                deviceController.startDownloadSdRecord(streamType, startTime, endTime, curDownloadVideoPath,
                        new FenrofenDeviceSdRecordDownloadListener() {
                            @Override
                            public void onSuccess(int index) {
                                Logger.d("down----8", "----" + index);
                                // The same stream type is passed on, so stopping later targets the
                                // stream that is downloading.
                                startUpdateProgress(deviceController, streamType, index);
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                                Logger.d("down----13", "----" + msg);
                                // The dialog is restored and dismissed before the attachment
                                // check; getString below needs an attached fragment.
                                dismissDownloadProgressDialog();
                                if (!isAdded() || isDetached()) {
                                    return;
                                }
                                // Dark preview uses a dark toast; otherwise a transparent-mask tip
                                // dialog with the failure layout is shown.
                                if (presenter.isDarkPreview) {
                                    ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.toast_download_failed), R.drawable.ic_toast_fail_d);
                                } else {
                                    TipDialog.show(getString(R.string.toast_download_failed)).
                                            setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                                @Override
                                                public void onBind(WaitDialog dialog, View v) {
                                                }
                                            }).setMaskColor(getResources().getColor(R.color.transparent));
                                }
                            }
                        });
            }

            @Override
            public void onFailed(String msg) {
                Logger.d("down----7", "----" + msg);
                if (isDetached()) return;
                // A connect failure after the dialog was closed is ignored, because closing it
                // already ended the session.
                if (downLoadTimeDialogView == null || !downLoadTimeDialogView.isShowing()) {
                    return;
                }
                dismissDownloadProgressDialog();
                if (presenter.isDarkPreview) {
                    ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.toast_download_failed), R.drawable.ic_toast_fail_d);
                } else {
                    TipDialog.show(getString(R.string.toast_download_failed)).
                            setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {
                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    /**
     * Encodes the stored stream type and index as "channel-index"; getChannelAndIndex parses it
     * back.
     */
    private String createMsg() {
        return channelId + "-" + index;
    }

    /**
     * Parses "channel-index" into the shared array. Empty input or anything not split into exactly
     * two parts gives {0, 0}; a part that is not a number makes Integer.parseInt throw.
     */
    public static int[] getChannelAndIndex(String msg) {
        if (TextUtils.isEmpty(msg)) {
            Arrays.fill(msgArr, 0);
            return msgArr;
        }
        String[] msgArrTmp = msg.split("-");
        if (msgArrTmp.length != 2) {
            Arrays.fill(msgArr, 0);
            return msgArr;
        }
        msgArr[0] = Integer.parseInt(msgArrTmp[0]);
        msgArr[1] = Integer.parseInt(msgArrTmp[1]);
        return msgArr;
    }

    /**
     * Ends a download. If the device is still connecting, the connection is dropped and the
     * partial file deleted. Otherwise the device stops the download, and success is reported only
     * when isOk is set and the file exists with data.
     */
    private void stopDownloadSdRecord(final int channel, final int index, boolean isOk) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        // While connecting there is no running download to stop, so the connection itself is
        // stopped.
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
                // isOk is true only when progress reached 100 percent; a cancel passes false, so
                // its file is always deleted.
                if (checkDownloadRealSuccess() && isOk) {
                    showDownloadVideoSuccess();
                    // The success step runs before the attachment check, but the tip dialog needs
                    // resources, so it is skipped once the fragment is detached.
                    if (!isAdded() || isDetached()) {
                        return;
                    }
                    TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {
                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
                } else {
                    deleteErrorVideo();
                    if (!isAdded() || isDetached()) {
                        return;
                    }
                    if (presenter.isDarkPreview) {
                        ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.toast_download_failed), R.drawable.ic_toast_fail_d);
                    } else {
                        TipDialog.show(getString(R.string.toast_download_failed)).
                                setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {
                                    }
                                }).setMaskColor(getResources().getColor(R.color.transparent));
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDownloadProgressDialog();
                deleteErrorVideo();
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (presenter.isDarkPreview) {
                    ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.toast_download_failed), R.drawable.ic_toast_fail_d);
                } else {
                    TipDialog.show(getString(R.string.toast_download_failed)).
                            setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {
                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    /**
     * Treats the download as real only when the destination path is set and the file exists with a
     * non-zero length.
     */
    private boolean checkDownloadRealSuccess() {
        if (!TextUtils.isEmpty(curDownloadVideoPath)) {
            File destFile = new File(curDownloadVideoPath);
            if (destFile.exists() && destFile.length() > 0) {
                return true;
            }
        }
        return false;
    }

    private void showDownloadVideoSuccess() {
        ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).showDownloadSuccess(curDownloadVideoPath);
    }

    /**
     * Removes the partial or failed download file if a path was recorded.
     */
    private void deleteErrorVideo() {
        if (!TextUtils.isEmpty(curDownloadVideoPath)) {
            File destFile = new File(curDownloadVideoPath);
            destFile.delete();
        }
    }

    /**
     * Grows a view's tap area by expandTouchWidth pixels on each side. It is posted to the parent
     * so the hit rect is read after layout; the parent keeps only one TouchDelegate, so a later
     * call replaces this one.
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

    /**
     * Cancels pending delete reloads and progress polls before the views they touch go away.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shared main-thread handler for delete reloads and download progress polling; each
     * removeCallbacksAndMessages(null) on it cancels both kinds of work.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the download dialog in range-picking mode. The view and its listeners are built on
     * first use only, and each later show resets the layout and the range.
     */
    public void showDownLoadTimeDialog() {
        // The default range is the first five minutes of the day, replaced below when an alarm
        // entry is selected.
        startTime = "00:00:00";
        endTime = "00:05:00";
        if (downLoadTimeDialogView == null) {
            View downLoadView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_download_time, null, false);
            // The dialog is built once and kept; the click and dismiss listeners below are
            // therefore attached once.
            downLoadTimeDialogView = new BottomDialogView(getActivity(), downLoadView, false);
            View linPetResolution = downLoadView.findViewById(R.id.lin_pet_resolution);
            RelativeLayout startTimeRl = downLoadView.findViewById(R.id.start_time);
            ll_title = (RelativeLayout) downLoadView.findViewById(R.id.ll_title);
            tv_start_time = downLoadView.findViewById(R.id.tv_start_time);
            tv_end_time = downLoadView.findViewById(R.id.tv_end_time);
            RelativeLayout endTimeRl = downLoadView.findViewById(R.id.end_time);
            ImageView ivX = downLoadView.findViewById(R.id.iv_x);
            tv_download = (TextView) downLoadView.findViewById(R.id.tv_download);
            rl_downloading = (RelativeLayout) downLoadView.findViewById(R.id.rl_downloading);
            rpProgress = downLoadView.findViewById(R.id.progress);
            tv_percent = (TextView) downLoadView.findViewById(R.id.tv_percent);
            tv_cancel = (TextView) downLoadView.findViewById(R.id.tv_cancel);

            // Dark preview restyles the dialog; the colors are only applied when it is first
            // built.
            if (presenter.isDarkPreview) {
                linPetResolution.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_dark_top_radius_16));
                downLoadView.findViewById(R.id.ll_timing_mode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_translate_radius10));
                rl_downloading.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_translate_radius10));
                ((TextView) downLoadView.findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
                ((TextView) downLoadView.findViewById(R.id.tv_progress)).setTextColor(Color.WHITE);
                ((TextView) downLoadView.findViewById(R.id.tv_s)).setTextColor(Color.parseColor("#80ffffff"));
                ((TextView) downLoadView.findViewById(R.id.tv_e)).setTextColor(Color.parseColor("#80ffffff"));
                tv_start_time.setTextColor(Color.WHITE);
                tv_end_time.setTextColor(Color.WHITE);
                rpProgress.setCricleColor(Color.WHITE);
            }

            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            // The close icon only dismisses; the dismiss listener then stops any download in
            // progress.
            ivX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        downLoadTimeDialogView.dismiss();
                    }
                }
            });
            // Cancel dismisses the dialog, then stops the download by its stored stream and index
            // with isOk false, so the partial file is deleted.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        downLoadTimeDialogView.dismiss();
                        // The values are copied out of the shared array right away, as the next
                        // getChannelAndIndex call overwrites it.
                        int[] imsg = getChannelAndIndex(createMsg());
                        int channel = imsg[0];
                        int index = imsg[1];
                        stopDownloadSdRecord(channel, index, false);
                        stopUpdateProgress();
                    }
                }
            });
            // Validates the range, then starts the download, going through the permission check
            // first on older Android versions.
            tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        String curPlayDay = ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getCurPlayDay();
                        Logger.d("down----1", curPlayDay);
                        int[] files = checkDownloadSdRecordTime(
                                curPlayDay, startTime, endTime);
                        // Negative codes -1 and -2 show a length hint matching the device's FPS
                        // support; -3 shows the start-after-end message.
                        int code = files[0];
                        if (code < 0) {
                            if (code == -1 || code == -2) {

                                if (FenrofenDeviceUtil.isSupportFps(presenter.getCameraInfo())) {
                                    showToast(R.string.device_down_sd_tip2);
                                } else {
                                    showToast(R.string.device_down_sd_tip);
                                }
                                return;
                            } else if (code == -3) {
                                showToast(R.string.com_start_time_no_later_end_time);
                                return;
                            }
                        }
                        // After the code checks, the first element is used as the start second of
                        // the day and the second as the end second.
                        int startTimeSecOfDay = files[0];
                        downloadSdRecordEndTimeSec = files[1];
                        Logger.d("down----2", "" + startTimeSecOfDay);
                        // A negative start with no length error means the range holds no
                        // recording, so a no-video toast is shown.
                        if (startTimeSecOfDay >= 0) {
                            // Only SDK 29 and lower go through the storage permission request;
                            // newer versions start directly.
                            if (Build.VERSION.SDK_INT <= 29) {
                                handleReadPermission(startTimeSecOfDay, curPlayDay);
                            } else {
                                handleDownload(startTimeSecOfDay, curPlayDay);
                            }
                        } else {
                            showToast(R.string.toast_download_no_video);
                        }
                    }
                }
            });
            // Opens a time picker seeded with the current start; an empty result keeps the old
            // value.
            startTimeRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        DialogUtils.showSelectTimeDialog2(getActivity(), 0, false, 2, TimeUtil.dateToLong(startTime, "HH:mm:ss"),
                                new SelectTime2DialogView.OnDateTimeClickListener() {
                                    @Override
                                    public void onDateTimeClick(String dateTime) {
                                        if (!TextUtils.isEmpty(dateTime)) {
                                            startTime = dateTime;
                                            tv_start_time.setText(startTime);
                                        }
                                    }
                                });
                    }
                }
            });
            endTimeRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        DialogUtils.showSelectTimeDialog2(getActivity(), 0, false, 2, TimeUtil.dateToLong(endTime, "HH:mm:ss"),
                                new SelectTime2DialogView.OnDateTimeClickListener() {
                                    @Override
                                    public void onDateTimeClick(String dateTime) {
                                        if (!TextUtils.isEmpty(dateTime)) {
                                            endTime = dateTime;
                                            tv_end_time.setText(endTime);
                                        }
                                    }
                                });
                    }
                }
            });
            // Any dismissal leaves range mode. If the progress layout was still visible, the
            // transfer was not finished, so it is stopped as failed and polling ends.
            downLoadTimeDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissDownload();
                    if (rl_downloading != null) {
                        if (rl_downloading.getVisibility() == View.VISIBLE) {
                            int[] imsg = getChannelAndIndex(createMsg());
                            int channel = imsg[0];
                            int index = imsg[1];
                            stopDownloadSdRecord(channel, index, false);
                            stopUpdateProgress();
                        }
                    }
                }
            });
        }
        // Each show starts in range-picking layout, whether or not the last session ended in
        // progress mode.
        ll_title.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.VISIBLE);
        rl_downloading.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        // When an alarm entry is selected, the range is set to five minutes from its start.
        if (mAdapter != null) {
            VideoTimeRecord info = mAdapter.getMSelectInfo();
            if (info != null) {
                Logger.d("down----30", "----" + GsonUtil.toJson(info));
                String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", info.StartHour, info.StartMinute, info.StartSecond);
                int h = info.StartHour;
                int m = info.StartMinute;
                // The end is start plus five minutes with carry: 10:57:30 gives minute 57, which
                // is at least 55, so the minute becomes 2 and the hour 11, for 11:02:30.
                if (m < 60 - 5) m += 5;
                else {
                    m -= 60 - 5;
                    h += 1;
                    // Past hour 23 the end wraps to 0, so 23:58:00 gives 00:02:00; the range check
                    // then returns -3 because the end is earlier than the start.
                    if (h > 23) h = 0;
                }
                String eTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, info.StartSecond);
                startTime = sTime;
                endTime = eTime;
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
            }
        }
        downLoadTimeDialogView.show();
    }

    /**
     * Shows the progress layout with the given percent, treating negative values as 0; at 100 or
     * more it finishes the download as successful and stops polling.
     */
    private void updateProgressUI(int progressPercent) {
        if (downLoadTimeDialogView != null && downLoadTimeDialogView.isShowing()) {
            int progress = progressPercent;
            if (progress < 0)
                progress = 0;
            ll_title.setVisibility(View.GONE);
            tv_download.setVisibility(View.GONE);
            rl_downloading.setVisibility(View.VISIBLE);

            tv_cancel.setVisibility(View.VISIBLE);
            rpProgress.setProgress(progress);
            tv_percent.setText(progress + "%");

            // Reaching 100 is the only place a download is stopped with isOk true.
            if (progress >= 100) {
                int[] imsg = getChannelAndIndex(createMsg());
                int channel = imsg[0];
                int index = imsg[1];
                stopDownloadSdRecord(channel, index, true);
                stopUpdateProgress();
            }
        }
    }

    /**
     * Starts polling download progress once a second until the dialog closes or stopUpdateProgress
     * runs. The stream type and index are kept for later stop calls.
     */
    public void startUpdateProgress(FenrofenDeviceController deviceController, int channelId, int index) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        this.index = index;
        this.channelId = channelId;
        // Gives FenrofenUser the controller's camera info before progress is queried.
        FenrofenUser.getInstance().setCameraInfo(deviceController.getCameraInfo());
        Logger.d("down----20", "----");
        // Clears any earlier poll, or a pending delete reload, so only one chain runs.
        handler.removeCallbacksAndMessages(null);
        // The runnable is reused while it exists; stopUpdateProgress sets it to null so the next
        // start builds a new one.
        if (getProgressRunnable == null) {
            getProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    Logger.d("down----21", "----");
                    // A closed dialog ends the chain: no query is made and nothing is re-posted.
                    if (downLoadTimeDialogView == null
                            || !downLoadTimeDialogView.isShowing()) {
                        return;
                    }
                    Logger.d("down----22", "----");
                    // 轮询被停止或重建后，旧的回调不再继续
                    Runnable currentRunnable = this;
                    FenrofenUser.getInstance().getSdRecordDownloadProgress(new IProgressCallback() {
                        @Override
                        public void onSuccess(int progress) {
                            Logger.d("down----23", "----");
                            if (downLoadTimeDialogView == null
                                    || !downLoadTimeDialogView.isShowing()) {
                                return;
                            }
                            // A stop or restart replaces or nulls the field, so callbacks from an
                            // older runnable stop here instead of starting a second chain.
                            if (currentRunnable != getProgressRunnable) {
                                return;
                            }
                            updateProgressUI(progress);
                            // Re-posts after 1000 ms only after the answer arrives, so queries
                            // never overlap.
                            handler.postDelayed(getProgressRunnable, 1000);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            if (downLoadTimeDialogView == null
                                    || !downLoadTimeDialogView.isShowing()) {
                                return;
                            }
                            if (currentRunnable != getProgressRunnable) {
                                return;
                            }
                            // A failed query is retried after the same 1000 ms without changing
                            // the shown percent.
                            handler.postDelayed(getProgressRunnable, 1000);
                        }
                    });
                }
            };
        }
        handler.post(getProgressRunnable);
    }

    /**
     * Cancels pending polls and drops the runnable so that in-flight callbacks fail the identity
     * check.
     */
    private void stopUpdateProgress() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        getProgressRunnable = null;
    }

    /**
     * Switches the dialog to its progress layout at 0 percent.
     */
    public void resetUI() {
        updateProgressUI(0);
    }

    /**
     * Sets up the panel after binding: dark styling, the list/ruler switch, the zoom popup, the
     * ruler itself and the day's recordings from the play mode.
     */
    @Override
    protected void initView(LayoutInflater layoutInflater, PlayControlImp playControlImp) {
        super.initView(layoutInflater, playControlImp);
        if (presenter.isDarkPreview()) {
            fragmentView.findViewById(R.id.ll_all).setBackgroundColor(getResources().getColor(R.color.dark));
            ((ImageView) fragmentView.findViewById(R.id.iv_type_screen)).setImageResource(R.drawable.ic_camera_playback_event_select_d);
            iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2_d);
            tv_alarm_event.setTextColor(getResources().getColor(R.color.white));
            tv_calendar.setTextColor(getResources().getColor(R.color.color_white_alpha_60));
            tr_playback.setDarkView();
            rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
            tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
            tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
            iv_event_sort.setImageResource(R.drawable.ic_proper_order_dark);
        }
        GeneralGlideShowUtil.toImgShow(iv_preview, com.elvifen.module_add_device.R.drawable.ic_camera_play_live_new);
        // Switches between ruler and alarm list; the icon depends on orientation, and dark preview
        // overrides it.
        iv_camera_playback_event_switch_ruler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRuler = !isRuler;
                if (isRuler) {
                    if (((CameraPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
                    } else {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
                    }
                    if (presenter.isDarkPreview()) {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2_d);
                    }
                    rl_alarm.setVisibility(View.GONE);
                    rl_time.setVisibility(View.VISIBLE);
                } else {
                    if (((CameraPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
                    } else {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler);
                    }
                    if (presenter.isDarkPreview()) {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler_d);
                    }
                    rl_alarm.setVisibility(View.VISIBLE);
                    rl_time.setVisibility(View.GONE);
                }
            }
        });
        // The zoom popup passes its value straight to tr_playback.setZoom and brings back the zoom
        // button when it closes.
        scalePop = new ScaleRulePop(getContext(), 50 * 192, -275, new ScaleRulePop.ScaleCallback() {
            @Override
            public void scaleCallback(int scale) {
                tr_playback.setZoom(scale);
            }

            @Override
            public void onDissmiss() {
                iv_scale.setVisibility(View.VISIBLE);
            }
        });
        scalePop.setFocusable(true);
        iv_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScaleClick();
            }
        });
        // Progress following is on from the start, so the first playback time moves the ruler.
        isEnableProgress = true;
        initTimeRuler();
        scalePop.setBarProgress(50);
        // The type lists are loaded before setIcon reads the presenter's event and AI maps.
        presenter.getEventTypeList();
        presenter.getNewAiTypeList();
        tr_playback.setIcon(true, presenter.getEventMap(), presenter.getAiMap());
        tr_playback.setEventColor(false, new HashMap<>());
        PlayVideoControlMode videoPlayMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        // Existing recordings and alarms are drawn at once so the ruler is filled before any
        // refresh.
        setVideoTime(videoPlayMode.getVideoTimeRecordList());//处理录像时间数据
        addAlarmTime(videoPlayMode.getAlarmTimeList());
        // A first unpadded date label; refreshAlarmList later writes the padded yyyy-MM-dd form.
        tv_calendar.setText(presenter.getYear() + "-" + (presenter.getMonth()) + "-" + presenter.getDay());
    }

    /**
     * Sets up the ruler once. Ruler positions are milliseconds with one whole day (86400000)
     * added, so a time of day t sits at 86400000 + t.
     */
    private void initTimeRuler() {
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoAreaBg(ContextCompat.getColor(getContext(), R.color.color_main));

        int zoom = -300;
        tr_playback.setZoom(zoom); // 默认缩放比率
        // Drag callbacks: dragging freezes playback following and updates the time label;
        // releasing seeks to the chosen time or to the nearest recording.
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isLeft, long millisecond) {
                // A pending re-enable is removed so following stays off for the whole drag.
                isEnableProgress = false;
                mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                // Taking the remainder of a day drops the offset: 120615000 % 86400000 = 34215000
                // ms = 34215 s = 09:30:15.
                millisecond = millisecond % 86400000L;
                int sec = (int) (millisecond / 1000);
                int h = sec / 3600;
                int m = (sec % 3600) / 60;
                int s = sec % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
            }

            @Override
            public void onBarMoving(long millisecond) {
                millisecond = millisecond % 86400000L;
                int sec = (int) (millisecond / 1000);
                int h = sec / 3600;
                int m = (sec % 3600) / 60;
                int s = sec % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
            }

            @Override
            public void onBarMoveFinish(long millisecond) {
                // Without network the seek is skipped and the label keeps the dragged time.
                if (!NetUtil.isConnected(getContext())) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Subtracting one day gives the same time of day as the remainder for positions
                // within the offset day.
                millisecond = (millisecond - 86400000L);
                int sec = (int) (millisecond / 1000);
                int h = sec / 3600;
                int m = (sec % 3600) / 60;
                int s = sec % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
                PlayVideoControlMode videoViewMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                if (videoViewMode == null) return;
                // A position inside a recording seeks straight there and leaves following frozen
                // until playback restarts it.
                if (videoViewMode.isExistFormVideoRecordList(h, m, s)) { //挪动之后，位置在录制区域内
                    videoViewMode.stopFreshPlayTime(true);//停止刷新时间
                    isEnableProgress = false;
                    getViewCallback().videoViewStatus(0);
                    videoViewMode.seekVideo(false, h, m, s);
                } else {
                    //挪动之后位置在空闲区域内，找离此时间最近的有视频的播放位置，且播放此位置录像
                    VideoTimeRecord record = videoViewMode.getNearVideoTime(h, m, s);
                    // With no recording anywhere, following is re-enabled after 2 s so the ruler
                    // returns to the play position.
                    if (record == null) {
                        CommonUtils.showToast(R.string.toast_no_video);
                        videoViewMode.stopFreshPlayTime(true);//停止刷新时间
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = MSG_CHANGE_PROGRESS_RULE;
                        msg.obj = true;
                        mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
                    } else {
                        isEnableProgress = false;
                        // The message goes out at once and carries the nearest record as obj, so
                        // the handler seeks to its start.
                        Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                        msg.obj = record;
                        msg.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps the ruler to 1000 ms and shows 00:00:00, then seeks to 00:00:01 or the
                // nearest recording to it.
                tr_playback.setCurrentTimeMillis(1000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                PlayVideoControlMode videoViewMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                if (videoViewMode == null) return;
                VideoTimeRecord record = videoViewMode.getNearVideoTime(0, 0, 1);
                int h = 0;
                int m = 0;
                int s = 1;
                if (videoViewMode.isExistFormVideoRecordList(h, m, s)) { //挪动之后，位置在录制区域内
                    videoViewMode.stopFreshPlayTime(true);//停止刷新时间
                    isEnableProgress = false;
                    getViewCallback().videoViewStatus(0);
                    videoViewMode.seekVideo(false, h, m, s);
                } else if (record == null) {
                    videoViewMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message msg = Message.obtain();
                    msg.what = MSG_CHANGE_PROGRESS_RULE;
                    msg.obj = true;
                    // The old re-enable is removed first so the 2 s wait starts again.
                    mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                    mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                    msg.obj = record;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Clamps to 86398000 ms, which is 86398 s = 23:59:58, the last position handled.
                tr_playback.setCurrentTimeMillis(86398000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 23, 59, 58));
                // With video operations disabled, the ruler is clamped but no seek is made.
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoControlMode videoViewMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                if (videoViewMode == null) return;
                VideoTimeRecord record = videoViewMode.getNearVideoTime(23, 59, 58);
                int h = 23;
                int m = 59;
                int s = 58;
                if (videoViewMode.isExistFormVideoRecordList(h, m, s)) { //挪动之后，位置在录制区域内
                    videoViewMode.stopFreshPlayTime(true);//停止刷新时间
                    isEnableProgress = false;
                    getViewCallback().videoViewStatus(0);
                    videoViewMode.seekVideo(false, h, m, s);
                } else if (record == null) {
                    CommonUtils.showToast(R.string.toast_no_video);
                    videoViewMode.stopFreshPlayTime(true);//停止刷新时间
                    isEnableProgress = false;
                    Message msg = Message.obtain();
                    msg.what = MSG_CHANGE_PROGRESS_RULE;
                    msg.obj = true;
                    mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                    mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                    msg.obj = record;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }
        });
        // With a seek time set, the ruler starts at the presenter's saved hour, minute and second;
        // otherwise at 86400000, which is 00:00:00 on the offset scale.
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(86400000L + presenter.hour * 60 * 60 * 1000 + presenter.minute * 60 * 1000 + presenter.second * 1000);
        } else {
            tr_playback.setCurrentTimeMillis(60 * 60 * 24 * 1000);
        }
    }


    /**
     * Draws the day's recordings as ruler slots on the one-day offset scale and remembers the last
     * one for end-of-playback detection; a null or empty list leaves the ruler and lastRecord
     * unchanged.
     */
    public void setVideoTime(List<VideoTimeRecord> recList) {
        if (recList != null && recList.size() > 0) {
            List<TimeSlot> map = new ArrayList<>();
            for (VideoTimeRecord rec : recList) {
                // Each slot gets the one-day span 86400000 and start and end on the offset scale,
                // plus the record, event and AI types for coloring.
                TimeSlot slot = new TimeSlot(86400000, getMillisStartTime(rec), getMillisEndTime(rec));
                slot.setType(rec.recordType);
                slot.setEventType(rec.eventList);
                slot.setVideoType(rec.aiList);
                map.add(slot);
            }
            tr_playback.setVideoTimeSlot(map);
            lastRecord = recList.get(recList.size() - 1);
        }
    }

    /**
     * Draws alarm slots the same way as recordings; unlike setVideoTime, a null or empty list
     * clears the alarm slots.
     */
    public void addAlarmTime(ArrayList<VideoTimeRecord> recList) {
        if (recList != null && recList.size() > 0) {
            List<TimeSlot> map = new ArrayList<>();
            for (VideoTimeRecord rec : recList) {
                TimeSlot slot = new TimeSlot(86400000, getMillisStartTime(rec), getMillisEndTime(rec));
                slot.setType(rec.recordType);
                slot.setEventType(rec.eventList);
                slot.setVideoType(rec.aiList);
                map.add(slot);
            }
            tr_playback.setAlarmTimeSlot(map);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<>());
        }
    }

    /**
     * Callback for each playback time update. It stores the time in the presenter, moves the ruler
     * and label if following is on, highlights the matching entry, and stops playback once the
     * last recording has run out.
     */
    public void freshCurPlayTime(int h, int m, int s) {
        presenter.setHour(h);
        presenter.setMinute(m);
        presenter.setSecond(s);
        // The presenter always gets the latest time, even while the ruler is frozen.
        if (!isEnableProgress) {
            return;
        }
        // Setting isEnableUpdateRulerView false keeps the ruler still while the label and list go
        // on updating.
        if (isEnableUpdateRulerView)
            tr_playback.setCurrentTimeMillis(86400000L + (h * 60 * 60 + m * 60 + s) * 1000L);
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
        // Only the start fields are set, since refreshSelectVideoRec matches by start time.
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartSecond = s;
        record.StartHour = h;
        record.StartMinute = m;
        refreshSelectVideoRec(record);
        // Stops when the last slot's end is at most one second past the current time: an end of
        // 18:00:00 (64800 s) stops at 17:59:59 (64799 + 1). A slot whose end hour is before its
        // start hour is skipped.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour
                && lastRecord.EndHour * 3600 + lastRecord.EndMinute * 60 + lastRecord.EndSecond <= h * 3600 + m * 60 + s + 1) {
            // A running recording is closed before playback stops.
            if (getViewCallback().isRecording(1)) {
                getViewCallback().showRecordView(false);
                getViewCallback().showPlayRecordView(1, true, false);
                presenter.stopRecordVideo(1);
            }
            presenter.stopPlay(1);
            getViewCallback().videoViewStatus(1);
        }
    }

    /**
     * Freezes ruler following and re-enables it after 2 s; calling it again restarts the wait.
     */
    public void setDelayedChangeProgressRule() {
        if (mHandler == null) return;
        isEnableProgress = false;
        mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
        Message msg = Message.obtain();
        msg.what = MSG_CHANGE_PROGRESS_RULE;
        msg.obj = true;
        mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
    }

    /**
     * 根据用户选中的报警时间，定位录像时间表展示，播放视频
     *
     * @param autoStopRefresh
     */
    @Override
    public void seekAlarmVideo(VideoTimeRecord timeRecord, boolean autoStopRefresh) {
        // Nothing happens without a play mode. Otherwise the ruler and list move to the alarm time
        // before any seek, and freshCurPlayTime updates the label when following is on.
        PlayVideoControlMode videoViewMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        if (videoViewMode == null) return;
        getViewCallback().videoViewStatus(0);
        int h = timeRecord.StartHour;
        int m = timeRecord.StartMinute;
        int s = timeRecord.StartSecond;
        tr_playback.setCurrentTimeMillis(86400000L + (h * 60 * 60 + m * 60 + s) * 1000L);
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartSecond = s;
        record.StartHour = h;
        record.StartMinute = m;
        refreshSelectVideoRec(record);
        freshCurPlayTime(h, m, s);
        // Low-power devices seek right away, even outside a recording, and re-enable following
        // after 2 s.
        if (presenter.isLowPowerDevice()) {
            videoViewMode.stopFreshPlayTime(true);//停止刷新时间
            isEnableProgress = false;
            getViewCallback().videoViewStatus(0);
            videoViewMode.seekVideo(false, h, m, s);
            mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_PROGRESS_RULE;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
        } else if (videoViewMode.isExistFormVideoRecordList(h, m, s)) { //挪动之后，位置在录制区域内
            videoViewMode.stopFreshPlayTime(true);//停止刷新时间
            isEnableProgress = false;
            getViewCallback().videoViewStatus(0);
            videoViewMode.seekVideo(false, h, m, s);
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_PROGRESS_RULE;
            msg.obj = true;
            mHandler.sendMessageDelayed(msg, UPDATE_RULE_PROGRESS_DELAY);
        } else {
            getViewCallback().setPauseView(1, true);
            videoViewMode.stopFreshPlayTime(true);//停止刷新时间
            isEnableProgress = false;
        }
    }

    /**
     * Start time on the offset scale: 09:30:15 gives 86400000 + 34215 * 1000 = 120615000.
     */
    public long getMillisStartTime(VideoTimeRecord timeRecord) {
        return 86400000L + (timeRecord.StartHour * 60 * 60 + timeRecord.StartMinute * 60 + timeRecord.StartSecond) * 1000L;
    }

    /**
     * End time on the same offset scale as getMillisStartTime.
     */
    public long getMillisEndTime(VideoTimeRecord timeRecord) {
        return 86400000L + (timeRecord.EndHour * 60 * 60 + timeRecord.EndMinute * 60 + timeRecord.EndSecond) * 1000L;
    }

    /**
     * Places the zoom popup 40 dp and 58 dp from the bottom corner at the leading side for the
     * layout direction, and sets its slider to the ruler's zoom each time.
     */
    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(iv_scale, Gravity.BOTTOM | Gravity.LEFT, AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
            } else
                scalePop.showAtLocation(iv_scale, Gravity.BOTTOM | Gravity.RIGHT, AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
        }
        scalePop.setProgress(tr_playback.getZoom());
    }

    /**
     * Clears both recording and alarm slots from the ruler, leaving lastRecord as it was.
     */
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<>());
        tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }

    /**
     * Restyles the type 1 page for orientation: landscape hides the control panel and the type
     * filter and uses the dark look; portrait restores them, and dark preview then applies the
     * dark look over the portrait colors.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mType == 1) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rl_playback_sd_control.setVisibility(View.GONE);
                tv_alarm_event.setTextColor(getResources().getColor(R.color.white));
                tv_calendar.setTextColor(getResources().getColor(R.color.white50));
                rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
                tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
                tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
                iv_type_screen.setVisibility(View.GONE);
                if (isRuler) {
                    iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
                } else {
                    iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
                }
                iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_dark : R.drawable.ic_proper_order_dark);
            } else {
                rl_playback_sd_control.setVisibility(View.VISIBLE);
                tv_alarm_event.setTextColor(getResources().getColor(R.color.font_new_dark_2));
                tv_calendar.setTextColor(Color.parseColor("#80020927"));
                rl_time.setBackgroundResource(R.drawable.bg_btn_white_radius16);
                tv_time.setTextColor(getResources().getColor(R.color.white));
                tv_time.setBackgroundResource(R.drawable.bg_dark_radius10);
                iv_type_screen.setVisibility(View.VISIBLE);
                if (isRuler) {
                    iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
                } else {
                    iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler);
                }
                iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_new : R.drawable.ic_proper_order_new);
                // In dark preview the portrait colors are replaced with the landscape ones; within
                // this block the later setTextColor calls win.
                if (presenter.isDarkPreview()) {
                    tv_alarm_event.setTextColor(getResources().getColor(R.color.dark));
                    tv_calendar.setTextColor(getResources().getColor(R.color.color_white_alpha_60));
                    tv_alarm_event.setTextColor(getResources().getColor(R.color.white));
                    tv_calendar.setTextColor(getResources().getColor(R.color.white50));
                    rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
                    tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
                    tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
                    iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_dark : R.drawable.ic_proper_order_dark);
                    if (isRuler) {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
                    } else {
                        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
                    }
                }
            }
            // The list is rebound so its items pick up the new orientation style.
            rv_alarm_list.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows or collapses the control panel for a vertical scroll offset (negative means moved up);
     * landscape always hides it fully.
     */
    public void showControlView(int translationY) {
        if (!isAdded() || isDetached()) {
            return;
        }
        int mCameraControlHeight = getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            translationY = -mCameraControlHeight;
        }
        // Beyond half the panel height it is hidden and reset: with a height of 200 px, a value of
        // -150 hides it.
        if (translationY < -(mCameraControlHeight / 2)) {
            rl_playback_sd_control.setAlpha(1);
            rl_playback_sd_control.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = rl_playback_sd_control.getLayoutParams();
            params.height = mCameraControlHeight;
            rl_playback_sd_control.setLayoutParams(params);
            rl_playback_sd_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        } else if (translationY < -1) {
            if (translationY > -(mCameraControlHeight / 2)) {
                int height = mCameraControlHeight + translationY;
                rl_playback_sd_control.setAlpha((float) height / mCameraControlHeight - 0.5f);
                rl_playback_sd_control.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = rl_playback_sd_control.getLayoutParams();
                params.height = height;
                rl_playback_sd_control.setLayoutParams(params);
                rl_playback_sd_control.setTranslationY(translationY);
                indicatorLayout.setVisibility(View.GONE);
            }
        } else {
            // At -1 or above, the panel is shown at full height with no offset and the dots are
            // visible.
            rl_playback_sd_control.setAlpha(1);
            rl_playback_sd_control.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = rl_playback_sd_control.getLayoutParams();
            params.height = mCameraControlHeight;
            rl_playback_sd_control.setLayoutParams(params);
            rl_playback_sd_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Device-control callbacks that do nothing here; the playback page offers none of these
     * actions.
     */
    @Override
    public void activationAllView() {
    }

    @Override
    public void onCloseSirenClick() {
    }

    @Override
    public void sendChimeReminderData(boolean b) {
    }

    @Override
    public void sendPirAlarmData(boolean isOpen) {
    }

    /**
     * Returns false because the light switch is not handled on this page; startTwoWayIntercom
     * returns false for the same reason.
     */
    @Override
    public boolean setFlightSwitch(boolean isOpen) {
        return false;
    }

    @Override
    public void setMotionAlarm(boolean isOpen) {
    }

    @Override
    public void setNightColorSwitchView() {
    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {
    }

    @Override
    public void showHumitureView() {
    }

    @Override
    public void showLightBrightnessView() {
    }

    @Override
    public void showPtzControlView() {
    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void startOneWayIntercom() {
    }

    @Override
    public void startSiren() {
    }

    @Override
    public boolean startTwoWayIntercom() {
        return false;
    }

    @Override
    public void stopOneWayIntercom() {
    }

    @Override
    public void stopTwoWayIntercom() {
    }
}

/*
 * Runs the cloud-recording playback page for one camera: it builds the control buttons, shows a
 * paged alarm-message list for a chosen day, and deletes recordings for a whole day or for a
 * selected time range. The presenter supplies the camera info, the current year, month and day,
 * and the PlaybackCloudControlMode fetched with getPlayVideoMode(2). Every list refresh or
 * load-more picks request type 2 or 1 from that mode's isNewCloudVersion flag. RxBus events drive
 * the date selection, key-change refreshes and the end of range editing. initView creates the
 * adapter, loader and subscriptions, so the other methods rely on it having run, and onDestroyView
 * disposes of all three subscriptions.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.PlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.view.playcontrolview.AlarmEventView;
import com.dormelin.weeye.view.playcontrolview.DeleteVideoPlayCloudControlViewArenti;
import com.dormelin.weeye.view.playcontrolview.FastForwardView;
import com.dormelin.weeye.view.playcontrolview.FullScreenView;
import com.dormelin.weeye.view.playcontrolview.RecordVideoView;
import com.dormelin.weeye.view.playcontrolview.ScreenshotView;
import com.dormelin.weeye.view.playcontrolview.SwitchCloudVersionView;
import com.dormelin.weeye.view.playcontrolview.VoiceView;
import com.dormelin.weeye.view.pop.CloudDeleteWayDialog;
import com.dormelin.weeye.view.pop.FastForwardDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * Extends the SD playback fragment and reuses its presenter, featuresViews list and pause state.
 * It overrides the layout, the view setup and the delete, fast-forward and switch-version
 * callbacks.
 */
public class ArentiPlaybackCloudFragmentNew extends ArentiPlaybackSdFragment {
    @BindView(R.id.rl_cloud_status)
    public RelativeLayout rlCloudStatus;
    @BindView(R.id.tv_cloud_des)
    public TextView tv_cloud_des;
    @BindView(R.id.tv_open_cloud)
    public TextView tv_open_cloud;
    @BindView(R.id.tv_cur_month_date)
    TextView curAlarmMsgDateTv;
    @BindView(R.id.rv_alarm_msg_list_cloud)
    RecyclerView alarmMsgRecyclerView;
    @BindView(R.id.srl_alarm_msg_list_cloud)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_cloud_features_top)
    LinearLayout cloudFeaturesLl;
    @BindView(R.id.ll_cloud_features_mid)
    LinearLayout cloudFeaturesMid;
    @BindView(R.id.ll_cloud_features_bottom)
    LinearLayout cloudFeaturesBottom;
    @BindView(R.id.v_delete_bottom)
    View bottomV;
    /**
     * Shows the messages for curDate. The loader writes into this adapter's getData() list in
     * place, so both must be created together in initAlarmMsgView.
     */
    private PlaybackCloudAlarmMsgAdapter alarmMsgAdapter;
    /**
     * Fetches pages for the camera's evt, device ID and channel. Its date is set in
     * showAlarmMsgList, and it is cancelled in onDestroyView.
     */
    private AlarmMsgLoader alarmMsgLoader;
    /**
     * Starts as the current moment rather than the presenter's day. initCalendar only changes the
     * label. The date moves only in select, or in the version switch when it is null, and both
     * delete paths act on this value.
     */
    private Date curDate = new Date();
    private Disposable alarmEventListener;
    private Disposable cloudDecKeyChangedListener;
    /**
     * Set true by a version switch so that select reloads even for the same Date. Each successful
     * delete sets it back to false.
     */
    private boolean isSwitch;
    /**
     * Holds the adapter's load-more status captured when editing starts. It is restored when
     * editing ends, so a list that had already reached its end stays ended.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * Holds the date picked in the calendar. It is applied only when an EventAlarmListGet event
     * arrives, which then calls select.
     */
    private Date toSelectDate;
    private Disposable editStateObserver;
    /**
     * Bound to the main looper so the delayed re-enable in enablePullAndLoadMoreForEdit touches
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    FastForwardView fastForwardView;
    SwitchCloudVersionView switchCloudVersionView;
    private Dialog cloudFastForwardDialog;
    private Dialog cloudDeleteWayDialog;

    /**
     * Builds the cloud tab with the shared presenter injected before any lifecycle call. The
     * arguments carry type 2, and the same number 2 is the key this class passes to
     * getPlayVideoMode everywhere.
     */
    public static ArentiPlaybackCloudFragmentNew newCloudInstance(SingleVideoPlayPresenter presenter) {
        ArentiPlaybackCloudFragmentNew pcfn = new ArentiPlaybackCloudFragmentNew();
        pcfn.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 2);
        pcfn.setArguments(bundle);
        return pcfn;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_playback_cloud_arenti;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This line comes after super.onCreateView because the inflated layout must exist before
        // its status bar background can be set.
        rlCloudStatus.setBackground(getResources().getDrawable(R.color.bg_color_main));
        return view;
    }

    @Override
    protected void initView(LayoutInflater inflater, PlayControlImp imp) {
        initCloudFeatureViews(imp);
        initAlarmMsgView();
        initDeleteBottom();
        startListenAlarmEventList();
        initCalendar();
        startListenCloudDecKeyChanged();
    }

    /**
     * Replaces the parent's behaviour with nothing, so no event-time view is updated on this tab.
     */
    @Override
    public void setEventTimeView() {

    }

    /**
     * Calendar months are zero-based while the presenter's month is one-based, hence the minus
     * one. For example, presenter month 3 becomes Calendar.MONTH 2. Only the label text is set
     * here; curDate is left unchanged.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, presenter.getYear());
        calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
        Date time = calendar.getTime();
        updateCurDate(time);
    }

    private void initAlarmMsgView() {
        alarmMsgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        alarmMsgAdapter = new PlaybackCloudAlarmMsgAdapter(cameraInfo, presenter);
        // The empty view is shown by the adapter when getData() is empty, telling the user there
        // is no data.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tvTip = emptyView.findViewById(R.id.tv_empty_view_tip);
        tvTip.setText(R.string.com_nodata);
        alarmMsgAdapter.setEmptyView(emptyView);
        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads from the start for the current cloud version, passing
                // the adapter's own list for the loader to work with.
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                int requestType = mode.isNewCloudVersion ? 2 : 1;
                alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
            }
        });
        alarmMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging uses the same version rule as refresh, so a page of the other version's
                // data is never requested after a switch.
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                int requestType = mode.isNewCloudVersion ? 2 : 1;
                alarmMsgLoader.loadMore(requestType, alarmMsgAdapter.getData());
            }
        }, alarmMsgRecyclerView);
        alarmMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                // A message whose first image fails decryption opens the key dialog instead of
                // seeking. Nothing else in this handler runs for that message.
                DeviceAlarmMessage deviceAlarmMessage = alarmMsgAdapter.getItem(position);
                if (FileUtil.isDecError(deviceAlarmMessage.getImageUrl1())) {
                    showInputKeyDialog(position);
                    return;
                }
                //是新的云服务，并且url为空，并且是非本地存储，不允许点击查看，因为没视频
                if (((PlaybackCloudControlMode) presenter.getPlayVideoMode(2)).isNewCloudVersion) {
                    if ((deviceAlarmMessage.getVideoUrl() == null || deviceAlarmMessage.getVideoUrl().size() == 0) && !deviceAlarmMessage.getStorageType().equals("1")) {
                        return;
                    }
                }
                String msgTime = deviceAlarmMessage.getCreateDate();
                try {
                    // createDate is split into date and time on the space, then the time on ':'.
                    // For example, "... 08:15:30" becomes 8, 15 and 30. A time with fewer than
                    // three parts throws inside the try and is only logged.
                    String[] split = msgTime.split(" ");
                    if (split.length >= 2) {
                        String[] hms = split[1].split(":");
                        int startHour = Integer.parseInt(hms[0]);
                        int startMinute = Integer.parseInt(hms[1]);
                        int startSecond = Integer.parseInt(hms[2]);
                        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                        videoTimeRecord.StartHour = startHour;
                        videoTimeRecord.StartMinute = startMinute;
                        videoTimeRecord.StartSecond = startSecond;
                        // The seek and the highlighted row both use the same record, so the list
                        // marks the message whose start time is being played.
                        getViewCallback().seekAlarmVideo(videoTimeRecord, true);
                        alarmMsgAdapter.setSelectVideoRec(videoTimeRecord);
                        alarmMsgAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The callbacks run per request. isLoadMore says whether a page was appended, and isEnd
        // says whether the server has no more pages.
        alarmMsgLoader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData dataType, int errorCode, String errorMsg) {
                // On failure, the spinner stops and the load-more footer shows its failed state
                // whatever kind of request failed, and the server's message is shown as a play
                // toast.
                swipeRefreshLayout.setRefreshing(false);
                alarmMsgAdapter.loadMoreFail();
                getViewCallback().showPlayToast(errorMsg);
            }

            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData dataType, List<DeviceAlarmMessage> data) {
                swipeRefreshLayout.setRefreshing(false);
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                List<DeviceAlarmMessage> adapterData = alarmMsgAdapter.getData();
                Logger.i("alarmMsgLoader onSuccess:", data.size() + " " + isLoadMore + " " + isEnd + " " + mode.isNewCloudVersion);
                // New-version results replace the list as they stand. Older-version results are
                // first filtered and trimmed below.
                if (mode.isNewCloudVersion) {
                    adapterData.clear();
                    adapterData.addAll(data);
                } else {
                    adapterData.clear();
                    if (!data.isEmpty()) {
                        //过滤掉报警类型为 6 的消息
                        int ndr = presenter.getCameraInfo().getNdr();
                        if (ndr < 1) {
                            List<DeviceAlarmMessage> deviceAlarmMessages = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                DeviceAlarmMessage deviceAlarmMessage = data.get(i);
                                if (deviceAlarmMessage.getImageAlertType() != 6) {
                                    deviceAlarmMessages.add(deviceAlarmMessage);
                                }
                            }
                            data = deviceAlarmMessages;
                        }

                        // If handleMsgs dropped anything, the call is treated as a finished
                        // load-more, so no further pages are requested. When the mode has no alarm
                        // times, handleMsgs returns an empty list, so every message is dropped and
                        // loading ends.
                        int before = data.size();
                        List<DeviceAlarmMessage> deviceAlarmMessages = handleMsgs(data);
                        int after = deviceAlarmMessages.size();
                        if (before > after) {
                            isLoadMore = true;
                            isEnd = true;
                        }

                        data = deviceAlarmMessages;
                    }
                    adapterData.addAll(data);
                }
                alarmMsgAdapter.notifyDataSetChanged();
                // A load-more either closes paging or completes the footer. A first load calls
                // resetLoadMore so paging can start again for the new day.
                if (isLoadMore) {
                    if (isEnd) {
                        alarmMsgAdapter.loadMoreEnd();
                    } else {
                        alarmMsgAdapter.loadMoreComplete();
                    }
                } else {
                    alarmMsgAdapter.resetLoadMore();
                }
            }
        });
        // The date label opens the calendar. The pick is then held in toSelectDate until the alarm
        // list event arrives.
        curAlarmMsgDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarView();
            }
        });
    }

    /**
     * The dialog's callback uses position to look up the item again when the password arrives, and
     * returns quietly if that row no longer exists.
     */
    private void showInputKeyDialog(int position) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        InputPwdDialog inputKeyDialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                DeviceAlarmMessage deviceAlarmMessage = alarmMsgAdapter.getItem(position);
                if (deviceAlarmMessage == null) {
                    return;
                }
                // The password is tried on this message's first image, and a result of 0 is taken
                // as correct. Only then is it saved and the list reloaded so the images decrypt.
                int result = FenrofenMediaUtil.decodePic(deviceAlarmMessage.getImageUrl1(), pwd, null);
                if (result == 0) {
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                    // A per-device video password is written only when none is stored yet. Its key
                    // is also registered with addDeleteList.
                    String detectPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    if (TextUtils.isEmpty(detectPwd)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), pwd);
                    }
                    PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    int requestType = mode.isNewCloudVersion ? 2 : 1;
                    alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
                } else {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {

            }
        });
        inputKeyDialog.show();
    }

    /**
     * 按报警时间列表中最早的时间截取消息列表
     *
     * @param msgs 按时间倒序排列的报警消息
     * @return 截取后的消息列表
     */
    private List<DeviceAlarmMessage> handleMsgs(List<DeviceAlarmMessage> msgs) {
        // Falls back to an empty immutable list. Callers only read the result or addAll it, and
        // the list is returned unchanged when either input is empty.
        List<DeviceAlarmMessage> resultRecList = Collections.emptyList();
        ArrayList<VideoTimeRecord> alarmRecordList = presenter.getPlayVideoMode(2).getAlarmTimeList();
        if (!alarmRecordList.isEmpty() && !msgs.isEmpty()) {
            // The mode's list is copied before sorting, so the mode's own order is left untouched.
            // The first record under VideoTimeRecord's natural order becomes the cut-off time.
            ArrayList<VideoTimeRecord> list = new ArrayList<>(alarmRecordList);
            Collections.sort(list);
            VideoTimeRecord videoTimeRecord = list.get(0);
            int startHour = videoTimeRecord.StartHour;
            int startMinute = videoTimeRecord.StartMinute;
            int startSecond = videoTimeRecord.StartSecond;
            // A probe message is built on the newest message's day, with its clock set to the
            // cut-off time. If parsing fails, the probe keeps its default date and the search
            // still runs.
            DeviceAlarmMessage deviceAlarmMessage = new DeviceAlarmMessage();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date parse = sdf.parse(msgs.get(0).getCreateDate());
                if (parse != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    calendar.set(Calendar.HOUR_OF_DAY, startHour);
                    calendar.set(Calendar.MINUTE, startMinute);
                    calendar.set(Calendar.SECOND, startSecond);
                    String format = sdf.format(calendar.getTime());
                    deviceAlarmMessage.setCreateDate(format);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The reversed comparator matches the newest-first order of msgs. The two compare by
            // date string, which sorts correctly because the format has fixed width and a leading
            // year.
            int index = Collections.binarySearch(msgs, deviceAlarmMessage, new Comparator<DeviceAlarmMessage>() {
                @Override
                public int compare(DeviceAlarmMessage o1, DeviceAlarmMessage o2) {
                    return o2.getCreateDate().compareTo(o1.getCreateDate());
                }
            });
            Logger.i("handleMsgs1", "" + index);
            // A miss returns -(insertion)-1, and these two steps turn it into insertion-1. For
            // example, with times 12:00, 10:00 and 08:00 and a probe of 09:00, the search returns
            // -3, and the index becomes -2, then 2, then 1.
            if (index < 0) {
                index++;
                index = Math.abs(index) - 1;
            }

            // The index is moved one past the last kept message. In the example above, 1 becomes 2
            // and 12:00 and 10:00 are kept. A probe of 13:00 gives -1, then 0, which keeps
            // nothing. An exact hit on 10:00 also keeps two messages.
            if (index < msgs.size()) {
                index += 1;
                // subList is a view backed by msgs, and the caller copies it into the adapter
                // straight away.
                resultRecList = msgs.subList(0, index);
            } else {
                resultRecList = msgs;
            }
        }
        return resultRecList;
    }

    private void initCloudFeatureViews(PlayControlImp imp) {
        BasePlayControlView.ViewStyle viewStyle;
        // Device type 3 selects the BABY_MONITOR style for every control. All other types use
        // NORMAL.
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
        } else {
            viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        }
        // The list order matters to the parent: four top buttons, then delete, fast forward and
        // switch version in the middle row, then the event view at the bottom. Each view is placed
        // as soon as it is appended, through get(size()-1).
        featuresViews = new ArrayList<>();
        featuresViews.add(new VoiceView(getContext(), viewStyle, imp));
        featuresViews.add(new ScreenshotView(getContext(), viewStyle, imp));
        featuresViews.add(new RecordVideoView(getContext(), viewStyle, imp));
        featuresViews.add(new FullScreenView(getContext(), viewStyle, imp));
        // Zero width with weight 1 shares the top row equally, so each of the four buttons takes a
        // quarter.
        LinearLayout.LayoutParams paramsCommon = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
        for (int i = 0; i < featuresViews.size(); i++) {
            cloudFeaturesLl.addView(featuresViews.get(i), paramsCommon);
        }
        // The middle-row controls are fixed 100dp squares rather than weighted cells.
        featuresViews.add(new DeleteVideoPlayCloudControlViewArenti(getContext(), viewStyle, imp));
        paramsCommon = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(getContext(), 100), DisplayUtil.dpToPx(getContext(), 100));
        cloudFeaturesMid.addView(featuresViews.get(featuresViews.size() - 1), paramsCommon);

        //先加快进组件,组件状态暂时不能改变,判断流程够的时候再设置
        fastForwardView = new FastForwardView(getContext(), viewStyle, imp);
        // Fast forward starts hidden. initCloudStatusView shows it only when the cloud status is
        // 3, and setFastForwardView can toggle it.
        featuresViews.add(fastForwardView);
        fastForwardView.setVisibility(View.GONE);
        cloudFeaturesMid.addView(featuresViews.get(featuresViews.size() - 1), paramsCommon);

        // The switch button's visibility and version come from the mode's historyEventEnable
        // timestamp, compared with the presenter's day.
        switchCloudVersionView = new SwitchCloudVersionView(getContext(), viewStyle, imp);
        featuresViews.add(switchCloudVersionView);
        cloudFeaturesMid.addView(featuresViews.get(featuresViews.size() - 1), paramsCommon);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // A value of 0 means no switch date, so the button is hidden and set to the new version.
        if (mode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // 秒级时间戳转换为毫秒
            if (String.valueOf(mode.historyEventEnable).length() == 10) {
                // A 10-digit value is read as seconds and scaled to milliseconds. For example,
                // 1,000,000,000 becomes 1,000,000,000,000, which joda's LocalDate(long) reads in
                // the default zone.
                mode.historyEventEnable = mode.historyEventEnable * 1000;
            }
            // joda's LocalDate takes a one-based month, so the presenter's month is used without
            // the minus one that Calendar needs.
            LocalDate current = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", current.getYear() + " " + current.getMonthOfYear() + " " + current.getDayOfMonth());
            LocalDate update = new LocalDate(mode.historyEventEnable);
            Logger.i("updateCloudVersion update", update.getYear() + " " + update.getMonthOfYear() + " " + update.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + current.equals(update) + " after=" + current.isAfter(update));
            // The button is shown only on the switch day itself. After that day it is hidden, and
            // before it this code leaves the view untouched.
            if (current.equals(update)) {
                updateSwitchCloudVersionView(true, 2);
            } else if (current.isAfter(update)) {
                updateSwitchCloudVersionView(false, 2);
            }
        }
        // The event view always uses the EVENT style, whatever the device type, and fills the
        // whole bottom row.
        featuresViews.add(new AlarmEventView(getContext(), BasePlayControlView.ViewStyle.EVENT, imp));
        LinearLayout.LayoutParams paramsFullLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cloudFeaturesBottom.addView(featuresViews.get(featuresViews.size() - 1), paramsFullLine);
    }

    /**
     * Sets visibility and version together. Callers pass 2 from initCloudFeatureViews and the
     * mode's current version when switching.
     */
    public void updateSwitchCloudVersionView(boolean show, int version) {
        switchCloudVersionView.setVisibility(show ? View.VISIBLE : View.GONE);
        // 1 表示旧云，2 表示新云
        switchCloudVersionView.setVersion(version);
    }

    /**
     * Public toggle for the fast-forward button. It assumes initCloudFeatureViews has already
     * created the view.
     */
    public void setFastForwardView(boolean isVisibility) {
        fastForwardView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Cameras with evt above 0 never show the status bar, and fastForwardView is left as it is for
     * them.
     */
    private void initCloudStatusView() {
        if (presenter.getCameraInfo().getEvt() > 0) {
            rlCloudStatus.setVisibility(View.GONE);
            return;
        }
        int cloudStatus = presenter.getCameraInfo().getCloudStatus();

        // Status 3 shows fast forward and hides the bar. Status 4 shows the bar with the expired
        // text, and any other value shows the unopened text.
        if (cloudStatus == 3) {
            fastForwardView.setVisibility(View.VISIBLE);
            rlCloudStatus.setVisibility(View.GONE);
        } else {
            fastForwardView.setVisibility(View.GONE);
            rlCloudStatus.setVisibility(View.VISIBLE);
            if (cloudStatus == 4) {
                tv_cloud_des.setText(R.string.cloud_service_status_expired);
            } else {
                tv_cloud_des.setText(R.string.cloud_service_status_unopened);
            }
        }
    }

    /**
     * The bottom bar stays hidden until showEdit. Its click deletes only the range currently
     * selected on the activity's time bar.
     */
    public void initDeleteBottom() {
        bottomV.setEnabled(true);
        bottomV.findViewById(R.id.v_delete).setEnabled(true);
        bottomV.findViewById(R.id.tv_delete).setEnabled(true);
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArentiSingleVideoPlayActivity activity = (ArentiSingleVideoPlayActivity) getActivity();
                // getSelectedArea gives the start and end as seconds in the day. When nothing is
                // selected it returns null and the click does nothing.
                final int[] seles = activity.tr_playback.getSelectedArea();
                if (seles == null) {
                    return;
                }

                // The confirm text shows the range as "HH:mm:ss - HH:mm:ss". For example, 3725 and
                // 3785 seconds read "01:02:05 - 01:03:05".
                String msg = new StringBuilder(getString(R.string.device_cloud_delete_comfirm))
                        .append("\n")
                        .append(secToTime1(seles[0])).append(" - ").append(secToTime1(seles[1]))
                        .toString();
                CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), msg, getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The range applies to curDate, the day currently listed, not to the date
                        // shown in the calendar.
                        deletePartOfDayCloudVideo(curDate, seles[0], seles[1]);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false).show();
            }
        });
    }


    /**
     * Colon-separated form, used for display and for the local database bounds.
     */
    private String secToTime1(int time) {
        return secToTime(":", time);
    }

    /**
     * Digits only. Appended to "yyyyMMdd", it gives the 14-digit time strings sent to the server.
     */
    private String secToTime2(int time) {
        return secToTime("", time);
    }

    /**
     * Turns seconds in a day into zero-padded hours, minutes and seconds. For example, 125 gives
     * 00, 02, 05, and 3725 gives minute 62, then hour 1, minute 2, second 5. Zero and negative
     * values give 00, 00, 00.
     */
    private String secToTime(String splitChar, int time) {
        String timeStr;
        int hour;
        int minute;
        int second;
        if (time <= 0)
            return "00" + splitChar + "00" + splitChar + "00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00" + splitChar + unitFormat(minute) + splitChar + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                // The seconds come from subtraction rather than time % 60. It gives the same
                // result, for example 3725-3600-120=5.
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + splitChar + unitFormat(minute) + splitChar + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads only 0 to 9. Values of 10 and above, including hours past 99, are printed as they are.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = String.valueOf(i);
        return retStr;
    }

    @Override
    public void onDeleteCloudVideoClick() {
        // Only cloud type 2 is offered a choice between a whole day and a range. Any other type
        // goes straight to the whole-day confirmation.
        int cloudType = presenter.getCameraInfo().getCloudType();
        // cloudType  1 旧云 2 新云
        if (cloudType == 2) {
            showCloudDeleteWayDialog();
        } else {
            confirmDeleteDayCloudVideo();
        }
    }

    private void showCloudDeleteWayDialog() {
        // The dialog is built once and reused, so the new-cloud flag passed to it reflects the
        // cloud type at the first click.
        if (cloudDeleteWayDialog == null) {
            // cloudType  1 旧云 2 新云
            int cloudType = presenter.getCameraInfo().getCloudType();
            boolean isNewCloud = cloudType == 2;
            cloudDeleteWayDialog = new CloudDeleteWayDialog(getContext(), isNewCloud ? 1 : 0, new CloudDeleteWayDialog.Callback() {
                @Override
                public void callback(int position) {
                    // Position 1 deletes the whole day. Any other position starts range editing
                    // through showEdit.
                    if (position == 1) {
                        confirmDeleteDayCloudVideo();
                    } else {
                        showEdit();
                    }
                }
            });

        }
        cloudDeleteWayDialog.show();
    }

    private void confirmDeleteDayCloudVideo() {
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Deletes curDate, the day whose messages are listed.
                deleteDayCloudVideo(curDate);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false).show();
    }

    /**
     * Turning editing off saves the load-more status first so that it can be restored. Turning it
     * back on waits 50ms on the main handler before re-enabling pull and paging.
     */
    private void enablePullAndLoadMoreForEdit(boolean enable) {
        if (enable) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setEnabled(true);
                    alarmMsgAdapter.setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            }, 50);
        } else {
            // The status must be read before setEnableLoadMore(false), which changes it.
            loadMoreEndBeforeEdit = alarmMsgAdapter.getLoadMoreStatus();
            swipeRefreshLayout.setEnabled(false);
            alarmMsgAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * 显示时间区间选择，并置灰其他元素（选择按钮除外）
     */
    private void showEdit() {
        // The EditCancel listener is subscribed only when the host is the expected activity. The
        // later steps use activity without that check.
        ArentiSingleVideoPlayActivity activity = getActivity() instanceof ArentiSingleVideoPlayActivity ? (ArentiSingleVideoPlayActivity) getActivity() : null;
        if (activity != null) {
            activity.showEdit();
            startListenEditState();
        }
        // Playback pauses while a range is chosen, and hideEdit resumes it with the matching true
        // arguments.
        presenter.getPlayVideoMode(2).onPausePlayback(false);
        getViewCallback().setPauseView(2, false);
        getViewCallback().showPauseView(true);
        getViewCallback().autoHideToolView();
        curAlarmMsgDateTv.setEnabled(false);
        bottomV.setVisibility(View.VISIBLE);
        // Starts a selection around the time bar's centre with size 100. The delete bar reads that
        // selection back through getSelectedArea.
        activity.tr_playback.setSelectedAreaAroundCenter(100);
        setFeaturesViewState(false);
        // Paging and refresh are blocked so the list cannot reload while a range is selected.
        enablePullAndLoadMoreForEdit(false);
    }

    private void hideEdit() {
        // The list and controls are re-enabled first, then the time bar selection is cleared and
        // the bottom bar is hidden.
        enablePullAndLoadMoreForEdit(true);
        setFeaturesViewState(true);
        ArentiSingleVideoPlayActivity activity = getActivity() instanceof ArentiSingleVideoPlayActivity ? (ArentiSingleVideoPlayActivity) getActivity() : null;
        // an edit ended by its delete ends the screen's edit (its Cancel) too: the bar's back, the time bar following the clip
        if (activity.findViewById(R.id.tv_left).getVisibility() == View.VISIBLE) activity.hideEdit();
        // Clears the selection, so a later bottom-bar click finds getSelectedArea null.
        activity.tr_playback.cancelAreaSelect();
        bottomV.setVisibility(View.GONE);
        presenter.getPlayVideoMode(2).onPausePlayback(true);
        getViewCallback().setPauseView(2, true);
        curAlarmMsgDateTv.setEnabled(true);
    }

    /**
     * Routes to the parent's activationCommonView or invalidAllView, which act on the
     * featuresViews built in initCloudFeatureViews.
     */
    private void setFeaturesViewState(boolean enable) {
        if (enable) {
            activationCommonView();
        } else {
            invalidAllView();
        }
    }

    /**
     * Subscribes at most once. The single EditCancel event closes the edit and then unsubscribes,
     * so the next showEdit subscribes again.
     */
    private void startListenEditState() {
        if (editStateObserver == null) {
            editStateObserver = RxBus.getInstance().toObservable(RxEvent.EditCancel.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.EditCancel>() {
                @Override
                public void accept(RxEvent.EditCancel editCancel) throws Exception {
                    hideEdit();
                    stopListenEditState();
                }
            });
        }
    }

    private void stopListenEditState() {
        if (editStateObserver != null) {
            editStateObserver.dispose();
            editStateObserver = null;
        }
    }

    /**
     * Only stores the date and greys out the controls. The date is applied later, when an
     * EventAlarmListGet event reaches startListenAlarmEventList.
     */
    @Override
    public void onDateSelectedCallback(Date date) {
        setFeaturesViewState(false);
        toSelectDate = date;
    }

    private void select(Date date) {
        // The same-day check compares Date instances by reference, and after a version switch it
        // is bypassed so the same day reloads under the other version.
        if (date == null) {
            return;
        }
        // 同一天不更新列表
        if (date == curDate && !isSwitch) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        // The date, label and list are all updated together, so the delete actions and the list
        // agree on the day.
        curDate = date;
        updateCurDate(date);
        showAlarmMsgList(date);
    }

    private void showAlarmMsgList(Date date) {
        // The loader's date is set before the refresh so the request asks for the new day.
        alarmMsgLoader.setDate(date);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        int requestType = mode.isNewCloudVersion ? 2 : 1;
        alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
    }

    private void updateCurDate(Date time) {
        // The label's pattern comes from a string resource, so it follows the app language, with
        // the default locale applied to names.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.com_format_time), Locale.getDefault());
        String format = sdf.format(time);
        curAlarmMsgDateTv.setText(format);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns early until the fragment view exists, because setUserVisibleHint can be called
        // before onCreateView.
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            // Records the statistic each time the tab becomes visible.
            StatInterface.getInstance().addData(null, "030401");
        }
        // The cloud status is checked again each time the tab becomes visible, unless playback is
        // paused.
        if (isVisibleToUser && presenter != null) {
            if (!isPause) {
                initCloudStatusView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_open_cloud})
    public void onCloudClick(View view) {
        goOpenCloudActivity();
    }

    /**
     * Request code 41 ties this launch to the result handling in onActivityResult.
     */
    private void goOpenCloudActivity() {
        Intent intent = new Intent(getActivity(), CloudStatus2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        intent.putExtras(bundle);
        startActivityForResult(intent, 41);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 41 that carries a camera extra updates the state. A
        // cancel leaves it as it was.
        if (requestCode == 41 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                CameraInfo cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
                if (cameraInfo != null) {
                    // Only the status and support fields are copied onto the presenter's camera
                    // object, and the status view is then redrawn from them.
                    presenter.getCameraInfo().setCloudStatus(cameraInfo.getCloudStatus());
                    presenter.getCameraInfo().setCloudSupport(cameraInfo.getCloudSupport());
                    initCloudStatusView();
                }
            }
        }
    }

    /**
     * 删除部分云视频
     *
     * @param date              要删除视频的日期
     * @param startTimeSecInDay 当天的开始时间的秒数
     * @param endTimeSecInDay   当天的结束时间的秒数
     */
    private void deletePartOfDayCloudVideo(Date date, int startTimeSecInDay, int endTimeSecInDay) {
        // The US locale keeps the digits in ASCII for the server. Begin and end become "yyyyMMdd"
        // followed by "HHmmss".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String day = sdf.format(date);
        String beginTime = day + secToTime2(startTimeSecInDay);
        String endTime = day + secToTime2(endTimeSecInDay);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // The new cloud version deletes the range's alert events, and the older version deletes
        // cloud video over the same range.
        if (mode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByPart(presenter.getCameraInfo().getDeviceID(), beginTime, endTime, new IResultCallback() {
                @Override
                public void onSuccess() {
                    // After a successful delete, the order is: toast, local rows, month search,
                    // select the day, refresh the list, then leave edit mode.
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String s = sdf.format(date);
                    String b = secToTime1(startTimeSecInDay);
                    String e = secToTime1(endTimeSecInDay);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // this camera's rows of the range kept on the phone go too, as the list is read from them
                    AlertMsgDb.getInstance(getActivity()).deleteAlertMsgByTimeRange(Long.parseLong(presenter.getCameraInfo().getDeviceID()),
                            s + " " + b, s + " " + e, presenter.getCameraInfo().getUserID(), getUserIds());
                    // Searching the month again refreshes the days that have recordings. isSwitch
                    // is cleared so that a later same-instance select is skipped.
                    mode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    mode.selectDate(date);
                    PlaybackCloudControlMode modeSingle = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    int requestType = modeSingle.isNewCloudVersion ? 2 : 1;
                    alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
                    // Ends editing only after the server has confirmed. On error the selection
                    // stays, so the user can retry.
                    hideEdit();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideo(presenter.getCameraInfo().getDeviceID(), beginTime, endTime, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    // The older version clears no local database rows and otherwise repeats the
                    // same sequence.
                    mode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    mode.selectDate(date);
                    PlaybackCloudControlMode modeSingle = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    int requestType = modeSingle.isNewCloudVersion ? 2 : 1;
                    alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
                    hideEdit();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Reads the date as a six-digit year-month number and adds one. The result is used as the
     * owner argument for the whole-day local delete.
     */
    private int getOwner(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String format = sdf.format(date);
        return Integer.parseInt(format) + 1;
    }

    private long getUserIds() {
        // For a camera shared as a friend, the signed-in user's ID is passed. Otherwise 0 is
        // passed.
        return presenter.getCameraInfo().isAsFriend() ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0L;
    }

    /**
     * 删除某天的云视频
     *
     * @param date 要删除视频的日期
     */
    private void deleteDayCloudVideo(Date date) {
        // The day is sent as "yyyyMMdd" in ASCII digits. The whole-day calls take no time range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String day = sdf.format(date);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // The local rows are matched by the "yyyy-MM-dd" day, the device, both user IDs, the owner
        // number and the day of the month.
        if (mode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByDay(presenter.getCameraInfo().getDeviceID(), day, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    // the day's rows kept on the phone go too, as the list is read from them
                    AlertMsgDb.getInstance(getActivity()).deleteAlertMsgByDateWithType(null, null, null, Long.parseLong(presenter.getCameraInfo().getDeviceID()),
                            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date), presenter.getCameraInfo().getUserID(), getUserIds(), getOwner(date), instance.get(Calendar.DAY_OF_MONTH));
                    // 停止播放
                    mode.stopPlay(0, null);
                    // Playback stops before the month is searched again, because the day being
                    // played has just been emptied.
                    mode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    mode.selectDate(date);
                    PlaybackCloudControlMode modeSingle = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    int requestType = modeSingle.isNewCloudVersion ? 2 : 1;
                    alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
                    // Called even when no range edit was open, so the time bar and controls return
                    // to their non-edit state.
                    hideEdit();

                    // This leaves the feature views disabled after a whole-day delete, undoing the
                    // enable inside hideEdit.
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideoByDay(presenter.getCameraInfo().getDeviceID(), day, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    // 停止播放
                    mode.stopPlay(0, null);
                    mode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    mode.selectDate(date);
                    PlaybackCloudControlMode modeSingle = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    int requestType = modeSingle.isNewCloudVersion ? 2 : 1;
                    alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
                    hideEdit();
                    // The older version takes the same path, except that no local rows are
                    // deleted.
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * Public entry point for a reload. It does nothing once the fragment is detached or before
     * initView has built the loader.
     */
    public void refreshAlarmMsgList() {
        if (isDetached()) {
            return;
        }
        if (alarmMsgLoader != null) {
            swipeRefreshLayout.setRefreshing(true);
            PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
            int requestType = mode.isNewCloudVersion ? 2 : 1;
            alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
        }
    }

    /**
     * The three RxBus subscriptions and the loader are released before super.onDestroyView, so no
     * callback touches views after they are gone.
     */
    @Override
    public void onDestroyView() {
        stopListenAlarmEventList();
        stopListenCloudDecKeyChanged();
        stopListenEditState();
        alarmMsgLoader.cancel();
        super.onDestroyView();
    }

    /**
     * May run before the adapter exists, hence the null check.
     */
    @Override
    public void refreshSelectVideoRec(VideoTimeRecord curRec) {
        if (alarmMsgAdapter != null) {
            alarmMsgAdapter.refreshSelectVideoRec(curRec);
        }
    }

    /**
     * Not bound to the main thread, so the select call runs on the thread that posts the event.
     * When no date was picked, it falls back to the presenter's day.
     */
    public void startListenAlarmEventList() {
        alarmEventListener = RxBus.getInstance().toObservable(RxEvent.EventAlarmListGet.class).subscribe(new Consumer<RxEvent.EventAlarmListGet>() {
            @Override
            public void accept(RxEvent.EventAlarmListGet eventAlarmListGet) throws Exception {
                if (toSelectDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, presenter.getYear());
                    calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    toSelectDate = calendar.getTime();
                }
                // A select with the same Date instance and no pending switch does nothing.
                select(toSelectDate);
            }
        });
    }

    public void stopListenAlarmEventList() {
        alarmEventListener.dispose();
    }

    /**
     * A key change reloads the list so that images can be decrypted with the new key. It does
     * nothing before the loader exists.
     */
    public void startListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener = RxBus.getInstance().toObservable(RxEvent.CloudDecKeyChanged.class).subscribe(cloudDecKeyChanged -> {
            if (alarmMsgLoader != null) {
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                int requestType = mode.isNewCloudVersion ? 2 : 1;
                alarmMsgLoader.refresh(requestType, alarmMsgAdapter.getData());
            }
        });
    }

    public void stopListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener.dispose();
    }

    /**
     * A new dialog is created on each click, with 1x, 2x and 4x offered and the mode's current
     * speed preselected.
     */
    @Override
    public void onFastForwardClick() {
        if (cloudFastForwardDialog != null) {
            cloudFastForwardDialog = null;
        }
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        final double[] speeds = new double[]{1.0f, 2.0f, 4.0f};
        cloudFastForwardDialog = new FastForwardDialog(getContext(), speeds, playVideoMode.getVideoSpeed(), new FastForwardDialog.Callback() {
            @Override
            public void onSpeedClick(double speed) {
                // setVideoSpeed reports failure as false. The icon and the activity's speed
                // display change only when it succeeds.
                boolean b = playVideoMode.setVideoSpeed(speed);
                if (!b) {
                    Logger.e("videoPlay", "set speed err!");
                } else {
                    updateFastForwardView(speed);
                    ArentiSingleVideoPlayActivity activity = getActivity() instanceof ArentiSingleVideoPlayActivity ? (ArentiSingleVideoPlayActivity) getActivity() : null;
                    if (activity == null) return;
                    // Mode 2 tells the activity that the speed belongs to the cloud playback view.
                    activity.updateSpeedView(2, speed);
                }
            }
        });
        cloudFastForwardDialog.show();
    }

    @Override
    public void updateFastForwardView(double speed) {
        if (fastForwardView != null) {
            fastForwardView.setSpeed(speed);
        }
    }

    /**
     * The confirm text names the target version: "change to old" while on the new version, and
     * "change to new" otherwise.
     */
    @Override
    public void onSwitchCloudVersionClick() {
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        String tip1 = getString(R.string.device_cloud_change_old);
        String tip = tip1;
        if (!mode.isNewCloudVersion) {
            tip = getString(R.string.device_cloud_change_new);
        }
        CommonUtils.showDlg(getContext()
                , getString(R.string.alert_tips)
                , tip, getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Flipping the mode's flag changes the request type that every later
                        // refresh and load-more uses.
                        mode.isNewCloudVersion = !mode.isNewCloudVersion;
                        if (switchCloudVersionView != null) {
                            switchCloudVersionView.setVersion(mode.isNewCloudVersion ? 2 : 1);
                        }
                        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                        // Playback stops and the month is searched again under the new version,
                        // then the same day is selected again.
                        mode.stopPlay(0, null);
                        mode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                        // Lets select reload even though curDate may be the same instance.
                        isSwitch = true;
                        // Falls back to the presenter's day, using the same one-based to
                        // zero-based month conversion as initCalendar.
                        if (curDate == null) {
                            Calendar instance = Calendar.getInstance();
                            instance.set(Calendar.YEAR, presenter.getYear());
                            instance.set(Calendar.MONTH, presenter.getMonth() - 1);
                            instance.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                            curDate = instance.getTime();
                        }
                        mode.selectDate(curDate);
                        // The controls stay grey until other code enables them again after the
                        // reload.
                        setFeaturesViewState(false);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false).show();
    }

    @Override
    public int getAlarmDataCount() {
        // Returns 0 before initAlarmMsgView has created the adapter.
        return alarmMsgAdapter == null ? 0 : alarmMsgAdapter.getItemCount();
    }
}

/*
 * Shows a camera's cloud playback tab: a row of feature buttons, the day's alarm message list, a
 * service card or status panel, an AI summary entry, and the whole-day and time-range delete
 * flows. The presenter supplies the camera, the selected year, month and day, and the play mode
 * kept under key 2, cast to PlaybackCloudControlMode. That mode's isNewCloudVersion flag picks
 * version 2 or 1 for every list load and decides which server delete calls run. Lists load through
 * AlarmMsgLoader, and its callback trims and fills the adapter. RxBus events trigger reloads and
 * end range editing, and onDestroyView disposes the subscriptions and cancels the loader.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.GuideAiSummary1;
import com.fenrofen.base.view.GuideAiSummary2;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiCapabilityStatus;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.message.MessageAiSummaryActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.PlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.PictureVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
import com.dormelin.weeye.view.pop.ButtonPop;
import com.dormelin.weeye.view.pop.CloudDeleteWayDialog;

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
 * Builds on the base fragment's presenter, featuresViews, fragmentView and isPause, and adds only
 * the cloud-specific views and flows.
 */
public class PlaybackCloudFragmentNew extends PlaybackSdFragment {
    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(12310)
    ConstraintLayout rlCardView;
    @BindView(R.id.alarm_msg_recycler_view)
    RecyclerView alarmMsgRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in initAlarmMsgView and reused if the view is rebuilt. Its data list is handed
     * to the loader on each refresh and refilled in place by the loader callback.
     */
    protected PlaybackCloudAlarmMsgAdapter alarmMsgAdapter;
    /**
     * Created in initAlarmMsgView. showAlarmMsgList sets the date it loads, and onDestroyView
     * cancels it.
     */
    protected AlarmMsgLoader alarmMsgLoader;
    @BindView(R.id.playback_sd_alert_date)
    TextView curAlarmMsgDateTv;
    @BindView(R.id.bottom_v)
    View bottomV;
    /**
     * A version switch sets this to true so that select reloads even when it is given the same
     * Date object again. Both delete flows set it back to false before reselecting the date.
     */
    private boolean isSwitch;
    /**
     * Kept as a field so that, after a version switch disables every feature view, delete can be
     * enabled again on its own.
     */
    BasePlayCloudControlView deleteVideoPlayCloudControlView;
    /**
     * initCloudFeatureViews sets this. Until then it is null, so updateSwitchCloudVersionView
     * returns early.
     */
    SwitchCloudVersionView switchCloudVersionView;
    /**
     * Built on the first delete click for a cloud type 2 camera and reused on later clicks.
     */
    private Dialog cloudDeleteWayDialog;
    @BindView(R.id.ll_cloud_features)
    LinearLayout cloudFeaturesLl;
    /**
     * The arguments carry type 2, the same key the fragment passes to presenter.getPlayVideoMode
     * everywhere. The presenter is set on the instance directly rather than through the bundle.
     */
    public static PlaybackCloudFragmentNew newCloudInstance(SingleVideoPlayPresenter presenter) {
        PlaybackCloudFragmentNew fragment = new PlaybackCloudFragmentNew();
        fragment.setPresenter(presenter);
        Bundle args = new Bundle();
        args.putSerializable("type", 2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout. This override only adds a log line with the
        // presenter's standard-size flag.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        Log.e("showContentView", "showContentView = " + presenter.isStandardSize());

        return view;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_playback_cloud;
    }

    /**
     * The call order matters. initAlarmMsgView creates alarmMsgLoader, which the alarm-list and
     * decrypt-key subscriptions started next call into. initCalendar then sets the date label and
     * asks for AI capability. The close icon hides the card, stores per user that it is hidden and
     * has been shown, and adds the device to the shared list that initCloudStatusView and onResume
     * check. Tapping the card opens the intent built by CloudUtils, carrying the camera,
     * servicePackageType 0 and formSetting true.
     */
    @Override
    protected void initView(LayoutInflater inflater,PlayControlImp playControlImp) {
        initCloudFeatureViews(playControlImp);
        initAlarmMsgView();
        initDeleteBottom();
        startListenAlarmEventList();
        initCalendar();
        startListenCloudDecKeyChanged();
        ivDelete.setOnClickListener(v -> {
            PreferenceUtils.getInstance().setCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), false);
            PreferenceUtils.getInstance().setCloudPromotionCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
            Constant.IS_CLOUD_PROMOTION_CARD_SHOW = false;
            rlCardView.setVisibility(View.GONE);
            BaseConstant.showBannerDeviceList.add(presenter.getCameraInfo().getDeviceID());
        });
        cardView.setOnClickListener(v -> {
            Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), true, true);
            CloudUtils.INSTANCE.modifyIntent(requireContext(), intent, presenter.getCameraInfo());
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        });
    }
    /**
     * Builds the starting date from the presenter's year, its 1-based month (hence the minus 1)
     * and its day, keeping the current time of day. Only the label and the AI capability check run
     * here. The list itself loads later, when an alarm-list event calls select.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, presenter.getYear());
        calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
        Date toSelectDate = calendar.getTime();
        updateCurDate(toSelectDate);
        getAiCapabilityStatus(calendar.getTime());
    }

    /**
     * Wires the list: an adapter with an empty view, pull-to-refresh and load-more that reload
     * through the loader using version 2 or 1 from the play mode, item clicks that seek the video,
     * and a loader callback that replaces the adapter data on every success.
     */
    protected void initAlarmMsgView() {
        alarmMsgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CameraInfo cameraInfo = presenter.getCameraInfo();

        if (alarmMsgAdapter == null) {
            alarmMsgAdapter = new PlaybackCloudAlarmMsgAdapter(cameraInfo,presenter);
        }
        // The empty view is inflated with no parent, so layout params on its root element in the
        // XML are not applied.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);

        TextView emptyViewTipTv = emptyView.findViewById(R.id.tv_empty_view_tip);
        emptyViewTipTv.setText(R.string.com_nodata);
        alarmMsgAdapter.setEmptyView(emptyView);

        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Pull-to-refresh reloads the whole day, not only newer items. Either loader callback
        // stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
            }
        });
        // Load more runs only when the play mode under key 2 exists. It passes the current adapter
        // list to the loader just as refresh does.
        alarmMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playVideoMode != null) {
                    alarmMsgLoader.loadMore(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                }
            }
        }, alarmMsgRecyclerView);
        alarmMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                // A message whose first image fails decryption opens the password dialog instead
                // of seeking. After a correct key is entered, the list reloads.
                DeviceAlarmMessage alarmMessage = alarmMsgAdapter.getItem(position);
                String aiNameList = MsgTypeUtils.INSTANCE.getAiNameList(alarmMessage);
                EventRecorder.recordClickCloudEvent(cameraInfo.getDeviceID(), alarmMessage.getImageAlertType(), aiNameList);
                if (FileUtil.isDecError(alarmMessage.getImageUrl1())) {
                    showInputKeyDialog(position);
                    return;
                }
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                // On the new cloud version, a message with no video URL list, or an empty one, is
                // ignored unless its storage type is "1".
                if (playVideoMode.isNewCloudVersion && (alarmMessage.getVideoUrl() == null || alarmMessage.getVideoUrl().size() == 0) && !alarmMessage.getStorageType().equals("1")) {
                    return;
                }

                // createDate is split on a space and the second part is read as HH:mm:ss. For
                // example, a value ending in " 13:05:09" seeks to 13, 5, 9 and marks a record
                // starting at that time as selected, so the adapter highlights it. A value with no
                // space does nothing. A malformed time is caught and only printed.
                String createDate = alarmMessage.getCreateDate();
                try {
                    String[] dates = createDate.split(" ");
                    if (dates.length >= 2) {
                        String times = dates[1];
                        int h = Integer.parseInt(times.split(":")[0]);
                        int m = Integer.parseInt(times.split(":")[1]);
                        int s = Integer.parseInt(times.split(":")[2]);

                        // The video view is made visible before the seek, so the seek lands on a
                        // shown player.
                        getViewCallback().videoViewStatus(View.VISIBLE);
                        playVideoMode.seekVideo(false, h, m, s);

                        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                        videoTimeRecord.StartHour = h;
                        videoTimeRecord.StartMinute = m;
                        videoTimeRecord.StartSecond = s;
                        alarmMsgAdapter.setSelectVideoRec(videoTimeRecord);
                        alarmMsgAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The loader is built with the camera's evt value, device id and NVR channel. Each success
        // replaces the adapter list rather than appending to it, and this holds for load more too.
        alarmMsgLoader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData dataType, int errorCode, String errorMsg) {
                // On error, the refresh spinner stops, load more is marked failed and the message
                // goes to the view callback. The list already shown is kept.
                swipeRefreshLayout.setRefreshing(false);
                alarmMsgAdapter.loadMoreFail();
                getViewCallback().showPlayToast(errorMsg);
            }

            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData dataType, List<DeviceAlarmMessage> alarmMsgList) {
                swipeRefreshLayout.setRefreshing(false);
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                List<DeviceAlarmMessage> dataList = alarmMsgAdapter.getData();
                List<DeviceAlarmMessage> tmpList;
                Logger.i("alarmMsgLoader onSuccess:", alarmMsgList.size() + " " + isLoadMore + " " + isEnd + " " + playVideoMode.isNewCloudVersion);
                // The new version shows the loader's list unchanged, with no type filter and no
                // trimming by handleMsgs.
                if (playVideoMode.isNewCloudVersion) {
                    dataList.clear();
                    if (alarmMsgList.size() > alarmMsgList.size()) {
                        isLoadMore = true;
                        isEnd = true;
                    }
                    dataList.addAll(alarmMsgList);
                } else {
                    dataList.clear();
                    // On the old version, when getNdr is below 1, messages of alert type 6 are
                    // removed before trimming, and the logging shows every message's date and
                    // type.
                    if (!alarmMsgList.isEmpty() && getNdr(presenter.getCameraInfo())<1 ) {
                        List<DeviceAlarmMessage> tmp = new ArrayList<>();
                        for (int i = 0; i < alarmMsgList.size(); i++) {
                            Logger.i("handleMsgs2",
                                    alarmMsgList.get(i).getCreateDate() + " " + alarmMsgList.get(i).getImageAlertType());
                            DeviceAlarmMessage message =alarmMsgList.get(i);
                            if ((message.getImageAlertType())!=6){
                                tmp.add(message);
                            }
                        }
                        alarmMsgList = tmp;
                    }
                    // oldSize is counted after the type filter. If handleMsgs drops any items, the
                    // load is treated as a finished load-more and no further pages are requested.
                    // For example, 20 in and 12 kept ends paging.
                    int oldSize = alarmMsgList.size();
                    tmpList = handleMsgs(alarmMsgList);
                    if (oldSize > tmpList.size()) {
                        isLoadMore = true;
                        isEnd = true;
                    }
                    dataList.addAll(tmpList);
                }
                // After the data swap, a plain refresh resets load more. A load more either ends
                // or completes, depending on isEnd.
                alarmMsgAdapter.notifyDataSetChanged();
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
        // Tapping the date label opens the base class calendar. onDateSelectedCallback receives
        // the chosen day.
        curAlarmMsgDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarView();
            }
        });
    }
    /**
     * Looks up this camera against the cached device list. The old-version branch of the loader
     * callback compares the result with 1.
     */
    protected int getNdr(CameraInfo cameraInfo){
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }
    /**
     * Returns silently when detached. The item is fetched again by position when the key arrives,
     * so if the list changed in the meantime, the item now at that position is used. A null item
     * ends the flow.
     */
    protected void showInputKeyDialog(int position) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        InputPwdDialog pwdDialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String key) {
                DeviceAlarmMessage alarmMessage = alarmMsgAdapter.getItem(position);
                if (alarmMessage == null)
                    return;
                // A return of 0 from decodePic means the key opened the image. The key is then
                // saved with CloudPwdHelper under the serial number, written to MMKV only if no
                // video password is stored there yet, and the list reloads so its other images are
                // decoded again.
                if (FenrofenMediaUtil.decodePic(alarmMessage.getImageUrl1(), key, null) == 0) {
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), key);

                    if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum()))) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), key);
                    }
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                } else {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            // A cancel or failure does nothing, so the item stays undecrypted until it is tapped
            // again.
            @Override
            public void onFailed() {

            }
        });
        pwdDialog.show();
    }

    /**
     * Trims a newest-first message list to the span covered by the mode's alarm time records. The
     * records are copied and sorted, and the start time of the first one is stamped onto the date
     * of the first message. A binary search then finds where that time falls in the list. Only the
     * part in front of that point, plus one more message, is kept.
     */
    @NonNull
    protected List<DeviceAlarmMessage> handleMsgs(List<DeviceAlarmMessage> alarmMsgList) {
        // With no time records or no messages, an empty list comes back. The old-version callback
        // then shows nothing for that load and, if messages arrived, ends paging.
        List<DeviceAlarmMessage> tmpList = Collections.emptyList();
        List<VideoTimeRecord> alarmTimeList = presenter.getPlayVideoMode(2).getAlarmTimeList();
        if (!alarmTimeList.isEmpty()) {
            if (!alarmMsgList.isEmpty()) {
                // Sorting happens on a copy, so the mode's own list keeps its order.
                List<VideoTimeRecord> videoTimeRecords = new ArrayList<>(alarmTimeList);
                Collections.sort(videoTimeRecords);

                VideoTimeRecord tmp = videoTimeRecords.get(0);
                Logger.i("handleMsgs", "tmp=" + videoTimeRecords.get(0).StartHour + ":" + videoTimeRecords.get(0).StartMinute + ":" + videoTimeRecords.get(0).StartSecond);
                int h = tmp.StartHour;
                int m = tmp.StartMinute;
                int s = tmp.StartSecond;

                DeviceAlarmMessage tmpMessage = new DeviceAlarmMessage();
                // The pattern matches the messages' createDate, and its zero-padded fields make
                // string order the same as time order, so the comparator below can compare the
                // text directly.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date createDate = simpleDateFormat.parse(alarmMsgList.get(0).getCreateDate());
                    if (createDate != null) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(createDate);
                        instance.set(Calendar.HOUR_OF_DAY, h);
                        instance.set(Calendar.MINUTE, m);
                        instance.set(Calendar.SECOND, s);
                        String format = simpleDateFormat.format(instance.getTime());
                        tmpMessage.setCreateDate(format);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The comparator orders by createDate string, newest first, and never returns 0,
                // so the search always returns minus the insertion point minus 1, and abs gives
                // the insertion point plus 1. For example, messages at 10:00, 09:00, 08:00, 07:00
                // and 06:00 with a start of 07:30 give an insertion point of 3, so i is 4 and the
                // first four are kept. A start of 05:00 gives i of 6, so all five stay.
                int i = Collections.binarySearch(alarmMsgList, tmpMessage, new Comparator<DeviceAlarmMessage>() {
                    @Override
                    public int compare(DeviceAlarmMessage o1, DeviceAlarmMessage o2) {
                        int i = o2.getCreateDate().compareTo(o1.getCreateDate());
                        if (i == 0) {
                            return 1;
                        } else {
                            return i;
                        }
                    }
                });
                Logger.i("handleMsgs1", String.valueOf(i));
                i = Math.abs(i);
                if (i < alarmMsgList.size()) {
                    // subList is a view of the list the loader delivered. onSuccess copies its
                    // elements into the adapter with addAll.
                    tmpList = alarmMsgList.subList(0, i);
                    Log.w("playCloudFragment", "handleMsgs: [filter] new=" + i + "_old" + alarmMsgList.size());
                } else {
                    tmpList = alarmMsgList;
                }
                Logger.i("handleMsgs2", String.valueOf(tmpList.size()));
            }
        }
        return tmpList;
    }

    /**
     * The shared utility invalidates every feature view first. The picture-video, delete and
     * version-switch views are then reactivated so they stay usable.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView v : featuresViews) {
            if (v instanceof PictureVideoPlayCloudControlView) {
                v.activationView();
            }
            if (v instanceof DeleteVideoPlayCloudControlView) {
                v.activationView();
            }
            if (v instanceof SwitchCloudVersionView) {
                v.activationView();
            }
        }
    }

    /**
     * Device type 3 gets the baby-monitor style and all others the normal style. Five views are
     * built in a fixed order: screenshot, record, version switch, picture-video, delete. They are
     * added with zero width and weight 1, so each takes an equal share of the row. The switch is
     * hidden when historyEventEnable is 0. Otherwise it is shown when the selected day equals that
     * instant's day and hidden when the selected day is later. An earlier day leaves its
     * visibility as it was.
     */
    protected void initCloudFeatureViews(PlayControlImp playControlImp) {
        BasePlayControlView.ViewStyle viewStyle;
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
        } else {
            viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        }
        featuresViews = new ArrayList<>();
        featuresViews.add(new ScreenShotPlayCloudControlView(getContext(), viewStyle, playControlImp));
        featuresViews.add(new RecordVideoPlayCloudControlView(getContext(), viewStyle, playControlImp));
        switchCloudVersionView = new SwitchCloudVersionView(getContext(), viewStyle, playControlImp);
        featuresViews.add(switchCloudVersionView);
        featuresViews.add(new PictureVideoPlayCloudControlView(getContext(), viewStyle, playControlImp));
        deleteVideoPlayCloudControlView = new DeleteVideoPlayCloudControlView(getContext(), viewStyle, playControlImp);
        featuresViews.add(deleteVideoPlayCloudControlView);

        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        if (playVideoMode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // a 10-digit value is in seconds, convert it to milliseconds
            if (String.valueOf(playVideoMode.historyEventEnable).length() == 10) {
                playVideoMode.historyEventEnable *= 1000;
            }
            // The month here is 1-based to match LocalDate, unlike the Calendar code that
            // subtracts 1. Building a LocalDate from milliseconds uses the default time zone, so
            // the comparison is between local days.
            LocalDate current = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", current.getYear() + " " + current.getMonthOfYear() + " " + current.getDayOfMonth());
            LocalDate update = new LocalDate(playVideoMode.historyEventEnable);
            Logger.i("updateCloudVersion update", update.getYear() + " " + update.getMonthOfYear() + " " + update.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + current.equals(update) + " after=" + current.isAfter(update));
            if (current.equals(update)) {
                updateSwitchCloudVersionView(true, 2);
            } else if (current.isAfter(update)) {
                updateSwitchCloudVersionView(false, 2);
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < featuresViews.size(); i++) {
            cloudFeaturesLl.addView(featuresViews.get(i), params);
        }
    }

    /**
     * Sets visibility and version number together. A call made before initCloudFeatureViews has
     * built the view is ignored.
     */
    public void updateSwitchCloudVersionView(boolean show, int version) {
        if (switchCloudVersionView == null) {
            return;
        }
        switchCloudVersionView.setVisibility(show ? View.VISIBLE : View.GONE);
        switchCloudVersionView.setVersion(version);
    }


    /**
     * When evt or evt2 is positive, the status panel hides. The card then shows only if all of
     * these hold: expiry (by end time when opened from a message, by status not 3 otherwise),
     * upload not 1, the device not in the dismissed list, standard size, and canBuyCloudService.
     * Without evt, status 3 hides both views, status 4 shows the expired text and any other status
     * shows the unopened text.
     */
    private void initCloudStatusView() {
        int upload = presenter.getCachedDeviceParams().getUploadVideo();

        if (presenter.getCameraInfo().getEvt() > 0 || presenter.getCameraInfo().getEvt2() > 0) {
            rlCloudStatus.setVisibility(View.GONE);
            boolean shouldShowBanner;
            if (presenter.isFromMessage()) {
                shouldShowBanner = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
            } else {
                shouldShowBanner = (presenter.getCameraInfo().getCloudStatus() != 3);
            }
            if (shouldShowBanner && upload != 1 && !BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize() && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
                rlCardView.setVisibility(View.VISIBLE);
            } else {
                rlCardView.setVisibility(View.GONE);
            }
        } else {
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                rlCardView.setVisibility(View.GONE);
                rlCloudStatus.setVisibility(View.GONE);
            } else {
                rlCloudStatus.setVisibility(View.VISIBLE);
                if (presenter.getCameraInfo().getCloudStatus() == 4) {
                    tv_cloud_des.setText(R.string.cloud_service_status_expired);
                } else {
                    tv_cloud_des.setText(R.string.cloud_service_status_unopened);
                }
            }
        }
    }

    /**
     * The bar reads the timeline's selected range from the host activity as two seconds-of-day
     * values and shows them as HH:mm:ss in the confirm text. On OK, that part of curDate is
     * deleted. Nothing happens with no selection or no current date. The host is cast to
     * SingleVideoPlayActivity without a check.
     */
    public void initDeleteBottom() {
        bottomV.setEnabled(true);
        bottomV.findViewById(R.id.v_delete).setEnabled(true);
        bottomV.findViewById(R.id.tv_delete).setEnabled(true);
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] ints = ((SingleVideoPlayActivity) getActivity()).tr_playback.getSelectedArea();
                if (ints == null) return;
                StringBuilder stringBuilder = new StringBuilder(getString(R.string.device_cloud_delete_comfirm));
                stringBuilder.append("\n").append(secToTime1(ints[0])).append(" - ")
                        .append(secToTime1(ints[1]));
                CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), stringBuilder.toString(), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (curDate == null) return;
                                deletePartOfDayCloudVideo(curDate, ints[0], ints[1]);
                            }
                        }, getString(R.string.com_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false)
                        .show();
            }
        });
    }

    /**
     * Colon-separated form, used in the confirm dialog and for the local database time range.
     */
    private String secToTime1(int time) {
        return secToTime(":", time);
    }

    /**
     * Separator-free form, appended to yyyyMMdd for the server's range delete.
     */
    private String secToTime2(int time) {
        return secToTime("", time);
    }

    /**
     * Converts seconds of the day to text. Values of 0 or less give "00", "00", "00" joined by
     * splitChar. All three fields are produced, so 125 gives "00:02:05", and 3725 gives
     * "01:02:05" (or "010205" with an empty separator).
     */
    private String secToTime(String splitChar, int time) {
        String timeStr = null;
        int hour;
        int minute;
        int second;
        if (time <= 0) {
            return "00" + splitChar + "00" + splitChar + "00";
        } else {
            minute = time / 60;
            // Below 3600 seconds the hour field stays "00". Exactly 3600 gives minute 60, which
            // takes the other branch and yields 01:00:00. For 59, minute is 0 and the result is
            // 00:00:59.
            if (minute < 60) {
                second = time % 60;
                timeStr = "00" + splitChar + unitFormat(minute) + splitChar + unitFormat(second);
            } else {
                hour = minute / 60;

                minute = minute % 60;

                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + splitChar + unitFormat(minute)
                        + splitChar + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero. Negative values and values of 10 or more pass through
     * unchanged.
     */
    private String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Cloud type 2 offers a choice between deleting the whole day and selecting a range. Every
     * other type goes straight to the whole-day confirm.
     */
    @Override
    public void onDeleteCloudVideoClick() {
        if (presenter.getCameraInfo().getCloudType() == 2) {
            showCloudDeleteWayDialog();
        } else {
            confirmDeleteDayCloudVideo();
        }
    }

    /**
     * isContinuous is fixed when the dialog is first built and never re-read. Index 1 deletes the
     * whole day, and any other index starts range editing.
     */
    private void showCloudDeleteWayDialog() {
        if (cloudDeleteWayDialog == null) {
            boolean isContinuous = presenter.getCameraInfo().getCloudType() == 2;
            cloudDeleteWayDialog = new CloudDeleteWayDialog(getContext(), isContinuous ? 1 : 0, new CloudDeleteWayDialog.Callback() {

                @Override
                public void callback(int index) {
                    if (index == 1) {
                        confirmDeleteDayCloudVideo();
                    } else {
                        showEdit();
                    }
                }
            });
        }
        cloudDeleteWayDialog.show();
    }

    /**
     * Pet-UI cameras get a different warning text. The delete runs only once curDate has been set,
     * by select or by a version switch.
     */
    private void confirmDeleteDayCloudVideo() {
        int msg = R.string.device_cloud_delete_part_desc;
        if (FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
            msg = R.string.com_pet_video_delete_warning;
        }
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(msg), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (curDate == null) {
                    return;
                }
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
     * Main-looper handler used only to delay turning list gestures back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The adapter's load-more status, saved when editing starts and given back when it ends, so a
     * list that had reached its end stays ended.
     */
    private int loadMoreEndBeforeEdit = 0;

    /**
     * Disabling saves the current status first, then turns off pull-to-refresh and load more.
     * Enabling posts the restore 50 ms later on the main looper and passes the saved status back
     * to the adapter.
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
            loadMoreEndBeforeEdit = alarmMsgAdapter.getLoadMoreStatus();
            swipeRefreshLayout.setEnabled(false);
            alarmMsgAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Enters range edit mode. The host shows its edit UI and the fragment subscribes for the
     * cancel event. Playback then pauses, tool auto-hide is requested, the date label and feature
     * views are disabled, the delete bar shows, the timeline selects an area around its center
     * with 100 as its argument, and list gestures stop. hideEdit undoes each of these steps.
     */
    private void showEdit() {
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof SingleVideoPlayActivity) {
            activity = (SingleVideoPlayActivity) getActivity();
        }
        if (activity != null) {
            activity.showEdit();
            startListenEditState();
        }

        presenter.getPlayVideoMode(2).onPausePlayback(false);
        getViewCallback().setPauseView(2, false);
        getViewCallback().showPauseView(true);
        getViewCallback().autoHideToolView();
        curAlarmMsgDateTv.setEnabled(false);
        bottomV.setVisibility(View.VISIBLE);
        activity.tr_playback.setSelectedAreaAroundCenter(100);
        setFeaturesViewState(false);
        enablePullAndLoadMoreForEdit(false);
    }

    /**
     * Reverses showEdit. Gestures and feature views come back, the timeline selection is cleared,
     * the delete bar hides, playback resumes and the date label is enabled again.
     */
    private void hideEdit() {
        enablePullAndLoadMoreForEdit(true);
        setFeaturesViewState(true);
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof SingleVideoPlayActivity) {
            activity = (SingleVideoPlayActivity) getActivity();
        }
        // an edit ended by its delete ends the screen's edit (its Cancel) too: the bar's back, the time bar following the clip
        if (activity.findViewById(R.id.tv_left).getVisibility() == View.VISIBLE) activity.hideEdit();
        activity.tr_playback.cancelAreaSelect();
        bottomV.setVisibility(View.GONE);
        presenter.getPlayVideoMode(2).onPausePlayback(true);
        getViewCallback().setPauseView(2, true);
        curAlarmMsgDateTv.setEnabled(true);
    }

    /**
     * Every entry is cast to BasePlayCloudControlView, so featuresViews may only hold cloud
     * control views.
     */
    protected void setFeaturesViewState(boolean state) {
        for (BasePlayControlView v : featuresViews) {
            ((BasePlayCloudControlView) v).setUserEnable(state);
        }
    }

    /**
     * Exists only during an edit. It is created by showEdit if absent and disposed after the first
     * cancel or in onDestroyView.
     */
    private Disposable editStateObserver;

    /**
     * Only one subscription exists at a time. The first EditCancel closes edit mode and then
     * unsubscribes, so the next edit subscribes again.
     */
    private void startListenEditState() {
        if (editStateObserver == null) {
            editStateObserver = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.EditCancel>() {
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
     * toSelectDate is the day picked but not yet loaded. curDate is the day whose list was last
     * loaded, and the day both delete flows act on.
     */
    private Date toSelectDate, curDate;

    /**
     * Only stores the date, updates the label and, when supported, fetches the AI summary. The
     * list for that day loads when the next alarm-list event calls select.
     */
    public void onDateSelectedCallback(Date date) {
        toSelectDate = date;
        updateCurDate(date);
        if (supportSummary) {
            getAiSummaryDesc(date);
        }
    }

    /**
     * Date objects are compared by reference, not by value, so a new Date for the same day still
     * reloads. isSwitch forces a reload for the same object. A null date does nothing. The spinner
     * starts here, and the loader callback stops it.
     */
    private void select(Date date) {
        if (date != null && (date != curDate || isSwitch)) {
            swipeRefreshLayout.setRefreshing(true);
            curDate = date;
            updateCurDate(date);
            if (supportSummary) {
                getAiSummaryDesc(date);
            }

            showAlarmMsgList(date);
        }
    }

    /**
     * The loader is given the date before the refresh that uses it.
     */
    private void showAlarmMsgList(Date date) {
        alarmMsgLoader.setDate(date);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
    }

    /**
     * The label format comes from the com_format_time string resource and uses the device locale.
     */
    protected void updateCurDate(Date date) {
        String format = new SimpleDateFormat(getString(R.string.com_format_time), Locale.getDefault()).format(date);
        curAlarmMsgDateTv.setText(format);
    }

    @BindView(R.id.layout_ai_summary)
    View layout_ai_summary;
    @BindView(R.id.tv_ai_summary)
    TextView tvAiSummary;
    @BindView(R.id.iv_ai_summary)
    ImageView iv_ai_summary;
    @BindView(R.id.layout_ai_summary_des)
    View layoutAiSummaryDes;
    @BindView(R.id.iv_ai_summary_delete)
    ImageView ivAiSummaryDelete;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_guide)
    TextView tvGuide;

    /**
     * Set to true when the capability check shows the AI summary entry. From then on, every date
     * change also fetches that day's summary.
     */
    private boolean supportSummary = false;

    /**
     * Acts only on a positive videoDescSummaryTag. It then fetches the day's summary and shows the
     * entry at once by passing null, which sets supportSummary. Failures are ignored.
     */
    private void getAiCapabilityStatus(Date date) {
        FenrofenUser.getInstance().getAiCapabilityStatus(presenter.getCameraInfo().getDeviceID(), new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                if (aiCapabilityStatus.isVideoDescSummaryTag()) {
                    getAiSummaryDesc(date);
                    showAiSummary(null, date);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 4);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The date is sent as yyyyMMdd in the US locale so the digits stay ASCII. A null summary or an
     * error leaves the current text as it is.
     */
    private void getAiSummaryDesc(Date date) {
        String date2 = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        FenrofenUser.getInstance().getAiSummaryDesc(presenter.getCameraInfo().getDeviceID(), date2, new IAiSummaryDescCallback() {
            @Override
            public void onSuccess(AiSummary aiSummary) {
                if (aiSummary != null) {
                    showAiSummary(aiSummary, date);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Passing null sets up the entry, and passing a summary fills in its text. Both return early
     * if the views are not bound. During setup, a per-user MMKV flag keyed by device id decides
     * whether the description panel shows, defaulting to shown. Taps open MessageAiSummaryActivity
     * for the date, a long press offers to show the panel again, and the close icon hides the
     * panel and stores false. After layout, a first-time guide appears if its flag still reads
     * true, the panel is hidden and the fragment is visible.
     */
    public void showAiSummary(AiSummary aiSummary, Date date) {
        if (iv_ai_summary == null) {
            return;
        }
        if (aiSummary == null) {
            supportSummary = true;
            if (presenter.getCameraInfo() != null) {
                layout_ai_summary.setVisibility(View.VISIBLE);
                String tag = com.fenrofen.base.util.CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_SHOW);
                if (MMKVUtil.getDataBool(tag, true)) {
                    layoutAiSummaryDes.setVisibility(View.VISIBLE);
                } else {
                    layoutAiSummaryDes.setVisibility(View.GONE);
                }
                // Both tap listeners capture the date passed to this call. Later summary fetches
                // update only the text and do not rebind them.
                layout_ai_summary.setOnClickListener(v -> {
                    if (presenter.getCameraInfo() != null) {
                        Intent intent = new Intent(requireContext(), MessageAiSummaryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date));
                        bundle.putInt("from", 1);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 1);
                    }
                });
                layoutAiSummaryDes.setOnClickListener(v -> {
                    if (presenter.getCameraInfo() != null) {
                        Intent intent = new Intent(requireContext(), MessageAiSummaryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date));
                        bundle.putInt("from", 1);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 1);
                    }
                });
                layout_ai_summary.setOnLongClickListener(v -> {
                    showButton(tag);
                    return true;
                });
                ivAiSummaryDelete.setOnClickListener(view -> {
                    layoutAiSummaryDes.setVisibility(View.GONE);
                    MMKVUtil.setData(tag, false);
                    EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 1, 3);
                });
                layout_ai_summary.post(() -> {
                    String tagGuide = com.fenrofen.base.util.CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_GUIDE);
                    if (MMKVUtil.getDataBool(tagGuide, true) && layoutAiSummaryDes.getVisibility() != View.VISIBLE && getUserVisibleHint()) {
                        showAiSummaryGuide(tagGuide);
                    }
                });
            }
        } else {
            // An empty description shows a prompt for today and a no-summary text for any other
            // day.
            if (StrUtil.isNotNull(aiSummary.getDesc())) {
                tvAiSummary.setText(aiSummary.getDesc());
            } else {
                if (TimeUtil.isToday(date.getTime())) {
                    tvAiSummary.setText(com.dormelin.weeye.R.string.com_view_video_summary);
                } else {
                    tvAiSummary.setText(com.dormelin.weeye.R.string.com_no_summary_today);
                }
            }
        }
    }

    private ButtonPop buttonPop;

    /**
     * The popup is built once, and its listener keeps the key from the first call. Picking an item
     * stores true, shows the panel and dismisses the popup.
     */
    private void showButton(String key) {
        if (buttonPop == null) {
            buttonPop = new ButtonPop(requireContext(), new ButtonPop.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    MMKVUtil.setData(key, true);
                    layoutAiSummaryDes.setVisibility(View.VISIBLE);
                    buttonPop.dismiss();
                }
            });
        }
        buttonPop.showAsDropDown(iv_ai_summary);
    }

    private Guide guide1;
    /**
     * Prevents a second guide within this fragment instance, in addition to the stored per-device
     * flag.
     */
    private boolean hasShowAiSummaryGuide = false;

    /**
     * The stored flag is set to false before the guide is posted, so later checks of that key skip
     * the guide.
     */
    private void showAiSummaryGuide(String key) {
        if (hasShowAiSummaryGuide) {
            return;
        }
        hasShowAiSummaryGuide = true;
        MMKVUtil.setData(key, false);
        iv_ai_summary.post(() -> showAiSummaryGuide1());
    }

    /**
     * Two guides stack on top of each other. The first highlights the AI icon under a dim mask
     * (alpha 200, padding 20, 10 dp corners). The second covers the guide text with a clear mask,
     * and dismissing it also dismisses the first, which is why guide1 is kept in a field.
     */
    private void showAiSummaryGuide1() {
        Logger.i("tag", "showAiSummaryGuide1");
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_ai_summary).setAlpha(200).setHighTargetPadding(20).setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10)).setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GuideAiSummary1());
        guide1 = builder.createGuide();
        guide1.show(requireActivity());
        showAiSummaryGuide2();
    }

    private void showAiSummaryGuide2() {
        if (tvGuide == null) {
            return;
        }
        Logger.i("tag", "showAiSummaryGuide1");
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvGuide).setAlpha(0).setHighTargetPadding(0).setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10)).setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                if (guide1 != null) {
                    guide1.dismiss();
                }
            }
        });
        builder.addComponent(new GuideAiSummary2());
        Guide guide2 = builder.createGuide();
        guide2.show(requireActivity());
    }

    /**
     * Does nothing before the view exists. Becoming visible records a stat event. If the fragment
     * is also not paused, the status view updates and, when evt is positive or the status is 3,
     * the video view shows and playback for key 2 resumes with true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030401");
        }
        if (isVisibleToUser && presenter != null && !isPause) {
            initCloudStatusView();
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
            if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {
                getViewCallback().videoViewStatus(View.VISIBLE);
                presenter.onResumePlaybackVideo(2, true);
            }
        }
    }

    /**
     * Runs only when the view callback reports position 2. It follows initCloudStatusView but
     * checks evt alone. It resets the host's data for key 2 and resumes playback with false
     * whenever the card is not shown, or when the status is 3. An unopened or expired status
     * leaves playback alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
            int evt = presenter.getCameraInfo().getEvt();
            int upload = presenter.getCachedDeviceParams().getUploadVideo();
            if (evt > 0) {
                rlCloudStatus.setVisibility(View.GONE);
                boolean shouldShowBanner;
                if (presenter.isFromMessage()) {
                    shouldShowBanner = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
                } else {
                    shouldShowBanner = (presenter.getCameraInfo().getCloudStatus() != 3);
                }
                if (shouldShowBanner && upload != 1 && !BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize() && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
                    rlCardView.setVisibility(View.VISIBLE);
                } else {
                    rlCardView.setVisibility(View.GONE);
                    getViewCallback().videoViewStatus(View.VISIBLE);
                    ((SingleVideoPlayActivity) getActivity()).resetData(2);
                    presenter.onResumePlaybackVideo(2, false);
                }
            } else {
                if (presenter.getCameraInfo().getCloudStatus() == 3) {
                    rlCardView.setVisibility(View.GONE);
                    rlCloudStatus.setVisibility(View.GONE);
                    getViewCallback().videoViewStatus(View.VISIBLE);
                    ((SingleVideoPlayActivity) getActivity()).resetData(2);
                    presenter.onResumePlaybackVideo(2, false);
                } else {
                    rlCloudStatus.setVisibility(View.VISIBLE);
                    if (cloudStatus == 4) {
                        tv_cloud_des.setText(R.string.cloud_service_status_expired);
                    } else {
                        tv_cloud_des.setText(R.string.cloud_service_status_unopened);
                    }
                }
            }
        }
    }

    /**
     * Shows the card only when a camera is cached in MMKV under the user id and both the static
     * and stored card flags are set on a standard-size screen. Otherwise it shows the status panel
     * with the expired or unopened text.
     */
    @Deprecated
    private void showContentLayout(int cloudStatus) {
        CameraInfo cameraInfo = GsonUtil.fromJson(MMKVUtil.getData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())), CameraInfo.class);
        if (cameraInfo != null && Constant.IS_CLOUD_PROMOTION_CARD_SHOW && PreferenceUtils.getInstance().getCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())) && presenter.isStandardSize()) {
            rlCardView.setVisibility(View.VISIBLE);
        } else {
            rlCloudStatus.setVisibility(View.VISIBLE);
            if (cloudStatus == 4) {
                tv_cloud_des.setText(R.string.cloud_service_status_expired);
            } else {
                tv_cloud_des.setText(R.string.cloud_service_status_unopened);
            }
        }
    }

    /**
     * A status of 3 or any nonzero upload setting shows the status panel. Otherwise the card
     * shows.
     */
    private void showContentView(int cloudStatus) {
        int upload = presenter.getCachedDeviceParams().getUploadVideo();
        if (cloudStatus == 3 || upload != 0) {
            rlCloudStatus.setVisibility(View.VISIBLE);
            if (cloudStatus == 4) {
                tv_cloud_des.setText(R.string.cloud_service_status_expired);
            } else {
                tv_cloud_des.setText(R.string.cloud_service_status_unopened);
            }
        } else {
            rlCardView.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.rl_cloud_status)
    public RelativeLayout rlCloudStatus;
    @BindView(R.id.tv_cloud_des)
    public TextView tv_cloud_des;
    @BindView(R.id.rl_cloud_con)
    RelativeLayout rl_cloud_con;
    @BindView(R.id.tv_open_cloud)
    public TextView tv_open_cloud;

    /**
     * Opens CloudStatus2Activity with request code 41, which onActivityResult matches.
     */
    @OnClick(R.id.tv_open_cloud)
    public void onCloudClick(View view) {
        goOpenCloudActivity();
    }

    private void goOpenCloudActivity() {
        Intent intent = new Intent(getActivity(), CloudStatus2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        intent.putExtras(bundle);
        startActivityForResult(intent, 41);
    }

    /**
     * Acts only on code 41 with RESULT_OK and a camera in the extras. That camera's cloud status
     * and support are copied onto the presenter's camera, and then the status view is recomputed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 41 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
                if (cameraInfo != null) {
                    presenter.getCameraInfo().setCloudStatus(cameraInfo.getCloudStatus());
                    presenter.getCameraInfo().setCloudSupport(cameraInfo.getCloudSupport());
                    initCloudStatusView();
                }
            }
        }
    }

    /**
     * startSecond and endSecond are seconds of the day from the timeline selection. Each is
     * appended to the day as yyyyMMdd followed by secToTime2, so 3725 adds "010205".
     */
    private void deletePartOfDayCloudVideo(Date date, int startSecond, int endSecond) {
        String yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        String start = yyyyMMdd + secToTime2(startSecond);
        String end = yyyyMMdd + secToTime2(endSecond);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // The new version deletes alert events by part and also removes the matching local rows.
        // The old version calls deleteCloudVideo and leaves local rows alone. On success, both
        // reload the month, reselect the date with isSwitch cleared, refresh the list and leave
        // edit mode. Errors only show a toast.
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByPart(presenter.getCameraInfo().getDeviceID(), start, end, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                    String startStr = secToTime1(startSecond);
                    String endStr = secToTime1(endSecond);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    // this camera's rows of the range kept on the phone go too, as the list is read from them
                    AlertMsgDb.getInstance(getActivity()).deleteAlertMsgByTimeRange(Long.parseLong(presenter.getCameraInfo().getDeviceID()),
                            format + " " + startStr, format + " " + endStr, presenter.getCameraInfo().getUserID(), getUserIds());

                    // The month index is reloaded before the date is selected, so the selection
                    // sees the updated records. The list refresh and hideEdit come last.
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    hideEdit();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideo(presenter.getCameraInfo().getDeviceID(), start, end, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();

                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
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
     * Returns yyyyMM as an integer plus one, for the local database delete. A month ending in 05
     * gives a value ending in 06, and month 12 gives one ending in 13 rather than rolling into the
     * next year.
     */
    private int getOwner(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String targetDate = simpleDateFormat.format(date);
        return Integer.parseInt(targetDate) + 1;
    }

    /**
     * Returns the user's own id when the camera is shared to them as a friend, and 0 otherwise.
     * Both local database deletes use it to choose rows.
     */
    private long getUserIds() {
        long userIds = 0;
        if (presenter.getCameraInfo().isAsFriend()) {
            userIds = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        return userIds;
    }

    /**
     * Deletes the whole day. The new version uses delAlertEventByDay and also clears the day's
     * local rows, while the old version uses deleteCloudVideoByDay. On success, playback stops,
     * the month and date reload, the list refreshes and edit mode ends. The feature views are then
     * disabled again, since hideEdit had just enabled them.
     */
    private void deleteDayCloudVideo(Date curDate) {
        String yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(curDate);

        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByDay(presenter.getCameraInfo().getDeviceID(), yyyyMMdd, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    String selectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(curDate);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(curDate);
                    // Delete app database
                    AlertMsgDb.getInstance(getActivity()).deleteAlertMsgByDateWithType(null, null, null,
                            Long.parseLong(presenter.getCameraInfo().getDeviceID()), selectDate, presenter.getCameraInfo().getUserID(), getUserIds(), getOwner(curDate), instance.get(Calendar.DAY_OF_MONTH));
                    playVideoMode.stopPlay(0, null);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(curDate);
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    hideEdit();
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideoByDay(presenter.getCameraInfo().getDeviceID(), yyyyMMdd, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    playVideoMode.stopPlay(0, null);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(curDate);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    hideEdit();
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
     * Skips when detached or before initAlarmMsgView has run. Otherwise it shows the spinner and
     * reloads with the current version.
     */
    public void refreshAlarmMsgList() {
        if (isDetached() || alarmMsgLoader == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
    }

    /**
     * The three subscriptions are disposed and the loader is cancelled before the base class tears
     * down the view.
     */
    @Override
    public void onDestroyView() {
        stopListenAlarmEventList();
        stopListenCloudDecKeyChanged();
        stopListenEditState();
        alarmMsgLoader.cancel();
        super.onDestroyView();
    }

    private Disposable alarmEventListener;

    /**
     * No scheduler is set, so select runs on whichever thread posts the event. If no date has been
     * picked yet, the current time with the presenter's year, month and day is used and kept as
     * toSelectDate.
     */
    public void startListenAlarmEventList() {
        alarmEventListener = RxBus.getInstance().toObservable(RxEvent.EventAlarmListGet.class)
                .subscribe(new Consumer<RxEvent.EventAlarmListGet>() {
                    @Override
                    public void accept(RxEvent.EventAlarmListGet getter) throws Exception {
                        if (toSelectDate == null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, presenter.getYear());
                            calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                            toSelectDate = calendar.getTime();
                        }
                        select(toSelectDate);
                    }
                });
    }

    public void stopListenAlarmEventList() {
        alarmEventListener.dispose();
    }

    private Disposable cloudDecKeyChangedListener;

    /**
     * Any decrypt-key change reloads the current list with the current version, provided the
     * loader exists.
     */
    public void startListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener = RxBus.getInstance().toObservable(RxEvent.CloudDecKeyChanged.class)
                .subscribe(cloudDecKeyChanged -> {
                    if (alarmMsgLoader != null) {
                        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                        alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    }
                });
    }

    public void stopListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener.dispose();
    }

    /**
     * The confirm text names the target version. On OK, the flag flips, the switch shows 2 or 1,
     * playback stops and the month reloads. curDate is then reselected with isSwitch set, so
     * select reloads even the same object; if curDate is unset, it is first built from the
     * presenter's date. Finally, every feature view is disabled except the switch and delete.
     */
    @Override
    public void onSwitchCloudVersionClick() {
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        String msg;
        if (playVideoMode.isNewCloudVersion) {
            msg = getString(R.string.device_cloud_change_old);
        } else {
            msg = getString(R.string.device_cloud_change_new);
        }
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), msg, getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                playVideoMode.isNewCloudVersion = !playVideoMode.isNewCloudVersion;
                if (switchCloudVersionView != null) {
                    switchCloudVersionView.setVersion(playVideoMode.isNewCloudVersion ? 2 : 1);
                }
                PlaybackCloudControlMode currentMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                currentMode.stopPlay(0, null);

                currentMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                isSwitch = true;
                if (curDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, presenter.getYear());
                    calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    curDate = calendar.getTime();
                }
                currentMode.selectDate(curDate);
                setFeaturesViewState(false);
                switchCloudVersionView.setUserEnable(true);
                deleteVideoPlayCloudControlView.setUserEnable(true);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false).show();
    }

    /**
     * Returns 0 before the adapter exists. Otherwise it returns the adapter's own item count.
     */
    @Override
    public int getAlarmDataCount() {
        return alarmMsgAdapter == null ? 0 : alarmMsgAdapter.getItemCount();
    }

    /**
     * Passed on to the adapter so it can mark the matching record. Ignored before the adapter
     * exists.
     */
    @Override
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        if (alarmMsgAdapter != null) {
            alarmMsgAdapter.refreshSelectVideoRec(videoTimeRecord);
        }
    }

    @Override
    public void setEventTimeView() {

    }

    @Override
    public void closeAlarmList() {

    }

    /**
     * After the base activation, the cloud feature views are enabled as well.
     */
    @Override
    public void activationCommonView() {
        super.activationCommonView();
        setFeaturesViewState(true);
    }
}

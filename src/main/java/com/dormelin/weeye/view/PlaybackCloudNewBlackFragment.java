/*
 * Runs the cloud playback tab: a daily list of alarm messages, a row of cloud feature controls, a
 * time ruler, a cloud promotion card or status bar, and flows to delete a whole day or part of a
 * day of cloud video. A date reaches select(), which calls AlarmMsgLoader.refresh; the loader's
 * onSuccess trims the result with handleMsgs and writes it into the adapter's own data list. All
 * methods share the PlaybackCloudControlMode from presenter.getPlayVideoMode(2). Its
 * isNewCloudVersion flag picks the loader request version (2 when set, 1 otherwise) and which
 * delete API is called. initView must run first, because it creates the loader and the RxBus
 * subscriptions that onDestroyView later disposes.
 */
package com.dormelin.weeye.view;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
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
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.PlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.view.fragment.AlarmMsgLoader;
import com.dormelin.weeye.view.fragment.PlaybackSdFragment;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.PictureVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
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
 * Cloud playback page built on PlaybackSdFragment. The layout, the lifecycle hooks and the fields
 * it reads from the parent (presenter, featuresViews, fragmentView, isPause) are driven by that
 * base class.
 */
public class PlaybackCloudNewBlackFragment extends PlaybackSdFragment {
    @BindView(R.id.rv_alarm_msg)
    RecyclerView alarmMsgRecyclerView;
    @BindView(R.id.view_layout)
    ConstraintLayout rlCardView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_cur_alarm_date)
    TextView curAlarmMsgDateTv;
    public @BindView(R.id.rl_cloud_status)
    RelativeLayout rlCloudStatus;
    @BindView(R.id.rl_cloudcon)
    RelativeLayout rl_cloud_con;
    @BindView(R.id.tv_cloud_des)
    public TextView tv_cloud_des;
    @BindView(R.id.tv_open_cloud)
    public TextView tv_open_cloud;
    @BindView(R.id.cloud_features)
    LinearLayout cloudFeaturesLl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    /**
     * Holds the alarm messages. Its getData() list is cleared and refilled in place by the loader
     * callbacks, so that same list also works as the paging state passed back to the loader.
     */
    private PlaybackCloudAlarmMsgAdapter alarmMsgAdapter;
    /**
     * Created in initAlarmMsgView; it is null until initView has run, which is why
     * refreshAlarmMsgList checks it before use.
     */
    private AlarmMsgLoader alarmMsgLoader;
    /**
     * Load-more status saved when edit mode starts, so the same status can be restored when edit
     * mode ends.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * Set true after a cloud version switch so select() reloads even when given the same Date
     * object; the delete flows reset it to false.
     */
    private boolean isSwitch;
    /**
     * Date whose messages are shown. It stays null until select() runs, so the delete confirm
     * handlers return early if it is still unset.
     */
    private Date curDate;
    /**
     * Main-looper handler, used only to post the delayed re-enable of pull and load-more after
     * editing.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Disposable alarmEventListener;
    private Disposable cloudDecKeyChangedListener;
    SwitchCloudVersionView switchCloudVersionView;
    DeleteVideoPlayCloudControlView deleteVideoPlayCloudControlView;

    /**
     * Factory used in place of a constructor. The presenter is set directly on the instance, and a
     * Bundle carries the integer 2 under the "type" key for the parent class to read.
     */
    public static PlaybackCloudNewBlackFragment newCloudInstance(SingleVideoPlayPresenter presenter) {

        PlaybackCloudNewBlackFragment fragment = new PlaybackCloudNewBlackFragment();
        fragment.setPresenter(presenter);
        Bundle args = new Bundle();

        args.putSerializable("type", 2);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; this override only adds a log of the presenter's
        // standard-size flag.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Log.e("showContentView", "showContentView = " + presenter.isStandardSize());
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_playback_cloud2;
    }

    @Override
    protected void initView(LayoutInflater inflater, PlayControlImp playControlImp) {
        // Order matters: initAlarmMsgView creates alarmMsgLoader and the adapter, which the later
        // subscriptions and the refresh paths use. initCalendar sets the date label before any
        // date has been selected.
        initCloudFeatureViews(playControlImp);
        initAlarmMsgView();
        initDeleteBottom();
        startListenAlarmEventList();
        initCalendar();
        initTimeRuler();
        startListenCloudDecKeyChanged();
        // Dismissing the promotion card saves the choice for this user and records the device ID
        // in showBannerDeviceList. initCloudStatusView and onResume check that list, so the card
        // stays hidden for this device afterwards.
        ivDelete.setOnClickListener(v -> {
            PreferenceUtils.getInstance().setCloudPromotionCardShow(FenrofenUser.getInstance().getUserInfo().getUserID() + "", false);
            PreferenceUtils.getInstance().setCloudPromotionCardShowed(FenrofenUser.getInstance().getUserInfo().getUserID() + "", true);
            Constant.IS_CLOUD_PROMOTION_CARD_SHOW = false;
            rlCardView.setVisibility(View.GONE);
            BaseConstant.showBannerDeviceList.add(presenter.getCameraInfo().getDeviceID());
        });
        cardView.setOnClickListener(v -> {
            // The purchase intent depends on whether the camera's evt value equals 1. The bundle
            // and the camera info are then added as extras.
            Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), presenter.getCameraInfo().getEvt() == 1, true);
            CloudUtils.INSTANCE.modifyIntent(requireContext(), intent, presenter.getCameraInfo());
            Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

            // For a camera with hnt 2 while SHOW_HUNTING_VALUE is 1, the same intent is sent to a
            // different activity: the service status screen if a service was already bought for
            // this device, otherwise the plan screen.
            if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                    intent.setClass(requireContext(), Hunting4gServiceStatusActivity.class);
                } else {
                    intent.setClass(requireContext(), Hunting4gServicePlanActivity.class);
                }
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Calendar months are zero-based, so the presenter's month is reduced by one. Example: year Y,
     * month 3, day 9 becomes calendar fields (Y, 2, 9). The time of day stays at the current clock
     * time, which the label format ignores if it shows only the date.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());

        updateCurDate(calendar.getTime());
    }

    /**
     * 初始化报警消息预览
     */
    private void initAlarmMsgView() {
        alarmMsgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        alarmMsgAdapter = new PlaybackCloudAlarmMsgAdapter(cameraInfo, presenter);
        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Pull-to-refresh and load-more both hand the adapter's current data to the loader, along
        // with request version 2 for the new cloud format or 1 for the old one.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                alarmMsgLoader.refresh(!mode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
            }
        });
        alarmMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                alarmMsgLoader.loadMore(!mode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
            }
        }, alarmMsgRecyclerView);
        alarmMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> adapter, @NonNull View view, int position) {
                // A message whose first image is still encrypted (as reported by
                // FileUtil.isDecError) opens the password dialog instead of seeking playback.
                DeviceAlarmMessage msg = alarmMsgAdapter.getItem(position);
                String key_msg = MsgTypeUtils.INSTANCE.getAiNameList(msg);
                EventRecorder.recordClickCloudEvent(cameraInfo.getDeviceID(), msg.getImageAlertType(), key_msg);
                if (FileUtil.isDecError(msg.getImageUrl1())) {
                    showInputKeyDialog(position);
                    return;
                }
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                // In the new cloud format, a message with no video URLs can be played only if its
                // storage type is "1". Any other such message is ignored.
                if (mode.isNewCloudVersion) {
                    if (msg.getVideoUrl() == null || msg.getVideoUrl().size() == 0) {
                        if (!msg.getStorageType().equals("1")) {
                            return;
                        }

                    }
                }
                // createDate is split on a space, and then the second part on colons. Example:
                // "<date> 08:15:30" gives hour 8, minute 15, second 30. The player seeks there and
                // the adapter highlights the matching record. A string without a space does
                // nothing, and a malformed time part is caught and only logged.
                String dateString = msg.getCreateDate();
                int second = 0, minite = 0, hour = 0;
                try {
                    String[] split = dateString.split(" ");
                    if (split.length >= 2) {
                        hour = Integer.parseInt(split[1].split(":")[0]);
                        minite = Integer.parseInt(split[1].split(":")[1]);
                        second = Integer.parseInt(split[1].split(":")[2]);
                        getViewCallback().videoViewStatus(0);
                        mode.seekVideo(false, hour, minite, second);
                        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                        videoTimeRecord.StartHour = hour;
                        videoTimeRecord.StartMinute = minite;
                        videoTimeRecord.StartSecond = second;
                        alarmMsgAdapter.setSelectVideoRec(videoTimeRecord);
                        alarmMsgAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alarmMsgLoader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData dataType, int errorCode, String errorMsg) {
                // On failure the refresh spinner stops, the load-more footer shows the failed
                // state, and the error text is shown through the view callback.
                swipeRefreshLayout.setRefreshing(false);
                alarmMsgAdapter.loadMoreFail();
                getViewCallback().showPlayToast(errorMsg);
            }

            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData dataType, List<DeviceAlarmMessage> deviceAlarmMessages) {
                swipeRefreshLayout.setRefreshing(false);
                PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                List<DeviceAlarmMessage> mAllMsgDataList = alarmMsgAdapter.getData();
                Logger.i("alarmMsgLoader onSuccess:", deviceAlarmMessages.size() + " " + isLoadMore + " " + isEnd + " " + mode.isNewCloudVersion);
                // New cloud format: the list is replaced with the messages that handleMsgs keeps.
                // If that trims any messages, the result is forced to load-more-end, which stops
                // later pages. Example: 20 received and 12 kept gives loadMoreEnd().
                if (mode.isNewCloudVersion) {

                    mAllMsgDataList.clear();
                    int old_msgs_size = deviceAlarmMessages.size();
                    List<DeviceAlarmMessage> deviceAlarmMessagedList = handleMsgs(deviceAlarmMessages);
                    int msg_size = deviceAlarmMessagedList.size();
                    if (old_msgs_size > msg_size) {
                        isLoadMore = true;
                        isEnd = true;
                    }
                    mAllMsgDataList.addAll(deviceAlarmMessagedList);
                } else {
                    mAllMsgDataList.clear();
                    List<DeviceAlarmMessage> alarmMessagesList;
                    if (deviceAlarmMessages.isEmpty()) {
                        alarmMessagesList = deviceAlarmMessages;
                    } else if (getNdr(presenter.getCameraInfo()) < 1) {
                        alarmMessagesList = new ArrayList<>();
                        for (int i = 0; i < deviceAlarmMessages.size(); i++) {
                            Logger.i("handleMsgs2", deviceAlarmMessages.get(i).getCreateDate() + " " + deviceAlarmMessages.get(i).getImageAlertType());
                            DeviceAlarmMessage deviceAlarmMessage = deviceAlarmMessages.get(i);
                            if (deviceAlarmMessage.getImageAlertType() != 6)
                                alarmMessagesList.add(deviceAlarmMessage);

                        }
                    } else {
                        alarmMessagesList = deviceAlarmMessages;
                    }

                    int old_msgs_size = alarmMessagesList.size();
                    List<DeviceAlarmMessage> deviceAlarmMessagedList = handleMsgs(alarmMessagesList);
                    int msg_size = deviceAlarmMessagedList.size();
                    if (old_msgs_size > msg_size) {
                        isLoadMore = true;
                        isEnd = true;
                    }
                    mAllMsgDataList.addAll(deviceAlarmMessagedList);
                }

                alarmMsgAdapter.notifyDataSetChanged();
                // The footer state follows the possibly overridden flags: a refresh resets
                // load-more, a page that is not the last completes normally, and the last page
                // ends load-more.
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

        // Tapping the date label opens the calendar. The chosen date comes back through
        // onDateSelectedCallback.
        curAlarmMsgDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarView();
            }
        });

    }

    /**
     * Looks up the camera's ndr value using the cached device list from Preference. onSuccess uses
     * it to decide whether to drop type-6 alerts.
     */
    private int getNdr(CameraInfo mDevice) {
        return FenrofenDeviceUtil.getNdr(mDevice, Preference.getPreference().getCacheDeviceList());
    }


    private void showInputKeyDialog(int position) {
        Context context = getContext();
        if (context == null) return;
        // A password is accepted only if it decodes the tapped message's first image, meaning
        // decodePic returns 0. It is then always saved with CloudPwdHelper, and written to MMKV
        // only when no video password is stored for this serial number yet; the key is first
        // registered with addDeleteList. The list is then reloaded so images decode with the new
        // key. Anything else shows the wrong-password toast.
        InputPwdDialog inputPwdDialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // The position is read again when the password arrives. If the list was reloaded
                // meanwhile and that position is now empty, nothing happens.
                DeviceAlarmMessage msgItem = alarmMsgAdapter.getItem(position);
                if (msgItem == null) {
                    return;
                }
                if (FenrofenMediaUtil.decodePic(msgItem.getImageUrl1(), s, null) == 0) {
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s);
                    String data = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    if (TextUtils.isEmpty(data)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), s);
                    }

                    PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!mode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                } else {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {

            }
        });
        inputPwdDialog.show();

    }

    /**
     * Cuts a message list, assumed to be newest first, down to the entries up to the first alarm
     * time of the playback mode. An empty result is returned when the mode has no alarm times or
     * no messages arrive.
     */
    private List<DeviceAlarmMessage> handleMsgs(List<DeviceAlarmMessage> deviceAlarmMessages) {
        List<DeviceAlarmMessage> messageArrayList = Collections.emptyList();
        ArrayList<VideoTimeRecord> startTimeList = presenter.getPlayVideoMode(2).getAlarmTimeList();
        if (startTimeList.isEmpty()) {
            return messageArrayList;
        }
        if (deviceAlarmMessages.isEmpty())
            return messageArrayList;
        List<VideoTimeRecord> timeRecords = new ArrayList<>(startTimeList);
        // The copy is sorted with VideoTimeRecord's natural order, and the first record becomes
        // the cut-off time. Sorting the copy leaves the mode's own list untouched.
        Collections.sort(timeRecords);
        VideoTimeRecord tmp = timeRecords.get(0);
        Logger.i("handleMsgs", "tmp=" + timeRecords.get(0).StartHour + ":" + timeRecords.get(0).StartMinute + ":" + timeRecords.get(0).StartSecond);
        int last_shour = tmp.StartHour;
        int last_sminute = tmp.StartMinute;
        int last_ssecond = tmp.StartSecond;
        //date conversions
        DeviceAlarmMessage alarmMessage = new DeviceAlarmMessage();
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // The probe message takes its day from the first message and its time from the cut-off
            // record. The dates are "yyyy-MM-dd HH:mm:ss" strings, which compare lexically in time
            // order.
            Date date = parser.parse(deviceAlarmMessages.get(0).getCreateDate());
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, last_shour);
                calendar.set(Calendar.MINUTE, last_sminute);
                calendar.set(Calendar.SECOND, last_ssecond);
                alarmMessage.setCreateDate(parser.format(calendar.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The comparator reverses the order to match the newest-first list, and it never returns
        // 0, so binarySearch always returns -(insertionPoint)-1. Example: messages at 10:00,
        // 09:00, 08:00, 07:00 with probe 08:30 give insertion point 2 and a return of -3, so abs
        // is 3 and the sublist keeps 10:00, 09:00 and 08:00.
        int size = Collections.binarySearch(deviceAlarmMessages, alarmMessage, new Comparator<DeviceAlarmMessage>() {
            @Override
            public int compare(DeviceAlarmMessage o1, DeviceAlarmMessage o2) {
                int flag = o2.getCreateDate().compareTo(o1.getCreateDate());
                if (flag == 0) flag = 1;
                return flag;
            }
        });
        Logger.i("handleMsgs1", size + "");
        size = Math.abs(size);
        if (size < deviceAlarmMessages.size()) {
            // subList returns a view backed by the input list, not a copy.
            messageArrayList = deviceAlarmMessages.subList(0, size);
            Log.w("playCloudFragment", "handleMsgs: [filter] new=" + size + "_old" + messageArrayList.size());
        } else {
            messageArrayList = deviceAlarmMessages;
        }
        Logger.i("handleMsgs2", messageArrayList.size() + "");
        return messageArrayList;
    }


    @Override
    public void setEventTimeView() {
    }

    /**
     * Every feature control is first invalidated. Then only the gallery, delete and version-switch
     * controls are activated again.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof PictureVideoPlayCloudControlView) {//Image playback
                view.activationView();
            }
            if (view instanceof DeleteVideoPlayCloudControlView) {
                view.activationView();
            }
            if (view instanceof SwitchCloudVersionView) {
                view.activationView();
            }
        }
    }

    private void initCloudFeatureViews(PlayControlImp playControlImp) {

        BasePlayControlView.ViewStyle viewStyle;

        // Cameras with device type 3 use the baby-monitor style for every control. All other
        // cameras use the normal style.
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
        } else {
            viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        }
        featuresViews = new ArrayList<>();

        //the snapshot
        featuresViews.add(new ScreenShotPlayCloudControlView(getContext(), viewStyle, playControlImp));

        //video recording
        featuresViews.add(new RecordVideoPlayCloudControlView(getContext(), viewStyle, playControlImp));
        // The switch and delete controls are kept in fields so the version-switch dialog can
        // re-enable them on their own after disabling the rest.
        switchCloudVersionView = new SwitchCloudVersionView(getContext(), viewStyle, playControlImp);
        featuresViews.add(switchCloudVersionView);

        //gallery
        featuresViews.add(new PictureVideoPlayCloudControlView(getContext(), viewStyle, playControlImp));

        deleteVideoPlayCloudControlView = new DeleteVideoPlayCloudControlView(getContext(), viewStyle, playControlImp);

        featuresViews.add(deleteVideoPlayCloudControlView);

        PlaybackCloudControlMode playbackCloudControlMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // When historyEventEnable is 0, the switch control is hidden. Otherwise it is shown only
        // when the presenter's date falls on that day, and hidden when the presenter's date is
        // later. An earlier date leaves its visibility as it was.
        if (playbackCloudControlMode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // A 10-digit value is taken as seconds and multiplied by 1000 to get milliseconds.
            // Example: a 10-digit number becomes a 13-digit one, which the LocalDate(long)
            // constructor then reads in the default time zone.
            if (String.valueOf(playbackCloudControlMode.historyEventEnable).length() == 10) {
                playbackCloudControlMode.historyEventEnable = playbackCloudControlMode.historyEventEnable * 1000L;
            }
            // Joda LocalDate months start at 1, so the presenter's month is used without the minus
            // one that Calendar needs.
            LocalDate currentDate = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", currentDate.getYear() + " " + currentDate.getMonthOfYear() + " " + currentDate.getDayOfMonth());
            LocalDate localDate = new LocalDate(playbackCloudControlMode.historyEventEnable);

            Logger.i("updateCloudVersion update", localDate.getYear() + " " + localDate.getMonthOfYear() + " " + localDate.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + currentDate.equals(localDate) + " after=" + currentDate.isAfter(localDate));
            if (currentDate.equals(localDate)) {
                updateSwitchCloudVersionView(true, 2);
            } else if (currentDate.isAfter(localDate)) {
                updateSwitchCloudVersionView(false, 2);
            }

        }

        // Weight 1 with width 0 splits the row equally. With the five controls added above, each
        // gets a fifth of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < featuresViews.size(); i++) {
            cloudFeaturesLl.addView(featuresViews.get(i), layoutParams);
        }
    }

    /**
     * The view is null only before initCloudFeatureViews has run. Calls made before then have no
     * effect.
     */
    public void updateSwitchCloudVersionView(boolean updateable, int currentVersion) {
        if (switchCloudVersionView == null) {
            return;
        }
        switchCloudVersionView.setVisibility( updateable ? View.VISIBLE : View.GONE);
        switchCloudVersionView.setVersion(currentVersion);
    }


    /**
     * With cloud event flags set (evt or evt2 above 0), the status bar is hidden and the promotion
     * card is considered. Coming from a message, the card appears when the cloud end time has
     * passed; otherwise it appears when cloud status is not 3. It also needs upload-video not
     * equal to 1, no earlier dismissal for this device, standard size, and canBuyCloudService.
     * Without the flags, status 3 hides both views; otherwise the status bar shows "expired" for
     * status 4 and "unopened" for any other value.
     */
    private void initCloudStatusView() {


        int evt = presenter.getCameraInfo().getEvt();
        int evt2 = presenter.getCameraInfo().getEvt2();
        int isNewOpen = presenter.getCachedDeviceParams().getUploadVideo();

        if (evt > 0 || evt2 > 0) {
            rlCloudStatus.setVisibility(View.GONE);
            boolean shouldCard = false;
            if (presenter.isFromMessage()) {
                if (presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis()) {
                    shouldCard = true;
                }
            } else
                shouldCard = presenter.getCameraInfo().getCloudStatus() != 3;

            if (shouldCard && isNewOpen != 1
                    && !BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize()) {
                if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
                    rlCardView.setVisibility(View.VISIBLE);
                } else {
                    rlCardView.setVisibility(View.GONE);
                }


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
     * The delete bar reads the selected range, in seconds of the day, from the activity's time
     * ruler. A null selection ignores the tap. The confirm text shows the range through
     * secToTime1, and OK deletes that part of curDate.
     */
    public void initDeleteBottom() {
        bottomV.setEnabled(true);
        bottomV.findViewById(R.id.v_delete).setEnabled(true);
        bottomV.findViewById(R.id.tv_delete).setEnabled(true);
        bottomV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int[] selectedArea = ((SingleVideoPlayActivity)getActivity()).tr_playback.getSelectedArea();
                if (selectedArea == null) return;
                String str = new StringBuilder(getString(R.string.device_cloud_delete_comfirm))
                        .append("\n")
                        .append(secToTime1(selectedArea[0]))
                        .append(" - ")
                        .append(secToTime1(selectedArea[1]))
                        .toString();
                CommonUtils.showDlg(getContext(), getString(R.string.alert_tips),
                        str,
                        getString(R.string.com_ok), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                                if (curDate == null) return;
                                deletePartOfDayCloudVideo(curDate, selectedArea[0], selectedArea[1]);

                            }
                        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                            }

                        }, false).show();
            }
        });
    }

    /**
     * Colon-separated time. Example: 3725 gives "01:02:05"; 125 gives "02:05", with no hour part.
     */
    private String secToTime1(int second) {
        return secToTime(":", second);
    }

    /**
     * Digits only, for the delete API. A value under one hour gets "00" as its hour. Example: 125
     * gives "000205" and 3725 gives "010205"; 0 or less gives "000000".
     */
    private String secToTime2(int second) {
        if (second > 0 && second < 3600) {
            return "00" + secToTime("", second);
        }
        return secToTime("", second);
    }

    /**
     * A value of 0 or less always gives three zero fields. Under 3600 seconds only minutes and
     * seconds are produced; otherwise hours, then the remaining minutes and seconds. Example: 3725
     * gives min 62, so hour 1, min 2, sec 5.
     */
    private String secToTime(String spacer, int second) {
        if (second <= 0) {
            return "00" + spacer + "00" + spacer + "00";
        }
        int min = second / 60;
        if (min < 60) {
            second = second % 60;
            return unitFormat(min) + spacer + unitFormat(second);
        } else {
            int hour = min / 60;
            min = min % 60;
            second = second - hour * 3600 - min * 60;
            return unitFormat(hour) + spacer + unitFormat(min) + spacer
                    + unitFormat(second);
        }
    }

    /**
     * Pads 0 to 9 with a leading zero. Larger values, and negative ones, are returned as plain
     * numbers.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = String.valueOf(i);
        return retStr;
    }


    /**
     * click delete cloud video
     */
    @Override
    public void onDeleteCloudVideoClick() {
        // Cameras with cloud type 2 get a choice between deleting the whole day and deleting a
        // part of it. All other cameras go straight to the whole-day confirm.
        if (presenter.getCameraInfo().getCloudType() == 2) {
            showCloudDeleteWayDialog();
        } else {
            confirmDeleteDayCloudVideo();
        }
    }

    private Dialog cloudDeleteWayDialog;

    /**
     * The dialog is created once and then reused. The cloudType value passed in is fixed when it
     * is first created. Callback type 1 means delete the whole day; any other type enters
     * range-edit mode.
     */
    private void showCloudDeleteWayDialog() {
        if (cloudDeleteWayDialog == null) {
            int cloudType = presenter.getCameraInfo().getCloudType() == 2 ? 1 : 0;
            cloudDeleteWayDialog = new CloudDeleteWayDialog(getContext(), cloudType, new CloudDeleteWayDialog.Callback() {
                @Override
                public void callback(int type) {
                    if (type == 1) {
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
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc),
                getString(R.string.com_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        if (curDate == null) return;
                        deleteDayCloudVideo(curDate);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                }, false).show();
    }


    /**
     * Disabling saves the adapter's load-more status before turning it off. Enabling restores that
     * status after a 50 ms post on the main handler, not right away.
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
     * Enters range-selection mode: it subscribes for the cancel event, pauses playback, selects an
     * area of 100 around the ruler's center, and disables the date label, the feature controls,
     * pull-to-refresh and load-more. The delete bar becomes visible.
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
     * Undoes showEdit in the reverse direction: it re-enables paging and the controls, clears the
     * ruler selection, hides the delete bar, and resumes playback.
     */
    private void hideEdit() {
        enablePullAndLoadMoreForEdit(true);
        setFeaturesViewState(true);
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof SingleVideoPlayActivity) {
            activity = (SingleVideoPlayActivity) getActivity();
        }
        activity.tr_playback.cancelAreaSelect();
        bottomV.setVisibility(View.GONE);
        presenter.getPlayVideoMode(2).onPausePlayback(true);
        getViewCallback().setPauseView(2, true);
        curAlarmMsgDateTv.setEnabled(true);
    }

    /**
     * The cast assumes every feature view is a BasePlayCloudControlView. That holds for the five
     * views created in initCloudFeatureViews.
     */
    private void setFeaturesViewState(boolean state) {
        for (BasePlayControlView view : featuresViews) {
            ((BasePlayCloudControlView) view).setUserEnable(state);
        }
    }

    private Disposable editStateObserver;

    /**
     * At most one subscription exists at a time. The first EditCancel event leaves edit mode and
     * disposes the subscription, so the next showEdit subscribes again.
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

    private Date toSelectDate;

    /**
     * Only stores the date and updates the label. The list is loaded later, when an
     * EventAlarmListGet event calls select() with this date.
     */
    public void onDateSelectedCallback(Date date) {
        this.toSelectDate = date;
        updateCurDate(date);
    }

    private void select(Date date) {
        // The same-date check uses Date reference identity, so an equal but separate Date object
        // still reloads. isSwitch forces a reload even for the same object.
        if (date == null || (date == curDate && !isSwitch)) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        curDate = date;
        updateCurDate(curDate);
        showAlarmMsgList(curDate);
    }

    private void showAlarmMsgList(Date date) {
        // The date must be set on the loader before refresh, so the request covers the newly
        // chosen day.
        alarmMsgLoader.setDate(date);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(!mode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
    }

    private void updateCurDate(Date date) {
        // The label pattern comes from a string resource and is formatted with the default locale.
        String format = getString(R.string.com_format_time);
        String res = new SimpleDateFormat(format, Locale.getDefault()).format(date);
        curAlarmMsgDateTv.setText(res);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before the view exists are ignored.
        if (fragmentView == null) return;
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030401");
        }
        // The tab becomes visible while not paused: the card and status views are rebuilt, and
        // playback resumes when the camera has evt above 0 or cloud status 3.
        if (isVisibleToUser && presenter != null && !isPause) {
            initCloudStatusView();
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();

            if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {
                getViewCallback().videoViewStatus(0);
                presenter.onResumePlaybackVideo(2, true);
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getViewCallback() == null) return;
        // Only acts when the host shows position 2. Other tabs leave this fragment alone on
        // resume.
        if (getViewCallback().getCurrentPosition() != 2) return;
        int cloudStatus = presenter.getCameraInfo().getCloudStatus();
        int evt = presenter.getCameraInfo().getEvt();
        int isNewOpen = presenter.getCachedDeviceParams().getUploadVideo();
        // Mirrors initCloudStatusView with only evt checked. It also requires cst or evt3 above 0
        // before showing the card. Whenever the card stays hidden, the activity's data for
        // position 2 is reset and playback resumes.
        if (evt > 0) {
            rlCloudStatus.setVisibility(View.GONE);
            boolean shouldCard = false;
            if (presenter.isFromMessage()) {
                if (presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis()) {
                    shouldCard = true;
                }
            } else
                shouldCard = presenter.getCameraInfo().getCloudStatus() != 3;

            if (shouldCard && isNewOpen != 1 && !BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize()
                    && (presenter.getCameraInfo().getCst() > 0 || presenter.getCameraInfo().getEvt3() > 0)) {
                rlCardView.setVisibility(View.VISIBLE);

            } else {
                rlCardView.setVisibility(View.GONE);
                getViewCallback().videoViewStatus(0);
                ((SingleVideoPlayActivity) getActivity()).resetData(2);
                presenter.onResumePlaybackVideo(2, false);
            }
        } else {

            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                rlCardView.setVisibility(View.GONE);
                rlCloudStatus.setVisibility(View.GONE);
                getViewCallback().videoViewStatus(0);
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

    @Deprecated
    private void showContentLayout(int cloudStatus) {
        CameraInfo purchaseDevice = (CameraInfo) GsonUtil.fromJson(MMKVUtil.getData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())), CameraInfo.class);
        if (purchaseDevice != null && Constant.IS_CLOUD_PROMOTION_CARD_SHOW && PreferenceUtils.getInstance().getCloudPromotionCardShow(FenrofenUser.getInstance().getUserInfo().getUserID() + "") && presenter.isStandardSize()) {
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
     * Shows the status bar, with the expired text for status 4, when status is 3 or upload-video
     * is non-zero. Otherwise it shows the promotion card.
     */
    private void showContentView(int cloudStatus) {
        int isNewOpen = presenter.getCachedDeviceParams().getUploadVideo();
        if (cloudStatus == 3 || isNewOpen != 0) {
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

    @OnClick(R.id.tv_open_cloud)
    public void onCloudClick(View view) {
        goOpenCloudActivity();
    }

    /**
     * Opens the cloud status screen with request code 41. onActivityResult matches that code to
     * read back the updated camera info.
     */
    private void goOpenCloudActivity() {
        Intent intent = new Intent(getActivity(), CloudStatus2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        intent.putExtras(bundle);
        startActivityForResult(intent, 41);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful result, only the cloud status and cloud support values are copied into
        // the presenter's camera. The card and status views are then rebuilt from them.
        if (requestCode == 41 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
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
    }


    private void deletePartOfDayCloudVideo(Date time1, int startTime, int endTime) {
        String startDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(time1);
        // Start and end are sent as the "yyyyMMdd" day, with ASCII digits, followed by the
        // secToTime2 output for the selected seconds.
        String startTimeStr = startDate + secToTime2(startTime);
        String endTimeStr = startDate + secToTime2(endTime);
        // The new cloud format deletes alert events in the range; the old format deletes cloud
        // video in the range. Both success paths reload the month index, clear isSwitch, reselect
        // the day, reload the list and leave edit mode.
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        if (playVideoMode.isNewCloudVersion) {

            FenrofenUser.getInstance().delAlertEventByPart(presenter.getCameraInfo().getDeviceID(), startTimeStr, endTimeStr, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time1);
                    String start = secToTime1(startTime);
                    String end = secToTime1(endTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(time1);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(time1);
                    PlaybackCloudControlMode newPlayVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!newPlayVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                    hideEdit();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideo(presenter.getCameraInfo().getDeviceID(), startTimeStr, endTimeStr, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PlaybackCloudControlMode playControlMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    playControlMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playControlMode.selectDate(time1);
                    alarmMsgLoader.refresh(!playControlMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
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
     * Formats the date as yyyyMM, parses it as an integer and adds one to that number.
     */
    private int getOwner(Date time) {
        String date = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(time);
        int Owner = Integer.parseInt(date);
        Owner = Owner + 1;
        return Owner;
    }

    /**
     * Returns the signed-in user's ID only for a camera shared as a friend, and 0 in every other
     * case.
     */
    private long getUserIds() {
        long userID = 0;
        if (presenter.getCameraInfo().isAsFriend()) {
            userID = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        return userID;
    }

    /**
     * Deletes the whole day in the API that matches the cloud format. On success, playback stops
     * before the month and day are reloaded. Because hideEdit turns the feature controls back on,
     * they are then disabled again.
     */
    private void deleteDayCloudVideo(Date time) {
        String dateText = new SimpleDateFormat("yyyyMMdd", Locale.US).format(time);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        if (playVideoMode.isNewCloudVersion) {

            FenrofenUser.getInstance().delAlertEventByDay(presenter.getCameraInfo().getDeviceID(), dateText, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(time);
                    playVideoMode.stopPlay(0, null);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(time);
                    PlaybackCloudControlMode newPlayVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!newPlayVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());

                    hideEdit();
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideoByDay(presenter.getCameraInfo().getDeviceID(), dateText, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PlaybackCloudControlMode newPlayControlMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                    newPlayControlMode.stopPlay(0, null);
                    newPlayControlMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    newPlayControlMode.selectDate(time);
                    alarmMsgLoader.refresh(!newPlayControlMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());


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
     * Skips a detached fragment or one whose loader was never created. Otherwise it shows the
     * spinner and reloads with the current format's request version.
     */
    public void refreshAlarmMsgList() {
        if (isDetached() || alarmMsgLoader == null) {
            return;
        }

        swipeRefreshLayout.setRefreshing(true);

        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
    }

    @Override
    public void onDestroyView() {
        stopListenAlarmEventList();
        stopListenCloudDecKeyChanged();
        stopListenEditState();
        alarmMsgLoader.cancel();
        super.onDestroyView();
    }

    public void startListenAlarmEventList() {
        // Each EventAlarmListGet event selects the pending date. If none was chosen, it falls back
        // to the presenter's year, month and day.
        alarmEventListener = RxBus.getInstance().toObservable(RxEvent.EventAlarmListGet.class).subscribe(new Consumer<RxEvent.EventAlarmListGet>() {
            @Override
            public void accept(RxEvent.EventAlarmListGet eventAlarmListGet) throws Exception {
                if (toSelectDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
                    toSelectDate = calendar.getTime();
                }
                select(toSelectDate);
            }
        });
    }

    /**
     * Disposes the subscription made in initView. It must not be called before
     * startListenAlarmEventList has run.
     */
    public void stopListenAlarmEventList() {
        alarmEventListener.dispose();
    }

    public void startListenCloudDecKeyChanged() {
        // A change of the cloud decryption key reloads the list, so the images can be decrypted
        // with the new key.
        cloudDecKeyChangedListener = RxBus.getInstance().toObservable(RxEvent.CloudDecKeyChanged.class).subscribe(cloudDecKeyChanged -> {
            if (alarmMsgLoader != null) {
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
            }
        });
    }

    public void stopListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener.dispose();
    }


    /**
     * The prompt text depends on the current format. OK flips isNewCloudVersion and shows version
     * 2 or 1 on the switch. It then stops playback, reloads the month, and sets isSwitch so a
     * reselect of the same Date still reloads. Finally it disables the controls except the switch
     * and delete ones.
     */
    @Override
    public void onSwitchCloudVersionClick() {

        PlaybackCloudControlMode playbackCloudControlMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        String msg = getString(R.string.device_cloud_change_old);
        if (!playbackCloudControlMode.isNewCloudVersion) {
            msg = getString(R.string.device_cloud_change_new);
        }
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips),
                msg, getString(R.string.com_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();

                        playbackCloudControlMode.isNewCloudVersion = !playbackCloudControlMode.isNewCloudVersion;
                        if (switchCloudVersionView != null) {
                            switchCloudVersionView.setVersion(playbackCloudControlMode.isNewCloudVersion ? 2 : 1);
                        }
                        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
                        playVideoMode.stopPlay(0, null);
                        playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                        isSwitch = true;
                        // Before any date has been selected, curDate defaults to the presenter's
                        // date, with the month reduced by one for Calendar.
                        if (curDate == null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
                            curDate = calendar.getTime();
                        }
                        playVideoMode.selectDate(curDate);
                        setFeaturesViewState(false);
                        switchCloudVersionView.setUserEnable(true);
                        deleteVideoPlayCloudControlView.setUserEnable(true);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                }, false).show();
    }

    @Override
    public void closeAlarmList() {

    }

    @Override
    public void activationCommonView() {
        super.activationCommonView();
        setFeaturesViewState(true);
    }

    @Override
    public int getAlarmDataCount() {
        // Reports 0 until the adapter exists.
        return alarmMsgAdapter == null ? 0 : alarmMsgAdapter.getItemCount();
    }

    @Override
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        // Forwards the playing record to the adapter for highlighting. Calls made before initView
        // are ignored.
        if (alarmMsgAdapter != null) {
            alarmMsgAdapter.refreshSelectVideoRec(videoTimeRecord);
        }
    }

    @BindView(R.id.view_bottom)
    View bottomV;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private void initTimeRuler() {
        tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(getContext(),R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(getContext(),R.color.color_main));
        // The zoom value and colors are set before the listener and start time. Every callback of
        // the move listener is empty, so dragging the ruler triggers nothing here.
        tr_playback.setZoom(-300);
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onBarMoveFinish(long currentTime) {

            }

            @Override
            public void onBarMoving(long currentTime) {

            }

            @Override
            public void onDragBar(boolean isLeftDrag, long currentTime) {

            }

            @Override
            public void onMoveExceedEndTime() {

            }

            @Override
            public void onMoveExceedStartTime() {

            }

            @Override
            public void onMaxScale() {

            }

            @Override
            public void onMinScale() {

            }
        });
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // The seek time is converted to milliseconds of the day. Example: 1:02:05 gives
            // 3600000 + 120000 + 5000 = 3725000. 86400000 is 24 hours in milliseconds.
            tr_playback.setCurrentTimeMillis(presenter.hour * 3600000 + presenter.minute * 60000 + presenter.second * 1000);
        } else {
            // no seek time: start at the end of the day
            tr_playback.setCurrentTimeMillis(86400000L);
        }
    }

    /**
     * Passing empty lists clears all video and alarm slots drawn on the ruler.
     */
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
        tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
    }


    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        tr_playback.setAlarmTimeSlot(alarmTimeSlot);
    }
}

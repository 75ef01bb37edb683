/*
 * Runs a single-camera screen that combines device playback, optional cloud playback and a list of
 * alarm messages for one day. initData reads the camera from the bundle and builds the play modes,
 * the message adapter and an alarm message loader. Later calls such as postDeviceAlarmMessageData
 * pass the calendar day, the active filters and selectTime to the loader, and its callback fills
 * the adapter and the view. A tag counter in requestData lets results for an earlier device be
 * dropped after updateNewDeviceMsg. The alert database is opened lazily, and onDestroy sets
 * isDestroyed so late async callbacks stop touching the view.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomAiInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.CameraPlayModeAdapter;
import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;
import com.dormelin.weeye.view.fragment.AlarmMsgLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;

/**
 * Fields such as cameraInfo, view, context, handler, eventTypeList, aiTypeList and
 * playVideoModeList are inherited. This class adds the alarm message list, the cloud playback
 * mode, alarm-video availability and local alert database handling.
 */
public class CameraPlayPresenter extends SingleVideoPlayPresenter {

    /**
     * Adapter behind the alarm message list. The loader callback replaces its data list in place,
     * and that same list is passed back to the loader on refresh and load-more.
     */
    private ControlPlayBackCloudAdapter messageDeviceAdapter;


    /**
     * Day that the message list, day markers and date-based delete or read calls refer to.
     * getOwner, getCalendarDay, getAlertMsgHasNew and postDeviceAlarmMessageData all format it, so
     * it must be set, by setCalendar or by the failure path of getNewestMsgDate, before they run.
     */
    private Calendar calendar;
    private int currentCloudPlayPosition = -1;
    private boolean isNeedCache = true;
    private int videoDuration;
    private DeviceMessageStatus msgInfo;
    private boolean isNoSdCard = false;
    private int currentSwitchLiveMode = 0;
    private AlarmMsgLoader alarmMsgLoader;

    /**
     * Filter state sent with every load. updateNewDeviceMsg bumps its tag counter, and the
     * loader's success callback compares tags to discard results that belong to an earlier device.
     */
    private AlarmMsgLoader.RequestData requestData = new AlarmMsgLoader.RequestData(0, null, null);
    /**
     * Last availability state pushed to the adapter. Because it starts true, a first result that
     * is also "available" causes no adapter update.
     */
    private boolean isAlarmVideoExist = true;
    private boolean isCloudAvailable = true;
    private boolean isSdCardAvailable = true;
    /**
     * Created lazily on the main looper the first time a delayed availability update is needed,
     * and released in onDestroy.
     */
    private Handler alarmVideoHandler;
    /**
     * Set only in onDestroy. Async callbacks check it before touching the adapter or the view,
     * because onDestroy nulls view and context.
     */
    private boolean isDestroyed = false;
    /**
     * Makes getAlarmVideoState run its cloud and SD card checks only once. updateNewDeviceMsg
     * resets it when another device's messages are loaded.
     */
    private boolean isFirstPullVideoState = true;

    protected CameraPlayBackCloudControlMode cloudPlayVideoMode;

    private CameraPlayModeAdapter playModeAdapter;//选择模式

    /**
     * Passed to the loader as its request index on every load.
     */
    private long selectTime;

    /**
     * Opened lazily by whichever database method runs first. deleteAlertMsgIsRead and
     * deleteAlertMsgIsRead2 use it without opening it, so another database method must run before
     * them.
     */
    private AlertMsgDb alertMsgDb;
    /**
     * Custom AI tag names picked as a filter. They are cleared on a device change and converted
     * for loader requests and for date-based database updates.
     */
    private List<String> curTagNameList = new ArrayList<>();
    private List<Integer> curTagTypeList = new ArrayList<>();

    /**
     * Set from the AI project query in getAiProjects and forwarded to the adapter.
     */
    public boolean isOpenAi = false;

    public CameraPlayPresenter(SingleVideoPlayContract.View view) {
        super(view);
    }


    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getCurrentCloudPlayPosition() {
        return currentCloudPlayPosition;
    }

    public void setCurrentCloudPlayPosition(int currentCloudPlayPosition) {
        this.currentCloudPlayPosition = currentCloudPlayPosition;
    }

    public boolean isNeedCache() {
        return isNeedCache;
    }

    public void setNeedCache(boolean needCache) {
        isNeedCache = needCache;
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public boolean isNoSdCard() {
        return isNoSdCard;
    }

    public void setNoSdCard(boolean noSdCard) {
        isNoSdCard = noSdCard;
    }

    /**
     * If the bundle has no "cameraInfo", the method logs and returns before anything else is set,
     * so the play modes, adapter and loader stay null. Later steps depend on order: msgInfo is
     * built before createAlarmMsgLoader, which needs a positive device id, and the custom AI and
     * AI project requests run last.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            Logger.i("PlayVideoControlMode", "presenter cameraInfo == null ");
            return;
        }
        dealTestData(bundle);
        // Clears the SDK's cached device parameters before setting up the new camera.
        FenrofenUser.getInstance().setCachedDeviceParamsNull();
        // Playback type from the bundle, 0 by default. Any non-zero value turns off the mechanical
        // pop-up below, and only type 2 hands the seek time to the cloud mode.
        type = bundle.getInt("type", 0);
        recordVideoPlay(type);

        seekTime = bundle.getString("time", "");
        // init runs on the optional "time" string before the cloud block below, which reads the
        // inherited year-to-second fields to rebuild seekTime.
        init(seekTime);
        boolean needRemoteWakeup = bundle.getBoolean("KEY_NEED_WAKEUP", true);
        guidePreferences = new PromptSharedPreferences();
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // Sound on/off is stored per device serial number in the SOUNDINFOS preferences and is off
        // by default.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);

        if (FenrofenDeviceUtil.isSupportHuntUI(cameraInfo)) {
            isHuntPreview = true;
        }
        // The static flag is reset to 0 on every setup and set to 1 only for hunt-preview devices,
        // so the previous camera's value does not carry over.
        CommonUtils.previewDark = 0;
        if (isHuntPreview) {
            isDarkPreview = true;
            CommonUtils.previewDark = 1;
        }

        // For devices with fps support, the low-fps choice is read from a per-channel key with an
        // "extend" suffix. Only the stored string "1" selects low fps; anything else, including
        // the default "0", does not.
        if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
            SharedPreferences videoTypeSP = context.getSharedPreferences("videoType_AOV_Preference", Context.MODE_PRIVATE);
            if (null != videoTypeSP) {
                String viewType = videoTypeSP.getString(CommonUtils.getChannelSn(cameraInfo) + "extend", "0");
                if (viewType.equals("1")) {
                    isLowFps = true;
                } else {
                    isLowFps = false;
                }
            } else {
                isLowFps = false;
            }
        }

        // The device play mode is always the first entry of playVideoModeList. The cloud mode is
        // appended only when cloud storage is enabled.
        playVideoMode = new PlayVideoControlMode(this, view, context, 2);

        playVideoModeList.add(playVideoMode);
        // Any non-zero type turns off the mechanical pop-up.
        if (type != 0) {
            setPopMechanical(false);
        }
        setNeedRemoteWakeup(needRemoteWakeup);

        // The mode adapter is built only when the context is a BaseActivity and the UI is not type
        // 999 without baby new-UI support. Otherwise getPlayModeAdapter2 returns null until
        // setPlayModeAdapter is called.
        if (context instanceof BaseActivity) {
            if (!(CustomUiManager.getUIType() == 999 && !FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo))) {
                BaseActivity baseActivity = (BaseActivity) context;
                playModeAdapter = new CameraPlayModeAdapter(baseActivity.getSupportFragmentManager(), this, getTitleArray(baseActivity), cameraInfo);
            }
        }

        // A non-empty seek time is rewritten as a zero-padded 14-digit yyyyMMddHHmmss string from
        // the inherited time fields, so a second value of 7 becomes "07". An empty seek time stays
        // empty.
        if (CustomUiManager.getCloudStorageEnable(context) == 1) {
            if (!TextUtils.isEmpty(seekTime)) {
                seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
            }
            // Only type 2 starts cloud playback at the seek time; every other type passes null.
            cloudPlayVideoMode = new CameraPlayBackCloudControlMode(this, view, context, type == 2 ? seekTime : null, view.getCloudVideoView());
            playVideoModeList.add(cloudPlayVideoMode);
            // historyEventEnable is 0 when the bundle does not carry it.
            cloudPlayVideoMode.setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
        }
        // Broadcast receiver setup runs on its own thread so initData does not wait for it.
        new Thread(() -> {
            playVideoMode.initBroadcastReceiver();
        }).start();

        setCurConnectPurpose(curConnectPurpose);
        // Long.parseLong throws NumberFormatException for a non-numeric device id, which would end
        // initData at this point.
        long deviceId = Long.parseLong(cameraInfo.getDeviceID());
        String deviceName = cameraInfo.getDeviceName();
        String deviceUUID = cameraInfo.getDeviceUUID();
        // Snapshot of the camera's id, name, UUID, event flag and NVR channel. The loader, the
        // date queries and the deletes read these values from msgInfo rather than from cameraInfo.
        DeviceMessageStatus msgInfo = new DeviceMessageStatus();
        msgInfo.setDeviceID(deviceId);
        msgInfo.setDeviceName(deviceName);
        msgInfo.setDeviceUUID(deviceUUID);
        msgInfo.setEvt(cameraInfo.getEvt());
        msgInfo.setChannel(cameraInfo.getNvrChannelId());
        this.msgInfo = msgInfo;
        messageDeviceAdapter = new ControlPlayBackCloudAdapter(context, view);
        messageDeviceAdapter.setCameraInfo(cameraInfo);
        // Item taps only do something in edit mode, where they toggle the item's selection.
        messageDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (messageDeviceAdapter.isEditStatus()) {
                this.view.selectItemView(view, position);
            }
        });

        // Handles taps on encrypted thumbnails. When the password comes back, the item is looked
        // up again by adapter position, and a missing item ends the handler.
        messageDeviceAdapter.setOnEncodedImgClickListener(new ControlPlayBackCloudAdapter.OnEncodedImgClickListener() {
            @Override
            public boolean onClick(int position) {
                new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onSuccess(String data) {
                        DeviceAlarmMessage item = messageDeviceAdapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        int code;
                        // Items that have an event time are decoded from the first image URL, the
                        // others from the second. A return code of 0 means the password opened the
                        // image.
                        if (!TextUtils.isEmpty(item.getEventTime())) {
                            code = FenrofenMediaUtil.decodePic(item.getImageUrl(), data, null);
                        } else {
                            code = FenrofenMediaUtil.decodePic(item.getImageUrl1(), data, null);
                        }
                        if (code == 0) {
                            // A correct password is saved per serial number. The video-password
                            // key is written only when it is still empty, and it is added to
                            // MMKV's delete list first.
                            CloudPwdHelper.savePwd(cameraInfo.getSnNum(), data);
                            if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), data);
                            }

                            // Reloads the first page with the current list so thumbnails decode
                            // with the new password. It then plays the short video only for items
                            // with an event time.
                            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
                            view.videoViewStatus(0);
                            if (!TextUtils.isEmpty(item.getEventTime())) {
                                view.startPlayCloudShorVideo(position);
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                        }
                    }
                }).show();
                // Returning true reports the click as handled.
                return true;
            }
        });
        // Must run after msgInfo is assigned, because the loader is built from it.
        alarmMsgLoader = createAlarmMsgLoader();
        if (isSupportCustomAi()) {
            getCustomAiTagList();
        }
        getAiProjects();
    }

    public void setCurrentSwitchLiveMode(int currentSwitchLiveMode) {
        this.currentSwitchLiveMode = currentSwitchLiveMode;
    }

    public int getCurrentSwitchLiveMode() {
        return currentSwitchLiveMode;
    }


    /**
     * Builds a loader from msgInfo's event flag, device id and channel. Returns null when msgInfo
     * is missing or its device id is zero or negative. The load listener pushes results into the
     * adapter and the view, and the device-info callback decides whether the filter button
     * appears.
     */
    private AlarmMsgLoader createAlarmMsgLoader() {
        AlarmMsgLoader alarmMsgLoader = null;
        if (msgInfo != null && msgInfo.getDeviceID() > 0) {
            alarmMsgLoader = new AlarmMsgLoader(msgInfo.getEvt(), String.valueOf(msgInfo.getDeviceID()), msgInfo.getChannel(), new AlarmMsgLoader.LoadListener() {

                @Override
                public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData data, int errorCode, String errorMsg) {
                    // An error ends the refresh with its error flag set and shows the message.
                    CameraPlayPresenter.this.view.onRefreshComplete(isLoadMore, true, false);
                    CameraPlayPresenter.this.view.bindErrorView(errorMsg);
                }

                @Override
                public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData data, List<DeviceAlarmMessage> dataList) {
                    // A tag that differs from the current requestData tag means the device changed
                    // after this request began. The view is reset to allow pulling both ways, and
                    // the stale rows are not shown.
                    if (data.tag != requestData.tag) {
                        CameraPlayPresenter.this.view.showLoadingView(null, false);
                        CameraPlayPresenter.this.view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                        CameraPlayPresenter.this.view.onRefreshComplete(isLoadMore, false, false);
                        Log.e("MessageDevicePresenter", "data changed,drop pre data! ---");
                        return;
                    }
                    if (!dataList.isEmpty()) {
                        DeviceAlarmMessage deviceAlarmMessageInfo = dataList.get(0);
                        List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
                        int ndr = FenrofenDeviceUtil.getNdr(getCameraInfo(), cacheDeviceList);
                        if (CameraPlayPresenter.this.cameraInfo.getEvt() >= 1 && (deviceAlarmMessageInfo.getImageAlertType() != 6 || ndr > 0)) {
                            CameraPlayPresenter.this.view.enableScroll();
                        } else {
                            CameraPlayPresenter.this.view.enableScroll();
                        }
                    }
                    for (int i = 0; i < dataList.size(); i++) {
                        DeviceAlarmMessage deviceAlarmMessageInfo = dataList.get(i);

                        // Read state is kept in MMKV under the message id. Only the value "Y"
                        // marks an item as read; a null or empty value leaves the item unchanged.
                        String isRead = MMKVUtil.getData(String.valueOf(deviceAlarmMessageInfo.getMsgID()));
                        if (!AppUtil.isNull2(isRead)) {
                            if (isRead.equals("Y")) {
                                deviceAlarmMessageInfo.setIsRead("Y");
                            }
                        }
                    }

                    Logger.i("dealDbData", "dataListSize=" + dataList.size() + " isLoadMore=" + isLoadMore + " isEnd3=" + isEnd);

                    // At the end of the data only pull-from-start stays enabled; otherwise both
                    // directions are allowed.
                    if (isEnd) {
                        CameraPlayPresenter.this.view.setPullRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        CameraPlayPresenter.this.view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                    }

                    Logger.i("dealDbData", "dataListSize2=" + dataList.size() + " isLoadMore= isLoadMore=" + isLoadMore + " isEnd3=" + isEnd);

                    // Replaces the adapter's list contents in place, so any holder of the same
                    // list reference sees the new rows.
                    List<DeviceAlarmMessage> data2 = messageDeviceAdapter.getData();
                    data2.clear();
                    data2.addAll(dataList);
                    CameraPlayPresenter.this.view.showLoadingView(null, false);
                    CameraPlayPresenter.this.view.onRefreshComplete(isLoadMore, false, isEnd);
                    messageDeviceAdapter.setCameraInfo(cameraInfo);
                    messageDeviceAdapter.notifyDataSetChanged();

                    // Day markers come from the local database, using the month number returned by
                    // getOwner.
                    CameraPlayPresenter.this.view.showPoints(getHasMsgDays(getOwner()));
                    if (cameraInfo.isFrequentAlarm()) {
                        CameraPlayPresenter.this.view.showAlarmDialog(cameraInfo);
                    }
                    // An empty result shows the empty view; any rows enable the delete control.
                    if (messageDeviceAdapter.getData().isEmpty()) {
                        CameraPlayPresenter.this.view.bindEmptyView();
                    } else {
                        CameraPlayPresenter.this.view.showDeleteView(true);
                    }
                }
            });
            // Filtering is offered only when all of these hold: the device type id is not 15, the
            // device is not an NVR or base unit, and event and AI types together number at least
            // two. For example, one event type and no AI type hides the filter.
            alarmMsgLoader.setDeviceInfoCallback(info -> {
                if (info != null) {
                    boolean isSupportFilter = (info.getDevTypeID() != 15 && !FenrofenDeviceUtil.isNvrOrBase(info));

                    if (getEventTypeList().size() == 0 && getNewAiTypeList().size() == 0) {
                        isSupportFilter = false;
                    }

                    if (getEventTypeList().size() + getNewAiTypeList().size() == 1) {
                        isSupportFilter = false;
                    }

                    if (view != null) {
                        view.showHideFilterView(isSupportFilter);
                    }
                }
            });
        }
        return alarmMsgLoader;
    }

    /**
     * 更新最新消息
     *
     * @param msgInfo 最新消息
     */
    public void updateNewDeviceMsg(DeviceMessageStatus msgInfo) {
        // The tag is bumped before the cancel so any response still in flight fails the tag check
        // and is dropped. The method then clears every filter, re-arms the one-time video state
        // check, and builds a loader for the new msgInfo before finding the newest message date.
        requestData.tag++;
        alarmMsgLoader.cancel();
        FenrofenUser.getInstance().cancelRequest();
        this.msgInfo = msgInfo;
        curEventType = -1;
        curAiTypeList.clear();
        curTagNameList.clear();
        curCallTabIndex = 0;
        isFirstPullVideoState = true;
        alarmMsgLoader = createAlarmMsgLoader();
        getNewestMsgDate();
    }

    /**
     * 初始化报警视频播放状态
     */
    private void getAlarmVideoState(CameraInfo cameraInfo) {
        // Runs the cloud check and then the SD card check, only on the first call after setup or
        // after a device change.
        if (isFirstPullVideoState) {
            isFirstPullVideoState = false;
            updateAlarmVideoStateByCloudState(cameraInfo);
            updateAlarmVideoStateBySdCardState(cameraInfo);
        }
    }

    /**
     * 更新页面 true 存在 false 不存在
     */
    private void updateAlarmVideoState(boolean isCloudAvailable, boolean isSdCardAvailable, boolean isNow) {
        // Alarm video counts as existing when either source is available, and the method acts only
        // when that differs from isAlarmVideoExist. With isNow the adapter is told at once.
        // Otherwise a main-thread message fires after 1000 ms, and pending messages are removed
        // first so only the last change in a burst applies.
        if (isDestroyed) {
            Log.e("MessageDevicePresenter", "updateAlarmVideoState: destroy");
            return;
        }

        // For example, cloud false and SD card true gives true, which changes nothing while
        // isAlarmVideoExist is still true.
        boolean newState = isCloudAvailable || isSdCardAvailable;
        if (newState != isAlarmVideoExist) {
            isAlarmVideoExist = newState;
            if (isNow) {
                messageDeviceAdapter.setAlarmVideoExist(newState);
            } else {
                if (alarmVideoHandler == null) {
                    alarmVideoHandler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            if (isDestroyed) {
                                return;
                            }
                            messageDeviceAdapter.setAlarmVideoExist(msg.what == 1);
                        }
                    };
                }
                alarmVideoHandler.removeCallbacksAndMessages(null);
                // msg.what carries 1 for available and 0 for unavailable; the handler turns it
                // back into a boolean.
                alarmVideoHandler.sendEmptyMessageDelayed(newState ? 1 : 0, 1000);
            }
        }
    }

    private void updateAlarmVideoStateByCloudState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }

        // Cloud storage counts as available only for cloud status 3.
        isCloudAvailable = cameraInfo.getCloudStatus() == 3;
        updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
    }

    /**
     * 根据sd卡状态更新报警视频存在状态
     */
    private void updateAlarmVideoStateBySdCardState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }

        FenrofenUser instance = FenrofenUser.getInstance();
        // SD card state is queried only for devices the SDK reports as iothub. The SDK's current
        // camera is set first because getSDCardInfo takes no camera argument. A failure leaves
        // isSdCardAvailable unchanged.
        if (instance.isIothub(cameraInfo)) {
            instance.setCameraInfo(cameraInfo);
            instance.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    // SD status 1 counts as available; any other status does not.
                    isSdCardAvailable = sdCardInfo.getSdStatus() == 1;
                    updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    private void getNewestMsgDate() {
        // Zips the two day lists into a union, then on the main thread picks the later of the
        // newest local database time and the newest server day. It falls back to the current time
        // when neither exists and selects the chosen date in the view.
        Observable.zip(getAlertMsgHasOld(), getAlertMsgHasNew(), this::handleOldAndNew)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> server) {
                if (isDestroyed) {
                    return;
                }
                AlertMsgDb instance = AlertMsgDb.getInstance(context);

                // For a cached device, distPlanId becomes 0 for the master account and the current
                // user's id otherwise, and the query user becomes the device's own user id. For an
                // uncached device, the current user and -1 are used.
                long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
                long distPlanId = -1;
                Map<Long, CameraInfo> cachedDevices = getCachedDevices();
                if (cachedDevices.containsKey(msgInfo.getDeviceID())) {
                    CameraInfo device = cachedDevices.get(msgInfo.getDeviceID());
                    if (device != null) {
                        boolean isMaster = device.isMaster();
                        distPlanId = isMaster ? 0 : userId;
                        userId = device.getUserID();
                    }
                }

                String newestMsgTimeByDevice = instance.getNewestMsgTimeByDevice(userId, distPlanId, msgInfo.getDeviceID());

                // The local time is parsed as yyyy-MM-dd HH:mm:ss; a parse failure leaves it null.
                Date local = null;
                if (!TextUtils.isEmpty(newestMsgTimeByDevice)) {
                    SimpleDateFormat sdf10 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        local = sdf10.parse(newestMsgTimeByDevice);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                Date server1 = null;
                if (server != null && !server.isEmpty()) {
                    if (server.size() > 1) {
                        // Sorts day strings as numbers in descending order so element 0 is the
                        // latest day. For example, "5" against "9" gives -5+9=4, which puts "9"
                        // first. Strings that are not integers compare as equal.
                        Collections.sort(server, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                try {
                                    int lhs = Integer.parseInt(o1);
                                    int rhs = Integer.parseInt(o2);
                                    return -lhs + rhs;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                return 0;
                            }
                        });
                    }
                    String dateStr = server.get(0);
                    // Server days are yyyyMMdd, so the parsed date is midnight of that day.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    if (!TextUtils.isEmpty(dateStr)) {
                        try {
                            server1 = sdf.parse(dateStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                Date newerDate = null;

                // On a tie, or when the server day is later, the server date wins; a later local
                // timestamp wins otherwise. With one side missing, the other side is used.
                if (local != null) {
                    if (server1 != null) {
                        if (local.getTime() - server1.getTime() <= 0) {
                            newerDate = server1;
                        } else {
                            newerDate = local;
                        }
                    } else newerDate = local;
                } else {
                    if (server1 != null) newerDate = server1;
                    else newerDate = new Date();
                }
                Log.e("ffff", "onSuccess: newestMsgDate=" + newestMsgTimeByDevice + "\nserver=" + server + "\nnewer=" + newerDate
                );
                CameraPlayPresenter.this.view.selectDate(newerDate);
            }

            @Override
            public void onFailed(Throwable e) {
                if (isDestroyed) {
                    return;
                }
                // On failure the calendar resets to the current time and the view reloads.
                calendar = Calendar.getInstance();
                view.onRefresh();
            }
        });
    }

    /**
     * Maps cached devices by numeric id. Ids that fail to parse are skipped, and a later duplicate
     * id replaces an earlier one.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> cameraInfoMap = new HashMap<>();
        for (CameraInfo cameraInfo : cacheDeviceList) {
            try {
                cameraInfoMap.put(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return cameraInfoMap;
    }

    /**
     * Union of both lists with duplicates removed. Order is not kept, which is why the caller
     * sorts the result.
     */
    private List<String> handleOldAndNew(List<String> oldData, List<String> newData) {
        Set<String> dateDb = new HashSet<>(oldData);
        dateDb.addAll(newData);
        return new ArrayList<>(dateDb);
    }

    // 获取有报警信息的日期
    private Observable<List<String>> getAlertMsgHasOld() {
        // Emits one day list for the device and channel. On failure it emits an empty list so the
        // zip can still produce a value.
        return Observable.create(emitter -> FenrofenUser.getInstance()
                .getAlertMsgHas(msgInfo.getDeviceID(), msgInfo.getChannel(), new IBaseModelCallback<List<String>>() {
                    @Override
                    public void onFailed(int code, String errorMsg) {
                        emitter.onNext(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        emitter.onNext(strings);
                    }
                }));
    }

    private Observable<List<String>> getAlertMsgHasNew() {
        return Observable.create(emitter -> {
            // Devices with an event flag of 1 or more query the month of calendar, which must
            // already be set. Day strings are read from result.msg. JSON errors, request failures
            // and devices below event flag 1 all emit an empty list.
            if (msgInfo.getEvt() >= 1) {
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMM", Locale.CHINA);
                String monthStr = sdf3.format(calendar.getTime());
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), monthStr, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ResponseData response = (ResponseData) data;
                        try {
                            String str = response.getResult();
                            BaseJSONObject jsonObject = new BaseJSONObject(str);
                            BaseJSONArray array = jsonObject.optBaseJSONObject("result").optBaseJSONArray("msg");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.get(i).toString());
                            }
                            emitter.onNext(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            emitter.onNext(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        emitter.onNext(new ArrayList<>());
                    }
                });
            } else {
                emitter.onNext(new ArrayList<>());
            }
        });
    }

    /**
     * Runs the same month query as getAlertMsgHasNew but sends the result straight to the view,
     * and a failure passes null. Devices below event flag 1 use the per-device overload without a
     * channel, and its failure is ignored.
     */
    public void getAlertMsghas() {
        if (msgInfo.getEvt() >= 1) {
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMM", Locale.CHINA);
            String monthStr = sdf3.format(calendar.getTime());
            FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), monthStr, new IBaseModelCallback() {
                @Override
                public void onSuccess(Object data) {
                    ResponseData response = (ResponseData) data;
                    try {
                        String str = response.getResult();
                        BaseJSONObject jsonObject = new BaseJSONObject(str);
                        BaseJSONArray array = jsonObject.optBaseJSONObject("result").optBaseJSONArray("msg");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            list.add(array.get(i).toString());
                        }
                        if (view != null) {
                            view.showAlertMsgHas(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    if (view != null) {
                        view.showAlertMsgHas(null);
                    }
                }
            });
        } else {
            FenrofenUser.getInstance().getAlertMsgHas(msgInfo.getDeviceID(), new IBaseModelCallback<List<String>>() {
                @Override
                public void onFailed(int code, String errorMsg) {

                }

                @Override
                public void onSuccess(List<String> strings) {
                    view.showAlertMsgHas(strings);
                }
            });
        }
    }

    public CameraPlayModeAdapter getPlayModeAdapter2() {
        return playModeAdapter;
    }

    public void setPlayModeAdapter(CameraPlayModeAdapter playModeAdapter) {
        this.playModeAdapter = playModeAdapter;
    }

    /**
     * Fills requestData from the current event, AI and tag filters, then hands the calendar day
     * and selectTime to the loader. It refreshes or loads more using the adapter's current list.
     * Without a loader, it only ends the refresh.
     */
    @Override
    public void postDeviceAlarmMessageData(final boolean isLoadMore) {
        super.postDeviceAlarmMessageData(isLoadMore);
        if (alarmMsgLoader == null) {
            view.onRefreshComplete(isLoadMore, false, false);
            return;
        }
        requestData.msgTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        requestData.aiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        requestData.tagNameArr = toMatchedDeviceAlarmTagName(curTagNameList);
        // Call type is set only when event type 0 is selected: tab 0 gives 0 and any other tab
        // gives 1. For other event types, requestData keeps its previous callType.
        if (curEventType == 0) {
            int callType = 0;
            if (curCallTabIndex == 0) {
                callType = 0;
            } else {
                callType = 1;
            }
            requestData.callType = callType;
        }
        // The loader receives the date, index and request data before the load starts, so all
        // three must be current at this point.
        alarmMsgLoader.setDate(calendar.getTime());
        alarmMsgLoader.setRequestIndex(selectTime);
        alarmMsgLoader.setRequestData(requestData);
        Logger.i("MessgageFilter postDeviceAlarmMessageData:", "msgTypeArr=" + (null != requestData.msgTypeArr ? Arrays.toString(requestData.msgTypeArr) : "null") + " aiTypeArr=" + (null != requestData.aiTypeArr ? Arrays.toString(requestData.aiTypeArr) : "null"));
        if (isLoadMore) {
            alarmMsgLoader.loadMore(0, messageDeviceAdapter.getData());
        } else {
            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
        }
    }

    public void setSelectTime(long time) {
        this.selectTime = time;
    }

    public long getSelectTime() {
        return selectTime;
    }

    /**
     * 获取有消息的天
     */
    public synchronized List<Integer> getHasMsgDays(int owner) {
        // Synchronized so concurrent callers share one lazily opened database. The query uses the
        // device id, the camera's user id, the master-dependent id from getUserIds and the month
        // number passed in.
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        return alertMsgDb.getDays(getMsgInfo().getDeviceID(),
                cameraInfo.getUserID(), getUserIds(), owner);
    }

    public int getOwner() {
        // Formats calendar as yyyyMM and returns that number plus one. This is the month key that
        // getHasMsgDays and deleteAlertMsgByDate pass to the database.
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String monthStr = sdf3.format(calendar.getTime());
        return Integer.parseInt(monthStr) + 1;
    }

    private int getCalendarDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private long getUserIds() {
        // Master accounts use 0; shared accounts use the current user's id.
        return cameraInfo.isMaster() ? 0 : FenrofenUser.getInstance().getUserInfo().getUserID();
    }

    /**
     * 更改db目标状态
     */
    public void changeDbStatus(DeviceAlarmMessage item) {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Marks one message read in the local database by its message id.
        alertMsgDb.updateAlertMsgIsRead(item.getMsgID());
    }

    /**
     * 更改db已选中状态
     */
    public void changeDbReadStatus() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Marks each selected adapter item read, one database update per item.
        List<DeviceAlarmMessage> selectDeviceList = messageDeviceAdapter.getSelectDeviceList();
        for (DeviceAlarmMessage deviceAlarmMessage : selectDeviceList) {
            alertMsgDb.updateAlertMsgIsRead(deviceAlarmMessage.getMsgID());
        }
    }

    /**
     * 更改db当前选中日期下的所有消息为已读
     */
    public void changeDbReadStatusByDate() {
        // Does nothing without a camera.
        if (cameraInfo == null) return;
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Marks read only the rows for the calendar's day that match the current event, AI and tag
        // filters. The device id is adjusted by the camera's NVR channel through
        // getCompatibleDeviceId.
        SimpleDateFormat sdf10 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr = sdf10.format(calendar.getTime());
        int[] msgTypes = toMatchedDeviceAlarmMsgType(curEventType);
        int[] aiTypes = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] tagNames = toMatchedDeviceAlarmTagName(curTagNameList);
        long compatibleDeviceId = getCompatibleDeviceId(getMsgInfo().getDeviceID(), cameraInfo.getNvrChannelId(), true);
        alertMsgDb.updateAlertMsgIsReadByDateWithType(msgTypes, aiTypes, tagNames, compatibleDeviceId, dateStr,
                cameraInfo.getUserID(), getUserIds());
    }

    public DeviceMessageStatus getMsgInfo() {
        return msgInfo;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    /**
     * 消息已读
     */
    public void onPostMarkAlertMsg() {
        // Marks all of the device's messages read on the server; both outcomes are ignored.
        FenrofenUser.getInstance().markDevicesAlarmMessage(msgInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess() {
            }
        });
    }


    /**
     * Stops the handlers, play modes and subscription, then nulls context and view and sets
     * isDestroyed so pending callbacks return early. Finally it cancels the loader and any SDK
     * request. The cloud mode, loader and alarm handler are nulled after release, so a repeat call
     * skips them.
     */
    @Override
    public void onDestroy() {
        Logger.e("tag", "CameraPlayPresenter onDestroy");
        handler.removeCallbacksAndMessages(null);
        moveHandler.close();
        playVideoModeList.clear();
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }

        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.onDestroy();
            cloudPlayVideoMode = null;
        }

        if (disposable != null) {
            disposable.dispose();
        }

        switchTimes = 0;
        context = null;
        view = null;
        playModeAdapter = null;
        isDestroyed = true;
        if (alarmVideoHandler != null) {
            alarmVideoHandler.removeCallbacksAndMessages(null);
            alarmVideoHandler = null;
        }
        if (alarmMsgLoader != null) {
            alarmMsgLoader.cancel();
            alarmMsgLoader = null;
        }
        FenrofenUser.getInstance().cancelRequest();
    }

    public ControlPlayBackCloudAdapter getMessageDeviceAdapter() {
        return messageDeviceAdapter;
    }


    @Override
    public void deleteAlertMsgByDevice() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Deletes every local row for this device and user pair.
        alertMsgDb.deleteAlertMsgByDevice(msgInfo.getDeviceID(), cameraInfo.getUserID(), getUserIds());
    }

    /**
     * Deletes local rows for the calendar's day that match the current event, AI and tag filters.
     * The channel used for the device id comes from msgInfo, and the month number and day of month
     * are passed as well.
     */
    @Override
    public void deleteAlertMsgByDate() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        SimpleDateFormat sdf10 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr = sdf10.format(calendar.getTime());
        int[] msgType = toMatchedDeviceAlarmMsgType(curEventType);
        int[] aiType = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] tagNames = toMatchedDeviceAlarmTagName(curTagNameList);
        long compatibleDeviceId = getCompatibleDeviceId(getMsgInfo().getDeviceID(), getMsgInfo().getChannel(), true);
        alertMsgDb.deleteAlertMsgByDateWithType(msgType, aiType, tagNames, compatibleDeviceId, dateStr, cameraInfo.getUserID(), getUserIds(), getOwner(), getCalendarDay());
    }

    /**
     * Forwards the edit type to the adapter, which switches its selection mode.
     */
    public void setSelectStatus(int editType) {
        getMessageDeviceAdapter().changeStatus(editType);
    }

    /**
     * 删除设备服务端消息，当前选中日期
     */
    public void postDeleteDeviceServerMessage(Date date) {
        // The server deletes the day only for devices with an event flag of 1 or more; other
        // devices only clear the adapter's deleted rows. The value 1 sent to the view marks a
        // day-wide delete, and the single-item delete below sends 2.
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String day = sdf3.format(date);
        if (msgInfo.getEvt() >= 1) {
            FenrofenUser.getInstance().delAlertEventByDay(String.valueOf(cameraInfo.getDeviceID()), day, new IResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    view.showDeleteFailView();
                }

                @Override
                public void onSuccess() {
                    messageDeviceAdapter.clearDelData();
                    view.showDeleteSuccessView(1);
                }
            });
        } else {
            messageDeviceAdapter.clearDelData();
            view.showDeleteSuccessView(1);
        }
    }

    /**
     * 按索引删除设备消息
     */
    public void postDeleteDeviceServerMessageByIndex(DeviceAlarmMessage item) {
        // The item is flagged with delete flag 2 before any request. The server deletes by event
        // time only when the device has an event flag of 1 or more and the item has an event time.
        // Every other case removes the local row and the adapter entry at once.
        item.setDelMsgFlag(2);
        List<Long> ids = new ArrayList<>();
        List<String> index = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getEventTime())) {
            index.add(item.getEventTime());
        }
        ids.add(item.getMsgID());
        if (msgInfo.getEvt() >= 1) {
            if (index.size() > 0) {
                FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(cameraInfo.getDeviceID()), index, new IResultCallback() {

                    @Override
                    public void onSuccess() {
                        // The local row and the adapter entry are removed only after the server
                        // confirms; a server error keeps both.
                        deleteAlertMsgIsRead2(ids, item);
                        view.showDeleteSuccessView(2);

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showDeleteFailView();
                    }
                });
            } else {
                deleteAlertMsgIsRead2(ids, item);
                view.showDeleteSuccessView(2);

            }
        } else {
            deleteAlertMsgIsRead2(ids, item);
            view.showDeleteSuccessView(2);
        }
    }

    /**
     * 删除列表中所有的选中item
     */
    public void deleteAlertMsgIsRead(List<Long> ids) {
        // Needs alertMsgDb already opened by another database method. Removes the given ids
        // locally and clears the adapter's deleted rows.
        alertMsgDb.deleteAlertMsgIsRead(ids);
        messageDeviceAdapter.clearDelData();
    }

    /**
     * 删除单条item
     */
    public void deleteAlertMsgIsRead2(List<Long> ids, DeviceAlarmMessage item) {
        // Same precondition as deleteAlertMsgIsRead, but only this single item is removed from the
        // adapter.
        alertMsgDb.deleteAlertMsgIsRead(ids);
        messageDeviceAdapter.clearDelData2(item);
    }

    /**
     * Maps a record type to three icon resources and a name string. Unmatched types fall through
     * to motion detection. The type is added to eventTypeList only when no entry with an equal
     * type exists, so repeated records give one filter entry.
     */
    private void addAlarmEventType(VideoTimeRecord videoTimeRecord) {
        int iconResId = 0;
        int iconResId2 = 0;
        int iconResId6 = 0;
        int typeNameRes = 0;

        if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_VISIT
                || videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
            iconResId = R.drawable.ic_alarm_playback_visiter_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_visiter_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_guest_r;
            // Visitor and call records share icons and differ only in the name shown.
            typeNameRes = videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL ? R.string.device_call_message : R.string.device_visitor_message;
        } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_TEAR) {
            iconResId = R.drawable.ic_alarm_playback_tear_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_tear_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_destroy_r;
            typeNameRes = R.string.device_setting_tear_detection;
        } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_NOISE) {//异常噪音
            iconResId = R.drawable.ic_alarm_playback_noise_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_noise_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_noise_r;
            typeNameRes = R.string.device_setting_noise_detection;
        } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_FACE) {//陌生人脸
            iconResId = R.drawable.ic_message_event_filter_face_new_n;
            iconResId2 = R.drawable.ic_message_event_filter_face_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_face_r;
            typeNameRes = R.string.alarm_face;
        } else if (videoTimeRecord.recordType == 20) {//智能人形
            iconResId = R.drawable.ic_alarm_playback_person_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_person_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_person_r;
            typeNameRes = R.string.com_smart_humanoid_detection;
        } else if (videoTimeRecord.recordType == 19) {//智能包裹
            iconResId = R.drawable.ic_alarm_playback_package_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_package_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_package_r;
            typeNameRes = R.string.com_smart_package_detection;
        } else if (videoTimeRecord.recordType == 17) {//智能车辆
            iconResId = R.drawable.ic_alarm_playback_car_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_car_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_cat_r;
            typeNameRes = R.string.com_smart_vehicle_detection;
        } else if (videoTimeRecord.recordType == 18) {//智能宠物
            iconResId = R.drawable.ic_alarm_playback_pet_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_pet_r;
            typeNameRes = R.string.com_smart_pet_detection;
        } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_PET_BARK) {//宠物狗叫声
            iconResId = R.drawable.ic_alarm_playback_petbark_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_petbark_new_n;
            iconResId6 = R.mipmap.ic_message_event_pet_bark_destroy_r;
            typeNameRes = R.string.com_dog_dark_detection;
        } else if (videoTimeRecord.recordType == 41) {//宠物猫叫声
            iconResId = R.drawable.ic_alarm_playback_petmeow_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_petmeow_new_n;
            iconResId6 = R.mipmap.ic_message_event_pet_meow_destroy_r;
            typeNameRes = R.string.device_cat_meow_detection;
        } else if (videoTimeRecord.recordType == 28) {//捂脸
            iconResId = R.drawable.ic_alarm_playback_coverface_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_coverface_new_n;
            iconResId6 = R.mipmap.ic_message_event_cover_face_r;
            typeNameRes = R.string.device_baby_face_covering_detection;
        } else if (videoTimeRecord.recordType == 29) {//躺下
            iconResId = R.drawable.ic_alarm_playback_liedown_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_liedown_new_n;
            iconResId6 = R.mipmap.ic_message_event_lie_down_r;
            typeNameRes = R.string.device_baby_lying_down_detection;
        } else if (videoTimeRecord.recordType == 38) {//无脸
            iconResId = R.drawable.ic_message_event_no_face_new_n;
            iconResId2 = R.drawable.ic_message_event_no_face_new_n;
            iconResId6 = R.mipmap.ic_message_event_no_face_r;
            typeNameRes = R.string.device_no_face_detection;
        } else if (videoTimeRecord.recordType == 39) {//火焰
            iconResId = R.drawable.ic_alarm_playback_fire_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_fire_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_fire_r;
            typeNameRes = R.string.com_smart_flame_detection;
        } else if (videoTimeRecord.recordType == 40) {//宝宝危险区域
            iconResId = R.drawable.ic_alarm_playback_baby_danger_area_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_baby_danger_area_new_n;
            iconResId6 = R.mipmap.ic_message_event_baby_danger_area_r;
            typeNameRes = R.string.device_baby_danger_area;
        } else if (videoTimeRecord.recordType == 42) {//喂食器 投食中
            iconResId = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_delivery_r;
            typeNameRes = R.string.com_food_alarm;
        } else if (videoTimeRecord.recordType == 43) {//喂食器
            iconResId = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_delivery_r;
            typeNameRes = R.string.com_food_delivery_success;
        } else if (videoTimeRecord.recordType == 44) {//喂食器 失败
            iconResId = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_delivery_r;
            typeNameRes = R.string.com_food_delivery_fail;
        } else if (videoTimeRecord.recordType == 45) {//喂食器 取消
            iconResId = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_delivery_r;
            typeNameRes = R.string.com_food_delivery_cancel;
        } else if (videoTimeRecord.recordType == 46) {//喂食器 卡顿
            iconResId = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_food_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_delivery_r;
            typeNameRes = R.string.com_food_delivery_stuck;
        } else if (videoTimeRecord.recordType == 47) {//宠物进食
            iconResId = R.drawable.ic_alarm_playback_pet_eat_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_eat_new_n;
            iconResId6 = R.mipmap.ic_message_event_food_eat_r;
            typeNameRes = R.string.com_food_eat_detail;
        } else if (videoTimeRecord.recordType == 56) {//骑车人
            iconResId = R.drawable.ic_alarm_playback_bicycle_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_bicycle_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_bicycle_r;
            typeNameRes = R.string.com_smart_bicycle_detection;
        } else if (videoTimeRecord.recordType == 55) {//动物出现
            iconResId = R.drawable.ic_alarm_playback_animal_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_animal_new_n;
            iconResId6 = R.mipmap.ic_message_event_smart_animal_r;
            typeNameRes = R.string.com_smart_animal_detection;
        } else if (videoTimeRecord.recordType == 57) {
            iconResId = R.drawable.ic_alarm_playback_pet_no_eat_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_pet_no_eat_new_n;
            iconResId6 = R.mipmap.c_message_event_no_eat_r;
            typeNameRes = R.string.device_feeding_detection;
        } else if (videoTimeRecord.recordType == 63) {//宝宝微笑
            iconResId = R.drawable.ic_alarm_playback_baby_smile_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_baby_smile_new_n;
            iconResId6 = R.mipmap.ic_message_event_baby_smile_r;
            typeNameRes = R.string.com_baby_smiling;
        } else if (videoTimeRecord.recordType == 64) {//宝宝呕吐
            iconResId = R.drawable.ic_alarm_playback_baby_vomit_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_baby_vomit_new_n;
            iconResId6 = R.mipmap.ic_message_event_baby_vomit_r;
            typeNameRes = R.string.com_baby_spit_up;
        } else if (videoTimeRecord.recordType == 61) {
            iconResId = R.drawable.ic_alarm_playback_baby_ai_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_baby_ai_new_n;
            iconResId6 = R.mipmap.ic_message_event_baby_ai_r;
            typeNameRes = R.string.ai_intelligent_detection;
        } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CRY) {
            iconResId = R.drawable.ic_alarm_playback_cry_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_cry_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_cry_r;
            typeNameRes = R.string.device_setting_cry_detection;
        } else {
            iconResId = R.drawable.ic_alarm_playback_motion_new_n;
            iconResId2 = R.drawable.ic_alarm_playback_motion_new_n;
            iconResId6 = R.mipmap.ic_message_event_filter_motion_r;
            typeNameRes = R.string.device_setting_motion_detection;
        }
        if (iconResId > 0) {
            AlarmMsgTypeSelectDialog.AlarmMsgType alarmMsgType = new AlarmMsgTypeSelectDialog.AlarmMsgType(videoTimeRecord.recordType, iconResId, iconResId2, 0, typeNameRes, "");
            alarmMsgType.setIconResId6(iconResId6);
            // Returns early on a duplicate type, so the first record of each type decides its
            // entry.
            for (AlarmMsgTypeSelectDialog.AlarmMsgType e : eventTypeList) {
                if (Objects.equals(e.getType(), alarmMsgType.getType())) {
                    return;
                }
            }
            eventTypeList.add(alarmMsgType);
        }
    }

    /**
     * Rebuilds eventTypeList from the given records. Each entry with a filter icon maps every real
     * message type that getRealMatchedMsgType returns for it onto that icon in eventMap. A null
     * camera or empty input leaves the list empty and eventMap untouched.
     */
    public void updateEventType(ArrayList<VideoTimeRecord> eventTypes) {
        eventTypeList.clear();
        if (cameraInfo == null || eventTypes.isEmpty()) return;
        for (int i = 0; i < eventTypes.size(); i++) {
            VideoTimeRecord videoTimeRecord = eventTypes.get(i);
            addAlarmEventType(videoTimeRecord);
        }
        for (int i = 0; i < eventTypeList.size(); i++) {
            AlarmMsgTypeSelectDialog.AlarmMsgType alarmMsgType = eventTypeList.get(i);
            if (alarmMsgType.getIconResId6() != 0) {
                int[] matchedMsgTypes = MsgTypeUtils.INSTANCE.getRealMatchedMsgType(alarmMsgType.getType());
                for (int type : matchedMsgTypes) {
                    eventMap.put(type, alarmMsgType.getIconResId6());
                }
            }
        }
    }

    /**
     * Builds the filter types from the camera and the cached custom AI tag names, then fills
     * eventMap the same way as the list-based overload. Entries without a filter icon are only
     * logged.
     */
    @Override
    protected void updateEventType() {
        eventTypeList.clear();
        if (cameraInfo == null) return;
        MsgTypeUtils.INSTANCE.initEventType(cameraInfo, eventTypeList, getCacheTagNameList());
        for (int i = 0; i < eventTypeList.size(); i++) {
            AlarmMsgTypeSelectDialog.AlarmMsgType alarmMsgType = eventTypeList.get(i);
            if (alarmMsgType.getIconResId6() != 0) {
                int[] matchedMsgTypes = MsgTypeUtils.INSTANCE.getRealMatchedMsgType(alarmMsgType.getType());
                for (int type : matchedMsgTypes) {
                    eventMap.put(type, alarmMsgType.getIconResId6());
                }
            } else {
                Logger.d("timeSlot---0----", "miss iconResId6 type:" + alarmMsgType.getType() + " name:" + alarmMsgType.getTypeName());
            }
        }
    }

    /**
     * With no view, or while the view is at position 1, this class's list is returned; every other
     * position uses the superclass list.
     */
    @Override
    public List<AlarmMsgTypeSelectDialog.AlarmMsgType> getEventTypeList() {
        if (view != null && view.getCurrentPosition() != 1)
            return super.getEventTypeList();
        return eventTypeList;
    }

    /**
     * After the superclass rebuilds aiTypeList, maps each AI type to its filter icon in aiMap.
     */
    @Override
    protected void updateAiType() {
        super.updateAiType();
        for (int i = 0; i < aiTypeList.size(); i++) {
            AlarmMsgTypeSelectDialog.AiType aiType = aiTypeList.get(i);
            aiMap.put(aiType.getType(), aiType.getIconResId6());
        }
    }

    public List<String> getCurTagNameList() {
        return curTagNameList;
    }

    public void setCurTagNameList(List<String> curTagNameList) {
        this.curTagNameList = curTagNameList;
    }

    public List<Integer> getCurTagTypeList() {
        return curTagTypeList;
    }

    public void setCurTagTypeList(List<Integer> curTagTypeList) {
        this.curTagTypeList = curTagTypeList;
    }

    @Override
    public List<String> getCacheTagNameList() {
        // Tag names are cached as a JSON list under the user tag for the device id plus the custom
        // AI list constant, which getCustomAiTagList writes. A missing or empty value gives an
        // empty list.
        String cacheNames = MMKVUtil.getData(CommonUtils.getUserIdTag(msgInfo.getDeviceID() + "") + Constant.CUSTOM_AI_LIST);
        List<String> cacheTagNameList = new ArrayList<>();
        if (!TextUtils.isEmpty(cacheNames)) {
            cacheTagNameList = GsonUtil.fromJson(cacheNames, new TypeToken<List<String>>() {
            });
        }
        return cacheTagNameList;
    }

    /**
     * True when the current camera, or the cached device whose id string matches msgInfo's id, has
     * a ccai value above 0.
     */
    public boolean isSupportCustomAi() {
        if (null != cameraInfo && cameraInfo.getCcai() > 0) {
            return true;
        }
        if (null != msgInfo) {
            List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
            if (null != cacheDeviceList) {
                for (CameraInfo info : cacheDeviceList) {
                    if (null != info && info.getDeviceID().equals(msgInfo.getDeviceID() + "")) {
                        if (info.getCcai() > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void getCustomAiTagList() {
        // Caches the names of the device's custom AI tags as JSON, storing an empty list when
        // there are none. A failure leaves the old cache in place.
        FenrofenUser.getInstance().getCustomAiTagList(msgInfo.getDeviceID() + "", new ICustomAiListCallback() {
            @Override
            public void onSuccess(CustomAiInfo customAiInfo) {
                List<String> cacheTagNameList = new ArrayList<>();
                if (null != customAiInfo && null != customAiInfo.getCustomAiList() && !customAiInfo.getCustomAiList().isEmpty()) {
                    for (CustomAiInfo.CustomAiBean bean : customAiInfo.getCustomAiList()) {
                        cacheTagNameList.add(bean.getName());
                    }
                }
                MMKVUtil.setData(CommonUtils.getUserIdTag(msgInfo.getDeviceID() + "") + Constant.CUSTOM_AI_LIST, GsonUtil.toJson(cacheTagNameList));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * After the superclass call, picks one of three displays. A cloud-visible device with storage
     * type "1" seeks the cloud ruler to the message's creation time. An item with server video
     * URLs stops cloud playback, loads that clip with its duration and resumes type 2. Anything
     * else shows the alarm image.
     */
    @Override
    public void startPlayCloudShortVideo(int position, DeviceAlarmMessage deviceAlarmMessageInfo) {
        super.startPlayCloudShortVideo(position, deviceAlarmMessageInfo);

        // The log reads the size of getVideoUrl, so that list must not be null here.
        Logger.i("tag", deviceAlarmMessageInfo.getStorageType() + "" + " " + deviceAlarmMessageInfo.getVideoUrl().size());
        view.videoViewStatus(4);
        if (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo) && deviceAlarmMessageInfo.getStorageType().equals("1")) {
            init(deviceAlarmMessageInfo.getCreateDate());
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.setStorageSeekTime();
            }
            view.onEventSwitchRuler();
        } else if (!deviceAlarmMessageInfo.getVideoUrl().isEmpty() && deviceAlarmMessageInfo.isFromServer()) {
            view.setImageMode(false);
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.stopPlay(2);
                init(deviceAlarmMessageInfo.getCreateDate());
                setVideoDuration(deviceAlarmMessageInfo.getVideoDuration());
                cloudPlayVideoMode.setCurrentShortVideoData(position, deviceAlarmMessageInfo);
            }
            onResumePlaybackVideo(2, false);

        } else {
            view.setImageMode(true);
            view.setAlarmImage(deviceAlarmMessageInfo);
        }
    }

    /**
     * Type 1 resumes device playback only for cameras without an NVR UUID; any other type resumes
     * the cloud mode when it exists.
     */
    @Override
    public void onResumePlaybackVideo(int type, boolean isClickStopped) {
        if (type == 1) {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (null != playVideoMode) {
                    playVideoMode.onResumePlaybackVideo(false, isClickStopped, getCurPlaybackVideoId());
                }
            }
        } else {
            if (null != cloudPlayVideoMode) {
                cloudPlayVideoMode.onResumeCloudVideo(isClickStopped);
            }
        }
    }

    /**
     * Types 0 and 1 both use the device mode and type 2 the cloud mode; any other value gives
     * null.
     */
    @Override
    public PlayVideoMode getCurPlayMode(int type) {
        if (type == 0) {
            return playVideoMode;
        } else if (type == 1) {
            return playVideoMode;
        } else if (type == 2) {
            return cloudPlayVideoMode;
        }
        return null;
    }

    /**
     * Like getCurPlayMode, except every type other than 0 and 1 returns the cloud mode, which is
     * null when cloud storage is off.
     */
    @Override
    public PlayVideoMode getPlayVideoMode(int type) {
        if (type == 0) {
            return playVideoMode;
        } else if (type == 1) {
            return playVideoMode;
        }
        return cloudPlayVideoMode;
    }

    @Override
    public void startScreenshot(int playMode) {
        // Modes 0 and 1 capture from the device mode. Mode 2 needs cloudPlayVideoMode to exist.
        if (playMode == 0) {
            playVideoMode.onScreenshot(playMode);
        } else if (playMode == 1) {
            playVideoMode.onScreenshot(playMode);
        } else if (playMode == 2) {
            cloudPlayVideoMode.onScreenshot(playMode);
        }
    }

    @Override
    public void finish() {
        // The device mode is told whether playback succeeded; cloud playback is stopped with
        // argument 2.
        if (playVideoMode != null) {
            playVideoMode.finish(isPlaySuccess);
        }
        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.stopPlay(2);
        }
    }

    @Override
    public void stopRecordVideo(int currentMode) {
        // Modes 0 and 1 stop recording on the device mode and mode 2 on the cloud mode.
        if (currentMode == 0 || currentMode == 1) {
            playVideoMode.stopRecordVideo();
        } else if (currentMode == 2) {
            cloudPlayVideoMode.stopRecordVideo();
        }
    }

    @Override
    public void showCalendar(int currentMode) {
        // Cloud mode shows no calendar; device modes show it only for cameras without an NVR UUID.
        if (currentMode == 2) {//云回放模式不显示本地回看日历
        } else {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {//nvr下颗没有本地回放
                if (null != playVideoMode) {
                    playVideoMode.showCalendar2();
                }
            }
        }
    }

    /**
     * Queries the device's AI project. AI counts as open unless packageAiType is exactly "0", so a
     * missing value also counts as open. Parse errors and request failures leave isOpenAi as it
     * was.
     */
    private void getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(json);
                    if (jsonObject.has("result")) {
                        AiAnalyzeProjectBean bean = GsonUtil.fromJson(jsonObject.optString("result"), new TypeToken<AiAnalyzeProjectBean>() {

                        });
                        isOpenAi = !"0".equals(bean.getPackageAiType());
                        if (null != messageDeviceAdapter) {
                            messageDeviceAdapter.setIsOpenAi(isOpenAi);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Folds an NVR channel into the device id used by the local database. With a positive channel,
     * the private form adds channel times 10,000,000 and the other form subtracts it; for example,
     * id 5 on channel 2 gives 20000005. A channel of 0 or below returns the id unchanged, and the
     * multiplication is done in long.
     */
    private long getCompatibleDeviceId(long deviceId, int nvrChannelId, boolean isPrivate) {
        if (nvrChannelId > 0) {
            if (isPrivate) {
                return deviceId + nvrChannelId * 10000000L;
            } else {
                deviceId = deviceId - nvrChannelId * 10000000L;
                return deviceId;
            }
        }
        return deviceId;
    }
}

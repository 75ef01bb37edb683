/*
 * Drives one device's alarm-message screen. It reads the device, lock-log and history flags from a
 * Bundle, builds the list adapter and a paging loader, and picks the date to open on. It then
 * loads, filters, marks read and deletes messages, both in the local alert database and on the
 * server. The loader's device-info callback supplies cameraInfo, which many later methods
 * dereference, so those methods work only after it has fired. The selected calendar, the filter
 * fields and the single reused requestData are shared by loading, read-marking and deletion.
 * initData must run first, and setCalendar must supply a calendar before any load or month query.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiCapabilityStatus;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomAiInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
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
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.AlarmMsgLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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

import javax.inject.Inject;

import org.json.JSONException;

public class MessageDevicePresenter implements MessageDeviceContract.Presenter {
    private Context context;
    private MessageDeviceContract.View view;
    private MessageDeviceAdapterNew messageDeviceAdapter;

    /**
     * Assigned only by the loader's device-info callback, so it stays null until the first device
     * info arrives. Several methods below dereference it without a check.
     */
    private CameraInfo cameraInfo;

    /**
     * Device and channel identity, taken from the Bundle under "msg" or replaced by
     * updateNewDeviceMsg. Its evt value decides whether server-side day and red-dot queries are
     * made at all.
     */
    private DeviceMessageStatus msgInfo;
    /**
     * initData never sets this. Every yyyyMM and yyyyMMdd query below formats it, so it must be
     * non-null before those queries run.
     */
    private Calendar calendar;//选择的消息日期
    private boolean isLockLog = false;//门锁日志
    private boolean isHistory = false;//历史消息
    private AlertMsgDb alertMsgDb;
    private AlarmMsgLoader alarmMsgLoader;//消息列表加载
    /**
     * A single mutable request object reused for every load. Its tag is raised when the device
     * changes, and the loader's onSuccess compares tags to drop results from before the switch.
     */
    private AlarmMsgLoader.RequestData requestData = new AlarmMsgLoader.RequestData(0, null, null, null);

    /**
     * Holds the availability last pushed to the adapter. It starts true, so the first update
     * happens only when cloud and SD are both found unavailable.
     */
    private boolean isAlarmVideoExist = true;
    /**
     * Created lazily on the main looper for delayed availability updates, and released in
     * onDestroy.
     */
    private Handler alarmVideoHandler;
    private boolean isCloudAvailable = true;
    private boolean isSdCardAvailable = true;
    /**
     * Set in onDestroy and checked before delayed or late callbacks touch the adapter.
     */
    private boolean isDestroyed = false;
    /**
     * Makes getAlarmVideoState query cloud and SD state only once per device. updateNewDeviceMsg
     * resets it.
     */
    private boolean isFirstPullVideoState = true;
    private boolean aiSummaryPending = false;//AI摘要等设备信息

    /**
     * -1 means no event-type filter and converts to a null array. The value 0 also makes the load
     * send a call type.
     */
    private int curEventType = -1;
    /**
     * Rebuilt from cameraInfo on every getEventTypeList call: the list instance stays the same,
     * its contents do not.
     */
    private final List<AlarmMsgTypeSelectDialog.AlarmMsgType> eventTypeList = new ArrayList<>();
    private final List<AlarmMsgTypeSelectDialog.AiType> aiTypeList = new ArrayList<>();
    /**
     * Caches the matched type array for each filter event type and is created on first use. Event
     * types with no match are never stored.
     */
    private SparseArray<int[]> matchedRelationshipMap;

    /**
     * Read only when curEventType is 0: tab 0 sends call type 0, and any other tab sends 1.
     */
    private int curCallTabIndex = 0;
    /**
     * Held by reference. setCurAiTypeList stores the caller's own list, and updateNewDeviceMsg
     * clears that same list.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    private List<String> curTagNameList = new ArrayList<>();
    private List<Integer> curTagTypeList = new ArrayList<>();



    /**
     * context is filled here only when the view is itself a Context. initData overwrites it with
     * the context it is given in either case.
     */
    @Inject
    public MessageDevicePresenter(MessageDeviceContract.View view) {
        if (view instanceof Context) {
            context = (Context) view;
        }
        this.view = view;
    }


    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * msgInfo must be present in the Bundle, because getCustomAiTagList dereferences it directly.
     * Order matters: the adapter exists before its listeners are set, and the loader is made
     * before the date lookup starts.
     */
    @Override
    public void initData(Context ctx, Bundle mBundle) {
        context = ctx;
        msgInfo = (DeviceMessageStatus) mBundle.getSerializable("msg");
        isLockLog = mBundle.getBoolean("lock_log", false);
        isHistory = mBundle.getBoolean("history_msg", false);
        // The adapter receives the view and the lock-log flag. Until the loader's device-info
        // callback runs, the cameraInfo handed to it just below is null; it is set again after
        // every successful load.
        messageDeviceAdapter = new MessageDeviceAdapterNew(ctx, view, isLockLog);

        //需要预先设置系列
        messageDeviceAdapter.setCameraInfo(cameraInfo);
        // In edit mode a tap only toggles selection through the view; outside edit mode taps are
        // ignored here. The lambda's view parameter shadows the field, hence
        // MessageDevicePresenter.this.view.
        messageDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (messageDeviceAdapter.isEditStatus()) {
                MessageDevicePresenter.this.view.selectItemView(view, position);
            }

        });
        // Asks for the password of an encrypted image and checks it by decoding the item's image
        // locally. Returning true tells the adapter the click was handled.
        messageDeviceAdapter.setOnEncodedImgClickListener(new MessageDeviceAdapterNew.OnEncodedImgClickListener() {
            @Override
            public boolean onClick(final int position) {
                InputPwdDialog dialog = new InputPwdDialog(ctx, new FenrofenSetPwdDeviceListener() {
                    @Override
                    public void onSuccess(String pws) {
                        //缓存密码，直接拉取视频
                        DeviceAlarmMessage item = messageDeviceAdapter.getItem(position);
                        // Stops if the adapter no longer returns an item for this position.
                        if (item == null) {
                            return;
                        }
                        // Items with an event time are decoded from imageUrl, and the others from
                        // imageUrl1. A result of 0 from decodePic is taken to mean the password is
                        // correct.
                        int result = -1;
                        if (!TextUtils.isEmpty(item.getEventTime())) {
                            result = FenrofenMediaUtil.decodePic(item.getImageUrl(), pws, null);
                        } else {
                            result = FenrofenMediaUtil.decodePic(item.getImageUrl1(), pws, null);
                        }
                        if (result == 0) {
                            // On success the password is saved for the device serial. It is also
                            // written as the video password, but only when none is stored, so an
                            // existing video password is kept.
                            CloudPwdHelper.savePwd(cameraInfo.getSnNum(), pws);
                            String videoPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                            if (TextUtils.isEmpty(videoPwd)) {
                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), pws);
                            }
                            // Reloads from 0 so the list is fetched again after the password is
                            // saved. Only items with an event time then start cloud short-video
                            // playback.
                            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
                            if (!TextUtils.isEmpty(item.getEventTime())) {
                                view.startPlayCloudShorVideo(position);
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                dialog.show();
                return true;
            }
        });

        // The loader is null when msgInfo is missing or its device ID is not positive.
        // postDeviceAlarmMessageData then closes the refresh without loading.
        alarmMsgLoader = createAlarmMsgLoader();
        if (alarmMsgLoader != null) {
            alarmMsgLoader.setLockLog(isLockLog);
            alarmMsgLoader.setHistory(isHistory);
        }
        // The date lookup ends by asking the view to select a date. On failure it resets calendar
        // to now and triggers a refresh.
        getNewestMsgDate();
        getCustomAiTagList();
    }

    /**
     * Sends two independent capability queries, one for this device ID and one with an empty ID.
     * Their results toggle the AI description and AI search views, and failures leave the views as
     * they are.
     */
    public void getAiCapabilityStatus() {
        // 视频描述
        FenrofenUser.getInstance().getAiCapabilityStatus("" + msgInfo.getDeviceID(), new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                view.showAiDescriptionView(aiCapabilityStatus.isVideoDescTag());
                if (aiCapabilityStatus.isVideoDescSummaryTag()) {
                    // 视频描述摘要 (shown once the camera's info has arrived)
                    aiSummaryPending = cameraInfo == null;
                    // When the summary is deferred, the device-info callback clears the flag as
                    // soon as it receives a non-null device and makes this same
                    // showAiSummary(null, false) call.
                    if (!aiSummaryPending) {
                        view.showAiSummary(null, false);
                    }
                    EventRecorder.recordAiSummaryEvent(msgInfo.getDeviceID() + "", 2, 4);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
        // ai搜索
        FenrofenUser.getInstance().getAiCapabilityStatus("", new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                view.showAiSearchView(aiCapabilityStatus.isAiSearchTag());
                if (aiCapabilityStatus.isAiSearchTag()) {
                    EventRecorder.recordAiSearchEvent(msgInfo.getDeviceID() + "", 2, 4);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Reads the boolean "result" field of the search-box status JSON, using false when it is
     * absent, and shows or hides AI search to match. Malformed JSON is rethrown as a
     * RuntimeException inside the callback.
     */
    private void initAiSearch() {
        FenrofenUser.getInstance().getSearchBoxStatus(null, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.e("tag", "result = " + result);
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    boolean resultState = jsonObject.optBoolean("result", false);
                    view.showAiSearchView(resultState);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Builds a loader bound to msgInfo's evt, device ID and channel. Its listener turns each page
     * into adapter contents and view state, and its device-info callback stores cameraInfo and
     * decides filter visibility.
     */
    private AlarmMsgLoader createAlarmMsgLoader() {
        if (msgInfo == null || msgInfo.getDeviceID() <= 0) {
            return null;
        }
        AlarmMsgLoader alarmMsgLoader = new AlarmMsgLoader(msgInfo.getEvt(),
                String.valueOf(msgInfo.getDeviceID()), msgInfo.getChannel(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData requestData, int errorCode, String msg) {
                // Ends the pull-to-refresh with the error flag set and, when a context is known,
                // shows the localized description of the error code.
                view.onRefreshComplete(isLoadMore, true, false);
                if (context != null) view.bindErrorView(CommonUtils.getRequestDesc(context, errorCode));
            }

            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd3, AlarmMsgLoader.RequestData requestData, List<DeviceAlarmMessage> dataList) {
                // A response whose request tag differs from the presenter's current tag is treated
                // as stale, since updateNewDeviceMsg raises the tag. It is dropped, and the
                // loading and pull state are reset so the list does not stay stuck.
                if (requestData.tag != MessageDevicePresenter.this.requestData.tag) {
                    view.showLoadingView(null, false);
                    view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                    view.onRefreshComplete(isLoadMore, false, false);
                    Log.e("MessageDevicePresenter", "data changed,drop pre data! ---");
                    return;
                }
                // Only the page's first item decides the guide. The guide shows while the
                // "TIP_NEW_CLOUD_MESSAGE" flag is unset, evt is at least 1, the item is not image
                // alert type 6 with ndr at or below 0, SD playback is supported or the device is
                // not a friend share, and this is not the lock log. In every other case scrolling
                // is simply enabled.
                if (!dataList.isEmpty()) {
                    DeviceAlarmMessage item = dataList.get(0);
                    int ndr = FenrofenDeviceUtil.getNdr(getCameraInfo(), Preference.getPreference().getCacheDeviceList());
                    if (cameraInfo.getEvt() >= 1 && !(item.getImageAlertType() == 6 && ndr <= 0) &&
                            (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) || !cameraInfo.isAsFriend()) && !isLockLog()) {
                        if (!MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
                            view.showGuide();
                        } else {
                            view.enableScroll();
                        }
                    } else {
                        view.enableScroll();
                    }
                }

                /**
                 * 读取本地已看记录，标记为已看
                 */
                for (int i = 0; i < dataList.size(); i++) {
                    DeviceAlarmMessage m = dataList.get(i);
                    // Read marks are stored locally under the message ID with the value "Y". Any
                    // other stored value, or none, leaves the read state the server sent.
                    String isRead = MMKVUtil.getData(String.valueOf(m.getMsgID()));
                    if (!AppUtil.isNull2(isRead) && isRead.equals("Y")) {
                        m.setIsRead("Y");
                    }
                }

                Logger.i("dealDbData", "dataListSize=" + dataList.size() + " isLoadMore=" + isLoadMore + " isEnd3=" + isEnd3);
                // Once the loader reports the end, only pull-down refresh stays enabled, so no
                // further load-more can start.
                if (isEnd3) {
                    view.setPullRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                }

                Logger.i("dealDbData", "dataListSize2=" + dataList.size() + " isLoadMore= isLoadMore=" + isLoadMore + " isEnd3=" + isEnd3);
                List<DeviceAlarmMessage> allList = messageDeviceAdapter.getData();
                // A synthetic cloud card goes at index 1, after the first real message, when all
                // of these hold: the multi-entry switches are on, the device shows a cloud entry,
                // the card is not flagged as shown, its stored count is positive and its time
                // check has passed. The non-empty check keeps index 1 in range.
                if (CommonFunction.SHOW_MULTI_ENTRY == 1 && !dataList.isEmpty() && FenrofenDeviceUtil.showCloudEntry(cameraInfo) && Constant.CLOUD_ENTRY_SHOW) {
                    String key = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_MESSAGE;
                    boolean isShow = SdkCacheUtil.getInstance().getBoolean(key);
                    long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
                    boolean update = MMKVUtil.isOverTime(key);
                    if (!isShow && num > 0 && update) {
                        DeviceAlarmMessage cloudAlarm = new DeviceAlarmMessage();
                        cloudAlarm.setCloudCard(true);
                        dataList.add(1, cloudAlarm);
                    }

                }
                // The adapter's list is cleared and refilled from dataList, so whatever the loader
                // returns is exactly what is shown, for refresh and load-more alike.
                allList.clear();
                allList.addAll(dataList);
                view.showLoadingView(null, false);
                view.onRefreshComplete(isLoadMore, false, isEnd3);
                messageDeviceAdapter.setCameraInfo(getCameraInfo());
                messageDeviceAdapter.notifyDataSetChanged();
                // The calendar dots come from the local database, for the month value produced by
                // getOwner.
                view.showPoints(getHasMsgDays(getOwner()));


                if (cameraInfo.isFrequentAlarm()) {
                    view.showAlarmDialog();
                }
                // An empty list after this load shows the empty view; otherwise delete actions are
                // offered.
                if (getMessageDeviceAdapter().getData().isEmpty()) {
                    view.bindEmptyView();
                } else {
                    view.showDeleteView(true);
                }
            }
        });
        // A null device clears cameraInfo and changes nothing else. The filter shows only when the
        // device type ID is not 15, the device is neither NVR nor base, and there are at least two
        // choices in total. For example, one event type and no AI types hide it, while two event
        // types, or one of each, show it. Each list getter rebuilds its list from cameraInfo on
        // every call.
        alarmMsgLoader.setDeviceInfoCallback(c -> {
            cameraInfo = c;
            if (c != null) {
                boolean showFilter = (c.getDevTypeID() != 15 && !FenrofenDeviceUtil.isNvrOrBase(c));
                showFilter = (getEventTypeList().size() != 0 || getAiTypeList().size() != 0) && showFilter;
                showFilter = getEventTypeList().size() + getAiTypeList().size() == 1 ? false : showFilter;
                view.showHideFilterView(showFilter);
                if (aiSummaryPending) {
                    aiSummaryPending = false;
                    view.showAiSummary(null, false);
                }
            }
        });
        return alarmMsgLoader;
    }

    /**
     * Switches to another device. Raising the tag makes any result still in flight fail the tag
     * check. The old loader and all SDK requests are cancelled, and the filter selection and
     * video-state flag are reset before a new loader is made and the newest date is looked up
     * again. calendar and cameraInfo keep their old values until new data replaces them.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus msg) {
        requestData.tag += 1;
        if (alarmMsgLoader != null) {
            alarmMsgLoader.cancel();
        }
        FenrofenUser.getInstance().cancelRequest();
        this.msgInfo = msg;
        curEventType = -1;
        curAiTypeList.clear();
        curTagNameList.clear();
        curCallTabIndex = 0;
        isFirstPullVideoState = true;
        alarmMsgLoader = createAlarmMsgLoader();
        if (alarmMsgLoader != null) {
            alarmMsgLoader.setLockLog(isLockLog);
            alarmMsgLoader.setHistory(isHistory);
        }
        getNewestMsgDate();
    }

    /**
     * Queries cloud and SD state once per device. Later calls do nothing until updateNewDeviceMsg
     * resets the flag.
     */
    private void getAlarmVideoState(CameraInfo cameraInfo) {
        if (isFirstPullVideoState) {
            isFirstPullVideoState = false;
            updateAlarmVideoStateByCloudState(cameraInfo);
            updateAlarmVideoStateBySdCardState(cameraInfo);
        }
    }

    /**
     * Video counts as existing if either cloud or SD is available. Nothing happens after onDestroy
     * or when the combined state is unchanged. With isNow the adapter is updated at once.
     * Otherwise the state is posted on the main looper 1000 ms later and earlier pending posts are
     * removed, so of several changes within a second only the last reaches the adapter.
     */
    private void updateAlarmVideoState(boolean isCloudAvailable, boolean isSdCardAvailable, boolean isNow) {
        if (isDestroyed) {
            Log.e("MessageDevicePresenter", "updateAlarmVideoState: destroy");
            return;
        }
        final int state = isCloudAvailable || isSdCardAvailable ? 1 : 0;
        if (state == (isAlarmVideoExist ? 1 : 0)) {
            return;
        }
        isAlarmVideoExist = (state == 1);
        if (isNow) {
            messageDeviceAdapter.setAlarmVideoExist(state == 1);
        } else {
            if (alarmVideoHandler == null) {
                // The state travels in Message.what as 1 or 0. The destroy check is repeated
                // because the delay can outlast the screen.
                alarmVideoHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (isDestroyed) {
                            return;
                        }
                        messageDeviceAdapter.setAlarmVideoExist(msg.what == 1);
                    }
                };
            }
            alarmVideoHandler.removeCallbacksAndMessages(null);
            alarmVideoHandler.sendEmptyMessageDelayed(state, 1000);
        }
    }

    private void updateAlarmVideoStateByCloudState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        // Cloud counts as available only for cloud status 3. It is combined with the SD flag as
        // last stored.
        isCloudAvailable = cameraInfo.getCloudStatus() == 3;
        updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
    }

    private void updateAlarmVideoStateBySdCardState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        FenrofenUser instance = FenrofenUser.getInstance();
        // SD state is queried only for devices the SDK reports as iothub; for all others
        // isSdCardAvailable keeps its previous value, which starts as true. getSDCardInfo is given
        // no device argument, so the shared SDK instance is pointed at this camera first.
        if (instance.isIothub(cameraInfo)) {
            instance.setCameraInfo(cameraInfo);
            instance.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    // SD counts as available only for SD status 1. A failed query changes nothing.
                    isSdCardAvailable = sdCardInfo.getSdStatus() == 1;
                    updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        }
    }

    /**
     * 获取离设备消息日期最近的红点
     */
    private void getNewestMsgDate() {
        // Lock-log branch: asks the server for the days with lock-log records in the selected
        // month, or in the current month when calendar is null. When evt is below 1 the server is
        // skipped and an empty list is emitted. Server errors and bad JSON also emit an empty
        // list, so the date choice below still runs.
        if (isLockLog) {
            Log.e("LOCK_LOG", "getNewestMsgDate 初始化时获取门锁日志日期");
            Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                if (msgInfo.getEvt() < 1) {
                    emitter.onNext(new ArrayList<>());
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
                    Calendar mCalendar = Calendar.getInstance();
                    String dateString = sdf.format(getCalendar() != null ? getCalendar().getTime() : mCalendar.getTime());
                    FenrofenUser.getInstance().getLockLogListRed(String.valueOf(msgInfo.getDeviceID()), dateString, new IBaseModelCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            try {
                                BaseJSONArray array = new BaseJSONObject(((ResponseData) o).getResult()).optBaseJSONObject("result").optBaseJSONArray("msg");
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
                        public void onFailed(int errorCode, String msg) {
                            emitter.onNext(new ArrayList<>());
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<String>>() {
                @Override
                public void onSuccess(List<String> strings) {
                    // The local newest time is looked up with IDs taken from the cached device.
                    // For a cached device, ownerUserId is 0 when the user is master and the
                    // current user ID otherwise, and userId becomes the device's user ID. An
                    // uncached device uses the current user ID with -1.
                    AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(context);
                    long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
                    long ownerUserId = -1;
                    Map<Long, CameraInfo> cachedDevices = getCachedDevices();
                    if (cachedDevices.containsKey(msgInfo.getDeviceID())) {
                        CameraInfo cachedDevice = cachedDevices.get(msgInfo.getDeviceID());
                        if (cachedDevice != null) {
                            ownerUserId = cachedDevice.isMaster() ? 0 : userId;
                            userId = cachedDevice.getUserID();
                        }
                    }
                    String newestMsgDate = alertMsgDb.getNewestMsgTimeByDevice(userId, ownerUserId, msgInfo.getDeviceID());

                    Date date1 = null;
                    Date date2 = null;
                    if (!TextUtils.isEmpty(newestMsgDate)) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        try {
                            date1 = formatter.parse(newestMsgDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The server's day strings are sorted numerically in descending order, so the
                    // first one is the latest; for example 5, 12, 3 becomes 12, 5, 3. A string
                    // that is not a number compares as equal to anything.
                    if (strings != null && !strings.isEmpty()) {
                        if (strings.size() > 1) {
                            Collections.sort(strings, new Comparator<String>() {
                                @Override
                                public int compare(String t1, String t2) {
                                    try {
                                        int int1 = Integer.parseInt(t1);
                                        int int2 = Integer.parseInt(t2);
                                        return -int1 + int2;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                    return 0;
                                }
                            });
                        }
                        String date = strings.get(0);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        if (!TextUtils.isEmpty(date)) {
                            try {
                                date2 = formatter.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The later of the local time and the server day wins, a tie goes to the
                    // server day, and with neither the current time is used. The server day parses
                    // to midnight, so a local time at 10:00 on the same day is later and is kept.
                    Date newer = date1;
                    if (newer != null) {
                        if (date2 != null && newer.getTime() - date2.getTime() <= 0) {
                            newer = date2;
                        }
                    } else if (date2 != null) {
                        newer = date2;
                    } else {
                        newer = new Date();
                    }

                    Log.e("ffff", "onSuccess: newestMsgDate=" + newestMsgDate + "\nserver=" + strings + "\nnewer=" + newer);
                    view.selectDate(newer);
                }

                @Override
                public void onFailed(Throwable e) {
                    // Resetting calendar gives the month queries a non-null value before the view
                    // refreshes.
                    calendar = Calendar.getInstance();
                    view.onRefresh();
                }
            });
        } else {
            // 获取本地、服务器最近有消息日期
            Observable.zip(getAlertMsgHasOld(), getAlertMsgHasNew(), this::handleOldAndNew)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<String>>() {
                        // Makes the same local-versus-server choice as the lock-log branch, but
                        // here the server list is the union of getAlertMsgHasOld and
                        // getAlertMsgHasNew. zip waits for one list from each before merging, and
                        // the sort below restores the order that handleOldAndNew's set loses.
                        @Override
                        public void onSuccess(List<String> strings) {
                            AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(context);
                            long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
                            long ownerUserId = -1;
                            Map<Long, CameraInfo> cachedDevices = getCachedDevices();
                            if (cachedDevices.containsKey(msgInfo.getDeviceID())) {
                                CameraInfo cachedDevice = cachedDevices.get(msgInfo.getDeviceID());
                                if (cachedDevice != null) {
                                    ownerUserId = cachedDevice.isMaster() ? 0 : userId;
                                    userId = cachedDevice.getUserID();
                                }
                            }
                            String newestMsgDate = alertMsgDb.getNewestMsgTimeByDevice(userId, ownerUserId, msgInfo.getDeviceID());

                            Date date1 = null;
                            Date date2 = null;
                            if (!TextUtils.isEmpty(newestMsgDate)) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                try {
                                    date1 = formatter.parse(newestMsgDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (strings != null && !strings.isEmpty()) {
                                if (strings.size() > 1) {
                                    Collections.sort(strings, new Comparator<String>() {
                                        @Override
                                        public int compare(String t1, String t2) {
                                            try {
                                                int int1 = Integer.parseInt(t1);
                                                int int2 = Integer.parseInt(t2);
                                                return -int1 + int2;
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }

                                            return 0;
                                        }
                                    });
                                }
                                String date = strings.get(0);
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                                if (!TextUtils.isEmpty(date)) {
                                    try {
                                        date2 = formatter.parse(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // 取较新的那个日期
                            Date newer = date1;
                            if (newer != null) {
                                if (date2 != null && newer.getTime() - date2.getTime() <= 0) {
                                    newer = date2;
                                }
                            } else if (date2 != null) {
                                newer = date2;
                            } else {
                                newer = new Date();
                            }

                            Log.e("ffff", "onSuccess: newestMsgDate=" + newestMsgDate + "\nserver=" + strings + "\nnewer=" + newer);
                            view.selectDate(newer);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            calendar = Calendar.getInstance();
                            view.onRefresh();
                        }
                    });
        }
    }

    /**
     * Indexes the cached device list by numeric device ID. IDs that are not numbers are skipped,
     * and a later duplicate ID replaces an earlier one. The cached list must be non-null.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> map = new HashMap<>();
        for (CameraInfo c : cacheDeviceList) {
            try {
                map.put(Long.parseLong(c.getDeviceID()), c);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * 合并两个列表并去重
     */
    private List<String> handleOldAndNew(List<String> one, List<String> two) {
        // For example ["1","2"] and ["2","3"] give "1", "2" and "3" once each, in hash-set order
        // rather than input order.
        HashSet<String> set = new HashSet<>(one);
        set.addAll(two);
        return new ArrayList<>(set);
    }

    /**
     * Wraps the callback-based day query in an Observable. A failure emits an empty list instead
     * of an error, so the zip in getNewestMsgDate still gets a value. The emitter never completes.
     */
    private Observable<List<String>> getAlertMsgHasOld() {
        return Observable.create(emitter -> FenrofenUser.getInstance().getAlertMsgHas(msgInfo.getDeviceID(), msgInfo.getChannel(), new IBaseModelCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                emitter.onNext(strings);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                emitter.onNext(new ArrayList<>());
            }
        }));
    }

    /**
     * Runs the month red-dot query only for devices with evt of 1 or more, and needs calendar to
     * be non-null for the yyyyMM string. It reads result.msg as an array and turns each element
     * into a string; any failure emits an empty list.
     */
    private Observable<List<String>> getAlertMsgHasNew() {
        return Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            if (msgInfo.getEvt() < 1) {
                emitter.onNext(new ArrayList<>());
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
                String dateString = sdf.format(calendar.getTime());
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), dateString, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        try {
                            BaseJSONArray array = new BaseJSONObject(((ResponseData) o).getResult()).optBaseJSONObject("result").optBaseJSONArray("msg");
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
                    public void onFailed(int errorCode, String msg) {
                        emitter.onNext(new ArrayList<>());
                    }
                });
            }
        });
    }

    /**
     * Refreshes the calendar dots. The lock log delegates to getLockLogMsghas. Devices with evt
     * below 1 use the per-device day query, where a failure leaves the dots unchanged. The others
     * use the month red-dot query, where a failure passes null to the view and bad JSON calls
     * nothing.
     */
    public void getAlertMsghas() {
        if (isLockLog) {
            getLockLogMsghas();
        } else {
            if (msgInfo.getEvt() < 1) {
                FenrofenUser.getInstance().getAlertMsgHas(msgInfo.getDeviceID(), new IBaseModelCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        view.showAlertMsgHas(strings);
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
                String dateString = sdf.format(calendar.getTime());
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), dateString, new IBaseModelCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        try {
                            BaseJSONArray array = new BaseJSONObject(((ResponseData) o).getResult()).optBaseJSONObject("result").optBaseJSONArray("msg");
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.get(i).toString());
                            }
                            view.showAlertMsgHas(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        view.showAlertMsgHas(null);
                    }
                });
            }
        }
    }

    /**
     * 下拉刷新
     */
    private void getLockLogMsghas() {
        Log.e("LOCK_LOG", "getLockLogMsghas 下拉刷新时获取红点");
        // When evt is below 1, nothing is requested and the view is not called.
        if (msgInfo.getEvt() >= 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
            String dateString = sdf.format(calendar.getTime());
            FenrofenUser.getInstance().getLockLogListRed(String.valueOf(msgInfo.getDeviceID()), dateString, new IBaseModelCallback() {
                @Override
                public void onSuccess(Object o) {
                    try {
                        BaseJSONArray array = new BaseJSONObject(((ResponseData) o).getResult()).optBaseJSONObject("result").optBaseJSONArray("msg");
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            list.add(array.get(i).toString());
                        }
                        view.showAlertMsgHas(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    view.showAlertMsgHas(null);
                }
            });
        }
    }


    /**
     * 刷新/加载更多
     *
     * @param isLoadMore 是否是加载更多
     */
    @Override
    public void postDeviceAlarmMessageData(final boolean isLoadMore) {
        // Without a loader the refresh is closed at once with no error flag, so the pull indicator
        // stops.
        if (alarmMsgLoader == null) {
            view.onRefreshComplete(isLoadMore, false, false);
            return;
        }
        // Every filter array is recomputed from the current selection on each request, and null
        // means no filter. msgTypeArr and eventTypeArr receive the same array.
        requestData.msgTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        requestData.aiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        requestData.tagNameArr = toMatchedDeviceAlarmTagName(curTagNameList);
        requestData.eventTypeArr = toMatchedDeviceAlarmMsgType(curEventType);

        // callType is written only for event type 0. For any other type, requestData keeps the
        // callType an earlier request left.
        if (curEventType == 0) {
            int weChatType = curCallTabIndex == 0 ? 0 : 1;
            requestData.callType = weChatType;
        }

        // Requires calendar. Refresh and load-more both start at 0 and hand the loader the
        // adapter's current list.
        alarmMsgLoader.setDate(calendar.getTime());
        alarmMsgLoader.setRequestData(requestData);
        Logger.i("MessgageFilter postDeviceAlarmMessageData:", new StringBuilder("msgTypeArr=").append(requestData.msgTypeArr != null ? Arrays.toString(requestData.msgTypeArr) : "null").append(" aiTypeArr=").append(requestData.aiTypeArr != null ? Arrays.toString(requestData.aiTypeArr) : "null").toString());
        if (isLoadMore) {
            alarmMsgLoader.loadMore(0, messageDeviceAdapter.getData());
        } else {
            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
        }
    }

    /**
     * 获取有消息的天
     */
    public synchronized List<Integer> getHasMsgDays(int calendarNum) {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        return alertMsgDb.getDays(getMsgInfo().getDeviceID(), cameraInfo.getUserID(), getUserIds(), calendarNum);
    }

    /**
     * Formats calendar as yyyyMM, parses it as an integer and adds one. getHasMsgDays and
     * deleteAlertMsgByDate receive this value as their month argument.
     */
    public int getOwner() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String dateString = sdf.format(calendar.getTime());
        return Integer.parseInt(dateString) + 1;
    }

    private int getCalendarDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 主账号设备查询本地消息告警传0；其他情况传当前登录用户id。
     */
    private long getUserIds() {
        // Requires cameraInfo to be non-null.
        if (!cameraInfo.isMaster()) {
            return FenrofenUser.getInstance().getUserInfo().getUserID();
        } else {
            return 0;
        }
    }

    /**
     * 修改阅读状态
     */
    public void changeDbStatus(DeviceAlarmMessage m) {
        // The database instance is fetched lazily on first use, here and in the other
        // local-database methods except deleteAlertMsgIsRead.
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.updateAlertMsgIsRead(m.getMsgID());
    }

    public void changeDbReadStatus() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Marks each selected adapter item read by its message ID; an empty selection does
        // nothing.
        List<DeviceAlarmMessage> list = messageDeviceAdapter.getSelectDeviceList();
        for (DeviceAlarmMessage m : list) {
            alertMsgDb.updateAlertMsgIsRead(m.getMsgID());
        }
    }

    /**
     * 把某个日期下,该设备的消息告警变为已读
     */
    public void changeDbReadStatusByDate() {
        // Without cameraInfo nothing is marked. The day string and the same filter arrays used for
        // loading limit the update, so only messages matching the current filter are marked read.
        if (cameraInfo == null) {
            return;
        }
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = format.format(calendar.getTime());
        int[] msgTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        int[] aiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] tagNameArr = toMatchedDeviceAlarmTagName(curTagNameList);
        // The device ID is offset by the camera's NVR channel ID through getCompatibleDeviceId.
        long deviceId = getCompatibleDeviceId(getMsgInfo().getDeviceID(), cameraInfo.getNvrChannelId(), true);
        alertMsgDb.updateAlertMsgIsReadByDateWithType(msgTypeArr,aiTypeArr, tagNameArr, deviceId, date, cameraInfo.getUserID(), getUserIds());
    }

    public DeviceMessageStatus getMsgInfo() {
        return msgInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public boolean isLockLog() {
        return isLockLog;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Tells the server to mark this device's alarm messages; both outcomes are ignored.
     */
    public void onPostMarkAlertMsg() {
        FenrofenUser.getInstance().markDevicesAlarmMessage(msgInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // isDestroyed is set first, so a queued availability message or a late SD callback no
        // longer touches the adapter. The handler and loader are then released and all SDK
        // requests cancelled.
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


    public MessageDeviceAdapterNew getMessageDeviceAdapter() {
        return messageDeviceAdapter;
    }

    @Override
    public void deleteAlertMsgByDevice() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        // Removes every local message of this device for the user pair chosen by cameraInfo and
        // getUserIds, and requires cameraInfo.
        alertMsgDb.deleteAlertMsgByDevice(msgInfo.getDeviceID(), cameraInfo.getUserID(), getUserIds());
    }

    @Override
    public void deleteAlertMsgByDate() {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = format.format(calendar.getTime());
        int[] msgTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        int[] aiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] tagNameArr = toMatchedDeviceAlarmTagName(curTagNameList);
        // Here the device ID is offset by msgInfo's channel. The month value from getOwner and the
        // calendar's day of month also go to the database.
        long deviceId = getCompatibleDeviceId(getMsgInfo().getDeviceID(), getMsgInfo().getChannel(), true);
        alertMsgDb.deleteAlertMsgByDateWithType(msgTypeArr,aiTypeArr, tagNameArr, deviceId, date, cameraInfo.getUserID(), getUserIds(), getOwner(), getCalendarDay());
    }

    public void setSelectStatus(int views) {
        // Passes the selection mode straight to the adapter.
        getMessageDeviceAdapter().changeStatus(views);
    }

    public void postDeleteDeviceServerMessage(Date date) {
        // The lock log always deletes the selected items by index. Otherwise the whole day of the
        // given date is deleted on the server when evt is 1 or more, or only cleared locally when
        // evt is below 1. Success code 1 tells the view a day was removed; the index path reports
        // 2.
        if (isLockLog) {
            postDeleteDeviceServerMessageByIndex();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            String dateString = sdf.format(date);
            if (msgInfo.getEvt() >= 1) {
                FenrofenUser.getInstance().delAlertEventByDay(String.valueOf(cameraInfo.getDeviceID()), dateString, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        messageDeviceAdapter.clearDelData();
                        view.showDeleteSuccessView(1);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        view.showDeleteFailView();
                    }
                });
            } else {
                messageDeviceAdapter.clearDelData();
                view.showDeleteSuccessView(1);
            }
        }
    }

    public void postDeleteDeviceServerMessageByIndex() {
        // Every selected item's message ID is collected for local removal, but only items with an
        // event time are sent to the server. For example, three selected items of which one has an
        // event time send one time to the server, and after success all three IDs are removed
        // locally.
        List<DeviceAlarmMessage> alertMsgList = messageDeviceAdapter.getSelectDeviceList();
        final List<Long> alertMsgIDs = new ArrayList<>();
        List<String> eventTimeList = new ArrayList<>();
        for (DeviceAlarmMessage deviceAlarmMessage : alertMsgList) {
            if (!TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                eventTimeList.add(deviceAlarmMessage.getEventTime());
            }
            alertMsgIDs.add(deviceAlarmMessage.getMsgID());
        }
        // With no event times, or with evt below 1, the server is skipped and local removal
        // happens at once.
        if (msgInfo.getEvt() >= 1) {
            if (eventTimeList.size() > 0) {
                // isLockLog picks the lock-log or the alert delete endpoint; the success and
                // failure handling is the same for both.
                if (isLockLog) {
                    FenrofenUser.getInstance().deleteLockLogByIndex(String.valueOf(cameraInfo.getDeviceID()), eventTimeList, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            deleteAlertMsgIsRead(alertMsgIDs);
                            view.showDeleteSuccessView(2);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            view.showDeleteFailView();
                        }
                    });
                } else {
                    FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(cameraInfo.getDeviceID()), eventTimeList, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            deleteAlertMsgIsRead(alertMsgIDs);
                            view.showDeleteSuccessView(2);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            view.showDeleteFailView();
                        }
                    });
                }
            } else {
                deleteAlertMsgIsRead(alertMsgIDs);
                view.showDeleteSuccessView(2);
            }
        } else {
            deleteAlertMsgIsRead(alertMsgIDs);
            view.showDeleteSuccessView(2);
        }
    }

    public void deleteAlertMsgIsRead(List<Long> alertMsgIDs) {
        // alertMsgDb is used as it stands, so a lazily initialising database method must have run
        // before this. Afterwards the adapter's deleted rows are cleared.
        alertMsgDb.deleteAlertMsgIsRead(alertMsgIDs);
        messageDeviceAdapter.clearDelData();
    }

    /* ----------------------------  Msgfilter start -----------------------  */

    private void updateEventType() {
        // The list is emptied first, so without cameraInfo the filter offers no event types.
        clearEventType();

        if (cameraInfo == null) {
            return;
        }
        MsgTypeUtils.INSTANCE.initEventType(cameraInfo, eventTypeList, getCacheTagNameList());
    }
    private void updateAiType() {
        clearAiType();

        // AI types are offered only when cameraInfo exists and its ai value is at least 1. Both
        // builders also receive the cached custom tag names.
        if (cameraInfo == null || cameraInfo.getAi() < 1) {
            return;
        }
        MsgTypeUtils.INSTANCE.initAiType(cameraInfo, aiTypeList,getCacheTagNameList());
    }

    private void clearEventType() {
        eventTypeList.clear();
    }

    private void clearAiType() {
        aiTypeList.clear();
    }

    private int[] toMatchedDeviceAlarmMsgType(int msgType) {
        // -1 is the no-filter value and maps to null; every other type goes through the cache.
        if (msgType == -1) {
            return null;
        } else {
            checkCache(msgType);

            return getFromCache(msgType);
        }
    }

    private int[] getFromCache(int msgType) {
        return matchedRelationshipMap.get(msgType);
    }

    /**
     * Looks up the matched types once per event type and keeps them. A type with no match stores
     * nothing, so it is looked up again on the next call and getFromCache returns null.
     */
    private void checkCache(int msgType) {
        if (matchedRelationshipMap == null) {
            matchedRelationshipMap = new SparseArray<>(16);
        }
        if (matchedRelationshipMap.get(msgType) == null) {
            int[] matchedMsgType = MsgTypeUtils.INSTANCE.getRealMatchedMsgType(msgType);
            if (matchedMsgType != null) {
                matchedRelationshipMap.put(msgType, matchedMsgType);
            }
        }
    }



    private int[] toMatchedDeviceAlarmAiType(ArrayList<Integer> aiType) {
        // An empty selection returns null. When 27 is selected the array is one slot longer and 27
        // is written again into the last slot: [5, 27] gives size 3 and [5, 27, 27], and [27]
        // gives [27, 27].
        if (aiType.size() == 0) {
            return null;
        }

        int size = aiType.size();
        if (aiType.contains(27)) {
            size++;
        }

        int[] resultTypes = new int[size];
        for (int i = 0; i < aiType.size(); i++) {
            resultTypes[i] = aiType.get(i);
        }
        if (aiType.contains(27)) {
            size = size - 1;
            resultTypes[size] = 27;
        }

        return resultTypes;
    }

    private String[] toMatchedDeviceAlarmTagName(List<String> tagNameList) {
        // Copies the tag names into an array in order. An empty list maps to null, so no tag
        // filter is sent.
        if (tagNameList.isEmpty()) {
            return null;
        }

        String[] resultNames = new String[tagNameList.size()];
        for (int i = 0; i < tagNameList.size(); i++) {
            resultNames[i] = tagNameList.get(i);
        }

        return resultNames;
    }

    public void setCurEventType(int curEventType) {
        this.curEventType = curEventType;
    }

    public int getCurEventType() {
        return curEventType;
    }

    public List<AlarmMsgTypeSelectDialog.AlarmMsgType> getEventTypeList() {
        //检测下变化
        updateEventType();
        return eventTypeList;
    }

    public List<AlarmMsgTypeSelectDialog.AiType> getAiTypeList() {
        //检测下变化
        updateAiType();
        return aiTypeList;
    }

    public int getCurCallTabIndex() {
        return curCallTabIndex;
    }

    public void setCurCallTabIndex(int curCallTabIndex) {
        this.curCallTabIndex = curCallTabIndex;
    }

    public void setCurAiTypeList(ArrayList<Integer> curAiTypeList) {
        this.curAiTypeList = curAiTypeList;
    }

    public ArrayList<Integer> getCurAiTypeList() {
        return curAiTypeList;
    }

// 非ai搜索 start ===============  个性化定制的ai类型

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

    public List<String> getCacheTagNameList() {
        // Reads the custom AI tag names that getCustomAiTagList stored as JSON under a user-tagged
        // key for this device. When nothing is stored it returns an empty list.
        String customData = MMKVUtil.getData(CommonUtils.getUserIdTag(msgInfo.getDeviceID() + "") + Constant.CUSTOM_AI_LIST);
        List<String> list = new ArrayList<>();
        return !TextUtils.isEmpty(customData) ? GsonUtil.fromJson(customData, new TypeToken<List<String>>() {
        }) : list;
    }

    public boolean isSupportCustomAi() {
        // True when cameraInfo's ccai is above 0. Otherwise, if msgInfo is set, a cached device
        // with the same ID string and ccai above 0 also counts.
        if (cameraInfo != null && cameraInfo.getCcai() > 0) {
            return true;
        } else if (msgInfo != null && Preference.getPreference().getCacheDeviceList() != null) {
            List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
            for (CameraInfo c : cacheDeviceList) {
                if (c != null && c.getDeviceID().equals(msgInfo.getDeviceID() + "") && c.getCcai() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    private void getCustomAiTagList() {
        // Fetches the custom AI entries and caches their names as JSON for getCacheTagNameList. A
        // null or empty result stores an empty list and replaces earlier names; a failure keeps
        // the old cache.
        FenrofenUser.getInstance().getCustomAiTagList(msgInfo.getDeviceID()+"", new ICustomAiListCallback() {
            @Override
            public void onSuccess(CustomAiInfo customAiInfo) {
                List<String> data = new ArrayList<>();
                if (customAiInfo != null && customAiInfo.getCustomAiList() != null && !customAiInfo.getCustomAiList().isEmpty()){
                    for (CustomAiInfo.CustomAiBean info :customAiInfo.getCustomAiList()){
                        data.add(info.getName());
                    }
                }
                MMKVUtil.setData(CommonUtils.getUserIdTag(msgInfo.getDeviceID() + "") + Constant.CUSTOM_AI_LIST, GsonUtil.toJson(data));
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    public void getAiSummaryDesc() {
        // Requests the AI summary for the selected day as yyyyMMdd and tells the view whether that
        // day is today. A null summary or an error leaves the view unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String dateString = sdf.format(calendar.getTime());
        FenrofenUser.getInstance().getAiSummaryDesc(msgInfo.getDeviceID()+"", dateString, new IAiSummaryDescCallback() {
            @Override
            public void onSuccess(AiSummary aiSummary) {
                if (aiSummary != null){
                    boolean today = TimeUtil.isToday(calendar.getTime().getTime());
                    view.showAiSummary(aiSummary,today);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 按通道号偏移设备id
     */
    private long getCompatibleDeviceId(long deviceId, int channel, boolean compatible) {
        long deviceId1 = deviceId;
        // A channel of 0 or below leaves the ID unchanged. Otherwise channel times 10000000 is
        // added, or subtracted when compatible is false: device 1234 on channel 2 becomes
        // 20001234. The long literal keeps the product in long arithmetic.
        if (channel > 0) {
            if (compatible) {
                deviceId1 += channel * 10000000L;
            } else {
                deviceId1 -= channel * 10000000L;
            }
        }
        return deviceId1;
    }

// 非ai搜索 end  ===============


/* ----------------------------  Msgfilter end -----------------------  */


}

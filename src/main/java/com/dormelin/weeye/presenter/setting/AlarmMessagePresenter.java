/*
 * Loads the newest alarm message of each device, merges it with alarm records kept in the local
 * database, and hands the result to an adapter and view. Deletes alarm messages on the server and
 * then in the local database. getAlarmMessageList runs two server requests together with RxJava.
 * Its merged result then goes through handleData, filterMsg, a sort, formatMsg, changeData and
 * dealEvtData before reaching the adapter. getAlarmMessageList2 is a second loading path through
 * dealCallBackData. Both paths share alarmMessageList and the adapter, so initData must run first
 * to set the context and create the adapter.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DevicePreUtil;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.view.adapter.AlarmMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Presenter for the alarm message list. Its state (context, adapter, list and database handle)
 * lives in the instance and is reused across reloads.
 */
public class AlarmMessagePresenter implements AlarmMessageContract.Presenter {
    private final String TAG = "AlarmMessagePresenter";
    AlarmMessageContract.View view;
    /**
     * Backing list for the adapter. Both loading paths clear it first, and dealCallBackData
     * replaces it with the list the server callback passes in.
     */
    private List<DeviceMessageStatus> alarmMessageList = new ArrayList<>();
    private AlarmMessageAdapter adapter;
    //本地有报警消息的设备ID
    private List<Long> mDeviceIDAllList;
    /**
     * Created lazily in dealCallBackData and closed in onDestroy; the other code calls
     * AlertMsgDb.getInstance directly instead of using this field.
     */
    private AlertMsgDb mAlertMsgDb;
    /**
     * Set only by initData; every network check, string lookup and database call below reads it.
     */
    Context context;

    /**
     * Only the view is injected; the context arrives later through initData.
     */
    @Inject
    public AlarmMessagePresenter(AlarmMessageContract.View view) {
        this.view = view;
    }


    /**
     * The context has to be stored before initAdapter and getAlarmMessageList run, because the
     * loading code reads both the context and the adapter.
     */
    public void initData(Context context) {
        this.context = context;
        initAdapter();
        getAlarmMessageList();
    }


    /**
     * Closes the database only if dealCallBackData opened it; the other paths fetch their own
     * instance.
     */
    @Override
    public void onDestroy() {
        if (null != mAlertMsgDb) {
            mAlertMsgDb.closeSQLiteDatabase();
        }
    }


    /**
     * Clears the shared list before anything else, so a failure shows an empty adapter instead of
     * stale rows.
     */
    @Override
    public void getAlarmMessageList() {
        view.showLoading();
        alarmMessageList.clear();
        // With no connection the adapter gets the just-cleared list and no request is sent.
        if (!NetUtil.isConnected(context)) {
            adapter.setNewData(alarmMessageList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        // zip waits for one emission from each source and combines them with handleOldAndNew. An
        // error from the old-list request fails the whole load, while the new-list request turns
        // its own failure into an empty list. The work is subscribed on the IO scheduler and
        // observed on the Android main thread, so the callbacks below can touch the adapter and
        // view.
        Observable.zip(getAllDeviceAlarmListWithNewestMsg(), getAllDeviceAlarmListWithNewestMsgNew(),
                (o, o2) -> handleOldAndNew(o, o2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DevicesWithNewestMsg>>() {
                    // Runs on the main thread with the merged list, in which a device reported by
                    // both requests keeps only its new-list entry.
                    @Override
                    public void onSuccess(List<DevicesWithNewestMsg> devicesWithNewestMsgs) {
                        // Cached devices keyed by numeric ID. A message is marked as shared when
                        // its cached device is not the master one, and messages for devices
                        // missing from the cache keep their current isShare value.
                        Map<Long, CameraInfo> map = getCachedDevices();
                        for (int i = 0; i < devicesWithNewestMsgs.size(); i++) {
                            if (map.containsKey(devicesWithNewestMsgs.get(i).deviceID)) {
                                if (map.get(devicesWithNewestMsgs.get(i).deviceID) != null) {
                                    devicesWithNewestMsgs.get(i).isShare = !map.get(devicesWithNewestMsgs.get(i).deviceID).isMaster();
                                }
                            }
                        }
                        // handleData also drops every message whose device is not in the cache, so
                        // the order matters: isShare is set first, then the list is filtered.
                        List<DevicesWithNewestMsg> list = handleData(devicesWithNewestMsgs, map);
                        // Returns null for an empty list, so changeData is skipped and the view
                        // shows the empty state.
                        ArrayList<DevicesWithNewestMsgForMultiSelect> x = translateToAlarmMsg(list, map);
                        if (x != null) {
                            changeData(x);
                        }
                        // Messages marked with evt 1 get their flag forced to "N" before display.
                        dealEvtData(alarmMessageList);
                        adapter.setNewData(alarmMessageList);
                        if (alarmMessageList.size() > 0) {
                            view.loadSuccess();
                        } else {
                            view.showEmpty();
                        }
                    }


                    // Any error from either zipped source ends here. The request description is
                    // looked up with code 0 instead of a server code.
                    @Override
                    public void onFailed(Throwable throwable) {
                        adapter.setNewData(alarmMessageList);
                        view.showError(CommonUtils.getRequestDesc(context, 0));
                    }

                    // Wraps each message for multi-select, sorts the wrappers newest first, then
                    // rewrites their time strings for display.
                    private ArrayList<DevicesWithNewestMsgForMultiSelect> translateToAlarmMsg(List<DevicesWithNewestMsg> list, Map<Long, CameraInfo> map) {
                        if (null != list && !list.isEmpty()) {
                            ArrayList<DevicesWithNewestMsgForMultiSelect> rslt = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                DevicesWithNewestMsg devicesWithNewestMsg = list.get(i);
                                rslt.add(new DevicesWithNewestMsgForMultiSelect(devicesWithNewestMsg));
                            }
                            // Compares devLocalTime values in the yyyy-MM-dd HH:mm:ss form, where
                            // a larger timestamp sorts first. A parse failure leaves the
                            // difference at 0, so that pair is treated as equal. formatMsg runs
                            // after the sort because it rewrites devLocalTime into display forms
                            // such as a "today" prefix, which dateToStamp could no longer parse.
                            Collections.sort(rslt, (o1, o2) -> {
                                String stamp1 = o1.data.devLocalTime;
                                String stamp2 = o2.data.devLocalTime;
                                long milliSeconds = 0;
                                try {
                                    milliSeconds = dateToStamp(stamp1) - dateToStamp(stamp2);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (milliSeconds > 0) {
                                    return -1;
                                }
                                if (milliSeconds < 0) {
                                    return 1;
                                }
                                return 0;
                            });
                            // 格式化消息存储类下各种时间格式
                            formatMsg(rslt, map);
                            return rslt;
                        }
                        return null;
                    }
                });
    }


    /**
     * Copies each wrapper's fields into a DeviceMessageStatus and appends it to alarmMessageList,
     * keeping the sorted order.
     */
    private void changeData(ArrayList<DevicesWithNewestMsgForMultiSelect> list) {
        if (list != null && list.size() > 0) {
            for (DevicesWithNewestMsgForMultiSelect msg : list) {
                DeviceMessageStatus bean = new DeviceMessageStatus();
                bean.setHasMessageFlag(msg.data.hasMsgFlag);
                bean.setDeviceID(msg.data.deviceID);
                bean.setDeviceName(msg.data.deviceName);
                bean.setDeviceIcon(msg.data.deviceImg);
                bean.setDeviceUUID(msg.data.deviceUUID);
                bean.setSnNum(msg.data.snNum);
                bean.setEvt(msg.data.evt);
                // The channel is text in the message but an int in the status bean. A non-numeric
                // channel skips setChannel and leaves the bean's own value.
                try {
                    bean.setChannel(Integer.parseInt(msg.data.channel));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                bean.setUserAccount(msg.data.callbackUser);
                alarmMessageList.add(bean);
            }
        }
    }


    /**
     * 处理整合新旧报警消息
     * 当设备同时存在旧报警消息和新报警消息时优先使用新的
     */
    private List<DevicesWithNewestMsg> handleOldAndNew(List<DevicesWithNewestMsg> oldMsg, List<DevicesWithNewestMsg> newMsg) {
        // When the new request returned nothing, either because it was empty or because its
        // failure was turned into an empty list, the old list is used unchanged.
        if (newMsg.isEmpty()) {
            return oldMsg;
        }
        List<DevicesWithNewestMsg> rslt = new ArrayList<>();
        List<Long> idList = new ArrayList<>();
        // Every new-list entry is kept, and the IDs that also appear in the old list are recorded.
        // Example: new [A(1), B(2)] and old [B(2), C(3)] give idList [2] and, after the next loop,
        // [A, B from new, C from old].
        for (int i = 0; i < newMsg.size(); i++) {
            for (int j = 0; j < oldMsg.size(); j++) {
                if (newMsg.get(i).deviceID == oldMsg.get(j).deviceID) {
                    idList.add(newMsg.get(i).deviceID);
                    break;
                }
            }
            rslt.add(newMsg.get(i));
        }
        // Old entries are appended only if their device ID was not already taken from the new
        // list.
        for (int i = 0; i < oldMsg.size(); i++) {
            boolean exist = false;
            for (int j = 0; j < idList.size(); j++) {
                if (oldMsg.get(i).deviceID == idList.get(j)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                rslt.add(oldMsg.get(i));
            }
        }
        return rslt;
    }


    /**
     * 获取所有设备报警列表(旧)
     *
     * @return
     */
    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsg() {
        // Wraps the SDK callback in an Observable that emits the list once and never completes.
        // Emitting once is enough for zip to pair it.
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> data) {
                    emitter.onNext(data);
                }


                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    // The error text falls back to "failed" when no context has been set.
                    if (null == context) {
                        emitter.onError(new Throwable("failed"));
                    } else {
                        emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                    }
                }
            });
        });
    }


    /**
     * 获取所有设备报警列表(新)
     *
     * @return
     */
    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsgNew() {
        // Unlike the old-list request, this one never errors, so zip still gets an item when the
        // server call fails.
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsgNew(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> data) {
                    // evt 1 marks messages from this request. dealEvtData, toIdList and
                    // toNewIdList use the mark to choose the flag and the delete call.
                    for (DevicesWithNewestMsg msg : data) {
                        msg.evt = 1;
                    }
                    emitter.onNext(data);
                }


                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    // An empty list makes handleOldAndNew return the old list unchanged.
                    emitter.onNext(new ArrayList<>());
                }
            });
        });
    }


    /**
     * 获取本地缓存的设备数据
     *
     * @return
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        // Builds a lookup by device ID from the preference cache; a device ID that does not parse
        // as a long is skipped.
        List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> map = new HashMap<>();
        for (CameraInfo info : list) {
            try {
                // A duplicate parsed ID keeps the later device in cache order.
                map.put(Long.parseLong(info.getDeviceID()), info);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return map;
    }


    /**
     * Alternative loader that uses the per-device message status request and dealCallBackData
     * instead of the zipped alarm lists, and also reports a statistics event for each outcome.
     */
    public void getAlarmMessageList2() {
        view.showLoading();
        alarmMessageList.clear();
        if (!NetUtil.isConnected(context)) {
            adapter.setNewData(alarmMessageList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        // The callback result goes through dealCallBackData, which replaces alarmMessageList,
        // before evt handling and display.
        FenrofenUser.getInstance().getDeviceMessageStatusList(new IDeviceMessageStatusCallback() {
            @Override
            public void onSuccess(List<DeviceMessageStatus> deviceMessageStatusList) {
                dealCallBackData(deviceMessageStatusList);
                dealEvtData(alarmMessageList);
                adapter.setNewData(alarmMessageList);
                if (alarmMessageList.size() > 0) {
                    view.loadSuccess();
                } else {
                    view.showEmpty();
                }
                UserInfo info = FenrofenUser.getInstance().getUserInfo();
                String uid = "";
                if (info != null) {
                    uid = info.getUserID() + "";
                }
                // Joins each status's flag with a trailing dash. Two statuses with flags f1 and f2
                // give "f1-f2-", and an empty list gives "".
                StringBuilder flag = new StringBuilder();
                if (deviceMessageStatusList.size() > 0) {
                    for (DeviceMessageStatus status : deviceMessageStatusList) {
                        flag.append(status.getHasMessageFlag()).append("-");
                    }
                }

                // The user ID is the empty string when no user info is available; the event code
                // is the same for success and failure.
                Map<String, String> map = new HashMap<>();
                map.put("userid", uid);
                map.put("message_flags", flag.toString());
                map.put("result", "成功");
                StatInterface.getInstance().addData(map, "080301");
            }


            // The error code is passed to getRequestDesc and also recorded in the statistics event
            // together with the server message.
            @Override
            public void onError(int i, String errorMessage) {
                Logger.i(TAG, "获取报警消息列表失败...");
                adapter.setNewData(alarmMessageList);
                view.showError(CommonUtils.getRequestDesc(context, i));
                UserInfo info = FenrofenUser.getInstance().getUserInfo();
                String uid = "";
                if (info != null) {
                    uid = info.getUserID() + "";
                }
                Map<String, String> map = new HashMap<>();
                map.put("userid", uid);
                map.put("result", "失败：" + i);
                map.put("result_des", errorMessage);
                StatInterface.getInstance().addData(map, "080301");
            }
        });
    }


    /**
     * 处理服务器消息列表与本地消息列表，并作NVR处理
     *
     * @param newMsgList
     * @param map
     * @return
     */
    private List<DevicesWithNewestMsg> handleData(List<DevicesWithNewestMsg> newMsgList, Map<Long, CameraInfo> map) {
        // Merges server messages with the newest locally stored message of each device. The result
        // only contains messages whose device appears in the cached device map.
        String userId = "" + FenrofenUser.getInstance().getUserInfo().getUserID();
        // 从本地获取原有数据
        List<DevicesWithNewestMsg> oldMsgList = AlertMsgDb.getInstance(FenrofenApplication.getInstance()).getNewestMsgGroupByDevice(userId);
        // 将NVR通道的设备ID还原为主设备ID
        handleNvr(oldMsgList);
        // Server times arrive as 14-digit yyyyMMddHHmmss strings and are converted to the
        // yyyy-MM-dd HH:mm:ss form that the rest of the code parses.
        SimpleDateFormat src = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        SimpleDateFormat dst = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // tempMap1 indexes the kept server messages by getMsgUniqueKey, so local records with the
        // same channel and device can find them. Both stay null when the server list is empty.
        HashMap<String, DevicesWithNewestMsg> tempMap1 = null;
        List<DevicesWithNewestMsg> tempList1 = null;
        // handleOneDeviceMsg fills in the cached name and icon and converts the time, and returns
        // false for uncached devices, which are then dropped.
        if (newMsgList != null && !newMsgList.isEmpty()) {
            tempMap1 = new HashMap<>();
            int size = newMsgList.size();
            for (int i = 0; i < size; i++) {
                DevicesWithNewestMsg msg = newMsgList.get(i);
                boolean temp = handleOneDeviceMsg(src, dst, map, msg);
                if (temp) {
                    if (tempList1 == null) {
                        tempList1 = new ArrayList<>();
                    }
                    tempList1.add(msg);
                    tempMap1.put(getMsgUniqueKey(msg), msg);
                }
            }
        }
        // Each local record is either dropped in favour of a newer server message, replaces an
        // older or equal one, or is added on its own.
        if (oldMsgList != null && !oldMsgList.isEmpty()) {
            int size = oldMsgList.size();
            for (int i = 0; i < size; i++) {
                boolean tag1 = true;
                boolean tag2 = false;
                boolean haveNewFlag = false;
                String hasNewFlag = "";
                DevicesWithNewestMsg oldMsgBean = oldMsgList.get(i);
                // tempMap1 is non-null only when tempList1 was also created, so the remove below
                // always has a list to work on.
                if (tempMap1 != null) {
                    DevicesWithNewestMsg tempMsg1 = tempMap1.get(getMsgUniqueKey(oldMsgBean));
                    if (tempMsg1 != null) {
                        try {
                            // Both times are parsed as yyyy-MM-dd HH:mm:ss. This works for the
                            // server message only if handleOneDeviceMsg converted it; otherwise
                            // the parse throws and the local record is dropped.
                            Date time1 = dst.parse(tempMsg1.devLocalTime);
                            Date time2 = dst.parse(oldMsgBean.devLocalTime);
                            long result1 = time1.getTime() - time2.getTime();
                            // A strictly later server time drops the local record. Otherwise the
                            // server message is removed and the local one is kept but takes the
                            // server's hasMsgFlag. Example: server 10:05 against local 09:00 keeps
                            // the server message, while equal times keep the local record.
                            if (result1 > 0) {
                                tag1 = false;
                            } else {
                                tempList1.remove(tempMsg1);
                            }
                            haveNewFlag = true;
                            hasNewFlag = tempMsg1.hasMsgFlag;
                        } catch (Exception e) {
                            e.printStackTrace();
                            tag1 = false;
                        }
                    }
                }
                // Local records pass null formats, so their stored devLocalTime is kept as is;
                // they still need a cached device to be kept.
                if (tag1) {
                    tag2 = handleOneDeviceMsg(null, null, map, oldMsgBean);
                }
                // A local record with no matching server message gets the flag "N".
                if (tag2) {
                    if (haveNewFlag) {
                        oldMsgBean.hasMsgFlag = hasNewFlag;
                    } else {
                        oldMsgBean.hasMsgFlag = "N";
                    }
                    if (tempList1 == null) {
                        tempList1 = new ArrayList<>();
                    }
                    tempList1.add(oldMsgBean);
                }
            }
        }
        // Removes duplicate channel entries before returning; the result may be empty but is never
        // null.
        return filterMsg(tempList1);
    }


    /**
     * 对处理好的最终列表数据做去重处理
     */
    private List<DevicesWithNewestMsg> filterMsg(List<DevicesWithNewestMsg> list) {
        // Splits messages into those with a positive channel and the rest, which are all kept
        // unchanged.
        List<DevicesWithNewestMsg> resultList = new ArrayList<>();
        List<DevicesWithNewestMsg> cidList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (DevicesWithNewestMsg devicesWithNewestMsg : list) {
                // getChannel interprets the channel string; only results above 0 go through the
                // removal of duplicates.
                if (FenrofenDeviceUtil.getChannel(devicesWithNewestMsg.channel) > 0) {
                    cidList.add(devicesWithNewestMsg);
                } else {
                    resultList.add(devicesWithNewestMsg);
                }
            }
        }
        // The key is deviceID plus the channel text, which becomes string concatenation: device 45
        // with channel "3" gives "453".
        Map<String, DevicesWithNewestMsg> tempMap = new HashMap<>();
        if (cidList.size() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (DevicesWithNewestMsg devicesWithNewestMsg : cidList) {
                // The first message for a key is kept, and a later one replaces it only if its
                // time is strictly later.
                if (tempMap.get(devicesWithNewestMsg.deviceID + devicesWithNewestMsg.channel) == null) {
                    tempMap.put(devicesWithNewestMsg.deviceID + devicesWithNewestMsg.channel, devicesWithNewestMsg);
                } else {
                    DevicesWithNewestMsg beanMsg = tempMap.get(devicesWithNewestMsg.deviceID + devicesWithNewestMsg.channel);
                    if (beanMsg != null) {
                        try {
                            Date oldDate = sdf.parse(beanMsg.devLocalTime);
                            Date newDate = sdf.parse(devicesWithNewestMsg.devLocalTime);
                            // On equal times, or when either time fails to parse, the message
                            // already stored stays.
                            if (oldDate != null && newDate != null && newDate.getTime() > oldDate.getTime()) {
                                tempMap.put(devicesWithNewestMsg.deviceID + devicesWithNewestMsg.channel, devicesWithNewestMsg);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Channel entries are appended after the channel-0 entries in HashMap order; the caller's
        // sort restores time order.
        if (tempMap.size() > 0) {
            resultList.addAll(tempMap.values());
        }
        return resultList;
    }


    /**
     * 处理单个设备的报警消息核心方法
     *
     * @param src
     * @param dst
     * @param map
     * @param msg
     * @return
     */
    private boolean handleOneDeviceMsg(SimpleDateFormat src, SimpleDateFormat dst, Map<Long, CameraInfo> map, DevicesWithNewestMsg msg) {
        // Requires a cached device: without one the message is left untouched and reported as not
        // usable.
        CameraInfo info = map.get(msg.deviceID);
        if (info != null) {
            msg.deviceName = info.getDeviceName();
            msg.deviceImg = info.getDeviceIcon();
            // Only server messages pass formats. On a parse failure the time string is kept as it
            // arrived.
            if (src != null) {
                try {
                    Date date = src.parse(msg.devLocalTime);
                    msg.devLocalTime = dst.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // True means the device is known and the message may be shown.
            return true;
        }
        return false;
    }


    /**
     * Builds the matching key for server and local messages as channel text followed by device ID.
     * Example: channel "3", device 45 gives "345".
     */
    private String getMsgUniqueKey(DevicesWithNewestMsg msg) {
        String channel;
        try {
            // A channel that is not an integer, including null, falls back to "0": channel "x"
            // with device 45 gives "045".
            Integer.parseInt(msg.channel);
            channel = msg.channel;
        } catch (Exception e) {
            channel = "0";
            Log.w(TAG, "getMsgUniqueKey: " + e.getMessage() + " -> 0");
        }
        // The key uses the channel text as given, so a numeric channel such as "03" is kept as
        // written.
        return channel + msg.deviceID;
    }


    /**
     * 处理NVR类设备，将通道的设备ID还原为主设备ID
     *
     * @param list
     */
    private void handleNvr(List<DevicesWithNewestMsg> list) {
        // Local records store channel devices with an ID shifted by channel times 10,000,000. This
        // loop shifts them back in place so they match server IDs.
        if (list != null && list.size() > 0) {
            int channel;
            for (DevicesWithNewestMsg deviceBean : list) {
                if (!TextUtils.isEmpty(deviceBean.channel)) {
                    try {
                        channel = Integer.parseInt(deviceBean.channel);
                        // Example: channel "2" and stored ID 20000123 give 20000123 - 20000000 =
                        // 123. A channel of 0 leaves the ID unchanged, and a non-numeric channel
                        // skips the record.
                        deviceBean.deviceID -= 10000000L * channel;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Rewrites each devLocalTime for display. Messages from today show only the time after the
     * "today" text, and older ones switch to 12-hour form only if is12H allows it.
     */
    private void formatMsg(List<DevicesWithNewestMsgForMultiSelect> list, Map<Long, CameraInfo> map) {
        // The 12-hour form needs both the app setting equal to 1 and device support, the second
        // checked per message in is12H.
        boolean open12H = PreferenceUtils.getInstance().getOpen12HourFormat() == 1;
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 24小时制，只有当天使用
        SimpleDateFormat format24_0d = new SimpleDateFormat(" HH:mm:ss", Locale.getDefault());
        // 12小时制
        SimpleDateFormat dst = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault());
        // 12小时制，只有当天使用
        SimpleDateFormat format12_0d = new SimpleDateFormat(" hh:mm:ss a", Locale.getDefault());
        // 今天零点时间戳
        long timestamp0dOfToday = getTodayZeroPointTimestamps();
        // A time that does not parse is left as it is.
        if (list != null && list.size() > 0) {
            for (DevicesWithNewestMsgForMultiSelect info : list) {
                try {
                    Date date = src.parse(info.data.devLocalTime);
                    if (date != null) {
                        CameraInfo cameraInfo = map.get(info.data.deviceID);
                        SimpleDateFormat sdf = null;
                        boolean isToday = false;
                        // The comparison is strict, so a message stamped exactly at local midnight
                        // is treated as older than today.
                        if (date.getTime() > timestamp0dOfToday) {
                            if (is12H(cameraInfo, open12H)) {
                                sdf = format12_0d;
                            } else {
                                sdf = format24_0d;
                            }
                            isToday = true;
                        } else {
                            // Older messages in 24-hour mode keep their original yyyy-MM-dd
                            // HH:mm:ss text because sdf stays null.
                            if (is12H(cameraInfo, open12H)) {
                                sdf = dst;
                            }
                        }
                        // devLocalTime no longer has the sortable form after this, so the sort
                        // must already have run.
                        if (sdf != null) {
                            info.data.devLocalTime = sdf.format(date);
                            // The today formats start with a space, so the label and the time end
                            // up separated.
                            if (isToday) {
                                String text = context.getString(R.string.com_camera_setting_battery_management_today);
                                info.data.devLocalTime = text + info.data.devLocalTime;
                            }
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 设备支持12小时制，并且本地设置了12小时制，条件满足才返回true
     *
     * @param info
     * @param open12H
     * @return
     */
    private boolean is12H(CameraInfo info, boolean open12H) {
        // A device missing from the cache always gets 24-hour display, whatever the local setting.
        return (info != null && open12H && info.getTtp() > 0);
    }


    /**
     * 获取当天零点时间戳
     *
     * @return
     */
    public static long getTodayZeroPointTimestamps() {
        long current = System.currentTimeMillis();
        // Shifts to local time with the zone offset in effect now (daylight saving included), then
        // cuts off the time of day. Example:
        // offset +8h and local time 10:30 give a remainder of 10.5h, which is subtracted to reach
        // local midnight as a UTC millisecond value.
        long zero = current - (current + TimeZone.getDefault().getOffset(current)) % (1000 * 3600 * 24);
        return zero;
    }


    /**
     * Parses yyyy-MM-dd HH:mm:ss in the default time zone into epoch milliseconds; other text
     * throws ParseException.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }


    /**
     * Forces the flag "N" on every evt 1 status, then refills the same list in the same order, so
     * callers holding the list see the change.
     */
    private void dealEvtData(List<DeviceMessageStatus> list) {
        List<DeviceMessageStatus> tempList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Statuses with any other evt pass through with their flag unchanged.
                if (list.get(i).getEvt() == 1) {
                    list.get(i).setHasMessageFlag("N");
                    tempList.add(list.get(i));
                } else {
                    tempList.add(list.get(i));
                }
            }
            // The list object is cleared and refilled rather than replaced, so alarmMessageList
            // still points to the same list.
            list.clear();
            list.addAll(tempList);
        }
    }


    /**
     * Deletes the alarm messages of one device. Only the status's evt, device ID and channel are
     * used to build the request.
     */
    @Override
    public void deleteAlarmMessage(String deviceName, ArrayList<Long> deviceIDList, String userAccount, DeviceMessageStatus message) {
        if (!NetUtil.isConnected(context)) {
            view.deleteAlarmMessageFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        // Rebuilds a message from the status so the delete path can choose the old or new API by
        // evt and encode the channel.
        DevicesWithNewestMsg msg = new DevicesWithNewestMsg();
        msg.evt = message.getEvt();
        msg.deviceID = message.getDeviceID();
        msg.channel = String.valueOf(message.getChannel());
        DevicesWithNewestMsgForMultiSelect forver = new DevicesWithNewestMsgForMultiSelect(msg);
        List<DevicesWithNewestMsgForMultiSelect> list = new ArrayList<>();
        list.add(forver);
        // deleteMessages checks the network again, so a connection lost in between still reports
        // failure.
        deleteMessages(list);
    }


    /**
     * Deletes on the server first, then removes matching local rows only after both server
     * requests have emitted.
     */
    private void deleteMessages(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        if (!NetUtil.isConnected(context)) {
            view.deleteAlarmMessageFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        // zip waits for both deletions. The old-API delete can fail the whole operation, while the
        // new-API delete always emits true.
        Observable.zip(deleteOldMessageByDevice(msgAlarms), deleteNewMessageByDevice(msgAlarms),
                (o, o2) -> (o && o2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Skips local cleanup and view callbacks when no context has been set.
                        if (context == null) {
                            return;
                        }
                        // Local rows use channel-encoded IDs, so dealNvrId adds channel times
                        // 10,000,000 before the database delete.
                        deleteDb(dealNvrId(msgAlarms));
                        Logger.i(TAG, "删除报警消息成功...");
                        view.deleteAlarmMessageSuccess();
                    }


                    @Override
                    public void onFailed(Throwable throwable) {
                        Logger.i(TAG, "删除报警消息失败...");
                        view.deleteAlarmMessageFail();
                    }
                });
    }


    /**
     * Calls the old delete API with the IDs of every message whose evt is not 1. If there are
     * none, it emits true straight away so zip is not blocked.
     */
    private Observable<Boolean> deleteOldMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        return Observable.create(emitter -> {
            List<Long> idList = toIdList(msgAlarms);
            if (idList.size() == 0) {
                emitter.onNext(true);
                return;
            }
            FenrofenUser.getInstance().deleteDevicesAlarmMessage(idList, new IResultCallback() {
                @Override
                public void onSuccess() {
                    emitter.onNext(true);
                }


                @Override
                public void onError(int errorId, String msg) {
                    // An old-API failure becomes an error, which sends deleteMessages to onFailed
                    // and skips the local delete.
                    emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                }
            });
        });
    }


    /**
     * Starts one new-API delete per evt 1 device and emits true once all have answered, whether
     * they succeeded or not.
     */
    private Observable<Boolean> deleteNewMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        return Observable.create(emitter -> {
            List<Long> idList = toNewIdList(msgAlarms);
            ArrayList<Observable<Object>> requests = new ArrayList<>();
            // finalI fixes the index for each inner callback, because the loop variable cannot be
            // captured.
            for (int i = 0; i < idList.size(); i++) {
                final int finalI = i;
                Observable<Object> o = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter1) throws Exception {
                        FenrofenUser.getInstance().delAlertEventByDevice(String.valueOf(idList.get(finalI)), new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                Logger.i("deleteNew", String.valueOf(idList.get(finalI)) + " success");
                                emitter1.onNext(true);
                            }


                            @Override
                            public void onError(int i, String error) {
                                Logger.i("deleteNew", String.valueOf(idList.get(finalI)) + " error: " + error);
                                // A failure still emits true, so one failed device neither stops
                                // the zip nor fails the batch.
                                emitter1.onNext(true);
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io());
                requests.add(o);
            }
            // zip over the list of requests waits until every one has emitted once. With no evt 1
            // devices the else branch emits true at once.
            if (!requests.isEmpty()) {
                Observable.zip(requests, new Function<Object[], Object>() {
                    @Override
                    public Object apply(Object[] objects) throws Exception {
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                emitter.onNext(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are also turned into true, so this Observable never
                                // signals an error.
                                emitter.onNext(true);
                            }
                        });
            } else {
                emitter.onNext(true);
            }
        });
    }

    /**
     * Turns each selected message into the ID form used in local storage. A null or non-numeric
     * channel counts as 0, which leaves the ID unchanged.
     */
    private List<Long> dealNvrId(List<DevicesWithNewestMsgForMultiSelect> datalist) {
        ArrayList<Long> delete = new ArrayList<>();
        int channel;
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).data.channel != null && LoginFormatUtils.isNumeric(datalist.get(i).data.channel)) {
                channel = Integer.parseInt(datalist.get(i).data.channel);
            } else {
                channel = 0;
            }
            // Example: device 123 on channel 2 becomes 123 + 2 × 10,000,000 = 20000123.
            delete.add(getCompatibleDeviceId(datalist.get(i).data.deviceID, channel, true));
        }
        return delete;
    }


    /**
     * Deletes local alarm rows for the given IDs on the IO scheduler. Success and failure are only
     * logged and never reach the view.
     */
    private void deleteDb(List<Long> deleteIDList) {
        Observable.just(deleteIDList)
                .doOnNext(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> deleteIDList) throws Exception {
                        // Exceptions thrown by the database call or the user lookup go to the
                        // error consumer below.
                        AlertMsgDb.getInstance(context).deleteAlertMsgByDeviceID(deleteIDList, FenrofenUser.getInstance().getUserInfo().getUserID());
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> deleteIDList) throws Exception {
                        Logger.i(TAG, "delete ok...");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i(TAG, "delete【error】" + throwable.getMessage());
                    }
                });
    }


    /**
     * Old-API IDs are those of messages whose evt is not 1; toNewIdList takes the opposite set, so
     * each message goes to exactly one API.
     */
    private List<Long> toIdList(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        ArrayList<Long> idList = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            if (msgAlarms.get(i).data.evt != 1) {
                idList.add(msgAlarms.get(i).data.deviceID);
            }
        }
        return idList;
    }


    /**
     * Only messages marked by the new-list request, evt 1, are included.
     */
    private List<Long> toNewIdList(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        ArrayList<Long> idList = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            if (msgAlarms.get(i).data.evt == 1) {
                idList.add(msgAlarms.get(i).data.deviceID);
            }
        }
        return idList;
    }


    /**
     * Creates the adapter with no data and sends item clicks straight back to the view.
     */
    private void initAdapter() {
        adapter = new AlarmMessageAdapter(R.layout.item_alarm_message, null);
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new AlarmMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceMessageStatus status) {
                view.onItemClick(status);
            }
        });
    }


    /**
     * Marks statuses as having messages from the server flag or from local rows, keeps only those,
     * and then updates the stored device IDs and local rows on a background thread.
     */
    public void dealCallBackData(List<DeviceMessageStatus> data) {
        if (mAlertMsgDb == null) {
            mAlertMsgDb = AlertMsgDb.getInstance(context);
        }
        final List<Long> deviceIDList = new ArrayList<>();
        DevicePreUtil.initSharedPreference(context);
        // Takes the callback's list by reference, so dealData below updates the server's list
        // objects in place.
        alarmMessageList = data;
        // dealData needs mAlertMsgDb, which is why the database is opened at the top of this
        // method.
        dealData();
        // Replaces alarmMessageList with a new filtered list; the view then shows only devices
        // marked as having messages.
        alarmMessageList = getHasMessageDevice(alarmMessageList);
        if (alarmMessageList != null) {
            if (alarmMessageList.size() > 0) {
                for (int i = 0; i < alarmMessageList.size(); i++) {
                    DeviceMessageStatus status = alarmMessageList.get(i);
                    deviceIDList.add(status.getDeviceID());
                }
            }
        }

        // Nothing is stored or deleted when no device has messages.
        if (deviceIDList.size() > 0) {
            //开子线程删除
            new Thread() {
                @Override
                public void run() {
                    // Reads the device IDs stored in preferences. initSharedPreference above must
                    // run before this instance is used.
                    List<Long> localAlertEventDeviceID = DevicePreUtil.getInstance().getDeviceIDList();
                    Map<String, Object> daDeleteMap = judgeDate(localAlertEventDeviceID, localAlertEventDeviceID);
                    // judgeDate returns "1001" to store the server IDs and delete local rows for
                    // the stored IDs, "1002" to store the IDs only, and "1003" or no result to do
                    // nothing.
                    if (daDeleteMap.get("compareResult") != null && daDeleteMap.get("compareResult").equals("1001")) {
                        //保存服务器返回的设备ID
                        DevicePreUtil.getInstance().putDeviceIDList(deviceIDList);
                        BaseJSONArray needToDeleteList = (BaseJSONArray) daDeleteMap.get("deleteDate");
                        if (null == mAlertMsgDb) {
                            mAlertMsgDb = AlertMsgDb.getInstance(context);
                        }
                        try {
                            mAlertMsgDb.deleteAlertMsgByDeviceID(localAlertEventDeviceID, FenrofenUser.getInstance().getUserInfo().getUserID());
                        } catch (JSONException e) {
                            Logger.e(getClass().getName(), e.getMessage());
                        }
                    } else if (daDeleteMap.get("compareResult") != null && daDeleteMap.get("compareResult").equals("1002")) {
                        DevicePreUtil.getInstance().putDeviceIDList(deviceIDList);
                    }
                }
            }.start();
        }
    }


    /**
     * Reads the device IDs that have alarm rows locally for the current user, then sets bHasMsg on
     * each status in alarmMessageList.
     */
    private void dealData() {
        mDeviceIDAllList = mAlertMsgDb.findAlertMsgStatus(FenrofenUser.getInstance().getUserInfo().getUserID());
        Logger.i(TAG, "获取报警消息列表成功2..." + mDeviceIDAllList);
        for (DeviceMessageStatus status : alarmMessageList) {
            // A device counts as having messages if the server says so or if it still has local
            // alarm rows.
            if (status.isHasMessage() || mDeviceIDAllList.contains(status.getDeviceID())) {
                status.setbHasMsg(true);
            } else {
                status.setbHasMsg(false);
            }
        }
    }


    /**
     * Returns a new list with only the flagged statuses; the input is left as it is.
     */
    private List<DeviceMessageStatus> getHasMessageDevice(List<DeviceMessageStatus> newdata) {
        List<DeviceMessageStatus> resultList = new ArrayList<>();
        for (DeviceMessageStatus newDeviceTemp : newdata) {
            if (newDeviceTemp.isbHasMsg()) {
                resultList.add(newDeviceTemp);
            }
        }
        return resultList;
    }


    /**
     * Compares two ID lists both ways. IDs only in the first list become "deleteDate" and set
     * "1001". IDs only in the second list without any of the first set "1002". Identical lists set
     * "1003".
     */
    public static Map<String, Object> judgeDate(List<Long> serviceDeviceID, List<Long> localDeviceID) {
        Map<String, Object> reData = new HashMap<>();

        // Null or empty inputs: first null with second non-empty gives "1002"; first non-empty
        // with second null gives "1001" with the first list itself; both null give "1003"; an
        // empty but non-null list gives an empty map.
        if ((serviceDeviceID == null || serviceDeviceID.size() == 0) || (localDeviceID == null || localDeviceID.size() == 0)) {
            if (serviceDeviceID == null && (localDeviceID != null && localDeviceID.size() > 0)) {
                reData.put("compareResult", "1002");
            }
            if ((serviceDeviceID != null && serviceDeviceID.size() > 0) && localDeviceID == null) {
                reData.put("compareResult", "1001");
                reData.put("deleteDate", serviceDeviceID);
            }
            if (serviceDeviceID == null && localDeviceID == null) {
                reData.put("compareResult", "1003");
            }
            return reData;
        }
        // Both result arrays are built by pairwise equals checks, so the time grows with the
        // product of the two list sizes.
        BaseJSONArray needDeleteDeviceID = new BaseJSONArray();
        BaseJSONArray needCleanAlertEventDeviceID = new BaseJSONArray();
        // Example: first [1, 2] and second [2, 3] put 1 into needDeleteDeviceID here and 3 into
        // needCleanAlertEventDeviceID below, which gives "1001" with deleteDate [1].
        for (int i = 0; i < serviceDeviceID.size(); i++) {
            boolean isContains = false;
            for (int j = 0; j < localDeviceID.size(); j++) {
                if (serviceDeviceID.get(i).equals(localDeviceID.get(j))) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                needDeleteDeviceID.put(serviceDeviceID.get(i)); //待删除的设备ID
            }
        }
        // IDs present only in the second list; they set the result only when nothing is only in
        // the first.
        for (int i = 0; i < localDeviceID.size(); i++) {
            boolean isContains = false;
            for (int j = 0; j < serviceDeviceID.size(); j++) {
                if (localDeviceID.get(i).equals(serviceDeviceID.get(j))) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                needCleanAlertEventDeviceID.put(localDeviceID.get(i));
            }
        }
        // "1001" takes priority: its two checks together cover every case where needDeleteDeviceID
        // is not empty.
        if (needDeleteDeviceID.length() > 0 && needCleanAlertEventDeviceID.length() > 0) {
            reData.put("compareResult", "1001");
            reData.put("deleteDate", needDeleteDeviceID);
        }

        if (needDeleteDeviceID.length() == 0 && needCleanAlertEventDeviceID.length() > 0) {
            reData.put("compareResult", "1002");
        }
        if (needDeleteDeviceID.length() > 0 && needCleanAlertEventDeviceID.length() == 0) {
            reData.put("compareResult", "1001");
            reData.put("deleteDate", needDeleteDeviceID);
        }
        // Each of the four checks covers one empty/non-empty combination, so exactly one of them
        // sets compareResult.
        if (needDeleteDeviceID.length() == 0 && needCleanAlertEventDeviceID.length() == 0) {
            reData.put("compareResult", "1003");
        }

        return reData;
    }


    /**
     * Encodes or decodes a channel into a device ID by adding or subtracting channel times
     * 10,000,000. A channel of 0 or less leaves the ID as it is.
     */
    private long getCompatibleDeviceId(long deviceId, int channel, boolean add) {
        if (channel > 0) {
            if (add) {
                deviceId += channel * 10000000l;
            } else {
                deviceId -= channel * 10000000l;
            }
        }
        return deviceId;
    }


    /**
     * AsyncTask that deletes local alarm rows for a list of device IDs off the main thread,
     * logging any exception.
     */
    class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {
        private ArrayList<Long> mDeviceIDList;


        public DeleteMessageTask(ArrayList<Long> mDeviceIDList) {
            this.mDeviceIDList = mDeviceIDList;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (null != mDeviceIDList && mDeviceIDList.size() > 0) {
                    // Runs only for a non-empty list; the user lookup and delete share the try
                    // block, so their failures are logged as well.
                    AlertMsgDb.getInstance(context).deleteAlertMsgByDeviceID(mDeviceIDList, FenrofenUser.getInstance().getUserInfo().getUserID());
                }
            } catch (Exception e) {
                Logger.e(getClass().getName(), e
                        .getMessage());
            }
            return null;
        }
    }


}

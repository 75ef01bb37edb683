/*
 * Holds the home screen's state for the signed-in account: the family list, the selected family
 * and its devices, extra per-device data, and music playback status, all published to observers
 * through LiveData. Family data arrives through getLocalData, which shows the cached copy first,
 * and through getFamilyList, which fetches it remotely. Both pass it to dealFamilyData, which
 * picks the current family, refreshes the shared Preference caches and publishes the formatted
 * device list. getFamilyList then calls getExtraData, which zips nine one-shot requests into one
 * ListUpdateData; the per-device setters later edit that value in place and re-post it. Two
 * runnables on a shared Handler poll device status every 2 seconds and music status every 5
 * seconds, until onCleared sets that Handler to null.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.fenrofen.base.entity.app_bean.DeviceSharePermission;
import com.fenrofen.base.entity.app_bean.ListUpdateData;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceServiceStatusInfo;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IDeviceServiceStatusInfoCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewModel extends ViewModel {

    /**
     * Every family from the last list handled by dealFamilyData, with default names filled in; it
     * is posted with postValue, so it can arrive after the call that produced it has returned.
     */
    public final MutableLiveData<List<FenrofenFamily>> allFamilies = new MutableLiveData<>();
    /**
     * The selected family. The error path of getFamilyList sets it to null, so observers must
     * treat null as "no family loaded".
     */
    public final MutableLiveData<FenrofenFamily> currentFamily = new MutableLiveData<>();
    /**
     * Rows for the device list as built by FormatDeviceList. For an owner this list can hold
     * header entries (blank CameraInfo objects with categ 1 or 2) between the groups. In search
     * mode it holds only the name matches.
     */
    public final MutableLiveData<List<CameraInfo>> allDevices = new MutableLiveData<>();
    /**
     * Carries the whole selected family rather than a device list, so observers read its rooms
     * from it.
     */
    public final MutableLiveData<FenrofenFamily> roomDevices = new MutableLiveData<>();
    /**
     * Set by onPreview with the camera passed in.
     */
    public final MutableLiveData<CameraInfo> previewCameraInfo = new MutableLiveData<>();
    /**
     * Receives true or false from the callback of deleteDevice.
     */
    public final MutableLiveData<Boolean> isDeleteDeviceSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDeleteDeviceBatchSuccess = new MutableLiveData<>();
    /**
     * The camera whose push switch succeeded, or null when the request failed.
     */
    public final MutableLiveData<CameraInfo> switchAlarmPushStatus = new MutableLiveData<>();
    /**
     * Written only with null, from the failure path of switchCamera; a successful sleep toggle is
     * announced through listUpdateData instead.
     */
    public final MutableLiveData<CameraInfo> switchCameraStatus = new MutableLiveData<>();
    /**
     * Combined result of getExtraData. The music, detection, feed and sleep setters change objects
     * inside the current value in place, so anyone holding the old value also sees those edits.
     */
    public final MutableLiveData<ListUpdateData> listUpdateData = new MutableLiveData<>();
    /**
     * Set to true by getFamilyList when the request fails; nothing in this class sets it back to
     * false.
     */
    public final MutableLiveData<Boolean> requestFailedData = new MutableLiveData<>();
    /**
     * Order info from getEnjoyInfo. Nothing is posted when getEnjoyInfo skips the request or the
     * request fails.
     */
    public final MutableLiveData<EnjoyInfo> enjoyInfoData = new MutableLiveData<>();

    /**
     * The loop position on success or -1 on failure, so -1 cannot be used as a real position.
     */
    public final MutableLiveData<Integer> isDeviceMusicCyclicalSuccess = new MutableLiveData<>();
    /**
     * Receives true or false from setMusicTime.
     */
    public final MutableLiveData<Boolean> isDeviceMusicTimeSuccess = new MutableLiveData<>();

    /**
     * Device id whose entry in currentMusicMap was just replaced; observers read the new song from
     * the map.
     */
    public final MutableLiveData<String> isDeviceMusicStatusSuccess = new MutableLiveData<>();
    /**
     * Camera whose detection or feed setting was accepted and copied into the cached params of
     * listUpdateData.
     */
    public final MutableLiveData<CameraInfo> isDeviceSetCameraSuccess = new MutableLiveData<>();
    /**
     * Cleared and refilled in place by dealFamilyData. The same list object is kept and handed to
     * the Preference cache each time.
     */
    public final List<FenrofenFamily> allFenrofenFamilies = new ArrayList<>();
    /**
     * The selected family. dealFamilyData rebinds it to the object with the same id from each new
     * list, and falls back to the first family when that id is gone.
     */
    public FenrofenFamily currentFenrofenFamily;
    /**
     * Maps a device id to the song that device last reported. dealSongListMsg and
     * dealSongListMsgBaby fill it, and the music poll reads it to decide which devices to query.
     */
    public HashMap<String, FenrofenMusic> currentMusicMap = new HashMap<>();
    /**
     * Controllable devices with type id 3 and no positive mpf value. getExtraData rebuilds the
     * list and deviceMusicStatusRunnable polls it.
     */
    private List<CameraInfo> musicCameraList = new ArrayList<>();
    /**
     * Devices with a positive mpf value. getExtraData rebuilds the list; the music poll reaches
     * these devices through needPostMusic, and getBabyMusicMap uses them to build the song map.
     */
    public List<CameraInfo> babyMusicCameraList = new ArrayList<>();
    /**
     * Set to true by updateCurrentFamily; nothing in this class clears it.
     */
    public boolean isSwitchFamily = true;
    /**
     * True after switchList, and false after updateCurrentFamily or updateFamilyDeviceList.
     */
    public boolean isSwitchList = false;
    public boolean isSimpleList = false;
    /**
     * When true, dealFamilyData publishes the search result for currentSearch instead of the full
     * list.
     */
    public boolean isSearchList = false;
    /**
     * Substring matched against device names. The empty default matches every device whose name is
     * not null.
     */
    public String currentSearch = "";
    /**
     * False until the first music poll tick finishes. Before then every music device is queried;
     * afterwards only devices whose cached song is playing are queried.
     */
    public boolean isNeedPlaying = false;
    /**
     * The running getExtraData zip. It is disposed before a new one starts and in onCleared, so a
     * stale result cannot overwrite a newer one.
     */
    private Disposable disposable;
    /**
     * Written by getAlarmStatus: true when more than a day has passed since the stored alarm fetch
     * time.
     */
    public boolean isCan;
    /**
     * Lets the discount event fire for the first successful family list for which a device exists,
     * and not again after that.
     */
    public boolean isFirstGetFamilyList = true;
    /**
     * Code from the last failed family list request. It stays -1 until a request fails and is not
     * reset on success.
     */
    public int getFamilyListErrorCode = -1;

    /**
     * Shared by both polling runnables and the delayed cache write. It is bound to the looper of
     * the thread that creates the ViewModel. onCleared sets it to null, and every use checks for
     * null, so the polling stops after that.
     */
    private Handler handler = new Handler(msg -> {
        return false; // 返回 false 以继续执行原有的 Handler 处理方法
    });
    /**
     * Latest map from queryDeviceStatus. It is replaced only when isFenrofenDeviceChanged finds a
     * difference, so identical polls do not wake observers.
     */
    public MutableLiveData<Map<String, Integer>> fenrofenDeviceStatus = new MutableLiveData<>();
    /**
     * Every 2 seconds, while the app is not in the background, asks the controller for device
     * status and publishes the map if it changed. In the background it keeps rescheduling itself
     * but does not query.
     */
    private final Runnable deviceStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (!FenrofenApplication.getInstance().isRunBackground()) {
                Map<String, Integer> map = FenrofenIotController.getInstance().queryDeviceStatus();
                Logger.i("HomeViewModel", "HomeViewModel--refresh--queryDeviceStatus: " + map);
                if (isFenrofenDeviceChanged(map) && handler != null) {
                    fenrofenDeviceStatus.setValue(map);
                }
            }

            if (handler != null) {
                // Removing before posting keeps a single pending copy, so calling
                // startRefreshFenrofenDeviceStatus while a tick is queued does not start a second
                // loop.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 2 * 1000);
            }
        }
    };

    /**
     * Compares a new poll with the published map. A null poll counts as unchanged. A first poll,
     * or a change in size, counts as changed. Otherwise any key whose value differs counts:
     * previous {a=1, b=0} and new {a=1, b=1} returns true on b.
     */
    private boolean isFenrofenDeviceChanged(Map<String, Integer> temStatus) {
        if (temStatus == null) return false;
        if (fenrofenDeviceStatus.getValue() == null) return true;
        if (temStatus.size() != fenrofenDeviceStatus.getValue().size()) return true;
        for (String key : temStatus.keySet()) {
            if (!Objects.equals(temStatus.get(key), fenrofenDeviceStatus.getValue().get(key))) {
                return true;
            }
        }
        return false;
    }

    private boolean isFragmentInForeground = false;


    /**
     * Starts the status loop one second later, but only when the cached device list holds a device
     * with iotType 3. Removing the runnable first means repeated calls restart the delay instead
     * of stacking loops.
     */
    private void startRefreshFenrofenDeviceStatus() {
        if (hasFenrofenDevice() && handler != null) {
            handler.removeCallbacks(deviceStatusRunnable);
            handler.postDelayed(deviceStatusRunnable, 1000);
        }
    }

    /**
     * Scans the cached device list in Preference, which dealFamilyData rebuilds, so the result
     * reflects the last family list handled.
     */
    private boolean hasFenrofenDevice() {
        if (Preference.getPreference().getCacheDeviceList().size() > 0) {
            for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
                if (cameraInfo.getIotType() == 3) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Every 5 seconds, while the fragment is in the foreground and the app is not in the
     * background, refreshes music status. The first tick queries every music device; isNeedPlaying
     * then becomes true, so later ticks query only devices whose cached song is playing. The
     * runnable reschedules itself in every case until the handler is set to null.
     */
    private final Runnable deviceMusicStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFragmentInForeground && !FenrofenApplication.getInstance().isRunBackground()) {
                if (musicCameraList != null && musicCameraList.size() > 0 && currentMusicMap != null) {
                    for (CameraInfo camera : musicCameraList) {
                        FenrofenMusic fenrofenMusic = currentMusicMap.get(camera.getDeviceID());
                        // Once isNeedPlaying is true, a device with no cached song is skipped.
                        // Such a device stays out of the poll until playMusic or pauseMusic fills
                        // its entry.
                        if (!isNeedPlaying || (fenrofenMusic != null && fenrofenMusic.isPlaying())) {
                            postSongStatus(camera);
                        }
                    }
                }

                if (babyMusicCameraList != null && !babyMusicCameraList.isEmpty() && currentMusicMap != null) {
                    for (CameraInfo camera : babyMusicCameraList) {
                        needPostMusic(camera);
                    }
                }
                // Set only after a full tick, so the first tick runs with every device included.
                isNeedPlaying = true;
            }

            if (handler != null) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 5 * 1000);
            }
        }
    };

    /**
     * Shows the cached family list for the current account at once, then calls getFamilyList to
     * replace it with fresh data.
     */
    public void getLocalData() {
        // The cache is used only when the account stored beside it is the current one, so families
        // cached under another account are skipped.
        if (CommonUtils.isCurrentAccount(MMKVUtil.mmkv.decodeString("FALIDAU"))) {
            String json = MMKVUtil.mmkv.decodeString("FALIDA");
            List<FenrofenFamily> list = null;
            // A parse failure is logged and leaves list null. That skips the cached path but does
            // not stop the remote fetch below.
            try {
                list = JSON.parseArray(json, FenrofenFamily.class);
            } catch (Exception e) {
                Logger.i("HomeViewModel", "本地数据解析异常");
            }

            if (list != null && list.size() > 0) {
                dealFamilyData(list);

                // No scheduler is set, so this chain runs synchronously on the calling thread. It
                // collects the serial numbers of cached devices with iotType 3, subscribes them
                // with the controller, then starts the status loop.
                Observable.fromIterable(Preference.getPreference().getCacheDeviceList())
                        .filter(cameraInfo -> cameraInfo.getIotType() == 3)
                        .map(new Function<CameraInfo, String>() {
                            @Override
                            public String apply(CameraInfo cameraInfo) throws Exception {
                                return cameraInfo.getSnNum();
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                FenrofenIotController.getInstance().subscribeDevice(strings);
                                startRefreshFenrofenDeviceStatus();
                            }
                        });
            }
        }

        // Runs whether or not a usable cache was found.
        getFamilyList();
    }

    /**
     * Starts the music loop after one second. It is called from the getExtraData zip when a music
     * device exists, and the removal keeps only one pending copy.
     */
    private void startRefreshDeviceMusicStatus() {
        if (handler != null) {
            handler.removeCallbacks(deviceMusicStatusRunnable);
            handler.postDelayed(deviceMusicStatusRunnable, 1000);
        }
    }


    /**
     * Drops every pending runnable and message on the shared handler. This stops both polling
     * loops and any pending family cache write until something restarts them.
     */
    public void removeAllCallBacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Fetches the families remotely. A null or empty list does nothing, not even the failure
     * signal, so observers keep what they already have.
     */
    public void getFamilyList() {
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override
            public void onSuccess(List<FenrofenFamily> list) {
                if (list != null && list.size() > 0 && handler != null) {
                    // Clearing the handler drops the cache write of any earlier success that is
                    // still pending, so only the latest list is written. It also stops both
                    // polling loops; startRefreshFenrofenDeviceStatus below and the getExtraData
                    // zip restart them.
                    handler.removeCallbacksAndMessages(null);
                    // The list is written to storage 5 seconds later, together with the current
                    // account, which getLocalData checks before reusing the list. Example: two
                    // successes 3 seconds apart write only the second list, 5 seconds after it
                    // arrives.
                    handler.postDelayed(() -> {
                        String json = JSON.toJSONString(list);
                        MMKVUtil.mmkv.encode("FALIDAU", CommonUtils.getUserAccount());
                        MMKVUtil.mmkv.encode("FALIDA", json);
                    }, 1000 * 5);

                    // dealFamilyData must run first, because getExtraData reads
                    // allFenrofenFamilies and the loop below reads the device cache that
                    // dealFamilyData fills.
                    dealFamilyData(list);
                    getExtraData(allFenrofenFamilies);
                    List<String> iotSnList = new ArrayList<>();
                    for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
                        if (cameraInfo.getIotType() == 3) {
                            iotSnList.add(cameraInfo.getSnNum());
                        }
                    }
                    // Subscribes the serial numbers of every cached device with iotType 3; an
                    // empty list is passed as it is.
                    FenrofenIotController.getInstance().subscribeDevice(iotSnList);
                    startRefreshFenrofenDeviceStatus();

                    getEnjoyInfo();

                    // Tells other screens that the family data changed.
                    RxBus.getInstance().post(new RxEvent.RefreshFamilyManager());
                    RxBus.getInstance().post(new RxEvent.RefreshFamilyMember(true));

                    // If CommonUtils.hasDevice is false for the first list, the flag stays set, so
                    // the event can still fire on a later successful call.
                    if (isFirstGetFamilyList && CommonUtils.hasDevice()) {
                        isFirstGetFamilyList = false;
                        //第一次获取家庭列表优惠券提示
                        RxBus.getInstance().post(new RxEvent.DiscountEvent());
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Keeps the error code for observers, clears the selected family and raises the
                // failure flag. All three use setValue, so this callback has to arrive on the main
                // thread.
                getFamilyListErrorCode = i;
                currentFamily.setValue(null);
                requestFailedData.setValue(true);
            }
        });
    }

    /**
     * Takes a non-empty family list (index 0 is read without a check). It fills in default names,
     * picks the current family, refreshes the Preference caches and publishes the result. With no
     * current family, the stored family id decides and the first family is the fallback. With a
     * current family, the family with the same id in the new list replaces it, again falling back
     * to the first.
     */
    private void dealFamilyData(List<FenrofenFamily> list) {
        allFenrofenFamilies.clear();
        allFenrofenFamilies.addAll(checkName(list));
        // No family has been chosen yet in this ViewModel, as on the first load.
        if (currentFenrofenFamily == null) {
            String userSnId = PreferenceUtils.getInstance().getCurrentFamilyId();
            if (TextUtils.isEmpty(userSnId)) {
                allFenrofenFamilies.get(0).setCheck(true);
                currentFenrofenFamily = allFenrofenFamilies.get(0);
            } else {
                // The loop does not break, so with duplicate ids the last match is kept.
                for (FenrofenFamily family : allFenrofenFamilies) {
                    if (family.getFamilyId().equals(userSnId)) {
                        family.setCheck(true);
                        currentFenrofenFamily = family;
                    }
                }

                if (currentFenrofenFamily == null) {
                    allFenrofenFamilies.get(0).setCheck(true);
                    currentFenrofenFamily = allFenrofenFamilies.get(0);
                }
            }
        } else {
            boolean isSelect = false;
            // Rebinding matters because the old object still holds the device list from the
            // previous fetch.
            for (FenrofenFamily family : allFenrofenFamilies) {
                if (family.getFamilyId().equals(currentFenrofenFamily.getFamilyId())) {
                    family.setCheck(true);
                    currentFenrofenFamily = family;
                    isSelect = true;
                }
            }

            if (!isSelect) {
                allFenrofenFamilies.get(0).setCheck(true);
                currentFenrofenFamily = allFenrofenFamilies.get(0);
            }
        }

        // Families must be cached before the device list and map are derived from them.
        // currentFenrofenFamily must be chosen before FormatDeviceList, which reads its owner flag.
        Preference.getPreference().setCacheFamilyList(allFenrofenFamilies);
        // Points the cached operating family at the fresh object of the same id.
        updateOperating(allFenrofenFamilies);

        Preference.getPreference().setCacheDeviceList(FenrofenDeviceUtil.getAllFamilyDeviceList(allFenrofenFamilies));
        Preference.getPreference().setCacheDeviceMap(FenrofenDeviceUtil.getAllFamilyDeviceMap(allFenrofenFamilies));
        Preference.getPreference().setCurrentFamily(currentFenrofenFamily);

        // Also saves the flattened device list of all families as JSON under its own key.
        String allFamily = JSON.toJSONString(Preference.getPreference().getCacheDeviceList());
        MMKVUtil.mmkv.encode("ALLFLD", allFamily);
        // postValue delivers on the main thread later, so observers see these values only after
        // this method returns.
        currentFamily.postValue(currentFenrofenFamily);
        allFamilies.postValue(allFenrofenFamilies);
        // In search mode the filtered list is published through setValue, so this path has to run
        // on the main thread.
        if (isSearchList) {
            updateSearchDeviceList();
        } else {
            allDevices.postValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
        }
        roomDevices.postValue(currentFenrofenFamily);

    }

    private void showNewCloudServiceTip(FenrofenFamily oldFamily, FenrofenFamily currentFamily) {
        if (oldFamily != null) {
            if (oldFamily.getFamilyId().equals(currentFamily.getFamilyId())) {
                List<CameraInfo> oldDevices = oldFamily.getFamilyDeviceList();
                List<CameraInfo> newDevices = currentFamily.getFamilyDeviceList();
                if (newDevices.size() > oldDevices.size()) {
                    List<CameraInfo> maybeNewDevice = new ArrayList<>();
                    for (int i = 0; i < newDevices.size(); i++) {
                        while (oldDevices.size() > 0) {
                            if (!newDevices.get(i).getDeviceID().equals(oldDevices.get(0).getDeviceID())) {
                                maybeNewDevice.add(newDevices.get(i));
                            }
                            i++;
                        }
                    }
                    for (int i = 0; i < maybeNewDevice.size(); i++) {
                        if (maybeNewDevice.get(i).getEvt() >= 1) {
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < newDevices.size(); i++) {
                        while (oldDevices.size() > 0) {
                            if (newDevices.get(i).getDeviceID().equals(oldDevices.get(0).getDeviceID())) {
                                if (newDevices.get(i).getEvt() >= 1 && oldDevices.get(0).getEvt() < 1) {
                                    break;
                                } else {
                                    i++;
                                }
                            } else {
                                i++;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-publishes the selected family and its formatted devices; nothing happens before a family
     * has been chosen.
     */
    public void postData() {
        if (currentFenrofenFamily != null) {
            allDevices.postValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
            roomDevices.postValue(currentFenrofenFamily);
        }
    }

    /**
     * Replaces the cached operating family with the object of the same id from the new list, so
     * later reads see its fresh devices. When no id matches, the old object stays.
     */
    private void updateOperating(List<FenrofenFamily> remoteFamilyList) {
        if (Preference.getPreference().getOperatingFamily() != null) {
            for (FenrofenFamily family : remoteFamilyList) {
                if (family.getFamilyId().equals(Preference.getPreference().getOperatingFamily().getFamilyId())) {
                    Preference.getPreference().setOperatingFamily(family);
                }
            }
        }
    }


    /**
     * Message code for the follow-up status polls after a cry-soothe song starts.
     */
    private static final int MSG_POLL_SONG_STATUS = 1001;
    /**
     * Follow-up polls sent since the last playMusicBaby success; handlePollMessage stops
     * rescheduling once this reaches 2.
     */
    private int pollCount = 0;
    /**
     * Device waiting for its song to report playing. postSongStatusBaby clears it when the device
     * does, and the next poll message then ends the chain.
     */
    private String playMusicDeviceId = "";

    /**
     * Separate from the shared handler and tied to the main looper, so onCleared nulling that
     * handler does not affect these polls.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper(), this::handlePollMessage);

    /**
     * A family with the same id is a no-op. The id is persisted so that dealFamilyData picks this
     * family again when currentFenrofenFamily is null.
     */
    public void updateCurrentFamily(FenrofenFamily fenrofenFamily) {
        // With no current family, or a current family whose id is null, the method goes on to the
        // switch path.
        if (currentFenrofenFamily != null && currentFenrofenFamily.getFamilyId() != null) {
            if (currentFenrofenFamily.getFamilyId().equals(fenrofenFamily.getFamilyId())) {
                return;
            }
        }
        // Reaching this point marks a family switch and leaves list mode. fenrofenFamily must not
        // be null, because its id is read below.
        isSwitchFamily = true;
        isSwitchList = false;
        currentFenrofenFamily = fenrofenFamily;
        Preference.getPreference().setCurrentFamily(currentFenrofenFamily);
        PreferenceUtils.getInstance().setCurrentFamilyId(currentFenrofenFamily.getFamilyId());
        // setValue publishes at once, so this method must be called on the main thread.
        currentFamily.setValue(currentFenrofenFamily);
        allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
        roomDevices.setValue(currentFenrofenFamily);
    }

    /**
     * Reloads the selected family from the Preference cache, which must hold one. It reorders that
     * family's rooms and republishes the family and its devices; roomDevices is not updated here.
     */
    public void updateFamilyDeviceList() {
        isSwitchList = false;
        currentFenrofenFamily = Preference.getPreference().getCurrentFamily();
        CommonUtils.getRoomListOrder(currentFenrofenFamily.getRoomList(), currentFenrofenFamily.getFamilyId());
        currentFamily.setValue(currentFenrofenFamily);
        allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
    }

    public void updateSearchDeviceList() {
        List<CameraInfo> searchDeviceList = new ArrayList<>();
        // Filters the formatted list, so for an owner the header entries are tested like any other
        // entry.
        for (CameraInfo camera : FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList())) {
            // A case-sensitive substring test: "Cam" matches "Front Cam" but not "front cam".
            if (camera != null && camera.getDeviceName() != null && camera.getDeviceName().contains(currentSearch)) {
                searchDeviceList.add(camera);
            }
        }
        // Uses setValue, so callers must be on the main thread; dealFamilyData reaches this method
        // when isSearchList is true.
        allDevices.setValue(searchDeviceList);
    }

    /**
     * Turns a family's devices into display rows, after first saving each device's evt value by
     * id; arrayList must not be null for that step. A non-owner gets one flat list without ad or
     * alarm devices and without header rows. An owner gets devices with a room (plus hunting
     * devices from storage) first, then a header with categ 1 followed by devices with no room,
     * then a header with categ 2 followed by shared devices. Example: A in a room, B shared with
     * no room, and C with no room give [A, header 1, C, header 2, B].
     */
    private List<CameraInfo> FormatDeviceList(List<CameraInfo> arrayList) {
        MMKVUtil.setData("IS_PULL_HIOSTROY_INTERFACE", JSON.toJSON(dealHistoryEventEnable(arrayList)).toString());
        List<CameraInfo> normalDeviceList = new ArrayList<>();
        List<CameraInfo> shareDeviceList = new ArrayList<>();

        if (!currentFenrofenFamily.isOwner()) {
            List<CameraInfo> remoteDeviceList = new ArrayList<>();
            if (arrayList != null && arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (!arrayList.get(i).isAdType() && !arrayList.get(i).isAlarmType()) {
                        remoteDeviceList.add(arrayList.get(i));
                    }
                }
            }

            CommonUtils.getDeviceTypeListOrder(remoteDeviceList, "0");
            return remoteDeviceList;
        }

        List<CameraInfo> deviceInRoom = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            for (CameraInfo cameraInfo : arrayList) {
                // A room id wins over the shared flag: a shared device that has a room lands in
                // the room group.
                if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {
                    deviceInRoom.add(cameraInfo);
                } else if (cameraInfo.isShare()) {
                    shareDeviceList.add(cameraInfo);
                } else {
                    normalDeviceList.add(cameraInfo);
                }
            }
        }
        // Hunting devices are read from storage under a key built from the user id and appended to
        // the room group; a bad JSON string is logged and ignored. User info must exist, because
        // its id is read without a check.
        String huntDevice = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        Logger.i("hhm66", "huntDevice=" + huntDevice);
        if (huntDevice != null) {
            try {
                List<CameraInfo> huntCameraINfo = JsonUtil.getHuntCameraINfo(new BaseJSONArray(huntDevice));
                if (null != huntCameraINfo && huntCameraINfo.size() > 0) {
                    deviceInRoom.addAll(huntCameraINfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.i("hhm66", deviceInRoom.size() + "  deviceInRoom.size");

        // Each group is ordered on its own before the groups are joined, so the headers stay
        // between them.
        CommonUtils.getDeviceTypeListOrder(deviceInRoom, "0");
        CommonUtils.getDeviceTypeListOrder(normalDeviceList, "1");
        CommonUtils.getDeviceTypeListOrder(shareDeviceList, "2");
        // Preference keeps the devices with no room, without any header row.
        Preference.getPreference().setNoRoomDeviceList(normalDeviceList);

        if (normalDeviceList.size() > 0) {
            // With the no-family UI, the devices with no room follow the room group with no header
            // in between.
            if (!CustomUiManager.isNoFamilyUI()) {
                CameraInfo header = new CameraInfo();
                header.setCateg(1);
                deviceInRoom.add(header);
            }

            deviceInRoom.addAll(normalDeviceList);
        }

        if (shareDeviceList.size() > 0) {
            CameraInfo newheader = new CameraInfo();
            newheader.setCateg(2);
            deviceInRoom.add(newheader);
            deviceInRoom.addAll(shareDeviceList);
        }

        return deviceInRoom;
    }

    /**
     * Builds a JSON array of id and evt pairs, one per device in list order; an empty list gives
     * an empty array.
     */
    private String dealHistoryEventEnable(List<CameraInfo> arrayList) {
        List<DeviceIdAndHistoryEnable> beans = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            Logger.i("deviceAbility", "" + arrayList.get(i).getDeviceID() + "   " + arrayList.get(i).getDeviceName() + "   " + arrayList.get(i).getEvt());
            DeviceIdAndHistoryEnable deviceIdAndHistoryEnable = new DeviceIdAndHistoryEnable();
            deviceIdAndHistoryEnable.setDeviceId(arrayList.get(i).getDeviceID());
            deviceIdAndHistoryEnable.setEvt(arrayList.get(i).getEvt());
            beans.add(deviceIdAndHistoryEnable);
        }
        return JSON.toJSON(beans).toString();
    }

    /**
     * Drops all pending runnables and sets the handler to null. This ends both polling loops,
     * because they reschedule only through a non-null handler. It then disposes the getExtraData
     * zip and calls cancelDisposal on FenrofenUser.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        FenrofenUser.getInstance().cancelDisposal();
    }

    // 在 Fragment 中更新状态
    public void setFragmentInForeground(boolean isInForeground) {
        // deviceMusicStatusRunnable reads this on each tick; while it is false, the loop keeps
        // rescheduling but sends no request.
        isFragmentInForeground = isInForeground;
    }

    /**
     * Edits the families in place and returns the same list. An empty family name is filled from a
     * format string with the family's user name, or with the current user's nickname when that is
     * empty. An empty room name gets a string chosen by room target 1 to 4; any other target
     * leaves the name as it was. A generated room name is copied to that room's devices and to the
     * family devices whose room id matches. Every family's rooms are then reordered.
     */
    private List<FenrofenFamily> checkName(List<FenrofenFamily> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            for (FenrofenFamily family : arrayList) {
                String name = family.getFamilyName();
                if (TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(family.getUserName())) {
                        name = String.format(Locale.CHINA, CommonData.mNowContext.getString(R.string.device_home_default_name_android), FenrofenUser.getInstance().getUserInfo().getNickName());
                    } else {
                        name = String.format(Locale.CHINA, CommonData.mNowContext.getString(R.string.device_home_default_name_android), family.getUserName());
                    }
                }
                family.setFamilyName(name);

                if (family.getRoomList() != null && family.getRoomList().size() > 0) {
                    for (FenrofenRoom fenrofenRoom : family.getRoomList()) {
                        String roomName = fenrofenRoom.getRoomName();
                        if (TextUtils.isEmpty(roomName)) {
                            int type = fenrofenRoom.getRoomTarget();
                            switch (type) {
                                case 1:
                                    roomName = CommonData.mNowContext.getString(R.string.com_device_living_room);
                                    break;
                                case 2:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_bedroom);
                                    break;
                                case 3:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_door);
                                    break;
                                case 4:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_backyard);
                                    break;
                            }
                            fenrofenRoom.setRoomName(roomName);

                            // The room's own device list must not be null here, because it is
                            // iterated without a check.
                            for (CameraInfo camera : fenrofenRoom.getRoomDeviceList()) {
                                camera.setRoomName(roomName);
                            }
                            // and the family's own copies (Home's rows, the device a row opens)
                            for (CameraInfo camera : family.getFamilyDeviceList() == null ? new ArrayList<CameraInfo>() : family.getFamilyDeviceList()) {
                                if (fenrofenRoom.getRoomId() != null && fenrofenRoom.getRoomId().equals(camera.getRoomId())) {
                                    camera.setRoomName(roomName);
                                }
                            }
                        }
                    }
                }
                CommonUtils.getRoomListOrder(family.getRoomList(), family.getFamilyId());
            }
        }
        return arrayList;
    }


    /**
     * Queries a baby-music device under the same isNeedPlaying rule as the music loop. It does so
     * only when user info exists and the card status stored for this user and device contains "0".
     */
    private void needPostMusic(CameraInfo item) {
        FenrofenMusic fenrofenMusic = currentMusicMap.get(item.getDeviceID());
        if (!isNeedPlaying || (fenrofenMusic != null && fenrofenMusic.isPlaying())) {
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                String oldBabyMusicStatus = MMKVUtil.getData("HOME_DEVICE_CARD_ITEM"
                        + FenrofenUser.getInstance().getUserInfo().getUserID()
                        + item.getDeviceID());
                if (!TextUtils.isEmpty(oldBabyMusicStatus) && oldBabyMusicStatus.contains("0")) {
                    postSongStatusBaby(item);
                }
            }
        }
    }

    /**
     * Gathers ids from every family and sends the extra-data requests as one zip, whose combined
     * result goes to listUpdateData. The method returns early when no user info exists. After the
     * user check, the two music lists are cleared and refilled, so they match the latest family
     * list.
     */
    public void getExtraData(List<FenrofenFamily> allFenrofenFamilies) {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }

        babyMusicCameraList.clear();
        musicCameraList.clear();

        boolean needMusicList = false, needBabyMusic = false;
        List<String> snList = new ArrayList<>();
        List<String> tpList = new ArrayList<>();
        List<String> deviceIdList4G = new ArrayList<>();
        List<String> shareDeviceIdList = new ArrayList<>();
        List<String> cloudDevices = new ArrayList<>();
        if (allFenrofenFamilies.size() > 0) {
            for (FenrofenFamily family : allFenrofenFamilies) {
                List<CameraInfo> cameraInfoList = family.getFamilyDeviceList();
                // Each family's device list must not be null, because size() is read without a
                // check.
                if (cameraInfoList.size() > 0) {
                    for (CameraInfo cameraInfo : cameraInfoList) {
                        // Iothub devices contribute their tp value. Only those that are not NVR or
                        // base units also add their serial number to the batch parameter query.
                        if (FenrofenDeviceUtil.isIothub(cameraInfo)) {
                            if (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                                snList.add(cameraInfo.getSnNum());
                            }
                            tpList.add(cameraInfo.getTp());
                        }

                        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && cameraInfo.isMaster()) {
                            deviceIdList4G.add(cameraInfo.getDeviceID());
                        }

                        // A device goes into at most one music list, and the positive mpf check
                        // takes precedence over the type check.
                        if (cameraInfo.getMpf() > 0) {
                            needBabyMusic = true;
                            babyMusicCameraList.add(cameraInfo);
                        } else if (cameraInfo.getDevTypeID() == 3 && cameraInfo.isAllowControl()) {
                            needMusicList = true;
                            musicCameraList.add(cameraInfo);
                        }

                        if (cameraInfo.isAsFriend()) {
                            shareDeviceIdList.add(cameraInfo.getDeviceID());
                        }

                        if (cameraInfo.getHnt() == 2) {
                            cloudDevices.add(cameraInfo.getDeviceID());
                        }
                    }
                }
            }
        }

        // Hunting devices from storage add their tp values to the promotion query, skipping empty
        // values and values already listed.
        String huntDevice = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        Logger.i("getExtraData", "huntDevice=" + huntDevice);
        if (huntDevice != null) {
            try {
                List<CameraInfo> huntCameraINfo = JsonUtil.getHuntCameraINfo(new BaseJSONArray(huntDevice));
                if (null != huntCameraINfo && huntCameraINfo.size() > 0) {
                    for (CameraInfo cameraInfo : huntCameraINfo) {
                        if (!TextUtils.isEmpty(cameraInfo.getTp()) && !tpList.contains(cameraInfo.getTp())) {
                            tpList.add(cameraInfo.getTp());
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The share, cloud and music requests travel in the same zip, so when no serial number, tp
        // value or 4G id exists they are skipped as well.
        if (snList.isEmpty() && tpList.isEmpty() && deviceIdList4G.isEmpty()) {
            return;
        }
        // Disposing the earlier zip keeps its late result from being posted over this one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        boolean finalNeedMusicList = needMusicList;
        boolean finalNeedBabyMusic = needBabyMusic;
        // zip emits once all nine sources have each emitted one value, so a source whose callback
        // never fires holds back the whole result. Each source turns a failure into an empty
        // value, so one failed request still lets the others through. The sources are subscribed
        // on the io scheduler, and the combined value is posted to listUpdateData from the main
        // thread. An error is only logged and leaves the earlier value in place.
        disposable = Observable.zip(
                getIotInfo(snList),
                getPromotion(tpList),
                get4GStatus(deviceIdList4G),
                getNonCoreInfo(),
                getAlarmStatus(),
                getShareDevicesPermissions(shareDeviceIdList),
                getMusicList(needMusicList),
                getBabyMusicMap(needBabyMusic),
                getDeviceServiceStatusInfo(cloudDevices),
                (iotStatusList, promotion, result4G, nonCoreInfo, alarmFrequentlyRet, result, musicList, someMusicMap, info) -> {
                    ListUpdateData updateData = new ListUpdateData();
                    updateData.setDeviceParamsList(iotStatusList);
                    updateData.setMusicList(musicList);
                    updateData.setBabyMusicMap(someMusicMap);
                    if (finalNeedMusicList || finalNeedBabyMusic) {
                        // The music loop is started here, after the song lists have been fetched.
                        startRefreshDeviceMusicStatus();
                    }
                    // The raw promotion JSON is stored before it is parsed.
                    if (!TextUtils.isEmpty(promotion)) {
                        MMKVUtil.setData("AFTER_SALE_DATA", promotion);
                        updateData.setCloudInfoBeanList(GsonUtil.fromJson(promotion, new TypeToken<List<CloudInfoBean>>() {
                        }));
                    }
                    // dealFreeFlow may post a dialog event for the first eligible device.
                    if (!TextUtils.isEmpty(result4G)) {
                        Get4GStatusBean get4GStatusBean = GsonUtil.fromJson(result4G, Get4GStatusBean.class);
                        updateData.setStatusListDTOS(get4GStatusBean.getStatusList());
                        dealFreeFlow(get4GStatusBean);
                    }
                    // Non-core data counts only when its device list is non-empty; the empty
                    // default from a failed fetch changes nothing.
                    if (nonCoreInfo != null && nonCoreInfo.getDeviceList().size() > 0) {
                        MMKVUtil.setData("IS_BT_FIRST", nonCoreInfo.getBluetoothAddSwitch());
                        updateData.setNonCoreInfoList(nonCoreInfo.getDeviceList());
                    }

                    if (!TextUtils.isEmpty(alarmFrequentlyRet)) {
                        AlarmFrequentlyBean alarmFrequentlyBean = GsonUtil.fromJson(alarmFrequentlyRet, AlarmFrequentlyBean.class);
                        if (alarmFrequentlyBean != null && alarmFrequentlyBean.getDeviceList().size() > 0) {

                            List<CameraInfo> mAlarmFrequentlyCameraData = new ArrayList<>();
                            // A comma-delimited set of device ids already added. It is searched
                            // with commas on both sides, so id 1 does not match inside ",12,".
                            // Example: after id 12 it holds ",12,", and a second device with id 12
                            // is skipped.
                            String accounts = ",";
                            if (allFenrofenFamilies.size() > 0) {
                                for (FenrofenFamily family : allFenrofenFamilies) {
                                    // Only master devices of families the user owns are matched
                                    // against the frequent-alarm ids.
                                    if (family.isOwner()) {
                                        List<CameraInfo> cameraInfoList = family.getFamilyDeviceList();
                                        if (cameraInfoList.size() > 0) {
                                            for (CameraInfo cameraInfo : cameraInfoList) {
                                                if (cameraInfo.isMaster() && !accounts.contains("," + cameraInfo.getDeviceID() + ",")) {
                                                    for (String deviceId : alarmFrequentlyBean.getDeviceList()) {
                                                        if (cameraInfo.getDeviceID().equals(deviceId)) {
                                                            mAlarmFrequentlyCameraData.add(cameraInfo);
                                                            accounts += (cameraInfo.getDeviceID() + ",");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (mAlarmFrequentlyCameraData != null && mAlarmFrequentlyCameraData.size() > 0) {
                                MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", GsonUtil.toJson(mAlarmFrequentlyCameraData));
                            }
                        }
                        // The parsed bean is set even when it is null or has no devices; only an
                        // empty string gives a new empty bean instead.
                        updateData.setAlarmFrequentlyBean(alarmFrequentlyBean);
                    } else {
                        updateData.setAlarmFrequentlyBean(new AlarmFrequentlyBean());
                    }

                    // A JSONException from parsing ends the zip and reaches only the logging error
                    // consumer, so no ListUpdateData is posted for this run.
                    if (!TextUtils.isEmpty(result)) {
                        List<DeviceSharePermission> deviceSharePermissionList = new ArrayList<>();
                        BaseJSONArray baseJSONArray = new BaseJSONArray(result);
                        if (baseJSONArray.length() > 0) {
                            for (int i = 0; i < baseJSONArray.length(); i++) {
                                DeviceSharePermission fenrofenShare = new DeviceSharePermission();
                                JSONObject jsonObject = baseJSONArray.optJSONObject(i);
                                fenrofenShare.setShareCustomerAccess(jsonObject.optString("shareCustomerAccess"));
                                fenrofenShare.setShareAccessSign(jsonObject.optInt("shareAccessSign"));
                                fenrofenShare.setDeviceID(jsonObject.optLong("deviceID"));
                                deviceSharePermissionList.add(fenrofenShare);
                            }
                        }

                        if (allFenrofenFamilies.size() > 0) {
                            for (FenrofenFamily family : allFenrofenFamilies) {
                                List<CameraInfo> cameraInfoList = family.getFamilyDeviceList();
                                if (cameraInfoList.size() > 0) {
                                    for (CameraInfo cameraId : cameraInfoList) {
                                        for (int j = 0; j < deviceSharePermissionList.size(); j++) {
                                            DeviceSharePermission permission = deviceSharePermissionList.get(j);
                                            Logger.e("wwk", "cameraId = " + cameraId.getDeviceID() + "permission = " + cameraId.getPermission());
                                            // Ids are compared as strings, with the permission's
                                            // long id converted to text.
                                            if (cameraId.getDeviceID().equals(permission.getDeviceID() + "")) {
                                                // A permission is applied to devices not held as a
                                                // home member, or held as one with permission 0 or
                                                // 2, and only when its shareAccessSign is 3. The
                                                // device's access details are then parsed from the
                                                // new access string.
                                                if (!cameraId.isAsHomeMember() || (cameraId.isAsHomeMember() && (cameraId.getPermission() == 0 || cameraId.getPermission() == 2))) {
                                                    if (permission.getShareAccessSign() == 3) {
                                                        cameraId.setShareCustomerAccess(permission.getShareCustomerAccess());
                                                        Logger.e("wwk", "HomeViewModel setPermission = " + permission.getShareAccessSign());
                                                        cameraId.setPermission(permission.getShareAccessSign());
                                                        JsonUtil.getCameraShareCustomerAccessInfo(cameraId, cameraId.getShareCustomerAccess());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        updateData.setDeviceSharePermissionList(deviceSharePermissionList);
                    }

                    return updateData;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> listUpdateData.postValue(s), throwable -> Logger.e("HomeViewModel", "getExtraData: " + throwable.getMessage()));
    }

    /**
     * Wraps the promotion request in an Observable that emits one value. An empty list emits "" at
     * once without a request, and a failed request also emits "", which the zip treats as no data.
     */
    private Observable<String> getPromotion(List<String> tpList) {
        if (tpList != null && tpList.size() > 0) {
            return Observable.create(emitter -> FenrofenUser.getInstance().getPromotion(tpList, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    emitter.onNext(result);
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext("");
                }
            }));
        } else {
            return Observable.create(emitter -> emitter.onNext(""));
        }
    }

    /**
     * Follows the same pattern for 4G status: with no master 4G device, or on failure, the value
     * is "".
     */
    private Observable<String> get4GStatus(List<String> deviceIdList4G) {
        if (deviceIdList4G != null && deviceIdList4G.size() > 0) {
            return Observable.create(emitter -> FenrofenUser.getInstance().get4GStatus(deviceIdList4G, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    emitter.onNext(result);
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext("");
                }
            }));
        } else {
            return Observable.create(emitter -> emitter.onNext(""));
        }
    }


    /**
     * Emits the music list, or an empty list when no music device exists or the request fails.
     */
    private Observable<List<FenrofenMusic>> getMusicList(boolean needMusicList) {
        if (needMusicList) {
            return Observable.create(emitter -> FenrofenUser.getInstance().getMusicListNew(new IGetMusicListCallback() {

                @Override
                public void onSuccess(ArrayList<FenrofenMusic> songInfos) {
                    emitter.onNext(songInfos);
                }

                @Override
                public void onError(int i, String s) {
                    emitter.onNext(new ArrayList<>());
                }
            }));
        } else {
            return Observable.create(emitter -> emitter.onNext(new ArrayList<>()));
        }
    }

    /**
     * Builds one request per baby-music device and zips them into a map from device id to song
     * list; a device whose request failed gets an empty list.
     */
    private Observable<Map<String, List<FenrofenMusic>>> getBabyMusicMap(boolean needBabyMusic) {
        if (needBabyMusic) {
            List<Observable<List<FenrofenMusic>>> observableList = new ArrayList<>();
            // getExtraData clears and refills babyMusicCameraList on every call, so the requests
            // work from a snapshot.
            List<CameraInfo> babyCameras = new ArrayList<>(babyMusicCameraList);
            for (CameraInfo camera : babyCameras) {
                Observable<List<FenrofenMusic>> observable = Observable.create(emitter -> FenrofenUser.getInstance().getBabyMusicList(camera.getDeviceID(), this, new IGetMusicListCallback() {
                    @Override
                    public void onSuccess(ArrayList<FenrofenMusic> songInfos) {
                        emitter.onNext(songInfos);
                    }

                    @Override
                    public void onError(int i, String s) {
                        emitter.onNext(new ArrayList<>());
                    }
                }));
                observableList.add(observable);
            }
            // Zip hands results back in the order of observableList, which was built from the
            // babyCameras copy, so os[i] belongs to babyCameras.get(i). The copy does not
            // change between building the sources and this callback.
            return Observable.zip(observableList, os -> {
                Map<String, List<FenrofenMusic>> map = new HashMap<>();
                for (int i = 0; i < babyCameras.size(); i++) {
                    List<FenrofenMusic> list = (List<FenrofenMusic>) os[i];
                    map.put(babyCameras.get(i).getDeviceID(), list);
                }
                return map;
            });
        } else {
            return Observable.create(emitter -> emitter.onNext(new HashMap<>()));
        }
    }

    /**
     * Joins the ids into one comma-separated string: [11, 12, 13] becomes "11,12,13".
     */
    private Observable<String> getShareDevicesPermissions(List<String> deviceIdList) {
        if (deviceIdList != null && deviceIdList.size() > 0) {
            StringBuilder devices = new StringBuilder();
            for (int i = 0; i < deviceIdList.size(); i++) {
                devices.append(deviceIdList.get(i));
                if (i < deviceIdList.size() - 1) {
                    devices.append(",");
                }
            }
            String deviceIdString = devices.toString();
            return Observable.create(emitter -> FenrofenUser.getInstance().getShareDevicesPermissions(deviceIdString, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    emitter.onNext(result);
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext("");
                }
            }));
        } else {
            return Observable.create(emitter -> emitter.onNext(""));
        }
    }

    /**
     * A fresh fetch happens when more than 24 × 60 × 60 × 1000 = 86,400,000 ms have passed since
     * the stored time; inside that window the stored JSON is emitted instead. Only a successful
     * non-null response stores new data and the current time, so after a failure the next call
     * fetches again. On success both keys are also added to the delete list of MMKVUtil.
     */
    private Observable<String> getAlarmStatus() {
        long time = MMKVUtil.getLongData("SN_ALARM_FREQUENTLY_TIME");
        isCan = (System.currentTimeMillis() - time) > 24 * 60 * 60 * 1000;
        if (isCan) {
            return Observable.create(emitter -> FenrofenUser.getInstance().getAlarmFrequentlyInfo(new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result != null) {
                        emitter.onNext(result);
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", result);
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", System.currentTimeMillis());
                        MMKVUtil.addDeleteList("SN_ALARM_FREQUENTLY_TIME");
                        MMKVUtil.addDeleteList("SN_ALARM_FREQUENTLY_DATA");
                    } else {
                        emitter.onNext("");
                    }
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext("");
                }
            }));
        } else {
            String data = MMKVUtil.getData("SN_ALARM_FREQUENTLY_DATA");
            Logger.i("tag", "getAlarmStatus--data: " + data);
            return Observable.create(emitter -> emitter.onNext(data));
        }
    }


    /**
     * Fetches non-core info once the stored expiry time has passed; otherwise it rebuilds the
     * object from the stored JSON. On success the expiry becomes now plus getCacheTime seconds, so
     * a cache time of 600 means calls in the next 600,000 ms use the stored copy.
     */
    private Observable<NonCoreInfo> getNonCoreInfo() {
        // Without user info, the cache keys use user id 0.
        long userId = 0;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        long time = PreferenceUtils.getInstance().getNonCoreInfoCache(userId);
        if ((System.currentTimeMillis() - time) > 0) {
            long finalUserId = userId;
            return Observable.create(emitter -> FenrofenUser.getInstance().getNonCoreInfo(new INonCoreInfoCallback() {
                @Override
                public void onSuccess(NonCoreInfo nonCoreInfo) {
                    if (nonCoreInfo != null) {
                        emitter.onNext(nonCoreInfo);
                        PreferenceUtils.getInstance().setNonCoreInfoCache(finalUserId, System.currentTimeMillis() + nonCoreInfo.getCacheTime() * 1000L);
                        PreferenceUtils.getInstance().setNonCoreInfoData(finalUserId, GsonUtil.toJson(nonCoreInfo));
                        // dealDataFree runs only after a fresh fetch, not on the cached path.
                        dealDataFree(nonCoreInfo);
                    } else {
                        emitter.onNext(new NonCoreInfo());
                    }
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext(new NonCoreInfo());
                }
            }));
        } else {
            String data = PreferenceUtils.getInstance().getNonCoreInfoData(userId);
            Logger.i("tag", "NonCore--data: " + data);
            NonCoreInfo nonCoreInfo = GsonUtil.fromJson(data, NonCoreInfo.class);
            if (nonCoreInfo == null) {
                nonCoreInfo = new NonCoreInfo();
            }
            NonCoreInfo finalNonCoreInfo = nonCoreInfo;
            return Observable.create(emitter -> emitter.onNext(finalNonCoreInfo));
        }
    }

    /**
     * Fetches service status again for the cloud devices when the list is non-empty and one of
     * these holds: the stored time is over, the stored data has expired, or the last response
     * asked for a refresh. Otherwise it emits the stored list, or an empty one.
     */
    private Observable<List<DeviceServiceStatusInfo>> getDeviceServiceStatusInfo(List<String> cloudDevices) {
        String tag = CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS);
        boolean isOverTime = MMKVUtil.isOverTime(tag);
        String data = MMKVUtil.getData(tag);
        boolean expire = NonCoreDataUtils.serviceStatusExpire(data);
        boolean refresh = MMKVUtil.getDataBool(tag + "refresh", false);

        Logger.i("tag", "--->DeviceServiceStatusInfo: " + expire + "; " + refresh + "; " + data);
        if (cloudDevices != null && !cloudDevices.isEmpty() && (isOverTime || expire || refresh)) {
            return Observable.create(emitter -> FenrofenUser.getInstance().getDeviceServiceStatusInfo(cloudDevices, new IDeviceServiceStatusInfoCallback() {

                @Override
                public void onSuccess(List<DeviceServiceStatusInfo> statusInfoList, boolean needRefresh) {
                    if (statusInfoList != null) {
                        emitter.onNext(statusInfoList);
                        MMKVUtil.setCurrentTime(tag);
                        MMKVUtil.setData(tag, GsonUtil.toJson(statusInfoList));
                        // The needRefresh flag from this response decides whether the next call
                        // fetches again regardless of time.
                        MMKVUtil.setData(tag + "refresh", needRefresh);
                    } else {
                        emitter.onNext(new ArrayList<>());
                    }
                }

                @Override
                public void onError(int errorCode, String info) {
                    emitter.onNext(new ArrayList<>());
                }
            }));
        } else {
            List<DeviceServiceStatusInfo> infoList = NonCoreDataUtils.getDeviceServiceStatusInfo(data);
            if (infoList != null) {
                return Observable.create(emitter -> emitter.onNext(infoList));
            } else {
                return Observable.create(emitter -> emitter.onNext(new ArrayList<>()));
            }
        }
    }

    /**
     * Posts one DataFree event for each free-flow device, unless the data-free notice was already
     * shown for this user.
     */
    private void dealDataFree(NonCoreInfo nonCoreInfo) {
        if (nonCoreInfo != null && !nonCoreInfo.getDeviceList().isEmpty()) {
            long userId = 0;
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                userId = FenrofenUser.getInstance().getUserInfo().getUserID();
            }
            boolean showDataFree = PreferenceUtils.getInstance().getHasShowDataFree(userId);
            if (!showDataFree) {
                for (NonCoreInfo.NonCoreBean bean : nonCoreInfo.getDeviceList()) {
                    if (bean.isFreeFlow()) {
                        RxBus.getInstance().post(new RxEvent.DataFree(bean.getDeviceID()));
                    }
                }
            }
        }
    }

    /**
     * Posts a FreeFlowEvent for the first device whose package status is 0 and whose dialog flag
     * is not set for this user, then stops, so one call raises at most one event.
     */
    private void dealFreeFlow(Get4GStatusBean get4GStatusBean) {
        if (get4GStatusBean != null && !get4GStatusBean.getStatusList().isEmpty()) {
            for (Get4GStatusBean.StatusListDTO dto : get4GStatusBean.getStatusList()) {
                Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage = dto.getFreeFlowPackage();
                if (freeFlowPackage != null) {
                    if (freeFlowPackage.getStatus() == 0) {
                        boolean show = MMKVUtil.getDataBool(CommonUtils.getUserIdTag(dto.getDeviceID() + Constant.SHOW_FREE_FLOW_DIALOG), false);
                        if (!show) {
                            RxBus.getInstance().post(new RxEvent.FreeFlowEvent(dto.getDeviceID(), freeFlowPackage));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the listed parameter types for all serial numbers in one batch. Unlike the other
     * sources, it has no shortcut for empty input, so the request is sent even for an empty list.
     * A failure emits an empty list.
     */
    private Observable<List<DeviceParams>> getIotInfo(List<String> snList) {
        return Observable.create(emitter -> {
            // The same fixed set of parameter type codes is sent with every request.
            List<String> typeList = new ArrayList<>();
            typeList.add("118");
            typeList.add("154");
            typeList.add("156");
            typeList.add("1007");
            typeList.add("1040");
            typeList.add("287");
            typeList.add("286");
            typeList.add("111");
            typeList.add("150");
            typeList.add("106");
            typeList.add("112");
            typeList.add("109");
            typeList.add("237");
            typeList.add("277");
            typeList.add("276");
            typeList.add("385");
            typeList.add("339");
            typeList.add("197");
            typeList.add("338");
            FenrofenUser.getInstance().getIotInfoBatch(snList, typeList, new IBatchIotInfoCallback() {
                @Override
                public void onSuccess(List<DeviceParams> list) {
                    emitter.onNext(list);
                }

                @Override
                public void onError(int i, String s) {
                    ArrayList<DeviceParams> deviceParams = new ArrayList<>();
                    emitter.onNext(deviceParams);
                }
            });
        });
    }

    /**
     * Skips the request when CommonUtils reports a bind for today. On success it publishes the
     * info and stores it with the current time; an error publishes nothing.
     */
    private void getEnjoyInfo() {
        if (CommonUtils.getBindToServiceToday()) {
            return;
        }

        FenrofenUser.getInstance().getEnjoyOrderInfo(new IEnjoyInfoCallback() {
            @Override
            public void onSuccess(EnjoyInfo enjoyInfo) {
                enjoyInfoData.postValue(enjoyInfo);
                CommonUtils.setServiceBindInfo(GsonUtil.toJson(enjoyInfo));
                CommonUtils.setBindToServiceTime(System.currentTimeMillis());
            }

            @Override
            public void onError(int code, String responseError) {

            }
        });
    }

    /**
     * On success, copies the new loop position into the cached params of every entry with this
     * camera's serial number, re-posts listUpdateData, and then reports the position; a failure
     * reports -1. The report uses setValue, so the callback must arrive on the main thread.
     */
    public void setMusicCyclical(int position, CameraInfo camera) {
        FenrofenUser.getInstance().setMusicCyclical(position, camera, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setMusicCyclical(position);
                        }
                    }
                    listUpdateData.postValue(updateData);
                }
                isDeviceMusicCyclicalSuccess.setValue(position);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                isDeviceMusicCyclicalSuccess.setValue(-1);
            }
        });
    }

    /**
     * Follows the same flow for the timer setting, reporting true or false.
     */
    public void setMusicTime(int position, CameraInfo camera) {
        FenrofenUser.getInstance().setMusicTime(position, camera, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setMusicTime(position);
                        }
                    }
                    listUpdateData.postValue(updateData);
                }

                isDeviceMusicTimeSuccess.setValue(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                isDeviceMusicTimeSuccess.setValue(false);
            }
        });
    }

    /**
     * An empty id sends nothing. Once the device accepts the command, its status is fetched again,
     * so currentMusicMap and its observers update. Failures are ignored.
     */
    public void playMusic(String curMusicId, CameraInfo camera) {
        if (curMusicId == null || curMusicId.isEmpty()) {
            return;
        }
        FenrofenUser.getInstance().playMusic(curMusicId, camera, new IControlMusicCallback() {
            @Override
            public void onSuccess(String s) {
                postSongStatus(camera);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Mirrors playMusic for pausing.
     */
    public void pauseMusic(String curMusicId, CameraInfo camera) {
        if (curMusicId == null || curMusicId.isEmpty()) {
            return;
        }
        FenrofenUser.getInstance().pauseMusic(curMusicId, camera, new IControlMusicCallback() {
            @Override
            public void onSuccess(String s) {
                postSongStatus(camera);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Fetches the device's current song and song list and hands them to dealSongListMsg; failures
     * are ignored.
     */
    public void postSongStatus(CameraInfo camera) {
        FenrofenUser.getInstance().getPlayMusicStatus(camera, new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String currentMusicID, boolean isPlaying, ArrayList<FenrofenMusic> musicList) {
                dealSongListMsg(camera, currentMusicID, isPlaying, musicList);

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Finds the reported song in the device's list and copies its progress and playing state onto
     * the entry with the same id in the cached music list. It copies the cached name back onto the
     * reported song, stores that song for the device and announces the device id. It returns early
     * when the song is not found or no music list is cached.
     */
    private void dealSongListMsg(CameraInfo camera, String currentMusicID, boolean isPlaying, ArrayList<FenrofenMusic> musicList) {
        FenrofenMusic currentMusic = getSongNameById(currentMusicID, musicList);
        List<FenrofenMusic> list = null;
        ListUpdateData updateData = listUpdateData.getValue();
        if (updateData != null) {
            list = updateData.getMusicList();
        }
        if (currentMusic == null || list == null || list.size() == 0) {
            return;
        }

        for (FenrofenMusic music : list) {
            if (music.getMusicID().equals(currentMusic.getMusicID())) {
                music.setDownloadPercent(currentMusic.getDownloadPercent());
                music.setPlaying(currentMusic.isPlaying());
                currentMusic.setMusicName(music.getMusicName());
            }
        }

        currentMusicMap.put(camera.getDeviceID(), currentMusic);
        isDeviceMusicStatusSuccess.setValue(camera.getDeviceID());
    }

    /**
     * Returns the first song whose id equals the given id, or null; musicList must not be null.
     */
    public FenrofenMusic getSongNameById(String mCurrentMusicId, ArrayList<FenrofenMusic> musicList) {
        for (FenrofenMusic fenrofenMusic : musicList) {
            if (fenrofenMusic.getMusicID().equals(mCurrentMusicId)) {
                return fenrofenMusic;
            }
        }
        return null;
    }


    /**
     * An empty URL sends nothing. On success, the device is marked as waiting for playback, its
     * status is read at once, and follow-up reads are scheduled three seconds apart.
     */
    public void playMusicBaby(String url, CameraInfo cameraInfo) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FenrofenUser.getInstance().playCrySootheMusicPlay(url, cameraInfo, new IControlMusicCallback() {
            @Override
            public void onSuccess(String data) {
                // Resetting the count before the first poll gives a new song its own two follow-up
                // polls.
                playMusicDeviceId = cameraInfo.getDeviceID();
                pollCount = 0;
                postSongStatusBaby(cameraInfo);
                Message pollMsg = Message.obtain(pollHandler, MSG_POLL_SONG_STATUS, cameraInfo);
                pollHandler.sendMessageDelayed(pollMsg, 3000);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Each poll reads the status and reschedules while pollCount is below 2. Trace: an immediate
     * read at 0 s, then a poll at 3 s (count 1, reschedule), then one at 6 s (count 2, stop). If
     * the device reported playing sooner, playMusicDeviceId is empty and the next poll ends the
     * chain. Returns true to mark the message handled.
     */
    private boolean handlePollMessage(Message msg) {
        if (msg.what == MSG_POLL_SONG_STATUS) {
            if (TextUtils.isEmpty(playMusicDeviceId)) {
                return false;
            }
            CameraInfo camera = (CameraInfo) msg.obj;
            if (camera != null) {
                postSongStatusBaby(camera);
                pollCount++;
                if (pollCount < 2) {
                    Message pollMsg = Message.obtain(pollHandler, MSG_POLL_SONG_STATUS, camera);
                    pollHandler.sendMessageDelayed(pollMsg, 3000);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * An empty id sends nothing; on success the cry-soothe status is read again.
     */
    public void pauseMusicBaby(String curMusicId, CameraInfo camera) {
        if (curMusicId == null || curMusicId.isEmpty()) {
            return;
        }
        FenrofenUser.getInstance().pauseCrySootheMusicPlay(curMusicId, camera, new IControlMusicCallback() {
            @Override
            public void onSuccess(String s) {
                postSongStatusBaby(camera);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Reads the device's cry-soothe state. A playing report for the device waiting for playback
     * clears playMusicDeviceId, which ends its follow-up polls.
     */
    public void postSongStatusBaby(CameraInfo camera) {
        FenrofenUser.getInstance().getCrySootheMusicStatus(camera, new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String currentMusicID, boolean isPlaying, ArrayList<FenrofenMusic> musicList) {
                if (isPlaying) {
                    if (TextUtils.equals(playMusicDeviceId, camera.getDeviceID())) {
                        playMusicDeviceId = "";
                    }
                }

                dealSongListMsgBaby(camera, currentMusicID, isPlaying, musicList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag", "--->获取歌曲状态失败：" + errorMsg);
            }
        });
    }

    /**
     * Matches the reported value against the URLs in the cached baby song list for the device. A
     * match takes the reported playing state; without a match, the first cached song is used with
     * its state unchanged. Nothing is stored when no list is cached for the device or the list is
     * empty.
     */
    private void dealSongListMsgBaby(CameraInfo camera, String currentMusicID, boolean isPlaying, ArrayList<FenrofenMusic> musicList) {
        ListUpdateData updateData = listUpdateData.getValue();
        List<FenrofenMusic> list = new ArrayList<>();
        if (updateData != null) {
            list = updateData.getBabyMusicMap().get(camera.getDeviceID());
        }
        if (list == null) {
            return;
        }

        FenrofenMusic currentMusic = getSongNameByUrl(currentMusicID, (ArrayList<FenrofenMusic>) list);

        if (currentMusic == null) {
            if (list != null && !list.isEmpty()) {
                currentMusic = list.get(0);
            }
        } else {
            currentMusic.setPlaying(isPlaying);
        }

        if (currentMusic == null || list == null || list.isEmpty()) {
            return;
        }

        currentMusicMap.put(camera.getDeviceID(), currentMusic);
        isDeviceMusicStatusSuccess.setValue(camera.getDeviceID());
    }

    /**
     * Returns the first song whose URL equals the given value, or null; each song's URL must not
     * be null.
     */
    public FenrofenMusic getSongNameByUrl(String mCurrentMusicId, ArrayList<FenrofenMusic> musicList) {
        for (FenrofenMusic fenrofenMusic : musicList) {
            if (fenrofenMusic.getMusicUrl().equals(mCurrentMusicId)) {
                return fenrofenMusic;
            }
        }
        return null;
    }

    /**
     * Enters list mode and republishes the selected family and its formatted devices; nothing
     * happens before a family has been chosen.
     */
    public void switchList(int position) {
        if (currentFenrofenFamily != null) {
            isSwitchList = true;
            allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
            roomDevices.setValue(currentFenrofenFamily);
        }
    }

    public void onPreview(CameraInfo camera) {
        previewCameraInfo.setValue(camera);
    }

    /**
     * Id of the last device passed to deleteDevice. It is set before the request, so it holds even
     * when the delete fails.
     */
    public String deleteDeviceId = "";

    /**
     * On success, reports true and removes the stored data for the device: its two video type
     * entries, its sound entry, its cloud alert and free-flow dialog flags, its 4G signal flag and
     * its firmware cache. It also zeroes the service status time that getDeviceServiceStatusInfo
     * checks, and clears the bind info and time that getEnjoyInfo stores. A failure reports false
     * and keeps everything.
     */
    public void deleteDevice(CameraInfo camera) {
        deleteDeviceId = camera.getDeviceID();

        FenrofenUser.getInstance().deleteDevice(camera, new IResultCallback() {
            @Override
            public void onSuccess() {
                isDeleteDeviceSuccess.setValue(true);

                SharedPreferences sharedPreferences = CommonData.mNowContext.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
                sharedPreferences.edit().remove(CommonUtils.getChannelSn(camera) + "extend").apply();
                sharedPreferences.edit().remove(CommonUtils.getChannelSn(camera) + "extend_playback").apply();
                CommonData.mNowContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE)
                        .edit().remove(camera.getSnNum()).apply();
                MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + camera.getDeviceID());
                MMKVUtil.deleteData(CommonUtils.getUserIdTag(camera.getDeviceID()) + Constant.SHOW_FREE_FLOW_DIALOG);
                MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);
                MMKVUtil.deleteData("DEVICE_4G_NO_SIGNAL" + camera.getSnNum());
                CommonUtils.removeFirmwareVersionCache(camera.getSnNum());
                CommonUtils.setServiceBindInfo("");
                CommonUtils.setBindToServiceTime(0L);
            }

            @Override
            public void onError(int code, String error) {
                isDeleteDeviceSuccess.setValue(false);
            }
        });
    }

    /**
     * Sends the camera's current closePush value for its device id, and reports the camera on
     * success or null on failure.
     */
    public void switchAlarmPush(CameraInfo camera) {
        FenrofenUser.getInstance().closeDeviceAlarmPush(camera.getDeviceID(), camera.getClosePush(), new IPushStatusCallback() {
            @Override
            public void onSuccess(int status) {
                switchAlarmPushStatus.setValue(camera);
            }

            @Override
            public void onError(int code, String error) {
                switchAlarmPushStatus.setValue(null);
            }
        });
    }

    /**
     * Only the status is sent to the SDK; the camera is used only to find the cached params to
     * update, by serial number. On success the cached value changes in place and the camera is
     * reported, without re-posting listUpdateData. Nothing is reported when no extra data has been
     * loaded or when the request fails.
     */
    public void switchDownDet(int status, CameraInfo camera) {
        FenrofenUser.getInstance().setDownDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setDownDetEnable(status);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same flow as switchDownDet, for cover detection.
     */
    public void switchCoverDet(int status, CameraInfo camera) {
        FenrofenUser.getInstance().setCoverDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setCoverDetEnable(status);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same flow, for cry detection.
     */
    public void switchCryDet(int status, CameraInfo camera) {
        FenrofenUser.getInstance().setCryDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setCryDetEnable(status);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same flow, for human tracking.
     */
    public void switchHumanTrack(int status, CameraInfo camera) {
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setHumanTrackEnable(status);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same flow, for sound detection.
     */
    public void switchSoundEnable(int status, CameraInfo camera) {
        FenrofenUser.getInstance().setSoundDetEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setSoundDetEnable(status);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same flow, storing the feed plan string as given.
     */
    public void setFeedPlanTimes(String result, CameraInfo camera) {
        FenrofenUser.getInstance().setFeedTimes(result, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams deviceParams : updateData.getDeviceParamsList()) {
                        if (camera.getSnNum().equals(deviceParams.getSnNum())) {
                            deviceParams.setPetFeedPlanList(result);
                        }
                    }
                    isDeviceSetCameraSuccess.setValue(camera);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Toggles sleep mode: a current value of 0 sends 1, and any other value sends 0. The camera is
     * handed to the SDK first. On success, the cached params with the same serial number take the
     * new value and listUpdateData is re-posted; a failure sets switchCameraStatus to null.
     */
    public void switchCamera(CameraInfo camera, DeviceParams deviceParams) {
        if (deviceParams == null) {
            return;
        }

        FenrofenUser.getInstance().setCameraInfo(camera);
        int status;
        if (deviceParams.getSleepMode() == 0) {
            status = 1;
        } else {
            status = 0;
        }
        FenrofenUser.getInstance().setSleepMode(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                ListUpdateData updateData = listUpdateData.getValue();
                if (updateData != null) {
                    for (DeviceParams params : updateData.getDeviceParamsList()) {
                        if (deviceParams.getSnNum().equals(params.getSnNum())) {
                            params.setSleepMode(status);
                        }
                    }
                    listUpdateData.postValue(updateData);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                switchCameraStatus.setValue(null);
            }
        });

    }

    /**
     * Deletes all given devices in one request; a null list sends an empty id list. On success it
     * reports true, posts RefreshDevices, and clears each device's stored keys. It clears fewer
     * keys than deleteDevice: it leaves the playback video type entry, the service status time and
     * the bind info.
     */
    public void deleteDeviceBatch(List<CameraInfo> cameraInfos) {
        List<String> deviceIdList = new ArrayList<>();
        if (cameraInfos != null && cameraInfos.size() > 0) {
            for (CameraInfo camera : cameraInfos) {
                deviceIdList.add(camera.getDeviceID());
            }
        }
        FenrofenUser.getInstance().deleteDeviceBatch(deviceIdList, new IResultCallback() {
            @Override
            public void onSuccess() {
                isDeleteDeviceBatchSuccess.setValue(true);
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));

                if (cameraInfos != null) {
                    for (CameraInfo camera : cameraInfos) {

                        SharedPreferences sharedPreferences = CommonData.mNowContext.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
                        sharedPreferences.edit().remove(CommonUtils.getChannelSn(camera) + "extend").apply();
                        CommonData.mNowContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE)
                                .edit().remove(camera.getSnNum()).apply();
                        MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + camera.getDeviceID());
                        MMKVUtil.deleteData(CommonUtils.getUserIdTag(camera.getDeviceID()) + Constant.SHOW_FREE_FLOW_DIALOG);
                        MMKVUtil.deleteData("DEVICE_4G_NO_SIGNAL" + camera.getSnNum());
                        CommonUtils.removeFirmwareVersionCache(camera.getSnNum());
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                isDeleteDeviceBatchSuccess.setValue(false);
            }
        });
    }


    public void release() {

    }

    /**
     * Restarts the status loop, which again requires a cached device with iotType 3.
     */
    public void refreshDeviceSt() {
        startRefreshFenrofenDeviceStatus();
    }
}

/*
 * The timer, the cloud event and the receiver each end in one of three outcomes. deviceAdded
 * passes a copy of the bundle with the found device to the base, NVR or search result screen.
 * searchFailed sends the bundle to the failure screen when MAX_TIME runs out with no match, or
 * when the final request errors or finds no network. A bind failure from the P2P receiver shows
 * the already-bound dialog. Calls go initData, initSearchDeviceParams, then startSearchDevice,
 * with registP2PAllReadyReceiver once a context exists; activityFinish stops the timer,
 * subscription, receiver and sound pool.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.SmartWiFiContract;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.receiver.P2PAllReadyReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

/**
 * Waits for the device that is joining the network: the account's device list is asked every
 * few seconds (at once when the cloud announces an added device) until a serial shows up that was
 * not on the account when the add flow started, or the one the scanned code names.
 */
public class SmartWiFiPresenter implements SmartWiFiContract.Presenter {

    private static final String TAG = "SmartWiFiPresenter";
    /**
     * Number of one-second ticks before the last list request decides between success and failure;
     * progress runs from 1 to 130.
     */
    public static final int MAX_TIME = 130;
    /**
     * Every fifth tick sends a list request, so ticks 5 to 125 make 25 requests and tick 130 makes
     * the final one.
     */
    private static final int POLL_SECONDS = 5;

    private final SmartWiFiContract.View view;
    /**
     * Main-looper handler, so ticks and the view calls they make run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Context context;
    private Bundle bundle;
    private SoundPool soundPool;
    private int soundID;
    private int streamID;
    private boolean isPlay;
    private LocalBroadcastManager broadcastManager;
    private P2PAllReadyReceiver p2pAllReadyReceiver;
    private List<String> firstList = new ArrayList<>();
    private int progress;
    /**
     * True while a tick chain is posted; startSearchDevice checks it so that a second chain is
     * never posted.
     */
    private boolean searching;
    private boolean waiting;

    public int deviceTypeID;
    public int distributionType;
    public boolean isScan;
    public GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    public String safePwd = "";
    public boolean isNvrChannel;
    public boolean canAddToBase;
    public boolean isFinishSearch;
    /**
     * Set once a device is found. From then on, list requests, their answers, cloud events and
     * bind failures are all ignored, so a device is handed on only once. initData resets it to
     * null.
     */
    public CameraInfo currentAddCameraInfo;

    @Inject
    public SmartWiFiPresenter(SmartWiFiContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // The bundle is copied, so the cameraInfo key added later stays out of the caller's
        // bundle.
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
        deviceTypeID = this.bundle.getInt("deviceTypeID", 2);
        distributionType = this.bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
        isScan = this.bundle.getInt("SCAN_CODE", 0) == 1;
        // The scan status is read only for scanned devices; otherwise it stays null and findAdded
        // compares against the first list instead.
        getScanCodeDeviceStatus = isScan ? (GetScanCodeDeviceStatus) this.bundle.getSerializable("SCAN_DEVICE_STATUS") : null;
        safePwd = this.bundle.getString(StringConstants.SAFE_PWD, "");
        // Only presence matters: any NVR_INFO value sends the found device to the NVR result
        // screen, unless CAN_ADD_TO_BASE is set, which takes precedence.
        isNvrChannel = this.bundle.getSerializable(StringConstants.NVR_INFO) != null;
        canAddToBase = this.bundle.getBoolean(StringConstants.CAN_ADD_TO_BASE, false);
        isFinishSearch = false;
        currentAddCameraInfo = null;
        Logger.i(TAG, "initData type=" + deviceTypeID + " distribution=" + distributionType + " scan=" + isScan);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    /**
     * True while a found device is being handed on, so the screen stops counting down.
     */
    public boolean isWaiting() {
        return waiting;
    }

    @Override
    public void initSearchDeviceParams() {
        // The serials the account had when the add flow started; a new one is the added device.
        ArrayList<String> list = GsonUtil.fromJson(MMKVUtil.getData(MMKVUtil.DEVICE_LIST_FIRST), new TypeToken<ArrayList<String>>() {
        });
        // A null result becomes an empty list, so without a scanned serial the first device on the
        // account counts as new.
        firstList = list == null ? new ArrayList<>() : list;
        progress = 0;
        waiting = false;
        // Clearing first keeps a repeated call from stacking a second subscription.
        compositeDisposable.clear();
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    // Events that arrive after the search ended or after a device was found are
                    // dropped.
                    if (isFinishSearch || currentAddCameraInfo != null) {
                        return;
                    }
                    if (distribution.isSuccess) {
                        view.registerCloud();
                        getMyDeviceList();
                    } else {
                        Logger.i(TAG, "cloud reported a failed add");
                    }
                }));
    }

    @Override
    public void startSearchDevice() {
        isFinishSearch = false;
        // A repeat call while searching only restarts the count from 0 and leaves the single chain
        // running.
        progress = 0;
        if (searching) {
            return;
        }
        searching = true;
        // The first tick comes one second later, so progress 1 appears after one second.
        handler.postDelayed(tick, 1000);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once searching is off, or a device is being handed on, the chain ends because it
            // does not repost itself.
            if (!searching || waiting) {
                return;
            }
            progress++;
            view.setRoundProgress(progress);
            // At tick 130 the chain stops and the last request is flagged as final, so an answer
            // with no match, an error or no network now leads to the failure screen.
            if (progress >= MAX_TIME || isFinishSearch) {
                searching = false;
                isFinishSearch = true;
                getMyDeviceList();
                return;
            }
            // Example: ticks 5, 10 and so on up to 125 send a request; tick 130 is handled above.
            if (progress % POLL_SECONDS == 0) {
                getMyDeviceList();
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void getMyDeviceList() {
        // Nothing is requested before initData or after a device was found.
        if (context == null || currentAddCameraInfo != null) {
            return;
        }
        // When offline, an intermediate request is skipped without notice; only the final one
        // fails the search.
        if (!NetUtil.isConnected(context)) {
            if (isFinishSearch) {
                searchFailed();
            }
            return;
        }
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                // The answer may arrive after the screen closed, or after another answer already
                // found the device.
                if (view.isViewClose() || currentAddCameraInfo != null) {
                    return;
                }
                CameraInfo found = findAdded(FenrofenDeviceUtil.ParsingDevice(fenrofenDevice));
                if (found != null) {
                    deviceAdded(found);
                } else if (isFinishSearch) {
                    searchFailed();
                }
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                Logger.i(TAG, "getDeviceList failed " + errorCode + " " + errorContent);
                // Errors on intermediate requests are only logged; the next one retries.
                if (!view.isViewClose() && isFinishSearch) {
                    searchFailed();
                }
            }
        });
    }

    /**
     * The device the scanned code names, else the first one that was not on the account before.
     */
    private CameraInfo findAdded(List<CameraInfo> list) {
        if (list == null) {
            return null;
        }
        // With a scanned serial, only that exact serial matches, even if other new devices appear.
        // Without one, the first serial missing from firstList wins, in list order. Example:
        // firstList [A, B] and a list [A, C, D] give C.
        String wanted = isScan && getScanCodeDeviceStatus != null ? getScanCodeDeviceStatus.getSn() : null;
        for (CameraInfo info : list) {
            // Entries without a serial cannot be compared and are skipped.
            if (info == null || TextUtils.isEmpty(info.getSnNum())) {
                continue;
            }
            if (!TextUtils.isEmpty(wanted)) {
                if (wanted.equals(info.getSnNum())) {
                    return info;
                }
            } else if (!firstList.contains(info.getSnNum())) {
                return info;
            }
        }
        return null;
    }

    private void deviceAdded(CameraInfo cameraInfo) {
        // waiting and the removed callbacks stop the countdown; currentAddCameraInfo then blocks
        // any further handling.
        waiting = true;
        searching = false;
        handler.removeCallbacks(tick);
        currentAddCameraInfo = cameraInfo;
        EventRecorder.recordActionAddDevice(cameraInfo.getSnNum(), String.valueOf(deviceTypeID), 0);
        // All three progress stages are shown at once, since the device already appears in the
        // account's list.
        view.findDevice();
        view.registerCloud();
        view.initDevice();

        // The next screen gets a copy that carries the device, with the device's own type id when
        // it is positive, or else the type this step started with.
        Bundle next = new Bundle(bundle);
        next.putInt("deviceTypeID", cameraInfo.getDevTypeID() > 0 ? cameraInfo.getDevTypeID() : deviceTypeID);
        next.putInt("DistributionType", distributionType);
        next.putBoolean("smartConfig", true);
        next.putBoolean("hasConnected", true);
        next.putSerializable("cameraInfo", cameraInfo);
        // The device is stored in this step's bundle too, so onSaveInstanceState includes it.
        bundle.putSerializable("cameraInfo", cameraInfo);
        // Adding to a base takes precedence over NVR, and either one over the ordinary search
        // result screen.
        if (canAddToBase) {
            view.goAddToBaseResultActivity(next);
        } else if (isNvrChannel) {
            view.goAddNvrResultActivity(next);
        } else {
            view.goSearchDeviceActivity(next);
        }
    }

    private void searchFailed() {
        searching = false;
        handler.removeCallbacks(tick);
        // The failure screen gets this step's bundle as it stands.
        view.goSearchDeviceFailedActivity(bundle);
    }

    @Override
    public void registP2PAllReadyReceiver() {
        // A second registration is ignored, and nothing is registered before initData has set the
        // context.
        if (context == null || p2pAllReadyReceiver != null) {
            return;
        }
        p2pAllReadyReceiver = new P2PAllReadyReceiver();
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(p2pAllReadyReceiver, new IntentFilter("fenrofen.camera.p2pallready"));
        p2pAllReadyReceiver.setOnBindFailedListener(cameraInfo -> {
            // The device is bound to another account already.
            if (cameraInfo == null || currentAddCameraInfo != null) {
                return;
            }
            // Status 2 is set on the reported device before the dialog gets it; the countdown
            // stops, so the timer leads to no failure screen.
            cameraInfo.setAddStatus(2);
            searching = false;
            handler.removeCallbacks(tick);
            view.showFailAlreadyBind(cameraInfo);
        });
    }

    @Override
    public void unRegistP2PAllReadyReceiver() {
        if (p2pAllReadyReceiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(p2pAllReadyReceiver);
        }
        // Cleared even when nothing was registered, so registP2PAllReadyReceiver can register
        // again.
        p2pAllReadyReceiver = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (bundle != null) {
            // The saved state is the whole working bundle, including cameraInfo once a device was
            // found.
            outState.putAll(bundle);
        }
    }

    @Override
    public void activityFinish() {
        searching = false;
        isFinishSearch = true;
        // Removing every callback and message ends the tick chain even if a tick is still pending.
        handler.removeCallbacksAndMessages(null);
        compositeDisposable.clear();
        unRegistP2PAllReadyReceiver();
        releasePool();
    }

    @Override
    public void clickSoundIcon() {
        // This is the same switch as in the power-on step, stored in Preference: off stops the
        // current stream, and on replays the sound or builds the pool.
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void initSoundPlay() {
        // The pool is built only once; a second call keeps the existing pool and its sound.
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        // This step always loads the connecting prompt, whatever the device type.
        soundID = soundPool.load(context, R.raw.voice_0005_connecting, 1);
        // Playback waits for the asynchronous load and happens only when the switch is on.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                    streamID = pool.play(soundID, 1, 1, 0, 0, 1));
        }
    }
}

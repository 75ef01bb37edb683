/*
 * Drives one incoming doorbell call from ring to teardown. initData reads the bell from the
 * Bundle, registers the receiver and arms a timeout. connectIpcIfNeed opens the link while the
 * bell rings, and the preview starts from onBellAnswer or from the connect callback, whichever
 * comes second, since both check isConnected and isAnswered. A successful preview sets mute and
 * talk from the view's checks, starts the talk clock and, for rotated bells, snapshot playback.
 * SDK callbacks are re-posted to the main-looper handler and do nothing once isDestroyed is set.
 */
package com.dormelin.weeye.presenter.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter of the incoming doorbell call. It connects to the bell while it rings, starts the
 * preview, talk and mute when the call is answered, counts the talk time and tears the link down
 * on hang-up. A second call arriving over "fenrofen.bell.callcall" is shown as a banner; an answer
 * by another user of the same bell closes the screen.
 */
public class BellCallPresenter implements BellCallContract.Presenter {
    private static final String TAG = "BellCallPresenter";
    /**
     * The only message the handler acts on; it is removed on answer, on hang-up and on destroy.
     */
    private static final int MSG_CALL_TIMEOUT = 0x501;
    /**
     * The bell rings this long without an answer before the screen closes.
     */
    private static final long CALL_TIMEOUT = 60 * 1000;
    /**
     * Compared with the "code" field parsed from a connect failure; only this value opens the
     * password prompt.
     */
    private static final int CODE_VIDEO_PWD_ERROR = -18;

    private BellCallContract.View view;
    private Context context;
    private CameraInfo bellInfo;
    private BaseJSONObject bellJsonInfo;
    /**
     * Created lazily in connectIpcIfNeed and registered as FenrofenUser's bell controller;
     * connectOtherBell drops it so that the next connect builds one for the current bellInfo.
     */
    private FenrofenDeviceController deviceController;
    private DeviceParams cachedDeviceParams;
    private ArrayList<VoiceMailInfo> customVoiceMailList = new ArrayList<>();
    /**
     * A value of 0 is never re-applied when talk starts; any other value is.
     */
    private int currentSoundTouchType = 0;
    /**
     * isConnected and isAnswered together decide which callback starts the preview, and
     * isDestroyed turns every late callback into a no-op.
     */
    private boolean isConnected = false;
    private boolean isAnswered = false;
    private boolean isDestroyed = false;
    /**
     * Read from MMKV on the first connect and then kept; a password error clears both this field
     * and the stored value.
     */
    private String videoPassword;
    private Disposable speakTimeDisposable;
    private Disposable snapDisposable;
    /**
     * Bound to the main looper, so the timeout and the SDK callbacks posted to it run on the UI
     * thread; the timeout closes the screen only while the call is unanswered and a view exists.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_CALL_TIMEOUT && !isAnswered && view != null) {
            Logger.i(TAG, "bell call timeout");
            view.closeActivity();
        }
        return false;
    });

    private final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "bellInfo" extra is read; a missing extra, an unparsable string or a
            // destroyed presenter stops here with no effect.
            String info = intent.getExtras() == null ? null : intent.getExtras().getString("bellInfo");
            if (TextUtils.isEmpty(info) || isDestroyed) {
                return;
            }
            BaseJSONObject jsonObject;
            try {
                jsonObject = new BaseJSONObject(info);
            } catch (Exception e) {
                return;
            }
            String deviceID = jsonObject.optString("deviceID");
            // With no bellInfo, no message counts as the same bell, so answer notices are ignored
            // and any other message is shown as a second call.
            boolean sameBell = bellInfo != null && TextUtils.equals(deviceID, bellInfo.getDeviceID());
            // The check is made on the raw JSON text, so the key appearing anywhere in it marks
            // the message as an answer notice.
            if (info.contains("acceptUser")) {
                // Answered on another phone: this screen closes unless it is the one talking.
                if (sameBell && !isAnswered) {
                    view.closeActivity();
                }
            } else if (!sameBell) {
                // A call from another bell replaces bellJsonInfo for the banner but leaves
                // bellInfo alone, so the current call is unchanged until setBellInfo runs; a
                // repeat from the same bell is ignored.
                bellJsonInfo = jsonObject;
                view.showReceiveAgain(jsonObject);
            }
        }
    };

    @Inject
    public BellCallPresenter(BellCallContract.View view) {
        this.view = view;
        // A view that is a Context supplies one before initData runs, and initData then replaces
        // it with the context passed in.
        if (view instanceof Context) {
            context = (Context) view;
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        String info = bundle == null ? null : bundle.getString("bellInfo");
        if (!TextUtils.isEmpty(info)) {
            try {
                bellJsonInfo = new BaseJSONObject(info);
            } catch (Exception e) {
                Logger.e(TAG, "bellInfo: " + e.getMessage());
            }
        }
        // The JSON message takes precedence over the Serializable "cameraInfo"; if parsing failed,
        // bellJsonInfo stays null and the Bundle's object is used, and without either bellInfo
        // stays null.
        if (bellJsonInfo != null) {
            bellInfo = fullBellInfo(JsonUtil.getCameraInfo(bellJsonInfo));
            // fullBellInfo never returns null, so setMsgType always has an object; the message's
            // msgType overrides, and when it is absent optInt's default keeps the object's own
            // value.
            bellInfo.setMsgType(bellJsonInfo.optInt("msgType", bellInfo.getMsgType()));
        } else if (bundle != null && bundle.getSerializable("cameraInfo") instanceof CameraInfo) {
            bellInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        // The receiver and the timeout are set up here; the receiver is removed only in onDestroy,
        // and the timeout also on answer or hang-up.
        LocalBroadcastManager.getInstance(context).registerReceiver(callReceiver, new IntentFilter("fenrofen.bell.callcall"));
        handler.sendEmptyMessageDelayed(MSG_CALL_TIMEOUT, CALL_TIMEOUT);
    }

    /**
     * The call message carries only the bell's ids and name; its capabilities come from the cached
     * device list when the bell is there.
     */
    private CameraInfo fullBellInfo(CameraInfo info) {
        List<CameraInfo> cacheList = Preference.getPreference().getCacheDeviceList();
        if (info != null && cacheList != null) {
            for (CameraInfo cached : cacheList) {
                // The first cached entry that matches by device ID, or by serial when the message
                // has one, wholly replaces the message object; a message with ID A and no serial
                // matches only a cached entry whose ID is A.
                if (cached != null && (TextUtils.equals(cached.getDeviceID(), info.getDeviceID())
                        || (!TextUtils.isEmpty(info.getSnNum()) && TextUtils.equals(cached.getSnNum(), info.getSnNum())))) {
                    return cached;
                }
            }
        }
        // With no match the message's own object is kept, and a null input becomes an empty
        // CameraInfo, so callers never receive null.
        return info == null ? new CameraInfo() : info;
    }

    @Override
    public CameraInfo getBellInfo() {
        return bellInfo;
    }

    @Override
    public void setBellInfo(CameraInfo bellInfo) {
        this.bellInfo = fullBellInfo(bellInfo);
    }

    @Override
    public BaseJSONObject getBellJsonInfo() {
        return bellJsonInfo;
    }

    @Override
    public String getDeviceName() {
        if (bellInfo != null && !TextUtils.isEmpty(bellInfo.getDeviceName())) {
            return bellInfo.getDeviceName();
        }
        // Uses the resolved bell's name first, then the raw message's name, then an empty string.
        return bellJsonInfo == null ? "" : bellJsonInfo.optString("deviceName");
    }

    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    /**
     * Connects to the bell while it rings, so the answer only has to start the preview.
     */
    @Override
    public void connectIpcIfNeed() {
        // Type 6 is never connected here; onBellAnswer sends that type to the voice screen
        // instead.
        if (bellInfo == null || isDestroyed || bellInfo.getDevTypeID() == 6) {
            return;
        }
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(bellInfo);
            FenrofenUser.getInstance().setBellController(deviceController);
        }
        // Returns while a link exists or is being made, so calls during ringing and on answer
        // start only one connect.
        if (deviceController.isConnected() || deviceController.isConnecting()) {
            return;
        }
        if (TextUtils.isEmpty(videoPassword)) {
            // Stored per bell under DEVICE_VIDEO_PASSWORD plus the serial; a password entered
            // through the dialog is kept in the field, so MMKV is not read again.
            videoPassword = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + bellInfo.getSnNum());
        }
        deviceController.startConnect(videoPassword, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                handler.post(() -> {
                    if (isDestroyed) {
                        return;
                    }
                    Logger.i(TAG, "bell connected");
                    isConnected = true;
                    // If the user answered while the link was still coming up, the preview starts
                    // here; otherwise onBellAnswer starts it later.
                    if (isAnswered) {
                        startPreview();
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                handler.post(() -> {
                    if (isDestroyed) {
                        return;
                    }
                    Logger.i(TAG, "bell connect failed: " + s);
                    isConnected = false;
                    // On a password error both the stored and the cached passwords are cleared and
                    // the prompt opens; any other failure shows the refresh view only after an
                    // answer and stays silent while the bell rings.
                    if (errorCode(s) == CODE_VIDEO_PWD_ERROR) {
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + bellInfo.getSnNum(), "");
                        videoPassword = null;
                        setVideoPwdDialog();
                    } else if (isAnswered) {
                        view.showRefreshView();
                    }
                });
            }
        });
    }

    /**
     * Parses the failure text as JSON and reads "code"; text that is not JSON, or has no code,
     * gives 0, which never matches the password error.
     */
    private int errorCode(String s) {
        try {
            return new BaseJSONObject(s).optInt("code");
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Drops the link to the bell shown so far and connects to the current one (after a refresh or
     * a switch to the second bell).
     */
    @Override
    public void connectOtherBell() {
        // stopLink also clears isConnected; the old controller and the params cached from it are
        // discarded, so the new link loads both again for the current bellInfo.
        stopLink();
        deviceController = null;
        cachedDeviceParams = null;
        connectIpcIfNeed();
    }

    @Override
    public void onBellAnswer() {
        if (bellInfo == null) {
            return;
        }
        // Set first, so neither the pending timeout nor a later answer notice from another phone
        // can close this screen.
        isAnswered = true;
        removeTimeOutMsg();
        // The server is told about the answer, but the result is only logged and does not hold up
        // the preview.
        FenrofenUser.getInstance().postAnswerBell(bellInfo.getSnNum(), "1", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "postAnswerBell: " + errorCode + " " + errorMsg);
            }
        });
        if (bellInfo.getDevTypeID() == 6) {
            // A voice bell has no picture: the talk goes on in the voice call screen.
            view.goVoiceBellTalk();
            return;
        }
        view.showAcceptView();
        // When the link is not up yet, the connect's success callback sees isAnswered and starts
        // the preview.
        if (isConnected) {
            startPreview();
        } else {
            connectIpcIfNeed();
        }
    }

    private void startPreview() {
        if (deviceController == null || isDestroyed) {
            return;
        }
        int videoId = 0;
        try {
            // The default stream id is parsed as a number; if that fails, the preview uses stream
            // 0.
            videoId = Integer.parseInt(CommonUtils.getDefaultStreamId(bellInfo));
        } catch (Exception e) {
            Logger.e(TAG, "stream id: " + e.getMessage());
        }
        FenrofenDeviceListener listener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                handler.post(() -> {
                    if (isDestroyed) {
                        return;
                    }
                    view.hideVideoLoadingView();
                    // Mute is the inverse of the view's sound check, so with sound unchecked the
                    // bell stays muted.
                    deviceController.setMute(!view.isSoundCheck());
                    if (view.isTalkCheck()) {
                        setEnableVQEVoice(true);
                    }
                    view.showVoiceView(true);
                    startSpeakTime();
                    int rotation = FenrofenDeviceUtil.getDeviceVideoRotation(bellInfo);
                    // Only a picture turned 90 or 270 degrees switches on snapshot playback
                    // alongside the preview.
                    if (rotation == 90 || rotation == 270) {
                        startSnapPlay();
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                handler.post(() -> {
                    if (!isDestroyed) {
                        view.showRefreshView();
                    }
                });
            }
        };
        // The multi-view surfaces are used only when the view reports multiple cameras and returns
        // them; otherwise the single surface is used.
        if (view.isMultiCamera() && view.getMultiVideoView() != null) {
            deviceController.startPreview(view.getMultiVideoView(), videoId, listener);
        } else {
            deviceController.startPreview(view.getVideoView(), videoId, listener);
        }
    }

    private void startSpeakTime() {
        if (speakTimeDisposable != null) {
            speakTimeDisposable.dispose();
        }
        speakTimeDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The first tick comes after one second with value 0, so the clock starts at
                    // 00:01; after 125 seconds it reads 02:05 (125 / 60 = 2, 125 % 60 = 5), and
                    // minutes are not capped, so 6000 seconds show 100:00.
                    long seconds = aLong + 1;
                    view.updateSpeakTime(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
                });
    }

    /**
     * A bell whose picture is turned on its side is shown as a series of snapshots, two files
     * used in turn.
     */
    private void startSnapPlay() {
        if (snapDisposable != null) {
            snapDisposable.dispose();
        }
        File dir = context.getCacheDir();
        // Starts at once and ticks every second; tick 0 writes bell_snap_0.jpg, tick 1 writes
        // bell_snap_1.jpg and tick 2 writes bell_snap_0.jpg again.
        snapDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (deviceController == null) {
                        return;
                    }
                    String path = new File(dir, "bell_snap_" + (aLong % 2) + ".jpg").getAbsolutePath();
                    deviceController.snapshot(path, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (!isDestroyed) {
                                view.snapPlay("file://" + path);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                        }
                    });
                });
    }

    @Override
    public void onBellHangUp() {
        // Cancels the timeout, tells the server (a failure is only logged) and stops the link, but
        // leaves the receiver and the controller registration to onDestroy.
        removeTimeOutMsg();
        if (bellInfo != null) {
            FenrofenUser.getInstance().postHangUpBell(bellInfo.getSnNum(), new IResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String msg) {
                    Logger.i(TAG, "postHangUpBell: " + errorCode + " " + msg);
                }
            });
        }
        stopLink();
    }

    @Override
    public void removeTimeOutMsg() {
        handler.removeMessages(MSG_CALL_TIMEOUT);
    }

    @Override
    public void openMute(boolean mute) {
        if (deviceController != null) {
            deviceController.setMute(mute);
        }
    }

    /**
     * Turns the two-way talk with voice enhancement on or off.
     */
    @Override
    public void setEnableVQEVoice(boolean enable) {
        // Talk needs a controller and an answered call, so a call made while the bell rings does
        // nothing.
        if (deviceController == null || !isAnswered) {
            return;
        }
        if (enable) {
            deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    handler.post(() -> {
                        if (isDestroyed) {
                            return;
                        }
                        // A sound-touch type chosen earlier is applied again each time talk
                        // starts; 0 is left alone.
                        if (currentSoundTouchType != 0) {
                            setSoundTouch(currentSoundTouchType);
                        }
                        view.showTalkingView(false, true);
                    });
                }

                @Override
                public void onFailed(String s) {
                    handler.post(() -> {
                        if (!isDestroyed) {
                            view.showSmeTalkDialog();
                        }
                    });
                }
            });
        } else {
            deviceController.stopVoiceTalk(null);
        }
    }

    @Override
    public int getCurrentSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setCurrentSoundTouchType(int type) {
        currentSoundTouchType = type;
    }

    @Override
    public void setSoundTouch(int type) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(null, type);
        }
    }

    @Override
    public void getVoiceMailList() {
        if (bellInfo == null) {
            return;
        }
        FenrofenUser.getInstance().getVoiceMailList(bellInfo.getDeviceID(), bellInfo.getNvrChannelId(), this,
                new IGetVoiceMailListCallback() {
                    @Override
                    public void onSuccess(ArrayList<VoiceMailInfo> arrayList) {
                        // A null list keeps the previous one and errors are ignored, so
                        // getCustomVoiceMailList may return the initial empty list.
                        if (arrayList != null) {
                            customVoiceMailList = arrayList;
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    @Override
    public ArrayList<VoiceMailInfo> getCustomVoiceMailList() {
        return customVoiceMailList;
    }

    /**
     * hms 1 plays the message over P2P with an empty URL; hms 2 over P2P with the message URL when
     * spp is 1, otherwise the cloud sends it by voice id.
     */
    @Override
    public void sendVoiceMail(VoiceMailInfo voiceMailInfo) {
        if (bellInfo == null || voiceMailInfo == null) {
            return;
        }
        // Any hms value other than 1 or 2 sends nothing.
        int hms = bellInfo.getHms();
        if (hms == 1) {
            sendVoiceMailFromP2p("");
        } else if (hms == 2) {
            if (bellInfo.getSpp() == 1) {
                sendVoiceMailFromP2p(voiceMailInfo.getVoiceUrl());
            } else {
                FenrofenUser.getInstance().sendVoiceMail(bellInfo.getDeviceID(), voiceMailInfo.getVoiceId(), this, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
            }
        }
    }

    private void sendVoiceMailFromP2p(String url) {
        // Without a live controller the P2P paths skip silently, while the cloud path does not use
        // the controller.
        if (deviceController != null) {
            deviceController.sendVoiceMail(url, null);
        }
    }

    @Override
    public DeviceParams getCachedDeviceParams() {
        return cachedDeviceParams;
    }

    @Override
    public void getDeviceparams() {
        if (deviceController == null) {
            return;
        }
        deviceController.getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                handler.post(() -> {
                    // The params are stored even after destroy; only the view update checks
                    // isDestroyed.
                    cachedDeviceParams = deviceParams;
                    if (!isDestroyed) {
                        view.setVoiceIcon();
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "getDeviceParams: " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * Asks for the video password and connects again with it.
     */
    @Override
    public void setVideoPwdDialog() {
        view.setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                // The new password is kept in the field, so the fresh connect in connectOtherBell
                // uses it instead of reading MMKV; a failed prompt shows the refresh view.
                videoPassword = pwd;
                view.setPwdViewGone();
                connectOtherBell();
            }

            @Override
            public void onFailed() {
                view.showRefreshView();
            }
        });
    }

    @Override
    public void openTheDoor() {
        if (deviceController != null) {
            deviceController.setRelayStatus(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // Only a failure is reported, as a toast of the SDK's message.
                    CommonUtils.showToast(errorMsg);
                }
            });
        }
    }

    private void stopLink() {
        if (speakTimeDisposable != null) {
            speakTimeDisposable.dispose();
            speakTimeDisposable = null;
        }
        if (snapDisposable != null) {
            snapDisposable.dispose();
            snapDisposable = null;
        }
        isConnected = false;
        if (deviceController != null) {
            // Talk, preview and connection are stopped in the reverse of the order they were
            // started; the field itself is not cleared here, and connectOtherBell does that
            // separately.
            FenrofenDeviceController controller = deviceController;
            controller.stopVoiceTalk(null);
            controller.stopPreview(null);
            controller.stopConnect(null);
        }
    }

    /**
     * Called from finish() and again from onDestroy(): only the first call tears down.
     */
    @Override
    public void onDestroy() {
        // The guard makes the second call return at once; setting isDestroyed makes any callback
        // still arriving return early.
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        // Removes the timeout and every posted callback still in the queue.
        handler.removeCallbacksAndMessages(null);
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(callReceiver);
        }
        stopLink();
        // The shared bell controller is cleared only if it is still this one, so a controller set
        // by a later call is left alone.
        if (deviceController != null && FenrofenUser.getInstance().getBellController() == deviceController) {
            FenrofenUser.getInstance().setBellController(null);
        }
    }
}

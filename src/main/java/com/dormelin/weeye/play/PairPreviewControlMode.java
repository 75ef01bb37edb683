/*
 * Shows a paired camera's live video and handles the live controls. connectDevice creates one
 * controller with hardware decoding and registers it with FenrofenUser. When the connection
 * succeeds, the preview starts on the stored texture views, or the view is given status 2 when
 * there are none. previewListener then starts a once-a-second bitrate readout. Talk, record and
 * snapshot use the controller, while light, siren, sleep and calibration go through FenrofenUser
 * with a shared callback. Callbacks check isFinished, which finish sets. The playback and timeline
 * methods do nothing or return empty values.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live preview of a paired camera: one connection, both lenses drawn on their own surfaces, plus
 * the live controls (talk, record, snapshot, PTZ, siren, light, sleep).
 */
public class PairPreviewControlMode extends PairVideoMode<PairVideoPlayPresenter, PairVideoPlayContract.View> {
    private static final String TAG = "PairPreviewControlMode";
    private final int playMode;
    private FenrofenDeviceController deviceController;
    private PairTextureView[] surfaceViews;
    private final Handler mEventHandler = new Handler(Looper.getMainLooper());
    private boolean isFinished = false;
    /**
     * Seconds since the current talk started, counted by voiceTalkTimeRunnable.
     */
    private int mVoiceTalkTime = 0;
    private int voiceTalkType = 0;
    /**
     * The channel last previewed. Refresh, pause/resume and the stop-record UI all use it.
     */
    private int curVideoId = 0;

    private final Runnable bitRateRunnable = new Runnable() {
        @Override
        public void run() {
            if (deviceController == null || isFinished) return;
            // Integer division by 1024, so a reading of 2560 shows as "2KB/s".
            getView().setBitRateView(deviceController.getBitRate() / 1024 + "KB/s");
            mEventHandler.postDelayed(this, 1000);
        }
    };

    private final Runnable voiceTalkTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mVoiceTalkTime++;
            // Minutes and seconds, for example 75 gives "01:15". Stopping talk or finish removes
            // this runnable.
            getView().freshDoubleTalkView(String.format(Locale.CHINA, "%02d:%02d", mVoiceTalkTime / 60, mVoiceTalkTime % 60));
            mEventHandler.postDelayed(this, 1000);
        }
    };

    public PairPreviewControlMode(PairVideoPlayPresenter presenter, PairVideoPlayContract.View view, Context context, int playMode) {
        super(presenter, view, context);
        this.playMode = playMode;
    }

    public void setSurfaceViews(PairTextureView[] surfaceViews) {
        this.surfaceViews = surfaceViews;
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId) {
        connectDevice(cameraInfo, channelId, false);
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int channelId, boolean isCheckPlayFalse) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
            // Hardware decoding is turned on only when the controller is created.
            deviceController.enableHardDecode(true);
        }
        // The controller is registered again on each connect, including reconnects.
        FenrofenUser.getInstance().setController(deviceController);
        getView().showLoadingView(true);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-预览连接成功");
                if (isFinished) return;
                // When connect was triggered by startPreview3, this calls it again with the stored
                // views and the channel captured above.
                if (surfaceViews != null) {
                    startPreview3(surfaceViews, channelId);
                } else {
                    // the screen lays out its lens views and starts the preview on them
                    getView().videoViewStatus(2);
                }
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-预览连接失败" + s);
                if (isFinished) return;
                getView().showLoadingView(false);
                getView().connectFailed(-1);
            }
        });
    }

    @Override
    public void onResumePreview(int channelId) {
        // Stored before connecting so previewListener reports this channel.
        curVideoId = channelId;
        if (deviceController == null || deviceController.isUnConnected()) {
            connectDevice(getPresenter().getCameraInfo(), channelId);
        } else if (surfaceViews != null) {
            startPreview3(surfaceViews, channelId);
        }
    }

    public void startPreview3(PairTextureView[] textureViews, int channelId) {
        // The views are stored so a reconnect, refresh or channel change can reuse them.
        surfaceViews = textureViews;
        curVideoId = channelId;
        if (deviceController == null || deviceController.isUnConnected()) {
            connectDevice(getPresenter().getCameraInfo(), channelId);
            return;
        }
        deviceController.startPreview(textureViews, channelId, previewListener);
    }

    @Override
    public void startPreview3(PPSGLSurfaceView[] ppsglSurfaceViews, int channelId) {
        // Unlike the texture overload, this one doesn't store the views. A connect started here
        // goes on with any stored texture views, or with status 2.
        curVideoId = channelId;
        if (deviceController == null || deviceController.isUnConnected()) {
            connectDevice(getPresenter().getCameraInfo(), channelId);
            return;
        }
        deviceController.startPreview(ppsglSurfaceViews, channelId, previewListener);
    }

    @Override
    public void startPreview3(PPSMultipleSurfaceView ppsMultipleSurfaceView, int channelId) {
        // Only that channel's surface is used; a missing one is skipped.
        PPSGLSurfaceView view = ppsMultipleSurfaceView.getSurfaceView(channelId);
        if (view != null) {
            startPreview3(new PPSGLSurfaceView[]{view}, channelId);
        }
    }

    private final FenrofenDeviceListener previewListener = new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
            if (isFinished) return;
            getPresenter().isPlaySuccess = true;
            getView().showLoadingView(false);
            getView().playSuccess(curVideoId);
            getView().videoViewStatus(3);
            getView().setCloseCamera(true, true);
            // Removing before posting keeps a single bitrate timer. The first reading appears
            // right away.
            mEventHandler.removeCallbacks(bitRateRunnable);
            mEventHandler.post(bitRateRunnable);
        }

        @Override
        public void onFailed(String s) {
            if (isFinished) return;
            getView().showLoadingView(false);
            getView().playFailed(-1);
        }
    };

    public void changePreviewVideo(int vId) {
        curVideoId = vId;
        // With no stored views, only the channel number changes.
        if (surfaceViews != null) {
            startPreview3(surfaceViews, vId);
        }
    }

    public void changePreviewAOVVideo(boolean isLowFps) {
        if (deviceController == null) return;
        // The low-fps flag takes effect when the preview for the current channel is started again.
        deviceController.setExtraPreviewParams(isLowFps);
        changePreviewVideo(curVideoId);
    }

    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(bitRateRunnable);
    }

    @Override
    public void stopPlay(int mChannelId) {
        stopPlay(mChannelId, null);
    }

    @Override
    public void stopPlay(int mChannelId, FenrofenDeviceListener fenrofenDeviceListener) {
        // mChannelId is not used; the whole preview stops.
        stopRequestBitRate();
        if (deviceController != null) {
            deviceController.stopPreview(fenrofenDeviceListener);
        }
    }

    @Override
    public void onRefreshClick() {
        stopPlay(curVideoId);
        onResumePreview(curVideoId);
    }

    @Override
    public void onScreenshot(int screenMode) {
        if (deviceController == null) return;
        final String path = getPicturePath(getPresenter().getCameraInfo().getDeviceID());
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // Kind 0 marks a picture; stopRecordVideo passes 1 for the recorded video.
                if (!isFinished) getView().showScreenShotImage(screenMode, Uri.fromFile(new File(path)), 0);
            }

            @Override
            public void onFailed(String s) {
                getView().showToast(R.string.totsa_snapshot_fail);
            }
        });
    }

    /**
     * Snapshot kept as the picture of a preset point.
     */
    public void presetSnap(int presetValue, int screenMode) {
        if (deviceController == null) return;
        // This path is built from the serial number, unlike the device-id path used for an
        // ordinary snapshot.
        final String path = getPreviewSnapshotPath2(getPresenter().getCameraInfo().getSnNum());
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (!isFinished) getView().showPresetSnapShot(String.valueOf(presetValue), path);
            }

            @Override
            public void onFailed(String s) {
                getView().showToast(R.string.totsa_snapshot_fail);
            }
        });
    }

    @Override
    public void startRecordVideo(int screenMode) {
        if (deviceController == null) return;
        deviceController.startRecordMP4(getVideoPath(getPresenter().getCameraInfo().getDeviceID()), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                getView().showRecordView(true);
                getView().showPlayRecordView(screenMode, true, true);
            }

            @Override
            public void onFailed(String s) {
                getView().showRecordView(false);
                getView().showPlayRecordView(screenMode, true, false);
            }
        });
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController == null) return;
        deviceController.stopRecordMP4(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                getView().showRecordView(false);
                getView().showPlayRecordView(curVideoId, true, false);
                getView().showScreenShotImage(curVideoId, Uri.fromFile(new File(getCurrentPath())), 1);
            }

            @Override
            public void onFailed(String s) {
                getView().showRecordView(false);
                getView().showPlayRecordView(curVideoId, true, false);
            }
        });
    }

    /**
     * talkType 1 is one-way (hold to talk), 2 is two-way.
     */
    public void startVoiceTalk(int talkType) {
        if (deviceController == null) return;
        deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isFinished) return;
                // The counter resets and the timer starts only after the device accepts. The first
                // tick comes one second later.
                mVoiceTalkTime = 0;
                mEventHandler.removeCallbacks(voiceTalkTimeRunnable);
                mEventHandler.postDelayed(voiceTalkTimeRunnable, 1000);
                getView().setVoiceTalkView(true, true);
                // Only two-way talk shows the running time.
                if (talkType == 2) {
                    getView().showDoubleTalkView(true, "00:00");
                }
            }

            @Override
            public void onFailed(String s) {
                if (isFinished) return;
                getView().setVoiceTalkView(true, false);
                getView().showPlayToast(s);
            }
        });
    }

    public void startVoiceTalkDelay() {
        // One-way talk starts after a 300 ms delay. finish removes this post if it hasn't run yet.
        mEventHandler.postDelayed(() -> startVoiceTalk(1), 300);
    }

    public void stopVoiceTalk(int talkType) {
        // The timer and UI reset before the device call, and that call takes no callback, so the
        // screen shows talk as stopped whatever the device answers.
        mEventHandler.removeCallbacks(voiceTalkTimeRunnable);
        mVoiceTalkTime = 0;
        if (talkType == 2) {
            getView().showDoubleTalkView(false, "");
        }
        getView().setVoiceTalkView(true, false);
        if (deviceController != null) {
            deviceController.stopVoiceTalk(null);
        }
    }

    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }

    public void setVoiceTalkType(int type) {
        voiceTalkType = type;
        if (deviceController != null) {
            deviceController.setVoiceTalk(null, type);
        }
    }

    public void setTwoWayIntercomParameter(int type) {
        setVoiceTalkType(type);
    }

    public void sendVoiceMailFromP2p(String url) {
        if (deviceController == null) return;
        deviceController.sendVoiceMail(url, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s) {
                getView().showPlayToast(s);
            }
        });
    }

    /**
     * Shared by the device-setting calls. Both outcomes hide the loading view. On success the
     * given action runs; on failure a generic toast appears.
     */
    private ISetDeviceParamsCallback paramsCallback(Runnable onSuccess) {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished) return;
                getView().showLoadingView(false);
                if (onSuccess != null) onSuccess.run();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isFinished) return;
                getView().showLoadingView(false);
                getView().showToast(R.string.toast_setting_fail);
            }
        };
    }

    @Override
    public void setFlightSwitch(boolean isFlightModeOn) {
        // Sends 1 for on and 0 for off. The switch view changes only after success.
        FenrofenUser.getInstance().setFlightLightStatus(isFlightModeOn ? 1 : 0,
                paramsCallback(() -> getView().setLightSwitchView(true, isFlightModeOn)));
    }

    @Override
    public void setSiren() {
        getView().showLoadingView(true);
        FenrofenUser.getInstance().setFlightSirenEnable(1, paramsCallback(() -> getView().setSirenEnable(true)));
    }

    @Override
    public void setCloseSiren() {
        getView().showLoadingView(true);
        FenrofenUser.getInstance().setFlightSirenEnable(0, paramsCallback(() -> getView().setSirenEnable(false)));
    }

    public void setCloseCamera(boolean isShow) {
        // Hiding the camera sends sleep mode 1 and showing it sends 0. Success stores isShow as
        // isPlaySuccess.
        FenrofenUser.getInstance().setSleepMode(!isShow ? 1 : 0, paramsCallback(() -> {
            getPresenter().isPlaySuccess = isShow;
            getView().setCloseCamera(true, isShow);
        }));
    }

    public void setAutoCalibrate(int calibrateMode) {
        getView().showLoadingView(true);
        FenrofenUser.getInstance().setAutoCalibrate(calibrateMode, paramsCallback(() -> getView().showToast(R.string.toast_set_success)));
    }

    public void setPtzCalibration() {
        getView().showLoadingView(true);
        FenrofenUser.getInstance().setPtzCalibration("1", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isFinished) return;
                getView().showLoadingView(false);
                getView().showToast(R.string.toast_set_success);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isFinished) return;
                getView().showLoadingView(false);
                getView().showToast(R.string.toast_setting_fail);
            }
        });
    }

    public void getSdcardStatus() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (isFinished) return;
                // Only an SD status of 1 enables the playback entry; a null info or a failure
                // disables it.
                getView().setPlayBackView(sdCardInfo != null && sdCardInfo.getSdStatus() == 1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isFinished) return;
                getView().setPlayBackView(false);
            }
        });
    }

    @Override
    public void startPTZControl(String direction) {
        // Both direction calls send the same request with the controller, which may be null before
        // a connection.
        FenrofenUser.getInstance().startPTZControl(deviceController, direction);
    }

    @Override
    public void startAnglePTZControl(String direction) {
        FenrofenUser.getInstance().startPTZControl(deviceController, direction);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl(deviceController);
    }

    @Override
    public void enableMute(boolean isChecked, int channelId) {
        // Sound is enabled when isChecked is false.
        getPresenter().setEnableSound(!isChecked);
    }

    /**
     * Leaving the screen: talk, record and preview stop, then the connection is closed.
     */
    public void finish() {
        isFinished = true;
        // Removes the bitrate timer, the talk timer and any delayed talk start.
        mEventHandler.removeCallbacksAndMessages(null);
        if (deviceController != null) {
            // Talk and recording stop before the preview, and the connection closes last. Each
            // call passes no callback.
            deviceController.stopVoiceTalk(null);
            deviceController.stopRecordMP4(null);
            deviceController.stopPreview(null);
            deviceController.stopConnect(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
        // After finish the controller is dropped, so later calls hit the null guards.
        deviceController = null;
    }

    // Playback and timeline calls do not apply to the live page.
    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return new ArrayList<>();
    }

    @Override
    public boolean isExistFormVideoRecordList(int year, int month, int day) {
        return false;
    }

    @Override
    public void resetAlarmAndVideoData(String deviceId) {
    }

    @Override
    public void onForward(int videoSpeed) {
    }

    @Override
    public void onBackward(int videoSpeed) {
    }

    @Override
    public void showCalendar() {
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        // A live stream has no pause. Pausing stops the preview, and resuming connects again if
        // needed and restarts it on the stored views.
        if (isPause) {
            stopPlay(curVideoId);
        } else {
            onResumePreview(curVideoId);
        }
    }

    @Override
    public void seekVideo(boolean trackingTouch, int progress, int second, int i) {
    }

    @Override
    public void setSeeking(boolean seeking) {
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return new ArrayList<>();
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int year, int month, int day) {
        return null;
    }

    @Override
    void searchVideoByMonth(int year, int month) {
    }

    @Override
    public void stopFreshPlayTime(boolean clickPlaySeriesButton) {
    }
}

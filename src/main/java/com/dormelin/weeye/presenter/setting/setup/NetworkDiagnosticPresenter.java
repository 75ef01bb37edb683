/*
 * Drives a network-diagnostic screen for one camera. It reads the camera from the screen's bundle
 * and then takes one of two paths. For most devices it sets up live video through a
 * PlayVideoControlMode and forwards preview, resume and stop requests to it, using the view's
 * multi-camera surface when the view reports a multi-camera layout. For three device type IDs it
 * shows no video and instead reports network mode and Wi-Fi strength, first from the full device
 * parameters and then by polling refresh info on a timer. onDestroy must run to release the player
 * and stop that polling, and finish closes the connection only when the video path was set up.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.adapter.HomeUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NetworkDiagnosticPresenter extends SingleVideoPlayPresenter implements NetworkDiagnosticContract.Presenter {
    private final String TAG = this.getClass().getSimpleName();
    NetworkDiagnosticContract.View view;
    private Context context;
    private CameraInfo cameraInfo;
    private Bundle bundle = null;
    /**
     * Set in initData for device types that get no video; on that path playVideoMode and
     * soundPreferences stay null, which is why later methods check them for null.
     */
    private boolean noVideo = false;
    private boolean isEnableSound;
    private SharedPreferences soundPreferences;
    private PlayVideoControlMode playVideoMode;
    /**
     * Subscription for the periodic Wi-Fi poll; it is only created on the no-video path and is
     * disposed in onDestroy.
     */
    private Disposable getWifiDisposable;

    public NetworkDiagnosticPresenter(NetworkDiagnosticContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    public boolean isNoVideo() {
        return noVideo;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        // The caller must put the camera under the "cameraInfo" key; without it the screen closes
        // at once and nothing else is initialized.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
        // Type IDs 15, 12 and 21 take the no-video path; any other ID gets the video player.
        if (cameraInfo.getDevTypeID() == 15 || cameraInfo.getDevTypeID() == 12 || cameraInfo.getDevTypeID() == 21) {
            noVideo = true;
        }
        if (!noVideo) {
            initVideo();
        } else {
            // The SDK requests act on the camera last set on the shared user instance, so it is
            // set before each request here and again in getWifiLevel.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    int wifiStrength = deviceParams.getWifiStrength();
                    int netMode = deviceParams.getNetMode();
                    // Strength is shown as a percentage string, e.g. 72 becomes "72%"; failures
                    // are ignored and leave the view unchanged.
                    view.setNetworkStrengthView(netMode,wifiStrength + "%");
                    view.getDeviceParamsSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
            // RxJava interval emits first after 1 second and then every 6 seconds until disposed,
            // and each tick issues one refresh request.
            getWifiDisposable = Observable.interval(1, 6, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            getWifiLevel();
                        }
                    });
        }
    }

    private void getWifiLevel(){
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                int wifiStrength = refreshInfo.getWifiStrength();
                // Refresh info supplies only signal strength, so the network mode is taken from
                // the device parameters cached by the parent class.
                int netMode = getCachedDeviceParams().getNetMode();
                view.setNetworkStrengthView(netMode,wifiStrength + "%");
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    public void initVideo() {
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // The sound setting is stored per camera, keyed by its serial number, and defaults to off.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        playVideoMode = new PlayVideoControlMode(this, view, context, 2);
        playVideoMode.initBroadcastReceiver();
        playVideoMode.setPopMechanical(false);
    }

    @Override
    public boolean isEnableSound() {
        return isEnableSound;
    }

    @Override
    public void setEnableSound(boolean enableSound) {
        isEnableSound = enableSound;
        // The preferences exist only on the video path; without them the choice is kept in memory
        // for this screen only.
        if (soundPreferences != null)
            soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), enableSound).apply();
    }


    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public PlayVideoMode getPlayVideoMode() {
        return playVideoMode;
    }

    @Override
    public void startPreview3(PPSGLSurfaceView videoSurfaceView, int mode) {
        HomeUtil.filterHasDeviceChannel(getCameraInfo().getNvrChannelList()).size();
        if (playVideoMode != null) {
            if (view.isMultiCamera()) {
                playVideoMode.startPreview3(view.getMultiVideoView(), mode);
            }else {
                playVideoMode.startPreview3(videoSurfaceView, mode);
            }
        }
    }

    @Override
    public void setVideoView(PPSGLSurfaceView videoSurfaceView) {
        playVideoMode.setVideoView(videoSurfaceView);
    }

    @Override
    public void onResumePreview() {
        if (playVideoMode != null && cameraInfo != null) {
            // The stream ID arrives as a string; "1" resumes stream 1, while a value that does not
            // parse, e.g. "abc", resumes with stream 0.
            String streamId = CommonUtils.getDefaultStreamId(cameraInfo);
            int streamIdInt = 0;
            try {
                streamIdInt = Integer.parseInt(streamId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (view.isMultiCamera()) {
                playVideoMode.onResumePreview(view.getMultiVideoView(), streamIdInt);
            }else {
                playVideoMode.onResumePreview(streamIdInt);
            }
        }
    }

    @Override
    public void stopPlayAndConnect(int playState, FenrofenDeviceListener deviceCallbackForNative) {

    }

    @Override
    public void stopPlay(int playState) {
        // Skips stopping when the hosting activity is already finishing.
        if (getContext() instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return;
        }
        if (playVideoMode != null) {
            playVideoMode.stopPlay(playState);
        }
    }

    @Override
    public void finish() {
        if (playVideoMode != null) {
            // Closes the device connection through the shared controller; success and failure are
            // only logged.
            stopConnect(FenrofenUser.getInstance().getController());
        }
    }

    private void stopConnect(final FenrofenDeviceController controller) {
        if (controller != null) {
            Logger.i(TAG,"deviceController-开始关洞"+controller);
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG,"deviceController-关闭洞成功:"+controller);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG,"deviceController-关闭洞失败:"+controller);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }
        // Stops the poll so refresh requests do not keep running after the screen is gone.
        if (getWifiDisposable != null){
            getWifiDisposable.dispose();
        }
    }

    /**
     * This hook and the playback, recording, intercom, alarm, ROI and PTZ hooks below are required
     * by the contract but do nothing on this screen; isLowPowerDevice always answers false.
     */
    @Override
    public void clearVideoTime() {

    }

    @Override
    public void clearAlarmTime() {

    }

    @Override
    public void postUpDataDevice(String versionFlag) {

    }

    @Override
    public void getPlaybackVideoData() {

    }

    @Override
    public void freshCurPlayTime(int recordType, int hour, int min, int sec) {

    }

    @Override
    public void startRecordVideo(final int flag) {

    }

    @Override
    public void stopRecordVideo(final int flag) {

    }

    @Override
    public void startScreenshot(int flag) {

    }

    @Override
    public void startOneWayIntercom() {

    }

    @Override
    public void stopOneWayIntercom() {

    }

    @Override
    public void startTwoWayIntercom() {

    }

    @Override
    public void stopTwoWayIntercom() {

    }

    @Override
    public void setMotionAlarm(boolean ifCheck) {

    }

    @Override
    public boolean isLowPowerDevice() {
        return false;
    }

    @Override
    public void setFlightSwitch(boolean isChecked) {

    }

    @Override
    public void setRoi(RoiInfo roiInfo) {

    }

    @Override
    public void startPTZControl(String flag) {

    }

    @Override
    public void stopPTZControl() {

    }

    @Override
    public void onResumePlaybackVideo(final int playType, boolean isSafeControl) {

    }
}

package com.dormelin.weeye.play;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();
    private FenrofenDeviceController deviceController;
    private int sirenTime;
    private boolean isPopMechanical;
    private boolean isNeedRemoteWakeUp;
    private boolean isFirstRefresh;
    private int refreshInterval;
    private boolean isFirstPlayback;
    private boolean isFinished;
    private String mSeekString;
    private String mVideoStreamInfo;
    private boolean autoPlayOnConnected;
    private CameraPlayerListener getVideoInfoListener;
    private PPSGLSurfaceView mGLSurface;
    private SettingInfo settingInfo;
    private int mVoiceTalkTime;
    private Disposable screenShotDisposable;
    private Handler mEventHandler;

    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    private int curEventType;
    private ArrayList<Integer> curAiTypeList;
    private List<String> curTagNameList;
    private List<Integer> curTagTypeList;

    public int getCurEventType() {
        return curEventType;
    }

    public void setCurEventType(int curEventType) {
        this.curEventType = curEventType;
    }

    public ArrayList<Integer> getCurAiTypeList() {
        return curAiTypeList;
    }

    public void setCurAiTypeList(ArrayList<Integer> curAiTypeList) {
        this.curAiTypeList = curAiTypeList;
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
    public void setUiActiveFlag(int uiActiveFlag) {
        // 0: preview, 1: playback, -1: both; anything else is marked invalid
        if (uiActiveFlag == 0 ||
                uiActiveFlag == 1 ||
                uiActiveFlag == -1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            this.uiActiveFlag = -2;
        }
    }

    protected boolean isPlaybackActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 1;
    }

    protected boolean isPreviewActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 0;
    }

    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }

    @Override
    public void setConnectPurpose(int purpose) {
        super.setConnectPurpose(purpose);
        if (deviceController != null) {
            deviceController.setDeviceConnectPurpose(purpose);
        }
    }

    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) {
            return;
        }
        String path;
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            path = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum() + getControlCallback().getCameraInfo().getNvrChannelId());
        } else {
            path = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum());
        }
        // write to a temporary file first, then move it to the real path on success
        String tempPath = path + ".tmp";
        Logger.i(TAG, "--->snapshot-start-path: " + tempPath + "___real=" + path);
        deviceController.snapshot(tempPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                File oldFile = new File(tempPath);
                File newFile = new File(path);
                oldFile.renameTo(newFile);
                fenrofenDeviceListener.onSuccess(msg);
            }

            @Override
            public void onFailed(String msg) {
                fenrofenDeviceListener.onFailed(msg);
            }
        });
    }

    private void notifyConnectDeviceState(int code) {
        getViewCallback().connectDeviceCallback(code);
    }

    private void connectSuccess() {
        if (autoPlayOnConnected) {
            getViewCallback().videoViewStatus(2);
        } else {
            Logger.i(TAG, "connect success, do not [change ui, play]");
        }
        if (deviceController != null) {
            deviceController.setNoiseSuppression(1);
            FenrofenUser.getInstance().setController(deviceController);
            deviceController.setAutoStreamChangeListener(new CameraPlayerAutoStreamChangeListener() {

                @Override
                public void onStreamChange(int videType) {
                    Logger.i("autoStreamChanged", "onStreamChange=" + videType);
                    if (getViewCallback() != null) {
                        getViewCallback().onAutoStreamChange(videType);
                    }
                }
            });
        }
    }

    private void initDeviceParams() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int devTyp = cameraInfo.getDevTypeID();
        initLiveButton();
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo)) {
            int chargeState = deviceParams.getChargeStatus();
            int percent = deviceParams.getBatteryPercent();
            boolean open = chargeState == 1;
            getViewCallback().setBatteryPercent(true, open, percent);
        }
        //有后装机械门铃就弹窗
        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);
        if (CustomUiManager.getMechanicalBellEnable(mContext) == 1 && isPopMechanical) {
            if (cameraInfo != null && cameraInfo.isMaster())
                if (cameraInfo.getRng() != -1 && (cameraInfo.getRng() & 0x01) == 1 && deviceParams.getMechanicalChimeEnable() == 0) {
                    showCharmDialog();
                }
        }
        getControlCallback().postUpDataDevice(deviceParams.getFirmwareCode());
        initTemAndHum(deviceParams, cameraInfo);
        initVitalSignData(deviceParams, cameraInfo);
        initPetData(deviceParams, cameraInfo);
        if (cameraInfo.getVer() > 56) {
            if (cameraInfo.getLgh() > 0 || cameraInfo.getLgl() > 0) {
                FlightParams param = deviceParams.flightParams;
                boolean isOpen2 = param.getLightStatus() == 1;
                getViewCallback().setLightSwitchView(true, isOpen2);
            }
            if (cameraInfo.getSir() > 0) {//鸣笛（警报）
                Logger.i("light---", "1");
                if (cameraInfo.getSot() > 0) {//鸣笛时间获取控制
                    Logger.i("light---", "2");
                    sirenTime = deviceParams.getWhistleTime();
                }
                Logger.i("light---3", deviceParams.flightParams.getSirenDuration() + "");
                getViewCallback().startShowSirenTimeView(0);
            }
        } else if (devTyp == 8 || cameraInfo.getFlt() == 2) {
            Logger.i("light---", "3");
            if (cameraInfo.getFlt() == 2) {
                sirenTime = 10;
            } else {
                sirenTime = 30;
            }
            FlightParams param = deviceParams.flightParams;
            boolean isOpen2 = param.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, isOpen2);
            getViewCallback().startShowSirenTimeView(0);
            refreshInterval = 5;
        }
        if (deviceParams.getSupport_version()>16) {
            getViewCallback().initVersion();
        }
        if (cameraInfo.getPcr() > 0) {
            getViewCallback().setTourView(true);
        }
        int wifiStrength = deviceParams.getWifiStrength();
        int netType = deviceParams.getNetMode();
        String strength = wifiStrength + "%";
        getViewCallback().setNetworkStrengthView(netType, strength);
        isFirstRefresh = true;
        getRefreshInfoOnce();
        refreshDeviceInfo();
        getViewCallback().setVoiceIcon();
        getViewCallback().getDeviceParamsSuccess();
        if (cameraInfo.getRel() > 0) {
            if (deviceParams.getRelayEnable() > 0) {
                getViewCallback().setRelayOnView(true);
            } else {
                getViewCallback().setRelayOnView( true);
            }
        }
    }

    private void initTemAndHum(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + cameraInfo.getTmpr() + " hmd=" + cameraInfo.getHmd() + " isHaveSensor=" + deviceParams.isHaveSensor());
        if (cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
            if (deviceParams.isHaveSensor()) {
                refreshTempAndHum();
            }
        }
    }

    private void initVitalSignData(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }

        if (cameraInfo.getMrda() > 0) {
            refreshVitalSignData();
        }

        if (cameraInfo.getBsi() > 0) {//宝宝状态指示
            refreshBabyStatus();
        }
    }

    private void initPetData(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        if (cameraInfo.getLas() > 0) {//逗猫开关
            refreshLaserAndTeaseMode();
        }
        if (cameraInfo.getWlc() > 0) {
            refreshLightStatus();
        }
        if (cameraInfo.getFmr() > 0) {//卡粮修复
            refreshStuckFeedRepair();
        }
    }

    private Runnable lightStatusRunnable;

    public void initLiveButton() {

        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (null == deviceParams) return;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isOpen = deviceParams.getMotionDetEnable() == 1;
        getViewCallback().setMotionView(true, isOpen);
        boolean isOpen1 = deviceParams.getTempHumidityAlarmEnable() == 1;
        getViewCallback().setHumitureView(true, isOpen1);
        boolean isOpen7 = deviceParams.getPirDetEnable() > 0;
        getViewCallback().setPirAlarmView(true, isOpen7);
        boolean isOpen8 = deviceParams.getPetDogAlarm() > 0;
        getViewCallback().setPetBarkAlarmView(true, isOpen8);
        boolean isOpen9 = deviceParams.getPetCatAlarm() > 0;
        getViewCallback().setPetMeowAlarmView(true, isOpen9);
        boolean isOpen10 = deviceParams.getSleepMode() == 0;
        getViewCallback().setCloseCamera(true, isOpen10);
        boolean isOpen11 = deviceParams.getRemoveProtectEnable() > 0;
        getViewCallback().setTamperAlarmView(true, isOpen11);
        boolean isOpen12 = deviceParams.getSoundLightEnable() == 1;
        getViewCallback().setSoundLightSwitchView(true, isOpen12);
        FlightParams param = deviceParams.flightParams;
        boolean isOpen2 = param.getLightStatus() == 1;
        getViewCallback().setLightSwitchView(true, isOpen2);
        getViewCallback().setNightColorSwitchView(true, false);
        getViewCallback().setPresetPointView(true);
        if (cameraInfo.getPms() > 0 || cameraInfo.getDevTypeID() == 20) {
            getViewCallback().setPetCallView(true);
        }
        if (cameraInfo.getPtf() > 0) {
            getViewCallback().setPetFoodControlView(true);
        }
        if (cameraInfo.getPfp() > 0) {//喂食计划配置
            getViewCallback().setPetFeedSetView(true);
        }
        getViewCallback().setLockView(true);
        getViewCallback().setLockSiren(true);
    }

    private void refreshLightStatus() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(lightStatusRunnable);
        mEventHandler.postDelayed(lightStatusRunnable, 5 * 1000);
    }

    private final Runnable refreshInfoRunnable;

    private void refreshDeviceInfo() {
        if (getControlCallback().getCameraInfo().getNst() != 1) {
            return;
        }
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(refreshInfoRunnable);
        mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
    }

    private void getRefreshInfoOnce() {
        UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        if (isFinished) {
            return;
        }
        if (userInfo == null || userInfo.getUserToken() == null) {
            return;
        }

        if (getControlCallback().isBackground()) {
            return;
        }

        if (getViewCallback().getCurrentPosition() != 0) {
            return;
        }

        Logger.i(TAG, "refresh--RefreshInfo--start:");

        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                if (mEventHandler == null || refreshInfo == null) {
                    return;
                }

                Logger.i(TAG, "refresh--wifiStrength: " + refreshInfo.getWifiStrength() + "; " + "lightStatus: " + refreshInfo.getLightStatus() + "; sirenTimeout: " + refreshInfo.getSirenTimeout() + "; rgbLightStatus: " + refreshInfo.getRgbLightStatus());
                if (refreshInfo.getWifiStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = refreshInfo.getWifiStrength();
                    mEventHandler.sendMessage(message);
                }

                if (refreshInfo.getFourGStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = refreshInfo.getFourGStrength();
                    mEventHandler.sendMessage(message);
                }

                if (refreshInfo.getLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = 4134;
                    message.obj = refreshInfo.getLightStatus();
                    mEventHandler.sendMessage(message);
                }
                if (isFirstRefresh) {
                    if (refreshInfo.getSirenTimeout() >= 0) {
                        Logger.i("light---", refreshInfo.getSirenTimeout() + "");
                        Message message = Message.obtain();
                        message.what = 4197;
                        message.obj = refreshInfo.getSirenTimeout();
                        mEventHandler.sendMessage(message);
                    }
                    isFirstRefresh = false;
                }
                if (refreshInfo.getRgbLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = 4196;
                    message.obj = refreshInfo.getRgbLightStatus();
                    mEventHandler.sendMessage(message);
                }
                if (refreshInfo.getSimIndex() > 0) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    deviceParams.setSimIndex(refreshInfo.getSimIndex());
                    FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                }

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4133;
                message.obj = 0;
                mEventHandler.sendMessage(message);
            }
        });
    }

    private void handleVideoInfo() {
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }

                @Override
                public void PPFailureError(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }

    @Override
    public void enableGetVideoInfo(boolean enable) {
        if (enableGetVideoInfo == enable) {
            return;
        }
        super.enableGetVideoInfo(enable);
        if (enable) {
            mEventHandler.sendEmptyMessage(12289);
        } else {
            mEventHandler.removeMessages(12289);
        }
    }

    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    private void startRequestBitRate() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(mBitRateRunnable);
        mEventHandler.postDelayed(mBitRateRunnable, 1000);
    }

    private Runnable mBitRateRunnable;


    private Runnable tempAndHumRunnable;

    public void stoprefreshTempAndHum() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(tempAndHumRunnable);
    }

    private void refreshTempAndHum() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(tempAndHumRunnable);
        mEventHandler.postDelayed(tempAndHumRunnable, 1000);
    }

    private Runnable vitalSignDataRunnable;

    private void refreshVitalSignData() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(vitalSignDataRunnable);
        mEventHandler.post(vitalSignDataRunnable);
    }

    private Runnable laserAndTeaseModeRunnable;

    public void stoprefreshLaserAndTeaseMode() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
    }

    private void refreshLaserAndTeaseMode() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
        mEventHandler.postDelayed(laserAndTeaseModeRunnable, 5 * 1000);
    }

    private Runnable babyStatusRunnable;

    private void refreshBabyStatus() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(babyStatusRunnable);
        mEventHandler.postDelayed(babyStatusRunnable, 5 * 1000);
    }

    private Runnable StuckFeedRepairRunnable;

    private void refreshStuckFeedRepair() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(StuckFeedRepairRunnable);
        mEventHandler.postDelayed(StuckFeedRepairRunnable, 5 * 1000);
    }

    public void setVideoView(PPSGLSurfaceView videoView) {
        mGLSurface = videoView;
    }

    private void shootSuccess(String path, int shootMode) {
        if (path == null) {
            return;
        }
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(pathString -> Uri.parse("file://" + pathString))
                .doOnNext(fileUri -> getViewCallback().showScreenShotImage(fileUri, shootMode))
                .observeOn(Schedulers.io())
                .doOnNext(fileUri -> {
                    boolean isVideo = shootMode == 2;
                    FileUtil.saveFile2Gallery(mContext, isVideo, fileUri, System.currentTimeMillis() + "");
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUri -> getViewCallback().hiddenScreenShotImage());
    }

    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    public void init(String seekTime) {
        if (!TextUtils.isEmpty(seekTime)) {
            mSeekString = seekTime;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

}

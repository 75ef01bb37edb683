package com.dormelin.weeye.play;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.utils.DeviceFactoryGet;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONException;

/**
 * Live-view control mode that drives one FenrofenDeviceController for snapshots, mute, PTZ and the
 * connect flow, including the video password check and a limited automatic reconnect. Every result
 * reaches the UI as a message on mEventHandler.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();
    private FenrofenDeviceController deviceController;
    /**
     * 正处于回放中
     */
    private boolean isAlreadyPlayback;
    private SingleVideoPlayPresenter presenter;
    private Handler mEventHandler;
    private boolean isSeeking;
    /**
     * Retries left before a failure is reported. It is set back to 1 on each successful connect,
     * so only one automatic retry follows each success.
     */
    private int reconnectionTime;
    private boolean isFirstConnect;
    /**
     * Once set, snapshot and parameter callbacks stop posting to the handler.
     */
    private boolean isFinished;
    private boolean enableAutoReconnect;
    private boolean isNeedRemoteWakeUp;
    /**
     * When set, the next IoT connect first tries the play-side parameter cache. It is cleared on
     * that first use.
     */
    private boolean isFirstGetDeviceParamsForConnect;

    @Override
    public void onScreenshot(int mode) {
        if (deviceController == null) {
            return;
        }

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        // NVR and base channels add the channel id to the file name, so channels of one recorder
        // get separate snapshot paths.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                // Results that arrive after the mode has finished are dropped.
                if (isFinished) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4101;
                message.obj = mg;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                // A failure without a message is dropped and the UI is not told.
                if (s == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4102;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void presetSnap() {
        if (deviceController == null) {
            return;
        }

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                if (isFinished) {
                    return;
                }
                File file = new File(mg);
                // The snapshot file is uploaded as the preset image. On success, key 0 of the map
                // holds the local path and key 1 holds the upload result.
                FileUtil.uploadPresetImage(mContext, getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().getCameraInfo().getLicenseId(), file, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg1) {
                        Logger.i(TAG, "--->uploadPresetImage onSuccess: " + msg1);
                        Message message = Message.obtain();
                        message.what = 65617;
                        HashMap<Integer, String> map = new HashMap<>();
                        map.put(0, mg);
                        map.put(1, msg1);
                        message.obj = map;
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String msg1) {

                    }
                });
            }

            @Override
            public void onFailed(String s) {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                if (s == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4102;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void enableMute(boolean isOpen, int mode) {
        if (deviceController != null) {
            deviceController.setMute(isOpen);
        }
    }


    @Override
    public void startPTZControl(String direction) {
        FenrofenUser.getInstance().startPTZControl(direction);
    }

    @Override
    public void startAnglePTZControl(String direction) {
        FenrofenUser.getInstance().startAnglePTZControl(direction);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl();
    }

    @Override
    public void connectDevice(CameraInfo bean, int playMode) {
        connectDevice(bean, playMode, false);
    }

    @Override
    public void connectDevice(CameraInfo bean, int playMode, boolean isTost) {
        // The controller is built and configured only once. Later calls reuse it and skip this
        // setup, so fps and voice settings stay as they were at creation.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(bean);
            deviceController.setDeviceConnectPurpose(connectPurpose);
            if (FenrofenDeviceUtil.isSupportFps(bean)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                // An empty audio server falls back to the SDK default.
                if (TextUtils.isEmpty(audioServer)) {
                    audioServer = FenrofenDeviceController.mserverip;
                }
                // A missing type or version is sent as the literal "unkown" for both fields.
                if (!TextUtils.isEmpty(bean.getTp()) && !TextUtils.isEmpty(bean.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), bean.getTp(), bean.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // Low-power devices without a relay license are woken remotely. The result is ignored and
        // connecting goes on at once without waiting.
        if (isLowPowerDevice() && isNeedRemoteWakeUp && bean.getRelayLicenseID().isEmpty()) {
            FenrofenUser.getInstance().remoteWakeUp(bean.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
        // 4096 is posted before any connect attempt starts.
        mEventHandler.sendEmptyMessage(4096);
        deviceController.setPlayMode(playMode);
        long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // The position is taken here. Later results compare it with the current position, so
        // outcomes for a page the user has left are not shown.
        int cur = getViewCallback().getCurrentPosition();

        // Only IoT type 3 devices go through the video password check before connecting.
        if (bean.getIotType() == 3) {
            DeviceParams deviceParams = null;
            // The play cache is used only on the first connect. After that the callback's cached
            // params are used.
            if (isFirstGetDeviceParamsForConnect) {
                isFirstGetDeviceParamsForConnect = false;
                deviceParams = FenrofenIoTDeviceParamsCacheUtilForPlay.getCachedParams(bean);
            }
            if (deviceParams == null) {
                deviceParams = getControlCallback().getCachedDeviceParams();
            }
            // Params with no serial match are treated as stale and fetched again.
            if (deviceParams == null || !AppUtil.isEquals(deviceParams.getSnNum(), bean.getSnNum())) {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (isFinished || mEventHandler == null) {
                            return;
                        }
                        if (isTost) {
                            connectDeviceHasPwd(deviceParams, bean, time, cur, true);
                        } else {
                            connectDeviceHasPwd(deviceParams, bean, time, cur);
                        }
                    }

                    // If fetching params fails, the device is connected without the password
                    // check.
                    @Override
                    public void onFailed(int i, String s) {
                        if (isTost) {
                            connectDeviceConnect(bean, time, cur, true);
                        } else {
                            connectDeviceConnect(bean, time, cur);
                        }
                    }
                });
            } else {
                if (isTost) {
                    connectDeviceHasPwd(deviceParams, bean, time, cur, true);
                } else {
                    connectDeviceHasPwd(deviceParams, bean, time, cur);
                }
            }
        } else {
            if (isTost) {
                connectDeviceConnect(bean, time, cur, true);
            } else {
                connectDeviceConnect(bean, time, cur);
            }
        }
    }

    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo baseCameraInfo, long time, int cur) {
        connectDeviceHasPwd(deviceParams, baseCameraInfo, time, cur, false);
    }

    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo baseCameraInfo, long time, int cur, boolean isToast) {
        // The password flag is stored per serial number.
        if (deviceParams.getIsVideoSetPwd() == 1) { // 需要视频加密密码
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + baseCameraInfo.getSnNum(), 1);
            // With a saved password the connect goes ahead. Otherwise 4352 carries the start
            // position so the UI can ask for one.
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + baseCameraInfo.getSnNum()))) {
                if (isToast) {
                    connectDeviceConnect(baseCameraInfo, time, cur, true);
                } else {
                    connectDeviceConnect(baseCameraInfo, time, cur);
                }
            } else {
                Message message = Message.obtain();
                message.what = 4352;
                message.arg1 = cur;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + baseCameraInfo.getSnNum(), 0);
            if (isToast) {
                connectDeviceConnect(baseCameraInfo, time, cur, true);
            } else {
                connectDeviceConnect(baseCameraInfo, time, cur);
            }
        }
    }

    private void recordConnect(CameraInfo baseCameraInfo) {
        String status;
        // The status is read from the IoT status map keyed by the formatted serial. A missing
        // entry is recorded as "null", and devices of other types record "x".
        if (baseCameraInfo.getIotType() == 3) {
            status = String.valueOf((Integer) FenrofenIotController.getInstance().queryDeviceStatus()
                    .get(SdkUtils.formatSn(baseCameraInfo.getSnNum())));
        } else {
            status = "x";
        }
        EventRecorder.recordActionBeforeConnectDevice(baseCameraInfo.getSnNum(), status);
    }

    private void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur) {
        connectDeviceConnect(baseCameraInfo, time, cur, false);
    }

    private void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur, boolean isToast) {
        connectDeviceConnect(baseCameraInfo, time, cur, isToast, null);
    }

    /**
     * The optional listener gets the same success or failure as the UI. With no controller it
     * fails at once with a fixed message.
     */
    public void connectDeviceConnect(CameraInfo baseCameraInfo, long time, int cur, boolean isToast, FenrofenDeviceListener iPlayController) {
        if (deviceController == null) {
            Logger.d("down----14", "----");
            if (iPlayController != null) {
                iPlayController.onFailed("deviceController null!");
            }
            return;
        }
        recordConnect(baseCameraInfo);
        Logger.d("down----15", "----");
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String mg) {
                Logger.d("down----16", "----");
                Logger.i(TAG, "deviceController-打洞成功:" + mg);
                // Results that arrive after the handler or controller is gone are ignored.
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                Logger.d("down----18", "----");
                if (iPlayController != null) {
                    iPlayController.onSuccess(mg);
                }
                long time1 = System.currentTimeMillis();
                // The US locale keeps a dot as the decimal separator. For example, 1234 ms is
                // recorded as "1.23".
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                df.applyPattern("0.00");
                String connectTime = df.format((time1 - time) / 1000.0F);
                EventRecorder.recordActionConnectDevice(baseCameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(baseCameraInfo),
                        deviceController.getP2pMode(), connectTime, "1001");
                // 4097 is sent only if the user is still on the position where the connect began.
                if (mEventHandler != null && getViewCallback() != null && getViewCallback().getCurrentPosition() == cur) {
                    mEventHandler.sendEmptyMessage(4097);
                }
                reconnectionTime = 1;
                setReconnecting(false);
                Logger.d("down----19", "----");
                TestCaseManager.getInstance().addLog(baseCameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String errMsg) {
                Logger.d("down----17", "----" + errMsg);
                Logger.i(TAG, "deviceController-断开连接:" + errMsg);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                // Play state is reset before the position check, so it is cleared even if the user
                // has moved on.
                isSeeking = false;
                if (presenter != null) {
                    presenter.isPlaySuccess = false;
                }
                if (iPlayController != null) {
                    iPlayController.onFailed(errMsg);
                }
                long time2 = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                df.applyPattern("0.00");
                String connectTime = df.format((time2 - time) / 1000.0F);
                EventRecorder.recordActionConnectDevice(baseCameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(baseCameraInfo),
                        deviceController.getP2pMode(), connectTime, errMsg);
                isAlreadyPlayback = false;
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != cur) {
                    return;
                }
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(errMsg);
                    int code = jsonObject.optInt("code", 0);
                    // On -18 the stored password is cleared and 4352 asks for it again. The toast
                    // appears only when isToast is set.
                    if (code == -18) { // Pwd Error
                        if (isToast) {
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        }
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + baseCameraInfo.getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = 4352;
                        message.arg1 = cur;
                        mEventHandler.sendMessage(message);
                    } else {
                        Logger.d("down----19", "----");
                        String hostKey = getControlCallback().getCameraInfo().getHostKey1();
                        // On -2 with a changed host key, the new key is stored and 153 reconnects
                        // without using up a retry. An unchanged key goes through the normal retry
                        // rules.
                        if (hostKey != null && code == -2) {
                            if (getControlCallback().getCameraInfo().getHostKey().equals(hostKey)) {
                                reConnection2(baseCameraInfo, code);
                            } else {
                                getControlCallback().getCameraInfo().setHostKey(hostKey);
                                mEventHandler.sendEmptyMessage(153);
                            }
                        } else {
                            reConnection2(baseCameraInfo, code);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage());
                }
                TestCaseManager.getInstance().addLog(baseCameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "失败", System.currentTimeMillis());
            }
        });
    }

    private void reConnection2(CameraInfo baseCameraInfo, int errorCode) {
        // When auto-reconnect is off, nothing is posted, so the UI receives no 4098 for this
        // failure.
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
        } else {
            // A retry happens only in the foreground, at a position other than 2, and while
            // retries are left. Otherwise 4098 reports the error code.
            if (!getViewCallback().isBackground() && getViewCallback().getCurrentPosition() != 2 && reconnectionTime > 0) {
                // On the first connect, -15 and -2 are reported at once instead of retried.
                if (isFirstConnect && (errorCode == -15 || errorCode == -2)) {
                    setReconnecting(false);
                    Message message = Message.obtain();
                    message.what = 4098;
                    message.arg1 = errorCode;
                    mEventHandler.sendMessage(message);
                } else {
                    Logger.i(TAG, "deviceController-重连中");
                    // The count drops before 153 is posted, so the next failure takes the 4098
                    // branch until a success resets it.
                    reconnectionTime--;
                    setReconnecting(true);
                    mEventHandler.sendEmptyMessage(153);
                }
            } else {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = 4098;
                message.arg1 = errorCode;
                mEventHandler.sendMessage(message);
            }
        }
    }


}

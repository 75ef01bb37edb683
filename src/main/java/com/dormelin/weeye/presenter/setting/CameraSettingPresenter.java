/*
 * Runs a camera settings screen. initData reads the camera and lock info from the Bundle, makes
 * that camera FenrofenUser's current camera, connects a FenrofenDeviceController unless the camera
 * is an IoT-hub device, and then loads the device parameters. Each settings action calls one
 * FenrofenUser method with a callback. The callback drops its result once the view reports closed;
 * otherwise it posts a success or failure code to the handler, which turns that code into a single
 * view call with true or false. initData must run first, because the other methods read cameraInfo
 * and rely on FenrofenUser already holding this camera as its current camera.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.service.PreviewService;

import javax.inject.Inject;

/**
 * Presenter for a camera's settings screen. It connects to the device, loads its parameters and
 * forwards each setting change to FenrofenUser, reporting the result to the view through the handler.
 */
public class CameraSettingPresenter extends SettingPresenter implements CameraSettingContract.Presenter {

    /**
     * Bundle key read in initData. When it is true, finish stops the controller's connection; for
     * any other device the connection is left as it is.
     */
    public final static String FLAG_CHIME_SUB_DEVICE = "FLAG_CHIME_SUB_DEVICE";

    private CameraSettingContract.View view;
    /**
     * Message codes that SDK callbacks post to the handler. Each SUCCESS/FAILED pair maps to one
     * view method, called with true or false. The values only need to differ from one another
     * inside this handler.
     */
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;
    private final int MSG_SWITCH_ALARM_PUSH_SUCCESS = 2001;
    private final int MSG_SWITCH_ALARM_PUSH_FAILED = 2002;
    private final int MSG_SET_NICKNAME_SUCCESS = 2011;
    private final int MSG_SET_NICKNAME_FAILED = 2012;
    private final int MSG_DELETE_DEVICE_SUCCESS = 2013;
    private final int MSG_DELETE_DEVICE_FAILED = 2014;
    private final int MSG_SWITCH_LED_SUCCESS = 5001;
    private final int MSG_SWITCH_LED_FAILED = 5002;
    private final int MSG_SWITCH_H265_ENABLE_SUCCESS = 1101;
    private final int MSG_SWITCH_H265_ENABLE_FAILED = 1102;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 3003;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 3004;
    /**
     * MSG_SHOW_SCROLLVIEW is posted by reConnect when it stops trying, so the settings still
     * appear after the connection fails.
     */
    private final int MSG_SHOW_SCROLLVIEW = 3005;
    private final int MSG_SHOW_SCROLLVIEW_FAIL = 3006;

    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS = 2007;
    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED = 2008;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS = 2009;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED = 2010;

    private final int MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS = 2015;
    private final int MSG_SWITCH_ALL_ALARM_ENABLE_FAILED = 2016;

    private final int MSG_SET_PTZ_CALIBRATION_SUCCESS = 2017;
    private final int MSG_SET_PTZ_CALIBRATION_FAILED = 2018;

    private final int MSG_SWITCH_HOMEKIT_SUCCESS = 2019;
    private final int MSG_SWITCH_HOMEKIT_FAILED = 2020;

    private final int MSG_SWITCH_PTZ_LINKAGE_ENABLE_SUCCESS = 2021;
    private final int MSG_SWITCH_PTZ_LINKAGE_ENABLE_FAILED = 2022;
    /**
     * Set to true by a successful delete and read by callers through isClosePreview(), so they
     * know the preview for this camera should end.
     */
    private boolean isClosePreview = false;
    private boolean isChimeSubDevice;
    private FenrofenDeviceController controller;
    /**
     * Counts failed connects since the last success; both connect listeners reset it to 0 on
     * success. reConnect uses it to allow exactly one further attempt.
     */
    private int unconnectNum = 0;
    private LockControlInfo lockControlInfo;
    /**
     * Snapshot of FenrofenUser's cached parameters, taken once in initData; getDeviceParams does
     * not write to this field.
     */
    public DeviceParams deviceParams;

    private String sleepMode;

    /**
     * Built with Handler(Callback), so messages run on the looper of the thread that creates the
     * presenter. Posting through it moves SDK callback results onto that thread before the view is
     * touched.
     */
    private Handler handler = new Handler(msg -> {
        // A message that arrives after the view has closed is dropped here, as well as in the
        // callbacks before they post.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_GET_DEVICE_PARAMS_SUCCESS:
                // Both parameter outcomes end with showScrollView, so the settings become visible
                // whether the load worked or not.
                view.ShowGetDeviceParams(true);
                Logger.d("show---","1");
                view.showScrollView();
                break;
            case MSG_GET_DEVICE_PARAMS_FAILED:
                view.ShowGetDeviceParams(false);
                Logger.d("show---","2");
                view.showScrollView();
                break;
            case MSG_SWITCH_ALARM_PUSH_SUCCESS:
                view.switchAlarmPush(true);
                break;
            case MSG_SWITCH_ALARM_PUSH_FAILED:
                view.switchAlarmPush(false);
                break;
            case MSG_SET_NICKNAME_SUCCESS:
                view.showSetNickname(true);
                break;
            case MSG_SET_NICKNAME_FAILED:
                view.showSetNickname(false);
                break;
            case MSG_DELETE_DEVICE_SUCCESS:
                // The float preview window is stopped only when it shows the deleted camera,
                // matched by serial number, and PreviewService is actually running.
                CameraInfo currentFloatCamera = FenrofenApplication.getInstance().currentFloatCamera;
                if (currentFloatCamera != null && currentFloatCamera.getSnNum().equals(cameraInfo.getSnNum())) {
                    if (AppUtil.isServiceRunning(this.context.getApplicationContext(), PreviewService.class.getName())) {
                        PreviewService.stopFloatWindow(this.context);
                    }
                }
                // 是否通知主页退出NVR
                if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
                    RxBus.getInstance().post(new RxEvent.ExitNvrMain(cameraInfo.getSnNum()));
                }
                // Set before the view is told, so code the view runs in response already sees
                // isClosePreview() return true.
                isClosePreview = true;
                view.showDeleteDevice(true);

                break;
            case MSG_DELETE_DEVICE_FAILED:
                view.showDeleteDevice(false);
                break;
            case MSG_SWITCH_LED_SUCCESS:
                view.showSwitchLed(true);
                break;
            case MSG_SWITCH_LED_FAILED:
                view.showSwitchLed(false);
                break;
            case MSG_SWITCH_H265_ENABLE_SUCCESS:
                view.showSwitchH265Enable(true);
                break;
            case MSG_SWITCH_H265_ENABLE_FAILED:
                view.showSwitchH265Enable(false);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                view.showSwitchResetDevice(true);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                view.showSwitchResetDevice(false);
                break;
            case MSG_SHOW_SCROLLVIEW:
                view.showScrollView();
                Logger.d("show---","3");
                break;
            case MSG_SHOW_SCROLLVIEW_FAIL:
                // The failure case shows a toast with the generic device-failure string and then
                // reveals the settings anyway.
                view.showToast(context.getString(R.string.com_device_msg_fail));
                Logger.d("show---","4");
                view.showScrollView();
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS :
                view.showSwitchHumanTrack(true);
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED :
                view.showSwitchHumanTrack(false);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS :
                view.showSwitchHumanFrame(true);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED :
                view.showSwitchHumanFrame(false);
                break;
            case MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS :
                view.showSwitchAllAlarm(true);
                break;
            case MSG_SWITCH_ALL_ALARM_ENABLE_FAILED :
                view.showSwitchAllAlarm(false);
                break;
            case MSG_SET_PTZ_CALIBRATION_SUCCESS :
                view.showSetPtzCalibration(true);
                break;
            case MSG_SET_PTZ_CALIBRATION_FAILED :
                view.showSetPtzCalibration(false);
                break;
            case MSG_SWITCH_HOMEKIT_SUCCESS :
                view.setHomekitEnable(true);
                break;
            case MSG_SWITCH_HOMEKIT_FAILED :
                view.setHomekitEnable(false);
                break;
            case MSG_SWITCH_PTZ_LINKAGE_ENABLE_SUCCESS:
                view.showSwitchPtzLinkage(true);
                break;
            case MSG_SWITCH_PTZ_LINKAGE_ENABLE_FAILED:
                view.showSwitchPtzLinkage(false);
                break;
            default:
                break;

        }
        // Returning false lets Handler.handleMessage run as well; this callback has already done
        // all the work for every code.
        return false;
    });

    /**
     * Only the view is injected. The camera, controller, lock info and parameters are all set
     * later, in initData.
     */
    @Inject
    public CameraSettingPresenter(CameraSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // The camera comes from the "cameraInfo" Serializable extra. Only the log line below
        // guards against it being null.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (null != cameraInfo){
            Logger.i(TAG, "cloudStatus-" + cameraInfo.getCloudStatus() + "; name: " + cameraInfo.getDeviceName() + "; " + cameraInfo.getDeviceID());
        }
        // The lock info may be missing from the Bundle; getLockData checks for null before it uses
        // it.
        lockControlInfo = (LockControlInfo) bundle.getSerializable("LOCK_CONTROL_INFO");
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        isChimeSubDevice = bundle.getBoolean(FLAG_CHIME_SUB_DEVICE, false);
        // The parameter calls later in this class take no device argument; they are made after
        // this camera has been set as FenrofenUser's current camera.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        // IoT-hub cameras skip the controller connection and load parameters at once. The
        // controller is still built for both kinds, so it can be registered below.
        boolean iothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        controller = new FenrofenDeviceController(cameraInfo);
        if (!iothub) {
            Logger.i(TAG, "deviceController-" + "start:");
            // A low-power camera whose relay license ID is empty gets a remote wake-up first. Its
            // result is ignored, and the connection starts right away without waiting for it.
            if (isLowPowerDevice()) {
            if (cameraInfo.getRelayLicenseID().isEmpty()) {
                    FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }
                    });
                }
            }
            // On success the failure count goes back to 0 and the parameters are loaded. On
            // failure the count rises to 1 and reConnect gets its single retry.
            controller.startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String token) {
                    Logger.i(TAG, "deviceController-" + "start:1");
                    unconnectNum = 0;
                    getDeviceParams();
                }

                @Override
                public void onFailed(String errorMsg) {
                    unconnectNum++;
                    reConnect();
                    Logger.i(TAG, "deviceController-" + "断开连接:" + errorMsg);
                }
            });
        } else {
            getDeviceParams();
        }

        // The flag defaults to false, so a Bundle without it leaves the controller unregistered in
        // this path.
        boolean isIndex = bundle.getBoolean("isFromIndex", false);
        // The controller is registered with FenrofenUser here only when the screen was opened from
        // the index.
        if (isIndex) {//只有首页进来才加入控制管理
            FenrofenUser.getInstance().setController(controller);
        }
        // super.initData runs only after the connection has been started or the parameter load
        // requested.
        super.initData(context, bundle);
    }

    /**
     * Only a device with type ID 20 that has lock info re-sends that info to the view, through
     * setLockControlInfo; in every other case this does nothing.
     */
    public void getLockData() {
        if (cameraInfo.getDevTypeID() == 20) {
            if (null != lockControlInfo) {
                setLockControlInfo(lockControlInfo);
            }
        }
    }

    public LockControlInfo getLockControlInfo() {
        return lockControlInfo;
    }

    /**
     * Changes the held lock info in place. It needs lockControlInfo to be non-null, which means
     * the Bundle must have carried LOCK_CONTROL_INFO.
     */
    public void setVideoDisable(int videoDisable) {
        lockControlInfo.setVideoDisable(videoDisable);
    }

    /**
     * Replaces the held lock info and pushes it to the view at once, so the screen and the
     * presenter stay in step.
     */
    public void setLockControlInfo(LockControlInfo lockControlInfo) {
        this.lockControlInfo = lockControlInfo;
        view.setLockInfo(lockControlInfo);
    }

    /**
     * If the view reports a params status of 1, no new connection is tried; the settings are just
     * shown. Otherwise a fresh controller replaces the field and connects again.
     */
    private void reConnect() {
        if (view.getParamsStatus() == 1) {
            handler.sendEmptyMessage(MSG_SHOW_SCROLLVIEW);
            Logger.d("show---","5");
            return;
        }
        controller = new FenrofenDeviceController(cameraInfo);
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String token) {
                Logger.i(TAG, "deviceController-" + "start:2");
                unconnectNum = 0;
                getDeviceParams();
            }

            @Override
            public void onFailed(String errorMsg) {
                // Trace: the first connect fails and unconnectNum becomes 1. reConnect's own
                // failure then sees 1 > 0, shows the settings and stops, so there is one retry in
                // all. The else branch is reached only when a success has reset the count to 0.
                if (unconnectNum > 0) {
                    handler.sendEmptyMessage(MSG_SHOW_SCROLLVIEW);
                    Logger.d("show---","6");
                } else {
                    unconnectNum++;
                    reConnect();
                }
                Logger.i(TAG, "deviceController-" + "断开连接:2---" + errorMsg);

            }
        });
        // Every reconnect registers its new controller with FenrofenUser, whether or not the screen
        // was opened from the index.
        FenrofenUser.getInstance().setController(controller);
    }

    public boolean isClosePreview() {
        return isClosePreview;
    }

    public void setClosePreview(boolean closePreview) {
        isClosePreview = closePreview;
    }

    /**
     * Maps 0 to "off", 1 to "on", 2 to "time" and 3 to "geographic"; any other code, such as 4 or
     * -1, keeps the initial value.
     */
    private String intToString(int code) {
        String type = "";
        switch (code) {
            case 0:
                type = "off";
                break;
            case 1:
                type = "on";
                break;
            case 2:
                type = "time";
                break;
            case 3:
                type = "geographic";
                break;
        }
        return type;
    }

    /**
     * The request takes no device argument, so it reads the camera set in initData. The parameters
     * it returns are only logged and checked here; the view is told just success or failure.
     */
    @Override
    public void getDeviceParams() {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                Logger.d("deviceParams----", GsonUtil.toJson(deviceParams));
                if (handler == null || view.isViewClose()) return;
                // The pet-food low-power dialog is shown only when the camera's lem is above 0,
                // its pet value is 2 and the returned plugLowPowerMode is 1. It appears before the
                // success message is posted.
                if (cameraInfo != null && cameraInfo.getLem() > 0 && deviceParams != null && deviceParams.getPlugLowPowerMode() == 1  && cameraInfo.getPet() == 2) {
                    CommonUtils.showPetFoodLowPowerDialog(context);
                }
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
            }
        });
        // For cameras that support the pet UI, pet feeding data is requested alongside the
        // parameters. Both of its outcomes are ignored, so it never changes what the view is told.
        if (FenrofenDeviceUtil.isSupportPetUI(cameraInfo)) {
            FenrofenUser.getInstance().getPetFeedData(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    @Override
    public void switchAlarmPush(int onOff) {
        // The camera is addressed by its device ID. The callback gets the resulting push status,
        // which is stored in place of the requested onOff.
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), onOff, new IPushStatusCallback() {
            @Override
            public void onSuccess(int status) {
                if (handler == null || view.isViewClose())
                    return;
                // Stores the status the server returned, not the requested onOff, and pushes the
                // updated camera back into FenrofenUser.
                cameraInfo.setClosePush(status);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_FAILED);
            }
        });
    }


    @Override
    public void setNickname(String nickname) {
        // The local camera name changes only after the server accepts the rename, so a failed
        // rename leaves cameraInfo untouched.
        FenrofenUser.getInstance().renameDevice(cameraInfo.getDeviceID(), cameraInfo.getDevTypeID(), nickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                cameraInfo.setDeviceName(nickname);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                handler.sendEmptyMessage(MSG_SET_NICKNAME_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_NICKNAME_FAILED);
            }
        });
    }

    @Override
    public void deleteDevice() {
        // NVR通道设备，走NVR删除解绑通道
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            FenrofenUser.getInstance().removeIpcFromNvr(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler == null || view.isViewClose())
                        return;
                    // Marks in SdkCacheUtil that a channel device was deleted; the plain delete
                    // path below does not set this flag.
                    SdkCacheUtil.getInstance().setDeleteChannelDevice(true);
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_SUCCESS);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (handler == null || view.isViewClose())
                        return;
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_FAILED);
                }
            });
        } else {
            FenrofenUser.getInstance().deleteDevice(cameraInfo, new IResultCallback() {
                @Override
                public void onSuccess() {
                    if (handler == null || view.isViewClose())
                        return;
                    // The view is told first, and the local cleanup below runs afterwards in the
                    // same callback. Because of the early return above, the cleanup happens only
                    // while the view is still open.
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_SUCCESS);
                    // The video-type entries are keyed by the channel serial number plus "extend"
                    // and "extend_playback"; both are removed.
                    SharedPreferences videoInofs = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
                    videoInofs.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend").apply();
                    videoInofs.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend_playback").apply();
                    //删除存储的默认音效
                    SharedPreferences soundInfos = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
                    soundInfos.edit().remove(cameraInfo.getSnNum()).apply();
                    MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + cameraInfo.getDeviceID());
                    MMKVUtil.deleteData(CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.SHOW_FREE_FLOW_DIALOG);
                    // Resets the device-value-status timestamp to 0 under the user's tag, rather
                    // than deleting the key.
                    MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0L);
                    MMKVUtil.deleteData("DEVICE_4G_NO_SIGNAL" + cameraInfo.getSnNum());
                    // Clears the stored service bind info and its bind time, and drops the
                    // firmware version cached for this serial number.
                    CommonUtils.setServiceBindInfo("");
                    CommonUtils.setBindToServiceTime(0L);
                    CommonUtils.removeFirmwareVersionCache(cameraInfo.getSnNum());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (handler == null || view.isViewClose())
                        return;
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_FAILED);
                }
            });
        }

    }

    @Override
    public void resetDevice() {
        getDeviceStatusGet();
    }

    public void getDeviceStatusGet() {
        FenrofenUser.getInstance().getDeviceStatusGet(cameraInfo.getSnNum(), new IGetDeviceStatusCallback() {
            @Override
            public void onSuccess(int status) {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                // Only status 1 or 3 goes on to a reboot. Any other status, for example 2, is
                // reported as a failure without a reboot being attempted.
                if(status == 1 || status == 3) {
                    setDevicesReboot();
                } else {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
            }
        });
    }

    /**
     * Reboots the current FenrofenUser camera; no device argument is passed. Only a successful
     * reboot command counts as a successful reset.
     */
    public void setDevicesReboot(){
        FenrofenUser.getInstance().setDevicesReboot(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null) {
                    return;
                }
               handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
            }
        });
    }

    @Override
    public void switchLed(int statusNum) {
        FenrofenUser.getInstance().setLED(statusNum, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_LED_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_LED_FAILED);
            }
        });
    }

    @Override
    public void switchPtzLinkage(int statusNum) {
        FenrofenUser.getInstance().setPtzLinkage(statusNum, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_PTZ_LINKAGE_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_PTZ_LINKAGE_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void switchHumanTrack(int status) {
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void switchHumanFrame(int status) {
        FenrofenUser.getInstance().setHumanFrame(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED);
            }
        });
    }

    /**
    * 全局开关
    * */
    @Override
    public void switchAllAlarm(int status) {
        // The single status value goes to setAllAlarms; the view gets
        // view.showSwitchAllAlarm(true) or (false).
        FenrofenUser.getInstance().setAllAlarms(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_ALL_ALARM_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void switchH265Enable(int onOff) {
        FenrofenUser.getInstance().setVideoEncoding(onOff, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_SUCCESS);
                DeviceParams deviceParams = getCacheDeviceParams();
                if (deviceParams == null) {
                    return;
                }
                // H265 and ONVIF are not used together
                if (onOff == 1 && deviceParams.getOnvifEnable() == 1) {
                    closeOnvif();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_FAILED);
            }
        });
    }

    /**
     * Turns ONVIF off by setting enable to 0 while keeping the cached password. Returns without
     * doing anything if there are no cached parameters, and ignores both outcomes.
     */
    private void closeOnvif() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setOnvif(0, deviceParams.getOnvifPwd(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void finish() {
        // Only a chime sub-device has its connection stopped here. Every other device's controller
        // keeps its connection after the screen closes.
        if (isChimeSubDevice && controller != null) {
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String token) {

                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        }
        // The MQTT refresh-info callback is always cleared, whatever the device type.
        FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
    }

    public void unbindDevice() {
        // Only NewIoTDeviceInfo devices with type ID 12 or 13 are unbound; for any other device
        // this method does nothing.
        if (cameraInfo instanceof NewIoTDeviceInfo) {
            if (cameraInfo.getDevTypeID() == 12 || cameraInfo.getDevTypeID() == 13) {
                // 从属设备解绑配对
                FenrofenUser.getInstance().jingleUnbind(cameraInfo.getDeviceID(), new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The bind ID is cleared both on this screen's camera and on the matching
                        // entry in the cached device map, which is looked up by device ID.
                        if (cameraInfo instanceof NewIoTDeviceInfo) {
                            ((NewIoTDeviceInfo) cameraInfo).setBindDeviceID(null);
                        }
                        CameraInfo info = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                        if (info instanceof NewIoTDeviceInfo) {
                            ((NewIoTDeviceInfo) info).setBindDeviceID(null);
                            // The device list refresh is posted only when the cached entry is a
                            // NewIoTDeviceInfo.
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                        }
                        // These callbacks call the view directly instead of going through the
                        // handler, and they do not check isViewClose first.
                        view.hideUnbindBtn();
                        view.showToast(R.string.toast_unbind_success);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showToast(errorMsg);
                    }
                });
            }
        }
    }

    public void setPtzCalibration(){
        // The calibration request is sent by serial number. The returned string is ignored; only
        // success or failure reaches the view.
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_FAILED);
            }
        });
    }

    @Override
    public void setHomekitEnable(int onOff) {
        // onOff is passed straight to the current camera. The view receives setHomekitEnable(true)
        // or (false) for the outcome, not the value.
        FenrofenUser.getInstance().setHomeKitEnable(onOff, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_HOMEKIT_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_HOMEKIT_FAILED);
            }
        });
    }

    public void getRefreshInfoOnce() {
        UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        // Needs a logged-in user with a token and an open view; otherwise no request is made.
        if (view.isViewClose() || userInfo == null || userInfo.getUserToken() == null) {
            return;
        }

        Logger.i(TAG, "refresh--" + "RefreshInfo--start:");
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                if (refreshInfo == null || view.isViewClose()) {
                    return;
                }
                // The view update is moved onto the main thread through FenrofenExecutors, because
                // this callback does not go through the handler.
                FenrofenExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TAG, "refresh--" + "wifiStrength: " + refreshInfo.getWifiStrength() + ";" + " lightStatus: " + refreshInfo.getLightStatus() + ";"
                                + " sirenTimeout: " + refreshInfo.getSirenTimeout());
                        // 4G cameras show the 4G strength and all other cameras show Wi-Fi
                        // strength. A value of -1 is skipped, so the last shown strength stays.
                        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                            if (refreshInfo.getFourGStrength() != -1) {
                                view.showSignalStrength(refreshInfo.getFourGStrength());
                            }
                        } else {
                            if (refreshInfo.getWifiStrength() != -1) {
                                view.showSignalStrength(refreshInfo.getWifiStrength());
                            }
                        }
                    }
                });
            }

            // A failed refresh is ignored, so the signal strength on screen is left unchanged.
            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }
}

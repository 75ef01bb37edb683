package com.fenrofen.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.fenrofen.sdk.bean.AiModel;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.CrySootheSetting;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.bean.NvrConnectableInfo;
import com.fenrofen.sdk.bean.PairDeviceParams;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryCalendarCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.callback.IAiSummaryListCallback;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckAppVersionCallback;
import com.fenrofen.sdk.callback.ICheckDeviceOnlineCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IDealSystemCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceServiceStatusInfoCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IDiscountCouponCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetLockConfigCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IGetLockUserCallback;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IHistoryMessageDeviceCallback;
import com.fenrofen.sdk.callback.IHunting4gInfoCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRGetAddResultCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.INvrConnectableCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.callback.IShareFamilyDeviceListCallback;
import com.fenrofen.sdk.callback.IShareForDevCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITimeLapseRecordingCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.DeviceUuidFactory;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenrofenUser {
    private final String TAG = this.getClass().getSimpleName();

    private static FenrofenUser mInstance = null;

    private final String getIotInfoTag = "getIotInfoTag";

    // 定时检查IOT连接，未连接时重新获取IOT信息
    private boolean isError = false;
    /**
     * One Timer thread per instance. Since the class is a singleton, it runs for the life of the
     * process; nothing shown cancels it.
     */
    private final Timer timer = new Timer();

    /**
     * Runs every 10 s on the Timer's own thread. It skips the tick when IoT is already connected,
     * when an open-API server is configured, when nobody is logged in, or after a 1023 error. The
     * request itself is posted to the main thread.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (FenrofenIotController.isConnected) {
                return;
            }

            if (!TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatOpenApiServer)) {
                return;
            }
            if (FenrofenUser.this.getUserInfo() == null) {
                return;
            }

            if (isError) {
                return;
            }
            FenrofenExecutors.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The previous IoT-info request shares this tag, so it is cancelled first. If
                    // a request runs longer than 10 s, ticks cannot pile up parallel requests.
                    FenrofenUser.this.cancelRequest(getIotInfoTag);
                    FenrofenUser.this.getIotInfoV2(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // Only 1023 stops further retries. The flag stays set until redirect()
                            // clears it, so other errors keep retrying every tick.
                            if (errorCode == 1023) {
                                isError = true;
                            }
                        }
                    }, 0);
                }
            });

        }
    };


    private CameraInfo cameraInfo;
    private PetInfoBean petInfoBean;
    private FenrofenDevice fenrofenDevice;
    private DeviceParams mDeviceParams;

    private FenrofenDeviceController controller;
    private FenrofenDeviceController bellController;

    private WifiData wifiData;

    private FenrofenUser() {
        // The first check runs 10 s after the first getInstance() call, then every 10 s.
        timer.schedule(timerTask, 10 * 1000L, 10 * 1000L); //将定时器调度添加到间隔时间内(每隔10s执行一次)
    }


    /**
     * Lazily created under the class lock, so concurrent first calls still produce one instance
     * and one timer.
     */
    public static synchronized FenrofenUser getInstance() {
        if (mInstance == null) {
            mInstance = new FenrofenUser();
        }

        return mInstance;
    }

    PrtpDeviceController prtpDeviceController;


    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setPetInfoBean(PetInfoBean petInfoBean) {
        this.petInfoBean = petInfoBean;
    }

    public PetInfoBean getPetInfoBean() {
        return petInfoBean;
    }

    public void setFenrofenDevice(FenrofenDevice fenrofenDevice) {
        this.fenrofenDevice = fenrofenDevice;
    }

    public FenrofenDevice getFenrofenDevice() {
        return fenrofenDevice;
    }

    public FenrofenDeviceController getController() {
        return controller;
    }


    public FenrofenDeviceController getBellController() {
        return bellController;
    }

    public void setBellController(FenrofenDeviceController bellController) {
        this.bellController = bellController;
    }

    /**
     * A null controller is ignored. Otherwise the cached camera info is replaced with the
     * controller's, dropping any value set earlier through setCameraInfo.
     */
    public void setController(FenrofenDeviceController state) {
        if (state != null) {
            this.controller = state;
            this.cameraInfo = state.getCameraInfo();
        }
    }

    private boolean isIothub() {
        return isIothub(cameraInfo);
    }

    /**
     * Exact, case-sensitive match on "CN". It returns false when no user is saved.
     */
    public boolean isChinaAccount() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return "CN".equals(userInfo.getCountryCode());
        }
        return false;
    }

    /**
     * With no camera info the device counts as IotHub. Type 6 is always IotHub, and protocol
     * versions below 4 never are.
     */
    public boolean isIothub(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return true;
        }
        boolean isLowPwrDevice = isLowPowerDevice(cameraInfo);
        if (cameraInfo.getDevTypeID() == 6) // 直接返回
            return true;
        if (cameraInfo.getProtocolVersion() >= 4) {
            boolean isIothub;
            // From ver 15 the decision comes from bit 1 (value 2) of getSpp(), and -1 counts as
            // IotHub. Examples: spp 3 gives true, spp 1 gives false. Older versions count as
            // IotHub only when not low power.
            if (cameraInfo.getVer() >= 15) {
                // 这里需要判断pbfBitV2是不是可以工作在IotHub的模式，如果不能就返回false
                int pbfBitV2 = cameraInfo.getSpp();
                if (pbfBitV2 == -1)
                    isIothub = true;
                else {
                    isIothub = (2 == (pbfBitV2 & 2));
                }
            } else {
                isIothub = !isLowPwrDevice;
            }
            return isIothub;
        }
        return false;
    }

    /**
     * Needs a non-null camera info. From ver 6 the device is low power if getPwm() is positive or
     * the type is 6; before ver 6 only types 4 and 5 are.
     */
    public boolean isLowPowerDevice(CameraInfo cameraInfo) {
        int devTypeID = cameraInfo.getDevTypeID();
        if (cameraInfo.getVer() >= 6) {
            return (cameraInfo.getPwm() > 0) || (devTypeID == 6);
        } else {
            return (devTypeID == 4) || (devTypeID == 5);
        }
    }

    /**
     * Needs a non-null camera info; only type 19 qualifies.
     */
    public boolean isNoStatusDevice(CameraInfo cameraInfo) {
        return cameraInfo.getDevTypeID() == 19;
    }

    public String getAppVersionName() {
        return SdkUtils.getAppVersionName(FenrofenSdk.getInstance().getContext());
    }

    public String getAppVersionCode() {
        return SdkUtils.getAppVersionCode(FenrofenSdk.getInstance().getContext());
    }

    public String getAppStoreChannel() {
        return SdkUtils.getAppStoreChannel(FenrofenSdk.getInstance().getContext());
    }

    public String getPhoneType() {
        SdkUtils.isPad(FenrofenSdk.getInstance().getContext());
        return "a";
    }


    //-----------登录/登出相关----------------------------

    public boolean isLogin() {
        return UserRequestManager.getInstance().isLogin();
    }

    public void saveUser(UserInfo userInfo) {
        UserRequestManager.getInstance().saveUser(userInfo);
    }

    public void saveMqttIotInfo(MqttIotInfo mqttIotInfo) {
        UserRequestManager.getInstance().saveMqttIotInfo(mqttIotInfo);
    }

    public UserInfo getUserInfo() {
        return UserRequestManager.getInstance().getUserInfo();
    }

    public void removeUserInfo(){
        boolean isSuc = UserRequestManager.getInstance().removeUser();
        Logger.i(TAG,"--->removeUserInfo: "+isSuc);
    }

    public MqttInfo getMqttInfo() {
        return UserRequestManager.getInstance().getMqttInfo();
    }

    // 返回 mqtt 信息
    public MqttIotInfo getMqttIotInfo() {
        return UserRequestManager.getInstance().getMqttIotInfo();
    }


    public boolean isMqttConnected(int type) {
        // Reported as connected only while the connection is up and no logout is in progress.
        return MqttMangerUtils.getInstance().isConnected(type) && !MqttMangerUtils.getInstance().isLoginOut();
    }

    public boolean isMqttCustomerConnected() {
        return MqttMangerUtils.getInstance().isCustomerConnected() && !MqttMangerUtils.getInstance().isLoginOut();
    }

    /**
     * The customer channel is handled first, for every login type, and only when a customer host
     * is configured.
     */
    public void connectMqttServer(Application application) {

        // 连接客服mqtt
        if (getUserInfo() != null && getUserInfo().getUserID() > 0) {
            Logger.i(TAG, "fenrofen mqttIot客服服务--连接客服mqtt" + FenrofenSmartSdk.fenrofenMqttHostCustomer);
            if (!TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttHostCustomer)) {
                if (!isMqttCustomerConnected()) {
                    MqttMangerUtils.getInstance().addConnectCustomerIot(getUserInfo(), application);
                } else {
                    Logger.i(TAG, "fenrofen mqttIot客服服务--停止登录--自研IOT已连接");
                }
            }
        }

        int loginType = FenrofenSdk.getInstance().getLoginType();
        if (loginType == 0) {
            if (getUserInfo() == null) {
                return;
            }
            // Type 0 builds the connection from the user alone. It reconnects only when there is
            // no connection or the existing one is down.
            if (getUserInfo().getUserID() != 0 && (MqttMangerUtils.getInstance().getConnection() == null || !MqttMangerUtils.getInstance().getConnection().isConnected())) {
                MqttMangerUtils.getInstance().addConnect(1, getUserInfo(), null, application);
            }
        } else if (loginType == 1) {
            MqttInfo localMqttInfo = FenrofenUser.getInstance().getMqttInfo();
            if (localMqttInfo == null || getUserInfo() == null) {
                return;
            }
            // Type 1 also needs a saved MqttInfo with a non-empty hostname.
            if (getUserInfo().getUserID() != 0 && !localMqttInfo.getHostname().equals("") && (MqttMangerUtils.getInstance().getConnection() == null || !MqttMangerUtils.getInstance().getConnection().isConnected())) {
                MqttMangerUtils.getInstance().addConnect(1, getUserInfo(), localMqttInfo, application);
            }
        } else if (loginType == 2) {
            //alibaba.iot服务
            if (FenrofenSmartSdk.aliIotEnable == 1) {
                boolean isLogOut = false;
                if (getUserInfo() == null || getUserInfo().getUserID() <= 0) {
                    isLogOut = true;
                    Logger.i(TAG, "mqttIot服务--停止登录--UserInfo为空");
                }

                MqttIotInfo mqttIotInfo = getMqttIotInfo();
                if (!isLogOut && mqttIotInfo == null) {
                    isLogOut = true;
                    Logger.i(TAG, "mqttIot服务--停止登录--MqttIotInfo为空");
                }

                // A host that is empty or the literal string "null" counts as missing.
                if (!isLogOut && (TextUtils.isEmpty(mqttIotInfo.getHost()) || mqttIotInfo.getHost().equals("null"))) {
                    isLogOut = true;
                    Logger.i(TAG, "mqttIot服务--停止登录--阿里IOT信息为空");
                }

                if (!isLogOut) {
                    if (!isMqttConnected(1)) {
                        MqttMangerUtils.getInstance().addConnectIot(1, getUserInfo(), mqttIotInfo, application);
                    } else {
                        Logger.i(TAG, "mqttIot服务--停止登录--阿里IOT已连接");
                    }
                }
            } else {
                if (isMqttConnected(1)) {
                    MqttMangerUtils.getInstance().disConnectService(1);
                }
            }
            //自研iot服务
            if (getUserInfo() != null && getUserInfo().getUserID() > 0) {
                MqttIotInfo mqttIotInfo = getMqttIotInfo();
                if (mqttIotInfo == null) {
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--MqttIotInfo为空");
                    // Returning here ends the whole method; this is the last step, so nothing else
                    // is skipped.
                    return;
                }

                // Channel 3 needs host, port, signature and access id. If any is empty, the
                // redirect and IoT cache is cleared so stale values are not reused.
                if (TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttHost) || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttPort) || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttSignature) || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatAccessId)) {
                    UserRequestManager.getInstance().clearRedirectAndFenrofenIotCache();
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--自研IOT信息为空");
                    return;
                }

                if (!isMqttConnected(3)) {
                    MqttMangerUtils.getInstance().addConnectIot(3, getUserInfo(), mqttIotInfo, application);
                } else {
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--自研IOT已连接");
                }
            } else {
                Logger.i(TAG, "fenrofen mqttIot服务--停止登录--UserInfo为空");

            }

        }
    }

    public void disConnectMqttService() {
        MqttMangerUtils.getInstance().disConnectService();
        FenrofenIotController.getInstance().logoutFenrofenIot();
    }

    public void addMqttLogCallback(IMqttLogCallback callback) {
        MqttMangerUtils.getInstance().setLogCallBack(callback);
    }

    public void clearMqttLogCallback() {
        MqttMangerUtils.getInstance().setLogCallBack(null);
    }

    public void loginWithUid(String uid, String token, String deviceId, ILoginCallback callback) {
        UserRequestManager.getInstance().loginWithUid2(uid, token, deviceId, callback, this);
    }

    public void loginWithExternalData(String platform, String externalData, ILoginCallback callback) {
        UserRequestManager.getInstance().loginWithExternalData(platform, externalData, callback);
    }

    /**
     * The client id is sent only when multi-login is supported and a user is saved; otherwise null
     * is sent.
     */
    public void logout(ILogoutCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && getUserInfo() != null) {
            logout(getUserInfo().getClientId(), callback);
        } else {
            logout(null, callback);
        }
    }

    public void logout(String clientId, ILogoutCallback callback) {
        UserRequestManager.getInstance().logout(clientId, callback, this);
    }

    //---------------账号相关------注册/登录等------

    public void getValidateCodeWithAccount(String countryCode, String phoneNum, String email, IValidateCallback callback) {
        // The email must be non-null because it is lower-cased.
        UserRequestManager.getInstance().getValidateCode(countryCode, phoneNum, email.toLowerCase(), callback, this);
    }


    /**
     * Sends an empty image code. Unlike the overload below, it leaves the redirect and IoT cache
     * in place.
     */
    public void getValidateCodeNew(String countryCode, String phoneNum, String email, IValidateCallback callback) {
        UserRequestManager.getInstance().getValidateCodeNew(countryCode, phoneNum, email, "", callback, this);
    }


    public void getValidateCodeNew(String countryCode, String phoneNum, String email, String imgCode, IValidateCallback callback) {
        // Cached redirect and IoT data from an earlier session is dropped before the code request.
        clearRedirectAndFenrofenIotCache();
        UserRequestManager.getInstance().getValidateCodeNew(countryCode, phoneNum, email, imgCode, callback, this);
    }


    public void postImgValidateCodeNew(String countryCode, String mobile, String imgCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().postImgValidateCodeNew(imgCode, countryCode, mobile, callback, this);
    }

    public void getValidateCodeTransfer(String account, IValidateCallback callback) {
        UserRequestManager.getInstance().getValidateCodeTransfer(account, null, callback, this);
    }


    public void getValidateCodeTransfer(String account, String imgCode, IValidateCallback callback) {
        UserRequestManager.getInstance().getValidateCodeTransfer(account, imgCode, callback, this);
    }

    public void registerWithAccount(String countryCode, String phoneNum, String email, String pwd, String clientId, String code, int type, int isAgree, IRegisterCallback callback) {
        clearRedirectAndFenrofenIotCache();
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // A device UUID is sent only in multi-login mode; otherwise null. The email must be
            // non-null.
            String deviceId = new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString();
            UserRequestManager.getInstance().registerAccount2(deviceId, countryCode, phoneNum, email.toLowerCase(), pwd, clientId, code, type, isAgree, callback, this);
        } else {
            UserRequestManager.getInstance().registerAccount2(null, countryCode, phoneNum, email.toLowerCase(), pwd, clientId, code, type, isAgree, callback, this);
        }
    }


    public void loginWithAccount(String countryCode, String phoneNum, String email, String pwd, boolean autoLogin, ILoginCallback callback) {
        // The cache is cleared before login. The device id follows the same multi-login rule as
        // registration.
        clearRedirectAndFenrofenIotCache();
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            String deviceId = new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString();
            UserRequestManager.getInstance().login2(deviceId, countryCode, phoneNum, email.toLowerCase(), pwd, autoLogin, callback, this);
        } else {
            UserRequestManager.getInstance().login2(null, countryCode, phoneNum, email.toLowerCase(), pwd, autoLogin, callback, this);
        }
    }


    @Deprecated
    public void loginWithAccount(String countryCode, String phoneNum, String pwd, int autoLogin, ILoginCallback callback) {
        // Unlike the other logins, this path leaves the redirect and IoT cache in place.
        UserRequestManager.getInstance().login3(countryCode, phoneNum, pwd, autoLogin, callback, this);
    }


    public void loginWithThird(String id, String openId, String authToken, String userId, String asKey, String clientId, String clientSecret, ILoginCallback callback) {
        // The cache is cleared first. The device id is sent only in multi-login mode.
        clearRedirectAndFenrofenIotCache();
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            String deviceId = new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString();
            UserRequestManager.getInstance().loginWithThird(deviceId, id, openId, authToken, userId, asKey, clientId, clientSecret, this, callback);
        } else {
            UserRequestManager.getInstance().loginWithThird(null, id, openId, authToken, userId, asKey, clientId, clientSecret, this, callback);
        }
    }

    public void resetPasswordWithAccount(String countryCode, String phoneNum, String email, String pwd, String vcode, IResetPasswordCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // A saved client id that is empty or the literal "null" is replaced by the device
            // UUID. So is a missing user.
            if (getUserInfo() == null || TextUtils.isEmpty(getUserInfo().getClientId()) || "null".equals(getUserInfo().getClientId())) {
                String clientId = new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString();
                resetPasswordWithAccount(clientId, countryCode, phoneNum, email, pwd, vcode, callback);
            } else {
                resetPasswordWithAccount(getUserInfo().getClientId(), countryCode, phoneNum, email, pwd, vcode, callback);
            }
        } else {
            resetPasswordWithAccount(null, countryCode, phoneNum, email, pwd, vcode, callback);
        }
    }

    public void resetPasswordWithAccount(String clientId, String countryCode, String phoneNum, String email, String pwd, String vcode, IResetPasswordCallback callback) {
        // The email must be non-null because it is lower-cased.
        UserRequestManager.getInstance().resetAccountPassword2(clientId, countryCode, phoneNum, email.toLowerCase(), pwd, vcode, callback, this);
    }

    public void uploadUserAvatar(List<File> files, IAvatarCallback callback) {
        UserRequestManager.getInstance().uploadUserAvatar(files, callback, this);
    }

    public void uploadOtherAvatar(List<File> files, String uuid, IAvatarCallback callback) {
        UserRequestManager.getInstance().uploadOtherAvatar(files, uuid, callback, this);
    }

    public void renameNickname(String nickname, IResultCallback callback) {
        UserRequestManager.getInstance().renameNickname(nickname, callback, this);
    }

    public void deleteAccount(Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteAccount(tag, callback);
    }

    /**
     * 此接口用于远程唤醒IOT设备
     *
     * @param deviceId 远程唤醒设备的id
     * @param callback http请求回调
     */
    public void remoteWakeUp(String deviceId, IResultCallback callback) {
        // With no current camera info, nothing is sent and the callback is never called.
        if (getCameraInfo() == null) {
            return;
        }
        UserRequestManager.getInstance().remoteWakeUp(deviceId, callback, this);
    }

    public void uploadStat(String comType, List<File> files, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadStat(comType, files, this, callback);
    }

    public void redirect(String countryCode, String phoneNum, String email, IRedirectCallback callback) {
        // Uses this object as the request tag. The email must be non-null.
        redirect(this, countryCode, phoneNum, email.toLowerCase(), callback);
    }

    public void redirect(Object tag, String countryCode, String phoneNum, String email, IRedirectCallback callback) {
        // Clears the 1023 latch so the timer can resume fetching IoT info after the new redirect.
        isError = false;
        UserRequestManager.getInstance().redirect(countryCode, phoneNum, email.toLowerCase(), callback, tag);
    }

    public void getIotInfo(IResultCallback callback) {
        UserRequestManager.getInstance().getIotInfo(callback, this);
    }

    public void getIotInfo(IResultCallback callback, Object tag) {
        UserRequestManager.getInstance().getIotInfo(callback, tag);
    }

    public void getIotInfoV2(IResultCallback callback, int type) {
        // Always uses the shared tag rather than a caller tag, so the timer's cancelRequest can
        // reach it.
        UserRequestManager.getInstance().getIotInfoV2(callback, type, getIotInfoTag);
    }

    public void getOnlineHelpUrl(String language, Object tag, IOnlineHelpCallback callback) {
        UserRequestManager.getInstance().getOnlineHelpUrl(language, tag, callback);
    }

    public void getIotToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getIotToken(this, callback);
    }

    public void getIntercomOssToken(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getIntercomOssToken(deviceId, callback, this);
    }

    public void postPushToken(int type, String token, IResultCallback callback) {
        // Same client-id rule as logout: sent only in multi-login mode with a saved user.
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && getUserInfo() != null) {
            postPushToken(getUserInfo().getClientId(), type, token, callback);
        } else {
            postPushToken(null, type, token, callback);
        }
    }

    public void postPushToken(String clientId, int type, String token, IResultCallback callback) {
        UserRequestManager.getInstance().postPushToken(clientId, type, token, callback, this);
    }

    public void removePushToken(int type, IResultCallback callback) {
        UserRequestManager.getInstance().removePushToken(type, callback, this);
    }

    public void downloadFile(String filePath, String fileName, String storeDir, IDownloadFileCallback callback) {
        UserRequestManager.getInstance().downloadFile(filePath, fileName, storeDir, callback, this);
    }

    public void downloadSignatureFile(String url, String fileName, String storeDir, IDownloadFileCallback callback) {
        UserRequestManager.getInstance().downloadSignatureFile(url, fileName, storeDir, callback, this);
    }


    public void checkDeviceOnline(String deviceId, ICheckDeviceOnlineCallback callback) {
        UserRequestManager.getInstance().checkDeviceOnline(deviceId, callback, this);
    }


    public void uploadFeedback(String title, String choices, String content, String mobile, String email, String language, List<File> files, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadFeedback(title, choices, content, mobile, email, language, files, this, callback);
    }

    public void uploadProblemFeedback(String userName, String vendor_name, String content, int genre, String email, String product_type, String product_version, String android_version, boolean isIntercom, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadProblemFeedback(userName, vendor_name, content, genre, email, product_type, product_version, android_version, isIntercom, this, callback);
    }

    public void uploadOtherProblemFeedback(String useName, String productType, String content, String contact, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadOtherProblemFeedback(useName, productType, content, contact, this, callback);
    }

    public void setPushSound(int value, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPushSound(value, this, callback);
    }

    public void getAddDeviceVideoUrl(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAddDeviceVideoUrl(this, callback);
    }


    public void migrateData(String countryCodeFrom, String countryCodeTo, IStringResultCallback callback) {
        UserRequestManager.getInstance().migrateData(countryCodeFrom, countryCodeTo, this, callback);
    }

    public void getWeChartToken(String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().getWeChartToken(code, this, callback);
    }

    public void getWeChartUserInfo(String token, IStringResultCallback callback) {
        UserRequestManager.getInstance().getWeChartUserInfo(token, this, callback);
    }


    public void checkAppVersion(String version, ICheckAppVersionCallback callback) {
        UserRequestManager.getInstance().checkAppVersion(version, this, callback);
    }

    public void loginTuYa(IStringResultCallback callback) {
        UserRequestManager.getInstance().loginTuYa(this, callback);
    }

    public void check1023(IStringResultCallback listback) {
        UserRequestManager.getInstance().check1023(listback, this);
    }

    /**
     * 获取配置套餐信息
     */
    public void getCloudServiceInfo(String token, ICloudServiceCallback cloudServiceListCallback) {
        UserRequestManager.getInstance().getCloudServiceInfo(token, cloudServiceListCallback, this);
    }

    /**
     * get Free Trial cloud service
     */
    public void freeTrialCloudService(String token, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().freeTrialCloudService(token, iResultCallback, this);
    }

    /**
     * cancel free trial cloud service
     */
    public void cancelTrialCloudService(String token, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().cancelTrialCloudService(token, iResultCallback, this);
    }

    /**
     * 查询订单信息
     */
    public void getOrderInfo(String orderInfo, IOrderInfoCallback iOrderPayCallback) {
            UserRequestManager.getInstance().getOrderInfo(orderInfo, iOrderPayCallback, this);
    }

    /**
     * Same order lookup as getOrderInfo, but sent through its own manager method.
     */
    public void getAiOrderInfo(String orderInfo, IOrderInfoCallback iOrderPayCallback) {
        UserRequestManager.getInstance().getAiOrderInfo(orderInfo, iOrderPayCallback, this);
    }

    /* 生成支付宝签名的服务，显示支付页面用
     */
    public void getAlipaySign(String uniqueId, String packageId, String payAlterId, String amount, String currency, String os, IPayCallback iPayCallback) {
        // All payment entry points share postPayOrder. Here the two trailing strings are "1" and
        // an empty string.
        UserRequestManager.getInstance().postPayOrder(uniqueId, packageId, payAlterId, amount, currency, os, "1", "", iPayCallback, this);
    }

    /*
     * 生成Paypal支付订单
     */
    @Deprecated
    public void createPayPalOrder(String uniqueId, String packageId, String payAlterId, String amount, String currency, String os, String latitude, String longitude, IPayCallback iPayCallback) {
        // Latitude and longitude fill the same two positions that the other pay methods use for a
        // type string and a token.
        UserRequestManager.getInstance().postPayOrder(uniqueId, packageId, payAlterId, amount, currency, os, latitude, longitude, iPayCallback, this);
    }

    @Deprecated
    public void createPayPalOrder(String deviceId, String packageId, String payAlterId, String amount, String currency, String os, String token, IPayCallback iPayCallback) {
        // Sends "2" with the caller's token in the trailing positions, compared with "1" and "" in
        // getAlipaySign.
        UserRequestManager.getInstance().postPayOrder(deviceId, packageId, payAlterId, amount, currency, os, "2", token, iPayCallback, this);
    }

    /**
     * 获取支付平台授权临时Token
     *
     * @param paypalTokenBack 回调
     */
    public void getPayPalToken(IStringResultCallback paypalTokenBack) {
        UserRequestManager.getInstance().getPayPalToken(paypalTokenBack, this);
    }

    /***
     * 好友消息处理回执
     * @param userId
     * @param messageId
     * @param dealFriendCallback
     */
    @Deprecated
    public void agreeFriend(long userId, long messageId, IDealSystemCallback dealFriendCallback) {
        // agreeFriend and refuseFriend reach the same dealFriend call and differ only in the
        // true/false flag.
        UserRequestManager.getInstance().dealFriend(userId, messageId, true, dealFriendCallback, this);
    }

    /**
     * 好友消息处理回执
     *
     * @param userId
     * @param messageId
     * @param dealFriendCallback
     */
    @Deprecated
    public void refuseFriend(long userId, long messageId, IDealSystemCallback dealFriendCallback) {
        // Same call as agreeFriend, with the flag set to false.
        UserRequestManager.getInstance().dealFriend(userId, messageId, false, dealFriendCallback, this);
    }

    /**
     * 好友消息分享处理回执
     *
     * @param messageId
     * @param userId
     * @param deviceId
     * @param dealFriendCallback
     */
    @Deprecated
    public void agreeShareDevice(long messageId, long userId, long deviceId, IDealSystemCallback dealFriendCallback) {
        // agreeShareDevice and refuseShareDevice differ only in the flag passed to
        // dealShareDevice.
        UserRequestManager.getInstance().dealShareDevice(messageId, userId, deviceId, true, dealFriendCallback, this);
    }

    /**
     * 好友消息分享处理回执
     *
     * @param messageId
     * @param userId
     * @param deviceId
     * @param dealFriendCallback
     */
    @Deprecated
    public void refuseShareDevice(long messageId, long userId, long deviceId, IDealSystemCallback dealFriendCallback) {
        UserRequestManager.getInstance().dealShareDevice(messageId, userId, deviceId, false, dealFriendCallback, this);
    }

    /**
     * 获取好友列表
     * @param iGetFriendCallback
     */
    @Deprecated
    public void getFriendList(IGetFriendCallback iGetFriendCallback) {
        UserRequestManager.getInstance().getFriendList(iGetFriendCallback, this);
    }

    /**
     * 添加好友
     * @param account
     * @param iResultCallback
     */
    @Deprecated
    public void addFriend(String account, IResultCallback iResultCallback) {
        // The account is lowercased with the default locale before sending. A null account throws
        // NullPointerException here.
        UserRequestManager.getInstance().addFriend(account.toLowerCase(), iResultCallback, this);
    }

    /**
     * 删除好朋友
     * @param friendId
     * @param iResultCallback
     */
    @Deprecated
    public void deleteFriend(String friendId, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().deleteFriend(friendId, iResultCallback, this);
    }

    /**
     * 查询好友的设备列表
     * @param type
     * @param friendId
     * @param iQueryDeviceListForFriendCallback
     */
    @Deprecated
    public void queryDeviceListForFriend(int type, String friendId, IQueryDeviceListForFriendCallback iQueryDeviceListForFriendCallback) {
        UserRequestManager.getInstance().queryDeviceListForFriend(type, friendId, iQueryDeviceListForFriendCallback, this);
    }

    /**
     * 重命名好友备注
     * @param friendId
     * @param mark
     * @param iResultCallback
     */
    @Deprecated
    public void renameFriendMark(String friendId, String mark, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().renameFriendMark(friendId, mark, iResultCallback, this);
    }

    /**
     * 修改分享关系
     *
     * @param type
     * @param friendId
     * @param deviceId
     * @param exterId
     * @param shareForDevCallback
     */
    @Deprecated
    public void addShareUserForDev(int type, String friendId, String deviceId,String exterId, IShareForDevCallback shareForDevCallback) {
        UserRequestManager.getInstance().addShareUserForDev(type, friendId, deviceId, exterId, shareForDevCallback, this);
    }

    /**
     * 修改分享关系
     *
     * @param type
     * @param friendId
     * @param deviceId
     * @param exterId
     * @param shareForDevCallback
     */
    @Deprecated
    public void removeShareUserForDev(int type, String friendId, String deviceId, String exterId, IShareForDevCallback shareForDevCallback) {
        UserRequestManager.getInstance().removeShareUserForDev(type, friendId, deviceId, exterId, shareForDevCallback, this);
    }

    /**
     * 设备分享关系和人员
     *
     * @param type
     * @param deviceId
     * @param iqueryFriendListForDeviceCallback
     */

    public void queryFriendListForDevice(int type, String deviceId, IQueryFriendListForDeviceCallback iqueryFriendListForDeviceCallback) {
        UserRequestManager.getInstance().queryFriendListForDevice(type, deviceId, iqueryFriendListForDeviceCallback, this);
    }


    /**
     * 列出有分享关系的设备
     * @param shareAllDeviceListcallback
     */
    public void getAllDeviceShare(IShareDeviceListCallback shareAllDeviceListcallback) {
        UserRequestManager.getInstance().getShareDeviceList(this, shareAllDeviceListcallback);
    }

    /**
     * 查询某设备的分享关系
     * @param deviceId
     * @param shareUserListCallback
     */
    public void getShareListForDevice(String deviceId, IShareUserListCallback shareUserListCallback) {
        UserRequestManager.getInstance().getShareList(this, deviceId, shareUserListCallback);
    }

    /**
     * 根据分享ID列出历史联系账号
     * @param shareId
     * @param historyUserListCallback
     */
    public void getHistoryShare(String shareId, IShareUserListCallback historyUserListCallback) {
        UserRequestManager.getInstance().getShareContactList(this, shareId, historyUserListCallback);
    }

    /**
     * 根据分享ID删除历史联系记录--单条
     * @param shareId
     * @param historyId
     * @param iResultCallback
     */
    public void deleteHistoryShare(String shareId, String historyId, IResultCallback iResultCallback) {
        // shareId is lowercased before sending, as in searchUser, shareDevice and
        // cancelShareDevice. getHistoryShare passes its shareId unchanged.
        UserRequestManager.getInstance().deleteHistoricalContact(this, shareId.toLowerCase(), historyId, iResultCallback);
    }
    /**
     * 根据分享ID删除历史联系记录--单条
     * @param shareId
     * @param type
     * @param historyId
     * @param iResultCallback
     */
    public void deleteHistoryShare(String shareId, String type, String historyId, IResultCallback iResultCallback) {
        // Same as the three-argument form, with a type string passed through unchanged.
        UserRequestManager.getInstance().deleteHistoricalContact(this, shareId.toLowerCase(),type, historyId, iResultCallback);
    }

    /**
     * 根据分享ID获取个人信息
     * @param shareId
     * @param shareMsgId
     * @param searchUserCallback
     */
    public void searchUser(String shareId, String shareMsgId, ISearchUserCallback searchUserCallback) {
        UserRequestManager.getInstance().searchShareContactInfo(this, shareId.toLowerCase(), shareMsgId, searchUserCallback);
    }
    /**
     * 根据分享ID获取个人信息
     * @param shareId
     * @param type
     * @param shareMsgId
     * @param searchUserCallback
     */
    public void searchUser(String shareId, String type,String shareMsgId, ISearchUserCallback searchUserCallback) {
        // Same as the three-argument form, with a type string inserted before shareMsgId.
        UserRequestManager.getInstance().searchShareContactInfo(this, shareId.toLowerCase(), type,shareMsgId, searchUserCallback);
    }

    /**
     * 设备共享已存在通过服务器分享消息方式
     * @param shareId
     * @param shareDeviceId
     * @param shareDevCallback
     */
    public void shareDevice(String shareId, String shareDeviceId, IResultCallback shareDevCallback) {
        // shareId must be non-null because it is lowercased here. The overloads below add a role,
        // an exterId, or both.
        UserRequestManager.getInstance().shareDevice(this, shareId.toLowerCase(), shareDeviceId, shareDevCallback);
    }

    public void shareDevice(String shareId, String shareDeviceId, int role, String exterId,IResultCallback shareDevCallback) {
        UserRequestManager.getInstance().shareDevice(this, shareId.toLowerCase(), shareDeviceId, role, exterId,shareDevCallback);
    }

    public void shareDevice(String shareId, String shareDeviceId,String exterId,IResultCallback shareDevCallback) {
        UserRequestManager.getInstance().shareDevice(this, shareId.toLowerCase(), shareDeviceId,exterId ,shareDevCallback);
    }

    /**
     * 设备共享设置共享权限
     * @param shareId
     * @param shareMsgId
     * @param permission
     * @param shareDevCallback
     */
    public void updateSharePermission(long shareId, String shareMsgId, int permission, IResultCallback shareDevCallback) {
        UserRequestManager.getInstance().updateSharePermission(this, shareId, shareMsgId, permission, shareDevCallback);
    }
    /**
     * 设备共享设置共享权限
     * @param shareId
     * @param uid
     * @param permission
     * @param shareMsgId
     * @param shareDevCallback
     */
    public void updateSharePermissionNew(long shareId,String uid, int permission,String shareMsgId, IResultCallback shareDevCallback) {
        UserRequestManager.getInstance().updateSharePermissionNew(this, shareId, uid,permission, shareMsgId, shareDevCallback);
    }

    /**
     * 根据分享ID撤销分享--通过服务器的分享方式
     * @param shareId
     * @param shareMsgId
     * @param shareDevCallback
     */
    public void cancelShareDevice(String shareId, String shareMsgId, IResultCallback shareDevCallback) {
        UserRequestManager.getInstance().cancelShare(this, shareId.toLowerCase(), shareMsgId, shareDevCallback);
    }

    /**带exterId参数的撤销分享*/
    public void cancelShareDevice(String shareId, String shareMsgId,String exterId,IResultCallback shareDevCallback) {
        // Same as the three-argument form, with exterId forwarded as given.
        UserRequestManager.getInstance().cancelShare(this, shareId.toLowerCase(), shareMsgId,exterId,shareDevCallback);
    }

    /**
     * 是否同意、处理分享别人的设备给我
     *
     * @param messageId
     * @param replyConent
     * @param dealShareMessageCallback
     */
    public void dealShareMessage(long messageId, int replyConent, IResultCallback dealShareMessageCallback) {
        UserRequestManager.getInstance().dealShareMessage(this, messageId, replyConent, dealShareMessageCallback);
    }

    /**
     * 是否同意、处理分享别人的设备给我
     *
     * @param mgsToken
     * @param replyConent
     * @param dealShareMessageCallback
     */
    public void dealShareMessage(String mgsToken, int replyConent, IResultCallback dealShareMessageCallback) {
        // Same reply as the long overload, but the message is identified by its token string
        // instead of a numeric id.
        UserRequestManager.getInstance().dealShareMessage(this, mgsToken, replyConent, dealShareMessageCallback);
    }

    /**
     * 是否同意、在服务器收到的分享申请、处理分享、并建立分享关系
     *
     * @param messageId
     * @param role
     * @param replyConent
     * @param dealShareMessageCallback
     */
    public void dealShareMessage(long messageId, int role, int replyConent, IResultCallback dealShareMessageCallback) {
        // Adds a role to the reply. The token-based overload below mirrors it.
        UserRequestManager.getInstance().dealShareMessage(this, messageId, role, replyConent, dealShareMessageCallback);
    }

    /**
     * 是否同意、在服务器收到的分享申请、处理分享、并建立分享关系
     *
     * @param mgsToken
     * @param role
     * @param replyConent
     * @param dealShareMessageCallback
     */
    public void dealShareMessage(String mgsToken, int role, int replyConent, IResultCallback dealShareMessageCallback) {
        UserRequestManager.getInstance().dealShareMessage(this, mgsToken, role, replyConent, dealShareMessageCallback);
    }


     /*
     * 请求分享设备
     * @param cameraInfo 分享目标设备信息
     */

    public void requestShareDevice(BaseDeviceInfo cameraInfo, IResultCallback iRequestDeviceShareCallback) {
        // Goes through dealSharePassive with a plain result callback. requestDeviceShare instead
        // uses requestDeviceShare and its own callback type.
        UserRequestManager.getInstance().dealSharePassive(this, cameraInfo, iRequestDeviceShareCallback);
    }
    /**
     * 获取消息红点
     *
     * @param messageListCallback
     */
    public void getMessageRedDot(IStringResultCallback messageListCallback) {
        UserRequestManager.getInstance().getMessageHas(this, messageListCallback);
    }




    public void getShareMessage(IShareMessageCallback shareMessageListCallback) {
        UserRequestManager.getInstance().getShareAcceptList(this, shareMessageListCallback);
    }

    /**
     * Ids are forwarded as given, with no local check for an empty list.
     */
    public void deleteShareMessage(List<String> msgIdList, IResultCallback deleteMessageListCallback) {
        UserRequestManager.getInstance().deleteShareAccept(this,  msgIdList, deleteMessageListCallback);
    }

    /**
     * 设备告警消息处理
     */
    public void getSystemMessage(ISystemMessageCallback deviceListCallback) {
        UserRequestManager.getInstance().getSystemMessage(deviceListCallback, this);
    }

    /**
     * Message ids are forwarded as given. An empty list is passed through without a local check.
     */
    public void deleteSystemMessage(List<String> msgId, IResultCallback deleteMessageListCallback) {
        UserRequestManager.getInstance().deleteSystemMessage(msgId, deleteMessageListCallback, this);
    }

    public void getDeviceMessageStatusList(IDeviceMessageStatusCallback deviceListCallback) {
        UserRequestManager.getInstance().getAlarmMessageStatusForDev(deviceListCallback, this);
    }

    /**
     * Alarm message ids are numeric here, unlike the String ids used for system and share
     * messages.
     */
    public void deleteDevicesAlarmMessage(List<Long> ids, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().deleteDevicesAlarmMessage(ids, iResultCallback, this);
    }

    public void getAlarmMessagesForDev(long deviceid, IDeviceAlarmMessagesCallback iDeviceAlarmMessagesCallback) {
        UserRequestManager.getInstance().getAlarmMessagesForDev(deviceid, iDeviceAlarmMessagesCallback, this);
    }

    public void  markDevicesAlarmMessage(long id, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().markDevicesAlarmMessage(id, iResultCallback, this);
    }

    /**
     * NVR 设备检测
     */
    public void checkNvrStatus(List<NVRInfo> fenrofenNvrInfoList, INVRStatusCallback iResultCallback) {
        UserRequestManager.getInstance().checkNvrStatus(fenrofenNvrInfoList, iResultCallback, this);
    }

    public void addNvrDevice(NVRInfo fenrofenNvrInfo, IAddDeviceCallback iAddDeviceCallback) {
        UserRequestManager.getInstance().addNvrDevice(fenrofenNvrInfo, iAddDeviceCallback, this);
    }

    /**
     * 通知服务器进行分享
     *
     * @param cameraInfo
     * @param iRequestDeviceShareCallback
     */
    public void requestDeviceShare(BaseDeviceInfo cameraInfo, IRequestDeviceShareCallback iRequestDeviceShareCallback) {
        UserRequestManager.getInstance().requestDeviceShare(cameraInfo, iRequestDeviceShareCallback, this);
    }

    /**
     * 激活后与用户绑定
     * 获取绑定设备列表
     *
     * @param ssid
     * @param iGetBindDeviceList
     */
    public void getBindDeviceList(String ssid, IGetBindDeviceList iGetBindDeviceList) {
        UserRequestManager.getInstance().getBindDeviceList(ssid, iGetBindDeviceList, this);
    }

    public void bindDevice(String type, String ssid, IBindDeviceCallback iBindDeviceCallback) {
        UserRequestManager.getInstance().bindDevice(type, ssid, iBindDeviceCallback, this);
    }

    public void unBindDevice(String type, List<String> dataStr, IRemoveBindDeviceCallback iRemoveBindDeviceCallback) {
        UserRequestManager.getInstance().unBindDevice(type, dataStr, iRemoveBindDeviceCallback, this);
    }

    /**
     * 强制解绑设备
     * @param type
     * @param snList
     */
    public void unbindDevice(int type, List<String> snList, IResultCallback iResultCallback){
        // Differs from unBindDevice only in letter case and in taking an int type. The two reach
        // different manager methods.
        UserRequestManager.getInstance().unbindDevice(type,snList,iResultCallback,this );
    }


    /**
     * 一机一设备接口
     */
    public void getDeviceShadow(String clientId, String entityName, IStringResultCallback deviceShadowGetCallback) {
        UserRequestManager.getInstance().getDeviceShadow(clientId, entityName, deviceShadowGetCallback, this);
    }

    public void setDeviceShadowDesired(String clientId, String entityName, BaseJSONObject desiredDeviceInfo, IStringResultCallback deviceShadowUpdateCallback) {
        // The desired state object is forwarded as built by the caller. No fields are added here.
        UserRequestManager.getInstance().setDeviceShadowDesired(clientId, entityName, desiredDeviceInfo, deviceShadowUpdateCallback, this);
    }


    /**
     * lastMsgId is forwarded unchanged as an int, alongside the device id.
     */
    public void getVisitorMessages(String deviceId, int lastMsgId, IVisitorMessageCallback iVisitorMessageCallback) {
        UserRequestManager.getInstance().requestVisitorMessage(deviceId, lastMsgId, iVisitorMessageCallback, this);
    }

    public void updateVoiceMessageStatus(String msgId, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().updateMsgStatus(msgId, iResultCallback, this);
    }

    public void deleteSingleVoiceMessage(String msgId, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().deleteVisitorMessage(msgId, iResultCallback, this);
    }

    public void deleteAllVoiceMessages(String deviceId, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().deleteAllVisitorMsg(deviceId, iResultCallback, this);
    }

    public void getVoiceOssToken(String deviceId, IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().getOssToken(deviceId, iStringResultCallback, this);
    }

    private void getTokenOld(int type, IGetTokenCallback iGetTokenCallback) {
        UserRequestManager.getInstance().getToken(type, iGetTokenCallback,this);
    }

    public void getToken(IGetTokenCallback callback){
        // This is the plain token request. Both other getToken overloads end here, except for type
        // 9.
        UserRequestManager.getInstance().getToken2(callback,this);
    }

    public void addDeviceServerSendToken(String type,IStringResultCallback iStringResultCallback) {
        // Sends an empty token. Use the three-argument overload to send a real one.
        UserRequestManager.getInstance().addDeviceServerSendToken(type,"",iStringResultCallback,this);
    }
    public void addDeviceServerSendToken(String type,String token,IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().addDeviceServerSendToken(type,token,iStringResultCallback,this);
    }

    public void getToken(IGetTokenCallback iGetTokenCallback, int type) {
        // type 9 uses the chime token
        if (type == 9) {
            // Chime tokens are requested with the flag set to false. Any type other than 9 falls
            // through to getToken(callback).
            UserRequestManager.getInstance().getChimeToken(iGetTokenCallback, false,this);
        } else {
            getToken(iGetTokenCallback);
        }
    }

    public void getToken(IGetTokenCallback iGetTokenCallback, boolean isFactory) {
        getToken(iGetTokenCallback);
    }

    public void createQRCode(String ssid, String password, String token, ICreateQRCodeCallback iCreateQRCodeCallback) {
        // Defaults isSupportCast to false.
        createQRCode(ssid, password, token, iCreateQRCodeCallback, false);
    }

    public void createQRCode(String ssid, String password, String token, ICreateQRCodeCallback iCreateQRCodeCallback, boolean isSupportCast) {
        UserRequestManager.getInstance().createQRCode(ssid, password, token, iCreateQRCodeCallback, isSupportCast);
    }

    public void createSecretQRCode(String ssid, String password, String timezone, ICreateQRCodeCallback iCreateQRCodeCallback, boolean isSupportCast) {
        UserRequestManager.getInstance().createSecretQRCode(ssid, password, timezone, iCreateQRCodeCallback, isSupportCast);
    }

    public void createSecretCanNullQRCode(String ssid, String password, String timezone, ICreateQRCodeCallback iCreateQRCodeCallback, boolean isSupportCast) {
        UserRequestManager.getInstance().createSecretCanNullQRCode(ssid, password, timezone, iCreateQRCodeCallback, isSupportCast);
    }

    public void createSecretAPNQRCode(String token, ICreateQRCodeCallback iCreateQRCodeCallback) {
        UserRequestManager.getInstance().createSecretAPNQRCode(token, iCreateQRCodeCallback);
    }

    public void createNvrTokenQRCode(String token, ICreateQRCodeCallback iCreateQRCodeCallback) {
        UserRequestManager.getInstance().createNvrTokenQRCode(token, iCreateQRCodeCallback);
    }

    public void createNvrKeyQRCode(String token, String cipherKey, String shadowInfo, ICreateQRCodeCallback iCreateQRCodeCallback) {
        // Writes config key "836" = 1 to the device named by the cameraInfo field's serial number
        // before asking for the QR code, so cameraInfo must be non-null here.
        BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("836", 1);
        // Both callbacks are empty, so the outcome of the write is ignored. The QR code request
        // below is issued whether or not the write succeeded.
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), baseJSONObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
        // No owner is passed, so this request is not tied to this instance for cancelRequest().
        // The same holds for every QR code method here.
        UserRequestManager.getInstance().createNvrKeyQRCode(token, cipherKey, shadowInfo, iCreateQRCodeCallback);
    }

    public void checkDeviceStatus(List<CameraInfo> cameraInfoList, int reqtime, IDeviceStatusCallback iDeviceStatusCallback) {
        UserRequestManager.getInstance().checkDeviceStatus(cameraInfoList, reqtime, iDeviceStatusCallback, this);
    }

    /**
     * Same arguments as checkDeviceStatus, but routed to a separate manager method.
     */
    public void checkDeviceStatusNew(List<CameraInfo> cameraInfoList, int reqtime, IDeviceStatusCallback iDeviceStatusCallback) {
        UserRequestManager.getInstance().checkDeviceStatusNew(cameraInfoList, reqtime, iDeviceStatusCallback, this);
    }

    public void addDevice(CameraInfo cameraInfo, int devtype, IAddDeviceCallback iAddDeviceCallback) {
        UserRequestManager.getInstance().addDevice(cameraInfo, devtype, iAddDeviceCallback, this);
    }


    public void add4GDevice(String iccid, IAddDeviceCallback iAddDeviceCallback) {
        UserRequestManager.getInstance().add4GDevice(iccid, iAddDeviceCallback, this);
    }

    /**
     * Same iccid input as add4GDevice, but the result arrives as a raw string instead of through
     * IAddDeviceCallback.
     */
    public void add4GDeviceNew(String iccid, IStringResultCallback iAddDeviceCallback) {
        UserRequestManager.getInstance().add4GDeviceNew(iccid, iAddDeviceCallback, this);
    }

    public void getICCIDStatus(String iccid, String sn, IStringResultCallback iGetAddDeviceStausCallback) {
        UserRequestManager.getInstance().getICCIDStatus(iccid, sn, iGetAddDeviceStausCallback, this);
    }

    public void getDeviceStatus(String sn, IStringResultCallback iGetAddDeviceStausCallback) {
        UserRequestManager.getInstance().getDeviceStatus(sn, iGetAddDeviceStausCallback, this);
    }

    public void get4GDeviceBindMsg(String sn, IStringResultCallback iGetAddDeviceStausCallback) {
        UserRequestManager.getInstance().get4GDeviceBindMsg(sn, iGetAddDeviceStausCallback, this);
    }

    public void deleteDevice(CameraInfo cameraInfo, IResultCallback iDeleteDeviceCallback) {
        UserRequestManager.getInstance().deleteDevice(cameraInfo, iDeleteDeviceCallback, this);
    }

    public void renameDevice(String sn, int type, String name, IResultCallback iResultCallback) {
        UserRequestManager.getInstance().renameDevice(sn, type, name, iResultCallback, this);
    }

    public void getDeviceList(IDevListCallback iDeviceListCacheCallback) {
        UserRequestManager.getInstance().getDeviceList_1(this, new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                // The field is set before the caller's callback runs. On error it keeps whatever
                // list was stored before.
                FenrofenUser.this.fenrofenDevice = fenrofenDevice;
                // The caller is notified before subscription and the cache update. If its
                // onSuccess throws, neither of the next two steps runs.
                iDeviceListCacheCallback.onSuccess(fenrofenDevice);
                subscribeDevice(fenrofenDevice);
                // This runs last, so the SDK cache only receives a list that was already handed to
                // the caller and subscribed.
                SdkCacheUtil.getInstance().setMyDevices(FenrofenDeviceUtil.ParsingDevice(fenrofenDevice));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iDeviceListCacheCallback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Collects serial numbers of devices with IoT type 3 and subscribes them in one call. For
     * example, of five cameras where two have type 3, a two-element list is sent and the other
     * three are not subscribed.
     */
    private void subscribeDevice(FenrofenDevice fenrofenDevice) {
        List<CameraInfo> cameras = fenrofenDevice.getAllList();
        List<String> deviceIds = new ArrayList<>();
        for (CameraInfo cameraInfo : cameras) {
            // only devices of iot type 3 are subscribed
            if (cameraInfo.getIotType() == 3) {
                deviceIds.add(cameraInfo.getSnNum());
            }
        }
        // No subscribe call is made when nothing qualifies, including when the device list is
        // empty.
        if (deviceIds.size() > 0) {
            FenrofenIotController.getInstance().subscribeDevice(deviceIds);
        }
    }

    public void getDeviceAlarmMessageTimeForDate(String deviceId, String date, IDeviceAlarmMessageTimeCallback iDeviceAlarmMessageTimeCallback) {
        // Channel 0 is sent when no cameraInfo is held or its NVR channel id is zero or negative.
        // For example, a channel id of 4 is sent as 4, while 0 or -1 is sent as 0.
        int channel = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channel = cameraInfo.getNvrChannelId();
        }

        // The date string and resolved channel are sent together, so the same date can return
        // different records per NVR channel.
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, date, channel, iDeviceAlarmMessageTimeCallback, this);
    }

    /**
     * 获取某日告警消息时间记录
     *
     * @param deviceId 设备唯一ID
     * @param date     日期
     */
    public void getDeviceAlarmMessageTimeForDate(String deviceId, String date, int channelId, IDeviceAlarmMessageTimeCallback iDeviceAlarmMessageTimeCallback) {
        // Unlike the overload above, the channel id is sent exactly as given, with no fallback to
        // the cameraInfo field.
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate(deviceId,date,channelId,iDeviceAlarmMessageTimeCallback,this);
    }

    /**
     * 获取云有录像的日
     *
     * @param deviceId
     * @param data
     */
    public void getCloudHaveVideoDaysInMonth(String deviceId, int channelId, int year, String data, ICloudHaveVideoDaysCallback iResultCallback) {
        // The compatibility flag comes from the cameraInfo field, not from deviceId, so both must
        // describe the same device. A null field throws NullPointerException before any request is
        // made.
        UserRequestManager.getInstance().getCloudHaveVideoDaysInMonth(cameraInfo.getAwsCloudCompat(),deviceId, channelId, year, data, this, iResultCallback);
    }

    /**
     * 获取云在日的录像时间记录
     *
     * @param deviceId 设备唯一ID
     * @param date     日期
     */
    public void getCloudVideoTimeRecordInDay(String deviceId, int channelId, int year, int month, String date, ICloudVideoTimeRecordCallback iCloudVideoTimeRecordCallback) {
        // This has the same precondition as getCloudHaveVideoDaysInMonth: cameraInfo must be
        // non-null and belong to deviceId.
        UserRequestManager.getInstance().getCloudVideoTimeRecordInDay(cameraInfo.getAwsCloudCompat(), deviceId, channelId, year, month, date, this, iCloudVideoTimeRecordCallback);
    }

    /**
     * 获取云录像
     *
     * @param deviceId
     * @param time
     * @param iCloudGetVideoCallback
     */
    public void getCloudVideo(String deviceId, int channelId, int year, int month, int day, String time, ICloudGetVideoCallback iCloudGetVideoCallback) {
        // This has the same precondition: cameraInfo must be non-null and belong to deviceId,
        // since its flag is sent with the request.
        UserRequestManager.getInstance().getCloudVideo(cameraInfo.getAwsCloudCompat(), deviceId, channelId, year, month, day, time, this, iCloudGetVideoCallback);
    }

    public void cancelRequest(){
        // Cancels by this instance, which is the owner passed by nearly every request in this
        // class.
        UserRequestManager.getInstance().cancelRequest(this);
    }

    public void cancelRequest(Object tag){
        // Cancels by any tag the caller supplies, not only this instance.
        UserRequestManager.getInstance().cancelRequest(tag);
    }

    /**
     * 获取设备告警消息特定时间，包括云服务告警消息
     *
     * @param deviceId 设备ID
     * @param ctype
     * @param date 日期
     */
    public void getCloudAlarmMessageTimeForDate(String deviceId, String ctype, String date, ICloudAlarmMessageTimeCallback iAlarmMessageTimeCallback) {
        UserRequestManager.getInstance().getCloudAlarmMessageTimeForDate(deviceId, ctype, date, iAlarmMessageTimeCallback, this);
    }

    /***
     * 核对升级
     * @param deviceId
     * @param major
     * @param minor
     * @param iCheckNewFirmwareForDevCallback
     */
    public void checkNewFirmwareForDev(String deviceId, String major, String minor, ICheckNewFirmwareForDevCallback iCheckNewFirmwareForDevCallback) {
        UserRequestManager.getInstance().checkNewFirmwareForDev(deviceId, major, minor, iCheckNewFirmwareForDevCallback, this);
    }

    /**
     * 关闭设备的告警推送
     *
     * @param type
     * @param iResultCallback
     */
    public void closeDeviceAlarmPush(String deviceId, int type, IPushStatusCallback iResultCallback) {
        // Delegates with null data. Use the four-argument overload to send data.
        closeDeviceAlarmPush(deviceId, type, null, iResultCallback);
    }

    public void closeDeviceAlarmPush(String deviceId, int type, String data, IPushStatusCallback iResultCallback) {
        UserRequestManager.getInstance().closeDeviceAlarmPush(deviceId, type, data, iResultCallback, this);
    }

    public void getDeviceAlarmPush(String deviceId, IStringResultCallback iGetMessagePushCallback) {
        UserRequestManager.getInstance().getDeviceAlarmPush(deviceId, iGetMessagePushCallback, this);
    }

    public void getMusicList(IGetMusicListCallback iGetMusicListCallback) {
        UserRequestManager.getInstance().getMusicList(iGetMusicListCallback, this);
    }

    public void uploadAudioWord(String deviceId, String musicId, List<File> files, IUploadAudioCallback iUploadAudioCallback) {
        UserRequestManager.getInstance().uploadAudioWord(deviceId, musicId, files, iUploadAudioCallback, this);
    }

    public void uploadVoiceMail(String deviceId, int eventType, String extInfo, List<File> fileList, IUploadVoiceMailCallback iUploadVoiceMailCallback) {
        UserRequestManager.getInstance().uploadVoiceMail(deviceId, eventType, extInfo, fileList, iUploadVoiceMailCallback, this);
    }

    public void uploadPetVoiceMail(String name, String petId, int status, List<File> fileList,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadPetVoiceMail(name, petId, status, fileList, callback, this);
    }

    public void deleteAudioWord(String pFid, IResultCallback callback) {
        UserRequestManager.getInstance().deleteAudioWord(pFid, callback, this);
    }

    public void deleteVoiceMail(String snNum, int state, String pageIndex, IResultCallback callback) {
        UserRequestManager.getInstance().deleteVoiceMail(snNum, state, pageIndex, callback, this);
    }

    public void deletePetVoiceMail(String snNum, String pageIndex, int state, IResultCallback callback) {
        UserRequestManager.getInstance().deletePetVoiceMail(snNum, pageIndex, state, callback, this);
    }

    public void postHangUpBell(String bellSnNum, IResultCallback callback) {
        UserRequestManager.getInstance().postHangUpBell(bellSnNum, callback, this);
    }

    public void postSendBellHeartBeat(String sn) {
        UserRequestManager.getInstance().postSendBellHeartBeat(sn, this);
    }

    /**
     * A client ID is sent only when the SDK supports multi-login and a user is logged in.
     * Otherwise null is passed to the four-argument overload.
     */
    public void postAnswerBell(String bellSnNum, String status, IStringResultCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()
                && this.getUserInfo() != null) {
            postAnswerBell(this.getUserInfo().getClientId(), bellSnNum, status, callback);
        } else {
            postAnswerBell(null, bellSnNum, status, callback);
        }
    }

    public void postAnswerBell(String clientId, String bellSnNum, String status, IStringResultCallback callback) {
        UserRequestManager.getInstance().postAnswerBell(clientId, bellSnNum, status, callback, this);
    }

    public void getOssImageToken(String content, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(content, callback, this);
    }

    public void getOssImageToken(Object tag, String content, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(content, callback, this);
    }

    public void getAvatarOssImageToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAvatarOssImageToken(callback, this);
    }

    public void bindGeofenceWifi(String deviceId, String wifis, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindGeofenceWifi(deviceId, wifis, this, callback);
    }

    public void setGeofence(String deviceId, String geofence, IStringResultCallback callback) {
        UserRequestManager.getInstance().setGeofence(deviceId, geofence, this, callback);
    }


    /**
     * These property calls read the IoT type and thing name from the cached cameraInfo directly,
     * so a null camera throws NullPointerException before any request is made.
     */
    public void getIotProperty(String property, Object tag, final IPropertyCallback callback) {
        UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, tag, callback);
    }

    public void setSdRecordType(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setSdRecordType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    public void formatSdcard(String property, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, tag, callback);
    }

    public void upgradeFirmware(String property, String version, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, version, tag, callback);
    }

    public void setSleepMode(String property, int mode, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, mode, tag, callback);
    }

    /**
     * The cameraInfo parameter shadows the field, so the camera passed in is queried, not the
     * cached one.
     */
    public void refreshProperty(CameraInfo cameraInfo, List<String> properties, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), properties, tag, callback);
    }

    public void refreshProperty2(CameraInfo cameraInfo, List<String> properties, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), properties, tag, callback);
    }

    /**
     * Uses the cached cameraInfo, which must be set before calling.
     */
    public void refreshSingleProperty(final String property, final IIntegerPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Wraps the single property in a one-element list and extracts its integer value from the
     * returned JSON. Errors are forwarded with code and message unchanged.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, final String property, final IIntegerPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void refreshSingleProperty(final String property, final IStringPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Same as the integer variant, but reads the property back as a string.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, final String property, final IStringPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getStringPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * Always refreshes the cached cameraInfo and parses the reply as PTZ data for the requested
     * property.
     */
    public void refreshPtzInfo(final String property, final IPtzPropertyCallback callback) {
        List<String> list = new ArrayList<String>();
        list.add(property);
        refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(JsonUtil.getPtzPropertyValue(result, property));
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setMechanicalChimeEnable(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    public void setWirelessChimeEnable(String property, int value, Object tag, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), property, value, tag, callback);
    }

    /**
     * 激活设备
     */
    public void requestActive(String securityCode, final String uid, final IResultCallback callback, Object tag) {
        UserRequestManager.getInstance().requestActive(securityCode, uid, callback, tag);
    }

    /**
     * 激活通用接口
     */
    public void requestActive(int scene, final String securityCode, final String uid, final IResultCallback callback, Object tag) {
        // customerId is always null here, so scene 2 through this overload requests a traffic code
        // without a customer ID.
        requestActive(scene, securityCode, uid, null, callback, tag);
    }

    /**
     * 激活通用接口
     */
    public void requestActive(int scene, final String securityCode, final String uid, final String customerId, final IResultCallback callback, Object tag) {
        // Scene 1 uses AI activation and scene 2 requests a traffic code using customerId. Every
        // other value, including 0 and negatives, falls back to plain activation.
        if (scene == 1) {
            UserRequestManager.getInstance().requestActiveAi(securityCode, uid, callback, tag);
        } else if (scene == 2) {
            // The traffic-code string is dropped. The caller's IResultCallback only learns whether
            // the request succeeded, and errors pass through unchanged.
            UserRequestManager.getInstance().getTrafficCode(customerId, uid, securityCode, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onError(errorCode, error);
                }
            }, tag);
        } else {
            UserRequestManager.getInstance().requestActive(securityCode, uid, callback, tag);
        }
    }

    public void requestActiveService(int scene, final String securityCode, final String uid, final String customerId, final int bolting, final IStringResultCallback callback) {
        UserRequestManager.getInstance().requestActiveService(scene, securityCode, uid, customerId, bolting, callback, this);
    }

    /**
     * 获取留言列表
     */
    public void getVoiceMailList(String uid, int reqCount, Object tag, IGetVoiceMailListCallback callback) {
        UserRequestManager.getInstance().getVoiceMailList(uid, reqCount, tag, callback);
    }

    /**
     * 获取宠物留言的列表
     */
    public void getVoicePetMailList(String uid, int reqCount, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVoicePetMailList(uid, reqCount, tag, callback);
    }

    /**
     * 给设备发送留言
     */
    public void sendVoiceMail(String deviceId, String audioId, Object tag, IResultCallback callback) {
        UserRequestManager.getInstance().sendVoiceMail(deviceId, audioId, tag, callback);
    }

    /**
     * 获取chime未配对的camera列表
     */
    public void getChimeAdditableSubDevices(IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeAdditableSubDevices(this, callback);
    }

    /**
     * 已绑定的chime camera list
     */
    public void getChimeAddedSubDevices(String iotId, IBaseModelCallback<List<CameraInfo>> callback) {
        UserRequestManager.getInstance().getChimeAddedSubDevices(this, iotId, callback);
    }

    /**
     * 获取chime状态
     */
    public void getChimeStatus(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeStatus(this, iotId, callback);
    }

    /**
     * bind (chime sub)devices
     */
    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindChimeSubDevices(tag, callback);
    }

    /**
     * unbind chime sub devices
     */
    public void unbindChimeSubDevices(String iotId, String subIotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().unbindChimeSubDevices(this, iotId, subIotId, callback);
    }

    /**
     * get chime ring list
     */
    public void getChimeRings(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeRings(this, iotId, callback);
    }

    public void removeChime(String iotId, IResultCallback callback) {
        UserRequestManager.getInstance().removeChime(this, iotId, callback);
    }

    public void setSnoozeInterval(String identifier, int interval, IStringResultCallback callback) {
        // The cache is updated only after the device accepts the value, so on error mDeviceParams
        // keeps the old snooze interval. mDeviceParams must be non-null by the time the success
        // callback runs.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "136", interval, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setSnoozeInterval(interval);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * The boolean is sent as 1 for enabled and 0 for disabled. The cached DeviceParams is not
     * updated by this setter.
     */
    public void setRecordSwitch(String identifier, boolean enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "140", enable ? 1 : 0, this, callback);
    }

    public void setChimeRingUri(String identifier, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "131", uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeRingUri(uri);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeRingVolume(String identifier, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "132", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeRingVolume(volume);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeMotionUri(String identifier, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "133", uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeMotionUri(uri);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeMotionVolume(String identifier, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "134", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mDeviceParams.setChimeMotionVolume(volume);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setChimeSubRingType(String identifier, int type, IStringResultCallback callback) {
        // The sub ring type is not written back into the cached DeviceParams, unlike the chime URI
        // and volume setters.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), identifier, "135", type, this, callback);
    }

    public void setCamerasIots(Object tag, List<CameraIotsInfo> list, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCamerasIots(list, tag, callback);
    }

    public void getCamerasIots(Object tag, List<CameraIotsInfo> list, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCamerasIots(list, tag, callback);
    }

    /**
     * Returns the last params stored by getDeviceParams or a setter. It performs no request.
     */
    public DeviceParams getCachedDeviceParams() {
        return mDeviceParams;
    }

    /**
     * Despite the name, this installs an empty DeviceParams rather than null. The success
     * callbacks of the chime setters and setTimeZoneTime therefore still have an object to write
     * into.
     */
    public void setCachedDeviceParamsNull() {
        mDeviceParams = new DeviceParams();
    }

    /**
     * Unlike setCachedDeviceParamsNull, this stores whatever it is given, including null.
     */
    public void setCachedDeviceParams(DeviceParams deviceParams) {
        mDeviceParams = deviceParams;
    }

    /**
     * Writes into the cached DeviceParams, so it needs a non-null cache, for example after
     * setCachedDeviceParamsNull.
     */
    public void setTimeZoneTime(String timeZoneTime) {
        mDeviceParams.setTimeZoneTime(timeZoneTime);
    }

    /**
     * IoT-hub cameras get a fixed step: "up"/"down" tilt by +20/-20 and "left"/"right" pan by
     * -80/+80. Any other value, such as "stop", sends pan 0 and tilt 0, and a null cc throws
     * NullPointerException from the String switch. Other cameras get the raw command string
     * through the controller.
     */
    public void startPTZControl(String cc) {
        if (isIothub()) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 20;
                    break;
                case "down":
                    pan = 0;
                    tilt = -20;
                    break;
                case "left":
                    pan = -80;
                    tilt = 0;
                    break;
                case "right":
                    pan = 80;
                    tilt = 0;
                    break;
            }
            // The result and any error are discarded, so the caller gets no feedback on whether
            // the move was accepted.
            UserRequestManager.getInstance().startPTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * Uses the given controller's camera rather than the cached cameraInfo. It does nothing when
     * the controller or its camera is null.
     */
    public void startPTZControl(FenrofenDeviceController controller, String cc) {
        if (controller == null) return;
        if (controller.getCameraInfo() == null) return;
        if (isIothub(controller.getCameraInfo())) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 20;
                    break;
                case "down":
                    pan = 0;
                    tilt = -20;
                    break;
                case "left":
                    pan = -80;
                    tilt = 0;
                    break;
                case "right":
                    pan = 80;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startPTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * Same direction mapping as startPTZControl, but with a step of 10 on either axis: "up" gives
     * tilt 10 and "left" gives pan -10.
     */
    public void startAnglePTZControl(String cc) {
        if (isIothub()) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 10;
                    break;
                case "down":
                    pan = 0;
                    tilt = -10;
                    break;
                case "left":
                    pan = -10;
                    tilt = 0;
                    break;
                case "right":
                    pan = 10;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startAnglePTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    public void startAnglePTZControl(FenrofenDeviceController controller, String cc) {
        if (controller == null) return;
        if (controller.getCameraInfo() == null) return;
        if (isIothub(controller.getCameraInfo())) {
            int pan = 0, tilt = 0;
            switch (cc) {
                case "up":
                    pan = 0;
                    tilt = 10;
                    break;
                case "down":
                    pan = 0;
                    tilt = -10;
                    break;
                case "left":
                    pan = -10;
                    tilt = 0;
                    break;
                case "right":
                    pan = 10;
                    tilt = 0;
                    break;
            }
            UserRequestManager.getInstance().startAnglePTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), pan, tilt, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.startPTZControl(cc);
        }
    }

    /**
     * IoT-hub cameras stop through a request with an ignored result. Other cameras stop through
     * the controller, and nothing happens if no controller is set.
     */
    public void stopPTZControl() {
        if (isIothub()) {
            UserRequestManager.getInstance().stopPTZ(cameraInfo, this.cameraInfo.getIotType(), this.cameraInfo.getAwsThingName(), this.cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.stopPTZControl();
        }
    }

    /**
     * Stops movement on the given controller's camera. A null controller is a no-op.
     */
    public void stopPTZControl(FenrofenDeviceController controller) {
        if (controller == null) return;
        if (isIothub(controller.getCameraInfo())) {
            UserRequestManager.getInstance().stopPTZ(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        } else if (controller != null) {
            controller.stopPTZControl();
        }
    }

    public void getDeviceParams(final IGetDeviceParamsCallback callback) {
        // With no current camera or no logged-in user this returns without calling the callback,
        // so a caller waiting on it gets no answer.
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }
        // Low-power devices with no relay license ID get a remote wake-up first. Its result is
        // ignored, and the property read below starts at once without waiting for the device to
        // wake.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {
            getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String error) {
                }
            });
        }
        // Both branches replace the cached DeviceParams only when a non-null result arrives. A
        // null result is reported as error 101 "Parse json error" and leaves the previous cache in
        // place.
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // On the non-IoT path a missing controller fails at once with code 101 and sends no
            // request.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(final DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 获取终端属性
     *
     * @param isNeedCache 是否缓存该属性值
     * @param cameraInfo  设备信息
     */
    public void getDeviceParams(boolean isNeedCache, final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback) {
        // When cameraInfo is null, there is no user info, or isIothub() is false, the method
        // returns without ever calling the callback.
        if(cameraInfo != null && getUserInfo() != null){
            /*
             * 低功耗设备且无中继 ID 时，先唤醒设备再获取属性
             */
            if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()){
                // Only the wake-up request is sent here. Its result is ignored, and the property
                // request below goes out right away without waiting for it.
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onError(int errorCode, String errorMessage) {}
                });
            }
            if (isIothub()) {
                final int iotType = cameraInfo.getIotType();
                final String iotName = cameraInfo.getAwsThingName();
                UserRequestManager.getInstance().getIotProperty(cameraInfo, iotType, iotName, cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (deviceParams == null) {
                            callback.onFailed(101, "Parse json error");
                            return;
                        }
                        // The fetched params are stored in mDeviceParams only when isNeedCache is
                        // true. The caller gets them either way.
                        if (isNeedCache) {
                            mDeviceParams = deviceParams;
                        }
                        callback.onSuccess(deviceParams);
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
            }
        }

    }

    public void getDeviceParams2(final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback){
        // When cameraInfo is null, there is no user info, or isIothub() is false, the callback is
        // never called.
        if(cameraInfo != null && getUserInfo() != null){
            /*
             * 低功耗设备且无中继 ID 时，先唤醒设备再获取属性
             */
            if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()){
                // As in getDeviceParams, the wake-up outcome is ignored and the property request
                // follows at once.
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onError(int errorCode, String errorMessage) {}
                });
            }
            if (isIothub()) {
                final int iotType = cameraInfo.getIotType();
                final String iotName = cameraInfo.getAwsThingName();
                UserRequestManager.getInstance().getFenrofenIotProperty(cameraInfo, iotType, iotName, cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (deviceParams == null) {
                            callback.onFailed(101, "Parse json error");
                            return;
                        }
                        callback.onSuccess(deviceParams);
                    }

                    @Override
                    public void onFailed(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });

            }
        }
    }
    /*
     * 获取终端属性
     */
    public void getDeviceParams(final CameraInfo cameraInfo, final IGetDeviceParamsCallback callback) {
        // This overload always caches the result in mDeviceParams.
        getDeviceParams(true, cameraInfo, callback);
    }

    public void getNrvChannelParams(final int index, final IGetDeviceParamsCallback callback) {
        // Reads the serial number from the cameraInfo field, which has to be set before this is
        // called.
        UserRequestManager.getInstance().getNvrChannelIotProperty(index, cameraInfo.getSnNum(), callback);
    }

    public void getNrvParams(final IGetDeviceParamsCallback callback) {
        // Uses channel index 0, going through the same request as getNrvChannelParams.
        UserRequestManager.getInstance().getNvrChannelIotProperty(0, cameraInfo.getSnNum(), callback);
    }

    public void getDeviceStatusGet(String deviceId, final IGetDeviceStatusCallback callback) {
        UserRequestManager.getInstance().getDeviceStatusGet(deviceId, callback);
    }

    /**
     * Goes through IoT hub when the controller's own CameraInfo supports it, and otherwise through
     * the controller itself. A null controller fails with code 101 before any request.
     */
    public void getDeviceParams(final FenrofenDeviceController controller, final IGetDeviceParamsCallback callback) {
        if (controller != null && isIothub(controller.getCameraInfo())) {
            UserRequestManager.getInstance().getIotProperty(controller.getCameraInfo(), controller.getCameraInfo().getIotType(), controller.getCameraInfo().getAwsThingName(), controller.getCameraInfo().getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    // Both branches of this overload always overwrite the cached mDeviceParams
                    // before handing it to the caller.
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    callback.onSuccess(mDeviceParams);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    callback.onSuccess(mDeviceParams);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void getWifiStrength(final IRefreshWifiCallback callback) {
        if (isIothub()) {
            // The callback is registered with the MQTT message handler before the request goes
            // out.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshWifiCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1007");
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // If 1007 is absent or the result does not parse, neither onSuccess nor
                        // onFailed is called.
                        if (dataJsonObject.has("1007")) {
                            callback.onSuccess(dataJsonObject.optInt("1007"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode,error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    FenrofenUser.this.mDeviceParams = deviceParams;
                    // Fetches the full params and refreshes the mDeviceParams cache as a side
                    // effect, then hands back only the Wi-Fi strength.
                    callback.onSuccess(mDeviceParams.getWifiStrength());
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Unregisters only the refresh-info and SD card callbacks, and only when isIothub() is true.
     * The Wi-Fi, temperature, vital-sign and percent callbacks are left set.
     */
    public void clearRefreshableInfoCallback() {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(null);
        }
    }

    /**
     * 刷新数据
     */
    public void getRefreshInfo(final IGetRefreshInfoCallback callback) {
        if (isIothub()) {
            // The refresh callback stays registered with the MQTT message handler until
            // clearRefreshableInfoCallback sets it back to null.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1007");
            // Device type 8 always asks for 1010, without the lgl, lgh, flt or isAllowControl
            // checks the other types go through.
            if (cameraInfo.getDevTypeID() == 8) {
                propertyKeys.add("1010");
            } else {
                // From version 56 on, the indicator light depends on lgl or lgh and the siren on
                // sir. Older versions use flt for both, so one flt value can request both 1010 and
                // 1013.
                if (cameraInfo.getVer() >= 56) {
                    if (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0) {
                        //指示灯
                        if (cameraInfo.isAllowControl()) {
                            propertyKeys.add("1010");
                        }
                    }
                } else {
                    if (cameraInfo.getFlt() > 0) {
                        //指示灯
                        if (cameraInfo.isAllowControl()) {
                            propertyKeys.add("1010");
                        }
                    }
                }
            }

            if (cameraInfo.getVer() >= 56) {
                if (cameraInfo.getSir() > 0) {
                    //警笛
                    if (cameraInfo.isAllowControl()) {
                        propertyKeys.add("1013");
                    }
                }
            } else {
                if (cameraInfo.getFlt() > 0) {
                    if (cameraInfo.isAllowControl()) {
                        propertyKeys.add("1013");
                    }
                }
            }

            if (cameraInfo.getRgb() > 0) {
                //氛围灯
                if (cameraInfo.isAllowControl()) {
                    propertyKeys.add("1014");
                }

            }

            if (cameraInfo.getSsc() > 0) {
                // sim卡
                propertyKeys.add("269");
            }
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Only keys present in the reply are set, so RefreshInfo fields for keys
                        // that were not requested or not returned keep their defaults. A parse
                        // error reaches no callback.
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        RefreshInfo refreshInfo = new RefreshInfo();
                        if (dataJsonObject.has("1007")) {
                            refreshInfo.setWifiStrength(dataJsonObject.optInt("1007"));
                        }
                        if (dataJsonObject.has("1010")) {
                            refreshInfo.setLightStatus(dataJsonObject.optInt("1010"));
                        }
                        if (dataJsonObject.has("1013")) {
                            refreshInfo.setSirenTimeout(dataJsonObject.optInt("1013"));
                        }
                        if (dataJsonObject.has("1014")) {
                            refreshInfo.setRgbLightStatus(dataJsonObject.optInt("1014"));
                        }
                        if (dataJsonObject.has("269")) {
                            refreshInfo.setSimIndex(dataJsonObject.optInt("269"));
                        }
                        callback.onSuccess(refreshInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode,error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // A null RefreshInfo from the controller is reported as a parse error with code 101.
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    if (refreshInfo == null) {
                        callback.onFailed(101, "Parse json error");
                        return;
                    }
                    callback.onSuccess(refreshInfo);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 获取温湿度
     */
    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshTempAndHumCallback(callback);
            ArrayList<String> propertyKeys = new ArrayList<>();
            propertyKeys.add("1008");
            propertyKeys.add("1009");
            FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // Succeeds if either key is present. A missing reading stays 0, so a 0
                        // here cannot be told apart from an absent value. If neither key is
                        // present, or the JSON does not parse, the callback is never called.
                        if (dataJsonObject.has("1008") || dataJsonObject.has("1009")) {
                            float temp = 0;
                            float hum = 0;
                            if (dataJsonObject.has("1008")) {
                                // Only temperature goes through SdkUtils.getTemperature. Humidity
                                // is passed on as the raw number.
                                temp = (float) SdkUtils.getTemperature(dataJsonObject.optDouble("1008"));
                            }
                            if (dataJsonObject.has("1009")) {
                                hum = (float) dataJsonObject.optDouble("1009");
                            }
                            callback.onSuccess(temp, hum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller gets the caller's callback directly, with no null or parse check in
            // between.
            controller.getTemperatureHumidity(callback);
        }
    }

    /**
     * 获取生命体征数据
     */
    public void getVitalSignData(IRefreshVitalSignDataCallback callback) {
        if (isIothub()) {
            // Vital signs are only requested when mrda is above 0. Without IoT hub support the
            // method fails at once with code 101.
            if (cameraInfo.getMrda() > 0) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshVitalSignDataCallback(callback);
                ArrayList<String> propertyKeys = new ArrayList<>();
                propertyKeys.add("1040");
                FenrofenUser.getInstance().refreshProperty(cameraInfo ,propertyKeys, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BabyVitalSignsData vitalSignsData = new BabyVitalSignsData();
                        try {
                            BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                            // The 1040 value is itself a JSON string, so it is parsed a second
                            // time to read the vital-sign fields.
                            BaseJSONObject dataObject = new BaseJSONObject(dataJsonObject.optString("1040"));
                            vitalSignsData.setSt(dataObject.optInt("st"));
                            vitalSignsData.setDst(dataObject.optInt("dst"));
                            vitalSignsData.setBh(dataObject.optInt("bh"));
                            BaseJSONArray bhwArray = dataObject.optBaseJSONArray("bhw");
                            ArrayList<Double> bhwList = new ArrayList<Double>();
                            // Each bhw element is converted through its string form into a Double,
                            // keeping the order of the array.
                            for (int j = 0; j < bhwArray.length(); j++) {
                                bhwList.add(Double.valueOf(bhwArray.get(j).toString()));
                            }
                            vitalSignsData.setBhw(bhwList);
                            vitalSignsData.setHtb(dataObject.optInt("htb"));
                            BaseJSONArray htbwArray = dataObject.optBaseJSONArray("htbw");
                            ArrayList<Double> htbwList = new ArrayList<Double>();
                            // Same conversion for htbw as for bhw above.
                            for (int i = 0; i < htbwArray.length(); i++) {
                                htbwList.add(Double.valueOf(htbwArray.get(i).toString()));
                            }
                            vitalSignsData.setHtbw(htbwList);
                            vitalSignsData.setBsd(dataObject.optInt("bsd"));
                            vitalSignsData.setBmdd(dataObject.optInt("bmdd"));
                            callback.onSuccess(vitalSignsData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
            } else {
                callback.onFailed(101, "getMrda is false");
            }
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 获取SD卡信息
     */
    public void getSDCardInfo(final ISDCardInfoCallback callback) {
        // This check runs before the isIothub() branch, so the IoT path also needs controller set
        // even though it only reads cameraInfo.
        if (controller == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            // Stays registered with the MQTT message handler until clearRefreshableInfoCallback
            // clears it.
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            UserRequestManager.getInstance().getSDCardInfo(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        // The reply is used if any one of 114, 290, 115 or 116 is present.
                        // Otherwise, or on a parse error, no callback is called.
                        if (dataJsonObject.has("114") || dataJsonObject.has("290") || dataJsonObject.has("115") || dataJsonObject.has("116")) {
                            SDCardInfo info = new SDCardInfo();
                            // Devices that support the SD card extension take their status from
                            // the 290 object. All others read 114 directly.
                            if (FenrofenDeviceUtil.isSupportSdCardExtension(cameraInfo)) {
                                JSONObject sdcardExtension = dataJsonObject.optJSONObject("290");
                                int status = sdcardExtension.optInt("status", -1);
                                // Remaps the extension status before the range check, so the order
                                // matters: raw 2 becomes 3 and raw 3 becomes 5, and 5 then passes
                                // the check. Raw 0, 1, 4 and 5 pass through unchanged. A missing
                                // status defaults to -1, and it and any value above 5 (for example
                                // 6) end up as 7.
                                if (status == 2) {
                                    status = 3;
                                } else if (status == 3) {
                                    status = 5;
                                }
                                if (status < 0 || status > 5) {
                                    status = 7;
                                }
                                info.setSdStatus(status);
                                info.setErrorNum(sdcardExtension.optInt("error_num"));
                            } else {
                                info.setSdStatus(dataJsonObject.optInt("114"));
                            }
                            info.setSdCapacity(dataJsonObject.optString("115"));
                            info.setSdRemainingCapacity(dataJsonObject.optString("116"));
                            callback.onSuccess(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    Logger.d("sd--", error);
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    callback.onSuccess(sdCardInfo);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void getSDCardInfo(final ISDCardInfoCallback callback, CameraInfo info) {
        // Only the IoT hub path exists here. When isIothub() is false, the callback is never
        // called.
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            // The SDCardInfo built inside the callback is also called info and shadows this
            // parameter, so the camera is captured here under another name. Every lookup in the
            // callback must use currentCameraInfo.
            final CameraInfo currentCameraInfo = info;
            UserRequestManager.getInstance().getSDCardInfo(currentCameraInfo, currentCameraInfo.getIotType(), currentCameraInfo.getAwsThingName(), currentCameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        BaseJSONObject dataJsonObject = new BaseJSONObject(result);
                        if (dataJsonObject.has("114") || dataJsonObject.has("290") || dataJsonObject.has("115") || dataJsonObject.has("116")) {
                            SDCardInfo info = new SDCardInfo();
                            if (FenrofenDeviceUtil.isSupportSdCardExtension(currentCameraInfo)) {
                                JSONObject sdcardExtension = dataJsonObject.optJSONObject("290");
                                int status = sdcardExtension.optInt("status", -1);
                                // Same remapping as the single-argument overload: raw 2 becomes 3,
                                // raw 3 becomes 5, a missing status (-1) or anything above 5
                                // becomes 7, and the remap has to run before the range check.
                                if (status == 2) {
                                    status = 3;
                                } else if (status == 3) {
                                    status = 5;
                                }
                                if (status < 0 || status > 5) {
                                    status = 7;
                                }
                                info.setSdStatus(status);
                                info.setErrorNum(sdcardExtension.optInt("error_num"));
                            } else {
                                info.setSdStatus(dataJsonObject.optInt("114"));
                            }
                            info.setSdCapacity(dataJsonObject.optString("115"));
                            info.setSdRemainingCapacity(dataJsonObject.optString("116"));
                            callback.onSuccess(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    Logger.d("sd--", error);
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 格式化SD卡
     */
    public void startSDCardFormat(final ISDCardFormatCallback callback) {
        if (isIothub()) {
            final int iotType = cameraInfo.getIotType();
            final String iotName = cameraInfo.getAwsThingName();
            // Any success reply counts as done. The result string is not inspected.
            UserRequestManager.getInstance().formatSdcard(iotType, iotName, cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.startSDCardFormat(new ISDCardFormatCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 格式化SD卡
     */
    public void startSDCardFormat(int channelIndex, final ISDCardFormatCallback callback) {
        // This overload ignores isIothub() and the controller, and always goes through the
        // channel-indexed format request.
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getSnNum(), channelIndex, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 获取SD卡格式化百分比
     */
    public void getSDCardFormatPercent(final ISDCardFormatPercentCallback callback) {
        if (isIothub()) {
            // The callback is only replaced when it differs from the one already registered, so
            // repeated polling with the same callback does not re-register it.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getsDCardFormatPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardFormatPercentCallback(callback);
            }
            // Only IoT type 3 sends an active percent request. Other IoT types get nothing sent
            // here and depend on the callback registered above.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getFormatSdcardPercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 开启设备升级
     */
    public void startDeviceUpgrade(final String url, String version, String url4g, String version4g, final IDeviceUpgradeCallback callback) {
        if (isIothub()) {
            BaseJSONObject params = new BaseJSONObject();
            params.put("url", url);
            // The version is sent with a suffix: "1.2.3" goes out as "1.2.3-upgrade.bin". The
            // controller path below passes the version without it.
            params.put("version", version + "-upgrade.bin");
            // The 4G fields are added only when BaseUtils.isNull is false for both url4g and
            // version4g. Otherwise neither field is sent.
            if (!BaseUtils.isNull(url4g) && !BaseUtils.isNull(version4g)) {
                params.put("url_4g", url4g);
                params.put("version_4g", version4g);
            }
            UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), params.toString(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller path takes no 4G arguments, so url4g and version4g are dropped here.
            controller.startDeviceUpgrade(url, version, new IDeviceUpgradeCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 获取设备升级百分比
     */
    public void getDeviceUpgradePercent(final IDeviceUpgradePercentCallback callback) {
        if (isIothub()) {
            // Registered only when it differs from the current one, as with the SD card format
            // percent.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradePercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradePercentCallback(callback);
            }
            // Only IoT type 3 asks for the percent directly. Other IoT types rely on the
            // registered callback.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 获取设备升级进度
     *
     * @param callback 设备升级回调
     */
    public void getDeviceUpgradePercent(IDeviceUpgradeAllPercentCallback callback) {
        // On IoT-hub devices, progress is delivered through the MQTT handler. The callback is
        // registered there and replaced only when a different instance is passed.
        if (isIothub()) {
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradeAllPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradeAllPercentCallback(callback);
            }
            // Only iotType 3 is polled here. For other IoT types no request is made, and progress
            // can arrive only through the callback registered with the handler.
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }

        } else {
            // Without a controller, the failure is reported synchronously with code 101 and
            // nothing is sent.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Wraps the caller's callback and forwards both results unchanged.
            controller.getDeviceUpgradeAllPercent(new IDeviceUpgradeAllPercentCallback() {
                @Override
                public void onSuccess(int newVersionDataTotalSize, int hasWriteSize, int hasDownload) {
                    callback.onSuccess(newVersionDataTotalSize, hasWriteSize, hasDownload);
                }

                @Override
                public void onFailed(int error, String errorMsg) {
                    callback.onFailed(error, errorMsg);
                }
            });
        }

    }

    /**
     * 设置SD卡录像功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSdRecordVideoEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSdRecordVideoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable,this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    // Both transport paths follow the same rule: cache only after success, then
                    // notify the caller.
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }

            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSdRecordVideoEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        }
    }

    /**
     * Type and duration are cached together, and only when the request succeeds.
     */
    public void setPlaybackRecordVideo(final int type, final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPlaybackRecordVideo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, duration, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                        FenrofenUser.this.mDeviceParams.setSdRecordDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPlaybackRecordVideo(type, duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (FenrofenUser.this.mDeviceParams != null) {
                        FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                        FenrofenUser.this.mDeviceParams.setSdRecordDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int i, String errorMsg) {
                    callback.onFailed(i, errorMsg);
                }
            });
        }
    }


    /**
     * Only the record type is cached on success; the cached duration is left as it was.
     */
    public void setSdRecordType(final int type, final ISetDeviceParamsCallback callback) {
        setSdRecordType(cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setSdRecordType(type);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目智能侦测整体功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(0, enable, callback);
    }


    /**
     * 设置单目智能侦测整体功能开关
     *
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(1, enable, callback);
    }


    /**
     * Type 0 targets the front switches and the aid mask; otherwise the single-lens switches and
     * the idt mask are used. Only person, pet, car and package are resent here, each with its
     * cached value, next to the new overall enable.
     */
    private void setSmartDetectionEnable(final int type, final int enable, final ISetDeviceParamsCallback callback) {
        BaseJSONObject enableJson = new BaseJSONObject();
        enableJson.put("enable", enable);

        BaseJSONObject sameParamsJson = new BaseJSONObject();
        if (type == 0) {
            int aid = cameraInfo.getAid();
            // An aid of -1 skips every model. For example, aid = 10 sends person and car only.
            if(aid != -1 && 2 == (aid & 2)) {
                // mDeviceParams has no null check here, unlike in the callback, so it must be
                // loaded first.
                sameParamsJson.put("person", mDeviceParams.getSmartDetFrontPersonEnable());
            }
            if(aid != -1 && 4 == (aid & 4)) {
                sameParamsJson.put("pet", mDeviceParams.getSmartDetFrontPetEnable());
            }
            if(aid != -1 && 8 == (aid & 8)) {
                sameParamsJson.put("car", mDeviceParams.getSmartDetFrontCarEnable());
            }
            if(aid != -1 && 16 == (aid & 0x10)) {
                sameParamsJson.put("package", mDeviceParams.getSmartDetFrontPackageEnable());
            }
        } else {
            int idt = cameraInfo.getIdt();
            if(idt != -1 && 2 == (idt & 2)) {
                sameParamsJson.put("person", mDeviceParams.getSmartDetPersonEnable());
            }
            if(idt != -1 && 4 == (idt & 4)) {
                sameParamsJson.put("pet", mDeviceParams.getSmartDetPetEnable());
            }
            if(idt != -1 && 8 == (idt & 8)) {
                sameParamsJson.put("car", mDeviceParams.getSmartDetCarEnable());
            }
            if(idt != -1 && 16 == (idt & 0x10)) {
                sameParamsJson.put("package", mDeviceParams.getSmartDetPackageEnable());
            }
        }
        // The model switches are nested under "type", so the body looks like {"enable": 1, "type":
        // {"person": 1, "car": 0}}.
        enableJson.put("type",sameParamsJson);

        UserRequestManager.getInstance().setSmartDetection(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), enableJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cache changes only after the request succeeds, and before the caller's
                // onSuccess, so the caller can read the new value there.
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontEnable(enable);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetEnable(enable);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目AI侦测模型开关
     * @param aiModel 模型类型
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontModelEnable(AiModel aiModel,int enable,final ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(0,aiModel,enable,callback);
    }


    /**
     * 设置单目AI侦测模型开关
     * @param aiModel 模型类型
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionModelEnable(AiModel aiModel,int enable,final ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(1,aiModel,enable,callback);
    }
    
    
    /**
     * Sends every model switch for one side in a single request. Type 0 uses the front (binocular)
     * switches and the aid mask; any other type uses the single-lens switches and the idt mask.
     * Only the model whose local tag equals aiModel's tag gets the new value. Every other
     * supported model resends its cached value, so the cache must be current before calling.
     */
    private void setSmartDetectionModelEnable(final int type,final AiModel aiModel,final int enable,final ISetDeviceParamsCallback callback) {
        Logger.d("setDeviceConfig---","setDeviceConfig---8");
        BaseJSONObject enableJson = new BaseJSONObject();
        // The overall switch is resent from the cached value, not changed. mDeviceParams is read
        // here and below without the null check the callback uses, so it must be loaded before
        // calling.
        enableJson.put("enable", mDeviceParams.getSmartDetEnable());

        BaseJSONObject sameParamsJson = new BaseJSONObject();
        if (type == 0) {
            // A model is included only when its bit is set in aid, and -1 skips every model,
            // leaving "type" empty. The bits are 2 person, 4 pet, 8 car, 16 package, 256 fire, 512
            // animal and 1024 bicycle. For example, aid = 6 with aiModel tagged "pet" and enable 1
            // gives {"person": cached, "pet": 1}.
            int aid = cameraInfo.getAid();
            if(aid != -1 && 2 == (aid & 2)) {
                if ("person".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("person", enable);
                } else {
                    sameParamsJson.put("person", mDeviceParams.getSmartDetFrontPersonEnable());
                }
            }
            if(aid != -1 && 4 == (aid & 4)) {
                if ("pet".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("pet", enable);
                } else {
                    sameParamsJson.put("pet", mDeviceParams.getSmartDetFrontPetEnable());
                }
            }
            if(aid != -1 && 8 == (aid & 8)) {
                if ("car".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("car", enable);
                } else {
                    sameParamsJson.put("car", mDeviceParams.getSmartDetFrontCarEnable());
                }
            }
            if(aid != -1 && 16 == (aid & 0x10)) {
                if ("package".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("package", enable);
                } else {
                    sameParamsJson.put("package", mDeviceParams.getSmartDetFrontPackageEnable());
                }
            }
            if(aid != -1 && 256 == (aid & 0x100)) {
                if ("fire".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("fire", enable);
                } else {
                    sameParamsJson.put("fire", mDeviceParams.getSmartDetFrontFireEnable());
                }
            }
            Logger.d("setDeviceConfig---","setDeviceConfig---3");
            if(aid != -1 && 512 == (aid & 0x200)) {
                Logger.d("setDeviceConfig---","setDeviceConfig---4");
                if ("animal".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("animal", enable);
                } else {
                    sameParamsJson.put("animal", mDeviceParams.getSmartDetFrontAnimalEnable());
                }
            }
            if(aid != -1 && 1024 == (aid & 0x400)) {
                if ("bicycle".equals(aiModel.getLocalTag())) {
                    // The key sent is "bicycle", but the cached value comes from the non-vehicle
                    // switch. The callback below maps BICYCLE to the same non-vehicle setter.
                    sameParamsJson.put("bicycle", enable);
                } else {
                    sameParamsJson.put("bicycle", mDeviceParams.getSmartDetFrontNonVehicleEnable());
                }
            }
        } else {
            // Same mask rules as the front branch, but read from idt instead of aid.
            int idt = cameraInfo.getIdt();
            if(idt != -1 && 2 == (idt & 2)) {
                if ("person".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("person", enable);
                } else {
                    sameParamsJson.put("person", mDeviceParams.getSmartDetPersonEnable());
                }
            }
            if(idt != -1 && 4 == (idt & 4)) {
                if ("pet".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("pet", enable);
                } else {
                    sameParamsJson.put("pet", mDeviceParams.getSmartDetPetEnable());
                }
            }
            if(idt != -1 && 8 == (idt & 8)) {
                if ("car".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("car", enable);
                } else {
                    sameParamsJson.put("car", mDeviceParams.getSmartDetCarEnable());
                }
            }
            if(idt != -1 && 16 == (idt & 0x10)) {
                if ("package".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("package", enable);
                } else {
                    sameParamsJson.put("package", mDeviceParams.getSmartDetPackageEnable());
                }
            }
            if(idt != -1 && 256 == (idt & 0x100)) {
                if ("fire".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("fire", enable);
                } else {
                    sameParamsJson.put("fire", mDeviceParams.getSmartDetFireEnable());
                }
            }
            Logger.d("setDeviceConfig---","setDeviceConfig---1" + idt);
            if(idt != -1 && 512 == (idt & 0x200)) {
                Logger.d("setDeviceConfig---","setDeviceConfig---2" + idt);
                if ("animal".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("animal", enable);
                } else {
                    sameParamsJson.put("animal", mDeviceParams.getSmartDetAnimalEnable());
                }
            }
            if(idt != -1 && 1024 == (idt & 0x400)) {
                if ("bicycle".equals(aiModel.getLocalTag())) {
                    sameParamsJson.put("bicycle", enable);
                } else {
                    sameParamsJson.put("bicycle", mDeviceParams.getSmartDetNonVehicleEnable());
                }
            }
        }
        enableJson.put("type",sameParamsJson);

        UserRequestManager.getInstance().setSmartDetection(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), enableJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    // The cache is updated by enum constant, while the request above matched by
                    // local tag string. A new model needs an entry in both places, or the request
                    // and the cache disagree. A constant not listed here leaves the cache
                    // unchanged but still reports success.
                    switch (aiModel) {
                        case PERSON:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPersonEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPersonEnable(enable);
                            }
                            break;
                        case PET:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPetEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPetEnable(enable);
                            }
                            break;
                        case CAR:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontCarEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetCarEnable(enable);
                            }
                            break;
                        case PACKAGE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontPackageEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetPackageEnable(enable);
                            }
                            break;
                        case FIRE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontFireEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetFireEnable(enable);
                            }
                            break;
                        case BICYCLE:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontNonVehicleEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetNonVehicleEnable(enable);
                            }
                            break;
                        case ANIMAL:
                            if (type == 0) {
                                FenrofenUser.this.mDeviceParams.setSmartDetFrontAnimalEnable(enable);
                            } else {
                                FenrofenUser.this.mDeviceParams.setSmartDetAnimalEnable(enable);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Success is reported even when mDeviceParams is null and nothing was cached.
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置远距离开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setLongDistanceEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setLongDistanceEnable(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setLongDistanceSwitch(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目云台联动开关
     * @param enable 1 开 0 关
     * @param callback
     */
    public void setPtzLinkage(final int enable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPtzLinkage(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setPtzLinkage(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目Ai跟踪
     * @param enable
     * @param callback
     */
    public void setPtzAiTrace(final String enable, final ISetDeviceParamsCallback callback) {
        // enable is a String here and is cached exactly as passed.
        UserRequestManager.getInstance().setPtzAiTrace(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setPtzAiTrace(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置完成双目校准
     * @param enable
     * @param callback
     */
    public void setCompleteCalibrate(final int enable, final ISetDeviceParamsCallback callback) {
        // Nothing is cached on success; only the result is forwarded.
        UserRequestManager.getInstance().setCompleteCalibrate(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的太阳能板报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSolarPanelAlarmEnable(final int enable,final ISetDeviceParamsCallback callback){
        // Battery and solar-panel switches are addressed by serial number alone, without the IoT
        // type.
        UserRequestManager.getInstance().setSolarPanelAlarmEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setSolarPanelAlarmEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的电池加热开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryHeatingEnable(final int enable,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBatteryHeatingEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryHeatingEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置电池型设备的低电报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryLowEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setBatteryLowEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryLowEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置电池型设备的低温报警开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setBatteryColdEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setBatteryColdEnable(cameraInfo.getSnNum(),enable,new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    FenrofenUser.this.mDeviceParams.setBatteryColdEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }

    /**
     * 设置双目智能侦测框开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrontFrameEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionFrameEnable(0, enable, callback);
    }

    /**
     * 设置单目智能侦测框开关
     * @param enable
     * 1 开
     * 0 关
     * @param callback
     */
    public void setSmartDetectionFrameEnable(int enable, final ISetDeviceParamsCallback callback) {
        setSmartDetectionFrameEnable(1, enable, callback);
    }

    private void setSmartDetectionFrameEnable(final int type, final int enable, final ISetDeviceParamsCallback callback) {
        // Same type convention as the other front and single-lens pairs: 0 means front, anything
        // else means single-lens.
        UserRequestManager.getInstance().setSmartDetectionFrameEnable(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontFrameEnable(enable);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrameEnable(enable);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目智能侦测灵敏度
     * @param sensitivity 灵敏度
     * @param callback
     */
    public void setSmartDetectionFrontSensitivity(int sensitivity, final ISetDeviceParamsCallback callback) {
        setSmartDetectionSensitivity(0, sensitivity, callback);
    }


    /**
     * 设置单目智能侦测灵敏度
     * @param sensitivity 灵敏度
     * @param callback
     */
    public void setSmartDetectionSensitivity(int sensitivity, final ISetDeviceParamsCallback callback) {
        setSmartDetectionSensitivity(1, sensitivity, callback);
    }

    private void setSmartDetectionSensitivity(final int type, final int sensitivity, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartDetectionSensitivity(type,cameraInfo.getIotType(), cameraInfo.getSnNum(), sensitivity, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontSensitivity(sensitivity);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetSensitivity(sensitivity);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设置双目智能侦测布防时间
     * @param time
     * @param callback
     */
    public void setDeploymentTimeFront(String time, final ISetDeviceParamsCallback callback) {
        setDeploymentTime(0, time, callback);
    }


    /**
     * 设置单目智能侦测布防时间
     * @param time
     * @param callback
     */
    public void setDeploymentTime(String time, final ISetDeviceParamsCallback callback) {
        setDeploymentTime(1, time, callback);
    }

    /**
     * Type 0 targets the front deployment time; any other value targets the single-lens one. The
     * time string is sent and cached as given, with no format check here.
     */
    public void setDeploymentTime(final int type, final String time, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setDeploymentTime(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), time, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (FenrofenUser.this.mDeviceParams != null) {
                    if (type == 0) {
                        FenrofenUser.this.mDeviceParams.setSmartDetFrontDeploymentTime(time);
                    } else {
                        FenrofenUser.this.mDeviceParams.setSmartDetDeploymentTime(time);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String errorMsg) {
                callback.onFailed(i, errorMsg);
            }
        });
    }


    /**
     * 设配参数设置(镜像)
     */
    public void setMirror(final int mirrorEnable, final ISetDeviceParamsCallback callback) {
        // The iothub branch sends through UserRequestManager using the thing name and serial
        // number. The other branch goes through controller. Both branches apply the same cache
        // write and then the same callback.
        if (isIothub()) {
            // The returned stringResult is ignored; a success call alone triggers the cache write.
            UserRequestManager.getInstance().setRotateEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mirrorEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            // The cache is written before callback.onSuccess(), so a caller
                            // reading mDeviceParams inside its callback already sees the new
                            // mirror value.
                            if (null != mDeviceParams) {
                                mDeviceParams.setMirrorEnable(mirrorEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            // The request's error code and message are passed to the caller
                            // unchanged.
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            // The check is made here and not earlier because the iothub branch does not need a
            // controller.
            if (null == controller) {
                // 101 marks a missing controller; the call returns at once and the device is never
                // contacted.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMirror(mirrorEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // This mirrors the iothub branch, so the cache ends the same whichever
                    // transport was used.
                    if (null != mDeviceParams) {
                        mDeviceParams.setMirrorEnable(mirrorEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 设置配对设备配置
     *
     * @param pairConfigJson 配对设备配置的JSON字符串
     */
    public void setPairConfig(final String pairConfigJson, final ISetDeviceParamsCallback callback) {
        // Sent whether or not isIothub() is true, and the device is identified by serial number
        // alone.
        UserRequestManager.getInstance().setPairConfig(cameraInfo.getSnNum(), pairConfigJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                if (null != mDeviceParams) {
                    // The raw JSON and its parsed list are stored together, so both cached forms
                    // always describe the same config.
                    mDeviceParams.setPairSettingConfigString(pairConfigJson);
                    // Parsing happens only after success, so a config the server rejected never
                    // reaches the cache.
                    List<PairDeviceParams> pairDeviceParams = JsonUtil.getPairDeviceParamsIot(pairConfigJson);
                    mDeviceParams.setPairDeviceParams(pairDeviceParams);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * 设备参数设置（led灯）
     */
    public void setLED(final int ledEnable, final ISetDeviceParamsCallback callback) {
        // Same flow as setMirror; only the request and the cached field differ.
        if (isIothub()) {
            UserRequestManager.getInstance().setLedEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    ledEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setLedEnable(ledEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setLED(ledEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Cached through the same setter as the iothub branch, so both paths leave
                    // ledEnable identical.
                    if (null != mDeviceParams) {
                        mDeviceParams.setLedEnable(ledEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }


    /**
     * 设备参数设置（蓝色led灯）
     */
    public void setBlueLed(final int ledEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // This is a separate flag from ledEnable and is cached under setBlueLed.
            UserRequestManager.getInstance().setBlueLed(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    ledEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setBlueLed(ledEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 设备参数设置（开/关log日志）
     */
    public void setLogEnable(final int logEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The log switch is cached as an int flag, exactly as it was sent.
            UserRequestManager.getInstance().setLogEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    logEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setLogEnable(logEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }


    /**
     * 开启/关闭 防干扰
     */
    public void setAntiJamming(final int antiJammingEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The cached antiJamming value is the int that was sent, not one read back from the
            // device.
            UserRequestManager.getInstance().setAntiJamming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    antiJammingEnable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setAntiJamming(antiJammingEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /***
     * 删除ipc
     *
     */
    public void removeIpcFromNvr(final ISetDeviceParamsCallback callback) {
        // Removes the device this object describes. The overload below removes whichever device is
        // passed in.
        if (isIothub()) {
            UserRequestManager.getInstance().removeIpcFromNvr(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            // No cache write, because removal changes no field of mDeviceParams.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 删除nvr中的IPC
     */
    public void removeIpcFromNvr(CameraInfo deviceInfo, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Identifiers come from deviceInfo, not cameraInfo, so this can remove a device other
            // than the current one. deviceInfo must be non-null.
            UserRequestManager.getInstance().removeIpcFromNvr(deviceInfo.getIotType(), deviceInfo.getAwsThingName(), deviceInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * IPC 指示灯颜色
     */
    public void setNvrChannelLED(final int channel, final int enable, final ISetDeviceParamsCallback callback) {
        // The request takes enable before channel, the reverse of this method's parameter order.
        // Keep both sides in step when editing. It is sent whether or not isIothub() is true, and
        // nothing is cached.
        UserRequestManager.getInstance().setNvrChannelLED(cameraInfo.getSnNum(), enable, channel, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * 设备参数设置(自动升级)
     */
    public void setUpdate(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setUpdate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Stored in the cache under the auto_update field.
                                mDeviceParams.setAuto_update(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 设置门铃机械音开关
     */
    public void setMechanicalChimeEnable(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Both branches cache the same status value, so the chime flag
                                // does not depend on which transport was used.
                                mDeviceParams.setMechanicalChimeEnable(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMechanicalChimeEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setMechanicalChimeEnable(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 日夜模式设置
     */
    public void setDayNightMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDayNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The mode is cached exactly as sent; nothing here checks its
                                // range.
                                mDeviceParams.setDayNightMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setDayNightMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }

    }

    /**
     * 自定义定时日夜模式
     */
    public void setTiming(final String startTime, final String endTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    startTime, endTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // A new TimingModeTimeInfo replaces any cached time window.
                                // startTime and endTime are stored as the given strings and are
                                // not parsed.
                                TimingModeTimeInfo info = new TimingModeTimeInfo(startTime, endTime);
                                mDeviceParams.setTimingModeTimeInfo(info);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }


    /**
     * 全彩模式设置
     */
    public void setFullColorMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFullColorMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The iothub branch caches the value under fullColorMode.
                                mDeviceParams.setFullColorMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setFullColorMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }

    }


    /**
     * 设置ptz模式
     */
    public void setPtzMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The ptz mode, battery limit and multiple each have their own request and their own
            // cached field, so a change to one leaves the other two untouched.
            UserRequestManager.getInstance().setPtzMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 设置ptz省电限制
     */
    public void setPtzBatteryLimit(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPtzBatteryLimit(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzBatteryLimit(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 设置ptz倍数
     */
    public void setPtzMultiple(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPtzMultiple(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setPtzMultiple(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 云台校准
     */
    public void setAutoCalibrate(final int calibrateMode, final ISetDeviceParamsCallback callback) {
        // Sent whether or not isIothub() is true, and needs only the serial number. Calibration is
        // an action, so nothing is cached.
        UserRequestManager.getInstance().setAutoCalibrate(cameraInfo.getSnNum(), calibrateMode, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String stringResult) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * 休眠模式设置
     */
    public void setSleepMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Both branches cache the same mode through setSleepMode.
                                mDeviceParams.setSleepMode(mode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setSleepMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }


    /**
     * 休眠时间段设置
     */
    public void setSleepModeTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The iothub request is named setSleepTimeList and the controller method
            // setSleepModeTimes. Both branches cache the same timeList string unchanged.
            UserRequestManager.getInstance().setSleepTimeList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The whole string replaces the cached list; entries are not
                                // merged.
                                mDeviceParams.setSleepTimeList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setSleepTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 门铃配对手机
     */
    public void setBellPhone(final String bellPhone, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The bell phone string is cached as given, with no format check here.
            UserRequestManager.getInstance().setBellPhone(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    bellPhone, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setBellPhone(bellPhone);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 警戒时间段下发
     */
    public void setAlarmTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Both branches cache this as the alarm plan list, replacing any earlier list.
            UserRequestManager.getInstance().setAlarmPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                mDeviceParams.setAlarmPlanList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAlarmTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.setAlarmPlanList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * 定时录像下发
     */
    public void setTimingRecordTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimingRecordTimes(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // Cached through setTimingRecord, which is a different field from
                                // the alarm and sleep lists.
                                mDeviceParams.setTimingRecord(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }


    /**
     * 设置看护位置
     */
    public void setWatchPosition(final WatchPosition watchPosition, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWatchPosition(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    watchPosition, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The WatchPosition passed in is what gets cached, under the watch
                                // slot field.
                                mDeviceParams.setWatchSlot(watchPosition);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        }
    }

    /**
     * 门铃铃声计划表
     */
    public void setChimePlan(final String timeList, final ISetDeviceParamsCallback callback) {
        // Unlike the other schedule setters, this has no isIothub() check. It always goes through
        // UserRequestManager, even when a controller is present.
        UserRequestManager.getInstance().setChimePlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                timeList, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String stringResult) {
                        if (null != mDeviceParams) {
                            // The chime plan string replaces the cached one as a whole.
                            mDeviceParams.setChimePlanList(timeList);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String error) {
                        callback.onFailed(code, error);
                    }
                });
    }

    /**
     * 灯光定时
     */
    public void setLightingTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightingPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    timeList, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String stringResult) {
                            if (null != mDeviceParams) {
                                // The lighting schedule is kept in the nested flightParams, not
                                // directly on mDeviceParams.
                                mDeviceParams.flightParams.setMultiSchedule(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            callback.onFailed(code, error);
                        }
                    });
        } else {
            if (null == controller) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller branch stores the schedule in the same nested field, so both paths
            // cache identical data.
            controller.setLightingTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setMultiSchedule(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    callback.onFailed(errCode, msg);
                }
            });
        }
    }

    /**
     * Sends the ONVIF switch and password through one of two paths: the iothub request when
     * isIothub() is true, otherwise the device controller. Every setter below follows this
     * pattern. The callback is used without a null check, so callers must pass one.
     */
    public void setOnvif(final int enable, final String password, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvif(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, password, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    // The cache is updated before callback.onSuccess, so a caller that reads
                    // mDeviceParams inside its callback sees the new values.
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifEnable(enable);
                        mDeviceParams.setOnvifPwd(password);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            // Stops the controller path from also running. The iothub result arrives only through
            // the anonymous callback.
            return;
        }
        // Checked only for non-iothub devices, since the iothub path never uses the controller.
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setOnvif(enable, password, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setOnvifEnable(enable);
                    mDeviceParams.setOnvifPwd(password);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * Handles the iothub path only. The old and new passwords are each passed through
     * BaseUtils.getEncodedString. They are packed with a fixed "sid" value into one JSON string,
     * which is sent as a single argument.
     */
    public void setOnvif2(final int enable,final String oldPassword, final String newPassword, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            BaseJSONObject baseJSONObject = new BaseJSONObject();
            baseJSONObject.put("sid", "12334");
            baseJSONObject.put("oldpwd", BaseUtils.getEncodedString(oldPassword));
            baseJSONObject.put("newpwd", BaseUtils.getEncodedString(newPassword));
            UserRequestManager.getInstance().setOnvif2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, baseJSONObject.toString(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Logger.d(TAG, "--->setOnvif2: " + result);
                    //收到回复内容
                    if (result.contains("failed")) {
                        // A reply delivered through onSuccess can still be a device-side failure.
                        // Any reply text containing "failed" is treated as an error. The error
                        // code comes from the "errcode" field of the JSON string stored under
                        // "iot" and then "865".
                        int errorCode;
                        try {
                            String returnString = new BaseJSONObject(result).optBaseJSONObject("iot").optString("865");
                            errorCode = new BaseJSONObject(returnString).optInt("errcode");
                            Logger.d(TAG, "--->setOnvif2: " + returnString);
                        } catch (JSONException e) {
                            callback.onFailed(101, "Parse json error");
                            return;
                        }
                        // The caller gets the fixed message "failed", not the raw reply.
                        callback.onFailed(errorCode, "failed");
                        return;
                    }
                    // Only a reply without "failed" updates the cache. It stores the new password,
                    // not the old one, and sets the password status to 1.
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifEnable(enable);
                        mDeviceParams.setOnvifPwd(newPassword);
                        mDeviceParams.setOnvifPwdStatus(1);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置视频编码类型
     *
     * @param type     编码类型
     * @param callback 视情况判断是否需要返回值
     */
    public void setVideoEncoding(final int type, final ISetDeviceParamsCallback callback) {
        // The encoding type is cached through setH265Enable, so that field holds the raw type
        // value passed in.
        if (isIothub()) {
            UserRequestManager.getInstance().setH265Enable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setH265Enable(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            // Return after issuing the request so that the controller is not also called.
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setVideoEncoding(type, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setH265Enable(type);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置移动侦测开关和灵敏度
     *
     * @param motionDetEnable      开关
     * @param motionDetSensitivity 灵敏度
     * @param callback             视情况判断是否需要返回值
     */
    public void setMotionDetection(final int motionDetEnable, final int motionDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the switch and sensitivity in one request and caches them together. On the
        // controller path, the call is controller.setMotion.
        if (isIothub()) {
            UserRequestManager.getInstance().setMotionDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), motionDetEnable, motionDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMotionDetEnable(motionDetEnable);
                        mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setMotion(motionDetEnable, motionDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setMotionDetEnable(motionDetEnable);
                    mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置PIR开关和灵敏度
     *
     * @param pirDetEnable      开关
     * @param pirDetSensitivity 灵敏度
     * @param callback          视情况判断是否需要返回值
     */
    public void setPirDetection(final int pirDetEnable, final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the PIR switch and sensitivity together. Unlike the single-value setters below,
        // this does not depend on multi-level PIR support.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setPirDetection(pirDetEnable, pirDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setPirDetEnable(pirDetEnable);
                    mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置PIR检测开关(pirDetEnable的开关)
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setPirDetectionEnable(final int pirDetEnable, final ISetDeviceParamsCallback callback) {
        // Sets only the PIR switch. The iothub path sends the switch alone. On the controller
        // path, devices with multi-level PIR also get a switch-only call. Other devices go through
        // setPirDetection, which always takes a sensitivity, so that branch needs mDeviceParams to
        // be non-null.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        } else if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            controller.setPirDetectionEnable(pirDetEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // Resends the cached sensitivity unchanged so that only the switch changes on the
            // device.
            controller.setPirDetection(pirDetEnable, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetEnable(pirDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }

    }

    /**
     * 设置PIR检测灵敏度(pirDetSensitivity值的设置)
     *
     * @param pirDetSensitivity 灵敏度
     * @param callback          视情况判断是否需要返回值
     */
    public void setPirDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // The field that receives the value depends on the path. On iothub success, both
        // PirDetSensitivity and PirDetLevel are written. Multi-level devices on the controller
        // path write only PirDetLevel. Other devices write only PirDetSensitivity.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                        mDeviceParams.setPirDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // Multi-level devices accept the sensitivity on its own. The other branch has to send a
        // switch value along with it.
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            controller.setPirDetectionSensitivity(pirDetSensitivity, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // 双PIR设备沿用双PIR状态，否则沿用当前PIR开关
            int status = FenrofenDeviceUtil.isSupportDoublePir(cameraInfo) ? mDeviceParams.getDoublePirStatus() : mDeviceParams.getPirDetEnable();
            // Reads mDeviceParams for the switch value, so this branch needs the cache to be
            // non-null. On success, only the sensitivity is cached; the switch value sent is not
            // written back.
            controller.setPirDetection(status, pirDetSensitivity, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置PIR检测灵敏度
     *
     * @param value    value
     * @param callback 视情况判断是否需要返回值
     */
    public void setPirDetectionSensitivity2(final int value, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. Unlike setPirDetectionSensitivity, success does not touch
        // the cache.
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetSensitivity2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), value, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置人体检测灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setHumanDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. The value is stored through setHumanDetLevel, not in any
        // PIR field.
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetectionSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置动物检测灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAnimalDetectionSensitivity(final int pirDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only. The value is stored through setAnimalDetLevel, not in any
        // PIR field.
        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetectionSensitivity(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAnimalDetLevel(pirDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置区域设置
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAlarmArea(final RoiInfo roiInfo, final ISetDeviceParamsCallback callback) {
        // The cache is given the caller's RoiInfo reference, not a copy. Changes the caller later
        // makes to that object also show in mDeviceParams.roiInfo.
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmArea(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), roiInfo, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.roiInfo = roiInfo;
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.roiInfo = roiInfo;
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置报警频率
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAlarmFrequency(final int alarmFrequency, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // This is the only iothub request here that also receives the whole cameraInfo object,
            // besides the three fields read from it.
            UserRequestManager.getInstance().setAlarmFrequency(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), alarmFrequency, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmFrequency(alarmFrequency);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAlarmFrequency(alarmFrequency, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setAlarmFrequency(alarmFrequency);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置声音侦测开关和灵敏度
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setSoundDetection(final int soundDetEnable, final int soundDetSensitivity, final ISetDeviceParamsCallback callback) {
        // Sends the switch and sensitivity in one request and caches both only on success.
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundDetEnable, soundDetSensitivity, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundDetEnable(soundDetEnable);
                        mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setSoundDetection(soundDetEnable, soundDetSensitivity, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setSoundDetEnable(soundDetEnable);
                    mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置声音检测使能
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setSoundDetEnable(final int soundDetEnable, final ISetDeviceParamsCallback callback) {
        // Handles the iothub path only, and changes only the sound switch, leaving the cached
        // sensitivity as it was.
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundDetEnable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundDetEnable(soundDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * 设置哭声侦测开关
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setCryDetection(final int cryDetEnable, final ISetDeviceParamsCallback callback) {
        // The iothub request is setCryDetEnable, while the controller call is setCryDetection.
        // Both paths cache the value through setCryDetEnable.
        if (isIothub()) {
            UserRequestManager.getInstance().setCryDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), cryDetEnable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCryDetEnable(cryDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setCryDetection(cryDetEnable, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setCryDetEnable(cryDetEnable);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置异常噪声检测使能
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setAbnormalNoiseInspection(final int enable, final ISetDeviceParamsCallback callback) {
        // Both paths cache the value through setAbnormalNoiseEnable after success.
        if (isIothub()) {
            UserRequestManager.getInstance().setAbnormalNoiseInspection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAbnormalNoiseEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setAbnormalNoiseInspection(enable, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setAbnormalNoiseEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 设置工作模式
     *
     * @param callback 视情况判断是否需要返回值
     */
    public void setWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        // Both paths cache the new work mode only after the device confirms it.
        if (isIothub()) {
            UserRequestManager.getInstance().setWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWorkMode(workmode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
            return;
        }
        if (null == controller) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        controller.setWorkMode(workmode, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (mDeviceParams != null) {
                    mDeviceParams.setWorkMode(workmode);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    /**
     * Sets the AOV work mode. The value is cached only after the request reports success. The
     * parameters are final because the anonymous callbacks capture them.
     */
    public void setAOVWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovWorkMode(workmode);
                    }
                    // The cache is written before the caller is told, so a listener that reads
                    // mDeviceParams inside onSuccess already sees the new work mode.
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    // The code and message from the request are passed on unchanged. The cache is
                    // only written on success, so after a failure mDeviceParams keeps its previous
                    // value.
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the battery work mode; on success the value goes into the cached battery work mode.
     */
    public void setBatteryWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setBatteryWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setBatteryWorkMode(workmode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the locator work mode through its own request; on success the cache is written as shown
     * below.
     */
    public void setLocatorWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLocatorWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovWorkMode(workmode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets anti-flicker on either branch. Both branches write the same cached field after success,
     * so the cache looks the same whichever path ran.
     */
    public void setAntiflicker(final int antiflicker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAntiflicker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), antiflicker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAntiflicker(antiflicker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                // 101 is the code used here for a missing controller; the method returns at once
                // without calling the controller or touching the cache.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller reports through the same callback type the caller passed, so the
            // result is relayed after the cache is updated, as on the other branch.
            controller.setAntiflicker(antiflicker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAntiflicker(antiflicker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the video password. On success both the password and the "password set" flag are
     * cached, so the two stay in step.
     */
    public void setVidePwd(final String pwd, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwd(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pwd, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setVideoPwd(pwd);
                        // 1 marks that a video password is now set.
                        mDeviceParams.setIsVideoSetPwd(1);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Takes no password argument. On success only the "password set" flag is cleared to 0; the
     * cached password value is left as it was.
     */
    public void setVidePwdSwitch(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwdSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setIsVideoSetPwd(0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sends the new network name and password. Nothing is cached here, so mDeviceParams holds no
     * Wi-Fi state after this call.
     */
    public void switchWifi(final String ssid, final String psw, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().switchWifi(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), ssid, psw, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the base sound volume and caches it after the request succeeds.
     */
    public void setBaseSound(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setBaseSound(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setBaseSound(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the microphone value through cameraInfo's ids or through the controller. Both branches
     * cache the value only after success.
     */
    public void setMicroPhone(final int microphone, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), microphone, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Like setMicroPhone(int, callback), but the request takes its IoT type, thing name and serial
     * number from the arguments rather than from cameraInfo. The controller path and the cached
     * mDeviceParams still belong to this instance.
     */
    public void setMicroPhone(final int microphone, final int iotType, final String thingName, final String sn, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(iotType, thingName, sn, microphone, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMicrophone(microphone);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the speaker value. Both branches cache it after success, in the same order as the other
     * setters.
     */
    public void setSpeaker(final int speaker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Overload of setSpeaker whose request is addressed by the given IoT type, thing name and
     * serial number instead of cameraInfo.
     */
    public void setSpeaker(final int speaker, final int iotType, final String thingName, final String sn, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(iotType, thingName, sn, speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeaker(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // On this path only the result is forwarded; mDeviceParams is not written.
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * The value named speaker is cached as rec_audio_en on both branches.
     */
    public void setRae(final int speaker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRae(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRec_audio_en(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRae(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRec_audio_en(speaker);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    public void setHumanDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetEnable(humanDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller takes the human detection flag and the human frame flag in one call,
            // so the cached frame flag is sent with it to leave that setting as it is. This path
            // reads mDeviceParams directly, so it needs the cache to be present.
            controller.setHumanDetection(humanDetEnable, mDeviceParams.getHumanFrameEnable(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetEnable(humanDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * The argument named humanDetEnable is cached as the animal detection flag.
     */
    public void setAnimalDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAnimalDetEnable(humanDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Day and night human detection are separate flags; this one changes only the day flag, both
     * in the request and in the cache.
     */
    public void setHumanDetectionDay(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetDay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetDayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanDetectionDay(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetDayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Changes only the night human detection flag; the day flag and the main detection flag are
     * left alone.
     */
    public void setHumanDetectionNight(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetNight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetNightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanDetectionNight(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanDetNightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the human frame flag. On the controller path it goes out together with the current
     * detection flag; see the controller call below.
     */
    public void setHumanFrame(final int humanFrameEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanFrameEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanFrameEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanFrameEnable(humanFrameEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Same paired call as in setHumanDetection: the cached detection flag is sent
            // unchanged next to the new frame flag. This read needs a non-null mDeviceParams.
            controller.setHumanDetection(mDeviceParams.getHumanDetEnable(), humanFrameEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanFrameEnable(humanFrameEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Checks cameraInfo before isIothub() so a missing camera fails with code 101 before any
     * request is built.
     */
    public void setHumanTrack(final int humanTrackEnable, final ISetDeviceParamsCallback callback) {
        // A null cameraInfo ends the call here with onFailed, and neither branch runs.
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanTrackEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanTrackEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackEnable(humanTrackEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanTrack(humanTrackEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackEnable(humanTrackEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Sets the automatic human tracking flag; a null cameraInfo fails with code 101 before any
     * request.
     */
    public void setHumanTrackAutoEnable(final int humanTrackEnable, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanTrackAutoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanTrackEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setHumanTrackAutoEnable(humanTrackEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Same guard as setHumanTrack, but a null cameraInfo is reported with code 102 here, while a
     * missing controller still uses 101.
     */
    public void setSpeakVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) {
            callback.onFailed(102, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeakVolume(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String obj) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeakVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeakVolume(volume, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSpeakVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * A one-off command with no cached state; success and failure are just relayed to the caller.
     */
    public void unlockBattery(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unlockBattery(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unlockBattery(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String err) {
                    callback.onFailed(code, err);
                }
            });
        }
    }

    /**
     * Chooses the route with isIothub(). Compare bindWirelessChime2 and unbindWirelessChime2,
     * which always use the IoT request.
     */
    public void unbindWirelessChime(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unbindWirelessChime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            // The same code 101 is used later for a JSON parse failure, so callers cannot tell the
            // two causes apart by the code alone.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unbindWirelessChime(new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }

    }

    /**
     * No isIothub() check and no controller fallback. The request is always sent through
     * UserRequestManager, so cameraInfo must be set even for non-IoT devices.
     */
    public void unbindWirelessChime2(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().unbindWirelessChime2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
    }

    public void bindWirelessChime(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().bindWirelessChime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.bindWirelessChime(new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Always sent through UserRequestManager, whatever isIothub() returns. See
     * unbindWirelessChime2.
     */
    public void bindWirelessChime2(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().bindWirelessChime2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
    }

    /**
     * The cached volume changes only inside the success callbacks. A failed request leaves
     * mDeviceParams holding the previous value.
     */
    public void setWirelessChimeVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeVolume(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    volume, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeVolume(volume);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeVolume(volume, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern as setWirelessChimeVolume. The cached selected song is updated only after
     * success on either route.
     */
    public void setWirelessChimeSong(final String song, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeSelectSong(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    song, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeSelectSong(song);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeSong(song, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(song);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern. The cached enable flag is written only after the device confirms.
     */
    public void setWirelessChimeEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeEnable(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }


    /**
     * Same pattern. The cloud upload flag in mDeviceParams is patched only on success.
     */
    public void setCloudUploadEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCloudUploadEnable(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setCloudUploadEnable(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On the IoT route this fetches the full property set, caches it, and returns only the music
     * volume. The controller route hands the callback straight through, so mDeviceParams is not
     * refreshed there.
     */
    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                        @Override
                        public void onSuccess(DeviceParams deviceParams) {
                            // A null result means the property payload could not be parsed. The
                            // existing cache is kept in that case.
                            if (deviceParams == null) {
                                callback.onFailed(101, "Parse json error");
                                return;
                            }
                            // Replaces the whole cache, not just the volume. Fields patched
                            // earlier by setters are overwritten with what the device returned.
                            mDeviceParams = deviceParams;
                            callback.onSuccess(mDeviceParams.getMusicVolume());
                        }

                        @Override
                        public void onFailed(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getMusicVolume(callback);
        }
    }

    /**
     * Unlike the chime setters, this never patches mDeviceParams. The cached music volume stays
     * stale until getMusicVolume runs again.
     */
    public void setMusicVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicVolume(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicVolume(volume, callback);
        }
    }


    /**
     * The two routes take different inputs. The IoT route plays the track named by id and ignores
     * index. The controller route switches by index and ignores id.
     */
    public void switchMusic(String id, int index, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Success reports the id that was passed in, not an id read back from
                            // the device.
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(index, callback);
        }
    }

    /**
     * On the IoT route, id must already be the previous track. The request is a plain "play" of
     * that id.
     */
    public void playPreviousMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller route steps backwards with index 0 and ignores id.
            controller.switchMusic(0, callback);
        }
    }

    /**
     * On the IoT route, id must already be the next track. The request is a plain "play" of that
     * id.
     */
    public void playNextMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller route steps forward with index 1 and ignores id.
            controller.switchMusic(1, callback);
        }
    }

    public void playMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.playMusic(id, callback);
        }
    }

    public void pauseMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.pauseMusic(callback);
        }
    }

    /**
     * The cameraInfo parameter shadows the field, so the request targets the given camera. The
     * route is still chosen by this instance's isIothub(). When that is false, nothing is sent and
     * the callback never runs.
     */
    public void playMusic(String id, CameraInfo cameraInfo, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo, cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * Same shadowing as playMusic with a camera. When isIothub() is false this returns without
     * invoking the callback.
     */
    public void pauseMusic(String id, CameraInfo cameraInfo, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo, cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), id, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * Queries the camera held by this instance. That camera is also the one whose pushed status
     * updates get routed to the callback.
     */
    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        getPlayMusicStatus(cameraInfo, callback);
    }

    /**
     * The parameter shadows the field. this.cameraInfo refers to the instance's own camera, while
     * the bare name refers to the queried one.
     */
    public void getPlayMusicStatus(final CameraInfo cameraInfo, final IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // The MQTT handler receives the callback only when the queried camera has the same
            // serial as this instance's camera. Status pushes for another camera are not delivered
            // to it. The passed cameraInfo must be non-null, or equals() throws.
            if (this.cameraInfo != null && cameraInfo.getSnNum().equals(this.cameraInfo.getSnNum())) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshMusicStatusCallback(callback);
            }
            ArrayList<String> params = new ArrayList<>();
            // Only property "1012" is requested. The parse below expects the result to hold that
            // key.
            params.add("1012");
            getInstance().refreshProperty2(cameraInfo,
                    params, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(result);
                                // The value under "1012" is itself a JSON string, so it is parsed
                                // a second time. If the key is missing, optString yields an empty
                                // string, which the second parse rejects.
                                BaseJSONObject object = new BaseJSONObject(jsonObject.optString("1012"));
                                ArrayList<FenrofenMusic> list = new ArrayList<>();
                                // Missing fields fall back to defaults. The id becomes "", playing
                                // becomes false, and dlpct becomes -1, which marks an unknown
                                // download percentage.
                                String id = object.optString("id", "");
                                // Only the value 1 counts as playing. Any other number, or a
                                // missing field, reads as not playing.
                                boolean playing = object.optInt("playing", 0) == 1;
                                int dlpct = object.optInt("dlpct", -1);
                                FenrofenMusic fenrofenMusic = new FenrofenMusic();
                                fenrofenMusic.setMusicID(id);
                                fenrofenMusic.setPlaying(playing);
                                fenrofenMusic.setDownloadPercent(dlpct);
                                // The list always holds exactly one entry, which describes the
                                // current track.
                                list.add(fenrofenMusic);
                                callback.onSuccess(id, playing, list);

                            } catch (JSONException e) {
                                // On a JSONException the stack trace is printed and neither
                                // onSuccess nor onFailed runs.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getPlayMusicStatus(callback);
        }
    }

    /**
     * The IoT route converts mode with Integer.valueOf. A non-numeric or null mode throws
     * NumberFormatException before any request is sent. The controller route passes the string
     * unchanged.
     */
    public void setMusicPlayMode(String mode, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicPlayMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), Integer.valueOf(mode), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Success carries an empty string, because a mode change has no track
                            // id to report.
                            callback.onSuccess("");
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicPlayMode(mode, callback);
        }

    }

    /**
     * The IoT route sends a light status. The controller route sends the same value through
     * setFlightEnable. Both routes record it in flightParams.lightStatus on success.
     */
    public void setFlightLightStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLightStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // This dereferences flightParams without a null check. It is only
                                // guarded by mDeviceParams being non-null.
                                mDeviceParams.flightParams.setLightStatus(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }


    /**
     * Only the IoT route exists here and in the other locator methods. When isIothub() is false,
     * the method returns and the callback is never invoked.
     */
    public void sendLocatorMode(int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorSound(int status, int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorSound(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, type, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorLight(int status, int freq, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, freq, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorBle(int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorBle(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. The cached SIM selection is patched after success, as with the chime setters.
     */
    public void sendSelectSim(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendSelectSim(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSelectSim(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. The url is passed through unchanged, and success carries no result data.
     */
    public void sendHdImg(String url, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendHdImg(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), url, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. isTest is forwarded as given, and the response body is ignored.
     */
    public void sendPirTest(int isTest, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendPirTest(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), isTest, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }


    }


    /**
     * Unlike the other flight setters, success here updates no cached field; both routes only pass
     * the outcome on. The callback is called without a null check on every path, so it must not be
     * null.
     */
    public void setFlightSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                // Every setter with a direct route uses this same code and message, and returns
                // before anything reaches the device.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The wrapper passes success and failure through unchanged.
            controller.setFlightSiren(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            // Without this return, the hub request below would also be sent.
            return;
        }
        // Hub route. The result string is ignored; only success or failure reaches the caller.
        UserRequestManager.getInstance().setFlightSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // The hub error code and description are handed on unchanged as onFailed
                // arguments.
                callback.onFailed(code, desc);
            }
        });
    }

    @Deprecated
    public void setFlightPirEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // The cache is written only after the device confirms, so a failed request
                    // leaves the cached value as it was.
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        // Uses the same identifiers and the same cache update as the direct route, so both routes
        // leave mDeviceParams in the same state.
        UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setPirEnable(enable);
                }

                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * The duration is sent and cached exactly as given; no range check is made here.
     */
    public void setFlightPirDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightPirDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        // On success the cached PIR duration is set to the value sent, with no round trip to read
        // it back.
        UserRequestManager.getInstance().setFlightPirDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setPirDuration(duration);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * from and to are passed through as given. No format or ordering check is made, so an empty or
     * null string reaches the device and, on success, the cache.
     */
    public void setFlightSchedule(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSchedule(enable, from, to, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        // This method writes all three schedule fields together and only on
                        // success, so it never leaves a mix of old and new schedule values in the
                        // cache.
                        mDeviceParams.flightParams.setScheduleEnable(enable);
                        mDeviceParams.flightParams.setScheduleFrom(from);
                        mDeviceParams.flightParams.setScheduleTo(to);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightSchedule(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, from, to, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Same three-field update as the direct route, keeping the cached schedule
                // consistent whichever route ran.
                if (null != mDeviceParams) {
                    mDeviceParams.flightParams.setScheduleEnable(enable);
                    mDeviceParams.flightParams.setScheduleFrom(from);
                    mDeviceParams.flightParams.setScheduleTo(to);
                }

                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * The brightness is forwarded and cached unchanged, with no clamping to any range.
     */
    public void setFlightBrightness(final int brightness, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), brightness, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setBrightness(brightness);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * Same shape as the other flight setters: a controller check, then either route, with the
     * cache updated only on success.
     */
    public void setFlightManualLightingDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightManualLightingDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightManualLightingDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setManualLightingDuration(duration);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setFlightLinkLightingEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (null != mDeviceParams) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setLinkLightingEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setFlightLinkSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setFlightLinkSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.flightParams.setLinkSirenEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    public void setPetAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (!isIothub()) {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");

                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
            return;
        }
        UserRequestManager.getInstance().setPetAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetAlarmEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }

    /**
     * This setter and every one after it act only on the hub route. When isIothub() is false,
     * nothing is sent and the callback is never invoked, so callers get no success or failure
     * report on that route. The values are sent and cached without any range check.
     */
    public void setLowThresholdNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // No controller check is needed here, because the controller is used only on the
            // non-hub route.
            UserRequestManager.getInstance().setLowThresholdNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLowThresholdNum(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    /**
     * The AOV frame rate is cached in the full-time frame rate field, not in the plain frame rate
     * field that setFrameRate writes.
     */
    public void setAOVFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFullTimeFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    /**
     * The delay is cached in aovRecordDelay only after the hub confirms it.
     */
    public void setAOVRecordDelay(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVRecordDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovRecordDelay(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }
    public void setAovComplementaryDistance(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovComplementaryDistance(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {

                    if (mDeviceParams != null) {
                        mDeviceParams.setAovComplementaryDistance(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }


    public void setAovNightMode(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovNightMode(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setMusicTime(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    public void setMusicCyclical(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicCyclical(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicCyclical(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * The identifiers come from the cameraInfoP argument instead of the field, and the whole
     * object is also passed to the request. cameraInfoP must be non-null. Success here leaves
     * mDeviceParams untouched.
     */
    public void setMusicCyclical(final int num, final CameraInfo cameraInfoP, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The request receives cameraInfoP both as separate identifiers and as the full
            // object.
            UserRequestManager.getInstance().setMusicCyclical(cameraInfoP.getIotType(), cameraInfoP.getAwsThingName() ,cameraInfoP.getSnNum() , cameraInfoP, num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * Takes the identifiers from cameraInfoP like the overload above, but success still writes num
     * into mDeviceParams, unlike the setMusicCyclical overload.
     */
    public void setMusicTime(final int num, final CameraInfo cameraInfoP, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfoP.getIotType(), cameraInfoP.getAwsThingName() ,cameraInfoP.getSnNum() , cameraInfoP, num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        }
    }

    /**
     * The quality type is cached as sent. Its meaning is left to the hub and to DeviceParams.
     */
    public void setImageQuality(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageQuality(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageQuality(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The alarm mode is cached only on success, so a rejected mode leaves the earlier cached mode
     * in place.
     */
    public void setAlarmMode(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmMode(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The ratio type is forwarded and cached unchanged.
     */
    public void setPhotoRatio(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoRatio(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoRatio(type);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }
    }


    /**
     * The photo count is sent as given. Zero or negative values are not filtered here.
     */
    public void setPhotoNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), num, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoNum(num);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }

    }



    /**
     * The mode is cached as the preview view mode, the field name DeviceParams uses for it.
     */
    public void setViewMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setViewMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPreviewViewMode(mode);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onError(int code, String desc) {
                    callback.onFailed(code, desc);
                }
            });
        }

    }




    /**
     * The rate type is cached in imageRate only after the hub reports success.
     */
    public void setImageRate(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName() , cameraInfo.getSnNum() , type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageRate(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });

        }
    }

    public void setDeviceResolution(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }


    public void setDeviceResolution2(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution2(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setAovMode2(final int res, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovMode2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), res, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovMode2(res);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setWifiFrequency(final int frequency, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWifiFrequency(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), frequency, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWifiFrequency(frequency);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The JSON string is sent as given, and the same string is cached on success without being
     * parsed here.
     */
    public void setOnvifIp(final String json, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvifIp(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), json, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifIpConfig(json);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void getFlightLightStatus(final IRefreshFlightCallback mIRefreshFlightCallback) {
        int connected = FenrofenSmartSdk.aliIotEnable == 1 ? 1 : 3;
        if (!isMqttConnected(connected)) return;
        if (isIothub()) {
            // The callback is registered with the MQTT message handler before the refresh is
            // requested. On this path it is the only place the light status can be delivered,
            // because the onSuccess below does not touch mIRefreshFlightCallback.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshFlightCallback(mIRefreshFlightCallback);
            ArrayList<String> upid = new ArrayList<>();
            upid.add("1010");
            getInstance().refreshProperty(cameraInfo, upid, this, new IStringResultCallback() {
                @Override
                public void onError(int code, String error) {
                    mIRefreshFlightCallback.onFailed(code, error);
                }

                // Left empty on purpose. Only errors from refreshProperty reach the caller here;
                // the status itself comes through the handler set above.
                @Override
                public void onSuccess(String msg) {

                }
            });
        } else {
            // On the controller path, a null controller fails at once with code 101, and no
            // request is made.
            if (controller == null) {
                mIRefreshFlightCallback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {

                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    // A null RefreshInfo is reported as failure code 101, so the caller never
                    // receives a status from an unparsed reply.
                    if (refreshInfo == null) {
                        mIRefreshFlightCallback.onFailed(101, "Parse json error");
                    } else {
                        mIRefreshFlightCallback.onSuccess(refreshInfo.getLightStatus());
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    mIRefreshFlightCallback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unlike most setters here, this one has no isIothub check and always sends through
     * UserRequestManager. On success it updates the bell sub-parameters rather than a top-level
     * field.
     */
    public void setBellSleepDelay(final int time, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBellSleepDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), time, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.voiceBellParams.setSleetDelay(time);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * true is sent as 1 and false as 0 on property "181". The serial comes from the argument,
     * while the IoT type and thing name come from cameraInfo. The caller's callback is passed
     * straight through, so no local cache is updated.
     */
    public void setFaceRecognitionSwitch(String snNum, final boolean open, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "181", open ? 1 : 0, this, callback);
    }

    /**
     * Writes values to property "14" through setIotPropertyFace; nothing is read back here. The
     * serial is taken from the argument, not from cameraInfo.
     */
    public void refreshFaceList(String snNum, String[] values, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotPropertyFace(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "14", values, this, callback);
    }

    public void getNvrConnectableStatus(final INvrConnectableCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("831");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                String nvrInfo;
                // Every path below ends in onSuccess, including malformed JSON and a reply without
                // "831" or "enable". In those cases the caller gets this NvrConnectableInfo with
                // its untouched defaults rather than an error.
                NvrConnectableInfo info = new NvrConnectableInfo();
                try {
                    BaseJSONObject job = new BaseJSONObject(msg);
                    if (job.has("831")) {
                        nvrInfo = job.optString("831");
                        // The value under "831" is itself a JSON string, so it is parsed a second
                        // time. The connectable fields are read only if that inner object has an
                        // "enable" key.
                        job = new BaseJSONObject(nvrInfo);
                        if (job.has("enable")) {
                            info.setConnectable(job.optInt("enable", 0));
                            info.setNvrId(job.optString("nvr_name", ""));
                            // An NVR counts as added only when "nvr_name" is non-empty. A missing
                            // name falls back to "", which means not added.
                            info.setAdded(!TextUtils.isEmpty(info.getNvrId()));
                            // A missing "online" key defaults to 1, so the device is reported
                            // online unless the reply explicitly says otherwise.
                            info.setOnline(job.optInt("online", 1) == 1);
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException is only logged. Execution still falls through to the
                    // onSuccess call below.
                    e.printStackTrace();
                }
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Returns the raw reply for property "1042" unparsed. The caller has to extract the value
     * itself.
     */
    public void get4GSimInfo(final IStringResultCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("1042");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess(msg);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Only the integer under key "1018" is handed on, as extracted by
     * JsonUtil.getIntegerPropertyValue.
     */
    public void getNvrConnectableTimeLeft(final IIntegerPropertyCallback callback) {
        List<String> upid = new ArrayList<>();
        upid.add("1018");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), upid, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(msg, "1018"));
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * No thing name or this is passed; only the IoT type and serial from cameraInfo.
     */
    public void setNvrConnectable(int controlCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().setNvrConnectable(cameraInfo.getIotType(), cameraInfo.getSnNum(), controlCode, callback);
    }

    public void nvrStartSearchDevice(IStringResultCallback callback) {
        UserRequestManager.getInstance().nvrStartSearchDevice(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
    }

    /**
     * Uses a 5000 ms delay, giving the device time after nvrStartSearchDevice before the result is
     * fetched.
     */
    public void nvrGetSearchResult(INVRSearchCallback callback) {
        nvrGetSearchResult(5000, callback);
    }

    public void nvrGetSearchResult(int delayMills, final INVRSearchCallback callback) {
        // Delays at or below 3000 ms are raised to 3000. For example, 1000 becomes 3000, while the
        // default 5000 is kept.
        delayMills = delayMills <= 3000 ? 3000 : delayMills;
        // A new Timer is created on every call, and the request starts on that Timer's thread
        // rather than the caller's. Any callback fired directly from there is off the calling
        // thread too.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                UserRequestManager.getInstance().nvrGetSearchResult(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
            }
        }, delayMills);
    }

    /**
     * Passes empty account and password strings. nvrAddOnvifDevice is the variant that sends
     * credentials.
     */
    public void nvrAddDevice(int idx, String sub_nuber, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), idx, cameraInfo.getSnNum(), sub_nuber, "", "", callback);
    }

    public void nvrAddOnvifDevice(int idx, String sub_nuber, String account, String pwd, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), idx, cameraInfo.getSnNum(), sub_nuber, account, pwd, callback);
    }

    public void nvrGetAddResult(INVRGetAddResultCallback callback) {
        nvrGetAddResult(5000, callback);
    }

    public void nvrGetAddResult(int delayMills, final INVRGetAddResultCallback callback) {
        // Uses the same floor as nvrGetSearchResult: anything up to 3000 ms waits 3000 ms.
        delayMills = delayMills <= 3000 ? 3000 : delayMills;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The add result is read back as property "836" after the delay. Its value is
                // turned into a list by JsonUtil.getNvrAddResultList before reaching the caller.
                refreshSingleProperty("836", new IStringPropertyCallback() {
                    @Override
                    public void onSuccess(String value) {
                        callback.onSuccess(JsonUtil.getNvrAddResultList(value));
                    }

                    @Override
                    public void onError(int code, String error) {
                        callback.onError(code, error);
                    }
                });
            }
        }, delayMills);
    }

    /**
     * The face methods delegate with this user and pass no device serial of their own.
     */
    public void postFaceInfo(String name, String base64, final IUploadFaceInfoCallback callback) {
        UserRequestManager.getInstance().postFaceInfo(this, name, base64, callback);
    }

    public void getFaceList(final IGetFaceListCallback callback) {
        UserRequestManager.getInstance().getFaceList(this, callback);
    }

    public void getFaceOssToken(final IStringResultCallback callback) {
        UserRequestManager.getInstance().getFaceOssToken(this, callback);
    }

    // the storage token for one device's pictures ("" for the account's own)
    public void getFaceOssToken(String snNum, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getFaceOssToken(this, snNum, callback);
    }

    public void faceRecognition(String imageURL, String cloudId, final IStringResultCallback callback) {
        UserRequestManager.getInstance().faceRecognition(this, imageURL, cloudId, callback);
    }

    public void removeFace(List<String> cloudIds, IResultCallback callback) {
        UserRequestManager.getInstance().removeFace(this, cloudIds, callback);
    }

    public void updateFaceName(String cloudId, String newName, IResultCallback callback) {
        UserRequestManager.getInstance().updateFaceName(this, cloudId, newName, callback);
    }

    /**
     * Both paths cache the same value in setSoundLightEnable. A change here needs to be made on
     * both paths to keep them in step.
     */
    public void setFloodCameraVoiceLightAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }

            });
        }
    }

    public void setLightShineEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightShineEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightShineEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setFloodCameraVoiceLightAlarmType(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmType(type, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setDoublePirStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDoublePirStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDoublePirStatus(status, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    public void setRelayEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unlike setRelayEnable, a successful change of relay status is not written to mDeviceParams
     * on either path.
     */
    public void setRelayStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });

        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });

        }
    }

    public void setRelayStatusInCall(final int status, final ISetDeviceParamsCallback callback) {
        if (bellController == null || !isIothub(bellController.getCameraInfo())) {
            if (bellController == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            bellController.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            CameraInfo bellInfo = bellController.getCameraInfo();
            UserRequestManager.getInstance().setRelayStatus(bellInfo.getIotType(), bellInfo.getAwsThingName(), bellInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The boolean maps to 1 or 0 for both property "162" and the controller call. The cache
     * receives that same 1 or 0.
     */
    public void setTimeFormatSwitch(String snNum, final boolean open, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The serial is the argument, while the IoT type and thing name come from cameraInfo.
            UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "162", open ? 1 : 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(open ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }

            });

        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setTimeFormatEnable(open ? 1 : 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(open ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * Always goes through property "219", whatever isIothub returns. On success, setIsTimeZoneAuto
     * receives 1 or 0.
     */
    public void setTimeZoneSwitch(String snNum, final boolean open, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "219", open ? 1 : 0, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setIsTimeZoneAuto(open ? 1 : 0);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

        });

    }

    public void setTimeZone(final int timeZoneInt, final ISetDeviceParamsCallback callback) {
        // Uses the setIotProperty overload that takes only the serial, property "309" and the
        // value. Neither the IoT type, the thing name nor this is passed.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getSnNum(), "309", timeZoneInt, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTimeZoneInt(timeZoneInt);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

        });

    }

    /**
     * 设置是否添加水印
     *
     * @param enable
     * @param callback
     */
    public void setWatermarkSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        // When isIothub() returns false this method sends nothing and never invokes the callback,
        // so a caller waiting on it gets no reply. cameraInfo must be set before the call, since
        // its getters are called without a null check.
        if (isIothub()) {
            UserRequestManager.getInstance().setWatermarkSwitch(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    // The cached value is written only after the request succeeds, so
                    // mDeviceParams never holds a value the device rejected. The null check
                    // matters because nothing here guarantees the field was ever set.
                    if (mDeviceParams != null) {
                        mDeviceParams.setLogoSwitch(enable);
                    }
                    // The response string is dropped; callers learn only success or failure.
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The error code and message pass through unchanged.
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加时间水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkTime(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTime(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTime(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加温度水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkTemperature(final int enable,
                                   final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTemperature
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setMarkTemperature(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * 设置是否添加月相水印
     *
     * @param enable
     * @param callback
     */
    public void setMarkMoon(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkMoon(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkMoon(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 设置是否添加背景条
     *
     * @param enable
     * @param callback
     */
    public void setTimeBgSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimeBgSwitch(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeBg(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 夜视增强开关
     *
     * @param enable
     * @param callback
     */
    public void setNightEyeStrongSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNightEyeStrongSwitch
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNightEyeStrong(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });

        }
    }

    /**
     * 录像循环覆盖天数
     *
     * @param enable
     * @param callback
     */
    public void setSdMaxDays(final int enable, final
    ISetDeviceParamsCallback callback) {
        // Despite its name, enable carries the value passed to setSdMaxDays, both in the request
        // and in the cached parameters.
        if (isIothub()) {
            UserRequestManager.getInstance().setSdMaxDays(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdMaxDays(enable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });

        }
    }

    /**
     * 静态增强开关
     *
     * @param enable
     * @param callback
     */
    public void setStaticEyeStrongSwitch(final int enable, final
    ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStaticEyeStrongSwitch
                    (cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setStaticEyeStrong(enable);
                            }

                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });

        }
    }

    public void getConfigurations(int cmd, IStringResultCallback callback) {
        UserRequestManager.getInstance().getConfigurations(cmd, callback, this);
    }

    public void postTimeFormat(boolean format, IResultCallback callback) {
        // true sends the string "12" and false sends "24".
        UserRequestManager.getInstance().postTimeFormat(format ? "12" :
                "24", callback, this);
    }

    public void getS3Token(IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3Token(s3TokenCallback, this);
    }

    public void getS3DeviceToken(String snNum, IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3DeviceToken(s3TokenCallback, snNum, this);
    }

    /**
     * Passes the caller's object where the other overload passes this.
     */
    public void getS3DeviceToken(Object tag, String snNum, IStringResultCallback s3TokenCallback) {
        UserRequestManager.getInstance().getS3DeviceToken(s3TokenCallback, snNum, tag);
    }

    public void postCallRing(boolean switcher, IResultCallback callback) {
        // The boolean is sent as 1 for true and 0 for false.
        UserRequestManager.getInstance().postCallRing(switcher ? 1 : 0,
                callback, this);
    }

    /**
     * The boolean is sent as 1 for true and 0 for false.
     */
    public void switchPromotion(boolean b, IResultCallback callback) {
        UserRequestManager.getInstance().switchPromotion(b ? 1 : 0,
                callback, this);
    }

    public void postTimeZone(String zone, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeZone(zone, callback, this);

    }

    public void getDeviceFirmwareVersion(String sn, IStringResultCallback
            callback) {
        UserRequestManager.getInstance().getDeviceFirmwareVersion(sn,
                callback, this);
    }

    public void setAddResult(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAddResult(sn, callback, this);
    }

    public void getAlertMsg(long ts, int sort, String sn, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(ts, sort, sn, callback, this);
    }

    /**
     * Passes the caller's object where the other overloads pass this.
     */
    public void getAlertMsg(Object object, long ts, int sort, String sn, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(ts, sort, sn, callback, object);
    }

    public void getAlertMsg(long ts, String sn, IDeviceAlarmMessagesCallback callback) {
        // sort defaults to 0; use an overload that takes sort for any other value.
        UserRequestManager.getInstance().getAlertMsg(ts, 0, sn, callback, this);
    }

    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> callback) {
        UserRequestManager.getInstance().getCurrentAnnouncement(callback, this);
    }

    public void getFileNameFromTp(String videoTp, IStringResultCallback callback) {
        UserRequestManager.getInstance().getFileNameFromTp(videoTp, callback, this);
    }


    public void getAlertMsgHas(long ts, IBaseModelCallback<List<String>> callback) {
        // sort defaults to 0 here.
        UserRequestManager.getInstance().getAlertMsgHas(ts, 0, callback, this);
    }

    public void getAlertMsgHas(long ts, int sort, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(ts, sort, callback, this);
    }

    public void getCloudResourceOssToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCloudSourceOssToken(this, callback);
    }

    public void getPresetPointOssToken(String type, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPresetPointOssToken(type, this, callback);
    }

    /**
     * 防拆开关
     *
     * @param removeProtectAlertEnable
     * @param callback
     */
    public void setRemoveProtectAlert(final int removeProtectAlertEnable,
                                      final ISetDeviceParamsCallback callback) {
        // This setter falls back to the local controller when isIothub() is false, where most
        // isIothub-gated setters here simply do nothing.
        if (isIothub()) {
            UserRequestManager.getInstance().setRemoveProtectAlert(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), removeProtectAlertEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            // Without a controller the call fails at once with code 101. The return keeps the null
            // controller from being dereferenced below, and the callback fires exactly once.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRemoveProtectAlert(removeProtectAlertEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }

                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设备重启
     *
     * @param callback
     */
    public void setDevicesReboot(final ISetDeviceParamsCallback callback) {

        // Reboot changes no stored setting, so neither branch touches mDeviceParams.
        if (isIothub()) {
            UserRequestManager.getInstance().setDevicesReboot(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            // Same guard as setRemoveProtectAlert: a missing controller fails with code 101 before
            // any dereference.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDevicesReboot(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 开始巡逻
     *
     * @param callback
     */
    public void startPatrol(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // Starting a patrol stores nothing, so the cache is left untouched. When isIothub() is
            // false no request is sent and the callback is never invoked.
            UserRequestManager.getInstance().startPatrol(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设置定时巡逻
     *
     * @param timeList
     * @param callback
     */
    public void setTimedPatrol(final String timeList,
                               final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The timeList string is forwarded and cached exactly as given; nothing here parses or
            // checks it.
            UserRequestManager.getInstance().setTimedPatrol(cameraInfo.
                    getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum
                    (), timeList, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPatrolTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 设置全部报警开关
     *
     * @param enable
     * @param callback
     */
    public void setAllAlarms(final int enable, final
    ISetDeviceParamsCallback callback) {
        // This request is sent without an isIothub() check, unlike the watermark and patrol
        // setters above, so cameraInfo is always dereferenced.
        UserRequestManager.getInstance().setAllAlarms(cameraInfo.
                getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setAllAlarmsEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 宠物立即喂食
     *
     * @param callback
     */
    public void setPetFeed(final ISetDeviceParamsCallback callback) {
        // The amount is fixed at 1 here; setPetFeed2 sends a caller-chosen foodNum instead.
        UserRequestManager.getInstance().setPetFeed(cameraInfo.getIotType()
                , cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), 1, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setPetFeed2(final int foodNum,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed2(cameraInfo.getIotType()
                , cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), foodNum, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void getCustomerServiceInfo(String sn, String type, IBaseModelCallback<CustomerInfo> callback) {
        // Same request as getCustomerServiceInfo2 with isClient fixed to false.
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sn, type, false, callback);
    }
    public void getCustomerServiceInfo2(String sn, String type, boolean isClient, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sn, type, isClient, callback);
    }
    public void setCustomerJudge(String sessionId,IStringResultCallback callback){
        UserRequestManager.getInstance().setCustomerJudge(this, sessionId,callback);
    }
    public void getCustomerServiceInfo(String type, IBaseModelCallback<CustomerInfo> callback) {
        getCustomerServiceInfo(type, "", callback);
    }

    public void getCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> callback) {
        UserRequestManager.getInstance().getCustomerMsgList(this, callback);
    }

    public void getNewCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> callback) {
        UserRequestManager.getInstance().getNewCustomerMsgList(this, callback);
    }

    public void getTopicMsgList(String topicId, String sn, IBaseModelCallback<List<TopicMsgListBean>> callback) {
        // With no user info the method returns silently: no request goes out and the callback is
        // never invoked.
        if(getUserInfo() == null){
            return;
        }
        UserRequestManager.getInstance().getTopicMsgList(this, topicId, sn, callback);
    }

    public void getJudge(String keyword, String sns, IBaseModelCallback<TopicCanBean> callback) {
        UserRequestManager.getInstance().getJudge(this, keyword, sns, callback);
    }

    public void getTopicDetailMsgList(String sessionId, String msgId, IBaseModelCallback<TopicDetailBean> callback) {
        UserRequestManager.getInstance().getTopicDetailMsgList(this, sessionId, msgId, callback);
    }

    public void setTopicFinish(String sessionId, IBaseModelCallback<String> callback) {
        UserRequestManager.getInstance().setTopicFinish(this, sessionId, callback);
    }

    /**
     * Cancels through the shared manager instance; none of this object's fields are consulted.
     */
    public void cancelAllRequest(){
        UserRequestManager.getInstance().cancelAllRequest();
    }

    public void getBatteryWifi(String lang, String device, String ssid, IBaseModelCallback<TopicCanBean> callback){
        UserRequestManager.getInstance().getBatteryWifi(this, lang, device, ssid, callback);
    }

    public void switchRgbLight(final int enable, final ISetDeviceParamsCallback callback){
        // Sent without an isIothub() check, as with setAllAlarms, the pet-feed calls and the other
        // light setters.
        UserRequestManager.getInstance().switchRgbLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightSwitch(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightTiming(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, from, to, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // All three timing fields are written together and only on success, so the cached
                // enable flag and its from/to range stay consistent with each other.
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightTimingEnable(enable);
                    mDeviceParams.setRgbLightTimingFrom(from);
                    mDeviceParams.setRgbLightTimingTo(to);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightMode(final int mode, final String color, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, color, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Mode and color are cached as a pair once the request succeeds; a failure leaves
                // both old values in place.
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightMode(mode);
                    mDeviceParams.setRgbLightColor(color);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setRgbLightColor(final String color, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setRgbLightColor(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), color, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRgbLightColor(color);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setWarmLightBri(final int bri, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setWarmLightBri(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), bri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setWarmLightBri(bri);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }
    public void setLaserBrightness(final int bri, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setLaserBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), bri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setLaserBrightness(bri);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setHomeKitEnable(final int enable,final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setHomekitEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cache is written only on success, as with the other setters.
                if (mDeviceParams != null) {
                    mDeviceParams.setHomekitEnable(enable);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }
        });
    }

    public void getAuditCheck(String packageName, String version, String userType, CheckVerification
            verification){
        UserRequestManager.getInstance().getAuditCheck(packageName, version, userType, verification, this);
    }

    public void getAuditCheck(String packageName, String version, CheckVerification verification){
        // userType defaults to "google".
        UserRequestManager.getInstance().getAuditCheck(packageName, version, "google", verification, this);
    }

    public void getProductList(IProductCallback callback){
        UserRequestManager.getInstance().getProductList(callback, this);
    }

    public void getProductList2(IProduct2Callback callback){
        UserRequestManager.getInstance().getProductList2(callback, this);
    }

    public void getMainAddProductList(IProduct2Callback callback){
        UserRequestManager.getInstance().getMainAddProductList(callback, this);
    }

    public void getAdvertGet(IAdvertGet get){
        UserRequestManager.getInstance().getAdvertGet(get, this);
    }

    public void getAdvertMark(String advertId, String type, IAdvertMark mark){
        UserRequestManager.getInstance().getAdvertMark(advertId, type, mark,this);
    }

    /**
     * 验证验证码
     *
     * @param userAccount      账号
     * @param sourceApp
     * @param areaCode
     * @param verificationCode
     * @param checkVerification
     */
    public void checkVerification(String userAccount, String sourceApp, String areaCode, String verificationCode, CheckVerification checkVerification) {
        UserRequestManager.getInstance().checkVerification(userAccount, sourceApp, areaCode, verificationCode, checkVerification,this);
        // Written after the request is handed to the manager, so the entry can follow the request
        // rather than precede it. verificationCode is not part of the logged text. The value
        // labelled phoneCode is areaCode.
        Log.i("请求的参数 验证验证码", "userAccount:" + userAccount + "     sourceApp:" + sourceApp + "     phoneCode:" + areaCode +
                "     " );
    }

    /**
     * 根据验证码toke验证验证码是否正确
     *
     * @param token
     * @param callback
     */
    public void checkVerificationByToken(String token, IValidateCallback callback) {
        UserRequestManager.getInstance().checkVerificationByToken(token,callback,this);
    }

    public WifiData getWifiData() {
        return wifiData;
    }

    public void setWifiData(WifiData wifiData) {
        this.wifiData = wifiData;
    }


    /**
     * 获取场景
     * @param matchingId
     * @param getSceneDataCallback
     */
    public void getSceneDatas(String matchingId, IBaseModelCallback<SceneData> getSceneDataCallback) {

        UserRequestManager.getInstance().getSceneDatas(matchingId,getSceneDataCallback , this);
    }


    /**
     *重置用户场景
     * @param matchingId
     * @param status
     * @param resetSceneDataCallback
     */
    public void resetSceneDatas(String matchingId , String status , IBaseModelCallback<ResetSceneData> resetSceneDataCallback){
        UserRequestManager.getInstance().resetSceneDatas(matchingId,status ,resetSceneDataCallback, this);
    }


    /**
     *更新用户场景
     * @param scenarioTable
     * @param snNum
     * @param resetSceneDataCallback
     */
    public void updateSceneDatas(String snNum, ScenarioTable scenarioTable, IStringResultCallback resetSceneDataCallback){
        UserRequestManager.getInstance().updateSceneDatas( snNum, scenarioTable,resetSceneDataCallback,this);
    }




    /**
     *设置预览用户账号
     * @param cameraInfo
     */
    public void setPreviewUserAccount(CameraInfo cameraInfo, final ISetDeviceParamsCallback callback){
        // Returns without calling the callback when cameraInfo is null, its uif is zero or
        // negative, no user info is held, or isIothub() is false. A caller waiting on onSuccess or
        // onFailed gets neither in those cases.
        if (cameraInfo == null || cameraInfo.getUif() <= 0 || this.getUserInfo() == null || !this.isIothub()) {
            return;
        }
        // The IoT type, AWS thing name and serial number all come from cameraInfo. Only the
        // account comes from the current user info, which the guard above has made non-null.
        UserRequestManager.getInstance().setPreviewUserAccount(cameraInfo, cameraInfo.getIotType(),cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),this.getUserInfo().getUserAccount(),this,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }


    /**
     * 管理家庭接口
     */

    public void getFamilyList(IFamilyListCallback callback) {
        // Passes null as the uif string. This overload and the one below reach the same manager
        // method.
        UserRequestManager.getInstance().getFamilyList(null, callback, this);
    }

    public void getFamilyList(String uifStr, IFamilyListCallback callback) {
        UserRequestManager.getInstance().getFamilyList(uifStr, callback, this);
    }

    public void createFamily(String userAccount, String nickName, List<FenrofenRoom> roomList, IStringResultCallback callback) {
        UserRequestManager.getInstance().createFamily(userAccount, nickName, roomList, callback, this);
    }

    public void updateFamily(String userAccount, String uifStr, String nickName, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamily(userAccount, uifStr, nickName, callback, this);
    }

    public void joinFamily(List<String> snNumList, IResultCallback callback) {
        UserRequestManager.getInstance().joinFamily(snNumList, this, callback);
    }

    public void getJoinFamilyDeviceList(String uif, IShareFamilyDeviceListCallback callback) {
        UserRequestManager.getInstance().getJoinFamilyDeviceList(uif, this, callback);
    }

    public void deleteFamily(String familyId, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteFamily(familyId, callback, this);
    }

    public void getFamilyMemberList(String familyId, IFamilyMemberListCallback callback) {
        UserRequestManager.getInstance().getFamilyMemberList(familyId, callback, this);
    }

    public void updateFamilyMemberNickname(String familyId, String memberApp, String memberNickname, String memberRemark, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamilyMemberNickname(familyId, memberApp, memberNickname, memberRemark, callback, this);
    }

    public void addMemberToFamily(String familyId, String userAccount, List<DevicePermission> devicePermissionList, IResultCallback callback) {
        UserRequestManager.getInstance().addMemberToFamily(familyId, userAccount, devicePermissionList, this, callback);
    }

    public void removeMemberFromFamily(String familyId, String userAccount, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeMemberFromFamily(familyId, userAccount, callback, this);
    }

    public void revokeMemberInvitation(String familyId, String userAccount, IResultCallback callback) {
        UserRequestManager.getInstance().revokeMemberInvitation(familyId, userAccount, this, callback);
    }

    public void leaveFamily(String familyId, IResultCallback callback) {
        UserRequestManager.getInstance().leaveFamily(familyId, callback, this);
    }

    public void modifyMemberDevicePermission(String familyId, String userAccount, List<DevicePermission> devicePermissionList, IResultCallback callback) {
        UserRequestManager.getInstance().modifyMemberDevicePermission(familyId, userAccount, devicePermissionList, this, callback);
    }

    public void addRoom(String familyId, String roomName, IStringResultCallback callback) {
        UserRequestManager.getInstance().addRoom(familyId, roomName, callback, this);
    }

    public void deleteRoom(String familyId, List<String> roomIdList, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteRoom(familyId, roomIdList, callback, this);
    }

    public void updateRoom(String familyId, String roomId, String roomName, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateRoom(familyId, roomId, roomName, callback, this);
    }

    public void addDeviceToRoom(String familyId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().addDeviceToRoom(familyId, roomId, cameraInfoList, callback, this);
    }

    public void removeDeviceFromRoom(String code, String liveToken, List<CameraInfo> cameraInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeDeviceFromRoom(code, liveToken, cameraInfoList, callback, this);
    }

    public void getIotInfoBatch(List<String> uifStrList, List<String> snNumList, IBatchIotInfoCallback callback) {
        UserRequestManager.getInstance().getIotInfoBatch(uifStrList, snNumList, callback, this);
    }

    public void deleteDeviceBatch(List<String> deviceBatchIdList, IResultCallback callback) {
        UserRequestManager.getInstance().deleteDeviceBatch(deviceBatchIdList, callback, this);
    }

    public void getFamilyShareMessages(IBaseModelCallback<List<FamilyShareMsg>> callback) {
        // The family share and search methods map to manager methods named with "Home", such as
        // getHomeShareMessages, deleteHomeShareMessage, dealHomeShareMessage and
        // searchContactForJoinHome. Look them up under those names.
        UserRequestManager.getInstance().getHomeShareMessages(this, callback);
    }

    public void deleteFamilyShareMessage(List<String> msgIdList, IResultCallback callback) {
        UserRequestManager.getInstance().deleteHomeShareMessage(this, msgIdList, callback);
    }

    public void dealFamilyShareMessage(List<String> msgIdList, int status, IResultCallback callback) {
        UserRequestManager.getInstance().dealHomeShareMessage(this, msgIdList, status, callback);
    }

    public void getHomeInvitedContactList(String uifStr, IShareUserListCallback callback) {
        UserRequestManager.getInstance().getHomeInvitedContactList(this, uifStr, callback);
    }

    public void searchContactForJoinFamily(String snNum, IBaseModelCallback<FenrofenFamilyToJoin> callback) {
        UserRequestManager.getInstance().searchContactForJoinHome(this, snNum, callback);
    }

    public void searchContactForAddFamilyMember(String snNum, String familyId, IBaseModelCallback<FamilyMemberToAdd> callback) {
        UserRequestManager.getInstance().searchContactForAddHomeMember(this, snNum, familyId, callback);
    }

    public void getAllDeviceAlarmListWithNewestMsg(IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        UserRequestManager.getInstance().getAllDeviceAlarmListWithNewestMsg(this, callback);
    }

    public void getPromotion(List<String> deviceIdList, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPromotion(deviceIdList, this, callback);
    }

    public void get4GStatus(List<String> deviceIdList, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GStatus(deviceIdList, this, callback);
    }

    public void getShareDevicesPermissions(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getShareDevicesPermissions(snNum, this, callback);
    }

    public void checkAppVersion1(IBaseModelCallback<AppUpdateVersion1> mCallback) {
        UserRequestManager.getInstance().checkAppVersion1(this, mCallback);
    }

    public void getUserOssToken(Object params, IStringResultCallback callback) {
        // Does not pass this; params goes to the manager as given.
        UserRequestManager.getInstance().getUserOssToken(params, callback);
    }

    public void getDeviceAllDayMsgList(String token, String snNum, IBaseModelCallback<List<DeviceJingleMsg>> callback) {
        UserRequestManager.getInstance().getDeviceAllDayMsgList(this, token, snNum, callback);
    }

    public void getDeviceNewestMsg(String sn, IBaseModelCallback<DeviceJingleMsg> callback) {
        UserRequestManager.getInstance().getDeviceNewestMsg(this, sn, callback);
    }

    public void updateAiProjects(String snNum, String category, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateAiProjects(snNum, category, this, callback);
    }

    public void updateAiTotalSwitch(String snNum, String category, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateAiTotalSwitch(snNum, category, this, callback);
    }

    public void getAiProjects(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiProjects(snNum, this, callback);
    }

    public void getAiSummaryDesc(String token, String monitorDay, IAiSummaryDescCallback callback) {
        UserRequestManager.getInstance().getAiSummaryDesc(token, monitorDay, this, callback);
    }

    public void getAiSummaryList(String token, String monitorDay, IAiSummaryListCallback callback) {
        UserRequestManager.getInstance().getAiSummaryList(token, monitorDay, this, callback);
    }

    public void getAiSummaryCalendar(String token, String monitorDay, IAiSummaryCalendarCallback callback) {
        UserRequestManager.getInstance().getAiSummaryCalendar(token, monitorDay, this, callback);
    }

    public void getAiInfo(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiInfo(sn, this, callback);
    }

    public void getAiTrial(String uifStr, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiTrial(uifStr, this, callback);
    }

    public void getTimeZoneList(String token, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTimeZoneList(token, this, callback);
    }

    public void feedbackAlarmImage(String token, String id, String img, String testIds, IStringResultCallback callback) {
        UserRequestManager.getInstance().feedbackAlarmImage(token, id, img, testIds, this, callback);
    }

    public void setJingleVolume(String token, int volume, IStringResultCallback callback) {
        // The jingle volume, plan and info calls do not pass this, unlike most methods here;
        // jingleUnbind does.
        UserRequestManager.getInstance().setJingleVolume(token, volume, callback);
    }

    public void setJinglePlanEnable(String deviceId, boolean isEnable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJinglePlanEnable(deviceId, isEnable, callback);
    }

    public void setJinglePlan(String token, Object params, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJinglePlan(token, params, callback);
    }

    public void getJinglePlan(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getJinglePlan(deviceId, callback);
    }

    public void getJingleInfo(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getJingleInfo(deviceId, callback);
    }

    public void jingleUnbind(String token, IStringResultCallback callback) {
        UserRequestManager.getInstance().jingleUnbind(this, token, callback);
    }

    public void IoTDeviceBindDevice(String accessToken, String bindCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().IoTDeviceBindDevice(this, accessToken, bindCode, callback);
    }

    public void getIoTDeviceBindingInfo(String token, IBaseModelCallback<IoTDeviceBindingInfo> callback) {
        UserRequestManager.getInstance().getIoTDeviceBindingInfo(this, token, callback);
    }

    public void getIoTDeviceList(IBaseModelCallback<List<NewIoTDeviceInfo>> callback) {
        UserRequestManager.getInstance().getIoTDeviceList(this, callback);
    }


    public void deleteCloudVideoByDay(String deviceId, String monitorDay, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteCloudVideoByDay(this, deviceId, monitorDay, callback);
    }

    public void deleteCloudVideo(String deviceId, String monitorDay, String tsIds, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteCloudVideo(this, deviceId, monitorDay, tsIds, callback);
    }

    /**
     *  查询迁移账号情况
     */

    public void getAccountMoveStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAccountMoveStatus(this, callback);
    }



    /**
     * 设置账号转移
     */

    public void setAccountMove(IStringResultCallback callback) {
        UserRequestManager.getInstance().setAccountMove(this, callback);
    }


    /**
     * 查询第三方登录邮箱状态
     * @param accessToken
     * @param callback
     */
    public void checkThirdLoginEmailStatus(String accessToken, IThitdLoginStatusCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailStatus(accessToken, this, callback);
    }


    /**
     * 绑定第三方登录邮箱
     * @param accessToken
     * @param password
     * @param verificationCode
     * @param callback
     */
    public void bindThirdLoginEmail(String accessToken, String password, String verificationCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindThirdLoginEmail(accessToken, password, verificationCode, this, callback);
    }

    public void checkThirdLoginEmailPwd(String accessToken, String password, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailPwd(accessToken, password, this, callback);
    }

    public void checkThirdLoginEmailCode(String accessToken, String verificationCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailCode(accessToken, verificationCode, this, callback);
    }

    /**
     * 获取APP配置
     *
     * @param modelCallback
     */
    public void getAppConfig(Object object, int zoneid, IBaseModelCallback<AppConfigInfo> modelCallback) {
        // Passes no FenrofenUser; object and zoneid go to the manager unchanged.
        UserRequestManager.getInstance().getAppConfig(object, zoneid, modelCallback);
    }


    /**
     * 获取带录视频警报消息
     *
     * @param isAll             首次调用传true
     * @param page              当前页
     * @param pageSize          页大小
     * @param alertMsgCallback
     * @param alertTypes        报警类型
     */
    public void getAlertMsgWithVideo(boolean isAll, long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes
            , IDeviceAlarmMessagesCallback alertMsgCallback) {
        // Shortest overload: isPreview is false, uActions and uActions1 are null, and source is 0.
        // Each longer overload below supplies one more of these, and only the last one lets
        // isPreview be true.
        UserRequestManager.getInstance().getAlertMsgWithVideo(isAll, false, timeStamp,deviceId, monitorDay, page, pageSize, alertTypes,null,null
                ,0,  alertMsgCallback, this);
    }

    public void getAlertMsgWithVideo(boolean isAll, long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes, String[] uActions
            , IDeviceAlarmMessagesCallback alertMsgCallback) {
        // Same as above with caller-supplied uActions; uActions1 stays null and source stays 0.
        UserRequestManager.getInstance().getAlertMsgWithVideo(isAll, false, timeStamp,deviceId, monitorDay, page, pageSize, alertTypes, uActions,null,0
                , alertMsgCallback, this);
    }

    public void getAlertMsgWithVideo(boolean isAll, long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes, String[] uActions,int source
            , IDeviceAlarmMessagesCallback alertMsgCallback) {
        // uActions1 stays null and isPreview stays false; source is taken from the caller.
        UserRequestManager.getInstance().getAlertMsgWithVideo(isAll, false, timeStamp,deviceId, monitorDay, page, pageSize, alertTypes, uActions,null,source
                , alertMsgCallback, this);
    }

    public void getAlertMsgWithVideo(boolean isAll, long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes, String[] uActions,int[] uActions1,int source, IDeviceAlarmMessagesCallback alertMsgCallback) {
        // Everything except isPreview is passed through; isPreview is fixed at false.
        UserRequestManager.getInstance().getAlertMsgWithVideo(isAll, false, timeStamp,deviceId, monitorDay, page, pageSize, alertTypes, uActions,uActions1,source
                , alertMsgCallback, this);
    }

    /**
     * 获取带预览视频警报消息
     *
     * @param isAll
     * @param isPreview
     * @param timeStamp
     * @param deviceId
     * @param monitorDay
     * @param page
     * @param pageSize
     * @param alertTypes
     * @param uActions
     * @param uActions1
     * @param source
     * @param alertMsgCallback
     */
    public void getAlertMsgWithVideo(boolean isAll, boolean isPreview,long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes, String[] uActions, int[] uActions1, int source
            , IDeviceAlarmMessagesCallback alertMsgCallback) {
        // The only overload that forwards isPreview. All the others reach the same manager call
        // with it set to false.
        UserRequestManager.getInstance().getAlertMsgWithVideo(isAll, isPreview,timeStamp,deviceId, monitorDay, page, pageSize, alertTypes, uActions, uActions1,source
                , alertMsgCallback, this);
    }



    public void getAllDeviceAlarmListWithNewestMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback){
        UserRequestManager.getInstance().getAllDeviceAlarmListWithNewestMsgNew(this,callback);
    }

    //获取红点
    public void getAlertListRed(String token, String ids,IBaseModelCallback callback){
        // The callback is a raw IBaseModelCallback, so its result type is not checked at compile
        // time; the same holds for getLockLogListRed.
        UserRequestManager.getInstance().getAlertListRed(token,ids,callback,this);
    }

    //获取红点
    public void getLockLogListRed(String token, String ids,IBaseModelCallback callback){
        UserRequestManager.getInstance().getLockLogListRed(token,ids,callback,this);
    }



    //获取红点
    public void getAlertRed(IStringResultCallback callback){
        UserRequestManager.getInstance().getAlertRed(callback,this);
    }

    public void getAlertMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback){
        UserRequestManager.getInstance().getAlertMsgNew(callback,this);
    }

    //已处理警报消息索引
    public void delAlertEventByIndex(String deviceId,List<String> indexsList,IResultCallback callback){
        UserRequestManager.getInstance().delAlertEventByIndex(deviceId,indexsList,callback,this);
    }

    //已处理锁事件索引
    public void deleteLockLogByIndex(String deviceId,List<String> ids,IResultCallback callback){
        UserRequestManager.getInstance().deleteLockLogByIndex(deviceId,ids,callback,this);
    }


    // 已处理设备的所有警报记录
    public void delAlertEventByDevice(String deviceId,IResultCallback callback){
        UserRequestManager.getInstance().delAlertEventByDevice(deviceId,callback,this);
    }

    // 已处理设备某个时段的警报记录
    public void delAlertEventByPart(String deviceId, String date,String part,IResultCallback callback){
        UserRequestManager.getInstance().delAlertEventByPart(deviceId,date,part,callback,this);
    }

    // 已处理设备某天的警报记录
    public void delAlertEventByDay(String deviceId, String date,IResultCallback callback){
        UserRequestManager.getInstance().delAlertEventByDay(deviceId,date,callback,this);
    }



    public void getCloudStoragePackageInfo(IServicePackageCallback callback) {
        // Same request as getGoogleCloudStoragePackageInfo; the two differ only in the first
        // argument.
        UserRequestManager.getInstance().getCloudStoragePackageInfo("" ,callback, this);
    }

    //获取Google云存储套餐
    public void getGoogleCloudStoragePackageInfo(IServicePackageCallback callback) {
        UserRequestManager.getInstance().getCloudStoragePackageInfo("3" ,callback, this);
    }


    /**
     * 获取1.0的云存储服务包
     *
     * @param payState
     * @param deviceId
     * @param callback
     */
    public void getCloud1PackageInfo(int payState,String deviceId, ICloudPackageCallback callback) {
        UserRequestManager.getInstance().getCloud1PackageInfo(payState,deviceId ,callback, this);
    }


    public void getServerPackageInfo(int payState, int storageType, String deviceId, IServicePackageCallback callback) {
        UserRequestManager.getInstance().getServerPackageInfo(payState, storageType ,deviceId ,callback, this);
    }

     /**
     * 获取所有的云存储服务包
     *
     * @param type
     * @param callback
     */
     @Deprecated
    public void getAllServerPackageInfo(int type, IServicePackageCallback callback) {
        // Deprecated shortcut: every parameter it does not take is sent as an empty string, and
        // page is sent as 0.
        UserRequestManager.getInstance().getAllServerPackageInfo(type , "", 0,"", "", "", callback, this);
    }


    /**
     * 获取所有的云存储服务包
     *
     * @param type
     * @param callback
     */
    @Deprecated
    public void getAllServerPackageInfo(int type, String sn , String region, IServicePackageCallback callback) {
        // page is fixed at 0 here; use an overload that takes page for paging.
        UserRequestManager.getInstance().getAllServerPackageInfo(type , sn,0,region, "", "", callback, this);
    }


    @Deprecated
    public void getAllServerPackageInfo(int type, String sn , int page,String region, IServicePackageCallback callback) {
        // page is forwarded; the two trailing string arguments are always empty.
        UserRequestManager.getInstance().getAllServerPackageInfo(type ,sn, page,region, "", "", callback, this);
    }

    /**
     * 获得服务包列表
     * @param type
     * @param sn
     * @param page
     * @param region
     * @param callback
     */
    public void getAllServerPackageInfo(int type, String sn , int page, String region , String dataType,IServicePackageCallback callback) {
        // The last string argument before the callback is always empty in this overload.
        UserRequestManager.getInstance().getAllServerPackageInfo(type ,sn, page, region, dataType,"", callback, this);
    }

    /**
     * 获得服务包列表
     * @param type
     * @param sn
     * @param page
     * @param region
     * @param callback
     */
    public void getAllServerPackageInfo(int type, String sn , int page,  String imeis ,  String region , String dataType,IServicePackageCallback callback) {
        UserRequestManager.getInstance().getAllServerPackageInfo(type ,sn,page,imeis, region, dataType, callback, this);
    }

    /**
     * 获取所有的云存储服务包
     *
     * @param type
     * @param callback
     */
    public void getAllServerPackageInfo2(int type, String sn, int page, String servicePkgTypes, String dataType, String imeis, IServicePackageCallback callback) {
        // storageType is sent as 0; the overload below takes it explicitly.
        UserRequestManager.getInstance().getAllServerPackageInfo2(type , sn,page,0,servicePkgTypes, dataType, imeis, callback, this);
    }

    /**
     * 获取所有的云存储服务包
     *
     * @param type
     * @param callback
     */
    public void getAllServerPackageInfo2(int type, String sn, int page, int storageType, String servicePkgTypes, String dataType, String imeis, IServicePackageCallback callback) {
        UserRequestManager.getInstance().getAllServerPackageInfo2(type , sn,page,storageType,servicePkgTypes, dataType, imeis, callback, this);
    }

    /**
     * 云存储服务包试用
     *
     * @param productType
     * @param serialNo
     * @param iotType
     * @param storageType
     * @param callback
     */
    public void trialServerPackage(int productType, String serialNo, String iotType,int storageType , IStringResultCallback callback) {
        // deviceType is sent as 0; the overload below takes it explicitly.
        UserRequestManager.getInstance().trialServerPackage(productType, serialNo, iotType, storageType, 0,callback, this);
    }


    /**
     * 云存储服务包试用通用
     *
     * @param productType
     * @param serialNo
     * @param iotType
     * @param storageType
     * @param deviceType
     * @param callback
     */
    public void trialServerPackage(int productType, String serialNo, String iotType,int storageType , int deviceType,IStringResultCallback callback) {
        UserRequestManager.getInstance().trialServerPackage(productType, serialNo, iotType, storageType, deviceType,callback, this);
    }

    /**
     * 获取试用云存储服务包套餐信息
     *
     * @param deviceId
     * @param callback
     */
    public void getTrialServerPackageInfo(String deviceId, IServicePackageTrialCallback callback) {
        // region is sent as an empty string; the overload below takes it from the caller.
        UserRequestManager.getInstance().getTrialServerPackageInfo(deviceId,"", callback, this);
    }
    /**
     * 获取试用云存储服务包套餐信息(可带地区信息)
     *
     * @param deviceId
     * @param callback
     */
    public void getTrialServerPackageInfo(String deviceId,String region, IServicePackageTrialCallback callback) {
        UserRequestManager.getInstance().getTrialServerPackageInfo(deviceId,region, callback, this);
    }

    /**
     * 获取服务包试用状态信息
     *
     * @param deviceId
     * @param callback
     */
    public void  getTrialServerPackageStatus(String deviceId, ITrialStatusCallback callback){
        UserRequestManager.getInstance().getTrialServerPackageStatus(deviceId,callback,this);
    }
    /**
     * 获取4G流量信息
     *
     * @param iotId
     * @param callback
     */
    public void get4gTrafficInfo(String iotId, String secondId, ITraffic4gInfoCallback callback) {
        UserRequestManager.getInstance().get4gTrafficInfo(iotId, secondId, callback, this);
    }

    /**
     * 狩猎设备4G加值包信息
     *
     * @param deviceId
     * @param callback
     */
    public void getHunting4gAddValueInfo(String deviceId, IHunting4gInfoCallback callback) {
        UserRequestManager.getInstance().getHunting4gAddValueInfo(deviceId, callback, this);
    }

    public void setAiFilterEnable(String deviceSn, int enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAiFilterEnable(deviceSn, enable, callback, FenrofenUser.this);
    }


    public void getDeviceServiceStatusInfo(List<String> deviceList, IDeviceServiceStatusInfoCallback callback) {
        UserRequestManager.getInstance().getDeviceServiceStatusInfo(deviceList, callback, this);
    }

    public void getEnjoyOrderInfo(IEnjoyInfoCallback callback) {
        UserRequestManager.getInstance().getEnjoyOrderInfo(callback, FenrofenUser.this);
    }

    public void getNonCoreInfo(INonCoreInfoCallback callback) {
        UserRequestManager.getInstance().getNonCoreInfo(callback, FenrofenUser.this);
    }

    public void getAlarmFrequentlyInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmFrequentlyInfo(callback, FenrofenUser.this);
    }

    public void setAlarmStatus(List<CameraInfo> deviceList, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAlarmStatus(deviceList, callback, this);
    }

    public void getCloudCouponInfo(int showType, String deviceSn, ICouponCallback callback) {
        UserRequestManager.getInstance().getCloudCouponInfo(showType, deviceSn, callback, this);
    }


    /**
     * Deprecated overload that fills remark and all trailing order fields with "".
     */
    @Deprecated
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId , IStringResultCallback callback) {

        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, "", "", "", "", "",
                callback, FenrofenUser.this);
    }

    /**
     * Deprecated overload where sss goes into the remark slot and every later order field is "".
     */
    @Deprecated
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId ,String sss, IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, sss, "", "", "", "",
                callback, FenrofenUser.this);
    }

    /**
     * Current overload. The slot between remark and returnUrl is left as "", which separates it
     * from the credit-card orders.
     */
    public void createPaymentOrder(int orderType, String packageId, int PackageDay,
                                   int innerPlatform, String currency,
                                   List<String> snNumList, String couponId, String remark , String returnUrl, String cancelUrl, String notifyUrl,
                                   IStringResultCallback callback) {

        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, remark, "", returnUrl, cancelUrl, notifyUrl,
                callback, FenrofenUser.this);
    }


    /**
     * Sends "1" in the slot after remark, where createPaymentOrder otherwise gets "". No remark is
     * sent here.
     */
    public void createPaymentCreditCardOrder(int orderType, String packageId, int PackageDay,
                                             int innerPlatform, String currency,
                                             List<String> snNumList, String couponId, String returnUrl, String cancelUrl,
                                             IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, "", "1", "", returnUrl, cancelUrl,
                callback, FenrofenUser.this);
    }

    /**
     * Same as the overload above, but with the caller's remark.
     */
    public void createPaymentCreditCardOrder(int orderType, String packageId, int PackageDay,
                                             int innerPlatform, String currency,
                                             List<String> snNumList, String couponId, String remark, String returnUrl, String cancelUrl,
                                             IStringResultCallback callback) {
        UserRequestManager.getInstance().createPaymentOrder(orderType, packageId, PackageDay,
                innerPlatform, currency, snNumList, couponId, remark, "1", "", returnUrl, cancelUrl,
                callback, FenrofenUser.this);
    }


    public void capturePaymentOrder(int isHistory, String orderNo, int channelType, String currencyType, IStringResultCallback callback) {
        // The trailing argument is always "" on this path.
        UserRequestManager.getInstance().capturePaymentOrder(isHistory, orderNo, channelType, currencyType, "", callback, FenrofenUser.this);
    }

    public void closeOrder(int orderType, int isHistory, String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().closeOrder(orderType, isHistory, orderNo, callback, FenrofenUser.this);
    }

    public void getOrderDealStatus(List<CameraInfo> snNumList, IOrderStatusCallback callback) {
        UserRequestManager.getInstance().getOrderDealStatus(snNumList, callback, this);
    }

    public void switchingPackage(int isHistory, String orderNo, int pkgDay, String locale, IServicePackageCallback callback) {
        UserRequestManager.getInstance().switchingPackage(isHistory, orderNo, pkgDay, locale, callback, FenrofenUser.this);
    }

    /**
     * Deprecated. Uses the same channel value 1 as the other Ali-named methods and fixes the
     * upgrade flag to 0. The uuid, token and URL fields are empty.
     */
    @Deprecated
    public void createCloudAliPayOrder(int orderType, List<String> snNumList, String currency, String currencyType, String couponId,
                                       int PackageDay, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                currency, currencyType, PackageDay, "", "", "", "", 0, couponId, "", "", "", callback, FenrofenUser.this);
    }

    /**
     * Differs from createCloudAliPayOrder only in sending 1 as the upgrade flag instead of 0.
     */
    @Deprecated
    public void createAiAliPayOrder(int orderType, List<String> snNumList, String currency, String currencyType, String couponId,
                                    int PackageDay, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                currency, currencyType, PackageDay, "", "", "", "", 1, couponId, "", "", "", callback, FenrofenUser.this);
    }

    public void createAliPayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType, String couponId,
                                  int PackageDay,String returnUrl, IPayCallback callback) {
        // Any value other than 2 is forwarded to createOrder unchanged. In the traffic branch,
        // orderType and PackageDay are not sent, and "1" fills the slot before returnUrl.
        if (isUpgrade == 2) {// type 2 is paid as a traffic order
            UserRequestManager.getInstance().postTrafficPayOrderV2(snNumList, uuid,currency, currencyType, couponId, "1",returnUrl, callback, this);
        } else {
            UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 1,
                    currency, currencyType, PackageDay, "", "", "", "", isUpgrade, couponId, "", returnUrl, "", callback, FenrofenUser.this);
        }
    }

    /**
     * Deprecated. Uses the channel value 3 shared by all Google-named methods and fixes the
     * upgrade flag to 0, with uuid "".
     */
    @Deprecated
    public void createCloudGooglePayOrder(int orderType, List<String> snNumList, String currency, String currencyType,
                                          int PackageDay, String token, String ss, String enjoyPackDay,
                                          String discountInfo, String countType, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", 0, discountInfo, countType, "", "", callback, FenrofenUser.this);
    }

    /**
     * Differs from createCloudGooglePayOrder only in sending 1 as the upgrade flag.
     */
    @Deprecated
    public void createAiGooglePayOrder(int orderType, List<String> snNumList, String currency, String currencyType,
                                       int PackageDay, String token, String ss, String enjoyPackDay,
                                       String discountInfo, String countType, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, "", 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", 1, discountInfo, countType, "", "", callback, FenrofenUser.this);
    }

    /**
     * Caller supplies uuid and the upgrade flag. The final string slot stays "".
     */
    public void createGooglePayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType,
                                     int PackageDay, String token, String ss, String enjoyPackDay,
                                     String discountInfo, String countType, String dddd, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, uuid, 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", isUpgrade, discountInfo, countType, dddd, "", callback, FenrofenUser.this);
    }

    /**
     * Same as the overload above, but fff fills the final string slot.
     */
    public void createGooglePayOrder(int isUpgrade, int orderType, List<String> snNumList, String uuid, String currency, String currencyType,
                                     int PackageDay, String token, String ss, String enjoyPackDay,
                                     String discountInfo, String countType, String dddd,String fff, IPayCallback callback) {
        UserRequestManager.getInstance().createOrder(orderType, snNumList, uuid, 3,
                currency, currencyType, PackageDay, token, ss, enjoyPackDay, "", isUpgrade, discountInfo, countType, dddd,fff, callback, FenrofenUser.this);
    }

    public void createWebOrder(String productId, String productType, String price, String currency,
                               String pay_type, String return_url, String cancel_url,
                               String coupon_id, String sn_no, String activate, String set_property,
                               IBaseModelCallback callback, Object obj) {
        UserRequestManager.getInstance().createWebOrder(productId, productType, price, currency,
                pay_type, return_url, cancel_url, coupon_id, sn_no, activate, set_property, callback, FenrofenUser.this);
    }

    public void getAllDeviceCloudStorageInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfo(callback, FenrofenUser.this);
    }

    public void getAllDeviceCloudStorageInfoNew(String tag, IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfoNew(tag, callback, FenrofenUser.this);
    }

    public void getAllDeviceServiceInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceServiceInfo(callback, FenrofenUser.this);
    }

    public void oneDeviceOrderRebind(int orderType, String snNo, String newSnNo, String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().oneDeviceOrderRebind(orderType, snNo, newSnNo, orderNo, callback, FenrofenUser.this);
    }

    public void multiDevicesOrderRebind(int orderType, String snNo, String oldSnNos, String newSnNos, IStringResultCallback callback) {
        UserRequestManager.getInstance().multiDevicesOrderRebind(orderType, snNo, oldSnNos, newSnNos, callback, FenrofenUser.this);
    }

    public void orderRequestRefund(int orderType, String orderNo, String refundReason, IStringResultCallback callback) {
        UserRequestManager.getInstance().orderRequestRefund(orderType, orderNo, refundReason, callback, FenrofenUser.this);
    }

    public void orderRevokeRefund(String orderNo, IStringResultCallback callback) {
        UserRequestManager.getInstance().orderRevokeRefund(orderNo, callback, FenrofenUser.this);
    }

    public void cancelPaypalSubscription(int orderType, final String orderNo, final String agreementId, IStringResultCallback callback) {
        UserRequestManager.getInstance().cancelPaypalSubscription(orderType, orderNo, agreementId, callback, FenrofenUser.this);
    }

    public void getCanBindDevice(ICanBindDeviceCallback callback) {
        UserRequestManager.getInstance().getCanBindDevice(callback, FenrofenUser.this);
    }

    public void getHistoryMessageDevice(IHistoryMessageDeviceCallback callback) {
        UserRequestManager.getInstance().getHistoryMessageDevice(callback, FenrofenUser.this);
    }

    public void serviceBindDevice(String orderNo, List<String> snList, IStringResultCallback callback) {
        // Shorthand for the overload below with isUpgrade 0.
        UserRequestManager.getInstance().serviceBindDevice(0, orderNo, snList, callback, FenrofenUser.this);
    }

    public void serviceBindDevice(int isUpgrade, String orderNo, List<String> snList, IStringResultCallback callback) {
        UserRequestManager.getInstance().serviceBindDevice(isUpgrade, orderNo, snList, callback, FenrofenUser.this);
    }

    public void getAllDeviceAiInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceAiInfo(callback, FenrofenUser.this);
    }

    public void getAllDeviceAiInfoNew(String tag, IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceAiInfoNew(tag, callback, FenrofenUser.this);
    }

    public void deviceBindOrder(String orderId, List<String> deviceList, int type, IResultCallback callback) {
        UserRequestManager.getInstance().deviceBindOrder(orderId, deviceList, type, callback, FenrofenUser.this);
    }

    public void getCanBindOrder(String tag, int type, ICloudDeviceIdListCallback callback) {
        UserRequestManager.getInstance().getCanBindOrder(tag, type, callback, FenrofenUser.this);
    }

    /**
     * Deprecated form. It sends upgrade flag 0, code "", day 0, current "" and countType 0.
     */
    @Deprecated
    public void getCanBindDeviceList(IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(0, "", 0, "", 0, callback, FenrofenUser.this);
    }

    /**
     * Each shorter overload fills its missing trailing arguments with "" for strings and 0 for
     * ints. They must stay in step with the full five-argument form.
     */
    public void getCanBindDeviceList(int isUpgrade, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, "", 0, "", 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, "", 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, String current, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, current, 0, callback, FenrofenUser.this);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, String current, int countType, IServiceDeviceListCallback callback) {
        UserRequestManager.getInstance().getCanBindDeviceList(isUpgrade, code, day, current, countType, callback, FenrofenUser.this);
    }

    public void getCloudServerPackageList(ICloudServicePackageCallback callback) {
        UserRequestManager.getInstance().getCloudServerPackageList(callback, FenrofenUser.this);
    }

    public void getDeviceAlarmMessageTimeForDate2(String snNum, String queryDate, IDeviceAlarmMessageTimeCallbackNew callback) {
        // Defaults to channel 0. A stored NVR channel id is used only when it is positive, so a
        // missing cameraInfo, 0 or a negative id all send 0.
        int channelId = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channelId = cameraInfo.getNvrChannelId();
        }
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate2(snNum, queryDate, channelId, callback, FenrofenUser.this);
    }

    public void getCloudHaveShortVideoDaysInMonth(String snNum, int year, int month, ICloudHaveVideoDaysCallback cloudHaveDaysInMonthCallback) {
        // In the cloud short-video calls the owner comes before the callback, unlike most calls in
        // this class.
        UserRequestManager.getInstance().getCloudHaveShortVideoDaysInMonth(snNum, year , month,  FenrofenUser.this, cloudHaveDaysInMonthCallback);
    }

    public void getCloudShortVideoTimeRecordInDay(String snNum, int year, int month, int day, ICloudShortVideoTimeRecordCallback cloudShortVideoTimeRecordCallback) {
        UserRequestManager.getInstance().getCloudShortVideoTimeRecordInDay(snNum, year,month, day,   FenrofenUser.this, cloudShortVideoTimeRecordCallback);
    }

    public void getCloudShortVideo(String snNum, int year, int month, int day, int videoCount, ICloudGetShortVideoCallback callback) {
        UserRequestManager.getInstance().getCloudShortVideo(snNum, year, month, day, videoCount, FenrofenUser.this, callback);
    }

    public void switchReceptacle(String iccid, boolean isOpen, IStringResultCallback callback) {
        // These receptacle calls and setUploadVideoEnable do not pass this instance, unlike the
        // other forwarders.
        UserRequestManager.getInstance().switchReceptacle(iccid,isOpen,callback);
    }

    public void  getReceptacleInfo(String iccid,  IStringResultCallback callback){
        UserRequestManager.getInstance().getReceptacleInfo(iccid,callback);
    }

    // stub: reports a random result after one second
    public void setReceptacleTimerList(final String SN, final String timeListJson, final IResultCallback callback){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextInt(5) yields 0 to 4, and only the odd values 1 and 3 pass the mask. Success
                // therefore comes in about 2 of 5 calls (40%).
                if ((new Random().nextInt(5)&1)  ==  1) {
                    callback.onSuccess();
                } else {
                    // Failure always uses code 1, with a message built from the SN and the JSON
                    // passed in.
                    callback.onError(1, SN + " 未实现 " + timeListJson);
                }
            }
        },1000L);
    }

    // stub: reports a random result after one second
    public void setPowerProtection(final String iccid, final int p , final IResultCallback callback){
        // Also answers on the main thread after about 1000 ms without sending anything. The
        // callback must not be null.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextBoolean gives success in about half of calls.
                if ((new Random().nextBoolean())) {
                    callback.onSuccess();
                } else {
                    // Failure always uses code 1, with the iccid and the value p in the message.
                    callback.onError(1, iccid + " 未实现 " + p);
                }
            }
        },1000L);
    }

    public void remindCustomer(String orderId ,IBaseModelCallback<String>callback) {
        UserRequestManager.getInstance().remindCustomer(this, orderId ,callback);
    }

    public void  getVlogList(String tag, String timestamp , IStringResultCallback callback){
        UserRequestManager.getInstance().getVlogList(tag, timestamp,callback, this);
    }

    public void get4GDeviceFlow(String cloudId, String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlow(cloudId, iccid, callback, FenrofenUser.this);
    }

    public void get4GDeviceFlowV2(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV2(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    public void get4GDeviceFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    public void get4GDeviceDisCountFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
    }

    /**
     * true requests the plain V3 flow and false the discount V3 flow. Both branches pass the same
     * four arguments.
     */
    public void get4GDeviceDisCountFlowV3IsArenti(boolean isArenti, String cloudId, String iccid, String sn, IStringResultCallback callback) {
        if (isArenti)  {
            UserRequestManager.getInstance().get4GDeviceFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
        } else {
            UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(cloudId, iccid, sn, callback, FenrofenUser.this);
        }
    }


    public void getTrafficNumber(String uuid, String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficNumber(uuid, iccid, callback, FenrofenUser.this);
    }

    public void getTrafficCode(String cloudId, String iccid, String uuid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficCode(cloudId, iccid, uuid, callback, FenrofenUser.this);
    }

    public void getTrafficReminder(String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficReminder(iccid, callback, FenrofenUser.this);
    }

    public void getTrafficTrial(String countType, String uuid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficTrial(countType, uuid, callback, FenrofenUser.this);
    }

    public void getTrafficOrderList(String tag, String countType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficOrderList(tag, countType, callback, FenrofenUser.this);
    }

    public void postTrafficPayOrder(String cloudId, String iccid, String currencyCode, String currencyType, String orderNo, IStringResultCallback callback) {
        // The order type slot is fixed to "2" on this path.
        UserRequestManager.getInstance().postTrafficPayOrder(cloudId, iccid, currencyCode, currencyType, "2", orderNo, callback, FenrofenUser.this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> snNums, String uuid, String cloudId, String currencyCode, String countType, String currencyType, IPayCallback callback) {
        // Deprecated. The trailing mark argument is always "".
        UserRequestManager.getInstance().postTrafficPayOrderV2(snNums, uuid,cloudId, currencyCode,  countType, currencyType, "", callback, this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> snNums, String uuid, String cloudId, String currencyCode, String countType, String currencyType, String mark,String returnUrl,String cancelUrl, IStringResultCallback callback) {
        UserRequestManager.getInstance().postTrafficPayOrderV2(snNums, uuid,cloudId, currencyCode,  countType, currencyType, mark,returnUrl,cancelUrl, callback, this);
    }


    public void getAlexaInfo(IBaseModelCallback<AlexaInfo> baseModelCallback) {
        UserRequestManager.getInstance().getAlexaInfo(this, baseModelCallback);
    }

    public void linkAlexa(String code, IResultCallback callback) {
        UserRequestManager.getInstance().linkAlexa(this, code, callback);
    }

    public void unlinkAlexa(IResultCallback callback) {
        UserRequestManager.getInstance().unlinkAlexa(this, callback);
    }

    public void getCustomerAdvert(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvert(sn,  this, callback);
    }

    public void getCustomerAdvertTransfer(String sn, String adId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertTransfer(sn, adId, this, callback);
    }

    public void getCustomerAdvertChat(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertChat(this, callback);
    }

    public void getCustomerAdvertNoInterest(String sn, String adId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertNoInterest(sn,adId,this, callback);
    }

    public void getNewSearchHas(IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchHas(this, callback);
    }

    public void getEmailSign(String sn, String useremail,String camcloudid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getEmailSign(sn, useremail, camcloudid, this, callback);
    }

    public void getNewSearchMark(String sn,  IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchMark(sn, this, callback);
    }

    public void setUploadVideoEnable(String snNum, boolean enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setUploadVideoEnable(snNum, enable, callback);
    }


    /**
     * Uses the IoT type, thing name and SN from cameraInfo, so cameraInfo must be set first. The
     * server's response string is ignored.
     */
    public void setPolygonRoi(String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPolygonRoi(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The local copy is updated before the caller is notified, so the caller can read
                // the new value inside onSuccess.
                if (mDeviceParams != null) {
                    mDeviceParams.setPolygonRoi(configString);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                // On error the local copy keeps its old value, and the code and message are passed
                // through unchanged.
                callback.onFailed(i, s);
            }
        });
    }


    /**
     * Type 0 selects the front region.
     */
    public void setSmartFrontPolygonRoi(String configString,final ISetDeviceParamsCallback callback){
        setSmartPolygonRoi(0,configString,callback);
    }

    /**
     * Type 1 selects the general smart region.
     */
    public void setSmartPolygonRoi(String configString,final ISetDeviceParamsCallback callback){
        setSmartPolygonRoi(1,configString,callback);
    }

    /**
     * type is only 0 or 1 here, coming from the two public wrappers. Like setPolygonRoi, this
     * needs cameraInfo set and ignores the response string.
     */
    private void setSmartPolygonRoi(final  int type,String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartPolygonRoi(type,cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    // 0 stores into the front field. Any other value stores into the general smart
                    // field.
                    if (type == 0) {
                        mDeviceParams.setSmartFrontPolygonRoi(configString);
                    }else{
                        mDeviceParams.setSmartPolygonRoi(configString);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                // A failure leaves both stored smart regions unchanged.
                callback.onFailed(i, s);
            }
        });
    }



    /**
     * Same flow as setPolygonRoi. It needs cameraInfo, updates the local copy only on success, and
     * ignores the response string.
     */
    public void setPolygonPrivacy(String configString,final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPolygonPrivacy(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),
                configString,this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Stored before onSuccess is called, so the caller sees the new privacy region in
                // its callback.
                if(mDeviceParams != null) {
                    mDeviceParams.setPolygonPrivacy(configString);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }
        });
    }

    // 设置铃声选择
    public void setSoundLightSelectSong(int select, final ISetDeviceParamsCallback callback) {
        // When isIothub() is false nothing is sent and the callback is never invoked, so callers
        // must not wait on it in that case. The same holds for every isIothub()-gated setter
        // below.
        if (isIothub()) {
            final int mSelect = select;
            UserRequestManager.getInstance().setSoundLightSelectSong(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), select, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    // The cache is written only on success, so a failed request leaves the earlier
                    // value in place. The callback still fires when there is no cache.
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightSoundSelectSong(mSelect);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    // 修改蜂鸣时间
    public void setSoundLightAlarmTimes(String times, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final String mTimes = times;
            UserRequestManager.getInstance().setSoundLightAlarmPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), times, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightAlarmPlanList(mTimes);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    /**
     * Passes this instance as the request tag, as most calls below do.
     */
    public void authorizedLogin(String url, IStringResultCallback callback) {
        UserRequestManager.getInstance().authorizedLogin(url, this, callback);
    }

    public String getDeviceImageUrl(String snum) {
        // Returns an empty string, not null, when no API server is configured.
        String imageUrl = "";
        if (FenrofenSmartSdk.apiServer != null) {
            imageUrl = String.format("/deviceInfo/%s.png", snum);
            // Avoids a doubled slash, e.g. server "base/" and snum "X1" give
            // "base/deviceInfo/X1.png", while server "base" gives the same result.
            if (FenrofenSmartSdk.apiServer.endsWith("/")) {
                imageUrl = FenrofenSmartSdk.apiServer + imageUrl.substring(1);
            } else {
                imageUrl = FenrofenSmartSdk.apiServer + imageUrl;
            }
        }
        return imageUrl;
    }

    public void getSdRecordDownloadProgress(final IProgressCallback callback) {
        // Both checks report failure through the callback with code -1 instead of throwing, so the
        // callback always fires once.
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        int channel = 0;
        // Only a positive NVR channel id is used; zero or a negative id falls back to channel 0.
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channel = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDownloadProgress(channel, callback);
    }

    public void getSdRecordDeleteState(final IProgressCallback callback) {
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        int channel = 0;
        // Same channel rule as the download-progress query: ids of zero or below map to 0.
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            channel = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDeleteState(channel, callback);
    }

    // 设置宠物声音
    public void setVoiceSetting(String data, final IStringResultCallback callback) {
        // Unlike the isIothub()-gated setters, this sends unconditionally and expects cameraInfo
        // to be set. On success the raw data string becomes the cached pet sound setting, and the
        // server response goes back to the caller.
        final String url = data;
        UserRequestManager.getInstance().setVoiceSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundSetting(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    // 设置宠物召唤声音
    public void setVoiceCalling(String data, final IStringResultCallback callback) {
        // Same flow as setVoiceSetting, but the value is cached as the pet calling sound.
        final String url = data;
        UserRequestManager.getInstance().setVoiceCalling(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundCalling(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    // 设置警报状态下铃声灯光
    public void setAlarmSoundLightSetting(String data, final IStringResultCallback callback) {
        // Same flow as setVoiceSetting, but the value is cached as the alarm sound-and-light
        // setting.
        final String url = data;
        UserRequestManager.getInstance().setAlarmSoundLightSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), url, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setAlarmSoundLightSetting(url);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    public void setFeedSoundEnable(int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int mEnable = enable;
            UserRequestManager.getInstance().setFeedSoundEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetTrowSound(mEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setFeedTimes(String times, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            Logger.d(TAG, "--->setFeedTimes: " + times);
            final String s = times;
            UserRequestManager.getInstance().setFeedPlanList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), times, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetFeedPlanList(s);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    // 下发喂食呼叫命令
    public void setFeedCall(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // A one-shot command: nothing is cached on success, unlike the other feed setters.
            final int power = onOff;
            UserRequestManager.getInstance().startFeedCall(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), power, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setPetDogAlarmEnable(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int power = onOff;
            UserRequestManager.getInstance().setPetDogAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), onOff, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetDogAlarm(power);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setPetCatAlarmEnable(int onOff, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            final int power = onOff;
            UserRequestManager.getInstance().setPetCatAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), onOff, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetCatAlarm(power);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    /**
     * The whole config object is stored in the cache on success; the caller should not mutate it
     * afterwards if the cache is to match what was sent.
     */
    public void setPetFoodAlarmEnable(final FoodShortageDetectionData config, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetFoodAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), config, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFoodShortageDetection(config);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void getNewDeviceBindingInfo(String deviceId, IBaseModelCallback<NewDeviceBindingInfo> callback) {
        UserRequestManager.getInstance().getNewDeviceBindingInfo(this, deviceId, callback);
    }

    /**
     * The tag identifies the request; the two-argument overload below uses this instance as the
     * tag.
     */
    public void getDeviceToken(Object tag, String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceToken(tag, data, callback);
    }

    public void getDeviceToken(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceToken(this, data, callback);
    }

    public void setChangeLanguage(String language, IStringResultCallback callback) {
        UserRequestManager.getInstance().setChangeLanguage(this, language, callback);
    }

    public void setRemoteAwake(int data, final ISetDeviceParamsCallback callback) {
        final int onOff = data;
        // Sent without an isIothub() check and needs cameraInfo to be set.
        UserRequestManager.getInstance().setRemoteAwake(cameraInfo.getSnNum(), onOff, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mDeviceParams != null) {
                    mDeviceParams.setRemoteAwakeAvailable(onOff);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailed(code, message);
            }
        });
    }

    public PrtpDeviceController getPrtpDeviceController() {
        return prtpDeviceController;
    }

    public void setPrtpDeviceController(PrtpDeviceController prtpDeviceController) {
        this.prtpDeviceController = prtpDeviceController;
    }

    // connectType: 0 goes through the PRTP controller, 1 through BLE
    public void getCapability(int connectType, IGetCapabilityCallback callback) {
        // Any connectType other than 0 or 1 does nothing, and the callback is never invoked.
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.getCapabilityImpl(callback);
            } else {
                // A missing PRTP controller is reported with code 0, not -1 as in the SD record
                // queries.
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            FenrofenBleCommon.getCapabilityImpl(callback);
        }
    }

    private void getDp(int connectType, String dpIds, IGetDeviceParamsCallback callback) {
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.getDpImpl(dpIds, callback);
            } else {
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            // The BLE path ignores dpIds and does not pass them on.
            FenrofenBleCommon.getDpImpl(callback);
        }
    }

    /**
     * Every DP setter below builds a one-key JSON object mapping a data point id to its value,
     * e.g. {"246":2}, and routes it here. The connectType rules are the same as in getCapability.
     */
    private void setDp(int connectType, String data, ISetDeviceParamsCallback callback) {
        if (connectType == 0) {
            if (prtpDeviceController != null) {
                prtpDeviceController.setDpImpl(data, callback);
            } else {
                callback.onFailed(0, "PrtpDeviceController is null");
            }
        } else if (connectType == 1) {
            FenrofenBleCommon.setDpImpl(data, callback);
        }
    }

    /**
     * 设置拍照类型
     */
    public void setShotType(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("246", value);
        setDp(connectType, data.toString(), callback);

    }
    /**
     * 设置图片分辨率
     */
    public void setShotResolution(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("247", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 拍摄张数
     */
    public void setShotNum(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("248", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 帧率
     */
    public void setFrameRate(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("228", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 录像时长
     */
    public void setRecordDuration(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("250", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 录像分辨率
     */
    public void setRecordResolution(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("249", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 视频语音开关
     * @param value true 发送 1，false 发送 0
     */
    public void setRecordVoiceSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The device expects 1 or 0 for this key, not a boolean.
        data.put("211", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * OSD时间制式
     */
    public void setOSDStyle(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("162", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 图片OSD开关
     */
    public void setOSDEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Unlike key 211, the boolean is put as is, not mapped to 1/0. Keys 244, 245, 251, 254 and
        // 284 below do the same.
        data.put("190", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 红外灯开关
     */
    public void setInfraredLight(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Writes key 238, the same data point that setIrLed writes.
        data.put("238", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 拍照定时开关
     */
    public void setTimingShot(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("239", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时监控开关
     */
    public void setMonitorTimeSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("240", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时监控时间段
     */
    public void setMonitorTime(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("241", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 双PIR，两个值合并为 start * 10 + end
     */
    public void setDoublePir(int start, int end, int connectType, ISetDeviceParamsCallback callback) {
        int mStart = start;
        int mEnd = end;
        BaseJSONObject data = new BaseJSONObject();
        // Integer arithmetic, so negative or very large inputs give values the device may not
        // split back.
        data.put("253", mStart * 10 + mEnd);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * PIR触发间隔
     */
    public void setPirTriggerInterval(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("242", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设置wifi账号密码
     */
    public void setWifiAccountAndPassword(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The value is sent as given; any joining of account and password has to be done by the
        // caller.
        data.put("243", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 检测开关
     */
    public void setAiSmartDetectSwitch(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("141", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 按键音开关
     */
    public void setKeyVoiceSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("244", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 蓝牙开关
     */
    public void setBLESwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("245", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 恢复出厂设置
     */
    public void setRestoreFactory(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("251", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 定时拍照是否启用
     */
    public void setTimingShotSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("252", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 图像反转开关
     */
    public void setPictureReversalSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("102", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 时区
     */
    public void setTimeZone(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("54", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备密码开关
     */
    public void setPowerUpPasswordEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("254", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机密码
     * @param value 设置的密码
     */
    public void setPowerUpPassword(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // The password string is sent as given in the JSON payload.
        data.put("255", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备语言
     */
    public void setDeviceLanguage(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("256", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 夜视模式
     */
    public void setIrLed(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        // Same key 238 as setInfraredLight, so the two setters overwrite each other on the device.
        data.put("238", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 配网耗时上报
     * @param value 配网耗时
     */
    public void setWifiDuration(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("257", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程MIC开关
     */
    public void setMicSwitch(boolean value,  int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("207", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程喇叭开关
     */
    public void setSoundSwitch(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("258", value ? 1 : 0);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 远程喇叭音量
     */
    public void setSoundDate(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("259", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * SD卡操作
     */
    public void setFormatSdCard(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("806", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 同步手机时间->设备
     */
    public void setSyncTime(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("802", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 售后操作
     */
    public void setAfterSale(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("70", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 删除文件
     * @param value 文件名列表
     */
    public void deleteSdFiles(List<String> value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONArray list = new BaseJSONArray();
        // Throws if value is null; an empty list sends "[]".
        for (int i = 0; i < value.size(); i++) {
            list.put(value.get(i));
        }
        BaseJSONObject data = new BaseJSONObject();
        // The array is stored as its JSON text, so key 71 carries a string such as "[\"a.jpg\"]"
        // and not a nested array.
        data.put("71", list.toString());
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 设备名称
     */
    public void setDeviceName(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("72", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机声音开关
     */
    public void setPowerOnVoiceEnable(boolean value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("284", value);
        setDp(connectType, data.toString(), callback);
    }

    /**
     * 开机声音音量
     */
    public void setPowerOnVolume(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject data = new BaseJSONObject();
        data.put("285", value);
        setDp(connectType, data.toString(), callback);
    }

    public void startJingleAutoAddDeviceMode(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().startJingleAutoAddDeviceMode(data, callback);
    }

    public void getDeviceAbility(String snnum, String ability, IStringResultCallback callback) {
        // The tag argument comes last here, unlike the tag-first order of the other
        // UserRequestManager calls.
        UserRequestManager.getInstance().getDeviceAbility(snnum, ability, callback, this);
    }

    public void setDeviceAbility( String deviceNum, String channelNum, String abilityId, IStringResultCallback resultCallback) {
        UserRequestManager.getInstance().setDeviceAbility(deviceNum, channelNum, abilityId, resultCallback, this);
    }

    /**
     * The tag identifies the request; the overload below uses this instance as the tag.
     */
    public void getDeviceTypeIconByDeviceId(Object tag, String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(tag, deviceId, callback);
    }

    public void getDeviceTypeIconByDeviceId(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(this, deviceId, callback);
    }

    public void getAlertMsgByEventTime(String snum, String date, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsgByEventTime(this, snum, date, callback);
    }

    public void changeEmailVerificationStatus(String currentStatus, IStringResultCallback callback) {
        // Passes this alongside the status, so the manager can reach this user object.
        UserRequestManager.getInstance().changeEmailVerificationStatus(currentStatus, this, callback);
    }

    public void transferVerificationStatus(String status, IStringResultCallback callback) {
        UserRequestManager.getInstance().transferVerificationStatus(status, this, callback);
    }

    /**
     * Unlike the neighbouring device calls, no serial number is sent. x is forwarded as given.
     */
    public void setPtzCalibration(String x, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPtzCalibration(x, callback);
    }

    public void getMusicListNew(IGetMusicListCallback callback) {
        // Here the callback comes before this in the manager call.
        UserRequestManager.getInstance().getMusicListNew(callback, this);
    }

    public void getDeviceScanWifiList(IDeviceScanWifiListCallback callback) {
        UserRequestManager.getInstance().getDeviceScanWifiList(cameraInfo.getSnNum(), callback);
    }

    public void getDeviceSavedWifiList(IDeviceSavedWifiListCallback callback) {
        UserRequestManager.getInstance().getDeviceSavedWifiList(cameraInfo.getSnNum(), callback);
    }

    public void getWifiConnectState(IDeviceWifiConnectStateCallback callback) {
        UserRequestManager.getInstance().getWifiConnectState(cameraInfo.getSnNum(), callback);
    }

    public void setFingerprint(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setFingerprint(cameraInfo.getSnNum(), data, callback);
    }

    public void setDeviceBle(int status, int sync, IStringResultCallback callback) {
        UserRequestManager.getInstance().setDeviceBle(cameraInfo.getSnNum(), status, sync, callback);
    }

    public void getLockControlInfo(String messageId, IGetLockControlInfoCallback callback) {
        // Uses the field, so the field must be set before calling this overload.
        getLockControlInfo(cameraInfo, messageId, callback);
    }

    /**
     * The cameraInfo parameter shadows the field. This overload works on whatever device is passed
     * in and never reads the field. It sends both the object and its serial number.
     */
    public void getLockControlInfo(CameraInfo cameraInfo, String messageId, IGetLockControlInfoCallback callback) {
        UserRequestManager.getInstance().getLockControlInfo(cameraInfo, cameraInfo.getSnNum(), messageId, callback);
    }

    public void getLockUser(String messageId, IGetLockUserCallback callback) {
        UserRequestManager.getInstance().getLockUser(cameraInfo.getSnNum(), messageId, callback);
    }

    public void getLockUserDetail(BaseJSONObject data, IGetLockUserDetailCallback callback) {
        UserRequestManager.getInstance().getLockUserDetail(cameraInfo.getSnNum(), data, callback);
    }

    public void getVisitTimes(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVisitTimes(cameraInfo.getSnNum(), data, callback);
    }

    public void setLockUser(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockUser(cameraInfo.getSnNum(), data, callback);
    }


    public void setFingerprintAlias(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setFingerprintAlias(cameraInfo.getSnNum(), data, callback);
    }

    public void setPalmVeinAlias(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPalmVeinAlias(cameraInfo.getSnNum(), data, callback);
    }

    public void setLockPassword(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockPassword(cameraInfo.getSnNum(), data, callback);
    }

    public void getLockPassword(BaseJSONObject data, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockPassword(cameraInfo.getSnNum(), data, callback);
    }

    /**
     * The pin code is forwarded as given, with the device's serial number.
     */
    public void getLockPin(String pinCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockPin(cameraInfo.getSnNum(), pinCode, callback);
    }

    public void setLockPin(String pinCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().setLockPin(cameraInfo.getSnNum(), pinCode, callback);
    }

    public void setLockCommonConfig(BaseJSONObject data, String isIntercom, IStringResultCallback callback) {
        // The manager takes isIntercom before data, the reverse of this method's parameter order.
        // Keep the swap if either signature changes.
        UserRequestManager.getInstance().setLockCommonConfig(cameraInfo.getSnNum(), isIntercom, data, callback);
    }

    public void getLockCommonConfig(IGetLockConfigCallback callback) {
        UserRequestManager.getInstance().getLockCommonConfig(cameraInfo.getSnNum(), callback);
    }

    public void getLockControlStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockControlStatus(cameraInfo.getSnNum(), callback);
    }

    public void getLockCalibrationStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getLockCalibrationStatus(cameraInfo.getSnNum(), callback);
    }

    public void getDeviceHdState(IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceHdState(cameraInfo.getSnNum(), callback);
    }

    public void switchDeviceWifi(WifiBean newWifiBean, List<WifiBean> mScanWifiList, ISetDeviceParamsCallback
        callback) {
        // The scan list travels with the chosen network, and the result arrives on
        // ISetDeviceParamsCallback rather than as a string.
        UserRequestManager.getInstance().switchDeviceWifi(cameraInfo.getSnNum(), newWifiBean, mScanWifiList, callback);
    }

    public void setSafePwd(String safePwd, IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().setSafePwd(cameraInfo.getSnNum(), safePwd, iStringResultCallback);
    }

    public void getCommonDpValue(String dpCode, String dpKey, boolean isReadDevice, IStringResultCallback
        iStringResultCallback) {
        // Does not read cameraInfo, so it can be called before a device is bound. isReadDevice is
        // forwarded untouched.
        UserRequestManager.getInstance().getCommonDpValue(dpCode, dpKey, isReadDevice, iStringResultCallback);
    }

    public void getPresetPointList(String deviceId, int chaId, IGetPresetListListCallback callback) {
        // Passes this so the manager can refer back to this user object, while the device is named
        // by deviceId, not cameraInfo.
        UserRequestManager.getInstance().getPresetPointList(deviceId, chaId, this, callback);
    }

    public void savePresetPointList(String deviceId, int index, String name, IResultCallback callback) {
        // The manager takes this before name, unlike the order of this method's own parameters.
        UserRequestManager.getInstance().savePresetPointList(deviceId, index, this, name, callback);
    }

    public void getDiscountsInfo(IStringResultCallback callback) {
        // Passes a null set, so this is identical to calling the other overload with null.
        UserRequestManager.getInstance().getDiscountsInfo(null, callback);
    }

    public void getDiscountsInfo(Set<String> set, IStringResultCallback callback) {

        UserRequestManager.getInstance().getDiscountsInfo(set, callback);
    }

    public void getDiscountsCouponList(String otc, IDiscountCouponCallback callback) {
        UserRequestManager.getInstance().getDiscountsCouponList(otc, callback);
    }

    public void getEleZoomSize(IStringResultCallback callback) {
        UserRequestManager.getInstance().getEleZoomSize(cameraInfo.getSnNum(), callback);
    }

    public void setEleZoomSize(int eletronic, IStringResultCallback callback) {
        // The zoom value is sent as passed, with no range check and no local cache update.
        UserRequestManager.getInstance().setEleZoomSize(cameraInfo.getSnNum(), eletronic, callback);
    }

    public void webRequest(String systemTime, Map<String, String> webRequestParm, IStringResultCallback callback) {
        UserRequestManager.getInstance().webRequest(systemTime, webRequestParm, callback);
    }

    public void trialDiscounts(String couponId, List<CameraInfo> mTargetDevList, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(couponId, mTargetDevList, callback);
    }

    /**
     * This overload names target devices by strings and adds an order id and a month count. The
     * other overload takes CameraInfo objects.
     */
    public void trialDiscounts(String couponOrderId, int storeMonths, String couponId, List<String> mTargetDevList, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(couponOrderId, storeMonths, couponId, mTargetDevList, callback);
    }

    public void setJingleVoiceStatus(int i, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJingleVoiceStatus(cameraInfo.getSnNum(), i, callback);
    }

    public void setTemHumidityAlarm(final int open, final IStringResultCallback callback) {
        // The local cache is written only after the server reports success, and before the
        // caller's onSuccess runs, so a caller reading mDeviceParams inside its callback sees the
        // new value. On error the cache is left unchanged. A null mDeviceParams skips the cache,
        // but success is still reported.
        UserRequestManager.getInstance().setTemHumidityAlarm(cameraInfo.getSnNum(), open, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTempHumidityAlarmEnable(open);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setTemperatureMax(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern as setTemHumidityAlarm. The cache keeps the requested
        // value, not anything parsed from the reply.
        UserRequestManager.getInstance().setTemperatureMax(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMax(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setTemperatureMin(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern. The minimum is cached independently of the maximum,
        // and no ordering between them is checked here.
        UserRequestManager.getInstance().setTemperatureMin(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMin(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setHumidityMax(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern as the temperature setters.
        UserRequestManager.getInstance().setHumidityMax(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMax(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setHumidityMin(final int value, final IStringResultCallback callback) {
        // Same write-after-success pattern. No check against the cached maximum is done here.
        UserRequestManager.getInstance().setHumidityMin(cameraInfo.getSnNum(), value, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMin(value);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setCameraControl(final String controlJsonStr, final IStringResultCallback callback) {
        // The cache stores the request JSON string verbatim. The reply s is only forwarded to the
        // caller.
        UserRequestManager.getInstance().setCameraControl(cameraInfo.getSnNum(), controlJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraControl(controlJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setPtzPresetPosition(final String presetJsonStr, final IStringResultCallback callback) {
        // The manager method is setPresetPosition while the cache setter is setPtzPreset. Both
        // receive the same JSON string.
        UserRequestManager.getInstance().setPresetPosition(cameraInfo.getSnNum(), presetJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPtzPreset(presetJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void setCameraLinkage(final String linkageJsonStr, final IStringResultCallback callback) {
        // The linkage JSON is cached verbatim only after success, as with setCameraControl.
        UserRequestManager.getInstance().setCameraLinkage(cameraInfo.getSnNum(), linkageJsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraLinkage(linkageJsonStr);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void uploadDeviceUpgradeLog(String sn, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadDeviceUpgradeLog(sn, callback);
    }

    public void uploadAppLog(String log, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadAppLog(log, callback);
    }


    public void reportError(String text, IStringResultCallback callback) {
        // The wrapper forwards both outcomes unchanged, and this is passed after the callback.
        UserRequestManager.getInstance().reportError(text, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        }, this);
    }

    public void clearRedirectAndFenrofenIotCache() {
        UserRequestManager.getInstance().clearRedirectAndFenrofenIotCache();
    }

    public void cancelDisposal() {
        UserRequestManager.getInstance().cancelDisposal();
    }

    public void getAlarmVoiceList(String alarmVoiceRefType, Object inTag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmVoiceList(alarmVoiceRefType, inTag, callback);
    }

    public void uploadAlarmVoice(String oldName, String newName, List<File> list, IStringResultCallback callback) {
        // The file list is forwarded as given, and this is passed after the callback.
        UserRequestManager.getInstance().uploadAlarmVoice(oldName, newName, list, callback, this);
    }

    public void deleteAlarmVoice(String alarmVoiceRefType, String fileName, IResultCallback
        callback) {
        // Uses IResultCallback, and this is passed after the callback, as with uploadAlarmVoice.
        UserRequestManager.getInstance().deleteAlarmVoice(alarmVoiceRefType, fileName, callback, this);
    }

    private void setDevicePlaybackSpeed(double speed, final IStringResultCallback
        callback) {
        // The controller is checked first, so when both are null the caller sees
        // "controller=null!". Both failures use code -1 and return before any request is sent.
        if (controller == null) {
            callback.onError(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onError(-1, "CameraInfo is null");
            return;
        }
        // Channel 0 unless the device sits on an NVR channel
        int nvrChannelId = 0;
        // Only a positive channel replaces 0. For example, a getNvrChannelId() of 3 sends 3, while
        // 0 or -1 sends 0.
        if (cameraInfo.getNvrChannelId() > 0) {
            nvrChannelId = cameraInfo.getNvrChannelId();
        }
        controller.setDevicePlaybackSpeed(nvrChannelId, speed, callback);
    }

    /**
     * ISetDeviceParamsCallback carries no payload, so the reply string is dropped on success and
     * onError is mapped to onFailed with the same code and message.
     */
    public void setLocalAiSwitch(final String data, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String info) {
                // On success the cache is rebuilt from the request data, not from the server reply
                // in info. A parse failure is printed and swallowed, so the caller still gets
                // onSuccess even when mDeviceParams was not updated.
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    String type = jsonObject.optString("type");
                    // The "type" field holds a JSON string that is parsed a second time into its
                    // own object.
                    BaseJSONObject typeObj = new BaseJSONObject(type);
                    JsonUtil.getDeviceAiType(mDeviceParams, typeObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    /**
     * Same flow as setLocalAiSwitch, except "type" is expected to be a JSON array rather than an
     * embedded JSON string.
     */
    public void setSmartLocalAiSwitch(final String data, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setSmartLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String info) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    // optJSONArray yields null when "type" is missing or is not an array, and that
                    // null is passed on as is.
                    JSONArray type = jsonObject.optJSONArray("type");
                    JsonUtil.getDeviceAiType(mDeviceParams, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailed(code, error);
            }
        });
    }

    public void updateAiPassword(String key, String ai_rtmp_password, String content, IStringResultCallback
        callback) {
        UserRequestManager.getInstance().updateAiPassword(key, ai_rtmp_password, content, callback);
    }

    // - * - * - * - * - * Care Service  - * - * - * - * - *
    public void getStoreUrl(IStringResultCallback callback) {
        UserRequestManager.getInstance().getStoreUrl(callback);
    }

    public void logStoreClick(boolean close, IStringResultCallback callback) {
        UserRequestManager.getInstance().logStoreClick(close, callback);
    }

    public void getUserInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getUserInfo(callback);
    }
    // - * - * - * - * - * Care Service  - * - * - * - * - *

    public void getApnInfo(String mcc, String mnc, IStringResultCallback callback) {
        UserRequestManager.getInstance().getApnInfo(mcc, mnc, callback);
    }

    // - * - * - * - 健康监测 - * - * - * - *

    public void getMrdaMonitorData(String day, String query_type, String dtype, Object tag,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMonitorData(day, query_type, dtype, tag, callback);
    }

    public void getMrdaMovementData(String day, String query_type, Object tag,
                                    IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementData(day, query_type, tag, callback);
    }

    public void getMrdaSleepWeekData(String query_type, String start_date, String date_count,
                                     Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaSleepWeekData(query_type, start_date, date_count,
            tag, callback);
    }

    public void getMrdaMovementWeekData(String query_type, String start_date, String date_count,
                                        Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementWeekData(query_type, start_date, date_count,
            tag, callback);
    }
    // - * - * - * - 健康监测 - * - * - * - *

    // - * - * - * - 宠物跟踪 - * - * - * - *

    // 危险区域
    public void getLatestWifiFenceList(String sn, String index, Object tag,
                                       IStringResultCallback callback) {
        // The manager takes the callback before the tag, the reverse of this method's order. The
        // same swap applies to every pet tracking call below.
        UserRequestManager.getInstance().getLatestWifiFenceList(sn, index, callback, tag);
    }

    public void getLatestLocation(String sn, String index, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestLocation(sn, index, callback, tag);
    }

    public void updateLatestWifiFenceList(int op, String sn, String index, String extra_json, Object tag,
                                          IStringResultCallback callback) {
        // op is forwarded untouched and comes first, ahead of sn and index.
        UserRequestManager.getInstance().updateLatestWifiFenceList(op, sn, index, extra_json,
            callback, tag);
    }

    // 围栏
    public void getLatestLocationFenceList(String sn, String index, Object tag,
                                           IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestLocationFenceList(sn, index, callback, tag);
    }

    public void updateLatestLocationFenceList(String sn, String index, String extra_json, Object tag,
                                              IStringResultCallback callback) {
        UserRequestManager.getInstance().updateLatestLocationFenceList(sn, index, extra_json,
            callback, tag);
    }

    // 运动监测
    public void getLatestSportList(String sn, String index, String extra_json, Object tag,
                                   IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestSportList(sn, index, extra_json, callback, tag);
    }

    // 历史
    public void getLatestHistoryList(String sn, String index, String extra_json, String timezone, String
        day_length, Object tag,
                                     IStringResultCallback callback) {
        // timezone and day_length are forwarded as strings with no parsing here.
        UserRequestManager.getInstance().getLatestHistoryList(sn, index, extra_json, timezone, day_length, callback,
            tag);
    }

    // 宠物信息
    public void getLatestPetInfo(String sn, String api_version, Object tag,
                                 IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestPetInfo(sn, api_version, callback, tag);
    }

    // 宠物告警信息
    public void getWarningList(String sn, String api_version, Object tag,
                               IStringResultCallback callback) {
        UserRequestManager.getInstance().getWarningList(sn, api_version, callback, tag);
    }

    // 更新宠物信息
    public void updateLatestPetInfo(String sn, String api_version, PetInfoBean petInfoBean,
                                    Object tag, IStringResultCallback callback) {
        // The bean is passed through unchanged, and the callback precedes the tag.
        UserRequestManager.getInstance().updateLatestPetInfo(sn, api_version, petInfoBean, callback,
            tag);
    }

    // 更新宠物告警信息
    public void updateWarningList(String sn, String api_version, PetWarningBean petWarningBean,
                                  Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateWarningList(sn, api_version, petWarningBean,
            callback, tag);
    }
    // - * - * - * - 宠物跟踪 - * - * - * - *

    // 遮挡检测
    public void setCoverDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        // Unlike the serial-number-only setters, this also sends the IoT type and AWS thing name
        // from cameraInfo, so all three must be populated. The reply string is dropped because the
        // callback has no payload.
        UserRequestManager.getInstance().setCoverDetEnable(cameraInfo.getIotType(),
            cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
            detEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCoverDetEnable(detEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
    }

    // 跌倒告警
    public void setDownDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        // Same shape as setCoverDetection. Only the down-detection flag is cached.
        UserRequestManager.getInstance().setDownDetEnable(cameraInfo.getIotType(),
            cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
            detEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDownDetEnable(detEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
    }

    public void setLaserSwitch(final int laser_switch, final IStringResultCallback callback) {
        // Same write-after-success pattern. The switch value is cached as passed, with no range
        // check here.
        UserRequestManager.getInstance().setLaserSwitch(cameraInfo.getSnNum(),
        laser_switch, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLaserSwitch(laser_switch);
                    }
                    callback.onSuccess(s);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }
            });
    }

    public void setTeaseMode(int mode, final IStringResultCallback callback) {
        // mode is not declared final but is captured by the anonymous callback, so it must stay
        // effectively final.
        UserRequestManager.getInstance().setTeaseMode(cameraInfo.getSnNum(), mode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTeaseMode(mode);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /****************************猫眼 start**************************/
    //猫眼 lx=>激光与逗猫模式
    public void getLaserAndTeaseMode(final IRefreshLaserAndTeaseModeCallback callback) {
        // Checked before the hub test, so a missing controller fails with 101 even when the hub
        // path is available.
        if (controller == null) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // 通过iot发送请求
        if (isIothub()) {
            // The callback is also registered with the MQTT message handler before the request
            // goes out. It may therefore be reached from that path as well as from the response
            // below.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshLaserAndTeaseModeCallback(callback);
            UserRequestManager.getInstance()
                    .getLaserAndTeaseMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                // Reports only when at least one of the two keys is present, and a
                                // missing key defaults to 0. For example, {"291":1} gives
                                // laserMode 1 and teaseMode 0. A reply with neither key, or one
                                // that fails to parse, invokes neither onSuccess nor onFailed.
                                if (jsonObject.has("291") || jsonObject.has("292")) {
                                    int laserMode = jsonObject.has("291") ? jsonObject.optInt("291") : 0;
                                    int teaseMode = jsonObject.has("292") ? jsonObject.optInt("292") : 0;
                                    callback.onSuccess(laserMode, teaseMode);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    // 猫眼 lx=>设置逗猫时长
    public void setTeaseDuration(final int teaseDuration, final IStringResultCallback callback) {
        // 通过http
        UserRequestManager.getInstance()
                .setTeaseDuration(cameraInfo.getSnNum(), teaseDuration, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String resultData) {
                        // The cache changes only once the server accepts the value. The raw reply
                        // is then passed through unchanged.
                        if (mDeviceParams != null) {
                            mDeviceParams.setTeaseDuration(teaseDuration);
                        }
                        callback.onSuccess(resultData);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }
                });
    }

    // 猫眼 lx=>设置逗猫计划
    public void setTeasePlan(final String teasePlan, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setTeasePlan: " + teasePlan);
            UserRequestManager.getInstance()
                    .setTeasePlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), teasePlan, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setTeasePlan(teasePlan);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    public void getTransferQRtoken(String bindId, String deviceId, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferQRtoken(bindId, deviceId, FenrofenUser.this, callback);
    }

    public void getDeviceTransfer(String bindId,String tempCode,IStringResultCallback callback){
        UserRequestManager.getInstance().getDeviceTransfer(bindId, tempCode, FenrofenUser.this,callback);
    }

    public void getTransferStatus(String deviceId, String tempCode, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferStatus(deviceId, tempCode, FenrofenUser.this,callback);
    }
    public void getTransferCheck(String deviceId, IStringResultCallback callback){
        UserRequestManager.getInstance().getTransferCheck(deviceId, FenrofenUser.this,callback);
    }
    //getSimInfo
    public void getSimInfo(String iccid,String mobileNumber, IStringResultCallback callback){
        UserRequestManager.getInstance().getSimInfo(iccid, mobileNumber, FenrofenUser.this,callback);
    }

    public void getAutoConfig(String snNum, IStringResultCallback callback){
        UserRequestManager.getInstance().getAutoConfig(snNum, FenrofenUser.this,callback);
    }
    public void setAutoConfig(String snNum, int config, IStringResultCallback callback){
        UserRequestManager.getInstance().setAutoConfig(snNum, config, FenrofenUser.this,callback);
    }

    /****************************猫眼 end**************************/
    /***************************** 通用功能 start **********************/

    // getCustomAiTagList
    public void getCustomAiTagList(String deviceId, ICustomAiListCallback callback) {
        UserRequestManager.getInstance().getCustomAiList(deviceId, FenrofenUser.this, callback);
    }

    public void checkCustomAiTag(String type, String deviceId, IRecommendAiListCallback callback) {
        UserRequestManager.getInstance().checkCustomAiTag(type, deviceId, FenrofenUser.this, callback);
    }

    public void addCustomAiType(String type, String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().addCustomAiTag(type, deviceId, FenrofenUser.this, callback);
    }

    public void removeCustomAiType(String deviceId, List<String> ids, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeCustomAiTag(deviceId, ids, FenrofenUser.this, callback);
    }

    // 相册
    public void getHuntAlbListInfo(String from_date,
                                   String to_date,
                                   String deviceId,
                                   IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().getHuntAlbListInfo(from_date, to_date, deviceId
                , FenrofenUser.this, callback);
    }

    public void getHuntAlbDelete(String deviceId,
                                 String trailId,
                                 IStringResultCallback callback) {
        UserRequestManager.getInstance().getHuntAlbDelete(deviceId, trailId
                , FenrofenUser.this, callback);
    }
    public void updateGeog(String deviceId,
                           String trailId,
                           String geog,
                           IStringResultCallback callback){
        UserRequestManager.getInstance().updateGeog(deviceId,trailId,geog,FenrofenUser.this,callback);
    }

    // 查询标牌列表
    public void getHuntList(String signType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getHuntList(signType
                , FenrofenUser.this, callback);
    }

    // 新增标牌数据
    public void addHuntList(String signType, HuntSignLIstBean.ListDTO body,
                            IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().addHuntList(signType, body
                , FenrofenUser.this, callback);
    }

    // 修改单条标牌
    public void updateHuntList(String signType, HuntSignLIstBean.ListDTO body,
                               IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().updateHuntList(signType, body
                , FenrofenUser.this, callback);
    }

    // 删除标牌数据
    public void deleteHuntSign(String sign, String signType,
                               IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().deleteHuntSign(sign, signType
                , FenrofenUser.this, callback);
    }

    /***************************** 通用功能 end ************************/

    /****************************夜莺 start*************************/
    //夜莺 lx=>获取哭声状态
    public void getBabyStatus(final IRefreshBabyStatusCallback callback) {
        // Checks the MQTT connection of type 1 when aliIotEnable equals 1, and of type 3 for any
        // other value.
        if (!isMqttConnected(FenrofenSmartSdk.aliIotEnable != 1 ? 3 : 1)) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // Only devices whose bsi is above 0 are queried. A value of 0 or less fails with 101
        // before any request is sent.
        if (cameraInfo.getBsi() > 0) {
            // 通过iot发送请求
            if (isIothub()) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshBabyStatusCallback(callback);
                UserRequestManager.getInstance()
                        .getBabyStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                                cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String resultData) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    // Only key "863" is read. A reply without it produces no
                                    // callback at all.
                                    if (jsonObject.has("863")) {
                                        int status = jsonObject.has("863") ? jsonObject.optInt("863") : 0;
                                        callback.onSuccess(status);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String error) {
                                callback.onFailed(errorCode, error);
                            }
                        });
            } else {
                callback.onFailed(101, "isIothub is false");
            }
        } else {
            callback.onFailed(101, "bsi is null");
        }
    }

    //夜莺 lx=>设置收音警报
    public void setBellRingSwitch(final int status, final ISetDeviceParamsCallback callback) {
        // 通过iot发送请求
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBellRingSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBellRingSwitch(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    //夜莺 lx=>设置声光持续时长
    public void setSoundLightDuration(final int soundLightDuration, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setSoundLightDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                            soundLightDuration, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSoundLightDuration(soundLightDuration);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /****************************夜莺 end**************************/

    // 智能搜索功能
    public void getAiCapabilityStatus(String deviceId, IAiCapabilityStatusCallback callback) {
        UserRequestManager.getInstance().getAiCapabilityStatus(deviceId, callback, FenrofenUser.this);
    }

    public void getSearchBoxStatus(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getSearchBoxStatus(deviceId, callback, FenrofenUser.this);
    }

    public void searchAiMessage(String deviceId, int pageNum, int rowNum, String start, String end, double minScore, int isTag, String tag, IAiSearchMessagesCallback callback) {
        UserRequestManager.getInstance().searchAiMessage(deviceId, pageNum, rowNum, start, end, minScore, isTag, tag, callback, FenrofenUser.this);
    }

    public void getAiSearchStatus(IAiSearchStatusCallback callback) {
        UserRequestManager.getInstance().getAiSearchStatus(callback, FenrofenUser.this);
    }

    public void openAiSearch(IStringResultCallback callback) {
        UserRequestManager.getInstance().openAiSearch(callback, FenrofenUser.this);
    }

    public void deleteAiSearch(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteAiSearch(deviceId, callback, FenrofenUser.this);
    }

    // 天气功能
    public void getDeviceWeather(String deviceId, String timeZone, double latitude, double longitude, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceWeather(deviceId, timeZone, latitude, longitude, FenrofenUser.this, callback);
    }

    // 未来天气功能
    public void getDeviceWeatherMore(String deviceId, String timeZone, double latitude, double longitude, int days, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceWeatherMore(deviceId, timeZone, latitude, longitude, days, FenrofenUser.this, callback);
    }

    public void setTimeLapseRecordingConfig(TimeLapseRecordingInfo info, ISetDeviceParamsCallback callback) {
        BaseJSONObject params = new BaseJSONObject();
        // The config is sent as a JSON string under key "318", not as a nested object.
        params.put("318", GsonUtil.toJson(info, true));
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), params, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultData) {
                // A null info still sends the request, but it leaves the cache unchanged on
                // success.
                if (mDeviceParams != null && info != null) {
                    mDeviceParams.setTimeLapseRecordingConfig(info);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    public void cancelOrFinishRecording(String id, ISetDeviceParamsCallback callback) {
        BaseJSONObject params = new BaseJSONObject();
        BaseJSONObject dataObj = new BaseJSONObject();
        dataObj.put("id", id);
        // The inner object is serialized before it is stored, as with "318". For example, id "a1"
        // is sent as "328": "{\"id\":\"a1\"}".
        params.put("328", dataObj.toString());
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), params, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultData) {
                // Nothing is cached here; the device result is passed on as success only.
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    public void getTimeLapseRecordingInfo(ITimeLapseRecordingCallback callback) {
        // Both early exits use code -1, unlike the 101 used by the other device methods.
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }

        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }

        // Channel ids of 0 or less are sent as 0. For example, -1 becomes 0 and 2 stays 2.
        int nvrChannelId = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            nvrChannelId = cameraInfo.getNvrChannelId();
        } else {
            nvrChannelId = 0;
        }
        controller.getTimeLapseRecordingInfoResult(nvrChannelId, callback);
    }

    /****************************宠物Pai start**************************/
    //宠物Pai 获取品种列表
    public void getPetBreedInfoList(int videoType, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetBreedInfoList(videoType, callback, FenrofenUser.this);
    }

    //宠物Pai 获取宠物档案数据列表
    public void getPetInfoList(IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetInfoList(callback, FenrofenUser.this);
    }

    //宠物Pai 保存或新增宠物信息
    public void savePetInfo(String deviceId, String petName, String petType, String petBreed, String petGender, String petBirthday, String petWeight, String petRealWeight, String uid, String tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetInfo(deviceId,petName,petType,petBreed,petGender,petBirthday,petWeight,petRealWeight,uid,tag,callback,FenrofenUser.this);
    }

    //宠物Pai 保存就诊记录
    public void savePetCase(String caseType, String petId, String title, String remarks, long visitTime,  IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetCase(caseType,petId,title,remarks,visitTime,callback,FenrofenUser.this);
    }

    //宠物Pai 删除宠物数据库
    public void removePetInfo(String deviceId,String uid,IStringResultCallback callback) {
        UserRequestManager.getInstance().removePetInfo(deviceId, uid, callback,FenrofenUser.this);
    }
    /**
     * The single string is forwarded as deviceId, with uid set to null.
     */
    public void removePetInfo(String token,IStringResultCallback callback) {
        removePetInfo(token, null,callback);
    }

    //宠物Pai lx=>设置新喂猫计划
    public void setNewFeedPlan(final String newFeedPlan, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setNewFeedPlan: " + newFeedPlan);
            UserRequestManager.getInstance()
                    .setNewFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), newFeedPlan, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNewFeedPlan(newFeedPlan);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    //宠物Pai lx=>设置新喂猫计划(今日计划)
    public void setNewTodayFeedPlan(final String newTodayFeedPlanNode, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setNewTodayFeedPlan: " + newTodayFeedPlanNode);
            UserRequestManager.getInstance()
                    .setNewTodayFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), newTodayFeedPlanNode, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNewTodayFeedPlan(newTodayFeedPlanNode);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    // 宠物Pai lx=>设置 干燥剂
    public void setDesiccantInfo(final String desiccantInfo, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setDesiccantInfo: " + desiccantInfo);
            UserRequestManager.getInstance()
                    .setDesiccantInfo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), desiccantInfo, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setDesiccantInfo(desiccantInfo);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    //lxPet
    public void setLensSwitchStatus(final int lensSwitchStatus, final ISetDeviceParamsCallback callback) {
        // 通过iot
        if (isIothub()) {
            Logger.d(TAG, "--->setLensSwitchStatus: " + lensSwitchStatus);
            UserRequestManager.getInstance()
                    .setLensSwitchStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), lensSwitchStatus, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setLensSwitchStatus(lensSwitchStatus);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }
    }

    // lxPet 获取所有
    public void getPetFeedData(final ISetDeviceParamsCallback callback) {
        // Builds one batched property read from the capability flags in cameraInfo. Each flag
        // above 0 adds its keys, and mmn adds three at once. If no flag is set, this first request
        // is not sent.
        List<String> commands = new ArrayList<>();
        if (cameraInfo.getFood() > 0) {
            commands.add("331");
        }
        if (cameraInfo.getFprm() > 0) {
            commands.add("343");
        }
        if (cameraInfo.getUvd() > 0) {
            commands.add("344");
        }
        if (cameraInfo.getMmn() > 0) {
            commands.add("353");
            commands.add("354");
            commands.add("355");
        }
        if (commands.size() > 0) {
            UserRequestManager.getInstance()
                    .refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), commands, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            // The reply is parsed only when a cache exists to receive it.
                            if (mDeviceParams != null) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    // Each key is applied only when present, so properties missing
                                    // from the reply keep their cached values.
                                    if (jsonObject.has("331")) {
                                        FoodShortageDetectionData foodShortageDetectionData = new FoodShortageDetectionData();
                                        // If the "331" value fails to parse, the constructor
                                        // throws before any setter runs. A
                                        // FoodShortageDetectionData holding only default field
                                        // values is still stored.
                                        try {
                                            BaseJSONObject foodJsonObject = new BaseJSONObject(jsonObject.optString("331"));
                                            foodShortageDetectionData.setEnable(foodJsonObject.optInt("enable"));
                                            foodShortageDetectionData.setStart_time(foodJsonObject.optString("start_time"));
                                            foodShortageDetectionData.setStop_time(foodJsonObject.optString("stop_time"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        mDeviceParams.setFoodShortageDetection(foodShortageDetectionData);
                                    }

                                    if (jsonObject.has("343")) {
                                        mDeviceParams.setOutFoodInfo(jsonObject.optInt("343"));
                                    }

                                    if (jsonObject.has("344")) {
                                        // Key "344" fills the same today-plan field that
                                        // setNewTodayFeedPlan writes.
                                        mDeviceParams.setNewTodayFeedPlan(jsonObject.optString("344"));
                                    }
                                    if (jsonObject.has("353")) {
                                        mDeviceParams.setNoEatDetEnable(jsonObject.optInt("353"));
                                    }
                                    if (jsonObject.has("354")) {
                                        mDeviceParams.setLastEatTime(jsonObject.optLong("354"));
                                    }
                                    if (jsonObject.has("355")) {
                                        mDeviceParams.setNoEatWaitTime(jsonObject.optInt("355"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            // no feed data to read from this device: what is cached is what there is
            callback.onSuccess();
        }

        // "338" is fetched by a separate request that is also gated by uvd. When uvd is above 0,
        // two independent requests go out and both report to the same callback.
        commands.clear();
        boolean canGetNewFeedPlan = false;
        if (cameraInfo.getUvd() > 0) {
            commands.add("338");
            canGetNewFeedPlan = true;
        }
        if (canGetNewFeedPlan) {
            UserRequestManager.getInstance()
                    .refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), commands, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(resultData);
                                    if (jsonObject.has("338")) {
                                        // The plan is stored as the raw string value of "338", the
                                        // same form that setNewFeedPlan writes.
                                        mDeviceParams.setNewFeedPlan(jsonObject.optString("338"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    }, true);
        }

    }

    // 宠物Pai lx=>设置headframe
    public void setBabyHeadFrame(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBabyHeadFrame(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBabyHeadFrame(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    // 宠物Pai lx=>设置语音抚慰
    public void setBabyMusicSoothes(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance()
                    .setBabyMusicSoothes(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                            cameraInfo.getSnNum(), status, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String resultData) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBabyMusicSoothes(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }
    /****************************宠物Pai end**************************/

    /****************************XWP半球start**************************/
    public void getPrivacyPolicyCode(String deviceId, IValidateCallback callback) {
        UserRequestManager.getInstance().getPrivacyPolicyCode(deviceId, FenrofenUser.this, callback);
    }

    public void checkPrivacyPolicyCode(String deviceId, String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkPrivacyPolicyCode(deviceId, code, FenrofenUser.this, callback);
    }

    /**
     * 请求服务器发送隐私协议邮件
     * @param privacyPolicy 请求内容
     * @param callback 回调
     */
    public void sendPrivacyPolicyEmail(String privacyPolicy,IStringResultCallback callback){
        // The argument order differs between forwards, with this before the callback here and
        // after it elsewhere, so each call must match its own UserRequestManager signature.
        UserRequestManager.getInstance().sendPrivacyPolicyEmail(privacyPolicy,this,callback);
    }

    /**
     * 设置表盘样式
     *
     * @param watchPlate 表盘样式
     * @param callback   回调
     */
    public void setWatchPlate(int watchPlate, final ISetDeviceParamsCallback callback) {
        // When isIothub() is false nothing is sent and neither callback method is ever called.
        // Callers waiting on the callback get no answer. The same rule holds for every setter
        // gated this way.
        if (isIothub()) {
            Logger.d(TAG, "--->setWatchPlate: " + watchPlate);
            UserRequestManager.getInstance().setWatchPlate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), watchPlate,
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The reply body is ignored. Unlike most setters, no cached
                            // DeviceParams value is updated here.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });

        }
    }

    /**
     * 设置 是否识别吃东西动作
     *
     * @param noEatWaitTime 不吃关注等待时间
     * @param callback
     */
    public void setNoEatDetEnable(final int noEatWaitTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNoEatDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    noEatWaitTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The cache is updated before the callback so that the callback sees
                            // the new value. A null mDeviceParams only skips caching, and success
                            // is still reported.
                            if (mDeviceParams != null) {
                                mDeviceParams.setNoEatDetEnable(noEatWaitTime);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置识别吃 等待时间
     *
     * @param noEatWaitTime 不吃关注等待时间
     * @param callback
     */
    public void setNoEatWaitTime(final int noEatWaitTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNoEatWaitTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    noEatWaitTime, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setNoEatWaitTime(noEatWaitTime);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 获取所有baby信息数据
     *
     * @param callback
     */
    public void getBabyInfoList(IStringResultCallback callback) {
        // The baby-info calls need no camera and have no isIothub() gate, so they work before
        // cameraInfo is set.
        UserRequestManager.getInstance().getBabyInfoList(callback,this);
    }

    /**
     * 删除baby信息
     *
     * @param babyId
     * @param callback
     */
    public void removeBabyInfo(String babyId,IStringResultCallback callback) {
        UserRequestManager.getInstance().removeBabyInfo(babyId,callback,this);
    }

    public void saveBabyInfo(String id, String name, String dob, String gender, String height, String weight, String imgUrlPath,IStringResultCallback callback) {
        UserRequestManager.getInstance().saveBabyInfo(id,name,dob,gender,height,weight,imgUrlPath,callback,this);
    }

    public void removeBabyGrowthRecord(String babyId, String growthRecodId,IStringResultCallback callback) {
        UserRequestManager.getInstance().removeBabyGrowthRecord(babyId,growthRecodId,callback,this);
    }

    public void saveBabyGrowthRecord(String babyId, String id, String height, String weight, long timestamp,IStringResultCallback callback) {
        UserRequestManager.getInstance().saveBabyGrowthRecord(babyId, id,height, weight,timestamp,callback,this);
    }

    public void setFollowBabyEnable(int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFollowBabyEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // enable is captured by the anonymous callback, so it must stay
                                // effectively final even without the final keyword.
                                mDeviceParams.setFollowBabySwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 是否打开婴儿睡眠提醒
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setSleepDetection(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSleepRemindSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 是否打开婴儿清醒提醒
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setWakeDetection(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWakeDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWakeRemindSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 是否打开安全区域检测开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setSafeFenceSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSafeFenceSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSafeFenceSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 安抚设置
     *
     * @param crySootheSetting
     * @param callback
     */
    public void setCrySootheSetting(final CrySootheSetting crySootheSetting, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCrySootheSetting(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    crySootheSetting, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setCrySootheSetting(crySootheSetting);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 危险区域区域
     *
     * @param callback 回调
     */
    public void setPolygonStf(final String polygonList, final ISetDeviceParamsCallback callback) {
        // There is no isIothub() gate here, so the request is always sent and cameraInfo must be
        // non-null.
        UserRequestManager.getInstance().setPolygonStf(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                polygonList, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setPolygonStf(polygonList);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 设置 危险区域检测开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setDangerAreaSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDangerAreaSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setDangerAreaSwitch(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 当前安抚音乐
     *
     * @param url      当前音乐url
     * @param callback 回调
     */
    public void setCurrentSootheMusic(final String url, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCurrentSootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // The cache keeps a JSON string rather than the bare url, so a url
                                // "m.mp3" is stored as {"url":"m.mp3"}.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("url",url);
                                mDeviceParams.setCurrentSootheMusic(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 抚慰音乐列表
     *
     * @param list     音乐列表
     * @param callback 回调
     */
    public void setSootheMusicList(final String url,final BaseJSONArray list, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSootheMusicList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url,list, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // The cached form combines both arguments into one object,
                                // {"url":..., "list":[...]}, with list being the array passed in.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("url",url);
                                jsonObject.put("list",list);
                                mDeviceParams.setSootheMusicList(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 操作音乐播放
     *
     * @param url      音乐url
     * @param callback 回调
     */
    public void playCrySootheMusicPlay(final String url, final IControlMusicCallback callback) {
        playCrySootheMusicPlay(url,cameraInfo,callback);
    }

    /**
     * The cameraInfo parameter shadows the field, so the request targets the passed camera.
     * isIothub() takes no argument, though, so the passed camera does not affect whether anything
     * is sent.
     */
    public void playCrySootheMusicPlay(final String url,CameraInfo cameraInfo,final IControlMusicCallback callback){
        if (isIothub()) {
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The url reported back is the one passed in, not anything read from
                            // the reply.
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void pauseCrySootheMusicPlay(final String url, final IControlMusicCallback callback){
        pauseCrySootheMusicPlay(url,cameraInfo,callback);
    }

    /**
     * The passed camera shadows the field here too. The pause request uses the playCrySootheMusic
     * overload that also takes the CameraInfo object as its first argument.
     */
    public void pauseCrySootheMusicPlay(final String url,CameraInfo cameraInfo,final IControlMusicCallback callback){
        if (isIothub()) {
            // The action string "pause" selects what the device does. Play uses "play" and stop
            // uses "stop" on the same request method.
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo,cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }



    /**
     * 操作音乐停止
     *
     * @param url      音乐url
     * @param callback 回调
     */
    public void stopCrySootheMusicPlay(final String url, final IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playCrySootheMusic(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    url, "stop", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            callback.onSuccess(url);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 主动同步音乐播放状态
     *
     * @param callback 回调
     */
    public void getCrySootheMusicStatus(IRefreshMusicStatusCallback callback) {
        getCrySootheMusicStatus(cameraInfo,callback);
    }

    public void getCrySootheMusicStatus(CameraInfo cameraInfo,IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // Pushed music-status updates are wired only when the passed camera has the same
            // serial number as this object's camera. A query for any other camera still runs, but
            // only this one-shot callback sees its result. this.cameraInfo is checked for null
            // first, but the passed cameraInfo and its getSnNum() must be non-null or this line
            // throws.
            if (this.cameraInfo!=null && cameraInfo.getSnNum().equals(this.cameraInfo.getSnNum())) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshBabyMusicStatusCallback(callback);
            }
            // The status query asks only for property type "1050".
            ArrayList<String> propertyTypes = new ArrayList<>();
            propertyTypes.add("1050");
            // The request goes through FenrofenUser.getInstance(), not through this object, though
            // this object is still passed along with the request.
            FenrofenUser.getInstance().refreshProperty2(cameraInfo,propertyTypes, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(data);
                        // The "1050" entry is itself a JSON string and is parsed a second time. If
                        // either parse throws JSONException, only the stack trace is printed and
                        // neither onSuccess nor onFailed runs.
                        BaseJSONObject propertyObject = new BaseJSONObject(jsonObject.optString("1050"));

                        ArrayList<FenrofenMusic> fenrofenMusics = new ArrayList<>();
                        // Missing fields fall back to defaults: url "", not playing, and download
                        // percent -1. For example, {"url":"a.mp3","playing":1,"dlpct":40} gives
                        // isPlay true and percent 40. Any "playing" value other than 1 counts as
                        // not playing.
                        String url = propertyObject.optString("url", "");
                        boolean isPlay = propertyObject.optInt("playing", 0) == 1;
                        int downloadProg = propertyObject.optInt("dlpct", -1);

                        FenrofenMusicBaby fenrofenMusicBaby = new FenrofenMusicBaby();
                        fenrofenMusicBaby.setMusicUrl(url);
                        fenrofenMusicBaby.setPlaying(isPlay);
                        fenrofenMusicBaby.setDownloadPercent(downloadProg);
                        // The list always holds exactly one entry, which mirrors the same url and
                        // playing flag passed to onSuccess.
                        fenrofenMusics.add(fenrofenMusicBaby);

                        callback.onSuccess(url, isPlay, fenrofenMusics);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    /**
     * 获取婴儿音乐列表
     *
     * @param tag
     * @param callback
     */
    public void getBabyMusicList(String pagination,Object tag,IGetMusicListCallback callback) {
        // These list, voice, calendar and pet-statistics calls forward a caller-supplied tag
        // instead of this object, and they do not touch cameraInfo.
        UserRequestManager.getInstance().getBabyMusicList(pagination,tag,callback);
    }

    /**
     * 获取婴儿音频录制列表
     *
     * @param tag
     * @param callback
     */
    public void getBabyVoiceList(String pagination,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getBabyVoiceList(pagination,tag,callback);
    }

    /**
     * 添加婴儿音频录制
     *
     * @param name
     * @param fileList
     * @param callback
     */
    public void uploadBabyVoice(String pagination,String name,List<File> fileList,IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadBabyVoice(pagination,name,fileList,callback,this);
    }

    /**
     * 删除婴儿音频录制
     *
     * @param musicId
     * @param callback
     */
    public void removeBabyVoice(String pagination,String musicId,Object tag,IResultCallback callback) {
        UserRequestManager.getInstance().removeBabyVoice(pagination,musicId,tag,callback);
    }

    /**
     * 获取宝宝的安抚音乐列表
     *
     * @param tag
     * @param callback
     */
    public void getBabySoothingMusic(String pagination,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getBabySoothingMusic(pagination,tag,callback);
    }

    /**
     * 获取宝宝对应月份录播数据
     *
     * @param babyId
     * @param month 月份
     * @param callback
     */
    public void getBabyMonitorCalendar(String babyId,String month,Object tag,IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getBabyMonitorCalendar(babyId,month,tag,callback);
    }

    /**
     * 获取喂药概述数据
     *
     * @param babyId
     * @param date
     * @param callback
     */
    public void getMrdaOverviewData(String babyId,String date,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaOverviewData(babyId,date,tag,callback);
    }

    /**
     * 获取喂药概述周数据
     *
     * @param deviceId
     * @param startDate
     * @param endDate
     * @param callback
     */
    public void getMrdaOverviewWeekData(String deviceId,String startDate,String endDate,Object tag,IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaOverviewWeekData(deviceId,startDate,endDate,tag,callback);
    }

    /**
     * 获取当前安抚音乐json
     */
    public void getCurrentSootheMusic(final ISetDeviceParamsCallback callback) {
        final List<String> typeList = new ArrayList<>();
        typeList.add("385");

        // Unlike most setters here, this call is not gated by isIothub(). It always sends the
        // request, so cameraInfo must already be set.
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), typeList,
                this,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess( String data) {
                        if (mDeviceParams != null) {
                            try {
                                BaseJSONObject json = new BaseJSONObject(data);
                                // The cache is only overwritten when the reply contains "385". The
                                // raw JSON string is stored as-is.
                                if (json.has("385")) {
                                    mDeviceParams.setCurrentSootheMusic(json.optString("385"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // onSuccess runs after any successful reply, even when mDeviceParams is
                        // null, the reply fails to parse, or "385" is absent.
                        callback.onSuccess();
                    }

                    @Override
                    public void onError( int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 获取喂食日概述
     *
     * @param deviceId
     * @param day
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryDay(String deviceId,String day,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryDay(deviceId,day,tag,callback);
    }

    /**
     * 获取喂食段概述月/周
     *
     * @param deviceId
     * @param startDay
     * @param endDay
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryPeriod(String deviceId,String startDay,String endDay,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryPeriod(deviceId,startDay,endDay,tag,callback);
    }

    /**
     * 获取喂食年概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryYear(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryYear(deviceId,tag,callback);
    }

    /**
     * 获取喂食概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetFoodDeliveryOverview(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetFoodDeliveryOverview(deviceId,tag,callback);
    }

    /**
     * 获取吃食日概述
     *
     * @param deviceId
     * @param day
     * @param tag
     * @param callback
     */
    public void getPetEatDay(String deviceId,String day,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatDay(deviceId,day,tag,callback);
    }

    /**
     * 获取吃食段概述月/周
     *
     * @param deviceId
     * @param startDay
     * @param endDay
     * @param tag
     * @param callback
     */
    public void getPetEatPeriod(String deviceId,String startDay,String endDay,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatPeriod(deviceId,startDay,endDay,tag,callback);
    }

    /**
     * 获取吃食年概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetEatYear(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatYear(deviceId,tag,callback);
    }

    /**
     * 获取吃食概述
     *
     * @param deviceId
     * @param tag
     * @param callback
     */
    public void getPetEatOverview(String deviceId,Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetEatOverview(deviceId,tag,callback);
    }

    /**
     * 食物与水盆余粮检测
     *
     * @param enable   开关
     * @param mode     检测模式
     * @param callback 回调
     */
    public void setRemainGrainDetect(final int enable, final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemainGrainDetect(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // Both ints are packed into one JSON string, so enable 1 and mode
                                // 2 are cached as {"enable":1,"mode":2}.
                                BaseJSONObject jsonObject = new BaseJSONObject();
                                jsonObject.put("enable",enable);
                                jsonObject.put("mode",mode);
                                mDeviceParams.setRemainGrainDetect(jsonObject.toString());
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 食物与水盆余粮检测推送通知开关
     *
     * @param enable   开关
     * @param callback 回调
     */
    public void setRemainGrainDetectNotify(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemainGrainDetectNotify(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setRemainGrainDetectNotify(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 设置 ptz 转速等级
     *
     * @param speedLevel   转速等级
     * @param callback 回调
     */
    public void setPtzSpeedLevel(final int speedLevel, final ISetDeviceParamsCallback callback) {
        // Like setPolygonStf, this sends without an isIothub() check and dereferences cameraInfo
        // directly.
        UserRequestManager.getInstance().setPtzSpeedLevel(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                speedLevel, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setPtzSpeedLevel(speedLevel);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * 设置宠物灯光手动照明时长
     *
     * @param duration  照明时长
     * @param callback 回调
     */
    public void setPetLight(final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    duration,  this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (mDeviceParams != null) {
                                // On success the cache records the manual duration and also forces
                                // light status to 1, even though the device reply is not read.
                                mDeviceParams.flightParams.setManualLightingDuration(duration);
                                mDeviceParams.flightParams.setLightStatus(1);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void setStuckFeedRepair(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStuckFeedRepair(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // Only success is reported here. No DeviceParams field is updated for
                            // this setting.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * 获取维修卡死状态,同时注册mqtt推送状态回调
     *
     * @param callback the callback
     */
    public void getStuckFeedRepair(final IRefreshStuckFeedRepairCallback callback) {
        // This check runs before isIothub(). With no controller the call fails with code 101 even
        // when isIothub() would be true.
        if (controller == null){
            callback.onFailed(101,"FenrofenDeviceController is null");
            return;
        }
        if (isIothub()) {
            // The push callback is registered before the request is sent, so it stays registered
            // even if the request then fails.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshStuckFeedRepairCallback(callback);
            UserRequestManager.getInstance().getStuckFeedRepair(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess( String data) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(data);
                                // Only a reply that contains "875" reaches onSuccess. A reply
                                // without it, or one that fails to parse, ends with neither
                                // onSuccess nor onFailed being called.
                                if(jsonObject.has("875")){
                                    String stuckFeedRepair = jsonObject.optString("875");
                                    callback.onSuccess(stuckFeedRepair);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError( int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // This uses the same local error code 101 as the null-controller case, so the message
            // text is the only way to tell the two apart.
            callback.onFailed(101,"isIothub is false");
        }
    }

    public void getDeviceSignature(String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceSignature(iotId,this,callback);
    }

}

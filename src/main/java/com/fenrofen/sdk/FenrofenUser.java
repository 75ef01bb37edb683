package com.fenrofen.sdk;

import android.app.Application;
import android.text.TextUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.ICheckAppVersionCallback;
import com.fenrofen.sdk.callback.ICheckDeviceOnlineCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.DeviceUuidFactory;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenExecutors;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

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

}

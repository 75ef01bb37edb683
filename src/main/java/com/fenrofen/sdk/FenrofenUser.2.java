package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.IDealSystemCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.callback.IShareForDevCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Thin facade over UserRequestManager. Nearly every call hands this instance along as the owner of
 * the request, and cancelRequest() passes the same instance back, so requests are grouped per
 * FenrofenUser object. The instance also holds the last fetched device list and a cameraInfo that the
 * alarm-time and cloud-video calls read.
 */
public class FenrofenUser {

    private CameraInfo cameraInfo;
    private FenrofenDevice fenrofenDevice;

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

}

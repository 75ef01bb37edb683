package com.fenrofen.sdk;

import android.util.Log;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAiSummaryCalendarCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.callback.IAiSummaryListCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IHunting4gInfoCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IShareFamilyDeviceListCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import java.util.List;

/**
 * Forwards each call to the UserRequestManager singleton, mostly passing this along with the
 * arguments. getUserOssToken, getAppConfig and the setJingle/getJingle calls do not pass it. Where
 * this and the callback go differs from call to call: joinFamily passes this before the callback,
 * while deleteFamily passes it after. A new wrapper has to follow the manager method's own
 * parameter order.
 */
public class FenrofenUser {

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



    /**
     * Plain holder with no logic. It is null until setWifiData is called, and nothing else in this
     * class reads it.
     */
    private WifiData wifiData;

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


}

/*
 * Answers device screen questions from two stores of JSON: the non-core info kept per numeric user
 * ID, and the value-added service status list kept in MMKV under a key built from the user-id tag.
 * Every call reads and parses the stored text again, so parsed objects are throwaway copies. A
 * change lasts only when it is serialized and written back, as updateCloudFreeStatus and
 * setHuntingPicCount do. The SIM helpers decide whether a 4G camera's SIM ID matches an ICCID
 * reported by the device. The promotion helpers combine server show flags with local per-device
 * hide flags.
 */
package com.fenrofen.base.util;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AddValueBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceServiceStatusInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.List;

/**
 * A stateless holder of static methods; the only static state is the three public capsType codes,
 * which are not final.
 */
public class NonCoreDataUtils {

    /**
     * Returns null when the user singleton has no user info. Otherwise it parses the JSON stored
     * under that user's numeric ID. Callers get a fresh object each time, so editing it changes
     * nothing that is stored.
     */
    public static NonCoreInfo getNonCoreInfo(){
        NonCoreInfo nonCoreInfo = null;
        if(FenrofenUser.getInstance().getUserInfo() != null){
            long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
            String data = PreferenceUtils.getInstance().getNonCoreInfoData(userID);
            Logger.i("tag","NonCore--data: " + data);
            nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(data,NonCoreInfo.class);
        }
        return nonCoreInfo;
    }

    public static void clearNonCoreCache(){
        // Stores 0L under the CommonUtils user-id tag; the JSON that getNonCoreInfo reads is keyed
        // by the numeric user ID instead.
        PreferenceUtils.getInstance().setNonCoreInfoCache(CommonUtils.getUserIdTag(),0L);

    }

    /**
     * Finds this camera's entry by comparing its string device ID with the entry's ID turned into
     * text: entry ID 1234 becomes "1234". The first match wins. cameraInfo and its device ID must
     * be non-null, and getDeviceList() must not return null, because isEmpty() is called on it.
     */
    public static NonCoreInfo.NonCoreBean getNonCoreBean(CameraInfo cameraInfo){
        NonCoreInfo.NonCoreBean deviceInfo = null;
        NonCoreInfo nonCoreInfo = getNonCoreInfo();
        if(nonCoreInfo != null){
            List<NonCoreInfo.NonCoreBean> infoList = nonCoreInfo.getDeviceList();
            if(!infoList.isEmpty()){
                for (NonCoreInfo.NonCoreBean noncoreBean : infoList){
                    if(cameraInfo.getDeviceID().equals(noncoreBean.getDeviceID() + "")){
                        deviceInfo = noncoreBean;
                        break;
                    }
                }
            }
        }
        return deviceInfo;
    }

    /**
     * 是否显示免费云存
     * @return true 显示 false 不显示
     */
    public static boolean showFreeCloud(CameraInfo cameraInfo) {
        // Non-4G devices, and 4G devices that SdkCacheUtil marks as on a standard card, always
        // return true. Any other 4G device shows the free cloud only when its non-core entry has
        // freeCloudSwitch 1. If the entry is missing, it is hidden.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && !SdkCacheUtil.getInstance().isStandardCard(cameraInfo.getDeviceID())) {
            NonCoreInfo.NonCoreBean nonCoreBean = getNonCoreBean(cameraInfo);
            if (nonCoreBean != null) {
                if (nonCoreBean.getFreeCloudSwitch() == 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static boolean showBase6sCloud(CameraInfo cameraInfo) {
        // Checks run in order and the first true one wins: not 4G, then the global SHOW_6S_SWITCH
        // equals 1, then isStandardCard, which may use the cached SIM message, then the entry's
        // freeCloudSwitch.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            if (CommonFunction.SHOW_6S_SWITCH == 1)
                return true;

            if (isStandardCard(cameraInfo)) {
                return true;
            }

            NonCoreInfo.NonCoreBean nonCoreBean = getNonCoreBean(cameraInfo);
            if (nonCoreBean != null) {
                if (nonCoreBean.getFreeCloudSwitch() == 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Starts as true and becomes false only when a readable ICCID disagrees with the camera's SIM
     * ID. A non-4G device, null deviceParams or an empty SIM ID all leave it true. Unlike
     * isSameCard, the comparisons here are exact string matches.
     */
    public static boolean isCurrentStandardCard(CameraInfo cameraInfo, DeviceParams deviceParams) {
         boolean isStandard = true;
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && deviceParams != null) {

            //无法判断时默认为标准卡
            String simId = cameraInfo.getSimID();
            if (StrUtil.isNotNull(simId)) {

                // With a positive getSdc(), the active slot index picks which ICCID to compare.
                // Index 1 uses sim1 and index 2 uses sim2. Index 0 or above 2, an empty SIM
                // message, or JSON that does not parse keeps the default true.
                if (cameraInfo.getSdc() > 0) {
                    int deviceIndex = deviceParams.getSimIndex();
                    String simMsg = deviceParams.getSimMsg();
                    if (StrUtil.isNotNull(simMsg) && deviceIndex > 0) {
                        DeviceSimMsgBean deviceSimMsgBean = com.fenrofen.sdk.utils.GsonUtil.fromJson(simMsg, DeviceSimMsgBean.class);
                        if (deviceSimMsgBean != null) {
                            // A missing slot becomes "", so a null sim1 or sim2 gives a mismatch
                            // instead of a NullPointerException. For example, index 2 with no sim2
                            // gives false.
                            String sim1Iccid = deviceSimMsgBean.getSim1() != null ? deviceSimMsgBean.getSim1().getICCID() : "";
                            String sim2Iccid = deviceSimMsgBean.getSim2() != null ? deviceSimMsgBean.getSim2().getICCID() : "";
                            if (deviceIndex == 1) {
                                isStandard = (simId.equals(sim1Iccid));
                            } else if (deviceIndex == 2) {
                                isStandard = (simId.equals(sim2Iccid));
                            }
                        }
                    }
                } else {
                    // Otherwise the device's single ICCID is compared. A null getDeviceIccid()
                    // makes equals return false.
                    isStandard = simId.equals(deviceParams.getDeviceIccid());
                }
            }
        }

        return isStandard;
    }

    /**
     * Non-4G devices return true. With a positive getSdc(), the SIM message comes from the user
     * singleton's cached device params, which are not chosen by cameraInfo. No cached params
     * leaves the message empty, and isStandardCard2 then returns false. Otherwise the answer comes
     * from SdkCacheUtil, looked up by device ID.
     */
    public static boolean isStandardCard(CameraInfo cameraInfo) {

        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            if (cameraInfo.getSdc() > 0) {
                String simMsg = "";
                if(FenrofenUser.getInstance().getCachedDeviceParams() != null){
                    simMsg = FenrofenUser.getInstance().getCachedDeviceParams().getSimMsg();
                }
                return isStandardCard2(cameraInfo, simMsg);
            }

            return SdkCacheUtil.getInstance().isStandardCard(cameraInfo.getDeviceID());
        }
        return true;
    }

    /**
     * Returns false for a null camera, an empty SIM message or a non-4G device. This differs from
     * isStandardCard, which returns true for non-4G devices.
     */
    public static boolean isStandardCard2(CameraInfo cameraInfo, String simMsg) {
        boolean isStandard = false;
        if (cameraInfo != null && StrUtil.isNotNull(simMsg)) {
            if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                isStandard = isStandardCard2(cameraInfo.getSimID(), simMsg);
            }
        }
        return isStandard;
    }

    /**
     * Returns true when the SIM ID matches either slot's ICCID under isSameCard, whichever slot is
     * active. An unparsable message or an empty SIM ID gives false.
     */
    public static boolean isStandardCard2(String simId, String simMsg) {
        boolean isStandard = false;
        DeviceSimMsgBean deviceSimMsgBean = com.fenrofen.sdk.utils.GsonUtil.fromJson(simMsg, DeviceSimMsgBean.class);
        if (deviceSimMsgBean != null) {
            String sim1Iccid = deviceSimMsgBean.getSim1() != null ? deviceSimMsgBean.getSim1().getICCID() : "";
            String sim2Iccid = deviceSimMsgBean.getSim2() != null ? deviceSimMsgBean.getSim2().getICCID() : "";
            if (StrUtil.isNotNull(simId)) {
                isStandard = isSameCard(sim1Iccid, simId) || isSameCard(sim2Iccid, simId);
            }
        }
        return isStandard;
    }


    /**
     * Either value null gives false. For a China account only the first 20 characters are
     * compared, and both strings need at least 20. So two ICCIDs that share a 20-character prefix
     * but end in different digits match, while two identical 19-character strings do not. Other
     * accounts need an exact match.
     */
    public static boolean isSameCard(String sim1Iccid, String sim2Iccid) {
        if (sim1Iccid == null || sim2Iccid == null) {
            return false;
        }

        if (CommonUtils.isChinaAccount()) {
            if (sim1Iccid.length() < 20 || sim2Iccid.length() < 20) {
                return false;
            }

            return sim2Iccid.substring(0, 20).equals(sim1Iccid.substring(0, 20));
        } else {
            return sim2Iccid.equals(sim1Iccid);
        }
    }
    
    /**
     * capsType codes compared with AddValueBean.getCapsType(); TYPE_PIC selects the picture quota
     * item used by the count methods below.
     */
    public static int TYPE_WEATHER = 15;
    public static int TYPE_MAP = 14;
    public static int TYPE_PIC = 16;

    /**
     * Only the first promotion of the device's entry is used. getPromotions() must not return
     * null, because isEmpty() is called on it.
     */
    public static NonCoreInfo.NonCoreBean.Promotions getPromotions(CameraInfo cameraInfo){
        NonCoreInfo.NonCoreBean.Promotions promotions = null;
        NonCoreInfo.NonCoreBean noncoreBean = getNonCoreBean(cameraInfo);
        if(noncoreBean != null){
            List<NonCoreInfo.NonCoreBean.Promotions> promotionsList = noncoreBean.getPromotions();
            if(!promotionsList.isEmpty()){
                promotions = promotionsList.get(0);
            }
        }
        return promotions;
    }

    /**
     * Returns null unless the first promotion has a questionnaire whose show flag is true.
     */
    public static NonCoreInfo.NonCoreBean.Questionnaire getQuestionnaire(CameraInfo cameraInfo){
        NonCoreInfo.NonCoreBean.Questionnaire questionnaire = null;
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if(promotions != null){
            NonCoreInfo.NonCoreBean.Questionnaire temp = promotions.questionnaire;
            if(temp != null && temp.show){
                questionnaire = temp;
            }
        }
        return questionnaire;
    }

    /**
     * Same rule as getQuestionnaire, applied to the feedback block.
     */
    public static NonCoreInfo.NonCoreBean.FeedBack getFeedBack(CameraInfo cameraInfo){
        NonCoreInfo.NonCoreBean.FeedBack feedBack = null;
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if(promotions != null){
            NonCoreInfo.NonCoreBean.FeedBack temp = promotions.feedBack;
            if(temp != null && temp.show){
                feedBack = temp;
            }
        }
        return feedBack;
    }

    /**
     * Needs both the server's show flag and the local flag stored under getFeedbackTag.
     * hideFeedBackTrial clears only the local one.
     */
    public static boolean showFeedBackTrial(CameraInfo cameraInfo){
        boolean canShow = false;
        NonCoreInfo.NonCoreBean.FeedBack feedBack = getFeedBack(cameraInfo);
        if(feedBack != null){
            canShow = PreferenceUtils.getInstance().getShowFeedbackTrial(getFeedbackTag(cameraInfo));
        }
        return canShow;
    }

    public static void hideFeedBackTrial(CameraInfo cameraInfo){
        PreferenceUtils.getInstance().setShowFeedbackTrial(getFeedbackTag(cameraInfo),false);
    }

    /**
     * The tab and the dialog keep separate local flags under the same questionnaire tag, so hiding
     * one leaves the other as it was.
     */
    public static boolean showQuestionnaireTab(CameraInfo cameraInfo){
        boolean canShow = false;
        NonCoreInfo.NonCoreBean.Questionnaire  questionnaire= getQuestionnaire(cameraInfo);
        if(questionnaire != null){
            canShow = PreferenceUtils.getInstance().getShowQuestionnaire(getQuestionnaireTag(cameraInfo));
        }
        return canShow;

    }

    public static boolean showQuestionnaireDialog(CameraInfo cameraInfo){
        boolean canShow = false;
        NonCoreInfo.NonCoreBean.Questionnaire  questionnaire= getQuestionnaire(cameraInfo);
        if(questionnaire != null){
            canShow = PreferenceUtils.getInstance().getShowQuestionnaireDialog(getQuestionnaireTag(cameraInfo));
        }
        return canShow;
    }

    public static void hideQuestionnaireTab(CameraInfo cameraInfo){
        PreferenceUtils.getInstance().setShowQuestionnaire(getQuestionnaireTag(cameraInfo),false);
    }

    public static void hideQuestionnaireDialog(CameraInfo cameraInfo){
        PreferenceUtils.getInstance().setShowQuestionnaireDialog(getQuestionnaireTag(cameraInfo),false);
    }

    /**
     * Returns "" when the device has no entry or no promotions.
     */
    public static String getPromotionId(CameraInfo cameraInfo){
        String id = "";
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if(promotions != null){
            id = promotions.promotionId;
        }
        return id;
    }

    /**
     * The key is device ID + promotion ID + "3": device "1001" with promotion "p7" gives
     * "1001p73". Feedback ends in "2" instead, so the two flags stay apart, and a new promotion ID
     * gives new keys that the old hide flags do not cover.
     */
    public static String getQuestionnaireTag(CameraInfo cameraInfo){
        String tag = "";
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if(promotions != null){
            tag = cameraInfo.getDeviceID() + promotions.promotionId + "3";
        }
        return tag;
    }

    public static String getFeedbackTag(CameraInfo cameraInfo){
        String tag = "";
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if(promotions != null){
            tag = cameraInfo.getDeviceID() + promotions.promotionId + "2";
        }
        return tag;
    }

    /**
     * 设备附加服务状态
     */
    public static List<DeviceServiceStatusInfo> getDeviceServiceStatusInfo(String json) {
        // The anonymous TypeToken keeps the list's element type, so Gson builds
        // DeviceServiceStatusInfo objects instead of generic maps.
        return com.fenrofen.sdk.utils.GsonUtil.fromJson(json,new TypeToken<List<DeviceServiceStatusInfo>>(){});

    }

    /**
     * 从非核心数据中拿到免费云存数据
     */
    public static NonCoreInfo.NonCoreBean.CloudFreeInfo getCloudFreeInfo(CameraInfo cameraInfo) {

        // Repeats the lookup inline, but without break, so the last matching entry wins, where
        // getNonCoreBean takes the first. With no user info it reads the data stored under user ID
        // 0.
        if(cameraInfo == null){
            return null;
        }

        long userID = 0;
        if(FenrofenUser.getInstance().getUserInfo() != null){
            userID = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        String data = PreferenceUtils.getInstance().getNonCoreInfoData(userID);
        Logger.i("tag","NonCore--data: " + data);
        NonCoreInfo nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(data,NonCoreInfo.class);
        NonCoreInfo.NonCoreBean deviceInfo = null;
        if(nonCoreInfo != null){
            List<NonCoreInfo.NonCoreBean> infoList = nonCoreInfo.getDeviceList();
            if(!infoList.isEmpty()){
                for (NonCoreInfo.NonCoreBean noncoreBean : infoList){
                    if(cameraInfo.getDeviceID().equals(String.valueOf(noncoreBean.getDeviceID()))){
                        deviceInfo = noncoreBean;
                    }
                }
            }
        }

        NonCoreInfo.NonCoreBean.CloudFreeInfo cloudFreeInfo = null;
        if (deviceInfo != null){
            cloudFreeInfo = deviceInfo.getCloudFreeInfo();
        }

        if (cloudFreeInfo != null) {

            return cloudFreeInfo;
        }


        return null;
    }

    /**
     * 更新本地的 CloudFreeInfo type 为1
     */
    public static void updateCloudFreeStatus(String deviceId) {
        // Sets type to 1 on the parsed copy, then serializes the whole NonCoreInfo back under the
        // same user ID. Only that write makes the change last. Nothing is written when the device
        // or its cloudFreeInfo is missing.
        if(deviceId == null){
            return ;
        }
        long userID = 0;
        if(FenrofenUser.getInstance().getUserInfo() != null){
            userID = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        String data = PreferenceUtils.getInstance().getNonCoreInfoData(userID);
        Logger.i("tag","NonCore--data: " + data);
        NonCoreInfo nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(data,NonCoreInfo.class);
        NonCoreInfo.NonCoreBean deviceInfo = null;
        if(nonCoreInfo != null){
            List<NonCoreInfo.NonCoreBean> infoList = nonCoreInfo.getDeviceList();
            if(!infoList.isEmpty()){
                for (NonCoreInfo.NonCoreBean noncoreBean : infoList){
                    if(deviceId.equals(String.valueOf(noncoreBean.getDeviceID()))){
                        deviceInfo = noncoreBean;
                    }
                }
            }
        }

        NonCoreInfo.NonCoreBean.CloudFreeInfo cloudFreeInfo = null;
        if (deviceInfo != null){
            cloudFreeInfo = deviceInfo.getCloudFreeInfo();
        }
        if (cloudFreeInfo != null) {
            cloudFreeInfo.type = 1;
            PreferenceUtils.getInstance().setNonCoreInfoData(userID, com.fenrofen.sdk.utils.GsonUtil.toJson(nonCoreInfo));
        }

    }




    /**
     * 是否购买4G服务且未过期
     */
    public static boolean buyHunting4gService(String deviceid){

        // Returns true when any entry with this device ID has a 4G flow service whose end time, in
        // epoch milliseconds, is later than now. Entries must have a non-null device ID, because
        // equals is called on it.
        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(
                MMKVUtil.getData(
                        CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS))
        );

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (DeviceServiceStatusInfo deviceServiceStatusInfo1 : deviceServiceStatusInfoList) {
                if (deviceServiceStatusInfo1 != null && deviceServiceStatusInfo1.getDeviceId().equals(deviceid)) {
                    if (deviceServiceStatusInfo1.getFlow4g()!=null
                            &&deviceServiceStatusInfo1.getFlow4g().getServerInfo()!=null
                            && deviceServiceStatusInfo1.getFlow4g().getServerInfo().getServerEndTime() > System.currentTimeMillis()){
                        return true;
                    }
                }
            }

        }
        return false;
    }



    /**
     * 是否购买指定类型的增值服务且未过期
     */
    public static boolean buyHunting4gService(String deviceid,int capsType){

        // Expiry is checked once for the whole value-added service, and then any item with the
        // given capsType counts. For example, capsType 16 matches the TYPE_PIC item.
        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(
                MMKVUtil.getData(
                        CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS))
        );

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (DeviceServiceStatusInfo deviceServiceStatusInfo1 : deviceServiceStatusInfoList) {
                if (deviceServiceStatusInfo1 != null && deviceServiceStatusInfo1.getDeviceId().equals(deviceid)) {
                    if (deviceServiceStatusInfo1.getValueAddedServer()!=null
                            &&deviceServiceStatusInfo1.getValueAddedServer().getAddValueItemList()!=null
                            && deviceServiceStatusInfo1.getValueAddedServer().getCapsServerExpireTime() > System.currentTimeMillis()){

                        for (AddValueBean addValueBean :deviceServiceStatusInfo1.getValueAddedServer().getAddValueItemList() ) {
                            if(addValueBean.getCapsType()==capsType){
                                return true;
                            }
                        }
                    }
                }
            }

        }
        return false;
    }


    /**
     * 剩余的图片数量
     */
    public static int buyHuntingPicCount(String deviceid){

        // Returns maxVal minus curUsedVal of the first TYPE_PIC item under an unexpired matching
        // entry: max 10 and used 3 give 7. The result goes negative if usage passes the maximum. A
        // return of 0 also means nothing was found, so it looks the same as a used-up quota.
        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(
                MMKVUtil.getData(
                        CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS))
        );

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (DeviceServiceStatusInfo deviceServiceStatusInfo1 : deviceServiceStatusInfoList) {
                if (deviceServiceStatusInfo1 != null && deviceServiceStatusInfo1.getDeviceId().equals(deviceid)) {
                    if (deviceServiceStatusInfo1.getValueAddedServer()!=null
                            &&deviceServiceStatusInfo1.getValueAddedServer().getAddValueItemList()!=null
                            && deviceServiceStatusInfo1.getValueAddedServer().getCapsServerExpireTime() > System.currentTimeMillis()){

                        for (AddValueBean addValueBean :deviceServiceStatusInfo1.getValueAddedServer().getAddValueItemList() ) {
                            if(addValueBean.getCapsType()==TYPE_PIC){
                                int vavalue = addValueBean.getContent().getMaxVal()- addValueBean.getContent().getCurUsedVal();
                                return vavalue ;

                            }
                        }
                    }
                }
            }

        }
        return 0 ;
    }



    /**
     * 累加已使用的图片数量并保存
     */
    public static void setHuntingPicCount(String deviceid,int count){

        // Adds count to curUsedVal of every TYPE_PIC item on matching unexpired entries. Used 3
        // plus count 2 gives 5, so buyHuntingPicCount then returns 5 for max 10. The list is saved
        // back whether or not anything matched.
        String userIdKey = CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS);

        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(
                MMKVUtil.getData(userIdKey)
        );

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (int i = 0; i < deviceServiceStatusInfoList.size(); i++) {
                DeviceServiceStatusInfo deviceServiceStatusInfo = deviceServiceStatusInfoList.get(i);
                if (deviceServiceStatusInfo != null && deviceServiceStatusInfo.getDeviceId().equals(deviceid)){
                    if (deviceServiceStatusInfo.getValueAddedServer()!=null
                            &&deviceServiceStatusInfo.getValueAddedServer().getAddValueItemList()!=null
                            && deviceServiceStatusInfo.getValueAddedServer().getCapsServerExpireTime() > System.currentTimeMillis()){

                        for (int j = 0; j < deviceServiceStatusInfo.getValueAddedServer().getAddValueItemList().size(); j++ ) {
                            AddValueBean addValueBean = deviceServiceStatusInfo.getValueAddedServer().getAddValueItemList().get(j);
                            if(addValueBean.getCapsType() == TYPE_PIC){
                                int curUsedVal = addValueBean.getContent().getCurUsedVal();
                                addValueBean.getContent().setCurUsedVal(curUsedVal+count);
                                // The item was already changed in place, so this set and the outer
                                // one store the same references again.
                                deviceServiceStatusInfo.getValueAddedServer().getAddValueItemList().set(j,addValueBean);
                            }
                        }

                    }
                }

                deviceServiceStatusInfoList.set(i,deviceServiceStatusInfo);
            }

        }

        MMKVUtil.setData(userIdKey,com.fenrofen.sdk.utils.GsonUtil.toJson(deviceServiceStatusInfoList));
    }



    /**
     * 判断是否有服务状态需要刷新
     */
    public static boolean refreshServiceStatus(String json){

        // True as soon as any non-null entry reports isRefresh(); a null or empty list gives
        // false.
        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(json);

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (DeviceServiceStatusInfo deviceServiceStatusInfo : deviceServiceStatusInfoList) {
                if (deviceServiceStatusInfo != null && deviceServiceStatusInfo.isRefresh()) {
                    return true;
                }
            }

        }

        return false;
    }


    /**
     * 购买过的增值服务是否过期
     */
    public static boolean serviceStatusExpire(String json){
        // True when any entry that has a value-added service expired strictly before now. Entries
        // without that service are skipped.
        List<DeviceServiceStatusInfo> deviceServiceStatusInfoList = getDeviceServiceStatusInfo(json);

        if (deviceServiceStatusInfoList != null && !deviceServiceStatusInfoList.isEmpty()) {
            for (DeviceServiceStatusInfo deviceServiceStatusInfo : deviceServiceStatusInfoList) {
                if (deviceServiceStatusInfo != null && deviceServiceStatusInfo.getValueAddedServer()!=null
                        && deviceServiceStatusInfo.getValueAddedServer().getCapsServerExpireTime() < System.currentTimeMillis()) {
                    return true;
                }
            }

        }
        return false ;
    }

}

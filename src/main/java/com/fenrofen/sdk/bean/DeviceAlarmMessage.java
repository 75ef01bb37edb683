/*
 * Carries one device alarm or event message: identifiers for the message, device and user, timing
 * strings, image and video locations, AI detection results and lock content, all set and read
 * through getters and setters. addUrl is the only method that does more than store or return a
 * field: it appends image links to the first URL list. Some lists start as empty ArrayLists and
 * some start null, and three image strings start empty, so callers must know which getters can
 * return null. List getters hand back the stored list objects, so a caller's changes to them show
 * up in this message.
 */
package com.fenrofen.sdk.bean;

import com.fenrofen.sdk.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceAlarmMessage implements Serializable {
    private int index;
    /**
     * Read state is kept as a String rather than a boolean, and nothing here converts or checks
     * its text; it is null until set.
     */
    private String isRead;
    private long msgID;
    private String deviceUuid;
    private long deviceID;
    private int eventType;
    private int imageAlertType;
    /**
     * The event time and the createDate below are stored as given; this class does no parsing or
     * format check on them.
     */
    private String eventTime;


    /**
     * Message type id, user ids and cloud type are plain numbers with no checks; userID and
     * userIDS are separate longs and nothing here keeps them in step.
     */
    private int msgTypeID;
    private long userID;
    private long userIDS;
    private int cloudType;
    private String createDate;
    private int channel;
    private String imgUrl;
    private String defaultImage;
    private String faceName;
    private String createDateReverse;
    private String relayLicenseID;
    private String imageUrl;
    /**
     * Starts as an empty string, not null, as do imageUrl1 and imageUrl2, so their getters return
     * an empty string on a new message while imageUrl, imgUrl and defaultImage return null.
     */
    private String imageUrlHd = "";

    private long historyEventEnable;

    private String imageUrl1 = "";
    private String imageUrl2 = "";
    private String storageType;
    /**
     * Both URL lists start empty and non-null; addUrl appends only to urList, so urList2 changes
     * only through setUrList2 or by editing the list its getter returns.
     */
    private List<String> urList = new ArrayList<>();
    private List<String> urList2 = new ArrayList<>();
    private String decibel;
    private String aiInfo;//事件信息（兼容）
    private String aiVideoInfo;//AI视频详细信息
    private String aiDescription;//AI文本描述
    private boolean issecret;
    /**
     * aiInfoList, aiInfoTypeList and videoUrl start as empty lists, but aiMultiVideoInfoList and
     * aiVideoInfoList just below start null, so their getters return null until set.
     */
    private List<AiInfo> aiInfoList = new ArrayList<>();
    private List<AiMultiVideoInfo> aiMultiVideoInfoList;
    private List<AiVideoInfo> aiVideoInfoList;
    private List<String> aiInfoTypeList = new ArrayList<>();
    private int videoDuration;
    private List<VideoInfo> videoUrl = new ArrayList<>();
    private int cloudImgType;
    /**
     * These boolean fields carry an is prefix that their accessors drop: the field isCloudCard
     * pairs with setCloudCard, and isFromServer with setFromServer.
     */
    private boolean isCloudCard;
    private String snNum;
    private int aiPasswordStatus;
    private String callbackUser;
    private boolean isFromServer;
    private int delMsgFlag;

    private int petFoodOutCnt;//宠物  下餐预测
    /**
     * Unlike most lists here this one starts null, so getCustomAiTagList returns null until
     * setCustomAiTagList stores a list.
     */
    private List<String> customAiTagList;//自定义ai标签
    private String customAiInfo;

    private boolean hdDownloadable;

    /**
     * Holds lock message content as a separate object; it stays null until setContent is called,
     * and setting it does not change messageType or any other field.
     */
    private LockMessageBean content;

    private int messageType;

    private String descName;

    public String getCallbackUser() {
        return callbackUser;
    }

    public void setCallbackUser(String callbackUser) {
        this.callbackUser = callbackUser;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public boolean isCloudCard() {
        return isCloudCard;
    }

    public void setCloudCard(boolean cloudCard) {
        isCloudCard = cloudCard;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public int getAiPasswordStatus() {
        return aiPasswordStatus;
    }

    public void setAiPasswordStatus(int aiPasswordStatus) {
        this.aiPasswordStatus = aiPasswordStatus;
    }

    public int getCloudImgType() {
        return cloudImgType;
    }

    public void setCloudImgType(int cloudImgType) {
        this.cloudImgType = cloudImgType;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImageAlertType() {
        return imageAlertType;
    }

    public void setImageAlertType(int imageAlertType) {
        this.imageAlertType = imageAlertType;
    }

    public int getMsgTypeID() {
        return msgTypeID;
    }

    public void setMsgTypeID(int msgTypeID) {
        this.msgTypeID = msgTypeID;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public long getUserIDS() {
        return userIDS;
    }

    public void setUserIDS(long userIDS) {
        this.userIDS = userIDS;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public long getMsgID() {
        return msgID;
    }

    public void setMsgID(long msgID) {
        this.msgID = msgID;
    }

    public int getDelMsgFlag() {
        return delMsgFlag;
    }

    public void setDelMsgFlag(int delMsgFlag) {
        this.delMsgFlag = delMsgFlag;
    }

    public List<String> getUrList() {
        return urList;
    }

    /**
     * Replaces the list reference outright; the list passed in becomes the one addUrl appends to,
     * so a null here makes a later addUrl throw NullPointerException.
     */
    public void setUrList(List<String> urList) {
        this.urList = urList;
    }

    public List<String> getUrList2() {
        return urList2;
    }

    public void setUrList2(List<String> urList2) {
        this.urList2 = urList2;
    }

    public String getAiInfo() {
        return aiInfo;
    }

    public void setAiInfo(String aiInfo) {
        this.aiInfo = aiInfo;
    }

    public List<AiInfo> getAiInfoList() {
        return aiInfoList;
    }

    public void setAiInfoList(List<AiInfo> aiInfoList) {
        this.aiInfoList = aiInfoList;
    }

    public List<String> getAiInfoTypeList() {
        return aiInfoTypeList;
    }

    public void setAiInfoTypeList(List<String> aiInfoTypeList) {
        this.aiInfoTypeList = aiInfoTypeList;
    }

    public boolean isIssecret() {
        return issecret;
    }

    public void setIssecret(boolean issecret) {
        this.issecret = issecret;
    }

    /**
     * Appends each array element to urList in array order, keeping duplicates and nulls, without
     * clearing the list first. For example, with urList holding "a" and an argument of {"b", "a"},
     * the list becomes "a", "b", "a". A null array throws NullPointerException when the loop
     * starts.
     */
    public void addUrl(String[] urlList) {
        for (String str : urlList) {
            urList.add(str);
        }
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    /**
     * Declared here between methods but an ordinary instance field, null until setTumbnailPic
     * runs.
     */
    private String tumbnailPic;

    public void setTumbnailPic(String tumbnailPic) {
        this.tumbnailPic = tumbnailPic;
    }

    public String getTumbnailPic() {
        return tumbnailPic;
    }

    public String getDecibel() {
        return decibel;
    }

    public void setDecibel(String decibel) {
        this.decibel = decibel;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getRelayLicenseID() {
        return relayLicenseID;
    }

    public void setRelayLicenseID(String relayLicenseID) {
        this.relayLicenseID = relayLicenseID;
    }

    public String getCreateDateReverse() {
        return createDateReverse;
    }

    public void setCreateDateReverse(String createDateReverse) {
        this.createDateReverse = createDateReverse;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getAiDescription() {
        return aiDescription;
    }

    public void setAiDescription(String aiDescription) {
        this.aiDescription = aiDescription;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * message; the same holds for every list getter here.
     */
    public List<VideoInfo> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(List<VideoInfo> videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * History event enable is held as a long rather than a boolean or int, and the class stores it
     * with no interpretation.
     */
    public long getHistoryEventEnable() {
        return historyEventEnable;
    }

    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
    }


    public List<AiVideoInfo> getAiVideoInfoList() {
        return aiVideoInfoList;
    }

    public void setAiVideoInfoList(List<AiVideoInfo> aiVideoInfoList) {
        this.aiVideoInfoList = aiVideoInfoList;
    }

    public List<AiMultiVideoInfo> getAiMultiVideoInfoList() {
        return aiMultiVideoInfoList;
    }

    public void setAiMultiVideoInfoList(List<AiMultiVideoInfo> aiMultiVideoInfoList) {
        this.aiMultiVideoInfoList = aiMultiVideoInfoList;
    }

    public String getAiVideoInfo() {
        return aiVideoInfo;
    }

    public void setAiVideoInfo(String aiVideoInfo) {
        this.aiVideoInfo = aiVideoInfo;
    }

    public String getCustomAiInfo() {
        return customAiInfo;
    }

    public void setCustomAiInfo(String customAiInfo) {
        this.customAiInfo = customAiInfo;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public boolean isFromServer() {
        return isFromServer;
    }

    public void setFromServer(boolean fromServer) {
        isFromServer = fromServer;
    }

    public List<String> getCustomAiTagList() {
        return customAiTagList;
    }

    public void setCustomAiTagList(List<String> customAiTagList) {
        this.customAiTagList = customAiTagList;
    }

    public String getImageUrlHd() {
        return imageUrlHd;
    }

    public void setImageUrlHd(String imageUrlHd) {
        this.imageUrlHd = imageUrlHd;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isHdDownloadable() {
        return hdDownloadable;
    }

    public void setHdDownloadable(boolean hdDownloadable) {
        this.hdDownloadable = hdDownloadable;
    }

    public int getPetFoodOutCnt() {
        return petFoodOutCnt;
    }

    public void setPetFoodOutCnt(int petFoodOutCnt) {
        this.petFoodOutCnt = petFoodOutCnt;
    }

    /**
     * Returns the lock content object stored by setContent, or null on a new message.
     */
    public LockMessageBean getContent() {
        return content;
    }

    public void setContent(LockMessageBean content) {
        this.content = content;
    }

    /**
     * messageType is independent of msgTypeID and eventType; each has its own setter and nothing
     * here relates them.
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }
}

/*
 * Client-side model of one camera-type device, adding connection, NVR channel, cloud, location,
 * sleep and sharing fields to BaseDeviceInfo. Fastjson writes the class name into its JSON and
 * reads the JSON back through CameraInfoDeserializer. Most members are plain accessors.
 * isAllowControl, isAllowSetting and isMaster all decide from the shared asHomeMember, asFriend,
 * permission and shareAccessSign fields, while isIot and isLowPowerDevice decide from version and
 * type values kept by the superclass. Nested CameraInfo objects serve as sub-devices and NVR
 * channels, and equals compares serial numbers only.
 */
package com.fenrofen.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WriteClassName makes fastjson output carry the concrete class name, and reading goes through
 * CameraInfoDeserializer instead of fastjson's default field mapping, so what is read back depends
 * on that class.
 */
@JSONType(serialzeFeatures = SerializerFeature.WriteClassName, deserializer = CameraInfoDeserializer.class)
public class CameraInfo extends BaseDeviceInfo implements Cloneable {
    private static final long serialVersionUID = 100L;
    /**
     * Public mutable flag with no accessor, false by default; no method in this class reads or
     * writes it.
     */
    public boolean isChecked = false;
    private long t;
    private String deviceSignature;
    private long userID;
    private String wifiName;
    private String wifiMac;
    private String nvrUUID;
    private String nvrKey;
    private String region;
    private String deviceType;
    private String deviceVersionID;
    private String firmID;
    private String deviceP2P;
    private String relayLicenseID;
    private int nvrPort;
    private int shareAccessSign;
    private String timeZone;
    private String shareCustomerAccess;
    /**
     * Starts as "N" rather than null, so getUpdatePersion returns a value even before anything is
     * set.
     */
    private String updatePerssion = "N";
    private boolean hasAlertMsg = false;

    private int permission;
    private int trialCloud;
    private float radius;
    private int privacyStatus;
    private double longitude;
    private double latitude;
    private int closePush;
    private String sleep;
    private boolean updateVersion = false;
    private int adapterType;
    private String bellVoiceURL;
    private boolean isAdType;
    private boolean isAlarmType;
    private String nvrNum;
    /**
     * Starts true, so a device counts as enabled until setEnable(false) is called.
     */
    private boolean enable = true;
    private int alarmImgOSSState;
    private long msgID;
    private int msgType;
    private int cloudStatus;
    private boolean asFriend;
    private boolean asHomeMember;
    private boolean isCloudExperience;
    private String chimeWifiName;
    private String chimeWifiPwd;
    private boolean isFrequentAlarm;
    private int cloudSupport;
    private VideoCloudConfig videoCloudConfig;
    private long cloudEndTime;//云存过期时间
    private long historyEventEnable;
    private int categ;
    private DeviceParams deviceParams;
    /**
     * 子设备列表
     */
    private List<CameraInfo> subDevices;

    /**
     * nvr 通道列表
     */
    List<CameraInfo> nvrChannelList = new ArrayList<>();
    /**
     * NVR通道ID
     */
    private int nvrChannelId;
    /**
     * NVR通道状态
     */
    private int nvrChannelStatus;

    /**
     * NVR通道名字
     */
    private String nvrChannelName;
    /**
     * NVR通道Type
     */
    private int nvrChannelType;

    /**
     * 设备所在场景Id
     */
    private String familyId;
    /**
     * 房间ID
     */
    private String roomId;
    /**
     * 房间名称
     */
    private String roomName;

    /**
     * NVR通道是否展开
     */
    private boolean isNvrExpand = false;

    /**
     * NVR支持最大通道数
     */
    private int nvrMaxChannelNum;

    /**
     * NVR id
     */
    private int nvrID;

    /**
     * 设备权限组
     */
    @JSONField(serialize = false)
    private Map<String, Integer> permissionMap = new HashMap<String, Integer>();

    /**
     * 设备共享码组
     */
    @JSONField(serialize = false)
    private Map<String, String> shareCustomerAccessMap = new HashMap<>();

    /**
     * Read and written through getMultipleVideo and setMultipleVideo; null until set.
     */
    private List<MultiVideoDevice> multipleVideos;
    private int num;
    /**
     * Holds -1 until setConnectPurpose stores a value, which keeps an unset purpose apart from 0.
     */
    private int connectPurpose = -1;
    private String simID;

    /**
     * 设备添加连接用途
     * @return
     */
    public int getConnectPurpose() {
        return connectPurpose;
    }

    /**
     * 设备添加连接用途
     * @param connectPurpose
     */
    public void setConnectPurpose(int connectPurpose) {
        this.connectPurpose = connectPurpose;
    }

    public String getDeviceSignature() {
        return deviceSignature;
    }

    public void setDeviceSignature(String deviceSignature) {
        this.deviceSignature = deviceSignature;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public boolean isAdType() {
        return isAdType;
    }

    public void setAdType(boolean adType) {
        this.isAdType = adType;
    }

    public boolean isAlarmType() {
        return isAlarmType;
    }

    public void setAlarmType(boolean alarmType) {
        isAlarmType = alarmType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isNvrExpand() {
        return isNvrExpand;
    }

    public void setNvrExpand(boolean nvrExpand) {
        isNvrExpand = nvrExpand;
    }

    public int getNvrMaxChannelNum() {
        return nvrMaxChannelNum;
    }

    public void setNvrMaxChannelNum(int nvrMaxChannelNum) {
        this.nvrMaxChannelNum = nvrMaxChannelNum;
    }

    /**
     * Starts as an empty list, unlike subDevices, so callers can iterate it without a null check
     * unless setNvrChannelList stores null. The caller receives the list itself, so changes they
     * make alter this object.
     */
    public List<CameraInfo> getNvrChannelList() {
        return nvrChannelList;
    }

    public void setNvrChannelList(List<CameraInfo> nvrChannelList) {
        this.nvrChannelList = nvrChannelList;
    }
    /**
     * 多镜 子设备列表
     * @return
     */
    public List<MultiVideoDevice> getMultipleVideo() {
        return multipleVideos;
    }

    /**
     * 多镜 子设备列表
     */
    public void setMultipleVideo(List<MultiVideoDevice> multipleVideos) {
        this.multipleVideos = multipleVideos;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    public long getCloudEndTime() {
        return cloudEndTime;
    }

    public void setCloudEndTime(long cloudEndTime) {
        this.cloudEndTime = cloudEndTime;
    }

    public long getHistoryEventEnable() {
        return historyEventEnable;
    }

    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
    }

    public VideoCloudConfig getVideoCloudConfig() {
        return videoCloudConfig;
    }

    public void setVideoCloudConfig(VideoCloudConfig videoCloudConfig) {
        this.videoCloudConfig = videoCloudConfig;
    }

    public int getNvrChannelId() {
        return nvrChannelId;
    }

    public void setNvrChannelId(int nvrChannelId) {
        this.nvrChannelId = nvrChannelId;
    }

    public String getNvrChannelName() {
        return nvrChannelName;
    }

    public void setNvrChannelName(String nvrChannelName) {
        this.nvrChannelName = nvrChannelName;
    }

    public int getNvrChannelStatus() {
        return nvrChannelStatus;
    }

    public void setNvrChannelStatus(int nvrChannelStatus) {
        this.nvrChannelStatus = nvrChannelStatus;
    }

    public int getNvrChannelType() {
        return nvrChannelType;
    }

    public void setNvrChannelType(int nvrChannelType) {
        this.nvrChannelType = nvrChannelType;
    }

    public boolean isCloudExperience() {
        return isCloudExperience;
    }

    public void setCloudExperience(boolean cloudExperience) {
        isCloudExperience = cloudExperience;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getCateg() {
        return categ;
    }

    public void setCateg(int categ) {
        this.categ = categ;
    }

    public DeviceParams getDeviceParams() {
        return deviceParams;
    }

    public void setDeviceParams(DeviceParams deviceParams) {
        this.deviceParams = deviceParams;
    }

    /**
     * permissionMap and shareCustomerAccessMap are marked serialize=false, so fastjson leaves both
     * out of its output. Both start as empty HashMaps. This getter returns the map itself, so a
     * caller's puts change this object.
     */
    public Map<String, Integer> getPermissionMap() {
        return permissionMap;
    }

    public void setPermissionMap(Map<String, Integer> permissionMap) {
        this.permissionMap = permissionMap;
    }

    public Map<String, String> getShareCustomerAccessMap() {
        return shareCustomerAccessMap;
    }

    public void setShareCustomerAccessMap(Map<String, String> shareCustomerAccessMap) {
        this.shareCustomerAccessMap = shareCustomerAccessMap;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getShareCustomerAccess() {
        return shareCustomerAccess;
    }

    public void setShareCustomerAccess(String shareCustomerAccess) {
        this.shareCustomerAccess = shareCustomerAccess;
    }

    /**
     * Creates subDevices on first use, so getSubDevices returns null until this method or
     * setSubDevices runs. Entries are appended with no duplicate check, so adding the same device
     * twice stores it twice.
     */
    public void addChimeSub(CameraInfo info) {
        if (subDevices == null) {
            subDevices = new ArrayList<>();
        }
        subDevices.add(info);
    }

    /**
     * 是否有控制权限
     *
     * @return
     */
    public boolean isAllowControl() {
        // The home-member rules are checked first, so they decide the result even when asFriend is
        // also set. A member with permission 2 gets control only when shareAccessSign is 1 or 3.
        // Otherwise the result is whether permission is 1 or 3, so permission 2 with
        // shareAccessSign 0 falls through and yields false.
        if (asHomeMember) {
            //User's role permission
            if (permission == 2) {
                //device permission
                if (shareAccessSign == 1
                        || shareAccessSign == 3) {
                    return true;
                }
            }
            //User's role permission
            return permission == 1 || permission == 3;
        }

        //share sub people
        if (asFriend) {
            // A friend who is not a home member may control only when shareAccessSign is 1 or 3;
            // the permission field is not read on this path.
            return shareAccessSign == 1
                    || shareAccessSign == 3;
        }
        // Reached only when neither flag is set, which is exactly the case isMaster treats as the
        // user's own device, so control is allowed.
        return true;
    }

    /**
     * 是否有设置权限
     *
     * @return
     */
    public boolean isAllowSetting() {
        // For a home member, permission 3 defers to getSettingEnable() from the superclass, and
        // permission 2 needs shareAccessSign exactly 1, whereas isAllowControl also accepts 3. Any
        // other permission allows settings only when it equals 1.
        if (asHomeMember) {
            //User's role permission
            if (permission == 3) {
                return getSettingEnable() == 1;
            }
            if (permission == 2) {
                //device permission
                return shareAccessSign == 1;
            }
            //User's role permission
            return permission == 1;
        }

        //share device sub people
        if (permission == 3) {
            // Outside the home-member path, permission 3 still defers to getSettingEnable(), even
            // for a friend, before the friend check below is reached.
            return getSettingEnable() == 1;
        }

        //admin and host
        if (!asFriend
                || (shareAccessSign == 1)) {
            // Owners always pass, and friends pass only with shareAccessSign 1. For example, a
            // friend with permission 0 and shareAccessSign 3 may control the device but gets false
            // here.
            return true;
        }
        return false;
    }

    /**
     * 是否是自己的设备
     *
     * @return
     */
    public boolean isMaster() {
        // Returns true only when the device is neither a home-member device nor a friend share.
        // isShare is the exact negation, so every device is one or the other.
        if (asHomeMember == true) {
            return false;
        }
        if (asFriend == true) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否是分享设备
     *
     * @return
     */
    public boolean isShare() {
        return !isMaster();
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public long getUserID() {
        return this.userID;
    }

    /**
     * Writes the deprecated isBindingTY field; its getter and setter use the spelling BindingTy.
     */
    public void setBindingTy(String bindingTy) {
        this.isBindingTY = bindingTy;
    }

    public String getBindingTy() {
        return isBindingTY;
    }

    @Deprecated
    private String isBindingTY;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getNvrPort() {
        return nvrPort;
    }

    public void setNvrPort(int nvrPort) {
        this.nvrPort = nvrPort;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public String getFirmID() {
        return firmID;
    }

    public void setFirmID(String firmID) {
        this.firmID = firmID;
    }

    public int getTrialCloud() {
        return trialCloud;
    }

    public void setTrialCloud(int trialCloud) {
        this.trialCloud = trialCloud;
    }

    public String getDeviceVersionID() {
        return deviceVersionID;
    }

    public void setDeviceVersionID(String deviceVersionID) {
        this.deviceVersionID = deviceVersionID;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timezone) {
        this.timeZone = timezone;
    }

    public int getNvrID() {
        return nvrID;
    }

    public void setNvrID(int nvrID) {
        this.nvrID = nvrID;
    }

    public String getNvrUUID() {
        return nvrUUID;
    }

    public void setNvrUUID(String nvrUUID) {
        this.nvrUUID = nvrUUID;
    }

    public String getNvrKey() {
        return nvrKey;
    }

    public void setNvrKey(String nvrKey) {
        this.nvrKey = nvrKey;
    }

    public boolean isAsFriend() {
        return asFriend;
    }

    public void setAsFriend(boolean asFriend) {
        this.asFriend = asFriend;
    }

    public boolean isAsHomeMember() {
        return asHomeMember;
    }

    public void setAsHomeMember(boolean asHomeMember) {
        this.asHomeMember = asHomeMember;
    }

    public boolean isHasAlertMsg() {
        return hasAlertMsg;
    }

    public void setHasAlertMsg(boolean hasAlertMsg) {
        this.hasAlertMsg = hasAlertMsg;
    }

    public boolean isUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(boolean updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getNvrNum() {
        return nvrNum;
    }

    public void setNvrNum(String nvrNum) {
        this.nvrNum = nvrNum;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getClosePush() {
        return closePush;
    }

    public void setClosePush(int closePush) {
        this.closePush = closePush;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }


    public String getUpdatePersion() {
        return updatePerssion;
    }

    public void setUpdatePersion(String updatePersion) {
        this.updatePerssion = updatePersion;
    }

    public String getBellVoiceURL() {
        return bellVoiceURL;
    }

    public void setBellVoiceURL(String bellVoiceURL) {
        this.bellVoiceURL = bellVoiceURL;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public long getMsgID() {
        return msgID;
    }

    public void setMsgID(long msgID) {
        this.msgID = msgID;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(int cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getAlarmImgOSSState() {
        return alarmImgOSSState;
    }

    public void setAlarmImgOSSState(int alarmImgOSSState) {
        this.alarmImgOSSState = alarmImgOSSState;
    }

    public int getCloudSupport() {
        return cloudSupport;
    }

    public void setCloudSupport(int cloudSupport) {
        this.cloudSupport = cloudSupport;
    }

    public String getChimeWifiName() {
        return chimeWifiName;
    }

    public void setChimeWifiName(String chimeWifiName) {
        this.chimeWifiName = chimeWifiName;
    }

    public String getChimeWifiPwd() {
        return chimeWifiPwd;
    }

    public void setChimeWifiPwd(String chimeWifiPwd) {
        this.chimeWifiPwd = chimeWifiPwd;
    }

    public String getRelayLicenseID() {
        return relayLicenseID;
    }

    public void setRelayLicenseID(String relayLicenseID) {
        this.relayLicenseID = relayLicenseID;
    }

    public List<CameraInfo> getSubDevices() {
        return subDevices;
    }

    public void setSubDevices(List<CameraInfo> subDevices) {
        this.subDevices = subDevices;
    }

    public boolean isFrequentAlarm() {
        return isFrequentAlarm;
    }

    public void setFrequentAlarm(boolean frequentAlarm) {
        isFrequentAlarm = frequentAlarm;
    }

    /**
     * 分享的权限
     *
     * @return
     */
    public int getShareAccessSign() {
        return shareAccessSign;
    }

    public void setShareAccessSign(int shareAccessSign) {
        this.shareAccessSign = shareAccessSign;
    }

    /**
     * 设备隐私模式
     *
     * @return
     */
    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    @Override
    public String toString() {
        // Returns the superclass device name, so string concatenation and logs show the name, or
        // null if none is set.
        return getDeviceName();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on getSnNum(), so two objects with the same serial number compare
        // equal even when their NVR channel, permissions or other fields differ.
        if (obj instanceof CameraInfo) {
            CameraInfo user = (CameraInfo) obj;
            return user.getSnNum().equals(this.getSnNum());
        } else {
            return false;
        }
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone. If that throws CloneNotSupportedException, the stack
        // trace is printed and null is returned instead of the exception propagating.
        CameraInfo o = null;
        try {
            o = (CameraInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public DeviceMessageStatus convertMessage() {
        // Builds a new DeviceMessageStatus from six identity fields held by the superclass,
        // passing the device ID through Long.valueOf. All CameraInfo-specific state, such as
        // permissions and NVR data, is left out.
        DeviceMessageStatus deviceMessageStatus = new DeviceMessageStatus();
        deviceMessageStatus.setDeviceUUID(getDeviceUUID());
        deviceMessageStatus.setDeviceID(Long.valueOf(getDeviceID()));
        deviceMessageStatus.setSnNum(getSnNum());
        deviceMessageStatus.setUserAccount(getUserAccount());
        deviceMessageStatus.setDeviceName(getDeviceName());
        deviceMessageStatus.setEvt(getEvt());
        return deviceMessageStatus;
    }

    public boolean isIot() {
        // Only protocol version 4 and up can count as IoT. When getVer() is 15 or more, spp alone
        // decides: -1 or an even value yields true. For example, spp 6 gives 6 & 1 = 0 and so
        // true, while spp 5 gives false.
        if (getProtocolVersion() >= 4) {
            boolean isTuya = false;
            if (getVer() >= 15) {
                isTuya = getSpp() == -1 || 1 != (getSpp() & 1);
            } else {
                // Below version 15 this repeats the isLowPowerDevice test inline and negates it.
                // For example, ver 3 with devTypeID 4 is low power and therefore not IoT, and ver
                // 8 with pwm 0 is IoT. A change to that test has to be made in both places.
                isTuya = !(getVer() >= 6 ? getPwm() > 0 : (getDevTypeID() == 4 || getDevTypeID() == 5));
            }
            return isTuya;
        }
        return false;
    }

    public boolean isLowPowerDevice() {
        boolean isTuya = false;
        // From version 6, a positive pwm marks a low-power device; older versions fall back to
        // device type IDs 4 and 5.
        if (getVer() >= 6) {
            isTuya = getPwm() > 0;
        } else {
            isTuya = (getDevTypeID() == 4 || getDevTypeID() == 5);
        }
        return isTuya;
    }

    public String setSleepModeByCode(int sm) {
        // Maps codes 0 to 3 onto off, on, time and geographic, stores the result in sleep and
        // returns it. Any other code leaves sleepMode at its initial value and still overwrites
        // sleep, so the previous mode is lost and getIsGeographic then returns false.
        String sleepMode = "";
        switch (sm) {
            case 0:
                sleepMode = "off";
                break;
            case 1:
                sleepMode = "on";
                break;
            case 2:
                sleepMode = "time";
                break;
            case 3:
                sleepMode = "geographic";
                break;
            default:
                break;
        }
        this.sleep = sleepMode;
        return sleepMode;
    }

    public boolean getIsGeographic() {
        // The null check lets this run before any sleep mode has been set. The comparison is
        // case-sensitive, so it matches only the exact value written by setSleepModeByCode(3) or
        // the same string passed to setSleep.
        if (sleep == null) return false;
        return sleep.equals("geographic");
    }


    public boolean isAllowVideoCall() {
        // Always true; no permission field is read, unlike isAllowControl and isAllowSetting.
        return true;
    }

    /**
     * 是否是 Chime 设备
     *
     * @return
     */
    public boolean isChime() {
        // Reads only the superclass type ID; neither subDevices nor the chime Wi-Fi fields affect
        // the result.
        return getDevTypeID() == 9;
    }

    /**
     * Starts true, unlike isChecked, so a new object counts as selected until
     * setMultiSelected(false) is called.
     */
    private boolean isMultiSelected = true;

    public boolean isMultiSelected() {
        return isMultiSelected;
    }

    public void setMultiSelected(boolean multiSelected) {
        isMultiSelected = multiSelected;
    }

    /**
     * Starts as an empty map, so getEventTypeTotalInfo returns non-null unless a caller stores
     * null through the setter.
     */
    private Map<String, Integer> eventTypeTotalInfo =new HashMap<>();

    public Map<String, Integer> getEventTypeTotalInfo() {
        return eventTypeTotalInfo;
    }

    public void setEventTypeTotalInfo(Map<String, Integer> eventTypeTotalInfo) {
        this.eventTypeTotalInfo = eventTypeTotalInfo;
    }

    private boolean hasNextPage;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

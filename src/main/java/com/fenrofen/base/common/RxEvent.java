/*
 * Defines the app's event payload types as static nested classes of one holder, plus three string
 * keys. Each nested class is a plain carrier: its constructors copy arguments into public,
 * non-final fields, and it has no other behavior. The field-less classes carry no data, so their
 * type is their only content. Nothing here enforces ranges or rejects null, so any check on a
 * payload value is left to whoever builds or reads the event.
 */
package com.fenrofen.base.common;

import android.view.View;

import com.fenrofen.base.entity.app_bean.BigImageListBean;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.scene.bean.PreCondition;

import java.util.List;

public class RxEvent {
    /**
     * Each key's value equals its own name, so a logged or compared string maps straight back to
     * the constant that produced it.
     */
    public static final String EVENT_KEEP_CHANGE = "EVENT_KEEP_CHANGE";
    public static final String EVENT_REFRESH_TIME_LIST = "EVENT_REFRESH_TIME_LIST";
    public static final String EVENT_SHARE_DIALOG = "EVENT_SHARE_DIALOG";

    /**
     * This is a marker type with only an empty constructor, the same shape as EventAlarmListGet
     * and RefreshMainMsgList below. Nothing but the class itself tells such events apart.
     */
    public static class EventFinish {
        public EventFinish() {
        }
    }

    /**
     * Both strings are stored exactly as passed, with no trimming or null check, and either field
     * can be reassigned later because it is public and non-final.
     */
    public static class EventLOckInfoChange {
        public String sn;
        public String password;

        public EventLOckInfoChange(String sn, String password) {
            this.sn = sn;
            this.password = password;
        }
    }

    public static class ExitNvrMain {
        public String snNum;

        public ExitNvrMain(String snNum) {
            this.snNum = snNum;
        }
    }

    /**
     * The constructor takes (tag, fileInfos, position), which differs from the field order.
     * Callers must match the parameter order: new EventFileInfo(5L, list, 2) gives tag 5 and
     * position 2. The list reference is stored directly, so later changes to that list show
     * through this event.
     */
    public static class EventFileInfo {
        public long tag;
        public int position;
        public List<FileInfo> fileInfos;

        public EventFileInfo(long tag, List<FileInfo> fileInfos, int position) {
            this.tag = tag;
            this.position = position;
            this.fileInfos = fileInfos;
        }
    }

    public static class EventAlarmListGet {
        public EventAlarmListGet() {
        }
    }

    public static class GuideSize {
        public int size;

        public GuideSize(int size) {
            this.size = size;
        }
    }

    public static class RefreshMainMsgList {
        public RefreshMainMsgList() {
        }
    }

    /**
     * UiSwitchEvent, RefreshHuntWifi and RefreshCameraInfo each wrap a single CameraInfo and look
     * alike. Because they are separate classes, code that matches on one type will not react to
     * the other two.
     */
    public static class UiSwitchEvent {

        public CameraInfo cameraInfo;
        public UiSwitchEvent(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }
    }

    public static class RefreshHuntWifi {
        public CameraInfo cameraInfo;
        public RefreshHuntWifi(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }
    }

    public static class RefreshCameraInfo {
        public CameraInfo cameraInfo;
        public RefreshCameraInfo(CameraInfo cameraInfo){
            this.cameraInfo = cameraInfo;
        }
    }

    /**
     * This class and the four guide classes after it each hold two View references, playView and
     * imgView. Holding a View also holds on to that View's context for as long as the event object
     * is reachable.
     */
    public static class showAiSearchBoxGuide{
        public View playView;
        public View imgView;

        public showAiSearchBoxGuide(View playView, View imgView) {
            this.playView = playView;
            this.imgView = imgView;
        }
    }

    public static class showAiSearchListGuide{
        public View playView;
        public View imgView;

        public showAiSearchListGuide(View playView, View imgView) {
            this.playView = playView;
            this.imgView = imgView;
        }
    }

    public static class showAiSearchGuide{
        public View playView;
        public View imgView;

        public showAiSearchGuide(View playView, View imgView) {
            this.playView = playView;
            this.imgView = imgView;
        }
    }

    public static class showPairToolGuide{
        public View playView;
        public View imgView;

        public showPairToolGuide(View playView, View imgView) {
            this.playView = playView;
            this.imgView = imgView;
        }
    }

    public static class ShowNewCloudMessageGuide {
        public View playView;
        public View imgView;

        public ShowNewCloudMessageGuide(View playView, View imgView) {
            this.playView = playView;
            this.imgView = imgView;
        }
    }

    /**
     * The int is stored with no range check, so any value, including 0 or a negative one, reaches
     * the reader unchanged.
     */
    public static class SwitchEvent {
        public int type;

        public SwitchEvent(int type) {
            this.type = type;
        }
    }

    /**
     * The device id here is a long. FreeFlowEvent below carries its device id as a String, so
     * comparing ids across these two events needs a conversion.
     */
    public static class DataFree {
        public long deviceId;

        public DataFree(long deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * This class and the empty classes after it declare no fields and rely on the implicit
     * no-argument constructor.
     */
    public static class CloudServiceDiscount {

    }

    public static class RefreshMsgList {

    }

    public static class CloudDecKeyChanged {

    }

    public static class ReSetConnect {

    }

    public static class OpenMenu {

    }

    public static class ShowCustomer {

    }

    public static class ShowFeedbackMsg {
        public int index;

        public ShowFeedbackMsg(int index) {
            this.index = index;
        }
    }

    public static class RefreshRecentContacts {
    }

    public static class RefreshSystemMsg {
    }

    /**
     * The one-argument constructor leaves extra at Java's default of 0. For example, new
     * SelectTab(2) and new SelectTab(2, 0) produce identical objects, so a reader cannot tell an
     * omitted extra from an explicit 0.
     */
    public static class SelectTab {
        public int index;
        public int extra;

        public SelectTab(int index) {
            this.index = index;
        }

        public SelectTab(int index, int extra) {
            this.index = index;
            this.extra = extra;
        }
    }

    public static class SystemMsgNotification {
        public String msgType;
        public long deviceId;

        public SystemMsgNotification(String msgType, long deviceId) {
            this.msgType = msgType;
            this.deviceId = deviceId;
        }
    }

    /**
     * The parameters are (isShow, tag), the reverse of the field order. new EditState(true, 3)
     * sets isShow true and tag 3; swapping the arguments would not compile, because the types
     * differ.
     */
    public static class EditState {
        public int tag;
        public boolean isShow;

        public EditState(boolean isShow, int tag) {
            this.tag = tag;
            this.isShow = isShow;
        }
    }

    public static class EditCancel {
        public int tag;

        public EditCancel(int tag) {
            this.tag = tag;
        }
    }

    public static class SceneValidTimeEvent {

        public PreCondition preCondition;

        public SceneValidTimeEvent(PreCondition preCondition) {
            this.preCondition = preCondition;
        }
    }

    public static class Loops {

        public String loops;

        public Loops(String loops) {
            this.loops = loops;
        }
    }

    public static class FirstLoadSceneEvent {

    }

    /**
     * This event pairs a refresh flag with an int type. RefreshHomeScene below carries only the
     * flag, so the two cannot be used in place of each other.
     */
    public static class RefreshScene {
        public boolean isGetNewData;
        public int type;

        public RefreshScene(boolean isGetNewData, int type) {
            this.isGetNewData = isGetNewData;
            this.type = type;
        }
    }

    public static class RefreshHomeScene {
        public boolean isGetNewData;

        public RefreshHomeScene(boolean isGetNewData) {
            this.isGetNewData = isGetNewData;
        }
    }

    public static class RefreshSceneSort {
        public int type;

        public RefreshSceneSort(int type) {
            this.type = type;
        }
    }

    /**
     * The HomeScene list reference is kept as given, so a reader that reorders it also reorders
     * the caller's list.
     */
    public static class SortHomeScene {
        public List<HomeScene> homeScenes;

        public SortHomeScene(List<HomeScene> homeScenes) {
            this.homeScenes = homeScenes;
        }
    }

    public static class ShowHomeGuide {
        public View playView;
        public View setView;

        public ShowHomeGuide(View playView, View setView) {
            this.playView = playView;
            this.setView = setView;
        }
    }

    public static class RefreshFamilyManager {
    }

    public static class RefreshFamilyMember {
        public boolean isNeedRefresh;

        public RefreshFamilyMember(boolean isNeedRefresh) {
            this.isNeedRefresh = isNeedRefresh;
        }
    }

    public static class RefreshCloudStatus {
        public String sn;

        public RefreshCloudStatus(String sn) {
            this.sn = sn;
        }
    }

    public static class RefreshAdvert {
    }

    public static class CustomerMessageArrived {
        public String message;

        public CustomerMessageArrived(String message) {
            this.message = message;
        }
    }

    public static class RefreshDevices {
        public boolean isNeedPullServer;

        public RefreshDevices(boolean isNeedPullServer) {
            this.isNeedPullServer = isNeedPullServer;
        }
    }

    public static class DelayInflateEvent {
    }

    /**
     * style and progress are plain ints with no bounds. A progress outside whatever range the
     * reader expects passes through untouched.
     */
    public static class UpgradeEvent {
        public int style;
        public int progress;

        public UpgradeEvent(int style, int progress) {
            this.style = style;
            this.progress = progress;
        }
    }

    public static class CancelNotifyEvent {
    }

    /**
     * The refresh flag travels with the CameraInfo, so a reader can tell the image-refresh case
     * from the plain case without a second event.
     */
    public static class RefreshScreenshot {

        public CameraInfo cameraInfo;

        public boolean isRefreshImage;

        public RefreshScreenshot(CameraInfo cameraInfo, boolean isRefreshImage) {
            this.cameraInfo = cameraInfo;
            this.isRefreshImage = isRefreshImage;
        }
    }

    public static class AlertBigImageData {

        public BigImageListBean bigImageListBean;

        public AlertBigImageData(BigImageListBean bigImageListBean) {
            this.bigImageListBean = bigImageListBean;
        }
    }

    public static class AlertImageData {

        public List<DeviceAlarmMessage> deviceAlarmMessages;

        public AlertImageData(List<DeviceAlarmMessage> deviceAlarmMessages) {
            this.deviceAlarmMessages = deviceAlarmMessages;
        }
    }

    public static class ChimeLimitEvent {

        public String snNum;

        public ChimeLimitEvent(String snNum) {
            this.snNum = snNum;
        }
    }

    /**
     * The constructor takes four String parameters in a row: name, deviceName, deviceIcon and
     * msgID. Swapping any two still compiles, so the argument order must follow the parameter list
     * exactly.
     */
    public static class ShareDialog{

        public boolean isShare;
        public String name;
        public String deviceName;
        public String deviceIcon;
        public String msgID;

        public ShareDialog(boolean isShare, String name, String deviceName, String deviceIcon, String msgID) {
            this.isShare = isShare;
            this.name = name;
            this.deviceName = deviceName;
            this.deviceIcon = deviceIcon;
            this.msgID = msgID;
        }
    }

    public static class FeedUpdateData {

        public boolean needUpdate;

        public FeedUpdateData(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }
    }

    public static class ShowSDcardDialog {

        public String snNum;

        public ShowSDcardDialog(String snNum) {
            this.snNum = snNum;
        }
    }

    public static class ShowAiSearchDialog {

        public boolean needShow;
        public ShowAiSearchDialog(boolean needShow) {
            this.needShow = needShow;
        }
    }

    public static class SafePwd {
        public boolean isSuccess;

        public SafePwd(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    /**
     * The one-argument constructor leaves distributionInfo null. A reader must null-check it even
     * when isSuccess is true, since new Distribution(true) is allowed.
     */
    public static class Distribution {
        public boolean isSuccess;
        public DistributionInfo distributionInfo;

        public Distribution(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public Distribution(boolean isSuccess,DistributionInfo distributionInfo) {
            this.isSuccess = isSuccess;
            this.distributionInfo = distributionInfo;
        }

    }

    /**
     * The package field uses the nested type Get4GStatusBean.StatusListDTO.FreeFlowPackage, so
     * building this event depends on that bean's structure.
     */
    public static class FreeFlowEvent {

        public String deviceId;
        public Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage;

        public FreeFlowEvent(String deviceId, Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage) {
            this.deviceId = deviceId;
            this.freeFlowPackage = freeFlowPackage;
        }
    }

    /**
     * DismissEvent and DiscountEvent are written as one-line empty classes and, like the other
     * marker types, differ only by name.
     */
    public static class DismissEvent {}

    public static class DiscountEvent {}

    public static class RefreshImage {
        public String bellInfo;

        public RefreshImage(String bellInfo) {
            this.bellInfo = bellInfo;
        }
    }

    /**
     * isClear is a plain boolean set once by the constructor. Its default would be false if the
     * field were read before construction finished.
     */
    public static class ClearDoorNotification {
        public boolean isClear;

        public ClearDoorNotification(boolean isClear) {
            this.isClear = isClear;
        }
    }

    public static class DoorEvent {
        public String bellInfo;

        public DoorEvent(String bellInfo) {
            this.bellInfo = bellInfo;
        }
    }

    public static class WifiChangeEvent {
        public String wifiName;

        public WifiChangeEvent(String wifiName) {
            this.wifiName = wifiName;
        }
    }

    public static class RefreshSort {
    }

    /**
     * SortData and SortHomeDevice further down both wrap a List of HomeDevice. They are distinct
     * types, so a reader matching one will not receive the other.
     */
    public static class SortData {
        public List<HomeDevice> homeDevices;

        public SortData(List<HomeDevice> homeDevices) {
            this.homeDevices = homeDevices;
        }
    }

    public static class WindowShadow {
        public boolean isShowShadow;

        public WindowShadow(boolean isShowShadow) {
            this.isShowShadow = isShowShadow;
        }
    }

    public static class RefreshHomeDeviceSort {
    }

    public static class SortHomeDevice {
        public List<HomeDevice> homeDevices;

        public SortHomeDevice(List<HomeDevice> homeDevices) {
            this.homeDevices = homeDevices;
        }
    }

    /**
     * This carries a single boolean. Readers get the value set at construction unless someone
     * writes the public field afterward.
     */
    public static class SetHomeViewPagerScrollEvent {
        public boolean isScroll;

        public SetHomeViewPagerScrollEvent(boolean isScroll) {
            this.isScroll = isScroll;
        }
    }

    public static class RedDot {
        public boolean isHasMessage;

        public RedDot(boolean isHasMessage) {
            this.isHasMessage = isHasMessage;
        }
    }

    /**
     * This is the last marker event, holding no data beyond its type.
     */
    public static class RefreshLightScene {
    }
}

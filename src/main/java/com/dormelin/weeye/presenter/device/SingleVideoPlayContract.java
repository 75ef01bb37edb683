/*
 * Declares the two halves of the contract for a screen that shows one device's video. Presenter
 * holds the commands the screen sends toward the device: live preview, playback, recording,
 * screenshots, intercom, PTZ movement, alarm data and area settings. View holds the callbacks
 * through which results, status and device readings come back into the UI. Many methods on both
 * sides are default no-ops or return a fixed fallback (false, 0 or null), so an implementation
 * overrides only what its device supports. A caller therefore cannot tell from a call alone
 * whether anything happened.
 */
package com.dormelin.weeye.presenter.device;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts only as a namespace, with no fields or methods. Presenter has no access modifier, so only
 * code in this package can name it, while View is public.
 */
public class SingleVideoPlayContract {

    /**
     * Commands that act on one stream take the channel as an int, so a single call targets a
     * single channel. The rest act on whatever device the presenter is bound to.
     */
    interface Presenter extends BasePresenter {

        void stopPlay(int device_channel);

        /***
         * 停止播放，再重连播放
         * */
        void stopPlayAndConnect(int device_channel, FenrofenDeviceListener onDeviceCallback);

        /**
         * Its only inputs are the video id and the flag, so any other playback position has to
         * come from state the presenter already holds.
         */
        void onResumePlaybackVideo(int videoId, boolean isSmeDev);

        void onResumePreview();

        /**
         * 开启关闭夜晚彩色模式
         *
         * @param isOpen
         */
        void setRgbLightSwitch(boolean isOpen);

        void getPlaybackVideoData();

        void clearAlarmTime();

        /**
         * None of the play methods here takes a surface, so the render surface reaches the
         * presenter only through this call.
         */
        void setVideoView(PPSGLSurfaceView videoView);

        void setMotionAlarm(boolean isOpen);

        void openTheDoor();

        void setFlightSwitch(boolean isOpen);

        void setCloseCamera(boolean isOpen);

        void setRoi(RoiInfo roiInfo);

        void clearVideoTime();

        /**
         * Matches View.freshCurPlayTime value for value: year, month, day and hour arrive as
         * separate ints, with no minutes or seconds.
         */
        void freshCurPlayTime(int year, int mon, int day, int hour);

        /**
         * 开启双向通话
         */
        void startTwoWayIntercom();

        /**
         * 结束双向通话
         */
        void stopTwoWayIntercom();

        /**
         * Recording start and stop are keyed by channel, and View.isRecording(deviceChannel)
         * answers the same question on the UI side. A mismatched channel between the two leaves
         * them out of step.
         */
        void stopRecordVideo(int device_channel);

        void startRecordVideo(int device_channel);

        void startScreenshot(int device_channel);

        void startOneWayIntercom();

        void stopOneWayIntercom();

        /**
         * Empty by default, so a presenter that does not override it silently drops every
         * alarm-list request, whether or not isLoadMore is set.
         */
        default void postDeviceAlarmMessageData(boolean isLoadMore) {

        }

        void postUpDataDevice(String curVersion);

        //开始云台控制
        void startPTZControl(String direction);

        /**
         * Takes no direction, so this single call is the way to end a move begun with any
         * direction string.
         */
        void stopPTZControl();

        default void startAnglePTZControl(String settingValue) {
        }

        /**
         * The only Presenter method that returns a value, and it has no default, so every
         * presenter must answer it.
         */
        boolean isLowPowerDevice();

        /**
         * Empty by default, so anything a presenter holds must be released in an override or it
         * stays held.
         */
        default void onDestroy() {

        }

        /**
         * View declares a default method with this same signature. A class implementing both
         * interfaces must override it, or Java rejects the conflicting defaults.
         */
        default void setTwoWayIntercomParameter(int type) {

        }

        /**
         * Its int type pairs with View.getSoundTouchType, whose default answer is 0.
         */
        default void setSoundTouch(int type){

        }

        /**
         * 切换云视频
         *
         * @param position
         * @param deviceAlarmMessage
         */
        default void startPlayCloudShortVideo(int position, DeviceAlarmMessage deviceAlarmMessage) {

        }

        default void setDeviceResolution2(int type) {
        }

        /**
         * 投喂粮
         */
        default void showPetFeed() {

        }

        /**
         * Also declared with a default on View with the same signature, so a class implementing
         * both interfaces has to override it.
         */
        default void updatePopVoiceView(boolean isRecord, boolean isRtc) {

        }

        default void deleteAlertMsgByDate(){

        }

        default void deleteAlertMsgByDevice(){

        }

        /**
         * Each polygon setter takes the area as a JSON string plus a delete flag, so one method
         * both saves and removes. View declares save and delete result callbacks only for the Roi
         * and Privacy kinds.
         */
        default void setPolygonRoi(String areaMarkJson, boolean isDel){

        }

        default void setSmartPolygonRoi(String areaMarkJson, boolean isDel) {

        }

        default void setSmartFrontPolygonRoi(String areaMarkJson, boolean isDel){

        }

        default void setPolygonPrivacy(String areaMarkJson, boolean isDel) {

        }

        default void setPolygonStf(String areaMarkJson, boolean isDel) {

        }
    }

    /**
     * Extends BasePresenter just as Presenter does. getPresenter returns the concrete
     * SingleVideoPlayPresenter type rather than the Presenter interface.
     */
    public interface View extends BasePresenter {
        SingleVideoPlayPresenter getPresenter();

        int getCurrentPosition();

        boolean isPlaybackPause();

        /***
         * 是否支持多目
         * */
        default boolean multiCamera(){
            // Reports a single camera unless an implementation overrides it.
            return false;
        }

        void setBitRateView(String bitRate);

        void setNetworkStrengthView(int nType, String bSsid);

        void setNetworkStrengthViewIot(int val);

        void videoViewStatus(int videoWidth);

        void onRefreshClick();

        default void onPausePlayback(boolean isPause) {

        }

        void onChangeScreen();

        /**
         * The no-argument form is abstract while the flag form is an empty default. An
         * implementation that overrides only this one does nothing when initSetView(true) or
         * initSetView(false) is called.
         */
        void initSetView();

        default void initSetView(boolean isShow) {

        }

        void autoHideToolView();

        /**
         * Like addAlarmTime, it takes a concrete ArrayList plus a channel, so callers must build
         * an ArrayList rather than pass any List.
         */
        void refreshAlarmList(int deviceChannel, ArrayList<VideoTimeRecord> timeRecord);

        void setVoiceView(int deviceChannel, boolean open);

        boolean isBackground();

        /**
         * playSuccess and playFailed report per channel, while connectFailed carries only an error
         * value and no channel.
         */
        void playSuccess(int deviceChannel);

        void playFailed(int deviceChannel);

        default void selectItemView(android.view.View view, int position) {

        }

        default void stopMinimalistMode() {

        }

        void connectFailed(int errorVal);

        void finishActivity();

        void release();

        void changePreviewVideo(int position);

        void freshDoubleTalkView(String msg);

        default void enableFishEyeCalibration(boolean isEnable) {

        }

        default void onCloudClick(){

        }

        /**
         * 打开设备云存
         * */
        default void setCloudOpenTip(boolean show){

        }

        /***
         * 设置声音提示
         * */
        default void setSwitchVoice(){

        }

        /**
         * 开启关闭双向通话
         */
        default void setTwoWayIntercomParameter(int twoWayParameter) {

        }

        /**
         * 设置图像模式
         * */
        default void setImageMode(boolean ims){

        }

        /***
         * 设备恢復出廠
         * */
        default void showResetToAddDeviceDialog(){

        }

        /**
         * 云存储加密
         * 隐藏
         * */
        default void showHideCloudVideoEncrypted(boolean isShow){

        }

        /**
         * The listener is how an entered password gets back to the caller. The default never
         * invokes it, so a caller waiting on it receives no callback.
         */
        default void setVideoPwdDialog(FenrofenSetPwdDeviceListener onDeviceCallback){

        }

        /**
         * 0 is the fallback when an implementation does not track a sound-touch type.
         */
        default int getSoundTouchType(){
            return 0;
        }

        /**
         * 拉流有密码
         * */
        default void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener onDeviceCallback){

        }

        default void getAlarmTimeScreen() {

        }

        void addAlarmTime(int deviceChannel, ArrayList<VideoTimeRecord> timeRecord);

        default void onRefreshComplete(boolean isPullRefresh, boolean isReset, boolean isNextPage) {

        }

        default void getDeviceParamsSuccess() {

        }

        default void showUploadNotComplete(boolean show) {

        }

        /*
        隐藏或者显示获取录像失败UI提示
         */
        default void showHideGetRecordError(boolean show) {

        }

        void startLightSchedule();

        void showBottomCall(boolean isShow);

        void startMusicPlay();

        void startShowSirenTimeView(int deviceChannel);

        void showScreenShotImage(Uri uri, int deviceChannel);

        void hiddenScreenShotImage();

        /**
         * Overloaded with showPlayToast(String), which is also abstract, so implementations must
         * supply both the status form and the message-only form.
         */
        void showPlayToast(int status, String errmsg);

        void showAlarmList(int deviceChannel, boolean show);

        void showRecordView(boolean show);

        void showPlayRecordView(int type, boolean show, boolean isEncryptedVideo);

        void showLoadingView(boolean show);

        /**
         * Unlike the abstract boolean-only form, this overload is empty by default, so the message
         * is dropped unless overridden.
         */
        default void showLoadingView(String msg, boolean show) {

        }

        void showPlayToast(String errmsg);

        void showCustomToast(String content);

        void showPauseView(boolean show);

        void showBottomRecord(boolean show);

        void resetScreen();

        default void onBackClick() {

        }

        default void changePreviewAOVVideo(boolean isAOV) {

        }

        default void changePlaybackVideo(int timestamp) {

        }

        default void onSpeedClick(android.view.View view, int deviceChannel){

        }

        BasePlayToolFragment getPreviewFragment();

        /**
         * Returns null by default, so callers must check for null before using the playback
         * fragment.
         */
        default BasePlayToolFragment getPlaybackFragment(){
            return null;
        }

        IjkVideoView getCloudVideoView();

        /**
         * Null by default, even though getCloudVideoView is abstract, so a multi-view caller must
         * fall back to the single view or check for null.
         */
        default IjkVideoView[] getCloudVideoViews() {
            return null;
        }

        default void startMinimalistMode() {

        }

        boolean isRecording(int deviceChannel);

        void showToast(int resId);

        default void onAutoStreamChange(int deviceChannel) {

        }

        default void changeVideoViewStatusForNoSd() {

        }

        default void onEventSwitchRuler() {

        }

        default void updateRulerView(boolean isRuler) {

        }

        default void updateSwitchCloudVersionView(boolean isCloudVersionView){

        }

        default void onDateSelected(Date time) {

        }

        /**
         * The isInterval flag tells the implementation how to treat the record's span; only the
         * implementation decides what seeking means.
         */
        void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isInterval);

        /**
         * With isRefresh the list is meant to replace what is shown rather than add to it;
         * addAlarmTime is the separate per-channel path.
         */
        void setVideoTime(List<VideoTimeRecord> videoTimeRecords, boolean isRefresh);

        default void changeEditStatus(boolean isEdit) {

        }

        void poorTransmission();

        void setPauseView(int deviceChannel, boolean pause);

        default void onPtzClickLeftDown() {

        }

        default void onPtzClickLeftUp() {

        }

        default void onPtzClickRightDown() {

        }

        default void onPtzClickRightUp() {

        }

        default void initPtzControlView(PTZRoundView ptzRoundView) {

        }

        default void pirSetClick() {

        }

        /**
         * Takes two flags, unlike Presenter.setCloseCamera, which takes one.
         */
        void setCloseCamera(boolean isClose, boolean isOpen);

        void setRgbLightSwitchView(boolean isColorMode, boolean isOpen);

        /**
         * 0 is the fallback when an implementation does not report orientation.
         */
        default int getCurrentOrientation() {
            return 0;
        }

        void showSpeedDialog(boolean show);

        void setVoiceTalkView(boolean isVoice, boolean isRecord);

        /**
         * Returns the permission result synchronously; requestAudioPermissionClick is the separate
         * void call that asks for it.
         */
        boolean onCheckAudioPermissionClick();

        void resetRulerViewRecord();

        void requestAudioPermissionClick();

        default void onChangeVideoSize(){

        }

        default void setVideoScaleValue(float scaleNum) {

        }

        void setCharmView(boolean show, boolean isScale);

        /**
         * Both view getters return null by default, so callers must guard against null before
         * touching them.
         */
        default ImageView getImageView() {
            return null;
        }

        default TextView getModeView() {
            return null;
        }

        /**
         * The two-flag form is abstract and the one-flag form is an empty default, mirroring the
         * initSetView overload pair.
         */
        void setLightSwitchView(boolean show, boolean show1);

        default void setLightSwitchView(boolean open) {

        }

        void setNightColorSwitchView(boolean show, boolean open);

        default void setEleZoom(int action, boolean show){

        }

        void setPirAlarmView(boolean show, boolean open);

        void setDelayedChangeProgressRule();

        /**
         * Carries charging state, visibility and percent together, so a single call updates the
         * whole battery indicator.
         */
        void setBatteryPercent(boolean charge, boolean show, int percent);

        default void setDeviceAlbumView(boolean show){

        }

        void setEnableProgress(boolean enable);

        /**
         * Temperature arrives as a float and humidity as an int, so a fractional humidity is lost
         * before it reaches the view.
         */
        void setTemperature(float tem);

        void setHumidity(int humidity);

        void setSoundLightSwitchView(boolean sound, boolean show);

        void setTamperAlarmView(boolean show, boolean open);

        default void showDeleteView(boolean show) {

        }

        default void showDeleteFailView() {

        }

        default void selectDate(Date date) {

        }

        void setMotionView(boolean show, boolean open);

        void setHumitureView(boolean show, boolean open);

        void setTalkVoiceVolume(int volume);

        default void showHideFilterView(boolean isShow) {

        }

        default void showPoints(List<Integer> data) {

        }

        default void showSetPtzCalibration(boolean success) {

        }

        /**
         * Empty by default, so the session value handed in is ignored unless overridden.
         */
        default void startPlay(int deviceChannel, long easyseeSid) {

        }

        /**
         * Same value split as Presenter.freshCurPlayTime, with the second parameter named month
         * here.
         */
        void freshCurPlayTime(int year, int month, int day, int hour);

        default void connectDeviceCallback(int status) {

        }

        default void showGuide() {

        }

        default void initVersion() {

        }

        default void showDeleteSuccessView(int deviceChannel) {

        }

        void showBackView(boolean isShow);

        default void showHideNoSd(boolean isShow) {

        }

        default void showLoadVideoFailed(boolean isShow) {

        }

        default void showResolution(boolean visibility, String text) {

        }

        default void showAlarmDialog(CameraInfo cameraInfo) {

        }

        default void refreshAlarmMsgList() {

        }

        void showDoubleTalkView(boolean show, String time);

        default void callbackVideoInfo(int channel, String msg) {

        }

        default void setCloudPause(boolean cloudVideoPlaying) {

        }

        default void setDuration(long duration) {

        }

        default void setFastForwardView(boolean b) {
        }

        default void showAiTag(DeviceAlarmMessage message) {

        }

        default void setPlaybackView(boolean visibility) {

        }

        default void showNoSdCard(boolean visibility) {

        }

        default void switchPlayBackSD(int sdVideoPosition, int cloudVideoPosition) {

        }

        default void switchPlayBackCloud(int sdVideoPosition, int cloudVideoPosition){

        }

        default void switchPreview(int sdVideoPosition, int cloudVideoPosition){

        }

        default void setLaserSwitchView(boolean show, boolean open){

        }

        default void setVoiceSwitchView(boolean open){

        }

        /**
         * Takes only an index; compare Presenter.startPlayCloudShortVideo, which also takes the
         * alarm message.
         */
        default void startPlayCloudShorVideo(int index) {

        }

        default void enterFeedSet(int feedDish){

        }

        default void showPetFoodControlView() {

        }

        default void setPetFoodControlView(boolean show) {

        }

        default void setLockStatus(int lock) {

        }

        default void setLockSiren(boolean open) {

        }

        default void setLockView(boolean show) {

        }

        default void setLockPortraitStatus(int portraitStatus) {

        }

        default void setVoiceIcon() {

        }

        default void showPetControlView() {

        }

        default void setTourView(boolean isStreetLamp) {

        }

        default void setPresetPointView(boolean isPreset) {

        }

        default void showMapView(boolean show) {

        }

        default void setTabIndex(int index) {

        }

        /**
         * Save and delete outcomes have separate success and failure callbacks for both the Roi
         * and Privacy kinds. Each is an empty default, so results are ignored unless overridden.
         */
        default void deletePolygonRoiSuccess() {

        }

        default void deletePolygonRoiFailed() {

        }

        default void savePolygonRoiSuccess() {

        }

        default void savePolygonRoiFailed() {

        }

        default void deletePolygonPrivacySuccess() {

        }

        default void deletePolygonPrivacyFailed() {

        }

        default void savePolygonPrivacySuccess() {

        }

        default void savePolygonPrivacyFailed() {

        }

        default void showHuntAiTag(DeviceAlarmMessage alarmMessage) {

        }

        default void setPreviewToolViewStatus(boolean isRtc) {

        }

        /**
         * Abstract, with stopSleepView as its separate abstract counterpart, so every
         * implementation must handle both.
         */
        void setSleepView(int status);

        void stopSleepView();

        default void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {

        }

        default void setBabyStatus(int babyStatus) {

        }

        default void getBabyVitalSignsDataFail() {

        }

        default void showAlertMsgHas(List<String> alarmMsgTypes) {

        }

        default void showCalendar(boolean isShow){

        }

        default void setVideoScale(int scaleValue) {

        }

        default void setRelayOnView(boolean isVisible) {

        }

        default void setPetCallView(boolean isPetCall) {

        }

        default void setPetFeedSetView(boolean isPetFeedSet) {

        }

        default void showPresetSnapShot(String previewUrl, String localUrl) {

        }

        default void setPetMeowAlarmView(boolean isPetMeowAlarm, boolean isAIOpen) {

        }

        default void setPetBarkAlarmView(boolean isPetBarkAlarm, boolean isAIOpen) {

        }

        /**
         * Same signature as the Presenter default, so a class implementing both interfaces must
         * override it.
         */
        default void updatePopVoiceView(boolean isRecord, boolean isRtc) {

        }

        default void updateRulerCurrentTimeMillis(long currentTimeMillis) {

        }

        default void onRefresh() {

        }

        default void setPetFeedCopies(int copies) {

        }

        default void setStuckFeedRepair(int fix, int state) {

        }

        default void bindEmptyView() {

        }

        default void bindErrorView(String error) {

        }

        default void enableScroll() {

        }

        default void hideCameraInfoLayout(boolean hide) {

        }

        default void invalidateToolView() {

        }

        default void setAlarmImage(DeviceAlarmMessage deviceAlarmMessage) {

        }

        default void setLaserAndTeaseMode(int laser, int mode) {

        }

        /**
         * The only place here that uses PullToRefreshBase, passing its Mode straight to the view.
         */
        default void setPullRefreshMode(PullToRefreshBase.Mode mode) {

        }

        default void setRefresh(boolean show) {

        }

        default void setTeaseSetView(boolean show) {

        }

        default void setTimeAlbumView(boolean show) {

        }

        default void showAiSearchView(boolean isShow) {

        }

        default void showNoCloudLayout(boolean isShow) {

        }

        default void showSmeTalkDialog() {

        }

        default void showWeatherView(boolean isShow) {

        }
    }

}

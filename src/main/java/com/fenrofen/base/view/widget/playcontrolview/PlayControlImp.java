/*
 * Defines the callbacks that the play-control buttons in this package fire when tapped. Each
 * button holds one PlayControlImp and forwards its click to a method here: PlayBackSdView calls
 * playBack, QuickReplyView calls quickReply, RelayOnView calls setRelayOn, and PtzControlView
 * calls showPtzControlView or showLowBattery. Every host must implement the abstract methods,
 * including startTwoWayIntercom, which returns a boolean. The default methods have empty bodies,
 * and getViewPager returns null, so a host overrides only those whose buttons it shows.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.OnSpeedChangeListener;

public interface PlayControlImp {
    /**
     * 打开/关闭摄像头
     *
     * @param open true为打开
     */
    void closeCamera(boolean open);

    /**
     * 开关静音
     *
     * @param checked
     */
    void setMicrophoneEnable(int checked);

    /**
     * 移动侦测开关
     *
     * @param open
     */
    void setMotionAlarm(boolean open);

    /**
     * 画面切换
     */
    void onPictureVideoViewClick();

    /**
     * 截图
     */
    void startScreenshot();

    /**
     * 录像
     */
    void startRecordVideo();

    /**
     * 停止录像
     */
    void stopRecordVideo();

    /**
     * PIR设置
     */
    void pirSetClick();

    /**
     * 更新控制视图
     */
    void updateControlView();

    /**
     * 开启一路对讲
     */
    void startOneWayIntercom();

    /**
     * 停止一路对讲
     */
    void stopOneWayIntercom();

    /**
     * 开启二路对讲
     */
    boolean startTwoWayIntercom();

    /**
     * 停止二路对讲
     */
    void stopTwoWayIntercom();

    /**
     * 展示云台控制视图
     */
    void showPtzControlView();

    /**
     * 日历视图
     */
    void showCalendarView();

    /**
     * 显示湿度控制
     */
    void showHumitureView();

    /**
     * 显示灯泡亮度控制
     */
    void showLightBrightnessView();

    /**
     * Along with startTwoWayIntercom, this is one of only two members here that return a boolean.
     * The meaning of that result is up to the implementer.
     */
    boolean setFlightSwitch(boolean open);

    /**
     * 夜视颜色开关
     */
    void setNightColorSwitchView();

    /**
     * RGB灯开关
     */
    void setRgbLightSwitch(boolean checked);

    /**
     * PIR开关
     */
    void sendPirAlarmData(boolean checked);

    /**
     * 防拆开关
     */
    void sendTamperAlarmData(boolean checked);

    /**
     * 门铃开关
     */
    void sendChimeReminderData(boolean checked);

    /**
     * 开始声光报警
     */
    void setSoundLightAlarmSwitch(boolean checked);

    /**
     * 开始变声操作
     */
    void startVoiceChanger();

    /**
     * 停止变声操作
     */
    void stopVoiceChanger();

    /**
     * 音乐播放
     */
    void startMusicPlay();

    /**
     * 开启警笛
     */
    void startSiren();

    /**
     * 关闭警笛
     */
    void onCloseSirenClick();

    /**
     * 停止实时语音播报
     */
    void stopVoiceTalk();

    /**
     * An empty default, so hosts without this feature need not override it.
     */
    default void startTrafficManager() {
    }

    /**
     * 展示警报记录
     */
    void showAlarmEventList();

    /**
     * 开始录音
     */
    void startRecordVoice();

    /**
     * 停止录音
     */
    void stopRecordVoice();

    /**
     * 低电量提示
     */
    default void showLowBattery() {

    }

    /**
     * 设置镭射灯
     */
    default void setLaserSwitch(int type) {
    }

    /**
     * 开启巡航
     */
    default void setPatrol() {
    }

    /**
     * getViewPager
     */
    default ViewPager getViewPager() {
        // Callers must handle null, because null is what they get unless the host overrides this.
        return null;
    }

    /**
     * 删除SD卡录像
     */
    default void showDeleteSdRecord() {
    }

    /**
     * A lone semicolon is an empty declaration in an interface body and adds no member.
     */
    ;

    /**
     * 切换CloudVersion
     */
    default void onSwitchCloudVersionClick() {
    }

    /**
     * 快进
     */
    default void onFastForwardClick() {
    }

    /**
     * 播放录制
     */
    default void playBack() {
    }

    /**
     * This is the same kind of empty declaration. playBack above is what PlayBackSdView calls.
     */
    ;

    /**
     * 播放录制 云录制
     */
    default void playBackCloud() {
    }

    ;

    /**
     * 自动校准
     */
    default void setAutoCalibrate() {
    }

    /**
     * The position is passed through unchanged; the default ignores it.
     */
    default void setWatchPlate(int position) {
    }

    /**
     * 喂食零食配置画面展示
     */
    default void showPetFoodControlView() {
    }

    /**
     * 喵叫标识
     */
    default void sendPetMeowAlarmData(boolean checked) {
    }

    /**
     * 汪叫标识
     */
    default void sendPetBarkAlarmData(boolean checked) {
    }

    /**
     * 添加餐食
     */
    default void startPetAddMeal() {

    }

    /**
     * 召唤Pet
     */
    default void startPetCall() {

    }

    /**
     * 喂食配置
     */
    default void startPetFeedSet(int type) {

    }

    /**
     * 宠物灯开关
     */
    default void setPetLight() {

    }


    /**
     * 更新语音弹窗视图
     */
    default void updatePopVoiceView(boolean hasShowImage, boolean isLongShowImage) {

    }

    /**
     * 倍速播放开关
     */
    default void playSpeed() {
    }

    /**
     * 倍速播放开关回调
     */
    default void playSpeed(OnSpeedChangeListener listener) {
    }

    /**
     * 路线开关
     */
    default void startMapView() {
    }

    /**
     * 路线开关
     */
    default void stopMapView() {
    }

    /**
     * 预置点
     */
    default void showPrefabricationPoint() {
    }

    /**
     * 手势追踪开关
     */
    default void setHandTracking(boolean open) {
    }

    //双路摄像头切换
    default void setSMBVideoType(int type) {
    }

    //AOV录像类型
    default void setAovVideoType(int type) {

    }

    /**
     * 快捷回复
     */
    default void quickReply() {

    }

    //极简模式
    default void startMinimalistMode() {

    }
    //退出极简模式
    default void stopMinimalistMode() {

    }

    /**
     * 時間相簿
     */
    default void setTimeAlbum() {

    }

    /**
     * 删除云录像
     */
    default void onDeleteCloudVideoClick() {

    }

    /**
     * 分屏功能
     */
    default void splitSwitch() {

    }

    /**
     * 全屏
     */
    default void onChangeScreen() {

    }

    /**
     * 本地下载
     */
    default void showDownload() {

    }

    /**
     * 下载
     */
    default void downloadPlayMessage() {

    }

    /**
     * 分享
     */
    default void sharePlayMessage() {

    }

    /**
     * 继电器开关
     **/
    default void setRelayOn() {

    }

    /**
     * This is an empty default, so calling it on a host that doesn't override it has no effect.
     */
    default void setTeaseSet() {

    }

    /**
     * 延时摄影
     */
    default void setTimeLapsePhotography() {

    }

    /**
     * This is an empty default.
     */
    default void setTwoWayIntercomDialog() {

    }

    /**
     * This is an empty default.
     */
    default void setVoiceSwitch() {

    }

    /**
     * 气象
     */
    default void startWeatherView() {

    }

    /**
     * 气象
     */
    default void stopWeatherView() {

    }


    /**
     * This method is abstract, so every implementer must supply it, unlike the optional defaults
     * before it.
     */
    void startLightSchedule();
}

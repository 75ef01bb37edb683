/*
 * Turns a camera's device type and capability fields into the ordered list of control buttons
 * shown in live view or playback, then switches those buttons on or off as a group. The device
 * type picks one of the tag arrays below. getControlView walks that array and builds a view for
 * each tag whose capability, permission and firmware checks pass. activationCommonView,
 * invalidAllView and getFeaturesViewByTag later work on that list, matching views by their
 * features tag. The only state held is the constant arrays.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.HangUpView;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.base.view.widget.playcontrolview.LightBrightnessView;
import com.fenrofen.base.view.widget.playcontrolview.LightScheduleView;
import com.fenrofen.base.view.widget.playcontrolview.MicrophoneView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.RecordVoiceView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.VoiceChangerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class PlayControlViewUtil {

    /**
     * getControlView adds views as it walks an array, so tag order here is the order of the built
     * list. Used for live view on device types 2 and 7 and on any type without its own case.
     */
    private static final String[] cameraLiveFeatures = {"VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "IntercomView", "BellIntercomView", "PtzControlView",
            "SoundTouchView", "DegreeTour", "SoundLightAlarmView",
            "MotionAlarmView", "PirAlarmView", "HumitureView",
            "MusicPlayView", "PairPrefabricationPoint",
            "LightSwitchView", "SirenView", "quick_reply"};

    /**
     * Playback tags, used for every device type. AlarmView comes last, so the switch to EVENT
     * style in getControlView affects only that view.
     */
    private static final String[] cameraPlaybackFeatures = {"VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "DownloadSdRecordView", "FAST_FORWARD_VIEW",
            "DeleteSdRecordView", "AlarmView",};
    /**
     * Not passed to getControlView; activationCommonView uses it as the set of tags to activate.
     * Tags such as PirAlarmView, MotionAlarmView and DegreeTour are absent, so those views keep
     * whatever state they had.
     */
    private static final String[] commonFeatures = {
            "VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "IntercomView", "PtzControlView",
            "AlarmView", "BellIntercomView",
            "SoundTouchView", "HumitureView", "LightScheduleView",
            "LightBrightnessView", "MusicPlayView", "DeleteVideo",
            "SirenView", "DownloadSdRecordView", "FAST_FORWARD_VIEW",
            "quick_reply", "DeleteSdRecordView",
            "SwitchCloudVersionView"};

    /**
     * Live tags for device type 4.
     */
    private static final String[] bellFeatures = {"VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "IntercomView", "BellIntercomView", "PtzControlView",
            "SoundTouchView", "SoundLightAlarmView", "MotionAlarmView",
            "PirAlarmView", "HumitureView", "MusicPlayView",
            "SirenView", "quick_reply", "LightSwitchView"};

    /**
     * Live tags for device type 5.
     */
    private static final String[] batteryFeatures = {"VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "IntercomView", "BellIntercomView", "PtzControlView",
            "SoundTouchView", "SoundLightAlarmView", "MotionAlarmView",
            "PirAlarmView", "PairPrefabricationPoint",
            "LightSwitchView", "SirenView", "quick_reply",
            "LightScheduleView", "LightBrightnessView"};

    /**
     * Live tags for device type 3; RgbLightSwitchView appears in no other array.
     */
    private static final String[] babyFeatures = {"VOICE", "ScreenshotView",
            "RecordVideoView", "fullScreen", "IntercomView",
            "BellIntercomView", "PtzControlView", "SoundTouchView",
            "DegreeTour", "SoundLightAlarmView", "HumitureView",
            "MotionAlarmView", "PirAlarmView", "PairPrefabricationPoint",
            "RgbLightSwitchView", "MusicPlayView"};

    /**
     * Holds only the voice* tags and charmView, each handled by its own case in getControlView.
     */
    private static final String[] voiceBellFeatures = {"voiceRecord",
            "voiceMicrophone", "voiceChanger", "charmView",
            "voiceHangUp"};

    /**
     * Live tags for device type 8.
     */
    private static final String[] lightFeatures = {"VOICE",
            "ScreenshotView", "RecordVideoView", "fullScreen",
            "IntercomView", "BellIntercomView", "PtzControlView",
            "SoundTouchView", "SoundLightAlarmView", "MotionAlarmView",
            "PirAlarmView", "LightSwitchView", "SirenView",
            "LightScheduleView", "LightBrightnessView"};

    /**
     * Maps the device type to a live tag array and delegates. For example, a type 5 camera gets
     * batteryFeatures, while type 6 falls to default and gets cameraLiveFeatures.
     */
    public static List<BasePlayControlView> getPlayLiveControlView(Context context, CameraInfo cameraInfo,
                                                                   PlayControlImp playControlImp) {
        int devTypeID = cameraInfo.getDevTypeID();
        String[] controlFeature;
        switch (devTypeID) {
            case 2:
            case 7:
                controlFeature = cameraLiveFeatures;
                break;
            case 3://宝宝
                controlFeature = babyFeatures;
                break;
            case 4:
                controlFeature = bellFeatures;
                break;
            case 5://电池摄像头
                controlFeature = batteryFeatures;
                break;
            case 8:
                controlFeature = lightFeatures;
                break;
            default://暂指摄像头
                controlFeature = cameraLiveFeatures;
                break;
        }
        return getControlView(context, cameraInfo, controlFeature, playControlImp);
    }

    /**
     * The switch has one outcome: every device type, 2 or any other, gets cameraPlaybackFeatures.
     */
    public static List<BasePlayControlView> getPlaybackControlView(Context context, CameraInfo cameraInfo,
                                                                   PlayControlImp playControlImp) {
        String[] controlFeature;
        switch (cameraInfo.getDevTypeID()) {
            case 2:
            default:
                controlFeature = cameraPlaybackFeatures;
                break;
        }
        return getControlView(context, cameraInfo, controlFeature, playControlImp);
    }

    /**
     * Returns null only for a null array; otherwise it returns a list in array order, which may be
     * empty. Each occurrence of a tag adds at most one view, so a tag listed twice would add two
     * views.
     */
    private static List<BasePlayControlView> getControlView(Context context, CameraInfo cameraInfo,
                                                            String[] featuresList, PlayControlImp playControlImp) {
        List<BasePlayControlView> playControlViews = new ArrayList<>();
        if (featuresList == null) {
            return null;
        }
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for (String featuresTag : featuresList) {
            switch (featuresTag) {
                case "PirAlarmView":
                    if (cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                            BasePlayControlView pirAlarmView = new PirAlarmView(context, viewStyle, playControlImp);
                            playControlViews.add(pirAlarmView);
                        }
                    }
                    break;
                case "FAST_FORWARD_VIEW":
                    // Shown when the device reports a playback speed set; null means no
                    // fast-forward button.
                    if (FenrofenDeviceUtil.getSupportPlaybackSpeed(cameraInfo) != null) {
                        BasePlayControlView fastForwardView = new FastForwardView(context, viewStyle, playControlImp);
                        playControlViews.add(fastForwardView);
                    }
                    break;
                case "LightBrightnessView":
                    if (cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo)) {
                            BasePlayControlView lightBrightnessView = new LightBrightnessView(context, viewStyle, playControlImp);
                            playControlViews.add(lightBrightnessView);
                        }
                    }
                    break;
                case "PictureVideoView":
                    // PictureVideoView, fullScreen, RecordVideoView, ScreenshotView, AlarmView and
                    // the four voice* tags add their view with no device or permission check.
                    BasePlayControlView pictureVideoControl = new PictureVideoView(context, viewStyle, playControlImp);
                    playControlViews.add(pictureVideoControl);
                    break;
                case "LightScheduleView"://灯光排程
                    if (cameraInfo.isAllowControl()) {
                        // Light schedule is gated on the flt value, the same field the siren uses
                        // below version 56.
                        if (cameraInfo.getFlt() > 0) {
                            BasePlayControlView lightScheduleControl = new LightScheduleView(context, viewStyle, playControlImp);
                            playControlViews.add(lightScheduleControl);
                        }
                    }
                    break;
                case "fullScreen"://全屏
                    BasePlayControlView fullView = new FullScreenView(context, viewStyle, playControlImp);
                    playControlViews.add(fullView);
                    break;
                case "IntercomView"://对讲
                    // Permission 3 needs both vtk 3 and videoCallEnable 1; any other permission
                    // needs only vtk 3. Example: permission 3, vtk 3 and videoCallEnable 0 give no
                    // intercom button.
                    if (cameraInfo.getPermission() == 3) {//分享
                        if (cameraInfo.getVtk() == 3 && cameraInfo.getVideoCallEnable() == 1) {
                            //双向对讲
                            BasePlayControlView intercomControl = new IntercomView(context, viewStyle, playControlImp);
                            playControlViews.add(intercomControl);
                        }
                    } else {//拥有者和管理用户
                        if (cameraInfo.getVtk() == 3) {
                            //双向对讲
                            BasePlayControlView intercomControl = new IntercomView(context, viewStyle, playControlImp);
                            playControlViews.add(intercomControl);
                        }
                    }
                    break;
                case "DownloadSdRecordView":
                    if (FenrofenDeviceUtil.isSupportDownloadSdRecord(cameraInfo)) {
                        BasePlayControlView downloadSDRecordView =
                                new DownloadSdRecordView(context, viewStyle, playControlImp);
                        playControlViews.add(downloadSDRecordView);
                    }
                    break;
                case "SirenView"://警笛
                    // The firmware version picks the capability field: from 56 up the sir value
                    // decides, below 56 the flt value does. Both paths need control rights and use
                    // the same layout. Example: ver 55, flt 1 and sir 0 still show the siren.
                    if (cameraInfo.getVer() >= 56) {
                        if (cameraInfo.isAllowControl()) {
                            if (cameraInfo.getSir() > 0) {
                                BasePlayControlView sirenView = new SirenView(context, viewStyle, playControlImp, R.layout.layout_siren_item_arenti);
                                playControlViews.add(sirenView);
                            }
                        }
                    } else {
                        if (cameraInfo.isAllowControl()) {
                            if (cameraInfo.getFlt() > 0) {
                                BasePlayControlView sirenView = new SirenView(context, viewStyle, playControlImp, R.layout.layout_siren_item_arenti);
                                playControlViews.add(sirenView);
                            }
                        }
                    }
                    break;
                case "RecordVideoView"://录像
                    //录像键
                    BasePlayControlView recordVideoControl = new RecordVideoView(context, viewStyle, playControlImp);
                    playControlViews.add(recordVideoControl);
                    break;
                case "voiceRecord":
                    BasePlayControlView videoControl = new RecordVoiceView(context, viewStyle, playControlImp);
                    playControlViews.add(videoControl);
                    break;
                case "MotionAlarmView":
                    if (cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                            BasePlayControlView motionAlarmView = new MotionAlarmView(context, viewStyle, playControlImp);
                            playControlViews.add(motionAlarmView);
                        }
                    }
                    break;
                case "VOICE"://声音
                    // Any vtk other than 0 and 1 shows the sound button, for example 2 or 3.
                    if (cameraInfo.getVtk() != 0 && cameraInfo.getVtk() != 1) {
                        BasePlayControlView soundControl = new VoiceView(context, viewStyle, playControlImp);
                        playControlViews.add(soundControl);
                    }
                    break;
                case "RgbLightSwitchView"://彩灯
                    // Permission 3 skips the isAllowControl check but needs switchLightEnable 1;
                    // other permissions need isAllowControl instead. Both paths need version 49 or
                    // later and an rgb value above 0.
                    if (cameraInfo.getPermission() == 3) {
                        if (cameraInfo.getVer() >= 49) {
                            if (cameraInfo.getRgb() > 0) {
                                if (cameraInfo.getSwitchLightEnable() == 1) {
                                    //彩灯
                                    BasePlayControlView intercomControl = new RgbLightSwitchView(context, viewStyle, playControlImp);
                                    playControlViews.add(intercomControl);
                                }
                            }
                        }
                    } else {
                        if (cameraInfo.isAllowControl()) {
                            if (cameraInfo.getVer() >= 49) {
                                if (cameraInfo.getRgb() > 0) {
                                    //彩灯
                                    BasePlayControlView intercomControl = new RgbLightSwitchView(context, viewStyle, playControlImp);
                                    playControlViews.add(intercomControl);
                                }
                            }
                        }
                    }
                    break;
                case "HumitureView"://温湿度
                    // The view is built before the check even when it will not be added. With both
                    // readings positive it keeps its own text; with only temperature positive the
                    // label becomes temperature, and with only humidity positive it becomes
                    // humidity. Example: tmpr 1 and hmd 0 add the view labelled com_temperature.
                    BasePlayControlView humitureControl = new HumitureView(context, viewStyle, playControlImp);
                    if (cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
                        playControlViews.add(humitureControl);
                        if (cameraInfo.getTmpr() > 0 && cameraInfo.getHmd() <= 0) {
                            humitureControl.tvPlayControl.setText(context.getString(R.string.com_temperature));
                        }
                        if (cameraInfo.getTmpr() <= 0 && cameraInfo.getHmd() > 0) {
                            humitureControl.tvPlayControl.setText(context.getString(R.string.device_preview_humidity));
                        }
                    }
                    break;
                case "MusicPlayView":
                    if (cameraInfo.isAllowControl()) {
                        // From version 28 the mpc value decides; before that only device type 3
                        // gets the button. Both paths build the MusicPlayView from the base widget
                        // package, so edits to the class of that name in this package do not
                        // change this list.
                        if (cameraInfo.getVer() >= 28) {
                            if (cameraInfo.getMpc() > 0) {//支持远程播放本地音乐
                                BasePlayControlView musicPlayControl = new com.fenrofen.base.view.widget.playcontrolview.MusicPlayView(context, viewStyle, playControlImp);
                                playControlViews.add(musicPlayControl);
                            }
                        } else {
                            if (cameraInfo.getDevTypeID() == 3) {
                                BasePlayControlView musicPlayControl = new com.fenrofen.base.view.widget.playcontrolview.MusicPlayView(context, viewStyle, playControlImp);
                                playControlViews.add(musicPlayControl);
                            }
                        }
                    }
                    break;
                case "quick_reply":
                    if (FenrofenDeviceUtil.isSupportQuickReply(cameraInfo)) {
                        BasePlayControlView quickReplyControl = new QuickReplyView(context, viewStyle, playControlImp);
                        playControlViews.add(quickReplyControl);
                    }
                    break;
                case "LightSwitchView"://灯光设置
                    // The light switch depends on FenrofenDeviceUtil alone, with no separate
                    // isAllowControl check here.
                    if (FenrofenDeviceUtil.isAllowLightSwitch(cameraInfo)) {
                        //灯光设置
                        BasePlayControlView lightSwitchControl = new LightSwitchView(context, viewStyle, playControlImp);
                        playControlViews.add(lightSwitchControl);
                    }
                    break;
                case "SoundLightAlarmView"://声光报警切换
                    // Hidden when sla is 0 or below, or when bit 3 is set and bit 4 is clear.
                    // Examples: sla 8 (bit 3 only) hides it, sla 24 (bits 3 and 4) shows it, and
                    // sla 1 shows it.
                    int sla = cameraInfo.getSla();
                    if (cameraInfo.isAllowControl()) {
                        if (sla > 0 && !(1 << 3 == (sla & (1 << 3)) && (sla & (1 << 4)) == 0)) {
                            //声光报警开关
                            BasePlayControlView soundLightAlarmControl = new SoundLightAlarmSwitchView(context, viewStyle, playControlImp);
                            playControlViews.add(soundLightAlarmControl);
                        }
                    }
                    break;
                case "AlarmView"://报警事件列表
                    // Switches the shared style variable to EVENT before building. The change
                    // lasts for the rest of the loop, so any later tag in the same array would
                    // also be built with EVENT.
                    viewStyle = BasePlayControlView.ViewStyle.EVENT;
                    BasePlayControlView alarmEventControl = new AlarmEventView(context, viewStyle, playControlImp);
                    playControlViews.add(alarmEventControl);
                    break;
                case "ScreenshotView"://截图
                    BasePlayControlView screenshotControl = new ScreenshotView(context, viewStyle, playControlImp);
                    playControlViews.add(screenshotControl);
                    break;
                case "PtzControlView"://PTZ控制
                    if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                        BasePlayControlView ptzControlControl = new PtzControlView(context, viewStyle, playControlImp);
                        playControlViews.add(ptzControlControl);
                    }
                    break;
                case "BellIntercomView"://双向对讲
                    // BellIntercomView and SoundTouchView share the isAllowIntercom gate, so one
                    // capability change affects both.
                    if (FenrofenDeviceUtil.isAllowIntercom(cameraInfo)) {
                        BasePlayControlView intercomControl = new BellIntercomView(context, viewStyle, playControlImp);
                        playControlViews.add(intercomControl);
                    }
                    break;
                case "SoundTouchView"://声触发
                    if (FenrofenDeviceUtil.isAllowIntercom(cameraInfo)) {
                        // Also needs the app-wide AppUtil flag to allow sound trigger. The label
                        // text size of 0 is set after construction, so it overrides any size the
                        // view chose.
                        if (!AppUtil.isNoSupportSoundTouch()) {
                            SoundTouchView soundTouchView = new SoundTouchView(context, viewStyle, playControlImp);
                            soundTouchView.tvPlayControl.setTextSize(0);
                            playControlViews.add(soundTouchView);
                        }
                    }
                    break;
                case "DeleteSdRecordView"://删除录像
                    if (cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportDeleteSdRecord(cameraInfo)) {
                            BasePlayControlView deleteSdRecordControl = new DeleteSdRecordView(context, viewStyle, playControlImp);
                            playControlViews.add(deleteSdRecordControl);
                        }
                    }
                    break;
                case "voiceMicrophone":
                    BasePlayControlView microphoneControl = new MicrophoneView(context, viewStyle, playControlImp);
                    playControlViews.add(microphoneControl);
                    break;
                case "voiceChanger":
                    BasePlayControlView voiceChangerControl = new VoiceChangerView(context, viewStyle, playControlImp);
                    playControlViews.add(voiceChangerControl);
                    break;
                case "voiceHangUp":
                    BasePlayControlView hangUpViewControl = new HangUpView(context, viewStyle, playControlImp);
                    playControlViews.add(hangUpViewControl);
                    break;
                case "charmView":
                    if (cameraInfo.isAllowControl()) {
                        // Any rng other than 0 and -1 shows the chime button.
                        if (cameraInfo.getRng() != 0 && cameraInfo.getRng() != -1) {//没有和不支持
                            BasePlayControlView chimeReminderControl = new ChimeReminderView(context, viewStyle, playControlImp);
                            playControlViews.add(chimeReminderControl);
                        }
                    }
                    break;
                case "DegreeTour"://巡航
                    if (cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
                            BasePlayControlView tourControl = new TourView(context, viewStyle, playControlImp);
                            playControlViews.add(tourControl);
                        }
                    }
                    break;
                case "PairPrefabricationPoint"://预制点
                    // Requires master status rather than isAllowControl, plus both PTZ and preset
                    // support.
                    if (cameraInfo.isMaster()) {
                        if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                            if (FenrofenDeviceUtil.isSupportPreset(cameraInfo)) {
                                BasePlayControlView prefabricationPointControl = new PrefabricationPointView(context, viewStyle, playControlImp);
                                playControlViews.add(prefabricationPointControl);
                            }
                        }
                    }
                    break;
                // A tag with no case produces nothing, so a misspelt tag drops its button without
                // any error.
                default:
                    break;
            }
        }
        return playControlViews;
    }

    /**
     * Gets the tag array for the device, then for each tag activates every view whose features tag
     * matches. A view is activated once per matching tag in the array. Returns quietly on a null
     * list, and views whose tags are not in the array keep their state.
     */
    public static void activationCommonView(List<BasePlayControlView> playControlViews, CameraInfo cameraInfo) {
        String[] buttonFeature = getButtonFeatures(cameraInfo);
        if (buttonFeature == null || playControlViews == null) {
            return;
        }
        for (String featuresTag : buttonFeature) {
            for (BasePlayControlView playControlView : playControlViews) {
                if (playControlView.getFeaturesTag().equals(featuresTag)) {
                    playControlView.activationView();
                }
            }
        }
    }

    /**
     * Activates every view with no filtering; expects a non-null list.
     */
    public static void activationAllView(List<BasePlayControlView> playControlViews) {
        for (BasePlayControlView playControlView : playControlViews) {
            playControlView.activationView();
        }
    }

    /**
     * Null-safe. SwitchCloudVersionView instances are skipped and keep their state, while all
     * other views are invalidated.
     */
    public static void invalidAllView(List<BasePlayControlView> playControlViews) {
        if (playControlViews == null) return;
        for (BasePlayControlView playControlView : playControlViews) {
            if (playControlView instanceof SwitchCloudVersionView) continue;
            playControlView.invalidView();
        }
    }

    /**
     * Unlike invalidAllView, this invalidates every view, SwitchCloudVersionView included, and
     * expects a non-null list.
     */
    public static void invalidAllViewWhenOperation(List<BasePlayControlView> playControlViews) {
        for (BasePlayControlView playControlView : playControlViews) {
            playControlView.invalidView();
        }
    }

    /**
     * Every device type, listed or not, returns commonFeatures, so the case labels do not change
     * the result.
     */
    private static String[] getButtonFeatures(CameraInfo cameraInfo) {
        switch (cameraInfo.getDevTypeID()) {
            case 2:
            case 4:
            case 7:
                return commonFeatures;
            case 3:
                return commonFeatures;
            case 5:
                return commonFeatures;
            case 8:
            default:
                return commonFeatures;
        }
    }

    /**
     * Returns the first view whose features tag equals the given tag, or null when the list is
     * null or nothing matches. The comparison uses equals, so case matters.
     */
    public static BasePlayControlView getFeaturesViewByTag(List<BasePlayControlView> playControlViews, String tag) {
        if (playControlViews == null) return null;
        for (BasePlayControlView playControlView : playControlViews) {
            if (playControlView.getFeaturesTag().equals(tag)) {
                return playControlView;
            }
        }
        return null;
    }

    /**
     * Standalone builders that sit outside the tag arrays; this one and getTrafficManagerView both
     * use NORMAL style.
     */
    public static BasePlayControlView getMinimalistModeView(Context context, PlayControlImp playControlImp) {
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        BasePlayControlView modelView = new MinimalistModeView(context, viewStyle, playControlImp);
        return modelView;
    }

    public static BasePlayControlView getTrafficManagerView(Context context, PlayControlImp playControlImp) {
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        BasePlayControlView flowView = new TrafficManagerView(context, viewStyle, playControlImp);
        return flowView;
    }
}

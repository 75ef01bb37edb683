/*
 * Turns the capabilities a device reports into the ordered list of control buttons shown around a
 * camera player. Public entry points choose one of the static tag arrays by device type, play mode
 * or UI mode. They hand it to a family builder (pair, baby, pet, feed, hunt, lock or the shared
 * getControlView), which walks the tags in order and adds a view for each tag whose checks on
 * CameraInfo pass. The arrays are read-only shared state, and their order sets the button order; a
 * tag with no matching case in the chosen builder adds nothing. Separate helpers later activate,
 * invalidate or look up views in a built list by their features tag.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PairPlayType;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.HuntPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyCloseCameraView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyMusicPlayView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedAddMealView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedCallPetView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedWatchPlateView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntCalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntDeleteSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntDeviceAlbumView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntDownloadSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntMapView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntTimeLapsePhotographyView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntWeatherView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockSirenView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockVoiceMailView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAlarmEventView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAovVideoTypeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAutoCalibrateView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCalendarView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDeleteSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDownloadRecordView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairHandTrackView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairIntercomLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMicrophoneLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPlaySpeedView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairQuickReplyView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSMBVideoTypeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSirenView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairTourView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetCallPetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetDeviceAlbumView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetLaserSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTeaseSetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTimeAlbumView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use it without an instance. Each builder call allocates a new
 * list, so callers own the list they get back.
 */
public class PlayControlViewUtil {

    /**
     * Default tag list for live preview, read by getPlayLiveControlView for device types without a
     * case and for several that have one, then consumed by getControlView. Tags carry no
     * parameters, so all gating lives in the builder's case for each tag, and the array order
     * becomes the button order.
     */
    private static final String[] cameraLiveFeatures = {"PlayBackSdView",
            "ScreenshotView", "IntercomView", "BellIntercomView",
            "RecordVideoView", "PetCallView",
            "PetFoodControlView", "PetFoodSetControlView",
            "MotionAlarmView", "PirAlarmView", "PtzControlView",
            "PairPrefabricationPoint", "SoundTouchView",
            "RgbLightSwitchView", "CloseCamera", "HumitureView",
            "PetBarkAlarmView", "MusicPlayView", "MultiView", "TamperAlarmView",
            "LightSwitchView", "TimeLapsePhotography", "SirenView", "quick_reply",
            "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour",
            "PictureVideoView"};

    /**
     * SD playback tags, chosen by getPlaybackControlView unless the device type is not 2 and
     * getHnt() is 2. In getControlView the "PlayBackCloudView", "AlarmView" and "CalendarOpenView"
     * tags only produce views in some UI modes, so this same array yields different buttons
     * depending on CommonUtils.uiMode.
     */
    private static final String[] cameraPlaybackFeatures = {"PlayBackCloudView",
            "CalendarOpenView", "AlarmView",
            "ScreenshotView", "RecordVideoView",
            "DownloadSdRecordView", "DeleteSdRecordView",
            "PictureVideoView"};
    /**
     * The only array getPlaybackCloudControlView passes to getControlView, so cloud playback gets
     * at most a screenshot, record and picture-video button.
     */
    private static final String[] cameraPlaybackCloudFeatures = {
            "ScreenshotView", "RecordVideoView", "PictureVideoView"};
    /**
     * Selected by getPlayLiveControlView for device type 16. In getControlView, type 16 adds
     * "BellIntercomView" without the intercom permission check and never adds "SoundTouchView", so
     * this short list depends on those type-specific branches.
     */
    private static final String[] huntingFeatures = {
            "ScreenshotView", "RecordVideoView",
            "PictureVideoView", "PirSetView",
            "BellIntercomView"};

    /**
     * Not used to build views: getButtonFeatures returns it for activationCommonView, which
     * re-activates already built views whose features tag appears here. Adding a tag here has no
     * effect unless some builder created a view carrying that tag.
     */
    private static final String[] commonFeatures = {"PlayBackSdView",
            "ScreenshotView", "IntercomView",
            "RecordVideoView", "PtzControlView", "AlarmView",
            "PirSetView", "BellIntercomView", "HumitureView",
            "LightScheduleView", "LightBrightnessView",
            "SoundTouchView", "MusicPlayView", "MultiView",
            "TamperAlarmView", "PirAlarmView",
            "PetBarkAlarmView", "PictureVideoView", "DeleteVideo",
            "SirenView", "quick_reply", "SwitchCloudVersionView",
            "DegreeTour", "DownloadSdRecordView", "DeleteSdRecordView",
            "play_speed", "TYPE_CLOUD_VIDEO_SHARE",
            "TYPE_CLOUD_VIDEO_DOWNLOAD", "TimeLapsePhotography"
    };

    /**
     * Live tags for device type 4 on the generic path. It is the only array with "relayOnView",
     * which getControlView turns into a RelayOnView when getRel() is above zero.
     */
    private static final String[] bellFeatures = {
            "PlayBackSdView", "ScreenshotView",
            "IntercomView", "BellIntercomView",
            "RecordVideoView", "MotionAlarmView",
            "PirAlarmView", "PtzControlView", "SoundTouchView",
            "CloseCamera", "relayOnView", "PetBarkAlarmView",
            "MultiView", "TamperAlarmView",
            "HumitureView", "MusicPlayView", "SirenView",
            "quick_reply", "LightSwitchView",
            "SoundLightAlarmView", "TimeLapsePhotography",
            "NightColorSwitchView", "DegreeTour",
            "PictureVideoView"
    };

    /**
     * Live tags for device type 5. Besides the camera tags it carries the light schedule and
     * brightness tags, which getControlView gates on getFlt() and on isSupportLightBrightness.
     */
    private static final String[] batteryFeatures = {"PlayBackSdView",
            "ScreenshotView", "IntercomView", "BellIntercomView",
            "RecordVideoView", "PetCallView",
            "PetFoodControlView", "PetFoodSetControlView",
            "MotionAlarmView", "PirAlarmView", "PtzControlView", "PairPrefabricationPoint",
            "SoundTouchView", "CloseCamera", "PetBarkAlarmView",
            "MultiView", "LightSwitchView", "TamperAlarmView",
            "LightScheduleView", "LightBrightnessView",
            "SirenView", "quick_reply", "TimeLapsePhotography",
            "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour",
            "PictureVideoView"
    };

    /**
     * Live tags for device type 3 when CommonUtils.uiMode is not 1. In that same case
     * getControlView switches the view style to BABY_MONITOR, so these buttons render in that
     * style.
     */
    private static final String[] babyFeatures = {"PlayBackSdView",
            "ScreenshotView", "IntercomView", "BellIntercomView",
            "RecordVideoView", "PetCallView",
            "PetFoodControlView", "PetFoodSetControlView", "PtzControlView",
            "SoundTouchView", "MotionAlarmView", "PirAlarmView",
            "HumitureView", "MusicPlayView", "MultiView", "TamperAlarmView",
            "RgbLightSwitchView", "CloseCamera", "PetBarkAlarmView", "LightSwitchView",
            "TimeLapsePhotography", "SoundLightAlarmView", "NightColorSwitchView",
            "DegreeTour", "PictureVideoView"
    };

    /**
     * Tags for device type 6. getControlView adds the four voice entries ("voiceRecord",
     * "voiceMicrophone", "voiceChanger", "voiceHangUp") whenever they are present, with no
     * capability checks, while "charmView" depends on getRng().
     */
    private static final String[] voiceBellFeatures = {"PlayBackSdView",
            "voiceRecord", "voiceMicrophone", "voiceChanger",
            "charmView", "voiceHangUp",
            "SoundLightAlarmView", "NightColorSwitchView"
    };


    /**
     * Live tags for device type 8. Every entry also appears in batteryFeatures; the pet, preset,
     * bark-alarm and time-lapse tags are left out.
     */
    private static final String[] lightFeatures = {"PlayBackSdView",
            "ScreenshotView", "IntercomView", "BellIntercomView",
            "RecordVideoView", "MotionAlarmView",
            "PirAlarmView", "PtzControlView", "SoundTouchView",
            "CloseCamera", "LightSwitchView", "TamperAlarmView",
            "LightScheduleView", "LightBrightnessView",
            "SirenView", "quick_reply", "SoundLightAlarmView",
            "NightColorSwitchView", "DegreeTour", "PictureVideoView"
    };

    /**
     * Default pair preview tags. getPairPlayControlView uses them for PREVIEW,
     * getPairLiveControlView uses them for every type but 4, and activationPairCommonView uses
     * them as the set of tags to re-activate. Editing this array therefore changes both which pair
     * buttons are built and which get re-enabled.
     */
    private static final String[] pairPreviewFeatures = {
            "play_back", "AOV_VIDEO_TYPE", "AOV_SMB_TYPE",
            "BellIntercomView", "IntercomView", "SoundTouchView", "PtzControlView",
            "PairPrefabricationPoint", "DegreeTour", "MotionAlarmView", "PirAlarmView",
            "HandTracking", "CloseCamera", "LightSwitchView", "SirenView",
            "ScreenshotView"
    };
    /**
     * Pair live tags for device type 4. Unlike the default pair set, it carries "quick_reply",
     * which getPairControlView adds only when isSupportQuickReply holds.
     */
    private static final String[] pairBellPreviewFeatures = {
            "play_back", "BellIntercomView", "IntercomView",
            "split_screen", "quick_reply", "SoundTouchView",
            "MotionAlarmView", "PirAlarmView", "CloseCamera",
            "LightSwitchView", "SirenView", "ScreenshotView"
    };
    /**
     * Pair SD playback tags, used for PairPlayType.PLAY_BACK_SD and for every type other than 4 in
     * getPairPlayBackControlView. The calendar button comes first and the screenshot button last.
     */
    private static final String[] pairPlayBackSdFeatures = {
            "CalendarOpenView", "split_screen", "play_speed",
            "AlarmView", "DownloadSdRecordView",
            "DeleteSdRecordView", "ScreenshotView"
    };
    /**
     * Holds the same tags in the same order as pairPlayBackSdFeatures. Type-4 devices read this
     * copy, so an edit to one array does not reach the other.
     */
    private static final String[] pairBellPlayBackSdFeatures = {
            "CalendarOpenView", "split_screen", "play_speed",
            "AlarmView", "DownloadSdRecordView",
            "DeleteSdRecordView", "ScreenshotView"
    };
    /**
     * Baby-monitor toolbar tags, read only by getBabyPlayControlView. Screenshot, record and
     * picture-video are built by getBabyControlView without capability checks.
     */
    private static final String[] babyTopFeatures = {
            "ScreenshotView", "RecordVideoView", "IntercomView",
            "BellIntercomView", "CloseCamera", "PtzControlView",
            "SoundTouchView", "MusicPlayView", "RgbLightSwitchView",
            "play_back", "PictureVideoView"
    };

    /**
     * Pet camera tags built by getPetControlView. Several alarm tags here are suppressed where
     * isSupportPetNewUI holds, so those devices see fewer buttons from the same list.
     */
    private static final String[] petFeatures = {
            "ScreenshotView", "RecordVideoView", "IntercomView",
            "BellIntercomView", "LaserLightView", "PetCallView",
            "PetFoodSetControlView", "TimingTeaseView",
            "PetMeowAlarmView", "MotionAlarmView", "PirAlarmView",
            "PetBarkAlarmView", "play_back", "PictureVideoView",
            "PetDiaryView"
    };
    /**
     * Feeder tags built by getFeedControlView. The add-meal button comes first and is added with
     * no checks.
     */
    private static final String[] petFeedFeatures = {
            "PetAddMealView", "IntercomView", "BellIntercomView",
            "PetCallView", "PetFoodSetControlView", "WatchPlate",
            "LightSwitchView", "PtzControlView",
            "SoundTouchView", "ScreenshotView", "RecordVideoView",
            "play_back", "PictureVideoView"
    };
    /**
     * Live tags for devices of type 2, 7 or 18 whose getHnt() is 2, built by getControlView. There
     * "map" and "weather" become MapView and WeatherView with no checks, and the motion and PIR
     * tags produce HuntPirAlarmView.
     */
    private static final String[] huntPreviewFeatures = {
            "PlayBackSdView", "play_back", "ScreenshotView",
            "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "PictureVideoView",
            "map", "weather",
            "MotionAlarmView", "PirAlarmView", "TimeLapsePhotography"
    };

    /**
     * SD playback tags for devices with getHnt() 2 and a type other than 2, built by
     * getControlView. Its "PlayBackCloudView" entry only appears when the cloud-storage and
     * UI-mode conditions in that builder hold.
     */
    private static final String[] huntPlayBackSdFeatures = {
            "PlayBackCloudView", "ScreenshotView",
            "RecordVideoView", "PictureVideoView",
            "DownloadSdRecordView", "DeleteSdRecordView"
    };
    private static final String[] huntPlayBackCloudFeatures = {
            "PlayBackSdView", "ScreenshotView",
            "RecordVideoView", "PictureVideoView",
            "DownloadSdRecordView", "DeleteSdRecordView"
    };

    /**
     * Hunt live tags, read by getHuntPlayControlView and built by getHuntControlView. There "map",
     * "weather", screenshot, record and picture-video become views with no checks.
     */
    private static final String[] huntPreviewFeatures2 = {
            "play_back", "ScreenshotView",
            "IntercomView", "BellIntercomView", "RecordVideoView", "TimeLapsePhotography",
            "map", "weather",
            "MotionAlarmView", "SoundTouchView", "PictureVideoView"
    };

    /**
     * Hunt playback tags for getHuntPlaybackControlView. Under getHuntControlView the download and
     * delete buttons are added without the support and permission checks that getControlView
     * applies.
     */
    private static final String[] huntPlayBackSdFeatures2 = {
            "CalendarOpenView",
            "ScreenshotView",
            "RecordVideoView", "PictureVideoView",
            "DownloadSdRecordView", "DeleteSdRecordView"
    };

    /**
     * Activation set that getButtonFeatures returns when the device type is not 2 and getHnt() is
     * 2. Like commonFeatures, it only selects which built views get re-activated.
     */
    private static final String[] huntCommonFeatures = {
            "PlayBackSdView", "play_back", "ScreenshotView",
            "IntercomView", "BellIntercomView", "RecordVideoView", "PictureVideoView",
            "map", "weather",
            "MotionAlarmView", "PirAlarmView", "SoundTouchView",
            "TimeLapsePhotography", "DownloadSdRecordView",
            "DeleteSdRecordView",
            "TYPE_CLOUD_VIDEO_SHARE",
            "TYPE_CLOUD_VIDEO_DOWNLOAD",
    };
    
    /**
     * Lock tags built by getLockControlView, which reads some tags differently: "IntercomView"
     * yields LockBellIntercomView and "PetCallView" yields LockVoiceMailView.
     */
    private static final String[] lockFeatures = {
            "ScreenshotView", "RecordVideoView",
            "IntercomView", "PetCallView", "SoundTouchView",
            "MotionAlarmView", "SirenView", "play_back", "PictureVideoView"
    };

    /**
     * PREVIEW selects pairPreviewFeatures and PLAY_BACK_SD selects pairPlayBackSdFeatures. Any
     * other enum value leaves the array null, and getPairControlView then returns null rather than
     * an empty list, so callers must handle null. A null type throws NullPointerException at the
     * switch, as Java does when switching on a null enum.
     */
    public static List<BasePlayControlView> getPairPlayControlView(Context context, CameraInfo cameraInfo, PairPlayType type, PlayControlImp imp) {
        String[] stringArray = null;
        switch (type) {
            case PREVIEW:
                stringArray = pairPreviewFeatures;
                break;
            case PLAY_BACK_SD:
                stringArray = pairPlayBackSdFeatures;
                break;
        }
        return getPairControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Device type 4 gets pairBellPreviewFeatures and every other type pairPreviewFeatures. The
     * array is never null here, so the result is always a list, possibly empty.
     */
    public static List<BasePlayControlView> getPairLiveControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = pairPreviewFeatures;
        switch (cameraInfo.getDevTypeID()){
            case 4 :
                stringArray = pairBellPreviewFeatures;
                break;
        }
        return getPairControlView(context, cameraInfo, stringArray, imp);
    }
    
    /**
     * Device type 4 reads its own copy of the pair playback tags. The array is never null, so a
     * list is always returned.
     */
    public static List<BasePlayControlView> getPairPlayBackControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = pairPlayBackSdFeatures;
        switch (cameraInfo.getDevTypeID()){
            case 4 :
                stringArray = pairBellPlayBackSdFeatures;
                break;
        }
        return getPairControlView(context, cameraInfo, stringArray, imp);
    }
    
    /**
     * babyTopFeatures is non-null, so getBabyControlView returns a list here, empty if no tag
     * passes its checks.
     */
    public static List<BasePlayControlView> getBabyPlayControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = babyTopFeatures;
        return getBabyControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Pet camera buttons: petFeatures run through getPetControlView, which returns a list since
     * the array is non-null.
     */
    public static List<BasePlayControlView> getPetPlayControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = petFeatures;
        return getPetControlView(context, cameraInfo, stringArray, imp);
    }  
    
    /**
     * Feeder buttons: petFeedFeatures run through getFeedControlView.
     */
    public static List<BasePlayControlView> getPetFeedPlayControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = petFeedFeatures;
        return getFeedControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Uses huntPreviewFeatures2 with the hunt builder, not the huntPreviewFeatures set that the
     * generic live path gives to getControlView.
     */
    public static List<BasePlayControlView> getHuntPlayControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = huntPreviewFeatures2;
        return getHuntControlView(context, cameraInfo, stringArray, imp);
    }
    /**
     * Hunt playback counterpart, building huntPlayBackSdFeatures2 with the hunt builder.
     */
    public static List<BasePlayControlView> getHuntPlaybackControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = huntPlayBackSdFeatures2;

        return getHuntControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Lock buttons: lockFeatures run through getLockControlView.
     */
    public static List<BasePlayControlView> getLockPlayControlView(Context context,CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = lockFeatures;
        return getLockControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Generic live toolbar. It starts from cameraLiveFeatures and switches on getDevTypeID(); a
     * type without a case keeps that default. Types 2, 7 and 18 move to huntPreviewFeatures when
     * getHnt() is 2, and type 3 uses babyFeatures unless CommonUtils.uiMode is 1. Example: a
     * type-3 device with uiMode 0 gets babyFeatures, and getControlView then also picks the
     * BABY_MONITOR style for it.
     */
    public static List<BasePlayControlView> getPlayLiveControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = cameraLiveFeatures;
        switch (cameraInfo.getDevTypeID()){
            case 2 :
            case 7 :
                if(cameraInfo.getHnt()==2){
                    stringArray = huntPreviewFeatures;
                }else{
                    stringArray = cameraLiveFeatures;
                }
                break;
            case 3 :
                if(CommonUtils.uiMode==1){
                    stringArray = cameraLiveFeatures;
                }else{
                    stringArray = babyFeatures;
                }
                break;
            case 4 :
                stringArray = bellFeatures;
                break;
            case 5 :
                stringArray = batteryFeatures;
                break;
            case 6 :
                stringArray = voiceBellFeatures;
                break;
            case 8 :
                stringArray = lightFeatures;
                break;
            case 16:
                stringArray = huntingFeatures;
                break;
            case 18:
                stringArray = cameraLiveFeatures;
                if(cameraInfo.getHnt()==2){
                    stringArray = huntPreviewFeatures;
                }
                break;
        }
        return getControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Returns cameraPlaybackFeatures unless the device type is not 2 and getHnt() is 2, which
     * selects huntPlayBackSdFeatures. Example: type 7 with getHnt() 2 gets the hunt list, while
     * type 2 with getHnt() 2 keeps the camera list.
     */
    public static List<BasePlayControlView> getPlaybackControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = cameraPlaybackFeatures;
        if(cameraInfo.getDevTypeID()!=2){
            if(cameraInfo.getHnt()==2){
                stringArray = huntPlayBackSdFeatures;
            }
        }
        return getControlView(context, cameraInfo, stringArray, imp);
    }

    /**
     * Every branch of the switch assigns cameraPlaybackCloudFeatures, so the tag list never
     * depends on the device type. Only getControlView's per-tag checks make the result vary.
     */
    public static List<BasePlayControlView> getPlaybackCloudControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        String[] stringArray = cameraPlaybackCloudFeatures;
        switch (cameraInfo.getDevTypeID()){
            case 1 :
            case 7 :
                stringArray = cameraPlaybackCloudFeatures;
                break;
            case 2 :
                stringArray = cameraPlaybackCloudFeatures;
                break;
        }
        return getControlView(context, cameraInfo, stringArray, imp);
    }
    
    /**
     * Pair builder. Returns null for a null array; otherwise it returns a new list that adds at
     * most one view per tag occurrence, in array order, all in NORMAL style regardless of UI mode.
     * Each case tests CameraInfo capabilities or permissions, and a tag with no case is skipped
     * without notice.
     */
    private static List<BasePlayControlView> getPairControlView(Context context, CameraInfo cameraInfo, String[] stringArray, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (stringArray == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String s:stringArray){
            switch (s){
                case "play_back" :
                    playControlViewList.add(new PlayBackView(context, viewStyle, imp));
                    break;
                case "BellIntercomView" :
                    // "BellIntercomView" becomes PairMicrophoneLargeView, gated only by
                    // FenrofenDeviceUtil.isAllowIntercom. "IntercomView" below instead tests
                    // getVtk() directly.
                    if (FenrofenDeviceUtil.isAllowIntercom(cameraInfo)){
                        playControlViewList.add(new PairMicrophoneLargeView(context, viewStyle, imp, R.layout.layout_pair_microphone_large_view,false));
                    }
                    break;
                case "IntercomView" :
                    // With permission 3 the button needs getVtk() equal to 3 and
                    // getVideoCallEnable() equal to 1; any other permission value needs only
                    // getVtk() equal to 3. Example: permission 3, vtk 3 and videoCallEnable 0 give
                    // no button.
                    if(cameraInfo.getPermission() ==3){
                        if(cameraInfo.getVtk()==3 && cameraInfo.getVideoCallEnable()==1){
                            playControlViewList.add(
                                    new PairIntercomLargeView(context, viewStyle, imp, R.layout.layout_pair_microphone_large_view));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 3) {
                            playControlViewList.add(new PairIntercomLargeView(context, viewStyle, imp, R.layout.layout_pair_microphone_large_view));
                        }
                    }
                    break;
                case "AlarmView" :
                    playControlViewList.add(new PairAlarmEventView(context, viewStyle, imp));
                    break;
                case "PirAlarmView" :
                    // Alarm toggles need isAllowControl as well as device support, so a device
                    // that supports PIR but denies control gets no button.
                    if(cameraInfo.isAllowControl()){
                        if(FenrofenDeviceUtil.isSupportPir(cameraInfo)){
                            playControlViewList.add(new PairPirAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "MotionAlarmView" :
                    if(cameraInfo.isAllowControl()){
                        if(FenrofenDeviceUtil.isSupportMotion(cameraInfo)){
                            playControlViewList.add(new PairMotionAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "SirenView" :
                    // The version picks the field that reports siren support: getVer() of 0x38 or
                    // more reads getSir(), older versions read getFlt(), and both paths require
                    // isAllowControl. Example: ver 0x37 with sir 1 and flt 0 gets no siren button.
                    if(cameraInfo.getVer()>=0x38){
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getSir() > 0) {
                                playControlViewList.add(
                                        new PairSirenView(context, viewStyle, imp, R.layout.layout_pair_siren_item));
                            }
                        }
                    }else{
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getFlt() > 0) {
                                playControlViewList.add(
                                        new PairSirenView(context, viewStyle, imp, R.layout.layout_pair_siren_item));
                            }
                        }
                    }
                    break;
                case "CalendarOpenView" :
                    playControlViewList.add(new PairCalendarView(context, viewStyle, imp));
                    break;
                case "PtzControlView" :
                    // The PTZ button needs only isSupportPtz, with no control-permission check.
                    if(FenrofenDeviceUtil.isSupportPtz(cameraInfo)){
                        playControlViewList.add(new PairPtzControlView(context, viewStyle, imp));
                    }
                    break;
                case "DownloadSdRecordView":
                    // SD download needs only isSupportDownloadSdRecord, while delete further down
                    // also requires isAllowControl.
                    if(FenrofenDeviceUtil.isSupportDownloadSdRecord(cameraInfo)){
                        playControlViewList.add(new PairDownloadRecordView(context, viewStyle, imp));
                    }
                    break;
                case "DegreeTour" :
                    if(cameraInfo.isAllowControl()) {
                        // The tour button needs both control permission and isSupportPatrol.
                        if (FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
                            playControlViewList.add(new PairTourView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PairPrefabricationPoint" :
                    // Preset points are gated on isMaster rather than isAllowControl, and need
                    // both PTZ and preset support.
                    if(cameraInfo.isMaster()) {
                        if (FenrofenDeviceUtil.isSupportPtz(cameraInfo) && FenrofenDeviceUtil.isSupportPreset(cameraInfo)) {
                            playControlViewList.add(new PairPrefabricationPointView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "AOV_VIDEO_TYPE" :
                    // The AOV video-type button follows isSupportFps. The SMB variant below
                    // appears when getBrc() is above zero.
                    if(FenrofenDeviceUtil.isSupportFps(cameraInfo)){
                        playControlViewList.add(new PairAovVideoTypeView(context, viewStyle, imp));
                    }
                    break;
                case "AOV_SMB_TYPE" :
                    if(cameraInfo.getBrc() >0){
                        playControlViewList.add(new PairSMBVideoTypeView(context, viewStyle, imp));
                    }
                    break;
                case "DeleteSdRecordView" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportDeleteSdRecord(cameraInfo)) {
                            playControlViewList.add(new PairDeleteSdRecordView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "play_speed":
                    // Playback speed is offered when getSupportPlaybackSpeed returns a non-null
                    // value; its contents are not inspected here.
                    if(null!=FenrofenDeviceUtil.getSupportPlaybackSpeed(cameraInfo)){
                        playControlViewList.add(new PairPlaySpeedView(context, viewStyle, imp));
                    }
                    break;
                case "CloseCamera" :
                    // Needs control permission and getSlp() above zero; the baby and generic
                    // builders apply the same rule to their close-camera views.
                    if(cameraInfo.isAllowControl() && cameraInfo.getSlp()>0) {
                        playControlViewList.add(new PairCloseCamera(context, viewStyle, imp));                    }
                    break;
                case "HandTracking" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportHandTrack(cameraInfo)) {
                            playControlViewList.add(new PairHandTrackView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "LightSwitchView" :
                    // The light switch follows isAllowLightSwitch alone, with no separate
                    // isAllowControl check.
                    if(FenrofenDeviceUtil.isAllowLightSwitch(cameraInfo)){
                        playControlViewList.add(new PairLightSwitchView(context, viewStyle, imp));
                    }
                    break;
                case "AutoCalibrate" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportAutoCalibrate(cameraInfo)) {
                            playControlViewList.add(new PairAutoCalibrateView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "SoundTouchView" :
                    // Sound touch needs intercom permission and a CommonFunction.SOURCEAPP other
                    // than 67, 75 or 38. Both branches of the type-4 test apply that same
                    // exclusion, while the generic builder also excludes 162.
                    if(FenrofenDeviceUtil.isAllowIntercom(cameraInfo)){
                        if(cameraInfo.getDevTypeID()==4){
                            if(CommonFunction.SOURCEAPP!=67
                                    &&CommonFunction.SOURCEAPP!=75
                                    &&CommonFunction.SOURCEAPP!=38) {
                                playControlViewList.add(new PairSoundTouchView(context, viewStyle, imp));
                            }
                        }else{
                            if(CommonFunction.SOURCEAPP!=67
                                    &&CommonFunction.SOURCEAPP!=75
                                    &&CommonFunction.SOURCEAPP!=38) {
                                playControlViewList.add(new PairSoundTouchView(context, viewStyle, imp));
                            }
                        }
                    }
                    break;
            // Here the "ScreenshotView" tag yields PairPictureVideoView, not a screenshot view,
            // and is added with no checks.
            case "ScreenshotView" :
                playControlViewList.add(new PairPictureVideoView(context, viewStyle, imp));
                break;
            case "quick_reply":
                // Quick reply is added only when isSupportQuickReply holds for the device.
                if(FenrofenDeviceUtil.isSupportQuickReply(cameraInfo)) {
                    playControlViewList.add(new PairQuickReplyView(context, viewStyle, imp));
                }
                break;
            }
        }
        return playControlViewList;
    }
    /**
     * Baby builder with the same contract as the pair builder: null for a null array, otherwise a
     * new NORMAL-style list in tag order, using baby-specific view classes.
     */
    private static List<BasePlayControlView> getBabyControlView(Context context, CameraInfo cameraInfo, String[] stringArray, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (stringArray == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String s:stringArray){
            switch (s){
                case "play_back" :
                    playControlViewList.add(new BabyPlayBackView(context, viewStyle, imp));
                    break;
                case "BellIntercomView" :
                    // "BellIntercomView" is gated on getVtk() 4 and "IntercomView" below on
                    // getVtk() 3. For permission 3, each also requires getVideoCallEnable() to be
                    // 1.
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVtk()==4 && cameraInfo.getVideoCallEnable() == 1){
                            playControlViewList.add(new BabyBellIntercomView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 4) {
                            playControlViewList.add(new BabyBellIntercomView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "IntercomView" :
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVtk()==3 && cameraInfo.getVideoCallEnable() == 1){
                            playControlViewList.add(new BabyIntercomView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 3) {
                            playControlViewList.add(new BabyIntercomView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "CloseCamera" :
                    if(cameraInfo.isAllowControl() && cameraInfo.getSlp()>0) {
                        playControlViewList.add(new BabyCloseCameraView(context, viewStyle, imp));                    }
                    break;
                case "RgbLightSwitchView" :
                    // The RGB light needs getVer() of at least 0x31 and getRgb() above zero, and
                    // permission 3 adds the getSwitchLightEnable() check. Example: ver 0x30 never
                    // shows it, whatever getRgb() returns.
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVer()>=0x31 && cameraInfo.getRgb()>0 && cameraInfo.getSwitchLightEnable() == 1){
                            playControlViewList.add(new RgbLightSwitchView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVer() >= 0x31 && cameraInfo.getRgb() > 0) {
                            playControlViewList.add(new RgbLightSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "RecordVideoView" :
                    playControlViewList.add(new BabyRecordVideoView(context, viewStyle, imp));
                    break;
                case "PtzControlView" :
                    if(FenrofenDeviceUtil.isSupportPtz(cameraInfo)){
                        playControlViewList.add(new BabyPtzControlView(context, viewStyle, imp));
                    }
                    break;
                case "MusicPlayView" :
                    if(cameraInfo.isAllowControl()){
                        // From version 0x1C the music button depends on getMpc() being positive.
                        // Older versions show it only for device type 3, without consulting
                        // getMpc(). Both paths need isAllowControl.
                        if(cameraInfo.getVer()>=0x1C){
                            if(cameraInfo.getMpc() > 0){
                                playControlViewList.add(new BabyMusicPlayView(context, viewStyle, imp));
                            }
                        }else if(cameraInfo.getDevTypeID()==3){
                            playControlViewList.add(new BabyMusicPlayView(context, viewStyle, imp));
                        }
                    }
                    break;
            // Screenshot, record and picture-video carry no capability checks in this builder.
            case "ScreenshotView" :
                    playControlViewList.add(new BabyScreenshotView(context, viewStyle, imp));
                    break;
            case "PictureVideoView":
                playControlViewList.add(new BabyPictureVideoView(context, viewStyle, imp));
                break;
            }
        }
        return playControlViewList;
    }

    /**
     * Pet builder: null for a null array, otherwise a new NORMAL-style list built in tag order.
     */
    private static List<BasePlayControlView> getPetControlView(Context context, CameraInfo cameraInfo, String[] features, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (features == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String s:features){
            switch (s){
                case "play_back" :
                    playControlViewList.add(new PetPlayBackView(context, viewStyle, imp));
                    break;
                case "BellIntercomView" :
                    // Unlike the intercom case below, the bell intercom ignores permission and
                    // video-call settings and tests only getVtk() 4.
                    if(cameraInfo.getVtk()==4){
                        playControlViewList.add(new PetBellIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "IntercomView" :
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVtk()==3 && cameraInfo.getVideoCallEnable() == 1){
                            playControlViewList.add(new PetIntercomView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 3) {
                            playControlViewList.add(new PetIntercomView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "LaserLightView" :
                    // The laser toggle and the timed-tease button further down both depend on
                    // getLas() being positive and on control permission.
                    if(cameraInfo.isAllowControl()){
                        if(cameraInfo.getLas()>0){
                            playControlViewList.add(new PetLaserSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PetCallView" :
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getPms() > 0) {
                            playControlViewList.add(new PetCallPetView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PetFoodSetControlView" :
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getPfp() > 0) {
                            // The name is fully qualified because the bare name PetFeedSetView in
                            // this package refers to a different class, the one getControlView
                            // builds. When getPet() is 2 the label is replaced with the
                            // feeding-plan string before the view is added.
                            com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView setView =
                                    new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView(context, viewStyle, imp);
                            if (cameraInfo.getPet() == 2) {
                                setView.setTvText(context.getString(R.string.com_feeding_plan));
                            }
                            playControlViewList.add(setView);
                        }
                    }
                    break;
                case "PetMeowAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        // The meow, motion, PIR and bark alarm buttons are all dropped when
                        // isSupportPetNewUI holds. The bark alarm is also dropped when
                        // isSupportLaser holds.
                        if (cameraInfo.getMeow() > 0 && !FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                            playControlViewList.add(new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetMeowAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "MotionAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)&& !FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                            playControlViewList.add(new PetMotionAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PirAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)&& !FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                            playControlViewList.add(new PetPirAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "RecordVideoView" :
                    playControlViewList.add(new PetRecordVideoView(context, viewStyle, imp));
                    break;
                case "TimingTeaseView" :
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getLas() > 0) {
                            playControlViewList.add(new PetTeaseSetView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "ScreenshotView" :
                    playControlViewList.add(new PetScreenshotView(context, viewStyle, imp));
                    break;
                case "PetBarkAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getDbd() > 0&& !FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)&& !FenrofenDeviceUtil.isSupportLaser(cameraInfo)) {
                            playControlViewList.add(new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBarkAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PictureVideoView" :
                    // The picture-video tag becomes PetDeviceAlbumView with no checks.
                    playControlViewList.add(new PetDeviceAlbumView(context, viewStyle, imp));
                    break;
                case "PetDiaryView" :
                    // The time album needs isMaster and getAlb() above zero.
                    if(cameraInfo.isMaster()) {
                        if (cameraInfo.getAlb() > 0) {
                            playControlViewList.add(new PetTimeAlbumView(context, viewStyle, imp));
                        }
                    }
                    break;
            }
        }
        return playControlViewList;
    }

    /**
     * Lock builder: null for a null array, otherwise a new NORMAL-style list in tag order.
     */
    private static List<BasePlayControlView> getLockControlView(Context context, CameraInfo cameraInfo,
                                                                String[] features, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (features == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String feature : features){
            switch (feature){
                case "play_back" :
                    // shared devices without SD playback support get no playback entry
                    if (!cameraInfo.isShare() || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
                        playControlViewList.add(new LockPlayBackView(context, viewStyle, imp));
                    }
                    break;
                case "IntercomView" :
                    // The "IntercomView" tag builds LockBellIntercomView and tests getVtk() 4, the
                    // value other builders use for bell intercom. "SoundTouchView" below uses the
                    // same gate, including the extra getVideoCallEnable() check for permission 3.
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVtk()==4 && cameraInfo.getVideoCallEnable() == 1){
                            playControlViewList.add(new LockBellIntercomView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 4) {
                            playControlViewList.add(new LockBellIntercomView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "SoundTouchView" :
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVtk()==4 && cameraInfo.getVideoCallEnable() == 1){
                            playControlViewList.add(new LockSoundTouchView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVtk() == 4) {
                            playControlViewList.add(new LockSoundTouchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "RecordVideoView" :
                    playControlViewList.add(new LockRecordVideoView(context, viewStyle, imp));
                    break;
                // "PetCallView" maps to LockVoiceMailView, and motion alarm to
                // LockMotionAlarmView, both with no checks.
                case "PetCallView":
                    playControlViewList.add(new LockVoiceMailView(context, viewStyle, imp));
                    break;
                case "MotionAlarmView":
                    playControlViewList.add(new LockMotionAlarmView(context, viewStyle, imp));
                    break;
                case "ScreenshotView" :
                    playControlViewList.add(new LockScreenshotView(context, viewStyle, imp));
                    break;
                case "PictureVideoView":
                    playControlViewList.add(new LockPictureVideoView(context, viewStyle, imp));
                    break;
                case "SirenView" :
                    // Same version split as the pair siren: getSir() from 0x38 upward, getFlt()
                    // below, both requiring control permission and using the lock siren layout on
                    // either path.
                    if(cameraInfo.getVer()>=0x38){
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getSir() > 0) {
                                int dd = R.layout.layout_lock_siren_item;
                                playControlViewList.add(
                                        new LockSirenView(context, viewStyle, imp, dd));
                            }
                        }
                    }else{
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getFlt() > 0) {
                                playControlViewList.add(
                                        new LockSirenView(context, viewStyle, imp, R.layout.layout_lock_siren_item));
                            }
                        }
                    }
                    break;
                case "quick_reply":
                    if(FenrofenDeviceUtil.isSupportQuickReply(cameraInfo)) {
                        // Reuses the generic QuickReplyView, gated by isSupportQuickReply as in
                        // the other builders.
                        playControlViewList.add(new QuickReplyView(context, viewStyle, imp));
                    }
                    break;
            }
        }
        return playControlViewList;
    }

    /**
     * Feeder builder: null for a null array, otherwise a new NORMAL-style list. No case here
     * consults isAllowControl or getPermission(); gating is by capability fields only.
     */
    private static List<BasePlayControlView> getFeedControlView(Context context, CameraInfo cameraInfo, String[] stringArray, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (stringArray == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String s:stringArray){
            switch (s){
                case "play_back" :
                    if(cameraInfo.getUvd() >= 2)
                    {
                        // 升级到2的才有回放
                        playControlViewList.add(new FeedPlayBackView(context, viewStyle, imp));
                    }
                    break;
                case "BellIntercomView" :
                    // Bell intercom is gated on getVtk() 4 and intercom on getVtk() 3, with no
                    // permission or video-call checks.
                    if(cameraInfo.getVtk()==4){
                        playControlViewList.add(new FeedBellIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "IntercomView" :
                    if(cameraInfo.getVtk()==3){
                        playControlViewList.add(new FeedIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "PetCallView" :
                    if(cameraInfo.getPms() > 0) {
                        playControlViewList.add(new FeedCallPetView(context, viewStyle, imp));
                    }
                    break;
                case "PetFoodSetControlView" :
                    // getPfp() above zero adds the feed-plan button, and getPet() of 2 relabels it
                    // with the feeding-plan string.
                    if(cameraInfo.getPfp() > 0) {
                        FeedFeedSetView setView =new FeedFeedSetView(context, viewStyle, imp);
                        if (cameraInfo.getPet() == 2) {
                            setView.setTvText(context.getString(R.string.com_feeding_plan));
                        }
                        playControlViewList.add(setView);
                    }
                    break;
                case "PetAddMealView" :
                    playControlViewList.add(new FeedAddMealView(context, viewStyle, imp));
                    break;
                case "WatchPlate" :
                    // The watch-plate button needs getBowl() positive, and the light switch below
                    // needs getWlc() positive.
                    if(cameraInfo.getBowl() > 0) {
                        playControlViewList.add(new FeedWatchPlateView(context, viewStyle, imp));
                    }
                    break;
                case "LightSwitchView" :
                    if(cameraInfo.getWlc() > 0) {
                        playControlViewList.add(new FeedLightSwitchView(context, viewStyle, imp));
                    }
                    break;
                case "PtzControlView" :
                    if(FenrofenDeviceUtil.isSupportPtz(cameraInfo)){
                        playControlViewList.add(new FeedPtzControlView(context, viewStyle, imp));
                    }
                    break;
                case "RecordVideoView" :
                    if(cameraInfo.getUvd() >= 2) {
                        // 升级到2的才有录像
                        playControlViewList.add(new FeedRecordVideoView(context, viewStyle, imp));
                    }
                    break;
                case "ScreenshotView" :
                    // Same getUvd() threshold as playback and recording: a feeder reporting
                    // getUvd() 1 gets none of those four buttons.
                    if(cameraInfo.getUvd() >= 2) {
                        playControlViewList.add(new FeedScreenshotView(context, viewStyle, imp));
                    }
                    break;
                case "PictureVideoView":
                    if(cameraInfo.getUvd() >= 2) {
                        playControlViewList.add(new FeedPictureVideoView(context, viewStyle, imp));
                    }
                    break;
            }
        }
        return playControlViewList;
    }    
    
    /**
     * Hunt builder: null for a null array, otherwise a new NORMAL-style list in tag order.
     */
    private static List<BasePlayControlView> getHuntControlView(Context context, CameraInfo cameraInfo, String[] stringArray, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (stringArray == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        for(String s:stringArray){
            switch (s){
                case "play_back" :
                    playControlViewList.add(new HuntPlayBackView(context, viewStyle, imp));
                    break;
                case "IntercomView" :
                    // Intercom uses isAllowIntercom2, while bell intercom below uses
                    // isAllowIntercom; the two tags consult different permission helpers.
                    if(FenrofenDeviceUtil.isAllowIntercom2(cameraInfo)){
                        playControlViewList.add(new HuntIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "BellIntercomView" :
                    if(FenrofenDeviceUtil.isAllowIntercom(cameraInfo)){
                        playControlViewList.add(new HuntBellIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "MotionAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        // A single motion button covers both alarm types: with control permission
                        // it appears when either motion or PIR is supported.
                        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) ||FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                            playControlViewList.add(new HuntMotionAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "map" :
                    playControlViewList.add(new HuntMapView(context, viewStyle, imp));
                    break;
                case "PictureVideoView" :
                    playControlViewList.add(new HuntDeviceAlbumView(context, viewStyle, imp));
                    break;
                case "weather" :
                    playControlViewList.add(new HuntWeatherView(context, viewStyle, imp));
                    break;
                case "RecordVideoView" :
                    playControlViewList.add(new HuntRecordVideoView(context, viewStyle, imp));
                    break;
                // Delete and download entries are added here without support or permission checks.
                case "DeleteSdRecordView" :
                    playControlViewList.add(new HuntDeleteSdRecordView(context, viewStyle, imp));
                    break;
                case "CalendarOpenView" :
                    playControlViewList.add(new HuntCalendarOpenView(context, viewStyle, imp));
                    break;
                case "TimeLapsePhotography" :
                    // Time-lapse appears when getTlr() is positive or getHnt() is 2. Example:
                    // getTlr() 0 with getHnt() 2 still shows it.
                    if(cameraInfo.getTlr() > 0 || cameraInfo.getHnt()==2) {
                        playControlViewList.add(new HuntTimeLapsePhotographyView(context, viewStyle, imp));
                    }
                    break;
                case "DownloadSdRecordView" :
                    playControlViewList.add(new HuntDownloadSdRecordView(context, viewStyle, imp));
                    break;
                case "ScreenshotView" :
                    playControlViewList.add(new HuntScreenshotView(context, viewStyle, imp));
                    break;
            }
        }
        return playControlViewList;
    }    


    /**
     * Shared builder for the generic live and playback paths. Returns null for a null array. It
     * first fixes one ViewStyle that every view in the list receives, then maps each tag
     * occurrence to at most one view in array order, checking capabilities, permissions,
     * CommonUtils.uiMode and CommonFunction.SOURCEAPP per tag.
     */
    public static List<BasePlayControlView> getControlView(Context context, CameraInfo cameraInfo, String[] stringArray, PlayControlImp imp) {
        List<BasePlayControlView> playControlViewList = new ArrayList<>();
        if (stringArray == null)
            return null;
        BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        // The style is decided in three overriding steps: NORMAL_SMALL for uiMode 1 on non-special
        // devices, NORMAL_SMALL for hunt-UI devices, then BABY_MONITOR for type 3 when uiMode is
        // not 1. Example: a type-3 hunt-UI device with uiMode 0 ends as BABY_MONITOR because the
        // last step wins.
        if(CommonUtils.uiMode==1 && !FenrofenDeviceUtil.isSpecialUiDevice(cameraInfo)){
            viewStyle = BasePlayControlView.ViewStyle.NORMAL_SMALL;
        }
        boolean isHunt = FenrofenDeviceUtil.isSupportHuntUI(cameraInfo);
        if(isHunt){
            viewStyle = BasePlayControlView.ViewStyle.NORMAL_SMALL;
        }
        if(cameraInfo.getDevTypeID()==3){
            if(CommonUtils.uiMode !=1){
                viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
            }
        }
        
        for(String s:stringArray){
            switch (s){
                case "PlayBackSdView" :
                    // The SD playback entry is built only in uiMode 1 or for hunt-UI devices, and
                    // then only when SD playback is supported.
                    if(CommonUtils.uiMode ==1 || isHunt){
                        if(FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)){
                            playControlViewList.add(new PlayBackSdView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PlayBackCloudView" :
                    // Cloud playback needs all four conditions: CustomUiManager reports cloud
                    // storage as 1, uiMode is 1 or the device uses hunt UI, the device is not
                    // special-UI, and canShowCloudVideo6 holds.
                    if(CustomUiManager.getCloudStorageEnable(context) == 1 && (CommonUtils.uiMode ==1 || isHunt)
                            && !FenrofenDeviceUtil.isSpecialUiDevice(cameraInfo) && FenrofenDeviceUtil.canShowCloudVideo6(cameraInfo)){
                        playControlViewList.add(new PlayBackCloudView(context, viewStyle, imp));
                    }
                    break;
                case "AlarmView" :
                    // The alarm and calendar entries use the reverse mode test to the playback
                    // tabs: they show when uiMode is not 1, or for special-UI devices in any mode.
                    if(CommonUtils.uiMode !=1 || FenrofenDeviceUtil.isSpecialUiDevice(cameraInfo)) {
                        playControlViewList.add(new AlarmEventView(context, viewStyle, imp));
                    }
                    break;
                case "BellIntercomView" :
                    // Type 16 gets the bell intercom unconditionally; the inner break leaves the
                    // switch before the isAllowIntercom check.
                    if(cameraInfo.getDevTypeID()==16){
                        playControlViewList.add(new BellIntercomView(context, viewStyle, imp));
                        break;
                    }
                    if(FenrofenDeviceUtil.isAllowIntercom(cameraInfo)) {
                        playControlViewList.add(new BellIntercomView(context, viewStyle, imp));
                    }
                    break;
                case "TamperAlarmView" :
                    if(cameraInfo.isAllowControl()){
                        // Tamper alarm needs control permission and isSupportTamperAlarm.
                        if(FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)){
                            playControlViewList.add(new TamperAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;

                case "quick_reply" :
                    if(FenrofenDeviceUtil.isSupportQuickReply(cameraInfo)){
                        playControlViewList.add(new QuickReplyView(context, viewStyle, imp));
                    }
                    break;
                case "DownloadSdRecordView" :
                    if(FenrofenDeviceUtil.isSupportDownloadSdRecord(cameraInfo)){
                        playControlViewList.add(new DownloadSdRecordView(context, viewStyle, imp));
                    }
                    break;
                case "DeleteSdRecordView" :
                    // Unlike download above, deleting SD records also requires isAllowControl.
                    if(cameraInfo.isAllowControl()){
                        if(FenrofenDeviceUtil.isSupportDeleteSdRecord(cameraInfo)){
                            playControlViewList.add(new DeleteSdRecordView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "CalendarOpenView" :
                    if(CommonUtils.uiMode !=1 || FenrofenDeviceUtil.isSpecialUiDevice(cameraInfo)) {
                        playControlViewList.add(new CalendarOpenView(context, viewStyle, imp));
                    }
                    break;
                case "IntercomView" :
                    // Same intercom rule as the baby and pet builders: getVtk() 3, plus
                    // getVideoCallEnable() 1 when the permission is 3.
                    if (cameraInfo.getPermission() == 3) {
                        if (cameraInfo.getVtk() == 3 && cameraInfo.getVideoCallEnable() == 1) {
                            playControlViewList.add(new IntercomView(context, viewStyle, imp));
                        }
                    } else {
                        if (cameraInfo.getVtk() == 3) {
                            playControlViewList.add(new IntercomView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PetFoodControlView":
                    if(cameraInfo.isAllowControl()) {
                        // Food control follows getPtf() and the feed-set button getPfp(), both
                        // behind isAllowControl. The feed-set view here is this package's
                        // PetFeedSetView and is never relabelled.
                        if (cameraInfo.getPtf()>0) {
                            playControlViewList.add(new PetFoodControlView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PetFoodSetControlView":
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getPfp()>0) {
                            playControlViewList.add(new PetFeedSetView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "charmView" :
                    if(cameraInfo.isAllowControl()) {
                        // The chime button is hidden only when getRng() is 0 or -1; any other
                        // value, negatives included, shows it. Example: getRng() -2 shows it.
                        if (cameraInfo.getRng()!=0 && cameraInfo.getRng()!=-1) {
                            playControlViewList.add(new ChimeReminderView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "SoundLightAlarmView" :
                    int sla = cameraInfo.getSla();
                    if(cameraInfo.isAllowControl()) {
                        // Shown when getSla() is positive and either bit 0x8 is clear or bit 0x10
                        // is set. Examples: 0x8 hides it (0x8 set, 0x10 clear), 0x18 shows it, 0x4
                        // shows it, and 0 or any negative value hides it.
                        if (sla>0 && ((0x8 != (sla & 0x8)) || 0!=(sla&0x10))) {
                            playControlViewList.add(new SoundLightAlarmSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PtzControlView" :
                    // The PTZ button follows isSupportPtz alone, as in the other builders.
                    if(FenrofenDeviceUtil.isSupportPtz(cameraInfo)){
                        playControlViewList.add(new PtzControlView(context, viewStyle, imp));
                    }
                    break;
                case "PetCallView" :
                    if(cameraInfo.isAllowControl()) {
                        if (cameraInfo.getPms() > 0) {
                            playControlViewList.add(new PetCallView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "SoundTouchView" :
                    // No sound-touch button for type 16, for devices without intercom permission,
                    // or for source apps 67, 75, 38 and 162. A device with getHnt() 2 is also
                    // skipped, because the inner break exits the switch before the add.
                    if(cameraInfo.getDevTypeID()!=16 && FenrofenDeviceUtil.isAllowIntercom(cameraInfo)) {
                        if (CommonFunction.SOURCEAPP != 67 &&
                                CommonFunction.SOURCEAPP != 75 &&
                                CommonFunction.SOURCEAPP != 38 && CommonFunction.SOURCEAPP != 162) {
                            if(cameraInfo.getHnt()==2){
                                break;
                            }
                            playControlViewList.add(new SoundTouchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "relayOnView":
                    // The relay button appears when getRel() is positive; activationCommonView
                    // later treats RelayOnView differently from other views.
                    if(cameraInfo.getRel()>0) {
                        playControlViewList.add(new RelayOnView(context, viewStyle, imp));
                    }
                    break;
                case "SirenView" :
                    if(cameraInfo.getVer()>=0x38){
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getSir() > 0) {
                                int dd = R.layout.layout_siren_item;
                                // On the 0x38-and-later path the layout switches to the small
                                // variant when the style is NORMAL_SMALL. The older getFlt() path
                                // uses the regular siren layout in every style.
                                if(viewStyle == BasePlayControlView.ViewStyle.NORMAL_SMALL){
                                    dd= R.layout.layout_siren_item_small;
                                }
                                playControlViewList.add(
                                        new SirenView(context, viewStyle, imp, dd));
                            }
                        }
                    }else{
                        if(cameraInfo.isAllowControl()) {
                            if (cameraInfo.getFlt() > 0) {
                                playControlViewList.add(
                                        new SirenView(context, viewStyle, imp, R.layout.layout_siren_item));
                            }
                        }
                    }
                    break;
                // The four voice entries are added whenever their tag is present, without
                // capability or permission checks.
                case "voiceRecord":
                    playControlViewList.add(new RecordVoiceView(context, viewStyle, imp));
                    break;
                case "voiceMicrophone":
                    playControlViewList.add(new MicrophoneView(context, viewStyle, imp));
                    break;
                case "voiceChanger":
                    playControlViewList.add(new VoiceChangerView(context, viewStyle, imp));
                    break;
                case "voiceHangUp":
                    playControlViewList.add(new HangUpView(context, viewStyle, imp));
                    break;

                case "MusicPlayView" :
                    if(cameraInfo.isAllowControl()){
                        // Same music rule as the baby builder: getMpc() decides from version 0x1C
                        // upward, and device type 3 alone decides below it.
                        if(cameraInfo.getVer()>=0x1C){
                            if(cameraInfo.getMpc() > 0){
                                playControlViewList.add(new MusicPlayView(context, viewStyle, imp));
                            }
                        }else if(cameraInfo.getDevTypeID()==3){
                            playControlViewList.add(new MusicPlayView(context, viewStyle, imp));
                        }
                    }
                    break;
                // Screenshot, picture-video and record buttons are added with no checks whenever
                // their tags appear.
                case "ScreenshotView" :
                    playControlViewList.add(new ScreenshotView(context, viewStyle, imp));
                    break;
                case "PictureVideoView" :
                    playControlViewList.add(new PictureVideoView(context, viewStyle, imp));
                    break;
                case "TimeLapsePhotography" :
                    // Same time-lapse rule as the hunt builder: getTlr() positive or getHnt() 2.
                    if(cameraInfo.getTlr() > 0 || cameraInfo.getHnt()==2) {
                        playControlViewList.add(new TimeLapsePhotographyView(context, viewStyle, imp));
                    }
                    break;
                case "RecordVideoView" :
                    playControlViewList.add(new RecordVideoView(context, viewStyle, imp));
                    break;
                case "CloseCamera" :
                    // Needs control permission and getSlp() above zero.
                    if(cameraInfo.isAllowControl() && cameraInfo.getSlp()>0) {
                        playControlViewList.add(new CloseCamera(context, viewStyle, imp));
                    }
                    break;
                case "MotionAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                            // With motion support and control permission, devices with getHnt() 2
                            // get HuntPirAlarmView in place of MotionAlarmView; the PIR case below
                            // makes the same swap.
                            if(cameraInfo.getHnt()==2 ){
                                playControlViewList.add(new HuntPirAlarmView(context, viewStyle, imp));
                            }else{
                                playControlViewList.add(new MotionAlarmView(context, viewStyle, imp));
                            }
                        }
                    }
                    break;
                case "PairPrefabricationPoint" :
                    // Preset points need isMaster plus PTZ and preset support.
                    if(cameraInfo.isMaster()) {
                        if(FenrofenDeviceUtil.isSupportPtz(cameraInfo) && FenrofenDeviceUtil.isSupportPreset(cameraInfo)){
                            playControlViewList.add(new PrefabricationPointView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "PirAlarmView" :
                    if(cameraInfo.isAllowControl()) {
                        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                            if(cameraInfo.getHnt()==2){
                                playControlViewList.add(new HuntPirAlarmView(context, viewStyle, imp));
                            }else{
                                playControlViewList.add(new PirAlarmView(context, viewStyle, imp));
                            }
                        }
                    }
                    break;
                case "PirSetView" :
                    // PirSetView is added whenever its tag is present.
                    playControlViewList.add(new PirSetView(context, viewStyle, imp));
                    break;
                case "HumitureView" :
                    // Shown if either getTmpr() or getHmd() is positive. Example: tmpr 0 with hmd
                    // 1 shows it.
                    if(cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
                        playControlViewList.add(new HumitureView(context, viewStyle, imp));
                    }
                    break;
                case "PetBarkAlarmView" :
                    // Bark alarm needs control permission and getDbd() positive; unlike the pet
                    // builder it does not consult isSupportPetNewUI or isSupportLaser.
                    if(cameraInfo.isAllowControl() && cameraInfo.getDbd()>0){
                        playControlViewList.add(new PetBarkAlarmView(context, viewStyle, imp));
                    }
                    break;
                case "LightSwitchView" :
                    // The light switch follows isAllowLightSwitch, as in the pair builder.
                    if(FenrofenDeviceUtil.isAllowLightSwitch(cameraInfo)){
                        playControlViewList.add(new LightSwitchView(context, viewStyle, imp));
                    }
                    break;
                case "RgbLightSwitchView" :
                    // Same RGB rule as the baby builder: version 0x31 or later and getRgb()
                    // positive, plus getSwitchLightEnable() 1 for permission 3.
                    if(cameraInfo.getPermission() == 3){
                        if(cameraInfo.getVer()>=0x31 && cameraInfo.getRgb()>0 && cameraInfo.getSwitchLightEnable() == 1){
                            playControlViewList.add(new RgbLightSwitchView(context, viewStyle, imp));
                        }
                    }else {
                        if (cameraInfo.getVer() >= 0x31 && cameraInfo.getRgb() > 0) {
                            playControlViewList.add(new RgbLightSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "LightScheduleView" :
                    if(cameraInfo.isAllowControl()) {
                        // The light schedule reads getFlt(), the same field the pre-0x38 siren
                        // path tests, so one positive value can enable both buttons.
                        if (cameraInfo.getFlt() > 0) {
                            playControlViewList.add(new LightScheduleView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "LightBrightnessView" :
                        // Brightness is withheld for SOURCEAPP 75, then requires control
                        // permission and isSupportLightBrightness.
                        if(CommonFunction.SOURCEAPP!=75){
                            if(cameraInfo.isAllowControl()) {
                                if(FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo)){
                                    playControlViewList.add(new LightBrightnessView(context, viewStyle, imp));
                                }
                            }
                        }
                    break;
                case "NightColorSwitchView" :
                    if(cameraInfo.isAllowControl()){
                        // When getDnm2() is positive it decides alone: the button shows only if
                        // bit 0x1 is clear, so 2 shows it and 3 hides it. When getDnm2() is zero
                        // or negative, getDnm() above 1 shows it.
                        int dnm2 = cameraInfo.getDnm2();
                        if(dnm2>0) {
                            if(1 != (dnm2&0x1)) {
                                playControlViewList.add(new NightColorSwitchView(context, viewStyle, imp));
                            }
                        }else if(cameraInfo.getDnm()>1){
                            playControlViewList.add(new NightColorSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "DegreeTour" :
                    if(cameraInfo.isAllowControl()){
                        // The tour button needs control permission and isSupportPatrol.
                        if(FenrofenDeviceUtil.isSupportPatrol(cameraInfo)){
                            playControlViewList.add(new TourView(context, viewStyle, imp));
                        }
                    }
                    break;
                case "weather" :
                    // Weather and map are added without checks; among the arrays, only the hunt
                    // tag lists contain them.
                    playControlViewList.add(new WeatherView(context, viewStyle, imp));
                    break;
                case "map" :
                    playControlViewList.add(new MapView(context, viewStyle, imp));
                    break;
            }
        }
        return playControlViewList;
    }
    
    /**
     * Re-activates views in an already built list. For each tag from getButtonFeatures, every view
     * whose getFeaturesTag() equals it is activated, with RelayOnView getting setRelayOnView(true,
     * false) instead. Views are visited in tag-array order, not list order, and views whose tag is
     * not in the set are left as they are. A null list returns with no action.
     */
    public static void activationCommonView(List<BasePlayControlView> list, CameraInfo cameraInfo){
        String[] featureTags = getButtonFeatures(cameraInfo);
        if (null == featureTags || null == list)
            return;
        for(String featureTag : featureTags){
            for(BasePlayControlView view : list){
                if(view.getFeaturesTag().equals(featureTag)){
                    if(view instanceof RelayOnView){
                        ((RelayOnView) view).setRelayOnView(true,false);
                    }else {
                        view.activationView();
                    }
                }
            }
        }
    }

    /**
     * Pair counterpart with the same relay special case. The tag set is always
     * pairPreviewFeatures, so pair playback tags such as "CalendarOpenView" are never activated by
     * this method.
     */
    public static void activationPairCommonView(List<BasePlayControlView> list, CameraInfo cameraInfo){
        String[] featureTags = pairPreviewFeatures;
        if (null == featureTags || null == list)
            return;
        for(String featureTag : featureTags){
            for(BasePlayControlView view : list){
                if(view.getFeaturesTag().equals(featureTag)){
                    if(view instanceof RelayOnView){
                        ((RelayOnView) view).setRelayOnView(true,false);
                    }else {
                        view.activationView();
                    }
                }
            }
        }
    }

    /**
     * Activates every view in list order. Iterating a null list throws NullPointerException, so
     * callers must pass a built list.
     */
    public static void activationAllView(List<BasePlayControlView> list) {
        for(BasePlayControlView view : list){
            view.activationView();
        }
    }

    /**
     * Invalidates every view in list order, with the same non-null precondition as
     * activationAllView.
     */
    public static void invalidAllView(List<BasePlayControlView> list) {
        for(BasePlayControlView view : list){
            view.invalidView();
        }
    }
    
    /**
     * Returns huntCommonFeatures only when the device type is not 2 and getHnt() is 2, and
     * commonFeatures otherwise; type 2 gets commonFeatures whatever getHnt() returns. Both
     * branches assign an array, so the result is never null.
     */
    private static String[] getButtonFeatures(CameraInfo cameraInfo){
        String[] stringArray = null;
        if(cameraInfo.getDevTypeID()!=2){
            stringArray = commonFeatures;
            if(cameraInfo.getHnt()==2){
                stringArray = huntCommonFeatures;
            }
        }else{
            stringArray = commonFeatures;
        }
        return stringArray;
    }

    /**
     * Linear search that returns the first view in list order whose features tag equals tag.
     * Returns null when the list is null or nothing matches. If two views share a tag, only the
     * earlier one can be reached through this method.
     */
    public static BasePlayControlView getFeaturesViewByTag(List<BasePlayControlView> list, String tag){
        if (list == null)
            return null;
        for(BasePlayControlView view : list){
            if(view.getFeaturesTag().equals(tag)){
                return view;
            }
        }
        return null;
    }

}

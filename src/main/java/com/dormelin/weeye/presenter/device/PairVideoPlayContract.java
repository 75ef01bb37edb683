/*
 * Declares the contract for a paired-device video play screen. It has a package-private Presenter
 * interface of commands (preview, PTZ, intercom, recording, screenshots) and a public View
 * interface of callbacks that update the screen. Both extend BasePresenter. Methods with empty
 * default bodies let an implementation compile without overriding them.
 */
package com.dormelin.weeye.presenter.device;

import android.net.Uri;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

public class PairVideoPlayContract {
    /**
     * Has no access modifier, so only types in this package can name it; its non-default methods
     * must all be implemented.
     */
    interface Presenter extends BasePresenter {
        void onResumePreview();

        void setFlightSwitch(boolean isOpen);

        /**
         * The argument is a channel index, like the one taken by stopPlay and the record methods.
         */
        void startScreenshot(int device_action_channel);

        void stopPlay(int channel);

        /**
         * Takes a direction string and is paired with stopPTZControl, which takes no arguments and
         * ends the movement.
         */
        void startPTZControl(String ptzDir);

        void stopPTZControl();

        /**
         * One-way and two-way intercom each have their own start and stop methods.
         */
        void startOneWayIntercom();

        void stopOneWayIntercom();

        void startTwoWayIntercom();

        void stopTwoWayIntercom();

        void setAutoCalibrate();

        void startRecordVideo(int channel);

        void stopRecordVideo(int channel);

        /**
         * View declares the same signature, so a class implementing both interfaces satisfies both
         * with one method.
         */
        int getCurrentPipMode();

        void setCloseCamera(boolean isClose);

        /**
         * These default bodies do nothing, so calling them on an implementation that does not
         * override them has no effect.
         */
        default void setDeviceResolution2(int resolution) { }

        default void startAnglePTZControl(String ptzDir){ }

        default void setSoundTouch(int type) { }

        default void setTwoWayIntercomParameter(int type) { }
    }

    /**
     * This interface is public, unlike Presenter, so it can be implemented outside this package.
     */
    public interface View extends BasePresenter {

        void showPlayToast(String message);

        int getCurrentPipMode();

        void setSleepView(int status);

        void stopSleepView();

        void setPirAlarmView(boolean open, boolean isShow);

        void setMotionView(boolean open, boolean isShow);

        void setLightSwitchView(boolean open, boolean isShow);

        void showSpeedDialog(boolean show);

        PairPreviewToolFragment getPreviewFragment();

        void onRefreshClick();

        boolean isRecording(int channel);

        void setNetworkStrengthView(int strength, String type);

        void setVoiceView(int allVolume, boolean isOpen);

        void setTalkVoiceVolume(int value);

        void setVoiceTalkView(boolean isShow, boolean isFocus);

        void setQuickReply(boolean isShow);

        void setPlayBackView(boolean isShow);

        void freshDoubleTalkView(String text);

        void showDoubleTalkView(boolean isShow, String text);

        void setAutoCalibrateView(boolean isVisible);

        void showSetPtzCalibration(boolean isShow);

        void setPresetPointView(boolean isDisplay);

        void showPrefabricationPoint();

        void setPtzControlView(boolean isShowTv);

        void setSMBVideoTypeView(boolean isShowTv, int streamType);

        void changeSMBVideoType();

        void hiddenScreenShotImage();

        void showScreenShotImage(int tag, Uri filePath, int type);

        void changePreviewVideo(int streamType);

        void connectFailed(int errorCode);

        void finishActivity();

        void playSuccess(int streamType);

        void playFailed(int errorCode);

        void startShowSirenTimeView(int sirenMaxTime);

        void autoHideToolView();

        /**
         * Returns the concrete PairVideoPlayPresenter rather than the Presenter interface.
         */
        PairVideoPlayPresenter getPresenter();

        void showTourView();

        void setTourView(boolean isDisplay);

        void showPlayRecordView(int channel, boolean isDisplay, boolean isPlaying);

        void hideLandToolBar(boolean isShowFullScreen);

        void setNetworkStrengthViewIot(int strength);

        void setHandTrackingView(boolean isOpen);

        void showHandTrack(boolean state);

        boolean isBackground();

        void splitScreen(boolean split);

        void setSplitScreenView(boolean isShow);

        void showLoadingView(boolean show);

        void videoViewStatus(int status);

        void hideBitRate(boolean isSupportVideo);

        void setBitRateView(String bitRateSpeed);

        void setBatteryPercent(boolean isDisplayBattery, boolean isCharging, int battery);

        void playBack();

        PairTextureView getSmallTexture();

        void showPTZCloudLandView(boolean isFreeTime);

        void changeAovVideoType(int type);

        void setAovVideoTypeView(boolean isDisplay);

        void pipSwitch(boolean isChecked);

        void showPtzControlView();

        void setSirenEnable(boolean enable);

        /**
         * Takes two booleans, unlike Presenter's one-argument setCloseCamera, so the two are
         * separate methods.
         */
        void setCloseCamera(boolean closeCamera, boolean isDisplay);

        void showToast(int tipId);

        void showPrefabricationPointLand(boolean show);

        void showRecordView(boolean isShown);

        default void connectDeviceCallback(int langIndex) {}

        /**
         * Returns 0 unless overridden.
         */
        default int getSoundTouchType() {
            return 0;
        }

        /**
         * Presenter declares the same signature with a default body, so a class implementing both
         * interfaces must override it to resolve the conflicting defaults.
         */
        default void setTwoWayIntercomParameter(int streamType) {}

        default void setVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {}

        default void callbackVideoInfo(int channel,String videoInfo) {}

        default void getDeviceParamsSuccess() {}

        /**
         * Presenter declares this method as abstract, so a class implementing both interfaces must
         * still provide its own body.
         */
        default void setAutoCalibrate() {}

        default void initSetView(boolean showChannel) {}

        default void showResetToAddDeviceDialog() {}

        void requestAudioPermissionClick();

        /**
         * Returns a boolean for the permission check, while requestAudioPermissionClick above
         * returns nothing.
         */
        boolean onCheckAudioPermissionClick();

        void onChangeScreen();

        /**
         * Takes a title and a file path string, unlike showScreenShotImage, which takes a Uri.
         */
        void showPresetSnapShot(String title, String path);
    }
}

/*
 * Base class for playback screens that implements the play-control callback interface with empty
 * or false-returning defaults, so subclasses override only the controls they support and must
 * supply the three view activation methods. The one shared logic is recording state: isRecording
 * and showRecordView find the record control among `featuresViews` by the RecordVideoView simple
 * class name. They then talk to it either directly as a RecordVideoView or through the generic
 * control call of IPlayCloudExtraControl.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.view.newplaycontrol.NewRecordVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.IPlayCloudExtraControl;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;

import java.util.List;

/**
 * <p>
 * Description:播放界面的base界面
 * 1、实现播放控制View的相关实现
 * <p>
 */
public abstract class BasePlayFragment extends BaseFragment implements PlayControlImp {

    /**
     * The list of control views searched by tag in isRecording and showRecordView; it is expected
     * to be filled by a subclass before either is called.
     */
    public List<BasePlayControlView> featuresViews;
    public List<View> views;

    public void showAlarmEventList() {
    }

    public void showCalendarView() {
    }

    public abstract void activationCommonView();

    public abstract void activationAllView();

    public abstract void invalidAllView();

    /**
     * Default reports that two-way intercom did not start; subclasses with intercom support
     * override it.
     */
    public boolean startTwoWayIntercom() {
        return false;
    }

    public void showPtzControlView() {

    }

    public void showLightBrightnessView() {

    }

    public void stopTwoWayIntercom() {

    }

    /**
     * Default returns false, meaning the switch was not applied.
     */
    public boolean setFlightSwitch(boolean flag) {
        return false;
    }

    public void startOneWayIntercom() {

    }

    public void stopOneWayIntercom() {

    }

    public void stopVoiceTalk() {

    }

    public void setMicrophoneEnable(int select) {

    }

    @Override
    public void showHumitureView() {

    }

    @Override
    public void sendTamperAlarmData(boolean isOpen) {

    }

    @Override
    public void sendChimeReminderData(boolean isOpen) {

    }

    @Override
    public void sendPirAlarmData(boolean isOpen) {

    }

    @Override
    public void setMotionAlarm(boolean isOpen) {

    }

    @Override
    public void pirSetClick() {

    }

    @Override
    public void closeCamera(boolean isCloseCamera) {

    }

    @Override
    public void updateControlView() {

    }

    @Override
    public void startScreenshot() {

    }

    @Override
    public void startRecordVideo() {

    }

    @Override
    public void stopRecordVideo() {

    }

    /**
     * Returns the recording flag of the record control, or false when no control with the
     * RecordVideoView tag exists or it has neither supported type.
     */
    public boolean isRecording() {
       // The tag is the simple class name, so any control registered under that name is found,
       // even if it is a cloud control view and not a RecordVideoView.
       BasePlayControlView tempPlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, RecordVideoView.class.getSimpleName());
        if(tempPlayControlView instanceof RecordVideoView){
            Logger.i("tttt---", "1");
            return ((RecordVideoView)tempPlayControlView).isRecording();
        } if(tempPlayControlView instanceof IPlayCloudExtraControl){
            IPlayCloudExtraControl control = (IPlayCloudExtraControl) tempPlayControlView;
            if (tempPlayControlView instanceof NewRecordVideoPlayCloudControlView) {
                return (Boolean) control.control(new RecordVideoPlayCloudControlView.RecordViewData(0));
            }
            return (Boolean) control.control(new RecordVideoPlayCloudControlView.RecordViewData(0));
        }
        return false;
    }

    /**
     * Shows or hides the record control's check view and sets its recording look, using the same
     * tag lookup as isRecording; nothing happens when no matching control exists.
     */
    public void showRecordView(boolean isShow, boolean isRecording) {
        BasePlayControlView tempPlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, RecordVideoView.class.getSimpleName());
        if(tempPlayControlView instanceof RecordVideoView){
            Logger.i("tttt---", "2");
            ((RecordVideoView)tempPlayControlView).showCheckView(isShow, isRecording);
        }else if(tempPlayControlView instanceof IPlayCloudExtraControl){
            IPlayCloudExtraControl control = (IPlayCloudExtraControl) tempPlayControlView;
            // The two flags are packed in the order isShow then isRecording and sent with request
            // code 1.
            Object[] args = {isShow, isRecording};
            control.control(new RecordVideoPlayCloudControlView.RecordViewData(1, args));
        }
    }

    @Override
    public void onCloseSirenClick() {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void startRecordVoice() {

    }

    @Override
    public void stopRecordVoice() {

    }

    @Override
    public void startVoiceChanger() {

    }

    @Override
    public void stopVoiceChanger() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startSiren() {

    }
}

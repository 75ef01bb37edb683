/*
 * Groups the call screen's two interfaces. Presenter is what the screen calls into for answering,
 * hanging up, talk, mute, voice messages, device params and the door. View is what
 * BellCallPresenter drives in return, from loading and talking states to the video surfaces and
 * the password prompt.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

import java.util.ArrayList;

/**
 * Holder of the presenter and view contracts of the incoming doorbell call screen.
 */
public class BellCallContract {

    interface Presenter extends BasePresenter {

        CameraInfo getBellInfo();

        void setBellInfo(CameraInfo bellInfo);

        BaseJSONObject getBellJsonInfo();

        String getDeviceName();

        /**
         * In BellCallPresenter this returns at once when a link is already up or being made, so it
         * can be called more than once.
         */
        void connectIpcIfNeed();

        void connectOtherBell();

        void onBellAnswer();

        void onBellHangUp();

        void removeTimeOutMsg();

        void openMute(boolean mute);

        void setEnableVQEVoice(boolean enable);

        int getCurrentSoundTouchType();

        /**
         * Only stores the type; setSoundTouch applies one immediately, and a stored non-zero type
         * is applied again whenever talk starts.
         */
        void setCurrentSoundTouchType(int type);

        void setSoundTouch(int type);

        void getVoiceMailList();

        ArrayList<VoiceMailInfo> getCustomVoiceMailList();

        void sendVoiceMail(VoiceMailInfo voiceMailInfo);

        /**
         * Null until getDeviceparams has succeeded, and reset when the presenter switches bells.
         */
        DeviceParams getCachedDeviceParams();

        void getDeviceparams();

        void setVideoPwdDialog();

        void openTheDoor();

        void onDestroy();
    }

    public interface View extends BasePresenter {

        boolean isMultiCamera();

        void resetCallView();

        void hideCallCallView();

        /**
         * Read when the preview starts: the sound flag turns mute off and the talk flag starts
         * two-way talk.
         */
        boolean isSoundCheck();

        boolean isTalkCheck();

        void goVoiceBellTalk();

        void hideLoadingView();

        void closeActivity();

        void hideVideoLoadingView();

        void showImageContent(String imgUrl);

        void showAcceptView();

        void snapPlay(String path);

        void showReceiveAgain(BaseJSONObject jsonObject);

        void showTalkingView(boolean isDouble, boolean startTalkAfterSet);

        void showRefreshView();

        void showVoiceView(boolean video);

        void setVoiceIcon();

        PPSGLSurfaceView getVideoView();

        PPSGLSurfaceView[] getMultiVideoView();

        void updateSpeakTime(String time);

        void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener);

        void setPwdViewGone();

        void showPrepareView(boolean isDouble, String prepareDoubleDevicename);

        void showSmeTalkDialog();
    }
}

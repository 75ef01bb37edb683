/*
 * Declares what the paired playback presenter and its screen offer each other. Most calls take a
 * typePlay or typePlayback int that picks which recording the action applies to. The view hands
 * back the concrete PairPlayBackPresenter and an array of video views, and receives play times,
 * alarm times, pause, record, split-screen and picture-in-picture states from the presenter.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.util.ArrayList;

import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Presenter and view contracts of the paired playback screen (SD card and cloud recordings of a
 * two-lens camera).
 */
public class PairPlayBackContract {
    public interface Presenter extends BasePresenter {
        /**
         * isSwitch tells a resume after switching apart from a plain resume.
         */
        void onResumePlaybackVideo(int typePlay, boolean isSwitch);

        void stopPlay(int typePlay);

        void setSoundTouch(int progress);

        void getPlaybackVideoData();

        boolean isLowPowerDevice();

        /**
         * Same signature on both sides: a play time split into hour, minute and second for one
         * playback type.
         */
        void freshCurPlayTime(int typePlayback, int hour, int minute, int second);

        void startScreenshot(int typePlay);

        void startRecordVideo(int typePlay);

        void stopRecordVideo(int typePlay);
    }

    public interface View {
        PairPlayBackPresenter getPresenter();

        IjkVideoView[] getCloudVideoViews();

        void freshCurPlayTime(int typePlayback, int hour, int minute, int second);

        /**
         * Alarm periods of one playback type, to be marked on the time bar.
         */
        void addAlarmTime(int type, ArrayList<VideoTimeRecord> videoTimeRecords);

        void videoViewStatus(int status);

        void setPauseView(int typePlay, boolean pause);

        void splitScreen(boolean split);

        void pipSwitch(boolean isPip);

        void showRecordView(boolean isShown);

        void showPlayRecordView(int typePlay, boolean isDisplay, boolean isPlaying);

        void onChangeScreen();

        void showAlarmEventList();

        /**
         * The speeds offered to the user as factors; onSpeedClickLand receives the chosen one.
         */
        double[] getSpeedList();

        void onSpeedClickLand(double speedFactor);

        void hideLandToolBar(boolean hide);

        void hideTitle(boolean hide);

        void autoHideToolView();

        void setVoiceView(int typePlay, boolean open);

        void onPausePlayback(boolean isPause);

        void showScreenShotImage(String path);
    }
}

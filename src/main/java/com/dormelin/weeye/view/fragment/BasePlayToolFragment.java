/*
 * Base class for a play screen's tool bar. The host screen hands the tool bar its presenter and
 * view contract through the setters. The getters return null until the host has done so.
 * Subclasses must implement the abstract voice-talk, record, tool-visibility and activation hooks.
 * The other hooks (preview status, screenshot, speed, relay, popups) do nothing here, and their
 * getters return null, so callers must check for null unless the subclass overrides them.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.pop.VideoTypePop;

/**
 * Base of the tool bars under a play screen (live, SD playback, cloud playback): they drive the
 * screen's presenter and are told by the screen what to show. playMode is the page it serves.
 */
public abstract class BasePlayToolFragment extends Fragment {
    /**
     * Read by subclasses; nothing in this class assigns it, so it stays 0 unless a subclass or the
     * host sets it.
     */
    protected int playMode;
    private SingleVideoPlayPresenter playPresenter;
    private SingleVideoPlayContract.View viewContract;

    public SingleVideoPlayPresenter getPlayPresenter() {
        return playPresenter;
    }

    public void setPlayPresenter(SingleVideoPlayPresenter playPresenter) {
        this.playPresenter = playPresenter;
    }

    public SingleVideoPlayContract.View getViewContract() {
        return viewContract;
    }

    public void setViewContract(SingleVideoPlayContract.View viewContract) {
        this.viewContract = viewContract;
    }

    public abstract void setVoiceTalkView(boolean isEnable, boolean isOpen);

    public abstract void dealToolsView();

    public abstract void hideToolView();

    public abstract boolean isRecording();

    public abstract int getCurVideoId();

    public abstract void activationView();

    public abstract void onVoiceClick();

    public abstract void showRecordView(boolean isEnable, boolean isRecord);

    public void setPreviewToolViewStatus(boolean enable) {
    }

    public void invalidateView() {
    }

    /**
     * Null unless overridden, as are the two view getters below.
     */
    public VideoTypePop getPopTypeView() {
        return null;
    }

    public View getLandResolutionView() {
        return null;
    }

    public View getPortraitView() {
        return null;
    }

    public void closePopTypeView() {
    }

    public void setScreenshotView(boolean enable) {
    }

    public void showHideChangeScreenBtn(boolean isShow) {
    }

    public void updateSpeedView(double speed) {
    }

    public void showSpeedView(boolean isShow) {
    }

    public void setRelayEnable(boolean isEnable) {
    }
}

package com.dormelin.weeye.view.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the tool bars under a paired-camera play screen (live or playback). The hosting activity
 * is the screen's view contract V; its presenter P is handed over by the subclass. playMode is the
 * page the bar serves.
 */
public abstract class BasePairToolFragment<P, V> extends Fragment {
    protected int playMode;
    private P playPresenter;
    private V viewContract;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (viewContract == null) {
            viewContract = (V) (getParentFragment() != null ? getParentFragment() : context);
        }
    }

    public P getPlayPresenter() {
        return playPresenter;
    }

    public void setPlayPresenter(P playPresenter) {
        this.playPresenter = playPresenter;
    }

    public V getViewContract() {
        return viewContract;
    }

    public void setViewContract(V viewContract) {
        this.viewContract = viewContract;
    }

    public abstract void setVoiceTalkView(boolean isEnable, boolean isOpen);

    public abstract void dealToolsView(int orientation);

    public abstract void hideToolView();

    public abstract boolean isRecording();

    public abstract int getCurVideoId();

    public abstract void activationView();

    public abstract void onVoiceClick();

    public abstract void showRecordView(boolean isEnable, boolean isRecord);
}

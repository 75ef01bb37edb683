package com.dormelin.weeye.view.fragment;

import android.os.Bundle;

/**
 * The tool bar under SD-card and cloud playback of the single camera screen: snapshot, record,
 * sound, speed, calendar and full screen, as ArentiPlaybackToolFragment lays them out.
 */
public class PlaybackToolFragment extends ArentiPlaybackToolFragment {

    /**
     * The mode is stored as a Serializable Integer, as ArentiPlaybackToolFragment reads it.
     */
    public static PlaybackToolFragment newInstance(int playModeType) {
        PlaybackToolFragment playToolFragment = new PlaybackToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playModeType);
        playToolFragment.setArguments(bundle);
        return playToolFragment;
    }
}

package com.dormelin.weeye.play;

import android.content.Context;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * The alarm clip player's mode: the short-clip side of the cloud playback mode, without the time
 * ruler. It plays the clip of the message given to setCurrentShortVideoData, from the cache or
 * after downloading it, and keeps the key and encryption version the clip was opened with.
 */
public class CloudShortVideoControlMode extends CameraPlayBackCloudControlMode {

    public CloudShortVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View viewCallback, Context context, String mAccessToken, IjkVideoView videoView) {
        super(presenter, viewCallback, context, mAccessToken, videoView);
        setRuler(false);
    }
}

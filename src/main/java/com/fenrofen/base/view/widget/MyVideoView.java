package com.fenrofen.base.view.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays a short guide video in a loop, muted; show(path) takes a file path or URL.
 */
public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String path) {
        setVisibility(VISIBLE);
        setVideoURI(Uri.parse(path));
        setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.setVolume(0f, 0f);
            start();
        });
    }
}

/*
 * Plays a video whose location comes in the videoPath extra, with standard media controls,
 * starting once it is prepared. It pauses in onPause and stops playback in onDestroy. A missing or
 * empty path closes the screen at once.
 */
package com.elvifen.module_add_device.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;

/**
 * Plays an installation guide video given by its address (a path of the server's pictures or a
 * full address).
 */
public class VideoPlayerActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_installation_guide));
        videoView = findViewById(R.id.video_view);
        String path = getIntent().getStringExtra("videoPath");
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        // A value that does not start with http or / and does not contain :// is treated as
        // relative and prefixed with Constant.imgPreview. For example, 'guide.mp4' becomes
        // Constant.imgPreview followed by 'guide.mp4', while '/sdcard/guide.mp4' is used as given.
        if (!path.startsWith("http") && !path.startsWith("/") && !path.contains("://")) {
            path = Constant.imgPreview + path;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(path));
        // Playback starts only after preparation, not when the URI is set.
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}

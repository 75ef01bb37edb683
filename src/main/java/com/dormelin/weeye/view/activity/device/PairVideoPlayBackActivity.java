package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.PairSdPlayBackFragment;

/**
 * Playback screen of a paired camera, under the bar with the camera's name. The page reads the
 * camera, play type and start time from this screen's extras.
 */
@Route(path = "/app/device/pair/PairVideoPlayBackActivity")
public class PairVideoPlayBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair_video_play_back);
        setTitle(((CameraInfo) getIntent().getSerializableExtra("cameraInfo")).getDeviceName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_pair_play_back, PairSdPlayBackFragment.newInstance())
                    .commit();
        }
    }
}

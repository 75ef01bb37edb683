/*
 * Takes the camera from the intent extras, falling back to the SDK's current camera, and opens the
 * sleep-care or play-care screen with that camera under the same cameraInfo key. onCreate sets the
 * layout before initData and initView, since initView looks up the two rows in it.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

/**
 * Intelligent care of a baby camera: the entries to its sleep-care and play-care settings.
 */
public class IntelligenceCareActivity extends BaseActivity {

    /**
     * Never null after initData unless the SDK itself has no current camera.
     */
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_care);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        // The fallback also covers extras that exist but hold no cameraInfo entry.
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_intelligence_care));
        findViewById(R.id.layout_sleep_care).setOnClickListener(v -> open(SleepCareActivity.class));
        findViewById(R.id.layout_play_care).setOnClickListener(v -> open(PlayCareActivity.class));
    }

    private void open(Class<?> cls) {
        // A tap that follows another too closely opens nothing.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passed on under the key this screen reads itself, so the next screen works on the same
        // camera.
        bundle.putSerializable("cameraInfo", cameraInfo);
        start2Activity(cls, bundle);
    }

    /**
     * The caller refreshes the device's settings on RESULT_OK.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}

package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerPir2Component;
import com.dormelin.weeye.di.modules.setting.PirModule;

/**
 * The detection settings opened from the live view: the PIR settings plus the PIR test and the
 * smart (AI) detection entry.
 */
public class DetectionSettingActivity extends PirActivity {

    @BindView(R.id.layout_pir_test)
    View layout_pir_test;
    @BindView(R.id.layout_smart_detection)
    View layout_smart_detection;

    @Override
    protected void inject() {
        DaggerPir2Component.builder().pirModule(new PirModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        if (isFinishing()) return;
        setTitle(getString(R.string.device_sport_detection));
        layout_pir_test.setVisibility(FenrofenDeviceUtil.isSupportPir(presenter.getCameraInfo()) ? View.VISIBLE : View.GONE);
        layout_smart_detection.setVisibility(FenrofenDeviceUtil.isSupportHumanTrack(presenter.getCameraInfo()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (view.getId() == R.id.layout_pir_test) {
            start2Activity(PirTestActivity.class, bundle);
        } else if (view.getId() == R.id.layout_smart_detection) {
            start2Activity(IntelligentDetectionActivity.class, bundle);
        } else {
            super.onViewClicked(view);
        }
    }
}

package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

/**
 * The cloud-storage trial of a camera ("cameraInfo"), offered from the home list's tools for an
 * owner's camera whose product has the trial.
 */
public class CloudExActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_cloud_ex);
        setTitle(getString(R.string.start_cloud_ex_title));
        CameraInfo cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        if (cameraInfo != null) {
            ((TextView) findViewById(R.id.tv_cloud_ex_device)).setText(cameraInfo.getDeviceName());
        }
    }
}

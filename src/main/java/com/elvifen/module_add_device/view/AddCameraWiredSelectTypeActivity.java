/*
 * Lets the user pick wired or Wi-Fi for a camera and opens PowerOnActivity with the incoming
 * extras plus the chosen "DistributionType". An OK result from further along is handed back to the
 * caller, and this screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;

/**
 * A camera that can be wired or on Wi-Fi: the user says which, and its power-on guide follows
 * with that pairing mode.
 */
public class AddCameraWiredSelectTypeActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_wired_select_type);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_camera));
        findViewById(R.id.ll_wired).setOnClickListener(v -> go(Distribution.DISTRIBUTION_WIRED));
        // Wi-Fi keeps the mode this screen was opened with, or QR when the extras carry none.
        findViewById(R.id.ll_wifi).setOnClickListener(v -> go(bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR)));
    }

    private void go(int distributionType) {
        // This is a copy, so a later tap on the other option still starts from the original
        // extras.
        Bundle next = new Bundle(bundle);
        next.putInt("DistributionType", distributionType);
        intoNextStep(PowerOnActivity.class, next, 35);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out, leaves this screen open for another choice.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

/**
 * Advanced services of a camera offering more than one. The ONVIF entry shows for cameras that
 * support it and opens its settings with the launch extras.
 */
public class SeniorSettingActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_settings);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_advanced_service));
        CameraInfo info = bundle.getSerializable("cameraInfo") instanceof CameraInfo
                ? (CameraInfo) bundle.getSerializable("cameraInfo") : FenrofenUser.getInstance().getCameraInfo();
        View layoutOnvif = findViewById(R.id.layout_onvif_settings);
        layoutOnvif.setVisibility(info != null && info.getSvc() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_tour).setVisibility(View.GONE);
        findViewById(R.id.layout_encode_mode).setVisibility(View.GONE);
        layoutOnvif.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnvifSettingActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}

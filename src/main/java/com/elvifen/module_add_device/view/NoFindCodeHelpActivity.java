/*
 * Help page for finding the device's QR code, with two ways out: choosing the device from a list,
 * or typing its code in InputSnActivity. Both receive the incoming extras unchanged.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;

/**
 * Where the device's QR code is, for a user who cannot find it; the device can also be chosen
 * from the list instead.
 */
public class NoFindCodeHelpActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_find_code_help);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_cannot_find_qrcode));
        findViewById(R.id.tv_manual_add).setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // CustomUiManager.isArentiOldAdd picks the cloud-driven list over
            // AddSeriesTypeActivity; this page closes after either.
            Intent intent = new Intent(this, CustomUiManager.isArentiOldAdd() ? AddSeriesTypeByServerActivity.class : AddSeriesTypeActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        });
        findViewById(R.id.tv_input_sn).setOnClickListener(v -> {
            // This page stays open beneath the code entry, so backing out of it returns here.
            Intent intent = new Intent(this, InputSnActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}

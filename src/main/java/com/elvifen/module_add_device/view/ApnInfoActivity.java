/*
 * Collects the APN, user name and password for an inserted SIM card, adds them to the incoming
 * extras and opens SmartWiFiActivity to wait for the join, then closes with RESULT_OK.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;

/**
 * The APN of the SIM card typed in by hand, for a 4G camera whose carrier the app does not know;
 * the join is then waited for with it.
 */
public class ApnInfoActivity extends BaseActivity {

    private EditText etApn;
    private EditText etUsername;
    private EditText etPassword;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn_info);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_4g_device_apn_info));
        etApn = findViewById(R.id.et_apn);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // Only the APN is required; an empty or all-blank entry stops with a toast.
            String apn = etApn.getText().toString().trim();
            if (TextUtils.isEmpty(apn)) {
                showToast(getString(R.string.add_apn_empty));
                return;
            }
            bundle.putString("apn", apn);
            bundle.putString("apn_username", etUsername.getText().toString().trim());
            // The password is kept untrimmed, unlike the APN and user name, so spaces in it
            // survive.
            bundle.putString("apn_password", etPassword.getText().toString());
            bundle.putBoolean("isapnInfo", true);
            start2Activity(SmartWiFiActivity.class, bundle);
            // SmartWiFiActivity is started without a result request; RESULT_OK lets the screen
            // that opened this one close behind it.
            setResult(RESULT_OK);
            finish();
        });
    }
}

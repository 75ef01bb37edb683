/*
 * Offers two ways on from the QR-code guide: the scan button opens a scan screen and closes this
 * one, while the cannot-find link opens a help screen and leaves this one on the back stack. Both
 * hand on the incoming extras.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;

/**
 * Before scanning: where the QR code on a device is. The scan then opens; a user without a code
 * goes to the help.
 */
public class ScanHelpActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_help);
        // Falls back to an empty Bundle so putExtras below is never given null.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_add_scan_qrcode));
        findViewById(R.id.tv_scan).setOnClickListener(v -> {
            // A tap NoDoubleClickUtil reports as a double click starts nothing.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // The CustomUiManager check picks which of the two scan screens opens.
            Intent intent = new Intent(this, CustomUiManager.isFenrofen() ? ScanAndBleAddDeviceActivity.class : ScanAddDeviceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        });
        findViewById(R.id.tv_cannot_find_qrcode).setOnClickListener(v -> {
            Intent intent = new Intent(this, NoFindCodeHelpActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}

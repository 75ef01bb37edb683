/*
 * Shows Bluetooth or QR-code instructions depending on the mode extra. On next, it opens the
 * matching search screen with a copy of the extras and closes itself; only the Bluetooth path adds
 * the Bluetooth distribution type.
 */
package com.elvifen.module_add_device.view.hunt;

import android.os.Bundle;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.common.Distribution;

/**
 * How to put the hunting camera into the chosen pairing mode ("bt" or "qr"); next goes to the
 * Bluetooth search or to the code scan.
 */
public class NetModeVideoActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_mode_video);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        // Only the exact string bt selects Bluetooth; any other value, or no mode extra at all,
        // falls to the QR path. Calling equals on the literal avoids a null pointer.
        boolean bt = "bt".equals(bundle.getString("mode"));
        setTitle(getString(bt ? R.string.add_mode_bt : R.string.add_mode_qrcode));
        TextView tvDes = findViewById(R.id.tv_des);
        tvDes.setText(bt ? R.string.add_hunt_bt_des : R.string.add_hunt_qr_des);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // A tap flagged as a double click opens nothing.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            Bundle next = new Bundle(bundle);
            if (bt) {
                next.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                start2Activity(BleSearchDeviceActivity.class, next);
            } else {
                start2Activity(HuntScanActivity.class, next);
            }
            finish();
        });
    }
}

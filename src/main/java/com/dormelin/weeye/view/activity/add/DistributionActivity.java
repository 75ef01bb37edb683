/*
 * Offers the other pairing methods, and hides the hotspot and wired choices unless the incoming
 * extras set show_other. A choice copies the incoming extras, adds its DistributionType and opens
 * the next step. An OK result from that step is passed back and this screen closes, so the chain
 * unwinds.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.NoDoubleClickUtil;

/**
 * Another way to pair the device after one failed: the code the phone shows, the device's
 * hotspot, or a network cable. Each goes on with the flow's extras and its own mode.
 */
public class DistributionActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution);
        // Falls back to an empty bundle, so later reads and the copy in go never meet null.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration));
        boolean showOther = bundle.getBoolean("show_other", false);
        findViewById(R.id.ll_ap).setVisibility(showOther ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_wired).setVisibility(showOther ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_qc).setOnClickListener(v -> go(Distribution.DISTRIBUTION_QR, RouterWiFiActivity.class));
        findViewById(R.id.ll_ap).setOnClickListener(v -> go(Distribution.DISTRIBUTION_AP, RouterWiFiActivity.class));
        findViewById(R.id.ll_wired).setOnClickListener(v -> go(Distribution.DISTRIBUTION_WIRED, ConnectDeviceActivity.class));
    }

    private void go(int distributionType, Class<?> next) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        // Copied so that the DistributionType put here does not change the bundle the other
        // choices copy from when the user comes back and picks again.
        Bundle nextBundle = new Bundle(bundle);
        nextBundle.putInt("DistributionType", distributionType);
        // 60 is the request code; onActivityResult checks only the result code.
        intoNextStep(next, nextBundle, 60);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A missing result intent is replaced by an empty one, so the caller receives an
            // Intent along with RESULT_OK.
            setResult(RESULT_OK, data == null ? new Intent() : data);
            finish();
        }
    }
}

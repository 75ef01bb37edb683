/*
 * Help screen for QR pairing. It reads the device type and sets up a hidden help link whose web
 * page title depends on that type. It also sets up a second button that either opens offline
 * feedback for type 7 or restarts pairing in QR distribution mode. A successful result from that
 * pairing screen is handed back to this screen's caller, and this screen then closes.
 */
package com.dormelin.weeye.view.activity.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.fenrofen.base.common.Distribution;

public class ScanQRFailedActivity extends BaseActivity {
    /**
     * The launching intent's extras, reused and extended with pairing options when the other mode
     * is started.
     */
    private Bundle bundle;
    @BindView(R.id.tv_other_mode)
    public TextView tv_other_mode;
    /**
     * Device type code, defaulting to 2 when absent; it chooses the help title and what the
     * other-mode button does.
     */
    private int deviceTypeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_help);
        setTitle(getString(R.string.com_help));
        // A saved value wins over the intent so the type survives recreation; onSaveInstanceState
        // writes it back.
        if (savedInstanceState != null) {
            deviceTypeID = savedInstanceState.getInt("deviceTypeID", 2);
        } else {
            deviceTypeID = getIntent().getExtras().getInt("deviceTypeID", 2);
        }
        bundle = getIntent().getExtras();
        TextView viewHelp = (TextView) findViewById(R.id.tv_view_help);
        // The help link starts hidden here, so its listener runs only if something else makes it
        // visible.
        viewHelp.setVisibility(View.GONE);
        viewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String localType = CommonUtils.getLangType(ScanQRFailedActivity.this);
                // Every device type opens the same page 2.html for the current language and only
                // the web view title changes, e.g. type 8 gets the flight camera title and an
                // unlisted type such as 3 gets the generic help title.
                String url = FenrofenSmartSdk.apiServer + "/help/" + localType + "/2.html";
                switch (deviceTypeID) {
                    case 2:
                        CommonWebViewActivity.createWebView(ScanQRFailedActivity.this, url, getString(R.string.com_camera), 1);
                        break;
                    case 8:
                        CommonWebViewActivity.createWebView(ScanQRFailedActivity.this, url, getString(R.string.com_flight_camera), 1);
                        break;
                    case 4:
                        CommonWebViewActivity.createWebView(ScanQRFailedActivity.this, url, getString(R.string.com_doorbell), 1);
                        break;
                    case 5:
                        CommonWebViewActivity.createWebView(ScanQRFailedActivity.this, url, getString(R.string.com_battery_camera), 1);
                        break;
                    default:
                        CommonWebViewActivity.createWebView(ScanQRFailedActivity.this, url, getString(R.string.com_help), 1);
                        break;
                }
            }
        });

        // Chime pairing hides the other-mode button, but the type 7 check below runs afterwards,
        // so type 7 shows it even when FLAG_CHIME is set.
        if (bundle.getBoolean("FLAG_CHIME",false)){
            tv_other_mode.setVisibility(View.GONE);
        }

        // Device type 7 offers offline feedback instead of another pairing mode
        if (7 == deviceTypeID) {
            tv_other_mode.setVisibility(View.VISIBLE);
            tv_other_mode.setText(getResources().getString(R.string.device_help_offline_feedback));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics event recorded each time the screen becomes visible.
        StatInterface.getInstance().addData(null, "021001");
    }

    @OnClick(R.id.tv_other_mode)
    public void onOtherModeClick() {
        StatInterface.getInstance().addData(null, "021003");
        if (7 == deviceTypeID) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
            bundle.putString("buildDefault", "Y");
            ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
        } else {
            // Adds the QR distribution options to the original extras so the next screen also
            // receives every value this screen was started with; request code 0x42 is matched in
            // onActivityResult.
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
            bundle.putBoolean("show_other", true);
            start2ActivityForResult(DistributionActivity.class, bundle, 0x42);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("deviceTypeID", deviceTypeID);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is forwarded; a cancelled or empty result leaves
        // this screen open.
        if (requestCode == 0x42 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        }
    }
}

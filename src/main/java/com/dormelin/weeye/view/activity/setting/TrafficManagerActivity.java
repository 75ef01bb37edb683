/*
 * Reads the device from the launch extras and shows its name. It then asks the cloud through
 * FenrofenUser for the device's 4G traffic and fills the package, used and left texts from the
 * current package. The loading view covers this single request and is closed by either reply.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;

/**
 * The 4G data of one device (extra "cameraInfo"): its current data package, what is used and what
 * is left, as the cloud reports them.
 */
public class TrafficManagerActivity extends BaseActivity {

    private TextView deviceNameTv;
    private TextView packageTv;
    private TextView usedTv;
    private TextView leftTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_manager);
        setTitle(R.string.traffic_manager_title);
        deviceNameTv = findViewById(R.id.tv_traffic_device_name);
        packageTv = findViewById(R.id.tv_traffic_package);
        usedTv = findViewById(R.id.tv_traffic_used);
        leftTv = findViewById(R.id.tv_traffic_left);
        // The extra is used without a null check, so this screen has to be started with
        // "cameraInfo" set.
        CameraInfo cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        deviceNameTv.setText(cameraInfo.getDeviceName());
        showLoading();
        FenrofenUser.getInstance().get4gTrafficInfo(cameraInfo.getDeviceID(), "", new ITraffic4gInfoCallback() {
            @Override
            public void onSuccess(Traffic4gInfo traffic4gInfo) {
                dismissLoading();
                Traffic4gInfo.PackageInfo current = traffic4gInfo.getCurrentPackageInfo();
                // With no current package, only the package text changes; used and left keep
                // whatever the layout holds.
                if (current == null) {
                    packageTv.setText(R.string.traffic_manager_no_package);
                    return;
                }
                // Each value is put into its format string as given, with no conversion here.
                packageTv.setText(getString(R.string.traffic_manager_package, current.getQtavalue()));
                usedTv.setText(getString(R.string.traffic_manager_used, current.getQtaconsumption()));
                leftTv.setText(getString(R.string.traffic_manager_left, current.getQtabalance()));
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                // The error code alone picks the message; the error text is not shown.
                showRequestErrorDesc(code);
            }
        });
    }
}

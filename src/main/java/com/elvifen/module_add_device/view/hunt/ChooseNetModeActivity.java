/*
 * Lets the user choose between two pairing modes, then opens NetModeVideoActivity with the choice
 * stored under "mode" as "bt" or "qr" in the shared extras bundle. The two click methods open it
 * at once. handleLocationPermission checks location permission first: if granted, the page opens
 * right away. If not, an explanation dialog leads to a permission request, and a refusal leads to
 * a dialog that either closes this page or sends the user to the app's system settings.
 */
package com.elvifen.module_add_device.view.hunt;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;

public class ChooseNetModeActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_net_mode);
        // The intent extras survive recreation, so they are used every time. "mode" is overwritten on
        // every choice.
        bundle = getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_configuration)); // 选择配对方式
    }

    /**
     * Skips any permission check and opens the next page with "bt"; onClickQR does the same with
     * "qr".
     */
    public void onClickBt(View view) {
        bundle.putString("mode", "bt");
        start2Activity(NetModeVideoActivity.class, bundle);
    }

    public void onClickQR(View view) {
        bundle.putString("mode", "qr");
        start2Activity(NetModeVideoActivity.class, bundle);
    }

    /**
     * Decides whether the pairing page can open now or whether the user must first grant location;
     * the mode is passed through every branch until permissionGranted.
     */
    private void handleLocationPermission(int mode) {
        boolean hasPermission;
        // From Android 10 the fine location grant is needed as well as the coarse one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission =
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            // api<29，只需要ACCESS_COARSE_LOCATION权限即可
            hasPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if(!hasPermission) {
            showLocationPermissionDesc(mode);
        } else {
            permissionGranted(mode);
        }
    }

    /**
     * The request is made only after the user taps the dialog's button.
     */
    private void showLocationPermissionDesc(int mode) {
        String desc = getString(R.string.com_need_location_permission);
        CommonUtils.showDialog(this, desc, (dialog, which) -> {
            dialog.dismiss();
            requestLocationPermission(mode);
        }, false);
    }

    protected void permissionGranted(int mode) {
        // Zero selects "bt"; every other value, such as 1, selects "qr".
        if (mode == 0){
            bundle.putString("mode", "bt");
        }else {
            bundle.putString("mode", "qr");
        }
        start2Activity(NetModeVideoActivity.class, bundle);
    }
    private void requestLocationPermission(int mode) {
        // Both location permissions are requested on every Android version, even though below
        // Android 10 only the coarse one is checked.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // Qualified with the outer class because the callback's own no-argument
                // permissionGranted would hide the outer int overload, and an unqualified
                // permissionDenied below would call itself.
                ChooseNetModeActivity.this.permissionGranted(mode);
            }

            @Override
            public void permissionDenied() {
                ChooseNetModeActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
           Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void permissionDenied() {
        showLocationPermissionDialog();
    }

    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(R.string.com_cancel), (dialog, position) -> finish());
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, position) -> startAppSettings());
        // Not cancelable, so the user has to pick a button: Cancel closes this page, OK opens the
        // settings.
        builder.setCancelable(false);
        builder.show();
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // This page closes once the settings screen opens, so returning from settings does not
        // come back to it.
        finish();
    }
}

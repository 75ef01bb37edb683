/*
 * Lets the user start a camera scan for a smart device. On return it forwards any result stored in
 * ZXingHeper.reResult to SmartConfirmsActivity. The next button first makes sure camera permission
 * is granted, then advances the shared step index and opens SmartScanActivity.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.BaseActivity2;
import com.uuzuche.lib_zxing.activity.ZXingHeper;

public class SmartQRcodeActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_q_rcode);
        findViewById(R.id.tv_next).setOnClickListener((view) -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // This click only asks for permission, with request code 1; the scan starts on a
                // later click made while the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                    // Bumping the shared index here keeps TuyaDeviceHelper's step position in line
                    // with the scan screen being opened.
                    TuyaDeviceHelper.currentIndex++;
                    Log.i("currentIndex",TuyaDeviceHelper.currentIndex+"index: ");
                    startActivity(new Intent(this, SmartScanActivity.class));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the scan screen closes and this one returns. A non-null result is
        // passed on under the "value" key that SmartConfirmsActivity reads, and this screen
        // finishes so that back does not land on it.
        if (ZXingHeper.reResult != null) {
            Log.i(TAG, "onRestart: " + ZXingHeper.reResult);
            Intent intent = new Intent();
            intent.putExtra("value", ZXingHeper.reResult);
            intent.setClass(this, SmartConfirmsActivity.class);
            startActivity(intent);
            finish();
        }
    }
}

package com.dormelin.weeye.tuya.add.smart_device;

import android.os.Bundle;

import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingHeper;

/**
 * Scans the QR code of a smart device. The code is left in ZXingHeper.reResult, where
 * SmartQRcodeActivity picks it up when it comes back to the front.
 */
public class SmartScanActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A code from an earlier scan must not be taken for this one.
        ZXingHeper.reResult = null;
        super.onCreate(savedInstanceState);
        setTitle(R.string.device_scan_login_title);
    }
}

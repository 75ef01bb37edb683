/*
 * Shows a confirmation screen for a scanned code that arrives as the "value" extra from
 * SmartQRcodeActivity. Cancel clears the shared scan result and closes the screen. Confirm takes
 * the text after the first "=" of the value, or the whole value when it has no "=", and logs it.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity2;
import com.uuzuche.lib_zxing.activity.ZXingHeper;

public class SmartConfirmsActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_confirms);
        setTitle(getString(R.string.device_scan_login_title));
        String value = getIntent().getStringExtra("value");
        findViewById(R.id.text_cancle).setOnClickListener((view) -> {
            // Clearing the shared result means a later check of ZXingHeper.reResult, such as
            // SmartQRcodeActivity.onRestart, does not pick up this code again.
            ZXingHeper.reResult = null;
            finish();
        });
        findViewById(R.id.text_confirm).setOnClickListener(new View.OnClickListener() {
            // Holds the parsed code from the most recent confirm click; it lives in the listener,
            // so it is rebuilt with each new screen.
            private String data;

            @Override
            public void onClick(View view) {
                // A missing extra gives null, and the click then does nothing.
                if (value != null) {
                    PreferenceUtils.getInstance().getTuyaHomeId();
                    String url = value;
                    if (url.contains("=")) {
                        // For "a=b=c" the key is "a", so the slice starts at index 2 and data
                        // becomes "b=c"; for "=x" the key is empty and data is "x".
                        String key = url.substring(0, url.indexOf("="));
                        if (key != null) {
                            // Keep only the part after the first "="
                            data = url.substring(key.length() + 1, value.length());
                            Log.i(TAG, data);
                        } else {
                            data = value;
                        }
                    } else {
                        data = value;
                    }
                }
            }
        });
    }
}

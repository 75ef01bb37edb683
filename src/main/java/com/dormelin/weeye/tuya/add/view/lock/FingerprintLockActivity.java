/*
 * Shows the fingerprint lock layout and nothing else, with no mode handling or navigation of its
 * own.
 */
package com.dormelin.weeye.tuya.add.view.lock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.R;

public class FingerprintLockActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_lock);
    }
}

/*
 * Guides the user through access-point pairing. One button opens the system Wi-Fi settings, and
 * the next button replaces this screen with ArentiPairLoadingActivity in WIFI_AP mode. Back also
 * calls TuyaDeviceHelper.currentIndex(), like the other back handlers in this flow.
 */
package com.dormelin.weeye.tuya.add.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.BaseActivity2;

public class ArentiApConnectActivity extends BaseActivity2 {

    @BindView(R.id.reconnect)
    TextView reconnectBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ap_wifi);
    }

    @OnClick(R.id.reconnect)
    public void goConnect() {
        // Opens the system Wi-Fi settings so the user can change networks, then comes back here.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @OnClick(R.id.next)
    public void goNext() {
        // The screen finishes before the loading screen starts, so back from loading skips this
        // step.
        finish();
        ArentiPairLoadingActivity.start(this, BasePairActivity.ConnectMode.WIFI_AP);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, as in ArentiBlePairActivity.
        TuyaDeviceHelper.currentIndex();
    }
}

/*
 * Wi-Fi step for BLE light pairing. start puts the pairing UUID into the PAIR_UUID extra, and
 * doOnNextSuccess reads it back to open the loading screen with that UUID.
 */
package com.dormelin.weeye.tuya.add.view.light;

import android.content.Context;
import android.content.Intent;

import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BaseSelectConnectWifiActivity;

public class LightBleSelectWifiActivity extends BaseSelectConnectWifiActivity {


    public static void start(Context context, String pairUuid) {
        Intent intent = new Intent(context, LightBleSelectWifiActivity.class);
        // This key has to match the one read in doOnNextSuccess.
        intent.putExtra("PAIR_UUID", pairUuid);
        context.startActivity(intent);
    }

    @Override
    public void doOnNextSuccess() {
        // When the activity is started without start, the extra is missing and null is passed on.
        final String pairUuid = getIntent().getStringExtra("PAIR_UUID");
        ArentiPairLoadingActivity.start(this, pairUuid);
    }
}

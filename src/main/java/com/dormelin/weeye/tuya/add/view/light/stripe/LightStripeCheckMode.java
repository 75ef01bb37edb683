/*
 * Picks the next light strip pairing screen by connection mode, reports BLE as supported and sets
 * the light strip title.
 */
package com.dormelin.weeye.tuya.add.view.light.stripe;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;
import com.dormelin.weeye.tuya.add.view.light.LightBleResetActivity;

public class LightStripeCheckMode implements ICheckModeInterface {
    @Override
    public void checkModeCallback(Context context, BasePairActivity.ConnectMode mode) {
        // BLE goes to the shared light BLE reset screen. Every other mode, including WIFI_EZ and
        // WIFI_AP, goes to the strip reset screen.
        if (mode == BasePairActivity.ConnectMode.BLE) {
            context.startActivity(new Intent(context, LightBleResetActivity.class));
        } else {
            context.startActivity(new Intent(context, LightStripeResetActivity.class));
        }
    }

    @Override
    public boolean isSupportBle() {
        return true;
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText(R.string.add_lighting_belt);
    }
}

/*
 * Light mode strategy. It titles the screen as lighting, reports BLE support, and routes BLE to
 * the BLE reset screen and every other mode to the Wi-Fi power-on step.
 */
package com.dormelin.weeye.tuya.add.view.light;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class LightCheckMode implements ICheckModeInterface {

    @Override
    public void setTitle(TextView title) {
        title.setText(R.string.add_lighting);
    }

    @Override
    public boolean isSupportBle() {
        return true;
    }

    @Override
    public void checkModeCallback(Context context, BasePairActivity.ConnectMode connectMode ) {
        // Only BLE takes the first branch. WIFI_EZ, WIFI_AP, any other value and null all go to
        // LightPowerOnActivity.
        if (connectMode == BasePairActivity.ConnectMode.BLE) {
            Intent intent = new Intent(context, LightBleResetActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LightPowerOnActivity.class);
            context.startActivity(intent);
        }
    }
}

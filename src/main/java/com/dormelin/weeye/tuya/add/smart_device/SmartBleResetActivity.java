/*
 * Supplies the smart-device variant of the Bluetooth reset screen. Mode checks go through
 * SmartDeviceCheckMode, and the confirm title and body are filled from string resources. The next
 * step opens ArentiBlePairActivity.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.ArentiBlePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseBleResetActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SmartBleResetActivity extends BaseBleResetActivity {
    @Override
    public ICheckModeInterface getCheckModeInterface() {
        // A fresh checker is returned on each call; it keeps no fields and reads the shared
        // TuyaDeviceHelper state instead.
        return new SmartDeviceCheckMode();
    }

    @Override
    public void setResetConfirmTitle(TextView tips) {
        tips.setText(R.string.add_reset_des_title);
    }

    @Override
    public void setResetConfirmContent(TextView tips) {
        tips.setText(R.string.add_ble_confirm_flash);
    }

    @Override
    public void doOnNext() {
        // The pairing screen opened here closes every activity tracked by ActivityControl in its
        // own onCreate, so this screen is not kept behind it.
        start2Activity(ArentiBlePairActivity.class);
    }
}

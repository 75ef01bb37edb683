/*
 * BLE reset-confirmation screen for lights, reached from LightCheckMode when BLE is chosen. It
 * fills the provided title and body views and then hands off to BLE pairing.
 */
package com.dormelin.weeye.tuya.add.view.light;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.ArentiBlePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseBleResetActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class LightBleResetActivity extends BaseBleResetActivity {


    @Override
    public void setResetConfirmTitle(TextView title) {
        title.setText(R.string.add_reset_des_title);
    }

    @Override
    public void setResetConfirmContent(TextView content) {
        content.setText(R.string.add_ble_confirm_flash);
    }


    @Override
    public void doOnNext() {
        // The activity stack is not cleared before BLE pairing starts.
        start2Activity(ArentiBlePairActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new LightCheckMode();
    }
}

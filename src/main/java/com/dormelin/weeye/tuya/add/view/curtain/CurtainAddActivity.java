/*
 * BLE reset-confirmation screen for curtains. It sets the title and body text on views the base
 * class hands in, and on next starts BLE pairing.
 */
package com.dormelin.weeye.tuya.add.view.curtain;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.ArentiBlePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseBleResetActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class CurtainAddActivity extends BaseBleResetActivity {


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
        // BLE pairing is started here without clearing the activity stack, unlike CurtainActivity.
        start2Activity(ArentiBlePairActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new CurtainCheckMode();
    }
}

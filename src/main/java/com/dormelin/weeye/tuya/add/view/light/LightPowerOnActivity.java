/*
 * Power-on instruction step of Wi-Fi light pairing. It sets the tips text and then opens the reset
 * step, with LightCheckMode as its strategy.
 */
package com.dormelin.weeye.tuya.add.view.light;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePowerOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class LightPowerOnActivity extends BasePowerOnActivity {

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new LightCheckMode();
    }

    @Override
    public void setPowerOnContent(TextView powerOnContent) {
        powerOnContent.setText(R.string.add_search_smart_tips);
    }


    @Override
    public void doOnNext() {
        // Goes next to LightResetActivity, which shows reset steps for the current mode.
        start2Activity(LightResetActivity.class);
    }
}

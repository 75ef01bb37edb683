/*
 * Reset-instructions step of Wi-Fi light pairing. It picks the step text from the inherited
 * currentMode and then moves on to reset confirmation.
 */
package com.dormelin.weeye.tuya.add.view.light;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseResetOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class LightResetActivity extends BaseResetOnActivity {


    @Override
    public void setResetContent(TextView resetContent) {
        // Only WIFI_EZ and WIFI_AP set text. Any other mode, such as BLE, leaves the view as it
        // is.
        if (currentMode == BasePairActivity.ConnectMode.WIFI_EZ) {
            resetContent.setText(R.string.add_search_light_ez_step);
        } else if (currentMode == BasePairActivity.ConnectMode.WIFI_AP) {
            resetContent.setText(R.string.add_search_light_ap_step);
        }
    }

    @Override
    public void doOnNext() {
        start2Activity(LightResetConfirmActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new LightCheckMode();
    }


}

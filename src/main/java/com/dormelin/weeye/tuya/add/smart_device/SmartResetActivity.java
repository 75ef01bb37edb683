/*
 * Reset-instruction screen for smart devices. The instruction text depends on the inherited
 * currentMode. The next step opens SmartResetConfirmActivity, and mode checks use
 * SmartDeviceCheckMode.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseResetOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SmartResetActivity extends BaseResetOnActivity {
    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SmartDeviceCheckMode();
    }

    @Override
    public void setResetContent(TextView content) {
        // Only WIFI_EZ and WIFI_AP set a text; any other mode leaves the view's existing content.
        if (currentMode == BasePairActivity.ConnectMode.WIFI_EZ)
            content.setText(R.string.add_search_light_ez_step);
        else if (currentMode == BasePairActivity.ConnectMode.WIFI_AP)
            content.setText(R.string.add_search_light_ap_step);
    }

    @Override
    public void doOnNext() {
        start2Activity(SmartResetConfirmActivity.class);
    }
}

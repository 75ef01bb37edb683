/*
 * Reset-confirmation step for Wi-Fi light pairing. On next it clears the stacked screens and opens
 * the light Wi-Fi selection step.
 */
package com.dormelin.weeye.tuya.add.view.light;

import com.dormelin.weeye.tuya.add.view.BaseResetConfirmOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class LightResetConfirmActivity extends BaseResetConfirmOnActivity {

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new LightCheckMode();
    }

    @Override
    public void doOnNext() {
        // The earlier steps are closed before the Wi-Fi step starts.
        closeAllActivity();
        start2Activity(LightSelectWifiActivity.class);
    }
}

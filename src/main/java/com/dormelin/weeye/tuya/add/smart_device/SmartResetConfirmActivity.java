/*
 * Final reset-confirmation step for smart devices. Moving on closes the open screens, advances the
 * shared TuyaDeviceHelper index and lets the helper open the next screen.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import com.dormelin.weeye.tuya.add.view.BaseResetConfirmOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class SmartResetConfirmActivity extends BaseResetConfirmOnActivity {
    @Override
    public void doOnNext() {
        // Screens are closed first so the screen started just after is not swept away.
        closeAllActivity();
        TuyaDeviceHelper.currentIndex++;
        TuyaDeviceHelper.startActivityPlace(this);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SmartDeviceCheckMode();
    }
}

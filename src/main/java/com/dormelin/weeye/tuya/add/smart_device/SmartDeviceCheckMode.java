/*
 * Decides Bluetooth support and starts the smart-device power-on step from the shared
 * TuyaDeviceHelper.kindDevice description. Starting a mode resets the helper's step position and
 * opens SmartElectricalActivity, whatever mode is passed.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class SmartDeviceCheckMode implements ICheckModeInterface {

    @Override
    public boolean isSupportBle() {
        // Route entries are scanned in order. The first one whose current mode equals 2 makes the
        // answer true, and an empty route list gives false.
        for (int i = 0; i < TuyaDeviceHelper.kindDevice.getRoute().size(); i++) {
            if (TuyaDeviceHelper.kindDevice.getRoute().get(i).getCurrentMode() == 2)
                return true;
        }
        return false;
    }

    @Override
    public void checkModeCallback(Context mContext, BasePairActivity.ConnectMode mode) {
        // Resetting the index to 0 and clearing isStep starts the shared step sequence from its
        // beginning before the first screen opens.
        TuyaDeviceHelper.currentIndex = 0;
        TuyaDeviceHelper.isStep = false;
        mContext.startActivity(new Intent(mContext, SmartElectricalActivity.class));
    }

    @Override
    public void setTitle(TextView tips) {

    }

}

/*
 * After a Wi-Fi network is chosen, advances the shared TuyaDeviceHelper index and opens the next
 * screen the helper picks.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.util.Log;

import com.dormelin.weeye.tuya.add.view.BaseSelectConnectWifiActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class SmartSelectWifiActivity extends BaseSelectConnectWifiActivity {
    @Override
    public void doOnNextSuccess() {
        TuyaDeviceHelper.currentIndex++;
        TuyaDeviceHelper.startActivityPlace(this);
        // Logged after the move, so it shows the already-incremented index.
        Log.i("currentIndex",TuyaDeviceHelper.currentIndex+"index: 1");

    }
}

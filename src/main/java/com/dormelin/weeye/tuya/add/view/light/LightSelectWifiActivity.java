/*
 * Final Wi-Fi step for light pairing. When the static TuyaDeviceHelper.connectMode is WIFI_AP it
 * opens the AP connection screen. Otherwise it opens the loading screen with that mode.
 */
package com.dormelin.weeye.tuya.add.view.light;

import com.dormelin.weeye.tuya.add.view.ArentiApConnectActivity;
import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseSelectConnectWifiActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;

/**
 * 判断是ap还是ez进入配网状态。
 */
public class LightSelectWifiActivity extends BaseSelectConnectWifiActivity{



    @Override
    public void doOnNextSuccess() {
        // The mode must be set before this runs. A null value goes to the loading screen.
        if (TuyaDeviceHelper.connectMode == BasePairActivity.ConnectMode.WIFI_AP) {
            start2Activity(ArentiApConnectActivity.class);
        } else {
            ArentiPairLoadingActivity.start(this, TuyaDeviceHelper.connectMode);
        }
    }

}

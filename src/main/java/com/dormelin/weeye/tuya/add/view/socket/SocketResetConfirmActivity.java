/*
 * Confirm step of socket pairing. It calls closeAllActivity, then starts pairing on a loading
 * screen for EZ mode or on the AP connect screen otherwise.
 */
package com.dormelin.weeye.tuya.add.view.socket;

import com.dormelin.weeye.tuya.add.view.ArentiApConnectActivity;
import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseResetConfirmOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SocketResetConfirmActivity extends BaseResetConfirmOnActivity {

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SocketCheckMode();
    }

    @Override
    public void doOnNext() {
        closeAllActivity();
        // Only WIFI_EZ passes the mode on to the loading screen. WIFI_AP and any other mode go to
        // AP connect.
        if (currentMode == BasePairActivity.ConnectMode.WIFI_EZ) {
            ArentiPairLoadingActivity.start(this, currentMode);
        } else {
            start2Activity(ArentiApConnectActivity.class);
        }
    }
}

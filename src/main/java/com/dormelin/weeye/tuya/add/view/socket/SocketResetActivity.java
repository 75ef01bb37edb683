/*
 * Socket reset screen. It shows reset steps matching the current Wi-Fi mode, then goes on to the
 * socket confirm screen, and it supplies the socket mode chooser to its base class.
 */
package com.dormelin.weeye.tuya.add.view.socket;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseResetOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SocketResetActivity extends BaseResetOnActivity {

    @Override
    public void setResetContent(TextView resetContent) {
        // Only WIFI_EZ and WIFI_AP set text. Any other mode leaves the view unchanged here.
        if (currentMode == BasePairActivity.ConnectMode.WIFI_EZ) {
            resetContent.setText(R.string.add_search_socket_step);
        } else if (currentMode == BasePairActivity.ConnectMode.WIFI_AP) {
            resetContent.setText(R.string.add_tuya_socket_ap_step);
        }
    }

    @Override
    public void doOnNext() {
        start2Activity(SocketResetConfirmActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SocketCheckMode();
    }
}

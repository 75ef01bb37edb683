/*
 * Socket power-on screen. It fills the base class's content view with socket tips, goes on to the
 * socket reset screen and supplies the socket mode chooser.
 */
package com.dormelin.weeye.tuya.add.view.socket;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePowerOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SocketPowerOnActivity extends BasePowerOnActivity {

    @Override
    public void setPowerOnContent(TextView content) {
        content.setText(R.string.add_search_socket_tips);
    }

    @Override
    public void doOnNext() {
        start2Activity(SocketResetActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SocketCheckMode();
    }
}

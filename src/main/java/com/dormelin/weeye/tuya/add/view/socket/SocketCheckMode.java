/*
 * Mode chooser for sockets: for any connection mode it opens the socket power-on screen. It also
 * reports BLE as not supported and sets the socket title.
 */
package com.dormelin.weeye.tuya.add.view.socket;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class SocketCheckMode implements ICheckModeInterface {
    @Override
    public void checkModeCallback(Context context, BasePairActivity.ConnectMode mode) {
        // The mode argument is not read here.
        context.startActivity(new Intent(context, SocketPowerOnActivity.class));
    }


    @Override
    public boolean isSupportBle() {
        return false;
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText(R.string.add_socket);
    }
}

/*
 * Contract to receive a chosen connect mode, set up a title view, and report BLE support.
 */
package com.dormelin.weeye.tuya.add.view;

import android.content.Context;
import android.widget.TextView;

public interface ICheckModeInterface {
    void checkModeCallback(Context context, BasePairActivity.ConnectMode mode);

    void setTitle(TextView title);

    boolean isSupportBle();
}

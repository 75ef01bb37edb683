/*
 * Power-on screen for smart devices. On creation it shows the mode chooser only when the device
 * offers more than one config mode. The next step advances the shared TuyaDeviceHelper index and
 * lets the helper open the matching screen.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.tuya.add.view.BasePowerOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class SmartElectricalActivity extends BasePowerOnActivity {


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // The comma-separated config mode string decides visibility. "1,2" splits into 2 parts, so
        // the chooser shows. "1" or an empty string gives 1 part, so it stays hidden.
        if (TuyaDeviceHelper.kindDevice.getConfigMode().split(",").length > 1) {
            modeLayout.setVisibility(View.VISIBLE);
        } else {
            modeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPowerOnContent(TextView content) {
        // Writes the view's current text back unchanged, so the layout's default content stays.
        content.setText(content.getText());
    }

    @Override
    public void doOnNext() {
        // The index is raised before startActivityPlace so that the helper opens the screen after
        // this one.
        TuyaDeviceHelper.currentIndex++;
        Log.i("currentIndex",TuyaDeviceHelper.currentIndex+"index: ");
        TuyaDeviceHelper.startActivityPlace(this);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new SmartDeviceCheckMode();
    }
}

/*
 * Supplies the anti-flicker specifics to the shared single-choice screen: three options, the
 * cached value to preselect, title and description strings, and the SDK call that sends the chosen
 * value.
 */
package com.dormelin.weeye.view.activity.setting;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * Anti-flicker: the mains frequency the image is matched to, or off.
 */
public class NoGlitterActivity extends SingleChoiceSettingActivity {

    @Override
    protected void addItems() {
        // The values 0, 1 and 2 are what is compared with the cached value and sent; the labels
        // are display text only.
        addItem(0, getString(R.string.settings_off));
        addItem(1, "50Hz");
        addItem(2, "60Hz");
    }

    @Override
    protected int getCachedValue(DeviceParams deviceParams) {
        return deviceParams.getAntiflicker();
    }

    @Override
    protected int getTitleRes() {
        return R.string.settings_anti_flicker;
    }

    @Override
    protected int getDesRes() {
        return R.string.settings_anti_flicker_des;
    }

    @Override
    protected void sendValue(int value, ISetDeviceParamsCallback callback) {
        FenrofenUser.getInstance().setAntiflicker(value, callback);
    }
}

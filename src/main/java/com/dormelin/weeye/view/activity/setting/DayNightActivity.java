/*
 * Single-choice setting for the image's day and night mode. The overrides give
 * SingleChoiceSettingActivity the items from two resource arrays, the mode cached in the device
 * parameters, a title and a sender that hands the picked value to FenrofenUser.
 */
package com.dormelin.weeye.view.activity.setting;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * Day and night mode of the image (auto, colour, black and white).
 */
public class DayNightActivity extends SingleChoiceSettingActivity {

    @Override
    protected void addItems() {
        // The names and values are parallel arrays, so entry i pairs values[i] with names[i]. The
        // loop runs to names.length, so the values array must be at least as long.
        String[] names = getResources().getStringArray(R.array.day_night_mode);
        int[] values = getResources().getIntArray(R.array.day_night_mode_value);
        for (int i = 0; i < names.length; i++) {
            addItem(values[i], names[i]);
        }
    }

    @Override
    protected int getCachedValue(DeviceParams deviceParams) {
        return deviceParams.getDayNightMode();
    }

    @Override
    protected int getTitleRes() {
        return R.string.com_choose_mode;
    }

    @Override
    protected int getDesRes() {
        return 0;
    }

    @Override
    protected void sendValue(int value, ISetDeviceParamsCallback callback) {
        FenrofenUser.getInstance().setDayNightMode(value, callback);
    }
}

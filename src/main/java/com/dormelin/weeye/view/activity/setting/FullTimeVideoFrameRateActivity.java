/*
 * Single-choice setting for the full-time recording frame rate. It offers four intervals,
 * preselects the value cached in the device parameters and sends the choice with setAOVFrameRate.
 */
package com.dormelin.weeye.view.activity.setting;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * Frame rate of full-time recording: one frame every n seconds, shown as 1/n fps.
 */
public class FullTimeVideoFrameRateActivity extends SingleChoiceSettingActivity {

    @Override
    protected void addItems() {
        for (int n : new int[]{1, 2, 4, 8}) {
            // The item value is the interval n. For example, n=4 is labelled "1/4 fps" and n=1 is
            // labelled "1 fps".
            addItem(n, n == 1 ? "1 fps" : "1/" + n + " fps");
        }
    }

    @Override
    protected int getCachedValue(DeviceParams deviceParams) {
        return deviceParams.getFullTimeFrameRate();
    }

    @Override
    protected int getTitleRes() {
        return R.string.settings_full_time_frame_rate;
    }

    @Override
    protected int getDesRes() {
        return 0;
    }

    @Override
    protected void sendValue(int value, ISetDeviceParamsCallback callback) {
        FenrofenUser.getInstance().setAOVFrameRate(value, callback);
    }
}

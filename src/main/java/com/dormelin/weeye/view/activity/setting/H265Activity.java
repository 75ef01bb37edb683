/*
 * Fills a single-choice setting with two encodings and connects it to the device. The current
 * choice is read from the cached device parameters' H265 flag, and a new choice is sent through
 * setVideoEncoding with the callback the base class supplies.
 */
package com.dormelin.weeye.view.activity.setting;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * Video encoding of the device: H264 or H265.
 */
public class H265Activity extends SingleChoiceSettingActivity {

    @Override
    protected void addItems() {
        // 0 stands for H264 and 1 for H265, the same numbers returned by getCachedValue and
        // received by sendValue.
        addItem(0, "H264");
        addItem(1, "H265");
    }

    @Override
    protected int getCachedValue(DeviceParams deviceParams) {
        return deviceParams.getH265Enable();
    }

    @Override
    protected int getTitleRes() {
        return R.string.settings_video_encoding;
    }

    @Override
    protected int getDesRes() {
        return R.string.settings_video_encoding_des;
    }

    @Override
    protected void sendValue(int value, ISetDeviceParamsCallback callback) {
        FenrofenUser.getInstance().setVideoEncoding(value, callback);
    }
}

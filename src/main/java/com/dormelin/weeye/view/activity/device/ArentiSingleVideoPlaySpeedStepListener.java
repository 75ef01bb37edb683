/*
 * On each long press, raises the SD-card playback speed by 0.5, wrapping back to 0.5, and sends
 * the new value to the device controller.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

class ArentiSingleVideoPlaySpeedStepListener implements View.OnLongClickListener {
    final ArentiSingleVideoPlayActivity activity;
    /**
     * The current speed lives only in this listener instance; it starts at 1.0 and is not read
     * back from the device.
     */
    double speed;

    ArentiSingleVideoPlaySpeedStepListener(ArentiSingleVideoPlayActivity activity) {
        this.activity = activity;
        this.speed = 1.0d;
    }

    public boolean onLongClick(View v) {
        // Starting from 1.0, presses give 1.5, 2.0, 2.5, 3.0 and 3.5; the next one reaches 4.0 and
        // wraps to 0.5. The cycle then runs 0.5 through 3.5, and 4.0 is never sent.
        this.speed += 0.5d;
        if (this.speed >= 4.0d) {
            this.speed = 0.5d;
        }
        // Assumes the activity's presenter and its device controller are non-null by the time a
        // long press arrives.
        this.activity.presenter.getDeviceController().setPlaybackSdSpeed(this.speed);
        // Consumes the long press, so no click follows it.
        return true;
    }
}

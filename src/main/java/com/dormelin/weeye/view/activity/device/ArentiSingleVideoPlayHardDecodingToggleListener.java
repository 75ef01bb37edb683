/*
 * On long press, flips the SDK's hard-decoding flag and shows the new value in a toast.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.fenrofen.sdk.FenrofenDeviceController;

class ArentiSingleVideoPlayHardDecodingToggleListener implements View.OnLongClickListener {
    final ArentiSingleVideoPlayActivity activity;

    ArentiSingleVideoPlayHardDecodingToggleListener(ArentiSingleVideoPlayActivity activity) {
        this.activity = activity;
    }

    public boolean onLongClick(View v) {
        // The new value is the negation of the one read just before, and both calls are static on
        // FenrofenDeviceController, not made on a controller instance.
        FenrofenDeviceController.enableHardDecodingGlobal(!FenrofenDeviceController.isEnableHardDecodingGlobal());
        // The flag is read again after being set, so the toast shows the value the SDK reports,
        // not the value that was requested.
        this.activity.showToast("hard dec: enable=" + FenrofenDeviceController.isEnableHardDecodingGlobal());
        // Returning true consumes the long press, so an ordinary click is not delivered when the
        // finger lifts.
        return true;
    }
}

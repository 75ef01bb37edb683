/*
 * On long press, flips the global hard decoding flag of FenrofenDeviceController and returns true
 * to consume the event, so no click follows.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.fenrofen.sdk.FenrofenDeviceController;

class CameraPlayHardDecodingToggleListener implements View.OnLongClickListener {
 final CameraPlayActivity outer;

 CameraPlayHardDecodingToggleListener(final CameraPlayActivity outer) {
     this.outer = outer;
 }
 
 public boolean onLongClick(View view) {
     FenrofenDeviceController.enableHardDecodingGlobal(!FenrofenDeviceController.isEnableHardDecodingGlobal());
     return true;
 }
}

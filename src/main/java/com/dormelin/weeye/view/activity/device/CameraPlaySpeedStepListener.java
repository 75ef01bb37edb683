/*
 * Each long press raises the SD playback speed by 0.5 and sends it to the device controller; from
 * 1.0 it steps 1.5 through 3.5, then 4.0 wraps to 0.5.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

class CameraPlaySpeedStepListener implements View.OnLongClickListener {
 final CameraPlayActivity outer;
 double speed = 1.0;
 CameraPlaySpeedStepListener(final CameraPlayActivity outer) {
     this.outer = outer;
 }
 
 public boolean onLongClick(View view) {
     speed = speed + 0.5;
     if (speed >= 4.0) {
         speed = 0.5;
     }
     outer.presenter.getDeviceController().setPlaybackSdSpeed(speed);
     return true;
 }
}

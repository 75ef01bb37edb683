/*
 * Each long press flips the static testRecordFile flag on PPSStreamDecoderCore, which every user
 * of that class shares, and consumes the event.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.dormelin.ppsplayer.PPSStreamDecoderCore;

class CameraPlayTestRecordToggleListener implements View.OnLongClickListener {
 final CameraPlayActivity outer;

 CameraPlayTestRecordToggleListener(final CameraPlayActivity outer) {
     this.outer = outer;
 }
 
 public boolean onLongClick(View view) {
     PPSStreamDecoderCore.testRecordFile = !PPSStreamDecoderCore.testRecordFile;
     return true;
 }
}

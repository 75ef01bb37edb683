/*
 * Handles taps on a control in CameraPlayActivity: every tap logs the player status, and three
 * taps within 500 ms toggle an on-screen debug panel. The panel is a ScrollView holding a
 * TextView, added to the activity's rl_stream_debug container. When the panel appears, the
 * TextView goes to the activity's debugVideoInfoTv and starGetVideoInfo is called. When it is
 * removed, stopGetVideoInfo runs and the field is cleared.
 */
package com.dormelin.weeye.view.activity.device;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.weeye.R;

import java.util.Arrays;

class CameraPlayDebugInfoTapListener implements View.OnClickListener {
 private static final int COUNT = 3;
 private static final int MAX_CLICK_DURATION = 500;
 final CameraPlayActivity outer;
 /**
  * Uptime stamps of the last three taps, oldest first; zero means no tap recorded yet.
  */
 private final long[] hits = new long[3];
 
 CameraPlayDebugInfoTapListener(final CameraPlayActivity outer) {
     this.outer = outer;
 }
 
 @Override 
 public void onClick(View view) {
     Logger.i("camera-player", CameraPlayer.printPlayerStatus());
     // Shifts the window left to drop the oldest stamp; for example, taps at 100, 300 and 450 ms
     // leave hits[0] at 100, and 450 - 100 = 350 ≤ 500 toggles the panel.
     System.arraycopy(this.hits, 1, this.hits, 0, this.hits.length - 1);
     this.hits[this.hits.length - 1] = SystemClock.uptimeMillis();
     if (SystemClock.uptimeMillis() - this.hits[0] <= 500) {
         // Cleared after a match so that a fourth quick tap does not toggle the panel again; three
         // new taps are needed.
         Arrays.fill(this.hits, 0);
         ViewGroup mix_stream_debug = (ViewGroup) outer.findViewById(R.id.rl_stream_debug);
         ScrollView debug_info_sv = null;
         boolean has_debug_info = false;
         int i = 0;
         // Scans the container's direct children for a ScrollView with the debug id; whether one
         // is found decides if this tap shows or hides the panel.
         while (true) {
             if (i >= mix_stream_debug.getChildCount()) {
                 break;
             }
             View child = mix_stream_debug.getChildAt(i);
             if ((child instanceof ScrollView) && child.getId() == R.id.debug_video_info) {
                 has_debug_info = true;
                 debug_info_sv = (ScrollView) child;
             }
             i++;
         }
         if (!has_debug_info) {
             TextView tips = new TextView(outer);
             tips.setBackground(new ColorDrawable(Color.parseColor("#aaffffff")));
             tips.setPadding(20, 20, 20, 20);
             tips.setTextColor(ContextCompat.getColor(outer, R.color.black));
             debug_info_sv = new ScrollView(outer);
             debug_info_sv.addView(tips);
             debug_info_sv.setId(R.id.debug_video_info);
             // Placement depends on the container's layout type; the FrameLayout branch sizes the
             // panel to half the container's current width and height.
             if (mix_stream_debug instanceof FrameLayout) {
                 mix_stream_debug.addView(debug_info_sv, new FrameLayout.LayoutParams(mix_stream_debug.getWidth() / 2, mix_stream_debug.getHeight() / 2, 8388691));
                 debug_info_sv.bringToFront();
             } else if (mix_stream_debug instanceof RelativeLayout) {
                 RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                 layoutParams.addRule(16, R.id.v_debug_anchor);
                 layoutParams.addRule(3, R.id.v_debug_anchor);
                 mix_stream_debug.addView(debug_info_sv, layoutParams);
                 mix_stream_debug.bringToFront();
             } else {
                 mix_stream_debug.addView(debug_info_sv);
                 debug_info_sv.bringToFront();
             }
             outer.debugVideoInfoTv = tips;
             outer.starGetVideoInfo();
             return;
         }
         // Stops the info requests before clearing the field, then removes the found panel from
         // the container.
         outer.stopGetVideoInfo();
         outer.debugVideoInfoTv = null;
         mix_stream_debug.removeView(debug_info_sv);
     }
 }
}

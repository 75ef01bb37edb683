/*
 * Toggles a debug overlay of video info when the same view is tapped three times in quick
 * succession. A three-slot array of tap times works as a sliding window, and the toggle fires when
 * the oldest of the last three taps is no more than 500 ms before the current time. Showing the
 * overlay builds a scrollable text view inside rl_stream_debug, hands that text view to the
 * activity and calls starGetVideoInfo. Hiding it calls stopGetVideoInfo, clears the activity's
 * reference and removes the overlay.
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

import com.dormelin.weeye.R;

import java.util.Arrays;

class ArentiSingleVideoPlayDebugInfoTapListener implements View.OnClickListener {
    private static final int COUNT = 3;
    private static final int MAX_CLICK_DURATION = 500;
    final ArentiSingleVideoPlayActivity activity;
    /**
     * Uptime stamps of the last three taps, oldest first; a slot holds 0 until a tap fills it or
     * after a toggle resets it.
     */
    private final long[] hits;

    ArentiSingleVideoPlayDebugInfoTapListener(ArentiSingleVideoPlayActivity activity) {
        this.activity = activity;
        this.hits = new long[COUNT];
    }

    public void onClick(View view) {
        // Shifts the window left by one, dropping the oldest stamp to make room for the new one.
        System.arraycopy(this.hits, 1, this.hits, 0, this.hits.length - 1);
        this.hits[this.hits.length - 1] = SystemClock.uptimeMillis();
        // The new stamp is compared with hits[0], the tap two before it. With taps at 1000, 1200
        // and 1400 ms, 1400 <= 1500 and the overlay toggles; at 1000, 1300 and 1600 ms, 1600 >
        // 1500 and nothing happens. While hits[0] is still 0, the test passes only if uptime is at
        // most 500 ms.
        if (SystemClock.uptimeMillis() <= this.hits[0] + 500) {
            // Resetting the window means a fourth quick tap does not toggle again; three fresh
            // taps are needed.
            Arrays.fill(this.hits, 0);
            // The activity's layout must contain rl_stream_debug as a ViewGroup for the cast and
            // the child scan below to work.
            ViewGroup videoContainer = (ViewGroup) this.activity.findViewById(R.id.rl_stream_debug);
            boolean hasDebugView = false;
            ScrollView debugScrollView = null;
            // Scans only the direct children, matching on both type and the id set at the setId
            // call below, so a ScrollView that has some other id is ignored.
            for (int i = 0; i < videoContainer.getChildCount(); i++) {
                View child = videoContainer.getChildAt(i);
                if (child instanceof ScrollView && child.getId() == R.id.debug_video_info) {
                    hasDebugView = true;
                    debugScrollView = (ScrollView) child;
                }
            }
            // The activity's updates stop and its reference is cleared before the view is removed,
            // so the activity no longer holds a text view that has left the layout.
            if (hasDebugView) {
                this.activity.stopGetVideoInfo();
                this.activity.debugVideoInfoTv = null;
                videoContainer.removeView(debugScrollView);
                return;
            }
            TextView textView = new TextView(this.activity);
            textView.setBackground(new ColorDrawable(Color.parseColor("#aaffffff")));
            textView.setPadding(20, 20, 20, 20);
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
            ScrollView nsv = new ScrollView(this.activity);
            nsv.addView(textView);
            // This id is what the scan above looks for on the next triple tap to decide between
            // showing and hiding.
            nsv.setId(R.id.debug_video_info);
            // Placement depends on the container type. A FrameLayout gets an overlay half its
            // current width and height, which is 0 by 0 if the container has not been laid out
            // yet.
            if (videoContainer instanceof FrameLayout) {
                videoContainer.addView(nsv, new FrameLayout.LayoutParams(videoContainer.getWidth() / 2, videoContainer.getHeight() / 2, 8388691));
                nsv.bringToFront();
            } else if (videoContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                // These rules position the overlay relative to v_debug_anchor, so that view must
                // be a sibling inside the same RelativeLayout.
                layoutParams.addRule(16, R.id.v_debug_anchor);
                layoutParams.addRule(3, R.id.v_debug_anchor);
                videoContainer.addView(nsv, layoutParams);
                // In this branch the container itself is raised within its parent, not the overlay
                // as in the other two branches.
                videoContainer.bringToFront();
            } else {
                videoContainer.addView(nsv);
                nsv.bringToFront();
            }
            // The text view is given to the activity before starGetVideoInfo is called, so the
            // field is already set when that call runs.
            this.activity.debugVideoInfoTv = textView;
            this.activity.starGetVideoInfo();
        }
    }
}

/*
 * Lays out one PPSGLSurfaceView per stream tag in a LinearLayout, horizontal by default, making
 * each view when it is first asked for.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Several streams of one device side by side: one picture per stream tag, made when first asked for.
 */
public class PPSMultipleSurfaceView extends LinearLayout {
    public PPSMultipleSurfaceView(Context context) {
        this(context, null);
    }

    public PPSMultipleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first child with that tag, or else adds one. Width 0 with weight 1 shares the
     * width equally, e.g. three pictures get a third each.
     */
    public PPSGLSurfaceView getSurfaceView(int streamTag) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PPSGLSurfaceView && ((PPSGLSurfaceView) getChildAt(i)).getStreamTag() == streamTag) {
                return (PPSGLSurfaceView) getChildAt(i);
            }
        }
        PPSGLSurfaceView view = new PPSGLSurfaceView(getContext());
        view.setStreamTag(streamTag);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return view;
    }
}

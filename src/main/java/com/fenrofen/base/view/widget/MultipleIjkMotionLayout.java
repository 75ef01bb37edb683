package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Two video players of a dual-lens recording, one above the other in portrait and side by side in
 * landscape (a doorbell's upper lens larger). A tap anywhere reports onClick.
 */
public class MultipleIjkMotionLayout extends LinearLayout {
    private final IjkVideoView viewStart;
    private final IjkVideoView viewEnd;
    private OnLayoutClickListener onLayoutClickListener;
    private boolean isDoorBell;

    public interface OnLayoutClickListener {
        void onClick();
    }

    public MultipleIjkMotionLayout(Context context) {
        this(context, null);
    }

    public MultipleIjkMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewStart = new IjkVideoView(context);
        viewEnd = new IjkVideoView(context);
        addView(viewStart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(viewEnd, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        orientationReset(Configuration.ORIENTATION_PORTRAIT, true, 0);
    }

    public IjkVideoView[] getSurfaceViews() {
        return new IjkVideoView[]{viewStart, viewEnd};
    }

    /**
     * Landscape puts the two videos side by side, portrait one above the other.
     */
    public void orientationReset(int orientation, boolean isVertical, int pipMode) {
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        setOrientation(landscape ? HORIZONTAL : VERTICAL);
        for (IjkVideoView v : getSurfaceViews()) {
            // A doorbell's upper lens (the door) gets more room than the lower one (the ground).
            float weight = isDoorBell && v == viewStart ? 1.5f : 1f;
            LayoutParams lp = landscape ? new LayoutParams(0, LayoutParams.MATCH_PARENT, weight)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, weight);
            v.setLayoutParams(lp);
        }
    }

    public void setDoorBell(boolean isDoorBell) {
        this.isDoorBell = isDoorBell;
        orientationReset(getOrientation() == HORIZONTAL ? Configuration.ORIENTATION_LANDSCAPE
                : Configuration.ORIENTATION_PORTRAIT, true, 0);
    }

    /**
     * angle 1 leaves a 5 dp line between the two videos, any other value none.
     */
    public void setCenterDivideLine(int angle) {
        LayoutParams lp = (LayoutParams) viewEnd.getLayoutParams();
        int gap = angle == 1 ? (int) (5 * getResources().getDisplayMetrics().density) : 0;
        if (getOrientation() == VERTICAL) {
            lp.topMargin = gap;
        } else {
            lp.leftMargin = gap;
        }
        viewEnd.setLayoutParams(lp);
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.onLayoutClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && onLayoutClickListener != null
                && ev.getEventTime() - ev.getDownTime() < 300) {
            onLayoutClickListener.onClick();
        }
        return false;
    }
}

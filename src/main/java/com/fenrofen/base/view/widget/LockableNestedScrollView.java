/*
 * Wraps NestedScrollView so that a flag can stop it taking part in touch handling: while the flag
 * is false it neither intercepts nor handles touches, and child views keep receiving their events.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be locked, e.g. while the user holds a talk button inside it.
 */
public class LockableNestedScrollView extends NestedScrollView {
    private boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked it never steals a gesture from a child, so a child holding a press keeps
        // getting moves.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while locked also refuses the down event, so that gesture's later events
        // do not come back to this view.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}

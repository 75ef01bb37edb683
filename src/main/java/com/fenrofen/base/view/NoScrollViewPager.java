/*
 * Swipe paging on a ViewPager can be switched on and off by a flag that gates both of its touch
 * callbacks, while page changes made from code keep working.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setScroll(false); pages still change from code.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean isScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while scrolling is off the ViewPager's own handler is never
        // called. The pager then neither steals a drag from its children nor consumes one itself.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}

/*
 * Wraps both touch entry points of the pager so that an IllegalArgumentException thrown inside the
 * normal paging logic is swallowed and that one event is reported as not taken.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores the pointer-index errors a multi-touch zoom inside a page can cause.
 */
public class FenrofenViewPager extends ViewPager {
    public FenrofenViewPager(Context context) {
        super(context);
    }

    public FenrofenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false leaves the event to the page's child views instead of the pager claiming it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of a gauge scale; it is moved from code only, so touches do not scroll it.
 */
public class RuleHorizontalScrollView extends HorizontalScrollView {
    public RuleHorizontalScrollView(Context context) {
        super(context);
    }

    public RuleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        return false;
    }
}

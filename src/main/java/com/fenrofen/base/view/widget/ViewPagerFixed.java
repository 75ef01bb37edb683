package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that ignores the pointer-index errors of multi-touch inside its pages.
 */
public class ViewPagerFixed extends com.fenrofen.base.view.FenrofenViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

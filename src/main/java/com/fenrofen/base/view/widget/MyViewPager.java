package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that ignores the pointer-index errors of multi-touch inside its pages.
 */
public class MyViewPager extends com.fenrofen.base.view.FenrofenViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

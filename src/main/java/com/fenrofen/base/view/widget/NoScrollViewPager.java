package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same pager as com.fenrofen.base.view.NoScrollViewPager, under the widget package.
 */
public class NoScrollViewPager extends com.fenrofen.base.view.NoScrollViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same sliding row as com.fenrofen.base.view.SwipeLayout, under the widget package.
 */
public class SwipeLayout extends com.fenrofen.base.view.SwipeLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Passes both constructors straight to the dial of the widget package and adds no drawing or
 * state, so either class name works in layouts.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same dial as com.fenrofen.base.view.widget.CircleProgressView, in this package.
 */
public class CircleProgressView extends com.fenrofen.base.view.widget.CircleProgressView {
    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

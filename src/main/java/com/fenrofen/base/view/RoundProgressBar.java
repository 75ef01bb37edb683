/*
 * Exposes the widget package's ring under this package's name; both constructors only pass their
 * arguments to the parent class.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same ring as com.fenrofen.base.view.widget.RoundProgressBar, in this package.
 */
public class RoundProgressBar extends com.fenrofen.base.view.widget.RoundProgressBar {
    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

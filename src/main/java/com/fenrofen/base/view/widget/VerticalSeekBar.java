package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same slider as com.fenrofen.base.view.VerticalSeekBar, under the widget package.
 */
public class VerticalSeekBar extends com.fenrofen.base.view.VerticalSeekBar {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

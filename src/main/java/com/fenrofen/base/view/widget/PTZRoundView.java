package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same pan/tilt pad as com.fenrofen.base.view.PTZRoundView, under the widget package.
 */
public class PTZRoundView extends com.fenrofen.base.view.PTZRoundView {
    public PTZRoundView(Context context) {
        super(context);
    }

    public PTZRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

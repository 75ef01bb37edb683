package com.fenrofen.device.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The remaining time of a wait, counted down to its base and shown as mm:ss.
 */
public class Chronometer extends android.widget.Chronometer {

    public Chronometer(Context context) {
        super(context);
    }

    public Chronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The record-mode switch: a SwitchButton whose taps while disabled go to the disable listener.
 */
public class SwitchButton2 extends SwitchButton {
    public SwitchButton2(Context context) {
        super(context);
    }

    public SwitchButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same switch as com.fenrofen.base.view.SwitchButton, under the widget package.
 */
public class SwitchButton extends com.fenrofen.base.view.SwitchButton {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

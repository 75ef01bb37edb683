package com.fenrofen.base.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel of the newer time pickers; the same wheel as WheelView.
 */
public class WheelViewNew extends WheelView {
    public WheelViewNew(Context context) {
        super(context);
    }

    public WheelViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

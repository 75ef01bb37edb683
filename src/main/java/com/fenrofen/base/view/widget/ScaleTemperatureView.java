package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same gauge as com.fenrofen.base.view.ScaleTemperatureView, under the widget package.
 */
public class ScaleTemperatureView extends com.fenrofen.base.view.ScaleTemperatureView {
    public ScaleTemperatureView(Context context) {
        super(context);
    }

    public ScaleTemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

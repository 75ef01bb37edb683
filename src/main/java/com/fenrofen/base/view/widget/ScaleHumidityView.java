package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same gauge as com.fenrofen.base.view.ScaleHumidityView, under the widget package.
 */
public class ScaleHumidityView extends com.fenrofen.base.view.ScaleHumidityView {
    public ScaleHumidityView(Context context) {
        super(context);
    }

    public ScaleHumidityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

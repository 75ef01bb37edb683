package com.fenrofen.base.view.wheelview;

import android.view.View;

/**
 * The hour/minute(/second) wheels of a time picker view (ids options_hour, options_min,
 * options_second); the same driver as WheelTimeOptionsNew.
 */
public class WheelTimeOptions extends WheelTimeOptionsNew {
    public WheelTimeOptions(View view) {
        super(view);
    }
}

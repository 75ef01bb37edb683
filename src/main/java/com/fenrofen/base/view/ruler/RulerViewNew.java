package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time ruler of the newer single-video layout; the same ruler as RulerView.
 */
public class RulerViewNew extends RulerView {
    public RulerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

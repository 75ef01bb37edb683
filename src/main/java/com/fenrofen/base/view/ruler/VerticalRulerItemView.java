package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ruler segment laid top to bottom, for the vertical ruler.
 */
public class VerticalRulerItemView extends RulerItemView {
    public VerticalRulerItemView(Context context) {
        this(context, null);
    }

    public VerticalRulerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}

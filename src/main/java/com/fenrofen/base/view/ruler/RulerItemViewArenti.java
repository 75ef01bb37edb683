package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ruler segment of the simpler layout: the same drawing, without event marks or colours.
 */
public class RulerItemViewArenti extends RulerItemView {
    public RulerItemViewArenti(Context context) {
        super(context);
    }

    public RulerItemViewArenti(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

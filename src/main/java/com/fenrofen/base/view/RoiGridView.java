package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same grid as com.fenrofen.base.view.widget.RoiGridView, in this package.
 */
public class RoiGridView extends com.fenrofen.base.view.widget.RoiGridView {
    public RoiGridView(Context context) {
        super(context);
    }

    public RoiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

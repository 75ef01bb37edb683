/*
 * Passes both constructors straight to the spinner of the widget package and adds no drawing or
 * state, so either class name works in layouts.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same spinner as com.fenrofen.base.view.widget.ChrysanthemumView, in this package.
 */
public class ChrysanthemumView extends com.fenrofen.base.view.widget.ChrysanthemumView {
    public ChrysanthemumView(Context context) {
        super(context);
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

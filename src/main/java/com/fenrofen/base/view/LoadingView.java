package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same indicator as com.fenrofen.base.view.widget.LoadingView, in this package.
 */
public class LoadingView extends com.fenrofen.base.view.widget.LoadingView {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

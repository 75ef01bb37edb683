/*
 * Loading indicator with the same spinner and text as LoadingView, used as its own type over
 * playing video.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Loading indicator over a playing video.
 */
public class PlayLoadingView extends LoadingView {
    public PlayLoadingView(Context context) {
        super(context);
    }

    public PlayLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

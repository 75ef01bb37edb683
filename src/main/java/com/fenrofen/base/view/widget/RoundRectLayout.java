/*
 * Clips its children to a rounded rectangle the size of the layout, using an outline provider
 * together with clipToOutline. The corner radius defaults to 8dp and can be set through XML.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.fenrofen.base.R;

/**
 * FrameLayout whose content is clipped to a rectangle with round corners (rrl_radius, 8dp unless set).
 */
public class RoundRectLayout extends FrameLayout {
    private float radius;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels; the rrl_radius dimension replaces it when present.
        radius = 8 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);
            radius = ta.getDimension(R.styleable.RoundRectLayout_rrl_radius, radius);
            ta.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // This is read on each outline request, so the rounded rectangle follows the
                // view's current width and height and the current radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

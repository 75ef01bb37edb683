/*
 * Clips its children, such as a camera preview, to an oval inscribed in the view's bounds, which
 * is a circle when the view is square; the oval is recomputed from the current size each time the
 * system asks for the outline.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Holder of the camera preview for face capture, clipped to a circle.
 */
public class CircleCameraPreview extends FrameLayout {
    public CircleCameraPreview(Context context) {
        this(context, null);
    }

    public CircleCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes the shadow; turning it on is what cuts the children
        // to the oval.
        setClipToOutline(true);
    }
}

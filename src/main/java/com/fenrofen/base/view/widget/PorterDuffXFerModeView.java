/*
 * Frame layout that draws its children and then erases the four corners outside a rounded
 * rectangle, so its content shows with round corners.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the small picture-in-picture video: its content is cut to a rectangle with round
 * corners by clearing the corners (PorterDuff CLEAR).
 */
public class PorterDuffXFerModeView extends FrameLayout {
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path corners = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public PorterDuffXFerModeView(Context context) {
        this(context, null);
    }

    public PorterDuffXFerModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius of 8 dp turned into pixels.
        radius = 8 * getResources().getDisplayMetrics().density;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A hardware layer gives the view its own buffer, so CLEAR erases corner pixels of this
        // view only, not what lies beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the corner clearing that follows cuts into their pixels.
        super.dispatchDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        corners.reset();
        corners.addRect(rect, Path.Direction.CW);
        // The rectangle is clockwise and the rounded rectangle counter-clockwise, so under the
        // default winding rule the two cancel inside the rounded shape and only the four corner
        // areas get filled and cleared.
        corners.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        canvas.drawPath(corners, clearPaint);
    }
}

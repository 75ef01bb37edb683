/*
 * Lets the user drag out a rectangle: each touch event updates a region from the touch-down point
 * to the current point, and onDraw strokes its outline.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rectangle drawn by dragging over the video: the region runs from where the finger went down to
 * where it is.
 */
public class SelectRegionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF region = new RectF();
    private float startX, startY;

    public SelectRegionView(Context context) {
        this(context, null);
    }

    public SelectRegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF945E);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are clamped to the view, so the rectangle stays inside it even when the
        // finger leaves.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = x;
            startY = y;
        }
        // Min and max normalise the corners, so dragging up or left works: down at (100,50) then
        // move to (40,80) gives (40,50,100,80).
        region.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A tap without movement leaves a zero-size region, which counts as empty and draws
        // nothing.
        if (!region.isEmpty()) {
            canvas.drawRect(region, paint);
        }
    }
}

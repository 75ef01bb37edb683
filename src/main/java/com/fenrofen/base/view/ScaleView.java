/*
 * Keeps a value in 0..MAX at 0.1 resolution and draws a ruler so that this value sits under a
 * fixed centre mark. Every tenth is stepPx apart on screen. Drags are turned into whole tenths in
 * onTouchEvent, pushed through setNowIndex for rounding and clamping, and reported to the listener
 * only when the value really changed.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Horizontal weighing scale from 0 to 100 in steps of 0.1: the value under the centre mark is the
 * current one, reported to the listener when it is set; dragging moves the scale and reports each new value.
 */
public class ScaleView extends View {
    private static final double MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen distance of one 0.1 step, 8 dp scaled by the display density.
     */
    private final float stepPx;
    /**
     * Current value in scale units (not tick index), always a multiple of 0.1 within 0..MAX.
     */
    private double nowIndex;
    /**
     * Reference x for the drag; advanced only by whole steps so that leftover movement is not
     * lost.
     */
    private float lastX;
    private OnScaleChangeListener onScaleChangeListener;

    public interface OnScaleChangeListener {
        void onScaleChange(double value);
    }

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stepPx = 8 * getResources().getDisplayMetrics().density;
    }

    public void setNowIndex(double value) {
        // Rounds to one decimal then clamps, e.g. 12.34 gives 12.3 and 104 gives 100. Does not
        // call the listener itself.
        nowIndex = Math.max(0, Math.min(MAX, Math.round(value * 10) / 10.0));
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.onScaleChangeListener = listener;
        if (listener != null) {
            // The listener gets the current value at once on registration.
            listener.onScaleChange(nowIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the value. With stepPx 24, moving 60 px left gives 2 steps
                // (+0.2). lastX moves 48 px, so the remaining 12 px count toward the next step.
                // The cast truncates toward zero in both directions.
                int steps = (int) ((lastX - event.getX()) / stepPx);
                if (steps != 0) {
                    lastX -= steps * stepPx;
                    double old = nowIndex;
                    setNowIndex(nowIndex + steps / 10.0);
                    // At 0 or MAX the clamp can swallow the step, and then nothing is reported.
                    if (nowIndex != old && onScaleChangeListener != null) {
                        onScaleChangeListener.onScaleChange(nowIndex);
                    }
                }
                return true;
            default:
                // Claims every event so the whole gesture keeps coming here.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h / 5f);
        // Tick index in tenths, e.g. 12.3 gives 123.
        int centre = (int) Math.round(nowIndex * 10);
        // Ticks needed to reach either edge from the centre, plus one, so the edges are always
        // covered.
        int half = (int) (cx / stepPx) + 1;
        for (int i = centre - half; i <= centre + half; i++) {
            // Ticks below 0 or past MAX*10 are left out, so the ruler ends at its range.
            if (i < 0 || i > MAX * 10) {
                continue;
            }
            float x = cx + (i - centre) * stepPx;
            // Whole numbers get the longest tick, halves a middle one, other tenths the shortest.
            float len = i % 10 == 0 ? h * 0.4f : i % 5 == 0 ? h * 0.3f : h * 0.2f;
            canvas.drawLine(x, 0, x, len, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.format(Locale.US, "%d", i / 10), x, h * 0.65f, paint);
            }
        }
        paint.setColor(0xFF2F80ED);
        paint.setStrokeWidth(4);
        canvas.drawLine(cx, 0, cx, h * 0.5f, paint);
        // The paint is shared, so the ticks of the next frame go back to the hairline width.
        paint.setStrokeWidth(0);
    }
}

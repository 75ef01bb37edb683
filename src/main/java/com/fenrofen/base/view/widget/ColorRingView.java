/*
 * Draws a ring split into arcs in proportion to the values. The arcs start at 12 o'clock and run
 * clockwise, each in the colour at the same index, and the colours repeat in a cycle when there
 * are fewer colours than values. Negative values count as zero, and when no value is positive a
 * grey full ring is drawn instead.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: each value gets a share of the ring in its colour (e.g. the parts of a day's report).
 */
public class ColorRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] data = new float[0];
    private int[] colors = new int[0];

    public ColorRingView(Context context) {
        super(context);
    }

    public ColorRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float[] data, int[] colors) {
        // Null arrays become empty ones so that onDraw can loop without checks.
        this.data = data != null ? data : new float[0];
        this.colors = colors != null ? colors : new int[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float v : data) {
            total += Math.max(0, v);
        }
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = r / 4f;
        // The oval is inset by half the stroke so that the quarter-radius stroke stays inside the
        // view.
        oval.set(getWidth() / 2f - r + stroke / 2, getHeight() / 2f - r + stroke / 2,
                getWidth() / 2f + r - stroke / 2, getHeight() / 2f + r - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        if (total <= 0) {
            paint.setColor(0xFFE3E5EA);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < data.length; i++) {
            // e.g. values {1, 3} give sweeps of 90 and 270 degrees.
            float sweep = 360f * Math.max(0, data[i]) / total;
            // With no colours given, every arc uses one fixed default colour.
            paint.setColor(colors.length > 0 ? colors[i % colors.length] : 0xFF2F80ED);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}

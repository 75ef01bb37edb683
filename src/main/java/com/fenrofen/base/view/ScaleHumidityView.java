/*
 * Keeps one humidity value clamped to 0..100 and redraws on each change. onDraw paints a grey half
 * ring, covers it from the left with a blue arc whose sweep is proportional to the value, and
 * writes the percentage inside.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Humidity gauge: a half ring from 0 to 100 % filled up to the humidity set, the value inside.
 */
public class ScaleHumidityView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int humidity;

    public ScaleHumidityView(Context context) {
        super(context);
    }

    public ScaleHumidityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts empty.
     */
    public void init() {
        humidity = 0;
        invalidate();
    }

    public void setHumidity(int humidity) {
        // Out-of-range input is clamped, e.g. 120 becomes 100 and -5 becomes 0, so the arc never
        // sweeps past the half ring.
        this.humidity = Math.max(0, Math.min(100, humidity));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // A half ring needs a width of 2r but a height of only r, hence min(w/2, h). The centre at
        // 90% of the height puts the flat side near the bottom.
        float r = Math.min(w / 2f, h) * 0.8f, cx = w / 2f, cy = h * 0.9f;
        float stroke = r / 5f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE3E5EA);
        // Starts at 180 degrees (the left) and sweeps 180 clockwise over the top to the right.
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(0xFF2F80ED);
        // Sweep scales with the value, e.g. 50 gives 90 degrees, ending at the top.
        canvas.drawArc(oval, 180, 180f * humidity / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 2.5f);
        // Placed a fifth of the radius above the centre, inside the arc.
        canvas.drawText(humidity + "%", cx, cy - r / 5f, paint);
    }
}

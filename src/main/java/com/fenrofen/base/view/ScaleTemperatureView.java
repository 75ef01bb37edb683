/*
 * Holds one temperature clamped to MIN..MAX and draws it as a thermometer. onDraw maps the value
 * linearly onto a vertical tube, fills the tube from that level down to a bulb, and labels tick
 * marks every 10 degrees beside it.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Thermometer gauge: a vertical scale from -20 to 50 °C with the mercury at the temperature set.
 */
public class ScaleTemperatureView extends View {
    /**
     * Package-visible bounds; both the clamp and every y mapping in onDraw use them.
     */
    static final float MIN = -20f, MAX = 50f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float temperature;

    public ScaleTemperatureView(Context context) {
        super(context);
    }

    public ScaleTemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts empty, at the bottom of the scale.
     */
    public void init() {
        temperature = MIN;
        invalidate();
    }

    public void setTemperature(float temperature) {
        // Out-of-range readings are clamped, so the mercury never leaves the tube.
        this.temperature = Math.max(MIN, Math.min(MAX, temperature));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The tube runs from 5% to 80% of the height at 30% of the width. The bulb below it takes
        // the rest of the height.
        float top = h * 0.05f, bottom = h * 0.8f, cx = w * 0.3f, r = w * 0.12f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE3E5EA);
        canvas.drawRoundRect(cx - r / 2, top, cx + r / 2, bottom, r, r, paint);
        // Linear map of the value onto the tube. With h 1000 (top 50, bottom 800), 15 °C is
        // (15+20)/70 = 0.5 of the way up, at y 425.
        float level = bottom - (bottom - top) * (temperature - MIN) / (MAX - MIN);
        paint.setColor(0xFFFF5A5A);
        canvas.drawRect(cx - r / 3, level, cx + r / 3, bottom, paint);
        // The bulb's centre sits one radius below the tube, so it touches the bottom of the tube.
        canvas.drawCircle(cx, bottom + r, r, paint);
        paint.setColor(Color.GRAY);
        paint.setTextSize(Math.max(8, w * 0.12f));
        // Ticks at -20, -10 ... 50, eight in all, using the same mapping as the mercury.
        for (int t = (int) MIN; t <= MAX; t += 10) {
            float y = bottom - (bottom - top) * (t - MIN) / (MAX - MIN);
            canvas.drawLine(cx + r, y, cx + r * 2, y, paint);
            // Locale.US keeps the digits ASCII whatever the device locale; a third of the text
            // size lowers the baseline so the label roughly centres on its tick.
            canvas.drawText(String.format(Locale.US, "%d", t), cx + r * 2.3f, y + paint.getTextSize() / 3, paint);
        }
    }
}

/*
 * Draws a rounded gradient bar with a round thumb and turns the x position of a touch into either
 * a hue or a temperature. The choice depends on a mode flag. Each listener setter and each value
 * setter overwrites that flag, so whichever of them runs last decides the scale. Touches update
 * the value and redraw on every move, but only the release is reported, and only to the listener
 * of the current mode.
 */
package com.dormelin.weeye.tuya.device.light.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal colour bar of the light scene editor. As a colour bar it picks the hue (0..360), as a
 * temperature bar the white temperature (0..1000, warm to cold); the value is reported on release.
 */
public class ColorSeekbarView extends View {
    private static final int MAX_HUE = 360;
    private static final int MAX_TEMPERATURE = 1000;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by the last call to setColorListener, setTempertureListener, sethColor or
     * setTempperatureColor; fraction, onTouchEvent and onDraw all read it.
     */
    private boolean temperatureMode;
    private int hColor;
    private int temperature;
    private IColorListener colorListener;
    private ITempertureListener tempertureListener;

    public interface IColorListener {
        void onColorChange(int color);
    }

    public interface ITempertureListener {
        void onTempertureChange(int progress);
    }

    public ColorSeekbarView(Context context) {
        super(context);
    }

    public ColorSeekbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorListener(IColorListener listener) {
        this.colorListener = listener;
        temperatureMode = false;
    }

    public void setTempertureListener(ITempertureListener listener) {
        this.tempertureListener = listener;
        temperatureMode = true;
    }

    public void sethColor(int hColor) {
        // Clamped, e.g. 400 becomes 360 and -5 becomes 0.
        this.hColor = Math.max(0, Math.min(MAX_HUE, hColor));
        temperatureMode = false;
        invalidate();
    }

    public void setTempperatureColor(int temperature) {
        this.temperature = Math.max(0, Math.min(MAX_TEMPERATURE, temperature));
        temperatureMode = true;
        invalidate();
    }

    private float fraction() {
        // The thumb position as a share of the width, e.g. temperature 250 or hue 90 both give
        // 0.25.
        return temperatureMode ? temperature / (float) MAX_TEMPERATURE : hColor / (float) MAX_HUE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the width is 0, and dividing by it would not give a position, so touches
        // are refused.
        if (getWidth() == 0) {
            return false;
        }
        // Drags past either end clamp to 0 or 1; e.g. x 150 on a 600-px bar gives 0.25, which is
        // hue 90 or temperature 250.
        float f = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        if (temperatureMode) {
            temperature = Math.round(f * MAX_TEMPERATURE);
        } else {
            hColor = Math.round(f * MAX_HUE);
        }
        invalidate();
        // Only ACTION_UP notifies, so a drag reports one value; a cancelled gesture reports
        // nothing.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (temperatureMode && tempertureListener != null) {
                tempertureListener.onTempertureChange(temperature);
            } else if (!temperatureMode && colorListener != null) {
                colorListener.onColorChange(hColor);
            }
        }
        // Returning true keeps the rest of the gesture's move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height; it is both the bar's corner radius and the basis of the thumb's
        // radius.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        int[] colors;
        if (temperatureMode) {
            colors = new int[]{Color.rgb(255, 180, 80), Color.WHITE, Color.rgb(170, 200, 255)};
        } else {
            colors = new int[7];
            for (int i = 0; i < 7; i++) {
                // Stops at hues 0, 60, …, 300 and 360 mod 360 = 0, so the bar runs from red round
                // to red and matches hue 0 at the left and 360 at the right.
                colors[i] = Color.HSVToColor(new float[]{i * 60f % 360, 1f, 1f});
            }
        }
        // A new gradient is built on each draw, so a changed size or mode is picked up; null
        // positions spread the stops evenly.
        barPaint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, h * 0.25f, w, h * 0.75f, r, r, barPaint);
        thumbPaint.setColor(Color.WHITE);
        // The thumb centre stays at least r from each edge so the circle is not cut off; y = r is
        // the vertical middle.
        canvas.drawCircle(Math.max(r, Math.min(w - r, fraction() * w)), r, r * 0.9f, thumbPaint);
    }
}

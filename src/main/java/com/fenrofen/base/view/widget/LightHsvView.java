/*
 * Draws a hue ring, a white thumb on the ring and a filled centre disc, and turns touches into hue
 * changes or a centre tap. onTouchEvent decides on the down event whether the gesture is on the
 * ring, moves the thumb while the finger drags, and reports the final hue on release. The centre
 * disc uses the shared hue plus saturation and brightness set from outside, while getColorRGB
 * reports the hue alone at full saturation and brightness.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Colour ring of the night light: dragging on the ring picks the hue (reported on release), a tap
 * in the middle (the light switch) reports onCloseLight. The colour is read and written as
 * "RRGGBB" hex at full saturation and brightness.
 */
public class LightHsvView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Degrees from 0 up to 360; the thumb angle and the reported colour both come from it.
     */
    private float hue;
    private IColorListener colorListener;
    /**
     * Set on each down event and cleared on up, so move and up events only change the hue when the
     * gesture began on the ring.
     */
    private boolean onRing;
    /**
     * Saturation and value only tint the centre disc; getColorRGB does not read them.
     */
    private float saturation = 1f;
    private float value = 1f;

    public interface IColorListener {
        void onCloseLight();

        void hueColorChange(int hue);
    }

    public LightHsvView(Context context) {
        super(context);
    }

    public LightHsvView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorListener(IColorListener listener) {
        this.colorListener = listener;
    }

    public String getColorRGB() {
        int c = Color.HSVToColor(new float[]{hue, 1f, 1f});
        // Masking drops the alpha byte: hue 0 gives 0xFFFF0000, which becomes "FF0000".
        return String.format(Locale.US, "%06X", c & 0xFFFFFF);
    }

    /**
     * Takes "RRGGBB" (with or without '#'); text that is not a colour is ignored.
     */
    public void setColorRGB(String rgb) {
        if (rgb == null) {
            return;
        }
        try {
            // Color.parseColor needs the leading '#'; an unparseable string throws
            // IllegalArgumentException and leaves the hue unchanged.
            int c = Color.parseColor(rgb.startsWith("#") ? rgb : "#" + rgb);
            float[] hsv = new float[3];
            Color.colorToHSV(c, hsv);
            // Only the hue is kept, so "#808080" (no saturation) sets the hue to 0.
            hue = hsv[0];
            invalidate();
        } catch (IllegalArgumentException ignored) {
        }
    }

    private float radius() {
        // Nine tenths of half the shorter side: a 200 x 300 view gives 90.
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        double dist = Math.hypot(dx, dy);
        float r = radius();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The ring band runs from 0.6r to 1.1r and the switch is anything inside 0.4r; a
                // down between 0.4r and 0.6r returns false, so the rest of that gesture is not
                // delivered here.
                onRing = dist > r * 0.6 && dist <= r * 1.1;
                return onRing || dist < r * 0.4;
            case MotionEvent.ACTION_MOVE:
                if (onRing) {
                    // atan2 gives -180 to 180 degrees, and adding 360 then taking mod 360 maps it
                    // into 0 to 360; with y growing downward, a point straight above the centre
                    // gives -90 and so 270.
                    hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onRing) {
                    hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                    invalidate();
                    if (colorListener != null) {
                        // The cast truncates, so a hue of 123.8 is reported as 123.
                        colorListener.hueColorChange((int) hue);
                    }
                } else if (dist < r * 0.4 && colorListener != null) {
                    colorListener.onCloseLight();
                }
                onRing = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        int[] colors = new int[7];
        for (int i = 0; i < 7; i++) {
            // Seven stops at 0, 60, ... 360 degrees; the last is 360 % 360 = 0, so the sweep ends
            // on the same red it starts with.
            colors[i] = Color.HSVToColor(new float[]{i * 60f % 360, 1f, 1f});
        }
        ringPaint.setShader(new SweepGradient(cx, cy, colors, null));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(r * 0.3f);
        // A stroke of 0.3r centred at 0.85r covers 0.7r to r, inside the 0.6r to 1.1r touch band.
        canvas.drawCircle(cx, cy, r * 0.85f, ringPaint);
        double a = Math.toRadians(hue);
        paint.setColor(Color.WHITE);
        // The thumb sits on the ring's centre line at the hue angle, with the same
        // clockwise-from-right direction as the touch mapping.
        canvas.drawCircle((float) (cx + Math.cos(a) * r * 0.85f), (float) (cy + Math.sin(a) * r * 0.85f), r * 0.12f, paint);
        paint.setColor(Color.HSVToColor(new float[]{hue, saturation, value}));
        canvas.drawCircle(cx, cy, r * 0.35f, paint);
    }

    public void sethColor(int hue) {
        // Wraps values of 360 and above: 400 becomes 40.
        this.hue = hue % 360;
        invalidate();
    }

    /**
     * Saturation of the centre colour in percent.
     */
    public void setSColor(int percent) {
        // Clamped to 0..100 first, so 150 gives 1.0 and -5 gives 0.
        saturation = Math.max(0, Math.min(100, percent)) / 100f;
        invalidate();
    }

    /**
     * Brightness of the centre colour in percent.
     */
    public void setVColor(int percent) {
        value = Math.max(0, Math.min(100, percent)) / 100f;
        invalidate();
    }
}

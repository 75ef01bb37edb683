/*
 * Draws, at the view's height, a track between the end dot centres, a lit segment up to the
 * current position and dotNum circles spaced evenly along it. Every touch event, including moves,
 * snaps position to the nearest dot and redraws. XML can set the dot count (at least 1), both
 * colours and the touch flag.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.R;

/**
 * A row of dots (dotNum, 5 unless set) on a line; the dots up to the current one are lit. A tap or
 * drag moves the current dot when touchEnable is on (the default).
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotNum = 5;
    private int dotColor = 0xFFD5D7DC;
    private int indicatorColor = 0xFF2F80ED;
    private boolean touchEnable = true;
    private int position;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            dotNum = Math.max(1, ta.getInt(R.styleable.IndicatorView_dotNum, dotNum));
            dotColor = ta.getColor(R.styleable.IndicatorView_dotColor, dotColor);
            indicatorColor = ta.getColor(R.styleable.IndicatorView_indicatorColor, indicatorColor);
            touchEnable = ta.getBoolean(R.styleable.IndicatorView_touchEnable, true);
            ta.recycle();
        }
    }

    private float step() {
        // Gap between dot centres, which run from half the height in from each side. For example,
        // width 200, height 20 and five dots give (200 - 20) / 4 = 45 px; a single dot needs no
        // step.
        return dotNum > 1 ? (getWidth() - getHeight()) / (float) (dotNum - 1) : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || !isEnabled()) {
            return false;
        }
        float step = step();
        // Nearest dot to the finger: with the numbers above, x = 100 gives round((100 - 10) / 45)
        // = 2, the third dot. Touches beyond either end are clamped.
        int p = step > 0 ? Math.round((event.getX() - getHeight() / 2f) / step) : 0;
        position = Math.max(0, Math.min(dotNum - 1, p));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, step = step();
        paint.setStrokeWidth(r / 3);
        paint.setColor(dotColor);
        canvas.drawLine(r, r, getWidth() - r, r, paint);
        paint.setColor(indicatorColor);
        canvas.drawLine(r, r, r + position * step, r, paint);
        for (int i = 0; i < dotNum; i++) {
            paint.setColor(i <= position ? indicatorColor : dotColor);
            // Dots have a radius of 0.6 of half the height, so they stand out over the track,
            // whose stroke is a third of that half height.
            canvas.drawCircle(r + i * step, r, r * 0.6f, paint);
        }
    }
}

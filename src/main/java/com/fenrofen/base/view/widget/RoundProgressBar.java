/*
 * Draws a ring-shaped progress indicator: a full circle in the track colour, an arc in the
 * progress colour that starts at twelve o'clock and sweeps clockwise by progress/max, and an
 * optional centred label. Colours and max come from resources first, then XML attributes, then
 * setters. Every setter schedules a redraw, so onDraw always reads the current fields.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

/**
 * Round progress: a grey ring with the done part drawn over it and the percentage in the middle.
 */
public class RoundProgressBar extends View {
    /**
     * One Paint serves the ring, the arc and the text. onDraw sets style, width and colour before
     * each use because the Paint keeps its settings from the previous draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Upper bound for progress. 0 is allowed and makes onDraw draw no arc and show 0%.
     */
    private int max = 100;
    private int progress;
    private int cricleColor;
    private int progressColor;
    private int textColor;
    private boolean textIsDisplayable = true;
    private String content;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resource colours are set first, so a missing attribute, or the constructor without
        // attrs, falls back to them. The text uses the progress colour unless textColor is set.
        cricleColor = ContextCompat.getColor(context, R.color.base_widgets_track);
        progressColor = ContextCompat.getColor(context, R.color.base_widgets_switch_on);
        textColor = progressColor;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
            cricleColor = ta.getColor(R.styleable.RoundProgressBar_roundColor, cricleColor);
            progressColor = ta.getColor(R.styleable.RoundProgressBar_roundProgressColor, progressColor);
            textColor = ta.getColor(R.styleable.RoundProgressBar_textColor, textColor);
            max = ta.getInteger(R.styleable.RoundProgressBar_max, max);
            textIsDisplayable = ta.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
            ta.recycle();
        }
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..max; safe to call from any thread.
     */
    public synchronized void setProgress(int progress) {
        // Clamps against the max in force at this call: with max 100, setProgress(120) stores 100
        // and -5 stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    /**
     * The text in the middle instead of the percentage.
     */
    public void setContent(String content) {
        this.content = content;
        postInvalidate();
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The stroke is an eighth of the smaller half-size but at least 2 px. The radius is pulled
        // in by half the stroke so the ring stays inside the view: a 200x200 view gives stroke
        // 12.5 and radius 93.75.
        float stroke = Math.max(2, Math.min(cx, cy) / 8f);
        float r = Math.min(cx, cy) - stroke / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(cricleColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(progressColor);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // Start angle -90 is twelve o'clock; progress 37 of max 200 sweeps 360*37/200 = 66.6
        // degrees. The max == 0 check avoids dividing by zero.
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, paint);
        if (textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(r * 0.5f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Integer division truncates: 37 of 200 gives 3700/200 = 18%.
            int percent = max == 0 ? 0 : progress * 100 / max;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent+descent moves the baseline down
            // and centres the glyphs on cy. A non-null content replaces the percentage.
            canvas.drawText(content != null ? content : percent + "%", cx, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    public void setprogressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }
}

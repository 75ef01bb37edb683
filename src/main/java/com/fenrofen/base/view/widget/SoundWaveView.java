/*
 * Draws a row of vertical bars whose heights follow a sine pattern, and animates them while
 * attached. tick advances the phase and redraws every 80 ms, reposting itself until
 * onDetachedFromWindow removes it.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrofen.base.R;

/**
 * Animated sound bars shown during a voice call (attrs wave_color, wave_width, wave_space,
 * wave_height); the bars move while the view is shown.
 */
public class SoundWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float waveWidth, waveSpace, waveHeight;
    /**
     * Each increment shifts the pattern one bar to the left, since bar i takes the height that bar
     * i+1 had.
     */
    private int phase;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            phase++;
            invalidate();
            postDelayed(this, 80);
        }
    };

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        int color = 0xFF2F80ED;
        waveWidth = 3 * d;
        waveSpace = 3 * d;
        waveHeight = 30 * d;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SoundWaveView);
            color = ta.getColor(R.styleable.SoundWaveView_wave_color, color);
            waveWidth = ta.getDimension(R.styleable.SoundWaveView_wave_width, waveWidth);
            waveSpace = ta.getDimension(R.styleable.SoundWaveView_wave_space, waveSpace);
            waveHeight = ta.getDimension(R.styleable.SoundWaveView_wave_height, waveHeight);
            ta.recycle();
        }
        paint.setColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this removal, tick would keep reposting itself after the view left the window.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // Bars are capped at the view height so they always fit vertically.
        float max = Math.min(waveHeight, getHeight());
        // Only whole bars are drawn: width 300 px with 9 px bars and 9 px gaps gives 300/18 = 16
        // bars.
        int bars = (int) (getWidth() / (waveWidth + waveSpace));
        for (int i = 0; i < bars; i++) {
            // The absolute sine keeps the factor in 0.3..1, so bars range from 30% to 100% of max;
            // at i+phase = 0 a bar is 30% tall.
            float h = (float) (max * (0.3 + 0.7 * Math.abs(Math.sin((i + phase) * 0.6))));
            float x = i * (waveWidth + waveSpace);
            canvas.drawRect(x, cy - h / 2, x + waveWidth, cy + h / 2, paint);
        }
    }
}

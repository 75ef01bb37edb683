/*
 * Shows a square level meter in a dialog. setVolume clamps to 0..100, stores the value on
 * LevelView and redraws it. onDraw lights that share of seven stacked bars, counting from the
 * bottom.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.fenrofen.base.R;

/**
 * Shown while the user talks to the device: a microphone level meter that follows setVolume
 * (0-100, from the recorder's decibels).
 */
public class SpeechDialog extends Dialog {
    private final LevelView levelView;

    public SpeechDialog(Context context) {
        super(context, R.style.PPSDialog);
        levelView = new LevelView(context);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        levelView.setMinimumWidth(size);
        levelView.setMinimumHeight(size);
        setContentView(levelView);
    }

    public void setVolume(int volume) {
        levelView.level = Math.max(0, Math.min(100, volume));
        levelView.invalidate();
    }

    public int getVolume() {
        return levelView.level;
    }

    static class LevelView extends View {
        /**
         * Written by setVolume and read by onDraw; it is always 0..100 when set through the
         * dialog.
         */
        int level;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LevelView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            paint.setColor(0xCC000000);
            canvas.drawRoundRect(0, 0, w, h, w / 10f, w / 10f, paint);
            int bars = 7;
            // Rounds to the nearest bar: level 50 gives 3.5, which rounds up to 4 lit bars.
            int lit = Math.round(level * bars / 100f);
            float barH = h * 0.6f / bars;
            for (int i = 0; i < bars; i++) {
                paint.setColor(i < lit ? Color.WHITE : 0x55FFFFFF);
                // Bar 0 sits lowest, with its bottom at 80% of the height. Each slot is 0.6h/7
                // tall and the bar fills 60% of it, leaving a gap.
                float bottom = h * 0.8f - i * barH;
                // The half-width grows with i, from 0.1w for the bottom bar to 0.34w for the top
                // one.
                float half = w * (0.1f + 0.04f * i);
                canvas.drawRect(w / 2f - half, bottom - barH * 0.6f, w / 2f + half, bottom, paint);
            }
        }
    }
}

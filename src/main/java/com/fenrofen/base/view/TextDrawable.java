/*
 * A drawable that paints one line of text, centred in its bounds, and sizes itself to the text
 * plus padding on each side. The constructor sets the bounds to the intrinsic size, so it can be
 * used without the caller setting bounds; alpha and colour filter go straight to the shared Paint.
 */
package com.fenrofen.base.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that is a piece of text (e.g. a short label used as a button's icon), sized to the
 * text plus the padding.
 */
public class TextDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int padding;

    public TextDrawable(String text, int textSizePx, int color, int padding) {
        // A null text becomes empty, so measuring and drawing never see null.
        this.text = text == null ? "" : text;
        this.padding = padding;
        paint.setTextSize(textSizePx);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        // The bounds are set here because some users of a drawable, such as setCompoundDrawables,
        // draw with whatever bounds are already set.
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) paint.measureText(text) + padding * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The ascent is negative, so descent minus ascent is the full line height: with an ascent
        // of -30 and a descent of 8 the text takes 38 px, and padding 4 gives 46.
        return fm.descent - fm.ascent + padding * 2;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The baseline is moved down by half of (ascent + descent) so the glyphs sit in the
        // middle: with an ascent of -30 and a descent of 8 the baseline is 11 px below the centre.
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

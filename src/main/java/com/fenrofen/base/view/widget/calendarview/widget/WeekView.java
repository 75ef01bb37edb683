/*
 * Draws the short weekday names of the default locale in seven equal columns above the month grid,
 * starting with Sunday. The constructor fills the names and sets up the paint; onMeasure sets the
 * height and onDraw scales the text to it.
 */
package com.fenrofen.base.view.widget.calendarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DateFormatSymbols;

/**
 * The row of weekday names above the month grid, Sunday first.
 */
public class WeekView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] names = new String[7];

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] shortWeekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        // The getShortWeekdays array is indexed from Calendar.SUNDAY (1) to SATURDAY (7) and
        // leaves slot 0 empty, so copying from index 1 puts Sunday first.
        System.arraycopy(shortWeekdays, 1, names, 0, 7);
        paint.setColor(0xFF999999);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWeekColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 28dp, 56 px at density 2; resolveSize keeps an exact height from
        // the parent and caps at an at-most size.
        int h = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // The text is 45% of the height, with the baseline at 65%; a 56 px row gives size 25.2 and
        // baseline 36.4.
        paint.setTextSize(getHeight() * 0.45f);
        for (int i = 0; i < 7; i++) {
            // With CENTER alignment, each name is centred in its column, and the first sits at
            // half a cell width.
            canvas.drawText(names[i], cell * (i + 0.5f), getHeight() * 0.65f, paint);
        }
    }
}

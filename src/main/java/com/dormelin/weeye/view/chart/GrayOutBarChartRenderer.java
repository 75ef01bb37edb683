/*
 * Extends the MPAndroidChart bar renderer: setHighlightedLabel picks an x value, and drawBar
 * lowers the paint alpha for each bar whose rounded x differs. The bar is then drawn through
 * drawShape, which RoundedTopGrayOutBarChartRenderer overrides while keeping the greying.
 */
package com.dormelin.weeye.view.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that greys out every bar but the highlighted one; -1 shows all bars normally.
 */
public class GrayOutBarChartRenderer extends BarChartRenderer {

    protected static final int GRAY_OUT_ALPHA = 77;

    protected int highlightedLabel = -1;

    public GrayOutBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setHighlightedLabel(int label) {
        this.highlightedLabel = label;
    }

    protected boolean isGrayOut(IBarDataSet set, int entryIndex) {
        // Bars match by x rounded to the nearest int; e.g. with label 3, x 2.6 and 3.4 stay bright
        // and 3.5 (rounds to 4) is greyed.
        return highlightedLabel >= 0 && Math.round(set.getEntryForIndex(entryIndex).getX()) != highlightedLabel;
    }

    @Override
    protected void drawBar(Canvas c, IBarDataSet set, int entryIndex, int stackIndex, RectF rect) {
        if (isGrayOut(set, entryIndex)) {
            mRenderPaint.setAlpha(GRAY_OUT_ALPHA);
        }
        drawShape(c, rect);
        // Alpha is reset to full after every bar, so a greyed bar cannot dim the next one.
        mRenderPaint.setAlpha(255);
    }

    protected void drawShape(Canvas c, RectF rect) {
        c.drawRect(rect, mRenderPaint);
    }
}

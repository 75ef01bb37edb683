/*
 * Subclass of the MPAndroidChart horizontal bar renderer; drawBar draws each bar rectangle as a
 * rounded rectangle with the radius given to setRadius.
 */
package com.dormelin.weeye.view.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Horizontal bars with rounded ends; the parts of a stacked bar are drawn as one rounded track.
 */
public class HorizontalBarChartRenderer extends com.github.mikephil.charting.renderer.HorizontalBarChartRenderer {

    private float mRadius = 0;

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
    }

    @Override
    protected void drawBar(Canvas c, IBarDataSet set, int entryIndex, int stackIndex, RectF rect) {
        // The radius is capped at half the shorter side, so an end is at most a semicircle; e.g.
        // radius 20 on a 30 px tall bar becomes 15. The default 0 gives square corners.
        float r = Math.min(mRadius, Math.min(rect.width(), rect.height()) / 2f);
        c.drawRoundRect(rect, r, r, mRenderPaint);
    }
}

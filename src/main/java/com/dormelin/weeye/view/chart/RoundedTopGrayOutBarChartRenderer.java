/*
 * Overrides only drawShape of the greying bar renderer, so the greying and the alpha reset still
 * happen in the parent's drawBar while each bar is drawn as a path with rounded top corners.
 */
package com.dormelin.weeye.view.chart;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * {@link GrayOutBarChartRenderer} whose bars have rounded top corners.
 */
public class RoundedTopGrayOutBarChartRenderer extends GrayOutBarChartRenderer {

    private float mRadius = 0;

    public RoundedTopGrayOutBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
    }

    @Override
    protected void drawShape(Canvas c, RectF rect) {
        // The radius is capped by half the width and by the full height; e.g. radius 10 on a 12 px
        // wide bar becomes 6. The radii array rounds only the top-left and top-right corners.
        float r = Math.min(mRadius, Math.min(rect.width() / 2f, rect.height()));
        Path path = new Path();
        path.addRoundRect(rect, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        c.drawPath(path, mRenderPaint);
    }
}

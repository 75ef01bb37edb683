/*
 * Extends the MPAndroidChart line renderer: after the library draws its highlight lines,
 * drawHighlighted finds each highlighted entry again and paints two circles on it, the outer one
 * in the data set's colour and the inner one in its circle hole colour.
 */
package com.dormelin.weeye.view.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer that marks the highlighted value with a dot in the line's colour over the highlight line.
 */
public class LineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            // A set that is missing, has highlighting off, or has no entry at the highlighted x
            // gets no dot.
            if (set == null || !set.isHighlightEnabled() || set.getEntryForXValue(h.getX()) == null) {
                continue;
            }
            // The y value is scaled by the animation phase, so during an animated draw the dot
            // follows the growing line; pointValuesToPixel then converts the pair to pixels in
            // place.
            float[] p = {h.getX(), set.getEntryForXValue(h.getX()).getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            // The outer circle is 4 dp in radius and the inner one 2 dp, so a ring in the line's
            // colour surrounds the hole colour.
            float radius = Utils.convertDpToPixel(4f);
            mRenderPaint.setColor(set.getColor());
            c.drawCircle(p[0], p[1], radius, mRenderPaint);
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            c.drawCircle(p[0], p[1], radius / 2f, mCirclePaintInner);
        }
    }
}

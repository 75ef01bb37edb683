// Stands in for MPAndroidChart's BarChartRenderer: draws bars (stacked in their data set's colours), values and the highlight over a bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
  protected BarDataProvider mChart;
  protected RectF mBarRect = new RectF();

  public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    mChart = chart;
  }

  @Override
  public void drawData(Canvas c) {
    BarData data = mChart.getBarData();
    if (data == null) {
      return;
    }
    for (int i = 0; i < data.getDataSetCount(); i++) {
      IBarDataSet set = data.getDataSetByIndex(i);
      if (set.isVisible() && set.getEntryCount() > 0) {
        drawDataSet(c, set, i);
      }
    }
  }

  protected int drawnCount(IBarDataSet set) {
    return (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, mAnimator.getPhaseX())));
  }

  /** Sets {@code out} to the pixel rectangle of the bar part from y0 to y1 at x. */
  protected void prepareBarRect(float x, float y0, float y1, float barWidthHalf, Transformer trans, RectF out) {
    float[] p = {x - barWidthHalf, y1, x + barWidthHalf, y0};
    trans.pointValuesToPixel(p);
    out.set(Math.min(p[0], p[2]), Math.min(p[1], p[3]), Math.max(p[0], p[2]), Math.max(p[1], p[3]));
  }

  /** The stack parts of an entry as (from, to) value pairs; a plain bar is one part from 0. */
  protected float[] stackRanges(BarEntry e) {
    float[] vals = e.getYVals();
    if (vals == null) {
      return new float[] {0f, e.getY()};
    }
    float[] out = new float[vals.length * 2];
    float pos = 0f;
    float neg = 0f;
    for (int k = 0; k < vals.length; k++) {
      float v = vals[k];
      if (v >= 0) {
        out[k * 2] = pos;
        out[k * 2 + 1] = pos + v;
        pos += v;
      } else {
        out[k * 2] = neg;
        out[k * 2 + 1] = neg + v;
        neg += v;
      }
    }
    return out;
  }

  protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
    Transformer trans = mChart.getTransformer(set.getAxisDependency());
    float half = mChart.getBarData().getBarWidth() / 2f;
    float phaseY = mAnimator.getPhaseY();
    int count = drawnCount(set);
    // Draws every bar up to the animated count, in view or not, with no shadow or border;
    // MPAndroidChart's renderer skips bars outside the content area and adds shadows and borders
    // when they are enabled.
    for (int j = 0; j < count; j++) {
      BarEntry e = set.getEntryForIndex(j);
      float[] ranges = stackRanges(e);
      for (int k = 0; k < ranges.length / 2; k++) {
        prepareBarRect(e.getX(), ranges[k * 2] * phaseY, ranges[k * 2 + 1] * phaseY, half, trans, mBarRect);
        mRenderPaint.setColor(e.getYVals() != null ? set.getColor(k) : set.getColor(j));
        drawBar(c, set, j, k, mBarRect);
      }
    }
  }

  /** Draws one bar (or one part of a stacked bar). */
  protected void drawBar(Canvas c, IBarDataSet set, int entryIndex, int stackIndex, RectF rect) {
    c.drawRect(rect, mRenderPaint);
  }

  @Override
  public void drawValues(Canvas c) {
    BarData data = mChart.getBarData();
    if (data == null) {
      return;
    }
    float half = data.getBarWidth() / 2f;
    float space = Utils.convertDpToPixel(4.5f);
    for (IBarDataSet set : data.getDataSets()) {
      if (!set.isVisible() || !set.isDrawValuesEnabled()) {
        continue;
      }
      applyValueTextStyle(set);
      Transformer trans = mChart.getTransformer(set.getAxisDependency());
      for (int j = 0; j < drawnCount(set); j++) {
        BarEntry e = set.getEntryForIndex(j);
        prepareBarRect(e.getX(), 0f, e.getY() * mAnimator.getPhaseY(), half, trans, mBarRect);
        // Places the label by the bar's top edge whatever its sign and shows only the entry's
        // total; MPAndroidChart puts labels of negative values on the lower side and labels each
        // part of a stacked bar.
        float y = mChart.isDrawValueAboveBarEnabled() ? mBarRect.top - space : mBarRect.top + space + mValuePaint.getTextSize();
        drawValue(c, formatValue(set, e), mBarRect.centerX(), y, set.getValueTextColor());
      }
    }
  }

  @Override
  public void drawExtras(Canvas c) {
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    BarData data = mChart.getBarData();
    if (data == null || indices == null) {
      return;
    }
    float half = data.getBarWidth() / 2f;
    for (Highlight h : indices) {
      IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) {
        continue;
      }
      BarEntry e = set.getEntryForXValue(h.getX());
      if (e == null || e.getX() != h.getX()) {
        continue;
      }
      float from = 0f;
      float to = e.getY();
      float[] ranges = stackRanges(e);
      // A valid stack index narrows the highlight to that part; MPAndroidChart can instead
      // highlight the whole stack when full-bar highlighting is on.
      if (h.getStackIndex() >= 0 && h.getStackIndex() < ranges.length / 2) {
        from = ranges[h.getStackIndex() * 2];
        to = ranges[h.getStackIndex() * 2 + 1];
      }
      float phaseY = mAnimator.getPhaseY();
      prepareBarRect(e.getX(), from * phaseY, to * phaseY, half, mChart.getTransformer(set.getAxisDependency()), mBarRect);
      setHighlightDrawPos(h, mBarRect);
      mRenderPaint.setColor(set.getHighLightColor());
      mRenderPaint.setAlpha(set.getHighLightAlpha());
      c.drawRect(mBarRect, mRenderPaint);
      mRenderPaint.setAlpha(255);
    }
  }

  /** Where the marker of a highlighted bar goes: the middle of its top edge. */
  protected void setHighlightDrawPos(Highlight h, RectF bar) {
    h.setDraw(bar.centerX(), bar.top);
  }
}

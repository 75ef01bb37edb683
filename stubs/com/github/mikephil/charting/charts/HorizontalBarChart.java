// Stands in for MPAndroidChart's HorizontalBarChart: x runs up the left side, values grow to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;

public class HorizontalBarChart extends BarChart {
  public HorizontalBarChart(Context context) {
    super(context);
  }

  public HorizontalBarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
  }

  @Override
  protected boolean isHorizontal() {
    return true;
  }

  @Override
  protected void calculateOffsets() {
    mXAxis.computeAxisValues();
    mAxisLeft.computeAxisValues();
    mAxisRight.computeAxisValues();
    float left = showsLabels(mXAxis) ? maxLabelWidth(mXAxis) + dp(mXAxis.getXOffset()) * 2 : 0f;
    float top = showsLabels(mAxisLeft) ? labelTextSizePx(mAxisLeft) + dp(mAxisLeft.getYOffset()) : 0f;
    float bottom = (showsLabels(mAxisRight) ? labelTextSizePx(mAxisRight) + dp(mAxisRight.getYOffset()) : 0f)
        + legendHeight();
    float min = dp(15f);
    mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), min, Math.max(min, bottom));
  }

  @Override
  protected void drawAxes(Canvas c, boolean grid) {
    RectF content = mViewPortHandler.getContentRect();
    if (mXAxis.isEnabled()) {
      for (int i = 0; i < mXAxis.mEntries.length; i++) {
        float y = (float) mLeftAxisTransformer.getPixelForValues(mXAxis.mEntries[i], 0f).y;
        if (grid && mXAxis.isDrawGridLinesEnabled()) {
          stylePaint(mGridPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis);
          c.drawPath(line(content.left, y, content.right, y), mGridPaint);
        } else if (!grid && mXAxis.isDrawLabelsEnabled()) {
          styleLabels(mXAxis, Paint.Align.RIGHT);
          c.drawText(mXAxis.getFormattedLabel(i), content.left - dp(mXAxis.getXOffset()), y, mAxisLabelPaint);
        }
      }
      if (!grid && mXAxis.isDrawAxisLineEnabled()) {
        stylePaint(mAxisLinePaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
        c.drawLine(content.left, content.top, content.left, content.bottom, mAxisLinePaint);
      }
    }
    drawValueAxis(c, mAxisLeft, true, grid);
    drawValueAxis(c, mAxisRight, false, grid);
  }

  private void drawValueAxis(Canvas c, YAxis axis, boolean top, boolean grid) {
    if (!axis.isEnabled()) {
      return;
    }
    RectF content = mViewPortHandler.getContentRect();
    for (int i = 0; i < axis.mEntries.length; i++) {
      float x = (float) getTransformer(axis.getAxisDependency()).getPixelForValues(0f, axis.mEntries[i]).x;
      if (grid && axis.isDrawGridLinesEnabled()) {
        stylePaint(mGridPaint, axis.getGridColor(), axis.getGridLineWidth(), axis);
        c.drawPath(line(x, content.top, x, content.bottom), mGridPaint);
      } else if (!grid && axis.isDrawLabelsEnabled()) {
        styleLabels(axis, Paint.Align.CENTER);
        c.drawText(axis.getFormattedLabel(i), x,
            top ? content.top - dp(axis.getYOffset()) : content.bottom + dp(axis.getYOffset()) + labelTextSizePx(axis),
            mAxisLabelPaint);
      }
    }
    if (!grid && axis.isDrawAxisLineEnabled()) {
      stylePaint(mAxisLinePaint, axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
      float y = top ? content.top : content.bottom;
      c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }
  }

  /**
   * Zoom does nothing in this stub. In MPAndroidChart the chart scales its view port around the
   * given point and redraws.
   */
  @Override
  public void zoom(float scaleX, float scaleY, float x, float y) {
  }
}

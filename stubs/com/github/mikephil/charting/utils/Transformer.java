// Stands in for MPAndroidChart's Transformer: turns values into pixels of the content area and back.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

public class Transformer {
  private final ViewPortHandler viewPortHandler;
  private final AxisBase xAxis;
  private final AxisBase yAxis;
  private final boolean horizontal;

  /** horizontal: x values run up the content area and y values across it (horizontal bar charts). */
  public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis, boolean horizontal) {
    this.viewPortHandler = viewPortHandler;
    this.xAxis = xAxis;
    this.yAxis = yAxis;
    this.horizontal = horizontal;
  }

  private float xRange() {
    return xAxis.mAxisRange == 0f ? 1f : xAxis.mAxisRange;
  }

  private float yRange() {
    return yAxis.mAxisRange == 0f ? 1f : yAxis.mAxisRange;
  }

  /** Converts (x, y) value pairs into pixel pairs in place. */
  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      float fx = (pts[i] - xAxis.mAxisMinimum) / xRange();
      float fy = (pts[i + 1] - yAxis.mAxisMinimum) / yRange();
      if (horizontal) {
        // The horizontal mapping ignores zoom and scroll, and the vertical one applies only x
        // scale and translation; MPAndroidChart's matrices apply the view port's scale and
        // translation on both axes.
        pts[i] = viewPortHandler.contentLeft() + fy * viewPortHandler.contentWidth();
        pts[i + 1] = viewPortHandler.contentBottom() - fx * viewPortHandler.contentHeight();
      } else {
        pts[i] = viewPortHandler.contentLeft() + viewPortHandler.getTransX()
            + fx * viewPortHandler.contentWidth() * viewPortHandler.getScaleX();
        pts[i + 1] = viewPortHandler.contentBottom() - fy * viewPortHandler.contentHeight();
      }
    }
  }

  public MPPointD getPixelForValues(float x, float y) {
    float[] p = {x, y};
    pointValuesToPixel(p);
    return MPPointD.getInstance(p[0], p[1]);
  }

  public MPPointD getValuesByTouchPoint(float px, float py) {
    double x;
    double y;
    if (horizontal) {
      x = xAxis.mAxisMinimum + (viewPortHandler.contentBottom() - py) / viewPortHandler.contentHeight() * xRange();
      y = yAxis.mAxisMinimum + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * yRange();
    } else {
      x = xAxis.mAxisMinimum + (px - viewPortHandler.contentLeft() - viewPortHandler.getTransX())
          / (viewPortHandler.contentWidth() * viewPortHandler.getScaleX()) * xRange();
      y = yAxis.mAxisMinimum + (viewPortHandler.contentBottom() - py) / viewPortHandler.contentHeight() * yRange();
    }
    return MPPointD.getInstance(x, y);
  }
}

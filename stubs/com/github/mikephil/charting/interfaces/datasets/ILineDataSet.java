// Stands in for MPAndroidChart's ILineDataSet: what a line renderer reads from a line series.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
  LineDataSet.Mode getMode();

  float getLineWidth();

  float getCubicIntensity();

  boolean isDrawCirclesEnabled();

  float getCircleRadius();

  int getCircleColor(int index);

  boolean isDrawCircleHoleEnabled();

  int getCircleHoleColor();

  boolean isDrawFilledEnabled();

  Drawable getFillDrawable();

  int getFillColor();

  int getFillAlpha();

  float getHighlightLineWidth();

  boolean isVerticalHighlightIndicatorEnabled();

  boolean isHorizontalHighlightIndicatorEnabled();
}

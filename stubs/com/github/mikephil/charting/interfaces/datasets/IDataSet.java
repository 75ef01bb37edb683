// Stands in for MPAndroidChart's IDataSet: a labelled, coloured series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

public interface IDataSet<T extends Entry> {
  int getEntryCount();

  T getEntryForIndex(int index);

  int getEntryIndex(T entry);

  /** The entry whose x is closest to the given x, or null when the set is empty. */
  T getEntryForXValue(float xValue);

  float getXMin();

  float getXMax();

  float getYMin();

  float getYMax();

  void calcMinMax();

  String getLabel();

  boolean isVisible();

  int getColor();

  int getColor(int index);

  List<Integer> getColors();

  boolean isHighlightEnabled();

  void setHighlightEnabled(boolean enabled);

  int getHighLightColor();

  boolean isDrawValuesEnabled();

  void setDrawValues(boolean enabled);

  int getValueTextColor();

  float getValueTextSize();

  ValueFormatter getValueFormatter();

  YAxis.AxisDependency getAxisDependency();
}

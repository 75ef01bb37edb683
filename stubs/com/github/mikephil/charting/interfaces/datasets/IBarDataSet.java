// Stands in for MPAndroidChart's IBarDataSet: what a bar renderer reads from a bar series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
  boolean isStacked();

  int getStackSize();

  int getHighLightAlpha();
}

// Stands in for MPAndroidChart's BarDataProvider: a chart that holds BarData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
  BarData getBarData();

  boolean isDrawValueAboveBarEnabled();
}

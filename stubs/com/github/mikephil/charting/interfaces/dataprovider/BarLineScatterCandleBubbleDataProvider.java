// Stands in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider: a chart with value axes and a visible x window.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {
  Transformer getTransformer(YAxis.AxisDependency axis);

  YAxis getAxis(YAxis.AxisDependency axis);

  float getLowestVisibleX();

  float getHighestVisibleX();
}

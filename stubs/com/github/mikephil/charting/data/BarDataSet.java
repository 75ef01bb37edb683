// Stands in for MPAndroidChart's BarDataSet: a bar series (bars may be stacks of values).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
  private int highLightAlpha = 120;

  public BarDataSet(List<BarEntry> entries, String label) {
    super(entries, label);
  }

  @Override
  protected float yLow(BarEntry e) {
    // Clamps the low end at 0, so all-positive plain bars give yMin 0; MPAndroidChart reports
    // their smallest y.
    float low = Math.min(0f, e.getY());
    if (e.getYVals() != null) {
      float neg = 0f;
      for (float v : e.getYVals()) {
        if (v < 0) {
          neg += v;
        }
      }
      low = Math.min(low, neg);
    }
    return low;
  }

  @Override
  public boolean isStacked() {
    return getStackSize() > 1;
  }

  @Override
  public int getStackSize() {
    int size = 1;
    for (BarEntry e : mEntries) {
      if (e.getYVals() != null) {
        size = Math.max(size, e.getYVals().length);
      }
    }
    return size;
  }

  @Override
  public int getHighLightAlpha() {
    return highLightAlpha;
  }

  public void setHighLightAlpha(int alpha) {
    highLightAlpha = alpha;
  }
}

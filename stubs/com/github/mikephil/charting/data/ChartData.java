// Stands in for MPAndroidChart's ChartData: all series of a chart and their common bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected List<T> mDataSets;
  protected float mXMin;
  protected float mXMax;
  protected float mYMin;
  protected float mYMax;

  public ChartData() {
    mDataSets = new ArrayList<>();
  }

  @SafeVarargs
  public ChartData(T... dataSets) {
    mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    calcMinMax();
  }

  public ChartData(List<T> dataSets) {
    mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    calcMinMax();
  }

  public void notifyDataChanged() {
    calcMinMax();
  }

  protected void calcMinMax() {
    mXMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mYMax = -Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) {
        continue;
      }
      mXMin = Math.min(mXMin, set.getXMin());
      mXMax = Math.max(mXMax, set.getXMax());
      mYMin = Math.min(mYMin, set.getYMin());
      mYMax = Math.max(mYMax, set.getYMax());
    }
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public T getDataSetByIndex(int index) {
    return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
  }

  public void addDataSet(T set) {
    mDataSets.add(set);
    calcMinMax();
  }

  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  public boolean isEmpty() {
    return getEntryCount() == 0;
  }

  public Entry getEntryForHighlight(Highlight highlight) {
    T set = getDataSetByIndex(highlight.getDataSetIndex());
    if (set == null) {
      return null;
    }
    Entry e = set.getEntryForXValue(highlight.getX());
    // Gives null unless the nearest entry's x equals the highlight's x exactly; MPAndroidChart
    // returns the closest entry without that check.
    return e != null && e.getX() == highlight.getX() ? e : null;
  }

  public float getXMin() {
    return mXMin;
  }

  public float getXMax() {
    return mXMax;
  }

  public float getYMin() {
    return mYMin;
  }

  public float getYMax() {
    return mYMax;
  }

  public void setDrawValues(boolean enabled) {
    for (T set : mDataSets) {
      set.setDrawValues(enabled);
    }
  }

  public void setHighlightEnabled(boolean enabled) {
    for (T set : mDataSets) {
      set.setHighlightEnabled(enabled);
    }
  }
}

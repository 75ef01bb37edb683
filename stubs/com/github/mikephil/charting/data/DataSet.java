// Stands in for MPAndroidChart's DataSet: the entries of one series with their colours and flags.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  protected List<T> mEntries;
  protected List<Integer> mColors = new ArrayList<>();
  private final String label;
  private boolean visible = true;
  private boolean highlightEnabled = true;
  private boolean drawValues = true;
  private int highLightColor = Color.rgb(255, 187, 115);
  private int valueTextColor = Color.BLACK;
  private float valueTextSize = 9f;
  private ValueFormatter valueFormatter;
  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
  protected float mXMin;
  protected float mXMax;
  protected float mYMin;
  protected float mYMax;

  public DataSet(List<T> entries, String label) {
    this.mEntries = entries == null ? new ArrayList<T>() : entries;
    this.label = label;
    mColors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  @Override
  public void calcMinMax() {
    mXMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mYMax = -Float.MAX_VALUE;
    for (T e : mEntries) {
      mXMin = Math.min(mXMin, e.getX());
      mXMax = Math.max(mXMax, e.getX());
      mYMin = Math.min(mYMin, yLow(e));
      mYMax = Math.max(mYMax, e.getY());
    }
  }

  /** The lowest y an entry reaches (a stack with negative parts reaches below its sum). */
  protected float yLow(T e) {
    return e.getY();
  }

  public List<T> getEntries() {
    return mEntries;
  }

  @Override
  public int getEntryCount() {
    return mEntries.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  @Override
  public int getEntryIndex(T entry) {
    return mEntries.indexOf(entry);
  }

  @Override
  public T getEntryForXValue(float xValue) {
    T best = null;
    for (T e : mEntries) {
      if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) {
        best = e;
      }
    }
    return best;
  }

  @Override
  public float getXMin() {
    return mXMin;
  }

  @Override
  public float getXMax() {
    return mXMax;
  }

  @Override
  public float getYMin() {
    return mYMin;
  }

  @Override
  public float getYMax() {
    return mYMax;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public int getColor() {
    return mColors.get(0);
  }

  @Override
  public int getColor(int index) {
    return mColors.get(index % mColors.size());
  }

  @Override
  public List<Integer> getColors() {
    return mColors;
  }

  public void setColor(int color) {
    mColors.clear();
    mColors.add(color);
  }

  public void setColors(int... colors) {
    mColors.clear();
    for (int c : colors) {
      mColors.add(c);
    }
  }

  public void setColors(List<Integer> colors) {
    // Copies the list, where MPAndroidChart keeps the given list itself.
    mColors = new ArrayList<>(colors);
  }

  /** Colours given as colour resource ids. */
  public void setColors(int[] colorResIds, Context context) {
    mColors.clear();
    for (int id : colorResIds) {
      mColors.add(context.getResources().getColor(id, context.getTheme()));
    }
  }

  @Override
  public boolean isHighlightEnabled() {
    return highlightEnabled;
  }

  @Override
  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  @Override
  public int getHighLightColor() {
    return highLightColor;
  }

  public void setHighLightColor(int color) {
    highLightColor = color;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  @Override
  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  @Override
  public int getValueTextColor() {
    return valueTextColor;
  }

  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  @Override
  public float getValueTextSize() {
    return valueTextSize;
  }

  /**
   * Stores the size as given; MPAndroidChart converts it from dp to pixels.
   */
  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  @Override
  public ValueFormatter getValueFormatter() {
    // Gives null until a formatter is set; MPAndroidChart's data sets fall back to a default
    // formatter instead.
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  @Override
  public YAxis.AxisDependency getAxisDependency() {
    return axisDependency;
  }

  public void setAxisDependency(YAxis.AxisDependency dependency) {
    axisDependency = dependency;
  }
}

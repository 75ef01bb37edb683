// Stands in for MPAndroidChart's AxisBase: range, labels, grid and line settings of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter;
  private int gridColor = Color.GRAY;
  private float gridLineWidth = 1f;
  private int axisLineColor = Color.GRAY;
  private float axisLineWidth = 1f;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private DashPathEffect gridDashPathEffect;
  private int labelCount = 6;
  private boolean forceLabels;
  private float granularity = 1f;
  private boolean granularityEnabled;
  private boolean customAxisMin;
  private boolean customAxisMax;
  protected float mSpaceMin;
  protected float mSpaceMax;
  public float mAxisMinimum;
  public float mAxisMaximum;
  public float mAxisRange;
  /** The values at which labels (and grid lines) are drawn, computed for each drawing. */
  public float[] mEntries = new float[0];

  /**
   * Until a formatter is set, this stub returns null here. MPAndroidChart instead creates and
   * returns a default axis formatter, so its getter never gives null.
   */
  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public String getFormattedLabel(int index) {
    if (index < 0 || index >= mEntries.length) {
      return "";
    }
    float value = mEntries[index];
    if (valueFormatter != null) {
      return valueFormatter.getAxisLabel(value, this);
    }
    // Without a formatter, this stub prints whole values with no decimals and others rounded to
    // two places. For example, 3.0 prints "3" and 2.456 prints "2.46". The library's default
    // formatter instead uses a computed number of decimals.
    if (value == (long) value) {
      return String.valueOf((long) value);
    }
    return String.valueOf(Math.round(value * 100f) / 100f);
  }

  public int getGridColor() {
    return gridColor;
  }

  public void setGridColor(int color) {
    gridColor = color;
  }

  public float getGridLineWidth() {
    return gridLineWidth;
  }

  public void setGridLineWidth(float width) {
    gridLineWidth = width;
  }

  public int getAxisLineColor() {
    return axisLineColor;
  }

  public void setAxisLineColor(int color) {
    axisLineColor = color;
  }

  public float getAxisLineWidth() {
    return axisLineWidth;
  }

  public void setAxisLineWidth(float width) {
    axisLineWidth = width;
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public boolean isDrawLabelsEnabled() {
    return drawLabels;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public void disableGridDashedLine() {
    gridDashPathEffect = null;
  }

  public DashPathEffect getGridDashPathEffect() {
    return gridDashPathEffect;
  }

  public int getLabelCount() {
    return labelCount;
  }

  public void setLabelCount(int count) {
    labelCount = Math.max(2, Math.min(25, count));
    forceLabels = false;
  }

  public void setLabelCount(int count, boolean force) {
    setLabelCount(count);
    forceLabels = force;
  }

  public boolean isForceLabelsEnabled() {
    return forceLabels;
  }

  public float getGranularity() {
    return granularity;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
    granularityEnabled = true;
  }

  public boolean isGranularityEnabled() {
    return granularityEnabled;
  }

  public void setGranularityEnabled(boolean enabled) {
    granularityEnabled = enabled;
  }

  public float getAxisMinimum() {
    return mAxisMinimum;
  }

  public void setAxisMinimum(float min) {
    customAxisMin = true;
    mAxisMinimum = min;
    mAxisRange = Math.abs(mAxisMaximum - min);
  }

  public float getAxisMaximum() {
    return mAxisMaximum;
  }

  public void setAxisMaximum(float max) {
    customAxisMax = true;
    mAxisMaximum = max;
    mAxisRange = Math.abs(max - mAxisMinimum);
  }

  public void resetAxisMinimum() {
    customAxisMin = false;
  }

  public void resetAxisMaximum() {
    customAxisMax = false;
  }

  public boolean isAxisMinCustom() {
    return customAxisMin;
  }

  public boolean isAxisMaxCustom() {
    return customAxisMax;
  }

  /** Sets the range from the data's bounds, keeping a custom minimum or maximum. */
  public void calculate(float dataMin, float dataMax) {
    float min = customAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
    float max = customAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
    if (Math.abs(max - min) == 0f) {
      max = max + 1f;
      min = min - 1f;
    }
    mAxisMinimum = min;
    mAxisMaximum = max;
    mAxisRange = Math.abs(max - min);
  }

  /** Fills {@link #mEntries} with the values that get a label. */
  public void computeAxisValues() {
    float min = mAxisMinimum;
    float max = mAxisMaximum;
    float range = Math.abs(max - min);
    if (labelCount == 0 || range <= 0 || Float.isInfinite(range)) {
      mEntries = new float[0];
      return;
    }
    if (forceLabels) {
      float step = range / (labelCount - 1);
      mEntries = new float[labelCount];
      for (int i = 0; i < labelCount; i++) {
        mEntries[i] = min + step * i;
      }
      return;
    }
    // MPAndroidChart's axis renderer also widens an interval whose leading digit is above 5 to the
    // next power of ten, so 7 becomes 10. This stub skips that step and can give more labels.
    double interval = roundToNextSignificant(range / labelCount);
    if (granularityEnabled && interval < granularity) {
      interval = granularity;
    }
    double first = Math.ceil(min / interval) * interval;
    double last = Math.floor(max / interval) * interval;
    int n = 0;
    for (double f = first; f <= last + interval * 1e-6; f += interval) {
      n++;
    }
    mEntries = new float[n];
    double f = first;
    for (int i = 0; i < n; i++, f += interval) {
      mEntries[i] = (float) (f == 0.0 ? 0.0 : f);
    }
  }

  private static double roundToNextSignificant(double number) {
    if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
      return 1.0;
    }
    double d = Math.ceil(Math.log10(number < 0 ? -number : number));
    int pw = 1 - (int) d;
    double magnitude = Math.pow(10, pw);
    long shifted = Math.round(number * magnitude);
    return shifted / magnitude;
  }
}

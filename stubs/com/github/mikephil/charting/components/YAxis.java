// Stands in for MPAndroidChart's YAxis: a vertical axis (left or right), with space above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency {
    LEFT,
    RIGHT
  }

  private final AxisDependency dependency;
  private float spaceTop = 10f;
  private float spaceBottom = 10f;

  public YAxis() {
    this(AxisDependency.LEFT);
  }

  public YAxis(AxisDependency dependency) {
    this.dependency = dependency;
    mXOffset = 0f;
  }

  public AxisDependency getAxisDependency() {
    return dependency;
  }

  /** Space above the data in percent of the range. */
  public void setSpaceTop(float percent) {
    spaceTop = percent;
  }

  public void setSpaceBottom(float percent) {
    spaceBottom = percent;
  }

  @Override
  public void calculate(float dataMin, float dataMax) {
    float min = isAxisMinCustom() ? mAxisMinimum : dataMin;
    float max = isAxisMaxCustom() ? mAxisMaximum : dataMax;
    float range = Math.abs(max - min);
    if (range == 0f) {
      max = max + 1f;
      min = min - 1f;
      range = 2f;
    }
    mSpaceMin = range / 100f * spaceBottom;
    mSpaceMax = range / 100f * spaceTop;
    super.calculate(min, max);
  }
}

// Stands in for MPAndroidChart's MPPointD: a double point.
package com.github.mikephil.charting.utils;

public class MPPointD {
  public double x;
  public double y;

  public MPPointD(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public static MPPointD getInstance(double x, double y) {
    return new MPPointD(x, y);
  }

  public static void recycleInstance(MPPointD point) {
  }
}

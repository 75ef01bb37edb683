// Stands in for MPAndroidChart's MPPointF: a float point.
package com.github.mikephil.charting.utils;

public class MPPointF {
  public float x;
  public float y;

  public MPPointF() {
  }

  public MPPointF(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static MPPointF getInstance(float x, float y) {
    return new MPPointF(x, y);
  }

  /**
   * Does nothing; MPAndroidChart returns the point to an object pool for reuse.
   */
  public static void recycleInstance(MPPointF point) {
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}

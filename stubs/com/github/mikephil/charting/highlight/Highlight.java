// Stands in for MPAndroidChart's Highlight: which value (data set, x, stack part) is selected and where it was drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private final float x;
  private final float y;
  private final int dataSetIndex;
  private int stackIndex = -1;
  private float xPx;
  private float yPx;
  private float drawX;
  private float drawY;

  public Highlight(float x, float y, int dataSetIndex) {
    this.x = x;
    this.y = y;
    this.dataSetIndex = dataSetIndex;
  }

  public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex) {
    this(x, y, dataSetIndex);
    this.xPx = xPx;
    this.yPx = yPx;
    this.stackIndex = stackIndex;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getXPx() {
    return xPx;
  }

  public float getYPx() {
    return yPx;
  }

  public int getDataSetIndex() {
    return dataSetIndex;
  }

  public int getStackIndex() {
    return stackIndex;
  }

  public boolean isStacked() {
    return stackIndex >= 0;
  }

  public void setDraw(float x, float y) {
    drawX = x;
    drawY = y;
  }

  public float getDrawX() {
    return drawX;
  }

  public float getDrawY() {
    return drawY;
  }

  public boolean equalTo(Highlight h) {
    // Compares data set, x and stack index only; MPAndroidChart's version also compares a data
    // index, which this stub does not hold.
    return h != null && dataSetIndex == h.dataSetIndex && x == h.x && stackIndex == h.stackIndex;
  }

  @Override
  public String toString() {
    return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex + ", stackIndex: " + stackIndex;
  }
}

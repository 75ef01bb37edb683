// Stands in for MPAndroidChart's ViewPortHandler: the chart's content area and its horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  private final RectF contentRect = new RectF();
  private float chartWidth;
  private float chartHeight;
  private float scaleX = 1f;
  private float minScaleX = 1f;
  private float transX;

  public void setChartDimens(float width, float height) {
    chartWidth = width;
    chartHeight = height;
  }

  public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
    contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
        Math.max(offsetTop, chartHeight - offsetBottom));
    limitTransAndScale();
  }

  public RectF getContentRect() {
    return contentRect;
  }

  public float contentLeft() {
    return contentRect.left;
  }

  public float contentRight() {
    return contentRect.right;
  }

  public float contentTop() {
    return contentRect.top;
  }

  public float contentBottom() {
    return contentRect.bottom;
  }

  public float contentWidth() {
    return contentRect.width();
  }

  public float contentHeight() {
    return contentRect.height();
  }

  public float getChartWidth() {
    return chartWidth;
  }

  public float getChartHeight() {
    return chartHeight;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getTransX() {
    return transX;
  }

  public void setMinimumScaleX(float min) {
    minScaleX = Math.max(1f, min);
    limitTransAndScale();
  }

  public void zoomX(float factor, float pivotX) {
    float newScale = scaleX * factor;
    float pivot = pivotX - contentRect.left;
    transX = pivot - (pivot - transX) * (newScale / scaleX);
    scaleX = newScale;
    limitTransAndScale();
  }

  public void translateX(float dx) {
    transX += dx;
    limitTransAndScale();
  }

  public void setTransX(float transX) {
    this.transX = transX;
    limitTransAndScale();
  }

  /**
   * Only x is limited: the scale is at least the minimum and the translation stays between the
   * scrolled-to-end offset and 0; MPAndroidChart also limits Y scale and translation and a maximum
   * X scale.
   */
  private void limitTransAndScale() {
    scaleX = Math.max(scaleX, minScaleX);
    float maxTrans = contentRect.width() * (scaleX - 1f);
    transX = Math.min(0f, Math.max(-maxTrans, transX));
  }

  public boolean isInBoundsLeft(float x) {
    return contentRect.left <= x + 1;
  }

  public boolean isInBoundsRight(float x) {
    return contentRect.right >= x - 1;
  }

  public boolean isInBoundsX(float x) {
    return isInBoundsLeft(x) && isInBoundsRight(x);
  }

  public boolean isInBoundsTop(float y) {
    return contentRect.top <= y;
  }

  public boolean isInBoundsBottom(float y) {
    return contentRect.bottom >= y;
  }
}

// Stands in for MPAndroidChart's LineDataSet: a line series and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  public enum Mode {
    LINEAR,
    STEPPED,
    CUBIC_BEZIER,
    HORIZONTAL_BEZIER
  }

  private Mode mode = Mode.LINEAR;
  private float lineWidth = 2.5f;
  private float cubicIntensity = 0.2f;
  private boolean drawCircles = true;
  private float circleRadius = 4f;
  private Integer circleColor;
  private boolean drawCircleHole = true;
  private int circleHoleColor = Color.WHITE;
  private boolean drawFilled;
  private Drawable fillDrawable;
  private int fillColor = Color.rgb(140, 234, 255);
  private int fillAlpha = 85;
  private float highlightLineWidth = 0.5f;
  private boolean verticalHighlight = true;
  private boolean horizontalHighlight = true;

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  @Override
  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float width) {
    // Stores the clamped value as given; MPAndroidChart converts the line width from dp to pixels.
    lineWidth = Math.max(0.2f, Math.min(10f, width));
  }

  @Override
  public float getCubicIntensity() {
    return cubicIntensity;
  }

  public void setCubicIntensity(float intensity) {
    cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  @Override
  public float getCircleRadius() {
    return circleRadius;
  }

  public void setCircleRadius(float radius) {
    // Takes any radius as given; MPAndroidChart converts it to pixels and rejects radii below 1.
    circleRadius = radius;
  }

  @Override
  public int getCircleColor(int index) {
    // Falls back to the set's colours until a circle colour is set; MPAndroidChart keeps a
    // separate circle colour list with its own default.
    return circleColor != null ? circleColor : getColor(index);
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  @Override
  public boolean isDrawCircleHoleEnabled() {
    return drawCircleHole;
  }

  public void setDrawCircleHole(boolean enabled) {
    drawCircleHole = enabled;
  }

  @Override
  public int getCircleHoleColor() {
    return circleHoleColor;
  }

  public void setCircleHoleColor(int color) {
    circleHoleColor = color;
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  @Override
  public Drawable getFillDrawable() {
    return fillDrawable;
  }

  public void setFillDrawable(Drawable drawable) {
    fillDrawable = drawable;
  }

  @Override
  public int getFillColor() {
    return fillColor;
  }

  public void setFillColor(int color) {
    fillColor = color;
    fillDrawable = null;
  }

  @Override
  public int getFillAlpha() {
    return fillAlpha;
  }

  public void setFillAlpha(int alpha) {
    fillAlpha = alpha;
  }

  @Override
  public float getHighlightLineWidth() {
    return highlightLineWidth;
  }

  public void setHighlightLineWidth(float width) {
    highlightLineWidth = width;
  }

  @Override
  public boolean isVerticalHighlightIndicatorEnabled() {
    return verticalHighlight;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    verticalHighlight = enabled;
  }

  @Override
  public boolean isHorizontalHighlightIndicatorEnabled() {
    return horizontalHighlight;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    horizontalHighlight = enabled;
  }
}

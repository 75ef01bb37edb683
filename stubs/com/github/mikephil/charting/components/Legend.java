// Stands in for MPAndroidChart's Legend: a key of the series' colours and labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  public enum LegendForm {
    NONE,
    EMPTY,
    DEFAULT,
    SQUARE,
    CIRCLE,
    LINE
  }

  public enum LegendHorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
  }

  public enum LegendVerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
  }

  public enum LegendOrientation {
    HORIZONTAL,
    VERTICAL
  }

  private LegendForm form = LegendForm.SQUARE;
  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
  private float formSize = 8f;

  public LegendForm getForm() {
    return form;
  }

  public void setForm(LegendForm form) {
    this.form = form;
  }

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return horizontalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    horizontalAlignment = alignment;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return verticalAlignment;
  }

  public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    verticalAlignment = alignment;
  }

  public LegendOrientation getOrientation() {
    return orientation;
  }

  public void setOrientation(LegendOrientation orientation) {
    this.orientation = orientation;
  }

  public float getFormSize() {
    return formSize;
  }

  public void setFormSize(float size) {
    formSize = size;
  }
}

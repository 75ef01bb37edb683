// Stands in for MPAndroidChart's Description: a text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "";

  public Description() {
    mTextSize = 8f;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}

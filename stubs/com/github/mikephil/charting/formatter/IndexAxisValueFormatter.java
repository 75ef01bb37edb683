// Stands in for MPAndroidChart's IndexAxisValueFormatter: the label at x = i is the i-th given text.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
  private String[] values = new String[0];

  public IndexAxisValueFormatter() {
  }

  public IndexAxisValueFormatter(String[] values) {
    if (values != null) {
      this.values = values;
    }
  }

  public IndexAxisValueFormatter(Collection<String> values) {
    if (values != null) {
      this.values = values.toArray(new String[0]);
    }
  }

  public String[] getValues() {
    return values;
  }

  public void setValues(String[] values) {
    this.values = values == null ? new String[0] : values;
  }

  @Override
  public String getFormattedValue(float value) {
    int index = Math.round(value);
    if (index < 0 || index >= values.length || index != (int) value) {
      return "";
    }
    return values[index];
  }
}

// Stands in for MPAndroidChart's Utils: dp to pixels and text measures.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;

public final class Utils {
  private Utils() {
  }

  public static float convertDpToPixel(float dp) {
    // Uses the system density; MPAndroidChart uses the metrics saved by Utils.init and returns dp
    // unchanged before init.
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  public static int calcTextWidth(Paint paint, String text) {
    return (int) paint.measureText(text == null ? "" : text);
  }

  public static int calcTextHeight(Paint paint, String text) {
    android.graphics.Rect r = new android.graphics.Rect();
    String t = text == null || text.isEmpty() ? "0" : text;
    paint.getTextBounds(t, 0, t.length(), r);
    return r.height();
  }
}

// Stands in for zxing-library's ZXingLibrary: remembers the screen size the scanner frame is sized from.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
  static int screenWidth;
  static int screenHeight;
  static float density = 1f;

  public static void initDisplayOpinion(Context context) {
    if (context == null) {
      return;
    }
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
    density = dm.density;
  }
}

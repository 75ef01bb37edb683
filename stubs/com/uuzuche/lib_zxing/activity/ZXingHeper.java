// Stands in for the zxing-library fork's ZXingHeper: the last result of CaptureActivity, read by the screen that started it.
package com.uuzuche.lib_zxing.activity;

public class ZXingHeper {
  public static String reResult;
}

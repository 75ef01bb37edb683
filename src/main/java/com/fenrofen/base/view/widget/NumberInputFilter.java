/*
 * Input filter that lets only digits through and, in float mode, also a single decimal point,
 * adding a leading 0 when a point is the first thing typed into an empty field.
 */
package com.fenrofen.base.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
  private final Pattern pattern;

  /**
   * 可输入数字
   * @param isFloat 可输入浮点类型
   */
  public NumberInputFilter(boolean isFloat)
  {
    if (isFloat)
    {
      // Removes every character that is not a digit or a dot, plus any dot that has another dot
      // after it, so only the last dot in the inserted text stays: "1.2.3" becomes "12.3".
      pattern = Pattern.compile("[^0-9.]|(\\.)(?=.*\\.)");
    } else{
      pattern = Pattern.compile("[^0-9]");
    }
  }

  @Nullable
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    if (source == null) return "";
    String str = pattern.matcher(source).replaceAll("");
    // Only the float pattern contains an escaped dot, so this branch runs in float mode alone.
    if((pattern.pattern().contains("\\."))) {
      // rest is the field text with the replaced range taken out; if it already holds a dot, the
      // new text loses all of its dots.
      String rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
      if (rest.contains(".")) {
        str = str.replace(".", "");
      }
      if (str.startsWith(".") && dest.length() == 0) {
        str = "0" + str;
      }
    }
    return str;
  }

}

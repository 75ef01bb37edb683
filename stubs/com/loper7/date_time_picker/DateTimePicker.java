// Stands in for loper7's DateTimePicker: wheels for year, month, day, hour, minute and second (the chosen ones), kept between a minimum and a maximum.
package com.loper7.date_time_picker;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {
  public static final int YEAR = 0;
  public static final int MONTH = 1;
  public static final int DAY = 2;
  public static final int HOUR = 3;
  public static final int MIN = 4;
  public static final int SECOND = 5;

  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

  private final Calendar current = Calendar.getInstance();
  private final NumberPicker[] pickers = new NumberPicker[6];
  private final TextView[] labels = new TextView[6];
  private int[] displayType = {YEAR, MONTH, DAY, HOUR, MIN, SECOND};
  private long minMillisecond;
  private long maxMillisecond;
  private boolean showLabel = true;
  private boolean wrapSelectorWheel = true;
  private int global;
  private int themeColor = Color.BLACK;
  private int textSize = 15;
  private int selectedTextSize = 15;
  private Function1<? super Long, Unit> listener;

  public DateTimePicker(Context context) {
    this(context, null);
  }

  public DateTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    current.set(Calendar.MILLISECOND, 0);
    for (int i = 0; i < 6; i++) {
      NumberPicker p = new NumberPicker(context);
      p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
      final int index = i;
      p.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(index, newVal));
      pickers[i] = p;
      TextView label = new TextView(context);
      label.setGravity(Gravity.CENTER);
      labels[i] = label;
    }
    build();
  }

  private void build() {
    removeAllViews();
    for (int type : displayType) {
      if (type < 0 || type > 5) {
        continue;
      }
      addView(pickers[type], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      if (showLabel && labels[type].getText().length() > 0) {
        addView(labels[type], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    }
    style();
    refresh();
  }

  private void style() {
    for (int i = 0; i < 6; i++) {
      pickers[i].setWrapSelectorWheel(wrapSelectorWheel);
      // Below API 29 the wheels keep the platform's own text color and size here, while the
      // library draws its own wheel and styles it on every version; the selected size is also used
      // for every wheel value here, where the library shows the unselected values at textSize.
      if (Build.VERSION.SDK_INT >= 29) {
        pickers[i].setTextColor(themeColor);
        pickers[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selectedTextSize,
            getResources().getDisplayMetrics()));
      }
      labels[i].setTextColor(themeColor);
      labels[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
  }

  private boolean shown(int type) {
    for (int t : displayType) {
      if (t == type) {
        return true;
      }
    }
    return false;
  }

  /** Sets each wheel's range from min/max and the fields above it, and shows the current value. */
  private void refresh() {
    clamp();
    Calendar min = minMillisecond > 0 ? calendar(minMillisecond) : null;
    Calendar max = maxMillisecond > 0 ? calendar(maxMillisecond) : null;
    boolean atMin = min != null;
    boolean atMax = max != null;
    for (int i = 0; i < 6; i++) {
      int field = FIELDS[i];
      int lo = current.getActualMinimum(field);
      int hi = current.getActualMaximum(field);
      if (i == YEAR) {
        lo = min != null ? min.get(field) : current.get(field) - 100;
        hi = max != null ? max.get(field) : current.get(field) + 100;
      } else {
        if (atMin) {
          lo = Math.max(lo, min.get(field));
        }
        if (atMax) {
          hi = Math.min(hi, max.get(field));
        }
      }
      NumberPicker p = pickers[i];
      p.setDisplayedValues(null);
      int offset = i == MONTH ? 1 : 0;
      p.setMinValue(lo + offset);
      p.setMaxValue(Math.max(lo, hi) + offset);
      p.setValue(current.get(field) + offset);
      p.setFormatter(i == YEAR ? null : value -> String.format("%02d", value));
      atMin = atMin && current.get(field) == min.get(field);
      atMax = atMax && current.get(field) == max.get(field);
    }
  }

  private static Calendar calendar(long millis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(millis);
    return c;
  }

  private void clamp() {
    long t = current.getTimeInMillis();
    if (minMillisecond > 0 && t < minMillisecond) {
      current.setTimeInMillis(minMillisecond);
    }
    if (maxMillisecond > 0 && t > maxMillisecond) {
      current.setTimeInMillis(maxMillisecond);
    }
  }

  private void onPicked(int index, int value) {
    int field = FIELDS[index];
    int v = index == MONTH ? value - 1 : value;
    if (field == Calendar.YEAR || field == Calendar.MONTH) {
      int day = current.get(Calendar.DAY_OF_MONTH);
      current.set(Calendar.DAY_OF_MONTH, 1);
      current.set(field, v);
      current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    } else {
      current.set(field, v);
    }
    refresh();
    notifyChanged();
  }

  private void notifyChanged() {
    if (listener != null) {
      listener.invoke(getMillisecond());
    }
  }

  public long getMillisecond() {
    Calendar c = (Calendar) current.clone();
    for (int i = 0; i < 6; i++) {
      if (!shown(i) && i > DAY) {
        c.set(FIELDS[i], 0);
      }
    }
    return c.getTimeInMillis();
  }

  /** Which wheels show: YEAR, MONTH, DAY, HOUR, MIN, SECOND. */
  public void setDisplayType(int[] types) {
    if (types != null && types.length > 0) {
      displayType = types.clone();
      build();
    }
  }

  public void showLabel(boolean show) {
    showLabel = show;
    build();
  }

  public void setLabelText(String year, String month, String day, String hour, String min, String second) {
    String[] texts = {year, month, day, hour, min, second};
    for (int i = 0; i < 6; i++) {
      labels[i].setText(texts[i] == null ? "" : texts[i]);
    }
    build();
  }

  public void setThemeColor(int color) {
    themeColor = color;
    style();
  }

  /** Sizes in sp of the other values and of the selected one. */
  public void setTextSize(int textSize, int selectedTextSize) {
    this.textSize = textSize;
    this.selectedTextSize = selectedTextSize;
    style();
  }

  public void setDefaultMillisecond(long millisecond) {
    if (millisecond > 0) {
      current.setTimeInMillis(millisecond);
      current.set(Calendar.MILLISECOND, 0);
    }
    refresh();
    notifyChanged();
  }

  /** 0: no upper limit. */
  public void setMaxMillisecond(long millisecond) {
    maxMillisecond = millisecond;
    refresh();
  }

  /** 0: no lower limit. */
  public void setMinMillisecond(long millisecond) {
    minMillisecond = millisecond;
    refresh();
  }

  public void setWrapSelectorWheel(boolean wrap) {
    wrapSelectorWheel = wrap;
    style();
  }

  /** Layout convention (0: China, 1: elsewhere). */
  public void setGlobal(int global) {
    // Only stored here, so the wheels keep their year-to-second order whatever the value, unlike
    // the library, which switches to another layout for the non-China setting.
    this.global = global;
  }

  public int getGlobal() {
    return global;
  }

  /** As the library does, the listener hears the value shown at once, untouched. */
  public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
    this.listener = listener;
    notifyChanged();
  }
}

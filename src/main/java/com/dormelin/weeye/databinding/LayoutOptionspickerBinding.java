/*
 * Binds the layout_optionspicker layout, a LinearLayout holding five WheelView children: year,
 * month, day, hour and min. bind looks them up in the order day, hour, min, month, year and stops
 * at the first missing one. Only a complete set yields a binding, so callers can use every field
 * without null checks.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.wheelview.WheelView;
import com.dormelin.weeye.R;

public final class LayoutOptionspickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private LayoutOptionspickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionspickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionspickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root that parent's layout parameters. A true
    // attachToParent then adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_optionspicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionspickerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // Example: if both min and year are missing, the message names min, because min is checked
      // before month and year.
      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutOptionspickerBinding((LinearLayout) rootView, day, hour, min, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

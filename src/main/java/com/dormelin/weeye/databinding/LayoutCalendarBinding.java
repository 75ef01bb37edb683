/*
 * Gives typed access to five views of the layout_calendar layout: the CalendarView, a centre
 * TextView, two ImageViews and the can_top RelativeLayout. Inflation goes through bind, which
 * checks each ID in the listed order and builds the binding only when all five are found, so any
 * field of a returned instance is non-null. The root is held as a RelativeLayout and returned by
 * getRoot.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.CalendarView;
import com.dormelin.weeye.R;

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageView calendarLeft;

  @NonNull
  public final ImageView calendarRight;

  @NonNull
  public final RelativeLayout canTop;

  private LayoutCalendarBinding(@NonNull RelativeLayout rootView, @NonNull CalendarView calendar,
      @NonNull TextView calendarCenter, @NonNull ImageView calendarLeft,
      @NonNull ImageView calendarRight, @NonNull RelativeLayout canTop) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarCenter = calendarCenter;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.canTop = canTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same for both
    // attachToParent values. The parent only supplies layout parameters, and addView needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarCenter;
      TextView calendarCenter = rootView.findViewById(id);
      if (calendarCenter == null) {
        break missingId;
      }

      id = R.id.calendarLeft;
      ImageView calendarLeft = rootView.findViewById(id);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendarRight;
      ImageView calendarRight = rootView.findViewById(id);
      if (calendarRight == null) {
        break missingId;
      }

      // can_top is checked last, so a layout missing both calendar and can_top reports calendar,
      // the first failure in order.
      id = R.id.can_top;
      RelativeLayout canTop = rootView.findViewById(id);
      if (canTop == null) {
        break missingId;
      }

      return new LayoutCalendarBinding((RelativeLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, canTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_power_manage layout so callers avoid
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind, which
 * finds every required child by id and constructs the instance. A missing child aborts with an
 * exception naming it. All references are final and fixed once bind succeeds.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityPowerManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBatteryPercent;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvPowerType;

  @NonNull
  public final TextView tvRemainingDay;

  private ActivityPowerManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBatteryPercent, @NonNull TextView tvBatteryPercent,
      @NonNull TextView tvPowerType, @NonNull TextView tvRemainingDay) {
    this.rootView = rootView;
    this.layoutBatteryPercent = layoutBatteryPercent;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvPowerType = tvPowerType;
    this.tvRemainingDay = tvRemainingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_power_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_battery_percent;
      LinearLayout layoutBatteryPercent = (LinearLayout) rootView.findViewById(id);
      if (layoutBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = (TextView) rootView.findViewById(id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_power_type;
      TextView tvPowerType = (TextView) rootView.findViewById(id);
      if (tvPowerType == null) {
        break missingId;
      }

      id = R.id.tv_remaining_day;
      TextView tvRemainingDay = (TextView) rootView.findViewById(id);
      if (tvRemainingDay == null) {
        break missingId;
      }

      return new ActivityPowerManageBinding((LinearLayout) rootView, layoutBatteryPercent,
          tvBatteryPercent, tvPowerType, tvRemainingDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

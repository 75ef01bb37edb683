/*
 * Collects the light settings screen's root LinearLayout and nine child views, three of them
 * LinearLayouts, four RelativeLayouts, a SeekBar and a TextView, into public fields. inflate
 * builds the tree from R.layout.activity_light_setting, attaches it if asked, and calls bind. bind
 * looks up the children in field order and returns a filled instance, or stops at the first
 * missing one and throws a NullPointerException naming its ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Instances exist only through bind, which checks each lookup, so the fields are never null.
 */
public final class ActivityLightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFlight;

  @NonNull
  public final LinearLayout layoutFlight3t;

  @NonNull
  public final LinearLayout layoutLightAdjust;

  @NonNull
  public final RelativeLayout layoutLightDuration;

  @NonNull
  public final RelativeLayout layoutLightSchedule;

  @NonNull
  public final RelativeLayout rlMotion;

  @NonNull
  public final RelativeLayout rlSchedule;

  /**
   * The SeekBar's range and current value come from the layout or from callers; nothing here sets
   * them.
   */
  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final TextView tvBrightness;

  private ActivityLightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFlight, @NonNull LinearLayout layoutFlight3t,
      @NonNull LinearLayout layoutLightAdjust, @NonNull RelativeLayout layoutLightDuration,
      @NonNull RelativeLayout layoutLightSchedule, @NonNull RelativeLayout rlMotion,
      @NonNull RelativeLayout rlSchedule, @NonNull SeekBar seekBarBrightness,
      @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.layoutFlight = layoutFlight;
    this.layoutFlight3t = layoutFlight3t;
    this.layoutLightAdjust = layoutLightAdjust;
    this.layoutLightDuration = layoutLightDuration;
    this.layoutLightSchedule = layoutLightSchedule;
    this.rlMotion = rlMotion;
    this.rlSchedule = rlSchedule;
    this.seekBarBrightness = seekBarBrightness;
    this.tvBrightness = tvBrightness;
  }

  /**
   * Returns the LinearLayout passed to bind, which serves as the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point; adding to it happens below, and
    // that step dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_light_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Nine lookups run in the order of the fields. id keeps the last ID tried, so a break reports
    // the first missing view. For example, if rl_motion is absent, the five lookups before it
    // succeed and rl_schedule, seek_bar_brightness and tv_brightness are skipped.
    missingId: {
      id = R.id.layout_flight;
      // findViewById checks the root and all its descendants, so these views may sit at any depth
      // below the root.
      LinearLayout layoutFlight = rootView.findViewById(id);
      if (layoutFlight == null) {
        break missingId;
      }

      id = R.id.layout_flight_3t;
      LinearLayout layoutFlight3t = rootView.findViewById(id);
      if (layoutFlight3t == null) {
        break missingId;
      }

      id = R.id.layout_light_adjust;
      LinearLayout layoutLightAdjust = rootView.findViewById(id);
      if (layoutLightAdjust == null) {
        break missingId;
      }

      id = R.id.layout_light_duration;
      RelativeLayout layoutLightDuration = rootView.findViewById(id);
      if (layoutLightDuration == null) {
        break missingId;
      }

      id = R.id.layout_light_schedule;
      RelativeLayout layoutLightSchedule = rootView.findViewById(id);
      if (layoutLightSchedule == null) {
        break missingId;
      }

      id = R.id.rl_motion;
      RelativeLayout rlMotion = rootView.findViewById(id);
      if (rlMotion == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(id);
      if (rlSchedule == null) {
        break missingId;
      }

      id = R.id.seek_bar_brightness;
      SeekBar seekBarBrightness = rootView.findViewById(id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // have passed.
      return new ActivityLightSettingBinding((LinearLayout) rootView, layoutFlight, layoutFlight3t,
          layoutLightAdjust, layoutLightDuration, layoutLightSchedule, rlMotion, rlSchedule,
          seekBarBrightness, tvBrightness);
    }
    // getResourceName turns the ID into its resource name, and throws Resources.NotFoundException
    // if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

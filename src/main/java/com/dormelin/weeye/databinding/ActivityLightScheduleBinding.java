/*
 * Collects the light schedule screen's root LinearLayout and its eight required children into
 * public fields. Both inflate overloads build the tree from R.layout.activity_light_schedule and
 * pass it to bind. bind looks up the children one by one and returns a filled instance, or throws
 * a NullPointerException naming the first ID that is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * bind is the only way to get an instance, so no field here is ever null.
 */
public final class ActivityLightScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final SwitchButton sbLight;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  /**
   * Typed as plain View, so whatever view class carries R.id.toolbar is accepted without a cast
   * failure.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityLightScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull SwitchButton sbLight, @NonNull RelativeLayout startLayout,
      @NonNull TextView textEndTime, @NonNull TextView textStartTime, @NonNull View toolbar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.sbLight = sbLight;
    this.startLayout = startLayout;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_light_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // The first null lookup ends the block. For example, if start_layout is missing, end_layout,
    // layout_receive_alarm and sb_light are found, id becomes the ID of start_layout, and the last
    // four lookups never run.
    missingId: {
      id = R.id.end_layout;
      RelativeLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = rootView.findViewById(id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.sb_light;
      // The result is cast to SwitchButton on assignment, so a view of another type under this ID
      // throws ClassCastException.
      SwitchButton sbLight = rootView.findViewById(id);
      if (sbLight == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = rootView.findViewById(id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = rootView.findViewById(id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout, even after
      // all eight lookups succeed.
      return new ActivityLightScheduleBinding((LinearLayout) rootView, endLayout,
          layoutReceiveAlarm, sbLight, startLayout, textEndTime, textStartTime, toolbar, tvSave);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the six required child views of the activity_power_saving layout and its LinearLayout
 * root as final fields. Callers obtain an instance through inflate, which builds the tree and
 * calls bind, or through bind directly on an existing tree. bind fails fast with an exception
 * naming the first id it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityPowerSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDuration;

  @NonNull
  public final ImageView ivArrowInterval;

  /**
   * Looked up as RelativeLayout. A different class at layout_duration raises ClassCastException in
   * bind rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutDuration;

  @NonNull
  public final RelativeLayout layoutInterval;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInterval;

  private ActivityPowerSavingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDuration, @NonNull ImageView ivArrowInterval,
      @NonNull RelativeLayout layoutDuration, @NonNull RelativeLayout layoutInterval,
      @NonNull TextView tvDuration, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.ivArrowDuration = ivArrowDuration;
    this.ivArrowInterval = ivArrowInterval;
    this.layoutDuration = layoutDuration;
    this.layoutInterval = layoutInterval;
    this.tvDuration = tvDuration;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps inflation the same in both cases. bind
    // therefore always receives the layout's own root and never the parent, which is what the
    // inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_power_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerSavingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. findViewById also matches the root itself, so an id placed on
    // the root would satisfy a lookup.
    missingId: {
      id = R.id.iv_arrow_duration;
      ImageView ivArrowDuration = (ImageView) rootView.findViewById(id);
      if (ivArrowDuration == null) {
        break missingId;
      }

      id = R.id.iv_arrow_interval;
      ImageView ivArrowInterval = (ImageView) rootView.findViewById(id);
      if (ivArrowInterval == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      RelativeLayout layoutDuration = (RelativeLayout) rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layout_interval;
      RelativeLayout layoutInterval = (RelativeLayout) rootView.findViewById(id);
      if (layoutInterval == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = (TextView) rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a wrong root type surfaces
      // only when the layout is otherwise complete.
      return new ActivityPowerSavingBinding((LinearLayout) rootView, ivArrowDuration,
          ivArrowInterval, layoutDuration, layoutInterval, tvDuration, tvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout activity_receptacle_main to sixteen typed views. These are a background view, a
 * state image and label, a helper label, day and month consumption labels, a detail link, and
 * three row layouts, each with an image and a label. inflate builds the tree and bind searches
 * each ID in a fixed order below the root. It returns only when every view is found and otherwise
 * throws with the first missing ID. Screen code updates state and rows through these public final
 * fields, and the root is exposed only through getRoot.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityReceptacleMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, returning it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvDayPowerConsumption;

  @NonNull
  public final TextView tvMonthPowerConsumption;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout llCountdownTimer;

  @NonNull
  public final ImageView ivCountdownTimer;

  @NonNull
  public final TextView tvCountdownTimer;

  private ActivityReceptacleMainBinding(@NonNull LinearLayout rootView, @NonNull View vBg, @NonNull ImageView ivState, @NonNull TextView tvState, @NonNull TextView tvHelper, @NonNull TextView tvDayPowerConsumption, @NonNull TextView tvMonthPowerConsumption, @NonNull TextView tvSeeDetail, @NonNull LinearLayout llSwitch, @NonNull ImageView ivSwitch, @NonNull TextView tvSwitch, @NonNull LinearLayout llTimer, @NonNull ImageView ivTimer, @NonNull TextView tvTimer, @NonNull LinearLayout llCountdownTimer, @NonNull ImageView ivCountdownTimer, @NonNull TextView tvCountdownTimer) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvHelper = tvHelper;
    this.tvDayPowerConsumption = tvDayPowerConsumption;
    this.tvMonthPowerConsumption = tvMonthPowerConsumption;
    this.tvSeeDetail = tvSeeDetail;
    this.llSwitch = llSwitch;
    this.ivSwitch = ivSwitch;
    this.tvSwitch = tvSwitch;
    this.llTimer = llTimer;
    this.ivTimer = ivTimer;
    this.tvTimer = tvTimer;
    this.llCountdownTimer = llCountdownTimer;
    this.ivCountdownTimer = ivCountdownTimer;
    this.tvCountdownTimer = tvCountdownTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually means a non-null parent shapes layout parameters
    // even when attachToParent is false. parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_receptacle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the first missing ID and every
    // later view is skipped.
    missingId: {
      id = R.id.v_bg;
      // Declared as plain View, this lookup accepts any view class under v_bg. Only its absence,
      // not its type, can fail it.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_day_power_consumption;
      TextView tvDayPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_month_power_consumption;
      TextView tvMonthPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.ll_countdown_timer;
      LinearLayout llCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTimer == null) {
        break missingId;
      }

      id = R.id.iv_countdown_timer;
      ImageView ivCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer;
      TextView tvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      // Arguments must match the constructor order. With many ImageView and TextView parameters, a
      // swapped pair would compile yet bind the wrong views.
      return new ActivityReceptacleMainBinding((LinearLayout) rootView, vBg, ivState, tvState, tvHelper, tvDayPowerConsumption, tvMonthPowerConsumption, tvSeeDetail, llSwitch, ivSwitch, tvSwitch, llTimer, ivTimer, tvTimer, llCountdownTimer, ivCountdownTimer, tvCountdownTimer);
    }
    // Example: if iv_timer is missing, the first ten lookups succeed, then iv_timer fails, and the
    // message ends with a name of the form package:id/iv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

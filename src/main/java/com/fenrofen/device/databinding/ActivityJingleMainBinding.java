/*
 * Binds the activity_jingle_main layout. It exposes seventeen views under its LinearLayout root: a
 * background view; the online, offline and charge-warning rows with their icons and texts; a close
 * icon; the schedule row with its text, switch and schedule entry; and the history row. inflate
 * builds the tree and delegates to bind. bind looks up every id in declaration order, and the
 * first one that is absent ends the lookup with a NullPointerException naming it. A returned
 * binding therefore holds no null field.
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
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityJingleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final LinearLayout llStateOn;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final TextView tvStateOn;

  @NonNull
  public final LinearLayout llStateOffline;

  @NonNull
  public final TextView tvStateOffline;

  @NonNull
  public final LinearLayout llChargeWarning;

  @NonNull
  public final ImageView ivBatteryPercent;

  @NonNull
  public final TextView tvChargeWarning;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field name keeps the id's spelling, ll_sleelp_schedule, so a renamed id also renames this
   * field.
   */
  @NonNull
  public final LinearLayout llSleelpSchedule;

  @NonNull
  public final TextView tvNightMode;

  /**
   * Typed as the base module's SwitchButton. If the layout puts any other view class under
   * switch_btn_schedules, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtnSchedules;

  /**
   * Despite the v prefix this is a TextView, so text calls work on it directly.
   */
  @NonNull
  public final TextView vSleepSchedule;

  /**
   * A LinearLayout row that contains ivHistory and tvHistory as separate fields.
   */
  @NonNull
  public final LinearLayout vHistory;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvHistory;

  private ActivityJingleMainBinding(@NonNull LinearLayout rootView, @NonNull View vBg, @NonNull LinearLayout llStateOn, @NonNull ImageView ivNetState, @NonNull TextView tvStateOn, @NonNull LinearLayout llStateOffline, @NonNull TextView tvStateOffline, @NonNull LinearLayout llChargeWarning, @NonNull ImageView ivBatteryPercent, @NonNull TextView tvChargeWarning, @NonNull ImageView ivClose, @NonNull LinearLayout llSleelpSchedule, @NonNull TextView tvNightMode, @NonNull SwitchButton switchBtnSchedules, @NonNull TextView vSleepSchedule, @NonNull LinearLayout vHistory, @NonNull ImageView ivHistory, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.llStateOn = llStateOn;
    this.ivNetState = ivNetState;
    this.tvStateOn = tvStateOn;
    this.llStateOffline = llStateOffline;
    this.tvStateOffline = tvStateOffline;
    this.llChargeWarning = llChargeWarning;
    this.ivBatteryPercent = ivBatteryPercent;
    this.tvChargeWarning = tvChargeWarning;
    this.ivClose = ivClose;
    this.llSleelpSchedule = llSleelpSchedule;
    this.tvNightMode = tvNightMode;
    this.switchBtnSchedules = switchBtnSchedules;
    this.vSleepSchedule = vSleepSchedule;
    this.vHistory = vHistory;
    this.ivHistory = ivHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. The parent provides layout params only, and
    // attachToParent decides whether addView runs below.
    View root = inflater.inflate(R.layout.activity_jingle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id holding the failing id, so the single
    // throw after it can name whichever view was absent.
    missingId: {
      // The order of these lookups sets which id is reported when more than one is absent.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.ll_state_on;
      LinearLayout llStateOn = ViewBindings.findChildViewById(rootView, id);
      if (llStateOn == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.tv_state_on;
      TextView tvStateOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOn == null) {
        break missingId;
      }

      id = R.id.ll_state_offline;
      LinearLayout llStateOffline = ViewBindings.findChildViewById(rootView, id);
      if (llStateOffline == null) {
        break missingId;
      }

      id = R.id.tv_state_offline;
      TextView tvStateOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOffline == null) {
        break missingId;
      }

      id = R.id.ll_charge_warning;
      LinearLayout llChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (llChargeWarning == null) {
        break missingId;
      }

      id = R.id.iv_battery_percent;
      ImageView ivBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_charge_warning;
      TextView tvChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeWarning == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_sleelp_schedule;
      LinearLayout llSleelpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSleelpSchedule == null) {
        break missingId;
      }

      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.switch_btn_schedules;
      SwitchButton switchBtnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnSchedules == null) {
        break missingId;
      }

      id = R.id.v_sleep_schedule;
      TextView vSleepSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSleepSchedule == null) {
        break missingId;
      }

      id = R.id.v_history;
      LinearLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Constructing the binding needs a LinearLayout root; any other root type fails with
      // ClassCastException before the object exists.
      return new ActivityJingleMainBinding((LinearLayout) rootView, vBg, llStateOn, ivNetState, tvStateOn, llStateOffline, tvStateOffline, llChargeWarning, ivBatteryPercent, tvChargeWarning, ivClose, llSleelpSchedule, tvNightMode, switchBtnSchedules, vSleepSchedule, vHistory, ivHistory, tvHistory);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full id name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_battery_manager layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind looks up each required child by id in a fixed order and builds
 * an instance only when all seventeen are present. Once built, the instance does not change: every
 * field is final and set once by the private constructor, and getRoot returns the top
 * LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dormelin.weeye.R;

public final class FragmentBatteryManagerBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LineChart fields come from the charting library and are found by the ids
   * lcv_battery, lcv_rechange and lcv_wifi; bind never stores a null in them.
   */
  @NonNull
  public final LineChart lcvBattery;

  @NonNull
  public final LineChart lcvRechange;

  @NonNull
  public final LineChart lcvWifi;

  /**
   * These nine LinearLayout fields map one-to-one to the ll_ ids checked in bind, in the same
   * order as the constructor parameters.
   */
  @NonNull
  public final LinearLayout llAc;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llMc;

  @NonNull
  public final LinearLayout llPt;

  @NonNull
  public final LinearLayout llRechange;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llWt;

  /**
   * TextView fields for the tv_ ids. Like every field here they are final, so inflating the layout
   * again needs a new binding.
   */
  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final TextView tvWt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call in bind, because many parameters share a type
   * and a swap would still compile.
   */
  private FragmentBatteryManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lcvBattery, @NonNull LineChart lcvRechange, @NonNull LineChart lcvWifi,
      @NonNull LinearLayout llAc, @NonNull LinearLayout llBattery, @NonNull LinearLayout llMc,
      @NonNull LinearLayout llPt, @NonNull LinearLayout llRechange, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimes, @NonNull LinearLayout llWifi, @NonNull LinearLayout llWt,
      @NonNull TextView tvAc, @NonNull TextView tvMc, @NonNull TextView tvPt,
      @NonNull TextView tvWifiTitle, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.lcvBattery = lcvBattery;
    this.lcvRechange = lcvRechange;
    this.lcvWifi = lcvWifi;
    this.llAc = llAc;
    this.llBattery = llBattery;
    this.llMc = llMc;
    this.llPt = llPt;
    this.llRechange = llRechange;
    this.llTime = llTime;
    this.llTimes = llTimes;
    this.llWifi = llWifi;
    this.llWt = llWt;
    this.tvAc = tvAc;
    this.tvMc = tvMc;
    this.tvPt = tvPt;
    this.tvWifiTitle = tvWifiTitle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate, with attachToRoot false, so the root's layout params
    // are generated from it. Attaching is done by hand below, which keeps the returned view the
    // layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_battery_manager, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still names the view that failed.
      id = R.id.lcv_battery;
      LineChart lcvBattery = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_ac is missing, the three charts are found, id is set to R.id.ll_ac, the
      // lookup returns null and control jumps past the return, discarding the charts already
      // found.
      if (lcvBattery == null) {
        break missingId;
      }

      id = R.id.lcv_rechange;
      LineChart lcvRechange = ViewBindings.findChildViewById(rootView, id);
      if (lcvRechange == null) {
        break missingId;
      }

      id = R.id.lcv_wifi;
      LineChart lcvWifi = ViewBindings.findChildViewById(rootView, id);
      if (lcvWifi == null) {
        break missingId;
      }

      id = R.id.ll_ac;
      LinearLayout llAc = ViewBindings.findChildViewById(rootView, id);
      if (llAc == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_mc;
      LinearLayout llMc = ViewBindings.findChildViewById(rootView, id);
      if (llMc == null) {
        break missingId;
      }

      id = R.id.ll_pt;
      LinearLayout llPt = ViewBindings.findChildViewById(rootView, id);
      if (llPt == null) {
        break missingId;
      }

      id = R.id.ll_rechange;
      LinearLayout llRechange = ViewBindings.findChildViewById(rootView, id);
      if (llRechange == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.ll_wt;
      LinearLayout llWt = ViewBindings.findChildViewById(rootView, id);
      if (llWt == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new FragmentBatteryManagerBinding((LinearLayout) rootView, lcvBattery, lcvRechange,
          lcvWifi, llAc, llBattery, llMc, llPt, llRechange, llTime, llTimes, llWifi, llWt, tvAc,
          tvMc, tvPt, tvWifiTitle, tvWt);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

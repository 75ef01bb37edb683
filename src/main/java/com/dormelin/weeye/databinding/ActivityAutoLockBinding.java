/*
 * Binds the activity_auto_lock layout, whose root is a LinearLayout, to nineteen public fields:
 * containers, a SeekBar, a SwitchButton from the base library, an included action bar and a set of
 * text views. inflate builds the view tree and hands it to bind, and bind may also be called
 * directly on a tree inflated elsewhere. bind looks up each of the nineteen IDs in declaration
 * order and constructs the binding only if all are present, so every public field is non-null once
 * an instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAutoLockBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that class; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final RelativeLayout layoutAutoLock;

  @NonNull
  public final RelativeLayout layoutTimer;

  @NonNull
  public final LinearLayout llTimeInterval;

  @NonNull
  public final RelativeLayout rlDailyEndTime;

  @NonNull
  public final RelativeLayout rlDailyStartTime;

  /**
   * Holds only the reference; this class stores no progress value or listener for it.
   */
  @NonNull
  public final SeekBar sbTimer;

  @NonNull
  public final SwitchButton switchOpenAutoLock;

  /**
   * Binding of the included action bar layout, not a view; bind creates it from the view found
   * under tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDailyEndTime;

  @NonNull
  public final TextView tvDailyEndTimeText;

  @NonNull
  public final TextView tvDailyStartTime;

  @NonNull
  public final TextView tvDailyStartTimeText;

  @NonNull
  public final TextView tvDescAutoLock;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTimeIntervalDes;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerValue;

  /**
   * Private: instances come only from bind, which supplies every argument after checking it for
   * null.
   */
  private ActivityAutoLockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group1,
      @NonNull RelativeLayout layoutAutoLock, @NonNull RelativeLayout layoutTimer,
      @NonNull LinearLayout llTimeInterval, @NonNull RelativeLayout rlDailyEndTime,
      @NonNull RelativeLayout rlDailyStartTime, @NonNull SeekBar sbTimer,
      @NonNull SwitchButton switchOpenAutoLock, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tv3, @NonNull TextView tvDailyEndTime, @NonNull TextView tvDailyEndTimeText,
      @NonNull TextView tvDailyStartTime, @NonNull TextView tvDailyStartTimeText,
      @NonNull TextView tvDescAutoLock, @NonNull TextView tvTimeInterval,
      @NonNull TextView tvTimeIntervalDes, @NonNull TextView tvTimer, @NonNull TextView tvTimerValue) {
    this.rootView = rootView;
    this.group1 = group1;
    this.layoutAutoLock = layoutAutoLock;
    this.layoutTimer = layoutTimer;
    this.llTimeInterval = llTimeInterval;
    this.rlDailyEndTime = rlDailyEndTime;
    this.rlDailyStartTime = rlDailyStartTime;
    this.sbTimer = sbTimer;
    this.switchOpenAutoLock = switchOpenAutoLock;
    this.toolBar = toolBar;
    this.tv3 = tv3;
    this.tvDailyEndTime = tvDailyEndTime;
    this.tvDailyEndTimeText = tvDailyEndTimeText;
    this.tvDailyStartTime = tvDailyStartTime;
    this.tvDailyStartTimeText = tvDailyStartTimeText;
    this.tvDescAutoLock = tvDescAutoLock;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeIntervalDes = tvTimeIntervalDes;
    this.tvTimer = tvTimer;
    this.tvTimerValue = tvTimerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the inflater returns the layout root
    // itself; parent is still used to build layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_auto_lock, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoLockBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // The nineteen lookups share one labelled block: the first null breaks out and skips the
    // constructor, so if both group1 and tv_timer_value were absent only group1 would be reported.
    missingId: {
      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.layout_auto_lock;
      RelativeLayout layoutAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoLock == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      RelativeLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.ll_time_interval;
      LinearLayout llTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (llTimeInterval == null) {
        break missingId;
      }

      id = R.id.rl_daily_end_time;
      RelativeLayout rlDailyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyEndTime == null) {
        break missingId;
      }

      id = R.id.rl_daily_start_time;
      RelativeLayout rlDailyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyStartTime == null) {
        break missingId;
      }

      id = R.id.sb_timer;
      SeekBar sbTimer = ViewBindings.findChildViewById(rootView, id);
      if (sbTimer == null) {
        break missingId;
      }

      id = R.id.switch_open_auto_lock;
      // findChildViewById returns its result cast to the requested type, so if the layout holds a
      // view of another class under switch_open_auto_lock this assignment throws
      // ClassCastException instead of the missing-view error.
      SwitchButton switchOpenAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenAutoLock == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Bound only after tool_bar was found non-null, and before the remaining text views are
      // checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_daily_end_time;
      TextView tvDailyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_daily_end_time_text;
      TextView tvDailyEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_daily_start_time;
      TextView tvDailyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_daily_start_time_text;
      TextView tvDailyStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_desc_auto_lock;
      TextView tvDescAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAutoLock == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_time_interval_des;
      TextView tvTimeIntervalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntervalDes == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_value;
      TextView tvTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerValue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class raises ClassCastException here
      // after all lookups succeeded.
      return new ActivityAutoLockBinding((LinearLayout) rootView, group1, layoutAutoLock,
          layoutTimer, llTimeInterval, rlDailyEndTime, rlDailyStartTime, sbTimer,
          switchOpenAutoLock, binding_toolBar, tv3, tvDailyEndTime, tvDailyEndTimeText,
          tvDailyStartTime, tvDailyStartTimeText, tvDescAutoLock, tvTimeInterval, tvTimeIntervalDes,
          tvTimer, tvTimerValue);
    }
    // Turns the numeric ID into its package:type/name form, e.g. a missing tv_timer_value yields a
    // message ending in id/tv_timer_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

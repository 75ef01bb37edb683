/*
 * Gives typed handles to the nineteen views of the activity_sd_card layout, whose root is a
 * LinearLayout rather than a RelativeLayout. Both inflate methods inflate that layout and hand the
 * root to bind, which can also be used on an already inflated tree. bind fetches each id in a
 * fixed order and builds the binding only when every view is present. The first missing view stops
 * the checks, and its resource name goes into the thrown NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivitySdCardBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root to that type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFormat;

  @NonNull
  public final RelativeLayout layoutAllRecord;

  /**
   * Filled from the id layout_event_record_, which ends in an underscore unlike the field name, so
   * a rename on either side must keep the two matched.
   */
  @NonNull
  public final RelativeLayout layoutEventRecord;

  @NonNull
  public final LinearLayout layoutFormatSd;

  @NonNull
  public final LinearLayout layoutPlaybackLowPower;

  @NonNull
  public final LinearLayout layoutRecordMethod;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final RelativeLayout layoutRemainingCapacity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLowPower;

  /**
   * Uses the library class SwitchButton; the view under switch_all_record must be that class or a
   * subclass, or the assignment in bind throws ClassCastException. switchEventRecord has the same
   * requirement.
   */
  @NonNull
  public final SwitchButton switchAllRecord;

  @NonNull
  public final SwitchButton switchEventRecord;

  /**
   * Declared as a plain View, so any widget under toolbar passes.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityTitle;

  @NonNull
  public final TextView tvRemainingCapacity;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningOther;

  /**
   * Uses the library class RoundProgressBar, so the view under update_progress must have that
   * type.
   */
  @NonNull
  public final RoundProgressBar updateProgress;

  /**
   * Private, so the only way to get an instance is bind, which passes nineteen views it has
   * already checked for null.
   */
  private ActivitySdCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFormat,
      @NonNull RelativeLayout layoutAllRecord, @NonNull RelativeLayout layoutEventRecord,
      @NonNull LinearLayout layoutFormatSd, @NonNull LinearLayout layoutPlaybackLowPower,
      @NonNull LinearLayout layoutRecordMethod, @NonNull LinearLayout layoutRecordTime,
      @NonNull RelativeLayout layoutRemainingCapacity, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewLowPower, @NonNull SwitchButton switchAllRecord,
      @NonNull SwitchButton switchEventRecord, @NonNull View toolbar, @NonNull TextView tvCapacity,
      @NonNull TextView tvCapacityTitle, @NonNull TextView tvRemainingCapacity,
      @NonNull TextView tvWarning, @NonNull TextView tvWarningOther,
      @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.layoutAllRecord = layoutAllRecord;
    this.layoutEventRecord = layoutEventRecord;
    this.layoutFormatSd = layoutFormatSd;
    this.layoutPlaybackLowPower = layoutPlaybackLowPower;
    this.layoutRecordMethod = layoutRecordMethod;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutRemainingCapacity = layoutRemainingCapacity;
    this.recyclerView = recyclerView;
    this.recyclerViewLowPower = recyclerViewLowPower;
    this.switchAllRecord = switchAllRecord;
    this.switchEventRecord = switchEventRecord;
    this.toolbar = toolbar;
    this.tvCapacity = tvCapacity;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvRemainingCapacity = tvRemainingCapacity;
    this.tvWarning = tvWarning;
    this.tvWarningOther = tvWarningOther;
    this.updateProgress = updateProgress;
  }

  /**
   * Narrowed to LinearLayout from the ViewBinding return type, so callers get the concrete root
   * with no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is neither attached nor given layout params built for
   * a parent.
   */
  @NonNull
  public static ActivitySdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sd_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written; with two views missing, only the earlier one in this list
    // is reported.
    missingId: {
      id = R.id.btn_format;
      TextView btnFormat = rootView.findViewById(id);
      if (btnFormat == null) {
        break missingId;
      }

      id = R.id.layout_all_record;
      RelativeLayout layoutAllRecord = rootView.findViewById(id);
      if (layoutAllRecord == null) {
        break missingId;
      }

      // Note the trailing underscore in the id; the layout must declare layout_event_record_
      // exactly.
      id = R.id.layout_event_record_;
      RelativeLayout layoutEventRecord = rootView.findViewById(id);
      if (layoutEventRecord == null) {
        break missingId;
      }

      id = R.id.layout_format_sd;
      LinearLayout layoutFormatSd = rootView.findViewById(id);
      if (layoutFormatSd == null) {
        break missingId;
      }

      id = R.id.layout_playback_low_power;
      LinearLayout layoutPlaybackLowPower = rootView.findViewById(id);
      if (layoutPlaybackLowPower == null) {
        break missingId;
      }

      id = R.id.layout_record_method;
      LinearLayout layoutRecordMethod = rootView.findViewById(id);
      if (layoutRecordMethod == null) {
        break missingId;
      }

      id = R.id.layout_record_time;
      LinearLayout layoutRecordTime = rootView.findViewById(id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      id = R.id.layout_remaining_capacity;
      RelativeLayout layoutRemainingCapacity = rootView.findViewById(id);
      if (layoutRemainingCapacity == null) {
        break missingId;
      }

      // The same recyclerView id is looked up by ActivityScreenshotsBinding, but findViewById only
      // searches this root's tree, so each binding finds its own view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_low_power;
      RecyclerView recyclerViewLowPower = rootView.findViewById(id);
      if (recyclerViewLowPower == null) {
        break missingId;
      }

      id = R.id.switch_all_record;
      SwitchButton switchAllRecord = rootView.findViewById(id);
      if (switchAllRecord == null) {
        break missingId;
      }

      id = R.id.switch_event_record;
      SwitchButton switchEventRecord = rootView.findViewById(id);
      if (switchEventRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_capacity_title;
      TextView tvCapacityTitle = rootView.findViewById(id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_capacity;
      TextView tvRemainingCapacity = rootView.findViewById(id);
      if (tvRemainingCapacity == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_other;
      TextView tvWarningOther = rootView.findViewById(id);
      if (tvWarningOther == null) {
        break missingId;
      }

      // Worked case: if update_progress is absent, all eighteen earlier lookups succeed, id is
      // left at R.id.update_progress, and the break skips the constructor, so that is the id
      // reported.
      id = R.id.update_progress;
      RoundProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; a layout whose root is another type throws
      // ClassCastException here, even if every child was found.
      return new ActivitySdCardBinding((LinearLayout) rootView, btnFormat, layoutAllRecord,
          layoutEventRecord, layoutFormatSd, layoutPlaybackLowPower, layoutRecordMethod,
          layoutRecordTime, layoutRemainingCapacity, recyclerView, recyclerViewLowPower,
          switchAllRecord, switchEventRecord, toolbar, tvCapacity, tvCapacityTitle,
          tvRemainingCapacity, tvWarning, tvWarningOther, updateProgress);
    }
    // id holds the lookup that failed, and getResourceName renders it in package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

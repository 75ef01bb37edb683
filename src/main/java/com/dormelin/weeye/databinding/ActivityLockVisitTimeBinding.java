/*
 * Binds the views of the activity_lock_visit_time layout, whose root is a LinearLayout, to typed
 * final fields so callers can use each view without their own lookups. A caller either inflates
 * the layout through one of the inflate methods, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up twenty-nine required child IDs in a fixed order
 * and builds the binding only when every one is found. The first missing ID ends the search and
 * raises a NullPointerException naming that ID's resource name. An instance only holds the
 * references it was given and keeps no other state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityLockVisitTimeBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; it is the same View object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id, and none of them
   * can be null once the binding exists, since bind refuses to construct it otherwise.
   */
  @NonNull
  public final CheckBox cbForeverConfirm;

  @NonNull
  public final CheckBox cbFrequencyConfirm;

  @NonNull
  public final CheckBox cbTimePeriodConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llVisitDate;

  @NonNull
  public final LinearLayout llVisitTimeSelect;

  @NonNull
  public final RelativeLayout rlDailyEndTime;

  @NonNull
  public final RelativeLayout rlDailyStartTime;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlForever;

  @NonNull
  public final RelativeLayout rlFrequency;

  @NonNull
  public final RelativeLayout rlFrequencyContent;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTimePeriod;

  @NonNull
  public final TextView tvDailyEndTime;

  @NonNull
  public final TextView tvDailyEndTimeText;

  @NonNull
  public final TextView tvDailyStartTime;

  @NonNull
  public final TextView tvDailyStartTimeText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeText;

  @NonNull
  public final TextView tvForeverText;

  @NonNull
  public final TextView tvFrequencyText;

  @NonNull
  public final TextView tvFrequencyTitle;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  @NonNull
  public final TextView tvTimePeriodText;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and validates nothing.
   */
  private ActivityLockVisitTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbForeverConfirm, @NonNull CheckBox cbFrequencyConfirm,
      @NonNull CheckBox cbTimePeriodConfirm, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout llVisitDate, @NonNull LinearLayout llVisitTimeSelect,
      @NonNull RelativeLayout rlDailyEndTime, @NonNull RelativeLayout rlDailyStartTime,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlForever,
      @NonNull RelativeLayout rlFrequency, @NonNull RelativeLayout rlFrequencyContent,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlTimePeriod,
      @NonNull TextView tvDailyEndTime, @NonNull TextView tvDailyEndTimeText,
      @NonNull TextView tvDailyStartTime, @NonNull TextView tvDailyStartTimeText,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeText,
      @NonNull TextView tvForeverText, @NonNull TextView tvFrequencyText,
      @NonNull TextView tvFrequencyTitle, @NonNull TextView tvFrequencyValue,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvNext, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeText, @NonNull TextView tvTimePeriodText) {
    this.rootView = rootView;
    this.cbForeverConfirm = cbForeverConfirm;
    this.cbFrequencyConfirm = cbFrequencyConfirm;
    this.cbTimePeriodConfirm = cbTimePeriodConfirm;
    this.clContent = clContent;
    this.llVisitDate = llVisitDate;
    this.llVisitTimeSelect = llVisitTimeSelect;
    this.rlDailyEndTime = rlDailyEndTime;
    this.rlDailyStartTime = rlDailyStartTime;
    this.rlEndTime = rlEndTime;
    this.rlForever = rlForever;
    this.rlFrequency = rlFrequency;
    this.rlFrequencyContent = rlFrequencyContent;
    this.rlStartTime = rlStartTime;
    this.rlTimePeriod = rlTimePeriod;
    this.tvDailyEndTime = tvDailyEndTime;
    this.tvDailyEndTimeText = tvDailyEndTimeText;
    this.tvDailyStartTime = tvDailyStartTime;
    this.tvDailyStartTimeText = tvDailyStartTimeText;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvForeverText = tvForeverText;
    this.tvFrequencyText = tvFrequencyText;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNext = tvNext;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
    this.tvTimePeriodText = tvTimePeriodText;
  }

  /**
   * The LinearLayout return type narrows ViewBinding.getRoot, so callers get the layout's real
   * root type without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * returned root has no parent and the caller must place it in a window or view group.
   */
  @NonNull
  public static ActivityLockVisitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityLockVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching was asked for, so the call returns
    // the layout's own root rather than the parent; parent is still passed so that its layout
    // parameters are generated for the root.
    View root = inflater.inflate(R.layout.activity_lock_visit_time, parent, false);
    // Attaching by hand after inflating keeps the root in hand for bind, since inflating with
    // attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required ID fails here with bind's
    // NullPointerException rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityLockVisitTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching, so after any break id still holds the ID
    // that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.cb_forever_confirm;
      // findChildViewById returns null when no view below rootView has this ID. For example, if
      // cb_forever_confirm is found but cb_frequency_confirm is not, the block breaks at that
      // check with id equal to R.id.cb_frequency_confirm.
      CheckBox cbForeverConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbForeverConfirm == null) {
        break missingId;
      }

      id = R.id.cb_frequency_confirm;
      CheckBox cbFrequencyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbFrequencyConfirm == null) {
        break missingId;
      }

      id = R.id.cb_time_period_confirm;
      CheckBox cbTimePeriodConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbTimePeriodConfirm == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_visit_date;
      LinearLayout llVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDate == null) {
        break missingId;
      }

      id = R.id.ll_visit_time_select;
      LinearLayout llVisitTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTimeSelect == null) {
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

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_forever;
      RelativeLayout rlForever = ViewBindings.findChildViewById(rootView, id);
      if (rlForever == null) {
        break missingId;
      }

      id = R.id.rl_frequency;
      RelativeLayout rlFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequency == null) {
        break missingId;
      }

      id = R.id.rl_frequency_content;
      RelativeLayout rlFrequencyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequencyContent == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_time_period;
      RelativeLayout rlTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePeriod == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_text;
      TextView tvEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_forever_text;
      TextView tvForeverText = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverText == null) {
        break missingId;
      }

      id = R.id.tv_frequency_text;
      TextView tvFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyText == null) {
        break missingId;
      }

      id = R.id.tv_frequency_title;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_frequency_value;
      TextView tvFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_text;
      TextView tvStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time_period_text;
      TextView tvTimePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodText == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast requires the layout's root
      // to be a LinearLayout and throws ClassCastException if it is not.
      return new ActivityLockVisitTimeBinding((LinearLayout) rootView, cbForeverConfirm,
          cbFrequencyConfirm, cbTimePeriodConfirm, clContent, llVisitDate, llVisitTimeSelect,
          rlDailyEndTime, rlDailyStartTime, rlEndTime, rlForever, rlFrequency, rlFrequencyContent,
          rlStartTime, rlTimePeriod, tvDailyEndTime, tvDailyEndTimeText, tvDailyStartTime,
          tvDailyStartTimeText, tvEndTime, tvEndTimeText, tvForeverText, tvFrequencyText,
          tvFrequencyTitle, tvFrequencyValue, tvGroupTitle, tvNext, tvStartTime, tvStartTimeText,
          tvTimePeriodText);
    }
    // Converts the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view with a NullPointerException whose message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

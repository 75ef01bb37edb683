/*
 * Holds typed references to the views of the weekly report layout: four bar charts, two image
 * views, three LinearLayout sections and thirteen text views under a LinearLayout root. inflate
 * builds the tree from R.layout.fragment_life_report_week and passes it to bind, and bind can also
 * be called on a tree that already exists. bind resolves each child by ID once, so screen code
 * reads the public fields instead of searching again. The constructor is private and called only
 * from bind, after every lookup has succeeded, so no instance holds a missing view.
 */
package com.dormelin.weeye.databinding;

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

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public final class FragmentLifeReportWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart bcBreathe;

  @NonNull
  public final BarChart bcHeartrate;

  @NonNull
  public final BarChart bcSleep;

  @NonNull
  public final BarChart bcStatus;

  @NonNull
  public final ImageView ivDataLeft;

  @NonNull
  public final ImageView ivDataRight;

  @NonNull
  public final LinearLayout layoutBreathe;

  @NonNull
  public final LinearLayout layoutHeartrate;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBreatheMore;

  @NonNull
  public final TextView tvBreatheTip;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHeartrateMore;

  @NonNull
  public final TextView tvHeartrateTip;

  @NonNull
  public final TextView tvSleepMore;

  @NonNull
  public final TextView tvSleepTip;

  /**
   * Stores the references as given without checks, leaving the null tests to bind.
   */
  private FragmentLifeReportWeekBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcBreathe,
      @NonNull BarChart bcHeartrate, @NonNull BarChart bcSleep, @NonNull BarChart bcStatus,
      @NonNull ImageView ivDataLeft, @NonNull ImageView ivDataRight,
      @NonNull LinearLayout layoutBreathe, @NonNull LinearLayout layoutHeartrate,
      @NonNull LinearLayout layoutSleep, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvBreatheMore, @NonNull TextView tvBreatheTip, @NonNull TextView tvData,
      @NonNull TextView tvHeartrateMore, @NonNull TextView tvHeartrateTip,
      @NonNull TextView tvSleepMore, @NonNull TextView tvSleepTip) {
    this.rootView = rootView;
    this.bcBreathe = bcBreathe;
    this.bcHeartrate = bcHeartrate;
    this.bcSleep = bcSleep;
    this.bcStatus = bcStatus;
    this.ivDataLeft = ivDataLeft;
    this.ivDataRight = ivDataRight;
    this.layoutBreathe = layoutBreathe;
    this.layoutHeartrate = layoutHeartrate;
    this.layoutSleep = layoutSleep;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBreatheMore = tvBreatheMore;
    this.tvBreatheTip = tvBreatheTip;
    this.tvData = tvData;
    this.tvHeartrateMore = tvHeartrateMore;
    this.tvHeartrateTip = tvHeartrateTip;
    this.tvSleepMore = tvSleepMore;
    this.tvSleepTip = tvSleepTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentLifeReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new tree detached, with no container to build its root
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is still passed so the root's layout parameters
    // are built for it, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_life_report_week, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a caller
      // that asks to attach must supply a container.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws while root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLifeReportWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it, while success
    // returns from inside, so the lines after the block run only when some lookup returned null.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID not found;
      // lookups run in field order, so with several children missing the first in that order is
      // reported.
      id = R.id.bc_breathe;
      // findChildViewById searches the views below rootView for the ID and yields null when none
      // matches.
      BarChart bcBreathe = ViewBindings.findChildViewById(rootView, id);
      if (bcBreathe == null) {
        break missingId;
      }

      id = R.id.bc_heartrate;
      BarChart bcHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (bcHeartrate == null) {
        break missingId;
      }

      id = R.id.bc_sleep;
      BarChart bcSleep = ViewBindings.findChildViewById(rootView, id);
      if (bcSleep == null) {
        break missingId;
      }

      id = R.id.bc_status;
      BarChart bcStatus = ViewBindings.findChildViewById(rootView, id);
      if (bcStatus == null) {
        break missingId;
      }

      id = R.id.iv_data_left;
      ImageView ivDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDataLeft == null) {
        break missingId;
      }

      id = R.id.iv_data_right;
      ImageView ivDataRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRight == null) {
        break missingId;
      }

      id = R.id.layout_breathe;
      LinearLayout layoutBreathe = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreathe == null) {
        break missingId;
      }

      id = R.id.layout_heartrate;
      LinearLayout layoutHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartrate == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      LinearLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_breathe_more;
      TextView tvBreatheMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheMore == null) {
        break missingId;
      }

      id = R.id.tv_breathe_tip;
      TextView tvBreatheTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheTip == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_more;
      TextView tvHeartrateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateMore == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_tip;
      TextView tvHeartrateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateTip == null) {
        break missingId;
      }

      id = R.id.tv_sleep_more;
      TextView tvSleepMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMore == null) {
        break missingId;
      }

      id = R.id.tv_sleep_tip;
      TextView tvSleepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentLifeReportWeekBinding((LinearLayout) rootView, bcBreathe, bcHeartrate,
          bcSleep, bcStatus, ivDataLeft, ivDataRight, layoutBreathe, layoutHeartrate, layoutSleep,
          tv1, tv2, tv3, tv4, tv5, tv6, tvBreatheMore, tvBreatheTip, tvData, tvHeartrateMore,
          tvHeartrateTip, tvSleepMore, tvSleepTip);
    }
    // getResourceName turns the numeric ID into its full name, for example package:id/tv_data when
    // tv_data is absent, which points at the XML element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

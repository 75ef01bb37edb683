/*
 * Binds R.layout.activity_pet_feed_plan_set_day: a LinearLayout root with five TextViews and one
 * RecyclerView, held in final fields. inflate produces the view tree, and bind resolves the six
 * children by id in the order tv_plan_title, tv_count, tv_times, tv_select, rv_day, tv_ok. If any
 * lookup returns null, bind throws a NullPointerException that names that id instead of building
 * the binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityPetFeedPlanSetDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvSelect;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView tvOk;

  /**
   * Reachable only from bind, which passes views already checked to be non-null.
   */
  private ActivityPetFeedPlanSetDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlanTitle, @NonNull TextView tvCount, @NonNull TextView tvTimes, @NonNull TextView tvSelect, @NonNull RecyclerView rvDay, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvPlanTitle = tvPlanTitle;
    this.tvCount = tvCount;
    this.tvTimes = tvTimes;
    this.tvSelect = tvSelect;
    this.rvDay = rvDay;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanSetDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_set_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanSetDayBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each search lets the code after the block report exactly which view was
    // absent. For example, if tv_select is missing, the first three lookups succeed, id equals
    // R.id.tv_select, and rv_day and tv_ok are never searched.
    missingId: {
      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a LinearLayout throws a
      // ClassCastException only when every child was found.
      return new ActivityPetFeedPlanSetDayBinding((LinearLayout) rootView, tvPlanTitle, tvCount, tvTimes, tvSelect, rvDay, tvOk);
    }
    // getResourceName turns the held id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

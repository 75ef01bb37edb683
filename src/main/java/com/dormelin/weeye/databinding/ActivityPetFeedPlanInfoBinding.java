/*
 * Binds R.layout.activity_pet_feed_plan_info: a LinearLayout root with four TextViews and one
 * RecyclerView, held in final fields. Both inflate overloads pass the newly inflated tree straight
 * to bind. bind looks up tv_count, tv_times, tv_weight, rv_plan and tv_save in that order, and
 * either builds the binding or throws with the name of the first id it could not find.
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

public final class ActivityPetFeedPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only the view reference is kept; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only from bind, after all five children have been found, so no argument is null.
   */
  private ActivityPetFeedPlanInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvTimes, @NonNull TextView tvWeight, @NonNull RecyclerView rvPlan, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTimes = tvTimes;
    this.tvWeight = tvWeight;
    this.rvPlan = rvPlan;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root even when attachToParent is true; the addView below
    // does that, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id, then breaks on null. For example, a layout lacking tv_weight leaves
    // the block with id equal to R.id.tv_weight after two successful lookups, and rv_plan and
    // tv_save are not searched.
    missingId: {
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root class throws a ClassCastException here, after all
      // children were found.
      return new ActivityPetFeedPlanInfoBinding((LinearLayout) rootView, tvCount, tvTimes, tvWeight, rvPlan, tvSave);
    }
    // Reports the last id tried by its resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

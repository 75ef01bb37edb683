/*
 * Binds R.layout.activity_pet_feed_plan_list, exposing its LinearLayout root and ten children: two
 * RecyclerViews, seven TextViews and one LinearLayout. The inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id in a fixed sequence. It then either constructs
 * the binding, whose fields cannot be reassigned, or throws a NullPointerException naming the
 * first absent id.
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

public final class ActivityPetFeedPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view bind found under the matching id, for example rvWeek
   * under R.id.rv_week and rvPlan under R.id.rv_plan. Since the fields are final, binding a
   * different tree means calling bind again and getting a new instance.
   */
  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final LinearLayout vEdit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * The parameter order must match the call at the end of bind, and all ten arguments are non-null
   * by the time it runs.
   */
  private ActivityPetFeedPlanListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWeek, @NonNull TextView tvPlan, @NonNull TextView tvCount, @NonNull TextView tvTimes, @NonNull TextView tvWeight, @NonNull RecyclerView rvPlan, @NonNull LinearLayout vEdit, @NonNull TextView tvEdit, @NonNull TextView tvClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
    this.tvPlan = tvPlan;
    this.tvCount = tvCount;
    this.tvTimes = tvTimes;
    this.tvWeight = tvWeight;
    this.rvPlan = rvPlan;
    this.vEdit = vEdit;
    this.tvEdit = tvEdit;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through the addView below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, and the first null breaks out. For example, if
    // tv_close is missing, eight lookups succeed, id holds R.id.tv_close, and tv_open is never
    // looked up.
    missingId: {
      id = R.id.rv_week;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not match.
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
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

      id = R.id.v_edit;
      LinearLayout vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another class throws a
      // ClassCastException only once every child is present.
      return new ActivityPetFeedPlanListBinding((LinearLayout) rootView, rvWeek, tvPlan, tvCount, tvTimes, tvWeight, rvPlan, vEdit, tvEdit, tvClose, tvOpen);
    }
    // The thrown message names the missing view as package:type/entry, taken from the id held when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

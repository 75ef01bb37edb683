/*
 * Binds R.layout.activity_pet_feed_plan_close_open: a LinearLayout root holding three TextViews
 * and a RecyclerView, each exposed as a final field. inflate builds the view tree and hands it to
 * bind. bind resolves the four children by id in the order tv_tip, tv_select, rv_day, tv_ok, and
 * throws a NullPointerException that names the first one it cannot find.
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

public final class ActivityPetFeedPlanCloseOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSelect;

  /**
   * The binding holds only the reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView tvOk;

  private ActivityPetFeedPlanCloseOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip, @NonNull TextView tvSelect, @NonNull RecyclerView rvDay, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvTip = tvTip;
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
  public static ActivityPetFeedPlanCloseOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanCloseOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while the parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_close_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanCloseOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block knows which one failed. For
    // example, a missing rv_day leaves id at R.id.rv_day, with tv_tip and tv_select already found
    // and tv_ok never looked up.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      return new ActivityPetFeedPlanCloseOpenBinding((LinearLayout) rootView, tvTip, tvSelect, rvDay, tvOk);
    }
    // Reached only through a break. The message carries the resource name rather than the raw int,
    // so it can be read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

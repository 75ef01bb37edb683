/*
 * Wraps an inflated R.layout.layout_ai_plan tree and exposes seven of its descendants: three
 * TextViews, an ImageView, a RecyclerView and two views kept as plain View. inflate creates the
 * tree detached, attaches it only on request, and passes its root to bind. bind looks up each ID
 * beneath the root in declaration order and throws on the first one absent. Otherwise the root and
 * all seven views are stored for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

/**
 * Holds references only; it adds no listeners and sets no view state.
 */
public final class LayoutAiPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountAi;

  @NonNull
  public final ImageView ivAiCheck;

  /**
   * Typed as View, so any element class is accepted under R.id.layout_ai; callers must cast to
   * reach subclass methods.
   */
  @NonNull
  public final View layoutAI;

  /**
   * R.id.layout_ai_plan must be on a descendant, because bind's lookup never examines rootView
   * itself.
   */
  @NonNull
  public final View layoutAiPlan;

  @NonNull
  public final RecyclerView recyclerViewAiType;

  @NonNull
  public final TextView tvAiPrice;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private; only bind constructs instances, passing arguments in field declaration order.
   */
  private LayoutAiPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView discountAi, @NonNull ImageView ivAiCheck, @NonNull View layoutAI, @NonNull View layoutAiPlan, @NonNull RecyclerView recyclerViewAiType, @NonNull TextView tvAiPrice, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.discountAi = discountAi;
    this.ivAiCheck = ivAiCheck;
    this.layoutAI = layoutAI;
    this.layoutAiPlan = layoutAiPlan;
    this.recyclerViewAiType = recyclerViewAiType;
    this.tvAiPrice = tvAiPrice;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_plan, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiPlanBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so the message after the block names the missing one.
    int id;
    missingId: {
      id = R.id.discount_ai;
      TextView discountAi = ViewBindings.findChildViewById(rootView, id);
      if (discountAi == null) {
        break missingId;
      }

      id = R.id.iv_ai_check;
      ImageView ivAiCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCheck == null) {
        break missingId;
      }

      id = R.id.layout_ai;
      // Assigned to View, so unlike the typed lookups this one cannot fail a cast; it fails only
      // when nothing under rootView has the ID.
      View layoutAI = ViewBindings.findChildViewById(rootView, id);
      if (layoutAI == null) {
        break missingId;
      }

      id = R.id.layout_ai_plan;
      View layoutAiPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiPlan == null) {
        break missingId;
      }

      id = R.id.recycler_view_ai_type;
      RecyclerView recyclerViewAiType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiType == null) {
        break missingId;
      }

      id = R.id.tv_ai_price;
      TextView tvAiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAiPlanBinding((LinearLayout) rootView, discountAi, ivAiCheck, layoutAI, layoutAiPlan, recyclerViewAiType, tvAiPrice, tvViewDetails);
    }
    // Example: with discount_ai and iv_ai_check found but layout_ai absent, id is R.id.layout_ai
    // and the four later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

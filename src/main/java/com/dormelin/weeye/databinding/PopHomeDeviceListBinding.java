/*
 * Binds the pop_home_device_list layout: a LinearLayout root with two ImageViews, five
 * LinearLayout children and two RelativeLayouts. inflate builds the tree from the resource and
 * passes its root to bind. bind looks up nine children by id and reuses the root itself for
 * linearlayoutPopup. It builds the binding only after every lookup succeeds, and because lookups
 * run in constructor-argument order, the first absent child in that order is the one named in the
 * exception.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Eleven final references into one inflated tree, counting the root twice through
 * linearlayoutPopup; instances come only from bind.
 */
public final class PopHomeDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  private PopHomeDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop, @NonNull LinearLayout linearlayoutPopup,
      @NonNull LinearLayout llAddCard, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llShare, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.linearlayoutPopup = linearlayoutPopup;
    this.llAddCard = llAddCard;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root instead of parent; parent
    // only supplies layout params until addView below, which requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_home_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeDeviceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Taken directly from the root, so this step has no lookup, cannot send control to the
      // missing-id path and leaves id unchanged.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root must be a LinearLayout for the
      // cast to pass.
      return new PopHomeDeviceListBinding((LinearLayout) rootView, ivBottom, ivTop,
          linearlayoutPopup, llAddCard, llBottom, llDelete, llShare, llTop, rlBottom, rlTop);
    }
    // id holds the id of the lookup that failed. For example, if ll_delete is absent, iv_bottom,
    // iv_top, ll_add_card and ll_bottom were found and the message names ll_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

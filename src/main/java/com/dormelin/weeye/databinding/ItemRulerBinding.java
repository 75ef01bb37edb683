/*
 * Wraps the ruler item layout, whose root is a RelativeLayout, in an object that exposes seven of
 * its child views as final fields. inflate builds the layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all seven are
 * present. A missing child ends in a NullPointerException carrying its resource name. So a layout
 * change that removes or renames one of these ids fails at bind time, not later when the field is
 * used.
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

import com.fenrofen.base.view.ruler.RulerItemViewArenti;
import com.dormelin.weeye.R;

public final class ItemRulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTipLeft;

  @NonNull
  public final ImageView ivTipRight;

  @NonNull
  public final LinearLayout llLastDayTip;

  @NonNull
  public final LinearLayout llNextDayTip;

  @NonNull
  public final RulerItemViewArenti rivRulerItem;

  /**
   * Private, so a binding exists only after bind has found every child; the constructor only
   * stores the references.
   */
  private ItemRulerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTipLeft, @NonNull ImageView ivTipRight,
      @NonNull LinearLayout llLastDayTip, @NonNull LinearLayout llNextDayTip,
      @NonNull RulerItemViewArenti rivRulerItem) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTipLeft = ivTipLeft;
    this.ivTipRight = ivTipRight;
    this.llLastDayTip = llLastDayTip;
    this.llNextDayTip = llNextDayTip;
    this.rivRulerItem = rivRulerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // The root is exposed only through getRoot(), not as a named field; all seven fields are
      // children resolved here in order. If both iv_left and iv_right were absent, only iv_left
      // would be reported.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tip_left;
      ImageView ivTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLeft == null) {
        break missingId;
      }

      id = R.id.iv_tip_right;
      ImageView ivTipRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipRight == null) {
        break missingId;
      }

      id = R.id.ll_last_day_tip;
      LinearLayout llLastDayTip = ViewBindings.findChildViewById(rootView, id);
      if (llLastDayTip == null) {
        break missingId;
      }

      id = R.id.ll_next_day_tip;
      LinearLayout llNextDayTip = ViewBindings.findChildViewById(rootView, id);
      if (llNextDayTip == null) {
        break missingId;
      }

      id = R.id.riv_ruler_item;
      RulerItemViewArenti rivRulerItem = ViewBindings.findChildViewById(rootView, id);
      if (rivRulerItem == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. A root of the wrong
      // type with a missing child reports the missing id, while one with all children throws
      // ClassCastException here.
      return new ItemRulerBinding((RelativeLayout) rootView, ivLeft, ivRight, ivTipLeft, ivTipRight,
          llLastDayTip, llNextDayTip, rivRulerItem);
    }
    // Resolves the failed id to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home fragment's title bar, a layout with its own LinearLayout root that can be
 * inflated on its own or into a parent. Both inflate overloads go through one method, which
 * inflates without attaching, optionally adds the root to the parent, then calls bind on the new
 * root. bind resolves fifteen required descendants in a fixed order. It uses the root itself as
 * vHomeTitle, so getRoot and vHomeTitle refer to the same view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IncludeLlFragmentHomeTitleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View, so getRoot returns the concrete root type and callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddArenti;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivCloudArenti;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFamilyArenti;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuArenti;

  @NonNull
  public final ImageView ivMultiPreview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTitleArenti;

  /**
   * Bound from R.id.rl_customer and typed LinearLayout, while rlFamilyName is a RelativeLayout, so
   * the two cannot be handled as the same layout type.
   */
  @NonNull
  public final LinearLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlFamilyName;

  @NonNull
  public final TextView tvCustomerMsgRedDot;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout vHomeTitle;

  private IncludeLlFragmentHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddArenti, @NonNull ImageView ivAddDevice, @NonNull ImageView ivCloud,
      @NonNull ImageView ivCloudArenti, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivFamilyArenti, @NonNull ImageView ivMenu, @NonNull ImageView ivMenuArenti,
      @NonNull ImageView ivMultiPreview, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout layoutTitleArenti, @NonNull LinearLayout rlCustomer,
      @NonNull RelativeLayout rlFamilyName, @NonNull TextView tvCustomerMsgRedDot,
      @NonNull TextView tvFamilyName, @NonNull LinearLayout vHomeTitle) {
    this.rootView = rootView;
    this.ivAddArenti = ivAddArenti;
    this.ivAddDevice = ivAddDevice;
    this.ivCloud = ivCloud;
    this.ivCloudArenti = ivCloudArenti;
    this.ivCustomer = ivCustomer;
    this.ivFamilyArenti = ivFamilyArenti;
    this.ivMenu = ivMenu;
    this.ivMenuArenti = ivMenuArenti;
    this.ivMultiPreview = ivMultiPreview;
    this.layoutTitle = layoutTitle;
    this.layoutTitleArenti = layoutTitleArenti;
    this.rlCustomer = rlCustomer;
    this.rlFamilyName = rlFamilyName;
    this.tvCustomerMsgRedDot = tvCustomerMsgRedDot;
    this.tvFamilyName = tvFamilyName;
    this.vHomeTitle = vHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the inflater builds no layout params for
    // it until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlFragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // leaves attachment to the explicit addView below, so the binding is always built on the
    // inflated root and not on parent.
    View root = inflater.inflate(R.layout.include_ll_fragment_home_title, parent, false);
    // When attachToParent is true the caller must also supply a non-null parent, because addView
    // is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlFragmentHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the listed order, and the first absent view ends the block with
    // id still set to it. For example, if ivMenu is missing, id is R.id.ivMenu and none of the
    // views after it are searched.
    missingId: {
      id = R.id.iv_add_arenti;
      ImageView ivAddArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivAddArenti == null) {
        break missingId;
      }

      id = R.id.ivAddDevice;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.ivCloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.ivCloudArenti;
      ImageView ivCloudArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudArenti == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_family_arenti;
      ImageView ivFamilyArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyArenti == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_arenti;
      ImageView ivMenuArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuArenti == null) {
        break missingId;
      }

      id = R.id.ivMultiPreview;
      ImageView ivMultiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPreview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_arenti;
      RelativeLayout layoutTitleArenti = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleArenti == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      LinearLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rlFamilyName;
      RelativeLayout rlFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_customer_msg_red_dot;
      TextView tvCustomerMsgRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMsgRedDot == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other type fails here with
      // ClassCastException, and only after all fifteen lookups have succeeded.
      LinearLayout vHomeTitle = (LinearLayout) rootView;

      return new IncludeLlFragmentHomeTitleBinding((LinearLayout) rootView, ivAddArenti, ivAddDevice,
          ivCloud, ivCloudArenti, ivCustomer, ivFamilyArenti, ivMenu, ivMenuArenti, ivMultiPreview,
          layoutTitle, layoutTitleArenti, rlCustomer, rlFamilyName, tvCustomerMsgRedDot,
          tvFamilyName, vHomeTitle);
    }
    // getResourceName converts whichever id was pending at the break into a package:id/name string
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

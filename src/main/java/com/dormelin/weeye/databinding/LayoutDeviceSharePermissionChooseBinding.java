/*
 * Binds the views of the layout_device_share_permission_choose layout, whose root is a
 * LinearLayout. Its thirteen child views come in sets with the suffixes 0, 1 and Custom: an
 * ImageView, two TextViews and a ConstraintLayout each, plus tvSetCustom. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds every id before the private constructor
 * runs, so each field of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutDeviceSharePermissionChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose0;

  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final ImageView ivChooseCustom;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDescCustom;

  @NonNull
  public final TextView tvPermission0;

  @NonNull
  public final TextView tvPermission1;

  @NonNull
  public final TextView tvPermissionCustom;

  @NonNull
  public final TextView tvSetCustom;

  /**
   * Like the other child fields, this is fixed once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout vPermission0;

  @NonNull
  public final ConstraintLayout vPermission1;

  @NonNull
  public final ConstraintLayout vPermissionCustom;

  private LayoutDeviceSharePermissionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose0, @NonNull ImageView ivChoose1, @NonNull ImageView ivChooseCustom,
      @NonNull TextView tvDesc0, @NonNull TextView tvDesc1, @NonNull TextView tvDescCustom,
      @NonNull TextView tvPermission0, @NonNull TextView tvPermission1,
      @NonNull TextView tvPermissionCustom, @NonNull TextView tvSetCustom,
      @NonNull ConstraintLayout vPermission0, @NonNull ConstraintLayout vPermission1,
      @NonNull ConstraintLayout vPermissionCustom) {
    this.rootView = rootView;
    this.ivChoose0 = ivChoose0;
    this.ivChoose1 = ivChoose1;
    this.ivChooseCustom = ivChooseCustom;
    this.tvDesc0 = tvDesc0;
    this.tvDesc1 = tvDesc1;
    this.tvDescCustom = tvDescCustom;
    this.tvPermission0 = tvPermission0;
    this.tvPermission1 = tvPermission1;
    this.tvPermissionCustom = tvPermissionCustom;
    this.tvSetCustom = tvSetCustom;
    this.vPermission0 = vPermission0;
    this.vPermission1 = vPermission1;
    this.vPermissionCustom = vPermissionCustom;
  }

  /**
   * The narrower LinearLayout return type saves callers a cast when they use the root as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSharePermissionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML attributes; callers must
    // add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSharePermissionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout_ attributes become layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_device_share_permission_choose, parent, false);
    // If this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  /**
   * The thirteen lookups run in alphabetical order of id name, from iv_choose_0 to
   * v_permission_custom. If both tv_desc_1 and v_permission_0 are absent, the message names
   * tv_desc_1.
   */
  @NonNull
  public static LayoutDeviceSharePermissionChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_choose_0;
      // findChildViewById searches only beneath rootView and returns null when the id is absent. A
      // view of a different type under the id throws ClassCastException on assignment.
      ImageView ivChoose0 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose0 == null) {
        break missingId;
      }

      id = R.id.iv_choose_1;
      ImageView ivChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose1 == null) {
        break missingId;
      }

      id = R.id.iv_choose_custom;
      ImageView ivChooseCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCustom == null) {
        break missingId;
      }

      id = R.id.tv_desc_0;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_custom;
      TextView tvDescCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCustom == null) {
        break missingId;
      }

      id = R.id.tv_permission_0;
      TextView tvPermission0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission0 == null) {
        break missingId;
      }

      id = R.id.tv_permission_1;
      TextView tvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_custom;
      TextView tvPermissionCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCustom == null) {
        break missingId;
      }

      id = R.id.tv_set_custom;
      TextView tvSetCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCustom == null) {
        break missingId;
      }

      id = R.id.v_permission_0;
      ConstraintLayout vPermission0 = ViewBindings.findChildViewById(rootView, id);
      if (vPermission0 == null) {
        break missingId;
      }

      id = R.id.v_permission_1;
      ConstraintLayout vPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (vPermission1 == null) {
        break missingId;
      }

      id = R.id.v_permission_custom;
      ConstraintLayout vPermissionCustom = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionCustom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // fails here with ClassCastException, not with the missing-view error.
      return new LayoutDeviceSharePermissionChooseBinding((LinearLayout) rootView, ivChoose0,
          ivChoose1, ivChooseCustom, tvDesc0, tvDesc1, tvDescCustom, tvPermission0, tvPermission1,
          tvPermissionCustom, tvSetCustom, vPermission0, vPermission1, vPermissionCustom);
    }
    // Reached only by a break, with id set to the failed lookup; the message carries its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

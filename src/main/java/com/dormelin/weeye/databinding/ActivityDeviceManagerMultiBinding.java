/*
 * Maps the activity_device_manager_multi layout to the same fifteen children, with the same ids
 * and types, that ActivityDeviceManagerBinding reads from activity_device_manager. The two types
 * share no supertype besides ViewBinding, so code serving both must handle each class separately.
 * Both inflate overloads feed bind, which walks the ids in a set order and throws at the first one
 * missing; the tool_bar child becomes a nested ActivityActionbarBinding and toolbar remains a
 * RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.recyclerview.BoundaryAwareRecyclerView;
import com.dormelin.weeye.R;

public final class ActivityDeviceManagerMultiBinding implements ViewBinding {
  /**
   * Private; exposed as-is by getRoot after bind's LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout layoutAlone;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutShared;

  /**
   * recyclerView, recyclerViewAlone and recyclerViewShared are three separate children of one
   * type, bound from three ids.
   */
  @NonNull
  public final BoundaryAwareRecyclerView recyclerView;

  @NonNull
  public final BoundaryAwareRecyclerView recyclerViewAlone;

  @NonNull
  public final BoundaryAwareRecyclerView recyclerViewShared;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding for the tool_bar child rather than a view, so its contents are reached
   * through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Bound from id toolbar, which is a separate id from tool_bar despite the similar name.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceManagerMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivManager, @NonNull LinearLayout layoutAlone,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull LinearLayout layoutShared,
      @NonNull BoundaryAwareRecyclerView recyclerView,
      @NonNull BoundaryAwareRecyclerView recyclerViewAlone,
      @NonNull BoundaryAwareRecyclerView recyclerViewShared, @NonNull NestedScrollView scrollView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvRightText, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    // Each argument comes from a lookup in bind that already rejected null.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivManager = ivManager;
    this.layoutAlone = layoutAlone;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutShared = layoutShared;
    this.recyclerView = recyclerView;
    this.recyclerViewAlone = recyclerViewAlone;
    this.recyclerViewShared = recyclerViewShared;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvRightText = tvRightText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the optional parent only supplies layout parameters, and
    // addView does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_manager_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a layout missing a child leaves the root attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerMultiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layoutAlone;
      LinearLayout layoutAlone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlone == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layoutShared;
      LinearLayout layoutShared = ViewBindings.findChildViewById(rootView, id);
      if (layoutShared == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BoundaryAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlone;
      BoundaryAwareRecyclerView recyclerViewAlone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlone == null) {
        break missingId;
      }

      id = R.id.recyclerViewShared;
      BoundaryAwareRecyclerView recyclerViewShared = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShared == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built immediately, ahead of the last five lookups, so the nested bind runs even if a later
      // child turns out to be missing.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Positional arguments: swapping any two recyclers or TextViews still compiles, so order
      // must mirror the constructor. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityDeviceManagerMultiBinding((LinearLayout) rootView, ivEmpty, ivManager,
          layoutAlone, layoutEmptyDevice, layoutShared, recyclerView, recyclerViewAlone,
          recyclerViewShared, scrollView, binding_toolBar, toolbar, tvDelete, tvRightText, tvTips,
          tvTitle);
    }
    // Example: with ivManager missing, the second lookup breaks out, the other thirteen are
    // skipped, and getResourceName renders R.id.ivManager as package:type/entry for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

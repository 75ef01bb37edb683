/*
 * Binds the item_scene_edit_add_task layout: a LinearLayout root with four LinearLayout
 * containers, one TextView and one ImageView exposed as fields. inflate creates the views and
 * hands the root to bind, which looks up the six children by ID in a fixed order. It then either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first ID not found.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.scene.R;

public final class ItemSceneEditAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutSelectDevice, layoutSelectSmart and layoutTimeDelay are bound only as containers, with
   * none of their child views exposed.
   */
  @NonNull
  public final LinearLayout layoutSelectDevice;

  @NonNull
  public final LinearLayout layoutSelectSmart;

  @NonNull
  public final LinearLayout layoutMessageCenter;

  @NonNull
  public final TextView tvMessageCenter;

  @NonNull
  public final ImageView ivRightMessageCenter;

  @NonNull
  public final LinearLayout layoutTimeDelay;

  private ItemSceneEditAddTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSelectDevice, @NonNull LinearLayout layoutSelectSmart, @NonNull LinearLayout layoutMessageCenter, @NonNull TextView tvMessageCenter, @NonNull ImageView ivRightMessageCenter, @NonNull LinearLayout layoutTimeDelay) {
    this.rootView = rootView;
    this.layoutSelectDevice = layoutSelectDevice;
    this.layoutSelectSmart = layoutSelectSmart;
    this.layoutMessageCenter = layoutMessageCenter;
    this.tvMessageCenter = tvMessageCenter;
    this.ivRightMessageCenter = ivRightMessageCenter;
    this.layoutTimeDelay = layoutTimeDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout
    // parameters. The root is added next only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_edit_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditAddTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a null result the break leaves the failed ID behind for the
    // error message.
    missingId: {
      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.layout_select_smart;
      LinearLayout layoutSelectSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSmart == null) {
        break missingId;
      }

      id = R.id.layout_message_center;
      LinearLayout layoutMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      TextView tvMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_right_message_center;
      ImageView ivRightMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMessageCenter == null) {
        break missingId;
      }

      id = R.id.layout_time_delay;
      LinearLayout layoutTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeDelay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type surfaces only when every
      // child was found.
      return new ItemSceneEditAddTaskBinding((LinearLayout) rootView, layoutSelectDevice, layoutSelectSmart, layoutMessageCenter, tvMessageCenter, ivRightMessageCenter, layoutTimeDelay);
    }
    // For example, if tv_message_center is absent, the three container lookups before it succeed,
    // the last two are skipped, and the message names tv_message_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

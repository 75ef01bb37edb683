/*
 * Binds the item_scene_edit_add_condition layout, whose LinearLayout root exposes three
 * LinearLayout containers, two TextViews and two ImageViews. inflate creates the tree and passes
 * its root to bind, which looks up the seven children by ID in a fixed order. The first one not
 * found ends binding with a NullPointerException naming its ID, so a returned object has every
 * field set.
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

public final class ItemSceneEditAddConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTapExecution;

  @NonNull
  public final TextView tvTapExecution;

  @NonNull
  public final ImageView ivRightTapExecution;

  @NonNull
  public final LinearLayout layoutAutoExecuteTiming;

  @NonNull
  public final TextView tvSceneEditTiming;

  @NonNull
  public final ImageView ivRightTiming;

  /**
   * For layout_auto_execute_status only the container is exposed; no text or image view is bound
   * for it.
   */
  @NonNull
  public final LinearLayout layoutAutoExecuteStatus;

  private ItemSceneEditAddConditionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTapExecution, @NonNull TextView tvTapExecution, @NonNull ImageView ivRightTapExecution, @NonNull LinearLayout layoutAutoExecuteTiming, @NonNull TextView tvSceneEditTiming, @NonNull ImageView ivRightTiming, @NonNull LinearLayout layoutAutoExecuteStatus) {
    this.rootView = rootView;
    this.layoutTapExecution = layoutTapExecution;
    this.tvTapExecution = tvTapExecution;
    this.ivRightTapExecution = ivRightTapExecution;
    this.layoutAutoExecuteTiming = layoutAutoExecuteTiming;
    this.tvSceneEditTiming = tvSceneEditTiming;
    this.ivRightTiming = ivRightTiming;
    this.layoutAutoExecuteStatus = layoutAutoExecuteStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only supplies layout parameters.
    // Attaching is done next, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_edit_add_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditAddConditionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out of this block so the code
    // after it can name that ID.
    missingId: {
      id = R.id.layout_tap_execution;
      LinearLayout layoutTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapExecution == null) {
        break missingId;
      }

      id = R.id.tv_tap_execution;
      TextView tvTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvTapExecution == null) {
        break missingId;
      }

      id = R.id.iv_right_tap_execution;
      ImageView ivRightTapExecution = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTapExecution == null) {
        break missingId;
      }

      id = R.id.layout_auto_execute_timing;
      LinearLayout layoutAutoExecuteTiming = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecuteTiming == null) {
        break missingId;
      }

      id = R.id.tv_scene_edit_timing;
      TextView tvSceneEditTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneEditTiming == null) {
        break missingId;
      }

      // Views are found among the root's descendants by ID alone, so if the layout reused
      // iv_right_timing the first match found would be bound.
      id = R.id.iv_right_timing;
      ImageView ivRightTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTiming == null) {
        break missingId;
      }

      id = R.id.layout_auto_execute_status;
      LinearLayout layoutAutoExecuteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExecuteStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all seven lookups succeed.
      return new ItemSceneEditAddConditionBinding((LinearLayout) rootView, layoutTapExecution, tvTapExecution, ivRightTapExecution, layoutAutoExecuteTiming, tvSceneEditTiming, ivRightTiming, layoutAutoExecuteStatus);
    }
    // With layout_auto_execute_timing missing, the first three lookups succeed, later IDs are
    // never tried, and the message names layout_auto_execute_timing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views that callers need from
 * activity_add_scene_select_smart_type. inflate creates the tree from the layout and hands it to
 * bind. bind finds each view by id among the root's descendants and throws on the first one
 * missing. The root has no field of its own and is reached through getRoot.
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

public final class ActivityAddSceneSelectSmartTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRunImmediateExecution;

  @NonNull
  public final TextView tvRunImmediateExecution;

  @NonNull
  public final ImageView ivRightRunImmediateExecution;

  @NonNull
  public final LinearLayout layoutSwitchAutoExecution;

  /**
   * Private: instances come only from bind, after every field has been checked non-null.
   */
  private ActivityAddSceneSelectSmartTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRunImmediateExecution, @NonNull TextView tvRunImmediateExecution, @NonNull ImageView ivRightRunImmediateExecution, @NonNull LinearLayout layoutSwitchAutoExecution) {
    this.rootView = rootView;
    this.layoutRunImmediateExecution = layoutRunImmediateExecution;
    this.tvRunImmediateExecution = tvRunImmediateExecution;
    this.ivRightRunImmediateExecution = ivRightRunImmediateExecution;
    this.layoutSwitchAutoExecution = layoutSwitchAutoExecution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; the
    // optional add follows.
    View root = inflater.inflate(R.layout.activity_add_scene_select_smart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSceneSelectSmartTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the error path, with id naming the view that
    // was missing.
    missingId: {
      id = R.id.layout_run_immediate_execution;
      LinearLayout layoutRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunImmediateExecution == null) {
        break missingId;
      }

      id = R.id.tv_run_immediate_execution;
      TextView tvRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvRunImmediateExecution == null) {
        break missingId;
      }

      id = R.id.iv_right_run_immediate_execution;
      ImageView ivRightRunImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRunImmediateExecution == null) {
        break missingId;
      }

      id = R.id.layout_switch_auto_execution;
      LinearLayout layoutSwitchAutoExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchAutoExecution == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after all four lookups pass.
      return new ActivityAddSceneSelectSmartTypeBinding((LinearLayout) rootView, layoutRunImmediateExecution, tvRunImmediateExecution, ivRightRunImmediateExecution, layoutSwitchAutoExecution);
    }
    // For example, a layout lacking iv_right_run_immediate_execution breaks out at the third
    // lookup and the message names that id, so layout_switch_auto_execution is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates activity_fingerprint_result and binds one ImageView and two TextViews to final fields.
 * inflate creates the view tree and hands its root to bind. bind checks iv_add_success,
 * tv_add_success and tv_next in that order and constructs the binding only if none of them is
 * missing.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityFingerprintResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddSuccess;

  @NonNull
  public final TextView tvAddSuccess;

  @NonNull
  public final TextView tvNext;

  private ActivityFingerprintResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddSuccess, @NonNull TextView tvAddSuccess, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivAddSuccess = ivAddSuccess;
    this.tvAddSuccess = tvAddSuccess;
    this.tvNext = tvNext;
  }

  /**
   * Returns the root held since construction, which never changes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the only combination that never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_result, parent, false);
    // With attachToParent true, the root is added as the last child of parent, so parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_add_success;
      ImageView ivAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_add_success;
      TextView tvAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFingerprintResultBinding((ConstraintLayout) rootView, ivAddSuccess,
          tvAddSuccess, tvNext);
    }
    // The label and this local variable share the name missingId, which is not a conflict because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

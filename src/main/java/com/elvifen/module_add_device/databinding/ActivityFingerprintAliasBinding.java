/*
 * Binds the fingerprint alias layout to an edit text, an image, a tip text and a next button.
 * Either inflate overload creates the layout unattached and calls bind, which checks the four ids
 * in field order and stops at the first absent one with a NullPointerException carrying its
 * resource name.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityFingerprintAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editAliasLayout;

  @NonNull
  public final ImageView ivAlias;

  @NonNull
  public final TextView tvAliasTip;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind reaches it only after all four views are found, so no field is ever null.
   */
  private ActivityFingerprintAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editAliasLayout, @NonNull ImageView ivAlias, @NonNull TextView tvAliasTip,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editAliasLayout = editAliasLayout;
    this.ivAlias = ivAlias;
    this.tvAliasTip = tvAliasTip;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_alias, parent, false);
    // parent must be non-null when attachToParent is true; the root is added by hand because
    // inflate was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintAliasBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it.
    int id;
    missingId: {
      id = R.id.edit_alias_layout;
      EditText editAliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAliasLayout == null) {
        break missingId;
      }

      id = R.id.iv_alias;
      ImageView ivAlias = ViewBindings.findChildViewById(rootView, id);
      if (ivAlias == null) {
        break missingId;
      }

      id = R.id.tv_alias_tip;
      TextView tvAliasTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityFingerprintAliasBinding((ConstraintLayout) rootView, editAliasLayout,
          ivAlias, tvAliasTip, tvNext);
    }
    // Example: if tv_alias_tip is missing, the block exits with id set to R.id.tv_alias_tip, whose
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

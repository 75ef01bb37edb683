/*
 * Inflates activity_lock_manager_password and binds five views under a ConstraintLayout root: a
 * SwitchButton, an EditText and three TextViews. The public inflate overloads funnel into bind,
 * which looks up the ids in sequence and builds the binding only if none is missing. Otherwise
 * bind throws a NullPointerException naming the first absent id. Instances hold only final view
 * references and no other state.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.SwitchButton;

public final class ActivityLockManagerPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final EditText editLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSetPasswordDes;

  @NonNull
  public final TextView tvSetPasswordTitle;

  /**
   * Stores the references bind has already null-checked, and private access keeps bind as the sole
   * caller.
   */
  private ActivityLockManagerPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btSwitch, @NonNull EditText editLayout, @NonNull TextView tvNext,
      @NonNull TextView tvSetPasswordDes, @NonNull TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btSwitch = btSwitch;
    this.editLayout = editLayout;
    this.tvNext = tvNext;
    this.tvSetPasswordDes = tvSetPasswordDes;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockManagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which applies no parent layout params and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockManagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lock_manager_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockManagerPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The layout element must be com.fenrofen.base.view.SwitchButton or a subclass. A different
      // class with this id throws ClassCastException on assignment.
      id = R.id.bt_switch;
      SwitchButton btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      // If bt_switch was found but edit_layout is absent, id now holds edit_layout, so edit_layout
      // is the name reported.
      EditText editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_set_password_des;
      TextView tvSetPasswordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordDes == null) {
        break missingId;
      }

      id = R.id.tv_set_password_title;
      TextView tvSetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout is detected only once all
      // five views were found.
      return new ActivityLockManagerPasswordBinding((ConstraintLayout) rootView, btSwitch,
          editLayout, tvNext, tvSetPasswordDes, tvSetPasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

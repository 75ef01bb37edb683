/*
 * Binds the activity_lock_user_password layout to its root ConstraintLayout and six child views:
 * two custom widget classes, SwitchButton and NoCopyPasteEditText, plus an inner ConstraintLayout,
 * an ImageView and two TextViews. Both inflate overloads end in bind, which checks the six ids in
 * declared order. It builds the binding only when all of them resolve, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.dormelin.weeye.databinding;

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

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.NoCopyPasteEditText;
import com.dormelin.weeye.R;

public final class ActivityLockUserPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btSwitch and editLayout are typed as those custom classes, so the layout must declare those
   * classes or their subclasses under these ids, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clEditLayout;

  @NonNull
  public final NoCopyPasteEditText editLayout;

  @NonNull
  public final ImageView ivLockPassword;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPasswordTip;

  private ActivityLockUserPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btSwitch, @NonNull ConstraintLayout clEditLayout,
      @NonNull NoCopyPasteEditText editLayout, @NonNull ImageView ivLockPassword,
      @NonNull TextView tvNext, @NonNull TextView tvPasswordTip) {
    this.rootView = rootView;
    this.btSwitch = btSwitch;
    this.clEditLayout = clEditLayout;
    this.editLayout = editLayout;
    this.ivLockPassword = ivLockPassword;
    this.tvNext = tvNext;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so LayoutInflater returns the layout root itself. When
    // attachToParent is true, a non-null parent is required, and it receives the root at the end
    // of its children.
    View root = inflater.inflate(R.layout.activity_lock_user_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bt_switch to tv_password_tip; if edit_layout and tv_next are both missing,
   * the message names edit_layout because it is checked first.
   */
  @NonNull
  public static ActivityLockUserPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_switch;
      SwitchButton btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.cl_edit_layout;
      ConstraintLayout clEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEditLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      NoCopyPasteEditText editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_lock_password;
      ImageView ivLockPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      return new ActivityLockUserPasswordBinding((ConstraintLayout) rootView, btSwitch,
          clEditLayout, editLayout, ivLockPassword, tvNext, tvPasswordTip);
    }
    // id still holds the failed lookup, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_lock_add_user layout: a ConstraintLayout root with an
 * EditText, two ImageViews and two TextViews. bind looks up all five by id in a fixed order and
 * constructs the object only when every one exists, so callers can use each field without null
 * checks. inflate just creates the tree and delegates to bind.
 */
package com.dormelin.weeye.databinding;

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

import com.dormelin.weeye.R;

public final class ActivityLockAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNicknameLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNicknameTip;

  private ActivityLockAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNicknameLayout, @NonNull ImageView imgDelete,
      @NonNull ImageView ivAvatar, @NonNull TextView tvNext, @NonNull TextView tvNicknameTip) {
    this.rootView = rootView;
    this.editNicknameLayout = editNicknameLayout;
    this.imgDelete = imgDelete;
    this.ivAvatar = ivAvatar;
    this.tvNext = tvNext;
    this.tvNicknameTip = tvNicknameTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout params. Attaching happens below, so
    // the return value is always the layout root.
    View root = inflater.inflate(R.layout.activity_lock_add_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookup order follows the fields, so a layout missing both edit_nickname_layout and tv_next
      // reports only edit_nickname_layout.
      id = R.id.edit_nickname_layout;
      EditText editNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameLayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nickname_tip;
      TextView tvNicknameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityLockAddUserBinding((ConstraintLayout) rootView, editNicknameLayout,
          imgDelete, ivAvatar, tvNext, tvNicknameTip);
    }
    // id is the last one assigned before the break, e.g. R.id.tv_nickname_tip when the first four
    // views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

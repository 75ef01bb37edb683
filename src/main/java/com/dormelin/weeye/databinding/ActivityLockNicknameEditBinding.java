/*
 * Gives typed access to the activity_lock_nickname_edit layout: a ConstraintLayout root with an
 * EditText, an ImageView, a RelativeLayout and a TextView. bind finds the four required children
 * by id in a fixed order and constructs the object only when all exist, so no field is ever null.
 * inflate just creates the tree and hands it to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityLockNicknameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final TextView tvNext;

  private ActivityLockNicknameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNickname, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout rlNickname, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.imgDelete = imgDelete;
    this.rlNickname = rlNickname;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is left to the next lines so the
    // layout root, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_lock_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockNicknameEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Searches below rootView only; a null result means the layout has no view with this id
      // under its root.
      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLockNicknameEditBinding((ConstraintLayout) rootView, editNickname,
          imgDelete, rlNickname, tvNext);
    }
    // id names the first lookup that failed, e.g. R.id.img_delete when edit_nickname exists but
    // img_delete does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

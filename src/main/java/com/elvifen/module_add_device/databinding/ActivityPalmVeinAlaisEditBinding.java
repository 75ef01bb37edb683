/*
 * Inflates activity_palm_vein_alais_edit and binds an EditText, an ImageView, a RelativeLayout and
 * a TextView under a ConstraintLayout root. Control runs from inflate to bind to the private
 * constructor. bind throws before construction if any of the four ids is absent, naming the first
 * one in check order.
 */
package com.elvifen.module_add_device.databinding;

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

import com.elvifen.module_add_device.R;

public final class ActivityPalmVeinAlaisEditBinding implements ViewBinding {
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

  /**
   * Argument order mirrors the lookup order in bind, and each reference is kept as a final field.
   */
  private ActivityPalmVeinAlaisEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPalmVeinAlaisEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalmVeinAlaisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_palm_vein_alais_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalmVeinAlaisEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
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

      // findChildViewById searches the whole tree under rootView, so this RelativeLayout is found
      // wherever it sits relative to edit_nickname and img_delete.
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

      // The binding is built only here, after all four lookups returned non-null.
      return new ActivityPalmVeinAlaisEditBinding((ConstraintLayout) rootView, editNickname,
          imgDelete, rlNickname, tvNext);
    }
    // Turns the failing id into its full resource name; for example, the message ends in
    // id/rl_nickname when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_pet_add_info layout, including the name EditText, a
 * SimpleDraweeView, a ConstraintLayout container and the included toolbar. bind drives the whole
 * process: it resolves all eight child ids against the root in order, wraps the toolbar in its own
 * binding and only then creates the instance. The inflate methods merely produce a root for it.
 * That root must be a LinearLayout, which the final cast relies on.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAddInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers can use the drawee's image loading methods on
   * it directly.
   */
  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ConstraintLayout vAvatar;

  private ActivityPetAddInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull SimpleDraweeView imgHead, @NonNull ImageView ivDelete, @NonNull RecyclerView rvLine,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull ConstraintLayout vAvatar) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgHead = imgHead;
    this.ivDelete = ivDelete;
    this.rvLine = rvLine;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means layout_ attributes on the root are not turned into layout params
   * at this point.
   */
  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by the explicit addView below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; reaching the code after this block means a lookup returned
    // null, and id names that view.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_head;
      SimpleDraweeView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // tool_bar refers to an included layout, so only its presence is checked here and the nested
      // views are resolved by ActivityActionbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      ConstraintLayout vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // All eight views were found, so the root is cast and every reference is fixed in the new
      // instance.
      return new ActivityPetAddInfoBinding((LinearLayout) rootView, etName, imgHead, ivDelete,
          rvLine, binding_toolBar, tvName, tvNext, vAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_baby_add_info layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Both inflate overloads lead into bind. bind resolves every view
 * once, wraps the included toolbar in its own binding and builds the instance through the private
 * constructor, after which the fields never change. getRoot hands back the top LinearLayout, the
 * view to install as the screen's content.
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

public final class ActivityBabyAddInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvLine;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached as
   * toolBar fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ConstraintLayout vAvatar;

  private ActivityBabyAddInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull SimpleDraweeView imgHead, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvLine, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull ConstraintLayout vAvatar) {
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

  @NonNull
  public static ActivityBabyAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no LayoutParams, because
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_baby_add_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyAddInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding; this is what the toolBar field stores,
      // not the raw view.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ActivityBabyAddInfoBinding((LinearLayout) rootView, etName, imgHead, ivDelete,
          rvLine, binding_toolBar, tvName, tvNext, vAvatar);
    }
    // id still holds the ID whose lookup failed. For example, if et_name is found but img_head is
    // absent, the message ends in "<package>:id/img_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

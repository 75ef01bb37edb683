/*
 * Gives typed access to the views of the item_setting_face_manage layout: a LinearLayout root with
 * two ImageViews, an inner LinearLayout, a Fresco SimpleDraweeView and a TextView. Both inflate
 * overloads end in bind, which finds each child by id under the root before it calls the private
 * constructor. So an instance exists only when all five children were found, and it holds nothing
 * but references into one inflated view tree.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemSettingFaceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SimpleDraweeView sdvFaceImage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private ItemSettingFaceManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llName,
      @NonNull SimpleDraweeView sdvFaceImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.llName = llName;
    this.sdvFaceImage = sdvFaceImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: parent still lets the inflater
    // build matching layout params, and the add happens explicitly on the next line. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_setting_face_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFaceManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sdv_face_image;
      SimpleDraweeView sdvFaceImage = rootView.findViewById(id);
      if (sdvFaceImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new ItemSettingFaceManageBinding((LinearLayout) rootView, ivArrow, ivDelete, llName,
          sdvFaceImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

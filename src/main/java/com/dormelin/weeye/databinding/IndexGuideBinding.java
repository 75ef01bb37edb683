/*
 * Binds index_guide to typed fields for its two images, two nested layouts and tvKnow. bind
 * resolves five children by id, while layoutIndexGuide is not looked up at all: it is the root
 * view itself, so it and getRoot refer to the same object. Only a full set of successful lookups
 * reaches the constructor; otherwise the exception names the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class IndexGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCameraPrivacy;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final RelativeLayout layoutGuideClickBlank;

  @NonNull
  public final LinearLayout layoutGuidePrivacy;

  /**
   * Same object as rootView. bind sets it from the root by cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutIndexGuide;

  @NonNull
  public final TextView tvKnow;

  private IndexGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCameraPrivacy,
      @NonNull ImageView ivClick, @NonNull RelativeLayout layoutGuideClickBlank,
      @NonNull LinearLayout layoutGuidePrivacy, @NonNull RelativeLayout layoutIndexGuide,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivCameraPrivacy = ivCameraPrivacy;
    this.ivClick = ivClick;
    this.layoutGuideClickBlank = layoutGuideClickBlank;
    this.layoutGuidePrivacy = layoutGuidePrivacy;
    this.layoutIndexGuide = layoutIndexGuide;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_guide, parent, false);
    if (attachToParent) {
      // Attached manually so bind sees the inflated RelativeLayout rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break on the first null with id naming that view. For example, if tv_know is absent,
    // the four earlier lookups succeed and the message names tv_know.
    missingId: {
      id = R.id.iv_camera_privacy;
      ImageView ivCameraPrivacy = rootView.findViewById(id);
      if (ivCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.layout_guide_click_blank;
      RelativeLayout layoutGuideClickBlank = rootView.findViewById(id);
      if (layoutGuideClickBlank == null) {
        break missingId;
      }

      id = R.id.layout_guide_privacy;
      LinearLayout layoutGuidePrivacy = rootView.findViewById(id);
      if (layoutGuidePrivacy == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById, so this field has no missing-id
      // check and cannot trigger the exception. id is not updated for it.
      RelativeLayout layoutIndexGuide = (RelativeLayout) rootView;

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutIndexGuide.
      return new IndexGuideBinding((RelativeLayout) rootView, ivCameraPrivacy, ivClick,
          layoutGuideClickBlank, layoutGuidePrivacy, layoutIndexGuide, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates activity_lock_add_guide and binds eight views from it: a CheckBox, a CardView, a
 * JzvdStd video view, a LinearLayout and four TextViews. inflate produces the root and passes it
 * to bind, which resolves the ids one by one. bind stops at the first absent view with a
 * NullPointerException naming it, and otherwise calls the private constructor. Because
 * construction happens only after every check, each public field is non-null for the binding's
 * whole life.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.R;

public final class ActivityLockAddGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbxLockRemind;

  @NonNull
  public final CardView cdVideoView;

  /**
   * The layout element with id jz_video must be a JzvdStd or a subclass of it for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final TextView tvGuideDoc;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvLockRemind;

  @NonNull
  public final TextView tvNext;

  /**
   * Takes nine references, root first, in the same order bind finds them, so keep the two in step
   * when adding a view.
   */
  private ActivityLockAddGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbxLockRemind, @NonNull CardView cdVideoView, @NonNull JzvdStd jzVideo,
      @NonNull LinearLayout layoutCheckBox, @NonNull TextView tvGuideDoc,
      @NonNull TextView tvGuideTip, @NonNull TextView tvLockRemind, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cbxLockRemind = cbxLockRemind;
    this.cdVideoView = cdVideoView;
    this.jzVideo = jzVideo;
    this.layoutCheckBox = layoutCheckBox;
    this.tvGuideDoc = tvGuideDoc;
    this.tvGuideTip = tvGuideTip;
    this.tvLockRemind = tvLockRemind;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, because parent only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.activity_lock_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.cbx_lock_remind;
      CheckBox cbxLockRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbxLockRemind == null) {
        break missingId;
      }

      id = R.id.cd_video_view;
      CardView cdVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cdVideoView == null) {
        break missingId;
      }

      // If this lookup fails, the message names jz_video, and the five later ids, from
      // layout_check_box to tv_next, are never checked.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.layout_check_box;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_guide_doc;
      TextView tvGuideDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDoc == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_remind;
      TextView tvLockRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLockRemind == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // after all eight lookups have passed.
      return new ActivityLockAddGuideBinding((ConstraintLayout) rootView, cbxLockRemind, cdVideoView,
          jzVideo, layoutCheckBox, tvGuideDoc, tvGuideTip, tvLockRemind, tvNext);
    }
    // Resolves the failing id to its package:id/name form for the message; for example, when
    // tv_lock_remind is absent, the message ends in id/tv_lock_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

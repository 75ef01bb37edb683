/*
 * Binds the activity_jingle_bind layout, exposing seven views under its LinearLayout root: the
 * bind button, edit icon, bind row, list, bottom bar, complete text and help-video text. inflate
 * builds the tree and delegates to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException named after it. The bottom bar is
 * exposed as a nested LayoutJingleDeleteBottomBinding rather than as a plain view.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityJingleBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds a binding object rather than a view; reach the bar's own views through it, and its root
   * through its getRoot.
   */
  @NonNull
  public final LayoutJingleDeleteBottomBinding rlBottom;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHelpVideo;

  private ActivityJingleBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind, @NonNull ImageView ivEdit, @NonNull LinearLayout llBind, @NonNull RecyclerView recyclerview, @NonNull LayoutJingleDeleteBottomBinding rlBottom, @NonNull TextView tvComplete, @NonNull TextView tvHelpVideo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivEdit = ivEdit;
    this.llBind = llBind;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.tvComplete = tvComplete;
    this.tvHelpVideo = tvHelpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_jingle_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If several ids are absent, only the first one in that order is
    // named in the error.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }
      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      // The rl_bottom view is first fetched as a plain View, because it is the root of the nested
      // layout.
      id = R.id.rl_bottom;
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }
      // The nested binding is built from the rl_bottom view, so the bottom bar's children are
      // looked up inside that subtree rather than across the whole screen.
      LayoutJingleDeleteBottomBinding binding_rlBottom = LayoutJingleDeleteBottomBinding.bind(rlBottom);
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }
      id = R.id.tv_help_video;
      TextView tvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityJingleBindBinding((LinearLayout) rootView, btnBind, ivEdit, llBind, recyclerview, binding_rlBottom, tvComplete, tvHelpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

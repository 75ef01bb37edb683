/*
 * Gives typed access to eleven child views of the activity_add_wired layout under a RelativeLayout
 * root: six ImageViews, four TextViews and one plain View. inflate creates the tree without
 * attaching it during inflation, optionally adds it to a parent, then calls bind. bind walks the
 * ids in a fixed sequence and stops at the first missing one. A successful call therefore yields
 * an object in which every field refers to a view inside that tree, and the binding keeps no other
 * state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAddWiredBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; being private, it is reached only through that
   * accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLittleCloud;

  @NonNull
  public final ImageView ivLittleInit;

  @NonNull
  public final ImageView ivLittleSearch;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingMiddle;

  @NonNull
  public final ImageView ivPlaySound;

  /**
   * Stored as View, so bind checks only that tool_bar exists and applies no narrower cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance always comes from bind, after every argument has been checked for
   * null.
   */
  private ActivityAddWiredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLittleCloud, @NonNull ImageView ivLittleInit,
      @NonNull ImageView ivLittleSearch, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingMiddle, @NonNull ImageView ivPlaySound, @NonNull View toolBar,
      @NonNull TextView tvMsg1, @NonNull TextView tvMsg2, @NonNull TextView tvMsg3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLittleCloud = ivLittleCloud;
    this.ivLittleInit = ivLittleInit;
    this.ivLittleSearch = ivLittleSearch;
    this.ivLoading = ivLoading;
    this.ivLoadingMiddle = ivLoadingMiddle;
    this.ivPlaySound = ivPlaySound;
    this.toolBar = toolBar;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the returned View is this layout's root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_add_wired, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet this call dereferences it, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when several views are missing.
      // iv_little_cloud is checked first, so a layout missing both it and tv_time reports
      // iv_little_cloud.
      id = R.id.iv_little_cloud;
      ImageView ivLittleCloud = rootView.findViewById(id);
      if (ivLittleCloud == null) {
        break missingId;
      }

      id = R.id.iv_little_init;
      ImageView ivLittleInit = rootView.findViewById(id);
      if (ivLittleInit == null) {
        break missingId;
      }

      id = R.id.iv_little_search;
      ImageView ivLittleSearch = rootView.findViewById(id);
      if (ivLittleSearch == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_middle;
      ImageView ivLoadingMiddle = rootView.findViewById(id);
      if (ivLoadingMiddle == null) {
        break missingId;
      }

      id = R.id.iv_play_sound;
      ImageView ivPlaySound = rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = rootView.findViewById(id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A layout whose root is another ViewGroup
      // passes every lookup and then throws ClassCastException here.
      return new ActivityAddWiredBinding((RelativeLayout) rootView, ivLittleCloud, ivLittleInit,
          ivLittleSearch, ivLoading, ivLoadingMiddle, ivPlaySound, toolBar, tvMsg1, tvMsg2, tvMsg3,
          tvTime);
    }
    // getResourceName needs a valid resource id, which holds here since id always carries one of
    // the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

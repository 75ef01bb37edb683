/*
 * Holds typed references to the views of the activity_main layout: the back, multi-view, submit
 * and list-switch icons, the title and right-hand texts, the toolbar, the bottom navigation bar
 * and the search progress bar. inflate builds the tree and hands the root to bind. bind checks
 * each required child in a fixed order and then calls the private constructor, so every field of a
 * returned binding is non-null. The root must be a RelativeLayout, and it also serves as mainView.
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

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMultiView;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  /**
   * Not a child view: bind assigns the root itself here, so mainView and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final EasyNavigationBar nvBottomTap;

  @NonNull
  public final RoundProgressBar searchProgress;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMultiView, @NonNull ImageView ivSubmit, @NonNull ImageView ivSwitchList,
      @NonNull RelativeLayout mainView, @NonNull EasyNavigationBar nvBottomTap,
      @NonNull RoundProgressBar searchProgress, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMultiView = ivMultiView;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.mainView = mainView;
    this.nvBottomTap = nvBottomTap;
    this.searchProgress = searchProgress;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout params to the inflated root. With
   * true, the root is added through addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run from iv_back to tv_title, and id is updated before each one. If iv_back and
    // iv_multi_view exist but iv_submit does not, the break leaves id at R.id.iv_submit and the
    // lookups that follow are never made.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_multi_view;
      ImageView ivMultiView = rootView.findViewById(id);
      if (ivMultiView == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = rootView.findViewById(id);
      if (ivSwitchList == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type throws ClassCastException here, before
      // nv_bottom_tap is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.nv_bottom_tap;
      EasyNavigationBar nvBottomTap = rootView.findViewById(id);
      if (nvBottomTap == null) {
        break missingId;
      }

      id = R.id.search_progress;
      RoundProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById returns whatever view carries this ID. If that view is not a RelativeLayout,
      // the assignment throws ClassCastException rather than the missing-ID message.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ivBack, ivMultiView, ivSubmit,
          ivSwitchList, mainView, nvBottomTap, searchProgress, toolbar, tvRightText, tvTitle);
    }
    // getResourceName gives the full resource name, such as one ending in id/tv_title, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds ten views of R.layout.activity_config_wifi to fields with a RelativeLayout root; among
 * them are a CheckBox, a ViewPager and a CircleIndicator. inflate builds the tree and calls bind,
 * which looks up each id in order. bind throws a NullPointerException naming the first absent id,
 * and otherwise constructs the binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityConfigWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Typed from the me.relex.circleindicator library; bind requires the view under indicator to be
   * that class.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * Plain View type, so whatever class carries the titleBar id is accepted.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  private ActivityConfigWifiBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivPlaySound,
      @NonNull LinearLayout layoutNext, @NonNull View titleBar, @NonNull TextView tvDes,
      @NonNull TextView tvDesTitle, @NonNull TextView tvHelp, @NonNull TextView tvNext,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.indicator = indicator;
    this.ivPlaySound = ivPlaySound;
    this.layoutNext = layoutNext;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvHelp = tvHelp;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_config_wifi, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first check: if cb_confirm and any later id are both absent, cb_confirm is the
      // one reported.
      id = R.id.cb_confirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_play_sound;
      ImageView ivPlaySound = rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = rootView.findViewById(id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ActivityConfigWifiBinding((RelativeLayout) rootView, cbConfirm, indicator,
          ivPlaySound, layoutNext, titleBar, tvDes, tvDesTitle, tvHelp, tvNext, viewPager);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.tv_next
    // when only that view is absent, giving a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

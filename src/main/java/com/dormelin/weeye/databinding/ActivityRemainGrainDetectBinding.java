/*
 * Gives typed access to the views of one inflated screen: two mode images, a SwitchButton, two
 * text views and the toolbar's nested binding. inflate builds the tree from its layout resource
 * and defers to bind. bind finds each child in a fixed order and throws on the first one missing,
 * so a returned instance has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityRemainGrainDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModeLittle;

  @NonNull
  public final ImageView ivModeMore;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeTip;

  private ActivityRemainGrainDetectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModeLittle, @NonNull ImageView ivModeMore,
      @NonNull SwitchButton switchButton, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvMode, @NonNull TextView tvModeTip) {
    this.rootView = rootView;
    this.ivModeLittle = ivModeLittle;
    this.ivModeMore = ivModeMore;
    this.switchButton = switchButton;
    this.toolBar = toolBar;
    this.tvMode = tvMode;
    this.tvModeTip = tvModeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemainGrainDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemainGrainDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_remain_grain_detect, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemainGrainDetectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_mode_little;
      ImageView ivModeLittle = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLittle == null) {
        break missingId;
      }

      id = R.id.iv_mode_more;
      ImageView ivModeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivModeMore == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind runs before tv_mode and tv_mode_tip are checked, so a failure inside the
      // toolbar layout surfaces ahead of a missing text view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_tip;
      TextView tvModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, even though
      // every child was found.
      return new ActivityRemainGrainDetectBinding((LinearLayout) rootView, ivModeLittle, ivModeMore,
          switchButton, binding_toolBar, tvMode, tvModeTip);
    }
    // If only tv_mode_tip is absent, the first five lookups succeed and id ends as
    // R.id.tv_mode_tip, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

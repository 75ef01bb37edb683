/*
 * Gives typed access to the views of one inflated screen: a guide image, a FrameLayout for video
 * content, a text view and the toolbar's nested binding. Both inflate overloads end in bind. bind
 * resolves the four children in order and throws on the first missing one instead of returning a
 * partial object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityRemainGrainDetectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareVideoGuide;

  /**
   * Exposed as a plain container; the binding only locates it and places nothing inside.
   */
  @NonNull
  public final FrameLayout layoutVideoContent;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBuy;

  private ActivityRemainGrainDetectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareVideoGuide, @NonNull FrameLayout layoutVideoContent,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.ivShareVideoGuide = ivShareVideoGuide;
    this.layoutVideoContent = layoutVideoContent;
    this.toolBar = toolBar;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemainGrainDetectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemainGrainDetectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. Attaching happens separately so
    // that bind still receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_remain_grain_detect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemainGrainDetectInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_share_video_guide;
      ImageView ivShareVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideoGuide == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      FrameLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved here, before tv_buy is looked up, so a fault in
      // either one stops construction.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ActivityRemainGrainDetectInfoBinding((LinearLayout) rootView, ivShareVideoGuide,
          layoutVideoContent, binding_toolBar, tvBuy);
    }
    // id still holds the last value assigned before the break. If layout_video_content is missing,
    // for example, the message names that id, and tv_buy is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

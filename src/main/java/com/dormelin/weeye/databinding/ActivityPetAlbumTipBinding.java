/*
 * Gives typed access to the activity_pet_album_tip layout: an ImageView, a FrameLayout and the
 * included toolbar under a ConstraintLayout root. bind resolves the three children and builds the
 * binding only when all are found. Otherwise it throws NullPointerException naming the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAlbumTipBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so the cast in bind fails for a root of any other type, and
   * getRoot returns the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareVideoGuide;

  /**
   * Exposed as FrameLayout so callers can add child views to it.
   */
  @NonNull
  public final FrameLayout layoutVideoContent;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityPetAlbumTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareVideoGuide, @NonNull FrameLayout layoutVideoContent,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.ivShareVideoGuide = ivShareVideoGuide;
    this.layoutVideoContent = layoutVideoContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAlbumTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must not
   * be null in that case.
   */
  @NonNull
  public static ActivityPetAlbumTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_album_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAlbumTipBinding bind(@NonNull View rootView) {
    int id;
    // Three required views means three exits from this block, each leaving id on the view that was
    // not found.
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
      // The include is wrapped in its own binding, so its inner views are reached through toolBar
      // instead of through this class.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityPetAlbumTipBinding((ConstraintLayout) rootView, ivShareVideoGuide,
          layoutVideoContent, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

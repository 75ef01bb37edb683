/*
 * Binds the activity_main_fragment layout: a RelativeLayout root holding a FrameLayout content
 * area and a toolbar view. inflate builds the tree and passes the root to bind. bind checks both
 * children before calling the private constructor, so both fields of a returned binding are
 * non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a FrameLayout, so a view with this ID of another type throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final FrameLayout layoutMainContent;

  @NonNull
  public final View toolbar;

  private ActivityMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutMainContent, @NonNull View toolbar) {
    this.rootView = rootView;
    this.layoutMainContent = layoutMainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives layout params unless attachToParent is true. In that case addView needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // layout_main_content is checked before toolbar. If only the toolbar is missing, id is left at
    // R.id.toolbar when the block is exited.
    missingId: {
      id = R.id.layout_main_content;
      FrameLayout layoutMainContent = rootView.findViewById(id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type is reported only after both children
      // are found.
      return new ActivityMainFragmentBinding((RelativeLayout) rootView, layoutMainContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_preview layout: a LinearLayout root holding a ViewPagerFixed and a generic
 * top view. inflate creates the tree, and bind resolves both children by id. If either is absent,
 * bind throws with the missing id's resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ViewPagerFixed;
import com.dormelin.weeye.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view at preview_view_pager to ViewPagerFixed, so the layout must use that class
   * or a subclass.
   */
  @NonNull
  public final ViewPagerFixed previewViewPager;

  @NonNull
  public final View topView;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerFixed previewViewPager, @NonNull View topView) {
    this.rootView = rootView;
    this.previewViewPager = previewViewPager;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The null-parent overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The two lookups run in order. If preview_view_pager is missing, the error names it even when
    // top_view is also missing, since the block is left at the first failure.
    missingId: {
      id = R.id.preview_view_pager;
      ViewPagerFixed previewViewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (previewViewPager == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((LinearLayout) rootView, previewViewPager, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

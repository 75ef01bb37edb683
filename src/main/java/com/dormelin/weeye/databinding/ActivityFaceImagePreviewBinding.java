/*
 * Binds the activity_face_image_preview layout. inflate builds the tree and calls bind, which
 * finds the MyViewPager and the top view by ID and throws NullPointerException naming whichever is
 * missing first. The root LinearLayout is exposed both through getRoot and through rlFacePreview,
 * which hold the same object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.MyViewPager;
import com.dormelin.weeye.R;

public final class ActivityFaceImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager previewViewPager;

  /**
   * Set from the root itself rather than found by ID, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout rlFacePreview;

  @NonNull
  public final View topView;

  private ActivityFaceImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyViewPager previewViewPager, @NonNull LinearLayout rlFacePreview,
      @NonNull View topView) {
    this.rootView = rootView;
    this.previewViewPager = previewViewPager;
    this.rlFacePreview = rlFacePreview;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.preview_view_pager;
      MyViewPager previewViewPager = rootView.findViewById(id);
      if (previewViewPager == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.preview_view_pager. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlFacePreview = (LinearLayout) rootView;

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once as rlFacePreview.
      return new ActivityFaceImagePreviewBinding((LinearLayout) rootView, previewViewPager,
          rlFacePreview, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

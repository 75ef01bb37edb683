/*
 * Binds R.layout.activity_pet_case_photo: a ViewPager2 plus share, download and delete text views
 * on a LinearLayout root. Either inflate overload builds the tree and calls bind. bind looks up
 * the four children in order and throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set. No state is held besides these final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelin.weeye.R;

public final class ActivityPetCasePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind constructs instances, after all four lookups succeed.
   */
  private ActivityPetCasePhotoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView tvShare, @NonNull TextView tvDownload, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvShare = tvShare;
    this.tvDownload = tvDownload;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCasePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCasePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; the separate
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_case_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCasePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a layout lacking tv_download passes view_pager and tv_share
    // and reports tv_download.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityPetCasePhotoBinding((LinearLayout) rootView, viewPager, tvShare, tvDownload, tvDelete);
    }
    // Reached only through break, after id has been set to the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

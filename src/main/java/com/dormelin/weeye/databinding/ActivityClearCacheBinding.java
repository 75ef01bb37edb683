/*
 * Binds the clear-cache layout: two LinearLayout rows, a title view and two TextViews for the
 * cache and image sizes. inflate builds the tree, then bind checks five IDs in a fixed order and
 * either returns a binding holding all five or throws. The fields are final, so a binding always
 * points at the views of the one tree it was built from.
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

import com.dormelin.weeye.R;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutClearImage;

  @NonNull
  public final View settingTitles;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvImageSize;

  private ActivityClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutClearImage,
      @NonNull View settingTitles, @NonNull TextView tvCacheSize, @NonNull TextView tvImageSize) {
    this.rootView = rootView;
    this.layoutClearCache = layoutClearCache;
    this.layoutClearImage = layoutClearImage;
    this.settingTitles = settingTitles;
    this.tvCacheSize = tvCacheSize;
    this.tvImageSize = tvImageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. For example, if both tv_cache_size and tv_image_size are absent, the throw below
    // names tv_cache_size because it is checked first.
    missingId: {
      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_clear_image;
      LinearLayout layoutClearImage = rootView.findViewById(id);
      if (layoutClearImage == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = rootView.findViewById(id);
      if (tvImageSize == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ActivityClearCacheBinding((LinearLayout) rootView, layoutClearCache,
          layoutClearImage, settingTitles, tvCacheSize, tvImageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

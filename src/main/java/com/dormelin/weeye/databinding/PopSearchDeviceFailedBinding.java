/*
 * Collects nine child views of the pop_search_device_failed layout, of several widget types
 * including a SimpleDraweeView, under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind checks the IDs one by one in a fixed order and builds the binding only when all
 * nine were found. The first absent ID stops the search and becomes the subject of the
 * NullPointerException, so later IDs are not looked up at all.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class PopSearchDeviceFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SimpleDraweeView sdvSketch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCheckNetwork;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOtherMode;

  @NonNull
  public final TextView tvRetry;

  /**
   * Takes the root plus the nine children in the same order in which bind looks them up.
   */
  private PopSearchDeviceFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout layoutImg,
      @NonNull RelativeLayout layoutTitle, @NonNull SimpleDraweeView sdvSketch,
      @NonNull TextView title, @NonNull TextView tvCheckNetwork, @NonNull TextView tvHelp,
      @NonNull TextView tvOtherMode, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutImg = layoutImg;
    this.layoutTitle = layoutTitle;
    this.sdvSketch = sdvSketch;
    this.title = title;
    this.tvCheckNetwork = tvCheckNetwork;
    this.tvHelp = tvHelp;
    this.tvOtherMode = tvOtherMode;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here; attaching is a separate step, so the
    // root can be bound whether or not it is attached.
    View root = inflater.inflate(R.layout.pop_search_device_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchDeviceFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Example: if back_img is present but layout_img is missing, id holds layout_img at the
      // break, and no further IDs are looked up.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      // Typed as SimpleDraweeView, so a different view class under sdv_sketch fails with
      // ClassCastException rather than the missing-view error.
      SimpleDraweeView sdvSketch = rootView.findViewById(id);
      if (sdvSketch == null) {
        break missingId;
      }

      // The ID title is resolved only within this root view's tree, so a view with that ID
      // elsewhere in the window is not found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_check_network;
      TextView tvCheckNetwork = rootView.findViewById(id);
      if (tvCheckNetwork == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_other_mode;
      TextView tvOtherMode = rootView.findViewById(id);
      if (tvOtherMode == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the field type.
      return new PopSearchDeviceFailedBinding((RelativeLayout) rootView, backImg, layoutImg,
          layoutTitle, sdvSketch, title, tvCheckNetwork, tvHelp, tvOtherMode, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

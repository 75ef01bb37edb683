/*
 * Binds the layout_play_control_first layout: a NestedScrollView root with three LinearLayout
 * children. inflate creates the tree from the resource and calls bind. bind looks up
 * ll_common_features, ll_common_features_bottom and ll_common_features_bottom2 in that order, and
 * returns a binding only when all three exist.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Read-only holder of the root and its three containers; getRoot returns the scroll view, not one
 * of the containers.
 */
public final class LayoutPlayControlFirstBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCommonFeatures;

  @NonNull
  public final LinearLayout llCommonFeaturesBottom;

  @NonNull
  public final LinearLayout llCommonFeaturesBottom2;

  private LayoutPlayControlFirstBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llCommonFeatures, @NonNull LinearLayout llCommonFeaturesBottom,
      @NonNull LinearLayout llCommonFeaturesBottom2) {
    this.rootView = rootView;
    this.llCommonFeatures = llCommonFeatures;
    this.llCommonFeaturesBottom = llCommonFeaturesBottom;
    this.llCommonFeaturesBottom2 = llCommonFeaturesBottom2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControlFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControlFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root; attaching happens in the next step,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_control_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControlFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_common_features;
      LinearLayout llCommonFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFeatures == null) {
        break missingId;
      }

      id = R.id.ll_common_features_bottom;
      LinearLayout llCommonFeaturesBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFeaturesBottom == null) {
        break missingId;
      }

      id = R.id.ll_common_features_bottom2;
      LinearLayout llCommonFeaturesBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFeaturesBottom2 == null) {
        break missingId;
      }

      return new LayoutPlayControlFirstBinding((NestedScrollView) rootView, llCommonFeatures,
          llCommonFeaturesBottom, llCommonFeaturesBottom2);
    }
    // id is overwritten before each lookup, so a missing ll_common_features_bottom2 after the
    // first two were found reports that name, not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_play_control layout, a NestedScrollView root holding two required
 * LinearLayouts, ll_common_features and ll_other_features. bind finds both by ID and builds the
 * binding only when both exist; the inflate overloads just create the tree and call bind.
 * LayoutPlayControlBlackBinding binds the same two IDs but expects a LinearLayout root.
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

import com.dormelin.weeye.R;

public final class LayoutPlayControlBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCommonFeatures;

  @NonNull
  public final LinearLayout llOtherFeatures;

  private LayoutPlayControlBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llCommonFeatures, @NonNull LinearLayout llOtherFeatures) {
    this.rootView = rootView;
    this.llCommonFeatures = llCommonFeatures;
    this.llOtherFeatures = llOtherFeatures;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControlBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_common_features;
      LinearLayout llCommonFeatures = rootView.findViewById(id);
      if (llCommonFeatures == null) {
        break missingId;
      }

      id = R.id.ll_other_features;
      LinearLayout llOtherFeatures = rootView.findViewById(id);
      if (llOtherFeatures == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a tree from a layout with another root
      // type throws ClassCastException.
      return new LayoutPlayControlBinding((NestedScrollView) rootView, llCommonFeatures,
          llOtherFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

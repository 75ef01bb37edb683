/*
 * Binds the layout_play_control_black layout, whose LinearLayout root holds two required
 * LinearLayouts, ll_common_features and ll_other_features. bind looks them up by ID and fails with
 * a NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * are all non-null. The inflate overloads create the tree and pass it to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutPlayControlBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonFeatures;

  @NonNull
  public final LinearLayout llOtherFeatures;

  private LayoutPlayControlBlackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonFeatures, @NonNull LinearLayout llOtherFeatures) {
    this.rootView = rootView;
    this.llCommonFeatures = llCommonFeatures;
    this.llOtherFeatures = llOtherFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControlBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControlBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) inflates with list's layout parameters, then adds the
    // root to list before binding.
    View root = inflater.inflate(R.layout.layout_play_control_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControlBlackBinding bind(@NonNull View rootView) {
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

      // The IDs are the same as in LayoutPlayControlBinding, but here the root must be a
      // LinearLayout; a NestedScrollView root would throw ClassCastException.
      return new LayoutPlayControlBlackBinding((LinearLayout) rootView, llCommonFeatures,
          llOtherFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_play_control_arenti layout, whose root is a NestedScrollView, to its two
 * LinearLayout children. inflate builds the tree and passes the root to bind. bind finds
 * ll_common_features, then ll_other_features, and throws if either is absent.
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
 * Holds the scroll view root and the two feature containers; only bind builds it, through the
 * private constructor.
 */
public final class LayoutPlayControlArentiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCommonFeatures;

  @NonNull
  public final LinearLayout llOtherFeatures;

  private LayoutPlayControlArentiBinding(@NonNull NestedScrollView rootView,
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
  public static LayoutPlayControlArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControlArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, if given, only
    // provides layout params until the explicit addView below. That addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_control_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControlArentiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_common_features;
      LinearLayout llCommonFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llCommonFeatures == null) {
        break missingId;
      }

      id = R.id.ll_other_features;
      LinearLayout llOtherFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llOtherFeatures == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the cast requires a NestedScrollView root.
      return new LayoutPlayControlArentiBinding((NestedScrollView) rootView, llCommonFeatures,
          llOtherFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

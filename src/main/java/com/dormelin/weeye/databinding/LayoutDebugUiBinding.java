/*
 * Binds the layout_debug_ui layout, which is inflated straight into a caller-given parent rather
 * than into its own root. inflate therefore requires a non-null parent, adds the layout's views to
 * it and binds the parent itself. As a result, getRoot returns that parent, and the two
 * LinearLayouts, layoutAppDebug and layoutFunctionTest, are found among its descendants.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

import java.util.Objects;

public final class LayoutDebugUiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutAppDebug;

  @NonNull
  public final LinearLayout layoutFunctionTest;

  private LayoutDebugUiBinding(@NonNull View rootView, @NonNull LinearLayout layoutAppDebug,
      @NonNull LinearLayout layoutFunctionTest) {
    this.rootView = rootView;
    this.layoutAppDebug = layoutAppDebug;
    this.layoutFunctionTest = layoutFunctionTest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugUiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_debug_ui, parent);
    // The parent, not a new root, is bound, since the two-argument inflate attaches the inflated
    // views to it. rootView is kept as a plain View, so no cast can fail.
    return bind(parent);
  }

  @NonNull
  public static LayoutDebugUiBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutAppDebug;
      LinearLayout layoutAppDebug = rootView.findViewById(id);
      if (layoutAppDebug == null) {
        break missingId;
      }

      id = R.id.layoutFunctionTest;
      LinearLayout layoutFunctionTest = rootView.findViewById(id);
      if (layoutFunctionTest == null) {
        break missingId;
      }

      return new LayoutDebugUiBinding(rootView, layoutAppDebug, layoutFunctionTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

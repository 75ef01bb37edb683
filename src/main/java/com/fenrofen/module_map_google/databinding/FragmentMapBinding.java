/*
 * Wraps the inflated fragment_map layout in a view binding that exposes only its root view. Both
 * inflate overloads end in bind, which rejects a null root.
 */
package com.fenrofen.module_map_google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.module_map_google.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentMapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned view is the layout root
    // rather than the parent.
    View view = inflater.inflate(R.layout.fragment_map, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The runtime check is kept because @NonNull is not enforced when callers pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMapBinding(rootView);
  }
}

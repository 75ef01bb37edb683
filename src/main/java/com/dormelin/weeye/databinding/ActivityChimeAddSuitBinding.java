/*
 * Binds the layout R.layout.activity_chime_add_suit, whose single required child is a LinearLayout
 * with ID layout_no_devices. inflate builds the tree and delegates to bind, which either returns a
 * binding holding the root and that child or throws.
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

public final class ActivityChimeAddSuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoDevices;

  private ActivityChimeAddSuitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoDevices) {
    this.rootView = rootView;
    this.layoutNoDevices = layoutNoDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimeAddSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimeAddSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chime_add_suit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimeAddSuitBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check takes the place of a labeled block, and the
    // resource name is looked up only on failure.
    LinearLayout layoutNoDevices = rootView.findViewById(R.id.layout_no_devices);
    if (layoutNoDevices == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_no_devices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ActivityChimeAddSuitBinding((LinearLayout) rootView, layoutNoDevices);
  }
}

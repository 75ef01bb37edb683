/*
 * Wraps the root of the activity_smart_electrical layout, a LinearLayout, with no child views
 * bound. inflate builds the tree and hands its root to bind, which checks it for null and casts
 * it.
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

public final class ActivitySmartElectricalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySmartElectricalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartElectricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartElectricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself; if requested, addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.activity_smart_electrical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartElectricalBinding bind(@NonNull View rootView) {
    // Java lets null pass a cast, so without this check a null root would be stored and later
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySmartElectricalBinding((LinearLayout) rootView);
  }
}

/*
 * Binds R.layout.activity_pet_care, whose LinearLayout root has no child views referenced here, so
 * a binding holds only the root. inflate creates that root and bind wraps it.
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

public final class ActivityPetCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPetCareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any parent passed only provides layout params; addView needs it non-null when attachToParent
    // is true.
    return bind(root);
  }

  @NonNull
  public static ActivityPetCareBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. A root that is not
    // a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPetCareBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the root of the activity_fingerprint_lock layout. No child views are bound, so an instance
 * only carries the root ConstraintLayout. inflate builds the tree and passes it to bind, which
 * null-checks and casts it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityFingerprintLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFingerprintLockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintLockBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root, using the
    // message rootView. A non-null root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFingerprintLockBinding((ConstraintLayout) rootView);
  }
}

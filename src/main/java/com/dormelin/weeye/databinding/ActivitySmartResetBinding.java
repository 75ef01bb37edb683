/*
 * Wraps the root of the activity_smart_reset layout, a ConstraintLayout, with no child views
 * bound. inflate creates the tree and passes its root to bind, which rejects null and casts before
 * wrapping it.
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

public final class ActivitySmartResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySmartResetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartResetBinding bind(@NonNull View rootView) {
    // Needed because a null cast does not throw and there is no child lookup that would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException at this cast.
    return new ActivitySmartResetBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the root RelativeLayout of the layout_guide_playback_bell layout, which binds no child
 * views. inflate builds the tree and calls bind, which checks the root for null and casts it
 * before calling the private constructor; getRoot returns that root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutGuidePlaybackBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGuidePlaybackBellBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePlaybackBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePlaybackBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching happens only in the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_playback_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePlaybackBellBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message; a root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuidePlaybackBellBinding((RelativeLayout) rootView);
  }
}

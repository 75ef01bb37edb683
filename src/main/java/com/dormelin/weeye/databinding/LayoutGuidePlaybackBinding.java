/*
 * Wraps the root RelativeLayout of the layout_guide_playback layout and binds no child views.
 * inflate builds the tree and calls bind, which checks the root for null and casts it for the
 * private constructor; getRoot returns that root.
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

public final class LayoutGuidePlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGuidePlaybackBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params for the root; attaching waits for the check
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePlaybackBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuidePlaybackBinding((RelativeLayout) rootView);
  }
}

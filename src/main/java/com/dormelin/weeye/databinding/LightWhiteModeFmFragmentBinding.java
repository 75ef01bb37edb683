/*
 * Binds a layout whose root is a FrameLayout and references no child views, so inflate and bind
 * only wrap the root for getRoot.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * A view binding class for the layout {@code res/layout/light_white_mode_fm_fragment.xml}.
 */
@SuppressWarnings("unused")
public final class LightWhiteModeFmFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LightWhiteModeFmFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightWhiteModeFmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightWhiteModeFmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always gets the layout root; a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.light_white_mode_fm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightWhiteModeFmFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check, so a root that is not a FrameLayout throws ClassCastException.
    return new LightWhiteModeFmFragmentBinding((FrameLayout) rootView);
  }
}

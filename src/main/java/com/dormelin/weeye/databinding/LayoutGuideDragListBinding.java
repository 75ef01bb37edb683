/*
 * Wraps the layout_guide_drag_list layout, which has no child view with an ID to bind, so the
 * binding only holds its RelativeLayout root. Both inflate overloads build the tree and pass it to
 * bind, which checks only that the root is non-null and then casts it.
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

import java.util.Objects;

public final class LayoutGuideDragListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGuideDragListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideDragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_drag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDragListBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView". A root that is not a
    // RelativeLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutGuideDragListBinding((RelativeLayout) rootView);
  }
}

/*
 * Binds R.layout.activity_chime_scancode, whose LinearLayout root must contain a FrameLayout with
 * ID layout_fl and a view with ID top_view. inflate builds the tree and passes its root to bind.
 * bind looks up both IDs in order, constructs the binding when both are present and otherwise
 * throws.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimeScancodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFl;

  @NonNull
  public final View topView;

  private ActivityChimeScancodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFl, @NonNull View topView) {
    this.rootView = rootView;
    this.layoutFl = layoutFl;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimeScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimeScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chime_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimeScancodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_fl is checked first, so if both views are absent the exception names layout_fl.
      id = R.id.layout_fl;
      FrameLayout layoutFl = rootView.findViewById(id);
      if (layoutFl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // top_view is typed only as View, so any view class fits it. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityChimeScancodeBinding((LinearLayout) rootView, layoutFl, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

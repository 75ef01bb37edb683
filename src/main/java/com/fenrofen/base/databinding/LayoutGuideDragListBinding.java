/*
 * Wraps the layout_guide_drag_list layout, whose RelativeLayout root has no child views bound. The
 * binding only exposes that root through getRoot.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.R;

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

  /**
   * Attaches only when asked, after inflating against parent for layout parameters; a true flag
   * needs a non-null parent.
   */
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
    // With no children to look up, this explicit check is what rejects a null view, using the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideDragListBinding((RelativeLayout) rootView);
  }
}

/*
 * Binds the pop_scale_ruler layout, a RelativeLayout root containing a VerticalSeekBar with ID
 * vs_seek_bar. inflate produces the tree, and bind returns a binding only if that seek bar is
 * found, throwing a NullPointerException with the ID's resource name otherwise.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.VerticalSeekBar;
import com.dormelin.weeye.R;

public final class PopScaleRulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSeekBar vsSeekBar;

  private PopScaleRulerBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar vsSeekBar) {
    this.rootView = rootView;
    this.vsSeekBar = vsSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScaleRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScaleRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.pop_scale_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScaleRulerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.vs_seek_bar;
      // The found view is assigned to VerticalSeekBar, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-view error.
      VerticalSeekBar vsSeekBar = rootView.findViewById(id);
      if (vsSeekBar == null) {
        break missingId;
      }

      return new PopScaleRulerBinding((RelativeLayout) rootView, vsSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

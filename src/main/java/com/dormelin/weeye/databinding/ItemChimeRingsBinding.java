/*
 * Binds the item_chime_rings layout, a RelativeLayout root with an ImageView checkbox and a
 * TextView ringName. inflate builds the tree and delegates to bind. bind returns a binding only
 * when both children exist, and otherwise throws NullPointerException naming the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemChimeRingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView ringName;

  private ItemChimeRingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView ringName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ringName = ringName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeRingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the inflated root, which bind needs. parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_chime_rings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeRingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If checkbox is missing it is reported even when ring_name is also missing, because the
      // block exits on the first null.
      id = R.id.checkbox;
      ImageView checkbox = (ImageView) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ring_name;
      TextView ringName = (TextView) rootView.findViewById(id);
      if (ringName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemChimeRingsBinding((RelativeLayout) rootView, checkbox, ringName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

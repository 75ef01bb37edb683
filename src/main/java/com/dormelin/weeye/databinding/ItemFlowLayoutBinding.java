/*
 * Wraps the item_flow_layout layout, whose root is itself a TextView with no bound children.
 * Binding therefore does no child lookup: it only checks the root for null and casts it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the TextView root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.item_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLayoutBinding bind(@NonNull View rootView) {
    // A null root fails at once, with the bare message "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView, or a ClassCastException is thrown.
    return new ItemFlowLayoutBinding((TextView) rootView);
  }
}

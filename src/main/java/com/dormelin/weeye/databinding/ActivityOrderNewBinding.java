/*
 * Binds R.layout.activity_order_new: a LinearLayout root holding an empty-state layout and a
 * RecyclerView. inflate builds the tree and calls bind, which requires both children and throws a
 * NullPointerException naming the first one absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind constructs instances, so both fields are known to be non-null.
   */
  private ActivityOrderNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNewBinding bind(@NonNull View rootView) {
    int id;
    // layout_empty_view is checked before recycler_view, so if both are missing the message names
    // layout_empty_view.
    missingId: {
      id = R.id.layout_empty_view;
      LinearLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityOrderNewBinding((LinearLayout) rootView, layoutEmptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

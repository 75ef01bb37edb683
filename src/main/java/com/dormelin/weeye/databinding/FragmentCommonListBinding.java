/*
 * Binds the views of the fragment_common_list layout: a RelativeLayout root with one
 * pull-to-refresh list inside it. Both inflate overloads end in bind, which finds the list by id
 * and returns a binding that holds it, or throws an exception that names the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class FragmentCommonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is set only through bind, which has already checked that it is non-null, so callers can
   * use it without a null check.
   */
  @NonNull
  public final PullToRefreshRecyclerView listviewLayout;

  private FragmentCommonListBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshRecyclerView listviewLayout) {
    this.rootView = rootView;
    this.listviewLayout = listviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies the root's
   * layout params, and addView does the attaching. If attachToParent is true, the parent must not
   * be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      PullToRefreshRecyclerView listviewLayout = rootView.findViewById(R.id.listview_layout);
      if (listviewLayout == null) {
        id = R.id.listview_layout;
        break missingId;
      }
      // The cast needs the given view to be a RelativeLayout; any other root type throws a
      // ClassCastException here, even when the list view was found.
      return new FragmentCommonListBinding((RelativeLayout) rootView, listviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

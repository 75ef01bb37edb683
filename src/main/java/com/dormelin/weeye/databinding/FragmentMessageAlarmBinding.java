/*
 * Binds the fragment_message_alarm layout: a RelativeLayout root with a delete button, a
 * PullToRefreshRecyclerView, and a select-all image with its select-all layout. Each inflate
 * overload returns through bind, which resolves the four children in order and throws on the first
 * missing one. The resulting object only holds view references and keeps no other state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class FragmentMessageAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshView;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final RelativeLayout selectAllLayout;

  private FragmentMessageAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDelete, @NonNull PullToRefreshRecyclerView pullToRefreshView,
      @NonNull ImageView selectAllImg, @NonNull RelativeLayout selectAllLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.pullToRefreshView = pullToRefreshView;
    this.selectAllImg = selectAllImg;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_alarm, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout's own top view. parent
    // must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before every lookup, so when a break fires it still names
      // the view just searched for. If btn_delete is absent, the other three are never looked up.
      id = R.id.btn_delete;
      RelativeLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_view;
      PullToRefreshRecyclerView pullToRefreshView = rootView.findViewById(id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      ImageView selectAllImg = rootView.findViewById(id);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      RelativeLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new FragmentMessageAlarmBinding((RelativeLayout) rootView, btnDelete, pullToRefreshView,
          selectAllImg, selectAllLayout);
    }
    // getResourceName gives the textual resource name for the int id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

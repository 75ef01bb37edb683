/*
 * Binds the fragment_message_system layout: a RelativeLayout root with a delete button, a
 * PullToRefreshRecyclerView, a select-all image and a select-all layout. inflate builds the view
 * tree and passes it to bind, which checks the four ids in a fixed order. bind either returns a
 * holder whose view references are final or throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentMessageSystemBinding implements ViewBinding {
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

  private FragmentMessageSystemBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_system, parent, false);
    // The root is added to parent after inflation only when asked; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which error wins. If btn_delete and select_all_img are both missing, the
      // message names btn_delete, because the first break skips the rest.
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

      // Reached only when every lookup returned a view; the root must be a RelativeLayout or the
      // cast fails.
      return new FragmentMessageSystemBinding((RelativeLayout) rootView, btnDelete,
          pullToRefreshView, selectAllImg, selectAllLayout);
    }
    // The int id left by the break is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

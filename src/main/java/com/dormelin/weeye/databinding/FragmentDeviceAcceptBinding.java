/*
 * Binds four views of the fragment_device_accept layout under a FrameLayout root: a frame shown
 * when loading fails, a RecyclerView list, the SwipeRefreshLayout and an error TextView. Every
 * path ends in bind, whether the caller inflates fresh views or hands over an existing view. bind
 * checks the views in field order and builds a holder whose fields never change after
 * construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentDeviceAcceptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadFailed;

  @NonNull
  public final RecyclerView rvAccept;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorText;

  /**
   * The constructor is private, so instances come only from bind, and every field it stores has
   * already passed its null check.
   */
  private FragmentDeviceAcceptBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLoadFailed, @NonNull RecyclerView rvAccept,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.rvAccept = rvAccept;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ params are not resolved against any container,
    // and the view stays detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAcceptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup records its id and breaks out of the labeled block, which skips the
    // return and reaches the shared throw. If both layout_load_failed and rv_accept are absent,
    // only layout_load_failed is reported, because it is checked first.
    missingId: {
      FrameLayout layoutLoadFailed = rootView.findViewById(R.id.layout_load_failed);
      if (layoutLoadFailed == null) {
        id = R.id.layout_load_failed;
        break missingId;
      }
      RecyclerView rvAccept = rootView.findViewById(R.id.rv_accept);
      if (rvAccept == null) {
        id = R.id.rv_accept;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }
      TextView tvErrorText = rootView.findViewById(R.id.tv_error_text);
      if (tvErrorText == null) {
        id = R.id.tv_error_text;
        break missingId;
      }
      return new FragmentDeviceAcceptBinding((FrameLayout) rootView, layoutLoadFailed, rvAccept,
          swipeRefreshLayout, tvErrorText);
    }
    // getResourceName returns the full package:type/entry name, so a missing list gives a message
    // that ends in ":id/rv_accept" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

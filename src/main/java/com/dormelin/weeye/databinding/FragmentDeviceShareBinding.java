/*
 * Binds four views of the fragment_device_share layout under a FrameLayout root: a frame shown
 * when loading fails, a RecyclerView, the SwipeRefreshLayout around it and an error TextView. It
 * uses the same ids as FragmentDeviceAcceptBinding, except that the list is looked up by rv_share.
 * Both inflate overloads end in bind, which returns a binding with fields that do not change, or
 * throws for the first missing id.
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

public final class FragmentDeviceShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadFailed;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorText;

  /**
   * The constructor is private, so bind is the only entry point, and the non-null guarantee on all
   * four fields holds.
   */
  private FragmentDeviceShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLoadFailed, @NonNull RecyclerView rvShare,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.rvShare = rvShare;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; a true attachToParent then attaches the root with
   * addView, which throws a NullPointerException if the parent is null.
   */
  @NonNull
  public static FragmentDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends each missing lookup to the shared throw. The order matters: a layout
    // missing both rv_share and tv_error_text reports rv_share only.
    missingId: {
      FrameLayout layoutLoadFailed = rootView.findViewById(R.id.layout_load_failed);
      if (layoutLoadFailed == null) {
        id = R.id.layout_load_failed;
        break missingId;
      }
      RecyclerView rvShare = rootView.findViewById(R.id.rv_share);
      if (rvShare == null) {
        id = R.id.rv_share;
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
      // The cast needs a FrameLayout root; any other root type throws a ClassCastException here.
      return new FragmentDeviceShareBinding((FrameLayout) rootView, layoutLoadFailed, rvShare,
          swipeRefreshLayout, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

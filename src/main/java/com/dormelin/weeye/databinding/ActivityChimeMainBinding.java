/*
 * Binds R.layout.activity_chime_main: a LinearLayout root with a TextView, a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. The static inflate overloads build the tree and call
 * bind. bind can also be called directly on a root inflated elsewhere. In either case it checks
 * the four IDs in order and fails on the first one that is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNoSuit;

  @NonNull
  public final LinearLayout layoutNoDevices;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityChimeMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addNoSuit,
      @NonNull LinearLayout layoutNoDevices, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addNoSuit = addNoSuit;
    this.layoutNoDevices = layoutNoDevices;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The root is then added only if attachToParent is true, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_chime_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when several are absent.
      // For example, if both addNoSuit and recyclerView are absent, only addNoSuit is reported.
      id = R.id.addNoSuit;
      TextView addNoSuit = rootView.findViewById(id);
      if (addNoSuit == null) {
        break missingId;
      }

      id = R.id.layout_no_devices;
      LinearLayout layoutNoDevices = rootView.findViewById(id);
      if (layoutNoDevices == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityChimeMainBinding((LinearLayout) rootView, addNoSuit, layoutNoDevices,
          recyclerView, swipeRefreshLayout);
    }
    // On the failure path, the message is built from the resource name of whichever id was
    // assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

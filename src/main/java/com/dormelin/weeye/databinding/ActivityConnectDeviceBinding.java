/*
 * Binds the views of the activity_connect_device layout to typed fields, so callers avoid repeated
 * lookups. Either inflate overload builds the tree and hands it to bind. bind finds seven child
 * views by id in a fixed order and wraps them, with the root, in a new instance. If a lookup
 * fails, bind stops at that view and throws, so an instance exists only when every field is
 * non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityConnectDeviceBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutScanAddNvr;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Typed only as View, so any view class under tool_bar satisfies bind, and callers needing a
   * specific type must cast it.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvTips;

  private ActivityConnectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutScanAddNvr,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvDevice, @NonNull View toolBar,
      @NonNull TextView tvScanTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutScanAddNvr = layoutScanAddNvr;
    this.rlSearch = rlSearch;
    this.rvDevice = rvDevice;
    this.toolBar = toolBar;
    this.tvScanTitle = tvScanTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which the
    // cast in bind relies on. Attaching happens on the next line instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutScanAddNvr;
      LinearLayout layoutScanAddNvr = rootView.findViewById(id);
      if (layoutScanAddNvr == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = rootView.findViewById(id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConnectDeviceBinding((RelativeLayout) rootView, ivSearch,
          layoutScanAddNvr, rlSearch, rvDevice, toolBar, tvScanTitle, tvTips);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if rl_search
    // is absent, the first two lookups succeeded and the message carries rl_search's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

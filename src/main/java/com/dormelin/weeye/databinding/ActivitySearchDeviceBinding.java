/*
 * Gives typed access to the views of one inflated screen whose root is a RelativeLayout. It
 * exposes a PullToRefreshRecyclerView device list, a tip area, an image and text pair, ppsBackHome
 * and ppsMessageDelLayout, and the toolbar's nested binding. inflate builds the tree and hands it
 * to bind. bind checks the seven children in order and throws, naming the first missing one, so
 * only a fully resolved set reaches the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFindDevice;

  @NonNull
  public final TextView ppsBackHome;

  @NonNull
  public final RelativeLayout ppsMessageDelLayout;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final PullToRefreshRecyclerView rvDeviceList;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFindDevice;

  private ActivitySearchDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFindDevice, @NonNull TextView ppsBackHome,
      @NonNull RelativeLayout ppsMessageDelLayout, @NonNull RelativeLayout rlTip,
      @NonNull PullToRefreshRecyclerView rvDeviceList, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvFindDevice) {
    this.rootView = rootView;
    this.ivFindDevice = ivFindDevice;
    this.ppsBackHome = ppsBackHome;
    this.ppsMessageDelLayout = ppsMessageDelLayout;
    this.rlTip = rlTip;
    this.rvDeviceList = rvDeviceList;
    this.toolBar = toolBar;
    this.tvFindDevice = tvFindDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root proper layout parameters and keeps it,
    // not the parent, as the view bind searches.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_find_device;
      ImageView ivFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivFindDevice == null) {
        break missingId;
      }

      id = R.id.pps_back_home;
      TextView ppsBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ppsBackHome == null) {
        break missingId;
      }

      id = R.id.pps_message_del_layout;
      RelativeLayout ppsMessageDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppsMessageDelLayout == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      PullToRefreshRecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's children are bound here, before tv_find_device is checked, so a fault in the
      // toolbar stops construction first.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_find_device;
      TextView tvFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDevice == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here after all lookups succeeded.
      return new ActivitySearchDeviceBinding((RelativeLayout) rootView, ivFindDevice, ppsBackHome,
          ppsMessageDelLayout, rlTip, rvDeviceList, binding_toolBar, tvFindDevice);
    }
    // Reached only by a break, so id is the first missing child. With only tv_find_device absent,
    // the six earlier lookups and the toolbar bind succeed, and the message names tv_find_device's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

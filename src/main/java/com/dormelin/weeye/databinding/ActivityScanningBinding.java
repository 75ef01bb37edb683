/*
 * Holds typed references to the views of the activity_scanning layout, rooted in a RelativeLayout.
 * Both inflate methods end in bind, and callers can also call bind directly on a tree that is
 * already inflated. bind checks eight ids in order and returns an instance only when all of them
 * resolve. The first id that is missing stops the checks and is named in a thrown
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFindDevice;

  @NonNull
  public final LinearLayout layoutApAdd;

  @NonNull
  public final RelativeLayout layoutMessageDeal;

  /**
   * Declared with the library class PullToRefreshRecyclerView, so the view under ptr_recycler_view
   * must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecyclerView ptrRecyclerView;

  /**
   * Kept as a plain View, so whatever widget sits under toolbar is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvApDesc;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvFindDevice;

  private ActivityScanningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFindDevice, @NonNull LinearLayout layoutApAdd,
      @NonNull RelativeLayout layoutMessageDeal,
      @NonNull PullToRefreshRecyclerView ptrRecyclerView, @NonNull View toolbar,
      @NonNull TextView tvApDesc, @NonNull TextView tvBackHome, @NonNull TextView tvFindDevice) {
    this.rootView = rootView;
    this.ivFindDevice = ivFindDevice;
    this.layoutApAdd = layoutApAdd;
    this.layoutMessageDeal = layoutMessageDeal;
    this.ptrRecyclerView = ptrRecyclerView;
    this.toolbar = toolbar;
    this.tvApDesc = tvApDesc;
    this.tvBackHome = tvBackHome;
    this.tvFindDevice = tvFindDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the root is added by hand; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order written, so when several are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.iv_find_device;
      ImageView ivFindDevice = rootView.findViewById(id);
      if (ivFindDevice == null) {
        break missingId;
      }

      id = R.id.layout_ap_add;
      LinearLayout layoutApAdd = rootView.findViewById(id);
      if (layoutApAdd == null) {
        break missingId;
      }

      id = R.id.layout_message_deal;
      RelativeLayout layoutMessageDeal = rootView.findViewById(id);
      if (layoutMessageDeal == null) {
        break missingId;
      }

      id = R.id.ptr_recycler_view;
      PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(id);
      if (ptrRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ap_desc;
      TextView tvApDesc = rootView.findViewById(id);
      if (tvApDesc == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_find_device;
      TextView tvFindDevice = rootView.findViewById(id);
      if (tvFindDevice == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityScanningBinding((RelativeLayout) rootView, ivFindDevice, layoutApAdd,
          layoutMessageDeal, ptrRecyclerView, toolbar, tvApDesc, tvBackHome, tvFindDevice);
    }
    // id still holds the lookup that returned null when control reaches this point, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

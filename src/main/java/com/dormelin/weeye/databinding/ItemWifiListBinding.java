/*
 * Binds the three child views of the item_wifi_list layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind checks that every required child exists, casts the root to LinearLayout and builds the
 * immutable binding. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsChecked;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsChecked,
      @NonNull ImageView ivWifiSignal, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivIsChecked = ivIsChecked;
    this.ivWifiSignal = ivWifiSignal;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still passes the parent, so the root gets layout
    // parameters from it. Attaching is done separately, so a true attachToParent needs a non-null
    // parent or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_is_checked;
      ImageView ivIsChecked = rootView.findViewById(id);
      if (ivIsChecked == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = rootView.findViewById(id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWifiListBinding((LinearLayout) rootView, ivIsChecked, ivWifiSignal, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

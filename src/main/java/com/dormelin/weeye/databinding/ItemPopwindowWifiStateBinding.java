/*
 * Binds the popup layout item_popwindow_wifi_state: a LinearLayout root holding four TextViews,
 * which are cancel and three flashing choices. Both inflate overloads create the view and then
 * call bind, which finds each child by ID and builds a holder whose fields never change. If a
 * child is missing, bind throws a NullPointerException that names the resource, so a layout edit
 * that drops or renames an ID fails the first time the popup is bound.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPopwindowWifiStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView notFlashing;

  @NonNull
  public final TextView quickFlashing;

  @NonNull
  public final TextView slowFlashing;

  private ItemPopwindowWifiStateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView notFlashing, @NonNull TextView quickFlashing,
      @NonNull TextView slowFlashing) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.notFlashing = notFlashing;
    this.quickFlashing = quickFlashing;
    this.slowFlashing = slowFlashing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowWifiStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and nothing is attached;
    // the popup gets its sizing from wherever the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowWifiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container. Attach
    // stays false because inflating with attach true would return the parent instead of the item
    // root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_popwindow_wifi_state, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowWifiStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.not_flashing;
      TextView notFlashing = rootView.findViewById(id);
      if (notFlashing == null) {
        break missingId;
      }

      id = R.id.quick_flashing;
      TextView quickFlashing = rootView.findViewById(id);
      if (quickFlashing == null) {
        break missingId;
      }

      id = R.id.slow_flashing;
      TextView slowFlashing = rootView.findViewById(id);
      if (slowFlashing == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root type passes all four
      // lookups and then throws ClassCastException here.
      return new ItemPopwindowWifiStateBinding((LinearLayout) rootView, cancel, notFlashing,
          quickFlashing, slowFlashing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

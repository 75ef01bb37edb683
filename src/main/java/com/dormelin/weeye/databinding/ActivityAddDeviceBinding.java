/*
 * Gives typed access to the activity_add_device layout: two RecyclerViews and a toolbar under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which checks the three
 * ids in order and builds the binding only when all are present.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewKind;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  /**
   * Held as a plain View, so any widget with the toolbar id passes bind, with no typed access to
   * its contents.
   */
  @NonNull
  public final View toolbar;

  private ActivityAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewKind, @NonNull RecyclerView recyclerViewProduct,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.recyclerViewKind = recyclerViewKind;
    this.recyclerViewProduct = recyclerViewProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, which bind needs. The parent, if any, only
    // supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerView_kind is checked first, so with both lists missing the message names it rather
    // than recyclerView_product.
    missingId: {
      id = R.id.recyclerView_kind;
      RecyclerView recyclerViewKind = rootView.findViewById(id);
      if (recyclerViewKind == null) {
        break missingId;
      }

      id = R.id.recyclerView_product;
      RecyclerView recyclerViewProduct = rootView.findViewById(id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Adapters and layout managers for the two lists are
      // not set here; only the references are stored.
      return new ActivityAddDeviceBinding((RelativeLayout) rootView, recyclerViewKind,
          recyclerViewProduct, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

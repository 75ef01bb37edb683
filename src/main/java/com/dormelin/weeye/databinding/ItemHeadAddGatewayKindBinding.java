/*
 * Binds the item_head_add_gateway_kind layout, a LinearLayout root with a header TextView and a
 * RecyclerView. It mirrors the device-kind binding's ids and flow and differs only in the layout
 * it inflates. Both inflate methods end in bind, which requires both children.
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
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemHeadAddGatewayKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTextview;

  /**
   * Holds the RecyclerView as found; nothing in this class configures its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  private ItemHeadAddGatewayKindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headTextview, @NonNull RecyclerView recyclerItem) {
    this.rootView = rootView;
    this.headTextview = headTextview;
    this.recyclerItem = recyclerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadAddGatewayKindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadAddGatewayKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself is returned, so bind receives the layout's
    // own top view.
    View root = inflater.inflate(R.layout.item_head_add_gateway_kind, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadAddGatewayKindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if both children are missing,
      // head_textview is reported.
      id = R.id.head_textview;
      TextView headTextview = rootView.findViewById(id);
      if (headTextview == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      // Casting requires the root element to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new ItemHeadAddGatewayKindBinding((LinearLayout) rootView, headTextview, recyclerItem);
    }
    // Reached only after a break, when the lookup for id returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

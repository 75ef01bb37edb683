/*
 * Collects the free-flow home item's card and its two text views after the layout has been merged
 * into a parent ViewGroup. inflate attaches the layout to that parent and binds against it, so the
 * parent serves as the root. bind can also be called on any view whose descendants carry the three
 * ids.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutFreeFlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView layoutFreeFlow;

  @NonNull
  public final TextView tvFreeFlowBtn;

  @NonNull
  public final TextView tvFreeFlowTitle;

  private HomeItemLayoutFreeFlowBinding(@NonNull View rootView,
      @NonNull CardView layoutFreeFlow, @NonNull TextView tvFreeFlowBtn,
      @NonNull TextView tvFreeFlowTitle) {
    this.rootView = rootView;
    this.layoutFreeFlow = layoutFreeFlow;
    this.tvFreeFlowBtn = tvFreeFlowBtn;
    this.tvFreeFlowTitle = tvFreeFlowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutFreeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merged layout needs a parent to receive its children, and bind needs that parent as its
    // search root, so a null parent is refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_free_flow, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutFreeFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. The labeled block lets one
    // throw site serve all three checks, with id still holding the resource that failed.
    missingId: {
      id = R.id.layoutFreeFlow;
      CardView layoutFreeFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeFlow == null) {
        break missingId;
      }

      id = R.id.tvFreeFlowBtn;
      TextView tvFreeFlowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFlowBtn == null) {
        break missingId;
      }

      id = R.id.tvFreeFlowTitle;
      TextView tvFreeFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFlowTitle == null) {
        break missingId;
      }

      return new HomeItemLayoutFreeFlowBinding(rootView, layoutFreeFlow, tvFreeFlowBtn,
          tvFreeFlowTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message ends in
    // id/tvFreeFlowTitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

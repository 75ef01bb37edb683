/*
 * Binds the simplified card layout after merging it into a parent ViewGroup; its single required
 * child is a RecyclerView. inflate attaches the layout to the parent and binds against it. bind
 * either returns the binding or throws an exception naming the missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemSimplifyLayoutCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView layoutCard;

  private HomeItemSimplifyLayoutCardBinding(@NonNull View rootView,
      @NonNull RecyclerView layoutCard) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSimplifyLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children join parent's existing children, and parent is what bind then
    // searches.
    inflater.inflate(R.layout.home_item_simplify_layout_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemSimplifyLayoutCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, but it still uses the labeled block, so failure takes the same
      // path as in the other bindings. When the RecyclerView is absent, id holds R.id.layoutCard.
      id = R.id.layoutCard;
      RecyclerView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      return new HomeItemSimplifyLayoutCardBinding(rootView, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

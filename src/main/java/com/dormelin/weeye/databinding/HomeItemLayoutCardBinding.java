/*
 * Binds a layout whose contents are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent and its one child reference is the layoutCard RecyclerView found
 * beneath it.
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

public final class HomeItemLayoutCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView layoutCard;

  private HomeItemLayoutCardBinding(@NonNull View rootView,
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
  public static HomeItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime; failing here names the argument
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the inflated views to parent, and its
    // return value is unused. bind then searches parent, so layoutCard can match any descendant of
    // parent, including views already there.
    inflater.inflate(R.layout.home_item_layout_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutCard;
      RecyclerView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View passed to bind is accepted.
      return new HomeItemLayoutCardBinding(rootView, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

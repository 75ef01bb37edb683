/*
 * Gives typed access to the views of the item_home_head_add layout. inflate builds the tree from
 * that layout and calls bind, which finds five child views by id. bind then hands them, with the
 * LinearLayout root, to the private constructor, where every instance is made. The final fields
 * point into that single inflated tree, and getRoot returns the root bind received.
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

public final class ItemHomeHeadAddBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeShow;

  @NonNull
  public final LinearLayout layoutAp;

  @NonNull
  public final LinearLayout layoutBle;

  @NonNull
  public final LinearLayout layoutEz;

  @NonNull
  public final TextView showTypeText;

  private ItemHomeHeadAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeShow,
      @NonNull LinearLayout layoutAp, @NonNull LinearLayout layoutBle,
      @NonNull LinearLayout layoutEz, @NonNull TextView showTypeText) {
    this.rootView = rootView;
    this.imgTypeShow = imgTypeShow;
    this.layoutAp = layoutAp;
    this.layoutBle = layoutBle;
    this.layoutEz = layoutEz;
    this.showTypeText = showTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no container
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while the false flag
    // keeps it detached until the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_head_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id that findViewById cannot resolve is the one reported, so the order of these
      // lookups decides which name appears.
      id = R.id.img_type_show;
      ImageView imgTypeShow = rootView.findViewById(id);
      if (imgTypeShow == null) {
        break missingId;
      }

      id = R.id.layout_ap;
      LinearLayout layoutAp = rootView.findViewById(id);
      if (layoutAp == null) {
        break missingId;
      }

      id = R.id.layout_ble;
      LinearLayout layoutBle = rootView.findViewById(id);
      if (layoutBle == null) {
        break missingId;
      }

      id = R.id.layout_ez;
      LinearLayout layoutEz = rootView.findViewById(id);
      if (layoutEz == null) {
        break missingId;
      }

      id = R.id.show_type_text;
      TextView showTypeText = rootView.findViewById(id);
      if (showTypeText == null) {
        break missingId;
      }

      return new ItemHomeHeadAddBinding((LinearLayout) rootView, imgTypeShow, layoutAp, layoutBle,
          layoutEz, showTypeText);
    }
    // For example, if img_type_show, layout_ap and layout_ble are found but layout_ez is not, id
    // still holds R.id.layout_ez and getResourceName puts its full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_sleep_methmod layout: a LinearLayout root with two ImageViews,
 * two RelativeLayouts and two TextViews. The inflate overloads create the tree and pass its root
 * to bind. bind looks up all six children by id and builds the binding only if none is missing;
 * otherwise it throws before any instance is made.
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

import com.dormelin.weeye.R;

public final class ItemSleepMethmodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutDesc;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * Declared as a TextView despite the Layout suffix; bind stores the view with id
   * sleep_location_layout here, so that view must be a TextView.
   */
  @NonNull
  public final TextView sleepLocationLayout;

  @NonNull
  public final TextView sleepMethod;

  /**
   * Parameter order mirrors the call in bind. The two ImageViews, two RelativeLayouts and two
   * TextViews each share a type, so swapping a pair still compiles but binds the wrong views.
   */
  private ItemSleepMethmodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout layoutDesc,
      @NonNull RelativeLayout locationLayout, @NonNull TextView sleepLocationLayout,
      @NonNull TextView sleepMethod) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.layoutDesc = layoutDesc;
    this.locationLayout = locationLayout;
    this.sleepLocationLayout = sleepLocationLayout;
    this.sleepMethod = sleepMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepMethmodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepMethmodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null the inflater does not apply the root's layout attributes from the XML; with
    // attachToParent true and parent null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sleep_methmod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepMethmodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so each id must exist somewhere in this
    // tree; the first miss skips the remaining lookups.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      RelativeLayout layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.sleep_location_layout;
      TextView sleepLocationLayout = rootView.findViewById(id);
      if (sleepLocationLayout == null) {
        break missingId;
      }

      id = R.id.sleep_method;
      TextView sleepMethod = rootView.findViewById(id);
      if (sleepMethod == null) {
        break missingId;
      }

      return new ItemSleepMethmodBinding((LinearLayout) rootView, ivEdit, ivSelect, layoutDesc,
          locationLayout, sleepLocationLayout, sleepMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

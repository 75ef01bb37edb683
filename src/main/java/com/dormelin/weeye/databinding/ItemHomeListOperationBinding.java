/*
 * Binds the item_home_list_operation layout, whose LinearLayout root also serves as one of its
 * named views, to typed fields. The inflate methods create the root detached and optionally attach
 * it before calling bind. bind looks up five children by id and takes the sixth named view
 * straight from the root, so that one can never be reported missing. It throws on the first absent
 * id, or else builds the binding.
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

public final class ItemHomeListOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeShow;

  @NonNull
  public final LinearLayout layoutAp;

  @NonNull
  public final LinearLayout layoutAp2;

  @NonNull
  public final LinearLayout layoutBle;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  @NonNull
  public final TextView showTypeText;

  @NonNull
  public final TextView textviewAp1;

  /**
   * The constructor takes the root twice, once as rootView and once as linearlayoutPopup.
   */
  private ItemHomeListOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTypeShow, @NonNull LinearLayout layoutAp,
      @NonNull LinearLayout layoutAp2, @NonNull LinearLayout layoutBle,
      @NonNull LinearLayout linearlayoutPopup, @NonNull TextView showTypeText,
      @NonNull TextView textviewAp1) {
    this.rootView = rootView;
    this.imgTypeShow = imgTypeShow;
    this.layoutAp = layoutAp;
    this.layoutAp2 = layoutAp2;
    this.layoutBle = layoutBle;
    this.linearlayoutPopup = linearlayoutPopup;
    this.showTypeText = showTypeText;
    this.textviewAp1 = textviewAp1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root, which bind needs because it reuses the
    // root as linearlayoutPopup.
    View root = inflater.inflate(R.layout.item_home_list_operation, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListOperationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    LinearLayout linearlayoutPopup;
    // linearlayoutPopup is declared outside the labelled block and assigned inside it without any
    // lookup or null check.
    int id;
    missingId: {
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

      id = R.id.layout_ap2;
      LinearLayout layoutAp2 = rootView.findViewById(id);
      if (layoutAp2 == null) {
        break missingId;
      }

      id = R.id.layout_ble;
      LinearLayout layoutBle = rootView.findViewById(id);
      if (layoutBle == null) {
        break missingId;
      }

      // The popup layout is the root view itself.
      linearlayoutPopup = (LinearLayout) rootView;

      // The assignment before this lookup cannot fail, so the possible error ids, in order, are
      // img_type_show, layout_ap, layout_ap2, layout_ble, show_type_text and textview_ap1.
      id = R.id.show_type_text;
      TextView showTypeText = rootView.findViewById(id);
      if (showTypeText == null) {
        break missingId;
      }

      id = R.id.textview_ap1;
      TextView textviewAp1 = rootView.findViewById(id);
      if (textviewAp1 == null) {
        break missingId;
      }

      // The same root is passed as both rootView and linearlayoutPopup; both casts need the root
      // to be a LinearLayout.
      return new ItemHomeListOperationBinding((LinearLayout) rootView, imgTypeShow, layoutAp,
          layoutAp2, layoutBle, linearlayoutPopup, showTypeText, textviewAp1);
    }
    // id holds the lookup that returned null and never refers to linearlayoutPopup, which was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

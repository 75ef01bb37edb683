/*
 * Binds the item_add_select_connect_mode layout: its root LinearLayout and eleven child views
 * become typed, final fields, so callers don't repeat the lookups. Both inflate overloads lead
 * into bind, which finds every child by resource id and passes them all to the private
 * constructor. Because there is no other way to build an instance, every public field is non-null
 * once one exists. If the layout lacks any of the ids, bind throws before a binding is created.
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

public final class ItemAddSelectConnectModeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant LinearLayout return type lets
   * callers use LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSelectAp;

  @NonNull
  public final ImageView icSelectBle;

  @NonNull
  public final ImageView icSelectEz;

  @NonNull
  public final ImageView icSelectQr;

  @NonNull
  public final ImageView icSelectZigbee;

  @NonNull
  public final LinearLayout layoutAp;

  @NonNull
  public final LinearLayout layoutBle;

  @NonNull
  public final LinearLayout layoutEz;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final LinearLayout layoutZigbee;

  @NonNull
  public final TextView showTypeText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private ItemAddSelectConnectModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icSelectAp, @NonNull ImageView icSelectBle, @NonNull ImageView icSelectEz,
      @NonNull ImageView icSelectQr, @NonNull ImageView icSelectZigbee,
      @NonNull LinearLayout layoutAp, @NonNull LinearLayout layoutBle,
      @NonNull LinearLayout layoutEz, @NonNull LinearLayout layoutQr,
      @NonNull LinearLayout layoutZigbee, @NonNull TextView showTypeText) {
    this.rootView = rootView;
    this.icSelectAp = icSelectAp;
    this.icSelectBle = icSelectBle;
    this.icSelectEz = icSelectEz;
    this.icSelectQr = icSelectQr;
    this.icSelectZigbee = icSelectZigbee;
    this.layoutAp = layoutAp;
    this.layoutBle = layoutBle;
    this.layoutEz = layoutEz;
    this.layoutQr = layoutQr;
    this.layoutZigbee = layoutZigbee;
    this.showTypeText = showTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSelectConnectModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSelectConnectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; with attach true,
    // inflate would return the parent rather than the new root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_add_select_connect_mode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSelectConnectModeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // The first null lookup breaks out of this labeled block, which skips the constructor and all
    // later lookups; e.g. if all five ic_select_* views exist but layout_ap is absent, the break
    // leaves id = R.id.layout_ap.
    missingId: {
      id = R.id.ic_select_ap;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view of the wrong class under this id throws ClassCastException instead of taking the
      // missing-id path.
      ImageView icSelectAp = rootView.findViewById(id);
      if (icSelectAp == null) {
        break missingId;
      }

      id = R.id.ic_select_ble;
      ImageView icSelectBle = rootView.findViewById(id);
      if (icSelectBle == null) {
        break missingId;
      }

      id = R.id.ic_select_ez;
      ImageView icSelectEz = rootView.findViewById(id);
      if (icSelectEz == null) {
        break missingId;
      }

      id = R.id.ic_select_qr;
      ImageView icSelectQr = rootView.findViewById(id);
      if (icSelectQr == null) {
        break missingId;
      }

      id = R.id.ic_select_zigbee;
      ImageView icSelectZigbee = rootView.findViewById(id);
      if (icSelectZigbee == null) {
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

      id = R.id.layout_qr;
      LinearLayout layoutQr = rootView.findViewById(id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.layout_zigbee;
      LinearLayout layoutZigbee = rootView.findViewById(id);
      if (layoutZigbee == null) {
        break missingId;
      }

      id = R.id.show_type_text;
      TextView showTypeText = rootView.findViewById(id);
      if (showTypeText == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even when every id is found.
      return new ItemAddSelectConnectModeBinding((LinearLayout) rootView, icSelectAp, icSelectBle,
          icSelectEz, icSelectQr, icSelectZigbee, layoutAp, layoutBle, layoutEz, layoutQr,
          layoutZigbee, showTypeText);
    }
    // Reached only through a break; the label and this local can share a name because Java keeps
    // labels in a separate namespace. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

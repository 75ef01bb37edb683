/*
 * Binds the item_tuya_whole layout, whose root is a CardView from the customcardview library.
 * inflate builds the tree and passes the root to bind, which resolves six children by id in a
 * fixed order and reuses the root as itemLayout. Compared with ItemTuyaHalfBinding it has one
 * extra field, layoutEnd, found by the id layout_end; the other ids and field types match.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.base.view.widget.RippleView;
import com.dormelin.weeye.R;

public final class ItemTuyaWholeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconTuyaDevice;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RippleView layoutMain;

  @NonNull
  public final TextView onlineStutas;

  @NonNull
  public final ImageView stateOn;

  private ItemTuyaWholeBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull ImageView iconTuyaDevice, @NonNull CardView itemLayout,
      @NonNull RelativeLayout layoutEnd, @NonNull RippleView layoutMain,
      @NonNull TextView onlineStutas, @NonNull ImageView stateOn) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.iconTuyaDevice = iconTuyaDevice;
    this.itemLayout = itemLayout;
    this.layoutEnd = layoutEnd;
    this.layoutMain = layoutMain;
    this.onlineStutas = onlineStutas;
    this.stateOn = stateOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tuya_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaWholeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing child jumps past the return to the exception; for example, if layout_end is
    // absent, deviceName and iconTuyaDevice have already been found, id equals R.id.layout_end,
    // and the message names that resource.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon_tuya_device;
      ImageView iconTuyaDevice = rootView.findViewById(id);
      if (iconTuyaDevice == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException, so the constructor only
      // ever receives a CardView.
      CardView itemLayout = (CardView) rootView;

      id = R.id.layout_end;
      RelativeLayout layoutEnd = rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RippleView layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.online_stutas;
      TextView onlineStutas = rootView.findViewById(id);
      if (onlineStutas == null) {
        break missingId;
      }

      id = R.id.state_on;
      ImageView stateOn = rootView.findViewById(id);
      if (stateOn == null) {
        break missingId;
      }

      return new ItemTuyaWholeBinding((CardView) rootView, deviceName, iconTuyaDevice, itemLayout,
          layoutEnd, layoutMain, onlineStutas, stateOn);
    }
    // getResourceName formats the id as package:type/entry, so the exception text identifies which
    // of the layout's views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_tuya_half layout, whose root is a CardView from the customcardview library.
 * inflate builds the tree and defers to bind, which resolves five descendants by id and reuses the
 * root itself as the itemLayout field, so getRoot and itemLayout return the same object. bind
 * fails with an exception naming the first id it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.base.view.widget.RippleView;
import com.dormelin.weeye.R;

public final class ItemTuyaHalfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconTuyaDevice;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RippleView layoutMain;

  @NonNull
  public final TextView onlineStutas;

  @NonNull
  public final ImageView stateOn;

  private ItemTuyaHalfBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull ImageView iconTuyaDevice, @NonNull CardView itemLayout,
      @NonNull RippleView layoutMain, @NonNull TextView onlineStutas, @NonNull ImageView stateOn) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.iconTuyaDevice = iconTuyaDevice;
    this.itemLayout = itemLayout;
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
  public static ItemTuyaHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tuya_half, parent, false);
    if (attachToParent) {
      // The inflated root is added to parent only when requested; the single-argument inflate
      // passes a null parent and false here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaHalfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      // The root needs no lookup or null check because bind receives it non-null; id is left at
      // icon_tuya_device, which does no harm because id is reassigned before the next possible
      // break.
      CardView itemLayout = (CardView) rootView;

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

      return new ItemTuyaHalfBinding((CardView) rootView, deviceName, iconTuyaDevice, itemLayout,
          layoutMain, onlineStutas, stateOn);
    }
    // Reached only through a break, when id still holds the id of the view just found missing;
    // getResourceName turns it into a readable name such as package:id/layout_main for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_fenrofen_chime card layout: inflate builds the tree, and bind finds the two
 * children that have ids and casts the root card, throwing with the id's name if either child is
 * missing.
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
import com.dormelin.weeye.R;

/**
 * Typed references to the views of item_fenrofen_chime. The root card is also exposed as itemLayout,
 * and all fields are non-null once bind returns.
 */
public final class ItemFenrofenChimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imgDeviceIcon;

  @NonNull
  public final CardView itemLayout;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private ItemFenrofenChimeBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull ImageView imgDeviceIcon, @NonNull CardView itemLayout) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.imgDeviceIcon = imgDeviceIcon;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenrofenChimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFenrofenChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.item_fenrofen_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenrofenChimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A break jumps past this block with id naming the lookup that failed.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.img_device_icon;
      ImageView imgDeviceIcon = rootView.findViewById(id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type.
      CardView itemLayout = (CardView) rootView;

      return new ItemFenrofenChimeBinding((CardView) rootView, deviceName, imgDeviceIcon, itemLayout);
    }
    // Converts the failing id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

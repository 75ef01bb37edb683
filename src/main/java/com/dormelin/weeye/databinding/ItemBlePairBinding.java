/*
 * Binds the item_ble_pair layout: a LinearLayout root with two ImageViews and a TextView. Both
 * inflate overloads pass the new root to bind. Bind looks up three children by id, but itemLayout
 * is the root itself rather than a child found by lookup. So itemLayout and getRoot return the
 * same object.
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

public final class ItemBlePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconDevice;

  /**
   * Refers to the same object as rootView, so changes made through either one affect the whole
   * item.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ItemBlePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView deviceName, @NonNull ImageView iconDevice,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.add = add;
    this.deviceName = deviceName;
    this.iconDevice = iconDevice;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlePairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the LinearLayout root it casts; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ble_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlePairBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and the first null exits; e.g. a layout lacking add fails
    // with id = R.id.add before device_name is checked.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon_device;
      ImageView iconDevice = rootView.findViewById(id);
      if (iconDevice == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so there is no null check here, and the cast
      // fails only if the root isn't a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemBlePairBinding((LinearLayout) rootView, add, deviceName, iconDevice,
          itemLayout);
    }
    // Reached only through a break, with id naming one of the three looked-up children; itemLayout
    // can never be the cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

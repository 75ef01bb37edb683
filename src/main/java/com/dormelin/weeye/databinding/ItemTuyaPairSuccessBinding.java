/*
 * Binds the item_tuya_pair_success layout, a LinearLayout holding a name text view and two image
 * views. Either inflate overload creates the tree and passes the root to bind, which finds the
 * three children by id, reuses the root as itemLayout and stores everything in final fields. If
 * the layout lacks one of the three ids, bind throws instead of returning.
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

public final class ItemTuyaPairSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView editDeviceName;

  @NonNull
  public final ImageView iconTuyaDevice;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemTuyaPairSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName,
      @NonNull ImageView editDeviceName, @NonNull ImageView iconTuyaDevice,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.editDeviceName = editDeviceName;
    this.iconTuyaDevice = iconTuyaDevice;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaPairSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaPairSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind expects;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_tuya_pair_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaPairSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.edit_deviceName;
      ImageView editDeviceName = rootView.findViewById(id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.icon_tuya_device;
      ImageView iconTuyaDevice = rootView.findViewById(id);
      if (iconTuyaDevice == null) {
        break missingId;
      }

      // itemLayout and rootView are the same LinearLayout; the cast throws ClassCastException if
      // the layout root is some other type.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemTuyaPairSuccessBinding((LinearLayout) rootView, deviceName, editDeviceName,
          iconTuyaDevice, itemLayout);
    }
    // id holds the last id assigned before the break, so the message names exactly the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

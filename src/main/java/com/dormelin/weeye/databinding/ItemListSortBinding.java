/*
 * Wraps item_list_sort, whose root is a CardView, exposing four looked-up children and the root as
 * itemLayout. inflate builds the tree and calls bind. bind finds device_name, icon_delete,
 * icon_device and img_message in that order, storing each ID before its lookup, and throws
 * NullPointerException naming the first missing one. Otherwise the private constructor stores the
 * views, and getRoot returns the same CardView as itemLayout.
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

public final class ItemListSortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final CardView itemLayout;

  private ItemListSortBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull ImageView iconDelete, @NonNull ImageView iconDevice, @NonNull ImageView imgMessage,
      @NonNull CardView itemLayout) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.iconDelete = iconDelete;
    this.iconDevice = iconDevice;
    this.imgMessage = imgMessage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. When attachToParent is true,
    // the root is added explicitly, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first. If icon_device is absent, id is left at R.id.icon_device when
      // the block is left.
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(R.id.icon_delete);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_device;
      ImageView iconDevice = rootView.findViewById(R.id.icon_device);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(R.id.img_message);
      if (imgMessage == null) {
        break missingId;
      }

      // Here the root is cast to CardView only after all four lookups, so a missing child is
      // reported first. A wrong root type then fails at this cast with ClassCastException.
      CardView itemLayout = (CardView) rootView;

      // rootView is cast again for the private field, so getRoot and itemLayout return one object.
      return new ItemListSortBinding((CardView) rootView, deviceName, iconDelete, iconDevice,
          imgMessage, itemLayout);
    }
    // Converts the stored numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_system_message layout to typed fields. Either inflate overload creates the view
 * tree and passes its root to bind, which looks up five descendant views by id and builds a holder
 * whose fields are all final. Callers read the views through the public fields and the root
 * through getRoot. If the layout lacks any of the five ids, or the root is not a LinearLayout,
 * bind throws rather than returning a partial holder.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMsgDesc;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull SimpleDraweeView sdvDeviceIcon,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceName, @NonNull TextView tvMsgDesc) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvMsgDesc = tvMsgDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is only consulted for layout parameters; attaching happens in the next step,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if layout_item is
    // present but sdv_device_icon is absent, the exception names sdv_device_icon even when later
    // views are also missing.
    missingId: {
      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      SimpleDraweeView sdvDeviceIcon = rootView.findViewById(id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      TextView tvMsgDesc = rootView.findViewById(id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((LinearLayout) rootView, layoutItem, sdvDeviceIcon,
          tvDelete, tvDeviceName, tvMsgDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

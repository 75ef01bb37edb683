/*
 * Binds the item_chime_network layout: a RelativeLayout root holding an ImageView, two TextViews,
 * a SimpleDraweeView and a Button. The inflate overloads inflate R.layout.item_chime_network and
 * hand the root to bind. bind resolves the five children by id in a fixed order. It either returns
 * a binding with every field set or throws a NullPointerException naming the first id not found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemChimeNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final SimpleDraweeView nvrImg;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView wifiName;

  private ItemChimeNetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView deviceName, @NonNull SimpleDraweeView nvrImg, @NonNull Button update,
      @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deviceName = deviceName;
    this.nvrImg = nvrImg;
    this.update = update;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, not parent. parent is
    // passed only so the root's layout params suit it.
    View root = inflater.inflate(R.layout.item_chime_network, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeNetworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.checkbox and R.id.deviceName are also used by other bindings in this package.
      // findViewById searches only rootView and its descendants, so it finds this item's own view.
      id = R.id.checkbox;
      ImageView checkbox = (ImageView) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.nvr_img;
      SimpleDraweeView nvrImg = (SimpleDraweeView) rootView.findViewById(id);
      if (nvrImg == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = (Button) rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.wifiName;
      TextView wifiName = (TextView) rootView.findViewById(id);
      if (wifiName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ItemChimeNetworkBinding((RelativeLayout) rootView, checkbox, deviceName, nvrImg,
          update, wifiName);
    }
    // For example, if update is missing, checkbox, deviceName and nvr_img are found first, id
    // holds R.id.update, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

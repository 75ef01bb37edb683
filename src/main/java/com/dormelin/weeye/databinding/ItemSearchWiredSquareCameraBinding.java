/*
 * Wraps item_search_wired_square_camera, a LinearLayout row with the ImageView sdvDeviceImg and
 * two TextViews, tvCanConnect and tvDeviceName. The inflate overloads create the row and delegate
 * to bind. bind finds the three children in declaration order and throws a NullPointerException
 * naming the first ID that returns null. getRoot returns the same LinearLayout that was bound.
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

public final class ItemSearchWiredSquareCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is typed as a plain ImageView, so any ImageView subclass declared in the layout for
   * sdv_device_img binds here.
   */
  @NonNull
  public final ImageView sdvDeviceImg;

  @NonNull
  public final TextView tvCanConnect;

  @NonNull
  public final TextView tvDeviceName;

  private ItemSearchWiredSquareCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sdvDeviceImg, @NonNull TextView tvCanConnect,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.sdvDeviceImg = sdvDeviceImg;
    this.tvCanConnect = tvCanConnect;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWiredSquareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWiredSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row. Attach stays false because attach true would
    // return the parent instead of the row that bind needs.
    View root = inflater.inflate(R.layout.item_search_wired_square_camera, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWiredSquareCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.sdv_device_img;
      ImageView sdvDeviceImg = rootView.findViewById(id);
      if (sdvDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_can_connect;
      TextView tvCanConnect = rootView.findViewById(id);
      if (tvCanConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // All three children were found by this point. The root must still be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemSearchWiredSquareCameraBinding((LinearLayout) rootView, sdvDeviceImg,
          tvCanConnect, tvDeviceName);
    }
    // This line is reached only through break. id holds the first ID whose lookup failed, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

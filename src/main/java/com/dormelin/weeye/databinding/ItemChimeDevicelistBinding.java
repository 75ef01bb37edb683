/*
 * Binds the item_chime_devicelist layout: a RelativeLayout root with three TextViews, deviceType,
 * remove and sn. The inflate overloads create the view tree and hand it to bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one missing, so it never
 * returns a partly filled binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemChimeDevicelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView sn;

  private ItemChimeDevicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceType, @NonNull TextView remove, @NonNull TextView sn) {
    this.rootView = rootView;
    this.deviceType = deviceType;
    this.remove = remove;
    this.sn = sn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and its layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params for that parent. The
    // return value is still the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_chime_devicelist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeDevicelistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both deviceType and sn were missing, only deviceType would be reported, because the
      // block exits at the first null.
      id = R.id.deviceType;
      TextView deviceType = (TextView) rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = (TextView) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = (TextView) rootView.findViewById(id);
      if (sn == null) {
        break missingId;
      }

      // All three children were found. The cast requires the layout's root element to be a
      // RelativeLayout.
      return new ItemChimeDevicelistBinding((RelativeLayout) rootView, deviceType, remove, sn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-device layout's views to typed fields after that layout has been inflated straight
 * into a parent supplied by the caller. inflate adds the layout's contents to that parent and then
 * calls bind, which searches the parent for ten ids in a fixed order. If every id resolves, the
 * views and the searched root go into one immutable holder. Otherwise the first missing id is
 * reported by resource name in a NullPointerException. Callers then reach the views through the
 * public final fields and reach the parent through getRoot.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * 添加设备布局
 */
public final class IncludeToAddDeviceBinding implements ViewBinding {
  /**
   * Holds the view that bind searched. When the binding is built through inflate, this is the
   * caller's parent rather than a view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutAddDevice;

  @NonNull
  public final LinearLayout layoutEmptyDevice;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddDevice2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFastGuide;

  @NonNull
  public final TextView tvScanQrcode;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already found every view before calling
   * this.
   */
  private IncludeToAddDeviceBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout layoutAddDevice,
      @NonNull LinearLayout layoutEmptyDevice, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAddDevice2, @NonNull TextView tvDes, @NonNull TextView tvFastGuide,
      @NonNull TextView tvScanQrcode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
    this.layoutAddDevice = layoutAddDevice;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvAddDevice2 = tvAddDevice2;
    this.tvDes = tvDes;
    this.tvFastGuide = tvFastGuide;
    this.tvScanQrcode = tvScanQrcode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate puts the layout's views into it and hands that same
    // parent to bind. With no parent there would be nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it. The returned
    // view is ignored, so bind looks the ids up among all of parent's descendants.
    inflater.inflate(R.layout.include_to_add_device, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeToAddDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the failing lookup, and control
    // falls through to the throw below. Reaching the return means all ten views resolved. For
    // example, if tvDes is absent, the first six lookups succeed, id holds R.id.tvDes, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutAddDevice;
      RelativeLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      LinearLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvAddDevice2;
      TextView tvAddDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fast_guide;
      TextView tvFastGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGuide == null) {
        break missingId;
      }

      id = R.id.tvScanQrcode;
      TextView tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new IncludeToAddDeviceBinding(rootView, ivAdd, ivEmpty, layoutAddDevice,
          layoutEmptyDevice, tvAddDevice, tvAddDevice2, tvDes, tvFastGuide, tvScanQrcode, tvTips);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

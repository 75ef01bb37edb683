/*
 * Binds the scan-camera item layout, rooted in a RelativeLayout, to eight child views held in
 * final fields: four TextViews, two LinearLayouts, a SimpleDraweeView and an ImageView. inflate
 * builds the views from the layout resource and passes the root to bind. bind checks the eight ids
 * in sequence and constructs the binding only when every one resolves to a view. A missing id
 * stops the sequence and leads to a NullPointerException carrying that id's resource name. No
 * partially filled binding can be obtained, and the root stays reachable only through getRoot().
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemnScanCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name is kept as it appears in the layout id add_cameraclick, so it must change together
   * with that id.
   */
  @NonNull
  public final TextView addCameraclick;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final SimpleDraweeView deviceImg;

  @NonNull
  public final TextView itemTopLine;

  @NonNull
  public final ImageView ivEditDeviceName;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView scanCameraName;

  @NonNull
  public final TextView scanCameraType;

  /**
   * Private, so callers go through bind, which guarantees none of these arguments is null; the
   * constructor only stores them.
   */
  private ItemnScanCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCameraclick, @NonNull LinearLayout cameraLayout,
      @NonNull SimpleDraweeView deviceImg, @NonNull TextView itemTopLine,
      @NonNull ImageView ivEditDeviceName, @NonNull LinearLayout operationLayout,
      @NonNull TextView scanCameraName, @NonNull TextView scanCameraType) {
    this.rootView = rootView;
    this.addCameraclick = addCameraclick;
    this.cameraLayout = cameraLayout;
    this.deviceImg = deviceImg;
    this.itemTopLine = itemTopLine;
    this.ivEditDeviceName = ivEditDeviceName;
    this.operationLayout = operationLayout;
    this.scanCameraName = scanCameraName;
    this.scanCameraType = scanCameraType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemnScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemnScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below attaches only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemn_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemnScanCameraBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // Each step records the id before looking it up, so after a failure id holds exactly the
      // view that was absent. Because the order is fixed, a layout missing both add_cameraclick
      // and scan_camera_type reports only add_cameraclick.
      id = R.id.add_cameraclick;
      TextView addCameraclick = ViewBindings.findChildViewById(rootView, id);
      if (addCameraclick == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.device_img;
      SimpleDraweeView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      TextView itemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLine == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_name;
      ImageView ivEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDeviceName == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.scan_camera_name;
      TextView scanCameraName = ViewBindings.findChildViewById(rootView, id);
      if (scanCameraName == null) {
        break missingId;
      }

      id = R.id.scan_camera_type;
      TextView scanCameraType = ViewBindings.findChildViewById(rootView, id);
      if (scanCameraType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemnScanCameraBinding((RelativeLayout) rootView, addCameraclick, cameraLayout,
          deviceImg, itemTopLine, ivEditDeviceName, operationLayout, scanCameraName,
          scanCameraType);
    }
    // Converts the failed numeric id into its resource name so the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven named children of item_scan_nvr, a LinearLayout row. They are
 * the add-camera TextView, two LinearLayout groups, a Fresco SimpleDraweeView image, TextViews for
 * name and type, and a top-line ImageView. Callers use either inflate overload or pass an existing
 * row to bind. bind looks up each ID in the order the fields are declared and throws on the first
 * missing one, naming its resource.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemScanNvrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCameraclick;

  @NonNull
  public final LinearLayout cameraLayout;

  /**
   * The field is typed as SimpleDraweeView, so the layout must declare that class for device_img.
   * A plain ImageView there passes the null check but fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView deviceImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView scanCameraName;

  @NonNull
  public final TextView scanCameraType;

  @NonNull
  public final ImageView topLine;

  private ItemScanNvrBinding(@NonNull LinearLayout rootView, @NonNull TextView addCameraclick,
      @NonNull LinearLayout cameraLayout, @NonNull SimpleDraweeView deviceImg,
      @NonNull LinearLayout operationLayout, @NonNull TextView scanCameraName,
      @NonNull TextView scanCameraType, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.addCameraclick = addCameraclick;
    this.cameraLayout = cameraLayout;
    this.deviceImg = deviceImg;
    this.operationLayout = operationLayout;
    this.scanCameraName = scanCameraName;
    this.scanCameraType = scanCameraType;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanNvrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the row is bound and
    // returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanNvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root pick up layout params for that container. Attach stays false
    // because attach true would return the parent, and bind needs the row root.
    View root = inflater.inflate(R.layout.item_scan_nvr, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanNvrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.add_cameraclick;
      TextView addCameraclick = rootView.findViewById(id);
      if (addCameraclick == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.device_img;
      // The assignment casts the found view to SimpleDraweeView, so a wrong view type at this ID
      // throws rather than breaking to the missing-view report.
      SimpleDraweeView deviceImg = rootView.findViewById(id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.scan_camera_name;
      TextView scanCameraName = rootView.findViewById(id);
      if (scanCameraName == null) {
        break missingId;
      }

      id = R.id.scan_camera_type;
      TextView scanCameraType = rootView.findViewById(id);
      if (scanCameraType == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Every child was found by this point. The root itself must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemScanNvrBinding((LinearLayout) rootView, addCameraclick, cameraLayout,
          deviceImg, operationLayout, scanCameraName, scanCameraType, topLine);
    }
    // This is reached only by break, so id names the first lookup that returned null;
    // getResourceName gives its readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

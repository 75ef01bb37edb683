/*
 * Gives typed access to the views of the item_add_camera layout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds the seven child views by id and
 * hands them, with the root, to the private constructor, so bind is the only path to an instance.
 * The fields are final references into that one inflated tree, and getRoot returns the same root
 * that bind received.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemAddCameraBinding implements ViewBinding {
  /**
   * The view given to bind, held as a RelativeLayout because bind casts it; a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCameraclick;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final SimpleDraweeView deviceImg;

  @NonNull
  public final TextView scanCameraName;

  @NonNull
  public final TextView scanCameraType;

  @NonNull
  public final ImageView topLine;

  private ItemAddCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCameraclick,
      @NonNull ImageView bottomLine, @NonNull RelativeLayout cameraLayout,
      @NonNull SimpleDraweeView deviceImg, @NonNull TextView scanCameraName,
      @NonNull TextView scanCameraType, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.addCameraclick = addCameraclick;
    this.bottomLine = bottomLine;
    this.cameraLayout = cameraLayout;
    this.deviceImg = deviceImg;
    this.scanCameraName = scanCameraName;
    this.scanCameraType = scanCameraType;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // stays false here and is done below instead.
    View root = inflater.inflate(R.layout.item_add_camera, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the first one here is the one
      // reported.
      id = R.id.add_cameraclick;
      TextView addCameraclick = rootView.findViewById(id);
      if (addCameraclick == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.device_img;
      SimpleDraweeView deviceImg = rootView.findViewById(id);
      if (deviceImg == null) {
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

      // Reached only after all seven lookups return non-null views.
      return new ItemAddCameraBinding((RelativeLayout) rootView, addCameraclick, bottomLine,
          cameraLayout, deviceImg, scanCameraName, scanCameraType, topLine);
    }
    // getResourceName turns the int id into its full resource name; for example, if the first four
    // views are found but scan_camera_name is absent, id still holds R.id.scan_camera_name and the
    // message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

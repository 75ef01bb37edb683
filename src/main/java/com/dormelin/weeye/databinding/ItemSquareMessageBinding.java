/*
 * Gives typed access to seven child views of the item_square_message layout. inflate builds the
 * tree from that layout and calls bind, which resolves each id in a fixed order and throws on the
 * first one missing. Otherwise bind passes all of them, with the RelativeLayout root, to the
 * private constructor. The fields are final references into that one tree, and getRoot returns the
 * root bind was given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemSquareMessageBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout because bind casts the root; a layout whose root is of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deviceInfoLayout;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final SimpleDraweeView deviceTypeImg;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView txtName;

  private ItemSquareMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deviceInfoLayout, @NonNull LinearLayout deviceLayout,
      @NonNull SimpleDraweeView deviceTypeImg, @NonNull SimpleDraweeView preview,
      @NonNull ImageView selectImg, @NonNull RelativeLayout selectLayout,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceLayout = deviceLayout;
    this.deviceTypeImg = deviceTypeImg;
    this.preview = preview;
    this.selectImg = selectImg;
    this.selectLayout = selectLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root; the false argument leaves
    // attaching to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_square_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break id names the view that was
      // not found.
      id = R.id.device_info_layout;
      RelativeLayout deviceInfoLayout = rootView.findViewById(id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = rootView.findViewById(id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_type_img;
      SimpleDraweeView deviceTypeImg = rootView.findViewById(id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      // Has the same SimpleDraweeView type as deviceTypeImg, so only the id tells the two apart;
      // swapping their ids would swap the fields without any error.
      id = R.id.preview;
      SimpleDraweeView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSquareMessageBinding((RelativeLayout) rootView, deviceInfoLayout, deviceLayout,
          deviceTypeImg, preview, selectImg, selectLayout, txtName);
    }
    // For example, if the first five views resolve and select_layout does not, id is
    // R.id.select_layout and getResourceName puts its full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

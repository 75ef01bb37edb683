/*
 * Binds item_add_device_product, a LinearLayout root holding a name TextView, a RelativeLayout and
 * a selection view, to typed fields. inflate builds the tree and passes it to bind. bind resolves
 * the three children by id and returns a binding only when all exist; otherwise it throws an
 * exception naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemAddDeviceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceProductName;

  @NonNull
  public final RelativeLayout addDeviceProductParentLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View addDeviceProductSelectImg;

  private ItemAddDeviceProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceProductName,
      @NonNull RelativeLayout addDeviceProductParentLayout,
      @NonNull View addDeviceProductSelectImg) {
    this.rootView = rootView;
    this.addDeviceProductName = addDeviceProductName;
    this.addDeviceProductParentLayout = addDeviceProductParentLayout;
    this.addDeviceProductSelectImg = addDeviceProductSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_device_product, parent, false);
    // Added manually after inflation so bind receives the inflated LinearLayout rather than
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, then parent layout, then select image. The first null breaks out with id
    // holding that view's id, which the lines after the block turn into a resource name.
    missingId: {
      id = R.id.add_device_product_name;
      TextView addDeviceProductName = rootView.findViewById(id);
      if (addDeviceProductName == null) {
        break missingId;
      }

      id = R.id.add_device_product_parent_layout;
      RelativeLayout addDeviceProductParentLayout = rootView.findViewById(id);
      if (addDeviceProductParentLayout == null) {
        break missingId;
      }

      id = R.id.add_device_product_select_img;
      // As a plain View, this lookup cannot fail on type, unlike the two above, which throw
      // ClassCastException if the class does not match.
      View addDeviceProductSelectImg = rootView.findViewById(id);
      if (addDeviceProductSelectImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAddDeviceProductBinding((LinearLayout) rootView, addDeviceProductName,
          addDeviceProductParentLayout, addDeviceProductSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

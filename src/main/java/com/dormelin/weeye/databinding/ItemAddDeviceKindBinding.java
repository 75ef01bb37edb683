/*
 * Binds item_add_device_kind, a RelativeLayout root holding a SimpleDraweeView, a RelativeLayout,
 * the LinearLayout layoutzz and a TextView. inflate creates the tree and delegates to bind. bind
 * resolves the four children by id in order and builds the binding only when all are found;
 * otherwise it throws an exception naming the missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemAddDeviceKindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageProduct;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout layoutzz;

  @NonNull
  public final TextView textProduct;

  private ItemAddDeviceKindBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageProduct, @NonNull RelativeLayout layoutItem,
      @NonNull LinearLayout layoutzz, @NonNull TextView textProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.layoutItem = layoutItem;
    this.layoutzz = layoutzz;
    this.textProduct = textProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_device_kind, parent, false);
    // Attached manually so the value given to bind is the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceKindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if layoutzz is absent,
    // imageProduct and layoutItem are found and the message names layoutzz.
    missingId: {
      id = R.id.image_product;
      // SimpleDraweeView is Fresco's image view. The view with id image_product must be of that
      // class, or the assignment throws ClassCastException.
      SimpleDraweeView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutzz;
      LinearLayout layoutzz = rootView.findViewById(id);
      if (layoutzz == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = rootView.findViewById(id);
      if (textProduct == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ItemAddDeviceKindBinding((RelativeLayout) rootView, imageProduct, layoutItem,
          layoutzz, textProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

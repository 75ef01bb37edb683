/*
 * Binds item_add_gateway_kind, a RelativeLayout root holding a SimpleDraweeView, a RelativeLayout,
 * the LinearLayout layoutzz and a TextView. It uses the same four ids as ItemAddDeviceKindBinding.
 * The ids are shared, but each binding searches only the tree it inflates or is given. bind finds
 * all four children before constructing; otherwise it throws an exception naming the missing id.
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

public final class ItemAddGatewayKindBinding implements ViewBinding {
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

  private ItemAddGatewayKindBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAddGatewayKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGatewayKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_gateway_kind, parent, false);
    // Attached by hand so bind still works on the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGatewayKindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. If text_product is absent, for example, the
    // three earlier views are found and the exception names text_product.
    missingId: {
      id = R.id.image_product;
      // Fresco's SimpleDraweeView: a view with id image_product of another class fails here with
      // ClassCastException, not with the missing-id exception.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemAddGatewayKindBinding((RelativeLayout) rootView, imageProduct, layoutItem,
          layoutzz, textProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

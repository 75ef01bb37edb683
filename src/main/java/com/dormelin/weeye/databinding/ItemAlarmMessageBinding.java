/*
 * Binds the item_alarm_message layout, whose root is a CardView from the customcardview library.
 * Under it are an ImageView, a LinearLayout, a RoundRectLayout, a Fresco SimpleDraweeView and
 * three TextViews. Both inflate overloads hand the new root to bind, which resolves all seven
 * children by id. The private constructor runs only if none is missing, so every field of a
 * binding is non-null. Any absent id ends in an exception naming it; a view of the wrong class
 * under an id throws ClassCastException.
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundRectLayout;
import com.dormelin.weeye.R;

public final class ItemAlarmMessageBinding implements ViewBinding {
  /**
   * Typed as the library CardView rather than an androidx one, so getRoot returns that class and
   * callers need no cast to use its methods.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlertDot;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RoundRectLayout layoutRound;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnNum;

  /**
   * Private, so only bind creates instances, after null-checking every argument.
   */
  private ItemAlarmMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivAlertDot,
      @NonNull LinearLayout layoutItem, @NonNull RoundRectLayout layoutRound,
      @NonNull SimpleDraweeView sdvDeviceIcon, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSnNum) {
    this.rootView = rootView;
    this.ivAlertDot = ivAlertDot;
    this.layoutItem = layoutItem;
    this.layoutRound = layoutRound;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvSnNum = tvSnNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes take no effect until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the CardView root itself; a true attachToRoot here
    // would return parent instead, and bind's root cast would fail.
    View root = inflater.inflate(R.layout.item_alarm_message, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmMessageBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order; the first null skips the rest, e.g. a layout without
    // tv_delete exits with id = R.id.tv_delete, even if tv_device_name is missing too.
    missingId: {
      id = R.id.iv_alert_dot;
      ImageView ivAlertDot = rootView.findViewById(id);
      if (ivAlertDot == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_round;
      // RoundRectLayout is taken from com.fenrofen.base, so the layout must use that class under
      // layout_round or this assignment throws ClassCastException.
      RoundRectLayout layoutRound = rootView.findViewById(id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      SimpleDraweeView sdvDeviceIcon = rootView.findViewById(id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_sn_num;
      TextView tvSnNum = rootView.findViewById(id);
      if (tvSnNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be this library CardView; an androidx
      // CardView or any other root throws ClassCastException.
      return new ItemAlarmMessageBinding((CardView) rootView, ivAlertDot, layoutItem, layoutRound,
          sdvDeviceIcon, tvDelete, tvDeviceName, tvSnNum);
    }
    // Reached only after a break; the resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

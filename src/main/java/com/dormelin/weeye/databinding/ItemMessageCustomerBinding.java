/*
 * Binds the item_message_customer layout, whose root is a LinearLayout, to typed fields for its
 * texts, images and inner layout. inflate builds the tree and passes the root to bind. bind
 * resolves six ids in order and casts the root last, either returning the binding or throwing with
 * the name of the first missing id. Every field is final and non-null once construction completes.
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

/**
 * Every public field comes from an id lookup; the root is reached only through getRoot, which
 * returns it as a LinearLayout.
 */
public final class ItemMessageCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView ivCustomerDot;

  /**
   * If the root itself has the layout_item id, findViewById returns the root, and this field
   * equals getRoot; otherwise it is a descendant.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView msgTime;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final TextView tvMsgDesc;

  /**
   * Only bind calls this, after all six lookups succeed, so no argument is null.
   */
  private ItemMessageCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerName, @NonNull ImageView ivCustomerDot,
      @NonNull LinearLayout layoutItem, @NonNull TextView msgTime,
      @NonNull SimpleDraweeView sdvDeviceIcon, @NonNull TextView tvMsgDesc) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.ivCustomerDot = ivCustomerDot;
    this.layoutItem = layoutItem;
    this.msgTime = msgTime;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvMsgDesc = tvMsgDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static ItemMessageCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout root instead of parent, and a
    // non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_message_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A break leaves this block with id still set to the failing lookup; on success the block
    // returns.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.iv_customer_dot;
      ImageView ivCustomerDot = rootView.findViewById(id);
      if (ivCustomerDot == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      // A view of another class under this id throws ClassCastException on assignment, before the
      // null check runs.
      SimpleDraweeView sdvDeviceIcon = rootView.findViewById(id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      TextView tvMsgDesc = rootView.findViewById(id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a root that is not a
      // LinearLayout.
      return new ItemMessageCustomerBinding((LinearLayout) rootView, customerName, ivCustomerDot,
          layoutItem, msgTime, sdvDeviceIcon, tvMsgDesc);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_friend_device layout, whose root is a LinearLayout, to three child views. The
 * inflate methods create the root detached and may add it to a parent. Both then call bind, which
 * checks each child in order and builds the binding only if all three are present.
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

public final class ItemFriendDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView sdvHeadIcon;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private ItemFriendDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull SimpleDraweeView sdvHeadIcon, @NonNull TextView tvUserAccount) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.sdvHeadIcon = sdvHeadIcon;
    this.tvUserAccount = tvUserAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.item_friend_device, parent, false);
    // Attaching happens only after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // Order decides the reported id: if iv_share and tv_user_account are both missing, the
      // exception names iv_share.
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.sdv_head_icon;
      SimpleDraweeView sdvHeadIcon = rootView.findViewById(id);
      if (sdvHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = rootView.findViewById(id);
      if (tvUserAccount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemFriendDeviceBinding((LinearLayout) rootView, ivShare, sdvHeadIcon,
          tvUserAccount);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

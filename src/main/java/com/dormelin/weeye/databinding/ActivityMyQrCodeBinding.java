/*
 * Holds typed references to the LinearLayout root and five required child views of
 * R.layout.activity_my_qr_code. Both inflate overloads lead into bind, which either finds all five
 * by ID or throws, so every instance is fully populated.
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

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyQrCode;

  /**
   * nickname_layout, tv_account and tv_nickname are the same app-wide R.id constants that
   * ActivityMyInformationBinding uses. No clash arises because each bind searches only its own
   * root's subtree.
   */
  @NonNull
  public final LinearLayout nicknameLayout;

  /**
   * Its ID is simple_drawee_view_head, which is a different R.id constant from the
   * simple_draweeview_head that ActivityMyInformationBinding looks up.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeViewHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyQrCode,
      @NonNull LinearLayout nicknameLayout, @NonNull SimpleDraweeView simpleDraweeViewHead,
      @NonNull TextView tvAccount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivMyQrCode = ivMyQrCode;
    this.nicknameLayout = nicknameLayout;
    this.simpleDraweeViewHead = simpleDraweeViewHead;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root for bind. A given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_my_qr_code;
      ImageView ivMyQrCode = rootView.findViewById(id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.simple_drawee_view_head;
      SimpleDraweeView simpleDraweeViewHead = rootView.findViewById(id);
      if (simpleDraweeViewHead == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ActivityMyQrCodeBinding((LinearLayout) rootView, ivMyQrCode, nicknameLayout,
          simpleDraweeViewHead, tvAccount, tvNickname);
    }
    // Example: if the image, the nickname row and the head view were found but tv_account was not,
    // id is R.id.tv_account and the message ends with id/tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

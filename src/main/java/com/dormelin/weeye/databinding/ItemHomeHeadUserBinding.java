/*
 * Binds the item_home_head_user layout, whose root is a LinearLayout, to six child views. The
 * inflate methods create the root detached and optionally attach it to a parent before calling
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first missing id. Once every child is found, the private constructor stores them in final
 * fields.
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

public final class ItemHomeHeadUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadCheck;

  @NonNull
  public final ImageView imgNameCheck;

  @NonNull
  public final RelativeLayout layoutHeadView;

  @NonNull
  public final RelativeLayout layoutUserAccount;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final SimpleDraweeView toolbarHeadPortrait;

  /**
   * Private so instances come only from bind, after every argument has been checked as non-null.
   */
  private ItemHomeHeadUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeadCheck,
      @NonNull ImageView imgNameCheck, @NonNull RelativeLayout layoutHeadView,
      @NonNull RelativeLayout layoutUserAccount, @NonNull TextView textUserName,
      @NonNull SimpleDraweeView toolbarHeadPortrait) {
    this.rootView = rootView;
    this.imgHeadCheck = imgHeadCheck;
    this.imgNameCheck = imgNameCheck;
    this.layoutHeadView = layoutHeadView;
    this.layoutUserAccount = layoutUserAccount;
    this.textUserName = textUserName;
    this.toolbarHeadPortrait = toolbarHeadPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself instead of the parent, which the
    // lookups and cast in bind rely on.
    View root = inflater.inflate(R.layout.item_home_head_user, parent, false);
    // Attaching is done by hand and requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // img_head_check is checked first, so if it is missing it is reported even when later ids
      // are absent too. For example, with img_head_check and text_user_name both gone, the error
      // names img_head_check.
      id = R.id.img_head_check;
      ImageView imgHeadCheck = rootView.findViewById(id);
      if (imgHeadCheck == null) {
        break missingId;
      }

      id = R.id.img_name_check;
      ImageView imgNameCheck = rootView.findViewById(id);
      if (imgNameCheck == null) {
        break missingId;
      }

      id = R.id.layout_head_view;
      RelativeLayout layoutHeadView = rootView.findViewById(id);
      if (layoutHeadView == null) {
        break missingId;
      }

      id = R.id.layout_user_account;
      RelativeLayout layoutUserAccount = rootView.findViewById(id);
      if (layoutUserAccount == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      // toolbar_head_portrait is checked last, so it is reported only when all five earlier
      // lookups succeeded.
      id = R.id.toolbar_head_portrait;
      SimpleDraweeView toolbarHeadPortrait = rootView.findViewById(id);
      if (toolbarHeadPortrait == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemHomeHeadUserBinding((LinearLayout) rootView, imgHeadCheck, imgNameCheck,
          layoutHeadView, layoutUserAccount, textUserName, toolbarHeadPortrait);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

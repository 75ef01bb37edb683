/*
 * Binds one layout with a ConstraintLayout root to two image views and three text views. The
 * inflate overloads inflate the layout and hand it to bind. bind checks the five ids in a fixed
 * order and either builds the object through the private constructor or throws, naming the first
 * id that was not found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMemberAccount;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvMemberName;

  /**
   * The constructor is private, so bind is the single entry point, and it passes only views it has
   * checked for null.
   */
  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull TextView tvMemberAccount,
      @NonNull TextView tvMemberDes, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvMemberAccount = tvMemberAccount;
    this.tvMemberDes = tvMemberDes;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows ViewBinding's View return type, so
   * no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so parent only provides LayoutParams; this method
   * attaches it with addView if asked. A true attachToParent with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported.
    int id;
    // Lookups run in the order ivArrow, ivAvatar, tvMemberAccount, tvMemberDes, tvMemberName. If
    // two are missing, only the earlier one is reported.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMemberAccount;
      TextView tvMemberAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAccount == null) {
        break missingId;
      }

      id = R.id.tvMemberDes;
      TextView tvMemberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ItemMemberBinding((ConstraintLayout) rootView, ivArrow, ivAvatar, tvMemberAccount,
          tvMemberDes, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

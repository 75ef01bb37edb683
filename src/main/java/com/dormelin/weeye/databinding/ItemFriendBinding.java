/*
 * Binds the item_friend layout, whose root is a RelativeLayout, to seven typed child fields. Both
 * inflate methods inflate the layout detached and may then attach it to a parent. Either way they
 * finish in bind, which looks up every child by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, or else builds the binding through the
 * private constructor.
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

public final class ItemFriendBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other item bindings,
   * so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumFriend;

  @NonNull
  public final LinearLayout friendsLayout;

  @NonNull
  public final SimpleDraweeView headIcon;

  /**
   * Declared as a TextView despite its iv prefix; bind looks it up with that type, and the
   * constructor expects a TextView.
   */
  @NonNull
  public final TextView ivIsStar;

  @NonNull
  public final TextView nickNameFriend;

  @NonNull
  public final ImageView rightArrowsImgId;

  @NonNull
  public final ImageView selectAllImgId;

  /**
   * Only bind calls this constructor, so every reference it receives has already been checked as
   * non-null.
   */
  private ItemFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountNumFriend,
      @NonNull LinearLayout friendsLayout, @NonNull SimpleDraweeView headIcon,
      @NonNull TextView ivIsStar, @NonNull TextView nickNameFriend,
      @NonNull ImageView rightArrowsImgId, @NonNull ImageView selectAllImgId) {
    this.rootView = rootView;
    this.accountNumFriend = accountNumFriend;
    this.friendsLayout = friendsLayout;
    this.headIcon = headIcon;
    this.ivIsStar = ivIsStar;
    this.nickNameFriend = nickNameFriend;
    this.rightArrowsImgId = rightArrowsImgId;
    this.selectAllImgId = selectAllImgId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs for its lookups
    // and cast; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // accountNumFriend is looked up first, so if it is missing, its id is reported even when
      // later ids are also absent.
      id = R.id.accountNumFriend;
      TextView accountNumFriend = rootView.findViewById(id);
      if (accountNumFriend == null) {
        break missingId;
      }

      id = R.id.friends_layout;
      LinearLayout friendsLayout = rootView.findViewById(id);
      if (friendsLayout == null) {
        break missingId;
      }

      id = R.id.head_icon;
      SimpleDraweeView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ivIsStar;
      TextView ivIsStar = rootView.findViewById(id);
      if (ivIsStar == null) {
        break missingId;
      }

      id = R.id.nickNameFriend;
      TextView nickNameFriend = rootView.findViewById(id);
      if (nickNameFriend == null) {
        break missingId;
      }

      id = R.id.rightArrowsImgId;
      ImageView rightArrowsImgId = rootView.findViewById(id);
      if (rightArrowsImgId == null) {
        break missingId;
      }

      id = R.id.selectAllImgId;
      ImageView selectAllImgId = rootView.findViewById(id);
      if (selectAllImgId == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout; a different root type fails
      // here with a ClassCastException.
      return new ItemFriendBinding((RelativeLayout) rootView, accountNumFriend, friendsLayout,
          headIcon, ivIsStar, nickNameFriend, rightArrowsImgId, selectAllImgId);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

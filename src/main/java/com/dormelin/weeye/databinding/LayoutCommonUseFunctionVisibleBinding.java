/*
 * Binds the views of the layout_common_use_function_visible layout to typed fields. Both inflate
 * overloads build the tree and pass its root to bind, which finds each required child id in turn
 * and builds the binding only when every one is present. It has the same child views as the gone
 * variant, plus layoutUsedFunctions, which is the root view itself and not a child. Any missing id
 * makes bind throw, so an instance never holds a null view.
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

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class LayoutCommonUseFunctionVisibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the other child fields are assigned once, in the private constructor, and only
   * bind calls that constructor.
   */
  @NonNull
  public final ConstraintLayout albumLayout;

  @NonNull
  public final ConstraintLayout albumShareLayout;

  @NonNull
  public final SwitchButton btPreviewSwitch;

  @NonNull
  public final ImageView ivLockAlbum;

  @NonNull
  public final ImageView ivLockShareAlbum;

  @NonNull
  public final ImageView ivUserManage;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast and not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutUsedFunctions;

  @NonNull
  public final ConstraintLayout previewSwitchLayout;

  @NonNull
  public final TextView tvCommonlyUsedFunctions;

  @NonNull
  public final TextView tvLockAlbum;

  @NonNull
  public final TextView tvLockShareAlbum;

  @NonNull
  public final TextView tvPreviewSwitch;

  @NonNull
  public final TextView tvUserManage;

  @NonNull
  public final ConstraintLayout userManageLayout;

  private LayoutCommonUseFunctionVisibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumLayout, @NonNull ConstraintLayout albumShareLayout,
      @NonNull SwitchButton btPreviewSwitch, @NonNull ImageView ivLockAlbum,
      @NonNull ImageView ivLockShareAlbum, @NonNull ImageView ivUserManage,
      @NonNull ConstraintLayout layoutUsedFunctions, @NonNull ConstraintLayout previewSwitchLayout,
      @NonNull TextView tvCommonlyUsedFunctions, @NonNull TextView tvLockAlbum,
      @NonNull TextView tvLockShareAlbum, @NonNull TextView tvPreviewSwitch,
      @NonNull TextView tvUserManage, @NonNull ConstraintLayout userManageLayout) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.albumShareLayout = albumShareLayout;
    this.btPreviewSwitch = btPreviewSwitch;
    this.ivLockAlbum = ivLockAlbum;
    this.ivLockShareAlbum = ivLockShareAlbum;
    this.ivUserManage = ivUserManage;
    this.layoutUsedFunctions = layoutUsedFunctions;
    this.previewSwitchLayout = previewSwitchLayout;
    this.tvCommonlyUsedFunctions = tvCommonlyUsedFunctions;
    this.tvLockAlbum = tvLockAlbum;
    this.tvLockShareAlbum = tvLockShareAlbum;
    this.tvPreviewSwitch = tvPreviewSwitch;
    this.tvUserManage = tvUserManage;
    this.userManageLayout = userManageLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonUseFunctionVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes from the XML get no
    // layout params, and the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonUseFunctionVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the parent only supplies layout params, and adding is
    // done below.
    View root = inflater.inflate(R.layout.layout_common_use_function_visible, parent, false);
    // Callers that pass true must also pass a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Children are checked in alphabetical order of id name, so with several ids missing, the
   * message names the first in that order.
   */
  @NonNull
  public static LayoutCommonUseFunctionVisibleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.album_layout;
      // findChildViewById looks only beneath rootView, so it cannot return the root itself, and it
      // returns null when the id is absent.
      ConstraintLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_share_layout;
      ConstraintLayout albumShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumShareLayout == null) {
        break missingId;
      }

      id = R.id.bt_preview_switch;
      SwitchButton btPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.iv_lock_album;
      ImageView ivLockAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAlbum == null) {
        break missingId;
      }

      id = R.id.iv_lock_share_album;
      ImageView ivLockShareAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivLockShareAlbum == null) {
        break missingId;
      }

      id = R.id.iv_user_manage;
      ImageView ivUserManage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserManage == null) {
        break missingId;
      }

      // The root is cast here, between the iv_user_manage and preview_switch_layout lookups. If
      // the root is not a ConstraintLayout and the first six children exist, this line throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout layoutUsedFunctions = (ConstraintLayout) rootView;

      id = R.id.preview_switch_layout;
      ConstraintLayout previewSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tv_commonly_used_functions;
      TextView tvCommonlyUsedFunctions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyUsedFunctions == null) {
        break missingId;
      }

      id = R.id.tv_lock_album;
      TextView tvLockAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAlbum == null) {
        break missingId;
      }

      id = R.id.tv_lock_share_album;
      TextView tvLockShareAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockShareAlbum == null) {
        break missingId;
      }

      id = R.id.tv_preview_switch;
      TextView tvPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.tv_user_manage;
      TextView tvUserManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManage == null) {
        break missingId;
      }

      id = R.id.user_manage_layout;
      ConstraintLayout userManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userManageLayout == null) {
        break missingId;
      }

      // Casts the same root again for the rootView field, so getRoot and layoutUsedFunctions
      // return one object.
      return new LayoutCommonUseFunctionVisibleBinding((ConstraintLayout) rootView, albumLayout,
          albumShareLayout, btPreviewSwitch, ivLockAlbum, ivLockShareAlbum, ivUserManage,
          layoutUsedFunctions, previewSwitchLayout, tvCommonlyUsedFunctions, tvLockAlbum,
          tvLockShareAlbum, tvPreviewSwitch, tvUserManage, userManageLayout);
    }
    // id still holds the lookup that broke out; getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

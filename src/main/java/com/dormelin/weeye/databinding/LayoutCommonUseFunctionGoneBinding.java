/*
 * Binds the views of the layout_common_use_function_gone layout to typed fields, so callers get
 * each child view without their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds thirteen child ids one after another and calls the private
 * constructor only when all of them are present. A binding therefore always holds a full set of
 * non-null views; if a layout lacks any of the ids, bind throws instead of returning part of a
 * binding.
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

public final class LayoutCommonUseFunctionGoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutCommonUseFunctionGoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumLayout, @NonNull ConstraintLayout albumShareLayout,
      @NonNull SwitchButton btPreviewSwitch, @NonNull ImageView ivLockAlbum,
      @NonNull ImageView ivLockShareAlbum, @NonNull ImageView ivUserManage,
      @NonNull ConstraintLayout previewSwitchLayout, @NonNull TextView tvCommonlyUsedFunctions,
      @NonNull TextView tvLockAlbum, @NonNull TextView tvLockShareAlbum,
      @NonNull TextView tvPreviewSwitch, @NonNull TextView tvUserManage,
      @NonNull ConstraintLayout userManageLayout) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.albumShareLayout = albumShareLayout;
    this.btPreviewSwitch = btPreviewSwitch;
    this.ivLockAlbum = ivLockAlbum;
    this.ivLockShareAlbum = ivLockShareAlbum;
    this.ivUserManage = ivUserManage;
    this.previewSwitchLayout = previewSwitchLayout;
    this.tvCommonlyUsedFunctions = tvCommonlyUsedFunctions;
    this.tvLockAlbum = tvLockAlbum;
    this.tvLockShareAlbum = tvLockShareAlbum;
    this.tvPreviewSwitch = tvPreviewSwitch;
    this.tvUserManage = tvUserManage;
    this.userManageLayout = userManageLayout;
  }

  /**
   * The narrower ConstraintLayout return type lets callers use layout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonUseFunctionGoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have nothing to build layout params from,
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonUseFunctionGoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent turn the XML root's
    // attributes into layout params, while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.layout_common_use_function_gone, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name. When several ids are absent, the error names the
   * first one in that order, so album_layout is reported before user_manage_layout.
   */
  @NonNull
  public static LayoutCommonUseFunctionGoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.album_layout;
      // findChildViewById searches beneath rootView and returns null if no view there has the id.
      // A view of another type under that id fails with ClassCastException on assignment.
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

      // The root is cast only after all thirteen lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new LayoutCommonUseFunctionGoneBinding((ConstraintLayout) rootView, albumLayout,
          albumShareLayout, btPreviewSwitch, ivLockAlbum, ivLockShareAlbum, ivUserManage,
          previewSwitchLayout, tvCommonlyUsedFunctions, tvLockAlbum, tvLockShareAlbum,
          tvPreviewSwitch, tvUserManage, userManageLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. For a missing
    // tv_lock_album, getResourceName gives the package:id/tv_lock_album form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

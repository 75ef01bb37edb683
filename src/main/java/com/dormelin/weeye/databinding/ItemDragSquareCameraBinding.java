/*
 * Binds the views of the item_drag_square_camera layout to typed fields so callers can reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method
 * or pass an already-inflated view to bind. Both paths end in bind, which looks up each required
 * child by id. It throws on the first child it cannot find; otherwise it passes them all to the
 * private constructor. The result holds only final references, fixed at the moment of binding.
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
import com.fenrofen.base.view.widget.SwipeLayout;
import com.dormelin.weeye.R;

/**
 * Holds one reference per required child plus the root LinearLayout. Each field is set once in the
 * constructor and never reassigned.
 */
public final class ItemDragSquareCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView imgSettingChime;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutChime;

  @NonNull
  public final RelativeLayout layoutNvrInfo;

  @NonNull
  public final LinearLayout llCloudMessage;

  @NonNull
  public final SimpleDraweeView nvrImg;

  @NonNull
  public final TextView nvrNickname;

  @NonNull
  public final RelativeLayout rlDeviceInfo;

  @NonNull
  public final SimpleDraweeView sdvChime;

  @NonNull
  public final SimpleDraweeView sdvDeviceImg;

  /**
   * swipeLayout is found by id like the other children, so it is a view inside the root
   * LinearLayout, not the root itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvNameChime;

  @NonNull
  public final TextView tvSn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemDragSquareCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView imgSettingChime, @NonNull ImageView ivCloud, @NonNull ImageView ivMessage,
      @NonNull ImageView ivShare, @NonNull RelativeLayout layoutChime,
      @NonNull RelativeLayout layoutNvrInfo, @NonNull LinearLayout llCloudMessage,
      @NonNull SimpleDraweeView nvrImg, @NonNull TextView nvrNickname,
      @NonNull RelativeLayout rlDeviceInfo, @NonNull SimpleDraweeView sdvChime,
      @NonNull SimpleDraweeView sdvDeviceImg, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvNameChime, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgSettingChime = imgSettingChime;
    this.ivCloud = ivCloud;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.layoutChime = layoutChime;
    this.layoutNvrInfo = layoutNvrInfo;
    this.llCloudMessage = llCloudMessage;
    this.nvrImg = nvrImg;
    this.nvrNickname = nvrNickname;
    this.rlDeviceInfo = rlDeviceInfo;
    this.sdvChime = sdvChime;
    this.sdvDeviceImg = sdvDeviceImg;
    this.swipeLayout = swipeLayout;
    this.tvNameChime = tvNameChime;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemDragSquareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root's layout_
    // attributes, and inflate returns the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_drag_square_camera, parent, false);
    // Attaching is done here by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragSquareCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.delete;
      // findViewById searches rootView and all of its descendants, so a child may be nested at any
      // depth in the layout.
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_setting_chime;
      ImageView imgSettingChime = rootView.findViewById(id);
      if (imgSettingChime == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_chime;
      RelativeLayout layoutChime = rootView.findViewById(id);
      if (layoutChime == null) {
        break missingId;
      }

      id = R.id.layout_nvr_info;
      RelativeLayout layoutNvrInfo = rootView.findViewById(id);
      if (layoutNvrInfo == null) {
        break missingId;
      }

      id = R.id.ll_cloud_message;
      LinearLayout llCloudMessage = rootView.findViewById(id);
      if (llCloudMessage == null) {
        break missingId;
      }

      id = R.id.nvr_img;
      SimpleDraweeView nvrImg = rootView.findViewById(id);
      if (nvrImg == null) {
        break missingId;
      }

      id = R.id.nvr_nickname;
      TextView nvrNickname = rootView.findViewById(id);
      if (nvrNickname == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      RelativeLayout rlDeviceInfo = rootView.findViewById(id);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.sdv_chime;
      SimpleDraweeView sdvChime = rootView.findViewById(id);
      if (sdvChime == null) {
        break missingId;
      }

      id = R.id.sdv_device_img;
      SimpleDraweeView sdvDeviceImg = rootView.findViewById(id);
      if (sdvDeviceImg == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name_chime;
      TextView tvNameChime = rootView.findViewById(id);
      if (tvNameChime == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises a ClassCastException here.
      return new ItemDragSquareCameraBinding((LinearLayout) rootView, delete, imgSettingChime,
          ivCloud, ivMessage, ivShare, layoutChime, layoutNvrInfo, llCloudMessage, nvrImg,
          nvrNickname, rlDeviceInfo, sdvChime, sdvDeviceImg, swipeLayout, tvNameChime, tvSn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

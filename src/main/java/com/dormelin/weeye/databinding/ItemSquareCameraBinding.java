/*
 * Gives typed access to the item_square_camera layout: a RelativeLayout root with 21 children.
 * They are six ImageViews, four Fresco SimpleDraweeViews, four RelativeLayouts, two LinearLayouts,
 * a ProgressBar and four TextViews. Inflation goes from inflate to bind, which resolves every
 * child by id and builds the binding through the private constructor only if none is absent. The
 * binding adds no behaviour of its own: it replaces 21 findViewById calls and casts, and each
 * instance refers to exactly one inflated tree.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemSquareCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCloud;

  @NonNull
  public final ImageView imgBtnState;

  @NonNull
  public final SimpleDraweeView imgDeviceIcon;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgRotateState;

  @NonNull
  public final ImageView imgSettingChime;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutCameraInfo;

  @NonNull
  public final RelativeLayout layoutCameraPreview;

  @NonNull
  public final RelativeLayout layoutChime;

  @NonNull
  public final RelativeLayout layoutNvrInfo;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llCloudMessage;

  /**
   * Declared as a ProgressBar although its name ends in Img; the view with id loading_dialog_img
   * must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar loadingDialogImg;

  @NonNull
  public final SimpleDraweeView nvrImg;

  @NonNull
  public final TextView nvrNickname;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final SimpleDraweeView sdvChime;

  @NonNull
  public final TextView tvNameChime;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnNoImage;

  /**
   * All 22 arguments are positional, and many share a type (six ImageViews, four
   * SimpleDraweeViews, four RelativeLayouts, four TextViews). Reordering either this list or the
   * call in bind still compiles but assigns views to the wrong fields, so keep both in field
   * declaration order.
   */
  private ItemSquareCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCloud,
      @NonNull ImageView imgBtnState, @NonNull SimpleDraweeView imgDeviceIcon,
      @NonNull ImageView imgMessage, @NonNull ImageView imgRotateState,
      @NonNull ImageView imgSettingChime, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutCameraInfo, @NonNull RelativeLayout layoutCameraPreview,
      @NonNull RelativeLayout layoutChime, @NonNull RelativeLayout layoutNvrInfo,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout llCloudMessage,
      @NonNull ProgressBar loadingDialogImg, @NonNull SimpleDraweeView nvrImg,
      @NonNull TextView nvrNickname, @NonNull SimpleDraweeView preview,
      @NonNull SimpleDraweeView sdvChime, @NonNull TextView tvNameChime, @NonNull TextView tvSn,
      @NonNull TextView tvSnNoImage) {
    this.rootView = rootView;
    this.imageCloud = imageCloud;
    this.imgBtnState = imgBtnState;
    this.imgDeviceIcon = imgDeviceIcon;
    this.imgMessage = imgMessage;
    this.imgRotateState = imgRotateState;
    this.imgSettingChime = imgSettingChime;
    this.imgShare = imgShare;
    this.layoutCameraInfo = layoutCameraInfo;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutChime = layoutChime;
    this.layoutNvrInfo = layoutNvrInfo;
    this.layoutStatus = layoutStatus;
    this.llCloudMessage = llCloudMessage;
    this.loadingDialogImg = loadingDialogImg;
    this.nvrImg = nvrImg;
    this.nvrNickname = nvrNickname;
    this.preview = preview;
    this.sdvChime = sdvChime;
    this.tvNameChime = tvNameChime;
    this.tvSn = tvSn;
    this.tvSnNoImage = tvSnNoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not apply the root's layout attributes from the
    // XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent.
    // Attaching is left to the addView call, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_square_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The 21 lookups run in declaration order and the scan stops at the first null. For example,
    // if both layout_chime and tv_sn are absent, the exception names layout_chime, and tv_sn is
    // reported only once layout_chime is restored.
    missingId: {
      id = R.id.image_cloud;
      ImageView imageCloud = rootView.findViewById(id);
      if (imageCloud == null) {
        break missingId;
      }

      // The id is spelled with a capital B (img_Btn_state); Java identifiers are case-sensitive,
      // so the layout must declare exactly this name for R.id.img_Btn_state to exist.
      id = R.id.img_Btn_state;
      ImageView imgBtnState = rootView.findViewById(id);
      if (imgBtnState == null) {
        break missingId;
      }

      id = R.id.img_device_icon;
      SimpleDraweeView imgDeviceIcon = rootView.findViewById(id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_rotate_state;
      ImageView imgRotateState = rootView.findViewById(id);
      if (imgRotateState == null) {
        break missingId;
      }

      id = R.id.img_setting_chime;
      ImageView imgSettingChime = rootView.findViewById(id);
      if (imgSettingChime == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_camera_info;
      RelativeLayout layoutCameraInfo = rootView.findViewById(id);
      if (layoutCameraInfo == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      RelativeLayout layoutCameraPreview = rootView.findViewById(id);
      if (layoutCameraPreview == null) {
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

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_cloud_message;
      LinearLayout llCloudMessage = rootView.findViewById(id);
      if (llCloudMessage == null) {
        break missingId;
      }

      id = R.id.loading_dialog_img;
      // findViewById's generic result is cast to ProgressBar at this assignment, so a view of a
      // different class under this id throws ClassCastException instead of being reported as
      // missing.
      ProgressBar loadingDialogImg = rootView.findViewById(id);
      if (loadingDialogImg == null) {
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

      id = R.id.preview;
      SimpleDraweeView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sdv_chime;
      SimpleDraweeView sdvChime = rootView.findViewById(id);
      if (sdvChime == null) {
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

      id = R.id.tv_sn_no_image;
      TextView tvSnNoImage = rootView.findViewById(id);
      if (tvSnNoImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // shows up here as ClassCastException rather than as a missing-view error.
      return new ItemSquareCameraBinding((RelativeLayout) rootView, imageCloud, imgBtnState,
          imgDeviceIcon, imgMessage, imgRotateState, imgSettingChime, imgShare, layoutCameraInfo,
          layoutCameraPreview, layoutChime, layoutNvrInfo, layoutStatus, llCloudMessage,
          loadingDialogImg, nvrImg, nvrNickname, preview, sdvChime, tvNameChime, tvSn, tvSnNoImage);
    }
    // id still holds the last value assigned before the break, which is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

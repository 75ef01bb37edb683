/*
 * Binds the item_chime_main layout: a RelativeLayout root with twenty child views, among them
 * ImageViews, SimpleDraweeViews, RelativeLayouts, LinearLayouts, a ProgressBar, a LoadingView and
 * a TextView. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * the twenty children one at a time and builds the binding only after all are found; otherwise it
 * throws a NullPointerException naming the first id that is missing. Fields are final and set once
 * in the private constructor, so a binding keeps referring to the views of the one tree it was
 * bound to.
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
import com.fenrofen.base.view.widget.LoadingView;
import com.dormelin.weeye.R;

public final class ItemChimeMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chimeNext;

  @NonNull
  public final ImageView chimePause;

  @NonNull
  public final ImageView chimeSetting;

  @NonNull
  public final ImageView chimeVoice;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageCloud;

  @NonNull
  public final ImageView imgBtnState;

  /**
   * Typed as SimpleDraweeView, unlike the plain ImageView fields above, so callers get that
   * class's methods without a cast. preview below is typed the same way.
   */
  @NonNull
  public final SimpleDraweeView imgDeviceIcon;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutCameraInfo;

  @NonNull
  public final RelativeLayout layoutCameraPreview;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutWindow;

  @NonNull
  public final LinearLayout llCloudMessage;

  @NonNull
  public final ProgressBar loadingDialogImg;

  /**
   * A separate widget type from the ProgressBar above. bind requires both to be present.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final TextView tvSn;

  /**
   * Private, so instances come only from bind. bind passes views already checked for null, in the
   * same order as these parameters.
   */
  private ItemChimeMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chimeNext,
      @NonNull ImageView chimePause, @NonNull ImageView chimeSetting, @NonNull ImageView chimeVoice,
      @NonNull ImageView imageBattery, @NonNull ImageView imageCloud,
      @NonNull ImageView imgBtnState, @NonNull SimpleDraweeView imgDeviceIcon,
      @NonNull ImageView imgMessage, @NonNull ImageView imgPlayback, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutCameraInfo, @NonNull RelativeLayout layoutCameraPreview,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutWindow,
      @NonNull LinearLayout llCloudMessage, @NonNull ProgressBar loadingDialogImg,
      @NonNull LoadingView loadingView, @NonNull SimpleDraweeView preview, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.chimeNext = chimeNext;
    this.chimePause = chimePause;
    this.chimeSetting = chimeSetting;
    this.chimeVoice = chimeVoice;
    this.imageBattery = imageBattery;
    this.imageCloud = imageCloud;
    this.imgBtnState = imgBtnState;
    this.imgDeviceIcon = imgDeviceIcon;
    this.imgMessage = imgMessage;
    this.imgPlayback = imgPlayback;
    this.imgShare = imgShare;
    this.layoutCameraInfo = layoutCameraInfo;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutStatus = layoutStatus;
    this.layoutWindow = layoutWindow;
    this.llCloudMessage = llCloudMessage;
    this.loadingDialogImg = loadingDialogImg;
    this.loadingView = loadingView;
    this.preview = preview;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root, which bind casts to
    // RelativeLayout. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_chime_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the one error path below, so the throw is not
    // repeated twenty times. The block never completes normally, because its last statement
    // returns.
    missingId: {
      id = R.id.chime_next;
      ImageView chimeNext = (ImageView) rootView.findViewById(id);
      if (chimeNext == null) {
        break missingId;
      }

      id = R.id.chime_pause;
      ImageView chimePause = (ImageView) rootView.findViewById(id);
      if (chimePause == null) {
        break missingId;
      }

      id = R.id.chime_setting;
      ImageView chimeSetting = (ImageView) rootView.findViewById(id);
      if (chimeSetting == null) {
        break missingId;
      }

      id = R.id.chime_voice;
      ImageView chimeVoice = (ImageView) rootView.findViewById(id);
      if (chimeVoice == null) {
        break missingId;
      }

      id = R.id.image_battery;
      ImageView imageBattery = (ImageView) rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.image_cloud;
      ImageView imageCloud = (ImageView) rootView.findViewById(id);
      if (imageCloud == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, img_Btn_state, while the field is imgBtnState.
      // Resource names are case-sensitive, so img_btn_state would be a different id.
      id = R.id.img_Btn_state;
      ImageView imgBtnState = (ImageView) rootView.findViewById(id);
      if (imgBtnState == null) {
        break missingId;
      }

      id = R.id.img_device_icon;
      SimpleDraweeView imgDeviceIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = (ImageView) rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = (ImageView) rootView.findViewById(id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_camera_info;
      RelativeLayout layoutCameraInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutCameraInfo == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      RelativeLayout layoutCameraPreview = (RelativeLayout) rootView.findViewById(id);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = (LinearLayout) rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_window;
      LinearLayout layoutWindow = (LinearLayout) rootView.findViewById(id);
      if (layoutWindow == null) {
        break missingId;
      }

      id = R.id.ll_cloud_message;
      LinearLayout llCloudMessage = (LinearLayout) rootView.findViewById(id);
      if (llCloudMessage == null) {
        break missingId;
      }

      id = R.id.loading_dialog_img;
      // If the id exists but names a view of another class, this cast fails with
      // ClassCastException rather than reaching the NullPointerException below.
      ProgressBar loadingDialogImg = (ProgressBar) rootView.findViewById(id);
      if (loadingDialogImg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The same applies here: the view under loading_view must be a LoadingView or the cast
      // throws.
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview;
      SimpleDraweeView preview = (SimpleDraweeView) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = (TextView) rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      // All twenty children were found, so only the root's cast remains. It requires
      // item_chime_main's root element to be a RelativeLayout.
      return new ItemChimeMainBinding((RelativeLayout) rootView, chimeNext, chimePause, chimeSetting,
          chimeVoice, imageBattery, imageCloud, imgBtnState, imgDeviceIcon, imgMessage, imgPlayback,
          imgShare, layoutCameraInfo, layoutCameraPreview, layoutStatus, layoutWindow,
          llCloudMessage, loadingDialogImg, loadingView, preview, tvSn);
    }
    // If, say, only tv_sn is missing, the nineteen earlier lookups succeed, id ends at R.id.tv_sn,
    // and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

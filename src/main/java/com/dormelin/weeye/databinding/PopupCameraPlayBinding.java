/*
 * Binds the popup_camera_play layout, exposing twenty child views as typed fields under a
 * RelativeLayout root. Both inflate overloads end in bind. bind searches for the children in a
 * fixed order, from btn_refresh to tv_time, and stops at the first id it cannot find, naming it in
 * a NullPointerException. Only when all twenty are present does bind call the private constructor,
 * so every field of an instance is non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.dormelin.weeye.R;

public final class PopupCameraPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivCameraRecord;

  @NonNull
  public final ImageView ivCameraTalk;

  @NonNull
  public final ImageView ivCameraVoice;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * The only Fresco SimpleDraweeView here; every other image field is a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final LinearLayout llCameraPlay;

  /**
   * A FrameLayout, despite the ll prefix. Field, lookup and constructor all use that type, so the
   * layout must declare a FrameLayout under ll_preview.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * Found under preview_container as an androidx CardView.
   */
  @NonNull
  public final CardView previewContainer;

  /**
   * Its type comes from the com.fenrofen.base widget package; bind only checks that a view with
   * this id exists and has this type.
   */
  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final TextView textSleep;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, with twenty-one parameters: the root and then the twenty children in lookup order.
   * Instances come only from bind.
   */
  private PopupCameraPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull ImageView imgBlack,
      @NonNull ImageView ivCameraRecord, @NonNull ImageView ivCameraTalk,
      @NonNull ImageView ivCameraVoice, @NonNull ImageView ivPlaceholder,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull LinearLayout llCameraPlay, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull LinearLayout llVideoView,
      @NonNull CardView previewContainer, @NonNull ChrysanthemumView previewLoadingView,
      @NonNull RelativeLayout rlTimeProgress, @NonNull TextView textSleep,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.imgBlack = imgBlack;
    this.ivCameraRecord = ivCameraRecord;
    this.ivCameraTalk = ivCameraTalk;
    this.ivCameraVoice = ivCameraVoice;
    this.ivPlaceholder = ivPlaceholder;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.llCameraPlay = llCameraPlay;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.previewContainer = previewContainer;
    this.previewLoadingView = previewLoadingView;
    this.rlTimeProgress = rlTimeProgress;
    this.textSleep = textSleep;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off, then addView attaches the root when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_camera_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCameraPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before testing the lookup, so a break carries the first missing id
    // out of the block. If tv_time alone is absent, nineteen lookups pass and the message names
    // tv_time.
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      // findViewById returns a generic type that is cast on assignment. If chk_playback_playing is
      // not a CheckBox, a ClassCastException is thrown here, not the missing-view error.
      CheckBox chkPlaybackPlaying = rootView.findViewById(id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_camera_record;
      ImageView ivCameraRecord = rootView.findViewById(id);
      if (ivCameraRecord == null) {
        break missingId;
      }

      id = R.id.iv_camera_talk;
      ImageView ivCameraTalk = rootView.findViewById(id);
      if (ivCameraTalk == null) {
        break missingId;
      }

      id = R.id.iv_camera_voice;
      ImageView ivCameraVoice = rootView.findViewById(id);
      if (ivCameraVoice == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      SimpleDraweeView ivScreenShot = rootView.findViewById(id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = rootView.findViewById(id);
      if (ivScreenShotVideo == null) {
        break missingId;
      }

      id = R.id.ll_camera_play;
      LinearLayout llCameraPlay = rootView.findViewById(id);
      if (llCameraPlay == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = rootView.findViewById(id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      CardView previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      ChrysanthemumView previewLoadingView = rootView.findViewById(id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = rootView.findViewById(id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = rootView.findViewById(id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = rootView.findViewById(id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = rootView.findViewById(id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Several arguments share a type (seven ImageViews, four TextViews, three LinearLayouts), so
      // swapping two of them would still compile but bind the wrong views. Their order must match
      // the constructor's parameters.
      return new PopupCameraPlayBinding((RelativeLayout) rootView, btnRefresh, chkPlaybackPlaying,
          imgBlack, ivCameraRecord, ivCameraTalk, ivCameraVoice, ivPlaceholder, ivScreenShot,
          ivScreenShotVideo, llCameraPlay, llPreview, llRec, llVideoView, previewContainer,
          previewLoadingView, rlTimeProgress, textSleep, tvLoadingProgress, tvReconnectionDes,
          tvTime);
    }
    // The message uses the resource name rather than the raw integer, so it reads as the layout's
    // id string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

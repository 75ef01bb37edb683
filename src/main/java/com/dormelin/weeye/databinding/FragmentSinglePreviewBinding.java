/*
 * Holds typed references to the seventeen named views of the fragment_single_preview layout, whose
 * root is a FrameLayout: an image button, a checkbox, several images including a SimpleDraweeView,
 * text views, layout containers and a ChrysanthemumView. Callers obtain an instance through either
 * inflate overload or by passing an existing root to bind. bind checks sixteen ids in a fixed
 * order and throws on the first one it cannot find; otherwise it fills every field through the
 * private constructor. The fields are final and set once, so a binding always reflects the view
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.dormelin.weeye.R;

public final class FragmentSinglePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root directly rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final TextView selectedBorder;

  @NonNull
  public final TextView textSleep;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTime;

  private FragmentSinglePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull FrameLayout flToolsL,
      @NonNull ImageView imgBlack, @NonNull ImageView ivElectricity,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull LinearLayout llRec, @NonNull LinearLayout llVideoView,
      @NonNull FrameLayout previewContainer, @NonNull ChrysanthemumView previewLoadingView,
      @NonNull RelativeLayout rlTimeProgress, @NonNull TextView selectedBorder,
      @NonNull TextView textSleep, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.flToolsL = flToolsL;
    this.imgBlack = imgBlack;
    this.ivElectricity = ivElectricity;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.previewContainer = previewContainer;
    this.previewLoadingView = previewLoadingView;
    this.rlTimeProgress = rlTimeProgress;
    this.selectedBorder = selectedBorder;
    this.textSleep = textSleep;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so the root returned is
    // always the FrameLayout that bind casts; with attachToParent true the parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_single_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break carries the id that failed. Lookups run in
      // field-name order: if iv_electricity and tv_time are both absent, the fifth lookup breaks
      // first and the message names iv_electricity.
      id = R.id.btn_refresh;
      // findViewById is generic, so if a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException instead of reaching the null check.
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = rootView.findViewById(id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = rootView.findViewById(id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      ImageView ivElectricity = rootView.findViewById(id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      // The view under iv_screen_shot must be a SimpleDraweeView or a subclass; a plain ImageView
      // under this id fails with ClassCastException here.
      SimpleDraweeView ivScreenShot = rootView.findViewById(id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = rootView.findViewById(id);
      if (ivScreenShotVideo == null) {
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

      // The container is the root itself, taken by cast with no lookup and no null check, so
      // unlike the other fields it can never trigger the missing-view exception; a root that is
      // not a FrameLayout throws ClassCastException here, before the later lookups run.
      FrameLayout previewContainer = (FrameLayout) rootView;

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

      id = R.id.selected_border;
      TextView selectedBorder = rootView.findViewById(id);
      if (selectedBorder == null) {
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

      // This second cast of the root cannot fail, since it is the same object already cast into
      // previewContainer.
      return new FragmentSinglePreviewBinding((FrameLayout) rootView, btnRefresh, chkPlaybackPlaying,
          flToolsL, imgBlack, ivElectricity, ivScreenShot, ivScreenShotVideo, llRec, llVideoView,
          previewContainer, previewLoadingView, rlTimeProgress, selectedBorder, textSleep,
          tvLoadingProgress, tvReconnectionDes, tvTime);
    }
    // Reached only through a break, when id holds the first absent view's id; getResourceName
    // turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

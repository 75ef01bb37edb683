/*
 * Wraps the item_multi_video layout: a LinearLayout root with seventeen child views. These include
 * refresh and screenshot images, a playback CheckBox, the FrameLayout previewContainer, the
 * ChrysanthemumView previewLoadingView, the RelativeLayout rlTimeProgress and several status text
 * views. inflate builds the tree and delegates to bind. bind resolves each child by ID in
 * alphabetical order and constructs the binding only when all are present. Callers keep the
 * returned object and reach views through its final fields; the private constructor means no
 * binding exists with an unresolved view.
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

public final class ItemMultiVideoBinding implements ViewBinding {
  /**
   * Same object getRoot returns; unlike the customer topic binding, no field here refers to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * ChrysanthemumView is a view type from another package; bind assigns the found view to this
   * type, so preview_loading_view must be declared as that class or a subclass.
   */
  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  /**
   * selectedBorder is typed TextView; the layout must declare a TextView or subclass under
   * selected_border, or the lookup fails with ClassCastException instead of the missing-ID error.
   */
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

  /**
   * Private: the seventeen arguments are guaranteed non-null only because bind checks each one
   * before calling this.
   */
  private ItemMultiVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is explicit below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, tv_reconnection_des is sixteenth in order; if it
    // is missing, it is reported only after fifteen successful lookups, and id holds
    // R.id.tv_reconnection_des at the break.
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      // The generic findViewById infers CheckBox from the assignment; a wrong declared type throws
      // ClassCastException here, which the null check does not catch.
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

      id = R.id.preview_container;
      FrameLayout previewContainer = rootView.findViewById(id);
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

      // Reachable only once all seventeen lookups are non-null; the root cast to LinearLayout is
      // unchecked and throws ClassCastException for another root type.
      return new ItemMultiVideoBinding((LinearLayout) rootView, btnRefresh, chkPlaybackPlaying,
          flToolsL, imgBlack, ivElectricity, ivScreenShot, ivScreenShotVideo, llRec, llVideoView,
          previewContainer, previewLoadingView, rlTimeProgress, selectedBorder, textSleep,
          tvLoadingProgress, tvReconnectionDes, tvTime);
    }
    // Built from the ID of the failing lookup, so the message names the exact absent view; a
    // NullPointerException is thrown rather than returning a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

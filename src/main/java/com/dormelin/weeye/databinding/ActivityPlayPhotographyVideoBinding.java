/*
 * Wraps the inflated video-playback screen and exposes each required child view as a final field,
 * so callers do not repeat view lookups. Callers either inflate the layout through one of the
 * inflate methods, which hand the new root to bind, or pass an existing root to bind directly.
 * bind looks up each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that resource; only when every lookup succeeds does it call the
 * private constructor. The tool bar child is wrapped in its own ActivityActionbarBinding, so its
 * views are reached through that nested binding. The layout root must be a RelativeLayout, because
 * bind casts it to one.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.dormelin.weeye.R;

/**
 * Every field is set once in the constructor and is never null, because bind constructs an
 * instance only after every lookup has returned a view.
 */
public final class ActivityPlayPhotographyVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final MultipleIjkMotionLayout cloudMultipleIjkMotionLayout;

  @NonNull
  public final LinearLayout controlTools;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llBitratePlayView;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final LinearLayout llLoadVideoFailed;

  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final ConstraintLayout llVideoView;

  /**
   * Not looked up by id: bind fills it from the root view itself, so it and rootView refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView textSleep;

  /**
   * Holds a nested binding built over the view with id tool_bar, not the raw view, so the tool
   * bar's own children are reached through its fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElapse;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance and the non-null guarantee on every field
   * holds.
   */
  private ActivityPlayPhotographyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull CheckBox chkPlaybackPlaying,
      @NonNull MultipleIjkMotionLayout cloudMultipleIjkMotionLayout,
      @NonNull LinearLayout controlTools, @NonNull FrameLayout flToolsL, @NonNull ImageView imgBlack,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPause,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull ImageView ivToolBack, @NonNull ImageView ivVoice, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout llBitratePlayView,
      @NonNull LinearLayout llCloudEncrypted, @NonNull LinearLayout llInputPwd,
      @NonNull LinearLayout llLoadVideoFailed, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull ConstraintLayout llVideoView,
      @NonNull RelativeLayout main, @NonNull ChrysanthemumView previewLoadingView,
      @NonNull RelativeLayout rlTimeProgress, @NonNull SeekBar sbTime, @NonNull TextView textSleep,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvBitratePlayView,
      @NonNull TextView tvDuration, @NonNull TextView tvElapse, @NonNull TextView tvHelp,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.cloudMultipleIjkMotionLayout = cloudMultipleIjkMotionLayout;
    this.controlTools = controlTools;
    this.flToolsL = flToolsL;
    this.imgBlack = imgBlack;
    this.ivFullScreen = ivFullScreen;
    this.ivPause = ivPause;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivToolBack = ivToolBack;
    this.ivVoice = ivVoice;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.llBitratePlayView = llBitratePlayView;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llInputPwd = llInputPwd;
    this.llLoadVideoFailed = llLoadVideoFailed;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.main = main;
    this.previewLoadingView = previewLoadingView;
    this.rlTimeProgress = rlTimeProgress;
    this.sbTime = sbTime;
    this.textSleep = textSleep;
    this.toolBar = toolBar;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvDuration = tvDuration;
    this.tvElapse = tvElapse;
    this.tvHelp = tvHelp;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's XML layout parameters have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityPlayPhotographyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPlayPhotographyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, because with true LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_play_photography_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root view that has already been inflated; it works the same whether the root came from
   * inflate or from some other inflation path.
   */
  @NonNull
  public static ActivityPlayPhotographyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is updated before each lookup, so a break leaves it holding the id that
    // failed; the success path returns from inside the block, so the code after it runs only on a
    // break.
    missingId: {
      id = R.id.btn_refresh;
      // ViewBindings.findChildViewById searches the children of rootView, so a match on the root
      // itself does not count.
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.cloud_multiple_ijk_motion_layout;
      MultipleIjkMotionLayout cloudMultipleIjkMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudMultipleIjkMotionLayout == null) {
        break missingId;
      }

      id = R.id.control_tools;
      LinearLayout controlTools = ViewBindings.findChildViewById(rootView, id);
      if (controlTools == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = ViewBindings.findChildViewById(rootView, id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      SimpleDraweeView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotVideo == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_play_view;
      LinearLayout llBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (llBitratePlayView == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_load_video_failed;
      LinearLayout llLoadVideoFailed = ViewBindings.findChildViewById(rootView, id);
      if (llLoadVideoFailed == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      ConstraintLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, after the earlier lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.preview_loading_view;
      ChrysanthemumView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Typed as a plain View because it is only handed to the nested binding below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_elapse;
      TextView tvElapse = ViewBindings.findChildViewById(rootView, id);
      if (tvElapse == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // At this point every lookup has succeeded; the root goes in twice, cast as rootView and
      // again as main.
      return new ActivityPlayPhotographyVideoBinding((RelativeLayout) rootView, btnRefresh,
          chkPlaybackPlaying, cloudMultipleIjkMotionLayout, controlTools, flToolsL, imgBlack,
          ivFullScreen, ivPause, ivScreenShot, ivScreenShotVideo, ivToolBack, ivVoice, layoutContent,
          layoutEmpty, llBitratePlayView, llCloudEncrypted, llInputPwd, llLoadVideoFailed, llPreview,
          llRec, llVideoView, main, previewLoadingView, rlTimeProgress, sbTime, textSleep,
          binding_toolBar, tvBitratePlayView, tvDuration, tvElapse, tvHelp, tvLoadingProgress,
          tvReconnectionDes, tvTime);
    }
    // getResourceName turns the failing id into its full resource name; for example, if iv_pause
    // is absent, the seven earlier lookups succeeded and the message names iv_pause.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException instead of later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

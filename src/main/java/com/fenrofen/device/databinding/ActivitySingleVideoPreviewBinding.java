/*
 * Gives typed, null-checked access to the views of the activity_single_video_preview layout. Both
 * inflate overloads inflate that layout and pass its root to bind, which may also be called
 * directly on a root inflated elsewhere. bind looks up each required child by id in a fixed order
 * and wraps the tool_bar view in its own ActivityActionbarBinding. Only then does it call the
 * private constructor, so an instance exists only when every lookup succeeded. The first missing
 * view stops the lookups and raises a NullPointerException naming its id. All fields are final, so
 * a binding stays tied to the views of the root it was built from.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.device.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

public final class ActivitySingleVideoPreviewBinding implements ViewBinding {
  /**
   * The layout root, stored as ConstraintLayout because bind casts the given root to that type;
   * getRoot hands out this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final ExpandableLayout expandFocusLayout;

  @NonNull
  public final ExpandableLayout expandZoomLayout;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final ImageView floatSubmit;

  @NonNull
  public final TextView floatTitle;

  @NonNull
  public final RelativeLayout floatToolbar;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivSDPlaybackDelete;

  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVideoElectricity;

  @NonNull
  public final FrameLayout layoutBasicControl;

  @NonNull
  public final LinearLayout layoutCloudEntrySDPlayback;

  @NonNull
  public final LinearLayout llBabyTopView;

  @NonNull
  public final LinearLayout llBitratePlayView;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final MyFrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrescoGifView previewLoadingView;

  @NonNull
  public final RelativeLayout rlCloudControl;

  @NonNull
  public final RelativeLayout rlStreamDebug;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final PTZRoundView rvCloud;

  @NonNull
  public final ScrollView svPreview;

  @NonNull
  public final TextView textSleep;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the tool_bar view and
   * passes it to ActivityActionbarBinding.bind, so the included bar's children are reached through
   * toolBar's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAutoStreamChange;

  @NonNull
  public final TextView tvBitrateBaby;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvCloudOpenTip;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvScaleTab;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, as is vInterceptMediaToolClick, so any view class under these ids
   * satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View vDebugAnchor;

  @NonNull
  public final ConstraintLayout vGetRecordError;

  @NonNull
  public final View vInterceptMediaToolClick;

  @NonNull
  public final ConstraintLayout vNoSd;

  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private so that bind is the only way in. It stores the references as given without checks,
   * relying on bind to have rejected nulls. The parameter order here must match the argument order
   * at the return in bind.
   */
  private ActivitySingleVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull ExpandableLayout expandFocusLayout,
      @NonNull ExpandableLayout expandZoomLayout, @NonNull FrameLayout flToolsL,
      @NonNull ImageView floatBack, @NonNull ImageView floatSubmit, @NonNull TextView floatTitle,
      @NonNull RelativeLayout floatToolbar, @NonNull ImageView imgBlack,
      @NonNull ImageView ivSDPlaybackDelete, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull ImageView ivTip, @NonNull ImageView ivToolBack,
      @NonNull ImageView ivVideoElectricity, @NonNull FrameLayout layoutBasicControl,
      @NonNull LinearLayout layoutCloudEntrySDPlayback, @NonNull LinearLayout llBabyTopView,
      @NonNull LinearLayout llBitratePlayView, @NonNull LinearLayout llCloudEncrypted,
      @NonNull LinearLayout llInputPwd, @NonNull MyFrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull LinearLayout llTip, @NonNull LinearLayout llVideoView,
      @NonNull LoadingView loadingView, @NonNull FrescoGifView previewLoadingView,
      @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlStreamDebug,
      @NonNull RelativeLayout rlTimeProgress, @NonNull PTZRoundView rvCloud,
      @NonNull ScrollView svPreview, @NonNull TextView textSleep,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAutoStreamChange,
      @NonNull TextView tvBitrateBaby, @NonNull TextView tvBitratePlayView,
      @NonNull TextView tvCloudOpenTip, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvScaleTab, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull View vDebugAnchor, @NonNull ConstraintLayout vGetRecordError,
      @NonNull View vInterceptMediaToolClick, @NonNull ConstraintLayout vNoSd,
      @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.expandFocusLayout = expandFocusLayout;
    this.expandZoomLayout = expandZoomLayout;
    this.flToolsL = flToolsL;
    this.floatBack = floatBack;
    this.floatSubmit = floatSubmit;
    this.floatTitle = floatTitle;
    this.floatToolbar = floatToolbar;
    this.imgBlack = imgBlack;
    this.ivSDPlaybackDelete = ivSDPlaybackDelete;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivTip = ivTip;
    this.ivToolBack = ivToolBack;
    this.ivVideoElectricity = ivVideoElectricity;
    this.layoutBasicControl = layoutBasicControl;
    this.layoutCloudEntrySDPlayback = layoutCloudEntrySDPlayback;
    this.llBabyTopView = llBabyTopView;
    this.llBitratePlayView = llBitratePlayView;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llInputPwd = llInputPwd;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llTip = llTip;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.previewLoadingView = previewLoadingView;
    this.rlCloudControl = rlCloudControl;
    this.rlStreamDebug = rlStreamDebug;
    this.rlTimeProgress = rlTimeProgress;
    this.rvCloud = rvCloud;
    this.svPreview = svPreview;
    this.textSleep = textSleep;
    this.toolBar = toolBar;
    this.tvAutoStreamChange = tvAutoStreamChange;
    this.tvBitrateBaby = tvBitrateBaby;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvScaleTab = tvScaleTab;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.vDebugAnchor = vDebugAnchor;
    this.vGetRecordError = vGetRecordError;
    this.vInterceptMediaToolClick = vInterceptMediaToolClick;
    this.vNoSd = vNoSd;
    this.videoView = videoView;
  }

  /**
   * Returns the same root that bind received, which is the view callers attach to the window or a
   * parent; no other view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_* attributes on the root element are not applied.
   */
  @NonNull
  public static ActivitySingleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivitySingleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the inflated root, and bind would then search and cast the wrong view. When given, parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_single_video_preview, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a required view is missing, the root is already inside
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id looked up below. The lookups run in the
   * order written, and the first failure ends them. Works on a root from either inflate overload
   * or on one inflated by other code.
   */
  @NonNull
  public static ActivitySingleVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Worked case: if app_bar is found but btn_refresh is not, id holds R.id.btn_refresh when
      // the break runs. The error message then names btn_refresh, and no later id is tried.
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under the id throws ClassCastException here instead of breaking
      // out with the missing-view error; the same holds for every typed lookup below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout;
      ExpandableLayout expandFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayout == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout;
      ExpandableLayout expandZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayout == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = ViewBindings.findChildViewById(rootView, id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.floatBack;
      ImageView floatBack = ViewBindings.findChildViewById(rootView, id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.floatSubmit;
      ImageView floatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (floatSubmit == null) {
        break missingId;
      }

      id = R.id.floatTitle;
      TextView floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }

      id = R.id.floatToolbar;
      RelativeLayout floatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbar == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.ivSDPlaybackDelete;
      ImageView ivSDPlaybackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSDPlaybackDelete == null) {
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

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.iv_video_electricity;
      ImageView ivVideoElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoElectricity == null) {
        break missingId;
      }

      id = R.id.layout_basic_control;
      FrameLayout layoutBasicControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicControl == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntrySDPlayback;
      LinearLayout layoutCloudEntrySDPlayback = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntrySDPlayback == null) {
        break missingId;
      }

      id = R.id.ll_baby_top_view;
      LinearLayout llBabyTopView = ViewBindings.findChildViewById(rootView, id);
      if (llBabyTopView == null) {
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

      id = R.id.ll_preview;
      MyFrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      FrescoGifView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control;
      RelativeLayout rlCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_stream_debug;
      RelativeLayout rlStreamDebug = ViewBindings.findChildViewById(rootView, id);
      if (rlStreamDebug == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.sv_preview;
      ScrollView svPreview = ViewBindings.findChildViewById(rootView, id);
      if (svPreview == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The included bar is fetched as a plain View because it is bound separately next; this null
      // check covers only the bar's own id.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding the bar runs before the remaining lookups. Anything ActivityActionbarBinding.bind
      // throws therefore propagates directly instead of through the missingId path, even if later
      // ids are also missing.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_auto_stream_change;
      TextView tvAutoStreamChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStreamChange == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_baby;
      TextView tvBitrateBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateBaby == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_open_tip;
      TextView tvCloudOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudOpenTip == null) {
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

      id = R.id.tv_scale_tab;
      TextView tvScaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleTab == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_debug_anchor;
      View vDebugAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDebugAnchor == null) {
        break missingId;
      }

      id = R.id.v_get_record_error;
      ConstraintLayout vGetRecordError = ViewBindings.findChildViewById(rootView, id);
      if (vGetRecordError == null) {
        break missingId;
      }

      id = R.id.v_intercept_media_tool_click;
      View vInterceptMediaToolClick = ViewBindings.findChildViewById(rootView, id);
      if (vInterceptMediaToolClick == null) {
        break missingId;
      }

      id = R.id.v_no_sd;
      ConstraintLayout vNoSd = ViewBindings.findChildViewById(rootView, id);
      if (vNoSd == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above resolved.
      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups passed, so a root of another class
      // fails here with ClassCastException. Arguments are positional, and many share a type such
      // as TextView or ImageView. A reordering would still compile while wiring fields to the
      // wrong views, so keep this list in constructor order.
      return new ActivitySingleVideoPreviewBinding((ConstraintLayout) rootView, appBar, btnRefresh,
          chkPlaybackPlaying, expandFocusLayout, expandZoomLayout, flToolsL, floatBack, floatSubmit,
          floatTitle, floatToolbar, imgBlack, ivSDPlaybackDelete, ivScreenShot, ivScreenShotVideo,
          ivTip, ivToolBack, ivVideoElectricity, layoutBasicControl, layoutCloudEntrySDPlayback,
          llBabyTopView, llBitratePlayView, llCloudEncrypted, llInputPwd, llPreview, llRec, llTip,
          llVideoView, loadingView, previewLoadingView, rlCloudControl, rlStreamDebug,
          rlTimeProgress, rvCloud, svPreview, textSleep, binding_toolBar, tvAutoStreamChange,
          tvBitrateBaby, tvBitratePlayView, tvCloudOpenTip, tvLoadingProgress, tvReconnectionDes,
          tvScaleTab, tvTime, tvTip, vDebugAnchor, vGetRecordError, vInterceptMediaToolClick, vNoSd,
          videoView);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the package:type/entry form, e.g. a name ending in id/btn_refresh for the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, giving one line that
    // identifies which required view the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

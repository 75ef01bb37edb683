/*
 * Binds the views of the activity_single_video layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child by its R.id in a fixed order and builds an instance only once every
 * lookup has returned a view. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The resulting object holds only final references, so its fields keep pointing at
 * the same views for its whole life, and getRoot returns the RelativeLayout at the top of the
 * layout.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.ruler.RulerViewNew;
import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.fenrofen.base.view.widget.LoadingView;
import com.fenrofen.base.view.widget.PTZRoundView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root plus one final reference per required view of the layout. It implements
 * ViewBinding so that generic code can ask any binding for its root through getRoot.
 */
public final class ActivitySingleVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind stores the very view it was given, cast to
   * RelativeLayout, so this is the top of the layout and not a parent it was added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyNavigationBar bottomBar;

  @NonNull
  public final TextView bottomCalendar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomPronunciation;

  @NonNull
  public final TextView bottomRecord;

  @NonNull
  public final TextView bottomSnop;

  @NonNull
  public final TextView bottomVoice;

  @NonNull
  public final TextView btnGuideClose;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * The only CheckBox in the binding. As a CompoundButton it carries a checked state that callers
   * can read, set or listen to.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final ImageView ivPlaybackCalendar;

  @NonNull
  public final ImageView ivPreviewAlbum;

  @NonNull
  public final ImageView ivScale;

  /**
   * Unlike most image fields, this one is typed SimpleDraweeView, so callers can use the drawee
   * API, such as setImageURI, without a cast. bind looks it up with the same type.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final RelativeLayout layoutCameraStatus;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutNoCloud;

  @NonNull
  public final LinearLayout layoutSignal;

  @NonNull
  public final LinearLayout llBitratePlayView;

  @NonNull
  public final LinearLayout llCameraInfo;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * Declared as FrameLayout, matching the type bind reads for R.id.ll_preview. The field type, not
   * the name prefix, decides which methods callers get.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MagicIndicator magicIndicatorHistory;

  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlCameraTools;

  @NonNull
  public final RelativeLayout rlCloudControl;

  @NonNull
  public final RelativeLayout rlStreamDebug;

  @NonNull
  public final FrameLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final PTZRoundView rvCloud;

  @NonNull
  public final SimpleDraweeView sdvCamera;

  @NonNull
  public final RoundProgressBar searchProgress;

  @NonNull
  public final ScrollView svPreview;

  @NonNull
  public final TextView textSleep;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final RulerViewNew trLine;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvCloudOpenTip;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvNoCloudReason;

  @NonNull
  public final TextView tvNoSdcard;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiContent;

  /**
   * Typed plain View, so any view class under R.id.v_debug_anchor satisfies bind, and callers get
   * only the View API on it.
   */
  @NonNull
  public final View vDebugAnchor;

  /**
   * Last field and last lookup in bind. Its type is the app's own IjkVideoView from the
   * widget.media package.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order at the call in bind: many
   * neighbouring parameters share a type, such as the run of TextViews, so a swap would still
   * compile but wire the wrong view to a field.
   */
  private ActivitySingleVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyNavigationBar bottomBar, @NonNull TextView bottomCalendar,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomPronunciation,
      @NonNull TextView bottomRecord, @NonNull TextView bottomSnop, @NonNull TextView bottomVoice,
      @NonNull TextView btnGuideClose, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull FrameLayout flToolsL,
      @NonNull ImageView imgBlack, @NonNull ImageView ivBack, @NonNull ImageView ivElectricity,
      @NonNull ImageView ivPlaybackCalendar, @NonNull ImageView ivPreviewAlbum,
      @NonNull ImageView ivScale, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivSwitchList, @NonNull ImageView ivToolBack,
      @NonNull ImageView ivWifiStrength, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutCall, @NonNull RelativeLayout layoutCameraStatus,
      @NonNull RelativeLayout layoutGuide, @NonNull RelativeLayout layoutNoCloud,
      @NonNull LinearLayout layoutSignal, @NonNull LinearLayout llBitratePlayView,
      @NonNull LinearLayout llCameraInfo, @NonNull LinearLayout llCloudEncrypted,
      @NonNull LinearLayout llInputPwd, @NonNull LinearLayout llPlaceholder,
      @NonNull FrameLayout llPreview, @NonNull LinearLayout llRec,
      @NonNull LinearLayout llVideoView, @NonNull LoadingView loadingView,
      @NonNull MagicIndicator magicIndicatorHistory, @NonNull CardView previewContainer,
      @NonNull ChrysanthemumView previewLoadingView, @NonNull RelativeLayout rlCameraTools,
      @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlStreamDebug,
      @NonNull FrameLayout rlTime, @NonNull RelativeLayout rlTimeProgress,
      @NonNull PTZRoundView rvCloud, @NonNull SimpleDraweeView sdvCamera,
      @NonNull RoundProgressBar searchProgress, @NonNull ScrollView svPreview,
      @NonNull TextView textSleep, @NonNull RelativeLayout toolbar, @NonNull FrameLayout topView,
      @NonNull RulerViewNew trLine, @NonNull TextView tvBitrate,
      @NonNull TextView tvBitratePlayView, @NonNull TextView tvCloudOpenTip,
      @NonNull TextView tvHum, @NonNull TextView tvLeft, @NonNull TextView tvLive,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvNoCloudReason,
      @NonNull TextView tvNoSdcard, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvResolution, @NonNull TextView tvRightText, @NonNull TextView tvTemp,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWifi,
      @NonNull TextView tvWifiContent, @NonNull View vDebugAnchor, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomCalendar = bottomCalendar;
    this.bottomLayout = bottomLayout;
    this.bottomPronunciation = bottomPronunciation;
    this.bottomRecord = bottomRecord;
    this.bottomSnop = bottomSnop;
    this.bottomVoice = bottomVoice;
    this.btnGuideClose = btnGuideClose;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.flToolsL = flToolsL;
    this.imgBlack = imgBlack;
    this.ivBack = ivBack;
    this.ivElectricity = ivElectricity;
    this.ivPlaybackCalendar = ivPlaybackCalendar;
    this.ivPreviewAlbum = ivPreviewAlbum;
    this.ivScale = ivScale;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivToolBack = ivToolBack;
    this.ivWifiStrength = ivWifiStrength;
    this.layoutCalendar = layoutCalendar;
    this.layoutCall = layoutCall;
    this.layoutCameraStatus = layoutCameraStatus;
    this.layoutGuide = layoutGuide;
    this.layoutNoCloud = layoutNoCloud;
    this.layoutSignal = layoutSignal;
    this.llBitratePlayView = llBitratePlayView;
    this.llCameraInfo = llCameraInfo;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llInputPwd = llInputPwd;
    this.llPlaceholder = llPlaceholder;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.magicIndicatorHistory = magicIndicatorHistory;
    this.previewContainer = previewContainer;
    this.previewLoadingView = previewLoadingView;
    this.rlCameraTools = rlCameraTools;
    this.rlCloudControl = rlCloudControl;
    this.rlStreamDebug = rlStreamDebug;
    this.rlTime = rlTime;
    this.rlTimeProgress = rlTimeProgress;
    this.rvCloud = rvCloud;
    this.sdvCamera = sdvCamera;
    this.searchProgress = searchProgress;
    this.svPreview = svPreview;
    this.textSleep = textSleep;
    this.toolbar = toolbar;
    this.topView = topView;
    this.trLine = trLine;
    this.tvBitrate = tvBitrate;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvHum = tvHum;
    this.tvLeft = tvLeft;
    this.tvLive = tvLive;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvNoCloudReason = tvNoCloudReason;
    this.tvNoSdcard = tvNoSdcard;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvResolution = tvResolution;
    this.tvRightText = tvRightText;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvWifiContent = tvWifiContent;
    this.vDebugAnchor = vDebugAnchor;
    // Last store. After the constructor returns, the object never changes again because every
    // field is final.
    this.videoView = videoView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, which Java allows
   * as a covariant override and which spares callers a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for screens that place the root themselves, for example an activity passing
    // getRoot() to setContentView. With a null parent, the inflater builds no layout params for
    // the root from the layout's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent, not the new view, when it attaches itself. Passing the parent still lets it
    // build layout params for the root. The manual addView below then does the attaching, and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_single_video, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. When it is false, the parent serves only for layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking a required id fails with the same
    // exception whether it was inflated here or bound directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. findViewById checks the view itself
   * and all its descendants, so the ids may sit at any depth. The root itself must be a
   * RelativeLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivitySingleVideoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // A labelled block used as a forward jump. Every break skips the rest of the block, including
    // the return, and lands on the resource-name lookup below. The block can end only by returning
    // or by breaking.
    missingId: {
      // id is set before each lookup, not after, so at a break it still holds the id that came
      // back null. The exception message depends on this order.
      id = R.id.bottom_bar;
      // findViewById is generic, so the cast to EasyNavigationBar happens at this assignment. A
      // view of the wrong class under this id throws ClassCastException here instead of taking the
      // null path.
      EasyNavigationBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // Lookups run top to bottom. If several ids are missing, for example both bottom_calendar
      // and tv_title, only bottom_calendar, the earlier one, is reported.
      id = R.id.bottom_calendar;
      TextView bottomCalendar = rootView.findViewById(id);
      if (bottomCalendar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_pronunciation;
      TextView bottomPronunciation = rootView.findViewById(id);
      if (bottomPronunciation == null) {
        break missingId;
      }

      id = R.id.bottom_record;
      TextView bottomRecord = rootView.findViewById(id);
      if (bottomRecord == null) {
        break missingId;
      }

      id = R.id.bottom_snop;
      TextView bottomSnop = rootView.findViewById(id);
      if (bottomSnop == null) {
        break missingId;
      }

      id = R.id.bottom_voice;
      TextView bottomVoice = rootView.findViewById(id);
      if (bottomVoice == null) {
        break missingId;
      }

      id = R.id.btn_guide_close;
      TextView btnGuideClose = rootView.findViewById(id);
      if (btnGuideClose == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      ImageView ivElectricity = rootView.findViewById(id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_playback_calendar;
      ImageView ivPlaybackCalendar = rootView.findViewById(id);
      if (ivPlaybackCalendar == null) {
        break missingId;
      }

      id = R.id.iv_preview_album;
      ImageView ivPreviewAlbum = rootView.findViewById(id);
      if (ivPreviewAlbum == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      // Read as SimpleDraweeView, so the view under this id must be that class or a subclass. This
      // is stricter than the ImageView lookups around it.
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

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = rootView.findViewById(id);
      if (ivSwitchList == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = rootView.findViewById(id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = rootView.findViewById(id);
      if (ivWifiStrength == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = rootView.findViewById(id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_camera_status;
      RelativeLayout layoutCameraStatus = rootView.findViewById(id);
      if (layoutCameraStatus == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_no_cloud;
      RelativeLayout layoutNoCloud = rootView.findViewById(id);
      if (layoutNoCloud == null) {
        break missingId;
      }

      id = R.id.layout_signal;
      LinearLayout layoutSignal = rootView.findViewById(id);
      if (layoutSignal == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_play_view;
      LinearLayout llBitratePlayView = rootView.findViewById(id);
      if (llBitratePlayView == null) {
        break missingId;
      }

      id = R.id.ll_camera_info;
      LinearLayout llCameraInfo = rootView.findViewById(id);
      if (llCameraInfo == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = rootView.findViewById(id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = rootView.findViewById(id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = rootView.findViewById(id);
      if (llPlaceholder == null) {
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

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_history;
      MagicIndicator magicIndicatorHistory = rootView.findViewById(id);
      if (magicIndicatorHistory == null) {
        break missingId;
      }

      // CardView comes from androidx.cardview. The layout's element must be that class or a
      // subclass, not just the FrameLayout it extends.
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

      id = R.id.rl_camera_tools;
      RelativeLayout rlCameraTools = rootView.findViewById(id);
      if (rlCameraTools == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control;
      RelativeLayout rlCloudControl = rootView.findViewById(id);
      if (rlCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_stream_debug;
      RelativeLayout rlStreamDebug = rootView.findViewById(id);
      if (rlStreamDebug == null) {
        break missingId;
      }

      id = R.id.rl_time;
      FrameLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = rootView.findViewById(id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = rootView.findViewById(id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.sdv_camera;
      SimpleDraweeView sdvCamera = rootView.findViewById(id);
      if (sdvCamera == null) {
        break missingId;
      }

      id = R.id.search_progress;
      RoundProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.sv_preview;
      ScrollView svPreview = rootView.findViewById(id);
      if (svPreview == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = rootView.findViewById(id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // RulerViewNew under tr_line follows the same rule as the other custom widgets: a missing
      // view breaks out, and a view of another class throws at the assignment.
      id = R.id.tr_line;
      RulerViewNew trLine = rootView.findViewById(id);
      if (trLine == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = rootView.findViewById(id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = rootView.findViewById(id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_open_tip;
      TextView tvCloudOpenTip = rootView.findViewById(id);
      if (tvCloudOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = rootView.findViewById(id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = rootView.findViewById(id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_cloud_reason;
      TextView tvNoCloudReason = rootView.findViewById(id);
      if (tvNoCloudReason == null) {
        break missingId;
      }

      id = R.id.tv_no_sdcard;
      TextView tvNoSdcard = rootView.findViewById(id);
      if (tvNoSdcard == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = rootView.findViewById(id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_content;
      TextView tvWifiContent = rootView.findViewById(id);
      if (tvWifiContent == null) {
        break missingId;
      }

      // Stored as a plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.v_debug_anchor;
      View vDebugAnchor = rootView.findViewById(id);
      if (vDebugAnchor == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every id above was found.
      id = R.id.video_view;
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only now, after the lookups. So a layout that both lacks
      // an id and has a different root type reports the missing id first.
      return new ActivitySingleVideoBinding((RelativeLayout) rootView, bottomBar, bottomCalendar,
          bottomLayout, bottomPronunciation, bottomRecord, bottomSnop, bottomVoice, btnGuideClose,
          btnRefresh, chkPlaybackPlaying, flToolsL, imgBlack, ivBack, ivElectricity,
          ivPlaybackCalendar, ivPreviewAlbum, ivScale, ivScreenShot, ivScreenShotVideo, ivSubmit,
          ivSwitchList, ivToolBack, ivWifiStrength, layoutCalendar, layoutCall, layoutCameraStatus,
          layoutGuide, layoutNoCloud, layoutSignal, llBitratePlayView, llCameraInfo,
          llCloudEncrypted, llInputPwd, llPlaceholder, llPreview, llRec, llVideoView, loadingView,
          magicIndicatorHistory, previewContainer, previewLoadingView, rlCameraTools,
          rlCloudControl, rlStreamDebug, rlTime, rlTimeProgress, rvCloud, sdvCamera,
          searchProgress, svPreview, textSleep, toolbar, topView, trLine, tvBitrate,
          tvBitratePlayView, tvCloudOpenTip, tvHum, tvLeft, tvLive, tvLoadingProgress,
          tvNoCloudReason, tvNoSdcard, tvReconnectionDes, tvResolution, tvRightText, tvTemp, tvTime,
          tvTitle, tvWifi, tvWifiContent, vDebugAnchor, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing bottom_calendar yields a message ending in
    // id/bottom_calendar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name. Since nothing here returns
    // null, callers that want to survive a mismatched layout must catch that type around inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

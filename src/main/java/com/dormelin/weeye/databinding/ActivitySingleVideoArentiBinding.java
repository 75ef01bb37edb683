/*
 * Binds the views of the layout activity_single_video_arenti into one object with typed, non-null
 * fields, so a screen can reach them without its own findViewById calls. A caller either uses
 * inflate, which builds the view tree from R.layout.activity_single_video_arenti and passes it on,
 * or hands an already inflated tree to bind. bind looks up each required id under the root in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. Only when every lookup succeeds does it call the private constructor, which
 * stores the root and all child references. getRoot then returns the root, cast to RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements androidx ViewBinding, whose getRoot contract is met by returning the stored
 * RelativeLayout. Instances hold strong references to the whole view tree, so a binding kept past
 * the life of its views also keeps those views in memory.
 */
public final class ActivitySingleVideoArentiBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the passed
   * root to RelativeLayout before storing it here, so a layout whose top element is some other
   * type fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and is set exactly once by the private constructor.
   * bind only calls that constructor after every lookup has returned a non-null view, so on any
   * instance a caller receives, none of these fields is null.
   */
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
   * Typed as CheckBox, so callers can read and set its checked state directly without a cast.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  /**
   * ExpandableLayout comes from the com.fenrofen.base.view.widget package, so its expand and
   * collapse behaviour is defined there and not in this class.
   */
  @NonNull
  public final ExpandableLayout expandZoomLayout;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTrialTipsClose;

  @NonNull
  public final ImageView ivCloudEntryDelete;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ImageView ivPlaybackCalendar;

  @NonNull
  public final ImageView ivPreviewAlbum;

  @NonNull
  public final ImageView ivScale;

  /**
   * Typed as SimpleDraweeView, the Fresco image view, while the neighbouring ivScreenShotVideo is
   * a plain ImageView. Images for this one are therefore set through Fresco's controller or URI
   * calls, not with ImageView setters alone.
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
  public final ImageView ivTip;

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
  public final LinearLayout layoutCloudEntryPreView;

  @NonNull
  public final LinearLayout layoutCloudTrialTips;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutNoCloud;

  @NonNull
  public final LinearLayout layoutSignal;

  @NonNull
  public final LinearLayout llAov;

  @NonNull
  public final LinearLayout llBitratePlayView;

  @NonNull
  public final LinearLayout llCameraInfo;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llDataPlanDate;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * Declared as FrameLayout despite the ll prefix in its name. Code that treats it as a
   * LinearLayout would not compile against this field.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed as ScaleFrameLayout from the base view widget package, so callers that need its scaling
   * methods can use them without a cast.
   */
  @NonNull
  public final ScaleFrameLayout llVideoView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MagicIndicator magicIndicatorHistory;

  /**
   * Typed as CardView from androidx.cardview, so corner radius and elevation calls are available
   * on it directly.
   */
  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final FrescoGifView previewLoadingView;

  @NonNull
  public final RelativeLayout rlCameraTools;

  @NonNull
  public final RelativeLayout rlCloudControl;

  @NonNull
  public final RelativeLayout rlStreamDebug;

  /**
   * Declared as FrameLayout even though its name starts with rl. Callers must not cast it to
   * RelativeLayout.
   */
  @NonNull
  public final FrameLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  /**
   * Typed as PTZRoundView from the base view package. Any touch or direction handling it offers is
   * defined in that class, not here.
   */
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

  /**
   * Typed as RulerView from the base view ruler package, so its API is reachable without a cast.
   */
  @NonNull
  public final RulerView trLine;

  @NonNull
  public final TextView tvAov;

  @NonNull
  public final TextView tvAutoStreamChange;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvCloseTrialTips;

  @NonNull
  public final TextView tvCloudEntryDes;

  @NonNull
  public final TextView tvCloudOpenTip;

  @NonNull
  public final TextView tvDataPlanDate;

  @NonNull
  public final TextView tvElectricity;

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
  public final TextView tvOpenLens;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvScaleTab;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiContent;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Held only as a plain View, so no subtype methods are available on it. Its lookup in bind also
   * never fails because of a type mismatch.
   */
  @NonNull
  public final View vDebugAnchor;

  @NonNull
  public final ConstraintLayout vNoSd;

  /**
   * Typed as IjkVideoView from com.dormelin.weeye.widget.media. It is the only field whose class
   * lives in this app's own package rather than in a library.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after all lookups
   * have succeeded. Arguments arrive in the same order as the field declarations. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would silently
   * cross-wire the fields.
   */
  private ActivitySingleVideoArentiBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyNavigationBar bottomBar, @NonNull TextView bottomCalendar,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomPronunciation,
      @NonNull TextView bottomRecord, @NonNull TextView bottomSnop,
      @NonNull TextView bottomVoice, @NonNull TextView btnGuideClose,
      @NonNull ImageView btnRefresh, @NonNull CheckBox chkPlaybackPlaying,
      @NonNull ExpandableLayout expandZoomLayout, @NonNull FrameLayout flToolsL,
      @NonNull ImageView imgBlack, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseTrialTipsClose, @NonNull ImageView ivCloudEntryDelete,
      @NonNull ImageView ivElectricity, @NonNull ImageView ivPlayback,
      @NonNull ImageView ivPlaybackCalendar, @NonNull ImageView ivPreviewAlbum,
      @NonNull ImageView ivScale, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivSwitchList, @NonNull ImageView ivTip, @NonNull ImageView ivToolBack,
      @NonNull ImageView ivWifiStrength, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutCall, @NonNull RelativeLayout layoutCameraStatus,
      @NonNull LinearLayout layoutCloudEntryPreView, @NonNull LinearLayout layoutCloudTrialTips,
      @NonNull RelativeLayout layoutGuide, @NonNull RelativeLayout layoutNoCloud,
      @NonNull LinearLayout layoutSignal, @NonNull LinearLayout llAov,
      @NonNull LinearLayout llBitratePlayView, @NonNull LinearLayout llCameraInfo,
      @NonNull LinearLayout llCloudEncrypted, @NonNull LinearLayout llDataPlanDate,
      @NonNull LinearLayout llInputPwd, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llPlaceholder, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull LinearLayout llTip,
      @NonNull ScaleFrameLayout llVideoView, @NonNull LoadingView loadingView,
      @NonNull MagicIndicator magicIndicatorHistory, @NonNull CardView previewContainer,
      @NonNull FrescoGifView previewLoadingView, @NonNull RelativeLayout rlCameraTools,
      @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlStreamDebug,
      @NonNull FrameLayout rlTime, @NonNull RelativeLayout rlTimeProgress,
      @NonNull PTZRoundView rvCloud, @NonNull SimpleDraweeView sdvCamera,
      @NonNull RoundProgressBar searchProgress, @NonNull ScrollView svPreview,
      @NonNull TextView textSleep, @NonNull RelativeLayout toolbar, @NonNull FrameLayout topView,
      @NonNull RulerView trLine, @NonNull TextView tvAov, @NonNull TextView tvAutoStreamChange,
      @NonNull TextView tvBitrate, @NonNull TextView tvBitratePlayView,
      @NonNull TextView tvCloseTrialTips, @NonNull TextView tvCloudEntryDes,
      @NonNull TextView tvCloudOpenTip, @NonNull TextView tvDataPlanDate,
      @NonNull TextView tvElectricity, @NonNull TextView tvHum, @NonNull TextView tvLeft,
      @NonNull TextView tvLive, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvNoCloudReason, @NonNull TextView tvNoSdcard,
      @NonNull TextView tvOpenLens, @NonNull TextView tvRecharge,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvResolution,
      @NonNull TextView tvRightText, @NonNull TextView tvScaleTab, @NonNull TextView tvTemp,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiContent, @NonNull TextView tvWifiName,
      @NonNull View vDebugAnchor, @NonNull ConstraintLayout vNoSd, @NonNull IjkVideoView videoView) {
    // Stores the root first. Every assignment below copies one argument into the field of the same
    // name, without any further checks.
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
    this.expandZoomLayout = expandZoomLayout;
    this.flToolsL = flToolsL;
    this.imgBlack = imgBlack;
    this.ivBack = ivBack;
    this.ivCloseTrialTipsClose = ivCloseTrialTipsClose;
    this.ivCloudEntryDelete = ivCloudEntryDelete;
    this.ivElectricity = ivElectricity;
    this.ivPlayback = ivPlayback;
    this.ivPlaybackCalendar = ivPlaybackCalendar;
    this.ivPreviewAlbum = ivPreviewAlbum;
    this.ivScale = ivScale;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivTip = ivTip;
    this.ivToolBack = ivToolBack;
    this.ivWifiStrength = ivWifiStrength;
    this.layoutCalendar = layoutCalendar;
    this.layoutCall = layoutCall;
    this.layoutCameraStatus = layoutCameraStatus;
    this.layoutCloudEntryPreView = layoutCloudEntryPreView;
    this.layoutCloudTrialTips = layoutCloudTrialTips;
    this.layoutGuide = layoutGuide;
    this.layoutNoCloud = layoutNoCloud;
    this.layoutSignal = layoutSignal;
    this.llAov = llAov;
    this.llBitratePlayView = llBitratePlayView;
    this.llCameraInfo = llCameraInfo;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llDataPlanDate = llDataPlanDate;
    this.llInputPwd = llInputPwd;
    this.llLeft = llLeft;
    this.llPlaceholder = llPlaceholder;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llTip = llTip;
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
    this.tvAov = tvAov;
    this.tvAutoStreamChange = tvAutoStreamChange;
    this.tvBitrate = tvBitrate;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloseTrialTips = tvCloseTrialTips;
    this.tvCloudEntryDes = tvCloudEntryDes;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvDataPlanDate = tvDataPlanDate;
    this.tvElectricity = tvElectricity;
    this.tvHum = tvHum;
    this.tvLeft = tvLeft;
    this.tvLive = tvLive;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvNoCloudReason = tvNoCloudReason;
    this.tvNoSdcard = tvNoSdcard;
    this.tvOpenLens = tvOpenLens;
    this.tvRecharge = tvRecharge;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvResolution = tvResolution;
    this.tvRightText = tvRightText;
    this.tvScaleTab = tvScaleTab;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvWifiContent = tvWifiContent;
    this.tvWifiName = tvWifiName;
    this.vDebugAnchor = vDebugAnchor;
    this.vNoSd = vNoSd;
    this.videoView = videoView;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower RelativeLayout return type, which Java allows as
   * a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. The tree is never re-inflated here.
    return rootView;
  }

  /**
   * Convenience overload for views that are not placed into a parent right away, such as a layout
   * an activity will later pass to setContentView.
   */
  @NonNull
  public static ActivitySingleVideoArentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The three-argument overload therefore inflates without any
    // parent to build LayoutParams from, and never reaches the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, parent.addView
   * is called, so a null parent would throw NullPointerException there.
   */
  @NonNull
  public static ActivitySingleVideoArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater, even when the caller asked to
    // attach. The parent is still used so the inflater can create fitting LayoutParams for the
    // root from the layout's attributes. The actual attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_single_video_arenti, parent, false);
    // Attaching by hand keeps root as the returned view. LayoutInflater.inflate with attach set to
    // true would return the parent instead, and bind would then search the wrong tree.
    if (attachToParent) {
      // The view is added to the parent before bind runs. So if a required id is missing, the
      // exception is thrown with the partly usable view already attached to the parent.
      parent.addView(root);
    }
    // Delegates all lookups and checks to bind. inflate adds no checks of its own beyond what bind
    // does.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, for example from an included layout
   * or a fragment view. The tree must contain every required id and must have a RelativeLayout
   * root.
   */
  @NonNull
  public static ActivitySingleVideoArentiBinding bind(@NonNull View rootView) {
    // Written before each lookup and read after the labelled block ends. On failure it therefore
    // holds the id whose lookup just returned null.
    int id;
    // Labelled block: any break missingId skips the return at the end of the block and lands on
    // the throw after it. The label name is separate from the String local of the same name
    // declared later, since Java keeps labels in their own namespace.
    missingId: {
      // The id is assigned before the lookup, not after, so that the error message can name it
      // when the lookup fails.
      id = R.id.bottom_bar;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none is found. The result is assigned to the declared type by an unchecked
      // generic cast. A view of the wrong class therefore throws ClassCastException here instead
      // of taking the missing-id path.
      EasyNavigationBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id under the root. That is the only
      // condition that breaks out to the error path.
      if (bottomBar == null) {
        // Leaves the block at once, so later lookups are skipped and only the first missing id is
        // ever reported.
        break missingId;
      }

      // Example: if bottom_bar is found but bottom_calendar is not, id now holds
      // R.id.bottom_calendar when the break runs. The message then names bottom_calendar rather
      // than bottom_bar.
      id = R.id.bottom_calendar;
      TextView bottomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bottomCalendar == null) {
        break missingId;
      }

      // Resource ids here use both camelCase, as in bottomLayout, and snake_case, as in
      // bottom_calendar. The Java field names come out in camelCase either way, so a field name
      // alone does not show the spelling of its R.id constant.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_pronunciation;
      TextView bottomPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (bottomPronunciation == null) {
        break missingId;
      }

      id = R.id.bottom_record;
      TextView bottomRecord = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecord == null) {
        break missingId;
      }

      id = R.id.bottom_snop;
      TextView bottomSnop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSnop == null) {
        break missingId;
      }

      id = R.id.bottom_voice;
      TextView bottomVoice = ViewBindings.findChildViewById(rootView, id);
      if (bottomVoice == null) {
        break missingId;
      }

      id = R.id.btn_guide_close;
      TextView btnGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideClose == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The result is assigned to CheckBox. If the layout declared some other widget under this
      // id, the cast would fail at this line.
      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      // Same lookup pattern, with the custom ExpandableLayout type. A view under this id that is
      // not an ExpandableLayout or a subclass would throw ClassCastException.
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

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_trial_tips_close;
      ImageView ivCloseTrialTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTrialTipsClose == null) {
        break missingId;
      }

      // Another camelCase resource id. Renaming it in the layout without changing this R.id
      // reference would stop compilation, because the constant would no longer exist.
      id = R.id.ivCloudEntryDelete;
      ImageView ivCloudEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudEntryDelete == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      ImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.iv_playback_calendar;
      ImageView ivPlaybackCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackCalendar == null) {
        break missingId;
      }

      id = R.id.iv_preview_album;
      ImageView ivPreviewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewAlbum == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      // Must be a SimpleDraweeView or a subclass. An ImageView declared under this id would fail
      // the cast, whereas the plain ImageView lookup just below accepts any ImageView subclass.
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

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchList == null) {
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

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStrength == null) {
        break missingId;
      }

      // The checks run in the order the fields are declared, not in the order the views appear in
      // the layout. So when several ids are missing, the one reported is the first in this
      // sequence.
      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_camera_status;
      RelativeLayout layoutCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraStatus == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntryPreView;
      LinearLayout layoutCloudEntryPreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntryPreView == null) {
        break missingId;
      }

      id = R.id.layout_cloud_trial_tips;
      LinearLayout layoutCloudTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTrialTips == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_no_cloud;
      RelativeLayout layoutNoCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCloud == null) {
        break missingId;
      }

      id = R.id.layout_signal;
      LinearLayout layoutSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignal == null) {
        break missingId;
      }

      id = R.id.ll_aov;
      LinearLayout llAov = ViewBindings.findChildViewById(rootView, id);
      if (llAov == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_play_view;
      LinearLayout llBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (llBitratePlayView == null) {
        break missingId;
      }

      id = R.id.ll_camera_info;
      LinearLayout llCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCameraInfo == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_data_plan_date;
      LinearLayout llDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (llDataPlanDate == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      // Looked up as FrameLayout, matching the field type. If the layout used a LinearLayout here,
      // this would throw ClassCastException even though the id exists.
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

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // Custom ScaleFrameLayout; the same type rule applies, with subclasses accepted and anything
      // else rejected by the cast.
      id = R.id.ll_video_view;
      ScaleFrameLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_history;
      MagicIndicator magicIndicatorHistory = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorHistory == null) {
        break missingId;
      }

      // CardView from androidx.cardview. The layout element must be that class or a subclass for
      // this assignment to succeed.
      id = R.id.preview_container;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      FrescoGifView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_camera_tools;
      RelativeLayout rlCameraTools = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraTools == null) {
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

      // Looked up as FrameLayout to match the field, despite the rl prefix in its name.
      id = R.id.rl_time;
      FrameLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      // Custom PTZRoundView from the base view package, checked by the same unchecked cast on
      // assignment.
      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.sdv_camera;
      SimpleDraweeView sdvCamera = ViewBindings.findChildViewById(rootView, id);
      if (sdvCamera == null) {
        break missingId;
      }

      id = R.id.search_progress;
      RoundProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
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

      // Both the id constant and the field are named toolbar, but the expected type is
      // RelativeLayout, not an androidx Toolbar.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tr_line;
      RulerView trLine = ViewBindings.findChildViewById(rootView, id);
      if (trLine == null) {
        break missingId;
      }

      id = R.id.tv_aov;
      TextView tvAov = ViewBindings.findChildViewById(rootView, id);
      if (tvAov == null) {
        break missingId;
      }

      id = R.id.tv_auto_stream_change;
      TextView tvAutoStreamChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStreamChange == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_close_trial_tips;
      TextView tvCloseTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTrialTips == null) {
        break missingId;
      }

      // A third camelCase resource id, mixed in among snake_case ones. Only the R.id spelling
      // differs; the lookup works the same way.
      id = R.id.tvCloudEntryDes;
      TextView tvCloudEntryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEntryDes == null) {
        break missingId;
      }

      id = R.id.tv_cloud_open_tip;
      TextView tvCloudOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_data_plan_date;
      TextView tvDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_cloud_reason;
      TextView tvNoCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCloudReason == null) {
        break missingId;
      }

      id = R.id.tv_no_sdcard;
      TextView tvNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSdcard == null) {
        break missingId;
      }

      id = R.id.tv_open_lens;
      TextView tvOpenLens = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLens == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_scale_tab;
      TextView tvScaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleTab == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_content;
      TextView tvWifiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiContent == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Typed as plain View, so any widget under this id passes the type check. Only a completely
      // missing id makes it fail.
      id = R.id.v_debug_anchor;
      View vDebugAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDebugAnchor == null) {
        break missingId;
      }

      id = R.id.v_no_sd;
      ConstraintLayout vNoSd = ViewBindings.findChildViewById(rootView, id);
      if (vNoSd == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every id above resolved to a non-null
      // view of a compatible type.
      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when no break occurred. The cast of rootView to RelativeLayout happens here,
      // after all child lookups, so a wrong root type is reported only once every child id has
      // been found.
      return new ActivitySingleVideoArentiBinding((RelativeLayout) rootView, bottomBar,
          bottomCalendar, bottomLayout, bottomPronunciation, bottomRecord, bottomSnop, bottomVoice,
          btnGuideClose, btnRefresh, chkPlaybackPlaying, expandZoomLayout, flToolsL, imgBlack,
          ivBack, ivCloseTrialTipsClose, ivCloudEntryDelete, ivElectricity, ivPlayback,
          ivPlaybackCalendar, ivPreviewAlbum, ivScale, ivScreenShot, ivScreenShotVideo, ivSubmit,
          ivSwitchList, ivTip, ivToolBack, ivWifiStrength, layoutCalendar, layoutCall,
          layoutCameraStatus, layoutCloudEntryPreView, layoutCloudTrialTips, layoutGuide,
          layoutNoCloud, layoutSignal, llAov, llBitratePlayView, llCameraInfo, llCloudEncrypted,
          llDataPlanDate, llInputPwd, llLeft, llPlaceholder, llPreview, llRec, llTip, llVideoView,
          loadingView, magicIndicatorHistory, previewContainer, previewLoadingView,
          rlCameraTools, rlCloudControl, rlStreamDebug, rlTime, rlTimeProgress, rvCloud,
          sdvCamera, searchProgress, svPreview, textSleep, toolbar, topView, trLine, tvAov,
          tvAutoStreamChange, tvBitrate, tvBitratePlayView, tvCloseTrialTips, tvCloudEntryDes,
          tvCloudOpenTip, tvDataPlanDate, tvElectricity, tvHum, tvLeft, tvLive, tvLoadingProgress,
          tvNoCloudReason, tvNoSdcard, tvOpenLens, tvRecharge, tvReconnectionDes, tvResolution,
          tvRightText, tvScaleTab, tvTemp, tvTime, tvTip, tvTitle, tvWifi, tvWifiContent,
          tvWifiName, vDebugAnchor, vNoSd, videoView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows the id's XML name rather than a number. If id were not a valid resource,
    // this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable name appended. Callers see which layout id
    // is absent, but the error gives no hint about type mismatches, since those fail earlier as
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the R.layout.activity_camera_play layout to typed, final fields, so callers
 * can reach each child without their own findViewById calls. Control starts in either inflate
 * overload, which inflates the layout and hands its root to bind. bind looks up every required
 * child by id in a fixed order, and the private constructor only stores what bind found. bind
 * fails fast: the first id with no matching view stops all further lookups and raises a
 * NullPointerException naming that id, so a binding that is returned has every field non-null. The
 * root view fills both rootView and clMain, and getRoot returns it.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.device.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding keeps referring to the same view objects for its whole life, even if
 * those views are later detached or replaced in the hierarchy.
 */
public final class ActivityCameraPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same cast object here and to clMain, so getRoot()
   * and clMain are one object in every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.app_bar. It is the first lookup in bind, so a layout without it fails before
   * any other view is checked.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from R.id.bottom_calendar.
   */
  @NonNull
  public final TextView bottomCalendar;

  /**
   * Filled from R.id.bottomLayout, a camelCase id, unlike the snake_case bottom_* ids around it;
   * searches of the layout must use that exact spelling.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from R.id.bottom_pronunciation.
   */
  @NonNull
  public final TextView bottomPronunciation;

  /**
   * Filled from R.id.bottom_record. It is the fifth lookup in bind, so a layout missing it reports
   * this id after four successful lookups.
   */
  @NonNull
  public final TextView bottomRecord;

  /**
   * Filled from R.id.bottom_snop.
   */
  @NonNull
  public final TextView bottomSnop;

  /**
   * Filled from R.id.bottom_voice.
   */
  @NonNull
  public final TextView bottomVoice;

  /**
   * Filled from R.id.btn_refresh; typed as ImageView, not Button.
   */
  @NonNull
  public final ImageView btnRefresh;

  /**
   * Filled from R.id.chk_playback_playing; being a CheckBox, it carries its own checked state,
   * which the binding neither reads nor sets.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView and getRoot(). Giving the layout a root of another type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Filled from R.id.cl_preview_info_layout and declared only as View, so bind checks no subtype;
   * callers that need more than the View API must cast it themselves.
   */
  @NonNull
  public final View clPreviewInfoLayout;

  /**
   * Filled from R.id.control_tools.
   */
  @NonNull
  public final LinearLayout controlTools;

  /**
   * Filled from R.id.coordinator; a CoordinatorLayout nested somewhere below the ConstraintLayout
   * root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Filled from R.id.expand_focus_layout, typed as the project's ExpandableLayout.
   */
  @NonNull
  public final ExpandableLayout expandFocusLayout;

  /**
   * Filled from R.id.expand_zoom_layout, the same ExpandableLayout type as expandFocusLayout;
   * since both share a type, swapping them in the constructor call would still compile.
   */
  @NonNull
  public final ExpandableLayout expandZoomLayout;

  /**
   * Filled from R.id.fl_tools_l.
   */
  @NonNull
  public final FrameLayout flToolsL;

  /**
   * Filled from R.id.floatBack.
   */
  @NonNull
  public final ImageView floatBack;

  /**
   * Filled from R.id.floatSubmit.
   */
  @NonNull
  public final ImageView floatSubmit;

  /**
   * Filled from R.id.floatTitle.
   */
  @NonNull
  public final TextView floatTitle;

  /**
   * Filled from R.id.floatToolbar.
   */
  @NonNull
  public final RelativeLayout floatToolbar;

  /**
   * Filled from R.id.image and typed as Fresco's SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView image;

  /**
   * Filled from R.id.img_black.
   */
  @NonNull
  public final ImageView imgBlack;

  /**
   * Filled from R.id.img_living_pet.
   */
  @NonNull
  public final ImageView imgLivingPet;

  /**
   * Filled from R.id.img_playback_cloud_pet.
   */
  @NonNull
  public final ImageView imgPlaybackCloudPet;

  /**
   * Filled from R.id.img_playback_pet.
   */
  @NonNull
  public final ImageView imgPlaybackPet;

  /**
   * Filled from R.id.iv4GBar, which differs in case from iv4gTrafficManager's id,
   * R.id.iv_4g_traffic_manager.
   */
  @NonNull
  public final ImageView iv4GBar;

  /**
   * Filled from R.id.iv_4g_traffic_manager.
   */
  @NonNull
  public final ImageView iv4gTrafficManager;

  /**
   * Filled from R.id.ivAiCar; this and the next four ivAi* fields are separate lookups, each
   * required on its own.
   */
  @NonNull
  public final ImageView ivAiCar;

  /**
   * Filled from R.id.ivAiFire.
   */
  @NonNull
  public final ImageView ivAiFire;

  /**
   * Filled from R.id.ivAiPackage.
   */
  @NonNull
  public final ImageView ivAiPackage;

  /**
   * Filled from R.id.ivAiPerson.
   */
  @NonNull
  public final ImageView ivAiPerson;

  /**
   * Filled from R.id.ivAiPet.
   */
  @NonNull
  public final ImageView ivAiPet;

  /**
   * Filled from R.id.ivAnimal.
   */
  @NonNull
  public final ImageView ivAnimal;

  /**
   * Filled from R.id.ivBaby.
   */
  @NonNull
  public final ImageView ivBaby;

  /**
   * Filled from R.id.iv_baby_album.
   */
  @NonNull
  public final ImageView ivBabyAlbum;

  /**
   * Filled from R.id.ivBabyCoverFace.
   */
  @NonNull
  public final ImageView ivBabyCoverFace;

  /**
   * Filled from R.id.ivBabyLieDown.
   */
  @NonNull
  public final ImageView ivBabyLieDown;

  /**
   * Filled from R.id.iv_baby_playback.
   */
  @NonNull
  public final ImageView ivBabyPlayback;

  /**
   * Filled from R.id.iv_baby_preview.
   */
  @NonNull
  public final ImageView ivBabyPreview;

  /**
   * Filled from R.id.ivBabySmile.
   */
  @NonNull
  public final ImageView ivBabySmile;

  /**
   * Filled from R.id.iv_back; ivToolBack and floatBack are separate views with their own ids.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.ivBark.
   */
  @NonNull
  public final ImageView ivBark;

  /**
   * Filled from R.id.ivBird.
   */
  @NonNull
  public final ImageView ivBird;

  /**
   * Filled from R.id.iv_close_trial_tips_close.
   */
  @NonNull
  public final ImageView ivCloseTrialTipsClose;

  /**
   * Filled from R.id.ivCloudBar.
   */
  @NonNull
  public final ImageView ivCloudBar;

  /**
   * Filled from R.id.ivCloudCloudClose.
   */
  @NonNull
  public final ImageView ivCloudCloudClose;

  /**
   * Filled from R.id.ivCloudEntryDelete.
   */
  @NonNull
  public final ImageView ivCloudEntryDelete;

  /**
   * Filled from R.id.ivCry.
   */
  @NonNull
  public final ImageView ivCry;

  /**
   * Filled from R.id.ivCustom.
   */
  @NonNull
  public final ImageView ivCustom;

  /**
   * Filled from R.id.iv_face_baby.
   */
  @NonNull
  public final ImageView ivFaceBaby;

  /**
   * Filled from R.id.iv_full_screen.
   */
  @NonNull
  public final ImageView ivFullScreen;

  /**
   * Filled from R.id.iv_multi.
   */
  @NonNull
  public final ImageView ivMulti;

  /**
   * Filled from R.id.ivNvrEntryList.
   */
  @NonNull
  public final ImageView ivNvrEntryList;

  /**
   * Filled from R.id.iv_pause.
   */
  @NonNull
  public final ImageView ivPause;

  /**
   * Filled from R.id.ivSDPlaybackDelete.
   */
  @NonNull
  public final ImageView ivSDPlaybackDelete;

  /**
   * Filled from R.id.iv_scale.
   */
  @NonNull
  public final ImageView ivScale;

  /**
   * Filled from R.id.iv_screen_shot. Unlike the neighbouring iv* fields, it is a SimpleDraweeView,
   * so layout and binding must agree on that type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  /**
   * Filled from R.id.iv_screen_shot_video, a plain ImageView unlike ivScreenShot.
   */
  @NonNull
  public final ImageView ivScreenShotVideo;

  /**
   * Filled from R.id.iv_submit.
   */
  @NonNull
  public final ImageView ivSubmit;

  /**
   * Filled from R.id.iv_switch_list.
   */
  @NonNull
  public final ImageView ivSwitchList;

  /**
   * Filled from R.id.iv_tip.
   */
  @NonNull
  public final ImageView ivTip;

  /**
   * Filled from R.id.iv_tool_back.
   */
  @NonNull
  public final ImageView ivToolBack;

  /**
   * Filled from R.id.iv_video_electricity.
   */
  @NonNull
  public final ImageView ivVideoElectricity;

  /**
   * Filled from R.id.iv_voice.
   */
  @NonNull
  public final ImageView ivVoice;

  /**
   * Filled from R.id.iv_wifi_baby.
   */
  @NonNull
  public final ImageView ivWifiBaby;

  /**
   * Filled from R.id.layoutActivateCloud, a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutActivateCloud;

  /**
   * Filled from R.id.layoutAiTag.
   */
  @NonNull
  public final LinearLayout layoutAiTag;

  /**
   * Filled from R.id.layout_basic_control, a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutBasicControl;

  /**
   * Filled from R.id.layout_calendar.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Filled from R.id.layout_call.
   */
  @NonNull
  public final LinearLayout layoutCall;

  /**
   * Filled from R.id.layoutCloudEntryPreView, spelled with a capital V in both the id and the
   * field.
   */
  @NonNull
  public final LinearLayout layoutCloudEntryPreView;

  /**
   * Filled from R.id.layoutCloudEntrySDPlayback.
   */
  @NonNull
  public final LinearLayout layoutCloudEntrySDPlayback;

  /**
   * Filled from R.id.layoutCloudTrial; layoutCloudTrialTips is a separate view with the snake_case
   * id layout_cloud_trial_tips.
   */
  @NonNull
  public final LinearLayout layoutCloudTrial;

  /**
   * Filled from R.id.layout_cloud_trial_tips.
   */
  @NonNull
  public final LinearLayout layoutCloudTrialTips;

  /**
   * Filled from R.id.layout_main; a child ConstraintLayout, distinct from the root held in clMain
   * and rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Filled from R.id.layoutTopInfo.
   */
  @NonNull
  public final LinearLayout layoutTopInfo;

  /**
   * Filled from R.id.layout_video.
   */
  @NonNull
  public final LinearLayout layoutVideo;

  /**
   * Filled from R.id.lin_Ntv_pet, whose mixed-case id maps to this field name.
   */
  @NonNull
  public final LinearLayout linNtvPet;

  /**
   * Filled from R.id.ll_baby_album.
   */
  @NonNull
  public final LinearLayout llBabyAlbum;

  /**
   * Filled from R.id.ll_baby_playback.
   */
  @NonNull
  public final LinearLayout llBabyPlayback;

  /**
   * Filled from R.id.ll_baby_preview.
   */
  @NonNull
  public final LinearLayout llBabyPreview;

  /**
   * Filled from R.id.ll_baby_status_view.
   */
  @NonNull
  public final LinearLayout llBabyStatusView;

  /**
   * Filled from R.id.ll_baby_title_playback.
   */
  @NonNull
  public final LinearLayout llBabyTitlePlayback;

  /**
   * Filled from R.id.ll_baby_top_view.
   */
  @NonNull
  public final LinearLayout llBabyTopView;

  /**
   * Filled from R.id.ll_bitrate_play_view.
   */
  @NonNull
  public final LinearLayout llBitratePlayView;

  /**
   * Filled from R.id.ll_camera_info. Despite its ll prefix it is declared RelativeLayout, so
   * LinearLayout-only calls will not compile on it.
   */
  @NonNull
  public final RelativeLayout llCameraInfo;

  /**
   * Filled from R.id.ll_cloud_encrypted.
   */
  @NonNull
  public final LinearLayout llCloudEncrypted;

  /**
   * Filled from R.id.ll_cloud_video_play and declared FrameLayout, not LinearLayout.
   */
  @NonNull
  public final FrameLayout llCloudVideoPlay;

  /**
   * Filled from R.id.ll_cloud_video_view and declared ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llCloudVideoView;

  /**
   * Filled from R.id.ll_data_plan_date.
   */
  @NonNull
  public final LinearLayout llDataPlanDate;

  /**
   * Filled from R.id.ll_end.
   */
  @NonNull
  public final LinearLayout llEnd;

  /**
   * Filled from R.id.ll_input_pwd.
   */
  @NonNull
  public final LinearLayout llInputPwd;

  /**
   * Filled from R.id.ll_load_video_failed.
   */
  @NonNull
  public final LinearLayout llLoadVideoFailed;

  /**
   * Filled from R.id.ll_menu_baby.
   */
  @NonNull
  public final LinearLayout llMenuBaby;

  /**
   * Filled from R.id.ll_preview, typed as the project's MyFrameLayout; the layout must declare
   * that exact class or a subclass of it.
   */
  @NonNull
  public final MyFrameLayout llPreview;

  /**
   * Filled from R.id.ll_rec.
   */
  @NonNull
  public final LinearLayout llRec;

  /**
   * Filled from R.id.ll_tab_15.
   */
  @NonNull
  public final LinearLayout llTab15;

  /**
   * Filled from R.id.ll_tip.
   */
  @NonNull
  public final LinearLayout llTip;

  /**
   * Filled from R.id.ll_video_view, typed as the project's ScaleLinearLayout.
   */
  @NonNull
  public final ScaleLinearLayout llVideoView;

  /**
   * Filled from R.id.loading_view, typed as the project's LoadingView.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Filled from R.id.preview_loading_view, typed as FrescoGifView; it is a different view and type
   * from loadingView.
   */
  @NonNull
  public final FrescoGifView previewLoadingView;

  /**
   * Filled from R.id.rl_camera_tools.
   */
  @NonNull
  public final RelativeLayout rlCameraTools;

  /**
   * Filled from R.id.rl_cloud_control.
   */
  @NonNull
  public final RelativeLayout rlCloudControl;

  /**
   * Filled from R.id.rl_stream_debug. Like every other field it is required, so the layout must
   * contain it even when it is not shown.
   */
  @NonNull
  public final RelativeLayout rlStreamDebug;

  /**
   * Filled from R.id.rl_time. Despite its rl prefix it is declared FrameLayout, while
   * rlTimeProgress is a RelativeLayout.
   */
  @NonNull
  public final FrameLayout rlTime;

  /**
   * Filled from R.id.rl_time_progress.
   */
  @NonNull
  public final RelativeLayout rlTimeProgress;

  /**
   * Filled from R.id.rl_v.
   */
  @NonNull
  public final RelativeLayout rlV;

  /**
   * Filled from R.id.rv_cloud and typed as the project's PTZRoundView, not a RecyclerView.
   */
  @NonNull
  public final PTZRoundView rvCloud;

  /**
   * Filled from R.id.sb_time, a standard SeekBar; its range and listener are left to callers.
   */
  @NonNull
  public final SeekBar sbTime;

  /**
   * Filled from R.id.sv_preview. A ScrollView may hold only one direct child, so views inside it
   * are still found because bind searches every descendant.
   */
  @NonNull
  public final ScrollView svPreview;

  /**
   * Filled from R.id.text_sleep.
   */
  @NonNull
  public final TextView textSleep;

  /**
   * Filled from R.id.toolbar and declared as a RelativeLayout, not an AppCompat Toolbar, so
   * toolbar-specific methods are not available on it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Filled from R.id.tr_line, typed as the project's RulerView.
   */
  @NonNull
  public final RulerView trLine;

  /**
   * Filled from R.id.tvActivateCloud.
   */
  @NonNull
  public final TextView tvActivateCloud;

  /**
   * Filled from R.id.tvActivateCloudDes.
   */
  @NonNull
  public final TextView tvActivateCloudDes;

  /**
   * Filled from R.id.tv_auto_stream_change.
   */
  @NonNull
  public final TextView tvAutoStreamChange;

  /**
   * Filled from R.id.tv_baby_album.
   */
  @NonNull
  public final TextView tvBabyAlbum;

  /**
   * Filled from R.id.tv_baby_playback.
   */
  @NonNull
  public final TextView tvBabyPlayback;

  /**
   * Filled from R.id.tv_baby_preview.
   */
  @NonNull
  public final TextView tvBabyPreview;

  /**
   * Filled from R.id.tv_bitrate_baby.
   */
  @NonNull
  public final TextView tvBitrateBaby;

  /**
   * Filled from R.id.tv_bitrate_play_view.
   */
  @NonNull
  public final TextView tvBitratePlayView;

  /**
   * Filled from R.id.tv_close_trial_tips.
   */
  @NonNull
  public final TextView tvCloseTrialTips;

  /**
   * Filled from R.id.tv_cloud.
   */
  @NonNull
  public final TextView tvCloud;

  /**
   * Filled from R.id.tvCloudEntryDes.
   */
  @NonNull
  public final TextView tvCloudEntryDes;

  /**
   * Filled from R.id.tv_cloud_open_tip.
   */
  @NonNull
  public final TextView tvCloudOpenTip;

  /**
   * Filled from R.id.tvCloudTrialTips.
   */
  @NonNull
  public final TextView tvCloudTrialTips;

  /**
   * Filled from R.id.tv_data_plan_date.
   */
  @NonNull
  public final TextView tvDataPlanDate;

  /**
   * Filled from R.id.tv_duration.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * Filled from R.id.tv_elapse.
   */
  @NonNull
  public final TextView tvElapse;

  /**
   * Filled from R.id.tvFog.
   */
  @NonNull
  public final TextView tvFog;

  /**
   * Filled from R.id.tv_help.
   */
  @NonNull
  public final TextView tvHelp;

  /**
   * Filled from R.id.tv_hum_baby.
   */
  @NonNull
  public final TextView tvHumBaby;

  /**
   * Filled from R.id.tv_left.
   */
  @NonNull
  public final TextView tvLeft;

  /**
   * Filled from R.id.tv_living.
   */
  @NonNull
  public final TextView tvLiving;

  /**
   * Filled from R.id.tv_living_pet.
   */
  @NonNull
  public final TextView tvLivingPet;

  /**
   * Filled from R.id.tv_loading_progress.
   */
  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * Filled from R.id.tv_mode.
   */
  @NonNull
  public final TextView tvMode;

  /**
   * Filled from R.id.tv_playback.
   */
  @NonNull
  public final TextView tvPlayback;

  /**
   * Filled from R.id.tv_playback_cloud.
   */
  @NonNull
  public final TextView tvPlaybackCloud;

  /**
   * Filled from R.id.tv_playback_cloud_pet.
   */
  @NonNull
  public final TextView tvPlaybackCloudPet;

  /**
   * Filled from R.id.tv_playback_pet.
   */
  @NonNull
  public final TextView tvPlaybackPet;

  /**
   * Filled from R.id.tv_recharge.
   */
  @NonNull
  public final TextView tvRecharge;

  /**
   * Filled from R.id.tv_reconnection_des.
   */
  @NonNull
  public final TextView tvReconnectionDes;

  /**
   * Filled from R.id.tv_right_text.
   */
  @NonNull
  public final TextView tvRightText;

  /**
   * Filled from R.id.tv_scale_tab.
   */
  @NonNull
  public final TextView tvScaleTab;

  /**
   * Filled from R.id.tv_sd.
   */
  @NonNull
  public final TextView tvSd;

  /**
   * Filled from R.id.tv_setting.
   */
  @NonNull
  public final TextView tvSetting;

  /**
   * Filled from R.id.tv_temp_baby.
   */
  @NonNull
  public final TextView tvTempBaby;

  /**
   * Filled from R.id.tv_time; separate from the SeekBar sbTime and the FrameLayout rlTime.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Filled from R.id.tv_tip.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Filled from R.id.tv_title; tvToolTitle and floatTitle are further TextViews with their own
   * ids.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from R.id.tv_tool_title.
   */
  @NonNull
  public final TextView tvToolTitle;

  /**
   * Filled from R.id.v_btn and declared only as View; bind accepts any view class under that id.
   */
  @NonNull
  public final View vBtn;

  /**
   * Filled from R.id.v_debug_anchor, declared only as View; it must still exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final View vDebugAnchor;

  /**
   * Filled from R.id.v_get_record_error, declared ConstraintLayout although its v_ prefix matches
   * the plain View fields.
   */
  @NonNull
  public final ConstraintLayout vGetRecordError;

  /**
   * Filled from R.id.v_intercept_media_tool_click, declared only as View.
   */
  @NonNull
  public final View vInterceptMediaToolClick;

  /**
   * Filled from R.id.v_no_sd, declared ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vNoSd;

  /**
   * Filled from R.id.video_view, typed as IjkVideoView. It is the second-to-last lookup, so its
   * absence is reported only after nearly every other view has been found.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Filled from R.id.view_pet, declared only as View. It is the final lookup, so a layout missing
   * only this view fails at the very end of bind.
   */
  @NonNull
  public final View viewPet;

  private ActivityCameraPlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView bottomCalendar, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomPronunciation, @NonNull TextView bottomRecord,
      @NonNull TextView bottomSnop, @NonNull TextView bottomVoice, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull ConstraintLayout clMain,
      @NonNull View clPreviewInfoLayout, @NonNull LinearLayout controlTools,
      @NonNull CoordinatorLayout coordinator, @NonNull ExpandableLayout expandFocusLayout,
      @NonNull ExpandableLayout expandZoomLayout, @NonNull FrameLayout flToolsL,
      @NonNull ImageView floatBack, @NonNull ImageView floatSubmit, @NonNull TextView floatTitle,
      @NonNull RelativeLayout floatToolbar, @NonNull SimpleDraweeView image,
      @NonNull ImageView imgBlack, @NonNull ImageView imgLivingPet,
      @NonNull ImageView imgPlaybackCloudPet, @NonNull ImageView imgPlaybackPet,
      @NonNull ImageView iv4GBar, @NonNull ImageView iv4gTrafficManager, @NonNull ImageView ivAiCar,
      @NonNull ImageView ivAiFire, @NonNull ImageView ivAiPackage, @NonNull ImageView ivAiPerson,
      @NonNull ImageView ivAiPet, @NonNull ImageView ivAnimal, @NonNull ImageView ivBaby,
      @NonNull ImageView ivBabyAlbum, @NonNull ImageView ivBabyCoverFace,
      @NonNull ImageView ivBabyLieDown, @NonNull ImageView ivBabyPlayback,
      @NonNull ImageView ivBabyPreview, @NonNull ImageView ivBabySmile, @NonNull ImageView ivBack,
      @NonNull ImageView ivBark, @NonNull ImageView ivBird,
      @NonNull ImageView ivCloseTrialTipsClose, @NonNull ImageView ivCloudBar,
      @NonNull ImageView ivCloudCloudClose, @NonNull ImageView ivCloudEntryDelete,
      @NonNull ImageView ivCry, @NonNull ImageView ivCustom, @NonNull ImageView ivFaceBaby,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMulti,
      @NonNull ImageView ivNvrEntryList, @NonNull ImageView ivPause,
      @NonNull ImageView ivSDPlaybackDelete, @NonNull ImageView ivScale,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivSwitchList, @NonNull ImageView ivTip,
      @NonNull ImageView ivToolBack, @NonNull ImageView ivVideoElectricity,
      @NonNull ImageView ivVoice, @NonNull ImageView ivWifiBaby,
      @NonNull RelativeLayout layoutActivateCloud, @NonNull LinearLayout layoutAiTag,
      @NonNull FrameLayout layoutBasicControl, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutCloudEntryPreView,
      @NonNull LinearLayout layoutCloudEntrySDPlayback, @NonNull LinearLayout layoutCloudTrial,
      @NonNull LinearLayout layoutCloudTrialTips, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutTopInfo, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout linNtvPet, @NonNull LinearLayout llBabyAlbum,
      @NonNull LinearLayout llBabyPlayback, @NonNull LinearLayout llBabyPreview,
      @NonNull LinearLayout llBabyStatusView, @NonNull LinearLayout llBabyTitlePlayback,
      @NonNull LinearLayout llBabyTopView, @NonNull LinearLayout llBitratePlayView,
      @NonNull RelativeLayout llCameraInfo, @NonNull LinearLayout llCloudEncrypted,
      @NonNull FrameLayout llCloudVideoPlay, @NonNull ConstraintLayout llCloudVideoView,
      @NonNull LinearLayout llDataPlanDate, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llInputPwd, @NonNull LinearLayout llLoadVideoFailed,
      @NonNull LinearLayout llMenuBaby, @NonNull MyFrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull LinearLayout llTab15, @NonNull LinearLayout llTip,
      @NonNull ScaleLinearLayout llVideoView, @NonNull LoadingView loadingView,
      @NonNull FrescoGifView previewLoadingView, @NonNull RelativeLayout rlCameraTools,
      @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlStreamDebug,
      @NonNull FrameLayout rlTime, @NonNull RelativeLayout rlTimeProgress,
      @NonNull RelativeLayout rlV, @NonNull PTZRoundView rvCloud, @NonNull SeekBar sbTime,
      @NonNull ScrollView svPreview, @NonNull TextView textSleep, @NonNull RelativeLayout toolbar,
      @NonNull RulerView trLine, @NonNull TextView tvActivateCloud,
      @NonNull TextView tvActivateCloudDes, @NonNull TextView tvAutoStreamChange,
      @NonNull TextView tvBabyAlbum, @NonNull TextView tvBabyPlayback,
      @NonNull TextView tvBabyPreview, @NonNull TextView tvBitrateBaby,
      @NonNull TextView tvBitratePlayView, @NonNull TextView tvCloseTrialTips,
      @NonNull TextView tvCloud, @NonNull TextView tvCloudEntryDes,
      @NonNull TextView tvCloudOpenTip, @NonNull TextView tvCloudTrialTips,
      @NonNull TextView tvDataPlanDate, @NonNull TextView tvDuration, @NonNull TextView tvElapse,
      @NonNull TextView tvFog, @NonNull TextView tvHelp, @NonNull TextView tvHumBaby,
      @NonNull TextView tvLeft, @NonNull TextView tvLiving, @NonNull TextView tvLivingPet,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvMode, @NonNull TextView tvPlayback,
      @NonNull TextView tvPlaybackCloud, @NonNull TextView tvPlaybackCloudPet,
      @NonNull TextView tvPlaybackPet, @NonNull TextView tvRecharge,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvRightText,
      @NonNull TextView tvScaleTab, @NonNull TextView tvSd, @NonNull TextView tvSetting,
      @NonNull TextView tvTempBaby, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvToolTitle, @NonNull View vBtn,
      @NonNull View vDebugAnchor, @NonNull ConstraintLayout vGetRecordError,
      @NonNull View vInterceptMediaToolClick, @NonNull ConstraintLayout vNoSd,
      @NonNull IjkVideoView videoView, @NonNull View viewPet) {
    // Assignments follow the parameter order one-to-one. A new field needs a matching parameter,
    // an assignment here and an argument in bind's constructor call, in the same position in all
    // three lists.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomCalendar = bottomCalendar;
    this.bottomLayout = bottomLayout;
    this.bottomPronunciation = bottomPronunciation;
    this.bottomRecord = bottomRecord;
    this.bottomSnop = bottomSnop;
    this.bottomVoice = bottomVoice;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.clMain = clMain;
    this.clPreviewInfoLayout = clPreviewInfoLayout;
    this.controlTools = controlTools;
    this.coordinator = coordinator;
    this.expandFocusLayout = expandFocusLayout;
    this.expandZoomLayout = expandZoomLayout;
    this.flToolsL = flToolsL;
    this.floatBack = floatBack;
    this.floatSubmit = floatSubmit;
    this.floatTitle = floatTitle;
    this.floatToolbar = floatToolbar;
    this.image = image;
    this.imgBlack = imgBlack;
    this.imgLivingPet = imgLivingPet;
    this.imgPlaybackCloudPet = imgPlaybackCloudPet;
    this.imgPlaybackPet = imgPlaybackPet;
    this.iv4GBar = iv4GBar;
    this.iv4gTrafficManager = iv4gTrafficManager;
    this.ivAiCar = ivAiCar;
    this.ivAiFire = ivAiFire;
    this.ivAiPackage = ivAiPackage;
    this.ivAiPerson = ivAiPerson;
    this.ivAiPet = ivAiPet;
    this.ivAnimal = ivAnimal;
    this.ivBaby = ivBaby;
    this.ivBabyAlbum = ivBabyAlbum;
    this.ivBabyCoverFace = ivBabyCoverFace;
    this.ivBabyLieDown = ivBabyLieDown;
    this.ivBabyPlayback = ivBabyPlayback;
    this.ivBabyPreview = ivBabyPreview;
    this.ivBabySmile = ivBabySmile;
    this.ivBack = ivBack;
    this.ivBark = ivBark;
    this.ivBird = ivBird;
    this.ivCloseTrialTipsClose = ivCloseTrialTipsClose;
    this.ivCloudBar = ivCloudBar;
    this.ivCloudCloudClose = ivCloudCloudClose;
    this.ivCloudEntryDelete = ivCloudEntryDelete;
    this.ivCry = ivCry;
    this.ivCustom = ivCustom;
    this.ivFaceBaby = ivFaceBaby;
    this.ivFullScreen = ivFullScreen;
    this.ivMulti = ivMulti;
    this.ivNvrEntryList = ivNvrEntryList;
    this.ivPause = ivPause;
    this.ivSDPlaybackDelete = ivSDPlaybackDelete;
    this.ivScale = ivScale;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivTip = ivTip;
    this.ivToolBack = ivToolBack;
    this.ivVideoElectricity = ivVideoElectricity;
    this.ivVoice = ivVoice;
    this.ivWifiBaby = ivWifiBaby;
    this.layoutActivateCloud = layoutActivateCloud;
    this.layoutAiTag = layoutAiTag;
    this.layoutBasicControl = layoutBasicControl;
    this.layoutCalendar = layoutCalendar;
    this.layoutCall = layoutCall;
    this.layoutCloudEntryPreView = layoutCloudEntryPreView;
    this.layoutCloudEntrySDPlayback = layoutCloudEntrySDPlayback;
    this.layoutCloudTrial = layoutCloudTrial;
    this.layoutCloudTrialTips = layoutCloudTrialTips;
    this.layoutMain = layoutMain;
    this.layoutTopInfo = layoutTopInfo;
    this.layoutVideo = layoutVideo;
    this.linNtvPet = linNtvPet;
    this.llBabyAlbum = llBabyAlbum;
    this.llBabyPlayback = llBabyPlayback;
    this.llBabyPreview = llBabyPreview;
    this.llBabyStatusView = llBabyStatusView;
    this.llBabyTitlePlayback = llBabyTitlePlayback;
    this.llBabyTopView = llBabyTopView;
    this.llBitratePlayView = llBitratePlayView;
    this.llCameraInfo = llCameraInfo;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llCloudVideoPlay = llCloudVideoPlay;
    this.llCloudVideoView = llCloudVideoView;
    this.llDataPlanDate = llDataPlanDate;
    this.llEnd = llEnd;
    this.llInputPwd = llInputPwd;
    this.llLoadVideoFailed = llLoadVideoFailed;
    this.llMenuBaby = llMenuBaby;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llTab15 = llTab15;
    this.llTip = llTip;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.previewLoadingView = previewLoadingView;
    this.rlCameraTools = rlCameraTools;
    this.rlCloudControl = rlCloudControl;
    this.rlStreamDebug = rlStreamDebug;
    this.rlTime = rlTime;
    this.rlTimeProgress = rlTimeProgress;
    this.rlV = rlV;
    this.rvCloud = rvCloud;
    this.sbTime = sbTime;
    this.svPreview = svPreview;
    this.textSleep = textSleep;
    this.toolbar = toolbar;
    this.trLine = trLine;
    this.tvActivateCloud = tvActivateCloud;
    this.tvActivateCloudDes = tvActivateCloudDes;
    this.tvAutoStreamChange = tvAutoStreamChange;
    this.tvBabyAlbum = tvBabyAlbum;
    this.tvBabyPlayback = tvBabyPlayback;
    this.tvBabyPreview = tvBabyPreview;
    this.tvBitrateBaby = tvBitrateBaby;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloseTrialTips = tvCloseTrialTips;
    this.tvCloud = tvCloud;
    this.tvCloudEntryDes = tvCloudEntryDes;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvCloudTrialTips = tvCloudTrialTips;
    this.tvDataPlanDate = tvDataPlanDate;
    this.tvDuration = tvDuration;
    this.tvElapse = tvElapse;
    this.tvFog = tvFog;
    this.tvHelp = tvHelp;
    this.tvHumBaby = tvHumBaby;
    this.tvLeft = tvLeft;
    this.tvLiving = tvLiving;
    this.tvLivingPet = tvLivingPet;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvMode = tvMode;
    this.tvPlayback = tvPlayback;
    this.tvPlaybackCloud = tvPlaybackCloud;
    this.tvPlaybackCloudPet = tvPlaybackCloudPet;
    this.tvPlaybackPet = tvPlaybackPet;
    this.tvRecharge = tvRecharge;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvRightText = tvRightText;
    this.tvScaleTab = tvScaleTab;
    this.tvSd = tvSd;
    this.tvSetting = tvSetting;
    this.tvTempBaby = tvTempBaby;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
    this.vBtn = vBtn;
    this.vDebugAnchor = vDebugAnchor;
    this.vGetRecordError = vGetRecordError;
    this.vInterceptMediaToolClick = vInterceptMediaToolClick;
    this.vNoSd = vNoSd;
    this.videoView = videoView;
    this.viewPet = viewPet;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which the caller passes to setContentView
   * or attaches to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as clMain; no lookup happens here.
    return rootView;
  }

  /**
   * Convenience form for callers without a parent, such as an activity that will call
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means inflation has no parent whose layout params would apply to the root, so
    // the root's own layout_width and layout_height are not resolved against a container. Passing
    // false keeps the addView branch from running with that null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. A bind failure throws
   * after any attachment has already happened.
   */
  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The inflater then uses
    // parent only to build layout params and still returns the layout's own root. With true, it
    // would return parent instead, which bind would wrongly treat as this layout's root.
    View root = inflater.inflate(R.layout.activity_camera_play, parent, false);
    // Attachment is done by hand here, after inflation, so root always refers to the layout's own
    // root view.
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, otherwise this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any missing view is reported by bind as a NullPointerException, which reaches the caller
    // unchanged.
    return bind(root);
  }

  /**
   * Maps an already inflated activity_camera_play root to a binding. Each required id is looked up
   * in a fixed order, and the first one not found aborts with a NullPointerException naming it.
   * rootView must be a ConstraintLayout, or the root cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCameraPlayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // failure code after the block can still read the id that was not found.
    int id;
    // A labeled block used as a forward jump: any break missingId skips the rest of the lookups
    // and the return, landing on the error path below the block.
    missingId: {
      // Each id is stored before its lookup, not after, so that on a break the variable already
      // names the failing view.
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. It is generic, so the assignment casts the result to
      // the declared type, and a view of another class under this id throws ClassCastException
      // here instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; every lookup below follows the
      // same check-and-break pattern.
      if (appBar == null) {
        // Example: if the layout lacked R.id.app_bar, id would hold R.id.app_bar, control would
        // leave the block right here, and the thrown message would end with that id's resource
        // name.
        break missingId;
      }

      // Lookups run in field-name order, not layout order. If only R.id.bottom_record were
      // missing, the lookups of app_bar, bottom_calendar, bottomLayout and bottom_pronunciation
      // would succeed, the fifth would return null, and the error would name bottom_record.
      id = R.id.bottom_calendar;
      TextView bottomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bottomCalendar == null) {
        break missingId;
      }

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

      // The root is taken by a direct cast instead of a lookup, because findChildViewById never
      // matches rootView itself. This cast runs after the nine lookups above, so a root of the
      // wrong type throws ClassCastException only if those views were all found first.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is reassigned here, after the clMain cast, because no lookup happened for the root and
      // no failure could be reported for it.
      id = R.id.cl_preview_info_layout;
      View clPreviewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewInfoLayout == null) {
        break missingId;
      }

      id = R.id.control_tools;
      LinearLayout controlTools = ViewBindings.findChildViewById(rootView, id);
      if (controlTools == null) {
        break missingId;
      }

      // The coordinator view is found by id among the root's descendants, like every other child,
      // even though it is a layout container itself.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      // The id R.id.image is as generic as the field name; searches of the layout must use that
      // exact id.
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.img_living_pet;
      ImageView imgLivingPet = ViewBindings.findChildViewById(rootView, id);
      if (imgLivingPet == null) {
        break missingId;
      }

      id = R.id.img_playback_cloud_pet;
      ImageView imgPlaybackCloudPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybackCloudPet == null) {
        break missingId;
      }

      id = R.id.img_playback_pet;
      ImageView imgPlaybackPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybackPet == null) {
        break missingId;
      }

      id = R.id.iv4GBar;
      ImageView iv4GBar = ViewBindings.findChildViewById(rootView, id);
      if (iv4GBar == null) {
        break missingId;
      }

      id = R.id.iv_4g_traffic_manager;
      ImageView iv4gTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (iv4gTrafficManager == null) {
        break missingId;
      }

      id = R.id.ivAiCar;
      ImageView ivAiCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCar == null) {
        break missingId;
      }

      id = R.id.ivAiFire;
      ImageView ivAiFire = ViewBindings.findChildViewById(rootView, id);
      if (ivAiFire == null) {
        break missingId;
      }

      id = R.id.ivAiPackage;
      ImageView ivAiPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPackage == null) {
        break missingId;
      }

      id = R.id.ivAiPerson;
      ImageView ivAiPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPerson == null) {
        break missingId;
      }

      id = R.id.ivAiPet;
      ImageView ivAiPet = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPet == null) {
        break missingId;
      }

      id = R.id.ivAnimal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.ivBaby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_baby_album;
      ImageView ivBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyAlbum == null) {
        break missingId;
      }

      id = R.id.ivBabyCoverFace;
      ImageView ivBabyCoverFace = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyCoverFace == null) {
        break missingId;
      }

      id = R.id.ivBabyLieDown;
      ImageView ivBabyLieDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyLieDown == null) {
        break missingId;
      }

      id = R.id.iv_baby_playback;
      ImageView ivBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyPlayback == null) {
        break missingId;
      }

      id = R.id.iv_baby_preview;
      ImageView ivBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyPreview == null) {
        break missingId;
      }

      id = R.id.ivBabySmile;
      ImageView ivBabySmile = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySmile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBark;
      ImageView ivBark = ViewBindings.findChildViewById(rootView, id);
      if (ivBark == null) {
        break missingId;
      }

      id = R.id.ivBird;
      ImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.iv_close_trial_tips_close;
      ImageView ivCloseTrialTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTrialTipsClose == null) {
        break missingId;
      }

      id = R.id.ivCloudBar;
      ImageView ivCloudBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudBar == null) {
        break missingId;
      }

      id = R.id.ivCloudCloudClose;
      ImageView ivCloudCloudClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudCloudClose == null) {
        break missingId;
      }

      id = R.id.ivCloudEntryDelete;
      ImageView ivCloudEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudEntryDelete == null) {
        break missingId;
      }

      id = R.id.ivCry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_face_baby;
      ImageView ivFaceBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBaby == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.ivNvrEntryList;
      ImageView ivNvrEntryList = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrEntryList == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivSDPlaybackDelete;
      ImageView ivSDPlaybackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSDPlaybackDelete == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      // The declared type is SimpleDraweeView, so the layout entry for iv_screen_shot must be that
      // class or a subclass of it, or this assignment throws ClassCastException.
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

      id = R.id.iv_video_electricity;
      ImageView ivVideoElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoElectricity == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_wifi_baby;
      ImageView ivWifiBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiBaby == null) {
        break missingId;
      }

      id = R.id.layoutActivateCloud;
      RelativeLayout layoutActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCloud == null) {
        break missingId;
      }

      id = R.id.layoutAiTag;
      LinearLayout layoutAiTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiTag == null) {
        break missingId;
      }

      id = R.id.layout_basic_control;
      FrameLayout layoutBasicControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicControl == null) {
        break missingId;
      }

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

      id = R.id.layoutCloudEntryPreView;
      LinearLayout layoutCloudEntryPreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntryPreView == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntrySDPlayback;
      LinearLayout layoutCloudEntrySDPlayback = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntrySDPlayback == null) {
        break missingId;
      }

      id = R.id.layoutCloudTrial;
      LinearLayout layoutCloudTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTrial == null) {
        break missingId;
      }

      id = R.id.layout_cloud_trial_tips;
      LinearLayout layoutCloudTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTrialTips == null) {
        break missingId;
      }

      // layout_main is looked up as a descendant, so it can only be a separate ConstraintLayout
      // under the root and never the root itself.
      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTopInfo;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The id keeps its mixed case, lin_Ntv_pet, exactly as declared in the layout.
      id = R.id.lin_Ntv_pet;
      LinearLayout linNtvPet = ViewBindings.findChildViewById(rootView, id);
      if (linNtvPet == null) {
        break missingId;
      }

      id = R.id.ll_baby_album;
      LinearLayout llBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llBabyAlbum == null) {
        break missingId;
      }

      id = R.id.ll_baby_playback;
      LinearLayout llBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (llBabyPlayback == null) {
        break missingId;
      }

      id = R.id.ll_baby_preview;
      LinearLayout llBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (llBabyPreview == null) {
        break missingId;
      }

      id = R.id.ll_baby_status_view;
      LinearLayout llBabyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llBabyStatusView == null) {
        break missingId;
      }

      id = R.id.ll_baby_title_playback;
      LinearLayout llBabyTitlePlayback = ViewBindings.findChildViewById(rootView, id);
      if (llBabyTitlePlayback == null) {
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

      id = R.id.ll_camera_info;
      RelativeLayout llCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCameraInfo == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_cloud_video_play;
      FrameLayout llCloudVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_cloud_video_view;
      ConstraintLayout llCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVideoView == null) {
        break missingId;
      }

      id = R.id.ll_data_plan_date;
      LinearLayout llDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (llDataPlanDate == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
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

      id = R.id.ll_menu_baby;
      LinearLayout llMenuBaby = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBaby == null) {
        break missingId;
      }

      // The declared type MyFrameLayout must match the layout entry exactly or be a superclass of
      // it.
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

      id = R.id.ll_tab_15;
      LinearLayout llTab15 = ViewBindings.findChildViewById(rootView, id);
      if (llTab15 == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      ScaleLinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_v;
      RelativeLayout rlV = ViewBindings.findChildViewById(rootView, id);
      if (rlV == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      // findChildViewById finds views at any depth, so children inside this ScrollView are located
      // by the lookups that follow just as well as top-level ones.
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

      // This lookup expects the id toolbar on a RelativeLayout; any other view class under that id
      // throws ClassCastException at this assignment.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_line;
      RulerView trLine = ViewBindings.findChildViewById(rootView, id);
      if (trLine == null) {
        break missingId;
      }

      id = R.id.tvActivateCloud;
      TextView tvActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloud == null) {
        break missingId;
      }

      id = R.id.tvActivateCloudDes;
      TextView tvActivateCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_auto_stream_change;
      TextView tvAutoStreamChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStreamChange == null) {
        break missingId;
      }

      id = R.id.tv_baby_album;
      TextView tvBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_baby_playback;
      TextView tvBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyPlayback == null) {
        break missingId;
      }

      id = R.id.tv_baby_preview;
      TextView tvBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyPreview == null) {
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

      id = R.id.tv_close_trial_tips;
      TextView tvCloseTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTrialTips == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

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

      id = R.id.tvCloudTrialTips;
      TextView tvCloudTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTrialTips == null) {
        break missingId;
      }

      id = R.id.tv_data_plan_date;
      TextView tvDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanDate == null) {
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

      id = R.id.tvFog;
      TextView tvFog = ViewBindings.findChildViewById(rootView, id);
      if (tvFog == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hum_baby;
      TextView tvHumBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvHumBaby == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_living_pet;
      TextView tvLivingPet = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingPet == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_playback_cloud;
      TextView tvPlaybackCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackCloud == null) {
        break missingId;
      }

      id = R.id.tv_playback_cloud_pet;
      TextView tvPlaybackCloudPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackCloudPet == null) {
        break missingId;
      }

      id = R.id.tv_playback_pet;
      TextView tvPlaybackPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackPet == null) {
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

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_temp_baby;
      TextView tvTempBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBaby == null) {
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

      id = R.id.tv_tool_title;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.v_btn;
      View vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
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

      // Second-to-last check. A layout that reaches this point has every earlier view, so a
      // failure here names video_view alone.
      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Final lookup. Passing it means every required view exists, and control falls through to
      // construct the binding.
      id = R.id.view_pet;
      View viewPet = ViewBindings.findChildViewById(rootView, id);
      if (viewPet == null) {
        break missingId;
      }

      // Reached only when no check broke out. rootView is cast again for the root parameter, and
      // clMain gets the same object. Arguments must keep the constructor's parameter order
      // exactly, since a same-typed swap would compile.
      return new ActivityCameraPlayBinding((ConstraintLayout) rootView, appBar, bottomCalendar,
          bottomLayout, bottomPronunciation, bottomRecord, bottomSnop, bottomVoice, btnRefresh,
          chkPlaybackPlaying, clMain, clPreviewInfoLayout, controlTools, coordinator,
          expandFocusLayout, expandZoomLayout, flToolsL, floatBack, floatSubmit, floatTitle,
          floatToolbar, image, imgBlack, imgLivingPet, imgPlaybackCloudPet, imgPlaybackPet, iv4GBar,
          iv4gTrafficManager, ivAiCar, ivAiFire, ivAiPackage, ivAiPerson, ivAiPet, ivAnimal,
          ivBaby, ivBabyAlbum, ivBabyCoverFace, ivBabyLieDown, ivBabyPlayback, ivBabyPreview,
          ivBabySmile, ivBack, ivBark, ivBird, ivCloseTrialTipsClose, ivCloudBar, ivCloudCloudClose,
          ivCloudEntryDelete, ivCry, ivCustom, ivFaceBaby, ivFullScreen, ivMulti, ivNvrEntryList,
          ivPause, ivSDPlaybackDelete, ivScale, ivScreenShot, ivScreenShotVideo, ivSubmit,
          ivSwitchList, ivTip, ivToolBack, ivVideoElectricity, ivVoice, ivWifiBaby,
          layoutActivateCloud, layoutAiTag, layoutBasicControl, layoutCalendar, layoutCall,
          layoutCloudEntryPreView, layoutCloudEntrySDPlayback, layoutCloudTrial,
          layoutCloudTrialTips, layoutMain, layoutTopInfo, layoutVideo, linNtvPet, llBabyAlbum,
          llBabyPlayback, llBabyPreview, llBabyStatusView, llBabyTitlePlayback, llBabyTopView,
          llBitratePlayView, llCameraInfo, llCloudEncrypted, llCloudVideoPlay, llCloudVideoView,
          llDataPlanDate, llEnd, llInputPwd, llLoadVideoFailed, llMenuBaby, llPreview, llRec,
          llTab15, llTip, llVideoView, loadingView, previewLoadingView, rlCameraTools,
          rlCloudControl, rlStreamDebug, rlTime, rlTimeProgress, rlV, rvCloud, sbTime, svPreview,
          textSleep, toolbar, trLine, tvActivateCloud, tvActivateCloudDes, tvAutoStreamChange,
          tvBabyAlbum, tvBabyPlayback, tvBabyPreview, tvBitrateBaby, tvBitratePlayView,
          tvCloseTrialTips, tvCloud, tvCloudEntryDes, tvCloudOpenTip, tvCloudTrialTips,
          tvDataPlanDate, tvDuration, tvElapse, tvFog, tvHelp, tvHumBaby, tvLeft, tvLiving,
          tvLivingPet, tvLoadingProgress, tvMode, tvPlayback, tvPlaybackCloud, tvPlaybackCloudPet,
          tvPlaybackPet, tvRecharge, tvReconnectionDes, tvRightText, tvScaleTab, tvSd, tvSetting,
          tvTempBaby, tvTime, tvTip, tvTitle, tvToolTitle, vBtn, vDebugAnchor, vGetRecordError,
          vInterceptMediaToolClick, vNoSd, videoView, viewPet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" form, for example "<package>:id/bottom_record". If the number is not a
    // known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message combines the fixed prefix with the resource name. Callers of bind and
    // inflate get this NullPointerException, not a null binding, so a binding they receive is
    // always fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires a camera playback screen's views to a CameraPlayActivity instance and routes their clicks
 * to it, then undoes that wiring on unbind. The constructor looks up every view by resource id
 * under one root, stores each in the activity's matching field (cast to its widget type), and
 * attaches a debouncing click listener to 17 of them, all of which call the activity's single
 * onClickView handler. The 17 clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind clears the activity fields, detaches the listeners and then
 * lets the base binding clear its own part, in that order.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Extends the base activity binding, so the base class binds its part of the same root first (via
 * super in the constructor) and is torn down last (via super.unbind at the end of unbind).
 */
public class CameraPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; stays non-null from construction until the first unbind, and
   * that null is what makes a second unbind throw.
   */
  private CameraPlayActivity target;

  /**
   * Clickable views, one per listener attached below. They are held only so unbind can set each
   * listener back to null; the activity's own fields are cleared separately and some of these
   * views, such as backView, have no activity field at all.
   */
  private View refreshView;
  private View toolBackView;
  private View screenShotView;
  private View scaleView;
  private View playbackPetView;
  private View playbackCloudPetView;
  private View imgPlaybackPetView;
  private View imgPlaybackCloudPetView;
  private View cloudOpenTipView;
  private View backView;
  private View livingPetView;
  private View imgLivingPetView;
  private View rechargeView;
  private View babyPreviewView;
  private View babyPlaybackView;
  private View babyAlbumView;
  private View retryView;

  /**
   * Convenience entry that binds against the whole window: the decor view is the window's
   * top-level view, so every id in the activity's layout is reachable from it. It must run after
   * the activity's content view is set, or the required lookups below will not find their views.
   */
  public CameraPlayActivity_ViewBinding(CameraPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups eagerly in one pass; any single missing or mistyped view aborts the whole
   * binding with an exception, leaving the fields assigned before it set and the rest unset.
   */
  public CameraPlayActivity_ViewBinding(final CameraPlayActivity target, View source) {
    // Runs first so the base binding's views exist before this subclass adds its own.
    super(target, source);

    // Kept so unbind can reach the same activity later; the click listeners instead capture the
    // final parameter directly.
    this.target = target;

    // Bound as a plain View with no cast, which is enough for fields only shown, hidden or
    // measured. The quoted text is the description ButterKnife puts into its error when no view
    // with this id exists under source.
    target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
    // Looks up the view and casts it to TextView in one call; a view of another type under this id
    // fails with an error naming the field instead of a later ClassCastException.
    target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    // For a view that is both a field and a click target, the lookup runs once and its description
    // names both, so a missing view reports that the field and the onClickView binding both depend
    // on it.
    View refresh = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    // Casts the already-found instance rather than searching again, so the field and the listener
    // below refer to the same view object.
    target.btn_refresh = Utils.castView(refresh, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    // Copied to this binding's own field because the activity field is nulled separately in unbind
    // and the listener removal needs its own reference.
    refreshView = refresh;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap on refresh yields one onClickView call, not two.
    refresh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method with the clicked view, so
        // onClickView has to tell the 17 sources apart by the view it receives (for example by its
        // id).
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ScaleLinearLayout.class);
    target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.getRecordErrorView = Utils.findRequiredView(source, R.id.v_get_record_error, "field 'getRecordErrorView'");
    target.ll_rec = Utils.findRequiredView(source, R.id.ll_rec, "field 'll_rec'");
    target.tv_bitrate = Utils.findRequiredViewAsType(source, R.id.tv_bitrate, "field 'tv_bitrate'", TextView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.iv_wifi2 = Utils.findRequiredViewAsType(source, R.id.iv_wifi2, "field 'iv_wifi2'", ImageView.class);
    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    target.ll_left_info = Utils.findRequiredView(source, R.id.ll_left_info, "field 'll_left_info'");
    target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
    target.tv_electricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", MyFrameLayout.class);
    target.interceptMediaToolClickView = Utils.findRequiredView(source, R.id.v_intercept_media_tool_click, "field 'interceptMediaToolClickView'");
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    target.ll_camera_info = Utils.findRequiredView(source, R.id.ll_camera_info, "field 'll_camera_info'");
    target.lowBatteryWarningTv = Utils.findRequiredView(source, R.id.tv_low_battery_warning, "field 'lowBatteryWarningTv'");
    // The field name differs from the id: tr_playback receives the RulerView whose layout id is
    // tr_line, so renaming either side must keep this pairing.
    target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", RulerView.class);
    target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
    // Cast to the IjkVideoView widget class; if the layout declares a different type under
    // video_view, binding fails here rather than when playback starts.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", IjkVideoView.class);
    // Same combined field-and-listener pattern as btn_refresh: one lookup, one cast, the view
    // stored in toolBackView, and clicks forwarded to onClickView.
    View toolBack = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onClickView'");
    target.iv_tool_back = Utils.castView(toolBack, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    toolBackView = toolBack;
    toolBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_tool_title = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tv_tool_title'", TextView.class);
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    // The description names ivScreenShot while the id is iv_screen_shot; the error text follows
    // the field name, not the id.
    View screenShot = Utils.findRequiredView(source, R.id.iv_screen_shot, "field 'ivScreenShot' and method 'onClickView'");
    // Cast to SimpleDraweeView, the Fresco image view, rather than ImageView; any layout change
    // must keep that class or this cast fails.
    target.ivScreenShot = Utils.castView(screenShot, R.id.iv_screen_shot, "field 'ivScreenShot'", SimpleDraweeView.class);
    screenShotView = screenShot;
    screenShot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_video, "field 'ivScreenShotVideo'", ImageView.class);
    target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    // Scale toggle follows the same pattern; its listener is kept in scaleView and detached in
    // unbind like the others.
    View scale = Utils.findRequiredView(source, R.id.iv_scale, "field 'iv_scale' and method 'onClickView'");
    target.iv_scale = Utils.castView(scale, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    scaleView = scale;
    scale.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a field only: no listener is attached here, so any click handling for this view has
    // to be set up elsewhere.
    target.ivNvrEntryList = Utils.findRequiredViewAsType(source, R.id.ivNvrEntryList, "field 'ivNvrEntryList'", ImageView.class);
    target.floatToolbar = Utils.findRequiredView(source, R.id.floatToolbar, "field 'floatToolbar'");
    target.floatBack = Utils.findRequiredViewAsType(source, R.id.floatBack, "field 'floatBack'", ImageView.class);
    target.floatTitle = Utils.findRequiredViewAsType(source, R.id.floatTitle, "field 'floatTitle'", TextView.class);
    target.floatSubmit = Utils.findRequiredViewAsType(source, R.id.floatSubmit, "field 'floatSubmit'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_hum = Utils.findRequiredViewAsType(source, R.id.tv_hum, "field 'tv_hum'", TextView.class);
    target.iv_4g_traffic_manager = Utils.findRequiredViewAsType(source, R.id.iv_4g_traffic_manager, "field 'iv_4g_traffic_manager'", ImageView.class);
    target.lin_Ntv_pet = Utils.findRequiredViewAsType(source, R.id.lin_Ntv_pet, "field 'lin_Ntv_pet'", LinearLayout.class);
    // Four playback pet views follow: two TextViews and two ImageViews, each both a field and a
    // click target, each with its own retained view field for unbind.
    View playbackPet = Utils.findRequiredView(source, R.id.tv_playback_pet, "field 'tv_playback_pet' and method 'onClickView'");
    target.tv_playback_pet = Utils.castView(playbackPet, R.id.tv_playback_pet, "field 'tv_playback_pet'", TextView.class);
    playbackPetView = playbackPet;
    playbackPet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    View playbackCloudPet = Utils.findRequiredView(source, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet' and method 'onClickView'");
    target.tv_playback_cloud_pet = Utils.castView(playbackCloudPet, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet'", TextView.class);
    playbackCloudPetView = playbackCloudPet;
    playbackCloudPet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    View imgPlaybackPet = Utils.findRequiredView(source, R.id.img_playback_pet, "field 'img_playback_pet' and method 'onClickView'");
    target.img_playback_pet = Utils.castView(imgPlaybackPet, R.id.img_playback_pet, "field 'img_playback_pet'", ImageView.class);
    imgPlaybackPetView = imgPlaybackPet;
    imgPlaybackPet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    View imgPlaybackCloudPet = Utils.findRequiredView(source, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet' and method 'onClickView'");
    target.img_playback_cloud_pet = Utils.castView(imgPlaybackCloudPet, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet'", ImageView.class);
    imgPlaybackCloudPetView = imgPlaybackCloudPet;
    imgPlaybackCloudPet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.view_pet = Utils.findRequiredView(source, R.id.view_pet, "field 'view_pet'");
    target.tvAutoStreamChange = Utils.findRequiredViewAsType(source, R.id.tv_auto_stream_change, "field 'tvAutoStreamChange'", TextView.class);
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The field name differs from the id again: ll_bitrate_view is filled from
    // ll_bitrate_play_view, and tv_bitrate_view from tv_bitrate_play_view.
    target.ll_bitrate_view = Utils.findRequiredViewAsType(source, R.id.ll_bitrate_play_view, "field 'll_bitrate_view'", LinearLayout.class);
    target.iv_video_electricity = Utils.findRequiredViewAsType(source, R.id.iv_video_electricity, "field 'iv_video_electricity'", ImageView.class);
    target.tv_bitrate_view = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_play_view, "field 'tv_bitrate_view'", TextView.class);
    target.ll_data_plan_date = Utils.findRequiredViewAsType(source, R.id.ll_data_plan_date, "field 'll_data_plan_date'", LinearLayout.class);
    target.tv_data_plan_date = Utils.findRequiredViewAsType(source, R.id.tv_data_plan_date, "field 'tv_data_plan_date'", TextView.class);
    target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
    target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
    target.ll_baby_top_view = Utils.findRequiredViewAsType(source, R.id.ll_baby_top_view, "field 'll_baby_top_view'", LinearLayout.class);
    target.ll_baby_status_view = Utils.findRequiredViewAsType(source, R.id.ll_baby_status_view, "field 'll_baby_status_view'", LinearLayout.class);
    target.tv_temp_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_baby, "field 'tv_temp_baby'", TextView.class);
    target.tv_hum_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_baby, "field 'tv_hum_baby'", TextView.class);
    target.tv_bitrate_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_baby, "field 'tv_bitrate_baby'", TextView.class);
    target.iv_wifi_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_baby, "field 'iv_wifi_baby'", ImageView.class);
    target.iv_face_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_baby, "field 'iv_face_baby'", ImageView.class);
    target.ll_menu_baby = Utils.findRequiredViewAsType(source, R.id.ll_menu_baby, "field 'll_menu_baby'", LinearLayout.class);
    // The baby-mode icon and label views are bound as fields without listeners; the clicks for
    // preview, playback and album are attached to the separate ll_baby_preview, ll_baby_playback
    // and ll_baby_album views further down.
    target.iv_baby_preview = Utils.findRequiredViewAsType(source, R.id.iv_baby_preview, "field 'iv_baby_preview'", ImageView.class);
    target.iv_baby_playback = Utils.findRequiredViewAsType(source, R.id.iv_baby_playback, "field 'iv_baby_playback'", ImageView.class);
    target.iv_baby_album = Utils.findRequiredViewAsType(source, R.id.iv_baby_album, "field 'iv_baby_album'", ImageView.class);
    target.tv_baby_preview = Utils.findRequiredViewAsType(source, R.id.tv_baby_preview, "field 'tv_baby_preview'", TextView.class);
    target.tv_baby_playback = Utils.findRequiredViewAsType(source, R.id.tv_baby_playback, "field 'tv_baby_playback'", TextView.class);
    target.tv_baby_album = Utils.findRequiredViewAsType(source, R.id.tv_baby_album, "field 'tv_baby_album'", TextView.class);
    target.tv_scale_tab = Utils.findRequiredViewAsType(source, R.id.tv_scale_tab, "field 'tv_scale_tab'", TextView.class);
    target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
    target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
    target.tvActivateCloudDes = Utils.findRequiredViewAsType(source, R.id.tvActivateCloudDes, "field 'tvActivateCloudDes'", TextView.class);
    target.tvFog = Utils.findRequiredViewAsType(source, R.id.tvFog, "field 'tvFog'", TextView.class);
    // The description uses tvCloudOpenTip while the id is tv_cloud_open_tip; the found view is
    // cast to TextView and kept in cloudOpenTipView for unbind.
    View cloudOpenTip = Utils.findRequiredView(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip' and method 'onClickView'");
    target.tvCloudOpenTip = Utils.castView(cloudOpenTip, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    cloudOpenTipView = cloudOpenTip;
    cloudOpenTip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // CoordinatorLayout and AppBarLayout from the AndroidX and Material libraries; both must keep
    // these exact types in the layout for the casts to pass.
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.layout_video = Utils.findRequiredView(source, R.id.layout_video, "field 'layout_video'");
    target.layout_main = Utils.findRequiredView(source, R.id.layout_main, "field 'layout_main'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    // Field name and id differ: mPreviewInfoLayout receives the ConstraintLayout with id
    // cl_preview_info_layout.
    target.mPreviewInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_preview_info_layout, "field 'mPreviewInfoLayout'", ConstraintLayout.class);
    // The AI tag container and the icons after it are bound only as fields; nothing in this
    // binding attaches listeners to them.
    target.layoutAiTag = Utils.findRequiredViewAsType(source, R.id.layoutAiTag, "field 'layoutAiTag'", LinearLayout.class);
    target.ivAiPerson = Utils.findRequiredViewAsType(source, R.id.ivAiPerson, "field 'ivAiPerson'", ImageView.class);
    target.ivAiCar = Utils.findRequiredViewAsType(source, R.id.ivAiCar, "field 'ivAiCar'", ImageView.class);
    target.ivAiPet = Utils.findRequiredViewAsType(source, R.id.ivAiPet, "field 'ivAiPet'", ImageView.class);
    target.ivAiPackage = Utils.findRequiredViewAsType(source, R.id.ivAiPackage, "field 'ivAiPackage'", ImageView.class);
    target.ivAiFire = Utils.findRequiredViewAsType(source, R.id.ivAiFire, "field 'ivAiFire'", ImageView.class);
    target.ivCry = Utils.findRequiredViewAsType(source, R.id.ivCry, "field 'ivCry'", ImageView.class);
    target.ivBark = Utils.findRequiredViewAsType(source, R.id.ivBark, "field 'ivBark'", ImageView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.ivAnimal, "field 'ivAnimal'", ImageView.class);
    target.ivBird = Utils.findRequiredViewAsType(source, R.id.ivBird, "field 'ivBird'", ImageView.class);
    target.ivBabyLieDown = Utils.findRequiredViewAsType(source, R.id.ivBabyLieDown, "field 'ivBabyLieDown'", ImageView.class);
    target.ivBabyCoverFace = Utils.findRequiredViewAsType(source, R.id.ivBabyCoverFace, "field 'ivBabyCoverFace'", ImageView.class);
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.ivBaby, "field 'ivBaby'", ImageView.class);
    target.ivBabySmile = Utils.findRequiredViewAsType(source, R.id.ivBabySmile, "field 'ivBabySmile'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.ivCustom, "field 'ivCustom'", ImageView.class);
    // One local reused for the method-only bindings below; each result is copied into its own
    // field before the next lookup overwrites the local, otherwise unbind could not reach the
    // earlier views.
    View view;
    // These views have no field on the activity, so the description mentions only the method; a
    // missing id still fails the whole binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    // Holding the reference here is the only way unbind can later clear this listener, since the
    // activity has no field for it.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The living pet TextView and ImageView get separate listeners; both end in the same
    // onClickView, so the handler cannot rely on which of the two was tapped unless it checks the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_living_pet, "method 'onClickView'");
    livingPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_living_pet, "method 'onClickView'");
    imgLivingPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The recharge view is likewise a click target only, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Clicks for the three baby-mode actions are bound to these containers, not to the icon or
    // label fields bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_baby_preview, "method 'onClickView'");
    babyPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_playback, "method 'onClickView'");
    babyPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_album, "method 'onClickView'");
    babyAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The retry action for the record error view; the view is stored in retryView and its listener
    // is detached in unbind like the rest.
    view = Utils.findRequiredView(source, R.id.tv_get_record_error_retry, "method 'onClickView'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: guard against reuse, clear activity fields, detach listeners,
   * then unbind the base class. Calling it a second time throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Read into a local first because the field is nulled on the next lines while the activity is
    // still needed to clear its fields.
    CameraPlayActivity target = this.target;
    // The field is null only after an earlier unbind, so a second call throws with this message
    // rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that, even if a later step throws, a retry fails at the
    // guard above instead of running twice.
    this.target = null;

    // Each field the constructor assigned is set back to null in the same order, so the activity
    // holds no references to views from a layout that is no longer in use.
    target.loadingView = null;
    target.loadingStateDescTv = null;
    target.tvReconnectionDes = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.ll_video_view = null;
    target.noSdView = null;
    target.tv_desc = null;
    target.getRecordErrorView = null;
    target.ll_rec = null;
    target.tv_bitrate = null;
    target.iv_wifi = null;
    target.iv_wifi2 = null;
    target.tv_wifi_name = null;
    target.ll_left_info = null;
    target.iv_electricity = null;
    target.tv_electricity = null;
    target.tv_mode = null;
    target.ll_preview = null;
    target.interceptMediaToolClickView = null;
    target.chk_playback_playing = null;
    target.ll_camera_info = null;
    target.lowBatteryWarningTv = null;
    target.tr_playback = null;
    target.rl_time = null;
    target.tv_time = null;
    target.rl_time_progress = null;
    target.video_view = null;
    target.iv_tool_back = null;
    target.tv_tool_title = null;
    target.rl_cloud_control = null;
    target.tvSleep = null;
    target.rv_cloud = null;
    target.ivScreenShot = null;
    target.ivScreenShotVideo = null;
    target.ll_input_pwd = null;
    target.cloudEncryptedLl = null;
    target.iv_scale = null;
    target.ivNvrEntryList = null;
    target.floatToolbar = null;
    target.floatBack = null;
    target.floatTitle = null;
    target.floatSubmit = null;
    target.tv_temp = null;
    target.tv_hum = null;
    target.iv_4g_traffic_manager = null;
    target.lin_Ntv_pet = null;
    target.tv_playback_pet = null;
    target.tv_playback_cloud_pet = null;
    target.img_playback_pet = null;
    target.img_playback_cloud_pet = null;
    target.view_pet = null;
    target.tvAutoStreamChange = null;
    target.ll_tip = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.ll_bitrate_view = null;
    target.iv_video_electricity = null;
    target.tv_bitrate_view = null;
    target.ll_data_plan_date = null;
    target.tv_data_plan_date = null;
    target.expand_zoom_layout = null;
    target.expand_focus_layout = null;
    target.ll_baby_top_view = null;
    target.ll_baby_status_view = null;
    target.tv_temp_baby = null;
    target.tv_hum_baby = null;
    target.tv_bitrate_baby = null;
    target.iv_wifi_baby = null;
    target.iv_face_baby = null;
    target.ll_menu_baby = null;
    target.iv_baby_preview = null;
    target.iv_baby_playback = null;
    target.iv_baby_album = null;
    target.tv_baby_preview = null;
    target.tv_baby_playback = null;
    target.tv_baby_album = null;
    target.tv_scale_tab = null;
    target.layoutActivateCloud = null;
    target.tvActivateCloud = null;
    target.tvActivateCloudDes = null;
    target.tvFog = null;
    target.tvCloudOpenTip = null;
    target.coordinator = null;
    target.app_bar = null;
    target.layout_video = null;
    target.layout_main = null;
    target.image = null;
    target.mPreviewInfoLayout = null;
    target.layoutAiTag = null;
    target.ivAiPerson = null;
    target.ivAiCar = null;
    target.ivAiPet = null;
    target.ivAiPackage = null;
    target.ivAiFire = null;
    target.ivCry = null;
    target.ivBark = null;
    target.ivAnimal = null;
    target.ivBird = null;
    target.ivBabyLieDown = null;
    target.ivBabyCoverFace = null;
    target.ivBaby = null;
    target.ivBabySmile = null;
    target.tvDuration = null;
    target.ivCustom = null;

    // Listeners are removed because each one captured the activity directly in the constructor;
    // left in place, a click on a retained view would still call onClickView after unbind. Every
    // retained view is non-null here because the constructor would have thrown before finishing
    // had any lookup failed.
    refreshView.setOnClickListener(null);
    refreshView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    screenShotView.setOnClickListener(null);
    screenShotView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
    playbackPetView.setOnClickListener(null);
    playbackPetView = null;
    playbackCloudPetView.setOnClickListener(null);
    playbackCloudPetView = null;
    imgPlaybackPetView.setOnClickListener(null);
    imgPlaybackPetView = null;
    imgPlaybackCloudPetView.setOnClickListener(null);
    imgPlaybackCloudPetView = null;
    cloudOpenTipView.setOnClickListener(null);
    cloudOpenTipView = null;
    backView.setOnClickListener(null);
    backView = null;
    livingPetView.setOnClickListener(null);
    livingPetView = null;
    imgLivingPetView.setOnClickListener(null);
    imgLivingPetView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    babyPreviewView.setOnClickListener(null);
    babyPreviewView = null;
    babyPlaybackView.setOnClickListener(null);
    babyPlaybackView = null;
    babyAlbumView.setOnClickListener(null);
    babyAlbumView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    // Runs last so the base binding is cleared only after this subclass has released everything it
    // added on top of it.
    super.unbind();
  }
}

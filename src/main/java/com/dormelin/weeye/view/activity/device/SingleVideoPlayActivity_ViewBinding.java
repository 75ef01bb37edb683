/*
 * Binds the views of a SingleVideoPlayActivity layout to the activity's fields and sends clicks on
 * a set of them to the activity's onClickView method, using ButterKnife's lookup helpers. The
 * constructor runs the base binder first. It then looks up each view by resource ID in the source
 * view, checks it against the declared type and stores it on the activity. Views that also take
 * clicks are kept in this binder's private fields so their listeners can be removed later. unbind
 * reverses the work: it clears every bound field on the activity, detaches each stored listener
 * and then hands off to the base binder, so it must come after construction and run only once.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.DragPolygonView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Subclasses the base activity binder so the base fields and these fields are bound together and
 * released together, with the base side first on bind and last on unbind.
 */
public class SingleVideoPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which treats a null
   * value here as proof that unbind already ran.
   */
  private SingleVideoPlayActivity target;

  /**
   * Each View field from here down holds one view that received a click listener in the
   * constructor. unbind detaches and nulls them one for one, so any listener added later needs a
   * matching field and matching cleanup, or unbind either misses it or calls a method on null.
   */
  private View btnRefreshView;

  private View ivToolBackView;

  private View ivScreenShotView;

  private View ivScaleView;

  private View tvPlaybackPetView;

  private View tvPlaybackCloudPetView;

  private View imgPlaybackPetView;

  private View imgPlaybackCloudPetView;

  private View tvPlaybackLockView;

  private View tvPlaybackCloudLockView;

  private View imgPlaybackLockView;

  private View imgPlaybackCloudLockView;

  private View tvCloudOpenTipView;

  /**
   * This field and the ones after it belong to views bound for clicks only: the activity has no
   * field for them, so these references are the binder's only handle for detaching their
   * listeners.
   */
  private View ivBackView;

  private View tvLivingPetView;

  private View imgLivingPetView;

  private View tvRechargeView;

  private View llBabyPreviewView;

  private View llBabyPlaybackView;

  private View llBabyAlbumView;

  private View tvGetRecordErrorRetryView;

  private View tvLivingLockView;

  private View imgLivingLockView;

  /**
   * Binds against the window's decor view, so each ID is searched through the whole window
   * hierarchy. The content view must already be set, or the first required lookup throws.
   */
  public SingleVideoPlayActivity_ViewBinding(SingleVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path. source can be any view whose subtree contains every ID listed below, not
   * just the decor view passed by the one-argument constructor.
   */
  public SingleVideoPlayActivity_ViewBinding(final SingleVideoPlayActivity target, View source) {
    // The base binder runs first, so its bindings on the activity already exist when the ones
    // below are added.
    super(target, source);

    // Stored only for unbind. The listeners below capture the final parameter rather than this
    // field, so they keep reaching the activity after this field is nulled, until unbind removes
    // them from the views.
    this.target = target;

    // Scratch variable reused for every view that needs a listener, whether or not it also gets an
    // activity field.
    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field when the ID is
    // absent from source. A layout missing any of these views therefore fails here at bind time
    // instead of leaving a null field to crash later.
    target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
    // The AsType lookup also checks the view's class. A view of another type under this ID raises
    // an IllegalStateException naming the field instead of a bare ClassCastException.
    target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    // Views that take clicks are first fetched as a plain View, because that reference gets the
    // listener and is kept for unbind. The description names both the field and the method, so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    // castView applies the same type check as the AsType lookup, using the ID to name the view in
    // its error message.
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    // The stored View and the activity field refer to the same object. unbind nulls the field and
    // the stored View separately, and only the stored View has its listener removed.
    btnRefreshView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick for a click and ignores further clicks
    // that arrive before it re-enables itself, so a quick double tap does not reach onClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onClickView has to tell the sources apart itself.
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    // Typed as ScaleFrameLayout. Changing the layout element under ll_video_view to another class
    // makes binding fail here.
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ScaleFrameLayout.class);
    target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.getRecordErrorView = Utils.findRequiredView(source, R.id.v_get_record_error, "field 'getRecordErrorView'");
    // The pager is bound as NoScrollViewPager, so the layout must declare exactly that class or a
    // subclass under vp_single_play.
    target.vp_single_play = Utils.findRequiredViewAsType(source, R.id.vp_single_play, "field 'vp_single_play'", NoScrollViewPager.class);
    target.ll_rec = Utils.findRequiredView(source, R.id.ll_rec, "field 'll_rec'");
    target.tv_bitrate = Utils.findRequiredViewAsType(source, R.id.tv_bitrate, "field 'tv_bitrate'", TextView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.iv_wifi2 = Utils.findRequiredViewAsType(source, R.id.iv_wifi2, "field 'iv_wifi2'", ImageView.class);
    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    target.ll_left_info = Utils.findRequiredView(source, R.id.ll_left_info, "field 'll_left_info'");
    target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
    target.tv_electricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    // Bound as MyFrameLayout rather than a plain FrameLayout, so code in the activity can call
    // that class's own methods on ll_preview.
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", MyFrameLayout.class);
    target.interceptMediaToolClickView = Utils.findRequiredView(source, R.id.v_intercept_media_tool_click, "field 'interceptMediaToolClickView'");
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    target.ll_camera_info = Utils.findRequiredView(source, R.id.ll_camera_info, "field 'll_camera_info'");
    target.lowBatteryWarningTv = Utils.findRequiredView(source, R.id.tv_low_battery_warning, "field 'lowBatteryWarningTv'");
    // The field name and the ID differ: tr_playback is bound to tr_line. Renaming either side
    // means updating this string and ID together.
    target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", RulerView.class);
    target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
    // The player surface is typed as IjkVideoView, so a layout change to another video view class
    // fails at bind time rather than at first playback.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", IjkVideoView.class);
    // Same find, cast, listen and store sequence as the refresh button. The description string for
    // every click-bound field lists both its field and onClickView.
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onClickView'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
    // Bound as PTZRoundView, a view class imported from a separate base package.
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_shot, "field 'ivScreenShot' and method 'onClickView'");
    // Cast to SimpleDraweeView, the Fresco image view, so replacing it with a plain ImageView
    // under this ID breaks binding.
    target.ivScreenShot = Utils.castView(view, R.id.iv_screen_shot, "field 'ivScreenShot'", SimpleDraweeView.class);
    ivScreenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_video, "field 'ivScreenShotVideo'", ImageView.class);
    target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    // The scale button follows the same pattern. Its stored View lets unbind detach the listener
    // even after the activity field iv_scale is cleared.
    view = Utils.findRequiredView(source, R.id.iv_scale, "field 'iv_scale' and method 'onClickView'");
    target.iv_scale = Utils.castView(view, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    ivScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivNvrEntryList = Utils.findRequiredViewAsType(source, R.id.ivNvrEntryList, "field 'ivNvrEntryList'", ImageView.class);
    target.floatToolbar = Utils.findRequiredView(source, R.id.floatToolbar, "field 'floatToolbar'");
    target.floatBack = Utils.findRequiredViewAsType(source, R.id.floatBack, "field 'floatBack'", ImageView.class);
    target.floatTitle = Utils.findRequiredViewAsType(source, R.id.floatTitle, "field 'floatTitle'", TextView.class);
    target.floatSubmit = Utils.findRequiredViewAsType(source, R.id.floatSubmit, "field 'floatSubmit'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_hum = Utils.findRequiredViewAsType(source, R.id.tv_hum, "field 'tv_hum'", TextView.class);
    target.iv_4g_traffic_manager = Utils.findRequiredViewAsType(source, R.id.iv_4g_traffic_manager, "field 'iv_4g_traffic_manager'", ImageView.class);
    target.lin_Ntv_pet = Utils.findRequiredViewAsType(source, R.id.lin_Ntv_pet, "field 'lin_Ntv_pet'", LinearLayout.class);
    // The playback pet controls come as text and image pairs, each with a separate listener. All
    // four end up in onClickView with their own view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_playback_pet, "field 'tv_playback_pet' and method 'onClickView'");
    target.tv_playback_pet = Utils.castView(view, R.id.tv_playback_pet, "field 'tv_playback_pet'", TextView.class);
    tvPlaybackPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet' and method 'onClickView'");
    target.tv_playback_cloud_pet = Utils.castView(view, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet'", TextView.class);
    tvPlaybackCloudPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_pet, "field 'img_playback_pet' and method 'onClickView'");
    target.img_playback_pet = Utils.castView(view, R.id.img_playback_pet, "field 'img_playback_pet'", ImageView.class);
    imgPlaybackPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet' and method 'onClickView'");
    target.img_playback_cloud_pet = Utils.castView(view, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet'", ImageView.class);
    imgPlaybackCloudPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // view_pet is bound as a plain View with no listener, so code that depends only on View
    // methods works with any element type in the layout.
    target.view_pet = Utils.findRequiredView(source, R.id.view_pet, "field 'view_pet'");
    target.lin_Ntv_lock = Utils.findRequiredViewAsType(source, R.id.lin_Ntv_lock, "field 'lin_Ntv_lock'", LinearLayout.class);
    // The lock controls mirror the pet controls: two text and two image views, each wired to
    // onClickView and each stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_playback_lock, "field 'tv_playback_lock' and method 'onClickView'");
    target.tv_playback_lock = Utils.castView(view, R.id.tv_playback_lock, "field 'tv_playback_lock'", TextView.class);
    tvPlaybackLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playback_cloud_lock, "field 'tv_playback_cloud_lock' and method 'onClickView'");
    target.tv_playback_cloud_lock = Utils.castView(view, R.id.tv_playback_cloud_lock, "field 'tv_playback_cloud_lock'", TextView.class);
    tvPlaybackCloudLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_lock, "field 'img_playback_lock' and method 'onClickView'");
    target.img_playback_lock = Utils.castView(view, R.id.img_playback_lock, "field 'img_playback_lock'", ImageView.class);
    imgPlaybackLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_cloud_lock, "field 'img_playback_cloud_lock' and method 'onClickView'");
    target.img_playback_cloud_lock = Utils.castView(view, R.id.img_playback_cloud_lock, "field 'img_playback_cloud_lock'", ImageView.class);
    imgPlaybackCloudLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both lock views are plain View bindings with no click handling.
    target.view_lock = Utils.findRequiredView(source, R.id.view_lock, "field 'view_lock'");
    target.view_lock_sd = Utils.findRequiredView(source, R.id.view_lock_sd, "field 'view_lock_sd'");
    target.tvAutoStreamChange = Utils.findRequiredViewAsType(source, R.id.tv_auto_stream_change, "field 'tvAutoStreamChange'", TextView.class);
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // ll_bitrate_view and tv_bitrate_view are bound to IDs ending in bitrate_play_view, not to IDs
    // that match their names.
    target.ll_bitrate_view = Utils.findRequiredViewAsType(source, R.id.ll_bitrate_play_view, "field 'll_bitrate_view'", LinearLayout.class);
    target.iv_video_electricity = Utils.findRequiredViewAsType(source, R.id.iv_video_electricity, "field 'iv_video_electricity'", ImageView.class);
    target.tv_video_electricity = Utils.findRequiredViewAsType(source, R.id.tv_video_electricity, "field 'tv_video_electricity'", TextView.class);
    target.tv_bitrate_view = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_play_view, "field 'tv_bitrate_view'", TextView.class);
    target.ll_data_plan_date = Utils.findRequiredViewAsType(source, R.id.ll_data_plan_date, "field 'll_data_plan_date'", LinearLayout.class);
    target.tv_data_plan_date = Utils.findRequiredViewAsType(source, R.id.tv_data_plan_date, "field 'tv_data_plan_date'", TextView.class);
    // Both expandable sections use the base package's ExpandableLayout type.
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
    // The baby preview, playback and album icons and labels are bound here without listeners.
    // Clicks for these entries are wired further down to the ll_baby containers, which have no
    // activity fields.
    target.iv_baby_preview = Utils.findRequiredViewAsType(source, R.id.iv_baby_preview, "field 'iv_baby_preview'", ImageView.class);
    target.iv_baby_playback = Utils.findRequiredViewAsType(source, R.id.iv_baby_playback, "field 'iv_baby_playback'", ImageView.class);
    target.iv_baby_album = Utils.findRequiredViewAsType(source, R.id.iv_baby_album, "field 'iv_baby_album'", ImageView.class);
    target.tv_baby_preview = Utils.findRequiredViewAsType(source, R.id.tv_baby_preview, "field 'tv_baby_preview'", TextView.class);
    target.tv_baby_playback = Utils.findRequiredViewAsType(source, R.id.tv_baby_playback, "field 'tv_baby_playback'", TextView.class);
    target.tv_baby_album = Utils.findRequiredViewAsType(source, R.id.tv_baby_album, "field 'tv_baby_album'", TextView.class);
    target.tv_scale_tab = Utils.findRequiredViewAsType(source, R.id.tv_scale_tab, "field 'tv_scale_tab'", TextView.class);
    // Typed as the Material AppBarLayout, and the coordinator is bound as a CoordinatorLayout a
    // few views later.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.layout_video = Utils.findRequiredView(source, R.id.layout_video, "field 'layout_video'");
    target.layout_main = Utils.findRequiredView(source, R.id.layout_main, "field 'layout_main'");
    // cl_switch_new_ui is typed as CardView, so the layout element under this ID must be a
    // CardView or a subclass.
    target.cl_switch_new_ui = Utils.findRequiredViewAsType(source, R.id.cl_switch_new_ui, "field 'cl_switch_new_ui'", CardView.class);
    target.iv_close_new_card = Utils.findRequiredViewAsType(source, R.id.iv_close_new_card, "field 'iv_close_new_card'", ImageView.class);
    target.tv_experience_new_ui = Utils.findRequiredViewAsType(source, R.id.tv_experience_new_ui, "field 'tv_experience_new_ui'", TextView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // polygonView is bound to the ID dpv, not to an ID matching its name. It is typed as
    // DragPolygonView.
    target.polygonView = Utils.findRequiredViewAsType(source, R.id.dpv, "field 'polygonView'", DragPolygonView.class);
    target.ivMulti = Utils.findRequiredViewAsType(source, R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    // Last view that is both an activity field and a click target. Every binding after this one
    // has a listener only.
    view = Utils.findRequiredView(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip' and method 'onClickView'");
    target.tvCloudOpenTip = Utils.castView(view, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    tvCloudOpenTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on the description mentions only the method, because these views have no activity
    // field. findRequiredView still throws if the ID is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The live pet text and image views each get their own listener. They are separate from the
    // playback pet views bound above.
    view = Utils.findRequiredView(source, R.id.tv_living_pet, "method 'onClickView'");
    tvLivingPetView = view;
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
    // tv_recharge is a click target only. onClickView receives it as the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These three containers carry the clicks for the baby preview, playback and album entries
    // whose icons and labels were bound without listeners above.
    view = Utils.findRequiredView(source, R.id.ll_baby_preview, "method 'onClickView'");
    llBabyPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_playback, "method 'onClickView'");
    llBabyPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_album, "method 'onClickView'");
    llBabyAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Retry for the record error view bound near the top. Only the retry text takes clicks, not
    // getRecordErrorView itself.
    view = Utils.findRequiredView(source, R.id.tv_get_record_error_retry, "method 'onClickView'");
    tvGetRecordErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The live lock text and image views close the listener list. Each of the 23 listener views
    // has a matching stored field and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.tv_living_lock, "method 'onClickView'");
    tvLivingLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_living_lock, "method 'onClickView'");
    imgLivingLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * May run once per binder. A second call throws because target is already null, and after a
   * successful call every bound field on the activity reads null.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    SingleVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work marks this binder as spent, so a later repeat
    // call throws instead of clearing fields twice.
    this.target = null;

    // Fields are nulled in the order they were bound. Only references are dropped; the views stay
    // in the layout unchanged.
    target.loadingView = null;
    target.loadingStateDescTv = null;
    target.tvReconnectionDes = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.ll_video_view = null;
    target.noSdView = null;
    target.tv_desc = null;
    target.getRecordErrorView = null;
    target.vp_single_play = null;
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
    // Fields bound through castView are cleared here like the others, and their listener views are
    // handled separately below.
    target.iv_tool_back = null;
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
    target.lin_Ntv_lock = null;
    target.tv_playback_lock = null;
    target.tv_playback_cloud_lock = null;
    target.img_playback_lock = null;
    target.img_playback_cloud_lock = null;
    target.view_lock = null;
    target.view_lock_sd = null;
    target.tvAutoStreamChange = null;
    target.ll_tip = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.ll_bitrate_view = null;
    target.iv_video_electricity = null;
    target.tv_video_electricity = null;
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
    target.app_bar = null;
    target.layout_video = null;
    target.layout_main = null;
    target.cl_switch_new_ui = null;
    target.iv_close_new_card = null;
    target.tv_experience_new_ui = null;
    target.coordinator = null;
    target.polygonView = null;
    target.ivMulti = null;
    // Last activity field. Click-only views such as iv_back have no field here because none was
    // assigned.
    target.tvCloudOpenTip = null;

    // Removing each listener drops the anonymous listener that captured the activity, so a view
    // that outlives the activity no longer calls onClickView. Each stored View is then nulled so
    // the binder holds no views.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;
    ivScreenShotView.setOnClickListener(null);
    ivScreenShotView = null;
    ivScaleView.setOnClickListener(null);
    ivScaleView = null;
    // The pet and lock playback pairs are detached in the same order they were bound in the
    // constructor.
    tvPlaybackPetView.setOnClickListener(null);
    tvPlaybackPetView = null;
    tvPlaybackCloudPetView.setOnClickListener(null);
    tvPlaybackCloudPetView = null;
    imgPlaybackPetView.setOnClickListener(null);
    imgPlaybackPetView = null;
    imgPlaybackCloudPetView.setOnClickListener(null);
    imgPlaybackCloudPetView = null;
    tvPlaybackLockView.setOnClickListener(null);
    tvPlaybackLockView = null;
    tvPlaybackCloudLockView.setOnClickListener(null);
    tvPlaybackCloudLockView = null;
    imgPlaybackLockView.setOnClickListener(null);
    imgPlaybackLockView = null;
    imgPlaybackCloudLockView.setOnClickListener(null);
    imgPlaybackCloudLockView = null;
    tvCloudOpenTipView.setOnClickListener(null);
    tvCloudOpenTipView = null;
    // Click-only views are detached the same way. Their stored fields are the binding's only path
    // to them, so skipping this would leave their listeners attached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLivingPetView.setOnClickListener(null);
    tvLivingPetView = null;
    imgLivingPetView.setOnClickListener(null);
    imgLivingPetView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    // The baby containers lose their listeners here, which stops clicks on their icon and label
    // children from reaching the activity.
    llBabyPreviewView.setOnClickListener(null);
    llBabyPreviewView = null;
    llBabyPlaybackView.setOnClickListener(null);
    llBabyPlaybackView = null;
    llBabyAlbumView.setOnClickListener(null);
    llBabyAlbumView = null;
    tvGetRecordErrorRetryView.setOnClickListener(null);
    tvGetRecordErrorRetryView = null;
    tvLivingLockView.setOnClickListener(null);
    tvLivingLockView = null;
    // Final listener removal. All 23 stored views have now been detached and nulled.
    imgLivingLockView.setOnClickListener(null);
    imgLivingLockView = null;

    // The base binder's unbind runs last, after this class has released what it added, reversing
    // the constructor where the base bound first.
    super.unbind();
  }
}

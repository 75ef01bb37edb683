/*
 * Binds views from the preview screen's layout to fields of a PairVideoPreviewActivity and routes
 * clicks on eight of those views to its OnClickView method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under a root view and writes it straight into the
 * activity's fields. For the clickable views it also keeps its own reference, so unbind can detach
 * the listener later. unbind clears the activity fields, removes the listeners and finally lets
 * the base binding release its own views. It may run only once per binding.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;

/**
 * Extends the base binding so views shared through the base activity are bound by the superclass,
 * and only this screen's extra views are handled here.
 */
public class PairVideoPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind, so it doubles as the "still bound" flag that
   * unbind checks.
   */
  private PairVideoPreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same pattern applies to
   * the seven view fields below.
   */
  private View llPreviewView;

  private View llScreenShotView;

  private View textCameraOpenView;

  private View btnRefreshView;

  private View rlCloudControlBackView;

  private View tvCloudControlBackView;

  private View tvHandTrackGuideOkView;

  private View ivBackLandView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or every required lookup throws.
   */
  public PairVideoPreviewActivity_ViewBinding(PairVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below; each lookup fails fast if the layout
   * lacks the id or holds a view of another type.
   */
  public PairVideoPreviewActivity_ViewBinding(final PairVideoPreviewActivity target, View source) {
    // Runs first so the base activity's bound fields are filled before this screen's fields.
    super(target, source);

    this.target = target;

    // The quoted description is not a lookup key; ButterKnife puts it in the exception message
    // when the id is missing or the type does not match.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.mainRoot, "field 'rootView'", ConstraintLayout.class);
    // Reused for each clickable view: it holds the view just found until its listener is attached
    // and the next clickable view replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_preview, "field 'mLlPreview' and method 'OnClickView'");
    // Casts the already found view instead of searching again, so one lookup serves both the field
    // and the listener.
    target.mLlPreview = Utils.castView(view, R.id.ll_preview, "field 'mLlPreview'", RelativeLayout.class);
    llPreviewView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // yields one OnClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views forward to this one method and pass themselves, so OnClickView
        // can tell which view was clicked from p0.
        target.OnClickView(p0);
      }
    });
    target.mFlToolsL = Utils.findRequiredViewAsType(source, R.id.fl_tools_l, "field 'mFlToolsL'", FrameLayout.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    // Field name and id differ here (cd_preview_small); search the layout by the id when tracing
    // this field.
    target.mPreviewSmallLayout = Utils.findRequiredViewAsType(source, R.id.cd_preview_small, "field 'mPreviewSmallLayout'", CardView.class);
    target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.preview_content_layout, "field 'surfaceMotionLayout'", PreviewMultipleTextureMotionLayout.class);
    // Left and right small surfaces are bound as separate fields of the same player surface type.
    target.smallSurfaceLeft = Utils.findRequiredViewAsType(source, R.id.surface_small_left, "field 'smallSurfaceLeft'", PairPPSGLSurfaceView.class);
    target.smallSurfaceRight = Utils.findRequiredViewAsType(source, R.id.surface_small_right, "field 'smallSurfaceRight'", PairPPSGLSurfaceView.class);
    target.smallSurfaceLayout = Utils.findRequiredViewAsType(source, R.id.ll_surface_small_layout, "field 'smallSurfaceLayout'", LinearLayout.class);
    target.mSmallSurfaceFrame = Utils.findRequiredViewAsType(source, R.id.small_surface_frame, "field 'mSmallSurfaceFrame'", PorterDuffXFerModeView.class);
    target.mPreViewControlLayout = Utils.findRequiredViewAsType(source, R.id.fl_preview_control, "field 'mPreViewControlLayout'", FrameLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mToolbarLayoutLand = Utils.findRequiredViewAsType(source, R.id.toolbar_land, "field 'mToolbarLayoutLand'", ConstraintLayout.class);
    target.mPreviewInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_preview_info_layout, "field 'mPreviewInfoLayout'", ConstraintLayout.class);
    target.mNetSpeed = Utils.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'mNetSpeed'", AppCompatTextView.class);
    target.mNetSpeedLand = Utils.findRequiredViewAsType(source, R.id.tv_net_speed_land, "field 'mNetSpeedLand'", AppCompatTextView.class);
    target.mWifiSmall = Utils.findRequiredViewAsType(source, R.id.iv_wifi_small, "field 'mWifiSmall'", AppCompatImageView.class);
    target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
    target.iv_electricity_land = Utils.findRequiredViewAsType(source, R.id.iv_electricity_land, "field 'iv_electricity_land'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen_shot, "field 'llScreenShot' and method 'OnClickView'");
    target.llScreenShot = Utils.castView(view, R.id.ll_screen_shot, "field 'llScreenShot'", LinearLayout.class);
    llScreenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ivScreenShotStart = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_start, "field 'ivScreenShotStart'", SimpleDraweeView.class);
    target.ivScreenShotEnd = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_end, "field 'ivScreenShotEnd'", SimpleDraweeView.class);
    target.llScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.ll_screen_shot_video, "field 'llScreenShotVideo'", LinearLayout.class);
    target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
    target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    // Bound from the landscape-named id tv_device_name_land even though the field name has no
    // landscape suffix.
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name_land, "field 'mDeviceName'", AppCompatTextView.class);
    // Also taken as a plain View, unlike its neighbours, so its concrete type is not checked.
    target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.rv_cloud_land = Utils.findRequiredViewAsType(source, R.id.rv_cloud_land, "field 'rv_cloud_land'", PTZRoundView.class);
    target.rv_prefabrication = Utils.findRequiredViewAsType(source, R.id.rv_prefabrication, "field 'rv_prefabrication'", RecyclerView.class);
    // The field name says prefabrication but the id is rv_preset_land; search the layout by the
    // id.
    target.rv_prefabrication_land = Utils.findRequiredViewAsType(source, R.id.rv_preset_land, "field 'rv_prefabrication_land'", RecyclerView.class);
    target.cl_preset_land = Utils.findRequiredViewAsType(source, R.id.cl_preset_land, "field 'cl_preset_land'", ConstraintLayout.class);
    target.tv_preset_empty = Utils.findRequiredViewAsType(source, R.id.tv_preset_empty, "field 'tv_preset_empty'", TextView.class);
    target.tv_prefabrication_opt = Utils.findRequiredViewAsType(source, R.id.tv_prefabrication_opt, "field 'tv_prefabrication_opt'", TextView.class);
    target.tv_tour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tv_tour'", TextView.class);
    target.tv_next_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_next_prefabrication, "field 'tv_next_prefabrication'", TextView.class);
    target.tv_add_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_add_prefabrication, "field 'tv_add_prefabrication'", TextView.class);
    // The id is text_sleep, not tv_sleep, so a layout search by the field name will not find it.
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_camera_open, "field 'text_camera_open' and method 'OnClickView'");
    target.text_camera_open = Utils.castView(view, R.id.text_camera_open, "field 'text_camera_open'", TextView.class);
    textCameraOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'OnClickView'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_tour_tip = Utils.findRequiredViewAsType(source, R.id.tv_tour_tip, "field 'tv_tour_tip'", TextView.class);
    target.mPtzCalibration = Utils.findRequiredViewAsType(source, R.id.tv_ptz_calibration, "field 'mPtzCalibration'", TextView.class);
    target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
    target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back' and method 'OnClickView'");
    target.rl_cloud_control_back = Utils.castView(view, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back'", ImageView.class);
    rlCloudControlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back' and method 'OnClickView'");
    target.tv_cloud_control_back = Utils.castView(view, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back'", TextView.class);
    tvCloudControlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.dl_focus_view_start = Utils.findRequiredViewAsType(source, R.id.dl_focus_view_start, "field 'dl_focus_view_start'", DraggableLayout.class);
    target.dl_focus_view_end = Utils.findRequiredViewAsType(source, R.id.dl_focus_view_end, "field 'dl_focus_view_end'", DraggableLayout.class);
    target.focus_view_start = Utils.findRequiredViewAsType(source, R.id.focus_view_start, "field 'focus_view_start'", ImageView.class);
    target.focus_view_end = Utils.findRequiredViewAsType(source, R.id.focus_view_end, "field 'focus_view_end'", ImageView.class);
    target.focus_view_start_guide = Utils.findRequiredViewAsType(source, R.id.focus_view_start_guide, "field 'focus_view_start_guide'", ImageView.class);
    target.focus_view_end_guide = Utils.findRequiredViewAsType(source, R.id.focus_view_end_guide, "field 'focus_view_end_guide'", ImageView.class);
    target.rl_hand_track_guide = Utils.findRequiredViewAsType(source, R.id.rl_hand_track_guide, "field 'rl_hand_track_guide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hand_track_guide_ok, "field 'tv_hand_track_guide_ok' and method 'OnClickView'");
    target.tv_hand_track_guide_ok = Utils.castView(view, R.id.tv_hand_track_guide_ok, "field 'tv_hand_track_guide_ok'", TextView.class);
    tvHandTrackGuideOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_watch_slot = Utils.findRequiredViewAsType(source, R.id.tv_watch_slot, "field 'tv_watch_slot'", TextView.class);
    // Bound only for its click: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'OnClickView'");
    ivBackLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the binding's own reference is
    // dropped.
    PairVideoPreviewActivity target = this.target;
    // A second unbind, or an unbind after the binding is cleared, fails here instead of throwing a
    // NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a repeat call still
    // hits the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is being torn
    // down.
    target.rootView = null;
    target.mLlPreview = null;
    target.mFlToolsL = null;
    target.ivSubmit = null;
    target.mPreviewSmallLayout = null;
    target.surfaceMotionLayout = null;
    target.smallSurfaceLeft = null;
    target.smallSurfaceRight = null;
    target.smallSurfaceLayout = null;
    target.mSmallSurfaceFrame = null;
    target.mPreViewControlLayout = null;
    target.mToolbarLayout = null;
    target.mToolbarLayoutLand = null;
    target.mPreviewInfoLayout = null;
    target.mNetSpeed = null;
    target.mNetSpeedLand = null;
    target.mWifiSmall = null;
    target.iv_electricity = null;
    target.iv_electricity_land = null;
    target.llScreenShot = null;
    target.ivScreenShotStart = null;
    target.ivScreenShotEnd = null;
    target.llScreenShotVideo = null;
    target.ll_rec = null;
    target.tv_time = null;
    target.rl_time_progress = null;
    target.loadingView = null;
    target.loadingStateDescTv = null;
    target.tvReconnectionDes = null;
    target.mDeviceName = null;
    target.rl_cloud_control = null;
    target.rv_cloud = null;
    target.rv_cloud_land = null;
    target.rv_prefabrication = null;
    target.rv_prefabrication_land = null;
    target.cl_preset_land = null;
    target.tv_preset_empty = null;
    target.tv_prefabrication_opt = null;
    target.tv_tour = null;
    target.tv_next_prefabrication = null;
    target.tv_add_prefabrication = null;
    target.tvSleep = null;
    target.rl_sleep = null;
    target.text_camera_open = null;
    target.img_black = null;
    target.ll_input_pwd = null;
    target.btn_refresh = null;
    target.tv_tour_tip = null;
    target.mPtzCalibration = null;
    target.expand_zoom_layout = null;
    target.expand_focus_layout = null;
    target.rl_cloud_control_back = null;
    target.tv_cloud_control_back = null;
    target.dl_focus_view_start = null;
    target.dl_focus_view_end = null;
    target.focus_view_start = null;
    target.focus_view_end = null;
    target.focus_view_start_guide = null;
    target.focus_view_end_guide = null;
    target.rl_hand_track_guide = null;
    target.tv_hand_track_guide_ok = null;
    target.tv_watch_slot = null;

    // Each listener captures the activity, so removing it stops the retained view from keeping the
    // activity reachable; the view fields are then dropped.
    llPreviewView.setOnClickListener(null);
    llPreviewView = null;
    llScreenShotView.setOnClickListener(null);
    llScreenShotView = null;
    textCameraOpenView.setOnClickListener(null);
    textCameraOpenView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    rlCloudControlBackView.setOnClickListener(null);
    rlCloudControlBackView = null;
    tvCloudControlBackView.setOnClickListener(null);
    tvCloudControlBackView = null;
    tvHandTrackGuideOkView.setOnClickListener(null);
    tvHandTrackGuideOkView = null;
    ivBackLandView.setOnClickListener(null);
    ivBackLandView = null;

    // Called last so the base binding releases its views only after this screen's bindings are
    // gone.
    super.unbind();
  }
}

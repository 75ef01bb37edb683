/*
 * Binds the views and click handlers of a playback fragment's layout to the fields and methods of
 * a BasePlayBackFragment using the ButterKnife library. The constructor looks up every view by
 * resource id in the source view, casts it to the field's declared type, and for clickable views
 * installs debounced listeners that forward to the fragment. The fragment is kept in `target`, and
 * each view with a listener is kept in its own field, so that unbind can later null every fragment
 * field and detach every listener. Binding must come before any use of the fragment's view fields,
 * and unbind may run at most once per binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;

public class BasePlayBackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a non-null value means the bindings are still live, and
   * unbind relies on that to reject a second call.
   */
  private BasePlayBackFragment target;

  /**
   * Each view that received a click listener is kept here so unbind can detach it; these fields
   * own no other state.
   */
  private View rulerScaleView;
  private View videoPauseView;
  private View screenShotView;
  private View cloudAlarmBackView;
  private View inputPwdView;
  private View cloudEncryptedView;
  private View refreshView;
  private View promotionCardView;
  private View closeView;
  /**
   * Only a listener is attached to this view; the fragment gets no field for it.
   */
  private View backLandView;

  /**
   * Lookups run in the order written, and a required id that is missing from the source makes
   * ButterKnife throw an IllegalStateException whose message includes the quoted description
   * string, leaving the fragment only partly bound.
   */
  public BasePlayBackFragment_ViewBinding(final BasePlayBackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a view of the wrong class is reported as an
    // IllegalStateException naming the field rather than a bare ClassCastException.
    target.mLlPreview = Utils.findRequiredViewAsType(source, R.id.ll_sd_play_back, "field 'mLlPreview'", RelativeLayout.class);
    target.mPreviewSmallLayout = Utils.findRequiredViewAsType(source, R.id.cd_sd_play_back_small, "field 'mPreviewSmallLayout'", CardView.class);
    target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.sd_play_back_content_layout, "field 'surfaceMotionLayout'", MultipleTextureMotionLayout.class);
    target.ikjMotionLayout = Utils.findRequiredViewAsType(source, R.id.cloud_play_back_content_layout, "field 'ikjMotionLayout'", MultipleIjkMotionLayout.class);
    target.mTimeAxisLayout = Utils.findRequiredViewAsType(source, R.id.fl_time_axis, "field 'mTimeAxisLayout'", FrameLayout.class);
    target.mRulerView = Utils.findRequiredViewAsType(source, R.id.rl_ruler_view, "field 'mRulerView'", RulerView.class);
    // The description names both the field and the click method so that a failed lookup reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_ruler_scale, "field 'mRulerScale' and method 'onClickView'");
    target.mRulerScale = Utils.castView(view, R.id.iv_ruler_scale, "field 'mRulerScale'", ImageView.class);
    rulerScaleView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so rapid double taps reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener calls onClickView, with a lower-case first letter, while every other
        // listener in this binding calls OnClickView, so the ruler-scale tap is handled by a
        // separate method.
        target.onClickView(p0);
      }
    });
    target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mToolbarLayoutLand = Utils.findRequiredViewAsType(source, R.id.toolbar_land, "field 'mToolbarLayoutLand'", ConstraintLayout.class);
    target.mPreViewControlLayout = Utils.findRequiredViewAsType(source, R.id.fl_sd_play_back_control, "field 'mPreViewControlLayout'", FrameLayout.class);
    target.smallSurfaceLeft = Utils.findRequiredViewAsType(source, R.id.surface_small_left, "field 'smallSurfaceLeft'", PairPPSGLSurfaceView.class);
    target.smallSurfaceRight = Utils.findRequiredViewAsType(source, R.id.surface_small_right, "field 'smallSurfaceRight'", PairPPSGLSurfaceView.class);
    target.mSmallSurfaceFrame = Utils.findRequiredViewAsType(source, R.id.small_surface_frame, "field 'mSmallSurfaceFrame'", PorterDuffXFerModeView.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name_land, "field 'mDeviceName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.chk_playback_playing, "field 'mVideoPause' and method 'OnClickView'");
    target.mVideoPause = Utils.castView(view, R.id.chk_playback_playing, "field 'mVideoPause'", ImageView.class);
    videoPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen_shot, "field 'llScreenShot' and method 'OnClickView'");
    target.llScreenShot = Utils.castView(view, R.id.ll_screen_shot, "field 'llScreenShot'", LinearLayout.class);
    screenShotView = view;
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
    target.rl_alarm = Utils.findRequiredViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    target.rv_alarm_list = Utils.findRequiredViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for the
    // loading view.
    target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
    target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_msg_recyclerview, "field 'alarmMsgRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_alarm_cloud = Utils.findRequiredViewAsType(source, R.id.rl_alarm_cloud, "field 'rl_alarm_cloud'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_alarm_back, "field 'iv_cloud_alarm_back' and method 'OnClickView'");
    target.iv_cloud_alarm_back = Utils.castView(view, R.id.iv_cloud_alarm_back, "field 'iv_cloud_alarm_back'", ImageView.class);
    cloudAlarmBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_pwd, "field 'll_input_pwd' and method 'OnClickView'");
    target.ll_input_pwd = Utils.castView(view, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
    inputPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl' and method 'OnClickView'");
    // The encrypted-cloud view is stored without a cast because its field is typed as View.
    target.cloudEncryptedLl = view;
    cloudEncryptedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'OnClickView'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These three lookups use plain findRequiredView, so the fragment fields hold the views as
    // View and the layout may use any view class for them.
    target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
    target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_promotion_card, "field 'cv_promotion_card' and method 'OnClickView'");
    target.cv_promotion_card = Utils.castView(view, R.id.cv_promotion_card, "field 'cv_promotion_card'", CardView.class);
    promotionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'OnClickView'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.iv_event_sort = Utils.findRequiredViewAsType(source, R.id.iv_event_sort, "field 'iv_event_sort'", ImageView.class);
    // Optional lookups return null instead of throwing when the layout lacks the id, so these six
    // fields may be null and the fragment must check them before use.
    target.iv_close_screen = Utils.findOptionalViewAsType(source, R.id.iv_close_screen, "field 'iv_close_screen'", ImageView.class);
    target.iv_type = Utils.findOptionalViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_type_screen = Utils.findOptionalViewAsType(source, R.id.iv_type_screen, "field 'iv_type_screen'", ImageView.class);
    target.ll_type_screen = Utils.findOptionalViewAsType(source, R.id.ll_type_screen, "field 'll_type_screen'", LinearLayout.class);
    target.ll_type = Utils.findOptionalViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The back button is only wired for clicks; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'OnClickView'");
    backLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Clears every binding made by the constructor; after it returns the fragment's view fields are
   * null and the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    BasePlayBackFragment target = this.target;
    // A second unbind finds target already null and fails fast instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees the released state even if a step below throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, letting them be collected
    // while the fragment object lives on.
    target.mLlPreview = null;
    target.mPreviewSmallLayout = null;
    target.surfaceMotionLayout = null;
    target.ikjMotionLayout = null;
    target.mTimeAxisLayout = null;
    target.mRulerView = null;
    target.mRulerScale = null;
    target.rl_time_progress = null;
    target.tv_time = null;
    target.mToolbarLayoutLand = null;
    target.mPreViewControlLayout = null;
    target.smallSurfaceLeft = null;
    target.smallSurfaceRight = null;
    target.mSmallSurfaceFrame = null;
    target.mDeviceName = null;
    target.mVideoPause = null;
    target.llScreenShot = null;
    target.ivScreenShotStart = null;
    target.ivScreenShotEnd = null;
    target.llScreenShotVideo = null;
    target.ll_rec = null;
    target.rl_alarm = null;
    target.rv_alarm_list = null;
    target.loadingView = null;
    target.loadingStateDescTv = null;
    target.tvReconnectionDes = null;
    target.alarmMsgRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_alarm_cloud = null;
    target.iv_cloud_alarm_back = null;
    target.ll_input_pwd = null;
    target.cloudEncryptedLl = null;
    target.btn_refresh = null;
    target.noSdView = null;
    target.tv_desc = null;
    target.layoutActivateCloud = null;
    target.tvActivateCloud = null;
    target.cv_promotion_card = null;
    target.ll_tip = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.mRootView = null;
    target.tv_close = null;
    target.iv_event_sort = null;
    target.iv_close_screen = null;
    target.iv_type = null;
    target.iv_type_screen = null;
    target.ll_type_screen = null;
    target.ll_type = null;
    target.tv_no_data = null;

    // Each anonymous listener captured the fragment, so removing the listeners breaks the link
    // from the views back to the fragment; the listener views themselves are then released.
    rulerScaleView.setOnClickListener(null);
    rulerScaleView = null;
    videoPauseView.setOnClickListener(null);
    videoPauseView = null;
    screenShotView.setOnClickListener(null);
    screenShotView = null;
    cloudAlarmBackView.setOnClickListener(null);
    cloudAlarmBackView = null;
    inputPwdView.setOnClickListener(null);
    inputPwdView = null;
    cloudEncryptedView.setOnClickListener(null);
    cloudEncryptedView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    promotionCardView.setOnClickListener(null);
    promotionCardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backLandView.setOnClickListener(null);
    backLandView = null;
  }
}

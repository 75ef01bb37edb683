/*
 * Connects a cloud short-video screen's Java fields to the views of its inflated layout, and
 * routes nine of those views' clicks to one handler. The constructor looks up each view by
 * resource id, casts it to its field type and assigns it to the screen. It stores each clickable
 * view in a private field and attaches a debouncing listener that forwards the click to the
 * screen's onClickView. unbind then clears every field and detaches every listener, so it must run
 * once, after the constructor, and never twice.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.dormelin.weeye.R;

/**
 * Extends the base binding, which binds and clears the fields declared by the screen's base class;
 * this class handles only the fields declared directly on CloudShortVideoActivity.
 */
public class CloudShortVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it both as the object to clear and as the
   * guard against a second call.
   */
  private CloudShortVideoActivity target;

  /**
   * This and the eight fields below hold each view that got a click listener, so unbind can detach
   * that listener without looking the view up again.
   */
  private View refreshClickView;

  private View forwardBottomClickView;

  private View pauseBottomClickView;

  private View backwardBottomClickView;

  private View moreClickView;

  private View pauseClickView;

  private View deleteClickView;

  private View shareClickView;

  private View downloadClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the content
   * view must already be set or every required lookup fails.
   */
  public CloudShortVideoActivity_ViewBinding(CloudShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base constructor runs first and binds the inherited fields before any field below is
   * assigned.
   */
  public CloudShortVideoActivity_ViewBinding(final CloudShortVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // so every view here is mandatory and a layout missing any one of them fails at bind time, not
    // at first use.
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    // findRequiredViewAsType also casts; a view whose class does not match the field type throws
    // with the same description rather than a bare ClassCastException.
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.preview_loading_view, "field 'loadingView'", ChrysanthemumView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'tvProgress'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    // Clickable views take four steps: find the raw view, cast it into the field, remember it for
    // unbind, then attach the listener.
    View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    refreshClickView = view;
    // ButterKnife's debouncing listener drops a click that comes before its posted re-enable has
    // run, so quick double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged; all nine clickable views call the same
        // onClickView, so that method must tell them apart, for example by view id.
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.controlTools = Utils.findRequiredViewAsType(source, R.id.control_tools, "field 'controlTools'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvElapse = Utils.findRequiredViewAsType(source, R.id.tv_elapse, "field 'tvElapse'", TextView.class);
    target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    target.tvCloudOpenTip = Utils.findRequiredViewAsType(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    target.loadVideoFailedLl = Utils.findRequiredView(source, R.id.ll_load_video_failed, "field 'loadVideoFailedLl'");
    target.tvUploadNotComplete = Utils.findRequiredViewAsType(source, R.id.tv_upload_not_complete, "field 'tvUploadNotComplete'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvElapseBottom = Utils.findRequiredViewAsType(source, R.id.tv_elapse_bottom, "field 'tvElapseBottom'", TextView.class);
    target.tvDurationBottom = Utils.findRequiredViewAsType(source, R.id.tv_duration_bottom, "field 'tvDurationBottom'", TextView.class);
    target.sbTimeBottom = Utils.findRequiredViewAsType(source, R.id.sb_time_bottom, "field 'sbTimeBottom'", SeekBar.class);
    // Reusing the local view variable is harmless because the refresh view is already saved in
    // refreshClickView.
    view = Utils.findRequiredView(source, R.id.iv_forward_bottom, "field 'ivForwardBottom' and method 'onClickView'");
    target.ivForwardBottom = Utils.castView(view, R.id.iv_forward_bottom, "field 'ivForwardBottom'", ImageView.class);
    forwardBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The bottom bar has its own pause, forward and backward controls, separate from the iv_pause
    // view bound further down.
    view = Utils.findRequiredView(source, R.id.iv_pause_bottom, "field 'ivPauseBottom' and method 'onClickView'");
    target.ivPauseBottom = Utils.castView(view, R.id.iv_pause_bottom, "field 'ivPauseBottom'", ImageView.class);
    pauseBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backward_bottom, "field 'ivBackwardBottom' and method 'onClickView'");
    target.ivBackwardBottom = Utils.castView(view, R.id.iv_backward_bottom, "field 'ivBackwardBottom'", ImageView.class);
    backwardBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClickView'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The views from here to flVideoAiTag are bound without listeners; any interaction on them is
    // set up by the screen itself.
    target.layoutVideoAi = Utils.findRequiredViewAsType(source, R.id.layout_video_ai, "field 'layoutVideoAi'", LinearLayout.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.flVideoAiTag = Utils.findRequiredViewAsType(source, R.id.fl_video_ai_tag, "field 'flVideoAiTag'", FlowLayout.class);
    // Bound between plain lookups, but follows the same four-step click pattern as the other
    // listener views.
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClickView'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    pauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layoutControlBottom = Utils.findRequiredViewAsType(source, R.id.layout_control_bottom, "field 'layoutControlBottom'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // Delete, share and download follow the same pattern and also end up in onClickView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClickView'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClickView'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Two separate image views of the same type; each id is resolved on its own, so swapping the
    // ids in the layout would swap the fields silently.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", SimpleDraweeView.class);
    target.tvViewVideo = Utils.findRequiredViewAsType(source, R.id.tv_view_video, "field 'tvViewVideo'", TextView.class);
    target.llOutOfDate = Utils.findRequiredView(source, R.id.ll_out_of_date, "field 'llOutOfDate'");
    target.ivToolBack = Utils.findRequiredViewAsType(source, R.id.iv_tool_back, "field 'ivToolBack'", ImageView.class);
    target.layoutCloudTip = Utils.findRequiredViewAsType(source, R.id.layout_cloud_tip, "field 'layoutCloudTip'", ConstraintLayout.class);
    target.ivCloseCloudTip = Utils.findRequiredViewAsType(source, R.id.iv_close_cloud_tip, "field 'ivCloseCloudTip'", ImageView.class);
    target.btnOpenBasic = Utils.findRequiredViewAsType(source, R.id.btn_open_basic, "field 'btnOpenBasic'", TextView.class);
    // Must be exactly a MultipleIjkMotionLayout from the base library, or the typed lookup throws.
    target.multipleIjkMotionLayout = Utils.findRequiredViewAsType(source, R.id.cloud_multiple_ijk_motion_layout, "field 'multipleIjkMotionLayout'", MultipleIjkMotionLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.layoutPassword = Utils.findRequiredView(source, R.id.layoutPassword, "field 'layoutPassword'");
    target.tvPwdTips = Utils.findRequiredViewAsType(source, R.id.tvPwdTips, "field 'tvPwdTips'", TextView.class);
    target.tvPwdBtn = Utils.findRequiredViewAsType(source, R.id.tvPwdBtn, "field 'tvPwdBtn'", TextView.class);
    // Must be the lockable nested scroll view type, not a plain scroll view, or the typed lookup
    // fails.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", LockableNestedScrollView.class);
    target.tv_feedback_tips = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips, "field 'tv_feedback_tips'", TextView.class);
    target.tv_feedback_tips_line = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips_line, "field 'tv_feedback_tips_line'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
    target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
    target.tvActivateCloudDes = Utils.findRequiredViewAsType(source, R.id.tvActivateCloudDes, "field 'tvActivateCloudDes'", TextView.class);
    // Last lookup; if any earlier required lookup throws, the fields after it stay unassigned and
    // no later listener is attached.
    target.tvFog = Utils.findRequiredViewAsType(source, R.id.tvFog, "field 'tvFog'", TextView.class);
  }

  /**
   * Releases everything the constructor set up; the screen's fields are unusable afterwards until
   * a new binding is created.
   */
  @Override
  public void unbind() {
    CloudShortVideoActivity target = this.target;
    // A second call finds target already null and throws, so the clearing below runs at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above holds even if a later line throws.
    this.target = null;

    // Nulling the screen's fields drops its references to the views; any later access to them
    // gives a NullPointerException instead of reaching views that are no longer shown.
    target.ll_preview = null;
    target.ll_video_view = null;
    target.loadingView = null;
    target.tvProgress = null;
    target.tvReconnectionDes = null;
    target.chk_playback_playing = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.controlTools = null;
    target.ivVoice = null;
    target.tvElapse = null;
    target.sbTime = null;
    target.tvDuration = null;
    target.ivFullScreen = null;
    target.cloudEncryptedLl = null;
    target.tvCloudOpenTip = null;
    target.loadVideoFailedLl = null;
    target.tvUploadNotComplete = null;
    target.tvHelp = null;
    target.tvElapseBottom = null;
    target.tvDurationBottom = null;
    target.sbTimeBottom = null;
    target.ivForwardBottom = null;
    target.ivPauseBottom = null;
    target.ivBackwardBottom = null;
    target.ivMore = null;
    target.layoutVideoAi = null;
    target.sdvImage = null;
    target.tvEventTime = null;
    target.tvFeedback = null;
    target.flVideoAiTag = null;
    target.ivPause = null;
    target.layoutControlBottom = null;
    target.tvHistory = null;
    target.tvDelete = null;
    target.tvShare = null;
    target.tvDownload = null;
    target.image = null;
    target.image2 = null;
    target.tvViewVideo = null;
    target.llOutOfDate = null;
    target.ivToolBack = null;
    target.layoutCloudTip = null;
    target.ivCloseCloudTip = null;
    target.btnOpenBasic = null;
    target.multipleIjkMotionLayout = null;
    target.layoutPassword = null;
    target.tvPwdTips = null;
    target.tvPwdBtn = null;
    target.scroll_view = null;
    target.tv_feedback_tips = null;
    target.tv_feedback_tips_line = null;
    target.tvDescription = null;
    target.layoutActivateCloud = null;
    target.tvActivateCloud = null;
    target.tvActivateCloudDes = null;
    target.tvFog = null;

    // Each anonymous listener captures the constructor's target parameter, so detaching it stops
    // these views from keeping the screen referenced after unbind.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    forwardBottomClickView.setOnClickListener(null);
    forwardBottomClickView = null;
    pauseBottomClickView.setOnClickListener(null);
    pauseBottomClickView = null;
    backwardBottomClickView.setOnClickListener(null);
    backwardBottomClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    pauseClickView.setOnClickListener(null);
    pauseClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;

    // The base class clears its own inherited fields last, mirroring the constructor, where the
    // base bound them first.
    super.unbind();
  }
}

/*
 * Wires an AiSummaryVideoActivity to the views in its layout. The constructor finds each view by
 * resource id and stores it in a field of the activity. For nine clickable controls it also
 * attaches a listener that forwards to the activity's onClickView. Lookups go through
 * ButterKnife's Utils, which throw when a required id is missing or the view has the wrong type,
 * so the layout and these fields must stay in step. unbind reverses the work: it nulls every field
 * it set, removes the nine click listeners, then hands over to the parent binding, and it may run
 * only once.
 */
package com.dormelin.weeye.view.activity.message;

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
 * The parent binding gets the same target and root view in the constructor, and it is unbound
 * last, after this class has cleared everything it set.
 */
public class AiSummaryVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. It is set in the constructor and nulled by unbind,
   * which treats null as the sign that the bindings are already gone.
   */
  private AiSummaryVideoActivity target;

  /**
   * Kept so unbind can detach the click listener from the refresh button. The eight View fields
   * below follow the same pattern, one per clickable control.
   */
  private View btnRefreshView;

  private View ivForwardBottomView;

  private View ivPauseBottomView;

  private View ivBackwardBottomView;

  private View ivMoreView;

  private View ivPauseView;

  private View tvDeleteView;

  private View tvShareView;

  private View tvDownloadView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window hierarchy.
   * The content view must already be set, or the required lookups throw.
   */
  public AiSummaryVideoActivity_ViewBinding(AiSummaryVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. target is final because each anonymous
   * click listener below captures it.
   */
  public AiSummaryVideoActivity_ViewBinding(final AiSummaryVideoActivity target, View source) {
    // The parent binding receives the same target and root before any field here is assigned.
    super(target, source);

    this.target = target;

    // findRequiredView returns a plain View. The string names the field in the exception thrown
    // when the id is absent under source.
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    // findRequiredViewAsType also casts to the given class, so a layout that puts a different
    // widget under this id fails here rather than later at first use.
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.preview_loading_view, "field 'loadingView'", ChrysanthemumView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'tvProgress'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    // One local is reused for every clickable control. It holds the found view so that the same
    // instance goes to the typed field, the listener and the View field kept for unbind.
    View view;
    // The description names both the field and the method because this id backs a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    // castView checks the already found view against ImageView, while the listener is still set on
    // the untyped reference.
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    btnRefreshView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks
    // and then passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler, so onClickView must tell controls apart by the
        // view it receives, for example by its id.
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
    // Bound as a plain View with no cast, so any widget type may sit at this id.
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    target.tvCloudOpenTip = Utils.findRequiredViewAsType(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    target.loadVideoFailedLl = Utils.findRequiredView(source, R.id.ll_load_video_failed, "field 'loadVideoFailedLl'");
    target.tvUploadNotComplete = Utils.findRequiredViewAsType(source, R.id.tv_upload_not_complete, "field 'tvUploadNotComplete'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvElapseBottom = Utils.findRequiredViewAsType(source, R.id.tv_elapse_bottom, "field 'tvElapseBottom'", TextView.class);
    target.tvDurationBottom = Utils.findRequiredViewAsType(source, R.id.tv_duration_bottom, "field 'tvDurationBottom'", TextView.class);
    target.sbTimeBottom = Utils.findRequiredViewAsType(source, R.id.sb_time_bottom, "field 'sbTimeBottom'", SeekBar.class);
    // The bottom forward, pause and backward controls repeat the refresh button's steps: find,
    // cast, keep the View for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_forward_bottom, "field 'ivForwardBottom' and method 'onClickView'");
    target.ivForwardBottom = Utils.castView(view, R.id.iv_forward_bottom, "field 'ivForwardBottom'", ImageView.class);
    ivForwardBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause_bottom, "field 'ivPauseBottom' and method 'onClickView'");
    target.ivPauseBottom = Utils.castView(view, R.id.iv_pause_bottom, "field 'ivPauseBottom'", ImageView.class);
    ivPauseBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backward_bottom, "field 'ivBackwardBottom' and method 'onClickView'");
    target.ivBackwardBottom = Utils.castView(view, R.id.iv_backward_bottom, "field 'ivBackwardBottom'", ImageView.class);
    ivBackwardBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClickView'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layoutVideoAi = Utils.findRequiredViewAsType(source, R.id.layout_video_ai, "field 'layoutVideoAi'", LinearLayout.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.flVideoAiTag = Utils.findRequiredViewAsType(source, R.id.fl_video_ai_tag, "field 'flVideoAiTag'", FlowLayout.class);
    // A second pause control, separate from ivPauseBottom. Both route to the same onClickView
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClickView'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layoutControlBottom = Utils.findRequiredViewAsType(source, R.id.layout_control_bottom, "field 'layoutControlBottom'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // Delete, share and download each get the same listener wiring, again ending in onClickView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClickView'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClickView'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", SimpleDraweeView.class);
    target.tvViewVideo = Utils.findRequiredViewAsType(source, R.id.tv_view_video, "field 'tvViewVideo'", TextView.class);
    target.llOutOfDate = Utils.findRequiredView(source, R.id.ll_out_of_date, "field 'llOutOfDate'");
    target.ivToolBack = Utils.findRequiredViewAsType(source, R.id.iv_tool_back, "field 'ivToolBack'", ImageView.class);
    target.layoutCloudTip = Utils.findRequiredViewAsType(source, R.id.layout_cloud_tip, "field 'layoutCloudTip'", ConstraintLayout.class);
    target.ivCloseCloudTip = Utils.findRequiredViewAsType(source, R.id.iv_close_cloud_tip, "field 'ivCloseCloudTip'", ImageView.class);
    target.btnOpenBasic = Utils.findRequiredViewAsType(source, R.id.btn_open_basic, "field 'btnOpenBasic'", TextView.class);
    // The cast checks against the base library's MultipleIjkMotionLayout, so a plain layout under
    // this id fails the bind.
    target.multipleIjkMotionLayout = Utils.findRequiredViewAsType(source, R.id.cloud_multiple_ijk_motion_layout, "field 'multipleIjkMotionLayout'", MultipleIjkMotionLayout.class);
    target.layoutPassword = Utils.findRequiredView(source, R.id.layoutPassword, "field 'layoutPassword'");
    target.tvPwdTips = Utils.findRequiredViewAsType(source, R.id.tvPwdTips, "field 'tvPwdTips'", TextView.class);
    target.tvPwdBtn = Utils.findRequiredViewAsType(source, R.id.tvPwdBtn, "field 'tvPwdBtn'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", LockableNestedScrollView.class);
    target.tv_feedback_tips = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips, "field 'tv_feedback_tips'", TextView.class);
    target.tv_feedback_tips_line = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips_line, "field 'tv_feedback_tips_line'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
    target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
    target.tvActivateCloudDes = Utils.findRequiredViewAsType(source, R.id.tvActivateCloudDes, "field 'tvActivateCloudDes'", TextView.class);
    // Lookups run in order, so a missing id stops the constructor at that line. Fields above it
    // are already set, and later fields and listeners are not.
    target.tvFog = Utils.findRequiredViewAsType(source, R.id.tvFog, "field 'tvFog'", TextView.class);
  }

  /**
   * Drops the activity's view references and click listeners so the views no longer lead back to
   * the activity. A second call throws.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity.
    AiSummaryVideoActivity target = this.target;
    // A repeat call finds target null and throws, which makes double unbinding an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding already counts as unbound even if a later
    // step throws.
    this.target = null;

    // Resets every bound field on the activity to null, in the order they were bound.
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

    // Listeners are removed through the kept View references, because the typed activity fields
    // were just nulled. Removing them also releases the anonymous classes that captured target.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    ivForwardBottomView.setOnClickListener(null);
    ivForwardBottomView = null;
    ivPauseBottomView.setOnClickListener(null);
    ivPauseBottomView = null;
    ivBackwardBottomView.setOnClickListener(null);
    ivBackwardBottomView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;

    // The parent binding is released last, after this class has dropped everything it added.
    super.unbind();
  }
}

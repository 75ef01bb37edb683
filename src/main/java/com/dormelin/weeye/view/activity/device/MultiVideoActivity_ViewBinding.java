/*
 * ButterKnife binding for MultiVideoActivity. The constructor looks up each bound view by id under
 * the root and stores it in the matching activity field. It wires three views, tv_cloud_p,
 * iv_cloud_l and iv_back, to the activity's onClickView through debouncing listeners. unbind
 * clears the fields, removes those listeners and then releases the base binding.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;

public class MultiVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultiVideoActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvCloudPView;

  private View ivCloudLView;

  /**
   * iv_back has no activity field, so this reference is the only way unbind can reach it.
   */
  private View ivBackView;

  public MultiVideoActivity_ViewBinding(MultiVideoActivity target) {
    // With no root given, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public MultiVideoActivity_ViewBinding(final MultiVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layout_cloud_p = Utils.findRequiredViewAsType(source, R.id.layout_cloud_p, "field 'layout_cloud_p'", LinearLayout.class);
    target.rl_cloud_control_p = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control_p, "field 'rl_cloud_control_p'", RelativeLayout.class);
    // One lookup serves both the field and the listener. The message names both, so a missing id
    // reports everything that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cloud_p, "field 'tv_cloud_p' and method 'onClickView'");
    // castView throws if the view found is not a TextView.
    target.tv_cloud_p = Utils.castView(view, R.id.tv_cloud_p, "field 'tv_cloud_p'", TextView.class);
    tvCloudPView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run its
    // queued re-enable, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These fields are typed with the base library's PTZRoundView, so a layout that puts another
    // view type under this id fails here at bind time.
    target.rv_cloud_p = Utils.findRequiredViewAsType(source, R.id.rv_cloud_p, "field 'rv_cloud_p'", PTZRoundView.class);
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", RelativeLayout.class);
    target.btnGuideClose = Utils.findRequiredViewAsType(source, R.id.btn_guide_close, "field 'btnGuideClose'", TextView.class);
    target.noLongerShow = Utils.findRequiredViewAsType(source, R.id.no_longer_show, "field 'noLongerShow'", CheckBox.class);
    target.ll_tool_p = Utils.findRequiredViewAsType(source, R.id.ll_tool_p, "field 'll_tool_p'", LinearLayout.class);
    target.tv_model_l = Utils.findRequiredViewAsType(source, R.id.tv_model_l, "field 'tv_model_l'", TextView.class);
    target.bottomCall = Utils.findRequiredViewAsType(source, R.id.bottom_call, "field 'bottomCall'", TextView.class);
    target.bottomRecord = Utils.findRequiredViewAsType(source, R.id.bottom_record, "field 'bottomRecord'", TextView.class);
    target.bottomSnap = Utils.findRequiredViewAsType(source, R.id.bottom_snap, "field 'bottomSnap'", TextView.class);
    target.bottomVoice = Utils.findRequiredViewAsType(source, R.id.bottom_voice, "field 'bottomVoice'", TextView.class);
    target.bottomEnlarge = Utils.findRequiredViewAsType(source, R.id.bottom_enlarge, "field 'bottomEnlarge'", TextView.class);
    // ll_preview is bound without a type check, as a plain View.
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    target.ll_tool_l = Utils.findRequiredViewAsType(source, R.id.ll_tool_l, "field 'll_tool_l'", LinearLayout.class);
    target.ivLandBack = Utils.findRequiredViewAsType(source, R.id.iv_land_back, "field 'ivLandBack'", ImageView.class);
    target.iv_reduce_l = Utils.findRequiredViewAsType(source, R.id.iv_reduce_l, "field 'iv_reduce_l'", ImageView.class);
    target.iv_record_l = Utils.findRequiredViewAsType(source, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    target.iv_snap_l = Utils.findRequiredViewAsType(source, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_voice_l = Utils.findRequiredViewAsType(source, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'onClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound only for its click, so the message names the method alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run again.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not use them after
    // unbind.
    target.layout_cloud_p = null;
    target.rl_cloud_control_p = null;
    target.tv_cloud_p = null;
    target.rv_cloud_p = null;
    target.rl_cloud_control = null;
    target.rv_cloud = null;
    target.layoutGuide = null;
    target.btnGuideClose = null;
    target.noLongerShow = null;
    target.ll_tool_p = null;
    target.tv_model_l = null;
    target.bottomCall = null;
    target.bottomRecord = null;
    target.bottomSnap = null;
    target.bottomVoice = null;
    target.bottomEnlarge = null;
    target.ll_preview = null;
    target.ll_tool_l = null;
    target.ivLandBack = null;
    target.iv_reduce_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_pronunciation_l = null;
    target.iv_voice_l = null;
    target.iv_cloud_l = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable after unbind.
    tvCloudPView.setOnClickListener(null);
    tvCloudPView = null;
    ivCloudLView.setOnClickListener(null);
    ivCloudLView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}

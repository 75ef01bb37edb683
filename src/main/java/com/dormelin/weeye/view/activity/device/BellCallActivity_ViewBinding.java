/*
 * Binds BellCallActivity's views and click handlers to its layout in the ButterKnife style. The
 * constructor looks up each view by resource id, casts it and stores it in the activity's fields.
 * It also wires six clickable views to the activity's single onClickView handler through
 * debouncing listeners. The base class binding runs first through super. unbind undoes this work
 * once: it nulls every field, detaches the six listeners and then delegates to the base class, so
 * the activity must not touch bound views after it.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.base.view.widget.MultipleSurfaceMotionLayout;
import com.dormelin.weeye.R;

public class BellCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private BellCallActivity target;

  /**
   * Views that received click listeners are kept here, apart from the activity's fields, so unbind
   * can detach their listeners even for views the activity has no field for.
   */
  private View ivRefreshView;

  private View layoutCallCallView;

  private View btnMessageView;

  private View btnAcceptView;

  private View btnRefuseView;

  private View ivHangupView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below throw.
   */
  public BellCallActivity_ViewBinding(BellCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first so its fields exist before this class adds the call-screen ones;
   * source is the root searched for every id below.
   */
  public BellCallActivity_ViewBinding(final BellCallActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted string only names the field in that error message.
    target.sdvPreviewImage = Utils.findRequiredViewAsType(source, R.id.sdv_preview_image, "field 'sdvPreviewImage'", SimpleDraweeView.class);
    target.sdvPairPreviewImage = Utils.findRequiredViewAsType(source, R.id.sdv_pair_preview_image, "field 'sdvPairPreviewImage'", SimpleDraweeView.class);
    target.ivVoiceBell = Utils.findRequiredViewAsType(source, R.id.iv_voice_bell, "field 'ivVoiceBell'", ImageView.class);
    target.tvBellName = Utils.findRequiredViewAsType(source, R.id.tv_bell_name, "field 'tvBellName'", TextView.class);
    target.tvBellNameFullScreen = Utils.findRequiredViewAsType(source, R.id.tv_bell_name_full_screen, "field 'tvBellNameFullScreen'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutCalling = Utils.findRequiredViewAsType(source, R.id.layout_calling, "field 'layoutCalling'", LinearLayout.class);
    target.pairPreview = Utils.findRequiredViewAsType(source, R.id.pair_preview, "field 'pairPreview'", CardView.class);
    // The field name differs from the layout id here, so searching the layouts for the field name
    // will not find this view; the same holds for anchorView and snapPlayView.
    target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.preview_content_layout, "field 'surfaceMotionLayout'", MultipleSurfaceMotionLayout.class);
    target.cwPreview = Utils.findRequiredViewAsType(source, R.id.cw_preview, "field 'cwPreview'", CardView.class);
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", RelativeLayout.class);
    target.layoutPairPreview = Utils.findRequiredViewAsType(source, R.id.layout_pair_preview, "field 'layoutPairPreview'", RelativeLayout.class);
    target.anchorView = Utils.findRequiredViewAsType(source, R.id.rl_anchor, "field 'anchorView'", RelativeLayout.class);
    target.layoutPreviewPlay = Utils.findRequiredViewAsType(source, R.id.layout_preview_play, "field 'layoutPreviewPlay'", RelativeLayout.class);
    target.layoutPairPreviewPlay = Utils.findRequiredViewAsType(source, R.id.layout_pair_preview_play, "field 'layoutPairPreviewPlay'", RelativeLayout.class);
    target.layoutPreviewSurface = Utils.findRequiredViewAsType(source, R.id.layout_preview_surface, "field 'layoutPreviewSurface'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.pairLoadingView = Utils.findRequiredViewAsType(source, R.id.pair_loading_view, "field 'pairLoadingView'", LoadingView.class);
    // For a view that is both a field and a click target, lookup and cast are split so the same
    // View reference can be kept for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClickView'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // All six click targets share onClickView, so the activity must tell them apart by the passed
    // view's id; the debouncing base class drops repeat taps until its posted re-enable runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivPairRefresh = Utils.findRequiredViewAsType(source, R.id.iv_pair_refresh, "field 'ivPairRefresh'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvVoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tvVoiceStatus'", TextView.class);
    target.layoutSpeak = Utils.findRequiredViewAsType(source, R.id.layout_speak, "field 'layoutSpeak'", LinearLayout.class);
    target.cbxTalk = Utils.findRequiredViewAsType(source, R.id.cbx_talk, "field 'cbxTalk'", CheckBox.class);
    target.cbxMute = Utils.findRequiredViewAsType(source, R.id.cbx_mute, "field 'cbxMute'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_call_call, "field 'layoutCallCall' and method 'onClickView'");
    target.layoutCallCall = Utils.castView(view, R.id.layout_call_call, "field 'layoutCallCall'", RelativeLayout.class);
    layoutCallCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivCallCall = Utils.findRequiredViewAsType(source, R.id.iv_call_call, "field 'ivCallCall'", ImageView.class);
    target.tvCallCall = Utils.findRequiredViewAsType(source, R.id.tv_call_call, "field 'tvCallCall'", TextView.class);
    target.tvSpeakTime = Utils.findRequiredViewAsType(source, R.id.tv_speak_time, "field 'tvSpeakTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClickView'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.layoutVoiceMail = Utils.findRequiredView(source, R.id.layout_voice_mail, "field 'layoutVoiceMail'");
    target.snapPlayView = Utils.findRequiredViewAsType(source, R.id.iv_snap_shot, "field 'snapPlayView'", ImageSwitcher.class);
    target.ll_sound_touch = Utils.findRequiredView(source, R.id.ll_sound_touch, "field 'll_sound_touch'");
    target.ll_relay = Utils.findRequiredView(source, R.id.ll_relay, "field 'll_relay'");
    target.iv_relay = Utils.findRequiredViewAsType(source, R.id.iv_relay, "field 'iv_relay'", ImageView.class);
    target.ll_cloud_encrypted = Utils.findRequiredViewAsType(source, R.id.ll_cloud_encrypted, "field 'll_cloud_encrypted'", LinearLayout.class);
    target.btn_lock_switch = Utils.findRequiredViewAsType(source, R.id.btn_lock_switch, "field 'btn_lock_switch'", LockSwitchProgressBar.class);
    target.tv_lock_switch = Utils.findRequiredViewAsType(source, R.id.tv_lock_switch, "field 'tv_lock_switch'", TextView.class);
    // Accept, refuse and hang-up exist only as click targets: nothing is stored on the activity,
    // only the reference kept here so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onClickView'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClickView'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup, "method 'onClickView'");
    ivHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Releases the binding exactly once; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    BellCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call hits the check above even if a later
    // step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them by
    // the activity dereferences null.
    target.sdvPreviewImage = null;
    target.sdvPairPreviewImage = null;
    target.ivVoiceBell = null;
    target.tvBellName = null;
    target.tvBellNameFullScreen = null;
    target.tvStatus = null;
    target.layoutCalling = null;
    target.pairPreview = null;
    target.surfaceMotionLayout = null;
    target.cwPreview = null;
    target.layoutPreview = null;
    target.layoutPairPreview = null;
    target.anchorView = null;
    target.layoutPreviewPlay = null;
    target.layoutPairPreviewPlay = null;
    target.layoutPreviewSurface = null;
    target.loadingView = null;
    target.pairLoadingView = null;
    target.ivRefresh = null;
    target.ivPairRefresh = null;
    target.layoutStatus = null;
    target.tvVoiceStatus = null;
    target.layoutSpeak = null;
    target.cbxTalk = null;
    target.cbxMute = null;
    target.layoutCallCall = null;
    target.ivCallCall = null;
    target.tvCallCall = null;
    target.tvSpeakTime = null;
    target.btnMessage = null;
    target.layoutVoiceMail = null;
    target.snapPlayView = null;
    target.ll_sound_touch = null;
    target.ll_relay = null;
    target.iv_relay = null;
    target.ll_cloud_encrypted = null;
    target.btn_lock_switch = null;
    target.tv_lock_switch = null;

    // Each listener holds the final target reference, so without removal the views would keep
    // calling onClickView on the activity after unbinding.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    layoutCallCallView.setOnClickListener(null);
    layoutCallCallView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    ivHangupView.setOnClickListener(null);
    ivHangupView = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}

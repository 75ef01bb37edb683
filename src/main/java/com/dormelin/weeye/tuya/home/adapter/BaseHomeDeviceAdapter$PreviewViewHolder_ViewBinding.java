/*
 * Binds all sixteen view fields of BaseHomeDeviceAdapter.PreviewViewHolder from the camera card
 * view, and unbind sets them to null. Every lookup is required, so a missing ID or a view of the
 * wrong class throws at once, naming the field. This binding must finish before the body of the
 * holder's constructor runs, because that body resizes previewLayout and styles previewImg and
 * offlineImg.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.dormelin.weeye.R;

public class BaseHomeDeviceAdapter$PreviewViewHolder_ViewBinding implements Unbinder {
  private BaseHomeDeviceAdapter.PreviewViewHolder target;

  @UiThread
  public BaseHomeDeviceAdapter$PreviewViewHolder_ViewBinding(
      BaseHomeDeviceAdapter.PreviewViewHolder target, View source) {
    // target is kept so that unbind can clear the same holder later.
    this.target = target;

    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.layout_camera_preview, "field 'previewLayout'", RelativeLayout.class);
    // previewImg and offlineImg must be SimpleDraweeView, because the adapter sets Fresco
    // controllers and hierarchies on them.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewImg'", SimpleDraweeView.class);
    target.playBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_play, "field 'playBtnImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.privacyBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_privacy, "field 'privacyBtnImg'", ImageView.class);
    target.playbackBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_playback, "field 'playbackBtnImg'", ImageView.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.layout_camera_privacy, "field 'privacyLayout'", RelativeLayout.class);
    // sliderPrivacy must be a SlideToActView, the class whose slide-complete listener the adapter
    // sets.
    target.sliderPrivacy = Utils.findRequiredViewAsType(source, R.id.slider_privacy, "field 'sliderPrivacy'", SlideToActView.class);
    target.privacyPlaybackBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_privacy_playback, "field 'privacyPlaybackBtnImg'", ImageView.class);
    // itemLayout, divider and layoutOffline are plain View bindings, checked only for presence.
    target.layoutOffline = Utils.findRequiredView(source, R.id.layout_offline, "field 'layoutOffline'");
    target.offlineImg = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'offlineImg'", SimpleDraweeView.class);
    target.ivAlarmFrequentWarning = Utils.findRequiredViewAsType(source, R.id.ivAlarmFrequentWarning, "field 'ivAlarmFrequentWarning'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeDeviceAdapter.PreviewViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.previewLayout = null;
    target.previewImg = null;
    target.playBtnImg = null;
    target.deviceNameTextView = null;
    target.tvShared = null;
    target.divider = null;
    target.tvStatus = null;
    target.privacyBtnImg = null;
    target.playbackBtnImg = null;
    target.privacyLayout = null;
    target.sliderPrivacy = null;
    target.privacyPlaybackBtnImg = null;
    target.layoutOffline = null;
    target.offlineImg = null;
    target.ivAlarmFrequentWarning = null;
  }
}

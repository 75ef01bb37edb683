/*
 * Attaches the thirteen views of the camera preview card to its holder and releases them in
 * unbind. These cover the preview image, the play, privacy and playback buttons, the privacy
 * overlay and its slider. Each lookup is required, and the typed ones also check the widget class,
 * so the card layout must provide every id with the matching widget or the holder fails while it
 * is built. unbind clears the holder reference before the fields, so a repeated call throws.
 */
package com.dormelin.weeye.tuya.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;

public class BaseHomeAdapter$PreviewViewHolder_ViewBinding implements Unbinder {
  private BaseHomeAdapter.PreviewViewHolder target;

  public BaseHomeAdapter$PreviewViewHolder_ViewBinding(BaseHomeAdapter.PreviewViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.layout_camera_preview, "field 'previewLayout'", RelativeLayout.class);
    // Must be a Fresco SimpleDraweeView, because the holder later sets its hierarchy and the
    // adapter sets its controller and tag.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewImg'", SimpleDraweeView.class);
    target.playBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_play, "field 'playBtnImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.privacyBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_privacy, "field 'privacyBtnImg'", ImageView.class);
    target.playbackBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_camera_playback, "field 'playbackBtnImg'", ImageView.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.layout_camera_privacy, "field 'privacyLayout'", RelativeLayout.class);
    // Must be the project's SlideToActView; the adapter attaches its slide-complete listener to
    // this field to leave privacy mode.
    target.sliderPrivacy = Utils.findRequiredViewAsType(source, R.id.slider_privacy, "field 'sliderPrivacy'", SlideToActView.class);
    target.privacyPlaybackBtnImg = Utils.findRequiredViewAsType(source, R.id.iv_privacy_playback, "field 'privacyPlaybackBtnImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseHomeAdapter.PreviewViewHolder target = this.target;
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
  }
}

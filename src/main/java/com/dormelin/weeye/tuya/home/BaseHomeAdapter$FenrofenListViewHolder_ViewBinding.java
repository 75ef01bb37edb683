/*
 * Connects the fields of the camera list row holder to the views of its inflated layout and lets
 * them be released again. The constructor stores the holder and then looks up each id, checking
 * the widget class for the icon, playback, name, shared and status fields. unbind may run only
 * once: it takes the holder, clears the stored reference and then nulls each field, so the row's
 * views can no longer be reached through the holder.
 */
package com.dormelin.weeye.tuya.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Binds FenrofenListViewHolder fields. All seven views are required: a missing id or mismatched type
 * in the list layout throws when the holder is created.
 */
public class BaseHomeAdapter$FenrofenListViewHolder_ViewBinding implements Unbinder {
  private BaseHomeAdapter.FenrofenListViewHolder target;

  public BaseHomeAdapter$FenrofenListViewHolder_ViewBinding(BaseHomeAdapter.FenrofenListViewHolder target,
      View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_fenrofen, "field 'iconImg'", ImageView.class);
    target.playbackImg = Utils.findRequiredViewAsType(source, R.id.img_playback, "field 'playbackImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
  }

  @Override
  public void unbind() {
    BaseHomeAdapter.FenrofenListViewHolder target = this.target;
    // Calling unbind again after it has finished hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.playbackImg = null;
    target.deviceNameTextView = null;
    target.tvShared = null;
    target.divider = null;
    target.tvStatus = null;
    target.itemLayout = null;
  }
}

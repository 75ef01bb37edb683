/*
 * Sets the seven view fields of BaseHomeDeviceAdapter.FenrofenListViewHolder when the holder is
 * created, and unbind sets them to null so the holder no longer refers to the item view. Each ID
 * looked up here must exist in the layout that FenrofenListViewHolder is inflated from.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Fills the FenrofenListViewHolder fields from the item view. Every view is required, and a missing
 * ID or wrong type fails at once with the field's name in the message.
 */
public class BaseHomeDeviceAdapter$FenrofenListViewHolder_ViewBinding implements Unbinder {
  private BaseHomeDeviceAdapter.FenrofenListViewHolder target;

  @UiThread
  public BaseHomeDeviceAdapter$FenrofenListViewHolder_ViewBinding(
      BaseHomeDeviceAdapter.FenrofenListViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_fenrofen, "field 'iconImg'", ImageView.class);
    // playbackImg is the view that setFenrofenListHolder shows, makes INVISIBLE or hides for each
    // device.
    target.playbackImg = Utils.findRequiredViewAsType(source, R.id.img_playback, "field 'playbackImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", TextView.class);
    // divider and itemLayout are bound as plain View, so only their presence is checked.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeDeviceAdapter.FenrofenListViewHolder target = this.target;
    // target is cleared before the fields, so unbind runs only once and a second call throws
    // IllegalStateException.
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

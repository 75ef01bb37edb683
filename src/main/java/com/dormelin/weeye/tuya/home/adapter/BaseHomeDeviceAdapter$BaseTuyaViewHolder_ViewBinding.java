/*
 * Fills the six view fields of BaseHomeDeviceAdapter.BaseTuyaViewHolder from its item view, and
 * unbind sets them back to null. Each lookup is required, so a missing ID or a view of the wrong
 * class throws at once, with the field's name in the message.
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

public class BaseHomeDeviceAdapter$BaseTuyaViewHolder_ViewBinding implements Unbinder {
  private BaseHomeDeviceAdapter.BaseTuyaViewHolder target;

  /**
   * Must run on the UI thread. The binding keeps target so that unbind can later clear the same
   * holder.
   */
  @UiThread
  public BaseHomeDeviceAdapter$BaseTuyaViewHolder_ViewBinding(
      BaseHomeDeviceAdapter.BaseTuyaViewHolder target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_tuya_device, "field 'iconImg'", ImageView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_on, "field 'stateImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.onlineStatusTv = Utils.findRequiredViewAsType(source, R.id.online_stutas, "field 'onlineStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeDeviceAdapter.BaseTuyaViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.iconImg = null;
    target.stateImg = null;
    target.deviceNameTextView = null;
    target.itemLayout = null;
    target.onlineStatusTv = null;
  }
}

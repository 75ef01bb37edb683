/*
 * Binds the icon, name and row views of BaseHomeDeviceAdapter.ChimeViewHolder from its item view,
 * and unbind clears them. A missing ID or a wrong view class throws, naming the field.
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

public class BaseHomeDeviceAdapter$ChimeViewHolder_ViewBinding implements Unbinder {
  private BaseHomeDeviceAdapter.ChimeViewHolder target;

  @UiThread
  public BaseHomeDeviceAdapter$ChimeViewHolder_ViewBinding(
      BaseHomeDeviceAdapter.ChimeViewHolder target, View source) {
    this.target = target;

    target.deviceIconImg = Utils.findRequiredViewAsType(source, R.id.img_device_icon, "field 'deviceIconImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    // itemLayout is bound as a plain View, so only its presence is checked, not its class.
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeDeviceAdapter.ChimeViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIconImg = null;
    target.deviceNameTextView = null;
    target.itemLayout = null;
  }
}

/*
 * Binds the icon, name, row and delete icon of BaseHomeDeviceAdapter.DeviceSortViewHolder from the
 * item view, and unbind sets them to null. Every lookup is required and throws with the field name
 * when the ID is missing or the view has the wrong class.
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

public class BaseHomeDeviceAdapter$DeviceSortViewHolder_ViewBinding implements Unbinder {
  private BaseHomeDeviceAdapter.DeviceSortViewHolder target;

  @UiThread
  public BaseHomeDeviceAdapter$DeviceSortViewHolder_ViewBinding(
      BaseHomeDeviceAdapter.DeviceSortViewHolder target, View source) {
    this.target = target;

    target.deviceIconImg = Utils.findRequiredViewAsType(source, R.id.icon_device, "field 'deviceIconImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    // deleteIconImg is the view whose tap setSortHolder reports as a deletion.
    target.deleteIconImg = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'deleteIconImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeDeviceAdapter.DeviceSortViewHolder target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIconImg = null;
    target.deviceNameTextView = null;
    target.itemLayout = null;
    target.deleteIconImg = null;
  }
}

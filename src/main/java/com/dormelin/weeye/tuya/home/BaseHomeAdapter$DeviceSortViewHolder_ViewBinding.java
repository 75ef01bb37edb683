/*
 * Binds the sort row's four views, including the delete icon, to its holder and releases them in
 * unbind. Every lookup is required, so any layout inflated for this holder must supply all four
 * ids with matching widget types.
 */
package com.dormelin.weeye.tuya.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseHomeAdapter$DeviceSortViewHolder_ViewBinding implements Unbinder {
  private BaseHomeAdapter.DeviceSortViewHolder target;

  public BaseHomeAdapter$DeviceSortViewHolder_ViewBinding(BaseHomeAdapter.DeviceSortViewHolder target,
      View source) {
    this.target = target;

    target.deviceIconImg = Utils.findRequiredViewAsType(source, R.id.icon_device, "field 'deviceIconImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.deleteIconImg = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'deleteIconImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseHomeAdapter.DeviceSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so after one unbind the guard above
    // rejects any further call.
    this.target = null;

    target.deviceIconImg = null;
    target.deviceNameTextView = null;
    target.itemLayout = null;
    target.deleteIconImg = null;
  }
}

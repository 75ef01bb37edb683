/*
 * Fills the image and name fields of a device-type holder by looking up their views by ID, failing
 * at bind time if either view is absent, and nulls both fields again on unbind.
 */
package com.elvifen.module_add_device.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;

public class DeviceTypeViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeViewHolder target;

  @UiThread
  public DeviceTypeViewHolder_ViewBinding(final DeviceTypeViewHolder target, View source) {
    this.target = target;

    target.device_img = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'device_img'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference is dropped
    // after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_img = null;
    target.nameText = null;
  }
}

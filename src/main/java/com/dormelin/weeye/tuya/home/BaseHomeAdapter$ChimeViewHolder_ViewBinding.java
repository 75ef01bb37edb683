/*
 * Binds the chime holder's icon, name and item views from the inflated row, and releases them in
 * unbind. Every lookup is required, so a row layout without one of these ids, or with the wrong
 * widget type, throws while the holder is built.
 */
package com.dormelin.weeye.tuya.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseHomeAdapter$ChimeViewHolder_ViewBinding implements Unbinder {
  private BaseHomeAdapter.ChimeViewHolder target;

  public BaseHomeAdapter$ChimeViewHolder_ViewBinding(BaseHomeAdapter.ChimeViewHolder target,
      View source) {
    this.target = target;

    target.deviceIconImg = Utils.findRequiredViewAsType(source, R.id.img_device_icon, "field 'deviceIconImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
  }

  @Override
  public void unbind() {
    BaseHomeAdapter.ChimeViewHolder target = this.target;
    // A second unbind finds the reference already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIconImg = null;
    target.deviceNameTextView = null;
    target.itemLayout = null;
  }
}

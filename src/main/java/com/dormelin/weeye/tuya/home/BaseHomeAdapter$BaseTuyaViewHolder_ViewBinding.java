/*
 * Fills the six view fields of a Tuya device holder from its item view and clears them again. The
 * constructor stores the holder, then looks up each id in the source view. A missing view throws
 * at once with the field's name, as does an image or text field whose view has the wrong class.
 * unbind nulls the stored holder reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.dormelin.weeye.tuya.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseHomeAdapter$BaseTuyaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by the first unbind, which is how a repeated call is
   * detected.
   */
  private BaseHomeAdapter.BaseTuyaViewHolder target;

  public BaseHomeAdapter$BaseTuyaViewHolder_ViewBinding(BaseHomeAdapter.BaseTuyaViewHolder target,
      View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_tuya_device, "field 'iconImg'", ImageView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_on, "field 'stateImg'", ImageView.class);
    target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.onlineStatusTv = Utils.findRequiredViewAsType(source, R.id.online_stutas, "field 'onlineStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHomeAdapter.BaseTuyaViewHolder target = this.target;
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

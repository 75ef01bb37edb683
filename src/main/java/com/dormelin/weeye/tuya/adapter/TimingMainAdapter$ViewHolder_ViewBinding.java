/*
 * Fills the timer list row holder's view fields from its item view and clears them again on
 * unbind. The holder keeps its views only between the constructor and the single unbind call.
 */
package com.dormelin.weeye.tuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class TimingMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimingMainAdapter.ViewHolder target;

  @UiThread
  public TimingMainAdapter$ViewHolder_ViewBinding(TimingMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it uses the quoted
    // field name in the message.
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'deleteImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_content, "field 'timeTv'", TextView.class);
    target.remarkTV = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTV'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.parentLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'parentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingMainAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteImg = null;
    target.timeTv = null;
    target.remarkTV = null;
    target.switchButton = null;
    target.parentLayout = null;
  }
}

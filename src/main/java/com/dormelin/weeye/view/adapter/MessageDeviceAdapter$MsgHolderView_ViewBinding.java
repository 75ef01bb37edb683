/*
 * Binds the eleven view fields of a message-list row holder to the views in a row and later clears
 * them. The constructor looks up each id in the source view with the ButterKnife helpers, which
 * throw when a view is missing or has another type. It keeps the holder so that unbind can null
 * the same fields.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class MessageDeviceAdapter$MsgHolderView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private MessageDeviceAdapter.MsgHolderView target;

  public MessageDeviceAdapter$MsgHolderView_ViewBinding(MessageDeviceAdapter.MsgHolderView target,
      View source) {
    this.target = target;

    // The description string names the field in ButterKnife's error message when the id is absent
    // from the row layout.
    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    // The field named btn_paly is looked up under the id btn_message_play, not under an id of its
    // own name.
    target.btn_paly = Utils.findRequiredViewAsType(source, R.id.btn_message_play, "field 'btn_paly'", ImageView.class);
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
    // info_h is kept as a plain View, so no type check is done for it.
    target.info_h = Utils.findRequiredView(source, R.id.time_info_h, "field 'info_h'");
    target.text_type_v = Utils.findRequiredViewAsType(source, R.id.text_type_v, "field 'text_type_v'", TextView.class);
    target.txt_time_v = Utils.findRequiredViewAsType(source, R.id.txt_time_v, "field 'txt_time_v'", TextView.class);
    target.iv_play_btn = Utils.findRequiredViewAsType(source, R.id.iv_play_btn, "field 'iv_play_btn'", ImageView.class);
    target.ivAiPerson = Utils.findRequiredViewAsType(source, R.id.ivAiPerson, "field 'ivAiPerson'", ImageView.class);
    target.ivAiCar = Utils.findRequiredViewAsType(source, R.id.ivAiCar, "field 'ivAiCar'", ImageView.class);
    target.ivAiPet = Utils.findRequiredViewAsType(source, R.id.ivAiPet, "field 'ivAiPet'", ImageView.class);
    target.ivAiPackage = Utils.findRequiredViewAsType(source, R.id.ivAiPackage, "field 'ivAiPackage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageDeviceAdapter.MsgHolderView target = this.target;
    // A second unbind throws here because the first call already nulled the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_img = null;
    target.btn_paly = null;
    target.img_pre = null;
    target.info_h = null;
    target.text_type_v = null;
    target.txt_time_v = null;
    target.iv_play_btn = null;
    target.ivAiPerson = null;
    target.ivAiCar = null;
    target.ivAiPet = null;
    target.ivAiPackage = null;
  }
}

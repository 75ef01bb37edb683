/*
 * Looks up each view of one message list row by resource id and stores it in the matching field of
 * a MsgHolderView, then clears those fields again on unbind. The constructor runs once per holder,
 * with the row's root view as source. A required lookup throws if its id is absent or the view has
 * another class, and the exception names the field. unbind may run only once per binding, because
 * it drops its own reference to the holder before it nulls the fields.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

/**
 * Keeps the holder between construction and unbind, so unbind knows which fields to clear.
 */
public class MessageDeviceAdapterNew$MsgHolderView_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; the next unbind sees the null and throws.
   */
  private MessageDeviceAdapterNew.MsgHolderView target;

  /**
   * Lookups search the subtree of source. The quoted description is the text that appears in the
   * exception when a view is missing or has the wrong class.
   */
  public MessageDeviceAdapterNew$MsgHolderView_ViewBinding(MessageDeviceAdapterNew.MsgHolderView target,
      View source) {
    this.target = target;

    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    // Field and id names differ here: btn_paly receives the view with id iv_message_type. The
    // adapter hands that view to MsgTypeUtils and shows or hides it.
    target.btn_paly = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'btn_paly'", ImageView.class);
    // Lookups without a class argument are used for fields declared as View, so any view type with
    // this id is accepted.
    target.layout_play = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play'");
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
    // Another field whose name differs from its id: info_h receives time_info_h.
    target.info_h = Utils.findRequiredView(source, R.id.time_info_h, "field 'info_h'");
    target.text_type_v = Utils.findRequiredViewAsType(source, R.id.text_type_v, "field 'text_type_v'", TextView.class);
    target.txt_time_v = Utils.findRequiredViewAsType(source, R.id.txt_time_v, "field 'txt_time_v'", TextView.class);
    target.tv_type_extra = Utils.findRequiredViewAsType(source, R.id.tv_type_extra, "field 'tv_type_extra'", TextView.class);
    target.layoutGuide = Utils.findRequiredView(source, R.id.layoutGuide, "field 'layoutGuide'");
    target.ivAiPerson = Utils.findRequiredViewAsType(source, R.id.ivAiPerson, "field 'ivAiPerson'", ImageView.class);
    target.ivAiCar = Utils.findRequiredViewAsType(source, R.id.ivAiCar, "field 'ivAiCar'", ImageView.class);
    target.ivAiPet = Utils.findRequiredViewAsType(source, R.id.ivAiPet, "field 'ivAiPet'", ImageView.class);
    target.ivAiPackage = Utils.findRequiredViewAsType(source, R.id.ivAiPackage, "field 'ivAiPackage'", ImageView.class);
    target.ivAiFire = Utils.findRequiredViewAsType(source, R.id.ivAiFire, "field 'ivAiFire'", ImageView.class);
    target.ivBicycle = Utils.findRequiredViewAsType(source, R.id.ivBicycle, "field 'ivBicycle'", ImageView.class);
    target.ivAnimal2 = Utils.findRequiredViewAsType(source, R.id.ivAnimal2, "field 'ivAnimal2'", ImageView.class);
    target.ivCry = Utils.findRequiredViewAsType(source, R.id.ivCry, "field 'ivCry'", ImageView.class);
    target.ivBark = Utils.findRequiredViewAsType(source, R.id.ivBark, "field 'ivBark'", ImageView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.ivAnimal, "field 'ivAnimal'", ImageView.class);
    target.ivBird = Utils.findRequiredViewAsType(source, R.id.ivBird, "field 'ivBird'", ImageView.class);
    target.ivBabyLieDown = Utils.findRequiredViewAsType(source, R.id.ivBabyLieDown, "field 'ivBabyLieDown'", ImageView.class);
    target.ivBabyCoverFace = Utils.findRequiredViewAsType(source, R.id.ivBabyCoverFace, "field 'ivBabyCoverFace'", ImageView.class);
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.ivBaby, "field 'ivBaby'", ImageView.class);
    target.ivBabySmile = Utils.findRequiredViewAsType(source, R.id.ivBabySmile, "field 'ivBabySmile'", ImageView.class);
    target.ivBabyVomit = Utils.findRequiredViewAsType(source, R.id.ivBabyVomit, "field 'ivBabyVomit'", ImageView.class);
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.ivFall, "field 'ivFall'", ImageView.class);
    target.ivDeer = Utils.findRequiredViewAsType(source, R.id.ivDeer, "field 'ivDeer'", ImageView.class);
    target.ivTurkey = Utils.findRequiredViewAsType(source, R.id.ivTurkey, "field 'ivTurkey'", ImageView.class);
    target.ivBear = Utils.findRequiredViewAsType(source, R.id.ivBear, "field 'ivBear'", ImageView.class);
    target.ivBoar = Utils.findRequiredViewAsType(source, R.id.ivBoar, "field 'ivBoar'", ImageView.class);
    target.ivBobcat = Utils.findRequiredViewAsType(source, R.id.ivBobcat, "field 'ivBobcat'", ImageView.class);
    target.ivWolf = Utils.findRequiredViewAsType(source, R.id.ivWolf, "field 'ivWolf'", ImageView.class);
    // tvDuration is bound to tv_duration; the adapter writes the formatted video length into it.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.ivCustom, "field 'ivCustom'", ImageView.class);
    target.layoutMessage = Utils.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
    target.layoutCloudEntryMessage = Utils.findRequiredView(source, R.id.layoutCloudEntryMessage, "field 'layoutCloudEntryMessage'");
    target.ivCloudEntryDelete = Utils.findRequiredViewAsType(source, R.id.ivCloudEntryDelete, "field 'ivCloudEntryDelete'", ImageView.class);
    target.tvDescriptionLine = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLine, "field 'tvDescriptionLine'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The lock-log container is looked up as ConstraintLayout, so binding throws if that id has
    // another class in the layout. The five lock-log views are bound for every row, including
    // alarm rows that never show them.
    target.cl_lock_log_message = Utils.findRequiredViewAsType(source, R.id.cl_lock_log_message, "field 'cl_lock_log_message'", ConstraintLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_log_time = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tv_log_time'", TextView.class);
    target.tv_log_content = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'tv_log_content'", TextView.class);
    target.select_img_lock_log = Utils.findRequiredViewAsType(source, R.id.select_img_lock_log, "field 'select_img_lock_log'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below still reaches the
    // holder.
    MessageDeviceAdapterNew.MsgHolderView target = this.target;
    // Guards against double unbind, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is set back to null, one for one, so the holder stops
    // referencing the row's views.
    target.select_img = null;
    target.btn_paly = null;
    target.layout_play = null;
    target.img_pre = null;
    target.info_h = null;
    target.text_type_v = null;
    target.txt_time_v = null;
    target.tv_type_extra = null;
    target.layoutGuide = null;
    target.ivAiPerson = null;
    target.ivAiCar = null;
    target.ivAiPet = null;
    target.ivAiPackage = null;
    target.ivAiFire = null;
    target.ivBicycle = null;
    target.ivAnimal2 = null;
    target.ivCry = null;
    target.ivBark = null;
    target.ivAnimal = null;
    target.ivBird = null;
    target.ivBabyLieDown = null;
    target.ivBabyCoverFace = null;
    target.ivBaby = null;
    target.ivBabySmile = null;
    target.ivBabyVomit = null;
    target.ivFall = null;
    target.ivDeer = null;
    target.ivTurkey = null;
    target.ivBear = null;
    target.ivBoar = null;
    target.ivBobcat = null;
    target.ivWolf = null;
    target.tvDuration = null;
    target.ivCustom = null;
    target.layoutMessage = null;
    target.layoutCloudEntryMessage = null;
    target.ivCloudEntryDelete = null;
    target.tvDescriptionLine = null;
    target.tvDescription = null;
    target.tv_tip = null;
    target.cl_lock_log_message = null;
    target.iv_icon = null;
    target.tv_log_time = null;
    target.tv_log_content = null;
    target.select_img_lock_log = null;
  }
}

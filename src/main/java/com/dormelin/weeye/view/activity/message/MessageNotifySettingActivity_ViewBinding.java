/*
 * Finds the SwitchButton with id sb under a root view and stores it in
 * MessageNotifySettingActivity's switchButton field, then nulls that field on unbind. The base
 * binding does its own work around both steps.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MessageNotifySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageNotifySettingActivity target;

  public MessageNotifySettingActivity_ViewBinding(MessageNotifySettingActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotifySettingActivity_ViewBinding(MessageNotifySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout has no sb view.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sb, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessageNotifySettingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;

    super.unbind();
  }
}

/*
 * Binds the label input field of TuyaTimingRemarkActivity on top of the base activity's bindings.
 * In unbind it releases that field before releasing the base bindings.
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;

public class TuyaTimingRemarkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuyaTimingRemarkActivity target;

  public TuyaTimingRemarkActivity_ViewBinding(TuyaTimingRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaTimingRemarkActivity_ViewBinding(TuyaTimingRemarkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view is not a
    // ClearEditText.
    target.nickNameEditText = Utils.findRequiredViewAsType(source, R.id.clear_et_nickname, "field 'nickNameEditText'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    TuyaTimingRemarkActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEditText = null;

    super.unbind();
  }
}

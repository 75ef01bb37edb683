/*
 * Binds the fast-unlock screen's single switch to LockFastUnlockActivity.switchButton by resource
 * id and clears it on unbind(). The one-argument constructor looks in the activity's decor view,
 * and a missing or mistyped view throws an exception naming the field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LockFastUnlockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockFastUnlockActivity target;

  public LockFastUnlockActivity_ViewBinding(LockFastUnlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockFastUnlockActivity_ViewBinding(LockFastUnlockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_open_fast_unlock, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    LockFastUnlockActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes a second unbind() throw the exception above.
    this.target = null;

    target.switchButton = null;

    super.unbind();
  }
}

/*
 * Binds the single switch of LockTransitPasswordActivity by id into its switchButton field and
 * clears that field again on unbind. No click listener is attached here, since the activity
 * installs its own change listener.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LockTransitPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockTransitPasswordActivity target;

  public LockTransitPasswordActivity_ViewBinding(LockTransitPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockTransitPasswordActivity_ViewBinding(LockTransitPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_open_transit_password, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    LockTransitPasswordActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing a field that is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;

    super.unbind();
  }
}

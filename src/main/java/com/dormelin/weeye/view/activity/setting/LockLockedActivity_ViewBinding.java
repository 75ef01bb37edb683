/*
 * Binds the locked-state screen's switch progress bar and status label to LockLockedActivity
 * fields by resource id, and clears them on unbind(). The one-argument constructor searches the
 * activity's decor view. A missing view, or one of another class, throws an exception naming the
 * field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

public class LockLockedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockLockedActivity target;

  public LockLockedActivity_ViewBinding(LockLockedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockLockedActivity_ViewBinding(LockLockedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lockSwitchProgressBar = Utils.findRequiredViewAsType(source, R.id.lock_switch_progressBar, "field 'lockSwitchProgressBar'", LockSwitchProgressBar.class);
    target.tv_lock_switch_status = Utils.findRequiredViewAsType(source, R.id.tv_lock_switch_status, "field 'tv_lock_switch_status'", TextView.class);
  }

  @Override
  public void unbind() {
    LockLockedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind() throw the exception above.
    this.target = null;

    target.lockSwitchProgressBar = null;
    target.tv_lock_switch_status = null;

    super.unbind();
  }
}

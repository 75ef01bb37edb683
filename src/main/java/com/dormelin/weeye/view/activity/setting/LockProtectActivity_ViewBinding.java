/*
 * Binds LockProtectActivity's six annotated view fields by looking up each id under the given root
 * view; the one-argument constructor uses the window's decor view. findRequiredViewAsType fails
 * when a view is missing or of the wrong type, and its message names the field. unbind clears the
 * fields and the target, then lets the base class release its own bindings.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LockProtectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockProtectActivity target;

  public LockProtectActivity_ViewBinding(LockProtectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockProtectActivity_ViewBinding(LockProtectActivity target, View source) {
    super(target, source);

    // Kept so that unbind can null the same fields.
    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_open_lock_protect, "field 'switchButton'", SwitchButton.class);
    target.layout_retry = Utils.findRequiredViewAsType(source, R.id.layout_retry, "field 'layout_retry'", RelativeLayout.class);
    target.tv_desc_lock_retry = Utils.findRequiredViewAsType(source, R.id.tv_desc_lock_retry, "field 'tv_desc_lock_retry'", TextView.class);
    target.tv_retry_times = Utils.findRequiredViewAsType(source, R.id.tv_retry_times, "field 'tv_retry_times'", TextView.class);
    target.layout_lock_duration = Utils.findRequiredViewAsType(source, R.id.layout_lock_duration, "field 'layout_lock_duration'", RelativeLayout.class);
    target.tv_lock_duration = Utils.findRequiredViewAsType(source, R.id.tv_lock_duration, "field 'tv_lock_duration'", TextView.class);
  }

  @Override
  public void unbind() {
    LockProtectActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.layout_retry = null;
    target.tv_desc_lock_retry = null;
    target.tv_retry_times = null;
    target.layout_lock_duration = null;
    target.tv_lock_duration = null;

    super.unbind();
  }
}

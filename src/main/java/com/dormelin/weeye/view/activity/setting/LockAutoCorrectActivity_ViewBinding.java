/*
 * Butter Knife binding for the calibration screen: it finds the checkbox and the Next view under
 * the given root and stores them in the activity's fields, then nulls them on unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockAutoCorrectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockAutoCorrectActivity target;

  @UiThread
  public LockAutoCorrectActivity_ViewBinding(LockAutoCorrectActivity target) {
    // With no root given, the activity window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockAutoCorrectActivity_ViewBinding(LockAutoCorrectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout changes must keep both ids.
    target.cbx_lock_remind = Utils.findRequiredViewAsType(source, R.id.cbx_lock_remind, "field 'cbx_lock_remind'", CheckBox.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    LockAutoCorrectActivity target = this.target;
    // Unbinding is allowed once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbx_lock_remind = null;
    target.tv_next = null;

    super.unbind();
  }
}

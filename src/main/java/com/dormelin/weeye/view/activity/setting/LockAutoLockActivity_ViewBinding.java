/*
 * Binds the auto-lock settings screen's views to fields of LockAutoLockActivity. The constructor
 * looks up each view by resource id in a source view and stores it on the activity, and unbind()
 * later clears those fields and the stored target. The one-argument constructor uses the activity
 * window's decor view as the source, so it only works after the content view has been set. The
 * superclass binding is built first and unbound last, so its work wraps this class's own fields.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LockAutoLockActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. unbind() sets this to null so that a second unbind can be
   * detected.
   */
  private LockAutoLockActivity target;

  public LockAutoLockActivity_ViewBinding(LockAutoLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockAutoLockActivity_ViewBinding(LockAutoLockActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the source or the view
    // is not of the stated class, so the layout must contain all twelve views.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_open_auto_lock, "field 'switchButton'", SwitchButton.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", LinearLayout.class);
    target.sb_timer = Utils.findRequiredViewAsType(source, R.id.sb_timer, "field 'sb_timer'", SeekBar.class);
    target.tv_timer_value = Utils.findRequiredViewAsType(source, R.id.tv_timer_value, "field 'tv_timer_value'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_time_interval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tv_time_interval'", TextView.class);
    target.ll_time_interval = Utils.findRequiredViewAsType(source, R.id.ll_time_interval, "field 'll_time_interval'", LinearLayout.class);
    target.tv_daily_start_time = Utils.findRequiredViewAsType(source, R.id.tv_daily_start_time, "field 'tv_daily_start_time'", TextView.class);
    target.tv_daily_end_time = Utils.findRequiredViewAsType(source, R.id.tv_daily_end_time, "field 'tv_daily_end_time'", TextView.class);
    target.tv_time_interval_des = Utils.findRequiredViewAsType(source, R.id.tv_time_interval_des, "field 'tv_time_interval_des'", TextView.class);
    target.rl_daily_start_time = Utils.findRequiredViewAsType(source, R.id.rl_daily_start_time, "field 'rl_daily_start_time'", RelativeLayout.class);
    target.rl_daily_end_time = Utils.findRequiredViewAsType(source, R.id.rl_daily_end_time, "field 'rl_daily_end_time'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LockAutoLockActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated call reaches the exception above instead of
    // nulling the fields a second time.
    this.target = null;

    target.switchButton = null;
    target.group1 = null;
    target.sb_timer = null;
    target.tv_timer_value = null;
    target.tv_3 = null;
    target.tv_time_interval = null;
    target.ll_time_interval = null;
    target.tv_daily_start_time = null;
    target.tv_daily_end_time = null;
    target.tv_time_interval_des = null;
    target.rl_daily_start_time = null;
    target.rl_daily_end_time = null;

    // Runs after this class's fields are cleared, the reverse of the constructor, where the
    // superclass binds first.
    super.unbind();
  }
}

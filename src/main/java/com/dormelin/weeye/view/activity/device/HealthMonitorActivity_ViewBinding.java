/*
 * ButterKnife binding for HealthMonitorActivity. The constructors look up the page indicator and
 * the ViewPager2 by id and store them in the activity. unbind clears both and then releases the
 * base binding.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HealthMonitorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HealthMonitorActivity target;

  @UiThread
  public HealthMonitorActivity_ViewBinding(HealthMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMonitorActivity_ViewBinding(HealthMonitorActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of another type, makes findRequiredViewAsType throw, with the field
    // named in its message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    HealthMonitorActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager2 = null;

    super.unbind();
  }
}

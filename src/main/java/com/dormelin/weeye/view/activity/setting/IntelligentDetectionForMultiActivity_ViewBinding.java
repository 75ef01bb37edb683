/*
 * Finds the tab indicator and the ViewPager2 in the source view, the window's decor view by
 * default, and assigns them to the activity. unbind clears both fields and then the base class's
 * bindings.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntelligentDetectionForMultiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntelligentDetectionForMultiActivity target;

  public IntelligentDetectionForMultiActivity_ViewBinding(IntelligentDetectionForMultiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentDetectionForMultiActivity_ViewBinding(IntelligentDetectionForMultiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field is set only if its id exists with the given type; otherwise the constructor
    // throws.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    IntelligentDetectionForMultiActivity target = this.target;
    // Once unbound the binder keeps no target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager2 = null;

    super.unbind();
  }
}

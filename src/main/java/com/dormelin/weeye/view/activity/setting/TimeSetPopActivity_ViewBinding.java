/*
 * Binds the add button of TimeSetPopActivity to its onViewClicked handler and removes that binding
 * on unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class TimeSetPopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TimeSetPopActivity target;

  private View viewBtnAdd;

  public TimeSetPopActivity_ViewBinding(TimeSetPopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeSetPopActivity_ViewBinding(final TimeSetPopActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no btn_add view. The listener ignores rapid repeat taps, which
    // keeps one tap from starting two uploads.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;

    super.unbind();
  }
}

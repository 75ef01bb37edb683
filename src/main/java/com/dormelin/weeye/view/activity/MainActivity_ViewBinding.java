/*
 * Builds on the base binding for MainActivity and binds onBackClick to the back icon. The super
 * constructor has already set a listener on that view, and this one replaces it. unbind clears
 * this class's state before calling super.unbind.
 */
package com.dormelin.weeye.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.arenti.smartlife.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View ivBackView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looks up only the method binding here; the ivBack field itself was already set by the super
    // constructor.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The check runs before super.unbind, so a second unbind throws here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}

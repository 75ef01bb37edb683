/*
 * Binds BasePowerOnActivity's views from a root view with ButterKnife: the next text, both
 * power-on text views and the image. It also gives the next view a debounced click that calls
 * onNext. unbind reverses this by nulling the fields and the listener, then defers to the parent
 * binding; a second unbind throws IllegalStateException.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BasePowerOnActivity_ViewBinding extends BasePairActivity_ViewBinding {
  private BasePowerOnActivity target;

  private View view7f090b57;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding.
   */
  public BasePowerOnActivity_ViewBinding(BasePowerOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasePowerOnActivity_ViewBinding(final BasePowerOnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextText' and method 'onNext'");
    target.nextText = Utils.castView(view, R.id.tv_next, "field 'nextText'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    view7f090b57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.powerTitle = Utils.findRequiredViewAsType(source, R.id.tv_power_on_title, "field 'powerTitle'", TextView.class);
    target.powerContent = Utils.findRequiredViewAsType(source, R.id.tv_power_on_content, "field 'powerContent'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasePowerOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextText = null;
    target.powerTitle = null;
    target.powerContent = null;
    target.image = null;

    view7f090b57.setOnClickListener(null);
    view7f090b57 = null;

    super.unbind();
  }
}

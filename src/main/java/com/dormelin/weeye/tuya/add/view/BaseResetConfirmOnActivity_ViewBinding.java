/*
 * Binds the reset-confirm screen's two text views, next button, confirm checkbox and image from a
 * root view. The next button gets a debounced click that calls onNext, which itself checks the
 * checkbox. unbind nulls each bound field and removes the click listener before the parent binding
 * unbinds, and throws IllegalStateException if called twice.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseResetConfirmOnActivity_ViewBinding extends BasePairActivity_ViewBinding {
  private BaseResetConfirmOnActivity target;

  private View view7f090b57;

  /**
   * Roots the lookup at the window's decor view, so the content view must already be set.
   */
  public BaseResetConfirmOnActivity_ViewBinding(BaseResetConfirmOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseResetConfirmOnActivity_ViewBinding(final BaseResetConfirmOnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.resetTitle = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_title, "field 'resetTitle'", TextView.class);
    target.resetContent = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_content, "field 'resetContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = Utils.castView(view, R.id.tv_next, "field 'nextBtn'", TextView.class);
    // Held only so unbind can detach the click listener.
    view7f090b57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The checkbox is bound with no listener here; the activity attaches its own checked-change
    // listener in onCreate.
    target.confirmCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'confirmCheckbox'", CheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseResetConfirmOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetTitle = null;
    target.resetContent = null;
    target.nextBtn = null;
    target.confirmCheckbox = null;
    target.image = null;

    view7f090b57.setOnClickListener(null);
    view7f090b57 = null;

    super.unbind();
  }
}

/*
 * Binds BaseResetOnActivity's title, content, next button and image from a root view, with a
 * debounced click on the next button that calls onNext. unbind nulls these fields, removes that
 * click listener and then calls the parent unbind. Calling it again after clearing throws
 * IllegalStateException.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseResetOnActivity_ViewBinding extends BasePairActivity_ViewBinding {
  private BaseResetOnActivity target;

  private View view7f090b57;

  /**
   * The decor view serves as the root, so binding needs the content view already set.
   */
  public BaseResetOnActivity_ViewBinding(BaseResetOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseResetOnActivity_ViewBinding(final BaseResetOnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.resetTitle = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_title, "field 'resetTitle'", TextView.class);
    target.resetContent = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_content, "field 'resetContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = Utils.castView(view, R.id.tv_next, "field 'nextBtn'", TextView.class);
    // Stored so unbind can later remove the listener set below.
    view7f090b57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // Each required lookup fails with an error naming the field if the layout lacks that id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseResetOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetTitle = null;
    target.resetContent = null;
    target.nextBtn = null;
    target.image = null;

    view7f090b57.setOnClickListener(null);
    view7f090b57 = null;

    super.unbind();
  }
}

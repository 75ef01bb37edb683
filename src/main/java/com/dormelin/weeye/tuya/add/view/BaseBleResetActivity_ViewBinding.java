/*
 * ButterKnife binding for BaseBleResetActivity. After the base pairing binding runs, it stores the
 * reset title, content, Next button, confirm box and image in the activity. It routes clicks on
 * Next to onNext and clicks on the help link to onHelpClick. The clicked views are kept so unbind
 * can detach their listeners before clearing the fields and calling the base unbind.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseBleResetActivity_ViewBinding extends BasePairActivity_ViewBinding {
  private BaseBleResetActivity target;

  private View nextView;

  private View helpView;

  public BaseBleResetActivity_ViewBinding(BaseBleResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseBleResetActivity_ViewBinding(final BaseBleResetActivity target, View source) {
    // Runs first so the back button, title and mode selector are bound before this class's views.
    super(target, source);

    this.target = target;

    target.resetTitle = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_title, "field 'resetTitle'", TextView.class);
    target.resetContent = Utils.findRequiredViewAsType(source, R.id.tv_reset_on_content, "field 'resetContent'", TextView.class);
    View view;
    // tv_next is both a field and a click target, so it is looked up once and then cast, and the
    // raw view is kept in nextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = Utils.castView(view, R.id.tv_next, "field 'nextBtn'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one double tap does not
    // run onNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.confirmCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'confirmCheckbox'", CheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reset_help, "method 'onHelpClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseBleResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetTitle = null;
    target.resetContent = null;
    target.nextBtn = null;
    target.confirmCheckbox = null;
    target.image = null;

    // Removing the listeners stops the views from referencing the activity through the click
    // handlers.
    nextView.setOnClickListener(null);
    nextView = null;
    helpView.setOnClickListener(null);
    helpView = null;

    super.unbind();
  }
}

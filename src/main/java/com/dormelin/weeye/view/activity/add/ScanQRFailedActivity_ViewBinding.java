/*
 * Binds the tv_other_mode view to the activity's field and sends its clicks, debounced, to
 * onOtherModeClick; unbind reverses both and may run only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScanQRFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanQRFailedActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View otherModeView;

  public ScanQRFailedActivity_ViewBinding(ScanQRFailedActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRFailedActivity_ViewBinding(final ScanQRFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_other_mode, "field 'tv_other_mode' and method 'onOtherModeClick'");
    target.tv_other_mode = Utils.castView(view, R.id.tv_other_mode, "field 'tv_other_mode'", TextView.class);
    otherModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRFailedActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_other_mode = null;

    otherModeView.setOnClickListener(null);
    otherModeView = null;

    super.unbind();
  }
}

/*
 * Connects DeviceOperationActivity's annotated fields and click handler: it finds the preview
 * image, next button and sound icon in the given root view, assigns them to the activity, and
 * sends clicks on next, sound and back to onNextClick through debouncing listeners. The clicked
 * views are kept in fields so unbind can remove their listeners; unbind works once and throws if
 * called again.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class DeviceOperationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceOperationActivity target;

  private View view7f090343;

  private View view7f090b57;

  private View view7f09040c;

  public DeviceOperationActivity_ViewBinding(DeviceOperationActivity target) {
    // With no root given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOperationActivity_ViewBinding(final DeviceOperationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing; the quoted text names the field for that
    // error.
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onNextClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f090b57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onNextClick'");
    target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
    view7f09040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
    // The back button gets only a click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onNextClick'");
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceOperationActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.tv_next = null;
    target.iv_sound_img = null;

    view7f090b57.setOnClickListener(null);
    view7f090b57 = null;
    view7f09040c.setOnClickListener(null);
    view7f09040c = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;

    // The base class is unbound after this class has released its own views.
    super.unbind();
  }
}

/*
 * Binds TuyaTimeManageActivity's views and clicks directly as an Unbinder, with no base binding to
 * chain to. It finds six required views in the source, and three of them also get debouncing
 * listeners that call onTiming, countDownClick and onBack. unbind nulls the activity's fields,
 * detaches the listeners, and may run only once.
 */
package com.dormelin.weeye.tuya.device.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class TuyaTimeManageActivity_ViewBinding implements Unbinder {
  private TuyaTimeManageActivity target;

  private View timingLayoutClick;

  private View countDownLayoutClick;

  private View ivBackClick;

  public TuyaTimeManageActivity_ViewBinding(TuyaTimeManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaTimeManageActivity_ViewBinding(final TuyaTimeManageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description string names both for
    // the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.timing_layout, "field 'timingLayout' and method 'onTiming'");
    target.timingLayout = view;
    // A separate copy is kept so unbind can detach the listener after the activity's field is
    // nulled.
    timingLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.count_down_layout, "field 'countDownLayout' and method 'countDownClick'");
    target.countDownLayout = view;
    countDownLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownClick();
      }
    });
    target.timingTextView = Utils.findRequiredViewAsType(source, R.id.start_time_content, "field 'timingTextView'", TextView.class);
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.repeat_content, "field 'countDownTextView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    // castView checks that the view already found is an ImageView and throws, naming the field, if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    TuyaTimeManageActivity target = this.target;
    // Rejects a second unbind; target is cleared on the next line so the check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbinding.
    target.timingLayout = null;
    target.countDownLayout = null;
    target.timingTextView = null;
    target.countDownTextView = null;
    target.title = null;
    target.ivBack = null;

    timingLayoutClick.setOnClickListener(null);
    timingLayoutClick = null;
    countDownLayoutClick.setOnClickListener(null);
    countDownLayoutClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}

/*
 * Binds TuyaTimingSetActivity's time pickers, switches and summary rows to its fields, after the
 * base activity's bindings are made. It also makes the repeat and label rows call onRepeatClick
 * and onChangeRemark. unbind clears these fields and the row listeners, then passes on to the base
 * class's unbind.
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class TuyaTimingSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuyaTimingSetActivity target;

  private View repeatLayoutView;

  private View remarkLayoutView;

  public TuyaTimingSetActivity_ViewBinding(TuyaTimingSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaTimingSetActivity_ViewBinding(final TuyaTimingSetActivity target, View source) {
    // The base class binds its own views first, before this class fills in the fields declared on
    // TuyaTimingSetActivity.
    super(target, source);

    this.target = target;

    View view;
    target.pickerHour = Utils.findRequiredViewAsType(source, R.id.picker_hour, "field 'pickerHour'", NumberPickerView.class);
    target.pickerMinute = Utils.findRequiredViewAsType(source, R.id.picker_minute, "field 'pickerMinute'", NumberPickerView.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.app_notification, "field 'notificationSwitch'", SwitchButton.class);
    target.isOpenSiwtch = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'isOpenSiwtch'", SwitchButton.class);
    target.repeatTv = Utils.findRequiredViewAsType(source, R.id.repeat_content, "field 'repeatTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    // The rows are bound only for their clicks and are not stored in the activity, so the views
    // are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.repeat_layout, "method 'onRepeatClick'");
    repeatLayoutView = view;
    // The debouncing listener drops a rapid second tap, so a row does not open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_layout, "method 'onChangeRemark'");
    remarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeRemark();
      }
    });
  }

  @Override
  public void unbind() {
    TuyaTimingSetActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerHour = null;
    target.pickerMinute = null;
    target.notificationSwitch = null;
    target.isOpenSiwtch = null;
    target.repeatTv = null;
    target.remarkTv = null;

    repeatLayoutView.setOnClickListener(null);
    repeatLayoutView = null;
    remarkLayoutView.setOnClickListener(null);
    remarkLayoutView = null;

    // The base bindings are released last, the reverse of the order in which they were made.
    super.unbind();
  }
}

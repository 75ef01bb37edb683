/*
 * Binds the bell-phone screen's views into BellPhoneActivity and routes clicks on its two row
 * layouts to onViewClicked through debouncing listeners. The clickable views are also kept in this
 * class's own fields, so unbind can detach their listeners after clearing the activity's fields.
 * Any missing or mistyped view throws during construction. Unbind may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class BellPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BellPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for callSettingLayoutView.
   */
  private View reservedLayoutView;

  private View callSettingLayoutView;

  @UiThread
  public BellPhoneActivity_ViewBinding(BellPhoneActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BellPhoneActivity_ViewBinding(final BellPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView is followed by castView. The raw view keeps the listener, while the cast
    // view goes into the activity's field.
    view = Utils.findRequiredView(source, R.id.reserverd_layout, "field 'reserverd_layout' and method 'onViewClicked'");
    target.reserverd_layout = Utils.castView(view, R.id.reserverd_layout, "field 'reserverd_layout'", RelativeLayout.class);
    reservedLayoutView = view;
    // The debouncing listener ignores clicks that arrive before it is re-enabled after an earlier
    // click, so one quick double tap starts one child screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_setting_layout, "field 'call_setting_layout' and method 'onViewClicked'");
    target.call_setting_layout = Utils.castView(view, R.id.call_setting_layout, "field 'call_setting_layout'", RelativeLayout.class);
    callSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", SwitchButton.class);
    target.reserverd_text_value = Utils.findRequiredViewAsType(source, R.id.reserverd_text_value, "field 'reserverd_text_value'", TextView.class);
  }

  @Override
  public void unbind() {
    BellPhoneActivity target = this.target;
    // The target field doubles as a bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserverd_layout = null;
    target.call_setting_layout = null;
    target.switch_notification = null;
    target.reserverd_text_value = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // classes.
    reservedLayoutView.setOnClickListener(null);
    reservedLayoutView = null;
    callSettingLayoutView.setOnClickListener(null);
    callSettingLayoutView = null;

    super.unbind();
  }
}

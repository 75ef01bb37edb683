/*
 * Binds the call-setting screen's two check images and two row layouts into CallSettingActivity.
 * Clicks on both rows go to onViewClicked through debouncing listeners. The clickable views are
 * also stored here so unbind can detach their listeners after clearing the activity's fields. Any
 * missing or mistyped view throws during construction, and a second unbind throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CallSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallSettingActivity target;

  /**
   * Held only so unbind can remove the click listener; offLayoutView serves the same purpose.
   */
  private View onlineLayoutView;

  private View offLayoutView;

  @UiThread
  public CallSettingActivity_ViewBinding(CallSettingActivity target) {
    // With no root given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallSettingActivity_ViewBinding(final CallSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.offImg = Utils.findRequiredViewAsType(source, R.id.iv_check_off, "field 'offImg'", ImageView.class);
    target.onlineImg = Utils.findRequiredViewAsType(source, R.id.iv_check_online, "field 'onlineImg'", ImageView.class);
    // The raw view from findRequiredView keeps the listener, while the cast view is stored in the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.online_layout, "field 'online_layout' and method 'onViewClicked'");
    target.online_layout = Utils.castView(view, R.id.online_layout, "field 'online_layout'", RelativeLayout.class);
    onlineLayoutView = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled after a previous
    // click, which avoids duplicate policy requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off_layout, "field 'off_layout' and method 'onViewClicked'");
    target.off_layout = Utils.castView(view, R.id.off_layout, "field 'off_layout'", RelativeLayout.class);
    offLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallSettingActivity target = this.target;
    // Nulling the target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offImg = null;
    target.onlineImg = null;
    target.online_layout = null;
    target.off_layout = null;

    // Detaching the listeners releases the activity referenced by the anonymous click classes.
    onlineLayoutView.setOnClickListener(null);
    onlineLayoutView = null;
    offLayoutView.setOnClickListener(null);
    offLayoutView = null;

    super.unbind();
  }
}

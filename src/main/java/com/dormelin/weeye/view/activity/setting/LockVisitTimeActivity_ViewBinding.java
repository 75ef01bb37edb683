/*
 * Binds the lock visit-time screen's layout into LockVisitTimeActivity's fields and sends clicks
 * from nine views to the activity's single onViewClicked(View). Each view is looked up under the
 * given root with ButterKnife's Utils, which throws if a required view is absent or has the wrong
 * type. Every clickable view is also kept in a private field of this binding, and unbind uses
 * those fields to detach the listeners after clearing the activity's fields. The constructor runs
 * once per binding, and unbind may run only once after it.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockVisitTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private LockVisitTimeActivity target;

  /**
   * Each of these nine View fields holds one clickable view found in the constructor so that
   * unbind can remove its click listener; the activity never sees them.
   */
  private View view7f0a0503;

  private View view7f0a0507;

  private View view7f0a0508;

  private View view7f0a0504;

  private View view7f0a050a;

  private View view7f0a04f7;

  private View view7f0a0505;

  private View view7f0a0501;

  private View view7f0a04fb;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups throw.
   */
  public LockVisitTimeActivity_ViewBinding(LockVisitTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The superclass binds its own views first, then every view here is looked up; clickable ones
   * are found as plain views, kept in a field, cast where the activity has a field, and given a
   * listener.
   */
  public LockVisitTimeActivity_ViewBinding(final LockVisitTimeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_forever, "field 'rl_forever' and method 'onViewClicked'");
    target.rl_forever = Utils.castView(view, R.id.rl_forever, "field 'rl_forever'", RelativeLayout.class);
    view7f0a0503 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, and all nine
    // listeners pass the clicked view on, so onViewClicked must tell the rows apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound only as a field and gets no listener from this binding.
    target.cb_forever_confirm = Utils.findRequiredViewAsType(source, R.id.cb_forever_confirm, "field 'cb_forever_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_time_period, "field 'rl_time_period' and method 'onViewClicked'");
    target.rl_time_period = Utils.castView(view, R.id.rl_time_period, "field 'rl_time_period'", RelativeLayout.class);
    view7f0a0507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_time_period_confirm = Utils.findRequiredViewAsType(source, R.id.cb_time_period_confirm, "field 'cb_time_period_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_frequency, "field 'rl_frequency' and method 'onViewClicked'");
    target.rl_frequency = Utils.castView(view, R.id.rl_frequency, "field 'rl_frequency'", RelativeLayout.class);
    view7f0a0508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_frequency_confirm = Utils.findRequiredViewAsType(source, R.id.cb_frequency_confirm, "field 'cb_frequency_confirm'", CheckBox.class);
    target.ll_visit_time_select = Utils.findRequiredViewAsType(source, R.id.ll_visit_time_select, "field 'll_visit_time_select'", LinearLayout.class);
    target.ll_visit_date = Utils.findRequiredViewAsType(source, R.id.ll_visit_date, "field 'll_visit_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onViewClicked'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_daily_start_time = Utils.findRequiredViewAsType(source, R.id.tv_daily_start_time, "field 'tv_daily_start_time'", TextView.class);
    target.tv_daily_end_time = Utils.findRequiredViewAsType(source, R.id.tv_daily_end_time, "field 'tv_daily_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_frequency_content, "field 'rl_frequency_content' and method 'onViewClicked'");
    target.rl_frequency_content = Utils.castView(view, R.id.rl_frequency_content, "field 'rl_frequency_content'", RelativeLayout.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_frequency_value = Utils.findRequiredViewAsType(source, R.id.tv_frequency_value, "field 'tv_frequency_value'", TextView.class);
    target.tv_frequency_title = Utils.findRequiredViewAsType(source, R.id.tv_frequency_title, "field 'tv_frequency_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f0a04f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end-time row and the two daily-time rows have no field on the activity; it reaches them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    view7f0a0505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daily_start_time, "method 'onViewClicked'");
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daily_end_time, "method 'onViewClicked'");
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockVisitTimeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // cleared.
    target.rl_forever = null;
    target.cb_forever_confirm = null;
    target.rl_time_period = null;
    target.cb_time_period_confirm = null;
    target.rl_frequency = null;
    target.cb_frequency_confirm = null;
    target.ll_visit_time_select = null;
    target.ll_visit_date = null;
    target.rl_start_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_daily_start_time = null;
    target.tv_daily_end_time = null;
    target.rl_frequency_content = null;
    target.tv_frequency_value = null;
    target.tv_frequency_title = null;
    target.tv_next = null;

    // Removing each listener stops these views from calling back into the activity after unbind.
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
    view7f0a0508.setOnClickListener(null);
    view7f0a0508 = null;
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a04f7.setOnClickListener(null);
    view7f0a04f7 = null;
    view7f0a0505.setOnClickListener(null);
    view7f0a0505 = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;

    // The superclass clears its own bindings last, after this class's bindings are cleared.
    super.unbind();
  }
}
